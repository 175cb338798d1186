/*
 * A Robolectric test driver that builds MainActivity once and then routes every action through
 * settle(), so frames, looper tasks and layout catch up before the next query. Clicks, typing and
 * scrolls call a semantics action on a node and then settle. Queries read the unmerged semantics
 * tree of every attached root, flattened depth-first. They match by substring against one string
 * per node, made by joining its editable text, text and content description. The dispatcher is
 * rescheduled and the root callback installed before the activity is built, so roots created
 * during setup are recorded as well.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.example

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/**
 * Starts MainActivity under Robolectric and drives it through Compose's semantics tree: every
 * compose root (the activity's, each dialog's and menu's) is collected as it is created.
 */
class AppDriver {
    /**
     * Grows with every root ever created and never shrinks; detached roots, such as closed dialogs
     * and menus, are skipped by the isAttachedToWindow filter wherever the list is read.
     */
    private val roots = mutableListOf<ViewRootForTest>()
    val controller = run {
        // Runs before the activity is built, so its first composition is not left waiting on a
        // dispatch lost in an earlier test.
        rescheduleComposeDispatch()
        // Installed before setup(), so the activity's own root, created during setup, is captured.
        // The callback is static, and each new driver replaces it.
        ViewRootForTest.onViewCreatedCallback = { roots += it }
        Robolectric.buildActivity(MainActivity::class.java).setup()
    }
    val activity: MainActivity get() = controller.get()

    /**
     * Kotlin runs initialisers in declaration order, so this runs after controller exists and the
     * first query already sees a laid-out screen.
     */
    init {
        settle()
    }

    /**
     * Runs frames and the main looper, and lays out every compose root, giving background work
     * (Room, coroutines) time to land: at least ten 20 ms steps of the looper clock, and on for
     * millis of real time.
     */
    fun settle(millis: Long = 300) {
        val end = System.currentTimeMillis() + millis
        var steps = 0
        // Runs at least ten steps, and keeps going until millis of real time have passed; each
        // step moves the looper clock by 20 ms, so even settle(60) covers at least 200 ms of
        // looper time.
        do {
            step()
            roots.filter { it.view.isAttachedToWindow }.forEach { it.measureAndLayoutForTest() }
            // Gives background threads a moment to post results, which the next step then runs.
            Thread.sleep(5)
        } while (++steps < 10 || System.currentTimeMillis() < end)
    }

    /**
     * Runs the main looper's tasks due within the next 20 ms of its clock, at most 200 of them (an
     * open menu asks for a frame on every frame), then moves the clock on.
     */
    private fun step() {
        val looper = shadowOf(Looper.getMainLooper())
        val target = SystemClock.uptimeMillis() + 20
        var tasks = 0
        while (tasks++ < 200) {
            val next = looper.nextScheduledTaskTime
            // Duration.ZERO is taken as an empty queue; a task due after target waits for a later
            // step.
            if (next == Duration.ZERO || next.toMillis() > target) break
            looper.runOneTask()
        }
        // Moves the clock only forward, to exactly target, so each step covers 20 ms. A task due
        // 25 ms from now runs in the second step.
        if (SystemClock.uptimeMillis() < target) ShadowSystemClock.advanceBy(Duration.ofMillis(target - SystemClock.uptimeMillis()))
    }

    /**
     * Compose's main dispatcher lives as long as the JVM, while Robolectric empties the looper after
     * each test: a dispatch that it had scheduled then is lost, and it never schedules another. This
     * schedules its dispatch again, as its own dispatch() does.
     */
    private fun rescheduleComposeDispatch() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val field = { name: String -> AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true } }
        // The one callback object is used both as a Runnable and as a FrameCallback, which the two
        // casts below rely on.
        val callback = field("dispatchCallback").get(dispatcher)
        // Each flag is set before its post, as dispatch() sets it, so the dispatcher's state
        // matches a callback that is already pending.
        field("scheduledTrampolineDispatch").setBoolean(dispatcher, true)
        (field("handler").get(dispatcher) as Handler).post(callback as Runnable)
        field("scheduledFrameDispatch").setBoolean(dispatcher, true)
        dispatcher.choreographer.postFrameCallback(callback as Choreographer.FrameCallback)
    }

    /**
     * Unmerged, so a text inside a clickable row is found on its own node; click() then walks up
     * to the clickable ancestor.
     */
    fun nodes(): List<SemanticsNode> = roots.filter { it.view.isAttachedToWindow }
        .flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * Absent parts are dropped. A node with Text ["a", "b"] and ContentDescription ["c"] gives "a
     * b c".
     */
    fun textOf(node: SemanticsNode): String = listOfNotNull(
        node.config.getOrNull(SemanticsProperties.EditableText)?.text,
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text },
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
    ).joinToString(" ")

    /** Every text and content description on screen, in tree order. */
    fun screenText(): List<String> = nodes().map { textOf(it) }.filter { it.isNotBlank() }

    /**
     * A substring test, so has("1 / 33") is also true when "11 / 33" is shown.
     */
    fun has(text: String): Boolean = screenText().any { it.contains(text) }

    /**
     * Returns the first match in tree order. On failure, the message lists all of the screen's
     * text.
     */
    fun find(text: String): SemanticsNode = findAll(text).firstOrNull()
        ?: throw AssertionError("No node with \"$text\" on screen: ${screenText()}")

    fun findAll(text: String): List<SemanticsNode> = nodes().filter { textOf(it).contains(text) }

    /**
     * Unlike find(), this needs an exact tag match.
     */
    fun tag(tag: String): SemanticsNode = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        ?: throw AssertionError("No node tagged $tag")

    /** Clicks the node, or its nearest ancestor that takes clicks. */
    fun click(node: SemanticsNode) {
        var n: SemanticsNode? = node
        // Walks up until a node carries OnClick, or runs past the root.
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        val action = n?.config?.getOrNull(SemanticsActions.OnClick)
            ?: throw AssertionError("Nothing clickable at \"${textOf(node)}\"")
        // An OnClick entry with no action function invokes nothing, but the screen is still
        // settled.
        action.action?.invoke()
        settle()
    }

    fun click(text: String) = click(find(text))

    fun clickTag(tag: String) = click(tag(tag))

    /** Types into the text field whose text or placeholder holds label. */
    fun type(label: String, value: String) {
        // The label is matched by substring like any text, so the field's current value also works
        // as a label.
        var n: SemanticsNode? = find(label)
        while (n != null && n.config.getOrNull(SemanticsActions.SetText) == null) n = n.parent
        // SetText replaces the whole text rather than appending to it, which is why tests retype
        // by passing the old value as the label.
        n!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle()
    }

    /** Scrolls the first scrollable list until text shows, or fails. */
    fun scrollTo(text: String) {
        // At most 60 scrolls of 400 px, each followed by a short settle; the check comes first, so
        // text already on screen needs no scroll.
        repeat(60) {
            if (has(text)) return
            // Always scrolls the first scrollable node in tree order, and first() throws when none
            // exists.
            val list = nodes().first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
            list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 400f)
            settle(60)
        }
        throw AssertionError("\"$text\" never showed")
    }
}

package com.example

import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts MainActivity under Robolectric and drives it through Compose's semantics tree: every
 * compose root (the activity's, each dialog's and menu's) is collected as it is created.
 */
class AppDriver {
    private val roots = mutableListOf<ViewRootForTest>()
    val controller = run {
        ViewRootForTest.onViewCreatedCallback = { roots += it }
        Robolectric.buildActivity(MainActivity::class.java).setup()
    }
    val activity: MainActivity get() = controller.get()

    /** Runs frames and the main looper, giving background work (Room, coroutines) time to land. */
    fun settle(millis: Long = 300) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        } while (System.currentTimeMillis() < end)
    }

    fun nodes(): List<SemanticsNode> = roots.filter { it.view.isAttachedToWindow }
        .flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    fun textOf(node: SemanticsNode): String = listOfNotNull(
        node.config.getOrNull(SemanticsProperties.EditableText)?.text,
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text },
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
    ).joinToString(" ")

    /** Every text and content description on screen, in tree order. */
    fun screenText(): List<String> = nodes().map { textOf(it) }.filter { it.isNotBlank() }

    fun has(text: String): Boolean = screenText().any { it.contains(text) }

    fun find(text: String): SemanticsNode = findAll(text).firstOrNull()
        ?: throw AssertionError("No node with \"$text\" on screen: ${screenText()}")

    fun findAll(text: String): List<SemanticsNode> = nodes().filter { textOf(it).contains(text) }

    fun tag(tag: String): SemanticsNode = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        ?: throw AssertionError("No node tagged $tag")

    /** Clicks the node, or its nearest ancestor that takes clicks. */
    fun click(node: SemanticsNode) {
        var n: SemanticsNode? = node
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        val action = n?.config?.getOrNull(SemanticsActions.OnClick)
            ?: throw AssertionError("Nothing clickable at \"${textOf(node)}\"")
        action.action?.invoke()
        settle()
    }

    fun click(text: String) = click(find(text))

    fun clickTag(tag: String) = click(tag(tag))

    /** Types into the text field whose text or placeholder holds label. */
    fun type(label: String, value: String) {
        var n: SemanticsNode? = find(label)
        while (n != null && n.config.getOrNull(SemanticsActions.SetText) == null) n = n.parent
        n!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        settle()
    }

    /** Scrolls the first scrollable list until text shows, or fails. */
    fun scrollTo(text: String) {
        repeat(60) {
            if (has(text)) return
            val list = nodes().first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
            list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 400f)
            settle(60)
        }
        throw AssertionError("\"$text\" never showed")
    }
}

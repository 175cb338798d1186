/*
 * Drives the app from its menu into the settings screen and the sajdah dialog, then checks each
 * action against view-model state or the colour MainActivity holds. Each test builds its own
 * AppDriver, and openSettings and openSajdahDialog reach a screen by clicking through the menu.
 * The helpers read results back in three ways: view models through the activity's
 * ViewModelProvider, the primary colour by reflection, and test tags by walking the semantics
 * tree. Clicks must follow the order a user would take, since each label appears only after the
 * previous click.
 */
package com.example

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.example.ui.theme.CoralOrange
import com.example.viewmodel.AudioViewModel
import com.example.viewmodel.QuranViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Clicks the menu and then its settings entry; both labels are Turkish, the language the app
     * is expected to start in.
     */
    private fun openSettings(): AppDriver = AppDriver().also {
        it.click("Menü")
        it.click("⚙️ Ayarlar")
    }

    /**
     * Uses the activity as owner, so repeated calls give the one activity-scoped instance rather
     * than a new view model.
     */
    private fun quranVm(app: AppDriver) = ViewModelProvider(app.activity)[QuranViewModel::class.java]

    /** MainActivity's primaryColor, the colour it passes to Kuran26Theme. */
    @Suppress("UNCHECKED_CAST")
    private fun primaryColor(app: AppDriver): Color =
        (MainActivity::class.java.getDeclaredField("primaryColor\$delegate").apply { isAccessible = true }
            .get(app.activity) as State<Color>).value

    /**
     * Pre-order list of the node followed by each child's subtree in order; used to search under
     * the dialog only, not the whole screen.
     */
    private fun subtree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { subtree(it) }

    /**
     * Test tags of every node the driver returns; untagged nodes are dropped.
     */
    private fun tags(app: AppDriver) = app.nodes().mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }

    /** Scrolls the sajdah dialog's list down until stop() holds, or 30 steps pass. */
    private fun scrollSajdahList(app: AppDriver, stop: () -> Boolean) {
        // At most 30 steps of 300 px, about 9000 px in all; if stop never holds, the loop just
        // ends and the caller's assertions report it.
        repeat(30) {
            // Checked before scrolling, so a condition that already holds costs no scroll.
            if (stop()) return
            // The first node under the dialog that offers ScrollBy is taken as the list; first
            // throws if no node does.
            val list = subtree(app.tag("sajdah_verses_dialog")).first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
            list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 300f)
            // Lets the scroll and its recomposition finish before stop is checked again.
            app.settle(60)
        }
    }

    private fun openSajdahDialog(app: AppDriver) {
        app.click("Menü")
        app.click("✨ Sure Secde Oranları ve Eklenti")
    }

    @Test
    fun settingsChangeFontSizeNightModeAndLanguage() {
        val app = openSettings()
        val quran = quranVm(app)
        assertTrue(app.has("Ayarlar & Tercihler"))
        // One press is expected to give size 24, and the new size must also appear in the screen
        // text.
        app.click("Yazıyı Büyüt")
        assertEquals(24, quran.readerFontSize.value)
        assertTrue(app.screenText().contains("24"))
        app.click("Gece Modu")
        assertTrue(quran.isNightMode.value)
        // Choosing French relabels the screen at once, so the title and section names are checked
        // in French.
        app.click("Français")
        assertTrue(app.has("Paramètres"))
        assertTrue(app.has("Thème & Couleur"))
        assertTrue(app.has("Prière"))
    }

    @Test
    fun presetsAndAValidHexSetThePrimaryColourAndAnInvalidHexIsRefused() {
        val app = openSettings()
        app.click("Mercan")
        // primaryColor reads the field Kotlin generates for a by-delegated property, the name plus
        // a $delegate suffix, and casts it to State<Color>; renaming the property or dropping the
        // delegate breaks these checks.
        assertEquals(CoralOrange, primaryColor(app))
        app.type("Özel Hex Renk Kodu", "#8E24AA")
        app.click("Uygula")
        assertEquals(Color(0xFF8E24AA), primaryColor(app))
        assertFalse(app.has("Geçersiz renk kodu"))
        // A malformed code must show the error and leave the last valid colour, 0xFF8E24AA,
        // unchanged.
        app.type("Özel Hex Renk Kodu", "#ZZZ")
        app.click("Uygula")
        assertTrue(app.has("Geçersiz renk kodu"))
        assertEquals(Color(0xFF8E24AA), primaryColor(app))
    }

    @Test
    fun sajdahRowOpensTheReaderOnItsSurahAndPlaysItsAyah() {
        val app = AppDriver()
        openSajdahDialog(app)
        val seen = mutableSetOf<String>()
        // Tags are gathered across scroll steps, so a row counts if it appeared at any position;
        // scrolling stops once the fifteenth row has been seen.
        scrollSajdahList(app) { seen += tags(app).filter { it.startsWith("sajdah_item_") }; "sajdah_item_15" in seen }
        // Set equality requires exactly rows 1 to 15 and no other sajdah_item_ tag.
        assertEquals((1..15).map { "sajdah_item_$it" }.toSet(), seen)
        app.click("Kapat")
        assertFalse("sajdah_verses_dialog" in tags(app))

        openSajdahDialog(app)
        // After reopening, the list is scrolled only until row 10 is present.
        scrollSajdahList(app) { "sajdah_item_10" in tags(app) }
        app.clickTag("sajdah_item_10")
        assertFalse("sajdah_verses_dialog" in tags(app))
        // Row 10 is expected to open surah 32 in the reader and to set audio to surah 32, ayah 15.
        assertEquals(32, quranVm(app).selectedSurah.value?.id)
        assertTrue(app.screenText().contains("Secde"))
        val audio = ViewModelProvider(app.activity)[AudioViewModel::class.java]
        assertEquals(32 to 15, audio.currentSurahId.value to audio.currentAyahNumber.value)
    }
}

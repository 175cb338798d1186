/*
 * Checks the app shell: the navigation tabs, which tab is selected, the tab labels, the
 * wide-screen rail and the header menu's dialogs. Two driver extensions turn the semantics tree
 * into strings. texts flattens a subtree into its distinct texts, and tabs lists every Tab-role
 * node with the selected one starred, so a whole bar can be compared with one assertEquals. The
 * Turkish labels in trTabs are the starting state, and a language change must produce the English
 * list.
 */
package com.example

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.example.data.model.AppLanguage
import com.example.data.model.LocalizedStrings
import com.example.ui.components.AppTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class ShellTest {
    /** Every text under node, each once, in tree order. */
    private fun AppDriver.texts(node: SemanticsNode): String {
        // Pre-order, so a parent's text comes before its children's, left to right.
        fun collect(n: SemanticsNode): List<String> = listOf(textOf(n)) + n.children.flatMap { collect(it) }
        // Blank texts are dropped and a repeated text is kept only at its first place; nodes
        // reading A, blank, A, B give "A B".
        return collect(node).filter { it.isNotBlank() }.distinct().joinToString(" ")
    }

    /** The navigation's tabs (bottom bar or rail) by label, the selected one starred. */
    private fun AppDriver.tabs(): List<String> = nodes()
        .filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab }
        .map { (if (it.config[SemanticsProperties.Selected]) "*" else "") + texts(it) }

    /**
     * Turkish tab labels in bar order; tests drop the first and put it back starred because home
     * is selected at start.
     */
    private val trTabs = listOf("Ana Sayfa", "Süreler", "Cüzler", "Sesli", "Esmaül Hüsna", "Namaz")

    @Test
    fun tabOpensItsScreenAndLanguageRelabelsTheBar() {
        val app = AppDriver()
        assertTrue(app.has("Hızlı Erişim"))
        // tabs reads Selected with the throwing accessor, so every Tab-role node must carry a
        // Selected value.
        assertEquals(listOf("*Ana Sayfa") + trTabs.drop(1), app.tabs())

        // The bar comes after the screen in the tree, so the last "Süreler" is the bar's.
        app.click(app.findAll("Süreler").last())
        // Index 1 is the Surahs tab, which is now the only starred one.
        assertEquals("*Süreler", app.tabs()[1])
        assertFalse(app.has("Hızlı Erişim"))

        // Choosing a language also returns home.
        app.click("Menü")
        app.click("Dil / Language")
        app.click("English")
        assertEquals(listOf("*Home", "Surahs", "Juzs", "Audio", "99 Names", "Prayer"), app.tabs())
        assertTrue(app.has("Quick Access"))
    }

    @Test
    @Config(qualifiers = "w800dp-h600dp")
    fun wideScreenShowsTheRailInsteadOfTheBar() {
        val app = AppDriver()
        // Relies on the tag lookup to find the rail; the tab list must then match the bar's labels
        // and order.
        app.tag("tablet_navigation_rail")
        assertEquals(listOf("*Ana Sayfa") + trTabs.drop(1), app.tabs())
    }

    @Test
    fun headerMenuOpensDialogsAndBrandReturnsHome() {
        val app = AppDriver()
        app.click("Menü")
        app.click("QR Kod ile Paylaş")
        // The QR dialog is recognised by the address text it shows, and Kapat must remove that
        // text.
        assertTrue(app.has("https://reader-app.example"))
        app.click("Kapat")
        assertFalse(app.has("https://reader-app.example"))

        // The guide is the app's name, a line per tab and the copyright, all in one dialog.
        app.click("Menü")
        app.click("Rehber ve Adaplanma")
        val copyright = LocalizedStrings.get("copyright", AppLanguage.TR)
        val guide = app.texts(generateSequence(app.find(copyright)) { it.parent }.last())
        // Exact equality, so any extra text, reordering or missing tab line fails.
        assertEquals((listOf("Yolumuz Kur'an 26", "Kapat") + trTabs + copyright).joinToString(" "), guide)
        app.click("Kapat")

        app.click("Menü")
        app.click("Sure Secde Oranları")
        assertTrue(app.has("Kur'an'daki Secde Ayetleri"))
        app.click("Kapat")

        // The label comes from LocalizedStrings by the tab's key rather than as a literal; last()
        // picks the bar's copy, as above.
        app.click(app.findAll(LocalizedStrings.get(AppTab.PRAYER.key, AppLanguage.TR)).last())
        assertFalse(app.has("Hızlı Erişim"))
        // Tapping the brand title must return home from another tab.
        app.click(app.tag("brand_title"))
        assertTrue(app.has("Hızlı Erişim"))
    }
}

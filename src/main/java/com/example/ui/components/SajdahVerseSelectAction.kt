/*
 * Click action that passes the item's surahId and ayahNumber to onSelectVerse, then calls
 * onDismiss.
 */
package com.example.ui.components

private class SajdahVerseSelectAction(
    private val onSelectVerse: (surah: Int, ayah: Int) -> Unit,
    private val item: SajdahVerse,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onSelectVerse(item.surahId, item.ayahNumber)
        onDismiss()
    }
}

/*
 * Key function that returns null for every verse, whatever its fields.
 */
package com.example.ui.components

private object SajdahVerseNoKey : (SajdahVerse) -> Any? {
    override fun invoke(verse: SajdahVerse): Nothing? = null
}

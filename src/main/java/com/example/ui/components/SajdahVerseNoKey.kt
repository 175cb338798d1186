package com.example.ui.components

/**
 * Every verse maps to null, so no item receives a key of its own.
 */
private object SajdahVerseNoKey : Function1<SajdahVerse, Any?> {
    override fun invoke(it: SajdahVerse): Nothing? = null
}

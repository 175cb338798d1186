/*
 * Two home screen flows. One switches the language from the menu and shares a daily verse, checked
 * through the chooser intent Robolectric records. The other checks the continue-reading card,
 * which appears once QuranViewModel saves a position and opens that surah when tapped.
 */
package com.example

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.example.data.model.DailyVersesRepository
import com.example.viewmodel.QuranViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /** Home in English; sharing verse 1 starts a chooser around a plain-text ACTION_SEND of it. */
    @Test
    fun sharesDailyVerseInEnglish() {
        val app = AppDriver()
        app.click("Menü")
        app.click("Dil / Language")
        app.click("English")
        assertTrue(app.has("Quick Access"))
        val verse = DailyVersesRepository.VERSES[0]
        // scrollTo stops as soon as its text shows, so the section header is reached first and the
        // verse text after it.
        app.scrollTo("Daily Verses (3 Verses)")
        app.scrollTo(verse.translationEn)
        app.clickTag("share_verse_1")

        // Robolectric records started activities, and the one recorded here is the chooser.
        val chooser = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // getParcelableExtra(String) is deprecated on newer API levels, hence the suppression.
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND to "text/plain", send.action to send.type)
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("Surah Al-Baqarah (2:255)") && text.contains(verse.translationEn))
    }

    /** Home in Turkish shows no continue card until a position is saved; its tap opens that surah. */
    @Test
    fun continuesReadingFromTheSavedPosition() {
        val app = AppDriver()
        assertTrue(app.has("Hızlı Erişim"))
        assertFalse(app.has("36:5"))

        val quran = ViewModelProvider(app.activity)[QuranViewModel::class.java]
        quran.saveLastRead(36, "Yâsîn", 5, 440)
        // A longer settle leaves time for the saved position to reach the screen.
        app.settle(1000)
        assertTrue(app.has("36:5"))
        app.click("Yâsîn")
        assertEquals(36, quran.selectedSurah.value?.id)
        // "Hızlı Erişim" is gone because tapping the card left home for the reader.
        assertFalse(app.has("Hızlı Erişim"))
    }
}

/*
 * These tests play audio from the hub and check each result against the MediaPlayer that
 * AudioViewModel keeps in a private field, read by reflection. A data source is verified by
 * comparing it with the URL built from a reciter's base URL and a six-digit surah-and-ayah file
 * name. The end of an ayah is simulated by firing the shadow player's completion listener and
 * settling, so the view model can load the next file.
 */
package com.example

import android.media.MediaPlayer
import androidx.lifecycle.ViewModelProvider
import com.example.data.model.QuranRepository
import com.example.viewmodel.AudioViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.util.Locale

/**
 * The audio hub from the bottom bar's "Sesli". MediaPlayer is Robolectric's stand-in: every data
 * source prepares at once and lasts a minute, and an ayah ends when the test invokes completion.
 */
@RunWith(RobolectricTestRunner::class)
class AudioHubTest {
    /**
     * JUnit creates a new instance for each test, so every test builds its own activity.
     */
    private val app = AppDriver()
    /**
     * A getter that goes through the activity's ViewModelStore on every read, so it sees the same
     * instance the screen uses.
     */
    private val audio get() = ViewModelProvider(app.activity)[AudioViewModel::class.java]
    private val mishary = QuranRepository.RECITERS[0].baseUrl

    @Before
    fun openHub() {
        // Every data source reports a 60 000 ms duration and a preparation delay of 0.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        app.settle()
        // Takes the last "Sesli" in tree order, which is the bottom bar's item.
        app.click(app.findAll("Sesli").last())
    }

    /**
     * Read anew on each call rather than cached, so it follows whatever player the field holds at
     * that moment.
     */
    private fun player() = AudioViewModel::class.java.getDeclaredField("mediaPlayer")
        .apply { isAccessible = true }.get(audio) as MediaPlayer

    /**
     * The URL doubles as the assertion message.
     */
    private fun assertSource(url: String) =
        assertEquals(url, DataSource.toDataSource(url), shadowOf(player()).dataSource)

    private fun complete(times: Int = 1) = repeat(times) {
        shadowOf(player()).invokeCompletionListener()
        app.settle(100)
    }

    private fun playSurah(name: String) {
        app.scrollTo("$name oynat")
        app.click("$name oynat")
    }

    @Test
    fun playingAdvancesAyahBySurahAndWrapsAfter114() {
        playSurah("İhlas")
        assertSource(mishary + "112001.mp3")
        assertTrue(app.has("112. İhlas Suresi") && app.has("Duraklat") && player().isPlaying)
        complete()
        assertSource(mishary + "112002.mp3")
        complete(3)
        assertSource(mishary + "113001.mp3")
        playSurah("Nâs")
        complete(5)
        assertSource(mishary + "114006.mp3")
        complete()
        assertSource(mishary + "001001.mp3")
        assertTrue(player().isPlaying)
    }

    @Test
    fun theAyahFileKeepsAsciiDigitsUnderAnArabicLocale() {
        val before = Locale.getDefault()
        Locale.setDefault(Locale.forLanguageTag("ar-EG"))
        try {
            playSurah("İhlas")
            assertSource(mishary + "112001.mp3")
        } finally {
            Locale.setDefault(before)
        }
    }

    @Test
    fun pauseResumePreviousAndSpeed() {
        playSurah("İhlas")
        app.click("Duraklat")
        assertFalse(player().isPlaying)
        app.click("Oynat")
        assertTrue(player().isPlaying)
        assertSource(mishary + "112001.mp3")
        app.click("Önceki")
        // Stepping back from 112:1 crosses into the previous surah's last ayah, 111:5.
        assertSource(mishary + "111005.mp3")
        app.click("Sonraki")
        assertSource(mishary + "112001.mp3")
        app.click("1.5x")
        assertEquals(1.5f, audio.playbackSpeed.value)
    }

    @Test
    fun anotherReciterRestartsTheSameAyahFromItsBase() {
        // With nothing chosen, play starts at 1:1, and one completion moves it to 1:2.
        app.click("Oynat")
        complete()
        val sudais = QuranRepository.RECITERS[1]
        assertTrue(sudais.baseUrl, sudais.baseUrl.contains("Sudais"))
        app.click(sudais.name)
        assertSource(sudais.baseUrl + "001002.mp3")
        assertTrue(player().isPlaying)
        val text = app.screenText()
        // The "Seçili" badge is the text that directly follows the chosen reciter's Arabic name in
        // tree order.
        assertEquals("Seçili", text[text.indexOf(sudais.arabicName) + 1])
    }
}


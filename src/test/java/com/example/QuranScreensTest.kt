/*
 * Exercises the Quran reader and its lists through AppDriver, checking results on screen and in
 * QuranViewModel's state. It covers search by name, alias, number and juz, a surah's ayahs, font
 * size bounds, display modes, bookmarks, last-read saving, per-ayah audio and surah stepping. A
 * fresh driver for each test instance gives each test its own activity; tap and enter are short
 * names for the driver's click and type. Only ayahs in view appear in the tree, so ayah coverage
 * is gathered by scrolling and reading the "Dinle (Ayet n)" labels until three scrolls in a row
 * add nothing.
 */
package com.example

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.example.data.model.QuranRepository
import com.example.viewmodel.AudioViewModel
import com.example.viewmodel.QuranViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class QuranScreensTest {
    private val app = AppDriver().apply { settle() }
    /**
     * A getter, so each read goes through the current activity's ViewModelStore.
     */
    private val quran get() = ViewModelProvider(app.activity)[QuranViewModel::class.java]

    private fun tap(text: String) = app.click(text)

    private fun enter(label: String, value: String) = app.type(label, value)

    /** Opens a surah from the surah tab by searching for it (after clearing the last search) and tapping its name. */
    private fun openSurah(query: String, name: String) {
        tap("Süreler")
        // "Temizle" shows only while a query is set, and clearing it leaves the field matched by
        // its "Sure ara" placeholder.
        if (app.has("Temizle")) tap("Temizle")
        enter("Sure ara", query)
        tap(name)
    }

    /** Scrolls the first scrollable list by one step and lays out. */
    private fun scrollDown() {
        app.nodes().first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
            .config[SemanticsActions.ScrollBy].action!!.invoke(0f, 200f)
        app.settle(50)
    }

    /** Scrolls down until text shows. */
    private fun reach(text: String) {
        // At most 30 scrolls, checking before each one.
        repeat(30) { if (app.has(text)) return else scrollDown() }
        throw AssertionError("\"$text\" never showed")
    }

    /** Scrolls the reader's ayah list until three scrolls show nothing new, collecting every ayah number that showed. */
    private fun ayahNumbersRead(): Set<Int> {
        // A set, so numbers seen again on later scrolls are counted once.
        val seen = sortedSetOf<Int>()
        var idle = 0
        while (idle < 3) {
            val before = seen.size
            // Anchored at both ends, so labels such as "Durdur (Ayet n)" or other texts holding a
            // number are not counted.
            app.screenText().forEach { t -> Regex("^Dinle \\(Ayet (\\d+)\\)$").find(t)?.let { seen += it.groupValues[1].toInt() } }
            // The idle count resets whenever a new number appears, so reading stops only after
            // three scrolls in a row with no new ayah.
            idle = if (seen.size == before) idle + 1 else 0
            scrollDown()
        }
        return seen
    }

    @Test
    fun surahSearchFiltersSaysWhenNothingMatchesAndClears() {
        tap("Süreler")
        enter("Sure ara", "yasin")
        assertTrue(app.has("Yâsîn") && app.has("83 Ayet • Mekke") && !app.has("Fatiha"))
        // The field now holds "yasin", so that text is the label used to retype it.
        enter("yasin", "ikhlas")
        assertTrue(app.has("İhlas") && !app.has("Yâsîn"))
        // A name's number alias and a number query each reach that one surah, not others holding its digits.
        enter("ikhlas", "fatiha")
        assertEquals(listOf(1), quran.getFilteredSurahs().map { it.id })
        enter("fatiha", "112")
        assertEquals(listOf(112), quran.getFilteredSurahs().map { it.id })
        enter("112", "zzzz")
        assertTrue(app.has("sonuç bulunamadı") && !app.has("İhlas"))
        tap("Temizle")
        assertEquals("", quran.searchQuery.value)
        assertTrue(app.has("Fatiha") && !app.has("sonuç bulunamadı"))
    }

    @Test
    fun openedSurahShowsAllItsAyahsWithTexts() {
        openSurah("fatiha", "Fatiha")
        assertTrue(app.has("Bismillâhirrahmânirrrahîm") && app.has("Rahmân ve Rahîm olan Allah'ın adıyla."))
        assertEquals((1..7).toSet(), ayahNumbersRead())
        tap("Geri")
        openSurah("yasin", "Yâsîn")
        assertEquals((1..83).toSet(), ayahNumbersRead())
    }

    @Test
    fun juzSearchClearsAndOpensTheJuzAtItsFirstSurah() {
        tap("Cüzler")
        enter("Cüz Ara", "zzzz")
        assertTrue(app.has("sonuç bulunamadı"))
        tap("Temizle")
        assertEquals("", quran.searchQuery.value)
        enter("Cüz Ara", "30")
        tap("30. Cüz")
        assertTrue(app.has("Nebe'"))
        // Juz 30 opens at Nebe', surah 78, whose 40 ayahs all show, and every loaded ayah belongs
        // to that surah.
        assertEquals((1..40).toSet(), ayahNumbersRead())
        assertTrue(quran.getCurrentAyahs().all { it.surahId == 78 })
    }

    @Test
    fun fontSizeStopsAtItsBoundsAndModesHideText() {
        openSurah("fatiha", "Fatiha")
        // Ten taps up reach the upper bound of 36, and fifteen down then reach the lower bound of
        // 14, with further taps changing nothing.
        repeat(10) { tap("Yazıyı büyüt") }
        assertEquals(36, quran.readerFontSize.value)
        repeat(15) { tap("Yazıyı küçült") }
        assertEquals(14, quran.readerFontSize.value)

        val translation = "Rahmân ve Rahîm olan Allah'ın adıyla."
        val transliteration = "Bismillâhirrahmânirrrahîm"
        // Okunuş hides the transliteration, and a second tap brings it back before Mushaf mode is
        // tested on its own.
        tap("Okunuş")
        assertTrue(app.has(translation) && !app.has(transliteration))
        tap("Okunuş")
        tap("Mushaf modu")
        // Mushaf mode hides both the translation and the transliteration but still shows the
        // Arabic text of the first ayah of surah 1.
        assertTrue(!app.has(translation) && !app.has(transliteration) && app.has(QuranRepository.SAMPLE_AYAH_DATABASE[1]!![0].textArabic))
    }

    @Test
    fun bookmarkStaysAfterLeavingTheReaderAndCanBeRemoved() {
        openSurah("fatiha", "Fatiha")
        // Ayah 2's buttons may be below the first screen, so the list is scrolled until the label
        // shows.
        reach("Yer imi ekle (Ayet 2)")
        tap("Yer imi ekle (Ayet 2)")
        assertEquals(listOf(Triple(1, "Fatiha", 2)), quran.bookmarks.value.map { Triple(it.surahId, it.surahName, it.ayahNumber) })
        tap("Geri")
        tap("Fatiha")
        // Reopening from the list starts at the top again, with ayah 1's button in view.
        assertTrue(app.has("Yer imi ekle (Ayet 1)"))
        reach("Yer imini kaldır (Ayet 2)")
        tap("Yer imini kaldır (Ayet 2)")
        assertTrue(app.has("Yer imi ekle (Ayet 2)") && quran.bookmarks.value.isEmpty())
    }

    @Test
    fun savedLastReadIsMarked() {
        openSurah("fatiha", "Fatiha")
        reach("Son okunan olarak kaydet (Ayet 3)")
        assertFalse(app.has("Kaldığınız yer"))
        tap("Son okunan olarak kaydet (Ayet 3)")
        val last = quran.lastRead.value!!
        // Surah 1, ayah 3, page 1.
        assertEquals(listOf(1, 3, 1), listOf(last.surahId, last.ayahNumber, last.pageNumber))
        assertEquals("Fatiha", last.surahName)
        assertTrue(app.has("Kaldığınız yer"))
    }

    @Test
    fun playingAnAyahLoadsItsFileAndStopTurnsItOff() {
        val sources = mutableListOf<DataSource>()
        // Records every data source the player prepares; the 600 000 ms duration keeps the ayah
        // from ending during the test.
        ShadowMediaPlayer.setMediaInfoProvider { sources += it; ShadowMediaPlayer.MediaInfo(600_000, 0) }
        val audio = ViewModelProvider(app.activity)[AudioViewModel::class.java]
        openSurah("fatiha", "Fatiha")
        reach("Dinle (Ayet 2)")
        tap("Dinle (Ayet 2)")
        // Exactly one file was prepared: the first reciter's file for surah 1, ayah 2.
        assertEquals(listOf(DataSource.toDataSource(QuranRepository.RECITERS.first().baseUrl + "001002.mp3")), sources)
        assertEquals(listOf(1, 2), listOf(audio.currentSurahId.value, audio.currentAyahNumber.value))
        assertTrue(audio.isPlaying.value)
        tap("Durdur (Ayet 2)")
        assertFalse(audio.isPlaying.value)
        assertTrue(app.has("Dinle (Ayet 2)"))
    }

    @Test
    fun surahSteppingStopsAtTheFirstAndLast() {
        openSurah("fatiha", "Fatiha")
        // At the first surah, "Önceki sure" leaves surah 1 open.
        tap("Önceki sure")
        assertEquals(1, quran.selectedSurah.value!!.id)
        tap("Sonraki sure")
        assertTrue(app.has("Bakara"))
        tap("Geri")
        openSurah("nas", "Nâs")
        // At the last surah, "Sonraki sure" leaves surah 114 open.
        tap("Sonraki sure")
        assertEquals(114, quran.selectedSurah.value!!.id)
    }
}

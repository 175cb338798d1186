/*
 * Drives the Esmaül Hüsna tab through AppDriver to check the per-name dhikr counters and the timed
 * auto advance. It also calls EsmaViewModel directly on an in-memory Room database to check its
 * search. The extension helpers build on the driver: tab() picks the bottom bar entry, and
 * select() closes any open name before searching. advance() moves the looper clock in fixed 20 ms
 * amounts, so the 2.5 s interval is reached on purpose rather than by settle's open-ended
 * stepping.
 */
package com.example

import android.os.Looper
import androidx.room.Room
import com.example.data.local.QuranDatabase
import com.example.data.model.EsmaulHusnaRepository
import com.example.viewmodel.EsmaViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The Esmaül Hüsna tab from the bottom bar, and the view model's search rules. */
@RunWith(RobolectricTestRunner::class)
class EsmaTest {
    /**
     * The search field's placeholder, used both as the label to type into and as a sign that the
     * name list, not an opened name, is showing.
     */
    private val search = "İsim veya anlam ara"

    /**
     * A new driver on each call, so each test that uses it gets its own activity.
     */
    private fun openEsma() = AppDriver().apply {
        settle()
        tab("Esmaül Hüsna")
    }

    /** Clicks the bottom bar's tab, the last node with that label. */
    private fun AppDriver.tab(label: String) = click(findAll(label).last())

    /** Advances the main looper's clock by exactly millis, in frame-sized steps. */
    private fun AppDriver.advance(millis: Long) {
        // Integer division: 2500 gives 125 steps of 20 ms, and any remainder under 20 ms is
        // dropped. The settle afterwards moves the clock on by at least another 200 ms.
        repeat((millis / 20).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(2)
        }
        settle(50)
    }

    /** Searches for query, clearing an earlier query first, and selects the name. */
    private fun AppDriver.select(query: String, name: String) {
        // No search field means an opened name is showing, and "Kapat" closes it first.
        if (!has(search)) click("Kapat")
        type(search, query)
        click(name)
    }

    @Test
    fun counterIsKeptPerNameAcrossSelections() {
        val app = openEsma()
        app.select("Vâlî", "El-Vâlî")
        // Three taps on El-Vâlî give "3 / 33".
        repeat(3) { app.click("Zikir için dokun") }
        assertTrue(app.has("3 / 33"))
        // Leaving the tab and coming back must keep El-Vâlî's count.
        app.tab("Ana Sayfa")
        app.tab("Esmaül Hüsna")
        app.click("Kapat")
        // Another name, counted once, shows its own count; the first name's stored count must not
        // come back over it.
        app.select("Rahîm", "Er-Rahîm")
        assertTrue(app.has("0 / 33"))
        app.click("Zikir için dokun")
        app.settle()
        assertTrue(app.screenText().toString(), app.has("1 / 33"))
        app.click("Kapat")
        app.select("Vâlî", "El-Vâlî")
        assertTrue(app.has("3 / 33"))
        app.click("Sıfırla")
        assertTrue(app.has("0 / 33"))
    }

    @Test
    fun autoDhikrAdvancesEveryTwoAndAHalfSecondsUntilStoppedOrClosed() {
        val app = openEsma()
        app.select("Vâlî", "El-Vâlî")
        app.click("Otomatik Zikir")
        // Starting counts the shown name once; after 2.5 s the next name, 79, shows, counted once
        // as well.
        assertTrue(app.has("78. El-Vâlî") && app.has("1 / 33"))
        app.advance(2500)
        assertTrue(app.has("79. El-Müteâlî") && app.has("1 / 33"))
        app.click("Otomatik Durdur")
        // After stopping, 3 s pass with no further advance.
        app.advance(3000)
        assertTrue(app.has("79. El-Müteâlî") && app.has("Otomatik Zikir"))
        // A tap after stopping counts on the name shown.
        app.click("Zikir için dokun")
        assertTrue(app.screenText().toString(), app.has("2 / 33"))
        app.click("Otomatik Zikir")
        // Closing the name while auto dhikr runs must end it; 3 s later the detail view is still
        // closed.
        app.click("Kapat")
        app.advance(3000)
        assertFalse(app.has("Zikir için dokun"))
    }

    @Test
    fun searchFromTheTab() {
        val app = openEsma()
        app.type(search, "Müteâlî")
        assertTrue(app.has("El-Müteâlî") && !app.has("Er-Rahîm"))
    }

    @Test
    fun filterMatchesNameMeaningExactIdAndArabic() {
        // Main-thread queries are allowed because the view model is called synchronously on the
        // test thread.
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), QuranDatabase::class.java)
            .allowMainThreadQueries().build()
        val vm = EsmaViewModel(EsmaulHusnaRepository(db.quranDao()))
        fun ids(query: String): List<Int> {
            vm.onSearchQueryChanged(query)
            return vm.getFilteredNames().map { it.id }
        }
        // Surrounding spaces and case are ignored, meanings and the Arabic text are searched, "7"
        // matches only id 7 and not 17 or 70 to 79, and an empty query gives all 99 names.
        assertEquals(listOf(78), ids(" el-VÂLÎ "))
        assertEquals(listOf(78), ids("kainatı yöneten"))
        assertEquals(listOf(7), ids("7"))
        assertEquals(listOf(78), ids("اَلْوَالِي"))
        assertEquals(99, ids("").size)
        db.close()
    }
}

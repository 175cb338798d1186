/*
 * Exercises QuranRepository and EsmaulHusnaRepository against an in-memory Room database through
 * one shared DAO. JUnit builds a new instance for every test, so each test starts from empty
 * tables, and @After closes the database. Calls run inside runBlocking on the test thread, which
 * is why main-thread queries are allowed. Flow results are read with first(), the value at that
 * moment.
 */
package com.example.data

import androidx.room.Room
import com.example.data.local.QuranDatabase
import com.example.data.model.EsmaulHusnaRepository
import com.example.data.model.QuranRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), QuranDatabase::class.java)
        .allowMainThreadQueries().build()
    private val quran = QuranRepository(db.quranDao())
    private val esma = EsmaulHusnaRepository(db.quranDao())

    @After
    fun close() = db.close()

    @Test
    fun bookmarkIsListedAndRemoved() = runBlocking {
        quran.addBookmark(36, "Yâsîn", 5, 440)
        // The list holds only the added pair, surah 36, ayah 5.
        assertEquals(listOf(36 to 5), quran.bookmarks.first().map { it.surahId to it.ayahNumber })
        assertTrue(quran.isBookmarked(36, 5).first())
        // The same surah with another ayah is not bookmarked, so the match covers both numbers.
        assertFalse(quran.isBookmarked(36, 6).first())
        quran.removeBookmark(36, 5)
        assertTrue(quran.bookmarks.first().isEmpty())
        assertFalse(quran.isBookmarked(36, 5).first())
    }

    @Test
    fun lastReadKeepsOneRowTheLater() = runBlocking {
        // Before any save, the flow gives null rather than a default row.
        assertNull(quran.lastRead.first())
        quran.saveLastRead(1, "Fatiha", 3, 1)
        quran.saveLastRead(2, "Bakara", 255, 42)
        val last = quran.lastRead.first()!!
        // The later save wins: surah 2, ayah 255.
        assertEquals(2 to 255, last.surahId to last.ayahNumber)
        // A raw count on last_read through the open helper shows that the second save replaced the
        // first instead of adding a row.
        assertEquals(1, db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM last_read").use { it.moveToFirst(); it.getInt(0) })
    }

    @Test
    fun dhikrCountIsKeptPerName() = runBlocking {
        esma.saveDhikrCount(78, 3)
        // A second save for 78 overwrites: 3 and then 5 gives 5, not 8.
        esma.saveDhikrCount(78, 5)
        esma.saveDhikrCount(2, 1)
        assertEquals(5, esma.getDhikrCount(78).first()!!.count)
        assertEquals(1, esma.getDhikrCount(2).first()!!.count)
        // A name that was never saved gives null, not a zero count.
        assertNull(esma.getDhikrCount(3).first())
    }
}

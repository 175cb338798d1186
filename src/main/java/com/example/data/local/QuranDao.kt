/*
 * Declares the Room queries behind bookmarks, the last-read position and dhikr counts. Reads
 * return Flows that emit again whenever their table changes, and writes are suspend functions.
 * Last-read and dhikr rows are written with REPLACE, so saving an existing key overwrites that row
 * instead of failing.
 */
package com.example.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface QuranDao {
    @Query("SELECT * FROM bookmarks ORDER BY surahId, ayahNumber")
    fun getAllBookmarks(): Flow<List<BookmarkEntity>>

    @Insert
    suspend fun insertBookmark(bookmark: BookmarkEntity)

    /**
     * Deletes by surah and ayah rather than by id, so every bookmark row for that ayah is removed
     * at once.
     */
    @Query("DELETE FROM bookmarks WHERE surahId = :surahId AND ayahNumber = :ayahNumber")
    suspend fun deleteBookmark(surahId: Int, ayahNumber: Int)

    @Query("SELECT EXISTS(SELECT 1 FROM bookmarks WHERE surahId = :surahId AND ayahNumber = :ayahNumber)")
    fun isBookmarked(surahId: Int, ayahNumber: Int): Flow<Boolean>

    @Query("SELECT * FROM last_read WHERE id = 0")
    fun getLastRead(): Flow<LastReadEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun setLastRead(lastRead: LastReadEntity)

    @Query("SELECT * FROM dhikr WHERE nameId = :nameId")
    fun getDhikrCount(nameId: Int): Flow<DhikrEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateDhikr(dhikr: DhikrEntity)
}

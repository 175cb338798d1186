/*
 * Room database at version 1 holding the bookmark, last-read and dhikr tables, reached through
 * quranDao.
 */
package com.example.data.local

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [BookmarkEntity::class, LastReadEntity::class, DhikrEntity::class],
    version = 1,
    exportSchema = false
)
abstract class QuranDatabase : RoomDatabase() {
    abstract fun quranDao(): QuranDao
}

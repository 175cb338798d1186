/*
 * Room table of bookmarked ayahs; with autoGenerate, Room assigns the id when an insert passes 0.
 */
package com.example.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "bookmarks")
data class BookmarkEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val surahId: Int,
    val surahName: String,
    val ayahNumber: Int,
    val pageNumber: Int
)

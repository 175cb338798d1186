package com.example.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every save passes id 0, so the table holds one row that each save replaces.
 */
@Entity(tableName = "last_read")
data class LastReadEntity(
    @PrimaryKey val id: Int,
    val surahId: Int,
    val surahName: String,
    val ayahNumber: Int,
    val pageNumber: Int
)

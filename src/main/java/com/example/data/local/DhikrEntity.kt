/*
 * Room table of dhikr counts, one row per nameId, which is its key.
 */
package com.example.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "dhikr")
data class DhikrEntity(
    @PrimaryKey val nameId: Int,
    val count: Int
)

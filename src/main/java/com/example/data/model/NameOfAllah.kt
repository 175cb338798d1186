/*
 * Holds one name's texts and abjad value, with a dhikr target defaulting to 33.
 */
package com.example.data.model

data class NameOfAllah(
    val id: Int,
    val arabic: String,
    val turkishName: String,
    val meaning: String,
    val explanation: String,
    val abjadValue: Int,
    val targetDhikrCount: Int = 33
)

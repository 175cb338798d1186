/*
 * Holds one sajdah verse's surah, ayah, juz and page position, plus a short meaning.
 */
package com.example.ui.components

data class SajdahVerse(
    val id: Int,
    val surahId: Int,
    val surahName: String,
    val surahNameArabic: String,
    val ayahNumber: Int,
    val juzNumber: Int,
    val pageNumber: Int,
    val shortMeaning: String
)

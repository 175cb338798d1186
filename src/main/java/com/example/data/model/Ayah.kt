package com.example.data.model

/**
 * One ayah as the asset loaders and the sample data build it: page, then juz.
 */
data class Ayah(
    val surahId: Int,
    val ayahNumber: Int,
    val textArabic: String,
    val translationTurkish: String,
    val transliteration: String,
    val pageNumber: Int,
    val juzNumber: Int
)

/*
 * Immutable surah metadata: names, meaning, ayah count, revelation type, and page and juz numbers.
 */
package com.example.data.model

data class Surah(
    val id: Int,
    val nameArabic: String,
    val nameTurkish: String,
    val meaningTurkish: String,
    val totalAyahs: Int,
    val revelationType: String,
    val pageNumber: Int,
    val juzNumber: Int
)

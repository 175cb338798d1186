/*
 * Records where a juz starts: its surah, ayah and page, plus its Arabic name.
 */
package com.example.data.model

data class Juz(
    val juzNumber: Int,
    val nameArabic: String,
    val startSurahName: String,
    val startSurahId: Int,
    val startAyah: Int,
    val startPage: Int
)

/*
 * Identifies one ayah by surah id and ayah number; note has a default label.
 */
package com.example.data.model

data class SajdahAyah(
    val id: Int,
    val surahId: Int,
    val surahName: String,
    val ayahNumber: Int,
    val note: String = "Secde Ayeti"
)

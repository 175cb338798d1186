/*
 * Holds one verse with its Arabic text, four localized surah names and four translations; the two
 * getters return the field that matches an AppLanguage.
 */
package com.example.data.model

data class DailyVerse(
    val id: Int,
    val surahNameTr: String,
    val surahNameDe: String,
    val surahNameEn: String,
    val surahNameFr: String,
    val surahNumber: Int,
    val ayahNumber: Int,
    val textArabic: String,
    val translationTr: String,
    val translationDe: String,
    val translationEn: String,
    val translationFr: String
) {
    /**
     * This `when` has no else branch, so adding an AppLanguage constant stops compilation here and
     * in getTranslation until a branch is added.
     */
    fun getSurahName(lang: AppLanguage): String = when (lang) {
        AppLanguage.TR -> surahNameTr
        AppLanguage.DE -> surahNameDe
        AppLanguage.EN -> surahNameEn
        AppLanguage.FR -> surahNameFr
    }

    fun getTranslation(lang: AppLanguage): String = when (lang) {
        AppLanguage.TR -> translationTr
        AppLanguage.DE -> translationDe
        AppLanguage.EN -> translationEn
        AppLanguage.FR -> translationFr
    }
}

/*
 * Lists each supported language with its code, its flag string and its name as written in that
 * language.
 */
package com.example.data.model

/**
 * The app's languages. DailyVerse and LocalizedStrings branch on every value without an else.
 */
enum class AppLanguage(val code: String, val flag: String, val displayName: String) {
    TR("tr", "\uD83C\uDDF9\uD83C\uDDF7", "Türkçe"),
    DE("de", "\uD83C\uDDE9\uD83C\uDDEA", "Deutsch"),
    EN("en", "\uD83C\uDDEC\uD83C\uDDE7", "English"),
    FR("fr", "\uD83C\uDDEB\uD83C\uDDF7", "Français")
}

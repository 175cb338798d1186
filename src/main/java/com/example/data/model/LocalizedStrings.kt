/*
 * Maps a fixed set of UI text keys to display strings for each AppLanguage through one stateless
 * lookup. The outer when picks the key, and the inner when picks the language. Each inner when
 * lists TR, EN, DE and FR with no else branch, so adding an AppLanguage value stops those branches
 * compiling until every key gets a translation.
 */
package com.example.data.model

object LocalizedStrings {
    /**
     * Returns the text for key in lang; for example get("prayer", AppLanguage.DE) yields "Gebet"
     * and get("share", AppLanguage.FR) yields "Partager".
     */
    fun get(key: String, lang: AppLanguage): String {
        return when (key) {
            "home" -> when (lang) {
                AppLanguage.TR -> "Ana Sayfa"
                AppLanguage.EN -> "Home"
                AppLanguage.DE -> "Startseite"
                AppLanguage.FR -> "Accueil"
            }
            "appName" -> "Yolumuz Kur'an 26"
            "quickAccess" -> when (lang) {
                AppLanguage.TR -> "Hızlı Erişim"
                AppLanguage.EN -> "Quick Access"
                AppLanguage.DE -> "Schnellzugriff"
                AppLanguage.FR -> "Accès Rapide"
            }
            "surahs" -> when (lang) {
                AppLanguage.TR -> "S\u00fcreler"
                AppLanguage.EN -> "Surahs"
                AppLanguage.DE -> "Suren"
                AppLanguage.FR -> "Sourates"
            }
            "juzs" -> when (lang) {
                AppLanguage.TR -> "Cüzler"
                AppLanguage.EN -> "Juzs"
                AppLanguage.DE -> "Juz"
                AppLanguage.FR -> "Juzs"
            }
            "audio" -> when (lang) {
                AppLanguage.TR -> "Sesli"
                AppLanguage.EN -> "Audio"
                AppLanguage.DE -> "Audio"
                AppLanguage.FR -> "Audio"
            }
            "share" -> when (lang) {
                AppLanguage.TR -> "Payla\u015f"
                AppLanguage.EN -> "Share"
                AppLanguage.DE -> "Teilen"
                AppLanguage.FR -> "Partager"
            }
            "dailyVerses" -> when (lang) {
                // The verse count is part of the fixed wording and is not computed from any data.
                AppLanguage.TR -> "Günün Ayetleri (3 Ayet)"
                AppLanguage.EN -> "Daily Verses (3 Verses)"
                AppLanguage.DE -> "Verse des Tages (3 Verse)"
                AppLanguage.FR -> "Versets du Jour (3 Versets)"
            }
            "esma" -> when (lang) {
                AppLanguage.TR -> "Esmaül Hüsna"
                AppLanguage.EN -> "99 Names"
                AppLanguage.DE -> "Esmaul Husna"
                AppLanguage.FR -> "99 Noms"
            }
            "colorScheme" -> when (lang) {
                AppLanguage.TR -> "Design & Renk Teması (Palet)"
                AppLanguage.EN -> "Design & Color Theme"
                AppLanguage.DE -> "Design & Farbschema"
                AppLanguage.FR -> "Thème & Couleur"
            }
            "settings" -> when (lang) {
                AppLanguage.TR -> "Ayarlar & Tercihler"
                AppLanguage.EN -> "Settings & Preferences"
                AppLanguage.DE -> "Einstellungen"
                AppLanguage.FR -> "Paramètres"
            }
            "copyright" -> "\u00a9 2026 ExampleApps \u2014 Alex Sample"
            "prayer" -> when (lang) {
                AppLanguage.TR -> "Namaz"
                AppLanguage.EN -> "Prayer"
                AppLanguage.DE -> "Gebet"
                AppLanguage.FR -> "Pri\u00e8re"
            }
            "customHex" -> when (lang) {
                AppLanguage.TR -> "\u00d6zel Hex Renk Kodu"
                AppLanguage.EN -> "Custom Hex Color Code"
                AppLanguage.DE -> "Benutzerdefinierter Hex-Code"
                AppLanguage.FR -> "Code Couleur Hex Personnalis\u00e9"
            }
            else -> key
        }
    }
}

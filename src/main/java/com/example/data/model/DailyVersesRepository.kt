/*
 * Holds a fixed in-memory set of three DailyVerse entries and turns one of them into plain text
 * for the Android share sheet. shareVerse reads the verse through its language getters, so a
 * single lang value picks both the surah name and the translation. It then builds a text block of
 * a header, a reference line, the Arabic text and the quoted translation. It hands that text to a
 * chooser Intent started on the given context.
 */
package com.example.data.model

import android.content.Context
import android.content.Intent

/**
 * A Kotlin object is created once, on first access, so VERSES is built a single time and shared by
 * every caller.
 */
object DailyVersesRepository {
    /**
     * This is a read-only list in id order starting at 1, so the entry with id n sits at index
     * n-1. Every entry sets all four language variants, so the getters always have text to return.
     */
    val VERSES = listOf(
        DailyVerse(
            id = 1,
            surahNameTr = "Bakara Suresi",
            surahNameDe = "Sure Al-Baqarah",
            surahNameEn = "Surah Al-Baqarah",
            surahNameFr = "Sourate Al-Baqarah",
            surahNumber = 2,
            ayahNumber = 255,
            textArabic = "\u0671\u0644\u0644\u064e\u0651\u0647\u064f \u0644\u064e\u0627\u0653 \u0625\u0650\u0644\u064e\u0670\u0647\u064e \u0625\u0650\u0644\u064e\u0651\u0627 \u0647\u064f\u0648\u064e \u0671\u0644\u0652\u062d\u064e\u064a\u064f\u0651 \u0671\u0644\u0652\u0642\u064e\u064a\u064f\u0651\u0648\u0645\u064f \u06da \u0644\u064e\u0627 \u062a\u064e\u0623\u0652\u062e\u064f\u0630\u064f\u0647\u064f\u06e5 \u0633\u0650\u0646\u064e\u0629\u064c \u0648\u064e\u0644\u064e\u0627 \u0646\u064e\u0648\u0652\u0645\u064c \u06da \u0644\u064e\u0651\u0647\u064f\u06e5 \u0645\u064e\u0627 \u0641\u0650\u064a \u0671\u0644\u0633\u064e\u0651\u0645\u064e\u0670\u0648\u064e\u0670\u062a\u0650 \u0648\u064e\u0645\u064e\u0627 \u0641\u0650\u064a \u0671\u0644\u06e1\u0623\u064e\u0631\u06e1\u0636\u0650",
            translationTr = "Allah, O'ndan başka ilah yoktur. O, hayyd\u0131r, kayyûmdur. Kendisine ne uyuklama gelir ne de uyku. Göklerde ve yerdekilerin hepsi O'nundur.",
            translationDe = "Allah - es gibt keinen Gott au\u00dfer Ihm, dem Lebendigen, dem Best\u00e4ndigen. Ihn ergreift weder Schlummer noch Schlaf. Ihm geh\u00f6rt, was in den Himmeln und was auf der Erde ist.",
            translationEn = "Allah - there is no deity except Him, the Ever-Living, the Sustainer of all existence. Neither drowsiness overtakes Him nor sleep. To Him belongs whatever is in the heavens and whatever is on the earth.",
            translationFr = "Allah! Point de divinit\u00e9 \u00e0 part Lui, le Vivant, Celui qui subsiste par Lui-m\u00eame. Ni somnolence ni sommeil ne L'aisissent. \u00c0 Lui appartient tout ce qui est dans les cieux et sur la terre."
        ),
        DailyVerse(
            id = 2,
            surahNameTr = "\u0130sr\u00e2 Suresi",
            surahNameDe = "Sure Al-Isra",
            surahNameEn = "Surah Al-Isra",
            surahNameFr = "Sourate Al-Isra",
            surahNumber = 17,
            ayahNumber = 82,
            textArabic = "\u0648\u064e\u0646\u064f\u0646\u064e\u0632\u0650\u0651\u0644\u064f \u0645\u0650\u0646\u064e \u0671\u0644\u0652\u0642\u064f\u0631\u0652\u0621\u064e\u0627\u0646\u0650 \u0645\u064e\u0627 \u0647\u064f\u0648\u064e \u0634\u0650\u0641\u064e\u0627\u0653\u0621\u064c \u0648\u064e\u0631\u064e\u062d\u0652\u0645\u064e\u0629\u064c \u0644\u0650\u0651\u0644\u0652\u0645\u064f\u0624\u0652\u0645\u0650\u0646\u0650\u064a\u0646\u064e \u06d9 \u0648\u064e\u0644\u064e\u0627 \u064a\u064e\u0632\u0650\u064a\u062f\u064f \u0671\u0644\u0638\u064e\u0651\u0670\u0644\u0650\u0645\u0650\u064a\u0646\u064e \u0625\u0650\u0644\u064e\u0651\u0627 \u062e\u064e\u0633\u064e\u0627\u0631\u064b\u0627",
            translationTr = "Biz Kur'an'dan, m\u00fcminler için \u015fifa ve rahmet olan \u015feyleri indiriyoruz. Zalimlerin ise ancak ziyan\u0131n\u0131 art\u0131r\u0131r.",
            translationDe = "Und Wir senden vom Koran hinab, was eine Heilung und Barmherzigkeit f\u00fcr die Gl\u00e4ubigen ist; den Ungerechten aber mehrt es nur den Verlust.",
            translationEn = "And We send down of the Qur'an that which is healing and mercy for the believers, but it does not increase the wrongdoers except in loss.",
            translationFr = "Nous faisons descendre du Coran, ce qui est une gu\u00e9rison et une mis\u00e9ricorde pour les croyants. Cependant, cela ne fait qu'accro\u00eetre la perte des injustes."
        ),
        DailyVerse(
            id = 3,
            surahNameTr = "Âl-i \u0130mr\u00e2n Suresi",
            surahNameDe = "Sure Al-Imran",
            surahNameEn = "Surah Ali 'Imran",
            surahNameFr = "Sourate Al-Imran",
            surahNumber = 3,
            ayahNumber = 139,
            textArabic = "\u0648\u064e\u0644\u064e\u0627 \u062a\u064e\u0647\u0650\u0646\u064f\u0648\u0627\u06df \u0648\u064e\u0644\u064e\u0627 \u062a\u064e\u062d\u0652\u0632\u064e\u0646\u064f\u0648\u0627\u06df \u0648\u064e\u0623\u064e\u0646\u062a\u064f\u0645\u064f \u0671\u0644\u0652\u0623\u064e\u0639\u0652\u0644\u064e\u0648\u0652\u0646\u064e \u0625\u0650\u0646 \u0643\u064f\u0646\u062a\u064f\u0645 \u0645\u064f\u0651\u0624\u0652\u0645\u0650\u0646\u0650\u064a\u0646\u064e",
            translationTr = "Gev\u015femeyin, h\u00fcz\u00fcnlenmeyin. E\u011fer ger\u00e7ekten inan\u0131yorsan\u0131z \u00fcst\u00fcn olan sizlersiniz.",
            translationDe = "Werdet nicht schwach und seid nicht traurig, wo ihr doch die Oberhand haben werdet, wenn ihr gl\u00e4ubig seid.",
            translationEn = "So do not weaken and do not grieve, and you will be superior if you are true believers.",
            translationFr = "Ne vous laissez pas aller \u00e0 la faiblesse, ne vous affligez pas, car vous serez les plus forts si vous \u00eates croyants."
        )
    )

    /**
     * This starts an activity directly on context and adds no FLAG_ACTIVITY_NEW_TASK, so it is
     * meant to be called with a context that can launch activities without a new task, such as an
     * Activity.
     */
    fun shareVerse(context: Context, verse: DailyVerse, lang: AppLanguage) {
        // This fixed label heads the shared text and also appears in the chooser title; it does
        // not change with lang.
        val appName = "Yolumuz Kur'an 26"
        // This forms the reference line as name (surah:ayah). For example, the entry with id 1 and
        // AppLanguage.EN gives "Surah Al-Baqarah (2:255)".
        val surahInfo = "${verse.getSurahName(lang)} (${verse.surahNumber}:${verse.ayahNumber})"
        
        // trimIndent removes the common leading indentation and drops the first and last blank
        // lines, so the text begins at the header line with no margin. The inner blank lines stay
        // as separators between the reference, the Arabic text and the translation.
        val shareBody = """
            📖 $appName
            ✨ $surahInfo
            
            ${verse.textArabic}
            
            "${verse.getTranslation(lang)}"
            
            © 2026 SampleStudio — Alex Example
        """.trimIndent()

        // ACTION_SEND carries the body in EXTRA_TEXT, and the text/plain type lets any app that
        // accepts plain text appear as a target.
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareBody)
            type = "text/plain"
        }
        // Wrapping the intent in createChooser shows the picker on every share instead of going
        // straight to a remembered default app. Its title is a fixed string that ignores lang.
        val shareIntent = Intent.createChooser(sendIntent, "Ayet Payla\u015f ($appName)")
        // Nothing here catches exceptions, so a failure to start the chooser propagates to the
        // caller.
        context.startActivity(shareIntent)
    }
}

/*
 * Supplies surah, juz and ayah data, and forwards bookmark and last-read storage to an optional
 * QuranDao. The companion object holds static tables shared by every instance: reciters, surah
 * metadata, a juz table derived from the surah list, sajdah entries and a small hand-written ayah
 * set. Ayah lookups try, in this order, a per-instance cache, a bundled JSON asset (only when a
 * Context was given), the hand-written set, and finally placeholder ayahs built by three private
 * helpers keyed by surah id or surah name. Without a DAO, the persistence calls do nothing and the
 * flows emit one constant value.
 */
package com.example.data.model

import android.content.Context
import com.example.data.local.BookmarkEntity
import com.example.data.local.LastReadEntity
import com.example.data.local.QuranDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.json.JSONArray
import java.util.concurrent.ConcurrentHashMap

/**
 * Both constructor parameters are optional and independent. With neither, the instance serves only
 * the in-code tables and generated placeholders. A context enables the JSON asset steps, and a
 * quranDao enables persistence, so all four combinations are valid. Each instance keeps its own
 * caches, so creating several repositories repeats the asset parsing once per instance.
 */
class QuranRepository(
    private val quranDao: QuranDao? = null,
    private val context: Context? = null
) {
    /**
     * Evaluated once, at construction, so every collector shares the single flow object obtained
     * here. Without a DAO, flowOf(emptyList()) emits one empty list and then completes, so the UI
     * sees "no bookmarks" instead of a flow that never emits.
     */
    val bookmarks: Flow<List<BookmarkEntity>> = quranDao?.getAllBookmarks() ?: flowOf(emptyList())
    /**
     * Same pattern as bookmarks. With no DAO, flowOf(null) emits a single null and completes, so
     * collectors must treat null as "nothing recorded yet" rather than as a loading state.
     */
    val lastRead: Flow<LastReadEntity?> = quranDao?.getLastRead() ?: flowOf(null)

    /**
     * Companion properties are built once per process, on first access, and are initialised top to
     * bottom. The order matters: JUZ_LIST reads SURAH_LIST while it is being built, so SURAH_LIST
     * must stay declared above it.
     */
    companion object {
        // Four entries, each built from an id key, a Latin-script display name, an escaped Arabic
        // display name and a base URL string. All four base strings end with a slash.
        val RECITERS = listOf(
            Reciter("mishary", "Mishary Rashid Alafasy", "\u0645\u0634\u0627\u0631\u064a \u0628\u0646 \u0631\u0627\u0634\u062f \u0627\u0644\u0639\u0641\u0627\u0633\u064a", "https://everyayah.com/data/Alafasy_128kbps/"),
            Reciter("sudais", "Abdul Rahman Al-Sudais", "\u0639\u0628\u062f \u0627\u0644\u0631\u062d\u0645\u0646 \u0627\u0644\u0633\u062f\u06cc\u0633", "https://everyayah.com/data/Abdurrahmaan_As-Sudais_192kbps/"),
            Reciter("ghamdi", "Saad Al-Ghamdi", "\u0633\u0639\u062f \u0627\u0644\u063a\u0627\u0645\u062f\u064a", "https://everyayah.com/data/Ghamadi_40kbps/"),
            Reciter("muaiqly", "Maher Al-Muaiqly", "\u0645\u0627\u0647\u0631 \u0627\u0644\u0645\u0639\u064a\u0642\u0644\u064a", "https://everyayah.com/data/MaherAlMuaiqly128kbps/")
        )

        // Hand-written ayahs keyed by surah id, covering surahs 1, 2 and 62 only. getAyahsForSurah
        // returns one of these lists verbatim when no asset loads, so a key here stands for the
        // whole surah: surah 2 yields exactly the six entries listed (ayahs 1–5 and 255), not a
        // generated list. The sixth and seventh Ayah arguments occupy the slots that asset parsing
        // fills from "pageNumber" and "juzNumber". For example, the surah 62 entries change from
        // 553 to 554 at ayah 9.
        val SAMPLE_AYAH_DATABASE: Map<Int, List<Ayah>> = mapOf(
            // Surah 1: Fatiha
            1 to listOf(
                Ayah(
                    1, 1,
                    "\u0628\u0650\u0633\u0652\u0645\u0650 \u0671\u0644\u0644\u064e\u0651\u0647\u0650 \u0671\u0644\u0631\u064e\u0651\u062d\u0652\u0645\u064e\u0670\u0646\u0650 \u0671\u0644\u0631\u064e\u0651\u062d\u0650\u064a\u0645\u0650",
                    "Rahm\u00e2n ve Rah\u00eem olan Allah'\u0131n ad\u0131yla.",
                    "Bismill\u00e2hirrahm\u00e2nirrrah\u00eem",
                    1, 1
                ),
                Ayah(
                    1, 2,
                    "\u0671\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f \u0644\u0650\u0644\u064e\u0651\u0647\u0650 \u0631\u064e\u0628\u0650\u0651 \u0671\u0644\u0652\u0639\u064e\u0627\u0644\u064e\u0645\u0650\u064a\u0646\u064e",
                    "Hamd, \u00e2lemlerin Rabbi olan Allah'a mahsustur.",
                    "Elhamd\u00fc lill\u00e2hi rabbil '\u00e2lem\u00een",
                    1, 1
                ),
                Ayah(
                    1, 3,
                    "\u0671\u0644\u0631\u064e\u0651\u062d\u0652\u0645\u064e\u0670\u0646\u0650 \u0671\u0644\u0631\u064e\u0651\u062d\u0650\u064a\u0645\u0650",
                    "O, Rahm\u00e2n'd\u0131r, Rah\u00eem'dir.",
                    "Errahm\u00e2nirrah\u00eem",
                    1, 1
                ),
                Ayah(
                    1, 4,
                    "\u0645\u064e\u0627\u0644\u0650\u0643\u0650 \u064a\u064e\u0648\u0652\u0645\u0650 \u0671\u0644\u062f\u0650\u0651\u064a\u0646\u0650",
                    "Din g\u00fcn\u00fcn\u00fcn sahibidir.",
                    "M\u00e2liki yevmidd\u00een",
                    1, 1
                ),
                Ayah(
                    1, 5,
                    "\u0625\u0650\u064a\u064e\u0651\u0627\u0643\u064e \u0646\u064e\u0639\u0652\u0628\u064f\u062f\u064f \u0648\u064e\u0625\u0650\u064a\u064e\u0651\u0627\u0643\u064e \u0646\u064e\u0633\u0652\u062a\u064e\u0639\u0650\u064a\u0646\u064f",
                    "Yaln\u0131z sana kulluk eder ve yaln\u0131z senden yard\u0131m dileriz.",
                    "\u0130yy\u00e2ke na'b\u00fcd\u00fc ve iyy\u00e2ke neste'\u00een",
                    1, 1
                ),
                Ayah(
                    1, 6,
                    "\u0671\u0647\u0652\u062f\u0650\u0646\u064e\u0627 \u0671\u0644\u0635\u0650\u0651\u0631\u064e\u0670\u0637\u064e \u0671\u0644\u0652\u0645\u064f\u0633\u0652\u062a\u064e\u0642\u0650\u064a\u0645\u064e",
                    "Bizi dosdo\u011fru yola ilet;",
                    "\u0130hdinas-sir\u00e2tal m\u00fcstak\u00eem",
                    1, 1
                ),
                Ayah(
                    1, 7,
                    "\u0635\u0650\u0631\u064e\u0670\u0637\u064e \u0671\u0644\u064e\u0651\u0630\u0650\u064a\u0646\u064e \u0623\u064e\u0646\u0652\u0639\u064e\u0645\u0652\u062a\u064e \u0639\u064e\u0644\u064e\u064a\u0652\u0647\u0650\u0645\u0652 \u063a\u064e\u064a\u0652\u0631\u0650 \u0671\u0644\u0652\u0645\u064e\u063a\u0652\u0636\u064f\u0648\u0628\u0650 \u0639\u064e\u0644\u064e\u064a\u0652\u0647\u0650\u0645\u0652 \u0648\u064e\u0644\u064e\u0627 \u0671\u0644\u0636\u064e\u0651\u0622\u0644\u0650\u0651\u064a\u0646\u064e",
                    "Nimet verdi\u011fin kimselerin yoluna; gazaba u\u011fram\u0131\u015flar\u0131n ve sapm\u0131\u015flar\u0131n yoluna de\u011fil!",
                    "Sir\u00e2tallez\u00eene en'amte 'aleyhim \u0121ayril ma\u0121d\u00fbbi 'aleyhim ve lad-d\u00e2ll\u00een",
                    1, 1
                )
            ),

            // Surah 2: Bakara (ayahs 1-5 and 255)
            2 to listOf(
                Ayah(
                    2, 1,
                    "\u0627\u0644\u0653\u0645\u0653",
                    "Elif, L\u00e2m, M\u00eem.",
                    "Elif L\u00e2m M\u00eem",
                    2, 1
                ),
                Ayah(
                    2, 2,
                    "\u0630\u064e\u0670\u0644\u0650\u0643\u064e \u0671\u0644\u0652\u0643\u0650\u062a\u064e\u0670\u0628\u064f \u0644\u064e\u0627 \u0631\u064e\u064a\u0652\u0628\u064e \u06db \u0641\u0650\u064a\u0647\u0650 \u06db \u0647\u064f\u062f\u064b\u0649 \u0644\u0650\u0651\u0644\u0652\u0645\u064f\u062a\u064e\u0651\u0642\u0650\u064a\u0646\u064e",
                    "Bu, kendisinde \u015f\u00fcphe olmayan kitapt\u0131r; takva sahipleri i\u00e7in rehberdir.",
                    "Z\u00e2likel kit\u00e2bu l\u00e2 raybe f\u00eeh, h\u00fcdel lilm\u00fcttak\u00een",
                    2, 1
                ),
                Ayah(
                    2, 3,
                    "\u0671\u0644\u064e\u0651\u0630\u0650\u064a\u0646\u064e \u064a\u064f\u0624\u0652\u0645\u0650\u0646\u064f\u0648\u0646\u064e \u0628\u0650\u0671\u0644\u0652\u063a\u064e\u064a\u0652\u0628\u0650 \u0648\u064e\u064a\u064f\u0642\u0650\u064a\u0645\u064f\u0648\u0646\u064e \u0671\u0644\u0635\u064e\u0651\u0644\u064e\u0648\u0670\u0629\u064e \u0648\u064e\u0645\u0650\u0645\u064e\u0651\u0627 \u0631\u064e\u0632\u064e\u0642\u0652\u0646\u064e\u0670\u0647\u064f\u0645\u0652 \u064a\u064f\u0646\u0641\u0650\u0642\u064f\u0648\u0646\u064e",
                    "Onlar gayba inan\u0131rlar, namaz\u0131 k\u0131larlar ve kendilerine verdi\u011fimiz r\u0131z\u0131ktan infak ederler.",
                    "Ellez\u00eene y\u00fc'min\u00fbne bil\u0121aybi ve yuk\u00eem\u00fbnes-sal\u00e2te ve mimm\u00e2 razakn\u00e2hum yunfik\u00fbn",
                    2, 1
                ),
                Ayah(
                    2, 4,
                    "\u0648\u064e\u0671\u0644\u064e\u0651\u0630\u0650\u064a\u0646\u064e \u064a\u064f\u0624\u0652\u0645\u0650\u0646\u064f\u0648\u0646\u064e \u0628\u0650\u0645\u064e\u0622 \u0623\u064f\u0646\u0632\u0650\u0644\u064e \u0625\u0650\u0644\u064e\u064a\u0652\u0643\u064e \u0648\u064e\u0645\u064e\u0622 \u0623\u064f\u0646\u0632\u0650\u0644\u064e \u0645\u0650\u0646 \u0642\u064e\u0628\u0652\u0644\u0650\u0643\u064e \u0648\u064e\u0628\u0650\u0671\u0644\u0652\u0640\u064e\u0654\u0627\u062e\u0650\u0631\u064e\u0629\u0650 \u0647\u064f\u0645\u0652 \u064a\u064f\u0648\u0642\u0650\u0646\u064f\u0648\u0646\u064e",
                    "Sana indirilene ve senden \u00f6nce indirilenlere inan\u0131rlar, ahirete de kesinlikle iman ederler.",
                    "Vellez\u00eene y\u00fc'min\u00fbne bim\u00e2 \u00fcnzile ileyke ve m\u00e2 \u00fcnzile min kablik, ve bil-\u00e2\u1e2birati hum y\u00fbkin\u00fbn",
                    2, 1
                ),
                Ayah(
                    2, 5,
                    "\u0623\u064f\u0648\u06df\u0644\u064e\u0670\u0653\u0626\u0650\u0643\u064e \u0639\u064e\u0644\u064e\u0649\u0670 \u0647\u064f\u062f\u064b\u0649 \u0645\u0650\u0651\u0646 \u0631\u064e\u0651\u0628\u0650\u0651\u0647\u0650\u0645\u0652 \u06d6 \u0648\u064e\u0623\u064f\u0648\u06df\u0644\u064e\u0670\u0653\u0626\u0650\u0643\u064e \u0647\u064f\u0645\u064f \u0671\u0644\u0652\u0645\u064f\u0641\u0652\u0644\u0650\u062d\u064f\u0648\u0646\u064e",
                    "\u0130\u015fte onlar Rablerinden gelen bir hidayet \u00fczeredirler ve kurtulu\u015fa erenler de onlard\u0131r.",
                    "Ul\u00e2'ike 'al\u00e2 h\u00fcdem mir rabbihim ve ul\u00e2'ike hum\u00fcl muflih\u00fbn",
                    2, 1
                ),
                Ayah(
                    2, 255,
                    "\u0671\u0644\u0644\u0651\u064e\u0647\u064f \u0644\u064e\u0627\u0653 \u0625\u0650\u0644\u064e\u0670\u0647\u064e \u0625\u0650\u0644\u0651\u064e\u0627 \u0647\u064f\u0648\u064e \u0671\u0644\u0652\u062d\u064e\u0649\u0651\u064f \u0671\u0644\u0652\u0642\u064e\u064a\u0651\u064f\u0648\u0645\u064f \u06da \u0644\u064e\u0627 \u062a\u064e\u0623\u0652\u062e\u064f\u0630\u064f\u0647\u064f\u06e5 \u0633\u0650\u0646\u064e\u0629\u064c\u06ed \u0648\u064e\u0644\u064e\u0627 \u0646\u064e\u0648\u0652\u0645\u064c\u06ed \u06da \u0644\u0651\u064e\u0647\u064f\u06e5 \u0645\u064e\u0627 \u0641\u0650\u0649 \u0671\u0644\u0633\u0651\u064e\u0645\u064e\u0670\u0648\u064e\u0670\u062a\u0650 \u0648\u064e\u0645\u064e\u0627 \u0641\u0650\u0649 \u0671\u0644\u0652\u0623\u064e\u0631\u0652\u0636\u0650 \u06d7 \u0645\u064e\u0646 \u0630\u064e\u0627 \u0671\u0644\u0651\u064e\u0630\u0650\u0649 \u064a\u064e\u0634\u0652\u0641\u064e\u0639\u064f \u0639\u0650\u0646\u062f\u064e\u0647\u064f\u06e5\u0653 \u0625\u0650\u0644\u0651\u064e\u0627 \u0628\u0650\u0625\u0650\u0630\u0652\u0646\u0650\u0647\u0650\u06e6 \u06da \u064a\u064e\u0639\u0652\u0644\u064e\u0645\u064f \u0645\u064e\u0627 \u0628\u064e\u064a\u0652\u0646\u064e \u0623\u064e\u064a\u0652\u062f\u0650\u064a\u0647\u0650\u0645\u0652 \u0648\u064e\u0645\u064e\u0627 \u062e\u064e\u0644\u0652\u0641\u064e\u0647\u064f\u0645\u0652 \u06d6 \u0648\u064e\u0644\u064e\u0627 \u064a\u064f\u062d\u0650\u064a\u0637\u064f\u0648\u0646\u064e \u0628\u0650\u0634\u064e\u0649\u0652\u0621\u064d\u06e2 \u0645\u0651\u0650\u0646\u0652 \u0639\u0650\u0644\u0652\u0645\u0650\u0647\u0650\u06e6\u0653 \u0625\u0650\u0644\u0651\u064e\u0627 \u0628\u0650\u0645\u064e\u0627 \u0634\u064e\u0627\u0653\u0621\u064e \u06da \u0648\u064e\u0633\u0650\u0639\u064e \u0643\u064f\u0631\u0652\u0633\u0650\u064a\u0651\u064f\u0647\u064f \u0671\u0644\u0633\u0651\u064e\u0645\u064e\u0670\u0648\u064e\u0670\u062a\u0650 \u0648\u064e\u0671\u0644\u0652\u0623\u064e\u0631\u0652\u0636\u064e \u06d6 \u0648\u064e\u0644\u064e\u0627 \u064a\u064e\u0640\u0654\u064f\u0648\u062f\u064f\u0647\u064f\u06e5 \u062d\u0650\u0641\u0652\u0638\u064f\u0647\u064f\u0645\u064e\u0627 \u06da \u0648\u064e\u0647\u064f\u0648\u064e \u0671\u0644\u0652\u0639\u064e\u0644\u0650\u0649\u0651\u064f \u0671\u0644\u0652\u0639\u064e\u0638\u0650\u064a\u0645\u064f",
                    "Allah, O'ndan ba\u015fka ilah yoktur. O, hayyd\u0131r, kayy\u00fbmdur. Kendisine ne uyuklama gelir ne de uyku. G\u00f6klerde ve yerdekilerin hepsi O'nundur. \u0130zni olmadan O'nun huzurunda kim \u015fefaat edebilir? O, kullar\u0131n\u0131n \u00f6nlerinde ve arkalar\u0131nda ne varsa hepsini bilir. Onlar ise O'nun diledi\u011fi kadar\u0131ndan ba\u015fka ilminden hi\u00e7bir \u015fey kavrayamazlar. O'nun k\u00fcrs\u00fcs\u00fc g\u00f6kleri ve yeri ku\u015fatm\u0131\u015ft\u0131r. Onlar\u0131 koruyup g\u00f6zetmek O'na g\u00fc\u00e7 gelmez. O, y\u00fccedir, b\u00fcy\u00fckt\u00fcr.",
                    "All\u00e2hu l\u00e2 il\u00e2he ill\u00e2 huvel-hayyul-kayy\u00fbm, l\u00e2 te'huzuh\u00fb sinetun ve l\u00e2 nevm, leh\u00fb m\u00e2 fis-sem\u00e2v\u00e2ti ve m\u00e2 f\u00eel-ard, men zellez\u00ee ye\u015ffe'u '\u0131ndeh\u00fb ill\u00e2 bi iznih, ya'lemu m\u00e2 beyne eyd\u00eehim ve m\u00e2 halfehum, ve l\u00e2 yuh\u00eet\u00fbne bi\u015fey'in min '\u0131lmih\u00ee ill\u00e2 bim\u00e2 \u015f\u00e2', vesi'a kursiyyuhus-sem\u00e2v\u00e2ti vel-ard, ve l\u00e2 ye\u00fbduh\u00fb h\u0131fzuhum\u00e2, ve huvel-'aliyyul-'az\u00eem",
                    42, 3
                )
            ),

            // Surah 62: Cuma
            62 to listOf(
                Ayah(
                    62, 1,
                    "\u064a\u064f\u0633\u064e\u0628\u0651\u0650\u062d\u064f \u0644\u0650\u0644\u0651\u064e\u0647\u0650 \u0645\u064e\u0627 \u0641\u0650\u0649 \u0671\u0644\u0633\u0651\u064e\u0645\u064e\u0670\u0648\u064e\u0670\u062a\u0650 \u0648\u064e\u0645\u064e\u0627 \u0641\u0650\u0649 \u0671\u0644\u0652\u0623\u064e\u0631\u0652\u0636\u0650 \u0671\u0644\u0652\u0645\u064e\u0644\u0650\u0643\u0650 \u0671\u0644\u0652\u0642\u064f\u062f\u0651\u064f\u0648\u0633\u0650 \u0671\u0644\u0652\u0639\u064e\u0632\u0650\u064a\u0632\u0650 \u0671\u0644\u0652\u062d\u064e\u0643\u0650\u064a\u0645\u0650",
                    "G\u00f6klerde olanlar ve yerde bulunanlar, h\u00fck\u00fcmran, \u00e7ok kutsal, g\u00fc\u00e7l\u00fc ve Hakim olan Allah'\u0131 tesbih ederler.",
                    "Yusabbihu lilaahi maa fis samaawaati wa maa fil ardil Malikil Quddoosil 'Azeezil Hakeem",
                    553, 28
                ),
                Ayah(
                    62, 2,
                    "\u0647\u064f\u0648\u064e \u0671\u0644\u0651\u064e\u0630\u0650\u0649 \u0628\u064e\u0639\u064e\u062b\u064e \u0641\u0650\u0649 \u0671\u0644\u0652\u0623\u064f\u0645\u0651\u0650\u064a\u0651\u0650\u06e6\u0646\u064e \u0631\u064e\u0633\u064f\u0648\u0644\u064b\u06ed\u0627 \u0645\u0651\u0650\u0646\u0652\u0647\u064f\u0645\u0652 \u064a\u064e\u062a\u0652\u0644\u064f\u0648\u0627\u06df \u0639\u064e\u0644\u064e\u064a\u0652\u0647\u0650\u0645\u0652 \u0621\u064e\u0627\u064a\u064e\u0670\u062a\u0650\u0647\u0650\u06e6 \u0648\u064e\u064a\u064f\u0632\u064e\u0643\u0651\u0650\u064a\u0647\u0650\u0645\u0652 \u0648\u064e\u064a\u064f\u0639\u064e\u0644\u0651\u0650\u0645\u064f\u0647\u064f\u0645\u064f \u0671\u0644\u0652\u0643\u0650\u062a\u064e\u0670\u0628\u064e \u0648\u064e\u0671\u0644\u0652\u062d\u0650\u0643\u0652\u0645\u064e\u0629\u064e \u0648\u064e\u0625\u0650\u0646 \u0643\u064e\u0627\u0646\u064f\u0648\u0627\u06df \u0645\u0650\u0646 \u0642\u064e\u0628\u0652\u0644\u064f \u0644\u064e\u0641\u0650\u0649 \u0636\u064e\u0644\u064e\u0670\u0644\u064d\u06e2 \u0645\u0651\u064f\u0628\u0650\u064a\u0646\u064d\u06e2",
                    "Kitaps\u0131z (okuma-yazma bilmeyen) kimseler aras\u0131ndan, kendilerine ayetlerini okuyan, onlar\u0131 ar\u0131tan, onlara Kitab\u0131 ve hikmeti \u00f6\u011freten bir Peygamber g\u00f6nderen O'dur. Onlar, daha \u00f6nce, \u015f\u00fcphesiz apa\u00e7\u0131k bir sap\u0131kl\u0131k i\u00e7inde idiler.",
                    "Huwal lazee ba'asa fil ummiyyeena Rasoolam min hum yatloo 'alaihim aayaatihee wa yuzakkeehim wa yu'allimuhumul Kitaaba wal Hikmata wa in kaano min qablu lafee dalaalim mubeen",
                    553, 28
                ),
                Ayah(
                    62, 3,
                    "\u0648\u064e\u0621\u064e\u0627\u062e\u064e\u0631\u0650\u064a\u0646\u064e \u0645\u0650\u0646\u0652\u0647\u064f\u0645\u0652 \u0644\u064e\u0645\u0651\u064e\u0627 \u064a\u064e\u0644\u0652\u062d\u064e\u0642\u064f\u0648\u0627\u06df \u0628\u0650\u0647\u0650\u0645\u0652 \u06da \u0648\u064e\u0647\u064f\u0648\u064e \u0671\u0644\u0652\u0639\u064e\u0632\u0650\u064a\u0632\u064f \u0671\u0644\u0652\u062d\u064e\u0643\u0650\u064a\u0645\u064f",
                    "Onlardan ba\u015fkalar\u0131na da -ki hen\u00fcz onlara kat\u0131lmam\u0131\u015flard\u0131r- Kitap ve hikmeti \u00f6\u011fretmek \u00fczere, Peygamberi g\u00f6nderen Allah't\u0131r. O, g\u00fc\u00e7l\u00fcd\u00fcr, Hakim'dir.",
                    "Wa aakhareena minhum lammaa yalhaqoo bihim wa huwal 'azeezul hakeem",
                    553, 28
                ),
                Ayah(
                    62, 4,
                    "\u0630\u064e\u0670\u0644\u0650\u0643\u064e \u0641\u064e\u0636\u0652\u0644\u064f \u0671\u0644\u0644\u0651\u064e\u0647\u0650 \u064a\u064f\u0624\u0652\u062a\u0650\u064a\u0647\u0650 \u0645\u064e\u0646 \u064a\u064e\u0634\u064e\u0627\u0653\u0621\u064f \u06da \u0648\u064e\u0671\u0644\u0644\u0651\u064e\u0647\u064f \u0630\u064f\u0648 \u0671\u0644\u0652\u0641\u064e\u0636\u0652\u0644\u0650 \u0671\u0644\u0652\u0639\u064e\u0638\u0650\u064a\u0645\u0650",
                    "Bu, Allah'\u0131n diledi\u011fine verdi\u011fi l\u00fctf\u00fcd\u00fcr. Allah, b\u00fcy\u00fck l\u00fctuf sahibidir.",
                    "Zaalika fadlul laahi yu'teehi many-yashaaa; wallaahu zul fadil 'azeem",
                    553, 28
                ),
                Ayah(
                    62, 5,
                    "\u0645\u064e\u062b\u064e\u0644\u064f \u0671\u0644\u0651\u064e\u0630\u0650\u064a\u0646\u064e \u062d\u064f\u0645\u0651\u0650\u0644\u064f\u0648\u0627\u06df \u0671\u0644\u062a\u0651\u064e\u0648\u0652\u0631\u064e\u0649\u0670\u0629\u064e \u062b\u064f\u0645\u0651\u064e \u0644\u064e\u0645\u0652 \u064a\u064e\u062d\u0652\u0645\u0650\u0644\u064f\u0648\u0647\u064e\u0627 \u0643\u064e\u0645\u064e\u062b\u064e\u0644\u0650 \u0671\u0644\u0652\u062d\u0650\u0645\u064e\u0627\u0631\u0650 \u064a\u064e\u062d\u0652\u0645\u0650\u0644\u064f \u0623\u064e\u0633\u0652\u0641\u064e\u0627\u0631\u064b\u06e2\u0627 \u06da \u0628\u0650\u0626\u0652\u0633\u064e \u0645\u064e\u062b\u064e\u0644\u064f \u0671\u0644\u0652\u0642\u064e\u0648\u0652\u0645\u0650 \u0671\u0644\u0651\u064e\u0630\u0650\u064a\u0646\u064e \u0643\u064e\u0630\u0651\u064e\u0628\u064f\u0648\u0627\u06df \u0628\u0650\u0640\u0654\u064e\u0627\u064a\u064e\u0670\u062a\u0650 \u0671\u0644\u0644\u0651\u064e\u0647\u0650 \u06da \u0648\u064e\u0671\u0644\u0644\u0651\u064e\u0647\u064f \u0644\u064e\u0627 \u064a\u064e\u0647\u0652\u062f\u0650\u0649 \u0671\u0644\u0652\u0642\u064e\u0648\u0652\u0645\u064e \u0671\u0644\u0638\u0651\u064e\u0670\u0644\u0650\u0645\u0650\u064a\u0646\u064e",
                    "Kendilerine Tevrat \u00f6\u011fretildi\u011fi halde, onun gere\u011fini yapmayanlar\u0131n durumu, s\u0131rt\u0131na kitap y\u00fcklenmi\u015f merkebin durumu gibidir. Allah'\u0131n ayetlerini yalanlayan kimselerin durumu ne k\u00f6t\u00fcd\u00fcr! Allah zalimleri do\u011fru yola eri\u015ftirmez.",
                    "Masalul lazeena hum milut tawraata summa lam yahmiloonhaa kamasalil himaari yah milu asfaaraa; bi'sa masalul qawmil lazeena kaazzaboo bi aayaatil laah; wallaahu laa yahdil qawmazzaalimeen",
                    553, 28
                ),
                Ayah(
                    62, 6,
                    "\u0642\u064f\u0644\u0652 \u064a\u064e\u0670\u0653\u0623\u064e\u064a\u0651\u064f\u0647\u064e\u0627 \u0671\u0644\u0651\u064e\u0630\u0650\u064a\u0646\u064e \u0647\u064e\u0627\u062f\u064f\u0648\u0653\u0627\u06df \u0625\u0650\u0646 \u0632\u064e\u0639\u064e\u0645\u0652\u062a\u064f\u0645\u0652 \u0623\u064e\u0646\u0651\u064e\u0643\u064f\u0645\u0652 \u0623\u064e\u0648\u0652\u0644\u0650\u064a\u064e\u0627\u0653\u0621\u064f \u0644\u0650\u0644\u0651\u064e\u0647\u0650 \u0645\u0650\u0646 \u062f\u064f\u0648\u0646\u0650 \u0671\u0644\u0646\u0651\u064e\u0627\u0633\u0650 \u0641\u064e\u062a\u064e\u0645\u064e\u0646\u0651\u064e\u0648\u064f\u0627\u06df \u0671\u0644\u0652\u0645\u064e\u0648\u0652\u062a\u064e \u0625\u0650\u0646 \u0643\u064f\u0646\u062a\u064f\u0645\u0652 \u0635\u064e\u0670\u062f\u0650\u0642\u0650\u064a\u0646\u064e",
                    "De ki: \"Ey Yahudiler! B\u00fct\u00fcn insanlar bir yana, yaln\u0131z kendinizin Allah'\u0131n dostlar\u0131 oldu\u011funuzu iddia ediyorsan\u0131z ve bunda samimi iseniz, \u00f6l\u00fcm\u00fc dilesenize!\"",
                    "Qul yaaa ayyuhal lazeena haadoo in za'amtum annakum awliyaaa'u lilaahi min doonin naasi fatamannawul mawta in kuntum saadiqeen",
                    553, 28
                ),
                Ayah(
                    62, 7,
                    "\u0648\u064e\u0644\u064e\u0627 \u064a\u064e\u062a\u064e\u0645\u064e\u0646\u0651\u064e\u0648\u0652\u0646\u064e\u0647\u064f\u06e5\u0653 \u0623\u064e\u0628\u064e\u062f\u064b\u06e2\u0627 \u0628\u0650\u0645\u064e\u0627 \u0642\u064e\u062f\u0651\u064e\u0645\u064e\u062a\u0652 \u0623\u064e\u064a\u0652\u062f\u0650\u064a\u0647\u0650\u0645\u0652 \u06da \u0648\u064e\u0671\u0644\u0644\u0651\u064e\u0647\u064f \u0639\u064e\u0644\u0650\u064a\u0645\u064c\u06e2 \u0628\u0650\u0671\u0644\u0638\u0651\u064e\u0670\u0644\u0650\u0645\u0650\u064a\u0646\u064e",
                    "Yapt\u0131klar\u0131ndan \u00f6t\u00fcr\u00fc, \u00f6l\u00fcm\u00fc asla dileyemezler. Allah, zalimleri bilendir.",
                    "Wa laa yatamannaw nahooo abadam bimaa qaddamat aydeehim; wallaahu 'aleemum bix zaalimeen",
                    553, 28
                ),
                Ayah(
                    62, 8,
                    "\u0642\u064f\u0644\u0652 \u0625\u0650\u0646\u0651\u064e \u0671\u0644\u0652\u0645\u064e\u0648\u0652\u062a\u064e \u0671\u0644\u0651\u064e\u0630\u0650\u0649 \u062a\u064e\u0641\u0650\u0631\u0651\u064f\u0648\u0646\u064e \u0645\u0650\u0646\u0652\u0647\u064f \u0641\u064e\u0625\u0650\u0646\u0651\u064e\u0647\u064f\u06e5 \u0645\u064f\u0644\u064e\u0670\u0642\u0650\u064a\u0643\u064f\u0645\u0652 \u06d6 \u062b\u064f\u0645\u0651\u064e \u062a\u064f\u0631\u064e\u062f\u0651\u064f\u0648\u0646\u064e \u0625\u0650\u0644\u064e\u0649\u0670 \u0639\u064e\u0670\u0644\u0650\u0645\u0650 \u0671\u0644\u0652\u063a\u064e\u064a\u0652\u0628\u0650 \u0648\u064e\u0671\u0644\u0634\u0651\u064e\u0647\u064e\u0670\u062f\u064e\u0629\u0650 \u0641\u064e\u064a\u064f\u0646\u064e\u0628\u0651\u0650\u0626\u064f\u0643\u064f\u0645 \u0628\u0650\u0645\u064e\u0627 \u0643\u064f\u0646\u062a\u064f\u0645\u0652 \u062a\u064e\u0639\u0652\u0645\u064e\u0644\u064f\u0648\u0646\u064e",
                    "De ki: \"Do\u011frusu kendisinden ka\u00e7t\u0131\u011f\u0131n\u0131z \u00f6l\u00fcm mutlaka kar\u015f\u0131n\u0131za \u00e7\u0131kacakt\u0131r; sonra; g\u00f6r\u00fcleni de g\u00f6r\u00fclmeyeni de bilen Allah'a d\u00f6nd\u00fcr\u00fcleceksiniz, O size i\u015flediklerinizi haber verecektir.\"",
                    "Qul innal mawtal lazee tafirroona minhu fa innahoo mulaaqeekum summa turaddoona ilaa 'Aalimil Ghaibi wash shahaadati fa yunabbi'ukum bimaa kuntum ta'maloon",
                    553, 28
                ),
                Ayah(
                    62, 9,
                    "\u064a\u064e\u0670\u0653\u0623\u064e\u064a\u0651\u064f\u0647\u064e\u0627 \u0671\u0644\u0651\u064e\u0630\u0650\u064a\u0646\u064e \u0621\u064e\u0627\u0645\u064e\u0646\u064f\u0648\u0653\u0627\u06df \u0625\u0650\u0630\u064e\u0627 \u0646\u064f\u0648\u062f\u0650\u0649\u064e \u0644\u0650\u0644\u0635\u0651\u064e\u0644\u064e\u0648\u0670\u0629\u0650 \u0645\u0650\u0646 \u064a\u064e\u0648\u0652\u0645\u0650 \u0671\u0644\u0652\u062c\u064f\u0645\u064f\u0639\u064e\u0629\u0650 \u0641\u064e\u0671\u0633\u0652\u0639\u064e\u0648\u0652\u0627\u06df \u0625\u0650\u0644\u064e\u0649\u0670 \u0630\u0650\u0643\u0652\u0631\u0650 \u0671\u0644\u0644\u0651\u064e\u0647\u0650 \u0648\u064e\u0630\u064e\u0631\u064f\u0648\u0627\u06df \u0671\u0644\u0652\u0628\u064e\u064a\u0652\u0639\u064e \u06da \u0630\u064e\u0670\u0644\u0650\u0643\u064f\u0645\u0652 \u062e\u064e\u064a\u0652\u0631\u064c\u06ed \u0644\u0651\u064e\u0643\u064f\u0645\u0652 \u0625\u0650\u0646 \u0643\u064f\u0646\u062a\u064f\u0645\u0652 \u062a\u064e\u0639\u0652\u0644\u064e\u0645\u064f\u0648\u0646\u064e",
                    "Ey inananlar! Cuma g\u00fcn\u00fc namaz i\u00e7in ezan okundu\u011fu zaman Allah'\u0131 anmaya ko\u015fun; al\u0131m sat\u0131m\u0131 b\u0131rak\u0131n; bilseniz, bu sizin i\u00e7in daha iyidir.",
                    "Yaaa ayyuhal lazeena aamanoo izaa noodiya lis-Salaati miny yawmil Jumu'ati fas'aw ilaa zikril laahi wa zarul bai'; zaalikum khayrul lakum in kuntum ta'lamoon",
                    554, 28
                ),
                Ayah(
                    62, 10,
                    "\u0641\u064e\u0625\u0650\u0630\u064e\u0627 \u0642\u064f\u0636\u0650\u064a\u064e\u062a\u0650 \u0671\u0644\u0635\u0651\u064e\u0644\u064e\u0648\u0670\u0629\u064f \u0641\u064e\u0671\u0646\u062a\u064e\u0634\u0650\u0631\u064f\u0648\u0627\u06df \u0641\u0650\u0649 \u0671\u0644\u0652\u0623\u064e\u0631\u0652\u0636\u0650 \u0648\u064e\u0671\u0628\u0652\u062a\u064e\u063a\u064f\u0648\u0627\u06df \u0645\u0650\u0646 \u0641\u064e\u0636\u0652\u0644\u0650 \u0671\u0644\u0644\u0651\u064e\u0647\u0650 \u0648\u064e\u0671\u0630\u0652\u0643\u064f\u0631\u064f\u0648\u0627\u06df \u0671\u0644\u0644\u0651\u064e\u0647\u064e \u0643\u064e\u062b\u0650\u064a\u0631\u064b\u06ed\u0627 \u0644\u0651\u064e\u0639\u064e\u0644\u0651\u064e\u0643\u064f\u0645\u0652 \u062a\u064f\u0641\u0652\u0644\u0650\u062d\u064f\u0648\u0646\u064e",
                    "Namaz bitince yery\u00fcz\u00fcne yay\u0131l\u0131n; Allah'\u0131n l\u00fctfundan r\u0131z\u0131k isteyin; Allah'\u0131 \u00e7ok an\u0131n ki saadete eri\u015fesiniz.",
                    "Fa-izaa qudiyatis Salaatu fantashiroo fil ardi wabtaghoo min fadlil laahi wazkurul laaha kaseeral la'allakum tuflihoon",
                    554, 28
                ),
                Ayah(
                    62, 11,
                    "\u0648\u064e\u0625\u0650\u0630\u064e\u0627 \u0631\u064e\u0623\u064e\u0648\u0652\u0627\u06df \u062a\u0650\u062c\u064e\u0670\u0631\u064e\u0629\u064b \u0623\u064e\u0648\u0652 \u0644\u064e\u0647\u0652\u0648\u064b\u0627 \u0671\u0646\u0641\u064e\u0636\u0651\u064f\u0648\u0653\u0627\u06df \u0625\u0650\u0644\u064e\u064a\u0652\u0647\u064e\u0627 \u0648\u064e\u062a\u064e\u0631\u064e\u0643\u064f\u0648\u0643\u064e \u0642\u064e\u0627\u0653\u0626\u0650\u0645\u064b\u06ed\u0627 \u06da \u0642\u064f\u0644\u0652 \u0645\u064e\u0627 \u0639\u0650\u0646\u062f\u064e \u0671\u0644\u0644\u0651\u064e\u0647\u0650 \u062e\u064e\u064a\u0652\u0631\u064c\u06ed \u0645\u0651\u0650\u0646\u064e \u0671\u0644\u0644\u0651\u064e\u0647\u0652\u0648\u0650 \u0648\u064e\u0645\u0650\u0646\u064e \u0671\u0644\u062a\u0651\u0650\u062c\u064e\u0670\u0631\u064e\u0629\u0650 \u06da \u0648\u064e\u0671\u0644\u0644\u0651\u064e\u0647\u064f \u062e\u064e\u064a\u0652\u0631\u064f \u0671\u0644\u0631\u0651\u064e\u0670\u0632\u0650\u0642\u0650\u064a\u0646\u064e",
                    "Onlar bir kazan\u00e7 veya bir e\u011flence g\u00f6rd\u00fcklerinde, seni ayakta b\u0131rakarak oraya y\u00f6neldiler. De ki: \"Allah kat\u0131nda olan, e\u011flenceden de kazan\u00e7tan da hay\u0131rl\u0131d\u0131r. Allah, r\u0131z\u0131k verenlerin en iyisidir.\"",
                    "Wa izaa ra'aw tijaaratan aw lahwanin faddooo ilaihaa wa tarakooka qaaa'imaa; qul maa 'indal laahi khairum minal lahwi wa minat tijaarah; wallaahu khayrur raaziqeen",
                    554, 28
                )
            )
        )

        // 114 Surahs complete list
        val SURAH_LIST = listOf(
            Surah(1, "\u0627\u0644\u0641\u0627\u062a\u062d\u0629", "Fatiha", "A\u00e7\u0131l\u0131\u015f", 7, "Mekke", 1, 1),
            Surah(2, "\u0627\u0644\u0628\u0642\u0631\u0629", "Bakara", "Bo\u011fa / \u0130nek", 286, "Medine", 2, 1),
            Surah(3, "\u0622\u0644 \u0639\u0645\u0631\u0627\u0646", "\u00c2l-i \u0130mr\u00e2n", "\u0130mran Ailesi", 200, "Medine", 50, 3),
            Surah(4, "\u0627\u0644\u0646\u0633\u0627\u0621", "Nis\u00e2", "Kad\u0131nlar", 176, "Medine", 77, 4),
            Surah(5, "\u0627\u0644\u0645\u0627\u0626\u062f\u0629", "M\u00e2ide", "Sofra", 120, "Medine", 106, 6),
            Surah(6, "\u0627\u0644\u0623\u0646\u0639\u0627\u0645", "En'\u00e2m", "Hayvanlar", 165, "Mekke", 128, 7),
            Surah(7, "\u0627\u0644\u0623\u0639\u0631\u0627\u0641", "A'r\u00e2f", "Y\u00fcksek Yerler", 206, "Mekke", 151, 8),
            Surah(8, "\u0627\u0644\u0623\u0646\u0641\u0627\u0644", "Enf\u00e2l", "Ganimetler", 75, "Medine", 177, 9),
            Surah(9, "\u0627\u0644\u062a\u0648\u0628\u0629", "Tevbe", "T\u00f6vbe", 129, "Medine", 187, 10),
            Surah(10, "\u064a\u0648\u0646\u0633", "Y\u00fbnus", "Yunus Peygamber", 109, "Mekke", 208, 11),
            Surah(11, "\u0647\u0648\u062f", "H\u00fbd", "Hud Peygamber", 123, "Mekke", 221, 11),
            Surah(12, "\u064a\u0648\u0633\u0641", "Y\u00fbsuf", "Yusuf Peygamber", 111, "Mekke", 235, 12),
            Surah(13, "\u0627\u0644\u0631\u0639\u062f", "Ra'd", "G\u00f6kg\u00fcr\u00fclt\u00fcs\u00fc", 43, "Medine", 249, 13),
            Surah(14, "\u0625\u0628\u0631\u0627\u0647\u064a\u0645", "\u0130br\u00e2h\u00eem", "\u0130brahim Peygamber", 52, "Mekke", 255, 13),
            Surah(15, "\u0627\u0644\u062d\u062c\u0631", "Hicr", "Hicr B\u00f6lgesi", 99, "Mekke", 262, 14),
            Surah(16, "\u0627\u0644\u0646\u062d\u0644", "Nahl", "Bal Ar\u0131s\u0131", 128, "Mekke", 267, 14),
            Surah(17, "\u0627\u0644\u0625\u0633\u0631\u0627\u0621", "\u0130sr\u00e2", "Gece Y\u00fcr\u00fcy\u00fc\u015f\u00fc", 111, "Mekke", 282, 15),
            Surah(18, "\u0627\u0644\u0643\u0647\u0641", "Kehf", "Ma\u011fara", 110, "Mekke", 293, 15),
            Surah(19, "\u0645\u0631\u064a\u0645", "Meryem", "Hz. Meryem", 98, "Mekke", 305, 16),
            Surah(20, "\u0637\u0647", "T\u00e2h\u00e2", "T\u00e2h\u00e2 Harfleri", 135, "Mekke", 312, 16),
            Surah(21, "\u0627\u0644\u0623\u0646\u0628\u064a\u0627\u0621", "Enbiy\u00e2", "Peygamberler", 112, "Mekke", 322, 17),
            Surah(22, "\u0627\u0644\u062d\u062c", "Hac", "Hac \u0130badeti", 78, "Medine", 332, 17),
            Surah(23, "\u0627\u0644\u0645\u0624\u0645\u0646\u0648\u0646", "M\u00fc'min\u00fbn", "M\u00fcminler", 118, "Mekke", 342, 18),
            Surah(24, "\u0627\u0644\u0646\u0648\u0631", "N\u00fbr", "Nur / I\u015f\u0131k", 64, "Medine", 350, 18),
            Surah(25, "\u0627\u0644\u0641\u0631\u0642\u0627\u0646", "Furk\u00e2n", "Hak ile Bat\u0131l\u0131 Ay\u0131ran", 77, "Mekke", 359, 18),
            Surah(26, "\u0627\u0644\u0634\u0639\u0631\u0627\u0621", "\u015euar\u00e2", "\u015eairler", 227, "Mekke", 367, 19),
            Surah(27, "\u0627\u0644\u0646\u0645\u0644", "Neml", "Kar\u0131nca", 93, "Mekke", 377, 19),
            Surah(28, "\u0627\u0644\u0642\u0635\u0635", "Kasas", "K\u0131salar / Hikayeler", 88, "Mekke", 385, 20),
            Surah(29, "\u0627\u0644\u0639\u0646\u0643\u0628\u0648\u062a", "Ankeb\u00fbt", "\u00d6r\u00fcmcek", 69, "Mekke", 396, 20),
            Surah(30, "\u0627\u0644\u0631\u0648\u0645", "R\u00fbm", "Romal\u0131lar", 60, "Mekke", 404, 21),
            Surah(31, "\u0644\u0642\u0645\u0627\u0646", "Lokm\u00e2n", "Hz. Lokman", 34, "Mekke", 411, 21),
            Surah(32, "\u0627\u0644\u0633\u062c\u062f\u0629", "Secde", "Secde Etmek", 30, "Mekke", 415, 21),
            Surah(33, "\u0627\u0644\u0623\u062d\u0632\u0627\u0628", "Ahz\u00e2b", "Gruplar / M\u00fcttefikler", 73, "Medine", 418, 21),
            Surah(34, "\u0633\u0628\u0625", "Sebe'", "Sebe Kavmi", 54, "Mekke", 428, 22),
            Surah(35, "\u0641\u0627\u0637\u0631", "F\u00e2t\u0131r", "Yaratan", 45, "Mekke", 434, 22),
            Surah(36, "\u064a\u0633", "Y\u00e2s\u00een", "Y\u00e2s\u00een Harfleri", 83, "Mekke", 440, 22),
            Surah(37, "\u0627\u0644\u0635\u0627\u0641\u0627\u062a", "S\u00e2ff\u00e2t", "S\u0131ra S\u0131ra Dizilenler", 182, "Mekke", 446, 23),
            Surah(38, "\u0635", "S\u00e2d", "S\u00e2d Harfi", 88, "Mekke", 453, 23),
            Surah(39, "\u0627\u0644\u0632\u0645\u0631", "Z\u00fcmer", "Z\u00fcmreler / Gruplar", 75, "Mekke", 458, 23),
            Surah(40, "\u063a\u0627\u0641\u0631", "M\u00fc'min (G\u00e2fir)", "Bag\u0131\u015flayan", 85, "Mekke", 467, 24),
            Surah(41, "\u0641\u0635\u0644\u062a", "Fussilet", "A\u00e7\u0131klanm\u0131\u015f", 54, "Mekke", 477, 24),
            Surah(42, "\u0627\u0644\u0634\u0648\u0631\u0649", "\u015e\u00fbr\u00e2", "Dan\u0131\u015fma", 53, "Mekke", 483, 25),
            Surah(43, "\u0627\u0644\u0632\u062e\u0631\u0641", "Zuhruf", "M\u00fccevher / S\u00fcs", 89, "Mekke", 489, 25),
            Surah(44, "\u0627\u0644\u062f\u062e\u0627\u0646", "Duh\u00e2n", "Duman", 59, "Mekke", 496, 25),
            Surah(45, "\u0627\u0644\u062c\u0627\u062b\u064a\u0629", "C\u00e2siye", "Diz \u00dcst\u00fc \u00c7\u00f6kenler", 37, "Mekke", 499, 25),
            Surah(46, "\u0627\u0644\u0623\u062d\u0642\u0627\u0641", "Ahk\u00e2f", "Kum Tepeleri", 35, "Mekke", 502, 26),
            Surah(47, "\u0645\u062d\u0645\u062f", "Muhammed", "Hz. Muhammed", 38, "Medine", 507, 26),
            Surah(48, "\u0627\u0644\u0641\u062a\u062d", "Fetih", "Zafer", 29, "Medine", 511, 26),
            Surah(49, "\u0627\u0644\u062d\u062c\u0631\u0627\u062a", "Hucur\u00e2t", "Odalar", 18, "Medine", 515, 26),
            Surah(50, "\u0642", "K\u00e2f", "K\u00e2f Harfi", 45, "Mekke", 518, 26),
            Surah(51, "\u0627\u0644\u0630\u0627\u0631\u064a\u0627\u062a", "Z\u00e2riy\u00e2t", "Esip Savuranlar", 60, "Mekke", 520, 26),
            Surah(52, "\u0627\u0644\u0637\u0648\u0631", "T\u00fbr", "T\u00fbr Da\u011f\u0131", 49, "Mekke", 523, 27),
            Surah(53, "\u0627\u0644\u0646\u062c\u0645", "Necm", "Y\u0131ld\u0131z", 62, "Mekke", 526, 27),
            Surah(54, "\u0627\u0644\u0642\u0645\u0631", "Kamer", "Ay", 55, "Mekke", 528, 27),
            Surah(55, "\u0627\u0644\u0631\u062d\u0645\u0646", "Rahm\u00e2n", "\u00c7ok Merhametli", 78, "Medine", 531, 27),
            Surah(56, "\u0627\u0644\u0648\u0627\u0642\u0639\u0629", "V\u00e2k\u0131a", "K\u0131yamet Olay\u0131", 96, "Mekke", 534, 27),
            Surah(57, "\u0627\u0644\u062d\u062f\u064a\u062f", "Had\u00eed", "Demir", 29, "Medine", 537, 27),
            Surah(58, "\u0627\u0644\u0645\u062c\u0627\u062f\u0644\u0629", "M\u00fcc\u00e2dele", "Tart\u0131\u015fan Kad\u0131n", 22, "Medine", 542, 28),
            Surah(59, "\u0627\u0644\u062d\u0634\u0631", "Ha\u015fr", "S\u00fcrg\u00fcn / Toplanma", 24, "Medine", 545, 28),
            Surah(60, "\u0627\u0644\u0645\u0645\u062a\u062d\u0646\u0629", "M\u00fcmtehine", "\u0130mtihan Edilen", 13, "Medine", 549, 28),
            Surah(61, "\u0627\u0644\u0635\u0641", "Saf", "Dizi / S\u0131ra", 14, "Medine", 551, 28),
            Surah(62, "\u0627\u0644\u062c\u0645\u0639\u0629", "Cuma", "Cuma G\u00fcn\u00fc", 11, "Medine", 553, 28),
            Surah(63, "\u0627\u0644\u0645\u0646\u0627\u0641\u0642\u0648\u0646", "M\u00fcn\u00e2fik\u00fbn", "M\u00fcnaf\u0131klar", 11, "Medine", 554, 28),
            Surah(64, "\u0627\u0644\u062a\u063a\u0627\u0628\u0646", "Te\u011f\u00e2b\u00fcn", "K\u00e2r ve Zarar", 18, "Medine", 556, 28),
            Surah(65, "\u0627\u0644\u0637\u0644\u0627\u0642", "Tal\u00e2k", "Bo\u015fanma", 12, "Medine", 558, 28),
            Surah(66, "\u0627\u0644\u062a\u062d\u0631\u064a\u0645", "Tahr\u00eem", "Yasaklama", 12, "Medine", 560, 28),
            Surah(67, "\u0627\u0644\u0645\u0644\u0643", "M\u00fclk", "M\u00fclk / Egemenlik", 30, "Mekke", 562, 29),
            Surah(68, "\u0627\u0644\u0642\u0644\u0645", "Kalem", "Kalem", 52, "Mekke", 564, 29),
            Surah(69, "\u0627\u0644\u062d\u0627\u0642\u0629", "H\u00e2kka", "Ger\u00e7ekle\u015fecek Olan", 52, "Mekke", 566, 29),
            Surah(70, "\u0627\u0644\u0645\u0639\u0627\u0631\u062c", "Mearic", "Y\u00fckselme Dereceleri", 44, "Mekke", 568, 29),
            Surah(71, "\u0646\u0648\u062d", "N\u00fbh", "Hz. Nuh", 28, "Mekke", 570, 29),
            Surah(72, "\u0627\u0644\u062c\u0646", "Cin", "Cinler", 28, "Mekke", 572, 29),
            Surah(73, "\u0627\u0644\u0645\u0632\u0645\u0644", "M\u00fczzemmil", "\u00d6rt\u00fcn\u00fcp B\u00fcr\u00fcnen", 20, "Mekke", 574, 29),
            Surah(74, "\u0627\u0644\u0645\u062f\u062b\u0631", "M\u00fcddessir", "B\u00fcr\u00fcnen / Gizlenen", 56, "Mekke", 575, 29),
            Surah(75, "\u0627\u0644\u0642\u064a\u0627\u0645\u0629", "K\u0131y\u00e2me", "K\u0131yamet G\u00fcn\u00fc", 40, "Mekke", 577, 29),
            Surah(76, "\u0627\u0644\u0625\u0646\u0633\u0627\u0646", "\u0130ns\u00e2n", "\u0130nsan", 31, "Medine", 578, 29),
            Surah(77, "\u0627\u0644\u0645\u0631\u0633\u0644\u0627\u062a", "M\u00fcrsel\u00e2t", "G\u00f6nderilenler", 50, "Mekke", 580, 29),
            Surah(78, "\u0627\u0644\u0646\u0628\u0625", "Nebe'", "B\u00fcy\u00fck Haber", 40, "Mekke", 582, 30),
            Surah(79, "\u0627\u0644\u0646\u0627\u0632\u0639\u0627\u062a", "N\u00e2zi\u00e2t", "\u00c7ekip \u00c7\u0131karanlar", 46, "Mekke", 583, 30),
            Surah(80, "\u0639\u0628\u0633", "Abese", "Y\u00fcz\u00fcn\u00fc Ek\u015fitti", 42, "Mekke", 585, 30),
            Surah(81, "\u0627\u0644\u062a\u0643\u0648\u064a\u0631", "Tekv\u00eer", "D\u00fcr\u00fclme", 29, "Mekke", 586, 30),
            Surah(82, "\u0627\u0644\u0627\u0646\u0641\u0637\u0627\u0631", "\u0130nfit\u00e2r", "Yar\u0131lma", 19, "Mekke", 587, 30),
            Surah(83, "\u0627\u0644\u0645\u0637\u0641\u0641\u064a\u0646", "Mutaffif\u00een", "\u00d6l\u00e7\u00fcde Hile Yapanlar", 36, "Mekke", 587, 30),
            Surah(84, "\u0627\u0644\u0627\u0646\u0634\u0642\u0627\u0642", "\u0130n\u015fik\u00e2k", "Ayr\u0131lma / Yar\u0131lma", 25, "Mekke", 589, 30),
            Surah(85, "\u0627\u0644\u0628\u0631\u0648\u062c", "Bur\u00fbc", "Bur\u00e7lar", 22, "Mekke", 590, 30),
            Surah(86, "\u0627\u0644\u0637\u0627\u0631\u0642", "T\u00e2r\u0131k", "Gece Gelen Y\u0131ld\u0131z", 17, "Mekke", 591, 30),
            Surah(87, "\u0627\u0644\u0623\u0639\u0644\u0649", "A'l\u00e2", "En Y\u00fcce", 19, "Mekke", 591, 30),
            Surah(88, "\u0627\u0644\u063a\u0627\u0634\u064a\u0629", "G\u00e2\u015fiye", "Kaplayan De\u015fet", 26, "Mekke", 592, 30),
            Surah(89, "\u0627\u0644\u0641\u062c\u0631", "Fecr", "\u015eafak Vakti", 30, "Mekke", 593, 30),
            Surah(90, "\u0627\u0644\u0628\u0644\u062f", "Beled", "\u015eehir / Belde", 20, "Mekke", 594, 30),
            Surah(91, "\u0627\u0644\u0634\u0645\u0633", "\u015eems", "G\u00fcne\u015f", 15, "Mekke", 595, 30),
            Surah(92, "\u0627\u0644\u0644\u064a\u0644", "Leyl", "Gece", 21, "Mekke", 595, 30),
            Surah(93, "\u0627\u0644\u0636\u062d\u0649", "Duh\u00e2", "Ku\u015fluk Vakti", 11, "Mekke", 596, 30),
            Surah(94, "\u0627\u0644\u0634\u0631\u062d", "\u0130n\u015fir\u00e2h", "Geni\u015fleme / Ferahlama", 8, "Mekke", 596, 30),
            Surah(95, "\u0627\u0644\u062a\u064a\u0646", "T\u00een", "Incir", 8, "Mekke", 597, 30),
            Surah(96, "\u0627\u0644\u0639\u0644\u0642", "Alak", "Kan P\u0131ht\u0131s\u0131 / A\u015f\u0131lanm\u0131\u015f H\u00fccre", 19, "Mekke", 597, 30),
            Surah(97, "\u0627\u0644\u0642\u062f\u0631", "Kadir", "Kadir Gecesi", 5, "Mekke", 598, 30),
            Surah(98, "\u0627\u0644\u0628\u064a\u0646\u0629", "Beyyine", "A\u00e7\u0131k Delil", 8, "Medine", 598, 30),
            Surah(99, "\u0627\u0644\u0632\u0644\u0632\u0644\u0629", "Zilz\u00e2l", "Deprem / Sars\u0131nt\u0131", 8, "Medine", 599, 30),
            Surah(100, "\u0627\u0644\u0639\u0627\u062f\u064a\u0627\u062a", "\u00c2diy\u00e2t", "Ko\u015fan Atlar", 11, "Mekke", 599, 30),
            Surah(101, "\u0627\u0644\u0642\u0627\u0631\u0639\u0629", "K\u00e2ria", "\u00c7arpan Felaket", 11, "Mekke", 600, 30),
            Surah(102, "\u0627\u0644\u062a\u0643\u0627\u062b\u0631", "Tek\u00e2s\u00fcr", "\u00c7okluk Yar\u0131\u015f\u0131", 8, "Mekke", 600, 30),
            Surah(103, "\u0627\u0644\u0639\u0635\u0631", "Asr", "Zaman / As\u0131r", 3, "Mekke", 601, 30),
            Surah(104, "\u0627\u0644\u0647\u0645\u0632\u0629", "H\u00fcmeze", "Dedikoducu", 9, "Mekke", 601, 30),
            Surah(105, "\u0627\u0644\u0641\u064a\u0644", "F\u00eel", "Fil Vakas\u0131", 5, "Mekke", 601, 30),
            Surah(106, "\u0642\u0631\u064a\u0634", "Kurey\u015f", "Kurey\u015f Kabilesi", 4, "Mekke", 602, 30),
            Surah(107, "\u0627\u0644\u0645\u0627\u0639\u0648\u0646", "M\u00e2\u00fbn", "Yard\u0131m / \u0130yilik", 7, "Mekke", 602, 30),
            Surah(108, "\u0627\u0644\u0643\u0648\u062b\u0631", "Kevser", "Bol Nimet", 3, "Mekke", 602, 30),
            Surah(109, "\u0627\u0644\u0643\u0627\u0641\u0631\u0648\u0646", "K\u00e2fir\u00fbn", "\u0130nk\u00e2rc\u0131lar", 6, "Mekke", 603, 30),
            Surah(110, "\u0627\u0644\u0646\u0635\u0631", "Nasr", "Yard\u0131m / Zafer", 3, "Medine", 603, 30),
            Surah(111, "\u0627\u0644\u0645\u0633\u062f", "Tebbet (Mesed)", "Alev / Kurusun", 5, "Mekke", 603, 30),
            Surah(112, "\u0627\u0644\u0625\u062e\u0644\u0627\u0635", "\u0130hlas", "Samimiyet", 4, "Mekke", 604, 30),
            Surah(113, "\u0627\u0644\u0641\u0644\u0642", "Felak", "Sabah Vakti", 5, "Mekke", 604, 30),
            Surah(114, "\u0627\u0644\u0646\u0627\u0633", "N\u00e2s", "\u0130nsanlar", 6, "Mekke", 604, 30)
        )

        // Builds 30 Juz entries, one per value of i in 1..30. Each entry gets an escaped Arabic
        // prefix followed by i, the nameTurkish of its first surah, that surah's id, a constant 1,
        // and a value computed as (i − 1) * 20 + 1. That value is 1 for juz 1, 21 for juz 2 and
        // 581 for juz 30.
        val JUZ_LIST = (1..30).map { i ->
            val firstSurahId = when(i) {
                // Maps each juz number to the id of the surah it starts in. Several juz share a
                // start surah: juz 2 and 3 both map to 2, and juz 5 and 6 both map to 4.
                // getAyahsForJuz's fallback therefore returns the same surah list for each juz in
                // such a pair.
                1 -> 1; 2 -> 2; 3 -> 2; 4 -> 3; 5 -> 4; 6 -> 4; 7 -> 5; 8 -> 6; 9 -> 7; 10 -> 8;
                // Consecutive juz can skip surah ids. Juz 12 maps to 11 and juz 13 to 12, but juz
                // 14 jumps to 15, so surahs 13 and 14 never appear as a start surah.
                11 -> 9; 12 -> 11; 13 -> 12; 14 -> 15; 15 -> 17; 16 -> 18; 17 -> 21; 18 -> 23; 19 -> 25; 20 -> 27;
                // The else branch cannot fire, because i only ranges over 1..30. It is present
                // because a when used as an expression over an Int must be exhaustive.
                21 -> 29; 22 -> 33; 23 -> 36; 24 -> 39; 25 -> 41; 26 -> 46; 27 -> 51; 28 -> 58; 29 -> 67; 30 -> 78; else -> 1
            }
            // A linear search through SURAH_LIST for each juz. The ?: first() branch would label a
            // juz with the first surah if an id had no match, but every id in the table lies
            // within 1..114. Because SURAH_LIST is declared above this property, it is already
            // built here. Declared after, it would still be null at this point and class
            // initialisation would throw.
            val firstSurah = SURAH_LIST.find { it.id == firstSurahId } ?: SURAH_LIST.first()
            // Example: i = 4 gives firstSurahId 3, which finds surah 3 and produces Juz(4, prefix
            // + " 4", that surah's nameTurkish, 3, 1, 61), since (4 − 1) * 20 + 1 = 61.
            Juz(i, "\u0627\u0644\u062c\u0632\u0621 $i", firstSurah.nameTurkish, firstSurahId, 1, (i - 1) * 20 + 1)
        }

        // Fifteen entries with a running index 1–15 as the first argument and a surah id matching
        // SURAH_LIST as the second (7, 13, 16 and so on). The third is a surah-name string, the
        // fourth a number and the fifth a label built from the index. Surah 22 appears twice, at
        // indexes 6 and 7, with different fourth values.
        val SAJDAH_AYAHS = listOf(
            SajdahAyah(1, 7, "A'r\u00e2f", 206, "1. Secde Ayeti"),
            SajdahAyah(2, 13, "Ra'd", 15, "2. Secde Ayeti"),
            SajdahAyah(3, 16, "Nahl", 50, "3. Secde Ayeti"),
            SajdahAyah(4, 17, "\u0130sr\u00e2", 109, "4. Secde Ayeti"),
            SajdahAyah(5, 19, "Meryem", 58, "5. Secde Ayeti"),
            SajdahAyah(6, 22, "Hac", 18, "6. Secde Ayeti"),
            SajdahAyah(7, 22, "Hac", 77, "7. Secde Ayeti"),
            SajdahAyah(8, 25, "Furkan", 60, "8. Secde Ayeti"),
            SajdahAyah(9, 27, "Neml", 26, "9. Secde Ayeti"),
            SajdahAyah(10, 32, "Secde", 15, "10. Secde Ayeti"),
            SajdahAyah(11, 38, "S\u00e2d", 24, "11. Secde Ayeti"),
            SajdahAyah(12, 41, "Fussilet", 38, "12. Secde Ayeti"),
            SajdahAyah(13, 53, "Necm", 62, "13. Secde Ayeti"),
            SajdahAyah(14, 84, "\u0130n\u015fik\u00e2k", 21, "14. Secde Ayeti"),
            SajdahAyah(15, 96, "Alak", 19, "15. Secde Ayeti")
        )
    }

    /**
     * Returns the shared companion list itself, not a copy, so every caller and every repository
     * instance sees the same 114-element object.
     */
    fun getAllSurahs(): List<Surah> = SURAH_LIST

    /**
     * Hands out the shared companion JUZ_LIST. getAyahsForJuz also goes through this method, so
     * the listing and the fallback lookup read the same 30 entries.
     */
    fun getAllJuzs(): List<Juz> = JUZ_LIST

    /**
     * Suspends only for as long as the DAO insert does. With a null DAO the ?. operator skips the
     * call entirely and the function returns normally, so the caller cannot tell that nothing was
     * stored.
     */
    suspend fun addBookmark(surahId: Int, surahName: String, ayahNumber: Int, pageNumber: Int) {
        // The entity is built inside the ?. call, so no BookmarkEntity is allocated when the DAO
        // is absent. Its first argument is always 0; the other four are passed in parameter order.
        quranDao?.insertBookmark(
            BookmarkEntity(0, surahId, surahName, ayahNumber, pageNumber)
        )
    }

    /**
     * Deletion is keyed by surah id plus ayah number rather than by the entity's first field, so
     * callers never need the stored row's id. Without a DAO this is a no-op.
     */
    suspend fun removeBookmark(surahId: Int, ayahNumber: Int) {
        quranDao?.deleteBookmark(surahId, ayahNumber)
    }

    /**
     * Not a suspend function, because it only returns a Flow; the DAO performs the lookup when
     * that flow is collected. With no DAO the result is flowOf(false): a single emission that
     * never changes, even after addBookmark is called.
     */
    fun isBookmarked(surahId: Int, ayahNumber: Int): Flow<Boolean> {
        return quranDao?.isBookmarked(surahId, ayahNumber) ?: flowOf(false)
    }

    /**
     * Mirrors addBookmark but calls setLastRead, again with 0 in the entity's first slot. What
     * happens to a previously saved last-read row is decided by the DAO, not here.
     */
    suspend fun saveLastRead(surahId: Int, surahName: String, ayahNumber: Int, pageNumber: Int) {
        quranDao?.setLastRead(
            LastReadEntity(0, surahId, surahName, ayahNumber, pageNumber)
        )
    }

    /**
     * A ConcurrentHashMap lets several threads call getAyahsForSurah at once without external
     * locking. There is no lock around load-then-put, though: two threads that miss the cache
     * together may both parse the same asset, and the second put replaces the first list.
     */
    private val surahCache = ConcurrentHashMap<Int, List<Ayah>>()
    /**
     * Only lists parsed from juz assets are stored here. When getAyahsForJuz falls back to a
     * surah, the result is cached in surahCache instead, so a juz with no asset repeats the asset
     * attempt on every call.
     */
    private val juzCache = ConcurrentHashMap<Int, List<Ayah>>()

    /**
     * Linear search over the 114 entries. It returns null for any id not in the list, which is how
     * getAyahsForSurah detects an unknown surah.
     */
    fun getSurahById(id: Int): Surah? = SURAH_LIST.find { it.id == id }

    /**
     * Resolves a surah's ayahs through a fixed chain: cache, then a bundled JSON asset, then
     * SAMPLE_AYAH_DATABASE, then generated placeholders. The result of the asset, sample or
     * placeholder step is stored in surahCache before it is returned, so repeated calls hand back
     * the same list instance. An id unknown to SURAH_LIST returns an empty list that is not
     * cached, so the whole chain runs again on the next call.
     */
    fun getAyahsForSurah(surahId: Int): List<Ayah> {
        // A cache hit returns before any file access. This also means a cached sample or
        // placeholder list keeps being served by this instance even if a matching asset would load
        // later.
        surahCache[surahId]?.let { return it }

        // Load from bundled assets first
        if (context != null) {
            // Any exception in this block abandons the whole asset and falls through to the sample
            // data. That covers a missing file, a read error, invalid JSON, a non-object element
            // or an absent required key. No partially parsed list is ever returned.
            try {
                // For surahId 36 this opens "quran/36.json". The whole file is read into one
                // string before parsing, and use closes the reader even if readText throws.
                val jsonStr = context.assets.open("quran/$surahId.json").bufferedReader().use { it.readText() }
                // The file's top level must be a JSON array. A top-level object makes this
                // constructor throw, and the catch below turns that into the fallback path.
                val jsonArray = JSONArray(jsonStr)
                // The capacity is set to the element count, so the list never has to grow while it
                // is filled.
                val list = ArrayList<Ayah>(jsonArray.length())
                // Elements are read in file order, so the returned list keeps the asset's
                // ordering; nothing sorts it by ayah number.
                for (i in 0 until jsonArray.length()) {
                    // getJSONObject throws if an element is not an object, which discards the
                    // entire file rather than skipping that element.
                    val obj = jsonArray.getJSONObject(i)
                    // Five keys are required: surahId, ayahNumber, textArabic, translationTurkish
                    // and transliteration, since the get methods throw when a key is absent.
                    // pageNumber and juzNumber are optional and default to 1. The surahId read
                    // from each object is stored as-is and never compared with the requested id.
                    list.add(Ayah(
                        obj.getInt("surahId"), obj.getInt("ayahNumber"), obj.getString("textArabic"), 
                        obj.getString("translationTurkish"), obj.getString("transliteration"), 
                        obj.optInt("pageNumber", 1), obj.optInt("juzNumber", 1)
                    ))
                }
                // An empty array counts as "no asset": nothing is cached, and the sample and
                // placeholder steps run instead.
                if (list.isNotEmpty()) {
                    // Storing the list here means each surah's asset is opened at most once per
                    // repository instance, apart from the concurrent first-call case.
                    surahCache[surahId] = list
                    // Returns the ArrayList itself; because the same object sits in the cache, any
                    // later caller that casts and mutates it would change what other callers
                    // receive.
                    return list
                }
            } catch (e: Exception) {
                // Missing or malformed asset: fall back to bundled samples
            }
        }

        // Use the sample verses only if they are defined for this surah
        val customSample = SAMPLE_AYAH_DATABASE[surahId]
        // isNullOrEmpty treats an absent key and an empty list the same way. With the current
        // table, only ids 1, 2 and 62 pass this check.
        if (!customSample.isNullOrEmpty()) {
            // The companion's list object is stored directly, so every repository instance hands
            // out the same list for these surahs.
            surahCache[surahId] = customSample
            return customSample
        }

        // Fallback for unmapped surahs: generate placeholder ayahs
        val surah = getSurahById(surahId) ?: return emptyList()
        // Produces one placeholder per ayah from 1 to totalAyahs. A surah whose totalAyahs is 0
        // gives an empty list, which is still cached. Each text comes from a private helper that
        // returns hand-written text for certain surahs and a rotating generic line for the rest.
        val list = (1..surah.totalAyahs).map { ayahNum ->
            val arabic = getArabicSampleVerse(surahId, ayahNum)
            // The translation and transliteration helpers are keyed by surah.nameTurkish, not by
            // id. A named branch is taken only when that string equals a case label exactly,
            // accented letters included.
            val translation = getTurkishSampleVerse(surah.nameTurkish, ayahNum)
            // Uses the same name-based selection as the translation. For a surah without a named
            // branch, both helpers pick the same position in their seven-line lists, because they
            // use an identical index formula.
            val transliteration = getTransliterationSampleVerse(surah.nameTurkish, ayahNum)
            
            // The page is derived as surah.pageNumber + (ayahNum − 1) / 10, using integer
            // division. Ayahs 1–10 share the start page, 11–20 get the next page, and so on. With
            // a start page of 440, ayah 25 gets 440 + 24 / 10 = 442. Every ayah keeps the surah's
            // juzNumber.
            Ayah(surahId, ayahNum, arabic, translation, transliteration, surah.pageNumber + (ayahNum - 1) / 10, surah.juzNumber)
        }
        // Placeholder lists are cached just like real data, so the generated text is built only
        // once per surah per instance.
        surahCache[surahId] = list
        return list
    }

    /**
     * Resolves a juz through its cache, then a "juz/<n>.json" asset, and otherwise falls back to
     * the full ayah list of the single surah the juz starts in. For juz 3 the fallback returns
     * surah 2's list, the same as for juz 2. Juz numbers outside 1..30 have no JUZ_LIST entry and
     * yield an empty list.
     */
    fun getAyahsForJuz(juzNumber: Int): List<Ayah> {
        // Only asset-derived lists ever enter juzCache, so a hit here means this instance already
        // parsed that juz's asset successfully.
        juzCache[juzNumber]?.let { return it }

        // Without a Context the asset step is skipped and control goes straight to the start-surah
        // fallback.
        if (context != null) {
            // As in the surah loader, any exception discards the whole juz file; a partially
            // parsed list is never returned or cached.
            try {
                // For juzNumber 7 this reads "juz/7.json" entirely into memory before parsing.
                val jsonStr = context.assets.open("juz/$juzNumber.json").bufferedReader().use { it.readText() }
                // The top level must be an array; anything else throws and leads to the fallback.
                val jsonArray = JSONArray(jsonStr)
                // The list is presized to the element count, exactly as in the surah loader.
                val list = ArrayList<Ayah>(jsonArray.length())
                for (i in 0 until jsonArray.length()) {
                    val obj = jsonArray.getJSONObject(i)
                    // Same required and optional keys as the surah parser, with one difference: a
                    // missing juzNumber defaults to the requested juz rather than 1. Every ayah in
                    // "juz/5.json" that lacks the key is therefore tagged 5.
                    list.add(Ayah(
                        obj.getInt("surahId"), obj.getInt("ayahNumber"), obj.getString("textArabic"), 
                        obj.getString("translationTurkish"), obj.getString("transliteration"), 
                        obj.optInt("pageNumber", 1), obj.optInt("juzNumber", juzNumber)
                    ))
                }
                // An empty array is not cached and falls through to the start-surah fallback.
                if (list.isNotEmpty()) {
                    // After this put, the juz asset is not read again by this instance.
                    juzCache[juzNumber] = list
                    return list
                }
            } catch (e: Exception) {
                // Missing or malformed asset: fall back to the juz's first surah
            }
        }

        // Looks up the juz through getAllJuzs, so the same 30-entry table drives both the listing
        // and this fallback. A juzNumber of 0 or 31 finds nothing and returns an empty list.
        val juz = getAllJuzs().find { it.juzNumber == juzNumber } ?: return emptyList()
        // Delegates to getAyahsForSurah, which applies its own cache, asset, sample and
        // placeholder steps. The fallback for juz 1 therefore reads "quran/1.json" when present,
        // and otherwise returns the hand-written Fatiha entries.
        return getAyahsForSurah(juz.startSurahId)
    }

    /**
     * Chooses placeholder Arabic text for one ayah. Surah ids with an explicit branch return a
     * fixed string for each listed ayah number and a shared else string for any other number.
     * Every other id gets one of seven generic lines chosen by arithmetic on the id and ayah
     * number.
     */
    private fun getArabicSampleVerse(surahId: Int, ayahNumber: Int): String {
        // Dispatches on the numeric id, unlike the translation and transliteration helpers, which
        // dispatch on the surah's name string.
        return when (surahId) {
            // Ayahs 2–7 have their own strings. Ayah 1, and any number outside 2–7, returns the
            // else string.
            1 -> when(ayahNumber) {
                2 -> "\u0671\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f \u0644\u0650\u0644\u064e\u0651\u0647\u0650 \u0631\u064e\u0628\u0650\u0651 \u0671\u0644\u0652\u0639\u064e\u0627\u0644\u064e\u0645\u0650\u064a\u0646\u064e"
                3 -> "\u0671\u0644\u0631\u064e\u0651\u062d\u0652\u0645\u064e\u0670\u0646\u0650 \u0671\u0644\u0631\u064e\u0651\u062d\u0650\u064a\u0645\u0650"
                4 -> "\u0645\u064e\u0627\u0644\u0650\u0643\u0650 \u064a\u064e\u0648\u0652\u0645\u0650 \u0671\u0644\u062f\u0650\u0651\u064a\u0646\u0650"
                5 -> "\u0625\u0650\u064a\u064e\u0651\u0627\u0643\u064e \u0646\u064e\u0639\u0652\u0628\u064f\u062f\u064f \u0648\u064e\u0625\u0650\u064a\u064e\u0651\u0627\u0643\u064e \u0646\u064e\u0633\u0652\u062a\u064e\u0639\u0650\u064a\u0646\u064f"
                6 -> "\u0671\u0647\u0652\u062f\u0650\u0646\u064e\u0627 \u0671\u0644\u0635\u0650\u0651\u0631\u064e\u0670\u0637\u064e \u0671\u0644\u0652\u0645\u064f\u0633\u0652\u062a\u064e\u0642\u0650\u064a\u0645\u064e"
                7 -> "\u0635\u0650\u0631\u064e\u0670\u0637\u064e \u0671\u0644\u064e\u0651\u0630\u0650\u064a\u0646\u064e \u0623\u064e\u0646\u0652\u0639\u064e\u0645\u0652\u062a\u064e \u0639\u064e\u0644\u064e\u064a\u0652\u0647\u0650\u0645\u0652 \u063a\u064e\u064a\u0652\u0631\u0650 \u0671\u0644\u0652\u0645\u064e\u063a\u0652\u0636\u064f\u0648\u0628\u0650 \u0639\u064e\u0644\u064e\u064a\u0652\u0647\u0650\u0645\u0652 \u0648\u064e\u0644\u064e\u0627 \u0671\u0644\u0636\u064e\u0651\u0622\u0644\u0650\u0651\u064a\u0646\u064e"
                else -> "\u0628\u0650\u0633\u0652\u0645\u0650 \u0671\u0644\u0644\u064e\u0651\u0647\u0650 \u0671\u0644\u0631\u064e\u0651\u062d\u0652\u0645\u064e\u0670\u0646\u0650 \u0671\u0644\u0631\u064e\u0651\u062d\u0650\u064a\u0645\u0650"
            }
            // Ayahs 1–7 are explicit; ayah 8 and every later number return the else string, so a
            // long surah repeats that one line for the rest of its ayahs. Ayah 1's string starts
            // with a space character, unlike its neighbours.
            36 -> when(ayahNumber) {
                1 -> " \u064a\u0633\u0653 \u06dd"
                2 -> "\u0648\u064e\u0671\u0644\u0652\u0642\u064f\u0631\u0652\u0621\u064e\u0627\u0646\u0650 \u0671\u0644\u0652\u062d\u064e\u0643\u0650\u064a\u0645\u0650 \u06dd"
                3 -> "\u0625\u0650\u0646\u064e\u0651\u0643\u064e \u0644\u064e\u0645\u0650\u0646\u064e \u0671\u0644\u0652\u0645\u064f\u0631\u0652\u0633\u064e\u0644\u0650\u064a\u0646\u064e \u06dd"
                4 -> "\u0639\u064e\u0644\u064e\u0649\u0670 \u0635\u0650\u0631\u064e\u0670\u0637\u064d \u0645\u064f\u0651\u0633\u0652\u062a\u064e\u0642\u0650\u064a\u0645\u064d \u06dd"
                5 -> "\u062a\u064e\u0646\u0632\u0650\u064a\u0644\u064e \u0671\u0644\u0652\u0639\u064e\u0632\u0650\u064a\u0632\u0650 \u0671\u0644\u0631\u064e\u0651\u062d\u0650\u064a\u0645\u0650 \u06dd"
                6 -> "\u0644\u0650\u062a\u064f\u0646\u0630\u0650\u0631\u064e \u0642\u064e\u0648\u0652\u0645\u064b\u0627 \u0645\u064e\u0651\u0622 \u0623\u064f\u0646\u0630\u0650\u0631\u064e \u0621\u064e\u0627\u0628\u064e\u0622\u0624\u064f\u0647\u064f\u0645\u0652 \u0641\u064e\u0647\u064f\u0645\u0652 \u063a\u064e\u0670\u0641\u0650\u0644\u064f\u0648\u0646\u064e \u06dd"
                7 -> "\u0644\u064e\u0642\u064e\u062f\u0652 \u062d\u064e\u0642\u064e\u0651 \u0671\u0644\u0652\u0642\u064e\u0648\u0652\u0644\u064f \u0639\u064e\u0644\u064e\u0649\u0670\u0653 \u0623\u064e\u0643\u0652\u062b\u064e\u0631\u0650\u0647\u0650\u0645\u0652 \u0641\u064e\u0647\u064f\u0645\u0652 \u0644\u064e\u0627 \u064a\u064f\u0624\u0652\u0645\u0650\u0646\u064f\u0648\u0646\u064e \u06dd"
                else -> "\u0625\u0650\u0646\u064e\u0651\u0645\u064e\u0627\u0653 \u0623\u064e\u0645\u0652\u0631\u064f\u0647\u064f\u06e5\u0653 \u0625\u0650\u0630\u064e\u0622 \u0623\u064e\u0631\u064e\u0627\u062f\u064e \u0634\u064e\u064a\u0652\u0640\u064b\u0654\u0627 \u0623\u064e\u0646 \u064a\u064e\u0642\u064f\u0648\u0644\u064e \u0644\u064e\u0647\u064f\u06e5 \u0643\u064f\u0646 \u0641\u064e\u064a\u064e\u0643\u064f\u0648\u0646\u064f \u06dd"
            }
            // Ayahs 1–11 are explicit. The else string is returned only for 0, negative numbers
            // and numbers above 11.
            62 -> when(ayahNumber) {
                1 -> "\u064a\u064f\u0633\u064e\u0628\u0651\u0650\u062d\u064f \u0644\u0650\u0644\u0651\u064e\u0647\u0650 \u0645\u064e\u0627 \u0641\u0650\u0649 \u0671\u0644\u0633\u0651\u064e\u0645\u064e\u0670\u0648\u064e\u0670\u062a\u0650 \u0648\u064e\u0645\u064e\u0627 \u0641\u0650\u0649 \u0671\u0644\u0652\u0623\u064e\u0631\u0652\u0636\u0650 \u0671\u0644\u0652\u0645\u064e\u0644\u0650\u0643\u0650 \u0671\u0644\u0652\u0642\u064f\u062f\u0651\u064f\u0648\u0633\u0650 \u0671\u0644\u0652\u0639\u064e\u0632\u0650\u064a\u0632\u0650 \u0671\u0644\u0652\u062d\u064e\u0643\u0650\u064a\u0645\u0650 \u06dd"
                2 -> "\u0647\u064f\u0648\u064e \u0671\u0644\u0651\u064e\u0630\u0650\u0649 \u0628\u064e\u0639\u064e\u062b\u064e \u0641\u0650\u0649 \u0671\u0644\u0652\u0623\u064f\u0645\u0651\u0650\u064a\u0651\u0650\u06e6\u0646\u064e \u0631\u064e\u0633\u064f\u0648\u0644\u064b\u06ed\u0627 \u0645\u0651\u0650\u0646\u0652\u0647\u064f\u0645\u0652 \u064a\u064e\u062a\u0652\u0644\u064f\u0648\u0627\u06df \u0639\u064e\u0644\u064e\u064a\u0652\u0647\u0650\u0645\u0652 \u0621\u064e\u0627\u064a\u064e\u0670\u062a\u0650\u0647\u0650\u06e6 \u0648\u064e\u064a\u064f\u0632\u064e\u0643\u0651\u0650\u064a\u0647\u0650\u0645\u0652 \u0648\u064e\u064a\u064f\u0639\u064e\u0644\u0651\u0650\u0645\u064f\u0647\u064f\u0645\u064f \u0671\u0644\u0652\u0643\u0650\u062a\u064e\u0670\u0628\u064e \u0648\u064e\u0671\u0644\u0652\u062d\u0650\u0643\u0652\u0645\u064e\u0629\u064e \u0648\u064e\u0625\u0650\u0646 \u0643\u064e\u0627\u0646\u064f\u0648\u0627\u06df \u0645\u0650\u0646 \u0642\u064e\u0628\u0652\u0644\u064f \u0644\u064e\u0641\u0650\u0649 \u0636\u064e\u0644\u064e\u0670\u0644\u064d\u06e2 \u0645\u0651\u064f\u0628\u0650\u064a\u0646\u064d\u06e2 \u06dd"
                3 -> "\u0648\u064e\u0621\u064e\u0627\u062e\u064e\u0631\u0650\u064a\u0646\u064e \u0645\u0650\u0646\u0652\u0647\u064f\u0645\u0652 \u0644\u064e\u0645\u0651\u064e\u0627 \u064a\u064e\u0644\u0652\u062d\u064e\u0642\u064f\u0648\u0627\u06df \u0628\u0650\u0647\u0650\u0645\u0652 \u06da \u0648\u064e\u0647\u064f\u0648\u064e \u0671\u0644\u0652\u0639\u064e\u0632\u0650\u064a\u0632\u064f \u0671\u0644\u0652\u062d\u064e\u0643\u0650\u064a\u0645\u064f \u06dd"
                4 -> "\u0630\u064e\u0670\u0644\u0650\u0643\u064e \u0641\u064e\u0636\u0652\u0644\u064f \u0671\u0644\u0644\u0651\u064e\u0647\u0650 \u064a\u064f\u0624\u0652\u062a\u0650\u064a\u0647\u0650 \u0645\u064e\u0646 \u064a\u064e\u0634\u064e\u0627\u0653\u0621\u064f \u06da \u0648\u064e\u0671\u0644\u0644\u0651\u064e\u0647\u064f \u0630\u064f\u0648 \u0671\u0644\u0652\u0641\u064e\u0636\u0652\u0644\u0650 \u0671\u0644\u0652\u0639\u064e\u0638\u0650\u064a\u0645\u0650 \u06dd"
                5 -> "\u0645\u064e\u062b\u064e\u0644\u064f \u0671\u0644\u0651\u064e\u0630\u0650\u064a\u0646\u064e \u062d\u064f\u0645\u0651\u0650\u0644\u064f\u0648\u0627\u06df \u0671\u0644\u062a\u0651\u064e\u0648\u0652\u0631\u064e\u0649\u0670\u0629\u064e \u062b\u064f\u0645\u0651\u064e \u0644\u064e\u0645\u0652 \u064a\u064e\u062d\u0652\u0645\u0650\u0644\u064f\u0648\u0647\u064e\u0627 \u0643\u064e\u0645\u064e\u062b\u064e\u0644\u0650 \u0671\u0644\u0652\u062d\u0650\u0645\u064e\u0627\u0631\u0650 \u064a\u064e\u062d\u0652\u0645\u0650\u0644\u064f \u0623\u064e\u0633\u0652\u0641\u064e\u0627\u0631\u064b\u06e2\u0627 \u06da \u0628\u0650\u0626\u0652\u0633\u064e \u0645\u064e\u062b\u064e\u0644\u064f \u0671\u0644\u0652\u0642\u064e\u0648\u0652\u0645\u0650 \u0671\u0644\u0651\u064e\u0630\u0650\u064a\u0646\u064e \u0643\u064e\u0630\u0651\u064e\u0628\u064f\u0648\u0627\u06df \u0628\u0650\u0640\u0654\u064e\u0627\u064a\u064e\u0670\u062a\u0650 \u0671\u0644\u0644\u0651\u064e\u0647\u0650 \u06da \u0648\u064e\u0671\u0644\u0644\u0651\u064e\u0647\u064f \u0644\u064e\u0627 \u064a\u064e\u0647\u0652\u062f\u0650\u0649 \u0671\u0644\u0652\u0642\u064e\u0648\u0652\u0645\u064e \u0671\u0644\u0638\u0651\u064e\u0670\u0644\u0650\u0645\u0650\u064a\u0646\u064e \u06dd"
                6 -> "\u0642\u064f\u0644\u0652 \u064a\u064e\u0670\u0653\u0623\u064e\u064a\u0651\u064f\u0647\u064e\u0627 \u0671\u0644\u0651\u064e\u0630\u0650\u064a\u0646\u064e \u0647\u064e\u0627\u062f\u064f\u0648\u0653\u0627\u06df \u0625\u0650\u0646 \u0632\u064e\u0639\u064e\u0645\u0652\u062a\u064f\u0645\u0652 \u0623\u064e\u0646\u0651\u064e\u0643\u064f\u0645\u0652 \u0623\u064e\u0648\u0652\u0644\u0650\u064a\u064e\u0627\u0653\u0621\u064f \u0644\u0650\u0644\u0651\u064e\u0647\u0650 \u0645\u0650\u0646 \u062f\u064f\u0648\u0646\u0650 \u0671\u0644\u0646\u0651\u064e\u0627\u0633\u0650 \u0641\u064e\u062a\u064e\u0645\u064e\u0646\u0651\u064e\u0648\u064f\u0627\u06df \u0671\u0644\u0652\u0645\u064e\u0648\u0652\u062a\u064e \u0625\u0650\u0646 \u0643\u064f\u0646\u062a\u064f\u0645\u0652 \u0635\u064e\u0670\u062f\u0650\u0642\u0650\u064a\u0646\u064e \u06dd"
                7 -> "\u0648\u064e\u0644\u064e\u0627 \u064a\u064e\u062a\u064e\u0645\u064e\u0646\u0651\u064e\u0648\u0652\u0646\u064e\u0647\u064f\u06e5\u0653 \u0623\u064e\u0628\u064e\u062f\u064b\u06e2\u0627 \u0628\u0650\u0645\u064e\u0627 \u0642\u064e\u062f\u0651\u064e\u0645\u064e\u062a\u0652 \u0623\u064e\u064a\u0652\u062f\u0650\u064a\u0647\u0650\u0645\u0652 \u06da \u0648\u064e\u0671\u0644\u0644\u0651\u064e\u0647\u064f \u0639\u064e\u0644\u0650\u064a\u0645\u064c\u06e2 \u0628\u0650\u0671\u0644\u0638\u0651\u064e\u0670\u0644\u0650\u0645\u0650\u064a\u0646\u064e \u06dd"
                8 -> "\u0642\u064f\u0644\u0652 \u0625\u0650\u0646\u0651\u064e \u0671\u0644\u0652\u0645\u064e\u0648\u0652\u062a\u064e \u0671\u0644\u0651\u064e\u0630\u0650\u0649 \u062a\u064e\u0641\u0650\u0631\u0651\u064f\u0648\u0646\u064e \u0645\u0650\u0646\u0652\u0647\u064f \u0641\u064e\u0625\u0650\u0646\u0651\u064e\u0647\u064f\u06e5 \u0645\u064f\u0644\u064e\u0670\u0642\u0650\u064a\u0643\u064f\u0645\u0652 \u06d6 \u062b\u064f\u0645\u0651\u064e \u062a\u064f\u0631\u064e\u062f\u0651\u064f\u0648\u0646\u064e \u0625\u0650\u0644\u064e\u0649\u0670 \u0639\u064e\u0670\u0644\u0650\u0645\u0650 \u0671\u0644\u0652\u063a\u064e\u064a\u0652\u0628\u0650 \u0648\u064e\u0671\u0644\u0634\u0651\u064e\u0647\u064e\u0670\u062f\u064e\u0629\u0650 \u0641\u064e\u064a\u064f\u0646\u064e\u0628\u0651\u0650\u0626\u064f\u0643\u064f\u0645 \u0628\u0650\u0645\u064e\u0627 \u0643\u064f\u0646\u062a\u064f\u0645\u0652 \u062a\u064e\u0639\u0652\u0645\u064e\u0644\u064f\u0648\u0646\u064e \u06dd"
                9 -> "\u064a\u064e\u0670\u0653\u0623\u064e\u064a\u0651\u064f\u0647\u064e\u0627 \u0671\u0644\u0651\u064e\u0630\u0650\u064a\u0646\u064e \u0621\u064e\u0627\u0645\u064e\u0646\u064f\u0648\u0653\u0627\u06df \u0625\u0650\u0630\u064e\u0627 \u0646\u064f\u0648\u062f\u0650\u0649\u064e \u0644\u0650\u0644\u0635\u0651\u064e\u0644\u064e\u0648\u0670\u0629\u0650 \u0645\u0650\u0646 \u064a\u064e\u0648\u0652\u0645\u0650 \u0671\u0644\u0652\u062c\u064f\u0645\u064f\u0639\u064e\u0629\u0650 \u0641\u064e\u0671\u0633\u0652\u0639\u064e\u0648\u0652\u0627\u06df \u0625\u0650\u0644\u064e\u0649\u0670 \u0630\u0650\u0643\u0652\u0631\u0650 \u0671\u0644\u0644\u0651\u064e\u0647\u0650 \u0648\u064e\u0630\u064e\u0631\u064f\u0648\u0627\u06df \u0671\u0644\u0652\u0628\u064e\u064a\u0652\u0639\u064e \u06da \u0630\u064e\u0670\u0644\u0650\u0643\u064f\u0645\u0652 \u062e\u064e\u064a\u0652\u0631\u064c\u06ed \u0644\u0651\u064e\u0643\u064f\u0645\u0652 \u0625\u0650\u0646 \u0643\u064f\u0646\u062a\u064f\u0645\u0652 \u062a\u064e\u0639\u0652\u0644\u064e\u0645\u064f\u0648\u0646\u064e \u06dd"
                10 -> "\u0641\u064e\u0625\u0650\u0630\u064e\u0627 \u0642\u064f\u0636\u0650\u064a\u064e\u062a\u0650 \u0671\u0644\u0635\u0651\u064e\u0644\u064e\u0648\u0670\u0629\u064f \u0641\u064e\u0671\u0646\u062a\u064e\u0634\u0650\u0631\u064f\u0648\u0627\u06df \u0641\u0650\u0649 \u0671\u0644\u0652\u0623\u064e\u0631\u0652\u0636\u0650 \u0648\u064e\u0671\u0628\u0652\u062a\u064e\u063a\u064f\u0648\u0627\u06df \u0645\u0650\u0646 \u0641\u064e\u0636\u0652\u0644\u0650 \u0671\u0644\u0644\u0651\u064e\u0647\u0650 \u0648\u064e\u0671\u0630\u0652\u0643\u064f\u0631\u064f\u0648\u0627\u06df \u0671\u0644\u0644\u0651\u064e\u0647\u064e \u0643\u064e\u062b\u0650\u064a\u0631\u064b\u06ed\u0627 \u0644\u0651\u064e\u0639\u064e\u0644\u0651\u064e\u0643\u064f\u0645\u0652 \u062a\u064f\u0641\u0652\u0644\u0650\u062d\u064f\u0648\u0646\u064e \u06dd"
                11 -> "\u0648\u064e\u0625\u0650\u0630\u064e\u0627 \u0631\u064e\u0623\u064e\u0648\u0652\u0627\u06df \u062a\u0650\u062c\u064e\u0670\u0631\u064e\u0629\u064b \u0623\u064e\u0648\u0652 \u0644\u064e\u0647\u0652\u0648\u064b\u0627 \u0671\u0646\u0641\u064e\u0636\u0651\u064f\u0648\u0653\u0627\u06df \u0625\u0650\u0644\u064e\u064a\u0652\u0647\u064e\u0627 \u0648\u064e\u062a\u064e\u0631\u064e\u0643\u064f\u0648\u0643\u064e \u0642\u064e\u0627\u0653\u0626\u0650\u0645\u064b\u06ed\u0627 \u06da \u0642\u064f\u0644\u0652 \u0645\u064e\u0627 \u0639\u0650\u0646\u062f\u064e \u0671\u0644\u0644\u0651\u064e\u0647\u0650 \u062e\u064e\u064a\u0652\u0631\u064c\u06ed \u0645\u0651\u0650\u0646\u064e \u0671\u0644\u0644\u0651\u064e\u0647\u0652\u0648\u0650 \u0648\u064e\u0645\u0650\u0646\u064e \u0671\u0644\u062a\u0651\u0650\u062c\u064e\u0670\u0631\u064e\u0629\u0650 \u06da \u0648\u064e\u0671\u0644\u0644\u0651\u064e\u0647\u064f \u062e\u064e\u064a\u0652\u0631\u064f \u0671\u0644\u0631\u0651\u064e\u0670\u0632\u0650\u0642\u0650\u064a\u0646\u064e \u06dd"
                else -> "\u064a\u064e\u0670\u0653\u0623\u064e\u064a\u0651\u064f\u0647\u064e\u0627 \u0671\u0644\u0651\u064e\u0630\u0650\u064a\u0646\u064e \u0621\u064e\u0627\u0645\u064e\u0646\u064f\u0648\u0653\u0627\u06df \u0625\u0650\u0630\u064e\u0627 \u0646\u064f\u0648\u062f\u0650\u0649\u064e \u0644\u0650\u0644\u0635\u0651\u064e\u0644\u064e\u0648\u0670\u0629\u0650 \u0645\u0650\u0646 \u064a\u064e\u0648\u0652\u0645\u0650 \u0671\u0644\u0652\u062c\u064f\u0645\u064f\u0639\u064e\u0629\u0650 \u0641\u064e\u0671\u0633\u0652\u0639\u064e\u0648\u0652\u0627\u06df \u0625\u0650\u0644\u064e\u0649\u0670 \u0630\u0650\u0643\u0652\u0631\u0650 \u0671\u0644\u0644\u0651\u064e\u0647\u0650 \u0648\u064e\u0630\u064e\u0631\u064f\u0648\u0627\u06df \u0671\u0644\u0652\u0628\u064e\u064a\u0652\u0639\u064e \u06dd"
            }
            // Only ayahs 1–3 have their own strings; ayah 4 and everything after it return the
            // else string.
            67 -> when(ayahNumber) {
                1 -> "\u062a\u064e\u0628\u064e\u0670\u0631\u064e\u0643\u064e \u0671\u0644\u064e\u0651\u0630\u0650\u0649 \u0628\u0650\u064a\u064e\u062f\u0650\u0647\u0650 \u0671\u0644\u0652\u0645\u064f\u0644\u0652\u0643\u064f \u0648\u064e\u0647\u064f\u0648\u064e \u0639\u064e\u0644\u064e\u0649\u0670 \u0643\u064f\u0644\u0650\u0651 \u0634\u064e\u0649\u0652\u0621\u064d \u0642\u064e\u062f\u0650\u064a\u0631\u064c \u06dd"
                2 -> "\u0671\u0644\u064e\u0651\u0630\u0650\u0649 \u062e\u064e\u0644\u064e\u0642\u064e \u0671\u0644\u0652\u0645\u064e\u0648\u0652\u062a\u064e \u0648\u064e\u0671\u0644\u0652\u062d\u064e\u064a\u064e\u0648\u0670\u0629\u064e \u0644\u0650\u064a\u064e\u0628\u0652\u0644\u064f\u0648\u064e\u0643\u064f\u0645\u0652 \u0623\u064e\u064a\u064f\u0651\u0643\u064f\u0645\u0652 \u0623\u064e\u062d\u0652\u0633\u064e\u0646\u064f \u0639\u064e\u0645\u064e\u0644\u064b\u0627 \u06dd"
                3 -> "\u0671\u0644\u064e\u0651\u0630\u0650\u0649 \u062e\u064e\u0644\u064e\u0642\u064e \u0633\u064e\u0628\u0652\u0639\u064e \u0633\u064e\u0645\u064e\u0670\u0648\u064e\u0670\u062a\u064d \u0637\u0650\u0628\u064e\u0627\u0642\u064b\u0627 \u06dd"
                else -> "\u0642\u064f\u0644\u0652 \u0647\u064f\u0648\u064e \u0671\u0644\u0631\u064e\u0651\u062d\u0652\u0645\u064e\u0670\u0646\u064f \u0621\u064e\u0627\u0645\u064e\u0646\u064e\u0651\u0627 \u0628\u0650\u0647\u0650\u06e6 \u0648\u064e\u0639\u064e\u0644\u064e\u064a\u0652\u0647\u0650 \u062a\u064e\u0648\u064e\u0643\u064e\u0651\u0644\u0652\u0646\u064e\u0627 \u06dd"
            }
            // Ayahs 1–4 are explicit; ayah 5 and any other number come from the else string.
            97 -> when(ayahNumber) {
                1 -> "\u0625\u0650\u0646\u064e\u0651\u0622 \u0623\u064e\u0646\u0632\u064e\u0644\u0652\u0646\u064e\u0670\u0647\u064f \u0641\u0650\u0649 \u0644\u064e\u064a\u0652\u0644\u064e\u0629\u0650 \u0671\u0644\u0652\u0642\u064e\u062f\u0652\u0631\u0650 \u06dd"
                2 -> "\u0648\u064e\u0645\u064e\u0622 \u0623\u064e\u062f\u0652\u0631\u064e\u0649\u0670\u0643\u064e \u0645\u064e\u0627 \u0644\u064e\u064a\u0652\u0644\u064e\u0629\u064f \u0671\u0644\u0652\u0642\u064e\u062f\u0652\u0631\u0650 \u06dd"
                3 -> "\u0644\u064e\u064a\u0652\u0644\u064e\u0629\u064f \u0671\u0644\u0652\u0642\u064e\u062f\u0652\u0631\u0650 \u062e\u064e\u064a\u0652\u0631\u064c \u0645\u0650\u0651\u0646\u0652 \u0623\u064e\u0644\u0652\u0641\u0650 \u0634\u064e\u0647\u0652\u0631\u064d \u06dd"
                4 -> "\u062a\u064e\u0646\u064e\u0632\u064e\u0651\u0644\u064f \u0671\u0644\u0652\u0645\u064e\u0644\u064e\u0670\u0653\u0626\u0650\u0643\u064e\u0629\u064f \u0648\u064e\u0671\u0644\u0631\u064f\u0651\u0648\u062d\u064f \u0641\u0650\u064a\u0647\u064e\u0627 \u0628\u0650\u0625\u0650\u0630\u0652\u0646\u0650 \u0631\u064e\u0628\u0650\u0651\u0647\u0650\u0645 \u0645\u0650\u0651\u0646 \u0643\u064f\u0644\u0650\u0651 \u0623\u064e\u0645\u0652\u0631\u064d \u06dd"
                else -> "\u0633\u064e\u0644\u064e\u0670\u0645\u064c \u0647\u0650\u0649\u064e \u062d\u064e\u062a\u064e\u0651\u0649\u0670 \u0645\u064e\u0637\u0652\u0644\u064e\u0639\u0650 \u0671\u0644\u0652\u0641\u064e\u062c\u0652\u0631\u0650 \u06dd"
            }
            // Ayahs 1–3 are explicit; the else string is identical to ayah 1's, so out-of-range
            // numbers repeat the first line.
            103 -> when(ayahNumber) {
                1 -> "\u0648\u064e\u0671\u0644\u0652\u0639\u064e\u0635\u0652\u0631\u0650 \u06dd"
                2 -> "\u0625\u0650\u0646\u064e\u0651 \u0671\u0644\u0652\u0625\u0650\u0646\u0633\u064e\u0670\u0646\u064e \u0644\u064e\u0641\u0650\u0649 \u062e\u064f\u0633\u0652\u0631\u064d \u06dd"
                3 -> "\u0625\u0650\u0644\u064e\u0651\u0627 \u0671\u0644\u064e\u0651\u0630\u0650\u064a\u0646\u064e \u0621\u064e\u0627\u0645\u064e\u0646\u064f\u0648\u0627\u06df \u0648\u064e\u0639\u064e\u0645\u0650\u0644\u064f\u0648\u0627\u06df \u0671\u0644\u0635\u064e\u0651\u0670\u0644\u0650\u062d\u064e\u0670\u062a\u0650 \u0648\u064e\u062a\u064e\u0648\u064e\u0627\u0635\u064e\u0648\u0652\u0627\u06df \u0628\u0650\u0671\u0644\u0652\u062d\u064e\u0642\u0650\u0651 \u0648\u064e\u062a\u064e\u0648\u064e\u0627\u0635\u064e\u0648\u0652\u0627\u06df \u0628\u0650\u0671\u0644\u0635\u064e\u0651\u0628\u0652\u0631\u0650 \u06dd"
                else -> "\u0648\u064e\u0671\u0644\u0652\u0639\u064e\u0635\u0652\u0631\u0650 \u06dd"
            }
            // Three explicit ayahs; the else string equals ayah 1's text.
            108 -> when(ayahNumber) {
                1 -> "\u0625\u0650\u0646\u064e\u0651\u0622 \u0623\u064e\u0639\u0652\u0637\u064e\u064a\u0652\u0646\u064e\u0670\u0643\u064e \u0671\u0644\u0652\u0643\u064e\u0648\u0652\u062b\u064e\u0631 \u06dd"
                2 -> "\u0641\u064e\u0635\u064e\u0644\u0650\u0651 \u0644\u0650\u0631\u064e\u0628\u0650\u0651\u0643\u064e \u0648\u064e\u0671\u0646\u0652\u062d\u064e\u0631\u0652 \u06dd"
                3 -> "\u0625\u0650\u0646\u064e\u0651 \u0634\u064e\u0627\u0646\u0650\u0626\u064e\u0643\u064e \u0647\u064f\u0648\u064e \u0671\u0644\u0652\u0623\u064e\u0628\u0652\u062a\u064e\u0631\u064f \u06dd"
                else -> "\u0625\u0650\u0646\u064e\u0651\u0622 \u0623\u064e\u0639\u0652\u0637\u064e\u064a\u0652\u0646\u064e\u0670\u0643\u064e \u0671\u0644\u0652\u0643\u064e\u0648\u0652\u062b\u064e\u0631 \u06dd"
            }
            // Ayahs 1–5 are explicit; ayah 6 and beyond use the else string.
            109 -> when(ayahNumber) {
                1 -> "\u0642\u064f\u0644\u0652 \u064a\u064e\u0670\u0653\u0623\u064e\u064a\u064f\u0651\u0647\u064e\u0627 \u0671\u0644\u0652\u0643\u064e\u0670\u0641\u0650\u0631\u064f\u0648\u0646\u064e \u06dd"
                2 -> "\u0644\u064e\u0622 \u0623\u064e\u0639\u0652\u0628\u064f\u062f\u064f \u0645\u064e\u0627 \u062a\u064e\u0639\u0652\u0628\u064f\u062f\u064f\u0648\u0646\u064e \u06dd"
                3 -> "\u0648\u064e\u0644\u064e\u0622 \u0623\u064e\u0646\u062a\u064f\u0645\u0652 \u0639\u064e\u0670\u0628\u0650\u062f\u064f\u0648\u0646\u064e \u0645\u064e\u0622 \u0623\u064e\u0639\u0652\u0628\u064f\u062f\u064f \u06dd"
                4 -> "\u0648\u064e\u0644\u064e\u0622 \u0623\u064e\u0646\u064e\u0627\u06e0 \u0639\u064e\u0627\u0628\u0650\u062f\u064c \u0645\u064e\u0651\u0627 \u0639\u064e\u0628\u064e\u062f\u062a\u064f\u0651\u0645\u0652 \u06dd"
                5 -> "\u0648\u064e\u0644\u064e\u0622 \u0623\u064e\u0646\u062a\u064f\u0645\u0652 \u0639\u064e\u0670\u0628\u0650\u062f\u064f\u0648\u0646\u064e \u0645\u064e\u0622 \u0623\u064e\u0639\u0652\u0628\u064f\u062f\u064f \u06dd"
                else -> "\u0644\u064e\u0643\u064f\u0645\u0652 \u062f\u0650\u064a\u0646\u064f\u0643\u064f\u0645\u0652 \u0648\u064e\u0644\u0650\u064a\u064e \u062f\u0650\u064a\u0646\u0650 \u06dd"
            }
            // Ayahs 1–3 are explicit. The else string is the leading part of ayah 3's string,
            // ending before its last clause.
            110 -> when(ayahNumber) {
                1 -> "\u0625\u0650\u0630\u064e\u0627 \u062c\u064e\u0622\u0621\u064e \u0646\u064e\u0635\u0652\u0631\u064f \u0671\u0644\u0644\u064e\u0651\u0647\u0650 \u0648\u064e\u0671\u0644\u0652\u0641\u064e\u062a\u0652\u062d\u064f \u06dd"
                2 -> "\u0648\u064e\u0631\u064e\u0623\u064e\u064a\u0652\u062a\u064e \u0671\u0644\u0646\u064e\u0651\u0627\u0633\u064e \u064a\u064e\u062f\u0652\u062e\u064f\u0644\u064f\u0648\u0646\u064e \u0641\u0650\u0649 \u062f\u0650\u064a\u0646\u0650 \u0671\u0644\u0644\u064e\u0651\u0647\u0650 \u0623\u064e\u0641\u0652\u0648\u064e\u0627\u062c\u064b\u0627 \u06dd"
                3 -> "\u0641\u064e\u0633\u064e\u0628\u0650\u0651\u062d\u0652 \u0628\u0650\u062d\u064e\u0645\u0652\u062f\u0650 \u0631\u064e\u0628\u0650\u0651\u0643\u064e \u0648\u064e\u0671\u0633\u0652\u062a\u064e\u063a\u0652\u0641\u0650\u0631\u0652\u0647\u064f \u06da \u0625\u0650\u0646\u064e\u0651\u0647\u064f\u06e5 \u0643\u064e\u0627\u0646\u064e \u062a\u064e\u0648\u064e\u0651\u0627\u0628\u064b\u06e2\u0627 \u06dd"
                else -> "\u0641\u064e\u0633\u064e\u0628\u0650\u0651\u062d\u0652 \u0628\u0650\u062d\u064e\u0645\u0652\u062f\u0650 \u0631\u064e\u0628\u0650\u0651\u0643\u064e \u0648\u064e\u0671\u0633\u0652\u062a\u064e\u063a\u0652\u0641\u0650\u0631\u0652\u0647\u064f \u06dd"
            }
            // Four explicit ayahs; the else string repeats ayah 1's.
            112 -> when(ayahNumber) {
                1 -> "\u0642\u064f\u0644\u0652 \u0647\u064f\u0648\u064e \u0671\u0644\u0644\u064e\u0651\u0647\u064f \u0623\u064e\u062d\u064e\u062f\u064c \u06dd"
                2 -> "\u0671\u0644\u0644\u064e\u0651\u0647\u064f \u0671\u0644\u0635\u064e\u0651\u0645\u064e\u062f\u064f \u06dd"
                3 -> "\u0644\u064e\u0645\u0652 \u064a\u064e\u0644\u0650\u062f\u0652 \u0648\u064e\u0644\u064e\u0645\u0652 \u064a\u064f\u0648\u0644\u064e\u062f\u0652 \u06dd"
                4 -> "\u0648\u064e\u0644\u064e\u0645\u0652 \u064a\u064e\u0643\u064f\u0646 \u0644\u064e\u0651\u0647\u064f\u06e5 \u0643\u064f\u0641\u064f\u0648\u064b\u0627 \u0623\u064e\u062d\u064e\u062f\u064c \u06dd"
                else -> "\u0642\u064f\u0644\u0652 \u0647\u064f\u0648\u064e \u0671\u0644\u0644\u064e\u0651\u0647\u064f \u0623\u064e\u062d\u064e\u062f\u064c \u06dd"
            }
            // Five explicit ayahs; the else string repeats ayah 1's.
            113 -> when(ayahNumber) {
                1 -> "\u0642\u064f\u0644\u0652 \u0623\u064e\u0639\u064f\u0648\u0630\u064f \u0628\u0650\u0631\u064e\u0628\u0650\u0651 \u0671\u0644\u0652\u0641\u064e\u0644\u064e\u0642\u0650 \u06dd"
                2 -> "\u0645\u0650\u0646 \u0634\u064e\u0631\u0650\u0651 \u0645\u064e\u0627 \u062e\u064e\u0644\u064e\u0642\u064e \u06dd"
                3 -> "\u0648\u064e\u0645\u0650\u0646 \u0634\u064e\u0631\u0650\u0651 \u063a\u064e\u0627\u0633\u0650\u0642\u064d \u0625\u0650\u0630\u064e\u0627 \u0648\u064e\u0642\u064e\u0628\u064e \u06dd"
                4 -> "\u0648\u064e\u0645\u0650\u0646 \u0634\u064e\u0631\u0650\u0651 \u0671\u0644\u0646\u064e\u0651\u0641\u064e\u0651\u0670\u062b\u064e\u0670\u062a\u0650 \u0641\u0650\u0649 \u0671\u0644\u0652\u0639\u064f\u0642\u064e\u062f\u0650 \u06dd"
                5 -> "\u0648\u064e\u0645\u0650\u0646 \u0634\u064e\u0631\u0650\u0651 \u062d\u064e\u0627\u0633\u0650\u062f\u064d \u0625\u0650\u0630\u064e\u0627 \u062d\u064e\u0633\u064e\u062f\u064e \u06dd"
                else -> "\u0642\u064f\u0644\u0652 \u0623\u064e\u0639\u064f\u0648\u0630\u064f \u0628\u0650\u0631\u064e\u0628\u0650\u0651 \u0671\u0644\u0652\u0641\u064e\u0644\u064e\u0642\u0650 \u06dd"
            }
            // Six explicit ayahs; the else string repeats ayah 1's.
            114 -> when(ayahNumber) {
                1 -> "\u0642\u064f\u0644\u0652 \u0623\u064e\u0639\u064f\u0648\u0630\u064f \u0628\u0650\u0631\u064e\u0628\u0650\u0651 \u0671\u0644\u0646\u064e\u0651\u0627\u0633\u0650 \u06dd"
                2 -> "\u0645\u064e\u0644\u0650\u0643\u0650 \u0671\u0644\u0646\u064e\u0651\u0627\u0633\u0650 \u06dd"
                3 -> "\u0625\u0650\u0644\u064e\u0670\u0647\u0650 \u0671\u0644\u0646\u064e\u0651\u0627\u0633\u0650 \u06dd"
                4 -> "\u0645\u0650\u0646 \u0634\u064e\u0631\u0650\u0651 \u0671\u0644\u0652\u0648\u064e\u0633\u0652\u0648\u064e\u0627\u0633\u0650 \u0671\u0644\u0652\u062e\u064e\u0646\u064e\u0651\u0627\u0633\u0650 \u06dd"
                5 -> "\u0671\u0644\u064e\u0651\u0630\u0650\u0649 \u064a\u064f\u0648\u064e\u0633\u0652\u0648\u0650\u0633\u064f \u0641\u0650\u0649 \u0635\u064f\u062f\u064f\u0648\u0631\u0650 \u0671\u0644\u0646\u064e\u0651\u0627\u0633\u0650 \u06dd"
                6 -> "\u0645\u0650\u0646\u064e \u0671\u0644\u0652\u062c\u0650\u0646\u064e\u0651\u0629\u0650 \u0648\u064e\u0671\u0644\u0646\u064e\u0651\u0627\u0633\u0650 \u06dd"
                else -> "\u0642\u064f\u0644\u0652 \u0623\u064e\u0639\u064f\u0648\u0630\u064f \u0628\u0650\u0631\u064e\u0628\u0650\u0651 \u0671\u0644\u0646\u064e\u0651\u0627\u0633\u0650 \u06dd"
            }
            else -> {
                // Seven generic lines used for every surah id without a branch above. The list is
                // rebuilt on each call, and its size (7) is the modulus in the index below.
                val generic = listOf(
                    "\u0625\u0650\u0646\u064e\u0651 \u0671\u0644\u0644\u064e\u0651\u0647\u064e \u063a\u064e\u0641\u064f\u0648\u0631\u064c \u0631\u064e\u0651\u062d\u0650\u064a\u0645\u064c",
                    "\u0648\u064e\u0671\u0644\u0644\u064e\u0651\u0647\u064f \u0639\u064e\u0644\u0650\u064a\u0645\u064c \u062d\u064e\u0643\u0650\u064a\u0645\u064c",
                    "\u0625\u0650\u0646\u064e\u0651 \u0671\u0644\u0644\u064e\u0651\u0647\u064e \u0645\u064e\u0639\u064e \u0671\u0644\u0635\u064e\u0651\u0670\u0628\u0650\u0631\u0650\u064a\u0646\u064e",
                    "\u0631\u064e\u0628\u064e\u0651\u0646\u064e\u0622 \u0621\u064e\u0627\u062a\u0650\u0646\u064e\u0627 \u0641\u0650\u0649 \u0671\u0644\u062f\u064f\u0651\u0646\u0652\u064a\u064e\u0627 \u062d\u064e\u0633\u064e\u0646\u064e\u0629\u064b \u0648\u064e\u0641\u0650\u0649 \u0671\u0644\u0652\u0640\u064e\u0654\u0627\u062e\u0650\u0631\u064e\u0629\u0650 \u062d\u064e\u0633\u064e\u0646\u064e\u0629\u064b",
                    "\u0625\u0650\u0646\u064e\u0651 \u0645\u064e\u0639\u064e \u0671\u0644\u0652\u0639\u064f\u0633\u0652\u0631\u0650 \u064a\u064f\u0633\u0652\u0631\u064b\u0627",
                    "\u0648\u064e\u0647\u064f\u0648\u064e \u0671\u0644\u0652\u0639\u064e\u0632\u0650\u064a\u0632\u064f \u0671\u0644\u0652\u062d\u064e\u0643\u0650\u064a\u0645\u064f",
                    "\u0625\u0650\u0646\u064e\u0651 \u0671\u0644\u0644\u064e\u0651\u0647\u064e \u0639\u064e\u0644\u064e\u0649\u0670 \u0643\u064f\u0644\u0650\u0651 \u0634\u064e\u0649\u0652\u0621\u064d \u0642\u064e\u062f\u0650\u064a\u0631\u064c"
                )
                // The index is (surahId + ayahNumber) % 7. Surah 5, ayah 3 gives 8 % 7 = 1, the
                // second line; surah 2, ayah 12 gives 14 % 7 = 0, the first. Consecutive ayahs
                // cycle through all seven lines in order. Kotlin's % keeps the dividend's sign, so
                // this relies on the sum being non-negative; the positive ids and ayah numbers
                // coming from getAyahsForSurah satisfy that. The chosen line then gets a separator
                // character and the ayah number appended.
                val index = (surahId + ayahNumber) % generic.size
                "${generic[index]} \u06dd $ayahNumber"
            }
        }
    }

    /**
     * Chooses placeholder translation text by surah name. Named surahs get a fixed string for each
     * listed ayah plus an else string. Any other name gets a label built from the name and ayah
     * number, joined to one of seven generic lines.
     */
    private fun getTurkishSampleVerse(surahName: String, ayahNumber: Int): String {
        // Matching is exact and case-sensitive on the whole string, so only a name spelled exactly
        // like a case label, accents included, reaches its branch.
        return when (surahName) {
            "Fatiha" -> when(ayahNumber) {
                // Ayahs 2–7 are explicit; ayah 1 comes from the else string.
                2 -> "Hamd, \u00e2lemlerin Rabbi olan Allah'a mahsustur."
                3 -> "O, Rahm\u00e2n'd\u0131r, Rah\u00eem'dir."
                4 -> "Din g\u00fcn\u00fcn\u00fcn sahibidir."
                5 -> "(Rabbimiz!) Yaln\u0131z sana kulluk eder ve yaln\u0131z senden yard\u0131m dileriz."
                6 -> "Bizi dosdo\u011fru yola ilet;"
                7 -> "Nimet verdi\u011fin kimselerin yoluna; gazaba u\u011fram\u0131\u015flar\u0131n ve sapm\u0131\u015flar\u0131n yoluna de\u011fil!"
                else -> "Rahm\u00e2n ve Rah\u00eem olan Allah'\u0131n ad\u0131yla."
            }
            "Cuma" -> when(ayahNumber) {
                // Ayahs 1–8, 10 and 11 are explicit. Ayah 9 has no case and returns the else
                // string, as do all numbers outside that set.
                1 -> "G\u00f6klerde olanlar ve yerde bulunanlar, h\u00fck\u00fcmran, \u00e7ok kutsal, g\u00fc\u00e7l\u00fc ve Hakim olan Allah'\u0131 tesbih ederler."
                2 -> "Kitaps\u0131z (okuma-yazma bilmeyen) kimseler aras\u0131ndan, kendilerine ayetlerini okuyan, onlar\u0131 ar\u0131tan, onlara Kitab\u0131 ve hikmeti \u00f6\u011freten bir Peygamber g\u00f6nderen O'dur. Onlar, daha \u00f6nce, \u015f\u00fcphesiz apa\u00e7\u0131k bir sap\u0131kl\u0131k i\u00e7inde idiler."
                3 -> "Onlardan ba\u015fkalar\u0131na da -ki hen\u00fcz onlara kat\u0131lmam\u0131\u015flard\u0131r- Kitap ve hikmeti \u00f6\u011fretmek \u00fczere, Peygamberi g\u00f6nderen Allah't\u0131r. O, g\u00fc\u00e7l\u00fcd\u00fcr, Hakim'dir."
                4 -> "Bu, Allah'\u0131n diledi\u011fine verdi\u011fi l\u00fctf\u00fcd\u00fcr. Allah, b\u00fcy\u00fck l\u00fctuf sahibidir."
                5 -> "Kendilerine Tevrat \u00f6\u011fretildi\u011fi halde, onun gere\u011fini yapmayanlar\u0131n durumu, s\u0131rt\u0131na kitap y\u00fcklenmi\u015f merkebin durumu gibidir. Allah'\u0131n ayetlerini yalanlayan kimselerin durumu ne k\u00f6t\u00fcd\u00fcr! Allah zalimleri do\u011fru yola eri\u015ftirmez."
                6 -> "De ki: \"Ey Yahudiler! B\u00fct\u00fcn insanlar bir yana, yaln\u0131z kendinizin Allah'\u0131n dostlar\u0131 oldu\u011funuzu iddia ediyorsan\u0131z ve bunda samimi iseniz, \u00f6l\u00fcm\u00fc dilesenize!\""
                7 -> "Yapt\u0131klar\u0131ndan \u00f6t\u00fcr\u00fc, \u00f6l\u00fcm\u00fc asla dileyemezler. Allah, zalimleri bilendir."
                8 -> "De ki: \"Do\u011frusu kendisinden ka\u00e7t\u0131\u011f\u0131n\u0131z \u00f6l\u00fcm mutlaka kar\u015f\u0131n\u0131za \u00e7\u0131kacakt\u0131r; sonra; g\u00f6r\u00fcleni de g\u00f6r\u00fclmeyeni de bilen Allah'a d\u00f6nd\u00fcr\u00fcleceksiniz, O size i\u015flediklerinizi haber verecektir.\""
                10 -> "Namaz bitince yery\u00fcz\u00fcne yay\u0131l\u0131n; Allah'\u0131n l\u00fctfundan r\u0131z\u0131k isteyin; Allah'\u0131 \u00e7ok an\u0131n ki saadete eri\u015fesiniz."
                11 -> "Onlar bir kazan\u00e7 veya bir e\u011flence g\u00f6rd\u00fcklerinde, seni ayakta b\u0131rakarak oraya y\u00f6neldiler. De ki: \"Allah kat\u0131nda olan, e\u011flenceden de kazan\u00e7tan da hay\u0131rl\u0131d\u0131r. Allah, r\u0131z\u0131k verenlerin en iyisidir.\""
                else -> "Ey inananlar! Cuma g\u00fcn\u00fc namaz i\u00e7in ezan okundu\u011fu zaman Allah'\u0131 anmaya ko\u015fun; al\u0131m sat\u0131m\u0131 b\u0131rak\u0131n; bilseniz, bu sizin i\u00e7in daha iyidir."
            }
            "Kadir" -> when(ayahNumber) {
                // Ayahs 1–5 are explicit; the separate else string serves 0, negative numbers and
                // numbers above 5.
                1 -> "\u015e\u00fcphesiz biz onu (Kur'an'\u0131) Kadir gecesinde indirdik."
                2 -> "Kadir gecesinin ne oldu\u011funu sen ne bileceksin!"
                3 -> "Kadir gecesi bin aydan daha hay\u0131rl\u0131d\u0131r."
                4 -> "Melekler ve Ruh (Cebrail) o gecede Rablerinin izniyle her t\u00fcrl\u00fc i\u015f i\u00e7in inerler."
                5 -> "O gece, tan yeri a\u011farana kadar bir esenliktir."
                else -> "O gece tan yeri a\u011farana kadar esenliktir."
            }
            "Nasr" -> when(ayahNumber) {
                // Ayahs 1–3 are explicit; the else string is a shorter text than ayah 3's.
                1 -> "Allah'\u0131n yard\u0131m\u0131 ve zafer geldi\u011fi zaman,"
                2 -> "Ve insanlar\u0131n dalga dalga Allah'\u0131n dinine girdiklerini g\u00f6rd\u00fc\u011f\u00fcnde,"
                3 -> "Rabbini hamd ile tesbih et ve O'ndan ba\u011f\u0131\u015flanma dile. \u00c7\u00fcnk\u00fc O, t\u00f6vbeleri \u00e7ok kabul edendir."
                else -> "Rabbini hamd ile tesbih et ve O'ndan ba\u011f\u0131\u015flanma dile."
            }
            "\u0130hlas" -> when(ayahNumber) {
                // Four explicit ayahs; the else string equals ayah 1's.
                1 -> "De ki: O Allah tektir."
                2 -> "Allah Samed'dir (her \u015fey O'na muhta\u00e7t\u0131r)."
                3 -> "O, do\u011furmam\u0131\u015f ve do\u011furulmam\u0131\u015ft\u0131r."
                4 -> "Hi\u00e7bir \u015fey O'na denk de\u011fildir."
                else -> "De ki: O Allah tektir."
            }
            "Y\u00e2s\u00een" -> when(ayahNumber) {
                // Ayahs 1–7 are explicit; ayah 8 and beyond all return the else string.
                1 -> "Y\u00e2s\u00een."
                2 -> "Hikmet dolu Kur'an'a andolsun ki,"
                3 -> "\u015e\u00fcphesiz sen g\u00f6nderilen el\u00e7ilerdendir."
                4 -> "Dosdo\u011fru bir yol \u00fczerindesin."
                5 -> "Bu Kur'an, \u00fcst\u00fcn ve \u00e7ok merhametli Allah taraf\u0131ndan indirilmi\u015ftir."
                6 -> "Atalar\u0131 uyar\u0131lmam\u0131\u015f, bu y\u00fczden gafil kalm\u0131\u015f bir toplumu uyarman i\u00e7in."
                7 -> "Andolsun ki onlar\u0131n \u00e7o\u011fu \u00fczerine o s\u00f6z hak olmu\u015ftur, art\u0131k onlar inanmazlar."
                else -> "O'nun emri, bir \u015feyi diledi\u011fi zaman ona sadece 'Ol!' demekten ibarettir; o da hemen olu\u015fverir."
            }
            "K\u00e2fir\u00fbn" -> when(ayahNumber) {
                // Ayahs 1–5 are explicit; ayah 6 comes from the else string.
                1 -> "De ki: Ey ink\u00e2rc\u0131lar!"
                2 -> "Sizin tapt\u0131klar\u0131n\u0131za ben tapmam."
                3 -> "Siz de benim tapt\u0131\u011f\u0131ma tapm\u0131yorsunuz."
                4 -> "Ben sizin tapt\u0131klar\u0131n\u0131za kulluk edecek de\u011filim."
                5 -> "Siz de benim tapt\u0131\u011f\u0131ma kulluk edecek de\u011filsiniz."
                else -> "Sizin dininiz size, benim dinim banad\u0131r."
            }
            "Felak" -> when(ayahNumber) {
                // Ayahs 1–5 are explicit; the else string differs from ayah 1's wording.
                1 -> "De ki: Yaratt\u0131\u011f\u0131 \u015feylerin \u015ferrinden sabahs\u0131n Rabbine s\u0131\u011f\u0131n\u0131r\u0131m;"
                2 -> "Yaratt\u0131\u011f\u0131 \u015feylerin \u015ferrinden,"
                3 -> "Karanl\u0131\u011f\u0131 \u00e7\u00f6kt\u00fc\u011f\u00fc zaman gecenin \u015ferrinden,"
                4 -> "D\u00fc\u011f\u00fcmlere \u00fcfleyenlerin \u015ferrinden,"
                5 -> "Ve hased etti\u011fi zaman haset\u00e7inin \u015ferrinden!"
                else -> "De ki: Sabahs\u0131n Rabbine s\u0131\u011f\u0131n\u0131r\u0131m."
            }
            "N\u00e2s" -> when(ayahNumber) {
                // Ayahs 1–6 are explicit; anything else returns the else string.
                1 -> "De ki: \u0130nsanlar\u0131n Rabbine s\u0131\u011f\u0131n\u0131r\u0131m,"
                2 -> "\u0130nsanlar\u0131n h\u00fck\u00fcmdar\u0131na,"
                3 -> "\u0130nsanlar\u0131n ilah\u0131na;"
                4 -> "Sinsi vesvesecinin \u015ferrinden,"
                5 -> "Ki o, insanlar\u0131n g\u00f6\u011f\u00fcslerine vesvese verir,"
                6 -> "Gerek cinlerden gerek insanlardan!"
                else -> "De ki: \u0130nsanlar\u0131n Rabbine s\u0131\u011f\u0131n\u0131r\u0131m."
            }
            "Kevser" -> when(ayahNumber) {
                // Only ayahs 2 and 3 are listed; ayah 1 comes from the else string. The
                // transliteration helper, by contrast, lists ayah 1 explicitly.
                2 -> "\u00d6yleyse Rabbin i\u00e7in namaz k\u0131l ve kurban kes."
                3 -> "As\u0131l soyu kesik olan, sana kin besleyendir."
                else -> "\u015e\u00fcphesiz biz sana Kevser'i verdik."
            }
            "Asr" -> when(ayahNumber) {
                // Ayahs 1–3 are explicit; the else string is a separate, shorter text.
                1 -> "Asra andolsun ki,"
                2 -> "\u0130nsan ger\u00e7ekten ziyan i\u00e7indedir."
                3 -> "Ancak iman edip salih ameller i\u015fleyenler, birbirlerine hakk\u0131 ve sabr\u0131 tavsiye edenler m\u00fcstesnad\u0131r."
                else -> "Birbirlerine hakk\u0131 ve sabr\u0131 tavsiye edenler."
            }
            "M\u00fclk" -> when(ayahNumber) {
                // Ayahs 1–3 are explicit; ayah 4 onward returns the else string.
                1 -> "M\u00fclk ve h\u00fck\u00fcmranl\u0131k elinde olan Allah y\u00fcceler y\u00fccesidir; O her \u015feye kadirdir."
                2 -> "O ki hanginizin daha g\u00fczel amel i\u015fleyece\u011fini s\u0131namak i\u00e7in \u00f6l\u00fcm\u00fc ve hayat\u0131 yaratt\u0131."
                3 -> "O ki yedi kat g\u00f6\u011f\u00fc birbiriyle ahenk i\u00e7inde yaratt\u0131."
                else -> "De ki: O Rahm\u00e2n'd\u0131r, O'na iman ettik ve O'na tevekk\u00fcl ettik."
            }
            else -> {
                // Seven generic lines, rebuilt per call. Example of the index below: with a name
                // whose hashCode is −9 and ayah 3, the sum is −6; floorMod gives 1, whereas −6 % 7
                // would be −6 and fail as a list index. String.hashCode is defined by the Java
                // platform, so a given name and ayah always select the same line. If hashCode +
                // ayahNumber overflows Int it wraps around, and floorMod still yields 0–6.
                val generic = listOf(
                    "\u015e\u00fcphesiz Allah ba\u011f\u0131\u015flayand\u0131r, \u00e7ok merhamet edendir.",
                    "Allah her \u015feyi hakk\u0131yla bilendir, tam h\u00fck\u00fcm ve hikmet sahibidir.",
                    "G\u00f6klerde ve yerde ne varsa hepsi Allah'\u0131 tesbih eder.",
                    "\u015e\u00fcphesiz ki zorlukla beraber bir kolayl\u0131k vard\u0131r.",
                    "Ey Rabbimiz! Bize d\u00fcnyada da iyilik ver, ahirette de iyilik ver ve bizi ate\u015f azab\u0131ndan koru.",
                    "\u015e\u00fcphesiz Allah, sabredenlerle beraberdir.",
                    "O, her \u015feye g\u00fcc\u00fc yetendir."
                )
                // hashCode may be negative, so keep the index non-negative
                val index = Math.floorMod(surahName.hashCode() + ayahNumber, generic.size)
                "$surahName Suresi, ${ayahNumber}. Ayet meali: ${generic[index]}"
            }
        }
    }

    /**
     * Same structure and name keys as the translation helper, returning Latin-script reading text
     * instead. Unmatched names fall back to seven generic lines, with the ayah number appended in
     * a label.
     */
    private fun getTransliterationSampleVerse(surahName: String, ayahNumber: Int): String {
        // Exact, case-sensitive match on nameTurkish, the same rule as the translation helper, so
        // both helpers take their named branches for the same surahs.
        return when (surahName) {
            "Fatiha" -> when(ayahNumber) {
                // Ayahs 2–7 are explicit; ayah 1 comes from the else string.
                2 -> "Elhamd\u00fc lill\u00e2hi rabbil '\u00e2lem\u00een"
                3 -> "Errahm\u00e2nirrah\u00eem"
                4 -> "M\u00e2liki yevmidd\u00een"
                5 -> "\u0130yy\u00e2ke na'b\u00fcd\u00fc ve iyy\u00e2ke neste'\u00een"
                6 -> "\u0130hdinas-sir\u00e2tal m\u00fcstak\u00eem"
                7 -> "Sir\u00e2tallez\u00eene en'amte 'aleyhim \u0121ayril ma\u0121d\u00fbbi 'aleyhim ve lad-d\u00e2ll\u00een"
                else -> "Bismill\u00e2hirrahm\u00e2nirrrah\u00eem"
            }
            "Cuma" -> when(ayahNumber) {
                // Ayahs 1–8, 10 and 11 are explicit. Ayah 9 falls to the else string, matching the
                // translation helper's gap.
                1 -> "Yusabbihu lillaahi maa fis samaawaati wa maa fil ardil Malikil Quddoosil 'Azeezil Hakeem"
                2 -> "Huwal lazee ba'asa fil ummiyyeena Rasoolam min hum yatloo 'alaihim aayaatihee wa yuzakkeehim wa yu'allimuhumul Kitaaba wal Hikmata wa in kaano min qablu lafee dalaalim mubeen"
                3 -> "Wa aakhareena minhum lammaa yalhaqoo bihim wa huwal 'azeezul hakeem"
                4 -> "Zaalika fadlul laahi yu'teehi many-yashaaa; wallaahu zul fadil 'azeem"
                5 -> "Masalul lazeena hum milut tawraata summa lam yahmiloonhaa kamasalil himaari yah milu asfaaraa; bi'sa masalul qawmil lazeena kaazzaboo bi aayaatil laah; wallaahu laa yahdil qawmazzaalimeen"
                6 -> "Qul yaaa ayyuhal lazeena haadoo in za'amtum annakum awliyaaa'u lilaahi min doonin naasi fatamannawul mawta in kuntum saadiqeen"
                7 -> "Wa laa yatamannaw nahooo abadam bimaa qaddamat aydeehim; wallaahu 'aleemum bix zaalimeen"
                8 -> "Qul innal mawtal lazee tafirroona minhu fa innahoo mulaaqeekum summa turaddoona ilaa 'Aalimil Ghaibi wash shahaadati fa yunabbi'ukum bimaa kuntum ta'maloon"
                10 -> "Fa-izaa qudiyatis Salaatu fantashiroo fil ardi wabtaghoo min fadlil laahi wazkurul laaha kaseeral la'allakum tuflihoon"
                11 -> "Wa izaa ra'aw tijaaratan aw lahwanin faddooo ilaihaa wa tarakooka qaaa'imaa; qul maa 'indal laahi khairum minal lahwi wa minat tijaarah; wallaahu khayrur raaziqeen"
                else -> "Yaaa ayyuhal lazeena aamanoo izaa noodiya lis-Salaati miny yawmil Jumu'ati fas'aw ilaa zikril laahi wa zarul bai'; zaalikum khayrul lakum in kuntum ta'lamoon"
            }
            "Kadir" -> when(ayahNumber) {
                // Ayahs 1–4 are explicit; ayah 5 comes from the else string.
                1 -> "\u0130nn\u00e2 enzeln\u00e2h\u00fc f\u00ee leyletil kadr"
                2 -> "Ve m\u00e2 edr\u00e2ke m\u00e2 leylet\u00fcl kadr"
                3 -> "Leylet\u00fcl kadri hayrum min elfi \u015fehr"
                4 -> "Tenezzel\u00fcl mel\u00e2'iket\u00fc ver r\u00fbhu f\u00eeh\u00e2 bi izni rabbihim min k\u00fclli emr"
                else -> "Sel\u00e2m\u00fcn hiye hatt\u00e2 matla'il fejr"
            }
            "Nasr" -> when(ayahNumber) {
                // Ayahs 1–3 are explicit; the else string is the first part of ayah 3's text.
                1 -> "\u0130z\u00e2 c\u00e2'e nasrull\u00e2hi vel feth"
                2 -> "Ve ra'eyten n\u00e2se yedhul\u00fbne f\u00ee d\u00eenill\u00e2hi efv\u00e2c\u00e2"
                3 -> "Fe sebbih bi hamdi rabbike vestagfirh, inneh\u00fb k\u00e2ne tevv\u00e2b\u00e2"
                else -> "Fe sebbih bi hamdi rabbike vestagfirh"
            }
            "\u0130hlas" -> when(ayahNumber) {
                // Four explicit ayahs; the else string repeats ayah 1's.
                1 -> "Kul h\u00fcvell\u00e2h\u00fc ehad"
                2 -> "All\u00e2h\u00fcs samed"
                3 -> "Lem yelid ve lem y\u00fbled"
                4 -> "Ve lem yek\u00fcl leh\u00fb k\u00fcf\u00fcven ehad"
                else -> "Kul h\u00fcvell\u00e2h\u00fc ehad"
            }
            "Y\u00e2s\u00een" -> when(ayahNumber) {
                // Ayahs 1–7 are explicit; ayah 8 and beyond return the else string.
                1 -> "Y\u00e2-s\u00een"
                2 -> "Vel kur'\u00e2nil hak\u00eem"
                3 -> "\u0130nneke leminel m\u00fcrsel\u00een"
                4 -> "\u2018Al\u00e2 sir\u00e2tim m\u00fcstek\u00eem"
                5 -> "Tenz\u00eelel 'az\u00eezir rah\u00eem"
                6 -> "Li t\u00fcnzira kavmem m\u00e2 \u00fcnzira \u00e2b\u00e2'\u00fch\u00fcm fe h\u00fcm \u0121\u00e2fil\u00fbn"
                7 -> "Lekad hakkal kavl\u00fc \u2018al\u00e2 ekserihim fe h\u00fcm l\u00e2 y\u00fc'min\u00fbn"
                else -> "\u0130nnem\u00e2 emruh\u00fb iz\u00e2 er\u00e2de \u015fey'en ey yek\u00fble leh\u00fb k\u00fcn fe yek\u00fbn"
            }
            "K\u00e2fir\u00fbn" -> when(ayahNumber) {
                // Ayahs 1–5 are explicit; ayah 6 comes from the else string.
                1 -> "Kul y\u00e2 eyy\u00fchel k\u00e2fir\u00fbn"
                2 -> "L\u00e2 a'b\u00fcd\u00fc m\u00e2 ta'b\u00fcd\u00fbn"
                3 -> "Ve l\u00e2 ent\u00fcm '\u00e2bid\u00fbne m\u00e2 a'b\u00fcd"
                4 -> "Ve l\u00e2 ene '\u00e2bid\u00fcm m\u00e2 'abedt\u00fcm"
                5 -> "Ve l\u00e2 ent\u00fcm '\u00e2bid\u00fbne m\u00e2 a'b\u00fcd"
                else -> "Lek\u00fcm d\u00een\u00fck\u00fcm ve liye d\u00een"
            }
            "Felak" -> when(ayahNumber) {
                // Five explicit ayahs; the else string repeats ayah 1's.
                1 -> "Kul e'\u00fbz\u00fc bi rabbil felak"
                2 -> "Min \u015ferri m\u00e2 halak"
                3 -> "Ve min \u015ferri \u0121\u00e2sikin iz\u00e2 vakab"
                4 -> "Ve min \u015ferrin neff\u00e2s\u00e2ti fil 'ukad"
                5 -> "Ve min \u015ferri h\u00e2sidin iz\u00e2 hasad"
                else -> "Kul e'\u00fbz\u00fc bi rabbil felak"
            }
            "N\u00e2s" -> when(ayahNumber) {
                // Six explicit ayahs; the else string repeats ayah 1's.
                1 -> "Kul e'\u00fbz\u00fc bi rabbin n\u00e2s"
                2 -> "Melikin n\u00e2s"
                3 -> "\u0130l\u00e2hin n\u00e2s"
                4 -> "Min \u015ferril vesv\u00e2sil hann\u00e2s"
                5 -> "Ellez\u00ee y\u00fcvesvis\u00fc f\u00ee sud\u00fbrin n\u00e2s"
                6 -> "Minel cinneti ven n\u00e2s"
                else -> "Kul e'\u00fbz\u00fc bi rabbin n\u00e2s"
            }
            "Kevser" -> when(ayahNumber) {
                // All three ayahs are explicit here; the else string, which repeats ayah 1's,
                // serves only out-of-range numbers.
                1 -> "\u0130nn\u00e2 a'tayn\u00e2kel kevser"
                2 -> "Fe salli li rabbike venhar"
                3 -> "\u0130nne \u015f\u00e2ni'eke h\u00fcvel ebter"
                else -> "\u0130nn\u00e2 a'tayn\u00e2kel kevser"
            }
            "Asr" -> when(ayahNumber) {
                // Three explicit ayahs; the else string repeats ayah 1's.
                1 -> "Vel 'asr"
                2 -> "\u0130nnel ins\u00e2ne le f\u00ee husr"
                3 -> "\u0130llellez\u00eene \u00e2men\u00fb ve 'amilus s\u00e2lih\u00e2ti ve tev\u00e2sav bil hakki ve tev\u00e2sav bis sabr"
                else -> "Vel 'asr"
            }
            "M\u00fclk" -> when(ayahNumber) {
                // Ayahs 1–3 are explicit; ayah 4 onward return the else string.
                1 -> "Teb\u00e2rakellez\u00ee bi yedihil m\u00fclk\u00fc ve h\u00fcve \u2018al\u00e2 k\u00fclli \u015fey'in kad\u00eer"
                2 -> "Ellez\u00ee halakal mevte vel hay\u00e2te li yebl\u00fcvek\u00fcm eyy\u00fck\u00fcm ahsen\u00fc \u2018amel\u00e2"
                3 -> "Ellez\u00ee halaka seb\u2018a sem\u00e2v\u00e2tin tib\u00e2k\u00e2"
                else -> "Kul h\u00fcver rahm\u00e2n\u00fc \u00e2menn\u00e2 bih\u00ee ve \u2018aleyhi tevekkeln\u00e2"
            }
            else -> {
                // Seven generic lines, matching the translation list in size. Since the index
                // below uses the same floorMod(hashCode + ayahNumber, 7) formula, an unmatched
                // surah's transliteration and translation always come from the same position in
                // their lists. The result appends the ayah number in a parenthesised label after
                // the chosen line.
                val sampleLatin = listOf(
                    "Bismill\u00e2hirrahm\u00e2nirrrah\u00eem",
                    "\u0130nnall\u00e2he 'al\u00e2 k\u00fclli \u015fey'in kad\u00eer",
                    "Ve k\u00e2le rabb\u00fck\u00fcm\u00fcd'\u00fbn\u00ee estecib lek\u00fcm",
                    "\u0130nne ma'al 'usri yusr\u00e2",
                    "Rabbene '\u00e2tin\u00e2 fid d\u00fcny\u00e2 haseneten ve fil '\u00e2hirati haseneten",
                    "Valla\u00e2hu 'al\u00eem\u00fcn hak\u00eem",
                    "\u0130nnall\u00e2he me'as s\u00e2bir\u00een"
                )
                // hashCode may be negative, so keep the index non-negative
                val text = sampleLatin[Math.floorMod(surahName.hashCode() + ayahNumber, sampleLatin.size)]
                "$text ($ayahNumber. Ayet Latince Okunu\u015fu)"
            }
        }
    }
}

package com.example.util

import java.util.Locale

/**
 * Fuzzy search for surah names, ignoring Turkish special characters,
 * smoothing differences between transliterations (q -> k),
 * and searching aliases (ikhlas -> ihlas).
 */
object FuzzySearch {

    // Core Transliteration & Search Aliases
    // Maps search keys to their common spellings and numbers
    private val ALIASES = mapOf(
        "ihlas" to listOf("ihlas", "ikhlas", "ihlaas", "kulhuvallahu", "112"),
        "felak" to listOf("felak", "falaq", "felek", "kul euzu birabbil felak", "113"),
        "nas" to listOf("nas", "naas", "kul euzu birabbin nas", "114"),
        "yasin" to listOf("yasin", "yaseen", "ya sin", "36"),
        "fatiha" to listOf("fatiha", "fateha", "fatihah", "elham", "1"),
        "bakara" to listOf("bakara", "baqara", "baqarah", "2"),
        "mulk" to listOf("mulk", "moolk", "tebareke", "tabaraka", "67"),
        "kadir" to listOf("kadir", "qadr", "qader", "kadr", "97"),
        "asr" to listOf("asr", "asir", "asser", "vel asr", "103"),
        "kevser" to listOf("kevser", "kawtar", "kawthar", "108"),
        "kafirun" to listOf("kafirun", "kaferoon", "109"),
        "nasr" to listOf("nasr", "110"),
        "tebbet" to listOf("tebbet", "leheb", "111"),
        "fil" to listOf("fil", "feele", "105"),
        "kureys" to listOf("kureys", "quraysh", "106"),
        "maun" to listOf("maun", "107"),
        "ayetel kursi" to listOf("ayetel kursi", "ayete'l kursi", "bakara 255")
    )

    /**
     * Normalizes string for fuzzy matches: lowercases, converts special characters,
     * strips symbols, replaces q -> k, and handles Turkish canonical capitals.
     */
    fun normalize(input: String): String {
        var s = input.trim()
            .replace("İ", "i")
            .replace("I", "i")
            .replace("ı", "i")
            .lowercase(Locale.ROOT)
            
        // Character replacements for special transliterations and Turkish typing
        s = s.replace("â", "a")
            .replace("î", "i")
            .replace("û", "u")
            .replace("ş", "s")
            .replace("ç", "c")
            .replace("ğ", "g")
            .replace("ö", "o")
            .replace("ü", "u")
            .replace("q", "k") // Map q type characters to k for fuzzy accuracy
            
        // Strip symbols and spacing noise
        return s.replace(Regex("[^a-z0-9\\s]"), "").trim()
    }

    /**
     * Evaluates if a query matches any of the valid string targets with super-fuzzy consideration.
     */
    fun matches(query: String, vararg targets: String): Boolean {
        val qNorm = normalize(query)
        // An empty query, or one made only of symbols, matches every target, so a blank search
        // lists everything.
        if (qNorm.isEmpty()) return true

        // Split query words for flexible contains
        val qWords = qNorm.split(Regex("\\s+"))
            .filter { it != "sure" && it != "suresi" } // ignore common words like 'Sure'
        // "Yasin Suresi" becomes "yasin". A query of only "sure" keeps qNorm instead of becoming
        // empty, because an empty string would be contained in every target.
        val cleanQuery = qWords.joinToString(" ").ifEmpty { qNorm }

        targets.forEach { target ->
            val tNorm = normalize(target)
            // This skip is needed because an empty tNorm would pass the containment checks below
            // for any query.
            if (tNorm.isEmpty()) return@forEach

            // 1. Direct contains containment (normalized strings); a number inside a longer query
            // is another number, so "112" does not contain the target "1"
            if (tNorm.contains(cleanQuery) || (cleanQuery.contains(tNorm) && !tNorm.all { it.isDigit() })) return true

            // 2. Individual word contains: any query word matching any target word is enough
            val targetWords = tNorm.split(Regex("\\s+"))
            for (qw in qWords) {
                for (tw in targetWords) {
                    // Substring matching either way means short words match broadly. For example,
                    // "kul" matches "kulhuvallahu". A number word is not matched inside a longer
                    // query word, as in step 1.
                    if (tw.contains(qw) || (qw.contains(tw) && !tw.all { it.isDigit() })) return true
                }
            }

            // 3. Numbers direct match
            // E.g query '1' matching '1. Fatiha'
            if (cleanQuery.all { it.isDigit() } && tNorm.contains(cleanQuery)) {
                return true
            }

            // 4. Alias lookup
            // A number alias must be the whole text: "1" names Fatiha, not "10" or "112".
            fun hasAlias(text: String, alias: String) =
                normalize(alias).let { a -> if (a.all { it.isDigit() }) text == a else text.contains(a) }
            ALIASES.forEach { (key, aliasList) ->
                // If query matches the alias key or its aliases, and target matches the associated values
                val queryMatchesKey = cleanQuery.contains(key) || aliasList.any { hasAlias(cleanQuery, it) }
                // Normalizing each alias turns "ayete'l kursi" into "ayetel kursi". The query
                // "ikhlas" matches target "112. Ihlas" through the key "ihlas".
                val targetMatchesKey = tNorm.contains(key) || aliasList.any { hasAlias(tNorm, it) }
                
                if (queryMatchesKey && targetMatchesKey) {
                    return true
                }
            }
        }
        // Reached only when no non-empty target passed any of the four checks.
        return false
    }
}

/*
 * Pins the behaviour of FuzzySearch.matches, which takes a query and one or more candidate names:
 * transliterated aliases, number queries, the word sure as filler, and empty or symbol-only input.
 */
package com.example.util

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FuzzySearchTest {
    @Test
    fun aliasesAndNumbersReachTheName() {
        // Transliterations match despite the dotted İ and the different spelling.
        assertTrue(FuzzySearch.matches("ikhlas", "İhlas"))
        // A number query matches the name it belongs to and no other, as the 36 case shows.
        assertTrue(FuzzySearch.matches("112", "İhlas"))
        assertTrue(FuzzySearch.matches("baqara", "Bakara"))
        assertFalse(FuzzySearch.matches("ikhlas", "Yâsîn"))
        assertFalse(FuzzySearch.matches("36", "Fatiha"))
    }

    @Test
    fun theWordSureIsIgnoredButNotAlone() {
        assertTrue(FuzzySearch.matches("Yasin Suresi", "Yâsîn"))
        assertTrue(FuzzySearch.matches("sure yasin", "Yâsîn"))
        // Alone, sure is not reduced to an empty query, so it does not match everything.
        assertFalse(FuzzySearch.matches("sure", "Fatiha"))
    }

    @Test
    fun anEmptyOrSymbolQueryMatchesEverything() {
        assertTrue(FuzzySearch.matches("", "Fatiha"))
        assertTrue(FuzzySearch.matches(" ?! ", "Fatiha"))
        // Blank and symbol-only candidates do not let an unrelated query match.
        assertFalse(FuzzySearch.matches("zzz", "Fatiha", "", "!!"))
    }
}

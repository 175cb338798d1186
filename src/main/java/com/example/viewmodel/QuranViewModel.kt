/*
 * Holds the Quran reader's UI state: search text, selected surah and juz, font size, and the
 * night, mushaf and transliteration toggles. Bookmarks and the last read position are mirrored
 * from the repository. Selecting a juz also moves the selected surah to the juz's first surah,
 * while selecting a surah clears the juz, so getCurrentAyahs reads by juz only while a juz is
 * active. The filter methods read the current query on each call instead of exposing a flow, so
 * the UI must call them again after onSearchQueryChanged. Bookmark and last-read writes run in
 * viewModelScope coroutines.
 */
package com.example.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.example.data.local.BookmarkEntity
import com.example.data.local.LastReadEntity
import com.example.data.model.Ayah
import com.example.data.model.Juz
import com.example.data.model.QuranRepository
import com.example.data.model.Surah
import com.example.util.FuzzySearch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class QuranViewModel(private val repository: QuranRepository) : ViewModel() {

    private val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = _searchQuery.asStateFlow()

    /**
     * Opens on surah id 1. If the lookup yields null, getCurrentAyahs returns an empty list until
     * another surah is chosen.
     */
    private val _selectedSurah = MutableStateFlow<Surah?>(repository.getSurahById(1))
    val selectedSurah: StateFlow<Surah?> = _selectedSurah.asStateFlow()

    /**
     * Null means surah mode; a non-null juz makes getCurrentAyahs read ayahs by juz first.
     */
    private val _selectedJuz = MutableStateFlow<Juz?>(null)
    val selectedJuz: StateFlow<Juz?> = _selectedJuz.asStateFlow()

    private val _readerFontSize = MutableStateFlow(22) // Reader text size, adjusted in steps of 2
    val readerFontSize: StateFlow<Int> = _readerFontSize.asStateFlow()

    private val _isNightMode = MutableStateFlow(false) // Light mode is default
    val isNightMode: StateFlow<Boolean> = _isNightMode.asStateFlow()

    private val _isMushafMode = MutableStateFlow(false)
    val isMushafMode: StateFlow<Boolean> = _isMushafMode.asStateFlow()

    private val _showTransliteration = MutableStateFlow(true) // Transliteration shown by default
    val showTransliteration: StateFlow<Boolean> = _showTransliteration.asStateFlow()

    // Observed bookmarks and last read position
    val bookmarks: StateFlow<List<BookmarkEntity>> = repository.bookmarks
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * WhileSubscribed(5000) keeps collecting upstream for five seconds after the last collector
     * leaves, so a brief screen change does not restart it. The null initial value holds until the
     * first emission.
     */
    val lastRead: StateFlow<LastReadEntity?> = repository.lastRead
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * Hands out the repository itself, so callers can use it directly and bypass this model's
     * state.
     */
    fun getRepository(): QuranRepository = repository

    fun onSearchQueryChanged(query: String) {
        _searchQuery.value = query
    }

    fun selectSurah(surahId: Int) {
        val surah = repository.getSurahById(surahId)
        _selectedSurah.value = surah
        // Clearing the juz is needed; otherwise getCurrentAyahs would keep returning the old juz's
        // ayahs and ignore the new surah.
        _selectedJuz.value = null
    }

    fun selectJuz(juzNumber: Int) {
        // An unknown juz number finds nothing and leaves both selections unchanged.
        val juz = repository.getAllJuzs().find { it.juzNumber == juzNumber }
        if (juz != null) {
            _selectedJuz.value = juz
            // Selecting a juz also selects the surah it starts with
            _selectedSurah.value = repository.getSurahById(juz.startSurahId)
        }
    }

    fun toggleTransliteration() {
        _showTransliteration.value = !_showTransliteration.value
    }

    fun getFilteredSurahs(): List<Surah> {
        // Trimmed so that a query of only spaces counts as empty and returns the full list.
        val query = searchQuery.value.trim()
        val allSurahs = repository.getAllSurahs()
        if (query.isEmpty()) return allSurahs
        // A surah is kept if the query matches any listed field. The juz label is passed in two
        // spellings, with and without the ü, so a query using either spelling can be compared
        // against it.
        return allSurahs.filter { surah ->
            FuzzySearch.matches(
                query,
                surah.nameTurkish,
                surah.meaningTurkish,
                surah.id.toString(),
                surah.nameArabic,
                "cüz ${surah.juzNumber}",
                "cuz ${surah.juzNumber}"
            )
        }
    }

    fun getFilteredJuzs(): List<Juz> {
        val query = searchQuery.value.trim()
        val allJuzs = repository.getAllJuzs()
        if (query.isEmpty()) return allJuzs
        // Uses the same matching as for surahs, on both juz label spellings, the bare number, the
        // start surah name and the Arabic name.
        return allJuzs.filter { juz ->
            FuzzySearch.matches(
                query,
                "cüz ${juz.juzNumber}",
                "cuz ${juz.juzNumber}",
                juz.juzNumber.toString(),
                juz.startSurahName,
                juz.nameArabic
            )
        }
    }

    fun getCurrentAyahs(): List<Ayah> {
        val juz = _selectedJuz.value
        if (juz != null) {
            val juzAyahs = repository.getAyahsForJuz(juz.juzNumber)
            // A juz with no ayahs falls through to the selected surah instead of leaving the
            // reader empty. After selectJuz, that surah is the juz's start surah.
            if (juzAyahs.isNotEmpty()) return juzAyahs
        }
        val surah = selectedSurah.value ?: return emptyList()
        return repository.getAyahsForSurah(surah.id)
    }

    fun increaseFontSize() {
        // The size starts at 22 and moves in steps of 2, so it stays even and tops out at 36: at
        // 34 it rises to 36, and at 36 nothing happens.
        if (_readerFontSize.value < 36) {
            _readerFontSize.value += 2
        }
    }

    fun decreaseFontSize() {
        // Lower bound: at 16 it drops to 14, and at 14 it stays, which keeps the size within 14 to
        // 36.
        if (_readerFontSize.value > 14) {
            _readerFontSize.value -= 2
        }
    }

    fun toggleNightMode() {
        _isNightMode.value = !_isNightMode.value
    }

    fun toggleMushafMode() {
        _isMushafMode.value = !_isMushafMode.value
    }

    fun toggleBookmark(surahId: Int, surahName: String, ayahNumber: Int, pageNumber: Int, isBookmarked: Boolean) {
        viewModelScope.launch {
            // The caller passes the current state, and the flag picks the direction. Removal keys
            // only on surah id and ayah number, while the name and page are used only when adding.
            if (isBookmarked) {
                repository.removeBookmark(surahId, ayahNumber)
            } else {
                repository.addBookmark(surahId, surahName, ayahNumber, pageNumber)
            }
        }
    }

    fun saveLastRead(surahId: Int, surahName: String, ayahNumber: Int, pageNumber: Int) {
        viewModelScope.launch {
            // Launched without waiting, so the write may finish after this call returns; lastRead
            // shows it once the repository flow emits.
            repository.saveLastRead(surahId, surahName, ayahNumber, pageNumber)
        }
    }

    class Factory(private val repository: QuranRepository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Builds a QuranViewModel for whatever class is requested and supplies the repository
            // argument its constructor needs.
            return QuranViewModel(repository) as T
        }
    }
}

/*
 * Holds a names screen's state as read-only flows: the search query, the selected name, its dhikr
 * count and whether auto-dhikr runs. Selecting a name collects that name's stored count from the
 * repository. Increments and resets change the count at once and save it in a launched coroutine.
 * Auto-dhikr loops over all names, selecting each in turn, while filtering reads the current query
 * on each call.
 */
package com.example.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider

import com.example.data.model.EsmaulHusnaRepository
import com.example.data.model.NameOfAllah

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class EsmaViewModel(val repository: EsmaulHusnaRepository) : ViewModel() {

    private val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = _searchQuery.asStateFlow()

    private val _selectedName = MutableStateFlow<NameOfAllah?>(null)
    val selectedName: StateFlow<NameOfAllah?> = _selectedName.asStateFlow()

    private val _currentDhikrCount = MutableStateFlow(0)
    val currentDhikrCount: StateFlow<Int> = _currentDhikrCount.asStateFlow()

    private val _isAutoDhikrRunning = MutableStateFlow(false)
    val isAutoDhikrRunning: StateFlow<Boolean> = _isAutoDhikrRunning.asStateFlow()

    /**
     * Each job is cancelled before a new one takes its place.
     */
    private var autoDhikrJob: Job? = null
    private var dhikrCountJob: Job? = null

    fun onSearchQueryChanged(query: String) {
        _searchQuery.value = query
    }

    fun selectName(name: NameOfAllah?) {
        _selectedName.value = name
        // The previous name's collection ends, so its stored count can't overwrite this one's.
        dhikrCountJob?.cancel()
        if (name != null) {
            dhikrCountJob = viewModelScope.launch {
                // Each emission replaces the shown count, and a null entity reads as 0.
                repository.getDhikrCount(name.id).collect { entity ->
                    _currentDhikrCount.value = entity?.count ?: 0
                }
            }
        }
    }

    fun clearSelectedName() {
        stopAutoDhikr()
        _selectedName.value = null
    }

    fun incrementDhikr() {
        val current = _selectedName.value
        if (current != null) {
            // The count shown is raised before the save is launched, so the screen does not wait
            // on the repository.
            val nextCount = _currentDhikrCount.value + 1
            _currentDhikrCount.value = nextCount
            viewModelScope.launch {
                repository.saveDhikrCount(current.id, nextCount)
            }
        } else {
            // With no selected name the count still rises, but nothing is saved.
            _currentDhikrCount.value += 1
        }
    }

    fun toggleAutoDhikr() {
        if (_isAutoDhikrRunning.value) {
            stopAutoDhikr()
        } else {
            startAutoDhikr()
        }
    }

    private fun startAutoDhikr() {
        _isAutoDhikrRunning.value = true
        autoDhikrJob?.cancel()
        // The loop sets the counts itself; the selected name's collection ends, so its stored
        // count can't overwrite the count of the names the loop moves to.
        dhikrCountJob?.cancel()
        autoDhikrJob = viewModelScope.launch {
            val names = repository.getAllNames()
            var currentIndex = 0
            // If we already selected a name, start from it
            if (_selectedName.value != null) {
                // indexOfFirst gives -1 when the selected name is not in the list, and
                // coerceAtLeast(0) turns that into the first name.
                currentIndex = names.indexOfFirst { it.id == _selectedName.value!!.id }.coerceAtLeast(0)
            }

            // The flag is checked on each pass. An empty list never enters the loop, so
            // names[currentIndex] is only read when a name exists.
            while (_isAutoDhikrRunning.value && names.isNotEmpty()) {
                val target = names[currentIndex]
                _selectedName.value = target
                _currentDhikrCount.value = 1
                
                // Keep count in repo for each name visited
                repository.saveDhikrCount(target.id, 1)
                
                delay(2500) // Wait 2.5 seconds before going to next name automatically
                
                // Wraps to the start. With 5 names, index 4 becomes (4 + 1) % 5 = 0.
                currentIndex = (currentIndex + 1) % names.size
            }
        }
    }

    private fun stopAutoDhikr() {
        _isAutoDhikrRunning.value = false
        autoDhikrJob?.cancel()
        autoDhikrJob = null
    }

    fun resetDhikr() {
        // Without a selected name, nothing is reset or saved.
        val current = _selectedName.value ?: return
        _currentDhikrCount.value = 0
        viewModelScope.launch {
            repository.saveDhikrCount(current.id, 0)
        }
    }

    fun getFilteredNames(): List<NameOfAllah> {
        // A blank or whitespace-only query returns the whole list. The id must equal the query
        // exactly, so "7" matches id 7 but not id 17.
        val query = searchQuery.value.lowercase().trim()
        val all = repository.getAllNames()
        if (query.isEmpty()) return all
        
        return all.filter {
            it.turkishName.lowercase().contains(query) ||
            it.meaning.lowercase().contains(query) ||
            it.id.toString() == query ||
            it.arabic.contains(query)
        }
    }

    class Factory(private val repository: EsmaulHusnaRepository) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns this view model for any requested class, so the cast is unchecked.
            return EsmaViewModel(repository) as T
        }
    }
}

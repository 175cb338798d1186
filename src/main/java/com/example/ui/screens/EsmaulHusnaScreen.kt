package com.example.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// STUB: replaced by the real screen
@Composable
fun EsmaulHusnaScreen(names: List<com.example.data.model.NameOfAllah>, searchQuery: String, selectedName: com.example.data.model.NameOfAllah?, currentDhikrCount: Int, isAutoDhikrRunning: Boolean, onSearchQueryChange: (String) -> Unit, onSelectName: (com.example.data.model.NameOfAllah) -> Unit, onClearSelection: () -> Unit, onIncrementDhikr: () -> Unit, onResetDhikr: () -> Unit, onToggleAutoDhikr: () -> Unit) {
    Text("EsmaulHusnaScreen")
}

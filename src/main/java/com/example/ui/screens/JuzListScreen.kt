package com.example.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// STUB: replaced by the real screen
@Composable
fun JuzListScreen(juzs: List<com.example.data.model.Juz>, searchQuery: String, playbackSpeed: Float, onSpeedChange: (Float) -> Unit, onSearchQueryChange: (String) -> Unit, onJuzClick: (Int) -> Unit) {
    Text("JuzListScreen")
}

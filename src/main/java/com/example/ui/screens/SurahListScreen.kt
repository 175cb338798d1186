package com.example.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// STUB: replaced by the real screen
@Composable
fun SurahListScreen(surahs: List<com.example.data.model.Surah>, searchQuery: String, playbackSpeed: Float, onSpeedChange: (Float) -> Unit, onSearchQueryChange: (String) -> Unit, onSurahClick: (Int) -> Unit, onPlaySurah: (Int) -> Unit) {
    Text("SurahListScreen")
}

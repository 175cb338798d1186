package com.example.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// STUB: replaced by the real screen
@Composable
fun AudioHubScreen(selectedSurah: com.example.data.model.Surah?, selectedReciter: com.example.data.model.Reciter, isPlaying: Boolean, playbackSpeed: Float, onReciterSelect: (com.example.data.model.Reciter) -> Unit, onTogglePlayPause: () -> Unit, onPlaySurah: (Int) -> Unit, onSpeedChange: (Float) -> Unit, onPreviousAyah: () -> Unit, onNextAyah: () -> Unit) {
    Text("AudioHubScreen")
}

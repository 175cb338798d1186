package com.example.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// STUB: replaced by the real screen
@Composable
fun QuranReaderScreen(surah: com.example.data.model.Surah?, ayahs: List<com.example.data.model.Ayah>, fontSize: Int, isNightMode: Boolean, isMushafMode: Boolean, showTransliteration: Boolean, bookmarks: List<com.example.data.local.BookmarkEntity>, lastRead: com.example.data.local.LastReadEntity?, currentPlayingSurahId: Int, currentPlayingAyahNumber: Int, isPlaying: Boolean, playbackSpeed: Float, onSpeedChange: (Float) -> Unit, onBack: () -> Unit, onIncreaseFontSize: () -> Unit, onDecreaseFontSize: () -> Unit, onToggleNightMode: () -> Unit, onToggleMushafMode: () -> Unit, onToggleTransliteration: () -> Unit, onToggleBookmark: (Int, String, Int, Int, Boolean) -> Unit, onSaveLastRead: (Int, String, Int, Int) -> Unit, onPlayAyah: (Int, Int) -> Unit, onStopAudio: () -> Unit, onPreviousSurah: () -> Unit, onNextSurah: () -> Unit) {
    Text("QuranReaderScreen")
}

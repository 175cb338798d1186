package com.example.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// STUB: replaced by the real screen
@Composable
fun SettingsScreen(fontSize: Int, isNightMode: Boolean, language: com.example.data.model.AppLanguage, primaryColor: androidx.compose.ui.graphics.Color, onLanguageChange: (com.example.data.model.AppLanguage) -> Unit, onPrimaryColorChange: (androidx.compose.ui.graphics.Color) -> Unit, onIncreaseFontSize: () -> Unit, onDecreaseFontSize: () -> Unit, onToggleNightMode: () -> Unit, onShowQrCode: () -> Unit, onShowInfo: () -> Unit) {
    Text("SettingsScreen")
}

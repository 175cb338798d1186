package com.example.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// STUB: replaced by the real screen
@Composable
fun HomeScreen(lastRead: com.example.data.local.LastReadEntity?, language: com.example.data.model.AppLanguage, onNavigate: (com.example.ui.components.AppTab) -> Unit, onSurahClick: (Int) -> Unit) {
    Text("HomeScreen")
}

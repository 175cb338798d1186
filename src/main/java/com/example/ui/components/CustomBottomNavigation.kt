package com.example.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// STUB: replaced by the real screen
@Composable
fun CustomBottomNavigation(selectedTab: AppTab, language: com.example.data.model.AppLanguage, onTabSelect: (AppTab) -> Unit) {
    Text("CustomBottomNavigation")
}

package com.example.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// STUB: replaced by the real screen
@Composable
fun InfoDialog(language: com.example.data.model.AppLanguage, onDismiss: () -> Unit) {
    Text("InfoDialog")
}

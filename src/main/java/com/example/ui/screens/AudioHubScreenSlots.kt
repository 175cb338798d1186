package com.example.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FastForward
import androidx.compose.material.icons.filled.FastRewind
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Icon shown on the "previous" playback button.
internal val previousIcon: @Composable () -> Unit = {
    Icon(
        Icons.Default.FastRewind,
        "Önceki",
        Modifier.size(32.dp),
        tint = Color.White,
    )
}

// Icon shown on the "next" playback button.
internal val nextIcon: @Composable () -> Unit = {
    Icon(
        Icons.Default.FastForward,
        "Sonraki",
        Modifier.size(32.dp),
        tint = Color.White,
    )
}

/*
 * Draws four fixed speed chips in a row and leaves the chosen speed to the caller, which must pass
 * the new value back for the selection to move.
 */
package com.example.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Recitation speed chooser shared by the surah and juz lists, the reader and the audio hub. The
 * chip of the current speed is selected; a tap reports its speed.
 */
@Composable
fun PlaybackSpeedSelector(
    playbackSpeed: Float,
    onSpeedChange: (Float) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Selection uses exact Float equality, so a playbackSpeed outside these four, such as
        // 2.0f, leaves no chip selected; labels print the Float as it is, 1.0f becoming "1.0x".
        listOf(0.75f, 1.0f, 1.25f, 1.5f).forEach { speed ->
            FilterChip(
                selected = speed == playbackSpeed,
                onClick = { onSpeedChange(speed) },
                label = { Text("${speed}x", fontSize = 12.sp) }
            )
        }
    }
}

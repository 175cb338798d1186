package com.example.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.example.ui.theme.CoralOrange

/**
 * None of these lambdas take parameters or read state, so one shared instance per slot is enough.
 * The clear icon's tint is read from the theme at composition, so it follows theme changes, while
 * the search icon always stays CoralOrange.
 */
object JuzListScreenSlots {
    // Search field placeholder
    internal val searchPlaceholder: @Composable () -> Unit =
        {
            Text(
                text = "SUCHE / Cüz Ara (Örn: Cüz 1 veya Bakara)"
            )
        }

    // Search field leading icon
    internal val searchLeadingIcon: @Composable () -> Unit =
        {
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = "SUCHE / Arama",
                tint = CoralOrange
            )
        }

    // Clear button icon
    internal val clearIcon: @Composable () -> Unit =
        {
            Icon(
                imageVector = Icons.Default.Clear,
                contentDescription = "Temizle",
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
}

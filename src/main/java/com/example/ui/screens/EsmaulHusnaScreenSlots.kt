package com.example.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.ui.theme.CoralOrange
import com.example.ui.theme.DarkTealPrimary

// Placeholder text of the search field.
internal val searchPlaceholder: @Composable () -> Unit = {
    Text("İsim veya anlam ara (Örn: Er-Rahmân)")
}

// Leading icon of the search field.
internal val searchLeadingIcon: @Composable () -> Unit = {
    Icon(Icons.Default.Search, "Arama", tint = CoralOrange)
}

// Icon of the close button.
internal val closeIcon: @Composable () -> Unit = {
    Icon(Icons.Default.Close, "Kapat")
}

// Content of the reset button.
internal val resetButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        Icons.Default.Refresh,
        "Sıfırla",
        Modifier.size(18.dp),
        tint = DarkTealPrimary,
    )
    Spacer(Modifier.width(4.dp))
    Text("Sıfırla", color = DarkTealPrimary, fontSize = 12.sp)
}

// Composable slot that renders nothing.
internal val emptyContent: @Composable () -> Unit = {
}

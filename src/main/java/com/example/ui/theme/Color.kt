package com.example.ui.theme

import androidx.compose.ui.graphics.Color

// 1. Cream light palette
val CreamBackground = Color(0xFFFBF5E5)
val CreamSurface = Color(0xFFF4ECD8)
val CreamSurfaceVariant = Color(0xFFEBE0C7)

// 2. Dark teal colors
val DarkTealPrimary = Color(0xFF2A3636)
val DarkTealSecondary = Color(0xFF3B4B4B)
/**
 * In the dark scheme this is the text colour on the coral and gold fills.
 */
val DarkTealContainer = Color(0xFF1E2727)

// 3. Coral colors
val CoralOrange = Color(0xFFE89B5C)
val CoralDark = Color(0xFFD67F3A)
val CoralLight = Color(0xFFFDE8D7)

// 4. Text colors and gold accent
val TextPrimaryDark = Color(0xFF1A2323)
val TextSecondaryDark = Color(0xFF536363)
val GoldAccent = Color(0xFFC89838)

// 5. Night palette
val NightBackground = Color(0xFF1B2323)
val NightSurface = Color(0xFF243030)
/**
 * Used as dark-mode body text, on NightBackground and NightSurface.
 */
val NightTextPrimary = Color(0xFFFAF4E5)
val NightTextSecondary = Color(0xFFB0C0C0)

// 6. Blue accent (sajdah list highlights)
val BluePrimary = Color(0xFF1E5AA8)

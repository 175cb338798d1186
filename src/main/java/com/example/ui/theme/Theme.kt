/*
 * Builds a Material 3 color scheme from the cream, teal and coral palette, then wraps the content
 * in MaterialTheme with it. Callers may override the primary and accent colors, which the light
 * and dark schemes use in different roles.
 */
package com.example.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun Kuran26Theme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    primaryColor: Color = DarkTealPrimary,
    accentColor: Color = CoralOrange,
    content: @Composable () -> Unit
) {
    // In light mode the caller's primary stays primary, and the accent fills secondary and
    // outline; container and surface roles keep fixed cream and coral colors.
    val lightColors = lightColorScheme(
        primary = primaryColor,
        onPrimary = Color.White,
        primaryContainer = CoralLight,
        onPrimaryContainer = CoralDark,
        secondary = accentColor,
        onSecondary = Color.White,
        secondaryContainer = CreamSurfaceVariant,
        onSecondaryContainer = TextPrimaryDark,
        tertiary = GoldAccent,
        background = CreamBackground,
        onBackground = TextPrimaryDark,
        surface = CreamSurface,
        onSurface = TextPrimaryDark,
        surfaceVariant = CreamSurfaceVariant,
        onSurfaceVariant = TextSecondaryDark,
        outline = accentColor
    )

    // Dark mode swaps roles: the accent becomes primary, and the caller's primary becomes the
    // primary container and surface variant.
    val darkColors = darkColorScheme(
        primary = accentColor,
        onPrimary = DarkTealContainer,
        primaryContainer = primaryColor,
        onPrimaryContainer = CoralLight,
        secondary = GoldAccent,
        onSecondary = DarkTealContainer,
        background = NightBackground,
        onBackground = NightTextPrimary,
        surface = NightSurface,
        onSurface = NightTextPrimary,
        surfaceVariant = primaryColor,
        onSurfaceVariant = NightTextSecondary,
        outline = GoldAccent
    )

    // Both schemes are built on every call, but only the one matching darkTheme, which defaults to
    // the system setting, is applied.
    val colorScheme = if (darkTheme) {
        darkColors
    } else {
        lightColors
    }

    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography,
        content = content
    )
}

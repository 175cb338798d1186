/*
 * Pairs a display name and color with its hex code string, unchecked.
 */
package com.example.ui.screens

import androidx.compose.ui.graphics.Color

data class ColorPreset(val name: String, val color: Color, val hexCode: String)

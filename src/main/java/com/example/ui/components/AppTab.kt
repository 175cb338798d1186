/*
 * Lists the app's six navigation tabs, each with a string key, a default title and a Material
 * icon; the order of the entries sets each tab's ordinal and the order that values() returns.
 */
package com.example.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Book
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.MenuBook
import androidx.compose.material.icons.filled.Mosque
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.ui.graphics.vector.ImageVector

enum class AppTab(
    val key: String,
    val defaultTitle: String,
    val icon: ImageVector
) {
    HOME("home", "Ana Sayfa", Icons.Default.Home),
    /**
     * Non-ASCII letters in titles are written as Unicode escapes, so the source stays ASCII.
     */
    SURAHS("surahs", "S\u00fcreler", Icons.Default.Book),
    JUZS("juzs", "C\u00fczler", Icons.Default.MenuBook),
    AUDIO("audio", "Sesli", Icons.Default.VolumeUp),
    ESMA("esma", "Esma\u00fcl H\u00fcsna", Icons.Default.Star),
    PRAYER("prayer", "Namaz", Icons.Default.Mosque)
    ;
}

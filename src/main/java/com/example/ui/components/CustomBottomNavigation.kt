/*
 * Turns the AppTab entries, the selected tab and the language into a Material 3 navigation bar
 * whose items only report taps. The caller holds the selection and must pass a new selectedTab for
 * the highlight to move.
 */
package com.example.ui.components

import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.example.data.model.AppLanguage
import com.example.data.model.LocalizedStrings
import com.example.ui.theme.CoralOrange
import com.example.ui.theme.DarkTealPrimary

/**
 * Bottom navigation bar for phone widths: one item per AppTab, in enum declaration order, each
 * with its icon and its label in the given language. The selected tab is marked with the coral
 * indicator; a tap always reports its tab, even the selected one. Colours match
 * NavigationRailSidebar, which takes its place on wide screens.
 */
@Composable
fun CustomBottomNavigation(
    selectedTab: AppTab,
    language: AppLanguage,
    onTabSelect: (AppTab) -> Unit
) {
    // White is the default content colour for everything inside; each item then sets its own icon
    // and text colours per selection state.
    NavigationBar(
        containerColor = DarkTealPrimary,
        contentColor = Color.White
    ) {
        // Adding an AppTab entry adds an item here and a line in InfoDialog, which walks the same
        // values in the same order.
        AppTab.values().forEach { tab ->
            val isSelected = selectedTab == tab
            // isSelected drives the indicator, the text colour and the bold weight together, so
            // they never disagree; unselected items draw icon and text in 70% white.
            NavigationBarItem(
                selected = isSelected,
                onClick = { onTabSelect(tab) },
                // The label below names the item, so the icon needs no description of its own.
                icon = { Icon(imageVector = tab.icon, contentDescription = null) },
                // Six items share the width, so a long label is cut to one line rather than
                // pushing the bar taller.
                label = {
                    Text(
                        text = LocalizedStrings.get(tab.key, language),
                        fontSize = 10.sp,
                        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                },
                colors = NavigationBarItemDefaults.colors(
                    selectedIconColor = Color.White,
                    selectedTextColor = CoralOrange,
                    indicatorColor = CoralOrange,
                    unselectedIconColor = Color.White.copy(alpha = 0.7f),
                    unselectedTextColor = Color.White.copy(alpha = 0.7f)
                )
            )
        }
    }
}

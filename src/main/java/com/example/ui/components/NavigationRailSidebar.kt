/*
 * Draws a fixed-width vertical rail with one item for each AppTab constant and reports taps back
 * to the caller. The rail holds no selection state of its own. The caller passes selectedTab and
 * must update it from onTabSelected, or the highlight stays on the old tab. Each label comes from
 * LocalizedStrings, looked up by the tab's key and the current language, which defaults to
 * AppLanguage.TR. Selected items get a CoralOrange indicator and a bold label, while unselected
 * icons and labels are white at 70% alpha.
 */
package com.example.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Public
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.NavigationRailItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.data.model.AppLanguage
import com.example.data.model.LocalizedStrings
import com.example.ui.theme.CoralOrange
import com.example.ui.theme.DarkTealPrimary

/**
 * Navigation Rail Sidebar for tablet devices, featuring vertical tabs mapped to AppTab navigation variations.
 */
@Composable
fun NavigationRailSidebar(
    selectedTab: AppTab,
    currentLanguage: AppLanguage = AppLanguage.TR,
    onTabSelected: (AppTab) -> Unit
) {
    // The rail is 110 dp wide, fills the height it is given, and carries the
    // "tablet_navigation_rail" tag so UI tests can find it. In the header icon, padding comes
    // after size, so the 12 dp top padding is taken from inside the 32 dp box rather than added to
    // it.
    NavigationRail(
        modifier = Modifier
            .fillMaxHeight()
            .width(110.dp)
            .testTag("tablet_navigation_rail"),
        containerColor = DarkTealPrimary,
        contentColor = Color.White,
        header = {
            Icon(
                imageVector = Icons.Default.Public,
                contentDescription = "App Network Icon",
                tint = Color.White,
                modifier = Modifier
                    .size(32.dp)
                    .padding(top = 12.dp)
            )
        }
    ) {
        // Items are stacked with 8 dp gaps and centred across the rail's width.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Items follow the declaration order of AppTab's constants, so adding a constant adds
            // an item, and that constant needs both a key and an icon.
            AppTab.values().forEach { tab ->
                val isSelected = selectedTab == tab
                // The same label serves as visible text and as the icon's content description.
                val localizedLabel = LocalizedStrings.get(tab.key, currentLanguage)

                // onClick passes the tab even when it is already selected, so the caller also
                // receives repeated taps on the current tab.
                NavigationRailItem(
                    selected = isSelected,
                    onClick = { onTabSelected(tab) },
                    icon = {
                        Icon(
                            imageVector = tab.icon,
                            contentDescription = localizedLabel
                        )
                    },
                    label = {
                        Text(
                            text = localizedLabel,
                            fontSize = 11.sp,
                            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
                        )
                    },
                    colors = NavigationRailItemDefaults.colors(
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
}

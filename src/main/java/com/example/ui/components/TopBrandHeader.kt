/*
 * Draws a full-width app header with a tappable brand block on the left and a round menu button on
 * the right that opens a dropdown of actions. Two remembered flags drive the menu: one for whether
 * the dropdown is open and one for whether its language list is expanded. Every menu item clears
 * both flags before it hands off to its caller-supplied callback, so the header keeps no state
 * beyond these flags. Whether the menu shows night mode and which language is selected are read
 * only from the parameters, so the caller must pass updated values back in for the labels to
 * change.
 */
package com.example.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Language
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Mosque
import androidx.compose.material.icons.filled.Nightlight
import androidx.compose.material.icons.filled.WbSunny
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.data.model.AppLanguage
import com.example.ui.theme.CoralOrange
import com.example.ui.theme.DarkTealPrimary

/**
 * Every callback defaults to an empty lambda, so a caller can wire up only the actions it needs,
 * and unwired menu items still close the menu when tapped.
 */
@Composable
fun TopBrandHeader(
    currentLanguage: AppLanguage = AppLanguage.TR,
    onLanguageChange: (AppLanguage) -> Unit = {},
    onPaletteClick: () -> Unit = {},
    onQrCodeClick: () -> Unit = {},
    onHomeClick: () -> Unit = {},
    onSearchClick: () -> Unit = {},
    onNightModeToggle: () -> Unit = {},
    isNightMode: Boolean = false,
    onInfoClick: () -> Unit = {},
    onSajdahClick: () -> Unit = {},
    onSettingsClick: () -> Unit = {}
) {
    // Keeps the dropdown open across recompositions; the menu button sets it to true, and the
    // dismiss handler and every item's click handler set it back to false.
    var showHamburgerMenu by remember { mutableStateOf(false) }
    // Controls whether the language entries are listed under the language row. It is reset
    // whenever the menu closes, so the next time the menu opens the list starts collapsed.
    var showLanguageSubMenu by remember { mutableStateOf(false) }

    // SpaceBetween pushes the brand block to the left edge and the menu button to the right edge,
    // whatever width the screen has.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background)
            .padding(horizontal = 14.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Branding on the left side; tapping it navigates home
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.clickable { onHomeClick() }
        ) {
            // A 40 dp coral circle that holds a white 24 dp icon. Clipping happens before the
            // background so that the fill is drawn as a circle and not as a square.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(CoralOrange),
                contentAlignment = Alignment.Center
            ) {
                // The icon is purely decorative inside the branding, while the text beside it
                // carries the title.
                Icon(
                    imageVector = Icons.Default.Mosque,
                    contentDescription = "Logo",
                    tint = Color.White,
                    modifier = Modifier.size(24.dp)
                )
            }
            // The 10 dp gap between the logo circle and the title matches the gap between icon and
            // text inside the menu rows.
            Spacer(modifier = Modifier.width(10.dp))
            Column(verticalArrangement = Arrangement.Top) {
                // The test tag lets UI tests find the brand title without matching its literal
                // text.
                Text(
                    text = "Yolumuz Kur'an 26",
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily.Serif,
                    color = CoralOrange,
                    modifier = Modifier.testTag("brand_title")
                )
            }
        }

        // Hamburger Menu at the right side
        Box {
            // Tapping the button only opens the menu; closing it is handled by the dropdown's
            // dismiss handler and by the item click handlers. Clip comes before background here as
            // well, so the teal fill is round.
            IconButton(
                onClick = { showHamburgerMenu = true },
                modifier = Modifier
                    .clip(CircleShape)
                    .background(DarkTealPrimary)
                    .size(42.dp)
                    .testTag("header_hamburger_btn")
            ) {
                // The icon has a content description because it is the button's only visible
                // content, and screen readers need it to announce the button.
                Icon(
                    imageVector = Icons.Default.Menu,
                    contentDescription = "Menü",
                    tint = Color.White,
                    modifier = Modifier.size(24.dp)
                )
            }

            // The dropdown is placed inside the same Box as the button so that it opens anchored
            // to the button. Dismissing it, for example by tapping outside, also collapses the
            // language list, so both flags go back to false together.
            DropdownMenu(
                expanded = showHamburgerMenu,
                onDismissRequest = { 
                    showHamburgerMenu = false
                    showLanguageSubMenu = false
                },
                modifier = Modifier
                    .width(260.dp)
                    .background(MaterialTheme.colorScheme.surface)
            ) {
                // Language Settings Group
                DropdownMenuItem(
                    text = {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // The language row has a leading icon, like the night mode row. Most
                            // of the other rows show only text with an emoji.
                            Icon(
                                imageVector = Icons.Default.Language,
                                contentDescription = "Dil",
                                tint = DarkTealPrimary,
                                modifier = Modifier.size(20.dp)
                            )
                            Spacer(modifier = Modifier.width(10.dp))
                            // The label shows the current language's flag and its code in upper
                            // case. For example, a code of "en" would appear as "EN", so the
                            // active language is visible without expanding the list.
                            Text(
                                text = "Dil / Language (${currentLanguage.flag} ${currentLanguage.code.uppercase()})",
                                fontWeight = FontWeight.SemiBold,
                                fontSize = 14.sp
                            )
                        }
                    },
                    onClick = { showLanguageSubMenu = !showLanguageSubMenu }
                )

                // Tapping the language row toggles this flag, so a second tap hides the list again
                // without closing the whole menu.
                if (showLanguageSubMenu) {
                    // Entries follow the enum's declaration order, and the current language is
                    // shown in coral. Picking any language reports it, closes the list and the
                    // menu, and then also calls onHomeClick, so a language change always ends with
                    // home navigation.
                    AppLanguage.values().forEach { lang ->
                        DropdownMenuItem(
                            text = {
                                Text(
                                    text = "   ${lang.flag} ${lang.displayName}",
                                    color = if (lang == currentLanguage) CoralOrange else MaterialTheme.colorScheme.onSurface,
                                    fontSize = 13.sp
                                )
                            },
                            onClick = {
                                onLanguageChange(lang)
                                showLanguageSubMenu = false
                                showHamburgerMenu = false
                                onHomeClick()
                            }
                        )
                    }
                }

                // Dividers separate the menu into groups. Night mode and the palette item have no
                // divider between them and form a single group.
                HorizontalDivider()

                // QR code share item
                DropdownMenuItem(
                    text = {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // This and the following text-only rows wrap a single Text in a Row so
                            // that they are laid out the same way as the rows that have icons.
                            Text(
                                text = "📷 QR Kod ile Paylaş", fontSize = 14.sp, fontWeight = FontWeight.SemiBold
                            )
                        }
                    },
                    onClick = {
                        showHamburgerMenu = false
                        showLanguageSubMenu = false
                        onQrCodeClick()
                    }
                )

                // From here down, each item follows the same pattern: clear both flags first, then
                // invoke its callback.
                HorizontalDivider()

                // Sajdah item
                DropdownMenuItem(
                    text = {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // Tapping this row closes the menu and delegates to onSajdahClick. The
                            // header does nothing else for it.
                            Text(
                                text = "✨ Sure Secde Oranları ve Eklenti", fontSize = 14.sp, fontWeight = FontWeight.SemiBold
                            )
                        }
                    },
                    onClick = {
                        showHamburgerMenu = false
                        showLanguageSubMenu = false
                        onSajdahClick()
                    }
                )

                // Separates the Sajdah action from the guide entry below it.
                HorizontalDivider()

                // Info item
                DropdownMenuItem(
                    text = {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // This guide entry only forwards the tap to onInfoClick once the menu
                            // has closed.
                            Text(
                                text = "📚 Rehber ve Adaplanma", fontSize = 14.sp, fontWeight = FontWeight.SemiBold
                            )
                        }
                    },
                    onClick = {
                        showHamburgerMenu = false
                        showLanguageSubMenu = false
                        onInfoClick()
                    }
                )

                // Closes the group of content actions before the display options below.
                HorizontalDivider()

                // Night Mode Toggle Item
                DropdownMenuItem(
                    text = {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // The icon and label show the mode the user will switch to, not the
                            // current mode. When isNightMode is true, the row shows a sun and
                            // offers day mode.
                            Icon(
                                imageVector = if (isNightMode) Icons.Default.WbSunny else Icons.Default.Nightlight,
                                contentDescription = "Gece Modu",
                                tint = DarkTealPrimary,
                                modifier = Modifier.size(20.dp)
                            )
                            Spacer(modifier = Modifier.width(10.dp))
                            // The toggle callback takes no argument, so the caller decides the new
                            // mode. This label flips only when the caller passes a new
                            // isNightMode.
                            Text(
                                text = if (isNightMode) "☀️ Gündüz Moduna Geç" else "🌙 Gece Moduna Geç",
                                fontWeight = FontWeight.SemiBold,
                                fontSize = 14.sp
                            )
                        }
                    },
                    onClick = {
                        showHamburgerMenu = false
                        showLanguageSubMenu = false
                        onNightModeToggle()
                    }
                )

                // Theme palette item
                DropdownMenuItem(
                    text = {
                        Text(text = "🎨 Stağ Renklerini Özelleştir", fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                    },
                    onClick = {
                        showHamburgerMenu = false
                        showLanguageSubMenu = false
                        onPaletteClick()
                    }
                )

                // The settings entry sits alone at the bottom, after the display group.
                HorizontalDivider()

                // Settings Nav Item
                DropdownMenuItem(
                    text = {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // As with the other navigation rows, the menu is closed before
                            // onSettingsClick runs. This means the dropdown is not left open if
                            // the callback moves to another screen.
                            Text(
                                text = "⚙️ Ayarlar", fontSize = 14.sp, fontWeight = FontWeight.SemiBold
                            )
                        }
                    },
                    onClick = {
                        showHamburgerMenu = false
                        showLanguageSubMenu = false
                        onSettingsClick()
                    }
                )
            }
        }
    }
}

/*
 * Shows the settings page, where each section sits in a SettingsCard and every change leaves
 * through a callback. The only local state is the custom colour text and its error flag, both kept
 * with remember. The colour section draws the COLOR_PRESETS swatches and marks the one equal to
 * primaryColor. A typed code is checked against HEX_COLOR and turned into an opaque Color before
 * it is reported. Values such as fontSize, isNightMode, language and primaryColor change on screen
 * only when the caller passes new ones back.
 */
package com.example.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.QrCode
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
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
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.data.model.AppLanguage
import com.example.data.model.LocalizedStrings
import com.example.ui.theme.BluePrimary
import com.example.ui.theme.CoralOrange
import com.example.ui.theme.DarkTealPrimary
import com.example.ui.theme.GoldAccent

/**
 * The colours offered as primary; the first is the theme's default.
 */
private val COLOR_PRESETS = listOf(
    ColorPreset("Koyu Camgöbeği", DarkTealPrimary, "#2A3636"),
    ColorPreset("Mercan", CoralOrange, "#E89B5C"),
    ColorPreset("Altın", GoldAccent, "#C89838"),
    ColorPreset("Lacivert", BluePrimary, "#1E5AA8"),
    ColorPreset("Zümrüt", Color(0xFF2E7D32), "#2E7D32"),
    ColorPreset("Bordo", Color(0xFF8B1E3F), "#8B1E3F")
)

/** Matches "#RRGGBB" only: a hash and exactly six hex digits. */
private val HEX_COLOR = Regex("^#[0-9A-Fa-f]{6}$")

/**
 * The settings page: reader font size, night mode, language, primary colour (presets or a custom
 * "#RRGGBB" code), buttons for the QR and info dialogs, and the copyright line. Section titles that
 * have a LocalizedStrings key follow language. Every change is reported through its callback; the
 * screen keeps only the custom hex text and its error flag.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SettingsScreen(
    fontSize: Int,
    isNightMode: Boolean,
    language: AppLanguage,
    primaryColor: Color,
    onLanguageChange: (AppLanguage) -> Unit,
    onPrimaryColorChange: (Color) -> Unit,
    onIncreaseFontSize: () -> Unit,
    onDecreaseFontSize: () -> Unit,
    onToggleNightMode: () -> Unit,
    onShowQrCode: () -> Unit,
    onShowInfo: () -> Unit
) {
    // Holds the raw field text. Nothing is applied until the Uygula button checks it. remember
    // keeps it across recompositions, but not once the screen leaves composition.
    var customHex by remember { mutableStateOf("") }
    // Set only by a failed apply, and cleared by typing, by picking a preset or by a successful
    // apply.
    var isHexInvalid by remember { mutableStateOf(false) }

    // The scroll comes before the padding in the chain, so the 16 dp padding scrolls with the
    // content rather than framing a fixed viewport.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The page title is looked up with the current language, so it changes as soon as a
        // language chip is picked.
        Text(
            LocalizedStrings.get("settings", language),
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.Serif,
            color = CoralOrange
        )

        // Reader font size with −/+; the view model keeps it within its bounds.
        SettingsCard {
            // The label's weight pushes the stepper to the right edge of the card.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    "Yazı Boyutu",
                    modifier = Modifier.weight(1f),
                    fontWeight = FontWeight.SemiBold,
                    color = MaterialTheme.colorScheme.onSurface
                )
                // Both buttons only forward the tap. This screen neither checks nor clamps
                // fontSize.
                IconButton(onClick = onDecreaseFontSize) {
                    Icon(Icons.Default.Remove, contentDescription = "Yazıyı Küçült", tint = MaterialTheme.colorScheme.onSurface)
                }
                Text(
                    "$fontSize",
                    fontWeight = FontWeight.Bold,
                    fontSize = 18.sp,
                    color = CoralOrange
                )
                IconButton(onClick = onIncreaseFontSize) {
                    Icon(Icons.Default.Add, contentDescription = "Yazıyı Büyüt", tint = MaterialTheme.colorScheme.onSurface)
                }
            }
        }

        // The whole row toggles night mode, so its label is the switch's label.
        SettingsCard {
            // toggleable gives the whole row switch semantics and one click target. Its new value
            // is ignored, and onToggleNightMode flips the state.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .toggleable(value = isNightMode, role = Role.Switch, onValueChange = { onToggleNightMode() }),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "Gece Modu",
                    modifier = Modifier.weight(1f),
                    fontWeight = FontWeight.SemiBold,
                    color = MaterialTheme.colorScheme.onSurface
                )
                // A null onCheckedChange leaves the Switch non-interactive, so a tap reaches only
                // the row's toggleable and fires one toggle rather than two.
                Switch(checked = isNightMode, onCheckedChange = null)
            }
        }

        // Language: one chip per AppLanguage, in declaration order.
        SettingsCard {
            // The label shows both words side by side instead of following the language setting.
            Text("Dil / Language", fontWeight = FontWeight.SemiBold, color = MaterialTheme.colorScheme.onSurface)
            // FlowRow wraps the chips onto further lines when they do not fit in one row.
            FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // The selected chip is the one equal to language. Tapping the selected chip calls
                // onLanguageChange again with the same value.
                AppLanguage.values().forEach { lang ->
                    FilterChip(
                        selected = lang == language,
                        onClick = { onLanguageChange(lang) },
                        label = { Text("${lang.flag} ${lang.displayName}", fontSize = 11.sp) }
                    )
                }
            }
        }

        // Primary colour: presets as swatches (the current one ticked), then a custom code that
        // is applied only when it is a valid "#RRGGBB".
        SettingsCard {
            Text(
                LocalizedStrings.get("colorScheme", language),
                fontWeight = FontWeight.SemiBold,
                color = MaterialTheme.colorScheme.onSurface
            )
            // The row does not wrap or scroll. The six swatches need 6 × 36 + 5 × 10 = 266 dp,
            // plus the card and screen padding.
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                COLOR_PRESETS.forEach { preset ->
                    val isSelected = preset.color == primaryColor
                    // A swatch counts as selected only when its Color exactly equals primaryColor,
                    // so a custom colour that matches no preset ticks none.
                    Box(
                        modifier = Modifier
                            .size(36.dp)
                            .clip(CircleShape)
                            .background(preset.color)
                            .border(2.dp, if (isSelected) GoldAccent else Color.Transparent, CircleShape)
                            .clickable {
                                // Picking a preset clears any earlier error but leaves the typed
                                // text in the field.
                                isHexInvalid = false
                                onPrimaryColorChange(preset.color)
                            }
                            .semantics { contentDescription = preset.name },
                        contentAlignment = Alignment.Center
                    ) {
                        if (isSelected) {
                            Icon(Icons.Default.Check, contentDescription = null, tint = Color.White, modifier = Modifier.size(18.dp))
                        }
                    }
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Typing clears the error at once, so the message only ever refers to the last
                // apply attempt.
                OutlinedTextField(
                    value = customHex,
                    onValueChange = {
                        customHex = it
                        isHexInvalid = false
                    },
                    label = { Text(LocalizedStrings.get("customHex", language)) },
                    placeholder = { Text("#RRGGBB") },
                    singleLine = true,
                    isError = isHexInvalid,
                    supportingText = if (isHexInvalid) {
                        { Text("Geçersiz renk kodu: #RRGGBB biçiminde girin") }
                    } else null,
                    modifier = Modifier.weight(1f)
                )
                Spacer(modifier = Modifier.width(8.dp))
                // " #ff8800 " is trimmed to "#ff8800" and passes the pattern. drop(1) gives
                // "ff8800", which parses as 0xFF8800. The OR with 0xFF000000 makes it 0xFFFF8800,
                // a fully opaque ARGB value. Lowercase digits are accepted, and spaces inside the
                // code fail the match.
                Button(
                    onClick = {
                        val hex = customHex.trim()
                        if (HEX_COLOR.matches(hex)) {
                            isHexInvalid = false
                            onPrimaryColorChange(Color(0xFF000000 or hex.drop(1).toLong(16)))
                        } else {
                            // On a failed match primaryColor is left unchanged and the field keeps
                            // the text so it can be corrected.
                            isHexInvalid = true
                        }
                    }
                ) {
                    Text("Uygula")
                }
            }
        }

        // Both buttons only forward the tap. The dialogs they open are managed by the caller.
        OutlinedButton(onClick = onShowQrCode, modifier = Modifier.fillMaxWidth()) {
            Icon(Icons.Default.QrCode, contentDescription = null)
            Spacer(modifier = Modifier.width(8.dp))
            Text("QR Kodu Göster")
        }
        OutlinedButton(onClick = onShowInfo, modifier = Modifier.fillMaxWidth()) {
            Icon(Icons.Default.Info, contentDescription = null)
            Spacer(modifier = Modifier.width(8.dp))
            Text("Uygulama Bilgisi")
        }

        Text(
            LocalizedStrings.get("copyright", language),
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            fontSize = 12.sp,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

/** A rounded surface-variant card holding one settings section. */
@Composable
private fun SettingsCard(content: @Composable ColumnScope.() -> Unit) {
    // The container uses surfaceVariant so each section stands apart from the page. The content
    // lambda runs in a Column with 14 dp padding and 8 dp gaps between its children.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
    ) {
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            content = content
        )
    }
}

package com.example.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.example.data.model.AppLanguage
import com.example.data.model.LocalizedStrings
import com.example.ui.theme.CoralOrange

/**
 * The app's guide: its name, one line per AppTab with the tab's icon and its label in the given
 * language, and the copyright line. onDismiss is reached through the close button and the
 * dialog's own dismiss request.
 */
@Composable
fun InfoDialog(language: AppLanguage, onDismiss: () -> Unit) {
    // Back presses and taps outside the window only call onDismiss; the dialog stays on screen
    // until the caller removes it from composition.
    Dialog(onDismissRequest = onDismiss) {
        // fillMaxWidth fills the width the dialog window offers, not the whole screen.
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(24.dp),
            color = MaterialTheme.colorScheme.surface,
            tonalElevation = 8.dp
        ) {
            Column(modifier = Modifier.padding(18.dp)) {
                // SpaceBetween pushes the title group to the start and the close button to the
                // end, whatever the title's length.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // A 36dp coral circle around a 20dp icon leaves (36 - 20) / 2 = 8dp of
                        // colour on each side; clip comes before background so the colour is drawn
                        // round.
                        Box(
                            modifier = Modifier
                                .size(36.dp)
                                .clip(CircleShape)
                                .background(CoralOrange),
                            contentAlignment = Alignment.Center
                        ) {
                            // No description, since the app name beside it already says what the
                            // header is.
                            Icon(
                                Icons.Default.Info,
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                                tint = Color.White
                            )
                        }
                        Spacer(modifier = Modifier.width(10.dp))
                        Text(
                            LocalizedStrings.get("appName", language),
                            color = CoralOrange,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily.Serif
                        )
                    }
                    // Calls the same onDismiss as the dialog's own dismiss request, so both paths
                    // close it the same way.
                    IconButton(onClick = onDismiss) {
                        Icon(Icons.Default.Close, contentDescription = "Kapat", tint = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                }

                Spacer(modifier = Modifier.height(12.dp))

                // The guide follows the tabs' declaration order, the same order as the navigation.
                Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    // Each line uses tab.icon and tab.key exactly as the bottom bar does, so the
                    // guide's icons and labels match the bar's.
                    AppTab.values().forEach { tab ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The label beside the icon names it, so screen readers get no
                            // separate description.
                            Icon(
                                tab.icon,
                                contentDescription = null,
                                tint = MaterialTheme.colorScheme.primary,
                                modifier = Modifier.size(20.dp)
                            )
                            Spacer(modifier = Modifier.width(12.dp))
                            Text(
                                LocalizedStrings.get(tab.key, language),
                                color = MaterialTheme.colorScheme.onSurface,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                    }
                }

                Spacer(modifier = Modifier.height(14.dp))
                HorizontalDivider()
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    LocalizedStrings.get("copyright", language),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 11.sp
                )
            }
        }
    }
}

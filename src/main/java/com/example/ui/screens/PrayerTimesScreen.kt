/*
 * Displays one city's prayer times and its qibla bearing, all from values passed in. prayerIcon
 * maps each time's iconName to a Material icon. PrayerTimesScreen keeps only one piece of its own
 * state, whether the city menu is open. City, times and bearing come from the caller, and a city
 * choice or a location request goes back through the two callbacks. Each row's look depends on
 * PrayerTime.isNext. The needle's rotation and the printed degrees both come from qiblaDegree, so
 * they always agree.
 */
package com.example.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Bedtime
import androidx.compose.material.icons.filled.Brightness5
import androidx.compose.material.icons.filled.LightMode
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.MyLocation
import androidx.compose.material.icons.filled.Navigation
import androidx.compose.material.icons.filled.NightsStay
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.WbSunny
import androidx.compose.material.icons.filled.WbTwilight
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.data.model.City
import com.example.data.model.PrayerTime
import com.example.ui.theme.CoralOrange
import com.example.ui.theme.GoldAccent

/**
 * The icon for a PrayerTime.iconName; an unknown name gets a clock.
 */
private fun prayerIcon(iconName: String): ImageVector = when (iconName) {
    "ic_imsak" -> Icons.Default.NightsStay
    "ic_sun" -> Icons.Default.WbSunny
    "ic_dhuhr" -> Icons.Default.LightMode
    "ic_asr" -> Icons.Default.Brightness5
    "ic_maghrib" -> Icons.Default.WbTwilight
    "ic_isha" -> Icons.Default.Bedtime
    else -> Icons.Default.Schedule
}

/**
 * The prayer tab: a city chooser and a location button above the day's times, the next time
 * marked "Sıradaki", and the qibla bearing with a needle turned by it (0° is north, at the top).
 * The screen only shows what it is given; choosing a city or detecting the location is reported
 * through onCitySelect and onDetectLocation, which load new times and a new bearing.
 */
@Composable
fun PrayerTimesScreen(
    cities: List<City>,
    selectedCity: City,
    prayerTimes: List<PrayerTime>,
    qiblaDegree: Float,
    onCitySelect: (City) -> Unit,
    onDetectLocation: () -> Unit
) {
    // Open state of the city list lives only in this composition.
    var isCityMenuOpen by remember { mutableStateOf(false) }

    // verticalScroll makes the whole column one scrolling page, so the qibla card can be reached
    // when the content is taller than the screen. Unlike a LazyColumn, every row here is composed
    // at once.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The heading is fixed text and does not follow a language setting.
        Text(
            "Namaz Vakitleri",
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.Serif,
            color = CoralOrange
        )

        // City chooser: the button shows the selected city, and the menu below it lists every
        // city with its country. Choosing one closes the menu before reporting it.
        Box {
            // Button and menu share the Box so that the DropdownMenu opens anchored to the button.
            OutlinedButton(
                onClick = { isCityMenuOpen = true },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(14.dp)
            ) {
                Icon(Icons.Default.LocationOn, contentDescription = null, tint = CoralOrange)
                Spacer(modifier = Modifier.width(8.dp))
                // weight(1f) lets the city text take the width between the two icons and pushes
                // the arrow to the end.
                Text(
                    "${selectedCity.name}, ${selectedCity.country}",
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.SemiBold
                )
                Icon(Icons.Default.ArrowDropDown, contentDescription = "Şehir Seç", tint = MaterialTheme.colorScheme.onSurface)
            }
            // Dismissing the menu, by an outside tap or back, only closes it; no city is reported.
            DropdownMenu(
                expanded = isCityMenuOpen,
                onDismissRequest = { isCityMenuOpen = false }
            ) {
                // Cities are compared to selectedCity with ==, so the coral highlight follows
                // City's equals.
                cities.forEach { city ->
                    DropdownMenuItem(
                        text = {
                            Text(
                                "${city.name}, ${city.country}",
                                color = if (city == selectedCity) CoralOrange else MaterialTheme.colorScheme.onSurface
                            )
                        },
                        onClick = {
                            isCityMenuOpen = false
                            onCitySelect(city)
                        }
                    )
                }
            }
        }

        // Uses the device's last known location; without one the city stays as it is.
        Button(
            onClick = onDetectLocation,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(14.dp)
        ) {
            // The icon is decorative; the text gives the button its label.
            Icon(Icons.Default.MyLocation, contentDescription = null)
            Spacer(modifier = Modifier.width(8.dp))
            Text("Konumumu Bul")
        }

        // One row per time, in the order given. The next time gets the coral fill and the
        // "Sıradaki" badge.
        prayerTimes.forEach { prayerTime ->
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(
                    containerColor = if (prayerTime.isNext) CoralOrange else MaterialTheme.colorScheme.surfaceVariant
                )
            ) {
                // Computed once per card so the name and the time share a color: white on coral
                // for the next time, the theme's onSurface otherwise.
                val textColor = if (prayerTime.isNext) Color.White else MaterialTheme.colorScheme.onSurface
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // An iconName that prayerIcon doesn't know falls back to the clock icon.
                    Icon(
                        prayerIcon(prayerTime.iconName),
                        contentDescription = null,
                        tint = if (prayerTime.isNext) Color.White else GoldAccent,
                        modifier = Modifier.size(26.dp)
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    // weight(1f) makes the name take the free width, which pushes the badge and
                    // the time to the end.
                    Text(
                        prayerTime.name,
                        color = textColor,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 16.sp,
                        modifier = Modifier.weight(1f)
                    )
                    if (prayerTime.isNext) {
                        // Modifier order matters here. The clip comes before the background so the
                        // white fill at 0.25 alpha takes the rounded shape, and the padding comes
                        // last so it sits inside the pill.
                        Text(
                            "Sıradaki",
                            color = Color.White,
                            fontSize = 11.sp,
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier
                                .clip(RoundedCornerShape(8.dp))
                                .background(Color.White.copy(alpha = 0.25f))
                                .padding(horizontal = 8.dp, vertical = 2.dp)
                        )
                        // This spacer exists only together with the badge, so other rows put the
                        // time right after the name.
                        Spacer(modifier = Modifier.width(10.dp))
                    }
                    // The time string is shown as given. The monospace face lines up the digits
                    // from row to row.
                    Text(
                        prayerTime.time,
                        color = textColor,
                        fontWeight = FontWeight.Bold,
                        fontSize = 18.sp,
                        fontFamily = FontFamily.Monospace
                    )
                }
            }
        }

        // Qibla: the bearing clockwise from north, and a needle in a dial rotated by it.
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
        ) {
            // The dial and the text column sit side by side, and the Row centers them vertically.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The clip comes before the background so the fill is circular, and the border
                // uses the same CircleShape so the gold ring follows that edge.
                Box(
                    modifier = Modifier
                        .size(96.dp)
                        .clip(CircleShape)
                        .background(MaterialTheme.colorScheme.background)
                        .border(2.dp, GoldAccent, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // align(Alignment.TopCenter) overrides the Box's Center for this child only,
                    // placing the letter at the top of the dial, the 0° direction.
                    Text(
                        "K",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier
                            .align(Alignment.TopCenter)
                            .padding(top = 4.dp)
                    )
                    // rotate turns the icon clockwise around its center by qiblaDegree. At 0 the
                    // arrow points up and at 90 to the right, matching a bearing measured
                    // clockwise from north.
                    Icon(
                        Icons.Default.Navigation,
                        contentDescription = "Kıble İğnesi",
                        tint = CoralOrange,
                        modifier = Modifier
                            .size(56.dp)
                            .rotate(qiblaDegree)
                    )
                }
                Spacer(modifier = Modifier.width(16.dp))
                Column {
                    Text(
                        "Kıble Yönü",
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.Bold,
                        fontSize = 16.sp
                    )
                    // The Float prints in Kotlin's default form: 151.6 shows as 151.6° and 150 as
                    // 150.0°.
                    Text(
                        "$qiblaDegree°",
                        color = CoralOrange,
                        fontWeight = FontWeight.Bold,
                        fontSize = 26.sp
                    )
                    // A fixed caption that reads the same for every bearing.
                    Text(
                        "Kuzeyden saat yönünde",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 12.sp
                    )
                }
            }
        }
    }
}

/*
 * Shows the surah tab without any state of its own. The query text and the filtered list both come
 * from the caller, and the search field writes back through onSearchQueryChange, so the list
 * changes only after the caller filters again. SurahListScreen shows either a no-result notice or
 * a LazyColumn of SurahCard. Each card binds its surah id into the onSurahClick and onPlaySurah
 * lambdas, so the callbacks receive only the id.
 */
package com.example.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.data.model.Surah
import com.example.ui.components.PlaybackSpeedSelector
import com.example.ui.theme.CoralOrange
import com.example.ui.theme.GoldAccent

/**
 * The surah tab: a search field over the list the caller has already filtered by searchQuery, the
 * recitation speed chooser, and one card per surah. Tapping a card opens it in the reader; its play
 * button starts recitation from ayah 1. A query that leaves no surah shows a notice instead of the
 * list.
 */
@Composable
fun SurahListScreen(
    surahs: List<Surah>,
    searchQuery: String,
    playbackSpeed: Float,
    onSpeedChange: (Float) -> Unit,
    onSearchQueryChange: (String) -> Unit,
    onSurahClick: (Int) -> Unit,
    onPlaySurah: (Int) -> Unit
) {
    // The padding applies to the field, the speed chooser and the list alike, so all three share
    // the same margins.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // The clear button appears only while there is something to clear.
        OutlinedTextField(
            value = searchQuery,
            onValueChange = onSearchQueryChange,
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("Sure ara (Örn: Yâsîn, İhlas veya 36)") },
            leadingIcon = { Icon(Icons.Default.Search, contentDescription = "Arama", tint = CoralOrange) },
            trailingIcon = {
                if (searchQuery.isNotEmpty()) {
                    // Clearing goes through the same callback as typing, with an empty string, so
                    // the caller refilters the same way.
                    IconButton(onClick = { onSearchQueryChange("") }) {
                        Icon(Icons.Default.Clear, contentDescription = "Temizle", tint = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                }
            },
            singleLine = true,
            shape = RoundedCornerShape(16.dp)
        )

        Spacer(modifier = Modifier.height(8.dp))
        // The same speed chooser the reader bar uses, so both screens report the speed through
        // onSpeedChange.
        PlaybackSpeedSelector(playbackSpeed = playbackSpeed, onSpeedChange = onSpeedChange)
        Spacer(modifier = Modifier.height(8.dp))

        // Any empty list shows the notice. With an empty query it reads as two quotes with nothing
        // between them.
        if (surahs.isEmpty()) {
            Text(
                text = "\"$searchQuery\" için sonuç bulunamadı",
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 14.sp
            )
        } else {
            // The list fills the height left after the field and the speed chooser, and only the
            // list scrolls.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Items are keyed by surah.id, so ids must be unique in surahs. Stable keys keep
                // each card's state tied to its surah as filtering adds or removes others.
                items(surahs, key = { it.id }) { surah ->
                    SurahCard(surah = surah, onClick = { onSurahClick(surah.id) }, onPlay = { onPlaySurah(surah.id) })
                }
            }
        }
    }
}

/**
 * One surah: number badge, Turkish name and meaning, ayah count with the place of revelation, the
 * Arabic name and a play button.
 */
@Composable
private fun SurahCard(surah: Surah, onClick: () -> Unit, onPlay: () -> Unit) {
    // The whole card opens the surah. The play button inside takes its own taps, so pressing it
    // plays rather than opens.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The badge shows surah.id itself as the surah's number.
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .clip(CircleShape)
                    .background(CoralOrange),
                contentAlignment = Alignment.Center
            ) {
                Text(text = surah.id.toString(), color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Bold)
            }
            // Keeps the name column clear of the badge.
            Spacer(modifier = Modifier.width(10.dp))
            // weight(1f) lets long names wrap instead of pushing the Arabic name and the button out.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = surah.nameTurkish,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(text = surah.meaningTurkish, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
                // For example "7 Ayet • Mekke".
                Text(
                    text = "${surah.totalAyahs} Ayet • ${surah.revelationType}",
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            // The Arabic name takes its natural width between the text column and the play button.
            Text(
                text = surah.nameArabic,
                modifier = Modifier.padding(horizontal = 6.dp),
                color = GoldAccent,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            // The description includes the surah's name, so each card's play button can be told
            // apart.
            IconButton(onClick = onPlay) {
                Icon(Icons.Default.PlayCircle, contentDescription = "Dinle: ${surah.nameTurkish}", tint = CoralOrange)
            }
        }
    }
}

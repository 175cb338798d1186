/*
 * Lays out the audio tab as a column with a fixed player card, the speed chips and one scrolling
 * list of reciters and then surahs. It keeps no state: the selected surah and reciter, the playing
 * flag and the speed come in as arguments, and every button only reports through its callback, so
 * nothing changes on screen until the caller passes new values. The reciter and surah lists come
 * from QuranRepository, not from arguments.
 */
package com.example.ui.screens

import androidx.compose.foundation.BorderStroke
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
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.data.model.QuranRepository
import com.example.data.model.Reciter
import com.example.data.model.Surah
import com.example.ui.components.PlaybackSpeedSelector
import com.example.ui.theme.CoralOrange
import com.example.ui.theme.DarkTealPrimary
import com.example.ui.theme.GoldAccent

/**
 * The audio tab. A fixed player card on top shows the selected surah and reciter with previous,
 * play/pause and next buttons; the speed chooser sits under it. Below them one list holds the reciters, the
 * selected one marked, and every surah of QuranRepository.SURAH_LIST with a play button that
 * reports its id.
 */
@Composable
fun AudioHubScreen(
    selectedSurah: Surah?,
    selectedReciter: Reciter,
    isPlaying: Boolean,
    playbackSpeed: Float,
    onReciterSelect: (Reciter) -> Unit,
    onTogglePlayPause: () -> Unit,
    onPlaySurah: (Int) -> Unit,
    onSpeedChange: (Float) -> Unit,
    onPreviousAyah: () -> Unit,
    onNextAyah: () -> Unit
) {
    // The 14dp side padding applies to the card, the chips and the list alike, so their edges line
    // up.
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 14.dp)) {
        // The player card stays above the list, so its controls remain reachable while the list
        // scrolls.
        Card(
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            shape = RoundedCornerShape(20.dp),
            colors = CardDefaults.cardColors(containerColor = DarkTealPrimary)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the two text lines whatever width the three buttons leave, so a
                // long surah name wraps instead of pushing the buttons off the card.
                Column(modifier = Modifier.weight(1f)) {
                    // With a surah of id 36 and nameTurkish X the line reads "36. X Suresi"; with
                    // null it reads "Sure seçilmedi".
                    Text(
                        selectedSurah?.let { "${it.id}. ${it.nameTurkish} Suresi" } ?: "Sure seçilmedi",
                        color = Color.White,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // The second line joins the reciter's name and the state word chosen by
                    // isPlaying with a bullet.
                    Text(
                        "${selectedReciter.name} • ${if (isPlaying) "Çalınıyor" else "Beklemede"}",
                        color = Color.White.copy(alpha = 0.75f),
                        fontSize = 11.sp
                    )
                }
                // onPreviousAyah is called even when selectedSurah is null; what it does then is
                // up to the caller.
                IconButton(onClick = onPreviousAyah, content = previousIcon)
                // The centre button's icon and description follow isPlaying: pause while
                // playing, play otherwise.
                IconButton(
                    onClick = onTogglePlayPause,
                    modifier = Modifier.size(48.dp).clip(CircleShape).background(CoralOrange)
                ) {
                    // The 48dp button is clipped to a circle before the coral background is drawn,
                    // so the fill is round; the 30dp icon leaves (48 - 30) / 2 = 9dp of fill on
                    // each side.
                    Icon(
                        if (isPlaying) Icons.Default.Pause else Icons.Default.PlayArrow,
                        contentDescription = if (isPlaying) "Duraklat" else "Oynat",
                        tint = Color.White,
                        modifier = Modifier.size(30.dp)
                    )
                }
                // Mirrors the previous button and likewise fires whether or not a surah is
                // selected.
                IconButton(onClick = onNextAyah, content = nextIcon)
            }
        }
        // Placed outside the LazyColumn, so the speed chips stay fixed under the card while the
        // list scrolls.
        PlaybackSpeedSelector(playbackSpeed = playbackSpeed, onSpeedChange = onSpeedChange)

        // weight(1f) gives the list only the height left under the card and chips, so its bottom
        // items are not pushed past the screen.
        LazyColumn(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // The headers are plain items without keys; only the reciter and surah rows are keyed.
            item { SectionTitle("Kâriler") }
            // Reciters are compared by id, so the mark follows the chosen reciter.
            items(QuranRepository.RECITERS, key = { it.id }) { reciter ->
                ReciterRow(
                    reciter = reciter,
                    isSelected = reciter.id == selectedReciter.id,
                    onClick = { onReciterSelect(reciter) }
                )
            }
            item { SectionTitle("Sureler") }
            // The "surah_" prefix keeps surah keys apart from the reciter keys in the same list,
            // since keys within one lazy list must be unique; each row plays by surah id.
            items(QuranRepository.SURAH_LIST, key = { "surah_${it.id}" }) { surah ->
                SurahAudioRow(surah = surah, onPlay = { onPlaySurah(surah.id) })
            }
        }
    }
}

/** A bold heading over one part of the hub's list. */
@Composable
private fun SectionTitle(title: String) {
    // 8dp above and 2dp below put each heading closer to its own rows than to the previous
    // section.
    Text(
        title,
        color = CoralOrange,
        fontWeight = FontWeight.Bold,
        fontSize = 15.sp,
        modifier = Modifier.padding(top = 8.dp, bottom = 2.dp)
    )
}

/**
 * One reciter: name and Arabic name. The selected row gets a CoralOrange border and a check mark
 * described as "Seçili"; a tap reports the reciter.
 */
@Composable
private fun ReciterRow(reciter: Reciter, isSelected: Boolean, onClick: () -> Unit) {
    // The whole card is the tap target; the border changes width and colour together, 2dp coral
    // when selected and 1dp outline otherwise.
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = RoundedCornerShape(14.dp),
        border = BorderStroke(if (isSelected) 2.dp else 1.dp, if (isSelected) CoralOrange else MaterialTheme.colorScheme.outline),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(reciter.name, fontWeight = FontWeight.SemiBold, fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurface)
                Text(reciter.arabicName, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            // Unselected rows draw nothing here, and their text column takes the freed width.
            if (isSelected) {
                Icon(Icons.Default.CheckCircle, contentDescription = "Seçili", tint = CoralOrange)
            }
        }
    }
}

/**
 * One surah: number badge, Turkish and Arabic names, ayah count and a play button described as
 * "<name> oynat" that reports the surah.
 */
@Composable
private fun SurahAudioRow(surah: Surah, onPlay: () -> Unit) {
    // Unlike ReciterRow, this card is not clickable; only the play button reports the surah.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The badge fills with GoldAccent at 15% alpha behind the number in full GoldAccent.
            Box(
                modifier = Modifier.size(30.dp).clip(CircleShape).background(GoldAccent.copy(alpha = 0.15f)),
                contentAlignment = Alignment.Center
            ) {
                Text("${surah.id}", color = GoldAccent, fontSize = 12.sp, fontWeight = FontWeight.Bold)
            }
            Spacer(modifier = Modifier.width(10.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(surah.nameTurkish, fontWeight = FontWeight.SemiBold, fontSize = 13.sp, color = MaterialTheme.colorScheme.onSurface)
                // A surah with totalAyahs 7 reads "7 Ayet".
                Text("${surah.totalAyahs} Ayet", fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            Text(surah.nameArabic, fontSize = 15.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            Spacer(modifier = Modifier.width(6.dp))
            // The description names the surah, so screen readers can tell the play buttons apart.
            IconButton(onClick = onPlay) {
                Icon(Icons.Default.PlayCircle, contentDescription = "${surah.nameTurkish} oynat", tint = CoralOrange)
            }
        }
    }
}

/*
 * Renders the juz tab from the values it receives: the list to show, the query text and the
 * playback speed. It keeps no state. Typing, clearing and choosing a speed go up through
 * callbacks, and the caller answers with a new list and query. Each juz becomes a JuzCard keyed by
 * its number, and a tap reports that number through onJuzClick. An empty list replaces the cards
 * with a message that quotes the query.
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
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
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
import com.example.data.model.Juz
import com.example.ui.components.PlaybackSpeedSelector
import com.example.ui.theme.GoldAccent

/**
 * The juz tab: a search field over the list the caller has already filtered by searchQuery, the
 * recitation speed chooser, and one card per juz. Tapping a card opens the juz in the reader. The
 * field's placeholder and icons are the shared lambdas of JuzListScreenSlots.
 */
@Composable
fun JuzListScreen(
    juzs: List<Juz>,
    searchQuery: String,
    playbackSpeed: Float,
    onSpeedChange: (Float) -> Unit,
    onSearchQueryChange: (String) -> Unit,
    onJuzClick: (Int) -> Unit
) {
    // This padding applies to the whole column, so the field, the speed chooser and the list share
    // the same 16dp side margins.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // The clear button appears only while there is something to clear, and empties the query.
        OutlinedTextField(
            value = searchQuery,
            onValueChange = onSearchQueryChange,
            modifier = Modifier.fillMaxWidth(),
            placeholder = JuzListScreenSlots.searchPlaceholder,
            leadingIcon = JuzListScreenSlots.searchLeadingIcon,
            trailingIcon = {
                if (searchQuery.isNotEmpty()) {
                    // Clearing sends an empty string through the same callback as typing, so the
                    // caller handles it like any other edit.
                    IconButton(
                        onClick = { onSearchQueryChange("") },
                        content = JuzListScreenSlots.clearIcon
                    )
                }
            },
            singleLine = true,
            shape = RoundedCornerShape(16.dp)
        )

        Spacer(modifier = Modifier.height(8.dp))
        // The chooser sits outside the LazyColumn, so it stays in place while the juz cards
        // scroll.
        PlaybackSpeedSelector(playbackSpeed = playbackSpeed, onSpeedChange = onSpeedChange)
        Spacer(modifier = Modifier.height(8.dp))

        // The field and the speed chooser stay visible either way. For the query Bakara with no
        // matches, the message reads "Bakara" için sonuç bulunamadı.
        if (juzs.isEmpty()) {
            Text(
                text = "\"$searchQuery\" için sonuç bulunamadı",
                modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 14.sp
            )
        } else {
            // fillMaxSize inside the Column takes only the height left below the field and the
            // chooser.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Keying by juzNumber requires the numbers to be unique in the list, and it keeps
                // each card tied to its juz as filtering changes the list.
                items(juzs, key = { it.juzNumber }) { juz ->
                    JuzCard(juz = juz, onClick = { onJuzClick(juz.juzNumber) })
                }
            }
        }
    }
}

/**
 * One juz: number badge, "N. Cüz" with its start surah, ayah and page, and the Arabic label.
 */
@Composable
private fun JuzCard(juz: Juz, onClick: () -> Unit) {
    // clickable on the Card makes the whole card, badge and padding included, the tap target.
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
            // A 36dp gold circle with the number centered in white. The clip comes before the
            // background so the fill is round.
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .clip(CircleShape)
                    .background(GoldAccent),
                contentAlignment = Alignment.Center
            ) {
                Text(text = juz.juzNumber.toString(), color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Bold)
            }
            Spacer(modifier = Modifier.width(10.dp))
            // weight(1f) gives the three texts the middle width and pushes the Arabic name to the
            // end of the row.
            Column(modifier = Modifier.weight(1f)) {
                // A juzNumber of 3 reads "3. Cüz".
                Text(
                    text = "${juz.juzNumber}. Cüz",
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                // For example "Başlangıç: Nebe' 1. Ayet".
                Text(
                    text = "Başlangıç: ${juz.startSurahName} ${juz.startAyah}. Ayet",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp
                )
                // startPage is shown as "Sayfa N" in the primary color, set apart from the gray
                // start line above it.
                Text(
                    text = "Sayfa ${juz.startPage}",
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            // The 6dp start padding keeps the Arabic label off the middle texts when they run
            // long.
            Text(
                text = juz.nameArabic,
                modifier = Modifier.padding(start = 6.dp),
                color = GoldAccent,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

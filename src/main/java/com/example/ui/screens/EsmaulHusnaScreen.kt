/*
 * Shows the Esmaül Hüsna tab in one of two modes chosen by selectedName: a search field over a
 * list, or the detail of one name with its dhikr counter. It stores nothing itself; the query, the
 * shown names, the selection, the count and the auto flag all come in as arguments, and every
 * control only reports through a callback. The names are listed exactly as passed, and nothing
 * here filters them by searchQuery.
 */
package com.example.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.data.model.NameOfAllah
import com.example.ui.theme.CoralOrange
import com.example.ui.theme.DarkTealPrimary
import com.example.ui.theme.GoldAccent

/**
 * The Esmaül Hüsna tab. With no name selected it shows the search field and the given names; once
 * a name is selected its detail with the dhikr counter takes their place until it is closed.
 */
@Composable
fun EsmaulHusnaScreen(
    names: List<NameOfAllah>,
    searchQuery: String,
    selectedName: NameOfAllah?,
    currentDhikrCount: Int,
    isAutoDhikrRunning: Boolean,
    onSearchQueryChange: (String) -> Unit,
    onSelectName: (NameOfAllah) -> Unit,
    onClearSelection: () -> Unit,
    onIncrementDhikr: () -> Unit,
    onResetDhikr: () -> Unit,
    onToggleAutoDhikr: () -> Unit
) {
    // The 14dp side padding is shared by both modes.
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 14.dp)) {
        // While a name is selected, the search field and list are not composed at all, so the
        // list's remembered scroll position is lost and it starts again at the top after the
        // detail closes.
        if (selectedName != null) {
            // Every control in the detail goes straight to the matching screen callback; nothing
            // is counted or stored here.
            EsmaDetail(
                name = selectedName,
                count = currentDhikrCount,
                isAutoDhikrRunning = isAutoDhikrRunning,
                onClose = onClearSelection,
                onIncrement = onIncrementDhikr,
                onReset = onResetDhikr,
                onToggleAuto = onToggleAutoDhikr
            )
        } else {
            // The clear button appears only while there is a query; it empties the query.
            OutlinedTextField(
                value = searchQuery,
                onValueChange = onSearchQueryChange,
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                placeholder = searchPlaceholder,
                leadingIcon = searchLeadingIcon,
                trailingIcon = if (searchQuery.isNotEmpty()) {
                    { IconButton(onClick = { onSearchQueryChange("") }, content = closeIcon) }
                } else emptyContent,
                singleLine = true,
                shape = RoundedCornerShape(16.dp)
            )
            // weight(1f) limits the list to the height left under the search field, so it scrolls
            // inside that space.
            LazyColumn(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                // Rows are keyed by id, so ids in names must be unique; a tap passes the whole
                // NameOfAllah, not just its id.
                items(names, key = { it.id }) { name ->
                    EsmaNameRow(name = name, onClick = { onSelectName(name) })
                }
            }
        }
    }
}

/** One name in the list: id badge, Turkish name, meaning and Arabic. A tap selects it. */
@Composable
private fun EsmaNameRow(name: NameOfAllah, onClick: () -> Unit) {
    // The whole card is clickable, so a tap anywhere on the row selects the name.
    Card(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // clip, background and border all use CircleShape, giving a round badge with a 12%
            // gold fill and a 35% gold ring.
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(GoldAccent.copy(alpha = 0.12f))
                    .border(1.dp, GoldAccent.copy(alpha = 0.35f), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // The badge shows the id, the same value used as the row key.
                Text("${name.id}", color = GoldAccent, fontSize = 12.sp, fontWeight = FontWeight.Bold)
            }
            Spacer(modifier = Modifier.width(10.dp))
            // weight(1f) lets long meanings wrap instead of pushing the Arabic out of the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(name.turkishName, fontWeight = FontWeight.Bold, fontSize = 14.sp, color = MaterialTheme.colorScheme.onSurface)
                Text(name.meaning, fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            Spacer(modifier = Modifier.width(8.dp))
            // The Arabic is measured at its full width at the end of the row; the 8dp spacer keeps
            // it off the meaning.
            Text(name.arabic, fontSize = 18.sp, color = MaterialTheme.colorScheme.onSurface)
        }
    }
}

/**
 * The selected name: Arabic, name, meaning, explanation and abjad value, then the counter
 * ("count / target"), which counts one per tap, the reset button and the auto dhikr toggle.
 * The close button in the title row clears the selection.
 */
@Composable
private fun EsmaDetail(
    name: NameOfAllah,
    count: Int,
    isAutoDhikrRunning: Boolean,
    onClose: () -> Unit,
    onIncrement: () -> Unit,
    onReset: () -> Unit,
    onToggleAuto: () -> Unit
) {
    // The detail scrolls as a whole, so the buttons stay reachable on short screens.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) on the title lets it wrap while the close button stays at the end.
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                "${name.id}. ${name.turkishName}",
                modifier = Modifier.weight(1f),
                color = CoralOrange,
                fontWeight = FontWeight.Bold,
                fontSize = 18.sp
            )
            // closeIcon is the same content the search field's clear button uses; here it calls
            // onClose, which is onClearSelection.
            IconButton(onClick = onClose, content = closeIcon)
        }
        // The Arabic is the largest text on the screen, at 34sp in gold.
        Text(name.arabic, fontSize = 34.sp, color = GoldAccent)
        Spacer(modifier = Modifier.height(6.dp))
        Text(name.meaning, fontWeight = FontWeight.SemiBold, fontSize = 14.sp, color = MaterialTheme.colorScheme.onSurface, textAlign = TextAlign.Center)
        // Meaning and explanation are centred because they may run over several lines under the
        // centred Arabic.
        Text(name.explanation, fontStyle = FontStyle.Italic, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant, textAlign = TextAlign.Center)
        // Shows abjadValue after a fixed Turkish label, so 66 gives "Ebced Değeri: 66".
        Text("Ebced Değeri: ${name.abjadValue}", fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Spacer(modifier = Modifier.height(12.dp))

        // The whole circle is the tap target.
        Box(
            modifier = Modifier
                .size(130.dp)
                .clip(CircleShape)
                .background(DarkTealPrimary)
                .border(BorderStroke(3.dp, CoralOrange), CircleShape)
                .clickable(onClick = onIncrement),
            contentAlignment = Alignment.Center
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // With count 12 and a target of 33 the circle reads "12 / 33"; count is shown as
                // given, and nothing here stops taps once it reaches the target.
                Text("$count / ${name.targetDhikrCount}", color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.Bold)
                // The hint stays the same; it does not change once the target is reached.
                Text("Zikir için dokun", color = Color.White.copy(alpha = 0.75f), fontSize = 11.sp)
            }
        }
        Spacer(modifier = Modifier.height(12.dp))

        // Reset sits before the auto toggle; both only report, so the counter changes only when
        // the caller passes a new count.
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            // resetButtonContent supplies the button's inside; the click goes to onReset.
            OutlinedButton(onClick = onReset, content = resetButtonContent)
            // The label follows isAutoDhikrRunning: start while stopped, stop while running.
            Button(
                onClick = onToggleAuto,
                colors = ButtonDefaults.buttonColors(containerColor = if (isAutoDhikrRunning) CoralOrange else DarkTealPrimary)
            ) {
                // The icon has no description because the text beside it says the same; Stop shows
                // while running and PlayArrow while stopped, and the button turns CoralOrange
                // while running and DarkTealPrimary while stopped.
                Icon(
                    if (isAutoDhikrRunning) Icons.Default.Stop else Icons.Default.PlayArrow,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp)
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(if (isAutoDhikrRunning) "Otomatik Durdur" else "Otomatik Zikir", fontSize = 12.sp)
            }
        }
    }
}

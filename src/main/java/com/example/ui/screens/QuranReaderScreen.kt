/*
 * Draws the reading screen for a list of ayahs without holding any state of its own apart from the
 * scroll position. Font size, display modes, bookmarks, the last-read position, the playing ayah
 * and the playback speed all arrive as parameters, and every user action leaves through a
 * callback, so the caller owns every change. QuranReaderScreen stacks ReaderBar above a lazy list.
 * For each ayah it works out the bookmarked, last-read and playing flags from the ids passed in,
 * then gives them to AyahCard together with lambdas already bound to that ayah. ReaderBar wires
 * its buttons straight to the callbacks and uses ReaderToggle for the three display switches.
 * AyahCard only renders and forwards taps, so the choice between play and stop is made in the list
 * item.
 */
package com.example.ui.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.BookmarkBorder
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.MenuBook
import androidx.compose.material.icons.filled.Nightlight
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material.icons.filled.StopCircle
import androidx.compose.material.icons.filled.TextDecrease
import androidx.compose.material.icons.filled.TextIncrease
import androidx.compose.material.icons.filled.Translate
import androidx.compose.material.icons.filled.Update
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.data.local.BookmarkEntity
import com.example.data.local.LastReadEntity
import com.example.data.model.Ayah
import com.example.data.model.QuranRepository
import com.example.data.model.Surah
import com.example.ui.components.PlaybackSpeedSelector
import com.example.ui.theme.CoralOrange
import com.example.ui.theme.GoldAccent

/**
 * Reads the given ayahs: a bar with back, the surah's name, previous and next surah, font size
 * −/+, the night, mushaf and transliteration toggles and the speed chooser, then one card per
 * ayah. The colours come from MaterialTheme, which follows isNightMode already, so the flag only
 * sets the night toggle's state.
 *
 * The ayahs may be a juz's, spanning several surahs, so every ayah action uses the ayah's own
 * surahId, and the name stored with a bookmark or the last-read position is that surah's
 * nameTurkish.
 */
@Composable
fun QuranReaderScreen(
    surah: Surah?,
    ayahs: List<Ayah>,
    fontSize: Int,
    isNightMode: Boolean,
    isMushafMode: Boolean,
    showTransliteration: Boolean,
    bookmarks: List<BookmarkEntity>,
    lastRead: LastReadEntity?,
    currentPlayingSurahId: Int,
    currentPlayingAyahNumber: Int,
    isPlaying: Boolean,
    playbackSpeed: Float,
    onSpeedChange: (Float) -> Unit,
    onBack: () -> Unit,
    onIncreaseFontSize: () -> Unit,
    onDecreaseFontSize: () -> Unit,
    onToggleNightMode: () -> Unit,
    onToggleMushafMode: () -> Unit,
    onToggleTransliteration: () -> Unit,
    onToggleBookmark: (Int, String, Int, Int, Boolean) -> Unit,
    onSaveLastRead: (Int, String, Int, Int) -> Unit,
    onPlayAyah: (Int, Int) -> Unit,
    onStopAudio: () -> Unit,
    onPreviousSurah: () -> Unit,
    onNextSurah: () -> Unit
) {
    // A new surah starts at its first ayah instead of keeping the previous surah's scroll offset.
    val listState = remember(surah?.id) { LazyListState() }

    // The bar takes its natural height first, and the LazyColumn's fillMaxSize then takes whatever
    // height is left, so only the ayahs scroll.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
    ) {
        // Every value and callback passes straight through. A null surah reaches the bar as is,
        // and the bar handles it.
        ReaderBar(
            surah = surah,
            fontSize = fontSize,
            isNightMode = isNightMode,
            isMushafMode = isMushafMode,
            showTransliteration = showTransliteration,
            playbackSpeed = playbackSpeed,
            onSpeedChange = onSpeedChange,
            onBack = onBack,
            onIncreaseFontSize = onIncreaseFontSize,
            onDecreaseFontSize = onDecreaseFontSize,
            onToggleNightMode = onToggleNightMode,
            onToggleMushafMode = onToggleMushafMode,
            onToggleTransliteration = onToggleTransliteration,
            onPreviousSurah = onPreviousSurah,
            onNextSurah = onNextSurah
        )

        // The 12 dp content padding sits inside the scrolling area, so the first and last cards
        // keep their margin when scrolled to the ends.
        LazyColumn(
            state = listState,
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Ayah numbers repeat across surahs, so the key joins both ids. Ayah 1 of surah 2 and
            // ayah 1 of surah 3 get "2_1" and "3_1", which keeps the keys unique as LazyColumn
            // requires. A list holding the same surah and ayah twice would still clash.
            items(ayahs, key = { "${it.surahId}_${it.ayahNumber}" }) { ayah ->
                // The ayah's own surah names it, falling back to the selected surah.
                val surahName = QuranRepository.SURAH_LIST.find { it.id == ayah.surahId }?.nameTurkish
                    ?: surah?.nameTurkish.orEmpty()
                // A bookmark counts only when both its surahId and its ayahNumber match. The list
                // is scanned once per composed item, so the cost grows with the number of
                // bookmarks.
                val isBookmarked = bookmarks.any { it.surahId == ayah.surahId && it.ayahNumber == ayah.ayahNumber }
                // The ids alone are not enough. If the player still holds surah 36, ayah 5 but
                // isPlaying is false, that ayah shows the play icon rather than stop.
                val isThisPlaying = isPlaying && currentPlayingSurahId == ayah.surahId &&
                    currentPlayingAyahNumber == ayah.ayahNumber
                // With a null lastRead the safe call compares null with an Int and gives false,
                // and && stops there, which is why lastRead.ayahNumber needs no safe call. The
                // bookmark lambda sends the current isBookmarked, so the caller can tell adding
                // from removing. Tapping the ayah that is playing calls onStopAudio, and tapping
                // any other ayah calls onPlayAyah, which switches playback to it.
                AyahCard(
                    ayah = ayah,
                    fontSize = fontSize,
                    isMushafMode = isMushafMode,
                    showTransliteration = showTransliteration,
                    isBookmarked = isBookmarked,
                    isLastRead = lastRead?.surahId == ayah.surahId && lastRead.ayahNumber == ayah.ayahNumber,
                    isThisPlaying = isThisPlaying,
                    onToggleBookmark = {
                        onToggleBookmark(ayah.surahId, surahName, ayah.ayahNumber, ayah.pageNumber, isBookmarked)
                    },
                    onSaveLastRead = { onSaveLastRead(ayah.surahId, surahName, ayah.ayahNumber, ayah.pageNumber) },
                    onPlayOrStop = { if (isThisPlaying) onStopAudio() else onPlayAyah(ayah.surahId, ayah.ayahNumber) }
                )
            }
        }
    }
}

/**
 * The reader's bar in three rows: back, name and surah stepping; text size and the three display
 * toggles; the speed chooser. Nothing here scrolls, so the ayah list stays the screen's only
 * scrollable.
 */
@Composable
private fun ReaderBar(
    surah: Surah?,
    fontSize: Int,
    isNightMode: Boolean,
    isMushafMode: Boolean,
    showTransliteration: Boolean,
    playbackSpeed: Float,
    onSpeedChange: (Float) -> Unit,
    onBack: () -> Unit,
    onIncreaseFontSize: () -> Unit,
    onDecreaseFontSize: () -> Unit,
    onToggleNightMode: () -> Unit,
    onToggleMushafMode: () -> Unit,
    onToggleTransliteration: () -> Unit,
    onPreviousSurah: () -> Unit,
    onNextSurah: () -> Unit
) {
    // The 2 dp tonal elevation tints the bar slightly away from the background behind the list.
    Surface(color = MaterialTheme.colorScheme.surface, tonalElevation = 2.dp) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp)) {
            // The back button, then the name column, which takes all free width, and then the two
            // chevrons pinned at the right edge.
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Geri", tint = MaterialTheme.colorScheme.onSurface)
                }
                Column(modifier = Modifier.weight(1f)) {
                    // With a null surah the name is an empty string and the subtitle below is
                    // skipped, so the bar keeps its layout without a surah.
                    Text(
                        text = surah?.nameTurkish.orEmpty(),
                        color = MaterialTheme.colorScheme.onSurface,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                    if (surah != null) {
                        // Shows totalAyahs and revelationType exactly as the Surah holds them,
                        // with no lookup of its own.
                        Text(
                            text = "${surah.totalAyahs} Ayet • ${surah.revelationType}",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 11.sp
                        )
                    }
                }
                // Both chevrons are always enabled. What happens before the first surah or after
                // the last is left entirely to onPreviousSurah and onNextSurah.
                IconButton(onClick = onPreviousSurah) {
                    Icon(Icons.Default.ChevronLeft, contentDescription = "Önceki sure", tint = MaterialTheme.colorScheme.onSurface)
                }
                IconButton(onClick = onNextSurah) {
                    Icon(Icons.Default.ChevronRight, contentDescription = "Sonraki sure", tint = MaterialTheme.colorScheme.onSurface)
                }
            }
            // The second row holds the text-size stepper on the left and the display toggles on
            // the right.
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onDecreaseFontSize) {
                    Icon(Icons.Default.TextDecrease, contentDescription = "Yazıyı küçült", tint = MaterialTheme.colorScheme.onSurface)
                }
                // The size is shown as a bare number. This screen does not clamp it, so the range
                // depends only on what the caller passes back.
                Text(text = "$fontSize", color = MaterialTheme.colorScheme.onSurface, fontSize = 13.sp)
                IconButton(onClick = onIncreaseFontSize) {
                    Icon(Icons.Default.TextIncrease, contentDescription = "Yazıyı büyüt", tint = MaterialTheme.colorScheme.onSurface)
                }
                // The weighted spacer pushes the three toggles to the end of the row, whatever
                // width the stepper takes.
                Spacer(modifier = Modifier.weight(1f))
                // The night toggle's checked state comes only from isNightMode, while the colours
                // follow MaterialTheme.
                ReaderToggle(isNightMode, onToggleNightMode, Icons.Default.Nightlight, "Gece modu")
                ReaderToggle(isMushafMode, onToggleMushafMode, Icons.Default.MenuBook, "Mushaf modu")
                ReaderToggle(showTransliteration, onToggleTransliteration, Icons.Default.Translate, "Okunuş")
            }
            // The speed chooser gets its own row under the toggles. The start padding lines it up
            // with the icon buttons above.
            PlaybackSpeedSelector(
                playbackSpeed = playbackSpeed,
                onSpeedChange = onSpeedChange,
                modifier = Modifier.padding(start = 8.dp, bottom = 4.dp)
            )
        }
    }
}

/**
 * An icon toggle labelled by description and drawn in CoralOrange while checked; a tap calls
 * onToggle.
 */
@Composable
private fun ReaderToggle(
    checked: Boolean,
    onToggle: () -> Unit,
    icon: ImageVector,
    description: String
) {
    // The new checked value is ignored and onToggle is called, so the caller flips its own flag.
    // Until the caller passes a new checked value back, the button keeps its old look.
    IconToggleButton(checked = checked, onCheckedChange = { onToggle() }) {
        Icon(
            icon,
            contentDescription = description,
            tint = if (checked) CoralOrange else MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

/**
 * One ayah: number badge and the bookmark, last-read and play/stop buttons, then the Arabic text at
 * fontSize sp. Outside mushaf mode the transliteration (when shown) and the translation follow.
 * The last-read ayah gets a CoralOrange border and a "Kaldığınız yer" label. Button descriptions
 * carry the ayah number, so each ayah's buttons can be told apart.
 */
@Composable
private fun AyahCard(
    ayah: Ayah,
    fontSize: Int,
    isMushafMode: Boolean,
    showTransliteration: Boolean,
    isBookmarked: Boolean,
    isLastRead: Boolean,
    isThisPlaying: Boolean,
    onToggleBookmark: () -> Unit,
    onSaveLastRead: () -> Unit,
    onPlayOrStop: () -> Unit
) {
    // Only the last-read card gets a border. All others have none, so their size does not change
    // when the last-read position moves.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        border = if (isLastRead) BorderStroke(2.dp, CoralOrange) else null,
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // A 32 dp circle with GoldAccent at 15% alpha behind the number, which is drawn in
                // full GoldAccent.
                Box(
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .background(GoldAccent.copy(alpha = 0.15f)),
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = "${ayah.ayahNumber}", color = GoldAccent, fontSize = 12.sp, fontWeight = FontWeight.Bold)
                }
                // The label and its spacer are added only for the last-read card, so the other
                // cards have no extra gap beside the badge.
                if (isLastRead) {
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(text = "Kaldığınız yer", color = CoralOrange, fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
                }
                // The weighted spacer pushes the three action buttons to the card's end.
                Spacer(modifier = Modifier.weight(1f))
                // The icon, its description and its tint all switch on isBookmarked, so they
                // always agree with the state the callback receives.
                IconButton(onClick = onToggleBookmark) {
                    Icon(
                        if (isBookmarked) Icons.Default.Bookmark else Icons.Default.BookmarkBorder,
                        contentDescription = if (isBookmarked) "Yer imini kaldır (Ayet ${ayah.ayahNumber})" else "Yer imi ekle (Ayet ${ayah.ayahNumber})",
                        tint = if (isBookmarked) CoralOrange else MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
                // Saving changes nothing here at once. The border and label move only after the
                // caller updates lastRead.
                IconButton(onClick = onSaveLastRead) {
                    Icon(
                        Icons.Default.Update,
                        contentDescription = "Son okunan olarak kaydet (Ayet ${ayah.ayahNumber})",
                        tint = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
                // The stop or play icon follows isThisPlaying, and the tint stays CoralOrange in
                // both states.
                IconButton(onClick = onPlayOrStop) {
                    Icon(
                        if (isThisPlaying) Icons.Default.StopCircle else Icons.Default.PlayCircle,
                        contentDescription = if (isThisPlaying) "Durdur (Ayet ${ayah.ayahNumber})" else "Dinle (Ayet ${ayah.ayahNumber})",
                        tint = CoralOrange
                    )
                }
            }
            // At fontSize 24 the Arabic text below gets a line height of 24 × 1.8 = 43.2 sp.
            // TextAlign.End lays it against the card's right edge.
            Spacer(modifier = Modifier.height(8.dp))
            // The line height grows with the text so harakat on stacked lines do not touch.
            Text(
                text = ayah.textArabic,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = fontSize.sp,
                lineHeight = (fontSize * 1.8f).sp,
                textAlign = TextAlign.End
            )
            // Mushaf mode shows only the Arabic text and hides both the transliteration and the
            // translation.
            if (!isMushafMode) {
                // The transliteration needs both conditions: mushaf mode off and
                // showTransliteration on.
                if (showTransliteration) {
                    Spacer(modifier = Modifier.height(6.dp))
                    Text(
                        text = ayah.transliteration,
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 13.sp,
                        fontStyle = FontStyle.Italic
                    )
                }
                // Outside mushaf mode the translation is always shown, whether or not the
                // transliteration is.
                Spacer(modifier = Modifier.height(6.dp))
                Text(text = ayah.translationTurkish, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 14.sp)
            }
        }
    }
}

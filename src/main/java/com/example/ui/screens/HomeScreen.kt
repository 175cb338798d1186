/*
 * Lays out the home tab as one lazily composed list, so only the rows on screen are built.
 * HomeScreen holds no state of its own: it reads the saved position, the language and the fixed
 * verse list in DailyVersesRepository. It turns every tap into a call to one of its callbacks or,
 * for a share button, into DailyVersesRepository.shareVerse with the current context. The private
 * composables are the rows of that list, and each takes only the values it shows plus a click
 * lambda. The hero card is the shared lambda from HomeScreenSlots rather than one built here.
 */
package com.example.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.data.local.LastReadEntity
import com.example.data.model.AppLanguage
import com.example.data.model.DailyVerse
import com.example.data.model.DailyVersesRepository
import com.example.data.model.LocalizedStrings
import com.example.ui.components.AppTab
import com.example.ui.theme.CoralOrange
import com.example.ui.theme.GoldAccent

/**
 * The home tab: the hero card, a continue-reading card when a last-read position is saved, quick
 * access to the other tabs, and the daily verses, each with a share button. Every label comes
 * from LocalizedStrings in the given language.
 */
@Composable
fun HomeScreen(
    lastRead: LastReadEntity?,
    language: AppLanguage,
    onNavigate: (AppTab) -> Unit,
    onSurahClick: (Int) -> Unit
) {
    // The activity's context, which shareVerse needs to start the share sheet.
    val context = LocalContext.current

    // Items appear in the order they are added below, so the hero card always comes first and the
    // verses last. The 16dp spacing goes between every pair of items, section titles included.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Passing the object's val instead of writing a lambda here hands LazyColumn the same
        // instance on every recomposition.
        item(content = HomeScreenSlots.heroCard)

        // Shown only once a position has been saved; a tap reopens the reader on that surah.
        if (lastRead != null) {
            // lastRead is a read-only parameter, so the smart cast from the null check still holds
            // inside the item lambda. Only surahId reaches onSurahClick; ayahNumber is shown on
            // the card but not passed on.
            item { ContinueReadingCard(lastRead = lastRead, onClick = { onSurahClick(lastRead.surahId) }) }
        }

        // Titles are lookups of fixed keys in the given language, so a new language recomposes
        // them with new text.
        item { SectionTitle(LocalizedStrings.get("quickAccess", language)) }
        // The whole grid is a single item, so its rows are composed and scrolled as one block.
        item { QuickAccessGrid(language = language, onNavigate = onNavigate) }

        item { SectionTitle(LocalizedStrings.get("dailyVerses", language)) }
        // Keying by verse id ties each card to its verse rather than to its index, and LazyColumn
        // throws if two verses share an id. Each share lambda captures its own verse along with
        // the context.
        items(DailyVersesRepository.VERSES, key = { it.id }) { verse ->
            DailyVerseCard(
                verse = verse,
                language = language,
                onShare = { DailyVersesRepository.shareVerse(context, verse, language) }
            )
        }
    }
}

/**
 * Section heading in the theme's primary color and a bold serif face. It takes an already
 * localized string and does no lookup itself.
 */
@Composable
private fun SectionTitle(text: String) {
    Text(
        text,
        color = MaterialTheme.colorScheme.primary,
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily.Serif
    )
}

/**
 * The saved surah's name and its surah:ayah reference. The whole card is the click target.
 */
@Composable
private fun ContinueReadingCard(lastRead: LastReadEntity, onClick: () -> Unit) {
    // Because clickable is on the Card's modifier, the whole surface, padding included, is the tap
    // target.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both icons have a null contentDescription, so accessibility services read only the
            // two texts.
            Icon(Icons.Default.Bookmark, contentDescription = null, tint = CoralOrange)
            Spacer(modifier = Modifier.width(12.dp))
            // weight(1f) gives the texts all the width left after the icons and spacer, which
            // pushes the chevron to the end.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    lastRead.surahName,
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                // For surahId 2 and ayahNumber 255 this reads 2:255. The monospace face keeps the
                // digits evenly spaced.
                Text(
                    "${lastRead.surahId}:${lastRead.ayahNumber}",
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    fontSize = 12.sp,
                    fontFamily = FontFamily.Monospace
                )
            }
            Icon(Icons.Default.ChevronRight, contentDescription = null, tint = CoralOrange)
        }
    }
}

/**
 * One tile per tab other than home, three to a row; a tap reports the tab.
 */
@Composable
private fun QuickAccessGrid(language: AppLanguage, onNavigate: (AppTab) -> Unit) {
    // values() keeps declaration order, so the tiles follow the order of AppTab, without HOME.
    val tabs = AppTab.values().filter { it != AppTab.HOME }
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // chunked(3) gives lists of at most three, and only the last can be shorter. With five
        // tabs left, for example, the rows hold 3 and 2, and an empty list gives no rows at all.
        tabs.chunked(3).forEach { rowTabs ->
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                // Every tile has weight(1f). In a last row of two, the two cards and the one
                // weighted Spacer below split the width into thirds.
                rowTabs.forEach { tab ->
                    Card(
                        modifier = Modifier
                            .weight(1f)
                            .clickable { onNavigate(tab) },
                        shape = RoundedCornerShape(14.dp),
                        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 12.dp, horizontal = 6.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Icon and label both come from the tab itself, so a new AppTab entry
                            // shows up here with no change to this grid.
                            Icon(tab.icon, contentDescription = null, tint = CoralOrange, modifier = Modifier.size(26.dp))
                            Spacer(modifier = Modifier.height(6.dp))
                            // The label is looked up by the tab's key and centered so that labels
                            // of any length sit under the icon.
                            Text(
                                LocalizedStrings.get(tab.key, language),
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.SemiBold,
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
                // Empty slots keep the last row's tiles the same width as the full rows'.
                repeat(3 - rowTabs.size) { Spacer(modifier = Modifier.weight(1f)) }
            }
        }
    }
}

/**
 * A daily verse: its surah name and reference, the Arabic text and the translation in the given
 * language. The share button is tagged with the verse id because every card's button reads the
 * same.
 */
@Composable
private fun DailyVerseCard(verse: DailyVerse, language: AppLanguage, onShare: () -> Unit) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            // A verse from surah 2, ayah 255 shows its surah name in the chosen language followed
            // by (2:255).
            Text(
                "${verse.getSurahName(language)} (${verse.surahNumber}:${verse.ayahNumber})",
                color = GoldAccent,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(10.dp))
            // Arabic is right-aligned, and its 38sp line height against the 22sp text leaves extra
            // room between lines.
            Text(
                verse.textArabic,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 22.sp,
                lineHeight = 38.sp,
                fontFamily = FontFamily.Serif,
                textAlign = TextAlign.Right
            )
            Spacer(modifier = Modifier.height(10.dp))
            // The verse picks its own translation for the language, so this card has no language
            // logic of its own.
            Text(
                verse.getTranslation(language),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 13.sp,
                fontStyle = FontStyle.Italic
            )
            // align(Alignment.End) is available because the button is a direct child of the
            // Column, and it pushes the button to the right edge.
            TextButton(
                onClick = onShare,
                modifier = Modifier
                    .align(Alignment.End)
                    .testTag("share_verse_${verse.id}")
            ) {
                // The icon is decorative; the localized text beside it is the button's label.
                Icon(Icons.Default.Share, contentDescription = null, tint = CoralOrange, modifier = Modifier.size(18.dp))
                Spacer(modifier = Modifier.width(6.dp))
                Text(LocalizedStrings.get("share", language), color = CoralOrange, fontWeight = FontWeight.SemiBold)
            }
        }
    }
}

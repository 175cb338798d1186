/*
 * Draws one sajdah verse as a card row with three parts: a round numbered badge, three stacked
 * lines with the surah, a short meaning and the location, and the Arabic surah name on the right.
 * The content is a class that implements a composable ColumnScope lambda, so it keeps the verse as
 * a field and draws it each time invoke runs. All text comes straight from SajdahVerse fields
 * through string templates, with no other formatting.
 */
package com.example.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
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
import com.example.ui.theme.CoralOrange
import com.example.ui.theme.DarkTealPrimary

/**
 * Top-level private, so it can be built only inside this file; it stores the verse it was given
 * and never changes it.
 */
private class SajdahVerseCardContent(private val verse: SajdahVerse) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(
        cardScope: ColumnScope,
    ) {
                // The left group is weighted and the Arabic title is not, so the title is measured
                // first and keeps its full width. The left group then fills what remains, and long
                // left-side text is squeezed instead of the title.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Sol: Sıra numarası ve Metadata Bilgisi
                    Row(
                        modifier = Modifier.weight(1f),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // Sıra Rozeti (1, 2, 3 vs.)
                        Box(
                            modifier = Modifier
                                .size(32.dp)
                                .clip(CircleShape)
                                .background(CoralOrange),
                            contentAlignment = Alignment.Center
                        ) {
                            // Shows the verse id, not the ayah number, so a verse with id 3 has a
                            // badge that reads "3".
                            Text(
                                text = verse.id.toString(),
                                color = Color.White,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }

                        // Fixed 10 dp gap between the badge and the text column.
                        Spacer(modifier = Modifier.width(10.dp))

                        // Metin Grupları
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // With surahName "X" and ayahNumber 15, this reads "X • 15. Ayet".
                            Text(
                                text = "${verse.surahName} • ${verse.ayahNumber}. Ayet",
                                color = MaterialTheme.colorScheme.onSurface,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold
                            )
                            // Capped at one line, so a long meaning is cut off instead of making
                            // the card taller.
                            Text(
                                text = verse.shortMeaning,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                fontSize = 11.sp,
                                maxLines = 1
                            )
                            // With juzNumber 2 and pageNumber 25, this reads "2. Cüz • Sayfa 25".
                            Text(
                                text = "${verse.juzNumber}. Cüz • Sayfa ${verse.pageNumber}",
                                color = DarkTealPrimary,
                                fontSize = 10.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                    }

                    // Sağ: Arapça Başlık
                    Text(
                        text = verse.surahNameArabic,
                        modifier = Modifier.padding(start = 6.dp),
                        color = DarkTealPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
    }
}

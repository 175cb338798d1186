/*
 * Shows a modal list of the sajdah verses held in the fixed SAJDAH_VERSES_LIST and hands the
 * chosen surah and ayah back to the caller. SajdahVersesDialog reads the top-level list directly,
 * so editing the list changes the dialog with no other wiring. Each row is a clickable Card, and a
 * tap calls AppSettings.triggerTalkingCanavar, then onSelectVerse, then onDismiss, in that order.
 * While AppSettings.isInfoHoverActive is true, rows and their meaning text also get
 * infoCanavarHover modifiers built from per-row HoverInfo values. The dialog keeps no state of its
 * own, so it stays on screen until the caller stops composing it.
 */
package com.example.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Mosque
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.example.ui.theme.BluePrimary
import com.example.ui.theme.GoldAccent

/**
 * The first argument of each entry rises from 1 to 15, and the list order is the order the
 * LazyColumn shows. Ids serve as LazyColumn keys and as test tag suffixes, so each must stay
 * unique, because a repeated key makes LazyColumn throw at runtime. Arguments are positional, so a
 * new entry must follow the SajdahVerse constructor order exactly. Swapping two Int positions
 * would still compile but would show or pass the wrong numbers.
 */
val SAJDAH_VERSES_LIST = listOf(
    SajdahVerse(1, 7, "A'râf Suresi", "الأعراف", 206, 9, 176, "Şüphesiz Rabbinin katındakiler O'na kulluk etmekten büyüklenmezler..."),
    SajdahVerse(2, 13, "Ra'd Suresi", "الرعد", 15, 13, 251, "Göklerde ve yerde olanlar ister istemez Allah'a secde ederler..."),
    SajdahVerse(3, 16, "Nahl Suresi", "النحل", 50, 14, 272, "Üstlerindeki Rablerinden korkarlar ve emrolundukları şeyi yaparlar..."),
    SajdahVerse(4, 17, "İsrâ Suresi", "الإسراء", 109, 15, 293, "Ağlayarak yüzüstü kapanırlar ve bu onların huşûunu artırır..."),
    SajdahVerse(5, 19, "Meryem Suresi", "مريم", 58, 16, 309, "Kendilerine Rahmân'ın âyetleri okunduğu zaman ağlayarak secdeye kapanırlardı..."),
    SajdahVerse(6, 22, "Hacc Suresi (1. Secde)", "الحج", 18, 17, 334, "Görmedin mi ki, göklerde ve yerde olanlar, güneş, ay, yıldızlar Allah'a secde eder..."),
    SajdahVerse(7, 22, "Hacc Suresi (2. Secde)", "الحج", 77, 17, 341, "Ey iman edenler! Rükû edin, secde edin, Rabbinize kulluk edin..."),
    SajdahVerse(8, 25, "Furkân Suresi", "الفرقان", 60, 19, 365, "Onlara 'Rahmân'a secde edin' denildiği zaman, 'Rahmân da nedir?' derler..."),
    SajdahVerse(9, 27, "Neml Suresi", "النمل", 26, 19, 379, "Allah ki, O'ndan başka hiçbir ilâh yoktur. O, büyük Arş'ın Rabbidir..."),
    SajdahVerse(10, 32, "Secde Suresi", "السجدة", 15, 21, 416, "Bizim âyetlerimize ancak, kendilerine hatırlatıldığı zaman secdeye kapananlar iman ederler..."),
    SajdahVerse(11, 38, "Sâd Suresi", "ص", 24, 23, 454, "Dâvûd rükûa vararak eğildi ve Rabbine yönelip secdeye kapandı..."),
    SajdahVerse(12, 41, "Fussilet Suresi", "فصلت", 38, 24, 479, "Güneşe ve aya secde etmeyin, onları yaratan Allah'a secde edin..."),
    SajdahVerse(13, 53, "Necm Suresi", "النجم", 62, 27, 528, "Haydi Allah'a secde edin ve O'na kulluk edin!"),
    SajdahVerse(14, 84, "İnşikâk Suresi", "الانشقاق", 21, 30, 589, "Onlara Kur'an okunduğu zaman secde etmiyorlar."),
    SajdahVerse(15, 96, "Alak Suresi", "العلق", 19, 30, 597, "Hayır! Sakın ona uyma; secde et ve Rabbine yaklaş!")
)

/**
 * Lists every entry of SAJDAH_VERSES_LIST. Tapping a row reports its surah and ayah and closes the
 * dialog.
 * onDismiss is also reached through the close button and the dialog's own dismiss request.
 */
@Composable
fun SajdahVersesDialog(
    onSelectVerse: (Int, Int) -> Unit,
    onDismiss: () -> Unit
) {
    // With the default dialog properties, the Dialog raises a dismiss request on back press or on
    // a tap outside. Nothing here hides the dialog itself, so the caller must stop composing it
    // when onDismiss runs.
    Dialog(onDismissRequest = onDismiss) {
        // fillMaxWidth fills the width the dialog window allows. The test tag lets UI tests find
        // the whole dialog.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp)
                .testTag("sajdah_verses_dialog"),
            shape = RoundedCornerShape(24.dp),
            color = MaterialTheme.colorScheme.surface,
            tonalElevation = 8.dp
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(18.dp)
            ) {
                // SpaceBetween pushes the icon-and-title group to the start and the close button
                // to the end of the header.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Gives a 36 dp gold circle that holds a 20 dp white icon. clip comes
                        // before background, so the fill is drawn only inside the circle.
                        Box(
                            modifier = Modifier
                                .size(36.dp)
                                .clip(CircleShape)
                                .background(GoldAccent),
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                imageVector = Icons.Default.Mosque,
                                contentDescription = "Secde",
                                modifier = Modifier.size(20.dp),
                                tint = Color.White
                            )
                        }
                        Spacer(modifier = Modifier.width(10.dp))
                        Column {
                            Text(
                                "Kur'an'daki Secde Ayetleri",
                                color = MaterialTheme.colorScheme.onSurface,
                                fontSize = 17.sp,
                                fontWeight = FontWeight.Bold
                            )
                            Text(
                                "Toplam 14 Secde Ayeti • Tıklayıp Oku",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                fontSize = 11.sp
                            )
                        }
                    }
                    IconButton(onClick = onDismiss) {
                        Icon(Icons.Default.Close, contentDescription = "Kapat", tint = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                }

                Spacer(modifier = Modifier.height(12.dp))

                // The list has a fixed height of 420 dp. When there are more rows than fit, they
                // scroll inside that height while the header stays in place. spacedBy puts 8 dp
                // only between rows, not before the first row or after the last.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(420.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Keying by id ties each row's composition state to its entry if the list
                    // order changes. verseHover is rebuilt on every composition of the row, and
                    // its description carries the id, surah name, ayah and page for both the hover
                    // modifier and the tap handler.
                    items(SAJDAH_VERSES_LIST, key = { it.id }) { verse ->
                        val verseHover = AppSettings.HoverInfo(id = "sajdah_list_verse", title = "Secde Listesi Seçeneği | Liste Satırı", description = "ID: ${verse.id}, Sûre: ${verse.surahName}, Âyet: ${verse.ayahNumber}, Diyanet Sayfa: ${verse.pageNumber}")
                        // The then(if ...) pattern adds the hover modifier only while
                        // AppSettings.isInfoHoverActive is true at composition time. Otherwise the
                        // empty Modifier leaves the chain unchanged. The border gives emphasis to
                        // every third id: id 6 gives 6 % 3 == 0, so the row gets a 1.5 dp
                        // BluePrimary border, while id 7 gives 1, so it gets a 1 dp border in the
                        // outline color.
                        Card(
                            modifier = Modifier
                                .fillMaxWidth()
                                .then(if (AppSettings.isInfoHoverActive) Modifier.infoCanavarHover(verseHover) else Modifier)
                                .clickable {
                                    // This call runs on every tap, whether or not
                                    // isInfoHoverActive is set, and it runs before the selection
                                    // is reported.
                                    AppSettings.triggerTalkingCanavar(verseHover)
                                    // The argument order is surah id first, then ayah number.
                                    // Callers must read the two Ints in that order, because both
                                    // are plain Int and a swap would not fail to compile.
                                    onSelectVerse(verse.surahId, verse.ayahNumber)
                                    // onDismiss comes after onSelectVerse, so the caller already
                                    // has the surah and ayah when it is told to close the dialog.
                                    onDismiss()
                                }
                                .testTag("sajdah_item_${verse.id}"),
                            shape = RoundedCornerShape(16.dp),
                            border = BorderStroke(if (verse.id % 3 == 0) 1.5.dp else 1.dp, if (verse.id % 3 == 0) BluePrimary else MaterialTheme.colorScheme.outline),
                            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
                        ) {
                            Column(modifier = Modifier.fillMaxWidth().padding(14.dp)) {
                                // The top line of each card puts the number badge and texts at the
                                // start and the play icon at the end.
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // weight(1f) gives this group all the width left after the
                                    // icon, so a long surah name wraps inside it instead of
                                    // pushing the icon out of the card.
                                    Row(
                                        verticalAlignment = Alignment.CenterVertically,
                                        modifier = Modifier.weight(1f)
                                    ) {
                                        // The badge fill uses GoldAccent at 12% alpha and its
                                        // circular border uses 35% alpha. The id text inside uses
                                        // the full-strength color, so it stands out against its
                                        // own background.
                                        Box(
                                            modifier = Modifier
                                                .size(32.dp)
                                                .clip(CircleShape)
                                                .background(GoldAccent.copy(alpha = 0.12f))
                                                .border(1.dp, GoldAccent.copy(alpha = 0.35f), CircleShape),
                                            contentAlignment = Alignment.Center
                                        ) {
                                            // Shows the entry's list id, not the surah id that a
                                            // tap passes to onSelectVerse.
                                            Text(
                                                "${verse.id}",
                                                color = GoldAccent,
                                                fontSize = 12.sp,
                                                fontWeight = FontWeight.Bold
                                            )
                                        }
                                        Spacer(modifier = Modifier.width(10.dp))
                                        Column {
                                            // Both the surah name and the line below it come from
                                            // the same entry, so they always describe the same
                                            // verse.
                                            Text(
                                                verse.surahName,
                                                color = GoldAccent,
                                                fontWeight = FontWeight.Bold,
                                                fontSize = 13.sp
                                            )
                                            // The tap passes the surah and ayah, not this page.
                                            Text(
                                                "Âyet: ${verse.ayahNumber} • Diyanet Sayfa: ${verse.pageNumber}",
                                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                                fontSize = 11.sp,
                                                fontFamily = FontFamily.Monospace
                                            )
                                        }
                                    }
                                    // contentDescription is null, so accessibility services skip
                                    // this icon. It is decoration only, and taps go to the Card's
                                    // clickable.
                                    Icon(
                                        Icons.Default.PlayCircle,
                                        contentDescription = null,
                                        tint = BluePrimary,
                                        modifier = Modifier.size(18.dp)
                                    )
                                }
                                Spacer(modifier = Modifier.height(6.dp))
                                // The same hover id is used for every row. Only relatedPageNumber,
                                // the verse's page, differs between rows.
                                val meaningHover = AppSettings.HoverInfo(id = "sajdah_item_meaning", title = "Âyet İçeriği Özeti", description = "Bu secde âyetinin anahtar kavramlar ile meal özeti içerir.", relatedPageNumber = verse.pageNumber)
                                // The meaning text gets its own hover modifier, nested inside the
                                // Card's, and it is attached only while isInfoHoverActive is true.
                                Text(
                                    verse.shortMeaning,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                                    fontSize = 12.sp,
                                    fontStyle = FontStyle.Italic,
                                    modifier = Modifier.then(if (AppSettings.isInfoHoverActive) Modifier.infoCanavarHover(meaningHover) else Modifier)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

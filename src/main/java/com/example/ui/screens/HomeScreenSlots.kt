/*
 * Builds the home tab's hero card: a banner image 180dp tall with a teal gradient and title text,
 * inside a rounded teal card. HomeScreen adds heroCard as a LazyColumn item, and heroCard passes
 * heroBanner as the Card's content, so the banner is laid out in the card's ColumnScope. Neither
 * lambda takes parameters or remembered state; they read only theme colors and a drawable
 * resource. The card carries the test tag hero_art_card so UI tests can find it.
 */
package com.example.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.R
import com.example.ui.theme.CoralOrange
import com.example.ui.theme.DarkTealPrimary

/**
 * Each lambda is a val of this object, so one instance is created and reused on every composition.
 * The card's content refers to the banner lambda by name, so renaming either one means updating
 * both.
 */
object HomeScreenSlots {
    // Hero banner content: image with gradient and title texts
    internal val heroBanner: @Composable ColumnScope.() -> Unit =
        {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(180.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Box children are drawn in order, so the image is drawn first and the gradient
                // and text draw over it. Crop fills the 180dp height and trims the overflow
                // instead of leaving bars.
                Image(
                    painter = painterResource(id = R.drawable.kuran_hero_banner_1785710712081),
                    contentDescription = "Kur'an-ı Kerim",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
                // Gradient overlay
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            Brush.verticalGradient(
                                colors = listOf(
                                    Color.Transparent,
                                    DarkTealPrimary.copy(alpha = 0.85f)
                                )
                            )
                        )
                )
                // This align overrides the Box's TopStart for this child only, placing the text at
                // the bottom. The vertical gradient runs from transparent at the top to 0.85 alpha
                // teal at the bottom, so the text sits on the darkest band.
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title is fixed text, not a LocalizedStrings lookup, so it stays the same
                    // whatever language the app is set to. The coral color and serif face set it
                    // apart from the white subtitle on the teal band.
                    Text(
                        text = "Yolumuz Kur'an 26",
                        color = CoralOrange,
                        fontSize = 26.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily.Serif
                    )
                    // At 0.9 alpha the subtitle is slightly dimmer than full white, so it reads as
                    // secondary to the coral title.
                    Text(
                        text = "Kutsal Kur'an-ı Kerim Rehberiniz & Dijital Mushaf",
                        color = Color.White.copy(alpha = 0.9f),
                        fontSize = 13.sp
                    )
                }
            }
        }

    // Hero card list item
    internal val heroCard: @Composable LazyItemScope.() -> Unit =
        {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("hero_art_card"),
                shape = RoundedCornerShape(20.dp),
                colors = CardDefaults.cardColors(containerColor = DarkTealPrimary),
                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
                content = HomeScreenSlots.heroBanner
            )
        }
}

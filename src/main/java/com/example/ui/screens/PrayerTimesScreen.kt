package com.example.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// STUB: replaced by the real screen
@Composable
fun PrayerTimesScreen(cities: List<com.example.data.model.City>, selectedCity: com.example.data.model.City, prayerTimes: List<com.example.data.model.PrayerTime>, qiblaDegree: Float, onCitySelect: (com.example.data.model.City) -> Unit, onDetectLocation: () -> Unit) {
    Text("PrayerTimesScreen")
}

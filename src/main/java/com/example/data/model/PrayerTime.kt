/*
 * One prayer entry: name, HH:mm time, icon key and next flag.
 */
package com.example.data.model

data class PrayerTime(
    val name: String,
    val time: String,
    val iconName: String, // "ic_imsak", "ic_sun", vb.
    val isNext: Boolean = false
)

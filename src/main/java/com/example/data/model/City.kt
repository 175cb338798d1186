/*
 * A named place in a country with its latitude and longitude.
 */
package com.example.data.model

data class City(
    val name: String,
    val country: String,
    val latitude: Double,
    val longitude: Double
)

/*
 * Immutable value holding a reciter's id, names and base URL.
 */
package com.example.data.model

data class Reciter(
    val id: String,
    val name: String,
    val arabicName: String,
    val baseUrl: String
)

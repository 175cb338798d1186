/*
 * Holds the selected city, its prayer times, its qibla degree and a GPS loading flag as state
 * flows for a UI to observe. Every city change, whether from init, selectCity or
 * detectCurrentLocation, goes through loadPrayerTimesForCity. That method first publishes the
 * times and qibla degree the repository computes locally, then launches an IO coroutine that may
 * swap in online times. The online result is applied only while the same city is still selected,
 * so a slow answer for an earlier city cannot overwrite a newer choice. Location detection reads
 * only last known fixes and does not request new ones.
 */
package com.example.viewmodel

import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.data.model.City
import com.example.data.model.PrayerRepository
import com.example.data.model.PrayerTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PrayerViewModel(private val repository: PrayerRepository = PrayerRepository()) : ViewModel() {

    /**
     * Starts on the first city of the repository list; first() throws if that list is empty.
     */
    private val _selectedCity = MutableStateFlow(repository.getCities().first())
    val selectedCity: StateFlow<City> = _selectedCity.asStateFlow()

    private val _prayerTimes = MutableStateFlow<List<PrayerTime>>(emptyList())
    val prayerTimes: StateFlow<List<PrayerTime>> = _prayerTimes.asStateFlow()

    /**
     * Initial value, shown only until init's first load replaces it with the repository's degree
     * for the starting city.
     */
    private val _qiblaDegree = MutableStateFlow(152.5f)
    val qiblaDegree: StateFlow<Float> = _qiblaDegree.asStateFlow()

    private val _isGpsLoading = MutableStateFlow(false)
    val isGpsLoading: StateFlow<Boolean> = _isGpsLoading.asStateFlow()

    init {
        loadPrayerTimesForCity(_selectedCity.value)
    }

    fun selectCity(city: City) {
        _selectedCity.value = city
        loadPrayerTimesForCity(city)
    }

    fun detectCurrentLocation(context: Context) {
        // Set here and cleared in finally, so the flag goes back to false on every path, including
        // when no fix is found or an exception is thrown.
        _isGpsLoading.value = true
        try {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            var detectedLocation: Location? = null

            if (locationManager != null) {
                try {
                    val lastGps = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                    val lastNetwork = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                    // A GPS fix wins when both exist. A null GPS result with a network fix gives
                    // the network location, and two nulls leave detectedLocation null, so the
                    // selected city stays unchanged.
                    detectedLocation = lastGps ?: lastNetwork
                } catch (e: SecurityException) {
                    // Missing location permission: keep the current city
                }
            }

            if (detectedLocation != null) {
                // Builds a city from the fix coordinates with fixed labels; it is not added to the
                // getCities() list.
                val dynamicCity = City(
                    "Mevcut Konum (GPS)",
                    "Otomatik GPS",
                    detectedLocation.latitude,
                    detectedLocation.longitude
                )
                _selectedCity.value = dynamicCity
                loadPrayerTimesForCity(dynamicCity)
            }
        } catch (e: Exception) {
            // Ignore failures and keep the current city
        } finally {
            _isGpsLoading.value = false
        }
    }

    private fun loadPrayerTimesForCity(city: City) {
        // Locally calculated times and qibla direction first
        _prayerTimes.value = repository.getPrayerTimesForCity(city)
        _qiblaDegree.value = repository.getQiblaDegree(city.latitude, city.longitude)

        // Replace with the official online times when they are available
        viewModelScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher; a non-empty result replaces the whole local list rather
            // than being merged with it.
            val onlineTimes = repository.fetchOnlineDiyanetTimes(city)
            // An empty online result keeps the locally calculated times, and so does an answer
            // that comes after another city was chosen.
            if (onlineTimes.isNotEmpty() && _selectedCity.value == city) {
                _prayerTimes.value = onlineTimes
            }
        }
    }

    /**
     * Passes through the same repository list that the initial selection is taken from.
     */
    fun getCities(): List<City> = repository.getCities()
}

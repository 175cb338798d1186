/*
 * Produces a city's six daily prayer times, either by solar calculation from latitude, longitude
 * and country or by fetching timings over HTTP, and computes the Qibla bearing from a point. Both
 * time paths build six (name, minute-of-day, icon) triples and turn them into PrayerTime entries
 * with HH:mm strings. In each list, the first time later than the device's current minute is
 * flagged as next, or İmsak when none is. The calculation offsets every time from a computed solar
 * noon, using a UTC offset derived from the country name. The online path returns an empty list on
 * any failure.
 */
package com.example.data.model

import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.atan
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.tan
import org.json.JSONObject

/**
 * Holds no instance state; each method reads the device clock through Calendar.getInstance(), so
 * results depend on when they are called.
 */
class PrayerRepository {

    /**
     * The country strings here are what getCityTimezoneOffset matches on; a country matching none
     * of its branches gets an offset rounded from longitude.
     */
    companion object {
        // Avrupa, Türkiye ve Orta Doğu şehirleri ve koordinatları
        val CITIES = listOf(
            // Almanya Şehirleri
            City("Berlin", "Almanya", 52.5200, 13.4050),
            City("Frankfurt", "Almanya", 50.1109, 8.6821),
            City("Münih", "Almanya", 48.1351, 11.5820),
            City("Köln", "Almanya", 50.9375, 6.9603),
            City("Hamburg", "Almanya", 53.5511, 9.9937),
            City("Stuttgart", "Almanya", 48.7758, 9.1829),
            City("Düsseldorf", "Almanya", 51.2277, 6.7735),

            // Avrupa'nın Büyük Şehirleri
            City("Paris", "Fransa", 48.8566, 2.3522),
            City("Lyon", "Fransa", 45.7640, 4.8357),
            City("Amsterdam", "Hollanda", 52.3676, 4.9041),
            City("Rotterdam", "Hollanda", 51.9244, 4.4777),
            City("Brüksel", "Belçika", 50.8503, 4.3517),
            City("Londra", "İngiltere", 51.5074, -0.1278),
            City("Viyana", "Avusturya", 48.2082, 16.3738),
            City("Zürih", "İsviçre", 47.3769, 8.5417),

            // Türkiye Şehirleri
            City("İstanbul", "Türkiye", 41.0082, 28.9784),
            City("Ankara", "Türkiye", 39.9334, 32.8597),
            City("İzmir", "Türkiye", 38.4237, 27.1428),
            City("Bursa", "Türkiye", 40.1885, 29.0610),
            City("Antalya", "Türkiye", 36.8969, 30.7133),
            City("Adana", "Türkiye", 37.0000, 35.3213),
            City("Gaziantep", "Türkiye", 37.0662, 37.3833),
            City("Konya", "Türkiye", 37.8746, 32.4932),
            City("Kayseri", "Türkiye", 38.7312, 35.4787),
            City("Trabzon", "Türkiye", 41.0027, 39.7168),
            City("Samsun", "Türkiye", 41.2928, 36.3313),
            City("Diyarbakır", "Türkiye", 37.9144, 40.2306),
            City("Eskişehir", "Türkiye", 39.7767, 30.5206),

            // Orta Doğu (Mekke ve Medine dahil)
            City("Mekke", "Suudi Arabistan", 21.4225, 39.8262),
            City("Medine", "Suudi Arabistan", 24.5247, 39.5692),
            City("Kudüs", "Filistin", 31.7683, 35.2137),

            // ABD Şehirleri
            City("New York", "ABD", 40.7128, -74.0060)
        )
    }

    fun getCities(): List<City> = CITIES

    /**
     * Passing the country lets the calculation pick a fixed or seasonal offset instead of the
     * longitude estimate.
     */
    fun getPrayerTimesForCity(city: City): List<PrayerTime> {
        // Yerel algoritmik hesaplama
        return calculatePrayerTimes(city.latitude, city.longitude, city.country)
    }

    /**
     * Converts the response into the same six-entry form as calculatePrayerTimes. It returns an
     * empty list on a non-200 status, a blank İmsak, Güneş or Öğle value, or any exception.
     */
    fun fetchOnlineDiyanetTimes(city: City): List<PrayerTime> {
        // Malformed URL, I/O and JSON errors all land in the catch below, which swallows them.
        try {
            // The system property prayer.api.base points the fetch at another server, such as
            // stubs/prayer-api on this machine.
            val apiBase = System.getProperty("prayer.api.base", "https://api.aladhan.com")
            val urlStr = "$apiBase/v1/timings?latitude=${city.latitude}&longitude=${city.longitude}&method=13"
            val url = URL(urlStr)
            val connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            // Both timeouts are in milliseconds, so an unreachable server costs about four seconds
            // to connect plus up to four seconds per blocked read.
            connection.connectTimeout = 4000
            connection.readTimeout = 4000
            
            if (connection.responseCode == 200) {
                val responseText = connection.inputStream.bufferedReader().use { it.readText() }
                val jsonObject = JSONObject(responseText)
                // getJSONObject throws when data or timings is missing, and the catch turns that
                // into the empty list.
                val timings = jsonObject.getJSONObject("data").getJSONObject("timings")
                
                // "Imsak" varsa onu, yoksa "Fajr" değerini kullan
                val rawFajr = timings.optString("Imsak", timings.optString("Fajr", "")).take(5)
                // take(5) keeps only the first five characters, so a value such as "05:12 (+03)"
                // becomes "05:12".
                val rawSunrise = timings.optString("Sunrise", "").take(5)
                val rawDhuhr = timings.optString("Dhuhr", "").take(5)
                val rawAsr = timings.optString("Asr", "").take(5)
                val rawMaghrib = timings.optString("Maghrib", "").take(5)
                val rawIsha = timings.optString("Isha", "").take(5)
                
                // Only three values are checked; a blank Asr, Maghrib or Isha reaches parseMinutes
                // as an empty string, becomes minute 0 and is shown as "00:00".
                if (rawFajr.isNotBlank() && rawSunrise.isNotBlank() && rawDhuhr.isNotBlank()) {
                    val cal = Calendar.getInstance()
                    // Minutes since midnight in the device's default time zone, compared against
                    // each prayer minute to pick the next one.
                    val currentMinutes = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)
                    
                    val timesRaw = listOf(
                        Triple("İmsak", parseMinutes(rawFajr), "ic_imsak"),
                        Triple("Güneş", parseMinutes(rawSunrise), "ic_sun"),
                        Triple("Öğle", parseMinutes(rawDhuhr), "ic_dhuhr"),
                        Triple("İkindi", parseMinutes(rawAsr), "ic_asr"),
                        Triple("Akşam", parseMinutes(rawMaghrib), "ic_maghrib"),
                        Triple("Yatsı", parseMinutes(rawIsha), "ic_isha")
                    )
                    
                    // Set by the first future time, so at most one mapped entry carries isNext.
                    var nextFound = false
                    return timesRaw.map { (name, timeInMin, icon) ->
                        val isNext = !nextFound && (timeInMin > currentMinutes)
                        if (isNext) nextFound = true
                        
                        // With minutes in 0..1439, % 24 leaves hours unchanged; for example, 1250
                        // gives 20:50.
                        val h = (timeInMin / 60) % 24
                        val m = timeInMin % 60
                        val timeStr = String.format("%02d:%02d", h, m)
                        
                        PrayerTime(name, timeStr, icon, isNext)
                    }.let { times ->
                        if (!times.any { it.isNext }) {
                            // When every time has already passed, index 0 (always İmsak in this
                            // fixed order) is flagged, so the result has exactly one next entry.
                            times.mapIndexed { index, pt -> if (index == 0) pt.copy(isNext = true) else pt }
                        } else {
                            times
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // İnternet yoksa veya API hata verirse boş liste döner
        }
        return emptyList()
    }

    // "SS:DD" biçimindeki saati gün başından itibaren dakikaya çevirir
    private fun parseMinutes(timeStr: String): Int {
        // Non-numeric parts count as 0, and input without a colon returns 0, so "5:7" gives 307
        // and "" gives 0; hours are not range-checked.
        val parts = timeStr.trim().split(":")
        if (parts.size >= 2) {
            val h = parts[0].trim().toIntOrNull() ?: 0
            val m = parts[1].trim().toIntOrNull() ?: 0
            return h * 60 + m
        }
        return 0
    }

    /**
     * Countries are matched by substring in branch order. An unmatched country gets longitude/15
     * rounded to the nearest hour, e.g. longitude 55.3 gives 3.69, which rounds to 4.0.
     */
    private fun getCityTimezoneOffset(country: String, longitude: Double): Double {
        // Calendar.MONTH is zero-based, so 2..9 is March through October, decided by month alone.
        val isSummer = Calendar.getInstance().get(Calendar.MONTH).let { it in 2..9 } // Mart-Ekim Yaz Saati
        return when {
            country.contains("Türkiye") -> 3.0 // UTC+3, DST yok
            country.contains("Suudi Arabistan") -> 3.0 // UTC+3, DST yok
            country.contains("Filistin") -> if (isSummer) 3.0 else 2.0 // DST var
            country.contains("Almanya") || country.contains("Fransa") || country.contains("Hollanda") ||
            country.contains("Belçika") || country.contains("Avusturya") || country.contains("İsviçre") -> {
                if (isSummer) 2.0 else 1.0 // Orta Avrupa saati (CET/CEST)
            }
            country.contains("İngiltere") -> if (isSummer) 1.0 else 0.0
            country.contains("ABD") -> if (isSummer) -4.0 else -5.0
            else -> Math.round(longitude / 15.0).toDouble()
        }
    }

    /**
     * The day angle B drives both the equation of time T and the declination delta. Each time is
     * solar noon shifted by 4 minutes per degree of the hour angle at which the sun reaches a
     * given altitude, then padded and clamped to 0..1439.
     */
    fun calculatePrayerTimes(latitude: Double, longitude: Double, country: String = "Türkiye"): List<PrayerTime> {
        val cal = Calendar.getInstance()
        // Day 1..366 of the device's calendar year; the same Calendar instance also supplies the
        // current minute further down.
        val dayOfYear = cal.get(Calendar.DAY_OF_YEAR)
        
        val timeZoneOffsetHours = getCityTimezoneOffset(country, longitude)
        
        // 360 / 365.24 derece/gün
        val B = Math.toRadians((dayOfYear - 81.0) * 0.9856532690833424)
        
        // Eşitlik saati düzeltmesi (Equation of Time, T) - dakika cinsinden
        val T = 9.87 * sin(2.0 * B) - 7.53 * cos(B) - 1.5 * sin(B)
        
        // Güneşin eğimi (sapma - declination, delta) - radyan cinsinden
        val delta = Math.toRadians(23.45 * sin(B))
        val latRad = Math.toRadians(latitude)
        
        // Returns the hour angle in degrees, 0..180, at which the sun stands at altitudeDeg. If
        // the sun never gets that high, cosH is clamped to give 0; if it never gets that low, the
        // result is 180.
        fun getHourAngle(altitudeDeg: Double): Double {
            val altRad = Math.toRadians(altitudeDeg)
            val cosH = (sin(altRad) - sin(latRad) * sin(delta)) / (cos(latRad) * cos(delta))
            return when {
                cosH >= 1.0 -> 0.0
                cosH <= -1.0 -> 180.0
                else -> Math.toDegrees(acos(cosH))
            }
        }
        
        // Öğlen Vakti (İstiva: Güneşin zenite ulaşması, yerel öğlen)
        val dhuhrTimeMinsUTC = 720.0 - 4.0 * longitude - T
        // For example, Istanbul's longitude 28.9784 with T = 0 gives 720 − 115.9 = 604.1 UTC
        // minutes, plus 180 for UTC+3 = 784.1, about 13:04.
        val dhuhrTimeMinsLocal = dhuhrTimeMinsUTC + 60.0 * timeZoneOffsetHours
        
        // Güneş Doğuşu (-0.833°)
        val sunriseHourAngle = getHourAngle(-0.833)
        // Sunrise lies this many degrees before noon at 4 minutes per degree; Akşam reuses the
        // same angle after noon.
        val sunTimeMinsLocal = dhuhrTimeMinsLocal - 4.0 * sunriseHourAngle
        
        // İmsak - Fecir (Güneş açısı -18.0°)
        val fajrHourAngle = getHourAngle(-18.0)
        // An angle of 0, meaning −18° is never reached, would put Fajr at noon; the fallback flag
        // below catches that case.
        val fajrTimeMinsLocal = dhuhrTimeMinsLocal - 4.0 * fajrHourAngle
        
        // İkindi Namazı Vakti (Gölge boyu 1.0, Şafii)
        val shadowRatio = 1.0 // Şafii
        // tan(latRad − delta) is the noon shadow ratio, so the target altitude is atan(1 / (1 +
        // |tan(φ − δ)|)); φ − δ = 0 gives atan(1) = 45°.
        val asrAltitudeRad = atan(1.0 / (shadowRatio + abs(tan(latRad - delta))))
        val asrHourAngle = getHourAngle(Math.toDegrees(asrAltitudeRad))
        // Asr falls after noon, so its hour angle is added rather than subtracted.
        val asrTimeMinsLocal = dhuhrTimeMinsLocal + 4.0 * asrHourAngle
        
        // Akşam Vakti (Güneşin batışı)
        val maghribTimeMinsLocal = dhuhrTimeMinsLocal + 4.0 * sunriseHourAngle
        
        // Yatsı Namazı Vakti (Güneş açısı -17.0°)
        val ishaHourAngle = getHourAngle(-17.0)
        val ishaTimeMinsLocal = dhuhrTimeMinsLocal + 4.0 * ishaHourAngle
        
        // İhtiyat süreleri: Güneş -6 dk, Öğle +6 dk, İkindi +5 dk, Akşam +6 dk
        val finalDhuhr = (dhuhrTimeMinsLocal + 6.0).toInt().coerceIn(0, 1439)
        
        // Güneş = Güneş doğuşu - 6 dk ihtiyat süresi
        val finalSunrise = (sunTimeMinsLocal - 6.0).toInt().coerceIn(0, 1439)

        // İkindi Vakti (+5 dk ihtiyat süresi)
        val finalAsr = (asrTimeMinsLocal + 5.0).toInt().coerceIn(0, 1439)

        // Akşam Vakti (Güneş batışı + 6 dk)
        val finalMaghrib = (maghribTimeMinsLocal + 6.0).toInt().coerceIn(0, 1439)
        
        // İmsak Vakti: Fecir - 10 dk; açı yoksa Güneş doğuşundan 107 dakika önce
        val finalImsak = if (fajrHourAngle > 0.0) (fajrTimeMinsLocal - 10.0).toInt() else finalSunrise - 107

        // Yatsı Vakti: Şafak + 7 dk; açı yoksa Akşamdan 95 dakika sonra
        val finalIsha = if (ishaHourAngle > 0.0) (ishaTimeMinsLocal + 7.0).toInt() else finalMaghrib + 95
        
        // High-latitude fallback (Polar adaptation)
        val isPolar = abs(latitude) >= 45.0
        // |latitude| ≥ 45 covers every European city in CITIES outside Türkiye. The gap test keeps
        // İmsak no more than 107 minutes before the padded sunrise.
        val useFallback = isPolar || fajrHourAngle == 0.0 || (finalSunrise - finalImsak > 107)
        // One flag replaces both values, so Yatsı moves to Akşam + 95 even when only an İmsak
        // condition triggered.
        val finalImsakPolar = if (useFallback) finalSunrise - 107 else finalImsak
        val finalIshaPolar = if (useFallback) finalMaghrib + 95 else finalIsha

        // Only İmsak and Yatsı can still leave 0..1439, because the other four were clamped
        // earlier; a Yatsı of 1460 is pinned to 1439 (23:59) rather than wrapped.
        val finalImsakSafe = finalImsakPolar.coerceIn(0, 1439)
        val finalIshaSafe = finalIshaPolar.coerceIn(0, 1439)

        // Taken from the same Calendar as dayOfYear, so the date and the current minute come from
        // one instant.
        val currentMinutes = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)
        
        val timesRaw = listOf(
            Triple("İmsak", finalImsakSafe, "ic_imsak"),
            Triple("Güneş", finalSunrise, "ic_sun"),
            Triple("Öğle", finalDhuhr, "ic_dhuhr"),
            Triple("İkindi", finalAsr, "ic_asr"),
            Triple("Akşam", finalMaghrib, "ic_maghrib"),
            Triple("Yatsı", finalIshaSafe, "ic_isha")
        )
        
        var nextFound = false
        // Next-time selection is the same as the online path: the first entry strictly later than
        // now, otherwise İmsak.
        return timesRaw.map { (name, timeInMin, icon) ->
            val isNext = !nextFound && (timeInMin > currentMinutes)
            if (isNext) nextFound = true
            
            val h = (timeInMin / 60) % 24
            val m = timeInMin % 60
            val timeStr = String.format("%02d:%02d", h, m)
            
            PrayerTime(name, timeStr, icon, isNext)
        }.let { times ->
            if (!times.any { it.isNext }) {
                times.mapIndexed { index, pt -> if (index == 0) pt.copy(isNext = true) else pt }
            } else {
                times
            }
        }
    }

    /**
     * Initial great-circle bearing to the Mekke coordinates from CITIES, in degrees clockwise from
     * true north.
     */
    fun getQiblaDegree(latitude: Double, longitude: Double): Float {
        val kaabaLat = Math.toRadians(21.4225)
        val kaabaLng = Math.toRadians(39.8262)
        
        val uLat = Math.toRadians(latitude)
        val uLng = Math.toRadians(longitude)
        
        val deltaLng = kaabaLng - uLng
        val y = sin(deltaLng)
        val x = cos(uLat) * tan(kaabaLat) - sin(uLat) * cos(deltaLng)
        
        val qiblaRad = atan2(y, x)
        var qiblaDeg = Math.toDegrees(qiblaRad).toFloat()
        
        // atan2 returns −180..180, so negative bearings are shifted; −30.5 becomes 329.5.
        if (qiblaDeg < 0) qiblaDeg += 360f
        
        // Bir ondalık hassasiyete yuvarla
        return (qiblaDeg * 10).let { Math.round(it) / 10f }
    }
}

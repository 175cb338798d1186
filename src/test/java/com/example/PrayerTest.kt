/*
 * Covers the prayer tab and PrayerRepository: switching cities, finding the location, calculated
 * times, the qibla bearing and fetching from an HTTP timings service. The prayer.api.base system
 * property points online fetches at a JDK HttpServer on a free loopback port. Its handler calls a
 * reply lambda that a test can swap between phases, and withPrayerApi restores the property and
 * stops the server afterwards. Screen checks compare the HH:mm texts, in tree order, with the view
 * model's list or with the repository's own result for the same place, so they hold at any time of
 * day.
 */
package com.example

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.lifecycle.ViewModelProvider
import com.example.data.model.City
import com.example.data.model.PrayerRepository
import com.example.data.model.PrayerTime
import com.example.viewmodel.PrayerViewModel
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Calendar
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrayerTest {
    /**
     * Used with matches(), so only a whole text of exactly two digits, a colon and two digits
     * counts.
     */
    private val hhmm = Regex("\\d\\d:\\d\\d")
    private val repo = PrayerRepository()

    private fun openPrayerTab(): AppDriver = AppDriver().also { it.click("Namaz") }

    private fun prayerVm(app: AppDriver) = ViewModelProvider(app.activity)[PrayerViewModel::class.java]

    /** The "HH:mm" texts on screen, in order. */
    private fun shownTimes(app: AppDriver) = app.screenText().filter { it.matches(hhmm) }

    /** The prayer name shown just before the "Sıradaki" badge, failing unless exactly one is marked. */
    private fun markedNext(app: AppDriver): String {
        val texts = app.screenText()
        assertEquals(1, texts.count { it == "Sıradaki" })
        // The prayer's name is the text just before its badge in tree order.
        return texts[texts.indexOf("Sıradaki") - 1]
    }

    /**
     * Minutes since midnight; 14:05 gives 845.
     */
    private fun minutesNow() = Calendar.getInstance().let { it.get(Calendar.HOUR_OF_DAY) * 60 + it.get(Calendar.MINUTE) }

    /**
     * Runs block with prayer.api.base at a server on this machine that answers each fetch with
     * reply() as (status, body), then restores the property.
     */
    private fun withPrayerApi(reply: () -> Pair<Int, String>, block: () -> Unit) {
        // Port 0 lets the system pick a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/v1/timings") { exchange ->
            val (status, body) = reply()
            val bytes = body.toByteArray()
            // For HttpServer, a length of -1 means no body, while 0 would mean a chunked body of
            // unknown length.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        // A cached pool serves each exchange on its own thread, so a handler held on a latch does
        // not block the fetches after it.
        val pool = Executors.newCachedThreadPool()
        server.executor = pool
        server.start()
        val previous = System.getProperty("prayer.api.base")
        System.setProperty("prayer.api.base", "http://127.0.0.1:${server.address.port}")
        try {
            block()
        } finally {
            // Restores the earlier value, or removes the property if none was set.
            if (previous == null) System.clearProperty("prayer.api.base") else System.setProperty("prayer.api.base", previous)
            server.stop(0)
            pool.shutdownNow()
        }
    }

    /**
     * ("Fajr" to "04:30") gives {"data":{"timings":{"Fajr":"04:30"}}}.
     */
    private fun timingsJson(vararg pairs: Pair<String, String>) =
        """{"data":{"timings":{${pairs.joinToString(",") { "\"${it.first}\":\"${it.second}\"" }}}}}"""

    @Test
    fun citiesShowTheirTimesNextAndQibla() {
        val app = openPrayerTab()
        // The default city's times, before any online answer arrives.
        val berlin = prayerVm(app).prayerTimes.value
        assertTrue(app.has("Berlin, Almanya"))
        assertEquals(berlin.map { it.time }, shownTimes(app))
        assertEquals(berlin.single { it.isNext }.name, markedNext(app))
        assertTrue(app.has("136.7°"))

        app.click("Berlin, Almanya")
        app.click("İstanbul, Türkiye")
        assertTrue(app.has("İstanbul, Türkiye"))
        assertTrue(app.has("151.6°"))
        assertEquals(6, shownTimes(app).size)
        assertNotEquals(berlin.map { it.time }, shownTimes(app))
        assertEquals(prayerVm(app).prayerTimes.value.single { it.isNext }.name, markedNext(app))
    }

    @Test
    fun detectLocationUsesTheLastFixAndKeepsTheCityWithoutOne() {
        val app = openPrayerTab()
        // Location permission is granted, but with no last known location the first search keeps
        // Berlin.
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        app.click("Konumumu Bul")
        assertTrue(app.has("Berlin, Almanya"))

        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.8746; longitude = 32.4932 }
        val locationManager = app.activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        app.click("Konumumu Bul")
        assertTrue(app.has("Mevcut Konum (GPS)"))
        assertTrue(app.has("156.9°"))
        // The expected times come from the repository itself, computed for the same coordinates.
        val here = repo.getPrayerTimesForCity(City("Mevcut Konum (GPS)", "Otomatik GPS", 37.8746, 32.4932))
        assertEquals(here.map { it.time }, shownTimes(app))
    }

    @Test
    fun onlineTimesReplaceTheLocalOnesAndAFailedFetchKeepsThem() {
        val served = listOf("03:01", "05:02", "12:03", "15:04", "18:05", "21:06")
        // Fajr is sent with a value different from Imsak, so the shown 03:01 proves Imsak is the
        // one used.
        var reply = 200 to timingsJson(
            "Imsak" to served[0], "Fajr" to "03:11", "Sunrise" to served[1], "Dhuhr" to served[2],
            "Asr" to served[3], "Maghrib" to served[4], "Isha" to served[5]
        )
        withPrayerApi({ reply }) {
            val app = openPrayerTab()
            // The fetch runs off the main thread, so the test polls up to 50 times, settling 100
            // ms between checks.
            repeat(50) { if (shownTimes(app) != served) app.settle(100) }
            assertEquals(served, shownTimes(app))

            // Status 500 with an empty body makes the next fetch fail, so İstanbul must show its
            // locally computed times.
            reply = 500 to ""
            app.click("Berlin, Almanya")
            app.click("İstanbul, Türkiye")
            app.settle(1000)
            val istanbul = repo.getPrayerTimesForCity(PrayerRepository.CITIES.first { it.name == "İstanbul" })
            assertEquals(istanbul.map { it.time }, shownTimes(app))
        }
    }

    @Test
    fun aLateAnswerForTheEarlierCityKeepsTheChosenCitysTimes() {
        val late = listOf("03:01", "05:02", "12:03", "15:04", "18:05", "21:06")
        val current = listOf("04:11", "06:12", "13:13", "16:14", "19:15", "22:16")
        val names = listOf("Imsak", "Sunrise", "Dhuhr", "Asr", "Maghrib", "Isha")
        val calls = AtomicInteger()
        val release = CountDownLatch(1)
        withPrayerApi({
            // The first fetch (Berlin, at start) is held until İstanbul's times are shown.
            val first = calls.getAndIncrement() == 0
            // Berlin's handler thread waits at most 3 s, and İstanbul's request is answered on
            // another thread in the meantime.
            if (first) release.await(3, TimeUnit.SECONDS)
            // zip pairs each name with its time; the first call gets the late set, and every later
            // call gets the current set.
            200 to timingsJson(*names.zip(if (first) late else current).toTypedArray())
        }) {
            val app = openPrayerTab()
            app.click("Berlin, Almanya")
            app.click("İstanbul, Türkiye")
            repeat(50) { if (shownTimes(app) != current) app.settle(100) }
            assertEquals(current, shownTimes(app))
            // Once released, Berlin's late answer arrives, and the settle gives it time to land;
            // the chosen city's times must remain.
            release.countDown()
            app.settle(1000)
            assertEquals(current, shownTimes(app))
        }
    }

    @Test
    fun onlineAnswersWithoutImsakUseFajrAndIncompleteOnesGiveNothing() {
        var reply = 200 to timingsJson(
            "Fajr" to "04:30", "Sunrise" to "06:00", "Dhuhr" to "12:30",
            "Asr" to "15:30", "Maghrib" to "18:45", "Isha" to "20:15"
        )
        withPrayerApi({ reply }) {
            val city = PrayerRepository.CITIES.first()
            val times = repo.fetchOnlineDiyanetTimes(city)
            // With no Imsak in the answer, Fajr fills the first slot.
            assertEquals(listOf("04:30", "06:00", "12:30", "15:30", "18:45", "20:15"), times.map { it.time })
            assertEquals(1, times.count { it.isNext })

            // An empty Sunrise and missing Asr, Maghrib and Isha make the whole answer unusable.
            reply = 200 to timingsJson("Imsak" to "04:30", "Sunrise" to "", "Dhuhr" to "12:30")
            assertTrue(repo.fetchOnlineDiyanetTimes(city).isEmpty())
            reply = 200 to "not json"
            assertTrue(repo.fetchOnlineDiyanetTimes(city).isEmpty())
        }
    }

    @Test
    fun calculationGivesSixAscendingTimesTheNextOneAndTheQibla() {
        var now: Int
        var times: List<PrayerTime>
        // Mekke: every time of the year falls inside the day there, in order.
        do {
            now = minutesNow()
            times = repo.calculatePrayerTimes(21.4225, 39.8262, "Suudi Arabistan")
        } while (now != minutesNow())
        assertEquals(listOf("ic_imsak", "ic_sun", "ic_dhuhr", "ic_asr", "ic_maghrib", "ic_isha"), times.map { it.iconName })
        assertTrue(times.all { it.time.matches(hhmm) })
        // "HH:mm" turned into minutes; "12:03" gives 723.
        val minutes = times.map { it.time.take(2).toInt() * 60 + it.time.takeLast(2).toInt() }
        // Equal only when strictly ascending: sorting leaves any out-of-order list changed, and
        // distinct() removes ties.
        assertEquals(minutes.sorted().distinct(), minutes)
        // The first time after now is next; after Yatsı it is İmsak.
        val next = minutes.indexOfFirst { it > now }.let { if (it < 0) 0 else it }
        assertEquals(listOf(next), times.indices.filter { times[it].isNext })

        // On the equator the sun rises and sets 6 h 3 min from true noon, which is Öğle − 6 min:
        // Güneş comes before sunrise and Akşam after sunset.
        val (sunrise, noon, sunset) = repo.calculatePrayerTimes(0.0, 0.0, "")
            .map { it.time.take(2).toInt() * 60 + it.time.takeLast(2).toInt() }.let { listOf(it[1], it[2] - 6, it[4]) }
        // 363 is 6 h 3 min in minutes.
        assertTrue("Güneş ${noon - sunrise} min before noon", noon - sunrise > 363)
        assertTrue("Akşam ${sunset - noon} min after noon", sunset - noon > 363)

        // The bearing for İstanbul's coordinates is compared as an exact Float.
        assertEquals(151.6f, repo.getQiblaDegree(41.0082, 28.9784))
        // East of the Kaaba the bearing is westward, still given within 0..360 (Karachi ≈ 267°).
        assertTrue(repo.getQiblaDegree(24.86, 67.01) in 180f..360f)
    }
}

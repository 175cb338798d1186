package com.example

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShellTest {
    @Test
    fun opensOnHome() {
        val app = AppDriver()
        app.settle()
        println(app.screenText())
        assertTrue(app.has("HomeScreen"))
    }
}

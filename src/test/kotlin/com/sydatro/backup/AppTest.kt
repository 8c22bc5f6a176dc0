package com.sydatro.backup

import org.junit.After
import org.koin.core.context.stopKoin

/**
 * Robolectric starts App, and so Koin, for each test; Koin is global and must stop after it.
 */
abstract class AppTest {
    @After
    fun stopApp() {
        stopKoin()
    }
}

/*
 * Reads two strings by their generated R ids, checking that the ids in the build resolve to the
 * expected default-locale text.
 */
package com.sydatro.backup

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesTest : AppTest() {
    @Test
    fun checkedInIdsReadTheirStrings() {
        val resources = ApplicationProvider.getApplicationContext<Context>().resources
        assertEquals("Sydatro Backup", resources.getString(R.string.app_name))
        assertEquals(
            "Welcome. This app backs up your installed apps and their data, and restores them.",
            resources.getString(R.string.intro_welcome_message)
        )
    }
}

package com.galrotra.luminar

import android.app.Activity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.io.RandomAccessFile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SettingsDataStore
import unnamed.TestGraph
import unnamed.awaitText
import unnamed.get

/**
 * Starts the program as its launcher does and prints what MainActivity's screen shows (README: the start command).
 * A new user on mobile data (Robolectric's network) whose engine pack is a large download (Play's copy, a
 * sparse 200 MB file) waits for Wi-Fi, taps "Use cellular data" and answers OK in Play's dialog; the packs come in,
 * their folders are stored and the start goes on to the onboarding; Back never shows the finished download.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val packs = File(ApplicationProvider.getApplicationContext<android.content.Context>().filesDir, "assetpacks")

    /** Before MainActivity starts: Play's copy of the engine pack, or (a failed install) a file where the ML pack's folder goes. */
    @get:Rule(order = 0) val before = object : TestWatcher() {
        override fun starting(description: Description) {
            if (description.methodName.startsWith("aPackThatCannotBeInstalled")) return File(packs.apply { mkdirs() }, "ml_assets").writeText("")
            val copy = File(packs, "mipl_assets/download")
            copy.mkdirs()
            RandomAccessFile(File(copy, "models.bin"), "rw").use { it.setLength(200L * 1024 * 1024) }
        }
    }

    @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun aNewUserDownloadsOverMobileDataAndGoesOnToTheOnboarding() {
        val cellular = rule.activity.getString(R.string.use_cellular_data)
        rule.awaitText(cellular)
        println("MainActivity screen:\n" + rule.onRoot(useUnmergedTree = true).printToString(maxDepth = 30))
        rule.onNodeWithText(rule.activity.getString(R.string.waiting_for_wifi)).assertExists()
        rule.onNodeWithText(cellular).performClick()
        rule.waitForIdle()
        // Play's dialog: the device hands the user's OK back to the app's launcher.
        val dialog = shadowOf(rule.activity).lastIntentSenderRequest
        shadowOf(rule.activity).callOnActivityResult(dialog.requestCode, Activity.RESULT_OK, null)
        rule.awaitText("Next")
        rule.onNodeWithText("Next").assertExists()
        val delivery = rule.activity.viewModel.config
        assertTrue(delivery.modelsAvailable.value)
        val settings = TestGraph(rule.activity).userSettingsStore
        val stored = runBlocking { SettingsDataStore.of(rule.activity).data.first() }
        assertEquals(delivery.getPackAssetsPath("mipl_assets"), stored[settings.miplAssetsPath])
        assertEquals(200L * 1024 * 1024, File(stored[settings.miplAssetsPath] as String, "models.bin").length())

        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
        val lastStep = rule.activity.getString(R.string.one_last_step)
        assertTrue(rule.activity.isFinishing || rule.onAllNodesWithText(lastStep).fetchSemanticsNodes().isEmpty())
    }

    /** A pack that cannot be put in place stops the download (Stopped, Retry); once the cause is gone, Retry goes on to the onboarding. */
    @Test
    fun aPackThatCannotBeInstalledStopsAndRetryGoesOn() {
        rule.awaitText(rule.activity.getString(R.string.retry))
        rule.onNodeWithText(rule.activity.getString(R.string.stopped)).assertExists()
        File(packs, "ml_assets").delete()
        rule.onNodeWithText(rule.activity.getString(R.string.retry)).performClick()
        rule.awaitText("Next")
        rule.onNodeWithText("Next").assertExists()
        assertTrue(rule.activity.viewModel.config.modelsAvailable.value)
    }
}

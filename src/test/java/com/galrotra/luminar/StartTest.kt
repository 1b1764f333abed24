package com.galrotra.luminar

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Starts the program as its launcher does and prints what MainActivity's screen shows (README: the start command). */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun mainActivityStartsAndShowsItsScreen() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        val activity = controller.get()
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        println("MainActivity screen:")
        println(describe(activity.window.decorView, ""))
    }

    private fun describe(view: View, indent: String): String {
        val line = indent + view.javaClass.simpleName + when (view) {
            is TextView -> " \"${view.text}\""
            else -> ""
        }
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).map { describe(group.getChildAt(it), "$indent  ") } }
        return (listOf(line) + children.orEmpty()).joinToString("\n")
    }
}

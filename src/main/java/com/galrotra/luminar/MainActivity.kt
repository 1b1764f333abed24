package com.galrotra.luminar

import androidx.activity.ComponentActivity

/** The launcher activity. */
class MainActivity : ComponentActivity() {
    companion object {
        const val NO_FLAGS = 0
    }
}

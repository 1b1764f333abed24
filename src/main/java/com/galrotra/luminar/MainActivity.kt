package com.galrotra.luminar

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import unnamed.MainViewModel

/** The launcher activity. */
class MainActivity : ComponentActivity() {

    /** The activity's view model; Java reads it as getViewModel(). Its factory comes with the graph (pending/). */
    val viewModel: MainViewModel by lazy { ViewModelProvider(this)[MainViewModel::class.java] }

    fun mainViewModel(): MainViewModel = viewModel

    companion object {
        const val NO_FLAGS = 0
    }
}

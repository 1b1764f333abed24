// Stand-in for the Iterable SDK's IterableTrampolineActivity (com.iterable.iterableapi), which no registry here
// serves. With no Iterable service here, a push action is accepted and dropped: the activity closes at once.
package com.iterable.iterableapi

import android.app.Activity
import android.os.Bundle

class IterableTrampolineActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}

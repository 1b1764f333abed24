// Stand-in for the Iterable SDK's IterableTrampolineActivity (com.iterable.iterableapi), which no registry here
// serves. As the SDK's does, it hands a tapped push on to the push-action handler (the app's copy of the SDK's,
// `handlePushAction`), which opens the app with the push's extras, and closes.
package com.iterable.iterableapi

import android.app.Activity
import android.os.Bundle
import unnamed.handlePushAction

class IterableTrampolineActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handlePushAction(intent)
        finish()
    }
}

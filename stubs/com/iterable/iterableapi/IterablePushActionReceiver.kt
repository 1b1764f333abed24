// Stand-in for the Iterable SDK's IterablePushActionReceiver (com.iterable.iterableapi), which no registry here
// serves. With no Iterable service here, a push action is accepted and dropped.
package com.iterable.iterableapi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class IterablePushActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
    }
}

package io.sentry.android.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.CallableTask
import unnamed.ResultFuture
import unnamed.TaskFuture
import unnamed.TaskRunner

/**
 * Waits for the user's storage to unlock (USER_UNLOCKED) for BoxContent.submitWhenUnlocked: the
 * first to claim [handled] drops this receiver, runs [task] on [executor] and links [result] to it.
 */
class v1(
    private val handled: AtomicBoolean,
    private val context: Context,
    private val result: ResultFuture,
    private val task: CallableTask,
    private val executor: Executor,
) : BroadcastReceiver() {
    override fun onReceive(receiverContext: Context, intent: Intent) {
        if (!handled.compareAndSet(false, true)) return
        try {
            context.unregisterReceiver(this)
        } catch (e: IllegalArgumentException) {
            k0.q("DirectBootUtils", "Failed to unregister receiver", e)
        }
        val future = TaskFuture()
        future.task = TaskRunner(future, task)
        executor.execute(future)
        result.setFuture(future)
    }
}

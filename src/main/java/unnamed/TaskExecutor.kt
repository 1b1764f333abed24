package unnamed

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/** Runs each task continuation at once on the thread that completes the task. */
class TaskExecutor(private val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        command.run()
    }
}

/**
 * Hands the first finished task's outcome to [completionSource]; the task that claims [claimed]
 * first wins and cancels the others through [cancellationSource].
 */
class FirstResultContinuation(
    private val completionSource: TaskCompletionSource<Any?>,
    private val claimed: AtomicBoolean,
    private val cancellationSource: CancellationTokenSource,
    private val kind: Int,
) : Continuation<Any?, Task<Any?>> {
    override fun then(task: Task<Any?>): Task<Any?> {
        if (claimed.compareAndSet(false, true)) {
            when {
                task.isSuccessful -> completionSource.trySetResult(task.result)
                task.isCanceled -> cancellationSource.cancel()
                else -> task.exception?.let { completionSource.trySetException(it) }
            }
            cancellationSource.cancel()
        }
        return completionSource.task
    }
}

/** Attaches a first-result continuation to a task of any result type. */
@Suppress("UNCHECKED_CAST")
fun Task<*>.continueWithTask(executor: Executor, continuation: FirstResultContinuation): Task<Any?> =
    (this as Task<Any?>).continueWithTask(executor, continuation)

package unnamed

import androidx.lifecycle.ViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A course screen's view model: its course click opens the course once ([isOpeningCourse] is true
 * from the click until the course is open, so repeat clicks start nothing), its upgrade click
 * opens the upgrade. What opening them takes is the screen's own ([openCourse], [openUpgrade]).
 */
abstract class CourseViewModel : ViewModel() {
    @JvmField
    val isOpeningCourse = MutableStateFlow(false)

    /** Opens the course. */
    abstract suspend fun openCourse()

    /** Opens the upgrade offer. */
    abstract suspend fun openUpgrade()
}

/**
 * A task of a course view model, as its scope runs it, chosen by [kind]. 1: the course is opened,
 * and the view model takes clicks again once it is (or once it failed to open); 2: the upgrade is
 * opened.
 */
class CourseTask(
    @JvmField val viewModel: CourseViewModel,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = when (kind) {
        1 -> CoroutineBuilders.callSuspend(continuation as Continuation<Any?>) {
            try {
                viewModel.openCourse()
            } finally {
                viewModel.isOpeningCourse.value = false
            }
        }
        2 -> CoroutineBuilders.callSuspend(continuation as Continuation<Any?>) { viewModel.openUpgrade() }
        else -> throw IllegalArgumentException("No course task of kind $kind")
    }
}

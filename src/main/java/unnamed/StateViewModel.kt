package unnamed

import androidx.compose.runtime.State

/** A view model that shows one state (ModelStateGetter reads it and its value). */
interface StateViewModel {
    fun state(): State<*>
}

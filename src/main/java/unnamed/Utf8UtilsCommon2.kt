package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.google.common.base.Strings

/*
 * Helpers Utf8Utils (Utf8Utils2.kt) calls on the objects CommonUtils2's helpers declare
 * (CommonHelpers, UiModifiers), handed to the classes that do the work.
 */

/** [template] with its %s placeholders filled by [args] (Guava's lenient format). */
fun CommonHelpers.format(template: String?, vararg args: Any?): String = Strings.lenientFormat(template, *args)

/** The value [init] made, remembered and saved with the instance state (see SaveableCalls). */
fun CommonHelpers.rememberSaveable(inputs: Array<Any?>, init: Function0<*>, composer: Composer, changed: Int): Any? =
    SaveableCalls.rememberSaveable(inputs, init, composer, changed)

/** Whether [source] is pressed, as remembered state (see UiModifiers.collectPressedState). */
fun LayoutModifiers.collectPressedState(source: PressInteractions?, composer: Composer, changed: Int): State<Boolean> =
    UiModifiers.collectPressedState(source, composer, changed)

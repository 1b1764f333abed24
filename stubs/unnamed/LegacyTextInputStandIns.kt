// Stand-ins for Compose foundation's legacy text input internals (the platform text input adapter jl, the text field's
// input node it serves and the input method request l55), whose state the 1.12.1 library keeps private; ActionLambda
// kind 1 is a lowered copy of the library's own request setup, which no code here runs. Nothing here starts input.
package unnamed

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue

/** A text field's input node as the legacy adapter reads it: its field state ([N]) and its selection manager ([O]). */
interface LegacyInputNode : CompositionLocalConsumerModifierNode {
    val N: Any?
    val O: Any?
}

/** The legacy platform text input adapter: the input node it serves ([a]), while one is registered. */
class jl {
    @JvmField
    var a: LegacyInputNode? = null
}

/**
 * An input method request's settings as the adapter sets them before input starts: the edit command callback ([c]),
 * the IME action callback ([d]), the field state ([e]), the selection manager ([f]), the view configuration ([g]),
 * the field's value ([h]) and its IME options ([i]).
 */
class l55 {
    @JvmField var c: Any? = null
    @JvmField var d: Function1<*, *>? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: ViewConfiguration? = null
    @JvmField var h: TextFieldValue? = null
    @JvmField var i: ImeOptions? = null
}

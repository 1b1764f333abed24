/*
 * Acts as a modifier element that creates and updates a TextFieldSemanticsNode from nine
 * text-field inputs. g builds a fresh node with every input copied and sets the manager's
 * stateListener. i copies the same inputs onto an existing node, then reacts to what changed.
 * Equality and hashing cover all nine inputs, so two elements with equal inputs compare equal and
 * hash alike.
 */
package unnamed

class CoreTextFieldSemanticsModifier(
    val transformedText: jp9,
    val value: EditCommandState,
    val state: TextFieldStateHolder,
    val enabled: Boolean,
    val isPassword: Boolean,
    val offsetMapping: OffsetTranslator,
    val manager: ButtonState,
    val imeOptions: k94,
    val focusRequester: FlagResetter
) : uw5<TextFieldSemanticsNode>() {

    override fun g(): TextFieldSemanticsNode {
        val node = TextFieldSemanticsNode()
        node.transformedText = transformedText
        node.value = value
        node.state = state
        node.enabled = enabled
        node.isPassword = isPassword
        node.offsetMapping = offsetMapping
        node.manager = manager
        node.imeOptions = imeOptions
        node.focusRequester = focusRequester
        // Gives the manager a stateListener built from the new node with the tag 4; i builds one
        // with the tag 0 when a different manager arrives.
        manager.stateListener = ym1(node, 4)
        return node
    }

    override fun i(node: TextFieldSemanticsNode) {

        // These values are read before the copy below overwrites them; read afterwards, the
        // comparisons would always see equal values and never call flushPending.
        val oldIsPassword = node.isPassword
        val oldEnabled = node.enabled
        val oldImeAction = node.imeOptions

        val oldManager = node.manager

        node.transformedText = transformedText
        node.value = value
        node.state = state
        node.enabled = enabled
        node.isPassword = isPassword
        node.offsetMapping = offsetMapping
        node.manager = manager
        node.imeOptions = imeOptions
        node.focusRequester = focusRequester

        // flushPending runs when the enabled flag, IME options or password flag changed, or when
        // the selection is not collapsed; a selection spanning 2..5 triggers it even if no input
        // changed.
        if (enabled != oldEnabled ||
            enabled != oldEnabled ||
            imeOptions != oldImeAction ||
            isPassword != oldIsPassword ||
            !SelectionUtils.isCollapsed(value.selection)
        ) {
            MiscHelpers.flushPending(node)
        }

        // The listener is reassigned only for a different manager, so an unchanged manager keeps
        // the listener it already has.
        if (manager != oldManager) {
            manager.stateListener = ym1(node, 0)
        }
    }


    override fun h(info: fe4) {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoreTextFieldSemanticsModifier) return false

        if (transformedText != other.transformedText) return false
        if (value != other.value) return false
        if (state != other.state) return false
        if (enabled != other.enabled) return false
        if (isPassword != other.isPassword) return false
        if (offsetMapping != other.offsetMapping) return false
        if (manager != other.manager) return false
        if (imeOptions != other.imeOptions) return false
        if (focusRequester != other.focusRequester) return false

        return true
    }

    /**
     * Fields are mixed in declaration order with the factor 31, and a constant false is folded in
     * between state and enabled, matching the readOnly=false that toString prints; equal elements
     * therefore hash alike, as equals requires.
     */
    override fun hashCode(): Int {
        var result = transformedText.hashCode() * 31
        result = (value.hashCode() + result) * 31
        result = StringFormatter.mixBoolean(
            StringFormatter.mixBoolean(
                StringFormatter.mixBoolean((state.hashCode() + result) * 31, 31, false),
                31,
                enabled
            ),
            31,
            isPassword
        )
        result = (offsetMapping.hashCode() + result) * 31
        result = (manager.hashCode() + result) * 31
        result = (imeOptions.hashCode() + result) * 31
        return focusRequester.hashCode() + result
    }

    override fun toString(): String {
        return "CoreTextFieldSemanticsModifier(" +
                "transformedText=$transformedText, " +
                "value=$value, " +
                "state=$state, " +
                "readOnly=false, " +
                "enabled=$enabled, " +
                "isPassword=$isPassword, " +
                "offsetMapping=$offsetMapping, " +
                "manager=$manager, " +
                "imeOptions=$imeOptions, " +
                "focusRequester=$focusRequester" +
                ")"
    }
}

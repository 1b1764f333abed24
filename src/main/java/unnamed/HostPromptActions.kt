package unnamed

/*
 * The answers a hosted job's prompt takes (ActionLambda kind 5): what the user chose, how the
 * caller wants the last choice answered, and the callback that answer goes to.
 */

/**
 * What the user chose on a hosted job's prompt, in the order the prompt's handler tells them
 * apart: go on with the job ([Proceed]), open its result ([Open]) or confirm it ([Confirm]). The
 * choice is handed to the host controller as one of its actions.
 */
enum class UserAction : HostAction {
    Proceed,
    Open,
    Confirm,
}

/**
 * How a confirmation is answered: [Request] asks the host component first and answers when it is
 * done, [Direct] answers at once.
 */
enum class ActionMode {
    Request,
    Direct,
}

/** What the prompt's caller is told once a confirmation went through. */
fun interface LoginCallback {
    fun onResult(result: ActionResult)
}

/** A confirmation that went through; it carries nothing, so there is one. */
class ActionResult private constructor() {
    companion object {
        @JvmField
        val INSTANCE = ActionResult()
    }
}

/**
 * What the host component runs when a requested confirmation is done ([kind] 0): [callback] (none
 * when null) is told that it went through.
 */
class ActionCallbackLambda(
    @JvmField val callback: LoginCallback?,
    @JvmField val kind: Int,
) : HostAction, () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> callback?.onResult(ActionResult.INSTANCE)
            else -> throw IllegalStateException("No action callback of kind $kind")
        }
    }
}

package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * A small holder that several callers share under this name, told apart by [kind]:
 * - kind 18 carries the app component ([component]) from which the session holder's per-user
 *   database component is made when the signed-in user changes;
 * - the Boolean form carries a preferences object's "handed back to the store" [flag];
 * - the analytics client's logger provider is kind 7.
 */
class MutationFlag {
    @JvmField
    val kind: Int

    @JvmField
    val component: Any?

    @JvmField
    val flag: Any?

    constructor(kind: Int) {
        this.kind = kind
        this.component = null
        this.flag = null
    }

    constructor(component: Any?, kind: Int) {
        this.kind = kind
        this.component = component
        this.flag = null
    }

    /** A preferences object's flag; it reads true once the object went back to the store. */
    constructor(frozen: Boolean) {
        this.kind = 0
        this.component = null
        this.flag = AtomicBoolean(frozen)
    }
}

package unnamed

import androidx.core.view.MenuProvider
import java.util.concurrent.CopyOnWriteArrayList

/** A menu provider, as the menu host keeps it (androidx core's MenuProvider). */
typealias bt5 = MenuProvider

/**
 * A menu host: the menu providers it shows ([b]) and what makes the menu be built again ([a]).
 * A provider follows a lifecycle through LifecycleEffectObserver (kind 2).
 */
class bs5(@JvmField val a: Runnable) {
    @JvmField
    val b: CopyOnWriteArrayList<bt5> = CopyOnWriteArrayList()

    /** Takes [provider] off the menu and has the menu built again. */
    fun b(provider: bt5) {
        b.remove(provider)
        a.run()
    }
}

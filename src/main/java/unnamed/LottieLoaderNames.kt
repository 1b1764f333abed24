package unnamed

import android.content.Context
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieResult
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.LottieTaskIdleListener
import com.airbnb.lottie.model.LottieCompositionCache
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean

/*
 * The pieces of Lottie's composition loading (LottieTask, the raw-resource loader, the task cache
 * and the composition cache) under the short names the loader in ComposeParcelUtils uses. The
 * loading, caching and listener delivery are Lottie's own.
 */

/** A Lottie task that loads (or already holds) a composition and tells its listeners the outcome. */
class vh5 : LottieTask<LottieComposition> {
    /** A task that runs loader on Lottie's executor. */
    constructor(loader: Callable<LottieResult<LottieComposition>>) : super(loader)

    /** A task already done with composition. */
    constructor(composition: LottieComposition) : super(composition)

    /** Adds a listener for the loaded composition (addListener). */
    @Suppress("UNCHECKED_CAST")
    fun b(listener: LottieListener<*>): vh5 {
        addListener(listener as LottieListener<LottieComposition>)
        return this
    }

    /** Adds a listener for the failure (addFailureListener). */
    @Suppress("UNCHECKED_CAST")
    fun a(listener: LottieListener<*>): vh5 {
        addFailureListener(listener as LottieListener<Throwable>)
        return this
    }
}

/**
 * Loads the raw resource rawRes as a composition cached under cacheKey, with the context of
 * reference while it lives, else the application context.
 */
class zg5(
    @JvmField val reference: WeakReference<Context>,
    @JvmField val applicationContext: Context,
    @JvmField val rawRes: Int,
    @JvmField val cacheKey: String?,
) : Callable<LottieResult<LottieComposition>> {
    override fun call(): LottieResult<LottieComposition> {
        val context = reference.get() ?: applicationContext
        return LottieCompositionFactory.fromRawResSync(context, rawRes, cacheKey)
    }
}

/** The tasks in flight by cache key, and the listeners told when that map turns busy or idle. */
object bh5 {
    @JvmField
    val a_2: MutableMap<String, vh5> = HashMap()

    private val idleListeners: MutableSet<LottieTaskIdleListener> = HashSet()

    /** Registers listener to be told when no task is in flight any more, or one is again. */
    @JvmStatic
    fun register(listener: LottieTaskIdleListener) {
        idleListeners.add(listener)
        listener.onIdleChanged(a_2.isEmpty())
    }

    /** Tells the listeners that a task is in flight. */
    @JvmStatic
    fun d() = notifyIdle(false)

    /** Tells the listeners whether no task is in flight. */
    @JvmStatic
    fun notifyIdle(idle: Boolean) {
        for (listener in ArrayList(idleListeners)) {
            listener.onIdleChanged(idle)
        }
    }
}

/** Lottie's cache of loaded compositions by cache key; b is the one instance. */
class yg5 private constructor() {
    /** The composition cached under key, or null (none for a null key). */
    fun a(key: String?): LottieComposition? = if (key == null) null else LottieCompositionCache.getInstance().get(key)

    companion object {
        @JvmField
        val b = yg5()
    }
}

/**
 * Ends the in-flight entry of key once its task succeeded (kind 0) or failed (kind 1): marks
 * completed, drops the task from the map and tells the listeners when none is left.
 */
class ah5(@JvmField val key: String, @JvmField val completed: AtomicBoolean, @JvmField val kind: Int) : LottieListener<Any?> {
    override fun onResult(result: Any?) {
        bh5.a_2.remove(key)
        completed.set(true)
        if (bh5.a_2.isEmpty()) {
            bh5.notifyIdle(true)
        }
    }
}

/** The dynamic properties (value callbacks by key path) of a Lottie animation (LottieDynamicProperties). */
typealias mh5 = com.airbnb.lottie.compose.LottieDynamicProperties

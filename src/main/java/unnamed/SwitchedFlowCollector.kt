/*
 * Routes each collected value to one of many unrelated actions. Each instance fixes a stateIndex
 * that picks a branch of emit, plus an owner and one captured value, and that branch casts both to
 * the types it needs. Most branches transform the value and forward it to owner as a downstream
 * FlowCollector. Others write state, start animations, post work to a Handler or launch the Play
 * in-app review flow. The three constructor arguments must be chosen together, because a mismatch
 * can fail with a ClassCastException on the first emission, and the instance keeps no state of its
 * own between emissions.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Handler
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.datastore.preferences.core.Preferences
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass

// Flow collector shared by several call sites; [stateIndex] selects what a collected value does.
class SwitchedFlowCollector(val stateIndex: Int, val owner: Any?, val lambdaCapture0: Any?) : FlowCollector<Any?> {
    /**
     * Runs in the collecting coroutine, so a branch that suspends on a downstream emit or a
     * DataStore read holds back the upstream producer until it returns.
     */
    override suspend fun emit(value: Any?) {
        when (stateIndex) {
            0 -> {
                val collector = owner as FlowCollector<Any?>
                val preferences = value as Preferences
                // A missing key counts as false, so the downstream collector only ever receives a
                // non-null Boolean.
                val key = (lambdaCapture0 as ProfileInstallState).booleanKey()
                collector.emit(preferences[key] ?: false)
            }
            1 -> {
                val plugin = owner as ml
                // The y flag makes the install/update tracking run at most once per plugin
                // instance, and only once plugin.g().b is true.
                if (!plugin.y && plugin.g().b) {
                    plugin.y = true
                    val androidAmplitude = plugin.e
                    seb(androidAmplitude)
                    val currentVersion = plugin.d.versionName ?: "Unknown"
                    val currentBuild: String = plugin.d.longVersionCode.toString()
                    val previousVersion = plugin.z
                    val previousBuild = plugin.M
                    // With no stored build, the app counts as freshly installed. A stored build
                    // that differs from the current one, for example "41" against "42", sends the
                    // update event with both old and new values. An equal build sends nothing.
                    if (previousBuild == null) {
                        androidAmplitude.track(
                            "[Amplitude] Application Installed",
                            mapOf(Pair("[Amplitude] Version", currentVersion), Pair("[Amplitude] Build", currentBuild))
                        )
                    } else if (currentBuild != previousBuild) {
                        androidAmplitude.track(
                            "[Amplitude] Application Updated",
                            mapOf(
                                Pair("[Amplitude] Previous Version", previousVersion),
                                Pair("[Amplitude] Previous Build", previousBuild),
                                Pair("[Amplitude] Version", currentVersion),
                                Pair("[Amplitude] Build", currentBuild)
                            )
                        )
                    }
                }
                val context = lambdaCapture0 as Application
                // When plugin.g().e is empty, the detector and posted-state setup below is skipped
                // entirely.
                if (plugin.g().e.isNotEmpty()) {
                    val hasFrustration = plugin.f != null
                    // The detector is created only when none exists yet and the set holds eg4.a or
                    // cg4.a. Screen density is passed along with the amplitude instance and
                    // logger.
                    if (!hasFrustration && (plugin.g().e.contains(eg4.a) || plugin.g().e.contains(cg4.a))) {
                        val density = context.resources.displayMetrics.density
                        val amplitude = plugin.f()
                        val logger = plugin.f().e()
                        val detector = b31(amplitude, logger, density, kl(plugin, 1))
                        plugin.f = detector
                        detector.start()
                        logger.b("FrustrationInteractionsDetector started - UI change collection is now active")
                    }
                    // The detector was created just now, so any existing plugin.g was built
                    // without it. It is posted its final task and cleared, which lets the next
                    // block rebuild it with the new detector.
                    if (!hasFrustration && plugin.f != null) {
                        val state = plugin.g
                        if (state != null) {
                            (state.g as Handler).post(kda(state, 0))
                            plugin.g = null
                        }
                    }
                    // Whenever plugin.g is absent, a fresh one is built around the track function,
                    // the current detector (which may be null) and the logger, then posted its
                    // start task.
                    if (plugin.g == null) {
                        val androidAmplitude = plugin.e
                        val detector = plugin.f
                        val uiChanged = kl(plugin, 2)
                        val logger = plugin.e.e()
                        val nextState = i82(androidAmplitude::track, detector, uiChanged, logger)
                        plugin.g = nextState
                        (nextState.g as Handler).post(kda(nextState, 1))
                    }
                }
                if (plugin.g().c) {
                    for (entry in (plugin.i as Map<*, *>).entries) {
                        // Activities are held weakly, so entries whose activity has already been
                        // collected are skipped rather than passed to plugin.h.
                        val activity = (entry.value as WeakReference<*>).get() as Activity? ?: continue
                        plugin.h(activity)
                    }
                }
            }
            2 -> (owner as FlowCollector<Any?>).emit((value as Preferences)[(lambdaCapture0 as EventPayload2).key])
            3 -> {
                val predicate = owner as suspend (Any?) -> Boolean
                // Records the first value that passes the predicate in the shared ref before
                // throwing, so code catching the throw can read the match from the ref.
                if (predicate(value)) {
                    (lambdaCapture0 as Ref.ObjectRef<Any?>).element = value
                    throw n(this)
                }
            }
            4 -> {
                if ((lambdaCapture0 as KClass<*>).isInstance(value)) {
                    (owner as FlowCollector<Any?>).emit(value)
                }
            }
            // getValue throws NoSuchElementException when the emitted map lacks the captured key,
            // instead of emitting null.
            5 -> (owner as FlowCollector<Any?>).emit((value as Map<EntryKey, Any?>).getValue(lambdaCapture0 as EntryKey))
            6 -> {
                val preferences = value as Preferences
                val prefs = lambdaCapture0 as PhotoFileSaver
                // Each setting falls back on its own default, so a missing quality alone still
                // yields a pair such as (stored suffix, 85).
                val extension = preferences[prefs.extensionSuffixKey] ?: PhotoFileSaverDefaults.extensionSuffix
                val quality = preferences[prefs.qualityKey] ?: 85
                (owner as FlowCollector<Any?>).emit(Pair(extension, quality))
            }
            7 -> {
                val interaction = value as ag4
                val interactions = owner as ArrayList<Any?>
                // Keeps a running list of open ne3 interactions. An oe3 removes the ne3 it carries
                // in field a, so the list is non-empty exactly while some ne3 has not been closed.
                if (interaction is ne3) {
                    interactions.add(interaction)
                } else if (interaction is oe3) {
                    interactions.remove(interaction.a)
                }
                val active = interactions.isNotEmpty()
                val node = lambdaCapture0 as qb4
                // node.q1 is called only when the active flag actually flips, not on every
                // interaction.
                if (active != node.S) {
                    node.S = active
                    node.q1()
                }
            }
            8 -> {
                val activity = owner as Activity?
                if (activity != null) {
                    val manager = ReviewManagerFactory.create(lambdaCapture0 as Context)
                    val flow = manager.requestReviewFlow()
                    flow.addOnCompleteListener { request ->
                        if (request.isSuccessful) {
                            manager.launchReviewFlow(activity, request.result)
                        }
                    }
                }
            }
            9 -> {
                val names = value as Set<String>
                // Keeps the candidates' own spelling. For example, candidates ["en", "FR"] and
                // names {"fr"} give {"FR"}. When nothing matches, no emission happens at all,
                // rather than an empty set being emitted.
                val matches = buildSet {
                    for (candidate in lambdaCapture0 as Array<String>) {
                        for (name in names) {
                            if (candidate.equals(name, ignoreCase = true)) {
                                add(candidate)
                            }
                        }
                    }
                }.takeIf { it.isNotEmpty() }
                if (matches != null) {
                    (owner as FlowCollector<Any?>).emit(matches)
                }
            }
            10 -> {
                val target = owner as Target
                // OperationOn applies the current value of the captured Boolean state.
                // OperationInvoke first resets the target and then runs it with the payload.
                when (val operation = value as Operation) {
                    is OperationOn -> target.apply((lambdaCapture0 as State<Boolean>).value)
                    is OperationInvoke -> {
                        val impl = target as TargetImpl
                        impl.reset()
                        impl.invoke(operation.payload)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            11 -> {
                val interaction = value as ag4
                val instance = owner as an
                if (interaction is q87) {
                    // The container is looked up once and cached in instance.g. The first er7
                    // among the parent's children is reused, and one is added only if the parent
                    // has none.
                    var container = instance.g
                    if (container == null) {
                        val parent = instance.f
                        for (index in 0 until parent.childCount) {
                            val child = parent.getChildAt(index)
                            if (child is er7) {
                                container = child
                                break
                            }
                        }
                        if (container == null) {
                            container = er7(parent.context)
                            parent.addView(container)
                        }
                        instance.g = container
                    }
                    val hosts = container.b as ArrayList<Any?>
                    val hostMap = container.d
                    // The two maps are kept as inverses of each other: every host assigned to an
                    // instance appears in both, and reassigning a host removes its old pairing
                    // from both.
                    val instanceToHost = hostMap.b as LinkedHashMap<an, gr7>
                    val hostToInstance = hostMap.c as LinkedHashMap<gr7, an>
                    var host = instanceToHost[instance]
                    if (host == null) {
                        // A host released to container.c is reused first. Otherwise the
                        // round-robin index container.e picks the next slot.
                        host = (container.c as MutableList<*>).removeFirstOrNull() as gr7?
                        if (host == null) {
                            // An index past the last host adds a new host, so the host list grows
                            // until it reaches container.a entries. After that, slots are reused
                            // in turn.
                            if (container.e > hosts.lastIndex) {
                                host = gr7(container.context)
                                container.addView(host)
                                hosts.add(host)
                            } else {
                                host = hosts[container.e] as gr7
                                val previous = hostToInstance[host]
                                // Taking a host away from another instance clears that instance's
                                // current-host state and both map entries before calling host.c.
                                if (previous != null) {
                                    previous.i.value = null
                                    val previousHost = instanceToHost[previous]
                                    if (previousHost != null) {
                                        hostToInstance.remove(previousHost)
                                    }
                                    instanceToHost.remove(previous)
                                    host.c()
                                }
                            }
                            val nextIndex = container.e
                            // Wraps the index at container.a. For example, with container.a = 3
                            // the index runs 0, 1, 2, 0, and so on.
                            if (nextIndex < container.a - 1) {
                                container.e = nextIndex + 1
                            } else {
                                container.e = 0
                            }
                        }
                        instanceToHost[instance] = host
                        hostToInstance[host] = instance
                    }
                    // Passes the interaction and the instance's current settings to the host, then
                    // records the host in instance.i, which the r87 and p87 branches read to call
                    // d on it.
                    host.b(interaction, instance.b, instance.v, instance.w, (instance.d.value as a71).a, (instance.e.value as br7).d, instance.x)
                    instance.i.value = host
                } else if (interaction is r87) {
                    (instance.i.value as gr7?)?.d()
                } else if (interaction is p87) {
                    (instance.i.value as gr7?)?.d()
                } else {
                    val scope = lambdaCapture0 as CoroutineScope
                    val stateLayer = instance.a
                    val interactions = stateLayer.d as ArrayList<Any?>
                    // Start events (c14, ne3, uf2) push onto the list, and their matching end
                    // events remove the start they carry in field a. Unlisted interaction types
                    // return early without touching the layer.
                    when (interaction) {
                        is c14 -> interactions.add(interaction)
                        is d14 -> interactions.remove(interaction.a)
                        is ne3 -> interactions.add(interaction)
                        is oe3 -> interactions.remove(interaction.a)
                        is uf2 -> interactions.add(interaction)
                        is vf2 -> interactions.remove(interaction.a)
                        is tf2 -> interactions.remove(interaction.a)
                        else -> return
                    }
                    // The most recent interaction still open decides the layer's target. Work
                    // starts only when that top differs from the one stored in stateLayer.e.
                    val top = interactions.lastOrNull() as ag4?
                    if (stateLayer.e as ag4? != top) {
                        if (top != null) {
                            val alpha = (stateLayer.b as ho).invoke() as br7
                            val hovered = top is c14
                            // c14 takes alpha.c, ne3 takes alpha.b and uf2 takes alpha.a. Any
                            // other type targets zero.
                            val targetAlpha = if (hovered) alpha.c else if (top is ne3) alpha.b else if (top is uf2) alpha.a else 0.0f
                            var spec: ms9 = jr7.a
                            // Only ne3 and uf2 tops replace the default jr7.a spec with one built
                            // from fixed values.
                            if (!hovered) {
                                if (top is ne3) {
                                    spec = ms9(45, 0, kj2.c)
                                } else if (top is uf2) {
                                    spec = ms9(45, 0, kj2.c)
                                }
                            }
                            kj.H(scope, null, null, ol1(targetAlpha, 7, null, stateLayer, spec), 3)
                        } else {
                            // With nothing open, the spec depends on which interaction was on top
                            // before. Only a uf2 gets its own spec, and the others use jr7.a.
                            val previous = stateLayer.e as ag4?
                            var spec: ms9 = jr7.a
                            if (previous !is c14 && previous !is ne3 && previous is uf2) {
                                spec = ms9(150, 0, kj2.c)
                            }
                            kj.H(scope, null, null, bc8(stateLayer, spec, null, 6), 3)
                        }
                        // Stored after launching, so the next emission compares against the top
                        // just acted on.
                        stateLayer.e = top
                    }
                }
            }
            12 -> {
                val target = (value as ec6).a
                val animatable = owner as yp
                // Launches ap only when neither the current nor the new packed value equals the
                // fixed constant after masking with 0x7fffffff7fffffff, and their low 32-bit
                // halves read as different floats. In every other case the new value is set
                // directly through animatable.f.
                if (((animatable.d() as ec6).a and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (target and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((animatable.d() as ec6).a and 0xffffffffL).toInt()) != Float.fromBits((target and 0xffffffffL).toInt())
                ) {
                    kj.H(lambdaCapture0 as CoroutineScope, null, null, ap(animatable, target, null, 2), 3)
                } else {
                    animatable.f(ec6(target))
                }
            }
            13 -> {
                val collector = owner as FlowCollector<Any?>
                // Ignores the emitted value. It reads the stored flag once, writes its negation,
                // and emits the new value, so each emission toggles the setting, from false to
                // true for example.
                val state = lambdaCapture0 as DownloadState
                val setting = state.enabledReader.repository.setting
                val data = setting.context.settingsDataStore.data
                // A missing or null setting compares unequal to true, so it counts as disabled and
                // the first toggle turns it on.
                val enabled = SettingFlow(data, setting, 3).first() == true
                state.enabledWriter.repository.setting.write(!enabled)
                collector.emit(!enabled)
            }
            14 -> (owner as FlowCollector<Any?>).emit((value as Preferences)[(lambdaCapture0 as KeyedValue).key] ?: false)
            15 -> {
                val keyEvent = (value as wt4).a
                val sizeState = lambdaCapture0 as MutableState<*>
                // Viewport size is packed as width in the high 32 bits and height in the low 32
                // bits. For 800 by 600, the center is (400.0, 300.0), repacked as float bits with
                // x high and y low.
                if (zt4.w(keyEvent) != 1) {
                    // The qt4.A key resets zoom about the center. qt4.j and qt4.i with Ctrl held
                    // scale about the center by 1.1 and 0.9, with a zero offset.
                    if (qt4.a(xu4.a(keyEvent.keyCode), qt4.A)) {
                        val centerX = (viewportSize(sizeState) shr 32).toInt() / 2.0f
                        val centerY = (viewportSize(sizeState) and 0xffffffffL).toInt() / 2.0f
                        (owner as EraseMaskState).resetZoom(
                            (centerY.toRawBits().toLong() and 0xffffffffL) or (centerX.toRawBits().toLong() shl 32)
                        )
                    } else if (qt4.a(xu4.a(keyEvent.keyCode), qt4.j) && keyEvent.isCtrlPressed) {
                        val centerX = (viewportSize(sizeState) shr 32).toInt() / 2.0f
                        val centerY = (viewportSize(sizeState) and 0xffffffffL).toInt() / 2.0f
                        (owner as EraseMaskState).applyTransform(
                            (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL),
                            0L,
                            1.1f
                        )
                    } else if (qt4.a(xu4.a(keyEvent.keyCode), qt4.i) && keyEvent.isCtrlPressed) {
                        val centerX = (viewportSize(sizeState) shr 32).toInt() / 2.0f
                        val centerY = (viewportSize(sizeState) and 0xffffffffL).toInt() / 2.0f
                        (owner as EraseMaskState).applyTransform(
                            (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL),
                            0L,
                            0.9f
                        )
                    }
                }
            }
            // Entities whose thumbnail comes back null are dropped, so the emitted list can be
            // shorter than the input.
            16 -> (owner as FlowCollector<Any?>).emit((value as List<ImageLightEntity>).mapNotNull { (lambdaCapture0 as ThumbnailRepository).loadThumbnail(it) })
            17 -> {
                // The first component only ever raises the owner counter, so it never moves down.
                // The second, when present, is always written to the captured counter. Otherwise
                // the third is written only if that counter is still 0 and the value is positive,
                // for example (5, null, 3) sets 3 on a zero counter.
                val (it0, it1, it2) = value as Triple<Int, Int?, Int>
                val counter = owner as ll6
                if (it0 > counter.h()) {
                    counter.k(it0)
                }
                if (it1 != null) {
                    (lambdaCapture0 as ll6).k(it1)
                } else {
                    val target = lambdaCapture0 as ll6
                    if (target.h() == 0 && it2 > 0) {
                        target.k(it2)
                    }
                }
            }
            18 -> {
                // A missing key parses "{}", and a null parse result becomes an empty map, so
                // downstream always receives a map.
                val json = (value as Preferences)[(lambdaCapture0 as JsonMapSetting).key] as String?
                val map = eu3().d(json ?: "{}", MapTypeToken().type) as Map<*, *>? ?: emptyMap<Any?, Any?>()
                (owner as FlowCollector<Any?>).emit(map)
            }
            19 -> {
                val items = (lambdaCapture0 as MutableState<*>).value as Iterable<*>
                // Tabs are matched by reference, not equality. When no item holds the emitted tab,
                // the index is -1 and no scroll happens.
                val index = items.indexOfFirst { (it as TabItem).tab === value }
                if (index != -1) {
                    (owner as PagedLoader).scrollTo(index)
                }
            }
            // Forwards the raw preference value, which is null when the key is absent, unlike the
            // branches that default to false.
            20 -> (owner as FlowCollector<Any?>).emit((value as Preferences)[lambdaCapture0 as Preferences.Key<*>])
            else -> (owner as Dispatcher).dispatch(lambdaCapture0 as DispatchTarget, value as EventPayload)
        }
    }
}

/*
 * Collects unrelated static helpers in the companion of an abstract class whose one instance
 * method runs an operation either after fetching a reCAPTCHA token or with a null token, leaving
 * the operation itself to subclasses. The composable helpers and screens build on the composer's
 * remembered slots, which have to be read in the same order on every pass, and pass packed
 * parameter-change bits from each screen down to its children. The tools screen picks ToolColumn,
 * ToolPager or ToolCarousel by layout mode, and the first two host ToolPanel. The elliptic-curve
 * code flows from getFieldSizeBytes and computeSqrtY into decodeEcPoint and computeEcdhSecret.
 * Alongside sit SVG-style path parsing, hash-based sampling, MediaFormat and resource lookups,
 * index checks and byte escaping, and the file-level suppression lets the code compile against
 * members that would otherwise be invisible.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Typeface
import android.media.MediaFormat
import android.os.Build
import android.text.TextUtils
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.b
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.MutableLiveData
import unnamed.LifecycleComposeCalls as ViewModelStoreOwnerDefaults
import unnamed.LifecycleComposeCalls as LifecycleEffectKt
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import unnamed.LifecycleComposeCalls as ViewModelKt
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import com.galrotra.luminar.R
import java.math.BigInteger
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.interfaces.ECPrivateKey
import java.security.interfaces.ECPublicKey
import java.security.spec.ECParameterSpec
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec
import java.security.spec.EllipticCurve
import java.util.Locale
import javax.crypto.KeyAgreement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Reflection
import kotlinx.coroutines.flow.StateFlow

/**
 * Subclasses supply runWithToken, the operation given an optional token; runWithRecaptcha decides
 * whether a token is fetched before it and builds the task chain around it.
 */
abstract class MiscHelpers {

    /**
     * Builds one of two task chains. If the value read from auth is present and its config is
     * enabled, a token is fetched for operationName and action, passed through tokenContinuation
     * and then through a RecaptchaContinuation built with code 10. Otherwise runWithToken(null)
     * runs at once and its task goes through a RecaptchaContinuation built with code 9 that is
     * handed auth, operationName, action and the same tokenContinuation.
     */
    open fun runWithRecaptcha(auth: FirebaseAuth, operationName: String, action: RecaptchaAction): Task<Any?> {
        // Created before the branch because both chains receive it; its owner is set to this
        // object.
        val tokenContinuation = TokenContinuation(13, false)
        tokenContinuation.owner = this
        // The field is read while holding auth's monitor, and the config below under the helper's
        // own lock, so each read happens under the lock that guards that value.
        val helper = synchronized(auth) {
            auth.j
        }
        if (helper != null) {
            val enabled: Boolean
            synchronized(helper.lock) {
                // A missing config counts as disabled, which sends the call down the null-token
                // path.
                val config = helper.config as RecaptchaConfig?
                enabled = config != null && config.isEnabled()
            }
            if (enabled) {
                // The token task comes first; its result flows through tokenContinuation before
                // the second continuation sees it, so the order of the two continueWithTask calls
                // matters.
                val task = helper.fetchToken(operationName, false, action)
                val continuation = RecaptchaContinuation(10, operationName, helper, action, tokenContinuation)
                return task.continueWithTask(tokenContinuation).continueWithTask(continuation)
            }
        }
        // Reached when there is no helper or the config is missing or disabled: the operation
        // starts right away with a null token.
        val task = runWithToken(null)
        val continuation = RecaptchaContinuation(9, false)
        continuation.action = action
        continuation.auth = auth
        continuation.operationName = operationName
        continuation.tokenContinuation = tokenContinuation
        return task.continueWithTask(continuation)
    }

    /**
     * Performs the operation itself; runWithRecaptcha passes null here on the path that skips the
     * token fetch.
     */
    abstract fun runWithToken(token: String?): Task<Any?>

    companion object {

        const val DEFAULT_COUNT = 0
        const val DEFAULT_INT = 0

        // A missing key, a null value and a value of another type all give defaultValue; with map
        // ["x" to "true"] and key "x" the default comes back, because a String is not a Boolean.
        @JvmStatic
        fun getBooleanOrDefault(key: String, map: Map<*, *>, defaultValue: Boolean): Boolean {
            val value = map[key] as? Boolean
            if (value != null) {
                return value
            }
            return defaultValue
        }

        // Uses the application context when there is one, so the same private preferences file is
        // opened whichever component's context was passed; falls back to the given context when
        // applicationContext is null.
        @JvmStatic
        fun getFcmPreferences(context: Context): SharedPreferences {
            val appContext = context.applicationContext ?: context
            return appContext.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
        }

        // Reads two composition locals through the composer and looks resId up in the Resources
        // held by the second; reading them with consume makes the caller recompose when those
        // locals change.
        @JvmStatic
        fun getStringResource(composer: Composer, resId: Int): String {
            val firstLocal = AndroidCompositionLocals_androidKt.a
            val composerState = composer as ComposerState
            composerState.consume(firstLocal)
            val resources = composerState.consume(AndroidCompositionLocals_androidKt.c) as Resources
            return resources.getString(resId)
        }

        // Maps a single-bit type flag to its bit position: 1 gives 0, 8 gives 3 and 512 gives 9.
        // Zero, combined flags such as 3, and values above 512 all fall into the else branch.
        @JvmStatic
        fun indexOfType(type: Int): Int {
            return when (type) {
                1 -> 0
                2 -> 1
                4 -> 2
                8 -> 3
                16 -> 4
                32 -> 5
                64 -> 6
                128 -> 7
                256 -> 8
                512 -> 9
                else -> {
                    // Reports the bad type through the shared illegal-argument helper; the 0 after
                    // it only gives the branch a value of the right type.
                    SharedCallbacks.throwIllegalArgument(
                        StringConcat.withInt(type, "type needs to be >= FIRST and <= LAST, type=")
                    )
                    0
                }
            }
        }

        // Cancels whatever scope ScopeLookup associates with owner; how that scope is found or
        // created is left to ScopeLookup.
        @JvmStatic
        fun cancelScope(owner: ScopeOwner) {
            ScopeLookup.scopeOf(owner).cancel()
        }

        /**
         * Hashes [key] (xxHash32 over its UTF-8 bytes) into a bucket in [0, 1) and
         * reports whether it falls below [rate].
         */
        @JvmStatic
        fun isSampled(key: String, rate: Double): Boolean {
            // Hashing the UTF-8 bytes rather than the object makes the bucket depend only on the
            // text, so the same key gets the same decision on every run.
            val bytes = key.toByteArray(Charsets.UTF_8)
            val length = bytes.size
            var i: Int
            val seed: Int
            // Inputs of 16 bytes or more are consumed in 16-byte stripes by four lane accumulators
            // that start from fixed values; shorter inputs skip the stripes and start from a
            // single fixed value with i still at 0.
            if (length >= 16) {
                var v1 = 606290984
                var v4 = 1640531535
                i = 0
                var v3 = 0
                var v2 = -2048144777
                // The loop stops with i at the first byte not covered by a full stripe: a 37-byte
                // key runs for i = 0 and 16 and leaves i = 32 for the tail loops.
                while (i <= length - 16) {
                    v1 = HashRounds.round(v1, HashRounds.readIntLe(bytes, i))
                    v2 = HashRounds.round(v2, HashRounds.readIntLe(bytes, i + 4))
                    v3 = HashRounds.round(v3, HashRounds.readIntLe(bytes, i + 8))
                    v4 = HashRounds.round(v4, HashRounds.readIntLe(bytes, i + 12))
                    i += 16
                }
                // The four lanes are merged with different left rotations (1, 7, 12 and 18) and
                // summed into one 32-bit value; Int overflow wraps, which the arithmetic relies on
                // throughout.
                val rotateLeft = Integer.rotateLeft(v1, 1)
                val sum2 = Integer.rotateLeft(v2, 7) + rotateLeft
                val sum3 = Integer.rotateLeft(v3, 12) + sum2
                seed = Integer.rotateLeft(v4, 18) + sum3
            } else {
                i = 0
                seed = 374761393
            }
            // The byte count is added before the tail, so it affects the result in addition to the
            // bytes themselves.
            var acc = seed + length
            // Remaining whole 4-byte words are read little-endian and folded in one at a time;
            // continuing the 37-byte example, i = 32 handles bytes 32 to 35 and leaves i = 36.
            while (i <= length - 4) {
                acc = 668265263 * Integer.rotateLeft(HashRounds.readIntLe(bytes, i) * -1028477379 + acc, 17)
                i += 4
            }
            // The last 0 to 3 bytes are folded one by one; masking with 0xff turns a negative Byte
            // into 0 to 255 first, so bytes above 127 are not sign-extended into the
            // multiplication.
            while (i < length) {
                acc = -1640531535 * Integer.rotateLeft((bytes[i].toInt() and 0xff) * 374761393 + acc, 11)
                i++
            }
            // Final mixing: three xor-shift and multiply steps spread the input bits across the
            // whole 32-bit result before it is bucketed.
            val mixed = ((acc ushr 15) xor acc) * -2048144777
            val mixed2 = (mixed xor (mixed ushr 13)) * -1028477379
            // The hash is taken as an unsigned 32-bit value, multiplied by 31 (at most about
            // 1.33e11, well inside a Long) and reduced modulo 1,000,000, giving a bucket from 0 to
            // 999,999.
            val bucket = java.lang.Long.remainderUnsigned(
                ((mixed2 xor (mixed2 ushr 16)).toLong() and 0xffffffffL) * 31L,
                1000000L
            )
            // Dividing by 1e6 puts the bucket in [0, 1); with rate 0.25 only keys whose bucket is
            // below 250,000 are sampled, a rate of 0 or less samples nothing and a rate above
            // 0.999999 samples every key.
            return CoreHelpers.ulongToDouble(bucket) / 1E06 < rate
        }

        // Starts block on executor and returns at once with a status LiveData that begins at
        // OperationResult.INITIAL_STATE and a future whose completer is passed to TracedRunnable
        // together with source, name, block and the LiveData.
        @JvmStatic
        fun runAsLiveData(
            source: TraceSource,
            name: String,
            executor: BackgroundExecutor,
            block: Function0<*>
        ): OperationResult {
            val status = MutableLiveData(OperationResult.INITIAL_STATE)
            val completer = FutureCompleter()
            // The completer and its future are wired to each other before the runnable exists,
            // because TracedRunnable receives the completer and may complete it as soon as it
            // runs.
            completer.cancellationFuture = SettableResult()
            val future = CompleterFuture(completer)
            completer.future = future
            // tag holds a marker class until execute returns normally and then becomes Unit; if
            // execute throws, the marker stays.
            completer.tag = FormatHelpers::class.java
            try {
                executor.execute(TracedRunnable(source, name, block, status, completer, 4))
                completer.tag = Unit
            } catch (e: Exception) {
                future.delegate.setException(e)
            }
            return OperationResult(3, status, future)
        }

        // Applies the system font-weight adjustment only on API 31 and above, when the adjustment
        // is defined and nonzero and a typeface exists. The weight is clamped to 1 through 1000,
        // so 400 + 300 gives 700 while 900 + 300 gives 1000. Every other case returns null rather
        // than the input, so callers keep their own typeface on null.
        @JvmStatic
        fun adjustTypefaceWeight(configuration: Configuration, typeface: Typeface?): Typeface? {
            if (Build.VERSION.SDK_INT >= 31 &&
                configuration.fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED &&
                configuration.fontWeightAdjustment != 0 &&
                typeface != null) {
                val weight =
                    MathHelpers.clamp(configuration.fontWeightAdjustment + typeface.weight, 1, 1000)
                val italic = typeface.isItalic
                return Typeface.create(typeface, weight, italic)
            }
            return null
        }

        // -1 marks an unset value: the key is left absent from format instead of being written as
        // -1.
        @JvmStatic
        fun setIntegerIfSet(format: MediaFormat, key: String, value: Int) {
            if (value != -1) {
                format.setInteger(key, value)
            }
        }

        /** A state whose value [calculation] derives from the states it reads (derivedStateOf). */
        @JvmStatic
        fun createLazy(calculation: Function0<*>): ValueHolder2 = ValueHolder2(calculation)

        /** A new snapshot state holding [value] (mutableStateOf). */
        @JvmStatic
        fun stateOf(value: Any?): SnapshotState = createState(value)

        /** A remembered state set to [value] on every call (rememberUpdatedState). */
        @JvmStatic
        fun rememberState(value: Any?, composer: Composer): MutableValueState = updateState(value, composer)

        /** A remembered state set to [value] on every call (rememberUpdatedState). */
        @JvmStatic
        fun rememberUpdatedState(value: Any?, composer: Composer): MutableValueState = updateState(value, composer)

        /** The value of [source] as a state, collected while in the composition (collectAsState). */
        @JvmStatic
        fun rememberStateOf(source: StateFlow<Any?>, composer: Composer): MutableValueState = collectAsState(source, composer)

        /** A flow of the values [block] computes from the states it reads, one per change (snapshotFlow). */
        @JvmStatic
        fun <T> toFlowOf(block: () -> T): kotlinx.coroutines.flow.Flow<T> = androidx.compose.runtime.snapshotFlow(block)

        /** Whether two pointer ids are the same pointer. */
        @JvmStatic
        fun pointerIdEquals(first: androidx.compose.ui.input.pointer.PointerId, second: androidx.compose.ui.input.pointer.PointerId): Boolean =
            first == second

        /**
         * Returns a new snapshot state holding [value].
         */
        @JvmStatic
        fun createState(value: Any?): SnapshotState =
            SnapshotState(value, SharedDefaults.defaultPolicy)

        // Uses two consecutive remembered slots: the first holds the state, created once from
        // initialValue, and the second the ProduceStateEffect, rebuilt when producer is a
        // different instance. The effect is launched with key Unit, and the same state object is
        // returned on every recomposition.
        @JvmStatic
        fun rememberProducedState(composer: Composer, initialValue: Any?, producer: Function2<*, *, *>): MutableValueState {
            val composerState = composer as ComposerState
            // rememberedValue returns ComposerSentinels.EMPTY for a slot never written, which the
            // === checks detect; the calls must come in the same order on every composition or one
            // slot's value would be read as another's.
            var state = composerState.rememberedValue()
            val empty = ComposerSentinels.EMPTY
            if (state === empty) {
                state = createState(initialValue)
                composerState.updateRememberedValue(state)
            }
            val valueState = state as MutableValueState
            // changedInstance compares by identity and uses a slot of its own, so it too must run
            // on every pass, between the two rememberedValue reads.
            val producerChanged = composerState.changedInstance(producer)
            var effect = composerState.rememberedValue()
            if (producerChanged || effect === empty) {
                effect = ProduceStateEffect(producer, valueState, null, 0)
                composerState.updateRememberedValue(effect)
            }
            EffectHelpers.launchedEffect(composerState, Unit, effect as Function2<*, *, *>)
            return valueState
        }

        /**
         * Remembers a state and sets it to [value] on every call.
         */
        @JvmStatic
        fun updateState(value: Any?, composer: Composer): MutableValueState {
            // The state object is created once and kept in a remembered slot, while value is
            // written on every call, including the first, so effects that captured the state
            // always read the newest value.
            val composerState = composer as ComposerState
            var state = composerState.rememberedValue()
            if (state === ComposerSentinels.EMPTY) {
                state = createState(value)
                composerState.updateRememberedValue(state)
            }
            val valueState = state as MutableValueState
            valueState.value = value
            return valueState
        }

        // Writes each buffer under a key built by StringConcat.withInt from "csd-" and its index,
        // wrapping the array without copying it into a new buffer; every element must be a
        // ByteArray or the cast fails, and an empty list writes nothing.
        @JvmStatic
        fun setCodecSpecificData(format: MediaFormat, buffers: List<*>) {
            for (i in 0 until buffers.size) {
                format.setByteBuffer(StringConcat.withInt(i, "csd-"), ByteBuffer.wrap(buffers[i] as ByteArray))
            }
        }

        // Wraps block in a SuspendBlock handed to FlowFromBlock; block is not called here, only
        // stored for the flow.
        @JvmStatic
        fun deferredFlow(block: Function0<*>): FlowFromBlock {
            val suspendBlock = SuspendBlock(block, null)
            return FlowFromBlock(suspendBlock, 6)
        }

        /**
         * Suspends, then rethrows [e] from a task dispatched on the shared dispatcher.
         */
        @JvmStatic
        suspend fun rethrowOnDispatcher(e: Throwable): Nothing {
            // The lambda always returns COROUTINE_SUSPENDED, so this call never completes inline:
            // the caller stays suspended until ResumeRunnable, carrying e, runs on
            // DispatcherHolder.dispatcher, and the return type Nothing means no value can come
            // back.
            suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
                DispatcherHolder.dispatcher.dispatch(continuation.context, ResumeRunnable(5, continuation, e))
                COROUTINE_SUSPENDED
            }
        }

        // Renders id between "PointerId(value=" and ")" through MessageBuilder.wrapLong.
        @JvmStatic
        fun pointerIdToString(id: Long): String =
            MessageBuilder.wrapLong(id, "PointerId(value=", ")")

        // Bytes needed for any field element below p: the bit length of p - 1 rounded up to whole
        // bytes, so a 256-bit prime gives (256 + 7) / 8 = 32 and a 521-bit prime gives 528 / 8 =
        // 66.
        @JvmStatic
        fun getFieldSizeBytes(curve: EllipticCurve): Int {
            return (EcUtils.prime(curve).subtract(BigInteger.ONE).bitLength() + 7) / 8
        }

        // Looks up the string resource named google_app_id in packageName, or in the context's
        // resource package when packageName is null or empty; an identifier of 0 (no such
        // resource) and a NotFoundException both give null instead of throwing.
        @JvmStatic
        fun getGoogleAppId(context: Context, packageName: String?): String? {
            ContextChecks.checkNotNull(context)
            val resources = context.resources
            val identifier = resources.getIdentifier(
                "google_app_id",
                "string",
                if (TextUtils.isEmpty(packageName)) ContextChecks.resourcePackageName(context) else packageName
            )
            if (identifier == 0) {
                return null
            }
            return try {
                resources.getString(identifier)
            } catch (e: Resources.NotFoundException) {
                null
            }
        }

        // An empty json gives null without parsing. The "No error message" exception is thrown
        // inside the try, so it is caught and wrapped again with the "Json conversion failed! "
        // prefix just like a parse error; callers see only JsonConversionException.
        @JvmStatic
        @Throws(JsonConversionException::class)
        fun extractErrorMessage(json: String): String? {
            if (!json.isEmpty()) {
                try {
                    val holder = ErrorMessageHolder(15)
                    holder.parseJson(json)
                    if (TextUtils.isEmpty(holder.message)) {
                        throw JsonConversionException("No error message: " + json)
                    }
                    return holder.message
                } catch (e: Exception) {
                    throw JsonConversionException(StringHelpers.concat("Json conversion failed! ", e.message), e)
                }
            }
            return null
        }

        /**
         * Computes the y coordinate for [x] on [curve] whose lowest bit matches [lsb].
         */
        @JvmStatic
        @Throws(InvalidAlgorithmParameterException::class)
        fun computeSqrtY(x: BigInteger, lsb: Boolean, curve: EllipticCurve): BigInteger? {
            // Solves y² = x³ + a·x + b mod p and returns the root whose lowest bit equals lsb, or
            // null after logging when the right-hand side has no square root.
            val p = EcUtils.prime(curve)
            val a = curve.a
            val b = curve.b
            // The right-hand side is built as ((x·x + a)·x + b) and reduced mod p, which equals x³
            // + a·x + b.
            val rhs = x.multiply(x).add(a).multiply(x).add(b).mod(p)
            if (p.signum() != 1) {
                throw InvalidAlgorithmParameterException("p must be positive")
            }
            val value = rhs.mod(p)
            var root: BigInteger? = BigInteger.ZERO
            // A zero right-hand side has the single root 0, which skips the search; the parity
            // step below then gives 0 for either lsb.
            if (value != BigInteger.ZERO) {
                // Low two bits both set means p ≡ 3 mod 4, where value^((p + 1) / 4) is a root
                // when one exists: for p = 7 and value 2 the exponent is 2, giving 4, and 4² = 16
                // ≡ 2.
                if (p.testBit(0) && p.testBit(1)) {
                    // Case p = 3 mod 4
                    root = value.modPow(p.add(BigInteger.ONE).shiftRight(2), p)
                } else if (p.testBit(0) && !p.testBit(1)) {
                    // Case p = 1 mod 4: search for d with d^2 - value a non-residue, then
                    // raise (d + sqrt(d^2 - value)) to (p + 1) / 2.
                    var d = BigInteger.ONE
                    // halfOrder is (p - 1) / 2, the Euler-criterion exponent: w^halfOrder is 1 for
                    // a nonzero square, p - 1 for a non-square, and any other result proves p
                    // composite.
                    val halfOrder = p.subtract(d).shiftRight(1)
                    var iterations = 0
                    var w = BigInteger.ZERO
                    var c = BigInteger.ONE
                    var exactRoot = false
                    while (true) {
                        w = d.multiply(d).subtract(value).mod(p)
                        // When d² already equals value, d itself is a root and the exponentiation
                        // is skipped.
                        if (w == BigInteger.ZERO) {
                            exactRoot = true
                            break
                        }
                        val legendre = w.modPow(halfOrder, p)
                        // c is reset to 1 on every pass, so when the loop breaks on a non-square
                        // it still holds 1, which the exponent and the starting element below rely
                        // on.
                        c = BigInteger.ONE
                        if (legendre.add(c) == p) {
                            break
                        }
                        if (legendre != c) {
                            throw InvalidAlgorithmParameterException("p is not prime")
                        }
                        d = d.add(c)
                        // After 128 candidates that were all squares, p gets one probabilistic
                        // primality test with certainty 80, and a failing p is rejected.
                        if (++iterations == 128 && !p.isProbablePrime(80)) {
                            throw InvalidAlgorithmParameterException("p is not prime")
                        }
                    }
                    if (exactRoot) {
                        root = d
                    } else {
                        // Square-and-multiply over elements u + c·√w: squaring gives (u² + c²·w) +
                        // 2uc·√w, and multiplying by d + √w gives (u·d + c·w) + (u + d·c)·√w.
                        // Starting from u = d, c = 1 and scanning the bits of (p + 1) / 2 from the
                        // second highest down yields (d + √w)^((p + 1) / 2), whose u part is the
                        // square root of value.
                        val exponent = p.add(c).shiftRight(1)
                        var bit = exponent.bitLength() - 2
                        var u = d
                        while (bit >= 0) {
                            val t = u.multiply(c)
                            u = u.multiply(u).add(c.multiply(c).mod(p).multiply(w)).mod(p)
                            c = t.add(t).mod(p)
                            if (exponent.testBit(bit)) {
                                val next = u.multiply(d).add(c.multiply(w)).mod(p)
                                c = d.multiply(c).add(u).mod(p)
                                u = next
                            }
                            bit--
                        }
                        root = u
                    }
                } else {
                    root = null
                }
                // Every root found is squared and compared with value, so a right-hand side with
                // no root comes back as null rather than as a wrong y.
                if (root != null && root.multiply(root).mod(p).compareTo(value) != 0) {
                    VpErrors.log("Could not find a modular square root")
                    return null
                }
            }
            // Picks between root and p - root, which differ in parity for odd p: for p = 7 and
            // root 4, lsb true gives 3, and 3² = 9 ≡ 2 as well.
            if (lsb != root!!.testBit(0)) {
                return p.subtract(root).mod(p)
            }
            return root
        }

        // Gets the EC KeyPairGenerator from CryptoEngines' key-pair-generator engine and
        // initialises it with spec, so each call yields a fresh key pair on that curve.
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun generateEcKeyPair(spec: ECParameterSpec): KeyPair {
            val keyGen = CryptoEngines.keyPairGenerators.engine.getInstance("EC") as KeyPairGenerator
            keyGen.initialize(spec)
            return keyGen.generateKeyPair()
        }

        // Maps the first three CurveType ordinals to the three specs stored in EcUtils; any
        // further constant throws NoSuchAlgorithmException naming it.
        @JvmStatic
        @Throws(NoSuchAlgorithmException::class)
        fun getCurveParameters(curve: CurveType): ECParameterSpec {
            return when (curve.ordinal) {
                0 -> {
                    EcUtils.primaryCurveSpec
                }
                1 -> {
                    EcUtils.secondaryCurveSpec
                }
                2 -> {
                    EcUtils.tertiaryCurveSpec
                }
                else -> {
                    throw NoSuchAlgorithmException("curve not implemented:" + curve.toString())
                }
            }
        }

        // Parses a public point in one of three encodings chosen by format ordinal, with n from
        // getFieldSizeBytes: 0 is 0x04 then x and y (2n + 1 bytes), 1 is 0x02 or 0x03 then x (n +
        // 1 bytes), and 2 is bare x and y (2n bytes); for n = 32 that is 65, 33 and 64 bytes.
        // Length or prefix mismatches are logged and give null, while an unknown format throws.
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun decodeEcPoint(curve: EllipticCurve, format: PointFormat, key: ByteArray): ECPoint? {
            val coordinateSize = getFieldSizeBytes(curve)

            when (format.ordinal) {
                0 -> {
                    if (key.size != coordinateSize * 2 + 1) {
                        VpErrors.log("invalid point size")
                        return null
                    }
                    if (key[0] != 0x04.toByte()) {
                        VpErrors.log("invalid point format")
                        return null
                    }
                    // Coordinates are read as unsigned big-endian numbers, so a leading byte of
                    // 0x80 or more does not make them negative.
                    val x = BigInteger(1, key.copyOfRange(1, coordinateSize + 1))
                    val y = BigInteger(1, key.copyOfRange(coordinateSize + 1, key.size))
                    val point = ECPoint(x, y)
                    // Points given with both coordinates are checked against the curve by
                    // EcUtils.validate; the compressed path instead relies on computeSqrtY, which
                    // returns only y values it has verified.
                    EcUtils.validate(point, curve)
                    return point
                }
                1 -> {
                    val p = EcUtils.prime(curve)
                    if (key.size != coordinateSize + 1) {
                        VpErrors.log("compressed point has wrong length")
                        return null
                    }
                    // The prefix byte carries the parity of y: 2 means even and 3 means odd.
                    val lsb = when (key[0].toInt()) {
                        2 -> false
                        3 -> true
                        else -> {
                            VpErrors.log("invalid format")
                            return null
                        }
                    }
                    val x = BigInteger(1, key.copyOfRange(1, key.size))
                    // x must be a field element below p before a y is solved for it.
                    if (x.signum() == -1 || x >= p) {
                        VpErrors.log("x is out of range")
                        return null
                    }
                    val y = computeSqrtY(x, lsb, curve)
                    if (y == null) {
                        VpErrors.log("point is not on the curve")
                        return null
                    }
                    return ECPoint(x, y)
                }
                2 -> {
                    if (key.size != coordinateSize * 2) {
                        VpErrors.log("invalid point size")
                        return null
                    }
                    val x = BigInteger(1, key.copyOf(coordinateSize))
                    val y = BigInteger(1, key.copyOfRange(coordinateSize, key.size))
                    val point = ECPoint(x, y)
                    EcUtils.validate(point, curve)
                    return point
                }
                else -> {
                    throw GeneralSecurityException("invalid format:" + format.toString())
                }
            }
        }

        // Any exception from parseJson, checked or not, comes back as JsonConversionException with
        // the original as its cause and its message after the prefix; on success the parsed object
        // is returned.
        @JvmStatic
        @Throws(JsonConversionException::class)
        fun parseJsonWith(json: String, parseable: JsonParseable): JsonParseable {
            return try {
                parseable.parseJson(json)
            } catch (ex: Exception) {
                throw JsonConversionException(StringHelpers.concat("Json conversion failed! ", ex.message), ex)
            }
        }

        // Composable that keeps one ItemHandle per key and handles pair, updates its index on
        // every pass, attaches it to the nearest ItemHandle above it in the tree, and provides it
        // to content through ItemHandleLocals.localHandle. The restart group lets the composer
        // re-run just this call with the same arguments.
        @JvmStatic
        fun provideItemHandle(
            key: Any?,
            index: Int,
            handles: ItemHandleList,
            content: ComposableContent,
            composer: Composer,
            changed: Int
        ) {
            val composerState = composer as ComposerState
            composerState.startRestartGroup(872548579)
            // Each parameter owns a three-bit group in changed and dirty: key uses bits 1 to 3,
            // index 4 to 6, handles 7 to 9 and content 10 to 12. When the caller left a group at
            // zero, the value is compared here and the group gets its changed code (4, 32, 256,
            // 2048) or its same code (2, 16, 128, 1024).
            var dirty = if ((changed and 6) == 0) {
                (if (composerState.changedInstance(key)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerState.changedInt(index)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerState.changedInstance(handles)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerState.changedInstance(content)) 2048 else 1024)
            }
            // 0x493 keeps bit 0 and the low bit pair of each group, and 1170 is 2 + 16 + 128 +
            // 1024, every parameter reported the same with bit 0 clear; the body may be skipped
            // only for that exact pattern.
            if (composerState.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // A new key or a new handles list replaces the handle; a changed index alone keeps
                // the handle and only updates its index.
                val keyChanged = composerState.changed(key) or composerState.changed(handles)
                var remembered = composerState.rememberedValue()
                val empty = ComposerSentinels.EMPTY
                if (keyChanged || remembered === empty) {
                    remembered = ItemHandle(key, handles)
                    composerState.updateRememberedValue(remembered)
                }
                val handle = remembered as ItemHandle
                handle.index = index
                val parentState = handle.parentState
                val local = ItemHandleLocals.localHandle
                // The nearest enclosing handle, or null at the top; it is read before this call
                // provides its own handle further down, so it cannot be this handle.
                val parent = composerState.consume(local) as ItemHandle?
                val snapshot = SnapshotHelpers.currentSnapshot()
                val observer = snapshot?.readObserver()
                // parentState is compared and written with read observation switched off, so doing
                // so does not make this composition depend on parentState; the finally block
                // restores the previous state even if the block throws.
                val previous = SnapshotHelpers.enterNonObservable(snapshot)
                try {
                    // Re-pins the new parent while this item holds pins.
                    if (parent !== parentState.value as ItemHandle?) {
                        parentState.value = parent
                        // Pins are forwarded only while this item holds some (count above zero):
                        // the old parent releases one pin before the new parent acquires one, and
                        // either may be null.
                        if (handle.count > 0) {
                            handle.parentHandle?.release()
                            parent?.acquire()
                            handle.parentHandle = parent
                        }
                    }
                } finally {
                    SnapshotHelpers.exitNonObservable(snapshot, previous, observer)
                }
                // The dispose callback is rebuilt only when the handle object itself changes, and
                // the disposable effect is keyed on the handle.
                val handleChanged = composerState.changed(handle)
                var dispose = composerState.rememberedValue()
                if (handleChanged || dispose === empty) {
                    dispose = DisposeCallback(handle, 24)
                    composerState.updateRememberedValue(dispose)
                }
                EffectHelpers.disposableEffect(handle, dispose as Function1<*, *>, composerState)
                // (dirty shr 6) and 0x70 moves content's group from bits 10 to 12 down to bits 4
                // to 6, the group of provideLocal's second argument, so content's change state
                // carries over; the 8 adds one more flag bit to that value.
                UiHelpers.provideLocal(local.provides(handle), content, composerState, ((dirty shr 6) and 0x70) or 8)
            } else {
                composerState.skipToGroupEnd()
            }
            // endRestartGroup gives null when nothing read inside can invalidate this call;
            // otherwise the update block re-invokes it with the same arguments and the original
            // changed value.
            val scope = composerState.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ItemHandleRestart(key, index, handles, content, changed)
            }
        }

        /**
         * Compute ECDH shared secret using this private key and an other key.
         *
         * @param privateKey the ECPrivate Key
         * @param publicKey the ECPublic Key
         * @return the shared secret
         * @throws GeneralSecurityException
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun computeEcdhSecret(privateKey: ECPrivateKey, publicKey: ECPublicKey): ByteArray {
            // Parameter mismatches are refused first; IllegalArgumentException and
            // NullPointerException thrown while comparing the parameters are turned into
            // GeneralSecurityException.
            val result: ByteArray

            try {
                if (!EcUtils.sameParams(publicKey.params, privateKey.params)) {
                    throw GeneralSecurityException("invalid public key spec")
                }
            } catch (ex: java.lang.IllegalArgumentException) {
                throw GeneralSecurityException(ex)
            } catch (ex: java.lang.NullPointerException) {
                throw GeneralSecurityException(ex)
            }
            // The public point is validated against the private key's curve and rebuilt as a key
            // with the private key's parameters before the agreement sees it.
            val pubPoint = publicKey.w
            EcUtils.validate(pubPoint, privateKey.params.curve)
            val pubKeySpec = ECPublicKeySpec(pubPoint, privateKey.params)
            val keyFactory = CryptoEngines.keyFactories.engine.getInstance("EC") as KeyFactory
            val pubKey: PublicKey = keyFactory.generatePublic(pubKeySpec)
            val keyAgreement = CryptoEngines.keyAgreements.engine.getInstance("ECDH") as KeyAgreement
            keyAgreement.init(privateKey)

            try {
                // doPhase with true marks the only phase of the agreement, after which
                // generateSecret returns the raw shared secret bytes.
                keyAgreement.doPhase(pubKey, true)
                result = keyAgreement.generateSecret()

                val curve = privateKey.params.curve
                // The secret is read as an unsigned number and must be below the field prime; for
                // example, 32 bytes whose value is p or more on a 256-bit curve are rejected.
                val s = BigInteger(1, result)
                if (s.signum() == -1 || s >= EcUtils.prime(curve)) {
                    throw GeneralSecurityException("shared secret is out of range")
                }
                // Checks that the secret is a valid x coordinate on the curve.
                computeSqrtY(s, true, curve)
                return result
            } catch (e: IllegalStateException) {
                throw GeneralSecurityException(e)
            }
        }

        // Composable that draws a Box holding the tinted head_shape drawable aligned to the top
        // and, over it, a centred column with a faded tool_not_found icon, a spacer and the
        // uppercased no_skin_found text with a soft shadow. Bit 1 of defaults means the caller
        // left modifier out, and the empty modifier is used in its place.
        @JvmStatic
        fun NoSkinPlaceholder(
            modifier: Modifier,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            val composerState = composer as ComposerState
            composerState.startRestartGroup(522469057)
            val modifierDefault = defaults and 1
            val dirty: Int
            var currentModifier: Modifier = modifier
            // With a default modifier its group is forced to 6 so it is never compared; otherwise
            // a group the caller left at zero gets 4 or 2 from comparing modifier.
            if (modifierDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = changed or (if (composerState.changed(modifier)) 4 else 2)
            } else {
                dirty = changed
            }
            // Only modifier is tracked, so mask 3 and value 2 mean bit 0 clear with modifier
            // reported the same.
            if (composerState.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
                val emptyModifier = EmptyModifier.INSTANCE
                if (modifierDefault != 0) {
                    currentModifier = emptyModifier
                }
                val fill: FillElement = b.c
                val boxPolicy = BoxLayouts.measurePolicy(SharedDefaults.boxContentAlignment, false)
                val keyHash = composerState.compoundKeyHash.hashCode()
                val localMap = composerState.currentLocalMap()
                val boxModifier = ModifierHelpers.materialize(composerState, fill)
                // Every layout node here follows one sequence: start a reusable node, create it
                // while inserting or reuse the existing one, then set measure policy, composition
                // locals, key hash and modifier before emitting children, with end(true) closing
                // it later.
                composerState.startReusableNode()
                val inserting = composerState.inserting
                val nodeFactory = LayoutNode.p0
                if (inserting) {
                    composerState.createNode(nodeFactory)
                } else {
                    composerState.useNode()
                }
                val setMeasurePolicy = NodeSetters.measurePolicy
                ComposeNodes.update(composerState, boxPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.localMap
                ComposeNodes.update(composerState, localMap, setLocalMap)
                val setKeyHash = NodeSetters.keyHash
                ComposeNodes.update(composerState, keyHash, setKeyHash)
                ComposeNodes.reconcile(composerState)
                val setModifier = NodeSetters.modifier
                ComposeNodes.update(composerState, boxModifier, setModifier)
                // The head icon's modifier starts from currentModifier, so a caller-supplied
                // modifier reaches the icon, with top padding of 12 added.
                val headPainter = ResourceLoaders.painter(R.drawable.head_shape, composerState, 0)
                val headTint = ColorHelpers.colorOf(4281742902L)
                val headModifier = b.n(
                    PaddingHelpers.paddingWithDefaults(currentModifier, 0.0F, 12.0F, 0.0F, 0.0F, 13),
                    164.0F,
                    204.0F
                )
                val topAlignment = SharedDefaults.topAlignment
                val boxScope = BoxScopeHolder.INSTANCE
                IconHelpers.icon(
                    headPainter, "", ModifierExtras.decorate(boxScope.align(headModifier, topAlignment)),
                    headTint, composerState, 3128, 0
                )
                // The text column shares the top alignment of the box with the head icon, so both
                // are laid out from the top.
                val columnModifier = PaddingHelpers.symmetricPadding(8.0F, 0.0F, 2, boxScope.align(fill, topAlignment))
                val horizontalCenter = SharedDefaults.horizontalCenter
                val columnPolicy = ColumnLayouts.measurePolicy(Arrangements.centered, horizontalCenter, composerState, 54)
                val columnKeyHash = composerState.compoundKeyHash.hashCode()
                val columnLocalMap = composerState.currentLocalMap()
                val columnMaterialized = ModifierHelpers.materialize(composerState, columnModifier)
                composerState.startReusableNode()
                if (composerState.inserting) {
                    composerState.createNode(nodeFactory)
                } else {
                    composerState.useNode()
                }
                ComposeNodes.update(composerState, columnPolicy, setMeasurePolicy)
                ComposeNodes.update(composerState, columnLocalMap, setLocalMap)
                NodeKeyHelpers.updateKeyHash(columnKeyHash, composerState, setKeyHash, composerState)
                ComposeNodes.update(composerState, columnMaterialized, setModifier)
                val notFoundPainter = ResourceLoaders.painter(R.drawable.tool_not_found, composerState, 0)
                // Both the icon and the text use theme colours at 40% alpha, so the placeholder
                // follows the current theme while staying muted.
                val iconTint = Colors.copyWithAlpha(AppTheme.current(composerState).colors.icon.primary, 0.4F)
                IconHelpers.icon(notFoundPainter, "", b.p(emptyModifier, 30.0F), iconTint, composerState, 440, 0)
                CoreHelpers.spacer(composerState, b.h(emptyModifier, 10.0F))
                val textModifier = b.f(emptyModifier, 1.0F)
                val text = SnapshotHelpers.stringResource(composerState, R.string.no_skin_found).uppercase(Locale.ROOT)
                val textColor = Colors.copyWithAlpha(AppTheme.current(composerState).colors.text.primary, 0.4F)
                // The shadow offset packs x = 0 into the high 32 bits and y = 4 into the low 32
                // bits, the layout packFloats produces, with a blur radius of 4 and the base
                // colour at 11% alpha.
                val style = TextStyles.copy(
                    AppTheme.current(composerState).typography.label, 0L, 0L, null, null, 0L,
                    TextShadow(
                        Colors.copyWithAlpha(Colors.baseColor, 0.11F),
                        (0.0F.toRawBits().toLong() shl 32) or (4.0F.toRawBits().toLong() and 0xffffffffL),
                        4.0F
                    ),
                    TextUnits.sp(20), null, null, 16637951
                )
                TextHelpers.text(
                    text, textModifier, textColor, 0L, null, 0L, null, TextAlignValue(3), 0L, 0, false, 0, 0,
                    null, style, composerState, 48, 0, 130040
                )
                // Closes the inner column first, then the outer box, matching the order in which
                // the two nodes were started.
                composerState.end(true)
                composerState.end(true)
            } else {
                composerState.skipToGroupEnd()
            }
            val scope = composerState.endRestartGroup()
            if (scope != null) {
                // The restart block receives currentModifier, which is the empty modifier when the
                // default was used, plus the original changed and defaults.
                scope.updateBlock = PlaceholderRestart(currentModifier, changed, defaults, 2)
            }
        }

        // Returns the toValues entry at the first index whose fromValues entry matches oldValue;
        // only indexes present in both arrays are searched, so extra entries in the longer one are
        // ignored. With from = ["a", null] and to = ["x", "y"], "a" maps to "x", null maps to "y"
        // and "b" finds nothing and gives null.
        @JvmStatic
        fun mapValue(
            oldValue: String?, // may be null
            fromValues: Array<String?>,
            toValues: Array<String?>
        ): String? {
            val size = Math.min(fromValues.size, toValues.size)
            for (i in 0 until size) {
                val fromValue = fromValues[i]
                // The identity test lets a null oldValue match a null entry without calling
                // equals; for other values == falls back to equals.
                if (oldValue === fromValue || oldValue == fromValue) {
                    return toValues[i]
                }
            }

            return null
        }

        // Composable column hosting ToolPanel with a list state; modifier and listState act as
        // default parameters, worked out together in the defaults section.
        @JvmStatic
        fun ToolColumn(
            modifier: Modifier?,
            tools: ToolList,
            selectedState: MutableValueState,
            listState: ListScrollState?,
            viewModel: ToolsViewModel,
            composer: Composer,
            changed: Int
        ) {
            val composerState = composer as ComposerState
            composerState.startRestartGroup(-122130987)
            // changed or 6 fixes modifier's group as static so it is never compared; listState's
            // group is set to 1024 without comparing, and is cleared again below because its value
            // may be replaced by a default.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerState.changed(tools)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerState.changed(selectedState)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or 0x400
            }
            if ((changed and 0x6000) == 0) {
                // viewModel's group sits at bits 13 to 15; bit 0x8000 chooses identity comparison
                // (changedInstance) over equality (changed).
                val viewModelChanged = if ((0x8000 and changed) == 0) {
                    composerState.changed(viewModel)
                } else {
                    composerState.changedInstance(viewModel)
                }
                dirty = dirty or (if (viewModelChanged) 16384 else 8192)
            }
            var columnModifier = modifier
            val currentModifier: Modifier?
            val currentListState: ListScrollState?
            if (composerState.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                composerState.startDefaults()
                val dirtyNoList: Int
                // Defaults are kept only when bit 0 of changed is set and the composer still
                // considers them valid; otherwise a list state is remembered here and modifier
                // becomes the empty modifier.
                if ((changed and 1) != 0 && !composerState.getDefaultsInvalid()) {
                    composerState.skipToGroupEnd()
                    dirtyNoList = dirty and 0x1c00.inv()
                    currentListState = listState
                } else {
                    currentListState = StateRemembering.rememberListState(composerState)
                    dirtyNoList = dirty and 0x1c00.inv()
                    columnModifier = EmptyModifier.INSTANCE
                }
                composerState.endDefaults()
                val columnPolicy = ColumnLayouts.measurePolicy(
                    Arrangements.topArrangement, SharedDefaults.horizontalStart, composerState, 0
                )
                val keyHash = composerState.compoundKeyHash.hashCode()
                val localMap = composerState.currentLocalMap()
                val materialized = ModifierHelpers.materialize(composerState, columnModifier)
                composerState.startReusableNode()
                if (composerState.inserting) {
                    composerState.createNode(LayoutNode.p0)
                } else {
                    composerState.useNode()
                }
                ComposeNodes.update(composerState, columnPolicy, NodeSetters.measurePolicy)
                ComposeNodes.update(composerState, localMap, NodeSetters.localMap)
                ComposeNodes.update(composerState, keyHash, NodeSetters.keyHash)
                ComposeNodes.reconcile(composerState)
                ComposeNodes.update(composerState, materialized, NodeSetters.modifier)
                // Re-packs the groups for ToolPanel, whose first group is its ColumnScope
                // receiver: shl 3 moves tools from bits 4 to 6 up to 7 to 9 and selectedState from
                // 7 to 9 up to 10 to 12, shr 9 brings viewModel from 13 to 15 down to 4 to 6, and
                // 0x46 marks the receiver group static and sets viewModel's identity-comparison
                // bit. listState's group stays zero, so ToolPanel compares it itself.
                val shifted = dirtyNoList shl 3
                ToolPanel(
                    viewModel, tools, selectedState, currentListState, composerState,
                    ((dirtyNoList shr 9) and 0x70) or 0x46 or (shifted and 0x380) or (shifted and 0x1c00)
                )
                composerState.end(true)
                currentModifier = columnModifier
            } else {
                composerState.skipToGroupEnd()
                currentModifier = columnModifier
                currentListState = listState
            }
            // The restart block is given the modifier and list state in use, so re-running this
            // call alone passes them straight back in.
            val scope = composerState.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ToolColumnRestart(
                    currentModifier, tools, selectedState, currentListState, viewModel, changed, 4
                )
            }
        }

        // Composable placed in a column: it launches one effect built from the view model, list
        // state and tools, then stacks a spacer, ToolStrip, another spacer and ToolControls.
        // ToolControls receives six callbacks made from viewModel, four two-argument ones with
        // selectors 0 to 3 and two one-argument ones with selectors 0 and 1.
        @JvmStatic
        fun ToolPanel(
            viewModel: ToolsViewModel,
            tools: ToolList,
            selectedState: MutableValueState,
            listState: ListScrollState?,
            composer: Composer,
            changed: Int
        ) {
            val composerState = composer as ComposerState
            composerState.startRestartGroup(242379625)
            // The first group tracks the ColumnScope receiver; when the caller left it at zero,
            // the shared ColumnScopeHolder instance is compared instead.
            var dirty = if ((changed and 6) == 0) {
                (if (composerState.changed(ColumnScopeHolder.INSTANCE)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                // Bit 0x40, the top bit of viewModel's group, selects identity comparison, which
                // ToolColumn and ToolPager both set through 0x46.
                val viewModelChanged = if ((changed and 0x40) == 0) {
                    composerState.changed(viewModel)
                } else {
                    composerState.changedInstance(viewModel)
                }
                dirty = dirty or (if (viewModelChanged) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerState.changed(tools)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerState.changed(selectedState)) 2048 else 1024)
            }
            val dirty2 = if ((changed and 0x6000) == 0) {
                dirty or (if (composerState.changed(listState)) 16384 else 8192)
            } else {
                dirty
            }
            if (composerState.shouldExecute(dirty2 and 1, (dirty2 and 0x2493) != 9362)) {
                val shifted6 = dirty2 shr 6
                // tools is wrapped in a state that is updated on every pass, so the running effect
                // can read the newest list; changed(toolsState) differs only when that remembered
                // state object is new.
                val toolsState = updateState(tools, composerState)
                val viewModelBits = dirty2 and 0x70
                // A group code of 32 means viewModel changed; when bit 0x40 is set it is also
                // rechecked by identity, and (dirty2 and 0xe000) == 16384 is listState's changed
                // code.
                val effectChanged =
                    (viewModelBits == 32 || ((dirty2 and 0x40) != 0 && composerState.changedInstance(viewModel))) or
                        composerState.changed(toolsState) or ((dirty2 and 0xe000) == 16384)
                var effect = composerState.rememberedValue()
                val empty = ComposerSentinels.EMPTY
                if (effectChanged || effect === empty) {
                    effect = LaunchedBlock(viewModel, listState, toolsState, null, 18)
                    composerState.updateRememberedValue(effect)
                }
                // The effect is launched with key Unit; what it captured is replaced only when the
                // remembered block is rebuilt above.
                EffectHelpers.launchedEffect(composerState, Unit, effect as Function2<*, *, *>)
                val emptyModifier = EmptyModifier.INSTANCE
                CoreHelpers.spacer(composerState, b.h(emptyModifier, 8.0F))
                val defaultTools = ToolListDefaults.defaultTools
                val toolsBits = (dirty2 shr 3) and 0x70
                // Flags for ToolStrip: listState moves from bits 13 to 15 down to 1 to 3, tools
                // from 7 to 9 down to 4 to 6, and selectedState keeps bits 10 to 12; defaultTools
                // gets no bits and is left for ToolStrip to compare.
                ToolStrip.render(
                    listState, tools, defaultTools, selectedState, null, null, null, null, composerState,
                    ((dirty2 shr 12) and 0xe) or toolsBits or (dirty2 and 0x1c00), 240
                )
                CoreHelpers.spacer(composerState, b.h(emptyModifier, 8.0F))
                // The six callbacks share one pattern: each takes the next remembered slot and is
                // rebuilt only when viewModel changed, so ToolControls receives the same lambda
                // instances across recompositions.
                val firstChanged =
                    viewModelBits == 32 || ((dirty2 and 0x40) != 0 && composerState.changedInstance(viewModel))
                var first = composerState.rememberedValue()
                if (firstChanged || first === empty) {
                    first = ToolCallback2(viewModel, 0)
                    composerState.updateRememberedValue(first)
                }
                val firstCallback = first as Function2<*, *, *>
                val secondChanged =
                    viewModelBits == 32 || ((dirty2 and 0x40) != 0 && composerState.changedInstance(viewModel))
                var second = composerState.rememberedValue()
                if (secondChanged || second === empty) {
                    second = ToolCallback2(viewModel, 1)
                    composerState.updateRememberedValue(second)
                }
                val secondCallback = second as Function2<*, *, *>
                val thirdChanged =
                    viewModelBits == 32 || ((dirty2 and 0x40) != 0 && composerState.changedInstance(viewModel))
                var third = composerState.rememberedValue()
                if (thirdChanged || third === empty) {
                    third = ToolCallback2(viewModel, 2)
                    composerState.updateRememberedValue(third)
                }
                val thirdCallback = third as Function2<*, *, *>
                val fourthChanged =
                    viewModelBits == 32 || ((dirty2 and 0x40) != 0 && composerState.changedInstance(viewModel))
                var fourth = composerState.rememberedValue()
                if (fourthChanged || fourth === empty) {
                    fourth = ToolCallback2(viewModel, 3)
                    composerState.updateRememberedValue(fourth)
                }
                val fourthCallback = fourth as Function2<*, *, *>
                val fifthChanged =
                    viewModelBits == 32 || ((dirty2 and 0x40) != 0 && composerState.changedInstance(viewModel))
                var fifth = composerState.rememberedValue()
                if (fifthChanged || fifth === empty) {
                    fifth = ToolCallback1(viewModel, 0)
                    composerState.updateRememberedValue(fifth)
                }
                val fifthCallback = fifth as Function1<*, *>
                val sixthChanged =
                    viewModelBits == 32 || ((dirty2 and 0x40) != 0 && composerState.changedInstance(viewModel))
                var sixth = composerState.rememberedValue()
                if (sixthChanged || sixth === empty) {
                    sixth = ToolCallback1(viewModel, 1)
                    composerState.updateRememberedValue(sixth)
                }
                // Flags for ToolControls keep bits 1 to 3, put the tools group in bits 4 to 6 and
                // bring listState from bits 13 to 15 down to 7 to 9; the callbacks get no bits.
                ToolControls.render(
                    tools, listState, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback,
                    sixth as Function1<*, *>, composerState,
                    (dirty2 and 0xe) or toolsBits or (shifted6 and 0x380)
                )
            } else {
                composerState.skipToGroupEnd()
            }
            val scope = composerState.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ToolPanelRestart(viewModel, tools, selectedState, listState, changed)
            }
        }

        // Composable presets screen: resolves the view model from the current ViewModelStoreOwner
        // when it is defaulted, registers a lifecycle-start callback, renders one of three layouts
        // by mode ordinal (1 and 5 give PresetList with false and true, anything else
        // EffectsScreen), then composes the delete-preset confirmation dialog driven by the view
        // model's deleteDialogVisible.
        @JvmStatic
        fun PresetScreen(viewModel: PresetsViewModel?, mode: LayoutMode, composer: Composer, changed: Int) {
            val composerState = composer as ComposerState
            composerState.startRestartGroup(-1246156392)
            // changed or 2 fixes viewModel's group as unchanged, so only mode is compared, by
            // ordinal; 0x13 and 18 then mean bit 0 clear with both groups unchanged.
            val dirty = changed or 2 or (if (composerState.changedInt(mode.ordinal)) 32 else 16)
            val currentViewModel: PresetsViewModel?
            if (composerState.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                composerState.startDefaults()
                if ((changed and 1) != 0 && !composerState.getDefaultsInvalid()) {
                    composerState.skipToGroupEnd()
                    currentViewModel = viewModel
                } else {
                    // LocalViewModelStoreOwner must be provided above this call; without one the
                    // illegal-state helper is called and the function returns.
                    val current = LocalViewModelStoreOwner.INSTANCE.getCurrent(
                        composerState, LocalViewModelStoreOwner.`$stable`
                    )
                    if (current == null) {
                        SharedCallbacks.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val factory = ViewModelFactories.wrap(
                        ViewModelStoreOwnerDefaults.getViewModelProviderFactory(current), composerState
                    )
                    val extras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(current)
                    // Asks for a PresetsViewModel from the owner with its default factory and
                    // creation extras, so the view model comes from the owner's store rather than
                    // being built here.
                    currentViewModel = ViewModelKt.viewModel(
                        PresetsViewModel::class, current, null, factory,
                        extras, composerState, 0, 0
                    ) as PresetsViewModel
                }
                composerState.endDefaults()
                val lifecycleChanged = composerState.changed(currentViewModel)
                var lifecycleCallback = composerState.rememberedValue()
                val empty = ComposerSentinels.EMPTY
                if (lifecycleChanged || lifecycleCallback === empty) {
                    // The lifecycle callback is rebuilt when the view model changes, and
                    // LifecycleStartEffect itself is keyed on Unit.
                    lifecycleCallback = PresetLifecycleCallback(currentViewModel, 2)
                    composerState.updateRememberedValue(lifecycleCallback)
                }
                LifecycleEffectKt.LifecycleStartEffect(
                    Unit, null, lifecycleCallback as Function1<*, *>, composerState, 6, 2
                )
                // Each branch opens a replace group with its own key, so a change of mode discards
                // the previous layout's slots instead of reusing them for a different one.
                when (mode.ordinal) {
                    1 -> {
                        composerState.startReplaceGroup(1452655146)
                        PresetList.render(null, currentViewModel, false, composerState, 0, 5)
                        composerState.end(false)
                    }
                    5 -> {
                        composerState.startReplaceGroup(1452535703)
                        PresetList.render(null, currentViewModel, true, composerState, 384, 1)
                        composerState.end(false)
                    }
                    else -> {
                        composerState.startReplaceGroup(1452736521)
                        EffectsPanels.EffectsScreen(currentViewModel!!, composerState, 0)
                        composerState.end(false)
                    }
                }
                // Dismiss and confirm are PresetAction selectors 2 and 3, each remembered in its
                // own slot and rebuilt only when the view model changes.
                val dialogVisible = currentViewModel!!.deleteDialogVisible.value as Boolean
                val dismissChanged = composerState.changed(currentViewModel)
                var dismiss = composerState.rememberedValue()
                if (dismissChanged || dismiss === empty) {
                    dismiss = PresetAction(currentViewModel, 2)
                    composerState.updateRememberedValue(dismiss)
                }
                val onDismiss = dismiss as Function0<*>
                val confirmChanged = composerState.changed(currentViewModel)
                var confirm = composerState.rememberedValue()
                if (confirmChanged || confirm === empty) {
                    confirm = PresetAction(currentViewModel, 3)
                    composerState.updateRememberedValue(confirm)
                }
                UiHelpers.showConfirmDialog(
                    dialogVisible, onDismiss, confirm as Function0<*>, R.string.delete_preset_title,
                    R.string.cancel, R.string.delete, null, 0, R.drawable.trash, null, 0L, 3, composerState, 0, 1728
                )
            } else {
                composerState.skipToGroupEnd()
                currentViewModel = viewModel
            }
            val scope = composerState.endRestartGroup()
            if (scope != null) {
                // The restart block gets the resolved view model, so re-running this call alone
                // does not look it up again.
                scope.updateBlock = PresetScreenRestart(currentViewModel, changed, 29, mode)
            }
        }

        // Composable that launches TipEffect for tip and shows TipPopup with TipContent inside,
        // using the modifier passed to b.w together with 0 and 420.
        @JvmStatic
        fun TipDialog(tip: TipState, modifier: Modifier, composer: Composer, changed: Int) {
            val composerState = composer as ComposerState
            composerState.startRestartGroup(2093191129)
            var dirty = if ((changed and 6) == 0) {
                (if (composerState.changed(tip)) 4 else 2) or changed
            } else {
                changed
            }
            // The second group tracks the got_it string id, compared as an Int, even though it is
            // not a parameter.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerState.changedInt(R.string.got_it)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerState.changed(modifier)) 256 else 128)
            }
            // 0x93 and 146 cover bit 0 and the three groups: 146 is 2 + 16 + 128, all unchanged
            // with bit 0 clear.
            if (composerState.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                val tipBits = dirty and 0xe
                // A tip group of 4 means tip changed, which rebuilds the effect; the effect is
                // launched with key Unit.
                val tipChanged = tipBits == 4
                var effect = composerState.rememberedValue()
                if (tipChanged || effect === ComposerSentinels.EMPTY) {
                    effect = TipEffect(tip, null, 1)
                    composerState.updateRememberedValue(effect)
                }
                EffectHelpers.launchedEffect(composerState, Unit, effect as Function2<*, *, *>)
                // tipBits or 0x180 passes tip's group through and marks the third group static for
                // TipPopup.
                TipPopup.show(
                    tip, b.w(0.0F, 420.0F, 1, modifier),
                    EffectHelpers.composableLambda(307101798, TipContent(tip, 16), composerState),
                    composerState, tipBits or 0x180
                )
            } else {
                composerState.skipToGroupEnd()
            }
            val scope = composerState.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = TipRestart(tip, changed, 22, modifier)
            }
        }

        // Composable carousel: a column with a header and a horizontal lazy row of tool items,
        // kept in step with viewModel through three effects, one launched with tools as key, one
        // built from the carousel and selection, and one keyed on the first visible index and its
        // offset.
        @JvmStatic
        fun ToolCarousel(
            modifier: Modifier?,
            viewModel: ToolsViewModel,
            showBadges: Boolean,
            selection: ToolSelection,
            tools: ToolList,
            composer: Composer,
            changed: Int
        ) {
            val composerState = composer as ComposerState
            composerState.startRestartGroup(-1557768468)
            // changed or 6 fixes modifier's group as static; the other four groups are compared
            // when the caller left them at zero, with bits 0x40 and 0x1000 choosing identity
            // comparison for viewModel and selection.
            var dirty = changed or 6
            if ((changed and 0x30) == 0) {
                val viewModelChanged = if ((changed and 0x40) == 0) {
                    composerState.changed(viewModel)
                } else {
                    composerState.changedInstance(viewModel)
                }
                dirty = dirty or (if (viewModelChanged) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerState.changedBoolean(showBadges)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                val selectionChanged = if ((changed and 0x1000) == 0) {
                    composerState.changed(selection)
                } else {
                    composerState.changedInstance(selection)
                }
                dirty = dirty or (if (selectionChanged) 2048 else 1024)
            }
            val dirty2 = if ((changed and 0x6000) == 0) {
                dirty or (if (composerState.changed(tools)) 16384 else 8192)
            } else {
                dirty
            }
            val currentModifier: Modifier?
            if (composerState.shouldExecute(dirty2 and 1, (dirty2 and 0x2493) != 9362)) {
                // The carousel state starts from the selection's initial index and offset.
                val carousel = CarouselStates.remember(selection.initialIndex, selection.initialOffset, composerState, 0)
                val density = composerState.consume(DensityLocals.local) as ScreenDensity
                val listChanged = composerState.changed(carousel.listState)
                var itemWidth = composerState.rememberedValue()
                val empty = ComposerSentinels.EMPTY
                if (listChanged || itemWidth === empty) {
                    // itemWidth is a derived value computed from the carousel, rebuilt when the
                    // list state object changes; its Int value is turned into the row's end
                    // padding through the current density.
                    itemWidth = derivedState(CarouselDerived(carousel, 0))
                    composerState.updateRememberedValue(itemWidth)
                }
                val endPadding = density.toDp(((itemWidth as ReadableValue).value as Number).toInt())
                val viewModelBits = dirty2 and 0x70
                val viewModelChanged =
                    viewModelBits == 32 || ((dirty2 and 0x40) != 0 && composerState.changedInstance(viewModel))
                val toolsBits = dirty2 and 0xe000
                // The sync effect is rebuilt when viewModel changed (code 32, or an identity
                // recheck when bit 0x40 is set), tools changed (code 16384) or the carousel object
                // differs, and it is launched with tools as its key.
                val syncChanged = viewModelChanged or (toolsBits == 16384) or composerState.changed(carousel)
                var syncEffect = composerState.rememberedValue()
                if (syncChanged || syncEffect === empty) {
                    syncEffect = LaunchedBlock(viewModel, tools, carousel, null, 19)
                    composerState.updateRememberedValue(syncEffect)
                }
                EffectHelpers.launchedEffect(composerState, tools, syncEffect as Function2<*, *, *>)
                // The scroll effect is rebuilt for a new carousel or a changed selection, code
                // 2048 in bits 10 to 12 or an identity recheck when bit 0x1000 is set.
                val scrollChanged = composerState.changed(carousel) or
                    ((dirty2 and 0x1c00) == 2048 || ((dirty2 and 0x1000) != 0 && composerState.changedInstance(selection)))
                var scrollEffect = composerState.rememberedValue()
                if (scrollChanged || scrollEffect === empty) {
                    scrollEffect = ScrollEffect(carousel, selection, null, 10)
                    composerState.updateRememberedValue(scrollEffect)
                }
                EffectHelpers.launchedEffect(composerState, Unit, scrollEffect as Function2<*, *, *>)
                // The first visible index and offset are derived values remembered once without
                // keys; they are read here as Ints and passed as the two keys of launchedEffect2.
                var firstVisible = composerState.rememberedValue()
                if (firstVisible === empty) {
                    firstVisible = derivedState(CarouselDerived(carousel, 2))
                    composerState.updateRememberedValue(firstVisible)
                }
                val firstVisibleState = firstVisible as ReadableValue
                var offset = composerState.rememberedValue()
                if (offset === empty) {
                    offset = derivedState(CarouselDerived(carousel, 3))
                    composerState.updateRememberedValue(offset)
                }
                val offsetState = offset as ReadableValue
                val firstIndex: Int = (firstVisibleState.value as Number).toInt()
                val offsetValue: Int = (offsetState.value as Number).toInt()
                val positionChanged =
                    viewModelBits == 32 || ((dirty2 and 0x40) != 0 && composerState.changedInstance(viewModel))
                var positionEffect = composerState.rememberedValue()
                if (positionChanged || positionEffect === empty) {
                    positionEffect = PositionEffect(viewModel, firstVisibleState, offsetState, null, 14)
                    composerState.updateRememberedValue(positionEffect)
                }
                EffectHelpers.launchedEffect2(firstIndex, offsetValue, positionEffect as Function2<*, *, *>, composerState)
                // The start inset of the system bars is taken for LTR and added both to the 270
                // given to the column and to the row's start content padding.
                val startInset = PaddingConversions.toPadding(
                    WindowInsetsLookup.current(composerState).bars, composerState
                ).start(LayoutDirectionValue.Ltr)
                val emptyModifier = EmptyModifier.INSTANCE
                val columnModifier = PaddingHelpers.paddingWithDefaults(
                    b.u(emptyModifier, 270.0F + startInset), 0.0F, 10.0F, 0.0F, 0.0F, 13
                )
                val columnPolicy = ColumnLayouts.measurePolicy(
                    Arrangements.topArrangement, SharedDefaults.horizontalStart, composerState, 0
                )
                val keyHash = composerState.compoundKeyHash.hashCode()
                val localMap = composerState.currentLocalMap()
                val columnMaterialized = ModifierHelpers.materialize(composerState, columnModifier)
                composerState.startReusableNode()
                val inserting = composerState.inserting
                val nodeFactory = LayoutNode.p0
                if (inserting) {
                    composerState.createNode(nodeFactory)
                } else {
                    composerState.useNode()
                }
                val setMeasurePolicy = NodeSetters.measurePolicy
                ComposeNodes.update(composerState, columnPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.localMap
                ComposeNodes.update(composerState, localMap, setLocalMap)
                val setKeyHash = NodeSetters.keyHash
                ComposeNodes.update(composerState, keyHash, setKeyHash)
                ComposeNodes.reconcile(composerState)
                val setModifier = NodeSetters.modifier
                ComposeNodes.update(composerState, columnMaterialized, setModifier)
                val headerModifier = b.u(emptyModifier, 270.0F)
                ToolHeader.render(
                    headerModifier, tools, ToolListDefaults.defaultTools, carousel, composerState,
                    ((dirty2 shr 9) and 0x70) or 6
                )
                val windowSize = composerState.consume(WindowSizeLocals.local) as WindowSizeInfo
                // Large windows get a spacer value of 20 instead of 10.
                CoreHelpers.spacer(composerState, b.h(emptyModifier, if (windowSize.isLarge()) 20.0F else 10.0F))
                // The box fills the width and takes a weight of 1 with fill set, sharing the
                // column's remaining space.
                val boxModifier = b.f(emptyModifier, 1.0F).then(WeightModifier(true, 1.0F))
                val boxPolicy = BoxLayouts.measurePolicy(SharedDefaults.boxContentAlignment, false)
                val boxKeyHash = composerState.compoundKeyHash.hashCode()
                val boxLocalMap = composerState.currentLocalMap()
                val boxMaterialized = ModifierHelpers.materialize(composerState, boxModifier)
                composerState.startReusableNode()
                if (composerState.inserting) {
                    composerState.createNode(nodeFactory)
                } else {
                    composerState.useNode()
                }
                ComposeNodes.update(composerState, boxPolicy, setMeasurePolicy)
                ComposeNodes.update(composerState, boxLocalMap, setLocalMap)
                NodeKeyHelpers.updateKeyHash(boxKeyHash, composerState, setKeyHash, composerState)
                ComposeNodes.update(composerState, boxMaterialized, setModifier)
                val rowModifier = b.f(emptyModifier, 1.0F)
                val listState = carousel.listState
                val contentPadding = PaddingHelpers.paddingValues(0.0F, 0.0F, startInset, endPadding, 3)
                val arrangement = SpacedArrangement(10.0F, true, AlignLambda(14))
                // Item content is rebuilt when tools, viewModel or showBadges (code 256 in bits 7
                // to 9) changed, so LazyRows receives the same lambda otherwise.
                val itemsChanged = (toolsBits == 16384) or
                    (viewModelBits == 32 || ((dirty2 and 0x40) != 0 && composerState.changedInstance(viewModel))) or
                    ((dirty2 and 0x380) == 256)
                var itemsContent = composerState.rememberedValue()
                if (itemsChanged || itemsContent === empty) {
                    itemsContent = ToolItemsContent(tools, viewModel, showBadges)
                    composerState.updateRememberedValue(itemsContent)
                }
                LazyRows.render(
                    rowModifier, listState, contentPadding, arrangement, null, null, false, null,
                    itemsContent as Function1<*, *>, composerState, 24576, 488
                )
                // Closes the box and then the column, in the order they were opened.
                composerState.end(true)
                composerState.end(true)
                // The restart block gets the empty modifier after a full run and the caller's
                // modifier after a skip.
                currentModifier = emptyModifier
            } else {
                composerState.skipToGroupEnd()
                currentModifier = modifier
            }
            val scope = composerState.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ToolCarouselRestart(currentModifier, viewModel, showBadges, selection, tools, changed)
            }
        }

        // Composable card for one tool: a clipped surface column with a header row holding a
        // tooltip-wrapped icon that switches between power_on and power_off by tool.enabled, the
        // uppercased title with an optional raw badge, and ToolSliders, followed by a bordered
        // preview box where the tool's editor draws its content. A launched effect links the
        // editor's controller to the tool state, onToggle and onChange.
        @JvmStatic
        fun ToolCard(
            modifier: Modifier?,
            tool: ToolItem,
            onToggle: Function1<*, *>,
            onChange: Function1<*, *>,
            showRawBadge: Boolean,
            composer: Composer,
            changed: Int
        ) {
            val editor = tool.editor
            val composerState = composer as ComposerState
            composerState.startRestartGroup(1758243803)
            // Every group is compared here whatever the caller passed: tool (32 or 16), onToggle
            // and onChange by identity (256 or 128, 2048 or 1024) and showRawBadge (16384 or
            // 8192), with modifier fixed at 6.
            val dirty = changed or 6 or (if (composerState.changed(tool)) 32 else 16) or
                (if (composerState.changedInstance(onToggle)) 256 else 128) or
                (if (composerState.changedInstance(onChange)) 2048 else 1024) or
                (if (composerState.changedBoolean(showRawBadge)) 16384 else 8192)
            val currentModifier: Modifier?
            if (composerState.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                val controller = editor.rememberController(composerState)
                // toolBits moves tool's group from bits 4 to 6 down to 1 to 3 for ToolSliders,
                // whose first argument is tool.
                val toolBits = (dirty shr 3) and 0xe
                val toolState = updateState(tool, composerState)
                // The effect is rebuilt when onChange or onToggle changed, or the controller or
                // wrapped tool state is a different object; it is launched with key Unit.
                val effectChanged = ((dirty and 0x1c00) == 2048) or
                    (((dirty and 0x380) == 256) or
                        (composerState.changedInstance(controller) or composerState.changed(toolState)))
                var effect = composerState.rememberedValue()
                val empty = ComposerSentinels.EMPTY
                if (effectChanged || effect === empty) {
                    effect = ToolStateEffect(controller, toolState, onToggle, onChange, null, 2)
                    composerState.updateRememberedValue(effect)
                }
                EffectHelpers.launchedEffect(composerState, Unit, effect as Function2<*, *, *>)
                val emptyModifier = EmptyModifier.INSTANCE
                val cardModifier = ModifierExtras.clip(b.u(emptyModifier, 383.0F), Shapes.rounded(10.0F))
                val surface = AppTheme.current(composerState).colors.surface
                val rectangle = Backgrounds.rectangleShape
                val backgroundModifier = Backgrounds.background(cardModifier, surface, rectangle)
                val horizontalCenter = SharedDefaults.horizontalCenter
                val columnPolicy = ColumnLayouts.measurePolicy(
                    Arrangements.topArrangement, horizontalCenter, composerState, 48
                )
                val keyHash = composerState.compoundKeyHash.hashCode()
                val localMap = composerState.currentLocalMap()
                val columnMaterialized = ModifierHelpers.materialize(composerState, backgroundModifier)
                composerState.startReusableNode()
                val inserting = composerState.inserting
                val nodeFactory = LayoutNode.p0
                if (inserting) {
                    composerState.createNode(nodeFactory)
                } else {
                    composerState.useNode()
                }
                val setMeasurePolicy = NodeSetters.measurePolicy
                ComposeNodes.update(composerState, columnPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.localMap
                ComposeNodes.update(composerState, localMap, setLocalMap)
                val setKeyHash = NodeSetters.keyHash
                ComposeNodes.update(composerState, keyHash, setKeyHash)
                ComposeNodes.reconcile(composerState)
                val setModifier = NodeSetters.modifier
                ComposeNodes.update(composerState, columnMaterialized, setModifier)
                val headerModifier = PaddingHelpers.padding(
                    b.h(b.f(emptyModifier, 1.0F), 50.0F), 13.0F, 12.0F, 23.0F, 11.0F
                )
                val verticalCenter = SharedDefaults.verticalCenter
                val startArrangement = Arrangements.startArrangement
                val headerPolicy = RowLayouts.measurePolicy(startArrangement, verticalCenter, composerState, 48)
                val headerKeyHash = composerState.compoundKeyHash.hashCode()
                val headerLocalMap = composerState.currentLocalMap()
                val headerMaterialized = ModifierHelpers.materialize(composerState, headerModifier)
                composerState.startReusableNode()
                if (composerState.inserting) {
                    composerState.createNode(nodeFactory)
                } else {
                    composerState.useNode()
                }
                ComposeNodes.update(composerState, headerPolicy, setMeasurePolicy)
                ComposeNodes.update(composerState, headerLocalMap, setLocalMap)
                NodeKeyHelpers.updateKeyHash(headerKeyHash, composerState, setKeyHash, composerState)
                ComposeNodes.update(composerState, headerMaterialized, setModifier)
                // The icon is picked from tool.enabled on every pass, so toggling the tool swaps
                // the drawable.
                val powerIcon = if (tool.enabled) R.drawable.power_on else R.drawable.power_off
                ComposeNodes.tooltip(
                    R.string.tool_toggle_tooltip, 3072, 3,
                    EffectHelpers.composableLambda(1863463487, PowerButtonContent(powerIcon, onToggle, tool), composerState),
                    null, composerState, null
                )
                CoreHelpers.spacer(composerState, b.u(emptyModifier, 10.0F))
                val weight = WeightModifier(true, 1.0F)
                val titlePolicy = RowLayouts.measurePolicy(startArrangement, SharedDefaults.verticalTop, composerState, 0)
                val titleKeyHash = composerState.compoundKeyHash.hashCode()
                val titleLocalMap = composerState.currentLocalMap()
                val titleMaterialized = ModifierHelpers.materialize(composerState, weight)
                composerState.startReusableNode()
                if (composerState.inserting) {
                    composerState.createNode(nodeFactory)
                } else {
                    composerState.useNode()
                }
                ComposeNodes.update(composerState, titlePolicy, setMeasurePolicy)
                ComposeNodes.update(composerState, titleLocalMap, setLocalMap)
                NodeKeyHelpers.updateKeyHash(titleKeyHash, composerState, setKeyHash, composerState)
                ComposeNodes.update(composerState, titleMaterialized, setModifier)
                val title = tool.title.uppercase(Locale.ROOT)
                TitleText.render(
                    title, AppTheme.current(composerState).typography.label, tool.highlighted, null,
                    AppTheme.current(composerState).colors.text.secondary, composerState, 0
                )
                // The badge shows only when showRawBadge is true and tool.kind is in
                // RawKinds.kinds; both no-badge paths share one replace-group key and the badge
                // path another, so the badge's slots come and go as one unit.
                if (showRawBadge) {
                    val kind = tool.kind
                    if (RawKinds.kinds.contains(kind)) {
                        composerState.startReplaceGroup(694526927)
                        CoreHelpers.spacer(composerState, b.u(emptyModifier, 7.0F))
                        IconHelpers.icon(
                            ResourceLoaders.painter(R.drawable.raw_badge, composerState, 0), null, emptyModifier,
                            Colors.badgeTint, composerState, 3512, 0
                        )
                        composerState.end(false)
                    } else {
                        composerState.startReplaceGroup(694859433)
                        composerState.end(false)
                    }
                } else {
                    composerState.startReplaceGroup(694859433)
                    composerState.end(false)
                }
                // Closes the title row; ToolSliders below is still emitted inside the header row,
                // which the next end(true) closes.
                composerState.end(true)
                val context = composerState.consume(AndroidCompositionLocals_androidKt.b) as Context
                // The change handler is rebuilt when the controller or the Android context differs
                // by identity.
                val handlerChanged = composerState.changedInstance(controller) or composerState.changedInstance(context)
                var handler = composerState.rememberedValue()
                if (handlerChanged || handler === empty) {
                    handler = ToolChangeHandler(controller, context, 1)
                    composerState.updateRememberedValue(handler)
                }
                ToolSliders.render(tool, handler as Function1<*, *>, composerState, toolBits)
                composerState.end(true)
                val previewBackground = Backgrounds.background(
                    b.h(b.f(emptyModifier, 1.0F), 140.0F), AppTheme.current(composerState).colors.surface, rectangle
                )
                val previewModifier = ModifierExtras.clip(
                    ModifierHelpers.border(
                        1.0F, Colors.copyWithAlpha(AppTheme.current(composerState).colors.outline, 0.1F),
                        previewBackground, Shapes.rounded(10.0F)
                    ),
                    Shapes.rounded(10.0F)
                )
                val previewPolicy = BoxLayouts.measurePolicy(SharedDefaults.topAlignment, false)
                val previewKeyHash = composerState.compoundKeyHash.hashCode()
                val previewLocalMap = composerState.currentLocalMap()
                val previewMaterialized = ModifierHelpers.materialize(composerState, previewModifier)
                composerState.startReusableNode()
                if (composerState.inserting) {
                    composerState.createNode(nodeFactory)
                } else {
                    composerState.useNode()
                }
                ComposeNodes.update(composerState, previewPolicy, setMeasurePolicy)
                ComposeNodes.update(composerState, previewLocalMap, setLocalMap)
                NodeKeyHelpers.updateKeyHash(previewKeyHash, composerState, setKeyHash, composerState)
                ComposeNodes.update(composerState, previewMaterialized, setModifier)
                // The editor draws its Tabletop content into the preview box; the two end(true)
                // calls then close the box and the card column.
                editor.Content(LayoutMode.Tabletop, composerState, 70, 0)
                composerState.end(true)
                composerState.end(true)
                currentModifier = emptyModifier
            } else {
                composerState.skipToGroupEnd()
                currentModifier = modifier
            }
            val scope = composerState.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ToolCardRestart(currentModifier, tool, onToggle, onChange, showRawBadge, changed)
            }
        }

        // Composable pager: a column holding ToolPanel and, below it, a box with constraints whose
        // content is PagerContent. A remembered pager state and the panel's list state are linked
        // by two effects that share one syncing flag.
        @JvmStatic
        fun ToolPager(
            viewModel: ToolsViewModel,
            tools: ToolList,
            selectedState: MutableValueState,
            showBadges: Boolean,
            composer: Composer,
            changed: Int
        ) {
            val composerState = composer as ComposerState
            composerState.startRestartGroup(-2126989898)
            var dirty = if ((changed and 6) == 0) {
                // Here viewModel's identity bit is 8, the top bit of the first group, which
                // ToolsScreen sets.
                val viewModelChanged = if ((changed and 8) == 0) {
                    composerState.changed(viewModel)
                } else {
                    composerState.changedInstance(viewModel)
                }
                (if (viewModelChanged) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerState.changed(tools)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerState.changed(selectedState)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composerState.changedBoolean(showBadges)) 2048 else 1024)
            }
            if (composerState.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                // The pager state is recreated only when the number of tools changes. Its first
                // page is the index of the first selected tool: for [A, B selected, C] the loop
                // stops at 1, and with no selected tool the iterator runs out, selectedIndex
                // becomes -1 and page 0 is used.
                val sizeChanged = composerState.changedInt(tools.size)
                var pager = composerState.rememberedValue()
                val empty = ComposerSentinels.EMPTY
                if (sizeChanged || pager === empty) {
                    val iterator = tools.iterator()
                    var selectedIndex = 0
                    while (true) {
                        if (!iterator.hasNext()) {
                            selectedIndex = -1
                            break
                        }
                        if ((iterator.next() as ToolItem).selected) {
                            break
                        }
                        selectedIndex++
                    }
                    pager = PagerStates.create(if (selectedIndex == -1) 0 else selectedIndex, 2, PageCountProvider(tools, 2))
                    composerState.updateRememberedValue(pager)
                }
                val pagerState = pager as PagerStateHolder
                val listState = StateRemembering.rememberListState(composerState)
                // The list position is observed as a state; its Int value is the key of the first
                // effect.
                val scrollValue = StateRemembering.observe(listState.position, composerState)
                var syncing = composerState.rememberedValue()
                if (syncing === empty) {
                    // The syncing flag starts false, is created once and is handed to both
                    // effects.
                    syncing = createState(false)
                    composerState.updateRememberedValue(syncing)
                }
                val syncingState = syncing as MutableValueState
                val scrollIndex: Int = (scrollValue.value as Number).toInt()
                val scrollEffectChanged = composerState.changed(scrollValue) or composerState.changed(pagerState)
                var scrollEffect = composerState.rememberedValue()
                if (scrollEffectChanged || scrollEffect === empty) {
                    scrollEffect = LaunchedBlock(syncingState, pagerState, scrollValue, null, 20)
                    composerState.updateRememberedValue(scrollEffect)
                }
                EffectHelpers.launchedEffect(composerState, scrollIndex, scrollEffect as Function2<*, *, *>)
                // The pager's current page is read as an Int and used as the key of the second
                // effect, which also receives the list state and the position value.
                val currentPage: Int = (pagerState.scrollPosition.pageState as IntValueState).currentInt()
                val pageEffectChanged = composerState.changed(pagerState) or composerState.changed(scrollValue) or
                    composerState.changed(listState)
                var pageEffect = composerState.rememberedValue()
                if (pageEffectChanged || pageEffect === empty) {
                    pageEffect = PagerSyncEffect(syncingState, pagerState, listState, scrollValue, null)
                    composerState.updateRememberedValue(pageEffect)
                }
                EffectHelpers.launchedEffect(composerState, currentPage, pageEffect as Function2<*, *, *>)
                val emptyModifier = EmptyModifier.INSTANCE
                val columnModifier = PaddingHelpers.symmetricPadding(
                    0.0F, 40.0F, 1, b.h(b.f(emptyModifier, 1.0F), 417.0F)
                )
                val columnPolicy = ColumnLayouts.measurePolicy(
                    Arrangements.topArrangement, SharedDefaults.horizontalStart, composerState, 0
                )
                val keyHash = composerState.compoundKeyHash.hashCode()
                val localMap = composerState.currentLocalMap()
                val materialized = ModifierHelpers.materialize(composerState, columnModifier)
                composerState.startReusableNode()
                if (composerState.inserting) {
                    composerState.createNode(LayoutNode.p0)
                } else {
                    composerState.useNode()
                }
                ComposeNodes.update(composerState, columnPolicy, NodeSetters.measurePolicy)
                ComposeNodes.update(composerState, localMap, NodeSetters.localMap)
                ComposeNodes.update(composerState, keyHash, NodeSetters.keyHash)
                ComposeNodes.reconcile(composerState)
                ComposeNodes.update(composerState, materialized, NodeSetters.modifier)
                // Same re-packing as in ToolColumn, except that viewModel already sits in the
                // first group here, so shl 3 moves it directly to ToolPanel's bits 4 to 6.
                val shifted = dirty shl 3
                ToolPanel(
                    viewModel, tools, selectedState, listState, composerState,
                    (shifted and 0x70) or 0x46 or (shifted and 0x380) or (shifted and 0x1c00)
                )
                CoreHelpers.spacer(composerState, b.h(emptyModifier, 16.0F))
                ModifierExtras.boxWithConstraints(
                    b.h(b.f(emptyModifier, 1.0F), 190.0F), null, false,
                    EffectHelpers.composableLambda(
                        -1403579006, PagerContent(pagerState, tools, viewModel, showBadges), composerState
                    ),
                    composerState, 3078, 6
                )
                composerState.end(true)
            } else {
                composerState.skipToGroupEnd()
            }
            val scope = composerState.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ToolPagerRestart(viewModel, tools, selectedState, showBadges, changed)
            }
        }

        // Composable entry for the tools UI: resolves ToolsViewModel in the same way as
        // PresetScreen, collects its uiState, launches ModeEffect with the mode, and picks
        // ToolColumn for mode ordinal 1, ToolPager for 5 and ToolCarousel otherwise, each fed from
        // the current ToolsUiState.
        @JvmStatic
        fun ToolsScreen(viewModel: ToolsViewModel?, mode: LayoutMode, composer: Composer, changed: Int) {
            val composerState = composer as ComposerState
            composerState.startRestartGroup(1729989620)
            val dirty = changed or 2 or (if (composerState.changedInt(mode.ordinal)) 32 else 16)
            var currentViewModel = viewModel
            if (composerState.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
                composerState.startDefaults()
                if ((changed and 1) != 0 && !composerState.getDefaultsInvalid()) {
                    composerState.skipToGroupEnd()
                } else {
                    val current = LocalViewModelStoreOwner.INSTANCE.getCurrent(
                        composerState, LocalViewModelStoreOwner.`$stable`
                    )
                    if (current == null) {
                        SharedCallbacks.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val factory = ViewModelFactories.wrap(
                        ViewModelStoreOwnerDefaults.getViewModelProviderFactory(current), composerState
                    )
                    val extras = ViewModelStoreOwnerDefaults.getViewModelCreationExtras(current)
                    currentViewModel = ViewModelKt.viewModel(
                        ToolsViewModel::class, current, null, factory,
                        extras, composerState, 0, 0
                    ) as ToolsViewModel
                }
                // Clears viewModel's group, because the value now held may be a default that the
                // caller never passed.
                val dirtyNoViewModel = dirty and 0xe.inv()
                val resolvedViewModel = currentViewModel
                composerState.endDefaults()
                // The view model is required from here on; its uiState flow is collected into a
                // state seeded with the flow's current value.
                val uiState = collectAsState(resolvedViewModel!!.uiState, composerState)
                // ModeEffect is rebuilt when mode changed (code 32) or the view model is a
                // different instance.
                val effectChanged = ((dirtyNoViewModel and 0x70) == 32) or composerState.changedInstance(resolvedViewModel)
                var effect = composerState.rememberedValue()
                if (effectChanged || effect === ComposerSentinels.EMPTY) {
                    effect = ModeEffect(resolvedViewModel, mode, null, 17)
                    composerState.updateRememberedValue(effect)
                }
                EffectHelpers.launchedEffect(composerState, Unit, effect as Function2<*, *, *>)
                when (mode.ordinal) {
                    1 -> {
                        composerState.startReplaceGroup(-1486236668)
                        // The changed constants select identity comparison of viewModel in each
                        // child: 32768 sets bit 0x8000 for ToolColumn, 8 sets bit 8 for ToolPager
                        // and 64 sets bit 0x40 for ToolCarousel; all other groups are left for the
                        // child to compare.
                        ToolColumn(
                            null, (uiState.value as ToolsUiState).tools, (uiState.value as ToolsUiState).selectedState,
                            null, resolvedViewModel, composerState, 32768
                        )
                        composerState.end(false)
                    }
                    5 -> {
                        composerState.startReplaceGroup(367690734)
                        ToolPager(
                            resolvedViewModel, (uiState.value as ToolsUiState).tools,
                            (uiState.value as ToolsUiState).selectedState, (uiState.value as ToolsUiState).showBadges,
                            composerState, 8
                        )
                        composerState.end(false)
                    }
                    else -> {
                        composerState.startReplaceGroup(-1486049304)
                        val tools = (uiState.value as ToolsUiState).tools
                        ToolCarousel(
                            null, resolvedViewModel, (uiState.value as ToolsUiState).showBadges,
                            (uiState.value as ToolsUiState).selection, tools, composerState, 64
                        )
                        composerState.end(false)
                    }
                }
                currentViewModel = resolvedViewModel
            } else {
                composerState.skipToGroupEnd()
            }
            val scope = composerState.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ToolsScreenRestart(currentViewModel, changed, 18, mode)
            }
        }

        /**
         * Packs two floats into one long, [first] in the high 32 bits.
         */
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            // Masking the low half keeps a negative raw value from sign-extending into the high 32
            // bits; without it, second = -1.0F would set every high bit and overwrite first.
            // packFloats(0F, 4F) gives the same Long as the shadow offset in NoSkinPlaceholder.
            val high = first.toRawBits().toLong()
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        // NaN counts as near zero and the bound is strict: 0.49 and -0.49 are near zero, while 0.5
        // and -0.5 are not.
        @JvmStatic
        fun isNearZero(value: Float): Boolean {
            return value.isNaN() || Math.abs(value) < 0.5F
        }

        // Suspends until call reports through ResultCallback; cancelling the coroutine runs
        // CallCancelHandler with call and selector 0. Cancellability is set up and the handler
        // registered before enqueue, and getResult returns the result if the callback already
        // delivered one, or COROUTINE_SUSPENDED otherwise.
        @JvmStatic
        suspend fun awaitCall(call: PendingCall): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
            val cancellable = SuspendedCall(1, ContinuationHelpers.intercepted(continuation))
            cancellable.initCancellability()
            cancellable.invokeOnCancellation(CallCancelHandler(call, 0))
            call.enqueue(ResultCallback(cancellable))
            cancellable.getResult()
        }

        // Same steps as awaitCall, but the result arrives through BodyCallback and the cancel
        // handler gets selector 1.
        @JvmStatic
        suspend fun awaitBody(call: PendingCall): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
            val cancellable = SuspendedCall(1, ContinuationHelpers.intercepted(continuation))
            cancellable.initCancellability()
            cancellable.invokeOnCancellation(CallCancelHandler(call, 1))
            call.enqueue(BodyCallback(cancellable))
            cancellable.getResult()
        }

        // Valid element indexes run from 0 up to size - 1: for size 3, index 2 passes and 3 fails,
        // and size 0 rejects every index.
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index >= 0 && index < size) {
                return
            }
            VpErrors.indexOutOfBounds(FormatHelpers.twoValues(index, "index: ", ", size: ", size))
        }

        // Position indexes may equal size: for size 3, index 3 passes and 4 fails.
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index >= 0 && index <= size) {
                return
            }
            VpErrors.indexOutOfBounds(FormatHelpers.twoValues(index, "index: ", ", size: ", size))
        }

        // Bounds come before order: fromIndex -1 or toIndex above size reports index out of bounds
        // with the size, and only in-range pairs with fromIndex above toIndex, such as 3 and 2
        // with size 5, report an illegal argument. Equal indexes, an empty range, pass.
        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex >= 0 && toIndex <= size) {
                if (fromIndex <= toIndex) {
                    return
                }
                SharedCallbacks.throwIllegalArgument(FormatHelpers.twoValues(fromIndex, "fromIndex: ", " > toIndex: ", toIndex))
                return
            }
            VpErrors.indexOutOfBoundsWithSize(
                size, MessageBuilder.threeParts(fromIndex, toIndex, "fromIndex: ", ", toIndex: ", ", size: ")
            )
        }

        // Remembers three things in order: a LaunchedBlock collector keyed on context and source,
        // a state seeded once with initialValue, and a ProduceStateEffect rebuilt when the
        // collector changes, launched with source and context as keys. The state object outlives a
        // change of source, so it keeps its last value rather than going back to initialValue.
        @JvmStatic
        fun collectAsValueState(
            source: ObservableSource,
            initialValue: Any?,
            context: CoroutineContext,
            composer: Composer,
            changed: Int,
            defaults: Int
        ): MutableValueState {
            var effectContext = context
            // Bit 2 of defaults means the caller left context out, so EmptyCoroutineContext is
            // used instead.
            if ((defaults and 2) != 0) {
                effectContext = EmptyCoroutineContext
            }
            val composerState = composer as ComposerState
            val keysChanged = composerState.changedInstance(effectContext) or composerState.changedInstance(source)
            var collector = composerState.rememberedValue()
            val empty = ComposerSentinels.EMPTY
            if (keysChanged || collector === empty) {
                collector = LaunchedBlock(effectContext, source, null, 10)
                composerState.updateRememberedValue(collector)
            }
            val collectBlock = collector as Function2<*, *, *>
            var state = composerState.rememberedValue()
            if (state === empty) {
                state = createState(initialValue)
                composerState.updateRememberedValue(state)
            }
            val valueState = state as MutableValueState
            val blockChanged = composerState.changedInstance(collectBlock)
            var producer = composerState.rememberedValue()
            if (blockChanged || producer === empty) {
                producer = ProduceStateEffect(collectBlock, valueState, null, 2)
                composerState.updateRememberedValue(producer)
            }
            EffectHelpers.launchedEffect2(source, effectContext, producer as Function2<*, *, *>, composerState)
            return valueState
        }

        // Seeds the state with the flow's current value and uses the empty context, so the first
        // composition already shows that value before any collection runs.
        @JvmStatic
        fun collectAsState(source: StateFlow<Any?>, composer: Composer): MutableValueState {
            val context = EmptyCoroutineContext
            return collectAsValueState(source, source.value, context, composer, 0, 0)
        }

        // Copies into a new array of newSize, truncating or padding with zeros: [1, 2, 3] gives
        // [1, 2] for size 2 and [1, 2, 3, 0, 0] for size 5. A negative newSize goes to
        // ParseErrors.invalidSize, after which null is returned.
        @JvmStatic
        fun copyOfSize(values: FloatArray, newSize: Int): FloatArray? {
            if (newSize >= 0) {
                val length = values.size
                if (length < 0) {
                    throw ArrayIndexOutOfBoundsException()
                }
                val min = Math.min(newSize, length)
                val copy = FloatArray(newSize)
                System.arraycopy(values, 0, copy, 0, min)
                return copy
            }
            ParseErrors.invalidSize()
            return null
        }

        /**
         * Splits SVG-style path data into command segments with their numeric arguments.
         */
        @JvmStatic
        fun parsePathNodes(pathData: String): Array<PathSegment>? {
            // Segments run from one command letter to the next, with start on the current letter
            // and end scanning ahead; for "M0 0z" the loop yields M with [0, 0] and the trailing z
            // is added after the loop.
            val list = ArrayList<PathSegment>()
            var start = 0
            var end = 1
            while (end < pathData.length) {
                // Advance to the next command letter (exponent markers are not commands).
                while (end < pathData.length) {
                    val c = pathData[end]
                    // (c - 'Z') * (c - 'A') <= 0 holds exactly for characters from 'A' to 'Z', and
                    // likewise for lowercase; e and E are excluded because they appear inside
                    // numbers such as 1e-3.
                    if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e' && c != 'E') {
                        break
                    }
                    end++
                }
                val segment = pathData.substring(start, end).trim()
                if (!segment.isEmpty()) {
                    // Close commands (z or Z) take no arguments and get an empty array; every
                    // other segment's text after its letter is parsed into floats.
                    val values: FloatArray? = if (segment[0] != 'z' && segment[0] != 'Z') {
                        try {
                            // The buffer is sized to the segment length, an upper bound on how
                            // many numbers it can hold, and is trimmed to count by copyOfSize at
                            // the end.
                            val results = FloatArray(segment.length)
                            val length = segment.length
                            var count = 0
                            // Parsing starts at index 1, just after the command letter.
                            var startPosition = 1
                            while (startPosition < length) {
                                var inExponent = false
                                var seenDot = false
                                var endOfNumber = false
                                var nextStartsHere = false
                                var position = startPosition
                                while (position < segment.length) {
                                    val current = segment[position]
                                    if (current != ' ') {
                                        if (current != 'E' && current != 'e') {
                                            when (current) {
                                                ',' -> {
                                                    inExponent = false
                                                    endOfNumber = true
                                                }
                                                '-' -> {
                                                    // A minus sign starts a new number unless it is the
                                                    // first character of the token or follows an
                                                    // exponent marker: "10-5" splits into 10 and -5,
                                                    // while "1e-3" stays one number, and nextStartsHere
                                                    // keeps the sign with the next token.
                                                    if (position != startPosition && !inExponent) {
                                                        inExponent = false
                                                        endOfNumber = true
                                                        nextStartsHere = true
                                                    } else {
                                                        inExponent = false
                                                    }
                                                }
                                                '.' -> {
                                                    // A second decimal point also starts a new number,
                                                    // so ".5.5" becomes 0.5 and 0.5.
                                                    if (!seenDot) {
                                                        inExponent = false
                                                        seenDot = true
                                                    } else {
                                                        inExponent = false
                                                        endOfNumber = true
                                                        nextStartsHere = true
                                                    }
                                                }
                                                else -> inExponent = false
                                            }
                                        } else {
                                            // Only the character right after e or E counts as part
                                            // of the exponent; every other character resets the
                                            // flag.
                                            inExponent = true
                                        }
                                    } else {
                                        // Spaces and commas end the current number and are not
                                        // part of any token.
                                        inExponent = false
                                        endOfNumber = true
                                    }
                                    if (endOfNumber) {
                                        break
                                    }
                                    position++
                                }
                                // Empty tokens from consecutive separators are skipped, as for "1,
                                // 2", where the comma is followed by a space.
                                if (startPosition < position) {
                                    results[count] = java.lang.Float.parseFloat(segment.substring(startPosition, position))
                                    count++
                                }
                                // After a separator the next token begins past it; after a
                                // splitting minus sign or second point it begins on that
                                // character.
                                startPosition = if (nextStartsHere) position else position + 1
                            }
                            copyOfSize(results, count)
                        } catch (e: NumberFormatException) {
                            // A malformed number stops the whole parse: the failure is reported
                            // and null returned instead of a partial array.
                            ParseErrors.parseFailure(StringHelpers.join("error in parsing \"", segment, "\""), e)
                            return null
                        }
                    } else {
                        FloatArray(0)
                    }
                    val command = segment[0]
                    list.add(PathSegment(command, values))
                }
                // The next segment starts at the letter just found, and end++ moves past it so the
                // scan looks for the following letter.
                start = end
                end++
            }
            // When the string ends in a lone command letter, the loop exits before that letter
            // becomes a segment, so it is added here with no arguments; a path that is just "z"
            // takes only this branch.
            if (end - start == 1 && start < pathData.length) {
                val command = pathData[start]
                val values = FloatArray(0)
                list.add(PathSegment(command, values))
            }
            return list.toTypedArray()
        }

        // Returns the list held in DerivedStateLocals.observers, storing an empty one on first
        // access so later calls through the same local get that same list.
        @JvmStatic
        fun currentDerivedObservers(): DerivedObserverList {
            val local = DerivedStateLocals.observers
            var observers = local.get() as DerivedObserverList?
            if (observers == null) {
                observers = DerivedObserverList(arrayOfNulls<DerivedObserver>(0))
                local.set(observers)
            }
            return observers
        }

        // Passes policy through unchanged; a null policy leaves the equality choice to
        // DerivedValue.
        @JvmStatic
        fun derivedStateWithPolicy(policy: EqualityPolicy?, calculation: Function0<*>): DerivedValue {
            return DerivedValue(policy, calculation)
        }

        // Same as derivedStateWithPolicy with a null policy.
        @JvmStatic
        fun derivedState(calculation: Function0<*>): DerivedValue {
            return DerivedValue(null, calculation)
        }

        @JvmStatic
        fun equalLongs(first: Long, second: Long): Boolean {
            return first == second
        }

        /**
         * Escapes bytes as a C-style string literal body, using octal for non-printable bytes.
         */
        @JvmStatic
        fun escapeBytes(input: ByteSequence): String {
            // The builder starts at input.size(), the smallest possible output, since each byte
            // yields one character or an escape of two or four.
            val builder = StringBuilder(input.size())
            for (i in 0 until input.size()) {
                val value = input.byteAt(i)
                // Quotes, backslash and the control bytes 7 to 13 get their short escapes before
                // the printable test runs, so a quote is never copied raw.
                when (value.toInt()) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> {
                        // Bytes are signed, so values 128 to 255 arrive negative and fail the
                        // printable range 32 to 126 just as the other control bytes do.
                        if (value >= 32 && value <= 126) {
                            builder.append(value.toInt().toChar())
                        } else {
                            builder.append('\\')
                            // Three octal digits come from bits 6 and 7, 3 to 5 and 0 to 2 of the
                            // byte; masking after ushr drops the sign extension, so byte -1 gives
                            // \377, byte 0 gives \000 and byte -56 (200 unsigned) gives \310.
                            builder.append((((value.toInt() ushr 6) and 3) + 48).toChar())
                            builder.append((((value.toInt() ushr 3) and 7) + 48).toChar())
                            builder.append(((value.toInt() and 7) + 48).toChar())
                        }
                    }
                }
            }
            return builder.toString()
        }
    }
}

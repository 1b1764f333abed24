package unnamed

/** The scope a graphics layer block sets its properties in (Compose's GraphicsLayerScope). */
typealias TextMeasureScope = androidx.compose.ui.graphics.GraphicsLayerScope

/** A graphics layer's properties as the shadow block sets them (Compose's GraphicsLayerScope). */
typealias LayerScope = androidx.compose.ui.graphics.GraphicsLayerScope

/** A length in dp (Compose's Dp). */
typealias Dimensions2 = androidx.compose.ui.unit.Dp

/** How a coroutine starts (kotlinx's CoroutineStart). */
typealias StartMode = kotlinx.coroutines.CoroutineStart

/** The receiver of a disposable effect (Compose's DisposableEffectScope). */
typealias DisposableScope = androidx.compose.runtime.DisposableEffectScope

/** A state the dispatcher both reads and writes (Compose's MutableState). */
typealias MutableValueHolder = androidx.compose.runtime.MutableState<Any?>

/** An activity's result code and data (AndroidX Activity's ActivityResult). */
typealias ActivityResultLike = androidx.activity.result.ActivityResult

/** Launches an intent sender for its result (an ActivityResultLauncher of IntentSenderRequest). */
typealias IntentLauncher = androidx.activity.result.ActivityResultLauncher<androidx.activity.result.IntentSenderRequest>

/** An intent sender with its fill-in intent and flags (AndroidX Activity's IntentSenderRequest). */
typealias SenderLaunchRequest = androidx.activity.result.IntentSenderRequest

/** The result of a Google authorization request (Play services' AuthorizationResult). */
typealias SignInAuthResult = com.google.android.gms.auth.api.identity.AuthorizationResult

/** The receiver a lazy list's items are declared in (Compose's LazyListScope). */
typealias LazyListBuilder = androidx.compose.foundation.lazy.LazyListScope

/** An entry of an effect catalog list, told apart by its key (CandidateItem). */
typealias TrackedItem = CandidateItem

/*
 * Suspend blocks that read or write DataStore preferences, load JSON and images from app assets,
 * split a JSON file in two, and update selection or UI state. DispatchingSuspendLambda runs one of
 * five of these blocks, picked by an integer kind. Its invoke starts that block as a coroutine on
 * the caller's continuation, and its run casts the captured first, second and third values to the
 * types the block expects. putPreference and addShortcutKey edit a copy and return it, while the
 * other preference helpers write straight into the MutablePreferences passed in.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Intrinsics
import kotlin.text.Charsets
import org.json.JSONArray
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The sink must be an AttemptCounter or the cast throws ClassCastException. An index of -1 means
 * nothing is chosen yet, so the pending value in state is moved into the index once and then
 * cleared, which keeps it from being applied again.
 */
suspend fun removeSelected(list: PaneScope, sink: IntSink, state: MutableBooleanState) {
    val counter = sink as AttemptCounter
    if (counter.currentIndex() == -1 && state.value != null) {
        val value = state.value
        counter.updateIndex(list.indexOf(value))
        state.value = null
    }
}

/**
 * Reads the asset as UTF-8 through an 8192-char buffer and returns whatever the serializer builds
 * for the given class, possibly null; use closes the reader, and the asset stream it wraps, even
 * if parsing throws.
 */
suspend fun loadAssetJson(loader: AssetJsonLoader, path: String, type: Class<*>): Any? {
    val stream = loader.assets.open(path)
    val charset = Charsets.UTF_8
    val reader = BufferedReader(InputStreamReader(stream, charset), 8192)
    val result = reader.use {
        loader.serializer.fromJson<Any?>(it, TypeUtils.get(type).type)
    }
    return result
}

/**
 * Works on a copy, so the preferences passed in stay unchanged; only the pair's second element is
 * stored under payload.key, and the first element is ignored.
 */
suspend fun putPreference(preferences: MutablePreferences, payload: EventPayload2, pair: Pair<*, *>): MutablePreferences {
    val editable = preferences.toMutablePreferences()
    editable.set(payload.key, pair.second)
    return editable
}

/**
 * Does nothing when path does not exist. Otherwise the entries are split across name-1.tmp and
 * name-2.tmp in the file store's directory, and the original is deleted only after both writes
 * return.
 */
suspend fun rebuildShortcutFiles(holder: ShortcutHolder, path: String, array: JSONArray) {
    val store = holder.repository
    val writer = store.fileStore
    val dir = writer.directory
    val file = File(path)
    if (file.exists()) {
        val name = file.getName()
        val file1 = File(dir, name + "-1.tmp")
        val file2 = File(dir, name + "-2.tmp")
        // The first half of the entries goes to the first file, the rest to the second
        val half = array.length() / 2
        val list = ArrayList<JSONObject>()
        val list1 = ArrayList<JSONObject>()
        // With 5 entries half is 2, so indexes 0 and 1 go to list and 2, 3 and 4 go to list1; with
        // 1 entry the first file gets an empty list.
        for (index in 0 until array.length()) {
            if (index < half) {
                val jsonObject = array.getJSONObject(index)
                list.add(jsonObject)
                continue
            }
            val jsonObject = array.getJSONObject(index)
            list1.add(jsonObject)
        }
        writer.write(list, file1, true)
        writer.write(list1, file2, true)
        writer.delete(path)
    }
}

/**
 * The id set is read from the original preferences, and a missing set counts as empty; adding an
 * id that is already present leaves the set as it was, but its value under entryPrefix plus id is
 * overwritten. The result is an immutable snapshot of the edited copy.
 */
suspend fun addShortcutKey(preferences: MutablePreferences, id: String, value: String): Preferences {
    val editable = preferences.toMutablePreferences()
    val idsKey = ShortcutPrefs.idsKey
    val set = preferences[idsKey] as Set<String>?
    editable.set(idsKey, (set ?: emptySet()).plusElement(id))
    editable.set(KeyFactory.create(ShortcutPrefs.entryPrefix, id), value)
    return editable.toPreferences()
}

suspend fun setLongValue(preferences: MutablePreferences, key: StringValue, value: Long?) {
    preferences.set(key, value)
}

/**
 * Starts two SuspendLambdaTask coroutines on the same source and result, kind 1 first and then
 * kind 2, with the same start mode; only the second launch's return value is handed back.
 */
suspend fun launchConfig(scope: CoroutineScope2, source: ConfigSource, result: TaskResult): Any {
    val startMode = CoroutineStartMode.UNDISPATCHED
    launchCoroutineWithDefaults(scope, null, startMode, SuspendLambdaTask(source, result, null, 1), 1)
    return launchCoroutineWithDefaults(scope, null, startMode, SuspendLambdaTask(source, result, null, 2), 1)
}

/**
 * Turns the view model's destination flow into a ConvertingFlow whose conversion is a function
 * reference bound to nav. It then launches a SuspendWrapper of kind 17 around that flow in scope.
 */
suspend fun convertFlow(scope: CoroutineScope2, binder: MainViewModel, nav: NavState) {
    val destinations = binder.destinations()
    val conversion = ReceiverInvokeFunction(2, nav, Intrinsics.Kotlin::class.java, "suspendConversion0", "suspendConversion0(Lkotlin/jvm/functions/Function1;Lcom/galrotra/luminar/feature/navigation/contract/destination/NavDestination;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0)
    val flow = ConvertingFlow(destinations, conversion, 4)
    launchCoroutineWithDefaults(scope, null, null, SuspendWrapper(17, null, flow), 3)
}

/**
 * Calls function only for a valid position: with size 3, an index of 0 to 2 passes the item and
 * its index, while -1, 3 or an empty list do nothing.
 */
suspend fun notifyAtIndex(list: PaneScope, index: IntState, function: Function2<Any?, Int, Unit>) {
    if (!list.isEmpty()) {
        val size = list.size
        val intValue = index.value
        if (intValue in 0 until size) {
            val item = list.get(index.value)
            function.invoke(item, index.value)
        }
    }
}

/**
 * Fills in missing bitmaps: a data URL is decoded from its base64 part first, and if that yields
 * no bitmap and assetDir is non-null, the file at assetDir + fileName is read from the app assets.
 * Open, decode and close errors are logged as warnings and move on without stopping the loop.
 */
suspend fun loadImages(cache: ImageCache, context: Context, assetDir: String?) {
    val collection = cache.images.values
    for (asset in collection) {
        val fileName = asset.fileName
        if (asset.bitmap == null && fileName.startsWith("data:") && fileName.indexOf("base64,") > 0) {
            try {
                // For data:image/png;base64,AAAA the text after the first comma is decoded with
                // default Base64 flags; a malformed payload throws IllegalArgumentException, which
                // is caught below.
                val bytes: ByteArray = Base64.decode(fileName.substring(fileName.indexOf(',') + 1), 0)
                val options = BitmapFactory.Options()
                options.inScaled = true
                // Tells BitmapFactory the encoded image is at density 160; the asset path below
                // uses the same options.
                options.inDensity = 160
                val bitmap: Bitmap? = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
                asset.bitmap = bitmap
            } catch (e: IllegalArgumentException) {
                Log2.warning("data URL did not have correct base64 format.", e)
            }
        }
        if (asset.bitmap == null && assetDir != null) {
            val stream: InputStream
            try {
                stream = context.assets.open(assetDir + fileName)
            } catch (e: IOException) {
                Log2.warning("Unable to open asset.", e)
                continue
            }
            var bitmap: Bitmap?
            try {
                val options: BitmapFactory.Options = BitmapFactory.Options()
                options.inScaled = true
                options.inDensity = 160
                bitmap = BitmapFactory.decodeStream(stream, null, options)
            } catch (e: IllegalArgumentException) {
                Log2.warning("Unable to decode image.", e)
                bitmap = null
            } finally {
                // Closing in finally releases the stream whether decoding succeeded, returned null
                // or threw.
                try {
                    stream.close()
                } catch (e: IOException) {
                    Log2.warning("Unable to close asset.", e)
                }
            }
            // Only bitmaps loaded from assets are resized to the asset's width and height; a
            // bitmap decoded from a data URL keeps its decoded size.
            if (bitmap != null) {
                asset.bitmap = BitmapScaler.resizeBitmapIfNeeded(bitmap, asset.width, asset.height)
            }
        }
    }
}

suspend fun markShortcutsShown(preferences: MutablePreferences, name: String) {
    val keyName = StringFormatter.concat("shortcuts_info_shown_", name)
    val key = StringValue(keyName)
    preferences.set(key, true)
}

suspend fun emitDensity(callback: Function1<Any?, Unit>, density: Density, state: EraseMaskState) {
    // The hint value is in pixels and is converted to dp through density before it reaches
    // callback.
    val dp = density.pxToDp(state.hintState.value)
    callback.invoke(DpValue(dp))
}

suspend fun bindToolbar(toolbar: ToolbarController, colorState: ColorState, density: Density) {
    toolbar.colorState = colorState
    toolbar.density = density
    toolbar.applyDensity(density)
}

/**
 * Writes only when the key is absent, so an existing entry is never overwritten. Each string in
 * list maps to true, duplicates collapse to one entry, and the map is serialized with a new
 * PayloadSerializer.
 */
suspend fun storeKeyed(preferences: MutablePreferences, entry: KeyedValue, list: List<String>) {
    val key = entry.key
    if (!preferences.asMap().containsKey(key.toKey())) {
        val map = list.associateWith { true }
        preferences.set(key, PayloadSerializer().serialize(map))
    }
}

suspend fun updateScroll(viewModel: DeviceStateViewModel, start: State<Int>, end: State<Int>) {
    // Both states are read once before the loop, so every retry builds the same
    // ToolSelection(start, end) and only the base UI state is read again.
    val intValue = start.value
    val intValue1 = end.value
    val uiState = viewModel.uiState
    var value: Any?
    // Retry until the state update is applied atomically
    do {
        value = uiState.value
    } while (!uiState.compareAndSet(value, ToolScreenUIState.copyWith(value as ToolScreenUIState, null, 0, false, false, ToolSelection(intValue, intValue1), 223)))
}

suspend fun updateToolState(uiState: ToolScreenUIState, loadState: LoadState2, tool: ToolState) {
    uiState.loadState.value = loadState
    val label = tool.label
    uiState.toolLabel.value = label
}

suspend fun saveCloudToken(preferences: MutablePreferences, store: UserSettingsStore, token: String) {
    preferences.set(store.cloudToken, token)
}

suspend fun saveUserSettings(preferences: MutablePreferences, store: UserSettingsStore, settings: SettingsData) {
    val userId = settings.userId
    preferences.set(store.userId, userId)
    val userToken = settings.userToken
    preferences.set(store.userToken, userToken)
    val userHasMembership = settings.userHasMembership
    preferences.set(store.userHasMembership, userHasMembership)
    val userHasStoreLicense = settings.userHasStoreLicense
    preferences.set(store.userHasStoreLicense, userHasStoreLicense)
    val membershipType = settings.membershipType
    // A null membership type leaves any stored type in place rather than clearing it.
    if (membershipType != null) preferences.set(store.userMembershipType, membershipType)
    val email = settings.email
    // A null email is stored as an empty string, so the key is always written.
    val emailValue = if (email != null) email else ""
    preferences.set(store.userEmail, emailValue)
    val neoLicense = settings.neoLicense
    preferences.set(store.neoLicense, neoLicense)
    val isPrimeUser = settings.isPrimeUser
    preferences.set(store.isPrimeUser, isPrimeUser)
    val license = settings.license
    val body = license.isWebUser
    preferences.set(store.isLuminarWebUser, body)
    val timestampKey = store.primeExpiresAt
    val timestamp = license.primeExpiresAt
    // The expiry instant is stored as epoch milliseconds through setValue, or as null when there
    // is none.
    val epochMilli = if (timestamp != null) timestamp.toEpochMilli() else null
    preferences.setValue(timestampKey, epochMilli)
    val body2 = license.hasUsedPrimeBefore
    preferences.set(store.hasUsedPrimeBefore, body2)
    val mobile = license.mobile
    // Each subscription object saves its own keys into the same preferences.
    store.mobileSubscription.save(preferences, mobile)
    val web = license.web
    store.webSubscription.save(preferences, web)
}

/**
 * One suspend-lambda class for the blocks above, chosen by [kind]: the captured values go to the
 * block that kind names, and the coroutine's receiver (its CoroutineScope) to the blocks that
 * launch in it. Each call runs the block as a new coroutine that resumes the given continuation.
 */
@Suppress("UNCHECKED_CAST")
class DispatchingSuspendLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Used for blocks that need two captured values; third is left null and completion is not
     * stored.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : this(kind, first, second, null)

    /**
     * Used when a block needs three captured values, because kinds 0, 8 and 14 read third.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) : this(kind, first, second, third)

    /**
     * Runs the block without an interceptor. It returns the block's value if the block finishes
     * without suspending, or COROUTINE_SUSPENDED if it suspends and later resumes completion.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val block: suspend () -> Any? = { run(receiver) }
        return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }

    /**
     * Kind 8 reads third as the index and second as the callback, the reverse of their positions.
     * Any kind other than 0, 6, 7, 8 or 14 throws IllegalArgumentException.
     */
    private suspend fun run(receiver: Any?): Any? = when (kind) {
        0 -> removeSelected(first as PaneScope, second as IntSink, third as MutableBooleanState)
        6 -> launchConfig(receiver as CoroutineScope2, first as ConfigSource, second as TaskResult)
        7 -> convertFlow(receiver as CoroutineScope2, first as MainViewModel, second as NavState)
        8 -> notifyAtIndex(first as PaneScope, third as IntState, second as Function2<Any?, Int, Unit>)
        14 -> updateScroll(first as DeviceStateViewModel, second as State<Int>, third as State<Int>)
        else -> throw IllegalArgumentException("No suspend block of kind $kind")
    }
}

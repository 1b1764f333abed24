/*
 * Collects static helpers for an Android app built on Jetpack Compose, with no instance state of
 * their own. The helpers parse font-family XML into provider requests or font-file entries, and
 * resolve theme-overlay contexts. They check whether the device user is unlocked and defer
 * Callable work until then, build Compose dialogs and layouts, turn Iterable push extras into a
 * notification plus channel, and derive widget keys, sizes and datastore paths. The shared mutable
 * state is the UserManager cache and the cached unlocked flag, both touched only by
 * checkUserUnlocked. The other static fields are constant tables or holders filled once in the
 * static initializer.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.UserManager;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.util.Xml;
import android.view.inputmethod.EditorInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

import com.iterable.iterableapi.IterablePushActionReceiver;
import com.iterable.iterableapi.IterableTrampolineActivity;
import com.galrotra.luminar.R;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class BoxContent implements SharedOperations {
    /**
     * UserManager fetched lazily inside checkUserUnlocked and read and written there under the
     * class lock. It is reset to null after a successful unlock check or after a
     * NullPointerException, so the next check fetches it again.
     */
    public static UserManager userManager;
    /**
     * Set to true once, after the first positive unlock check, and never cleared. Being volatile
     * lets checkUserUnlocked read it without taking the class lock on the fast path.
     */
    public static volatile boolean cachedUserUnlocked;
    public static final int defaultFlags;
    public static ActionEntry actionHolder;
    public static CacheEntry cacheHolder;
    public static ResolverEntry resolverHolder;
    public static final ComposableBlock primaryFactory;
    public static final ComposableBlock secondaryFactory;
    public static final ComposableBlock tertiaryFactory;
    public static final ComposableBlock quaternaryFactory;
    public static final ComposableBlock quinaryFactory;
    /**
     * Holds exactly seven classes. isSerializableValue loops over indexes 0 to 6 with a literal
     * bound, so the array length and that bound must change together.
     */
    public static final Class[] serializableTypes;
    /**
     * Read by resolveOverlayContextWithStyles: index 0 is the platform theme attribute, index 1
     * the app theme attribute, and the platform one wins when both are set.
     */
    public static final int[] themeAttrs;
    /**
     * Single-entry attribute array; resolveOverlayContextWithStyles reads its index 0 as the
     * overlay style resource id.
     */
    public static final int[] materialOverlayAttrs;
    public static final KeyProvider keyProvider;
    public static final ComparatorHolder comparatorHolder;
    public static final SorterHolder sorterHolder;
    public static final MapperHolder mapperHolder;
    public static final FormatterHolder formatterHolder;
    public static final ConverterHolder converterHolder;
    public static final SelectorHolder selectorHolder;
    public static final AggregatorHolder aggregatorHolder;
    /**
     * Also stored at index 8 of blockstoreFeatures, so callers can refer to this one feature
     * directly or find it in the full table.
     */
    public static final ApiFeature clearRestoreCredential;
    /**
     * Eleven features in a fixed order: eight blockstore entries at indexes 0 to 7, then the
     * clear, create and get restore-credential entries at 8, 9 and 10. The long argument of each
     * entry is passed through as given.
     */
    public static final ApiFeature[] blockstoreFeatures;
    /**
     * Has 15 entries, the same count as firebaseReservedPrefixes, so any index valid in one array
     * is valid in the other.
     */
    public static final String[] firebaseReservedNames;
    public static final String[] firebaseReservedPrefixes;

    static {
        defaultFlags = 0;
        primaryFactory = new ComposableBlock(636288403, false, new PresetLambda(2));
        secondaryFactory = new ComposableBlock(-1357803046, false, new PresetLambda(3));
        tertiaryFactory = new ComposableBlock(-143866998, false, new SheetLambda(4));
        quaternaryFactory = new ComposableBlock(2102446833, false, new PresetLambda(21));
        quinaryFactory = new ComposableBlock(-715480445, false, new PresetLambda(22));
        serializableTypes = new Class[]{Serializable.class, Parcelable.class, String.class, SparseArray.class, Binder.class, Size.class, SizeF.class};
        themeAttrs = new int[]{android.R.attr.theme, R.attr.theme};
        materialOverlayAttrs = new int[]{R.attr.materialThemeOverlay};
        // Both arrays are filled here in the order needed by any code that pairs them by index.
        // The features array is assigned to the final field only after all eleven slots are set.
        keyProvider = new KeyProvider.Indexed(2);
        comparatorHolder = new ComparatorHolder(14);
        sorterHolder = new SorterHolder(14);
        mapperHolder = new MapperHolder(15);
        formatterHolder = new FormatterHolder(15);
        converterHolder = new ConverterHolder(15);
        selectorHolder = new SelectorHolder(15);
        aggregatorHolder = new AggregatorHolder(15);
        // Built in a local array first so the shared restore-credential instance can go into both
        // the table and its own field.
        ApiFeature[] features = new ApiFeature[11];
        features[0] = new ApiFeature("auth_blockstore", 3L);
        features[1] = new ApiFeature("blockstore_data_transfer", 1L);
        features[2] = new ApiFeature("blockstore_notify_app_restore", 1L);
        features[3] = new ApiFeature("blockstore_store_bytes_with_options", 2L);
        features[4] = new ApiFeature("blockstore_is_end_to_end_encryption_available", 1L);
        features[5] = new ApiFeature("blockstore_enable_cloud_backup", 1L);
        features[6] = new ApiFeature("blockstore_delete_bytes", 2L);
        features[7] = new ApiFeature("blockstore_retrieve_bytes_with_options", 3L);
        clearRestoreCredential = new ApiFeature("auth_clear_restore_credential", 1L);
        ApiFeature createRestoreCredential = new ApiFeature("auth_create_restore_credential", 1L);
        ApiFeature getRestoreCredential = new ApiFeature("auth_get_restore_credential", 1L);
        features[8] = BoxContent.clearRestoreCredential;
        features[9] = createRestoreCredential;
        features[10] = getRestoreCredential;
        blockstoreFeatures = features;
        firebaseReservedNames = new String[]{"firebase_last_notification", "first_open_time", "first_visit_time", "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install", "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number", "ga_session_id", "last_gclid", "session_number", "session_id"};
        firebaseReservedPrefixes = new String[]{"_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa", "_sno", "_sid", "_lgclid", "_sno", "_sid"};
    }

    /**
     * Appends one BlockElement wrapping the callback after the existing modifier chain; the
     * original modifier is left as it was.
     */
    public static Modifier withBlockElement(Modifier modifier, BlockCallback callback) {
        return modifier.then(new BlockElement(callback));
    }

    /**
     * Treats codes from Integer.MIN_VALUE up to -2 inclusive as special; for example -2 gives
     * true, while -1, 0 and any positive code give false.
     */
    public static final boolean isSpecialCode(CodeValue value) {
        int code = value.code;
        return Integer.MIN_VALUE <= code && code < -1;
    }

    /**
     * Both ranges are inclusive on each end. With a width range of 0 to 100 and a height range of
     * 10 to 50, the point (100, 10) is in bounds but (101, 10) and (50, 9) are not.
     */
    public static final boolean isInBounds(long constraints, int x, int y) {
        int minWidth = ConstraintsPacking.minWidth(constraints);
        if (x <= ConstraintsPacking.maxWidth(constraints) && minWidth <= x) {
            int minHeight = ConstraintsPacking.minHeight(constraints);
            if (y <= ConstraintsPacking.maxHeight(constraints) && minHeight <= y) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads a font-family resource and returns either a provider-backed family or a list of local
     * font files, or null when the XML yields nothing usable. The parser must be positioned before
     * the root element; any malformed structure surfaces as XmlPullParserException.
     */
    public static FamilyEntry parseFontFamily(XmlResourceParser parser, Resources resources) throws IOException, XmlPullParserException {
        int tag;
        // Advances past the prolog, comments and whitespace until the first start tag or the end
        // of the document, whichever comes first.
        do {
            tag = parser.next();
        } while (tag != 2 && tag != 1);
        if (tag != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        // Throws XmlPullParserException when the root start tag is not named font-family, so only
        // that root reaches the attribute reads below.
        parser.require(2, null, "font-family");
        if (parser.getName().equals("font-family")) {
            // The attribute indexes follow the order of FontStyleables.fontFamily; each index
            // below must match that styleable, or the wrong attribute is read without any error.
            TypedArray familyAttrs = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.fontFamily);
            String authority = familyAttrs.getString(0);
            String providerPackage = familyAttrs.getString(5);
            String query = familyAttrs.getString(6);
            String secondaryQuery = familyAttrs.getString(2);
            int certificatesId = familyAttrs.getResourceId(1, 0);
            // Default fetch strategy is 1 and default timeout is 500 when the attributes are
            // absent; both are only used by the provider branch.
            int fetchStrategy = familyAttrs.getInteger(3, 1);
            int fetchTimeout = familyAttrs.getInteger(4, 500);
            String systemFontFamilyName = familyAttrs.getString(7);
            // The typed array is recycled before any child parsing, so all values needed later are
            // copied into locals first.
            familyAttrs.recycle();
            // A family counts as provider-backed only when both the authority and the provider
            // package are present; with either one missing the child font elements are parsed as
            // local files instead.
            if (authority != null && providerPackage != null) {
                // Downloadable font family served by a font provider
                List certificates = selectIconResources(resources, certificatesId);
                ArrayList requests = new ArrayList<>();
                // Iterates direct children until the end tag of font-family, ignoring text and
                // other non-start events.
                while (parser.next() != 3) {
                    if (parser.getEventType() != 2) {
                        continue;
                    }
                    if (parser.getName().equals("fallback")) {
                        TypedArray fallbackAttrs = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.fallback);
                        ProviderFontQuery request;
                        // The try/finally recycles the fallback attributes even when a missing
                        // query attribute aborts parsing.
                        try {
                            String fallbackQuery = fallbackAttrs.getString(0);
                            String fallbackFamilyName = fallbackAttrs.getString(1);
                            String fallbackSystemName = fallbackAttrs.getString(2);
                            if (fallbackQuery == null) {
                                throw new XmlPullParserException("query attribute must be set in fallback element");
                            }
                            // Consumes everything up to the fallback element's own end tag so the
                            // outer loop resumes at the next sibling.
                            while (parser.next() != 3) {
                                skipElement(parser);
                            }
                            request = new ProviderFontQuery(authority, providerPackage, fallbackQuery, certificates, fallbackFamilyName, fallbackSystemName);
                        } finally {
                            fallbackAttrs.recycle();
                        }
                        requests.add(request);
                    } else {
                        skipElement(parser);
                    }
                }
                // Fallback children take priority: when at least one exists, the query attributes
                // on the root element are ignored entirely.
                if (!requests.isEmpty()) {
                    return new ProviderFamilyEntry(requests, fetchStrategy, fetchTimeout, systemFontFamilyName);
                }
                // Without fallbacks the root query becomes the first request and the secondary
                // query, when present, the second; both get null family and system names.
                if (query != null) {
                    requests.add(new ProviderFontQuery(authority, providerPackage, query, certificates, null, null));
                    if (secondaryQuery != null) {
                        requests.add(new ProviderFontQuery(authority, providerPackage, secondaryQuery, certificates, null, null));
                    }
                    return new ProviderFamilyEntry(requests, fetchStrategy, fetchTimeout, systemFontFamilyName);
                }
                // Neither fallbacks nor a query leaves nothing to request, so this reports through
                // Diagnostics and returns null rather than throwing.
                Diagnostics.report("The provider font XML requires query attribute or fallback children.");
                return null;
            }
            // Local-file branch: only children named font contribute entries, and each is built
            // from its own attributes.
            ArrayList fonts = new ArrayList<>();
            while (parser.next() != 3) {
                if (parser.getEventType() != 2) {
                    continue;
                }
                if (parser.getName().equals("font")) {
                    TypedArray fontAttrs = resources.obtainAttributes(Xml.asAttributeSet(parser), FontStyleables.font);
                    // Each font attribute comes in two slots; the code prefers one slot (8, 6, 9,
                    // 7, 5) and falls back to the other (1, 2, 3, 4, 0) when it has no value.
                    int weightIndex = 8;
                    if (!fontAttrs.hasValue(8)) {
                        weightIndex = 1;
                    }
                    // Weight defaults to 400 when neither slot is set.
                    int weight = fontAttrs.getInt(weightIndex, 400);
                    // Italic only when the chosen slot holds exactly 1; missing values read as 0
                    // and therefore as not italic.
                    boolean italic = 1 == fontAttrs.getInt(fontAttrs.hasValue(6) ? 6 : 2, 0);
                    int ttcIndexIndex = 9;
                    if (!fontAttrs.hasValue(9)) {
                        ttcIndexIndex = 3;
                    }
                    String variationSettings = fontAttrs.getString(fontAttrs.hasValue(7) ? 7 : 4);
                    int ttcIndex = fontAttrs.getInt(ttcIndexIndex, 0);
                    int resourceIndex;
                    if (fontAttrs.hasValue(5)) {
                        resourceIndex = 5;
                    } else {
                        resourceIndex = 0;
                    }
                    // A font without a resource reference gets id 0 here and is still added to the
                    // list.
                    int fontResourceId = fontAttrs.getResourceId(resourceIndex, 0);
                    fontAttrs.getString(resourceIndex);
                    fontAttrs.recycle();
                    // Skips the contents of the font element up to its end tag so the next sibling
                    // is parsed cleanly.
                    while (parser.next() != 3) {
                        skipElement(parser);
                    }
                    fonts.add(new FontFileEntry(weight, ttcIndex, fontResourceId, variationSettings, italic));
                    continue;
                }
                skipElement(parser);
            }
            // A font-family with no font children returns null instead of an empty entry.
            if (fonts.isEmpty()) {
                return null;
            }
            return new FontFilesEntry((FontFileEntry[]) fonts.toArray(new FontFileEntry[0]));
        }
        skipElement(parser);
        return null;
    }

    public static final Object readCompositionLocal(LocalValueMap map, LocalKey local) {
        // getClass is called only for its side effect of throwing NullPointerException when local
        // is null.
        local.getClass();
        // A missing key falls back to the local's default holder; the chosen holder then computes
        // the value against the whole map, so a holder can depend on other provided values.
        Object value = map.get(local);
        return ((KeyProvider) (value == null ? local.defaultHolder() : value)).value(map);
    }

    /**
     * Returns a list of lists of byte arrays decoded from Base64 string-array resources; an id of
     * 0 or an empty typed array gives an immutable empty list.
     */
    public static List selectIconResources(Resources resources, int id) {
        if (id == 0) {
            return Collections.EMPTY_LIST;
        }
        TypedArray ta = resources.obtainTypedArray(id);
        ArrayList lists;
        // recycle runs in the finally block, so the typed array is released even on the early
        // empty return and when decoding throws.
        try {
            if (ta.length() == 0) {
                return Collections.EMPTY_LIST;
            }
            lists = new ArrayList<>();
            // When the first entry has type 1, every entry is read as a reference to a separate
            // string array, giving one inner list per array. Otherwise the resource itself is read
            // as a single string array, giving exactly one inner list.
            if (ta.getType(0) == 1) {
                for (int i = 0; i < ta.length(); i++) {
                    int arrayId = ta.getResourceId(i, 0);
                    // Entries that resolve to id 0 are skipped, so the outer list can be shorter
                    // than the typed array.
                    if (arrayId != 0) {
                        String[] stringArray = resources.getStringArray(arrayId);
                        ArrayList list = new ArrayList<>();
                        for (String encoded : stringArray) {
                            // Flag 0 asks Base64 for default decoding; a malformed string makes
                            // Base64.decode throw IllegalArgumentException out of this method.
                            list.add(Base64.decode(encoded, 0));
                        }
                        lists.add(list);
                    }
                }
            } else {
                String[] stringArray = resources.getStringArray(id);
                ArrayList list = new ArrayList<>();
                for (String encoded : stringArray) {
                    list.add(Base64.decode(encoded, 0));
                }
                lists.add(list);
            }
        } finally {
            ta.recycle();
        }
        return lists;
    }

    /**
     * On API 35 and above the platform setter is called as well; the extras key is written on
     * every API level, so older readers of EditorInfoCompat extras see the same value.
     */
    public static void setStylusHandwritingEnabled(EditorInfo editorInfo, boolean enable) {
        if (Build.VERSION.SDK_INT >= 35) {
            EditorInfoApi35.setStylusHandwritingEnabled(editorInfo, enable);
        }
        // Creates the extras bundle on demand, because putBoolean below needs a non-null bundle.
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        editorInfo.extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enable);
    }

    /**
     * Must be called with the parser on a start tag; it returns once the matching end tag is
     * consumed. For <a><b/></a> starting at <a>, depth goes 1, then 2 at <b>, 1 at </b>, and 0 at
     * </a>.
     */
    public static void skipElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int eventType = parser.next();
            // Text and other non-tag events leave depth unchanged; only start tags raise it and
            // end tags lower it.
            if (eventType != 2) {
                if (eventType != 3) {
                    continue;
                }
                --depth;
                continue;
            }
            ++depth;
        }
    }

    /**
     * The result holds only entries from values, built on top of an empty map; entries from parent
     * are not copied in. An entry is kept when it may override, or when parent has no binding for
     * its key.
     */
    public static final LocalValueMap withMergedWith(ProvidedEntry[] values, LocalValueMap parent, LocalValueMap previous) {
        LocalValueMap empty = LocalValueMap.EMPTY;
        LocalValueMapBuilder builder = new LocalValueMapBuilder(empty);
        builder.base = empty;
        for (ProvidedEntry entry : values) {
            LocalKey key = entry.local;
            if (entry.canOverride || !parent.containsKey(key)) {
                // The new holder is derived from the entry and from the holder previous had for
                // the same key, which may be null when previous lacks that key.
                builder.put(key, key.updatedHolder(entry, (KeyProvider) previous.get(key)));
            }
        }
        return builder.build();
    }

    /**
     * Reads the overlay style id from the attribute set and default style, and wraps context in a
     * ThemedContext carrying that overlay. It returns the original context when the id is 0 or
     * when context is already a ThemedContext with the same overlay.
     */
    public static Context resolveOverlayContextWithStyles(int defStyleAttr, int defStyleRes, Context context, AttributeSet attributeSet, int[] styles) {
        // The one-element array only carries the id out of the typed-array read; the local
        // overlayId is what the checks use.
        int[] overlayHolder = new int[1];
        TypedArray ta = context.obtainStyledAttributes(attributeSet, materialOverlayAttrs, defStyleAttr, defStyleRes);
        overlayHolder[0] = ta.getResourceId(0, 0);
        ta.recycle();
        int overlayId = overlayHolder[0];
        // Prevents stacking the same overlay twice when views nest inside an already themed
        // context.
        int alreadyApplied = context instanceof ThemedContext && ((ThemedContext) context).themeResId == overlayId ? 1 : 0;
        if (overlayId != 0 && alreadyApplied == 0) {
            ThemedContext resolvedContext = new ThemedContext(context, overlayId);
            int length = styles.length;
            int[] attrValues = new int[length];
            if (styles.length > 0) {
                // The style attributes are resolved against the original context, not the wrapped
                // one, so they see the theme as it was before the overlay.
                TypedArray styleArray = context.obtainStyledAttributes(attributeSet, styles, defStyleAttr, defStyleRes);
                for (int i = 0; i < styles.length; i++) {
                    attrValues[i] = styleArray.getResourceId(i, 0);
                }
                styleArray.recycle();
            }
            // Styles are applied in array order with force set to true, so a later style overrides
            // attributes set by an earlier one.
            for (int i = 0; i < length; i++) {
                int styleId = attrValues[i];
                if (styleId != 0) {
                    resolvedContext.getTheme().applyStyle(styleId, true);
                }
            }
            // An explicit theme attribute on the view is re-applied after the overlay so it still
            // takes precedence; the platform theme attribute at index 0 wins over the app one at
            // index 1.
            TypedArray themeArray = context.obtainStyledAttributes(attributeSet, BoxContent.themeAttrs);
            int themeId = themeArray.getResourceId(0, 0);
            int appThemeId = themeArray.getResourceId(1, 0);
            themeArray.recycle();
            if (themeId == 0) {
                themeId = appThemeId;
            }
            if (themeId != 0) {
                resolvedContext.getTheme().applyStyle(themeId, true);
            }
            return resolvedContext;
        }
        return context;
    }

    public static Context resolveOverlayContext(Context origContext, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Same resolution with no extra style attributes, so only the overlay and the theme
        // attributes are applied.
        return resolveOverlayContextWithStyles(defStyleAttr, defStyleRes, origContext, attrs, new int[0]);
    }

    /**
     * Runs the callable on executor once the user is unlocked. If the user is already unlocked,
     * the task starts at once and its own future is returned. Otherwise a ResultFuture is returned
     * and the task is bound to it when the unlock broadcast arrives or when the re-check below
     * succeeds.
     */
    public static BaseFuture submitWhenUnlocked(Context context, Callable callable, Executor executor) {
        // The callable is wrapped once here and the same wrapper is used on every path, so the
        // task body is the same however it is started.
        CallableTask callableTask = new CallableTask(callable, 18);
        if (checkUserUnlocked(context)) {
            TaskFuture taskFuture = new TaskFuture();
            taskFuture.task = new TaskRunner(taskFuture, callableTask);
            executor.execute(taskFuture);
            return taskFuture;
        }
        ResultFuture resultFuture = new ResultFuture();
        // Shared by this method, the receiver and the cancel listener. The path below starts the
        // task only if it is the first to change the flag from false to true.
        AtomicBoolean handled = new AtomicBoolean();
        io.sentry.android.core.v1 receiver = new io.sentry.android.core.v1(handled, context, resultFuture, callableTask, executor);
        // The receiver listens only for the user-unlocked action and is registered on the caller's
        // context.
        context.registerReceiver(receiver, new IntentFilter("android.intent.action.USER_UNLOCKED"));
        // The user may have unlocked between the first check and registering the receiver
        if (checkUserUnlocked(context) && handled.compareAndSet(false, true)) {
            try {
                // The receiver is no longer needed once this path has claimed the flag. An
                // IllegalArgumentException from unregistering is only logged, and the task still
                // starts.
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                io.sentry.android.core.k0.q("DirectBootUtils", "Failed to unregister receiver", e);
            }
            TaskFuture taskFuture = new TaskFuture();
            taskFuture.task = new TaskRunner(taskFuture, callableTask);
            executor.execute(taskFuture);
            // Links the outer future to the running task, so the caller's future completes with
            // the task's result.
            resultFuture.setFuture(taskFuture);
            return resultFuture;
        }
        // The listener is built from the same future, flag, context and receiver and runs on
        // InlineExecutor when resultFuture completes.
        resultFuture.addListener(new ListenerLambda(resultFuture, handled, context, receiver, 5, false), InlineExecutor.INSTANCE);
        return resultFuture;
    }

    /**
     * Returns true once the user is unlocked, and caches only that positive answer; a false result
     * is recomputed on every call.
     */
    public static boolean checkUserUnlocked(Context context) {
        // Fast path without locking; cachedUserUnlocked never goes back to false once set.
        if (cachedUserUnlocked) {
            return true;
        }
        synchronized (BoxContent.class) {
            // Re-checked under the lock because another thread may have set the flag between the
            // unlocked read and acquiring the lock.
            if (!cachedUserUnlocked) {
                int attempt = 1;
                boolean unlocked;
                while (true) {
                    unlocked = false;
                    // At most two attempts are made; a NullPointerException on the first attempt
                    // clears the cached manager and retries, and when the second attempt also
                    // fails the loop ends with unlocked false.
                    if (attempt <= 2) {
                        if (BoxContent.userManager == null) {
                            BoxContent.userManager = context.getSystemService(UserManager.class);
                        }
                        UserManager manager = BoxContent.userManager;
                        // When no UserManager service is available, the user is treated as
                        // unlocked.
                        if (manager == null) {
                            unlocked = true;
                            break;
                        }
                        try {
                            // A user who is not running also counts as unlocked, so only a
                            // running, still-locked user yields false.
                            if (manager.isUserUnlocked() || !manager.isUserRunning(android.os.Process.myUserHandle())) {
                                unlocked = true;
                            }
                        } catch (NullPointerException e) {
                            io.sentry.android.core.k0.q("DirectBootUtils", "Failed to check if user is unlocked.", e);
                            BoxContent.userManager = null;
                            attempt++;
                            continue;
                        }
                    }
                    // After a positive answer the manager reference is dropped, since later calls
                    // take the fast path and never need it.
                    if (unlocked) {
                        BoxContent.userManager = null;
                    }
                    break;
                }
                if (unlocked) {
                    cachedUserUnlocked = true;
                }
                return unlocked;
            }
        }
        return true;
    }

    /**
     * Shows a dialog with an animated progress value, title, image and optional text. color and
     * trackColor come from the theme unless the caller supplied them and defaults are still valid.
     */
    public static final void ProgressDialog(float progress, int titleRes, int imageRes, Modifier modifier, DialogProperties options,
            String text, long color, long trackColor, Function0 onDismiss, Composer composer, int changed) {
        // Null check only; onDismiss must not be null.
        onDismiss.getClass();
        ComposerImpl composer1 = ComposerImpl.of(composer);
        composer1.startRestartGroup(-834821716);
        // Each tracked argument adds the higher bit of its pair when it changed and the lower one
        // when not. The constants 0xc00 and 0x480000 fill slots whose arguments are not compared
        // here.
        int dirty = changed | (composer1.changedFloat(progress) ? 4 : 2) | (composer1.changedInt(titleRes) ? 32 : 16)
                | (composer1.changedInt(imageRes) ? 256 : 128) | 0xc00 | (composer1.changed(text) ? 131072 : 65536)
                | 0x480000 | (composer1.changedInstance(onDismiss) ? 67108864 : 33554432);
        Modifier modifier1;
        // The body runs when the caller forces it or when any argument slot reported a change;
        // otherwise the whole group is skipped.
        if (composer1.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            composer1.startDefaults();
            Modifier modifier2;
            int dirty1;
            // Bit 1 of changed means the caller supplied the defaulted arguments and they are
            // still valid, so the passed values are kept as they are.
            if ((changed & 1) != 0 && !composer1.getDefaultsInvalid()) {
                composer1.skipToGroupEnd();
                dirty1 = dirty & 0xfe07ffff;
                modifier2 = modifier;
            } else {
                // Default colors: the theme accent for the bar and the theme content color at 10%
                // alpha for the track.
                color = AppTheme.current(composer1).colors.accent;
                trackColor = Colors.withAlpha(AppTheme.current(composer1).colors.content, 0.1F);
                dirty1 = dirty & 0xfe07ffff;
                // In the default branch the modifier is replaced by EmptyModifier, so a modifier
                // passed along with invalid defaults is not used.
                modifier2 = EmptyModifier.INSTANCE;
            }
            composer1.endDefaults();
            ThemeColors colors = AppTheme.current(composer1).colors;
            ThemeTypography typography = AppTheme.current(composer1).typography;
            // The progress bar receives this animated value, while the raw progress is still
            // passed to the content so both the target and the current value are available.
            AnimatedValue animatedProgress = Animations.animateFloat(progress, null, null, composer1, dirty1 & 0xe, 30);
            modifier1 = modifier2;
            DialogHost.show(onDismiss, null, options,
                    ComposableLambdas.remember(-968706126, new ProgressDialogContent(modifier1, titleRes, typography, colors, text,
                            progress, color, trackColor, animatedProgress, imageRes, onDismiss), composer1), composer1,
                    dirty1 >> 24 & 0xe | 0xd80, 2);
        } else {
            composer1.skipToGroupEnd();
            modifier1 = modifier;
        }
        // The restart block re-invokes the dialog with the same arguments when this scope is
        // invalidated.
        RestartScope scopeUpdateScope = composer1.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new ProgressDialogRestart(progress, titleRes, imageRes, modifier1, options, text, color, trackColor, onDismiss, changed);
        }
    }

    /**
     * defaults is a bit set: 1 means modifier is defaulted, 2 alignment and 4 useAlpha. A set bit
     * replaces the passed value with the default before composing.
     */
    public static final void ClickableRow(Modifier modifier, ContentAlignment alignment, boolean useAlpha, Function3 content, Composer composer, int changed, int defaults) {
        ComposerImpl composer1 = ComposerImpl.of(composer);
        composer1.startRestartGroup(380139498);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            // A defaulted argument is marked as unchanged in its slot, because its value is fixed
            // and needs no comparison.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer1.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int alignmentDefault = defaults & 2;
        if (alignmentDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer1.changed(alignment) ? 32 : 16;
        }
        int alphaDefault = defaults & 4;
        if (alphaDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer1.changedBoolean(useAlpha) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer1.changedInstance(content) ? 2048 : 1024;
        }
        ContentAlignment resolvedAlignment;
        Modifier modifier1;
        // The comparison with 1170 (2 + 16 + 128 + 1024) is equal only when all four slots report
        // unchanged and bit 0 is clear; any other value runs the body.
        if (composer1.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                modifier = EmptyModifier.INSTANCE;
            }
            if (alignmentDefault != 0) {
                resolvedAlignment = ComposeDefaults.topStart;
            } else {
                resolvedAlignment = alignment;
            }
            if (alphaDefault != 0) {
                useAlpha = false;
            }
            // The measure policy is derived from the resolved alignment and useAlpha, so changing
            // either produces a new policy.
            LayoutPolicy policy = BoxPolicies.measurePolicy(resolvedAlignment, useAlpha);
            // Slot value 2048 means the content lambda was reported as changed.
            boolean contentChanged = (dirty & 0x1c00) == 2048;
            boolean invalid = composer1.changed(policy) | contentChanged;
            Object rememberedValue = composer1.rememberedValue();
            // The remembered layout lambda is rebuilt only when the policy or the content changed,
            // or on first composition when the slot is still empty; otherwise the cached instance
            // is reused.
            if (invalid || rememberedValue == ComposerSlots.EMPTY) {
                rememberedValue = new LambdaDispatcher2(6, policy, content);
                composer1.updateRememberedValue(rememberedValue);
            }
            Layouts.layout(modifier, (Function2) rememberedValue, composer1, dirty & 0xe);
            modifier1 = modifier;
        } else {
            composer1.skipToGroupEnd();
            resolvedAlignment = alignment;
            modifier1 = modifier;
        }
        RestartScope scopeUpdateScope = composer1.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart captures the original defaults mask, so defaulted arguments are resolved
            // again on restart.
            scopeUpdateScope.block = new ClickableRowRestart(modifier1, resolvedAlignment, useAlpha, content, changed, defaults);
        }
    }

    /**
     * Displays a plain dialog with a title, text and a close action; the dialog content is
     * remembered under a fixed key so its lambda identity is stable across recompositions.
     */
    public static final void ConfirmDialog(String title, String text, Function0 onDismiss, Composer composer, int changed) {
        ComposerImpl composer1 = ComposerImpl.of(composer);
        composer1.startRestartGroup(1541770840);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer1.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer1.changed(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The close string and EmptyModifier are constants but still occupy tracked slots, so
            // the skip mask below covers five slots.
            dirty |= composer1.changedInt(R.string.close) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer1.changed(EmptyModifier.INSTANCE) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer1.changedInstance(onDismiss) ? 16384 : 8192;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the sum of the five "unchanged" bits; only that
        // exact value with bit 0 clear lets the dialog skip.
        if (composer1.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            ThemeColors colors = AppTheme.current(composer1).colors;
            ThemeTypography typography = AppTheme.current(composer1).typography;
            DialogHost.show(onDismiss, null, null,
                    ComposableLambdas.remember(-679305326, new ConfirmDialogContent(typography, colors, title, text, onDismiss), composer1),
                    composer1, dirty >> 12 & 0xe | 0xc00, 6);
        } else {
            composer1.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = composer1.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new DialogRestart(title, text, onDismiss, changed);
        }
    }

    /**
     * Info dialog for a status value; change tracking uses the enum's ordinal, and its title and
     * text come from the status's resource ids.
     */
    public static final void StatusInfoDialog(StatusInfo status, Function0 onDismiss, Composer composer, int changed) {
        onDismiss.getClass();
        ComposerImpl composer1 = ComposerImpl.of(composer);
        composer1.startRestartGroup(-760451627);
        // The first slot is left for an argument that is not passed here, so status uses the
        // second slot and onDismiss the third.
        int dirty = (composer1.changedInt(status.ordinal()) ? 32 : 16) | changed | (composer1.changedInstance(onDismiss) ? 256 : 128);
        if (composer1.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Fills the full width and is aligned with the shared dialog alignment inside the box
            // scope.
            Modifier modifier = androidx.compose.foundation.layout.b.f(EmptyModifier.INSTANCE, 1.0F);
            BoxAlignment alignment = ComposeDefaults.dialogAlignment;
            // Shifting left by 9 moves the onDismiss slot into the position infoDialog expects for
            // its callback.
            UiSupport.infoDialog(BoxScopeImpl.INSTANCE.align(modifier, alignment), status.titleRes, status.textRes, R.string.close, onDismiss,
                    composer1, dirty << 9 & 0x70000 | 0x30);
        } else {
            composer1.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = composer1.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new LambdaDispatcher2(status, changed, 8, onDismiss);
        }
    }

    /**
     * Asks the user to confirm a batch revert, with yes and no actions wired to onConfirm and
     * onDismiss.
     */
    public static final void BatchRevertConfirmDialog(Function0 onDismiss, Function0 onConfirm, Composer composer, int changed) {
        onDismiss.getClass();
        onConfirm.getClass();
        ComposerImpl composer1 = ComposerImpl.of(composer);
        composer1.startRestartGroup(-787086691);
        int dirty = changed | (composer1.changedInstance(onDismiss) ? 32 : 16) | (composer1.changedInstance(onConfirm) ? 256 : 128);
        if (composer1.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Each string lookup sits in its own replace group with a fixed key, so the slot table
            // keeps a stable shape across recompositions.
            composer1.startReplaceGroup(-563514202);
            String title = StringResources.stringResource(composer1, R.string.batch_revert_confirm_title);
            composer1.endGroup(false);
            composer1.startReplaceGroup(1358421113);
            String message = StringResources.stringResource(composer1, R.string.batch_revert_confirm_message);
            composer1.endGroup(false);
            UiSupport.confirmDialog(title, StringResources.stringResource(composer1, R.string.yes), R.string.no, null, message, 0, 0L, 0, null,
                    onDismiss, onConfirm, composer1, 6, dirty >> 3 & 0x7e, 976);
        } else {
            composer1.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = composer1.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new ConfirmDialogRestart(onDismiss, onConfirm, changed, 1);
        }
    }

    /**
     * Confirms deleting images. The title switches when any cloud images are included, and the
     * body shows imagesCount through a format string.
     */
    public static final void DeleteImagesDialog(int imagesCount, boolean includesCloudImages, Function0 onDismiss, Function0 onConfirm, Composer composer, int changed) {
        onDismiss.getClass();
        onConfirm.getClass();
        ComposerImpl composer1 = ComposerImpl.of(composer);
        composer1.startRestartGroup(-873480028);
        int dirty = changed | (composer1.changedInt(imagesCount) ? 32 : 16) | (composer1.changedBoolean(includesCloudImages) ? 256 : 128)
                | (composer1.changedInstance(onDismiss) ? 2048 : 1024) | (composer1.changedInstance(onConfirm) ? 16384 : 8192);
        if (composer1.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            String title = StringResources.stringResource(composer1,
                    includesCloudImages ? R.string.delete_selected_cloud_images_dialog_title
                    : R.string.delete_selected_images_dialog_title);
            Modifier modifier = androidx.compose.foundation.layout.b.f(EmptyModifier.INSTANCE, 1.0F);
            BoxAlignment alignment = ComposeDefaults.dialogAlignment;
            Modifier fillMaxWidth = BoxScopeImpl.INSTANCE.align(modifier, alignment);
            String text = StringResources.formattedString(R.string.remove_all_photos, new Object[]{imagesCount}, composer1);
            // The remembered confirm lambda depends on both callbacks, so it is rebuilt when
            // either the onConfirm slot (16384) or the onDismiss slot (2048) reports a change.
            int invalid = ((0xe000 & dirty) == 16384 ? 1 : 0) | ((dirty & 0x1c00) != 2048 ? 0 : 1);
            Object rememberedValue = composer1.rememberedValue();
            if (invalid != 0 || rememberedValue == ComposerSlots.EMPTY) {
                rememberedValue = new DeleteConfirmLambda(onConfirm, onDismiss, 0);
                composer1.updateRememberedValue(rememberedValue);
            }
            UiSupport.confirmDialog(title, text, R.string.cancel, fillMaxWidth, null, R.drawable.trash, 0L, 3, null, onDismiss,
                    (Function0) rememberedValue, composer1, 6, dirty >> 9 & 0xe, 672);
        } else {
            composer1.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = composer1.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new DeleteImagesRestart(imagesCount, includesCloudImages, onDismiss, onConfirm, changed);
        }
    }

    /**
     * Info dialog whose text comes from a failure state, aligned within the given parent scope
     * instead of the shared box scope used by StatusInfoDialog.
     */
    public static final void InfoDialog(AlignScope parent, BatchActionFailure state, Function0 onDismiss, Composer composer, int changed) {
        parent.getClass();
        onDismiss.getClass();
        ComposerImpl composer1 = ComposerImpl.of(composer);
        composer1.startRestartGroup(1487203369);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer1.changed(parent) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer1.changedInt(state.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer1.changedInstance(onDismiss) ? 256 : 128;
        }
        if (composer1.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The parent scope aligns a full-width modifier; title and message come from the
            // state's resource ids.
            UiSupport.infoDialog(parent.align(androidx.compose.foundation.layout.b.f(EmptyModifier.INSTANCE, 1.0F), ComposeDefaults.dialogAlignment),
                    state.titleRes, state.messageRes, R.string.close, onDismiss, composer1, dirty << 9 & 0x70000 | 0x30);
        } else {
            composer1.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = composer1.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new DialogRestart(parent, state, onDismiss, changed, 3);
        }
    }

    /**
     * Chooses title and text by dialog type. Only LIMIT_EXCEEDED formats its strings with the
     * limit of 10 (once in the title, twice in the text); every other type uses the raw strings.
     */
    public static final void LimitExceededDialog(LimitDialogType dialogType, Modifier modifier, Function0 onDismiss, Composer composer, int changed) {
        int textRes = dialogType.textRes;
        int titleRes = dialogType.titleRes;
        Integer limit = 10;
        onDismiss.getClass();
        ComposerImpl composer1 = ComposerImpl.of(composer);
        composer1.startRestartGroup(-209093998);
        // The modifier slot is fixed at 0x30, so modifier is never compared; only the type and
        // onDismiss can trigger recomposition.
        int dirty = (composer1.changedInt(dialogType.ordinal()) ? 4 : 2) | changed | 0x30 | (composer1.changedInstance(onDismiss) ? 256 : 128);
        if (composer1.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            boolean limitExceeded = dialogType == LimitDialogType.LIMIT_EXCEEDED;
            String title;
            if (limitExceeded) {
                composer1.startReplaceGroup(-1416396319);
                title = StringResources.formattedString(titleRes, new Object[]{limit}, composer1);
                composer1.endGroup(false);
            } else {
                composer1.startReplaceGroup(-1416312805);
                title = StringResources.stringResource(composer1, titleRes);
                composer1.endGroup(false);
            }
            String text;
            if (limitExceeded) {
                composer1.startReplaceGroup(-1416216984);
                text = StringResources.formattedString(textRes, new Object[]{limit, limit}, composer1);
                composer1.endGroup(false);
            } else {
                composer1.startReplaceGroup(-1416109476);
                text = StringResources.stringResource(composer1, textRes);
                composer1.endGroup(false);
            }
            // Shifting by 6 and masking with 0xfc00 places the onDismiss slot where ConfirmDialog
            // expects it.
            ConfirmDialog(title, text, onDismiss, composer1, dirty << 6 & 0xfc00);
            // After composing, the restart block receives EmptyModifier rather than the modifier
            // that was passed in.
            modifier = EmptyModifier.INSTANCE;
        } else {
            composer1.skipToGroupEnd();
        }
        Modifier modifier1 = modifier;
        RestartScope scopeUpdateScope = composer1.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new ContentLambda6(dialogType, modifier1, onDismiss, changed, 5);
        }
    }

    /**
     * Introduces the shortcuts feature. The text embeds the formatted name of the open-shortcuts
     * action, and the confirm button uses the theme accent color.
     */
    public static final void ShortcutsInfoDialog(Function0 onDismiss, Function0 onConfirm, Composer composer, int changed) {
        onDismiss.getClass();
        onConfirm.getClass();
        ComposerImpl composer1 = ComposerImpl.of(composer);
        composer1.startRestartGroup(-282485249);
        int dirty = changed | (composer1.changedInstance(onDismiss) ? 4 : 2) | (composer1.changedInstance(onConfirm) ? 32 : 16);
        if (composer1.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            FormatterHolder formatter = ShortcutAction.formatter;
            Object[] formatArgs = new Object[1];
            ShortcutAction action = ShortcutAction.OPEN_SHORTCUTS;
            // Null check on the formatter only; format itself is called statically with the
            // action.
            formatter.getClass();
            formatArgs[0] = FormatterHolder.format(action);
            long accent = AppTheme.current(composer1).colors.accent;
            String title = StringResources.stringResource(composer1, R.string.shortcuts_initial_dialog_title);
            String text = StringResources.formattedString(R.string.shortcuts_initial_dialog_text, formatArgs, composer1);
            UiSupport.confirmDialog(title, StringResources.stringResource(composer1, R.string.shortcuts_initial_dialog_action), R.string.close, null,
                    text, 0, accent, 0, null, onDismiss, onConfirm, composer1, 6, dirty & 0x7e, 848);
        } else {
            composer1.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = composer1.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new ConfirmDialogRestart(onDismiss, onConfirm, changed, 0);
        }
    }

    /**
     * Option dialog built from an OptionDialogSpec. A BlockingOptionSpec makes the dialog
     * impossible to dismiss; any other spec allows both dismissal ways.
     */
    public static final void OptionDialogRow(AlignScope modifier, OptionDialogSpec content, Function1 onConfirm, Function1 onOptionSelected, Composer composer, int changed) {
        Integer noChanges = 0;
        modifier.getClass();
        onConfirm.getClass();
        onOptionSelected.getClass();
        ComposerImpl composer1 = ComposerImpl.of(composer);
        composer1.startRestartGroup(-60783561);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer1.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // With bit 0x40 set in changed the spec is compared by instance; otherwise by
            // equality.
            dirty |= ((changed & 0x40) == 0 ? composer1.changed(content) : composer1.changedInstance(content)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer1.changedInstance(onConfirm) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer1.changedInstance(onOptionSelected) ? 2048 : 1024;
        }
        if (composer1.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            String actionText = StringResources.stringResource(composer1, content.actionTextRes());
            boolean dismissable = !(content instanceof BlockingOptionSpec);
            Modifier alignedModifier = modifier.align(androidx.compose.foundation.layout.b.f(EmptyModifier.INSTANCE, 1.0F), ComposeDefaults.dialogAlignment);
            // Both dismiss flags take the same value, so a blocking spec disables back-press and
            // outside-tap dismissal together.
            DialogProperties options = new DialogProperties(dismissable, dismissable, true);
            long accent = AppTheme.current(composer1).colors.accent;
            // Title and text are produced by composable lambdas from the spec, invoked with the
            // composer and a changed value of 0.
            String title = (String) content.getTitle().invoke(composer1, noChanges);
            String description = (String) content.getText().invoke(composer1, noChanges);
            int dismissTextRes = content.dismissTextRes();
            int confirmChanged = (dirty & 0x380) == 256 ? 1 : 0;
            int contentBits = dirty & 0x70;
            // The spec counts as changed when its slot reports 32, or when it is compared by
            // instance (0x40) and changedInstance says so. Either that or a changed onConfirm
            // rebuilds the first lambda.
            int confirmInvalid = (contentBits != 32 && ((dirty & 0x40) == 0 || !composer1.changedInstance(content)) ? 0 : 1) | confirmChanged;
            Object rememberedValue = composer1.rememberedValue();
            Object empty = ComposerSlots.EMPTY;
            if (confirmInvalid != 0 || rememberedValue == empty) {
                rememberedValue = new OptionLambda(onConfirm, content, 0);
                composer1.updateRememberedValue(rememberedValue);
            }
            Function0 confirmAction = (Function0) rememberedValue;
            // Same rule for the second lambda, keyed on onOptionSelected (slot 2048) together with
            // the spec.
            int selectInvalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | (contentBits != 32 && ((dirty & 0x40) == 0 || !composer1.changedInstance(content)) ? 0 : 1);
            Object rememberedValue1 = composer1.rememberedValue();
            if (selectInvalid != 0 || rememberedValue1 == empty) {
                rememberedValue1 = new OptionLambda(onOptionSelected, content, 1);
                composer1.updateRememberedValue(rememberedValue1);
            }
            UiSupport.confirmDialog(title, actionText, dismissTextRes, alignedModifier, description, 0, accent, 0, options, confirmAction,
                    (Function0) rememberedValue1, composer1, 6, 0, 320);
        } else {
            composer1.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = composer1.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new OptionDialogRestart(modifier, content, onConfirm, onOptionSelected, changed, 1);
        }
    }

    /**
     * Shows a progress dialog for a ProgressSpec that cannot be dismissed by back press or outside
     * tap. Its dismiss callback is a remembered lambda built from isSmall and the spec.
     */
    public static final void TextHeader(AlignScope alignment, ProgressSpec content, Function1 isSmall, Composer composer, int changed) {
        alignment.getClass();
        isSmall.getClass();
        ComposerImpl composer1 = ComposerImpl.of(composer);
        composer1.startRestartGroup(-1450778368);
        int dirty;
        if ((changed & 0x30) == 0) {
            dirty = (((changed & 0x40) == 0 ? composer1.changed(content) : composer1.changedInstance(content)) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer1.changedInstance(isSmall) ? 256 : 128;
        }
        if (composer1.shouldExecute(dirty & 1, (dirty & 0x91) != 144)) {
            float progress = content.progress();
            DialogProperties options = new DialogProperties(false, false, true);
            int titleRes = content.titleRes();
            int imageRes = content.imageRes();
            Function2 text = content.getText();
            String subtitle;
            // The text lambda is optional; both branches open a replace group with a distinct key
            // so the slot layout differs cleanly between the null and non-null cases.
            if (text == null) {
                composer1.startReplaceGroup(118000089);
                composer1.endGroup(false);
                subtitle = null;
            } else {
                composer1.startReplaceGroup(1666374440);
                subtitle = (String) text.invoke(composer1, 0);
                composer1.endGroup(false);
            }
            // Rebuilt when isSmall changed (slot 256) or the spec changed, using the same
            // equality-or-instance rule as OptionDialogRow.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer1.changedInstance(content)) ? 0 : 1);
            Object rememberedValue = composer1.rememberedValue();
            if (invalid != 0 || rememberedValue == ComposerSlots.EMPTY) {
                rememberedValue = new ProgressLambda(17, isSmall, content);
                composer1.updateRememberedValue(rememberedValue);
            }
            // Zero colors and a null modifier are placeholders: the changed value passed here
            // makes ProgressDialog take its theme defaults.
            ProgressDialog(progress, titleRes, imageRes, null, options, subtitle, 0L, 0L, (Function0) rememberedValue, composer1, 24576);
        } else {
            composer1.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = composer1.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new DialogRestart(alignment, content, isSmall, changed, 4);
        }
    }

    /**
     * Fixed info dialog with unable-to-open and restart strings and a got-it button; only
     * onDismiss is tracked.
     */
    public static final void UnableToOpenPhotoDialog(Function0 onDismiss, Composer composer, int changed) {
        onDismiss.getClass();
        ComposerImpl composer1 = ComposerImpl.of(composer);
        composer1.startRestartGroup(1553967745);
        int dirty = (composer1.changedInstance(onDismiss) ? 32 : 16) | changed;
        if (composer1.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier modifier = androidx.compose.foundation.layout.b.f(EmptyModifier.INSTANCE, 1.0F);
            BoxAlignment alignment = ComposeDefaults.dialogAlignment;
            UiSupport.infoDialog(BoxScopeImpl.INSTANCE.align(modifier, alignment), R.string.unable_to_open_photo, R.string.please_restart_app,
                    R.string.got_it, onDismiss, composer1, dirty << 12 & 0x70000 | 0x30);
        } else {
            composer1.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = composer1.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new SimpleDialogRestart(changed, 1, onDismiss);
        }
    }

    /**
     * Fixed dialog with a title and no body text (text resource 0) and a cancel button; its
     * changed bits differ from the sibling dialogs by 0xc00.
     */
    public static final void StorageFullDialog(Function0 onDismiss, Composer composer, int changed) {
        onDismiss.getClass();
        ComposerImpl composer1 = ComposerImpl.of(composer);
        composer1.startRestartGroup(221992433);
        int dirty = (composer1.changedInstance(onDismiss) ? 32 : 16) | changed;
        if (composer1.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier modifier = androidx.compose.foundation.layout.b.f(EmptyModifier.INSTANCE, 1.0F);
            BoxAlignment alignment = ComposeDefaults.dialogAlignment;
            UiSupport.infoDialog(BoxScopeImpl.INSTANCE.align(modifier, alignment), R.string.storage_full_dialog_title, 0, R.string.cancel,
                    onDismiss, composer1, dirty << 12 & 0x70000 | 0xc30);
        } else {
            composer1.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = composer1.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new SimpleDialogRestart(changed, 0, onDismiss);
        }
    }

    /**
     * Fixed info dialog for unsupported formats with a got-it button; the third variant index
     * distinguishes its restart from the other simple dialogs.
     */
    public static final void UnsupportedFormatDialog(Function0 onDismiss, Composer composer, int changed) {
        onDismiss.getClass();
        ComposerImpl composer1 = ComposerImpl.of(composer);
        composer1.startRestartGroup(-1064156237);
        int dirty = (composer1.changedInstance(onDismiss) ? 32 : 16) | changed;
        if (composer1.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier modifier = androidx.compose.foundation.layout.b.f(EmptyModifier.INSTANCE, 1.0F);
            BoxAlignment alignment = ComposeDefaults.dialogAlignment;
            UiSupport.infoDialog(BoxScopeImpl.INSTANCE.align(modifier, alignment), R.string.unsupported_format,
                    R.string.unsupported_format_dialog_text, R.string.got_it, onDismiss, composer1, dirty << 12 & 0x70000 | 0x30);
        } else {
            composer1.skipToGroupEnd();
        }
        RestartScope scopeUpdateScope = composer1.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new SimpleDialogRestart(changed, 2, onDismiss);
        }
    }

    /**
     * Builds density values from the display density and the configured font scale. The font-scale
     * converter comes from ScaleConverters, with a linear converter as fallback when none is
     * returned for that scale.
     */
    public static final DensityValues createDensity(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        ScaleConverter converter;
        return new DensityValues(context.getResources().getDisplayMetrics().density, fontScale,
                (converter = ScaleConverters.forScale(fontScale)) == null ? new LinearScaleConverter(fontScale) : converter);
    }

    /**
     * Clickable caption text with 16 horizontal and 10 vertical padding. It takes its style and
     * color from the theme unless the caller's values are valid, and passes 48.0 to the clickable
     * modifier.
     */
    public static final void CaptionText(String text, Modifier modifier, TextStyle style, long color, Function0 onClick, Composer composer,
            int changed) {
        ComposerImpl composer1 = ComposerImpl.of(composer);
        composer1.startRestartGroup(-208461343);
        // 0x480 marks the style and color slots as not compared; only text, modifier and onClick
        // are tracked.
        int dirty = changed | (composer1.changed(text) ? 4 : 2) | (composer1.changed(modifier) ? 32 : 16) | 0x480
                | (composer1.changedInstance(onClick) ? 16384 : 8192);
        TextStyle resolvedStyle;
        if (composer1.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer1.startDefaults();
            int dirty1;
            if ((changed & 1) != 0 && !composer1.getDefaultsInvalid()) {
                composer1.skipToGroupEnd();
                // Clears the style and color slot bits, since those values are either resolved
                // from the theme or taken as given and need no comparison downstream.
                dirty1 = dirty & ~0x1f80;
                resolvedStyle = style;
            } else {
                // Theme defaults: caption typography and the link color.
                resolvedStyle = AppTheme.current(composer1).typography.caption;
                color = AppTheme.current(composer1).colors.link.color;
                dirty1 = dirty & ~0x1f80;
            }
            composer1.endDefaults();
            // Padding wraps the clickable modifier, so the padded area is outside the click
            // bounds.
            TextComposables.text(text, PaddingModifiers.padding(ClickModifiers.clickable(modifier, onClick, null, false, null, null, 48.0F,
                    composer1, dirty1 >> 3 & 0xe | dirty1 >> 9 & 0x70, 254), 16.0F, 10.0F), color, 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, resolvedStyle, composer1, dirty1 & 0xe, 0, 131064);
        } else {
            composer1.skipToGroupEnd();
            resolvedStyle = style;
        }
        RestartScope scopeUpdateScope = composer1.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new CaptionTextRestart(text, modifier, resolvedStyle, color, onClick, changed);
        }
    }

    /**
     * Tabs for switching between style modes. Nothing is shown when fewer than two modes are
     * available, and the given modifier is replaced by EmptyModifier when the tabs are laid out.
     */
    public static final void ModeTabs(List availableModes, StyleMode currentMode, boolean isGenAvailable, Function1 onModeChanged, Modifier modifier,
            Set calculatingModes, Function2 infoIcon, Composer composer, int changed) {
        availableModes.getClass();
        currentMode.getClass();
        onModeChanged.getClass();
        ComposerImpl composer1 = ComposerImpl.of(composer);
        composer1.startRestartGroup(586338461);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer1.changed(availableModes) : composer1.changedInstance(availableModes)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer1.changedInt(currentMode.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer1.changedBoolean(isGenAvailable) ? 256 : 128;
        }
        // 0x6000 marks the modifier slot as not compared.
        int dirty1 = ((changed & 0xc00) == 0 ? dirty | (composer1.changedInstance(onModeChanged) ? 2048 : 1024) : dirty) | 0x6000;
        if ((0x30000 & changed) == 0) {
            dirty1 |= ((0x40000 & changed) == 0 ? composer1.changed(calculatingModes) : composer1.changedInstance(calculatingModes)) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty1 |= composer1.changedInstance(infoIcon) ? 1048576 : 524288;
        }
        RestartScope scopeUpdateScope;
        Function2 restartBlock;
        Modifier modifier1;
        if (composer1.shouldExecute(dirty1 & 1, (0x92493 & dirty1) != 599186)) {
            // With zero or one mode there is nothing to switch, so the group ends early and
            // registers a restart without a modifier.
            if (availableModes.size() < 2) {
                scopeUpdateScope = composer1.endRestartGroup();
                if (scopeUpdateScope != null) {
                    restartBlock = new ModeTabsEarlyRestart(availableModes, currentMode, isGenAvailable, onModeChanged, calculatingModes, infoIcon, changed);
                    scopeUpdateScope.block = restartBlock;
                    return;
                }
                return;
            }
            composer1.startReplaceGroup(830558822);
            // Uses the list size as the capacity, or 10 when the size is not known.
            int capacity = CollectionUtils.sizeOrDefault(availableModes, 10);
            ArrayList tabs = new ArrayList<>(capacity);
            for (StyleMode mode : (List<StyleMode>) availableModes) {
                mode.getClass();
                int ordinal = mode.ordinal();
                int labelRes;
                // Only ordinals 0 and 1 are handled; any other mode stops through
                // Diagnostics.unreachable before a tab is added.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        Diagnostics.unreachable();
                        return;
                    }
                    labelRes = R.string.erase;
                } else {
                    labelRes = R.string.erase_tab_gen_erase;
                }
                String label = StringResources.stringResource(composer1, labelRes);
                boolean calculating = calculatingModes.contains(mode);
                int iconOrdinal = mode.ordinal();
                int iconRes;
                if (iconOrdinal != 0) {
                    if (iconOrdinal != 1) {
                        Diagnostics.unreachable();
                        return;
                    }
                    iconRes = R.drawable.erase_mode_classic;
                } else {
                    // The first mode shows a different icon while it is listed in
                    // calculatingModes.
                    iconRes = !calculating ? R.drawable.erase_mode_gen : R.drawable.gen_erase_no_internet;
                }
                Integer icon = iconRes;
                tabs.add(new TabItem(label, icon, null, null, 28));
            }
            composer1.endGroup(false);
            // A current mode missing from the list selects the first tab; for example modes [A, B]
            // with current C gives index 0.
            int index = availableModes.indexOf(currentMode);
            if (index < 0) {
                index = 0;
            }
            // The remembered selection lambda captures onModeChanged and the mode list, so it is
            // rebuilt when either changes or on first composition.
            int invalid = ((dirty1 & 0x1c00) == 2048 ? 1 : 0) | ((dirty1 & 0xe) == 4 || (dirty1 & 8) != 0 && composer1.changedInstance(availableModes) ? 1 : 0);
            Object rememberedValue = composer1.rememberedValue();
            if (invalid != 0 || rememberedValue == ComposerSlots.EMPTY) {
                rememberedValue = new TabSelectLambda(29, onModeChanged, availableModes);
                composer1.updateRememberedValue(rememberedValue);
            }
            Function1 onTabSelected = (Function1) rememberedValue;
            int shifted = dirty1 >> 3;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            TabRows.textTabs(tabs, index, onTabSelected, emptyModifier, isGenAvailable, infoIcon, composer1,
                    dirty1 << 6 & 0xe000 | shifted & 0x1c00 | shifted & 0x70000, 0);
            modifier1 = emptyModifier;
        } else {
            composer1.skipToGroupEnd();
            modifier1 = modifier;
        }
        scopeUpdateScope = composer1.endRestartGroup();
        if (scopeUpdateScope == null) {
            return;
        }
        restartBlock = new ModeTabsRestart(availableModes, currentMode, isGenAvailable, onModeChanged, modifier1, calculatingModes, infoIcon, changed);
        scopeUpdateScope.block = restartBlock;
    }

    /**
     * Exposes a deferred task as a listenable future tied to one completer. The completer's tag
     * starts as a class and becomes a descriptive string once the completion callback is
     * registered.
     */
    public static CompleterFuture asListenableFuture(DeferredTask deferred) {
        FutureCompleter completer = new FutureCompleter();
        completer.cancellationFuture = new SettableResult();
        CompleterFuture future = new CompleterFuture(completer);
        completer.future = future;
        completer.tag = DeferredFutures.class;
        try {
            // The completion callback receives the completer and the deferred task, so finishing
            // the deferred drives the returned future.
            deferred.invokeOnCompletion(new CompletionLambda(0, completer, deferred));
            completer.tag = "Deferred.asListenableFuture";
            return future;
        } catch (Exception e) {
            // If registering the callback throws, the returned future fails with that exception
            // instead of the exception reaching the caller.
            future.delegate.setException(e);
            return future;
        }
    }

    /**
     * Appends a FractionBoundElement carrying the bound and the intrinsic-size flag after the
     * existing modifier chain.
     */
    public static final Modifier withFractionBound(float bound, Modifier modifier, boolean ignoreIntrinsicSize) {
        return modifier.then(new FractionBoundElement(ignoreIntrinsicSize, bound));
    }

    /**
     * Decides whether a value can be saved. Plain values must match one of the seven
     * serializableTypes. A snapshot state must use structural, referential or never-equal policy,
     * and its value is then checked recursively.
     */
    public static final boolean isSerializableValue(Object value) {
        if (!(value instanceof SnapshotMutableState)) {
            // Lambdas are only saveable when they are not serializable function objects
            if (value instanceof kotlin.Function && value instanceof Serializable) {
                return false;
            }
            // A null plain value matches no class and returns false, unlike a state holding null,
            // which returns true below.
            for (int i = 0; i < 7; i++) {
                if (serializableTypes[i].isInstance(value)) {
                    return true;
                }
            }
            return false;
        }
        SnapshotMutableState state = (SnapshotMutableState) value;
        // States with any other policy cannot be saved, whatever they hold.
        if (state.getPolicy() != ComposeDefaults.structuralPolicy && state.getPolicy() != ComposeDefaults.referentialPolicy
                && state.getPolicy() != PolicyDefaults.neverEqualPolicy) {
            return false;
        }
        // The recursion checks what the state holds; for example a state holding a String returns
        // true, and one holding a serializable Kotlin function returns false.
        Object inner = state.getValue();
        if (inner != null) {
            return isSerializableValue(inner);
        }
        return true;
    }

    public static final Modifier clipWithShape(Modifier modifier, Shape shape) {
        // Clips to the given shape through a graphics layer with every transform argument at its
        // neutral value; the last argument selects which of them are taken from defaults.
        return LayerModifiers.graphicsLayer(modifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, shape, true, 0L, 0L, 1042431);
    }

    public static final Modifier clip(Modifier modifier, Shape shape) {
        // Alias that delegates straight to clipWithShape.
        return clipWithShape(modifier, shape);
    }

    public static final Modifier clipUnbounded(Modifier modifier) {
        // Requests clipping with a null shape and a different defaults mask from clipWithShape, so
        // the shape falls back to the layer's default.
        return LayerModifiers.graphicsLayer(modifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, null, true, 0L, 0L, 1044479);
    }

    /**
     * Builds an ImageNotification from Iterable push extras and ensures its channel exists,
     * returning null when the extras lack the itbl payload or describe a ghost push. Side effects
     * include creating a channel and possibly deleting an old one.
     */
    public static ImageNotification buildIterableNotification(Context context, Bundle extras) {
        String appLabel = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        if (!extras.containsKey("itbl")) {
            PushLog.warn("IterableNotification", "Notification doesn't have an Iterable payload. Skipping.");
            return null;
        }
        if (UiSupport.isGhostPush(extras)) {
            PushLog.warn("IterableNotification", "Received a ghost push notification. Skipping.");
            return null;
        }
        // The title falls back to the app label; body and sound may be null.
        String title = extras.getString("title", appLabel);
        String body = extras.getString("body");
        String pushSound = extras.getString("sound");
        String soundUrl;
        if (pushSound != null) {
            // A sound value containing https is kept whole as the sound URL, and only the part
            // after the last '/' is kept as the file name.
            if (pushSound.contains("https")) {
                String fileName = pushSound.substring(pushSound.lastIndexOf(47) + 1);
                soundUrl = pushSound;
                pushSound = fileName;
            } else {
                soundUrl = null;
            }
            // Strips the final extension, so chime.wav becomes chime; a name without a dot is left
            // unchanged.
            pushSound = pushSound.replaceFirst("[.][^.]+$", "");
        } else {
            soundUrl = null;
        }
        Uri soundUri;
        if (soundUrl != null) {
            soundUri = Uri.parse(soundUrl);
        } else {
            int soundRawId;
            if (pushSound != null) {
                // Looks the name up as a raw resource in this package; an unknown name yields 0
                // and selects the system default notification sound.
                soundRawId = context.getResources().getIdentifier(pushSound, "raw", context.getPackageName());
            } else {
                soundRawId = 0;
            }
            if (soundRawId == 0) {
                soundUri = Settings.System.DEFAULT_NOTIFICATION_URI;
            } else {
                soundUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + soundRawId);
            }
        }
        String channelName;
        // Reference comparison with the Settings constant is enough because soundUri is set to
        // that same object on the default path.
        if (soundUri == Settings.System.DEFAULT_NOTIFICATION_URI) {
            channelName = null;
            try {
                // Channel name from app metadata may be a string or a string resource id. Resource
                // id 0, any other type and any exception leave it null, and it then becomes
                // iterable channel.
                BaseBundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
                if (metaData != null) {
                    Object nameValue = metaData.get("iterable_notification_channel_name");
                    if (nameValue instanceof String) {
                        channelName = (String) nameValue;
                    } else if (nameValue instanceof Integer) {
                        int nameRes = (Integer) nameValue;
                        if (nameRes != 0) {
                            channelName = context.getString(nameRes);
                        } else {
                            channelName = null;
                        }
                    } else {
                        channelName = null;
                    }
                    PushLog.debug("IterableNotification", "channel name: " + channelName);
                } else {
                    channelName = null;
                }
            } catch (Exception e) {
                PushLog.error(e, "IterableNotification", "Error while retrieving channel name");
            }
            if (channelName == null) {
                channelName = "iterable channel";
            }
        } else {
            // With a custom sound the channel takes the sound's stripped file name, so each sound
            // gets its own channel.
            channelName = pushSound;
        }
        // Default-sound notifications share a channel whose id is the package name; custom sounds
        // get an id from UiSupport.channelId with its flag set to true.
        String channelId = soundUri == Settings.System.DEFAULT_NOTIFICATION_URI ? context.getPackageName()
                : UiSupport.channelId(context, pushSound, true);
        ImageNotification builder = new ImageNotification(context, channelId);
        String pushPayload = extras.getString("itbl");
        String attachmentUrl;
        try {
            // Invalid JSON in the payload only drops the attachment URL; the notification is still
            // built.
            JSONObject object = new JSONObject(pushPayload);
            if (object.has("attachment-url")) {
                attachmentUrl = object.getString("attachment-url");
            } else {
                attachmentUrl = null;
            }
        } catch (JSONException e) {
            PushLog.warn("IterableNotification", e.toString());
            attachmentUrl = null;
        }
        PushPayload payload = new PushPayload(pushPayload);
        Notification defaultsHolder = new Notification();
        // Starts the defaults bit set unconditionally. The vibration bit is added later only when
        // the permission is granted, and the result is copied into the notification after the
        // metadata lookup.
        defaultsHolder.defaults |= 4;
        int smallIcon = UiSupport.smallIcon(context);
        Notification baseNotification = builder.notification;
        baseNotification.icon = smallIcon;
        baseNotification.tickerText = TextLimits.limit(appLabel);
        builder.setFlag(16, true);
        builder.contentTitle = TextLimits.limit(title);
        builder.priority = 1;
        builder.contentText = TextLimits.limit(body);
        builder.showWhen = true;
        builder.imageUrl = attachmentUrl;
        builder.expandedText = body;
        // The timestamp is cast to int before Math.abs, and the result is replaced by the campaign
        // id's hash when a campaign id is present, so notifications of one campaign share a
        // request code.
        builder.requestCode = Math.abs((int) System.currentTimeMillis());
        PushLog.debug("IterableNotification", "Request code = " + builder.requestCode);
        String campaignId = payload.campaignId;
        if (campaignId != null) {
            builder.requestCode = Math.abs(campaignId.hashCode());
            PushLog.debug("IterableNotification", "Request code = " + builder.requestCode);
        }
        Intent openIntent = new Intent("com.iterable.push.ACTION_PUSH_ACTION");
        openIntent.setClass(context, IterableTrampolineActivity.class);
        // The content intent carries all push extras plus a default action identifier and goes
        // through the trampoline activity.
        openIntent.putExtras(extras);
        openIntent.putExtra("actionIdentifier", "default");
        openIntent.setFlags(268435456);
        ArrayList actionButtons = payload.actionButtons;
        if (actionButtons != null) {
            Iterator iterator = actionButtons.iterator();
            int count = 0;
            // At most three action buttons are added
            do {
                if (!iterator.hasNext()) {
                    break;
                }
                ActionButton button = (ActionButton) iterator.next();
                Intent intent = new Intent("com.iterable.push.ACTION_PUSH_ACTION");
                intent.putExtras(extras);
                intent.putExtra("requestCode", builder.requestCode);
                intent.putExtra("actionIdentifier", button.identifier);
                intent.putExtra("actionIdentifier", button.identifier);
                String buttonType = button.buttonType;
                int flags;
                // Text-input buttons use different pending-intent flags from other buttons; these
                // flags apply to the activity and the broadcast path alike.
                if (buttonType.equals("textInput")) {
                    flags = 167772160;
                } else {
                    flags = 201326592;
                }
                PendingIntent actionIntent;
                // Buttons that open the app go through the trampoline activity; others are
                // delivered to the push action receiver without opening UI.
                if (button.openApp) {
                    PushLog.debug("IterableNotification", "Go through TrampolineActivity");
                    intent.setClass(context, IterableTrampolineActivity.class);
                    intent.setFlags(268435456);
                    // The intent's hash code serves as the request code, so each button gets its
                    // own pending intent.
                    actionIntent = PendingIntent.getActivity(context, intent.hashCode(), intent, flags);
                } else {
                    PushLog.debug("IterableNotification", "Go through IterablePushActionReceiver");
                    intent.setClass(context, IterablePushActionReceiver.class);
                    actionIntent = PendingIntent.getBroadcast(context, intent.hashCode(), intent, flags);
                }
                String buttonTitle = button.title;
                Bundle actionExtras = new Bundle();
                CharSequence sequence = TextLimits.limit(buttonTitle);
                ArrayList inputs;
                // Only text-input buttons get a reply input, built from the button's placeholder
                // and an empty set of allowed data types.
                if (buttonType.equals("textInput")) {
                    HashSet allowedDataTypes = new HashSet<>();
                    Bundle inputExtras = new Bundle();
                    String placeholder = button.inputPlaceholder;
                    ReplyInput replyInput = new ReplyInput(placeholder, inputExtras, allowedDataTypes);
                    inputs = new ArrayList<>();
                    inputs.add(replyInput);
                } else {
                    inputs = null;
                }
                ArrayList dataOnlyInputs = new ArrayList<>();
                ArrayList textInputs = new ArrayList<>();
                if (inputs != null) {
                    for (ReplyInput input : (ArrayList<ReplyInput>) inputs) {
                        input.getClass();
                        textInputs.add(input);
                    }
                }
                if (!dataOnlyInputs.isEmpty()) {
                    ReplyInput[] dataOnly = (ReplyInput[]) dataOnlyInputs.toArray(new ReplyInput[dataOnlyInputs.size()]);
                }
                // null when the button has no text input, so ordinary buttons carry no remote
                // inputs.
                ReplyInput[] remoteInputs = textInputs.isEmpty() ? null : (ReplyInput[]) textInputs.toArray(new ReplyInput[textInputs.size()]);
                NotificationAction action = new NotificationAction(null, sequence, actionIntent, actionExtras, remoteInputs);
                builder.actions.add(action);
                count++;
            } while (count != 3);
        }
        // Uses the request code computed above, so a later notification with the same code reuses
        // this pending intent slot.
        builder.contentIntent = PendingIntent.getActivity(context, builder.requestCode, openIntent, 201326592);
        builder.isGhostPush = UiSupport.isGhostPush(extras);
        try {
            BaseBundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            if (metaData != null) {
                // A missing color key reads as 0, which is then tried as a resource id like any
                // other value.
                int color = metaData.getInt("iterable_notification_color");
                try {
                    color = context.getResources().getColor(color);
                } catch (Resources.NotFoundException e) {
                    // Not a color resource: the raw value is used as the color
                }
                builder.color = color;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Adds vibration to the defaults only when this package holds the VIBRATE permission.
        if (context.getPackageManager().checkPermission("android.permission.VIBRATE", context.getPackageName()) == 0) {
            defaultsHolder.defaults |= 2;
        }
        // Copies the accumulated defaults into the notification. The bit tested here was set
        // unconditionally above, so this branch always adds the flag.
        if (((baseNotification.defaults = defaultsHolder.defaults) & 4) != 0) {
            baseNotification.flags |= 1;
        }
        NotificationManager notifManager = (NotificationManager) context.getApplicationContext()
                .getSystemService("notification");
        if (notifManager != null) {
            int index = 0;
            // Computes the channel id for this sound with the flag set to false; pushSound may be
            // null here on the default-sound path.
            String oldChannelId = UiSupport.channelId(context, pushSound, false);
            if (notifManager.getNotificationChannel(oldChannelId) != null) {
                StatusBarNotification[] activeNotifications = notifManager.getActiveNotifications();
                int length = activeNotifications.length;
                // The old channel is deleted only when no active notification still uses it;
                // finding one stops the scan and keeps the channel.
                while (true) {
                    if (index >= length) {
                        notifManager.deleteNotificationChannel(oldChannelId);
                        break;
                    }
                    if (Objects.equals(activeNotifications[index].getNotification().getChannelId(), oldChannelId)) {
                        PushLog.debug("IterableNotification",
                                "Not Deleting the channel as there are active notification for old channel");
                        break;
                    }
                    index++;
                }
            }
        }
        NotificationManager notifManager2 = (NotificationManager) context.getApplicationContext()
                .getSystemService("notification");
        if (notifManager2 != null) {
            NotificationChannel existingChannel = notifManager2.getNotificationChannel(channelId);
            // A channel is created when none exists for the id or when its name differs from the
            // computed name, so a renamed metadata entry refreshes the channel.
            if (existingChannel == null || !existingChannel.getName().equals(channelName)) {
                PushLog.debug("IterableNotification",
                        StringJoins.concat("Creating notification: channelId = ", channelId, " channelName = ", channelName,
                        " channelDescription = "));
                // The channel's sound uses the resolved URI with fixed usage and content-type
                // audio attributes.
                AudioAttributes notificationAudioAttributes = new AudioAttributes.Builder().setUsage(5).setContentType(4).build();
                NotificationChannel newChannel = new NotificationChannel(channelId, channelName, 4);
                newChannel.setDescription("");
                newChannel.enableLights(true);
                newChannel.setShowBadge(UiSupport.showBadge(context));
                newChannel.setSound(soundUri, notificationAudioAttributes);
                notifManager2.createNotificationChannel(newChannel);
            }
        }
        return builder;
    }

    public static final String getAppWidgetKey(int appWidgetId) {
        // Joins the widget id with the appWidget- prefix to form the storage key.
        return StringJoins.prefixed(appWidgetId, "appWidget-");
    }

    public static final File getDataStoreFile(Context context, String fileName) {
        // Both calls only throw when the argument is null.
        context.getClass();
        fileName.getClass();
        // Resolves to the datastore subdirectory of the app's files directory, using the
        // application context so the result does not depend on the caller's context.
        return new File(context.getApplicationContext().getFilesDir(), StringConcat.join("datastore/", fileName));
    }

    /**
     * Returns up to two sizes, the landscape one first: landscape is max width by min height,
     * portrait is min width by max height. Any zero dimension drops that entry; for example
     * min/max width 100/200 and min/max height 80/150 give [200x80, 100x150].
     */
    public static final List getAppWidgetSizes(Bundle options) {
        int minHeight = options.getInt("appWidgetMinHeight", 0);
        int maxWidth = options.getInt("appWidgetMaxWidth", 0);
        Object portrait = null;
        Object landscape;
        if (minHeight != 0 && maxWidth != 0) {
            long packed = SizePacking.pack(maxWidth, minHeight);
            landscape = SizePacking.dpSize(packed);
        } else {
            landscape = null;
        }
        int maxHeight = options.getInt("appWidgetMaxHeight", 0);
        int minWidth = options.getInt("appWidgetMinWidth", 0);
        if (maxHeight != 0 && minWidth != 0) {
            long packed = SizePacking.pack(minWidth, maxHeight);
            portrait = SizePacking.dpSize(packed);
        }
        // Null entries are removed, so the list is empty when the bundle carries none of the four
        // sizes.
        return ArrayFilters.filterNotNull(new Object[]{landscape, portrait});
    }
}

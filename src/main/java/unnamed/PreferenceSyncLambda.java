/*
 * Three coroutine bodies share one class, chosen by kind: 0 sets the activity's requested
 * orientation from the current navigation key, 1 writes a subscription flag and an expiry time
 * into preferences, and 2 updates one entry of a JSON-encoded map held under a preference key.
 * invoke builds a fresh copy through create with the caller's continuation and runs invokeSuspend
 * on it with Unit, so each call works on its own instance. For kinds 1 and 2, create stores the
 * first argument, the MutablePreferences, in value, while kind 0 keeps the value given at
 * construction. None of the three bodies suspends, and each returns Unit.
 */
package unnamed;

import android.app.Activity;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.navigation3.runtime.NavKey;
import com.google.gson.Gson;

import com.galrotra.luminar.MainActivity;

import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
public final class PreferenceSyncLambda extends SuspendLambda2 implements Function2<Object, Object, Object> {
    /**
     * The boolean each branch acts on: when true it leaves the orientation free in kind 0, and it
     * is the value written in kinds 1 and 2.
     */
    public final boolean enabled;
    public final Object target;
    public final Object extra;
    /**
     * Kind 0 sets this to the navigation key in its constructor; kinds 1 and 2 receive the
     * preferences object through create.
     */
    public Object value;
    public final int kind;

    /**
     * Kind 0: target is a set of key classes and extra is the activity.
     */
    public PreferenceSyncLambda(final boolean enabled, final NavKey value, final Set target, final MainActivity extra, final Continuation continuation2) {
        super(2, continuation2);
        this.kind = 0;
        this.enabled = enabled;
        this.value = value;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Kind 0 ignores o and copies its own fields, while kinds 1 and 2 place o into value on
        // the new copy.
        switch (this.kind) {
            case 0: {
                final NavKey value = (NavKey)this.value;
                final Set set = (Set)this.target;
                return new PreferenceSyncLambda(this.enabled, value, set, (MainActivity)this.extra, continuation);
            }
            case 1: {
                PreferenceSyncLambda preferenceSyncLambda = new PreferenceSyncLambda((AdaptyRepository)this.target, this.enabled, (Instant)this.extra, continuation);
                preferenceSyncLambda.value = o;
                return preferenceSyncLambda;
            }
            default: {
                PreferenceSyncLambda preferenceSyncLambda2 = new PreferenceSyncLambda((KeyedValue)this.target, (String)this.extra, this.enabled, continuation);
                preferenceSyncLambda2.value = o;
                return preferenceSyncLambda2;
            }
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                return ((PreferenceSyncLambda)(PreferenceSyncLambda)this.create((Object)((CoroutineScope)o), (Continuation)o2)).invokeSuspend((Unit)Unit.INSTANCE);
            }
            case 1: {
                return ((PreferenceSyncLambda)(PreferenceSyncLambda)this.create((Object)((MutablePreferences)o), (Continuation)o2)).invokeSuspend((Unit)Unit.INSTANCE);
            }
            default: {
                return ((PreferenceSyncLambda)(PreferenceSyncLambda)this.create((Object)((MutablePreferences)o), (Continuation)o2)).invokeSuspend((Unit)Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object unit) {
        final int kind = this.kind;
        final boolean enabled = this.enabled;
        final Object extra = this.extra;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                final Activity mainActivity = (MainActivity)extra;
                final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                CommonUtils.throwOnFailure(unit);
                // The orientation is left free (-1, unspecified) when enabled is true, when no key
                // is set, or when the key's class is not in the set; e.g. a key whose class is in
                // the set, with enabled false, moves on to the multi-window check.
                if (enabled || (this.value == null || !CollectionsKt.contains((Iterable)(Set)target, Reflection.getOrCreateKotlinClass(((NavKey)this.value).getClass())))) {
                    mainActivity.setRequestedOrientation(-1);
                    break;
                }
                // In multi-window mode the current request is left unchanged; otherwise portrait
                // (1) is requested.
                if (mainActivity.isInMultiWindowMode()) {
                    break;
                }
                mainActivity.setRequestedOrientation(1);
                break;
            }
            case 1: {
                final MutablePreferences mutablePreferences = (MutablePreferences)this.value;
                final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                CommonUtils.throwOnFailure(unit);
                final AdaptyRepository adaptyRepository = (AdaptyRepository)target;
                // The flag is written first, whatever happens to the expiry below.
                mutablePreferences.set(adaptyRepository.getStorePrimeSubscriptionKey(), enabled);
                final Instant instant = (Instant)extra;
                if (instant != null) {
                    final long epochMilli = instant.toEpochMilli();
                    // The parameter is reused to hold the expiry as epoch ms, or null when there
                    // is no instant.
                    unit = new Long(epochMilli);
                }
                else {
                    unit = null;
                }
                final Preferences.Key key = adaptyRepository.getStorePrimeExpiresAtKey();
                // A null instant removes the expiry key instead of writing to it, so no earlier
                // expiry is left behind.
                if (unit == null) {
                    mutablePreferences.remove(key);
                    break;
                }
                mutablePreferences.set(key, unit);
                break;
            }
            default: {
                final MutablePreferences mutablePreferences2 = (MutablePreferences)this.value;
                final CoroutineSingletons coroutine_SUSPENDED2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CommonUtils.throwOnFailure(unit);
                final KeyedValue keyedValue = (KeyedValue)target;
                final Preferences.Key b = PreferenceKeyBridgeKt.toKey(keyedValue.key);
                // The stored string is JSON for a map; a missing string, or one that decodes to
                // null, both start from an empty map.
                final String s = (String)mutablePreferences2.get(b);
                Object o;
                if (s != null) {
                    o = new Gson().fromJson(s, new MapTypeToken().getType());
                    if (o == null) {
                        o = MapsKt.emptyMap();
                        ((Map)o).getClass();
                    }
                }
                else {
                    o = MapsKt.emptyMap();
                    ((Map)o).getClass();
                }
                // The entries are copied into a LinkedHashMap so a new entry can be added, even
                // when the source is the immutable empty map; a repeated key only changes its
                // value. E.g. stored {"a":true}, extra "b" and enabled false write
                // {"a":true,"b":false}.
                final Map map = new LinkedHashMap<>((Map<?, ?>)o);
                map.put((String)extra, enabled);
                mutablePreferences2.set(b, new Gson().toJson(map));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 2: target supplies the preference key, and extra is the map key to set.
     */
    public PreferenceSyncLambda(final KeyedValue target, final String extra, final boolean enabled, final Continuation continuation2) {
        super(2, continuation2);
        this.kind = 2;
        this.target = target;
        this.extra = extra;
        this.enabled = enabled;
    }

    /**
     * Kind 1: extra is the expiry instant and may be null.
     */
    public PreferenceSyncLambda(final AdaptyRepository target, final boolean enabled, final Instant extra, final Continuation continuation2) {
        super(2, continuation2);
        this.kind = 1;
        this.target = target;
        this.enabled = enabled;
        this.extra = extra;
    }
}

/*
 * A single Function0 whose selector picks one default value or factory per instance. The choices
 * include SDK singletons, Unit, fixed booleans, default style objects, reflected SQLite methods, a
 * new OkHttpClient, a Dp value and the current nano time. The return type depends on the selector,
 * so callers must cast to the type of the case they built. Cases 9, 21 and 28 and the fallback
 * produce a new object on every invoke.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import com.dornetia.sdk.dependencies.DependencyContainer;
import com.dornetia.sdk.identity.IdentityManager;
import com.dornetia.sdk.models.entitlements.Entitlement;
import com.dornetia.sdk.models.triggers.Experiment;
import com.dornetia.sdk.network.EnrichmentService;
import com.dornetia.sdk.network.device.DeviceHelper;
import com.dornetia.sdk.store.testmode.FreeTrialOverride;
import com.dornetia.sdk.store.testmode.ui.EntitlementStateOption;

import java.lang.reflect.Method;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

public final class DefaultSuppliers implements Function0 {
    /**
     * Fixed at construction. Values 0 to 28 have their own case, and anything else returns
     * System.nanoTime.
     */
    public final int selector;

    public DefaultSuppliers(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return DependencyContainer.K();
            case 1:
                return DependencyContainer.z();
            case 2:
                return DeviceHelper.d();
            case 3:
                return Unit.INSTANCE;
            case 4: {
                // the static reads below only make sure the holder classes are loaded
                float loaded = Flows.value;
                return Boolean.TRUE;
            }
            case 5:
                return EnrichmentService.a();
            case 6:
                return Entitlement.Type.a();
            case 7:
                return EntitlementStateOption.a();
            case 8:
                return Experiment.Variant.VariantType.a();
            case 9:
                // A new holder is made on each invoke, so repeated calls never share one.
                return new DefaultValueHolder();
            case 10: {
                ProvidableLocal loaded = StyleLocals.localStyle;
                return DefaultConfig.INSTANCE;
            }
            case 11: {
                ProvidableLocal loaded = StyleLocals.localStyle;
                return DefaultIndication.instance;
            }
            case 12: {
                ProvidableLocal loaded = StyleLocals.localStyle;
                return NodeSetterKeys.defaultKey;
            }
            case 13: {
                ProvidableLocal loaded = StyleLocals.localStyle;
                return Alignments.defaultAlignment;
            }
            case 14:
                return Boolean.FALSE;
            case 15:
                try {
                    // Looks up SQLiteDatabase's declared no-argument getThreadSession by
                    // reflection and makes it accessible. Any failure, such as the method being
                    // absent or access being refused, yields null.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable unused) {
                    return null;
                }
            case 16:
                try {
                    String[] strArr = SqliteReflection.names;
                    // Depends on the method from case 15 via SqliteReflection. It finds
                    // beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on
                    // that method's return type. It yields null when the session method is missing
                    // or the lookup throws.
                    Method method2 = (Method) SqliteReflection.threadSessionMethod.getValue();
                    Object obj = null;
                    if (method2 != null) {
                        Class<?> returnType = method2.getReturnType();
                        if (returnType != null) {
                            obj = returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                        }
                    }
                    return obj;
                } catch (Throwable unused2) {
                    return null;
                }
            case 17:
                return FreeTrialOverride.a();
            case 18:
                return Unit.INSTANCE;
            case 19:
                // Selector 19 never returns; it throws IllegalStateException.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 20:
                return IdentityManager.b();
            case 21:
                // Each invoke builds a separate OkHttpClient with default settings.
                return new OkHttpClient();
            case 22:
                // Selectors 22 and 25 both supply null.
                return null;
            case 23: {
                ProvidableLocal loaded = ProviderLocals.local;
                return DefaultProviderValue.instance;
            }
            case 24: {
                StaticLocal loaded = FlagLocals.local;
                return Boolean.FALSE;
            }
            case 25: {
                StaticLocal loaded = NullableLocals.local;
                return null;
            }
            case 26:
                return Unit.INSTANCE;
            case 27: {
                DynamicLocal loaded = EnabledLocals.local;
                return Boolean.TRUE;
            }
            case 28:
                return new DpValue(48.0f);
            default:
                // Any selector above 28 gets a fresh timestamp, so two calls give different
                // values.
                return Long.valueOf(System.nanoTime());
        }
    }
}

/*
 * Acts as a no-argument function whose result depends on an integer id chosen at construction.
 * Most ids return a fixed object, a new small value object, or the result of a static factory. Id
 * 22 probes for a window layout extension and picks a backend by vendor version, and the
 * constructor that takes a WorkDatabase_Impl fixes the id at 23.
 */
package unnamed;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.viewmodel.ViewModelStoreProvider;
import androidx.lifecycle.viewmodel.navigation3.ViewModelStoreNavEntryDecoratorDefaults;
import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.xr.scenecore.impl.extensions.XrExtensionsProvider;

import com.dornetia.sdk.analytics.Tier;
import com.dornetia.sdk.models.entitlements.TransactionReceipt;
import com.dornetia.sdk.models.triggers.TriggerPreloadBehavior;
import com.dornetia.sdk.models.triggers.TriggerResult;
import com.dornetia.sdk.paywall.view.webview.WebviewChecker;
import com.dornetia.sdk.store.transactions.TransactionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ServiceSupplier implements Function0 {
    public final int id;

    public ServiceSupplier(int i) {
        this.id = i;
    }

    public ServiceSupplier(WorkDatabase_Impl impl) {
        // The database argument is not stored; this constructor only selects case 23, which yields
        // a new BufferPool(0).
        this.id = 23;
    }

    @Override
    public final Object invoke() {
        ExtensionsLoader extensionsLoader;
        switch (this.id) {
            case 0: {
                // Only touches the registry so its static state is initialized.
                RegistryEntry entry = SupplierRegistry.DEFAULT;
                return null;
            }
            case 1:
                return EmptyResult.INSTANCE;
            // Cases 2 and 3 each build a new ElapsedTime at 0 on every call, so callers never
            // share one.
            case 2:
                return new ElapsedTime(0L);
            case 3:
                return new ElapsedTime(0L);
            case 4:
                return LazyHolder.INSTANCE;
            case 5:
                return Tier.a();
            case 6:
                return MiscHelpers.createState(false);
            case 7:
                return TransactionManager.a();
            case 8:
                return TransactionManager.b();
            case 9:
                return TransactionManager.c();
            case 10:
                return TransactionReceipt.ProductType.a();
            case 11:
                // Case 11 returns a boxed Boolean true.
                return true;
            case 12:
                return TriggerPreloadBehavior.a();
            case 13:
                return TriggerResult.a();
            case 14:
                return TriggerResult.NoAudienceMatch.b();
            case 15:
                return TriggerResult.PlacementNotFound.b();
            case 16:
                // Case 16 creates a new DefaultHolder on every call, unlike the shared instances
                // returned by cases 1 and 4.
                return new DefaultHolder();
            case 17:
                return Unit.INSTANCE;
            case 18:
                return ViewModelLazy.a();
            case 19:
                return ViewModelStoreNavEntryDecoratorDefaults.a();
            case 20:
                return ViewModelStoreProvider.c();
            case 21:
                return WebviewChecker.a();
            case 22:
                // Case 22 builds an extensions loader from this package's class loader. It returns
                // null when there is no class loader or no layout component is found.
                try {
                    WindowBackend windowBackend = null;
                    ClassLoader classLoader = WindowHost.class.getClassLoader();
                    WindowLayoutComponent windowLayoutComponent2 = null;
                    if (classLoader != null) {
                        extensionsLoader = new ExtensionsLoader(classLoader, new NativeCanvas(classLoader));
                    } else {
                        extensionsLoader = null;
                    }
                    if (extensionsLoader != null) {
                        windowLayoutComponent2 = extensionsLoader.getWindowLayoutComponent();
                    }
                    if (windowLayoutComponent2 != null) {
                        NativeCanvas nativeCanvas = new NativeCanvas(classLoader);
                        // The backend is chosen by vendor version: 9 and up, 6 to 8, 2 to 5,
                        // exactly 1, and otherwise the base WindowBackend. For example, version 7
                        // selects WindowBackendApi6.
                        int version = VendorVersion.getVersion();
                        windowBackend = version >= 9 ? new WindowBackendApi9(windowLayoutComponent2, nativeCanvas) : version >= 6 ? new WindowBackendApi6(windowLayoutComponent2, nativeCanvas) : version >= 2 ? new WindowBackendApi2(windowLayoutComponent2, nativeCanvas) : version == 1 ? new WindowBackendApi1(windowLayoutComponent2, nativeCanvas) : new WindowBackend();
                    }
                    return windowBackend;
                } catch (Throwable th) {
                    return null;
                }
            case 23:
                return new BufferPool(0);
            // Any id outside 0 to 23, negative ids included, falls through to the XR extensions
            // provider.
            default:
                return XrExtensionsProvider.a();

        }
    }
}

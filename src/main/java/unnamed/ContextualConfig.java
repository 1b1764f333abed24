/*
 * Passes each of its twenty constructor arguments to BaseConfig unchanged and in the same order,
 * adding no state or behaviour of its own.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

import com.amplitude.android.InteractionsOptions;
import com.amplitude.android.TrackingOptions;
import com.amplitude.core.LoggerProvider;
import com.amplitude.core.ServerZone;
import com.amplitude.core.StorageProvider;
import com.amplitude.id.IdentityStorageProvider;

public final class ContextualConfig extends BaseConfig {
    /**
     * By type the arguments are a Context, two ints, a String, a StorageProvider, a
     * LoggerProvider, an int, a ServerZone, TrackingOptions, a boolean, a long, a Set, a long, a
     * second StorageProvider, an IdentityStorageProvider, a boolean, a nullable Boolean,
     * InteractionsOptions and two booleans.
     */
    public ContextualConfig(Context context, int contentHeight, int readTimeout, String applyConfiguration, StorageProvider clientInfo, LoggerProvider mutationFlag, int productViewBackgroundOverlayColor, ServerZone storageBackend, TrackingOptions connectionPolicy, boolean allowThirdPartyCookies, long forceDarkPaywallMode, Set set, long paywallBackgroundOverlayColor, StorageProvider properties, IdentityStorageProvider paywallDebugUrlHost, boolean hasVerticalScroll, Boolean paywallDebugUrlPath, InteractionsOptions paywallPresentationRules, boolean backgroundDimColor, boolean backgroundBlurRadius) {
        super(context, contentHeight, readTimeout, applyConfiguration, clientInfo, mutationFlag, productViewBackgroundOverlayColor, storageBackend, connectionPolicy, allowThirdPartyCookies, forceDarkPaywallMode, set, paywallBackgroundOverlayColor, properties, paywallDebugUrlHost, hasVerticalScroll, paywallDebugUrlPath, paywallPresentationRules, backgroundDimColor, backgroundBlurRadius);
    }
}

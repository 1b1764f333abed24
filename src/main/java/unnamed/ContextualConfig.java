package unnamed;

import android.content.Context;

import java.util.Set;

/**
 * Adds no behaviour. Every argument is forwarded by position, so the order must match BaseConfig's
 * constructor exactly.
 */
public final class ContextualConfig extends BaseConfig {
    public ContextualConfig(Context context, int contentHeight, int readTimeout, String applyConfiguration, ClientInfo clientInfo, MutationFlag mutationFlag, int productViewBackgroundOverlayColor, StorageBackend storageBackend, ConnectionPolicy connectionPolicy, boolean allowThirdPartyCookies, long forceDarkPaywallMode, Set set, long paywallBackgroundOverlayColor, ClientInfo properties, Metadata paywallDebugUrlHost, boolean hasVerticalScroll, Boolean paywallDebugUrlPath, InteractionsOptions paywallPresentationRules, boolean backgroundDimColor, boolean backgroundBlurRadius) {
        super(context, contentHeight, readTimeout, applyConfiguration, clientInfo, mutationFlag, productViewBackgroundOverlayColor, storageBackend, connectionPolicy, allowThirdPartyCookies, forceDarkPaywallMode, set, paywallBackgroundOverlayColor, properties, paywallDebugUrlHost, hasVerticalScroll, paywallDebugUrlPath, paywallPresentationRules, backgroundDimColor, backgroundBlurRadius);
    }
}

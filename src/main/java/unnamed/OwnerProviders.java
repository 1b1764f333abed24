package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;

import kotlin.jvm.functions.Function2;

/** The common composition locals of a compose owner (compose-ui's ProvideCommonCompositionLocals). */
public final class OwnerProviders {
    private OwnerProviders() {
    }

    /** Provides the owner's common composition locals, with uriHandler, around content. */
    public static void Provide(Owner owner, UriHandler uriHandler, Function2 content, Composer composer, int changed) {
        CompositionLocalsKt.ProvideCommonCompositionLocals(owner, uriHandler, content, composer, changed);
    }
}

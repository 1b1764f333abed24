package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The factory of the layout node that hosts the view a factory makes (Compose's AndroidView node
 * factory): each call makes a view-factory holder with the context, parent composition, saveable
 * state registry, key hash and owner view given, and returns its node.
 */
public final class fp implements Function0<LayoutNode> {
    private final Context context;
    private final Function1 factory;
    private final CompositionContext parentReference;
    private final SaveableStateRegistry stateRegistry;
    private final int compositeKeyHash;
    private final View ownerView;

    public fp(Context context, Function1 factory, CompositionContext parentReference, SaveableStateRegistry stateRegistry,
            int compositeKeyHash, View ownerView) {
        this.context = context;
        this.factory = factory;
        this.parentReference = parentReference;
        this.stateRegistry = stateRegistry;
        this.compositeKeyHash = compositeKeyHash;
        this.ownerView = ownerView;
    }

    @SuppressWarnings("unchecked")
    @Override
    public LayoutNode invoke() {
        return new ViewFactoryHolder<View>(context, (Function1<? super Context, ? extends View>) factory, parentReference,
                stateRegistry, compositeKeyHash, (Owner) ownerView).getLayoutNode();
    }
}

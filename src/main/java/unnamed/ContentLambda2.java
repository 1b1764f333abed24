/*
 * Serves as one Kotlin Function1 object for four unrelated callbacks, chosen by the variant number
 * set at construction and read in invoke. Two captured objects and a flag are stored untyped.
 * Invoke casts them to match the variant's branch: pager accessibility actions, an item's role,
 * action and description, a host's cached content, or a lazy list of items. Each variant must be
 * given arguments of the types its branch expects, or the casts throw ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.lazy.LazyListScope;
public final class ContentLambda2 implements Function1 {
    /**
     * Selects the branch of invoke. Variants 0, 1 and 2 have their own cases; any other value,
     * including the 3 set by the three-argument constructor, falls to the lazy-list branch.
     */
    public final int variant;

    public final Object first;
    public final Object second;
    /**
     * Every branch reads this flag. It picks the action pair in variant 0 and decides whether a
     * role is set in variant 1, and it is passed on to the hosted content or item content in the
     * other branches.
     */
    public final boolean enabled;

    /**
     * Shortcut for the lazy-list branch that fixes variant to 3.
     */
    public ContentLambda2(ReadOnlyList readOnlyList, DeviceStateViewModel deviceStateViewModel, boolean enabled) {
        this.variant = 3;
        this.first = readOnlyList;
        this.second = deviceStateViewModel;
        this.enabled = enabled;
    }

    public ContentLambda2(int variant, Object first, Object second, boolean enabled) {
        this.variant = variant;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = this.enabled;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (this.variant) {
            case 0:
                PagerState deferredRecord = (PagerState) obj3;
                CoroutineScope coroutineScope2 = (CoroutineScope) obj2;
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                // Enabled pagers get the primary pair of actions and disabled ones the alternate
                // pair. Each binder gets a distinct kind number from 1 to 4, with the same pager
                // state and scope.
                if (z) {
                    ModelBinder firstBinder = new ModelBinder(deferredRecord, coroutineScope2, 1);
                    PropertyMetadata[] propertyMetadataArr = Registry.lambdaIds;
                    receiver.set(SemanticsActions.primaryAction, new AccessibilityAction((String) null, firstBinder));
                    ModelBinder secondBinder = new ModelBinder(deferredRecord, coroutineScope2, 2);
                    receiver.set(SemanticsActions.primaryExtraAction, new AccessibilityAction((String) null, secondBinder));
                } else {
                    ModelBinder firstBinder = new ModelBinder(deferredRecord, coroutineScope2, 3);
                    PropertyMetadata[] propertyMetadataArr2 = Registry.lambdaIds;
                    receiver.set(SemanticsActions.alternateAction, new AccessibilityAction((String) null, firstBinder));
                    ModelBinder secondBinder = new ModelBinder(deferredRecord, coroutineScope2, 4);
                    receiver.set(SemanticsActions.alternateExtraAction, new AccessibilityAction((String) null, secondBinder));
                }
                return Unit.INSTANCE;
            case 1:
                String label = (String) obj3;
                ActionTarget actionTarget = (ActionTarget) obj2;
                SemanticsPropertyReceiver receiver2 = (SemanticsPropertyReceiver) obj;
                // The role is added only when enabled, while the item action and the content
                // description are set either way.
                if (z) {
                    Registry.setRole(receiver2, 0);
                }
                ModelBinder2Lambda modelBinderLambda1 = new ModelBinder2Lambda(actionTarget, 12);
                PropertyMetadata[] propertyMetadataArr3 = Registry.lambdaIds;
                receiver2.set(SemanticsActions.itemAction, new AccessibilityAction((String) null, modelBinderLambda1));
                Registry.setContentDescription(receiver2, label);
                return Unit.INSTANCE;
            case 2:
                CompositionCache compositionCache = (CompositionCache) obj3;
                CacheEntry cacheEntry = (CacheEntry) obj2;
                ComposeHost composeHost = (ComposeHost) obj;
                HostedContent contentLambda3 = new HostedContent(composeHost, z, compositionCache, cacheEntry);
                // Host content is replaced by a cached composition wrapping HostedContent.
                composeHost.setContent(new CompositionCache(-858561998, true, contentLambda3));
                return Unit.INSTANCE;
            default:
                ReadOnlyList readOnlyList = (ReadOnlyList) obj3;
                DeviceStateViewModel deviceStateViewModel2 = (DeviceStateViewModel) obj2;
                LazyListScope valueData = (LazyListScope) obj;
                ItemKeyFactory itemKeyFactory = new ItemKeyFactory(18);
                // The key, content-type and content lambdas all read the same list, so the count
                // handed to items matches the indices they receive.
                int size = readOnlyList.size();
                ItemKeyLambda itemKeyLambda = new ItemKeyLambda(18, itemKeyFactory, readOnlyList);
                ItemTypeLambda itemTypeLambda = new ItemTypeLambda(readOnlyList, 11);
                ItemContentLambda itemContentLambda = new ItemContentLambda(readOnlyList, readOnlyList, deviceStateViewModel2, z);
                valueData.items(size, itemKeyLambda, itemTypeLambda, (Function4) new CompositionCache(2039820996, true, itemContentLambda));
                return Unit.INSTANCE;
        }
    }
}

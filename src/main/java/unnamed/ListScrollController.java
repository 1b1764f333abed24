package unnamed;

import androidx.compose.ui.unit.Density;

/**
 * ListScrollController calculates the prefetch window based on a scroll delta.
 */
public final class ListScrollController extends PrefetchController {

    public final ItemsProvider itemsProvider;

    public final MembershipRepository scrollState;

    public ListScrollController(PrefetchScope scope, ItemsProvider itemsProvider,
            ListState state) {
        super(scope);
        this.itemsProvider = itemsProvider;
        this.scrollState = new MembershipRepository(state);
    }

    public final void scrollByDistance(float scrollDelta,
            LookaheadListener onLookaheadAvailabilityChanged) {
        MembershipRepository delegate = scrollState;
        delegate.onLookahead = onLookaheadAvailabilityChanged;
        delegate.itemsProvider = itemsProvider;
        float delta = -scrollDelta;
        updatePrefetch();

        if (delegate.hasLayoutInfo()) {
            AppUtils.checkNotNull(delegate.getLayoutInfo());
            Density density = delegate.getLayoutInfo().density;
            itemCount = delegate.getItemCount();
            int firstVisibleIndex = delegate.getFirstVisibleIndex();
            int lastVisibleIndex = delegate.getLastVisibleIndex();
            int totalItemCount = delegate.getItemCount();
            int firstItemScrollOffset = delegate.getStartOffset();
            int lastItemScrollOffset = delegate.getEndOffset();
            ItemCache provider = itemCache;
            if (delta <= 0.0F) {
                startDistance = 0 - firstItemScrollOffset;
                firstPrefetchIndex = firstVisibleIndex;
                while (startDistance > 0) {
                    int index = firstPrefetchIndex;
                    if (index <= 0) {
                        break;
                    }
                    if (!provider.contains(index - 1)) {
                        break;
                    }
                    Object obj = provider.get(firstPrefetchIndex - 1);
                    obj.getClass();
                    int size = ((CachedItem) obj).size;
                    firstPrefetchIndex--;
                    startDistance -= size;
                }

                prefetchRange(0, firstPrefetchIndex - 1);
            } else {
                endDistance = 0 - lastItemScrollOffset;
                lastPrefetchIndex = lastVisibleIndex;
                while (endDistance > 0) {
                    int index = lastPrefetchIndex;
                    if (index >= totalItemCount - 1) {
                        break;
                    }
                    if (!provider.contains(index + 1)) {
                        break;
                    }
                    Object obj = provider.get(lastPrefetchIndex + 1);
                    obj.getClass();
                    int size = ((CachedItem) obj).size;
                    lastPrefetchIndex++;
                    endDistance -= size;
                }

                prefetchRange(lastPrefetchIndex + 1, totalItemCount - 1);
            }
        }

        if (delegate.hasLayoutInfo()) {
            AppUtils.checkNotNull(delegate.getLayoutInfo());
            int lookaheadExtent;
            if (delegate.getLayoutInfo().density != null) {
                lookaheadExtent = ((DeferredRecord) scope.node).extent;
            } else {
                lookaheadExtent = 0;
            }

            int firstIndex = delegate.getFirstVisibleIndex();
            int lastIndex = delegate.getLastVisibleIndex();
            int firstOffset = delegate.getStartOffset();
            prefetchLookahead(delegate, firstIndex, lastIndex, lookaheadExtent, delegate.getEndOffset(), firstOffset, delta, delta <= 0.0F);
        }

        lastDelta = delta;
        updatePrefetch();
    }

}

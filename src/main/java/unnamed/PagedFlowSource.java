package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface PagedFlowSource extends DensityScope {

    static SizedLayer createPagedFlowDefault(
            final PagedFlowSource source,
            final int pageSize,
            final int initialLoadSize,
            final Function1 mapper
    ) {
        final var meta = java.util.Collections.emptyMap();
        return source.createPagedFlowMapped(pageSize, initialLoadSize, meta, mapper);
    }

    default SizedLayer createPagedFlowMapped(
            final int pageSize,
            final int initialLoadSize,
            final Map layout,
            final Function1 mapping
    ) {
        return this.createPagedFlowFull(
                pageSize, initialLoadSize, layout, null, mapping
        );
    }

    static SizedLayer createPagedFlowTransformed(
            final PagedFlowSource source,
            final int pageSize,
            final int initialLoadSize,
            final Function1 transformer,
            final Function1 mapper
    ) {
        final var layout = java.util.Collections.emptyMap();
        return source.createPagedFlowFull(
                pageSize, initialLoadSize, layout, transformer, mapper
        );
    }

    SizedLayer createPagedFlowFull(
            int pageSize,
            int initialLoadSize,
            Map layout,
            Function1 transformer,
            Function1 mapper
    );

    /** The direction the scope lays out in. */
    ImageMetadata getLayoutDirection();

    /** Whether this pass is a lookahead pass; a plain measure pass is not. */
    default boolean isLookingAhead() {
        return false;
    }
}

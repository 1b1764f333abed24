package unnamed;

import androidx.compose.ui.draw.BuildDrawCacheParams;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.draw.DrawResult;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Reaches the module-internal members of Compose's CacheDrawScope and DrawResult (their JVM names
 * end in $ui), which a draw node that builds its own draw cache has to set and read.
 */
public final class CacheDrawAccess {
    private CacheDrawAccess() {
    }

    public static void setCacheParams(CacheDrawScope scope, BuildDrawCacheParams params) {
        scope.setCacheParams$ui(params);
    }

    public static DrawResult getDrawResult(CacheDrawScope scope) {
        return scope.getDrawResult$ui();
    }

    public static void setDrawResult(CacheDrawScope scope, DrawResult result) {
        scope.setDrawResult$ui(result);
    }

    public static void setContentDrawScope(CacheDrawScope scope, ContentDrawScope contentDrawScope) {
        scope.setContentDrawScope$ui(contentDrawScope);
    }

    /** Draws [result]'s block into [contentDrawScope]. */
    public static void draw(DrawResult result, ContentDrawScope contentDrawScope) {
        Function1<ContentDrawScope, Unit> block = result.getBlock$ui();
        block.invoke(contentDrawScope);
    }
}

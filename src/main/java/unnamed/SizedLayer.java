/*
 * Contract for a layer exposing size, attributes and invalidation; its draw, touch and layout
 * handlers default to null unless overridden.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface SizedLayer {
    int getWidth();
    int getHeight();
    Map getAttributes();
    void invalidate();

    default Function2 getDrawHandler() { return null; }
    default Function1 getTouchHandler() { return null; }
    default Function1 getLayoutHandler() { return null; }
}

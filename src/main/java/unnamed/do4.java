package unnamed;

import androidx.core.viewtree.ViewTree;
import android.view.ViewParent;
import android.view.View;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Updates of the layout node a Layout emits, under the names the screens call them by; see Updaters. */
public final class do4 {
    private do4() {
    }

    /** Sets value on the node through setter when the node is new or the value changed. */
    public static void Q(Composer composer, Object value, Function2 setter) {
        Updaters.set(composer, value, setter);
    }

    /** Reconciles the node after its key hash is set. */
    public static void M(Composer composer) {
        Updaters.updateKeyHash(composer);
    }

    /** A tooltip of textRes around content (see PreviewRefresher.tooltip). */
    public static void m(int textRes, int changed, int defaults, Object content, Object placement, Composer composer,
            Object modifier) {
        PreviewRefresher.tooltip(textRes, changed, defaults, content, placement, composer, modifier);
    }

    /** The text range from start to end, packed (start in the high half, end in the low half). */
    public static long l(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    /** The view's parent, or the parent it was attached under when it sits in a disjoint tree (ViewTree). */
    public static ViewParent x(View view) {
        return ViewTree.getParentOrViewTreeDisjointParent(view);
    }

    /** The compiled serializer of kClass, or null (see SerializerLookupNames). */
    public static kotlinx.serialization.KSerializer<?> O(kotlin.reflect.KClass<?> kClass) {
        return SerializerLookupNames.serializerOfClass(kClass);
    }

    /** The serializers of typeArguments in module, or null (see SerializerLookupNames). */
    public static java.util.List<kotlinx.serialization.KSerializer<Object>> P(zd1 module, java.util.List<?> typeArguments,
            boolean strict) {
        return SerializerLookupNames.serializersOfArguments(module, typeArguments, strict);
    }

    /** The serializer of kClass with the type arguments' serializers, or null (see SerializerLookupNames). */
    public static kotlinx.serialization.KSerializer<?> K(kotlin.reflect.KClass<?> kClass, java.util.List<?> serializers,
            kotlin.jvm.functions.Function0<? extends kotlin.reflect.KClassifier> elementClassifier) {
        return SerializerLookupNames.parametrizedSerializer(kClass, serializers, elementClassifier);
    }
}

package unnamed;

import kotlin.jvm.functions.Function0;

/** The factory of a layout node, under the name some screens give it; see NodeFactory. */
public interface LayoutNodeFactory extends Function0<Object> {
    /** The constructor of a widget row node (glance's EmittableRow), as Utf8Utils.CustomLayout remembers it. */
    kotlin.reflect.KFunction<?> INSTANCE = Utf8UtilsGlanceRowKt.getRowNodeFactory();
}

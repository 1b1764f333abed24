package unnamed;

import kotlin.jvm.functions.Function0;

/** The factory of a layout node, under the name some screens give it; see NodeFactory. */
public interface ComposeNodeFactory extends Function0<Object> {
}

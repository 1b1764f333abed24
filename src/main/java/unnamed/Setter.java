package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A setter of one property of a layout node, under the name some screens give it; see NodeSetter. */
public interface Setter extends Function2<Object, Object, Unit> {
}

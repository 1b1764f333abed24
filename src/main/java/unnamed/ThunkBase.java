/*
 * Abstract base for no-argument Kotlin function objects that adds no members.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class ThunkBase implements Function0 {
}

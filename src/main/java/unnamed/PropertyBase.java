package unnamed;

import kotlin.reflect.KCallable;

/**
 * A reflected property; PropertyMetadata adds its const and lateinit flags.
 */
public interface PropertyBase extends KCallable {
}

package unnamed;

import java.util.List;

/**
 * The subclass records List<Object> as its generic superclass argument.
 */
class ObjectListTypeToken extends TypeUtils<List<Object>> {
}

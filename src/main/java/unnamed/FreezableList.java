package unnamed;

import java.util.List;

/**
 * A message's repeated field: a list that refuses changes once frozen (ObjectArrayList). The
 * messages hold their repeated fields under this type.
 */
public interface FreezableList extends List {
}

/*
 * Captures List<Object> as a Gson TypeToken so the generic type survives erasure.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import java.util.List;

class ObjectListTypeToken extends TypeToken<List<Object>> {
}

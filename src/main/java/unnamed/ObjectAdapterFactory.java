package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Gives Gson the plain-object adapter (ObjectJsonAdapter) for the type Object, reading numbers
 * with the number policy [numberStrategy] (gson's ToNumberPolicy as its ordinal plus one, the
 * form the adapter keeps it in); any other type is left to the other factories.
 */
public final class ObjectAdapterFactory implements TypeAdapterFactory {
    public final int numberStrategy;

    public ObjectAdapterFactory(int numberStrategy) {
        this.numberStrategy = numberStrategy;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (type.getRawType() == Object.class) {
            return (TypeAdapter<T>) new ObjectJsonAdapter(gson, numberStrategy);
        }
        return null;
    }
}

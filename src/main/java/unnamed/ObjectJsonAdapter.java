package unnamed;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class ObjectJsonAdapter extends TypeAdapter {
    public final int numberStrategy;
    public final Gson gson;

    public ObjectJsonAdapter(Gson gson, int numberStrategy) {
        this.gson = gson;
        this.numberStrategy = numberStrategy;
    }

    @Override
    public final void write(JsonWriter nova, Object value) throws IOException {
        if (value == null) {
            nova.nullValue();
        } else {
            TypeAdapter adapter = this.gson.getAdapter(value.getClass());
            if (adapter instanceof ObjectJsonAdapter) {
                nova.beginObject();
                nova.endObject();
            } else {
                adapter.write(nova, value);
            }
        }
    }

    @Override
    public final Object read(JsonReader nova) throws IOException {
        Object current;
        JsonToken token = nova.peek();
        switch (token.ordinal()) {
            case 0:
                nova.beginArray();
                current = new ArrayList<>();
                break;
            case 2:
                nova.beginObject();
                current = new LinkedTreeMap(true);
                break;
            default:
                current = null;
        }

        if (current == null) {
            return readValue(nova, token);
        }

        // Iterative parse; the stack holds the enclosing containers of the current one
        ArrayDeque<Object> stack = new ArrayDeque<>();

        while (true) {
            if (nova.hasNext()) {
                String key = current instanceof Map ? nova.nextName() : null;

                JsonToken nextToken = nova.peek();

                Object value;
                switch (nextToken.ordinal()) {
                    case 0:
                        nova.beginArray();
                        value = new ArrayList<>();
                        break;
                    case 2:
                        nova.beginObject();
                        value = new LinkedTreeMap(true);
                        break;
                    default:
                        value = null;
                }
                boolean newContainer = value != null;

                if (value == null) {
                    value = readValue(nova, nextToken);
                }

                if (current instanceof List) {
                    ((List) current).add(value);
                } else {
                    ((Map) current).put(key, value);
                }

                if (newContainer) {
                    // descend
                    stack.addLast(current);
                    current = value;
                }
            } else {
                // container done
                if (current instanceof List) {
                    nova.endArray();
                } else {
                    nova.endObject();
                }
                if (stack.isEmpty()) {
                    return current;
                }
                current = stack.removeLast();
            }
        }
    }

    public final Serializable readValue(JsonReader nova, JsonToken token) throws IOException {
        switch (token.ordinal()) {
            case 5:
                return nova.nextString();
            case 6:
                return StringFormatter.readNumber(this.numberStrategy, nova);
            case 7:
                return nova.nextBoolean();
            case 8:
                nova.nextNull();
                return null;
            default:
                ErrorUtils.unexpected(token, "Unexpected token: ");
                return null;
        }
    }

    public static final ObjectAdapterFactory FACTORY = new ObjectAdapterFactory(1);
}

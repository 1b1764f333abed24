package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * The adapter Excluder hands out for a type it excludes in one direction or both: an excluded
 * read skips the value and answers null, an excluded write writes null; the other direction goes
 * to the next adapter Gson has for the type, looked up once on first use.
 */
public final class ExcludedTypeAdapter extends TypeAdapter {
    private final Excluder excluder;
    private final boolean skipDeserialize;
    private final boolean skipSerialize;
    private final Gson gson;
    private final TypeToken type;
    private TypeAdapter delegate;

    public ExcludedTypeAdapter(Excluder excluder, boolean skipDeserialize, boolean skipSerialize, Gson gson, TypeToken type) {
        this.excluder = excluder;
        this.skipDeserialize = skipDeserialize;
        this.skipSerialize = skipSerialize;
        this.gson = gson;
        this.type = type;
    }

    private TypeAdapter delegate() {
        TypeAdapter d = delegate;
        if (d == null) {
            d = gson.getDelegateAdapter(excluder, type);
            delegate = d;
        }
        return d;
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        if (skipDeserialize) {
            in.skipValue();
            return null;
        }
        return delegate().read(in);
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (skipSerialize) {
            out.nullValue();
            return;
        }
        delegate().write(out, value);
    }
}

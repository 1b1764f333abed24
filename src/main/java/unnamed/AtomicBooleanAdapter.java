package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

import java.util.concurrent.atomic.AtomicBoolean;

public class AtomicBooleanAdapter extends TypeAdapter {
  @Override
  public final Object read(JsonReader reader) throws IOException {
    return new AtomicBoolean(reader.nextBoolean());
  }

  @Override
  public final void write(JsonWriter writer, Object value) throws IOException {
    writer.value(((AtomicBoolean) value).get());
  }
}

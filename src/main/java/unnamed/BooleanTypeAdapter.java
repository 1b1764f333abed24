package unnamed;

public class BooleanTypeAdapter extends ValueAdapter {
    @Override
    public final Object read(JsonInput jsonReader) {
        if (jsonReader.peek() != JsonTokenKind.NULL) {
            return Boolean.valueOf(jsonReader.nextString());
        }
        jsonReader.nextNull();
        return null;
    }

    @Override
    public final void write(JsonOutput jsonWriter, Object obj) {
        Boolean bool = (Boolean) obj;
        jsonWriter.writeValue(bool == null ? "null" : bool.toString());
    }
}

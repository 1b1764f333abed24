package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The serialization error of a type whose required fields were missing. It stood as a second
 * MissingFieldsException (the lite runtime's error of another shape); it has a name of its own.
 */
public final class MissingSerialFieldsException extends SerializerNotFoundException {
  public final String serialName;

  public MissingSerialFieldsException(String serialName, ArrayList missingFields) {
    this(missingFields.size() == 1
        ? StringBuilders.appendAndBuild(new StringBuilder("Field '"), (String) missingFields.get(0),
            "' is required for type with serial name '", serialName, "', but it was missing")
        : "Fields " + missingFields + " are required for type with serial name '" + serialName + "', but they were missing",
        null, missingFields, serialName);
  }

  public MissingSerialFieldsException(String message, MissingSerialFieldsException cause, List missingFields,
      String serialName) {
    super(message, cause);
    this.missingFields = missingFields;
    this.serialName = serialName;
  }

  public final List missingFields;
}

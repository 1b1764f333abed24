package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MissingFieldsException extends SerializerNotFoundException {
  public final String serialName;

  public MissingFieldsException(String serialName, ArrayList missingFields) {
    this(missingFields.size() == 1
        ? StringBuilders.appendAndBuild(new StringBuilder("Field '"), (String) missingFields.get(0),
            "' is required for type with serial name '", serialName, "', but it was missing")
        : "Fields " + missingFields + " are required for type with serial name '" + serialName + "', but they were missing",
        null, missingFields, serialName);
  }

  public MissingFieldsException(String message, MissingFieldsException cause, List missingFields,
      String serialName) {
    super(message, cause);
    this.missingFields = missingFields;
    this.serialName = serialName;
  }

  public final List missingFields;
}

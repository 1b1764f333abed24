package unnamed;

/** Where an in-app message is shown. */
public enum MessageLocation {
    IN_APP
}

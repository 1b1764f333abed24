package unnamed;

/** Something that handles a back press itself (CallbackDispatcher's type 1). */
public interface BackPressHandler {
    void handleBackPress();
}

package unnamed;

/** An action run on back (CallbackDispatcher's type 3). */
public interface BackAction {
    void perform();
}

package unnamed;

public interface ResultCallback3 {
    Object onResult(EraseCallbacks requestCallback);
}

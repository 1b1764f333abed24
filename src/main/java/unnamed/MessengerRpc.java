package unnamed;

/** The messenger RPC to Google Play services: the id it gives the next request it sends. */
public final class MessengerRpc {
    public static int nextRequestId;

    private MessengerRpc() {
    }
}

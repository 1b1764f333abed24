package unnamed;

import androidx.room.MultiInstanceInvalidationService;

import java.util.Map;

/** Reads what Room's multi-instance invalidation service keeps for the helpers beside it. */
public final class InvalidationServiceAccess {
    private InvalidationServiceAccess() {
    }

    /** The names of the service's registered clients by client id (its clientNames map). */
    public static Map<Integer, String> clientNames(MultiInstanceInvalidationService service) {
        return service.getClientNames$room_runtime();
    }
}

package unnamed;

/** Watches the device's rotation for an in-app dialog (through MessageOrientationListener). */
public final class OrientationService {
}

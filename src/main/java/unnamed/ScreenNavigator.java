package unnamed;

/**
 * The navigator a BaseNavigationScreen creates.
 */
public interface ScreenNavigator {
}

package unnamed;

/**
 * Base of navigation screens; BaseNavigationScreen adds a factory for its ScreenNavigator.
 */
public abstract class ScreenComponent {
}

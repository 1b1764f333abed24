/*
 * Screen component base whose subclasses must each build their own ScreenNavigator.
 */
package unnamed;

public abstract class BaseNavigationScreen extends ScreenComponent {

    public abstract ScreenNavigator createNavigator();
}

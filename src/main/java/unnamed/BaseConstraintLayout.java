/*
 * Abstract ConstraintLayout base that also implements LayoutHost; its protected constructor passes
 * a null Context to the superclass.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements LayoutHost {
    public static final int DEFAULT_STATE = 0;

    protected BaseConstraintLayout() {
        super(null);
    }

}

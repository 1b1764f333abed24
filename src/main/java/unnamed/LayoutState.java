package unnamed;

/**
 * Only config is fixed; animation, progress and constraints are replaced after construction.
 */
public final class LayoutState {
    public final ContentLambda6 config;
    public StaggeredGridResult animation;
    public float progress;
    public long constraints = ConstraintsHelper.createConstraints(0, 0, 0, 0, 15);

    public LayoutState(ContentLambda6 contentLambda6) {
        this.config = contentLambda6;
    }
}

package unnamed;

/**
 * Each holder owns two fresh paths and one path measure.
 */
public final class DownloadStateHolder {
    public final DrawPath primaryChannel;
    public final DrawPathMeasure sharedFlow;
    public final DrawPath secondaryChannel;

    public DownloadStateHolder() {
        DrawPath first = PathFactory.create();
        DrawPathMeasure measure = GraphicsHelpers.newPathMeasure();
        DrawPath second = PathFactory.create();
        this.primaryChannel = first;
        this.sharedFlow = measure;
        this.secondaryChannel = second;
    }
}

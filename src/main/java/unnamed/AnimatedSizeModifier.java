/*
 * Publishes each measurement's constraints into sizeState before measuring the child, then lays
 * the child out at its own measured size; awaitTarget passes a flow built over sizeState, whose
 * first value comes from SizeConstants.DEFAULT, to FlowHelpers.awaitFirst.
 */
package unnamed;

public final class AnimatedSizeModifier implements MeasuringModifier, TargetAwaiter {
    public final MutableValueFlow sizeState = StateFlowFactory.create(new GridMeasureInput(SizeConstants.DEFAULT));

    @Override
    public SizedLayer measure(PagedFlowSource scope, MeasureTarget target, long constraints) {
        GridMeasureInput input = new GridMeasureInput(constraints);
        this.sizeState.updateState(null, input);
        Bounds bounds = target.measureWith(constraints);
        return PagedFlowSource.createPagedFlowDefault(scope, bounds.width, bounds.height, new PlaceLambda(bounds, 4));
    }

    @Override
    public Object awaitTarget(ResumeCallback callback) {
        return FlowHelpers.awaitFirst(new FlowSource2(this.sizeState, 3), callback);
    }
}

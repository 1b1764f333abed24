package unnamed;

public final class SizeAwareLayoutNode extends ud4 implements vx4 {
    public xda baseMeasurer;
    public xda combinedMeasurer;
    public i4a layoutDelegate;

    @Override
    public final po5 d(qo5 scope, jo5 measurable, long constraints) {
        i4a delegate = this.layoutDelegate;
        xda measurer = this.combinedMeasurer;
        delegate.getClass();
        int size = measurer.a(scope);
        if (size == 0) {
            return qo5.j0(scope, 0, 0, new jd1(22));
        }
        xy6 placeable = measurable.u(yi1.a(constraints, 0, 0, size, size, 3));
        return qo5.j0(scope, placeable.a, size, new y8(placeable, 6));
    }

    @Override
    public final xda m1(xda measurer) {
        return measurer;
    }

    @Override
    public final void n1() {
        xda base = this.baseMeasurer;
        xda inherited = M;
        this.combinedMeasurer = new zu2(base, inherited);
        super.n1();
        do4.C(this);
    }
}

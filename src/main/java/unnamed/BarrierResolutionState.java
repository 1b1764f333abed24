/*
 * Positions a barrier widget by resolving one graph node from the edges of the widgets it groups.
 * apply wires that node to one edge of each counted child and to the barrier's own start and end
 * nodes; barrierType picks horizontal start or end, or vertical start or end. update then resolves
 * the node to the smallest or largest child edge plus the margin, and applyToWidget copies the
 * resolved value into the widget's x or y. update reads the targets list that apply fills, so
 * apply must run first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class BarrierResolutionState extends ResolutionRun {

    public BarrierResolutionState(LayoutWidget layoutWidget) {
        super(layoutWidget);
    }

    /**
     * Links both ways: target becomes a dependency of this node, and this node is added to
     * target's targets, so each side can reach the other.
     */
    public final void connect(ResolutionNode target) {
        this.node.dependencies.add(target);
        target.targets.add(this.node);
    }

    /**
     * Scans the child edge nodes collected in node.targets for their smallest and largest value.
     * Example: values 10, 40 and 25 with margin 5 resolve to 15 for types 0 and 2, and to 45 for
     * any other type.
     */
    @Override
    public final void update(ResolutionDependency dependency) {
        LayoutWidget layoutWidget = this.widget;
        BarrierWidget barrier = (BarrierWidget) layoutWidget;
        int barrierType = barrier.barrierType;
        ResolutionNode resolutionNode = this.node;
        ArrayList arrayList = resolutionNode.targets;
        // -1 marks that no minimum has been seen yet; with no targets the minimum stays -1 and the
        // maximum 0, so the node resolves to margin - 1 or to margin.
        int i = -1;
        int i2 = 0;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ResolutionNode target = (ResolutionNode) it.next();
            int i3 = target.value;
            if (i == -1 || i3 < i) {
                i = i3;
            }
            if (i2 < i3) {
                i2 = i3;
            }
        }
        // barrier types 0 and 2 resolve to the smallest target, the others to the largest
        if (barrierType == 0 || barrierType == 2) {
            resolutionNode.resolve(i + barrier.margin);
        } else {
            resolutionNode.resolve(i2 + barrier.margin);
        }
    }

    /**
     * Does nothing unless the widget is a BarrierWidget. Type 0 uses each child's horizontal start
     * (node type 4), 1 the horizontal end (5), 2 the vertical start (6) and 3 the vertical end
     * (7).
     */
    @Override
    public final void apply() {
        LayoutWidget layoutWidget = this.widget;
        if (layoutWidget instanceof BarrierWidget) {
            BarrierWidget barrier = (BarrierWidget) layoutWidget;
            this.node.delegateToWidgetRun = true;
            ArrayList arrayList = this.node.targets;
            int barrierType = barrier.barrierType;
            boolean allowsGoneWidget = barrier.allowsGoneWidget;
            int i2 = 0;
            if (barrierType != 0) {
                if (barrierType == 1) {
                    this.node.type = 5;
                    while (i2 < barrier.widgetCount) {
                        LayoutWidget child = barrier.widgets[i2];
                        // Children with visibility 8 are left out unless allowsGoneWidget is set;
                        // each kept edge lists this node as a dependency and is collected as a
                        // target for update.
                        if (allowsGoneWidget || child.visibility != 8) {
                            ResolutionNode end = child.horizontalRun.end;
                            end.dependencies.add(this.node);
                            arrayList.add(end);
                        }
                        i2++;
                    }
                    connect(this.widget.horizontalRun.start);
                    connect(this.widget.horizontalRun.end);
                    return;
                }
                if (barrierType == 2) {
                    this.node.type = 6;
                    while (i2 < barrier.widgetCount) {
                        LayoutWidget child = barrier.widgets[i2];
                        if (allowsGoneWidget || child.visibility != 8) {
                            ResolutionNode start = child.verticalRun.start;
                            start.dependencies.add(this.node);
                            arrayList.add(start);
                        }
                        i2++;
                    }
                    connect(this.widget.verticalRun.start);
                    connect(this.widget.verticalRun.end);
                    return;
                }
                // Any type other than 0 to 3, negatives included, leaves the node without children
                // and its type unchanged, though delegateToWidgetRun is already set.
                if (barrierType != 3) {
                    return;
                }
                this.node.type = 7;
                while (i2 < barrier.widgetCount) {
                    LayoutWidget child = barrier.widgets[i2];
                    if (allowsGoneWidget || child.visibility != 8) {
                        ResolutionNode end = child.verticalRun.end;
                        end.dependencies.add(this.node);
                        arrayList.add(end);
                    }
                    i2++;
                }
                connect(this.widget.verticalRun.start);
                connect(this.widget.verticalRun.end);
                return;
            }
            this.node.type = 4;
            while (i2 < barrier.widgetCount) {
                LayoutWidget child = barrier.widgets[i2];
                if (allowsGoneWidget || child.visibility != 8) {
                    ResolutionNode start = child.horizontalRun.start;
                    start.dependencies.add(this.node);
                    arrayList.add(start);
                }
                i2++;
            }
            connect(this.widget.horizontalRun.start);
            connect(this.widget.horizontalRun.end);
        }
    }

    /**
     * Types 0 and 1 are horizontal, so the value goes to x; every other type, 2 and 3 included,
     * writes y.
     */
    @Override
    public final void applyToWidget() {
        LayoutWidget layoutWidget = this.widget;
        if (layoutWidget instanceof BarrierWidget) {
            int barrierType = ((BarrierWidget) layoutWidget).barrierType;
            ResolutionNode resolutionNode = this.node;
            if (barrierType == 0 || barrierType == 1) {
                layoutWidget.x = resolutionNode.value;
            } else {
                layoutWidget.y = resolutionNode.value;
            }
        }
    }

    /**
     * Drops the run group and clears the node's own state.
     */
    @Override
    public final void clear() {
        this.runGroup = null;
        this.node.clear();
    }

    /**
     * Barrier runs take no part in wrap-size computation.
     */
    @Override
    public final boolean supportsWrapComputation() {
        return false;
    }
}

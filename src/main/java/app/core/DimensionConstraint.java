/*
 * Lays out a guideline widget inside its parent as one node of the dependency graph of layout
 * nodes. The guideline's single start node depends on the parent's start or end node along the
 * guideline's axis, with a fixed offset or a percentage of the parent. Its own start and end nodes
 * on that axis then depend on this start node. When the node is resolved, applyToWidget writes its
 * value to x or y.
 */
package app.core;

public final class DimensionConstraint extends LayoutRun {
    public DimensionConstraint(Widget widget) {
        super(widget);
        // Both axis runs are reset because the guideline's position comes from this run's start
        // node rather than from the widget's own runs.
        widget.horizontalRun.resetAnchors();
        widget.verticalRun.resetAnchors();
        // Orientation 1 selects the horizontal runs and the x coordinate; any other value selects
        // the vertical runs and y.
        this.orientation = ((Guideline2) widget).orientation;
    }

    @Override
    public final void addConstraints() {
        Widget widgetLocal = this.widget;
        Guideline2 guideline = (Guideline2) widgetLocal;
        int relativeBegin = guideline.relativeBegin;
        int relativeEnd = guideline.relativeEnd;
        int orientationLocal = guideline.orientation;
        LayoutNode startNode = this.start;
        // Placement is chosen in order: relativeBegin when it is not -1, then relativeEnd when it
        // is not -1, otherwise the percentage.
        if (orientationLocal == 1) {
            if (relativeBegin != -1) {
                // Links both ways: the guideline's start lists the parent's start as a dependency,
                // and the parent's start lists the guideline's start as a dependent so it is
                // notified when it resolves.
                startNode.dependencies.add(widgetLocal.parent.horizontalRun.start);
                this.widget.parent.horizontalRun.start.dependents.add(startNode);
                startNode.offset = relativeBegin;
            } else if (relativeEnd != -1) {
                startNode.dependencies.add(widgetLocal.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependents.add(startNode);
                // Measured back from the parent's end, so the offset is negative, for example
                // relativeEnd 16 gives -16.
                startNode.offset = -relativeEnd;
            } else {
                // Percentage mode relies on the parent's end node alone, which becomes
                // dependencies[0] for updateDimension.
                startNode.started = true;
                startNode.dependencies.add(widgetLocal.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependents.add(startNode);
            }

            // The widget's own start and end nodes both follow this start node, since a guideline
            // has no size along its axis.
            this.connectTo(this.widget.horizontalRun.start);
            this.connectTo(this.widget.horizontalRun.end);
        } else {
            if (relativeBegin != -1) {
                startNode.dependencies.add(widgetLocal.parent.verticalRun.start);
                this.widget.parent.verticalRun.start.dependents.add(startNode);
                startNode.offset = relativeBegin;
            } else if (relativeEnd != -1) {
                startNode.dependencies.add(widgetLocal.parent.verticalRun.end);
                this.widget.parent.verticalRun.end.dependents.add(startNode);
                startNode.offset = -relativeEnd;
            } else {
                startNode.started = true;
                startNode.dependencies.add(widgetLocal.parent.verticalRun.end);
                this.widget.parent.verticalRun.end.dependents.add(startNode);
            }

            this.connectTo(this.widget.verticalRun.start);
            this.connectTo(this.widget.verticalRun.end);
        }
    }

    @Override
    public final void applyToWidget() {
        Widget widgetLocal = this.widget;
        // Uses the same orientation test as addConstraints so the value is written to the
        // coordinate of the axis it was computed on.
        int orientationLocal = ((Guideline2) widgetLocal).orientation;
        LayoutNode startNode = this.start;
        if (orientationLocal == 1) {
            widgetLocal.x = startNode.value;
        } else {
            widgetLocal.y = startNode.value;
        }
    }

    @Override
    public final void resetAnchors() {
        // Only the start node is reset, because it is the one node this run resolves.
        this.start.reset();
    }

    @Override
    public final void updateDimension(Linkable dependency) {
        LayoutNode startNode = this.start;
        // Nothing is computed until the node has been notified, and a node that is already
        // resolved is left as it is.
        if (!startNode.notified) {
            return;
        } else if (startNode.resolved) {
            return;
        } else {
            // Scales the first dependency's value by relativePercent and rounds by adding 0.5 and
            // truncating, for example a parent end of 400 with 0.25 resolves to 100.
            startNode.resolve((int) (((LayoutNode) startNode.dependencies.get(0)).value * ((Guideline2) this.widget).relativePercent + 0.5F));
        }
    }

    @Override
    public final boolean shouldRecomputeSize() {
        // A guideline's size never needs to be recomputed.
        return false;
    }

    /**
     * Makes node a dependent of this run's start node, and the start node a dependency of node, so
     * the two lists stay in step.
     */
    public final void connectTo(LayoutNode node) {
        LayoutNode startNode = this.start;
        startNode.dependents.add(node);
        node.dependencies.add(startNode);
    }
}

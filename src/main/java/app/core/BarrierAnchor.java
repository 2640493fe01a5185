/*
 * Places a barrier widget in a layout dependency graph, at the smallest or largest position among
 * the widgets it references. update() links the barrier's start node to the start or end node of
 * each referenced widget's horizontal or vertical run, chosen by barrierDirection. It also makes
 * the barrier's own run nodes depend on that start node. When those inputs change,
 * onDependencyUpdated() resolves start from the minimum or maximum input value plus the margin.
 * applyToWidget() then copies the resolved value into the widget's horizontal or vertical resolved
 * field.
 */
package app.core;

import java.util.ArrayList;

public final class BarrierAnchor extends WidgetRun {
    @Override
    public final void onDependencyUpdated(Dependency dependency) {
        // The cast is unchecked here, unlike in update(), so it relies on update() having wired
        // dependencies only for a BarrierWidget.
        BarrierWidget barrier = (BarrierWidget) this.widget;
        int direction = barrier.barrierDirection;
        DependencyNode start = this.start;
        // min starts at -1 as an unset marker, so the first value always replaces it. max starts
        // at 0, so it never drops below 0. Example: inputs 10, 40, 25 with margin 8 give min 10
        // and max 40, so direction 0 resolves to 18 and direction 1 to 48.
        int max = 0;
        int min = -1;
        // With no dependencies, min stays -1 and max stays 0, so start resolves to margin - 1 or
        // to margin.
        for (DependencyNode node : (ArrayList<DependencyNode>) start.dependencies) {
            int value = node.value;
            if (min == -1 || value < min) {
                min = value;
            }
            if (max < value) {
                max = value;
            }
        }
        // Directions 0 and 2 resolve to the smallest target, the others to the largest.
        if (direction != 0 && direction != 2) {
            // Directions 1 and 3, and any other value, take the largest input.
            start.resolve(max + barrier.margin);
        } else {
            start.resolve(min + barrier.margin);
        }
    }

    @Override
    public final void clear() {
        // Clears the dimension and resets the start node, dropping its resolved value.
        this.dimension = null;
        this.start.clear();
    }

    @Override
    public final boolean supportsWrapping() {
        // Barriers report that they do not support wrapping.
        return false;
    }

    @Override
    public final void update() {
        Widget widget = this.widget;
        if (widget instanceof BarrierWidget) {
            BarrierWidget barrier = (BarrierWidget) widget;
            // The start node is marked started before the direction is checked, so an unknown
            // direction leaves it started but with no dependencies.
            this.start.started = true;
            int direction = barrier.barrierDirection;
            boolean allowsGoneWidgets = barrier.allowsGoneWidgets;
            int index;
            DependencyNode node;
            // Direction 0 uses horizontal start nodes, 1 horizontal end nodes, 2 vertical start
            // nodes and 3 vertical end nodes. Any other value returns at the inner check without
            // wiring anything.
            if (direction != 0) {
                if (direction != 1) {
                    if (direction != 2) {
                        if (direction != 3) {
                            return;
                        }

                        // Each direction writes its own code, 4 to 7, into the start node's
                        // multiplier.
                        this.start.multiplier = 7;

                        for (index = 0; index < barrier.referencedCount; ++index) {
                            widget = barrier.referencedWidgets[index];
                            // A widget whose visibility is 8 is skipped unless the barrier allows
                            // gone widgets, so it does not count toward the min or max.
                            if (allowsGoneWidgets || widget.visibility != 8) {
                                node = widget.verticalRun.end;
                                // Both directions of the edge are recorded: the input lists the
                                // barrier start as a dependent, and start lists the input as a
                                // dependency, which onDependencyUpdated() later reads.
                                node.dependents.add(this.start);
                                this.start.dependencies.add(node);
                            }
                        }

                        // The barrier's own run nodes become dependents of its start node, so they
                        // are updated after the barrier resolves.
                        this.addDependency(this.widget.verticalRun.start);
                        this.addDependency(this.widget.verticalRun.end);
                    } else {
                        this.start.multiplier = 6;

                        for (index = 0; index < barrier.referencedCount; ++index) {
                            widget = barrier.referencedWidgets[index];
                            if (allowsGoneWidgets || widget.visibility != 8) {
                                node = widget.verticalRun.start;
                                node.dependents.add(this.start);
                                this.start.dependencies.add(node);
                            }
                        }

                        this.addDependency(this.widget.verticalRun.start);
                        this.addDependency(this.widget.verticalRun.end);
                    }
                } else {
                    this.start.multiplier = 5;

                    for (index = 0; index < barrier.referencedCount; ++index) {
                        widget = barrier.referencedWidgets[index];
                        if (allowsGoneWidgets || widget.visibility != 8) {
                            node = widget.horizontalRun.end;
                            node.dependents.add(this.start);
                            this.start.dependencies.add(node);
                        }
                    }

                    this.addDependency(this.widget.horizontalRun.start);
                    this.addDependency(this.widget.horizontalRun.end);
                }
            } else {
                this.start.multiplier = 4;

                for (index = 0; index < barrier.referencedCount; ++index) {
                    widget = barrier.referencedWidgets[index];
                    if (allowsGoneWidgets || widget.visibility != 8) {
                        node = widget.horizontalRun.start;
                        node.dependents.add(this.start);
                        this.start.dependencies.add(node);
                    }
                }

                this.addDependency(this.widget.horizontalRun.start);
                this.addDependency(this.widget.horizontalRun.end);
            }
        }

    }

    @Override
    public final void applyToWidget() {
        Widget widget = this.widget;
        if (widget instanceof BarrierWidget) {
            int direction = ((BarrierWidget) widget).barrierDirection;
            // Directions 0 and 1 are horizontal, so they write horizontalResolved. Every other
            // direction writes verticalResolved.
            if (direction != 0 && direction != 1) {
                widget.verticalResolved = this.start.value;
            } else {
                this.widget.horizontalResolved = this.start.value;
            }
        }

    }

    /**
     * Adds a two-way edge in which node depends on this run's start node.
     */
    public final void addDependency(DependencyNode node) {
        this.start.dependents.add(node);
        node.dependencies.add(this.start);
    }

    protected BarrierAnchor() {
        super(null);
    }
}

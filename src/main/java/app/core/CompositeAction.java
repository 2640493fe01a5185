/*
 * Gives a dependency node a priority of 2 or 3 by run type, and lets resolve store a value once
 * and then tell each dependent.
 */
package app.core;

public class CompositeAction extends DependencyNode {
    public int extraValue;

    public CompositeAction(WidgetRun widgetRun) {
        super(widgetRun);
        // A HorizontalRun gives 2; any other run gives 3, and so does null, because instanceof is
        // false for null.
        int multiplier = widgetRun instanceof HorizontalRun ? 2 : 3;
        priority = multiplier;
    }

    @Override
    public final void resolve(int value) {
        // Only the first call takes effect, so the first value wins and dependents hear about it
        // at most once.
        if (resolved) {
            return;
        }
        // Set before the loop, so a resolve call that re-enters while dependents are being told
        // returns at once.
        resolved = true;
        this.value = value;
        for (Linkable dependency : dependents) {
            dependency.attach(dependency);
        }
    }
}

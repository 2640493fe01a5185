/*
 * Schedules a task as cyclic or one-off according to a flag and returns a ChipSelectionState.
 */
package app.core;

public interface ScheduledActionLauncher extends FeatureGate {
    ChipSelectionState scheduleAction(ResultTask task, boolean isCyclic);
}

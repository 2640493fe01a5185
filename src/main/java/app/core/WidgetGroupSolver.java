/*
 * Assigns layout widgets to WidgetGroup entries per orientation, and tests dimension codes.
 * updateWidgetGroup finds, merges or creates the group for a widget in the shared list, records
 * the group's id on the widget, then passes the group to its runs and anchors through updateGroup.
 */
package app.core;

import java.util.ArrayList;

public final class WidgetGroupSolver {
    /**
     * True when dimension is 1 or 2, or 4 with orientation not 2; otherwise the same test is
     * applied to orientationWidth with targetOrientation. Example: dimension 3, orientationWidth 4
     * and targetOrientation 2 give false.
     */
    public static boolean isMatchConstraintDimension(int orientation, int targetOrientation, int dimension,
                                                     int orientationWidth) {
        if (!(dimension == 1 || dimension == 2 || (dimension == 4 && orientation != 2))) {
            if (!(orientationWidth == 1 || orientationWidth == 2 || (orientationWidth == 4 && targetOrientation != 2))) {
                return false;
            }
            return true;
        }
        return true;
    }

    public static WidgetGroup updateWidgetGroup(Widget widget, int orientation,
                                                ArrayList<WidgetGroup> groups,
                                                WidgetGroup group) {
        // Orientation 0 reads the horizontal id and any other value reads the vertical one; -1
        // means no group yet.
        int groupId = orientation == 0 ? widget.horizontalGroup : widget.verticalGroup;
        // When the widget names a group other than the given one, the matching list entry becomes
        // the current group. A non-null given group first absorbs that entry and is then removed
        // from the list.
        if (groupId != -1 && (group == null || groupId != group.id)) {
            for (int i = 0; i < groups.size(); ++i) {
                WidgetGroup candidate = groups.get(i);
                if (candidate.id != groupId) continue;
                if (group != null) {
                    group.absorb(orientation, candidate);
                    groups.remove(group);
                }
                group = candidate;
                break;
            }
        } else if (groupId != -1) {
            return group;
        }
        // With no group yet, a Barrier reuses the first group found among its referenced widgets;
        // failing that, a new group is made. Either way it is appended to groups.
        if (group == null) {
            if (widget instanceof Barrier) {
                Barrier barrier = (Barrier)widget;
                groupId = -1;
                for (int i = 0; i < barrier.referencedCount; ++i) {
                    Widget referenced = barrier.referencedWidgets[i];
                    if (orientation == 0 && (groupId = referenced.horizontalGroup) != -1) break;
                    if (orientation != 1 || (groupId = referenced.verticalGroup) == -1) continue;
                    break;
                }
                if (groupId != -1) {
                    for (int i = 0; i < groups.size(); ++i) {
                        WidgetGroup existing = groups.get(i);
                        if (existing.id != groupId) continue;
                        group = existing;
                        break;
                    }
                }
            }
            if (group == null) {
                group = new WidgetGroup(orientation);
            }
            groups.add(group);
        }
        // groupId is reused as a flag: an existing member returns early, so its runs and anchors
        // are not updated again.
        if (group.widgets.contains(widget)) {
            groupId = 0;
        } else {
            group.widgets.add(widget);
            groupId = 1;
        }
        if (groupId == 0) {
            return group;
        }
        if (widget instanceof Guideline2) {
            Guideline2 guideline = (Guideline2) widget;
            // A guideline's run joins in the opposite orientation: 0 maps to 1, anything else maps
            // to 0.
            guideline.guidelineRun.updateGroup(guideline.guidelineOrientation == 0 ? 1 : 0, group, groups);
        }
        if (orientation == 0) {
            groupId = group.id;
            widget.horizontalGroup = groupId;
            widget.horizontalRun.updateGroup(orientation, group, groups);
            widget.horizontalAnchor.updateGroup(orientation, group, groups);
        } else {
            widget.verticalGroup = group.id;
            widget.verticalRun.updateGroup(orientation, group, groups);
            widget.verticalCenter.updateGroup(orientation, group, groups);
            widget.verticalAnchor.updateGroup(orientation, group, groups);
        }
        // The baseline joins in both orientations.
        widget.baseline.updateGroup(orientation, group, groups);
        return group;
    }
}

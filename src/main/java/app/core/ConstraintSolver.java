/*
 * Builds a dependency graph of layout runs for a widget container and uses it to size widgets.
 * updateGraph collects horizontal, vertical, guideline, barrier and chain runs into widgetNodes
 * and has each run apply itself. It then floods the dependency links into RunGroups stored in
 * chains. measureWidgets sizes every widget whose size follows from its own behavior codes, and
 * resolveDimensionRatios later finishes the widgets left unsolved once their dimension nodes are
 * resolved. computeChainLength reads chains, so updateGraph must run first, and all measuring goes
 * through applyMeasuredFrame, which reuses one MeasureState and needs measurer to be set
 * beforehand.
 */
package app.core;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ConstraintSolver {
    /**
     * Both container fields receive the same constructor argument; updateGraph reads runs from
     * rootContainer and builds groups from container.
     */
    public final WidgetContainer rootContainer;
    public final WidgetContainer container;
    /**
     * Cleared at the end of updateGraph, once the graph and its groups have been rebuilt.
     */
    public boolean needsLayout = true;
    public boolean needsMeasure = true;
    /**
     * Every run collected by updateGraph, with the root container's two runs first and chain runs
     * last; it is cleared and refilled on each call.
     */
    public final ArrayList<WidgetRun> widgetNodes = new ArrayList<>();
    /**
     * Groups of connected runs, built by collectChainRuns and read by computeChainLength.
     */
    public final ArrayList<RunGroup> chains;
    /**
     * Null after construction; applyMeasuredFrame casts it to ConstraintLayout.Measurer, so it
     * must be assigned such an instance before any measuring.
     */
    public BasicMeasure.Measurer measurer;
    /**
     * One request and result object reused by every applyMeasuredFrame call; each call overwrites
     * its inputs and reads back the measured values.
     */
    public final BasicMeasure.MeasureState measureState;

    public ConstraintSolver(WidgetContainer widgetContainer) {
        new ArrayList<>();
        BasicMeasure.MeasureState measureState = new BasicMeasure.MeasureState();
        this.measurer = null;
        this.measureState = measureState;
        this.chains = new ArrayList<>();
        this.container = widgetContainer;
        this.rootContainer = widgetContainer;
    }

    /**
     * Adds the run that owns the given node to a group, then recursively pulls in every run
     * reachable through that run's start and end nodes, and in the vertical pass its baseline,
     * following both dependents and dependencies. The group field serves as the visited mark: a
     * run already in a group is never revisited, which ends the recursion on cycles. When runGroup
     * is null, a new group is started with this run and appended to the list. Runs owned by the
     * container itself are never grouped, so groups stop at the container edges.
     */
    public final void buildChain(DependencyNode dependencyNode, int i, int i2, ArrayList arrayList, RunGroup runGroup) {
        RunGroup runGroup2;
        WidgetRun widgetRun = dependencyNode.highlightedDarkTheme;
        if (widgetRun.group != null) {
            return;
        }
        WidgetContainer widgetContainer = this.container;
        if (widgetRun == widgetContainer.horizontalRun || widgetRun == widgetContainer.verticalRun) {
            return;
        }
        if (runGroup == null) {
            runGroup2 = new RunGroup(widgetRun);
            arrayList.add(runGroup2);
        } else {
            runGroup2 = runGroup;
        }
        widgetRun.group = runGroup2;
        runGroup2.runs.add(widgetRun);
        DependencyNode dependencyNode2 = widgetRun.start;
        // Dependents may also hold entries that are not nodes; only node entries are followed
        // here.
        for (Dependency dependency : (ArrayList<Dependency>) dependencyNode2.dependents) {
            if (dependency instanceof DependencyNode) {
                buildChain((DependencyNode) dependency, i, 0, arrayList, runGroup2);
            }
        }
        DependencyNode dependencyNode3 = widgetRun.end;
        for (Dependency dependency2 : (ArrayList<Dependency>) dependencyNode3.dependents) {
            if (dependency2 instanceof DependencyNode) {
                buildChain((DependencyNode) dependency2, i, 1, arrayList, runGroup2);
            }
        }
        // Orientation 1 is the vertical pass; baseline links are followed only there, and only
        // when the run is a VerticalRun.
        if (i == 1 && (widgetRun instanceof VerticalRun)) {
            Iterator it = ((VerticalRun) widgetRun).baseline.dependents.iterator();
            while (it.hasNext()) {
                Dependency dependency3 = (Dependency) it.next();
                if (dependency3 instanceof DependencyNode) {
                    buildChain((DependencyNode) dependency3, i, 2, arrayList, runGroup2);
                }
            }
        }
        // Following dependencies as well as dependents makes grouping independent of link
        // direction, so runs connected either way end up in the same group.
        for (DependencyNode dependencyNode4 : (ArrayList<DependencyNode>) dependencyNode2.dependencies) {
            buildChain(dependencyNode4, i, 0, arrayList, runGroup2);
        }
        for (DependencyNode dependencyNode5 : (ArrayList<DependencyNode>) dependencyNode3.dependencies) {
            buildChain(dependencyNode5, i, 1, arrayList, runGroup2);
        }
        if (i == 1 && (widgetRun instanceof VerticalRun)) {
            Iterator it2 = ((VerticalRun) widgetRun).baseline.dependencies.iterator();
            while (it2.hasNext()) {
                buildChain((DependencyNode) it2.next(), i, 2, arrayList, runGroup2);
            }
        }
    }

    // Measures every widget whose size can be found directly; widgets that still need the solver are skipped.
    public final void measureWidgets(WidgetContainer widgetContainer) {
        // Works on local copies of the two behavior codes; the adjustments below change what is
        // measured and stored on the runs but leave dimensionBehaviors untouched.
        Iterator it = widgetContainer.widgets.iterator();
        while (it.hasNext()) {
            ConstraintWidget constraintWidget8 = (ConstraintWidget) it.next();
            int[] iArr = constraintWidget8.dimensionBehaviors;
            int i = iArr[0];
            int i8 = iArr[1];
            // Widgets with visibility 8 skip all measuring, yet they still reach solved = true
            // below.
            if (constraintWidget8.visibility != 8) {
                float f = constraintWidget8.horizontalWeight;
                // A weight below 1 on an axis with code 3 switches that axis to behavior 2; for
                // example, horizontalWeight 0.5 later makes the width half the container width in
                // the percentage branch.
                if (f < 1.0f && i == 3) {
                    constraintWidget8.horizontalBehavior = 2;
                }
                float f2 = constraintWidget8.verticalWeight;
                if (f2 < 1.0f && i8 == 3) {
                    constraintWidget8.verticalBehavior = 2;
                }
                // With a positive dimensionRatio, the axis with code 3 takes behavior 3 when the
                // other axis has code 1 or 2; when both axes have code 3, each one still at
                // behavior 0 takes behavior 3.
                if (constraintWidget8.dimensionRatio > 0.0f) {
                    if (i == 3 && (i8 == 2 || i8 == 1)) {
                        constraintWidget8.horizontalBehavior = 3;
                    } else if (i8 == 3 && (i == 2 || i == 1)) {
                        constraintWidget8.verticalBehavior = 3;
                    } else if (i == 3 && i8 == 3) {
                        if (constraintWidget8.horizontalBehavior == 0) {
                            constraintWidget8.horizontalBehavior = 3;
                        }
                        if (constraintWidget8.verticalBehavior == 0) {
                            constraintWidget8.verticalBehavior = 3;
                        }
                    }
                }
                ConstraintAnchor constraintAnchor = constraintWidget8.rightAnchor;
                ConstraintAnchor constraintAnchor2 = constraintWidget8.leftAnchor;
                // Behavior 1 needs both horizontal anchors connected; if either target is missing,
                // the axis is measured as code 2 in this pass.
                if (i == 3 && constraintWidget8.horizontalBehavior == 1 && (constraintAnchor2.target == null || constraintAnchor.target == null)) {
                    i = 2;
                }
                ConstraintAnchor constraintAnchor4 = constraintWidget8.bottomAnchor;
                ConstraintAnchor constraintAnchor5 = constraintWidget8.topAnchor;
                if (i8 == 3 && constraintWidget8.verticalBehavior == 1 && (constraintAnchor5.target == null || constraintAnchor4.target == null)) {
                    i8 = 2;
                }
                // The runs receive the adjusted codes and behaviors, so later graph work sees the
                // same decision as this pass.
                WidgetRun horizontalRun = constraintWidget8.horizontalRun;
                horizontalRun.sizeBehavior = i;
                int i9 = constraintWidget8.horizontalBehavior;
                horizontalRun.dimensionBehavior = i9;
                WidgetRun verticalRun = constraintWidget8.verticalRun;
                verticalRun.sizeBehavior = i8;
                int i10 = constraintWidget8.verticalBehavior;
                verticalRun.dimensionBehavior = i10;
                int width;
                int height;
                measure:
                {
                    // When both axes have code 1, 2 or 4, the widget's current size is kept,
                    // except that code 4 becomes the container size minus both margins and is then
                    // treated as code 1; for example, container width 400 with margins 16 and 8
                    // gives a width of 376.
                    if ((i == 4 || i == 1 || i == 2) && (i8 == 4 || i8 == 1 || i8 == 2)) {
                        width = constraintWidget8.getWidth();
                        if (i == 4) {
                            i = 1;
                            width = (widgetContainer.getWidth() - constraintAnchor2.margin) - constraintAnchor.margin;
                        }
                        height = constraintWidget8.getHeight();
                        if (i8 == 4) {
                            i8 = 1;
                            height = (widgetContainer.getHeight() - constraintAnchor5.margin) - constraintAnchor4.margin;
                        }
                    } else {
                        int[] iArr2 = widgetContainer.dimensionBehaviors;
                        ConstraintAnchor[] constraintAnchorArr = constraintWidget8.anchors;
                        // Horizontal code 3 against a vertical code 1 or 2: behavior 3 derives the
                        // width from the height, behavior 1 measures once and leaves the widget
                        // unsolved, and behavior 2 takes a share of the container width.
                        if (i == 3 && (i8 == 2 || i8 == 1)) {
                            if (i9 == 3) {
                                // A code 2 height is not known yet, so the widget is first
                                // measured with codes 2 and 2 to obtain it.
                                if (i8 == 2) {
                                    applyMeasuredFrame(constraintWidget8, 2, 0, 2, 0);
                                }
                                height = constraintWidget8.getHeight();
                                // The width is the height times the ratio, rounded half up; for
                                // example, height 101 and ratio 1.5 give (int)(151.5 + 0.5) = 152.
                                width = (int) ((height * constraintWidget8.dimensionRatio) + 0.5f);
                                i8 = 1;
                                i = 1;
                                break measure;
                            }
                            if (i9 == 1) {
                                // The measured width is kept only as the dimension node's
                                // priority; continue skips solved = true, so
                                // resolveDimensionRatios visits this widget again.
                                applyMeasuredFrame(constraintWidget8, 2, 0, i8, 0);
                                constraintWidget8.horizontalRun.dimension.priority = constraintWidget8.getWidth();
                                continue;
                            }
                            if (i9 == 2) {
                                int i11 = iArr2[0];
                                // The percentage applies only when the container's own horizontal
                                // code is 1 or 4; for example, weight 0.5 and width 375 give
                                // (int)(187.5 + 0.5) = 188. Otherwise control falls through to the
                                // vertical check.
                                if (i11 == 1 || i11 == 4) {
                                    width = (int) ((f * widgetContainer.getWidth()) + 0.5f);
                                    height = constraintWidget8.getHeight();
                                    i = 1;
                                    break measure;
                                }
                            } else if (constraintAnchorArr[0].target == null || constraintAnchorArr[1].target == null) {
                                i = 2;
                                width = 0;
                                height = 0;
                                break measure;
                            }
                        }
                        // Mirror of the horizontal case, for vertical code 3 against a horizontal
                        // code 1 or 2.
                        if (i8 == 3 && (i == 2 || i == 1)) {
                            if (i10 == 3) {
                                if (i == 2) {
                                    applyMeasuredFrame(constraintWidget8, 2, 0, 2, 0);
                                }
                                width = constraintWidget8.getWidth();
                                float f4 = constraintWidget8.dimensionRatio;
                                // A dimensionRatioSide of -1 inverts the ratio; for example, width
                                // 200, ratio 2 and side -1 give a height of (int)(200 * 0.5 + 0.5)
                                // = 100.
                                if (constraintWidget8.dimensionRatioSide == -1) {
                                    f4 = 1.0f / f4;
                                }
                                height = (int) ((width * f4) + 0.5f);
                                i8 = 1;
                                i = 1;
                                break measure;
                            }
                            if (i10 == 1) {
                                // As in the horizontal case, only the measured height is kept, as
                                // a priority, and the widget stays unsolved.
                                applyMeasuredFrame(constraintWidget8, i, 0, 2, 0);
                                constraintWidget8.verticalRun.dimension.priority = constraintWidget8.getHeight();
                                continue;
                            }
                            if (i10 == 2) {
                                int i12 = iArr2[1];
                                if (i12 == 1 || i12 == 4) {
                                    width = constraintWidget8.getWidth();
                                    height = (int) ((f2 * widgetContainer.getHeight()) + 0.5f);
                                    i8 = 1;
                                    break measure;
                                }
                            } else if (constraintAnchorArr[2].target == null || constraintAnchorArr[3].target == null) {
                                width = 0;
                                height = 0;
                                i = 2;
                                break measure;
                            }
                        }
                        // Any mix not handled above, other than both axes at code 3, is left
                        // unmeasured and unsolved.
                        if (i != 3 || i8 != 3) {
                            continue;
                        }
                        // With behavior 1 on either axis, the widget is measured with codes 2 and
                        // 2 and both sizes become priorities only, so it remains unsolved.
                        if (i9 == 1 || i10 == 1) {
                            applyMeasuredFrame(constraintWidget8, 2, 0, 2, 0);
                            constraintWidget8.horizontalRun.dimension.priority = constraintWidget8.getWidth();
                            constraintWidget8.verticalRun.dimension.priority = constraintWidget8.getHeight();
                            continue;
                        }
                        // Both percentages apply only when both behaviors are 2 and the container
                        // has code 1 on both axes; every other case is skipped.
                        if (i10 != 2 || i9 != 2 || iArr2[0] != 1 || iArr2[1] != 1) {
                            continue;
                        }
                        width = (int) ((f * widgetContainer.getWidth()) + 0.5f);
                        height = (int) ((f2 * widgetContainer.getHeight()) + 0.5f);
                        i = 1;
                        i8 = 1;
                    }
                }
                // The measurer may return a size that differs from the one requested, so the
                // dimension nodes are resolved from the widget's size after measuring, not from
                // width and height.
                applyMeasuredFrame(constraintWidget8, i, width, i8, height);
                constraintWidget8.horizontalRun.dimension.resolve(constraintWidget8.getWidth());
                constraintWidget8.verticalRun.dimension.resolve(constraintWidget8.getHeight());
            }
            // Reached by widgets with visibility 8 and by those measured just above; every
            // continue in the block bypasses it.
            constraintWidget8.solved = true;
        }
    }

    /**
     * Rebuilds widgetNodes and chains from scratch and discards the earlier contents, so changes
     * to the widgets show up only after another call.
     */
    public final void updateGraph() {
        WidgetRun barrierRun;
        ArrayList<WidgetRun> arrayList = this.widgetNodes;
        arrayList.clear();
        WidgetContainer widgetContainer = this.rootContainer;
        // The root container's runs are reset and placed first, ahead of any widget run.
        widgetContainer.horizontalRun.reset();
        widgetContainer.verticalRun.reset();
        arrayList.add(widgetContainer.horizontalRun);
        arrayList.add(widgetContainer.verticalRun);
        Iterator it = widgetContainer.widgets.iterator();
        HashSet hashSet = null;
        while (it.hasNext()) {
            ConstraintWidget constraintWidget = (ConstraintWidget) it.next();
            // A guideline contributes only its GuidelineRun, never its horizontal or vertical
            // runs.
            if (constraintWidget instanceof Guideline2) {
                barrierRun = new GuidelineRun(constraintWidget);
            } else {
                if (constraintWidget.isInHorizontalChain()) {
                    // A chain run is created once per widget and orientation and then reused. The
                    // HashSet keeps each run object only once, and all of these runs are appended
                    // after the others, in the set's iteration order.
                    if (constraintWidget.horizontalChainRun == null) {
                        constraintWidget.horizontalChainRun = new ChainRun(0, constraintWidget);
                    }
                    if (hashSet == null) {
                        hashSet = new HashSet();
                    }
                    hashSet.add(constraintWidget.horizontalChainRun);
                } else {
                    arrayList.add(constraintWidget.horizontalRun);
                }
                if (constraintWidget.isInVerticalChain()) {
                    if (constraintWidget.verticalChainRun == null) {
                        constraintWidget.verticalChainRun = new ChainRun(1, constraintWidget);
                    }
                    if (hashSet == null) {
                        hashSet = new HashSet();
                    }
                    hashSet.add(constraintWidget.verticalChainRun);
                } else {
                    arrayList.add(constraintWidget.verticalRun);
                }
                // Widgets that are not barriers stop here with their two runs; a barrier also gets
                // a BarrierRun.
                if (!(constraintWidget instanceof Barrier)) {
                    continue;
                }
                barrierRun = new BarrierRun(constraintWidget);
            }
            arrayList.add(barrierRun);
        }
        if (hashSet != null) {
            arrayList.addAll(hashSet);
        }
        // Every run is reset before any run applies, so no apply call sees state left from an
        // earlier build; the root container's runs are reset a second time here.
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            ((WidgetRun) it2.next()).reset();
        }
        Iterator it3 = arrayList.iterator();
        while (it3.hasNext()) {
            WidgetRun widgetRun = (WidgetRun) it3.next();
            // Runs owned by the root container are reset but never applied.
            if (widgetRun.widget != widgetContainer) {
                widgetRun.apply();
            }
        }
        // Groups are rebuilt only after every run has applied, so buildChain walks the links as
        // they stand after this build.
        ArrayList<RunGroup> arrayList2 = this.chains;
        arrayList2.clear();
        WidgetContainer widgetContainer2 = this.container;
        collectChainRuns(widgetContainer2.horizontalRun, 0, arrayList2);
        collectChainRuns(widgetContainer2.verticalRun, 1, arrayList2);
        this.needsLayout = false;
    }

    /**
     * Returns the largest span any group needs along orientation i, where 0 selects the
     * container's horizontal run and 1 its vertical run. Groups whose first run belongs to the
     * other orientation count as 0. For the rest, the span depends on whether the first run's
     * start is linked to the container's start node, its end to the container's end node, both, or
     * neither.
     */
    public final int computeChainLength(WidgetContainer widgetContainer, int i) {
        ArrayList<RunGroup> arrayList = this.chains;
        int size = arrayList.size();
        long j = 0;
        for (int i2 = 0; i2 < size; i2++) {
            WidgetRun widgetRun = arrayList.get(i2).firstRun;
            long j2;
            // Chain runs are matched by their orientation field, and other runs by class:
            // HorizontalRun for 0 and VerticalRun for 1.
            if (widgetRun instanceof ChainRun ? ((ChainRun) widgetRun).orientation != i : i == 0 ? !(widgetRun instanceof HorizontalRun) : !(widgetRun instanceof VerticalRun)) {
                j2 = 0;
            } else {
                DependencyNode dependencyNode3 = (i == 0 ? widgetContainer.horizontalRun : widgetContainer.verticalRun).start;
                DependencyNode dependencyNode = (i == 0 ? widgetContainer.horizontalRun : widgetContainer.verticalRun).end;
                boolean z = widgetRun.start.dependencies.contains(dependencyNode3);
                DependencyNode dependencyNode5 = widgetRun.end;
                boolean z2 = dependencyNode5.dependencies.contains(dependencyNode);
                long size2 = widgetRun.getSize();
                DependencyNode dependencyNode4 = widgetRun.start;
                // Linked on both sides: the distances reached from each end are turned into gaps
                // on either side of the run's size, and these gaps are weighted by the widget's
                // bias.
                if (z && z2) {
                    long b = RunGroup.traverseStart(dependencyNode4, 0L);
                    long a = RunGroup.traverseEnd(dependencyNode5, 0L);
                    long j3 = b - size2;
                    int i3 = dependencyNode5.margin;
                    if (j3 >= (-i3)) {
                        j3 += i3;
                    }
                    long j4 = (-a) - size2;
                    long j7 = dependencyNode4.margin;
                    long j5 = j4 - j7;
                    if (j5 >= j7) {
                        j5 -= j7;
                    }
                    ConstraintWidget constraintWidget = widgetRun.widget;
                    float f2;
                    if (i == 0) {
                        f2 = constraintWidget.horizontalBias;
                    } else if (i == 1) {
                        f2 = constraintWidget.verticalBias;
                    } else {
                        // Orientations other than 0 and 1 get a bias of -1, which the next line
                        // treats like a non-positive bias, giving a combined span of 0.
                        f2 = -1.0f;
                    }
                    float f5 = f2 > 0.0f ? (long) ((j3 / (1.0f - f2)) + (j5 / f2)) : 0L;
                    long floor2 = (long) ((f5 * f2) + 0.5f);
                    long j6 = floor2 + size2 + (long) MathOps.subtractMultiplyAdd(1.0f, f2, f5, 0.5f);
                    j2 = dependencyNode4.margin + j6 - dependencyNode5.margin;
                } else if (z) {
                    long b2 = RunGroup.traverseStart(dependencyNode4, dependencyNode4.margin);
                    long j6 = dependencyNode4.margin + size2;
                    j2 = Math.max(b2, j6);
                } else if (!z2) {
                    long j8 = dependencyNode4.margin;
                    j2 = widgetRun.getSize() + j8 - dependencyNode5.margin;
                } else {
                    // Linked only at the end: the traversal result is negated, and the span is the
                    // larger of that and the size minus the end margin.
                    long a2 = RunGroup.traverseEnd(dependencyNode5, dependencyNode5.margin);
                    long j7 = (-dependencyNode5.margin) + size2;
                    j2 = Math.max(-a2, j7);
                }
            }
            // The result is the maximum over all groups, and 0 when chains is empty.
            j = Math.max(j, j2);
        }
        // The long total is narrowed to int, so a value above the int range keeps only its low 32
        // bits.
        return (int) j;
    }

    /**
     * Seeds groups from a container run: each dependent of its start and end starts a new group,
     * and in orientation 1 so does each baseline dependent. buildChain skips runs already grouped,
     * so each connected set of runs yields one group.
     */
    public final void collectChainRuns(WidgetRun widgetRun, int i, ArrayList<RunGroup> arrayList) {
        DependencyNode dependencyNode = widgetRun.start;
        for (Dependency dependency : (ArrayList<Dependency>) dependencyNode.dependents) {
            if (dependency instanceof DependencyNode) {
                buildChain((DependencyNode) dependency, i, 0, arrayList, null);
            } else if (dependency instanceof WidgetRun) {
                buildChain(((WidgetRun) dependency).start, i, 0, arrayList, null);
            }
        }
        DependencyNode dependencyNode2 = widgetRun.end;
        for (Dependency dependency2 : (ArrayList<Dependency>) dependencyNode2.dependents) {
            if (dependency2 instanceof DependencyNode) {
                buildChain((DependencyNode) dependency2, i, 1, arrayList, null);
            } else if (dependency2 instanceof WidgetRun) {
                buildChain(((WidgetRun) dependency2).end, i, 1, arrayList, null);
            }
        }
        // Orientation 1 casts the run to VerticalRun, so that orientation must be called with a
        // vertical run.
        if (i == 1) {
            Iterator it = ((VerticalRun) widgetRun).baseline.dependents.iterator();
            while (it.hasNext()) {
                Dependency dependency3 = (Dependency) it.next();
                if (dependency3 instanceof DependencyNode) {
                    buildChain((DependencyNode) dependency3, i, 2, arrayList, null);
                }
            }
        }
    }

    /**
     * Requests a measure with a behavior code and a size for each axis (i and i2 horizontal, i3
     * and i4 vertical), then copies the measured width, height and baseline back onto the widget.
     * The shared measureState is overwritten on every call.
     */
    public final void applyMeasuredFrame(ConstraintWidget constraintWidget, int i, int i2, int i3, int i4) {
        BasicMeasure.MeasureState measureState = this.measureState;
        measureState.horizontalBehavior = i;
        measureState.verticalBehavior = i3;
        measureState.horizontalDimension = i2;
        measureState.verticalDimension = i4;
        ((ConstraintLayout.Measurer) this.measurer).measure(constraintWidget, measureState);
        constraintWidget.setWidth(measureState.measuredWidth);
        constraintWidget.setHeight(measureState.measuredHeight);
        // hasBaseline ends up true exactly when the reported baseline distance is positive.
        constraintWidget.hasBaseline = measureState.measuredHasBaseline;
        int i5 = measureState.baselineDistance;
        constraintWidget.baselineDistance = i5;
        constraintWidget.hasBaseline = i5 > 0;
    }

    /**
     * Second pass over the widgets that measureWidgets left unsolved: a widget is finished here
     * once the graph has resolved one or both of its dimension nodes. Widgets that still cannot be
     * solved are left for a later call.
     */
    public final void resolveDimensionRatios() {
        Iterator it = this.container.widgets.iterator();
        while (it.hasNext()) {
            ConstraintWidget constraintWidget = (ConstraintWidget) it.next();
            if (!constraintWidget.solved) {
                int[] iArr = constraintWidget.dimensionBehaviors;
                int i = iArr[0];
                int i2 = iArr[1];
                int i3 = constraintWidget.horizontalBehavior;
                int i4 = constraintWidget.verticalBehavior;
                // An axis counts as flexible when its code is 2, or when its code is 3 with
                // behavior 1.
                boolean z = i == 2 || (i == 3 && i3 == 1);
                boolean z2 = i2 == 2 || (i2 == 3 && i4 == 1);
                DependencyNode dependencyNode = constraintWidget.horizontalRun.dimension;
                boolean z3 = dependencyNode.resolved;
                DependencyNode dependencyNode2 = constraintWidget.verticalRun.dimension;
                boolean z4 = dependencyNode2.resolved;
                // Both sizes known: the widget is measured with code 1 on both axes using the
                // resolved values, then marked solved.
                if (z3 && z4) {
                    applyMeasuredFrame(constraintWidget, 1, dependencyNode.value, 1, dependencyNode2.value);
                    constraintWidget.solved = true;
                } else if (z3 && z2) {
                    applyMeasuredFrame(constraintWidget, 1, dependencyNode.value, 2, dependencyNode2.value);
                    if (i2 == 3) {
                        constraintWidget.verticalRun.dimension.priority = constraintWidget.getHeight();
                    } else {
                        constraintWidget.verticalRun.dimension.resolve(constraintWidget.getHeight());
                        constraintWidget.solved = true;
                    }
                } else if (z4 && z) {
                    applyMeasuredFrame(constraintWidget, 2, dependencyNode.value, 1, dependencyNode2.value);
                    if (i == 3) {
                        constraintWidget.horizontalRun.dimension.priority = constraintWidget.getWidth();
                    } else {
                        constraintWidget.horizontalRun.dimension.resolve(constraintWidget.getWidth());
                        constraintWidget.solved = true;
                    }
                }
                DimensionDependency dimensionDependency;
                // Once a widget is solved, its vertical baseline dimension, if present, is
                // resolved to the widget's baseline distance.
                if (constraintWidget.solved && (dimensionDependency = constraintWidget.verticalRun.baselineDimension) != null) {
                    dimensionDependency.resolve(constraintWidget.baselineDistance);
                }
            }
        }
    }
}

/*
 * Places a barrier line at the outermost edge of a set of referenced widgets. The widgets are the
 * first t0 entries of s0. barrierDirection chooses the axis and the edge: directions 0 and 1 work
 * on one axis and take the minimum and maximum, and directions 2 and 3 do the same on the other
 * axis. resolveBarrier computes the position directly once every counted widget is settled.
 * Otherwise applyConstraints adds inequalities to a LinearSolver. The two methods share the
 * resolved flag: applyConstraints calls resolveBarrier first, uses a successful result, then
 * clears the flag so the next pass recomputes.
 */
package app.core;

public final class BarrierWidget extends Barrier {

    /**
     * Valid values are 0 to 3. For any other value, getOrientation returns -1 and applyConstraints
     * returns right after creating the anchor variables.
     */
    public int barrierDirection = 0;

    /**
     * When true every referenced widget is counted; when false only widgets whose c() returns true
     * take part.
     */
    public boolean allowsGoneWidgets = true;
    public int barrierMargin = 0;
    /**
     * Set only by a successful resolveBarrier and read by x() and y(). applyConstraints clears it
     * after using it.
     */
    public boolean resolved = false;

    @Override
    public boolean c() {
        return true;
    }

    @Override
    public boolean x() {
        return resolved;
    }

    @Override
    public boolean y() {
        return resolved;
    }

    /**
     * Makes two passes over the counted widgets. The first pass requires each one to be settled on
     * the barrier's axis: x() for directions 0 and 1, y() for 2 and 3. Any unsettled widget, or an
     * empty list, returns false and changes nothing. The second pass folds the anchor positions
     * into a minimum (0, 2) or a maximum (1, 3). Example: direction 1, positions 40, 75 and 60,
     * barrierMargin 8 gives 75 + 8 = 83, passed as both arguments to E.
     */
    public boolean resolveBarrier() {
        // This local shadows the field; the field is only written once a position has been
        // computed.
        boolean resolved = true;
        for (int i = 0; i < t0; i++) {
            Widget widget = s0[i];
            if (allowsGoneWidgets || widget.c()) {
                if ((barrierDirection == 0 || barrierDirection == 1) ? !widget.x() : ((barrierDirection == 2 || barrierDirection == 3) && !widget.y())) {
                    resolved = false;
                }
            }
        }
        if (resolved && t0 > 0) {
            int position = 0;
            // Seeding from the first counted widget rather than from 0 keeps a minimum from
            // sticking at 0. If no widget is counted, position stays 0 and the barrier resolves at
            // barrierMargin.
            boolean firstVisibleWidget = true;
            for (int i = 0; i < t0; i++) {
                Widget widget = s0[i];
                if (allowsGoneWidgets || widget.c()) {
                    if (firstVisibleWidget) {
                        if (barrierDirection == 0) {
                            position = widget.g(ConstraintAnchor.Type.s).c();
                        } else if (barrierDirection == 1) {
                            position = widget.g(ConstraintAnchor.Type.K).c();
                        } else if (barrierDirection == 2) {
                            position = widget.g(ConstraintAnchor.Type.J).c();
                        } else if (barrierDirection == 3) {
                            position = widget.g(ConstraintAnchor.Type.L).c();
                        }
                        firstVisibleWidget = false;
                    }

                    if (barrierDirection == 0) {
                        ConstraintAnchor a = widget.g(ConstraintAnchor.Type.s);
                        position = Math.min(position, a.c());
                    } else if (barrierDirection == 1) {
                        ConstraintAnchor a = widget.g(ConstraintAnchor.Type.K);
                        position = Math.max(position, a.c());
                    } else if (barrierDirection == 2) {
                        ConstraintAnchor a = widget.g(ConstraintAnchor.Type.J);
                        position = Math.min(position, a.c());
                    } else if (barrierDirection == 3) {
                        ConstraintAnchor a = widget.g(ConstraintAnchor.Type.L);
                        position = Math.max(position, a.c());
                    }
                }
            }
            // The margin is always added, so it moves minimum and maximum barriers alike toward
            // larger values.
            position += barrierMargin;
            if (barrierDirection == 0 || barrierDirection == 1) {
                E(position, position);
            } else {
                F(position, position);
            }
            this.resolved = true;
            return true;
        }
        return false;
    }

    public int getOrientation() {
        if (barrierDirection == 0 || barrierDirection == 1) {
            return 0;
        } else if (barrierDirection == 2 || barrierDirection == 3) {
            return 1;
        }
        return -1;
    }

    @Override
    public void applyConstraints(LinearSolver solver, boolean flag) {
        // Rearranges S so the index equals barrierDirection: 0 gives K, 1 gives M, 2 gives L, 3
        // gives N. The anchor for the current direction is then picked by index.
        ConstraintAnchor[] anchors = S;
        anchors[0] = K;
        anchors[2] = L;
        anchors[1] = M;
        anchors[3] = N;
        // Every anchor gets a solver variable before the range check, so all four exist even when
        // the direction is invalid.
        for (ConstraintAnchor anchor : anchors) {
            anchor.i = solver.l(anchor);
        }
        if (barrierDirection < 0 || barrierDirection >= 4) {
            return;
        }
        boolean leftOrRightUsed = false;
        boolean topOrBottomUsed = false;
        ConstraintAnchor a = anchors[barrierDirection];
        if (!resolved) {
            resolveBarrier();
        }
        // A resolved barrier is not constrained against its widgets. Both anchors on its axis are
        // fixed to a0 or b0 instead.
        if (resolved) {
            resolved = false;
            if (barrierDirection == 0 || barrierDirection == 1) {
                solver.d(K.i, a0);
                solver.d(M.i, a0);
                return;
            } else if (barrierDirection == 2 || barrierDirection == 3) {
                solver.d(L.i, b0);
                solver.d(N.i, b0);
                return;
            }
            return;
        }
        // Looks for a counted widget whose r0 entry on this axis is 3 and whose two opposing
        // anchors on that axis are both connected. The search stops at the first match.
        boolean hasMatchConstraintWidgets = false;
        for (int i = 0; i < t0; i++) {
            Widget widget = s0[i];
            if (allowsGoneWidgets || widget.c()) {
                if (barrierDirection == 0 || barrierDirection == 1) {
                    if (widget.r0[0] == 3 && widget.K.f != null && widget.M.f != null) {
                        hasMatchConstraintWidgets = true;
                        break;
                    }
                } else if ((barrierDirection == 2 || barrierDirection == 3) && widget.r0[1] == 3 && widget.L.f != null && widget.N.f != null) {
                    hasMatchConstraintWidgets = true;
                    break;
                }
            }
        }
        leftOrRightUsed = K.e() || M.e();
        topOrBottomUsed = L.e() || N.e();
        // Strength 5 replaces 4 only when no such widget exists and one of the barrier's own
        // anchors on its axis reports e() as true.
        boolean useRelaxedMatchConstraintsVariable = false;
        if (!hasMatchConstraintWidgets) {
            if ((barrierDirection == 0 && leftOrRightUsed) || (barrierDirection == 2 && topOrBottomUsed) || (barrierDirection == 1 && leftOrRightUsed) || (barrierDirection == 3 && topOrBottomUsed)) {
                useRelaxedMatchConstraintsVariable = true;
            }
        }
        int strength = useRelaxedMatchConstraintsVariable ? 5 : 4;
        for (int i = 0; i < t0; i++) {
            Widget widget = s0[i];
            if (allowsGoneWidgets || widget.c()) {
                SolverVariable target = solver.l(widget.S[barrierDirection]);
                widget.S[barrierDirection].i = target;

                ConstraintAnchor targetAnchor = widget.S[barrierDirection];
                // A margin counts only when the widget's anchor connects back to this barrier;
                // otherwise it stays 0.
                int margin = 0;
                if (targetAnchor.f != null && targetAnchor.f.d == this) {
                    margin = targetAnchor.g;
                }
                // For minimum barriers (0, 2) the row is built with d and barrierMargin - margin;
                // for maximum barriers it uses c and barrierMargin + margin. Each row gets a fresh
                // slack variable with L set to 0.
                if (barrierDirection == 0 || barrierDirection == 2) {
                    SolverRow row = solver.m();
                    SolverVariable slack = solver.n();
                    slack.L = 0;
                    row.d(a.i, target, slack, barrierMargin - margin);
                    solver.c(row);
                } else {
                    SolverRow row = solver.m();
                    SolverVariable slack = solver.n();
                    slack.L = 0;
                    row.c(a.i, target, slack, barrierMargin + margin);
                    solver.c(row);
                }
                // A second constraint, at the chosen strength, links the barrier to the same
                // target with the combined margin.
                solver.e(a.i, target, margin + barrierMargin, strength);
            }
        }
        // Ties the barrier's opposite anchor to it at strength 8, then relates it to the anchors
        // of V on the same axis at strengths 4 and 0.
        if (barrierDirection == 0) {
            solver.e(M.i, K.i, 0, 8);
            solver.e(K.i, V.M.i, 0, 4);
            solver.e(K.i, V.K.i, 0, 0);
        } else if (barrierDirection == 1) {
            solver.e(K.i, M.i, 0, 8);
            solver.e(K.i, V.K.i, 0, 4);
            solver.e(K.i, V.M.i, 0, 0);
        } else if (barrierDirection == 2) {
            solver.e(N.i, L.i, 0, 8);
            solver.e(L.i, V.N.i, 0, 4);
            solver.e(L.i, V.L.i, 0, 0);
        } else if (barrierDirection == 3) {
            solver.e(L.i, N.i, 0, 8);
            solver.e(L.i, V.L.i, 0, 4);
            solver.e(L.i, V.N.i, 0, 0);
        }
    }

    @Override
    public String toString() {
        // The text is assembled from char arrays at run time: a prefix, this widget's j0 through
        // HashUtils.appendPair, then each referenced widget's j0 with a separator before every
        // entry except the first, then a closing character.
        char[] cs = new char[10];
        cs[2] = (char) (0xfffff64f ^ 0xfffff62e);
        cs[8] = (char) (cs[2] ^ 0x3c);
        cs[1] = (char) (cs[8] ^ 0x1f);
        cs[0] = (char) (cs[1] ^ 0x19);
        cs[6] = (char) (cs[0] ^ 0x3e);
        cs[3] = (char) (cs[1] ^ 0x30);
        cs[9] = (char) (cs[8] ^ 0x7d);
        cs[7] = (char) (cs[3] ^ 0);
        cs[4] = (char) (cs[6] ^ 0x17);
        cs[5] = (char) (cs[2] ^ 8);
        StringBuilder builder = new StringBuilder(new String(cs).intern());
        char[] cs1 = new char[2];
        cs1[0] = (char) (0x40cd ^ 0x40ed);
        cs1[1] = (char) (cs1[0] ^ 0x5b);
        String result = HashUtils.appendPair(builder, this.j0, new String(cs1).intern());
        for (int i = 0; i < t0; i++) {
            Widget widget = s0[i];
            if (i > 0) {
                char[] cs2 = new char[2];
                cs2[0] = (char) (0xffffca88 ^ 0xffffcaa4);
                cs2[1] = (char) (cs2[0] ^ 0xc);
                result = StringUtils2.concat(result, new String(cs2).intern());
            }

            result = StringBuilderFactory.create(result)
                .append(widget.j0)
                .toString();
        }

        char[] cs3 = {(char) (0x305 ^ 0x378)};
        result = StringUtils2.concat(result, new String(cs3).intern());

        return result;
    }
}

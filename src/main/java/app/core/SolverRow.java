/*
 * Holds one row of a linear constraint system: an optional pivot variable, a constant, and
 * variable coefficients kept in a RowStore. addLesser and addGreater fill the row with
 * coefficients of ±1 for an inequality. findLeaving picks the most negative coefficient among
 * variables of type 3 or 4. setPivotVariable normalises the row around the chosen pivot. The
 * substitute methods fold flagged variables or other rows into it, and they can mark the row
 * solved and set the owning SolverSystem's changed flag.
 */
package app.core;

import java.util.ArrayList;

public class SolverRow implements SolverSystem.Listener {

    /**
     * Variable this row is solved for; it stays null until setPivotVariable runs.
     */
    public SolverNode pivot = null;
    /**
     * Right-hand side of the row; the add methods store the absolute value of rhs here.
     */
    public float constant = 0.0f;
    public final ArrayList<SolverNode> variables = new ArrayList<>();
    /**
     * Set once substitution leaves no stored variables; nothing in this class clears it again.
     */
    public boolean solved = false;
    /**
     * Stays null when the no-argument constructor is used, and every method here that reads
     * coefficients goes through it.
     */
    public RowStore storage;

    public SolverRow() {
    }

    public SolverRow(ViewRefs helper) {
        storage = new SparseRowEntries(this, helper);
    }

    // Derives three characters from the given seed.
    private char[] charsFor(int seed) {
        char[] chars = new char[3];
        chars[1] = (char) (0xffffafee ^ seed);
        chars[2] = (char) (chars[1] ^ 0x1e);
        chars[0] = (char) (chars[2] ^ 0);
        return chars;
    }

    @Override
    public SolverNode pickPivot(boolean[] blockedNodes) {
        // Delegates with no excluded node, so only blockedNodes filters the candidates.
        return findLeaving(blockedNodes, null);
    }

    public final void addSlackPair(SolverSystem plan, int index) {
        // Both calls target the same node, plan.getVariable(index), with opposite coefficients.
        storage.putVariable(plan.getVariable(index), 1.0f);
        storage.putVariable(plan.getVariable(index), -1.0f);
    }

    public final void addLesser(SolverNode target, SolverNode slackA, SolverNode slackB, int rhs) {
        boolean flip = false;
        // A zero rhs leaves constant untouched. A negative rhs is stored as its magnitude and
        // flips every sign; for example, rhs -5 gives constant 5, target +1, slackA -1 and slackB
        // -1.
        if (rhs != 0) {
            if (rhs < 0) {
                rhs = -rhs;
                flip = true;
            }
            constant = rhs;
        }
        if (!flip) {
            storage.putVariable(target, -1.0f);
            storage.putVariable(slackA, 1.0f);
            storage.putVariable(slackB, 1.0f);
            return;
        }
        storage.putVariable(target, 1.0f);
        storage.putVariable(slackA, -1.0f);
        storage.putVariable(slackB, -1.0f);
    }

    public final void addGreater(SolverNode target, SolverNode slackA, SolverNode slackB, int rhs) {
        // Same sign rule as addLesser, except that slackB takes the sign opposite to slackA; for
        // example, rhs 3 gives constant 3, target -1, slackA +1 and slackB -1.
        boolean flip = false;
        if (rhs != 0) {
            if (rhs < 0) {
                rhs = -rhs;
                flip = true;
            }
            constant = rhs;
        }
        if (!flip) {
            storage.putVariable(target, -1.0f);
            storage.putVariable(slackA, 1.0f);
            storage.putVariable(slackB, -1.0f);
            return;
        }
        storage.putVariable(target, 1.0f);
        storage.putVariable(slackA, -1.0f);
        storage.putVariable(slackB, 1.0f);
    }

    public boolean isEmpty() {
        return pivot == null && constant == 0.0f && storage.size() == 0;
    }

    public final SolverNode findLeaving(boolean[] blockedNodes, SolverNode excluded) {
        int candidates = storage.size();
        SolverNode result = null;
        float score = 0.0f;
        // Keeps the most negative qualifying coefficient. Because score starts at 0, only negative
        // values count, and on ties the earlier index wins. Example: -2 (type 3), -5 (type 1) and
        // -3 (type 4) return the type 4 node.
        for (int index = 0; index < candidates; index++) {
            float coeff = storage.coefficientAt(index);
            if (coeff < 0.0f) {
                SolverNode candidate = storage.variableAt(index);
                // A null blockedNodes array blocks nothing; otherwise it is indexed by node id, so
                // it must be long enough for every id in the row.
                if ((blockedNodes == null || !blockedNodes[candidate.id]) && candidate != excluded) {
                    int type = candidate.type;
                    if ((type == 3 || type == 4) && coeff < score) {
                        score = coeff;
                        result = candidate;
                    }
                }
            }
        }
        // Returns null when no candidate qualifies.
        return result;
    }

    public final void setPivotVariable(SolverNode newPivot) {
        SolverNode currentPivot = pivot;
        if (currentPivot != null) {
            // The old pivot is put back into the row with coefficient -1 and its groupIndex is
            // reset to -1 before the new pivot is taken out.
            storage.putVariable(currentPivot, -1.0f);
            currentPivot.groupIndex = -1;
            pivot = null;
        }
        // The value returned by addVariable is negated to get the divisor. When it is exactly 1,
        // no rescaling happens. Otherwise constant is divided by it and the store is scaled by the
        // same magnitude; for example, magnitude 2 turns constant 6 into 3.
        float magnitude = storage.addVariable(newPivot, true) * -1.0f;
        pivot = newPivot;
        if (magnitude == 1.0f) {
            return;
        }
        constant /= magnitude;
        storage.scale(magnitude);
    }

    public final void substituteVariable(SolverSystem plan, SolverNode incoming, boolean markGroup) {
        // Only nodes flagged pendingUpdate are substituted; a null or unflagged node leaves the
        // row unchanged.
        if (incoming == null || !incoming.pendingUpdate) {
            return;
        }
        float usage = storage.coefficientOf(incoming);
        // The node's weight times its current coefficient is added to constant; for example,
        // weight 4 and coefficient -0.5 add -2.
        constant += incoming.weight * usage;
        storage.addVariable(incoming, markGroup);
        if (markGroup) {
            // With markGroup set, the node also removes this row from its constraints.
            incoming.removeConstraint(this);
        }
        // Unlike substituteRow, this path marks the row solved even when it has no pivot.
        if (storage.size() == 0) {
            solved = true;
            plan.changed = true;
        }
    }

    public void substituteRow(SolverSystem plan, SolverRow incoming, boolean unregister) {
        float usage = storage.rowCoefficient(incoming, unregister);
        // The incoming row's constant is scaled by the coefficient that rowCoefficient returns;
        // for example, coefficient 2 and incoming constant 1.5 add 3.
        constant += incoming.constant * usage;
        if (unregister) {
            // With unregister set, incoming.pivot must be non-null.
            incoming.pivot.removeConstraint(this);
        }
        if (pivot != null && storage.size() == 0) {
            solved = true;
            plan.changed = true;
        }
    }

    @Override
    public String toString() {
        String text;
        // Without a pivot, a one-character placeholder starts the text; otherwise the pivot's own
        // string is used.
        if (pivot == null) {
            char[] chars = {(char) (0x549e ^ 0x54ae)};
            text = new String(chars).intern();
        } else {
            char[] chars = new char[0];
            String prefix = new String(chars).intern();
            text = new StringBuilder(prefix).append(pivot).toString();
        }
        char[] chars = new char[3];
        chars[1] = (char) (0x775a ^ 0x7767);
        chars[2] = (char) (chars[1] ^ 0x1d);
        chars[0] = (char) (chars[1] ^ 0x1d);
        String result = TextConcat.concat(text, new String(chars).intern());
        boolean printed = false;
        // A nonzero constant is printed first and counts as printed, so every following term gets
        // a separator sign.
        if (constant != 0.0f) {
            result = StringBuilderFactory.create(result).append(constant).toString();
            printed = true;
        }
        int variableCount = storage.size();
        for (int index = 0; index < variableCount; index++) {
            SolverNode variable = storage.variableAt(index);
            if (variable != null) {
                float coeff = storage.coefficientAt(index);
                if (coeff != 0.0f) {
                    String name = variable.toString();
                    // The first printed term gets a sign prefix only when it is negative. Later
                    // terms always get a separator, and a negative coefficient is made positive
                    // once its sign is written.
                    if (!printed) {
                        if (coeff < 0.0f) {
                            StringBuilder builder = StringBuilderFactory.create(result);
                            char[] sign = new char[2];
                            sign[1] = (char) (0x22fe ^ 0x22de);
                            sign[0] = (char) (sign[1] ^ 0xd);
                            result = builder.append(new String(sign).intern()).toString();
                            coeff *= -1.0f;
                        }
                    } else {
                        StringBuilder builder = StringBuilderFactory.create(result);
                        if (coeff > 0.0f) {
                            char[] sign = new char[3];
                            sign[0] = (char) (0x22d9 ^ 0x22f9);
                            sign[1] = (char) (sign[0] ^ 0xb);
                            sign[2] = (char) (sign[1] ^ 0xb);
                            result = builder.append(new String(sign).intern()).toString();
                        } else {
                            char[] sign = new char[3];
                            sign[1] = (char) (0x16ce ^ 0x16e3);
                            sign[0] = (char) (sign[1] ^ 0xd);
                            sign[2] = (char) (sign[1] ^ 0xd);
                            result = builder.append(new String(sign).intern()).toString();
                            coeff *= -1.0f;
                        }
                    }
                    StringBuilder term;
                    if (coeff == 1.0f) {
                        term = new StringBuilder();
                    } else {
                        term = new StringBuilder();
                        term.append(result);
                        term.append(coeff);
                        char[] gap = {(char) (0xffffa532 ^ 0xffffa512)};
                        result = new String(gap).intern();
                    }
                    result = AppendHelper.appendAndToString(term, result, name);
                    printed = true;
                }
            }
        }
        // When neither the constant nor any term was printed, a fixed suffix from charsFor is
        // appended instead.
        if (!printed) {
            char[] tail = charsFor(-79 - 1178121732 ^ 0x8b64e66d);
            result = TextConcat.concat(result, new String(tail).intern());
        }
        return result;
    }

    /**
     * Storage contract for a row's coefficients: indexed access through variableAt and
     * coefficientAt up to size(), lookup by node, in-place updates, and scaling.
     */
    public interface RowStore {
        void invalidate();

        float addVariable(SolverNode node, boolean moveToHead);

        int size();

        void clear();

        float rowCoefficient(SolverRow sourceRow, boolean swapOnAdd);

        boolean containsVariable(SolverNode node);

        void putVariable(SolverNode node, float coeff);

        SolverNode variableAt(int index);

        float coefficientOf(SolverNode node);

        void scale(float magnitude);

        void updateVariable(SolverNode node, float coeff, boolean removeIfZero);

        float coefficientAt(int index);
    }
}

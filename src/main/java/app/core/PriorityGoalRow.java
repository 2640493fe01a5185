/*
 * Keeps a goal row as a growable array of solver nodes, each carrying nine weights in matrixB, and
 * lets a solver pick a pivot from it and fold other rows into it. addVariable and removeVariable
 * maintain the array, the nodes' dirty flags and their link back to this row. substituteRow uses
 * both while merging weights and constants, and pickPivot only reads the weights. One shared
 * cursor holds the node being processed, so these methods and toString each overwrite it in turn.
 */
package app.core;

import java.util.Arrays;

public final class PriorityGoalRow extends SolverRow {
    /**
     * Reused by pickPivot, substituteRow and toString; its variable field is the only state, and
     * each use resets it.
     */
    public final ArrayCursor cursor = new ArrayCursor();
    /**
     * Sort buffer for addVariable; its contents have no meaning outside a sort.
     */
    public SolverNode[] scratch = new SolverNode[128];
    /**
     * Count of live entries at the front of variables2; slots from size onward are stale.
     */
    public int size = 0;
    public SolverNode[] variables2 = new SolverNode[128];

    public PriorityGoalRow(ViewRefs viewRefs) {
        super(viewRefs);
    }

    public final void addVariable(SolverNode solverNode) {
        int size = this.size + 1;
        // Growth doubles variables2 (128 to 256) and reallocates scratch as a copy at twice the
        // new length, so scratch always has room for size entries.
        if (size > this.variables2.length) {
            SolverNode[] solverNodeArr = this.variables2;
            SolverNode[] solverNodeArrCopyOf = Arrays.copyOf(solverNodeArr, solverNodeArr.length * 2);
            this.variables2 = solverNodeArrCopyOf;
            this.scratch = Arrays.copyOf(solverNodeArrCopyOf, solverNodeArrCopyOf.length * 2);
        }
        SolverNode[] solverNodeArr2 = this.variables2;
        int i = this.size;
        solverNodeArr2[i] = solverNode;
        int i2 = i + 1;
        this.size = i2;
        // When this condition holds, the live entries are copied to scratch, sorted with
        // PriorityComparator and copied back, leaving size unchanged.
        if (i2 > 1 && solverNodeArr2[i2 - 1].id > solverNode.id) {
            for (int i3 = 0; i3 < this.size; i3++) {
                this.scratch[i3] = this.variables2[i3];
            }
            Arrays.sort(this.scratch, 0, this.size, new PriorityComparator());
            for (int i4 = 0; i4 < this.size; i4++) {
                this.variables2[i4] = this.scratch[i4];
            }
        }
        // There is no duplicate check, so adding a node twice stores it twice. The dirty flag is
        // what substituteRow reads to choose between merging and adding.
        solverNode.dirty = true;
        solverNode.addConstraint(this);
    }

    public final void removeVariable(SolverNode solverNode) {
        // Identity search. Only the first match is removed, and a node that is not found is left
        // untouched, including its dirty flag.
        for (int i = 0; i < this.size; i++) {
            if (this.variables2[i] == solverNode) {
                SolverNode[] solverNodeArr = this.variables2;
                // Shifts the tail left by one; for size 5 and i 1, the entries at indexes 2 to 4
                // move down to 1 to 3.
                System.arraycopy(solverNodeArr, i + 1, solverNodeArr, i, (this.size - i) - 1);
                this.size--;
                solverNode.dirty = false;
                return;
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.size == 0;
    }

    @Override
    public final SolverNode pickPivot(boolean[] zArr) {
        boolean z;
        int i = -1;
        for (int i2 = 0; i2 < this.size; i2++) {
            SolverNode solverNode = this.variables2[i2];
            // Nodes whose id is flagged in the array are skipped, so the caller's array must reach
            // past the largest id.
            if (!zArr[solverNode.id]) {
                ArrayCursor arrayCursor = this.cursor;
                arrayCursor.variable = solverNode;
                // The first eligible node is taken only if its highest-indexed nonzero weight,
                // scanned from 8 down, is negative; an all-zero node is not taken.
                if (i == -1) {
                    int i3 = 8;
                    while (true) {
                        if (i3 < 0) {
                            z = false;
                            break;
                        }
                        float f = arrayCursor.variable.matrixB[i3];
                        if (f > 0.0f) {
                            z = false;
                            break;
                        }
                        if (f < 0.0f) {
                            z = true;
                            break;
                        }
                        i3--;
                    }
                } else {
                    // A later node replaces the current choice when, scanning from index 8 down,
                    // its first differing weight is smaller; ties keep the earlier node. For
                    // example, a node with -2 at index 8 beats one with -1 there.
                    SolverNode solverNode2 = this.variables2[i];
                    int i4 = 8;
                    while (true) {
                        if (i4 < 0) {
                            z = false;
                            break;
                        }
                        float f2 = solverNode2.matrixB[i4];
                        float f3 = arrayCursor.variable.matrixB[i4];
                        if (f3 == f2) {
                            i4--;
                        } else if (f3 < f2) {
                            z = true;
                            break;
                        } else {
                            z = false;
                            break;
                        }
                    }
                }
                if (z) {
                    i = i2;
                }
            }
        }
        // Null means no node qualified, which includes an empty row.
        if (i == -1) {
            return null;
        }
        return this.variables2[i];
    }

    @Override
    public final void substituteRow(SolverSystem system, SolverRow solverRow, boolean z) {
        SolverNode solverNode = solverRow.pivot;
        // A row without a pivot contributes nothing and leaves this row unchanged.
        if (solverNode == null) {
            return;
        }
        RowStore rowStore = solverRow.storage;
        int size = rowStore.size();
        for (int i = 0; i < size; i++) {
            SolverNode solverNodeVariableAt = rowStore.variableAt(i);
            float fCoefficientAt = rowStore.coefficientAt(i);
            this.cursor.variable = solverNodeVariableAt;
            boolean z2 = solverNodeVariableAt.dirty;
            float[] fArr = solverNode.matrixB;
            // A dirty node is already in a row, so the pivot weights scaled by the coefficient are
            // added to its own, and entries under 1e-4 in magnitude become 0. With pivot weight 2,
            // coefficient 0.5 and an existing -1, the sum is 0 and clears that entry; a node with
            // all nine entries cleared is removed.
            if (z2) {
                boolean z3 = true;
                for (int i2 = 0; i2 < 9; i2++) {
                    SolverNode solverNode2 = this.cursor.variable;
                    float[] fArr2 = solverNode2.matrixB;
                    fArr2[i2] = fArr2[i2] + (fArr[i2] * fCoefficientAt);
                    if (Math.abs(fArr2[i2]) < 1.0E-4f) {
                        solverNode2.matrixB[i2] = 0.0f;
                    } else {
                        z3 = false;
                    }
                }
                if (z3) {
                    removeVariable(this.cursor.variable);
                }
                z2 = false;
            } else {
                // A clean node gets the scaled pivot weights outright, with tiny products zeroed,
                // and is then added.
                for (int i3 = 0; i3 < 9; i3++) {
                    float f = fArr[i3];
                    if (f != 0.0f) {
                        float f2 = f * fCoefficientAt;
                        if (Math.abs(f2) < 1.0E-4f) {
                            f2 = 0.0f;
                        }
                        this.cursor.variable.matrixB[i3] = f2;
                    } else {
                        this.cursor.variable.matrixB[i3] = 0.0f;
                    }
                }
                z2 = true;
            }
            if (z2) {
                addVariable(solverNodeVariableAt);
            }
            // The other row's constant is scaled and added once per entry: a constant of 3 with
            // coefficients 0.5 and 2 adds 1.5 and then 6.
            this.constant += solverRow.constant * fCoefficientAt;
        }
        // The pivot node is removed last, after its weights have been spread to the other
        // variables.
        removeVariable(solverNode);
    }

    @Override
    public final String toString() {
        // Text is built from char arrays, then the constant, then each node's cursor text followed
        // by one character.
        char[] cArr = new char[10];
        cArr[4] = (char) (0xd19 ^ 0xd75);
        cArr[7] = (char) (cArr[4] ^ 0x52);
        cArr[0] = (char) (cArr[7] ^ 0x1e);
        cArr[6] = (char) (cArr[7] ^ 0x13);
        cArr[3] = (char) (cArr[4] ^ 0xd);
        cArr[5] = (char) (cArr[7] ^ 0x1e);
        cArr[8] = (char) (cArr[7] ^ 0x1e);
        cArr[2] = (char) (cArr[5] ^ 0x4f);
        cArr[9] = (char) (cArr[6] ^ 5);
        cArr[1] = (char) (cArr[8] ^ 0x47);
        StringBuilder builder = new StringBuilder(new String(cArr).intern()).append(this.constant);
        char[] cArr2 = new char[4];
        cArr2[2] = (char) (0x5942 ^ 0x5978);
        cArr2[1] = (char) (cArr2[2] ^ 0x1a);
        cArr2[0] = (char) (cArr2[1] ^ 9);
        cArr2[3] = (char) (cArr2[0] ^ 9);
        String str = builder.append(new String(cArr2).intern()).toString();
        for (int i = 0; i < this.size; i++) {
            SolverNode solverNode = this.variables2[i];
            ArrayCursor arrayCursor = this.cursor;
            arrayCursor.variable = solverNode;
            str = str + arrayCursor + new String(new char[]{(char) (0xffff826c ^ 0xffff824c)}).intern();
        }
        return str;
    }

    public final class ArrayCursor {
        public SolverNode variable;

        @Override
        public final String toString() {
            // With no node, only the two char-array parts are joined and the null variable is
            // appended. Otherwise the nine weights come first, each followed by one character.
            SolverNode solverNode = this.variable;
            char[] cArr = new char[2];
            cArr[0] = (char) (0x7e44 ^ 0x7e1f);
            cArr[1] = (char) (cArr[0] ^ 0x7b);
            String string = new String(cArr).intern();
            if (solverNode != null) {
                for (int i = 0; i < 9; i++) {
                    StringBuilder builder = StringBuilders.of(string).append(this.variable.matrixB[i]);
                    string = builder.append(new String(new char[]{(char) (0x3117 ^ 0x3137)}).intern()).toString();
                }
            }
            char[] cArr2 = new char[2];
            cArr2[0] = (char) (0xffffcecf ^ 0xffffce92);
            cArr2[1] = (char) (cArr2[0] ^ 0x7d);
            return StringBuilders.of(string, new String(cArr2).intern()).append(this.variable).toString();
        }
    }
}

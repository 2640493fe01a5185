/*
 * Stores one solver row's nonzero coefficients as a singly linked list threaded through three
 * parallel arrays, kept in ascending node-id order so that each insertion splices in after the
 * last smaller id. A removed entry's slot is marked -1 in variables and reused later. Once the
 * arrays have been filled, tail names the most recently freed slot, and when no free slot can be
 * found all three arrays double. Inserting a node bumps its lastCount and registers the owning
 * SolverRow through addConstraint. Removal through addVariable or updateVariable decrements
 * lastCount and calls removeConstraint only when the boolean flag is set. Stored ids map back to
 * SolverNode objects through context.COMPARING.
 */
package app.core;

import java.util.Arrays;

public final class SparseRowEntries implements SolverRow.RowStore {
    public final SolverRow system;
    public final ViewRefs context;
    /**
     * Number of linked entries; every traversal also stops after this many steps, which bounds
     * each walk over the list.
     */
    public int size = 0;
    public int capacity = 8;
    /**
     * Node id per slot, or -1 once addVariable has freed it; nextIndex holds the following slot
     * (-1 ends the list) and values the coefficient, all indexed by the same slot.
     */
    public int[] variables = new int[this.capacity];
    public int[] nextIndex = new int[this.capacity];
    public float[] values = new float[this.capacity];
    /**
     * Slot of the smallest id, or -1 when the row is empty.
     */
    public int head = -1;
    /**
     * While full is false, this is the last slot handed out in sequence, so tail+1 is the next
     * fresh one; once full is set, it is the slot most recently freed.
     */
    public int tail = -1;
    public boolean full = false;

    @Override // app.core.SolverRow.RowStore
    public final float coefficientOf(SolverNode solverNode) {
        int i = this.head;
        int i2 = 0;
        while (i != -1 && i2 < this.size) {
            if (this.variables[i] == solverNode.id) {
                return this.values[i];
            }
            i = this.nextIndex[i];
            i2++;
        }
        return 0.0f;
    }

    @Override // app.core.SolverRow.RowStore
    public final int size() {
        return this.size;
    }

    @Override // app.core.SolverRow.RowStore
    public final void invalidate() {
        int i = this.head;
        int i2 = 0;
        while (i != -1 && i2 < this.size) {
            float[] fArr = this.values;
            fArr[i] = fArr[i] * (-1.0f);
            i = this.nextIndex[i];
            i2++;
        }
    }

    public SparseRowEntries(SolverRow solverRow, ViewRefs viewRefs) {
        this.system = solverRow;
        this.context = viewRefs;
    }

    @Override // app.core.SolverRow.RowStore
    public final void clear() {
        int i = this.head;
        int i2 = 0;
        while (i != -1 && i2 < this.size) {
            // Node ids index directly into context.COMPARING, read as a SolverNode array.
            Object nodes = this.context.COMPARING;
            SolverNode solverNode = ((SolverNode[]) nodes)[this.variables[i]];
            if (solverNode != null) {
                solverNode.removeConstraint(this.system);
            }
            i = this.nextIndex[i];
            i2++;
        }
        this.head = -1;
        this.tail = -1;
        this.full = false;
        this.size = 0;
    }

    @Override // app.core.SolverRow.RowStore
    public final float rowCoefficient(SolverRow solverRow, boolean z) {
        float coefficientOf = coefficientOf(solverRow.pivot);
        addVariable(solverRow.pivot, z);
        SolverRow.RowStore rowStore = solverRow.storage;
        int size = rowStore.size();
        for (int i = 0; i < size; i++) {
            SolverNode variableAt = rowStore.variableAt(i);
            float coefficientOf2 = rowStore.coefficientOf(variableAt);
            updateVariable(variableAt, coefficientOf2 * coefficientOf, z);
        }
        return coefficientOf;
    }

    @Override // app.core.SolverRow.RowStore
    public final boolean containsVariable(SolverNode solverVariable) {
        int i = this.head;
        if (i == -1) {
            return false;
        }
        int i2 = 0;
        while (i != -1 && i2 < this.size) {
            if (this.variables[i] == solverVariable.id) {
                return true;
            }
            i = this.nextIndex[i];
            i2++;
        }
        return false;
    }

    @Override // app.core.SolverRow.RowStore
    public final void putVariable(SolverNode solverVariable, float value) {
        int insertAt;
        if (value == 0.0f) {
            addVariable(solverVariable, true);
            return;
        }
        int i = this.head;
        SolverRow mSystem = this.system;
        // Empty list: slot 0 becomes the only node, and on a fresh store tail advances from -1 to
        // 0.
        if (i == -1) {
            this.head = 0;
            this.values[this.head] = value;
            this.variables[this.head] = solverVariable.id;
            this.nextIndex[this.head] = -1;
            solverVariable.lastCount++;
            solverVariable.addConstraint(mSystem);
            this.size++;
            if (!this.full) {
                this.tail++;
                int[] vars = this.variables;
                if (this.tail >= vars.length) {
                    this.full = true;
                    this.tail = vars.length - 1;
                    return;
                }
                return;
            }
            return;
        }
        int i2 = this.head;
        int i3 = -1;
        int i4 = 0;
        while (true) {
            // An existing id is overwritten in place without changing lastCount or registration;
            // otherwise i3 ends at the last slot with a smaller id, the splice point that keeps
            // ascending order.
            if (i2 != -1 && i4 < this.size) {
                if (this.variables[i2] == solverVariable.id) {
                    this.values[i2] = value;
                    return;
                }
                if (this.variables[i2] < solverVariable.id) {
                    i3 = i2;
                }
                i2 = this.nextIndex[i2];
                i4++;
            } else {
                // Once the arrays were filled, the tail points at the last freed slot
                int i5 = this.full ? this.tail : this.tail + 1;
                // If the slot recorded as freed is in fact occupied, the candidate is pushed past
                // the end so that the scan below runs.
                if (this.full && this.variables[this.tail] != -1) {
                    i5 = this.variables.length;
                }
                int i6 = i5;
                // Linear search for a -1 slot, done only when size shows a hole must exist.
                if (i6 >= this.variables.length && this.size < this.variables.length) {
                    int i7 = 0;
                    while (true) {
                        if (i7 >= this.variables.length) {
                            break;
                        }
                        if (this.variables[i7] == -1) {
                            i6 = i7;
                            break;
                        }
                        i7++;
                    }
                }
                if (this.variables.length > i6) {
                    insertAt = i6;
                } else {
                    // Growth: capacity doubles, e.g. from 8 to 16, the new entry goes into slot 8
                    // (the old length), and tail is set to 7 so that the increment below makes it
                    // 8 with full cleared.
                    int length = this.variables.length;
                    this.capacity *= 2;
                    this.full = false;
                    this.tail = length - 1;
                    this.values = Arrays.copyOf(this.values, this.capacity);
                    this.variables = Arrays.copyOf(this.variables, this.capacity);
                    this.nextIndex = Arrays.copyOf(this.nextIndex, this.capacity);
                    insertAt = length;
                }
                this.variables[insertAt] = solverVariable.id;
                this.values[insertAt] = value;
                // Splice after i3, or in front of head when no smaller id exists.
                if (i3 != -1) {
                    this.nextIndex[insertAt] = this.nextIndex[i3];
                    this.nextIndex[i3] = insertAt;
                } else {
                    this.nextIndex[insertAt] = this.head;
                    this.head = insertAt;
                }
                solverVariable.lastCount++;
                solverVariable.addConstraint(mSystem);
                this.size++;
                if (!this.full) {
                    this.tail++;
                }
                // full is set when every slot is occupied or when tail runs past the end; in the
                // latter case tail is clamped to the last index.
                if (this.size >= this.variables.length) {
                    this.full = true;
                }
                if (this.tail >= this.variables.length) {
                    this.full = true;
                    this.tail = this.variables.length - 1;
                    return;
                }
                return;
            }
        }
    }

    @Override // app.core.SolverRow.RowStore
    public final SolverNode variableAt(int index) {
        int i = this.head;
        int i2 = 0;
        while (i != -1 && i2 < this.size) {
            if (i2 == index) {
                Object nodes = this.context.COMPARING;
                return ((SolverNode[]) nodes)[this.variables[i]];
            }
            i = this.nextIndex[i];
            i2++;
        }
        return null;
    }

    @Override // app.core.SolverRow.RowStore
    public final float addVariable(SolverNode solverVariable, boolean z) {
        int i = this.head;
        if (i == -1) {
            return 0.0f;
        }
        int i3 = -1;
        int i4 = 0;
        while (i != -1 && i4 < this.size) {
            if (this.variables[i] == solverVariable.id) {
                if (i == this.head) {
                    this.head = this.nextIndex[i];
                } else {
                    int[] iArr = this.nextIndex;
                    iArr[i3] = iArr[i];
                }
                if (z) {
                    solverVariable.removeConstraint(this.system);
                }
                solverVariable.lastCount--;
                this.size--;
                this.variables[i] = -1;
                if (this.full) {
                    this.tail = i;
                }
                return this.values[i];
            }
            int i5 = this.nextIndex[i];
            i4++;
            i3 = i;
            i = i5;
        }
        return 0.0f;
    }

    @Override // app.core.SolverRow.RowStore
    public final void scale(float value) {
        int i = this.head;
        int i2 = 0;
        while (i != -1 && i2 < this.size) {
            float[] fArr = this.values;
            fArr[i] = fArr[i] / value;
            i = this.nextIndex[i];
            i2++;
        }
    }

    @Override // app.core.SolverRow.RowStore
    public final void updateVariable(SolverNode solverVariable, float value, boolean z) {
        int i;
        if (value > -0.001f && value < 0.001f) {
            return;
        }
        int i2 = this.head;
        SolverRow mSystem = this.system;
        if (i2 != -1) {
            int i3 = this.head;
            int i4 = 0;
            int i5 = -1;
            while (i3 != -1 && i4 < this.size) {
                if (this.variables[i3] == solverVariable.id) {
                    float[] fArr2 = this.values;
                    float f = fArr2[i3] + value;
                    // A sum inside (-0.001, 0.001) is snapped to exactly 0; e.g. 0.5 plus -0.4996
                    // gives 0.0004, which becomes 0, so the entry is unlinked below.
                    if (f <= -0.001f || f >= 0.001f) {
                        i = 0;
                    } else {
                        i = 0;
                        f = 0.0f;
                    }
                    fArr2[i3] = f;
                    // i is 0 on both branches, so this tests whether the stored value was snapped
                    // to zero; removeConstraint is then called only when z is set.
                    float f2 = i;
                    if (f2 == this.values[i3]) {
                        if (i3 == this.head) {
                            this.head = this.nextIndex[i3];
                        } else {
                            int[] iArr = this.nextIndex;
                            iArr[i5] = iArr[i3];
                        }
                        if (z) {
                            solverVariable.removeConstraint(this.system);
                        }
                        if (this.full) {
                            this.tail = i3;
                        }
                        solverVariable.lastCount -= 1;
                        this.size--;
                        return;
                    }
                    return;
                }
                // Predecessor tracking, as in putVariable, so the new node lands after the last
                // smaller id.
                if (this.variables[i3] < solverVariable.id) {
                    i5 = i3;
                }
                i3 = this.nextIndex[i3];
                i4++;
            }
            // Once the arrays were filled, the tail points at the last freed slot
            int i6 = this.full ? this.tail : this.tail + 1;
            if (this.full && this.variables[this.tail] != -1) {
                i6 = this.variables.length;
            }
            int i7 = i6;
            if (i7 >= this.variables.length && this.size < this.variables.length) {
                int i8 = 0;
                while (true) {
                    if (i8 >= this.variables.length) {
                        break;
                    }
                    if (this.variables[i8] == -1) {
                        i7 = i8;
                        break;
                    }
                    i8++;
                }
            }
            // Same slot choice and doubling as in putVariable; the new entry stores the raw value,
            // already known to be at least 0.001 in magnitude.
            int i9 = i7;
            if (this.variables.length <= i9) {
                i9 = this.variables.length;
                this.capacity *= 2;
                this.full = false;
                this.tail = i9 - 1;
                this.values = Arrays.copyOf(this.values, this.capacity);
                this.variables = Arrays.copyOf(this.variables, this.capacity);
                this.nextIndex = Arrays.copyOf(this.nextIndex, this.capacity);
            }
            this.variables[i9] = solverVariable.id;
            this.values[i9] = value;
            if (i5 != -1) {
                this.nextIndex[i9] = this.nextIndex[i5];
                this.nextIndex[i5] = i9;
            } else {
                this.nextIndex[i9] = this.head;
                this.head = i9;
            }
            solverVariable.lastCount++;
            solverVariable.addConstraint(mSystem);
            this.size++;
            if (!this.full) {
                this.tail++;
            }
            if (this.tail >= this.variables.length) {
                this.full = true;
                this.tail = this.variables.length - 1;
            }
        } else {
            // Empty list: same single-node setup in slot 0 as in putVariable.
            this.head = 0;
            this.values[this.head] = value;
            this.variables[this.head] = solverVariable.id;
            this.nextIndex[this.head] = -1;
            solverVariable.lastCount++;
            solverVariable.addConstraint(mSystem);
            this.size++;
            if (!this.full) {
                this.tail++;
                int[] vars = this.variables;
                if (this.tail >= vars.length) {
                    this.full = true;
                    this.tail = vars.length - 1;
                }
            }
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        int i = this.head;
        String sb = new String(new char[0]).intern();
        int i2 = 0;
        while (i != -1 && i2 < this.size) {
            char[] chars = new char[4];
            chars[1] = (char) (0xfffffb86 ^ 0xfffffbab);
            chars[0] = (char) (chars[1] ^ 0xd);
            chars[3] = (char) (chars[0] ^ 0);
            chars[2] = (char) (chars[1] ^ 0x13);
            StringBuilder append = StringBuilders.of(StringConcat.join(sb, new String(chars).intern())).append(this.values[i]);
            char[] chars2 = new char[3];
            chars2[1] = (char) (0xffffb818 ^ 0xffffb822);
            chars2[2] = (char) (chars2[1] ^ 0x1a);
            chars2[0] = (char) (chars2[1] ^ 0x1a);
            String withSeparator = append.append(new String(chars2).intern()).toString();
            Object nodes = this.context.COMPARING;
            sb = StringBuilders.of(withSeparator).append(((SolverNode[]) nodes)[this.variables[i]]).toString();
            i = this.nextIndex[i];
            i2++;
        }
        return sb;
    }

    @Override // app.core.SolverRow.RowStore
    public final float coefficientAt(int index) {
        int i = this.head;
        int i2 = 0;
        while (i != -1 && i2 < this.size) {
            if (i2 == index) {
                return this.values[i];
            }
            i = this.nextIndex[i];
            i2++;
        }
        return 0.0f;
    }
}

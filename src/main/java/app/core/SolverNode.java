/*
 * Holds one node's numeric state and the list of SolverRow objects that refer to it. addConstraint
 * and removeConstraint keep that list free of duplicate references. resolve and notifyConstraints
 * push this node, or a given row, into every listed row and then empty the list. reset returns the
 * node to its defaults so the same object can be reused.
 */
package app.core;

import java.util.Arrays;

public final class SolverNode implements Comparable {
    
    /**
     * Starts at -1 and returns to -1 on reset; compareTo orders nodes by this value.
     */
    public int id;
    
    public int groupIndex;
    
    public int type;
    
    public int mode;
    
    public float weight;
    
    public boolean pendingUpdate;
    
    public final float[] matrixA;
    
    public final float[] matrixB;
    
    /**
     * Only the first constraintCount slots are in use; the array starts with 16 slots and doubles
     * when full.
     */
    public SolverRow[] constraints;
    public int constraintCount;
    public int lastCount;
    public boolean dirty;

    public SolverNode(final int type) {
        super();
        this.id = -1;
        this.groupIndex = -1;
        this.mode = 0;
        this.pendingUpdate = false;
        this.matrixA = new float[9];
        this.matrixB = new float[9];
        this.constraints = new SolverRow[16];
        this.constraintCount = 0;
        this.lastCount = 0;
        this.type = type;
    }
    /**
     * Duplicates are detected by reference with a linear scan, so adding the same row twice leaves
     * one entry.
     */
    public void addConstraint(final SolverRow row) {
        for(int i = 0; i < this.constraintCount; ++i) {
            if(this.constraints[i] == row) {
                return;
            }
        }
        // When full, capacity doubles (16, 32, 64…), so a run of additions costs amortised
        // constant time.
        if(this.constraintCount >= this.constraints.length) {
            this.constraints = Arrays.copyOf(this.constraints, 2 * this.constraints.length);
        }
        this.constraints[this.constraintCount] = row;
        ++this.constraintCount;
    }
    @Override
    public int compareTo(final Object o) {
        final SolverNode other = (SolverNode)o;
        // Ascending by id; equal ids compare as 0.
        return this.id - other.id;
    }
    public void removeConstraint(final SolverRow row) {
        // Removes only the first entry identical to row, shifting later entries left to keep their
        // order; a row that is absent changes nothing.
        for(int k = this.constraintCount, i = 0; i < k; ++i) {
            if(this.constraints[i] == row) {
                for(int j = i; j < k - 1; ++j) {
                    this.constraints[j] = this.constraints[j + 1];
                }
                --this.constraintCount;
                return;
            }
        }
    }
    public void reset() {
        // Type goes to 5 and every counter and flag returns to its initial value; matrixB is
        // zeroed, the used constraint slots are nulled, and the count is cleared.
        this.type = 5;
        this.mode = 0;
        this.id = -1;
        this.groupIndex = -1;
        this.weight = 0.0f;
        this.pendingUpdate = false;
        for(int k = this.constraintCount, i = 0; i < k; ++i) {
            this.constraints[i] = null;
        }
        this.constraintCount = 0;
        this.lastCount = 0;
        this.dirty = false;
        Arrays.fill(this.matrixB, 0.0f);
    }
    public void resolve(final SolverSystem system, final float value) {
        // Stores the value and marks the node pending before the rows are told, so each row sees
        // the updated node during substitution.
        this.weight = value;
        this.pendingUpdate = true;
        int i = this.constraintCount;
        this.groupIndex = -1;
        for(int j = 0; j < i; ++j) {
            // Passes false as the last argument; afterwards the list is emptied, so a second call
            // without new additions notifies no row.
            this.constraints[j].substituteVariable(system, this, false);
        }
        this.constraintCount = 0;
    }
    public void notifyConstraints(final SolverSystem system, final SolverRow row) {
        for(int i = this.constraintCount, j = 0; j < i; ++j) {
            // Each listed row substitutes the given row, then the list is emptied just as in
            // resolve.
            this.constraints[j].substituteRow(system, row, false);
        }
        this.constraintCount = 0;
    }
    @Override
    public String toString() {
        // The text is just the id, e.g. id 7 gives "7" and a fresh node gives "-1".
        String prefix = "";
        StringBuilder sb = new StringBuilder(prefix);
        return sb.append(this.id).toString();
    }
}

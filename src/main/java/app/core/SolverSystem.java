package app.core;

import java.util.Arrays;

/**
 * The linear system of the constraint solver: rows (each defining its pivot node through the
 * other nodes), the nodes registered by id in the cache, and a goal row of error terms that
 * minimize() drives down with the simplex method.
 *
 * Node types: 1 unrestricted, 2 constant, 3 slack, 4 error, 5 unknown. Strength 8 is a fixed
 * (hard) constraint; lower strengths add error terms to the goal. Node fields as used here:
 * groupIndex is the index of the row the node is the pivot of (-1 for none), mode its strength,
 * weight its computed value, pendingUpdate marks a final value, matrixB its goal strength
 * vector, matrixA its strength vector, lastCount the number of rows using it and dirty its
 * membership in the goal.
 */
public final class SolverSystem {
    /** A fixed constraint: no error terms are added for it. */
    public static final int STRENGTH_FIXED = 8;

    /**
     * A row the optimizer can ask for the next node to enter the basis; nodes whose id is set in
     * blocked are skipped.
     */
    public interface Listener {
        SolverNode pickPivot(boolean[] blocked);
    }

    /** Set when a row was reduced to a plain definition (no terms left); addRow folds those. */
    public boolean changed = false;

    /** Pools (filter: rows, MULTIPLY_UNBOUNDED: nodes) and the node table (COMPARING). */
    public final ViewRefs cache;

    public SolverRow[] rows;
    public int rowCount = 0;
    public int columnCount = 1;
    public int lastId = 0;

    private int tableSize = 32;
    private int maxRows = 32;
    private int maxColumns = 32;
    private boolean[] alreadyTested = new boolean[32];
    private SolverNode[] pooledNodes = new SolverNode[1000];
    private int pooledNodeCount = 0;

    /** The error terms to minimize. */
    public final PriorityGoalRow goal;
    /** Scratch goal used while adding a row that needed an extra node. */
    private final SolverRow tempGoal;

    public SolverSystem() {
        rows = new SolverRow[tableSize];
        cache = new ViewRefs();
        goal = new PriorityGoalRow(cache);
        tempGoal = new SolverRow(cache);
    }

    private SolverNode[] nodes() {
        return (SolverNode[]) cache.COMPARING;
    }

    private void increaseTableSize() {
        tableSize *= 2;
        rows = Arrays.copyOf(rows, tableSize);
        cache.COMPARING = Arrays.copyOf(nodes(), tableSize);
        alreadyTested = new boolean[tableSize];
        maxColumns = tableSize;
        maxRows = tableSize;
    }

    private static Object acquire(ObjectPool pool) {
        if (pool.size > 0) {
            int last = pool.size - 1;
            Object item = pool.items[last];
            pool.items[last] = null;
            pool.size--;
            return item;
        }
        return null;
    }

    private static void release(ObjectPool pool, Object item) {
        if (pool.size < pool.items.length) {
            pool.items[pool.size] = item;
            pool.size++;
        }
    }

    /** Clears all rows, nodes and the goal, so the system can be filled again. */
    public void reset() {
        SolverNode[] table = nodes();
        for (SolverNode node : table) {
            if (node != null) {
                node.reset();
            }
        }
        ObjectPool nodePool = (ObjectPool) cache.MULTIPLY_UNBOUNDED;
        for (int i = 0; i < pooledNodeCount; i++) {
            release(nodePool, pooledNodes[i]);
            pooledNodes[i] = null;
        }
        pooledNodeCount = 0;
        Arrays.fill(table, null);
        lastId = 0;
        clearGoal();
        columnCount = 1;
        for (int i = 0; i < rows.length; i++) {
            if (rows[i] != null) {
                release((ObjectPool) cache.filter, rows[i]);
            }
            rows[i] = null;
        }
        rowCount = 0;
    }

    private void clearGoal() {
        while (goal.size > 0) {
            goal.removeVariable(goal.variables2[goal.size - 1]);
        }
        goal.constant = 0.0f;
    }

    /**
     * Registers the anchor's node as an unrestricted node of this system (giving the anchor a
     * node first if it has none) and returns it.
     */
    public SolverNode createObjectVariable(ConstraintAnchor anchor) {
        if (anchor == null) {
            return null;
        }
        if (columnCount + 1 >= maxColumns) {
            increaseTableSize();
        }
        SolverNode node = anchor.mSolverVariable;
        if (node == null) {
            anchor.resetSolverVariable(cache);
            node = anchor.mSolverVariable;
        }
        if (node.id == -1 || node.id > lastId || nodes()[node.id] == null) {
            if (node.id != -1) {
                node.reset();
            }
            lastId++;
            columnCount++;
            node.id = lastId;
            node.type = 1;
            nodes()[lastId] = node;
        }
        return node;
    }

    /** An empty row bound to this system's cache, reused from the pool when possible. */
    public SolverRow createRow() {
        SolverRow row = (SolverRow) acquire((ObjectPool) cache.filter);
        if (row == null) {
            row = new SolverRow(cache);
        } else {
            row.pivot = null;
            row.storage.clear();
            row.constant = 0.0f;
            row.solved = false;
        }
        return row;
    }

    private SolverNode acquireNode(int type) {
        SolverNode node = (SolverNode) acquire((ObjectPool) cache.MULTIPLY_UNBOUNDED);
        if (node == null) {
            node = new SolverNode(type);
        } else {
            node.reset();
            node.type = type;
        }
        if (pooledNodeCount >= pooledNodes.length) {
            pooledNodes = Arrays.copyOf(pooledNodes, pooledNodes.length * 2);
        }
        pooledNodes[pooledNodeCount++] = node;
        return node;
    }

    private SolverNode registerNode(int type) {
        if (columnCount + 1 >= maxColumns) {
            increaseTableSize();
        }
        SolverNode node = acquireNode(type);
        lastId++;
        columnCount++;
        node.id = lastId;
        nodes()[lastId] = node;
        return node;
    }

    public SolverNode createSlackVariable() {
        return registerNode(3);
    }

    public SolverNode createExtraVariable() {
        return registerNode(3);
    }

    /**
     * A new error node of the given strength; it joins the goal with weight 1 at its strength,
     * so minimize() tries to bring it to zero.
     */
    public SolverNode getVariable(int strength) {
        SolverNode error = registerNode(4);
        error.mode = strength;
        Arrays.fill(error.matrixB, 0.0f);
        error.matrixB[strength] = 1.0f;
        goal.addVariable(error);
        return error;
    }

    private void addSingleError(SolverRow row, int sign, int strength) {
        SolverNode error = getVariable(strength);
        row.storage.putVariable(error, sign);
    }

    /** Solves the system: minimizes the goal's errors and stores each pivot's value. */
    public void minimize() {
        if (goal.isEmpty()) {
            computeValues();
            return;
        }
        enforceFeasible(goal);
        optimize(goal, false);
        computeValues();
    }

    private void computeValues() {
        for (int i = 0; i < rowCount; i++) {
            SolverRow row = rows[i];
            row.pivot.weight = row.constant;
        }
    }

    /** The solved value of the anchor's node, rounded. */
    public int getObjectVariableValue(ConstraintAnchor anchor) {
        SolverNode node = anchor.mSolverVariable;
        if (node != null) {
            return (int) (node.weight + 0.5f);
        }
        return 0;
    }

    /** Replaces, in the row, every node that is already defined by a row or has a final value. */
    private void updateFromSystem(SolverRow row) {
        if (rows.length == 0) {
            return;
        }
        boolean done = false;
        while (!done) {
            int size = row.storage.size();
            for (int i = 0; i < size; i++) {
                SolverNode node = row.storage.variableAt(i);
                if (node.groupIndex != -1 || node.pendingUpdate) {
                    row.variables.add(node);
                }
            }
            int count = row.variables.size();
            if (count > 0) {
                for (int i = 0; i < count; i++) {
                    SolverNode node = row.variables.get(i);
                    if (node.pendingUpdate) {
                        row.substituteVariable(this, node, true);
                    } else {
                        row.substituteRow(this, rows[node.groupIndex], true);
                    }
                }
                row.variables.clear();
            } else {
                done = true;
            }
        }
        if (row.pivot != null && row.storage.size() == 0) {
            row.solved = true;
            changed = true;
        }
    }

    /** The node to solve the row for: an unrestricted one with the smallest coefficient, else a
     * restricted one with a negative coefficient; nodes used by only this row are preferred. */
    private SolverNode chooseSubjectIn(SolverRow row) {
        float unrestrictedAmount = 0.0f;
        float restrictedAmount = 0.0f;
        boolean unrestrictedNew = false;
        boolean restrictedNew = false;
        SolverNode restricted = null;
        SolverNode unrestricted = null;
        int size = row.storage.size();
        for (int i = 0; i < size; i++) {
            float amount = row.storage.coefficientAt(i);
            SolverNode node = row.storage.variableAt(i);
            boolean isNew = node.lastCount <= 1;
            if (node.type == 1) {
                if (unrestricted == null || unrestrictedAmount > amount || (!unrestrictedNew && isNew)) {
                    unrestricted = node;
                    unrestrictedAmount = amount;
                    unrestrictedNew = isNew;
                }
            } else if (unrestricted == null && amount < 0.0f) {
                if (restricted == null || restrictedAmount > amount || (!restrictedNew && isNew)) {
                    restricted = node;
                    restrictedAmount = amount;
                    restrictedNew = isNew;
                }
            }
        }
        return unrestricted != null ? unrestricted : restricted;
    }

    /** Pivots the row on its chosen subject; true when none was found and an extra node is needed. */
    private boolean chooseSubject(SolverRow row) {
        boolean addedExtra = false;
        SolverNode candidate = chooseSubjectIn(row);
        if (candidate == null) {
            addedExtra = true;
        } else {
            row.setPivotVariable(candidate);
        }
        if (row.storage.size() == 0) {
            row.solved = true;
        }
        return addedExtra;
    }

    private static boolean hasKeyVariable(SolverRow row) {
        return row.pivot != null && (row.pivot.type == 1 || row.constant >= 0.0f);
    }

    /** Adds the row to the system, solving it for one of its nodes. */
    public void addConstraint(SolverRow row) {
        if (row == null) {
            return;
        }
        if (rowCount + 1 >= maxRows || columnCount + 1 >= maxColumns) {
            increaseTableSize();
        }
        boolean added = false;
        if (!row.solved) {
            updateFromSystem(row);
            if (row.isEmpty()) {
                return;
            }
            // The constant is kept non-negative: a negative one flips the sign of every term.
            if (row.constant < 0.0f) {
                row.constant *= -1.0f;
                row.storage.invalidate();
            }
            if (chooseSubject(row)) {
                // No usable subject: solve for an extra node, then try to move it out again.
                SolverNode extra = createExtraVariable();
                row.pivot = extra;
                int before = rowCount;
                addRow(row);
                if (rowCount == before + 1) {
                    added = true;
                    initTempGoal(row);
                    optimize(tempGoal, true);
                    if (extra.groupIndex == -1) {
                        if (row.pivot == extra) {
                            SolverNode candidate = row.findLeaving(null, extra);
                            if (candidate != null) {
                                row.setPivotVariable(candidate);
                            }
                        }
                        if (!row.solved) {
                            row.pivot.notifyConstraints(this, row);
                        }
                        release((ObjectPool) cache.filter, row);
                        rowCount--;
                    }
                }
            }
            if (!hasKeyVariable(row)) {
                return;
            }
        }
        if (!added) {
            addRow(row);
        }
    }

    private void initTempGoal(SolverRow row) {
        tempGoal.pivot = null;
        tempGoal.storage.clear();
        int size = row.storage.size();
        for (int i = 0; i < size; i++) {
            tempGoal.storage.updateVariable(row.storage.variableAt(i), row.storage.coefficientAt(i), true);
        }
    }

    private void addRow(SolverRow row) {
        if (row.solved) {
            row.pivot.resolve(this, row.constant);
        } else {
            rows[rowCount] = row;
            row.pivot.groupIndex = rowCount;
            rowCount++;
            row.pivot.notifyConstraints(this, row);
        }
        if (changed) {
            // Rows reduced to plain definitions give their pivot its final value and leave.
            for (int i = 0; i < rowCount; i++) {
                if (rows[i] != null && rows[i].solved) {
                    SolverRow removed = rows[i];
                    removed.pivot.resolve(this, removed.constant);
                    release((ObjectPool) cache.filter, removed);
                    rows[i] = null;
                    int lastRow = i + 1;
                    for (int j = i + 1; j < rowCount; j++) {
                        rows[j - 1] = rows[j];
                        if (rows[j - 1].pivot.groupIndex == j) {
                            rows[j - 1].pivot.groupIndex = j - 1;
                        }
                        lastRow = j;
                    }
                    if (lastRow < rowCount) {
                        rows[lastRow] = null;
                    }
                    rowCount--;
                    i--;
                }
            }
            changed = false;
        }
    }

    /** Simplex iterations on the goal until no node can enter the basis. */
    private int optimize(SolverRow goalRow, boolean tempRow) {
        boolean done = false;
        int tries = 0;
        for (int i = 0; i < columnCount; i++) {
            alreadyTested[i] = false;
        }
        while (!done) {
            tries++;
            if (tries >= 2 * columnCount) {
                return tries;
            }
            if (goalRow.pivot != null) {
                alreadyTested[goalRow.pivot.id] = true;
            }
            SolverNode candidate = goalRow.pickPivot(alreadyTested);
            if (candidate != null) {
                if (alreadyTested[candidate.id]) {
                    return tries;
                }
                alreadyTested[candidate.id] = true;
                float min = Float.MAX_VALUE;
                int pivotRowIndex = -1;
                for (int i = 0; i < rowCount; i++) {
                    SolverRow current = rows[i];
                    if (current.pivot.type == 1 || current.solved) {
                        continue;
                    }
                    if (current.storage.containsVariable(candidate)) {
                        float coefficient = current.storage.coefficientOf(candidate);
                        if (coefficient < 0.0f) {
                            float value = -current.constant / coefficient;
                            if (value < min) {
                                min = value;
                                pivotRowIndex = i;
                            }
                        }
                    }
                }
                if (pivotRowIndex > -1) {
                    SolverRow pivotRow = rows[pivotRowIndex];
                    pivotRow.pivot.groupIndex = -1;
                    pivotRow.setPivotVariable(candidate);
                    pivotRow.pivot.groupIndex = pivotRowIndex;
                    pivotRow.pivot.notifyConstraints(this, pivotRow);
                }
            } else {
                done = true;
            }
        }
        return tries;
    }

    /** Pivots rows with a negative constant until the system is feasible (or gives up). */
    private int enforceFeasible(SolverRow goalRow) {
        int tries = 0;
        boolean infeasible = false;
        for (int i = 0; i < rowCount; i++) {
            if (rows[i].pivot.type != 1 && rows[i].constant < 0.0f) {
                infeasible = true;
                break;
            }
        }
        if (!infeasible) {
            return 0;
        }
        boolean done = false;
        while (!done) {
            tries++;
            float min = Float.MAX_VALUE;
            int strength = 0;
            int pivotRowIndex = -1;
            int pivotColumnIndex = -1;
            for (int i = 0; i < rowCount; i++) {
                SolverRow current = rows[i];
                if (current.pivot.type == 1 || current.solved || current.constant >= 0.0f) {
                    continue;
                }
                for (int j = 1; j < columnCount; j++) {
                    SolverNode candidate = nodes()[j];
                    if (candidate == null) {
                        continue;
                    }
                    float coefficient = current.storage.coefficientOf(candidate);
                    if (coefficient <= 0.0f) {
                        continue;
                    }
                    for (int k = 0; k < candidate.matrixA.length; k++) {
                        float value = candidate.matrixA[k] / coefficient;
                        if ((value < min && k == strength) || k > strength) {
                            min = value;
                            pivotRowIndex = i;
                            pivotColumnIndex = j;
                            strength = k;
                        }
                    }
                }
            }
            if (pivotRowIndex != -1) {
                SolverRow pivotRow = rows[pivotRowIndex];
                pivotRow.pivot.groupIndex = -1;
                pivotRow.setPivotVariable(nodes()[pivotColumnIndex]);
                pivotRow.pivot.groupIndex = pivotRowIndex;
                pivotRow.pivot.notifyConstraints(this, pivotRow);
            } else {
                done = true;
            }
            if (tries > columnCount / 2) {
                done = true;
            }
        }
        return tries;
    }

    /** a >= b + margin. */
    public void addGreaterThan(SolverNode a, SolverNode b, int margin, int strength) {
        SolverRow row = createRow();
        SolverNode slack = createSlackVariable();
        slack.mode = 0;
        row.addLesser(a, b, slack, margin);
        if (strength != STRENGTH_FIXED) {
            float slackValue = row.storage.coefficientOf(slack);
            addSingleError(row, (int) (-1.0f * slackValue), strength);
        }
        addConstraint(row);
    }

    /** a <= b + margin. */
    public void addLowerThan(SolverNode a, SolverNode b, int margin, int strength) {
        SolverRow row = createRow();
        SolverNode slack = createSlackVariable();
        slack.mode = 0;
        row.addGreater(a, b, slack, margin);
        if (strength != STRENGTH_FIXED) {
            float slackValue = row.storage.coefficientOf(slack);
            addSingleError(row, (int) (-1.0f * slackValue), strength);
        }
        addConstraint(row);
    }

    /** a = b + margin; a fixed equality on an undefined a and a final b just fixes a's value. */
    public SolverRow addEquality(SolverNode a, SolverNode b, int margin, int strength) {
        if (strength == STRENGTH_FIXED && b.pendingUpdate && a.groupIndex == -1) {
            a.resolve(this, b.weight + margin);
            return null;
        }
        SolverRow row = createRow();
        boolean inverse = false;
        if (margin != 0) {
            int m = margin;
            if (m < 0) {
                m = -m;
                inverse = true;
            }
            row.constant = m;
        }
        if (!inverse) {
            row.storage.putVariable(a, -1.0f);
            row.storage.putVariable(b, 1.0f);
        } else {
            row.storage.putVariable(a, 1.0f);
            row.storage.putVariable(b, -1.0f);
        }
        if (strength != STRENGTH_FIXED) {
            row.addSlackPair(this, strength);
        }
        addConstraint(row);
        return row;
    }

    /**
     * Places the span (a - b - beginMargin) and (d - c - endMargin) in the ratio bias : 1 - bias:
     * 0.5 centres, 0 keeps a at b + beginMargin, 1 keeps d at c - endMargin.
     */
    public void addCentering(SolverNode a, SolverNode b, int beginMargin, float bias, SolverNode c, SolverNode d, int endMargin, int strength) {
        SolverRow row = createRow();
        if (b == c) {
            row.storage.putVariable(a, 1.0f);
            row.storage.putVariable(d, 1.0f);
            row.storage.putVariable(b, -2.0f);
        } else if (bias == 0.5f) {
            row.storage.putVariable(a, 1.0f);
            row.storage.putVariable(b, -1.0f);
            row.storage.putVariable(c, -1.0f);
            row.storage.putVariable(d, 1.0f);
            if (beginMargin > 0 || endMargin > 0) {
                row.constant = -beginMargin + endMargin;
            }
        } else if (bias <= 0.0f) {
            row.storage.putVariable(a, -1.0f);
            row.storage.putVariable(b, 1.0f);
            row.constant = beginMargin;
        } else if (bias >= 1.0f) {
            row.storage.putVariable(d, -1.0f);
            row.storage.putVariable(c, 1.0f);
            row.constant = -endMargin;
        } else {
            row.storage.putVariable(a, 1.0f - bias);
            row.storage.putVariable(b, -(1.0f - bias));
            row.storage.putVariable(c, -bias);
            row.storage.putVariable(d, bias);
            if (beginMargin > 0 || endMargin > 0) {
                row.constant = -beginMargin * (1.0f - bias) + endMargin * bias;
            }
        }
        if (strength != STRENGTH_FIXED) {
            row.addSlackPair(this, strength);
        }
        addConstraint(row);
    }
}

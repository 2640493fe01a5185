/*
 * Orders SolverNode values by ascending id, returning the difference of the two ids; for example,
 * ids 3 and 7 give -4, so id 3 sorts first.
 */
package app.core;

import java.util.Comparator;

public final class PriorityComparator implements Comparator<SolverNode> {
    @Override
    public final int compare(SolverNode solverNode, SolverNode solverNode2) {
        return solverNode.id - solverNode2.id;
    }
}

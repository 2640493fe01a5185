package app.core;

/**
 * The select that waits on a clause: a clause that is ready already hands its result to
 * selectInRegistrationPhase, one that becomes ready later calls trySelect.
 */
public interface SelectClause {
    /** Offers result for the clause of clauseObject; false when the select already chose another. */
    boolean trySelect(Object clauseObject, Object result);

    void selectInRegistrationPhase(Object result);
}

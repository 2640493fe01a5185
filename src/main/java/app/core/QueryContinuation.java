/*
 * Carries the locals and resume value of query across a suspension; invokeSuspend records the
 * value and calls query again with only this continuation.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Suspended state of DekaDepotSetupTask.query; resuming re-enters query with it.
 */
public final class QueryContinuation extends ContinuationImpl {
    public final DekaDepotSetupTask owner;
    public DekaDepotSetupTask outer;
    public Node node;
    public List items;
    public ArrayList list;
    public Object state;
    public Object result;
    public int label;

    public QueryContinuation(DekaDepotSetupTask owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label before re-entry, and the other query arguments are
        // passed as null.
        this.label |= Integer.MIN_VALUE;
        return owner.query(null, null, null, this);
    }
}

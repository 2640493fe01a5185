package app.core;

/**
 * The link between a parent job and one attached child, returned by {@link Job#attachChild}.
 * run() detaches the child; childCancelled reports a failed child to the parent.
 */
public interface ParentAwareJob extends Action2 {
    Job getParent();

    /**
     * Tells the parent that the child failed with cause. Returns true when the parent takes care
     * of the failure (it is a cancellation, or the parent is cancelled by it).
     */
    boolean childCancelled(Throwable cause);
}

/*
 * Runnable that keeps only the bound value it was constructed with; the dialog argument is
 * accepted but not stored.
 */
package app.core;

public final class PendingTask2 implements Runnable {
    public final BoundValue owner;

    public PendingTask2(AlertDialogBase alertDialogBase, BoundValue boundValue) {
        this.owner = boundValue;
    }

    @Override // java.lang.Runnable
    public final void run() {
        throw null;
    }
}

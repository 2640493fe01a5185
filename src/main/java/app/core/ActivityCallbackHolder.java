/*
 * Holds a result callback with a lock object, a pending flag that starts false, and an initially
 * empty list of pending items, all set up by the constructor.
 */
package app.core;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;

@SuppressWarnings("ALL")
public final class ActivityCallbackHolder {
	
	public final ResultTask<Defaults2> callback;
	
	public final Object lock;
	
	public boolean pending;
	
	public final ArrayList pendingItems;
	
	public ActivityCallbackHolder( final java.util.concurrent.Executor e, final FullyDrawnReporter callback) {
		super();
		this.callback = callback;
		lock = new Object();
		pendingItems = new ArrayList();
	}
}

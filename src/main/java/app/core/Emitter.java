/*
 * A Job that can also receive Signal values through onSignal.
 */
package app.core;

public interface Emitter extends Job {
	void onSignal(Signal data);
}

/*
 * Adds nothing to DatabaseCallback; it is the same contract under another name.
 */
package app.core;

public interface SessionListener
  extends DatabaseCallback {
}

/*
 * Contract for a scheduled action launcher that can be expanded, queried for state and stopped.
 */
package app.core;

public interface Expandable extends ScheduledActionLauncher {
  boolean isActive();

  boolean isExpanded();

  boolean setExpanded(boolean expanded);

  void stop();
}

package app.core;

/**
 * Exposes two accessors, one yielding ScreenState2.Empty and the other ScreenState2.Failure.
 */
public interface DualServiceProvider {
   ScreenState2.Empty getPrimary();

   ScreenState2.Failure getSecondary();
}

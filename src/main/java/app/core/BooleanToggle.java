/*
 * Contract for an on/off flag that callers can read and change.
 */
package app.core;

public interface BooleanToggle {
   boolean isEnabled();

   void setEnabled(boolean enabled);
}

/*
 * Abstract base that pairs a fixed Config with the checked flag handed to ToggleState2.
 */
package app.core;

public abstract class ConfigHolderBase extends ToggleState2 {
  public final Config config;

  public ConfigHolderBase(boolean isChecked, Config config) {
    super(isChecked);
    this.config = config;
  }

  public final Config getConfig() {
    return this.config;
  }
}

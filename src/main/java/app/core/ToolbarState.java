/*
 * Holds seven observable models that a screen reads and writes through the ScreenState3 methods.
 * Each setter pushes its argument into one model, and each getter returns a model, so observers
 * see later changes. The pairing follows the code, not the names: setTextSize feeds subtitleRes
 * (getBody), setPadding feeds iconRes (getSecondaryAction), setTextColor feeds badgeCount
 * (getHeader), setIconRes feeds hintRes (getFooter), and setElevation feeds order
 * (getPrimaryAction).
 */
package app.core;

public final class ToolbarState implements ScreenState3 {

  public final ProgressModel badgeCount;
  public final ProgressModel hintRes;
  public final ProgressModel iconRes;
  public final ProgressModel order;
  public final ObservableFlag visible;
  public final ObservableValue<String> title;
  public final ProgressModel subtitleRes;

  /**
   * visible starts as true and each of the five ProgressModel fields starts at 0.
   */
  public ToolbarState() {
    this.visible = new ObservableFlag(true);
    this.title = new ObservableValue<String>();
    this.iconRes = new ProgressModel(0);
    this.subtitleRes = new ProgressModel(0);
    this.badgeCount = new ProgressModel(0);
    this.order = new ProgressModel(0);
    this.hintRes = new ProgressModel(0);
  }

  @Override
  public final void setSubtitle(final String value) {
    final char[] sub16580 = new char[5];
    sub16580[2] = (char)(0x4887 ^ 0x48F3);
    sub16580[4] = (char)(sub16580[2] ^ 0x11);
    sub16580[1] = (char)(sub16580[4] ^ 0xC);
    sub16580[3] = (char)(sub16580[2] ^ 0x18);
    sub16580[0] = (char)(sub16580[3] ^ 0x18);
    // The value and a fixed name go to Checks.requireNonNullParam before title is updated.
    Checks.requireNonNullParam(value, new String(sub16580).intern());
    this.title.setValue(value);
  }

  @Override
  public final ProgressModel getPrimaryAction() {
    return this.order;
  }

  @Override
  public final void setTextSize(final int paddingStart) {
    this.subtitleRes.setProgress(paddingStart);
  }

  @Override
  public final void setEnabled(final boolean enabled) {
    this.visible.setEnabled(enabled);
  }

  @Override
  public final void setPadding(final int aVal) {
    this.iconRes.setProgress(aVal);
  }

  @Override
  public final ProgressModel getSecondaryAction() {
    return this.iconRes;
  }

  @Override
  public final void setTextColor(final int aVal) {
    this.badgeCount.setProgress(aVal);
  }

  @Override
  public final ObservableValue<String> getTitle() {
    return this.title;
  }

  @Override
  public final void setIconRes(final int aVal) {
    this.hintRes.setProgress(aVal);
  }

  @Override
  public final ProgressModel getHeader() {
    return this.badgeCount;
  }

  @Override
  public final ObservableFlag isVisible() {
    return this.visible;
  }

  @Override
  public final ProgressModel getFooter() {
    return this.hintRes;
  }

  @Override
  public final ProgressModel getBody() {
    return this.subtitleRes;
  }

  @Override
  public final void setElevation(final int aVal) {
    this.order.setProgress(aVal);
  }
}

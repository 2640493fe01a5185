/*
 * A set of ten observable flags behind the PlaybackControls interface. The getters expose
 * individual flags under the interface's names, and the setters update one or two flags. Each
 * setter also marks ninth as enabled, recomputes combined as the OR of six specific flags, and
 * notifies combined's observers. Callers observing combined therefore hear about every setter
 * call, even when the derived value does not change.
 */
package app.core;

public final class ViewState2 implements PlaybackControls {
  public final ObservableFlag first = new ObservableFlag();
  public final ObservableFlag second = new ObservableFlag();
  public final ObservableFlag third = new ObservableFlag();
  public final ObservableFlag fourth = new ObservableFlag();
  public final ObservableFlag fifth = new ObservableFlag();
  public final ObservableFlag sixth = new ObservableFlag();
  public final ObservableFlag seventh = new ObservableFlag();
  public final ObservableFlag eighth = new ObservableFlag();
  /**
   * The only flag built with an explicit false. Every setter sets it to true.
   */
  public final ObservableFlag ninth = new ObservableFlag(false);
  /**
   * Derived by refreshCombined. It should not be set directly, or its value drifts from the flags
   * it summarizes.
   */
  public final ObservableFlag combined = new ObservableFlag();

  @Override public ObservableFlag getQueue() {
    return combined;
  }

  @Override public void setRepeatAndShuffle(boolean repeat, boolean shuffle) {
    // Sets the flags exposed by getTitle and getProgress respectively.
    first.setEnabled(repeat);
    second.setEnabled(shuffle);
    ninth.setEnabled(true);
    // Notifies ninth's observers before combined is recomputed, so those observers still see the
    // previous combined value.
    ninth.notifyChanged();
    refreshCombined();
    combined.notifyChanged();
  }

  @Override public void setRepeat(boolean repeat) {
    sixth.setEnabled(repeat);
    ninth.setEnabled(true);
    ninth.notifyChanged();
    refreshCombined();
    combined.notifyChanged();
  }

  @Override public void setShuffle(boolean shuffle) {
    seventh.setEnabled(shuffle);
    ninth.setEnabled(true);
    ninth.notifyChanged();
    refreshCombined();
    combined.notifyChanged();
  }

  @Override public ObservableFlag getNext() {
    return fourth;
  }

  /**
   * Sets ninth without notifying it, unlike setRepeat, setShuffle, setMuted and
   * setRepeatAndShuffle.
   */
  @Override public void setPlaying(boolean playing) {
    fifth.setEnabled(playing);
    ninth.setEnabled(true);
    refreshCombined();
    combined.notifyChanged();
  }

  @Override public ObservableFlag getPrevious() {
    return seventh;
  }

  @Override public ObservableFlag getCurrent() {
    return third;
  }

  @Override public void setMuted(boolean muted) {
    eighth.setEnabled(muted);
    ninth.setEnabled(true);
    ninth.notifyChanged();
    refreshCombined();
    combined.notifyChanged();
  }

  @Override public ObservableFlag getVolume() {
    return ninth;
  }

  @Override public ObservableFlag getProgress() {
    return second;
  }

  @Override public ObservableFlag getDuration() {
    return eighth;
  }

  @Override public void setVisibility(boolean showCurrent, boolean showNext) {
    third.setEnabled(showCurrent);
    fourth.setEnabled(showNext);
    ninth.setEnabled(true);
    refreshCombined();
    combined.notifyChanged();
  }

  @Override public ObservableFlag getTitle() {
    return first;
  }

  @Override public ObservableFlag getArtwork() {
    return fifth;
  }

  @Override public ObservableFlag getSubtitle() {
    return sixth;
  }

  /**
   * ORs first, third, fifth, sixth, seventh and eighth; second, fourth and ninth are ignored.
   * Example: if only fourth is enabled, combined becomes false.
   */
  public void refreshCombined() {
    boolean any = first.enabled || third.enabled || fifth.enabled || sixth.enabled
        || eighth.enabled || seventh.enabled;
    // Only sets the value. Notification is left to the caller.
    combined.setEnabled(any);
  }
}

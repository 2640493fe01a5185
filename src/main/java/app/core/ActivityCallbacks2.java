/*
 * Combines view, editable-text and tag contracts with text-setting and pause/resume callbacks.
 */
package app.core;

public interface ActivityCallbacks2 extends CtaView, EditableTextHost, Tagged2 {
  void setText2(CharSequence text);

  void onPause();

  void onResume();
}

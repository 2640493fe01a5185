/*
 * Exposes observable events and labels, and accepts label subscriptions carrying a type tag.
 */
package app.core;

public interface EventSource3 {
  ObservableValue<Event> getEvents();

  void subscribe(CharSequence label, TypeTag tag);

  ObservableValue<CharSequence> getLabels();

}

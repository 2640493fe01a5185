/*
 * Publishes label and event values through two observable holders: subscribe null-checks its
 * arguments, then stores the label in one holder and the tag's type in the other, which getLabels
 * and getEvents expose.
 */
package app.core;

public final class EventStreamHub implements EventSource3 {
    public final ObservableValue<CharSequence> textEvents = new ObservableValue<>();
    public final ObservableValue<Event> stateEvents = new ObservableValue<>();

    @Override
    public final ObservableValue<Event> getEvents() {
        return this.stateEvents;
    }

    @Override
    public final ObservableValue<CharSequence> getLabels() {
        return this.textEvents;
    }

    @Override
    public final void subscribe(CharSequence labelEvent, TypeTag typeTag) {
        char[] chars = new char[4];
        chars[0] = (char) (0xfffff4d3 ^ 0xfffff4a7);
        chars[3] = (char) (chars[0] ^ 0);
        chars[2] = (char) (chars[0] ^ 12);
        chars[1] = (char) (chars[0] ^ 17);
        // Both checks run before either holder is set, so a null argument leaves both holders
        // unchanged.
        Checks.requireNonNullParam(labelEvent, new String(chars).intern());
        chars = new char[6];
        chars[5] = (char) (0xffffa553 ^ 0xffffa534);
        chars[3] = (char) (chars[5] ^ 1);
        chars[1] = (char) (chars[5] ^ 8);
        chars[0] = (char) (chars[3] ^ 5);
        chars[4] = (char) (chars[3] ^ 15);
        chars[2] = (char) (chars[5] ^ 9);
        Checks.requireNonNullParam(typeTag, new String(chars).intern());
        this.textEvents.setValue(labelEvent);
        // The event holder receives the tag's type field, not the tag itself.
        this.stateEvents.setValue(typeTag.type);
    }
}

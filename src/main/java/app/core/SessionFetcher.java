/*
 * Single-argument function that takes a MenuItem2, rejects null through a named parameter check,
 * wraps the item in a ComputedValue and asks the Scope2 for a DisplayItem resolved from it. The
 * result is cast to DisplayItem, so a value of another type fails with ClassCastException.
 */
package app.core;

public final class SessionFetcher extends Lambda implements Transformer {
    public final Scope2 repository;

    public SessionFetcher(Scope2 scope) {
        super(1);
        this.repository = scope;
    }

    @Override 
    public final Object transform(Object obj) {
        MenuItem2 item = (MenuItem2) obj;
        char[] chars = new char[6];
        chars[3] = (char) (0xFFFFC458 ^ 0xFFFFC43E);
        chars[4] = (char) (chars[3] ^ 0xF);
        chars[0] = (char) (chars[4] ^ 0xA);
        chars[5] = (char) (chars[4] ^ 0xE);
        chars[1] = (char) (chars[4] ^ 6);
        chars[2] = (char) (chars[1] ^ 1);
        Checks.requireNonNullParam(item, new String(chars).intern());
        ComputedValue computedValue = new ComputedValue(item);
        ClassRef kClass = ServiceRegistry.wrap(DisplayItem.class);
        return (DisplayItem) this.repository.resolve(computedValue, kClass, null);
    }
}

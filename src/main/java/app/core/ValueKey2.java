/*
 * Reports ContentType.CONTACTS as its source for a BankContactPagerAdapter. accepts relies on the
 * inherited Object equals, which is identity, and rejects delegates to sameHash.
 */
package app.core;

public final class ValueKey2 implements SessionSource2 {

    public final BankContactPagerAdapter source;
    public final ContentType defaultKey;

    public ValueKey2(BankContactPagerAdapter source) {
        this.source = source;
        defaultKey = ContentType.CONTACTS;
    }

    @Override
    public final ContentType getSource() {
        return defaultKey;
    }

    @Override
    public final boolean accepts(Object obj) {
        return equals(obj);
    }

    @Override
    public final boolean rejects(Object obj) {
        return ValueMatcher2.Matchers.sameHash(this, obj);
    }
}

/*
 * Holds a signature source and a byte value derived from it, both filled lazily under
 * double-checked locking on the instance. getCachedValue computes the value from the source's
 * parameters on first use, or the empty byte string when no source is set. ensureSource installs a
 * source only when none is present and then resets the cached value to empty. equals compares
 * sources when either side has one and otherwise compares cached values.
 */
package app.core;

public class LazyValue3 {
    /**
     * Volatile so that the unlocked first read in each lazy getter sees a fully published value.
     */
    public volatile ByteString cachedValue;
    public volatile SignatureSource source;

    static {
        Object emptyRegistry = ProviderRegistry4.EMPTY;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LazyValue3)) {
            return false;
        }
        LazyValue3 other = (LazyValue3) o;
        SignatureSource a = this.source;
        SignatureSource b = other.source;
        if (a == null && b == null) {
            return getCachedValue().equals(other.getCachedValue());
        }
        if (a != null && b != null) {
            return a.equals(b);
        }
        if (a != null) {
            // Comparing can install a source into the other object as a side effect, using this
            // source's credentials.
            return a.equals(other.ensureSource(a.getCredentials()));
        }
        return ensureSource(b.getCredentials()).equals(b);
    }

    @Override
    public int hashCode() {
        // Every instance hashes to the same value, so hashCode agrees with equals whichever branch
        // decides equality.
        return 1;
    }

    public final SignatureSource ensureSource(SignatureSource secondField) {
        if (this.source == null) {
            synchronized (this) {
                if (this.source == null) {
                    try {
                        if (false) {
                            throw (IoFailure) null;
                        }
                        this.source = secondField;
                        this.cachedValue = ByteString.EMPTY;
                    } catch (IoFailure e) {
                        this.source = secondField;
                        this.cachedValue = ByteString.EMPTY;
                    }
                }
            }
        }
        return this.source;
    }

    public final ByteString getCachedValue() {
        if (this.cachedValue != null) {
            return this.cachedValue;
        }
        synchronized (this) {
            if (this.cachedValue != null) {
                ByteString byteString = this.cachedValue;
                return byteString;
            }
            this.cachedValue = this.source == null ? ByteString.EMPTY : this.source.getParameters();
            ByteString byteString = this.cachedValue;
            return byteString;
        }
    }
}

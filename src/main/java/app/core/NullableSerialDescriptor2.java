/*
 * Wraps a SerialDescriptor so the same structure is presented as nullable. All queries except the
 * serial name, nullability and the cached name set go straight to the wrapped descriptor. The name
 * gets a trailing '?' and isNullable is fixed to true. Equality and hashing depend only on the
 * delegate.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.CachedNames;
import kotlinx.serialization.internal.Platform_commonKt;

public final class NullableSerialDescriptor2 implements SerialDescriptor, CachedNames {

    public final SerialDescriptor delegate;
    public final String serialName;
    public final Set<String> elementNames;

    public NullableSerialDescriptor2(SerialDescriptor original) {
        char[] l1 = new char[8];
        l1[1] = (char) (0xffff97f2 ^ 0xffff9780);
        l1[7] = (char) (l1[1] ^ 0x1e);
        l1[4] = (char) (l1[1] ^ 0x1b);
        l1[6] = (char) (l1[4] ^ 8);
        l1[3] = (char) (l1[1] ^ 0x15);
        l1[0] = (char) (l1[6] ^ 0xe);
        l1[2] = (char) (l1[0] ^ 6);
        l1[5] = (char) (l1[1] ^ 0x1c);
        // Checks original before the next lines dereference it.
        Checks.requireNonNullParam(original, new String(l1).intern());

        this.delegate = original;
        // Computed once. For a delegate named "Item" the name is "Item?", which keeps it distinct
        // from the non-nullable form.
        this.serialName = this.delegate.getSerialName() + '?';
        // Element names are cached at construction and returned by getSerialNames without querying
        // the delegate again.
        this.elementNames = Platform_commonKt.cachedSerialNames(this.delegate);
    }

    @Override
    public final boolean isInline() {
        return this.delegate.isInline();
    }

    @Override
    public final boolean isNullable() {
        return true;
    }

    @Override
    public final SerialKind getKind() {
        return this.delegate.getKind();
    }

    @Override
    public final int getElementsCount() {
        return this.delegate.getElementsCount();
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final String getElementName(int index) {
        return this.delegate.getElementName(index);
    }

    @Override
    public final int getElementIndex(String name) {
        char[] l1 = new char[4];
        l1[2] = (char) (0x708b ^ 0x70e6);
        l1[3] = (char) (l1[2] ^ 8);
        l1[1] = (char) (l1[2] ^ 0xc);
        l1[0] = (char) (l1[2] ^ 3);
        // A null name is rejected here instead of being passed to the delegate.
        Checks.requireNonNullParam(name, new String(l1).intern());
        return this.delegate.getElementIndex(name);
    }

    @Override
    public final List<Annotation> getElementAnnotations(int index) {
        return this.delegate.getElementAnnotations(index);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int index) {
        return this.delegate.getElementDescriptor(index);
    }

    @Override
    public final boolean isElementOptional(int index) {
        return this.delegate.isElementOptional(index);
    }

    @Override
    public final List<Annotation> getAnnotations() {
        return this.delegate.getAnnotations();
    }

    @Override
    public final Set<String> getSerialNames() {
        return this.elementNames;
    }

    @Override
    public final int hashCode() {
        // Multiplying by 31 keeps the hash consistent with equals, which also compares only
        // delegates, while usually differing from the delegate's own hash.
        return this.delegate.hashCode() * 31;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NullableSerialDescriptor2)) {
            return false;
        } else {
            SerialDescriptor own = this.delegate;
            SerialDescriptor otherDelegate = ((NullableSerialDescriptor2) other).delegate;
            // Two wrappers are equal when their delegates are equal. The cached name and name set
            // play no part.
            return Checks.nullSafeEquals(own, otherDelegate);
        }
    }

    @Override
    public final String toString() {
        // Uses the delegate's toString plus '?', not the cached serialName.
        return this.delegate + "?";
    }
}

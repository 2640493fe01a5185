package app.core;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Wraps a descriptor and forwards almost every call to it. Only the serial name, element names and
 * h() are answered here.
 */
public final class NullableSerialDescriptor2 implements SerialDescriptor, NullableMarker {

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
        // Rejects a null original before anything is stored or read from it.
        Checks.requireNonNullParam(original, new String(l1).intern());

        this.delegate = original;
        // Computed once from the delegate's b(), with '?' appended, so "Foo" becomes "Foo?".
        this.serialName = this.delegate.b() + '?';
        // Element names are computed once here and g() returns that same set.
        this.elementNames = FintsCodec.descriptorElements(this.delegate);
    }

    @Override
    public final boolean isInline() {
        return this.delegate.isInline();
    }

    @Override
    public final boolean h() {
        // Always true, without consulting the delegate.
        return true;
    }

    @Override
    public final SerialKind c() {
        return this.delegate.c();
    }

    @Override
    public final int e() {
        return this.delegate.e();
    }

    @Override
    public final String b() {
        return this.serialName;
    }

    @Override
    public final String f(int index) {
        return this.delegate.f(index);
    }

    @Override
    public final int a(String name) {
        char[] l1 = new char[4];
        l1[2] = (char) (0x708b ^ 0x70e6);
        l1[3] = (char) (l1[2] ^ 8);
        l1[1] = (char) (l1[2] ^ 0xc);
        l1[0] = (char) (l1[2] ^ 3);
        Checks.requireNonNullParam(name, new String(l1).intern());
        return this.delegate.a(name);
    }

    @Override
    public final List<Annotation> i(int index) {
        return this.delegate.i(index);
    }

    @Override
    public final SerialDescriptor j(int index) {
        return this.delegate.j(index);
    }

    @Override
    public final boolean k(int index) {
        return this.delegate.k(index);
    }

    @Override
    public final List<Annotation> d() {
        return this.delegate.d();
    }

    @Override
    public final Set<String> g() {
        return this.elementNames;
    }

    @Override
    public final int hashCode() {
        // Equality depends only on the delegate, so the hash is derived from it alone. Equal
        // wrappers therefore keep equal hashes.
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
            // Two wrappers are equal when their delegates are. A wrapper never equals a bare,
            // unwrapped descriptor.
            return Checks.nullSafeEquals(own, otherDelegate);
        }
    }

    @Override
    public final String toString() {
        return this.delegate + "?";
    }
}

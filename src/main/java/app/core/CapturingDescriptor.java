/*
 * Wraps a serial descriptor so that it also carries a captured type. Every structural query is
 * answered by the wrapped descriptor; only the serial name, equality, hash and text differ.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * A descriptor that carries the class it was captured for, named "original<Class>".
 */
public final class CapturingDescriptor implements SerialDescriptor {
    public final SerialDescriptor original;
    public final NamedPredicate capturedType;
    public final String serialName;

    public CapturingDescriptor(SerialDescriptor original, NamedPredicate capturedType) {
        this.original = original;
        this.capturedType = capturedType;
        // Built once from the original name with the captured type's label in angle brackets. For
        // example, "Foo" and label "Bar" give "Foo<Bar>".
        this.serialName = original.getSerialName() + '<' + capturedType.label() + '>';
    }

    @Override
    public String getSerialName() {
        return serialName;
    }

    @Override
    public SerialKind getKind() {
        return original.getKind();
    }

    @Override
    public boolean isNullable() {
        return original.isNullable();
    }

    @Override
    public boolean isInline() {
        return original.isInline();
    }

    @Override
    public int getElementsCount() {
        return original.getElementsCount();
    }

    @Override
    public List<Annotation> getAnnotations() {
        return original.getAnnotations();
    }

    @Override
    public String getElementName(int index) {
        return original.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return original.getElementIndex(name);
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return original.getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return original.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return original.isElementOptional(index);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CapturingDescriptor)) {
            return false;
        }
        CapturingDescriptor that = (CapturingDescriptor) other;
        // Two wrappers are equal only when both the wrapped descriptor and the captured type
        // match. Compared with the bare original, the result is false.
        return original.equals(that.original) && that.capturedType.equals(capturedType);
    }

    @Override
    public int hashCode() {
        // Mixes the captured type's hash with the derived name's hash, not with the original
        // descriptor's hash.
        return capturedType.hashCode() * 31 + serialName.hashCode();
    }

    @Override
    public String toString() {
        // The text labels the parts as a context descriptor rather than showing the serial name.
        return "ContextDescriptor(kClass: " + capturedType + ", original: " + original + ')';
    }
}

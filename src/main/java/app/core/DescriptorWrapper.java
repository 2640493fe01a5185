/*
 * Builds kotlinx's list descriptor once in the constructor and forwards every SerialDescriptor
 * method to it, so this object reports the list's serial name, kind and nullability.
 * elementDescriptor keeps the input for callers that need the element type directly.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * The descriptor of a list whose elements have the given descriptor (kotlinx's list descriptor).
 */
public final class DescriptorWrapper implements SerialDescriptor {
    public final SerialDescriptor elementDescriptor;
    public final SerialDescriptor list;

    public DescriptorWrapper(SerialDescriptor elementDescriptor) {
        this.elementDescriptor = elementDescriptor;
        // Built once here; each getter below reads from this instance rather than building a new
        // one.
        this.list = SerialDescriptorsKt.listSerialDescriptor(elementDescriptor);
    }

    @Override
    public String getSerialName() {
        return list.getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return list.getKind();
    }

    @Override
    public boolean isNullable() {
        return list.isNullable();
    }

    @Override
    public boolean isInline() {
        return list.isInline();
    }

    @Override
    public int getElementsCount() {
        // A list descriptor reports a single element, the item type, so this returns 1.
        return list.getElementsCount();
    }

    @Override
    public List<Annotation> getAnnotations() {
        return list.getAnnotations();
    }

    @Override
    public String getElementName(int index) {
        // Index checks are done by the list descriptor, which rejects a negative index.
        return list.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return list.getElementIndex(name);
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return list.getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        // For a valid index this yields the same element descriptor that was passed to the
        // constructor.
        return list.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        // A list descriptor reports no element as optional.
        return list.isElementOptional(index);
    }
}

package app.core;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Collects the elements of a class descriptor under construction: name, descriptor, annotations
 * and optionality of each, in order, plus the class annotations.
 */
public final class Event2 {
    public final String serialName;
    public List<? extends Annotation> annotations = new ArrayList<>();
    public final ArrayList<String> names = new ArrayList<>();
    public final ArrayList<SerialDescriptor> descriptors = new ArrayList<>();
    public final ArrayList<List<Annotation>> annotationLists = new ArrayList<>();
    public final ArrayList<Boolean> optionals = new ArrayList<>();
    private final Set<String> uniqueNames = new HashSet<>();

    public Event2(String serialName) {
        this.serialName = serialName;
    }

    /**
     * Adds an element. A name may be added only once.
     */
    public void element(String elementName, SerialDescriptor descriptor, List<Annotation> elementAnnotations, boolean isOptional) {
        if (!uniqueNames.add(elementName)) {
            throw new IllegalArgumentException("Element with name '" + elementName + "' is already registered in " + serialName);
        }
        names.add(elementName);
        descriptors.add(descriptor);
        annotationLists.add(elementAnnotations);
        optionals.add(isOptional);
    }

    /**
     * Adds a required element without annotations.
     */
    public static void bind(Event2 builder, String elementName, SerialDescriptor descriptor) {
        builder.element(elementName, descriptor, new ArrayList<>(), false);
    }

    public static void addElement(Event2 builder, String elementName, SerialDescriptor descriptor) {
        bind(builder, elementName, descriptor);
    }
}

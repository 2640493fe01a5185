/*
 * A Gson JsonElement that holds its children in a public ArrayList and exposes them for iteration.
 * Two instances are equal when their lists are equal in order and content, and the hash code comes
 * from that list. deepCopy copies each child recursively into a new list.
 */
package app.core;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Iterator;

public final class JsonElementList extends JsonElement implements Iterable<JsonElement> {
    public final ArrayList<JsonElement> elements = new ArrayList<>();

    /** A new array holding deep copies of the elements. */
    @Override
    public final JsonElementList deepCopy() {
        JsonElementList copy = new JsonElementList();
        for (JsonElement element : this.elements) {
            copy.elements.add(element.deepCopy());
        }
        return copy;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another JsonElementList can be equal; any other JsonElement with the same children
        // is not.
        return obj == this || ((obj instanceof JsonElementList) && ((JsonElementList) obj).elements.equals(this.elements));
    }

    @Override
    public final int hashCode() {
        return this.elements.hashCode();
    }

    @Override
    public final Iterator<JsonElement> iterator() {
        // The list's own iterator is returned, so removing through it changes this element.
        return this.elements.iterator();
    }
}

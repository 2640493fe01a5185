/*
 * JSON object node that keeps its members in a Gson LinkedTreeMap keyed by name; equality and hash
 * code depend only on that map, so two ValueMaps with equal entries are equal and hash alike.
 */
package app.core;

public final class ValueMap extends JsonObjectBase {

    public final com.google.gson.internal.LinkedTreeMap<String, JsonObjectBase> entries = new com.google.gson.internal.LinkedTreeMap<>(false);

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof ValueMap) && ((ValueMap) obj).entries.equals(this.entries));
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }
}

/*
 * Holds one HashMap per instance that starts empty. The field is final, so the map cannot be
 * replaced, but its contents can change.
 */
package app.core;

import java.util.HashMap;

public final class Registry3
{

    public final HashMap entries;

    public Registry3()
    {
        this.entries = new HashMap<>();
    }
}

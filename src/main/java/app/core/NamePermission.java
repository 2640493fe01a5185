/*
 * Permission identified by a set of names, seeded with the constructor's name. Equality and hash
 * use that set. implies holds for a permission with the same name, or one whose names are all
 * contained in this set.
 */
package app.core;

import java.security.Permission;
import java.util.HashSet;

public final class NamePermission extends Permission {
    public final HashSet names;

    public NamePermission(String name) {
        super(name);
        names = new HashSet();
        names.add(name);
    }

    public boolean equals(Object obj) {
        if (obj instanceof NamePermission) {
            NamePermission p = (NamePermission) obj;
            return names.equals(p.names);
        }
        return false;
    }

    public String getActions() {
        // Concatenating with an empty string gives the set's own text form, which becomes the
        // actions string.
        return "" + names;
    }

    public int hashCode() {
        return names.hashCode();
    }

    public boolean implies(Permission p) {
        if (p instanceof NamePermission) {
            NamePermission orig_name = (NamePermission) p;
            if (getName().equals(orig_name.getName()))
                return true;

            // Reached only when the names differ. For example, a set {"a","b"} implies a
            // permission whose set is {"a"}.
            return names.containsAll(orig_name.names);
        }
        return false;
    }
}

/*
 * Maps a reflected Field to a name string.
 */
package app.core;

import java.lang.reflect.Field;

public interface FieldNameResolver {
    String resolveName(Field field);
}

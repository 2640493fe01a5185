/*
 * Holds a mutable long that prints as its decimal value.
 */
package app.core;

import java.io.Serializable;

public final class MutableLong implements Serializable {
    public long value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}

package app.core;

import android.util.SparseIntArray;

import java.util.HashMap;

// Creates a sparse int array and a map without keeping either.
public final class SparseCache {
    /**
     * An instance has no fields, so any two instances behave the same.
     */
    public SparseCache() {
        new SparseIntArray();
        new HashMap<>();
    }
}

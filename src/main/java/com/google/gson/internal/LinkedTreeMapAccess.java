package com.google.gson.internal;

/**
 * Accessors for the package-private LinkedTreeMap members that app.core.SfcNetworkDataSource walks
 * (the entry list in insertion order and the modification count). The class sits in
 * com.google.gson.internal so it reaches them through the same class loader. Nodes are handed out
 * as Object because their class is package-private.
 */
public final class LinkedTreeMapAccess {
    private LinkedTreeMapAccess() {
    }

    /** The sentinel node that starts and ends the map's entry list. */
    public static Object header(LinkedTreeMap<?, ?> map) {
        return map.header;
    }

    /** The count of structural changes, for detecting modification during a walk. */
    public static int modCount(LinkedTreeMap<?, ?> map) {
        return map.modCount;
    }

    /** The node after the given one in insertion order. */
    public static Object next(Object node) {
        return ((LinkedTreeMap.Node<?, ?>) node).next;
    }

    /** The key of the given node. */
    public static Object key(Object node) {
        return ((LinkedTreeMap.Node<?, ?>) node).key;
    }
}

/*
 * Keeps key/value Nodes in a doubly linked chain from head to tail, and lets iteration survive
 * removals. Each call to iterator registers a new iterator in listeners. remove tells every
 * registered listener about a node while that node's prev and next links are still intact, so an
 * iterator sitting on it can step to a neighbour before it is unlinked. equals, hashCode and
 * toString all walk the chain through iterator, so each of them also registers a listener.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class WeakLinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {
    /**
     * First node, or null when the chain is empty; remove moves it when the head node is removed.
     */
    public Node<K, V> head;
    /**
     * Iterators to be told about removals; only the keys matter, and WeakHashMap drops an entry
     * once its iterator is otherwise unreachable.
     */
    public final WeakHashMap<RemovalListener<K, V>, Boolean> listeners = new WeakHashMap<>();
    /**
     * Count of nodes; remove decrements it, and equals compares it before walking.
     */
    public int size = 0;
    public Node<K, V> tail;

    public static abstract class RemovalListener<K, V> {
        public abstract void onNodeRemoved(Node<K, V> node);
    }

    public final class LinkedIterator extends RemovalListener<K, V> implements Iterator {
        public boolean atStart = true;
        public Node<K, V> cursor;

        @Override
        public final void onNodeRemoved(Node<K, V> node) {
            // Runs before unlinking, so node.prev is still the removed node's predecessor.
            // Stepping back to it makes the next call return whatever now follows. If the removed
            // node was head, prev is null and atStart becomes true again, so next restarts from
            // the new head.
            if (node == this.cursor) {
                this.cursor = node.prev;
                this.atStart = this.cursor == null;
            }
        }

        @Override
        public final boolean hasNext() {
            // Before the first next, reports whether head exists; after it, whether the cursor has
            // a successor. With A then B, once next has returned B, B.next is null and hasNext is
            // false.
            return this.atStart ? WeakLinkedMap.this.head != null : (this.cursor == null || this.cursor.next == null) ? false : true;
        }

        @Override
        public final Object next() {
            // Returns null once the cursor has walked off the tail, rather than throwing
            // NoSuchElementException.
            if (this.atStart) {
                this.atStart = false;
                this.cursor = WeakLinkedMap.this.head;
            } else if (this.cursor != null) {
                this.cursor = this.cursor.next;
            } else {
                this.cursor = null;
            }
            return this.cursor;
        }
    }

    /**
     * Yields nodes from current through end inclusive, stepping with nextNode; each subclass picks
     * the direction.
     */
    public static abstract class BaseIterator<K, V> extends RemovalListener<K, V> implements Iterator {
        public Node<K, V> end;
        public Node<K, V> current;

        public abstract Node<K, V> nextNode(Node<K, V> node);

        public abstract Node<K, V> previousNode(Node<K, V> node);

        public BaseIterator(Node<K, V> next, Node<K, V> last) {
            this.end = last;
            this.current = next;
        }

        @Override
        public final void onNodeRemoved(Node<K, V> node) {
            // When the removed node is both the next one to return and the last, nothing is left
            // and both fields are cleared.
            if (this.end == node && node == this.current) {
                this.current = null;
                this.end = null;
            }
            // Pulls end back one step so it never points at an unlinked node. Iterating A, B, C
            // with end C, removing C makes end B.
            if (this.end == node) {
                this.end = previousNode(this.end);
            }
            // Skips the removed node, or stops if it was also end. With current B and end C,
            // removing B moves current to C, whose links are still intact at this point.
            if (this.current == node) {
                this.current = (this.current == this.end || this.end == null) ? null : nextNode(this.current);
            }
        }

        @Override
        public final boolean hasNext() {
            return this.current != null;
        }

        @Override
        public final Object next() {
            Node<K, V> returnMe = this.current;
            // end is inclusive: once current reaches end, the next step is null instead of
            // following the link.
            this.current = (this.current == this.end || this.end == null) ? null : nextNode(this.current);
            return returnMe;
        }
    }

    /**
     * Walks along prev links toward head. Its constructor leaves current and end null, so hasNext
     * is false and next returns null until those public fields are set.
     */
    public static final class ForwardIterator<K, V> extends BaseIterator<K, V> {
        protected ForwardIterator() {
            super(null, null);
        }

        @Override
        public final Node<K, V> nextNode(Node<K, V> current) {
            return current.prev;
        }

        @Override
        public final Node<K, V> previousNode(Node<K, V> current) {
            return current.next;
        }
    }

    /**
     * Walks along next links from head toward tail; iterator creates one spanning the whole chain.
     */
    public static final class ReverseIterator<K, V> extends BaseIterator<K, V> {
        protected ReverseIterator(Node<K, V> head, Node<K, V> tail) {
            super(head, tail);
        }

        @Override
        public final Node<K, V> nextNode(Node<K, V> current) {
            return current.next;
        }

        @Override
        public final Node<K, V> previousNode(Node<K, V> current) {
            return current.prev;
        }
    }

    public Node<K, V> findNode(K key) {
        Node<K, V> node = this.head;
        // Linear scan using the stored key's equals; returns the match nearest head, or null when
        // none matches or the chain is empty.
        while (node != null && !node.getKey().equals(key)) {
            node = node.next;
        }
        return node;
    }

    /**
     * Returns the removed node's value, or null when no node holds the key.
     */
    public V remove(K key) {
        Node<K, V> node = findNode(key);
        if (node == null) {
            return null;
        }
        // size drops only after a node is found, so removing an absent key leaves it unchanged.
        this.size--;
        // Listeners are told before the links change, so an iterator can still follow node.prev or
        // node.next to a live neighbour.
        if (!this.listeners.isEmpty()) {
            for (RemovalListener<K, V> listener : this.listeners.keySet()) {
                listener.onNodeRemoved(node);
            }
        }
        Node<K, V> node2 = node.prev;
        Node<K, V> node3 = node.next;
        // A node with no predecessor was head, so head moves to its successor; in the same way, a
        // node with no successor was tail.
        if (node2 != null) {
            node2.next = node3;
        } else {
            this.head = node3;
        }
        if (node.next != null) {
            node.next.prev = node2;
        } else {
            this.tail = node2;
        }
        // Detaches the node so it no longer holds its former neighbours.
        node.next = null;
        node.prev = null;
        return node.getValue();
    }

    /**
     * Order-sensitive: both chains are walked in step and entries are compared with Node.equals,
     * so the same pairs in a different order are not equal. Sizes are compared first to skip the
     * walk.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof WeakLinkedMap)) {
            return false;
        }
        WeakLinkedMap that = (WeakLinkedMap) other;
        if (this.size != that.size) {
            return false;
        }
        Iterator<Map.Entry<K, V>> it = iterator();
        Iterator<Map.Entry<K, V>> that_it = that.iterator();
        while (it.hasNext() && that_it.hasNext()) {
            Map.Entry<K, V> obj1 = it.next();
            Object obj2 = that_it.next();
            if ((obj1 == null && obj2 != null) || (obj1 != null && !obj1.equals(obj2))) {
                return false;
            }
        }
        // Catches a chain that still has entries after the other one is done.
        if (it.hasNext() || that_it.hasNext()) {
            return false;
        }
        return true;
    }

    /**
     * Sum of each entry's hash, which is the key hash XOR the value hash; int addition wraps on
     * overflow. Equal maps walk the same entries and so get the same sum.
     */
    @Override
    public final int hashCode() {
        Iterator<Map.Entry<K, V>> it = iterator();
        int h = 0;
        while (it.hasNext()) {
            h += it.next().hashCode();
        }
        return h;
    }

    /**
     * Spans the chain from head to tail as it is now; later removals adjust it through listeners.
     */
    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        ReverseIterator<K, V> reverseIterator = new ReverseIterator<>(this.head, this.tail);
        this.listeners.put(reverseIterator, Boolean.FALSE);
        return reverseIterator;
    }

    /**
     * Entry whose key and value are fixed at construction; only the links change.
     */
    public static final class Node<K, V> implements Map.Entry<K, V> {
        public final K key;
        public Node<K, V> next;
        public Node<K, V> prev;
        public final V value;

        public Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public final K getKey() {
            return this.key;
        }

        @Override
        public final V getValue() {
            return this.value;
        }

        /**
         * value is final, and this method always throws UnsupportedOperationException with a
         * message built char by char.
         */
        @Override
        public final V setValue(V value) {
            char[] chars = new char[38];
            chars[26] = (char) (0x75ab ^ 0x75c4);
            chars[37] = (char) (chars[26] ^ 0xb);
            chars[11] = (char) (chars[37] ^ 0);
            chars[13] = (char) (chars[11] ^ 2);
            chars[27] = (char) (chars[11] ^ 0x10);
            chars[4] = (char) (chars[27] ^ 0x1a);
            chars[25] = (char) (chars[26] ^ 1);
            chars[1] = (char) (chars[11] ^ 0xa);
            chars[36] = (char) (chars[27] ^ 0x11);
            chars[15] = (char) (chars[4] ^ 0xd);
            chars[29] = (char) (chars[25] ^ 0x1d);
            chars[3] = (char) (chars[29] ^ 0x16);
            chars[5] = (char) (chars[29] ^ 7);
            chars[17] = (char) (chars[37] ^ 0x10);
            chars[10] = (char) (chars[17] ^ 0x1b);
            chars[21] = (char) (chars[3] ^ 0x45);
            chars[7] = (char) (chars[26] ^ 0x16);
            chars[34] = (char) (chars[25] ^ 0x1c);
            chars[30] = (char) (chars[10] ^ 0x1a);
            chars[18] = (char) (chars[30] ^ 0x1c);
            chars[2] = (char) (chars[4] ^ 0x4e);
            chars[12] = (char) (chars[4] ^ 7);
            chars[9] = (char) (chars[34] ^ 0x1f);
            chars[6] = (char) (chars[15] ^ 0x11);
            chars[19] = (char) (chars[15] ^ 0xc);
            chars[20] = (char) (chars[36] ^ 0xb);
            chars[23] = (char) (chars[15] ^ 0x10);
            chars[31] = (char) (chars[17] ^ 4);
            chars[32] = (char) (chars[29] ^ 3);
            chars[33] = (char) (chars[36] ^ 0xa);
            chars[35] = (char) (chars[2] ^ 0x54);
            chars[8] = (char) (chars[4] ^ 0x4e);
            chars[24] = (char) (chars[20] ^ 0x4e);
            chars[0] = (char) (chars[18] ^ 0x28);
            chars[22] = (char) (chars[12] ^ 0);
            chars[14] = (char) (chars[18] ^ 0);
            chars[28] = (char) (chars[17] ^ 0x54);
            chars[16] = (char) (chars[34] ^ 0x13);
            String message = new String(chars).intern();
            throw new UnsupportedOperationException(message);
        }

        @Override
        public final String toString() {
            // key goes through String.valueOf and value through concatenation, so null prints
            // instead of throwing; a one-char separator sits between them.
            String keyText = String.valueOf(this.key);
            char[] chars = {(char) (0xffffbb91 ^ 0xffffbbac)};
            return keyText + new String(chars).intern() + this.value;
        }

        @Override
        public final int hashCode() {
            // XOR of the key and value hashes; both must be non-null here.
            return this.key.hashCode() ^ this.value.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node that = (Node) obj;
            // Equal only to another Node with equal key and value; any other Map.Entry type is not
            // equal.
            return this.key.equals(that.key) && this.value.equals(that.value);
        }
    }

    @Override
    public final String toString() {
        // Output is a one-char prefix, then each entry's own toString joined by a two-char
        // separator, then a one-char suffix; an empty map gives just the prefix and suffix.
        char[] prefix = {(char) (0xffff9aca ^ 0xffff9a91)};
        StringBuilder sb = new StringBuilder(new String(prefix).intern());
        Iterator<Map.Entry<K, V>> it = iterator();
        while (it.hasNext()) {
            sb.append(it.next().toString());
            // The separator is appended only when another entry follows, so none trails the last
            // one.
            if (it.hasNext()) {
                char[] separator = new char[2];
                separator[0] = (char) (0x2b9b ^ 0x2bb7);
                separator[1] = (char) (separator[0] ^ 0xc);
                sb.append(new String(separator).intern());
            }
        }
        char[] suffix = {(char) (0x7358 ^ 0x7305)};
        sb.append(new String(suffix).intern());
        return sb.toString();
    }
}

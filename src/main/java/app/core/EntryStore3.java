package app.core;

import java.util.HashMap;
import java.util.List;

/**
 * Keeps the PINs entered for the accesses during the session, as encoded bytes keyed by the
 * access id. A PIN entered before its access has an id waits under the access label until
 * putBytes hands it the id. Logging out overwrites and drops all of them.
 */
public final class EntryStore3 {
    public final CipherHelper context;
    public final EntryStore2 accounts;
    public final HashMap<Long, byte[]> cache = new HashMap<>();
    public final HashMap<Long, PasswordState> states = new HashMap<>();
    public final HashMap<String, byte[]> pending = new HashMap<>();
    public final HashMap<String, PasswordState> pendingStates = new HashMap<>();

    public EntryStore3(CipherHelper context, EntryStore2 accounts) {
        this.context = context;
        this.accounts = accounts;
    }

    private static boolean hasId(Node node) {
        return node.id > 0;
    }

    /**
     * The PIN kept for the access, or an empty string.
     */
    public final synchronized String resolveValue(Node node) {
        byte[] bytes = hasId(node) ? cache.get(node.id) : pending.get(node.label);
        return bytes == null ? "" : new String(CipherHelper.decodeChars(bytes));
    }

    public final synchronized void store(char[] pin, PasswordState state, Node node) {
        byte[] bytes = CipherHelper.encodeChars(pin);
        byte[] old;
        if (hasId(node)) {
            old = cache.put(node.id, bytes);
            states.put(node.id, state);
        } else {
            old = pending.put(node.label, bytes);
            pendingStates.put(node.label, state);
        }
        if (old != null) {
            CipherHelper.fillIndexBytes(old);
        }
    }

    /**
     * Moves a PIN kept under the access label to the id the access has been stored with.
     */
    public final synchronized void putBytes(String label, long id) {
        byte[] bytes = pending.remove(label);
        PasswordState state = pendingStates.remove(label);
        if (bytes != null) {
            byte[] old = cache.put(id, bytes);
            states.put(id, state);
            if (old != null) {
                CipherHelper.fillIndexBytes(old);
            }
        }
    }

    public final synchronized void remove(Node node) {
        byte[] old;
        if (hasId(node)) {
            old = cache.remove(node.id);
            states.remove(node.id);
        } else {
            old = pending.remove(node.label);
            pendingStates.remove(node.label);
            // a set-up writes the PIN it uses into the access label: the entry holding that PIN is the access's too
            for (String label : new java.util.ArrayList<>(pending.keySet())) {
                if (new String(CipherHelper.decodeChars(pending.get(label))).equals(node.label)) {
                    CipherHelper.fillIndexBytes(pending.remove(label));
                    pendingStates.remove(label);
                }
            }
        }
        if (old != null) {
            CipherHelper.fillIndexBytes(old);
        }
    }

    /**
     * After a run for the access: a PIN kept only for this run, or one the run failed with, is
     * dropped so the next run asks again.
     */
    public final synchronized void checkAndClear(List outcomes, Node node) {
        boolean failed = false;
        for (Object outcome : outcomes) {
            if (!(outcome instanceof Outcome.Payload2)) {
                failed = true;
            }
        }
        PasswordState state = hasId(node) ? states.get(node.id) : pendingStates.get(node.label);
        if (failed || state != PasswordState.FLAGGED) {
            remove(node);
        }
    }
}

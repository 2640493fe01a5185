/*
 * Adapts a DepotRepository to the Storage interface. keyFor looks up an invoice and returns its
 * city, store null-checks an account node and persists it, and load returns the stored node or a
 * default. Each of the three methods goes straight to the wrapped repository, and the class keeps
 * no state of its own beyond that reference.
 */
package app.core;

public final class DepotAccountRepository2 implements Storage {
    public final DepotRepository database;

    public DepotAccountRepository2(DepotRepository db) {
        this.database = db;
    }

    @Override
    public final String keyFor(long id) {
        Invoice invoice = database.findById(id);
        // An id with no matching invoice gives an empty string instead of null.
        return invoice == null ? "" : invoice.city;
    }

    @Override
    public final void store(Node node) {
        // The name passed to the null check is built from char codes at runtime, and the check on
        // node runs before persistAccount is reached.
        char[] chars = new char[6];
        chars[3] = (char) (0xffff8f80 ^ 0xffff8fe5);
        chars[2] = (char) (chars[3] ^ 6);
        chars[4] = (char) (chars[2] ^ 0x10);
        chars[1] = (char) (chars[4] ^ 0x10);
        chars[5] = (char) (chars[3] ^ 0x16);
        chars[0] = (char) (chars[5] ^ 0x12);
        Checks.checkParameterNotNull(node, new String(chars).intern());
        this.database.persistAccount(node);
    }

    @Override
    public final Node load(long id) {
        Node node = this.database.getAccount(id);
        // A missing account falls back to Node.DEFAULT's value instead of passing the repository's
        // null through.
        return node == null ? (Node) Node.DEFAULT.getValue() : node;
    }
}

/*
 * Pairs an owner node with a name. The name must be non-null, but the owner may be null.
 */
package app.core;

public final class NamedRef {
    public final String name;
    public final Node owner;

    public NamedRef(Node owner, String name) {
        super();
        char[] cs = new char[3];
        cs[0] = (char) (0x258a ^ 0x25ff);
        cs[2] = (char) (cs[0] ^ 0x1c);
        cs[1] = (char) (cs[0] ^ 7);
        // The null check runs before either field is assigned, so a failed check leaves no
        // half-built object.
        Checks.requireNonNullParam(name, new String(cs).intern());
        this.name = name;
        this.owner = owner;
    }
}

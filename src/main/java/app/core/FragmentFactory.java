/*
 * Supplies fragments to an androidx FragmentManager. The constructor checks the StateHolder for
 * null and stores it along with the container id. On every call, instantiate checks both of its
 * arguments and then ignores them, returning a new BindingFragment built from the two stored
 * values.
 */
package app.core;

public final class FragmentFactory extends androidx.fragment.app.FragmentFactory
{
    /**
     * The view container id is passed unchanged to each BindingFragment. It is never validated, so
     * zero or any other int is stored as given.
     */
    public final int containerId;

    /**
     * Each BindingFragment this factory creates receives this same host reference.
     */
    public final StateHolder fragmentHost;

    public FragmentFactory(StateHolder fragmentHost, int containerId)
    {
        super();
        // The null check message is assembled from an encoded character array.
        char[] _data = new char[9];
        _data[6] = (char)(0xFFFFC09A ^ 0xFFFFC0FE);
        _data[3] = (char)(_data[6] ^ 19);
        _data[5] = (char)(_data[6] ^ 11);
        _data[7] = (char)(_data[6] ^ 1);
        _data[2] = (char)(_data[7] ^ 0);
        _data[4] = (char)(_data[5] ^ 34);
        _data[1] = (char)(_data[3] ^ 30);
        _data[8] = (char)(_data[4] ^ 33);
        _data[0] = (char)(_data[8] ^ 26);
        // The host is checked before either field is assigned. containerId needs no check because
        // it is a primitive.
        Checks.requireNonNullParam(fragmentHost, new String(_data).intern());
        this.fragmentHost = fragmentHost;
        this.containerId = containerId;
    }

    @Override
    public final androidx.fragment.app.Fragment instantiate(ClassLoader classloader, String s)
    {
        char[] data = new char[11];
        data[2] = (char)(0xFFFFF9D8 ^ 0xFFFFF9B9);
        data[8] = (char)(data[2] ^ 5);
        data[9] = (char)(data[8] ^ 1);
        data[0] = (char)(data[2] ^ 2);
        data[3] = (char)(data[8] ^ 23);
        data[10] = (char)(data[9] ^ 23);
        data[4] = (char)(data[10] ^ 1);
        data[5] = (char)(data[9] ^ 41);
        data[6] = (char)(data[4] ^ 28);
        data[1] = (char)(data[10] ^ 30);
        data[7] = (char)(data[0] ^ 2);
        Checks.requireNonNullParam(classloader, new String(data).intern());
        char[] _data = new char[9];
        _data[1] = (char)(0x6195 ^ 0x61F9);
        _data[7] = (char)(_data[1] ^ 1);
        _data[3] = (char)(_data[1] ^ 31);
        _data[2] = (char)(_data[7] ^ 12);
        _data[0] = (char)(_data[1] ^ 15);
        _data[4] = (char)(_data[7] ^ 30);
        _data[5] = (char)(_data[3] ^ 61);
        _data[6] = (char)(_data[1] ^ 13);
        _data[8] = (char)(_data[6] ^ 4);
        Checks.requireNonNullParam(s, new String(_data).intern());
        // Neither checked argument affects the result. A request for any class name yields a fresh
        // BindingFragment, so the host cannot recreate other fragment types through this factory.
        return new BindingFragment(this.fragmentHost, this.containerId);
    }
}

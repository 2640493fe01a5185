/*
 * Builds WatchlistPresenter instances for a StoreViewModelProvider. The constructor takes seven
 * collaborators and keeps them in final fields. Each createInstance call passes those same
 * references, in the same order, into a new presenter. Before any field is assigned, the
 * constructor rejects null for three arguments: the two Transformer callbacks and the ResultTask.
 * The other four are stored as given, so every presenter from one factory shares the same
 * collaborator objects.
 */
package app.core;

public final class CallbackStateFactory extends StoreViewModelProvider {
    /**
     * Error callback, handed unchanged to every presenter this factory creates.
     */
    public final Transformer onError;
    public final Transformer onValue;
    /**
     * Idle task; like onError and onValue, it is guaranteed non-null once construction succeeds.
     */
    public final ResultTask onIdle;
    public final ActionHandler5 scope;
    public final ViewModelProvider dispatcher;
    public final AppContextProvider clock;
    public final Source2 source;

    public CallbackStateFactory(Transformer onError, Transformer onValue, ResultTask onIdle, ActionHandler5 scope, ViewModelProvider dispatcher, AppContextProvider clock, ServiceRequestHandler source) {
        // Builds the parameter name passed to the null check. Element 5 comes from XOR-ing two
        // constants, and each later element is an earlier one XOR a small constant. The order of
        // these assignments therefore matters: reading a slot before it is written would give
        // zero.
        char[] onErrorChars = new char[13];
        onErrorChars[5] = (char)(0x2dc2 ^ 0x2daf);
        onErrorChars[11] = (char)(onErrorChars[5] ^ 2);
        onErrorChars[8] = (char)(onErrorChars[5] ^ 40);
        onErrorChars[12] = (char)(onErrorChars[5] ^ 31);
        onErrorChars[9] = (char)(onErrorChars[5] ^ 31);
        onErrorChars[0] = (char)(onErrorChars[9] ^ 29);
        onErrorChars[2] = (char)(onErrorChars[12] ^ 49);
        onErrorChars[7] = (char)(onErrorChars[8] ^ 43);
        onErrorChars[6] = (char)(onErrorChars[11] ^ 0);
        onErrorChars[4] = (char)(onErrorChars[2] ^ 46);
        onErrorChars[3] = (char)(onErrorChars[8] ^ 42);
        onErrorChars[1] = (char)(onErrorChars[5] ^ 3);
        onErrorChars[10] = (char)(onErrorChars[1] ^ 28);
        // Runs before any assignment, so a null onError fails construction and no partly built
        // factory escapes.
        Checks.requireNonNullParam(onError, new String(onErrorChars).intern());
        // Same scheme for the onValue label, seeded at element 10 and chained from there.
        char[] onValueChars = new char[14];
        onValueChars[10] = (char)(0xffff849c ^ 0xffff84ee);
        onValueChars[12] = (char)(onValueChars[10] ^ 29);
        onValueChars[9] = (char)(onValueChars[12] ^ 42);
        onValueChars[1] = (char)(onValueChars[9] ^ 43);
        onValueChars[3] = (char)(onValueChars[1] ^ 1);
        onValueChars[8] = (char)(onValueChars[3] ^ 27);
        onValueChars[5] = (char)(onValueChars[10] ^ 6);
        onValueChars[4] = (char)(onValueChars[5] ^ 26);
        onValueChars[6] = (char)(onValueChars[9] ^ 32);
        onValueChars[0] = (char)(onValueChars[6] ^ 10);
        onValueChars[13] = (char)(onValueChars[10] ^ 0);
        onValueChars[2] = (char)(onValueChars[10] ^ 49);
        onValueChars[7] = (char)(onValueChars[5] ^ 26);
        onValueChars[11] = (char)(onValueChars[8] ^ 6);
        Checks.requireNonNullParam(onValue, new String(onValueChars).intern());
        // Same scheme for the onIdle label: 24 characters, seeded at element 4.
        char[] onIdleChars = new char[24];
        onIdleChars[4] = (char)(0xffffbf70 ^ 0xffffbf04);
        onIdleChars[17] = (char)(onIdleChars[4] ^ 48);
        onIdleChars[16] = (char)(onIdleChars[4] ^ 6);
        onIdleChars[12] = (char)(onIdleChars[16] ^ 10);
        onIdleChars[19] = (char)(onIdleChars[17] ^ 40);
        onIdleChars[11] = (char)(onIdleChars[19] ^ 41);
        onIdleChars[18] = (char)(onIdleChars[19] ^ 9);
        onIdleChars[3] = (char)(onIdleChars[17] ^ 37);
        onIdleChars[21] = (char)(onIdleChars[18] ^ 17);
        onIdleChars[5] = (char)(onIdleChars[17] ^ 39);
        onIdleChars[13] = (char)(onIdleChars[11] ^ 44);
        onIdleChars[1] = (char)(onIdleChars[11] ^ 43);
        onIdleChars[14] = (char)(onIdleChars[5] ^ 23);
        onIdleChars[2] = (char)(onIdleChars[5] ^ 52);
        onIdleChars[8] = (char)(onIdleChars[5] ^ 10);
        onIdleChars[0] = (char)(onIdleChars[4] ^ 27);
        onIdleChars[10] = (char)(onIdleChars[18] ^ 17);
        onIdleChars[22] = (char)(onIdleChars[16] ^ 23);
        onIdleChars[15] = (char)(onIdleChars[0] ^ 32);
        onIdleChars[9] = (char)(onIdleChars[21] ^ 7);
        onIdleChars[6] = (char)(onIdleChars[4] ^ 28);
        onIdleChars[20] = (char)(onIdleChars[13] ^ 12);
        onIdleChars[7] = (char)(onIdleChars[22] ^ 9);
        onIdleChars[23] = (char)(onIdleChars[15] ^ 43);
        // This is the last of the three checks; scope, dispatcher, clock and source are assigned
        // without one.
        Checks.requireNonNullParam(onIdle, new String(onIdleChars).intern());
        this.onError = onError;
        this.onValue = onValue;
        this.onIdle = onIdle;
        // Nothing from here to the end of the constructor is checked, so these fields can hold
        // whatever the caller passed, including null.
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.clock = clock;
        // source is declared as ServiceRequestHandler but stored as Source2.
        this.source = source;
    }

    @Override
    public final StateHolder createInstance() {
        // Creates a new presenter on every call with nothing cached, so callers get distinct
        // instances built from the same seven collaborators.
        return new WatchlistPresenter(this.onError, this.onValue, this.onIdle, this.scope, this.dispatcher, this.clock, this.source);
    }
}

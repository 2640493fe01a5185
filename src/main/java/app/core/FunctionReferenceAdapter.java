/*
 * Wraps an ActionRunner as a no-argument ResultTask. The constructor hands the runner to
 * EntityKeyRef as its receiver, together with a name and a signature string assembled from
 * character codes, and invoke casts that receiver back to run it. Both strings are rebuilt on
 * every construction because the helpers are called from the constructor.
 */
package app.core;

public final class FunctionReferenceAdapter extends EntityKeyRef implements ResultTask {
    public FunctionReferenceAdapter(ActionRunner runner) {
        // The receiver given here is the object that invoke later casts to ActionRunner; both
        // zeros and ActionRunner.class are passed unchanged to EntityKeyRef.
        super(0, runner, ActionRunner.class, functionName(), functionSignature(), 0);
    }

    /**
     * Builds a fixed 7-character string from chained XORs on a fresh array. Interning lets equal
     * results from repeated calls share one instance.
     */
    private static String functionName() {
        char[] nameChars = new char[7];
        nameChars[2] = (char) (0x392 ^ 0x3d1);
        nameChars[4] = (char) (nameChars[2] ^ 0x2a);
        nameChars[6] = (char) (nameChars[2] ^ 0x28);
        nameChars[3] = (char) (nameChars[4] ^ 5);
        nameChars[0] = (char) (nameChars[6] ^ 4);
        nameChars[5] = (char) (nameChars[4] ^ 0xa);
        nameChars[1] = (char) (nameChars[5] ^ 0xd);
        return new String(nameChars).intern();
    }

    /**
     * Builds a fixed 10-character string in the same way as functionName, also interned.
     */
    private static String functionSignature() {
        char[] signatureChars = new char[10];
        signatureChars[5] = (char) (0x439c ^ 0x43ff);
        signatureChars[1] = (char) (signatureChars[5] ^ 0xd);
        signatureChars[8] = (char) (signatureChars[5] ^ 0x4a);
        signatureChars[6] = (char) (signatureChars[8] ^ 0x42);
        signatureChars[7] = (char) (signatureChars[8] ^ 1);
        signatureChars[3] = (char) (signatureChars[5] ^ 0xf);
        signatureChars[9] = (char) (signatureChars[7] ^ 0x7e);
        signatureChars[4] = (char) (signatureChars[9] ^ 0x3f);
        signatureChars[0] = (char) (signatureChars[5] ^ 0xc);
        signatureChars[2] = (char) (signatureChars[4] ^ 0x2a);
        return new String(signatureChars).intern();
    }

    @Override
    public final Object invoke() {
        ActionRunner runner = (ActionRunner) this.receiver;
        runner.run();
        // Every call returns the same Defaults2.INSTANCE, so nothing about the runner's work is
        // passed back to the caller.
        return Defaults2.INSTANCE;
    }
}

/*
 * Adapts a ResultTask into a Transformer: transform null-checks its Defaults2 argument, runs the
 * wrapped block once per call and returns Defaults2.INSTANCE.
 */
package app.core;

public final class InitCallback extends LambdaBase implements Transformer {
    public final ResultTask<Defaults2> block;

    public InitCallback(ResultTask<Defaults2> block) {
        super(1);
        this.block = block;
    }

    @Override
    public final Object transform(Object p1) {

        Defaults2 holder = (Defaults2)p1;

        // The parameter name for the null check is built from two XOR'd characters.
        char[] data = new char[2];
        data[1] = (char)(0x443 ^ 0x437);
        data[0] = (char)(data[1] ^ 0x1d);

        String key = new String(data).intern();

        Checks.requireNonNullParam(holder, key);

        this.block.invoke();

        return Defaults2.INSTANCE;
    }
}

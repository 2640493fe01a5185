package app.core;

public final class RequestOptionsInitializer extends LambdaBase implements Transformer {

    public static final RequestOptionsInitializer INSTANCE = new RequestOptionsInitializer();

    public RequestOptionsInitializer() {
        super(1);
    }

    @Override
    public final Object transform(Object obj) {
        kotlinx.serialization.json.JsonBuilder builder = (kotlinx.serialization.json.JsonBuilder) obj;
        char[] chars = new char[10];
        chars[8] = (char) (0xffffbc93 ^ 0xffffbcfc);
        chars[2] = (char) (chars[8] ^ '\u0007');
        chars[4] = (char) (chars[8] ^ '\u001C');
        chars[9] = (char) (chars[2] ^ '\u0006');
        chars[5] = (char) (chars[8] ^ 'K');
        chars[3] = (char) (chars[5] ^ 'M');
        chars[1] = (char) (chars[5] ^ 'P');
        chars[7] = (char) (chars[1] ^ '\u0007');
        chars[0] = (char) (chars[9] ^ 'J');
        chars[6] = (char) (chars[9] ^ '$');
        Checks.requireNonNullParam(builder, new String(chars).intern());
        builder.setIgnoreUnknownKeys(true);
        builder.setLenient(true);
        return Defaults2.INSTANCE;
    }
}

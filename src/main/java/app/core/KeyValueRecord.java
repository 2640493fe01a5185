package app.core;

import app.core.ii3;
import app.core.m43;
import app.core.mp;
import app.core.n62;
import app.core.qi1;
import app.core.to2;
import app.core.yy0;

public final class KeyValueRecord extends qi1<KeyValueRecord, KeyValueRecord.Builder> implements to2 {

    public static final int VERSION_FIELD_NUMBER = 1;
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    private static volatile m43<KeyValueRecord> PARSER;
    private static final KeyValueRecord DEFAULT_INSTANCE;

    static {
        qi1.s(KeyValueRecord.class, DEFAULT_INSTANCE = new KeyValueRecord());
    }


    private int version_;
    private mp keyValue_;

    public KeyValueRecord() {
        keyValue_ = mp.J;
    }

    public static KeyValueRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getVersion() {
        return version_;
    }

    public final mp getKeyValue() {
        return keyValue_;
    }

    public static void clearVersion(KeyValueRecord keyValueRecord) {
        keyValueRecord.version_ = 0;
    }

    public static void setKeyValue(KeyValueRecord keyValueRecord, mp.f byteString) {
        keyValueRecord.getClass();
        keyValueRecord.keyValue_ = byteString;
    }

    @Override
    public final Object m(qi1.f method) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[2];
                char[] firstInfoChars = new char[8];
                firstInfoChars[2] = (char) (0xffff87ed ^ 0xffff879f);
                firstInfoChars[3] = (char) (firstInfoChars[2] ^ 1);
                firstInfoChars[4] = (char) (firstInfoChars[2] ^ 0x1b);
                firstInfoChars[0] = (char) (firstInfoChars[3] ^ 5);
                firstInfoChars[1] = (char) (firstInfoChars[3] ^ 0x16);
                firstInfoChars[7] = (char) (firstInfoChars[2] ^ 0x2d);
                firstInfoChars[6] = (char) (firstInfoChars[3] ^ 0x1d);
                firstInfoChars[5] = (char) (firstInfoChars[4] ^ 6);
                objects[0] = new String(firstInfoChars).intern();
                char[] secondInfoChars = new char[9];
                secondInfoChars[3] = (char) (0xffff9c8c ^ 0xffff9cda);
                secondInfoChars[0] = (char) (secondInfoChars[3] ^ 0x3d);
                secondInfoChars[1] = (char) (secondInfoChars[3] ^ 0x33);
                secondInfoChars[2] = (char) (secondInfoChars[3] ^ 0x2f);
                secondInfoChars[4] = (char) (secondInfoChars[2] ^ 0x18);
                secondInfoChars[6] = (char) (secondInfoChars[4] ^ 0x14);
                secondInfoChars[7] = (char) (secondInfoChars[4] ^ 4);
                secondInfoChars[5] = (char) (secondInfoChars[7] ^ 9);
                secondInfoChars[8] = (char) (secondInfoChars[6] ^ 0x2a);
                objects[1] = new String(secondInfoChars).intern();
                return new ii3(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new KeyValueRecord();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                m43 parser = PARSER;
                if (parser == null) {
                    synchronized (KeyValueRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new qi1.b<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static KeyValueRecord.Builder newBuilder() {
        return (KeyValueRecord.Builder) DEFAULT_INSTANCE.f();
    }

    public static KeyValueRecord parseFrom(mp byteString, yy0 extensionRegistry) throws n62 {
        return qi1.p(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static final class Builder extends qi1.a<KeyValueRecord, KeyValueRecord.Builder> implements to2 {


        public Builder() {
            super(KeyValueRecord.getDefaultInstance());
        }
    }

}

package app.core;

public final class EntryStore3 {
    public EntryStore3(CipherHelper cipherHelper, EntryStore2 store) {
    }
}

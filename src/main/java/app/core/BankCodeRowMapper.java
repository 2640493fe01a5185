package app.core;

import com.google.gson.Gson;

import de.jaldavik.libsfservices.sfm.model.SfmConfiguration;

import net.sqlcipher.Cursor;

/**
 * Maps one row of the bank code table (code, entry as Gson JSON) to a BankCodeWithEntry.
 */
public final class BankCodeRowMapper extends Lambda implements Transformer {
    public final Cursor cursor;
    public final BankCodeStore store;

    public BankCodeRowMapper(Cursor cursor, BankCodeStore store) {
        super(1);
        this.cursor = cursor;
        this.store = store;
    }

    @Override
    public final Object transform(Object row) {
        Cursor current = (Cursor) row;
        String json = current.getString(1);
        SfmConfiguration.BankCodeEntry entry = json == null ? null : new Gson().fromJson(json, SfmConfiguration.BankCodeEntry.class);
        return new BankCodeWithEntry(current.getString(0), entry);
    }
}

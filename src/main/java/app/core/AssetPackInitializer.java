/*
 * Holds the Android context, the Play asset pack extraction service and a PackStorage, each stored
 * unchanged in a public final field. The constructor also creates one TaggedLogger per instance.
 */
package app.core;

import android.content.Context;

import com.google.android.play.core.assetpacks.AssetPackExtractionService;

/**
 * Keeps the context, extraction service and PackStorage it is given. It also owns a TaggedLogger
 * whose tag is fixed inside this class.
 */
public final class AssetPackInitializer extends ExtractionServiceBase {
    public final TaggedLogger store;
    public final Context context;
    public final AssetPackExtractionService extractionService;
    /**
     * Named extractor but typed as PackStorage; it is kept exactly as passed, with no null check.
     */
    public final PackStorage extractor;

    public AssetPackInitializer(Context context,
                                AssetPackExtractionService extractionService,
                                PackStorage extractor) {
        // The logger tag is a 26-character string assembled at run time from XOR steps on one
        // starting character and then interned, so every instance gets the same tag.
        char[] tagChars = new char[26];
        tagChars[14] = (char)(0xfffff50b ^ 0xfffff568);
        tagChars[20] = (char)(tagChars[14] ^ 6);
        tagChars[21] = (char)(tagChars[20] ^ 0x17);
        tagChars[7] = (char)(tagChars[14] ^ 0);
        tagChars[4] = (char)(tagChars[21] ^ 6);
        tagChars[19] = (char)(tagChars[14] ^ 0x30);
        tagChars[8] = (char)(tagChars[7] ^ 8);
        tagChars[24] = (char)(tagChars[21] ^ 0x11);
        tagChars[10] = (char)(tagChars[19] ^ 0x2b);
        tagChars[3] = (char)(tagChars[21] ^ 0x17);
        tagChars[22] = (char)(tagChars[3] ^ 0x13);
        tagChars[2] = (char)(tagChars[8] ^ 0x18);
        tagChars[17] = (char)(tagChars[7] ^ 0xc);
        tagChars[25] = (char)(tagChars[24] ^ 6);
        tagChars[0] = (char)(tagChars[17] ^ 0x2e);
        tagChars[1] = (char)(tagChars[21] ^ 1);
        tagChars[5] = (char)(tagChars[21] ^ 0x22);
        tagChars[15] = (char)(tagChars[22] ^ 2);
        tagChars[16] = (char)(tagChars[7] ^ 0xa);
        tagChars[23] = (char)(tagChars[25] ^ 0xc);
        tagChars[11] = (char)(tagChars[24] ^ 0x17);
        tagChars[12] = (char)(tagChars[21] ^ 0);
        tagChars[18] = (char)(tagChars[14] ^ 0xd);
        tagChars[6] = (char)(tagChars[25] ^ 4);
        tagChars[13] = (char)(tagChars[5] ^ 0x31);
        tagChars[9] = (char)(tagChars[6] ^ 0x24);
        String tag = new String(tagChars).intern();
        // The logger uses none of the constructor arguments and is created before they are stored.
        this.store = new TaggedLogger(tag);

        this.context = context;
        this.extractionService = extractionService;
        this.extractor = extractor;
    }
}

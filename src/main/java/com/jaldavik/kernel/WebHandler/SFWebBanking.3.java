package com.jaldavik.kernel.WebHandler;

import android.os.Build;
import com.jaldavik.kernel.CFConnectorConfigKernel;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the configuration text from a fixed set of JSON entries plus product, version and
 * platform values taken at call time. Every call builds a new JSONObject, so no state is kept
 * between calls.
 */
public class SFWebBanking {
	private CFConnectorConfigKernel connectorConfigKernel;
	
	// Builds the configuration as a JSON object and prefixes it with a fixed string.
	private String buildConfig() throws JSONException {
		// A new object per call means entries from an earlier call can never leak into this
		// result.
		JSONObject cfgJSON = new JSONObject();
		
		// Each key is assembled one char at a time from XOR expressions. The statements must run
		// in the order shown, because each one reads an element set by an earlier statement. If a
		// statement ran before its source element was set, it would read the default '\0' and
		// silently yield a different string.
		char[] charArray = new char[3];
        // The first assignment in each block is the only one built from two literals. Every later
        // element of that block is derived from it directly or through a chain, so changing this
        // seed changes the whole string.
        charArray[2] = (char) (0x51ff ^ 0x5198);
        // The XOR operands are small, so each derived element stays close in value to the one it
        // is read from.
        charArray[1] = (char) (charArray[2] ^ 8);
        charArray[0] = (char) (charArray[1] ^ 3);
		
        // Interning makes equal strings share one pooled instance. It does not affect the JSON
        // output.
        String firstEntry = new String(charArray).intern();
        // Key and value are the same string here. JSONObject.put replaces any earlier mapping with
        // the same name, so if two blocks ever produced equal strings, only the later entry would
        // survive.
        cfgJSON.put(firstEntry, firstEntry);
        
        // A fresh array is allocated for each entry. Unset slots would be '\0' rather than
        // leftovers from the previous string, so every index from 0 to length minus 1 must be
        // assigned in the block.
        charArray = new char[8];
        // These literals are sign-extended negative ints, but their upper 16 bits are identical
        // and cancel out in the XOR. The (char) cast then keeps only the low 16 bits, so the
        // result is the same as XOR-ing the low halves alone.
        charArray[0] = (char) (0xffffb5fa ^ 0xffffb588);
        charArray[7] = (char) (charArray[0] ^ 0x17);
        charArray[5] = (char) (charArray[0] ^ 0x1c);
        charArray[3] = (char) (charArray[7] ^ 0x15);
        charArray[4] = (char) (charArray[5] ^ 1);
        charArray[2] = (char) (charArray[5] ^ 0x1d);
        charArray[1] = (char) (charArray[7] ^ 0);
        charArray[6] = (char) (charArray[0] ^ 1);
        
        String secondEntry = new String(charArray).intern();
        cfgJSON.put(secondEntry, secondEntry);
        		
        charArray = new char[13];
        charArray[5] = (char) (0xffff8216 ^ 0xffff8265);
        charArray[6] = (char) (charArray[5] ^ 0x3e);
        charArray[10] = (char) (charArray[6] ^ 0x2c);
        charArray[0] = (char) (charArray[10] ^ 0x12);
        charArray[1] = (char) (charArray[5] ^ 7);
        charArray[12] = (char) (charArray[1] ^ 0x11);
        charArray[4] = (char) (charArray[0] ^ 6);
        charArray[11] = (char) (charArray[5] ^ 0x14);
        charArray[3] = (char) (charArray[4] ^ 1);
        charArray[2] = (char) (charArray[5] ^ 0x12);
        charArray[9] = (char) (charArray[0] ^ 0);
        charArray[8] = (char) (charArray[9] ^ 0);
        charArray[7] = (char) (charArray[2] ^ 4);
        
        String thirdEntry = new String(charArray).intern();
        cfgJSON.put(thirdEntry, thirdEntry);
        
        // Here the seed sits at index 0 instead of the end. Position within the array and order of
        // assignment are independent, and only the dependency order between statements matters.
        charArray = new char[26];
        charArray[0] = (char) (0x648c ^ 0x64f8);
        charArray[24] = (char) (charArray[0] ^ 7);
        charArray[10] = (char) (charArray[0] ^ 0x1b);
        charArray[2] = (char) (charArray[10] ^ 0xe);
        charArray[1] = (char) (charArray[10] ^ 0x1d);
        charArray[9] = (char) (charArray[0] ^ 0x1d);
        charArray[20] = (char) (charArray[1] ^ 1);
        charArray[8] = (char) (charArray[10] ^ 0x1c);
        charArray[15] = (char) (charArray[8] ^ 0x1c);
        charArray[17] = (char) (charArray[9] ^ 0x1d);
        charArray[13] = (char) (charArray[20] ^ 0x16);
        charArray[6] = (char) (charArray[1] ^ 0x1b);
        charArray[3] = (char) (charArray[9] ^ 7);
        charArray[18] = (char) (charArray[24] ^ 0x21);
        charArray[22] = (char) (charArray[1] ^ 0x1d);
        charArray[21] = (char) (charArray[18] ^ 0x22);
        charArray[14] = (char) (charArray[22] ^ 0x1f);
        charArray[7] = (char) (charArray[17] ^ 7);
        charArray[11] = (char) (charArray[7] ^ 0x1d);
        charArray[16] = (char) (charArray[2] ^ 0x13);
        charArray[25] = (char) (charArray[9] ^ 0xc);
        charArray[23] = (char) (charArray[22] ^ 1);
        charArray[5] = (char) (charArray[25] ^ 8);
        charArray[19] = (char) (charArray[15] ^ 0xa);
        charArray[12] = (char) (charArray[21] ^ 0x22);
        charArray[4] = (char) (charArray[2] ^ 0x12);
        
        String fourthEntry = new String(charArray).intern();
        cfgJSON.put(fourthEntry, fourthEntry);
        
        charArray = new char[25];
        charArray[15] = (char) (0x688 ^ 0x6e7);
        charArray[14] = (char) (charArray[15] ^ 0x1f);
        charArray[3] = (char) (charArray[15] ^ 1);
        charArray[10] = (char) (charArray[15] ^ 0);
        charArray[0] = (char) (charArray[15] ^ 0x1b);
        charArray[2] = (char) (charArray[0] ^ 0x15);
        charArray[18] = (char) (charArray[2] ^ 0x33);
        charArray[12] = (char) (charArray[3] ^ 0x3c);
        charArray[23] = (char) (charArray[10] ^ 0x1c);
        charArray[5] = (char) (charArray[14] ^ 0x1d);
        charArray[9] = (char) (charArray[0] ^ 0x1d);
        charArray[4] = (char) (charArray[2] ^ 0x12);
        charArray[13] = (char) (charArray[5] ^ 8);
        charArray[1] = (char) (charArray[9] ^ 0x1b);
        charArray[6] = (char) (charArray[13] ^ 0xc);
        charArray[16] = (char) (charArray[10] ^ 0x1d);
        charArray[21] = (char) (charArray[6] ^ 0x1c);
        charArray[17] = (char) (charArray[15] ^ 0x1b);
        charArray[11] = (char) (charArray[0] ^ 0x1a);
        charArray[19] = (char) (charArray[17] ^ 0x11);
        charArray[22] = (char) (charArray[14] ^ 0x15);
        charArray[8] = (char) (charArray[10] ^ 0x1c);
        charArray[20] = (char) (charArray[5] ^ 0x1c);
        charArray[7] = (char) (charArray[8] ^ 0);
        charArray[24] = (char) (charArray[8] ^ 7);
        String fifthEntry = new String(charArray).intern();
        cfgJSON.put(fifthEntry, fifthEntry);
        
        charArray = new char[20];
        charArray[7] = (char) (0xffff9ddb ^ 0xffff9db2);
        charArray[16] = (char) (charArray[7] ^ 0xb);
        charArray[6] = (char) (charArray[16] ^ 0xe);
        charArray[19] = (char) (charArray[7] ^ 2);
        charArray[8] = (char) (charArray[7] ^ 0x13);
        charArray[18] = (char) (charArray[16] ^ 1);
        charArray[13] = (char) (charArray[18] ^ 2);
        charArray[3] = (char) (charArray[13] ^ 0x15);
        charArray[4] = (char) (charArray[19] ^ 2);
        charArray[5] = (char) (charArray[16] ^ 3);
        charArray[15] = (char) (charArray[5] ^ 0xd);
        charArray[11] = (char) (charArray[8] ^ 0x33);
        charArray[12] = (char) (charArray[16] ^ 0x21);
        charArray[17] = (char) (charArray[18] ^ 2);
        charArray[2] = (char) (charArray[11] ^ 0x20);
        charArray[14] = (char) (charArray[19] ^ 7);
        charArray[10] = (char) (charArray[19] ^ 0x3e);
        charArray[0] = (char) (charArray[16] ^ 0xb);
        charArray[9] = (char) (charArray[10] ^ 0x30);
        charArray[1] = (char) (charArray[10] ^ 0x3b);
        String sixthEntry = new String(charArray).intern();
        cfgJSON.put(sixthEntry, sixthEntry);
        
        charArray = new char[12];
        charArray[5] = (char) (0x57f ^ 0x51a);
        charArray[8] = (char) (charArray[5] ^ 2);
        charArray[11] = (char) (charArray[8] ^ 0x13);
        charArray[0] = (char) (charArray[11] ^ 7);
        charArray[6] = (char) (charArray[11] ^ 6);
        charArray[3] = (char) (charArray[8] ^ 0x32);
        charArray[1] = (char) (charArray[6] ^ 0x17);
        charArray[4] = (char) (charArray[5] ^ 0x16);
        charArray[9] = (char) (charArray[1] ^ 0);
        charArray[10] = (char) (charArray[9] ^ 0xb);
        charArray[7] = (char) (charArray[1] ^ 0x24);
        charArray[2] = (char) (charArray[10] ^ 0x1a);
        
        String seventhEntry = new String(charArray).intern();
        cfgJSON.put(seventhEntry, seventhEntry);
        
        charArray = new char[16];
        charArray[2] = (char) (0xffff8402 ^ 0xffff8476);
        charArray[13] = (char) (charArray[2] ^ 0x11);
        charArray[0] = (char) (charArray[13] ^ 0x16);
        charArray[7] = (char) (charArray[13] ^ 0xa);
        charArray[15] = (char) (charArray[13] ^ 0x16);
        charArray[1] = (char) (charArray[0] ^ 0x16);
        charArray[9] = (char) (charArray[0] ^ 0x3b);
        charArray[11] = (char) (charArray[9] ^ 0x29);
        charArray[10] = (char) (charArray[0] ^ 0x16);
        charArray[5] = (char) (charArray[7] ^ 0x1c);
        charArray[3] = (char) (charArray[15] ^ 0x30);
        charArray[8] = (char) (charArray[10] ^ 8);
        charArray[14] = (char) (charArray[2] ^ 6);
        charArray[6] = (char) (charArray[13] ^ 0x11);
        charArray[4] = (char) (charArray[0] ^ 6);
        charArray[12] = (char) (charArray[14] ^ 0x16);

        String eighthEntry = new String(charArray).intern();
        cfgJSON.put(eighthEntry, eighthEntry);
        
        charArray = new char[20];
        charArray[11] = (char) (0xffffe61f ^ 0xffffe66f);
        charArray[1] = (char) (charArray[11] ^ 0x15);
        charArray[10] = (char) (charArray[1] ^ 0xc);
        charArray[2] = (char) (charArray[11] ^ 3);
        charArray[6] = (char) (charArray[11] ^ 4);
        charArray[15] = (char) (charArray[10] ^ 0x1d);
        charArray[8] = (char) (charArray[15] ^ 0x17);
        charArray[4] = (char) (charArray[11] ^ 0x11);
        charArray[0] = (char) (charArray[10] ^ 0x1b);
        charArray[13] = (char) (charArray[15] ^ 0x23);
        charArray[12] = (char) (charArray[0] ^ 6);
        charArray[7] = (char) (charArray[2] ^ 0x20);
        charArray[19] = (char) (charArray[7] ^ 0x1f);
        charArray[9] = (char) (charArray[8] ^ 0x11);
        charArray[17] = (char) (charArray[0] ^ 0x27);
        charArray[3] = (char) (charArray[2] ^ 7);
        charArray[14] = (char) (charArray[19] ^ 0x25);
        charArray[5] = (char) (charArray[2] ^ 1);
        charArray[18] = (char) (charArray[10] ^ 0x3b);
        charArray[16] = (char) (charArray[0] ^ 0x1a);
                
        String ninthEntry = new String(charArray).intern();
        cfgJSON.put(ninthEntry, ninthEntry);
        
        charArray = new char[12];
        charArray[3] = (char) (0x440d ^ 0x4462);
        charArray[2] = (char) (charArray[3] ^ 3);
        charArray[4] = (char) (charArray[3] ^ 0xe);
        charArray[11] = (char) (charArray[2] ^ 0x18);
        charArray[8] = (char) (charArray[2] ^ 0x1e);
        charArray[6] = (char) (charArray[11] ^ 0x27);
        charArray[9] = (char) (charArray[6] ^ 0x3a);
        charArray[1] = (char) (charArray[8] ^ 0x17);
        charArray[0] = (char) (charArray[8] ^ 0);
        charArray[5] = (char) (charArray[6] ^ 0x37);
        charArray[7] = (char) (charArray[11] ^ 0x17);
        charArray[10] = (char) (charArray[2] ^ 0x1c);
        
        String tenthEntry = new String(charArray).intern();
        cfgJSON.put(tenthEntry, tenthEntry);
        
        charArray = new char[19];
        charArray[7] = (char) (0xffffa461 ^ 0xffffa40f);
        charArray[11] = (char) (charArray[7] ^ 0xb);
        charArray[4] = (char) (charArray[7] ^ 0x3d);
        charArray[16] = (char) (charArray[11] ^ 0xc);
        charArray[15] = (char) (charArray[4] ^ 0x20);
        charArray[12] = (char) (charArray[4] ^ 5);
        charArray[3] = (char) (charArray[11] ^ 0x36);
        charArray[17] = (char) (charArray[12] ^ 0x39);
        charArray[5] = (char) (charArray[7] ^ 0x2d);
        charArray[18] = (char) (charArray[16] ^ 7);
        charArray[6] = (char) (charArray[16] ^ 0x2c);
        charArray[0] = (char) (charArray[4] ^ 0x34);
        charArray[13] = (char) (charArray[6] ^ 0x20);
        charArray[14] = (char) (charArray[12] ^ 0x24);
        charArray[10] = (char) (charArray[18] ^ 0);
        charArray[9] = (char) (charArray[12] ^ 0x3f);
        charArray[8] = (char) (charArray[5] ^ 0x24);
        charArray[1] = (char) (charArray[14] ^ 0x17);
        charArray[2] = (char) (charArray[18] ^ 0x1a);
        
        String numberKey = new String(charArray).intern();
        
        // Stored as a JSON number, so it serializes without quotes, unlike the SDK level further
        // down.
        cfgJSON.put(numberKey, 59);
        
        charArray = new char[16];
        charArray[4] = (char) (0xffffc556 ^ 0xffffc51b);
        charArray[1] = (char) (charArray[4] ^ 0x39);
        charArray[10] = (char) (charArray[1] ^ 6);
        charArray[5] = (char) (charArray[4] ^ 0x22);
        charArray[11] = (char) (charArray[4] ^ 0x2c);
        charArray[2] = (char) (charArray[5] ^ 0xe);
        charArray[6] = (char) (charArray[1] ^ 0x1a);
        charArray[0] = (char) (charArray[1] ^ 7);
        charArray[12] = (char) (charArray[4] ^ 0x3d);
        charArray[8] = (char) (charArray[11] ^ 0x18);
        charArray[13] = (char) (charArray[10] ^ 2);
        charArray[9] = (char) (charArray[12] ^ 0x27);
        charArray[7] = (char) (charArray[5] ^ 0xa);
        charArray[14] = (char) (charArray[2] ^ 4);
        charArray[3] = (char) (charArray[4] ^ 0x3f);
        charArray[15] = (char) (charArray[9] ^ 0x25);
        
        String disabledFlagKey = new String(charArray).intern();
        
        // Stored as a JSON boolean, so it serializes as an unquoted literal, not as a string.
        cfgJSON.put(disabledFlagKey, false);
        
        charArray = new char[14];
        charArray[12] = (char) (0xfffff77a ^ 0xfffff714);
        charArray[2] = (char) (charArray[12] ^ 0x1c);
        charArray[5] = (char) (charArray[12] ^ 0x2f);
        charArray[9] = (char) (charArray[5] ^ 0x33);
        charArray[4] = (char) (charArray[2] ^ 0);
        charArray[8] = (char) (charArray[2] ^ 0x13);
        charArray[6] = (char) (charArray[8] ^ 0x12);
        charArray[11] = (char) (charArray[2] ^ 0x1b);
        charArray[13] = (char) (charArray[11] ^ 0xe);
        charArray[10] = (char) (charArray[2] ^ 0x1c);
        charArray[1] = (char) (charArray[6] ^ 1);
        charArray[0] = (char) (charArray[9] ^ 0x17);
        charArray[7] = (char) (charArray[5] ^ 0x16);
        charArray[3] = (char) (charArray[1] ^ 0x1d);
        
        String eleventhEntry = new String(charArray).intern();
        cfgJSON.put(eleventhEntry, eleventhEntry);
        
        charArray = new char[12];
        charArray[1] = (char) (0xffffdddc ^ 0xffffddb0);
        charArray[0] = (char) (charArray[1] ^ 0xf);
        charArray[8] = (char) (charArray[1] ^ 7);
        charArray[9] = (char) (charArray[0] ^ 0xa);
        charArray[6] = (char) (charArray[9] ^ 6);
        charArray[10] = (char) (charArray[1] ^ 9);
        charArray[11] = (char) (charArray[10] ^ 0x16);
        charArray[3] = (char) (charArray[9] ^ 8);
        charArray[4] = (char) (charArray[11] ^ 1);
        charArray[5] = (char) (charArray[11] ^ 0x30);
        charArray[7] = (char) (charArray[6] ^ 0);
        charArray[2] = (char) (charArray[3] ^ 4);
        
        String twelfthEntry = new String(charArray).intern();
        cfgJSON.put(twelfthEntry, twelfthEntry);
        
        charArray = new char[7];
        charArray[5] = (char) (0xffffd61b ^ 0xffffd67e);
        charArray[1] = (char) (charArray[5] ^ 0xa);
        charArray[2] = (char) (charArray[1] ^ 0x3c);
        charArray[6] = (char) (charArray[2] ^ 0x23);
        charArray[4] = (char) (charArray[5] ^ 0);
        charArray[0] = (char) (charArray[1] ^ 0xb);
        charArray[3] = (char) (charArray[0] ^ 8);
        
        String thirteenthEntry = new String(charArray).intern();
        cfgJSON.put(thirteenthEntry, thirteenthEntry);

        // Requires connectorConfigKernel to be set before this method runs. Otherwise this call
        // throws NullPointerException, and no config is built.
        String productString = connectorConfigKernel.getProductName();
        
        charArray = new char[14];
        charArray[9] = (char) (0xffff8e3f ^ 0xffff8e4b);
        charArray[1] = (char) (charArray[9] ^ 0x11);
        charArray[12] = (char) (charArray[9] ^ 0x19);
        charArray[2] = (char) (charArray[12] ^ 0x19);
        charArray[5] = (char) (charArray[2] ^ 0x1b);
        charArray[6] = (char) (charArray[2] ^ 0x10);
        charArray[10] = (char) (charArray[12] ^ 0x23);
        charArray[13] = (char) (charArray[1] ^ 0);
        charArray[8] = (char) (charArray[5] ^ 0xc);
        charArray[7] = (char) (charArray[6] ^ 0x11);
        charArray[11] = (char) (charArray[6] ^ 5);
        charArray[0] = (char) (charArray[8] ^ 4);
        charArray[4] = (char) (charArray[8] ^ 0x11);
        charArray[3] = (char) (charArray[7] ^ 0x25);
        
        String productNameKey = new String(charArray).intern();
        
        // With org.json, putting a null value removes the key instead of storing null. If no
        // product name is available, this key is simply absent from the output.
        cfgJSON.put(productNameKey, productString);
        
        // Read before its key is built, but only used after, so the version is whatever the config
        // holds at this point in the call.
        String versString = connectorConfigKernel.getProductVersion();
        
        charArray = new char[17];
        charArray[2] = (char) (0xffffd4e2 ^ 0xffffd496);
        charArray[10] = (char) (charArray[2] ^ 0x22);
        charArray[12] = (char) (charArray[10] ^ 0x24);
        charArray[1] = (char) (charArray[10] ^ 0x33);
        charArray[6] = (char) (charArray[1] ^ 1);
        charArray[14] = (char) (charArray[1] ^ 0xc);
        charArray[13] = (char) (charArray[14] ^ 0x1a);
        charArray[16] = (char) (charArray[1] ^ 0xb);
        charArray[4] = (char) (charArray[6] ^ 0x16);
        charArray[9] = (char) (charArray[2] ^ 0);
        charArray[15] = (char) (charArray[6] ^ 0xb);
        charArray[5] = (char) (charArray[2] ^ 0x1b);
        charArray[3] = (char) (charArray[6] ^ 0x34);
        charArray[0] = (char) (charArray[13] ^ 0x14);
        charArray[11] = (char) (charArray[14] ^ 0xc);
        charArray[7] = (char) (charArray[10] ^ 0x23);
        charArray[8] = (char) (charArray[16] ^ 0xd);
        
        String productVersionKey = new String(charArray).intern();
        
        // As with the product name, a null version leaves this key out of the output entirely.
        cfgJSON.put(productVersionKey, versString);
        
        charArray = new char[18];
        charArray[5] = (char) (0xffffe1f0 ^ 0xffffe19f);
        charArray[6] = (char) (charArray[5] ^ 0xb);
        charArray[3] = (char) (charArray[6] ^ 0x34);
        charArray[17] = (char) (charArray[6] ^ 9);
        charArray[9] = (char) (charArray[3] ^ 0x24);
        charArray[10] = (char) (charArray[17] ^ 0x3d);
        charArray[12] = (char) (charArray[17] ^ 0xc);
        charArray[16] = (char) (charArray[12] ^ 0x13);
        charArray[15] = (char) (charArray[6] ^ 0xb);
        charArray[13] = (char) (charArray[15] ^ 0x1b);
        charArray[11] = (char) (charArray[15] ^ 3);
        charArray[7] = (char) (charArray[17] ^ 0x18);
        charArray[1] = (char) (charArray[6] ^ 1);
        charArray[8] = (char) (charArray[10] ^ 0x33);
        charArray[0] = (char) (charArray[1] ^ 2);
        charArray[2] = (char) (charArray[12] ^ 0x15);
        charArray[4] = (char) (charArray[6] ^ 0x16);
        charArray[14] = (char) (charArray[5] ^ 9);
        
        String fixedValueKey = new String(charArray).intern();
        
        // This array becomes a value, not a key. It is the only constant entry whose value differs
        // from its key.
        charArray = new char[7];
        charArray[1] = (char) (0xffffe6d9 ^ 0xffffe6b7);
        charArray[4] = (char) (charArray[1] ^ 1);
        charArray[0] = (char) (charArray[4] ^ 0x2e);
        charArray[3] = (char) (charArray[4] ^ 0x1d);
        charArray[5] = (char) (charArray[3] ^ 0x1b);
        charArray[2] = (char) (charArray[0] ^ 0x25);
        charArray[6] = (char) (charArray[2] ^ 0);
        
        // The value is a constant string, so unlike the product entries it is always present.
        cfgJSON.put(fixedValueKey, new String(charArray).intern());
        
        // String.valueOf turns the API level into text, so it serializes quoted, for example "30"
        // rather than 30. Changing this to the raw int would change the JSON type that readers of
        // this config see.
        String value = String.valueOf(Build.VERSION.SDK_INT);
        
        charArray = new char[25];
        charArray[20] = (char) (0x6ccb ^ 0x6cb9);
        charArray[22] = (char) (charArray[20] ^ 0x1b);
        charArray[6] = (char) (charArray[22] ^ 0xd);
        charArray[10] = (char) (charArray[20] ^ 0x22);
        charArray[8] = (char) (charArray[20] ^ 0x11);
        charArray[9] = (char) (charArray[6] ^ 0x10);
        charArray[13] = (char) (charArray[22] ^ 0x1d);
        charArray[1] = (char) (charArray[9] ^ 0x11);
        charArray[18] = (char) (charArray[13] ^ 0x22);
        charArray[5] = (char) (charArray[20] ^ 0x1d);
        charArray[24] = (char) (charArray[18] ^ 0x38);
        charArray[3] = (char) (charArray[13] ^ 0x24);
        charArray[21] = (char) (charArray[5] ^ 0x1c);
        charArray[19] = (char) (charArray[13] ^ 0x11);
        charArray[4] = (char) (charArray[21] ^ 1);
        charArray[23] = (char) (charArray[3] ^ 0x3f);
        charArray[16] = (char) (charArray[23] ^ 0x1d);
        charArray[15] = (char) (charArray[20] ^ 0x1d);
        charArray[7] = (char) (charArray[8] ^ 0x16);
        charArray[0] = (char) (charArray[13] ^ 0x13);
        charArray[2] = (char) (charArray[23] ^ 0x1b);
        charArray[17] = (char) (charArray[10] ^ 0x3d);
        charArray[11] = (char) (charArray[5] ^ 3);
        charArray[14] = (char) (charArray[21] ^ 0x15);
        charArray[12] = (char) (charArray[24] ^ 0xf);
        
        String sdkVersionKey = new String(charArray).intern();
        
        // Build.VERSION.SDK_INT is the level of the running device, so this entry varies between
        // devices while the other constant entries do not.
        cfgJSON.put(sdkVersionKey, value);
        
        // The longest string in the method. It is used as a plain text prefix, not as a JSON key,
        // so it never appears inside the object.
        charArray = new char[44];
        charArray[16] = (char) (0x2e81 ^ 0x2ef6);
        charArray[17] = (char) (charArray[16] ^ 0x59);
        charArray[36] = (char) (charArray[17] ^ 0x41);
        charArray[24] = (char) (charArray[16] ^ 0x1e);
        charArray[23] = (char) (charArray[16] ^ 5);
        charArray[37] = (char) (charArray[16] ^ 0x19);
        charArray[1] = (char) (charArray[24] ^ 8);
        charArray[35] = (char) (charArray[16] ^ 0x34);
        charArray[21] = (char) (charArray[16] ^ 0x1c);
        charArray[34] = (char) (charArray[21] ^ 0x19);
        charArray[41] = (char) (charArray[36] ^ 0x4f);
        charArray[33] = (char) (charArray[23] ^ 0x17);
        charArray[3] = (char) (charArray[41] ^ 0x41);
        charArray[20] = (char) (charArray[35] ^ 0x13);
        charArray[14] = (char) (charArray[3] ^ 5);
        charArray[2] = (char) (charArray[20] ^ 0x26);
        charArray[32] = (char) (charArray[20] ^ 0x20);
        charArray[38] = (char) (charArray[16] ^ 0x11);
        charArray[5] = (char) (charArray[24] ^ 0xa);
        charArray[26] = (char) (charArray[32] ^ 0x17);
        charArray[39] = (char) (charArray[21] ^ 2);
        charArray[0] = (char) (charArray[23] ^ 0x18);
        charArray[29] = (char) (charArray[41] ^ 0x52);
        charArray[13] = (char) (charArray[32] ^ 0x1e);
        charArray[12] = (char) (charArray[32] ^ 0x19);
        charArray[27] = (char) (charArray[34] ^ 0x17);
        charArray[25] = (char) (charArray[20] ^ 0x34);
        charArray[42] = (char) (charArray[34] ^ 0x4f);
        charArray[7] = (char) (charArray[20] ^ 0x39);
        charArray[30] = (char) (charArray[16] ^ 0x16);
        charArray[4] = (char) (charArray[34] ^ 1);
        charArray[28] = (char) (charArray[42] ^ 0x6a);
        charArray[8] = (char) (charArray[24] ^ 0x19);
        charArray[31] = (char) (charArray[24] ^ 0x19);
        charArray[43] = (char) (charArray[39] ^ 0x49);
        charArray[22] = (char) (charArray[41] ^ 0x62);
        charArray[15] = (char) (charArray[33] ^ 0xa);
        charArray[40] = (char) (charArray[7] ^ 0xe);
        charArray[18] = (char) (charArray[17] ^ 0x5d);
        charArray[9] = (char) (charArray[42] ^ 0x49);
        charArray[6] = (char) (charArray[41] ^ 0x52);
        charArray[19] = (char) (charArray[27] ^ 3);
        charArray[11] = (char) (charArray[6] ^ 5);
        charArray[10] = (char) (charArray[7] ^ 0x53);
        
        // Interned like the keys, although it is only used once, in the concatenation below.
        String prefix = new String(charArray).intern();

		// The prefix is joined directly to the serialized object with no separator. Anything that
		// reads this text has to know the prefix's exact length or content to find where the JSON
		// starts. JSONException can come from any of the put calls above, and none of them catch
		// it, so it reaches the caller.
		return prefix + cfgJSON.toString();

	}
}

/*
 * Fills editable callback items from a set of service credentials, builds the banking kernel's
 * access and account DTOs from credentials and stored records, and reads a supported-method list
 * and a server version out of a task result's response messages. The static helper
 * createAccessDtoWithoutBlob goes through buildAccessDto with no blob. buildAccessDto reads
 * bpdSource, so that field must be assigned first for a nonzero BPD version to be sent.
 * handleResultStatus is the only code here that writes supportedMethods and serverVersion; both
 * are public fields that callers read after a result has been handled. Subclasses supply task
 * creation, callback handling, cancellation, result processing and outcome mapping.
 */
package app.core;

import com.jaldavik.kernel.AccountDto;
import com.jaldavik.kernel.CFCallbackData;
import com.jaldavik.kernel.CallbackItem;
import com.jaldavik.kernel.FintsAccessDto;
import com.jaldavik.kernel.ResponseMessageDto;
import com.jaldavik.kernel.TaskKernel;
import com.jaldavik.kernel.TaskResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Holds per-instance state: bpdSource is read when building access DTOs, and supportedMethods and
 * serverVersion are overwritten by handleResultStatus. None of the abstract members is called from
 * within this class.
 */
public abstract class FintsTaskBase {
   /**
    * Passed as the last constructor argument of every AccountDto built by toAccountDto.
    * buildAccessDto writes the same value 280 as a literal rather than reading this field.
    */
   public final long messageLength = 280L;
   /**
    * May stay null; buildAccessDto then sends a BPD version of 0 instead of looking one up by bank
    * code.
    */
   public DataSource bpdSource;
   /**
    * Null means no version is known yet. handleResultStatus sets it from a 3986 response message,
    * or to -1 when the segment check at its end matches and nothing was found.
    */
   public Long serverVersion;

   /**
    * Starts as the shared empty list. It is replaced only when a result carries at least one 3920
    * message.
    */
   public List<String> supportedMethods = EmptyList.INSTANCE;

   /**
    * Static form of buildAccessDto that always passes a null BPD blob. All other arguments are
    * forwarded unchanged to the given instance, so that instance's bpdSource still decides the BPD
    * version.
    */
   public static FintsAccessDto createAccessDtoWithoutBlob(FintsTaskBase task, String bankCode, String userId, String customerNumber, String pin, long firstSetting, long secondSetting, String bankUrl, List certificateHashes, String clientSystemId) {
      return task.buildAccessDto(bankCode, userId, customerNumber, pin, firstSetting, secondSetting, bankUrl, certificateHashes, clientSystemId, null);
   }

   /**
    * Copies credential values into the editable items of the callback and reports whether user
    * input is still needed. The result is true when some editable item is still null or empty
    * after filling, or when AppUtils.hasCallbackItems(data) is true. Example: two editable items,
    * one keyed for the id with credentials.id = "u1" and one with an unmatched key and no value.
    * The first gets "u1", the second is left alone, emptyCount becomes 1 and the method returns
    * true.
    */
   public static boolean fillCallbackValues(CFCallbackData data, ServiceCredentials credentials) {
      List<CallbackItem> callbackItems = data.getCallbackItemVector();
      // The label assembled here is handed to ListFactory.newList together with the full item
      // list. The returned list is the one that collects editable items in the loop below.
      char[] listLabel = new char[26];
      listLabel[2] = (char) (0x5c86 ^ 0x5cf2);
      listLabel[18] = (char) (listLabel[2] ^ 0);
      listLabel[6] = (char) (listLabel[2] ^ 0x18);
      listLabel[17] = (char) (listLabel[6] ^ 0xf);
      listLabel[19] = (char) (listLabel[6] ^ 3);
      listLabel[24] = (char) (listLabel[19] ^ 0x41);
      listLabel[1] = (char) (listLabel[18] ^ 0x11);
      listLabel[23] = (char) (listLabel[18] ^ 0x5a);
      listLabel[11] = (char) (listLabel[24] ^ 0x67);
      listLabel[13] = (char) (listLabel[1] ^ 0);
      listLabel[22] = (char) (listLabel[1] ^ 0x4b);
      listLabel[16] = (char) (listLabel[23] ^ 0x4b);
      listLabel[0] = (char) (listLabel[2] ^ 0x13);
      listLabel[14] = (char) (listLabel[24] ^ 0x43);
      listLabel[12] = (char) (listLabel[19] ^ 0x1b);
      listLabel[10] = (char) (listLabel[2] ^ 0x1f);
      listLabel[4] = (char) (listLabel[24] ^ 0x4f);
      listLabel[15] = (char) (listLabel[14] ^ 0x3b);
      listLabel[5] = (char) (listLabel[0] ^ 0xb);
      listLabel[25] = (char) (listLabel[23] ^ 7);
      listLabel[8] = (char) (listLabel[5] ^ 0xd);
      listLabel[21] = (char) (listLabel[24] ^ 6);
      listLabel[20] = (char) (listLabel[22] ^ 0x5c);
      listLabel[3] = (char) (listLabel[15] ^ 0x15);
      listLabel[9] = (char) (listLabel[16] ^ 6);
      listLabel[7] = (char) (listLabel[23] ^ 0x4c);
      ArrayList editableItems = ListFactory.newList(callbackItems, new String(listLabel).intern());
      // Only items whose getEditable() is true are collected, in the order they appear in the
      // callback, so non-editable items are never written or counted.
      Iterator<CallbackItem> iterator = callbackItems.iterator();
      while (iterator.hasNext()) {
         CallbackItem candidate = iterator.next();
         if (candidate.getEditable()) {
            editableItems.add(candidate);
         }
      }

      // Each editable item is matched against the key constants in a fixed order: id, secret,
      // endpoint, region, locale, suffix. The first match decides which credential field is
      // copied, and an item matching none of them is skipped without change.
      for (CallbackItem item : (ArrayList<CallbackItem>) editableItems) {
         Checks.checkNotNull(item);
         String key = item.getKey();
         char[] idKey = new char[3];
         idKey[0] = (char) (0x6ab0 ^ 0x6ac0);
         idKey[1] = (char) (idKey[0] ^ 0x19);
         idKey[2] = (char) (idKey[0] ^ 0x1e);
         String value;
         // Key constants are assembled into char arrays and interned, then compared with
         // Checks.areEqual, which the item key goes through for every branch tried.
         if (Checks.areEqual(key, new String(idKey).intern())) {
            value = credentials.id;
            // A null credential leaves the item's existing value in place instead of clearing it.
            // This is why a pre-filled item survives when the service has no value for it.
            if (value == null) {
               continue;
            }
         } else {
            String secretKeyName = item.getKey();
            char[] secretKey = new char[3];
            secretKey[1] = (char) (0x74a6 ^ 0x74cf);
            secretKey[0] = (char) (secretKey[1] ^ 0xb);
            secretKey[2] = (char) (secretKey[0] ^ 1);
            if (Checks.areEqual(secretKeyName, new String(secretKey).intern())) {
               value = credentials.secret;
               if (value == null) {
                  continue;
               }
            } else {
               String endpointKeyName = item.getKey();
               char[] endpointKey = new char[15];
               endpointKey[1] = (char) (0x2ddb ^ 0x2dbe);
               endpointKey[2] = (char) (endpointKey[1] ^ 0xb);
               endpointKey[9] = (char) (endpointKey[2] ^ 0xb);
               endpointKey[6] = (char) (endpointKey[1] ^ 0);
               endpointKey[8] = (char) (endpointKey[6] ^ 0xe);
               endpointKey[13] = (char) (endpointKey[2] ^ 0);
               endpointKey[11] = (char) (endpointKey[1] ^ 0xb);
               endpointKey[4] = (char) (endpointKey[6] ^ 0x11);
               endpointKey[7] = (char) (endpointKey[8] ^ 0x19);
               endpointKey[10] = (char) (endpointKey[7] ^ 0x1c);
               endpointKey[0] = (char) (endpointKey[1] ^ 7);
               endpointKey[3] = (char) (endpointKey[13] ^ 0x1b);
               endpointKey[14] = (char) (endpointKey[8] ^ 0xc);
               endpointKey[12] = (char) (endpointKey[7] ^ 7);
               endpointKey[5] = (char) (endpointKey[9] ^ 0x1f);
               // Unlike the other keys, the endpoint branch has no null check, so a null
               // credentials.endpoint is still passed to setValue.
               if (Checks.areEqual(endpointKeyName, new String(endpointKey).intern())) {
                  value = credentials.endpoint;
               } else {
                  String regionKeyName = item.getKey();
                  char[] regionKey = new char[20];
                  regionKey[9] = (char) (0xffffd88d ^ 0xffffd8e3);
                  regionKey[10] = (char) (regionKey[9] ^ 0xc);
                  regionKey[12] = (char) (regionKey[10] ^ 0x18);
                  regionKey[4] = (char) (regionKey[9] ^ 3);
                  regionKey[19] = (char) (regionKey[4] ^ 0x1f);
                  regionKey[16] = (char) (regionKey[10] ^ 0xa);
                  regionKey[11] = (char) (regionKey[12] ^ 0x1f);
                  regionKey[8] = (char) (regionKey[19] ^ 0x17);
                  regionKey[0] = (char) (regionKey[8] ^ 0x11);
                  regionKey[18] = (char) (regionKey[4] ^ 8);
                  regionKey[7] = (char) (regionKey[10] ^ 0xb);
                  regionKey[3] = (char) (regionKey[4] ^ 0x40);
                  regionKey[14] = (char) (regionKey[19] ^ 0x1b);
                  regionKey[17] = (char) (regionKey[11] ^ 0xb);
                  regionKey[5] = (char) (regionKey[14] ^ 0xc);
                  regionKey[13] = (char) (regionKey[3] ^ 0x48);
                  regionKey[1] = (char) (regionKey[10] ^ 3);
                  regionKey[15] = (char) (regionKey[11] ^ 6);
                  regionKey[6] = (char) (regionKey[1] ^ 5);
                  regionKey[2] = (char) (regionKey[18] ^ 0xb);
                  if (Checks.areEqual(regionKeyName, new String(regionKey).intern())) {
                     value = credentials.region;
                     if (value == null) {
                        continue;
                     }
                  } else {
                     String localeKeyName = item.getKey();
                     char[] localeKey = new char[10];
                     localeKey[8] = (char) (0xffffb388 ^ 0xffffb3fd);
                     localeKey[5] = (char) (localeKey[8] ^ 0x10);
                     localeKey[6] = (char) (localeKey[8] ^ 0x11);
                     localeKey[2] = (char) (localeKey[6] ^ 0xa);
                     localeKey[7] = (char) (localeKey[2] ^ 7);
                     localeKey[4] = (char) (localeKey[2] ^ 3);
                     localeKey[1] = (char) (localeKey[5] ^ 4);
                     localeKey[9] = (char) (localeKey[7] ^ 4);
                     localeKey[0] = (char) (localeKey[4] ^ 0x19);
                     localeKey[3] = (char) (localeKey[7] ^ 0x44);
                     if (Checks.areEqual(localeKeyName, new String(localeKey).intern())) {
                        value = credentials.locale;
                        if (value == null) {
                           continue;
                        }
                     } else {
                        String suffixKeyName = item.getKey();
                        char[] suffixKey = new char[17];
                        suffixKey[16] = (char) (0xffffe044 ^ 0xffffe02a);
                        suffixKey[9] = (char) (suffixKey[16] ^ 0xb);
                        suffixKey[13] = (char) (suffixKey[9] ^ 0xd);
                        suffixKey[10] = (char) (suffixKey[13] ^ 0x1a);
                        suffixKey[5] = (char) (suffixKey[9] ^ 4);
                        suffixKey[12] = (char) (suffixKey[16] ^ 0xf);
                        suffixKey[4] = (char) (suffixKey[12] ^ 0x15);
                        suffixKey[7] = (char) (suffixKey[13] ^ 0x45);
                        suffixKey[15] = (char) (suffixKey[16] ^ 0xb);
                        suffixKey[11] = (char) (suffixKey[4] ^ 0x12);
                        suffixKey[3] = (char) (suffixKey[5] ^ 0x4e);
                        suffixKey[8] = (char) (suffixKey[9] ^ 0x13);
                        suffixKey[2] = (char) (suffixKey[15] ^ 0xb);
                        suffixKey[0] = (char) (suffixKey[9] ^ 0x15);
                        suffixKey[1] = (char) (suffixKey[0] ^ 0x19);
                        suffixKey[14] = (char) (suffixKey[1] ^ 0x1b);
                        suffixKey[6] = (char) (suffixKey[3] ^ 0x41);
                        // Reached only when all earlier keys failed. An item whose key also
                        // differs from this last constant is skipped untouched.
                        if (!Checks.areEqual(suffixKeyName, new String(suffixKey).intern())) {
                           continue;
                        }
                        value = credentials.suffix;
                        if (value == null) {
                           continue;
                        }
                     }
                  }
               }
            }
         }
         // Runs only for a matched key with a value; every other case leaves the loop body through
         // continue before this line.
         item.setValue(value);
      }

      // count the editable items that are still without a value
      int emptyCount = 0;
      // With no editable items the count stays 0 and the return value depends on
      // AppUtils.hasCallbackItems alone.
      if (!editableItems.isEmpty()) {
         for (CallbackItem item : (ArrayList<CallbackItem>) editableItems) {
            String value = item.getValue();
            // Null and zero-length values both count as empty, so an item set to "" still needs
            // input. The < 0 test is true only if the int counter wraps past Integer.MAX_VALUE,
            // and then an ArithmeticException with an assembled message is thrown instead of
            // returning.
            if ((value == null || value.length() == 0) && ++emptyCount < 0) {
               char[] overflowMessage = new char[28];
               overflowMessage[12] = (char) (0x6464 ^ 0x640b);
               overflowMessage[11] = (char) (overflowMessage[12] ^ 3);
               overflowMessage[24] = (char) (overflowMessage[11] ^ 2);
               overflowMessage[1] = (char) (overflowMessage[11] ^ 3);
               overflowMessage[15] = (char) (overflowMessage[1] ^ 7);
               overflowMessage[25] = (char) (overflowMessage[15] ^ 0xd);
               overflowMessage[4] = (char) (overflowMessage[15] ^ 0x1c);
               overflowMessage[3] = (char) (overflowMessage[15] ^ 6);
               overflowMessage[0] = (char) (overflowMessage[1] ^ 0x2c);
               overflowMessage[20] = (char) (overflowMessage[3] ^ 0xf);
               overflowMessage[22] = (char) (overflowMessage[24] ^ 0x1e);
               overflowMessage[5] = (char) (overflowMessage[24] ^ 0x4e);
               overflowMessage[16] = (char) (overflowMessage[24] ^ 0xf);
               overflowMessage[18] = (char) (overflowMessage[25] ^ 0x45);
               overflowMessage[14] = (char) (overflowMessage[16] ^ 0x41);
               overflowMessage[13] = (char) (overflowMessage[22] ^ 7);
               overflowMessage[19] = (char) (overflowMessage[18] ^ 0x48);
               overflowMessage[27] = (char) (overflowMessage[12] ^ 0x41);
               overflowMessage[10] = (char) (overflowMessage[24] ^ 8);
               overflowMessage[17] = (char) (overflowMessage[27] ^ 0x5d);
               overflowMessage[6] = (char) (overflowMessage[5] ^ 0x4f);
               overflowMessage[9] = (char) (overflowMessage[15] ^ 0x1a);
               overflowMessage[7] = (char) (overflowMessage[27] ^ 0x58);
               overflowMessage[8] = (char) (overflowMessage[18] ^ 0x45);
               overflowMessage[23] = (char) (overflowMessage[8] ^ 0);
               overflowMessage[21] = (char) (overflowMessage[16] ^ 0x11);
               overflowMessage[2] = (char) (overflowMessage[20] ^ 0x14);
               overflowMessage[26] = (char) (overflowMessage[15] ^ 0xc);
               throw new ArithmeticException(new String(overflowMessage).intern());
            }
         }
      }

      // Either condition is enough. An item that was filled but another that is still empty still
      // yields true.
      return emptyCount > 0 || AppUtils.hasCallbackItems(data);
   }

   /**
    * Produces a 30-character array from a seed; every other element is derived by XOR from element
    * 13, which is the only one the seed feeds. handleResultStatus calls it once, for the message
    * of a type-cast failure.
    */
   private char[] buildLiteral(int seed) {
      char[] chars = new char[30];
      chars[13] = (char) (0xffffe735 ^ seed);
      chars[20] = (char) (chars[13] ^ 1);
      chars[24] = (char) (chars[20] ^ 0x19);
      chars[27] = (char) (chars[20] ^ 0x1c);
      chars[7] = (char) (chars[20] ^ 0x16);
      chars[18] = (char) (chars[24] ^ 0x42);
      chars[14] = (char) (chars[13] ^ 0x1d);
      chars[12] = (char) (chars[27] ^ 0xa);
      chars[6] = (char) (chars[18] ^ 0);
      chars[23] = (char) (chars[12] ^ 1);
      chars[16] = (char) (chars[18] ^ 0x40);
      chars[21] = (char) (chars[13] ^ 0);
      chars[29] = (char) (chars[12] ^ 0x17);
      chars[3] = (char) (chars[29] ^ 0x18);
      chars[19] = (char) (chars[16] ^ 0x23);
      chars[25] = (char) (chars[13] ^ 0x11);
      chars[9] = (char) (chars[6] ^ 0x42);
      chars[5] = (char) (chars[20] ^ 0x1b);
      chars[4] = (char) (chars[12] ^ 0xa);
      chars[2] = (char) (chars[24] ^ 0x18);
      chars[22] = (char) (chars[21] ^ 0x15);
      chars[10] = (char) (chars[25] ^ 9);
      chars[8] = (char) (chars[3] ^ 3);
      chars[15] = (char) (chars[27] ^ 6);
      chars[11] = (char) (chars[15] ^ 0xa);
      chars[17] = (char) (chars[7] ^ 0x10);
      chars[26] = (char) (chars[6] ^ 0x62);
      chars[1] = (char) (chars[23] ^ 0xd);
      chars[0] = (char) (chars[27] ^ 2);
      chars[28] = (char) (chars[7] ^ 0x10);
      return chars;
   }

   /**
    * Maps one Invoice record onto an AccountDto. Its postcode becomes the account number,
    * reference the bank code, street the IBAN, status the BIC, customerName the owner, notes the
    * product name and currency the currency. The entry itself must not be null; individual fields
    * may be.
    */
   public final AccountDto toAccountDto(Invoice entry) {
      char[] entryLabel = new char[5];
      entryLabel[1] = (char) (0xfffff0a9 ^ 0xfffff0cc);
      entryLabel[2] = (char) (entryLabel[1] ^ 0x15);
      entryLabel[0] = (char) (entryLabel[2] ^ 0x14);
      entryLabel[4] = (char) (entryLabel[2] ^ 4);
      entryLabel[3] = (char) (entryLabel[1] ^ 0xa);
      // Fails fast on a null entry, using an assembled parameter name for the error.
      Checks.requireNonNullParam(entry, new String(entryLabel).intern());
      String accountNumber = entry.postcode;
      String bankCode = entry.reference;
      String iban = entry.street;
      // Normalization is applied only to a non-null IBAN; a null IBAN stays null in the DTO.
      String normalizedIban = iban != null ? StringTransforms.normalize(iban) : null;
      String bic = entry.status;
      String ownerName = entry.customerName;
      String currency = entry.currency;
      String productName = entry.notes;
      // The product name is the one field replaced when null, so the DTO's name argument is never
      // null while the others may be.
      if (productName == null) {
         productName = "";
      }
      // in the constructor's order (name, owner, depot number, bank code, IBAN, BIC, sub-account
      // attribute, country); the currency has no constructor parameter
      AccountDto account = new AccountDto(productName, ownerName, accountNumber, bankCode, normalizedIban, bic, null, this.messageLength);
      // Currency is set after construction and may be null when the entry has none.
      account.setCurrency(currency);
      return account;
   }

   /**
    * Builds the kernel access DTO for one bank login. The bank code and customer number must not
    * be null; user id, pin, URL, client system id and blob are taken as given. The BPD version
    * comes from bpdSource keyed by bank code, or 0 when no source is set.
    */
   public final FintsAccessDto buildAccessDto(String bankCode, String userId, String customerNumber, String pin, long firstSetting, long secondSetting, String bankUrl, List certificateHashes, String clientSystemId, String bpdBlob) {
      char[] bankCodeLabel = new char[3];
      bankCodeLabel[2] = (char) (0xffff915e ^ 0xffff9124);
      bankCodeLabel[1] = (char) (bankCodeLabel[2] ^ 0x16);
      bankCodeLabel[0] = (char) (bankCodeLabel[2] ^ 0x18);
      // Both null checks run before the DTO is built, so a missing bank code or customer number
      // throws before any field is set.
      Checks.requireNonNullParam(bankCode, new String(bankCodeLabel).intern());
      char[] customerLabel = new char[9];
      customerLabel[2] = (char) (0xffffb3c9 ^ 0xffffb3ae);
      customerLabel[4] = (char) (customerLabel[2] ^ 9);
      customerLabel[0] = (char) (customerLabel[4] ^ 2);
      customerLabel[8] = (char) (customerLabel[2] ^ 2);
      customerLabel[1] = (char) (customerLabel[8] ^ 0xa);
      customerLabel[7] = (char) (customerLabel[4] ^ 3);
      customerLabel[6] = (char) (customerLabel[0] ^ 0xd);
      customerLabel[3] = (char) (customerLabel[0] ^ 5);
      customerLabel[5] = (char) (customerLabel[0] ^ 0x22);
      Checks.requireNonNullParam(customerNumber, new String(customerLabel).intern());
      // Starts the DTO with an empty fourth argument and fixed numeric settings 2, 99, 300, 280
      // and 3, interleaved with the caller's two settings. The setters below then override or add
      // the remaining fields.
      FintsAccessDto dto = new FintsAccessDto(bankCode, userId, customerNumber, "", 2L, 99L, firstSetting, 300L, secondSetting, 280L, 3L);
      dto.setBankUrl(bankUrl);
      dto.setPin(pin);
      // The customer number goes into the constructor and is also set again through its setter.
      dto.setCustomerNumber(customerNumber);
      char[] accType = new char[5];
      accType[3] = (char) (0xffffec0c ^ 0xffffec78);
      accType[4] = (char) (accType[3] ^ 7);
      accType[2] = (char) (accType[4] ^ 0x1d);
      accType[1] = (char) (accType[4] ^ 0x1a);
      accType[0] = (char) (accType[3] ^ 0x12);
      // Sets a fixed account-type string assembled here. Every access DTO gets the same value,
      // whatever the arguments.
      dto.setAccType(new String(accType).intern());
      // Clearing first means the DTO ends up holding exactly the given hashes, in their order,
      // rather than adding to whatever its constructor placed there.
      dto.getCertificateHashes().clear();
      dto.getCertificateHashes().addAll(certificateHashes);
      // A missing client system id is sent as an empty string, never as null.
      dto.setClientSystemId(clientSystemId == null ? "" : clientSystemId);
      DataSource source = this.bpdSource;
      // Looked up per bank code, so different banks can carry different stored versions from the
      // same source.
      dto.setBpdVersion(source != null ? source.getLong(bankCode) : 0L);
      // Null when reached through createAccessDtoWithoutBlob.
      dto.setBpdBlob(bpdBlob);
      return dto;
   }

   public abstract List<TaskKernel> createTasks();

   public abstract void handleCallback(CFCallbackData data, SafeContinuation continuation);

   public abstract void cancel();

   /**
    * Subclasses handle results here; handleResultStatus below is the shared step that extracts
    * method and version information.
    */
   public abstract void processResult(TaskResult result, HashMap<String, String> values);

   /**
    * Reads a task result's status messages and updates this instance's state. The values map must
    * be non-null but is not read here. With a null status nothing changes. A 3920 message replaces
    * supportedMethods, a 3986 message replaces serverVersion, and a matching segment with no known
    * version sets it to -1.
    */
   public void handleResultStatus(TaskResult result, HashMap<String, String> values) {
      char[] resultLabel = new char[6];
      resultLabel[1] = (char) (0xffffb62d ^ 0xffffb648);
      resultLabel[0] = (char) (resultLabel[1] ^ 0x17);
      resultLabel[5] = (char) (resultLabel[1] ^ 0x11);
      resultLabel[4] = (char) (resultLabel[5] ^ 0x18);
      resultLabel[3] = (char) (resultLabel[0] ^ 7);
      resultLabel[2] = (char) (resultLabel[4] ^ 0x1f);
      Checks.requireNonNullParam(result, new String(resultLabel).intern());
      char[] valuesLabel = new char[17];
      valuesLabel[15] = (char) (0x71a6 ^ 0x71e8);
      valuesLabel[6] = (char) (valuesLabel[15] ^ 0x19);
      valuesLabel[16] = (char) (valuesLabel[15] ^ 0x3c);
      valuesLabel[7] = (char) (valuesLabel[6] ^ 0x3e);
      valuesLabel[3] = (char) (valuesLabel[7] ^ 2);
      valuesLabel[11] = (char) (valuesLabel[7] ^ 0xc);
      valuesLabel[4] = (char) (valuesLabel[16] ^ 0x3b);
      valuesLabel[2] = (char) (valuesLabel[4] ^ 0x3a);
      valuesLabel[0] = (char) (valuesLabel[3] ^ 0x1f);
      valuesLabel[8] = (char) (valuesLabel[15] ^ 0x3a);
      valuesLabel[1] = (char) (valuesLabel[7] ^ 8);
      valuesLabel[9] = (char) (valuesLabel[0] ^ 0x1c);
      valuesLabel[10] = (char) (valuesLabel[9] ^ 0x2c);
      valuesLabel[5] = (char) (valuesLabel[0] ^ 0x10);
      valuesLabel[14] = (char) (valuesLabel[3] ^ 0x1f);
      valuesLabel[12] = (char) (valuesLabel[9] ^ 0x18);
      valuesLabel[13] = (char) (valuesLabel[12] ^ 0x1f);
      Checks.requireNonNullParam(values, new String(valuesLabel).intern());
      // Everything below depends on a status being present; a result without one leaves
      // supportedMethods and serverVersion as they were.
      if (result.getStatus() != null) {
         Iterable responseMessages = result.getStatus().getResponseMessages();
         char[] messagesLabel = new char[24];
         messagesLabel[12] = (char) (0xffffd4aa ^ 0xffffd4cf);
         messagesLabel[21] = (char) (messagesLabel[12] ^ 0x4b);
         messagesLabel[10] = (char) (messagesLabel[12] ^ 0);
         messagesLabel[6] = (char) (messagesLabel[12] ^ 0x15);
         messagesLabel[13] = (char) (messagesLabel[12] ^ 0x16);
         messagesLabel[14] = (char) (messagesLabel[13] ^ 0);
         messagesLabel[8] = (char) (messagesLabel[6] ^ 0x1e);
         messagesLabel[7] = (char) (messagesLabel[13] ^ 0x1c);
         messagesLabel[5] = (char) (messagesLabel[14] ^ 0);
         messagesLabel[9] = (char) (messagesLabel[12] ^ 0x16);
         messagesLabel[0] = (char) (messagesLabel[12] ^ 2);
         messagesLabel[17] = (char) (messagesLabel[9] ^ 0x16);
         messagesLabel[2] = (char) (messagesLabel[13] ^ 7);
         messagesLabel[16] = (char) (messagesLabel[2] ^ 0x13);
         messagesLabel[23] = (char) (messagesLabel[10] ^ 0x4c);
         messagesLabel[4] = (char) (messagesLabel[21] ^ 0x4b);
         messagesLabel[20] = (char) (messagesLabel[7] ^ 0x41);
         messagesLabel[1] = (char) (messagesLabel[7] ^ 0xa);
         messagesLabel[3] = (char) (messagesLabel[16] ^ 0x35);
         messagesLabel[18] = (char) (messagesLabel[9] ^ 0);
         messagesLabel[19] = (char) (messagesLabel[23] ^ 1);
         messagesLabel[22] = (char) (messagesLabel[7] ^ 0x41);
         messagesLabel[11] = (char) (messagesLabel[0] ^ 0x2a);
         messagesLabel[15] = (char) (messagesLabel[3] ^ 0x33);
         String messagesName = new String(messagesLabel).intern();
         // The message collection must be non-null, and the same assembled name is reused for the
         // second scan further down.
         Checks.checkNotNullNamed(responseMessages, messagesName);
         ArrayList methodMessages = new ArrayList<>();
         Iterator iterator = responseMessages.iterator();
         while (iterator.hasNext()) {
            Object message = iterator.next();
            // Collects every message with response code 3920, keeping their order, because only
            // the first one is used below.
            if (((ResponseMessageDto) message).getResponseCode() == 3920L) {
               methodMessages.add(message);
            }
         }

         boolean hasMethodMessages = !methodMessages.isEmpty();
         char[] parameterLabel = new char[25];
         parameterLabel[0] = (char) (0xffff949f ^ 0xffff94f8);
         parameterLabel[6] = (char) (parameterLabel[0] ^ 0x17);
         parameterLabel[17] = (char) (parameterLabel[0] ^ 0x13);
         parameterLabel[9] = (char) (parameterLabel[17] ^ 7);
         parameterLabel[15] = (char) (parameterLabel[9] ^ 0x1e);
         parameterLabel[20] = (char) (parameterLabel[0] ^ 0x4f);
         parameterLabel[1] = (char) (parameterLabel[9] ^ 0x16);
         parameterLabel[21] = (char) (parameterLabel[9] ^ 0x5d);
         parameterLabel[18] = (char) (parameterLabel[17] ^ 0x11);
         parameterLabel[4] = (char) (parameterLabel[9] ^ 0x16);
         parameterLabel[5] = (char) (parameterLabel[1] ^ 0x16);
         parameterLabel[24] = (char) (parameterLabel[21] ^ 7);
         parameterLabel[16] = (char) (parameterLabel[15] ^ 8);
         parameterLabel[3] = (char) (parameterLabel[6] ^ 0x22);
         parameterLabel[10] = (char) (parameterLabel[21] ^ 0x4b);
         parameterLabel[19] = (char) (parameterLabel[16] ^ 0x17);
         parameterLabel[23] = (char) (parameterLabel[9] ^ 0x5d);
         parameterLabel[14] = (char) (parameterLabel[9] ^ 0x12);
         parameterLabel[13] = (char) (parameterLabel[6] ^ 2);
         parameterLabel[2] = (char) (parameterLabel[4] ^ 0x11);
         parameterLabel[7] = (char) (parameterLabel[6] ^ 0x1f);
         parameterLabel[22] = (char) (parameterLabel[2] ^ 0x5a);
         parameterLabel[12] = (char) (parameterLabel[13] ^ 0x13);
         parameterLabel[8] = (char) (parameterLabel[18] ^ 0xb);
         parameterLabel[11] = (char) (parameterLabel[21] ^ 0x7e);
         // This parameter name is assembled once and reused for the null checks on both the 3920
         // and the 3986 parameters.
         String parameterName = new String(parameterLabel).intern();
         // No 3920 message means supportedMethods keeps its previous value, which is not reset to
         // empty.
         if (hasMethodMessages) {
            Object firstMessage = ListUtils.first(methodMessages);
            char[] castMessage = new char[77];
            castMessage[29] = (char) (0xd7d ^ 0xd11);
            castMessage[48] = (char) (castMessage[29] ^ 0xd);
            castMessage[0] = (char) (castMessage[48] ^ 0xf);
            castMessage[57] = (char) (castMessage[29] ^ 0);
            castMessage[58] = (char) (castMessage[29] ^ 0x42);
            castMessage[27] = (char) (castMessage[29] ^ 2);
            castMessage[49] = (char) (castMessage[58] ^ 0x40);
            castMessage[4] = (char) (castMessage[29] ^ 0x4c);
            castMessage[1] = (char) (castMessage[49] ^ 0x1b);
            castMessage[61] = (char) (castMessage[49] ^ 0x1d);
            castMessage[75] = (char) (castMessage[58] ^ 0x5a);
            castMessage[67] = (char) (castMessage[27] ^ 0x23);
            castMessage[66] = (char) (castMessage[4] ^ 0x45);
            castMessage[5] = (char) (castMessage[0] ^ 0xd);
            castMessage[64] = (char) (castMessage[0] ^ 0);
            castMessage[26] = (char) (castMessage[1] ^ 0x58);
            castMessage[54] = (char) (castMessage[75] ^ 6);
            castMessage[2] = (char) (castMessage[58] ^ 0x42);
            castMessage[76] = (char) (castMessage[4] ^ 0x4f);
            castMessage[3] = (char) (castMessage[29] ^ 0);
            castMessage[6] = (char) (castMessage[5] ^ 2);
            castMessage[15] = (char) (castMessage[61] ^ 0x10);
            castMessage[32] = (char) (castMessage[48] ^ 0x15);
            castMessage[63] = (char) (castMessage[4] ^ 0x4f);
            castMessage[17] = (char) (castMessage[0] ^ 0x1d);
            castMessage[68] = (char) (castMessage[67] ^ 0x28);
            castMessage[14] = (char) (castMessage[61] ^ 0x53);
            castMessage[36] = (char) (castMessage[1] ^ 0x55);
            castMessage[74] = (char) (castMessage[4] ^ 0x64);
            castMessage[31] = (char) (castMessage[75] ^ 0x54);
            castMessage[39] = (char) (castMessage[48] ^ 0xc);
            castMessage[45] = (char) (castMessage[2] ^ 0xa);
            castMessage[40] = (char) (castMessage[0] ^ 0x40);
            castMessage[37] = (char) (castMessage[6] ^ 2);
            castMessage[70] = (char) (castMessage[6] ^ 0x12);
            castMessage[42] = (char) (castMessage[61] ^ 7);
            castMessage[16] = (char) (castMessage[68] ^ 4);
            castMessage[69] = (char) (castMessage[63] ^ 0x1c);
            castMessage[50] = (char) (castMessage[58] ^ 0x54);
            castMessage[10] = (char) (castMessage[0] ^ 0x1a);
            castMessage[51] = (char) (castMessage[42] ^ 0x5a);
            castMessage[23] = (char) (castMessage[49] ^ 0);
            castMessage[38] = (char) (castMessage[48] ^ 0xe);
            castMessage[20] = (char) (castMessage[63] ^ 0x1b);
            castMessage[59] = (char) (castMessage[58] ^ 0x7c);
            castMessage[72] = (char) (castMessage[4] ^ 0x47);
            castMessage[30] = (char) (castMessage[16] ^ 0xd);
            castMessage[18] = (char) (castMessage[14] ^ 0x54);
            castMessage[71] = (char) (castMessage[39] ^ 0xc);
            castMessage[73] = (char) (castMessage[23] ^ 0xb);
            castMessage[9] = (char) (castMessage[67] ^ 0x22);
            castMessage[34] = (char) (castMessage[66] ^ 0x15);
            castMessage[35] = (char) (castMessage[68] ^ 0);
            castMessage[19] = (char) (castMessage[66] ^ 0x45);
            castMessage[11] = (char) (castMessage[66] ^ 0x45);
            castMessage[33] = (char) (castMessage[26] ^ 0x54);
            castMessage[13] = (char) (castMessage[39] ^ 8);
            castMessage[28] = (char) (castMessage[48] ^ 0x14);
            castMessage[65] = (char) (castMessage[11] ^ 0x53);
            castMessage[55] = (char) (castMessage[66] ^ 0xb);
            castMessage[25] = (char) (castMessage[55] ^ 0);
            castMessage[53] = (char) (castMessage[4] ^ 0x45);
            castMessage[7] = (char) (castMessage[51] ^ 0x40);
            castMessage[12] = (char) (castMessage[19] ^ 0x42);
            castMessage[52] = (char) (castMessage[11] ^ 0x4b);
            castMessage[47] = (char) (castMessage[23] ^ 0);
            castMessage[22] = (char) (castMessage[18] ^ 0x54);
            castMessage[43] = (char) (castMessage[65] ^ 0x12);
            castMessage[8] = (char) (castMessage[1] ^ 0x1b);
            castMessage[21] = (char) (castMessage[13] ^ 0xa);
            castMessage[44] = (char) (castMessage[20] ^ 6);
            castMessage[46] = (char) (castMessage[57] ^ 5);
            castMessage[62] = (char) (castMessage[32] ^ 4);
            castMessage[24] = (char) (castMessage[74] ^ 0x2b);
            castMessage[41] = (char) (castMessage[18] ^ 7);
            castMessage[56] = (char) (castMessage[62] ^ 0x15);
            castMessage[60] = (char) (castMessage[76] ^ 0xa);
            // Guards the first collected message before it is cast to ResponseMessageDto, with an
            // assembled message for the failure.
            Checks.requireNotNull(firstMessage, new String(castMessage).intern());
            String responseParameter = ((ResponseMessageDto) firstMessage).getResponseParameter();
            // The parameter text must be non-null before splitting.
            Checks.checkNotNullNamed(responseParameter, parameterName);
            String[] delimiters = new String[1];
            char[] delimiterChars = {(char) (0xffff97b0 ^ 0xffff978b)};
            delimiters[0] = new String(delimiterChars).intern();
            // Splits on a single assembled delimiter character with no limit (0) and the false
            // flag passed to StringUtils.split. Each piece becomes a candidate method name.
            List<String> methods = StringUtils.split(responseParameter, delimiters, false, 0);
            // A list that is a Starter but not an ActionSource is rejected through
            // TypeIntrinsics.throwCce, which throws a ClassCastException. The throw null after it
            // only satisfies the compiler that this branch ends.
            if (methods instanceof Starter && !(methods instanceof ActionSource)) {
               char[] castError = buildLiteral(1234049151 - -767479422 + 68);
               kotlin.jvm.internal.TypeIntrinsics.throwCce(methods, new String(castError).intern());
               throw null;
            }
            // The raw split list is stored first, then replaced a few lines below by the filtered
            // copy, so after this block the field holds only accepted names.
            this.supportedMethods = methods;
            // keep only the methods the registry accepts
            ArrayList<String> knownMethods = new ArrayList<>();
            Iterator<String> methodIterator = methods.iterator();
            while (methodIterator.hasNext()) {
               String method = methodIterator.next();
               TanProcedure.Companion.getClass();
               // Keeps a name only when TanProcedure.Companion.isSupported accepts it, preserving
               // the order of the parameter. Example: three names where the registry accepts the
               // first and third gives a two-element list in that order.
               if (TanProcedure.Companion.isSupported(method)) {
                  knownMethods.add(method);
               }
            }
            // May be an empty list if the registry accepts none of the names, which differs from
            // the untouched case where no 3920 message arrived.
            this.supportedMethods = knownMethods;
         }

         // The messages are fetched and null-checked again for a second, independent scan for code
         // 3986.
         Iterable versionResponseMessages = result.getStatus().getResponseMessages();
         Checks.checkNotNullNamed(versionResponseMessages, messagesName);
         ArrayList versionMessages = new ArrayList<>();
         for (Object message : versionResponseMessages) {
            if (((ResponseMessageDto) message).getResponseCode() == 3986L) {
               versionMessages.add(message);
            }
         }

         // Only the first 3986 message counts; later ones are ignored.
         if (!versionMessages.isEmpty()) {
            String versionParameter = ((ResponseMessageDto) ListUtils.first(versionMessages)).getResponseParameter();
            Checks.checkNotNullNamed(versionParameter, parameterName);
            // Parses the parameter with toLongOrNull, so "300" gives 300 and non-numeric text
            // gives null. In the null case this overwrites any earlier version with null.
            this.serverVersion = kotlin.text.StringsKt.toLongOrNull(versionParameter);
         }

         // The segment identification is compared against a five-character constant assembled
         // below.
         String segmentIdentification = result.getStatus().getSegmentIdentification();
         char[] segmentName = new char[5];
         segmentName[3] = (char) (0xffffa6ea ^ 0xffffa6ba);
         segmentName[2] = (char) (segmentName[3] ^ 7);
         segmentName[1] = (char) (segmentName[2] ^ 0x1c);
         segmentName[0] = (char) (segmentName[2] ^ 0x1f);
         segmentName[4] = (char) (segmentName[3] ^ 0x14);
         // The -1 marker is set only when the segment matches and no version is known, so a
         // version parsed from a 3986 message just above is never replaced. Example: a matching
         // segment without any 3986 message leaves serverVersion at -1.
         if (segmentIdentification.equals(new String(segmentName).intern()) && this.serverVersion == null) {
            this.serverVersion = -1L;
         }
      }
   }

   /**
    * Subclasses map each result code to an outcome; this class only declares the contract.
    */
   public abstract Outcome<Object> outcomeFor(ResultCode code);
}

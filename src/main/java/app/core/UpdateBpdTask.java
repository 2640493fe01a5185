/*
 * Runs one update of a bank's parameter data and writes what comes back into the local account and
 * depot stores. createTasks reads the stored settings for the bank code and wraps them, with the
 * session's user and customer values, in a single access DTO for one TaskUpdBpd. handleCallback
 * fills the kernel's callback data with session credentials, then either passes it to the receiver
 * or resumes the continuation itself. processResult runs when the kernel returns a result. For
 * each access DTO it stores the parameter blob, turns qualifying UPD entries into account records,
 * registers depot entries, updates the session's system id and security function, and saves. The
 * small char-array helpers supply the names given to the null checks.
 */
package app.core;

import com.jaldavik.kernel.AllowedTransDto;
import com.jaldavik.kernel.CFCallbackData;
import com.jaldavik.kernel.DtoBase;
import com.jaldavik.kernel.FintsAccessDto;
import com.jaldavik.kernel.TaskKernel;
import com.jaldavik.kernel.TaskResult;
import com.jaldavik.kernel.TaskUpdBpd;
import com.jaldavik.kernel.UpdDto;

import de.jaldavik.libsdepot.depots.DepotType;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.core.EmptyLists;

/**
 * A task handler whose fields are set once in the constructor and then shared by the three
 * overridden steps. Of these fields, only session has parts that processResult writes: its tag and
 * its owner's id.
 */
public final class UpdateBpdTask extends TanSegmentHandler {
   /**
    * Read by createTasks for title and label, and by handleCallback for parent and owner.
    * processResult changes it. Unlike the other reference parameters, the constructor does not
    * pass it to a null check.
    */
   public final Node session;
   public final String bankCode;
   public final String customerId;
   /**
    * Receives the bank code and blob pairs and the final account list. outcomeFor also passes it
    * to KeyInfoCodec.resolveSigner.
    */
   public final DepotRepository accountCache;
   /**
    * The same value goes to the superclass constructor and, later, to accountCache.saveDepots.
    */
   public final boolean flag;
   public final DataSource2 bpdStore;
   public final DepotStore2 depotStore;
   /**
    * When false, handleCallback sends null for the media name, owner label and security function.
    */
   public final boolean useSecurity;

   public UpdateBpdTask(
      Node session,
      String bankCode,
      String callback,
      String customerId,
      DepotRepository accountCache,
      CallbackReceiver callbacks,
      boolean flag,
      DataSource2 bpdStore,
      ConfigCallback logger,
      DepotStore2 depotStore,
      boolean useSecurity
   ) {
      // Java requires super first, so callback and callbacks reach the superclass before the null
      // checks below run.
      super(callback, callbacks, flag, logger, TaskType.UPD_BPD);
      // Each check works the same way. An int expression is evaluated as the key, a helper turns
      // it into a char array, and the array becomes an interned String that is passed as the name
      // for the check. Seven parameters are checked. Session and logger are not.
      char[] bankCodeName = bankCodeParamName(114 - 1560836205 ^ 0x83121894);
      Checks.requireNonNullParam(bankCode, new String(bankCodeName).intern());
      char[] callbackName = callbackParamName(572917203 - -1414414536 + 26);
      Checks.requireNonNullParam(callback, new String(callbackName).intern());
      char[] customerIdName = customerIdParamName((0x41e94e7e ^ 0x26027e53) + 24);
      Checks.requireNonNullParam(customerId, new String(customerIdName).intern());
      char[] accountCacheName = accountCacheParamName(125 - 891729844 ^ 0x88f2b3fb);
      Checks.requireNonNullParam(accountCache, new String(accountCacheName).intern());
      char[] callbacksName = callbacksParamName(122 - 1223720733 ^ 0xd4fcd682);
      Checks.requireNonNullParam(callbacks, new String(callbacksName).intern());
      char[] bpdStoreName = bpdStoreParamName(-122 - 1132794034 ^ 0xa9754050);
      Checks.requireNonNullParam(bpdStore, new String(bpdStoreName).intern());
      char[] depotStoreName = depotStoreParamName(817067712 - -1144717821 - 90);
      Checks.requireNonNullParam(depotStore, new String(depotStoreName).intern());
      // Fields are assigned only after every check above has returned. Logger is not stored here
      // and is only handed to super.
      this.session = session;
      this.bankCode = bankCode;
      this.customerId = customerId;
      this.accountCache = accountCache;
      this.flag = flag;
      this.bpdStore = bpdStore;
      this.depotStore = depotStore;
      this.useSecurity = useSecurity;
   }

   // The following helpers rebuild obfuscated strings from a numeric key.
   private char[] transExprName(int key) {
      // Every helper follows this pattern. One slot is the key XORed with a constant, and each
      // other slot is an earlier slot XORed with a constant. Statement order therefore matters,
      // because a slot must be written before another slot reads it. Moving a line would read a
      // zero char instead.
      char[] chars = new char[13];
      chars[12] = (char) (0x5dd6 ^ key);
      chars[3] = (char) (chars[12] ^ 0x7d);
      chars[2] = (char) (chars[12] ^ 0x5d);
      chars[0] = (char) (chars[3] ^ 0x33);
      chars[11] = (char) (chars[12] ^ 7);
      chars[5] = (char) (chars[11] ^ 0x4f);
      chars[1] = (char) (chars[0] ^ 2);
      chars[7] = (char) (chars[0] ^ 0x14);
      chars[6] = (char) (chars[3] ^ 0x3a);
      chars[8] = (char) (chars[0] ^ 0x4f);
      chars[10] = (char) (chars[6] ^ 0x40);
      chars[9] = (char) (chars[12] ^ 7);
      chars[4] = (char) (chars[1] ^ 0x17);
      return chars;
   }

   /**
    * The static helpers are the ones the constructor calls. The instance helpers are called only
    * from processResult.
    */
   private static char[] depotStoreParamName(int key) {
      char[] chars = new char[29];
      chars[24] = (char) (0x7811 ^ key);
      chars[9] = (char) (chars[24] ^ 0x1a);
      chars[10] = (char) (chars[9] ^ 0xd);
      chars[12] = (char) (chars[24] ^ 0x20);
      chars[28] = (char) (chars[24] ^ 0x17);
      chars[8] = (char) (chars[12] ^ 0x26);
      chars[14] = (char) (chars[28] ^ 0x16);
      chars[17] = (char) (chars[14] ^ 0x16);
      chars[16] = (char) (chars[8] ^ 0x30);
      chars[7] = (char) (chars[12] ^ 0x20);
      chars[19] = (char) (chars[8] ^ 0x1b);
      chars[5] = (char) (chars[17] ^ 0x23);
      chars[27] = (char) (chars[16] ^ 0x27);
      chars[11] = (char) (chars[17] ^ 0x17);
      chars[6] = (char) (chars[19] ^ 0x1a);
      chars[21] = (char) (chars[16] ^ 0x37);
      chars[25] = (char) (chars[12] ^ 0x24);
      chars[20] = (char) (chars[12] ^ 0x26);
      chars[13] = (char) (chars[14] ^ 0x16);
      chars[3] = (char) (chars[28] ^ 0x10);
      chars[15] = (char) (chars[16] ^ 0x30);
      // XOR with 0 copies slot 10 into slot 23 unchanged. The same copy pattern appears in several
      // other helpers.
      chars[23] = (char) (chars[10] ^ 0);
      chars[22] = (char) (chars[10] ^ 0x36);
      chars[26] = (char) (chars[3] ^ 0x1c);
      chars[4] = (char) (chars[5] ^ 0x36);
      chars[0] = (char) (chars[25] ^ 5);
      chars[2] = (char) (chars[19] ^ 0x1b);
      chars[18] = (char) (chars[15] ^ 4);
      chars[1] = (char) (chars[2] ^ 0x11);
      return chars;
   }

   /**
    * Builds the name used for the map parameter check in processResult.
    */
   private char[] mapParamName(int key) {
      char[] chars = new char[17];
      chars[0] = (char) (0x1e8 ^ key);
      chars[2] = (char) (chars[0] ^ 7);
      chars[6] = (char) (chars[2] ^ 0x24);
      chars[14] = (char) (chars[6] ^ 0x23);
      chars[4] = (char) (chars[2] ^ 0x3a);
      chars[13] = (char) (chars[14] ^ 0x1b);
      chars[3] = (char) (chars[4] ^ 0x22);
      chars[9] = (char) (chars[14] ^ 0x1c);
      chars[16] = (char) (chars[9] ^ 0x1a);
      chars[15] = (char) (chars[6] ^ 0x19);
      chars[1] = (char) (chars[4] ^ 0x28);
      chars[8] = (char) (chars[3] ^ 0x1f);
      chars[11] = (char) (chars[3] ^ 0xe);
      chars[10] = (char) (chars[0] ^ 0x30);
      chars[5] = (char) (chars[10] ^ 0x20);
      chars[7] = (char) (chars[3] ^ 2);
      chars[12] = (char) (chars[16] ^ 2);
      return chars;
   }

   /**
    * Builds the name reused for both null checks on the access DTO's UPD list.
    */
   private char[] updDtosExprName(int key) {
      char[] chars = new char[15];
      chars[10] = (char) (0xfffff772 ^ key);
      chars[3] = (char) (chars[10] ^ 0x7d);
      chars[9] = (char) (chars[3] ^ 0x26);
      chars[0] = (char) (chars[3] ^ 0x32);
      chars[4] = (char) (chars[0] ^ 0x17);
      chars[11] = (char) (chars[3] ^ 0x7b);
      chars[12] = (char) (chars[0] ^ 0x49);
      chars[13] = (char) (chars[12] ^ 0);
      chars[7] = (char) (chars[10] ^ 0x5c);
      chars[1] = (char) (chars[13] ^ 0x4b);
      chars[8] = (char) (chars[4] ^ 0x1f);
      chars[2] = (char) (chars[11] ^ 0x5a);
      chars[5] = (char) (chars[11] ^ 0x4a);
      chars[6] = (char) (chars[5] ^ 0x20);
      chars[14] = (char) (chars[10] ^ 1);
      return chars;
   }

   /**
    * Builds the name shared by both depot number checks in processResult.
    */
   private char[] accountDepotNumberExprName(int key) {
      char[] chars = new char[26];
      chars[15] = (char) (0xffff9558 ^ key);
      chars[16] = (char) (chars[15] ^ 0x3b);
      chars[11] = (char) (chars[16] ^ 0x10);
      chars[4] = (char) (chars[16] ^ 0x16);
      chars[10] = (char) (chars[4] ^ 0x27);
      chars[24] = (char) (chars[15] ^ 0x60);
      chars[25] = (char) (chars[11] ^ 0x4c);
      chars[7] = (char) (chars[11] ^ 0x10);
      chars[14] = (char) (chars[15] ^ 0x3a);
      chars[8] = (char) (chars[16] ^ 0x1b);
      chars[5] = (char) (chars[7] ^ 0x16);
      chars[23] = (char) (chars[16] ^ 0x5b);
      chars[9] = (char) (chars[15] ^ 0x3a);
      chars[17] = (char) (chars[10] ^ 0x29);
      chars[0] = (char) (chars[17] ^ 0xa);
      chars[22] = (char) (chars[0] ^ 0x49);
      chars[3] = (char) (chars[7] ^ 0x34);
      chars[13] = (char) (chars[3] ^ 0x2e);
      chars[19] = (char) (chars[14] ^ 0x11);
      chars[6] = (char) (chars[9] ^ 0x1b);
      chars[20] = (char) (chars[7] ^ 7);
      chars[21] = (char) (chars[25] ^ 1);
      chars[18] = (char) (chars[9] ^ 0x16);
      chars[2] = (char) (chars[8] ^ 0x1a);
      chars[12] = (char) (chars[25] ^ 0x59);
      chars[1] = (char) (chars[10] ^ 0x21);
      return chars;
   }

   /**
    * Builds the name used for checks on each UPD's allowed transaction list, and also passed to
    * ListFactory.checkedNewList.
    */
   private char[] allowedTransactionsExprName(int key) {
      char[] chars = new char[27];
      chars[19] = (char) (0x7f7 ^ key);
      chars[11] = (char) (chars[19] ^ 0x1d);
      chars[0] = (char) (chars[19] ^ 8);
      chars[26] = (char) (chars[0] ^ 0x4e);
      chars[13] = (char) (chars[0] ^ 9);
      chars[23] = (char) (chars[11] ^ 0x5c);
      chars[22] = (char) (chars[11] ^ 0x5a);
      chars[17] = (char) (chars[0] ^ 0x13);
      chars[14] = (char) (chars[19] ^ 0x1c);
      chars[9] = (char) (chars[26] ^ 0x4d);
      chars[10] = (char) (chars[14] ^ 0x27);
      chars[21] = (char) (chars[14] ^ 0);
      chars[3] = (char) (chars[21] ^ 0x32);
      chars[24] = (char) (chars[0] ^ 0x49);
      chars[7] = (char) (chars[24] ^ 0x59);
      chars[6] = (char) (chars[9] ^ 0xb);
      chars[20] = (char) (chars[3] ^ 0x2f);
      chars[16] = (char) (chars[14] ^ 0x10);
      chars[25] = (char) (chars[14] ^ 0x5d);
      chars[1] = (char) (chars[24] ^ 0x4b);
      chars[5] = (char) (chars[10] ^ 0x38);
      chars[15] = (char) (chars[9] ^ 5);
      chars[4] = (char) (chars[21] ^ 0x1f);
      chars[8] = (char) (chars[1] ^ 0);
      chars[18] = (char) (chars[25] ^ 0x47);
      chars[12] = (char) (chars[5] ^ 0xd);
      chars[2] = (char) (chars[7] ^ 3);
      return chars;
   }

   /**
    * Builds the name reused for all three bank code checks in processResult.
    */
   private char[] bankCodeExprName(int key) {
      char[] chars = new char[22];
      chars[3] = (char) (0x6ab0 ^ key);
      chars[8] = (char) (chars[3] ^ 0x2d);
      chars[11] = (char) (chars[8] ^ 0x21);
      chars[18] = (char) (chars[3] ^ 0x6c);
      chars[12] = (char) (chars[18] ^ 0x5b);
      chars[20] = (char) (chars[3] ^ 0x6c);
      chars[19] = (char) (chars[20] ^ 0);
      chars[16] = (char) (chars[11] ^ 0x3c);
      chars[5] = (char) (chars[19] ^ 0x40);
      chars[14] = (char) (chars[20] ^ 0x4c);
      chars[21] = (char) (chars[8] ^ 0x46);
      chars[4] = (char) (chars[11] ^ 0x2f);
      chars[2] = (char) (chars[21] ^ 0x5d);
      chars[7] = (char) (chars[14] ^ 0x21);
      chars[13] = (char) (chars[14] ^ 0xf);
      chars[9] = (char) (chars[16] ^ 0x16);
      chars[10] = (char) (chars[18] ^ 0x4b);
      chars[0] = (char) (chars[11] ^ 0x29);
      chars[17] = (char) (chars[13] ^ 0x45);
      chars[15] = (char) (chars[18] ^ 0x4b);
      chars[6] = (char) (chars[17] ^ 0x43);
      chars[1] = (char) (chars[4] ^ 4);
      return chars;
   }

   private static char[] bpdStoreParamName(int key) {
      char[] chars = new char[10];
      chars[5] = (char) (0xffffaeea ^ key);
      chars[8] = (char) (chars[5] ^ 0xf);
      chars[6] = (char) (chars[8] ^ 0xa);
      chars[2] = (char) (chars[8] ^ 0);
      chars[0] = (char) (chars[8] ^ 0xa);
      chars[7] = (char) (chars[6] ^ 0x2f);
      chars[4] = (char) (chars[7] ^ 0x25);
      chars[3] = (char) (chars[8] ^ 0x23);
      chars[1] = (char) (chars[7] ^ 0x21);
      chars[9] = (char) (chars[3] ^ 0x2d);
      return chars;
   }

   private static char[] customerIdParamName(int key) {
      char[] chars = new char[8];
      chars[6] = (char) (0x3028 ^ key);
      chars[2] = (char) (chars[6] ^ 3);
      chars[5] = (char) (chars[6] ^ 0xc);
      chars[3] = (char) (chars[6] ^ 6);
      chars[4] = (char) (chars[5] ^ 0x2f);
      chars[7] = (char) (chars[4] ^ 0x2b);
      chars[1] = (char) (chars[2] ^ 0xf);
      chars[0] = (char) (chars[1] ^ 3);
      return chars;
   }

   private static char[] bankCodeParamName(int key) {
      char[] chars = new char[3];
      chars[2] = (char) (0xffff90eb ^ key);
      chars[1] = (char) (chars[2] ^ 0x16);
      chars[0] = (char) (chars[1] ^ 0xe);
      return chars;
   }

   private static char[] accountCacheParamName(int key) {
      char[] chars = new char[12];
      chars[10] = (char) (0xfffffb51 ^ key);
      chars[6] = (char) (chars[10] ^ 6);
      chars[11] = (char) (chars[10] ^ 6);
      chars[1] = (char) (chars[6] ^ 0);
      chars[9] = (char) (chars[1] ^ 0xc);
      chars[0] = (char) (chars[1] ^ 1);
      chars[5] = (char) (chars[6] ^ 0x36);
      chars[8] = (char) (chars[0] ^ 0x12);
      chars[4] = (char) (chars[11] ^ 0x11);
      chars[3] = (char) (chars[4] ^ 0x1b);
      chars[2] = (char) (chars[10] ^ 0x13);
      chars[7] = (char) (chars[9] ^ 0x1b);
      return chars;
   }

   /**
    * Builds the name for the result parameter check in processResult.
    */
   private char[] resultParamName(int key) {
      char[] chars = new char[6];
      chars[0] = (char) (0xab2 ^ key);
      chars[3] = (char) (chars[0] ^ 7);
      chars[4] = (char) (chars[0] ^ 0x1e);
      chars[5] = (char) (chars[4] ^ 0x18);
      chars[2] = (char) (chars[5] ^ 7);
      chars[1] = (char) (chars[0] ^ 0x17);
      return chars;
   }

   /**
    * Ignores the key and always returns a zero-length array. Its string is the fallback for a null
    * owner name.
    */
   private char[] emptyChars(int key) {
      return new char[0];
   }

   private static char[] callbackParamName(int key) {
      char[] chars = new char[3];
      chars[0] = (char) (0x46d7 ^ key);
      chars[1] = (char) (chars[0] ^ 0xb);
      chars[2] = (char) (chars[1] ^ 0xa);
      return chars;
   }

   /**
    * Builds the name for the product description check in the depot loop.
    */
   private char[] productDescriptionExprName(int key) {
      char[] chars = new char[33];
      chars[31] = (char) (0xffffbfef ^ key);
      chars[7] = (char) (chars[31] ^ 0x5b);
      chars[2] = (char) (chars[31] ^ 0x5a);
      chars[27] = (char) (chars[7] ^ 0x1b);
      chars[32] = (char) (chars[31] ^ 7);
      chars[20] = (char) (chars[31] ^ 0x4d);
      chars[9] = (char) (chars[32] ^ 0x5d);
      chars[25] = (char) (chars[9] ^ 0x1d);
      chars[1] = (char) (chars[27] ^ 0xb);
      chars[13] = (char) (chars[9] ^ 0x10);
      chars[4] = (char) (chars[32] ^ 0x4a);
      chars[30] = (char) (chars[25] ^ 0x47);
      chars[5] = (char) (chars[9] ^ 0x17);
      chars[14] = (char) (chars[9] ^ 1);
      chars[22] = (char) (chars[27] ^ 7);
      chars[0] = (char) (chars[4] ^ 4);
      chars[29] = (char) (chars[13] ^ 0x4a);
      chars[18] = (char) (chars[4] ^ 6);
      chars[3] = (char) (chars[29] ^ 0x6f);
      chars[19] = (char) (chars[7] ^ 6);
      chars[26] = (char) (chars[20] ^ 0xc);
      chars[24] = (char) (chars[4] ^ 0x17);
      chars[23] = (char) (chars[0] ^ 0x17);
      chars[21] = (char) (chars[20] ^ 0x11);
      chars[15] = (char) (chars[26] ^ 0xc);
      chars[17] = (char) (chars[7] ^ 0x31);
      chars[8] = (char) (chars[0] ^ 9);
      chars[10] = (char) (chars[17] ^ 0x14);
      chars[6] = (char) (chars[0] ^ 8);
      chars[28] = (char) (chars[25] ^ 0x41);
      chars[11] = (char) (chars[6] ^ 0x1d);
      chars[16] = (char) (chars[3] ^ 0x35);
      chars[12] = (char) (chars[24] ^ 0x1b);
      return chars;
   }

   /**
    * Builds the name for the check on the allowed security function codes.
    */
   private char[] securityFunctionCodesExprName(int key) {
      char[] chars = new char[36];
      chars[19] = (char) (0x6ca1 ^ key);
      chars[29] = (char) (chars[19] ^ 0x10);
      chars[13] = (char) (chars[19] ^ 0);
      chars[31] = (char) (chars[13] ^ 0x5d);
      chars[21] = (char) (chars[13] ^ 0x16);
      chars[32] = (char) (chars[21] ^ 0x4d);
      chars[25] = (char) (chars[19] ^ 0x1b);
      chars[12] = (char) (chars[29] ^ 6);
      chars[30] = (char) (chars[25] ^ 0x1d);
      chars[9] = (char) (chars[29] ^ 1);
      chars[5] = (char) (chars[29] ^ 9);
      chars[24] = (char) (chars[31] ^ 0x47);
      chars[16] = (char) (chars[31] ^ 0x5c);
      chars[0] = (char) (chars[25] ^ 9);
      chars[28] = (char) (chars[12] ^ 7);
      chars[11] = (char) (chars[19] ^ 0x10);
      chars[8] = (char) (chars[13] ^ 0x10);
      chars[3] = (char) (chars[9] ^ 0x25);
      chars[2] = (char) (chars[13] ^ 1);
      chars[17] = (char) (chars[3] ^ 0x38);
      chars[34] = (char) (chars[2] ^ 0x5a);
      chars[6] = (char) (chars[19] ^ 0x1a);
      chars[1] = (char) (chars[16] ^ 0x11);
      chars[15] = (char) (chars[2] ^ 0x1d);
      chars[33] = (char) (chars[15] ^ 0x47);
      chars[4] = (char) (chars[29] ^ 9);
      chars[26] = (char) (chars[34] ^ 0x6d);
      chars[27] = (char) (chars[33] ^ 0x41);
      chars[20] = (char) (chars[15] ^ 7);
      chars[22] = (char) (chars[13] ^ 1);
      chars[23] = (char) (chars[26] ^ 0x2a);
      chars[14] = (char) (chars[17] ^ 0xb);
      chars[10] = (char) (chars[16] ^ 0x27);
      chars[35] = (char) (chars[21] ^ 0x4a);
      chars[7] = (char) (chars[34] ^ 0x59);
      chars[18] = (char) (chars[8] ^ 0x23);
      return chars;
   }

   private static char[] callbacksParamName(int key) {
      char[] chars = new char[25];
      chars[17] = (char) (0x579c ^ key);
      chars[10] = (char) (chars[17] ^ 0x2f);
      chars[11] = (char) (chars[17] ^ 7);
      chars[12] = (char) (chars[17] ^ 0x2a);
      chars[3] = (char) (chars[10] ^ 0x18);
      chars[16] = (char) (chars[10] ^ 0xb);
      chars[24] = (char) (chars[11] ^ 0x2f);
      chars[2] = (char) (chars[16] ^ 9);
      chars[14] = (char) (chars[12] ^ 5);
      chars[15] = (char) (chars[17] ^ 0x2c);
      chars[5] = (char) (chars[14] ^ 0x27);
      chars[21] = (char) (chars[17] ^ 0x21);
      chars[6] = (char) (chars[5] ^ 0x2e);
      chars[13] = (char) (chars[12] ^ 8);
      chars[22] = (char) (chars[21] ^ 3);
      chars[0] = (char) (chars[14] ^ 0xa);
      chars[19] = (char) (chars[2] ^ 2);
      chars[7] = (char) (chars[14] ^ 0x1e);
      chars[20] = (char) (chars[7] ^ 0x1e);
      chars[18] = (char) (chars[12] ^ 8);
      chars[23] = (char) (chars[16] ^ 4);
      chars[8] = (char) (chars[22] ^ 0xf);
      chars[9] = (char) (chars[22] ^ 4);
      chars[1] = (char) (chars[23] ^ 0xa);
      chars[4] = (char) (chars[0] ^ 0x15);
      return chars;
   }

   /**
    * Builds the name for the check on the result's DTO list.
    */
   private char[] resultDtosExprName(int key) {
      char[] chars = new char[18];
      chars[12] = (char) (0x2f3e ^ key);
      chars[11] = (char) (chars[12] ^ 0x1c);
      chars[8] = (char) (chars[12] ^ 7);
      chars[13] = (char) (chars[11] ^ 0x47);
      chars[7] = (char) (chars[8] ^ 0x18);
      chars[0] = (char) (chars[8] ^ 0x13);
      chars[4] = (char) (chars[7] ^ 9);
      chars[15] = (char) (chars[4] ^ 0x4b);
      chars[5] = (char) (chars[4] ^ 0x16);
      chars[6] = (char) (chars[12] ^ 6);
      chars[3] = (char) (chars[6] ^ 0x27);
      chars[17] = (char) (chars[8] ^ 0x5d);
      chars[16] = (char) (chars[7] ^ 0x42);
      chars[1] = (char) (chars[11] ^ 0xa);
      chars[2] = (char) (chars[4] ^ 0x11);
      chars[9] = (char) (chars[7] ^ 0x28);
      chars[14] = (char) (chars[0] ^ 0x49);
      chars[10] = (char) (chars[6] ^ 1);
      return chars;
   }

   /**
    * Builds the name for the check on the parameter blob.
    */
   private char[] bpdBlobExprName(int key) {
      char[] chars = new char[15];
      chars[7] = (char) (0xffff9cf9 ^ key);
      chars[2] = (char) (chars[7] ^ 0x18);
      chars[10] = (char) (chars[2] ^ 0x5c);
      chars[11] = (char) (chars[7] ^ 0x42);
      chars[12] = (char) (chars[10] ^ 6);
      chars[1] = (char) (chars[12] ^ 0x4b);
      chars[13] = (char) (chars[2] ^ 0x5a);
      chars[3] = (char) (chars[11] ^ 0x6c);
      chars[6] = (char) (chars[13] ^ 0x6c);
      chars[5] = (char) (chars[10] ^ 0x4c);
      chars[9] = (char) (chars[3] ^ 0x20);
      chars[8] = (char) (chars[13] ^ 0x41);
      chars[14] = (char) (chars[8] ^ 0x46);
      chars[0] = (char) (chars[10] ^ 0x4f);
      chars[4] = (char) (chars[1] ^ 0x15);
      return chars;
   }

   @Override
   public final List<TaskKernel> createTasks() {
      // The settings for this bank may be absent. In that case size is 0 and the other fields take
      // the fallbacks below.
      Settings2 settings = this.bpdStore.resolve(this.bankCode);
      long size = settings != null ? settings.size : 0L;
      String bankCode = this.bankCode;
      // Port starts as the string made from a zero-length array. Mode reuses that same value when
      // it has no setting of its own.
      char[] emptyText = new char[0];
      String port = new String(emptyText).intern();
      String mode;
      // mode and port fall back to the value built just above when settings or the field is
      // missing. tags falls back to EmptyLists.EMPTY in the same way.
      if (settings == null || (mode = settings.mode) == null) {
         mode = port;
      }

      // Port is replaced only when settings exist and their port is non-null.
      if (settings != null) {
         String settingsPort = settings.port;
         if (settingsPort != null) {
            port = settingsPort;
         }
      }

      List tags;
      if (settings == null || (tags = settings.tags) == null) {
         tags = EmptyLists.EMPTY;
      }

      // User and customer values come from the session's title and label, not from the customerId
      // field. The constructor does not check session for null.
      Node session = this.session;
      String userId = session.title;
      String sessionCustomerId = session.label;
      char[] emptyBlob = new char[0];
      // The blob argument is again the string of a zero-length array. 999L and size are passed
      // through as they are.
      FintsAccessDto accessDto = FintsTaskBase.createAccessDtoWithoutBlob(
         this, bankCode, port, userId, sessionCustomerId, 999L, size, mode, tags, new String(emptyBlob).intern()
      );
      // Returns exactly one task, so the kernel performs a single update step per run.
      return AppUtils2.toSingletonList(new TaskUpdBpd(accessDto));
   }

   @Override
   public final void handleCallback(CFCallbackData data, SafeContinuation callback) {
      // The first two credential values are the label resolved from the session and the inherited
      // name.
      Node session = this.session;
      String resolvedName = this.resolveLabel(session);
      String name = this.name;
      String userId = session.title;
      String securityFunction = null;
      Object ownerId = null;
      boolean useSecurity = this.useSecurity;
      TanMediaEntry parent;
      String mediaName;
      // The media name is filled only when useSecurity is set and the session has a parent entry.
      if (useSecurity && (parent = session.parent) != null) {
         mediaName = parent.tanMediaName;
      } else {
         mediaName = null;
      }

      DepotKey2 owner;
      String ownerLabel;
      if (useSecurity && (owner = session.owner) != null) {
         ownerLabel = owner.label;
      } else {
         ownerLabel = null;
      }

      // When useSecurity is set, securityFunction is always non-null. An owner with id 912 gives
      // "912", but a missing owner leaves ownerId null, and String.valueOf of a null Object yields
      // "null".
      if (useSecurity) {
         DepotKey2 currentOwner = session.owner;
         if (currentOwner != null) {
            ownerId = currentOwner.id;
         }

         securityFunction = String.valueOf(ownerId);
      }

      // The credentials are passed in this order: label, name, user id, media name, owner label,
      // security function. The boolean result decides which branch follows.
      boolean accepted = FintsTaskBase.fillCallbackValues(
         data, new ServiceCredentials(resolvedName, name, userId, mediaName, ownerLabel, securityFunction)
      );
      // The session is updated from the callback data whether or not the data was accepted, and
      // before either branch runs.
      this.updateFromCallback(session, data);
      if (accepted) {
         // Accepted data goes to the receiver together with the original session, callbacks and
         // task type, which continues the flow.
         this.receiver.onCallbackData(data, callback, this.session, this.callbacks, TaskType.UPD_BPD);
      } else {
         // Otherwise the continuation is resumed directly with 1, and the receiver is not
         // involved.
         callback.resumeWith(1);
      }
   }

   @Override
   public final void processResult(TaskResult result, HashMap<String, String> map) {
      // Both parameters are checked first, and the superclass then handles the result before any
      // local work is done.
      char[] resultName = this.resultParamName(1894422947 - 1224904312 - 107);
      Checks.requireNonNullParam(result, new String(resultName).intern());
      char[] mapName = this.mapParamName(773071004 - -700965038 + 82);
      Checks.requireNonNullParam(map, new String(mapName).intern());
      super.processResult(result, map);
      // The single status is wrapped in a one-element list for hasFailedStatus. A failed status
      // skips all local updates.
      if (!DtoUtils.hasFailedStatus(AppUtils2.toSingletonList(result.getStatus()))) {
         Iterable resultDtos = result.getResultDtos();
         char[] resultDtosName = this.resultDtosExprName(481234927 - 273408047 - 115);
         Checks.checkNotNullNamed(resultDtos, new String(resultDtosName).intern());
         // Only FintsAccessDto entries are handled. Each one runs the whole sequence below,
         // including its own save at the end.
         for (DtoBase base : (Iterable<DtoBase>) resultDtos) {
            if (base instanceof FintsAccessDto) {
               FintsAccessDto accessDto = (FintsAccessDto) base;
               String bankCodeNumber = accessDto.getBankCodeNumber();
               char[] bankCodeChars = this.bankCodeExprName((0x5784433b ^ 0x71bd29c7) - 10);
               String bankCodeExpr = new String(bankCodeChars).intern();
               Checks.checkNotNullNamed(bankCodeNumber, bankCodeExpr);
               String bpdBlob = accessDto.getBpdBlob();
               char[] bpdBlobChars = this.bpdBlobExprName((0x9c0c7d2 ^ 0x721d5b37) - 80);
               Checks.checkNotNullNamed(bpdBlob, new String(bpdBlobChars).intern());
               // Exactly one pair, the bank code number and the parameter blob, is passed to
               // updateDepotNames.
               List bpdEntries = AppUtils2.toSingletonList(new StringPair(bankCodeNumber, bpdBlob));
               DepotRepository accountCache = this.accountCache;
               accountCache.updateDepotNames(bpdEntries);

               Iterable updDtos = accessDto.getUpdDtos();
               char[] updDtosChars = this.updDtosExprName(2129056150 - 841079334 - 22);
               String updDtosExpr = new String(updDtosChars).intern();
               Checks.checkNotNullNamed(updDtos, updDtosExpr);
               // Keeps only UpdDto items, so other element types in the list are silently ignored.
               ArrayList updList = new ArrayList<>();
               for (Object item : updDtos) {
                  if (item instanceof UpdDto) {
                     updList.add(item);
                  }
               }

               // Keep only the UPDs whose account kind and transactions mark them as broker accounts.
               ArrayList brokerUpds = new ArrayList<>();
               Iterator updIterator = updList.iterator();
               String allowedTransExpr;
               // The name is built before the hasNext test on each pass, including the last one.
               // This guarantees allowedTransExpr is assigned even for an empty list, since
               // ListFactory.checkedNewList uses it later.
               while (true) {
                  boolean hasNext = updIterator.hasNext();
                  char[] allowedTransChars = this.allowedTransactionsExprName(276671250 + 555310250 - 36);
                  allowedTransExpr = new String(allowedTransChars).intern();
                  if (!hasNext) {
                     break;
                  }

                  Object next = updIterator.next();
                  UpdDto upd = (UpdDto) next;
                  String accessBankCode = accessDto.getBankCodeNumber();
                  Checks.checkNotNullNamed(accessBankCode, bankCodeExpr);
                  long accountKind = upd.getAccountKind();
                  Iterable allowedTransactions = upd.getAllowedTransactions();
                  Checks.checkNotNullNamed(allowedTransactions, allowedTransExpr);
                  // The list is sized by IterableSizes.sizeOrDefault, with 10 as the fallback.
                  int capacity = IterableSizes.sizeOrDefault(allowedTransactions, 10);
                  ArrayList transCodes = new ArrayList<>(capacity);
                  for (AllowedTransDto allowed : (Iterable<AllowedTransDto>) allowedTransactions) {
                     transCodes.add(allowed.getTrans());
                  }

                  // The broker test uses the access DTO's bank code rather than the UPD's own bank
                  // code, together with the account kind and the list of transaction codes.
                  if (DepotRepository.isBrokerKind(accountKind, accessBankCode, transCodes)) {
                     brokerUpds.add(next);
                  }
               }

               // This second pass builds one account record for each broker UPD.
               int accountCapacity = IterableSizes.sizeOrDefault(brokerUpds, 10);
               ArrayList newAccounts = new ArrayList<>(accountCapacity);
               Iterator brokerIterator = brokerUpds.iterator();
               String depotNumberExpr;
               // Same loop shape as above. Building the name before the exit test guarantees
               // depotNumberExpr is assigned for the depot loop further down, even when there are
               // no broker UPDs.
               while (true) {
                  boolean hasNext = brokerIterator.hasNext();
                  char[] depotNumberChars = this.accountDepotNumberExprName(-51 - 641880881 ^ 0xf7ce398a);
                  depotNumberExpr = new String(depotNumberChars).intern();
                  if (!hasNext) {
                     break;
                  }

                  UpdDto upd = (UpdDto) brokerIterator.next();
                  List<AllowedTransDto> allowedTransactions = upd.getAllowedTransactions();
                  // The loop below adds only AllowedTransDto items to the list that checkedNewList
                  // returns.
                  ArrayList allowedList = ListFactory.checkedNewList(allowedTransactions, allowedTransExpr);
                  for (Object item : allowedTransactions) {
                     if (item instanceof AllowedTransDto) {
                        allowedList.add(item);
                     }
                  }

                  int rangeCapacity = IterableSizes.sizeOrDefault(allowedList, 10);
                  ArrayList ranges = new ArrayList<>(rangeCapacity);
                  for (AllowedTransDto allowed : (ArrayList<AllowedTransDto>) allowedList) {
                     String trans = allowed.getTrans();
                     // A null transaction code fails this check and stops the rest of
                     // processResult.
                     char[] transChars = this.transExprName(1282415293 - 1077394666 + 44);
                     Checks.checkNotNullNamed(trans, new String(transChars).intern());
                     // Each code becomes a range with both bounds at -1, tagged with the code.
                     ranges.add(new TaggedRange(-1L, -1L, trans));
                  }

                  List transactions = ListUtils.toList(ranges);
                  String owner1 = upd.getOwner1();
                  char[] emptyOwnerChars = this.emptyChars(1262394917 - 205120205 + 104);
                  String emptyOwner = new String(emptyOwnerChars).intern();
                  // A null owner becomes the empty fallback string, so the record never holds null
                  // owners. The customer number, IBAN and bank code are passed through unchecked.
                  String firstOwner = owner1 == null ? emptyOwner : owner1;
                  String owner2 = upd.getOwner2();
                  String secondOwner = owner2 == null ? emptyOwner : owner2;
                  String customerNumber = upd.getCustomerNumber();
                  String updBankCode = upd.getBankCodeNumber();
                  String iban = upd.getIban();
                  // The customer id comes from this task's field, not from the session label used
                  // in createTasks.
                  String customerId = this.customerId;
                  String accountDepotNumber = upd.getAccountDepotNumber();
                  Checks.checkNotNullNamed(accountDepotNumber, depotNumberExpr);
                  // The stored account number is the depot number after
                  // AppUtils2.stripLeadingZeros. The depot entries further down keep the
                  // unstripped value.
                  String accountNumber = AppUtils2.stripLeadingZeros(accountDepotNumber);
                  // The BIC comes from the access DTO, so all accounts built from one DTO share
                  // it.
                  String bic = accessDto.getBic();
                  long accountKind = upd.getAccountKind();
                  String accountCurrency = upd.getAccountCurrency();
                  String accountProductDescription = upd.getAccountProductDescription();
                  // Every record built in this pass carries the time at which it was built.
                  Date date = new Date();
                  Long kind = accountKind;
                  // Only the currency is checked here. The product description may be null in an
                  // account record.
                  Checks.checkNotNull(accountCurrency);
                  // The remaining arguments are fixed constants or null for every new record.
                  newAccounts.add(new Invoice(0L, firstOwner, secondOwner, updBankCode, bic, customerNumber, null, iban,
                        customerId, accountNumber, transactions, kind, accountCurrency, accountProductDescription, null, null,
                        0L, null, null, null, null, null, date, null, null, null, false, 260015169));
               }

               List accountList = ListUtils.toList(newAccounts);
               ArrayList accounts = this.items;
               // New records are appended to the inherited items list. That list is what gets
               // saved below, so a second access DTO's save includes the first DTO's accounts as
               // well.
               accounts.addAll(accountList);

               // The UPD list is read and filtered a second time. Depot registration looks at all
               // UPDs, not just the broker ones.
               Iterable updDtosAgain = accessDto.getUpdDtos();
               Checks.checkNotNullNamed(updDtosAgain, updDtosExpr);
               ArrayList allUpds = new ArrayList<>();
               for (Object item : updDtosAgain) {
                  if (item instanceof UpdDto) {
                     allUpds.add(item);
                  }
               }

               // Bevestor and Deka connect+ products are registered as depots.
               ArrayList depotUpds = new ArrayList<>();
               Iterator depotIterator = allUpds.iterator();
               while (depotIterator.hasNext()) {
                  Object next = depotIterator.next();
                  long accountKind = ((UpdDto) next).getAccountKind();
                  Long hbciSpkAccountKind = DepotType.BEVESTOR_PRODUCT.getHbciSpkAccountKind();
                  // A UPD matches if its kind equals the first depot type's HBCI account kind,
                  // when that kind is defined, or if its kind is 65.
                  boolean matched = (hbciSpkAccountKind != null && accountKind == hbciSpkAccountKind.longValue())
                        || accountKind == 65L;
                  if (matched) {
                     depotUpds.add(next);
                  }
               }

               for (UpdDto upd : (ArrayList<UpdDto>) depotUpds) {
                  DepotType type = DepotType.BEVESTOR_PRODUCT;
                  // Kind 65 selects the second depot type, and every other match keeps the first
                  // type.
                  if (upd.getAccountKind() == 65L) {
                     type = DepotType.DEKA_CONNECT_PLUS_PRODUCT;
                  }

                  // Entries are appended straight to the depot store's shared list, one for each
                  // matching UPD.
                  ArrayList depots = this.depotStore.entries;
                  String accountDepotNumber = upd.getAccountDepotNumber();
                  // Depot number, product description and bank code must all be non-null for a
                  // depot entry. A null in any of them stops the loop at that point.
                  Checks.checkNotNullNamed(accountDepotNumber, depotNumberExpr);
                  String accountProductDescription = upd.getAccountProductDescription();
                  char[] descriptionChars = this.productDescriptionExprName(105346184 - -780552892 + 125);
                  Checks.checkNotNullNamed(accountProductDescription, new String(descriptionChars).intern());
                  String updBankCode = upd.getBankCodeNumber();
                  Checks.checkNotNullNamed(updBankCode, bankCodeExpr);
                  depots.add(new DepotKey3(type, accountDepotNumber, accountProductDescription, updBankCode));
               }

               String clientSystemId = accessDto.getClientSystemId();
               Node session = this.session;
               // The session tag is overwritten with the client system id, even when that id is
               // null.
               session.tag = clientSystemId;
               DepotKey2 owner = session.owner;
               Long ownerId = owner != null ? owner.id : null;
               // Only a missing or single-step (999) security function is replaced by the bank's allowed codes.
               if (ownerId == null || ownerId.longValue() == 999L) {
                  DepotKey2 currentOwner = session.owner;
                  if (currentOwner != null) {
                     List<Long> allowedSecurityFunctionCodes = accessDto.getAllowedSecurityFunctionCodes();
                     char[] codesChars = this.securityFunctionCodesExprName(1598252287 - 221444034 - 105);
                     Checks.checkNotNullNamed(allowedSecurityFunctionCodes, new String(codesChars).intern());
                     // Replaced only when an owner exists. The new id is ListUtils.firstOrNull of
                     // the bank's allowed codes.
                     currentOwner.id = ListUtils.firstOrNull(allowedSecurityFunctionCodes);
                  }
               }

               // The accumulated account list, the updated session and the flag are saved
               // together, once for each access DTO.
               accountCache.saveDepots(accounts, session, this.flag);
            }
         }
      }
   }

   @Override
   public final Outcome<Object> outcomeFor(ResultCode code) {
      // Only ordinals 1 and 2 call KeyInfoCodec.resolveSigner. Every code returns the same
      // payload, with a null second value.
      int ordinal = code.ordinal();
      if (ordinal != 1 && ordinal != 2) {
         return new Outcome.Payload2<>(Defaults2.INSTANCE, null);
      }

      KeyInfoCodec.resolveSigner(this.session, this.accountCache, code);
      return new Outcome.Payload2<>(Defaults2.INSTANCE, null);
   }
}

package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Page store that forwards each operation to a remote service through ServiceHolder. Both holders
 * are created only when the constructor's signature check passes. When it fails, primaryClient and
 * secondaryClient stay null and every operation takes its null path: selectPage, updatePage,
 * setTitle and sendResult throw ErrorWithCode carrying the caller's int; createPage and addPage
 * return an already failed task; setPages returns without logging; clear logs at level 5.
 */
public final class ServiceClient implements PageStore2 {
    /**
     * Shared by all instances. The static failedResult also logs through it.
     */
    public static final TaggedLogger log;
    /**
     * One mutable Intent shared by all instances and handed to both holders. Changing it after
     * class load affects every holder built later.
     */
    public static final Intent serviceIntent;
    public final String packageName;
    /**
     * Null when the signature check failed. Each method copies it into a local once, so a later
     * reassignment does not change which holder a call already in progress uses.
     */
    @Nullable
    public ServiceHolder<RemoteCallback> primaryClient;
    /**
     * Only clear uses this holder.
     */
    @Nullable
    public ServiceHolder<RemoteCallback> secondaryClient;
    public final AtomicBoolean running = new AtomicBoolean();
    public final Registry3 listener;

    static {
        // Only chars[18] comes from a literal. Every later line reads a slot that an earlier line
        // has already set, so moving a line above the one that fills its source slot makes it read
        // char 0 and yields a different tag. The same rule holds for every char table in this
        // class.
        char[] chars = new char[20];
        chars[18] = (char) (0x2dee ^ 0x2d9e);
        chars[8] = (char) (chars[18] ^ 27);
        chars[5] = (char) (chars[18] ^ 32);
        chars[3] = (char) (chars[8] ^ 14);
        chars[4] = (char) (chars[5] ^ 36);
        chars[11] = (char) (chars[8] ^ 25);
        chars[13] = (char) (chars[8] ^ 2);
        chars[15] = (char) (chars[4] ^ 17);
        chars[2] = (char) (chars[15] ^ 22);
        chars[14] = (char) (chars[11] ^ 17);
        chars[10] = (char) (chars[2] ^ 22);
        chars[17] = (char) (chars[10] ^ 8);
        chars[1] = (char) (chars[14] ^ 16);
        chars[7] = (char) (chars[3] ^ 6);
        chars[12] = (char) (chars[5] ^ 38);
        chars[19] = (char) (chars[10] ^ 9);
        chars[6] = (char) (chars[2] ^ 18);
        chars[9] = (char) (chars[5] ^ 3);
        chars[0] = (char) (chars[18] ^ 49);
        chars[16] = (char) (chars[7] ^ 42);
        log = new TaggedLogger(new String(chars).intern());
        // The seed is an int expression evaluated with 32-bit wraparound. serviceActionChars uses
        // it as the base of every character, so changing any operand changes the whole action
        // string.
        Intent intent = new Intent(new String(serviceActionChars(13 - 898014156 ^ 0xb6e4f45d)).intern());
        // setPackage returns the same Intent, so serviceIntent and intent are one object. The
        // package name limits which app may answer the intent.
        serviceIntent = intent.setPackage(new String(servicePackageChars((0x4a7f73af ^ 0xee375e4) - 93)).intern());
    }

    /**
     * packageName and listener are always set. Only the holders depend on
     * SignatureChecker.verifySignature.
     */
    public ServiceClient(Context context, Registry3 listener) {
        this.packageName = context.getPackageName();
        this.listener = listener;
        if (SignatureChecker.verifySignature(context)) {
            Object lock = ServiceHolder.lock;
            // Holders keep the application context when one exists, rather than the caller's
            // possibly shorter-lived context. getApplicationContext may return null, so the given
            // context is the fallback.
            Context baseContext = context.getApplicationContext();
            if (baseContext == null) {
                baseContext = context;
            }
            char[] chars = new char[16];
            chars[1] = (char) (0xffffc1d4 ^ 0xffffc1a7);
            chars[0] = (char) (chars[1] ^ 50);
            chars[2] = (char) (chars[1] ^ 0);
            chars[14] = (char) (chars[2] ^ 16);
            chars[8] = (char) (chars[1] ^ 24);
            chars[13] = (char) (chars[2] ^ 26);
            chars[3] = (char) (chars[1] ^ 22);
            chars[10] = (char) (chars[1] ^ 22);
            chars[9] = (char) (chars[13] ^ 58);
            chars[12] = (char) (chars[0] ^ 55);
            chars[11] = (char) (chars[3] ^ 23);
            chars[4] = (char) (chars[8] ^ 31);
            chars[15] = (char) (chars[3] ^ 0);
            chars[5] = (char) (chars[1] ^ 35);
            chars[6] = (char) (chars[4] ^ 21);
            chars[7] = (char) (chars[13] ^ 10);
            // Both holders share log and serviceIntent. They differ only in the name string and
            // the last argument: AppHelpers.INSTANCE here, KeyInfoCodec.INSTANCE for the secondary
            // holder.
            this.primaryClient = new ServiceHolder<>(baseContext, log, new String(chars).intern(), serviceIntent, AppHelpers.INSTANCE);
            Context baseContext2 = context.getApplicationContext();
            // From here on, the parameter context refers to the application context when one
            // exists, not to what the caller passed.
            context = baseContext2 != null ? baseContext2 : context;
            char[] chars2 = new char[26];
            chars2[2] = (char) (0xfffff472 ^ 0xfffff401);
            chars2[7] = (char) (chars2[2] ^ 16);
            chars2[0] = (char) (chars2[2] ^ 50);
            chars2[13] = (char) (chars2[7] ^ 10);
            chars2[5] = (char) (chars2[13] ^ 57);
            chars2[23] = (char) (chars2[2] ^ 26);
            chars2[11] = (char) (chars2[0] ^ 51);
            chars2[10] = (char) (chars2[7] ^ 6);
            chars2[19] = (char) (chars2[13] ^ 12);
            chars2[8] = (char) (chars2[2] ^ 24);
            chars2[22] = (char) (chars2[13] ^ 5);
            chars2[12] = (char) (chars2[13] ^ 31);
            chars2[17] = (char) (chars2[2] ^ 24);
            chars2[24] = (char) (chars2[7] ^ 21);
            chars2[3] = (char) (chars2[12] ^ 19);
            chars2[9] = (char) (chars2[23] ^ 58);
            chars2[18] = (char) (chars2[8] ^ 14);
            chars2[14] = (char) (chars2[7] ^ 0);
            chars2[21] = (char) (chars2[5] ^ 17);
            chars2[1] = (char) (chars2[17] ^ 24);
            chars2[16] = (char) (chars2[10] ^ 72);
            chars2[15] = (char) (chars2[7] ^ 6);
            chars2[6] = (char) (chars2[17] ^ 10);
            chars2[25] = (char) (chars2[8] ^ 14);
            chars2[20] = (char) (chars2[15] ^ 21);
            chars2[4] = (char) (chars2[14] ^ 23);
            this.secondaryClient = new ServiceHolder<>(context, log, new String(chars2).intern(), serviceIntent, KeyInfoCodec.INSTANCE);
        }
        char[] chars = new char[27];
        chars[4] = (char) (0x4729 ^ 0x475d);
        chars[24] = (char) (chars[4] ^ 17);
        chars[22] = (char) (chars[4] ^ 21);
        chars[16] = (char) (chars[4] ^ 84);
        chars[9] = (char) (chars[24] ^ 54);
        chars[5] = (char) (chars[22] ^ 49);
        chars[11] = (char) (chars[9] ^ 33);
        chars[8] = (char) (chars[24] ^ 14);
        chars[10] = (char) (chars[22] ^ 4);
        chars[25] = (char) (chars[16] ^ 68);
        chars[21] = (char) (chars[9] ^ 58);
        chars[13] = (char) (chars[22] ^ 8);
        chars[17] = (char) (chars[10] ^ 12);
        chars[6] = (char) (chars[5] ^ 49);
        chars[26] = (char) (chars[13] ^ 71);
        chars[1] = (char) (chars[6] ^ 18);
        chars[15] = (char) (chars[17] ^ 12);
        chars[3] = (char) (chars[5] ^ 53);
        chars[2] = (char) (chars[26] ^ 93);
        chars[14] = (char) (chars[10] ^ 6);
        chars[20] = (char) (chars[2] ^ 7);
        chars[23] = (char) (chars[10] ^ 17);
        chars[19] = (char) (chars[21] ^ 0);
        chars[12] = (char) (chars[24] ^ 19);
        chars[7] = (char) (chars[1] ^ 16);
        chars[18] = (char) (chars[14] ^ 13);
        chars[0] = (char) (chars[2] ^ 50);
        // Logged at level 3 on both paths, whether or not the signature check passed and the
        // holders were created.
        log.log(new String(chars).intern(), 3, new Object[0]);
    }

    /**
     * Returns nothing. The adapter's task is never handed back, so the caller cannot observe
     * success or failure of the remote call. With no primary holder it throws ErrorWithCode
     * carrying i instead of returning a failed task.
     */
    @Override // app.core.PageStore
    public final void selectPage(int i) {
        ServiceHolder<RemoteCallback> serviceHolder = this.primaryClient;
        if (serviceHolder == null) {
            // Message for the exception thrown below. It is built only on the failure path, so the
            // normal path does not build it.
            char[] chars = new char[64];
            chars[3] = (char) (0x6982 ^ 0x69a2);
            chars[5] = (char) (chars[3] ^ 76);
            chars[38] = (char) (chars[5] ^ 76);
            chars[63] = (char) (chars[38] ^ 14);
            chars[17] = (char) (chars[63] ^ 94);
            chars[39] = (char) (chars[63] ^ 71);
            chars[50] = (char) (chars[17] ^ 25);
            chars[35] = (char) (chars[5] ^ 76);
            chars[22] = (char) (chars[5] ^ 2);
            chars[11] = (char) (chars[50] ^ 6);
            chars[12] = (char) (chars[3] ^ 82);
            chars[58] = (char) (chars[50] ^ 27);
            chars[43] = (char) (chars[12] ^ 28);
            chars[42] = (char) (chars[63] ^ 79);
            chars[4] = (char) (chars[50] ^ 57);
            chars[48] = (char) (chars[58] ^ 20);
            chars[60] = (char) (chars[12] ^ 27);
            chars[56] = (char) (chars[58] ^ 4);
            chars[44] = (char) (chars[17] ^ 80);
            chars[31] = (char) (chars[5] ^ 0);
            chars[10] = (char) (chars[50] ^ 29);
            chars[24] = (char) (chars[22] ^ 26);
            chars[13] = (char) (chars[10] ^ 17);
            chars[46] = (char) (chars[38] ^ 78);
            chars[0] = (char) (chars[31] ^ 56);
            chars[34] = (char) (chars[38] ^ 68);
            chars[28] = (char) (chars[0] ^ 39);
            chars[9] = (char) (chars[4] ^ 3);
            chars[41] = (char) (chars[34] ^ 68);
            chars[51] = (char) (chars[46] ^ 13);
            chars[30] = (char) (chars[28] ^ 18);
            chars[26] = (char) (chars[46] ^ 7);
            chars[49] = (char) (chars[44] ^ 70);
            chars[23] = (char) (chars[9] ^ 60);
            chars[36] = (char) (chars[31] ^ 3);
            chars[61] = (char) (chars[26] ^ 6);
            chars[1] = (char) (chars[36] ^ 7);
            chars[8] = (char) (chars[61] ^ 79);
            chars[7] = (char) (chars[28] ^ 10);
            chars[47] = (char) (chars[17] ^ 31);
            chars[29] = (char) (chars[42] ^ 21);
            chars[20] = (char) (chars[0] ^ 39);
            chars[16] = (char) (chars[43] ^ 30);
            chars[19] = (char) (chars[28] ^ 26);
            chars[6] = (char) (chars[23] ^ 14);
            chars[15] = (char) (chars[3] ^ 65);
            chars[27] = (char) (chars[1] ^ 6);
            chars[45] = (char) (chars[38] ^ 85);
            chars[52] = (char) (chars[24] ^ 29);
            chars[54] = (char) (chars[34] ^ 8);
            chars[59] = (char) (chars[63] ^ 93);
            chars[37] = (char) (chars[46] ^ 28);
            chars[57] = (char) (chars[42] ^ 4);
            chars[53] = (char) (chars[22] ^ 15);
            chars[33] = (char) (chars[51] ^ 6);
            chars[18] = (char) (chars[58] ^ 82);
            chars[2] = (char) (chars[28] ^ 22);
            chars[55] = (char) (chars[28] ^ 83);
            chars[62] = (char) (chars[13] ^ 11);
            chars[14] = (char) (chars[7] ^ 89);
            chars[25] = (char) (chars[13] ^ 69);
            chars[40] = (char) (chars[20] ^ 0);
            chars[21] = (char) (chars[33] ^ 69);
            chars[32] = (char) (chars[0] ^ 56);
            throw new ErrorWithCode(new String(chars).intern(), i);
        }
        Object[] objArr = new Object[0];
        TaggedLogger taggedLogger = log;
        char[] chars = new char[19];
        chars[1] = (char) (0xffffb54d ^ 0xffffb522);
        chars[18] = (char) (chars[1] ^ 11);
        chars[6] = (char) (chars[1] ^ 60);
        chars[0] = (char) (chars[1] ^ 1);
        chars[8] = (char) (chars[6] ^ 32);
        chars[14] = (char) (chars[6] ^ 50);
        chars[4] = (char) (chars[1] ^ 9);
        chars[11] = (char) (chars[18] ^ 11);
        chars[16] = (char) (chars[18] ^ 8);
        chars[3] = (char) (chars[16] ^ 5);
        chars[9] = (char) (chars[0] ^ 29);
        chars[10] = (char) (chars[11] ^ 6);
        chars[7] = (char) (chars[9] ^ 22);
        chars[17] = (char) (chars[4] ^ 3);
        chars[2] = (char) (chars[3] ^ 29);
        chars[5] = (char) (chars[17] ^ 28);
        chars[15] = (char) (chars[3] ^ 0);
        chars[12] = (char) (chars[11] ^ 1);
        chars[13] = (char) (chars[2] ^ 50);
        taggedLogger.log(new String(chars).intern(), 4, objArr);
        // A new adapter for each call. Adapters are never reused across requests.
        TaskCompletionAdapter taskCompletionAdapter = new TaskCompletionAdapter();
        // The same adapter is passed twice, as in every other method here. The result goes only to
        // that adapter.
        serviceHolder.bindAndRun(new ServiceCallTask(this, taskCompletionAdapter, i, taskCompletionAdapter));
    }

    @Override // app.core.PageStore
    public final PendingTask createPage(HashMap hashMap) {
        ServiceHolder<RemoteCallback> serviceHolder = this.primaryClient;
        if (serviceHolder == null) {
            return failedResult();
        }
        Object[] objArr = new Object[0];
        TaggedLogger taggedLogger = log;
        char[] chars = new char[9];
        chars[0] = (char) (0xffffb556 ^ 0xffffb525);
        chars[7] = (char) (chars[0] ^ 24);
        chars[5] = (char) (chars[7] ^ 10);
        chars[8] = (char) (chars[0] ^ 0);
        chars[6] = (char) (chars[5] ^ 2);
        chars[3] = (char) (chars[0] ^ 16);
        chars[1] = (char) (chars[8] ^ 10);
        chars[4] = (char) (chars[7] ^ 59);
        chars[2] = (char) (chars[1] ^ 23);
        taggedLogger.log(new String(chars).intern(), 4, objArr);
        TaskCompletionAdapter taskCompletionAdapter = new TaskCompletionAdapter();
        serviceHolder.bindAndRun(new RemoteCallTask2(this, taskCompletionAdapter, hashMap, taskCompletionAdapter));
        // The cast assumes the adapter's task field holds a PendingTask. The same cast is in
        // addPage.
        return (PendingTask) taskCompletionAdapter.task;
    }

    @Override // app.core.PageStore
    public final PendingTask addPage(String str, int i, String str2, int i2) {
        ServiceHolder<RemoteCallback> serviceHolder = this.primaryClient;
        if (serviceHolder == null) {
            return failedResult();
        }
        // The log arguments are in the order str, str2, i2, i, which is not the parameter order.
        // The placeholders in the message string must follow this array's order.
        Object[] objArr = {str, str2, Integer.valueOf(i2), Integer.valueOf(i)};
        TaggedLogger taggedLogger = log;
        taggedLogger.log(new String(addLogChars((0x61b0112e ^ 0x41aebd66) - 38)).intern(), 4, objArr);
        TaskCompletionAdapter taskCompletionAdapter = new TaskCompletionAdapter();
        // The task takes its arguments in the order i, str, str2, i2, unlike both the parameter
        // list and the log array above. Keep the three orders distinct when editing.
        serviceHolder.bindAndRun(new RemoteSendTask(this, taskCompletionAdapter, i, str, str2, i2, taskCompletionAdapter));
        return (PendingTask) taskCompletionAdapter.task;
    }

    @Override // app.core.PageStore
    public final void setPages(List<String> list) {
        ServiceHolder<RemoteCallback> serviceHolder = this.primaryClient;
        if (serviceHolder == null) {
            return;
        }
        Object[] objArr = {list};
        TaggedLogger taggedLogger = log;
        char[] chars = new char[19];
        chars[11] = (char) (0xffffdf5c ^ 0xffffdf33);
        chars[4] = (char) (chars[11] ^ 10);
        chars[7] = (char) (chars[4] ^ 10);
        chars[17] = (char) (chars[4] ^ 22);
        chars[18] = (char) (chars[4] ^ 76);
        chars[12] = (char) (chars[17] ^ 18);
        chars[9] = (char) (chars[18] ^ 71);
        chars[13] = (char) (chars[11] ^ 11);
        chars[1] = (char) (chars[18] ^ 72);
        chars[3] = (char) (chars[11] ^ 12);
        chars[14] = (char) (chars[9] ^ 29);
        chars[16] = (char) (chars[1] ^ 68);
        chars[10] = (char) (chars[3] ^ 15);
        chars[2] = (char) (chars[14] ^ 29);
        chars[0] = (char) (chars[13] ^ 7);
        chars[15] = (char) (chars[9] ^ 70);
        chars[5] = (char) (chars[15] ^ 68);
        chars[6] = (char) (chars[1] ^ 37);
        chars[8] = (char) (chars[3] ^ 20);
        taggedLogger.log(new String(chars).intern(), 4, objArr);
        TaskCompletionAdapter taskCompletionAdapter = new TaskCompletionAdapter();
        serviceHolder.bindAndRun(new BundleListRequest(this, taskCompletionAdapter, list, taskCompletionAdapter));
    }

    @Override // app.core.PageStore
    public final void setTitle(int i, String str) {
        sendResult(i, 10, str);
    }

    @Override // app.core.PageStore
    public final void updatePage(String str, int i, String str2, int i2) {
        ServiceHolder<RemoteCallback> serviceHolder = this.primaryClient;
        if (serviceHolder == null) {
            // The seed expression is evaluated with int wraparound before updateErrorChars uses
            // it. Any change to an operand changes every character of the message.
            throw new ErrorWithCode(new String(updateErrorChars(-59 - 375835287 ^ 0xf883d87b)).intern(), i);
        }
        Object[] objArr = new Object[0];
        TaggedLogger taggedLogger = log;
        taggedLogger.log(new String(updateLogChars(568866595 - -1151133769 - 12)).intern(), 4, objArr);
        TaskCompletionAdapter taskCompletionAdapter = new TaskCompletionAdapter();
        serviceHolder.bindAndRun(new UpdatePageTask(this, taskCompletionAdapter, i, str, str2, i2, taskCompletionAdapter));
    }

    /**
     * Shared path for setTitle and other callers. i2 is passed last to RemoteBundleCall, after the
     * adapter, while i and str come first.
     */
    public final void sendResult(int i, int i2, String str) {
        ServiceHolder<RemoteCallback> serviceHolder = this.primaryClient;
        if (serviceHolder == null) {
            // A missing holder throws rather than returning a failed task, the same as updatePage
            // and selectPage.
            throw new ErrorWithCode(new String(sendErrorChars(-127 - 1939881732 ^ 0x95586e36)).intern(), i);
        }
        Object[] objArr = new Object[0];
        TaggedLogger taggedLogger = log;
        taggedLogger.log(new String(sendLogChars(43 - 1323710233 ^ 0xce9063fd)).intern(), 4, objArr);
        TaskCompletionAdapter taskCompletionAdapter = new TaskCompletionAdapter();
        serviceHolder.bindAndRun(new RemoteBundleCall(this, taskCompletionAdapter, i, str, taskCompletionAdapter, i2));
    }

    @Override // app.core.PageStore
    public final synchronized void clear() {
        // The null check comes before the running flag is touched, so a missing secondary holder
        // leaves running false and does not use up the single clear.
        if (this.secondaryClient == null) {
            char[] chars = new char[49];
            chars[10] = (char) (0xffff921f ^ 0xffff923f);
            chars[28] = (char) (chars[10] ^ 82);
            chars[15] = (char) (chars[28] ^ 23);
            chars[47] = (char) (chars[15] ^ 1);
            chars[9] = (char) (chars[47] ^ 1);
            chars[44] = (char) (chars[15] ^ 12);
            chars[0] = (char) (chars[28] ^ 57);
            chars[41] = (char) (chars[47] ^ 13);
            chars[12] = (char) (chars[0] ^ 36);
            chars[43] = (char) (chars[12] ^ 3);
            chars[39] = (char) (chars[41] ^ 0);
            chars[2] = (char) (chars[15] ^ 0);
            chars[27] = (char) (chars[43] ^ 9);
            chars[17] = (char) (chars[47] ^ 16);
            chars[20] = (char) (chars[27] ^ 11);
            chars[13] = (char) (chars[10] ^ 78);
            chars[33] = (char) (chars[27] ^ 11);
            chars[42] = (char) (chars[41] ^ 8);
            chars[6] = (char) (chars[28] ^ 30);
            chars[48] = (char) (chars[10] ^ 14);
            chars[4] = (char) (chars[39] ^ 73);
            chars[22] = (char) (chars[42] ^ 12);
            chars[8] = (char) (chars[44] ^ 31);
            chars[14] = (char) (chars[33] ^ 0);
            chars[5] = (char) (chars[42] ^ 0);
            chars[36] = (char) (chars[10] ^ 0);
            chars[16] = (char) (chars[0] ^ 40);
            chars[1] = (char) (chars[9] ^ 0);
            chars[46] = (char) (chars[36] ^ 69);
            chars[26] = (char) (chars[5] ^ 6);
            chars[25] = (char) (chars[4] ^ 65);
            chars[3] = (char) (chars[6] ^ 28);
            chars[40] = (char) (chars[20] ^ 26);
            chars[29] = (char) (chars[12] ^ 79);
            chars[45] = (char) (chars[13] ^ 20);
            chars[7] = (char) (chars[3] ^ 25);
            chars[32] = (char) (chars[9] ^ 69);
            chars[24] = (char) (chars[40] ^ 26);
            chars[30] = (char) (chars[24] ^ 7);
            chars[18] = (char) (chars[14] ^ 7);
            chars[34] = (char) (chars[47] ^ 11);
            chars[31] = (char) (chars[39] ^ 26);
            chars[37] = (char) (chars[7] ^ 0);
            chars[38] = (char) (chars[20] ^ 0);
            chars[19] = (char) (chars[26] ^ 8);
            chars[35] = (char) (chars[48] ^ 90);
            chars[11] = (char) (chars[18] ^ 10);
            chars[21] = (char) (chars[5] ^ 65);
            chars[23] = (char) (chars[9] ^ 4);
            log.log(new String(chars).intern(), 5, new Object[0]);
            return;
        }
        // Reached only with a non-null secondary holder. This line is logged before the running
        // check, so it appears even when the clear is skipped.
        char[] chars = new char[9];
        chars[2] = (char) (0xffff9aa7 ^ 0xffff9ac2);
        chars[3] = (char) (chars[2] ^ 21);
        chars[6] = (char) (chars[3] ^ 25);
        chars[1] = (char) (chars[6] ^ 12);
        chars[7] = (char) (chars[3] ^ 6);
        chars[5] = (char) (chars[2] ^ 9);
        chars[4] = (char) (chars[3] ^ 49);
        chars[8] = (char) (chars[1] ^ 0);
        chars[0] = (char) (chars[5] ^ 7);
        log.log(new String(chars).intern(), 4, new Object[0]);
        // compareAndSet lets exactly one clear request through. This class never sets running back
        // to false, so after the first dispatch every later clear only logs and returns.
        if (!this.running.compareAndSet(false, true)) {
            char[] chars2 = new char[30];
            chars2[27] = (char) (0xffffb7de ^ 0xffffb7a8);
            chars2[20] = (char) (chars2[27] ^ 19);
            chars2[23] = (char) (chars2[27] ^ 86);
            chars2[28] = (char) (chars2[20] ^ 0);
            chars2[18] = (char) (chars2[27] ^ 86);
            chars2[14] = (char) (chars2[28] ^ 0);
            chars2[13] = (char) (chars2[18] ^ 82);
            chars2[12] = (char) (chars2[23] ^ 76);
            chars2[9] = (char) (chars2[13] ^ 1);
            chars2[19] = (char) (chars2[20] ^ 14);
            chars2[1] = (char) (chars2[20] ^ 0);
            chars2[8] = (char) (chars2[14] ^ 12);
            chars2[3] = (char) (chars2[1] ^ 19);
            chars2[4] = (char) (chars2[19] ^ 2);
            chars2[22] = (char) (chars2[19] ^ 31);
            chars2[5] = (char) (chars2[23] ^ 67);
            chars2[15] = (char) (chars2[5] ^ 2);
            chars2[24] = (char) (chars2[15] ^ 0);
            chars2[29] = (char) (chars2[13] ^ 92);
            chars2[25] = (char) (chars2[1] ^ 9);
            chars2[6] = (char) (chars2[12] ^ 9);
            chars2[10] = (char) (chars2[22] ^ 84);
            chars2[2] = (char) (chars2[10] ^ 82);
            chars2[17] = (char) (chars2[4] ^ 16);
            chars2[0] = (char) (chars2[19] ^ 56);
            chars2[21] = (char) (chars2[6] ^ 21);
            chars2[11] = (char) (chars2[5] ^ 2);
            chars2[16] = (char) (chars2[22] ^ 16);
            chars2[7] = (char) (chars2[22] ^ 84);
            chars2[26] = (char) (chars2[12] ^ 5);
            log.log(new String(chars2).intern(), 4, new Object[0]);
            return;
        }
        TaskCompletionAdapter taskCompletionAdapter = new TaskCompletionAdapter();
        // secondaryClient is read again here rather than copied to a local. The trailing 0 is
        // passed to RemoteCallTask unchanged.
        this.secondaryClient.bindAndRun(new RemoteCallTask(this, taskCompletionAdapter, taskCompletionAdapter, 0));
    }

    /**
     * Each call builds a new task that is already failed with LaunchException(-11) and logs at
     * level 6 with -11 as the argument. The type parameter T does not appear in the body.
     */
    public static <T> PendingTask failedResult() {
        Object[] objArr = {-11};
        char[] chars = new char[11];
        chars[5] = (char) (0xffffd5fc ^ 0xffffd593);
        chars[10] = (char) (chars[5] ^ 70);
        chars[3] = (char) (chars[5] ^ 29);
        chars[8] = (char) (chars[5] ^ 74);
        chars[2] = (char) (chars[10] ^ 108);
        chars[0] = (char) (chars[10] ^ 70);
        chars[4] = (char) (chars[8] ^ 87);
        chars[6] = (char) (chars[8] ^ 87);
        chars[7] = (char) (chars[6] ^ 90);
        chars[1] = (char) (chars[5] ^ 1);
        chars[9] = (char) (chars[6] ^ 22);
        log.log(new String(chars).intern(), 6, objArr);
        PendingTask pendingTask = new PendingTask<>();
        // The exception is set before the task is returned, so the caller always gets a task that
        // has already completed with an error.
        pendingTask.setException(new LaunchException(-11));
        return pendingTask;
    }

    /**
     * Starts from a fresh defaultBundle and adds one child Bundle per map entry, holding the
     * entry's key as a string and its value as a long. The children go into a single list under
     * one key. An empty map still stores an empty list.
     */
    public static Bundle toBundle(Map<String, Long> map) {
        Bundle defaultBundle = defaultBundle();
        ArrayList arrayList = new ArrayList();
        for (Map.Entry<String, Long> entry : map.entrySet()) {
            Bundle bundle = new Bundle();
            char[] chars = new char[27];
            chars[24] = (char) (0xffffb1ba ^ 0xffffb1db);
            chars[5] = (char) (chars[24] ^ 13);
            chars[12] = (char) (chars[24] ^ 18);
            chars[2] = (char) (chars[12] ^ 0);
            chars[7] = (char) (chars[2] ^ 22);
            chars[23] = (char) (chars[7] ^ 11);
            chars[15] = (char) (chars[5] ^ 51);
            chars[20] = (char) (chars[7] ^ 9);
            chars[4] = (char) (chars[12] ^ 18);
            chars[17] = (char) (chars[2] ^ 28);
            chars[0] = (char) (chars[7] ^ 12);
            chars[26] = (char) (chars[20] ^ 9);
            chars[9] = (char) (chars[17] ^ 48);
            chars[18] = (char) (chars[4] ^ 5);
            chars[10] = (char) (chars[26] ^ 4);
            chars[13] = (char) (chars[26] ^ 0);
            chars[3] = (char) (chars[18] ^ 16);
            chars[21] = (char) (chars[3] ^ 17);
            chars[16] = (char) (chars[10] ^ 12);
            chars[22] = (char) (chars[21] ^ 58);
            chars[6] = (char) (chars[17] ^ 3);
            chars[25] = (char) (chars[16] ^ 0);
            chars[8] = (char) (chars[24] ^ 5);
            chars[1] = (char) (chars[20] ^ 2);
            chars[14] = (char) (chars[22] ^ 43);
            chars[11] = (char) (chars[4] ^ 18);
            chars[19] = (char) (chars[13] ^ 16);
            bundle.putString(new String(chars).intern(), entry.getKey());
            // longValue() on a null map value throws NullPointerException, so entries with null
            // values are not supported.
            long value = entry.getValue().longValue();
            char[] chars2 = new char[30];
            chars2[5] = (char) (0x766e ^ 0x7602);
            chars2[24] = (char) (chars2[5] ^ 9);
            chars2[17] = (char) (chars2[5] ^ 3);
            chars2[27] = (char) (chars2[17] ^ 6);
            chars2[28] = (char) (chars2[27] ^ 6);
            chars2[20] = (char) (chars2[28] ^ 3);
            chars2[29] = (char) (chars2[24] ^ 11);
            chars2[6] = (char) (chars2[27] ^ 5);
            chars2[21] = (char) (chars2[5] ^ 9);
            chars2[16] = (char) (chars2[20] ^ 1);
            chars2[7] = (char) (chars2[20] ^ 9);
            chars2[14] = (char) (chars2[5] ^ 24);
            chars2[26] = (char) (chars2[29] ^ 29);
            chars2[19] = (char) (chars2[27] ^ 28);
            chars2[0] = (char) (chars2[5] ^ 5);
            chars2[10] = (char) (chars2[24] ^ 4);
            chars2[3] = (char) (chars2[10] ^ 21);
            chars2[18] = (char) (chars2[29] ^ 10);
            chars2[23] = (char) (chars2[0] ^ 31);
            chars2[13] = (char) (chars2[26] ^ 22);
            chars2[15] = (char) (chars2[19] ^ 42);
            chars2[4] = (char) (chars2[13] ^ 4);
            chars2[12] = (char) (chars2[29] ^ 29);
            chars2[25] = (char) (chars2[13] ^ 23);
            chars2[22] = (char) (chars2[13] ^ 58);
            chars2[1] = (char) (chars2[28] ^ 1);
            chars2[9] = (char) (chars2[29] ^ 49);
            chars2[2] = (char) (chars2[4] ^ 18);
            chars2[8] = (char) (chars2[19] ^ 17);
            chars2[11] = (char) (chars2[15] ^ 44);
            bundle.putLong(new String(chars2).intern(), value);
            // Children follow the map's iteration order. A HashMap gives no fixed order.
            arrayList.add(bundle);
        }
        char[] chars = new char[22];
        chars[5] = (char) (0x2a9b ^ 0x2af7);
        chars[17] = (char) (chars[5] ^ 3);
        chars[19] = (char) (chars[17] ^ 26);
        chars[6] = (char) (chars[19] ^ 25);
        chars[1] = (char) (chars[19] ^ 27);
        chars[13] = (char) (chars[17] ^ 10);
        chars[7] = (char) (chars[13] ^ 0);
        chars[9] = (char) (chars[1] ^ 49);
        chars[20] = (char) (chars[7] ^ 9);
        chars[21] = (char) (chars[1] ^ 11);
        chars[16] = (char) (chars[13] ^ 8);
        chars[10] = (char) (chars[17] ^ 14);
        chars[3] = (char) (chars[9] ^ 43);
        chars[12] = (char) (chars[10] ^ 18);
        chars[14] = (char) (chars[6] ^ 24);
        chars[11] = (char) (chars[3] ^ 7);
        chars[15] = (char) (chars[3] ^ 43);
        chars[18] = (char) (chars[15] ^ 59);
        chars[8] = (char) (chars[17] ^ 11);
        chars[0] = (char) (chars[12] ^ 26);
        chars[2] = (char) (chars[12] ^ 0);
        chars[4] = (char) (chars[2] ^ 18);
        // The child list is stored after the loop finishes, so a throw partway through the loop
        // returns nothing.
        defaultBundle.putParcelableArrayList(new String(chars).intern(), arrayList);
        return defaultBundle;
    }

    /**
     * Every call builds new lists, so a caller can modify the returned bundle without affecting
     * other calls. It holds the int 10800, the list [0, 1] and an empty list.
     */
    public static Bundle defaultBundle() {
        Bundle bundle = new Bundle();
        char[] chars = new char[21];
        chars[4] = (char) (0xfdd ^ 0xfbe);
        chars[6] = (char) (chars[4] ^ 17);
        chars[14] = (char) (chars[6] ^ 29);
        chars[1] = (char) (chars[4] ^ 15);
        chars[15] = (char) (chars[4] ^ 13);
        chars[3] = (char) (chars[1] ^ 21);
        chars[10] = (char) (chars[3] ^ 28);
        chars[2] = (char) (chars[4] ^ 2);
        chars[0] = (char) (chars[15] ^ 30);
        chars[7] = (char) (chars[6] ^ 23);
        chars[5] = (char) (chars[15] ^ 1);
        chars[17] = (char) (chars[2] ^ 2);
        chars[19] = (char) (chars[3] ^ 29);
        chars[16] = (char) (chars[17] ^ 60);
        chars[13] = (char) (chars[1] ^ 5);
        chars[8] = (char) (chars[17] ^ 60);
        chars[11] = (char) (chars[1] ^ 30);
        chars[12] = (char) (chars[3] ^ 10);
        chars[20] = (char) (chars[10] ^ 0);
        chars[9] = (char) (chars[12] ^ 5);
        chars[18] = (char) (chars[16] ^ 48);
        bundle.putInt(new String(chars).intern(), 10800);
        ArrayList<Integer> arrayList = new ArrayList<>();
        // The two entries are added in this order, and the list keeps 0 before 1.
        arrayList.add(0);
        arrayList.add(1);
        char[] chars2 = new char[29];
        chars2[11] = (char) (0xfffff43d ^ 0xfffff452);
        chars2[6] = (char) (chars2[11] ^ 27);
        chars2[12] = (char) (chars2[11] ^ 2);
        chars2[5] = (char) (chars2[6] ^ 6);
        chars2[1] = (char) (chars2[12] ^ 24);
        chars2[10] = (char) (chars2[1] ^ 22);
        chars2[28] = (char) (chars2[5] ^ 1);
        chars2[19] = (char) (chars2[12] ^ 2);
        chars2[27] = (char) (chars2[6] ^ 0);
        chars2[8] = (char) (chars2[1] ^ 17);
        chars2[7] = (char) (chars2[8] ^ 1);
        chars2[9] = (char) (chars2[19] ^ 48);
        chars2[0] = (char) (chars2[8] ^ 23);
        chars2[24] = (char) (chars2[5] ^ 0);
        chars2[15] = (char) (chars2[27] ^ 17);
        chars2[22] = (char) (chars2[6] ^ 18);
        chars2[17] = (char) (chars2[27] ^ 7);
        chars2[18] = (char) (chars2[5] ^ 27);
        chars2[16] = (char) (chars2[28] ^ 0);
        chars2[20] = (char) (chars2[28] ^ 29);
        chars2[25] = (char) (chars2[20] ^ 3);
        chars2[23] = (char) (chars2[16] ^ 28);
        chars2[2] = (char) (chars2[24] ^ 2);
        chars2[26] = (char) (chars2[0] ^ 18);
        chars2[4] = (char) (chars2[2] ^ 31);
        chars2[13] = (char) (chars2[9] ^ 47);
        chars2[21] = (char) (chars2[22] ^ 57);
        chars2[14] = (char) (chars2[20] ^ 28);
        chars2[3] = (char) (chars2[20] ^ 30);
        bundle.putIntegerArrayList(new String(chars2).intern(), arrayList);
        // Left empty on purpose in this method. The key is still present, so readers see an empty
        // list rather than a missing key.
        ArrayList<Integer> arrayList2 = new ArrayList<>();
        char[] chars3 = new char[23];
        chars3[10] = (char) (0x3387 ^ 0x33f7);
        chars3[22] = (char) (chars3[10] ^ 3);
        chars3[0] = (char) (chars3[22] ^ 0);
        chars3[8] = (char) (chars3[0] ^ 23);
        chars3[19] = (char) (chars3[0] ^ 30);
        chars3[20] = (char) (chars3[19] ^ 12);
        chars3[15] = (char) (chars3[8] ^ 59);
        chars3[11] = (char) (chars3[8] ^ 5);
        chars3[6] = (char) (chars3[20] ^ 21);
        chars3[21] = (char) (chars3[6] ^ 0);
        chars3[2] = (char) (chars3[10] ^ 0);
        chars3[1] = (char) (chars3[8] ^ 17);
        chars3[4] = (char) (chars3[19] ^ 2);
        chars3[7] = (char) (chars3[20] ^ 4);
        chars3[14] = (char) (chars3[11] ^ 9);
        chars3[5] = (char) (chars3[21] ^ 6);
        chars3[17] = (char) (chars3[6] ^ 27);
        chars3[3] = (char) (chars3[17] ^ 31);
        chars3[9] = (char) (chars3[0] ^ 44);
        chars3[18] = (char) (chars3[11] ^ 19);
        chars3[16] = (char) (chars3[15] ^ 57);
        chars3[13] = (char) (chars3[18] ^ 17);
        chars3[12] = (char) (chars3[17] ^ 27);
        bundle.putIntegerArrayList(new String(chars3).intern(), arrayList2);
        return bundle;
    }

    // Rebuilds an obfuscated string's characters from the given seed.
    private static char[] updateErrorChars(int key) {
        char[] chars = new char[64];
        chars[38] = (char) (key ^ 0xffffed75);
        chars[57] = (char) (chars[38] ^ 69);
        chars[9] = (char) (chars[57] ^ 54);
        chars[19] = (char) (chars[57] ^ 12);
        chars[0] = (char) (chars[57] ^ 49);
        chars[62] = (char) (chars[9] ^ 61);
        chars[15] = (char) (chars[19] ^ 8);
        chars[21] = (char) (chars[57] ^ 69);
        chars[3] = (char) (chars[38] ^ 0);
        chars[2] = (char) (chars[9] ^ 54);
        chars[59] = (char) (chars[21] ^ 83);
        chars[5] = (char) (chars[62] ^ 2);
        chars[47] = (char) (chars[9] ^ 60);
        chars[44] = (char) (chars[0] ^ 116);
        chars[60] = (char) (chars[5] ^ 5);
        chars[10] = (char) (chars[5] ^ 24);
        chars[17] = (char) (chars[15] ^ 17);
        chars[61] = (char) (chars[59] ^ 28);
        chars[42] = (char) (chars[21] ^ 65);
        chars[29] = (char) (chars[19] ^ 29);
        chars[4] = (char) (chars[0] ^ 4);
        chars[36] = (char) (chars[10] ^ 27);
        chars[54] = (char) (chars[62] ^ 2);
        chars[13] = (char) (chars[0] ^ 49);
        chars[35] = (char) (chars[2] ^ 69);
        chars[24] = (char) (chars[21] ^ 84);
        chars[41] = (char) (chars[29] ^ 84);
        chars[32] = (char) (chars[17] ^ 28);
        chars[55] = (char) (chars[44] ^ 0);
        chars[53] = (char) (chars[29] ^ 21);
        chars[37] = (char) (chars[19] ^ 27);
        chars[27] = (char) (chars[9] ^ 61);
        chars[52] = (char) (chars[44] ^ 73);
        chars[33] = (char) (chars[53] ^ 4);
        chars[20] = (char) (chars[19] ^ 26);
        chars[25] = (char) (chars[29] ^ 84);
        chars[43] = (char) (chars[44] ^ 78);
        chars[46] = (char) (chars[47] ^ 1);
        chars[40] = (char) (chars[42] ^ 18);
        chars[18] = (char) (chars[27] ^ 78);
        chars[51] = (char) (chars[18] ^ 67);
        chars[34] = (char) (chars[62] ^ 10);
        chars[31] = (char) (chars[40] ^ 31);
        chars[14] = (char) (chars[55] ^ 0);
        chars[16] = (char) (chars[0] ^ 36);
        chars[63] = (char) (chars[52] ^ 71);
        chars[50] = (char) (chars[51] ^ 10);
        chars[1] = (char) (chars[34] ^ 12);
        chars[56] = (char) (chars[10] ^ 2);
        chars[8] = (char) (chars[3] ^ 0);
        chars[39] = (char) (chars[13] ^ 12);
        chars[26] = (char) (chars[42] ^ 8);
        chars[6] = (char) (chars[55] ^ 65);
        chars[7] = (char) (chars[27] ^ 23);
        chars[48] = (char) (chars[59] ^ 21);
        chars[49] = (char) (chars[32] ^ 10);
        chars[45] = (char) (chars[8] ^ 85);
        chars[11] = (char) (chars[38] ^ 79);
        chars[28] = (char) (chars[38] ^ 83);
        chars[30] = (char) (chars[0] ^ 53);
        chars[12] = (char) (chars[25] ^ 82);
        chars[22] = (char) (chars[1] ^ 6);
        chars[58] = (char) (chars[21] ^ 82);
        chars[23] = (char) (chars[50] ^ 6);
        return chars;
    }

    /**
     * The same scheme as updateErrorChars. chars[10] is key XOR a constant, and every other slot
     * derives from already-set slots, so the text depends on the exact int the caller passes.
     */
    private static char[] sendLogChars(int key) {
        char[] chars = new char[21];
        // The (char) cast keeps only the low 16 bits. For example, 0xffff0041 and 0x00000041 give
        // the same char, so the high half of these 0xffff.... constants does not affect the
        // result.
        chars[10] = (char) (key ^ 0xffffaa83);
        chars[1] = (char) (chars[10] ^ 3);
        chars[11] = (char) (chars[1] ^ 10);
        chars[20] = (char) (chars[10] ^ 8);
        chars[6] = (char) (chars[10] ^ 33);
        chars[7] = (char) (chars[11] ^ 10);
        chars[19] = (char) (chars[7] ^ 10);
        chars[14] = (char) (chars[6] ^ 32);
        chars[15] = (char) (chars[1] ^ 31);
        chars[16] = (char) (chars[19] ^ 9);
        chars[3] = (char) (chars[20] ^ 13);
        chars[17] = (char) (chars[3] ^ 12);
        chars[4] = (char) (chars[16] ^ 10);
        chars[13] = (char) (chars[20] ^ 11);
        chars[9] = (char) (chars[10] ^ 25);
        chars[8] = (char) (chars[17] ^ 1);
        chars[5] = (char) (chars[14] ^ 20);
        chars[2] = (char) (chars[9] ^ 1);
        chars[12] = (char) (chars[15] ^ 51);
        chars[0] = (char) (chars[15] ^ 30);
        chars[18] = (char) (chars[6] ^ 57);
        return chars;
    }

    /**
     * Builds the 73-character action for serviceIntent. chars[18] is the base and must be assigned
     * before any line that reads it.
     */
    private static char[] serviceActionChars(int key) {
        char[] chars = new char[73];
        chars[18] = (char) (key ^ 0xffff9032);
        chars[63] = (char) (chars[18] ^ 98);
        chars[28] = (char) (chars[63] ^ 98);
        chars[27] = (char) (chars[28] ^ 75);
        chars[15] = (char) (chars[28] ^ 65);
        chars[58] = (char) (chars[18] ^ 113);
        chars[0] = (char) (chars[28] ^ 77);
        chars[25] = (char) (chars[15] ^ 0);
        chars[51] = (char) (chars[58] ^ 27);
        chars[8] = (char) (chars[27] ^ 9);
        chars[12] = (char) (chars[51] ^ 42);
        chars[53] = (char) (chars[15] ^ 46);
        chars[49] = (char) (chars[63] ^ 5);
        chars[44] = (char) (chars[58] ^ 54);
        chars[16] = (char) (chars[15] ^ 6);
        chars[19] = (char) (chars[16] ^ 25);
        chars[10] = (char) (chars[51] ^ 106);
        chars[72] = (char) (chars[0] ^ 38);
        chars[11] = (char) (chars[12] ^ 15);
        chars[70] = (char) (chars[51] ^ 13);
        chars[9] = (char) (chars[51] ^ 33);
        chars[6] = (char) (chars[58] ^ 48);
        chars[60] = (char) (chars[25] ^ 32);
        chars[39] = (char) (chars[16] ^ 12);
        chars[36] = (char) (chars[60] ^ 43);
        chars[56] = (char) (chars[53] ^ 4);
        chars[33] = (char) (chars[63] ^ 56);
        chars[46] = (char) (chars[44] ^ 12);
        chars[37] = (char) (chars[27] ^ 16);
        chars[7] = (char) (chars[0] ^ 4);
        chars[24] = (char) (chars[9] ^ 6);
        chars[26] = (char) (chars[7] ^ 21);
        chars[21] = (char) (chars[51] ^ 37);
        chars[42] = (char) (chars[12] ^ 28);
        chars[31] = (char) (chars[36] ^ 23);
        chars[34] = (char) (chars[70] ^ 36);
        chars[14] = (char) (chars[8] ^ 30);
        chars[22] = (char) (chars[24] ^ 26);
        chars[62] = (char) (chars[27] ^ 48);
        chars[52] = (char) (chars[19] ^ 47);
        chars[61] = (char) (chars[53] ^ 5);
        chars[64] = (char) (chars[70] ^ 12);
        chars[66] = (char) (chars[8] ^ 63);
        chars[32] = (char) (chars[24] ^ 6);
        chars[43] = (char) (chars[16] ^ 31);
        chars[67] = (char) (chars[72] ^ 0);
        chars[23] = (char) (chars[34] ^ 67);
        chars[47] = (char) (chars[10] ^ 0);
        chars[41] = (char) (chars[66] ^ 54);
        chars[1] = (char) (chars[64] ^ 42);
        chars[68] = (char) (chars[33] ^ 38);
        chars[35] = (char) (chars[60] ^ 32);
        chars[30] = (char) (chars[23] ^ 93);
        chars[40] = (char) (chars[46] ^ 22);
        chars[17] = (char) (chars[56] ^ 33);
        chars[13] = (char) (chars[49] ^ 45);
        chars[50] = (char) (chars[11] ^ 47);
        chars[20] = (char) (chars[17] ^ 8);
        chars[2] = (char) (chars[35] ^ 2);
        chars[71] = (char) (chars[13] ^ 39);
        chars[54] = (char) (chars[32] ^ 54);
        chars[45] = (char) (chars[52] ^ 60);
        chars[29] = (char) (chars[39] ^ 4);
        chars[48] = (char) (chars[35] ^ 45);
        chars[69] = (char) (chars[0] ^ 53);
        chars[59] = (char) (chars[40] ^ 62);
        chars[3] = (char) (chars[6] ^ 65);
        chars[57] = (char) (chars[18] ^ 122);
        chars[5] = (char) (chars[17] ^ 11);
        chars[55] = (char) (chars[56] ^ 22);
        chars[65] = (char) (chars[30] ^ 44);
        chars[4] = (char) (chars[60] ^ 40);
        chars[38] = (char) (chars[59] ^ 33);
        return chars;
    }

    /**
     * Builds the message thrown by sendResult when there is no primary holder. chars[42] is the
     * base.
     */
    private static char[] sendErrorChars(int key) {
        char[] chars = new char[64];
        chars[42] = (char) (key ^ 0xffffae2a);
        chars[35] = (char) (chars[42] ^ 65);
        chars[38] = (char) (chars[42] ^ 65);
        chars[50] = (char) (chars[42] ^ 8);
        chars[31] = (char) (chars[50] ^ 5);
        chars[40] = (char) (chars[31] ^ 31);
        chars[4] = (char) (chars[35] ^ 112);
        chars[47] = (char) (chars[40] ^ 28);
        chars[19] = (char) (chars[42] ^ 8);
        chars[57] = (char) (chars[40] ^ 22);
        chars[43] = (char) (chars[19] ^ 7);
        chars[27] = (char) (chars[35] ^ 78);
        chars[5] = (char) (chars[50] ^ 5);
        chars[37] = (char) (chars[47] ^ 29);
        chars[30] = (char) (chars[38] ^ 65);
        chars[39] = (char) (chars[43] ^ 7);
        chars[54] = (char) (chars[27] ^ 2);
        chars[14] = (char) (chars[57] ^ 69);
        chars[25] = (char) (chars[30] ^ 65);
        chars[11] = (char) (chars[4] ^ 63);
        chars[41] = (char) (chars[38] ^ 0);
        chars[34] = (char) (chars[11] ^ 11);
        chars[3] = (char) (chars[35] ^ 0);
        chars[26] = (char) (chars[54] ^ 5);
        chars[18] = (char) (chars[27] ^ 78);
        chars[15] = (char) (chars[39] ^ 8);
        chars[36] = (char) (chars[19] ^ 6);
        chars[33] = (char) (chars[30] ^ 4);
        chars[23] = (char) (chars[37] ^ 29);
        chars[9] = (char) (chars[14] ^ 115);
        chars[28] = (char) (chars[19] ^ 26);
        chars[17] = (char) (chars[40] ^ 3);
        chars[22] = (char) (chars[36] ^ 1);
        chars[2] = (char) (chars[19] ^ 12);
        chars[12] = (char) (chars[36] ^ 29);
        chars[0] = (char) (chars[42] ^ 53);
        chars[58] = (char) (chars[34] ^ 22);
        chars[13] = (char) (chars[36] ^ 10);
        chars[51] = (char) (chars[15] ^ 2);
        chars[32] = (char) (chars[11] ^ 3);
        chars[56] = (char) (chars[9] ^ 37);
        chars[55] = (char) (chars[13] ^ 69);
        chars[21] = (char) (chars[12] ^ 82);
        chars[62] = (char) (chars[55] ^ 78);
        chars[48] = (char) (chars[26] ^ 15);
        chars[45] = (char) (chars[28] ^ 6);
        chars[16] = (char) (chars[47] ^ 31);
        chars[1] = (char) (chars[4] ^ 56);
        chars[59] = (char) (chars[26] ^ 26);
        chars[24] = (char) (chars[27] ^ 26);
        chars[49] = (char) (chars[26] ^ 15);
        chars[61] = (char) (chars[49] ^ 9);
        chars[52] = (char) (chars[39] ^ 0);
        chars[46] = (char) (chars[26] ^ 7);
        chars[29] = (char) (chars[28] ^ 7);
        chars[6] = (char) (chars[34] ^ 5);
        chars[60] = (char) (chars[34] ^ 13);
        chars[63] = (char) (chars[49] ^ 72);
        chars[7] = (char) (chars[63] ^ 87);
        chars[8] = (char) (chars[34] ^ 68);
        chars[20] = (char) (chars[50] ^ 26);
        chars[53] = (char) (chars[13] ^ 4);
        chars[44] = (char) (chars[36] ^ 79);
        chars[10] = (char) (chars[12] ^ 6);
        return chars;
    }

    /**
     * Builds the package name passed to setPackage. chars[8] is key XOR 1409, and every other slot
     * follows from it.
     */
    private static char[] servicePackageChars(int key) {
        char[] chars = new char[19];
        chars[8] = (char) (key ^ 1409);
        chars[17] = (char) (chars[8] ^ 1);
        chars[5] = (char) (chars[8] ^ 1);
        chars[16] = (char) (chars[8] ^ 6);
        chars[7] = (char) (chars[16] ^ 27);
        chars[1] = (char) (chars[8] ^ 0);
        chars[15] = (char) (chars[8] ^ 11);
        chars[11] = (char) (chars[1] ^ 65);
        chars[4] = (char) (chars[17] ^ 15);
        chars[18] = (char) (chars[8] ^ 8);
        chars[0] = (char) (chars[4] ^ 2);
        chars[12] = (char) (chars[5] ^ 24);
        chars[9] = (char) (chars[11] ^ 71);
        chars[10] = (char) (chars[11] ^ 74);
        chars[14] = (char) (chars[4] ^ 15);
        chars[2] = (char) (chars[15] ^ 9);
        chars[3] = (char) (chars[14] ^ 64);
        chars[13] = (char) (chars[18] ^ 2);
        chars[6] = (char) (chars[1] ^ 11);
        return chars;
    }

    /**
     * Builds the message logged by updatePage. chars[12] is key XOR 7954.
     */
    private static char[] updateLogChars(int key) {
        char[] chars = new char[22];
        chars[12] = (char) (key ^ 7954);
        chars[14] = (char) (chars[12] ^ 28);
        chars[1] = (char) (chars[14] ^ 1);
        chars[6] = (char) (chars[12] ^ 49);
        chars[19] = (char) (chars[6] ^ 49);
        chars[21] = (char) (chars[14] ^ 10);
        chars[20] = (char) (chars[1] ^ 10);
        chars[2] = (char) (chars[6] ^ 55);
        chars[7] = (char) (chars[19] ^ 26);
        chars[16] = (char) (chars[6] ^ 37);
        chars[17] = (char) (chars[19] ^ 23);
        chars[5] = (char) (chars[16] ^ 31);
        chars[3] = (char) (chars[7] ^ 1);
        chars[8] = (char) (chars[7] ^ 29);
        chars[0] = (char) (chars[21] ^ 10);
        chars[11] = (char) (chars[21] ^ 48);
        chars[10] = (char) (chars[0] ^ 5);
        chars[4] = (char) (chars[21] ^ 2);
        chars[13] = (char) (chars[2] ^ 21);
        chars[9] = (char) (chars[17] ^ 11);
        chars[15] = (char) (chars[7] ^ 27);
        chars[18] = (char) (chars[3] ^ 27);
        return chars;
    }

    /**
     * Builds the format string logged by addPage. Its placeholders must line up with that method's
     * four-element argument array.
     */
    private static char[] addLogChars(int key) {
        char[] chars = new char[46];
        chars[9] = (char) (key ^ 0xffffac4b);
        chars[19] = (char) (chars[9] ^ 29);
        chars[6] = (char) (chars[19] ^ 26);
        chars[34] = (char) (chars[19] ^ 84);
        chars[23] = (char) (chars[19] ^ 81);
        chars[10] = (char) (chars[23] ^ 73);
        chars[30] = (char) (chars[6] ^ 78);
        chars[11] = (char) (chars[30] ^ 69);
        chars[8] = (char) (chars[30] ^ 102);
        chars[33] = (char) (chars[30] ^ 12);
        chars[5] = (char) (chars[19] ^ 1);
        chars[18] = (char) (chars[34] ^ 80);
        chars[32] = (char) (chars[11] ^ 1);
        chars[43] = (char) (chars[32] ^ 65);
        chars[7] = (char) (chars[34] ^ 75);
        chars[44] = (char) (chars[5] ^ 17);
        chars[29] = (char) (chars[30] ^ 12);
        chars[4] = (char) (chars[7] ^ 3);
        chars[36] = (char) (chars[5] ^ 16);
        chars[21] = (char) (chars[8] ^ 52);
        chars[45] = (char) (chars[34] ^ 9);
        chars[31] = (char) (chars[30] ^ 5);
        chars[26] = (char) (chars[45] ^ 9);
        chars[16] = (char) (chars[34] ^ 82);
        chars[40] = (char) (chars[36] ^ 10);
        chars[42] = (char) (chars[4] ^ 85);
        chars[39] = (char) (chars[30] ^ 73);
        chars[17] = (char) (chars[9] ^ 0);
        chars[0] = (char) (chars[26] ^ 71);
        chars[14] = (char) (chars[9] ^ 26);
        chars[38] = (char) (chars[7] ^ 24);
        chars[15] = (char) (chars[18] ^ 19);
        chars[28] = (char) (chars[23] ^ 86);
        chars[12] = (char) (chars[10] ^ 40);
        chars[22] = (char) (chars[11] ^ 77);
        chars[20] = (char) (chars[18] ^ 31);
        chars[13] = (char) (chars[22] ^ 77);
        chars[37] = (char) (chars[31] ^ 86);
        chars[41] = (char) (chars[20] ^ 1);
        chars[25] = (char) (chars[19] ^ 88);
        chars[1] = (char) (chars[5] ^ 16);
        chars[3] = (char) (chars[16] ^ 49);
        chars[24] = (char) (chars[29] ^ 95);
        chars[27] = (char) (chars[37] ^ 86);
        chars[2] = (char) (chars[8] ^ 50);
        chars[35] = (char) (chars[41] ^ 29);
        return chars;
    }
}

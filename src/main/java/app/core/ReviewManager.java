package app.core;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

public final class ReviewManager implements ActionHandler {

    public static final Companion Companion = new Companion();
    public final StreamStateController storage;
    public ReviewManager(Context context) {
        char[] paramName = new char[18];
        paramName[5] = (char) (0x29c1 ^ 0x29a2);
        paramName[3] = (char) (paramName[5] ^ 0xf);
        paramName[13] = (char) (paramName[5] ^ 0xd);
        paramName[15] = (char) (paramName[13] ^ 0xb);
        paramName[2] = (char) (paramName[13] ^ 0x1e);
        paramName[12] = (char) (paramName[15] ^ 0xa);
        paramName[0] = (char) (paramName[15] ^ 4);
        paramName[6] = (char) (paramName[13] ^ 0xf);
        paramName[7] = (char) (paramName[6] ^ 0x15);
        paramName[14] = (char) (paramName[2] ^ 4);
        paramName[10] = (char) (paramName[5] ^ 0xd);
        paramName[9] = (char) (paramName[2] ^ 0x1f);
        paramName[16] = (char) (paramName[5] ^ 0x1b);
        paramName[17] = (char) (paramName[7] ^ 0);
        paramName[4] = (char) (paramName[12] ^ 6);
        paramName[8] = (char) (paramName[17] ^ 0x1d);
        paramName[1] = (char) (paramName[5] ^ 0x13);
        paramName[11] = (char) (paramName[15] ^ 0x26);
        Checks.requireNonNullParam(context, new String(paramName).intern());
        this.storage = new PrefsStore(context);
    }

    @Override
    public final void handle(AppCompatActivity fragmentActivity, AppCompatActivity hasLifecycle, ConfigProvider request, Dispatcher2 callback) {
        char[] requestName = new char[14];
        requestName[2] = (char) (0x55d ^ 0x52f);
        requestName[0] = (char) (requestName[2] ^ 0x11);
        requestName[5] = (char) (requestName[0] ^ 0x17);
        requestName[7] = (char) (requestName[0] ^ 0xd);
        requestName[8] = (char) (requestName[7] ^ 0xb);
        requestName[12] = (char) (requestName[0] ^ 0x13);
        requestName[9] = (char) (requestName[8] ^ 0x36);
        requestName[10] = (char) (requestName[12] ^ 0x13);
        requestName[4] = (char) (requestName[10] ^ 0x16);
        requestName[13] = (char) (requestName[7] ^ 0xb);
        requestName[11] = (char) (requestName[8] ^ 0xa);
        requestName[6] = (char) (requestName[5] ^ 0x1d);
        requestName[3] = (char) (requestName[13] ^ 0xa);
        requestName[1] = (char) (requestName[0] ^ 0xc);
        Checks.requireNonNullParam(request, new String(requestName).intern());
        char[] callbackName = new char[23];
        callbackName[2] = (char) (0x2412 ^ 0x247b);
        callbackName[19] = (char) (callbackName[2] ^ 0xa);
        callbackName[9] = (char) (callbackName[19] ^ 0x17);
        callbackName[11] = (char) (callbackName[19] ^ 0xd);
        callbackName[8] = (char) (callbackName[19] ^ 0x16);
        callbackName[4] = (char) (callbackName[9] ^ 0x37);
        callbackName[18] = (char) (callbackName[8] ^ 1);
        callbackName[22] = (char) (callbackName[18] ^ 6);
        callbackName[14] = (char) (callbackName[11] ^ 7);
        callbackName[5] = (char) (callbackName[2] ^ 6);
        callbackName[13] = (char) (callbackName[11] ^ 0x2a);
        callbackName[6] = (char) (callbackName[18] ^ 6);
        callbackName[7] = (char) (callbackName[14] ^ 6);
        callbackName[12] = (char) (callbackName[22] ^ 0x17);
        callbackName[21] = (char) (callbackName[11] ^ 0xb);
        callbackName[1] = (char) (callbackName[14] ^ 8);
        callbackName[16] = (char) (callbackName[12] ^ 0x15);
        callbackName[3] = (char) (callbackName[1] ^ 0xf);
        callbackName[10] = (char) (callbackName[21] ^ 0xc);
        callbackName[17] = (char) (callbackName[21] ^ 4);
        callbackName[20] = (char) (callbackName[1] ^ 9);
        callbackName[15] = (char) (callbackName[7] ^ 0x1c);
        callbackName[0] = (char) (callbackName[12] ^ 8);
        Checks.requireNonNullParam(callback, new String(callbackName).intern());
        LazyFactory.launch(request, null, 0, new LaunchFlowAction(this, callback, fragmentActivity, hasLifecycle, null), 3);
    }


    public final void enableComponent(HasLifecycle hasLifecycle, Activity activity$ktx) {
        Context applicationContext = activity$ktx.getApplicationContext();
        PlayCoreDialogWrapperActivity.a(applicationContext);

        // Enable the component whose class name is built below
        PackageManager packageManager = applicationContext.getPackageManager();
        String packageName = applicationContext.getPackageName();
        String className = new String(buildKeyChars((0x66f37fc7 ^ 0x1cd49aac) - 65)).intern();
        ComponentName componentName = new ComponentName(packageName, className);
        LazyFactory.setComponentEnabledSetting(packageManager, componentName, 1);

        // Get Application context safely
        Context appContext = applicationContext.getApplicationContext();

        if (appContext == null) {
            appContext = applicationContext;
        }

        MainHandlerHolder holder = new MainHandlerHolder(new ServiceConnector(appContext));
        ServiceConnector connector = holder.events;

        TaggedLogger reviewManager = ServiceConnector.serviceKey;
        Object[] obfuscatedPackage = {connector.packageName};
        char[] message = new char[23];
        message[10] = (char) (0xffff881d ^ 0xffff886d);
        message[9] = (char) (message[10] ^ 0x31);
        message[2] = (char) (message[9] ^ 0x30);
        message[3] = (char) (message[2] ^ 4);
        message[8] = (char) (message[2] ^ 0x1f);
        message[13] = (char) (message[2] ^ 0x14);
        message[15] = (char) (message[2] ^ 0x18);
        message[20] = (char) (message[8] ^ 0x4b);
        message[7] = (char) (message[10] ^ 0x39);
        message[22] = (char) (message[9] ^ 0x68);
        message[17] = (char) (message[20] ^ 0x52);
        message[12] = (char) (message[2] ^ 0x23);
        message[14] = (char) (message[15] ^ 0x1f);
        message[19] = (char) (message[8] ^ 0x46);
        message[11] = (char) (message[12] ^ 0x22);
        message[1] = (char) (message[19] ^ 0x4d);
        message[4] = (char) (message[11] ^ 0x15);
        message[0] = (char) (message[15] ^ 0x1b);
        message[18] = (char) (message[22] ^ 9);
        message[16] = (char) (message[14] ^ 0x13);
        message[6] = (char) (message[9] ^ 0x35);
        message[21] = (char) (message[4] ^ 0x16);
        message[5] = (char) (message[21] ^ 0);
        String reviewManagerError = new String(message).intern();
        reviewManager.log(reviewManagerError, 4, obfuscatedPackage);

        TaskCompletionAdapter adapter = new TaskCompletionAdapter();
        RemoteCallTask task = new RemoteCallTask(connector, adapter, adapter, 1);
        connector.connection.bindAndRun(task);

        PendingTask appStoreTask = (PendingTask) adapter.task;
        InAppReviewFlow flow = new InAppReviewFlow(this, hasLifecycle, holder, activity$ktx);
        MainThreadExecutor mainExecutor = Registry2.firstHelper;

        // Run the flow listener on the main executor once the task completes
        ExecutorListener listener = new ExecutorListener<>(mainExecutor, flow);
        appStoreTask.callbacks.enqueue(listener);
        appStoreTask.notifyCompleted();
    }

    private char[] buildKeyChars(int len) {
        char[] keyChars = new char[65];
        keyChars[45] = (char) (len ^ 0xffffe543);
        keyChars[5] = (char) (keyChars[45] ^ '\u0006');
        keyChars[10] = (char) (keyChars[5] ^ 'A');
        keyChars[44] = (char) (keyChars[5] ^ '+');
        keyChars[31] = (char) (keyChars[44] ^ ')');
        keyChars[39] = (char) (keyChars[44] ^ '=');
        keyChars[63] = (char) (keyChars[45] ^ '\u001d');
        keyChars[50] = (char) (keyChars[63] ^ '#');
        keyChars[56] = (char) (keyChars[44] ^ '6');
        keyChars[37] = (char) (keyChars[31] ^ '\u0001');
        keyChars[55] = (char) (keyChars[10] ^ 'K');
        keyChars[9] = (char) (keyChars[45] ^ '\f');
        keyChars[60] = (char) (keyChars[9] ^ '\f');
        keyChars[15] = (char) (keyChars[63] ^ '\u001b');
        keyChars[19] = (char) (keyChars[45] ^ '\u0019');
        keyChars[1] = (char) (keyChars[56] ^ '\u001d');
        keyChars[42] = (char) (keyChars[39] ^ '\u000b');
        keyChars[57] = (char) (keyChars[42] ^ '3');
        keyChars[21] = (char) (keyChars[55] ^ '\u0004');
        keyChars[27] = (char) (keyChars[44] ^ '!');
        keyChars[52] = (char) (keyChars[50] ^ '6');
        keyChars[35] = (char) (keyChars[1] ^ 'A');
        keyChars[41] = (char) (keyChars[52] ^ '\u000e');
        keyChars[18] = (char) (keyChars[37] ^ 'B');
        keyChars[59] = (char) (keyChars[21] ^ '\u0015');
        keyChars[40] = (char) (keyChars[44] ^ '\u0007');
        keyChars[48] = (char) (keyChars[57] ^ '.');
        keyChars[8] = (char) (keyChars[48] ^ '\u0003');
        keyChars[14] = (char) (keyChars[37] ^ '\u001e');
        keyChars[22] = (char) (keyChars[60] ^ '\u0010');
        keyChars[12] = (char) (keyChars[9] ^ '\u000b');
        keyChars[33] = (char) (keyChars[56] ^ '\u001d');
        keyChars[32] = (char) (keyChars[22] ^ '\u0014');
        keyChars[26] = (char) (keyChars[37] ^ '\u001e');
        keyChars[36] = (char) (keyChars[8] ^ '<');
        keyChars[54] = (char) (keyChars[36] ^ ' ');
        keyChars[53] = (char) (keyChars[26] ^ '\u0002');
        keyChars[13] = (char) (keyChars[57] ^ '%');
        keyChars[64] = (char) (keyChars[45] ^ '\u0010');
        keyChars[51] = (char) (keyChars[27] ^ '\u0017');
        keyChars[4] = (char) (keyChars[9] ^ '\u0002');
        keyChars[46] = (char) (keyChars[14] ^ '\u0013');
        keyChars[3] = (char) (keyChars[46] ^ 'O');
        keyChars[25] = (char) (keyChars[8] ^ '\u0003');
        keyChars[34] = (char) (keyChars[1] ^ '\u0001');
        keyChars[20] = (char) (keyChars[52] ^ '\r');
        keyChars[11] = (char) (keyChars[60] ^ '\b');
        keyChars[62] = (char) (keyChars[21] ^ '\b');
        keyChars[2] = (char) (keyChars[1] ^ '\u0002');
        keyChars[58] = (char) (keyChars[45] ^ '\n');
        keyChars[47] = (char) (keyChars[31] ^ '\u0001');
        keyChars[43] = (char) (keyChars[60] ^ '\f');
        keyChars[49] = (char) (keyChars[57] ^ '&');
        keyChars[23] = (char) (keyChars[60] ^ 'G');
        keyChars[38] = (char) (keyChars[25] ^ '\u000e');
        keyChars[17] = (char) (keyChars[2] ^ '\t');
        keyChars[0] = (char) (keyChars[11] ^ '\u0002');
        keyChars[24] = (char) (keyChars[38] ^ '\u0002');
        keyChars[61] = (char) (keyChars[53] ^ '\u0006');
        keyChars[16] = (char) (keyChars[57] ^ '(');
        keyChars[28] = (char) (keyChars[31] ^ 'C');
        keyChars[6] = (char) (keyChars[18] ^ 'A');
        keyChars[29] = (char) (keyChars[32] ^ '\u000e');
        keyChars[7] = (char) (keyChars[49] ^ '\u0000');
        keyChars[30] = (char) (keyChars[45] ^ '\u0006');
        return keyChars;
    }

    public static long daysSince(StreamStateController streamStateController) {
        long duration = streamStateController.getDuration();
        return ((System.currentTimeMillis() - duration) / 86400000L);
    }

    public static final class Companion {}
}

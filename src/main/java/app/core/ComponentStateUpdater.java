package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * taskId 0 syncs the app locales and then enables a component once. Any other value hands a
 * ProfileWriteTask to a one-thread pool.
 */
public final class ComponentStateUpdater implements Runnable {

    /**
     * Set by every locale step; AppCompatDelegate keeps its own such flag private, so the step
     * records here that the framework sync was checked.
     */
    public static boolean frameworkSyncChecked;

    public final int taskId;
    public final Context appContext;

    public ComponentStateUpdater(Context context, int taskId) {
        this.taskId = taskId;
        this.appContext = context;
    }

    /**
     * Builds the component class name. The result depends on n, so run must pass exactly its
     * current value.
     */
    private char[] decodeName(int n) {
        char[] chars = new char[54];
        chars[3] = (char) (0x7b09 ^ n);
        chars[7] = (char) (chars[3] ^ 0x0000000a);
        chars[30] = (char) (chars[3] ^ 0x0000001e);
        chars[49] = (char) (chars[7] ^ 0x0000000a);
        chars[32] = (char) (chars[49] ^ 0x00000001);
        chars[5] = (char) (chars[30] ^ 0x00000005);
        chars[45] = (char) (chars[49] ^ 0x00000017);
        chars[17] = (char) (chars[5] ^ 0x0000001d);
        chars[27] = (char) (chars[30] ^ 0x00000003);
        chars[35] = (char) (chars[5] ^ 0x0000001d);
        chars[22] = (char) (chars[27] ^ 0x00000041);
        chars[24] = (char) (chars[3] ^ 0x00000002);
        chars[37] = (char) (chars[24] ^ 0x00000014);
        chars[44] = (char) (chars[32] ^ 0x00000017);
        chars[51] = (char) (chars[22] ^ 0x00000047);
        chars[19] = (char) (chars[7] ^ 0x00000019);
        chars[23] = (char) (chars[7] ^ 0x00000039);
        chars[8] = (char) (chars[35] ^ 0x0000005a);
        chars[28] = (char) (chars[32] ^ 0x00000010);
        chars[52] = (char) (chars[8] ^ 0x0000004d);
        chars[29] = (char) (chars[7] ^ 0x00000019);
        chars[38] = (char) (chars[19] ^ 0x00000000);
        chars[18] = (char) (chars[38] ^ 0x0000004f);
        chars[40] = (char) (chars[18] ^ 0x0000004f);
        chars[25] = (char) (chars[18] ^ 0x0000005e);
        chars[21] = (char) (chars[40] ^ 0x00000011);
        chars[53] = (char) (chars[30] ^ 0x00000009);
        chars[36] = (char) (chars[35] ^ 0x00000015);
        chars[11] = (char) (chars[38] ^ 0x00000011);
        chars[15] = (char) (chars[25] ^ 0x00000000);
        chars[13] = (char) (chars[53] ^ 0x0000000a);
        chars[39] = (char) (chars[8] ^ 0x0000005a);
        chars[33] = (char) (chars[7] ^ 0x00000035);
        chars[43] = (char) (chars[32] ^ 0x0000001f);
        chars[31] = (char) (chars[44] ^ 0x00000001);
        chars[16] = (char) (chars[24] ^ 0x00000011);
        chars[4] = (char) (chars[35] ^ 0x0000001b);
        chars[9] = (char) (chars[29] ^ 0x00000000);
        chars[41] = (char) (chars[27] ^ 0x00000027);
        chars[47] = (char) (chars[16] ^ 0x00000032);
        chars[1] = (char) (chars[27] ^ 0x00000001);
        chars[42] = (char) (chars[33] ^ 0x00000022);
        chars[26] = (char) (chars[29] ^ 0x0000002d);
        chars[14] = (char) (chars[1] ^ 0x00000003);
        chars[34] = (char) (chars[36] ^ 0x00000004);
        chars[10] = (char) (chars[22] ^ 0x0000005e);
        chars[50] = (char) (chars[29] ^ 0x00000017);
        chars[48] = (char) (chars[38] ^ 0x00000004);
        chars[0] = (char) (chars[33] ^ 0x0000002c);
        chars[2] = (char) (chars[32] ^ 0x00000017);
        chars[12] = (char) (chars[9] ^ 0x00000002);
        chars[46] = (char) (chars[4] ^ 0x0000001d);
        chars[6] = (char) (chars[31] ^ 0x00000001);
        chars[20] = (char) (chars[7] ^ 0x00000008);
        return chars;
    }

    @Override
    public void run() {
        int taskId = this.taskId;
        Context context = appContext;
        switch (taskId) {
            case 0:
            // On versions before API 33 only the pending flag at the end is set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            char[] cArr = decodeName(1335932482 - 254819120 + 105);
            String componentName = new String(cArr).intern();
            ComponentName cn = new ComponentName(context, componentName);
            // Once the component is enabled, later runs skip the whole migration.
            if (context.getPackageManager().getComponentEnabledSetting(cn) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
            char[] localeAppStates = new char[6];
            localeAppStates[4] = (char) (0xfffff5a3 ^ 0xfffff5cf);
            localeAppStates[0] = (char) (localeAppStates[4] ^ 0);
            localeAppStates[1] = (char) (localeAppStates[4] ^ 3);
            localeAppStates[5] = (char) (localeAppStates[0] ^ 9);
            localeAppStates[3] = (char) (localeAppStates[4] ^ 13);
            localeAppStates[2] = (char) (localeAppStates[1] ^ 12);
            String appLocalesService = new String(localeAppStates).intern();
            AppLocales appLocales;
            // AppCompatDelegate keeps its live delegates and its requested locales to itself; its
            // public getApplicationLocales() answers as this step did: from API 33 the locale
            // service of the first live delegate with a context, before that the requested
            // locales, and an empty list (DEFAULT) when there are none.
            androidx.core.os.LocaleListCompat compatList = androidx.appcompat.app.AppCompatDelegate.getApplicationLocales();
            appLocales = compatList.isEmpty() ? AppLocales.DEFAULT : AppLocales.forLanguageTags(compatList.toLanguageTags());
            // Device default tags are written only when no app locale is set, so a choice the user
            // already made is not overwritten.
            if (appLocales.locales.isEmpty()) {
            String defaultLanguageTags = StoredAppLocales.read(context);
            Object manager = context.getSystemService(appLocalesService);
            // If the service is missing the write is skipped, but the component is still enabled,
            // so this step is not retried.
            if (manager != null) {
            LocaleList list = LocaleList.forLanguageTags(defaultLanguageTags);
            ((android.app.LocaleManager) manager).setApplicationLocales(list);
            }
            }
            // DONT_KILL_APP asks the system not to kill the app when the state changes.
            context.getPackageManager().setComponentEnabledSetting(cn, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            }
            }
            // Set on every taskId 0 run, whatever the API level or the component state.
            frameworkSyncChecked = true;
            return;

            default:
            TimeUnit unit = TimeUnit.MILLISECONDS;
            LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
            // With zero core threads and an unbounded queue, one worker runs the tasks. Because
            // keep-alive is 0 ms, that worker exits as soon as the queue is empty.
            ThreadPoolExecutor pool = new ThreadPoolExecutor(0, 1, 0L, unit, queue);
            ProfileWriteTask delayTask = new ProfileWriteTask(context);
            pool.execute(delayTask);
            return;
        }
    }

}

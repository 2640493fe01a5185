/*
 * Builds a CFConnectorConfigKernel from a host and a cache id, and provides a helper that prunes
 * files by suffix across a directory tree. The constructor first forms a host base by appending a
 * fixed suffix to the host. From that base it derives three endpoint paths, then a separately
 * suffixed host and a formatted value. All fixed text is assembled from character codes at run
 * time. After the kernel is created, protocol tracing follows DebugConfig.TRACE_PROTOCOL and the
 * status text callback is switched off.
 */
package app.core;

import com.jaldavik.kernel.CFConnectorConfigKernel;

import app.monitor.DebugConfig;

import java.io.File;

public final class ConnectorConfigFactory {
    /**
     * Built near the end of the constructor from the derived strings; its trace and status-text
     * settings are applied only after construction.
     */
    public final CFConnectorConfigKernel config;
    public final String host;

    public ConnectorConfigFactory(String host, String cacheId) {
        this.host = host;
        char[] arr = new char[4];
        arr[2] = (char)(0xffffb45d ^ 0xffffb43b);
        arr[1] = (char)(arr[2] ^ 5);
        arr[0] = (char)(arr[2] ^ 73);
        arr[3] = (char)(arr[2] ^ 5);
        String str = new String(arr).intern();
        // host is dereferenced here, so a null host fails with NullPointerException before config
        // is assigned.
        String hostBase = host.concat(str);
        char[] arr2 = new char[9];
        arr2[7] = (char)(0xffff9f48 ^ 0xffff9f29);
        arr2[1] = (char)(arr2[7] ^ 0);
        arr2[3] = (char)(arr2[1] ^ 17);
        arr2[8] = (char)(arr2[7] ^ 78);
        arr2[2] = (char)(arr2[3] ^ 0);
        arr2[5] = (char)(arr2[1] ^ 0);
        arr2[6] = (char)(arr2[3] ^ 4);
        arr2[4] = (char)(arr2[7] ^ 5);
        arr2[0] = (char)(arr2[2] ^ 95);
        String str2 = new String(arr2).intern();
        // The three paths share hostBase and differ only in the built segment that
        // StringUtils2.concat appends.
        String firstPath = StringUtils2.concat(hostBase, str2);
        char[] arr3 = new char[8];
        arr3[3] = (char)(43958 ^ 43993);
        arr3[7] = (char)(arr3[3] ^ 64);
        arr3[4] = (char)(arr3[7] ^ 73);
        arr3[2] = (char)(arr3[3] ^ 29);
        arr3[6] = (char)(arr3[4] ^ 10);
        arr3[1] = (char)(arr3[2] ^ 2);
        arr3[0] = (char)(arr3[1] ^ 95);
        arr3[5] = (char)(arr3[7] ^ 70);
        String str3 = new String(arr3).intern();
        String secondPath = StringUtils2.concat(hostBase, str3);
        char[] arr4 = new char[8];
        arr4[5] = (char)(0xffffe02f ^ 0xffffe046);
        arr4[2] = (char)(arr4[5] ^ 6);
        arr4[4] = (char)(arr4[5] ^ 15);
        arr4[6] = (char)(arr4[2] ^ 8);
        arr4[7] = (char)(arr4[2] ^ 64);
        arr4[1] = (char)(arr4[5] ^ 10);
        arr4[0] = (char)(arr4[1] ^ 76);
        arr4[3] = (char)(arr4[2] ^ 1);
        String str4 = new String(arr4).intern();
        String thirdPath = StringUtils2.concat(hostBase, str4);
        char[] arr5 = new char[10];
        arr5[0] = (char)(0xffffc31a ^ 0xffffc335);
        arr5[3] = (char)(arr5[0] ^ 91);
        arr5[2] = (char)(arr5[3] ^ 21);
        arr5[9] = (char)(arr5[0] ^ 0);
        arr5[8] = (char)(arr5[2] ^ 17);
        arr5[7] = (char)(arr5[0] ^ 95);
        arr5[4] = (char)(arr5[8] ^ 17);
        arr5[5] = (char)(arr5[8] ^ 95);
        arr5[1] = (char)(arr5[0] ^ 75);
        arr5[6] = (char)(arr5[1] ^ 5);
        String str5 = new String(arr5).intern();
        // This variant appends its own suffix to the bare host, not to hostBase, and goes to the
        // kernel separately from the three paths.
        String suffixedHost = host.concat(str5);
        char[] valueChars = {(char)(0x12a6 ^ 0x1297)};
        String rawValue = new String(valueChars).intern();
        boolean isBlank = TextChecks.isBlank(rawValue);
        char[] fillChars = {(char)(0xfffff621 ^ 0xfffff611)};
        String fill = new String(fillChars).intern();
        // A blank raw value falls back to the fill string; otherwise the value is parsed by
        // HexUtil.parse and turned back into text with String.valueOf.
        String value = isBlank ? fill : String.valueOf(HexUtil.parse(rawValue));
        char[] padChars = {(char)(0xffffda74 ^ 0xffffda4c)};
        // Each occurrence of fill followed by the pad character becomes fill doubled; with
        // placeholders F for fill and P for pad, the text FPx would become FFx.
        String formattedValue = value.replace(fill.concat(new String(padChars).intern()), fill.concat(fill));
        // Argument order matters: cache id, formatted value, suffixed host, then the first, second
        // and third paths.
        this.config = new CFConnectorConfigKernel(cacheId, formattedValue, suffixedHost, firstPath, secondPath, thirdPath);
        Boolean trace = DebugConfig.TRACE_PROTOCOL;
        char[] arr6 = new char[16];
        arr6[3] = (char)(64775 ^ 64841);
        arr6[4] = (char)(arr6[3] ^ 11);
        arr6[0] = (char)(arr6[4] ^ 14);
        arr6[2] = (char)(arr6[3] ^ 28);
        arr6[6] = (char)(arr6[3] ^ 17);
        arr6[10] = (char)(arr6[0] ^ 8);
        arr6[7] = (char)(arr6[6] ^ 11);
        arr6[5] = (char)(arr6[4] ^ 9);
        arr6[15] = (char)(arr6[7] ^ 19);
        arr6[9] = (char)(arr6[7] ^ 21);
        arr6[1] = (char)(arr6[5] ^ 9);
        arr6[11] = (char)(arr6[1] ^ 0);
        arr6[13] = (char)(arr6[6] ^ 19);
        arr6[8] = (char)(arr6[7] ^ 6);
        arr6[12] = (char)(arr6[7] ^ 11);
        arr6[14] = (char)(arr6[2] ^ 29);
        String str7 = new String(arr6).intern();
        Checks.checkNotNullNamed(trace, str7);
        // The named null check comes before unboxing; booleanValue on a null Boolean would throw
        // NullPointerException.
        this.config.setTraceProtocolEnabled(trace.booleanValue());
        this.config.setStatusTextCallbackOff(true);
    }

    /**
     * Walks the tree depth first. listFiles returns null for a non-directory or on an I/O error,
     * which ends that branch without deleting anything. Only non-directory entries whose suffix
     * from StringUtils.suffixAfter equals the built three-character string are deleted.
     * Directories, including the starting one, are kept.
     */
    public static void deleteFilesRecursively(File file) {
        File[] files = file.listFiles();
        if (files == null) {
            return;
        }
        for (File currentFile : files) {
            if (currentFile.isDirectory()) {
                deleteFilesRecursively(currentFile);
            } else {
                String fileName = currentFile.getName();
                char[] arr = new char[4];
                arr[1] = (char)(0xffffb269 ^ 0xffffb208);
                arr[0] = (char)(arr[1] ^ 15);
                arr[3] = (char)(arr[0] ^ 11);
                arr[2] = (char)(arr[0] ^ 3);
                String str = new String(arr).intern();
                Checks.checkNotNullNamed(fileName, str);
                char[] arr2 = new char[0];
                String str2 = new String(arr2).intern();
                String suffix = StringUtils.suffixAfter(fileName, str2);
                char[] arr3 = new char[3];
                arr3[0] = (char)(0x5013 ^ 0x5020);
                arr3[2] = (char)(arr3[0] ^ 3);
                arr3[1] = (char)(arr3[2] ^ 0);
                String str3 = new String(arr3).intern();
                if (Checks.nullSafeEquals(suffix, str3)) {
                    currentFile.delete();
                }
            }
        }
    }
}

package app.core;

import android.os.Process;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nullable;

/**
 * A helper class to get the name of the current process.
 */
public final class ProcessNames {

    /**
     * The cached process name.
     */
    @Nullable
    public static String processName;

    /**
     * The cached process id.
     */
    public static int pid;

    /**
     * @return the name of the current process, or null if it cannot be
     *     retrieved.
     */
    public static String getProcessName() {
        String processNameFinal;
        char prefixBuffer[] = new char[6];
        prefixBuffer[4] = (char) (0xffff834a ^ 0xffff8329);
        prefixBuffer[0] = (char) (prefixBuffer[4] ^ 0x4c);
        prefixBuffer[2] = (char) (prefixBuffer[0] ^ 0x5d);
        prefixBuffer[3] = (char) (prefixBuffer[2] ^ 0x1d);
        prefixBuffer[1] = (char) (prefixBuffer[2] ^ 2);
        prefixBuffer[5] = (char) (prefixBuffer[2] ^ 0x5d);
        // Path prefix; the pid and a fixed suffix are added to it to form the file name.
        String pathPrefix = new String(prefixBuffer).intern();
        // lazy loading
        if (processName == null) {
            // first look for the current process id
            int pidCurrent = pid;
            // A pid of 0 means it has not been fetched yet. The static field caches
            // Process.myPid() for later calls.
            if (pidCurrent == 0) {
                pidCurrent = Process.myPid();
                pid = pidCurrent;
            }

            // there may be no pid
            // a process needs a name, if not we return null
            BufferedReader bufferedReader = null;
            String name = null;

            // A non-positive pid skips the file read and leaves the name null.
            if (pidCurrent > 0) {
                try {
                    char suffixBuffer[] = new char[8];
                    suffixBuffer[2] = (char) (0x35fc ^ 0x3591);
                    suffixBuffer[5] = (char) (suffixBuffer[2] ^ 4);
                    suffixBuffer[1] = (char) (suffixBuffer[5] ^ 0xa);
                    suffixBuffer[7] = (char) (suffixBuffer[5] ^ 0xc);
                    suffixBuffer[4] = (char) (suffixBuffer[1] ^ 0xf);
                    suffixBuffer[6] = (char) (suffixBuffer[7] ^ 0xb);
                    suffixBuffer[0] = (char) (suffixBuffer[5] ^ 0x46);
                    suffixBuffer[3] = (char) (suffixBuffer[4] ^ 8);
                    final String fileName = pathPrefix + pidCurrent + new String(suffixBuffer).intern();

                    // Only opening the reader runs with disk reads allowed. The old policy is
                    // restored even if the open throws, so the readLine below runs under it.
                    StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
                    try {
                        bufferedReader = new BufferedReader(new FileReader(fileName));
                    } finally {
                        StrictMode.setThreadPolicy(threadPolicy);
                    }
                    // the name is the first line of the file
                    String nameNew = bufferedReader.readLine();
                    // readLine returns null for an empty file.
                    NullChecks.checkNotNull(nameNew);
                    nameNew = nameNew.trim();

                    name = nameNew;
                } catch (IOException e) {
                } finally {
                    // The reader may still be null here if opening it failed.
                    ReaderUtils.closeQuietly(bufferedReader);
                }
            }

            // A null result is stored as null, so the next call tries again. Only a name that was
            // read stays cached.
            processName = name;
        }
        processNameFinal = processName;

        return processNameFinal;
    }
}

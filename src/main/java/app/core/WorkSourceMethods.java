package app.core;

import android.os.WorkSource;

import java.lang.reflect.Method;

/**
 * WorkSource's hidden add methods, looked up once by reflection (as Google's WorkSourceUtil does):
 * add(uid, packageName) and add(uid). A method the platform lacks stays null.
 */
public final class WorkSourceMethods {
    public static final Method addUid = find(int.class, String.class);
    public static final Method addUidAsInt = find(int.class);

    private WorkSourceMethods() {
    }

    private static Method find(Class<?>... parameterTypes) {
        try {
            return WorkSource.class.getMethod("add", parameterTypes);
        } catch (Exception e) {
            return null;
        }
    }
}

/*
 * Declares two static native methods; no logic lives on the Java side.
 */
package app.monitor;

public class NativeBridge {
    public static native String a(int key);

    public static native void a(Class clazz, int methodId);
}

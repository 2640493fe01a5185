/*
 * firstResolved scans sized items in list order and returns the first size that is not 2, falling
 * back to 1. AccessChecker picks one implementation when its class is initialized and keeps it in
 * a static field. On runtime version 9 or later it looks up a one-argument AccessibleObject method
 * by name and calls it reflectively. If that method is missing, or the runtime is older, it uses
 * PermissiveAccessChecker.
 */
package app.core;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.util.List;

public final class ResolverUtil {

	/**
	 * Sizes [2, 2, 3] give 3, sizes [2, 2] give 1, and an empty list also gives 1. Only the first
	 * size that is not 2 counts, so [5, 3] gives 5.
	 */
	public static int firstResolved(Class<?> sCls, List<? extends Sized> funcCompanion) {
        for (Sized key : funcCompanion) {
            int result = key.size();
            if (result != 2) {
               return result;
           }
        }
        return 1;
    }
	
	public static abstract class AccessChecker {
		/**
		 * This is evaluated once when the class is initialized, and later calls share the same
		 * instance.
		 */
		public static final AccessChecker checker = getAccessChecker();
		
		private static AccessChecker getAccessChecker() {
			AccessChecker result = null;
            // the reflective lookup is only attempted on runtime version 9 and later
            if (com.google.gson.internal.JavaVersion.getMajorJavaVersion() >= 9) {
               try {
                   char[] cs = new char[9];
                   cs[2] = (char)(12865 ^ 12847);
                   cs[6] = (char)(cs[2] ^ 11);
                   cs[7] = (char)(cs[2] ^ 29);
                   cs[1] = (char)(cs[6] ^ 4);
                   cs[5] = (char)(cs[1] ^ 2);
                   cs[0] = (char)(cs[6] ^ 6);
                   cs[8] = (char)(cs[5] ^ 16);
                   cs[3] = (char)(cs[2] ^ 47);
                   cs[4] = (char)(cs[6] ^ 6);
                   // A missing method throws NoSuchMethodException, which the catch below
                   // swallows. result then stays null and the permissive fallback is chosen.
                   Method receiver = AccessibleObject.class.getDeclaredMethod(new String(cs).intern(), Object.class);
                   AccessChecker m = new AccessChecker() {
                       @Override
                       public final boolean canAccess(Object target, AccessibleObject member) {
                      	   try {
                      		   // The member is the receiver and the target is the single argument.
                      		   // The Object returned by invoke is cast to Boolean and unboxed.
                      		   return (Boolean) receiver.invoke(member, target);
                      	   } catch (Exception e) {
                      		   char[] cs = new char[25];
                      		   cs[17] = (char)(6358 ^ 6327);
                      		   cs[21] = (char)(cs[17] ^ 2);
                      		   cs[23] = (char)(cs[21] ^ 16);
                      		   cs[6] = (char)(cs[17] ^ 65);
                      		   cs[20] = (char)(cs[6] ^ 67);
                      		   cs[11] = (char)(cs[6] ^ 75);
                      		   cs[3] = (char)(cs[6] ^ 76);
                      		   cs[14] = (char)(cs[21] ^ 4);
                      		   cs[18] = (char)(cs[23] ^ 29);
                      		   cs[12] = (char)(cs[6] ^ 73);
                      		   cs[13] = (char)(cs[11] ^ 5);
                      		   cs[5] = (char)(cs[13] ^ 10);
                      		   cs[7] = (char)(cs[17] ^ 8);
                      		   cs[22] = (char)(cs[14] ^ 2);
                      		   cs[0] = (char)(cs[5] ^ 34);
                      		   cs[15] = (char)(cs[0] ^ 102);
                      		   cs[19] = (char)(cs[3] ^ 45);
                      		   cs[24] = (char)(cs[21] ^ 16);
                      		   cs[4] = (char)(cs[6] ^ 69);
                      		   cs[10] = (char)(cs[7] ^ 6);
                      		   cs[9] = (char)(cs[15] ^ 86);
                      		   cs[2] = (char)(cs[13] ^ 7);
                      		   cs[16] = (char)(cs[24] ^ 16);
                      		   cs[1] = (char)(cs[18] ^ 15);
                      		   cs[8] = (char)(cs[0] ^ 40);
                      		   String cc = new String(cs).intern();
                      		   // Any reflective failure is rethrown unchecked, with the original
                      		   // exception kept as the cause.
                      		   throw new RuntimeException(cc, e);
                      	   }
                       }
                   };
                   result = m;
               } catch (NoSuchMethodException ignore) {
               }
           }

           if (result == null) {
               result = new PermissiveAccessChecker();
           }

           return result;
		}
		
		public abstract boolean canAccess(Object obj, AccessibleObject ace);
	}
}

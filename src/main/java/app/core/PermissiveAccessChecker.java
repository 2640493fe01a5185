/*
 * Access checker that reports every object and member as accessible.
 */
package app.core;

import java.lang.reflect.AccessibleObject;

public final class PermissiveAccessChecker extends ResolverUtil.AccessChecker {
	 @Override
     public final boolean canAccess(Object obj, AccessibleObject ao) {
    	 return true;
     }
 }

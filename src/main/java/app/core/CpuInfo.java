/*
 * Records the runtime's available processor count once, when the class initializes.
 */
package app.core;

public final class CpuInfo {
   public static final int processorCount;

   static {
      processorCount = Runtime.getRuntime().availableProcessors();
   }
}

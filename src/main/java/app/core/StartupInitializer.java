/*
 * Builds app components from an Android metadata Bundle in two phases. First it loads each key
 * whose value matches the startup marker string as a class and keeps the AppInitializer
 * subclasses. Then it initializes each kept class depth-first, dependencies before the class
 * itself, caching every result per class. One process-wide instance is shared through getInstance.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.jaldavik.mobile.android.invest.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Discovers the startup components listed in the manifest metadata and creates them in dependency order.
 */
public final class StartupInitializer
{
   public final Context context;

   /**
    * Filled by discoverInitializers; being a HashSet, it gives no fixed order for creating
    * unrelated components.
    */
   public final HashSet discoveredClasses;

   /**
    * Maps each class to the result of its create call; once a class has an entry, this instance
    * never creates it again.
    */
   public final HashMap initializedInstances;

   /**
    * Volatile so that the unlocked first check in getInstance sees a fully constructed object.
    */
   public static volatile StartupInitializer instance;

   public static final Object lock;

   static {
      lock = new Object();
   }

   /**
    * Lazy double-checked creation: the Context passed by later calls is ignored once the instance
    * exists.
    */
   public static StartupInitializer getInstance(Context context)
   {

      if (instance == null) {
         synchronized (lock) {
            if (instance == null) {
               instance = new StartupInitializer(context);
            }
         }
      }
      return instance;
   }

   public StartupInitializer(Context context)
   {
      // Keeping the application context means the singleton does not hold a shorter-lived Context
      // passed in by the caller.
      this.context = context.getApplicationContext();
      this.discoveredClasses = new HashSet();
      this.initializedInstances = new HashMap();
   }

   public final void discoverInitializers(Bundle bundle)
   {
      // Only metadata entries whose string value equals this resource count as component class
      // names; it is read even when the bundle is null.
      String initProviderMetadata = this.context.getString(R.string.androidx_startup);
      // A null bundle discovers and initializes nothing.
      if (bundle == null) {
         return;
      }
      else
      {
         try
         {
            Class legacyInitializerClass = AppInitializer.class;
            // One in-progress set is shared by all top-level initialize calls; each successful
            // chain leaves it empty again.
            HashSet processedClasses = new HashSet();
            Iterator<String> resolvedDependencies = bundle.keySet().iterator();
            while (true)
            {
               if (!resolvedDependencies.hasNext())
               {
                  // This phase starts only after every key has been scanned, so all classes are
                  // found before any is created.
                  Iterator appInitializer = this.discoveredClasses.iterator();
                  while (true)
                  {
                     if (appInitializer.hasNext())
                     {
                        Object clazz = appInitializer.next();
                        this.initialize((Class)clazz, processedClasses);
                        continue;
                     }
                     return;
                  }
               }
               else
               {
                  String key = resolvedDependencies.next();
                  // Entries with other values, or with values that are not strings, are skipped.
                  String metaDataValue = bundle.getString(key, null);
                  if ((initProviderMetadata.equals(metaDataValue)))
                  {
                     // An unknown class name ends discovery with a StartupException.
                     Class discoveredClass = Class.forName(key);
                     // Loaded classes that do not extend AppInitializer are skipped.
                     if ((legacyInitializerClass.isAssignableFrom(discoveredClass)))
                     {
                        this.discoveredClasses.add(discoveredClass);
                     }
                  }
               }
            }
         }
         catch (ClassNotFoundException e)
         {
            throw new androidx.startup.StartupException(e);
         }
      }
   }

   /**
    * Recursive and memoized. For example, if A depends on B and B on C, initialize(A) adds A to
    * the in-progress set, then B, then C. C is created first, then B, then A, and each is removed
    * once it has been created, so the set ends empty.
    */
   public final Object initialize(Class clazz, HashSet processedClasses)
   {
      boolean enableTracing = androidx.tracing.Trace.isEnabled();
      try
      {
         if (enableTracing) {
            Trace.beginSection(clazz.getSimpleName());
         }
         // A class still being processed means the dependencies form a cycle.
         if (processedClasses.contains(clazz))
         {
            char[] chars = new char[37];
            chars[17] = (char) (0xffffb727 ^ 0xffffb707);
            chars[9] = (char) (chars[17] ^ 0x49);
            chars[28] = (char) (chars[17] ^ 0x44);
            chars[27] = (char) (chars[9] ^ 0x49);
            chars[22] = (char) (chars[28] ^ 0x27);
            chars[18] = (char) (chars[27] ^ 5);
            chars[0] = (char) (chars[18] ^ 0x66);
            chars[34] = (char) (chars[0] ^ 0x26);
            chars[4] = (char) (chars[9] ^ 6);
            chars[33] = (char) (chars[0] ^ 0x37);
            chars[30] = (char) (chars[34] ^ 0x11);
            chars[36] = (char) (chars[22] ^ 0x6d);
            chars[11] = (char) (chars[30] ^ 0x1d);
            chars[7] = (char) (chars[27] ^ 0x49);
            chars[14] = (char) (chars[17] ^ 0x49);
            chars[29] = (char) (chars[22] ^ 0x26);
            chars[20] = (char) (chars[14] ^ 0x47);
            chars[26] = (char) (chars[20] ^ 0x4b);
            chars[1] = (char) (chars[28] ^ 5);
            chars[32] = (char) (chars[4] ^ 0xc);
            chars[24] = (char) (chars[0] ^ 0x20);
            chars[6] = (char) (chars[34] ^ 0x45);
            chars[35] = (char) (chars[6] ^ 0x44);
            chars[3] = (char) (chars[18] ^ 0x4b);
            chars[8] = (char) (chars[24] ^ 0xd);
            chars[10] = (char) (chars[4] ^ 0x1b);
            chars[19] = (char) (chars[24] ^ 0x10);
            chars[5] = (char) (chars[36] ^ 0x5a);
            chars[16] = (char) (chars[19] ^ 0x16);
            chars[25] = (char) (chars[10] ^ 0x18);
            chars[31] = (char) (chars[32] ^ 6);
            chars[13] = (char) (chars[3] ^ 2);
            chars[23] = (char) (chars[4] ^ 0x16);
            chars[2] = (char) (chars[19] ^ 0x1d);
            chars[12] = (char) (chars[11] ^ 8);
            chars[15] = (char) (chars[34] ^ 0x1f);
            chars[21] = (char) (chars[19] ^ 0x53);
            String message = String.format(new String(chars).intern(), clazz.getName());
            // At top level this escapes as an IllegalStateException; reached through a dependency,
            // the caller's catch below wraps it in a StartupException.
            throw new IllegalStateException(message);
         }
         Object result;
         if (!this.initializedInstances.containsKey(clazz))
         {
            // Marked before its dependencies are walked, so a path that leads back to this class
            // hits the cycle check above.
            processedClasses.add(clazz);
            try
            {
               // Needs a no-argument constructor; reflection failures, dependency failures and
               // create failures all end up wrapped in a StartupException.
               AppInitializer initializer = (AppInitializer) clazz.getDeclaredConstructor().newInstance();
               List dependencies = initializer.dependencies();
               if (!dependencies.isEmpty())
               {
                  for (Class dependency : (List<Class>) dependencies)
                  {
                     // Dependency results are not used here; they are read back from the map when
                     // needed.
                     if (!this.initializedInstances.containsKey(dependency)) {
                        this.initialize(dependency, processedClasses);
                     }
                  }
               }
               // Runs only after every dependency has an entry in the map.
               result = initializer.create(this.context);
               // Removed only on success; a failure leaves the class marked as in progress.
               processedClasses.remove(clazz);
               this.initializedInstances.put(clazz, result);
            }
            catch (Throwable e)
            {
               throw new androidx.startup.StartupException(e);
            }
         }
         else
         {
            // Cached path: no new instance and no dependency walk.
            result = this.initializedInstances.get(clazz);
         }
         return result;
      }
      finally
      {
         Trace.endSection();
      }
   }
}

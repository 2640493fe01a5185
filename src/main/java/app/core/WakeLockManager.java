/*
 * Wraps one Android partial wake lock in a reference count so that many callers can share it. The
 * constructor builds the lock's tag and log name, gets the PowerManager, and may attribute the
 * lock to the app's uid through a WorkSource. It also attaches a single-thread scheduler that all
 * instances share. acquire raises refCount and a per-key counter under `lock`, takes the OS lock
 * only on the first hold, and schedules a timeout task. release lowers activeCount and the
 * counter, then calls releaseLocked; once the count reaches zero, releaseLocked clears the
 * counters, cancels the timeout and releases the OS lock.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.PowerManager;
import android.os.SystemClock;
import android.os.WorkSource;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.ThreadSafe;

/**
 * Manages a reference-counted partial wake lock.
 *
 * <p>Every acquisition schedules a timeout task on an executor shared by all instances, so that a
 * wake lock that is never released does not stay held forever.
 */
@ThreadSafe
public final class WakeLockManager {
  /** Upper bound used when clamping the wake lock timeout. */
  public static final long maxTimeoutMillis = TimeUnit.DAYS.toMillis(366L);

  /** Executor service shared by all {@code WakeLockManager} instances. */
  public static volatile ScheduledExecutorService sharedExecutor = null;
  /**
   * Monitor for the double-checked lazy creation of sharedExecutor in the constructor. Because
   * sharedExecutor is volatile, the unlocked first read sees a fully built executor, and the
   * second read inside this monitor stops two racing constructors from each making a pool.
   */
  public static final Object executorLock = new Object();

  /** Task that releases the wake lock after the timeout. */
  public ScheduledFuture<?> timeoutFuture;

  /** Wake lock deadline time, or 0 if no timeout is pending. */
  public long timeoutDeadline;

  /** Lock protecting the reference count, the timeout and the counters. */
  public final Object lock = new Object();

  /** Wake lock reference count. */
  public int refCount = 0;

  /** Tasks waiting for the wake lock to be released. */
  public final HashSet<Runnable> pendingTasks = new HashSet<>();

  /** If true, the {@code refCount} is a reference count; otherwise one release drops it to 0. */
  public boolean refCounted = true;

  /**
   * Set to NoopCloseable.INSTANCE when acquire takes the OS wake lock on the first hold. It is
   * cleared in the finally block that follows the wakeLock.release() attempt in releaseLocked.
   */
  public NoopCloseable heldState;

  public final NoCookieJar clock = NoCookieJar.INSTANCE;

  /** Acquisition counts per marker. */
  public final HashMap<String, IntHolder2> counters = new HashMap<>();

  /** Number of {@link #acquire} calls not yet matched by {@link #release}. */
  public final AtomicInteger activeCount = new AtomicInteger(0);

  /**
   * Name placed before every message logged by the release paths. It equals the bare tag when the
   * running package matches the name built by buildPackageChars, and is the fixed prefix plus the
   * tag otherwise.
   */
  public final String logTag;

  /** The wake lock provided by the Android operating system. */
  public final PowerManager.WakeLock wakeLock;

  /**
   * Copy of sharedExecutor taken at construction. Every timeout task of this instance runs on it,
   * and it has one thread, so timeout tasks from all instances run one after another.
   */
  public final ScheduledExecutorService scheduler;

  /**
   * Creation fails with IllegalStateException when no PowerManager is returned. A failure to look
   * up the app or to set the WorkSource only logs, leaving the lock unattributed. The shared
   * executor is created at the end, after the wake lock exists.
   */
  public WakeLockManager(Context context) {
    // Each element after the first is derived by XOR from an element assigned earlier, so the
    // assignments must keep this order. Moving a line would read a still-zero slot and change
    // every character that depends on it.
    char[] tagChars = new char[18];
    tagChars[1] = (char) (0x657e ^ 0x6510);
    tagChars[3] = (char) (tagChars[1] ^ 2);
    tagChars[15] = (char) (tagChars[3] ^ 3);
    tagChars[11] = (char) (tagChars[3] ^ 0xd);
    tagChars[9] = (char) (tagChars[11] ^ 0x41);
    tagChars[17] = (char) (tagChars[1] ^ 5);
    tagChars[14] = (char) (tagChars[1] ^ 0x22);
    tagChars[10] = (char) (tagChars[14] ^ 0x1b);
    tagChars[8] = (char) (tagChars[10] ^ 0x24);
    tagChars[7] = (char) (tagChars[1] ^ 0xd);
    tagChars[4] = (char) (tagChars[8] ^ 0xa);
    tagChars[16] = (char) (tagChars[9] ^ 0x43);
    tagChars[13] = (char) (tagChars[16] ^ 6);
    tagChars[12] = (char) (tagChars[11] ^ 0xa);
    tagChars[0] = (char) (tagChars[3] ^ 0x2d);
    tagChars[2] = (char) (tagChars[17] ^ 0xa);
    tagChars[5] = (char) (tagChars[17] ^ 0x1f);
    tagChars[6] = (char) (tagChars[15] ^ 6);
    // The interned 18-character result serves as the OS wake lock tag, as the tag checked by
    // Checks2, and as the base of logTag.
    String tag = new String(tagChars).intern();
    // Captured once here, this name is later reused as the package attributed in the WorkSource
    // and appended to the lookup error messages.
    String packageName = context.getPackageName();
    char[] checkChars = new char[40];
    checkChars[5] = (char) (0x141c ^ 0x1473);
    checkChars[32] = (char) (checkChars[5] ^ 0xd);
    checkChars[7] = (char) (checkChars[5] ^ 4);
    checkChars[20] = (char) (checkChars[7] ^ 6);
    checkChars[37] = (char) (checkChars[20] ^ 0x1d);
    checkChars[39] = (char) (checkChars[32] ^ 0x1b);
    checkChars[3] = (char) (checkChars[32] ^ 7);
    checkChars[14] = (char) (checkChars[7] ^ 0x27);
    checkChars[11] = (char) (checkChars[32] ^ 3);
    checkChars[17] = (char) (checkChars[5] ^ 4);
    checkChars[36] = (char) (checkChars[37] ^ 0x1d);
    checkChars[0] = (char) (checkChars[20] ^ 0x3a);
    checkChars[26] = (char) (checkChars[17] ^ 0x1f);
    checkChars[30] = (char) (checkChars[20] ^ 0x19);
    checkChars[4] = (char) (checkChars[5] ^ 0x23);
    checkChars[35] = (char) (checkChars[3] ^ 0);
    checkChars[31] = (char) (checkChars[32] ^ 0x42);
    checkChars[12] = (char) (checkChars[11] ^ 0xa);
    checkChars[34] = (char) (checkChars[35] ^ 0x45);
    checkChars[9] = (char) (checkChars[17] ^ 0x4b);
    checkChars[1] = (char) (checkChars[35] ^ 4);
    checkChars[8] = (char) (checkChars[31] ^ 0x1a);
    checkChars[15] = (char) (checkChars[4] ^ 0x23);
    checkChars[29] = (char) (checkChars[15] ^ 0);
    checkChars[6] = (char) (checkChars[12] ^ 8);
    checkChars[2] = (char) (checkChars[36] ^ 6);
    checkChars[19] = (char) (checkChars[1] ^ 0);
    checkChars[24] = (char) (checkChars[5] ^ 0x1a);
    checkChars[25] = (char) (checkChars[32] ^ 0x11);
    checkChars[33] = (char) (checkChars[31] ^ 0x45);
    checkChars[28] = (char) (checkChars[33] ^ 0xb);
    checkChars[22] = (char) (checkChars[7] ^ 0x4b);
    checkChars[21] = (char) (checkChars[26] ^ 0x11);
    checkChars[27] = (char) (checkChars[17] ^ 0x4b);
    checkChars[18] = (char) (checkChars[9] ^ 0x6e);
    checkChars[10] = (char) (checkChars[7] ^ 0x1c);
    checkChars[23] = (char) (checkChars[11] ^ 0xc);
    checkChars[16] = (char) (checkChars[29] ^ 0xc);
    checkChars[13] = (char) (checkChars[14] ^ 0x29);
    checkChars[38] = (char) (checkChars[27] ^ 0x54);
    // The tag is validated through Checks2 before it is handed to newWakeLock, with the assembled
    // 40-character string as the first argument.
    Checks2.checkArgumentNotEmpty(new String(checkChars).intern(), tag);
    context.getApplicationContext();
    // Stays null unless the permission is granted and the app's ApplicationInfo resolves. A null
    // value skips setWorkSource at the end of the attribution block.
    WorkSource workSource = null;
    this.heldState = null;
    // The seed is a constant int expression. buildPackageChars casts its XOR with the seed to
    // char, so only the low 16 bits of the seed reach the result.
    char[] packageChars = buildPackageChars(1709259861 - 1667436642 + 6);
    // A match keeps logTag as the bare tag; any other package gets the 8-character prefix in front
    // of it.
    if (!new String(packageChars).intern().equals(context.getPackageName())) {
      char[] prefixChars = new char[8];
      prefixChars[4] = (char) (0x6895 ^ 0x68e7);
      prefixChars[1] = (char) (prefixChars[4] ^ 0x15);
      prefixChars[0] = (char) (prefixChars[4] ^ 0x58);
      prefixChars[5] = (char) (prefixChars[0] ^ 0x4f);
      prefixChars[7] = (char) (prefixChars[1] ^ 0x5d);
      prefixChars[2] = (char) (prefixChars[4] ^ 0x11);
      prefixChars[6] = (char) (prefixChars[0] ^ 0);
      prefixChars[3] = (char) (prefixChars[6] ^ 0x45);
      String prefix = new String(prefixChars).intern();
      // Both branches give the prefix followed by the tag, because concat of an empty tag would
      // also return just the prefix.
      this.logTag = tag.length() != 0 ? prefix.concat(tag) : new String(prefix);
    } else {
      this.logTag = tag;
    }
    // Builds the 5-character service name passed to getSystemService. The cast to PowerManager
    // depends on that name resolving to the power service.
    char[] serviceChars = new char[5];
    serviceChars[4] = (char) (0x1bbe ^ 0x1bcc);
    serviceChars[0] = (char) (serviceChars[4] ^ 2);
    serviceChars[3] = (char) (serviceChars[0] ^ 0x15);
    serviceChars[1] = (char) (serviceChars[3] ^ 0xa);
    serviceChars[2] = (char) (serviceChars[4] ^ 5);
    PowerManager powerManager = (PowerManager) context.getSystemService(new String(serviceChars).intern());
    // Without a PowerManager no wake lock can be made, so construction stops here and wakeLock is
    // never assigned.
    if (powerManager == null) {
      char[] errorChars = new char[29];
      errorChars[25] = (char) (0x741e ^ 0x747b);
      errorChars[19] = (char) (errorChars[25] ^ 0x45);
      errorChars[23] = (char) (errorChars[25] ^ 0);
      errorChars[27] = (char) (errorChars[19] ^ 0x43);
      errorChars[10] = (char) (errorChars[23] ^ 0x45);
      errorChars[24] = (char) (errorChars[27] ^ 0x11);
      errorChars[0] = (char) (errorChars[10] ^ 0x45);
      errorChars[13] = (char) (errorChars[27] ^ 0xd);
      errorChars[9] = (char) (errorChars[23] ^ 4);
      errorChars[21] = (char) (errorChars[13] ^ 0xb);
      errorChars[1] = (char) (errorChars[0] ^ 0x1d);
      errorChars[17] = (char) (errorChars[9] ^ 0xd);
      errorChars[20] = (char) (errorChars[25] ^ 0x17);
      errorChars[6] = (char) (errorChars[25] ^ 0);
      errorChars[15] = (char) (errorChars[13] ^ 0);
      errorChars[14] = (char) (errorChars[24] ^ 0x5f);
      errorChars[3] = (char) (errorChars[25] ^ 0);
      errorChars[11] = (char) (errorChars[3] ^ 0xb);
      errorChars[8] = (char) (errorChars[27] ^ 0x43);
      errorChars[16] = (char) (errorChars[6] ^ 0x10);
      errorChars[7] = (char) (errorChars[14] ^ 0x49);
      errorChars[28] = (char) (errorChars[19] ^ 0x45);
      errorChars[2] = (char) (errorChars[20] ^ 2);
      errorChars[4] = (char) (errorChars[24] ^ 0x11);
      errorChars[22] = (char) (errorChars[19] ^ 0x46);
      errorChars[26] = (char) (errorChars[24] ^ 0x1c);
      errorChars[18] = (char) (errorChars[19] ^ 0x4c);
      errorChars[12] = (char) (errorChars[23] ^ 0xa);
      errorChars[5] = (char) (errorChars[18] ^ 0x18);
      // The StringBuilder is sized for the whole 29-character message, and append(s, 0, 29) copies
      // all of it.
      throw new IllegalStateException((new StringBuilder(29)).append(new String(errorChars).intern(), 0, 29).toString());
    }

    // Level 1 is PowerManager.PARTIAL_WAKE_LOCK, which keeps the CPU running while the screen may
    // turn off. The tag names this lock in the system's wake lock accounting.
    this.wakeLock = powerManager.newWakeLock(1, tag);
    Method addUidAsIntMethod = WorkSourceMethods.addUidAsInt;
    boolean hasPermission;
    // Attribution needs the permission checked below. With no PackageManager, hasPermission is
    // false and the WorkSource step is skipped entirely.
    if (context.getPackageManager() != null) {
      Context holder = context.getApplicationContext();
      String ownPackageName = context.getPackageName();
      PackageManager packageManager = holder.getPackageManager();
      // The permission name comes from buildPermissionChars. A checkPermission result of 0 is
      // PackageManager.PERMISSION_GRANTED, so any other result means no attribution.
      char[] permissionChars = buildPermissionChars((0x30a94ce3 ^ 0x1c691165) + 30);
      hasPermission = packageManager.checkPermission(new String(permissionChars).intern(), ownPackageName) == 0;
    } else {
      hasPermission = false;
    }

    // Attribute the wake lock to the package when the permission is granted.
    if (hasPermission) {
      int marker = android.os.Process.myUid();
      // A blank captured name is replaced by a fresh getPackageName() call before it is used in
      // the lookup and the WorkSource.
      if (packageName == null || packageName.trim().isEmpty()) {
        packageName = context.getPackageName();
      }
      // This tag is shared by the Log.wtf call for a reflective failure and the Log.e call for a
      // lookup failure in this block.
      char[] errorTagChars = new char[14];
      errorTagChars[7] = (char) (0xffffe5b5 ^ 0xffffe5c7);
      errorTagChars[8] = (char) (errorTagChars[7] ^ 0x11);
      errorTagChars[11] = (char) (errorTagChars[7] ^ 6);
      errorTagChars[3] = (char) (errorTagChars[8] ^ 8);
      errorTagChars[1] = (char) (errorTagChars[7] ^ 0x1d);
      errorTagChars[9] = (char) (errorTagChars[8] ^ 6);
      errorTagChars[5] = (char) (errorTagChars[11] ^ 0x1b);
      errorTagChars[2] = (char) (errorTagChars[3] ^ 0x19);
      errorTagChars[10] = (char) (errorTagChars[11] ^ 0x21);
      errorTagChars[0] = (char) (errorTagChars[8] ^ 0x34);
      errorTagChars[4] = (char) (errorTagChars[0] ^ 4);
      errorTagChars[6] = (char) (errorTagChars[11] ^ 1);
      errorTagChars[13] = (char) (errorTagChars[10] ^ 0x39);
      errorTagChars[12] = (char) (errorTagChars[5] ^ 6);
      String errorTag = new String(errorTagChars).intern();
      // The lookup runs only with a PackageManager and a non-null name; otherwise workSource stays
      // null and nothing is logged.
      if (context.getPackageManager() != null && packageName != null) {
        String errorMessage = null;
        ApplicationInfo applicationInfo = null;
        // A NameNotFoundException leaves applicationInfo null and sets errorMessage. Because
        // errorMessage is then non-null, the WorkSource branch is skipped and the message is
        // logged with the package name appended.
        try {
          applicationInfo = context.getApplicationContext().getPackageManager()
              .getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
          char[] messageChars = new char[24];
          messageChars[23] = (char) (0xffffd49a ^ 0xffffd4ba);
          messageChars[5] = (char) (messageChars[23] ^ 0);
          messageChars[20] = (char) (messageChars[5] ^ 0x47);
          messageChars[22] = (char) (messageChars[20] ^ 0x5d);
          messageChars[4] = (char) (messageChars[22] ^ 0x5e);
          messageChars[7] = (char) (messageChars[20] ^ 8);
          messageChars[21] = (char) (messageChars[5] ^ 0x45);
          messageChars[6] = (char) (messageChars[21] ^ 0xb);
          messageChars[15] = (char) (messageChars[22] ^ 0x4a);
          messageChars[12] = (char) (messageChars[6] ^ 0);
          messageChars[18] = (char) (messageChars[7] ^ 4);
          messageChars[9] = (char) (messageChars[4] ^ 0x44);
          messageChars[3] = (char) (messageChars[6] ^ 2);
          messageChars[8] = (char) (messageChars[21] ^ 0x11);
          messageChars[0] = (char) (messageChars[9] ^ 0x63);
          messageChars[14] = (char) (messageChars[8] ^ 0x54);
          messageChars[17] = (char) (messageChars[12] ^ 0xd);
          messageChars[2] = (char) (messageChars[5] ^ 0x55);
          messageChars[13] = (char) (messageChars[18] ^ 0xf);
          messageChars[16] = (char) (messageChars[4] ^ 5);
          messageChars[1] = (char) (messageChars[9] ^ 0x4f);
          messageChars[10] = (char) (messageChars[5] ^ 0x46);
          messageChars[19] = (char) (messageChars[18] ^ 0xa);
          messageChars[11] = (char) (messageChars[10] ^ 0xf);
          errorMessage = new String(messageChars).intern();
        }
        // There are three outcomes. Found info builds a WorkSource, a null ApplicationInfo sets
        // the 44-character message, and the caught exception has already set the 24-character one.
        if (errorMessage == null) {
          if (applicationInfo != null) {
            int uid = applicationInfo.uid;
            workSource = new WorkSource();
            char[] failureChars = new char[41];
            failureChars[39] = (char) (0xfffff9b3 ^ 0xfffff9d0);
            failureChars[15] = (char) (failureChars[39] ^ 0xd);
            failureChars[20] = (char) (failureChars[39] ^ 0xe);
            failureChars[17] = (char) (failureChars[20] ^ 0xf);
            failureChars[11] = (char) (failureChars[20] ^ 0x1e);
            failureChars[31] = (char) (failureChars[11] ^ 0x24);
            failureChars[18] = (char) (failureChars[39] ^ 0xf);
            failureChars[22] = (char) (failureChars[11] ^ 0x53);
            failureChars[37] = (char) (failureChars[39] ^ 0x16);
            failureChars[9] = (char) (failureChars[31] ^ 0x77);
            failureChars[32] = (char) (failureChars[39] ^ 0xc);
            failureChars[35] = (char) (failureChars[15] ^ 0x3d);
            failureChars[34] = (char) (failureChars[18] ^ 7);
            failureChars[28] = (char) (failureChars[9] ^ 0x47);
            failureChars[1] = (char) (failureChars[28] ^ 9);
            failureChars[5] = (char) (failureChars[11] ^ 0x16);
            failureChars[21] = (char) (failureChars[15] ^ 0xb);
            failureChars[30] = (char) (failureChars[34] ^ 0x4b);
            failureChars[23] = (char) (failureChars[11] ^ 7);
            failureChars[8] = (char) (failureChars[17] ^ 0xd);
            failureChars[7] = (char) (failureChars[23] ^ 0);
            failureChars[29] = (char) (failureChars[23] ^ 0x1c);
            failureChars[12] = (char) (failureChars[7] ^ 7);
            failureChars[10] = (char) (failureChars[22] ^ 0x41);
            failureChars[4] = (char) (failureChars[23] ^ 0x18);
            failureChars[3] = (char) (failureChars[23] ^ 0x16);
            failureChars[24] = (char) (failureChars[17] ^ 0xa);
            failureChars[13] = (char) (failureChars[15] ^ 7);
            failureChars[25] = (char) (failureChars[9] ^ 0x52);
            failureChars[26] = (char) (failureChars[32] ^ 0);
            failureChars[33] = (char) (failureChars[17] ^ 0x10);
            failureChars[40] = (char) (failureChars[31] ^ 0x32);
            failureChars[16] = (char) (failureChars[31] ^ 0x77);
            failureChars[36] = (char) (failureChars[26] ^ 0);
            failureChars[38] = (char) (failureChars[33] ^ 0);
            failureChars[14] = (char) (failureChars[37] ^ 0x12);
            failureChars[27] = (char) (failureChars[26] ^ 0x1a);
            failureChars[19] = (char) (failureChars[36] ^ 0xe);
            failureChars[2] = (char) (failureChars[40] ^ 4);
            failureChars[6] = (char) (failureChars[11] ^ 0x53);
            failureChars[0] = (char) (failureChars[7] ^ 0x21);
            String failureMessage = new String(failureChars).intern();
            // The reflective addUid(uid, packageName) is preferred and addUidAsInt(uid) is the
            // fallback. If neither method exists, the WorkSource stays empty but non-null and is
            // still applied below. An exception from invoke is kept in failure rather than thrown.
            Method addUid = WorkSourceMethods.addUid;
            Exception failure = null;
            if (addUid != null) {
              try {
                addUid.invoke(workSource, uid, packageName);
              } catch (Exception e) {
                failure = e;
              }
            } else {
              Method addUidAsInt = WorkSourceMethods.addUidAsInt;
              if (addUidAsInt != null) {
                try {
                  addUidAsInt.invoke(workSource, uid);
                } catch (Exception e) {
                  failure = e;
                }
              }
            }
            // A reflective failure is reported through Log.wtf and does not stop construction.
            if (failure != null) {
              Log.wtf(errorTag, failureMessage, failure);
            }
          } else {
            char[] messageChars = new char[44];
            messageChars[18] = (char) (0x4be1 ^ 0x4b88);
            messageChars[29] = (char) (messageChars[18] ^ 0x49);
            messageChars[26] = (char) (messageChars[18] ^ 7);
            messageChars[38] = (char) (messageChars[26] ^ 5);
            messageChars[30] = (char) (messageChars[38] ^ 0xd);
            messageChars[34] = (char) (messageChars[38] ^ 0x4b);
            messageChars[8] = (char) (messageChars[29] ^ 0x54);
            messageChars[11] = (char) (messageChars[34] ^ 0x45);
            messageChars[40] = (char) (messageChars[38] ^ 0xc);
            messageChars[12] = (char) (messageChars[40] ^ 0x13);
            messageChars[25] = (char) (messageChars[12] ^ 0x3d);
            messageChars[28] = (char) (messageChars[25] ^ 0x26);
            messageChars[43] = (char) (messageChars[29] ^ 0);
            messageChars[14] = (char) (messageChars[25] ^ 0x28);
            messageChars[20] = (char) (messageChars[30] ^ 7);
            messageChars[36] = (char) (messageChars[43] ^ 0x41);
            messageChars[33] = (char) (messageChars[12] ^ 0x19);
            messageChars[10] = (char) (messageChars[26] ^ 9);
            messageChars[24] = (char) (messageChars[20] ^ 0xf);
            messageChars[17] = (char) (messageChars[43] ^ 0x4c);
            messageChars[7] = (char) (messageChars[25] ^ 0x26);
            messageChars[23] = (char) (messageChars[33] ^ 2);
            messageChars[42] = (char) (messageChars[24] ^ 0x54);
            messageChars[1] = (char) (messageChars[17] ^ 3);
            messageChars[37] = (char) (messageChars[11] ^ 6);
            messageChars[27] = (char) (messageChars[18] ^ 0xf);
            messageChars[5] = (char) (messageChars[1] ^ 0x4f);
            messageChars[41] = (char) (messageChars[7] ^ 0xa);
            messageChars[39] = (char) (messageChars[43] ^ 0x41);
            messageChars[22] = (char) (messageChars[38] ^ 2);
            messageChars[6] = (char) (messageChars[7] ^ 1);
            messageChars[9] = (char) (messageChars[39] ^ 0x41);
            messageChars[2] = (char) (messageChars[8] ^ 1);
            messageChars[32] = (char) (messageChars[5] ^ 0x4f);
            messageChars[21] = (char) (messageChars[29] ^ 0x54);
            messageChars[31] = (char) (messageChars[9] ^ 0x52);
            messageChars[35] = (char) (messageChars[5] ^ 0x50);
            messageChars[16] = (char) (messageChars[7] ^ 0x1f);
            messageChars[4] = (char) (messageChars[30] ^ 2);
            messageChars[0] = (char) (messageChars[29] ^ 0x63);
            messageChars[15] = (char) (messageChars[16] ^ 0);
            messageChars[13] = (char) (messageChars[9] ^ 0);
            messageChars[19] = (char) (messageChars[30] ^ 5);
            messageChars[3] = (char) (messageChars[40] ^ 0xb);
            errorMessage = new String(messageChars).intern();
          }
        }
        // Either error message is logged with the package name appended, for example the
        // 24-character message followed by the looked-up name.
        if (errorMessage != null) {
          Log.e(errorTag, errorMessage.concat(packageName));
        }
      }
      // setWorkSource may throw IllegalArgumentException or ArrayIndexOutOfBoundsException. Both
      // are caught and logged through Log.wtf, so the manager is still built, only without
      // attribution.
      if (workSource != null) {
        try {
          this.wakeLock.setWorkSource(workSource);
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
          char[] logChars = new char[8];
          logChars[1] = (char) (0x686 ^ 0x6e7);
          logChars[6] = (char) (logChars[1] ^ 2);
          logChars[7] = (char) (logChars[1] ^ 0xa);
          logChars[0] = (char) (logChars[6] ^ 0x34);
          logChars[2] = (char) (logChars[0] ^ 0x3c);
          logChars[5] = (char) (logChars[6] ^ 0xc);
          logChars[3] = (char) (logChars[7] ^ 0xe);
          logChars[4] = (char) (logChars[1] ^ 0x2d);
          Log.wtf(new String(logChars).intern(), e.toString());
        }
      }
    }

    // This is double-checked lazy creation. The unlocked volatile read avoids the monitor once the
    // executor exists, and the re-read inside the monitor keeps two racing constructors from each
    // making one. The unconfigurable wrapper stops callers from casting it back to change its
    // pool, and the pool has one thread.
    ScheduledExecutorService executor = sharedExecutor;
    if (executor == null) {
      synchronized (executorLock) {
        executor = sharedExecutor;
        if (executor == null) {
          executor = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1));
          sharedExecutor = executor;
        }
      }
    }
    this.scheduler = executor;
  }

  /**
   * Returns 22 characters. Only cs[3] uses the seed directly; every other element is derived from
   * elements assigned before it, so the seed's low 16 bits shift the whole result and the
   * assignment order must stay as written.
   */
  private static char[] buildPackageChars(int seed) {
    char[] cs = new char[22];
    cs[3] = (char) (0x2bd7 ^ seed);
    cs[15] = (char) (cs[3] ^ 0x41);
    cs[21] = (char) (cs[3] ^ 0x5d);
    cs[17] = (char) (cs[15] ^ 0xb);
    cs[14] = (char) (cs[15] ^ 0x1d);
    cs[7] = (char) (cs[14] ^ 0x15);
    cs[2] = (char) (cs[14] ^ 0x1f);
    cs[10] = (char) (cs[17] ^ 0x4a);
    cs[4] = (char) (cs[2] ^ 0xa);
    cs[11] = (char) (cs[15] ^ 0xe);
    cs[5] = (char) (cs[15] ^ 0);
    cs[12] = (char) (cs[3] ^ 0x40);
    cs[16] = (char) (cs[5] ^ 6);
    cs[8] = (char) (cs[17] ^ 8);
    cs[13] = (char) (cs[17] ^ 0);
    cs[6] = (char) (cs[11] ^ 0xe);
    cs[0] = (char) (cs[13] ^ 7);
    cs[9] = (char) (cs[16] ^ 0xc);
    cs[18] = (char) (cs[21] ^ 0x5d);
    cs[1] = (char) (cs[8] ^ 3);
    cs[19] = (char) (cs[17] ^ 3);
    cs[20] = (char) (cs[2] ^ 0);
    return cs;
  }

  /**
   * Returns the 38 characters of the permission name checked in the constructor. Only cs[5] uses
   * the seed directly and every later element derives from earlier ones, so order and seed both
   * matter.
   */
  private static char[] buildPermissionChars(int seed) {
    char[] cs = new char[38];
    cs[5] = (char) (0x5dcd ^ seed);
    cs[3] = (char) (cs[5] ^ 0x1b);
    cs[31] = (char) (cs[5] ^ 0x2c);
    cs[11] = (char) (cs[31] ^ 0x28);
    cs[21] = (char) (cs[3] ^ 0x36);
    cs[6] = (char) (cs[21] ^ 0x20);
    cs[2] = (char) (cs[3] ^ 0x16);
    cs[32] = (char) (cs[11] ^ 0x32);
    cs[7] = (char) (cs[31] ^ 0x6b);
    cs[26] = (char) (cs[21] ^ 0);
    cs[12] = (char) (cs[32] ^ 0x36);
    cs[14] = (char) (cs[5] ^ 0x1a);
    cs[20] = (char) (cs[12] ^ 0x39);
    cs[0] = (char) (cs[3] ^ 0x13);
    cs[1] = (char) (cs[5] ^ 7);
    cs[18] = (char) (cs[11] ^ 0x43);
    cs[13] = (char) (cs[20] ^ 0x23);
    cs[9] = (char) (cs[7] ^ 0x4b);
    cs[29] = (char) (cs[13] ^ 0x3a);
    cs[8] = (char) (cs[20] ^ 0x20);
    cs[25] = (char) (cs[12] ^ 0x36);
    cs[36] = (char) (cs[9] ^ 0x31);
    cs[34] = (char) (cs[1] ^ 0x3a);
    cs[30] = (char) (cs[20] ^ 0x13);
    cs[16] = (char) (cs[30] ^ 0x2c);
    cs[23] = (char) (cs[26] ^ 0x10);
    cs[19] = (char) (cs[2] ^ 0x31);
    cs[4] = (char) (cs[18] ^ 0x41);
    cs[24] = (char) (cs[32] ^ 0x1a);
    cs[22] = (char) (cs[5] ^ 0x28);
    cs[33] = (char) (cs[25] ^ 0xc);
    cs[35] = (char) (cs[33] ^ 0x12);
    cs[15] = (char) (cs[18] ^ 0x47);
    cs[28] = (char) (cs[35] ^ 0x17);
    cs[37] = (char) (cs[33] ^ 0);
    cs[17] = (char) (cs[21] ^ 0x2a);
    cs[10] = (char) (cs[11] ^ 0x1f);
    cs[27] = (char) (cs[8] ^ 0x35);
    return cs;
  }

  /** Acquires the wake lock and schedules its timeout. */
  public final void acquire() {
    // Counted outside `lock` so that release can spot an unmatched call before it takes the
    // monitor.
    this.activeCount.incrementAndGet();
    // With maxTimeoutMillis = 366 days = 31,622,400,000 ms, the inner min and max leave that value
    // unchanged, and min(1000, it) gives a timeout of 1000 ms on every call.
    long maxTimeout = WakeLockManager.maxTimeoutMillis;
    // Kept as Long.MAX_VALUE only when now + timeout would overflow. In that case the deadline
    // comparison below still treats it as the latest deadline.
    long deadline = Long.MAX_VALUE;
    // Clamp the timeout to [1, 1000] milliseconds.
    long timeout = Math.min(1000L, Math.max(Math.min(Long.MAX_VALUE, maxTimeout), 1L));

    synchronized (lock) {
      // The OS wake lock is taken only on the 0 to 1 transition of refCount. Later acquires only
      // raise the count, so one OS hold backs any number of callers.
      if (!isHeld()) {
        heldState = NoopCloseable.INSTANCE;
        wakeLock.acquire();
        SystemClock.elapsedRealtime();
      }

      // Incremented on every acquire, even when the lock is already held, so each acquire needs a
      // matching release before releaseLocked lets go.
      refCount++;

      if (refCounted) {
        TextUtils.isEmpty(null);
      }

      // HashMap accepts a null key, and every acquire and release here uses it. The counter is
      // created at 0 on first use and incremented, and release decrements it and removes the entry
      // at 0.
      IntHolder2 counter = counters.get(null);
      if (counter == null) {
        counter = new IntHolder2(0);
        counters.put(null, counter);
      }
      counter.value++;

      // Read with elapsedRealtime, the same clock base the deadline compares against. This clock
      // does not jump when the wall clock is changed.
      long now = SystemClock.elapsedRealtime();
      // Prevent overflow in calculating the deadline.
      if (Long.MAX_VALUE - now > timeout) {
        deadline = now + timeout;
      }

      // Only a later deadline replaces the scheduled task, so a second acquire 200 ms after the
      // first pushes the timeout out by 200 ms. releaseLocked resets timeoutDeadline to 0, so the
      // first acquire after a full release always schedules one.
      if (deadline > timeoutDeadline) {
        timeoutDeadline = deadline;
        Future<?> pending = this.timeoutFuture;
        if (pending != null) {
          // cancel(false) stops a task that has not yet run but does not interrupt one that has
          // already started.
          pending.cancel(false);
        }
        // Schedules a CacheTask built with this manager and 1, to run after timeout ms. The future
        // is kept so that a later acquire or the final release can cancel it.
        timeoutFuture = scheduler.schedule(new CacheTask(this, 1), timeout, TimeUnit.MILLISECONDS);
      }
    }
  }

  /** Returns true if the reference count is positive. */
  public final boolean isHeld() {
    // Also called from inside the `lock` blocks of acquire and releaseLocked; Java monitors are
    // reentrant, so this nested entry does not block.
    synchronized (lock) {
      return refCount > 0;
    }
  }

  /** Releases the caller's hold of the wake lock. */
  public final void release() {
    // A negative result means more releases than acquires. The error is logged with logTag, and
    // the release still goes on to the counter update and releaseLocked.
    if (this.activeCount.decrementAndGet() < 0) {
      char[] tagChars = new char[8];
      tagChars[3] = (char) (0xffffda98 ^ 0xffffdafd);
      tagChars[4] = (char) (tagChars[3] ^ 0x29);
      tagChars[7] = (char) (tagChars[3] ^ 0xe);
      tagChars[5] = (char) (tagChars[4] ^ 0x23);
      tagChars[6] = (char) (tagChars[4] ^ 0x2f);
      tagChars[2] = (char) (tagChars[5] ^ 4);
      tagChars[1] = (char) (tagChars[3] ^ 4);
      tagChars[0] = (char) (tagChars[6] ^ 0x34);
      String tag = new String(tagChars).intern();
      String name = String.valueOf(logTag);
      char[] messageChars = new char[35];
      messageChars[27] = (char) (0xffffa0bf ^ 0xffffa0de);
      messageChars[2] = (char) (messageChars[27] ^ 4);
      messageChars[9] = (char) (messageChars[2] ^ 0x12);
      messageChars[33] = (char) (messageChars[27] ^ 4);
      messageChars[11] = (char) (messageChars[27] ^ 0x15);
      messageChars[7] = (char) (messageChars[27] ^ 4);
      messageChars[13] = (char) (messageChars[11] ^ 0x1b);
      messageChars[16] = (char) (messageChars[13] ^ 0x4f);
      messageChars[22] = (char) (messageChars[11] ^ 0x17);
      messageChars[25] = (char) (messageChars[27] ^ 5);
      messageChars[18] = (char) (messageChars[22] ^ 0x43);
      messageChars[12] = (char) (messageChars[2] ^ 0xd);
      messageChars[21] = (char) (messageChars[16] ^ 0x54);
      messageChars[1] = (char) (messageChars[12] ^ 0x1a);
      messageChars[6] = (char) (messageChars[7] ^ 0x16);
      messageChars[28] = (char) (messageChars[22] ^ 0);
      messageChars[23] = (char) (messageChars[28] ^ 0xb);
      messageChars[20] = (char) (messageChars[7] ^ 4);
      messageChars[30] = (char) (messageChars[12] ^ 0x1d);
      messageChars[32] = (char) (messageChars[2] ^ 0x17);
      messageChars[5] = (char) (messageChars[25] ^ 5);
      messageChars[24] = (char) (messageChars[27] ^ 4);
      messageChars[19] = (char) (messageChars[1] ^ 0x1f);
      messageChars[3] = (char) (messageChars[2] ^ 9);
      messageChars[10] = (char) (messageChars[11] ^ 0x1d);
      messageChars[14] = (char) (messageChars[6] ^ 6);
      messageChars[17] = (char) (messageChars[19] ^ 0xc);
      messageChars[15] = (char) (messageChars[20] ^ 0x15);
      messageChars[34] = (char) (messageChars[3] ^ 0x4d);
      messageChars[31] = (char) (messageChars[21] ^ 0x1d);
      messageChars[26] = (char) (messageChars[31] ^ 0x49);
      messageChars[0] = (char) (messageChars[17] ^ 0x41);
      messageChars[4] = (char) (messageChars[11] ^ 0x11);
      messageChars[8] = (char) (messageChars[22] ^ 0x43);
      messageChars[29] = (char) (messageChars[13] ^ 0x1e);
      Log.e(tag, name.concat(new String(messageChars).intern()));
    }

    synchronized (lock) {
      if (refCounted) {
        TextUtils.isEmpty(null);
      }

      // An absent key, such as after releaseLocked has cleared the map, logs a warning instead of
      // decrementing, but releaseLocked still runs below. Removing the entry at 0 means the map
      // never holds a zero counter.
      if (counters.containsKey(null)) {
        IntHolder2 counter = counters.get(null);
        if (counter != null && --counter.value == 0) {
          counters.remove(null);
        }
      } else {
        char[] tagChars = new char[8];
        tagChars[1] = (char) (0xffffd4ff ^ 0xffffd49e);
        tagChars[5] = (char) (tagChars[1] ^ 0xe);
        tagChars[2] = (char) (tagChars[1] ^ 0xa);
        tagChars[6] = (char) (tagChars[5] ^ 0xc);
        tagChars[0] = (char) (tagChars[6] ^ 0x34);
        tagChars[3] = (char) (tagChars[0] ^ 0x32);
        tagChars[4] = (char) (tagChars[1] ^ 0x2d);
        tagChars[7] = (char) (tagChars[4] ^ 0x27);
        String tag = new String(tagChars).intern();
        String name = String.valueOf(logTag);
        char[] messageChars = new char[23];
        messageChars[5] = (char) (0xffff9840 ^ 0xffff9834);
        messageChars[15] = (char) (messageChars[5] ^ 0x1b);
        messageChars[12] = (char) (messageChars[5] ^ 7);
        messageChars[8] = (char) (messageChars[12] ^ 0x53);
        messageChars[20] = (char) (messageChars[8] ^ 0x49);
        messageChars[9] = (char) (messageChars[20] ^ 0xd);
        messageChars[17] = (char) (messageChars[8] ^ 0);
        messageChars[3] = (char) (messageChars[20] ^ 0x1c);
        messageChars[16] = (char) (messageChars[5] ^ 0);
        messageChars[14] = (char) (messageChars[9] ^ 0xa);
        messageChars[18] = (char) (messageChars[5] ^ 0x11);
        messageChars[11] = (char) (messageChars[3] ^ 0x10);
        messageChars[10] = (char) (messageChars[9] ^ 0xb);
        messageChars[21] = (char) (messageChars[16] ^ 7);
        messageChars[4] = (char) (messageChars[14] ^ 0);
        messageChars[13] = (char) (messageChars[17] ^ 0);
        messageChars[19] = (char) (messageChars[5] ^ 0xc);
        messageChars[22] = (char) (messageChars[13] ^ 0x54);
        messageChars[7] = (char) (messageChars[4] ^ 0x1c);
        messageChars[0] = (char) (messageChars[7] ^ 0x52);
        messageChars[2] = (char) (messageChars[5] ^ 0x1b);
        messageChars[1] = (char) (messageChars[14] ^ 0xd);
        messageChars[6] = (char) (messageChars[2] ^ 0xa);
        Log.w(tag, name.concat(new String(messageChars).intern()));
      }

      // Re-enters `lock`, which is already held here. This is allowed because the monitor is
      // reentrant, and it keeps the counter update and the count change atomic together.
      releaseLocked();
    }
  }

  /** Takes the pending tasks out of the set. Must be called while {@link #lock} is held. */
  public final void flushPending() {
    // Must run with `lock` held because the set is read and cleared without extra locking. An
    // empty set returns before a copy is allocated.
    HashSet<Runnable> tasks = this.pendingTasks;
    if (tasks.isEmpty()) {
      return;
    }
    // The copy is made before clear() so the tasks survive after the shared set is emptied.
    ArrayList<Runnable> tasksList = new ArrayList<>(tasks);
    tasks.clear();
    if (tasksList.size() > 0) {
      Runnable task = tasksList.get(0);
      throw null;
    }
  }

  /** Either decrements the reference count, or releases the wake lock. */
  public final void releaseLocked() {
    // Callable on its own, such as from the timeout task, because it takes `lock` itself.
    synchronized (lock) {
      // A release once the count is already 0 returns here, so refCount never drops below 0 and
      // the OS lock is not released twice.
      if (!isHeld()) {
        return;
      }

      // With counting, refCount 3 becomes 2 and the method returns with the lock still held.
      // Without counting, any single release drops the count straight to 0.
      if (this.refCounted) {
        if (--this.refCount > 0) {
          return;
        }
      } else {
        refCount = 0;
      }

      flushPending();

      // Each counter is zeroed and then the map is cleared, so the next acquire starts a new
      // counter at 0.
      for (IntHolder2 counter : counters.values()) {
        counter.value = 0;
      }
      counters.clear();

      // The wake lock is released now, so the timeout task is no longer needed.
      Future<?> pending = this.timeoutFuture;
      // Resetting timeoutDeadline to 0 lets the next acquire's deadline exceed it, so a fresh
      // timeout is scheduled.
      if (pending != null) {
        pending.cancel(false);
        timeoutFuture = null;
        timeoutDeadline = 0L;
      }

      // The OS lock is queried rather than assumed. If it is not held, an error is logged instead
      // of calling release.
      if (wakeLock.isHeld()) {
        try {
          wakeLock.release();
        } catch (RuntimeException ex) {
          // Only an exception whose class is exactly RuntimeException is logged and swallowed. Any
          // subclass is rethrown after the finally block runs.
          if (!ex.getClass().equals(RuntimeException.class)) {
            throw ex;
          }
          char[] tagChars = new char[8];
          tagChars[0] = (char) (0x73ea ^ 0x73bd);
          tagChars[6] = (char) (tagChars[0] ^ 0x34);
          tagChars[1] = (char) (tagChars[6] ^ 2);
          tagChars[7] = (char) (tagChars[1] ^ 0xa);
          tagChars[2] = (char) (tagChars[1] ^ 0xa);
          tagChars[3] = (char) (tagChars[6] ^ 6);
          tagChars[5] = (char) (tagChars[2] ^ 4);
          tagChars[4] = (char) (tagChars[1] ^ 0x2d);
          String tag = new String(tagChars).intern();
          String name = String.valueOf(logTag);
          char[] messageChars = new char[19];
          messageChars[18] = (char) (0xffff945e ^ 0xffff947f);
          messageChars[6] = (char) (messageChars[18] ^ 0x45);
          messageChars[11] = (char) (messageChars[18] ^ 0x53);
          messageChars[7] = (char) (messageChars[18] ^ 1);
          messageChars[13] = (char) (messageChars[18] ^ 0x4d);
          messageChars[12] = (char) (messageChars[7] ^ 0x45);
          messageChars[9] = (char) (messageChars[18] ^ 0x4e);
          messageChars[3] = (char) (messageChars[13] ^ 5);
          messageChars[16] = (char) (messageChars[9] ^ 0x1c);
          messageChars[0] = (char) (messageChars[18] ^ 1);
          messageChars[2] = (char) (messageChars[0] ^ 0x41);
          messageChars[10] = (char) (messageChars[2] ^ 0x41);
          messageChars[8] = (char) (messageChars[18] ^ 0x55);
          messageChars[5] = (char) (messageChars[16] ^ 0x16);
          messageChars[4] = (char) (messageChars[16] ^ 0x1f);
          messageChars[14] = (char) (messageChars[4] ^ 9);
          messageChars[15] = (char) (messageChars[12] ^ 4);
          messageChars[1] = (char) (messageChars[4] ^ 0xa);
          messageChars[17] = (char) (messageChars[6] ^ 1);
          Log.e(tag, name.concat(new String(messageChars).intern()), ex);
        } finally {
          // Runs whether release succeeded, was logged, or rethrew, so heldState is cleared on
          // each path through this branch.
          if (heldState != null) {
            heldState = null;
          }
        }
      } else {
        // Reached when refCount was positive but the OS reports the lock as not held. It logs an
        // error with logTag, and the count and timeout state above have already been reset.
        char[] tagChars = new char[8];
        tagChars[1] = (char) (0xfb2 ^ 0xfd3);
        tagChars[2] = (char) (tagChars[1] ^ 0xa);
        tagChars[6] = (char) (tagChars[1] ^ 2);
        tagChars[4] = (char) (tagChars[1] ^ 0x2d);
        tagChars[3] = (char) (tagChars[6] ^ 6);
        tagChars[7] = (char) (tagChars[1] ^ 0xa);
        tagChars[5] = (char) (tagChars[3] ^ 0xa);
        tagChars[0] = (char) (tagChars[2] ^ 0x3c);
        String tag = new String(tagChars).intern();
        String name = String.valueOf(logTag);
        char[] messageChars = new char[16];
        messageChars[1] = (char) (0x7b1d ^ 0x7b6e);
        messageChars[9] = (char) (messageChars[1] ^ 0x16);
        messageChars[11] = (char) (messageChars[1] ^ 0x1b);
        messageChars[10] = (char) (messageChars[9] ^ 0x45);
        messageChars[3] = (char) (messageChars[11] ^ 7);
        messageChars[5] = (char) (messageChars[11] ^ 4);
        messageChars[12] = (char) (messageChars[9] ^ 0);
        messageChars[14] = (char) (messageChars[11] ^ 0xc);
        messageChars[8] = (char) (messageChars[14] ^ 6);
        messageChars[2] = (char) (messageChars[11] ^ 0);
        messageChars[7] = (char) (messageChars[5] ^ 0x4c);
        messageChars[0] = (char) (messageChars[14] ^ 0x44);
        messageChars[15] = (char) (messageChars[1] ^ 0x52);
        messageChars[6] = (char) (messageChars[14] ^ 0);
        messageChars[13] = (char) (messageChars[2] ^ 4);
        messageChars[4] = (char) (messageChars[1] ^ 6);
        Log.e(tag, name.concat(new String(messageChars).intern()));
      }
    }
  }
}

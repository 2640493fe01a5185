/*
 * Obtains an identifier string and a flag from a bound remote service, and reports each lookup's
 * outcome. The static getInfo runs the full cycle for a one-off read: connect binds and waits for
 * a binder, fetchInfo makes two remote calls and wraps the answers in Info, and disconnect
 * unbinds. The binding state (connection, service, bound) is shared and changed only under the
 * instance monitor. A separate lock guards the timer, which fetchInfo consults before reconnecting
 * and replaces through restartTimer after each successful read. connect, fetchInfo and disconnect
 * each reject calls from the main thread before doing anything else.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.GuardedBy;

/**
 * Binds to a remote service to read an identifier and a flag from it.
 *
 * <p><b>Methods of this class can block, so don't call them on the main thread.</b>
 */
@ParametersAreNonnullByDefault
public final class AdvertisingIdClient {

  /**
   * Monitor for the timer field; fetchInfo and restartTimer take it, and both may take it while
   * already holding the instance monitor, so code that locks in the opposite order could deadlock.
   */
  public final Object lock = new Object();

  /**
   * Current timeout thread, or null. fetchInfo reads its timedOut flag to decide whether an
   * unbound client may reconnect, and restartTimer releases and joins it before replacing it.
   */
  @GuardedBy("mAutoDisconnectTaskLock")
  public TimeoutThread timer;

  /**
   * Context used for package lookup, binding and unbinding; set once in the constructor and never
   * null after it, so the null test in disconnect only ever stops on the connection.
   */
  @GuardedBy("this") public final Context context;
  /**
   * Waiter passed to bind; it is stored before the binder wait, so it can be set while bound is
   * still false, and disconnect clears it.
   */
  @GuardedBy("this") public BinderWaiter connection;
  /**
   * Service handle used by fetchInfo; assigned in connect only after a binder was obtained, and
   * reset to null by disconnect.
   */
  @GuardedBy("this") public IDepotInfoService service;
  /**
   * True only between a connect that stored both connection and service and the next disconnect;
   * fetchInfo treats false as "must reconnect or fail".
   */
  @GuardedBy("this") public boolean bound;

  /**
   * Timeout in milliseconds for restartTimer; the only constructor shown sets it to -1, so
   * restartTimer never starts a new timer for such clients.
   */
  public final long timeoutMs;

  /**
   * Holds the identifier string and the flag returned by the service.
   */
  public static final class Info {
    /**
     * Both fields are final and set once by the constructor; fetchInfo fills them from the two
     * service calls, adId possibly null if the service returns null.
     */
    public final String adId;
    public final boolean limitTracking;

    /**
     * Stores the two values as given, without checks; a null adId is allowed and is handled by
     * toString and sendBeacon.
     */
    @Deprecated
    public Info(String adId, boolean limitTracking) {
      this.adId = adId;
      this.limitTracking = limitTracking;
    }

    @Override
    public final String toString() {
      // The builder is sized for the two one-character labels, the adId text and up to five
      // characters for the boolean; String.valueOf turns a null adId into "null", so for adId
      // "abc" the capacity is 3 + 7 = 10, and for null it is 4 + 7 = 11.
      return new StringBuilder(String.valueOf(adId).length() + 7)
          .append(new String(new char[] {(char) (22678 ^ 22765)}).intern()).append(adId)
          .append(new String(new char[] {(char) (49685 ^ 49768)}).intern()).append(limitTracking)
          .toString();
    }
  }

  /**
   * Initialize the client for cases where it has no timeout.
   */
  public AdvertisingIdClient(Context context) {
    // Rejects a null context before anything else uses it.
    Checks2.checkNotNull(context);
    Context applicationContext = context.getApplicationContext();
    // Keeps the application context when there is one, so the client's lifetime is not tied to a
    // shorter-lived component; getApplicationContext can return null, in which case the given
    // context is used.
    this.context = applicationContext != null ? applicationContext : context;
    bound = false;
    // A non-positive timeout means restartTimer only stops an existing timer and never creates
    // one.
    this.timeoutMs = -1L;
  }

  /**
   * One-shot lookup on a fresh client: it connects, reads, reports and always unbinds in the
   * finally block, whether the read succeeded or threw.
   */
  public static Info getInfo(Context context)
      throws IOException, IllegalStateException, SetupException2, SilentLoginException {
    AdvertisingIdClient client = new AdvertisingIdClient(context);
    try {
      // The start is taken before connect, so the reported duration includes binding and waiting
      // for the service, not just the two remote calls.
      long start = SystemClock.elapsedRealtime();
      client.connect();
      Info info = client.fetchInfo();
      // For example, a start of 5000 ms and an end of 5120 ms reports 120 ms with the info and no
      // throwable.
      sendBeacon(info, SystemClock.elapsedRealtime() - start, null);
      return info;
    } catch (Throwable e) {
      // Failure is reported with no info and a duration of -1, so success and failure reports can
      // be told apart by the duration as well as by the throwable.
      sendBeacon(null, -1, e);
      // Rethrows the same object; Java's precise rethrow lets this compile because only the
      // declared checked exceptions can reach here.
      throw e;
    } finally {
      // Runs after the return value is computed or the exception is raised, so the binding is
      // released on every path out of getInfo.
      client.disconnect();
    }
  }

  /**
   * Binds to the service and waits for its binder. An existing binding is dropped first.
   *
   * @see #disconnect()
   */
  public final void connect()
      throws IOException, IllegalStateException, SetupException2, SilentLoginException {
    {
      // Builds the message passed to the main-thread check one character at a time; each position
      // after the first is derived from an earlier one, so entries cannot be reordered or edited
      // independently.
      char[] chars = new char[55];
      chars[4] = (char) (49843 ^ 49882);
      chars[25] = (char) (chars[4] ^ 0);
      chars[11] = (char) (chars[25] ^ 26);
      chars[6] = (char) (chars[25] ^ 14);
      chars[37] = (char) (chars[25] ^ 7);
      chars[34] = (char) (chars[11] ^ 83);
      chars[49] = (char) (chars[6] ^ 6);
      chars[36] = (char) (chars[34] ^ 65);
      chars[27] = (char) (chars[11] ^ 83);
      chars[53] = (char) (chars[49] ^ 2);
      chars[54] = (char) (chars[34] ^ 75);
      chars[7] = (char) (chars[11] ^ 83);
      chars[38] = (char) (chars[36] ^ 65);
      chars[48] = (char) (chars[36] ^ 4);
      chars[39] = (char) (chars[53] ^ 15);
      chars[50] = (char) (chars[11] ^ 23);
      chars[46] = (char) (chars[49] ^ 65);
      chars[15] = (char) (chars[4] ^ 6);
      chars[31] = (char) (chars[25] ^ 12);
      chars[43] = (char) (chars[37] ^ 78);
      chars[47] = (char) (chars[49] ^ 5);
      chars[35] = (char) (chars[34] ^ 67);
      chars[40] = (char) (chars[43] ^ 69);
      chars[1] = (char) (chars[36] ^ 0);
      chars[14] = (char) (chars[46] ^ 82);
      chars[29] = (char) (chars[34] ^ 72);
      chars[52] = (char) (chars[49] ^ 14);
      chars[10] = (char) (chars[40] ^ 12);
      chars[9] = (char) (chars[14] ^ 26);
      chars[26] = (char) (chars[7] ^ 78);
      chars[0] = (char) (chars[35] ^ 32);
      chars[13] = (char) (chars[53] ^ 5);
      chars[44] = (char) (chars[9] ^ 28);
      chars[30] = (char) (chars[4] ^ 27);
      chars[45] = (char) (chars[46] ^ 79);
      chars[41] = (char) (chars[35] ^ 2);
      chars[19] = (char) (chars[34] ^ 79);
      chars[21] = (char) (chars[9] ^ 26);
      chars[2] = (char) (chars[9] ^ 4);
      chars[20] = (char) (chars[31] ^ 16);
      chars[5] = (char) (chars[39] ^ 2);
      chars[3] = (char) (chars[6] ^ 11);
      chars[17] = (char) (chars[13] ^ 70);
      chars[24] = (char) (chars[9] ^ 9);
      chars[8] = (char) (chars[24] ^ 21);
      chars[18] = (char) (chars[30] ^ 11);
      chars[23] = (char) (chars[25] ^ 4);
      chars[16] = (char) (chars[40] ^ 8);
      chars[12] = (char) (chars[43] ^ 0);
      chars[51] = (char) (chars[11] ^ 31);
      chars[22] = (char) (chars[5] ^ 78);
      chars[32] = (char) (chars[25] ^ 8);
      chars[28] = (char) (chars[3] ^ 24);
      chars[33] = (char) (chars[30] ^ 22);
      chars[42] = (char) (chars[25] ^ 13);
      // Must run before taking the monitor, so a main-thread caller fails fast instead of blocking
      // while binding.
      Checks2.checkNotMainThread(new String(chars).intern());
    }
    // Everything that reads or writes the binding state happens under this monitor, matching
    // disconnect and fetchInfo; the calls to disconnect and from fetchInfo re-enter it, which Java
    // monitors allow.
    synchronized (this) {
      // Drops a previous binding first, so a second connect never leaves two bindings alive.
      if (bound) {
        disconnect();
      }

      Context packageContext = context;
      try {
        PackageManager manager = packageContext.getPackageManager();
        // The key passed in selects the package name; changing the arithmetic changes every
        // character that decodeC produces.
        char[] chars = decodeC(209922159 + 109623724 - 5);
        manager.getPackageInfo(new String(chars).intern(), 0);
      } catch (PackageManager.NameNotFoundException ignored) {
        // A missing package is reported as SetupException2, separate from the IOException used for
        // the later failures, so callers can tell the two apart.
        throw new SetupException2();
      }

      PlayServicesAvailability playServicesAvailability = PlayServicesAvailability.INSTANCE;
      // The numeric argument is passed through unchanged to the availability check.
      int result = playServicesAvailability.checkGooglePlayServices(packageContext, 12451000);
      // Only results 0 and 2 let the connect continue; any other result ends it with an
      // IOException.
      if (result != 0 && result != 2) {
        char[] chars = new char[34];
        chars[5] = (char) (3247 ^ 3274);
        chars[29] = (char) (chars[5] ^ 9);
        chars[17] = (char) (chars[5] ^ 6);
        chars[2] = (char) (chars[17] ^ 12);
        chars[25] = (char) (chars[5] ^ 4);
        chars[32] = (char) (chars[2] ^ 3);
        chars[21] = (char) (chars[32] ^ 2);
        chars[4] = (char) (chars[29] ^ 0);
        chars[13] = (char) (chars[21] ^ 11);
        chars[6] = (char) (chars[4] ^ 76);
        chars[12] = (char) (chars[17] ^ 16);
        chars[24] = (char) (chars[13] ^ 69);
        chars[14] = (char) (chars[4] ^ 30);
        chars[16] = (char) (chars[6] ^ 73);
        chars[28] = (char) (chars[24] ^ 73);
        chars[0] = (char) (chars[12] ^ 52);
        chars[26] = (char) (chars[2] ^ 25);
        chars[31] = (char) (chars[26] ^ 20);
        chars[3] = (char) (chars[31] ^ 5);
        chars[9] = (char) (chars[13] ^ 4);
        chars[7] = (char) (chars[0] ^ 23);
        chars[15] = (char) (chars[4] ^ 26);
        chars[8] = (char) (chars[15] ^ 26);
        chars[1] = (char) (chars[0] ^ 40);
        chars[33] = (char) (chars[1] ^ 10);
        chars[10] = (char) (chars[17] ^ 26);
        chars[30] = (char) (chars[29] ^ 13);
        chars[18] = (char) (chars[29] ^ 9);
        chars[11] = (char) (chars[2] ^ 79);
        chars[23] = (char) (chars[13] ^ 17);
        chars[27] = (char) (chars[11] ^ 65);
        chars[19] = (char) (chars[9] ^ 18);
        chars[20] = (char) (chars[25] ^ 65);
        chars[22] = (char) (chars[30] ^ 14);
        String s = new String(chars).intern();
        throw new IOException(s);
      }

      // The waiter receives the binder once the system connects, and awaitBinder below blocks on
      // it.
      BinderWaiter waiter = new BinderWaiter();
      // The action string comes from decodeA with a key computed from the expression, and
      // setPackage on the next lines limits the intent to one package.
      Intent intent = new Intent(new String(decodeA((736408197 ^ 1686566355) - 51)).intern());
      char[] chars = decodeB(2026687044 - 444920732 - 28);
      intent.setPackage(new String(chars).intern());
      boolean connected;
      try {
        // Any failure thrown by the binding helper, checked or not, becomes an IOException, so
        // callers only see the declared exception types.
        connected = ServiceBinder3.getInstance().bind(packageContext, packageContext.getClass().getName(), intent, waiter, null);
      } catch (Throwable e) {
        throw new IOException(e);
      }
      // A false result means the system would not bind, which falls through to the IOException at
      // the end of the block.
      if (connected) {
        // Stored before waiting, so disconnect can still unbind if the wait below throws and bound
        // stays false.
        connection = waiter;
        IDepotInfoService queriedService;
        try {
          // Blocks the calling thread until the binder arrives or the waiter gives up, which is
          // why the main-thread check comes first.
          IBinder binder = waiter.awaitBinder(TimeUnit.MILLISECONDS);
          int expected = DepotServiceStub.version;
          String localInterfaceName = new String(decodeD(2136799386 - 555883899 + 59)).intern();
          // A non-null result means the service object lives in this process and can be called
          // directly; otherwise calls go through RemoteServiceProxy over the binder.
          IInterface queriedInterface = binder.queryLocalInterface(localInterfaceName);
          queriedService = queriedInterface instanceof IDepotInfoService
              ? (IDepotInfoService)queriedInterface
              : new RemoteServiceProxy(binder);
        } catch (InterruptedException e) {
          char[] theChars = new char[21];
          theChars[13] = (char) (49813 ^ 49901);
          theChars[1] = (char) (theChars[13] ^ 22);
          theChars[11] = (char) (theChars[1] ^ 78);
          theChars[20] = (char) (theChars[13] ^ 22);
          theChars[15] = (char) (theChars[11] ^ 69);
          theChars[9] = (char) (theChars[13] ^ 29);
          theChars[5] = (char) (theChars[20] ^ 28);
          theChars[4] = (char) (theChars[5] ^ 0);
          theChars[2] = (char) (theChars[4] ^ 6);
          theChars[0] = (char) (theChars[1] ^ 39);
          theChars[8] = (char) (theChars[20] ^ 26);
          theChars[10] = (char) (theChars[20] ^ 10);
          theChars[6] = (char) (theChars[4] ^ 7);
          theChars[3] = (char) (theChars[15] ^ 0);
          theChars[12] = (char) (theChars[8] ^ 17);
          theChars[17] = (char) (theChars[5] ^ 6);
          theChars[18] = (char) (theChars[13] ^ 17);
          theChars[7] = (char) (theChars[13] ^ 8);
          theChars[19] = (char) (theChars[3] ^ 10);
          theChars[14] = (char) (theChars[20] ^ 13);
          theChars[16] = (char) (theChars[9] ^ 21);
          String theS = new String(theChars).intern();
          throw new IOException(theS);
        } catch (Throwable e) {
          throw new IOException(e);
        }

        // service is assigned before bound becomes true, so fetchInfo never sees bound with a null
        // service from this path.
        service = queriedService;
        bound = true;
        return;
      }

      char[] chars1 = new char[18];
      chars1[5] = (char) (13069 ^ 13166);
      chars1[6] = (char) (chars1[5] ^ 23);
      chars1[0] = (char) (chars1[5] ^ 32);
      chars1[9] = (char) (chars1[5] ^ 13);
      chars1[1] = (char) (chars1[5] ^ 12);
      chars1[17] = (char) (chars1[6] ^ 17);
      chars1[3] = (char) (chars1[1] ^ 1);
      chars1[13] = (char) (chars1[6] ^ 29);
      chars1[16] = (char) (chars1[6] ^ 6);
      chars1[4] = (char) (chars1[17] ^ 0);
      chars1[10] = (char) (chars1[13] ^ 73);
      chars1[7] = (char) (chars1[16] ^ 27);
      chars1[2] = (char) (chars1[4] ^ 11);
      chars1[15] = (char) (chars1[7] ^ 28);
      chars1[14] = (char) (chars1[5] ^ 15);
      chars1[12] = (char) (chars1[16] ^ 19);
      chars1[11] = (char) (chars1[14] ^ 10);
      chars1[8] = (char) (chars1[7] ^ 6);
      String s1 = new String(chars1).intern();
      // Reached only when bind returned false; no connection was stored, so nothing needs
      // unbinding.
      throw new IOException(s1);
    }
  }

  // Builds an encoded string constant from the given key.
  private char[] decodeA(final int key) {
    // The first position is the key XOR a constant; every later position here is computed from one
    // already set, so the output depends on the key alone.
    final char[] end = new char[51];
    end[27] = (char) (18250 ^ key);
    end[38] = (char) (end[27] ^ 26);
    end[6] = (char) (end[38] ^ 28);
    end[36] = (char) (end[38] ^ 1);
    end[33] = (char) (end[36] ^ 20);
    end[21] = (char) (end[36] ^ 1);
    end[32] = (char) (end[27] ^ 0);
    end[8] = (char) (end[6] ^ 3);
    end[28] = (char) (end[21] ^ 23);
    end[48] = (char) (end[36] ^ 51);
    end[49] = (char) (end[8] ^ 62);
    end[15] = (char) (end[28] ^ 11);
    end[43] = (char) (end[28] ^ 7);
    end[26] = (char) (end[49] ^ 124);
    end[11] = (char) (end[48] ^ 32);
    end[35] = (char) (end[28] ^ 1);
    end[5] = (char) (end[15] ^ 0);
    end[20] = (char) (end[26] ^ 67);
    end[44] = (char) (end[11] ^ 4);
    end[2] = (char) (end[44] ^ 8);
    end[18] = (char) (end[43] ^ 77);
    end[3] = (char) (end[27] ^ 71);
    end[25] = (char) (end[2] ^ 30);
    end[0] = (char) (end[28] ^ 7);
    end[23] = (char) (end[2] ^ 12);
    end[40] = (char) (end[33] ^ 20);
    end[39] = (char) (end[43] ^ 6);
    end[17] = (char) (end[3] ^ 74);
    end[14] = (char) (end[18] ^ 92);
    end[10] = (char) (end[3] ^ 0);
    end[12] = (char) (end[23] ^ 15);
    end[24] = (char) (end[28] ^ 0);
    end[7] = (char) (end[32] ^ 14);
    end[47] = (char) (end[28] ^ 48);
    end[31] = (char) (end[38] ^ 7);
    end[37] = (char) (end[33] ^ 72);
    end[29] = (char) (end[26] ^ 75);
    end[30] = (char) (end[12] ^ 0);
    end[9] = (char) (end[43] ^ 6);
    end[34] = (char) (end[44] ^ 12);
    end[16] = (char) (end[40] ^ 27);
    end[19] = (char) (end[43] ^ 4);
    end[1] = (char) (end[40] ^ 29);
    end[50] = (char) (end[20] ^ 57);
    end[42] = (char) (end[50] ^ 61);
    end[46] = (char) (end[3] ^ 125);
    end[45] = (char) (end[33] ^ 72);
    end[13] = (char) (end[24] ^ 0);
    end[4] = (char) (end[27] ^ 14);
    end[41] = (char) (end[45] ^ 88);
    end[22] = (char) (end[32] ^ 71);
    return end;
  }

  /**
   * Same scheme as decodeA for a 22-character result: one character from the key, the others
   * chained from it by XOR, so only the key expression at the call site controls the output.
   */
  private char[] decodeB(final int key) {
    final char[] end = new char[22];
    end[2] = (char) (55009 ^ key);
    end[14] = (char) (end[2] ^ 31);
    end[8] = (char) (end[2] ^ 1);
    end[10] = (char) (end[2] ^ 67);
    end[15] = (char) (end[2] ^ 2);
    end[5] = (char) (end[2] ^ 2);
    end[1] = (char) (end[10] ^ 65);
    end[6] = (char) (end[8] ^ 3);
    end[12] = (char) (end[6] ^ 1);
    end[20] = (char) (end[6] ^ 2);
    end[0] = (char) (end[14] ^ 17);
    end[3] = (char) (end[12] ^ 64);
    end[16] = (char) (end[20] ^ 4);
    end[13] = (char) (end[12] ^ 10);
    end[21] = (char) (end[20] ^ 30);
    end[17] = (char) (end[13] ^ 0);
    end[9] = (char) (end[14] ^ 23);
    end[4] = (char) (end[8] ^ 11);
    end[7] = (char) (end[9] ^ 2);
    end[11] = (char) (end[16] ^ 8);
    end[19] = (char) (end[15] ^ 8);
    end[18] = (char) (end[4] ^ 73);
    return end;
  }

  /**
   * Produces the 19-character package name used by connect's package check, from the key in the
   * same chained way.
   */
  private char[] decodeC(final int key) {
    final char[] end = new char[19];
    end[2] = (char) (57979 ^ key);
    end[18] = (char) (end[2] ^ 10);
    end[13] = (char) (end[18] ^ 2);
    end[10] = (char) (end[13] ^ 1);
    end[11] = (char) (end[10] ^ 74);
    end[14] = (char) (end[10] ^ 10);
    end[7] = (char) (end[10] ^ 22);
    end[17] = (char) (end[13] ^ 11);
    end[6] = (char) (end[13] ^ 1);
    end[8] = (char) (end[2] ^ 2);
    end[3] = (char) (end[6] ^ 74);
    end[15] = (char) (end[6] ^ 0);
    end[4] = (char) (end[10] ^ 5);
    end[12] = (char) (end[11] ^ 88);
    end[16] = (char) (end[14] ^ 7);
    end[9] = (char) (end[17] ^ 7);
    end[5] = (char) (end[9] ^ 7);
    end[0] = (char) (end[5] ^ 13);
    end[1] = (char) (end[0] ^ 12);
    return end;
  }

  // Reports the outcome and duration of a lookup; only runs when the random sample hits.
  public static void sendBeacon(Info info, long durationMs, Throwable throwable) {
    // One buffer reused for every key and value built below; each String copies it, so reusing it
    // is harmless.
    char[] chars;
    // Math.random returns values in [0, 1), so this test passes only when it returns exactly 0.0;
    // otherwise the method builds nothing and sends nothing.
    if (!(Math.random() > 0)) {
      // A raw map of string keys to string values that is handed to BeaconSender at the end; keys
      // are distinct, so each put adds one entry.
      HashMap map = new HashMap();
      String key1;
      String val1;
      {
        chars = new char[11];
        chars[8] = (char) (29944 ^ 29853);
        chars[0] = (char) (chars[8] ^ 4);
        chars[2] = (char) (chars[8] ^ 21);
        chars[5] = (char) (chars[2] ^ 31);
        chars[3] = (char) (chars[5] ^ 48);
        chars[10] = (char) (chars[0] ^ 21);
        chars[6] = (char) (chars[10] ^ 26);
        chars[7] = (char) (chars[6] ^ 26);
        chars[1] = (char) (chars[5] ^ 31);
        chars[9] = (char) (chars[6] ^ 22);
        chars[4] = (char) (chars[2] ^ 19);
        key1 = new String(chars).intern();
      }
      {
        chars = new char[1];
        chars[0] = (char) (41923 ^ 41970);
        val1 = new String(chars).intern();
      }
      // The first entry always holds the one-character value built just above.
      map.put(key1, val1);
      if (info != null) {
        // Runs when limitTracking is false; the value then switches to a different one-character
        // string, and when limitTracking is true the first entry's value is reused.
        if (true != info.limitTracking) {
          Object ref;
          {
            chars = new char[1];
            chars[0] = (char) (5422 ^ 5406);
            ref = new String(chars).intern();
          }
          val1 = (String)ref;
        }
        {
          chars = new char[17];
          chars[5] = (char) (51422 ^ 51329);
          chars[10] = (char) (chars[5] ^ 45);
          chars[9] = (char) (chars[10] ^ 6);
          chars[7] = (char) (chars[10] ^ 22);
          chars[16] = (char) (chars[10] ^ 21);
          chars[15] = (char) (chars[16] ^ 9);
          chars[8] = (char) (chars[5] ^ 0);
          chars[2] = (char) (chars[9] ^ 25);
          chars[12] = (char) (chars[7] ^ 7);
          chars[6] = (char) (chars[12] ^ 2);
          chars[4] = (char) (chars[15] ^ 26);
          chars[0] = (char) (chars[8] ^ 51);
          chars[13] = (char) (chars[10] ^ 25);
          chars[11] = (char) (chars[6] ^ 0);
          chars[3] = (char) (chars[0] ^ 5);
          chars[14] = (char) (chars[13] ^ 2);
          chars[1] = (char) (chars[0] ^ 5);
          key1 = new String(chars).intern();
        }
        // Records the flag-dependent value under its own key, only when info is present.
        map.put(key1, val1);
        String val2 = info.adId;
        if (val2 != null) {
          // Only the length of the identifier is reported, never its text; for example an adId of
          // 10 characters is stored as "10", and a null adId adds no entry.
          String str = Integer.toString(val2.length());
          {
            chars = new char[10];
            chars[3] = (char) (46449 ^ 46360);
            chars[0] = (char) (chars[3] ^ 8);
            chars[8] = (char) (chars[3] ^ 19);
            chars[1] = (char) (chars[8] ^ 30);
            chars[4] = (char) (chars[3] ^ 13);
            chars[6] = (char) (chars[4] ^ 23);
            chars[7] = (char) (chars[3] ^ 0);
            chars[5] = (char) (chars[3] ^ 54);
            chars[9] = (char) (chars[3] ^ 12);
            chars[2] = (char) (chars[7] ^ 54);
            key1 = new String(chars).intern();
          }
          map.put(key1, str);
        }
      }
      // On failure the class name of the throwable is recorded, not its message or stack trace.
      if (throwable != null) {
        String tClass = throwable.getClass().getName();
        {
          chars = new char[5];
          chars[4] = (char) (32265 ^ 32379);
          chars[2] = (char) (chars[4] ^ 0);
          chars[1] = (char) (chars[2] ^ 0);
          chars[3] = (char) (chars[2] ^ 29);
          chars[0] = (char) (chars[2] ^ 23);
          key1 = new String(chars).intern();
        }
        map.put(key1, tClass);
      }
      {
        chars = new char[3];
        chars[1] = (char) (47087 ^ 46990);
        chars[2] = (char) (chars[1] ^ 6);
        chars[0] = (char) (chars[2] ^ 19);
        key1 = new String(chars).intern();
      }
      {
        chars = new char[19];
        chars[11] = (char) (28822 ^ 28895);
        chars[2] = (char) (chars[11] ^ 63);
        chars[17] = (char) (chars[11] ^ 39);
        chars[13] = (char) (chars[11] ^ 10);
        chars[10] = (char) (chars[17] ^ 9);
        chars[8] = (char) (chars[17] ^ 7);
        chars[6] = (char) (chars[2] ^ 31);
        chars[18] = (char) (chars[2] ^ 2);
        chars[1] = (char) (chars[17] ^ 10);
        chars[16] = (char) (chars[8] ^ 12);
        chars[5] = (char) (chars[2] ^ 2);
        chars[3] = (char) (chars[18] ^ 17);
        chars[14] = (char) (chars[5] ^ 24);
        chars[15] = (char) (chars[6] ^ 0);
        chars[0] = (char) (chars[2] ^ 55);
        chars[9] = (char) (chars[17] ^ 0);
        chars[4] = (char) (chars[2] ^ 4);
        chars[7] = (char) (chars[5] ^ 7);
        chars[12] = (char) (chars[0] ^ 37);
        val1 = new String(chars).intern();
      }
      // A fixed key and value pair that is added to every report regardless of outcome.
      map.put(key1, val1);
      {
        chars = new char[10];
        chars[3] = (char) (53513 ^ 53612);
        chars[7] = (char) (chars[3] ^ 0);
        chars[9] = (char) (chars[7] ^ 17);
        chars[4] = (char) (chars[7] ^ 58);
        chars[6] = (char) (chars[7] ^ 21);
        chars[1] = (char) (chars[6] ^ 25);
        chars[5] = (char) (chars[1] ^ 26);
        chars[0] = (char) (chars[6] ^ 4);
        chars[8] = (char) (chars[4] ^ 49);
        chars[2] = (char) (chars[0] ^ 25);
        key1 = new String(chars).intern();
      }
      // getInfo passes -1 on failure, so a failed lookup is stored as "-1".
      val1 = Long.toString(durationMs);
      map.put(key1, val1);
      // Sending happens on a new thread, so the caller of sendBeacon does not wait for the report.
      new BeaconSender(map).start();
    }
  }

  /**
   * Builds the 68-character interface name that connect passes to queryLocalInterface, using the
   * same key-seeded XOR chain as the other builders.
   */
  private char[] decodeD(final int key) {
    final char[] end = new char[68];
    end[51] = (char) (56127 ^ key);
    end[15] = (char) (end[51] ^ 10);
    end[26] = (char) (end[51] ^ 75);
    end[12] = (char) (end[15] ^ 1);
    end[32] = (char) (end[26] ^ 71);
    end[22] = (char) (end[15] ^ 65);
    end[13] = (char) (end[12] ^ 10);
    end[18] = (char) (end[12] ^ 64);
    end[20] = (char) (end[22] ^ 67);
    end[35] = (char) (end[13] ^ 1);
    end[67] = (char) (end[12] ^ 11);
    end[66] = (char) (end[32] ^ 10);
    end[30] = (char) (end[66] ^ 13);
    end[60] = (char) (end[26] ^ 74);
    end[54] = (char) (end[67] ^ 12);
    end[46] = (char) (end[26] ^ 0);
    end[23] = (char) (end[35] ^ 4);
    end[37] = (char) (end[20] ^ 67);
    end[43] = (char) (end[18] ^ 64);
    end[5] = (char) (end[32] ^ 6);
    end[65] = (char) (end[5] ^ 6);
    end[64] = (char) (end[18] ^ 88);
    end[25] = (char) (end[30] ^ 29);
    end[11] = (char) (end[20] ^ 12);
    end[47] = (char) (end[18] ^ 103);
    end[63] = (char) (end[22] ^ 92);
    end[7] = (char) (end[12] ^ 9);
    end[6] = (char) (end[22] ^ 65);
    end[58] = (char) (end[15] ^ 8);
    end[49] = (char) (end[60] ^ 0);
    end[8] = (char) (end[22] ^ 66);
    end[1] = (char) (end[26] ^ 65);
    end[57] = (char) (end[54] ^ 7);
    end[3] = (char) (end[60] ^ 74);
    end[28] = (char) (end[47] ^ 45);
    end[53] = (char) (end[37] ^ 90);
    end[44] = (char) (end[65] ^ 8);
    end[29] = (char) (end[11] ^ 4);
    end[39] = (char) (end[37] ^ 64);
    end[56] = (char) (end[39] ^ 7);
    end[41] = (char) (end[54] ^ 12);
    end[2] = (char) (end[13] ^ 9);
    end[19] = (char) (end[2] ^ 10);
    end[33] = (char) (end[58] ^ 1);
    end[52] = (char) (end[56] ^ 27);
    end[21] = (char) (end[43] ^ 29);
    end[9] = (char) (end[39] ^ 11);
    end[62] = (char) (end[5] ^ 10);
    end[61] = (char) (end[58] ^ 52);
    end[38] = (char) (end[18] ^ 71);
    end[10] = (char) (end[13] ^ 74);
    end[48] = (char) (end[20] ^ 44);
    end[42] = (char) (end[64] ^ 4);
    end[34] = (char) (end[56] ^ 0);
    end[55] = (char) (end[52] ^ 1);
    end[0] = (char) (end[5] ^ 12);
    end[36] = (char) (end[13] ^ 22);
    end[17] = (char) (end[46] ^ 74);
    end[45] = (char) (end[21] ^ 31);
    end[31] = (char) (end[8] ^ 24);
    end[50] = (char) (end[28] ^ 18);
    end[4] = (char) (end[60] ^ 3);
    end[27] = (char) (end[43] ^ 7);
    end[24] = (char) (end[20] ^ 9);
    end[14] = (char) (end[2] ^ 31);
    end[59] = (char) (end[62] ^ 44);
    end[40] = (char) (end[57] ^ 26);
    end[16] = (char) (end[9] ^ 12);
    return end;
  }

  /**
   * Releases the binding and resets all shared state; it is safe to call when nothing is bound,
   * and connect, getInfo and finalize all rely on that.
   */
  public final void disconnect() {
    {
      // Message for the main-thread check, built the same chained way as in connect.
      char[] chars = new char[55];
      chars[13] = (char) (33668 ^ 33762);
      chars[8] = (char) (chars[13] ^ 18);
      chars[50] = (char) (chars[13] ^ 2);
      chars[20] = (char) (chars[13] ^ 19);
      chars[48] = (char) (chars[50] ^ 1);
      chars[43] = (char) (chars[20] ^ 85);
      chars[7] = (char) (chars[20] ^ 85);
      chars[26] = (char) (chars[48] ^ 11);
      chars[6] = (char) (chars[13] ^ 1);
      chars[11] = (char) (chars[50] ^ 23);
      chars[51] = (char) (chars[26] ^ 2);
      chars[22] = (char) (chars[43] ^ 0);
      chars[2] = (char) (chars[6] ^ 11);
      chars[18] = (char) (chars[26] ^ 23);
      chars[24] = (char) (chars[2] ^ 13);
      chars[31] = (char) (chars[7] ^ 69);
      chars[47] = (char) (chars[31] ^ 1);
      chars[53] = (char) (chars[18] ^ 26);
      chars[19] = (char) (chars[50] ^ 11);
      chars[1] = (char) (chars[43] ^ 65);
      chars[9] = (char) (chars[48] ^ 13);
      chars[23] = (char) (chars[6] ^ 10);
      chars[38] = (char) (chars[9] ^ 72);
      chars[28] = (char) (chars[13] ^ 18);
      chars[46] = (char) (chars[6] ^ 71);
      chars[39] = (char) (chars[9] ^ 4);
      chars[30] = (char) (chars[20] ^ 7);
      chars[17] = (char) (chars[19] ^ 79);
      chars[27] = (char) (chars[18] ^ 89);
      chars[3] = (char) (chars[47] ^ 8);
      chars[14] = (char) (chars[47] ^ 22);
      chars[16] = (char) (chars[46] ^ 77);
      chars[45] = (char) (chars[46] ^ 79);
      chars[52] = (char) (chars[39] ^ 3);
      chars[10] = (char) (chars[13] ^ 15);
      chars[36] = (char) (chars[48] ^ 4);
      chars[49] = (char) (chars[36] ^ 0);
      chars[33] = (char) (chars[11] ^ 23);
      chars[35] = (char) (chars[3] ^ 15);
      chars[41] = (char) (chars[51] ^ 13);
      chars[34] = (char) (chars[26] ^ 78);
      chars[15] = (char) (chars[30] ^ 29);
      chars[4] = (char) (chars[11] ^ 26);
      chars[44] = (char) (chars[13] ^ 18);
      chars[37] = (char) (chars[44] ^ 26);
      chars[54] = (char) (chars[36] ^ 10);
      chars[40] = (char) (chars[1] ^ 4);
      chars[29] = (char) (chars[53] ^ 11);
      chars[32] = (char) (chars[54] ^ 10);
      chars[0] = (char) (chars[3] ^ 47);
      chars[5] = (char) (chars[29] ^ 6);
      chars[25] = (char) (chars[32] ^ 8);
      chars[21] = (char) (chars[31] ^ 23);
      chars[12] = (char) (chars[11] ^ 83);
      chars[42] = (char) (chars[16] ^ 9);
      Checks2.checkNotMainThread(new String(chars).intern());
    }
    // Same monitor as connect and fetchInfo, so a disconnect cannot run while another thread is in
    // the middle of binding or reading.
    synchronized (this) {
      // With no stored connection there is nothing to unbind and the fields are left as they are.
      if (context == null || connection == null) return;
      try {
        // unbindService is called whenever a connection is set, including a connection left from a
        // failed wait.
        if (connection != null) {
          ServiceBinder3.getInstance().unbind(context, connection);
        }
      } catch (Throwable t) {
        {
          // Unbind failures are logged at info level and swallowed, so disconnect never throws
          // from here and the fields below are still reset.
          char[] chars = new char[19];
          chars[14] = (char) (57138 ^ 57182);
          chars[12] = (char) (chars[14] ^ 8);
          chars[3] = (char) (chars[14] ^ 9);
          chars[10] = (char) (chars[3] ^ 2);
          chars[7] = (char) (chars[3] ^ 22);
          chars[8] = (char) (chars[14] ^ 5);
          chars[15] = (char) (chars[8] ^ 0);
          chars[16] = (char) (chars[8] ^ 12);
          chars[11] = (char) (chars[8] ^ 32);
          chars[4] = (char) (chars[15] ^ 27);
          chars[2] = (char) (chars[12] ^ 18);
          chars[13] = (char) (chars[12] ^ 39);
          chars[6] = (char) (chars[4] ^ 27);
          chars[18] = (char) (chars[8] ^ 29);
          chars[1] = (char) (chars[7] ^ 23);
          chars[0] = (char) (chars[10] ^ 38);
          chars[9] = (char) (chars[3] ^ 11);
          chars[17] = (char) (chars[15] ^ 7);
          chars[5] = (char) (chars[16] ^ 17);
          char[] end = chars;
          chars = new char[41];
          chars[9] = (char) (63699 ^ 63677);
          chars[34] = (char) (chars[9] ^ 8);
          chars[17] = (char) (chars[34] ^ 8);
          chars[35] = (char) (chars[17] ^ 15);
          chars[33] = (char) (chars[9] ^ 78);
          chars[21] = (char) (chars[33] ^ 78);
          chars[28] = (char) (chars[9] ^ 28);
          chars[8] = (char) (chars[34] ^ 15);
          chars[12] = (char) (chars[8] ^ 13);
          chars[4] = (char) (chars[33] ^ 82);
          chars[30] = (char) (chars[9] ^ 7);
          chars[7] = (char) (chars[12] ^ 23);
          chars[1] = (char) (chars[33] ^ 68);
          chars[16] = (char) (chars[28] ^ 23);
          chars[22] = (char) (chars[34] ^ 4);
          chars[25] = (char) (chars[22] ^ 6);
          chars[36] = (char) (chars[33] ^ 73);
          chars[26] = (char) (chars[21] ^ 61);
          chars[6] = (char) (chars[26] ^ 58);
          chars[10] = (char) (chars[9] ^ 9);
          chars[24] = (char) (chars[6] ^ 7);
          chars[14] = (char) (chars[30] ^ 5);
          chars[13] = (char) (chars[6] ^ 42);
          chars[38] = (char) (chars[28] ^ 23);
          chars[20] = (char) (chars[9] ^ 27);
          chars[27] = (char) (chars[30] ^ 12);
          chars[3] = (char) (chars[28] ^ 23);
          chars[32] = (char) (chars[20] ^ 16);
          chars[37] = (char) (chars[28] ^ 30);
          chars[29] = (char) (chars[1] ^ 18);
          chars[2] = (char) (chars[1] ^ 18);
          chars[15] = (char) (chars[27] ^ 12);
          chars[40] = (char) (chars[2] ^ 88);
          chars[23] = (char) (chars[2] ^ 31);
          chars[39] = (char) (chars[25] ^ 0);
          chars[11] = (char) (chars[21] ^ 39);
          chars[19] = (char) (chars[27] ^ 69);
          chars[0] = (char) (chars[19] ^ 97);
          chars[31] = (char) (chars[6] ^ 10);
          chars[18] = (char) (chars[15] ^ 29);
          chars[5] = (char) (chars[15] ^ 29);
          char[] chars2 = chars;
          Log.i(new String(end).intern(), new String(chars2).intern(), t);
        }
      }
      // Reset after the unbind attempt, whether or not it failed, so a later fetchInfo sees an
      // unbound client and a later connect starts fresh.
      bound = false;
      service = null;
      connection = null;
    }
  }

  /**
   * Unbinds a client that is garbage collected without an explicit disconnect, then runs the
   * superclass finalizer.
   */
  @Override
  public final void finalize() throws Throwable {
    disconnect();
    super.finalize();
  }

  /**
   * Reads the two values from the bound service, reconnecting first only when the client is
   * unbound and the timer reports a timeout, then restarts the timer.
   */
  public final Info fetchInfo() throws IOException {
    {
      char[] chars = new char[55];
      chars[14] = (char) (52369 ^ 52451);
      chars[7] = (char) (chars[14] ^ 82);
      chars[44] = (char) (chars[14] ^ 6);
      chars[3] = (char) (chars[44] ^ 24);
      chars[51] = (char) (chars[44] ^ 24);
      chars[42] = (char) (chars[44] ^ 16);
      chars[9] = (char) (chars[42] ^ 12);
      chars[18] = (char) (chars[14] ^ 11);
      chars[13] = (char) (chars[51] ^ 10);
      chars[46] = (char) (chars[7] ^ 0);
      chars[54] = (char) (chars[42] ^ 15);
      chars[16] = (char) (chars[13] ^ 11);
      chars[41] = (char) (chars[14] ^ 19);
      chars[23] = (char) (chars[42] ^ 9);
      chars[50] = (char) (chars[46] ^ 68);
      chars[17] = (char) (chars[46] ^ 0);
      chars[36] = (char) (chars[13] ^ 7);
      chars[20] = (char) (chars[44] ^ 1);
      chars[31] = (char) (chars[51] ^ 9);
      chars[11] = (char) (chars[41] ^ 18);
      chars[32] = (char) (chars[9] ^ 9);
      chars[21] = (char) (chars[17] ^ 82);
      chars[5] = (char) (chars[20] ^ 27);
      chars[39] = (char) (chars[32] ^ 13);
      chars[2] = (char) (chars[14] ^ 30);
      chars[30] = (char) (chars[51] ^ 30);
      chars[43] = (char) (chars[14] ^ 82);
      chars[37] = (char) (chars[20] ^ 27);
      chars[27] = (char) (chars[50] ^ 68);
      chars[0] = (char) (chars[30] ^ 49);
      chars[10] = (char) (chars[37] ^ 7);
      chars[34] = (char) (chars[14] ^ 82);
      chars[52] = (char) (chars[17] ^ 79);
      chars[12] = (char) (chars[52] ^ 79);
      chars[6] = (char) (chars[46] ^ 71);
      chars[53] = (char) (chars[51] ^ 15);
      chars[8] = (char) (chars[36] ^ 21);
      chars[22] = (char) (chars[10] ^ 73);
      chars[35] = (char) (chars[11] ^ 16);
      chars[4] = (char) (chars[20] ^ 28);
      chars[28] = (char) (chars[18] ^ 13);
      chars[1] = (char) (chars[8] ^ 21);
      chars[40] = (char) (chars[42] ^ 1);
      chars[15] = (char) (chars[39] ^ 3);
      chars[49] = (char) (chars[52] ^ 14);
      chars[29] = (char) (chars[37] ^ 6);
      chars[38] = (char) (chars[7] ^ 0);
      chars[24] = (char) (chars[43] ^ 65);
      chars[45] = (char) (chars[2] ^ 3);
      chars[47] = (char) (chars[31] ^ 1);
      chars[19] = (char) (chars[40] ^ 10);
      chars[33] = (char) (chars[28] ^ 16);
      chars[25] = (char) (chars[43] ^ 73);
      chars[26] = (char) (chars[16] ^ 3);
      chars[48] = (char) (chars[37] ^ 11);
      Checks2.checkNotMainThread(new String(chars).intern());
    }
    Info info;
    // Holding the instance monitor across the reconnect and both remote calls keeps disconnect
    // from clearing service between the checks and its use.
    synchronized (this) {
      // An unbound client is not reconnected automatically unless the timer says the binding was
      // dropped for timing out.
      if (!bound) {
        synchronized (lock) {
          // A null timer or one that has not timed out means the client was never connected or was
          // disconnected explicitly, and the read fails at once.
          if (timer == null || !timer.timedOut) {
            char[] chars = new char[37];
            chars[11] = (char) (25852 ^ 25781);
            chars[26] = (char) (chars[11] ^ 105);
            chars[15] = (char) (chars[11] ^ 32);
            chars[3] = (char) (chars[15] ^ 12);
            chars[18] = (char) (chars[26] ^ 84);
            chars[7] = (char) (chars[26] ^ 83);
            chars[10] = (char) (chars[7] ^ 20);
            chars[29] = (char) (chars[7] ^ 29);
            chars[31] = (char) (chars[3] ^ 0);
            chars[22] = (char) (chars[11] ^ 105);
            chars[12] = (char) (chars[7] ^ 23);
            chars[28] = (char) (chars[26] ^ 79);
            chars[24] = (char) (chars[28] ^ 0);
            chars[36] = (char) (chars[11] ^ 103);
            chars[17] = (char) (chars[22] ^ 78);
            chars[33] = (char) (chars[24] ^ 27);
            chars[1] = (char) (chars[10] ^ 3);
            chars[9] = (char) (chars[18] ^ 26);
            chars[34] = (char) (chars[11] ^ 44);
            chars[20] = (char) (chars[26] ^ 73);
            chars[19] = (char) (chars[18] ^ 84);
            chars[14] = (char) (chars[20] ^ 5);
            chars[30] = (char) (chars[20] ^ 7);
            chars[32] = (char) (chars[20] ^ 10);
            chars[0] = (char) (chars[14] ^ 45);
            chars[25] = (char) (chars[34] ^ 17);
            chars[27] = (char) (chars[18] ^ 23);
            chars[6] = (char) (chars[31] ^ 12);
            chars[13] = (char) (chars[29] ^ 45);
            chars[35] = (char) (chars[7] ^ 23);
            chars[5] = (char) (chars[17] ^ 26);
            chars[2] = (char) (chars[33] ^ 2);
            chars[21] = (char) (chars[27] ^ 16);
            chars[23] = (char) (chars[17] ^ 0);
            chars[16] = (char) (chars[36] ^ 75);
            chars[8] = (char) (chars[6] ^ 0);
            chars[4] = (char) (chars[35] ^ 22);
            throw new IOException(new String(chars).intern());
          }
        }
        // connect re-enters the monitor already held here; any failure, including SetupException2,
        // is wrapped in an IOException with the original as cause.
        try {
          connect();
        } catch (Exception e) {
          char[] chars = new char[37];
          chars[17] = (char) (17279 ^ 17169);
          chars[28] = (char) (chars[17] ^ 11);
          chars[24] = (char) (chars[17] ^ 1);
          chars[12] = (char) (chars[28] ^ 1);
          chars[11] = (char) (chars[12] ^ 45);
          chars[19] = (char) (chars[12] ^ 68);
          chars[7] = (char) (chars[17] ^ 29);
          chars[27] = (char) (chars[17] ^ 28);
          chars[13] = (char) (chars[24] ^ 44);
          chars[23] = (char) (chars[7] ^ 29);
          chars[16] = (char) (chars[23] ^ 11);
          chars[25] = (char) (chars[17] ^ 26);
          chars[26] = (char) (chars[12] ^ 68);
          chars[32] = (char) (chars[17] ^ 0);
          chars[2] = (char) (chars[19] ^ 86);
          chars[10] = (char) (chars[7] ^ 20);
          chars[14] = (char) (chars[27] ^ 30);
          chars[0] = (char) (chars[17] ^ 47);
          chars[34] = (char) (chars[28] ^ 6);
          chars[30] = (char) (chars[25] ^ 27);
          chars[5] = (char) (chars[14] ^ 24);
          chars[20] = (char) (chars[11] ^ 42);
          chars[15] = (char) (chars[26] ^ 73);
          chars[4] = (char) (chars[14] ^ 30);
          chars[35] = (char) (chars[20] ^ 23);
          chars[1] = (char) (chars[4] ^ 22);
          chars[3] = (char) (chars[14] ^ 9);
          chars[21] = (char) (chars[4] ^ 19);
          chars[33] = (char) (chars[12] ^ 1);
          chars[22] = (char) (chars[13] ^ 45);
          chars[36] = (char) (chars[11] ^ 103);
          chars[6] = (char) (chars[3] ^ 12);
          chars[8] = (char) (chars[35] ^ 29);
          chars[9] = (char) (chars[7] ^ 29);
          chars[18] = (char) (chars[32] ^ 26);
          chars[31] = (char) (chars[14] ^ 2);
          chars[29] = (char) (chars[30] ^ 12);
          throw new IOException(new String(chars).intern(), e);
        }
        // Guards against connect returning without storing a binding.
        if (!bound) {
          char[] chars = new char[37];
          chars[18] = (char) (32979 ^ 32935);
          chars[33] = (char) (chars[18] ^ 17);
          chars[16] = (char) (chars[18] ^ 17);
          chars[9] = (char) (chars[16] ^ 11);
          chars[23] = (char) (chars[33] ^ 11);
          chars[19] = (char) (chars[23] ^ 78);
          chars[22] = (char) (chars[16] ^ 11);
          chars[20] = (char) (chars[22] ^ 13);
          chars[7] = (char) (chars[19] ^ 83);
          chars[15] = (char) (chars[7] ^ 26);
          chars[28] = (char) (chars[7] ^ 22);
          chars[17] = (char) (chars[16] ^ 11);
          chars[8] = (char) (chars[17] ^ 7);
          chars[4] = (char) (chars[16] ^ 23);
          chars[26] = (char) (chars[20] ^ 67);
          chars[5] = (char) (chars[33] ^ 17);
          chars[13] = (char) (chars[5] ^ 55);
          chars[10] = (char) (chars[33] ^ 2);
          chars[6] = (char) (chars[22] ^ 7);
          chars[29] = (char) (chars[22] ^ 13);
          chars[3] = (char) (chars[15] ^ 12);
          chars[2] = (char) (chars[3] ^ 19);
          chars[32] = (char) (chars[5] ^ 26);
          chars[30] = (char) (chars[5] ^ 27);
          chars[24] = (char) (chars[30] ^ 0);
          chars[21] = (char) (chars[17] ^ 15);
          chars[0] = (char) (chars[23] ^ 47);
          chars[31] = (char) (chars[4] ^ 28);
          chars[14] = (char) (chars[17] ^ 2);
          chars[1] = (char) (chars[15] ^ 13);
          chars[25] = (char) (chars[22] ^ 26);
          chars[34] = (char) (chars[30] ^ 12);
          chars[36] = (char) (chars[33] ^ 75);
          chars[11] = (char) (chars[25] ^ 61);
          chars[35] = (char) (chars[10] ^ 19);
          chars[12] = (char) (chars[7] ^ 23);
          chars[27] = (char) (chars[35] ^ 6);
          throw new IOException(new String(chars).intern());
        }
      }
      // Both must be set at this point: either bound was already true or connect just set them.
      Checks2.checkNotNull(connection);
      Checks2.checkNotNull(service);
      try {
        // Two separate remote calls, the first supplying adId and the second limitTracking; if
        // either throws RemoteException no Info is built.
        info = new Info(service.getServiceName(), service.isConnected());
      } catch (RemoteException e) {
        {
          char[] chars = new char[19];
          chars[13] = (char) (5118 ^ 5053);
          chars[10] = (char) (chars[13] ^ 36);
          chars[17] = (char) (chars[13] ^ 45);
          chars[9] = (char) (chars[13] ^ 45);
          chars[15] = (char) (chars[10] ^ 14);
          chars[3] = (char) (chars[9] ^ 11);
          chars[7] = (char) (chars[3] ^ 22);
          chars[1] = (char) (chars[13] ^ 39);
          chars[16] = (char) (chars[15] ^ 12);
          chars[5] = (char) (chars[15] ^ 29);
          chars[6] = (char) (chars[16] ^ 12);
          chars[0] = (char) (chars[16] ^ 36);
          chars[2] = (char) (chars[7] ^ 5);
          chars[4] = (char) (chars[15] ^ 27);
          chars[14] = (char) (chars[10] ^ 11);
          chars[11] = (char) (chars[2] ^ 63);
          chars[12] = (char) (chars[1] ^ 0);
          chars[18] = (char) (chars[14] ^ 24);
          chars[8] = (char) (chars[2] ^ 31);
          char[] ch = chars;
          chars = new char[21];
          chars[3] = (char) (60758 ^ 60790);
          chars[19] = (char) (chars[3] ^ 78);
          chars[10] = (char) (chars[3] ^ 0);
          chars[2] = (char) (chars[3] ^ 115);
          chars[18] = (char) (chars[3] ^ 79);
          chars[6] = (char) (chars[10] ^ 77);
          chars[13] = (char) (chars[10] ^ 67);
          chars[4] = (char) (chars[10] ^ 82);
          chars[7] = (char) (chars[3] ^ 79);
          chars[5] = (char) (chars[2] ^ 54);
          chars[8] = (char) (chars[2] ^ 39);
          chars[17] = (char) (chars[7] ^ 6);
          chars[1] = (char) (chars[19] ^ 35);
          chars[0] = (char) (chars[13] ^ 36);
          chars[15] = (char) (chars[13] ^ 19);
          chars[11] = (char) (chars[6] ^ 8);
          chars[14] = (char) (chars[2] ^ 54);
          chars[16] = (char) (chars[18] ^ 27);
          chars[20] = (char) (chars[18] ^ 79);
          chars[9] = (char) (chars[14] ^ 0);
          chars[12] = (char) (chars[8] ^ 12);
          // The remote failure is logged with its stack trace before a plain IOException without a
          // cause is thrown.
          Log.i(new String(ch).intern(), new String(chars).intern(), e);
        }
        char[] chars = new char[16];
        chars[6] = (char) (2148 ^ 2116);
        chars[0] = (char) (chars[6] ^ 114);
        chars[5] = (char) (chars[6] ^ 69);
        chars[1] = (char) (chars[0] ^ 55);
        chars[9] = (char) (chars[1] ^ 6);
        chars[8] = (char) (chars[1] ^ 29);
        chars[7] = (char) (chars[5] ^ 0);
        chars[4] = (char) (chars[6] ^ 84);
        chars[13] = (char) (chars[7] ^ 12);
        chars[11] = (char) (chars[6] ^ 80);
        chars[10] = (char) (chars[7] ^ 0);
        chars[15] = (char) (chars[11] ^ 30);
        chars[14] = (char) (chars[13] ^ 6);
        chars[3] = (char) (chars[1] ^ 10);
        chars[2] = (char) (chars[14] ^ 2);
        chars[12] = (char) (chars[4] ^ 0);
        throw new IOException(new String(chars).intern());
      }
    }
    // Called after leaving the instance monitor, so the join on the old timer thread does not
    // block other users of this client.
    restartTimer();
    return info;
  }

  // Stops the running timeout thread, if any, and starts a new one when a timeout is set.
  public final void restartTimer() {
    // Guarded by the same lock fetchInfo uses to read timedOut, so the timer is never replaced
    // while being checked.
    synchronized (this.lock) {
      if (this.timer != null) {
        // Signals the running timer to stop before a replacement is made.
        this.timer.latch.countDown();
        try {
          // Waits for the old thread to end, so two timers never run for one client; an interrupt
          // during the wait is ignored and the replacement proceeds.
          this.timer.join();
        } catch (InterruptedException e) {
        }
      }
      // Only a positive timeout starts a new timer; with -1 from the constructor the old timer
      // reference, if any, stays in place after being stopped.
      if (this.timeoutMs > 0) {
        // The new thread gets this client and the timeout; it is created while the lock is held,
        // so no other thread sees a half-updated timer.
        this.timer = new TimeoutThread(this, this.timeoutMs);
      }
    }
  }
}

/*
 * Wraps a kernel connector and, when isAndroid() finds its probed class, a web connector built by
 * reflection. Task lookup, adding, execution, cancellation and deletion are forwarded to whichever
 * of the two exist. A constructor given a null client leaves every field null, so later calls do
 * nothing or return their defaults. GetTask asks the kernel first and then the web side, addTask
 * sends each task to at most one side based on its DTO class name, and execute and cancel reach
 * the kernel before the web connector.
 */
package com.jaldavik.kernel;

import com.jaldavik.kernel.WebHandler.CFConnectorWeb;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class CFConnector {

  /**
   * Stays null unless a constructor receives a non-null client; GetTask returns null while it is
   * null, even if a connector were present.
   */
  protected IClientCFConnector client = null;
  protected CFConnectorKernel connectorKernel = null;
  /**
   * Set only by the owner-taking constructors, and only when isAndroid() returns true; while null,
   * every web call is skipped.
   */
  protected ICFConnectorWeb iCFConnectorWeb = null;

  /**
   * Leaves all fields null, so GetTask returns null, addTask returns true and deleteConnector
   * returns false.
   */
  public CFConnector() {
  }

  public CFConnector(IClientCFConnector client, CFConnectorConfigKernel config) {
    if (client != null) {
      this.client = client;
      this.connectorKernel = new CFConnectorKernel(client, config);
    }
  }

  public CFConnector(Object owner, IClientCFConnector client, CFConnectorConfigKernel config)
          throws ClassNotFoundException, InstantiationException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    if (client != null) {
      this.client = client;
      this.connectorKernel = new CFConnectorKernel(client, config);
      Class clazz = null;
      boolean isAndroid = this.isAndroid();
      if (isAndroid) {
        clazz = CFConnectorWeb.class;
      }
      if (clazz != null) {
        // getConstructor needs a public constructor with exactly these three parameter types; a
        // mismatch throws NoSuchMethodException after client and connectorKernel are already
        // assigned.
        Constructor constructor = clazz.getConstructor(Object.class, IClientCFConnector.class, CFConnectorConfigKernel.class);
        this.iCFConnectorWeb = (ICFConnectorWeb) constructor.newInstance(owner, client, config);
      }
    }
  }

  public CFConnector(Object owner, IClientCFConnector client, CFConnectorConfigKernel config, IProtocolViewerEntry prot)
          throws ClassNotFoundException, InstantiationException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    if (client != null) {
      this.client = client;
      this.connectorKernel = new CFConnectorKernel(client, config);
      Class clazz = null;
      boolean isAndroid = this.isAndroid();
      if (isAndroid) {
        clazz = CFConnectorWeb.class;
      }
      if (clazz != null) {
        // Same lookup as the three-argument constructor, with IProtocolViewerEntry added as a
        // fourth parameter type, so the web class needs that exact public signature too.
        Constructor constructor = clazz.getConstructor(Object.class, IClientCFConnector.class, CFConnectorConfigKernel.class, IProtocolViewerEntry.class);
        this.iCFConnectorWeb = (ICFConnectorWeb) constructor.newInstance(owner, client, config, prot);
      }
    }
  }

  // Builds the class name probed by isAndroid()
  private char[] buildLookupName(int key) {
    // Every character derives, through a chain of XORs, from c[17], and only c[17] depends on key,
    // so the 22-character result changes as a whole with the key.
    char[] c = new char[22];

    c[17] = (char) (0x1b45 ^ key);
    c[11] = (char) (c[17] ^ 0x9);
    c[4] = (char) (c[17] ^ 0xd);
    c[20] = (char) (c[4] ^ 0xa);
    c[19] = (char) (c[17] ^ 0xb);
    c[13] = (char) (c[4] ^ 0x1b);
    c[9] = (char) (c[20] ^ 0x0);
    c[5] = (char) (c[11] ^ 0x2);
    c[15] = (char) (c[5] ^ 0x3e);
    c[14] = (char) (c[9] ^ 0x4b);
    c[16] = (char) (c[15] ^ 0x32);
    c[0] = (char) (c[15] ^ 0x36);
    c[3] = (char) (c[4] ^ 0x1d);
    c[21] = (char) (c[17] ^ 0x15);
    c[18] = (char) (c[15] ^ 0x1);
    c[1] = (char) (c[4] ^ 0x1);
    c[10] = (char) (c[16] ^ 0x7);
    c[6] = (char) (c[15] ^ 0x33);
    c[7] = (char) (c[16] ^ 0x4b);
    c[2] = (char) (c[17] ^ 0x6);
    c[12] = (char) (c[5] ^ 0x0);
    c[8] = (char) (c[7] ^ 0x59);

    return c;
  }

  /**
   * Gets a Task object to the given name.
   *
   * @param taskName - Task name which should be get.
   * @return the related Task object or null, if the name is unknown.
   */
  public Task GetTask(String taskName) {
    Task ret = null;
    if (this.client != null) {
      if (this.connectorKernel != null) {
        ret = this.connectorKernel.GetTask(taskName);
      }
      // The web connector is asked only when the kernel is absent or returned null, so a name both
      // sides know resolves to the kernel's task.
      if ((ret == null) && (this.iCFConnectorWeb != null)) {
        ret = this.iCFConnectorWeb.GetTask(taskName);
      }
    }
    return ret;
  }

  /**
   * Returns true unless the chosen connector reports failure; a null task, or no connector on the
   * chosen side, still yields true. The cast requires each task to be a TaskKernel.
   */
  public boolean addTask(Task task) {
    boolean checkTaskSucessfully = true;
    boolean addTaskSuccessfully = true;
    if (task != null) {
      DtoBase dto = ((TaskKernel) task).getAccess();
      if (dto != null) {
        String className = dto.getClassName();
        // Builds a fixed 12-character name; a DTO whose class name equals it goes to the web
        // connector only.
        char[] c = new char[12];
        c[10] = (char) (0x1b9e ^ 0x1bea);
        c[3] = (char) (c[10] ^ 0x35);
        c[4] = (char) (c[3] ^ 0x22);
        c[1] = (char) (c[3] ^ 0x24);
        c[8] = (char) (c[10] ^ 0x7);
        c[0] = (char) (c[8] ^ 0x24);
        c[7] = (char) (c[8] ^ 0x0);
        c[6] = (char) (c[1] ^ 0x0);
        c[2] = (char) (c[0] ^ 0x35);
        c[11] = (char) (c[1] ^ 0xa);
        c[5] = (char) (c[11] ^ 0xc);
        c[9] = (char) (c[6] ^ 0x21);
        if (className.equals(new String(c).intern())) {
          if (this.iCFConnectorWeb != null) {
            addTaskSuccessfully = this.iCFConnectorWeb.addTask(task);
          }
          // Returns early so a matching task never reaches the kernel; without a web connector it
          // is not stored anywhere and true is returned.
          return checkTaskSucessfully && addTaskSuccessfully;
        }
      }

      // Reached for tasks with no DTO or with any other class name.
      if (this.connectorKernel != null) {
        addTaskSuccessfully = this.connectorKernel.addTask(task);
      }
    }
    return checkTaskSucessfully && addTaskSuccessfully;
  }

  /**
   * Cancels the kernel and the web connector.
   */
  public void cancel(boolean mayInterruptIfRunning) {
    if (this.connectorKernel != null) {
      this.connectorKernel.cancel(mayInterruptIfRunning);
    }
    if (this.iCFConnectorWeb != null) {
      this.iCFConnectorWeb.cancel(mayInterruptIfRunning);
    }
  }

  public boolean deleteConnector() {
    // retWeb starts true, so a missing web connector does not fail the result, but retKernel
    // starts false, so without a kernel the result is false.
    boolean retKernel = false;
    boolean retWeb = true;
    if (this.connectorKernel != null) {
      retKernel = this.connectorKernel.deleteConnector();
    }
    if (this.iCFConnectorWeb != null) {
      retWeb = this.iCFConnectorWeb.deleteConnector();
    }

    return (retKernel && retWeb);
  }

  public void execute() {
    if (this.connectorKernel != null) {
      // Each side starts only if it holds at least one task.
      if (this.connectorKernel.getTaskCount() > 0) {
        this.connectorKernel.execute();
      }
    }

    if (this.iCFConnectorWeb != null) {
      if (this.iCFConnectorWeb.getTaskCount() > 0) {
        this.iCFConnectorWeb.execute();
      }
    }
  }

  public boolean isAndroid() {
    boolean ret = true;

    // Returns true when Class.forName loads the name from buildLookupName, and false only on
    // ClassNotFoundException; other loading errors propagate to the caller.
    try {
      // The key comes from fixed constants, so every call probes the same name.
      char[] c = buildLookupName((0x7e668f37 ^ 0x77359464) - 44);
      String aim = new String(c).intern();

      Class.forName(aim);
    } catch (ClassNotFoundException ex) {
      ret = false;
    }
    return ret;
  }
}

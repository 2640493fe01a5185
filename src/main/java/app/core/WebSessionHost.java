/*
 * Contract for a web page host: title, progress, loading control, back navigation, history, the
 * home, current, last and pending pages, a page list and a cache directory.
 */
package app.core;

import app.monitor.Bootstrap;

import java.io.File;

public abstract
interface WebSessionHost {
  /**
   * Initializing the interface, for example by reading this field, runs
   * Bootstrap.ensureInitialized to compute the field's value.
   */
  boolean initialized = initialize();

  public static boolean initialize() {
    Bootstrap.ensureInitialized();
    return true;
  }
  String getTitle();

  void setProgress(int i);

  void reload();

  KeyMaterial2 getCurrentPage();

  void stop();

  KeyMaterial2 getHomePage();

  void goBack();

  void setHomePage(KeyMaterial2 content2);

  boolean isLoading();

  void clearHistory();

  KeyMaterial2 getLastPage();

  File getCacheDir();

  void addPage(KeyMaterial2 content2);

  void removePage(KeyMaterial2 content2);

  int getPageCount();

  KeyMaterial2 getPendingPage();

  void setPendingPage(KeyMaterial2 content2);

}

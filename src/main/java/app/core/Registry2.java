/*
 * Keeps two shared helpers that are created once, when the class is first initialized.
 */
package app.core;

public final class Registry2 {

  public static final MainThreadExecutor firstHelper = new MainThreadExecutor(1);
  public static final SecondaryHelper secondHelper = new SecondaryHelper();
}

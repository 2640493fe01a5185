package app.core;

public final class IntHolder2
{

  public IntHolder2()
  {
  }

  public IntHolder2(final int value)
  {
    this.value = value;
  }

  /**
   * Mutable and unsynchronized. It starts at 0, or at the given value.
   */
  public int value;
}

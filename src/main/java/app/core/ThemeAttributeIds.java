/*
 * Holds thirteen integer attribute ids in one fixed public static array for shared use.
 */
package app.core;

public final
class ThemeAttributeIds {
  public static final int[] attributeIds = {16843071, 16843072, 2130968718, 2130968719, 2130968720, 2130968722, 2130968723, 2130968724, 2130968869, 2130968870, 2130968872, 2130968873, 2130968875};

}

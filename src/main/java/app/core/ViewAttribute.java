/*
 * Reads one custom-attribute element from an XML resource into a ViewAttribute keyed by name, and
 * later applies such a map to a View by reflection. The int type code (1 to 8) links the two
 * halves: parseAttributes picks it from the styleable index it read, setValue uses it to store the
 * value in one typed field, and applyToView uses it to choose the setter's parameter type and the
 * field to pass. The map must be filled before applyToView runs, and the value given with a type
 * must have the matching boxed class.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public final class ViewAttribute {
   /**
    * When true, the map key is the setter's name as written; when false, a fixed prefix is joined
    * to the key to form the name.
    */
   public boolean hasFullName = false;
   public String stringValue;
   public int colorValue;
   public boolean boolValue;
   /**
    * Holds a code from 1 to 8, and both setValue and applyToView switch on type - 1; a code
    * outside that range stores nothing and invokes nothing.
    */
   public final int type;
   public final String attrName;
   public float floatValue;
   public int intValue;

   /**
    * The value must box to the class that setValue casts to for this type, for example a Float for
    * type 7, or a ClassCastException is thrown.
    */
   public ViewAttribute(String attrName, int type, Object value, boolean hasFullName) {
      this.attrName = attrName;
      this.type = type;
      this.hasFullName = hasFullName;
      this.setValue(value);
   }

   /**
    * Copies the name, type and hasFullName. The copy therefore resolves the same method name as
    * the source.
    */
   public ViewAttribute(ViewAttribute source, Object value) {
      this.attrName = source.attrName;
      this.type = source.type;
      this.hasFullName = source.hasFullName;
      this.setValue(value);
   }

   /**
    * Each index present in the element sets either the name or the value together with its type,
    * so if several value indexes appear, the last one read decides both value and type.
    */
   public static void parseAttributes(Context context, XmlResourceParser parser, HashMap map) {
      TypedArray array = context.obtainStyledAttributes(Xml.asAttributeSet(parser), androidx.constraintlayout.widget.R.styleable.CustomAttribute);
      int indexCount = array.getIndexCount();
      int type = 0;
      String name = null;
      boolean fullName = false;
      Object value = null;

      for (int i = 0; i < indexCount; i++) {
         int index = array.getIndex(i);
         if (index == 0) {
            name = array.getString(index);
            if (name != null && name.length() > 0) {
               // Upper-cases only the first letter, so "alpha" becomes "Alpha" and the prefixed
               // setter name can be formed from it; an empty name is left as it is.
               name = Character.toUpperCase(name.charAt(0)) + name.substring(1);
            }
         } else if (index == 10) {
            // This name is used unchanged as the method name, and fullName stays true even if
            // index 0 is read after it.
            name = array.getString(index);
            fullName = true;
         } else if (index == 1) {
            value = array.getBoolean(index, false);
            type = 6;
         } else if (index == 3) {
            value = array.getColor(index, 0);
            type = 3;
         } else if (index == 2) {
            value = array.getColor(index, 0);
            type = 4;
         } else if (index == 7) {
            // Scales the dimension by the DIP unit, so with a density of 2 a dimension of 10 gives
            // 20. The result is a Float, which type 7 expects.
            value = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, array.getDimension(index, 0.0F), context.getResources().getDisplayMetrics());
            type = 7;
         } else if (index == 4) {
            value = array.getDimension(index, 0.0F);
            type = 7;
         } else if (index == 5) {
            // An absent float falls back to NaN and an absent integer (index 6) to -1, not to
            // zero.
            value = array.getFloat(index, Float.NaN);
            type = 2;
         } else if (index == 6) {
            value = array.getInteger(index, -1);
            type = 1;
         } else if (index == 9) {
            value = array.getString(index);
            type = 5;
         } else if (index == 8) {
            int resourceId = array.getResourceId(index, -1);
            // A resource reference wins. Otherwise the raw int is used, which is -1 when neither
            // form is available.
            value = resourceId != -1 ? resourceId : array.getInt(index, -1);
            type = 8;
         }
      }

      // An element that lacks a name or a value adds nothing to the map. A later element with the
      // same name replaces the earlier entry.
      if (name != null && value != null) {
         map.put(name, new ViewAttribute(name, type, value, fullName));
      }

      // The recycle call comes after every read from the array, and it runs whether or not an
      // entry was added.
      array.recycle();
   }

   /**
    * Switches on the ordinal type - 1 (type holds the ordinal plus one), not on type itself. Ordinals without a case leave every
    * field unchanged.
    */
   public final void setValue(Object value) {
      switch (this.type - 1) {
      // Types 1 and 8 share intValue.
      case 0:
      case 7:
         this.intValue = (Integer) value;
         break;
      // Types 2 and 7 share floatValue.
      case 1:
      case 6:
         this.floatValue = (Float) value;
         break;
      // Types 3 and 4 share colorValue; the difference between them is handled only in
      // applyToView.
      case 2:
      case 3:
         this.colorValue = (Integer) value;
         break;
      case 4:
         this.stringValue = (String) value;
         break;
      case 5:
         this.boolValue = (Boolean) value;
         break;
      default:
         break;
      }

   }

   // Invokes the matching setter on the view for each attribute
   public static void applyToView(View view, HashMap<String, ViewAttribute> map) {
      // These three strings are built once per call and used only in the log messages below.
      String separator = new String(decodeChars4(115 - 342120813 ^ 0x9752a5c1)).intern();
      String messageStart = new String(decodeChars3(836254621 - 743195202 + 29)).intern();
      String tag = new String(decodeChars5(181435472 - -1960640756 - 46)).intern();
      // getMethod finds only public methods, including inherited ones, whose parameter types match
      // exactly, so a setter taking Integer instead of int is not found.
      Class viewClass = view.getClass();

      for (String key : map.keySet()) {
         ViewAttribute attribute = map.get(key);
         String methodName;
         if (!attribute.hasFullName) {
            // The fixed prefix is joined to the capitalized key, which is why parseAttributes
            // upper-cases the first letter.
            methodName = DisplayHelpers.concat(new String(decodeChars1((0x830ff5c ^ 0x25c3979f) + 19)).intern(), key);
         } else {
            methodName = key;
         }

         try {
            // Chooses the parameter type: int for types 1, 3 and 8, float for types 2 and 7,
            // Drawable for type 4, CharSequence for type 5, and boolean for type 6.
            switch (attribute.type - 1) {
            case 0:
               viewClass.getMethod(methodName, int.class).invoke(view, attribute.intValue);
               break;
            case 1:
               viewClass.getMethod(methodName, float.class).invoke(view, attribute.floatValue);
               break;
            case 2:
               viewClass.getMethod(methodName, int.class).invoke(view, attribute.colorValue);
               break;
            case 3:
               // A color given as type 4 is wrapped in a new ColorDrawable on every call, for
               // setters that take a Drawable rather than an int.
               Method method = viewClass.getMethod(methodName, Drawable.class);
               ColorDrawable drawable = new ColorDrawable();
               drawable.setColor(attribute.colorValue);
               method.invoke(view, drawable);
               break;
            case 4:
               viewClass.getMethod(methodName, CharSequence.class).invoke(view, attribute.stringValue);
               break;
            case 5:
               viewClass.getMethod(methodName, boolean.class).invoke(view, attribute.boolValue);
               break;
            case 6:
               viewClass.getMethod(methodName, float.class).invoke(view, attribute.floatValue);
               break;
            case 7:
               viewClass.getMethod(methodName, int.class).invoke(view, attribute.intValue);
               break;
            default:
               break;
            }
         } catch (NoSuchMethodException e) {
            Log.e(tag, e.getMessage());
            Log.e(tag, new StringBuilder(messageStart).append(key).append(separator).append(viewClass.getName()).toString());
            String className = viewClass.getName();
            Log.e(tag, className + new String(decodeChars2((0x2aca693e ^ 0x334056e1) - 8)).intern() + methodName);
         } catch (IllegalAccessException | InvocationTargetException e) {
            Log.e(tag, new StringBuilder(messageStart).append(key).append(separator).append(viewClass.getName()).toString());
            e.printStackTrace();
         }
      }
   }

   /**
    * Each decodeChars helper fills its char array from a single int seed: one slot is the seed XOR
    * a constant, and every other slot is an already-filled slot XOR a small constant. The
    * assignment order therefore matters, because every source slot must be set before it is read.
    */
   private static char[] decodeChars1(int first) {
      char[] chars = new char[3];
      chars[0] = (char) (0x68a5 ^ first);
      chars[2] = (char) (chars[0] ^ 7);
      chars[1] = (char) (chars[0] ^ 0x16);
      return chars;
   }

   /**
    * There are 20 slots, all derived from slot 11.
    */
   private static char[] decodeChars2(int first) {
      char[] chars = new char[20];
      chars[11] = (char) (0x3fb6 ^ first);
      chars[5] = (char) (chars[11] ^ 0x41);
      chars[12] = (char) (chars[11] ^ 0x41);
      chars[8] = (char) (chars[5] ^ 0x56);
      chars[19] = (char) (chars[11] ^ 0x41);
      chars[17] = (char) (chars[8] ^ 0x19);
      chars[3] = (char) (chars[19] ^ 0x53);
      chars[9] = (char) (chars[8] ^ 0x13);
      chars[2] = (char) (chars[9] ^ 0x10);
      chars[1] = (char) (chars[19] ^ 0x4d);
      chars[16] = (char) (chars[8] ^ 0x1e);
      chars[13] = (char) (chars[2] ^ 0x18);
      chars[10] = (char) (chars[16] ^ 0x48);
      chars[15] = (char) (chars[17] ^ 0x1b);
      chars[18] = (char) (chars[17] ^ 0xb);
      chars[14] = (char) (chars[1] ^ 8);
      chars[0] = (char) (chars[14] ^ 0x45);
      chars[4] = (char) (chars[15] ^ 0);
      chars[7] = (char) (chars[17] ^ 0xe);
      chars[6] = (char) (chars[0] ^ 0x48);
      return chars;
   }

   /**
    * There are 19 slots, all derived from slot 14.
    */
   private static char[] decodeChars3(int first) {
      char[] chars = new char[19];
      chars[14] = (char) (0xfffff90d ^ first);
      chars[1] = (char) (chars[14] ^ 0x36);
      chars[4] = (char) (chars[14] ^ 1);
      chars[10] = (char) (chars[1] ^ 0x37);
      chars[15] = (char) (chars[14] ^ 1);
      chars[0] = (char) (chars[4] ^ 0x54);
      chars[9] = (char) (chars[15] ^ 0);
      chars[7] = (char) (chars[9] ^ 0x54);
      chars[5] = (char) (chars[1] ^ 0x2c);
      chars[6] = (char) (chars[15] ^ 0x19);
      chars[13] = (char) (chars[1] ^ 0x21);
      chars[18] = (char) (chars[10] ^ 0x56);
      chars[16] = (char) (chars[9] ^ 0x11);
      chars[12] = (char) (chars[10] ^ 0x1d);
      chars[3] = (char) (chars[13] ^ 0x11);
      chars[17] = (char) (chars[9] ^ 0x54);
      chars[11] = (char) (chars[4] ^ 6);
      chars[2] = (char) (chars[13] ^ 0x17);
      chars[8] = (char) (chars[0] ^ 0x61);
      return chars;
   }

   /**
    * There are 15 slots, all derived from slot 4.
    */
   private static char[] decodeChars4(int first) {
      char[] chars = new char[15];
      chars[4] = (char) (0x2b3 ^ first);
      chars[8] = (char) (chars[4] ^ 1);
      chars[3] = (char) (chars[4] ^ 0x1b);
      chars[10] = (char) (chars[3] ^ 0xb);
      chars[2] = (char) (chars[4] ^ 0x1a);
      chars[14] = (char) (chars[8] ^ 0x55);
      chars[7] = (char) (chars[2] ^ 1);
      chars[13] = (char) (chars[7] ^ 1);
      chars[5] = (char) (chars[7] ^ 0x4f);
      chars[12] = (char) (chars[5] ^ 0x4f);
      chars[9] = (char) (chars[10] ^ 0xa);
      chars[6] = (char) (chars[12] ^ 9);
      chars[0] = (char) (chars[10] ^ 0x46);
      chars[11] = (char) (chars[2] ^ 0x4e);
      chars[1] = (char) (chars[9] ^ 0x4e);
      return chars;
   }

   /**
    * There are 16 slots, all derived from slot 6.
    */
   private static char[] decodeChars5(int first) {
      char[] chars = new char[16];
      chars[6] = (char) (0x7d62 ^ first);
      chars[1] = (char) (chars[6] ^ 6);
      chars[15] = (char) (chars[1] ^ 6);
      chars[12] = (char) (chars[15] ^ 0xd);
      chars[13] = (char) (chars[6] ^ 0x1b);
      chars[0] = (char) (chars[6] ^ 0x20);
      chars[11] = (char) (chars[13] ^ 0xe);
      chars[9] = (char) (chars[1] ^ 0x1c);
      chars[5] = (char) (chars[15] ^ 0x1d);
      chars[7] = (char) (chars[0] ^ 0x3d);
      chars[2] = (char) (chars[12] ^ 0x18);
      chars[8] = (char) (chars[15] ^ 0x1b);
      chars[4] = (char) (chars[11] ^ 0x12);
      chars[10] = (char) (chars[6] ^ 0x38);
      chars[3] = (char) (chars[7] ^ 7);
      chars[14] = (char) (chars[7] ^ 0x1c);
      return chars;
   }
}

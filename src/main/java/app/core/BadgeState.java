/*
 * Resolves the final settings for a badge by merging a caller-supplied State with theme attributes
 * and resource defaults. The constructor can read an XML resource named by State.resourceId to get
 * an attribute set and a style. It then obtains typed attributes with a badge default style and
 * fills the public state field one property at a time. A value set in the supplied State wins, and
 * an unset marker (null, a zero resource id, or -2) falls back to an attribute or a resource.
 * State is the Parcelable carrier for these values, and providedState keeps the caller's instance.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.Gravity;

import com.jaldavik.mobile.android.invest.R;

import java.io.IOException;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class BadgeState {

   /**
    * Sizes in pixels, rounded to whole pixels by getDimensionPixelSize before the float cast; the
    * constructor shows the attribute index and fallback dimension for each.
    */
   public final float defaultWidth;
   public final float horizontalPadding;
   public final float radius;
   /**
    * Resolved values written by the constructor; resourceId is not copied into it and stays 0.
    */
   public final State state = new State();
   /**
    * The State passed in, or a fresh one when null was given, kept without the fallbacks applied.
    */
   public final State providedState;

   public BadgeState(Context context, State state) {
      int defaultOffset = 0;
      // A null argument is treated as an empty State, so its field defaults (alpha 255, visible
      // true, -2 and null markers) drive the fallbacks below.
      state = state == null ? new State() : state;

      AttributeSet attrs;
      int styleAttribute;
      XmlResourceParser parser = null;
      // Zero means no XML resource; otherwise the resource's root element supplies the attribute
      // set and possibly a style.
      if(state.resourceId != 0) {
         // Expected root element name, built from the char array that decodeChars returns for this
         // seed.
         String tagName = new String(decodeChars(2055693402 - 974475172 - 52)).intern();

         try {
            parser = context.getResources().getXml(state.resourceId);

            // skip to the first start tag or the end of the document
            int type;
            while((type = parser.next()) != 2 && type != 1) {
               ;
            }

            // Type 2 is XmlPullParser.START_TAG, so reaching END_DOCUMENT (1) first means the
            // resource has no element, which is reported as a parse error.
            if(type != 2) {
               char[] value = decodeCharsB((0x58a90842 ^ 0x5ffaa4f6) - 11);
               throw new XmlPullParserException(new String(value).intern());
            }

            // A root element with another name is rejected, and the message puts the expected tag
            // name between two fixed text parts.
            if(!TextUtils.equals(parser.getName(), tagName)) {
               char[] prefixChars = decodeCharsD(1551306904 - 576831052 - 85);
               String prefix = new String(prefixChars).intern();
               String tagText = String.valueOf(tagName);
               char[] suffixChars = decodeCharsE(-7 - 1860062770 ^ 0xe9555eba);
               String suffix = new String(suffixChars).intern();
               String message = prefix + tagText + suffix;
               throw new XmlPullParserException(message);
            }

            // The attribute set stays backed by the parser, so the parser is closed only after the
            // typed attributes have been obtained below.
            attrs = Xml.asAttributeSet(parser);
         } catch (XmlPullParserException | IOException e) {
            // Any parse or I/O failure is rethrown as Resources.NotFoundException whose message
            // ends with the resource id in hex, for example 7f0b0012, and whose cause is the
            // original exception.
            char[] msg = decodeCharsC(877717997 + 688679147 + 115);
            String str1 = new String(msg).intern();
            String tmp = new StringBuilder(str1).append(Integer.toHexString(state.resourceId)).toString();
            Resources.NotFoundException notFound = new Resources.NotFoundException(tmp);

            parser.close();
            notFound.initCause(e);
            throw notFound;
         }

         styleAttribute = attrs.getStyleAttribute();
      } else {
         attrs = null;
         styleAttribute = 0;
      }

      // A zero style, from having no resource or from a root element without a style attribute,
      // falls back to the MaterialComponents badge style.
      if(styleAttribute == 0) {
         styleAttribute = R.style.Widget_MaterialComponents_Badge;
      }

      // The indexes used below (0 to 11) are positions in ResourceIds.attrIds03, resolved through
      // the badgeStyle theme attribute and the chosen style.
      TypedArray attributes = ThemeAttrs.obtainValidatedAttributes(context, attrs, ResourceIds.attrIds03, R.attr.badgeStyle, styleAttribute);
      if(parser != null) {
         parser.close();
      }
      Resources resources = context.getResources();

      this.defaultWidth = (float)attributes.getDimensionPixelSize(2, resources.getDimensionPixelSize(R.dimen.mtrl_badge_radius));
      this.horizontalPadding = (float)attributes.getDimensionPixelSize(4, resources.getDimensionPixelSize(R.dimen.mtrl_badge_long_text_horizontal_padding));
      this.radius = (float)attributes.getDimensionPixelSize(5, resources.getDimensionPixelSize(R.dimen.mtrl_badge_with_text_radius));

      State current = this.state;
      int alpha;
      // -2 marks alpha as unset and resolves to fully opaque 255; any other value, including the
      // State default of 255, is copied unchanged.
      if(state.alpha == -2) {
         alpha = 255;
      } else {
         alpha = state.alpha;
      }

      current.alpha = alpha;
      CharSequence description;
      if(state.contentDescription == null) {
         description = context.getString(R.string.mtrl_badge_numberless_content_description);
      } else {
         description = state.contentDescription;
      }

      current.contentDescription = description;
      int resId;
      // Zero resource ids mean unset and select the library's plural string and exceed-max string.
      if(state.contentDescriptionNumberRes == 0) {
         resId = R.plurals.mtrl_badge_content_description;
      } else {
         resId = state.contentDescriptionNumberRes;
      }

      current.contentDescriptionNumberRes = resId;
      if(state.contentDescriptionExceedRes == 0) {
         resId = R.string.mtrl_exceed_max_badge_number_content_description;
      } else {
         resId = state.contentDescriptionExceedRes;
      }

      current.contentDescriptionExceedRes = resId;
      boolean visible;
      // A null visibility, which can come from a State built or unparceled with null, resolves to
      // true.
      if(state.visible != null) {
         visible = state.visible.booleanValue();
      } else {
         visible = true;
      }

      current.visible = Boolean.valueOf(visible);
      int value;
      // -2 takes the style's value at index 8, or 4 when the style sets none.
      if(state.maxCharacterCount == -2) {
         value = attributes.getInt(8, 4);
      } else {
         value = state.maxCharacterCount;
      }

      current.maxCharacterCount = value;
      // -2 reads index 9 only when it is present and otherwise stores -1, so the resolved state
      // never keeps the -2 marker here.
      if(state.textAlignmentHorizontal == -2) {
         if(attributes.hasValue(9)) {
            value = attributes.getInt(9, 0);
         } else {
            value = -1;
         }

         current.textAlignmentHorizontal = value;
      } else {
         current.textAlignmentHorizontal = state.textAlignmentHorizontal;
      }

      // Only the default color of the color state list at index 0 is kept, so any state-specific
      // colors are dropped.
      if(state.backgroundColor == null) {
         value = ThemeResources.getColorStateList(context, attributes, 0).getDefaultColor();
      } else {
         value = state.backgroundColor.intValue();
      }

      current.backgroundColor = Integer.valueOf(value);
      // Text color order: the explicit State value, then index 3 of the badge attributes, then
      // index 3 of the badge text appearance style.
      if(state.badgeTextColor != null) {
         current.badgeTextColor = state.badgeTextColor;
      } else {
         ColorStateList textColors;
         if(attributes.hasValue(3)) {
            textColors = ThemeResources.getColorStateList(context, attributes, 3);
            current.badgeTextColor = Integer.valueOf(textColors.getDefaultColor());
         } else {
            TypedArray appearance = context.obtainStyledAttributes(R.style.TextAppearance_MaterialComponents_Badge, ResourceIds.attrIds37);
            appearance.getDimension(0, 0.0F);
            textColors = ThemeResources.getColorStateList(context, appearance, 3);
            ThemeResources.getColorStateList(context, appearance, 4);
            ThemeResources.getColorStateList(context, appearance, 5);
            appearance.getInt(2, 0);
            appearance.getInt(1, 1);
            int fontIndex;
            if(appearance.hasValue(12)) {
               fontIndex = 12;
            } else {
               fontIndex = 10;
            }

            appearance.getResourceId(fontIndex, 0);
            appearance.getString(fontIndex);
            appearance.getBoolean(14, false);
            ThemeResources.getColorStateList(context, appearance, 6);
            appearance.getFloat(7, 0.0F);
            appearance.getFloat(8, 0.0F);
            appearance.getFloat(9, 0.0F);
            appearance.recycle();
            appearance = context.obtainStyledAttributes(R.style.TextAppearance_MaterialComponents_Badge, ResourceIds.attrIds25);
            appearance.hasValue(0);
            appearance.getFloat(0, 0.0F);
            appearance.recycle();
            current.badgeTextColor = Integer.valueOf(textColors.getDefaultColor());
         }
      }

      if(state.gravity == null) {
         // The default is the top-end corner.
         value = attributes.getInt(1, Gravity.TOP | Gravity.END);
      } else {
         value = state.gravity.intValue();
      }

      current.gravity = Integer.valueOf(value);
      // Base offsets default to 0 pixels when neither the State nor the style gives one.
      if(state.horizontalOffset == null) {
         value = attributes.getDimensionPixelOffset(6, 0);
      } else {
         value = state.horizontalOffset.intValue();
      }

      current.horizontalOffset = Integer.valueOf(value);
      if(state.verticalOffset == null) {
         value = attributes.getDimensionPixelOffset(10, 0);
      } else {
         value = state.verticalOffset.intValue();
      }

      current.verticalOffset = Integer.valueOf(value);
      // The with-text offsets fall back to the plain offsets already resolved, so horizontalOffset
      // and verticalOffset must be assigned first; an offset of 8 and no value at index 7 gives 8
      // here too.
      if(state.horizontalOffsetWithText == null) {
         value = attributes.getDimensionPixelOffset(7, this.state.horizontalOffset.intValue());
      } else {
         value = state.horizontalOffsetWithText.intValue();
      }

      current.horizontalOffsetWithText = Integer.valueOf(value);
      if(state.verticalOffsetWithText == null) {
         value = attributes.getDimensionPixelOffset(11, this.state.verticalOffset.intValue());
      } else {
         value = state.verticalOffsetWithText.intValue();
      }

      current.verticalOffsetWithText = Integer.valueOf(value);
      // Additional offsets never come from the style; unset means 0.
      if(state.additionalHorizontalOffset == null) {
         value = defaultOffset;
      } else {
         value = state.additionalHorizontalOffset.intValue();
      }

      current.additionalHorizontalOffset = Integer.valueOf(value);
      if(state.additionalVerticalOffset == null) {
         value = defaultOffset;
      } else {
         value = state.additionalVerticalOffset.intValue();
      }

      current.additionalVerticalOffset = Integer.valueOf(value);
      // Recycled after the last attribute read, so any new read from attributes must go above this
      // line.
      attributes.recycle();
      // An unset locale takes the default FORMAT-category locale, captured once here.
      if(state.locale == null) {
         current.locale = Locale.getDefault(Locale.Category.FORMAT);
      } else {
         current.locale = state.locale;
      }

      this.providedState = state;
   }

   /**
    * Fills a five-character array from the seed through chained XORs; the result is compared with
    * the XML root element name.
    */
   private static char[] decodeChars(int seed) {
      char[] chars = new char[5];
      chars[1] = (char)(seed ^ 5347);
      chars[0] = (char)(chars[1] ^ 3);
      chars[4] = (char)(chars[0] ^ 7);
      chars[2] = (char)(chars[0] ^ 6);
      chars[3] = (char)(chars[1] ^ 6);
      return chars;
   }

   /**
    * Builds the text of the error thrown when the resource has no start tag, deriving each
    * character by XOR from the seed or from an earlier character.
    */
   private static char[] decodeCharsB(int seed) {
      char[] chars = new char[18];
      chars[2] = (char)(seed ^ -21367);
      chars[16] = (char)(chars[2] ^ 78);
      chars[15] = (char)(chars[16] ^ 27);
      chars[0] = (char)(chars[15] ^ 59);
      chars[14] = (char)(chars[2] ^ 79);
      chars[7] = (char)(chars[0] ^ 58);
      chars[12] = (char)(chars[0] ^ 110);
      chars[8] = (char)(chars[16] ^ 78);
      chars[17] = (char)(chars[16] ^ 10);
      chars[9] = (char)(chars[8] ^ 84);
      chars[3] = (char)(chars[8] ^ 83);
      chars[1] = (char)(chars[0] ^ 33);
      chars[11] = (char)(chars[2] ^ 71);
      chars[6] = (char)(chars[8] ^ 82);
      chars[13] = (char)(chars[8] ^ 70);
      chars[5] = (char)(chars[16] ^ 15);
      chars[4] = (char)(chars[8] ^ 84);
      chars[10] = (char)(chars[7] ^ 21);
      return chars;
   }

   /**
    * Builds the message prefix placed before the hex resource id when loading fails.
    */
   private static char[] decodeCharsC(int seed) {
      char[] chars = new char[32];
      chars[22] = (char)(seed ^ 21305);
      chars[23] = (char)(chars[22] ^ 17);
      chars[2] = (char)(chars[22] ^ 28);
      chars[20] = (char)(chars[23] ^ 12);
      chars[6] = (char)(chars[22] ^ 30);
      chars[11] = (char)(chars[22] ^ 16);
      chars[14] = (char)(chars[6] ^ 11);
      chars[9] = (char)(chars[6] ^ 8);
      chars[26] = (char)(chars[22] ^ 59);
      chars[31] = (char)(chars[23] ^ 27);
      chars[7] = (char)(chars[11] ^ 13);
      chars[17] = (char)(chars[9] ^ 22);
      chars[27] = (char)(chars[9] ^ 32);
      chars[25] = (char)(chars[9] ^ 68);
      chars[13] = (char)(chars[22] ^ 22);
      chars[12] = (char)(chars[20] ^ 14);
      chars[10] = (char)(chars[20] ^ 79);
      chars[30] = (char)(chars[22] ^ 66);
      chars[15] = (char)(chars[6] ^ 9);
      chars[16] = (char)(chars[26] ^ 105);
      chars[4] = (char)(chars[23] ^ 23);
      chars[0] = (char)(chars[31] ^ 59);
      chars[18] = (char)(chars[6] ^ 9);
      chars[29] = (char)(chars[23] ^ 64);
      chars[1] = (char)(chars[18] ^ 4);
      chars[28] = (char)(chars[26] ^ 105);
      chars[21] = (char)(chars[7] ^ 26);
      chars[5] = (char)(chars[21] ^ 85);
      chars[19] = (char)(chars[20] ^ 28);
      chars[8] = (char)(chars[4] ^ 21);
      chars[3] = (char)(chars[20] ^ 72);
      chars[24] = (char)(chars[14] ^ 2);
      return chars;
   }

   /**
    * Builds the text placed before the tag name in the wrong-root-element message.
    */
   private static char[] decodeCharsD(int seed) {
      char[] chars = new char[13];
      chars[5] = (char)(seed ^ 20895);
      chars[0] = (char)(chars[5] ^ 37);
      chars[1] = (char)(chars[0] ^ 56);
      chars[2] = (char)(chars[5] ^ 27);
      chars[11] = (char)(chars[2] ^ 83);
      chars[7] = (char)(chars[2] ^ 5);
      chars[9] = (char)(chars[7] ^ 86);
      chars[8] = (char)(chars[5] ^ 13);
      chars[3] = (char)(chars[0] ^ 57);
      chars[4] = (char)(chars[1] ^ 85);
      chars[12] = (char)(chars[0] ^ 113);
      chars[6] = (char)(chars[8] ^ 4);
      chars[10] = (char)(chars[7] ^ 23);
      return chars;
   }

   /**
    * Builds the text placed after the tag name in that same message.
    */
   private static char[] decodeCharsE(int seed) {
      char[] chars = new char[11];
      chars[0] = (char)(seed ^ -4285);
      chars[3] = (char)(chars[0] ^ 74);
      chars[10] = (char)(chars[3] ^ 19);
      chars[2] = (char)(chars[10] ^ 20);
      chars[1] = (char)(chars[10] ^ 71);
      chars[4] = (char)(chars[3] ^ 21);
      chars[7] = (char)(chars[0] ^ 30);
      chars[5] = (char)(chars[3] ^ 6);
      chars[6] = (char)(chars[0] ^ 74);
      chars[8] = (char)(chars[6] ^ 0);
      chars[9] = (char)(chars[4] ^ 0);
      return chars;
   }

   /**
    * Mutable, parcelable set of badge settings; null, 0 and -2 fields mean unset and are resolved
    * by the BadgeState constructor.
    */
   public static final class State implements Parcelable {

      public static final Parcelable.Creator<State> CREATOR = new StateCreator();
      public int resourceId;
      public Integer backgroundColor;
      public Integer badgeTextColor;
      /**
       * Defaults to opaque, so a fresh State never reaches the -2 alpha fallback.
       */
      public int alpha = 255;
      /**
       * -2 marks textAlignmentHorizontal and maxCharacterCount as unset.
       */
      public int textAlignmentHorizontal = -2;
      public int maxCharacterCount = -2;
      public CharSequence contentDescription;
      public int contentDescriptionNumberRes;
      public int contentDescriptionExceedRes;
      public Boolean visible = Boolean.valueOf(true);
      public Integer gravity;
      public Integer horizontalOffset;
      public Integer verticalOffset;
      public Integer horizontalOffsetWithText;
      public Integer additionalHorizontalOffset;
      public Integer additionalVerticalOffset;
      public Integer verticalOffsetWithText;
      public Locale locale;

      @Override
      public final int describeContents() {
         return 0;
      }

      @Override
      public final void writeToParcel(Parcel parcel, int flags) {
         // Fields are written in a fixed order that the Parcel constructor reads back in the same
         // order, so adding or moving a field means changing both; boxed values go through
         // writeSerializable so null survives.
         parcel.writeInt(this.resourceId);
         parcel.writeSerializable(this.backgroundColor);
         parcel.writeSerializable(this.badgeTextColor);
         parcel.writeInt(this.alpha);
         parcel.writeInt(this.textAlignmentHorizontal);
         parcel.writeInt(this.maxCharacterCount);
         // Only the plain text of the description is parceled, so any styling spans are lost.
         CharSequence description = this.contentDescription;
         String descriptionText;
         if(description == null) {
            descriptionText = null;
         } else {
            descriptionText = description.toString();
         }

         parcel.writeString(descriptionText);
         parcel.writeInt(this.contentDescriptionNumberRes);
         parcel.writeInt(this.contentDescriptionExceedRes);
         parcel.writeSerializable(this.gravity);
         parcel.writeSerializable(this.horizontalOffset);
         parcel.writeSerializable(this.verticalOffset);
         parcel.writeSerializable(this.horizontalOffsetWithText);
         parcel.writeSerializable(this.verticalOffsetWithText);
         parcel.writeSerializable(this.additionalHorizontalOffset);
         parcel.writeSerializable(this.additionalVerticalOffset);
         parcel.writeSerializable(this.visible);
         parcel.writeSerializable(this.locale);
      }

      public State() {}

      /**
       * Mirrors writeToParcel field for field; a Parcel written in another order would mix up the
       * values.
       */
      public State(Parcel parcel) {
         this.resourceId = parcel.readInt();
         this.backgroundColor = (Integer)parcel.readSerializable();
         this.badgeTextColor = (Integer)parcel.readSerializable();
         this.alpha = parcel.readInt();
         this.textAlignmentHorizontal = parcel.readInt();
         this.maxCharacterCount = parcel.readInt();
         this.contentDescription = parcel.readString();
         this.contentDescriptionNumberRes = parcel.readInt();
         this.contentDescriptionExceedRes = parcel.readInt();
         this.gravity = (Integer)parcel.readSerializable();
         this.horizontalOffset = (Integer)parcel.readSerializable();
         this.verticalOffset = (Integer)parcel.readSerializable();
         this.horizontalOffsetWithText = (Integer)parcel.readSerializable();
         this.verticalOffsetWithText = (Integer)parcel.readSerializable();
         this.additionalHorizontalOffset = (Integer)parcel.readSerializable();
         this.additionalVerticalOffset = (Integer)parcel.readSerializable();
         this.visible = (Boolean)parcel.readSerializable();
         this.locale = (Locale)parcel.readSerializable();
      }
   }
}

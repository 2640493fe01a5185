/*
 * Describes a widget as immutable values: a title, a background, an action, an enabled flag, an
 * elevation, clip and border flags, and a list of named callbacks. WidgetSpec holds these in its
 * own fields. Each of its two final nested kinds passes the same values to the base constructor,
 * keeps its own copies in fields of the same names, and overrides every getter to read those
 * copies. TextWidgetSpec fixes most values and adds text, a wrapped flag and a description.
 * IconWidgetSpec takes a bit mask that selects defaults slot by slot, and adds a key, an
 * attributes map, an optional filter, a wrapped flag and a subtitle. Equality, hashing and text
 * output are defined only in the nested kinds, and each compares, hashes and prints its fields in
 * one fixed order.
 */
package app.core;

import java.util.List;
import java.util.Map;

import app.core.bh1;
import app.core.UnitType;
import app.core.dh1;
import app.core.EmptyLists;
import app.core.h62;

/**
 * Defines no equals, hashCode or toString of its own. Any instance is one of the nested kinds,
 * which supply them. A reference typed as WidgetSpec that reads a field directly, rather than
 * through a getter, sees the base copy, because Java fields are hidden, not overridden.
 */
public abstract class WidgetSpec {

    /**
     * These base fields are set once by the eight-argument constructor. Their values match the
     * same-named fields in each nested kind only because both constructors pass identical values
     * to super.
     */
    public final String title;
    public final bh1<UnitType> background;
    public final dh1<ViewState3, UnitType> action;
    public final boolean enabled;
    public final float elevation;
    public final boolean clipped;
    public final boolean bordered;
    /**
     * The list reference given to the constructor is stored as is. Whoever builds the spec still
     * holds that same list.
     */
    public final List<NamedCallback> items;

    /**
     * The bh1, dh1 and List parameters are raw types, so the generic types of the fields are not
     * checked here. The values are assigned in parameter order with no checks.
     */
    public WidgetSpec(String title, bh1 background, dh1 action, boolean enabled, float elevation, boolean clipped, boolean bordered, List items) {
        this.title = title;
        this.background = background;
        this.action = action;
        this.enabled = enabled;
        this.elevation = elevation;
        this.clipped = clipped;
        this.bordered = bordered;
        this.items = items;
    }

    // Not meant to be called; always throws.
    public WidgetSpec() {
        throw null;
    }

    /**
     * Each getter below is overridden in both nested kinds. Through a nested instance, calls
     * return the subclass copy of the field, not the base one.
     */
    public float getElevation() {
        return this.elevation;
    }

    public dh1<ViewState3, UnitType> getAction() {
        return this.action;
    }

    public bh1<UnitType> getBackground() {
        return this.background;
    }

    public List<NamedCallback> getItems() {
        return this.items;
    }

    public boolean isClipped() {
        return this.clipped;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isBordered() {
        return this.bordered;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * The caller supplies text, description, title, background and action. Every other property is
     * fixed: wrapped true, enabled true, elevation 0, clipped true, bordered false, and items
     * EmptyLists.EMPTY.
     */
    public static final class TextWidgetSpec extends WidgetSpec {
        /**
         * Declared as CharSequence, but the only working constructor accepts a String, so the
         * value stored here is always a String.
         */
        public final CharSequence text;
        public final boolean wrapped;
        public final String description;
        /**
         * This field and the seven after it hide the base fields of the same names. Keep their
         * values equal to what the constructor passes to super, or getters and direct base-field
         * reads will disagree.
         */
        public final String title;

        public final bh1<UnitType> background;

        public final dh1<ViewState3, UnitType> action;
        public final boolean enabled;
        public final float elevation;
        public final boolean clipped;
        public final boolean bordered;

        public final List<NamedCallback> items;

        /**
         * The background and action arguments have the more specific types DismissAction and
         * AnalysisClickAction. They are stored in the bh1 and dh1 fields, both here and in the
         * base.
         */
        public TextWidgetSpec(String text, String description, String title, DismissAction background, AnalysisClickAction action) {
            // The literal values passed to super are the same ones assigned to the subclass fields
            // below. A change to one list needs the same change to the other.
            super(title, background, action, true, 0.0f, true, false, EmptyLists.EMPTY);
            // Each of the three h62.f calls gets an argument and a string built by a private
            // helper. The helper's seed is a constant expression evaluated here, so every call
            // builds the same characters. The helpers are specific to these seeds. Changing a seed
            // changes the whole string.
            h62.f(text, new String(textCheckChars(1817377729 - 629616265 - 42)).intern());
            h62.f(description, new String(descriptionCheckChars(1886866191 - 1112133654 + 79)).intern());
            h62.f(title, new String(titleCheckChars((0x658f2509 ^ 0x4640a1ff) + 113)).intern());
            // Stores the arguments only after the three h62.f calls have run on text, description
            // and title.
            this.text = text;
            // No parameter reaches wrapped. It is always true for this kind, and it is not passed
            // to super because the base has no such field.
            this.wrapped = true;
            this.description = description;
            this.title = title;

            this.background = background;

            this.action = action;
            this.enabled = true;
            this.elevation = 0.0f;
            this.clipped = true;
            this.bordered = false;

            // Shares the single EmptyLists.EMPTY value with the base field. A text spec therefore
            // never carries callbacks of its own.
            this.items = EmptyLists.EMPTY;
        }

        // Not meant to be called; always throws.
        public TextWidgetSpec() {
            throw null;
        }

        @Override
        public final float getElevation() {
            return this.elevation;
        }

        @Override
        public final boolean isBordered() {
            return this.bordered;
        }

        @Override
        public final dh1<ViewState3, UnitType> getAction() {
            return this.action;
        }

        @Override
        public final bh1<UnitType> getBackground() {
            return this.background;
        }

        @Override
        public final String getTitle() {
            return this.title;
        }

        @Override
        public final boolean equals(Object o) {
            // The identity check returns early, so an instance always equals itself without
            // comparing any field.
            if (this == o) {
                return true;
            }
            // The instanceof test rejects null and any IconWidgetSpec. A text spec and an icon
            // spec are never equal, even with matching shared fields.
            if (!(o instanceof TextWidgetSpec)) {
                return false;
            }
            // Fields are compared in declaration order, and the first mismatch returns false. The
            // reference fields go through h62.a and the booleans through !=.
            if (!h62.a(this.text, ((TextWidgetSpec) o).text)) {
                return false;
            }
            if (this.wrapped != ((TextWidgetSpec) o).wrapped) {
                return false;
            }
            if (!h62.a(this.description, ((TextWidgetSpec) o).description)) {
                return false;
            }
            if (!h62.a(this.title, ((TextWidgetSpec) o).title)) {
                return false;
            }
            if (!h62.a(this.background, ((TextWidgetSpec) o).background)) {
                return false;
            }
            if (!h62.a(this.action, ((TextWidgetSpec) o).action)) {
                return false;
            }
            if (this.enabled != ((TextWidgetSpec) o).enabled) {
                return false;
            }
            // Float.compare, unlike ==, treats NaN as equal to itself and 0.0f as different from
            // -0.0f. That matches Float.hashCode below, so equal specs hash alike. Elevation is
            // always 0.0f here, so this step never fails between two text specs.
            if (Float.compare(this.elevation, ((TextWidgetSpec) o).elevation) != 0) {
                return false;
            }
            if (this.clipped != ((TextWidgetSpec) o).clipped) {
                return false;
            }
            if (this.bordered != ((TextWidgetSpec) o).bordered) {
                return false;
            }
            // items is compared last. Every spec built by the constructor shares EmptyLists.EMPTY
            // here.
            if (!h62.a(this.items, ((TextWidgetSpec) o).items)) {
                return false;
            }
            return true;
        }

        @Override
        public final List<NamedCallback> getItems() {
            return this.items;
        }

        @Override
        public final boolean isClipped() {
            return this.clipped;
        }

        @Override
        public final boolean isEnabled() {
            return this.enabled;
        }

        @Override
        public final int hashCode() {
            // Combines the same fields, in the same order as equals, using the usual
            // multiply-by-31 scheme. int overflow simply wraps around.
            int wrapped = this.wrapped ? 1 : 0;
            // Example: text "a" has hashCode 97 and wrapped is true, which gives 1. Then (97 * 31
            // + 1) * 31 = 3008 * 31 = 93248, and that is passed on as the running hash.
            int hash = (this.text.hashCode() * 31 + wrapped) * 31;
            // HashCodes.combineHash receives the field, the running hash and the multiplier 31 for
            // description and title. Its result becomes the new running hash.
            hash = HashCodes.combineHash(this.description, hash, 31);
            hash = HashCodes.combineHash(this.title, hash, 31);
            // The hashCode of background, action and items is called directly, with no null guard.
            // These fields, like text, must be non-null for hashCode to return.
            hash = (this.background.hashCode() + hash) * 31;
            hash = (this.action.hashCode() + hash) * 31;
            hash = (hash + (this.enabled ? 1 : 0)) * 31;
            hash = (Float.hashCode(this.elevation) + hash) * 31;
            hash = (hash + (this.clipped ? 1 : 0)) * 31;
            hash = (hash + (this.bordered ? 1 : 0)) * 31;
            // The items hash is added without a final multiply by 31, which ends the chain.
            return this.items.hashCode() + hash;
        }

        @Override
        public final String toString() {
            // Builds the output as a label followed by a value for each field, in the same order
            // as equals. Each label is a char array filled from one element computed from two
            // constants. The rest come by XOR from elements set earlier, so the assignments must
            // stay in this order.
            char[] chars = new char[19];
            chars[14] = (char) (0x4f80 ^ 0x4fe4);
            chars[3] = (char) (chars[14] ^ 5);
            chars[6] = (char) (chars[14] ^ 6);
            chars[4] = (char) (chars[3] ^ 0x36);
            chars[1] = (char) (chars[6] ^ 3);
            chars[5] = (char) (chars[14] ^ 1);
            chars[2] = (char) (chars[1] ^ 0x15);
            chars[7] = (char) (chars[1] ^ 0x22);
            chars[13] = (char) (chars[2] ^ 0x5c);
            chars[17] = (char) (chars[1] ^ 0);
            chars[11] = (char) (chars[7] ^ 0x2a);
            chars[18] = (char) (chars[4] ^ 0x6a);
            chars[10] = (char) (chars[11] ^ 0xf);
            chars[12] = (char) (chars[14] ^ 3);
            chars[15] = (char) (chars[18] ^ 0x5c);
            chars[16] = (char) (chars[14] ^ 0x10);
            chars[0] = (char) (chars[10] ^ 0x22);
            chars[9] = (char) (chars[10] ^ 8);
            chars[8] = (char) (chars[9] ^ 1);
            // The first label opens the builder and text follows it.
            // StringBuilder.append(CharSequence) copies the characters of text.
            StringBuilder builder = new StringBuilder(new String(chars).intern()).append(this.text);

            chars = new char[21];
            chars[19] = (char) (0x1667 ^ 0x1603);
            chars[20] = (char) (chars[19] ^ 0x59);
            chars[5] = (char) (chars[20] ^ 0x50);
            chars[4] = (char) (chars[20] ^ 0x78);
            chars[13] = (char) (chars[5] ^ 0x2c);
            chars[3] = (char) (chars[5] ^ 0x1e);
            chars[6] = (char) (chars[13] ^ 0x31);
            chars[9] = (char) (chars[3] ^ 0x37);
            chars[17] = (char) (chars[3] ^ 4);
            chars[14] = (char) (chars[20] ^ 0x51);
            chars[7] = (char) (chars[20] ^ 0x49);
            chars[2] = (char) (chars[19] ^ 0xd);
            chars[8] = (char) (chars[7] ^ 0xd);
            chars[1] = (char) (chars[7] ^ 0x54);
            chars[16] = (char) (chars[2] ^ 6);
            chars[18] = (char) (chars[7] ^ 0x11);
            chars[11] = (char) (chars[20] ^ 0x49);
            chars[10] = (char) (chars[6] ^ 0x11);
            chars[0] = (char) (chars[10] ^ 0x4d);
            chars[12] = (char) (chars[2] ^ 8);
            chars[15] = (char) (chars[10] ^ 0xd);
            // Appending a boolean or float uses StringBuilder's standard formatting, which gives
            // true/false and the Float.toString form.
            builder.append(new String(chars).intern()).append(this.wrapped);

            chars = new char[10];
            chars[0] = (char) (0x5076 ^ 0x505a);
            chars[9] = (char) (chars[0] ^ 0x11);
            chars[6] = (char) (chars[9] ^ 0x68);
            chars[2] = (char) (chars[9] ^ 0x5f);
            chars[8] = (char) (chars[2] ^ 0xe);
            chars[4] = (char) (chars[6] ^ 0x26);
            chars[7] = (char) (chars[2] ^ 0x10);
            chars[3] = (char) (chars[4] ^ 0x12);
            chars[5] = (char) (chars[0] ^ 0x49);
            chars[1] = (char) (chars[2] ^ 0x42);
            builder.append(new String(chars).intern()).append(this.description);

            chars = new char[8];
            chars[4] = (char) (0xffffeeae ^ 0xffffeeda);
            chars[3] = (char) (chars[4] ^ 0x1d);
            chars[0] = (char) (chars[4] ^ 0x58);
            chars[6] = (char) (chars[0] ^ 0x49);
            chars[5] = (char) (chars[6] ^ 9);
            chars[7] = (char) (chars[3] ^ 0x54);
            chars[2] = (char) (chars[5] ^ 0x18);
            chars[1] = (char) (chars[2] ^ 0x54);
            builder.append(new String(chars).intern()).append(this.title);

            chars = new char[11];
            chars[4] = (char) (0x3422 ^ 0x346e);
            chars[9] = (char) (chars[4] ^ 0x28);
            chars[10] = (char) (chars[4] ^ 0x71);
            chars[3] = (char) (chars[9] ^ 0xa);
            chars[8] = (char) (chars[4] ^ 0x29);
            chars[7] = (char) (chars[9] ^ 0);
            chars[5] = (char) (chars[3] ^ 1);
            chars[2] = (char) (chars[7] ^ 0xb);
            chars[6] = (char) (chars[8] ^ 4);
            chars[1] = (char) (chars[7] ^ 0x44);
            chars[0] = (char) (chars[7] ^ 0x48);
            builder.append(new String(chars).intern()).append(this.background);

            chars = new char[10];
            chars[2] = (char) (0x38c2 ^ 0x38ad);
            chars[4] = (char) (chars[2] ^ 0x2a);
            chars[9] = (char) (chars[4] ^ 0x78);
            chars[0] = (char) (chars[2] ^ 0x43);
            chars[3] = (char) (chars[4] ^ 0x2b);
            chars[7] = (char) (chars[0] ^ 0x43);
            chars[8] = (char) (chars[9] ^ 0x4f);
            chars[6] = (char) (chars[7] ^ 0x1d);
            chars[5] = (char) (chars[8] ^ 0);
            chars[1] = (char) (chars[4] ^ 0x65);
            builder.append(new String(chars).intern()).append(this.action);

            chars = new char[22];
            chars[1] = (char) (0xffff9187 ^ 0xffff91a7);
            chars[21] = (char) (chars[1] ^ 0x1d);
            chars[9] = (char) (chars[1] ^ 0x43);
            chars[5] = (char) (chars[1] ^ 0x41);
            chars[20] = (char) (chars[5] ^ 5);
            chars[19] = (char) (chars[1] ^ 0x45);
            chars[7] = (char) (chars[20] ^ 5);
            chars[4] = (char) (chars[19] ^ 0x2f);
            chars[10] = (char) (chars[20] ^ 0x16);
            chars[18] = (char) (chars[19] ^ 9);
            chars[13] = (char) (chars[4] ^ 0x3e);
            chars[6] = (char) (chars[5] ^ 0x17);
            chars[2] = (char) (chars[19] ^ 0xc);
            chars[15] = (char) (chars[13] ^ 0x1a);
            chars[14] = (char) (chars[9] ^ 0x26);
            chars[16] = (char) (chars[10] ^ 0x13);
            chars[12] = (char) (chars[16] ^ 0x11);
            chars[8] = (char) (chars[20] ^ 0x37);
            chars[0] = (char) (chars[9] ^ 0x4f);
            chars[17] = (char) (chars[10] ^ 0x10);
            chars[11] = (char) (chars[10] ^ 0x1b);
            chars[3] = (char) (chars[0] ^ 0x5f);
            builder.append(new String(chars).intern()).append(this.enabled);

            chars = new char[18];
            chars[17] = (char) (0x7281 ^ 0x72bc);
            chars[16] = (char) (chars[17] ^ 0x58);
            chars[15] = (char) (chars[17] ^ 0x47);
            chars[7] = (char) (chars[15] ^ 0x16);
            chars[8] = (char) (chars[15] ^ 0xe);
            chars[13] = (char) (chars[15] ^ 0x29);
            chars[4] = (char) (chars[13] ^ 0x35);
            chars[2] = (char) (chars[4] ^ 2);
            chars[11] = (char) (chars[7] ^ 2);
            chars[5] = (char) (chars[11] ^ 0xf);
            chars[1] = (char) (chars[11] ^ 0x4e);
            chars[0] = (char) (chars[2] ^ 0x48);
            chars[3] = (char) (chars[17] ^ 0x58);
            chars[6] = (char) (chars[2] ^ 0x11);
            chars[14] = (char) (chars[15] ^ 0x13);
            chars[12] = (char) (chars[4] ^ 0x12);
            chars[10] = (char) (chars[15] ^ 0x15);
            chars[9] = (char) (chars[15] ^ 0x3c);
            // elevation is appended through append(float), which is 0.0 for every text spec.
            builder.append(new String(chars).intern()).append(this.elevation);

            chars = new char[24];
            chars[3] = (char) (0x4971 ^ 0x4902);
            chars[6] = (char) (chars[3] ^ 0x12);
            chars[13] = (char) (chars[3] ^ 0x1a);
            chars[22] = (char) (chars[3] ^ 0x17);
            chars[4] = (char) (chars[6] ^ 0x28);
            chars[0] = (char) (chars[22] ^ 0x48);
            chars[17] = (char) (chars[6] ^ 0xf);
            chars[16] = (char) (chars[3] ^ 0x36);
            chars[18] = (char) (chars[0] ^ 0x4d);
            chars[12] = (char) (chars[22] ^ 0);
            chars[7] = (char) (chars[3] ^ 0x14);
            chars[5] = (char) (chars[22] ^ 9);
            chars[21] = (char) (chars[0] ^ 0x49);
            chars[1] = (char) (chars[12] ^ 0x44);
            chars[14] = (char) (chars[18] ^ 0xf);
            chars[2] = (char) (chars[18] ^ 8);
            chars[10] = (char) (chars[2] ^ 6);
            chars[8] = (char) (chars[21] ^ 0);
            chars[15] = (char) (chars[2] ^ 0xe);
            chars[9] = (char) (chars[4] ^ 5);
            chars[23] = (char) (chars[13] ^ 0x54);
            chars[20] = (char) (chars[15] ^ 0xb);
            chars[19] = (char) (chars[6] ^ 3);
            chars[11] = (char) (chars[20] ^ 0xd);
            builder.append(new String(chars).intern()).append(this.clipped);

            chars = new char[16];
            chars[12] = (char) (0xffffc6e9 ^ 0xffffc691);
            chars[15] = (char) (chars[12] ^ 0x45);
            chars[3] = (char) (chars[12] ^ 0x1d);
            chars[0] = (char) (chars[12] ^ 0x54);
            chars[14] = (char) (chars[15] ^ 0x49);
            chars[7] = (char) (chars[3] ^ 0xa);
            chars[10] = (char) (chars[3] ^ 0xb);
            chars[9] = (char) (chars[7] ^ 0x20);
            chars[6] = (char) (chars[0] ^ 0x5e);
            chars[2] = (char) (chars[7] ^ 0xb);
            chars[8] = (char) (chars[7] ^ 0x16);
            chars[4] = (char) (chars[10] ^ 0x1d);
            chars[5] = (char) (chars[14] ^ 0);
            chars[1] = (char) (chars[10] ^ 0x4e);
            chars[13] = (char) (chars[7] ^ 6);
            chars[11] = (char) (chars[4] ^ 0x36);
            builder.append(new String(chars).intern()).append(this.bordered);

            chars = new char[18];
            chars[12] = (char) (0xfffffe92 ^ 0xfffffee2);
            chars[4] = (char) (chars[12] ^ 0x1c);
            chars[11] = (char) (chars[12] ^ 0x15);
            chars[6] = (char) (chars[11] ^ 0xb);
            chars[13] = (char) (chars[6] ^ 0x1a);
            chars[9] = (char) (chars[13] ^ 6);
            chars[17] = (char) (chars[12] ^ 0x4d);
            chars[10] = (char) (chars[9] ^ 0x11);
            chars[7] = (char) (chars[6] ^ 0x1a);
            chars[14] = (char) (chars[9] ^ 0x1d);
            chars[0] = (char) (chars[13] ^ 0x58);
            chars[1] = (char) (chars[13] ^ 0x54);
            chars[2] = (char) (chars[7] ^ 1);
            chars[8] = (char) (chars[12] ^ 0x15);
            chars[3] = (char) (chars[11] ^ 0x17);
            chars[16] = (char) (chars[6] ^ 0x1d);
            chars[15] = (char) (chars[3] ^ 0);
            chars[5] = (char) (chars[6] ^ 0x27);
            // This last label has no value after it. The items list and the closing string are
            // handled by StringBuilders.build on the next lines.
            builder.append(new String(chars).intern());

            // A one-element array gives a one-character closing string, which goes to
            // StringBuilders.build with the builder.
            chars = new char[] {(char) (0x7fb2 ^ 0x7f9b)};
            // items is formatted by StringBuilders.build, which also receives the closing string
            // built just above.
            return StringBuilders.build(builder, this.items, new String(chars).intern());
        }

        /**
         * Builds a four-character array. The seed sets element 2 by XOR with a constant, and the
         * other elements follow by XOR from those already set. Only the low 16 bits of the result
         * reach each char.
         */
        private static char[] textCheckChars(int seed) {
            char[] cArr = new char[4];
            cArr[2] = (char) (0xffffcd7a ^ seed);
            cArr[1] = (char) (cArr[2] ^ 0x15);
            cArr[3] = (char) (cArr[1] ^ 0);
            cArr[0] = (char) (cArr[3] ^ 5);
            return cArr;
        }

        /**
         * Same scheme as textCheckChars but with seven elements. It starts at element 3, and the
         * XOR constants are specific to this helper.
         */
        private static char[] descriptionCheckChars(int seed) {
            char[] cArr = new char[7];
            cArr[3] = (char) (0x7b2d ^ seed);
            cArr[1] = (char) (cArr[3] ^ 4);
            cArr[5] = (char) (cArr[1] ^ 0x13);
            cArr[6] = (char) (cArr[5] ^ 0x1e);
            cArr[4] = (char) (cArr[1] ^ 0x34);
            cArr[2] = (char) (cArr[4] ^ 0x26);
            cArr[0] = (char) (cArr[4] ^ 0x37);
            return cArr;
        }

        /**
         * Same scheme with five elements, starting at element 4. It is distinct from the
         * IconWidgetSpec helper of the same name, which uses its own constants.
         */
        private static char[] titleCheckChars(int seed) {
            char[] cArr = new char[5];
            cArr[4] = (char) (0xffff8502 ^ seed);
            cArr[0] = (char) (cArr[4] ^ 0x11);
            cArr[3] = (char) (cArr[0] ^ 0x18);
            cArr[2] = (char) (cArr[4] ^ 0x11);
            cArr[1] = (char) (cArr[0] ^ 0x1d);
            return cArr;
        }
    }

    /**
     * The caller supplies key, attributes, title, filter, background, action, subtitle and items,
     * plus an int mask. The mask can replace some of these with defaults and alone decides the
     * boolean flags. Elevation is always 0.
     */
    public static final class IconWidgetSpec extends WidgetSpec {
        public final String key;
        /**
         * Raw Map in the constructor. When bit 2 of defaults is set, this holds
         * EmptyDefaults.INSTANCE instead of the argument.
         */
        public final Map<String, String> attributes;
        public final String title;
        /**
         * filter is the only field that may be null on purpose. Bit 8 of defaults forces null, and
         * hashCode guards this field for null.
         */
        public final FilterSource filter;

        public final bh1<UnitType> background;
        /**
         * enabled, wrapped, clipped and bordered have no constructor parameter. Each is true
         * exactly when its bit (32, 128, 1024, 2048) is set in defaults.
         */
        public final boolean enabled;
        public final dh1<ViewState3, UnitType> action;
        public final boolean wrapped;
        public final String subtitle;
        /**
         * elevation is always 0.0f. No bit of defaults or argument reaches it.
         */
        public final float elevation;
        public final boolean clipped;
        public final boolean bordered;
        public final List<NamedCallback> items;

        // Each set bit of defaults replaces the matching argument with its default value.
        public IconWidgetSpec(String key, Map attributes, String title, FilterSource filter, bh1 background, dh1 action, String subtitle, List items, int defaults) {
            // The base class gets the same substituted values as the fields below.
            super((defaults & 4) != 0 ? new String(emptyChars(1880625603 - 797426763 - 21)).intern() : title,
                    (defaults & 16) != 0 ? UnitSupplier.INSTANCE : background, action, (defaults & 32) != 0, 0.0f,
                    (defaults & 1024) != 0, (defaults & 2048) != 0, (defaults & 4096) != 0 ? EmptyLists.EMPTY : items);
            // From here on, the parameters are overwritten with their substituted values, so the
            // h62.f checks and the field assignments below see the defaults, not the raw
            // arguments.
            attributes = (defaults & 2) != 0 ? EmptyDefaults.INSTANCE : attributes;
            // emptyChars ignores its seed and returns a zero-length array. Both title and subtitle
            // defaults come from this single string.
            String empty = new String(emptyChars(1880625603 - 797426763 - 21)).intern();
            title = (defaults & 4) != 0 ? empty : title;
            // Bit 8 gives a null filter, not a default object. Bits 1, 64 and 512 are not read, so
            // key and action always come from their arguments.
            filter = (defaults & 8) != 0 ? null : filter;
            background = (defaults & 16) != 0 ? UnitSupplier.INSTANCE : background;
            // A second computation of the same bit-32 test used in the super call, so the base and
            // subclass enabled values match.
            boolean enabled = (defaults & 32) != 0;
            // Example: defaults = 2 | 32 | 4096 = 4130 gives attributes EmptyDefaults.INSTANCE, enabled true and
            // items EmptyLists.EMPTY. Every other slot takes its argument, and wrapped, clipped and bordered
            // are false.
            subtitle = (defaults & 256) != 0 ? empty : subtitle;
            // With defaults = 0, every reference slot takes its argument, and enabled, wrapped,
            // clipped and bordered are all false.
            boolean clipped = (defaults & 1024) != 0;
            boolean bordered = (defaults & 2048) != 0;
            // Bit 4096 in the super call and here both pick EmptyLists.EMPTY, so base and subclass
            // share the same items value.
            items = (defaults & 4096) != 0 ? EmptyLists.EMPTY : items;
            // h62.f runs on seven values after substitution: key, attributes, title, background,
            // action, subtitle and items. filter is never passed to it. Each label string comes
            // from a private helper with a constant seed.
            h62.f(key, new String(keyCheckChars(-111 - 1079674557 ^ 0xfeb5021a)).intern());
            h62.f(attributes, new String(attributesCheckChars(112746040 - 85656024 + 36)).intern());
            h62.f(title, new String(titleCheckChars(107 - 902561375 ^ 0x853b80c2)).intern());
            h62.f(background, new String(backgroundCheckChars((0x756c60d0 ^ 0x1edfb9ec) + 38)).intern());
            h62.f(action, new String(actionCheckChars(78 - 216795899 ^ 0x890b1af9)).intern());
            h62.f(subtitle, new String(subtitleCheckChars(2073699730 - 1795451292 + 44)).intern());
            h62.f(items, new String(itemsCheckChars(229770637 + 274059493 - 14)).intern());
            // The fields are assigned only after every h62.f call has returned.
            this.key = key;
            this.attributes = attributes;
            this.title = title;
            this.filter = filter;
            this.background = background;
            this.enabled = enabled;
            this.action = action;
            // wrapped is read straight from bit 128. It is not passed to super, because the base
            // has no wrapped field.
            this.wrapped = (defaults & 128) != 0;
            this.subtitle = subtitle;
            // Matches the 0.0f literal given to super.
            this.elevation = 0.0f;
            this.clipped = clipped;
            this.bordered = bordered;
            this.items = items;
        }

        // Not meant to be called; always throws.
        public IconWidgetSpec() {
            throw null;
        }

        @Override
        public final float getElevation() {
            return this.elevation;
        }

        @Override
        public final boolean isBordered() {
            return this.bordered;
        }

        @Override
        public final dh1<ViewState3, UnitType> getAction() {
            return this.action;
        }

        @Override
        public final bh1<UnitType> getBackground() {
            return this.background;
        }

        @Override
        public final String getTitle() {
            return this.title;
        }

        @Override
        public final boolean equals(Object o) {
            boolean nullSafeEquals;
            // Same structure as TextWidgetSpec.equals: identity first, then a type check that
            // rejects null and text specs, then fields in declaration order.
            if (this == o) {
                return true;
            }
            if (!(o instanceof IconWidgetSpec)) {
                return false;
            }
            if (!h62.a(this.key, ((IconWidgetSpec) o).key)) {
                return false;
            }
            if (!h62.a(this.attributes, ((IconWidgetSpec) o).attributes)) {
                return false;
            }
            if (!h62.a(this.title, ((IconWidgetSpec) o).title)) {
                return false;
            }
            // filter goes through h62.a like the other references, and this comparison is where
            // two null filters must be judged equal.
            if (!h62.a(this.filter, ((IconWidgetSpec) o).filter)) {
                return false;
            }
            if (!h62.a(this.background, ((IconWidgetSpec) o).background)) {
                return false;
            }
            if (this.enabled != ((IconWidgetSpec) o).enabled) {
                return false;
            }
            if (!h62.a(this.action, ((IconWidgetSpec) o).action)) {
                return false;
            }
            if (this.wrapped != ((IconWidgetSpec) o).wrapped) {
                return false;
            }
            if (!h62.a(this.subtitle, ((IconWidgetSpec) o).subtitle)) {
                return false;
            }
            // nullSafeEquals holds true when the two elevations differ under Float.compare, so
            // true here means the specs are unequal.
            nullSafeEquals = Float.compare(this.elevation, ((IconWidgetSpec) o).elevation) != 0;
            if (nullSafeEquals) {
                return false;
            }
            if (this.clipped != ((IconWidgetSpec) o).clipped) {
                return false;
            }
            if (this.bordered != ((IconWidgetSpec) o).bordered) {
                return false;
            }
            if (!h62.a(this.items, ((IconWidgetSpec) o).items)) {
                return false;
            }
            return true;
        }

        @Override
        public final List<NamedCallback> getItems() {
            return this.items;
        }

        @Override
        public final boolean isClipped() {
            return this.clipped;
        }

        @Override
        public final boolean isEnabled() {
            return this.enabled;
        }

        @Override
        public final int hashCode() {
            // Starts with key times 31, adds the attributes hash, then multiplies by 31. Example:
            // key "k" has hashCode 107 and an attributes map hashing to 0. That gives (0 + 107 *
            // 31) * 31 = 3317 * 31 = 102827.
            int hash = (this.attributes.hashCode() + this.key.hashCode() * 31) * 31;
            hash = HashCodes.combineHash(this.title, hash, 31);
            FilterSource filterSource = this.filter;
            // A null filter adds 0, so an absent filter and a filter whose hashCode is 0 add the
            // same amount.
            hash = (hash + (filterSource == null ? 0 : filterSource.hashCode())) * 31;
            hash = (this.background.hashCode() + hash) * 31;
            hash = (hash + (this.enabled ? 1 : 0)) * 31;
            hash = (this.action.hashCode() + hash) * 31;
            hash = (hash + (this.wrapped ? 1 : 0)) * 31;
            // subtitle is mixed in through HashCodes.combineHash, in the same position it holds in
            // equals.
            hash = HashCodes.combineHash(this.subtitle, hash, 31);
            hash = (Float.hashCode(this.elevation) + hash) * 31;
            hash = (hash + (this.clipped ? 1 : 0)) * 31;
            hash = (hash + (this.bordered ? 1 : 0)) * 31;
            // As in the text kind, items is added last with no final multiply.
            return this.items.hashCode() + hash;
        }

        /**
         * Same layout as TextWidgetSpec.toString: a label then the value for each field in
         * declaration order, with items formatted last by StringBuilders.build. filter is
         * appended as-is, so a null filter prints through StringBuilder's null handling.
         */
        @Override
        public final String toString() {
            char[] chars = new char[17];
            chars[14] = (char) (0x6820 ^ 0x6852);
            chars[0] = (char) (chars[14] ^ 0x27);
            chars[4] = (char) (chars[0] ^ 0x30);
            chars[12] = (char) (chars[14] ^ 0x5a);
            chars[6] = (char) (chars[14] ^ 0x31);
            chars[16] = (char) (chars[12] ^ 0x15);
            chars[1] = (char) (chars[16] ^ 0x4f);
            chars[7] = (char) (chars[12] ^ 0x47);
            chars[5] = (char) (chars[7] ^ 0xd);
            chars[10] = (char) (chars[12] ^ 0x41);
            chars[13] = (char) (chars[0] ^ 0x20);
            chars[9] = (char) (chars[10] ^ 0xf);
            chars[11] = (char) (chars[5] ^ 5);
            chars[3] = (char) (chars[5] ^ 0x35);
            chars[15] = (char) (chars[6] ^ 0x2a);
            chars[8] = (char) (chars[3] ^ 0x39);
            chars[2] = (char) (chars[15] ^ 0);
            // key opens the builder after the first label. The later labels are built by the same
            // fill-by-XOR scheme as in TextWidgetSpec.toString.
            StringBuilder builder = new StringBuilder(new String(chars).intern()).append(this.key);

            chars = new char[20];
            chars[10] = (char) (0xffff89c1 ^ 0xffff89a0);
            chars[3] = (char) (chars[10] ^ 5);
            chars[5] = (char) (chars[3] ^ 0xd);
            chars[1] = (char) (chars[5] ^ 0x49);
            chars[4] = (char) (chars[3] ^ 0);
            chars[18] = (char) (chars[1] ^ 0x53);
            chars[0] = (char) (chars[3] ^ 0x48);
            chars[8] = (char) (chars[5] ^ 6);
            chars[2] = (char) (chars[3] ^ 5);
            chars[17] = (char) (chars[2] ^ 0x13);
            chars[9] = (char) (chars[5] ^ 7);
            chars[11] = (char) (chars[10] ^ 0xd);
            chars[7] = (char) (chars[9] ^ 7);
            chars[19] = (char) (chars[9] ^ 0x53);
            chars[12] = (char) (chars[2] ^ 0x29);
            chars[6] = (char) (chars[9] ^ 0x1a);
            chars[13] = (char) (chars[7] ^ 0xc);
            chars[15] = (char) (chars[0] ^ 0x48);
            chars[16] = (char) (chars[2] ^ 4);
            chars[14] = (char) (chars[13] ^ 4);
            builder.append(new String(chars).intern()).append(this.attributes);

            chars = new char[8];
            chars[4] = (char) (0x6156 ^ 0x6122);
            chars[0] = (char) (chars[4] ^ 0x58);
            chars[1] = (char) (chars[4] ^ 0x54);
            chars[2] = (char) (chars[4] ^ 0);
            chars[3] = (char) (chars[2] ^ 0x1d);
            chars[6] = (char) (chars[0] ^ 0x49);
            chars[5] = (char) (chars[6] ^ 9);
            chars[7] = (char) (chars[5] ^ 0x51);
            builder.append(new String(chars).intern()).append(this.title);

            chars = new char[11];
            chars[3] = (char) (0xfffff78a ^ 0xfffff7ef);
            chars[2] = (char) (chars[3] ^ 8);
            chars[0] = (char) (chars[2] ^ 0x41);
            chars[6] = (char) (chars[2] ^ 0x29);
            chars[7] = (char) (chars[2] ^ 0xc);
            chars[10] = (char) (chars[6] ^ 0x79);
            chars[1] = (char) (chars[2] ^ 0x4d);
            chars[4] = (char) (chars[3] ^ 0x11);
            chars[8] = (char) (chars[6] ^ 0x30);
            chars[9] = (char) (chars[10] ^ 0x5c);
            chars[5] = (char) (chars[1] ^ 0x41);
            // filter is appended through append(Object), the step the method comment refers to for
            // a null filter.
            builder.append(new String(chars).intern()).append(this.filter);

            chars = new char[11];
            chars[2] = (char) (0xffffac33 ^ 0xffffac5c);
            chars[10] = (char) (chars[2] ^ 0x52);
            chars[1] = (char) (chars[2] ^ 0x4f);
            chars[4] = (char) (chars[1] ^ 0x6c);
            chars[3] = (char) (chars[10] ^ 0x53);
            chars[7] = (char) (chars[2] ^ 0xb);
            chars[5] = (char) (chars[4] ^ 0x23);
            chars[0] = (char) (chars[2] ^ 0x43);
            chars[8] = (char) (chars[10] ^ 0x58);
            chars[9] = (char) (chars[8] ^ 1);
            chars[6] = (char) (chars[4] ^ 0x2d);
            builder.append(new String(chars).intern()).append(this.background);

            chars = new char[22];
            chars[0] = (char) (0x7aa0 ^ 0x7a8c);
            chars[19] = (char) (chars[0] ^ 0x49);
            chars[12] = (char) (chars[19] ^ 0x15);
            chars[8] = (char) (chars[19] ^ 0x36);
            chars[21] = (char) (chars[8] ^ 0x6e);
            chars[2] = (char) (chars[19] ^ 0xc);
            chars[9] = (char) (chars[21] ^ 0x5e);
            chars[18] = (char) (chars[2] ^ 5);
            chars[7] = (char) (chars[18] ^ 0xd);
            chars[13] = (char) (chars[7] ^ 0x15);
            chars[3] = (char) (chars[13] ^ 7);
            chars[11] = (char) (chars[9] ^ 0xa);
            chars[4] = (char) (chars[9] ^ 0x29);
            chars[20] = (char) (chars[3] ^ 0x17);
            chars[10] = (char) (chars[13] ^ 6);
            chars[15] = (char) (chars[2] ^ 7);
            chars[14] = (char) (chars[19] ^ 0x20);
            chars[17] = (char) (chars[3] ^ 0x11);
            chars[5] = (char) (chars[2] ^ 8);
            chars[1] = (char) (chars[8] ^ 0x73);
            chars[16] = (char) (chars[14] ^ 0x24);
            chars[6] = (char) (chars[19] ^ 0x13);
            builder.append(new String(chars).intern()).append(this.enabled);

            chars = new char[10];
            chars[8] = (char) (0x4173 ^ 0x4101);
            chars[2] = (char) (chars[8] ^ 0x1d);
            chars[5] = (char) (chars[8] ^ 0);
            chars[1] = (char) (chars[2] ^ 0x4f);
            chars[3] = (char) (chars[2] ^ 1);
            chars[7] = (char) (chars[2] ^ 0);
            chars[0] = (char) (chars[8] ^ 0x5e);
            chars[9] = (char) (chars[0] ^ 0x11);
            chars[4] = (char) (chars[3] ^ 0x2b);
            chars[6] = (char) (chars[9] ^ 0x4f);
            builder.append(new String(chars).intern()).append(this.action);

            chars = new char[24];
            chars[1] = (char) (0xffffb196 ^ 0xffffb1b6);
            chars[20] = (char) (chars[1] ^ 0x52);
            chars[17] = (char) (chars[20] ^ 0x1c);
            chars[9] = (char) (chars[17] ^ 0x1e);
            chars[0] = (char) (chars[17] ^ 0x42);
            chars[19] = (char) (chars[1] ^ 0x52);
            chars[22] = (char) (chars[17] ^ 0x1c);
            chars[8] = (char) (chars[0] ^ 0x5f);
            chars[18] = (char) (chars[20] ^ 0x37);
            chars[23] = (char) (chars[9] ^ 0x4d);
            chars[12] = (char) (chars[9] ^ 0x15);
            chars[2] = (char) (chars[8] ^ 0x1f);
            chars[13] = (char) (chars[17] ^ 0x22);
            chars[16] = (char) (chars[1] ^ 0x49);
            chars[7] = (char) (chars[0] ^ 0x49);
            chars[14] = (char) (chars[19] ^ 0x1d);
            chars[10] = (char) (chars[14] ^ 6);
            chars[5] = (char) (chars[10] ^ 0xd);
            chars[11] = (char) (chars[0] ^ 0x58);
            chars[21] = (char) (chars[16] ^ 6);
            chars[3] = (char) (chars[1] ^ 0x4f);
            chars[15] = (char) (chars[14] ^ 8);
            chars[4] = (char) (chars[22] ^ 0x13);
            chars[6] = (char) (chars[8] ^ 0x37);
            builder.append(new String(chars).intern()).append(this.wrapped);

            chars = new char[12];
            chars[7] = (char) (0xffff9260 ^ 0xffff9207);
            chars[11] = (char) (chars[7] ^ 0x5a);
            chars[4] = (char) (chars[7] ^ 2);
            chars[6] = (char) (chars[7] ^ 0x26);
            chars[1] = (char) (chars[6] ^ 0x61);
            chars[9] = (char) (chars[4] ^ 0xb);
            chars[8] = (char) (chars[11] ^ 0x58);
            chars[10] = (char) (chars[1] ^ 0x54);
            chars[2] = (char) (chars[8] ^ 0x10);
            chars[0] = (char) (chars[1] ^ 0xc);
            chars[3] = (char) (chars[2] ^ 6);
            chars[5] = (char) (chars[6] ^ 0x33);
            builder.append(new String(chars).intern()).append(this.subtitle);

            chars = new char[18];
            chars[12] = (char) (0xffff8ee0 ^ 0xffff8e94);
            chars[2] = (char) (chars[12] ^ 0x10);
            chars[16] = (char) (chars[2] ^ 1);
            chars[14] = (char) (chars[16] ^ 0xc);
            chars[4] = (char) (chars[16] ^ 3);
            chars[10] = (char) (chars[12] ^ 0x1b);
            chars[11] = (char) (chars[14] ^ 7);
            chars[3] = (char) (chars[14] ^ 0xc);
            chars[8] = (char) (chars[4] ^ 0x12);
            chars[15] = (char) (chars[16] ^ 0x1f);
            chars[9] = (char) (chars[4] ^ 0x20);
            chars[5] = (char) (chars[4] ^ 7);
            chars[0] = (char) (chars[11] ^ 0x42);
            chars[17] = (char) (chars[3] ^ 0x58);
            chars[13] = (char) (chars[17] ^ 0x6e);
            chars[6] = (char) (chars[3] ^ 0x10);
            chars[1] = (char) (chars[12] ^ 0x54);
            chars[7] = (char) (chars[15] ^ 0x16);
            builder.append(new String(chars).intern()).append(this.elevation);

            chars = new char[24];
            chars[0] = (char) (0xffff8351 ^ 0xffff837d);
            chars[23] = (char) (chars[0] ^ 0x11);
            chars[22] = (char) (chars[23] ^ 0x59);
            chars[3] = (char) (chars[0] ^ 0x5f);
            chars[1] = (char) (chars[3] ^ 0x53);
            chars[16] = (char) (chars[3] ^ 0x36);
            chars[13] = (char) (chars[23] ^ 0x54);
            chars[9] = (char) (chars[22] ^ 0x28);
            chars[8] = (char) (chars[22] ^ 1);
            chars[6] = (char) (chars[9] ^ 0x2d);
            chars[17] = (char) (chars[16] ^ 0x2b);
            chars[14] = (char) (chars[16] ^ 0x2b);
            chars[2] = (char) (chars[14] ^ 7);
            chars[21] = (char) (chars[1] ^ 0x45);
            chars[18] = (char) (chars[13] ^ 8);
            chars[20] = (char) (chars[17] ^ 2);
            chars[4] = (char) (chars[2] ^ 0x20);
            chars[5] = (char) (chars[8] ^ 8);
            chars[7] = (char) (chars[0] ^ 0x4b);
            chars[12] = (char) (chars[3] ^ 0x17);
            chars[11] = (char) (chars[5] ^ 0xc);
            chars[10] = (char) (chars[12] ^ 0xb);
            chars[19] = (char) (chars[2] ^ 0xb);
            chars[15] = (char) (chars[17] ^ 9);
            builder.append(new String(chars).intern()).append(this.clipped);

            chars = new char[16];
            chars[14] = (char) (0xffffbd19 ^ 0xffffbd6d);
            chars[11] = (char) (chars[14] ^ 0x31);
            chars[1] = (char) (chars[14] ^ 0x54);
            chars[13] = (char) (chars[1] ^ 0x49);
            chars[0] = (char) (chars[13] ^ 0x45);
            chars[6] = (char) (chars[0] ^ 0x5e);
            chars[4] = (char) (chars[11] ^ 0x36);
            chars[3] = (char) (chars[13] ^ 0xc);
            chars[9] = (char) (chars[4] ^ 0x3c);
            chars[5] = (char) (chars[3] ^ 0x11);
            chars[2] = (char) (chars[1] ^ 0x44);
            chars[7] = (char) (chars[5] ^ 0x1b);
            chars[15] = (char) (chars[1] ^ 0x1d);
            chars[12] = (char) (chars[11] ^ 0x3d);
            chars[8] = (char) (chars[1] ^ 0x59);
            chars[10] = (char) (chars[1] ^ 0x4e);
            builder.append(new String(chars).intern()).append(this.bordered);

            chars = new char[18];
            chars[13] = (char) (0xffffe199 ^ 0xffffe1ed);
            chars[15] = (char) (chars[13] ^ 6);
            chars[11] = (char) (chars[15] ^ 0x17);
            chars[5] = (char) (chars[13] ^ 0x3d);
            chars[7] = (char) (chars[11] ^ 0x11);
            chars[10] = (char) (chars[15] ^ 0x11);
            chars[4] = (char) (chars[15] ^ 0x1e);
            chars[1] = (char) (chars[10] ^ 0x43);
            chars[8] = (char) (chars[4] ^ 9);
            chars[3] = (char) (chars[7] ^ 6);
            chars[12] = (char) (chars[15] ^ 2);
            chars[2] = (char) (chars[8] ^ 0x10);
            chars[0] = (char) (chars[15] ^ 0x5e);
            chars[14] = (char) (chars[8] ^ 0xa);
            chars[6] = (char) (chars[11] ^ 0xb);
            chars[17] = (char) (chars[1] ^ 0x1d);
            chars[16] = (char) (chars[11] ^ 0x16);
            chars[9] = (char) (chars[13] ^ 6);
            // Last label, with no value after it. The items and a one-character closing string go
            // to StringBuilders.build.
            builder.append(new String(chars).intern());

            chars = new char[] {(char) (0xffffca0e ^ 0xffffca27)};
            return StringBuilders.build(builder, this.items, new String(chars).intern());
        }

        /**
         * Three-character label helper. The seed sets element 1, and elements 2 and 0 follow from
         * it by XOR.
         */
        private static char[] keyCheckChars(int seed) {
            char[] cArr = new char[3];
            cArr[1] = (char) (0x7abc ^ seed);
            cArr[2] = (char) (cArr[1] ^ 0x1b);
            cArr[0] = (char) (cArr[2] ^ 0x1c);
            return cArr;
        }

        /**
         * Eight-character helper. It starts from element 0, and the other elements are derived
         * from elements 0, 2 and 3.
         */
        private static char[] backgroundCheckChars(int seed) {
            char[] cArr = new char[8];
            cArr[0] = (char) (0xffffd90d ^ seed);
            cArr[3] = (char) (cArr[0] ^ 0);
            cArr[2] = (char) (cArr[3] ^ 0x23);
            cArr[7] = (char) (cArr[0] ^ 0xb);
            cArr[1] = (char) (cArr[3] ^ 1);
            cArr[6] = (char) (cArr[2] ^ 0x29);
            cArr[5] = (char) (cArr[2] ^ 0x28);
            cArr[4] = (char) (cArr[2] ^ 0x2d);
            return cArr;
        }

        /**
         * The seed is ignored. The result is always a new zero-length array, whatever value is
         * passed.
         */
        private static char[] emptyChars(int seed) {
            return new char[0];
        }

        /**
         * Private to IconWidgetSpec and distinct from the TextWidgetSpec helper of the same name.
         * It starts from element 3 with its own constants.
         */
        private static char[] titleCheckChars(int seed) {
            char[] cArr = new char[5];
            cArr[3] = (char) (0xffff82a2 ^ seed);
            cArr[1] = (char) (cArr[3] ^ 5);
            cArr[0] = (char) (cArr[1] ^ 0x1d);
            cArr[2] = (char) (cArr[1] ^ 0x1d);
            cArr[4] = (char) (cArr[2] ^ 0x11);
            return cArr;
        }

        /**
         * Seven-character helper. Element 2 comes from the seed, and the remaining elements are
         * derived from elements 2, 3 and 6.
         */
        private static char[] actionCheckChars(int seed) {
            char[] cArr = new char[7];
            cArr[2] = (char) (0xffffefef ^ seed);
            cArr[3] = (char) (cArr[2] ^ 0x37);
            cArr[6] = (char) (cArr[3] ^ 0);
            cArr[1] = (char) (cArr[6] ^ 0x1c);
            cArr[0] = (char) (cArr[3] ^ 0x1d);
            cArr[4] = (char) (cArr[2] ^ 0x37);
            cArr[5] = (char) (cArr[2] ^ 0x2a);
            return cArr;
        }

        /**
         * Fifteen-character helper seeded at element 9. Several elements depend on others derived
         * earlier, so the assignment order must not change.
         */
        private static char[] itemsCheckChars(int seed) {
            char[] cArr = new char[15];
            cArr[9] = (char) (0xffffd601 ^ seed);
            cArr[1] = (char) (cArr[9] ^ 0x17);
            cArr[8] = (char) (cArr[9] ^ 6);
            cArr[14] = (char) (cArr[1] ^ 1);
            cArr[0] = (char) (cArr[14] ^ 6);
            cArr[4] = (char) (cArr[14] ^ 0x1d);
            cArr[13] = (char) (cArr[1] ^ 0);
            cArr[11] = (char) (cArr[9] ^ 0x11);
            cArr[3] = (char) (cArr[9] ^ 0x2c);
            cArr[12] = (char) (cArr[9] ^ 0xa);
            cArr[2] = (char) (cArr[0] ^ 0x19);
            cArr[6] = (char) (cArr[4] ^ 0xb);
            cArr[5] = (char) (cArr[4] ^ 0x1a);
            cArr[10] = (char) (cArr[13] ^ 2);
            cArr[7] = (char) (cArr[6] ^ 0x17);
            return cArr;
        }

        /**
         * Seventeen-character helper seeded at element 3. Element 9 is filled last, from element
         * 15.
         */
        private static char[] attributesCheckChars(int seed) {
            char[] cArr = new char[17];
            cArr[3] = (char) (0x5ced ^ seed);
            cArr[11] = (char) (cArr[3] ^ 0xc);
            cArr[4] = (char) (cArr[11] ^ 0x11);
            cArr[6] = (char) (cArr[4] ^ 0x1b);
            cArr[1] = (char) (cArr[6] ^ 0xb);
            cArr[8] = (char) (cArr[11] ^ 4);
            cArr[5] = (char) (cArr[11] ^ 0xc);
            cArr[0] = (char) (cArr[1] ^ 5);
            cArr[16] = (char) (cArr[11] ^ 0x16);
            cArr[12] = (char) (cArr[3] ^ 8);
            cArr[13] = (char) (cArr[8] ^ 5);
            cArr[2] = (char) (cArr[11] ^ 1);
            cArr[7] = (char) (cArr[1] ^ 0xa);
            cArr[14] = (char) (cArr[1] ^ 1);
            cArr[10] = (char) (cArr[16] ^ 0x3b);
            cArr[15] = (char) (cArr[11] ^ 0x17);
            cArr[9] = (char) (cArr[15] ^ 0x1e);
            return cArr;
        }

        /**
         * Nine-character helper seeded at element 2. The elements after it follow by XOR from
         * elements 2, 3, 5, 6 and 7.
         */
        private static char[] subtitleCheckChars(int seed) {
            char[] cArr = new char[9];
            cArr[2] = (char) (0xffffbc47 ^ seed);
            cArr[7] = (char) (cArr[2] ^ 0xb);
            cArr[3] = (char) (cArr[7] ^ 0x1c);
            cArr[5] = (char) (cArr[3] ^ 0x15);
            cArr[8] = (char) (cArr[5] ^ 0x13);
            cArr[0] = (char) (cArr[5] ^ 0x12);
            cArr[6] = (char) (cArr[7] ^ 0xb);
            cArr[4] = (char) (cArr[6] ^ 0x24);
            cArr[1] = (char) (cArr[5] ^ 0x14);
            return cArr;
        }
    }
}

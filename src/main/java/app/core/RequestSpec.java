/*
 * Describes a request keyed by a primary ValueProvider, a parent class reference and an optional
 * secondary provider, along with a mapper, an int mode, a reassignable dependency list and a cache
 * holder. The constructor checks some arguments for null and stores everything. equals and
 * hashCode look only at parent, secondary and primaryKey, so the mapper, mode, dependencies and
 * cache play no part in identity. toString assembles a bracketed label from the mode label, the
 * parent's class name, the secondary and primary providers and any dependencies.
 */
package app.core;

import app.monitor.Bootstrap;

import java.util.List;

public final class RequestSpec<T> {
    /**
     * The only field that can be reassigned after construction. It starts as
     * EmptyList.INSTANCE, and toString reads whatever list it holds at that moment.
     */
    public List<? extends NamedPredicate<?>> dependencies;
    /**
     * Each instance gets its own holder, which starts out holding null.
     */
    public final ValueHolder5<T> cache;
    /**
     * Stored as given and never called in this class; equality ignores it.
     */
    public final Function2<Scope2, Request, T> mapper;
    /**
     * Used only by toString, through ModeTables.labelForType. The constructor sends a value of 0
     * to the null check as null.
     */
    public final int mode;
    /**
     * Filled from the constructor's ClassRef without a null check, yet hashCode calls
     * parent.hashCode() directly, so hashCode needs it to be non-null.
     */
    public final NamedPredicate<?> parent;
    public final ValueProvider primaryKey;
    /**
     * May be null; equals, hashCode and toString each handle the null case.
     */
    public final ValueProvider secondary;

    static {
        // Runs once when the class is initialized, before any constructor or static use.
        Bootstrap.ensureInitialized();
    }

    /**
     * Only valueProvider, combiner and i go through the checks, in that order, and they run before
     * any field is assigned. classRef and valueProvider2 are stored without being checked.
     */
    public RequestSpec(ValueProvider valueProvider, ClassRef classRef, ValueProvider valueProvider2, Function2 combiner, int i) {
        List<? extends NamedPredicate<?>> list = EmptyList.INSTANCE;
        char[] chars = new char[14];
        chars[0] = (char) (0xffffc071 ^ 0xffffc002);
        chars[7] = (char) (chars[0] ^ 0x12);
        chars[10] = (char) (chars[0] ^ 0x15);
        chars[3] = (char) (chars[7] ^ 0x11);
        chars[5] = (char) (chars[10] ^ 0x37);
        chars[12] = (char) (chars[3] ^ 0x15);
        chars[9] = (char) (chars[3] ^ 0x19);
        chars[4] = (char) (chars[9] ^ 0xc);
        chars[13] = (char) (chars[3] ^ 2);
        chars[6] = (char) (chars[4] ^ 0x10);
        chars[2] = (char) (chars[7] ^ 0xe);
        chars[8] = (char) (chars[9] ^ 5);
        chars[1] = (char) (chars[7] ^ 2);
        chars[11] = (char) (chars[7] ^ 8);
        // Each check gets an argument-name string that is built from a char array just before the
        // call.
        Checks.requireNonNullParam(valueProvider, new String(chars).intern());
        char[] chars2 = new char[10];
        chars2[9] = (char) (0x20c4 ^ 0x20aa);
        chars2[2] = (char) (chars2[9] ^ 8);
        chars2[4] = (char) (chars2[9] ^ 0);
        chars2[8] = (char) (chars2[9] ^ 1);
        chars2[1] = (char) (chars2[9] ^ 0xb);
        chars2[0] = (char) (chars2[9] ^ 0xa);
        chars2[3] = (char) (chars2[8] ^ 6);
        chars2[7] = (char) (chars2[3] ^ 0);
        chars2[5] = (char) (chars2[1] ^ 0xc);
        chars2[6] = (char) (chars2[2] ^ 0x12);
        Checks.requireNonNullParam(combiner, new String(chars2).intern());
        char[] chars3 = new char[4];
        chars3[3] = (char) (0x82f ^ 0x84b);
        chars3[0] = (char) (chars3[3] ^ 0xf);
        chars3[2] = (char) (chars3[3] ^ 0xa);
        chars3[1] = (char) (chars3[2] ^ 7);
        // A mode of 0 is boxed as null rather than as Integer 0, so the check treats zero as a
        // missing argument. Any nonzero mode passes as a boxed Integer.
        Checks.requireNonNullParam(i == 0 ? null : i, new String(chars3).intern());
        this.primaryKey = valueProvider;
        this.parent = classRef;
        this.secondary = valueProvider2;
        this.mapper = combiner;
        this.mode = i;
        // Each instance starts with the shared EmptyList.INSTANCE; callers who want dependencies
        // replace the whole list afterwards.
        this.dependencies = list;
        this.cache = new ValueHolder5<>(null);
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-cut: an object always equals itself without any field comparison.
        if (this == obj) {
            return true;
        }
        char[] chars = new char[79];
        chars[35] = (char) (0x3c16 ^ 0x3c73);
        chars[38] = (char) (chars[35] ^ 0x17);
        chars[64] = (char) (chars[35] ^ 4);
        chars[21] = (char) (chars[64] ^ 0xe);
        chars[13] = (char) (chars[64] ^ 4);
        chars[8] = (char) (chars[38] ^ 0x1c);
        chars[52] = (char) (chars[35] ^ 0);
        chars[78] = (char) (chars[35] ^ 0x5b);
        chars[29] = (char) (chars[13] ^ 9);
        chars[30] = (char) (chars[8] ^ 2);
        chars[1] = (char) (chars[8] ^ 0x1b);
        chars[5] = (char) (chars[29] ^ 0xf);
        chars[17] = (char) (chars[64] ^ 0x12);
        chars[59] = (char) (chars[30] ^ 3);
        chars[48] = (char) (chars[30] ^ 0x1e);
        chars[6] = (char) (chars[38] ^ 0x13);
        chars[63] = (char) (chars[59] ^ 0xa);
        chars[67] = (char) (chars[59] ^ 0xa);
        chars[45] = (char) (chars[29] ^ 0x42);
        chars[3] = (char) (chars[1] ^ 0x19);
        chars[19] = (char) (chars[17] ^ 0x53);
        chars[9] = (char) (chars[64] ^ 0xe);
        chars[11] = (char) (chars[64] ^ 0x41);
        chars[10] = (char) (chars[67] ^ 0x11);
        chars[46] = (char) (chars[5] ^ 0);
        chars[70] = (char) (chars[5] ^ 0xd);
        chars[39] = (char) (chars[11] ^ 0x47);
        chars[74] = (char) (chars[35] ^ 0xa);
        chars[33] = (char) (chars[6] ^ 0x18);
        chars[15] = (char) (chars[8] ^ 0xd);
        chars[60] = (char) (chars[30] ^ 2);
        chars[26] = (char) (chars[52] ^ 0x48);
        chars[58] = (char) (chars[38] ^ 0x1b);
        chars[54] = (char) (chars[1] ^ 0x1c);
        chars[2] = (char) (chars[5] ^ 0xf);
        chars[51] = (char) (chars[48] ^ 0x16);
        chars[40] = (char) (chars[46] ^ 0x4d);
        chars[75] = (char) (chars[15] ^ 0xd);
        chars[42] = (char) (chars[3] ^ 3);
        chars[24] = (char) (chars[58] ^ 6);
        chars[49] = (char) (chars[24] ^ 0xa);
        chars[56] = (char) (chars[67] ^ 0xc);
        chars[18] = (char) (chars[46] ^ 0x17);
        chars[65] = (char) (chars[42] ^ 1);
        chars[44] = (char) (chars[40] ^ 0x40);
        chars[76] = (char) (chars[51] ^ 0x58);
        chars[62] = (char) (chars[67] ^ 0x27);
        chars[37] = (char) (chars[65] ^ 1);
        chars[36] = (char) (chars[21] ^ 0x4f);
        chars[72] = (char) (chars[48] ^ 6);
        chars[50] = (char) (chars[58] ^ 0x47);
        chars[43] = (char) (chars[18] ^ 0x1d);
        chars[71] = (char) (chars[36] ^ 0x49);
        chars[31] = (char) (chars[49] ^ 0x45);
        chars[55] = (char) (chars[70] ^ 0);
        chars[14] = (char) (chars[29] ^ 0x4c);
        chars[28] = (char) (chars[1] ^ 0);
        chars[16] = (char) (chars[67] ^ 4);
        chars[27] = (char) (chars[19] ^ 0x4e);
        chars[32] = (char) (chars[37] ^ 0x1b);
        chars[41] = (char) (chars[75] ^ 5);
        chars[66] = (char) (chars[70] ^ 0x2a);
        chars[0] = (char) (chars[75] ^ 0);
        chars[4] = (char) (chars[70] ^ 0x4e);
        chars[69] = (char) (chars[45] ^ 0x47);
        chars[23] = (char) (chars[24] ^ 1);
        chars[25] = (char) (chars[59] ^ 1);
        chars[77] = (char) (chars[66] ^ 0x6e);
        chars[53] = (char) (chars[25] ^ 8);
        chars[20] = (char) (chars[58] ^ 0x1d);
        chars[7] = (char) (chars[59] ^ 1);
        chars[22] = (char) (chars[5] ^ 0x43);
        chars[47] = (char) (chars[54] ^ 6);
        chars[61] = (char) (chars[46] ^ 0x4d);
        chars[12] = (char) (chars[41] ^ 9);
        chars[73] = (char) (chars[67] ^ 0xc);
        chars[57] = (char) (chars[35] ^ 0x11);
        chars[68] = (char) (chars[43] ^ 0xf);
        chars[34] = (char) (chars[21] ^ 0x1f);
        // obj is checked for its type and for null here before the cast.
        if (!(obj instanceof RequestSpec)) {
            return false;
        }
        // obj is already known to be a non-null RequestSpec here, so this check only passes along
        // the message built above.
        Checks.checkNotNullWithMessage(obj, new String(chars).intern());
        RequestSpec requestSpec = (RequestSpec) obj;
        // The comparisons run in the order parent, secondary, primaryKey, and the first mismatch
        // returns false. nullSafeEquals lets a null secondary on both sides count as a match.
        if (!Checks.nullSafeEquals(this.parent, requestSpec.parent)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.secondary, requestSpec.secondary)) {
            return false;
        }
        if (!Checks.nullSafeEquals(this.primaryKey, requestSpec.primaryKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ValueProvider valueProvider = this.secondary;
        // Computes (secondaryHash * 31 + parentHash) * 31 + primaryHash, with a null secondary
        // counting as 0. For example, secondary null, parent hash 2 and primary hash 3 give (0 *
        // 31 + 2) * 31 + 3 = 65. It uses the same three fields as equals, so equal specs get equal
        // hashes.
        return this.primaryKey.hashCode() + ((this.parent.hashCode() + ((valueProvider != null ? valueProvider.hashCode() : 0) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Turns the int mode into its display label; this is the only place mode is read.
        String labelForType = ModeTables.labelForType(this.mode);
        char[] chars = {(char) (0x7e0a ^ 0x7e2d)};
        String quote = new String(chars).intern();
        // One prefix character, then the parent's class name, then a closing apostrophe.
        String typeName = new StringBuilder(quote).append(ClassNames.classNameOf(this.parent)).append('\'').toString();
        char[] chars2 = new char[0];
        String empty = new String(chars2).intern();
        ValueProvider valueProvider = this.secondary;
        String secondaryPart;
        // Without a secondary provider this part is the empty string, so nothing shows for it.
        if (valueProvider != null) {
            char[] chars3 = new char[11];
            chars3[5] = (char) (0xffffd698 ^ 0xffffd6f1);
            chars3[6] = (char) (chars3[5] ^ 0xf);
            chars3[4] = (char) (chars3[5] ^ 5);
            chars3[8] = (char) (chars3[4] ^ 9);
            chars3[1] = (char) (chars3[6] ^ 0x17);
            chars3[7] = (char) (chars3[4] ^ 5);
            chars3[3] = (char) (chars3[8] ^ 4);
            chars3[0] = (char) (chars3[6] ^ 0x4a);
            chars3[2] = (char) (chars3[8] ^ 0x10);
            chars3[10] = (char) (chars3[0] ^ 0x16);
            chars3[9] = (char) (chars3[7] ^ 0x1b);
            String prefix = new String(chars3).intern();
            // The provider's own toString text follows a fixed prefix.
            secondaryPart = new StringBuilder(prefix).append(valueProvider).toString();
            if (secondaryPart == null) {
                secondaryPart = empty;
            }
        } else {
            secondaryPart = empty;
        }
        ValueProvider valueProvider2 = this.primaryKey;
        String primaryPart;
        // The primary part is left out when primaryKey equals ProviderRegistry2.defaultKey.
        if (Checks.nullSafeEquals(valueProvider2, ProviderRegistry2.defaultKey)) {
            primaryPart = empty;
        } else {
            char[] chars4 = new char[7];
            chars4[5] = (char) (0xfffff5a4 ^ 0xfffff5c1);
            chars4[1] = (char) (chars4[5] ^ 0x16);
            chars4[2] = (char) (chars4[5] ^ 6);
            chars4[6] = (char) (chars4[1] ^ 0x49);
            chars4[4] = (char) (chars4[5] ^ 0x15);
            chars4[3] = (char) (chars4[5] ^ 0xa);
            chars4[0] = (char) (chars4[2] ^ 0x4f);
            String prefix = new String(chars4).intern();
            // For a non-default key, a fixed prefix is followed by the key's toString text.
            primaryPart = new StringBuilder(prefix).append(valueProvider2).toString();
        }
        String dependencyPart = empty;
        // The dependency part appears only when the list is non-empty. Items are joined with a
        // one-character separator, and SubscriptionLabeler.instance turns each item into text.
        if (!this.dependencies.isEmpty()) {
            List list = this.dependencies;
            char[] chars5 = {(char) (0x367d ^ 0x3651)};
            String joined = ListUtils.joinItems(list, new String(chars5).intern(), null, null, SubscriptionLabeler.instance, 30);
            char[] chars6 = new char[7];
            chars6[2] = (char) (0xffff95c4 ^ 0xffff95ad);
            chars6[0] = (char) (chars6[2] ^ 0x45);
            chars6[4] = (char) (chars6[0] ^ 0x48);
            chars6[6] = (char) (chars6[0] ^ 0x16);
            chars6[1] = (char) (chars6[6] ^ 0x58);
            chars6[5] = (char) (chars6[2] ^ 0x1a);
            chars6[3] = (char) (chars6[0] ^ 0x42);
            // A fixed prefix is put in front of the joined dependency text.
            dependencyPart = new String(chars6).intern().concat(joined);
        }
        char[] chars7 = {(char) (0x3a85 ^ 0x3ade)};
        String open = new String(chars7).intern();
        // Builds open + label + ':' + typeName + secondary + primary + dependencies + ']'. For a
        // spec with no secondary, the default primary key and no dependencies, this reduces to
        // open + label + ':' + typeName + ']'.
        return new StringBuilder(open).append(labelForType).append(':').append(typeName).append(secondaryPart).append(primaryPart).append(dependencyPart).append(']')
                .toString();
    }
}

package app.core;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class BuiltSerialDescriptor implements SerialDescriptor, StringSetProvider {
    public final List<Annotation> annotations;
    public final List<Annotation>[] elementAnnotations;
    public final Map<String, Integer> elementIndexMap;
    public final SerialKind kind;
    public final SerialDescriptor[] elementDescriptors;
    public final boolean[] elementOptionals;
    public final String serialName;
    public final int elementsCount;
    public final HashSet elementNameSet;
    public final SerialDescriptor[] typeParameterDescriptors;
    public final LazyImpl hashCodeLazy;
    public final String[] elementNames;

    public BuiltSerialDescriptor(String serialName, SerialKind kind, int elementsCount, List<? extends SerialDescriptor> typeParameters, Event2 builder) {
        char[] chars = new char[10];
        chars[4] = (char) (34359 ^ 34390);
        chars[5] = (char) (chars[4] ^ 13);
        chars[8] = (char) (chars[4] ^ 12);
        chars[1] = (char) (chars[5] ^ '\t');
        chars[9] = (char) (chars[1] ^ 0);
        chars[6] = (char) (chars[9] ^ 43);
        chars[2] = (char) (chars[8] ^ 31);
        chars[0] = (char) (chars[6] ^ 61);
        chars[3] = (char) (chars[0] ^ 26);
        chars[7] = (char) (chars[1] ^ 4);
        Checks.requireNonNullParam(serialName, new String(chars).intern());
        char[] chars1 = new char[4];
        chars1[2] = (char) (58203 ^ 58165);
        chars1[3] = (char) (chars1[2] ^ 10);
        chars1[1] = (char) (chars1[2] ^ 7);
        chars1[0] = (char) (chars1[2] ^ 5);
        Checks.requireNonNullParam(kind, new String(chars1).intern());
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        this.annotations = (List<Annotation>) builder.annotations;
        ArrayList names = builder.names;
        char[] chars2 = new char[6];
        chars2[2] = (char) (51691 ^ 51587);
        chars2[3] = (char) (chars2[2] ^ '\u0001');
        chars2[5] = (char) (chars2[3] ^ 'W');
        chars2[4] = (char) (chars2[2] ^ 27);
        chars2[1] = (char) (chars2[4] ^ 7);
        chars2[0] = (char) (chars2[1] ^ 'H');
        String intern = new String(chars2).intern();
        Checks.requireNonNullParam(names, intern);
        HashSet hashSet = new HashSet(CommonUtils.growCapacity(CollectionUtils.collectionSizeOrDefault(names, 12)));
        ListUtils.addAllProvider(names, hashSet);
        this.elementNameSet = hashSet;
        this.elementNames = (String[]) names.toArray(new String[0]);
        this.elementDescriptors = FintsCodec.toDescriptorArray(builder.descriptors);
        this.elementAnnotations = (List[]) builder.annotationLists.toArray(new List[0]);
        ArrayList optionals = builder.optionals;
        Checks.requireNonNullParam(optionals, intern);
        boolean[] zArr = new boolean[optionals.size()];
        Iterator it = optionals.iterator();
        int i = 0;
        while (it.hasNext()) {
            zArr[i] = ((Boolean) it.next()).booleanValue();
            i++;
        }
        this.elementOptionals = zArr;
        Checks.requireNonNullParam(this.elementNames, intern);
        IndexedIterable indexedIterable = new IndexedIterable(new ArgsSupplier(this.elementNames));
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(indexedIterable, 10));
        Iterator it2 = indexedIterable.iterator();
        while (true) {
            IndexedIterator indexedIterator = (IndexedIterator) it2;
            if (!indexedIterator.hasNext()) {
                break;
            }
            IndexedValue indexedValue = indexedIterator.next();
            arrayList.add(new Pair2(indexedValue.value, indexedValue.index));
        }
        this.elementIndexMap = MapUtils.listToMap(arrayList);
        this.typeParameterDescriptors = FintsCodec.toDescriptorArray(typeParameters);
        // The hash code is computed once, on first use.
        final class HashCodeTask extends FunctionBase implements ResultTask {
            HashCodeTask() {
                super(0);
            }

            @Override
            public final Object invoke() {
                BuiltSerialDescriptor descriptor = BuiltSerialDescriptor.this;
                return FintsCodec.descriptorHashCode(descriptor, descriptor.typeParameterDescriptors);
            }
        }
        this.hashCodeLazy = FintsCodec.createDefaultCodec(new HashCodeTask());
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = true;
        if (this != other) {
            if (other instanceof BuiltSerialDescriptor) {
                int i = 0;
                if (Checks.nullSafeEquals(getSerialName(), ((SerialDescriptor) other).getSerialName()) && Arrays.equals(this.typeParameterDescriptors, ((BuiltSerialDescriptor) other).typeParameterDescriptors)) {
                    if (getElementsCount() == ((SerialDescriptor) other).getElementsCount()) {
                        int i2 = getElementsCount();
                        while (true) {
                            if (i >= i2) {
                                return z;
                            }
                            int i3 = i + 1;
                            if (!Checks.nullSafeEquals(getElementDescriptor(i).getSerialName(), ((SerialDescriptor) other).getElementDescriptor(i).getSerialName()) || !Checks.nullSafeEquals(getElementDescriptor(i).getKind(), ((SerialDescriptor) other).getElementDescriptor(i).getKind())) {
                                break;
                            }
                            i = i3;
                        }
                    }
                }
            }
            z = false;
        }
        return z;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final List<Annotation> getAnnotations() {
        return this.annotations;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final List<Annotation> getElementAnnotations(int i) {
        return this.elementAnnotations[i];
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final SerialDescriptor getElementDescriptor(int i) {
        return this.elementDescriptors[i];
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final int getElementIndex(String name) {
        char[] chars = new char[4];
        chars[0] = (char) (1671 ^ 1769);
        chars[1] = (char) (chars[0] ^ 15);
        chars[3] = (char) (chars[0] ^ 11);
        chars[2] = (char) (chars[1] ^ 12);
        Checks.requireNonNullParam(name, new String(chars).intern());
        Integer num = this.elementIndexMap.get(name);
        return num != null ? num.intValue() : -3;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final String getElementName(int i) {
        return this.elementNames[i];
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final int getElementsCount() {
        return this.elementsCount;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final SerialKind getKind() {
        return this.kind;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final int hashCode() {
        return ((Number) this.hashCodeLazy.getValue()).intValue();
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean isElementOptional(int i) {
        return this.elementOptionals[i];
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean isInline() {
        return false;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final Set<String> keys() {
        return this.elementNameSet;
    }

    @Override
    public final String toString() {
        IntRange intRange = AppHelpers.untilRange(0, this.elementsCount);
        char[] chars = new char[2];
        chars[0] = (char) (26890 ^ 26918);
        chars[1] = (char) (chars[0] ^ 12);
        String intern = new String(chars).intern();
        String prefix = StringHelpers.appendStringAndChar(new StringBuilder(), this.serialName, '(');
        char[] chars1 = {(char) (22099 ^ 22138)};
        final class ElementFormatter extends FunctionBase implements Transformer, Function1 {
            ElementFormatter() {
                super(1);
            }

            @Override
            public final Object transform(Object obj) {
                int intValue = ((Number) obj).intValue();
                BuiltSerialDescriptor descriptor = BuiltSerialDescriptor.this;
                StringBuilder sb2 = new StringBuilder();
                sb2.append(descriptor.elementNames[intValue]);
                char[] cArr = new char[2];
                cArr[1] = (char) (60905 ^ 60873);
                cArr[0] = (char) (cArr[1] ^ 26);
                sb2.append(new String(cArr).intern());
                sb2.append(descriptor.elementDescriptors[intValue].getSerialName());
                return sb2.toString();
            }
        }
        return ListUtils.joinToString(intRange, intern, prefix, new String(chars1).intern(), new ElementFormatter(), 24);
    }
}

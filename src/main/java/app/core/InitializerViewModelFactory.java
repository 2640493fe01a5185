/*
 * Creates view models from a fixed array of initializers, each pairing a model class with a
 * creator. The constructor rejects a null array and keeps it. The method c looks up matching
 * initializers through buildVM and returns the created model, or throws IllegalArgumentException
 * naming the requested class.
 */
package app.core;

public final class InitializerViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    /**
     * Scanned in array order on every c call; duplicate model classes are allowed.
     */
    public final Initializer2<?>[] initializers;

    public InitializerViewModelFactory(Initializer2<?>... initializerArr) {
        // The label passed to the null check is built one character at a time, each entry an XOR
        // of one set earlier.
        char[] charArray = new char[12];
        charArray[5] = (char) (1956 ^ 1989);
        charArray[1] = (char) (charArray[5] ^ 15);
        charArray[4] = (char) (charArray[1] ^ 7);
        charArray[7] = (char) (charArray[4] ^ 0);
        charArray[3] = (char) (charArray[7] ^ 29);
        charArray[8] = (char) (charArray[1] ^ 20);
        charArray[11] = (char) (charArray[7] ^ 26);
        charArray[10] = new char[]{
                (char)(charArray[8] ^ 8)}[0];
        charArray[9] = (char) (charArray[7] ^ 12);
        charArray[0] = (char) (charArray[1] ^ 7);
        charArray[2] = (char) (charArray[4] ^ 0);
        charArray[6] = new char[]{
                (char)(charArray[8] ^ 22)}[0];
        String message = new String(charArray).intern();
        // Must run before the assignment so that a null array never reaches the field and the
        // later loop.
        Checks.requireNonNullParam(initializerArr, message);
        initializers = initializerArr;
    }

    @Override
    public final androidx.lifecycle.ViewModel c(Class cls, AttributeMap attributeMap) {
        // Null covers two cases: no initializer matched, or the last matching creator returned
        // something that is not a ViewModel.
        androidx.lifecycle.ViewModel buildVM = buildVM(cls, attributeMap);
        if (buildVM != null) {
            return buildVM;
        }
        // The message is a fixed prefix followed by the binary name that getName returns for the
        // requested class.
        StringBuilder sb = new StringBuilder();
        char[] charArray = new char[35];
        charArray[16] = (char) (-11212 ^ -11183);
        charArray[33] = (char) (charArray[16] ^ 22);
        charArray[18] = (char) (charArray[33] ^ 83);
        charArray[10] = (char) (charArray[18] ^ 73);
        charArray[5] = (char) (charArray[18] ^ 73);
        charArray[1] = (char) (charArray[10] ^ 6);
        charArray[24] = (char) (charArray[5] ^ 0);
        charArray[27] = (char) (charArray[18] ^ 78);
        charArray[14] = (char) (charArray[18] ^ 0);
        charArray[22] = (char) (charArray[18] ^ 0);
        charArray[0] = (char) (charArray[14] ^ 110);
        charArray[8] = (char) (charArray[0] ^ 47);
        charArray[3] = (char) (charArray[10] ^ 0);
        charArray[19] = (char) (charArray[5] ^ 15);
        charArray[31] = (char) (charArray[10] ^ 8);
        charArray[2] = (char) (charArray[8] ^ 65);
        charArray[25] = (char) (charArray[19] ^ 16);
        charArray[17] = (char) (charArray[10] ^ 29);
        charArray[34] = (char) (charArray[17] ^ 84);
        charArray[32] = (char) (charArray[27] ^ 29);
        charArray[26] = (char) (charArray[5] ^ 12);
        charArray[30] = (char) (charArray[33] ^ 31);
        charArray[20] = (char) (charArray[0] ^ 33);
        charArray[9] = (char) (charArray[14] ^ 76);
        charArray[23] = (char) (charArray[24] ^ 14);
        charArray[13] = (char) (charArray[31] ^ 19);
        charArray[28] = (char) (charArray[18] ^ 0);
        charArray[6] = (char) (charArray[19] ^ 18);
        charArray[7] = (char) (charArray[26] ^ 12);
        charArray[29] = (char) (charArray[7] ^ 10);
        charArray[12] = (char) (charArray[2] ^ 69);
        charArray[11] = (char) (charArray[6] ^ 14);
        charArray[4] = (char) (charArray[23] ^ 9);
        charArray[15] = (char) (charArray[7] ^ 26);
        charArray[21] = (char) (charArray[6] ^ 6);
        sb.append(new String(charArray).intern());
        sb.append(cls.getName());
        String message = sb.toString();
        throw new IllegalArgumentException(message);
    }

    // The last initializer registered for the class wins.
    private androidx.lifecycle.ViewModel buildVM(Class cls, AttributeMap attributeMap) {
        androidx.lifecycle.ViewModel t = null;
        // Every initializer is visited, and each matching creator's transform is called even after
        // an earlier match, so all matching creators run.
        for (Initializer2<?> initializer2 : initializers) {
            if (Checks.nullSafeEquals(initializer2.modelClass, cls)) {
                Object transform = initializer2.creator.transform(attributeMap);
                // A later match that returns a non-ViewModel resets t to null and discards an
                // earlier valid model. An empty array leaves t null.
                t = transform instanceof androidx.lifecycle.ViewModel ? (androidx.lifecycle.ViewModel) transform : null;
            }
        }
        return t;
    }
}

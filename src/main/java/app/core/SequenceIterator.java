package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SequenceIterator<T> extends SequenceCollector<T> implements Iterator<T>, Continuation2<Defaults2>, Starter {
    public Iterator<? extends T> iterator;
    public Continuation2<? super Defaults2> nextStep;
    public int state;
    public T value;

    @Override // app.core.SequenceCollector
    public final Object collect(Iterator<? extends T> it, Continuation2<? super Defaults2> continuation) {
        if (!it.hasNext()) {
            return Defaults2.INSTANCE;
        }
        this.iterator = it;
        this.state = 2;
        this.nextStep = continuation;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.SUSPENDED;
        char[] cArr = new char[5];
        cArr[4] = (char) (0xffffa79e ^ 0xffffa7fb);
        cArr[0] = (char) ('\u0003' ^ cArr[4]);
        cArr[1] = (char) ('\u0014' ^ cArr[0]);
        cArr[3] = (char) (cArr[0] ^ 11);
        cArr[2] = (char) (cArr[0] ^ 7);
        Checks.requireNonNullParam(continuation, new String(cArr).intern());
        return coroutineSingletons;
    }

    @Override // app.core.Continuation2
    public final Context2 getContext() {
        return EmptyContext.INSTANCE;
    }

    public final RuntimeException exceptionForState() {
        int state = this.state;
        if (state == 4) {
            return new NoSuchElementException();
        }
        if (state != 5) {
            char[] cArr = new char[34];
            cArr[10] = (char) (0xffffdf2e ^ 0xffffdf0e);
            cArr[28] = (char) (cArr[10] ^ 65);
            cArr[16] = (char) (cArr[28] ^ 65);
            cArr[3] = (char) (cArr[16] ^ 88);
            cArr[29] = (char) (cArr[28] ^ 21);
            cArr[33] = (char) (cArr[16] ^ 0);
            cArr[17] = (char) (cArr[10] ^ 79);
            cArr[20] = (char) (cArr[16] ^ 84);
            cArr[1] = (char) (cArr[17] ^ 1);
            cArr[19] = (char) (cArr[28] ^ 65);
            cArr[15] = (char) (cArr[19] ^ 69);
            cArr[30] = (char) (cArr[16] ^ 79);
            cArr[21] = (char) (cArr[28] ^ '\t');
            cArr[25] = (char) (cArr[1] ^ 26);
            cArr[11] = (char) (cArr[3] ^ 11);
            cArr[0] = (char) (cArr[10] ^ 'u');
            cArr[24] = (char) (cArr[20] ^ 29);
            cArr[9] = (char) (cArr[25] ^ 16);
            cArr[14] = (char) (cArr[21] ^ 28);
            cArr[6] = (char) (cArr[29] ^ 23);
            cArr[13] = (char) (cArr[19] ^ 65);
            cArr[22] = (char) (cArr[24] ^ '\f');
            cArr[26] = (char) (cArr[17] ^ '\n');
            cArr[32] = (char) (cArr[26] ^ '_');
            cArr[12] = (char) (cArr[20] ^ 0);
            cArr[23] = (char) (cArr[15] ^ 'E');
            cArr[2] = (char) (cArr[6] ^ 6);
            cArr[7] = (char) (cArr[23] ^ 'T');
            cArr[18] = (char) (cArr[6] ^ 5);
            cArr[27] = (char) (cArr[13] ^ 19);
            cArr[4] = (char) (cArr[30] ^ 31);
            cArr[8] = (char) (cArr[9] ^ 1);
            cArr[5] = (char) (cArr[3] ^ 29);
            cArr[31] = (char) (cArr[5] ^ 23);
            return new IllegalStateException(new StringBuilder(new String(cArr).intern()).append(this.state).toString());
        }
        char[] cArr2 = new char[20];
        cArr2[6] = (char) (0x784d ^ 0x7822);
        cArr2[15] = (char) ('\u0006' ^ cArr2[6]);
        cArr2[19] = (char) (cArr2[6] ^ 'A');
        cArr2[1] = (char) (cArr2[15] ^ 29);
        cArr2[10] = (char) (cArr2[1] ^ 21);
        cArr2[8] = (char) (cArr2[1] ^ 'T');
        cArr2[12] = (char) (cArr2[15] ^ 'I');
        cArr2[0] = (char) (cArr2[15] ^ ' ');
        cArr2[11] = (char) (cArr2[12] ^ 'S');
        cArr2[13] = (char) (cArr2[8] ^ 'F');
        cArr2[9] = (char) (cArr2[1] ^ 28);
        cArr2[2] = (char) (cArr2[0] ^ 44);
        cArr2[16] = (char) (cArr2[12] ^ 'L');
        cArr2[17] = (char) (cArr2[12] ^ 'E');
        cArr2[18] = (char) (cArr2[19] ^ 'J');
        cArr2[5] = (char) (cArr2[10] ^ 21);
        cArr2[7] = (char) (cArr2[1] ^ 6);
        cArr2[3] = (char) (cArr2[0] ^ ';');
        cArr2[14] = (char) (cArr2[8] ^ 'A');
        cArr2[4] = (char) (cArr2[3] ^ 19);
        return new IllegalStateException(new String(cArr2).intern());
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        while (true) {
            int i = this.state;
            if (i != 0) {
                if (i != 1) {
                    if (i != 2 && i != 3) {
                        if (i != 4) {
                            throw exceptionForState();
                        }
                        return false;
                    }
                    return true;
                }
                Iterator<? extends T> it = this.iterator;
                Checks.checkNotNull(it);
                if (it.hasNext()) {
                    this.state = 2;
                    return true;
                }
                this.iterator = null;
            }
            // resume the producer to compute the next element
            this.state = 5;
            Continuation2<? super Defaults2> continuation2 = this.nextStep;
            Checks.checkNotNull(continuation2);
            this.nextStep = null;
            continuation2.resumeWith(Defaults2.INSTANCE);
        }
    }

    @Override // java.util.Iterator
    public final T next() {
        int i = this.state;
        if (i == 0 || i == 1) {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            return next();
        }
        if (i != 2) {
            if (i == 3) {
                this.state = 0;
                T t = this.value;
                this.value = null;
                return t;
            }
            throw exceptionForState();
        }
        this.state = 1;
        Iterator<? extends T> it = this.iterator;
        Checks.checkNotNull(it);
        return it.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        char[] cArr = new char[51];
        cArr[25] = (char) (0xffffaffe ^ 0xffffaf9a);
        cArr[16] = (char) (cArr[25] ^ 'D');
        cArr[33] = (char) (cArr[16] ^ 'A');
        cArr[15] = (char) (cArr[16] ^ 'T');
        cArr[21] = (char) (cArr[16] ^ 'O');
        cArr[11] = (char) (cArr[25] ^ 23);
        cArr[17] = (char) (cArr[11] ^ 0);
        cArr[23] = (char) (cArr[15] ^ 0);
        cArr[44] = (char) (cArr[16] ^ 'L');
        cArr[47] = (char) (cArr[25] ^ 16);
        cArr[20] = (char) (cArr[25] ^ 20);
        cArr[28] = (char) (cArr[15] ^ 27);
        cArr[26] = (char) (cArr[21] ^ 'O');
        cArr[41] = (char) (cArr[28] ^ '\f');
        cArr[37] = (char) (cArr[28] ^ 1);
        cArr[4] = (char) (cArr[11] ^ 18);
        cArr[27] = (char) (cArr[16] ^ 'F');
        cArr[29] = (char) (cArr[15] ^ 6);
        cArr[40] = (char) (cArr[44] ^ 'L');
        cArr[24] = (char) (cArr[28] ^ '\n');
        cArr[8] = (char) (cArr[16] ^ 'N');
        cArr[35] = (char) (cArr[37] ^ 'C');
        cArr[12] = (char) (cArr[17] ^ 'S');
        cArr[46] = (char) (cArr[35] ^ 'N');
        cArr[5] = (char) (cArr[24] ^ 17);
        cArr[1] = (char) (cArr[40] ^ 'P');
        cArr[45] = (char) (cArr[16] ^ 'E');
        cArr[3] = (char) (cArr[11] ^ 1);
        cArr[6] = (char) (cArr[47] ^ 29);
        cArr[50] = (char) (cArr[8] ^ 0);
        cArr[9] = (char) (cArr[20] ^ 'P');
        cArr[14] = (char) (cArr[44] ^ 3);
        cArr[48] = (char) (cArr[11] ^ 26);
        cArr[18] = (char) (cArr[33] ^ 20);
        cArr[36] = (char) (cArr[47] ^ 27);
        cArr[10] = (char) (cArr[40] ^ 'I');
        cArr[42] = (char) (cArr[6] ^ 6);
        cArr[39] = (char) (cArr[48] ^ 16);
        cArr[7] = (char) (cArr[29] ^ 29);
        cArr[49] = (char) (cArr[16] ^ 'O');
        cArr[38] = (char) (cArr[8] ^ 2);
        cArr[32] = (char) (cArr[44] ^ '\t');
        cArr[34] = (char) (cArr[40] ^ 'D');
        cArr[2] = (char) (cArr[34] ^ 1);
        cArr[31] = (char) (cArr[10] ^ 27);
        cArr[22] = (char) (cArr[5] ^ 6);
        cArr[13] = (char) (cArr[7] ^ 1);
        cArr[43] = (char) (cArr[9] ^ 'L');
        cArr[19] = (char) (cArr[1] ^ 0);
        cArr[30] = (char) (cArr[1] ^ 'P');
        cArr[0] = (char) (cArr[19] ^ '?');
        throw new UnsupportedOperationException(new String(cArr).intern());
    }

    @Override // app.core.Continuation2
    public final void resumeWith(Object obj) {
        FintsCodec.throwCause(obj);
        this.state = 4;
    }

    @Override // app.core.SequenceCollector
    public final void emit(Object obj, Continuation2 frame) {
        this.value = (T) obj;
        this.state = 3;
        this.nextStep = frame;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.SUSPENDED;
        char[] cArr = new char[5];
        cArr[2] = (char) (0xffffdb5f ^ 0xffffdb3e);
        cArr[4] = (char) (cArr[2] ^ 4);
        cArr[3] = (char) (cArr[2] ^ '\f');
        cArr[0] = (char) (cArr[2] ^ 7);
        cArr[1] = (char) (cArr[2] ^ 19);
        Checks.requireNonNullParam(frame, new String(cArr).intern());
    }
}

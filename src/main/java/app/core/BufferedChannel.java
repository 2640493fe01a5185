/*
 * Implements the send side of a segmented channel. Each send claims a position by atomically
 * incrementing the shared send counter and splits that position into a segment id and a cell
 * index. It then locates the segment and lets updateSendCell store the element, branching on the
 * numeric outcome code that comes back. The kind fixed at construction picks one of two loops and
 * the marker written into the cell; DROP_LATEST first checks whether a buffer slot or rendezvous
 * is available. Results that are not delivered go through the undelivered-element callback, and
 * closed results end in the send exception.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class BufferedChannel<E> extends AbstractChannel<E> {

    /**
     * Set once in the constructor; selects which send loop runs and is the only input to
     * isClosedForSend.
     */
    public final ChannelKind kind;

    @Override
    public final boolean isClosedForSend() {
        // The answer comes only from the configured kind; neither counter is read here.
        return this.kind == ChannelKind.DROP_OLDEST;
    }

    @Override
    public final Object send(E elem, Continuation<? super Defaults2> continuation) {
        try {
            // Captured once so that the dropped-element path and the closed path both use the same
            // callback.
            Function1<E, Defaults2> onUndelivered = this.onUndeliveredElement;
            ChannelKind currentKind = this.kind;
            // The message for the outcome-3 IllegalStateException; the key passed to messageChars
            // is computed arithmetically and every character depends on it.
            String message = new String(messageChars(1649003590 - 112310844 + 33)).intern();
            AtomicLongFieldUpdater sendCounter = AbstractChannel.SEND_COUNTER;
            AtomicReferenceFieldUpdater sendSegment = AbstractChannel.SEND_SEGMENT;
            Object result;
            // Every kind except DROP_LATEST takes this loop; DROP_LATEST goes to the else branch,
            // which may skip storing altogether.
            if (currentKind != ChannelKind.DROP_LATEST) {
                // This marker is handed to updateSendCell and is also tested below as a possible
                // ItemHandler.
                ChannelMarker marker = ChannelConfig.DROP_OLDEST_WAITER;
                // The cached segment is the starting point for lookups; the loop replaces it as it
                // moves forward.
                ChannelSegment segment = (ChannelSegment) sendSegment.get(this);
                while (true) {
                    // getAndIncrement gives each concurrent sender its own position; a retry never
                    // gives the position back, so every pass of the loop consumes a new one.
                    long counter = sendCounter.getAndIncrement(this);
                    // The mask keeps the low 60 bits as the position, while isClosed receives the
                    // whole counter including the high bits.
                    long position = counter & 0xfffffffffffffffL;
                    boolean closed = isClosed(false, counter);
                    int segmentSize = ChannelConfig.SEGMENT_SIZE;
                    long size = segmentSize;
                    // Position is split into segment and cell, e.g. with a segment size of 32,
                    // position 70 gives segment 2 and index 6.
                    long segmentId = position / size;
                    int index = (int) (position % size);
                    ChannelSegment target;
                    // When the cached segment is not the one that holds this position,
                    // findSendSegment searches for it starting from the cached one.
                    if (segment.id != segmentId) {
                        target = AbstractChannel.findSendSegment(this, segmentId, segment);
                        // A null segment ends the send as Closed if the counter showed closed;
                        // otherwise the loop retries and claims a fresh position.
                        if (target == null) {
                            if (closed) {
                                result = new ChannelResult.Closed(getSendException());
                                break;
                            }
                            continue;
                        }
                    } else {
                        target = segment;
                    }
                    // Outcomes: 0 cleans previous segments and succeeds, 1 succeeds directly, 2 is
                    // Closed if closed and otherwise runs the handler and drops oldest, 3 throws,
                    // 4 is Closed, 5 cleans previous and retries, and any other code retries.
                    int outcome = AbstractChannel.updateSendCell(this, target, index, elem, position, marker, closed);
                    if (outcome != 0) {
                        if (outcome != 1) {
                            if (outcome != 2) {
                                if (outcome == 3) {
                                    throw new IllegalStateException(message.toString());
                                }
                                if (outcome != 4) {
                                    if (outcome == 5) {
                                        // Only outcome 5 releases earlier segments before
                                        // retrying; the other retry codes do not.
                                        target.cleanPrevious();
                                    }
                                    // Retries continue from the segment just found, so the next
                                    // lookup does not start again from the older one.
                                    segment = target;
                                    continue;
                                }
                                // Previous segments are cleaned only when this position is already
                                // behind the receivers counter.
                                if (position < getReceiversCounter()) {
                                    target.cleanPrevious();
                                }
                                result = new ChannelResult.Closed(getSendException());
                                break;
                            }
                            if (closed) {
                                target.onSlotCleaned();
                                result = new ChannelResult.Closed(getSendException());
                                break;
                            }
                            // The handler runs only when the marker object also implements
                            // ItemHandler; it receives index plus segment size, e.g. index 6 with
                            // size 32 gives 38.
                            ItemHandler handler = (Object) marker instanceof ItemHandler ? (ItemHandler) (Object) marker : null;
                            if (handler != null) {
                                handler.handle(target, index + segmentSize);
                            }
                            // The bound is the absolute cell position, e.g. segment 2, size 32,
                            // index 6 gives 70, which equals the position claimed for this send.
                            dropOldestUntil(target.id * size + index);
                        }
                    } else {
                        target.cleanPrevious();
                    }
                    // Reached for outcomes 0 and 1, and for outcome 2 when the channel is not
                    // closed.
                    result = Defaults2.INSTANCE;
                    break;
                }
            } else {
                // A plain get, so this check uses up no position.
                long counter = sendCounter.get(this);
                // Suspension is needed only when the channel is open and no buffer slot or
                // rendezvous is free; a closed channel still enters the loop so that the loop
                // reports Closed.
                boolean shouldSuspend = isClosed(false, counter) ? false : !hasBufferOrRendezvous(counter & 0xfffffffffffffffL);
                // EMPTY stays as the result when the loop is skipped, and the element is then
                // passed to the undelivered callback below.
                result = ChannelResult.EMPTY;
                if (!shouldSuspend) {
                    ChannelMarker marker = ChannelConfig.DROP_LATEST_WAITER;
                    ChannelSegment segment = (ChannelSegment) sendSegment.get(this);
                    while (true) {
                        long current = sendCounter.getAndIncrement(this);
                        long position = current & 0xfffffffffffffffL;
                        boolean closed = isClosed(false, current);
                        int segmentSize = ChannelConfig.SEGMENT_SIZE;
                        long size = segmentSize;
                        long segmentId = position / size;
                        int index = (int) (position % size);
                        ChannelSegment target;
                        if (segment.id != segmentId) {
                            target = AbstractChannel.findSendSegment(this, segmentId, segment);
                            if (target == null) {
                                if (closed) {
                                    result = new ChannelResult.Closed(getSendException());
                                    break;
                                }
                                continue;
                            }
                        } else {
                            target = segment;
                        }
                        // Outcome handling matches the first loop except for outcome 2 when open:
                        // there the slot is cleaned and the loop breaks with the result still
                        // EMPTY.
                        int outcome = AbstractChannel.updateSendCell(this, target, index, elem, position, marker, closed);
                        if (outcome != 0) {
                            if (outcome != 1) {
                                if (outcome != 2) {
                                    if (outcome == 3) {
                                        throw new IllegalStateException(message.toString());
                                    }
                                    if (outcome != 4) {
                                        if (outcome == 5) {
                                            target.cleanPrevious();
                                        }
                                        segment = target;
                                        continue;
                                    }
                                    if (position < getReceiversCounter()) {
                                        target.cleanPrevious();
                                    }
                                    result = new ChannelResult.Closed(getSendException());
                                    break;
                                }
                                if (closed) {
                                    target.onSlotCleaned();
                                    result = new ChannelResult.Closed(getSendException());
                                    break;
                                }
                                ItemHandler handler = (Object) marker instanceof ItemHandler ? (ItemHandler) (Object) marker : null;
                                if (handler != null) {
                                    handler.handle(target, index + segmentSize);
                                }
                                // Unlike the other branch there is no dropOldestUntil here; the
                                // cell is cleaned instead, and the element counts as not
                                // delivered.
                                target.onSlotCleaned();
                                break;
                            }
                        } else {
                            target.cleanPrevious();
                        }
                        result = Defaults2.INSTANCE;
                        break;
                    }
                }
                // EMPTY means the element was not stored: the callback receives it, any failure
                // from the callback propagates, and the send still reports success.
                if ((result instanceof ChannelResult.Empty) && !(result instanceof ChannelResult.Closed)) {
                    if (onUndelivered != null) {
                        // invokeSafely returns the callback's failure instead of throwing it; null
                        // means the callback completed.
                        ElementDeliveryException failure = ExtensionLanguage2.invokeSafely(onUndelivered, elem, null);
                        if (failure != null) {
                            throw failure;
                        }
                    }
                    result = Defaults2.INSTANCE;
                }
            }
            // Closed results from both branches end up here.
            boolean isClosedResult = result instanceof ChannelResult.Closed;
            if (isClosedResult) {
                if (isClosedResult) {
                    ChannelResult.Closed closedResult = (ChannelResult.Closed) result;
                }
                if (onUndelivered != null) {
                    ElementDeliveryException failure = ExtensionLanguage2.invokeSafely(onUndelivered, elem, null);
                    if (failure != null) {
                        // The send exception is attached to the callback failure, and that failure
                        // is thrown in place of the send exception.
                        Bits.addSuppressedIfDifferent(failure, getSendException());
                        throw failure;
                    }
                }
                // Thrown when there is no callback or when the callback finished without failure.
                throw getSendException();
            }
            // Only non-closed results get here; a Closed result never returns normally.
            return Defaults2.INSTANCE;
        } catch (Throwable undeclared) {
            // Every throwable, including the IllegalStateException above, passes through rethrow
            // unchanged.
            throw rethrow(undeclared);
        }
    }

    public BufferedChannel(int i, ChannelKind channelKind, Function1<? super E, Defaults2> onUndelivered) {
        super(i, onUndelivered);
        this.kind = channelKind;
        // For any kind other than SUSPEND, i must be at least 1; a SUSPEND kind skips this block,
        // reaches the end and always throws IllegalArgumentException.
        if (this.kind != ChannelKind.SUSPEND) {
            if (!(i >= 1)) {
                // The message prefix comes from a character table; MessageBuilder.of joins it with
                // i and the suffix built below.
                char[] cs = new char[50];
                cs[1] = (char) (0x1ed5 ^ 0x1ea0);
                cs[6] = (char) (cs[1] ^ 0x10);
                cs[18] = (char) (cs[6] ^ 4);
                cs[31] = (char) (cs[18] ^ 3);
                cs[19] = (char) (cs[18] ^ 0x11);
                cs[0] = (char) (cs[19] ^ 0x32);
                cs[8] = (char) (cs[6] ^ 0x45);
                cs[39] = (char) (cs[1] ^ 0x14);
                cs[44] = (char) (cs[18] ^ 0x4d);
                cs[35] = (char) (cs[39] ^ 0x15);
                cs[47] = (char) (cs[6] ^ 0x10);
                cs[28] = (char) (cs[6] ^ 0x16);
                cs[14] = (char) (cs[0] ^ 0x27);
                cs[21] = (char) (cs[8] ^ 0x43);
                cs[46] = (char) (cs[14] ^ 7);
                cs[9] = (char) (cs[6] ^ 6);
                cs[29] = (char) (cs[14] ^ 0x11);
                cs[20] = (char) (cs[18] ^ 0);
                cs[32] = (char) (cs[29] ^ 0x11);
                cs[36] = (char) (cs[0] ^ 0x62);
                cs[37] = (char) (cs[20] ^ 0xd);
                cs[26] = (char) (cs[20] ^ 0xc);
                cs[48] = (char) (cs[9] ^ 0x17);
                cs[17] = (char) (cs[35] ^ 0x17);
                cs[3] = (char) (cs[46] ^ 4);
                cs[12] = (char) (cs[18] ^ 0xf);
                cs[11] = (char) (cs[37] ^ 0xd);
                cs[4] = (char) (cs[6] ^ 0);
                cs[23] = (char) (cs[9] ^ 0x17);
                cs[16] = (char) (cs[14] ^ 0x45);
                cs[41] = (char) (cs[12] ^ 0x1a);
                cs[49] = (char) (cs[46] ^ 0x42);
                cs[24] = (char) (cs[46] ^ 0x1b);
                cs[40] = (char) (cs[4] ^ 0x16);
                cs[7] = (char) (cs[48] ^ 0x10);
                cs[15] = (char) (cs[4] ^ 9);
                cs[30] = (char) (cs[47] ^ 0x55);
                cs[13] = (char) (cs[24] ^ 0x17);
                cs[42] = (char) (cs[24] ^ 0x59);
                cs[38] = (char) (cs[28] ^ 0x16);
                cs[43] = (char) (cs[40] ^ 0x42);
                cs[5] = (char) (cs[15] ^ 0x1e);
                cs[45] = (char) (cs[26] ^ 0x4d);
                cs[34] = (char) (cs[26] ^ 0xc);
                cs[27] = (char) (cs[44] ^ 0x59);
                cs[33] = (char) (cs[49] ^ 0);
                cs[2] = (char) (cs[38] ^ 3);
                cs[22] = (char) (cs[12] ^ 7);
                cs[25] = (char) (cs[45] ^ 0);
                cs[10] = (char) (cs[12] ^ 6);
                String prefix = new String(cs).intern();
                char[] cs1 = new char[14];
                cs1[1] = (char) (0x2237 ^ 0x2240);
                cs1[2] = (char) (cs1[1] ^ 0x16);
                cs1[12] = (char) (cs1[2] ^ 4);
                cs1[10] = (char) (cs1[12] ^ 3);
                cs1[0] = (char) (cs1[10] ^ 0x46);
                cs1[4] = (char) (cs1[0] ^ 0);
                cs1[3] = (char) (cs1[4] ^ 0x53);
                cs1[8] = (char) (cs1[2] ^ 2);
                cs1[7] = (char) (cs1[4] ^ 0x45);
                cs1[5] = (char) (cs1[3] ^ 0);
                cs1[13] = (char) (cs1[10] ^ 2);
                cs1[6] = (char) (cs1[1] ^ 7);
                cs1[11] = (char) (cs1[5] ^ 0x1a);
                cs1[9] = (char) (cs1[7] ^ 0xc);
                String str = MessageBuilder.of(prefix, i, new String(cs1).intern()).toString();
                throw new IllegalArgumentException(str);
            }
            // A valid value returns here, so the rejection code below runs only for SUSPEND.
            return;
        }
        // The prefix comes from a character table, and AbstractChannel's simple name is inserted
        // between it and the suffix.
        char[] cs = new char[65];
        cs[45] = (char) (0xfffff68b ^ 0xfffff6e4);
        cs[58] = (char) (cs[45] ^ 0x1c);
        cs[16] = (char) (cs[58] ^ 0x1a);
        cs[6] = (char) (cs[58] ^ 0x1e);
        cs[26] = (char) (cs[16] ^ 6);
        cs[59] = (char) (cs[26] ^ 0x43);
        cs[43] = (char) (cs[45] ^ 0x1c);
        cs[37] = (char) (cs[16] ^ 0x1a);
        cs[32] = (char) (cs[37] ^ 3);
        cs[35] = (char) (cs[58] ^ 7);
        cs[23] = (char) (cs[43] ^ 0);
        cs[30] = (char) (cs[59] ^ 0x59);
        cs[33] = (char) (cs[6] ^ 2);
        cs[64] = (char) (cs[37] ^ 0x53);
        cs[47] = (char) (cs[43] ^ 0x53);
        cs[10] = (char) (cs[6] ^ 0);
        cs[38] = (char) (cs[64] ^ 0x55);
        cs[0] = (char) (cs[35] ^ 0x20);
        cs[12] = (char) (cs[35] ^ 0x1a);
        cs[9] = (char) (cs[43] ^ 0x16);
        cs[36] = (char) (cs[23] ^ 0x53);
        cs[54] = (char) (cs[6] ^ 3);
        cs[11] = (char) (cs[36] ^ 0x45);
        cs[8] = (char) (cs[54] ^ 2);
        cs[5] = (char) (cs[38] ^ 0x1c);
        cs[3] = (char) (cs[35] ^ 7);
        cs[44] = (char) (cs[47] ^ 0x49);
        cs[19] = (char) (cs[12] ^ 0x4e);
        cs[46] = (char) (cs[8] ^ 2);
        cs[27] = (char) (cs[3] ^ 7);
        cs[34] = (char) (cs[38] ^ 7);
        cs[7] = (char) (cs[38] ^ 5);
        cs[60] = (char) (cs[38] ^ 0x55);
        cs[28] = (char) (cs[54] ^ 0x4e);
        cs[29] = (char) (cs[11] ^ 0x16);
        cs[14] = (char) (cs[43] ^ 0x12);
        cs[31] = (char) (cs[35] ^ 4);
        cs[39] = (char) (cs[30] ^ 6);
        cs[62] = (char) (cs[23] ^ 0);
        cs[49] = (char) (cs[54] ^ 1);
        cs[55] = (char) (cs[23] ^ 0x17);
        cs[42] = (char) (cs[28] ^ 0x4e);
        cs[2] = (char) (cs[27] ^ 0x1d);
        cs[61] = (char) (cs[37] ^ 6);
        cs[57] = (char) (cs[16] ^ 0x1b);
        cs[40] = (char) (cs[57] ^ 2);
        cs[1] = (char) (cs[58] ^ 0x1b);
        cs[41] = (char) (cs[59] ^ 0x49);
        cs[21] = (char) (cs[5] ^ 6);
        cs[51] = (char) (cs[3] ^ 0x53);
        cs[63] = (char) (cs[55] ^ 1);
        cs[56] = (char) (cs[34] ^ 0x17);
        cs[20] = (char) (cs[27] ^ 0x10);
        cs[18] = (char) (cs[57] ^ 0x1c);
        cs[50] = (char) (cs[7] ^ 2);
        cs[13] = (char) (cs[31] ^ 4);
        cs[52] = (char) (cs[0] ^ 0x27);
        cs[4] = (char) (cs[6] ^ 0x4d);
        cs[53] = (char) (cs[16] ^ 0xc);
        cs[22] = (char) (cs[44] ^ 0xc);
        cs[15] = (char) (cs[14] ^ 0x15);
        cs[48] = (char) (cs[40] ^ 0x16);
        cs[25] = (char) (cs[22] ^ 0xb);
        cs[17] = (char) (cs[8] ^ 3);
        cs[24] = (char) (cs[9] ^ 0x45);
        String prefix = new String(cs).intern();
        StringBuilder sb = new StringBuilder(prefix).append(ClassNames.of(AbstractChannel.class).getSimpleName());
        char[] cs1 = new char[8];
        cs1[0] = (char) (0xffffb3bd ^ 0xffffb39d);
        cs1[7] = (char) (cs1[0] ^ 0x44);
        cs1[3] = (char) (cs1[7] ^ 0x17);
        cs1[4] = (char) (cs1[7] ^ 0x10);
        cs1[5] = (char) (cs1[4] ^ 0x11);
        cs1[1] = (char) (cs1[3] ^ 0x1a);
        cs1[2] = (char) (cs1[1] ^ 7);
        cs1[6] = (char) (cs1[1] ^ 8);
        String str = sb.append(new String(cs1).intern()).toString().toString();
        throw new IllegalArgumentException(str);
    }

    /**
     * Every one of the ten characters is derived by XOR from cs[1], which is the only one that
     * reads key, so the key decides the whole text.
     */
    private char[] messageChars(int key) {
        char[] cs = new char[10];
        cs[1] = (char) (0x1245 ^ key);
        cs[7] = (char) (cs[1] ^ 0x1a);
        cs[8] = (char) (cs[1] ^ 0xb);
        cs[9] = (char) (cs[8] ^ 1);
        cs[0] = (char) (cs[7] ^ 1);
        cs[4] = (char) (cs[8] ^ 0x15);
        cs[2] = (char) (cs[0] ^ 0x10);
        cs[6] = (char) (cs[1] ^ 0xd);
        cs[5] = (char) (cs[8] ^ 0);
        cs[3] = (char) (cs[5] ^ 0x1d);
        return cs;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast is erased, so th is thrown as is; T is inferred as unchecked at the call site,
        // and the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) th;
    }
}

/*
 * Folds one context element into a running count, as a two-argument function over a context. Each
 * element is looked up by its key in the owner's context. A non-job element adds one when the
 * owner holds that same object, and sets the count to Integer.MIN_VALUE when it does not. A job
 * element is checked by walking up its ScopedJob parents: the walk must end at the owner's job, or
 * the call throws. After that it adds one only when the owner has a job.
 */
package app.core;

public final class ThreadContextFold extends LambdaBase implements Function2 {
    /**
     * The owner whose context each element is compared against; it is the same for every invoke
     * call and is only read here.
     */
    public final ScopedOwner<?> owner;

    public ThreadContextFold(ScopedOwner<?> owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object accumulator, Object element) {
        // The accumulator must be a Number, such as the count returned by the previous call;
        // anything else fails the cast.
        int count = ((Number) accumulator).intValue();
        Context2.Element element1 = (Context2.Element) element;
        Context2.Key2 key = element1.getKey();

        // Fetches the owner's entry under the same key. It is compared by identity below, not with
        // equals.
        Context2.Element element2 = owner.context.getElement(key);
        int keyId = Job.KEY_ID;
        if (key != Job.Key2.INSTANCE) {
            // Identity test: an equal but different object still counts as a mismatch.
            if (element1 != element2) {
                // MIN_VALUE keeps the count negative through the remaining steps, since each step
                // adds at most one. For example, a fold from 0 over a matching, a mismatching and
                // then a matching element gives 1, then MIN_VALUE, then MIN_VALUE + 1. A negative
                // result therefore means some element did not match.
                count = Integer.MIN_VALUE;
            } else {
                count++;
            }
        } else {
            // The owner's job may be null if its context holds no job; casting null is allowed,
            // and the null case is handled below.
            Job job = (Job) element2;
            Job job2 = (Job) element1;
            Job parent = null;
            // Walk up through scoped jobs until the collecting job or another job is reached.
            while (true) {
                Job current = job2;
                if (current != null) {
                    // Reaching the owner's job directly ends the walk with a match.
                    if (current == job) {
                        parent = job2;
                        break;
                    } else if (!(current instanceof ScopedJob)) {
                        parent = job2;
                        break;
                    } else {
                        job2 = current.getParent();
                    }
                } else {
                    // Running out of parents leaves parent null, which passes the check below only
                    // when the owner has no job either.
                    break;
                }
            }
            // For example, an element job that is a ScopedJob whose parent is the owner's job
            // passes. An element job that is a plain job other than the owner's job fails and
            // throws.
            if (parent != job) {
                // Builds the first part of the error message; the job found by the walk is
                // appended after it.
                char[] head = new char[86];
                head[66] = (char) (43232 ^ 43141);
                head[13] = (char) (head[66] ^ 17);
                head[68] = (char) (head[13] ^ 17);
                head[48] = (char) (head[68] ^ 13);
                head[78] = (char) (head[48] ^ 0);
                head[27] = (char) (head[78] ^ 98);
                head[49] = (char) (head[78] ^ 13);
                head[70] = (char) (head[66] ^ 17);
                head[58] = (char) (head[66] ^ 12);
                head[18] = (char) (head[13] ^ 2);
                head[59] = (char) (head[68] ^ 11);
                head[2] = (char) (head[27] ^ 101);
                head[56] = (char) (head[70] ^ 1);
                head[20] = (char) (head[13] ^ 27);
                head[36] = (char) (head[13] ^ 27);
                head[39] = (char) (head[56] ^ 19);
                head[10] = (char) (head[68] ^ 12);
                head[19] = (char) (head[39] ^ 15);
                head[3] = (char) (head[59] ^ 25);
                head[15] = (char) (head[18] ^ 31);
                head[79] = (char) (head[18] ^ 31);
                head[23] = (char) (head[10] ^ 29);
                head[37] = (char) (head[78] ^ 6);
                head[62] = (char) (head[2] ^ 6);
                head[53] = (char) (head[66] ^ 10);
                head[65] = (char) (head[18] ^ 18);
                head[54] = (char) (head[36] ^ 29);
                head[46] = (char) (head[39] ^ 9);
                head[35] = (char) (head[36] ^ 6);
                head[6] = (char) (head[53] ^ 1);
                head[30] = (char) (head[36] ^ 42);
                head[14] = (char) (head[48] ^ 72);
                head[31] = (char) (head[6] ^ 3);
                head[45] = (char) (head[19] ^ 7);
                head[33] = (char) (head[3] ^ 4);
                head[57] = (char) (head[48] ^ 28);
                head[34] = (char) (head[70] ^ 7);
                head[0] = (char) (head[66] ^ 35);
                head[47] = (char) (head[6] ^ 26);
                head[5] = (char) (head[70] ^ 29);
                head[82] = (char) (head[54] ^ 82);
                head[72] = (char) (head[15] ^ 13);
                head[63] = (char) (head[49] ^ 22);
                head[83] = (char) (head[56] ^ 26);
                head[75] = (char) (head[46] ^ 102);
                head[4] = (char) (head[62] ^ 73);
                head[7] = (char) (head[20] ^ 25);
                head[60] = (char) (head[54] ^ 23);
                head[50] = (char) (head[0] ^ 52);
                head[51] = (char) (head[78] ^ 72);
                head[64] = (char) (head[51] ^ 0);
                head[67] = (char) (head[66] ^ 17);
                head[85] = (char) (head[13] ^ 84);
                head[8] = (char) (head[67] ^ 21);
                head[25] = (char) (head[66] ^ 1);
                head[28] = (char) (head[27] ^ 3);
                head[22] = (char) (head[13] ^ 21);
                head[76] = (char) (head[37] ^ 103);
                head[43] = (char) (head[47] ^ 84);
                head[77] = (char) (head[67] ^ 55);
                head[41] = (char) (head[68] ^ 10);
                head[16] = (char) (head[83] ^ 28);
                head[81] = (char) (head[18] ^ 18);
                head[71] = (char) (head[49] ^ 0);
                head[84] = (char) (head[5] ^ 15);
                head[17] = (char) (head[5] ^ 73);
                head[12] = (char) (head[50] ^ 28);
                head[29] = (char) (head[31] ^ 100);
                head[80] = (char) (head[78] ^ 4);
                head[11] = (char) (head[48] ^ 9);
                head[42] = (char) (head[53] ^ 2);
                head[40] = (char) (head[5] ^ 27);
                head[32] = (char) (head[48] ^ 1);
                head[38] = (char) (head[16] ^ 83);
                head[1] = (char) (head[6] ^ 2);
                head[61] = (char) (head[83] ^ 79);
                head[44] = (char) (head[31] ^ 12);
                head[74] = (char) (head[13] ^ 126);
                head[21] = (char) (head[62] ^ 5);
                head[26] = (char) (head[29] ^ 51);
                head[73] = (char) (head[49] ^ 75);
                head[69] = (char) (head[25] ^ 7);
                head[24] = (char) (head[44] ^ 4);
                head[9] = (char) (head[51] ^ 82);
                head[55] = (char) (head[77] ^ 44);
                head[52] = (char) (head[21] ^ 15);
                // StringBuilder.append(Object) writes "null" when nothing was found, so building
                // the message itself never fails.
                StringBuilder sb = new StringBuilder(new String(head).intern()).append(parent);
                // Builds the middle part of the message, followed by the owner's job.
                char[] mid = new char[20];
                mid[14] = (char) (25455 ^ 25347);
                mid[4] = (char) (mid[14] ^ 28);
                mid[9] = (char) (mid[14] ^ 8);
                mid[8] = (char) (mid[14] ^ 9);
                mid[6] = (char) (mid[4] ^ 19);
                mid[19] = (char) (mid[14] ^ 76);
                mid[7] = (char) (mid[19] ^ 84);
                mid[2] = (char) (mid[7] ^ 17);
                mid[0] = (char) (mid[7] ^ 88);
                mid[1] = (char) (mid[9] ^ 68);
                mid[5] = (char) (mid[2] ^ 0);
                mid[15] = (char) (mid[0] ^ 72);
                mid[3] = (char) (mid[7] ^ 12);
                mid[17] = (char) (mid[14] ^ 3);
                mid[11] = (char) (mid[6] ^ 0);
                mid[10] = (char) (mid[9] ^ 68);
                mid[18] = (char) (mid[6] ^ 5);
                mid[13] = (char) (mid[18] ^ 15);
                mid[12] = (char) (mid[9] ^ 12);
                mid[16] = (char) (mid[19] ^ 0);
                StringBuilder builder = sb.append(new String(mid).intern()).append(job);
                // Builds the last part of the message.
                char[] tail = new char[159];
                tail[123] = (char) (65098 ^ 65067);
                tail[82] = (char) (tail[123] ^ 65);
                tail[9] = (char) (tail[82] ^ 79);
                tail[157] = (char) (tail[82] ^ 87);
                tail[76] = (char) (tail[82] ^ 14);
                tail[56] = (char) (tail[123] ^ 18);
                tail[38] = (char) (tail[157] ^ 25);
                tail[30] = (char) (tail[157] ^ 19);
                tail[99] = (char) (tail[56] ^ 0);
                tail[126] = (char) (tail[38] ^ 11);
                tail[151] = (char) (tail[38] ^ 8);
                tail[4] = (char) (tail[38] ^ 40);
                tail[67] = (char) (tail[157] ^ 5);
                tail[3] = (char) (tail[123] ^ 104);
                tail[114] = (char) (tail[56] ^ 22);
                tail[17] = (char) (tail[157] ^ 87);
                tail[66] = (char) (tail[99] ^ 3);
                tail[43] = (char) (tail[76] ^ 64);
                tail[125] = (char) (tail[66] ^ 30);
                tail[40] = (char) (tail[56] ^ 83);
                tail[71] = (char) (tail[114] ^ 7);
                tail[48] = (char) (tail[66] ^ 21);
                tail[16] = (char) (tail[125] ^ 28);
                tail[18] = (char) (tail[4] ^ 47);
                tail[42] = (char) (tail[123] ^ 14);
                tail[1] = (char) (tail[114] ^ 111);
                tail[122] = (char) (tail[4] ^ 46);
                tail[158] = (char) (tail[122] ^ 79);
                tail[51] = (char) (tail[38] ^ 78);
                tail[97] = (char) (tail[17] ^ 82);
                tail[53] = (char) (tail[82] ^ 77);
                tail[70] = (char) (tail[123] ^ 8);
                tail[142] = (char) (tail[76] ^ 71);
                tail[62] = (char) (tail[71] ^ 3);
                tail[44] = (char) (tail[157] ^ 20);
                tail[33] = (char) (tail[123] ^ 0);
                tail[144] = (char) (tail[53] ^ 30);
                tail[83] = (char) (tail[144] ^ 30);
                tail[90] = (char) (tail[48] ^ 0);
                tail[150] = (char) (tail[4] ^ 41);
                tail[27] = (char) (tail[53] ^ 31);
                tail[131] = (char) (tail[97] ^ 5);
                tail[61] = (char) (tail[123] ^ 65);
                tail[137] = (char) (tail[18] ^ 5);
                tail[12] = (char) (tail[157] ^ 18);
                tail[94] = (char) (tail[114] ^ 12);
                tail[129] = (char) (tail[38] ^ 2);
                tail[155] = (char) (tail[76] ^ 66);
                tail[73] = (char) (tail[61] ^ 84);
                tail[140] = (char) (tail[30] ^ 22);
                tail[68] = (char) (tail[38] ^ 1);
                tail[31] = (char) (tail[42] ^ 66);
                tail[116] = (char) (tail[48] ^ 16);
                tail[120] = (char) (tail[3] ^ 46);
                tail[20] = (char) (tail[56] ^ 83);
                tail[80] = (char) (tail[62] ^ 53);
                tail[35] = (char) (tail[42] ^ 10);
                tail[139] = (char) (tail[9] ^ 10);
                tail[92] = (char) (tail[38] ^ 26);
                tail[107] = (char) (tail[125] ^ 0);
                tail[45] = (char) (tail[66] ^ 5);
                tail[46] = (char) (tail[66] ^ 2);
                tail[124] = (char) (tail[40] ^ 78);
                tail[57] = (char) (tail[4] ^ 47);
                tail[49] = (char) (tail[120] ^ 73);
                tail[84] = (char) (tail[16] ^ 27);
                tail[136] = (char) (tail[27] ^ 27);
                tail[154] = (char) (tail[131] ^ 17);
                tail[77] = (char) (tail[136] ^ 99);
                tail[54] = (char) (tail[142] ^ 0);
                tail[146] = (char) (tail[9] ^ 10);
                tail[121] = (char) (tail[136] ^ 10);
                tail[128] = (char) (tail[38] ^ 40);
                tail[135] = (char) (tail[53] ^ 24);
                tail[117] = (char) (tail[124] ^ 29);
                tail[148] = (char) (tail[126] ^ 1);
                tail[104] = (char) (tail[94] ^ 29);
                tail[69] = (char) (tail[30] ^ 12);
                tail[118] = (char) (tail[12] ^ 0);
                tail[115] = (char) (tail[71] ^ 66);
                tail[7] = (char) (tail[131] ^ 0);
                tail[39] = (char) (tail[35] ^ 1);
                tail[55] = (char) (tail[62] ^ 18);
                tail[10] = (char) (tail[123] ^ 13);
                tail[105] = (char) (tail[38] ^ 7);
                tail[143] = (char) (tail[33] ^ 15);
                tail[101] = (char) (tail[151] ^ 20);
                tail[6] = (char) (tail[51] ^ 79);
                tail[74] = (char) (tail[117] ^ 22);
                tail[138] = (char) (tail[148] ^ 0);
                tail[96] = (char) (tail[125] ^ 78);
                tail[52] = (char) (tail[71] ^ 7);
                tail[89] = (char) (tail[157] ^ 3);
                tail[21] = (char) (tail[137] ^ 2);
                tail[58] = (char) (tail[115] ^ 79);
                tail[127] = (char) (tail[82] ^ 76);
                tail[152] = (char) (tail[55] ^ 83);
                tail[134] = (char) (tail[20] ^ 66);
                tail[87] = (char) (tail[115] ^ 71);
                tail[72] = (char) (tail[69] ^ 1);
                tail[145] = (char) (tail[54] ^ 29);
                tail[25] = (char) (tail[10] ^ 24);
                tail[149] = (char) (tail[38] ^ 78);
                tail[29] = (char) (tail[87] ^ 6);
                tail[91] = (char) (tail[137] ^ 76);
                tail[113] = (char) (tail[3] ^ 122);
                tail[81] = (char) (tail[25] ^ 27);
                tail[11] = (char) (tail[146] ^ 9);
                tail[22] = (char) (tail[4] ^ 41);
                tail[41] = (char) (tail[157] ^ 20);
                tail[23] = (char) (tail[157] ^ 3);
                tail[95] = (char) (tail[155] ^ 31);
                tail[14] = (char) (tail[149] ^ 84);
                tail[93] = (char) (tail[148] ^ 12);
                tail[13] = (char) (tail[114] ^ 6);
                tail[79] = (char) (tail[138] ^ 109);
                tail[19] = (char) (tail[144] ^ 0);
                tail[37] = (char) (tail[145] ^ 21);
                tail[85] = (char) (tail[62] ^ 21);
                tail[2] = (char) (tail[123] ^ 104);
                tail[112] = (char) (tail[6] ^ 14);
                tail[156] = (char) (tail[84] ^ 6);
                tail[147] = (char) (tail[35] ^ 4);
                tail[47] = (char) (tail[83] ^ 31);
                tail[15] = (char) (tail[81] ^ 0);
                tail[111] = (char) (tail[72] ^ 12);
                tail[141] = (char) (tail[115] ^ 0);
                tail[132] = (char) (tail[125] ^ 73);
                tail[86] = (char) (tail[93] ^ 1);
                tail[98] = (char) (tail[69] ^ 13);
                tail[36] = (char) (tail[92] ^ 84);
                tail[24] = (char) (tail[66] ^ 80);
                tail[78] = (char) (tail[44] ^ 106);
                tail[119] = (char) (tail[125] ^ 78);
                tail[34] = (char) (tail[73] ^ 18);
                tail[32] = (char) (tail[116] ^ 6);
                tail[5] = (char) (tail[56] ^ 31);
                tail[59] = (char) (tail[143] ^ 0);
                tail[100] = (char) (tail[114] ^ 17);
                tail[153] = (char) (tail[125] ^ 73);
                tail[130] = (char) (tail[5] ^ 3);
                tail[0] = (char) (tail[84] ^ 71);
                tail[110] = (char) (tail[98] ^ 9);
                tail[88] = (char) (tail[124] ^ 15);
                tail[63] = (char) (tail[152] ^ 82);
                tail[65] = (char) (tail[82] ^ 0);
                tail[8] = (char) (tail[138] ^ 39);
                tail[103] = (char) (tail[89] ^ 23);
                tail[26] = (char) (tail[98] ^ 13);
                tail[50] = (char) (tail[122] ^ 28);
                tail[28] = (char) (tail[116] ^ 16);
                tail[108] = (char) (tail[86] ^ 73);
                tail[75] = (char) (tail[55] ^ 23);
                tail[133] = (char) (tail[1] ^ 42);
                tail[102] = (char) (tail[54] ^ 0);
                tail[60] = (char) (tail[27] ^ 1);
                tail[106] = (char) (tail[0] ^ 65);
                tail[64] = (char) (tail[6] ^ 10);
                tail[109] = (char) (tail[145] ^ 4);
                // Throwing ends the fold, so no count is returned for this context.
                throw new IllegalStateException(builder.append(new String(tail).intern()).toString().toString());
            }
            // With no job on either side, the count stays the same; with a matching job it rises
            // by one, just as for a matching non-job element.
            if (job != null) {
                count++;
            }
        }
        return count;
    }
}

/*
 * Reads JSON tokens directly from an in-memory String, keeping a cursor in the inherited position
 * field where -1 means no more input. Scanning methods skip the four JSON whitespace characters
 * (space, newline, carriage return, tab) and move position past what they consume, so callers
 * interleave peekToken, expect, consumeComma and hasMoreValues to walk objects and arrays.
 * readString returns a plain substring when the value holds no backslash, and otherwise copies
 * plain runs and decoded escapes into the inherited buffer. readNamedValue reads a key/value pair
 * as lookahead and always restores position.
 */
package app.core;

public final class JsonStringReader extends JsonReaderBase {
    public JsonStringReader(String json) {
        super();
        char[] _tmp = new char[6];
        _tmp[3] = 
        	(char) (0x48a7 ^ 0x48d5);
        _tmp[2] = 
        	(char) (
        		(char) (0x48a7 ^ 0x48d5) 
        		^ 7);
        _tmp[5] = 
        	(char) (
        		(char) (
        			(char) (0x48a7 ^ 0x48d5) 
        			^ 7) 
        		^ 16);
        _tmp[0] = 
        	(char) (
        		(char) (
        			(char) (0x48a7 ^ 0x48d5) 
        			^ 7) 
        		^ 6);
        _tmp[1] = 
        	(char) (
        		(char) (
        			(char) (0x48a7 ^ 0x48d5) 
        			^ 7) 
        		^ 26);
        _tmp[4] = 
        	(char) (
        		(char) (
        			(char) (0x48a7 ^ 0x48d5) 
        			^ 7) 
        		^ 22);
        // Rejects a null source before storing it; the parameter name for the check is assembled
        // from the char array built above.
        Checks.requireNonNullParam(json, 
        	new String(_tmp).intern()
        	);
        this.json = json;
    }

    public final String json;

    /**
     * Advances position over whitespace and returns the new index, which equals json.length() when
     * only whitespace remains; a -1 cursor is returned unchanged. For example, with json = "  [1]"
     * and position 0, both position and the result become 2.
     */
    @Override
    public final int skipWhitespace() {
        int idx = position;
        if (idx == -1) return idx;

        while (idx < json.length()) {
            char ch = json.charAt(idx);
            if (ch != ' ' && ch != '\n' && ch != '\r' && ch != '\t') break;
            ++idx;
        }

        position = idx;
        return idx;
    }

    /**
     * Consumes characters one at a time, mapping each through Base642.toToken and skipping those
     * that map to 3, and returns the first other token with position just past its character, so
     * this call does consume input. When the cursor is -1 or the text runs out it returns 10.
     */
    @Override
    public final byte peekToken() {
        while (position != -1 && position < json.length()) {
            char c = json.charAt(position++);
            byte token = Base642.toToken(c);
            if (token != 3) return token;
        }
        return 10;
    }

    /**
     * Skips whitespace and consumes exactly one character, which must equal ch. A -1 cursor, a
     * different character or reaching the end all go to expectedError; on a mismatch, position is
     * already one past the offending character.
     */
    @Override
    public final void expect(char ch) {
        if (position == -1) {
            expectedError(ch);
            throw null;
        }

        while (position < json.length()) {
            char c = json.charAt(position++);
            if (c != ' ' && c != '\n' && c != '\r' && c != '\t') {
                if (c != ch) {
                    expectedError(ch);
                    throw null;
                }
                return;
            }
        }
        expectedError(ch);
        throw null;
    }

    /**
     * skipWhitespace leaves position on the first non-whitespace character; it is stepped over
     * only if it is a comma, and the result says whether one was consumed. At end of text or with
     * a -1 cursor it returns false without moving.
     */
    @Override
    public final boolean consumeComma() {
        int idx = skipWhitespace();
        if (idx == json.length() || idx == -1) return false;
        if (json.charAt(idx) == ',') {
            ++position;
            return true;
        }
        return false;
    }

    /**
     * Moves position to the next non-whitespace character without consuming it and reports whether
     * a value starts there: a closing brace or bracket, a colon or a comma means no. If only
     * whitespace remains, position becomes json.length() and the result is false.
     */
    @Override
    public final boolean hasMoreValues() {
        int idx = position;
        if (idx == -1) return false;

        while (idx < json.length()) {
            char ch = json.charAt(idx);
            if (ch != ' ' && ch != '\n' && ch != '\r' && ch != '\t') {
                this.position = idx;
                return !(((ch == '}' || ch == ']') || ch == ':') || ch == ',');
            }
            ++idx;
        }

        this.position = idx;
        return false;
    }

    @Override
    public final String getSource() {
        return json;
    }

    /**
     * Maps any index at or beyond the end of the text to -1, the same sentinel the cursor uses, so
     * callers test one value for running off the end.
     */
    @Override
    public final int checkIndex(int idx) {
        return idx >= json.length() ? -1 : idx;
    }

    /**
     * After expect consumes the opening quote, idx from StringUtils.indexOf marks the closing
     * quote, and -1 there is reported as an error. If no backslash lies before it, position moves
     * past the closing quote and the raw substring is returned. For json = "\"ab\"" at position 0:
     * start is 1, idx is 3, the result is ab and position ends at 4.
     */
    @Override
    public final String readString() {
        expect('"');
        int start = position;
        int idx = StringUtils.indexOf(json, '"', start, false, 4);
        if (idx == -1) {
            reportError((byte) 1);
            throw null;
        }

        // Scans only up to idx; the first backslash switches to the escape-decoding loop below,
        // which returns from inside this for loop.
        for (int i = start; i < idx; ++i) {
            if (json.charAt(i) != '\\') continue;

            // The string contains escapes: copy it segment by segment into the buffer
            boolean stringFinished = false;
            // segmentStart marks the start of the run of plain characters not yet copied,
            // beginning right after the opening quote.
            int segmentStart = position;
            char ch = json.charAt(i);
            // Walks forward until a quote. Trace for the text quote, a, backslash, n, b, quote:
            // the backslash at index 2 flushes a into the buffer and the n at 3 is decoded.
            // segmentStart and i become 4, the plain b moves i to 5 where the quote ends the loop,
            // and position ends at 6.
            for (; ch != '"'; ch = json.charAt(i)) {
            	// Message text used by the two fail calls that report running off the end of the
            	// input; it is rebuilt on every pass of the loop.
            	char[] literal3d = unscrambleLiteral4(
            		1666643380 
            		- 1508171736 
            		+ 87);
            	String string = 
            		new String(literal3d)
            			.intern();
            	StringBuilder buffer = this.buffer;
                // On a backslash, flushes the pending plain run from segmentStart up to i into the
                // buffer before decoding the escape.
                if (ch == '\\') {
                    StringBuilder builder = buffer
                        .append(this.getSource(), segmentStart, i);
                    i++;
                    // A backslash as the last character of the text leaves nothing to decode and
                    // fails here.
                    int escapeIndex = this.checkIndex(i);
                    if (escapeIndex == -1) {
                    	char[] literal988B = unscrambleLiteral3(
		            		-122 
		            		- 200080653 
		            		^ 0xE8E895C8);
                    	JsonReaderBase.fail(this, 
                    		new String(literal988B).intern(), 
                    		0, null, 6);
                    	throw null;
                    }
                    int next = escapeIndex + 1;
                    char escaped = this.json.charAt(escapeIndex);
                    // A u escape is decoded by parseUnicodeEscape, which returns the index just
                    // after what it read.
                    if (escaped == 'u')
                        next = this.parseUnicodeEscape(
                        	next, this.json);
                    else {
                        // Only characters below 'u' are looked up in EscapeTable.escapes, which
                        // keeps the array index bounded; any other character, and any table entry
                        // of zero, counts as an invalid escape. For example, 'x' is above 'u', so
                        // escapedChar is 0 and the reader fails with a message ending in that
                        // character and a quote.
                        char escapedChar = 
                        	('u' > escaped) 
                        		? EscapeTable.escapes[escaped] 
                        		: (char) 0;
                        if (escapedChar == 0) {
                        	char[] literal9633 = unscrambleLiteral2(
                        		-123 
                        		- 93723877 
                        		^ 0xBCE1BEA3);
                        	JsonReaderBase.fail(this, 
                        		new StringBuilder(
                        			new String(literal9633).intern()
                        			).append(escaped).append('\'')
                        		.toString(), 0, null, 6);
                        	throw null;
                        }
                        builder
                            .append(escapedChar);
                    }

                    // The character after the escape must exist, because the string still needs
                    // its closing quote; otherwise the reader fails.
                    segmentStart = this.checkIndex(next);
                    if (segmentStart == -1){ 
                    	JsonReaderBase.fail(this, string, segmentStart, null, 4);
                    	throw null;
                    }
                } else {
                    // Plain characters are only stepped over here; continue reloads ch at the new
                    // i, so a whole run is copied later in one append.
                    i++;
                    if (i < this.json.length()) continue;
                    // Reached only when i hits the end of the text without a closing quote;
                    // checkIndex then returns -1 and the reader fails.
                    buffer
                        .append(this.getSource(), segmentStart, i);
                    segmentStart = this.checkIndex(i);
                    if (segmentStart == -1) {
                    	JsonReaderBase.fail(this, string, segmentStart, null, 4);
                    	throw null;
                    }
                }

                // Resumes scanning at the character after the escape.
                i = segmentStart;
                stringFinished = true;
            }

            // The final plain run, from segmentStart up to the closing quote at i, goes to
            // unescape to produce the result, and position is then set just past that quote.
            String result = !stringFinished 
	            				? this.getSource()
	            						.subSequence(segmentStart, i)
	            						.toString() 
	            				: this.unescape(segmentStart, i);
            position = i + 1;
            return result;
        }

        position = idx + 1;
        String substring = json.substring(
        		start, 
        		idx);
        
        char[] literal9703 = unscrambleLiteral1(
        		(0x42d6b56d ^ 0x662e1966) 
        		- 111);
        
        // Checks the slice against null, naming it with the chars built by unscrambleLiteral1.
        Checks.checkNotNullNamed(
        		substring, 
        		new String(literal9703).intern());
        
        return substring;
    }

    /**
     * Returns the value of the next key/value pair when its key equals name. It returns null when
     * the next token is not 6, the key differs, or no token 5 follows the key. Quoted mode reads
     * with readString and readEscapedString, unquoted mode with readUnquoted. The finally block
     * restores position in every case, including exceptions, so repeated calls see the same text.
     */
    @Override
    public final String readNamedValue(
    		String name, 
    		boolean quoted
    		) {
    	char[] _tmp = new char[10];
    	_tmp[2] = 
        	(char) (0xFFFFBBC9 
        			^ 0xFFFFBBB0);
    	_tmp[5] = 
    			(char) (_tmp[2] ^ 52);
    	_tmp[0] = 
    			(char) (_tmp[5] ^ 38);
    	_tmp[3] = 
    			(char) (_tmp[2] ^ 45);
    	_tmp[6] = 
    			(char) (_tmp[2] ^ 24);
    	_tmp[8] = 
    			(char) (_tmp[6] ^ 2);
    	_tmp[9] = 
    			(char) (_tmp[8] ^ 11);
    	_tmp[1] = 
    			(char) (_tmp[8] ^ 6);
    	_tmp[7] = 
    			(char) (_tmp[3] ^ 32);
    	_tmp[4] = 
    			(char) (_tmp[6] ^ 14);
    		
    	// Rejects a null name; the check's parameter name comes from the char array assembled
    	// above.
    	Checks.requireNonNullParam(
    		name, 
    		new String(_tmp).intern()
    		);
        int startPosition = position;
        try {
            if (this.peekToken() != 6) return null;
            if (!Checks.nullSafeEquals(
            		quoted 
            			? this.readString() 
            			: this.readUnquoted(), 
            		name)) return null;
            if (this.peekToken() != 5) return null;
            return quoted 
            		? this.readEscapedString() 
            		: this.readUnquoted();
        } finally {
            this.position = startPosition;
        }
    }
    
    /**
     * Fills a 50-char array from the seed. One slot is set from endValue and each later slot is an
     * XOR of an earlier slot with a constant, so every char depends on the seed and on the order
     * of the assignments.
     */
    private static char[] unscrambleLiteral1(int endValue) {
        char[] result = new char[50]; 
        result[8] = (char) (0xffffabf6 ^ endValue);
        result[1] = (char) (result[8] ^ 2);
        result[18] = (char) (result[1] ^ 59);
        result[12] = (char) (result[18] ^ 125);
        result[37] = (char) (result[12] ^ 75);
        result[27] = (char) (result[37] ^ 2);
        result[42] = (char) (result[1] ^ 6);
        result[2] = (char) (result[42] ^ 7);
        result[24] = (char) (result[18] ^ 8309);
        result[43] = (char) (result[24] ^ 8258);
        result[36] = (char) (result[1] ^ 12);
        result[45] = (char) (result[8] ^ 4);
        result[21] = (char) (result[43] ^ 13);
        result[25] = (char) (result[43] ^ 13);
        result[23] = (char) (result[25] ^ 14);
        result[17] = (char) (result[23] ^ 73);
        result[44] = (char) (result[1] ^ 33);
        result[33] = (char) (result[18] ^ 39);
        result[35] = (char) (result[25] ^ 7);
        result[14] = (char) (result[18] ^ 50);
        result[19] = (char) (result[21] ^ 29);
        result[26] = (char) (result[43] ^ 10);
        result[32] = (char) (result[44] ^ 59);
        result[31] = (char) (result[32] ^ 19);
        result[11] = (char) (result[8] ^ 11);
        result[5] = (char) (result[2] ^ 8);
        result[47] = (char) (result[18] ^ 54);
        result[40] = (char) (result[12] ^ 14);
        result[46] = (char) (result[1] ^ 12);
        result[34] = (char) (result[45] ^ 39);
        result[22] = (char) (result[31] ^ 15);
        result[10] = (char) (result[33] ^ 2);
        result[29] = (char) (result[2] ^ 26);
        result[0] = (char) (result[10] ^ 2);
        result[41] = (char) (result[40] ^ 69);
        result[6] = (char) (result[17] ^ 93);
        result[28] = (char) (result[2] ^ 65);
        result[16] = (char) (result[18] ^ 52);
        result[48] = (char) (result[5] ^ 25);
        result[39] = (char) (result[45] ^ 66);
        result[4] = (char) (result[17] ^ 14);
        result[49] = (char) (result[36] ^ 77);
        result[3] = (char) (result[25] ^ 26);
        result[15] = (char) (result[1] ^ 6);
        result[7] = (char) (result[19] ^ 84);
        result[30] = (char) (result[2] ^ 29);
        result[9] = (char) (result[19] ^ 21);
        result[38] = (char) (result[45] ^ 22);
        result[13] = (char) (result[18] ^ 63);
        result[20] = (char) (result[9] ^ 19);
        return result;
    }
    
    /**
     * Builds a 22-char array the same way, starting from slot 4 and deriving each further slot
     * from one set before it.
     */
    private static char[] unscrambleLiteral2(int endValue) {
        char[] result = new char[22]; 
        result[4] = (char) (0x5c6f ^ endValue);
        result[15] = (char) (result[4] ^ 76);
        result[3] = (char) (result[4] ^ 13);
        result[7] = (char) (result[15] ^ 0);
        result[14] = (char) (result[4] ^ 8);
        result[11] = (char) (result[7] ^ 65);
        result[1] = (char) (result[3] ^ 15);
        result[17] = (char) (result[14] ^ 12);
        result[21] = (char) (result[1] ^ 73);
        result[12] = (char) (result[1] ^ 30);
        result[2] = (char) (result[15] ^ 86);
        result[9] = (char) (result[21] ^ 84);
        result[6] = (char) (result[17] ^ 12);
        result[13] = (char) (result[17] ^ 13);
        result[8] = (char) (result[1] ^ 11);
        result[0] = (char) (result[11] ^ 40);
        result[18] = (char) (result[2] ^ 23);
        result[19] = (char) (result[21] ^ 85);
        result[5] = (char) (result[2] ^ 31);
        result[16] = (char) (result[12] ^ 19);
        result[10] = (char) (result[15] ^ 67);
        result[20] = (char) (result[19] ^ 82);
        return result;
    }
    
    /**
     * Builds a 45-char array from the seed, starting at slot 39; each assignment reads only slots
     * already filled above it.
     */
    private static char[] unscrambleLiteral3(int endValue) {
        char[] result = new char[45]; 
        result[39] = (char) (0xffff97de ^ endValue);
        result[3] = (char) (result[39] ^ 10);
        result[36] = (char) (result[3] ^ 73);
        result[0] = (char) (result[3] ^ 32);
        result[41] = (char) (result[3] ^ 69);
        result[15] = (char) (result[0] ^ 101);
        result[16] = (char) (result[0] ^ 54);
        result[27] = (char) (result[16] ^ 83);
        result[31] = (char) (result[36] ^ 88);
        result[26] = (char) (result[36] ^ 67);
        result[38] = (char) (result[26] ^ 8);
        result[4] = (char) (result[36] ^ 79);
        result[21] = (char) (result[41] ^ 78);
        result[22] = (char) (result[41] ^ 67);
        result[13] = (char) (result[38] ^ 23);
        result[6] = (char) (result[3] ^ 0);
        result[5] = (char) (result[41] ^ 84);
        result[40] = (char) (result[36] ^ 88);
        result[14] = (char) (result[15] ^ 69);
        result[34] = (char) (result[36] ^ 89);
        result[32] = (char) (result[16] ^ 26);
        result[43] = (char) (result[5] ^ 59);
        result[11] = (char) (result[0] ^ 38);
        result[19] = (char) (result[16] ^ 6);
        result[42] = (char) (result[34] ^ 48);
        result[8] = (char) (result[26] ^ 79);
        result[33] = (char) (result[40] ^ 26);
        result[24] = (char) (result[4] ^ 67);
        result[25] = (char) (result[14] ^ 17);
        result[10] = (char) (result[32] ^ 26);
        result[1] = (char) (result[5] ^ 12);
        result[23] = (char) (result[10] ^ 22);
        result[30] = (char) (result[36] ^ 66);
        result[17] = (char) (result[5] ^ 17);
        result[35] = (char) (result[22] ^ 6);
        result[2] = (char) (result[19] ^ 5);
        result[18] = (char) (result[0] ^ 52);
        result[44] = (char) (result[5] ^ 50);
        result[9] = (char) (result[0] ^ 32);
        result[37] = (char) (result[44] ^ 102);
        result[28] = (char) (result[18] ^ 18);
        result[20] = (char) (result[32] ^ 12);
        result[12] = (char) (result[13] ^ 17);
        result[29] = (char) (result[30] ^ 1);
        result[7] = (char) (result[6] ^ 1);
        return result;
    }
    
    /**
     * Builds a 3-char array whose middle slot comes from the seed and whose outer slots are XORs
     * of it.
     */
    private static char[] unscrambleLiteral4(int endValue) {
        char[] result = new char[3]; 
        result[1] = (char) (0x167c ^ endValue);
        result[0] = (char) (result[1] ^ 10);
        result[2] = (char) (result[1] ^ 9);
        return result;
    }
}

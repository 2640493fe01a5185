/*
 * Single-argument transformer that pulls the response text out of a ResponseMessageDto, checking
 * both the message and the text for null.
 */
package app.core;

import com.jaldavik.kernel.ResponseMessageDto;

public final class ResponseTextMapper extends LambdaBase implements Transformer {
  /**
   * Shared instance; transform reads no fields, so one object can serve every caller.
   */
  public static final ResponseTextMapper INSTANCE = new ResponseTextMapper();

  public ResponseTextMapper() {
    super(1);
  }

  @Override
  public final Object transform(Object item) {
    // The cast runs before the null check, so an object of another type fails with
    // ClassCastException, while null passes the cast and reaches the check.
    ResponseMessageDto model = (ResponseMessageDto) item;
    char[] cs = new char[10];
    cs[9] = (char) (0x47bb ^ 0x47d4);
    cs[8] = (char) (cs[9] ^ 0x1b);
    cs[6] = (char) (cs[8] ^ 0x11);
    cs[1] = (char) (cs[6] ^ 0);
    cs[0] = (char) (cs[8] ^ 0x19);
    cs[3] = (char) (cs[9] ^ 0x1c);
    cs[7] = (char) (cs[8] ^ 0x30);
    cs[5] = (char) (cs[7] ^ 0x23);
    cs[4] = (char) (cs[5] ^ 6);
    cs[2] = (char) (cs[0] ^ 0x1e);
    Checks.requireNonNullParam(model, new String(cs).intern());
    String responseText = model.getResponseText();
    char[] cs1 = new char[20];
    cs1[3] = (char) (0x2c56 ^ 0x2c04);
    cs1[6] = (char) (cs1[3] ^ 0x22);
    cs1[19] = (char) (cs1[6] ^ 0x59);
    cs1[11] = (char) (cs1[6] ^ 0x24);
    cs1[17] = (char) (cs1[3] ^ 0x7c);
    cs1[1] = (char) (cs1[6] ^ 0x15);
    cs1[10] = (char) (cs1[17] ^ 0x4b);
    cs1[15] = (char) (cs1[17] ^ 6);
    cs1[8] = (char) (cs1[19] ^ 0x47);
    cs1[5] = (char) (cs1[8] ^ 0x1d);
    cs1[16] = (char) (cs1[19] ^ 7);
    cs1[12] = (char) (cs1[3] ^ 0x37);
    cs1[18] = (char) (cs1[5] ^ 0x5d);
    cs1[7] = (char) (cs1[19] ^ 0x46);
    cs1[4] = (char) (cs1[8] ^ 0xb);
    cs1[9] = (char) (cs1[19] ^ 0x5a);
    cs1[14] = (char) (cs1[10] ^ 0x11);
    cs1[2] = (char) (cs1[8] ^ 0x1a);
    cs1[0] = (char) (cs1[6] ^ 0x17);
    cs1[13] = (char) (cs1[17] ^ 0x56);
    // The text is returned only after this check; its message string is assembled the same way as
    // the one for the parameter above.
    Checks.requireNonNullValue(responseText, new String(cs1).intern());
    return responseText;
  }
}

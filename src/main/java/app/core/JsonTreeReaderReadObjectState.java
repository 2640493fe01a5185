/*
 * Holds the suspended state of a readObject call. Its fields (pending key and value, the collected
 * map, label and reader references) are available across resumptions, and invokeSuspend resumes by
 * calling JsonTreeReader.readObject again with this object.
 */
package app.core;

import java.util.LinkedHashMap;

@DebugMetadata(c = "kotlinx.serialization.json.internal.JsonTreeReader", f = "JsonTreeReader.kt", l = 23, m = "readObject")
public final class JsonTreeReaderReadObjectState extends SubscriptionHolder
{
  public Object pendingValue;

  public String pendingKey;

  public JsonTreeReaderReadObjectState(final JsonTreeReader reader,
    final Continuation2<? super JsonTreeReaderReadObjectState> completion)
  {
    super(completion);
    this.reader = reader;
  }

  @Override
  public final java.lang.Object invokeSuspend(final java.lang.Object result)
  {
    pendingValue = result;
    // Setting the sign bit of label follows the Kotlin continuation convention of flagging a
    // resumed frame, so readObject can reuse this object.
    label |= Integer.MIN_VALUE;
    return JsonTreeReader.readObject(reader, null, this);
  }

  public LinkedHashMap collected;

  public int label;

  public JsonTreeReader readerCopy;

  public Dispatcher bufferedSource;

  public final JsonTreeReader reader;
}

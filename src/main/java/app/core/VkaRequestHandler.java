/*
 * Sends one request through a FeedbackApi built over the stored HttpClient and base URL, carrying
 * the template id plus the user name, host name and password from a ClientConfig, and turns the
 * reply, or an exception raised while calling or reading it, into a Failure value. parseFrame is a
 * resumable state machine: label 0 builds the client and hands a VkaCall to AsyncServer.apply with
 * the dispatcher, returning the suspension marker if that call suspends; label 1 resumes with the
 * stored result. Character arrays from the static helpers supply the messages and the payload tag.
 */
package app.core;

import com.jaldavik.mobile.android.core.vka.implementation.Payload;
import com.jaldavik.mobile.android.core.vka.implementation.VkaRequestContent;

import java.io.IOException;

import javax.net.ssl.SSLException;


public final class VkaRequestHandler implements RemoteParser
{
  public final HttpClient client;
  
  public final String baseUrl;
  
  /**
   * Both arguments are rejected when null, so client and baseUrl stay non-null for the life of the
   * handler.
   */
  public VkaRequestHandler(HttpClient client, String baseUrl)
  {
    char[] c = new char[6];
    c[3] = (char)(0x3031 ^ 0x3054);
    c[0] = (char)(c[3] ^ 6);
    c[1] = (char)(c[0] ^ 0xf);
    c[4] = (char)(c[1] ^ 2);
    c[2] = (char)(c[4] ^ 7);
    c[5] = (char)(c[2] ^ 0x1d);
    Checks.requireNonNullParam(client, new String(c).intern());
    char[] parsedTable = new char[7];
    parsedTable[6] = (char)(0xffffddd8 ^ 0xffffddb4);
    parsedTable[3] = (char)(parsedTable[6] ^ 9);
    parsedTable[0] = (char)(parsedTable[3] ^ 7);
    parsedTable[5] = (char)(parsedTable[6] ^ 0x1e);
    parsedTable[2] = (char)(parsedTable[0] ^ 0x11);
    parsedTable[4] = (char)(parsedTable[5] ^ 0x27);
    parsedTable[1] = (char)(parsedTable[0] ^ 3);
    Checks.requireNonNullParam(baseUrl, new String(parsedTable).intern());
    this.client = client;
    this.baseUrl = baseUrl;
  }

  /**
   * Builds the message for the IllegalStateException thrown on an unknown label; each character
   * comes from the key or from an earlier character by XOR, so the caller's key expression must
   * stay as it is.
   */
  private static char[] stateErrorChars(int key)
  {
    char[] cs = new char[47];
    cs[32] = (char)(0x27cc ^ key);
    cs[10] = (char)(cs[32] ^ 0x45);
    cs[30] = (char)(cs[10] ^ 0);
    cs[11] = (char)(cs[10] ^ 0x16);
    cs[9] = (char)(cs[30] ^ 0x17);
    cs[44] = (char)(cs[11] ^ 0x1a);
    cs[0] = (char)(cs[9] ^ 0x11);
    cs[26] = (char)(cs[9] ^ 0x1c);
    cs[28] = (char)(cs[9] ^ 0x1d);
    cs[8] = (char)(cs[9] ^ 0x55);
    cs[17] = (char)(cs[9] ^ 0x10);
    cs[27] = (char)(cs[30] ^ 0x13);
    cs[22] = (char)(cs[27] ^ 0x13);
    cs[7] = (char)(cs[0] ^ 0x43);
    cs[5] = (char)(cs[0] ^ 0x17);
    cs[40] = (char)(cs[0] ^ 0x11);
    cs[33] = (char)(cs[17] ^ 0x15);
    cs[39] = (char)(cs[44] ^ 6);
    cs[18] = (char)(cs[11] ^ 0x16);
    cs[35] = (char)(cs[5] ^ 0);
    cs[16] = (char)(cs[7] ^ 0);
    cs[23] = (char)(cs[9] ^ 0x52);
    cs[3] = (char)(cs[16] ^ 0x4c);
    cs[38] = (char)(cs[33] ^ 0x14);
    cs[36] = (char)(cs[18] ^ 0xd);
    cs[34] = (char)(cs[38] ^ 0xa);
    cs[21] = (char)(cs[7] ^ 0x52);
    cs[31] = (char)(cs[38] ^ 0x44);
    cs[42] = (char)(cs[17] ^ 0x17);
    cs[19] = (char)(cs[10] ^ 3);
    cs[12] = (char)(cs[32] ^ 0x55);
    cs[25] = (char)(cs[33] ^ 0x1e);
    cs[20] = (char)(cs[33] ^ 0x18);
    cs[37] = (char)(cs[33] ^ 0x57);
    cs[24] = (char)(cs[5] ^ 0x53);
    cs[13] = (char)(cs[7] ^ 0x4d);
    cs[45] = (char)(cs[8] ^ 0x49);
    cs[46] = (char)(cs[25] ^ 0xc);
    cs[15] = (char)(cs[37] ^ 7);
    cs[14] = (char)(cs[42] ^ 0x10);
    cs[1] = (char)(cs[21] ^ 0x13);
    cs[6] = (char)(cs[40] ^ 0x1d);
    cs[43] = (char)(cs[20] ^ 0x1b);
    cs[41] = (char)(cs[16] ^ 0x4f);
    cs[29] = (char)(cs[27] ^ 0x1d);
    cs[4] = (char)(cs[46] ^ 0x45);
    cs[2] = (char)(cs[1] ^ 0xd);
    return cs;
  }

  private static char[] payloadTagChars(int key)
  {
    // One-character tag added to the Payload; its value depends wholly on the key.
    return new char[]{(char)(0x215 ^ key)};
  }

  private static char[] defaultMessageChars(int key)
  {
    // The key is not used; the array is always empty.
    return new char[0];
  }

  /**
   * Builds the message passed to checkNotNullNamed for the created API object, from the key and a
   * chain of XORs like stateErrorChars.
   */
  private static char[] nullCheckMessageChars(int key)
  {
    char[] cs = new char[49];
    cs[39] = (char)(0x88d ^ key);
    cs[10] = (char)(cs[39] ^ 0x1e);
    cs[38] = (char)(cs[39] ^ 0xf);
    cs[44] = (char)(cs[39] ^ 6);
    cs[43] = (char)(cs[38] ^ 0x4d);
    cs[40] = (char)(cs[43] ^ 0x4f);
    cs[33] = (char)(cs[43] ^ 0x6f);
    cs[14] = (char)(cs[33] ^ 0x24);
    cs[9] = (char)(cs[43] ^ 0x4d);
    cs[26] = (char)(cs[40] ^ 0x32);
    cs[15] = (char)(cs[44] ^ 0x42);
    cs[31] = (char)(cs[38] ^ 0);
    cs[35] = (char)(cs[43] ^ 0x47);
    cs[21] = (char)(cs[26] ^ 0x32);
    cs[12] = (char)(cs[39] ^ 0xd);
    cs[1] = (char)(cs[40] ^ 4);
    cs[20] = (char)(cs[40] ^ 0x13);
    cs[17] = (char)(cs[10] ^ 0x19);
    cs[42] = (char)(cs[40] ^ 0x12);
    cs[27] = (char)(cs[44] ^ 0xf);
    cs[48] = (char)(cs[14] ^ 0x4c);
    cs[11] = (char)(cs[31] ^ 6);
    cs[2] = (char)(cs[17] ^ 0x1f);
    cs[47] = (char)(cs[20] ^ 0x13);
    cs[24] = (char)(cs[9] ^ 6);
    cs[36] = (char)(cs[38] ^ 0x59);
    cs[37] = (char)(cs[39] ^ 0x56);
    cs[3] = (char)(cs[20] ^ 0);
    cs[19] = (char)(cs[17] ^ 0x3f);
    cs[8] = (char)(cs[37] ^ 0x14);
    cs[6] = (char)(cs[20] ^ 0x1b);
    cs[46] = (char)(cs[47] ^ 0x17);
    cs[7] = (char)(cs[33] ^ 0x35);
    cs[16] = (char)(cs[36] ^ 0x6c);
    cs[4] = (char)(cs[17] ^ 4);
    cs[5] = (char)(cs[36] ^ 0x5c);
    cs[45] = (char)(cs[21] ^ 0);
    cs[41] = (char)(cs[3] ^ 1);
    cs[13] = (char)(cs[9] ^ 0x17);
    cs[18] = (char)(cs[19] ^ 0x35);
    cs[30] = (char)(cs[46] ^ 0x1f);
    cs[28] = (char)(cs[6] ^ 0x1b);
    cs[32] = (char)(cs[12] ^ 4);
    cs[22] = (char)(cs[42] ^ 0x10);
    cs[0] = (char)(cs[45] ^ 0x13);
    cs[34] = (char)(cs[42] ^ 3);
    cs[23] = (char)(cs[48] ^ 0x42);
    cs[29] = (char)(cs[11] ^ 0x13);
    cs[25] = (char)(cs[4] ^ 0x1d);
    return cs;
  }

  @Override
  public final Object parseFrame(ClientConfig cfg, int templateId, IoDispatcher dispatcher, Continuation2 continuation)
      throws IOException, WrappedException3
  {
    // A FetchContinuation whose label has the sign bit set is being resumed: the bit is cleared
    // and the object reused, so its saved label and result drive the branches below; any other
    // continuation is wrapped in a new FetchContinuation.
    FetchContinuation fetchContinuation;
    if (continuation instanceof FetchContinuation) {
      fetchContinuation = (FetchContinuation) continuation;
      if ((fetchContinuation.label & Integer.MIN_VALUE) != 0) {
        // Subtracting Integer.MIN_VALUE clears the sign bit through int overflow: a stored label
        // of 0x80000001 becomes 1.
        fetchContinuation.label = fetchContinuation.label - Integer.MIN_VALUE;
      } else {
        fetchContinuation = new FetchContinuation(this, continuation);
      }
    } else {
      fetchContinuation = new FetchContinuation(this, continuation);
    }

    Object result = fetchContinuation.result;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int label = fetchContinuation.label;
    SSLException sslException;
    // Each labelled block is a failure exit: a catch records its exception and breaks out of its
    // block, landing on the return that wraps that exception in ThrowableFailure.
    sslFailure:
    {
      SfcRequestException requestException;
      requestFailure:
      {
        IOException ioException;
        ioFailure:
        {
          Throwable throwable;
          otherFailure:
          {
            // Label 0 starts the request, label 1 resumes with its result.
            if (label != 0) {
              if (label != 1) {
                // Only labels 0 and 1 are valid states.
                throw new IllegalStateException(new String(stateErrorChars(427881605 - -677721034 - 99)).intern());
              }
              try {
                // Never runs; it only makes the SSLException catch legal, since Java rejects
                // catching a checked exception that the try block cannot throw.
                if (false) {
                  throw (SSLException) null;
                }
                // If throwCause throws, the catches below route the exception to its failure exit;
                // otherwise control continues to the response cast.
                FintsCodec.throwCause(result);
              } catch (SSLException e) {
                sslException = e;
                break sslFailure;
              } catch (SfcRequestException e) {
                requestException = e;
                break requestFailure;
              } catch (IOException e) {
                ioException = e;
                break ioFailure;
              } catch (Throwable e) {
                throwable = e;
                break otherFailure;
              }
            } else {
              // Outside any try, so whatever throwCause throws here leaves parseFrame directly
              // instead of becoming a Failure.
              FintsCodec.throwCause(result);
              HttpClient client = this.client;
              Checks.checkNotNull(client);
              String baseUrl = this.baseUrl;
              Checks.checkNotNull(baseUrl);
              // Only the first converter is registered with the builder.
              Converter.Factory[] converters = {
                  DefaultProtocols.create()
              };

              ApiClient apiClient;
              // Any exception from building the client is wrapped in WrappedException3, which this
              // method declares.
              try {
                ApiClient.Builder builder = new ApiClient.Builder();
                builder.baseUrl(baseUrl);
                builder.addConverterFactory(converters[0]);
                builder.client = client;
                apiClient = builder.build();
              } catch (Exception e) {
                throw new WrappedException3(e);
              }

              Object wsApi = apiClient.create(FeedbackApi.class);
              Checks.checkNotNullNamed(wsApi, new String(nullCheckMessageChars((0x4839d662 ^ 0x454ede8e) - 11)).intern());
              FeedbackApi feedbackApi = (FeedbackApi) wsApi;
              String userName = cfg.userName;
              String hostName = cfg.hostName;
              String password = cfg.password;
              String tag = new String(payloadTagChars(1322867648 - -351446765 - 104)).intern();
              // Argument order matters: template id, user name, host name, password, then the tag.
              Payload payload = new Payload(templateId, userName, hostName, password, tag);
              VkaRequestContent content = new VkaRequestContent(payload);
              try {
                if (false) {
                  throw (SSLException) null;
                }
                VkaCall call = new VkaCall(feedbackApi, cfg, content, null);
                // The label is set to 1 before the call so that, if it suspends and this method is
                // later resumed with the same continuation, execution enters the resume branch.
                fetchContinuation.label = 1;
                result = AsyncServer.apply(dispatcher, call, fetchContinuation);
                // The suspension marker is passed straight up; otherwise the call finished at once
                // and result already holds its value for the code below.
                if (result == suspended) {
                  return suspended;
                }
              } catch (SSLException e) {
                sslException = e;
                break sslFailure;
              } catch (SfcRequestException e) {
                requestException = e;
                break requestFailure;
              } catch (IOException e) {
                ioException = e;
                break ioFailure;
              } catch (Throwable e) {
                throwable = e;
                break otherFailure;
              }
            }

            ApiResponse apiResponse;
            try {
              if (false) {
                throw (SSLException) null;
              }
              // Reached on both paths, directly after an unsuspended call or after a resume; if
              // result is not an ApiResponse, the cast throws ClassCastException, which is caught
              // as Throwable.
              apiResponse = (ApiResponse) result;
            } catch (SSLException e) {
              sslException = e;
              break sslFailure;
            } catch (SfcRequestException e) {
              requestException = e;
              break requestFailure;
            } catch (IOException e) {
              ioException = e;
              break ioFailure;
            } catch (Throwable e) {
              throwable = e;
              break otherFailure;
            }

            boolean success = apiResponse.isSuccessful();
            Response rawResponse = apiResponse.rawResponse;
            // A successful response still returns a Failure subtype, CodeFailure, carrying only
            // the status code; the body is not read.
            if (success) {
              int code = rawResponse.code;
              return new Failure.CodeFailure(code);
            }
            // Unsuccessful responses keep the status code and, when available, the error body
            // text.
            int code = rawResponse.code;
            ResponseBody errorBody = apiResponse.errorBody;
            String message;
            // The fallback is used both when there is no error body and when readString() returns null.
            if (errorBody == null || (message = errorBody.readString()) == null) {
              message = new String(defaultMessageChars(98 - 455606411 ^ 0xf1db0d5d)).intern();
            }
            return new Failure.ExceptionalFailure.CodedMessageFailure(code, message);
          }
          // Reached only by a break out of otherFailure, with throwable set by the catch that
          // broke.
          return new Failure.ExceptionalFailure.ThrowableFailure(throwable);
        }
        return new Failure.ExceptionalFailure.ThrowableFailure(ioException);
      }
      return new Failure.ExceptionalFailure.ThrowableFailure(requestException);
    }
    // Reached only from an SSLException catch.
    return new Failure.ExceptionalFailure.ThrowableFailure(sslException);
  }
}

/*
 * Describes one service request whose single RequestDataItem takes the service key and the two
 * values from its IntegerPair. Results arrive through addResponseData and pile up in responseData.
 * getServiceResponseClass names StatusResponse as the response type to expect.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ServiceDataHandler implements ServiceRequest {
	public final IntegerPair config;
	public final ArrayList responseData;

	public ServiceDataHandler(IntegerPair integerPair) {
		this.config = integerPair;
		this.responseData = new ArrayList();
	}

	@Override
	public final void addResponseData(List<? extends LoadResult> list) {
		char[] cArr = new char[17];
		cArr[12] = (char) (52136 ^ 52188);
		cArr[13] = (char) (cArr[12] ^ 23);
		cArr[16] = (char) (cArr[13] ^ 6);
		cArr[11] = (char) (cArr[13] ^ 22);
		cArr[8] = (char) (cArr[12] ^ 23);
		cArr[9] = (char) (cArr[12] ^ 17);
		cArr[0] = (char) (cArr[11] ^ 6);
		cArr[14] = (char) (cArr[0] ^ 28);
		cArr[5] = (char) (cArr[16] ^ 23);
		cArr[15] = (char) (cArr[11] ^ 24);
		cArr[10] = (char) (cArr[8] ^ 44);
		cArr[2] = (char) (cArr[11] ^ 22);
		cArr[7] = (char) (cArr[8] ^ 10);
		cArr[3] = (char) (cArr[16] ^ 54);
		cArr[1] = (char) (cArr[2] ^ 5);
		cArr[6] = (char) (cArr[10] ^ 57);
		cArr[4] = (char) (cArr[16]);
		// A null list fails here before anything is added. Each batch is appended in order, and
		// duplicates are kept.
		Checks.requireNonNullParam(list, new String(cArr).intern());
		this.responseData.addAll(list);
	}

	@Override
	public final List<RequestDataItem> getRequestData() {
		IntegerPair integerPair = this.config;
		// Every call returns one item built from the config values that were fixed when the object
		// was created.
		return AppUtils2.toSingletonList(new RequestDataItem(getServiceKey(), integerPair.first, integerPair.second));
	}

	@Override
	public final String getServiceKey() {
		char[] cArr = new char[2];
		cArr[0] = (char) (7990 ^ 8063);
		cArr[1] = (char) (cArr[0] ^ 15);
		// The string is interned, so every call returns the same String instance.
		return new String(cArr).intern();
	}

	@Override
	public final NamedPredicate<StatusResponse> getServiceResponseClass() {
		return (NamedPredicate) ServiceRegistry.wrap(StatusResponse.class);
	}
}

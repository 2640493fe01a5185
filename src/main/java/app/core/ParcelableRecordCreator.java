/*
 * Rebuilds a DataPoint from a Parcel by reading tagged fields until the end offset returned by
 * ParcelUtils2.readHeaderEnd, then checking the final position with enforceDataPosition. Fields
 * may come in any order, unknown ids are skipped, and absent fields keep their defaults.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecordCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(
			final Parcel parcel
			) {
		final int headerEnd = ParcelUtils2.readHeaderEnd(parcel);
		String _tmp = null;
		String _tmp2 = null;
		int unclosed1 = 0;
		int unclosed2 = 0;
		// Field 9 defaults to -1 rather than 0 when absent.
		int unclosed3 = -1;
		int unclosed4 = 0;
		int i = 0;
		long l = 0L;
		long l2 = 0L;
		while (parcel.dataPosition() < headerEnd) {
			final int int1 = parcel.readInt();
			// The low 16 bits of each header int select the field, while the full header is still
			// passed to the readers.
			switch ((char) int1) {
			default: {
				ParcelUtils2.skipField(int1, parcel);
				break;
			}
			case 1: {
				i = ParcelUtils2.readInt(int1, parcel);
				break;
			}
			case 2: {
				unclosed1 = ParcelUtils2.readInt(int1, parcel);
				break;
			}
			case 3: {
				unclosed2 = ParcelUtils2.readInt(int1, parcel);
				break;
			}
			case 4: {
				// Fields 4 and 5 pass through enforceSize with 8, the byte size of a long, before
				// readLong.
				ParcelUtils2.enforceSize(parcel, int1, 8);
				l = parcel.readLong();
				break;
			}
			case 5: {
				ParcelUtils2.enforceSize(parcel, int1, 8);
				l2 = parcel.readLong();
				break;
			}
			case 6: {
				_tmp2 = ParcelUtils2.readString(int1, parcel);
				break;
			}
			case 7: {
				_tmp = ParcelUtils2.readString(int1, parcel);
				break;
			}
			case 8: {
				unclosed4 = ParcelUtils2.readInt(int1, parcel);
				break;
			}
			case 9: {
				unclosed3 = ParcelUtils2.readInt(int1, parcel);
				break;
			}
			}
		}
		ParcelUtils2.enforceDataPosition(headerEnd, parcel);
		return new DataPoint(i, unclosed1, unclosed2, l, l2, _tmp2, _tmp, unclosed4, unclosed3);
	}
	@Override
	public final Object[] newArray(final int integer) {
		return new DataPoint[integer];
	}
}

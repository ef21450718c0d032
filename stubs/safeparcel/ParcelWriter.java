// Stand-in for Play services' SafeParcelWriter: writes the SafeParcel layout that ParcelReader reads (header int = id | 0xFFFF0000 followed by the size, or id | size << 16 for fixed-size fields).
package safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Starts an object or a variable-size field; returns the position its size is counted from. */
    public static int begin(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void end(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** Starts an object; 20293 is the SafeParcel object header id. */
    public static int beginObject(Parcel parcel) {
        return begin(parcel, 20293);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt(id | 4 << 16);
        parcel.writeInt(value);
    }

    public static void writeTypedList(Parcel parcel, int id, List<? extends Parcelable> list) {
        int start = begin(parcel, id);
        parcel.writeTypedList(list);
        end(parcel, start);
    }
}

// Stand-in for Play services' SafeParcelReader: reads the SafeParcel layout (header int = id in the
// low 16 bits, size in the high 16 bits or, when those are 0xFFFF, in the next int).
package safeparcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

import parcelerrors.ParcelOverreadException;

public final class ParcelReader {
    private ParcelReader() {
    }

    private static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    /** Reads the object header and returns the position where the object's fields end. */
    public static int readObjectEnd(Parcel parcel) {
        int size = readSize(parcel, parcel.readInt());
        int start = parcel.dataPosition();
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new ParcelOverreadException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new ParcelOverreadException("Overread allowed size end=" + end, parcel);
        }
    }

    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        moveTo(parcel, parcel.dataPosition() + size);
    }

    private static void moveTo(Parcel parcel, int position) {
        if (position > parcel.dataSize()) {
            throw new ParcelOverreadException("Field runs past the data end=" + position, parcel);
        }
        parcel.setDataPosition(position);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        readSize(parcel, header);
        return parcel.readInt() != 0;
    }

    public static byte readByte(Parcel parcel, int header) {
        readSize(parcel, header);
        return (byte) parcel.readInt();
    }

    public static int readInt(Parcel parcel, int header) {
        readSize(parcel, header);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        readSize(parcel, header);
        return parcel.readLong();
    }

    public static float readFloat(Parcel parcel, int header) {
        readSize(parcel, header);
        return parcel.readFloat();
    }

    public static double readDouble(Parcel parcel, int header) {
        readSize(parcel, header);
        return parcel.readDouble();
    }

    public static Integer readIntegerObject(Parcel parcel, int header) {
        return readSize(parcel, header) == 0 ? null : parcel.readInt();
    }

    public static Long readLongObject(Parcel parcel, int header) {
        return readSize(parcel, header) == 0 ? null : parcel.readLong();
    }

    public static Float readFloatObject(Parcel parcel, int header) {
        return readSize(parcel, header) == 0 ? null : parcel.readFloat();
    }

    /** Variable-size fields: a size of 0 means null; the reader then moves to the field's end. */
    private static Object readBody(Parcel parcel, int header, Function<Parcel, Object> body) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        Object value = body.apply(parcel);
        moveTo(parcel, start + size);
        return value;
    }

    public static String createString(Parcel parcel, int header) {
        return (String) readBody(parcel, header, Parcel::readString);
    }

    public static byte[] createByteArray(Parcel parcel, int header) {
        return (byte[]) readBody(parcel, header, Parcel::createByteArray);
    }

    public static Bundle createBundle(Parcel parcel, int header) {
        return (Bundle) readBody(parcel, header, Parcel::readBundle);
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        return (IBinder) readBody(parcel, header, Parcel::readStrongBinder);
    }

    /** A list of strings. */
    public static ArrayList createList(Parcel parcel, int header) {
        return (ArrayList) readBody(parcel, header, Parcel::createStringArrayList);
    }

    public static Object createParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        return readBody(parcel, header, creator::createFromParcel);
    }

    public static ArrayList createTypedList(Parcel parcel, int header, Parcelable.Creator creator) {
        return (ArrayList) readBody(parcel, header, p -> p.createTypedArrayList(creator));
    }

    public static Object[] createTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
        return (Object[]) readBody(parcel, header, p -> p.createTypedArray(creator));
    }
}

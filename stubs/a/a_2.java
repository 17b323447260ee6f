// Plain stand-in for R8-merged statics (R8 name a.a_2): only the members of gms SafeParcelWriter
// (com.google.android.gms.common.internal.safeparcel.SafeParcelWriter) are left here, because Play
// services are not on the classpath.
package a;

import android.os.Parcel;

public final class a_2 {
    private a_2() {
    }

    // gms SafeParcelWriter: H begins an object header, F writes a string field, J writes a field
    // header, I finishes the object header that H began.
    public static int H(Parcel parcel, int id) {
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void F(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = H(parcel, id);
        parcel.writeString(value);
        I(parcel, start);
    }

    public static void J(Parcel parcel, int id, int size) {
        if (size < 0xFFFF) {
            parcel.writeInt(id | size << 16);
        } else {
            parcel.writeInt(id | 0xFFFF0000);
            parcel.writeInt(size);
        }
    }

    public static void I(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}

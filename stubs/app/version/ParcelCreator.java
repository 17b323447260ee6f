// Stand-in for the obfuscated Parcelable.Creator of gms's Feature (made-up name
// app.version.ParcelCreator, kind 1): it reads the safe-parcel object that VersionInfo writes, fields
// 1 name, 2 version, 3 long version, and skips unknown fields.
package app.version;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator<VersionInfo> {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public VersionInfo createFromParcel(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        if ((header & 0xFFFF) != 20293) {
            // gms throws SafeParcelReader.ParseException here and below.
            throw new IllegalStateException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        // Unlike gms, there is no check that the size stays within the parcel's data.
        int end = parcel.dataPosition() + size;
        String name = null;
        int version = 0;
        long longVersion = -1;
        while (parcel.dataPosition() < end) {
            header = parcel.readInt();
            size = readSize(parcel, header);
            int start = parcel.dataPosition();
            switch (header & 0xFFFF) {
                case 1:
                    name = size == 0 ? null : parcel.readString();
                    break;
                case 2:
                    // There is no gms check that the field's size is 4 or 8.
                    version = parcel.readInt();
                    break;
                case 3:
                    longVersion = parcel.readLong();
                    break;
                default:
                    break;
            }
            parcel.setDataPosition(start + size);
        }
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Overread allowed size end=" + end);
        }
        return new VersionInfo(longVersion, name, version);
    }

    @Override
    public VersionInfo[] newArray(int size) {
        return new VersionInfo[size];
    }

    private static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }
}

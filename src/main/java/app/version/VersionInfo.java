/*
 * Parcelable value holding a name and a version, where a long version of -1 falls back to the int
 * version. Equality, hashing and toString all use the version that getVersion resolves, so objects
 * with different raw fields can be equal. writeToParcel writes the name, the raw int version and
 * the resolved long version as fields 1, 2 and 3.
 */
package app.version;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Parcelable pair of a name and a version.
 */
public final class VersionInfo extends K1.a_2 {

    public static final Parcelable.Creator<VersionInfo> CREATOR = new ParcelCreator(1);

    public final String name;
    public final int version;
    public final long longVersion;

    public VersionInfo(long longVersion, String name, int version) {
        this.name = name;
        this.version = version;
        this.longVersion = longVersion;
    }

    /**
     * @return longVersion, or version when longVersion is -1.
     */
    public final long getVersion() {
        // For example, VersionInfo(-1, "x", 7) resolves to 7, while VersionInfo(12, "x", 7)
        // resolves to 12.
        if (longVersion == -1) {
            return version;
        } else {
            return longVersion;
        }
    }

    @Override
    public final boolean equals(Object o) {

        if (o instanceof VersionInfo) {
            VersionInfo other = (VersionInfo) o;
            // Names match when both are null or equal, so (-1, "a", 5) equals (5, "a", 9) because
            // both resolve to version 5.
            return ((name != null && name.equals(other.name)) || (name == null && other.name == null))
                && (getVersion() == other.getVersion());
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // The hash uses the resolved version, boxed as a Long, which keeps it consistent with
        // equals.
        return Arrays.hashCode(new Object[] { name, getVersion() });
    }

    @Override
    public final String toString() {

        V0.c_2 toStringHelper = new V0.c_2(this);
        toStringHelper.e(name, "name");
        toStringHelper.e(getVersion(), "version");
        return toStringHelper.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {

        int safeParcelBeginObjectHeader = a.a_2.H(dest, 20293);
        a.a_2.F(dest, 1, name);
        a.a_2.J(dest, 2, 4);
        dest.writeInt(version);
        // Field 3 carries the resolved value, so a longVersion of -1 is written as the int version
        // widened to long.
        long version = getVersion();
        a.a_2.J(dest, 3, 8);
        dest.writeLong(version);
        a.a_2.I(dest, safeParcelBeginObjectHeader);
    }

}

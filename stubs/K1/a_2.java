// Stand-in for com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable (R8 name K1.a_2):
// a Parcelable whose contents describe nothing special.
package K1;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}

// Stand-in for R8-merged statics (R8 name a.a_2): Hilt's FragmentGetContextFix and
// dagger.hilt.internal.Preconditions, and datastore-preferences' PreferenceDataStoreDelegateKt;
// each member hands on to them.
package a;

import android.content.Context;
import android.os.Parcel;

import androidx.datastore.core.DataMigration;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadOnlyProperty;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class a_2 {
    private a_2() {
    }

    public static boolean v(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static void b(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    // preferencesDataStore(name, corruptionHandler) with its default migrations (none) and scope
    // (IO + SupervisorJob); the mask marks those defaulted arguments.
    public static ReadOnlyProperty y(String name, Object corruptionHandler, int mask) {
        Function1<Context, List<DataMigration<Preferences>>> noMigrations = context -> CollectionsKt.emptyList();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
        return PreferenceDataStoreDelegateKt.preferencesDataStore(name, (ReplaceFileCorruptionHandler<Preferences>) corruptionHandler, noMigrations, scope);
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

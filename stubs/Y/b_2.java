// Stand-in for androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate (R8 name Y.b_2),
// whose name field is private: a is the name of the preferences file.
package Y;

public final class b_2 {
    public final String a;

    public b_2(String a) {
        this.a = a;
    }
}

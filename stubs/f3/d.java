// Stand-in for an unidentified library class (R8 name f3.d) whose instance SettingsStore keeps in
// an unused static field; it only records the int it is built with.
package f3;

public final class d {
    public final int value;

    public d(int value) {
        this.value = value;
    }
}

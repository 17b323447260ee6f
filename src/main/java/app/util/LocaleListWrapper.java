/*
 * Adapts android.os.LocaleList to LocaleListInterface, forwarding each call to the wrapped list.
 */
package app.util;

import android.os.LocaleList;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LocaleListWrapper implements LocaleListInterface {
    public final LocaleList localeList;

    /**
     * The argument is cast here, so anything other than a LocaleList throws ClassCastException.
     */
    public LocaleListWrapper(Object localeList) {
        this.localeList = (LocaleList) localeList;
    }

    public Object unwrap() {
        return this.localeList;
    }

    public String toLanguageTags() {
        return this.localeList.toLanguageTags();
    }

    public boolean equals(Object other) {
        // Two wrappers are equal when their unwrapped lists are equal, and hashCode uses the same
        // list, so equal wrappers always have equal hashes.
        return Intrinsics.areEqual(((LocaleListInterface) other).unwrap(), this.localeList);
    }

    public Locale get(int index) {
        return this.localeList.get(index);
    }

    public int hashCode() {
        return this.localeList.hashCode();
    }

    public boolean isEmpty() {
        return this.localeList.isEmpty();
    }

    public int size() {
        return this.localeList.size();
    }

    public String toString() {
        return this.localeList.toString();
    }
}

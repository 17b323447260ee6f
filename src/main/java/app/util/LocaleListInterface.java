/*
 * Locale list operations, plus unwrap, which returns the underlying platform object.
 */
package app.util;

import java.util.Locale;

public interface LocaleListInterface {

    Locale get(int index);

    boolean isEmpty();

    int size();

    String toLanguageTags();

    Object unwrap();
}

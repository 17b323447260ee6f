package storage;

/**
 * A string read from the preferences, as a stored-value flow emits it.
 */
public final class StoredValue {
    public final String value;

    /**
     * The string is kept as given, null included.
     */
    public StoredValue(String value) {
        this.value = value;
    }
}

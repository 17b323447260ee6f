package store;

/**
 * Where the intro, settings and viewer view models get their background dispatcher; the
 * dispatcher calls are inlined at the launch sites (Dispatchers.IO), so callers only null-check it.
 */
public interface DataStoreWrapper {
}

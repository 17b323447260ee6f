package app.version;

/**
 * Checked exception type that declares no fields or constructors of its own.
 */
public final class VersionException extends Exception {

}

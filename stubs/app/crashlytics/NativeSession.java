// Stand-in for com.google.firebase.crashlytics.internal.NativeSessionFileProvider; DeferredNativeSessions'
// NO_OP stands for its MissingNativeSessionFileProvider, which provides no files.
package app.crashlytics;

public final class NativeSession {
}

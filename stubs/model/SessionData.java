// Stand-in for com.google.firebase.crashlytics.internal.model.StaticSessionData (made-up name
// model.SessionData), passed through untouched.
package model;

public final class SessionData {
}

// Stand-in for the shrunk timber.log.Timber (R8 name h4.a_2): each member hands on to it.
package h4;

import timber.log.Timber;

public final class a_2 {
    private a_2() {
    }

    public static void a(String message) {
        Timber.e(message);
    }

    public static void b(String message, Object arg) {
        Timber.d(message, arg);
    }

    // c is Timber.Forest, whose a is d.
    public static final Forest c = new Forest();

    public static final class Forest {
        private Forest() {
        }

        public void a(String message, Object... args) {
            Timber.d(message, args);
        }
    }
}

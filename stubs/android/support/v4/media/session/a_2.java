// Stand-in for R8-merged statics (name a_2): g is kotlin.io.ByteStreamsKt.copyTo; y is the app's
// share helper, app.files.ui.FileShare.
package android.support.v4.media.session;

import android.content.Context;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

import app.files.ui.FileShare;
import kotlin.io.ByteStreamsKt;

public final class a_2 {
    private a_2() {
    }

    public static long g(InputStream in, OutputStream out) {
        return ByteStreamsKt.copyTo(in, out, 8192);
    }

    public static void y(Context context, File file) {
        FileShare.share(context, file);
    }
}

// Stand-in for R8-merged statics (R8 name P1.h_2): kotlin.ResultKt, androidx.viewbinding.ViewBindings
// and the app's view helpers; each member hands on to views.ViewBinders.
package P1;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function0;

import views.ViewBinders;

public final class h_2 {
    private h_2() {
    }

    public static void H(Object result) {
        ViewBinders.throwOnFailure(result);
    }

    public static Object f(Throwable error) {
        return ViewBinders.createFailure(error);
    }

    public static View g(View rootView, int id) {
        return ViewBinders.findChildViewById(rootView, id);
    }

    public static void D(View view) {
        ViewBinders.show(view);
    }

    public static void l(View view) {
        ViewBinders.hide(view);
    }

    public static void J(Context context, int messageId) {
        ViewBinders.showToast(context, messageId);
    }

    public static void K(Context context, String message) {
        ViewBinders.showToast(context, message);
    }

    public static void u(View view, Function0 action) {
        ViewBinders.setOnClick(view, action);
    }
}

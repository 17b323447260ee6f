package com.valnotec.pdfviewer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: runs the app as a user does, under Robolectric. It launches the manifest's launcher
 * activity through the real Application, follows the steps of the file named by -Dsteps (tap ID,
 * tap-text TEXT, type ID TEXT, enter ID, back, grant, file PATH, open PATH, wait, dump) and prints
 * after each step what the top activity or dialog shows. Not a test: surefire's default includes
 * do not match its name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone-sized screen
public class Start {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<Intent, Activity> asked = new LinkedHashMap<>();
    private final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();
    private Application app;
    private String lastToast;

    public static void main(String[] args) {
        if (args.length > 0) System.setProperty("steps", args[0]);
        System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The device's shared storage, without all-files access until the user grants it.
        ShadowEnvironment.addExternalDir("storage");
        setAccess(AppOpsManager.MODE_ERRORED);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        launch(launch);
        print("start");
        String steps = System.getProperty("steps");
        if (steps == null) return;
        for (String line : Files.readAllLines(new File(steps).toPath(), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            try {
                step(line);
            } catch (Exception e) {
                System.out.println("!! " + line + ": " + e);
            }
            print(line);
        }
    }

    private void step(String line) throws Exception {
        String[] p = line.split(" ", 3);
        View root = stack.isEmpty() ? null : window();
        switch (p[0]) {
            case "tap": clickable(byId(root, p[1])).performClick(); break;
            case "tap-text": clickable(byText(root, line.substring(9))).performClick(); break;
            case "type": ((TextView) byId(root, p[1])).setText(p.length > 2 ? p[2] : ""); break;
            case "enter": {
                TextView field = (TextView) byId(root, p[1]);
                int action = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
                field.onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
                break;
            }
            case "back": {
                Dialog dialog = dialog();
                if (dialog != null) dialog.onBackPressed(); else top().onBackPressed();
                break;
            }
            case "grant": {
                setAccess(AppOpsManager.MODE_ALLOWED);
                for (Map.Entry<Intent, Activity> request : asked.entrySet()) {
                    if (!request.getValue().isDestroyed()) shadowOf(request.getValue()).receiveResult(request.getKey(), Activity.RESULT_OK, null);
                }
                asked.clear();
                break;
            }
            case "file": {
                File file = new File(Environment.getExternalStorageDirectory(), p[1]);
                file.getParentFile().mkdirs();
                Files.write(file.toPath(), pdf(file.getName()).getBytes(StandardCharsets.ISO_8859_1));
                break;
            }
            case "open": {
                Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(
                        Uri.fromFile(new File(Environment.getExternalStorageDirectory(), p[1])), "application/pdf");
                app.startActivity(view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            }
            case "wait":
                for (int i = 0; i < 10; i++) {
                    Thread.sleep(100);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                }
                break;
            case "dump": break;
            default: throw new IllegalArgumentException("unknown step");
        }
    }

    // Lets the main looper and background work settle, following started and finished activities as
    // the system would: a finished activity goes at once, a covered one is stopped, an uncovered one
    // comes back.
    private void settle() throws Exception {
        follow();
        for (int i = 0; i < 6; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            follow();
            Thread.sleep(40);
        }
    }

    private void follow() throws Exception {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                ActivityController<? extends Activity> gone = stack.remove(i);
                (stopped.remove(gone) ? gone : gone.pause().stop()).destroy();
            }
        }
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            ComponentName target = next.resolveActivity(app.getPackageManager());
            if (target != null && target.getPackageName().equals(app.getPackageName())) {
                launch(next.setComponent(target));
            } else {
                asked.put(next, top());
                System.out.println("-> asks the system: " + next.getAction());
            }
        }
        if (!stack.isEmpty() && stopped.remove(stack.get(stack.size() - 1))) stack.get(stack.size() - 1).restart().resume();
    }

    private void launch(Intent intent) throws Exception {
        if (!stack.isEmpty() && stopped.add(stack.get(stack.size() - 1))) stack.get(stack.size() - 1).pause().stop();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.add(Robolectric.buildActivity(type, intent).setup());
    }

    private void setAccess(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private View window() {
        Dialog dialog = dialog();
        return dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    private void print(String step) throws Exception {
        settle();
        Dialog dialog = dialog();
        System.out.println("== " + step + " -> " + (stack.isEmpty() ? "(no activity)" : top().getClass().getSimpleName())
                + (dialog != null ? " + dialog" : ""));
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) System.out.println("  toast \"" + toast + "\"");
        lastToast = toast;
        if (!stack.isEmpty()) describe(window(), "  ");
    }

    private void describe(View view, String indent) {
        if (!visible(view)) return;
        String id = view.getId() != View.NO_ID && (view.getId() >>> 24) != 0 ? idName(view) : null;
        StringBuilder line = new StringBuilder();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof CompoundButton) line.append(((CompoundButton) view).isChecked() ? " [checked]" : " [unchecked]");
        if (view instanceof ViewPager2) line.append(" [page ").append(((ViewPager2) view).getCurrentItem()).append(']');
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            line.append(" [items ").append(((RecyclerView) view).getAdapter().getItemCount()).append(']');
        }
        int background = view.getBackground() == null ? 0 : shadowOf(view.getBackground()).getCreatedFromResId();
        if (view.getClass() == View.class && background != 0) {
            line.append(" [").append(view.getResources().getResourceEntryName(background)).append(']');
        }
        if (!view.isEnabled()) line.append(" [disabled]");
        if (view.isSelected()) line.append(" [selected]");
        if (id != null || line.length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + (id != null ? " #" + id : "") + line);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) describe(group.getChildAt(i), indent);
        }
    }

    // Shown, and not laid out off the screen (another pager page).
    private static boolean visible(View view) {
        return view.isShown() && (view.getWidth() == 0 || view.getGlobalVisibleRect(new Rect()));
    }

    private String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
    }

    private View byId(View root, String name) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        View view = id == 0 ? null : root.findViewById(id);
        if (view == null || !visible(view)) throw new IllegalStateException("no visible view #" + name);
        return view;
    }

    private View byText(View view, String text) {
        if (visible(view) && view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                try {
                    return byText(((ViewGroup) view).getChildAt(i), text);
                } catch (IllegalStateException ignored) {
                    // not in this child
                }
            }
        }
        throw new IllegalStateException("no visible text \"" + text + "\"");
    }

    private static View clickable(View view) {
        View v = view;
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        return v.isClickable() ? v : view;
    }

    // A one-page PDF whose page holds its file name as plain text.
    private static String pdf(String text) {
        String content = "BT /F1 12 Tf 20 100 Td (" + text + ") Tj ET";
        return "%PDF-1.4\n1 0 obj <</Type /Catalog /Pages 2 0 R>> endobj\n"
                + "2 0 obj <</Type /Pages /Kids [3 0 R] /Count 1>> endobj\n"
                + "3 0 obj <</Type /Page /Parent 2 0 R /MediaBox [0 0 200 200] /Contents 4 0 R>> endobj\n"
                + "4 0 obj <</Length " + content.length() + ">> stream\n" + content + "\nendstream endobj\n"
                + "trailer <</Root 1 0 R>>\n%%EOF\n";
    }
}

/*
 * Drives the app from a plain-text script and prints what each step leaves on screen. run launches
 * the launcher activity, then for each script line calls step and then print. print first calls
 * settle, which runs follow repeatedly. follow turns started intents into activities on the local
 * stack, or parks them in asked until a grant, refuse or pick step answers them. stack, stopped
 * and asked model the task: the top activity is last in stack and covered ones are stopped. window
 * picks a showing dialog over the top activity as the root that byId, byText and describe search.
 * Toast, clipboard and pinned shortcuts are compared with what was seen last, so only changes are
 * printed.
 */
package com.valnotec.pdfviewer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.valnotec.pfdview.PDFView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;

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
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: runs the app as a user does, under Robolectric. It launches the manifest's launcher
 * activity through the real Application, follows the steps of the file named by -Dsteps (tap ID,
 * tap-text TEXT, type ID TEXT, enter ID, back, grant, refuse, pick PATH, file PATH [N], open PATH,
 * launch, shortcut, wait, dump) and prints after each step what the top activity, dialog or popup
 * menu shows. Not a test: surefire's default includes do not match its name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone-sized screen
public class Start {
    /**
     * Controllers of the app's own activities in start order; the last one is the top activity.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Intents sent outside the app, or that resolved to nothing, each mapped to the activity that
     * was on top when it was seen. Insertion order is kept.
     */
    private final Map<Intent, Activity> asked = new LinkedHashMap<>();
    /**
     * Covered activities that are already paused and stopped. follow restarts one when it is
     * uncovered, and launch uses this set to avoid stopping one twice.
     */
    private final Set<ActivityController<? extends Activity>> stopped = new HashSet<>();
    /**
     * IDs of pinned shortcuts already seen, so only a newly pinned one becomes lastShortcut.
     */
    private final Set<String> pinned = new HashSet<>();
    private Application app;
    private Intent launch;
    private ShortcutInfo lastShortcut;
    /**
     * Last toast and clipboard text printed, so print reports each of them only when it changes.
     */
    private String lastToast;
    private String lastClip;

    public static void main(String[] args) {
        // An optional first argument names the step file. The exit code is 0 only if the run
        // succeeded.
        if (args.length > 0) System.setProperty("steps", args[0]);
        System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The device's shared storage, without all-files access until the user grants it.
        ShadowEnvironment.addExternalDir("storage");
        // MODE_ERRORED keeps all-files access denied until a "grant" step.
        setAccess(AppOpsManager.MODE_ERRORED);
        // Kept for the "launch" step, which starts the same intent again.
        launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        launch(launch);
        print("start");
        String steps = System.getProperty("steps");
        if (steps == null) return;
        for (String line : Files.readAllLines(new File(steps).toPath(), StandardCharsets.UTF_8)) {
            line = line.trim();
            // Blank lines and lines starting with # are skipped.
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
        // Splits into at most three parts, so the text of a "type" step keeps its spaces: "type
        // query a b" gives "type", "query" and "a b".
        String[] p = line.split(" ", 3);
        // Searches start from the showing dialog's window if there is one, otherwise from the top
        // activity's window.
        View root = stack.isEmpty() ? null : window();
        switch (p[0]) {
            case "tap": clickable(byId(root, p[1])).performClick(); break;
            case "tap-text": {
                PopupMenu popup = popup();
                // substring(9) drops "tap-text " (eight letters and a space) and keeps the full
                // text with its spaces. A title in the showing popup menu is tried before any view
                // text.
                MenuItem item = popup == null ? null : item(popup.getMenu(), line.substring(9));
                if (item == null) {
                    clickable(byText(root, line.substring(9))).performClick();
                } else {
                    popup.dismiss();
                    // The popup is dismissed first, and then the item's listener is called
                    // directly, as a tap on the menu would do.
                    shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                }
                break;
            }
            // Without text, the field is cleared.
            case "type": ((TextView) byId(root, p[1])).setText(p.length > 2 ? p[2] : ""); break;
            case "enter": {
                TextView field = (TextView) byId(root, p[1]);
                int action = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
                // Sends the field's IME action, using DONE when none is set.
                field.onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
                break;
            }
            case "back": {
                Dialog dialog = dialog();
                // Back goes to a showing dialog first, otherwise to the top activity.
                if (dialog != null) dialog.onBackPressed(); else top().onBackPressed();
                break;
            }
            case "grant":
                setAccess(AppOpsManager.MODE_ALLOWED);
                // Access is allowed before the answer, so the app sees it as granted when its
                // result arrives.
                answer(false, Activity.RESULT_OK, null);
                break;
            case "refuse": answer(false, Activity.RESULT_CANCELED, null); break;
            case "pick":
                // Only GET_CONTENT requests get this answer, which carries a file URI under the
                // shared storage root.
                answer(true, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(Environment.getExternalStorageDirectory(), p[1]))));
                break;
            case "file": {
                File file = new File(Environment.getExternalStorageDirectory(), p[1]);
                file.getParentFile().mkdirs();
                // The page count defaults to one. For example, "file docs/a.pdf 3" writes pages
                // reading "a.pdf page 1" through "a.pdf page 3".
                String[] pages = new String[p.length > 2 ? Integer.parseInt(p[2]) : 1];
                for (int k = 0; k < pages.length; k++) pages[k] = file.getName() + " page " + (k + 1);
                pdf(file, pages);
                break;
            }
            case "launch": launch(launch); break;
            // Needs a shortcut that was pinned and seen by an earlier print. Without one,
            // lastShortcut is null and the step is reported as failed.
            case "shortcut": app.startActivity(lastShortcut.getIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)); break;
            case "open": {
                Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(
                        Uri.fromFile(new File(Environment.getExternalStorageDirectory(), p[1])), "application/pdf");
                // Started from the application with NEW_TASK; follow then picks it up like any
                // other started intent.
                app.startActivity(view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            }
            case "wait":
                // Ten rounds of 100 ms real sleep and 500 ms of looper time: 1 s of real time and
                // 5 s of app time.
                for (int i = 0; i < 10; i++) {
                    Thread.sleep(100);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                }
                break;
            // Does nothing; the print after each step still shows the screen.
            case "dump": break;
            default: throw new IllegalArgumentException("unknown step");
        }
    }

    // Lets the main looper and background work settle, following started and finished activities as
    // the system would: a started one shows, a finished one goes once the app's work has settled, a
    // covered one is stopped, an uncovered one comes back.
    private void settle() throws Exception {
        follow();
        // Six rounds of idling, following and a 40 ms sleep give background threads time to post
        // their results.
        for (int i = 0; i < 6; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            follow();
            Thread.sleep(40);
        }
    }

    private void follow() throws Exception {
        Intent next;
        // Drains every intent started since the last call. One that resolves to this package is
        // launched on the stack; any other is parked until a later answer.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            ComponentName target = next.resolveActivity(app.getPackageManager());
            if (target != null && target.getPackageName().equals(app.getPackageName())) {
                launch(next.setComponent(target));
            } else {
                asked.put(next, top());
                System.out.println("-> asks the system: " + next.getAction());
            }
        }
        if (stack.stream().anyMatch(controller -> controller.get().isFinishing())) {
            // A finishing activity is given 300 ms and an idle pass, so its last work runs before
            // it is destroyed.
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Walks from the top down, so removing an entry does not shift the entries still to be
        // checked.
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                // An activity that is already stopped is only destroyed, and stopped.remove also
                // forgets it. Any other is paused and stopped first.
                ActivityController<? extends Activity> gone = stack.remove(i);
                (stopped.remove(gone) ? gone : gone.pause().stop()).destroy();
            }
        }
        // If the new top was stopped while it was covered, it is restarted and resumed.
        if (!stack.isEmpty() && stopped.remove(stack.get(stack.size() - 1))) stack.get(stack.size() - 1).restart().resume();
    }

    private void launch(Intent intent) throws Exception {
        // The current top is paused and stopped unless it is already stopped.
        if (!stack.isEmpty() && stopped.add(stack.get(stack.size() - 1))) stack.get(stack.size() - 1).pause().stop();
        // The intent must name a component whose class is an Activity; otherwise this line throws.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.add(Robolectric.buildActivity(type, intent).setup());
    }

    // The system screens answer the requests waiting on them: the picker (GET_CONTENT) or the others.
    private void answer(boolean picker, int result, Intent data) {
        // Requests of the other kind are kept. Matching ones are removed, and the result goes only
        // to an activity that is not destroyed.
        asked.entrySet().removeIf(request -> {
            if (Intent.ACTION_GET_CONTENT.equals(request.getKey().getAction()) != picker) return false;
            if (!request.getValue().isDestroyed()) shadowOf(request.getValue()).receiveResult(request.getKey(), result, data);
            return true;
        });
    }

    private void setAccess(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    private static PopupMenu popup() {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Only the latest popup menu counts, and only while it is showing.
        return popup != null && shadowOf(popup).isShowing() ? popup : null;
    }

    private static MenuItem item(Menu menu, String title) {
        for (int i = 0; i < menu.size(); i++) {
            if (title.equals(String.valueOf(menu.getItem(i).getTitle()))) return menu.getItem(i);
        }
        return null;
    }

    private Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Same rule for dialogs: only the latest one counts, and only while it is showing.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private View window() {
        Dialog dialog = dialog();
        return dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    private void print(String step) throws Exception {
        settle();
        Dialog dialog = dialog();
        // Header line: the step, then the top activity's simple name or "(no activity)", and
        // whether a dialog is showing.
        System.out.println("== " + step + " -> " + (stack.isEmpty() ? "(no activity)" : top().getClass().getSimpleName())
                + (dialog != null ? " + dialog" : ""));
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) System.out.println("  toast \"" + toast + "\"");
        lastToast = toast;
        if (!stack.isEmpty()) describe(window(), "  ");
        PopupMenu popup = popup();
        for (int i = 0; popup != null && i < popup.getMenu().size(); i++) {
            System.out.println("  menu item \"" + popup.getMenu().getItem(i).getTitle() + "\"");
        }
        ClipData clip = app.getSystemService(ClipboardManager.class).getPrimaryClip();
        // Only the text of the first clip item is looked at.
        String text = clip == null ? null : String.valueOf(clip.getItemAt(0).getText());
        if (text != null && !text.equals(lastClip)) System.out.println("  clipboard \"" + text + "\"");
        lastClip = text;
        for (ShortcutInfo shortcut : app.getSystemService(ShortcutManager.class).getPinnedShortcuts()) {
            // Any new ID becomes lastShortcut; if several are new at once, the last in iteration
            // order wins.
            if (pinned.add(shortcut.getId())) lastShortcut = shortcut;
        }
    }

    private void describe(View view, String indent) {
        if (!visible(view)) return;
        // Resource IDs have a nonzero top byte. An ID whose top eight bits are zero, such as one
        // from View.generateViewId, is left unnamed.
        String id = view.getId() != View.NO_ID && (view.getId() >>> 24) != 0 ? idName(view) : null;
        StringBuilder line = new StringBuilder();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof CompoundButton) line.append(((CompoundButton) view).isChecked() ? " [checked]" : " [unchecked]");
        if (view instanceof PDFView) {
            // currentPage counts from 0, so page 0 of 3 prints as "[page 1/3]".
            line.append(" [page ").append(((PDFView) view).currentPage + 1).append('/').append(((PDFView) view).getPageCount()).append(']');
        }
        // ViewPager2's item is printed counting from 0, unlike the PDF page.
        if (view instanceof ViewPager2) line.append(" [page ").append(((ViewPager2) view).getCurrentItem()).append(']');
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            line.append(" [items ").append(((RecyclerView) view).getAdapter().getItemCount()).append(']');
        }
        int background = view.getBackground() == null ? 0 : shadowOf(view.getBackground()).getCreatedFromResId();
        // Only views of exactly class View show their background's resource name, since they have
        // no text or other detail to print.
        if (view.getClass() == View.class && background != 0) {
            line.append(" [").append(view.getResources().getResourceEntryName(background)).append(']');
        }
        if (!view.isEnabled()) line.append(" [disabled]");
        if (view.isSelected()) line.append(" [selected]");
        // A view is printed only if it has a named ID or some detail, which keeps the list short.
        if (id != null || line.length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + (id != null ? " #" + id : "") + line);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children keep the same indent, so the output is a flat list in layout order.
            for (int i = 0; i < group.getChildCount(); i++) describe(group.getChildAt(i), indent);
        }
    }

    // Shown, and not laid out off the screen (another pager page).
    private static boolean visible(View view) {
        // A view with width 0 has not been laid out and counts as visible. Otherwise some part of
        // it must lie on the screen.
        return view.isShown() && (view.getWidth() == 0 || view.getGlobalVisibleRect(new Rect()));
    }

    private String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            // An ID with no resource entry is printed as its number.
            return String.valueOf(view.getId());
        }
    }

    private View byId(View root, String name) {
        // getIdentifier gives 0 for an unknown name. The id != 0 test then matches nothing, so the
        // error below is thrown.
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        View view = find(root, candidate -> id != 0 && candidate.getId() == id);
        if (view == null) throw new IllegalStateException("no visible view #" + name);
        return view;
    }

    private View byText(View root, String text) {
        View view = find(root, candidate -> candidate instanceof TextView && ((TextView) candidate).getText().toString().equals(text));
        if (view == null) throw new IllegalStateException("no visible text \"" + text + "\"");
        return view;
    }

    // The first visible view, in layout order, that matches.
    private static View find(View view, Predicate<View> match) {
        // The whole subtree of a hidden view is skipped.
        if (!visible(view)) return null;
        if (match.test(view)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) return found;
        }
        return null;
    }

    private static View clickable(View view) {
        // Climbs to the nearest clickable ancestor, the way a touch on a row's text reaches the
        // row. If no ancestor is clickable, the view itself is used.
        View v = view;
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        return v.isClickable() ? v : view;
    }

    /** Writes a PDF as PDFBox writes it, text compressed: one page per text, each showing it. */
    public static void pdf(File file, String... pages) throws IOException {
        // Each page uses PDFBox's default page size, and its content stream is closed before the
        // next page is added.
        try (PDDocument document = new PDDocument()) {
            for (String text : pages) {
                PDPage page = new PDPage();
                document.addPage(page);
                try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                    content.beginText();
                    // Helvetica is one of the standard 14 fonts, so no font is embedded.
                    content.setFont(new PDType1Font(Standard14Fonts.FontName.HELVETICA), 12);
                    content.showText(text);
                    content.endText();
                }
            }
            // Saved while the document is still open; try-with-resources then closes it.
            document.save(file);
        }
    }
}

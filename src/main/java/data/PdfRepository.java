package data;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import app.predraw.NeverReady;
import app.predraw.PreDrawListener;
import app.predraw.ReadinessCheck;

/**
 * One class for several roles: the bookmarks tab's view binding, the share dialog's binding and the
 * splash screen's base. As the bookmarks tab's binding: the root of fragment_bookmark, its list and
 * its empty state.
 */
public class PdfRepository {
    public View root;
    public Object rvBookmark;
    public Object emptyState;

    public PdfRepository(View root, Object rvBookmark, Object emptyState) {
        this.root = root;
        this.rvBookmark = rvBookmark;
        this.emptyState = emptyState;
    }

    /** The share dialog's binding (dialog_share): host is its OK view, holder its Share view. */
    public Object host;
    public Object holder;

    /**
     * kind is not stored. It only sets this constructor apart from the three-view one.
     */
    public PdfRepository(View root, Object host, Object holder, int kind) {
        this.root = root;
        this.host = host;
        this.holder = holder;
    }

    /**
     * The splash screen's base, as app.predraw's helpers extend it: host is the activity, holder the
     * keep-on-screen condition, which holds nothing back until one is set.
     */
    public PdfRepository(Activity activity) {
        this.host = activity;
        // NeverReady stays until setCallback, so a splash installed without a condition holds
        // nothing back.
        this.holder = NeverReady.INSTANCE;
    }

    /** Installs the splash screen: the activity takes the theme that follows it. */
    public final void init() {
        // The theme switch must happen before the activity inflates its views, or they keep the
        // splash theme.
        applyTheme();
    }

    public void applyTheme() {
        Resources.Theme theme = ((Activity) this.host).getTheme();
        resolveTheme(theme, new TypedValue());
    }

    /** Switches the activity to the theme named by postSplashScreenTheme, when its theme names one. */
    public final void resolveTheme(Resources.Theme theme, TypedValue typedValue) {
        // A resourceId of 0 means the attribute is no resource reference, so the theme stays as it
        // is.
        if (theme.resolveAttribute(com.valnotec.pdfviewer.R.attr.postSplashScreenTheme, typedValue, true) && typedValue.resourceId != 0) {
            ((Activity) this.host).setTheme(typedValue.resourceId);
        }
    }

    /** Keeps the splash screen, holding back the first draw, while the condition reports true. */
    public final void setCallback(ReadinessCheck condition) {
        attach(condition);
    }

    public void attach(ReadinessCheck condition) {
        // Stored before the listener is added, so it is in place when the listener, which gets
        // this object, runs on the next draw.
        this.holder = condition;
        View content = ((Activity) this.host).findViewById(android.R.id.content);
        // Each call adds one more pre-draw listener on the content view.
        content.getViewTreeObserver().addOnPreDrawListener(new PreDrawListener(this, content, 0));
    }
}

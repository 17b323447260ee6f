/*
 * Activity-backed helper that adds nothing to the inherited base behaviour.
 */
package app.predraw;

import android.app.Activity;

import data.PdfRepository;

public final class ActivityHelper extends PdfRepository {
    public ActivityHelper(Activity activity) {
        super(activity);
    }
}

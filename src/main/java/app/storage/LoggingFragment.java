/*
 * Base fragment that logs onCreate and onDestroy with a subclass tag and fragment id; onCreate
 * isn't final, so overrides must call super to keep the log.
 */
package app.storage;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import timber.log.Timber;

public abstract class LoggingFragment extends Fragment {

    public abstract String getLogTag();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.d("=> onCreate() %s -- TASK ID: " + getId(), this.getLogTag());
    }

    @Override
    public final void onDestroy() {
        Timber.d("<= onDestroy() %s  -- TASK ID: " + getId(), this.getLogTag());
        super.onDestroy();
    }

}

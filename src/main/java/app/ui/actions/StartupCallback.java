/*
 * Runs one of four startup steps, chosen by a kind fixed at construction, when the host's context
 * becomes available. Kinds 0, 1 and the default cast the host to a particular activity and fetch
 * its generated injector once. Kind 2 attaches the AppCompat delegate with restored state. A host
 * of the wrong type throws ClassCastException.
 */
package app.ui.actions;

import com.valnotec.pdfviewer.home.HomeActivity;
import com.valnotec.pdfviewer.intro.IntroActivity;
import com.valnotec.pdfviewer.viewer.ViewerActivity;

import app.storage.StoragePermissionActivity;

import intro.IntroActivityInjector;

import viewer.ViewerActivityInjector;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

public final class StartupCallback implements OnContextAvailableListener {
    public final int kind;
    public final AppCompatActivity host;

    public StartupCallback(StoragePermissionActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (kind) {
            case 0: {
                HomeActivity homeActivity = (HomeActivity) host;
                // The flag is set before the component is fetched, so a repeated callback on the
                // same activity skips the work.
                if (!homeActivity.injected) {
                    homeActivity.injected = true;
                    ((HomeActivityInjector) homeActivity.generatedComponent()).getClass();
                    break;
                }
                break;
            }
            case 1: {
                IntroActivity introActivity = (IntroActivity) host;
                if (!introActivity.injected) {
                    introActivity.injected = true;
                    ((IntroActivityInjector) introActivity.generatedComponent()).getClass();
                    break;
                }
                break;
            }
            case 2: {
                AppCompatActivity host = this.host;
                AppCompatDelegate delegate = host.getDelegate();
                // The view factory is installed first, then the delegate is created with the
                // bundle saved under the androidx:appcompat key.
                delegate.installViewFactory();
                // Consuming removes the entry, so the bundle is handed over at most once; it is
                // null when no state was saved.
                Bundle state = host.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                delegate.onCreate(state);
                break;
            }
            default: {
                ViewerActivity viewerActivity = (ViewerActivity) host;
                if (!viewerActivity.injected) {
                    viewerActivity.injected = true;
                    ((ViewerActivityInjector) viewerActivity.generatedComponent()).getClass();
                    break;
                }
                break;
            }
        }
    }
}

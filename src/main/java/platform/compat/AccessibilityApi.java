/*
 * Wraps two platform calls: marking the view that accessibility traversal follows, and storing
 * false under extraLongLived in a persistable bundle.
 */
package platform.compat;

import android.os.PersistableBundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityApi {

    public static void setTraversalAfter(View view, AccessibilityNodeInfo info) {
        info.setTraversalAfter(view);
    }

    public static void putExtraLongLivedFalse(PersistableBundle extras) {
        extras.putBoolean("extraLongLived", false);
    }
 
}

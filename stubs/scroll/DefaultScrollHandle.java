// Stand-in for scroll.DefaultScrollHandle, the page scroll handle of the maker's PDF renderer; it draws
// nothing.
package scroll;

import android.content.Context;

public class DefaultScrollHandle {
    public DefaultScrollHandle(Context context) {
    }
}

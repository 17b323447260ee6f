// Stand-in for the listener type OnTapListener of the maker's PDF renderer com.valnotec.pfdview.
package com.valnotec.pfdview.listener;

import android.view.MotionEvent;

public interface OnTapListener {
    boolean onTap(MotionEvent e);
}

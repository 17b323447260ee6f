// Stand-in for the listener type OnRenderListener of the maker's PDF renderer com.valnotec.pfdview.
package com.valnotec.pfdview.listener;

public interface OnRenderListener {
    void onInitiallyRendered(int nbPages);
}

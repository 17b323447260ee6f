// Stand-in for the listener type OnErrorListener of the maker's PDF renderer com.valnotec.pfdview.
package com.valnotec.pfdview.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}

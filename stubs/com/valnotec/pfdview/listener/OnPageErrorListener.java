// Stand-in for the listener type OnPageErrorListener of the maker's PDF renderer com.valnotec.pfdview.
package com.valnotec.pfdview.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}

// Stand-in for com.valnotec.pfdview.PDocSelection, the selection overlay of the maker's PDF renderer: it
// keeps which search match is selected; it draws nothing.
package com.valnotec.pfdview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PDocSelection extends View {
    public boolean searchActive;
    public int currentResultIndex = -1;

    public PDocSelection(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getSearchIndex() {
        return currentResultIndex;
    }

    public void setSearchIndex(int searchIndex) {
        currentResultIndex = searchIndex;
    }
}

package menu;

import android.content.Context;
import android.os.Build;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * A popup menu on an anchor view, built from labelled entries with an icon and an action each.
 */
public final class PopupMenuBuilder {
    public final PopupMenu popupMenu;
    public final List<Function0> actions = new ArrayList<>();

    public PopupMenuBuilder(Context context, View anchor) {
        popupMenu = new PopupMenu(context, anchor);
        // setForceShowIcon exists from API 29. On older versions the menu shows without icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popupMenu.setForceShowIcon(true);
        }
        // The item id is the entry's index in the actions list.
        popupMenu.setOnMenuItemClickListener(item -> {
            // An item id that was not added through addItem would throw IndexOutOfBoundsException
            // here.
            actions.get(item.getItemId()).invoke();
            return true;
        });
    }

    public PopupMenuBuilder addItem(String label, int iconRes, Function0 action) {
        // Id and order are the list size taken before the action is added, so id and index match.
        // Fill the menu only through addItem.
        popupMenu.getMenu().add(Menu.NONE, actions.size(), actions.size(), label).setIcon(iconRes);
        actions.add(action);
        return this;
    }

    public void show() {
        popupMenu.show();
    }
}

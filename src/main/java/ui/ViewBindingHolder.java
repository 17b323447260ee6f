/*
 * Holds the four views of one switch setting row as plain View references, set once in the
 * constructor.
 */
package ui;

import android.view.View;

/**
 * Views of one item_setting_switch row.
 */
public final class ViewBindingHolder {
    public final View root;
    public final View icon;
    public final View toggle;
    public final View title;

    public ViewBindingHolder(View root, View icon, View toggle, View title) {
        this.root = root;
        this.icon = icon;
        this.toggle = toggle;
        this.title = title;
    }
}

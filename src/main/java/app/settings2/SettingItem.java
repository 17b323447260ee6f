/*
 * Immutable description of one settings row: its title, icon resource, row type, initial switch
 * state and the action run on click or toggle. Equality is by value over all five fields.
 */
package app.settings2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SettingItem {
    public final String name;
    public final int icon;
    // 0 = plain clickable row, anything else = row with a switch
    public final int type;
    public final boolean isToggle;
    public final Function1 onItemClicked;

    public SettingItem(String name, int icon, int type, boolean isToggle, Function1 onItemClicked) {
        this.name = name;
        this.icon = icon;
        this.type = type;
        this.isToggle = isToggle;
        this.onItemClicked = onItemClicked;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SettingItem)) return false;
        SettingItem other = (SettingItem) o;
        // The action takes part in equality, so two rows with the same text but different action
        // objects are unequal.
        return Intrinsics.areEqual(this.name, other.name) &&
                this.icon == other.icon &&
                this.type == other.type &&
                this.isToggle == other.isToggle &&
                Intrinsics.areEqual(this.onItemClicked, other.onItemClicked);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this needs name and onItemClicked to be non-null; the fields are folded
        // with the usual multiply-by-31 scheme, and the action's hash is added last.
        return this.onItemClicked.hashCode() + (((((this.name.hashCode() * 31 + this.icon) * 31 + this.type) * 31) + (this.isToggle ? 1 : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "SettingItem(name=" + this.name +
                ", icon=" + this.icon +
                ", type=" + this.type +
                ", isToggle=" + this.isToggle +
                ", onItemClicked=" + this.onItemClicked + ')';
    }
}

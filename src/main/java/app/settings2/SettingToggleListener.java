/*
 * Forwards a switch's new checked state to the row's action as a Boolean, so a switch row's action
 * receives true when turned on and false when turned off.
 */
package app.settings2;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class SettingToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingItem settingItem;

    public SettingToggleListener(SettingItem settingItem) {
        this.settingItem = settingItem;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingItem settingItem = this.settingItem;
        Intrinsics.checkNotNullParameter(settingItem, "$settingItem");
        settingItem.onItemClicked.invoke(isChecked);
    }
}

/*
 * Tells a list differ whether two entries are the same item and whether their contents changed, so
 * only changed rows are rebound. The kind chosen at construction fixes which item type every call
 * casts to, so each list must use one kind throughout.
 */
package settings;

import androidx.recyclerview.widget.DiffUtil;

import app.settings2.SettingItem;

import core.LanguageOption;

import kotlin.jvm.internal.Intrinsics;

import model.Document;

/**
 * One callback for three item types: kind 0 compares LanguageOption items, kind 1 Document items,
 * and any other kind SettingItem items.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    public final int kind;

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Identity uses a single key field, compared null-safely through Intrinsics.areEqual.
        // Items with equal keys but other differences count as the same item and go on to
        // areContentsTheSame.
        switch (kind) {
            case 0: {
                LanguageOption left = (LanguageOption) oldItem;
                LanguageOption right = (LanguageOption) newItem;
                return Intrinsics.areEqual(left.first, right.first);
            }
            case 1: {
                Document left = (Document) oldItem;
                Document right = (Document) newItem;
                return Intrinsics.areEqual(left.uri, right.uri);
            }
            default: {
                SettingItem left = (SettingItem) oldItem;
                SettingItem right = (SettingItem) newItem;
                return Intrinsics.areEqual(left.name, right.name);
            }
        }
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Contents use each type's full equals, so a change to any compared field marks the row
        // for rebinding.
        switch (kind) {
            case 0: {
                LanguageOption left = (LanguageOption) oldItem;
                LanguageOption right = (LanguageOption) newItem;
                return left.equals(right);
            }
            case 1: {
                Document left = (Document) oldItem;
                Document right = (Document) newItem;
                return left.equals(right);
            }
            default: {
                SettingItem left = (SettingItem) oldItem;
                SettingItem right = (SettingItem) newItem;
                return left.equals(right);
            }
        }
    }

    public ItemDiffCallback(int kind) {
        super();
        this.kind = kind;
    }
}

/*
 * Implements a two-argument function bound to a fragment receiver and used as a list-item
 * callback. Kind fixes both the receiver type and the argument order. Kinds 0, 2 and 4 take
 * (Boolean, PdfFile), and kinds 1, 3 and the rest take (PdfFile, View). Kinds 0 and 1 act on a
 * BookmarkFragment and only check their arguments, while the others forward to the static
 * FilesFragment helpers updateFileStatus and showItemMenu.
 */
package app.viewer.actions;

import android.view.View;

import app.files.ui.FilesFragment;

import bookmarkui.BookmarkFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import model.PdfFile;

public final class ViewerClickHandler extends FunctionReferenceImpl implements Function2 {
    public final int kind;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which keeps the receiver used
     * by invoke; kind is read only by invoke.
     */
    public ViewerClickHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        switch (kind) {
            case 0:
                ((Boolean) value).booleanValue();
                PdfFile file = (PdfFile) value1;
                // A null file throws NullPointerException naming "p1" before anything else
                // happens.
                Intrinsics.checkNotNullParameter(file, "p1");
                ((BookmarkFragment) this.receiver).getClass();
                return Unit.INSTANCE;
            case 1:
                PdfFile file2 = (PdfFile) value;
                View anchor = (View) value1;
                Intrinsics.checkNotNullParameter(file2, "p0");
                Intrinsics.checkNotNullParameter(anchor, "p1");
                ((BookmarkFragment) this.receiver).getClass();
                return Unit.INSTANCE;
            case 2:
                boolean isSelected = ((Boolean) value).booleanValue();
                PdfFile file3 = (PdfFile) value1;
                Intrinsics.checkNotNullParameter(file3, "p1");
                // Passes the unboxed flag and the file to updateFileStatus on the receiver
                // fragment.
                FilesFragment.updateFileStatus((FilesFragment) this.receiver, isSelected, file3);
                return Unit.INSTANCE;
            case 3:
                PdfFile file4 = (PdfFile) value;
                View anchor2 = (View) value1;
                Intrinsics.checkNotNullParameter(file4, "p0");
                Intrinsics.checkNotNullParameter(anchor2, "p1");
                // Passes the file and the view it anchors to showItemMenu.
                FilesFragment.showItemMenu((FilesFragment) this.receiver, file4, anchor2);
                return Unit.INSTANCE;
            case 4:
                boolean isSelected2 = ((Boolean) value).booleanValue();
                PdfFile file5 = (PdfFile) value1;
                Intrinsics.checkNotNullParameter(file5, "p1");
                FilesFragment.updateFileStatus((FilesFragment) this.receiver, isSelected2, file5);
                return Unit.INSTANCE;
            default:
                PdfFile file6 = (PdfFile) value;
                View anchor3 = (View) value1;
                Intrinsics.checkNotNullParameter(file6, "p0");
                Intrinsics.checkNotNullParameter(anchor3, "p1");
                FilesFragment.showItemMenu((FilesFragment) this.receiver, file6, anchor3);
                return Unit.INSTANCE;
        }
    }
}

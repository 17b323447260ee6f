package com.valnotec.pdfviewer.viewer;

/**
 * The stored settings the viewer shows a document with: night mode (theme type 2) and the swipe
 * direction (is_horizontal), which the document is fitted by.
 */
public final class ViewerSettings {
    public final boolean nightMode;
    public final boolean fitToWidth;

    /**
     * Both flags are final, so a changed setting needs a new ViewerSettings instance.
     */
    public ViewerSettings(boolean nightMode, boolean fitToWidth) {
        this.nightMode = nightMode;
        this.fitToWidth = fitToWidth;
    }
}

// Stand-in for com.valnotec.pfdview.PDFView, the PDF renderer of the app's maker (not published): it
// opens the file it is given with Apache PDFBox, counts its pages, keeps the current page and
// position, jumps, and finds a searched word in the pages' text. It draws nothing.
package com.valnotec.pfdview;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.valnotec.pfdview.listener.OnErrorListener;
import com.valnotec.pfdview.listener.OnPageErrorListener;
import com.valnotec.pfdview.listener.OnRenderListener;
import com.valnotec.pfdview.listener.OnTapListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;

import scroll.DefaultScrollHandle;
import search.PdfSearchTask;

public class PDFView extends View {
    public int currentPage;
    public PDocSelection selection;
    public final List<Integer> searchResults = new ArrayList<>();
    public int searchStartPage;
    public PdfSearchTask searchTask;
    public boolean enableLongPress;

    private List<String> pageTexts = new ArrayList<>();
    private float positionOffset;
    private boolean searching;
    private String query = "";
    private String selectedText;
    private OnTapListener onTapListener;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageTexts.size();
    }

    public void jumpTo(int page, boolean withAnimation) {
        if (pageTexts.isEmpty()) {
            return;
        }
        currentPage = Math.max(0, Math.min(page, pageTexts.size() - 1));
        positionOffset = currentPage / (float) pageTexts.size();
    }

    public void goToPage(int page) {
        jumpTo(page, false);
    }

    public float getPositionOffset() {
        return positionOffset;
    }

    public void setPositionOffset(float progress) {
        positionOffset = Math.max(0f, Math.min(progress, 1f));
        currentPage = Math.max(0, Math.min((int) (positionOffset * pageTexts.size()), pageTexts.size() - 1));
    }

    public void setSelectionPaintView(PDocSelection selection) {
        this.selection = selection;
    }

    public void setIsSearching(boolean searching) {
        this.searching = searching;
        if (!searching) {
            searchResults.clear();
            selectedText = null;
        }
    }

    /** Lists the pages holding text (once per occurrence; page < 0 means every page) and shows the first. */
    public void searchPage(String text, int page) {
        searchResults.clear();
        query = text.trim().toLowerCase(Locale.ROOT);
        searching = !query.isEmpty();
        if (selection != null) {
            selection.currentResultIndex = -1;
        }
        for (int i = 0; searching && i < pageTexts.size(); i++) {
            String pageText = pageTexts.get(i).toLowerCase(Locale.ROOT);
            for (int at = pageText.indexOf(query); (page < 0 || page == i) && at >= 0; at = pageText.indexOf(query, at + 1)) {
                searchResults.add(i);
            }
        }
        olmTest(1);
    }

    /** Moves to the next (1) or previous (-1) match, round the ends, and selects its text. */
    public void olmTest(int direction) {
        if (searchResults.isEmpty() || selection == null) {
            return;
        }
        int from = selection.currentResultIndex < 0 ? (direction > 0 ? -1 : 0) : selection.currentResultIndex;
        selection.currentResultIndex = Math.floorMod(from + direction, searchResults.size());
        jumpTo(searchResults.get(selection.currentResultIndex), true);
        String pageText = pageTexts.get(currentPage);
        int at = pageText.toLowerCase(Locale.ROOT).indexOf(query);
        selectedText = at < 0 ? null : pageText.substring(at, at + query.length());
    }

    public void olmCopyToClipboard() {
        if (selectedText != null) {
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("text", selectedText));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && onTapListener != null) {
            return onTapListener.onTap(event);
        }
        return true;
    }

    private void load(Configurator configurator) {
        List<String> texts = new ArrayList<>();
        try (PDDocument document = Loader.loadPDF(configurator.file)) {
            if (document.getNumberOfPages() == 0) {
                throw new IOException("No page in " + configurator.file.getName());
            }
            PDFTextStripper stripper = new PDFTextStripper();
            for (int i = 0; i < document.getNumberOfPages(); i++) {
                stripper.setStartPage(i + 1);
                stripper.setEndPage(i + 1);
                try {
                    texts.add(stripper.getText(document));
                } catch (IOException e) {
                    texts.add("");
                    if (configurator.onPageError != null) {
                        configurator.onPageError.onPageError(i, e);
                    }
                }
            }
        } catch (IOException e) {
            if (configurator.onError != null) {
                configurator.onError.onError(e);
            }
            return;
        }
        pageTexts = texts;
        setIsSearching(false);
        onTapListener = configurator.onTap;
        jumpTo(configurator.defaultPage, false);
        if (configurator.onRender != null) {
            configurator.onRender.onInitiallyRendered(texts.size());
        }
    }

    public final class Configurator {
        private final File file;
        private int defaultPage;
        private OnErrorListener onError;
        private OnPageErrorListener onPageError;
        private OnTapListener onTap;
        private OnRenderListener onRender;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator enableAntialiasing(boolean enable) {
            return this;
        }

        public Configurator fitEachPage(boolean fitEachPage) {
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle scrollHandle) {
            return this;
        }

        public Configurator scrollOrientation(int orientation) {
            return this;
        }

        public Configurator nightMode(boolean nightMode) {
            return this;
        }

        public Configurator onError(OnErrorListener onError) {
            this.onError = onError;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener onPageError) {
            this.onPageError = onPageError;
            return this;
        }

        public Configurator onTap(OnTapListener onTap) {
            this.onTap = onTap;
            return this;
        }

        public Configurator onRender(OnRenderListener onRender) {
            this.onRender = onRender;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}

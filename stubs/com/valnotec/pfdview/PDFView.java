// Stand-in for com.valnotec.pfdview.PDFView, the PDF renderer of the app's maker (not published): it
// opens the file it is given, counts the pages from the file's /Type /Page objects, keeps the current
// page and position, jumps, and finds a searched word where the file holds it as plain text. It draws
// nothing.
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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import scroll.DefaultScrollHandle;
import search.PdfSearchTask;

public class PDFView extends View {
    private static final Pattern OBJECT = Pattern.compile("(\\d+)\\s+\\d+\\s+obj\\b(.*?)endobj", Pattern.DOTALL);
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern CONTENTS = Pattern.compile("/Contents\\s+(\\d+)\\s+\\d+\\s+R");
    private static final Pattern STRING = Pattern.compile("\\(((?:\\\\.|[^\\\\)])*)\\)");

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
        try {
            String data = new String(Files.readAllBytes(configurator.file.toPath()), StandardCharsets.ISO_8859_1);
            if (!data.startsWith("%PDF")) {
                throw new IOException("Not a PDF file: " + configurator.file.getName());
            }
            Map<String, String> objects = new HashMap<>();
            List<String> pages = new ArrayList<>();
            Matcher object = OBJECT.matcher(data);
            while (object.find()) {
                objects.put(object.group(1), object.group(2));
                if (PAGE.matcher(object.group(2)).find()) {
                    pages.add(object.group(2));
                }
            }
            if (pages.isEmpty()) {
                throw new IOException("No page in " + configurator.file.getName());
            }
            for (int i = 0; i < pages.size(); i++) {
                Matcher contents = CONTENTS.matcher(pages.get(i));
                String content = contents.find() ? objects.get(contents.group(1)) : "";
                if (content == null && configurator.onPageError != null) {
                    configurator.onPageError.onPageError(i, new IOException("Missing contents of page " + i));
                }
                StringBuilder text = new StringBuilder();
                for (Matcher string = STRING.matcher(content == null ? "" : content); string.find(); ) {
                    text.append(string.group(1)).append(' ');
                }
                texts.add(text.toString());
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

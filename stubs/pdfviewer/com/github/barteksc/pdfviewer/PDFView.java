// Stand-in for android-pdf-viewer's PDFView (com.github.barteksc, no registry serves it and it renders
// through native pdfium): a plain view that reads the document off the UI thread, counts its pages and
// tells the listeners, without drawing the pages.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {

    /** A page object of the document: "/Type /Page", not the "/Pages" tree. */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    private int pageCount;
    private int currentPage;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /** Shows page at the view's width. */
    public void fitToWidth(int page) {
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
    }

    /** Counts the pages of a document. */
    static int countPages(byte[] document) {
        // Counts "/Type /Page" in the raw bytes, so pages kept in compressed object streams are
        // missed; the library gets the count from pdfium.
        Matcher matcher = PAGE.matcher(new String(document, StandardCharsets.ISO_8859_1));
        int count = 0;
        while (matcher.find()) {
            count++;
        }
        return count;
    }

    public class Configurator {

        private final InputStream stream;
        private OnRenderListener onRenderListener;
        private OnLoadCompleteListener onLoadCompleteListener;
        private int defaultPage;

        private Configurator(InputStream stream) {
            this.stream = stream;
        }

        /**
         * Ignored here, like every option but onRender, onLoad and defaultPage, as the view draws
         * and scrolls nothing.
         */
        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator onRender(OnRenderListener listener) {
            onRenderListener = listener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoadCompleteListener = listener;
            return this;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator password(String password) {
            return this;
        }

        public Configurator scrollHandle(ScrollHandle handle) {
            return this;
        }

        public Configurator enableAntialiasing(boolean enable) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        /** Reads the document off the UI thread, then tells the listeners its page count on it. */
        public void load() {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                int pages;
                try (InputStream in = stream) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                    pages = countPages(out.toByteArray());
                } catch (IOException | NullPointerException e) {
                    pages = 0;
                }
                final int count = pages;
                main.post(() -> {
                    pageCount = count;
                    currentPage = Math.max(0, Math.min(defaultPage, count - 1));
                    if (onLoadCompleteListener != null) {
                        onLoadCompleteListener.loadComplete(count);
                    }
                    if (onRenderListener != null) {
                        onRenderListener.onInitiallyRendered(count);
                    }
                    invalidate();
                });
            }).start();
        }
    }
}

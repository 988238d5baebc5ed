// Stand-in for android-pdf-viewer's render listener (com.github.barteksc, not served).
package com.github.barteksc.pdfviewer.listener;

public interface OnRenderListener {
    void onInitiallyRendered(int nbPages);
}

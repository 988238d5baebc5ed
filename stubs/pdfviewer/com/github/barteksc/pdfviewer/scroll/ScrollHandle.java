// Stand-in for android-pdf-viewer's scroll handle (com.github.barteksc, not served): the type only, the
// app passes none.
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
}

/*
 * Stand-in for com.github.barteksc.pdfviewer.PDFView (android-pdf-viewer), which no registry here
 * serves. The project's layouts place it and its bindings show or hide it; the PDF screen hands it
 * the downloaded document as a stream (fromStream(...).load()). The stand-in keeps the stream and
 * draws nothing.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.io.InputStream;

public class PDFView extends RelativeLayout {

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    /** The document last handed to load(). */
    public InputStream document;

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    /** Collects a document to show; load() hands it to the view. */
    public class Configurator {
        private final InputStream stream;

        Configurator(InputStream stream) {
            this.stream = stream;
        }

        public void load() {
            document = stream;
        }
    }
}

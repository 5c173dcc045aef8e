/*
 * Stand-in for com.github.barteksc.pdfviewer.PDFView (com.github.barteksc:android-pdf-viewer, not
 * served): the view the web page screen shows a downloaded PDF in. Only the members the app calls:
 * fromBytes(...).load(). It renders the first page with the platform's PdfRenderer where that works.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

/** Shows the first page of a PDF given as bytes. */
public class PDFView extends View {
    private Bitmap page;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts loading a document from its bytes; [Configurator.load] shows it. */
    public Configurator fromBytes(byte[] bytes) {
        return new Configurator(bytes);
    }

    private void show(byte[] bytes) {
        page = null;
        try {
            File file = File.createTempFile("pdfview", ".pdf", getContext().getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
            try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                 PdfRenderer renderer = new PdfRenderer(fd);
                 PdfRenderer.Page first = renderer.openPage(0)) {
                Bitmap bitmap = Bitmap.createBitmap(first.getWidth(), first.getHeight(), Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                first.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                page = bitmap;
            } finally {
                file.delete();
            }
        } catch (Exception | LinkageError e) {
            // Not renderable here: the view stays blank, as the library leaves it on a load error.
        }
        setVisibility(VISIBLE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (page != null && getWidth() > 0) {
            float scale = (float) getWidth() / page.getWidth();
            canvas.save();
            canvas.scale(scale, scale);
            canvas.drawBitmap(page, 0f, 0f, null);
            canvas.restore();
        }
    }

    /** The document about to be loaded. */
    public class Configurator {
        private final byte[] bytes;

        Configurator(byte[] bytes) {
            this.bytes = bytes;
        }

        /** Renders the document into the view. */
        public void load() {
            // Renders synchronously on the calling thread, whereas the library decodes the
            // document in a background task.
            show(bytes);
        }
    }
}

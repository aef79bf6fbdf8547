/*
 * Base for the gradient and hatch paint contexts. The constructor precomputes a 257-entry table
 * blending the start color into the end color. getRaster obtains an int-backed raster and passes
 * its backing array to the subclass's fillRaster. dispose returns that raster to a single static,
 * weakly held cache shared by all contexts. A context keeps its raster across getRaster calls and
 * replaces it only when a request is larger.
 */
package com.tallezo.mathdoc.model.graphics2d;

import java.awt.PaintContext;
import java.awt.image.ColorModel;
import java.awt.image.DirectColorModel;
import java.awt.image.Raster;
import java.lang.ref.WeakReference;

import sun.awt.image.IntegerComponentRaster;

public abstract class G2DPaintContext implements PaintContext {
    /**
     * No alpha mask, so the model reads pixels as opaque 24-bit RGB.
     */
    protected static final ColorModel COLOR_MODEL = new DirectColorModel(24,
            0x00FF0000,
            0x0000FF00,
            0x000000FF);
    protected static final int COLOR_TABLE_SIZE = 256;

    private static ColorModel _cachedModel;
    private static WeakReference<Raster> _cached;

    /**
     * The cached raster is reused only for the same model and a size of at least w×h, and the
     * cache is cleared when it is handed out; otherwise a new compatible raster is created.
     */
    static synchronized Raster getCachedRaster(ColorModel cm, int w, int h) {
        if (cm == _cachedModel && _cached != null) {
            Raster ras = _cached.get();
            if (ras != null &&
                    ras.getWidth() >= w &&
                    ras.getHeight() >= h)
            {
                _cached = null;
                return ras;
            }
        }
        return cm.createCompatibleWritableRaster(w, h);
    }

    static synchronized void putCachedRaster(ColorModel cm, Raster ras) {
        if (_cached != null) {
            Raster cras = _cached.get();
            if (cras != null) {
                int cw = cras.getWidth();
                int ch = cras.getHeight();
                int iw = ras.getWidth();
                int ih = ras.getHeight();
                // The current cached raster stays if it covers the incoming one in both sides or
                // in area. Cached 100×10 (area 1000) is kept over 20×40 (area 800), but it is
                // replaced by 40×40 (area 1600).
                if (cw >= iw && ch >= ih) {
                    return;
                }
                if (cw * ch >= iw * ih) {
                    return;
                }
            }
        }
        _cachedModel = cm;
        _cached = new WeakReference<Raster>(ras);
    }

    private Raster saved;
    private ColorModel _model;

    protected int[] _interpolation;

    protected G2DPaintContext(int startVal, int endVal) {
        int start0 = (startVal >> 24) & 0xff;
        int start1 = (startVal >> 16) & 0xff;
        int start2 = (startVal >> 8) & 0xff;
        int start3 = (startVal) & 0xff;

        int end0 = (endVal >> 24) & 0xff;
        int end1 = (endVal >> 16) & 0xff;
        int end2 = (endVal >> 8) & 0xff;
        int end3 = (endVal) & 0xff;

        end0 -= start0;
        end1 -= start1;
        end2 -= start2;
        end3 -= start3;

        // Define an interpolation mapping with COLOR_TABLE_SIZE + 1 entries
        // from the start color to the end color.
        _interpolation = new int[COLOR_TABLE_SIZE + 1];
        for (int i = 0; i <= COLOR_TABLE_SIZE; i++) {
            // Each 8-bit channel is interpolated separately at u = i/256 and truncated. A channel
            // going from 0 to 255 gives 127 at i = 128, and entries 0 and 256 are exactly the
            // start and end colors.
            float u = ((float) i) / COLOR_TABLE_SIZE;

            int val = (int) (start0 + end0 * u) << 24 |
                    (int) (start1 + end1 * u) << 16 |
                    (int) (start2 + end2 * u) << 8 |
                    (int) (start3 + end3 * u);

            _interpolation[i] = val;
        }

        _model = COLOR_MODEL;
    }

    public void dispose() {
        if (saved != null) {
            // Giving the raster back to the shared cache and dropping it stops this context from
            // writing into a raster that another context may now receive.
            putCachedRaster(_model, saved);
            saved = null;
        }
    }

    public ColorModel getColorModel() {
        return _model;
    }

    public Raster getRaster(int x, int y, int w, int h) {
        Raster ras = saved;
        if (ras == null ||
                ras.getWidth() < w ||
                ras.getHeight() < h)
        {
            ras = getCachedRaster(_model, w, h);
            saved = ras;
        }
        // The cast to the JDK-internal raster class gives direct access to the int array. off is
        // where the first pixel of band 0 sits, and adjust is the gap from the end of w pixels to
        // the next scanline. Only the top-left w×h area of a larger reused raster is filled.
        IntegerComponentRaster irast = (IntegerComponentRaster) ras;
        int[] out = irast.getDataStorage();
        int off = irast.getDataOffset(0);
        int adjust = irast.getScanlineStride() - w;
        fillRaster(x, y, w, h, off, adjust, out);
        return ras;
    }

    protected abstract void fillRaster(int x, int y, int w, int h, int off, int adjust, int[] out);
}

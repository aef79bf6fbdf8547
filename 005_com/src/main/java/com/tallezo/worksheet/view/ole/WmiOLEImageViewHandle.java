/*
 * Shows an embedded object as a picture. setData stores the object's raw bytes unchanged and
 * decodes the image bytes into a RenderedImage through JAI's "stream" operation. drawObject
 * stretches that image to the requested size, getExtent reports the image's own pixel size, and
 * getImageData encodes it back to PNG. The other interface methods have empty bodies.
 */
package com.tallezo.worksheet.view.ole;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.sun.media.jai.codec.ByteArraySeekableStream;
import com.sun.media.jai.codec.SeekableStream;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.image.RenderedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.media.jai.JAI;

public class WmiOLEImageViewHandle implements WmiOLEViewHandle
{
    /**
     * Set by every setData call, null included, and handed back as is by getObjectData.
     */
    private byte[] objectData = null;
    /**
     * Null until a decode in setData succeeds; while null, drawObject returns false and getExtent
     * and getImageData return null.
     */
    private RenderedImage currentImage = null;


    /**
     * Drops both references before delegating to the superclass finalizer.
     */
    public void finalize() throws Throwable
    {
        this.objectData = null;
        this.currentImage = null;
        super.finalize();
    }


    public void addKeyListener(KeyListener l)
    {
    }

    public void addToView(WmiMathDocumentView docView)
    {
    }

    /**
     * Each axis is scaled on its own, so the aspect ratio can change: a 200x100 image drawn into
     * 400x50 gets xScale 2.0 and yScale 0.5.
     */
    public boolean drawObject(Graphics g, int width, int height,
            boolean inputDrawingRequired, boolean ignorePrintOnly)
    {
        boolean objectDrawn = false;
        // The field is read once so the null check and the drawing use the same image.
        RenderedImage img = currentImage;
        if (img != null) {
            // The cast avoids integer division, which would give 50 / 100 = 0 instead of 0.5.
            double yScale = height / (double)img.getHeight();
            double xScale = width / (double)img.getWidth();
            AffineTransform af = new AffineTransform();
            af.scale(xScale, yScale);
            ((Graphics2D)g).drawRenderedImage(img, af);
            objectDrawn = true;
        }
        return objectDrawn;
    }

    public Dimension getExtent()
    {
        // Null, not an empty Dimension, when no image is loaded.
        Dimension result = null;
        if (currentImage != null) {
            result = new Dimension(currentImage.getWidth(), currentImage.getHeight());
        }
        return result;
    }

    /**
     * Encodes the current image to PNG on each call. Any Throwable during encoding makes the
     * result null.
     */
    public byte[] getImageData()
    {
        byte[] imageData = null;
        try {
            if (currentImage != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                JAI.create("encode", currentImage, out, "PNG", null);
                imageData = out.toByteArray();
            }
        } catch (Throwable t) {
            //Ignore this. It simply means that we were unable to convert the image data to a byte[]
        }
        return imageData;
    }

    public byte[] getObjectData()
    {
        return objectData;
    }

    public void makeLive()
    {
    }

    public void makeStatic()
    {
    }

    public void processMouseClicked(MouseEvent e)
    {
    }

    public void release()
    {
    }

    public void setBounds(Rectangle bounds)
    {
    }

    /**
     * objectData is always replaced, but the image changes only when imageData is non-null, so a
     * null imageData keeps the previous picture. After an IOException the old image also stays and
     * only a stack trace is printed.
     */
    public void setData(byte[] objectData, byte[] imageData)
    {
        this.objectData = objectData;
        if (imageData != null) {
            try {
                // The seekable stream gives the JAI decoder random access to the in-memory bytes.
                SeekableStream in = new ByteArraySeekableStream(imageData);
                currentImage = JAI.create("stream", in);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void setExtent(Dimension size)
    {
    }

    public void setModel(WmiModel model)
    {
    }
}

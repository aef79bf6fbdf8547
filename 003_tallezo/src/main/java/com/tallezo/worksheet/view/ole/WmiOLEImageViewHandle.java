/*
 * Keeps an OLE object's raw bytes together with a decoded preview image, and draws that image
 * scaled to whatever size the caller asks for. The handle methods for live objects, input, bounds
 * and model do nothing here. setData stores the object bytes and decodes the image bytes through
 * the JAI "stream" operation. drawObject, getExtent and getImageData all read that decoded image,
 * and they return false or null until one has been decoded.
 */
package com.tallezo.worksheet.view.ole;

import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.sun.media.jai.codec.ByteArraySeekableStream;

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

public class WmiOLEImageViewHandle implements WmiOLEViewHandle {
    private byte[] objectData = null;
    private RenderedImage image = null;

    public void finalize() throws Throwable {
        this.objectData = null;
        this.image = null;
        super.finalize();
    }

    public void addKeyListener(KeyListener listener) {
        
    }
    
    public void addToView(WmiMathDocumentView view) {
        
    }
    
    public boolean drawObject(Graphics g, int width, int height, boolean stale, boolean suppressAntializing) {        
        boolean retval = false;
        
        if (this.image != null) {
            // The x and y scales are computed separately, so the image fills exactly width by
            // height and its aspect ratio is not kept; for example, a 200x100 image drawn at
            // 400x100 gets xScale 2.0 and yScale 1.0.
            double yScale = (double)height/this.image.getHeight();
            double xScale = (double)width/this.image.getWidth();            
            AffineTransform af = new AffineTransform();
            af.scale(xScale, yScale);

            Graphics2D g2d = (Graphics2D)g;
            g2d.drawRenderedImage(this.image, af);
            retval = true;
        }
        
        return retval;
    }

    /**
     * Reports the image's own pixel size, not the drawn size; the result is null when no image has
     * been decoded.
     */
    public Dimension getExtent() {
        Dimension extent = null;
        
        if (this.image != null) {
            extent = new Dimension(this.image.getWidth(), this.image.getHeight());
        }
        
        return extent;
    }

    public byte[] getImageData() {
        byte[] data = null;
        
        if (this.image != null) {
            ByteArrayOutputStream outputStream;
            
            try {
                // The decoded image is encoded to PNG again on every call; any Throwable from the
                // encoding leaves data null, so callers get null rather than an exception.
                outputStream = new ByteArrayOutputStream();
                JAI.create("encode", this.image, outputStream, "PNG", null);
                data = outputStream.toByteArray();
            } catch (Throwable e) {
                // discard
            }
        }
        
        return data;
    }

    public byte[] getObjectData() {
        return this.objectData;
    }

    public void makeLive() {
        
    }

    public void makeStatic() {
        
    }

    public void release() {
        
    }

    public void processMouseClicked(MouseEvent e) {
        // do nothing
    }
    
    public void setBounds(Rectangle bounds) {
    
    }
    
    public void setData(byte[] data, byte[] image) {
        this.objectData = data;
        
        // A null image argument leaves any earlier decoded image in place, and so does a failed
        // decode, which only prints its stack trace; the object bytes are replaced in every case.
        if (image != null) {
            try {
                this.image = JAI.create("stream", new ByteArraySeekableStream(image));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    public void setExtent(Dimension extent) {
        
    }

    public void setModel(ModelNode model) {
        
    }
}

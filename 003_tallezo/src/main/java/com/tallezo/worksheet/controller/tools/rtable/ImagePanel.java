/*
 * Draws the browser's current image over a black background, either stretched to the scroll pane's
 * size or enlarged by a whole-number zoom. Each paint first calls updateZoom, which re-reads the
 * zoom choice from the owner's settings. updateZoom sets the panel's display size and the x and y
 * scale factors, and paint then applies those factors through an AffineTransform.
 */
package com.tallezo.worksheet.controller.tools.rtable;

import com.tallezo.mathdoc.exception.ExceptionDialog;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

public class ImagePanel extends JPanel {

    BufferedImage image;
    float xScale;
    float yScale;
    /**
     * -1 matches no level the code sets, so the first fitToWindow or setZoom call always resizes;
     * 0 stands for fit to window.
     */
    int zoomLevel = -1;
    
    private final RTableBrowserPanel owner;
    
    protected ImagePanel(RTableBrowserPanel owner, BufferedImage image) {
        this.owner = owner;
        this.image = image;
    }

    public void updateZoom(){
        // Choice 0 fits the window and 1 to 4 give that integer zoom; any other non-zero choice
        // leaves zoom at 0.
        int choice = owner.settings.getAuxValue();       
        if(choice == 0) {
            fitToWindow();
        } else {
            int zoom = 0;
            if(choice == 1) {
                zoom = 1;
            } else if (choice == 2) {
                zoom = 2;
            } else if (choice == 3) {
                zoom = 3;
            } else if (choice == 4) {
                zoom = 4;
            }
            setZoom(zoom);
        }
    }
    
    protected void setImage(BufferedImage image){
        this.image = image;
    }
    
    public void fitToWindow(){
        
        if(zoomLevel != 0) {
            zoomLevel = 0;
            // A 1×1 preferred size keeps the panel from forcing scroll bars, because the scale
            // factors below stretch the drawing to the visible area instead.
            setDisplaySize(1,1);
        }
        
        // Both scales are recomputed on every call, so fitting follows window resizes; they differ
        // when shapes differ, e.g. a 400×300 pane and a 32×32 image give 12.5 and 9.375, so aspect
        // is not kept.
        xScale = (float)owner.scrollPane.getWidth()/image.getWidth();
        yScale = (float)owner.scrollPane.getHeight()/image.getHeight();

    }
    
    public void setZoom(int zoom) {
        
        // Resizes only when the level changes; at zoom 3 a 100×50 image gets a 300×150 display
        // size.
        if(this.zoomLevel!= zoom){
            xScale = yScale = zoom;
            zoomLevel = zoom;
            setDisplaySize(zoomLevel*image.getWidth(), zoomLevel*image.getHeight());
        }
    }
    
    public void setDisplaySize(int w, int h) {
        
        Dimension size = new Dimension(w, h);                
        
        // Equal preferred, minimum and maximum sizes stop the layout from stretching or shrinking
        // the panel.
        this.setPreferredSize(size);
        this.setMaximumSize(size);
        this.setMinimumSize(size);
                
        owner.imagePanel.invalidate();
        owner.scrollPane.invalidate();
        owner.self.invalidate();
        // Validating the owner lays out the scroll pane again, so its scroll bars match the new
        // size.
        owner.self.validate();
        owner.imagePanel.repaint();
    }

    public void paint(Graphics g) {

        updateZoom();
        AffineTransform at = new AffineTransform();
        at.scale(xScale, yScale);
        Graphics2D g2 = (Graphics2D)g;          

        try {
            g.setColor(Color.black);
            g.fillRect(0,0,this.getWidth(), this.getHeight());
            g2.drawRenderedImage(image, at);
        } catch (Exception ex) {
            ExceptionDialog.report(ex);
        }        
    }

    
}

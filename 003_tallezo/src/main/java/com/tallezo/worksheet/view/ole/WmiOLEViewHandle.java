/*
 * Extends OleData with what a view needs from an OLE object. Through it a view supplies the object
 * and image bytes, reads or sets the extent, draws into a given width and height, switches between
 * live and static states, and forwards key and mouse input.
 */
package com.tallezo.worksheet.view.ole;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.model.ole.OleData;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;

public interface WmiOLEViewHandle extends OleData {
    
    void addToView(WmiMathDocumentView view);
    
    Dimension getExtent();
    
    void setExtent(Dimension extent);
    
    boolean drawObject(Graphics g, int width, int height, boolean stale, boolean suppressAntializing);

    void setData(byte[] objectData, byte[] image);
    
    void makeLive();

    void makeStatic();
    
    void addKeyListener(KeyListener listener);
    
    void setBounds(Rectangle bounds);
    
    void processMouseClicked(MouseEvent e);
    
    void release();
}

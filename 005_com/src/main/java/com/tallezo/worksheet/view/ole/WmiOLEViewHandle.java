/*
 * Declares how a worksheet view drives an embedded OLE object: attaching it to a document view,
 * switching between live and static states, drawing it at a given size, and forwarding mouse and
 * key input. It also sets the object's bounds, extent and raw object and render bytes.
 */
package com.tallezo.worksheet.view.ole;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.model.ole.WmiOLEHandle;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;

/**
 * Interface defining the methods that an OLE view handle must implement.
 */
public interface WmiOLEViewHandle extends WmiOLEHandle {

	public void addToView(WmiMathDocumentView parentView);
	
	public void makeLive();
	
	public void makeStatic();
	
	public void release();

	public boolean drawObject(Graphics g, int width, int height, boolean draw, boolean fillBackground);

	public void processMouseClicked(MouseEvent me);

	public void setBounds(Rectangle r);
	
	public void setExtent(Dimension dimension);
	
	public void setData(byte[] objectData, byte[] renderData);
	
	public Dimension getExtent();

	public void addKeyListener(KeyListener l);



}

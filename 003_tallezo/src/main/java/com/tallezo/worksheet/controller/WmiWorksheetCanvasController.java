/*
 * Splits a canvas's mouse input between a view mouse controller, which handles the eight-point
 * resize region, and the wrapped input provider, whose wheel and key listeners are returned
 * unchanged. A press decides which side owns the gesture: inside the resize region it sets
 * resizeActive, outside it sets pressedOutside. Later drags and the release go to that same side,
 * and the release clears both flags.
 */
package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.InputListenerProvider;
import com.tallezo.mathdoc.controller.MouseInputHelper;
import com.tallezo.mathdoc.controller.ViewMouseController;
import com.tallezo.mathdoc.view.WmiEightPointResizer;

import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

public class WmiWorksheetCanvasController extends WmiWorksheetContainerController implements InputListenerProvider
{

	private InputListenerProvider inner;
	private ViewMouseController selectionHandler = null;
	private CanvasMouseHandler mouseHandler = null;
	private boolean resizeActive = false;
	/**
	 * Static, so one press flag is shared by every canvas controller rather than kept per canvas.
	 */
	private static boolean pressedOutside = false;
	
	public WmiWorksheetCanvasController(InputListenerProvider inner)
	{
		this.inner = inner;
		this.selectionHandler = new ViewMouseController();
		
		this.mouseHandler = new CanvasMouseHandler();
	}
	
	public MouseListener getMouseListener()
	{
		return this.mouseHandler;
	}
	
	public MouseMotionListener getMouseMotionListener()
	{
		return this.mouseHandler;
	}
	
	public MouseWheelListener getMouseWheelListener()
	{
		return this.inner.getMouseWheelListener();
	}
	
	public KeyListener getKeyListener()
	{
		return this.inner.getKeyListener();
	}
	
	private class CanvasMouseHandler implements MouseListener, MouseMotionListener
	{

		public void mouseClicked(MouseEvent e)
		{
			selectionHandler.mouseClicked(e);
			// A click goes to the selection handler first; the canvas sees it only if it is
			// unconsumed and outside the resize region.
			if (!e.isConsumed() && !isInResizeRegion(e))
			{
				inner.getMouseListener().mouseClicked(e);
			}
		}

		public void mouseEntered(MouseEvent e)
		{
			selectionHandler.mouseEntered(e);
			if (!e.isConsumed())
			{
				inner.getMouseListener().mouseEntered(e);
			}
		}

		public void mouseExited(MouseEvent e)
		{

			// An exit during a resize, or inside the region, goes only to the selection handler
			// and never to the canvas.
			if (resizeActive || isInResizeRegion( e ) )
			{
				selectionHandler.mouseExited( e );
			}
			else		
			{
				inner.getMouseListener().mouseExited(e);
			}
		}

		public void mousePressed(MouseEvent e)
		{
			if (isInResizeRegion(e))
			{
				selectionHandler.mousePressed(e);
				resizeActive = true;
			}
			else
			{
				if ( !e.isConsumed() )	// if e is already consumed, pressedOutside is not set
				{
					pressedOutside = true;
					inner.getMouseListener().mousePressed(e);
				}
				// An unconsumed popup-trigger press outside the region is consumed after the
				// canvas has handled it, so it reaches later listeners already consumed.
				if ( !e.isConsumed() && MouseInputHelper.isPopupTrigger(e) )
				{
					e.consume();
				}
			}
		}

		public void mouseReleased(MouseEvent e)
		{
			// When a press outside the region is followed by a release inside it, pressedOutside
			// sends the release to the canvas.
			if ((isInResizeRegion(e) && !pressedOutside) || resizeActive)
			{	// released in the resize region without an outside press, or while resizing
				selectionHandler.mouseReleased(e);
			}
			else
			{	// otherwise the canvas handles the release
				inner.getMouseListener().mouseReleased(e);
				
			}
			resizeActive = false;
			pressedOutside = false;
		}

		public void mouseDragged(MouseEvent e)
		{
			if ( pressedOutside )
			{
				// the press was outside the resize region, so the canvas handles the drag
				inner.getMouseMotionListener().mouseDragged(e);
			}
			else if (resizeActive || isInResizeRegion(e))
			{
				// an active resize keeps handling the drag even outside the resize region
				selectionHandler.mouseDragged(e);
			}
		}

		public void mouseMoved(MouseEvent e)
		{
			if (isInResizeRegion(e))
			{
				selectionHandler.mouseMoved(e);
			}
			
			if (!e.isConsumed())
			{
				inner.getMouseMotionListener().mouseMoved(e);
			}
		}
		
	}
	public static boolean isInResizeRegion(MouseEvent e)
	{
		return WmiEightPointResizer.isEventInResizeRegion(e);
	}

}

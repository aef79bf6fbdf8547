/*
 * Handles mouse input on section views. A click inside the toggle hotspot runs the collapse or
 * expand command, and moving over the hotspot shows an arrow cursor and marks the view as the
 * highlighted section. No key or wheel listener is supplied. Both listener classes are static and
 * act only on the event source, so they depend on no controller state.
 */
package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.controller.WmiController;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.view.WmiSectionView;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

/**
 * The <code>WmiSectionController</code> class is a controller that takes care of mouse
 * events for the <code>WmiSectionView</code>.
 */
public class WmiSectionController implements WmiController
{

    protected MouseListener mouseListener = new WmiSectionMouseListener();
    protected MouseMotionListener motionListener = new WmiSectionMouseMotionListener();

    public KeyListener getKeyListener()
    {
        return null;
    }

    public MouseListener getMouseListener()
    {
        return this.mouseListener;
    }

    public MouseMotionListener getMouseMotionListener()
    {
        return this.motionListener;
    }
    
    public MouseWheelListener getMouseWheelListener()
    {
        return null;
    }

    protected static class WmiSectionMouseListener implements MouseListener
    {

        /**
         * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
         */
        public void mouseClicked(MouseEvent e)
        {
            Object source = e.getSource();
            if (source instanceof WmiSectionView) {
                WmiSectionView view = (WmiSectionView) source;
                Point point = e.getPoint();
                WmiModel model = view.getModel();
                boolean locked = false;
                try{
                	// The model stays write-locked while the hotspot is tested and the command
                	// runs. The unlock in finally runs whenever the lock was taken.
                	locked = WmiModelLock.writeLock(model, true);
	                Rectangle hotspot = view.getToggleHotspotRegion();
	                // The test uses only the hotspot's width and height, so the region is measured
	                // from the view's top-left corner; a click at (4, 6) hits a 12x12 hotspot.
	                // Nothing runs if the write lock was refused.
	                if (locked && point.getX() < hotspot.width && point.getY() < hotspot.height) {
	                    // The command is chosen from the current state: a click on an expanded
	                    // section collapses it, and on any other it expands it. A null result is
	                    // skipped.
	                    WmiCommand command = WmiCommand.getCommandProxy(
	                            view.isExpanded() ? "View.Sections.CollapseSection" :
	                                "View.Sections.ExpandSection");
	                    if (command != null) {
	                        command.actionPerformed(new ActionEvent(source, 0, command.getName()));
	                    }
	                    // Only hotspot clicks are consumed; clicks elsewhere in the section are
	                    // left unconsumed.
	                    e.consume();
	                }
                }catch(WmiNoReadAccessException ex){
                	ex.printStackTrace();
                }finally{
                	if (locked) {
                		WmiModelLock.writeUnlock(model);
                	}
                }
                
            }
        }

        /**
         * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
         */
        public void mousePressed(MouseEvent e)
        {
        }

        /**
         * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
         */
        public void mouseReleased(MouseEvent e)
        {
        }

        /**
         * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
         */
        public void mouseEntered(MouseEvent e)
        {
        }

        /**
         * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
         */
        public void mouseExited(MouseEvent e)
        {
            Object source = e.getSource();
            // The shared highlight is cleared only when this view holds it, so leaving one view
            // never unhighlights another.
            if (source instanceof WmiSectionView && ((WmiSectionView)source).isHighlighted()) {
                WmiSectionView.setHighlightView(null);
            }
        }

    }

    protected static class WmiSectionMouseMotionListener implements MouseMotionListener
    {

        /**
         * @see java.awt.event.MouseMotionListener#mouseDragged(java.awt.event.MouseEvent)
         */
        public void mouseDragged(MouseEvent e)
        {
        }

        /**
         * @see java.awt.event.MouseMotionListener#mouseMoved(java.awt.event.MouseEvent)
         */
        public void mouseMoved(MouseEvent e)
        {
            Object source = e.getSource();
            if (source instanceof WmiSectionView) {
                WmiSectionView view = (WmiSectionView) source;
                Point point = e.getPoint();
                // Starts from the text cursor and switches to the default arrow only inside the
                // hotspot, using the same width-and-height test as mouseClicked.
                Cursor move = Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR);
                Rectangle hotspot = view.getToggleHotspotRegion();
                if (point.getX() < hotspot.width && point.getY() < hotspot.height) {
                    move = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
                    // setHighlightView is called only when the highlight state actually changes,
                    // not on every move.
                    if (!view.isHighlighted()) {
                        WmiSectionView.setHighlightView(view);
                    }
                }
                else {
                	if (view.isHighlighted()) {
                		WmiSectionView.setHighlightView(null);
                	}
                }
                WmiMathDocumentView mathDocView = view.getDocumentView();
                // The cursor belongs to the enclosing document view, and it is set only when it
                // differs from the current one.
                if (mathDocView != null && !mathDocView.getCursor().equals(move)) {
                    mathDocView.setCursor(move);
                }
                // Every move over a section view is consumed, whether it falls inside the hotspot
                // or not.
                e.consume();
            }
        }

    }

}

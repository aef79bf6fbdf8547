package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.InputListenerProvider;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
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

public class WmiSectionController implements InputListenerProvider {

    private MouseListener clickListener = new MouseListener() {

        public void mouseClicked(MouseEvent e) {
            Object src = e.getSource();
            if (src instanceof WmiSectionView) {
                WmiSectionView sectionView = (WmiSectionView) src;
                Point p = e.getPoint();
                ModelNode model = sectionView.getModel();
                try {
                    ModelLock.acquireWrite(model, true);
                    Rectangle hotspotRegion = sectionView.getToggleHotspotRegion();
                    if (p.getX() < hotspotRegion.width && p.getY() < hotspotRegion.height) {
                        String command = sectionView.isExpanded() ? "View.CollapseSection" : "View.ExpandSection";
                        WmiCommand worksheetCommand = WmiCommand.getCommandProxy(command);
                        if (worksheetCommand != null) {
                            worksheetCommand.actionPerformed(new ActionEvent(src, 0, worksheetCommand.getCommandName()));
                        }
                        // consume the event, so that it doesn't percolate up the view hierarchy and
                        // change the position of the caret or cause dragging
                        e.consume();
                    }
                } catch (NoReadAccessException nrae) {
                	nrae.printStackTrace();
                } finally {
                    ModelLock.releaseWrite(model);
                }

            }
        }


        /** 
         * Required by the {@link MouseListener} interface.
         **/
        public void mousePressed(MouseEvent e) {
        }


        /** 
         * Required by the {@link MouseListener} interface.
         **/
        public void mouseReleased(MouseEvent e) {
        }


        /** 
         * Required by the {@link MouseListener} interface.
         **/
        public void mouseEntered(MouseEvent e) {
        }


        /** 
         * Required by the {@link MouseListener} interface.
         **/
        public void mouseExited(MouseEvent e) {
            Object src = e.getSource();
            if (src instanceof WmiSectionView) {
                WmiSectionView sectionView = (WmiSectionView) src;
                if (sectionView.isHighlighted()) {
                    WmiSectionView.setHighlightView(null);
                }
            }
        }

    };

    private MouseMotionListener motionListener = new MouseMotionListener() {
        public void mouseDragged(MouseEvent e) {
        }


        /** 
         * Required by the {@link MouseMotionListener} interface.  The
         * view receives the event and then reacts to it by changing
         * the cursor 'hotspot' toggling the highlight.
         **/
        public void mouseMoved(MouseEvent e) {
            Object src = e.getSource();
            if (src instanceof WmiSectionView) {
                WmiSectionView sectionView = (WmiSectionView) src;
                Point p = e.getPoint();
                Cursor cursor = Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR);

                // If we are over the hotspot, change the cursor.  Also turn on the highlight
                // if it is not already on.  If we aren't over the hotspot but the highlight is
                // on, then we turn it off
                Rectangle hotspotRegion = sectionView.getToggleHotspotRegion();
                if (p.getX() < hotspotRegion.width && p.getY() < hotspotRegion.height) {
                    cursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
                    if (!sectionView.isHighlighted()) {
                        WmiSectionView.setHighlightView(sectionView);
                    }
                }
                else if (sectionView.isHighlighted()) {
                    WmiSectionView.setHighlightView(null);
                }

                // Update the cursor in the view, if it is necessary
                WmiMathDocumentView docView = sectionView.getDocumentView();
                if (docView != null && !docView.getCursor().equals(cursor)) {
                    docView.setCursor(cursor);
                }
                e.consume();
            }
        }
    };


    public KeyListener getKeyListener() {
        return null;
    }


    public MouseListener getMouseListener() {
        return clickListener;
    }


    public MouseMotionListener getMouseMotionListener() {
        return motionListener;
    }


	public MouseWheelListener getMouseWheelListener() {
		return null;
	}


}

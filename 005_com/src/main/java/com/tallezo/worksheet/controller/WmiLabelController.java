package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.WmiController;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelPath;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTableModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.worksheet.model.WmiImageModel;
import com.tallezo.worksheet.model.WmiLabelModel;
import com.tallezo.worksheet.model.WmiSectionModel;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.drawing.WmiDrawingCanvasModel;
import com.tallezo.worksheet.model.embeddedcomponents.WmiECPlotModel;
import com.tallezo.worksheet.view.WmiLabelView;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelListener;

/**
 * Routes input on label views. Clicking a label moves the document cursor to the model the label
 * refers to, and hovering over a label of a table changes the mouse cursor. Key handling is
 * delegated to WmiLabelKeyListener.
 */
public class WmiLabelController implements WmiController
{

    private MouseListener mouseListener = new WmiLabelMouseListener();
    private MouseMotionListener motionListener = new WmiLabelMouseMotionListener();
    private KeyListener keyListener = new WmiLabelKeyListener();

    public KeyListener getKeyListener()
    {
        return keyListener;
    }

    public MouseListener getMouseListener()
    {
        return mouseListener;
    }

    public MouseMotionListener getMouseMotionListener()
    {
        return motionListener;
    }

    public MouseWheelListener getMouseWheelListener()
    {
        // we don't intend to handle mouse wheel events on labels.
        return null;
    }

    public class WmiLabelMouseListener implements MouseListener
    {

        /**
         * Looks up the model registered under the label's execution group label and moves the
         * cursor there. A table puts the cursor in the first leaf of its first cell. An image,
         * drawing canvas or plot component puts it on the model itself. Any other result,
         * including null, leaves the cursor unchanged.
         */
        public void mouseClicked( MouseEvent evt )
        {
            // Handle the mouse click
            Object source = evt.getSource();
            if ( source instanceof WmiLabelView )
            {
                WmiLabelView view = ( WmiLabelView ) source;
                // These casts assume a label view always holds a WmiLabelModel and sits in a
                // worksheet document.
                WmiLabelModel labelModel = ( WmiLabelModel ) view.getModel();
                WmiMathDocumentView mathDocView = view.getDocumentView();

                // the model that knows which model to reference
                WmiWorksheetModel worksheetModel = ( WmiWorksheetModel ) mathDocView.getModel();

                // A write lock is taken because expanding the enclosing sections changes the
                // model. If the lock is not obtained, the click does nothing, and the finally
                // block is never reached, so no unlock happens without a lock.
                if ( WmiModelLock.writeLock( worksheetModel, true ) )
                {

                    try
                    {
                        WmiAbstractArrayCompositeModel outModel = worksheetModel.getLabeledModel( labelModel.getExecutionGroupLabel() );
                        if ( outModel instanceof WmiTableModel )
                        {
                            WmiTableModel table = ( WmiTableModel ) outModel; 
                            WmiModel tableCell = WmiModelSearcher.findFirstDescendantForward(table, WmiModelSearcher.matchModelTag(WmiModelTag.TABLE_CELL));
                            // A table with no cell leaves the cursor where it is.
                            if (tableCell != null) {
                                WmiModel textField = WmiModelSearcher.findFirstDescendantForward(tableCell, WmiModelSearcher.matchLeafModel());
                                // expand enclosing sections and move the cursor into the first cell
                               WmiSectionModel.expandAncestors(textField);
                               mathDocView.updatePosition(new WmiModelPath(textField), 1);
                            }    
                        }
                        else if ( outModel instanceof WmiImageModel || outModel instanceof WmiDrawingCanvasModel || outModel instanceof WmiECPlotModel)
                        {
                            mathDocView.updatePosition(new WmiModelPath(outModel), 1);
                        }
                        // otherwise, leave the cursor where it is for now
                    }
                    catch ( WmiNoReadAccessException e )
                    {
                        WmiErrorLog.log( e );
                    }
                    catch (WmiNoWriteAccessException e)
                    {
                        WmiErrorLog.log( e );
                    }
                    finally
                    {
                        WmiModelLock.writeUnlock( worksheetModel );
                    }
                }
            }
        }

        public void mouseEntered( MouseEvent evt )
        {
            // we only intend for this listener to handle the mouseClicked() event
        }

        public void mouseExited( MouseEvent evt )
        {
            // we only intend for this listener to handle the mouseClicked() event
        }

        public void mousePressed( MouseEvent evt )
        {
            // we only intend for this listener to handle the mouseClicked() event
        }

        public void mouseReleased( MouseEvent evt )
        {
            // we only intend for this listener to handle the mouseClicked() event
        }
    }

    /**
     * MouseMotionListener for label views. Changes the cursor when the
     * mouse moves over a label that refers to a table.
     */
    public class WmiLabelMouseMotionListener implements MouseMotionListener
    {

        public void mouseDragged( MouseEvent evt )
        {
            // we only intend for this listener to handle the mouseMoved() event
        }

        /**
         * This runs on every mouse move but only reads the model, so a read lock is enough. If the
         * lock is unavailable, the event passes on unconsumed.
         */
        public void mouseMoved( MouseEvent evt )
        {
            Object source = evt.getSource();
            if (source instanceof WmiLabelView) {
                WmiLabelView view = (WmiLabelView) source;
                WmiLabelModel labelModel = (WmiLabelModel) view.getModel();
                WmiMathDocumentView mathDocView = view.getDocumentView();
                WmiWorksheetModel worksheetModel = (WmiWorksheetModel) mathDocView.getModel();
                if (WmiModelLock.readLock(worksheetModel, true))
                {
                    try 
                    {
                        WmiAbstractArrayCompositeModel outModel  = worksheetModel.getLabeledModel( labelModel.getExecutionGroupLabel() );
                        // selectCursor exists only on WmiWorksheetView, so any other document view
                        // keeps its normal cursor and the event is not consumed.
                        if ( outModel instanceof WmiTableModel
                             && mathDocView instanceof WmiWorksheetView)
                        {
                            // Change the cursor while over a label of a table
                            ((WmiWorksheetView)mathDocView).selectCursor(3);
                            // Consume the event so that the cursor will not be changed
                            // back to normal selection cursor by the WmiMathDocumentView event handler
                            evt.consume();
                        }
                    }
                    catch (WmiNoReadAccessException e)
                    {
                        WmiErrorLog.log( e );
                    }
                    finally
                    {
                        WmiModelLock.readUnlock(worksheetModel);
                    }
                }
            }
        }
    }

}

/*
 * Creates a new graphics object with a press, drag and release of the mouse, and makes the whole
 * gesture one undo step. On a press, the factory builds a model at the press point, and the model
 * is appended to the insertion parent. The new view is then found, and, if it can be edited, a
 * manipulator is built around a highlighter. Drags go to that manipulator. On release, the
 * manipulator commits, a minimum size is enforced, the creation is reported and the undo edit
 * closes. The insert model, insert view, press point and manipulator fields are shared by these
 * handlers and are cleared after each release.
 */
package com.tallezo.mathdoc.controller.graphics2d;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.graphics.GfxMutableArray;
import com.tallezo.mathdoc.model.graphics2d.G2DDataModel;
import com.tallezo.mathdoc.model.graphics2d.G2DModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.graphics2d.G2DAbstractMutableView;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.G2DView;
import com.tallezo.mathdoc.view.graphics2d.highlighter.G2DViewHighlighter;

import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Point2D;

/**
 * This class forms the base class for graphics object creation
 * tools.
 */
public class G2DObjectCreationTool
    extends G2DDrawingTool
{
    protected class ObjectCreationMotionListener
        extends DrawingToolMotionListener
    {
        protected ObjectCreationMotionListener()
        {
        }

        /**
         * Drags go on only while a press has set up a manipulator, which happens only when the new
         * view is a G2DMutableView.
         */
        public void mouseDragged(MouseEvent mouseEvent)
        {
            if (manipulator == null) {
                return;
            }

            // Inverted means the definition point falls
            // to the left or top of origin point
            Point2D dragLocation = mouseEvent.getPoint();
            boolean swappedX = dragLocation.getX() < mouseDownLocation.getX();
            boolean swappedY = dragLocation.getY() < mouseDownLocation.getY();
            // The manipulator reshapes the new object from the drag, starting from the press it
            // was given in mousePressed.
            manipulator.mouseDragged(mouseEvent);

        }
    };


    protected class ObjectCreationMouseListener
        extends DrawingToolMouseListener
    {
        protected ObjectCreationMouseListener()
        {
        }

        /**
         * Builds the object under a write lock on the hit model and sets up the shared fields that
         * mouseReleased later reads and clears.
         */
        public void mousePressed(MouseEvent mouseEvent)
        {
            // The canvas view under the press; its document view and model are used for
            // deselection, locking and the insertion parent.
            WmiPositionedView hitTest = getCanvasView(mouseEvent);

            // Suck up the mouse event
            super.mousePressed(mouseEvent);

            // Deselect
            WmiMathDocumentView docView = hitTest.getDocumentView();
            if (docView.getSelection() != null) {
                docView.setSelection(null);
            }

            // Now we get to do our work
            if (WmiModelLock.writeLock(hitTest.getModel(), true)) {
                try {
                    G2DDrawingContext context = getDrawingContext();
                    WmiCompositeModel parent = context.getInsertionParent(hitTest.getModel());
                    WmiMathDocumentModel docModel = context.getDocument();

                    String editName = factory.getLocalizedUndoString();

                    // Mouse capture keeps the drag and release events coming to this tool.
                    captureMouse(hitTest);
                    mouseDownLocation = mouseEvent.getPoint();
                    // The factory places the object at the press point, using the tool's current
                    // attributes; a null result means no object, and the press ends here.
                    insertModel = factory.createObject(mouseDownLocation, docModel, getAttributes());
                    if (insertModel != null) {
                        parent.appendChild(insertModel);
                        // For a mutable view, the edit opened here is closed in mouseReleased, so
                        // the whole press, drag and release gesture forms one undo step.
                        docModel.startUndoableEdit(editName);
                        // The update builds views for the appended model, so modelToView below can
                        // find the new view.
                        docModel.update(editName);


                        insertView = (G2DView) WmiViewUtil.modelToView(docView, insertModel, 0);
                        if (insertView instanceof G2DMutableView) {
                            WmiPositionedView canvasView = hitTest;
                            // The highlighter needs the canvas view: the hit view itself if it is
                            // one, otherwise the nearest canvas ancestor of the new view.
                            if (hitTest instanceof G2DCanvasView) {
                                // Yes, we hit the canvas view. Just use it
                            } else {
                                canvasView = (WmiPositionedView) WmiViewSearcher.findFirstAncestor(insertView,
                                        WmiViewSearcher.matchViewClass(G2DCanvasView.class));
                            }

                            G2DViewHighlighter highlighter = factory.createHighlighter((G2DMutableView) insertView, (G2DCanvasView) canvasView);
                            // The manipulator gets the same edit name as the open undo edit.
                            manipulator = new G2DManipulator(highlighter, G2DObjectCreationTool.this, true, editName);
                        } else {
                            // A view that cannot be edited gets no manipulator, so the edit is
                            // closed at once and the gesture leaves no drag phase.
                            docModel.endUndoableEdit();
                        }
                    }
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } catch (WmiNoWriteAccessException e) {
                    WmiErrorLog.log(e);
                } catch (WmiNoUpdateAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    // Unlocking in finally frees the model even when one of the access exceptions
                    // above was logged.
                    WmiModelLock.writeUnlock(hitTest.getModel());
                }
            }

            if (manipulator != null) {
                // Passing the press on lets the manipulator start its drag from the same point the
                // object was created at.
                manipulator.mousePressed(mouseEvent);
            }
        }

        /**
         * Finishes the gesture started in mousePressed. It is also called from notifyToolLostFocus
         * with the last mouse event.
         */
        public void mouseReleased(MouseEvent mouseEvent)
        {
            // Suck up the mouse event
            super.mouseReleased(mouseEvent);

            // A press that made no object leaves nothing to finish.
            if (insertView == null) {
                return;
            }

            WmiMathDocumentModel docModel = getDrawingContext().getDocument();
            if (WmiModelLock.writeLock(docModel, true)) {
                try {
                    // The spatial origin is re-centred before commit, so commit and the size check
                    // work on the final bounds.
                    if (insertView instanceof G2DAbstractMutableView) {
                        ((G2DAbstractMutableView) insertView).centerSpatialOriginInBounds();
                    }
                    if (manipulator != null) {
                        manipulator.commit();
                        // Enforces the 5 by 5 minimum, so a click with no drag still leaves a
                        // visible object.
                        adjustBounds();
                    }
                    docModel.update(factory.getLocalizedUndoString());
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                } catch (WmiNoWriteAccessException e) {
                    WmiErrorLog.log(e);
                } catch (WmiNoUpdateAccessException e) {
                    WmiErrorLog.log(e);
                } finally {
                    WmiModelLock.writeUnlock(docModel);
                }
            }

            // Now select the model in one easy step
            G2DDrawingContext context = getDrawingContext();
            G2DCanvasView canvasView = (G2DCanvasView) context.getCanvasView(insertView);
            // The tool context is told about the new view in its canvas; the existing comment
            // above says this selects the model.
            getToolContext().notifyObjectCreated(canvasView, insertView);
            // Closes the undo edit opened in mousePressed, so creation, drag and commit undo
            // together.
            docModel.endUndoableEdit();
            // Clearing the shared state makes the next press start fresh and stops
            // notifyToolLostFocus from finishing the gesture twice.
            insertModel = null;
            insertView = null;
            mouseDownLocation = null;
            manipulator = null;
        }
    }

    /**
     * One listener instance per tool, so the getters below always return the same objects.
     */
    private MouseListener mouseListener = new ObjectCreationMouseListener();
    private MouseMotionListener motionListener = new ObjectCreationMotionListener();


    // This must be created by the concrete subclass
    private G2DObjectFactory factory;


    /**
     * For use during activity
     */
    private G2DModel insertModel;
    /**
     * Non-null only between a press that made an object and its release; mouseReleased and
     * notifyToolLostFocus use it to tell whether a gesture is in progress.
     */
    private G2DView insertView;

    /**
     * The press point; it is passed to the factory as the object's position.
     */
    private Point2D mouseDownLocation;

    // The active manipulator
    private G2DManipulator manipulator;

    /**
     * Constructor
     *
     * @param context
     */
    public G2DObjectCreationTool(G2DDrawingContext context, G2DObjectFactory baseFactory)
    {
        // The factory supplies the object, its highlighter and the undo label for each gesture.
        super(context);
        this.factory = baseFactory;
    }

    ////////////////////////////////////////////////////////
    //
    //                   Accessors
    //
    public Cursor createCursor()
        throws WmiNoReadAccessException
    {
        // Default
        return Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
    }


    public MouseListener getMouseListener()
    {
        return mouseListener;
    }

    public MouseMotionListener getMouseMotionListener()
    {
        return motionListener;
    }

    ////////////////////////////////////////////////////////
    //
    //                Tool Notifications
    //
    public void notifyToolLostFocus()
        throws WmiNoWriteAccessException
    {
        // If focus moves away in the middle of a gesture, the last mouse event is replayed as a
        // release, so the object is committed and its undo edit closed.
        if (insertView != null) {
            // Finish it off and select it
            getMouseListener().mouseReleased(getLastMouseEvent());
        }
    }

    protected G2DView getInsertView()
    {
        return this.insertView;
    }

    /**
     * The width used in place of a drawn width that is too small; adjustBounds() checks against a
     * fixed 5, not against this value.
     */
    protected int getDefaultWidth()
    {
        return 5;
    }

    protected int getDefaultHeight()
    {
        return 5;
    }

    protected void adjustBounds()
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // The default threshold is 5 by 5; subclasses can call the two-argument form with their
        // own minimums.
        adjustBounds(5, 5);
    }

    /**
     * Treats data point 1 of the new model as its width and height, and replaces any dimension
     * whose size is below the minimum with the default.
     */
    protected void adjustBounds(int minWidth, int minHeight)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        G2DView view = getInsertView();
        // Does nothing when no view is in progress or its model is absent.
        G2DDataModel model = (view != null) ? (G2DDataModel) view.getModel() : null;
        if (model == null) {
            return;
        }

        // Now see if we have to adjust the bounds
        GfxMutableArray array = model.getDataArrayForWrite();
        float width = array.getXValueF(1);
        float height = array.getYValueF(1);
        boolean adjust = false;
        // Example with minimums 5 and 5: a width of -2 and a height of -30 become a width of 5
        // (positive) and a height of -30, because only the too-small value is replaced.
        if (Math.abs(width) < minWidth) {
            width = getDefaultWidth();
            adjust = true;
        }
        if (Math.abs(height) < minHeight) {
            height = getDefaultHeight();
            adjust = true;
        }

        // The array is written back only when a value changed, which avoids a needless model
        // change.
        if (adjust) {
            array.setValue2F(1, width, height);
            model.setDataArray(array);
        }
    }
}

package com.tallezo.mathdoc.controller.graphics2d;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.Change;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.DocumentListener2;
import com.tallezo.mathdoc.model.DocumentListenerAdapter;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.graphics.ArrayView;
import com.tallezo.mathdoc.model.graphics.GraphicsArrays;
import com.tallezo.mathdoc.model.graphics.WritableArray;
import com.tallezo.mathdoc.model.graphics2d.PositionedObject;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.graphics2d.G2DBoundaryView;
import com.tallezo.mathdoc.view.graphics2d.G2DCanvasView;
import com.tallezo.mathdoc.view.graphics2d.G2DLineView;
import com.tallezo.mathdoc.view.graphics2d.G2DView;
import com.tallezo.util.GeometryUtil;
import com.tallezo.util.RuntimePlatform;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Point2D;

/**
 * This class represents the mouse listeners used when drawing polyline graphics.
 * 
 */
public class G2DLineTool extends G2DDrawingTool {

   /**
    * This factory is used to create a line model as it is drawn.
    */
   private G2DHighlighterFactory lineFactory;

   /**
    * This is the model for the line being drawn. It is created on the first mouse press
    * in a canvas. If all of its points coincide upon completion, it is discarded.
    */
   private PositionedObject lineModel;

   /**
    * This is the view of the line located in the canvas specified by the user's first
    * click with the line tool.
    */
   private G2DLineView lineView;

   /**
    * This array contains the data for the line currently being drawn. It is changed as
    * the user hovers and clicks, and is handed to the line view as its pending data.
    */
   private WritableArray pendingData;

   /**
    * This is the location of the last mouse press. A press near it completes the line,
    * so a double click ends the drawing.
    */
   private Point2D lastPoint;

   /**
    * If the user is actively adjusting the position of the last point in the line.
    */
   private boolean dragging;

   private MouseListener mouseListener = new G2DDrawingTool.DrawingMouseListener() {

      public void mousePressed(MouseEvent e) {
         super.mousePressed(e);

         WmiPositionedView parentView = findViewAt(e);
         Point cursor = e.getPoint();

         G2DView hoverView = null;
         if( parentView instanceof G2DCanvasView ) {
            // if this is the first point, we need to exclude the view we're drawing so
            // that the first point of the line doesn't automatically snap to itself
            hoverView = ((G2DCanvasView)parentView).getChildViewExcluding(cursor, lineView);
         }

         recordEvent(e);
         DocumentModel ownerDoc = parentView.getModel().getOwner();

         // Every model change below runs under the document write lock, which the finally block
         // releases; if the lock is not granted the press changes nothing in the model but still
         // updates lastPoint and dragging.
         if (ModelLock.acquireWrite(ownerDoc, true)) {
            try {
               // The undo group stays open across clicks: startLine returns false to leave it
               // open, and completeLine returns true so that it is closed here.
               boolean active = true;
               if (lineModel == null) {
                  active = startLine(e, parentView, hoverView, ownerDoc);
               } else if (isNearEndpoint(e)) {
                  active = completeLine(true);
               } else if (isNearLastPoint(e)) {
                  active = completeLine(false);
               } else {
                  active = updateLine(e, hoverView);
               }

               if (active) {
                  endUndoGroup(ownerDoc);
               }
            } catch (NoReadAccessException ex) {
               ExceptionDialog.report(ex);
            } catch (NoWriteAccessException ex) {
               ExceptionDialog.report(ex);
            } catch (NoUpdateAccessException ex) {
               ExceptionDialog.report(ex);
            } finally {
               ModelLock.releaseWrite(ownerDoc);
            }
         }

         // Stored after the checks above, so isNearLastPoint compares the next press against this
         // one, which makes a double click end the line.
         lastPoint = cursor;
         // The next mouse move then appends a new point, which leaves the point just clicked fixed
         // in place.
         dragging = false;
         e.consume();
      }

      public void mouseReleased(MouseEvent e) {
      }

      public void mouseExited(MouseEvent e) {
         super.mouseExited(e);
         hoverView = null;
      }
   };

   private MouseMotionListener mouseMotionListener = new G2DDrawingTool.DrawingMouseMotionListener() {

      public void mouseDragged(MouseEvent e) {
         // A drag is handled like a move, so press, drag and release draws the same way as click
         // and move.
         mouseMoved(e);
      }

      public void mouseMoved(MouseEvent e) {
         super.mouseMoved(e);
         WmiPositionedView parent = findViewAt(e);
         G2DView hoverView = null;
         if( parent instanceof G2DCanvasView ) {
            // if this is the first point, we need to exclude the view we're drawing so
            // that the first point of the line doesn't automatically snap to itself
            hoverView = ((G2DCanvasView)parent).getChildViewExcluding(e.getPoint(), lineView);
         }

         boolean repaintRequested = false;
         // Clears the highlight set below on the previously hovered view once the hover target
         // changes.
         if (hoverView != G2DLineTool.this.hoverView && G2DLineTool.this.hoverView != null) {
            G2DLineTool.this.hoverView.clearHighlightState(2);
            repaintRequested = true;
         }

         // A pin target takes priority: while hovering one, the pending data is left unchanged and
         // only the end pin is set.
         if (isBoundaryPinTarget(e, hoverView)) {
            // If we hover over a view, pin the end point of the line to it
            if (lineView != null) {
               lineView.setPendingEndPin((G2DBoundaryView)hoverView);
            }
            G2DLineTool.this.hoverView = hoverView;
            G2DLineTool.this.hoverView.setHighlightState(2);
            repaintRequested = true;
         } else if (pendingData != null) {
            float x;
            float y;
            recordEvent(e);

            // Snapping to the first point makes the closing point land exactly on the start.
            if (isNearEndpoint(e)) {
               // force the endpoint pin to match the starting point
               x = pendingData.getX(0);
               y = pendingData.getY(0);
               setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
            } else {
               x = (float)e.getX();
               y = (float)e.getY();
               setCursor(Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));

               if (isShiftConstrained(e)) {
                  // force the current point to be horizontal or vertical with respect to
                  // the second to last point of the pending data
                  Point2D.Float cursor = new Point2D.Float(x, y);
                  // Index count - 2 is the point before the moving point; isShiftConstrained
                  // requires more than one point, so it is at least 0.
                  Point2D constrainedPoint = constrainPoint(cursor, cursor,
                        pendingData.getX(pendingData.getPointCount(0) - 2),
                        pendingData.getY(pendingData.getPointCount(0) - 2));
                  x = (float)constrainedPoint.getX();
                  y = (float)constrainedPoint.getY();
               }
            }

            // While dragging is true the last point is the moving point. The first move after a
            // press appends it instead.
            if (dragging) {
               // modify the last point in the line
               int index = pendingData.getPointCount(0) - 1;
               pendingData.setPoint(index, x, y);
            } else {
               // We aren't currently changing the data, so we will need to add a
               // point that can be modified.
               pendingData.append2(x, y);
               dragging = true;
            }

            // The cursor is not over a pin target, so any end pin set earlier is dropped.
            lineView.setPendingEndPin(null);
            lineView.setPendingData(pendingData);
            repaintRequested = true;
         }

         if (repaintRequested == true) {
            // Repaint the area covered by the parent view.
            Point2D offset = WmiViewUtil.getAbsoluteOffset(parent);
            parent.getDocumentView().repaint((int)offset.getX(), (int)offset.getY(), parent.getWidth(),
                  parent.getHeight());
         }
         e.consume();
      }
   };

   private class EscapeKeyListener extends KeyAdapter {

      public void keyPressed(KeyEvent e) {
         // Enter and Escape both finish the line; Escape first drops the moving point.
         if ((e.getKeyCode() == KeyEvent.VK_ESCAPE || e.getKeyCode() == KeyEvent.VK_ENTER) && pendingData != null) {
            int pointCount = pendingData.getPointCount(0);
            if (e.getKeyCode() == KeyEvent.VK_ESCAPE && dragging) {
               // With two points, the start and the moving point, removing everything leaves empty
               // data, so completeLine discards the model.
               if (pointCount == 2) {
                  // remove all points
                  pendingData.removeRange(0, 0, pointCount);
               } else {
                  // remove last point
                  pendingData.removeRange(0, pointCount - 1, 1);
               }
               lineView.setPendingData(pendingData);
            } 

            // lineModel is set whenever pendingData is, since startLine sets both and reset clears
            // both.
            DocumentModel ownerDoc = lineModel.getOwner();
            if (ModelLock.acquireWrite(ownerDoc, true)) {
               try {
                  completeLine(false);
                  endUndoGroup(ownerDoc);
               } catch (NoReadAccessException ex) {
                  ExceptionDialog.report(ex);
               } catch (NoWriteAccessException ex) {
                  ExceptionDialog.report(ex);
               } catch (NoUpdateAccessException ex) {
                  ExceptionDialog.report(ex);
               } finally {
                  ModelLock.releaseWrite(ownerDoc);
               }
            }
            e.consume();
         }
      }
   };

   private KeyListener keyListener = new EscapeKeyListener();

   /*
    * The view currently highlighted under the mouse.
    */
   private G2DView hoverView;

   /**
    * This listener prepares the tool to operate on a new graphic.
    */
   private DocumentListener2 modelListener = new DocumentListenerAdapter() {

      // An undo group cancelled or redone while drawing leaves the line state stale, so it is
      // dropped. The listener is only registered between startLine and endUndoGroup.
      public void onEditCancelled(Change edit) {
         reset();
      }

      public void onEditRedone(Change edit) {
         reset();
      }
   };

   /*
    * This constructs a line tool using a canvas selection controller and an associated
    * line factory.
    */
   public G2DLineTool(CanvasSelectionController controller, G2DHighlighterFactory factory) {
      super(controller);
      this.lineFactory = factory;
   }

   public MouseListener getMouseListener() {
      return mouseListener;
   }

   public MouseMotionListener getMouseMotionListener() {
      return mouseMotionListener;
   }

   public KeyListener getKeyListener() {
      return keyListener;
   }

   public Cursor getCursor() throws NoReadAccessException {
      return Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
   }

   public void finishLine() throws NoWriteAccessException {
      // There is nothing to finish when no line is in progress.
      if (lineModel == null || lineView == null) {
         return;
      }
      DocumentModel ownerDoc = lineView.getModel().getOwner();

      // End the drawing of the line by moving on to a new line.
      try {
         // The line is closed if the last event was near its first point.
         completeLine(isNearEndpoint(getLastEvent()));
         endUndoGroup(ownerDoc);
      } catch (NoReadAccessException ex) {
         ExceptionDialog.report(ex);
      } catch (NoUpdateAccessException ex) {
         ExceptionDialog.report(ex);
      }
   }

   /*
    * Start a new line. This method creates a new model and its view and opens the undo
    * group. Always returns false, since the undo group stays open.
    */
   private boolean startLine(MouseEvent e, WmiPositionedView parent, G2DView hoverView, DocumentModel ownerDoc)
         throws NoReadAccessException, NoWriteAccessException, NoUpdateAccessException {

      // Create the model for this line
      AttributeSet3 attributeSet = getDrawingAttributes();
      lineModel = (PositionedObject)lineFactory.createGraphic(e.getPoint(), ownerDoc, attributeSet);
      pendingData = GraphicsArrays.createMutable();
      // The data starts with the pressed point; mouse moves add the next one.
      pendingData.append2((float)e.getX(), (float)e.getY());
      lineModel.setGraphic(pendingData);

      // insert model into document
      getSelectionController().castModel(parent.getModel()).insertChild(lineModel);

      // Open the undo group and create the view for this model
      String editName = getLocalizedString("Line_tool_edit");
      // The compound edit is opened before applyEdit, so the insertion belongs to the line's undo
      // group, which endUndoGroup closes.
      ownerDoc.getUndoManager().beginCompoundEdit(editName);
      ownerDoc.addListener(modelListener);
      ownerDoc.applyEdit(editName);
      lineView = (G2DLineView)WmiViewUtil.modelToView(parent.getDocumentView(), lineModel, 0);
      lineView.setPendingData(pendingData);

      // Pressing on a pin target attaches the start of the line to it.
      if (isBoundaryPinTarget(e, hoverView)) {
         lineView.setPendingStartPin((G2DBoundaryView)hoverView);
      }

      return false;
   }

   /*
    * After the line is created, when the mouse is clicked again, update the line model.
    * A click on a pin target ends the line there; otherwise the last point is placed at
    * the click.
    * 
    * Returns true if the click marks the end of the line to be drawn, which requires an
    * end to the undo group.
    */
   private boolean updateLine(MouseEvent e, G2DView hoverView) throws NoReadAccessException, NoWriteAccessException {
      boolean continueLine = false;
      // A click on a pin target always ends the line there.
      if (isBoundaryPinTarget(e, hoverView)) {
         // If we hover over a view, pin the end point of the line to it
         lineView.setPendingEndPin((G2DBoundaryView)hoverView);

         // The user clicked over a view so force this to be an "end" to the line.
         continueLine = completeLine(false);
      } else {
         Point2D point = e.getPoint();
         if (isShiftConstrained(e)) {
            // force the current point to be horizontal or vertical with respect to the
            // previous
            point = constrainPoint(point, point, pendingData.getX(pendingData.getPointCount(0) - 2),
                  pendingData.getY(pendingData.getPointCount(0) - 2));
         }
         // Without a mouse move since the last press no moving point exists, so the click leaves
         // the data unchanged.
         if (dragging) {
            // modify the last point in the line
            int index = pendingData.getPointCount(0) - 1;
            pendingData.setPoint(index, point.getX(), point.getY());
         }
         lineView.setPendingData(pendingData);
      }
      return continueLine;
   }

   /*
    * Check if the event should be constrained to horizontal/vertical/45-deg lines.
    */
   private boolean isShiftConstrained(MouseEvent e) {
      // At least two points are needed so that the point at count - 2 exists.
      return e.isShiftDown() && pendingData != null && pendingData.getPointCount(0) > 1;
   }

   /*
    * Finish the line being drawn and prepare for creation of a new one. The line is
    * closed first if requested. It is committed if it has points that do not all
    * coincide, otherwise its model is removed. Always returns true, indicating that
    * the undo group must be closed.
    */
   private boolean completeLine(boolean isClosed) throws NoReadAccessException, NoWriteAccessException {
      // Both branches below leave this true, so the caller always closes the undo group.
      boolean endGroup = true;

      // Closing drops the last point, which snapped onto the first, and marks the data closed.
      if (isClosed) {
         isDegenerate(lineView);
      }

      // Only keep the line if it has points that do not all coincide.
      if (pendingData.getPointCount(0) > 0 && !allPointsCoincide(pendingData)) {
         lineView.centerSpatialOriginInBounds();
         lineView.commit();
         endGroup = true;
      } else {
         // this is a degenerate line
         CompositeModel parent = lineModel.getGroup();
         try {
            parent.removeChild(lineModel);
         } catch (ModelIndexOutOfBoundsException ex) {
            ExceptionDialog.report(ex);
         }
      }
      // The view is kept because reset clears the field, and the finished line is then highlighted
      // in its canvas.
      G2DLineView finishedView = lineView;
      reset();
      G2DCanvasView canvasParent = (G2DCanvasView)getSelectionController().findCanvasView(finishedView);
      getHighlighter().highlight(canvasParent, finishedView);

      return endGroup;
   }

   /*
    * Returns the line to the state it was in before it was touched by the user.
    */
   private void reset() {
      if (lineView != null) {
         removeView(lineView);
      }

      lineModel = null;
      lineView = null;
      pendingData = null;
      hoverView = null;
      dragging = false;
      lastPoint = null;
   }

   /*
    * Check if all points of the poly-line are the same point.
    */
   private boolean allPointsCoincide(ArrayView pendingPoints) {
      // The caller must pass at least one point.
      float x = pendingPoints.getX(0);
      float y = pendingPoints.getY(0);

      for (int i = 1; i < pendingPoints.getPointCount(0); i++) {
         // The comparison is exact: (10, 5) and (10, 5.001) count as different points.
         if (x != pendingPoints.getX(i)) {
            return false;
         }
         if (y != pendingPoints.getY(i)) {
            return false;
         }
      }
      return true;
   }

   /*
    * Check if the mouse is located near the line's first point, so that it can be
    * closed.
    */
   private boolean isNearEndpoint(MouseEvent e) {
      return isNearPoint(e.getPoint(), lineView, false);
   }

   /*
    * Check if the mouse is near the last pressed point, so that the line can be ended there.
    */
   private boolean isNearLastPoint(MouseEvent e) {
      // 64 is 8 pixels squared. A press at (100, 100) followed by one at (105, 105) gives 25 + 25
      // = 50, which ends the line.
      return GeometryUtil.squaredDistance(e.getPoint(), lastPoint) <= 64;
   }

   /*
    * Complete the drawing of the line by closing the undo group.
    */
   private void endUndoGroup(DocumentModel ownerDoc) throws NoUpdateAccessException {
      ownerDoc.removeListener(modelListener);
      ownerDoc.applyEdit(getLocalizedString("Line_tool_edit"));
      ownerDoc.getUndoManager().endCompoundEdit();
      setCursor(Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
   }

   /*
    * Close the pending line of the given view: its last point is dropped and the data
    * is marked as closed.
    */
   public static void isDegenerate(G2DLineView lineView) {
      // The last point will be removed.
      WritableArray pendingPoints = lineView.getPendingData();
      pendingPoints.removeRange(0, pendingPoints.getPointCount(0) - 1, 1);
      pendingPoints.setClosed(true);
   }

   /*
    * Check if the given point is within 8 pixels of the first or last point of the line.
    * This method checks an absolute distance, so it makes most sense when applied to view
    * coordinates. Distances are compared in squared units, to avoid a square root
    * calculation. A Boolean parameter determines whether the first or last point is used.
    */
   public static boolean isNearPoint(Point2D point, G2DLineView view, boolean last) {
      // A point 6 pixels right and 5 down gives 36 + 25 = 61 and is near; 6 and 6 gives 72 and is
      // not.
      final int SQUARE_THRESHOLD = 8 * 8;

      boolean isNear = false;
      // When the end is pinned, closing depends on both ends being pinned to the same view, not on
      // distance.
      if (view.getPendingEndPin() == null) {
         ArrayView data = view.getPendingData();
         int index = 0;
         if (last) {
            index = data.getPointCount(0) - 1;
         }
         Point2D.Float pt = new Point2D.Float(data.getX(index), data.getY(index));
         isNear = GeometryUtil.squaredDistance(pt, point) <= SQUARE_THRESHOLD;
      } else {
         // The user pinned the line to a location, usually a boundary
         isNear = view.getPendingStartPin() == view.getPendingEndPin();
      }

      return isNear;
   }   

   /**
    * Check if the given view is a <CODE>G2DBoundaryView</CODE> that the line can be
    * pinned to for the given mouse event. A line view qualifies only if its pending
    * data is closed.
    * 
    * @param e
    *            The mouse event.
    * 
    * @param boundary
    *            The view to consider as the pin target.
    * 
    * @return Whether the to-be-drawn line can be attached to a boundary.
    */
   public static boolean isBoundaryPinTarget(MouseEvent e, WmiPositionedView boundary) {
      // Pinning is on by default for boundaries. A platform-specific modifier key turns it off.
      boolean boundaryLock = boundary instanceof G2DBoundaryView;
      if (boundaryLock) {
         if (RuntimePlatform.isMac()) {
            // pinning to boundary is OK unless alt (option) key is pressed
            boundaryLock &= (e.getModifiers() & KeyEvent.ALT_MASK) == 0;
         } else {
            // pinning to boundary is OK unless ctrl key is pressed
            boundaryLock &= (e.getModifiers() & KeyEvent.CTRL_MASK) == 0;
         }
      }

      // A line view serves as a boundary only when its pending data is closed.
      if (boundaryLock && boundary instanceof G2DLineView) {
         boundaryLock &= ((G2DLineView)boundary).getPendingData().isClosed();
      }

      return boundaryLock;
   }
}

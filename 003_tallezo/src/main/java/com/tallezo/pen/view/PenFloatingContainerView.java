package com.tallezo.pen.view;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.view.WmiArrayCompositeView;
import com.tallezo.mathdoc.view.WmiCaret;
import com.tallezo.mathdoc.view.WmiContainerView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.pen.controller.PenCanvasController;
import com.tallezo.pen.model.StyledModel;

import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.event.MouseEvent;

/**
 * View implementation for floating containers.
 */
public class PenFloatingContainerView extends WmiArrayCompositeView implements WmiContainerView 
{  
    /**
     * Model types passed to the document view's invalidate when a drag changes this container's
     * size; see commitBounds.
     */
    private static ModelType[] invalidationFlags ={ModelType.PARAGRAPH};
        
    private Rectangle bounds = new Rectangle();
    private PenFloatingMarker marker = null;
    private PenCanvasView canvasView = null;
    private Point pressPoint = null;
    
    /**
     * Set by the first ancestor search through loadClass, then reused by later searches.
     */
    static Class canvasViewClass;
   
   /**
    * Creates a new PenFloatingContainerView.
    * 
    * @param model
    *           the document model associated with this view
    * @param view
    *           the highest container view in the view hierarchy for this view (used to make
    *           callbacks)
    */
   public PenFloatingContainerView(ModelNode model, WmiMathDocumentView view)
   {
      super(model, view);
   }
   
   /**
    * Draws the view and any children to a given graphics context
    * 
    * @param graphics
    *           graphics context on which the view is drawn
    * @param path
    *           current render path
    * @param extent
    *           the drawing extent assigned to this view by the layout manager; normally just the
    *           intersection of this view's bounds with the clip region supplied by the graphics
    *           context
    */
   public void draw(Graphics graphics, WmiRenderPath path, Rectangle extent)
   {
      Shape clip = graphics.getClip();
      // The drawn area is inset 10 pixels on each side. For example, a 200x100 container at (0,0)
      // draws children into (10,10,180,80). This matches the 10-pixel child offset in layoutView
      // and the "width - 20" in getAvailableWidth.
      bounds.x = horizontalOffset + path.getHorizontalOffset() + 10;
      bounds.y = verticalOffset + path.getVerticalOffset() + 10;
      bounds.width = width - 20;
      bounds.height = height - 20;

      // Children are clipped to both the inset area and the extent given by the layout manager.
      // The previous clip is put back after drawing.
      bounds = bounds.intersection(extent);
      graphics.setClip(bounds);
      super.draw(graphics, path, bounds);
      graphics.setClip(clip);
   }
   
   /**
    * Updates the view based on the current state of the model. Any subclasses which override this
    * method must call its superclass implementation first. For example: <code><pre>
    * public void updateView() throws NoReadAccessException
    * {
    *     // First,  perform any updates required by the superclass
    *     super.updateView();
    *
    *     // Then, the subclass may perform its own updates
    *     ...
    * }
    * </pre></code>
    * 
    * @exception NoReadAccessException
    *               if the model could not be read
    * 
    * @see com.tallezo.mathdoc.view.WmiView#updateView()
    */
   public void updateView() throws NoReadAccessException
   {
      AttributeSet3 attributes = this.getModel().getAttributes();
      
      // A missing x or y falls back to 100. When present, the value is cast to Integer.
      Integer xVal = (Integer) attributes.getValue("x");
      this.horizontalOffset = xVal != null ? xVal.intValue() :100;
      Integer yVal = (Integer) attributes.getValue("y");
      this.verticalOffset = yVal != null ? yVal.intValue() : 100;
      
      // Width and height take a number or the string "auto". "auto" is stored as -1, which
      // layoutView replaces with the first child's size. Any other value keeps the previous size.
      Object wval = attributes.getValue("width");
      if (wval instanceof Number)
      {
          this.width = ((Number)wval).intValue();
      }
      else if (wval != null && wval.equals("auto"))
      {
          this.width = -1;
      }
      Object hval = attributes.getValue("height");
      if (hval instanceof Number)
      {
          this.height = ((Number)hval).intValue();
      }
      else if (hval != null && hval.equals("auto"))
      {
          this.height = -1;
      }
      updateMarkerSize();
      super.updateView();
   }
   
   /**
    * Computes the layout of the <code>WmiView</code>.
    * 
    * @exception NoReadAccessException
    *               if the model could not be read
    */
   public void layoutView() throws NoReadAccessException
   {
      // we don't need layout if we don't have children
      if (!this.isLayoutValid())
      {
         // Layout runs only when it is invalid and there is at least one child. With no children,
         // an "auto" size stays at -1.
         if (this.getChildCount() == 0)
         {
            return;
         }
      }
      else
      {
         return;
      }
      
      this.validateChildren();
   
      // Both dimensions are copied from the first child even if only one is "auto". The early
      // return above ensures a child exists.
      if(this.width == -1 || this.height == -1)
      {
         // If the width or height is "auto", then use the size of the inner container
         WmiView child = this.children[0];
         if(child instanceof WmiPositionedView)
         {
            this.width = ((WmiPositionedView)child).getWidth();
            this.height = ((WmiPositionedView)child).getHeight();
         }
      }
   
      // Children are stacked from the 10-pixel inset, each one below the previous one, all at
      // x=10. For example, heights 30 and 40 give y=10 and y=40.
      int horizontalOffsetTmp = 10;
      int verticalOffsetTmp = 10;
      
      for (int i = 0; i < this.childCount; i++)
      {
         WmiPositionedView child = (WmiPositionedView) this.children[i];
         if (child != null)
         {
            child.setVerticalOffset(verticalOffsetTmp);
            child.setHorizontalOffset(horizontalOffsetTmp);
            
            verticalOffsetTmp += child.getHeight();
         }
      }
      super.layoutView();
      return;
   }
   
   /**
    * Determines how wide our inner container should be when paginated.
    * 
    * @return the integer value representing the desired width based on the current state of the
    *         container
    */
   public int getAvailableWidth()
   {
      // An auto-width container that has not been laid out yet reports unlimited width, so content
      // is measured at its natural width. Otherwise the 20-pixel inset is taken off: width 300
      // gives 280.
      return (!isLayoutValid() && this.width == -1 ? Integer.MAX_VALUE : this.width - 20);
   }
   
   public void onMouseClicked(MouseEvent e){}

   /**
    * Dragging the marker moves or resizes the container. Nothing happens while the position marker
    * holds this marker with a caret as its current marker.
    */
   public void onMouseDragged(MouseEvent e)
   {
      if(marker != null)
      {
         Object child = null;
         PenDocumentView docview = (PenDocumentView)getDocumentView();
         StyledModel model = (StyledModel)docview.getModel();
         PenHierarchalMarker dv = docview.getPenPositionMarker();
         if(!(dv.containsMarker(marker) && dv.getCurrentMarker() instanceof WmiCaret))
         {
            try
            {
               // Attributes are changed under the write lock, which is released in finally even
               // after an exception is reported.
               ModelLock.acquireWrite(model, true);
               
               PenCanvasView canvas = PenCanvasController.findCanvasView(docview);
               Rectangle rect = marker.computeBounds(e.getX(), e.getY());
               // A size change is always committed in place, and so is a drag over no canvas. Only
               // a pure move onto a different canvas hands the container over to it.
               boolean bSizeChanged = (this.width != rect.width || this.height != rect.height);
               if(bSizeChanged || canvas == canvasView || canvas == null)
               {
                  commitBounds(rect, bSizeChanged);
               }
               else
               {
                  switchCanvas(canvas);
               }
            }
            catch(NoReadAccessException ex)
            {
               ExceptionDialog.report(ex);
            }
            catch(NoWriteAccessException ex)
            {
               ExceptionDialog.report(ex);
            }
            finally
            {
               ModelLock.releaseWrite(model);
            }
            // Consumed whenever the drag was handled here, even if an exception was reported.
            e.consume();
         }
      }
   }

   public void onMouseExited(MouseEvent e){}

   public void onMouseMoved(MouseEvent e)
   {
      // The marker may supply a cursor; when it gives none, the move cursor is shown.
      Cursor cursor = null;
      if (marker != null && marker.isVisible())
      {
         cursor = marker.onMouseMoved(e);
      }
      if(cursor == null)
      {
         cursor = Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR);
      }
      setCursor(cursor);
      e.consume();
   }

   public void onMousePressed(MouseEvent e)
   {
      if (marker != null && marker.isVisible())
      {
         marker.onMousePressed(e);
         // The press point and the canvas holding this container are recorded so switchCanvas can
         // move content when a drag reaches another canvas.
         pressPoint = e.getPoint();
         canvasView = (PenCanvasView)WmiViewUtil.findAncestorOfClass(this, 
             canvasViewClass == null ? (canvasViewClass = loadClass("com.tallezo.pen.view.PenCanvasView")) : canvasViewClass);
         e.consume();
      }
   }

   public void onMouseReleased(MouseEvent e)
   {
      if (marker != null && marker.isVisible())
      {
         marker.onMouseReleased(e);
         e.consume();
      }
   }

   public void setFocus(boolean focus){}

   /**
    * Must be called with the model write lock held. Writes position and size, then lays out the
    * whole document again. A size change also invalidates the types in invalidationFlags and
    * resizes the marker.
    */
   private void commitBounds(Rectangle newRect, boolean bSizeChanged)
      throws NoReadAccessException, NoWriteAccessException
   {
      ModelNode model = this.getModel();
      model.setAttribute("x", new Integer(newRect.x));
      model.setAttribute("y", new Integer(newRect.y));
      
      model.setAttribute("width", new Integer(newRect.width));
      model.setAttribute("height", new Integer(newRect.height));
      
      WmiMathDocumentView docview = this.getDocumentView();
      if(bSizeChanged)
      {
         for (int i = 0; i < this.invalidationFlags.length; ++i)
         {
            docview.invalidate(this,this.invalidationFlags[i]);
         }
      }
      this.invalidate(1);
      docview.layoutView();
      // The marker is updated after document layout so that it reads the new geometry.
      this.marker.updateView(this);
      if(bSizeChanged)
      {
         updateMarkerSize();
      }
   }
   
   /**
    * The marker takes the first child's size, not this container's. Does nothing without a marker
    * or a child.
    */
   private void updateMarkerSize()
   {
      if(this.marker != null && getChildCount() > 0)
      {
         WmiPositionedView child = (WmiPositionedView)getChild(0);
         marker.setSize( child.getWidth(), child.getHeight());
      }
   }
   
   private void switchCanvas(PenCanvasView newcanvas) throws NoReadAccessException, NoWriteAccessException
   {
      PenCanvasController.moveDroppedContent(this.getDocumentView(), pressPoint, this, canvasView, newcanvas, 0);
      // The new canvas becomes the source for any further switch during the same drag.
      canvasView = newcanvas;
   }

   /**
    * A null cursor means the document's default cursor. Nothing happens when there is no document
    * view.
    */
   public void setCursor(Cursor cursor)
   {
      WmiMathDocumentView docView = this.getDocumentView();
      if (docView != null)
      {
         if (cursor == null)
         {
            cursor = docView.getDefaultCursor();
         }
         docView.setCursor(cursor);
      }
   }

   /**
    * A new marker is created only when none exists or another marker is current; otherwise the
    * call has no effect. pageNo is not read.
    */
   public void setPositionMarker(int pageNo)
   {
      PenDocumentView docview = (PenDocumentView)getDocumentView();
      PenHierarchalMarker dv = docview.getPenPositionMarker();
      if(marker == null || !dv.isCurrentMarker(marker))
      {
         canvasView = (PenCanvasView)WmiViewUtil.findAncestorOfClass(this, 
             canvasViewClass == null ? (canvasViewClass = loadClass("com.tallezo.pen.view.PenCanvasView")) : canvasViewClass);
         this.marker = new PenFloatingMarker(docview, canvasView);
         marker.updateView(this);
         updateMarkerSize();
         docview.setPositionMarker(marker);
         Point pos = WmiViewUtil.getAbsoluteOffset(this);
         docview.repaint(pos.x, pos.y, this.width,this.height);
      }
      return;
   }

      /**
       * A missing class becomes a NoClassDefFoundError carrying the original exception. Any
       * throwable leaves the method unchanged.
       */
      static Class loadClass(String className)
    {
        try
        {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError().initCause(ex);
            }
        }
        catch (Throwable t)
        {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Erasure makes the cast unchecked, so a checked Throwable passes through undeclared. The
     * return type only lets callers write "throw"; the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thr) throws T
    {
        throw (T)thr;
    }
}

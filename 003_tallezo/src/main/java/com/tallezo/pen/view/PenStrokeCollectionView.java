package com.tallezo.pen.view;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.view.WmiArrayCompositeView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.pen.model.BoundsModel;
import com.tallezo.pen.util.StrokeGeometry;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * Composite stroke view. The start and end indices are only stored at construction.
 */
public class PenStrokeCollectionView extends WmiArrayCompositeView
{
    @SuppressWarnings("unused")
    private Image cachedImage = null;
    private int startIndex = 0;
    private int endIndex = 0;
    private boolean dirty = false;

    public PenStrokeCollectionView(ModelNode model, WmiMathDocumentView view, int start, int end)
    {
        super(model, view);
        this.startIndex = start;
        this.endIndex = end;
    }

    @Override
   public void draw(Graphics graphics, WmiRenderPath path, Rectangle extent)
    {
        path.getHorizontalOffset();
        path.getVerticalOffset();

        super.draw(graphics, path, extent);
    }

   /**
    * Computes the layout of the <code>WmiView</code>.
    *
    * @exception NoReadAccessException
    *               if the model could not be read
    */
    @Override
    public void layoutView() throws NoReadAccessException
    {
        // Position and size come from the model's bounds rectangle. If the bounds are null, the
        // previous values are kept. The model must be a BoundsModel.
        BoundsModel model = (BoundsModel)getModel();
        Rectangle bounds = model.getBoundsRectangle();
        if(bounds != null)
        {
            this.horizontalOffset = bounds.x;
            this.verticalOffset = bounds.y;
            this.width = bounds.width;
            this.height = bounds.height;
        }
        super.layoutView();
    }

    /**
    * Updates the view based on the current state of the model.  Any subclasses which
    * override this method must call its superclass implementation first.  For example:
    * <code><pre>
    * public void updateView()
    * throws NoReadAccessException
    * {
    *   // First,  perform any updates required by the superclass
    *   super.updateView();
    *
    *   // Then, the subclass may perform its own updates
    *   ...
    * }
    * </pre></code>
    *
    * @exception NoReadAccessException if the model could not be read
    * @see com.tallezo.mathdoc.view.WmiView#updateView()
    */
    @Override
    public void updateView() throws NoReadAccessException
    {
        super.updateView();
        // Layout is redone after every update so the view follows changes to the model bounds.
        layoutView();
    }

    /**
     * Finds the view closest to the specified location, relative to this view.
     * When the model read lock can be acquired, the stroke at the location is
     * looked up directly; otherwise the superclass search is used.
     *
     * @param location  the location around which the nearest view is sought
     * @return the model view closest to the specified location
     */
    @Override
    public WmiPositionedView getNearestChildView(Point location)
    {
        WmiPositionedView match = null;
        // The read lock is tried without waiting; if it is unavailable, the superclass search is
        // used instead of blocking. If reading fails, the result is null.
        if (ModelLock.acquireRead(this.getModel(), false))
        {
            try
            {
                // The location is relative to this view, so this view's offsets are added before
                // the stroke lookup.
                int x = location.x + this.getHorizontalOffset();
                int y = location.y + this.getVerticalOffset();

                match = StrokeGeometry.findStrokeAt(this, x, y);
            }
            catch (NoReadAccessException ex)
            {
                ExceptionDialog.report(ex);
            }
            finally
            {
                // The lock is released only on the branch that acquired it.
                ModelLock.releaseRead(this.getModel());
            }
         }
         else
         {
            match = super.getNearestChildView(location);
         }
        return match;
    }
}

/*
 * Renders one pen stroke as a round-capped polyline or a dot, with colour, width and opacity read
 * from the model's attributes. It also acts as an editable 2D view. `updateView` copies the
 * model's points, bounds and spatial transform into pending fields. Those fields drive drawing and
 * hit-testing, and `commit` writes them back to the model. `updateView` must run before drawing or
 * hit-testing, because it creates the shape and the first point that those steps use.
 */
package com.tallezo.pen.view;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.graphics.GraphicsArrays;
import com.tallezo.mathdoc.model.graphics.WritableArray;
import com.tallezo.mathdoc.model.graphics2d.PropertyKeys;
import com.tallezo.mathdoc.model.graphics2d.Transform2D;
import com.tallezo.mathdoc.view.WmiGenericView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.graphics2d.G2DGraphicsState;
import com.tallezo.mathdoc.view.graphics2d.G2DMutableView;
import com.tallezo.mathdoc.view.graphics2d.G2DView;
import com.tallezo.mathdoc.view.graphics2d.G2DViewUpdateListener;
import com.tallezo.pen.model.PenStroke;
import com.tallezo.pen.model.PointF;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * View implementation for the pen stroke data.
 */
public class PenStrokeView extends WmiGenericView implements G2DMutableView 
{
   
   /**
    * Shared by all instances through the static accessors; `draw` does not read it.
    */
   private static boolean drawingEnabled = false;
   
   private Shape shape = null;
   private Rectangle2D bounds = new Rectangle2D.Float();
   private float strokeWidth = 1f;
   private float baseWidth = 1f;
   private Color color = PenStroke.defaultColor;
   private float opacity = 1f;
   private int pointCount = 0;
   /**
    * The first model point, where strokes of two or fewer points are drawn as a dot.
    */
   private PointF singlePoint = null;
   /**
    * Stored by `setOffset`; neither drawing nor hit-testing reads these values.
    */
   private int offsetX = 0;
   private int offsetY = 0;   
   /**
    * A mutable copy of the model's point array that later edits go through; `commit` writes it
    * back.
    */
   private transient WritableArray pendingData;
   private transient Transform2D pendingSpatialState;
   /**
    * A bit set: `setHighlightState` replaces it, while `clearHighlightState` removes individual
    * bits.
    */
   private transient int highlightState = 0;
   
   public PenStrokeView(ModelNode model, WmiMathDocumentView view)
   {
      super(model, view);
   }
   
   public void draw(Graphics g, WmiRenderPath rp, Rectangle r)
   {
      Graphics2D g2 = (Graphics2D)g;

      // Saves the stroke, colour, composite and transform so they can be restored at the end,
      // leaving the graphics unchanged for other views.
      Stroke prevStroke = g2.getStroke();
      Color prevColor = g2.getColor();
      Composite prevComposite = g2.getComposite();

      AffineTransform prevTransform = g2.getTransform();

      // The stroke's spatial transform is applied on top of the transform already in the graphics.
      if (this.pendingSpatialState != null)
      {
          AffineTransform spatialTrans = this.pendingSpatialState.getTransform();
          g2.transform(spatialTrans);
      }

      // Only the exact value 1 draws the highlight, and it is drawn first so the normal stroke is
      // painted over it.
      if(highlightState == 1)
      {  
         G2DGraphicsState.copyHighlightStateIntoGraphics(g2, highlightState, this.strokeWidth, this.getDocumentView());
         g2.draw(shape);
      }

      g2.setColor(color);

      // Opacity below 1 is blended with `SRC_OVER`; at 1, the existing composite is kept.
      if (opacity < 1f)
      {
         AlphaComposite composite = AlphaComposite.getInstance(AlphaComposite.SRC_OVER, opacity);
         g2.setComposite(composite);
      }
      
      g2.setStroke(new BasicStroke(strokeWidth, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));

      if (pointCount > 2)
      {  
         g2.draw(shape);
      }
      else
      {   // draw a dot
          // The dot is at least 2 pixels across, and the integer halves centre it. For example, a
          // width of 5.5 gives `dia` 5 and an oval starting 2 pixels left of and above the point.
          int dia = (int)Math.max(2, strokeWidth);
          g2.fillOval((int)singlePoint.x - dia/2, (int)singlePoint.y - dia/2, dia, dia);
      }

      g2.setTransform(prevTransform);

      g2.setStroke(prevStroke);
      g2.setColor(prevColor);
      g2.setComposite(prevComposite);
   }

   public void updateView() throws NoReadAccessException
   {
      super.updateView();
      PenStroke model = (PenStroke)getModel();

      // Created once. The shape reads the view's fields on every call, so later updates need no
      // new instance.
      if(shape == null)
      {
        shape = new PenStrokeView$3(this);
      }
      
    // Copies the model's data into a mutable array, so edits stay pending until `commit`.
    pendingData = GraphicsArrays.asMutable(model.copy());
    Rectangle2D bounds = model.getBounds();
    // Writes into the view's existing rectangle rather than keeping a reference to the model's
    // object.
    this.bounds.setRect(bounds.getX(),
               bounds.getY(), 
               bounds.getWidth(), 
               bounds.getHeight());
    this.pointCount = model.size();
    this.singlePoint = model.getPoint(0);
  
    AttributeSet3 attrs = model.getAttributes();
    Object dat = attrs.getValue("pen-color");
    if(dat instanceof Color)
       color = (Color)dat;
    else
       color = PenStroke.defaultColor;
    dat = attrs.getValue("pen-width");
    // A missing or non-numeric width leaves the previous value, starting at 1; opacity below
    // follows the same rule.
    if(dat instanceof Number)
       strokeWidth = ((Number)dat).floatValue();
    dat = attrs.getValue("pen-width");
    if(dat instanceof Number)
       baseWidth = ((Number)dat).floatValue();
    dat = attrs.getValue("pen-opacity");
    if (dat instanceof Number)
       opacity = ((Number)dat).floatValue();

    dat = attrs.getValue(PropertyKeys.SPATIAL_STATE);
    if(dat instanceof Transform2D)
    {
        // Builds a new `Transform2D` from the stored one rather than holding the attribute object
        // itself.
        pendingSpatialState = new Transform2D((Transform2D)dat);
    }
    else
    {
        // No stored spatial state: centre the transform on the stroke bounds
        pendingSpatialState = new Transform2D();
        // For example, bounds at (10, 20) of size 40×60 put the origin at (30, 50).
        pendingSpatialState.setOrigin(this.bounds.getCenterX(), this.bounds.getCenterY());
    }
   }

   public void setOffset(int offx, int offy)
   {
    this.offsetX = offx;
    this.offsetY = offy;
   }

   public void addViewUpdateListener(G2DViewUpdateListener listener)
   {}

   public void removeViewUpdateListener(G2DViewUpdateListener listener)
   {}
   
   /**
    * Needs write access to the model. It stores the pending points, the current bounds and the
    * spatial state under `"spatial-state"`.
    */
   public void commit() throws NoWriteAccessException
   {
       PenStroke model = (PenStroke)getModel();
       model.setGraphic(pendingData);
       model.setBounds(bounds);
       model.setAttribute("spatial-state", pendingSpatialState);
   }
   
   public WritableArray getPendingData()
   {
      return pendingData;
   }
   public Transform2D getPendingSpatialState()
   {
       // Creates a default transform on demand, so this getter never returns null.
       if(pendingSpatialState==null)
           pendingSpatialState = new Transform2D();
       return pendingSpatialState;
   }
   public AffineTransform getPendingTransform()
   {
      return null;
   }

   public void setPendingData(WritableArray pendingData)
   {
       this.pendingData = pendingData;
   }
   public void setPendingSpatialState(Transform2D state)
   {
       pendingSpatialState = state;
   }
   public void setPendingTransform(AffineTransform trans)
   {
   }
   public void setBounds(Rectangle2D bounds)
   {
      this.bounds = bounds;
   }
   
   public boolean contains(Point2D p)
   {
       if(pendingSpatialState != null)
       {
           try
           {
               // Maps the point back through the inverse spatial transform, overwriting the
               // caller's point, and then tests it against the untransformed shape.
               pendingSpatialState.inverseTransform2(p, p);
           }
           catch(NoninvertibleTransformException nte)
           {
            // If the transform cannot be inverted, the trace is printed and the test continues
            // with `p` as it stands.
            nte.printStackTrace();
           }
       }
       return shape.contains(p);
   }
   public G2DView getChildView2D(Point2D p)
   {
      // A stroke has no children, so every point resolves to the stroke itself.
      return this;
   }
   public AffineTransform getTransform()
   {
      return null;
   }
   public Rectangle2D getBounds2D()
   {
      return bounds;
   }
   public Rectangle2D getTransformedBounds(AffineTransform aft)
   {
      // Ignores the given transform and returns the untransformed bounds.
      return getBounds2D();
   }
   public boolean intersects(Shape selRect)
   {   
      if (pendingSpatialState != null)
      {
         // Transforms the shape into spatial coordinates, then tests it against the integer
         // bounding box of the selection.
         Shape transformed = pendingSpatialState.getTransform().createTransformedShape(shape);
         return transformed.intersects(selRect.getBounds());
      }
      return shape.intersects(selRect.getBounds());
   }
   
   public void setHighlightState(int highlight)
   {
      this.highlightState = highlight;
   }
   
   public void clearHighlightState(int highlight)
   {
      // Clears only the given bits. For example, state 3 with `highlight` 1 leaves 2.
      this.highlightState &= ~highlight;
   }

   public static boolean isDrawingEnabled()
   {
       return drawingEnabled;
   }

   public static void setDrawingEnabled(boolean drawingEnabled_)
   {
       drawingEnabled = drawingEnabled_;
   }

   /**
    * Static accessors that let `PenStrokeView$1` and `PenStrokeView$3` read this view's private
    * bounds, data and width.
    */
   static Rectangle2D getStrokeBounds(PenStrokeView view)
   {
       return view.bounds;
   }

   static WritableArray getStrokeData(PenStrokeView view)
   {
       return view.pendingData;
   }

   static float getStrokeWidth(PenStrokeView view)
   {
       return view.strokeWidth;
   }

}

/*
 * A pen stroke: an ordered list of float points, a lazily computed bounds rectangle and pen
 * attributes for width, height and color. Most reads go through checkReadable. The view-based
 * writers use checkWritable and ensureCopy and then change the master element. The undo snapshot
 * from size swaps point lists and bounds between the stroke and its master. The same point list is
 * also handed to PointListGraphics views, which copy it before their first change.
 */
package com.tallezo.pen.model;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.AttributeSet3;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelElement;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.graphics.ArrayView;
import com.tallezo.mathdoc.model.graphics.WritableArray;
import com.tallezo.mathdoc.model.graphics2d.GraphicStyle;
import com.tallezo.mathdoc.model.graphics2d.PositionedObject;
import com.tallezo.mathdoc.model.graphics2d.Transform2D;
import com.tallezo.pen.util.StrokeGeometry;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

public class PenStroke extends com.tallezo.mathdoc.model.ModelElement implements PositionedObject, Bounded, Cloneable {

    public final static Color defaultColor = Color.BLACK;
    /**
     * This list may be held by several strokes, shallow copies and array views at once, so an
     * in-place change affects all of them.
     */
    private ArrayList points = null;
    /**
     * Cached bounds; null means not yet computed. addPoint and setGraphic reset it to null.
     */
    private Rectangle2D bounds = null;

    public PenStroke(DocumentModel owner) {
    	this(owner, 1, 1, defaultColor);
    }

    public PenStroke(DocumentModel owner, int width, int height, Color color) {
        super(owner);

        this.points = new ArrayList();

        // A PenAttributes set is created only when no attribute set exists yet.
        if (attributes == null) {
            attributes = this.createAttributes();
        }
        attributes.setValue("pen-width", new Integer(width));
        attributes.setValue("pen-height", new Integer(height));
        attributes.setValue("pen-color", color);
    }

    public boolean isDrawable() {
        return true;
    }

    public ModelType getType() {
        return ElementType.STROKE;
    }
        
    protected AttributeSet3 createAttributes() {
        return new PenAttributes();
    }
    
    /**
     * Each PointF is duplicated, so moving a point in the new list leaves the source list
     * unchanged.
     */
    private static ArrayList copyPoints(final ArrayList toCopy) {
        ArrayList newList = new ArrayList();
        
        // Copy all the PointF objects into newList
        for (int i = 0; i < toCopy.size(); i++) {
            newList.add(new PointF((PointF) toCopy.get(i)));
        }
        return newList;
    }

    /**
     * Returns the point count after the read check; translate uses it as its loop bound.
     */
    public int getTransform() throws NoReadAccessException {
        checkReadable();
        
        return this.points.size();
    }

    /**
     * Adding a point drops the cached bounds so the next getBounds recomputes them.
     */
    public void addPoint(PointF point) throws NoWriteAccessException {
        checkWritable();
        this.points.add(point);
        bounds = null;
    }

    public void addPoint(float x, float y) throws NoWriteAccessException {
        checkWritable();
        this.points.add(new PointF(x, y));
        bounds = null;
    }

    /**
     * Returns the stored PointF itself, so changing its fields moves the stroke's point. translate
     * relies on this when it edits its deep copy.
     */
    public PointF getPoint(int i) throws NoReadAccessException {
        checkReadable();
        
        return (PointF) this.points.get(i);
    }

    public PenStroke copy(DocumentModel owner) throws NoReadAccessException {
        return copy(owner, false);
    }

    /**
     * With deep false, the clone shares the point list, bounds and attributes with this stroke.
     * With deep true, it gets copied points, a cloned bounds rectangle and attributes.copy().
     * Either way the result is detached from its group and given the new owner. If cloning fails,
     * the error is reported and null is returned.
     */
    public PenStroke copy(DocumentModel owner, boolean deep) throws NoReadAccessException {

        PenStroke s = null;

        try {
            s = (PenStroke) clone();
            s.group = null;
            s.owner = owner;

            if (deep == true) {
                s.points = copyPoints(this.points);
                s.bounds = this.bounds == null ? null : (Rectangle2D) this.bounds.clone();
                s.attributes = attributes.copy();
            }

        } catch (CloneNotSupportedException ex) {
            // PenStroke implements Cloneable, so this is not expected
            ExceptionDialog.report(ex);
        }

        return s;
    }

    /**
     * Returns a moved deep copy and leaves this stroke unchanged. A point at (10.5, 4) moved by
     * (3, -1) becomes (13.5, 3). The copy's bounds are cleared so they are recomputed.
     */
    public PenStroke translate(int x, int y) throws NoReadAccessException {

        PenStroke move = copy(getOwner(), true);
        move.bounds = null;

        for (int i = 0; i < move.getTransform(); i++) {
            PointF pt = move.getPoint(i);
            pt.x += x;
            pt.y += y;
        }
        return move;
    }

    public int getOutline() throws NoReadAccessException
    {
        return -1;
    }
    public Rectangle2D getBounds() throws NoReadAccessException {
        // A copy whose master has cached bounds returns the master's rectangle object itself.
        if (this.isCopy() && (((PenStroke)master).bounds != null)){
            return ((PenStroke)master).bounds;
        }
        
        // checkReadable is called here only when the cache is already filled. An empty cache is
        // filled from StrokeGeometry.strokeBounds.
        if (this.bounds == null)
            this.bounds = StrokeGeometry.strokeBounds(this);
        else
            checkReadable();
        
        return this.bounds;
    }
    
    // The stroke bounds as an integer rectangle.
    public Rectangle getLineThickness() throws NoReadAccessException
    {
        Rectangle2D r = this.getBounds();
        // Each value is truncated by the int cast, so (1.7, 2.9, 10.4, 5.5) becomes (1, 2, 10, 5).
        return new Rectangle((int)r.getX(), (int)r.getY(), (int)r.getWidth(), (int)r.getHeight());
    }
    
    public int getCenterY() throws NoReadAccessException
    {
        return -1;
    }

	
	/**
     * Undoable change that also restores the points and bounds of the stroke.
     */
    public com.tallezo.mathdoc.model.Change size() {
        // The inherited undo or redo runs first. Then undo puts the old point list and bounds back
        // on the element, and redo puts the new ones. Lists and rectangles are held by reference,
        // so later in-place changes to them also show in undo and redo.
        return new com.tallezo.mathdoc.model.ModelElementSnapshot(this) {

            private ArrayList oldPoints;
            private ArrayList newPoints;
            private Rectangle2D oldBounds;
            private Rectangle2D newBounds;

			{

                // This stroke holds the values before the edit, its master the values after it.
                PenStroke me = PenStroke.this;
                this.oldPoints = me.points;
                this.oldBounds = me.bounds;

                // Requires a master; without one, reading its fields throws NullPointerException
                // while the snapshot is built.
                me = (PenStroke) parentOf(me);
                this.newPoints = me.points;
                this.newBounds = me.bounds;
            }

            public void undo() throws NoUpdateAccessException {
                super.undo();

                PenStroke me = (PenStroke) getElement();
                me.points = this.oldPoints;
                me.bounds = (Rectangle2D) this.oldBounds;
            }

            public void redo() throws NoUpdateAccessException {
                super.redo();

                PenStroke me = (PenStroke) getElement();
                me.points = this.newPoints;
                me.bounds = (Rectangle2D) this.newBounds;
            }
        };
    }

    public void applyEdit(String edit) throws NoUpdateAccessException {

        /* The master's bounds and points are saved before the edit is applied
         * and restored on this stroke afterwards.
         */
        Rectangle2D newBounds = null;
        ArrayList newPoints = null;

        if (master != null) {
            PenStroke master2 = (PenStroke) master;
            newBounds = master2.bounds;
            newPoints = master2.points;
        }

        // The inherited edit runs between the save and the restore. Whatever it sets for points
        // and bounds is then replaced by the master's values. When there is no master, or the
        // master's values are null, the stroke keeps the result of the inherited edit.
        super.applyEdit(edit);

        if (newBounds != null) {
            this.bounds = newBounds;
        }

        if (newPoints != null) {
            this.points = newPoints;
        }
    }
    
    /**
     * A clone of the box is stored on the master, so later changes to the caller's rectangle do
     * not reach the stroke. A null box throws NullPointerException.
     */
    public void setBounds(final Rectangle2D box) throws NoWriteAccessException {
        checkWritable();
        ensureCopy();
        ((PenStroke) master).bounds = (Rectangle2D) box.clone();
    }    
    
    /**
     * The view wraps this stroke's own list and is marked shared, so an editor made from it
     * through toWritable copies the list before changing it.
     */
    public ArrayView copy() throws NoReadAccessException {
        checkReadable();
        return new PointListGraphics(points, true);
    }

    /**
     * The editor wraps the master's list marked shared and copies it on its first change. Its
     * edits therefore stay in the editor's own list unless setGraphic installs that list on the
     * master.
     */
    public WritableArray getModel() throws NoReadAccessException, NoWriteAccessException {
        checkWritable();
        ensureCopy();
        return new PointListEditor(((PenStroke)master).points, true);
    }

    public void setGraphic ( ArrayView array ) throws NoWriteAccessException
      {
      checkWritable();
      ensureCopy();
      final PenStroke stroke = (PenStroke) master;
      // A PointListGraphics, including an editor, hands over its list directly and is then marked
      // shared. Its next change therefore copies the list instead of altering the master's. Bounds
      // are reset for recomputation.
      if (array instanceof PointListGraphics) {
    	  PointListGraphics list = (PointListGraphics) array;
	      stroke.points = list.getPoints();
	      stroke.bounds = null;
	      list.setShared(true);
      } else {
    	  // Any other array is copied point by point from structure 0 through addPoint, which also
    	  // clears the master's bounds.
    	  stroke.points= new ArrayList();
    	  for (int i=0; i < array.getPointCount(0); i++) {
    		  stroke.addPoint ( array.getX(i),array.getY(i));
    	  }
      }
      
    }
      
    public Transform2D getSpatialState2() throws NoReadAccessException {
    	// The attributes must implement GraphicStyle, or the cast throws ClassCastException.
    	GraphicStyle attr = (GraphicStyle) getTransformAttributes();
    	return attr.getSpatialState();
    }

    public void setSpatialState(Transform2D newObject) throws NoWriteAccessException {
        ensureWritable();
        PenStroke streamableElement = (PenStroke)(this.master);
        // If there is still no master, or the master has no attributes, the new spatial state is
        // dropped.
        if (streamableElement != null) {
            if (streamableElement.attributes != null) {
                GraphicStyle uiElement = (GraphicStyle) streamableElement.attributes;
                uiElement.setSpatialState(newObject);
            }
        }
    }
    
    /**
     * These package-level helpers read and write the raw fields without the read or write checks,
     * for use by other classes in this package.
     */
    static ArrayList pointsOf(final PenStroke stroke) {
    	return stroke.points;
    }
    
    static Rectangle2D boundsOf(final PenStroke stroke) {
    	return stroke.bounds;
    }
    
    static ModelElement parentOf(final PenStroke stroke) {
    	return stroke.master;
    }
    
    static ArrayList setPointsOf(final PenStroke stroke, ArrayList newPoints) {
    	return stroke.points = newPoints;
    }

    static Rectangle2D setBoundsOf(final PenStroke stroke, Rectangle2D newBounds) {
    	return stroke.bounds = newBounds;
    }

    static ArrayList copyPointList(final ArrayList toCopy) {
    	return copyPoints(toCopy);
    } 
    
    /**
     * Editable view of a point list; a shared list is copied before the first change.
     */
    static class PointListEditor extends PointListGraphics implements WritableArray {
	  	 public PointListEditor(ArrayList points, boolean shared) {
   		    super(points, shared);
   	    }
	  	 
	  	/**
	  	 * The copy is deep, with new PointF objects, so setPoint cannot alter points still held by
	  	 * the stroke or by other views.
	  	 */
	  	private void ensureOwnCopy() {
	  		if (shared) {
	  			shared = false;
	  			points = copyPointList(points);
	  		}
	  	}

	  	public void append2(float x, float y) {
	  		ensureOwnCopy();
	          this.points.add(new PointF(x, y));
	          // Appending changes the length, so the column cache is dropped and rebuilt on the
	          // next getRawData.
	          this.cachedColumns = null;
	  	}
	  	
	  	public void setClosed(boolean isClosed) {
	  		throw new UnsupportedOperationException();
	  	}

	  	/**
	  	 * The snapshot and this editor share one list. Marking the editor shared makes its next
	  	 * change copy the list first, so the snapshot keeps its values.
	  	 */
	  	public ArrayView snapshot() {
	  		final PointListGraphics graphics = new PointListGraphics(points, false);
	  		setShared(true);
	  		return graphics;
	  	}

	  	public void setPoint(int index, float x, float y) {
	  		ensureOwnCopy();
	  		final PointF pt = getPointAt(index);
	  		pt.x = x;
	  		pt.y = y;
	  		// A built column cache is patched in place rather than dropped, since the length is
	  		// unchanged.
	  		if (cachedColumns != null) {
	  			this.cachedColumns[xIndex][index] = x;
	  			this.cachedColumns[yIndex][index] = y;
	  		}
	  	}


	  	public void setPoint(int index, double x, double y) {
	  		setPoint(index, (float)x, (float) y);
	  	}

	  	/**
	  	 * Removes count points starting at index. For example, index 2 and count 3 on six points
	  	 * leaves points 0, 1 and 5. Any structure other than 0 throws, after the list has already
	  	 * been copied if it was shared.
	  	 */
	  	public void removeRange(int stroke, int index, int count) {
	  		ensureOwnCopy();
	  		if (stroke == 0) {
		  		for (int i=0; i < count; i++) {
		  			points.remove(index);
		  		}	
		  		this.cachedColumns = null;
	  		} else {
	  			throw new ArrayIndexOutOfBoundsException(stroke);
	  		}
	  	}
    }
}

package com.tallezo.client.prettyprinter;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.prettyprinter.linebreaker.LineBreaker;
import com.tallezo.client.prettyprinter.selection.SelectionData;

import java.util.Iterator;
import java.util.List;

/** Represents a box that can be laid out by the prettyprinter.
  *
  */
public interface LayoutBox {
    /** Sets an associated LineBreaker.
      */
    public void setLineBreaker(LineBreaker lineBreaker);

    /** Returns an associated LineBreaker, if present. Null otherwise.
      */
    public LineBreaker getLineBreaker();

    /** Associates selection data with this box. This will be done for leaf
      * boxes only.
      *
      * @param selectionData the new selection data
      */
    public void setSelectionData(SelectionData selectionData);

    /** Returns the associated selection data. Null if there was none set.
      *
      * @return selection data if present. Null otherwise.
      */
    public SelectionData getSelectionData();

    /** Returns the associated list of selection boxes (used for multi-line selections)
      * Null if there is only one selection box (i.e. the same as the home box)
      *
      * @return list of selection boxes. Null otherwise.
      */
    public List getSelectionBoxes();

    /** Returns the associated pair end point box.
      *
      * @return pair end point box. Null if there is none.
      */
    public LayoutBox getPairEndPointBox();

    /** Sets the associated selection boxes (used for multi-line selections)
      *
      * @param selectionBoxes list of selection boxes. 
      */
    public void setSelectionBoxes(List selectionBoxes);

    /** Associates the pair end point of the selection data with this box.
      *
      * @param pairEndPointBox the new pair end box
      */
    public void setPairEndPointBox(LayoutBox pairEndPointBox);

    /** Sets the String data that this box represents. 
      *
      * @param data the string
      */
    public void setData(String data);

    /** Returns this box's data.
      *
      * @return the data
      */
    public String getData();

    /** Returns true if this box has children. False otherwise.
      *
      * @return whether this box has children
      */
    public boolean hasChildren();

    /** Returns the number of children of this box.
      *
      * @return number of children
      */
    public int numChildren();

    /** Returns the index of the given LayoutBox in this box, -1 if not found
      * 
      * @param box the given LayoutBox
      *
      * @return the index of the LayoutBox, or -1 if not found 
      */
    public int indexOf(LayoutBox box);

    /** Returns the child at the given index
      * 
      * @param index
      *
      * @return the child
      */
    public LayoutBox getChild(int index);

    /** Adds a LayoutBox to this box.
      *
      * @param child the new child
      */
    public void addChild(LayoutBox child);

    /** Removes a LayoutBox from this box.
      *
      * @param index the index of the child to be removed
      */
    public void removeChild(int index);

    /** Returns an Iterator object which will walk over this box's children.
      *
      * @return iterator over the children.
      */
    public Iterator getChildren();

    /** Sets the Origin of this Box.  The origin is only dependent on the
      * box ancestors.
      */
    public void setTheFirstOrigin();

    /** Sets the Origin of this box to the given point.
      *
      * @param p the new origin
      */
    public void setOrigin(LayoutPoint p);

    /** Sets the Origin of this box to the given (x,y)-coordinates
      *
      * @param x the new x-coordinate of the origin
      * @param y the new y-coordinate of the origin
      */
    public void setOrigin(double x, double y);

    /** Returns the Origin of this box.
      *
      * @return the origin
      */
    public LayoutPoint getOrigin();

    /** Translate the Origin of this box by the expected total width to the x-axis.
      */
    public void translateOrigin();

    /** Translate the Origin of this box by the given offset (typically the amount
      * of horizontal space that is taken after this box in a hlist).
      *
      * @param offset the offset
      */
    public void translateOrigin(LayoutPoint offset);

    /** Returns the x-coordinate of the origin of this box.
      *
      * @return the x-coordinate
      */
    public double getXorig();

    /** Returns the y-coordinate of the origin of this box.
      *
      * @return the y-coordinate
      */
    public double getYorig();

    /** Returns the y-coordinate of the origin of this box, adjusted to
      * correspond to the adjusted height.
      *
      * @return the adjusted y-coordinate
      */
    public double getAdjustedYorig();
        
    /** Returns the baseline of this box.
      *
      * @return the baseline
      */
    public double getBaseline();

    /** Sets the baseline of this box to the given value.
      *
      * @param baseline the new value for the baseline
      */
    public void setBaseline(double baseline);

    /** Sets the size of this box.
      *
      * @param width the new width
      * @param height the new height
      */
    public void setSize(double width, double height);

    /** Returns the width of this box.
      *
      * @return the width
      */
    public double getWidth();

    /** Returns the height of this box.
      *
      * @return the height
      */
    public double getHeight();

    /** Returns the left side bearing of this box.
      *
      * @return the left side bearing
      */
    public double getLeftSideBearing();

    /** Returns the right side bearing of this box.
      *
      * @return the right side bearing
      */
    public double getRightSideBearing();

    /** Sets the right side bearing of this box.
      *
      * @param rightSideBearing the new right side bearing
      */
    public void setRightSideBearing(double rightSideBearing);

    /** Sets the left side bearing of this box.
      *
      * @param leftSideBearing the new left side bearing
      */
    public void setLeftSideBearing(double leftSideBearing);

    /** Returns the space taken by this box. This differs from the width of the box
      * because of right-side-bearing (influences letter protrusion).
      *
      * @return total width
      */
    public double getTotalWidth();

    /** Returns the height measured from the adjusted origin. It is used
     * for the alignment. 
     *
     * @return adjusted height
     */
    public double getAdjustedHeight();
    
    /** If there is a descent in height compared to baseline, return that value. Used to set origin
      * properly
      *
      * @return descent height
      */
    public double getDescentAdjustment();    

    /** Returns a String which represents the size of this box (as seen by the Formatter).
      * This gives debugging information.
      * 
      * @return the size as a string
      */
    public String getSize();

    /** Computes the size of this box and all its children.
      */
    public void computeSize();

    /** Returns true if this box is valid. Validity determines if a box need to be updated when the
      * formatting width is changed. Only boxes that are affected by the resizing need to be resized
      *
      * @return true if valid
      */
    public boolean isLayoutValid();

    /** Invalidates this box.
      */
    public void invalidateAll();

    /** Sets to given validity of this box.
      *
      * @param truth validity
      */
    public void validate(boolean truth);

    /** Returns and Iterator object which walks over the layout anchors of this box.
      *
      * @return iterator of the anchors.
      */
    public Iterator getAnchors();

    /** Adds a LayoutAnchor object to this box.
      *
      * @param anchor LayoutAnchor to add.
      */
    public void addLayoutAnchor(LayoutAnchor anchor);

    /** Applies the layout.
      */
    public void applyLayout();
    
    /** Returns this box's display layout box.
      *
      * @return the display layout box
      */
    public LayoutBox getDisplayLayoutBox();

    /** Set this box's display layout box to the given box
      *
      * @param displayLayoutBox
      */
    public void setDisplayLayoutBox(LayoutBox displayLayoutBox);

    /** Returns this box's ideal layout box.
      *
      * @return the ideal layout box
      */
    public LayoutBox getIdealLayoutBox();

    /** Sets this box's ideal layout box
      *
      * @param idealLayoutBox
      */
    public void setIdealLayoutBox(LayoutBox idealLayoutBox);

    /** Linebreaks this box and it's children.
      *
      * @param formatter
      * @param width
      */
    public void linebreak(LayoutFormatter formatter, double width);
    
    public int[] getAncestorPath();
    
    public void setDag(Dag dag);
    public void setAllDags(Dag dag);
    public Dag getDag();
    public String getName();
}

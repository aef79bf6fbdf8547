package com.tallezo.peninput.recognizer.spatial;

import com.tallezo.peninput.BoundingBox;
import com.tallezo.peninput.Stroke;
import com.tallezo.peninput.recognizer.ProbabilityList;

import java.awt.Color;

/**
 * This class is a horizontal box: a list of other boxes and symbols.
 *
 */
public class HBox extends Box
{
   /**
    * Creates an empty Box object.
    * @see ProbabilityList
    */
	public HBox()
	{
		super();
	}

   /**
    * Creates a Box object containing one symbol, this will most
    * likely be the first element in the horizontal reading order.
    * @see ProbabilityList
    */
	public HBox(ProbabilityList symbol)
	{
		super(symbol);
	}

	public Box newBoxWithOppositeAlignment()
	{
		// Rows use VBox for the opposite direction, so regrouping along the opposite alignment
		// stacks items vertically.
		return new VBox();
	}

	/**
	 * given a bounding box, what is the dimension along which boxes in this sequence align
	 */
	public double axis1(BoundingBox box) {
		return box.getBounds().getX();
	}
	/**
	 * given a bounding box, what is the second dimension along which boxes in this sequence align
	 */
	public double axis2(BoundingBox box) {
		return box.getBounds().getX()+box.getBounds().getWidth();
	}
	/**
	 * given a bounding box, what is the dimension perpnedicular to axis1/axis2
	 */
	public double oppositeAxis1(BoundingBox box) {
		return box.getBounds().getY();
	}
	/**
	 * given a bounding box, what is the dimension perpnedicular to axis1/axis2
	 */
	public double oppositeAxis2(BoundingBox box) {
		return box.getBounds().getY()+box.getBounds().getHeight();
	}
	/**
	 * A stroke forms a traditional axis overlap if it lies along an axis
	 * in common with the box.  If the box lies vertically, then the box
	 * traditionally overlaps any stroke that lies within its horizontal
	 * range.
	 * axis-overlap is complementary to containment - any bounding box
	 * whose range is contained by another range traditionally overlaps
	 * that range.
	 * axis-overlap is very rare for adjacent strokes, which tend to
	 * share both axis and opposite-axis ranges.
	 */
	public boolean axisOverlap(Stroke stroke, BoundingBox box) {
		return box.horizontalOverlap(stroke);
	}
	public void addHorizontalOvelap(Stroke newStroke, ProbabilityList newParent)
	{
		// Horizontal overlap is handled by regrouping along the opposite alignment; vertical
		// overlap adds no option.
		addAndGroupAlongOppositeAlignment(newStroke, newParent);
	}
	public void addVerticalOverlap(Stroke newStroke, ProbabilityList newParent)
	{
	}
	public int getBaseline()
	{
		// The else pairs with the size check. An empty box uses its bottom edge, so y=100 and
		// height 40 give a baseline of 140.
		if (super.getBaseline() == 0)
			if (size() > 0)
				setBaseline(elementAt(0).getBaseline());
			else
				setBaseline(getY()+getHeight());
		return super.getBaseline();
	}
	public int getCenterline()
	{
		// An empty box falls back to its vertical middle: y=100 and height 40 give 120.
		if (super.getCenterline() == 0)
			if (size() > 0)
				setCenterline(elementAt(0).getCenterline());
			else
				setCenterline((int)(getY()+getHeight()*.5));
		return super.getCenterline();
	}
	public Color getColor()
	{
		return Color.green;
	}

}

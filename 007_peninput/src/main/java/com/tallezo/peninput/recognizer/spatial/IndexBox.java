package com.tallezo.peninput.recognizer.spatial;

import com.tallezo.peninput.RecognitionResult;
import com.tallezo.peninput.Stroke;
import com.tallezo.peninput.recognizer.ProbabilityList;

import java.awt.Rectangle;

public class IndexBox extends VBox
{
	/**
	 * Starts true, so an empty index box skips overlap checks and index attachment. The first
	 * added kid clears it.
	 */
	private boolean isIndexBox = true;


	public Box newBoxWithSameAlignment()
	{
		// The reflective copy starts as an index box, so a cleared state has to be carried over
		// explicitly.
		IndexBox ind = (IndexBox)super.newBoxWithSameAlignment();
		if (!isIndexBox)
			ind.cancelIndexBox();
		return ind;
	}
	/**
	 * Turns this index box into an opaque box by canceling
	 * its indexness.
	 */
	protected void cancelIndexBox()
	{
		isIndexBox = false;
	}
	/**
	 * Returns whether box is IndexBox.
	 * @return boolean
	 */
	public boolean isIndexBox()
	{
		return isIndexBox;
	}
	public boolean shouldCheckOverlaps()
	{
		if (isIndexBox)
			return false;
		return super.shouldCheckOverlaps();
	}
	public boolean shouldAttachIndexBox()
	{
		if (isIndexBox)
			return false;
		return super.shouldAttachIndexBox();
	}
	public void add(ProbabilityList character)
	{
		super.add(character);
	/*
	 * once an item is added, we don't want it to act
	 * as an index box any longer.
	 */
		cancelIndexBox();
	}
	public void addIntoClosestChildren(Stroke newStroke, ProbabilityList newParent)
	{
		super.addIntoClosestChildren(newStroke, newParent);
		/*
		 * if we add strokes into an existing IndexBox, then
		 *   we keep that object's bounds from getting stale.
		 */
		for (int i = 0; i < size(); i++) {
			// Kids' bounds are invalidated after the stroke lands so they are recomputed from
			// current content.
			elementAt(i).invalidateBounds();
		}
	}

	/**
	 * configures an IndexBox with a superscript and a subscript box
	 * @param newStroke - the stroke describing the IndexBox
	 */
	public void attach(RecognitionResult container, Stroke newStroke)
	{
		// Horizontal extent comes from the stroke and vertical extent from the container, which
		// must not be null. With container y=100, height 60 and stroke x=50, width 20, the halves
		// are about (50,100,20,19) and (50,139,20,19) after truncation.
		double x = newStroke.getBounds().getX();
		double y = container.getBounds().getY();
		double width = newStroke.getBounds().getWidth();
		double height = container.getBounds().getHeight();

		// create superscript out of stroke left/right/top
		PhantomBox sup = new PhantomBox(x, y, width, height*.3333);

		// create subscript out of stroke left/right/bottom
		PhantomBox sub = new PhantomBox(x, y+height*.6666, width, height*.3333);

		// add super and subscript as alternatives to this stroke
		this.cachedBounds = new Rectangle((int) x, (int) y, (int) width, (int) height);
		this.addAndWrapInPList(sup);
	    this.addAndWrapInPList(sub);
		// This must stay last, because adding the two phantoms through add() clears the flag.
		isIndexBox = true;
	}

}

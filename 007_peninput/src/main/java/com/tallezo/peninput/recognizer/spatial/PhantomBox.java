/*
 * An HBox that stands as an empty placeholder region, as IndexBox.attach uses for superscript and
 * subscript areas. While phantom, it reports its given rectangle as bounds and turns off overlap
 * checks, grouping with children and index-box attachment, so Box.addStroke adds a stroke
 * directly. The first add ends phantom state.
 */
package com.tallezo.peninput.recognizer.spatial;

import com.tallezo.peninput.recognizer.ProbabilityList;

import java.awt.Rectangle;

public class PhantomBox extends HBox
{
	private boolean isPhantomBox = true;
	private Rectangle phantomBounds = null;

	public PhantomBox()
	{
		super();
	}

	public PhantomBox(double x, double y, double width, double height)
	{
		super();
		phantomBounds = new Rectangle((int)x, (int)y, (int)width, (int)height);
	}

	public PhantomBox(Rectangle bounds)
	{
		super();
		phantomBounds = new Rectangle(bounds);
	}

	public Box newBoxWithSameAlignment()
	{
		// The copy comes from the no-arg constructor, so it has no phantomBounds; cancelling keeps
		// a real box real.
		PhantomBox ph = (PhantomBox)super.newBoxWithSameAlignment();
		if (!isPhantomBox)
			ph.cancelPhantomBox();
		return ph;
	}

	/**
	 * Turns this phantom box into a regular box by canceling its phantomhood.
	 */
	public void cancelPhantomBox()
	{
		isPhantomBox = false;
		for (int i = 0; i < size(); i++) {
			elementAt(i).invalidateBounds();
		}
	}
	public Rectangle getBounds ()
	{
		// While phantom, the placeholder rectangle wins even if children exist.
		if (isPhantomBox || super.getBounds() == null)
			return phantomBounds;
		else
			return super.getBounds();
	}

	public boolean shouldCheckOverlaps()
	{
		if (isPhantomBox)
			return false;
		else
			return super.shouldCheckOverlaps();
	}
	public boolean shouldGroupWithChildren()
	{
		if (isPhantomBox)
			return false;
		return super.shouldGroupWithChildren();
	}
	public boolean shouldAttachIndexBox()
	{
		if (isPhantomBox)
			return false;
		return super.shouldAttachIndexBox();
	}
	public void add(ProbabilityList character)
	{
		super.add(character);
	    // After the first child, bounds come from the children and normal stroke handling resumes.
	    cancelPhantomBox();
	}

}

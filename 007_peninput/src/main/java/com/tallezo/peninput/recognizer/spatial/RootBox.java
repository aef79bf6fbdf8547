package com.tallezo.peninput.recognizer.spatial;

import com.tallezo.peninput.RecognitionResult;
import com.tallezo.peninput.Stroke;
import com.tallezo.peninput.recognizer.ProbabilityList;

import java.awt.Rectangle;

/**
 * This Box is the first Box in the recognition tree.  Its
 * purpose is to forward spatial relation requests to a
 * child Box (of the appropriate type).  This is useful
 * because double-dispatching isn't flexible enough -- the
 * best that can be done using double-dispatching (without
 * adding more Java) is to dispatch by the type of the
 * underlying recognition result.
 */
public class RootBox extends Box
{
	private PhantomBox phantomContents = null;
	private Rectangle rootBounds = null;
	
	public RootBox()
	{
	}
	
	/**
	 * Copies only the position and size: the new root gets a fresh, empty phantom box, and this
	 * root's contents are not carried over.
	 */
	public RootBox(RootBox box)
	{
		initBounds(box.getX(), box.getY(), box.getWidth(), box.getHeight());
	}
	
	private void initBounds(int x, int y, int width, int height)
	{
		// The phantom box is offset from the bounds a bit to
		// accomodate hints and spatial grouping parameters
		phantomContents = new PhantomBox(x+20.0, y+10.0, width-20.0, height-10.0);
		// Calls super.add directly because this class's add forwards to phantomContents instead of
		// adding to the root itself.
		super.add(new ProbabilityList(phantomContents));
		
		rootBounds = new Rectangle(x,y,width,height);
		this.cachedBounds = rootBounds;
	}
	
	public Rectangle getBounds()
	{
		return rootBounds;
	}
	
	public boolean shouldCheckOverlaps()
	{
		return super.shouldCheckOverlaps();
	}
	
	public boolean shouldAttachIndexBox()
	{
		return false;
	}
	
	/**
	 * Forwards into the phantom box, so attach or the copy constructor must have run first to
	 * create it.
	 */
	public void add(ProbabilityList contents)
	{
		phantomContents.add(contents);
	}
	
	/**
	 * Sizes the root to the matched stroke's bounds, cut down to int. A null result leaves the
	 * phantom box empty.
	 */
	public void attach(RecognitionResult result, Stroke matchedStroke) 
	{
		initBounds(matchedStroke.getX(), matchedStroke.getY(),
				   matchedStroke.getWidth(), matchedStroke.getHeight());
				
		if (result!= null)
			phantomContents.addAndWrapInPList(result);
	}

	/**
	 * Returns a one-element list holding a new root with the same bounds. The stroke is added to
	 * the copy's contents, and this root's phantom box is not replaced.
	 */
	public ProbabilityList addStroke(Stroke strokeToAdd)
	{
		ProbabilityList childList = new ProbabilityList();
		RootBox copy = new RootBox(this);
		copy.add(phantomContents.addStroke(strokeToAdd));
		childList.add(copy);
		return childList;		
	}
}

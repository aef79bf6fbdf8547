package com.tallezo.client.prettyprinter;

import com.tallezo.client.prettyprinter.selection.SelectionData;

import java.util.Iterator;

public class MultilineTextLayoutBox extends AbstractBranchLayoutBox
{

	/**
	 * Static, so every instance shares the same selection data.
	 */
	public static SelectionData sd = null;
	
	public MultilineTextLayoutBox()
	{
		super();
		name = "";
		children = new LayoutBox[0];
	}

	public MultilineTextLayoutBox(String s)
	{
		this();
		name = s;
	}

	public MultilineTextLayoutBox(int numLines)
	{
		super();
		name = "";
		// A string with numLines newline characters splits into numLines + 1 lines in
		// addChildToBreak.
		children = new LayoutBox[numLines + 1];
	}

	public MultilineTextLayoutBox(String s, int numLines)
	{
		this(numLines);
		name = s;
	}

	public int getSelectionCode()
	{
		return 2;
	}
	
	public void addChildToBreak(LayoutFormatter formatter, String s) {
		String gottenText = "";
		String currStr = s;
		
		// "a\n\nb" yields the lines "a", " " and "b". An empty inner line becomes a single space,
		// but an empty last segment stays empty, so a trailing newline adds an empty final box.
		while(currStr.indexOf('\n') != -1) {
			gottenText = currStr.substring(0,currStr.indexOf('\n'));
			currStr = currStr.substring(currStr.indexOf('\n') + 1);
			if(gottenText.equals("")) {
				gottenText = " ";
			}
			addChild(NotationLayoutBox.createCustomBox(formatter, gottenText));
		}
		
		LayoutBox lastBox = NotationLayoutBox.createCustomBox(formatter, currStr);
		addChild(lastBox);
	}
	
	/*
	 * Applies layout to the the breaks/children of this MultilineTextLayoutBox.
	 * 
	 * Just runs through the children, setting the origins so that the lines
	 * flow into one another.
	 */
	public void applyLayout() {
		if(!isLayoutValid()) {
			setOrigin(0,0);
			if(this.hasChildren()) {
				getChild(0).setOrigin(0,0);
				// Each line is placed directly below the one before, with no gap between lines.
				for(int i = 1; i < this.numChildren(); ++i) {
					LayoutBox prevBox = getChild(i-1);
					double currY = 0, prevY = prevBox.getYorig();
					currY = prevY + prevBox.getHeight();
					getChild(i).setOrigin(0, currY);
				}
				computeSize();
			}
		}
	}
	
	/*
	 * Recomputes the overall size of this MultilineTextLayoutBox, given the
	 * current children and their positioning.
	 */
	public void computeSize() {
		double wd = 0;
		// Despite their names, leftX and rightX hold the top and bottom y values.
		double leftX = getYorig();
		double rightX = leftX;
		
		for(int i = 0; i < numChildren(); ++i) {
			if(getChild(i).getWidth() > wd) {
				wd = getChild(i).getWidth();
			}
		}
		
		if(numChildren() > 0) {
			leftX = getChild(0).getYorig();
			rightX = getChild(numChildren() - 1).getYorig() + getChild(numChildren() - 1).getHeight();
		}
		
		//Adjust all of their origins by the baseline.
		adjustBaselineAndOrigins(leftX);
		
		//Just set the size, no relative origin to worry about
		this.setSize(wd,rightX - leftX);
		this.setOrigin(0,0);
		
		// Sets the flag directly, marking the layout valid until the next change.
		validLayout = true;
	}
	
	/*
	 * Returns an Iterator over the anchors for this MultilineTextLayoutBox.
	 * 
	 * @return an Iterator over the anchors for this MultilineTextLayoutBox
	 */
	public Iterator getAnchors() {
		// The anchor count follows the number of children at the time of the call.
		return new MultilineAnchorIterator(numChildren());
	}
	
	public void addLayoutAnchor(LayoutAnchor theAdded) {
		
	}
	
	public void setDefaultSelectionData(SelectionData data)
	{
		sd = data;
	}

	public SelectionData getDefaultSelectionData()
	{
		return sd;
	}
}

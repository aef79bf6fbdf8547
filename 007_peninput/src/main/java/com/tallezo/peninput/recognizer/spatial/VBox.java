package com.tallezo.peninput.recognizer.spatial;

import com.tallezo.peninput.BoundingBox;
import com.tallezo.peninput.InkStrokes;
import com.tallezo.peninput.RecognitionResult;
import com.tallezo.peninput.Stroke;
import com.tallezo.peninput.recognizer.ProbabilityList;
import com.tallezo.peninput.recognizer.Recognizer;
import com.tallezo.peninput.recognizer.character.Symbol;

import java.awt.Color;

public class VBox extends com.tallezo.peninput.recognizer.spatial.Box
{
	public VBox()
	{
		super();
	}
	
	public VBox(ProbabilityList input)
	{
		super(input);
	}
	
	public Box newBoxWithOppositeAlignment()
	{
		return new HBox();
	}
	
	/**
	 * A VBox stacks rows along y, so its axis is the vertical extent and its opposite axis is x.
	 */
	public double axis1(BoundingBox b)
	{
		return b.getBounds().getY();
	}
	
	public double axis2(BoundingBox b)
	{
		return b.getBounds().getY() + b.getBounds().getHeight();

	}
	
	public double oppositeAxis1(BoundingBox b)
	{
		return b.getBounds().getX();
	}
	
	public double oppositeAxis2(BoundingBox b)
	{
		return b.getBounds().getX() + b.getBounds().getWidth();
	}
	
	public boolean axisOverlap(Stroke s, BoundingBox b)
	{
		return b.verticalOverlap(s);
	}
	
	/**
	 * If no baseline is set yet, derives it from the bounds:
	 * half a row's height below the vertical center.
	 */
	public int getBaseline()
	{
		// A baseline of 0 counts as unset. Height 90 with 3 rows gives delta 30 and baseline
		// 45+15=60. At least one row is required.
		if (super.getBaseline() == 0)
		{
			double delta = (int) (this.getBounds().getHeight() /size());
			setBaseline((int) (this.getBounds().getY() + this.getBounds().getHeight()/2.0 + delta/2.0));
		}

		return super.getBaseline();
	}
	
	/**
	 * If no centerline is set yet, derives it from the
	 * vertical center of the bounds.
	 */
	public int getCenterline()
	{
		// A centerline of 0 counts as unset, so a computed value of 0 is recomputed on every call.
		if (super.getCenterline() == 0)
		{
			setCenterline((int)(this.getBounds().getY() + this.getBounds().getHeight()/2.0));
		}
		
		return super.getCenterline();
	}
	
	/**
	 * Descends through boxes with exactly one child along the best alternative. Returns null for
	 * anything else.
	 */
	public Symbol extractSymbol(RecognitionResult input)
	{
		Symbol ret = null;
		
		if (input instanceof Symbol)
			ret = (Symbol)input;
		else if (input instanceof Box) 
		{
			Box b = (Box)input;
			if (b.size() == 1)
				ret = extractSymbol(((Box)input).elementAt(0).best());
		}
		
		return ret;
	}
	
	public void add(ProbabilityList input)
	{
		ProbabilityList wrapped = input;
		boolean requiresWrap = false;
		
		// Wraps the list unless every alternative is already an HBox or VBox, so each row is a
		// box. An empty list is added unwrapped.
		for (int i=0; i<input.size(); i++)
			if (!(input.elementAt(i) instanceof HBox) 
				&& !(input.elementAt(i) instanceof VBox))
			{
				requiresWrap = true;
				break;
			}
		
		if (requiresWrap)
		{
			wrapped = new ProbabilityList();
			wrapped.addAndWrapInBox(input);
		}
		
		super.add(wrapped);
		
		// When two single symbols are stacked, also offer their
		// strokes recognized together as one symbol.
		if (size() == 2)
		{
			Symbol first = extractSymbol(elementAt(0).best());
			Symbol second = extractSymbol(elementAt(1).best());
 
			if (first != null & second != null)
			{
			  InkStrokes is = new InkStrokes();
			  is.add(first.getStrokes());
			  is.add(second.getStrokes());
			  ProbabilityList combined = Recognizer.getInstance().recognize(is);
			
			  HBox box = new HBox();
			  box.add(combined);				  
			  wrapped.add(box);
			}
		}
	}
	
	public void addHorizontalOvelap(Stroke stroke2Add, ProbabilityList result)
	{
		// Do nothing.  VBox already knows there is a
		// horizontal overlap and that the stroke should
		// not be added
	}
	
	public void addVerticalOverlap(Stroke stroke2Add, ProbabilityList result)
	{
		this.addAndGroupAlongOppositeAlignment(stroke2Add, result);
	}
	
	public Color getColor()
	{
		return Color.blue;
	}
}

/*
 * Paints the document's left margin: a background strip with a darker border line, then the marker
 * decorations attached to views. Callers register marker bits for each view with addMarker and
 * removeMarkers. layoutView then turns that map into a list sorted by each view's absolute
 * position, merging entries that share a top, so it has to run after markers change for painting
 * to show them. Drawing passes over the list twice, so phase-0 backgrounds lie under phase-1
 * icons, and mouse input goes to a handler built from this decorator.
 */
package com.tallezo.worksheet.view;

import com.tallezo.mathdoc.view.WmiLayoutDecorator;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.WmiRowView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.worksheet.controller.DecoratorMouseHandler;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.UIManager;

/**
 * This class represents the left margin in the document.
 * 
 */
public class WmiMarkerLayoutDecorator extends WmiLayoutDecorator
{

    /**
     * Colours come from the current look and feel; the border is a darker shade of the background.
     */
    public static final Color backgroundColor = UIManager.getColor("ScrollPane.background");
    public static final Color borderColor = backgroundColor.darker();  
	
	private WmiMathDocumentView documentView = null;

	/**
	 * List rebuilt by layoutView, sorted by top and merged; this is what drawing iterates over.
	 */
	private ArrayList decorations;
	/**
	 * Map from view to decoration that holds the marker state which layoutView reads.
	 */
	private HashMap decorationsByView = new HashMap();
	
	public WmiMarkerLayoutDecorator(WmiMathDocumentView docView)
	{
		this.documentView = docView;
		decorations = new ArrayList();
		setOpaque(true);
		
		DecoratorMouseHandler handler = new DecoratorMouseHandler(this);
		addMouseListener(handler);
		addMouseMotionListener(handler);
	}

	/**
	 * A new view gets a decoration with zero geometry until the next layout. Bits are OR-ed in
	 * only when they share no bit with the existing ones: with 2 set, adding 4 gives 6, while
	 * adding 6 leaves it at 2.
	 */
	public void addMarker(WmiPositionedView view, int markers)
	{
		WmiMarkerLayoutDecorator$ViewDecoration deco = (WmiMarkerLayoutDecorator$ViewDecoration) decorationsByView.get(view);
		if (deco != null)
		{
			int oldMarkers = deco.markers;
			if ((oldMarkers & markers) == 0)
			{
				deco.markers |= markers;
			}
		}
		else
		{
			deco = new WmiMarkerLayoutDecorator$ViewDecoration(markers);
			decorationsByView.put(view, deco);
		}
	}
	
	/**
	 * Drops every marker for the view; the drawn list keeps the old entry until layoutView runs
	 * again.
	 */
	public void removeMarkers(WmiPositionedView view)
	{
		WmiMarkerLayoutDecorator$ViewDecoration decoration = (WmiMarkerLayoutDecorator$ViewDecoration) decorationsByView.get(view);
		if (decoration != null)
		{
			decorationsByView.remove(view);
		}
	}
	
	/**
	 * A zero or negative size draws nothing; the border is one pixel column at the strip's right
	 * edge.
	 */
	public static void drawArea(Graphics g, int x, int y, int width, int height)
	{
		if (width > 0 && height > 0)
		{
			Color oldColor = g.getColor();
			g.setColor(backgroundColor);
			g.fillRect(x, y, width, height);
			g.setColor(borderColor);
			g.drawLine(x + width - 1, y, x + width - 1, y + height);
			g.setColor(oldColor);
		}
	}
	
	public WmiMathDocumentView getDocumentView()
	{
		return documentView;
	}
	
	public void draw(
		Graphics g,
		WmiRenderPath path,
		Rectangle clip)
	{
		// A null clip paints nothing. Otherwise the clip is intersected with the graphics clip:
		// (0,0,20,500) and (0,100,800,50) give (0,100,20,50).
		if (clip != null)
		{
			int x = clip.x;
			int y = clip.y;
			int width = clip.width;
			int height = clip.height;
			Rectangle g2Clip = g.getClipBounds();
			if (g2Clip != null)
			{
				x = Math.max(clip.x, g2Clip.x);
				y = Math.max(clip.y, g2Clip.y);
				width = Math.min(clip.x + clip.width, g2Clip.x + g2Clip.width) - x;
				height = Math.min(clip.y + clip.height, g2Clip.y + g2Clip.height) - y;
			}
			drawArea(g, x, y, width, height);

			if (g instanceof Graphics2D)
			{
				Graphics2D g2D = (Graphics2D) g;
				drawDecorators(g2D, 0);
				drawDecorators(g2D, 1);
			}
		}
	}

	private void drawDecorators(Graphics2D g, int phase)
	{
        int size = decorations.size();
        WmiMarkerLayoutDecorator$ViewDecoration deco;
        for (int idx=0; idx < size; idx++)
        {
            deco = (WmiMarkerLayoutDecorator$ViewDecoration) decorations.get(idx);
            deco.draw(g, phase);
        }
	}
	
	/**
	 * Locks the list while it is rebuilt from current view positions.
	 */
	public void layoutView()
	{
		synchronized (decorations)
		{
			decorations.clear();
			WmiPositionedView view;
			WmiMarkerLayoutDecorator$ViewDecoration decoration;
			Iterator itr = decorationsByView.keySet().iterator();
			while (itr.hasNext())
			{
				view = (WmiPositionedView) itr.next();
				decoration = (WmiMarkerLayoutDecorator$ViewDecoration) decorationsByView.get(view);
				decoration.top = WmiViewUtil.getAbsoluteOffset(view).y;
				decoration.height = view.getHeight();
				decoration.baseline = view.getBaseline();
				// Row views other than presentation blocks shrink by their top margin on both
				// sides: a margin of 3 and height 30 give top+3 and height 24.
				if (view instanceof WmiRowView && !(view instanceof WmiPresentationBlockView))
				{
					// Adjust so that the line tightly encloses the view
					int topMargin = ((WmiRowView) view).getTopMargin();
					decoration.top += topMargin;
					decoration.height -= (2 * topMargin);
				}
				decorations.add(decoration); // Keep adding the marker, we merge them together in a second
			}
			Collections.sort(decorations, new WmiMarkerLayoutDecorator$DecoratorComparator());
			
			// The index is not advanced after a merge, so three or more decorations with the same
			// top fold into one.
			int idx = 0;
			while (idx < decorations.size() - 1)
			{
				decoration = (WmiMarkerLayoutDecorator$ViewDecoration) decorations.get(idx);
				WmiMarkerLayoutDecorator$ViewDecoration nextDecoration = (WmiMarkerLayoutDecorator$ViewDecoration) decorations.get(idx + 1);
				if (decoration.top == nextDecoration.top)
				{
					// Adjacent decorations in position.  Combine if the markers
					// are different.
					if ((decoration.markers ^ nextDecoration.markers) != 0) {
					    int height = (decoration.height > nextDecoration.height ? decoration.height : nextDecoration.height);
					    int baseline = (decoration.baseline > nextDecoration.baseline ? decoration.baseline : nextDecoration.baseline);
					    decoration = new WmiMarkerLayoutDecorator$ViewDecoration(
														decoration.top,
														height,
														baseline,
														decoration.markers | nextDecoration.markers
														);
					    decorations.set(idx, decoration);
					    decorations.remove(idx + 1);
					} else {
						// Identical markers keep only the first entry and its geometry.
						decorations.remove(idx + 1);
					}
				}
				else
				{
					idx++;
				}
			}
			
		}     
	}

	public int leftIndent()
	{
		// Matches the 20 px margin that the decoration drawing centres its icons in.
		return 20;
	}
		
	public void paint(Graphics g)
	{
		Rectangle clip = this.getVisibleRegion();
		this.draw(g, new WmiRenderPath(this.documentView), clip);
	}

	public void release()
	{
		// After this call, getDocumentView returns null.
		this.documentView = null;
	}
}

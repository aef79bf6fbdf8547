package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.plot.AbstractPlot2DComponentModel;
import com.tallezo.mathdoc.model.plot.Plot2DLegendEntryModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.view.WmiGenericView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

/**
 * One legend row: the key sits at horizontal offset SPACING and the label pad follows it, both
 * vertically centred. The view also watches label edits so that the entry's default-legend flag
 * can be cleared.
 */
public class Plot2DLegendEntryView extends AbstractPlot2DComponentView implements G2DDrawingContainerView.ActiveEditListener
{
	// The amount of space to place between the keys and the labels
	static final int SPACING = 2;

	private int keyWidth = 0;

	public Plot2DLegendEntryView(WmiModel m, WmiMathDocumentView view)
	{
		super(m, view);
	}

	protected void createAtoms(int index, Color[] pdata) throws WmiNoReadAccessException
	{
	}

	public PlotLayoutLimitEnumeration getLayoutLimitEnumeration(double[] plotPrecisionSizes)
	{
		// Just return a base class, this plot component should never need to layout axes limits.
		return new AbstractPlotContainerView.PlotLayoutLimitEmptyEnumeration();
	}


	/**
	 * Throws if the entry has no children. A child whose model is tagged as a key becomes the key
	 * view; any other child with a model is cast to WmiPositionedView and treated as the label
	 * pad. If several match, the last one wins.
	 */
	public void layoutView() throws WmiNoReadAccessException
	{
		if (!isLayoutValid()) {
			if (this.getChildCount() == 0) {
				throw new RuntimeException("Legend entry has no children - illegal state.");
			}

			// Find the key and label views
			WmiPositionedView padView = null;
			Plot2DLegendEntryKeyView keyView = null;
			WmiView child;
			for (int c = 0; c < this.getChildCount(); c++) {
				child = this.getChild(c);
				if (child.getModel() != null) {
					if (child.getModel().getTag() == PlotModelTag.PLOT_2D_LEGEND_ENTRY_KEY) {
						keyView = (Plot2DLegendEntryKeyView)child;
					} else {
						padView = (WmiPositionedView)child;
					}
				}
			}

			// Layout the key
			if (keyView != null) {
				keyView.layoutView();
				keyWidth = keyView.getWidth();
			} else {
				keyWidth = 0;
			}

			// Layout the label, if it exists. 
			if (padView != null) {
				padView.layoutView();
				
				// Put the label's inline paragraph into math mode and lay it out again
				WmiParagraphView.WmiParagraphInlineView inlineView = (WmiParagraphView.WmiParagraphInlineView)
						WmiViewUtil.findFirstDescendantOfClass(padView, WmiParagraphView.WmiParagraphInlineView.class);
				if (inlineView != null) {
					inlineView.setMathMode();
					// The pad's layout has just laid this inline view out, so it is marked invalid
					// to make the next layoutView actually re-run in math mode.
					inlineView.markInvalid(1);
					inlineView.layoutView();
				}
			}

			if (keyView != null) {
				keyView.setHorizontalOffset(SPACING);
				keyView.setVerticalOffset(0);
				if (padView != null) {
					// The pad starts right at the key's right edge, so no SPACING is inserted
					// between key and label here.
					padView.setHorizontalOffset(keyView.getHorizontalOffset() + keyView.getWidth());
					padView.setVerticalOffset(0);
				}
			} else {
				// Just position the pad at the edges of the view
				if (padView != null) {
					padView.setHorizontalOffset(0);
					padView.setVerticalOffset(0);
				}
			}

			// We are one row, with two columns if the padView is non-null.
			int maxRowHeight = 0;
			// Width starts at SPACING to cover the key's left offset; it is also counted when
			// there is no key and the pad sits at 0. Example: key 20, pad 50 gives 2 + 20 + 50 =
			// 72.
			int totalRowWidth = SPACING;
			if (keyView != null) {
				maxRowHeight = Math.max(maxRowHeight, keyView.getHeight());
				totalRowWidth += keyView.getWidth();
			}
			if (padView != null) {
				maxRowHeight = Math.max(maxRowHeight, padView.getHeight());
				totalRowWidth += padView.getWidth();
			}

			// Store the layout
			this.setWidth(totalRowWidth);
			this.setHeight(maxRowHeight);

			// Centres the shorter of the two in the row; the taller keeps offset 0. Integer
			// division rounds down, so key 10 and pad 16 puts the key at 3.
			if ((keyView != null) && (padView != null)) 
			{
				if (keyView.getHeight() < padView.getHeight()) {
					keyView.setVerticalOffset((padView.getHeight() - keyView.getHeight())/2);
				} else {
					padView.setVerticalOffset((keyView.getHeight() - padView.getHeight())/2);
				}
			}
		}

		// Find the current G2D container view
		WmiView child = WmiViewUtil.findFirstDescendantOfClass(this, G2DDrawingContainerView.class);
		G2DDrawingContainerView container = (child != null) ? (G2DDrawingContainerView)child : null;

		// If we found one, we need to hook in key handler notification events.
		if (container != null) {
			container.addEditListener(findPlotView());
			container.addEditListener(this);
		}

		super.layoutView();
	}

	/**
	 * keyWidth comes from the last layout. Before the first layout it is 0, so only SPACING is
	 * subtracted.
	 */
	public int getWidthConstraint(boolean maximalContext)
	{
		// We need to reserve room for the key and spacing, if any
		return super.getWidthConstraint(maximalContext) - keyWidth - SPACING;
	}

	/**
	 * Clips to the entry bounds plus one pixel. Non-key children are drawn with SrcOver, and their
	 * previous composite is restored afterwards. path.next runs for null slots too, so path
	 * positions stay aligned with child indices.
	 */
	protected void doDraw(Graphics2D g2D, WmiRenderPath path, Rectangle clip)
	{
		if (children != null) {
			path.push(this.getHorizontalOffset(), getVerticalOffset());
			Shape oldClip = g2D.getClip();
			g2D.clipRect(path.getHorizontalOffset(), path.getVerticalOffset(), width+1, height+1);
			for (int i = 0; i < children.length; i++) {
				WmiGenericView child = (WmiGenericView) children[i];
				if (child != null) {
					Composite oldComposite = null;
					if (child.getModel() != null && child.getModel().getTag() != PlotModelTag.PLOT_2D_LEGEND_ENTRY_KEY)
					{
						oldComposite = g2D.getComposite();
						g2D.setComposite(AlphaComposite.SrcOver);
					}
					child.draw(g2D, path, clip); 
					if (oldComposite != null)
						g2D.setComposite(oldComposite);
				}
				path.next();
			}

			if(oldClip != null) {
				g2D.setClip(oldClip);
			}
			path.pop();
		}
	}

	/**
	 * Highlights only when the selection is a PlotSelection on the plot this entry describes. Only
	 * key children are drawn highlighted, each with a null clip.
	 */
	public void drawAtomsHighlighted(Graphics2D g2D, WmiRenderPath path, Rectangle clip)
	{
		boolean highlight = false;

		WmiSelection selection = getDocumentView().getSelection();
		AbstractPlot2DComponentModel plotModel = getModelForEntry();

		if(selection instanceof PlotSelection) {
			// Check to see if the selection is on the plot this entry describes
			WmiView selectedView = ((PlotSelection)selection).getView();
			highlight = (selectedView.getModel() == plotModel);
		}

		if (children != null && highlight)
		{
			for(int i=0; i<children.length; i++)
			{
				WmiGenericView child = (WmiGenericView)children[i];
				if(child instanceof Plot2DLegendEntryKeyView) {
					Plot2DLegendEntryKeyView keyView = (Plot2DLegendEntryKeyView)child;
					keyView.drawAtomsHighlighted(g2D, path, null);
				}
			}
		}
	}

	/**
	 * Draws the highlight into an offscreen image the size of the entry, then blends it at the
	 * entry's path offset. BufferedImage rejects a zero width or height, so the entry must have a
	 * non-empty size here.
	 */
	public void drawHighlight(Graphics2D g2D, WmiRenderPath path)
	{
		// Check to see whether we actually need to draw the view or not. If we are
		// not in the visible frame, don't draw.
		if (this.isInVisibleFrame() && this.findPlotView() != null) {
			// Render into a separate view
			BufferedImage image = new BufferedImage(this.getWidth(), this.getHeight(), BufferedImage.TYPE_4BYTE_ABGR);
			Graphics2D offscreen = image.createGraphics();

			offscreen.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_SPEED);
			offscreen.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING, RenderingHints.VALUE_COLOR_RENDER_SPEED);
			offscreen.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

			// We pass in null as the clip for the offscreen graphics.
			this.drawAtomsHighlighted(offscreen, path, null);

			// Perform alpha blending into the graphics context
			Composite oldComposite = g2D.getComposite();
			g2D.setComposite(AlphaComposite.SrcOver);

			path.push(this.getHorizontalOffset(), this.getVerticalOffset());
			g2D.translate(path.getHorizontalOffset(), path.getVerticalOffset());
			g2D.drawImage(image, new AffineTransform(), null);
			// Undoes the translation so that g2D's transform is left as it was received.
			g2D.translate(-path.getHorizontalOffset(), -path.getVerticalOffset());
			path.pop();

			g2D.setComposite(oldComposite);
		}    
	}

	/**
	 * Requires the model to be a Plot2DLegendEntryModel; any other model fails the cast.
	 */
	public AbstractPlot2DComponentModel getModelForEntry()
	{
		return ((Plot2DLegendEntryModel)this.getModel()).getEntry();
	}
	
	public void setupAllStates() throws WmiNoReadAccessException 
	{
		this.setRenderState();

		// There are no major views beneath the legend, so we just iterate over all the 
		// children and perform the state setup for each view.
		for (int c = 0; c < children.length; c++) {
			if (children[c] instanceof AbstractPlot2DComponentView) {
				((AbstractPlot2DComponentView) children[c]).setupAllStates();
			}
		}
	}
    public void setRenderState() throws WmiNoReadAccessException 
	{
		// noop.
	}

	public int getPlotStyle()
	{
		// Entries describing a PLOT_2D_POINTS plot report style 4; all others defer to the base
		// class.
		return ((Plot2DLegendEntryModel)this.getModel()).getEntry().getTag() == PlotModelTag.PLOT_2D_POINTS ? 4 : super.getPlotStyle();
	}
	
	protected boolean clipToRange() throws WmiNoReadAccessException
	{
		return false;
	}

	protected int getDrawingDimension()
	{
		return 2;
	}

	// TODO: Should the legend entry view be an editable object that can be selected and set
	//       attributes on the whole plot ?
	public boolean isSelectable()
	{
		return false;
	}


	/**
	 * The point must be in this entry's coordinates. Returns the first child containing it that is
	 * a G2DDrawingContainerView, or null. Every child is cast to WmiPositionedView.
	 */
	public G2DDrawingContainerView findEditableTextView(Point point)
	{
		for (int c = 0; c < getChildCount(); c++) {
			WmiPositionedView pv = (WmiPositionedView)getChild(c);
			// Check to see if the point is contained by this entry
			if (pv.getBounds().contains(point)) {
				if (pv instanceof G2DDrawingContainerView) {
					return (G2DDrawingContainerView)pv;
				}
			}
		}

		// Didn't find anything
		return null;
	}

	///////////////////////////////////////////////////////////////////////
	// -- G2DDrawingContainerView.ActiveEditListener implementations
	///////////////////////////////////////////////////////////////////////

	public void onActivate(G2DDrawingContainerView view)
	{
		// Ignore.
	}


	public void onDeactivate(G2DDrawingContainerView view)
	{
		// Only reacts to text views that are direct children of this entry.
		if (view == null) {
			return;
		} else if (view.getParentView() != this) {
			return;
		} 

		// Handle the de-activation of the view 
		AbstractPlot2DComponentModel model = getModelForEntry();

		// Clear the default legend property (only the first equation will have
		// a default legend).
		if (model != null && WmiModelLock.writeLock(model, false)) {
			// Runs only if the write lock was obtained. The unlock in finally releases it on every
			// path, including logged failures.
			try {
				model.setHasDefaultLegend(false);
				model.getDocument().update(null);
			} catch (WmiNoWriteAccessException e) {
				WmiErrorLog.log(e);
			} catch (WmiNoUpdateAccessException e) {
				WmiErrorLog.log(e);
			} finally {
				WmiModelLock.writeUnlock(model);
			}
		}
	}

}

/*
 * Lays out and draws one legend entry: a key child (tag PLOT_LEGEND_ENTRY_KEY) with a label child
 * to its right. layoutView lays out the key first and stores its width, which getWidthConstraint
 * subtracts for the label. It then places the key at SPACING and the label right after it, sizes
 * the entry to fit both, and centres them vertically. Drawing clips to the entry's bounds.
 * Highlighting draws only the key children, into an offscreen image, and only while the entry's
 * component is the selected plot. As an edit listener, the entry reacts when one of its own
 * drawing containers is deactivated by marking its component as no longer using the default
 * legend.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.plot.AbstractPlotComponentModel;
import com.tallezo.mathdoc.model.plot.PlotLegendEntryModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.view.WmiGenericView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiParagraphView;
import com.tallezo.mathdoc.view.WmiPositionedView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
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

public class PlotLegendEntryView
    extends AbstractPlot2DComponentView
    implements G2DDrawingContainerView.ActiveEditListener
{
    /** Spacing between views here */
    static final int SPACING = 2;
    /**
     * The key's width from the last layout, or 0 when there is no key; read by getWidthConstraint.
     */
    private int keyWidth = 0;

    public PlotLegendEntryView(WmiModel model, WmiMathDocumentView documentView)
    {
        super(model, documentView);
    }
    
    protected void createAtoms(int plotstyle, Color[] colors) throws WmiNoReadAccessException
    {
        // We don't need to do atom creation in this view. This view is just a container
        // for other views.
    }

    /**
     * A legend entry adds no limits to the plot's layout.
     */
    public PlotLayoutLimitEnumeration getLayoutLimitEnumeration(double[] extent) {
        return new AbstractPlotContainerView.PlotLayoutLimitEmptyEnumeration();
    }

    /**
     * Requires at least one child; an entry without children throws RuntimeException. Children are
     * laid out, placed and measured only while the layout is invalid.
     */
    public void layoutView() throws WmiNoReadAccessException
    {
        if (!isLayoutValid())
        {
            
            if (getChildCount() == 0)
            {
                throw new RuntimeException("Legend entry has no children - illegal state.");
            }

            if (getChildCount() == 0)
            {
                throw new RuntimeException("Legend entry has no children - illegal state.");
            }

            // Children without a model are skipped. If several children match, the last key child
            // and the last other child win.
            WmiPositionedView child1 = null;
            PlotLegendEntryKeyView child2 = null;
            for (int i = 0; i < getChildCount(); i++)
            {
                WmiView child = getChild(i);
                if (child.getModel() == null)
                {
                    continue;
                }
                if (child.getModel().getTag() == PlotModelTag.PLOT_LEGEND_ENTRY_KEY)
                {
                    child2 = (PlotLegendEntryKeyView) child;
                }
                else
                {
                    child1 = (WmiPositionedView) child;
                }
            }

            // The key is laid out before the label so that keyWidth, and with it the reduced width
            // constraint, reflects the current key when the label is laid out.
            if (child2 != null)
            {
                child2.layoutView();
                this.keyWidth = child2.getWidth();
            }
            else
            {
                this.keyWidth = 0;
            }

            WmiParagraphView.WmiParagraphInlineView formulaView = null;

            if (child1 != null)
            {
                child1.layoutView();
                // The first inline paragraph view inside the label is switched to math mode,
                // invalidated and laid out again.
                formulaView = (WmiParagraphView.WmiParagraphInlineView) WmiViewSearcher.findFirstDescendantForward(
                    child1, WmiViewSearcher.matchViewClass(WmiParagraphView.WmiParagraphInlineView.class));
                if (formulaView != null)
                {
                    formulaView.setMathMode();
                    formulaView.markInvalid(1);
                    formulaView.layoutView();
                }
            }


            // With a key, it sits at x = SPACING and the label starts right after it; without one,
            // the label starts at 0.
            if (child2 != null)
            {
                child2.setHorizontalOffset(SPACING);
                child2.setVerticalOffset(0);

                if (child1 != null)
                {
                    child1.setHorizontalOffset(child2.getHorizontalOffset() + child2.getWidth());
                    child1.setVerticalOffset(0);
                }
            }
            else
            {
                if (child1 != null)
                {
                    child1.setHorizontalOffset(0);
                    child1.setVerticalOffset(0);
                }
            }

            // Width is SPACING plus both children's widths, and height is the taller child. A
            // 35x15 key and a 60x20 label give 97x20.
            int h = 0;
            int w = SPACING;

            if (child2 != null)
            {
                h = Math.max(h, child2.getHeight());
                w += child2.getWidth();
            }

            if (child1 != null)
            {
                h = Math.max(h, child1.getHeight());
                w += child1.getWidth();
            }

            setWidth(w);
            setHeight(h);

            // Offset the elements so they are vertically
            // centred with respect to each other.
            if (child2 != null && child1 != null)
            {

                // The shorter child is moved down by half the height difference, using integer
                // division; with the sizes above, the key moves down (20-15)/2 = 2.
                if (child2.getHeight() < child1.getHeight())
                {
                    child2.setVerticalOffset((child1.getHeight() - child2.getHeight()) / 2);
                }
                else
                {
                    child1.setVerticalOffset((child2.getHeight() - child1.getHeight()) / 2);
                }
            }
        }

        // Let the plot view listen for edits of the first drawing container in the entry.
        final G2DDrawingContainerView drawingContainer = (G2DDrawingContainerView)WmiViewSearcher.findFirstDescendantForward(
                            this, WmiViewSearcher.matchViewClass(G2DDrawingContainerView.class));
        // Unlike the sizing above, this registration and super.layoutView run on every call, even
        // when the layout was already valid.
        if (drawingContainer != null)
        {
            drawingContainer.addEditListener(findPlotView());
        }

        super.layoutView();
    }

    /**
     * The width available to the formula view is reduced by the width of the
     * key view and the spacing, so that the key and the formula do not overlap.
     */
    public int getWidthConstraint(boolean horizontalLayout)
    {
        // With a parent constraint of 200 and a key 35 wide, the label may use 200 - 35 - 2 = 163.
        return super.getWidthConstraint(horizontalLayout) - this.keyWidth - SPACING;
    }

    protected void doDraw(Graphics2D g2d, WmiRenderContext rc, Rectangle rect)
    {

        // Children are drawn at this view's offset and clipped one pixel beyond the entry's width
        // and height.
        if (children == null)
        {
            return;
        }

        rc.push(this.getHorizontalOffset(), this.getVerticalOffset());

// draw clipped to the plot size
final Shape oldClip = g2d.getClip();
g2d.clipRect(rc.getHorizontalOffset(), rc.getVerticalOffset(), width + 1, height + 1);
        WmiGenericView child;
        for (int i = 0; i < children.length; i++)
        {

            child = (WmiGenericView) children[i];
            if (child != null)
            {
                Composite old = null;
                // Children other than the key are drawn with SrcOver, and the previous composite
                // is restored afterwards. The key is drawn with whatever composite is in effect.
                if (child.getModel() != null && child.getModel().getTag() != PlotModelTag.PLOT_LEGEND_ENTRY_KEY)
                {
                    old = g2d.getComposite();
                    g2d.setComposite(AlphaComposite.SrcOver);
                }
                child.draw(g2d, rc, rect);
                if (old != null)
                {
                    g2d.setComposite(old);
                }
            }
            // The render context advances for every slot, including null children, so it stays in
            // step with the child index.
            rc.next();
        }
if (oldClip != null)
{
    g2d.setClip(oldClip);
}
        rc.pop();
    }

    /**
     * Only the key children are drawn, and only when the current selection is a PlotSelection
     * whose view shows this entry's component; otherwise nothing is drawn.
     */
    public void drawAtomsHighlighted(Graphics2D g2d, WmiRenderContext rc,
        Rectangle bounds)
    {

        // determine if the view is currently selected
        WmiSelection selection = this.getDocumentView().getSelection();
        boolean selected = false;
        AbstractPlotComponentModel entryModel = this.getModelForEntry();
        if (selection instanceof PlotSelection)
        {
            PlotSelection plotSelection = (PlotSelection) selection;
            selected = (plotSelection.getView().getModel() == entryModel);
        }

        if (children == null
            || !selected)
        {
            return;
        }

        WmiGenericView child;
        for (int i = 0; i < children.length; i++)
        {
            child = (WmiGenericView) children[i];
            if (child instanceof PlotLegendEntryKeyView)
            { // only the key views are highlighted, not the formula view
                ((PlotLegendEntryKeyView)child).drawAtomsHighlighted(g2d, rc, null);
            }
        }
    }
    
    /**
     * Draws the highlighted keys into an offscreen image, which is then
     * combined with the given graphics.
     */
    public void drawHighlight(Graphics2D g2d, WmiRenderContext rc)
    {
        if (isInVisibleFrame() && findPlotView() != null)
        {
            // The image has an alpha channel so the key's Clear composite leaves transparent
            // pixels; the result is then laid over the graphics with SrcOver at this view's
            // offset. Nothing is drawn when the entry is outside the visible frame or has no plot
            // view.
            final BufferedImage offscreen = new BufferedImage( getWidth(), getHeight(),
                                    BufferedImage.TYPE_4BYTE_ABGR );
            final Graphics2D offscreenGraphics = offscreen.createGraphics();
            offscreenGraphics.setRenderingHint( RenderingHints.KEY_RENDERING,
                                                RenderingHints.VALUE_RENDER_SPEED );
            offscreenGraphics.setRenderingHint( RenderingHints.KEY_COLOR_RENDERING,
                                                RenderingHints.VALUE_COLOR_RENDER_SPEED );
            offscreenGraphics.setRenderingHint( RenderingHints.KEY_ANTIALIASING,
                                                RenderingHints.VALUE_ANTIALIAS_ON );

            drawAtomsHighlighted(offscreenGraphics, rc, null);

            final Composite oldComp = g2d.getComposite();
            g2d.setComposite(AlphaComposite.SrcOver);

            rc.push(this.getHorizontalOffset(), this.getVerticalOffset());
            g2d.translate(rc.getHorizontalOffset(), rc.getVerticalOffset());
            g2d.drawImage(offscreen, new AffineTransform(), null);
            g2d.translate(-rc.getHorizontalOffset(), -rc.getVerticalOffset());
            rc.pop();

            g2d.setComposite(oldComp);
        }
    }

    /**
     * The plotted component this entry describes, taken from the entry model. The key view reads
     * its style and attributes through this.
     */
    public AbstractPlotComponentModel getModelForEntry()
    {

        PlotLegendEntryModel legendEntryModel = (PlotLegendEntryModel) this.getModel();
        return legendEntryModel.getEntry();

    }
    
    /**
     * This view's own state is empty. Each child that is an AbstractPlot2DComponentView, such as
     * the key, then sets up its own state.
     */
    public void setupAllStates() throws WmiNoReadAccessException
    {
        // setup the state for the current view
        setRenderState();
        // setup the state for the children
        for (int i = 0; i < children.length; i++)
        {
            if (children[i] instanceof AbstractPlot2DComponentView)
            {
                ((AbstractPlot2DComponentView)children[i]).setupAllStates();
            }
        }
    }

    public void setRenderState() throws WmiNoReadAccessException
    {
    }
    
    /**
     * Point plots always report style 4, matching the symbol key the key view draws for them.
     */
    public int getPlotStyle()
    {
        PlotLegendEntryModel legend = (PlotLegendEntryModel)getModel();
        AbstractPlotComponentModel model = legend.getEntry();
        if (model.getTag() == PlotModelTag.PLOT_2D_POINTS)
        {
            return 4;
        }
        return super.getPlotStyle();
    }
    
    /**
     * Neither this view nor its contents is clipped to the plot's axis range.
     */
    protected boolean clipToRange() throws WmiNoReadAccessException
    {
        // Should not clip the contents of a legend entry view.
        return false;
    }

    protected int getDrawingDimension()
    {
        return 2;
    }

    public boolean isSelectable()
    {
        return false;
    }

    /**
     * Only direct children are checked, in child order, and the first G2DDrawingContainerView
     * whose bounds contain the point is returned; the point must be in the same coordinates as
     * those bounds. Returns null if none matches.
     */
    public G2DDrawingContainerView findEditableTextView(Point point)
    {
        for (int i = 0; i < this.getChildCount(); i++)
        {
            WmiPositionedView child = (WmiPositionedView) this.getChild(i);
            if (child.getBounds().contains(point))
            {
                if (child instanceof G2DDrawingContainerView)
                {
                    return (G2DDrawingContainerView) child;
                }
            }
        }
        return null;
    }
    
    public void onActivate(G2DDrawingContainerView g2dView)
    {        
    }
    
    /**
     * Acts only when the deactivated container is a direct child of this entry and the component's
     * write lock is obtained. The flag is cleared and the document updated; failures are logged,
     * and the lock is released in the finally block.
     */
    public void onDeactivate(G2DDrawingContainerView g2dView)
    {
        if ( (g2dView != null) && (g2dView.getParentView() == this) )
        {
            // an edited legend entry no longer uses the default legend
            final AbstractPlotComponentModel entryModel = getModelForEntry();
            if ( (entryModel != null) && WmiModelLock.writeLock(entryModel, false) )
            {
                try
                {
                    entryModel.setHasDefaultLegend(false);
                    entryModel.getDocument().update(null);
                }
                catch (WmiNoWriteAccessException e)
                {
                    WmiErrorLog.log(e);
                }
                catch (WmiNoUpdateAccessException e)
                {
                    WmiErrorLog.log(e);
                }
                finally
                {
                    WmiModelLock.writeUnlock(entryModel);
                }
            }
        }
    }
}

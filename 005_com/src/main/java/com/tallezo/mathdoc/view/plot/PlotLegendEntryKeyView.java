/*
 * Draws the small sample (key) that stands for one plotted component inside a legend entry. The
 * key is a horizontal line, a point symbol or a filled rectangle, chosen from the component's tag
 * and plot style. The parent view must be a PlotLegendEntryView, and the plotted component's model
 * and attributes are always read through it, not from the key's own model. layoutView caches the
 * component's drawing dimension and plot style, then sizes the key. createAtoms builds the shapes
 * at that size, and drawAtomsHighlighted uses the cached values to pick a highlight. A click
 * selects the whole plot of the component rather than the key.
 */
package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.plot.AbstractPlotComponentModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotLegendEntryModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.view.WmiCompositeView;
import com.tallezo.mathdoc.view.WmiContainerView;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewUtil;
import com.tallezo.mathdoc.view.plot.paint.XYPainter;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

public class PlotLegendEntryKeyView extends AbstractPlot2DComponentView implements WmiContainerView
{

    /**
     * Both fields are copied from the plotted component in layoutView and are read only by
     * drawAtomsHighlighted. Until the first layout they stay 0, so a highlight drawn before layout
     * takes the point branch.
     */
    private int drawingDimension = 0;
    private int plotStyle = 0;

    public PlotLegendEntryKeyView(WmiModel model, WmiMathDocumentView documentView)
    {
        super(model, documentView);
    }

    public PlotLegendEntryKeyView(
            WmiModel model,
            WmiMathDocumentView documentView,
            WmiCompositeView parent)
    {
        super(model, documentView, parent);
    }

    /**
     * Atoms are built in local coordinates (0..width, 0..height), so the graphics are translated
     * to this view's offset first. The translate and push are undone in reverse order so later
     * siblings see the context unchanged.
     */
    protected void doDraw(Graphics2D g2d, WmiRenderContext rc, Rectangle rect)
    {
        rc.push(this.getHorizontalOffset(), this.getVerticalOffset());
        g2d.translate(rc.getHorizontalOffset(), rc.getVerticalOffset());
        drawAtoms(g2d, rc);
        g2d.translate(-rc.getHorizontalOffset(), -rc.getVerticalOffset());
        rc.pop();
    }

    /**
     * The key adds no limits to the plot's layout, whatever extent is passed in.
     */
    public PlotLayoutLimitEnumeration getLayoutLimitEnumeration(double[] extent) {
        return new AbstractPlotContainerView.PlotLayoutLimitEmptyEnumeration();
    }
    
    public PlotCanvasView findCanvasView()
    {
        return null;
    }

    /**
     * The key has no children, so setting up all states is just this view's own render state.
     */
    public void setupAllStates() throws WmiNoReadAccessException
    {
        setRenderState();
    }

    /**
     * The attributes come from the plotted component that the parent entry describes, so the key's
     * stroke and colours match that component. A read lock on the document is required.
     */
    protected void setRenderState() throws WmiNoReadAccessException
    {
        PlotLegendEntryModel legendEntryModel = (PlotLegendEntryModel) getParentView().getModel();
        AbstractPlotComponentModel model = legendEntryModel.getEntry();
        final PlotAttributeSet modelAttributes = (PlotAttributeSet)model.getAttributesForRead();
        // point plots get a plain default stroke for their key
        boolean plotcipate = (model.getTag() == PlotModelTag.PLOT_2D_POINTS
                    || modelAttributes.getPlotstyle() == 4);
        // The state is set up before the stroke override so that setupState cannot replace the
        // plain stroke again.
        renderState.setupState(modelAttributes);
        if (plotcipate)
        {
           BasicStroke bstroke = new BasicStroke(); 
           renderState.overrideStroke(bstroke);
        }
    }

    /**
     * If the view has no area yet (width or height below 1), there are no atoms. Otherwise exactly
     * one atom is built, sized to the current width and height, and it replaces any earlier atoms.
     */
    protected void createAtoms(int plotstyle, Color[] colors) throws WmiNoReadAccessException
    {
        if (this.width < 1 || this.height < 1)
        {
            atoms = new Plot2DDrawingAtom[0];
        }
        else
        {
            final PlotLegendEntryView legendView = (PlotLegendEntryView)getParentView();
            AbstractPlotComponentModel model = legendView.getModelForEntry();
            // Polygons drawn in style 2 or 3 are shown as a rectangle filling the whole key
            // instead of a line or symbol.
            boolean symmetric = (model.getTag() == PlotModelTag.PLOT_2D_POLYGONS
            && (plotstyle == 2 || plotstyle == 3));
        
            PlotAttributeSet attSet = (PlotAttributeSet)model.getAttributes();
            if (this.atoms == null || this.atoms.length < 1)
            {
                this.atoms = new Plot2DDrawingAtom[1];
            }
            
            List atomList = new ArrayList();
            final int spriteSize = Math.min(Math.max(renderState.getSymbolSize(), 15),width);
            // The centre of the key, where a point symbol is placed; a 35x15 key gives (17.5,
            // 7.5).
            float tx = this.width / 2.0f;
            float ty = this.height / 2.0f;
            Paint linePaint = null;
            // Shading schemes 6, 7 and 8 use one solid colour: the middle entry of colors, e.g.
            // index 2 of five, or the attribute colour when colors is null or empty. Every other
            // scheme paints with an XYPainter spanning the key's rectangle.
            if (attSet.getShadingscheme() == 8
            || attSet.getShadingscheme() == 7
            || attSet.getShadingscheme() == 6)
            {
                if (colors != null && colors.length > 0)
                {
                    linePaint = colors[colors.length / 2];
                }
                else
                {
                    linePaint = new Color(attSet.getColor());
                }
            }
            else
            {
                linePaint = new XYPainter.ModeXYPainter(new Rectangle(0,0,this.width, this.height), attSet.getShadingscheme());
            }
            
            // Point plots always get the symbol key, whatever style the attributes hold.
            if (model.getTag() == PlotModelTag.PLOT_2D_POINTS)
            {
                plotstyle = 4;
            }
            if (symmetric)
            {
                
                // The rectangle's corners are (0,0), (0,height), (width,height), (width,0).
                atomList.add(Plot2DAtomFactory.createPolygonAtom(linePaint,
                        new float[] { 0, 0, width, width }, new float[] { 0,
                                height, height, 0 },
                        2, false));
            }
            else
            {
                switch (plotstyle)
                {
                case 4:
                    // A symbol is added only when the paint is a plain Color, that is for shading
                    // schemes 6 to 8; for other schemes the list stays empty and the key shows
                    // nothing.
                    if (linePaint instanceof Color)
                    {
                        atomList
                                .add(Plot2DAtomFactory.createPointAtom(SymbolSpriteFactory.createSprite(
                                        this.getDocumentView(),
                                        GfxAttributeKeys.SymbolType.get(attSet
                                                .getSymbol()), getPixelSymbolSize(attSet
                                                .getSymbolsize()),
                                        (Color) linePaint), tx, ty));
                    }
                    break;
                default:
                    // A line across the key at mid-height from x 0 to width-1. height/2 is integer
                    // division, so a height of 15 puts it at y 7.
                    atomList
                            .add(Plot2DAtomFactory.createLineAtom(linePaint,
                                    new float[] { 0, width - 1f},
                                    new float[] { height / 2, height / 2}));
                    break;
                
        }

        }
        this.atoms = (Plot2DDrawingAtom[]) atomList
                .toArray(new Plot2DDrawingAtom[atomList.size()]);

    	}
    	// Runs in both branches, after the atoms have been replaced.
    	this.markInvalid(1);
    }

    /**
     * Computes a size only while the layout is invalid and returns null otherwise; layoutView
     * calls it only in that state. For font size 12 and a component view border of 4, the result
     * is 35x15.
     */
    private Dimension getMinimumSize() throws WmiNoReadAccessException
    {
        Dimension size = null;
        if (!isLayoutValid())
        {
            if (size == null)
            {
                size = new Dimension();
            }

            // height of the line sprite
            setupAllStates();
            int h = Math.max(15,((PlotAttributeSet)
                    getModel().getAttributesForRead()).getFontsize() );
            AbstractPlotComponentModel model = ((PlotLegendEntryView) getParentView()).getModelForEntry();
            // The plotted component's own view supplies a bounding box border. If that view is not
            // an AbstractPlot2DComponentView, the 35 and 15 minimums stand.
            WmiView entryView = WmiViewUtil.modelToView(getDocumentView(), model, 0);
            if (entryView instanceof AbstractPlot2DComponentView)
            {
                h = Math.max(h, ((AbstractPlot2DComponentView)entryView).getBoundingBoxBorder());
            }
            int w = 35;
            if (entryView instanceof AbstractPlot2DComponentView)
            {
                w = Math.max(w, ((AbstractPlot2DComponentView)entryView).getBoundingBoxBorder());
            }
            size.width = w;
            size.height = h;

        }
        return size;
    }

    /**
     * Requires read access. Nothing is done while the layout is valid.
     */
    public void layoutView() throws WmiNoReadAccessException
    {
        if(!isLayoutValid())
        {
            final PlotLegendEntryView legendView = (PlotLegendEntryView)getParentView();
            AbstractPlotComponentModel model = legendView.getModelForEntry();
            
            drawingDimension = model.getDrawingDimension();
            plotStyle = ((PlotAttributeSet)(model.getAttributesForRead())).getPlotstyle();
            // The cached dimension and style are set before sizing, and width and height are set
            // before super.layoutView runs, so the superclass sees the new size.
            Dimension size = getMinimumSize();
            width = size.width;
            height = size.height;
            super.layoutView();
        }
    }

    /**
     * The key is never clipped to the plot's axis range.
     */
    protected boolean clipToRange() throws WmiNoReadAccessException
    {
        return false;
    }

    /**
     * Always reports 2, independent of the drawingDimension field, which holds the plotted
     * component's value.
     */
    protected int getDrawingDimension()
    {
        return 2;
    }

    /**
     * The key itself cannot be selected; a click selects the component's plot view instead.
     */
    public boolean isSelectable()
    {
        return false;
    }

    protected void drawAtomsHighlighted(Graphics2D g2d, WmiRenderContext rc,
            Rectangle bounds)
    {
        // For 2D style 2 or 3, the highlight is a frame. The whole key is filled with the
        // highlight colour, then with white from 1.5 px in, then cleared from 3 px in. For a 35x15
        // key the cleared interior is 29x9. The Clear composite leaves transparent pixels, so this
        // relies on an offscreen image with alpha. The previous composite is restored afterwards.
        if (drawingDimension == 2 && (plotStyle == 2 || plotStyle == 3))
        {
            g2d.setPaint(HIGHLIGHT_COLOR);

            // The rectangles use this view's offsets within the parent entry, matching the
            // parent's offscreen image, which is sized to the entry.
            int x = getHorizontalOffset();
            int y = getVerticalOffset();

            int width = getWidth();
            int height = getHeight();

            g2d.fillRect(x, y, width, height);

            g2d.setPaint(Color.WHITE);
            g2d.fillRect(Math.round(x + 1.5f), Math.round(y + 1.5f), Math
                    .round(width - 3.0f), Math.round(height - 3.0f));

            Composite oldComposite = g2d.getComposite();
            g2d.setComposite(AlphaComposite.Clear);
            g2d.fillRect(Math.round(x + 3.0f), Math.round(y + 3.0f),
                    Math.round(width - 6.0f), Math.round(height - 6.0f));
            g2d.setComposite(oldComposite);
        }
        else if (drawingDimension != 0 && plotStyle != 4)
        {
            // Non-point styles of a known drawing dimension use the superclass highlight of the
            // atoms.
            super.drawAtomsHighlighted(g2d, rc, bounds);
        }
        else
        {
            // Point styles, and any key not yet laid out (dimension 0), are highlighted as points.
            drawAsHighlightedPoints(g2d, rc, bounds);
        }
    }

    /**
     * The click is handled only if the document's read lock is obtained; otherwise it is ignored.
     * The lock is released in the finally block on every path.
     */
    public void onMouseClicked(MouseEvent event)
    {
        if (WmiModelLock.readLock(getModel().getDocument(), false))
        {
            try
            {
                AbstractPlotComponentModel model = ((PlotLegendEntryView) getParentView()).getModelForEntry();
                // Finds the view showing the plotted component. When there is one, it becomes the
                // selection and the plot repaints at once so the highlight shows.
                PlotView plotView = (PlotView)WmiViewUtil.modelToView(getDocumentView(), model, 0);
                if (plotView != null)
                {
                    getDocumentView().setSelection(new PlotSelection(plotView));
                    findPlotView().forceImmediateRepaint();
                }
            }
            catch (WmiNoReadAccessException e)
            {
                e.printStackTrace();
            }
            finally
            {
                WmiModelLock.readUnlock(getModel().getDocument());
            }
        }
    }

    /**
     * The key ignores drags, exits, presses, releases and focus changes.
     */
    public void onMouseDragged(MouseEvent e)
    {
    }

    public void onMouseExited(MouseEvent e)
    {
    }

    public void onMouseMoved(MouseEvent m)
    {
        // The cursor is set only when it differs from the default, which avoids redundant cursor
        // updates on every move.
        if (getDocumentView().getCursor() != Cursor.getDefaultCursor())
        {
            getDocumentView().setCursor(Cursor.getDefaultCursor());
        }
    }

    public void onMousePressed(MouseEvent e)
    {
    }

    public void onMouseReleased(MouseEvent event)
    {
    }

    public void setFocus(boolean focus)
    {
    }
}

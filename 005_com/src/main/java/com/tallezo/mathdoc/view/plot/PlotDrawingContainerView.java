package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderContext;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.WmiViewSearcher;
import com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

public class PlotDrawingContainerView extends G2DDrawingContainerView
{
    /**
     *
     * @param model The model associated with this annotation view.
     * @param documentView The document view associated with this view.
     */
    public PlotDrawingContainerView(WmiModel model, WmiMathDocumentView documentView)
    {
        super(model,documentView);
    }

    /**
     * When a Plot in-place edit is accepted, we need to force a repaint of the plot.
     */
    public void forceRepaint()
    {
        // The cast assumes the nearest PLOT_2D ancestor is a PlotMainView. With no such ancestor
        // the cache flush is skipped and only the superclass repaint runs.
        PlotMainView mainView = (PlotMainView) WmiViewSearcher.findFirstAncestor(this, WmiViewSearcher.matchModelTag(PlotModelTag.PLOT_2D));
        if (mainView != null){
            // The cache is invalidated before the immediate repaint, so the plot is redrawn from
            // the edited model rather than from what was cached before the edit.
            mainView.invalidateCache();
            mainView.forceImmediateRepaint();
        }
        super.forceRepaint();
    }

    /**
     * In addition to default behaviour, it also needs to remove the model changelisteners that were added
     * in createPopupEditor()
     *
     * @return the result of the superclass reset.
     */
    public boolean resetActiveEdit()
    {
        // The superclass reset runs first, and its result is returned unchanged after the
        // plot-level cleanup below.
        boolean result = super.resetActiveEdit();

        // If this is a legend entry, remove the thin wrapper that listens to on-change for the model.
        WmiView parent = this.getParentView();
        if (parent != null && parent.getModel() != null){
            if (parent.getModel().getTag() == PlotModelTag.PLOT_LEGEND_ENTRY){
                // This matches the addEditListener call in createPopupEditor, so a closed editor
                // leaves no listener on the legend entry.
                this.removeEditListener(((PlotLegendEntryView)parent));
            }
        }

        // set the document selection to be null, and reset the position marker.
        PlotMainView mainView = (PlotMainView) WmiViewSearcher.findFirstAncestor(this, WmiViewSearcher.matchModelTag(PlotModelTag.PLOT_2D));
        if (mainView != null){
            mainView.getDocumentView().setSelection(null);
            mainView.setPositionMarker(0);
            mainView.invalidateCache();
            mainView.forceImmediateRepaint();
        }

        return result;
    }

    /**
     * Call the superclass, but adjust the context first so that that's where the annotation content
     * gets drawn.
     */
    public void draw(Graphics g, WmiRenderContext context, Rectangle updateRegion)
    {
        int horizontalOffset = context.getHorizontalOffset();
        int verticalOffset = context.getVerticalOffset();

        // adjust the position of the annotation.
        g.translate(horizontalOffset, verticalOffset);

        super.draw(g, context, updateRegion);

        // This undoes the translation above so later drawing on the shared Graphics is not
        // shifted. The two translate calls must stay paired around super.draw.
        g.translate(-horizontalOffset, -verticalOffset);
    }

    /**
     * Before opening the in-place editor, a legend entry parent is added as an edit
     * listener; it is removed again in resetActiveEdit().
     * @param event The MouseEvent that triggered this annotation to be edited
     */
    public void createPopupEditor(MouseEvent event)
    {
        // If this is a legend entry, add a thin wrapper that listens to the on-change for the model.
        WmiView parent = this.getParentView();
        if (parent != null && parent.getModel() != null){
            if (parent.getModel().getTag() == PlotModelTag.PLOT_LEGEND_ENTRY){
                // The listener is added before the superclass opens the editor, so the legend
                // entry sees changes from the first edit on.
                this.addEditListener(((PlotLegendEntryView)parent));
            }            
        }

        super.createPopupEditor(event);
    }
}

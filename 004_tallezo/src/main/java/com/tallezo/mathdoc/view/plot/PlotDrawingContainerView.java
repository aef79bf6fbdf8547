package com.tallezo.mathdoc.view.plot;

import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiRenderPath;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.graphics2d.G2DDrawingContainerView;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

/**
 * Class PlotDrawingContainerView as a 2D math document view.
 * 
 * This class has the same behavior as G2DDrawingContainerView, but when repainting or when active
 * editing ends, the enclosing 2D plot is invalidated and repainted immediately.
 */
public class PlotDrawingContainerView extends G2DDrawingContainerView {
    public PlotDrawingContainerView(WmiModel model, WmiMathDocumentView documentView) {
        super(model, documentView);
    }

    /**
     * The cache is invalidated before the immediate repaint so the repaint does not reuse the
     * cached plot. With no PLOT_2D ancestor, only this view repaints.
     */
    public void forceRepaint() {
        // The enclosing plot must be invalidated and repainted immediately.
        Plot2DView plotView = (Plot2DView) com.tallezo.mathdoc.view.WmiViewUtil.findAncestorOfTag(this,
            PlotModelTag.PLOT_2D);
        if (plotView != null) {
            plotView.invalidateCache();
            plotView.forceImmediateRepaint();
        }
        
        super.forceRepaint();
    }
    
    public boolean resetActiveEdit() {
        // Whether the model changed comes from the superclass unchanged. The plot is repainted
        // either way.
        boolean didModelChange = super.resetActiveEdit();
        
        // If we were editing a legend entry, it was registered as an edit listener
        // when the editor popped up. Editing is over, so remove it again.
        WmiView parent = this.getParentView();
        if (parent != null && parent.getModel() != null && parent.getModel().getTag() == PlotModelTag.PLOT_2D_LEGEND_ENTRY) {
            removeEditListener((Plot2DLegendEntryView) parent);
        }
        
        Plot2DView plotView = (Plot2DView) com.tallezo.mathdoc.view.WmiViewUtil.findAncestorOfTag(this,
            PlotModelTag.PLOT_2D);
        if (plotView != null) {
            plotView.invalidateCache();
            plotView.forceImmediateRepaint();
        }

        return didModelChange;
    }
    
    /**
     * The graphics origin is shifted by the path offset for the superclass draw and shifted back
     * afterwards. The caller's origin is therefore unchanged on a normal return.
     */
    public void draw(Graphics g, WmiRenderPath path, Rectangle bounds) {
        int xTranslation = path.getHorizontalOffset();
        int yTranslation = path.getVerticalOffset();
        
        g.translate(xTranslation, yTranslation);
        super.draw(g, path, bounds);
        g.translate(-xTranslation, -yTranslation);
    }
    
    public void createPopupEditor(MouseEvent evt) {
        // When editing a legend entry, register it to listen for edits before the editor pops up.
        WmiView parent = this.getParentView();
        if (parent != null && parent.getModel() != null && parent.getModel().getTag() == PlotModelTag.PLOT_2D_LEGEND_ENTRY) {
            // This registration is paired with the removal in resetActiveEdit.
            addEditListener((Plot2DLegendEntryView) parent);
        }
        
        super.createPopupEditor(evt);
    }

}

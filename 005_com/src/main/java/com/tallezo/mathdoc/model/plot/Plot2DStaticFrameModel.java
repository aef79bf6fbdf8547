/*
 * Models the frame of a 2D plot as a container that is always visible, uses a frame attribute set,
 * and costs as much to draw as the plot models among its direct children. On edit commit it makes
 * every view of the enclosing plot refresh its data extents and recalculate its axes.
 */
package com.tallezo.mathdoc.model.plot;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;

public class Plot2DStaticFrameModel extends AbstractPlotModel {

    public Plot2DStaticFrameModel(WmiMathDocumentModel mathDocModel) {
        super(mathDocModel);
    }

    public WmiModelTag getTag() {
        return PlotModelTag.PLOT_2D_STATIC_FRAME;
    }
    
	protected PlotAttributeSet createCompatibleAttributeSet() {
		return new PlotFrameAttributeSet();
	}
    
    public boolean isVisible() throws WmiNoReadAccessException{
        return true;
    }
    
    /**
     * Sums the complexity of direct children that are plot models; other children add nothing, so
     * a frame with no such children gives 0.
     */
    public int calculateDrawingComplexity() throws WmiNoReadAccessException {
        
        int complexity = 0;
        for (int i = 0; i < getChildCount(); i++) {
            
            WmiModel child = getChild(i);
            if (child instanceof PlotModel) {
                
                complexity += ((PlotModel)child).calculateDrawingComplexity();
            }
        }
        
        return complexity;
    }
    
    public void prepareForEditCommit() throws WmiNoUpdateAccessException {
        
        super.prepareForEditCommit();
        
        try {
            
            PlotModel parentModel = findPlotModel();
            // Each view model found depth first under the enclosing plot is told its data extents
            // changed and is made to recompute its axes. A read or write access failure is logged
            // instead of thrown, but it ends the loop, so later views are skipped.
            for (WmiModel model : WmiModelSearcher.searchDepthFirstForward(parentModel, 
                                        WmiModelSearcher.matchModelClass(PlotViewModel.class))) {

                PlotViewModel viewModel = (PlotViewModel) model;
                viewModel.notifyPlotDataExtentsChanged();
                viewModel.forceAxisRecalculation();
            }
            
        } catch (WmiNoReadAccessException ex) {
            
            WmiErrorLog.log(ex);
            
        } catch (WmiNoWriteAccessException ex) {
            
            WmiErrorLog.log(ex);
        }
    }
    
}

/*
 * Removes the legend entry of the selected plot element and then refreshes the plot's legend.
 * isApplicable enables the command only when the element is a curve, polygon or point whose legend
 * is shown and set, and checks this under a read lock. performAction clears and hides the
 * element's legend, rebuilds the legend found from the plot's range model, and commits the change
 * through the owning document.
 */
package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelLock;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.plot.AnimatedPlot2DModel;
import com.tallezo.mathdoc.model.plot.PlotComponentType;
import com.tallezo.mathdoc.model.plot.PlotElement;
import com.tallezo.mathdoc.model.plot.PlotLegend;
import com.tallezo.mathdoc.model.plot.Plottable;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.plot.PlotView;

import java.awt.event.ActionEvent;

/**
 * Removes a given legend from the plot
 *
 */
public class PlotRemoveLegendCommand extends PlotLegendCommand {

	public PlotRemoveLegendCommand() {
		super("Plot.Legend.REMOVE");
	}
	
	public boolean isApplicable(WmiView view)
	{			
		boolean active = super.isApplicable(view);
        
        //check to see if the option should be available
	    if(active && view != null){
	    	
	    	PlotView plotView = this.getPlotView(view);
			if(plotView != null){
				WmiMathDocumentView docView = plotView.getDocumentView();
				// A document view without a key listener disables the command.
				if(docView != null && docView.getKeyListener() == null){
					active = false;
				}
				if(active){
					Plottable model = (Plottable)plotView.getModel();
		        	if(ModelLock.acquireRead(model,true)){    	   
		        		try
		    	        {
		        			if(model != null && isLegendModel(model)){
		        				// Both conditions must hold: the legend must not be hidden and
		        				// must be non-null.
		        				active = !((PlotElement)model).isLegendHidden();
		        				
		        				if(active){
		        					active = ((PlotElement)model).getLegend() != null;
		        				}
		        			}
		        			else{
		        				active = false;
		        			}
		        		}
		        		catch ( NoReadAccessException exception ) {
							ExceptionDialog.report( exception );
						}
			        	finally{
			        		ModelLock.releaseRead(model);
			        	}
		        	}
				}
			}
	    }
		
        return active;	
	}
	
    
	public void performAction(ActionEvent e) throws NoReadAccessException, NoWriteAccessException {
		
		PlotView plotView = this.getPlotView(this.getViewFromEvent(e));
		if (plotView != null) {
			Plottable axesAnnotations = (Plottable)plotView.getModel();
			if (axesAnnotations != null && isLegendModel(axesAnnotations)) {
				PlotElement legend = (PlotElement)axesAnnotations;
				// Clearing the entry and marking it hidden also makes isApplicable return false
				// for this element afterwards.
				legend.setLegend(null);
				legend.setLegendHidden(true);
			}
			
			AnimatedPlot2DModel range = axesAnnotations.getRange();
			// The legend is rebuilt after the element changes so that its entries reflect the
			// removal; it is the first plot2dLegend found by searching forward from the range
			// model.
			PlotLegend legend = (PlotLegend)MathTreeUtils.findNextWithTag(range, PlotComponentType.plot2dLegend);
			if (legend != null) {
				//rebuild the entries in the legend
				legend.rebuildEntries();						
			}	

			// The edit is applied to the owning document after all model changes; a failed update
			// access is reported through the exception dialog, not thrown.
			String plotUpdateString = getUpdateString(5);
			try{
				DocumentModel plotOwner = axesAnnotations.getOwner();
				if (plotOwner != null) {
					plotOwner.applyEdit(plotUpdateString);
				}			
			}catch(NoUpdateAccessException ex){
				ExceptionDialog.report( ex );
			}			
			
			

		}
	}
	
}

/*
 * Adds a legend to the selected plot component, makes legends visible and fills in their entries.
 * isEnabled allows the command only in a document view with a key listener, and only on a
 * component that can have a legend and that either carries the automatic legend or has none yet.
 * It checks the component under a read lock on the model. doCommand creates the legend from a text
 * resource, rebuilds the entries of the plot's first legend and then updates the document.
 */
package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotComponentModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotLegendModel;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.model.plot.builders.PlotLegendOptionParser;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.mathdoc.view.plot.PlotView;

import java.awt.event.ActionEvent;

public class PlotAddLegendCommand extends PlotLegendCommand {

	/**
	 * Also forms the resource key "Plot.Legend.ADD.text" for the default legend text.
	 */
	private static String commandName = "Plot.Legend.ADD";
	
	public PlotAddLegendCommand() {
		super(commandName);
	}


	public boolean isEnabled(WmiView view) {
		boolean enabled = super.isEnabled(view);
		if (enabled && view != null) {
			PlotView pView = getViewForCommand(view);
			if (pView != null) {
				// 
				// command is only enabled in document, not maplet
				//
				WmiMathDocumentView docView = pView.getDocumentView();
				if (docView != null && docView.getKeyListener() == null) {
					enabled = false;
				}
				
				if (enabled) {
					// 
					// command is only enabled in components that can have a legend and where currently no legend exists
					// or if they already have the automatic legend.
					// 
					PlotModel plotModel = (PlotModel)pView.getModel();
					
					// If the read lock is not obtained, this block is skipped and the command
					// stays enabled.
					if (WmiModelLock.readLock(plotModel, true)) {
						try {
							if (plotModel != null && canHaveLegend(plotModel)) {
								// 
								// plots with automatically added legend always support the legend command.
								// others only if there is currently no legend
								// 
								
								enabled = ((AbstractPlotComponentModel)plotModel).getHasDefaultLegend();
								if (!enabled) {
									enabled = ((AbstractPlotComponentModel)plotModel).getLegend() == null;
								}
							}
							else {
								enabled = false;
							}
						}
						catch (WmiNoReadAccessException nrae) {
							WmiErrorLog.log(nrae);
						}
						finally {
							// The lock is released in finally, so it is freed even when a read
							// fails.
							WmiModelLock.readUnlock(plotModel);
						}		
					}
				}
			}
		}
		return enabled;
	}

	
	public void doCommand(ActionEvent evt) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		
		PlotView viewForCommand = getViewForCommand(getDocumentView(evt));
		if (viewForCommand != null) {
			PlotModel plotModel = (PlotModel)viewForCommand.getModel();
			// When the component cannot have a legend, nothing is added, but the existing legend
			// is still shown and refreshed, and the document is still updated.
			if (plotModel != null && canHaveLegend(plotModel)) {
				// The legend's initial text comes from the resource key above; a missing or empty
				// value falls back to a fixed string.
				String lText = getResource(commandName + ".text");		
				if (lText == null || lText.length() == 0) {
					lText = "New legend";
				}
				
				WmiTextModel textModel = new WmiTextModel(plotModel.getDocument(), lText);
				
				// 
				// first we add the legend to the plot, then we update the plot to create its entries
				// 
				PlotLegendOptionParser.addLegendToModel((AbstractPlotComponentModel)plotModel, textModel);
			}

			// update legend
			PlotMainModel plotMainModel = plotModel.findPlotModel();
			// Searches forward from the main plot model for the first PLOT_LEGEND descendant, and
			// that legend is the one whose entries are rebuilt.
			PlotLegendModel legendModel = (PlotLegendModel)WmiModelSearcher.findFirstDescendantForward(plotMainModel,
					WmiModelSearcher.matchModelTag(PlotModelTag.PLOT_LEGEND));
			
			// Visibility is set and propagated before the entries are built, and it is set even
			// when no legend is found.
			plotMainModel.addAttributeAndPropagate(PlotAttributeSet.LEGEND_VISIBILITY_KEY, Boolean.TRUE);
			if (legendModel != null) {
				legendModel.createLegendEntries();
			}
			
			String resourceName = getResource(5);
			try {
				WmiMathDocumentModel docModel = plotModel.getDocument();
				// Without a document the update is skipped, and a denied update is only logged.
				if (docModel != null) {
					docModel.update(resourceName);							
				}
			}
			catch (WmiNoUpdateAccessException e) {
				WmiErrorLog.log(e);
			}
		}
	}


}

/*
 * Toggles the gridlines of every 2D gridline model under the target plot's main view. If each one
 * already shows for its axis, all are turned off; otherwise X and Y are turned on. The first pass
 * gathers the gridlines' PLOT_2D owners and tests whether all are on. Then each owner gets the new
 * visibility with propagation, and each gridline gets its own axis flag. Last, the document is
 * updated under an update lock. Visibility is a bit mask in which 2 marks X and 4 marks Y.
 */
package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.graphics.GfxDimension;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeKey;
import com.tallezo.mathdoc.model.plot.Plot2DAxisModel;
import com.tallezo.mathdoc.model.plot.Plot2DGridlineModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.view.plot.PlotMainView;
import com.tallezo.mathdoc.view.plot.PlotView;

import java.awt.event.ActionEvent;
import java.util.HashSet;
import java.util.List;

/**
 * A command class for setting default gridlines.
 * 
 */
public class PlotAxisDefaultGridlinesCommand extends PlotCommand {

	private static final long serialVersionUID = -2936269140849594222L;
	/**
	 * The same key is written on the plots and on each gridline.
	 */
	private static final InheritedAttributeKey KEY = PlotAttributeSet.GRIDLINE_VISIBILITY_KEY;
	
	public PlotAxisDefaultGridlinesCommand() {
		super("Plot.Axes.DEFAULT_GRIDLINES", true, false); //$NON-NLS-1$
        WmiTaskMonitor.registerSafeReadOnlyCommand(getName());
	}

	public void doCommand(ActionEvent evt) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		int plotVisibility;
		int axisFlag;
		WmiMathDocumentModel doc = null;
		
		// A set, so a plot owning several gridlines gets the attribute only once.
		HashSet<PlotMainModel> appliesTo = new HashSet<PlotMainModel>();
		// Starts true, so with no gridlines the toggle writes 0 (off) and nothing else.
		boolean allGridlinesAreOn = true;
		
		List<WmiModel> allGridlines = getGridlineModels(evt);
		if (allGridlines != null) {
			for (WmiModel child : allGridlines) {
				// Taken from the first gridline; stays null when there are none, which skips the
				// update.
				if (doc == null) {
					doc = child.getDocument();
				}
				
				// We need to determine if all gridlines are currently on so that I may toggle them accordingly.
				PlotMainModel owner = (PlotMainModel)WmiModelSearcher.findFirstAncestor(child, WmiModelSearcher.matchModelTag(PlotModelTag.PLOT_2D));
				appliesTo.add(owner);
				plotVisibility = ((PlotAttributeSet) owner.getAttributesForRead()).getGridvisibility();
				
				Plot2DGridlineModel gridline = (Plot2DGridlineModel)child;
				int childVisibility = gridline.getAttributesForRead().getGridvisibility();
				
				axisFlag = ( gridline.getAxis() == GfxDimension.X_DIMENSION ) ? 2 : 4;
				// A plot value of exactly 1 counts as showing either axis. Example: X gridline
				// with value 2 on a plot with value 4 gives 2&2 set, but the plot is neither 1 nor
				// has bit 2, so the whole result turns false.
				allGridlinesAreOn &= ( (childVisibility&axisFlag) != 0 && ( plotVisibility == 1 || (plotVisibility&axisFlag) != 0 ) ); // on if all are X or Y; on if separate, but showing X on an X plot, etc
			}
		}
		
		// 6 is the X bit 2 plus the Y bit 4.
		int newValue = (allGridlinesAreOn == false) ? 6 : 0;
		
		// Set the GRIDLINE_VISIBILITY for the plot: validate against the plot type.
		newValue &= ~1;

		// One Integer instance is shared by all plots.
		Integer inheritAtt = new Integer(newValue);
		for (PlotMainModel plotModel : appliesTo) {
			plotModel.addAttributeAndPropagate(KEY, inheritAtt);
		}

		if ( allGridlines != null ) {
			for (WmiModel child : allGridlines) {				
				// Set the GRIDLINE_VISIBILITY for the axis: validate against the axis type.
				Plot2DGridlineModel gridline = (Plot2DGridlineModel)child;
				axisFlag = 0;
				
				// When turning off, the flag stays 0; when turning on, a gridline whose parent is
				// not an axis model also gets 0.
				if ( allGridlinesAreOn == false ) {
					WmiCompositeModel parent = gridline.getParent();
					if ( parent instanceof Plot2DAxisModel ) {
						axisFlag = ( ((Plot2DAxisModel)parent).getAxis() == GfxDimension.X_DIMENSION ) ? 2 : 4;
					}
				}
				// Unlike the plots, gridlines are set without propagation.
				child.addAttribute( KEY, axisFlag );
			}
		}
		
		if ( doc != null ) {
            // The lock is taken before update and released in finally even if update throws.
            WmiModelLock.updateLock(doc, true);
            try {
                doc.update(getResource(5));
            } catch (WmiNoUpdateAccessException e) {
                // This should not happen. The doc is already locked
                WmiErrorLog.log(e);
            } finally {
                WmiModelLock.updateUnlock(doc);
            }
		}
	}
	
	protected boolean isSelected(PlotAttributeSet plotAttributeSet) {
		boolean result = false;
		if (plotAttributeSet != null) {
			int flag = plotAttributeSet.getGridvisibility();
			// Selected when the X or Y bit is set; a value of 1 alone does not count.
			result = ((flag&6) != 0);
		}
		return result;
	}
	
	protected List<WmiModel> getGridlineModels(ActionEvent evt) throws WmiNoReadAccessException {
		PlotView targetView = getPlotView(evt);			
		// Relies on the event resolving to a plot view with a main view above it; otherwise this
		// throws.
		PlotMainView pv = targetView.findPlotView();
		WmiModel model = pv.getModel();
		return collectGridlines(model);
	}
	
	protected List<WmiModel> collectGridlines(WmiModel model) throws WmiNoReadAccessException {
		// Matches by model class, so every gridline descendant of the main model is returned,
		// whatever its axis.
		return WmiModelSearcher.collectDescendants(model, WmiModelSearcher.matchModelClass(Plot2DGridlineModel.class));
	}

}

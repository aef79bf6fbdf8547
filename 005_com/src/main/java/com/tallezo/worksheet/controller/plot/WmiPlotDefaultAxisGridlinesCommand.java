/*
 * Toggles the grid lines on a 2-D plot's axes. doCommand reads the current state through the
 * overridden isSelected, which inspects the axes node of the plot's PlotManager. It then builds a
 * soft gridlines option with the opposite visibility, stores it in the inherited plotOption field
 * and lets the base doCommand apply it to the plot model. Because that field is overwritten on
 * every run, the option given in the constructor only lasts until the first call.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.AttributeKeyEnum;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.model.AxesNode;
import com.tallezo.plot.model.axis.WmiAxisModel;
import com.tallezo.plot.model.axis.option.AxisGridLinesOption;
import com.tallezo.plot.util.TickSimple;

import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.Vector;

public class WmiPlotDefaultAxisGridlinesCommand extends WmiPlotCommand {

	private static final long serialVersionUID = -6593582401293173598L;

	public WmiPlotDefaultAxisGridlinesCommand() {
		super("Plot.Axes.DefaultAxisGrid", 
						new AxisGridLinesOption(new TickSimple(), true, 3),
						WmiPlotCommand.PLOT_2D);
	
		WmiTaskMonitor.registerSafeReadOnlyCommand("Plot.Axes.DefaultAxisGrid");
	}

	public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// With no plot view this yields false, so visible becomes true, but the base doCommand
		// then beeps and applies nothing.
		boolean selected = this.isSelected(getPlotView(e));
		
		// Make a "soft" change 
		final AxisGridLinesOption pop = new AxisGridLinesSoftOption();
		
		pop.setVisible(!selected);
		pop.setAxis(3);
		
		// The base doCommand prefers this field over getOptionForContext, so the new option is the
		// one applied.
		this.plotOption = pop;
		
		super.doCommand(e);
	}
	
    public int getType() {
		return 1;
	}
    
    /**
     * Unlike the base version this skips isEnabled. A gridlines attribute on the axes node decides
     * alone; otherwise the result is true as soon as any child axis shows gridlines, and false
     * when there are no axes.
     */
    protected boolean isSelected(WmiPlotView plotView) {
		boolean selected = false;
		AxesNode axesNode = this.getAxesNode(plotView);
		
		if (axesNode != null) {
			// Gather the axis gridlines from the Axes node
			AxisGridLinesOption axesGridLines = (AxisGridLinesOption) axesNode.getAttribute(AttributeKeyEnum.AXIS_GRIDLINES);
			if (axesGridLines != null) {
				selected = axesGridLines.getVisible();
			} else {
				// Collect from each axis and make a decision based on that
				Vector axes = axesNode.getChildren();
				
				WmiAxisModel axis;
				AxisGridLinesOption agl;
				Iterator i = axes.iterator();
				
				// The loop stops at the first axis with visible gridlines.
				while (!selected && i.hasNext()) {
					axis = (WmiAxisModel) i.next();
					
					if (axis != null) {
						agl = (AxisGridLinesOption) axis.getAttribute(AttributeKeyEnum.AXIS_GRIDLINES);
						
						selected = agl != null && agl.getVisible();
					}
				}
			}
		}
		
		return selected;
	}
    
    private AxesNode getAxesNode(WmiPlotView plotView) {
		AxesNode axesNode = null;
		
		if (plotView != null) {
			PlotManager plotManager = plotView.getPlotManager();
			
			if (plotManager != null) {
				axesNode = plotManager.getPlotDataModel().getAxesNode();
			}
		}
		
		return axesNode;
	}
    
    /**
	 * This class represents a 'soft' change to a plot, that is, a change that must not
	 * set the implicitDefault flag to true.
	 */
	private static class AxisGridLinesSoftOption extends AxisGridLinesOption {
		/**
		 * Both overrides are constant, so every option built in doCommand is applied as a soft
		 * change.
		 */
		public boolean isSoftUpdate() {
			return true;
		}
		
		public boolean isImplicitDefault() {
			return false;
		}
	}

}

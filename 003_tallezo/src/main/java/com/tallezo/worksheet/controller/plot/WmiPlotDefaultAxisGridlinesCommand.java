/*
 * Toggles axis gridlines. Execute reads whether gridlines are currently visible, builds a new
 * gridline option with the opposite visibility for axis 3, stores it in the inherited option
 * field, and lets the base execute apply it. isAvailable is overridden to report that visibility,
 * so the inherited isEnabledInActiveView and isEnabledForDocument return it instead of the
 * mask-and-applicability result.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.controller.CommandDispatcher;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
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

	public WmiPlotDefaultAxisGridlinesCommand() {
		// The option given here is replaced on every execute. Mask 1 limits enablement through
		// isEnabledForPlot to views whose plot flags have bit 1 set.
		super("Plot.Axes.DefaultAxisGrid",  //$NON-NLS-1$
			new AxisGridLinesOption(new TickSimple(), true, 3), 
			1);
			

		CommandDispatcher.addCommandName("Plot.Axes.DefaultAxisGrid"); //$NON-NLS-1$
	}


	
	public void execute(ActionEvent evt) throws NoReadAccessException,
			NoWriteAccessException {

        // A null view makes getAxesNode2 return null and this value false, so the new option turns
        // gridlines on. When gridlines are showing, true becomes setVisible(false).
        boolean currentValue = isAvailable(WmiPlotCommand.getViewFromEvent(evt));
		// This anonymous subclass marks the option as a soft update and never an implicit default;
		// both flags are read by the model when it is applied.
		AxisGridLinesOption gridOption = new AxisGridLinesOption() {
			public boolean isSoftUpdate() {
				return true;
			}
			
			public boolean isImplicitDefault() {
				return false;
			}
		};
		gridOption.setVisible(!currentValue);
		gridOption.setAxis(3);
		
		option = gridOption;
		
		super.execute(evt);
        
	}




	public int getCommandType() {
		return 1;
	}
	
    protected boolean isAvailable(WmiPlotView view) {
        
        boolean value = false;
        AxesNode node = getAxesNode2(view);
        
        if (node != null) {
            // The axes node's own gridline attribute takes precedence, and the child axis models
            // are consulted only when it is absent.
            AxisGridLinesOption option = (AxisGridLinesOption)node.getAttribute(AttributeKeyEnum.axisGrid);
            
            if (option != null) {
                value = option.getVisible();
            } else {
                Vector axesModels = node.getChildren();
                
                Object axesObj = null;
                WmiAxisModel wmiModel = null;
                Iterator itr = axesModels.iterator();
                // The loop stops at the first child whose gridline option is visible. A child
                // without the attribute counts as not visible, so an empty child list yields
                // false.
                while (!value && itr.hasNext()) {
                    axesObj = itr.next();
                    wmiModel = (WmiAxisModel)axesObj;
                    if (wmiModel != null) {
                        option = (AxisGridLinesOption)wmiModel.getAttribute(AttributeKeyEnum.axisGrid);
                        value = (option != null ? option.getVisible() : false);
                    }
                }
            }
        }
            
        return value;
        
    }
    
    /**
     * Returns null when the view or its plot manager is null. Otherwise it returns the axes node
     * of the manager's plot data model.
     */
    private AxesNode getAxesNode2(WmiPlotView view) {
        
        AxesNode node = null;
        
        if (view != null) {
            PlotManager plotManager = view.getPlotManager();
            if (plotManager != null) {
                node = plotManager.getPlotDataModel().getAxesNode();
            }
        }
        
        return node;
    }
}

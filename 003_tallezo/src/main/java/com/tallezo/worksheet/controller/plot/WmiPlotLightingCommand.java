/*
 * Each lighting command carries a LightModelOption built from a light model enum. isApplicable
 * matches that option against the plot manager's current light model, so isAvailable is true only
 * when the plot's scheme is already the one this command sets and the mask accepts the view.
 */
package com.tallezo.worksheet.controller.plot;

import com.tallezo.mathdoc.view.WmiPlotView;
import com.tallezo.plot.LightModelEnum;
import com.tallezo.plot.PlotManager;
import com.tallezo.plot.model.option.LightModelOption;
import com.tallezo.plot.model.option.PlotOption;

public class WmiPlotLightingCommand extends WmiPlotCommand {


	public WmiPlotLightingCommand(String name, LightModelEnum enumValue, int applicableFor) {
		this(name, new LightModelOption(enumValue), applicableFor);
	}


	protected WmiPlotLightingCommand(String name, LightModelOption option, int applicableFor) {
		super(name, option, applicableFor);
	}

    
    protected boolean isApplicable(PlotOption option, WmiPlotView view) {

        boolean isApplicable = false;
        
        PlotManager plotManager = view.getPlotManager();
        
        if (plotManager == null) {
            isApplicable = false;
        } else {
            StringBuffer buf = new StringBuffer();
            buf.append(" ").append(plotManager.getLightModelAsString()); //$NON-NLS-1$
            // If the manager reports "X", the option's text must end in " X". The leading space
            // stops a match against a longer name that merely ends in X.
            isApplicable = option.toString().endsWith(buf.toString());
        }
        
        return isApplicable;

    }




	/**
	 * @see com.tallezo.mathdoc.controller.WmiCommand#getCommandType()
	 */
	public int getCommandType() {
		return 1;
	}
}

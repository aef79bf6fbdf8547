/*
 * Opens the options dialog on the network tab; the follow-up work after the dialog closes is
 * inherited from Tools.Options.
 */
package com.tallezo.worksheet.controller.tools;

import com.tallezo.worksheet.controller.tools.options.WmiOptionsDialog;
import com.tallezo.worksheet.view.WmiWorksheetView;

public class WmiWorksheetToolsNetworkOptions 
	extends WmiWorksheetToolsOptions
{

	private static final long serialVersionUID = 0;
    public static final String COMMAND_NAME = "Tools.NetworkOptions";

    public WmiWorksheetToolsNetworkOptions()
    {
        super(COMMAND_NAME);
    }

    /**
     * Tab index 6 is selected before the dialog is shown.
     */
    protected WmiOptionsDialog getOptionsDialog(WmiWorksheetView view)
    {
        WmiOptionsDialog configDialog = new WmiOptionsDialog(view);
        // open on the network tab
        configDialog.selectTab(6);
        configDialog.setVisible(true);
        return configDialog;
    }
}

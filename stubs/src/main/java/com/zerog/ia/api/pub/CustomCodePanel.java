// Stand-in for the installer host's API (com.zerog.ia), which no registry serves: a panel of a
// graphical install. The host sets customCodePanelProxy, calls setupUI, shows the panel, calls
// panelIsDisplayed, and on Next goes on only when okToContinue answers true.
package com.zerog.ia.api.pub;

import javax.swing.JPanel;

public abstract class CustomCodePanel extends JPanel
{
	protected CustomCodePanelProxy customCodePanelProxy;

	public abstract boolean setupUI(CustomCodePanelProxy proxy);

	public abstract String getTitle();

	public boolean okToContinue()
	{
		return true;
	}

	public void panelIsDisplayed()
	{
	}
}

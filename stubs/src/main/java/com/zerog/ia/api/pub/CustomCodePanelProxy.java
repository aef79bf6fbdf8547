// Stand-in for the installer host's API (com.zerog.ia), which no registry serves: what the host
// hands a panel, working on the variables and services of the InstallerProxy it wraps. show is
// the host's part: it shows one panel in a dialog with a Next button.
package com.zerog.ia.api.pub;

import java.awt.BorderLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class CustomCodePanelProxy
{
	private final InstallerProxy ip;

	public CustomCodePanelProxy(InstallerProxy ip)
	{
		this.ip = ip;
	}

	public String substitute(String text)
	{
		return ip.substitute(text);
	}

	public void setVariable(String name, String value)
	{
		ip.setVariable(name, value);
	}

	public Object getService(Class service)
	{
		return ip.getService(service);
	}

	/**
	 * Sets the panel up and shows it modally until Next is pressed and okToContinue agrees
	 * (returns true) or the dialog is closed (returns false).
	 */
	public boolean show(final CustomCodePanel panel)
	{
		panel.customCodePanelProxy = this;
		if (!panel.setupUI(this))
			return false;
		final JDialog dialog = new JDialog((java.awt.Frame) null, panel.getTitle(), true);
		final boolean[] next = { false };
		JButton nextButton = new JButton("Next");
		nextButton.addActionListener(e -> {
			if (panel.okToContinue())
			{
				next[0] = true;
				dialog.dispose();
			}
		});
		JPanel buttons = new JPanel();
		buttons.add(nextButton);
		dialog.getContentPane().add(panel, BorderLayout.CENTER);
		dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
		dialog.setSize(500, 350);
		dialog.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowOpened(java.awt.event.WindowEvent e)
			{
				panel.panelIsDisplayed();
			}
		});
		dialog.setVisible(true);
		return next[0];
	}
}

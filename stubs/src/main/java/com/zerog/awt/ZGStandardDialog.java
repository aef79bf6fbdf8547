// Stand-in for the installer host's dialogs (com.zerog.awt), which no registry serves: a modal
// message with a title, a heading and a message; without a display it goes to standard error.
package com.zerog.awt;

import java.awt.GraphicsEnvironment;
import javax.swing.JOptionPane;

public class ZGStandardDialog
{
	private final String title;
	private final String heading;
	private final String message;

	public ZGStandardDialog(String title, String heading, String message)
	{
		this.title = title;
		this.heading = heading;
		this.message = message;
	}

	public void show()
	{
		if (GraphicsEnvironment.isHeadless())
			System.err.println(title + ": " + heading + "\n" + message);
		else
			JOptionPane.showMessageDialog(null, heading + "\n\n" + message, title, JOptionPane.WARNING_MESSAGE);
	}
}

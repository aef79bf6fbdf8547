/*
 * When an action fires, asks the shared factory for an interrupt listener, interrupts the kernel
 * with the stored id, then disposes the stored window.
 */
package com.tallezo.maplets;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JWindow;

class MapletListener$1
	implements ActionListener
{
	private int kernelId;
	private JWindow window;

	public void actionPerformed(ActionEvent e)
	{
		KernelInterruptListener kernelInterruptListener = MapletListener.factory.createInterruptListener();
		kernelInterruptListener.interrupt(kernelId);
		window.dispose();
	}
}

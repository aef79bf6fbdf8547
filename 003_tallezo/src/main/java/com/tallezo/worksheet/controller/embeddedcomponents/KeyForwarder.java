package com.tallezo.worksheet.controller.embeddedcomponents;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * Re-dispatches left/right arrow keystrokes and Enter presses/releases to a target component. All
 * other keys are left to the source.
 */
public class KeyForwarder implements KeyListener
{
	private Component component = null;
	
	/**
	 * Creates a new <code>KeyForwarder</code> object for the specified target <code>Component</code>.
	 * 
	 * @param target the <code>Component</code> object to receive forwarded keystrokes.
	 */
	public KeyForwarder(Component target) 
	{
		super();
		// With a null target, every method does nothing.
		this.component = target;
	}

	/**
	 * @see java.awt.event.KeyListener#keyTyped(KeyEvent)
	 */
	public void keyTyped(KeyEvent event)
	{
		// KEY_TYPED events always carry VK_UNDEFINED as their key code, so no typed character
		// is forwarded.
		if (this.component != null && (
			event.getKeyCode() == KeyEvent.VK_LEFT || 
			event.getKeyCode() == KeyEvent.VK_RIGHT)) {
			this.component.dispatchEvent(event);
		}
	}

	/**
	 * @see java.awt.event.KeyListener#keyPressed(KeyEvent)
	 */
	public void keyPressed(KeyEvent event)
	{
		if (this.component != null && (
			event.getKeyCode() == KeyEvent.VK_LEFT || 
			event.getKeyCode() == KeyEvent.VK_RIGHT ||
			event.getKeyCode() == KeyEvent.VK_ENTER)) {
			this.component.dispatchEvent(event);
		}
	}

	/**
	 * @see java.awt.event.KeyListener#keyReleased(KeyEvent)
	 */
	public void keyReleased(KeyEvent event)
	{
		if (this.component != null && (
			event.getKeyCode() == KeyEvent.VK_LEFT || 
			event.getKeyCode() == KeyEvent.VK_RIGHT ||
			event.getKeyCode() == KeyEvent.VK_ENTER)) {
			this.component.dispatchEvent(event);
		}
	}
	
}

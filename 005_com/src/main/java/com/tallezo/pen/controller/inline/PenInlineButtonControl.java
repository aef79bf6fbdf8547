package com.tallezo.pen.controller.inline;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;

/**
 * <p>
 * Represents a controller responsible for managing a button.
 * </p>
 * 
 */
public abstract class PenInlineButtonControl extends PenInlineComponentControl implements ActionListener {

	/**
	 * Constructs a new inline button control.
	 * 
	 */
	public PenInlineButtonControl() {
		super();
	}

	/**
	 * {@inheritDoc}
	 */
	public JComponent createComponent() {
		// The label is read once, when the button is created, so a later change to getButtonName
		// does not relabel it.
		final JButton button = new JButton(getButtonName());
		// This control is the button's listener, so subclasses handle clicks in actionPerformed.
		button.addActionListener(this);
		return button;
	}

	/**
	 * Returns the name of this button
	 * 
	 * @return the name of this button
	 */
	protected abstract String getButtonName();
	
	/** 
	 * {@inheritDoc}
	 */
	public abstract void actionPerformed(ActionEvent e);
}

/*
 * Supplies the Swing button for an inline component control, labelled with the subclass's text and
 * reporting its presses to the subclass.
 */
package com.tallezo.pen.controller.inline;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComponent;

/**
 * An inline control that wraps a button
 *
 */
public abstract class InlineButtonControl extends InlineComponentControl implements ActionListener {

    public InlineButtonControl() {
    }
    
    public JComponent createComponent() {
        JButton button = new JButton(getLabel());
        // Registering this control as the listener routes each button press to the abstract
        // actionPerformed.
        button.addActionListener(this);
        return button;
    }

    protected abstract String getLabel();
    
    public abstract void actionPerformed(ActionEvent e);
    
}

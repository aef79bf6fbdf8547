package com.tallezo.worksheet.controller.format;

import javax.swing.JTextField;

/*
 * Sets the given text on a text field when run; posted to the event queue
 * to update the custom mask field.
 */
public class TextUpdater implements Runnable {
    private String text;
    JTextField target;
    private final NumericFormatDialog dialog;
    
    public TextUpdater(NumericFormatDialog dialog, String text, JTextField target)
    {
        this.dialog = dialog;
        this.text = text;
        this.target = target;
    }

    /**
     * Replaces the field's whole text; run on the event queue after earlier posted updates.
     */
    public void run()
    {
        target.setText(text);
    }
}

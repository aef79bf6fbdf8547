package com.tallezo.mathdoc.dialog;

import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.util.StringTools;

import javax.swing.JRadioButton;

/**
 * A radio button for dialogs. The text may mark a mnemonic character, which
 * is removed from the displayed text and set as the button's mnemonic.
 * 
 */
public class WmiDialogRadioButton extends JRadioButton 
{
    private static final long serialVersionUID = 7490148978326786583L;

    /**
     * Create a new WmiDialogRadioButton from the given string.  Parse the string for accelerators
     * and set the selected text accordingly.
     *
     * @param text The base string for the button
     */
    public WmiDialogRadioButton(String text) 
    {
        super();
        this.setButtonText(text);
    }

    /**
     * Create a new WmiDialogRadioButton from the given strings.  Combine the two into a single string,
     * parse for accelerators, and set the selected text accordingly.
     *
     * @param text The base string for the button
     * @param key The key with which to combine the base string
     */
    public WmiDialogRadioButton(String text, String key) 
    {
        super();

        // Do any substituting for the label
        text = text.replaceAll("%1", key);  //$NON-NLS-1$
        this.setButtonText(text);
    }

    /**
     * Set the button's text to the given string, made appropriate for the
     * button (that is, without any special characters or accelerators that 
     * have been taken into account)
     * @param text The text to set on the button
     */
    private void setButtonText(String text)
    {
        String accelerator = WmiComponentUtil.getMnemonic(text);
        
        if (accelerator != null && accelerator.length() == 1) 
        {
            this.setText(StringTools.removeTilde(text));
            this.setMnemonic(accelerator.charAt(0));
        }
        else 
        {
            this.setText(StringTools.removeTilde(text));
        }
    }
}

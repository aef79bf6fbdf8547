package com.tallezo.mathdoc.dialog;

/**
 * A dialog button that shows a colour and lets the user choose another one.
 */
public class DialogColorButton extends WmiDialogColorSelectButton
{
    /**
     * @param label the text of the button, with its mnemonic marked
     */
    public DialogColorButton(String label)
    {
        super(label);
    }
}

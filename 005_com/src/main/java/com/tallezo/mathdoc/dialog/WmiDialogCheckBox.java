package com.tallezo.mathdoc.dialog;

/**
 * A check box for dialogs. The text may mark a mnemonic character with a tilde, which is removed
 * from the displayed text and set as the check box's mnemonic.
 */
public class WmiDialogCheckBox extends MnemonicCheckBox
{
    /**
     * @param text the text of the check box, with its mnemonic marked
     * @param selected whether the check box starts checked
     */
    public WmiDialogCheckBox(String text, boolean selected)
    {
        super(text, selected);
    }
}

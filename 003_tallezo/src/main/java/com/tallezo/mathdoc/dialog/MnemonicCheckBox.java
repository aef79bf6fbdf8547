package com.tallezo.mathdoc.dialog;

import com.tallezo.mathdoc.components.IconResources;
import com.tallezo.util.StringTools;

import javax.swing.JCheckBox;

/**
 * A check box whose text may mark its mnemonic with a tilde.
 */
public class MnemonicCheckBox extends JCheckBox
{
    /**
     * <p>
     *
     * This creates a check box a mnemonic.  The ~ character is used as a delimeter.  For 
     * example, "Save ~after building" will place a 'a' as an accelerator for Alt key.
     * A ~ character will not appear on the button.  This text will appear as "Save after building".
     * </p>
     *
     * @param text text for the check box
     * @param selected whether or not the button is checked
     */
    public MnemonicCheckBox(String text, boolean selected)
    {
        super();

        this.setSelected(selected);
        String mnemonicChar = IconResources.getCharAfterTilde(text);
        text = StringTools.removeTilde(text);
        this.setText(text);

        // Only a single marked character becomes the mnemonic. The tilde is stripped from the text
        // either way.
        if (mnemonicChar != null && mnemonicChar.length() == 1){
            this.setMnemonic(mnemonicChar.charAt(0));
        }
    }
}

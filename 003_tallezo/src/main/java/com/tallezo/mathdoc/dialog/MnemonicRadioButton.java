package com.tallezo.mathdoc.dialog;

import com.tallezo.mathdoc.components.IconResources;
import com.tallezo.util.StringTools;

import javax.swing.JRadioButton;

/**
 * A radio button whose text may mark its mnemonic with a tilde.
 */
public class MnemonicRadioButton extends JRadioButton
{
    /**
     * 
     * <p>
     * Constructs a radio button with mnemonics.  '~' is used as a delimeter.  For example,
	 * "~Build" would result in a button labeled "Build" with Alt-b as its mnemonic.
     * </p>
     *
     * @param text the text to format
     */
    public MnemonicRadioButton(String text)
    {
        super();

        String mnemonicChar = IconResources.getCharAfterTilde(text);
		text = StringTools.removeTilde(text);

        this.setText(text);
		// Only a single marked character becomes the mnemonic. setMnemonic(char) upper-cases
		// lower-case letters.
		if (mnemonicChar != null && mnemonicChar.length() == 1){
        	this.setMnemonic(mnemonicChar.charAt(0));
        }
    }
}

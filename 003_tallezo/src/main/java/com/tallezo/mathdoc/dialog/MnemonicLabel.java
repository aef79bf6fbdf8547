package com.tallezo.mathdoc.dialog;

import com.tallezo.mathdoc.components.IconResources;
import com.tallezo.util.StringTools;

import javax.swing.JLabel;

/**
 * A label whose text may mark its displayed mnemonic with a tilde.
 */
public class MnemonicLabel extends JLabel
{
    /**
     * <p>
     * Constructs a label with mnemonics.  The mnemonic character must be preceded by 
     * a tilde (~).
     * </p>
     *
     * @param text the text to format
     */
    public MnemonicLabel(String text)
    {
        super();
        setLabelText(text);
    }

    /**
     * <p>
     * Constructs a label with a constant argument inserted into the text.
     * </p>
     *
     * @param text the text to format
     * @param arg the argument to the text
     */
    public MnemonicLabel(String text, String arg)
    {
        super();
        // "%1" is substituted before the mnemonic is parsed, so a tilde in arg is parsed as well.
        setLabelText(StringTools.replace(text, "%1", arg));
    }

    /**
     * The character after the tilde becomes the displayed mnemonic and the tilde is stripped. Text
     * without a single marked character gets no mnemonic.
     */
    private void setLabelText(String text)
    {
        String mnemonicChar = IconResources.getCharAfterTilde(text);
        text = StringTools.removeTilde(text);
        setText(text);

        if (mnemonicChar != null && mnemonicChar.length() == 1){
            setDisplayedMnemonic(mnemonicChar.charAt(0));
        }
    }
}

package com.tallezo.mathdoc.dialog;

import com.tallezo.mathdoc.components.WmiComponentUtil;
import com.tallezo.util.StringTools;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JLabel;

/**
 * A label for dialogs. The text may mark a mnemonic character, which is
 * removed from the displayed text and set as the label's displayed mnemonic.
 * 
 */
public class WmiDialogLabel extends JLabel {

    private static final long serialVersionUID = -5934745335967973519L;

    /**
     * Create a new label from the given text.
     *
     * @param input The label text
     */
    public WmiDialogLabel(String input) {

        this.setLabelText(input);

    }

    /**
     * Create a new label from a template
     * string and a value to be substituted in the string.
     *
     * @param input A template string, containing exactly one %1
     * @param value The value to be placed in the string
     */
    public WmiDialogLabel(String input, String value) {
        // Do any substituting for the label
        input = input.replace("%1", value);  //$NON-NLS-1$
        // The substitution happens before mnemonic parsing, so a tilde inside value can mark the
        // mnemonic.
        this.setLabelText(input);        
    }

    /**
     * Create a new label from a template
     * string and two values to be substituted in the string.
     *
     * @param input A template string, containing exactly two %i corresponding
     *        to the values given
     * @param value Value to be placed in the string
     * @param value2 Another value to be placed in the string
     */
    public WmiDialogLabel(String input, String value, String value2) {

        // Do any substituting for the label
        // %1 and %2 are replaced in a single pass, and the values are inserted literally.
        Matcher matcher = Pattern.compile("%([12])").matcher(input);  //$NON-NLS-1$
        StringBuffer buffer = new StringBuffer();
        while (matcher.find()) {
            String replacement = "1".equals(matcher.group(1)) ? value : value2;  //$NON-NLS-1$
            matcher.appendReplacement(buffer, Matcher.quoteReplacement(replacement));
        }
        matcher.appendTail(buffer);
        input = buffer.toString();
        this.setLabelText(input);        
    }

    /**
     * Tildes are always stripped from the shown text. A mnemonic is set only when getMnemonic
     * returns exactly one character.
     */
    private void setLabelText(String input) {
        String accelerator = WmiComponentUtil.getMnemonic(input);
        
        if (accelerator != null && accelerator.length() == 1) {
            this.setText(StringTools.removeTilde(input));
            this.setDisplayedMnemonic(accelerator.charAt(0));
        }
        else {
            this.setText(StringTools.removeTilde(input));
        }        
    }
}

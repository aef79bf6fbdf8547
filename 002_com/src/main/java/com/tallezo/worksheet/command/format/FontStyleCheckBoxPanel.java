package com.tallezo.worksheet.command.format;

import com.tallezo.worksheet.dialog.DialogCheckBoxPanel;
import com.tallezo.worksheet.dialog.DialogUpdateHook;

/*
 * Behaviour that is needed for the font style checkboxes.
 *
 *
 */

public class FontStyleCheckBoxPanel extends DialogCheckBoxPanel {

    public FontStyleCheckBoxPanel( DialogUpdateHook hook, String title, String[] labels,
                                   boolean defaultSet ) {
        super( hook, title, labels, defaultSet );
    }

    /**
     * Boxes 3 and 4 each become disabled while the other is checked, so the labels must keep those
     * two options at indices 3 and 4.
     */
    protected void fixCheckboxes() {
       // "Hack" to ensure that only superscript OR subscript is possible,
       // and not both, to ensure correct results:
       checkBoxes[3].setEnabled( !checkBoxes[4].isSelected() );
       checkBoxes[4].setEnabled( !checkBoxes[3].isSelected() );
    }

}

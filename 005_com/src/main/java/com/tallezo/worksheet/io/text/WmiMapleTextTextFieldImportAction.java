package com.tallezo.worksheet.io.text;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;

/**
 * Used to make sure that we can tell the difference between executable and non-executable
 * text. If we are dealing with executable text, we use the "Maple Input" named style. 
 */
public class WmiMapleTextTextFieldImportAction extends WmiTextTextFieldImportAction {

    public WmiMapleTextTextFieldImportAction() {
        super();
    }

    public void beginAction(WmiImportParser in, Object o) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Attributes are pushed before super.beginAction, so text committed in this field picks
        // them up. Each push is undone in endAction.
        if (in != null) {
            // create a new character attribute set. This will become the current
            // set of character attributes as we parse inside this tag
            WmiFontAttributeSet attrs = in.pushCharacterAttributes();

            /* Text starting with the "> " prompt is executable.
             */
            boolean executable = o instanceof String && ((String) o).startsWith("> ");
            // Executable is decided from the raw line, before the prefix is stripped.
            if (executable) {
                attrs.setNamedFontStyle("Maple Input", in.getDocument());
            }
        }
        
        super.beginAction(in, o);
    }

    public void endAction(WmiImportParser builder, Object tag) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // The pop comes after super.endAction, so the field is closed while its own attributes are
        // still current.
        super.endAction(builder, tag);
        if (builder != null) {
            // all done. close this tag and revert to the previous set of character attributes
            builder.popCharacterAttributes();
        }
    }
}

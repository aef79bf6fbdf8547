package com.tallezo.worksheet.io.text;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.text.WmiAbstractTextParser;
import com.tallezo.mathdoc.io.text.WmiTextParagraphImportAction;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * <p>
 * I am passed lines of maple text and import them, using the "Maple Input"
 * style, inside a single execution group in the resulting model. Every line
 * is valid.
 * </p>
 */
public class WmiMapletParser extends WmiAbstractTextParser {

    @Override
    protected WmiTextParagraphImportAction getParagraphAction() {
        return new WmiTextTextFieldImportAction();
    }

    @Override
    protected boolean isLineValid(String line) {
        // Every line is accepted, and no prefix is stripped.
        return true;
    }

    @Override
    protected boolean parseBuffer(BufferedReader reader) throws IOException, WmiNoReadAccessException, WmiNoWriteAccessException {
        // all the text is imported as Maple input
        pushCharacterAttributes().setNamedFontStyle("Maple Input", getDocument());

        // ensure I am parsing inside an execution group model
        WmiExecutionGroupModel ewm = null;
        // An existing execution group is reused. Otherwise one group wraps the whole buffer.
        if (!(this.getActiveModel() instanceof WmiExecutionGroupModel)) {
            ewm =  new WmiExecutionGroupModel(getDocument());
            this.openModel(ewm);
        }
        
        // now do what I normally do to buffers
        boolean value = super.parseBuffer(reader);
        
        // close!
        if (ewm != null) {
            this.closeModel(ewm);
        }
        
        popCharacterAttributes();
        return value;
    }
}

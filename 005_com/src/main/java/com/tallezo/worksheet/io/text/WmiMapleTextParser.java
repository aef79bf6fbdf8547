package com.tallezo.worksheet.io.text;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.text.WmiAbstractTextParser;
import com.tallezo.mathdoc.io.text.WmiTextParagraphImportAction;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.worksheet.model.WmiExecutionGroupModel;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * <p>
 * I am passed lines of maple text and parse them into text models inside an
 * execution group. Only lines starting with "> " (commands) or "# " (comments)
 * are valid.
 * </p>
 * 
 */
public class WmiMapleTextParser extends WmiAbstractTextParser {

    @Override
    protected WmiTextParagraphImportAction getParagraphAction() {
        return new WmiMapleTextTextFieldImportAction();
    }

    @Override
    protected boolean isLineValid(String line) {
        // The trailing space is required, so "#note" or ">x" is rejected.
        return (line != null && (line.startsWith("> ") || line.startsWith("# ")));
    }
    
    @Override
    protected boolean parseBuffer(BufferedReader reader) throws IOException, WmiNoReadAccessException, WmiNoWriteAccessException {

        // ensure I am parsing inside an execution group model
        WmiExecutionGroupModel ewm = null;
        // A group is opened only when none is active. It stays open for the whole buffer, so all
        // lines land in one group.
        if (!(this.getActiveModel() instanceof WmiExecutionGroupModel)) {
            ewm = new WmiExecutionGroupModel(getDocument());
            this.openModel(ewm);
        }
        
        // now do what I normally do to buffers
        boolean value = super.parseBuffer(reader);
        
        // close!
        if (ewm != null) {
            this.closeModel(ewm);
        }
        
        return value;
    }
    
    /**
     * If this line starts with either "> " or "# " we remove the prefix. This
     * gives the contract that whenever you call this method, you have something
     * you want inside a text field or math field model, and no more prefix to
     * remove.
     */
    @Override
    public void defineTextContent(String content) throws WmiNoWriteAccessException {
        if (content == null) {
            return;
        }

        // Only one prefix is removed, so "> > x" becomes "> x".
        if (content.startsWith("> ")) {
            content = content.substring("> ".length());
        } else if (content.startsWith("# ")) {
            content = content.substring("# ".length());
        }

        // add the text with the active character attributes
        this.commitChild(new WmiTextModel(this.getDocument(), content, this.getActiveCharAttributes()));
    }
}

/*
 * Fills in the shared read/save statement handling of its superclass with the type tag 44, the
 * keyword "read" and notation box 54.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

public class ReadDagFactory extends AbstractReadSaveDagFactory {

    /**
     * Returns the type tag for the expression.
     */
    public int getType() {
        return 44;
    }

    public String getReadOrSaveWord() {
        return "read";
    }

    public NotationLayoutBox getKeywordBox(LayoutFormatter formatter) {
        return NotationLayoutBox.createNotationBox(formatter, 54);
    }

}

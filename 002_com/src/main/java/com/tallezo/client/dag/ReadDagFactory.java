/*
 * Sets up the shared read/save handling for type 44, giving it the word "read" and a notation box
 * of kind 54 for layout.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

public class ReadDagFactory extends AbstractReadSaveDagFactory {
    @Override
    public int getType() {
        return 44;
    }

    @Override
    public String getReadOrSaveWord() {
        return "read";
    }

    @Override
    public NotationLayoutBox getKeywordBox(LayoutFormatter lf) {
        return NotationLayoutBox.createNotationBox(lf, 54);
    }
}

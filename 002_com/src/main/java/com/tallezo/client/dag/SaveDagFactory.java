/*
 * Configures the shared read/save factory for type code 45: the keyword text "save" and a notation
 * box built by NotationLayoutBox with code 55.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

public class SaveDagFactory extends AbstractReadSaveDagFactory
{
    public int getType()
    {
        return 45;
    }


    public String getReadOrSaveWord()
    {
        return "save";
    }


    public NotationLayoutBox getKeywordBox( LayoutFormatter formatter)
    {
        NotationLayoutBox ret = NotationLayoutBox.createNotationBox( formatter, 55);
        return ret;
    }
    
    
}

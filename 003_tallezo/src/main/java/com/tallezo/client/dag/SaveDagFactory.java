/*
 * Gives the shared read/save factory base the code 45, the keyword "save" and a pretty printer
 * built by BracketShape.create with 55.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.PrintContext;

public class SaveDagFactory extends AbstractReadSaveDagFactory {


    @Override
    public int getCode() {
        return 45;
    }


    @Override
    public String getKeyword() {
        return "save";
    }


    @Override
    public BracketShape buildPrettyPrinter(PrintContext pC) {
        return BracketShape.create(pC, 55);
    }


}

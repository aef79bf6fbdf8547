/*
 * Handles a SYMBOL option whose argument sequence holds a symbol name and, optionally, a size. A
 * recognised name sets the symbol index and a non-negative integer size sets the symbol size; each
 * goes on the context's current attribute set with its inherited flag cleared. DEFAULT in either
 * position leaves that attribute as it is. Bad names, negative or non-integer sizes, and an
 * ArrayIndexOutOfBoundsException while reading the structure become context warnings instead of
 * failing the build.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;

public class PlotSymbolOptionParser implements PlotOptionParser{

    public PlotSymbolOptionParser(){
        
    }
    
    public void parseOption(Dag optionDag, AbstractPlotModel model, PlotContext context) throws PlotException, WmiNoWriteAccessException {
        try{
            String symbolName = optionDag.getChild(1).getChild(0).getData();
            int symbolIndex = -1;
            // A DEFAULT symbol name skips the whole lookup, so the symbol keeps whatever value it
            // already had.
            if(!("DEFAULT").equals(symbolName)){
                // The indices do not follow the order of the checks. BOX, CIRCLE, CROSS, DIAMOND
                // and POINT take 1 to 5, the underscore-prefixed solid shapes take 6 to 8, then
                // _DIAGONALCROSS takes 9 and _ASTERISK takes 10.
                if (symbolName.equals("BOX")) {
                    symbolIndex = 1;
                } else if (symbolName.equals("CIRCLE")) {
                    symbolIndex = 2;
                }else if (symbolName.equals("_SOLIDBOX")) {
                    symbolIndex = 6;
                }else if (symbolName.equals("_SOLIDCIRCLE")) {
                    symbolIndex = 7;
                }else if (symbolName.equals("_SOLIDDIAMOND")) {
                    symbolIndex = 8;
                }else if (symbolName.equals("CROSS")) {
                    symbolIndex = 3;
                }else if (symbolName.equals("DIAMOND")) {
                    symbolIndex = 4;
                }else if (symbolName.equals("POINT")) {
                    symbolIndex = 5;
                }else if (symbolName.equals("_DIAGONALCROSS")) {
                    symbolIndex = 9;
                }else if (symbolName.equals("_ASTERISK")) {
                    symbolIndex = 10;
                }else if (symbolName.equals("DEFAULT")) {
                    symbolIndex = 0;
                }

                if (symbolIndex >= 0){
                    PlotAttributeSet attrs = context.getCurrentAttributes();
                    attrs.setSymbol(symbolIndex);
                    attrs.setInherited(GfxAttributeKeys.SYMBOL_KEY, false);
                } else {
                    context.addWarning(new StringBuffer().append("Symbol ").append(symbolName).append(" does not correspond with a valid symbol. Ignoring.").toString());
                }
            }

            // The size is read only when the argument sequence has a second child.
            if (optionDag.getChild(1).getLength() > 1){
                String symbolSizeStr = optionDag.getChild(1).getChild(1).getData();
                if (!("DEFAULT").equals(symbolSizeStr)){
                    try{
                        // For example, "12" sets size 12, "-3" gives the negative-size warning,
                        // and "2.5" fails parseInt and gives the invalid-size warning.
                        int symbolSize = Integer.parseInt(symbolSizeStr);
                        if (symbolSize >= 0){
                            PlotAttributeSet attrs = context.getCurrentAttributes();
                            attrs.setSymbolsize(symbolSize);
                            attrs.setInherited(GfxAttributeKeys.SYMBOLSIZE_KEY, false);
                        } else {
                            context.addWarning(new StringBuffer().append("Symbol size ").append(symbolSizeStr).append(" not valid as it is less than zero. Ignoring.").toString());
                        }
                    }catch(NumberFormatException e){
                        context.addWarning(new StringBuffer().append("Invalid symbol size ").append(symbolSizeStr).toString());
                    }
                }            
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            context.addWarning("Invalid DAG option structure detected. Ignoring.");
        }
    }

    public boolean isGlobal() {
        return false;
    }

}

/*
 * Reads a symbol name and an optional symbol size from a plot option and writes them to the
 * current attributes. The two parts are handled independently: an unknown name or a bad size only
 * adds a warning, and DEFAULT for either part leaves that attribute untouched. An out-of-range
 * child index anywhere becomes a single structure warning.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;

/**
 * A class to parse the symbol and symbolsize options
 * 
 */
public class PlotSymbolOptionParser implements PlotOptionParser {

    public void parseOption(Dag dag, PlotModel model, PlotContext context) throws PlotException, WmiNoWriteAccessException {
        try {
            // The symbol name is the first child of the option's argument list, and the size, when
            // present, is the second.
            String symbolText = dag.getChild(1).getChild(0).getData();
            int symbol = -1;

            // A null or DEFAULT name skips symbol handling, but the size below is still processed.
            if (symbolText != null && !"DEFAULT".equals(symbolText)) {
                if (symbolText.equals("BOX")) {
                    symbol = 1;
                } else if (symbolText.equals("CIRCLE")) {
                    symbol = 2;
                } else if (symbolText.equals("_SPHERE")) {
                    symbol = 11;
                } else if (symbolText.equals("_SOLIDBOX")) {
                    symbol = 6;
                } else if (symbolText.equals("_SOLIDCIRCLE")) {
                    symbol = 7;
                } else if (symbolText.equals("_SOLIDSPHERE")) {
                    symbol = 12;
                } else if (symbolText.equals("_SOLIDDIAMOND")) {
                    symbol = 8;
                } else if (symbolText.equals("CROSS")) {
                    symbol = 3;
                } else if (symbolText.equals("DIAMOND")) {
                    symbol = 4;
                } else if (symbolText.equals("POINT")) {
                    symbol = 5;
                } else if (symbolText.equals("_DIAGONALCROSS")) {
                    symbol = 9;
                } else if (symbolText.equals("_ASTERISK")) {
                    symbol = 10;
                } else if (symbolText.equals("DEFAULT")) {
                    symbol = 0;
                }

                // Any name not in the chain leaves symbol at -1, which gives the warning instead
                // of an attribute change.
                if (symbol >= 0) {
                    PlotAttributeSet attr = context.getCurrentAttributes();
                    attr.setSymbol(symbol);
                    attr.setInherited(GfxAttributeKeys.SYMBOL_KEY, false);
                } else {
                    context.addWarning("Symbol " + symbolText + " does not correspond with a valid symbol. Ignoring.");
                }
            }

            // The size is read only when the argument list has at least two children; for example,
            // a size text of 12 stores symbolsize 12 with its inherited flag cleared.
            if (dag.getChild(1).getLength() > 1) {
            	String symbolSizeText = dag.getChild(1).getChild(1).getData();
            	
            	if(!"DEFAULT".equals(symbolSizeText)) {
            		int symbolsize;
            		try {
            			// Text that is not an integer, such as 2.5, fails to parse and only
            			// produces a warning; zero is accepted.
            			symbolsize = Integer.parseInt(symbolSizeText);

            			if (symbolsize >= 0) {
            				PlotAttributeSet attr = context.getCurrentAttributes();
            				attr.setSymbolsize(symbolsize);
            				attr.setInherited(GfxAttributeKeys.SYMBOLSIZE_KEY, false);
            			} else {
            				context.addWarning("Symbol size " + symbolSizeText + " not valid as it is less than zero. Ignoring.");
            			}
            		}
            		catch(NumberFormatException nfe){
            			context.addWarning("Invalid symbol size " +symbolSizeText);
            		}
            	}
            }
        } catch (ArrayIndexOutOfBoundsException ioobe) {
            // Only index errors are caught here, so other runtime exceptions reach the caller.
            context.addWarning("Invalid DAG option structure detected. Ignoring.");
        }
    }

    public boolean isGlobal() {
        return false;
    }

}

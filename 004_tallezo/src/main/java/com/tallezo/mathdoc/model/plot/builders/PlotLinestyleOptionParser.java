/*
 * Maps a linestyle option to an integer style code on the context's current attributes. An integer
 * value is used directly when it lies between 0 and the maximum linestyle; otherwise the printed
 * value is matched against a fixed set of style names. A match clears the linestyle key's
 * inherited flag. No match, or a Dag too short to hold a value, only adds a warning.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;

public class PlotLinestyleOptionParser implements PlotOptionParser {

    public PlotLinestyleOptionParser() {
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.tallezo.mathdoc.model.plot.builders.PlotOptionParser#isGlobal()
     */
    public boolean isGlobal() {
        return false;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.tallezo.mathdoc.model.plot.builders.PlotOptionParser#parseOption(com.tallezo.client.dag.Dag,
     *      com.tallezo.mathdoc.model.plot.AbstractPlotModel,
     *      com.tallezo.mathdoc.model.plot.builders.PlotContext)
     */
    public void parseOption(Dag dag, AbstractPlotModel parentModel, PlotContext plotContext) throws PlotException, WmiNoWriteAccessException {
        try {
            // If a malformed option makes this child access go out of bounds, the catch at the end
            // turns it into a warning.
            Dag paramDag = dag.getChild(1).getChild(0);
            StringBuffer paramName = new StringBuffer();
            // The value is printed to text so that one string serves both the integer parse and
            // the name comparisons below.
            DagBuilder.linePrint(paramName, paramDag);
            String SIntList = paramName.toString();
            int linestyle = -1;
            boolean isValidType = true;

            // We need to check and see if this is an integer
            // i.e. linestyle=0.
            boolean isInt = DagUtil.isInt(paramDag);
            if (isInt) {
                try {
                    linestyle = Integer.parseInt(SIntList);
                    // Example: linestyle=3 parses to 3 and is kept if 3 is at most
                    // getMaxLinestyle(); linestyle=-1, or any value above the maximum, falls
                    // through to the name table, which then also fails.
                    if (linestyle < 0 || linestyle > PlotAttributeSet.getMaxLinestyle()) {
                        isValidType = false;
                    }
                }
                catch (NumberFormatException nfe) {
                    isValidType = false;
                }
            }
            else {
                isValidType = false;
            }

            if (!isValidType) {
                // The flag is reset to true so the name table can accept the value; each known
                // name sets a code, and only an unmatched name sets the flag back to false.
                isValidType = true;
                if (SIntList.equals("_TICKS")) {
                    // _TICKS gives -2, the one code outside the range an integer value is allowed
                    // to take.
                    linestyle = -2;
                }
                else if (SIntList.equals("DEFAULT")) {
                    linestyle = 0;
                }
                else if (SIntList.equals("DOT")) {
                    linestyle = 2;
                }
                else if (SIntList.equals("DASH")) {
                    linestyle = 3;
                }
                else if (SIntList.equals("DASHDOT")) {
                    linestyle = 4;
                }
                else if (SIntList.equals("SOLID")) {
                    linestyle = 1;
                }
                else if (SIntList.equals("_LONGDASH")) {
                    linestyle = 5;
                }
                else if (SIntList.equals("_SPACEDASH")) {
                    linestyle = 6;
                }
                else if (SIntList.equals("_SPACEDOT")) {
                    linestyle = 7;
                }
                else {
                    isValidType = false;
                }

            }

            if (isValidType) {
                final PlotAttributeSet attributes = plotContext.getCurrentAttributes();
                attributes.setLinestyle(linestyle);
                attributes.setInherited(GfxAttributeKeys.LINESTYLE_KEY, false);
            }
            else {
                // The warning quotes the printed value, so linestyle=FOO reports "Line style FOO
                // does not correspond with a valid style".
                plotContext.addWarning("Line style " + SIntList
                                       + " does not correspond with a valid style. Ignoring.");
            }
        }
        catch (ArrayIndexOutOfBoundsException e) {
            plotContext.addWarning("Invalid plot option DAG detected.");
        }
   }
}

package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.plot.AbstractPlot2DAxisMarkerModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;

/**
 * Parses the global AXESTICKS option.
 *
 */
public class PlotAxesTickmarksOptionParser implements PlotOptionParser {

    public PlotAxesTickmarksOptionParser() {
    }

    public void parseOption(Dag option, AbstractPlotModel plotModel, PlotContext context)
            throws PlotException, WmiNoWriteAccessException {

        // The Dag should be of the form AXESTICKS=list, where list is a list
        // of values as described in the help for AXESTICKS. The list must be
        // in the form understood by parseTickDags().
        Dag tickList = option.getChild(1);
        // A missing right-hand side fails here with a clear message rather than deeper in the
        // loop.
        if (tickList == null) {
            throw new NullPointerException("Invalid AXESTICKS option DAG.");
        }

        // Read the tick axis Dag information.
        int i;
        int n = tickList.getLength();
        // Entry i goes to coordinate index i, so list order is axis order.
        for (i = 0; i < n; i++) {
            Dag child = tickList.getChild(i);

            // Special case for font spec
            if (DagUtil.isFunctionNamed(child, "FONT")) {
                context.setAxisTickFontDag(child);
                // i steps past the FONT entry before the break. A FONT entry in last place
                // therefore leaves i == n, and no warning is raised. Any entries after FONT are
                // skipped and trigger the warning below.
                i++;
                break;
            }

            // Set the tickmark description for this axis.
            context.setAxistickDag(child, AbstractPlotModel.PlotCoordinate.fromIndex(i));
        }

        // Don't complain if we stopped on a font spec: it just means that AXESTICKS did not spec
        // any axistick labels, while still specifying the font option. However, if we skipped
        // over any anything not expected, warn the user.
        if (i < n) {
            context.addWarning("Only " + i + " arguments of AXESTICKS were processed.");
        }
    }

    /**
     * Parses a Dag which defines the placement of tickmarks on an index
     * and list/matrix style plot, as well as adding the information to the
     * current plot attribute set. If the specified plot model is an instance
     * of AbstractPlot2DAxisMarkerModel, the tickmark data will be assigned
     * directly to it. Otherwise, for other plot models, the information
     * specified by the user will be discarded. This is to support using
     * AXESTICKS inside nested structures (like conformals) or commands that
     * do not require user-defined tickmarks.
     * <p>
     * This last statement should mean that users are able to use AXESTICKS as
     * desired without causing warnings or errors on plots that do not require
     * tickmark data: these users should see normal output instead.
     *
     * @param plotModel  The plot models which get the data.
     * @param spec  The Dag which determines the tickmark placement.
     * @param document  Used for resolving references.
     */
    public static void parseTickDags(AbstractPlotModel plotModel, Dag spec, WmiMathDocumentModel document, PlotContext context)
            throws WmiNoWriteAccessException {
        Dag tickDag = spec;

        PlotAttributeSet attributes = context.getCurrentAttributes();
        // All three spacing forms read their arguments from the children of child 1. With only one
        // child, nothing is set.
        if (DagUtil.isFunctionNamed(tickDag, "_SPACING")) {
            if (tickDag.getLength() > 1) {
                Dag data = tickDag.getChild(1);
                Dag[] children = data.getChildrenAsArray();
                setAttributesForSpacing(attributes, children, context);
            }
        }
        else if (DagUtil.isFunctionNamed(tickDag, "_PISPACING")) {
            if (tickDag.getLength() > 1) {
                Dag data = tickDag.getChild(1);
                setAttributesForSpacing(attributes, data.getChildrenAsArray(), context);
                // Same as _SPACING, plus a multiplier of pi (stored as a string) and the name Pi
                // as the label symbol.
                attributes.addAttributeExplicitly(
                    PlotAxisAttributeSet.TICKSPACINGMULTIPLIER_KEY, Double.toString(Math.PI));
                attributes.addAttributeExplicitly(
                    PlotAxisAttributeSet.TICKSPACINGSYMBOL_KEY, DagUtil.createNameDag("Pi"));
            }
        }
        else if (DagUtil.isFunctionNamed(tickDag, "_SYMBOLSPACING")) {
            if (tickDag.getLength() > 1) {
                Dag data = tickDag.getChild(1);
                Dag[] symbolSpacingData = data.getChildrenAsArray();
                // Expects [symbol, multiplier, spacing, optional fix]. With fewer than three
                // entries, nothing at all is set, not even the symbol.
                if (symbolSpacingData.length > 2) {
                    attributes.addAttributeExplicitly(
                        PlotAxisAttributeSet.TICKSPACINGSYMBOL_KEY, symbolSpacingData[0]);
                    if (DagUtil.isNumeric(symbolSpacingData[1])) {
                        double multiplier = DagUtil.parseDouble(symbolSpacingData[1]);
                        attributes.addAttributeExplicitly(
                            PlotAxisAttributeSet.TICKSPACINGMULTIPLIER_KEY, Double.toString(multiplier));
                        if (multiplier == 0.0) {
                            context.addWarning("Tickmark spacing value of zero read. Default tickmarks will be drawn.");
                        }
                    }
                    // Passes only the spacing and the optional fix on. With 4 entries the array
                    // holds both; with 3 it holds just the spacing.
                    Dag[] children = new Dag[symbolSpacingData.length - 2];
                    children[0] = symbolSpacingData[2];
                    if (symbolSpacingData.length > 3) {
                        children[1] = symbolSpacingData[3];
                    }
                    setAttributesForSpacing(attributes, children, context);
                }
            }
        }
        else if (DagUtil.isNumeric(tickDag)) {
            // Fixed number of tickmarks.
            int tickCount = (int)DagUtil.parseDouble(tickDag);
            if (tickCount < 0) {
                context.addWarning("Ignoring invalid tickmarks value :" + tickCount);
                tickCount = -1;
            }
            else if (tickCount == 0) {
                // AXESTICKS=[0,0] means use ticks calculated for AXESTICKS=[-3,0]
                tickCount = -3;
            }
            // Stored as an Integer here, while setAttributesForSpacing stores the same key as a
            // String.
            attributes.addAttributeExplicitly(
                PlotAxisAttributeSet.TICKNUMBER_KEY, new Integer(tickCount));
        }
        else if (DagUtil.isList(tickDag)) {
            // We gave user-defined tickmarks.
            // But, we need to set this information as default so that
            // users plots make sense. For example, with AXESTICKS=[0,list_of_ticks]
            // users would benefit from AXESTICKS of [-3,0] being inferred.
            // So, we should set the attribute values as though AXESTICKS=[-3,list_of_ticks]
            // was called; we can do this by simply setting the ticknumber to -3.
            context.getCurrentAttributes().addAttributeExplicitly(
                PlotAxisAttributeSet.TICKNUMBER_KEY, new Integer(-3));

            // When elements are plain numbers, tickDefs keeps one null per position.
            int listLength = tickDag.getLength();
            double[] tickPositions = new double[listLength];
            Dag[] tickDefs = new Dag[listLength];

            // If the list has contents, figure out the format:
            // List of numerics, or list of lists? (The second list in the
            // second is a pair [number, string].
            boolean hasDefs = false;
            if (listLength > 0) {
                // The first element's type alone decides how every element is read: as a
                // [position, label] pair, or as a single number.
                hasDefs = tickDag.getChild(0).getType() == 20;
                if (hasDefs) {
                    tickDefs = new Dag[listLength];
                }

                // Now we know how to parse the list elements, let's do it!
                for (int i = 0; i < listLength; i++) {
                    Dag child = tickDag.getChild(i);
                    if (hasDefs) {
                        // Set the tickmark number and definition string
                        tickPositions[i] = DagUtil.parseDouble(child.getChild(0));
                        tickDefs[i] = child.getChild(1);
                    }
                    else {
                        // Add the tickmark number without any definition.
                        tickPositions[i] = DagUtil.parseDouble(child);
                    }
                }
            }

            // Before making the List tick data persistent in the model, make
            // sure that the current model can actually make use of the data.
            // Tidier than checking if the model is an instance of any possible
            // input model that can use tickmark data.
            if (plotModel instanceof AbstractPlot2DAxisMarkerModel) {
                AbstractPlot2DAxisMarkerModel axisMarkerModel = (AbstractPlot2DAxisMarkerModel)plotModel;
                axisMarkerModel.setCustomTickmarkData(tickPositions, tickDefs);
            }
        }
        else if (DagUtil.isNameNamed(tickDag, "DEFAULT")) {
            // DEFAULT gives -1, the same value an invalid negative count gets. A form that matches
            // no branch sets nothing.
            context.getCurrentAttributes().addAttributeExplicitly(
                PlotAxisAttributeSet.TICKNUMBER_KEY, new Integer(-1));
        }
    }

    public boolean isGlobal() {
                return true;
    }


    /**
     * Always sets TICKNUMBER to -3, as a String, even when children is empty. Non-numeric entries
     * are skipped. A zero spacing is still stored; it only adds a warning.
     */
    private static void setAttributesForSpacing(PlotAttributeSet attributes, Dag[] children, PlotContext context) {
        // _SPACING function tells us that the list describes the
        // requested tickmark spacing.
        PlotAttributeSet current = attributes;
        current.addAttributeExplicitly(PlotAxisAttributeSet.TICKNUMBER_KEY, Integer.toString(-3));
        if (children.length > 0) {
            if (DagUtil.isNumeric(children[0])) {
                double spacing = DagUtil.parseDouble(children[0]);
                current.addAttributeExplicitly(
                    PlotAxisAttributeSet.TICKSPACING_KEY, Double.toString(spacing));
                if (spacing == 0.0) {
                    context.addWarning("Tickmark spacing value of zero read. Default tickmarks will be drawn.");
                }
            }
        }
        if (children.length > 1) {
            if (DagUtil.isNumeric(children[1])) {
                current.addAttributeExplicitly(PlotAxisAttributeSet.TICKSPACINGFIX_KEY,
                    Double.toString(DagUtil.parseDouble(children[1])));
            }
        }
    }
}

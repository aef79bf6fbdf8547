package com.tallezo.mathdoc.model.plot.dagbuilders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.math.WmiImpliedSemantics;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.plot.AbstractPlot2DAxisMarkerModel;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.Plot2DAxisModel;
import com.tallezo.mathdoc.model.plot.Plot2DViewModel;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotAxisAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.model.plot.PlotTickmarkAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotTickmarkModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * DAG builder for a view model.
 */
public class PlotViewModelDagBuilder extends PlotDefaultModelDagBuilder {

    private static final String AXESLABELS = "AXESLABELS";

    /**
     * Creates a DAG for a list of tickmarks.  A tickmark with a non-default label becomes
     * a value = label pair.
     *
     * @param tickmarkModels A <code>List</code> of <code>PlotTickmarkModel</code>s
     * @return a DAG equivalent to the list of tickmarks.  If the list is empty, the DAG is the integer 0.
     */
    public static Dag getDagForTickmarkModels(ArrayList tickmarkModels) throws WmiNoReadAccessException {
        Dag result = null;
        // An empty list gives the integer 0 rather than an empty list DAG.
        if (tickmarkModels.size() == 0) {
            result = DagUtil.createIntDag(0);
        } else if (tickmarkModels.size() > 0) {
            Dag[] tickdags = new Dag[tickmarkModels.size()];

            for (int i = 0; i < tickdags.length; i++) {
                PlotTickmarkModel tickmarkModel = (PlotTickmarkModel) tickmarkModels.get(i);
                PlotTickmarkAttributeSet atts = (PlotTickmarkAttributeSet) tickmarkModel.getAttributesForRead();
                Object labelObj = atts.getLabel();
                // A label equal to "_#_" counts as no label, so that tick gives only its value.
                boolean hasLabel = (labelObj != null && !"_#_".equals(labelObj));
                Dag valueDag = DagUtil.createDoubleDag(atts.getValue());
                if (hasLabel) {
                    Dag labelDag = null;
                    if (labelObj instanceof Dag) {
                        labelDag = (Dag) labelObj;
                    } else {
                        labelDag = DagUtil.createStringDag(String.valueOf(labelObj));
                    }
                    // The value comes first and the label second, as the two operands of the pair.
                    tickdags[i] = Dag.createDag(20, new Dag[] {valueDag, labelDag}, null, false);
                } else {
                    tickdags[i] = valueDag;
                }
            }
            result = Dag.createDag(30, tickdags, null, false);
        }
        return result;
    }

    public Dag[] attributesToDags(AbstractPlotModel model, int renderWidth, int renderHeight) throws WmiNoReadAccessException {
        // search the children to find axes tickmark and label models
        final ArrayList axesModels = new ArrayList();
        // Only PLOT_2D_AXIS models are collected, and both the tick and label builders share this
        // list.
        WmiModelUtil.collectModels(model, PlotModelTag.PLOT_2D_AXIS, axesModels);

        // create funtions for these models and add them to the list we will return, if non-null
        ArrayList dagList = new ArrayList();
        // The AXESTICKS call is added before AXESLABELS, and either one is left out when its
        // builder returns null.
        Dag tickdag = createAxestickDag((Plot2DViewModel) model, axesModels);
        if (tickdag != null) {
            dagList.add(tickdag);
        }
        Dag labeldag = createAxeslabelsDag((Plot2DViewModel) model, axesModels, renderWidth, renderHeight);
        if (labeldag != null) {
            dagList.add(labeldag);
        }
        // When there is nothing to add, the result is null rather than an empty array.
        return dagList.size() > 0 ? (Dag[]) dagList.toArray(new Dag[0]) : null;
    }

    protected Dag[] childrenToDags(AbstractPlotModel rootModel, int width, int height) throws WmiNoReadAccessException {
        // The VIEW function comes first, followed by the DAGs of the children.
        ArrayList dagList = new ArrayList();
        Dag viewfunction = createViewFunction((Plot2DViewModel) rootModel);
        if (viewfunction != null) {
            dagList.add(viewfunction);
        }
        
        // The children's DAGs follow the VIEW function in their original order.
        Dag[] dags = super.childrenToDags(rootModel, width, height);
        if (dags != null) {
            for (int i = 0; i < dags.length; i++) {
                dagList.add(dags[i]);
            }
        }
        // When there is no VIEW function and no children, the result is null.
        return dagList.size() > 0 ? (Dag[]) dagList.toArray(new Dag[0]) : null;

    }

    /**
     * Creates a single AXESLABELS funciton to be added to the command.
     *
     * @param models the models representing the axes and label models from the view
     * @param viewWidth the width of the image
     * @param viewHeight the height of the image
     * @return A Dag that represents an equivalent AXESLABELS function..
     * @throws WmiNoReadAccessException if values cannot be retreived
     */
    private Dag createAxeslabelsDag(Plot2DViewModel rootModel, List models, int viewWidth, int viewHeight) throws WmiNoReadAccessException {
        Dag EmptyStr = DagUtil.createStringDag("");
        // Each of the two axes starts with an empty-string label, which is replaced only when
        // label content is found.
        final Dag[] labels = new Dag[] {EmptyStr, EmptyStr};
        final Dag[] labelDirs = new Dag[] {null, null};
        // Each flag stays true until that axis has a non-empty text label or a multi-part label.
        final boolean[] allDefaultLabels = new boolean[models.size()];
        for (int i = 0; i < allDefaultLabels.length; i++) {
            allDefaultLabels[i] = true;
        }
        boolean allAxisLabelsEmpty;
        Iterator viewIter = models.iterator();
        Plot2DAxisModel aModel = null;
        while (viewIter.hasNext()) {
            aModel = (Plot2DAxisModel) viewIter.next();
            // The axis index selects the slot in labels, labelDirs and allDefaultLabels, so it
            // must be 0 or 1 and less than the number of axis models.
            final int ndx = aModel.getAxis().getIndex();
            final PlotAxisAttributeSet atts = (PlotAxisAttributeSet) aModel.getAttributesForRead();
            final WmiModel labelModel = aModel.getLabelContent();
            if (labelModel instanceof WmiCompositeModel) {
                WmiCompositeModel parent = (WmiCompositeModel) labelModel;
                final ArrayList dagList = new ArrayList();
                for (int i = 0; i < parent.getChildCount(); i++) {
                    final WmiModel child = parent.getChild(i);
                    if (child instanceof WmiMathModel) {
                        dagList.add(WmiImpliedSemantics.getDag((WmiMathModel) child));
                    } else if (child instanceof WmiTextModel) {
                        String str = ((WmiTextModel) child).getAllText();
                        // Only non-empty text marks this axis label as non-default, so an empty
                        // text child keeps the label counted as empty.
                        if (str.length() > 0) {
                            allDefaultLabels[ndx] = false;
                        }
                        dagList.add(DagUtil.createStringDag(str));
                    }
                }
                // A single child is used as the label itself. Several children are joined into one
                // expression sequence, which always counts as a non-default label.
                if (dagList.size() == 1) {
                    labels[ndx] = (Dag) dagList.get(0);
                } else if (dagList.size() > 1) {
                    labels[ndx] = DagUtil.createExpSeqDag((Dag[]) dagList.toArray(new Dag[dagList.size()]));
                    allDefaultLabels[ndx] = false;
                }
            }
            // A label direction is recorded for every axis model, even one without label content.
            labelDirs[ndx] = DagUtil.createNameDag(PlotAxisAttributeSet.LABELDIRECTION_KEY.getStringValue(atts));

        }

        // The label font is taken from the last axis model the loop visited, not from each axis.
        final Dag labelFont = createAxislabelFontDag(aModel);
        allAxisLabelsEmpty = true;
        // This stays true when there are no axis models, and it stops at the first axis with a
        // non-default label.
        for (int i = 0; allAxisLabelsEmpty && i < allDefaultLabels.length; i++) {
            allAxisLabelsEmpty = allAxisLabelsEmpty && allDefaultLabels[i];
        }
        Dag result = null;
        ArrayList dagList = new ArrayList();
        // The arguments are ordered as the labels per axis, then the optional font, then the label
        // directions.
        for (int i = 0; i < labels.length; i++) {
            if (labels[i] != null) {
                dagList.add(labels[i]);
            }
        }
        if (labelFont != null) {
            dagList.add(labelFont);
        }
        for (int i = 0; i < labelDirs.length; i++) {
            if (labelDirs[i] != null) {
                dagList.add(labelDirs[i]);
            }
        }
        
        // if all of the labels are empty, no AXESLABELS command is required
        if (!allAxisLabelsEmpty && dagList.size() > 0) {
            result = DagUtil.createFunctionDag(AXESLABELS, (Dag[]) dagList.toArray(new Dag[dagList.size()]));
        }

        return result;
    }

    private static final String AXESTICKS = "AXESTICKS";
    private Dag createAxestickDag(Plot2DViewModel rootModel, ArrayList models) throws WmiNoReadAccessException {
        // Tick DAGs are stored by axis dimension, so each dimension must be below the number of
        // axis models.
        final Dag[] tickdags = new Dag[models.size()];
        int tickcount = 0;
        boolean alltickDefault = true;
        Iterator modeliter = models.iterator();
        PlotAxisAttributeSet atts = null;
        while (modeliter.hasNext()) {
            AbstractPlot2DAxisMarkerModel model = (AbstractPlot2DAxisMarkerModel) modeliter.next();
            atts = (PlotAxisAttributeSet) model.getAttributesForRead();
            int ndx = atts.getAxisDimension();
            tickdags[ndx] = getDagsForTickmarks(model, true);
            // With shouldPrintDefault set, a default axis yields DEFAULT_NAME_DAG, so this tests
            // whether every axis kept default ticks.
            alltickDefault = alltickDefault && PlotAttributeSet.DEFAULT_NAME_DAG.equals(tickdags[ndx]);
            tickcount++;
        }

        final Dag labelFont = new PlotAttributeSetDagBuilder.FontOptionDagBuilder().createDag(atts, 11, 0);
        Dag result = null;
        // Because && binds tighter than ||, a label font on its own forces an AXESTICKS call even
        // when every axis uses default ticks.
        if (!alltickDefault && tickdags.length > 0 || labelFont != null) {
            Dag[] newtickdags = tickdags;
            if (labelFont != null) {
                // The font is appended after the per-axis tick DAGs as the last argument.
                newtickdags = new Dag[tickdags.length + 1];
                System.arraycopy(tickdags, 0, newtickdags, 0, tickdags.length);
                newtickdags[newtickdags.length - 1] = labelFont;
            }
            result = DagUtil.createFunctionDag(AXESTICKS, newtickdags);
        }
        return result;
    }

    /**
     * Utility method for converting a set of axis tickmark models to a Dag, subject
     * to a Maple AXESTICKS/TICKS call.  Depending on the axis attributes the result is DEFAULT,
     * a tick count, a spacing function, or a list of values and labels.
     *
     * @param axisModel the axis model
     * @param shouldPrintDefault whether DEFAULT is returned for a default tick setting
     * @return the tickmark Dag, or <code>null</code>
     * @throws WmiNoReadAccessException
     */
    public static Dag getDagsForTickmarks(AbstractPlot2DAxisMarkerModel axisModel, boolean shouldPrintDefault) throws WmiNoReadAccessException {
        Dag tickDags = null;
        // If AXIS, need to check for _SYMBOLSPACING AND TICKSPACING
        final PlotAxisAttributeSet atts = (PlotAxisAttributeSet) axisModel.getAttributes();

        final int ntick = atts.getTickNumber();
        // -1 means default ticks, 0 or more is a tick count, and anything below -1 selects spacing
        // or explicit tickmarks.
        if (ntick == -1) {
            // With shouldPrintDefault false, default ticks return null.
            if (shouldPrintDefault) {
                tickDags = PlotAttributeSet.DEFAULT_NAME_DAG;
            }
        } else if (ntick >= 0) {
            tickDags = DagUtil.createIntDag(ntick);
        } else {
            String ticksp = atts.getTickspacing();
            double tickspacing = 0.0;
            // An empty or unparsable spacing stays 0.0, which falls through to the explicit
            // tickmark list.
            if (ticksp != null && ticksp.length() > 0) {
                try {
                    tickspacing = Double.parseDouble(ticksp);
                } catch (NumberFormatException nfe) {/* Take Default Value of 0.0 */
                }
            }
            // For example, spacing "0.5" with an empty tickfixed gives _SPACING(0.5, 0.0).
            if (tickspacing != 0.0) {
                double tickfixed = 0.0;
                String ticks = atts.getTickfixed();
                if (ticks != null && ticks.length() > 0) {
                    try {
                        tickfixed = Double.parseDouble(ticks);
                    } catch (NumberFormatException nfe) {/* Take Default Value of 0.0 */
                    }
                }
                Object symbolicValue = atts.getTickspacingsymbol();
                if (symbolicValue instanceof Dag) {
                    // The symbol value defaults to 1.0 when it is missing or unparsable.
                    double tickvalue = 1.0;
                    String val = atts.getTicksymbolvalue();
                    if (val != null && val.length() > 0) {
                        try {
                            tickvalue = Double.parseDouble(val);
                        } catch (NumberFormatException nfe) {/* Take Default Value of 1.0 */
                        }
                    }
                    // The arguments are ordered as symbol, symbol value, spacing, then fixed
                    // offset.
                    tickDags = DagUtil.createFunctionDag("_SYMBOLSPACING", new Dag[] {(Dag) symbolicValue, DagUtil.createDoubleDag(tickvalue), DagUtil.createDoubleDag(tickspacing),
                            DagUtil.createDoubleDag(tickfixed),});
                } else {
                    tickDags = DagUtil.createFunctionDag("_SPACING", new Dag[] {DagUtil.createDoubleDag(tickspacing), DagUtil.createDoubleDag(tickfixed),});
                }

            } else {
                final ArrayList tickmarkModels = new ArrayList();
                WmiModelUtil.collectModels(axisModel, PlotModelTag.PLOT_TICKMARK, tickmarkModels, PlotModelTag.PLOT_2D_GRIDLINES);
                tickDags = getDagForTickmarkModels(tickmarkModels);

            }

        }

        return tickDags;

    }

    private Dag createAxislabelFontDag(AbstractPlot2DAxisMarkerModel aModel) throws WmiNoReadAccessException {
        Dag labelfont = null;
        PlotAxisAttributeSet atts = (PlotAxisAttributeSet) aModel.getAttributes();
        // A font DAG is built only when at least one of the label font family, style or size is
        // set on this axis rather than inherited.
        if (!atts.isInherited(PlotAxisAttributeSet.LABELFONTFAMILY_KEY) || !atts.isInherited(PlotAxisAttributeSet.LABELFONTSTYLE_KEY) || !atts.isInherited(PlotAxisAttributeSet.LABELFONTSIZE_KEY)) {
            // create font DAG [From LABELFONTFAMILY etc. Attributes]
            atts.setFontfamily(atts.getLabelFontfamily());
            atts.setInherited(GfxAttributeKeys.FONTFAMILY_KEY, atts.isInherited(PlotAxisAttributeSet.LABELFONTFAMILY_KEY));
            atts.setFontstyle(atts.getLabelFontstyle());
            atts.setInherited(GfxAttributeKeys.FONTSTYLE_KEY, atts.isInherited(PlotAxisAttributeSet.LABELFONTSTYLE_KEY));
            atts.setFontsize(atts.getLabelFontsize());
            atts.setInherited(GfxAttributeKeys.FONTSIZE_KEY, atts.isInherited(PlotAxisAttributeSet.LABELFONTSIZE_KEY));
            labelfont = (new PlotAttributeSetDagBuilder.FontOptionDagBuilder()).toDag(atts, 11, 0);
        }
        return labelfont;
    }

    /**
     * Creates a <code>VIEW</code> function Dag for the range of X and Y coordinates in the axis.
     * If neither range is set, the result is <code>null</code>.  If the range on either axis is set,
     * the result includes a <code>VIEW</code> function.  If the range is not set on a particular coordinate,
     * the unset coordinate is replaced by <code>DEFAULT</code>.
     *
     * @param model A <code>Plot2DViewModel</code>
     * @return A Dag for a <code>VIEW</code> function
     */
    private Dag createViewFunction(Plot2DViewModel model) throws WmiNoReadAccessException {

        boolean containsrange = false;
        Dag[] viewdags = new Dag[2];
        Dag view = null;
        // coords holds xmin, xmax, ymin, ymax. For example, coords {0, 10, -1, 1} with only X
        // calculated gives VIEW(0..10, DEFAULT).
        double[] coords = model.getRangeExtents();
        if (!model.isRangeCalculated(AbstractPlotModel.PlotCoordinate.X_COORDINATE)) {
            view = PlotAttributeSet.DEFAULT_NAME_DAG;
        } else {
            view = DagUtil.createRangeDag(coords[0], coords[1]);
            containsrange = true;
        }
        viewdags[0] = view;
        view = null;
        if (!model.isRangeCalculated(AbstractPlotModel.PlotCoordinate.Y_COORDINATE)) {
            view = PlotAttributeSet.DEFAULT_NAME_DAG;
        } else {
            view = DagUtil.createRangeDag(coords[2], coords[3]);
            containsrange = true;
        }
        viewdags[1] = view;
        view = null;
        // With neither range calculated, no VIEW function is produced.
        if (containsrange) {
            view = DagUtil.createFunctionDag("VIEW", viewdags);
        }
        return view;
    }

    public static String createViewFunctionString(Plot2DViewModel model) {
        String xRange = null, yRange = null;
        // Each range stays DEFAULT unless it is calculated and coords is non-null.
        xRange = yRange = "DEFAULT";
        try {
            double[] coords = model.getRangeExtents();
            if (model.isRangeCalculated(AbstractPlotModel.PlotCoordinate.X_COORDINATE) && coords != null) {
                // Double.toString always prints a decimal point, so coords {0, 10} gives
                // "0.0..10.0".
                xRange = new StringBuffer().append(Double.toString(coords[0])).append("..").append(Double.toString(coords[1])).toString();
            }
            if (model.isRangeCalculated(AbstractPlotModel.PlotCoordinate.Y_COORDINATE) && coords != null) {
                yRange = new StringBuffer().append(Double.toString(coords[2])).append("..").append(Double.toString(coords[3])).toString();
            }
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
        return new StringBuffer().append("VIEW(").append(xRange).append(",").append(yRange).append(")").toString();
    }

}

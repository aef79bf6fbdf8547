/*
 * Turns a plot model subtree into one expression-sequence dag. buildDag gathers four groups in a
 * fixed order. First come the child dags, built by recursing through PlotDagFactory. Next, for a
 * PlotElement, come its data lists and a LEGEND call. Last come the option dags from the
 * DagBuilderRegistry singleton. Subclasses change the result by overriding the protected hooks
 * (option filter, child, data and legend building) or buildDag itself.
 */
package com.tallezo.mathdoc.model.plot.dagbuilders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.model.AttributeAccessor;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.TextContainer;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.PlotAttributes;
import com.tallezo.mathdoc.model.plot.PlotElement;

import java.util.ArrayList;

public class AbstractDagBuilder {
    /**
     * Walks every property accessor of the item's PlotAttributes and keeps only those that
     * isOptionApplicable accepts. An option is skipped when the registry has no builder for it or
     * the builder returns null. The result is never null, and it is an empty array when nothing
     * applies.
     */
    public Dag[] buildOptionDags(AbstractPlotModel item, int startIndex, int endIndex)
    throws NoReadAccessException
    {
        PlotAttributes attributes = (PlotAttributes)item.getAttributes();
        AttributeAccessor[] options = attributes.getProperties();
        ArrayList buffer = new ArrayList();

        DagBuilderRegistry registry = DagBuilderRegistry.getInstance();
        for (int i = 0; i < options.length; i ++) {
            if(isOptionApplicable(options[i], startIndex, endIndex)) {
                OptionDagBuilder optionBuilder = registry.getBuilder(options[i]);

                if (optionBuilder != null) {
                    Dag buildDag = optionBuilder.build(attributes, startIndex, endIndex);

                    if (buildDag != null) {
                        buffer.add(buildDag);
                    }
                }
            }
        }

        Dag[] dags = (Dag[])buffer.toArray(new Dag[buffer.size()]);
        return dags;
    }

    /**
     * The default accepts every option whatever the index range; subclasses may narrow it.
     */
    protected boolean isOptionApplicable(AttributeAccessor option, int startIndex, int endIndex) {
        return true;
    }

    /**
     * Only children that are AbstractPlotModel instances contribute. A child that returns an
     * expression sequence is spliced in entry by entry, so a child yielding a 3-entry sequence
     * adds 3 dags. A child that returns null adds nothing. The result is never null.
     */
    protected Dag[] buildChildDags(AbstractPlotModel item, int startIndex, int endIndex)
    throws NoReadAccessException
    {
        ArrayList buffer = new ArrayList();

        for (int i = 0; i < item.size2(); i++) {
            if (item.getChild(i) instanceof AbstractPlotModel) {
                Dag buildDag = PlotDagFactory.buildDag((AbstractPlotModel)item.getChild(i), startIndex, endIndex);

                if (buildDag != null) {
                    if (buildDag.getType() == 29) {
                        // Add each Dag and avoid nesting EXPSEQs
                        int childCount = buildDag.getChildCount();
                        for (int c = 0; c < childCount; c++)
                        {
                            buffer.add(buildDag.getChild(c));
                        }
                    }
                    else {
                        buffer.add(buildDag);
                    }
                }
            }
        }

        return (Dag[])buffer.toArray(new Dag[0]);
    }

    /**
     * Returns null when the item or its data is missing; otherwise it returns one list dag per
     * data set.
     */
    protected Dag[] buildDataDags(PlotElement item) throws NoReadAccessException {
        Dag[] dataDags = null;

        if (item != null && item.getData() != null) {
            dataDags = toDagArray(item.getData());
        }

        return dataDags;
    }

    /**
     * Returns null when the legend is suppressed or is not a TextContainer; otherwise it wraps the
     * legend's text dag as LEGEND(text). The index range is not consulted here.
     */
    protected Dag buildLegendDag(PlotElement item, int startIndex, int endIndex) throws NoReadAccessException {
        Dag result = null;

        ModelNode legend = item.getLegend();
        if (!item.isLegendSuppressed() && legend instanceof TextContainer) {
            result = PlotDagFactory.buildTextDag((TextContainer)legend);
            result = DagUtil.makeCallWithArgs("LEGEND", new Dag[]{result});
        }

        return result;
    }

    /**
     * Operand order is children, then data, then legend, then options, and callers receive the
     * dags in that order.
     */
    public Dag buildDag(AbstractPlotModel item, int startIndex, int endIndex)
    throws NoReadAccessException
    {
        ArrayList operandBuffer = new ArrayList();

        Dag[] childDags = buildChildDags(item, startIndex, endIndex);
        if (childDags != null) {
            for (int i = 0; i < childDags.length; i++) {
                operandBuffer.add(childDags[i]);
            }
        }

        if (item instanceof PlotElement) {
            PlotElement dataItem = (PlotElement)item;

            Dag[] dataDags = buildDataDags(dataItem);
            if (dataDags != null) {
                for (int i = 0; i < dataDags.length; i++) {
                    operandBuffer.add(dataDags[i]);
                }
            }

            Dag legendDag = buildLegendDag(dataItem, startIndex, endIndex);
            if (legendDag != null) {
                operandBuffer.add(legendDag);
            }
        }

        Dag[] optionDags = buildOptionDags(item, startIndex, endIndex);
        if (optionDags != null) {
            for (int i = 0; i < optionDags.length; i++) {
                operandBuffer.add(optionDags[i]);
            }
        }

        // Returns null instead of an empty sequence, so callers such as LabeledDagBuilder can drop
        // models that produced nothing.
        return operandBuffer.size() > 0? DagUtil.makeExpseq((Dag[])operandBuffer.toArray(new Dag[0])) : null;
    }

    /**
     * Each data set is transposed into one list per column. For example, data[0] = {{1,2},{3,4}}
     * becomes [[1,3],[2,4]]. The column count is taken from the first row, so every data set must
     * have at least one row and the rows must be at least that long. A null input gives an empty
     * array.
     */
    public static Dag[] toDagArray(double[][][] data) {
        ArrayList outerList = new ArrayList();

        if (data != null) {
            for (int i = 0; i < data.length; i++) {
                ArrayList innerList = new ArrayList();
                Dag[] dataDags;

                for (int column = 0; column < data[i][0].length; column++) {
                    dataDags = new Dag[data[i].length];

                    for (int d = 0; d < dataDags.length; d++) {
                        dataDags[d] = DagUtil.fromDouble(data[i][d][column]);
                    }
                    innerList.add(DagUtil.makeList(dataDags));
                }
                outerList.add(DagUtil.makeList((Dag[])innerList.toArray(new Dag[0])));
            }
        }
        return (Dag[])outerList.toArray(new Dag[0]);
    }
}

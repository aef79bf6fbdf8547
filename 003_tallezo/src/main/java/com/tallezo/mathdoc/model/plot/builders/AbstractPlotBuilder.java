package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.PlotDataException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;

import java.util.Iterator;
import java.util.List;

/**
 * This supplements PlotBuilder to do some task based functionality.
 *
 */
public abstract class AbstractPlotBuilder implements PlotBuilder {

    /**
     * This method sorts all the child dags of a plotting command into distinct
     * categories.
     *
     * @param subDags An array of Dags which are the children of the plotting
     * command dag.
     * @param axesDags An array in which subscripted axis options are stored,
     * indexed by their axis number.
     * @param vectorDags A List in which the unprocessed Dags representing
     * models are stored. Items are added such that index order will be preserved.
     * If a null is supplied, it is ignored.
     * @param immediateOptions A List in which unprocessed Dags representing
     * options are stored, that will be applied to the build context immediately
     * rather than being deferred. If a null value is supplied, it is ignored.
     * If an option's PlotOption object indicates that it should be deferred, that
     * option goes into the deferredOptions field, not the immediateOptions field.
     * @param deferredOptions A List in which unprocessed Dags representing
     * deferred options are stored. They are stored such that
     * they will be returned in index order. If a null value is supplied, it is ignored.
     * If an option's PlotOption object indicates that it should be applied immediately
     * then it is placed in the immediateOptions field, not this particular one.
     * @param qualifiedDags are the leftover qualified expressions, such as the ticks
     * data and remaining options.
     */
    protected void classifyDags(Dag[] subDags, Dag[] axesDags, List vectorDags, List immediateOptions, List deferredOptions, List qualifiedDags) {

        // Each child lands in at most one list. Tests run in this order: no children, subscripted
        // first child, function call, anything else. A null list drops the DAGs meant for it.
        for(int index = 0; index < subDags.length; index++) {
            Dag current = subDags[index];

            // Childless DAGs cannot be options or subscripts, so they are treated as qualified
            // leftovers.
            if (current.getChildCount() < 1){
                if(qualifiedDags != null) { qualifiedDags.add(current); }
            }
            else if (current.getChild(0).getType() == 10){
                Dag info = current.getChild(0);
                Dag sub = info.getChild(0);
                Dag indices = info.getChild(1);
                int num = indices.getChildCount();

                // A child with indices 1 and 2 becomes two new type-18 DAGs, one with index 1
                // stored at axesDags[0] and one with index 2 at axesDags[1]. Indices other than 1
                // or 2 are dropped.
                if(num > 1){
                    // split a multi-indexed option into one option per axis 1 or 2
                    int[] optionNums;
                    optionNums = new int[num];
                    Dag exprDag = current.getChild(1);
                    for (int i = 0; i < num; i++){
                        optionNums[i] = DagUtil.toInt(indices.getChild(i));
                        if ((optionNums[i] == 1) || (optionNums[i] == 2)){
                            Dag optionIndex = DagUtil.fromInt(optionNums[i]);
                            Dag indicesExpseq = DagUtil.makeExpseq(new Dag[] {optionIndex});
                            Dag assignSubscript = Dag.create(10, new Dag[] {sub, indicesExpseq}, null, false);
                            Dag modified = Dag.create(18, new Dag[] {assignSubscript, exprDag}, null, false);
                            axesDags[(optionNums[i]-1)] = modified;
                        }
                    }
                } else {
                    // A single index n keeps the DAG unchanged at axesDags[n-1], so n must lie
                    // between 1 and the array length.
                    Dag assignSubscript = current.getChild(0);
                    Dag axisIndex = assignSubscript.getChild(1).getChild(0);
                    axesDags[DagUtil.toInt(axisIndex) - 1] = current;
                }


            }
            else if (DagUtil.isFunctionCall(current)){
                // Option handlers are checked before plot builders, so a function known to both is
                // classified as an option.
                PlotOption2 id = findOptionHandler(current);
                if(id != null) {
                    if(id.isDeferred()) {
                        if(deferredOptions != null) { deferredOptions.add((Object)current); }
                    }
                    else {
                        if(immediateOptions != null) { immediateOptions.add((Object)current); }
                    }
                }
                else {
                    PlotBuilder pb = PlotBuilders.findBuilder(current);
                    if(pb != null) {
                        if(vectorDags != null) vectorDags.add(current);
                    }
                    else {
                        if(qualifiedDags !=null) qualifiedDags.add(current);
                    }
                }
            }
            else {
                if(qualifiedDags != null) qualifiedDags.add(current);
            }
        }
    }

    /**
     * This checks each Dag in a list and applies the plot options it
     * recognizes to the given model.
     *
     * @param dags A list of Dags that may contain information about plot
     * options.
     * @param model The model to which the options will be applied.
     * @param context stores the context of the current plot build process.
     */
    protected void applyOptions(List dags, AbstractPlotModel model, PlotBuildContext context) throws PlotDataException, NoWriteAccessException  {
        // Options are applied in list order, null entries are skipped, and unknown ones are
        // recorded in printed form rather than thrown.
        Iterator iterator = dags.iterator();
        while(iterator.hasNext()) {
            Dag option = (Dag)iterator.next();

            if(option != null){
                PlotOption2 id = findOptionHandler(option);

                if(id!=null) {
                    id.apply(option, model, context);
                }
                else {
                    context.addOption("Internal Plot Error. Unrecognised option :" + DagBuilder.printDag(option));
                }
            }
        }
    }

    /**
     * This method allows us to get from an option dag to the most appropriate PlotOption object for that
     * option.
     *
     * @return A PlotOption that handles the option contained in the option parameter, or
     * returns null if none could be found.
     */
    public PlotOption2 findOptionHandler(Dag option){
        return PlotBuilders.findOptionFor(option);
    }

    /**
     * Determines if a DAG represents a nested series, that is a DAG of type 30
     * whose first child is also of type 30.
     *
     * @param dag is the DAG to be tested to see if it represents a nested series.
     * @return true if this DAG is a nested series.
     */

    protected boolean isNestedSeries(Dag dag) {
        // dag must be non-null here, unlike in isListDag, which checks for null.
        return (dag.getType() == 30) &&
            dag.getChild(0).getType() == 30;
    }

    /**
     * Determines if a DAG is an rtable or a DAG of type 38.
     *
     * @param dag is the DAG to be tested.
     * @return true if this DAG is an rtable or of type 38.
     */
    protected boolean isListDag(Dag dag) {
        return DagUtil.isRtableNode(dag) ||
            (dag != null && dag.getType() == 38);
    }
}

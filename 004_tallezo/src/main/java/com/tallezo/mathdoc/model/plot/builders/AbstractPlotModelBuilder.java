package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.AbstractPlotModel;
import com.tallezo.mathdoc.model.plot.PlotException;

import java.util.Iterator;
import java.util.List;

/**
 * This abstract class provides a a useful set of methods
 * for classes implementing <tt>PlotModelBuilder</tt>
 *
 */
public abstract class AbstractPlotModelBuilder implements PlotModelBuilder {

    /**
     * This function sorts each of the input dags based on its type of Dag:
     * 1. indexed parameter dags, stored in the parameter array by their index
     * 2. a list of dags that have a plot builder (plotting functions)
     * 3. a list of non-global option dags
     * 4. a list of global option dags
     * 5. a list of all other dags.
     * Any list passed as null is skipped.
     *
     * @param inputDags
     * @param parameterArray
     * @param functionDags
     * @param optionDags
     * @param globalOptionDags
     * @param additionalDags
     */
    protected void separateChildDags(Dag[] inputDags,
                                     Dag[] parameterArray,
                                     List functionDags,
                                     List optionDags,
                                     List globalOptionDags,
                                     List additionalDags) {
        // Each input dag goes to at most one list, and each list keeps the input order.
        for (int i = 0; i < inputDags.length; i++) {
            Dag inputDag = inputDags[i];
            // Dags with no children cannot be inspected further, so they are treated as additional
            // content.
            if (inputDag.getLength() < 1) {
                if (additionalDags != null) {
                    additionalDags.add(inputDag);
                }
            } else if (inputDag.getChild(0).getType() == 10) {
                // This is a parameter range definition
                Dag declaration = inputDag.getChild(0);
                Dag variableName = declaration.getChild(0);
                Dag variableIndex = declaration.getChild(1);
                int l = variableIndex.getLength();
                // check if it is a parameter list
                if (l > 1) {
                    int[] ids = new int[l];
                    Dag range = inputDag.getChild(1);
                    for (int j = 0; j < l; j++) {
                        ids[j] = DagUtil.parseInt(variableIndex.getChild(j));
                        // Only indices 1 and 2 are stored, in slots 0 and 1. Other indices are
                        // parsed but dropped.
                        if (ids[j] == 1 || ids[j] == 2) {
                            // Each kept index is rebuilt as its own single-index declaration
                            // paired with the shared range. For example, name[1,2] yields one
                            // entry for name[1] and one for name[2].
                            Dag idDag = DagUtil.createIntDag(ids[j]);
                            Dag s = DagUtil.createExpSeqDag(new Dag[]{idDag});
                            Dag varDag = Dag.createDag(10, new Dag[]{variableName, s}, null, false);
                            Dag rangeDag = Dag.createDag(18, new Dag[]{varDag, range}, null, false);
                            parameterArray[ids[j] - 1] = rangeDag;
                        }
                    }
                } else {
                    // A single index is stored as given, one-based, so index 1 lands in slot 0.
                    int varIndex = DagUtil.parseInt(inputDag.getChild(0).getChild(1).getChild(0));
                    parameterArray[varIndex - 1] = inputDag;
                }

            } else if (DagUtil.isFunction(inputDag)) {
                // The option parser is looked up before the plot builder. A function that has both
                // is therefore sorted as an option, never as a plotting function.
                PlotOptionParser optionParser = getOptionParser(inputDag);
                if (optionParser != null) {
                    if (optionParser.isGlobal()) {
                        if (globalOptionDags != null) {
                            globalOptionDags.add(inputDag);
                        }
                    } else if (optionDags != null) {
                        optionDags.add(inputDag);
                    }
                } else if (PlotFactory.getBuilder(inputDag) != null) {
                    if (functionDags != null) {
                        functionDags.add(inputDag);
                    }
                } else {
                    if (additionalDags != null) {
                        additionalDags.add(inputDag);
                    }
                }
            } else if (additionalDags != null) {
                //assuming something like a list in visual mode, etc.
                additionalDags.add(inputDag);
            }
        }
    }

    /**
     * Helper function to parse options retrieved from the Dag and applied them to
     * the passed in <tt>AbstractPlotModel</tt>(could be the root model).
     *
     * @param optionDags
     * @param model
     * @param plotContext
     * @throws PlotException
     * @throws WmiNoWriteAccessException
     */
    protected void parseOptions(List optionDags,
                                AbstractPlotModel model,
                                PlotContext plotContext) throws PlotException, WmiNoWriteAccessException {

        // Options are applied in list order, and null entries are skipped.
        for (Iterator i = optionDags.iterator(); i.hasNext();) {
            Dag optionDag = (Dag)i.next();
            if (optionDag != null) {
                PlotOptionParser optionParser = getOptionParser(optionDag);
                if (optionParser != null) {
                    optionParser.parseOption(optionDag, model, plotContext);
                }
                else {
                    // An unrecognised option only adds a warning. The remaining options are still
                    // applied.
                    plotContext.addWarning("Internal Plot Error. Unrecognised option :" + DagBuilder.lPrint(optionDag));
                }
            }
        }
    }

    /**
     * Return a <tt>PlotOptionParser</tt> for the given function Dag if there's one matching the function name.
     *
     * @param functionDag main dag wanted to judge.
     * @return a <tt>PlotOptionParser</tt> for the given function Dag if there's one matching the function name.
     */
    public PlotOptionParser getOptionParser(Dag functionDag) {
        return PlotFactory.getOptionParser(functionDag);
    }

    /**
     * Determines if a <tt>Dag</tt> represents a <tt>list(list(...))</tt>.
     *
     * @param dag the <tt>Dag</tt> to be examined.
     * @return boolean true if the <tt>Dag</tt> is a list list, otherwise false.
     */
    protected boolean isListList(Dag dag) {
        // Only the first element is examined, so any list whose first element is a list qualifies.
        return ((dag.getType() == 30) && (dag.getChild(0).getType() == 30));
    }

    /**
     * Determines if a <tt>Dag</tt> represents a DAG_RTABLE/DAG_ART
     *
     * @param dag the <tt>Dag</tt> to be examined.
     * @return boolean true if the <tt>Dag</tt> is a DAG_RTABLE/DAG_ART, otherwise false.
     */
    protected boolean isRTable(Dag dag) {
        // The type test is guarded against null; the DagUtil check is called as is.
        return (DagUtil.isRTableDag(dag) || (dag != null && dag.getType() == 38));
    }
}

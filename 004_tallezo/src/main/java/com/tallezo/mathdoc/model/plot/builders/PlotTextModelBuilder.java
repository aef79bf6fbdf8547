/*
 * Builds a text plot model from a TEXT structure whose argument sequence holds a numeric location
 * list, then content, alignment names and plot options. The location becomes a one-point data
 * array. Alignment names go straight into the context's current attributes, while options are
 * collected and later handed to their parsers, which write into those same attributes. The
 * attributes are copied to the model only after every option is parsed, and the content is set
 * last.
 */
package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.plot.Plot2DTextModel;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlotTextModelBuilder implements PlotModelBuilder{

    public PlotModel createModel(final WmiMathDocumentModel doc, final Dag dag, final Dag prettyPrintDag,
            PlotContext context) throws PlotException, WmiNoWriteAccessException, NullPointerException {

        // Nulls are rejected in the order context, dag, doc, so a call with several nulls reports
        // the context.
        if (context == null){
            throw new NullPointerException("Context cannot be null");
        }

        if (dag == null){
            throw new NullPointerException("Dag is null");
        }

        if (doc == null){
            throw new NullPointerException("Math document cannot be null");
        }

        List<Dag> options = new ArrayList<Dag>();
        // TEXT datastructure [ expseq] - all actual text information is stored in the first child - contained in an expseq
        final Dag expseq = dag.getChild(1);
        int length = expseq.getLength();
        if (length < 2){ // all TEXT objects need at least a position and one content dag
            throw new PlotException("TEXT objects must contain a location and an expression, string or name.");
        }
        Object content = null;
        Object alignment = null;

        int idx = 0;

        final Dag coordinateDag = expseq.getChild(idx);
        if (!DagUtil.isList(coordinateDag)){
            throw new PlotException("The first argument of a TEXT object must be a location specified as a numeric list.");
        }
        final double[] factor = new double[2 * context.getDimension()];
        double[] vals = new double[6];
        Arrays.fill(vals, Double.NaN);
        // Only the first context.getDimension() entries of the location list are read, so the
        // dimension decides whether two or three values are taken.
        double[] coordinates = this.getCoordinates(coordinateDag, context.getDimension());

        int dim = context.getDimension();
        // tdata holds a single point where [0][i][0] is coordinate i. For example, location [1,
        // 2.5] in two dimensions gives tdata[0][0][0]=1.0 and tdata[0][1][0]=2.5.
        double[][][] tdata = new double[1][dim][1];
        for (int i = 0 ; i < dim ; i++){
            vals[2 * i] = coordinates[i];
            vals[2 * i + 1] = coordinates[i];
            tdata[0][i][0] = coordinates[i];
        }
        Plot2DTextModel textModel = new Plot2DTextModel(doc);
        textModel.setData(tdata);
        
        idx++;
        // The child right after the location is taken as content without any checks, so content is
        // already non-null when the loop starts.
        content = expseq.getChild(idx);
        idx++;
        while (idx < length){
            Dag currentDag = expseq.getChild(idx);

            // Each alignment name is written to the attributes as soon as it is seen, so a later
            // name for the same axis replaces an earlier one.
            if (DagUtil.isNameNamed(currentDag, "ALIGNABOVE") || DagUtil.isNameNamed(currentDag, "ALIGNBELOW")  ){
                alignment = currentDag.getData();
                context.getCurrentAttributes().addAttributeExplicitly(GfxAttributeKeys.TEXT_VERTICAL_ALIGNMENT_KEY, alignment);
            } else if (DagUtil.isNameNamed(currentDag, "ALIGNLEFT") || DagUtil.isNameNamed(currentDag, "ALIGNRIGHT")  ){
                alignment = currentDag.getData();
                context.getCurrentAttributes().addAttributeExplicitly(GfxAttributeKeys.TEXT_HORIZONTAL_ALIGNMENT_KEY, alignment);
            }else if (PlotFactory.getOptionParser(currentDag) != null){
                options.add(currentDag);
            }else{ // content specification
                if (DagUtil.isString(currentDag)){//string
                    if (content == null){
                        content = currentDag.getData();
                    }else{
                        context.addWarning(new StringBuffer().append("Ignoring ambiguous content in TEXT: ").append(currentDag.getData()).append(".").toString());
                    }
                }else {// expression
                    if (content == null){
                        content = currentDag;
                    }else{
                        context.addWarning(new StringBuffer().append("Ignoring ambiguous content in TEXT: ").append(DagBuilder.lPrint(currentDag)).toString());
                    }
                }
            }
            idx++;
        }
        // process options
        int optionsSize = options.size();
        // Options are parsed from last to first. For parsers that overwrite an attribute, the
        // option nearest the start of the sequence is applied last and wins.
        for ( idx = optionsSize - 1; idx > -1; idx-- ){
            Dag optionDag = options.get(idx);
            String optionName = optionDag.getChild(0).getData();
            PlotOptionParser p = PlotFactory.getOptionParser(optionName);
            if (p != null){
                p.parseOption(optionDag, textModel, context);
            }
        }     
        // Copying the attributes after option parsing is what lets the options' settings reach the
        // model.
        textModel.setAttributes(context.getCurrentAttributes());

        // String content comes from a string child and uses the plain setter, while Dag content is
        // passed together with the context.
        if (content != null){
            if (content instanceof String)
                textModel.setContents((String)content);
            else if (content instanceof Dag)
                textModel.setContents((Dag)content, context);
        }
        return textModel;        
    }

    private double[] getCoordinates(final Dag coordinateDag,
                                    int dimension)
                             throws PlotException {
        // Throws a PlotException showing the whole list if any of the first dimension children is
        // not numeric; any further children are ignored.
        double[] coordinates = new double[dimension];
        for (int i = 0; i < dimension; i ++){
            Dag child = coordinateDag.getChild(i);
            if (!DagUtil.isNumeric(child)){
                throw new PlotException(new StringBuffer().append("TEXT location must be numeric; received: ").append(DagBuilder.lPrint(coordinateDag)).toString());
            }
            coordinates[i] = DagUtil.parseDouble(child);

        }
        return coordinates;
    }

    
}

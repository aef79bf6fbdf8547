package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.plot.Plot2DTextModel;
import com.tallezo.mathdoc.model.plot.Plot3DTextModel;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;
import com.tallezo.mathdoc.model.plot.PlotTextModel;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A class for building the text in a plot.
 * 
 */
public class PlotTextModelBuilder implements PlotModelBuilder {

    /**
     * Builds a 2D or 3D text model from a TEXT dag. The location is the first argument and the
     * contents the second. Later arguments are alignments, plot options or extra content.
     */
    public PlotModel createModel(WmiMathDocumentModel mathDoc, Dag dag, Dag options, PlotContext context) 
            throws PlotException, WmiNoWriteAccessException, NullPointerException {
    	
        PlotTextModel textModel;
        Object contents = null;
        ArrayList optionDags = new ArrayList();
        Dag location;
        int i, len, count;
   
        
        // Arguments are checked before any use, so a null fails fast with a named message.
        if (context == null) {
            throw new NullPointerException("Context cannot be null");
        }
        
        if (dag == null) {
            throw new NullPointerException("Dag is null");
        }

        if (mathDoc == null) {
            throw new NullPointerException("Math document cannot be null");
        }

        /*
         * The dag is a TEXT command. The first argument is the location. The rest of the elements
         * are strings and expressions for the text contents and options. The order of these can vary.
         */
        Dag contentDag = dag.getChild(1);
        len = contentDag.getLength();
        // At least a location and one content argument are required.
        if (len < 2) {
            throw new PlotException("TEXT objects must contain a location and an expression, string or name.");
        } else {
            count = 0;

            location = contentDag.getChild(count);

            if (!DagUtil.isList(location)) {
                throw new PlotException(
                        "The first argument of a TEXT object must be a location specified as a numeric list.");
            }

            // We need to reserve an extra dimension for planar plots inside a 3D canvas
            double pos[] = new double[context.getDimension()*2];
            Arrays.fill(pos, Double.NaN);
            
            double[] pointCoordinates = getCoordinates(location, context.getDimension());
            
            //we need to set the line in the middle of the bounding box.
            for (int i1 = 0; i1 < pointCoordinates.length; i1++) {
                pos[i1*2] = pointCoordinates[i1];
                pos[(i1*2) + 1] = pointCoordinates[i1];
            }
            
            // Shape [1][dimension][1] holds one point with one value per axis. For example,
            // location [3,4] in 2D gives {{{3},{4}}}.
            double updatedCoordinates[][][] = new double[1][context.getDimension()][1];
            for (int i1 = 0; i1 < updatedCoordinates[0].length; i1++) {
                updatedCoordinates[0][i1][0] = pointCoordinates[i1];
            }

            // The context dimension picks the model class and also the number of coordinates read.
            if(context.getDimension()==2){
                textModel = new Plot2DTextModel(mathDoc);
            }
            else
            {
                textModel = new Plot3DTextModel(mathDoc);
            }

            textModel.setData(updatedCoordinates);
            
            // count indexes contentDag. After this it points at the contents argument.
            count += 1;
        }

      //We are going to process from right to left for option changes to follow the maple paradigm that
        //says the last specified option has precedence.
        
        // the argument after the location is taken as the contents
        contents = contentDag.getChild(count);
        // Because contents is already set here, any later string or expression is reported as
        // ambiguous rather than replacing it, unless this child is null.
        count++;
        while (count < len) { // the rest of the list can consist of strings, such as color, font, textOrientation=.., expressions etc.
            Dag current = contentDag.getChild(count);
            if (DagUtil.isNameNamed(current, "ALIGNABOVE") || DagUtil.isNameNamed(current, "ALIGNBELOW")) {
                // Alignment names are stored under their own name as the attribute value, for
                // example "ALIGNABOVE".
                context.getCurrentAttributes().addAttributeExplicitly(GfxAttributeKeys.TEXT_VERTICAL_ALIGNMENT_KEY, current.getData());
            } else if (DagUtil.isNameNamed(current, "ALIGNLEFT") || DagUtil.isNameNamed(current, "ALIGNRIGHT")) {
                context.getCurrentAttributes().addAttributeExplicitly(GfxAttributeKeys.TEXT_HORIZONTAL_ALIGNMENT_KEY, current.getData());
            } else if (PlotFactory.getOptionParser(current) != null) {
                // this happens to be a plot option
                optionDags.add(current);
            } else if (DagUtil.isString(current)) {
                if (contents != null) {
                    context.addWarning("Ignoring ambiguous content in TEXT: " + current.getData() + ".");
                } else {
                    contents = current.getData();
                }
            } else {
                if (contents != null) {
                    context.addWarning("Ignoring ambiguous content in TEXT: " + DagBuilder.lPrint(current));
                } else {
                    contents = current;
                }
            }
            count++;
        }

      //At this  point, optionDags holds the plot option dags found in the TEXT command
        //such as view, color, font etc.
        for (i = optionDags.size() - 1; i > -1; i--) {
            Dag optionDag = (Dag)optionDags.get(i);
            // Options are applied in reverse of their order in TEXT. Each parser is looked up by
            // the option's function name.
            PlotOptionParser parser = PlotFactory.getOptionParser(optionDag.getChild(0).getData());
            if (parser != null) {
                parser.parseOption(optionDag, textModel, context);
            }
        }
        
        // This must follow option parsing so that the model receives the attributes the parsers
        // changed.
        textModel.setAttributes(context.getCurrentAttributes());
        
        if (contents != null) {
            if (contents instanceof String) {
                textModel.setContents((String)contents);
            } else if (contents instanceof Dag) {
                // Expression contents are passed with the context. String contents are set as
                // plain text.
                textModel.setContents((Dag)contents, context);
            }
        }
        return textModel;
    }

    /**
     * Reads the numeric coordinates of a TEXT location.
     * 
     * @param dag
     * @param dimension
     * @return
     * @throws PlotException
     */
    private double[] getCoordinates(Dag dag, int dimension) throws PlotException {
        // Exactly `dimension` children are read, so extra list entries are ignored. Any
        // non-numeric entry among them aborts the build.
        double[] coordinates = new double[dimension];
        for (int i=0; i<dimension; i++) {
            Dag coordinate = dag.getChild(i);
            if(!DagUtil.isNumeric(coordinate)) {
            	throw new PlotException("TEXT location must be numeric; received: " + DagBuilder.lPrint(dag));
            }
            else
            {
            	coordinates[i]=DagUtil.parseDouble(coordinate);
            }
        }
        return coordinates;
    }
}

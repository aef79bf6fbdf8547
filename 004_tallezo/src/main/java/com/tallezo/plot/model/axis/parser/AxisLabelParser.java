/*
 * Turns a _LABEL entry of an axis structure into an AxisLabelOption that holds the label text, and
 * sets it on the axis model. A dag that is null or is not a _LABEL function raises
 * PlotStructureError. A _LABEL whose first argument is missing produces no option and no error.
 */
package com.tallezo.plot.model.axis.parser;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.model.axis.IAxisModelParser;
import com.tallezo.plot.model.axis.WmiAxisModel;
import com.tallezo.plot.model.axis.option.AxisLabelOption;
import com.tallezo.plot.util.PlotStructureError;

/**
 * Parses the _LABEL object within the plot structure.
 * 
 */
public class AxisLabelParser implements IAxisModelParser
{
    public static final String LABEL = "_LABEL";
    
    /**
     * default constructor.
     *
     */
    public AxisLabelParser()
    {
        super();
    }
    

    public void parse(Dag dag, WmiAxisModel axisModel) throws PlotStructureError
    {
        boolean parseFailed=false;

        String errorMessage = "invalid "+LABEL+": "+DagBuilder.lPrint(dag);
        AxisLabelOption labelOption=null;
        
        if( !(dag != null && DagUtil.isFunctionNamed(dag,LABEL))){
             parseFailed = true;
        }else
        {
            //_LABEL( <Dag> )
            Dag arg1 = dag.getChild(1);
            // Only the first argument is used; later arguments are ignored.
            Dag expr = arg1.getChild(0);
            if( expr!=null){
                String label = null;
                int type = expr.getType();
                // types 7 and 8 carry their text directly as data
                if( type == 7 || type == 8){
                    label = expr.getData();
                    labelOption = new AxisLabelOption(label);
                }
                else{
                    // Other expression types are printed with DagBuilder.lPrint, so the label
                    // shows the expression's printed form rather than its raw data.
                    label = DagBuilder.lPrint(expr);
                    labelOption = new AxisLabelOption(label);
                }

            }
        }
        if( parseFailed)
            throw new PlotStructureError(errorMessage);
        else{
            // The model is changed only when a label was built.
            if( labelOption != null && axisModel != null){
                axisModel.setAttribute(labelOption);
            }
        }
    }

}

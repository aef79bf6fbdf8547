/*
 * Reads the numeric argument of a _LOCATION entry and, when it lies between -1 and 1, sets an
 * AxisLocationOption on the axis model straight away. Every other input, from a null dag to a
 * missing or non-numeric argument, ends in a PlotStructureError.
 */
package com.tallezo.plot.model.axis.parser;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.model.axis.IAxisModelParser;
import com.tallezo.plot.model.axis.WmiAxisModel;
import com.tallezo.plot.model.axis.option.AxisLocationOption;
import com.tallezo.plot.util.PlotStructureError;

/**
 * Parses the _LOCATION object within the PLOT9.  This dag represents the location
 * of the AXIS.
 * ie.
 * AXIS (_BOXED,_LOCATION=-1);
 */
public class AxisLocateParser implements IAxisModelParser
{
    public static final String LOCATE = "_LOCATION";
    
    public AxisLocateParser(){
        super();
    }
    
    public void parse(Dag dag, WmiAxisModel model) throws PlotStructureError
    {
        boolean parseFailed=false;
        String errorMessage ="Invalid _LOCATION structure : "+DagBuilder.lPrint(dag);
        
        if( dag != null && DagUtil.isFunctionNamed(dag,LOCATE)){
            if( dag.getChild(1) !=null){
                Dag child = dag.getChild(1).getChild(0);
                int value =0;
                if( child != null && DagUtil.isNumeric(child) ){
                    // The float is truncated toward zero before the range test: 1.9 becomes 1 and
                    // is accepted, -0.5 becomes 0, while 2.0 stays 2 and is rejected.
                    value = (int)DagUtil.parseFloat( child );
                    if(value >=-1 && value <=1){
                        model.setAttribute(new AxisLocationOption(value,false));
                    }
                    else{
                        // The message for an out-of-range value shows the truncated integer, not
                        // the dag.
                        errorMessage="invalid "+LOCATE+" value : "+value;
                        parseFailed=true;
                    }
                }
                else{
                    parseFailed=true;
                }
            }
            else{
                parseFailed=true;
            }
        }
        else{
            parseFailed=true;
        }
        if( parseFailed)
            throw new PlotStructureError(errorMessage);
    }

}

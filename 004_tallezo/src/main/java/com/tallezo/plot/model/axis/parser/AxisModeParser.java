/*
 * Reads the integer of a _MODE entry into an AxisModeOption for the model's direction, and sets it
 * on the model. A null dag, or one with another name, is ignored without error. Inside a _MODE
 * entry, a non-numeric argument or a value other than 0 or 1 throws PlotStructureError.
 */
package com.tallezo.plot.model.axis.parser;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.model.axis.IAxisModelParser;
import com.tallezo.plot.model.axis.WmiAxisModel;
import com.tallezo.plot.model.axis.option.AxisModeOption;
import com.tallezo.plot.util.PlotStructureError;

/**
 * Parses the _MODE object within the _AXIS dag. 
 * 
 */
public class AxisModeParser implements IAxisModelParser
{
    
    public static final String MODE="_MODE";
            
        
    public void parse(Dag dag, WmiAxisModel model) throws PlotStructureError
    {
        boolean parseFailed=false;
        String errorMessage="Invalid axis mode : "+DagBuilder.lPrint(dag);
        AxisModeOption option = null;
        if(dag !=null && DagUtil.isFunctionNamed(dag, MODE)){
           // Any exception raised while reading the argument, not only PlotStructureError, is
           // caught and rethrown below as a PlotStructureError carrying that exception's message.
           try{
           //_MODE(<numeric>), only the values 0 and 1 are accepted
           Dag axisMode = dag.getChild(1).getChild(0);
           if( DagUtil.isNumeric(axisMode)){
               int scale = DagUtil.parseInt(axisMode);
               // For example, _MODE(1) is accepted, while _MODE(2) fails with the generic message.
               if( scale == 0 || 
                  scale == 1){
                   option=new AxisModeOption(scale,model.getDirection(),false);
               }else{
                   parseFailed = true;
               }
           }
           else{
               parseFailed=true;
           }
           }catch(Exception ex){
               parseFailed=true;errorMessage=ex.getLocalizedMessage();
           }
        }
        
        if(parseFailed)
            throw new PlotStructureError(errorMessage);
        else{
            if( option != null){
                model.setAttribute(option);
            }
        }

    }
}

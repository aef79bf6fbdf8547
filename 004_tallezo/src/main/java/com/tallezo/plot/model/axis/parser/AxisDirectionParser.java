package com.tallezo.plot.model.axis.parser;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.model.axis.IAxisModelParser;
import com.tallezo.plot.model.axis.WmiAxisModel;
import com.tallezo.plot.model.axis.option.AxisDirectionOption;
import com.tallezo.plot.util.PlotStructureError;

/**
 * Parses the _DIRECTION object from the axis.
 * 
 */
public class AxisDirectionParser implements IAxisModelParser
{
    public static final String DIRECTION="_DIRECTION";
        

    /**
     * Default constructor.
     *
     */
    public AxisDirectionParser()
    {
        super();
    }
    
    /**
     * Whether the specified direction value is a valid axis value, 
     * based on the specified AxisModel.
     * 
     * @param axisDirection a 0 based direction value (0,1,2)
     * 
     * @param model the WmiAxisModel being used to check the direction.
     * 
     * @return whether the specified direction is valid.
     */
    public static boolean isValidAxisValue(int axisDirection, WmiAxisModel model)
    {
        // Valid directions are 0..1 for 2D and 0..2 for 3D. A model that is neither always fails.
        // The model must be non-null.
        return axisDirection >= 0 
               && ( (model.is2D() && axisDirection <=1) || 
                    (model.is3D() && axisDirection <=2) );
    }
 
    /**
     * Parses the _DIRECTION object.
     * ie.
     * _DIRECTION = 1,2 or 3
     * 
     */
    public void parse(Dag dag, WmiAxisModel model) throws PlotStructureError
    {
        boolean parseFailed=false;
        String errorMessage="Invalid dag in _AXIS : "+(dag!=null?
                DagBuilder.lPrint(dag):"NULL");
        
        // The call needs a _DIRECTION function with an argument list. Any other shape fails with
        // the generic message.
        if( !(dag != null && DagUtil.isFunctionNamed(dag,DIRECTION)
              && dag.getChild(1)!= null)){
            parseFailed=true;
        }else{
            Dag numericChild = dag.getChild(1).getChild(0);
            if( numericChild != null && DagUtil.isNumeric(numericChild) ){
               // The value is truncated toward zero, so 2.7 becomes 2.
               int axisDirection = (int)DagUtil.parseFloat(numericChild);
               // The structure counts from 1 and the model from 0, so _DIRECTION=2 becomes 1, the
               // y axis.
               axisDirection--;
               if( !isValidAxisValue(axisDirection, model)){
                   parseFailed=true;
                   int dim = model.is2D()?2:3;
                   errorMessage = "Invalid axis direction for "+dim+"d plot : "+
                                   DagBuilder.lPrint(dag);
               }
               else{
                   //Set the direction option.
                   AxisDirectionOption directionOption = 
                                new AxisDirectionOption(axisDirection);
                   model.setAttribute(directionOption);
               }
            }
            else{
                parseFailed=true;
            }
        }
        
        if(parseFailed)
            throw new PlotStructureError(errorMessage);
    }

}

/*
 * Parses a TICKMARKS entry of an axis structure into an AxisTick. It installs the tick as an
 * AxesTicksOption in the slot that matches the axis model's direction. A null dag, another name,
 * or a tick that PlotDataNode.parseTick rejects all end in a PlotStructureError with the generic
 * message.
 */
package com.tallezo.plot.model.axis.parser;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.axis.IAxisModelParser;
import com.tallezo.plot.model.axis.WmiAxisModel;
import com.tallezo.plot.model.option.AxesTicksOption;
import com.tallezo.plot.util.AxisTick;
import com.tallezo.plot.util.PlotStructureError;
import com.tallezo.plot.util.TickLabels;

/**
 * Parses the TICKMARKS object in the AXIS structure.
 * 
 */
public class AxisTickmarksParser implements IAxisModelParser
{
    public static final String TICKMARKS="TICKMARKS";
            
    public void parse(Dag dag, WmiAxisModel axisModel) throws PlotStructureError
    {
        boolean parseFailed=false;
        String errorMessage="invalid TICKMARKS object in AXIS : "+(dag!=null?
                                                                   DagBuilder.lPrint(dag):"NULL");
        AxisTick axisTick = null;
        if( dag != null && DagUtil.isFunctionNamed(dag, TICKMARKS)){
            try {
                Dag tick = dag.getChild(1).getChild(0);
                try{
                    axisTick = PlotDataNode.parseTick(tick);
                }catch(PlotStructureError ex){
                    parseFailed=true;
                }
            } catch (PlotStructureError e) {
                // A failure in either try keeps the generic message; the outer handler also prints
                // the stack trace.
                parseFailed=true;
                e.printStackTrace();
            }
            // An explicit TickLabels specification also sets showErrorOnPointProbe on the plot
            // manager. This runs before the failure check, but only after a tick was parsed.
            if( axisTick instanceof TickLabels && axisModel != null
                && axisModel.getPlotManager() != null ){
                axisModel.getPlotManager().setShowErrorOnPointProbe(true);
            }
        }else{
            parseFailed=true;
        }
        if( parseFailed)
            throw new PlotStructureError(errorMessage);
        else{
            if( axisTick != null && axisModel != null){
                AxisTick xTick = null;
                AxisTick yTick = null;
                AxisTick zTick = null;
                // Directions 0, 1 and 2 fill the x, y and z slots; for example, direction 1 yields
                // AxesTicksOption(null, tick, null, null). Any other direction leaves all three
                // slots null.
                switch( axisModel.getDirection() ){
                   case 0:
                       xTick = axisTick;
                       break;
                   case 1:
                       yTick = axisTick;
                       break;
                   case 2:
                       zTick =axisTick;
                       break;
                   default:
                       break;
                }
                AxesTicksOption ticksOption = new AxesTicksOption(xTick,yTick,zTick,null);
                axisModel.setAttribute(ticksOption);
            }
        }
    }

}

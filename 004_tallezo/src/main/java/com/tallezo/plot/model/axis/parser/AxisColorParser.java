/*
 * Turns a COLOR entry of an axis structure into a ColorOption and sets it on the axis model. parse
 * checks that the dag is a function whose name matches one of the accepted spellings. It reads the
 * first element of the argument list as the color scheme name and passes the whole argument list
 * to the matching PlotDataNode color parser. Any mismatch, and any PlotStructureError from that
 * parser, becomes one PlotStructureError thrown at the end. A null dag is ignored: nothing is set
 * and nothing is thrown.
 */
package com.tallezo.plot.model.axis.parser;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.plot.model.PlotDataNode;
import com.tallezo.plot.model.axis.IAxisModelParser;
import com.tallezo.plot.model.axis.WmiAxisModel;
import com.tallezo.plot.model.option.ColorOption;
import com.tallezo.plot.util.PlotStructureError;

import java.awt.Color;

/**
 * Parses the _COLOR object in the AXIS structure.
 * 
 */
public class AxisColorParser implements IAxisModelParser
{
    
    /**
     * Spellings are matched by their position in this string: "_COLOR" and "COLOR" are found at 0
     * and 1, and "_COLOUR" and "COLOUR" at 6 and 7.
     */
    public static final String COLOR="_COLOR_COLOUR";
    public static final String RGB = "_RGB";
    public static final String HSV = "_HSV";
    public static final String HUE = "_HUE";
    
    public AxisColorParser()
    {
        super();
    }

    
    public void parse(Dag dag, WmiAxisModel axisModel) throws PlotStructureError
    {
     
        boolean parseFailed = false;
        String errorMessage = "Invalid COLOR structure in AXIS : "+(dag!=null?
                                                                 DagBuilder.lPrint(dag):"NULL");
        
        ColorOption option = null;
        
        if( dag != null ){
            // 18 is the function dag type
            if( dag.getType()==18){
                String function = String.valueOf(dag.getChild(0).getData()).trim();
                try{
                if( COLOR.indexOf(function)==0 || COLOR.indexOf(function)==1
                || COLOR.indexOf(function)==6 || COLOR.indexOf(function)==7){
                    Dag data2 = dag.getChild(1);
                    Dag colorNode = data2.getChild(0);
                    Color []color = new Color[]{Color.black};
                    String name = colorNode.getData();
                    // A null name becomes a blank, which none of the scheme strings contain, so it
                    // ends in the failure branch.
                    if( name == null) name=" ";
                    
                    if(RGB.indexOf(name)==0 || RGB.indexOf(name)==1 ){
                        color = PlotDataNode.parseColorRGB(data2);
                    }
                    else if(HSV.indexOf(name)==0 || HSV.indexOf(name)==1 )
                    {
                        color = PlotDataNode.parseColorHSV(data2);
                    }else if(HUE.indexOf(name)==0 || HUE.indexOf(name)==1 ){
                        color = PlotDataNode.parseColorHUE(data2);
                    }
                    else{
                        parseFailed=true;
                    }
                    // Exactly one color is required; a parser result with zero or several colors
                    // is treated as malformed.
                    if( color == null || color.length!=1){
                          parseFailed=true;
                    }else{
                        option = new ColorOption(color);
                    }
                }
                else{
                    parseFailed=true;
                }
                }catch(PlotStructureError ex){
                    parseFailed=true;errorMessage=ex.getLocalizedMessage();
                }
            }else
                    parseFailed = true;
        }
        if( parseFailed)
            throw new PlotStructureError(errorMessage);
        else
        {
            if( option != null && axisModel!=null){
                axisModel.setAttribute(option);
            }
        }
    }

}

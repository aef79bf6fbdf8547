package com.tallezo.mathdoc.model.plot.builders;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotException;
import com.tallezo.mathdoc.model.plot.PlotModel;

/**
 * This class implements the functionality to read plots option dags that 
 * indicate the axes style information for a plot dag
 */
public class PlotAxesStyleOptionParser implements PlotOptionParser {
    
    public void parseOption(Dag optionDag, PlotModel model, PlotContext context) 	
    	throws PlotException, WmiNoWriteAccessException
    {
        // -1 marks a name that matched none of the known styles.
        int axesstyle = -1;

        String axesstylestring = optionDag.getChild(1).getChild(0).getData();
        // Names are matched case-sensitively to codes NORMAL 1, BOX 2, FRAME 3 and NONE 4.
        if(axesstylestring.equals("NORMAL")){
            axesstyle = 1;
        }else if(axesstylestring.equals("BOX")){
            axesstyle = 2;
        }else if(axesstylestring.equals("FRAME")){
            axesstyle = 3;
        }else if(axesstylestring.equals("NONE")){
            axesstyle = 4;
        }
        
        // An unknown style warns and is then ignored, so the inherited style is left as it is.
        if(axesstyle < 0){
            context.addWarning("Axes style " + axesstylestring + " is not a valid style. Ignoring.");
            return;
        }
        
        if(axesstyle >= 0){
            PlotAttributeSet attr = context.getCurrentAttributes();
            attr.setAxesstyle(axesstyle);
            //reset the axes style key, so we know it's specified explicitly.
            attr.setInherited(PlotAttributeSet.AXES_STYLE_KEY, false);
        }
            
    }

    /**
     * Axes style options are global, so return true here
     */
    public boolean isGlobal(){
        return true;
    }
}

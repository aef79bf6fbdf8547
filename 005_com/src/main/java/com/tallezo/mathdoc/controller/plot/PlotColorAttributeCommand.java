package com.tallezo.mathdoc.controller.plot;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.graphics.GfxAttributeKeys;
import com.tallezo.mathdoc.model.graphics.InheritedAttributeKey;
import com.tallezo.mathdoc.model.plot.PlotAttributeSet;
import com.tallezo.mathdoc.model.plot.PlotModel;

/**
 * Command class that sets the plot surface colour.
 */
public class PlotColorAttributeCommand extends PlotSingleAttributeCommand
{

    // Disable serialization warnings
    private static final long serialVersionUID = -7235257547555058757L;
    /**
     * The command name is this prefix plus an entry of names, e.g. "Color.RED".
     */
    private static final String COLOR = "Color.";
    private static boolean COMMANDS_INITIALIZED = false;
    private static final String[] names = new String[]{
            "BLACK",
            "BLUE",
            "CYAN",
            "GOLD",
            "GRAY",
            "GREEN",
            "ORANGE",
            "RED",
            "NIAGARA_AZURE",
            "NIAGARA_BLUEGREEN",
            "NIAGARA_BURGUNDY",
            "NIAGARA_LEAFGREEN",
            "NIAGARA_NAVY",
            "NIAGARA_PURPLE"
    };
    // Shading scheme value for a single colour
    private static Integer SINGLE_COLOR = new Integer(7);
    
    
    /**
     * Builds one command per colour name, once only. Constructing a command is the whole step,
     * since the objects are not kept here.
     */
    public static void loadCommands(){
        if(!COMMANDS_INITIALIZED){
            for(int i=0; i<names.length; i++){
                new PlotColorAttributeCommand(names[i], GfxAttributeKeys.getColor(names[i]));
            }
        
            COMMANDS_INITIALIZED = true;
        }
    }
    
    
    private PlotColorAttributeCommand(String colorKey, int color){
        super(COLOR + colorKey, GfxAttributeKeys.COLOR_KEY, new Integer(color), false, true,true);
        WmiTaskMonitor.registerSafeReadOnlyCommand(this.getName());
    }



    /**
     * Determines if the plot view that this command it sending is selected or not. As the 
     * command is selected, set the check field to true.
     * 
     * @param attributes The plot attributes for the plot
     * @return True if that the surface colour command and the view is the the propogation of it selected
     */
    protected boolean isSelected(PlotAttributeSet attributes)
    {
        // A matching colour counts as selected only while the shading scheme is 7, the same value
        // as SINGLE_COLOR. The same colour under another scheme shows as unselected.
        return (((Integer)theValue).intValue() == attributes.getColor()) && 
            (attributes.getShadingscheme() == 7);
    }

    
    protected void applyValue(final PlotModel model) throws WmiNoReadAccessException,
            WmiNoWriteAccessException{
        
        // Setting the shading scheme together with the colour makes the chosen colour apply as a
        // single colour.
        InheritedAttributeKey[] keys = new InheritedAttributeKey[]{GfxAttributeKeys.SHADINGSCHEME_KEY, GfxAttributeKeys.COLOR_KEY};
        model.addAttributesAndPropagate(keys, new Object[]{SINGLE_COLOR, theValue});
        PlotAttributeSet attr = (PlotAttributeSet) model.getAttributes();
        // The attributes are read after propagation, and the libdefault flag is cleared on both
        // keys.
        attr.setLibdefault( keys[0], false );
        attr.setLibdefault( keys[1], false );
    }
    
}

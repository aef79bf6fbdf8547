package com.tallezo.worksheet.controller.tools;

import com.tallezo.mathdoc.view.WmiView;

import java.awt.event.ActionEvent;
import java.lang.reflect.Method;

/**
 * Command that launches the Maplet Builder through a supplied static method.
 */
public class WmiWorksheetToolsMapletBuilder extends WmiWorksheetToolsCommand {
    
    private Method builderMethod;

    /** Creates the Maplet Builder command.
     *
     * @param builderMethod the static method that starts the Maplet Builder.
     */
    public WmiWorksheetToolsMapletBuilder(Method builderMethod) {
        super("Tools.Assistants.MapletBuilder");
        this.builderMethod = builderMethod;
    }
    
    public void performAction(ActionEvent event) {
        try {
            if( builderMethod != null ) {
                // The method receives one String[] argument. Wrapping it in Object[] stops invoke
                // from spreading the array into separate arguments.
                String[] args = {"EMBEDDED"};
                // The null target means builderMethod must be static.
                builderMethod.invoke(null, new Object[]{args});
            }
        } catch( Exception ex ) {
          // Fail silently.
        }
    }
    
    public boolean isAvailable(WmiView view) {
        // Disabled when no method was supplied.
        return builderMethod != null;
    }
}

package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.controller.WmiMenuBuilder;
import com.tallezo.mathdoc.controller.WmiMenu;
import com.tallezo.mathdoc.controller.WmiCommand;

/**
 * Resource menu for the drawing commands.
 */
public class DrawingCommandSet extends WmiMenu {   
    
    /**
     * True once the one-time setup of this command set has run.
     */
    private static boolean initialized = false;
    
    /**
     * Constructs a command set and registers its resource bundle when no
     * extension is available for it.
     */
    public DrawingCommandSet() {
        // A null extension means the Drawing bundle is registered here instead.
        WmiMenuBuilder extension = getMenuBuilder("Drawing");
        if (extension == null) {
            initialize("Drawing", "com.tallezo.worksheet.controller.drawing.resources.Drawing");
        }
        
        // The flag is static, so this setup runs only for the first instance. Commands come from
        // the bundle only when no extension exists; otherwise loadCommands is called and its
        // result ignored.
        if (!DrawingCommandSet.initialized) {
            if (extension != null) {
                extension.loadCommands();
            }
            else {
                WmiCommand.registerCommands(getMenuResourceBundle());
            }
            DrawingCommandSet.initialized = true;
        }
        
        // Apply whatever is in the extension for this menu to this menu command set 
        buildMenu(extension);
    }
}

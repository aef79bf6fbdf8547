package com.tallezo.worksheet.controller.drawing;

import com.tallezo.mathdoc.controller.PopupMenuContributor;
import com.tallezo.mathdoc.controller.ResourceMenu;
import com.tallezo.mathdoc.controller.WmiCommand;

/**
 * Resource menu for the drawing commands.
 */
public class DrawingCommandSet extends ResourceMenu {   
    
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
        PopupMenuContributor extension = loadMenuExtension("Drawing");
        if (extension == null) {
            registerResource("Drawing", "com.tallezo.worksheet.controller.drawing.resources.Drawing");
        }
        
        // The flag is static, so this setup runs only for the first instance. Commands come from
        // the bundle only when no extension exists; otherwise isMenuEnabled is called and its
        // result ignored.
        if (!DrawingCommandSet.initialized) {
            if (extension != null) {
                extension.isMenuEnabled();
            }
            else {
                WmiCommand.register(getResourceBundle());
            }
            DrawingCommandSet.initialized = true;
        }
        
        // Apply whatever is in the extension for this menu to this menu command set 
        applyExtension(extension);
    }
}

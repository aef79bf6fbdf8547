/*
 * Builds the Format menu from its named resource bundle as soon as the menu object is created.
 */
package com.tallezo.pen.controller.format;

import com.tallezo.mathdoc.controller.WmiMenu;

/**
 * The Format command menu
 *
 */
public class FormatCommandGroup extends WmiMenu {
    public FormatCommandGroup() {
        // The superclass receives the menu name and bundle path before buildMenu fills in the
        // items.
        super("Format", "com.tallezo.pen.controller.format.resources.Format");
        buildMenu();
    }

}

/*
 * Builds the Insert menu from its named resource bundle as soon as the menu object is created.
 */
package com.tallezo.pen.controller.insert;

import com.tallezo.mathdoc.controller.WmiMenu;

/**
 * The Insert command menu
 *
 */
public class InsertCommandGroup extends WmiMenu {
    public InsertCommandGroup() {
        // The superclass receives the menu name and bundle path before buildMenu fills in the
        // items.
        super("Insert", "com.tallezo.pen.controller.insert.resources.Insert");
        buildMenu();
    }

}

/*
 * Builds the File menu from its resource bundle as soon as it is constructed.
 */
package com.tallezo.pen.controller.file;

import com.tallezo.mathdoc.controller.WmiMenu;

public class PenFileMenuController extends WmiMenu
{
    public PenFileMenuController()
    {
        super("File", "com.tallezo.pen.controller.file.resources.File");
        buildMenu();
    }

}

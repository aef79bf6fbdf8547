package com.tallezo.pen.controller.file;

import com.tallezo.mathdoc.controller.ResourceMenu;

public class PenFileMenuController extends ResourceMenu
{
    public PenFileMenuController()
    {
        // Uses the same resource bundle name that PenFileCommand.getLabel returns.
        super("File", "com.tallezo.pen.controller.file.resources.File");
        populate();
    }

}

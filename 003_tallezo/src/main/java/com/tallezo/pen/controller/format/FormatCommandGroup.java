package com.tallezo.pen.controller.format;

import com.tallezo.mathdoc.controller.ResourceMenu;

/**
 * The Format command menu
 *
 */
public class FormatCommandGroup extends ResourceMenu {
    public FormatCommandGroup() {
        // This bundle name matches PenFormatCommand.getLabel.
        super("Format", "com.tallezo.pen.controller.format.resources.Format");
        populate();
    }

}

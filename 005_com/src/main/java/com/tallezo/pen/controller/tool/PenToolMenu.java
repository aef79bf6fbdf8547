/*
 * Tool menu, built on construction from the resource path shared by all Tool commands.
 */
package com.tallezo.pen.controller.tool;

import com.tallezo.mathdoc.controller.WmiMenu;

public class PenToolMenu extends WmiMenu {

    private static final long serialVersionUID = 0L;

    public PenToolMenu() {
        super("Tool", PenToolCommand.RESOURCES);
        buildMenu();
    }

}

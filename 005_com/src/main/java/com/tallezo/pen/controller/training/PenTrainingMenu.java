/*
 * Training menu, built on construction from the resource path shared by all Training commands.
 */
package com.tallezo.pen.controller.training;

import com.tallezo.mathdoc.controller.WmiMenu;

public class PenTrainingMenu extends WmiMenu {

    private static final long serialVersionUID = 0L;

    public PenTrainingMenu() {
        super("Training", PenTrainingCommand.RESOURCES);
        buildMenu();
    }

}

/*
 * Builds the PenInput menu from the INSERT_MENU_ITEMS keys, resolved against the RESOURCES bundle,
 * and creates the six pen-input commands. The "^" keys match exactly the keys passed by the eraser
 * and grid command constructors, and the other keys except "-" match the pencil, highlighter and
 * clear commands.
 */
package com.tallezo.worksheet.command.peninput;

import com.tallezo.worksheet.command.MapleMenu;
import com.tallezo.worksheet.event.WorksheetSelectionEvent;
import com.tallezo.worksheet.event.WorksheetSelectionListener;

public class MaplePenInputMenu extends MapleMenu implements WorksheetSelectionListener {

    // Actions
    private static final String INSERT_MENU_ITEMS[] = new String[] { "PenInput.Pencil",
                                                                     "PenInput.Hilite",
                                                                     "^PenInput.Eraser",
                                                                     "PenInput.Clear",
                                                                     "-",
                                                                     "^PenInput.Draw Horizontal Grid",
                                                                     "^PenInput.Draw Vertical Grid"
                                                                   };
    private static final String RESOURCES = "com.tallezo.worksheet.command.peninput.resources.PenInput";


    /**
     * Creates the menu.
     */
    public MaplePenInputMenu() {
        super("PenInput", RESOURCES);
        this.buildMenu(INSERT_MENU_ITEMS, RESOURCES);
    }


    public void selectionChange(WorksheetSelectionEvent event) {
    }


    /**
     * The instances are not kept here; each constructor passes its key and command name to the
     * superclass, in the same order as the menu entries.
     */
    public static void loadCommands() {
        new PenInputPencilTool();
        new PenInputHiliteTool();
        new PenInputEraserTool();
        new PenInputClearTool();
        new PenInputHorizontalGrid();
        new PenInputVerticalGrid();
    }
}

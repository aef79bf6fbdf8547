/*
 * Base class for reader menu commands that supplies the resource bundle path their menu texts come
 * from.
 */
package com.tallezo.worksheet.reader.menu;

import com.tallezo.mathdoc.controller.WmiCommand;

public abstract class WmiWorksheetReaderCommand
    extends WmiCommand {

    protected WmiWorksheetReaderCommand(String command) {
        super(command);
    }

    protected String getResourcePath() {
        return "com.tallezo.worksheet.reader.menu.resources.ReaderWindowMenus";
    }
}

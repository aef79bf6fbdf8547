/*
 * Player-window version of the Mac menu-bar command that saves as a workbook, taking labels from
 * the player menu resources and deferring enablement to the shared player save check.
 */
package com.tallezo.worksheet.player;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.file.WmiMacWorkbookFileSaveAs;

public class WmiMacPlayerFileSaveAsWorkbook extends WmiMacWorkbookFileSaveAs
{

    private static final long serialVersionUID = 0;

    public static final String COMMAND_NAME = "PlayerFile.MacSaveAsWorkbook";

    public WmiMacPlayerFileSaveAsWorkbook()
    {
        super(COMMAND_NAME);
        // Registers the same name given to super, so the task monitor lists this command as
        // read-only.
        WmiTaskMonitor.registerSafeReadOnlyCommand(COMMAND_NAME);
    }

    @Override
    protected String getResourcePath()
    {
        return "com.tallezo.worksheet.player.resources.PlayerWindowMenus";
    }

    @Override
    public boolean isEnabled(WmiView view)
    {
        return WmiPlayerFileSaveAs.saveAllowed(view);
    }

}

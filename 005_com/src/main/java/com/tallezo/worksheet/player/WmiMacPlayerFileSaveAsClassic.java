/*
 * Player-window version of the Mac menu-bar command that saves a worksheet in the classic format,
 * reusing the worksheet command's save behaviour while reading its labels from the player menu
 * resources and leaving enablement to the shared player save check.
 */
package com.tallezo.worksheet.player;

import com.tallezo.mathdoc.controller.WmiTaskMonitor;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.controller.file.WmiMacWorksheetFileSaveAsClassic;

/**
 * 
 * The "Save As &gt; Classic Worksheet" menu item for MacOS menu bar.
 * 
 * 
 */
public class WmiMacPlayerFileSaveAsClassic extends WmiMacWorksheetFileSaveAsClassic
{

    private static final long serialVersionUID = 0;

    private static final String COMMAND_NAME = "PlayerFile.MacSaveAsClassic";

    public WmiMacPlayerFileSaveAsClassic()
    {
        super(COMMAND_NAME);
        // Registers the same name that was passed to super, so the task monitor lists this command
        // as read-only.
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

/*
 * Runs the inherited tools autoupdate command with the Player's menu resources. When the command
 * comes from a Player view that holds a Player model, it first asks that model's kernel listener
 * to allow one Maplet and then runs the update; other sources go straight to the inherited
 * command.
 */
package com.tallezo.worksheet.player;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.worksheet.connection.WmiWorksheetKernelAdapter;
import com.tallezo.worksheet.controller.tools.WmiWorksheetToolsAutoupdate;
import com.tallezo.worksheet.player.WmiPlayerWorksheetView.WmiPlayerWorksheetModel;

import java.awt.event.ActionEvent;

/**********************************************************
 * The autoupdate command for the Maple Player.
 **********************************************************/
public class WmiPlayerHelpAutoupdate extends WmiWorksheetToolsAutoupdate
{
    private static final long serialVersionUID = 0L;

    protected static String COMMAND_NAME = "PlayerHelp.Autoupdate";

    protected static String RESOURCES = "com.tallezo.worksheet.player.resources.PlayerWindowMenus";

    public WmiPlayerHelpAutoupdate()
    {
        super(COMMAND_NAME);
    }

    /**
     * Allows access to the resource path for this command.
     *
     * @return The resource path for this command.
     */
    protected String getResourcePath() {
        return RESOURCES;
    }

    /**
     * If the source is a Player view with a Player model but the model has no kernel listener,
     * neither branch calls super.doCommand, so no update runs.
     */
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException
    {
        // Allow one Maplet for the Player before running the update.
        if (e.getSource() instanceof WmiPlayerWorksheetView && ((WmiPlayerWorksheetView)e.getSource()).getModel() instanceof WmiPlayerWorksheetModel)
        {
            WmiPlayerWorksheetModel theModel = (WmiPlayerWorksheetModel)((WmiPlayerWorksheetView)e.getSource()).getModel();
            WmiWorksheetKernelAdapter listener = theModel.getKernelListener();
            if(listener != null)
            {
                // The allowance is set before super.doCommand so that it is already in place when
                // the update starts.
                listener.setAllowOneMaplet();
                super.doCommand(e);
            }
        } else {
            super.doCommand(e);
        }
    }
}

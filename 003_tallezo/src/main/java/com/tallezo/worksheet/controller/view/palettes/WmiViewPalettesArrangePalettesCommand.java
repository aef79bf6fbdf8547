/*
 * Opens the palette arrangement dialog for the worksheet view behind the event's source. If the
 * source is not a WmiView the command does nothing. The command is enabled whenever a view is
 * given.
 */
package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

public class WmiViewPalettesArrangePalettesCommand extends WmiViewPalettesCommand
{

    public WmiViewPalettesArrangePalettesCommand()
    {
        super("View.Palettes.ArrangePalettes");
    }

    public void executeCommand(ActionEvent e)
    {
        WmiWorksheetView view = null;
        Object source = e.getSource();
        if (source instanceof WmiView) {
            view = (WmiWorksheetView)((WmiView)source).getDocumentView();
            ArrangePalettesDialog dialog = new ArrangePalettesDialog(view);
            dialog.show();
        }
    }

    public boolean isEnabledFor(WmiView view)
    {
        return (view != null);
    }

}

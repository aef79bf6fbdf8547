package com.tallezo.worksheet.controller.view.palettes;

import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.view.WmiWorksheetView;

import java.awt.event.ActionEvent;

/**
 * Display the View.Palettes/ArrangePalettes dialog.
 */
public class WmiViewPalettesArrangePalettesCommand extends WmiViewPalettesCommand
{
	private static final long serialVersionUID = 1L;
	
	private static final String VIEW_PALETTE_NAME = "View.Palettes.ArrangePalettes";

	public WmiViewPalettesArrangePalettesCommand()
	{
		super(VIEW_PALETTE_NAME);
	}

	public void doCommand(ActionEvent e)
	{
		Object source = e.getSource();
		// Sources that are not a WmiView are ignored, and no dialog opens.
		if (source instanceof WmiView) {
			/*
			 * The dialog operates on the document view of the WmiView that
			 * executed the command, which must be a worksheet view.
			 */
			WmiView wmiView = (WmiView) source;
			WmiWorksheetView view = (WmiWorksheetView) wmiView.getDocumentView();
			WmiViewPalettesDialog paletteDialog = new WmiViewPalettesDialog(view);
			paletteDialog.setVisible(true);
		}
	}

	public boolean isEnabled(WmiView view)
	{
		// Enabled only when a view is given and a stack panel can be resolved, either from the
		// context-menu invoker or from the active worksheet's dock panel.
		return (WmiViewPalettesCommand.getActiveStackPanel() != null && view != null);
	}
}

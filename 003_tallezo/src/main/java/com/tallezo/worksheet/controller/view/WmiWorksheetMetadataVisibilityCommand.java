package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.controller.metadata.MetatagRegistry;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WorksheetApplication;
import com.tallezo.worksheet.components.WorksheetWindow;

import java.awt.event.ActionEvent;

/**
 * Shows/hides the annotation/metadata decorators.
 * This is used in:
 *     View items for Hide/Rollover/Show
 */
public class WmiWorksheetMetadataVisibilityCommand extends WmiWorksheetViewCommand
{
	/**
	 * Shared by every instance. Once set, later no-argument constructions skip creating the three
	 * level commands again.
	 */
	public static boolean initialized = false;
	private int visibility;

	/**
	 * Create the three visibility commands (off, rollover, on) only once.
	 */
	public WmiWorksheetMetadataVisibilityCommand()
	{
		// The no-argument instance gets no command name of its own; it only seeds the three named
		// commands below.
		super(null);
		if (!initialized)
		{
			// Levels follow the names: 0 off, 1 rollover, 2 on.
			new WmiWorksheetMetadataVisibilityCommand("View.Metadata.VisOff", 0) {};
			new WmiWorksheetMetadataVisibilityCommand("View.Metadata.VisRollover", 1) {};
			new WmiWorksheetMetadataVisibilityCommand("View.Metadata.VisOn", 2) {};
			initialized = true;
		}
	}

	protected WmiWorksheetMetadataVisibilityCommand(String name, int visibility)
	{
		super(name);
		this.visibility = visibility;
	}

	/**
	 * Set the state of the associated registry to the level represented
	 * by this command type.
	 * @param e the {@link ActionEvent} performed.
	 * @throws NoWriteAccessException
	 * @throws NoReadAccessException
	 */
	public void doCommand(ActionEvent e) throws NoReadAccessException, NoWriteAccessException
	{
		WmiMathDocumentView documentView = null;
		Object source = e.getSource();
		// Any other source, including null, leaves the command without effect.
		if (source instanceof WmiMathDocumentView)
		{
			documentView = (WmiMathDocumentView)source;
		}

		if (documentView != null)
		{
			DocumentModel model = (DocumentModel)documentView.getModel();
			if (model != null)
			{
				MetatagRegistry registry = model.getMetadata();
				// Only an actual level change stores and repaints; choosing the level already
				// active does nothing.
				if (registry != null && registry.getDecoratorVisibility() != this.visibility)
				{
					registry.setDecoratorVisibility(this.visibility);
					documentView.repaint();
				}
			}
		}
	}

	public int getType()
	{
		return 1;
	}

	/**
	 * Only enable when an active view exists.
	 * 
	 * @param context the {@link WmiView} from which the request was generated.
	 * @return <code>false</code> if the view is <code>null</code>
	 */
	public boolean isAvailable(WmiView context)
	{
		return context != null;
	}

	/**
	 * Determine if the visibility of this command is the active one.
	 */
    public boolean isSelected()
	{
		boolean state = false;
		// Follows the active window's worksheet view; with no active window nothing is selected.
		WorksheetWindow window = WorksheetApplication.getInstance().getActiveWindow();
		if (window != null)
		{
			WmiMathDocumentView doc = window.getWorksheetView();
			state = isSelectedFor(doc);
		}
		return state;
	}

	/**
	 * True only when the document's registry holds exactly this command's level; a null view,
	 * model or registry reads as not selected.
	 */
	public boolean isSelectedFor(WmiMathDocumentView doc)
	{
		boolean state = false;
		if (doc != null)
		{
			DocumentModel model = (DocumentModel)doc.getModel();
			if (model != null)
			{
				MetatagRegistry registry = model.getMetadata();
				if (registry != null)
				{
					state = registry.getDecoratorVisibility() == this.visibility;
				}
			}
		}
		return state;
	}
}

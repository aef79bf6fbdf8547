package com.tallezo.worksheet.controller.view;

import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetWindow;

import java.awt.event.ActionEvent;

/**
 * This class is the base class for view history commands, such as moving forwards
 * and backwards through the history of worksheets opened.
 */
public abstract class WmiWorksheetViewHistoryCommand extends WmiWorksheetViewCommand
{

	
	public WmiWorksheetViewHistoryCommand(String name) {
		super(name);
	}


	/**
	 * This class defines the view history "next worksheet"
	 */
	public static class WmiNextWorksheetCommand extends WmiWorksheetViewHistoryCommand
	{
		private static final long serialVersionUID = 0;

		/**
	     * {@link WmiCommandEx} name
	     */
		public static final String COMMAND_NAME  = "View.Forward";


	    public WmiNextWorksheetCommand()
	    {
			super(COMMAND_NAME);
	    	// File.Load is added as a queueable command, the same as in the back and home
	    	// commands.
	    	addQueueableCommand("File.Load");   //$NON-NLS-1$
	    }


		/**
		 * Determines whether the window for this view can move forwards in its history.
		 *
		 * @param view the view
		 * @return true if the history can go forwards
		 */
		public boolean isEnabled(WmiView view)
		{
			boolean isEnabled = false;

			if (view != null)
			{
				// The window is looked up through the view's document view, so any view inside a
				// worksheet works. No owning worksheet window means disabled.
				WmiWorksheetWindow doc = WmiWorksheet.getInstance().getWorksheetManager().getWindowForView(view.getDocumentView());

				if (doc != null)
				{
					isEnabled = doc.historyCanGoForwards();
				}
			}
			return isEnabled;
		}


		public void doCommand(ActionEvent event) {
			WmiMathDocumentView docView = this.getDocumentView(event);

			// Checks isEnabled again so the action does nothing when history cannot move forwards.
			// The window is then looked up again.
			if (this.isEnabled(docView))
			{
				WmiWorksheetWindow doc = WmiWorksheet.getInstance().getWorksheetManager().getWindowForView(docView);

				if (doc != null)
				{
					// Store the position before moving. After the move, the window would be
					// showing the other worksheet.
					doc.storeVisiblePosition();
					doc.moveForwardInHistory();
				}
			}
		}
	}


	/**
	 * This class defines the view history "previous worksheet"
	 */
	public static class WmiPreviousWorksheetCommand extends WmiWorksheetViewHistoryCommand
	{
		private static final long serialVersionUID = 0;
	    /**
	     * {@link WmiCommandEx} name
	     */
	    public static final String COMMAND_NAME = "View.Back";


	    public WmiPreviousWorksheetCommand()
	    {
			super(COMMAND_NAME);
	    	addQueueableCommand("File.Load");   //$NON-NLS-1$
	    }


		/**
		 * Determines whether the window for this view can move backwards in its history.
		 *
		 * @param view the view
		 * @return true if the history can go backwards
		 */
		public boolean isEnabled(WmiView view)
		{
			boolean isEnabled = false;

			if (view != null)
			{
				WmiWorksheetWindow doc = WmiWorksheet.getInstance().getWorksheetManager().getWindowForView(view.getDocumentView());
				if (doc != null)
				{
					isEnabled = doc.historyCanGoBackwards();
				}
			}
			return isEnabled;
		}



		public void doCommand(ActionEvent event) {
			WmiMathDocumentView docView = this.getDocumentView(event);

			// Checks isEnabled again so the action does nothing when history cannot move
			// backwards.
			if (this.isEnabled(docView))
			{
				WmiWorksheetWindow doc = WmiWorksheet.getInstance().getWorksheetManager().getWindowForView(docView);

				if (doc != null)
				{
					// Store the position before moving, for the same reason as the forward
					// command.
					doc.storeVisiblePosition();
					doc.moveBackInHistory();
				}
			}
		}
	}

}

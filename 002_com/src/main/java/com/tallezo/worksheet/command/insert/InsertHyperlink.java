package com.tallezo.worksheet.command.insert;

import com.tallezo.util.MapleFileChooser;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.command.file.WorksheetFileFilter;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;

/**
 * InsertHyperlink represents the command that is activated when the user
 * selects Insert Hyperlink from the menu.
 */
public class InsertHyperlink extends InsertCommand {

	/**
	 * Returned by getActionName() and passed to startEdit/endEdit, so the edit made through the
	 * dialog is named "Insert Hyperlink".
	 */
	private static final String ACTION_NAME = "Insert Hyperlink";
	private final static String CATEGORY = "worksheet.command.insert.InsertHyperlink";
	
	/**
	 * Constructor for InsertHyperlink.
	 */
	public InsertHyperlink() {
		super("Insert.Hyperlink", null);
	}

	/**
	 * Create a Worksheet dialog that will allow the user to specify
	 * information about the hyperlink.
	 * 
	 * @param details the info to be used by the dialog by default, pass
	 *        null if you don't want it to use any defaults.
	 * @param doc the <code>WorksheetDocument</code> instance to which
	 *            the hyperlink is being added.
	 */
	public void createHyperlinkPropertiesDialog(HyperlinkInfo details, WorksheetDocument doc) {
		HyperlinkPropertiesDialog dialog = new HyperlinkPropertiesDialog(details, doc);
		dialog.show();
	}
	
	/**
	 * Get the user readable name for the command
	 * 
	 * @return the readable name
	 */
	public static String getActionName() {
		return ACTION_NAME;
	}

	/**
	 * Check to see if this command is currently enabled. The command is
	 * enabled when the caret is in a text field without a prompt and not
	 * inside an output.
	 * 
	 * @return true if this command is currently enabled and false otherwise.
	 */
	public boolean isEnabled() {
		boolean enabled = false;
		WorksheetPane activePane;

		if ((activePane = WorksheetPane.getActiveWorksheet()) != null) {
			final WorksheetDocument doc = (WorksheetDocument)activePane.getDocument();
			// super.isEnabled() is consulted only when the caret is inside a text field and not
			// inside any output; otherwise the result stays false.
			Element textFieldAncestor = doc.findElement(WorksheetTag.TEXT_FIELD, null);

			Element outputAncestor = doc.findElement(WorksheetTag.OUTPUT, null);
			if ((textFieldAncestor != null) && (outputAncestor == null)) {
				enabled = super.isEnabled();

				// text fields with a prompt are excluded
				AttributeSet attrs = textFieldAncestor.getAttributes();
				// The non-short-circuit & still reads the prompt attribute when the parent has
				// already disabled the command; the result is true only if both hold.
				enabled = enabled & (attrs.getAttribute("prompt") == null);
			}
		}
		return enabled;
	}

	/**
	 * doCommand allows the command to perform its task.
	 * 
	 * @param ae the ActionEvent that lead to the command being called.
	 */
	public void doCommand(ActionEvent ae) {
		// The check is repeated here, so a call made while the command is disabled does nothing.
		if (isEnabled()) {
			final WorksheetPane pane = WorksheetPane.getActiveWorksheet();
			final WorksheetDocument doc = (WorksheetDocument)pane.getDocument();

			// The dialog is bracketed by startEdit and endEdit with the same name; keep them
			// paired, noting that endEdit runs only if the dialog call returns normally.
			pane.startEdit(getActionName());
			createHyperlinkPropertiesDialog(null, doc);
			pane.endEdit(getActionName());
		}
	}

	public boolean hasDialog() {
		return true;
	}

	/**
	 * A utility class used to manage the file browser that will allow the 
	 * user to choose a file to use to populate the link information.
	 */
	private static class FileLoader extends MapleFileChooser {
		/**
		 * Index into getChoosableFileFilters(), so it depends on the order of the
		 * addChoosableFileFilter calls below and on any filter already in the list.
		 */
		private static final int DEFAULT_FILTER = 2;
		/**
		 * Flat list of pairs: an even index holds the extension and the next index holds its
		 * description key, so the length must stay even.
		 */
		private static final String[] FILTERS = { 
			"mw", "Maple_Worksheet", 
			"mws", "Maple_Classic_Wks", 
			"xml", "Maple_Wks_as_XML", 
			"maplet", "Maplet", 
			"mpl", "Maple_Input",
			"txt", "Text" 
		};
		private static final String[] ALL_FILTER = {"mws", "mw", "ms", "xml", "maplet", "mpl", "txt"};
		private static final String TITLE = "Select";
		private static final String RESOURCES = "com.tallezo.worksheet.command.file.resources.File";
		private static final String ALL_FORMATS = "All_Formats";

		private static ResourceBundle bundle = StringTools.getResourceBundle(RESOURCES);

		/**
		 * The basic constructor of a FileLoader instance.  This constructor
		 * will setup the specific separate file filters for the dialog.
		 */
		private FileLoader() {
			setDialogTitle(StringTools.mapString(TITLE, bundle));

			WorksheetFileFilter filter;
			filter = new WorksheetFileFilter(
					ALL_FILTER, 
					StringTools.mapString(ALL_FORMATS, bundle)
			);
			
			// On the Mac the combined filter is only made current; neither it nor the per-format
			// filters are added to the list.
			if (!RuntimePlatform.isMac()) {
				addChoosableFileFilter(filter);
				
				String mappedFilters[] = StringTools.mapStringArray(
					FILTERS,
					bundle
				);
				
				// Steps two at a time over the mapped pairs; mappedFilters[i+1] stays in range
				// only while the array length is even.
				for (int i = 0; i < mappedFilters.length; i += 2) {
					filter = new WorksheetFileFilter(
						mappedFilters[i], 
						mappedFilters[i+1]
					);
					addChoosableFileFilter(filter);
				}
				// set the default
				setFileFilter(getChoosableFileFilters()[DEFAULT_FILTER]);
			} else {
				setFileFilter(filter);
			}
		}

		/**
		 * Verify that the file exists locally.
		 * 
		 * @param file the file that is to be accessed
		 * @return true if the file exists, otherwise false.
		 */
		public boolean processApprovedFile(File file) {
			// Returns false when the chosen file does not exist, after an error message naming the
			// file.
			boolean accept;

			if (!file.exists()) {
				WorksheetDialog.showMessage(
					"Select",
					"File_Not_Found",
					file.getName(),
					JOptionPane.ERROR_MESSAGE,
					-1,
					StringTools.getResourceBundle(RESOURCES)
				);
				accept = false;
			} else {
				accept = true;
			}
			return accept;
		}
	}
}

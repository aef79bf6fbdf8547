/*
 * Opens a modal dialog for entering a URL, with an editable list filled from the recent-URL store
 * (section URLs, up to 16 entries). On Open, the trimmed text is handled by its suffix. A name
 * ending in .mw, .mws or .xml is loaded as a worksheet through LoadURLWorksheet. Any other name is
 * passed to UrlBrowser. setValue, the hook given to the list panel, records the current text and
 * enables or disables Open.
 */
package com.tallezo.worksheet.command.file;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.dialog.DialogListBoxPanelEditable;
import com.tallezo.worksheet.dialog.DialogUpdateHook;
import com.tallezo.worksheet.dialog.WorksheetDialog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;

public class OpenUrl extends FileCommand {

	/**
	 * Holds the most recently shown dialog; each command run replaces it.
	 */
	WorksheetDialog dialog;

	public OpenUrl() {
		super("File.Open URL",null);
	}

	public boolean hasDialog(){
		return true;
	}

	public boolean isEnabled(){
		return(true);
	}

	public void doCommand(ActionEvent e){
		dialog = new UrlSelectDialog();
		dialog.show();
	}

	protected static class UrlSelectDialog extends WorksheetDialog implements DialogUpdateHook {
		private static final int DEFAULT_DISPLAY_ROWS = 5;
		private static final String URL_SECTION = "URLs";
		private static final String URL_BASENAME = "URLMRU";
		private static final int URL_LIST_SIZE = 16;

		private DialogListBoxPanelEditable urlPanel = null;
		private JButton openButton = new DialogButton(this, "Open", "ENTER");
		private JButton cancelButton = createCancelButton();
		/**
		 * Latest text reported through setValue; null keeps Open disabled.
		 */
		private String urlName = null;

		// URLs with these extensions are loaded as worksheets; others open in a browser.
		private final String [] extensions = {".mw", ".mws", ".xml"};
		
		protected UrlSelectDialog() {
			super();

			setTitle("Open_URL");
			setModal(true);

			createDialog();
			addButtonHandlers();
		}

		/**
		 * Builds three grid rows: label, URL list and buttons. On Mac the insets differ, Cancel
		 * precedes Open, and the pane gets an outer border.
		 */
		public void createDialog(){


			JPanel pane = new JPanel();
			GridBagLayout gBag = new GridBagLayout();
			GridBagConstraints gConst = new GridBagConstraints();
			pane.setLayout(gBag);

			FileMruList store = new FileMruList(URL_SECTION, URL_BASENAME, URL_LIST_SIZE);
			String[] urls = store.getMruList();

			DialogLabel urlLabel = new DialogLabel("OpenURL.text");

			if(RuntimePlatform.isMac()) {
					gConst.insets = new Insets(0,0,8,0); // top, left, bottom, right
			} else
				gConst.insets = new Insets(10,15,0,15); // top, left, bottom, right
			gConst.anchor = GridBagConstraints.WEST;
			gBag.setConstraints(urlLabel, gConst);
			pane.add(urlLabel);

			urlPanel = new DialogListBoxPanelEditable(this, null, DEFAULT_DISPLAY_ROWS, urls, 50);
			urlPanel.addCaretListener();

			if(RuntimePlatform.isMac()) {
				gConst.insets = new Insets(0,0,10,0); // top, left, bottom, right
			} else
				gConst.insets = new Insets(5,12,0,13); // top, left, bottom, right
			// gConst is reused across rows, so the WEST anchor carries over here and each row
			// resets only the fields it changes.
			gConst.gridy = 1;
			gBag.setConstraints(urlPanel, gConst);
			pane.add(urlPanel);

			JPanel buttonPanel = new JPanel();
			if(RuntimePlatform.isMac()) {
				buttonPanel.setLayout(new GridLayout(1,2,12,0));
				buttonPanel.add(cancelButton);
				buttonPanel.add(openButton);
				gConst.insets = new Insets(0,0,0,0); // top, left, bottom, right
			} else {
				buttonPanel.setLayout( new GridLayout(1,2,5,10));
				buttonPanel.add(openButton);
				buttonPanel.add(cancelButton);
				gConst.insets = new Insets(10,15,10,15); // top, left, bottom, right
			}
			gConst.gridy = 2;
			gConst.anchor = GridBagConstraints.EAST;
			gBag.setConstraints(buttonPanel, gConst);
			pane.add(buttonPanel);

			if(RuntimePlatform.isMac()) {
				pane.setBorder(BorderFactory.createEmptyBorder(14, 20, 20, 20));
			}

			getContentPane().add(pane);
			pack();
			setResizable(false);
			// Enter activates Open, but only after setValue has enabled it.
			getRootPane().setDefaultButton(openButton);
			openButton.setEnabled(false); //until something is typed into URL Text Field.
		}

		public String getResourcePath() {
        	return "com.tallezo.worksheet.command.file.resources.File";
    	}

		protected void addButtonHandlers() {
			openButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					boolean exit = true;
					String tmpName;
					// With no text recorded, exit stays true and the dialog just closes.
					if (urlName != null) {
						urlName = urlName.trim();
						tmpName = urlName;

						boolean worksheetFile = false;
						// Suffix match is case-sensitive: page.MW does not match and goes to the
						// browser.
						for (int i=0; i < extensions.length; i++) {
							if (tmpName.endsWith(extensions[i])) {
								worksheetFile = true;
							}
						}
						// Text that trims to empty opens nothing, yet the dialog still closes.
						if(!tmpName.equals("")) {
							if(worksheetFile) {
								LoadURLWorksheet loader = new LoadURLWorksheet();
								// When the loader returns false the dialog stays open for another
								// try; the browser path always closes it.
								exit = loader.load(urlName);
							} else {
								UrlBrowser browser = new UrlBrowser();
								browser.launchBrowser(urlName);
							}
						}
					}
					if (exit){
						dispose();
					}


				}
			});

			cancelButton.addActionListener(new ActionListener(){
				public void actionPerformed(ActionEvent ae){
					dispose();
				}
			});
		}

		
		public void setValue(String value) {
			urlName = value;

			if (urlName != null){
				openButton.setEnabled(true);
			}
			else{
				openButton.setEnabled(false);
			}
			
		}


		/**
		 * Always returns null.
		 */
		public String getValue(){
			return(null);		// Invalid return string
		}

	}
}

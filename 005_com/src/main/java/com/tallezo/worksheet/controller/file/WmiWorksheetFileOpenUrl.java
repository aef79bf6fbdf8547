/*
 * Shows a modal dialog where the user types a URL or picks one from a recently used list, then
 * opens it. A URL ending in .mw, .mws or .xml is passed to WmiLoadURLWorksheet as a data action
 * event carrying the URL. Any other non-empty URL is handed to WmiWorksheetUrlBrowser. The dialog
 * constructor calls layoutDialog before addListeners. That order matters because addListeners
 * dereferences urlName, openButton and cancelButton, which are created in addComponents.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.controller.WmiDataActionEvent;
import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.mathdoc.dialog.WmiDialogListBoxPanel;
import com.tallezo.mathdoc.dialog.WmiDialogTextField;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;
import com.tallezo.worksheet.util.WmiWorksheetUrlBrowser;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class WmiWorksheetFileOpenUrl extends WmiWorksheetFileCommand {

	private static final long serialVersionUID = 0L;
    /**
     * Replaced by a fresh dialog each time the command runs.
     */
    private WmiWorksheetDialog dialog;
    
    public WmiWorksheetFileOpenUrl() {
		super("File.OpenUrl"); //$NON-NLS-1$
        addQueueableCommand("File.OpenUrl.Load");//$NON-NLS-1$
        addQueueableCommand("Insert.Actions");//$NON-NLS-1$
	}
	
	public void doCommand(ActionEvent e)  {
        dialog = new WmiUrlSelectDialog();
        dialog.show();
	}
	
	public boolean isEnabled(WmiView view)
	{
		return true;
	}


    protected static class WmiUrlSelectDialog extends WmiWorksheetDialog {
        private static final long serialVersionUID = 0L;
        private static final String DLG_RESOURCES = "com.tallezo.worksheet.controller.file.resources.File";
                
        /**
         * Passed as the row count to the recent-URL list panel.
         */
        private static final int DEFAULT_DISPLAY_ROWS = 5;
        /**
         * Passed to the WmiDialogTextField constructor as its display width.
         */
        private static final int DEFAULT_DISPLAY_WIDTH = 50;
        
        /**
         * Base name and maximum entry count handed to WmiFileMruList when the recent-URL list is
         * read.
         */
        private static final String URL_BASENAME = "URLMRU";  //$NON-NLS-1$
        private static final int URL_LIST_SIZE = 16;
        
        private WmiDialogButton openButton;
        private WmiDialogTextField urlName;
        /**
         * Matched with endsWith, so the test is case-sensitive. For example, notes.xml is loaded
         * as a worksheet, while notes.MW goes to the browser.
         */
        private final String[] extensions = { ".mw", ".mws", ".xml"}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

        protected WmiUrlSelectDialog() {
            super();
            this.layoutDialog();
            this.addListeners();
        }
        
        /**
         * Creates visible components in the URL selection dialog for the user to interact with.
         */
        public void addComponents() {
            this.openButton = this.createButton("Open"); //$NON-NLS-1$
            
            /* Make this button the default */
            this.getRootPane().setDefaultButton(this.openButton);
            // Creates the cancelButton that the button panel and addListeners use later.
            this.createCancelButton();

            /* Set the dialog title and its modality */
            this.setTitle("Open_URL"); //$NON-NLS-1$
            this.setModal(true);
            
            // Create a new panel laid out with a GridBagLayout.
            JPanel mainPanel = new JPanel();
            GridBagLayout layout = new GridBagLayout();
            GridBagConstraints con = new GridBagConstraints();
            mainPanel.setLayout(layout);
            
            // Get the model for the list.
            String model[] = new WmiFileMruList("URLs", URL_BASENAME, URL_LIST_SIZE).getMruList();//$NON-NLS-1$

            WmiDialogLabel label = this.createLabel("OpenURL.text"); //$NON-NLS-1$
            // Mac and other platforms get different spacing around the label; the same pattern
            // repeats for each row below.
            if (RuntimePlatform.isMac()){
                con.insets = new Insets(0, 0, 8, 0);
            } else {   
                con.insets = new Insets(10, 15, 0, 15);
            }
            con.anchor = GridBagConstraints.WEST;
            layout.setConstraints(label, con);
            mainPanel.add(label);
            
            // Place the text field and the URL list together in a panel with a border layout.
            JPanel pane = new JPanel(new BorderLayout());
            
            this.urlName = new WmiDialogTextField(DEFAULT_DISPLAY_WIDTH);
            pane.add(this.urlName, BorderLayout.NORTH);
            
            // The recently used URLs are listed below the text field.
            pane.add(new WmiDialogListBoxPanel(DEFAULT_DISPLAY_ROWS, model, this.urlName), BorderLayout.CENTER);

            if (RuntimePlatform.isMac()){
                con.insets = new Insets(0, 0, 10, 0);
            } else {   
                con.insets = new Insets(5, 12, 0, 13);
            }
            // One constraints object is reused for every row: the label sits in row 0 by default,
            // this pane in row 1 and the buttons in row 2. The WEST anchor set for the label also
            // applies to this pane, until it is changed to EAST for the buttons.
            con.gridy = 1;
            layout.setConstraints(pane, con);
            mainPanel.add(pane);
            
            /* And the button list. */
            JPanel buttonPanel = new JPanel();
            // On Mac, Cancel is placed before Open; elsewhere, Open comes first.
            if (RuntimePlatform.isMac()) {
                buttonPanel.setLayout(new GridLayout(1, 2, 12, 0));
                buttonPanel.add(this.cancelButton);
                buttonPanel.add(this.openButton);        
                con.insets = new Insets(0, 0, 0, 0);
            } else {
                buttonPanel.setLayout(new GridLayout(1, 2, 5, 10));
                buttonPanel.add(this.openButton);
                buttonPanel.add(this.cancelButton);
                con.insets = new Insets(10, 15, 10, 15);
            }
            con.gridy = 2;
            con.anchor = GridBagConstraints.EAST;
            layout.setConstraints(buttonPanel, con);

            mainPanel.add(buttonPanel);
            
            if( RuntimePlatform.isMac() ) {
                mainPanel.setBorder(BorderFactory.createEmptyBorder(14, 20, 20, 20));
            }

            this.getContentPane().add(mainPanel);
            this.pack();
            
            this.setResizable(false);
            
            this.getRootPane().setDefaultButton(this.openButton);
            // Open starts disabled; the document listener in addListeners enables it once the text
            // field holds any text.
            this.openButton.setEnabled(false);
        }
        
        
        public String getResourcePath(){
            return DLG_RESOURCES;
        }

        /**
         * Static accessors expose the private button and field to other classes in this package.
         */
        static WmiDialogButton getOpenButton(WmiUrlSelectDialog dialog) {
            return dialog.openButton;
        }

        static WmiDialogTextField getUrlField(WmiUrlSelectDialog dialog) {
            return dialog.urlName;
        }
        
        protected void addListeners() {

            this.urlName.getDocument().addDocumentListener(new DocumentListener() {

                public void insertUpdate(DocumentEvent e) {
                    update();
                }
                
                public void removeUpdate(DocumentEvent e) {
                    update();
                }
                
                public void changedUpdate(DocumentEvent e) {
                    update();
                }
                
                // Runs on insert, remove and attribute changes alike. The Open button is enabled
                // for any non-empty text, including text that is only spaces.
                private void update() {
                    String s = WmiUrlSelectDialog.this.urlName.getText();
                    boolean noText = s.equals(""); //$NON-NLS-1$
                    WmiUrlSelectDialog.this.openButton.setEnabled(!noText);
                }
            });

            this.openButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    boolean close = true;
                    String url = null;
                    
                    if (WmiUrlSelectDialog.this.urlName != null) {
                        url = WmiUrlSelectDialog.this.urlName.getText();
                        // cut whitespace
                        url = url.trim();
                        
                        boolean isWmFile = false;
                        // Every extension is checked without stopping early; one match is enough
                        // to mark the URL as a worksheet file.
                        for (int i = 0; i < WmiUrlSelectDialog.this.extensions.length; i++) {
                            if (url.endsWith(WmiUrlSelectDialog.this.extensions[i])) {
                                isWmFile = true;
                            }
                        }
                        
                        // Text that is only whitespace becomes empty here, so nothing is opened,
                        // though the dialog still closes.
                        if (!url.equals("")) { //$NON-NLS-1$
                        
                            if (isWmFile) { 
                                // load the url file
                                new WmiLoadURLWorksheet().actionPerformed(new WmiDataActionEvent(e.getSource(),
                                        e.getID(), null, url));
                            } else {
                                // delegate to system browser
                                new WmiWorksheetUrlBrowser().launchBrowser(url);
                            }
                        }
                    }
                    
                    // The dialog is disposed after each press of Open, whichever branch ran.
                    if (close) {
                        WmiUrlSelectDialog.this.dispose();
                    }
                }
            });
            
            this.cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    WmiUrlSelectDialog.this.dispose();
                }
            });            
            
        }        
    }
    
}

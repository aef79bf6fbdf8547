/*
 * Shows a modal dialog where the user types or picks a URL, then opens it either as a worksheet or
 * in a browser. execute builds an anonymous BaseDialog whose instance initializer lays out the
 * components and then attaches listeners. The Open button handler trims the text, loads it through
 * WmiLoadURLWorksheet when it ends with a worksheet extension, and otherwise hands it to
 * BrowserLauncher. The dialog is kept in a field and rebuilt each time execute runs.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.controller.ContextActionEvent;
import com.tallezo.mathdoc.dialog.MnemonicButton;
import com.tallezo.mathdoc.dialog.MnemonicLabel;
import com.tallezo.mathdoc.dialog.SelectionListPanel;
import com.tallezo.mathdoc.dialog.ValueTextField;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.dialog.BaseDialog;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * Open a Worksheet by URL
 *
 */
public class WmiWorksheetFileOpenUrl extends WmiWorksheetFileCommand {

    private BaseDialog dialog;


    public WmiWorksheetFileOpenUrl() {
        super("File.OpenUrl");

        // Registers a second command name for this same command.
        setAlias("File.OpenUrl.Load");

    }

    /**
     * Opens the Open URL dialog
     */
    public void execute(ActionEvent ev) {
        dialog = new BaseDialog() {

            private MnemonicButton open;
            private ValueTextField filePath;
            // Matched case-sensitively against the end of the trimmed text, so "notes.MW" is not
            // loaded as a worksheet but sent to the browser.
            private final String[] extensions = {".mw", ".mws", ".xml"};

            {
                // lay out the dialog, then register its listeners
                layoutDialog();
                // addListeners dereferences open and filePath, which only addComponents assigns,
                // so it must come after layout.
                addListeners();

            }



            public void addComponents() {
                open = createButton("Open");
                this.getRootPane().setDefaultButton(open);

                createCancelButton();
                this.setTitle("Open_URL");
                this.setModal(true);

                JPanel mainPanel = new JPanel();
                GridBagLayout gridbag = new GridBagLayout();
                GridBagConstraints c = new GridBagConstraints();
                mainPanel.setLayout(gridbag);

                MruList mruList = new MruList("URLs", "URLMRU", 16);
                String[] items = mruList.getItems();

                MnemonicLabel labelName = createLabel("OpenURL.text");


                // Mac and other platforms use different insets, border and button order. The
                // constraints object c is reused, so each of the three rows (label, field with
                // list, buttons) sets its own gridy and insets before its setConstraints call.
                if (RuntimePlatform.isMac()) {
                    c.insets = new Insets(0, 0, 8, 0);
                } else {
                    c.insets = new Insets(10, 15, 0, 15);
                }
                c.anchor = GridBagConstraints.WEST;
                gridbag.setConstraints(labelName, c);
                mainPanel.add(labelName);


                JPanel filePathPanel = new JPanel(new BorderLayout());

                filePath = new ValueTextField(50);

                filePathPanel.add(filePath, BorderLayout.NORTH);

                // The stored URL entries seed this pick list, which shows five rows and also
                // receives the filePath field.
                SelectionListPanel urlListPanel = new SelectionListPanel(5, items, filePath);
                filePathPanel.add(urlListPanel, BorderLayout.CENTER);

                if (RuntimePlatform.isMac()) {
                    c.insets = new Insets(0, 0, 10, 0);
                } else {
                    c.insets = new Insets(5, 12, 0, 13);
                }
                c.gridy = 1;
                gridbag.setConstraints(filePathPanel, c);
                mainPanel.add(filePathPanel);

                JPanel buttonPanel = new JPanel();
                // On Mac Cancel comes before Open; elsewhere Open comes first.
                if (RuntimePlatform.isMac()) {
                    buttonPanel.setLayout(new GridLayout(1, 2, 12, 0));
                    buttonPanel.add(cancelButton);
                    buttonPanel.add(open);

                    c.insets = new Insets(0, 0, 0, 0);
                } else {
                    buttonPanel.setLayout(new GridLayout(1, 2, 5, 10));
                    buttonPanel.add(open);
                    buttonPanel.add(cancelButton);

                    c.insets = new Insets(10, 15, 10, 15);
                }
                c.gridy = 2;
                c.anchor = GridBagConstraints.EAST;

                gridbag.setConstraints(buttonPanel, c);
                mainPanel.add(buttonPanel);

                if (RuntimePlatform.isMac()) {
                    mainPanel.setBorder(BorderFactory.createEmptyBorder(14, 20, 20, 20));
                }

                // now add all of these components to the contentPane
                this.getContentPane().add(mainPanel);
                this.pack();
                this.setResizable(false);


                this.getRootPane().setDefaultButton(open);
                // Open starts disabled; the document listener added in addListeners is given this
                // dialog, so any re-enabling goes through it.
                open.setEnabled(false);

            }


            public String getResourcePath() {
                return "com.tallezo.worksheet.controller.file.resources.File";
            }

            protected void addListeners() {
                filePath.getDocument().addDocumentListener(new UrlFieldListener(this));
                open.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent ev) {
                        // loadWorksheet is never set false here, so the dialog is disposed on
                        // every Open click, even when the trimmed text is empty and nothing is
                        // opened.
                        boolean loadWorksheet = true;

                        if ((filePath != null)) {
                            String url = filePath.getText().trim(); // Remove any extra spaces
                            
                            boolean supportedExt = false;
                            
                            for (int i = 0; i < extensions.length; i++) {
                                if (url.endsWith(extensions[i])) {
                                    supportedExt = true;
                                }
                            }

                            if (!url.equals("")) {
                                if (supportedExt) { // only .mw, .mws and .xml files are loaded as worksheets
                                    // The URL travels in a ContextActionEvent built from the
                                    // button event's source and id.
                                    ContextActionEvent act = new ContextActionEvent(ev.getSource(), ev.getID(), null, url);
                                    new WmiLoadURLWorksheet().actionPerformed(act);
                                } else {
                                    BrowserLauncher bLauncher = new BrowserLauncher();
                                    bLauncher.launch(url);
                                }
                            }
                        }
                        if (loadWorksheet) {
                            dispose();
                        }
                    }
                });

                cancelButton.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        dispose();
                    }
                });
            }

        };
        // setModal(true) makes show block until one of the buttons disposes the dialog.
        dialog.show();
    }

    /**
     * Always available, whatever the view, including null.
     */
    public boolean canExecute(WmiView view) {
        return true;
    }

}

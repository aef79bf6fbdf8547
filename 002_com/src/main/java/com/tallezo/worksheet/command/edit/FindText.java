package com.tallezo.worksheet.command.edit;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;
import com.tallezo.worksheet.MapleApp;
import com.tallezo.worksheet.WorksheetProperties;
import com.tallezo.worksheet.dialog.WorksheetDialog;
import com.tallezo.worksheet.document.ElementUtil;
import com.tallezo.worksheet.document.EquationCaret;
import com.tallezo.worksheet.document.WorksheetDocument;
import com.tallezo.worksheet.document.WorksheetPane;
import com.tallezo.worksheet.document.WorksheetTag;
import com.tallezo.worksheet.document.view.SectionView;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.Position;

/**
 * Command to perform text-searching.
 */
public class FindText extends EditCommand {

    private static FindDialog dlg = null;

    /**
     * Creates a new instance of FindText
     */
    public FindText() {
        super("Edit.Find", null);
    }

    public void doCommand(ActionEvent e) {
        if (isEnabled()) {
            findText(e, WorksheetPane.getActiveWorksheet(), MapleApp.getFrameWindow(), true);
        }
    }

    /**
     * Utility method that can be used by other objects, such as <CODE>SearchDialog</CODE>, to
     * start a text search.
     * 
     * @param e The event that triggered the search
     * @param pane The document that is being searched
     * @param frame The frame that owns the dialog used to prompt for parameters
     * @param replaceEnabled true if the replace controls of the dialog are enabled
     */
    public static void findText(ActionEvent e, WorksheetPane pane, JFrame frame, boolean replaceEnabled) {
    	// Each call builds a new modal dialog and keeps it in the static field that doClose uses.
    	dlg = new FindDialog(pane, frame, replaceEnabled);
        dlg.addWindowListener(new WindowListener() {

			@Override
			public void windowActivated(WindowEvent e) {}

			@Override
			public void windowClosed(WindowEvent e) {}

			@Override
			public void windowClosing(WindowEvent e) {
				// Closing from the window frame goes through the same save-and-dispose path as the
				// Close button.
				doClose();
			}

			@Override
			public void windowDeactivated(WindowEvent e) {}

			@Override
			public void windowDeiconified(WindowEvent e) {}

			@Override
			public void windowIconified(WindowEvent e) {}

			@Override
			public void windowOpened(WindowEvent e) {}
        	
        });
        // The dialog is modal, so this call returns only once the dialog is closed.
        dlg.show();
    }

    public static void doClose() {
    	// Acts on the most recently opened dialog and requires findText to have run first.
    	dlg.cancel();
    }
    
    /**
     * @see CommandFactory.Command#hasDialog
     */
    @Override
	public boolean hasDialog() {
        return true;
    }

    /**
     * This command (and associated menu items) are only enabled if the Maple worksheet
     * has a document.  
     * 
     * @return True if this command is enabled; false otherwise.
     */
    @Override
	public boolean isEnabled() {
        // Only the active worksheet is checked.
        return WorksheetPane.getActiveWorksheet() != null;
    }

    /**
     * Creates a text finder object.  This utility method can be used to start a 
     * custom search without the overhead of displaying a dialog to ask a user for 
     * the search parameters.  This can be used by the Find, Replace and Replace All
     * features of the find dialog.
     * 
     * @param findText String to find in the document.
     * @param wholeWord true if matching should be on whole words only; false otherwise.
     * @param caseSensitive true if the search should be case-sensitivem; false otherwise.
     * @param view the document to search.
     * @return A <CODE>TextFinder</CODE> object that can be used to navigate through 
     * the document, searching for <CODE>findText</CODE>.
     */
    public static TextFinder createTextFinder(String findText, boolean wholeWord, boolean caseSensitive, WorksheetPane view) {
        return new TextFinder(view, findText, wholeWord, caseSensitive);
    }

    /**
     * A dialog for prompting the user for text searching parameters.
     */
    static class FindDialog extends WorksheetDialog {

        private static final String RESOURCES = "com.tallezo.worksheet.command.edit.resources.Edit";

        private WorksheetDialog.DialogLabel findWhat;
        private WorksheetDialog.DialogLabel replaceWith;
        DialogButton nextButton;
        DialogButton previousButton;
        DialogButton replaceButton;
        DialogButton replaceAllButton;
        private DialogButton closeButton;
        JTextField findField;
        private JTextField replaceField;

        // last entered find / replace strings, stored to the properties when the dialog is disposed
        private String findText;
        private String replaceText;
        private DialogCheckBox matchWholeWord;
        private DialogCheckBox matchCase;
        boolean replaceEnabled;

        private WorksheetPane pane;
        private TextFinder finder;

	    /**
	     * @see WorksheetDialog#getResourcePath()
	     */
	    @Override
		public String getResourcePath() {
	        return RESOURCES;
	    }

        /**
         * Creates a new FindDialog object.
         * 
         * @param pane the worksheet to be associated with the find dialog.
         */
        FindDialog(WorksheetPane pane, JFrame frame, boolean replaceEnabled) {
            super(frame);
            this.replaceEnabled = replaceEnabled;
            // Components are built and packed while holding the tree lock.
            synchronized (getTreeLock()) {
                this.setModal(true);
                this.setResizable(false);
                this.setTitle("Find_Text"); //$NON-NLS-1$
                this.pane = pane;

				// the layout of this dialog is specific to Mac look-and-feel
                if (RuntimePlatform.isMac()) {
					addComponentsMac();
				} else {
					addComponentsDefault();
				}
				// Enter in the dialog triggers Find Next.
				getRootPane().setDefaultButton(nextButton);
				pane.requestFocus();
				pack();
			}
            // center the dialog
            Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
            Dimension size = this.getSize();
            // Halving the leftover space centres the dialog. For example, a 1920-pixel-wide screen
            // and a 400-pixel dialog give x = 760.
            this.setLocation((screenSize.width - size.width) >> 1, (screenSize.height - size.height) >> 1);
        }

        private int getTextFieldWidth() {
            // Width is given in text columns, wider on Mac.
            return RuntimePlatform.isMac() ? 30 : 20;
        }

        private void initializeComponents() {
            findWhat = new WorksheetDialog.DialogLabel("find_what"); //$NON-NLS-1$
            replaceWith = new WorksheetDialog.DialogLabel("replace_with"); //$NON-NLS-1$
            findField = new JTextField(getTextFieldWidth());
            replaceField = new JTextField(getTextFieldWidth());

            matchWholeWord = new WorksheetDialog.DialogCheckBox(this, "match_whole_word", false); //$NON-NLS-1$
            matchCase = new WorksheetDialog.DialogCheckBox(this, "match_case", false); //$NON-NLS-1$
            nextButton = new WorksheetDialog.DialogButton(this, "find_next"); //$NON-NLS-1$
            previousButton = new WorksheetDialog.DialogButton(this, "find_prev"); //$NON-NLS-1$
            replaceButton = new WorksheetDialog.DialogButton(this, "replace"); //$NON-NLS-1$
            replaceAllButton = new WorksheetDialog.DialogButton(this, "replace_all"); //$NON-NLS-1$
            closeButton = this.createCloseButton();

            // Find buttons start disabled. setFindFieldText enables them when there is initial
            // text.
            nextButton.setEnabled(false);
            previousButton.setEnabled(false);
            if (!replaceEnabled) {
            	replaceButton.setEnabled(false);
            	replaceAllButton.setEnabled(false);
            }

            this.addActionListeners();
            findField.addKeyListener(new KeyAdapter() {

                @Override
                public void keyReleased(KeyEvent e) {

                    // Next and Previous stay disabled while the find field holds only whitespace.
                    if (findField.getText().trim().equals("")) { //$NON-NLS-1$
                        nextButton.setEnabled(false);
                        previousButton.setEnabled(false);
                    } else {
                        nextButton.setEnabled(true);
                        previousButton.setEnabled(true);
                    }
                    
					// Replace buttons follow the find field only when the dialog was opened with
					// replacing enabled.
					if (findField.getText().trim().length() > 0 && replaceEnabled) {
						if (replaceEnabled) {
							replaceButton.setEnabled(true);
							replaceAllButton.setEnabled(true);
						}
					} else {
						replaceButton.setEnabled(false);
						replaceAllButton.setEnabled(false);
					}
                }
            });
        }

        private void setFindFieldText(WorksheetProperties properties) {
            String initialText = null;
            int selectionStart = 0,
            selectionEnd = 0;

            // set the find text to the current selection if there is one, and it is not spanned across
            // multiple elements
            if (pane != null && !(pane.getCaret() instanceof EquationCaret)) {
                selectionStart = pane.getSelectionStart();
                selectionEnd = pane.getSelectionEnd();
                // A selection is used only when it lies within one element. Otherwise the last
                // saved search text is shown.
                if (selectionStart != selectionEnd && ((WorksheetDocument)pane.getDocument()).isRangeOnlyOneElement(selectionStart, selectionEnd)) {
                    try {
                        initialText = pane.getText(selectionStart, selectionEnd - selectionStart);
                    } catch (BadLocationException ble) {
                        initialText = null;
                    }
                }
            }
            
            // if we couldn't find a non-null initialText by this point, use whatever was previously
            // in the properties file.
            initialText = initialText == null ? properties.getProperty("findText", true) : initialText; //$NON-NLS-1$
            // Normalises a missing property to an empty string so length() is safe.
            initialText = initialText != null ? initialText : "";
            findField.setText(initialText);
            if (initialText.length() > 0) {
                nextButton.setEnabled(true);
                previousButton.setEnabled(true);
            }
        }
        
        private void addComponentsDefault() {
            this.initializeComponents();

            WorksheetProperties properties = MapleApp.getInstance().getProperties();
            properties.setGroup("Find-Replace"); //$NON-NLS-1$

            this.setFindFieldText(properties);
            
            replaceField.setText(properties.getProperty("replaceText", true)); //$NON-NLS-1$

            // Button states are set from the initial find text, since the key listener only reacts
            // to typing.
            if ((findField.getText() != null) && (findField.getText().trim().length() != 0)) {
                nextButton.setEnabled(true);
                previousButton.setEnabled(true);
            } else {
                nextButton.setEnabled(false);
                previousButton.setEnabled(false);
            }

			if ((findField.getText() != null) && (findField.getText().trim().length() != 0)) {
				if (replaceEnabled) {
					replaceButton.setEnabled(true);
					replaceAllButton.setEnabled(true);
				}
			} else {
				replaceButton.setEnabled(false);
				replaceAllButton.setEnabled(false);
			}

            matchWholeWord.setMnemonic('W');
            matchCase.setMnemonic('C');
            nextButton.setMnemonic('N');
            previousButton.setMnemonic('P');
            replaceButton.setMnemonic('R');
            replaceAllButton.setMnemonic('A');

            findWhat.setLabelFor(findField);
            findWhat.setDisplayedMnemonic('F');
            replaceWith.setLabelFor(replaceField);
            replaceWith.setDisplayedMnemonic('E');

            // make sure these componets are being added to the CONTENT pane since the window is a JDialog
            Container c = this.getContentPane();
            JPanel panel = new JPanel();
            JPanel checkBoxPanel = new JPanel();

            GridBagLayout checkBoxLayout = new GridBagLayout();
            GridBagConstraints checkBoxConstraints = new GridBagConstraints();
            checkBoxPanel.setLayout(checkBoxLayout);

            checkBoxConstraints.anchor = GridBagConstraints.WEST;
            checkBoxLayout.setConstraints(matchCase, checkBoxConstraints);
            checkBoxPanel.add(matchCase);
            checkBoxConstraints.gridy = 1;
            checkBoxLayout.setConstraints(matchWholeWord, checkBoxConstraints);
            checkBoxPanel.add(matchWholeWord);

			// Create the main panel with two columns: the text fields and options on the left,
			// the buttons on the right
			GridBagLayout mainPanelLayout = new GridBagLayout();
			GridBagConstraints mainPanelConstraints = new GridBagConstraints();
			panel.setLayout(mainPanelLayout);

            mainPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
			// The label spans both columns of the grid.
			mainPanelConstraints.gridwidth = 2;
            mainPanelConstraints.insets = new Insets(0, 0, 5, 0);
			mainPanelLayout.setConstraints(findWhat, mainPanelConstraints);
			panel.add(findWhat);

			mainPanelConstraints.gridwidth = 1;
			mainPanelConstraints.gridy = 1;
            mainPanelConstraints.insets = new Insets(0, 0, 0, 10);
            mainPanelLayout.setConstraints(findField, mainPanelConstraints);
            panel.add(findField);

            mainPanelConstraints.gridwidth = 1;
            mainPanelConstraints.gridy = 2;
            mainPanelLayout.setConstraints(replaceWith, mainPanelConstraints);
            panel.add(replaceWith);

            mainPanelConstraints.gridy = 3;
            mainPanelLayout.setConstraints(replaceField, mainPanelConstraints);
            panel.add(replaceField);
			
			if (!replaceEnabled) {
				replaceField.setEnabled(false);
				replaceField.setEditable(false);
			}

            mainPanelConstraints.fill = GridBagConstraints.NONE;
            mainPanelConstraints.anchor = GridBagConstraints.WEST;
			mainPanelConstraints.gridwidth = 1;
			// The checkbox panel occupies two rows of the left column.
			mainPanelConstraints.gridheight = 2;
            mainPanelConstraints.gridx = 0;
            mainPanelConstraints.gridy = 4;
            mainPanelLayout.setConstraints(checkBoxPanel, mainPanelConstraints);
            panel.add(checkBoxPanel);
			
            mainPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
            mainPanelConstraints.anchor = GridBagConstraints.CENTER;
			mainPanelConstraints.gridwidth = 1;
			mainPanelConstraints.gridheight = 1;
            mainPanelConstraints.gridx = 1;
			// Buttons take the right-hand column, starting level with the find field.
			mainPanelConstraints.gridy = 1;
            mainPanelConstraints.insets = new Insets(2, 0, 2, 0);
			mainPanelLayout.setConstraints(nextButton, mainPanelConstraints);
			panel.add(nextButton);
			
            mainPanelConstraints.gridy = 2;
            mainPanelLayout.setConstraints(previousButton, mainPanelConstraints);
            panel.add(previousButton);
			
            mainPanelConstraints.gridy = 3;
            mainPanelLayout.setConstraints(replaceButton, mainPanelConstraints);
            panel.add(replaceButton);
			
            mainPanelConstraints.gridy = 4;
            mainPanelLayout.setConstraints(replaceAllButton, mainPanelConstraints);
            panel.add(replaceAllButton);
            
            mainPanelConstraints.gridy = 5;
            mainPanelLayout.setConstraints(closeButton, mainPanelConstraints);
            panel.add(closeButton);

			GridBagLayout layout = new GridBagLayout();
			GridBagConstraints constraints = new GridBagConstraints();
			c.setLayout(layout);
            
            constraints.insets = new Insets(10, 15, 10, 15);
			layout.setConstraints(panel, constraints);
			c.add(panel);
            
        }

        private JPanel createTextFieldArea() {
            JPanel panel = new JPanel();
            panel.setLayout(new GridBagLayout());

			GridBagConstraints constraints = new GridBagConstraints();
			constraints.anchor = GridBagConstraints.EAST;
            constraints.insets = new Insets(0, 0, 8, 8);
			constraints.gridx = 0;
			constraints.gridy = 0;
			panel.add(findWhat, constraints);

            constraints.anchor = GridBagConstraints.EAST;
			constraints.gridx = 0;
			constraints.gridy = 1;
            constraints.insets = new Insets(0, 0, 0, 8);
			panel.add(replaceWith, constraints);

            constraints.anchor = GridBagConstraints.WEST;
            constraints.gridx = 1;
			constraints.gridy = 0;
            constraints.insets = new Insets(0, 0, 8, 0);
			panel.add(findField, constraints);

            constraints.anchor = GridBagConstraints.WEST;
			constraints.gridy = 1;
			constraints.insets = new Insets(0, 0, 0, 0);
			panel.add(replaceField, constraints);
			
			if (!replaceEnabled) {
				replaceField.setEnabled(false);
				replaceField.setEditable(false);
			}
			
            return panel;
        }

        private JPanel createOptionsArea() {
            JPanel panel = new JPanel();
            panel.setLayout(new GridBagLayout());

            GridBagConstraints constraints = new GridBagConstraints();
            constraints.gridx = 0;
            constraints.gridy = 0;
            panel.add(matchCase, constraints);

            constraints.gridx = 1;
            constraints.insets = new Insets(0, 12, 0, 0);
            panel.add(matchWholeWord, constraints);

            Border emptyBorder = BorderFactory.createEmptyBorder(0, 16, 4, 16);
            panel.setBorder(BorderFactory.createCompoundBorder(this.createTitledBorder("Find_Options"), emptyBorder)); //$NON-NLS-1$
            return panel;
        }

        private JPanel createButtonsArea() {
            JPanel panel = new JPanel();
            GridBagConstraints constraints = new GridBagConstraints();

            panel.setLayout(new GridBagLayout());

            constraints.fill = GridBagConstraints.HORIZONTAL;

            constraints.gridx = 0;
            constraints.gridy = 0;
            constraints.insets = new Insets(0, 0, 0, 12);
            panel.add(replaceAllButton, constraints);

            constraints.gridx = 1;
            panel.add(replaceButton, constraints);

            // add some space between the replace buttons and the find buttons
            constraints.gridx = 2;
            // Glue separates the replace buttons from the find buttons.
            panel.add(Box.createHorizontalGlue(), constraints);

            constraints.gridx = 3;
            panel.add(previousButton, constraints);

            constraints.gridx = 4;
            constraints.insets = new Insets(0, 0, 0, 0);
            panel.add(nextButton, constraints);

            return panel;
        }

        private void addComponentsMac() {
            this.initializeComponents();

            WorksheetProperties properties = MapleApp.getInstance().getProperties();
            properties.setGroup("Find-Replace"); //$NON-NLS-1$
            
            this.setFindFieldText(properties);
            
            // replaceText has not been assigned when this runs during construction, so the Mac
            // replace field starts empty.
            replaceField.setText(replaceText != null ? replaceText : "");  //$NON-NLS-1$

            findWhat.setLabelFor(findField);
            replaceWith.setLabelFor(replaceField);

            // make sure these componets are being added to the CONTENT pane since the window is a JDialog
            Container c = this.getContentPane();
            JPanel panel = new JPanel();

            JPanel textFields = this.createTextFieldArea();
            JPanel optionsPanel = this.createOptionsArea();
            JPanel buttonsPanel = this.createButtonsArea();

            GridBagConstraints constraints = new GridBagConstraints();
            panel.setLayout(new GridBagLayout());

            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.EAST;
            constraints.gridx = 0;
            constraints.gridy = 0;

			constraints.insets = new Insets(0, 0, 10, 0);
			panel.add(textFields, constraints);

            constraints.gridy = 1;
            panel.add(optionsPanel, constraints);

            constraints.gridy = 2;
			constraints.insets = new Insets(0, 0, 0, 0);
			constraints.fill = GridBagConstraints.HORIZONTAL;
			panel.add(buttonsPanel, constraints);

            panel.setBorder(BorderFactory.createEmptyBorder(12, 10, 10, 10));

            c.add(panel);
        }

        private void addActionListeners() {
            nextButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    FindDialog.this.next();
                }
            });

            previousButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    FindDialog.this.previous();
                }
            });

            replaceButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    FindDialog.this.change();
                }
            });

            replaceAllButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    FindDialog.this.changeAll();
                }
            });

            closeButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    FindDialog.this.cancel();
                }
            });
        }

        /**
         * Save the state of the find-replace dialog and close it.
         */
        public void cancel() {
            // Fields are saved before dispose so the properties receive the current entries.
            this.saveFields();
            this.finder = null;
            System.gc();
            this.dispose();
        }

        /**
         * Go to the next match.
         */
        private void next() {
            this.updateFinder();
            if (finder != null) {
                if (finder.next()) {
					if (replaceEnabled) {
						replaceButton.setEnabled(true);
						replaceAllButton.setEnabled(true);
					}
                } else {
                    this.showNoMatchesDialog();
					if (replaceEnabled) {
						replaceButton.setEnabled(false);
						replaceAllButton.setEnabled(false);
					}
                }
            }
        }

        /**
         * Go to the previous match.
         */
        private void previous() {
            this.updateFinder();
            if (finder != null) {
                if (finder.previous()) {
					if (replaceEnabled) {
						replaceButton.setEnabled(true);
						replaceAllButton.setEnabled(true);
					}
                } else {
                    this.showNoMatchesDialog();
					if (replaceEnabled) {
						replaceButton.setEnabled(false);
						replaceAllButton.setEnabled(false);
					}
                }
            }
        }

        /**
         * Change the selection using one of the replace parameters.
         */
        private void change() {
            String changeTo = replaceField.getText();

            // With nothing selected, Replace first searches forward to select a match.
            if ( pane.getSelectionEnd() - pane.getSelectionStart() == 0) {
                this.next();
            }

            // Replaces only when a non-empty selection exists, then moves on to the next match.
            if (finder != null && changeTo != null && pane.getSelectionEnd() > pane.getSelectionStart()) {
                finder.replace(changeTo);
                this.next();
            }
        }

        /**
         * Simple shortcut for calling the finder to change all instances of the current match.
         */
        private void changeAll() {
            this.updateFinder();

            String changeTo = replaceField.getText();
            // replaceAll runs inside a single edit named REPLACE_ALL_WORDS, and each replace also
            // opens its own REPLACE_WORD edit.
            if (finder != null && changeTo != null) {
                finder.replaceAll(changeTo);
            }
        }

        /**
         * Display the 'No match' dialog.
         */
        private void showNoMatchesDialog() {
            WorksheetDialog.showMessage(
            		"Text_Search", //$NON-NLS-1$
                    "No_Text_Matches", //$NON-NLS-1$
                    null, 1, StringTools.getResourceBundle(RESOURCES), this);
        }

        /**
         * Makes sure that the state of the finder matches the state of the Find Dialog.
         */
        private void updateFinder() {
            this.saveFields();
            boolean findCase = matchCase.isSelected();
            boolean findWholeWords = matchWholeWord.isSelected();

            // A new finder is built when the pattern changes or either option changes. The pattern
            // is compared in the form the finder stores, lower-cased when case matching is off.
            if (findText != null && (finder == null || !finder.getFindPattern().equals(findCase ? findText : findText.toLowerCase()) || finder.isMatchCase() != findCase || finder.isMatchWholeWord() != findWholeWords)) {
                finder = null;
                System.gc();
                finder = new TextFinder(pane, findText, findWholeWords, findCase);
				if (replaceEnabled) {
					// A fresh finder has no current match, so Replace is disabled until a search
					// succeeds.
					replaceButton.setEnabled(false);
				}
            }
        }

        /**
         * Save the state of the text fields.
         */
        private void saveFields() {
            findText = findField.getText();
            replaceText = replaceField.getText();
        }

        /**
         * Disposes of the dialog, saving the current text entries in the find and replace text fields
         */
        @Override
		public void dispose() {
            // The group must be set before the property calls, which read and write within it.
            WorksheetProperties properties = MapleApp.getInstance().getProperties();
            properties.setGroup("Find-Replace"); //$NON-NLS-1$
            properties.setProperty("findText", findText); //$NON-NLS-1$
            properties.setProperty("replaceText", replaceText); //$NON-NLS-1$

            super.dispose();
        }
    }

    /**
     * A class that can be used to search through a document's text fields.
     */
    public static class TextFinder {

        private static final String REPLACE_WORD = "Replace Word"; //$NON-NLS-1$
        private static final String REPLACE_ALL_WORDS = "Replace All Words"; //$NON-NLS-1$

        private String findText;
        private boolean matchWholeWord,
                matchCase;
        private ArrayList textFields;
        private int index, offset;
        private boolean firstSearch;
        private int documentOffset;
        private WorksheetPane pane;
        private WorksheetDocument doc;
        private int lastIncrement = 0;

        /**
         * Constructor for <CODE>TextFinder</CODE> objects.
         * 
         * @param pane the worksheet being searched.
         * @param findText the text to search for within the worksheet.
         * @param matchWholeWord should only whole words be matched?
         * @param matchCase should the matching be case-sensitive?
         */
        TextFinder(WorksheetPane pane, String findText, boolean matchWholeWord, boolean matchCase) {
            // When case matching is off the pattern is stored in lower case. getFindPattern
            // therefore returns the lower-cased form.
            this.findText = matchCase ? findText : findText.toLowerCase();
            this.matchWholeWord = matchWholeWord;
            this.matchCase = matchCase;
            this.pane = pane;

            if (pane != null) {
                doc = (WorksheetDocument)pane.getDocument();
                textFields = ElementUtil.getElements(doc, WorksheetTag.TEXT_FIELD);
            }

            // The search starts in the text field that contains the caret. offset is relative to
            // that field's start.
            documentOffset = pane.getCaretPosition();
            index = ElementUtil.findElementIndex(textFields, documentOffset);
            // A caret in no text field (on the second of two page breaks, say) starts the search
            // at the start of the next field.
            for (int i = 0; index < 0 && i < textFields.size(); i++) {
                if (((Element)textFields.get(i)).getStartOffset() > documentOffset) {
                    index = i;
                    documentOffset = ((Element)textFields.get(i)).getStartOffset();
                }
            }

            Element element = (Element)textFields.get(index);
            offset = documentOffset - element.getStartOffset();
            firstSearch = true;
        }

        /**
         * Clears the selection when the finder is finalized. The dialog drops its finder and calls
         * System.gc, which only requests collection.
         */
        protected void finalize() {
            // make sure we're not highlight any text when this object is garbage collected
            this.resetHighlights();
        }

        /**
         * Search for the next match.
         * @return true if the text is found; false otherwise.
         */
        public boolean next() {
            return this.advance(1);
        }

        /**
         * Search for the previous match.
         * @return true if the text is found; false otherwise.
         */
        public boolean previous() {
            return this.advance(-1);
        }

        /**
         * Replace the current text selection with the string instance <CODE>replacementText</CODE>
         * @param replacementText the string to insert in place of the current text.
         */
        public void replace(String replacementText) {
            if (pane.getSelectionEnd() > pane.getSelectionStart()) {
                pane.startEdit(REPLACE_WORD);
                pane.replaceSelection(replacementText);

                // A forward match leaves offset just past the match, so a different replacement
                // length shifts that position. For example, replacing "cat" with "tiger" after a
                // forward search adds 2 to offset. The shift is multiplied by the direction of the
                // last successful search.
                offset += ((replacementText.length() - findText.length())) * lastIncrement;
                pane.endEdit(REPLACE_WORD);
            }
        }

        /**
         * Replace all instances of <CODE>findText</CODE> in the document with <CODE>replacementText</CODE>
         * @param replacementText the string to insert in place of <CODE>findText<CODE>
         */
        public void replaceAll(String replacementText) {
            int lastIndex, lastOffset;

            // Replace All always starts from the first text field's beginning, whatever the caret
            // position was.
            offset = 0;
            index = 0;
            lastIndex = -1;
            lastOffset = -1;
            firstSearch = true;

            pane.startEdit(TextFinder.REPLACE_ALL_WORDS);
            // Keeps looping while the search position moves forward (a later field, or the same
            // field at the same or a later offset). The index == 0 clause also keeps it going on
            // the first pass and while still in the first field.
            while (((lastIndex < index) || (lastIndex == index && lastOffset <= offset)) || (index == 0)) {
                lastIndex = index;
                lastOffset = offset;

                // make sure the find succeeded
                if (this.next()) {
                    // A match found in an earlier field than the last one, or earlier in the same
                    // field, means the forward search wrapped past the document end. Stopping here
                    // keeps replacements from running a second time over text already replaced.
                    if (lastIndex < index || (lastIndex == index && offset - findText.length() >= lastOffset)) {
                        this.replace(replacementText);
                    } else {
                        break;
                    }
                } else {
                    break;
                }
            }
            pane.endEdit(TextFinder.REPLACE_ALL_WORDS);
        }

        /**
         * Accesses the pattern being searched for. 
         * @return the substring being searched for.
         */
        public String getFindPattern() {
            return this.findText;
        }

        /**
         * Checks if this finder is configured to only search for whole words.
         * @return <CODE>true</CODE> if this <code>TextFinder</code> is only searching for 
         * whole word matches; <CODE>false</CODE> otherwise.
         */
        public boolean isMatchWholeWord() {
            return this.matchWholeWord;
        }

        /**
         * Checks if this finder is configured to search for case-sensitive matches.
         * @return <CODE>true></CODE> if this <CODE>TextFinder</CODE> is searching 
         * for case-sesitive matches; <CODE>false</CODE> otherwise.
         */
        public boolean isMatchCase() {
            return this.matchCase;
        }

        /**
         * Search for the next match, in the direction specified by <CODE>increment</CODE> (which should either
         * be -1 or 1).
         * 
         * @param increment the direction to search (1 for forwards, -1 for backwards)
         * @return <CODE>true</CODE> if the match is found; <CODE>false</CODE> otherwise.
         */
        private boolean advance(int increment) {
            boolean found = false;
            boolean wrappedAround = false;
            int originalIndex = index;

            this.resetHighlights();

            String textField = this.getText();

            // have we wrapped around the beginning / end of the doc yet?
            if (increment > 0 && offset == 0) {
                wrappedAround = true;
            } else if (increment < 0 && offset == textField.length() - 1) {
                wrappedAround = true;
            }

            if (textField == null) {
                return found;
            }

            while (!found) {
                // Both helpers return -1 when the field holds no further occurrence, which sends
                // the loop on to the next field.
                offset = increment > 0 ? this.nextOffset(textField) : this.previousOffset(textField);

                // check to see if we've found a match
                if (offset >= 0 && this.validateMatch(textField)) {
                    this.highlightText();
                    lastIncrement = increment;
                    // A forward match moves offset past the match so the next forward search
                    // doesn't find it again. A backward match leaves offset at the match start,
                    // which previousOffset then excludes.
                    if (increment > 0) {
                        offset += (increment * findText.length());
                    }
                    found = true;
                } else if (offset < 0) {

                    // no match found in the current text field, so keep searching
                    index += increment;
                    // Field index wraps around in both directions, so the search cycles through
                    // the document.
                    if (index >= textFields.size()) {
                        index = 0;
                    } else if (index < 0) {
                        index = textFields.size() - 1;
                    }

                    // Returning to the starting field for the first time shifts originalIndex one
                    // field further on. The starting field is then searched once more in full, and
                    // reaching the following field ends the search.
                    if (index == originalIndex) {
                        if (wrappedAround) {
                            break;
                        } else {
                            wrappedAround = true;
                            originalIndex += increment;
                            if (originalIndex >= textFields.size()) {
                                originalIndex -= textFields.size();
                            } else if (originalIndex < 0) {
                                originalIndex += textFields.size();
                            }
                        }
                    }

                    // move on to the next text field and start from its beginning / end
                    textField = this.getText();
                    // Each new field is searched from its start when going forward, or from its
                    // end when going backward. firstSearch is set again so a match at that very
                    // edge is included.
                    offset = increment > 0 ? 0 : textField.length();
                    firstSearch = true;
                    if (textField == null) {
                        break;
                    }
                } else {

                    // otherwise, advance the offset and keep going
                    if (increment > 0) {
                        offset++;
                    } else {
                        offset--;
                    }
                    if (offset < 0 || offset > textField.length()) {
                        // Past the field edge: the next search finds nothing here and moves on.
                        offset = increment > 0 ? textField.length() : 0;
                        firstSearch = false;
                    }
                }
            }
            // Only the first advance from a new position includes a match that starts exactly at
            // the offset.
            firstSearch = false;
            return found;
        }

        /**
         * Checks for a valid match using the whole word match setting.
         * @param elementText the current element being searched.
         * @return <CODE>true</CODE> if the current match is valid according to the whole word matching setting.
         */
        private boolean validateMatch(String elementText) {

            // when matching whole words, the characters before and after the match must be
            // delimiters, otherwise the match lies within a word and isn't valid.
            boolean isValidMatch = true;
            if (matchWholeWord) {
                // The character before the match must be a delimiter unless the match starts the
                // field.
                if (offset > 0 && !this.isDelimiter(elementText, offset - 1)) {
                    isValidMatch = false;
                } else if (offset + findText.length() < (elementText.length() - 1) && !this.isDelimiter(elementText, offset + findText.length())) {
                    isValidMatch = false;
                }
            }
            return isValidMatch;
        }

        /**
         * Checks if <CODE>str</CODE> is a word delimiter at position <CODE>index</CODE>.
         * @param str the string to check for word delimiters 
         * @param index the position to check in <CODE>str</CODE> for a word delimiter.
         * @return <CODE>true</CODE> if the character at <CODE>index</CODE> in <CODE>str</CODE> is a word 
         * delimiter; <CODE>false</CODE> otherwise.
         */
        private boolean isDelimiter(String str, int index) {
            char ch = str.charAt(index);
            boolean delimiter = false;

            // Every character up to and including space (tabs, newlines, other control characters)
            // counts as a delimiter.
            if (ch <= 32) {
                delimiter = true;
            } else if (ch == '.' || ch == ',' || ch == '?' || ch == '!' || ch == '"') {
                delimiter = true;
            }
            return delimiter;
        }

        /**
         * Search forward for the next match in the string.
         * 
         * @param str the string to search.
         * @return the index of the first instance of <CODE>findText</CODE> in <CODE>str</CODE>
         */
        private int nextOffset(String str) {
            int startIndex = offset;

            // A negative offset falls back to searching the whole string from its start.
            return offset >= 0 ? str.indexOf(findText, startIndex) : str.indexOf(findText);
        }

        /**
         * Search backwards for <CODE>findText</CODE> in <CODE>str</CODE>.
         * 
         * @param str the string to search.
         * @return the last occurrence of <CODE>findText</CODE> in <CODE>str</CODE>
         */
        private int previousOffset(String str) {
            int startIndex = offset;

            // On the first backward search the window is widened by the pattern length so a match
            // starting at the caret is included. For example, with offset 4 and pattern "abc", it
            // searches substring(0, 7) and can find the match at 4. The window is clamped to the
            // string length.
            if (firstSearch && offset >= 0) {
                startIndex += findText.length();
                if (startIndex > str.length()) {
                    startIndex = str.length();
                }
            }
            return offset >= 0 ? str.substring(0, startIndex).lastIndexOf(findText) : str.lastIndexOf(findText);
        }

        /**
         * Accesses the text for an element
         * 
         * @return the text for the element at the text finder's current position.
         */
        private String getText() {
            String ret = null;
            Element elem = this.getElement();

            if (elem != null) {
                int startOffset = elem.getStartOffset();
                int endOffset = elem.getEndOffset();

                try {
                    // On a BadLocationException ret stays null, which advance treats as no more
                    // text.
                    ret = doc.getText(startOffset, endOffset - startOffset);
                    // Lower-casing here matches the lower-cased pattern stored by the constructor
                    // when case matching is off.
                    if (!matchCase) {
                        ret = ret.toLowerCase();
                    }
                } catch (BadLocationException ble) {
                }

                // Side effect: documentOffset becomes the current field's start. highlightText
                // relies on it to turn field offsets into document positions.
                documentOffset = startOffset;
            }

            return ret;
        }

        /**
         * Accesses the element being searched.
         * 
         * @return the current element being searched.
         */
        private Element getElement() {
            Element element = null;

            // An out-of-range index yields null rather than an exception.
            if (index >= 0 && index < textFields.size()) {
                element = (Element)textFields.get(index);
            }

            return element;
        }

        /**
         * Highlights the text that has been found in a search.
         */
        private void highlightText() {
            // Field offset plus field start gives the document position. For example, field start
            // 100, offset 5 and pattern length 3 select 105 to 108.
            int caretPos = documentOffset + offset + findText.length();
            Element elem = doc.findElement(WorksheetTag.SECTION, caretPos,  Position.Bias.Forward);

            if (elem != null) {
                // The enclosing section is expanded so the match can be seen when the section is
                // collapsed.
                SectionView.expandTree(elem);
            }
            // Setting the caret at the match end and then moving it to the start selects the
            // match, with the caret at its start.
            pane.setCaretPosition(caretPos);
            pane.moveCaretPosition(documentOffset + offset);
        }

        /**
         * Resets any highlighted items in the window.
         */
        private void resetHighlights() {
            // Collapses any selection to its end point so the previous match is no longer shown.
            pane.setSelectionStart(pane.getSelectionEnd());
        }
    }
}

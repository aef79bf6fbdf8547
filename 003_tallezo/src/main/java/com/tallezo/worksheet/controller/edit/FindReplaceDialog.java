package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.dialog.MnemonicButton;
import com.tallezo.mathdoc.dialog.MnemonicCheckBox;
import com.tallezo.mathdoc.dialog.MnemonicLabel;
import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.dialog.BaseDialog;
import com.tallezo.worksheet.dialog.MapleDialog;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputMethodEvent;
import java.awt.event.InputMethodListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.MissingResourceException;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.Border;

/**
 * Dialog for the "Find Text" command.
 *
 */
public class FindReplaceDialog extends BaseDialog {

	private WmiMathDocumentView documentView = null;
	private static String replaceAllUndoLabel;
	private boolean editable;

	private MnemonicButton findNextButton;
	private MnemonicButton findPreviousButton;
	private MnemonicButton replaceButton;
	private MnemonicButton replaceAllButton;

	private MnemonicCheckBox wholeWordCheckBox;
	private MnemonicCheckBox matchCaseCheckBox;

	private MnemonicLabel findLabel;
	private MnemonicLabel replaceLabel;

	private JTextArea findTextArea;
	private JTextArea replaceTextArea;

	private FocusListener selectAllFocusListener;

	private WmiTextFinder searcher;

    static {
        try {
            replaceAllUndoLabel = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.controller.edit.resources.Edit")
                    .getStringForKey("ReplaceAll.undo");
        }
        catch (MissingResourceException e) {
            ExceptionDialog.report(e);
        }
    }

    /**
     * The dialog is not modal, so the document can still be edited while it is open.
     */
    public FindReplaceDialog(WmiMathDocumentView documentView) {
        this.documentView = documentView;
        // editable is true only when the model reports it is not read-only. It controls the replace
        // label, the replace text area, both replace buttons, and whether the replace text is
        // saved and restored.
        this.editable = !((WmiMathDocumentModel)documentView.getModel()).isReadOnly();

        this.setTitle("Find_Text");

		this.createComponents();
        this.layoutDialog();

        // Focus is taken only when the find area already holds text.
        this.focusFindText();
	}

	/**
	 * The dialog is not modal.
	 */
	protected boolean makeModal() {
		return false;
	}

	/**
	 * Add listeners for the dialog's buttons.
	 */
	private void addButtonListeners() {
        this.findNextButton.addActionListener(
        		new ActionListener() {
        			public void actionPerformed(ActionEvent e) {
        				findNext();
        			}
        		});

        this.findPreviousButton.addActionListener(
        		new ActionListener() {
        			public void actionPerformed(ActionEvent e) {
        				findPrevious();
        			}
        		});

        this.replaceButton.addActionListener(
        		new ActionListener() {
        			public void actionPerformed(ActionEvent e) {
        				replaceCurrent();
        			}
        		});

        this.replaceAllButton.addActionListener(
        		new ActionListener() {
        			public void actionPerformed(ActionEvent e) {
        				replaceAll();
        			}
        		});
	}

	/**
	 * Add "key" listeners for the dialog's text areas, so that tabbing between fields, and
	 * entering forward or backward carriage returns is handled.
	 */
	private void addTextAreaListeners() {
		// Enter never reaches the text area. Releasing it without Shift clicks the default button.
		// Tab moves focus to the other area, and Shift+Tab inserts a tab character.
		this.findTextArea.addKeyListener(new KeyListener() {

			private final JTextArea textArea = FindReplaceDialog.this.findTextArea;
			// Set on key press and cleared on release. A release is handled only if its press
			// arrived in this area, so an Enter pressed elsewhere and released here after a focus
			// change does not click anything.
			private boolean pressed = false;

			public void keyTyped(KeyEvent event) {
				this.handleKey(event, textArea, false);
			}

			public void keyPressed(KeyEvent event) {
				pressed = true;
				this.handleKey(event, textArea, false);
			}

			public void keyReleased(KeyEvent event) {
				if(pressed){
					this.handleKey(event, textArea, true);
				}
				pressed = false;
			}

			private void handleKey(KeyEvent event, JTextArea area, boolean keyReleased) {
				if (event.getKeyCode() == KeyEvent.VK_ENTER) {
					if (!event.isShiftDown() && keyReleased) {
						// If you release enter without shift, click the default button
						JButton defaultButton = FindReplaceDialog.this.getRootPane().getDefaultButton();
						if(defaultButton != null) {
							defaultButton.doClick();
						}
					}
					// consume everything otherwise the textArea will add the return
					event.consume();
				}
				else if (event.getKeyCode() == KeyEvent.VK_TAB) {
					if (event.isShiftDown() && !keyReleased) {
						// if you hit shift tab, insert a tab when keyPressed is called, but call nothing on
						// keyReleased, so the tab doesn't cause the focus to change
						area.insert("\t", area.getCaretPosition());
					} else if (!keyReleased) {
						// if you hit just tab, change focus then ignore keyReleased
						if (area == findTextArea) {
							replaceTextArea.requestFocusInWindow();
						} else if (area == replaceTextArea) {
							findTextArea.requestFocusInWindow();
						}
					}

					event.consume();
				}
			}
		});

		// This listener is added after the one above, so the Enter and Tab releases it sees are
		// already consumed. Buttons are re-evaluated only for keys that reached the text.
		this.findTextArea.addKeyListener(new KeyAdapter() {

			public void keyReleased(KeyEvent event) {
				if (!event.isConsumed()) {
					FindReplaceDialog.this.updateButtonStates();
				}
			}
		});

		this.findTextArea.addInputMethodListener(new InputMethodListener() {

			public void inputMethodTextChanged(InputMethodEvent event) {
				// The buttons are enabled if this event commits characters or the field already
				// holds search text.
				FindReplaceDialog.this.setButtonsEnabled(event.getCommittedCharacterCount() > 0
						|| FindReplaceDialog.this.findTextArea.getText().trim().length() > 0);
			}

			public void caretPositionChanged(InputMethodEvent event) {
				FindReplaceDialog.this.setButtonsEnabled(event.getCommittedCharacterCount() > 0
						|| FindReplaceDialog.this.findTextArea.getText().trim().length() > 0);
			}
		});

		// One listener is shared by both areas. It selects all on focus, so typing replaces the
		// previous entry.
		this.selectAllFocusListener = new FocusListener() {

			public void focusGained(FocusEvent e) {
				Object source = e.getSource();
				if (source instanceof JTextArea) {
					((JTextArea)source).selectAll();
				}
			}

			public void focusLost(FocusEvent e) {
			}
		};

		this.findTextArea.addFocusListener(this.selectAllFocusListener);
		this.replaceTextArea.addFocusListener(this.selectAllFocusListener);

		this.replaceTextArea.addKeyListener(new KeyListener() {

			private final JTextArea textArea = FindReplaceDialog.this.replaceTextArea;
			private boolean pressed = false;

			public void keyTyped(KeyEvent event) {
				this.handleKey(event, textArea, false);
			}

			public void keyPressed(KeyEvent event) {
				pressed = true;
				this.handleKey(event, textArea, false);
			}

			public void keyReleased(KeyEvent event) {
				if(pressed){
					this.handleKey(event, textArea, true);
				}
				pressed = false;
			}

			private void handleKey(KeyEvent event, JTextArea area, boolean keyReleased) {
				if (event.getKeyCode() == KeyEvent.VK_ENTER) {
					if (!event.isShiftDown() && keyReleased) {
						// If you release enter without shift, click the default button
						JButton defaultButton = FindReplaceDialog.this.getRootPane().getDefaultButton();
						if(defaultButton != null) {
							defaultButton.doClick();
						}
					}
					// consume everything otherwise the textArea will add the return
					event.consume();
				}
				else if (event.getKeyCode() == KeyEvent.VK_TAB) {
					if (event.isShiftDown() && !keyReleased) {
						// if you hit shift tab, insert a tab when keyPressed is called, but call nothing on
						// keyReleased, so the tab doesn't cause the focus to change
						area.insert("\t", area.getCaretPosition());
					} else if (!keyReleased) {
						// if you hit just tab, change focus then ignore keyReleased
						if (area == findTextArea) {
							replaceTextArea.requestFocusInWindow();
						} else if (area == replaceTextArea) {
							findTextArea.requestFocusInWindow();
						}
					}
					event.consume();
				}
			}
		});
	}

	/**
	 * Creates and configures a JPanel with the dialog buttons.
	 *
	 * @return the panel
	 */
	private JPanel createButtonPanel() {
		JPanel buttonPanel= new JPanel();
		GridBagLayout layout = new GridBagLayout();
		buttonPanel.setLayout(layout);

		GridBagConstraints constraints = new GridBagConstraints();

		// All buttons follow the search text here, and the replace buttons also follow editable.
		this.updateButtonStates();

		constraints.gridx = 0;
		constraints.gridy = 0;

		// On the Mac, glue pushes the buttons right with Cancel first and Find Next last.
		// Elsewhere the order is reversed. A 20-pixel inset separates button groups, and 5 pixels
		// separate buttons within a group.
		if (RuntimePlatform.isMac()) {
			constraints.fill = GridBagConstraints.HORIZONTAL;

			buttonPanel.add(Box.createHorizontalGlue(), constraints);

			++constraints.gridx;
			constraints.fill = GridBagConstraints.NONE;

			buttonPanel.add(this.cancelButton, constraints);

			++constraints.gridx;
			constraints.insets = new Insets(0, 20, 0, 0);
			buttonPanel.add(this.replaceAllButton, constraints);

			++constraints.gridx;
			constraints.insets = new Insets(0, 5, 0, 0);
			buttonPanel.add(this.replaceButton, constraints);

			++constraints.gridx;
			constraints.insets = new Insets(0, 20, 0, 0);
			buttonPanel.add(this.findPreviousButton, constraints);

			++constraints.gridx;
			constraints.insets = new Insets(0, 5, 0, 0);
			buttonPanel.add(this.findNextButton, constraints);
		}
		else {
			buttonPanel.add(this.findNextButton, constraints);

			++constraints.gridx;
			constraints.insets = new Insets(0, 5, 0, 0);
			buttonPanel.add(this.findPreviousButton, constraints);

			++constraints.gridx;
			constraints.insets = new Insets(0, 20, 0, 0);
			buttonPanel.add(this.replaceButton, constraints);

			++constraints.gridx;
			constraints.insets = new Insets(0, 5, 0, 0);
			buttonPanel.add(this.replaceAllButton, constraints);

			++constraints.gridx;
			constraints.insets = new Insets(0, 20, 0, 0);
			buttonPanel.add(this.cancelButton, constraints);
		}

		// set the default button
		getRootPane().setDefaultButton(this.findNextButton);
		
		return buttonPanel;
	}

	/**
	 * Creates and configures a JPanel with the fields for the dialog.
	 *
	 * @return the panel
	 */
	private JPanel createFieldPanel() {
        JPanel fieldPanel = new JPanel(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();

		// the same size is be used for both the search and replacement text areas
		Dimension textAreaSize = new Dimension(200, 50);

		// The same 200x50 size is both the preferred and minimum size, so the fields keep their
		// size when the dialog shrinks. The horizontal scrollbar is never shown, so the width
		// stays fixed.
		JScrollPane findAreaScrollPane = new JScrollPane(this.findTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		findAreaScrollPane.setPreferredSize(textAreaSize);
		findAreaScrollPane.setMinimumSize(textAreaSize);

		JScrollPane replaceAreaScrollPane = new JScrollPane(this.replaceTextArea, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		replaceAreaScrollPane.setPreferredSize(textAreaSize);
		replaceAreaScrollPane.setMinimumSize(textAreaSize);

		constraints.gridx = 0;
		constraints.gridy = 0;

		// add the labels
		constraints.fill = GridBagConstraints.NONE;
		// Labels sit to the right and top of their cell, next to the first line of a multi-line
		// field. Their 8-pixel bottom inset matches the find area's inset, so the rows line up.
		constraints.anchor = GridBagConstraints.NORTHEAST;
		constraints.weightx = 0;
		constraints.insets = new Insets(0, 0, 8, 4);

		fieldPanel.add(this.findLabel, constraints);
		
		constraints.gridy++;
		constraints.insets = new Insets(0, 0, 0, 4);
		fieldPanel.add(this.replaceLabel, constraints);
		this.replaceLabel.setEnabled(this.editable);
	
		constraints.gridx = 1;
		constraints.gridy = 0;

		// add the text fields
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.weightx = 1;
		constraints.insets = new Insets(0, 0, 8, 0);

		fieldPanel.add(findAreaScrollPane, constraints);

		constraints.gridy++;
		constraints.insets = new Insets(0, 0, 0, 0);
		fieldPanel.add(replaceAreaScrollPane, constraints);

		return fieldPanel;
	}

	/**
	 * Creates and configures a JPanel with the dialog check boxes.
	 *
	 * @return the panel
	 */
	private JPanel createCheckBoxPanel() {

		GridBagLayout layout = new GridBagLayout();
		JPanel checkBoxPanel= new JPanel(layout);

		GridBagConstraints constraints = new GridBagConstraints();

		constraints.insets = new Insets(0, 0, 5, 10);
		constraints.anchor = GridBagConstraints.WEST;

		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.gridx= 0;
		constraints.gridy= 0;

		// The 50-pixel strut indents the check boxes away from the left edge.
		checkBoxPanel.add(Box.createHorizontalStrut(50), constraints);

		++constraints.gridx;
		constraints.fill = GridBagConstraints.NONE;
		checkBoxPanel.add(this.matchCaseCheckBox, constraints);

		++constraints.gridx;
		checkBoxPanel.add(this.wholeWordCheckBox, constraints);

		return checkBoxPanel;
	}

	/**
	 * Create all of the components for the dialog, including the labels, texts fields, and buttons.  Also
	 * configures them and adds listeners to those that have the potential to be activated.
	 */
	private void createComponents() {

		this.findLabel = this.createLabel("find_what");
		this.replaceLabel = this.createLabel("replace_with");

		this.findTextArea = new JTextArea();
		// A small tab size, because Shift+Tab inserts literal tabs.
		this.findTextArea.setTabSize(2);

		this.replaceTextArea = new JTextArea();
		this.replaceTextArea.setTabSize(2);
		this.replaceTextArea.setEnabled(this.editable);

		this.wholeWordCheckBox = this.createCheckbox("match_whole_word", false);
		this.matchCaseCheckBox = this.createCheckbox("match_case", false);

		// create the buttons, and enabled or disabled them as appropriate
		this.findNextButton = this.createButton("find_next");
		this.findNextButton.setEnabled(false);

		this.findPreviousButton = this.createButton("find_prev");
		this.findPreviousButton.setEnabled(false);

		this.replaceButton = this.createButton("replace");
		this.replaceAllButton = this.createButton("replace_all");

		// there's a cancelButton in the BaseDialog class
        this.createCancelButton();
        // button listeners (for the buttons above)
        this.addButtonListeners();

        // add listeners for the text areas
		this.addTextAreaListeners();
	}

	/**
	 * Determine initial text for find field and load it into the text area.
	 *
	 * @param preferences the preference store
	 */
	private void loadFindText(WmiWorksheetProperties preferences) {
		String findText = null;

		if (this.documentView != null) {
		}

		// if the search text wasn't previously set, get a saved value, if there is one
		if (findText == null && preferences != null) {
			// Falls back to the saved find text. A missing value becomes an empty string, so
			// setText never receives null.
			findText = preferences.getProperty("Find-Replace", "findText", true);
		}

		String text = (findText != null) ? findText : "";

		this.findTextArea.setText(text);
	}

	/**
	 * Set appropriate focus (and selection) in the the find text area.
	 */
	private void focusFindText() {
		String text = this.findTextArea.getText();

		if (text != null && text.length() > 0) {
			this.findTextArea.grabFocus();
		}
	}

	/**
	 * Show a 'no matching text' message in a dialog.
	 *
	 * This is used when WmiTextFinder finds no match for the search text.
	 */
	@SuppressWarnings("deprecation")
	private void showNoMatchMessage() {

		MapleDialog dialog = new MapleDialog(this.getResourcePath());

		dialog.setMessageKey("No_Text_Matches");
		dialog.setTitle("Text_Search");
        dialog.setMessageType(103);
		dialog.show();
	}

	/**
	 * Re-evaluate whether the various buttons should be enabled based upon their functionality
	 * and the content of the search field.
	 */
	private void updateButtonStates() {
		// Text that is only whitespace counts as empty and disables every button.
		boolean hasSearchText = this.findTextArea.getText().trim().length() > 0;

		this.setButtonsEnabled(hasSearchText);
	}

	/**
	 * Enable or disable all of the buttons.
	 *
	 * @param enabled if true, buttons are enabled (if they're not supposed to be disabled for other reasons)
	 */
	private void setButtonsEnabled(boolean enabled) {
		this.findNextButton.setEnabled(enabled);
		this.findPreviousButton.setEnabled(enabled);
		// Replace buttons stay disabled whenever editable is false, whatever the search text.
		this.replaceButton.setEnabled(enabled && this.editable);
		this.replaceAllButton.setEnabled(enabled && this.editable);
	}

	/**
	 * Update state and configuration of the WmiTextFinder object.
	 */
	private void updateSearcher() {
		boolean matchCase = this.matchCaseCheckBox.isSelected();
		boolean matchWholeWord = this.wholeWordCheckBox.isSelected();

		// handle change in 'case' option, the document, or the search text
		if (this.searcher == null) {
			this.searcher = new WmiTextFinder(this.documentView, this.findTextArea.getText(),
					matchWholeWord, matchCase);
		}
		else {
			this.searcher.update(this.findTextArea.getText(), matchWholeWord, matchCase);
		}
	}

	/**
	 * Setup appropriate selection in the document using the current find string.
	 *
	 */
	protected void findNext() {
		boolean success = false;

		this.updateSearcher();

		if (this.searcher != null) {
			// attempt to select the next instance of the search string
			success = this.searcher.moveNext();

			// A match enables replacing if the document is editable. A miss shows the message and
			// disables both replace buttons until text is typed or a later find succeeds.
			if (success) {
				this.replaceButton.setEnabled(this.editable);
				this.replaceAllButton.setEnabled(this.editable);
			}
			else {
				this.showNoMatchMessage();

				this.replaceButton.setEnabled(false);
				this.replaceAllButton.setEnabled(false);
			}
		}
	}

	/**
	 * Setup appropriate selection in the document using the current find string.
	 *
	 */
	protected void findPrevious() {
		boolean success = false;

		this.updateSearcher();

		if (this.searcher != null) {
			// attempt to select the previous instance of the search string
			success = this.searcher.movePrevious();

			if (success) {
				this.replaceButton.setEnabled(this.editable);
				this.replaceAllButton.setEnabled(this.editable);
			}
			else {
				this.showNoMatchMessage();

				this.replaceButton.setEnabled(false);
				this.replaceAllButton.setEnabled(false);
			}
		}
	}

	/**
	 * Replace currently selected instance and move on to the next.
	 *
	 */
	protected void replaceCurrent() {
		String replaceText = this.replaceTextArea.getText();

		WmiSelection selection = this.documentView.getSelection();

		// With no selection, Find Next runs first; it also creates the searcher. Replacement needs
		// a searcher, which exists only after a find or replace-all.
		if (selection == null) {
			// no selection; attempt to position to a selection using the specified search text
			this.findNext();

			selection = this.documentView.getSelection();
		}

		if (this.searcher != null && replaceText != null && selection != null) {

			// replace the selection
			this.searcher.replaceSelection(replaceText, true);

			// Moves on to the next match, so pressing Replace repeatedly walks through the
			// document.
			this.findNext();
		}
	}

	/**
	 * Replace all instances of the text.
	 *
	 */
	protected void replaceAll() {
		// Reconfigures first so the current text and options apply. replaceAllUndoLabel stays null
		// if the resource failed to load.
		this.updateSearcher();

		String replaceText = this.replaceTextArea.getText();

		if (this.searcher != null && replaceText != null) {
			this.searcher.replaceAll(replaceText, replaceAllUndoLabel);
		}
	}

	/**
	 * Construct and configure form components.
	 *
	 */
	protected void addComponents() {
		// Text is restored before updateButtonStates, so the buttons reflect the restored find
		// text. Replace text is restored only when editable, matching what dispose saves.
		WmiWorksheetProperties preferences = WmiWorksheet.getInstance().getProperties();

		if (preferences != null && this.editable) {
			this.replaceTextArea.setText(preferences.getProperty("Find-Replace",
					"replaceText", true));
		}

		this.loadFindText(preferences);
		this.updateButtonStates();

		this.findLabel.setLabelFor(this.findTextArea);
		this.replaceLabel.setLabelFor(this.replaceTextArea);

		Container contentPane = this.getContentPane();
		JPanel fieldPanel = this.createFieldPanel();
		JPanel checkBoxPanel = this.createCheckBoxPanel();
		JPanel buttonPanel = this.createButtonPanel();

		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();

		contentPane.setLayout(layout);

		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.insets = new Insets(6, 0, 0, 0);
		constraints.fill = GridBagConstraints.HORIZONTAL;

		contentPane.add(fieldPanel, constraints);

		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.EAST;
		constraints.gridy++;

		contentPane.add(checkBoxPanel, constraints);

		// On the Mac the button panel stays right-aligned; elsewhere it is centred.
		if (!RuntimePlatform.isMac()) {
			constraints.anchor = GridBagConstraints.CENTER;
		}

		constraints.gridy++;

		contentPane.add(buttonPanel, constraints);
	}

    /**
     * Creates the border for the dialog; uses a custom empty border on the Mac.
     *
     * @return Border
     */
    protected Border createDialogBorder() {
        if (RuntimePlatform.isMac()) {
            return BorderFactory.createEmptyBorder(4, 12, 12, 12);
        }
        return super.createDialogBorder();
    }

	protected String getResourcePath() {
		return "com.tallezo.worksheet.controller.edit.resources.Edit";
	}

	/**
	 * Saves the find and replace text to the preferences and closes the dialog.
	 */
	public void dispose() {

		// make sure the searcher doesn't continue to hold a reference to anything that came from
		// this dialog
		this.searcher = null;

		// The find text is always saved. The replace text is saved only when editable.
		// super.dispose runs last, after both areas have been read.
		WmiWorksheetProperties preferences = WmiWorksheet.getInstance().getProperties();

		preferences.setProperty("Find-Replace", "findText",
				this.findTextArea.getText(), true);

		if (this.editable) {
			preferences.setProperty("Find-Replace", "replaceText",
					this.replaceTextArea.getText(), true);
		}

		super.dispose();
	}
}

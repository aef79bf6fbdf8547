/*
 * Runs a non-modal find and replace dialog over a WmiFindReplaceEngine, which is either built from
 * a document view as a WmiTextFinder or passed in directly. Before each Next, Previous, Replace or
 * Replace All action, updateTextFinder copies the find text and the two checkbox states into the
 * engine. Then the engine moves, and it wraps around the document's end by saving, moving and
 * restoring the caret. The last find and replace texts are kept under the "Find-Replace" worksheet
 * properties: addComponents reads them and dispose writes them back. A private key listener maps
 * Enter and Tab in both text areas to a click on the default button and to focus changes.
 */
package com.tallezo.worksheet.controller.edit;

import com.tallezo.mathdoc.controller.edit.WmiJTextUndoListener;
import com.tallezo.mathdoc.dialog.WmiDialogButton;
import com.tallezo.mathdoc.dialog.WmiDialogCheckBox;
import com.tallezo.mathdoc.dialog.WmiDialogLabel;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.editor.CodeSearchEngine;
import com.tallezo.worksheet.dialog.WmiWorksheetDialog;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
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
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.MissingResourceException;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.Border;

/**
 * A dialog for finding and optionally replacing text in the document. This dialog is non-modal.
 */
public class WmiFindReplaceDialog extends WmiWorksheetDialog
{
    private static final long serialVersionUID = 0L;

    /**
     * Resource bundle path for the undo name below; getResourcePath also returns it.
     */
    private static final String FR_RESOURCES = "com.tallezo.worksheet.controller.edit.resources.Edit"; //$NON-NLS-1$
    /**
     * Resource key handed to createLabel for the status label; the text it yields is cached in
     * NO_MATCHES_TEXT.
     */
    private static final String NO_MATCH_MSG = "No_Text_Matches";
    /**
     * Undo name handed to the engine's replaceAll; it stays null if the resource lookup fails.
     */
    private static String undoReplaceSelectionText;
    /**
     * Shared by all instances: the first dialog fills it from its status label in
     * initializeComponents, and later dialogs reuse it.
     */
    private static String NO_MATCHES_TEXT;

    /**
     * Null when the dialog was built from an engine rather than a view.
     */
    private WmiMathDocumentView _wksView = null;
    /**
     * True when there is no view or the view's model is not read-only; it gates the replace field,
     * its label, both replace buttons and the saving of the replace text.
     */
    private boolean replaceEnabled;

    private WmiDialogButton nextButton, previousButton, replaceAndFindButton, replaceAllButton;
    private WmiDialogCheckBox matchWholeWord, matchCase;
    private WmiDialogLabel findWhat, replaceWith;
    private JTextArea findField;
    private WmiDialogLabel findStatus;
    private JTextArea replaceField;
    private FocusListener focusListener;

    /**
     * Created lazily in updateTextFinder if still null while a view exists; dispose sets it to
     * null.
     */
    private WmiFindReplaceEngine _finder;

    static {
        try {
            // A missing key is logged and leaves the undo name null instead of failing class
            // loading.
            undoReplaceSelectionText = WmiResourcePackage.getResourcePackage(FR_RESOURCES).getStringForKey("ReplaceAll.undo");
        } catch (MissingResourceException e) {
            WmiErrorLog.log(e);
        }
        // Starts null so the first dialog created captures the localized text.
        NO_MATCHES_TEXT = null;
    }

    /**
     * Create a new instance of a find and replace dialog.
     * 
     * @param owner
     *            The owner of this dialog.
     * @param wksView
     *            The worksheet view in which to do the search and replace.
     */
    public WmiFindReplaceDialog(JFrame owner, WmiMathDocumentView wksView)
    {
        // The initial finder has an empty key with both match options off; updateTextFinder
        // replaces these before every search.
        this(owner, wksView, new WmiTextFinder(wksView, "", false, false));
    }

    public WmiFindReplaceDialog(JFrame owner, WmiFindReplaceEngine finder)
    {
        this(owner, null, finder);
    }

    private WmiFindReplaceDialog(JFrame owner, WmiMathDocumentView wksView, WmiFindReplaceEngine finder)
    {
        super(owner);
        _wksView = wksView;
        _finder = finder;
        // With an engine but no view, replacing is always allowed; with a view, the cast assumes
        // its model is a WmiMathDocumentModel.
        replaceEnabled = wksView == null ? true : !((WmiMathDocumentModel)wksView.getModel()).isReadOnly();
        
        this.setTitle("Find_Text");

        // Components must exist before selectFindText reads findField; that method only takes
        // focus when the field already holds text.
        initializeComponents();
        this.layoutDialog();

        this.selectFindText();
    }

    protected boolean makeModal()
    {
        // Returning false keeps the dialog non-modal, so the document stays usable while it is
        // open.
        return false;
    }

    /**
     * Buttons call the protected action methods, so a subclass that overrides next, previous,
     * replaceAndFind or replaceAll also changes what the buttons do.
     */
    private void addActionListeners()
    {
        // Add action listener for the 'Next' button.
        this.nextButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event)
            {
                next();
            }
        });

        // Add action listener for the 'Previous' button.
        this.previousButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event)
            {
                previous();
            }
        });

        // Add action listener for the 'Replace and Find' button.
        this.replaceAndFindButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event)
            {
                replaceAndFind();
            }
        });

        // Add action listener for the 'Replace All' button.
        this.replaceAllButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event)
            {
                replaceAll();
            }
        });
    }

    /**
     * Both text areas get undo/redo, the Enter/Tab filter and select-all on focus; only the find
     * field also re-enables Next/Previous as its text changes.
     */
    private void addKeyListeners()
    {
        // Implements pressing enter = clicking the default button.
        WmiJTextUndoListener.attachUndoRedoListener(this.findField);
        // Registered before the KeyAdapter below: on Enter or Tab release this listener consumes
        // the event, so the adapter sees it consumed and skips updateButtons.
        this.findField.addKeyListener(new FindTextAreaKeyListener(this.findField));

        this.findField.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent ev)
            {
                // only updateButtons() if the keystroke was not consumed
                if (ev.isConsumed() == false) {
                    updateButtons();
                }
            }
        });

        this.findField.addInputMethodListener(new InputMethodListener() {

            public void inputMethodTextChanged(InputMethodEvent ev)
            {
                // Enablement follows whether this event commits characters, not the field's whole
                // text; an event with 0 committed characters disables Next and Previous.
                updateButtons(ev.getCommittedCharacterCount() > 0);
            }

            public void caretPositionChanged(InputMethodEvent ev)
            {
                updateButtons(ev.getCommittedCharacterCount() > 0);
            }

        });

        // One listener shared by both areas; selecting all on focus lets new typing replace the
        // previous term.
        this.focusListener = new FocusListener() {
            public void focusGained(FocusEvent ev)
            {
                Object source = ev.getSource();
                if (source instanceof JTextArea) {
                    ((JTextArea)source).selectAll();
                }
            }

            public void focusLost(FocusEvent ev)
            {
            }
        };
        this.findField.addFocusListener(focusListener);
        this.replaceField.addFocusListener(focusListener);

        WmiJTextUndoListener.attachUndoRedoListener(this.replaceField);
        // hitting enter in the replace text area is the same as clicking the default button
        this.replaceField.addKeyListener(new FindTextAreaKeyListener(this.replaceField));
    }

    /**
     * Mac order is glue, Cancel, Replace All, Replace, Previous, Next, right-aligned by the glue;
     * other platforms put Next first and Cancel last. A 20-pixel inset separates groups and 5
     * pixels separates the members of a pair.
     */
    private JPanel createButtonsPanel()
    {
        JPanel buttonsPanel = new JPanel();

        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints constraints = new GridBagConstraints();

        buttonsPanel.setLayout(layout);

        // set the default behaviour of these buttons
        this.replaceAndFindButton.setEnabled(false);
        // Replace stays disabled until a search succeeds (see next and previous); Replace All
        // depends only on replaceEnabled.
        this.replaceAllButton.setEnabled(this.replaceEnabled);

        //
        // start laying out the button panel
        //
        constraints.gridx = 0;
        constraints.gridy = 0;

        if (RuntimePlatform.isMac()) {
            constraints.fill = GridBagConstraints.HORIZONTAL;
            buttonsPanel.add(Box.createHorizontalGlue(), constraints);
            constraints.gridx++;

            constraints.fill = GridBagConstraints.NONE;
            buttonsPanel.add(this.cancelButton, constraints);
            constraints.gridx++;

            constraints.insets = new Insets(0, 20, 0, 0);
            buttonsPanel.add(this.replaceAllButton, constraints);
            constraints.gridx++;
            constraints.insets = new Insets(0, 5, 0, 0);

            buttonsPanel.add(this.replaceAndFindButton, constraints);
            constraints.gridx++;
            constraints.insets = new Insets(0, 20, 0, 0);

            buttonsPanel.add(this.previousButton, constraints);
            constraints.gridx++;
            constraints.insets = new Insets(0, 5, 0, 0);

            buttonsPanel.add(this.nextButton, constraints);
        } else {
            buttonsPanel.add(this.nextButton, constraints);
            constraints.gridx++;
            constraints.insets = new Insets(0, 5, 0, 0);

            buttonsPanel.add(this.previousButton, constraints);
            constraints.gridx++;
            constraints.insets = new Insets(0, 20, 0, 0);

            buttonsPanel.add(this.replaceAndFindButton, constraints);
            constraints.gridx++;
            constraints.insets = new Insets(0, 5, 0, 0);

            buttonsPanel.add(this.replaceAllButton, constraints);
            constraints.gridx++;
            constraints.insets = new Insets(0, 20, 0, 0);

            buttonsPanel.add(this.cancelButton, constraints);
        }

        // Next is the default button, so releasing Enter in either text area runs a forward
        // search.
        this.getRootPane().setDefaultButton(this.nextButton);

        return buttonsPanel;
    }

    /**
     * Two-column grid: labels sit right-aligned in column 0 at rows 0 and 2, and column 1 holds
     * the find pane, the status line and the replace pane in rows 0 to 2. Both panes are fixed at
     * 200x50 with a vertical scrollbar always shown and no horizontal one, so long text wraps to
     * scrolling lines rather than widening the dialog.
     */
    private JPanel createFieldsPanel()
    {
        JPanel fieldsPanel = new JPanel(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        Dimension size = new Dimension(200, 50);

        JScrollPane findScrollPane = new JScrollPane(this.findField, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        findScrollPane.setPreferredSize(size);
        findScrollPane.setMinimumSize(size);
        JScrollPane replaceScrollPane = new JScrollPane(this.replaceField, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
                JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        replaceScrollPane.setPreferredSize(size);
        replaceScrollPane.setMinimumSize(size);

        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        constraints.weightx = 0;
        constraints.insets = new Insets(0, 0, 8, 4);
        fieldsPanel.add(this.findWhat, constraints);

        // Skips row 1 so the label lines up with the replace pane instead of the status line.
        constraints.gridy += 2;
        constraints.insets = new Insets(0, 0, 0, 4);
        fieldsPanel.add(this.replaceWith, constraints);
        this.replaceWith.setEnabled(this.replaceEnabled);

        constraints.gridx = 1;
        constraints.gridy = 0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.weightx = 1;
        constraints.insets = new Insets(0, 0, 0, 0);
        fieldsPanel.add(findScrollPane, constraints);

        constraints.gridy++;
        constraints.insets = new Insets(0, 0, 8, 0);
        findStatus.setText(" ");      // set to space, not empty string to keep the dimensions stable
        fieldsPanel.add(findStatus, constraints);

        constraints.gridy++;
        constraints.insets = new Insets(0, 0, 0, 0);
        fieldsPanel.add(replaceScrollPane, constraints);

        return fieldsPanel;
    }

    private JPanel createOptionsPanel()
    {
        GridBagLayout layout = new GridBagLayout();
        JPanel optionsPanel = new JPanel(layout);
        GridBagConstraints constraints = new GridBagConstraints();

        constraints.insets = new Insets(0, 0, 5, 10);
        constraints.anchor = GridBagConstraints.WEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;

        constraints.gridx = 0;
        constraints.gridy = 0;
        // A 50-pixel strut indents the checkboxes from the left edge.
        optionsPanel.add(Box.createHorizontalStrut(50), constraints);

        constraints.gridx++;
        constraints.fill = GridBagConstraints.NONE;
        optionsPanel.add(this.matchCase, constraints);

        constraints.gridx++;
        optionsPanel.add(this.matchWholeWord, constraints);

        return optionsPanel;
    }

    /**
     * Labels, text areas, checkboxes and buttons are all created before the listeners are
     * attached, because addActionListeners and addKeyListeners reference every one of them.
     */
    private void initializeComponents()
    {
        // Set up the 'Find what' label.
        this.findWhat = this.createLabel("find_what");
        this.replaceWith = this.createLabel("replace_with");
        this.findStatus = this.createLabel(NO_MATCH_MSG);
        // The label's localized text is captured once and then blanked; setNoMatchesFoundIndicator
        // later shows the cached text.
        if (NO_MATCHES_TEXT == null) {
            NO_MATCHES_TEXT = this.findStatus.getText();
        }
        this.findStatus.setForeground(Color.RED);
        this.findStatus.setText(" ");       // set to space, not empty string to keep the dimensions of the label static

        // To establish a more consistent size of the dialog, ensure that
        // the "Find what" field is the same size, regardless of the font
        // used to display the label.
        float fontSize = this.findWhat.getFont().getSize2D();
        this.findField = new JTextArea();
        // Both text areas take the label's font size, so their height does not depend on the text
        // area's default font.
        Font textFieldFont = this.findField.getFont().deriveFont(fontSize);
        this.findField.setFont(textFieldFont);
        // A tab width of 2 keeps tabs inserted with Shift+Tab narrow in the 200-pixel field.
        this.findField.setTabSize(2);

        this.replaceField = new JTextArea();
        this.replaceField.setFont(textFieldFont);
        this.replaceField.setTabSize(2);
        this.replaceField.setEnabled(this.replaceEnabled);

        // Set up the 'Match whole word' option.
        this.matchWholeWord = this.createCheckbox("match_whole_word", false);

        // Set up the 'Match case' option.
        this.matchCase = this.createCheckbox("match_case", false);
        

        // Set up the 'Next' button.
        this.nextButton = this.createButton("find_next");
        // Next and Previous start disabled; updateButtons enables them once the find field holds
        // text.
        this.nextButton.setEnabled(false);

        // Set up the 'Previous' button.
        this.previousButton = this.createButton("find_prev");
        this.previousButton.setEnabled(false);

        // Set up the 'Replace and find' button.
        this.replaceAndFindButton = this.createButton("replace");

        // Set up the 'Replace all' button.
        this.replaceAllButton = this.createButton("replace_all");

        // Set up the 'Cancel' button.
        this.createCancelButton();

        this.addActionListeners();
        this.addKeyListeners();

        // Handle the window close event.
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent ev)
            {
                // Closing the window goes through the same cancel path and then dispose, which
                // saves both texts.
                cancelAction();
                WmiFindReplaceDialog.this.dispose();
            }
        });
    }

    /**
     * Calls <CODE>super.cancelAction()</CODE> and also performs other actions whenever a Cancel action is requested.
     */
    protected void cancelAction()
    {
        // An engine is reset to an empty key, keeping the current checkbox states, and gets one
        // moveNext call before the base cancel handling runs.
        if (_finder != null) {
            updateTextFinder("");
            _finder.moveNext();
        }
        super.cancelAction();
    }

    /**
     * Prefers the engine's current selection, then the saved "findText" property, then an empty
     * string.
     */
    private void setFindFieldText(WmiWorksheetProperties wksProps)
    {
        String findText = _finder == null ? null : _finder.getActiveSelection();
        
        // Get the last 'Find what' contents from the account preferences.
        if (findText == null && wksProps != null) {
            findText = wksProps.getProperty("Find-Replace", "findText", true); //$NON-NLS-1$
        }

        // use empty string instead of null, so that caret is positioned correctly
        findText = findText != null ? findText : ""; //$NON-NLS-1$
        this.findField.setText(findText);
    }

    /**
     * Focuses the find field only when it already has text; an empty field leaves focus where the
     * base dialog put it.
     */
    private void selectFindText()
    {
        String findText = this.findField.getText();
        if (findText != null && findText.length() > 0) {
            this.findField.grabFocus();
        }
    }
    
    private void setNoMatchesFoundIndicator(boolean showMsg)
    {
        if (showMsg) {
            this.findStatus.setText(NO_MATCHES_TEXT);
        } else {
            // A space rather than "" keeps the label's height, so the layout does not jump when
            // the message appears.
            this.findStatus.setText(" ");       // set to space, not empty string to keep dimensions from changing
        }       
    }

    // Update buttons panel based on content of find what field
    private void updateButtons()
    {
        boolean hasText = this.findField.getText().length() > 0;
        
        updateButtons(hasText);
        // Emptying the find field also hides any earlier "no matches" message.
        if (!hasText) {
            setNoMatchesFoundIndicator(false);
        }
    }

    private void updateButtons(boolean enable)
    {
        this.nextButton.setEnabled(enable);
        this.previousButton.setEnabled(enable);
    }
    private void updateTextFinder()
    {
        updateTextFinder(this.findField.getText());
    }

    /**
     * Reads both checkboxes on every call, so toggling an option takes effect at the next action.
     * A WmiTextFinder is created only when there is no engine but a view exists; otherwise the
     * existing engine gets the new key and options.
     */
    private void updateTextFinder(String findText)
    {
        boolean matchCase = this.matchCase.isSelected();
        boolean matchWord = this.matchWholeWord.isSelected();
        if (_finder == null && _wksView != null) {
            _finder = new WmiTextFinder(_wksView, findText, matchWord, matchCase);
        } else {
            _finder.update(findText, matchWord, matchCase);
        }
    }

    /**
     * Tries moveNext from the caret. If that fails and the engine allows wrapping, it saves the
     * caret, jumps to the start and tries once more, restoring the caret if the retry also fails.
     * For example, with the caret past the last of 3 matches, the first attempt fails and the
     * retry selects the first match. Success enables Replace (when replaceEnabled); failure shows
     * the message and disables Replace. It returns false without searching when there is no
     * engine.
     */
    protected boolean next()
    {
        boolean result = false;

        this.setNoMatchesFoundIndicator(false);
        updateTextFinder();

        if (_finder != null) {
            result = _finder.moveNext();
            
            if (!result && _finder.canWrap()) {
                _finder.saveCaretPosition();
                _finder.moveCaretToStart();
                result = _finder.moveNext();
                if (!result) {
                    _finder.restoreCaretPosition();
                }
            }
            
            if (result) {
                this.replaceAndFindButton.setEnabled(this.replaceEnabled); 
            } else {
            	this.setNoMatchesFoundIndicator(true);
                this.replaceAndFindButton.setEnabled(false);
            }
        }
        
        return result;
    }

    /**
     * Mirrors next: the retry starts from the end of the document and moves backward, with the
     * same caret restore and button updates.
     */
    protected boolean previous()
    {
        boolean result = false;

        this.setNoMatchesFoundIndicator(false);
        updateTextFinder();

        if (_finder != null) {
            result = _finder.movePrevious();
            if (!result && _finder.canWrap()) {
                _finder.saveCaretPosition();
                _finder.moveCaretToEnd();
                result = _finder.movePrevious();
                if (!result) {
                    _finder.restoreCaretPosition();
                }
            }
            
            if (result) {
                 this.replaceAndFindButton.setEnabled(this.replaceEnabled);
            } else {
            	this.setNoMatchesFoundIndicator(true);
                this.replaceAndFindButton.setEnabled(false);
            }
        }
        
        return result;
    }

    /**
     * Replaces only when the engine reports a selection, normally the match from the last search,
     * and passes true so the edit goes on the undo stack. Afterward it searches forward, except
     * for a CodeSearchEngine.
     */
    protected void replaceAndFind()
    {
    	this.setNoMatchesFoundIndicator(false);
        updateTextFinder();

        if (_finder.hasActiveSelection()) {
            String replacementText = this.replaceField.getText();
            _finder.replaceSelection(replacementText, true);
        }


        // after a replace, find the next occurrence; this is not done for code regions
        if (!(_finder instanceof CodeSearchEngine)) {
            this.next();
        }
    }

    /**
     * This is called in response to the ReplaceAll button being pressed.
     */
    protected void replaceAll()
    {
    	this.setNoMatchesFoundIndicator(false);
        updateTextFinder();

        // The raw replace text goes to the engine; an empty field replaces matches with "".
        String replaceKey = this.replaceField.getText();

        if (_finder != null && replaceKey != null) {
            _finder.replaceAll(replaceKey, undoReplaceSelectionText);
        }

    }

    /**
     * Method which can be overloaded to provide dialog-specific components.
     */
    protected void addComponents()
    {
        // Restores the saved replace text only when replacing is allowed, then fills the find
        // field and sets the initial Next/Previous state from it.
        WmiWorksheetProperties wksProps = WmiWorksheet.getInstance().getProperties();

        // Get the last 'Replace with' contents from the account preferences.
        if (wksProps != null) {
            if (this.replaceEnabled) {
                this.replaceField.setText(wksProps.getProperty("Find-Replace", "replaceText", true)); //$NON-NLS-1$
            }
        }

        setFindFieldText(wksProps);
        updateButtons();

        this.findWhat.setLabelFor(this.findField);
        this.replaceWith.setLabelFor(this.replaceField);

        Container contentPane = this.getContentPane();

        // Besides building the panel, createButtonsPanel sets the default button and the initial
        // Replace/Replace All states.
        JPanel fieldsPanel = this.createFieldsPanel();
        JPanel optionsPanel = this.createOptionsPanel();
        JPanel buttonsPanel = this.createButtonsPanel();

        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints constraints = new GridBagConstraints();

        contentPane.setLayout(layout);

        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.insets = new Insets(6, 0, 0, 0);
        constraints.fill = GridBagConstraints.HORIZONTAL;

        contentPane.add(fieldsPanel, constraints);

        // Fields fill the width, while the options row is anchored east and keeps its natural
        // size.
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.EAST;
        constraints.gridy++;
        contentPane.add(optionsPanel, constraints);

        // On Windows and Linux, the buttons panel is centered instead of
        // aligned to the right.
        if (!RuntimePlatform.isMac()) {
            constraints.anchor = GridBagConstraints.CENTER;
        }
        constraints.gridy++;
        contentPane.add(buttonsPanel, constraints);

    }

    protected Border createDialogBorder()
    {
        if (RuntimePlatform.isMac()) {
            // Mac uses an empty border of 4 pixels on top and 12 on the other sides; other
            // platforms keep the base border.
            return BorderFactory.createEmptyBorder(4, 12, 12, 12);
        } else {
            return super.createDialogBorder();
        }

    }

    /**
     * Returns the resource path used by this dialog.
     * 
     * @return The resource path for this dialog
     */
    protected String getResourcePath()
    {
        return FR_RESOURCES;
    }

    /**
     * Drops the engine reference, then saves the find text and, only when replacing is allowed,
     * the replace text, so a read-only session leaves the saved replace text untouched.
     */
    public void dispose()
    {
        _finder = null;
        WmiWorksheetProperties wksProps = WmiWorksheet.getInstance().getProperties();
        wksProps.setProperty("Find-Replace", "findText", this.findField.getText(), true); //$NON-NLS-1$//$NON-NLS-2$
        if (this.replaceEnabled) {
            wksProps.setProperty("Find-Replace", "replaceText", this.replaceField.getText(), true); //$NON-NLS-1$ //$NON-NLS-2$
        }
        super.dispose();
    }

    /**
     * Enter acts only on release and only without Shift, clicking the default button. Tab moves
     * focus on press and Shift+Tab inserts a tab on press. Every Enter and Tab event reaching
     * filterKeys is consumed, so the text area never inserts them itself.
     */
    private class FindTextAreaKeyListener implements KeyListener
    {
        private JTextArea textArea;
        /**
         * Set on press and cleared after each release, so a release is filtered only when this
         * listener also saw the matching press.
         */
        private boolean gotKeyPressed = false;

        public FindTextAreaKeyListener(JTextArea sourceArea)
        {
            this.textArea = sourceArea;
        }

        public void keyTyped(KeyEvent ev)
        {
            // KEY_TYPED events report VK_UNDEFINED as the key code, so this call never matches
            // Enter or Tab.
            filterKeys(ev, this.textArea, false);
        }

        public void keyPressed(KeyEvent ev)
        {
            this.gotKeyPressed = true;
            filterKeys(ev, this.textArea, false);
        }

        public void keyReleased(KeyEvent ev)
        {
            // ensure that the filter isn't called on code area's which re-fire key released events after 
            // hiding a dialog.
            if (gotKeyPressed) {
                filterKeys(ev, this.textArea, true);
            }
            this.gotKeyPressed = false;
        }

        private void filterKeys(KeyEvent ev, JTextArea sourceArea, boolean isReleased)
        {
            // Trace for Enter: the press is consumed with no click, and the release without Shift
            // clicks Next. Shift+Enter is consumed in both phases and does nothing.
            if (ev.getKeyCode() == KeyEvent.VK_ENTER) {

                // releasing enter without shift clicks the default button
                if (!ev.isShiftDown() && isReleased) {
                    JButton btn = WmiFindReplaceDialog.this.getRootPane().getDefaultButton();

                    if (btn != null) {
                        btn.doClick();
                    }
                }

                ev.consume();
            } else if (ev.getKeyCode() == KeyEvent.VK_TAB) {
                // On release the else branch changes nothing, because focus moves only when
                // isReleased is false; the event is still consumed.
                if (ev.isShiftDown() && !isReleased) {
                    sourceArea.insert("\t", sourceArea.getCaretPosition());
                } else {
                    if (isReleased == false) {
                        if (this.textArea == findField) {
                            replaceField.requestFocusInWindow();
                        } else if (this.textArea == replaceField) {
                            findField.requestFocusInWindow();
                        }
                    }
                }
                ev.consume();
            }
        }

    }

}

package com.tallezo.mathdoc.dialog;

import com.tallezo.mathdoc.font.WmiFontResolver;
import com.tallezo.util.RuntimePlatform;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * Class to set up a dialog similar to one which JOptionPane would present.
 * The benefit of this class is that it is localized and can be embedded in a
 * WmiDialog, which means it is completely customizable.
 */
public class WmiMessageDialog extends WmiDialog {

    protected static final String DONT_SAVE = "DONT_SAVE";
    protected static final String DONT_SAVE_MAC_KEY = "DONT_SAVE.key.mac";
    protected static final String NO = "NO";
    protected static final String YES = "YES";
    protected static final String SAVE = "SAVE";
    protected static final String YES_ALL = "YES_TO_ALL";
    protected static final String NO_ALL = "NO_TO_ALL";
    protected static final String HTML_PREFIX = "<html>";
    protected static final String HTML_SUFFIX = "</html>";
    protected static final int MAX_LABEL_WIDTH = 350;
    protected static final int MIN_LABEL_WIDTH = 300;
    /**
     * A plain message.
     */
    public static final int MESSAGE_PLAIN = 101;
    /**
     * An error message.
     */
    public static final int MESSAGE_ERROR = 102;
    /**
     * An informational message.
     */
    public static final int MESSAGE_INFORMATION = 103;
    /**
     * A question.
     */
    public static final int MESSAGE_QUESTION = 104;
    /**
     * A warning.
     */
    public static final int MESSAGE_WARNING = 105;
    /**
     * Display a single button option for the user to close the dialog.
     */
    public static final int OPTION_OK = 0;
    /**
     * Display buttons to allow the user to accept an operation or cancel it.
     */
    public static final int OPTION_OK_CANCEL = 1;
    /**
     * Display buttons to allow the user to respond to a question with either
     * yes or no.
     */
    public static final int OPTION_YES_NO = 2;
    /**
     * Display buttons to allow the user to respond to a question with either
     * yes, no or cancel.
     */
    public static final int OPTION_YES_NO_CANCEL = 3;
    /**
     * Display buttons to allow the user to respond to a question with either
     * yes, yes to all, no or cancel.
     */
    public static final int OPTION_YES_YESALL_NO_CANCEL = 4;
    /**
     * Display buttons to allow the user to respond to a question with either
     * "yes" to this and all future requests, "no" to this and future requests,
     * just "yes" to this request, "no" to this request, or cancel.
     */
    public static final int OPTION_YES_YESALL_NO_NOALL_CANCEL = 5;
    /**
     * Display buttons to allow the user to respond to a question with either
     * save, don't save or cancel.
     */
    public static final int OPTION_SAVE_DONTSAVE_CANCEL = 6;
    /**
     * Display buttons to allow the user to respond to a question with either
     * save or cancel.
     */
    public static final int OPTION_SAVE_CANCEL = 7;
    /**
     * Return value for canceling the dialog by closing the window (disposing the dialog).
     */
    public static final int RETURN_CLOSED = -1;
    /**
     * Return value from class method if OK is chosen.
     */
    public static final int RETURN_OK = 0;
    /**
     * Return value from class method if CANCEL is chosen.
     */
    public static final int RETURN_CANCEL = 1;
    /**
     * Return value from class method if YES is chosen.
     */
    public static final int RETURN_YES = 2;
    /**
     * Return value from class method if NO is chosen.
     */
    public static final int RETURN_NO = 3;
    /**
     * Return value from class method if "Yes To All" is chosen.
     */
    public static final int RETURN_YES_TO_ALL = 4;
    /**
     * Return value from class method if "No To All" is chosen.
     */
    public static final int RETURN_NO_TO_ALL = 5;
    /**
     * Shared by every instance but read only in the constructors, so a change affects dialogs
     * constructed afterwards, not ones that already exist.
     */
    private static boolean alwaysOnTop = false;
    private WmiDialogButton noButton = null;
    private WmiDialogButton noToAllButton = null;
    protected WmiDialogButton yesButton = null;
    private WmiDialogButton yesToAllButton = null;
    private JPanel supplimentalPanel = null;
    protected String message = "";
    protected int messageType = MESSAGE_PLAIN;
    protected int optionType = OPTION_OK;
    protected String resourcePath = null;
    /**
     * Stays RETURN_CLOSED when the window is closed without any button handler, okAction or
     * cancelAction running.
     */
    protected int returnValue = RETURN_CLOSED;
    /**
     * Guards layoutDialog() so that showing the same dialog again does not rebuild it or attach
     * the button listeners a second time.
     */
    private boolean layoutDone = false;
    protected boolean buttonHotKeys = true;

    /**
     * Takes effect only for dialogs constructed after this call.
     */
    public static void setAlwaysOnTopFlag(boolean alwaysOn) {
        alwaysOnTop = alwaysOn;
    }

    /**
     * Constructs a message dialog without a parent frame.
     *
     * @param resourcePath path for the resource
     */
    public WmiMessageDialog(String resourcePath) {
        this(resourcePath, (JFrame) null);		// default parent to null
    }

    /**
     * Constructs a message dialog with the specified parent frame.
     *
     * @param resourcePath path for the resource
     * @param parent the parent Frame component for the dialog
     */
    public WmiMessageDialog(String resourcePath, JFrame parent) {
        super(parent);
        this.resourcePath = resourcePath;
        setAlwaysOnTop(alwaysOnTop);
    }

    /**
     * Constructs a message dialog with the specified parent dialog.
     *
     * @param resourcePath path for the resource
     * @param parent the parent JDialog
     */
    public WmiMessageDialog(String resourcePath, JDialog parent) {
        super(parent);
        setAlwaysOnTop(alwaysOnTop);
        this.resourcePath = resourcePath;
    }

    /**
     * Internal method to wrap and HTML markup around a string buffer
     * representing a user-defined message.
     */
    public static void addHTMLMarkup(StringBuffer sb) {
        // Starting at -1 makes the first search begin at index 0. Each later search starts just
        // past the replaced position, inside the inserted "<br>", which holds no newline.
        int newlineIndex = -1;

        // Search for any newline characters in the message string, and
        // replace them with with break tags
        while( (newlineIndex = sb.indexOf( "\n", newlineIndex + 1 )) != -1 ) {
            sb.replace( newlineIndex, newlineIndex + 1, "<br>" );
        }

        // If the message does not have some HTML around it, add
        // basic opening and closing HTML tags
        if( sb.indexOf( HTML_PREFIX ) == -1 ) {
            sb.insert( 0, HTML_PREFIX );
        }
        if( sb.indexOf( HTML_SUFFIX ) == -1 ) {
            sb.append( HTML_SUFFIX );
        }
    }

    /**
     * Method to initialize the aspects of the dialog.  Here, the root pane
     * border is removed on non-Mac platforms.
     */
    @Override
    protected void initializeDialog() {
        super.initializeDialog();
        // On other platforms the border is dropped; addComponents pads the content pane instead.
        if (!RuntimePlatform.isMac()) {
            getRootPane().setBorder(null);
        }
    }

    /**
     * Only buttons that initializeButtons created have non-null fields, so this must run after
     * createButtonPanel. Each handler stores its return code before disposing, so showDialog can
     * read it. OK and cancel results are stored in okAction and cancelAction instead.
     */
    protected void addListeners() {
        if (yesToAllButton != null) {
            yesToAllButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    returnValue = RETURN_YES_TO_ALL;
                    WmiMessageDialog.this.dispose();
                }
            });
        }
        if (yesButton != null) {
            yesButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    returnValue = RETURN_YES;
                    WmiMessageDialog.this.dispose();
                }
            });
        }
        if (noButton != null) {
            noButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    returnValue = RETURN_NO;
                    WmiMessageDialog.this.dispose();
                }
            });
        }
        if (noToAllButton != null) {
            noToAllButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    returnValue = RETURN_NO_TO_ALL;
                    WmiMessageDialog.this.dispose();
                }
            });
        }
    }

    /**
     * Column 0 holds glue, and every button except the last gets a right inset of buttonSpace. At
     * least one button is required: an unknown optionType makes initializeButtons return null, and
     * buttons.length then throws a NullPointerException.
     */
    protected JPanel createButtonPanel() {
        Component[] buttons = initializeButtons();
        JPanel buttonPanel = new JPanel();
        int buttonSpace = RuntimePlatform.isMac() ? 12 : 5;

        // Add the buttons to the button panel
        buttonPanel.setLayout(new GridBagLayout());
        GridBagConstraints bcs = new GridBagConstraints();
        bcs.gridx = 0;
        bcs.gridy = 0;
        bcs.insets = new Insets(0, 0, 0, buttonSpace);
        buttonPanel.add(Box.createHorizontalGlue(), bcs);

        // Add all but the last button
        for (int i = 0; i < buttons.length - 1; i++) {
            bcs.gridx++;
            buttonPanel.add(buttons[i], bcs);
        }
        bcs.gridx++;
        bcs.insets = new Insets(0, 0, 0, 0);
        buttonPanel.add(buttons[buttons.length - 1], bcs);
        // On the Mac the last component is the affirmative button. Its focus request is queued so
        // that it runs after the current event has finished, rather than while the panel is still
        // being built.
        if (RuntimePlatform.isMac()) {
            final Component focusButton = buttons[buttons.length - 1];
            SwingUtilities.invokeLater(new Runnable() {

                public void run() {
                    focusButton.requestFocus();
                }
            });
        }
        return buttonPanel;
    }

    /**
     * The Mac branch lists buttons right to left, with the affirmative button last and leading
     * glue or struts in index 0 that push them right. The other branch puts the affirmative button
     * first. An optionType not listed here yields null.
     */
    protected Component[] initializeButtons() {
        Component[] buttons = null;
        if (RuntimePlatform.isMac()) {
            switch (optionType) {
                case OPTION_OK:
                    buttons = new Component[1];
                    buttons[0] = createOKButton();
                    break;
                case OPTION_OK_CANCEL:
                    // No field is assigned for the OK button here; addComponents selects the
                    // default through okButton.
                    buttons = new Component[3];
                    buttons[2] = createOKButton();
                    buttons[1] = createCancelButton();
                    buttons[0] = Box.createHorizontalGlue();
                    break;
                case OPTION_YES_NO:
                    buttons = new Component[3];
                    buttons[2] = yesButton = createButton(YES);
                    buttons[1] = noButton = createButton(NO);
                    buttons[0] = Box.createHorizontalGlue();
                    break;
                case OPTION_YES_NO_CANCEL:
                    buttons = new Component[4];
                    buttons[3] = yesButton = createButton(YES);
                    buttons[2] = noButton = createButton(NO);
                    buttons[1] = cancelButton = createCancelButton();
                    buttons[0] = Box.createHorizontalGlue();
                    break;
                case OPTION_YES_YESALL_NO_CANCEL:
                    buttons = new Component[5];
                    buttons[4] = yesButton = createButton(YES);
                    buttons[3] = yesToAllButton = createButton(YES_ALL);
                    buttons[2] = noButton = createButton(NO);
                    buttons[1] = createCancelButton();
                    buttons[0] = Box.createHorizontalGlue();
                    break;
                case OPTION_YES_YESALL_NO_NOALL_CANCEL:
                    buttons = new Component[6];
                    buttons[5] = yesButton = createButton(YES);
                    buttons[4] = yesToAllButton = createButton(YES_ALL);
                    buttons[3] = noButton = createButton(NO);
                    buttons[2] = noToAllButton = createButton(NO_ALL);
                    buttons[1] = createCancelButton();
                    buttons[0] = Box.createHorizontalGlue();
                    break;
                case OPTION_SAVE_DONTSAVE_CANCEL:
                    buttons = new Component[5];
                    buttons[4] = yesButton = createButton(SAVE);
                    buttons[3] = createCancelButton();
                    // Together with the 54-pixel strut at index 0, this 12-pixel strut sets "Don't
                    // Save" apart on the left, away from Cancel and Save.
                    buttons[2] = Box.createHorizontalStrut(12);
                    buttons[1] = noButton = createButton(DONT_SAVE);
                    if (RuntimePlatform.isMac()) {
                        String altKey = mapResourceKey(DONT_SAVE_MAC_KEY);
                        // The hot key is set only when the resource file maps DONT_SAVE_MAC_KEY to
                        // a value.
                        if (altKey != null && buttonHotKeys) {
                            noButton.activateHotKey(altKey);
                        }

                    }
                    buttons[0] = Box.createHorizontalStrut(54);
                    break;
                case OPTION_SAVE_CANCEL:
                    buttons = new Component[3];
                    buttons[2] = yesButton = createButton(SAVE);
                    buttons[1] = createCancelButton();
                    buttons[0] = Box.createHorizontalGlue();
                    break;
                default:
                    break;
            }
        } else {
            switch (optionType) {
                case OPTION_OK:
                    buttons = new Component[1];
                    buttons[0] = yesButton = createOKButton();
                    if (buttonHotKeys) {
                        yesButton.activateHotKey("O");
                    }
                    break;
                case OPTION_OK_CANCEL:
                    buttons = new Component[2];
                    buttons[0] = yesButton = createOKButton();
                    buttons[1] = cancelButton = createCancelButton();
                    if (buttonHotKeys) {
                        yesButton.activateHotKey("O");
                        cancelButton.activateHotKey("C");
                    }
                    break;
                case OPTION_YES_NO:
                    buttons = new Component[2];
                    buttons[0] = yesButton = createButton(YES);
                    buttons[1] = noButton = createButton(NO);
                    if (buttonHotKeys) {
                        yesButton.activateHotKey("Y");
                        noButton.activateHotKey("N");
                    }
                    break;
                // Off the Mac, the save/don't save/cancel option type shows Yes, No and Cancel
                // labels, and uses the same yes and no result codes.
                case OPTION_YES_NO_CANCEL:
                case OPTION_SAVE_DONTSAVE_CANCEL:
                    buttons = new Component[3];
                    buttons[0] = yesButton = createButton(YES);
                    buttons[1] = noButton = createButton(NO);
                    buttons[2] = cancelButton = createCancelButton();
                    if (buttonHotKeys) {
                        yesButton.activateHotKey("Y");
                        noButton.activateHotKey("N");
                        cancelButton.activateHotKey("C");
                    }
                    break;
                case OPTION_YES_YESALL_NO_CANCEL:
                    buttons = new Component[4];
                    buttons[0] = yesButton = createButton(YES);
                    buttons[1] = yesToAllButton = createButton(YES_ALL);
                    buttons[2] = noButton = createButton(NO);
                    buttons[3] = cancelButton = createCancelButton();
                    if (buttonHotKeys) {
                        yesButton.activateHotKey("Y");
                        yesToAllButton.activateHotKey("A");
                        noButton.activateHotKey("N");
                        cancelButton.activateHotKey("C");
                    }
                    break;
                case OPTION_YES_YESALL_NO_NOALL_CANCEL:
                    buttons = new Component[5];
                    buttons[0] = yesButton = createButton(YES);
                    buttons[1] = yesToAllButton = createButton(YES_ALL);
                    buttons[2] = noButton = createButton(NO);
                    buttons[3] = noToAllButton = createButton(NO_ALL);
                    buttons[4] = cancelButton = createCancelButton();
                    if (buttonHotKeys) {
                        yesButton.activateHotKey("Y");
                        yesToAllButton.activateHotKey("A");
                        noButton.activateHotKey("N");
                        cancelButton.activateHotKey("C");
                    }
                    break;
                case OPTION_SAVE_CANCEL:
                    buttons = new Component[2];
                    buttons[0] = yesButton = createButton(SAVE);
                    buttons[1] = cancelButton = createCancelButton();
                    if (buttonHotKeys) {
                        yesButton.activateHotKey("S");
                        cancelButton.activateHotKey("C");
                    }
                    break;
                default:
                    break;
            }

        }
        return buttons;
    }

    /**
     * @param key message key, to be found in the resource file
     */
    public void setMessage(String key) {
        setMessage(key, null);
    }

    /**
     * @param key message key, to be found in the resource file
     * @param param message parameter
     */
    public void setMessage(String key, Object param) {
        // The stored text is the resolved resource string, not the key. It may hold newlines or
        // HTML, which createMessage handles.
        message = mapResourceKey(key, param);
    }

    /**
     * @param messageType one of MESSAGE_QUESTION, MESSAGE_PLAIN, MESSAGE_ERROR,
     * MESSAGE_INFORMATION, or MESSAGE_WARNING, defining the type of icon
     * desired
     */
    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    /**
     * @param optionType one of the OPTION_ constants, defining the type of
     * options desired
     */
    public void setOptionType(int optionType) {
        this.optionType = optionType;
    }

    /**
     * @return one of the RETURN_ constants, or RETURN_CLOSED
     */
    public int showDialog() {
        // Returns whatever the last button handler, okAction or cancelAction stored, or
        // RETURN_CLOSED if none of them ran.
        show();
        return returnValue;
    }

    protected JComponent createMessage() {
        StringBuffer sb = new StringBuffer(message);

        // Convert newlines to break tags and add basic opening and
        // closing HTML tags if missing
        addHTMLMarkup(sb);
        JLabel messageLabel = new JLabel(sb.toString());
        // Only the Mac save prompt gets a bold, scaled 13-point message.
        if (optionType == OPTION_SAVE_DONTSAVE_CANCEL && RuntimePlatform.isMac()) {
            messageLabel.setFont(messageLabel.getFont().deriveFont(Font.BOLD, WmiFontResolver.getScaledFontSize(13.0f)));
        }
        // Keeps the label between 300 and 350 pixels wide so that long messages wrap instead of
        // widening the dialog.
        applyTextSizeConstraint(messageLabel, MIN_LABEL_WIDTH, MAX_LABEL_WIDTH);
        // Top alignment keeps the first line of text level with the top of the icon.
        messageLabel.setVerticalAlignment(SwingConstants.TOP);
        return messageLabel;
    }

    /**
     * Adds all of the components (buttons, icons, text) to the dialog and sets their
     * display properties.
     */
    @Override
    protected void addComponents() {
        // Buttons must be created before addListeners runs, because that is where the button
        // fields are assigned.
        JPanel buttonPanel = createButtonPanel();
        JComponent messageLabel = createMessage();

        // Set up the icon (if appropriate)
        String iconKey = "OptionPane.plainIcon";
        switch (messageType) {
            case MESSAGE_ERROR:
                iconKey = "OptionPane.errorIcon";
                break;
            case MESSAGE_INFORMATION:
                iconKey = "OptionPane.informationIcon";
                break;
            case MESSAGE_QUESTION:
                iconKey = "OptionPane.questionIcon";
                break;
            case MESSAGE_WARNING:
                iconKey = "OptionPane.warningIcon";
                break;
            case MESSAGE_PLAIN:
            default:
                break;
        }
        JLabel iconLabel = new JLabel(UIManager.getIcon(iconKey));

        // Add the listeners now
        addListeners();

        // Place the components in the dialog
        JPanel dialogPanel = new JPanel();
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints gbcs = new GridBagConstraints();
        int row = 0;

        dialogPanel.setLayout(layout);
        synchronized (getTreeLock()) {
            gbcs.anchor = GridBagConstraints.NORTHWEST;
            // The icon goes in column 0. RELATIVE height lets it span the rows above the button
            // row.
            gbcs.gridheight = GridBagConstraints.RELATIVE;
            layout.setConstraints(iconLabel, gbcs);
            dialogPanel.add(iconLabel);

            gbcs.gridheight = 1;
            gbcs.gridx = 1;
            gbcs.anchor = RuntimePlatform.isMac() ? GridBagConstraints.NORTHWEST : GridBagConstraints.WEST;
            gbcs.insets = new Insets(0, 10, 0, 0);
            layout.setConstraints(messageLabel, gbcs);
            dialogPanel.add(messageLabel);
            row++;

            // The optional panel goes in column 1, directly under the message.
            if (supplimentalPanel != null) {
                gbcs.gridx = 1;
                gbcs.gridy = row;
                gbcs.insets = new Insets(15, 10, 0, 0);
                gbcs.anchor = GridBagConstraints.WEST;
                dialogPanel.add(supplimentalPanel, gbcs);
                row++;
            }

            // The button panel spans both columns on the last row. It is right-aligned on the Mac
            // and centred elsewhere.
            gbcs.gridwidth = 2;
            gbcs.gridx = 0;
            gbcs.gridy = row;
            gbcs.insets = new Insets(15, 0, 0, 0);
            gbcs.anchor = RuntimePlatform.isMac() ? GridBagConstraints.EAST : GridBagConstraints.CENTER;
            layout.setConstraints(buttonPanel, gbcs);
            dialogPanel.add(buttonPanel);
            row++;

            Container contentPane = getContentPane();
            GridBagLayout contentLayout = new GridBagLayout();
            GridBagConstraints constraints = new GridBagConstraints();

            // Add the message panel to the content pane
            contentPane.setLayout(contentLayout);


            // This padding replaces the root pane border removed in initializeDialog on non-Mac
            // platforms.
            if (!RuntimePlatform.isMac()) {
                constraints.insets = new Insets(10, 15, 10, 15);
            }
            contentLayout.setConstraints(dialogPanel, constraints);
            contentPane.add(dialogPanel);
        }
        // Other option types, including OPTION_SAVE_CANCEL and OPTION_YES_YESALL_NO_NOALL_CANCEL,
        // get no default button here.
        switch (optionType) {
            case OPTION_OK:
            case OPTION_OK_CANCEL:
                selectDefaultButton(okButton);
                break;
            case OPTION_YES_NO:
            case OPTION_YES_NO_CANCEL:
            case OPTION_YES_YESALL_NO_CANCEL:
            case OPTION_SAVE_DONTSAVE_CANCEL:
                selectDefaultButton(yesButton);
                break;
        }
    }

    @Override
    protected void cancelAction() {
        // The code is set before delegating, so it is already in place when the superclass closes
        // the dialog.
        returnValue = RETURN_CANCEL;
        super.cancelAction();
    }

    @Override
    protected String getResourcePath() {
        return resourcePath;
    }

    @Override
    protected void okAction() {
        // The code is set before delegating, so it is already in place when the superclass closes
        // the dialog.
        returnValue = RETURN_OK;
        super.okAction();
    }

    /**
     * The panel is used only if set before the first show(), because layout happens once.
     */
    protected void setSupplimentaryPanel(JPanel panel) {
        supplimentalPanel = panel;
    }

    /**
     * Method to show the dialog.  The dialog's content is laid out the first time
     * the dialog is shown, so callers do not need to call layoutDialog() themselves.
     */
    @Override
    public void show() {
        if (!layoutDone) {
            layoutDialog();
            layoutDone = true;
        }
        super.show();
    }
}

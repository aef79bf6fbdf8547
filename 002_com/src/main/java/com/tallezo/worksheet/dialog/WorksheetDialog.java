package com.tallezo.worksheet.dialog;

import com.tallezo.util.RuntimePlatform;
import com.tallezo.util.StringTools;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * Base class of the worksheet's dialogs. Texts are looked up by key in the resource bundle named
 * by getResourcePath(): titles, labels and buttons are created from keys, and a key without a
 * resource is shown as it is. The static show and get methods put up the common message and
 * input boxes, their texts looked up in the bundle the caller passes.
 */
public class WorksheetDialog extends JDialog {

    /** Bundle of the texts shared by the worksheet's dialogs. */
    private static final String RESOURCES = "com.tallezo.worksheet.resources.Worksheet";

    /** Message type of the boxes that report a rejected input. */
    private static final int INVALID_INPUT_MESSAGE = JOptionPane.ERROR_MESSAGE;

    public WorksheetDialog() {
        super();
    }

    public WorksheetDialog(Frame owner) {
        super(owner);
    }

    public WorksheetDialog(Dialog owner) {
        super(owner);
    }

    /**
     * The bundle holding this dialog's texts; subclasses name their own.
     */
    public String getResourcePath() {
        return RESOURCES;
    }

    /**
     * The text for the key, or the key itself when the bundle has none.
     */
    public String getResource(String key) {
        return StringTools.mapString(key, getBundle(getResourcePath()));
    }

    /**
     * Sets the title from the resource of the given key.
     */
    public void setTitle(String key) {
        super.setTitle(getResource(key));
    }

    protected DialogButton createOKButton() {
        return new DialogButton(this, "OK");
    }

    protected DialogButton createCancelButton() {
        DialogButton button = new DialogButton(this, "Cancel", "ESCAPE");
        return button;
    }

    protected DialogButton createCloseButton() {
        return new DialogButton(this, "Close", "ESCAPE");
    }

    protected DialogButton createYesButton() {
        return new DialogButton(this, "Yes");
    }

    protected DialogButton createNoButton() {
        return new DialogButton(this, "No");
    }

    protected DialogButton createYesToAllButton() {
        return new DialogButton(this, "YesToAll");
    }

    protected DialogButton createSaveButton() {
        return new DialogButton(this, "Save");
    }

    protected DialogButton createDontSaveButton() {
        return new DialogButton(this, "DontSave");
    }

    /**
     * A titled border whose title is the resource of the key.
     */
    protected Border createTitledBorder(String key) {
        return createTitledBorderWithLiteral(getResource(key));
    }

    /**
     * A titled border showing the title as given; on Mac it keeps a margin inside the title line.
     */
    public static Border createTitledBorderWithLiteral(String title) {
        Border titled = BorderFactory.createTitledBorder(title);
        if (RuntimePlatform.isMac()) {
            return BorderFactory.createCompoundBorder(titled, BorderFactory.createEmptyBorder(0, 16, 4, 16));
        }
        return titled;
    }

    /**
     * The margin a dialog's root pane gets on Mac, painted in the dialog background.
     */
    public static Border createMacDialogBorder() {
        Color background = UIManager.getColor("Panel.background");
        return BorderFactory.createMatteBorder(14, 12, 12, 12, background);
    }

    /**
     * Shows an error whose title and message are resources of the given keys. The dialog's own
     * texts come from its bundle.
     */
    protected void showDialogError(String titleKey, String messageKey, String argument) {
        JOptionPane.showMessageDialog(this, mapMessage(messageKey, argument, getBundle(getResourcePath())),
                getResource(titleKey), JOptionPane.ERROR_MESSAGE);
    }

    public static void showError(String titleKey, String messageKey, ResourceBundle resources) {
        showError(titleKey, messageKey, (String) null, resources, null);
    }

    public static void showError(String titleKey, String messageKey, ResourceBundle resources, Component parent) {
        showError(titleKey, messageKey, (String) null, resources, parent);
    }

    /**
     * The argument, when not null, takes the place of %1 in the message.
     */
    public static void showError(String titleKey, String messageKey, Object argument, ResourceBundle resources) {
        showError(titleKey, messageKey, argument == null ? null : argument.toString(), resources, null);
    }

    /**
     * The arguments take the places of %1, %2 and so on in the message.
     */
    public static void showError(String titleKey, String messageKey, String[] arguments, ResourceBundle resources) {
        String message = arguments == null ? StringTools.mapString(messageKey, resources)
                : StringTools.mapString(messageKey, arguments, resources);
        JOptionPane.showMessageDialog(null, message, StringTools.mapString(titleKey, resources), JOptionPane.ERROR_MESSAGE);
    }

    public static void showError(String titleKey, String messageKey, String argument, ResourceBundle resources, Component parent) {
        JOptionPane.showMessageDialog(parent, mapMessage(messageKey, argument, resources),
                StringTools.mapString(titleKey, resources), JOptionPane.ERROR_MESSAGE);
    }

    public static void showInformation(String titleKey, String messageKey, String argument, ResourceBundle resources, Component parent) {
        JOptionPane.showMessageDialog(parent, mapMessage(messageKey, argument, resources),
                StringTools.mapString(titleKey, resources), JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * Shows a message with only an OK button.
     *
     * @param messageType one of the JOptionPane message types, such as JOptionPane.ERROR_MESSAGE
     * @return the JOptionPane value of the answer
     */
    public static int showMessage(String titleKey, String messageKey, int messageType, ResourceBundle resources) {
        return showMessage(titleKey, messageKey, null, messageType, JOptionPane.DEFAULT_OPTION, resources, null);
    }

    public static int showMessage(String titleKey, String messageKey, String argument, int messageType,
            ResourceBundle resources, Component parent) {
        return showMessage(titleKey, messageKey, argument, messageType, JOptionPane.DEFAULT_OPTION, resources, parent);
    }

    public static int showMessage(String titleKey, String messageKey, String argument, int messageType, int optionType,
            ResourceBundle resources) {
        return showMessage(titleKey, messageKey, argument, messageType, optionType, resources, null);
    }

    /**
     * Shows a message and the buttons of the option type.
     *
     * @param argument when not null, takes the place of %1 in the message
     * @param messageType one of the JOptionPane message types
     * @param optionType one of the JOptionPane option types; JOptionPane.DEFAULT_OPTION for OK alone
     * @return the JOptionPane value of the button chosen, JOptionPane.CLOSED_OPTION if none was
     */
    public static int showMessage(String titleKey, String messageKey, String argument, int messageType, int optionType,
            ResourceBundle resources, Component parent) {
        return JOptionPane.showConfirmDialog(parent, mapMessage(messageKey, argument, resources),
                StringTools.mapString(titleKey, resources), optionType, messageType);
    }

    /**
     * Asks for a line of text.
     *
     * @return the text entered, or null if the box was cancelled
     */
    public static String getInput(String titleKey, String messageKey, ResourceBundle resources) {
        return getInput(titleKey, messageKey, null, resources);
    }

    /**
     * Asks for a line of text, starting from the given value.
     *
     * @return the text entered, or null if the box was cancelled
     */
    public static String getInput(String titleKey, String messageKey, String initialValue, ResourceBundle resources) {
        return (String) JOptionPane.showInputDialog(null, StringTools.mapString(messageKey, resources),
                StringTools.mapString(titleKey, resources), JOptionPane.QUESTION_MESSAGE, null, null, initialValue);
    }

    /**
     * Asks for a value until the validator accepts it; each rejected entry is reported and asked
     * again. The accepted value is then held by the validator.
     *
     * @return the text accepted, or null if the box was cancelled
     */
    public static Object getInputWithValidation(String titleKey, String messageKey, InputValidator validator,
            ResourceBundle resources) {
        String input = getInput(titleKey, messageKey, resources);
        while (input != null && !validator.validate(input)) {
            JOptionPane.showMessageDialog(null, validator.getErrorMessage(input),
                    StringTools.mapString(titleKey, resources), INVALID_INPUT_MESSAGE);
            input = getInput(titleKey, messageKey, input, resources);
        }
        return input;
    }

    private static String mapMessage(String messageKey, String argument, ResourceBundle resources) {
        return argument == null ? StringTools.mapString(messageKey, resources)
                : StringTools.mapString(messageKey, argument, resources);
    }

    /**
     * The bundle of the given name, or null when there is none.
     */
    static ResourceBundle getBundle(String path) {
        try {
            return StringTools.getResourceBundle(path);
        } catch (MissingResourceException e) {
            return null;
        }
    }

    /**
     * Checks a typed value and keeps it once accepted.
     */
    public static abstract class InputValidator {
        private final String name;

        private Object value = null;

        protected InputValidator(String name) {
            this.name = name;
        }

        /**
         * Accepts the text when it stands for an allowed value, and keeps that value.
         */
        public boolean validate(String input) {
            Object parsed = null;
            try {
                parsed = parse(input.trim());
            } catch (NumberFormatException e) {
                // not a number: rejected below
            }
            if (parsed != null) {
                value = parsed;
            }
            return parsed != null;
        }

        /**
         * The value last accepted, null before any.
         */
        public Object getValue() {
            return value;
        }

        public String getErrorMessage(String input) {
            return name + ": " + input + " " + getRangeText();
        }

        /**
         * The value the text stands for, or null if it is not allowed.
         */
        protected abstract Object parse(String input);

        protected abstract String getRangeText();
    }

    /**
     * Accepts whole numbers from min to max, inclusive.
     */
    public static class IntegerRangeValidator extends InputValidator {
        private final int min;
        private final int max;

        public IntegerRangeValidator(String name, int min, int max) {
            super(name);
            this.min = min;
            this.max = max;
        }

        protected Object parse(String input) {
            int number = Integer.parseInt(input);
            return number >= min && number <= max ? Integer.valueOf(number) : null;
        }

        protected String getRangeText() {
            return "[" + min + ", " + max + "]";
        }
    }

    /**
     * Accepts numbers from min to max, inclusive.
     */
    public static class FloatRangeValidator extends InputValidator {
        private final float min;
        private final float max;

        public FloatRangeValidator(String name, float min, float max) {
            super(name);
            this.min = min;
            this.max = max;
        }

        protected Object parse(String input) {
            float number = Float.parseFloat(input);
            return number >= min && number <= max ? Float.valueOf(number) : null;
        }

        protected String getRangeText() {
            return "[" + min + ", " + max + "]";
        }
    }

    /**
     * A label showing the resource of a key; a second argument takes the place of %1.
     */
    public class DialogLabel extends JLabel {
        public DialogLabel(String key) {
            super(getResource(key));
        }

        public DialogLabel(String key, String argument) {
            super(StringTools.mapString(key, argument == null ? "" : argument, getBundle(getResourcePath())));
        }
    }

    /**
     * A label showing the resource of a key, whose web addresses open in the browser when clicked.
     */
    public class DialogHyperlinkLabel extends JLabel {
        private final Pattern link = Pattern.compile("(https?://|www\\.|mailto:)[^\\s<>\"]+");

        /** Set while a clicked link is being opened. */
        boolean busy = false;

        public DialogHyperlinkLabel(String key) {
            super(getResource(key));
            addMouseListener(new HyperlinkMouseListener(this));
            addMouseMotionListener(new MouseMotionAdapter() {
                public void mouseMoved(MouseEvent e) {
                    if (!busy) {
                        setCursor(Cursor.getPredefinedCursor(getHyperlinkText(e.getPoint()) != null
                                ? Cursor.HAND_CURSOR : Cursor.DEFAULT_CURSOR));
                    }
                }
            });
        }

        /**
         * The web address shown in the label when the point lies on the label's text, else null.
         */
        public String getHyperlinkText(Point p) {
            String text = getText();
            if (text == null || !contains(p)) {
                return null;
            }
            Matcher matcher = link.matcher(text);
            return matcher.find() ? matcher.group() : null;
        }
    }

    /**
     * A button labelled with the resource of a key. A key name given as third argument, such as
     * "ENTER", "ESCAPE" or a letter, presses the button from anywhere in the dialog.
     */
    public static class DialogButton extends JButton {
        public DialogButton(WorksheetDialog dialog, String key) {
            super(dialog.getResource(key));
            setName(key);
        }

        public DialogButton(WorksheetDialog dialog, String key, String keyName) {
            this(dialog, key);
            KeyStroke stroke = KeyStroke.getKeyStroke(keyName);
            if (stroke != null) {
                getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(stroke, "click");
                getActionMap().put("click", new DialogButtonClickAction(this, "click"));
            }
        }

        /**
         * The named key moves the focus on to the next component while the button has it.
         */
        public void addNextFocusKey(String keyName) {
            bindFocusKey(getInputMap(), keyName, "nextFocus");
            getActionMap().put("nextFocus", new DialogButtonForwardFocusAction(this, "nextFocus"));
        }

        /**
         * The named key moves the focus back to the previous component while the button has it.
         */
        public void addPrevFocusKey(String keyName) {
            bindFocusKey(getInputMap(), keyName, "prevFocus");
            getActionMap().put("prevFocus", new DialogButtonBackwardFocusAction(this, "prevFocus"));
        }
    }

    /**
     * A check box labelled with the resource of a key.
     */
    public static class DialogCheckBox extends JCheckBox {
        public DialogCheckBox(WorksheetDialog dialog, String key, boolean selected) {
            super(dialog.getResource(key), selected);
            setName(key);
        }

        public void addNextFocusKey(String keyName) {
            bindFocusKey(getInputMap(), keyName, "nextFocus");
            getActionMap().put("nextFocus", new DialogCheckBoxForwardFocusAction(this, "nextFocus"));
        }

        public void addPrevFocusKey(String keyName) {
            bindFocusKey(getInputMap(), keyName, "prevFocus");
            getActionMap().put("prevFocus", new DialogCheckBoxBackwardFocusAction(this, "prevFocus"));
        }
    }

    /**
     * A radio button labelled with the resource of a key.
     */
    public static class DialogRadioButton extends JRadioButton {
        public DialogRadioButton(WorksheetDialog dialog, String key) {
            super(dialog.getResource(key));
            setName(key);
        }
    }

    /**
     * A combo box whose items are added as resource keys and shown as their texts.
     */
    public static class DialogComboBox extends JComboBox {
        private final WorksheetDialog dialog;

        public DialogComboBox(WorksheetDialog dialog) {
            super();
            this.dialog = dialog;
        }

        public void addItem(Object key) {
            super.addItem(key instanceof String ? dialog.getResource((String) key) : key);
        }
    }

    /**
     * A tabbed pane whose tab titles are given as resource keys.
     */
    public static class DialogTabbedPane extends JTabbedPane {
        private final WorksheetDialog dialog;

        public DialogTabbedPane(WorksheetDialog dialog) {
            super();
            this.dialog = dialog;
        }

        public void addTab(String key, Component component) {
            super.addTab(dialog.getResource(key), component);
        }
    }

    private static void bindFocusKey(InputMap map, String keyName, String actionName) {
        KeyStroke stroke = KeyStroke.getKeyStroke(keyName);
        if (stroke != null) {
            map.put(stroke, actionName);
        }
    }
}

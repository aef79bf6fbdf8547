package com.tallezo.maplets;

import com.tallezo.util.ResourceLoader;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Stack;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * The MapletError class defines a series of method which can be used to
 * display error, warning and question messages.
 * 
 */
public class MapletError {

    /**
     * Dialogs currently on screen, most recent on top. Each show method pushes its dialog before
     * showing it and pops one entry after show() returns.
     */
    private static Stack unclosedWindows = new Stack();

    private static final float w_factor = 0.4f;

    private static final float h_factor = 0.10f;

    protected MapletError() {
        // Creation of instances of this class is prohibted.
    }

    /**
     * Closes all unclosed windows created by the MapletError.class
     */
    public static void disposeAll() {
        // Pops and disposes every tracked dialog; the stack is empty afterwards.
        while (!unclosedWindows.isEmpty()) {
            Window window = (Window) unclosedWindows.pop();
            window.dispose();
        }
    }

    /**
     * Method to add dialogs currently displayed to the unclosedWindows stack.
     * 
     * @param window
     */
    private static void addVisibleWindow(Window window) {
        unclosedWindows.push(window);
    }

    /**
     * Method to remove dialogs currently displayed from the unclosedWindows
     * stack.
     * 
     * @param window
     */
    private static void removeVisibleWindow(Window window) {
        // Pops the top entry without looking at the argument, so it depends on dialogs finishing
        // in the reverse order they were shown.
        unclosedWindows.pop();
    }

    /**
     * Formats the message passed in, by replacing format specifiers with the
     * elements in the args array.
     * 
     * @param msg the format string
     * @param args the array of arguments
     * 
     * @return the formatted message
     */
    public static String createErrorMessage(String msg, ArrayList args) {
        // A null message gives an empty string. %N inserts argument N (1-based), %0 inserts all
        // arguments joined with ", ", and %-N inserts the ordinal of argument N. Only one digit is
        // read, so "%12" is argument 1 followed by "2". Example: "%1 is %-2" with ["x", "3"] gives
        // "x is 3rd".
        if (msg == null) {
            return ("");
        }

        StringBuffer line = new StringBuffer();
        String numberStr = "";
        char currentChar = 0;
        int argNumber = 0, start = 0;

        // walk through the characters of the message
        start = 0;
        while (start > -1 && start < msg.length()) {
            currentChar = msg.charAt(start);
            switch (currentChar) {
                case '%':
                    // %N or %-N
                    currentChar = (start + 1 < msg.length()) ? msg.charAt(start + 1) : 0;
                    switch (currentChar) {
                        case '-':
                            try {
                                // % followed by a - followed by a digit
                                numberStr = "" + msg.charAt(start + 2);
                                // A non-digit after "%-" throws here. The catch emits just "%" and
                                // advances one, so "-" and the next character are then copied
                                // literally.
                                argNumber = Integer.parseInt(numberStr);
                                if (argNumber > 0) {
                                    // argNumber - 1 turns the 1-based code into a list index.
                                    String numSuffix = doOrdinalFormat(args,
                                            (argNumber - 1));
                                    start += 3;
                                    line.append(numSuffix);
                                } else {
                                    // %-0 has no argument to refer to and is kept as written.
                                    start += 3;
                                    line.append("%-0");
                                }
                            } catch (NumberFormatException | IndexOutOfBoundsException | NullPointerException e) {
                                // it was a % with no digit, or with no such argument
                                line.append('%');
                                start++;
                            }
                            break;
                        default: {
                            // % followed by a digit
                            try {
                                numberStr = "" + currentChar;
                                // Any failure below, such as a non-digit or an index past the end
                                // of args, falls to the catch. It emits "%" and the following
                                // characters are copied unchanged, so with two arguments "%5"
                                // stays "%5".
                                argNumber = Integer.parseInt(numberStr);
                                if (argNumber == 0) {
                                    numberStr = geArgList(args);
                                } else {
                                    Object obj = Array.get(args.toArray(),
                                            argNumber - 1);
                                    numberStr = obj.toString();
                                }
                                start += 2; // skip over the # specifier and the
                                            // arg
                                line.append(numberStr);
                            } catch (Exception obj) {
                                // it was a % followed by someting else
                                line.append('%');
                                start++;
                            }
                        }
                    }
                    break;
                default:
                    // every other character
                    line.append(currentChar);
                    start++;
                    break;
            }
        }
        String message = line.toString();
        return message;
    }

    /**
     * Returns a comaseparated string version of the argument list
     */
    private static String geArgList(ArrayList args) {
        String returnString = "";
        StringBuffer temp = new StringBuffer();
        String str = "";

        // Elements are joined with ", " and no trailing separator; an empty list gives an empty
        // string.
        for (int j = 0; j < args.size(); j++) {
            Object obj = Array.get(args.toArray(), j);
            temp.append(obj.toString());
            if (j < args.size() - 1)
                temp.append(", ");
        }
        str = temp.toString();
        returnString = str;

        return returnString;
    }

    /**
     * Returns a ordinal suffix for a numeral string (e.g. 1st, 2nd, 3rd, 4th,
     * etc.)
     */
    private static String doOrdinalFormat(ArrayList args, int formatCount) {
        // The suffix follows the last digit, with 11, 12 and 13 taking "th". Examples: 22 gives
        // "22nd", 12 gives "12th", 40 gives "40th". An argument that is not an integer after
        // trimming gives back the code "%-N", where N is formatCount + 1.
        String argString = "";
        int argInteger = 0;
        try {
            argString = Array.get(args.toArray(), formatCount).toString();
            argString = argString.trim();
            argInteger = Integer.parseInt(argString);

            int digits = argInteger % 10;
            switch (digits) {
                // Case 0 falls through to default; both give "th".
                case 0:
                    argString = "" + argInteger + "th";
                default:
                    argString = "" + argInteger + "th";
                    break;
                case 1:
                    argString = "" + argInteger + "st";
                    if (argInteger == 11) {
                        argString = "11th";
                    }
                    break;
                case 2:
                    argString = "" + argInteger + "nd";
                    if (argInteger == 12) {
                        argString = "12th";
                    }
                    break;
                case 3:
                    argString = "" + argInteger + "rd";
                    if (argInteger == 13) {
                        argString = "13th";
                    }
                    break;
            }
        } catch (NumberFormatException e) {
            argString = "%-" + (formatCount + 1);
        }
        return argString;
    }

    /**
     * Creates the text pane for displaying the message.
     * 
     */
    private static Component createMessagePane(String message, Color background) {
        JTextArea output = new JTextArea(message);

        // The caret starts at the beginning, so a long message scrolls from its first line.
        output.setCaretPosition(0);
        // Focus is passed straight on, so keyboard focus goes to the dialog buttons rather than
        // the text.
        output.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
                output.transferFocus();
            }
        });

        output.setFont(new Font("Default", Font.PLAIN, 13));

        if (background != null) {
            output.setBackground(background);
        }

        output.setAutoscrolls(true);
        output.setEditable(true);
        output.setLineWrap(true);
        output.setWrapStyleWord(true);

        JScrollPane outputPane = new JScrollPane(output);

        // The pane is 40% of screen width and 10% of screen height; on 1920x1080 that is 768x108,
        // and longer text scrolls.
        int widthMax = (int) (w_factor * outputPane.getToolkit().getScreenSize().width);
        int heightMax = (int) (h_factor * outputPane.getToolkit().getScreenSize().height);
        outputPane.setPreferredSize(new Dimension(widthMax, heightMax));

        return outputPane;
    }

    /**
     * Creates the message pane with a details button.
     */
    private static Component createMessagePaneWithDetails(String message, Color background,
            final String details, String buttonText) {

        // A message area plus a button that opens the details in a separate warning dialog titled
        // "Details".
        final JTextArea output = new JTextArea(message);
        JPanel panel = new JPanel();
        output.setCaretPosition(0);
        output.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
                output.transferFocus();
            }
        });

        final JButton detailsButton = new JButton(buttonText);

        detailsButton.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                showWarning(details, "Details");
            }
        });
        // Keeps this button from becoming the default, so Enter goes to the option pane's own
        // button.
        detailsButton.setDefaultCapable(false);

        output.setFont(new Font("Default", Font.PLAIN, 13));

        if (background != null) {
            output.setBackground(background);
        }

        output.setAutoscrolls(true);
        output.setEditable(false);
        output.setLineWrap(true);
        output.setWrapStyleWord(true);

        JScrollPane outputPane = new JScrollPane(output);

        int widthMax = (int) (w_factor * outputPane.getToolkit().getScreenSize().width);
        // The height follows the text's preferred height plus 5 pixels, with no 10% screen cap;
        // the width is still 40% of the screen.
        outputPane.setPreferredSize(new Dimension(widthMax, output.getPreferredSize().height + 5));

        panel.add(outputPane);
        panel.add(detailsButton);

        return panel;
    }

    /**
     * Show a warning <code>message</code> in a box with title <code>title</code>.
     */
    public static void showWarning(String message, String title) {

        // Modal, with no parent frame.
        showWarning(message, title, true, null);
    }

    /**
     * Show a warning <code>message</code> in a box with title
     * <code>name</code> accompanied by a details <code>button</code>. Pushing
     * the <code>button</code> displays <code>details</code>.
     */
    public static void showWarningWithDetails(String message, String title,
            String details, String button) {

        showWarningWithDetails(message, title, details, button, true, null);
    }

    /**
     * Presents a dialog box with a <code>message</code> and a questionmark
     * icon.
     * 
     * @return true if the "Yes" option is selected and false otherwise.
     */
    public static boolean showQuestion(String message, String title) {
        return showQuestion(message, title, true, null);
    }

    public static boolean showQuestion(String message, String title, boolean modal,
            Frame parent) {

        // Returns true only for Yes (option 0); No, Cancel and closing the window all give false.
        int retval;

        JOptionPane pane = new JOptionPane(message, JOptionPane.QUESTION_MESSAGE,
                JOptionPane.YES_NO_CANCEL_OPTION);

        /*
         * The following call sets the Message which has the effect of
         * over-writing the content with a scrollPane by passing in the
         * scrollPane as the Message
         */
        pane.setMessage(createMessagePane(message, pane.getBackground()));

        JDialog dialog = pane.createDialog(parent, title);
        setMapleticon(dialog);
        addVisibleWindow(dialog);

        dialog.setModal(modal);
        // show() blocks only when modal. A non-modal dialog returns at once, so no answer has been
        // chosen when the value is read below, and the result is false.
        dialog.show();

        removeVisibleWindow(dialog);

        // the value is not an Integer when the dialog was closed without a choice
        Object value = pane.getValue();
        retval = (value instanceof Integer) ? ((Integer) value).intValue() : -1;
        if (retval == 0) {
            return true;
        }

        return false;
    }

    public static void showWarning(String message, String title, boolean modal, Frame parent) {

        JOptionPane pane = new JOptionPane(message, JOptionPane.WARNING_MESSAGE,
                JOptionPane.DEFAULT_OPTION);

        /*
         * The following call sets the Message which has the effect of
         * over-writing the content with a scrollPane by passing in the
         * scrollPane as the Message
         */
        pane.setMessage(createMessagePane(message, pane.getBackground()));

        JDialog dialog = pane.createDialog(parent, title);
        addVisibleWindow(dialog);
        setMapleticon(dialog);

        // The scrollPane size is set for messagePane but the JOptionPane is
        // sized such that the OKbutton is always visible. If the original size
        // of the dialog (dependent upon the size of the message pane allocated
        // above) is taller than 80% of the screen height, then re-size the
        // dialog.
        Dimension mySize = dialog.getSize();
        // Caps the dialog at 80% of screen height, which is 864 on a 1080-pixel screen. The cap is
        // applied before show(), so the dialog first appears at that size.
        double heightMax = 0.8 * Toolkit.getDefaultToolkit().getScreenSize().getHeight();
        if (mySize.getHeight() > heightMax) {
            dialog.setSize((int) mySize.getWidth(), (int) heightMax);
        }

        dialog.setModal(modal);
        dialog.show();

        removeVisibleWindow(dialog);
    }

    public static void showWarningWithDetails(String message, String title,
            final String details, String button, boolean modal, Frame parent) {

        JOptionPane pane = new JOptionPane(message, JOptionPane.WARNING_MESSAGE,
                JOptionPane.DEFAULT_OPTION);
        pane.setMessage(createMessagePaneWithDetails(message, pane.getBackground(),
                details, button));

        JDialog dialog = pane.createDialog(parent, title);
        addVisibleWindow(dialog);
        setMapleticon(dialog);

        // The scrollPane size is set for messagePane but the JOptionPane is
        // sized such that the OKbutton is always visible. If the original size
        // of the dialog (dependent upon the size of the message pane allocated
        // above) is taller than 80% of the screen height, then re-size the
        // dialog.
        Dimension mySize = dialog.getSize();
        // Same 80% screen-height cap as showWarning, applied before show().
        double heightMax = 0.8 * Toolkit.getDefaultToolkit().getScreenSize().getHeight();
        if (mySize.getHeight() > heightMax) {
            dialog.setSize((int) mySize.getWidth(), (int) heightMax);
        }

        dialog.setModal(modal);
        dialog.show();

        removeVisibleWindow(dialog);
    }

    public static void showError(String message, String title) {

        showError(message, title, true, null);
    }

    public static void showError(String message, String title, boolean modal, Frame parent) {

        // Unlike the warning dialogs, the error dialog is not capped to 80% of screen height.
        JOptionPane pane = new JOptionPane(message, JOptionPane.ERROR_MESSAGE,
                JOptionPane.DEFAULT_OPTION);
        pane.setMessage(createMessagePane(message, pane.getBackground()));
        JDialog dialog = pane.createDialog(parent, title);

        addVisibleWindow(dialog);
        setMapleticon(dialog);

        dialog.setModal(modal);
        dialog.show();

        removeVisibleWindow(dialog);
    }

    public static void setMapleticon(JDialog dialog) {
        // Sets the maplet icon only on an owner Frame that has no icon yet. Other owners, existing
        // icons and a missing resource leave the icon unchanged.
        Window parent = dialog.getOwner();
        if (parent instanceof Frame) {
            if (((Frame) parent).getIconImage() == null) {
                Image image = ResourceLoader.getResourceAsImage("/com/tallezo/maplets/resources/mapletsicon"
                        + ".gif");
                if (image != null) {
                    ImageIcon iconImage = new ImageIcon(image);
                    ((Frame) parent).setIconImage(iconImage.getImage());
                }
            }
        }
    }
}

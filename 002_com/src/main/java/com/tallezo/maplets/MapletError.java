/*
 * Builds and shows Swing warning, error and yes/no question dialogs, and formats message templates
 * that contain %-placeholders. Each show method puts the text in a wrapping text area inside a
 * JOptionPane, creates a dialog, sets the owner frame's icon, and records the dialog on a shared
 * static stack while it is shown. The entry is popped after show returns. Because removal checks
 * the top of the stack, dialogs must close in reverse order of opening, as the nested details
 * dialog does. disposeAll closes whatever is still recorded.
 */
package com.tallezo.maplets;

import com.tallezo.debug.Debug;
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

public class MapletError {

    protected MapletError() {
    }

    /**
     * Dialogs currently being shown, with the newest on top; every show method shares this stack.
     */
    private static Stack unclosedWindows = new Stack();

    /**
     * Disposes every error window that is still open.
     */
    public static void disposeAll() {
        // Each window is popped before it is disposed, so the stack ends empty and no window is
        // disposed twice.
        while (!unclosedWindows.isEmpty()) {
            Window w = (Window)unclosedWindows.pop();
            w.dispose();
        }
    }

    private static void addVisibleWindow(Window w) {
        unclosedWindows.push(w);
    }

    private static void removeVisibleWindow(Window w) {
        // A dialog that closes out of order fails this assertion, which logs and throws
        // AssertionFailure before the pop happens.
        Debug.assertion(w == unclosedWindows.peek(), "MapletError window stack accessed out of order");
        unclosedWindows.pop();
    }

    /**
     * Replaces %1 to %9 with the toString of the corresponding entry of the
     * ArrayList, %0 with all entries separated by commas, and %-1 to %-9 with
     * the corresponding entry written as an ordinal number.
     */
    
    public static String createErrorMessage(String toFormat, ArrayList replacementParms) {
        StringBuffer buff = new StringBuffer();
        int cursor = 0;
        String msg = "";
        String substitutedSubstring = "";
        int lastPercentIndex = -1;
        boolean lastPercent = false;
        int apperandArgIndex = 0;

        // Only one character after % (or after %-) is read as the index, so %12 inserts parameter
        // 1 followed by a literal 2. For example, "%2 of %0" with [a, b] gives "b of a, b".
        while (cursor > -1 && cursor < toFormat.length()) {
            char tempChar = toFormat.charAt(cursor);
            substitutedSubstring = "";

            switch(tempChar) { 
            case '%' :
                // A % at the very end of the template is copied as is.
                if (cursor + 1 >= toFormat.length()) {
                    buff.append('%');
                    cursor++;
                    break;
                }
                char nextChar = toFormat.charAt(cursor + 1);
                switch(nextChar) {
                    case '-':
                       
                        try
                        {
                            // The index digit sits two places past the %. A missing or non-digit
                            // character, or an index past the end of the list, throws and lands in
                            // the catch below.
                            int replacementParmIndex = Integer.parseInt("" + toFormat.charAt(cursor + 2));
                            
                            if (replacementParmIndex > 0) {                                
                                substitutedSubstring = doOrdinalFormat(replacementParms, replacementParmIndex - 1);
                            } else {
                                // %-0 has no ordinal meaning, so it is kept literally as "%-0".
                                substitutedSubstring = "%-" + replacementParmIndex;
                            }   
                        
                        } catch (NumberFormatException | StringIndexOutOfBoundsException | ArrayIndexOutOfBoundsException nfe) {
                            // On any parse or range failure only the % is emitted and the cursor
                            // moves by one, so the rest of the placeholder is then copied as plain
                            // text; for example, "%-x" stays "%-x".
                            buff.append('%');
                            cursor++;
                            // This break leaves the inner switch, so the cursor += 3 below is
                            // skipped.
                            break;
                        } 

                        cursor += 3;
                        buff.append(substitutedSubstring);
                        break;

                    default:

                        try {
                            int replacementParmIndex = Integer.parseInt("" + nextChar);
                            
                            // as a special case, if the index is 0, replace it with the full list of arguments
                            if (replacementParmIndex == 0) {
                                substitutedSubstring = geArgList(replacementParms);
                            }
                            else {
                                // Parameter n is list entry n-1. An index past the end, or a null
                                // entry, throws, and the catch keeps the % literally.
                                substitutedSubstring = Array.get(replacementParms.toArray(), replacementParmIndex-1).toString();
                            }
                        } 
                        catch (Exception e) {
                            // Same fallback as the ordinal case: emit only the % and rescan from
                            // the next character.
                            buff.append('%');
                            cursor++;
                            break;
                        }
                        cursor += 2;
                        buff.append(substitutedSubstring);
                        break;
                }
                break;
           default:
                buff.append(tempChar);
                cursor++;
                break;
            }

        }
        msg = buff.toString();
        return msg;
    }
    
    
    /**
     * Returns a comma-separated list of the arguments in the given arg list.
     * 
     * @param args - array containing the arguments to generating a list from
     * @return string containing the list of arguments
     */
    private static String geArgList(ArrayList args) {
        StringBuffer buff = new StringBuffer();
        
        // Entries are joined with ", " and no trailing separator; an empty list gives an empty
        // string.
        for (int i=0; i < args.size(); ++i) {
            buff.append(Array.get(args.toArray(), i).toString());
            if (i < args.size() - 1) {
                buff.append(", ");
            }
        }
        
        return buff.toString();
    }

    
    private static String doOrdinalFormat(ArrayList replacementParms, int arrayIndex) {
        
        String substituteString = "";
        int index = 0;
        
        try 
        {
            // The parameter must be an integer string; surrounding spaces are trimmed. If it is
            // not an integer, the placeholder is left as %-n with its one-based number. An index
            // past the list throws ArrayIndexOutOfBoundsException back to createErrorMessage.
            index = Integer.parseInt( Array.get(replacementParms.toArray(), arrayIndex).toString().trim());
            // The suffix is chosen from the last digit, with 11, 12 and 13 taking th: 3 gives 3rd,
            // 22 gives 22nd, 12 gives 12th and 40 gives 40th.
            switch( index % 10 ) {
    
            case 0: substituteString = "" + index + "th";

                    break;

            case 1: if (index == 11 ) {
                        substituteString = "" + index + "th";
                    } else {
                        substituteString = "" + index + "st";
                    }

                    break;

            case 2: if (index == 12 ) {
                        substituteString = "" + index + "th";
                    } else {
                        substituteString = "" + index + "nd";
                    }

                    break;

            case 3: if (index == 13 ) {
                        substituteString = "" + index + "th";
                    } else {
                        substituteString = "" + index + "rd";
                    }

                    break;

            default: substituteString = "" + index + "th";

                    break;

            }
        } catch (NumberFormatException e) {
            substituteString = "%-" + (arrayIndex + 1);
        }
        
        return substituteString;
    }


    private static Component createMessagePane(String msg, Color messageBoxColour) {
        final JTextArea area = new JTextArea(msg);
        area.setCaretPosition(0);
        // Whenever the text area gains focus it passes focus on, so keyboard focus moves to the
        // next component instead of staying in the text.
        area.addFocusListener(new FocusAdapter(){

            public void focusGained(FocusEvent e){
                area.transferFocus();
	    }
        });
        area.setFont(new java.awt.Font("Default", Font.PLAIN, 13));
        // A null colour keeps the text area's default background; the show methods pass the option
        // pane's background so the two match.
        if (messageBoxColour != null) {
            area.setBackground(messageBoxColour);
        }
        area.setAutoscrolls(true);
        area.setEditable(true);
        area.setLineWrap(true);
        area.setWrapStyleWord(true);
        
        JScrollPane scrollPane = new JScrollPane(area);
        // The preferred size is a fixed share of the screen, 40% of its width and 10% of its
        // height; for example, 768 by 108 pixels on a 1920 by 1080 screen. Longer text scrolls.
        float w_factor = .40f;
        float h_factor = .10f;
        int w = (int)(w_factor * scrollPane.getToolkit().getScreenSize().width);
        int h = (int)(h_factor * scrollPane.getToolkit().getScreenSize().height);
        
        scrollPane.setPreferredSize(new Dimension(w, h));
        return scrollPane;
    }


    private static Component createMessagePaneWithDetails(String msg, Color messageBoxColour, String
							  details, String buttonLabel)
    {
        final JTextArea area = new JTextArea(msg);
        final JPanel panel = new JPanel();
        area.setCaretPosition(0);
        area.addFocusListener(new FocusAdapter(){

            public void focusGained(FocusEvent e){
                area.transferFocus();
	    }
        });
        JButton more = new JButton(buttonLabel);
	// The button opens the details in a separate modal warning. That dialog is pushed on the
	// window stack above this one and closes first, so the stack order holds.
	more.addActionListener(new ActionListener() {
		public void actionPerformed (ActionEvent event) {
		    MapletError.showWarning(details, "Details", true, null);
		}
	    });
	// Stops this button from becoming the dialog's default button, so Enter does not open the
	// details.
	more.setDefaultCapable(false);
        area.setFont(new java.awt.Font("Default", Font.PLAIN, 13));
        if (messageBoxColour != null) {
            area.setBackground(messageBoxColour);
        }
        area.setAutoscrolls(true);
        area.setEditable(false);
        area.setLineWrap(true);
        area.setWrapStyleWord(true);
        
        JScrollPane scrollPane = new JScrollPane(area);
        float w_factor = .40f;
        int w = (int)(w_factor * scrollPane.getToolkit().getScreenSize().width);
        // Height follows the text's own preferred height plus 5 pixels instead of a share of the
        // screen, while width stays at 40% of the screen.
        int h = (int)area.getPreferredSize().height + 5;
        scrollPane.setPreferredSize(new Dimension(w, h));
	panel.add(scrollPane);
	panel.add(more);
        return panel;
    }

    private static Component createMessagePane(String msg) {
        return createMessagePane(msg, null);
    }

    public static void showWarning(String msg, String title) {
	showWarning(msg, title, true, null);
    }

    public static void showWarningWithDetails(String msg, String title, String
					  details, String buttonLabel)
    {
	showWarningWithDetails(msg, title, details, buttonLabel, true, null);
    }

    public static boolean showQuestion(String msg, String title) {
        return showQuestion(msg, title, true, null);
    }

    public static boolean showQuestion(String msg, String title, boolean modal, Frame owner) {
	// The message given to the constructor is replaced at once by the wrapping text pane.
	JOptionPane jop = new JOptionPane(msg, JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_CANCEL_OPTION);
	jop.setMessage(createMessagePane(msg, jop.getBackground()));
	JDialog dialog = jop.createDialog(owner, title);
	MapletError.setMapleticon(dialog);
	addVisibleWindow(dialog);
	dialog.setModal(modal);
	// For a modal dialog, show blocks until the dialog closes, so the value below is read after
	// the user's choice.
	dialog.show();
	removeVisibleWindow(dialog);
	
	// a dialog closed without choosing an option has no Integer value
	if (jop.getValue() instanceof Integer && ((Integer)jop.getValue()).intValue() == JOptionPane.YES_OPTION) {
	    return true;
	} else {
	    // No, Cancel and a dialog closed without a choice all return false.
	    return false;
	}
    }

    public static void showWarning(String msg, String title, boolean modal, Frame owner) {
	JOptionPane jop = new JOptionPane(msg, JOptionPane.WARNING_MESSAGE, JOptionPane.DEFAULT_OPTION);
	jop.setMessage(createMessagePane(msg, jop.getBackground()));
	JDialog dialog = jop.createDialog(owner, title);
	// Pushed before show and popped after it, so disposeAll can reach the dialog while it is open.
	addVisibleWindow(dialog);
	MapletError.setMapleticon(dialog);
	Dimension dim = dialog.getSize();
	// Caps the dialog at 80% of the screen height and keeps its width; on a 1080-pixel screen,
	// anything taller than 864 pixels is cut to 864.
	double maxHeight = (Toolkit.getDefaultToolkit().getScreenSize().getHeight() * 0.80);
	if (dim.getHeight() > maxHeight) {
	    dialog.setSize((int)dim.getWidth(), (int)maxHeight);
	}
	dialog.setModal(modal);
	dialog.show();
	removeVisibleWindow(dialog);
    }

  public static void showWarningWithDetails(String msg, String title, String
					    details, String buttonLabel,
					    boolean modal, Frame owner) {
	JOptionPane jop = new JOptionPane(msg, JOptionPane.WARNING_MESSAGE, JOptionPane.DEFAULT_OPTION);
	jop.setMessage(createMessagePaneWithDetails(msg, jop.getBackground(),
						    details, buttonLabel));
	JDialog dialog = jop.createDialog(owner, title);
	addVisibleWindow(dialog);
	MapletError.setMapleticon(dialog);
	Dimension dim = dialog.getSize();
	// Same 80% height cap as showWarning.
	double maxHeight = (Toolkit.getDefaultToolkit().getScreenSize().getHeight() * 0.80);
	if (dim.getHeight() > maxHeight) {
	    dialog.setSize((int)dim.getWidth(), (int)maxHeight);
	}
	dialog.setModal(modal);
	dialog.show();
	removeVisibleWindow(dialog);
    }

    public static void showError(String msg, String title) {
	showError(msg, title, true, null);
    }

    public static void showError(String msg, String title, boolean modal, Frame owner) {
	JOptionPane jop = new JOptionPane(msg, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
	jop.setMessage(createMessagePane(msg, jop.getBackground()));
	JDialog dialog = jop.createDialog(owner, title);
	addVisibleWindow(dialog);
	MapletError.setMapleticon(dialog);
	dialog.setModal(modal);
	dialog.show();
	removeVisibleWindow(dialog);
    }

    public static void setMapleticon(JDialog dialog){
	Frame ancestor = null;
	Window owner = dialog.getOwner();
        
	// Only a Frame owner gets an icon here; for any other owner the method returns without
	// changes.
	if (!(owner instanceof Frame)) return;
	ancestor = (Frame)owner;
	
	if (ancestor.getIconImage() == null) { // If Icon was already specified, don't override it.
	    Image image = ResourceLoader.getResourceAsImage("/com/tallezo/maplets/resources/mapletsicon.gif");
	    // A missing resource gives null and leaves the frame without an icon.
	    if (image != null)
		{
		    ImageIcon icon = new ImageIcon(image);
		    ancestor.setIconImage(icon.getImage());
		}
	}
    }

}

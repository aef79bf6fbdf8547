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
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Stack;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * MapletError
 * Shows Maplet warnings and errors in dialogs and formats
 * their messages from an ArrayList of parameters.
 */
public class MapletError
{
    /**
     * Each dialog is pushed before show() and popped once show() returns, so a modal dialog stays
     * on the stack until it is closed.
     */
    private static Stack openWindows = new Stack();
    
    /**
     * All members are static; the protected constructor keeps callers outside the package and
     * subclasses from creating instances.
     */
    protected MapletError()
    {
    }

    private static void pushWindow(Window win)
    {
	openWindows.push(win);
    }

    private static void popWindow(Window win)
    {
	// This removes the top entry, not win itself, so pushes and pops have to pair in last-in,
	// first-out order.
	openWindows.pop();
    }

    /**
     * %1 to %9 insert that parameter, %0 inserts all of them joined by ", ", and %-n inserts
     * parameter n as an ordinal. For example, "%1 is %-2" with ["x", "3"] gives "x is 3rd". A %
     * that fits none of these is copied, and scanning resumes at the next character.
     */
    public static String formatMessage(String templateMsg, ArrayList params)
    {
	// A null message gives an empty string.
	if(templateMsg == null){
	    return "";
	}
	
	int index = 0;
	// This is used to hold the message that will be outputted. 
	StringBuffer msg = new StringBuffer();
	String replace = "";
	int single = 0;
	int aIndex = 0;

	//Scans the string for parameter references
	int i = 0;
	// Every branch moves i forward and ends in continue, so the inner switch never falls through
	// to the outer default.
	while(i > -1 && i < templateMsg.length()){
	    replace = "";
	    char ch = templateMsg.charAt(i);
	    switch(ch){
	    case '%': //format argument indicator
		if(i + 1 >= templateMsg.length()){
		    // a trailing % is passed on as it is
		    msg.append('%');
		    i++;
		    continue;
		}
		char nextCh = templateMsg.charAt(i+1);
		switch(nextCh){

		case '-':   
		    //These are to report argument references, which point
		    //past the number.
		    int specialRef;
		    try{
			// Only one digit is read, so "%-12" gives the ordinal of the first parameter followed
			// by a literal "2".
			specialRef =  Integer.parseInt((new StringBuffer()).append("").append(templateMsg.charAt(i+2)).toString());
			//We need to pass on the %-x -- if x = 0.
			if(specialRef > 0){
			    replace = toOrdinal(params, specialRef -1);
			} else{
			    replace = "%-0";
			}
		    } catch( Exception e)
		    {
				// we got a % but its not part of a parameter reference.
				// Just pass the % on.
			msg.append('%');
			i++;
			continue;
		    }
		    // Skips the %, the '-' and the digit.
		    i+=3;
		    msg.append(replace);
		    continue;

		default: //argument refer
			// Only the single digit after the % is read.
		    int digiCh;
		    try
		    {
				// "%12" reads %1 and then copies "2" as plain text.
				digiCh = Integer.parseInt((new StringBuffer()).append("").append(nextCh).toString());
			    // %0 stands for all of the parameters.
			    if(digiCh == 0){
				replace =  joinArguments(params);
			    } else {
				// An index past the end of the list or a null parameter throws here. The catch
				// below then copies the %, and the digit follows as text, so "%5" with two
				// parameters stays "%5".
				replace = Array.get(params.toArray(), digiCh - 1).toString();
			    }
			} 
			catch(Exception  e)
			{
				// we got a %, but the parameter cannot be found.
				// this needs to pass through and skip the Parameter binding.
				msg.append('%');
				i++;
			    continue;
			}
			i+=2;
			msg.append(replace);
			continue;
		}
	    default:
		msg.append(ch);
		i++;
		continue;
	    }
	}
	
	return msg.toString();
    }

    /**
     * ["a", "b", "c"] gives "a, b, c". An empty list gives "".
     */
    private static String joinArguments(ArrayList params){
	// Iterate across Arraylist and return the string representation of all the
	// parameters. 
	StringBuffer args = new StringBuffer();
	for (int i=0; i < params.size(); i++){
	    args.append(Array.get(params.toArray(),i).toString());
	    if(i < params.size() -1 ){
		args.append(", ");
	    }
	}
	return args.toString();
    }


    /**
     * For example, "22" gives "22nd" and "12" gives "12th". Only the exact values 11, 12 and 13
     * take "th" in place of st/nd/rd. The text is trimmed before parsing, and a non-number gives
     * back "%-n" with n = index + 1.
     */
    private static String toOrdinal(ArrayList params, int index){
	// Returns the ordinal representation of the parameter at index,
	// which should be a string that represents a number. 
	String ordinal = "";
	int digit = 0;
	try{
	    digit = Integer.parseInt(Array.get(params.toArray(), index).toString().trim());
	    
	    switch(digit % 10)
	    {
	    case 0:
		ordinal = (new StringBuffer()).append("").append(digit).append("th").toString();
		break;
	    case 1:
		if(digit == 11){
		    ordinal = "11th";
		} else{
		    ordinal = (new StringBuffer()).append("").append(digit).append("st").toString();
		}
		break;
	    case 2:
		if(digit == 12){
		    ordinal = "12th";
		} else{	    
		    ordinal = (new StringBuffer()).append("").append(digit).append("nd").toString();
		}
		break;
	    case 3:
		if(digit == 13){
		    ordinal = "13th";
		} else{
		    ordinal = (new StringBuffer()).append("").append(digit).append("rd").toString();
		}
		break;
	    default:
		ordinal = (new StringBuffer()).append("").append(digit).append("th").toString();
	    }
	}catch(  NumberFormatException e)  {
	    // the parameter is not a number, so the reference is passed on.
	    int format = index + 1;
	    ordinal = (new StringBuffer()).append("").append("%-").append(format).toString();
	}
	
	return ordinal;
    }
    



    /**
     * The pane's preferred size is 40% of the screen width by 10% of its height, so a 1920x1080
     * screen gives 768x108.
     */
    private static Component createMessageComponent(String message, Color bgColor){

	// create the text component that will include the message. 
	final JTextArea textArea = new JTextArea(message);
	
	//need this to reset the text position to the beginning. Default is the end.
	textArea.setCaretPosition(0); 
	// place a focus listener here, so the text area passes the focus on instead of keeping it. 
	textArea.addFocusListener(new FocusAdapter() {
		public void focusGained(FocusEvent e){
		    textArea.transferFocus();
		}
	    });
	
	textArea.setFont(new Font("Default", Font.PLAIN, 13));
	
	if(bgColor != null){ textArea.setBackground(bgColor);	}

	textArea.setAutoscrolls(true);
	textArea.setEditable(true);
	textArea.setLineWrap(true);
	textArea.setWrapStyleWord(true);	

	// place the text component in a scrollable pane, so very long or multi-line error mesages can
	// be handled. 
	JScrollPane pane = new JScrollPane(textArea);
	// control the size of the message pane
	int width= (int)(pane.getToolkit().getScreenSize().width *.4f);
	int height =(int) (pane.getToolkit().getScreenSize().height *.10f);
	pane.setPreferredSize(new Dimension(width,height));
	
	return pane;
    }
    
    public static void showWarning(String msg, String title){

	showWarningDialog(msg,title,true,null);

    }


    public static void showWarningDialog(String message, String title, boolean modal, Frame parent){

	// create the JOptionPane that will be used to handle the display
	// of the message. 

	javax.swing.JOptionPane pane = new javax.swing.JOptionPane(message,
							   javax.swing.JOptionPane.WARNING_MESSAGE,
							   javax.swing.JOptionPane.DEFAULT_OPTION);
	// Swaps the plain message string for the scrolling text area. The warning icon and the default
	// button set by the constructor are kept.
	pane.setMessage(createMessageComponent(message, pane.getBackground()));
	// Create and get a dialog.
	javax.swing.JDialog dialog = pane.createDialog(parent,title);
	
	//Maintain a stack of all of the open windows.
	pushWindow(dialog);
	// set the icon
	setDialogIcon(dialog);
	
	// keep the dialog within 80% of the screen height
	Dimension size = dialog.getSize();
	// Caps the height at 80% of the screen, so a 1080-pixel screen allows at most 864 pixels. The
	// width is unchanged.
	if(size.getHeight() > Toolkit.getDefaultToolkit().getScreenSize().getHeight() *.80){
	    dialog.setSize((int)size.getWidth(), (int)( Toolkit.getDefaultToolkit().getScreenSize().getHeight() *.8d));
	    
	}
	
	// createDialog returns a modal dialog, and this lets the caller make it non-modal.
	dialog.setModal(modal);
	// For a modal dialog show() blocks until it closes. A non-modal one is popped right away.
	dialog.show();
	

	// Pop the top of the window stack.

	popWindow(dialog);

    }

    public static void showError(String msg, String title){
	
	showErrorDialog(msg,title,true,null);
    }

    public static void showErrorDialog(String message, String title,boolean modal, Frame parent){
	// create the JOptionPane that will be used to handle the display
	// of the message. 

	javax.swing.JOptionPane pane = new javax.swing.JOptionPane(message,
							   javax.swing.JOptionPane.ERROR_MESSAGE,
							   javax.swing.JOptionPane.DEFAULT_OPTION);
	pane.setMessage(createMessageComponent(message, pane.getBackground()));
	// Create and get a dialog.
	javax.swing.JDialog dialog = pane.createDialog(parent,title);
	
	//Maintain a stack of all of the open windows.
	pushWindow(dialog);
	// set the icon
	setDialogIcon(dialog);
	
	dialog.setModal(modal);
	dialog.show();	
	// Pop the top of the window stack.
	popWindow(dialog);
    }

    /**
     * Sets the maplet icon on the owner only when the owner is a Frame without an icon. If the
     * image fails to load, nothing changes.
     */
    public static void setDialogIcon(JDialog dialog){
	
	java.awt.Window win = dialog.getOwner();
	if (	win instanceof Frame)
	{
	    if ( ((Frame)win).getIconImage() == null)
	    {
		String mapletIconFile = "/com/tallezo/maplets/resources/mapletsicon.gif";
		Image mapletIcon = ResourceLoader.loadImage(mapletIconFile);
		if ( mapletIcon != null)
		{
		    ImageIcon i = new ImageIcon(mapletIcon);
		    ((Frame)win).setIconImage(i.getImage());
		}
	    }
	}
    }	
}

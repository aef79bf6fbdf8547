package com.tallezo.mathdoc.dialog;

import java.awt.Dimension;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

 /**
 *   A class to present a messages dialog that optionally uses smarter scrolling via a TextArea if the
 *   messages is too long to show using the superclass's label
 *   
 *   <p>
 *   In contrast to the Parent classe's behaviour which is intended to foster a uniform
 *   look and feel, this class provides smarter handling of long messages.
 *   
 */

public class WmiScrollingMessageDialog extends WmiMessageDialog {
	private static final long serialVersionUID = -1400061210571769066L;

	
	/**
	 * A message counts as long if it has more than 10 lines, more than 500 characters, or any
	 * whitespace-free run longer than 40 characters.
	 */
	private static final int MAX_NUM_LINES = 10;
	private static final int MAX_MESSAGE_LENGTH = 500;
	private static final int MAX_WORD_LENGTH = 40;
	private static final String NEWLINE_REGEX_STR = "\n";
	
	// DOTALL means '.' should also match line terminators
	private static Pattern HTML_PATTERN = Pattern.compile(".*<html>.*", Pattern.DOTALL);
	
	public WmiScrollingMessageDialog(String resourcePath, JFrame parent) {
		super(resourcePath, parent);
	}
	
	public WmiScrollingMessageDialog(String resourcePath, JDialog parent) {
		super(resourcePath, parent);
	}
	
	public WmiScrollingMessageDialog(String resourcePath) {
		super(resourcePath);
	}


    /**
     * The text area shows the raw message, without HTML conversion. It is wrapped and read-only,
     * inside a 400x150 scroll pane.
     */
    private JComponent createTextAreaMessage() {
        JComponent messageLabel = new JTextArea(message);
        ((JTextArea)messageLabel).setLineWrap(true);
        ((JTextArea)messageLabel).setEditable(false);
        // Add the text area to a scroll pane:
        JScrollPane sp = new JScrollPane(messageLabel);
        sp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        sp.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        sp.setPreferredSize(new Dimension(400,150));
        messageLabel = sp;
                     
        return messageLabel;
    }
    
    /**
     * For example, 11 lines split with a limit of 11 give 11 pieces, so the message is long. A
     * null message is never long.
     */
    private boolean isMessageLong() {
    	if (message != null) {
    		//Before using a scroll pane, check if the message is really large
        	final int messageLength = message.length();
            if (messageLength > MAX_MESSAGE_LENGTH) {
            	return true;
            }
            // the split limit caps the count, so only exceeding MAX_NUM_LINES matters
            String[] lines = message.split(NEWLINE_REGEX_STR, MAX_NUM_LINES+1);
            if (lines.length > MAX_NUM_LINES) {
            	return true;
            }
            StringTokenizer tknzr = new StringTokenizer(message); // defaults to whitespace
            while(tknzr.hasMoreTokens()) {
            	String word = tknzr.nextToken();
            	if (word.length() > MAX_WORD_LENGTH) {
            		return true;
            	}
            }
    	}
    	return false;
    }
    
    /**
     * This only finds the lowercase "<html>" tag.
     */
    private boolean containsHtml() {
    	if (message != null) {
    		// matches() tests the whole string, hence the leading and trailing ".*"
    		return HTML_PATTERN.matcher(message).matches(); 
    	}
    	return false;
    }
    
    /**
     * HTML messages always use the label, however long, because the text area would show the tags
     * literally.
     */
    private boolean shouldCreateScrollable() {
    	return (isMessageLong() && !containsHtml());
    }

	@Override
	protected JComponent createMessage() {
		if (shouldCreateScrollable()) {
			return createTextAreaMessage();
		} else {
			return super.createMessage();
		}
	}
}

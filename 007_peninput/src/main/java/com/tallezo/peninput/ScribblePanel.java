/*
 * Fills the panel with a scroll pane whose viewport holds the pen component, so the drawing area
 * scrolls when it is larger than the visible space.
 */
package com.tallezo.peninput;

import com.tallezo.peninput.recognizer.Recognizer;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.JScrollPane;

public class ScribblePanel extends PenPanel {
    private JScrollPane scribbleScrollPane = new JScrollPane();
    private BorderLayout scribblePaneLayout = new BorderLayout();
	
	public ScribblePanel(Frame mainFrame, Recognizer r, PenComponent pc, InkCollector ic) {
		super(mainFrame, r, pc, ic);
	    setLayout(scribblePaneLayout);
		add(scribbleScrollPane, BorderLayout.CENTER);
	    // The base constructor has already stored pc, so getPenComponent returns it here.
	    scribbleScrollPane.getViewport().add(getPenComponent());
	}
}

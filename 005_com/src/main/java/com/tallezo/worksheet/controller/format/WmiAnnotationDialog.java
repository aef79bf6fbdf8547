/*
 * Builds an undecorated window, owned by the given frame, that shows a scrollable text area with a
 * black line border at a fixed 200 by 200 size; subclasses supply dialogExit to close it.
 */
package com.tallezo.worksheet.controller.format;

import com.tallezo.worksheet.controller.WmiAbstractInfoPopup;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JWindow;
import javax.swing.border.LineBorder;

public abstract class WmiAnnotationDialog extends JWindow {

	private static final int RESPONSE_HEIGHT = 200;
	private static final int RESPONSE_WIDTH = 200;
	private static final int RESPONSE_COLUMNS = 25;
	private static final int RESPONSE_ROWS = 5;
	
	/**
	 * Created in the constructor, so it is non-null in any subclass code that runs after super
	 * returns.
	 */
	protected JTextArea responseArea;
	
	protected WmiAnnotationDialog(Frame owner){
		super(owner);
		Container contentPane = getContentPane();
		JScrollPane scrollPane = new JScrollPane();
		responseArea = new JTextArea();
		responseArea.setFont(WmiAbstractInfoPopup.getDefaultFont());
		responseArea.setRows(RESPONSE_ROWS);
		responseArea.setColumns(RESPONSE_COLUMNS);
		responseArea.setWrapStyleWord(true);
		scrollPane.getViewport().add(responseArea);
		contentPane.setLayout(new BorderLayout());
		contentPane.add(scrollPane, BorderLayout.CENTER);
		scrollPane.setBorder(new LineBorder(Color.BLACK));
		// No pack is called, so this fixed size sets the window, while the 5 rows and 25 columns
		// only set the text area's preferred size inside the scroll pane.
		this.setSize(RESPONSE_WIDTH, RESPONSE_HEIGHT);
	}
	
	/**
	 * Closes the dialog and takes any relevant action.
	 */
	public abstract void dialogExit();

}

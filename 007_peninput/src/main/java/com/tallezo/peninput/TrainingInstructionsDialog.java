/*
 * Dialog that shows fixed instructions for HMM character training above an OK button. The
 * constructor lays out the parts in jbInit, then packs the dialog to their preferred sizes. An
 * exception during layout is printed, and the dialog is still created.
 */
package com.tallezo.peninput;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextPane;

public class TrainingInstructionsDialog extends JDialog {
	JPanel trainInstructionsPanel = new JPanel();
	BorderLayout borderLayout = new BorderLayout();
	JPanel bottomPanel = new JPanel();
	JButton okBtn = new JButton();
	JTextPane messagePane = new JTextPane();
	
	public TrainingInstructionsDialog(Frame owner, String title, boolean modal) {
		super(owner, title, modal);
		try {
			jbInit();
			pack();
		} catch(Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * No owner frame, an empty title, and not modal.
	 */
	public TrainingInstructionsDialog(){
		this(null, "", false);
	}
	
	void jbInit() throws Exception {
		trainInstructionsPanel.setLayout(borderLayout);
		okBtn.setText("OK");
		// Style 0 is Font.PLAIN.
		messagePane.setFont(new Font("SansSerif", 0, 12));
		// Not opaque, so the panel's background shows behind the text.
		messagePane.setOpaque(false);
		messagePane.setText("Teaching the HMM to recognize new characters\n\n"
						+ "The trainer will start at the first character in the "
						+ "list on the right. For fast training, draw the "
						+ "selected symbol in the drawing area and hit \"Done\" "
						+ "(or press enter) when complete. The trainer will "
						+ "either move on to the next character or stay on the "
						+ "current one. Repeat this procedure.\n\n"
						+ "Make sure you are drawing the correct symbol!\n");
		getContentPane().add(trainInstructionsPanel);
		// The button row runs along the bottom edge, and the message fills the remaining centre.
		trainInstructionsPanel.add(bottomPanel, BorderLayout.SOUTH);
		bottomPanel.add(okBtn, null);
		trainInstructionsPanel.add(messagePane, BorderLayout.CENTER);
	}
}

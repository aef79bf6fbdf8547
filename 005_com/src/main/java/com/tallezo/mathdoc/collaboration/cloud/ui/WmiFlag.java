/*
 * Modal dialog that asks for a reason before flagging a message in a group. Pressing Enter in the
 * reason field and clicking the flag button both call flagAction. flagAction sends the flag
 * through the group's cloud wrapper on a new thread and asks the message panel to refresh that
 * group on the event dispatch thread. It disposes the dialog at once, without waiting for the flag
 * to be sent.
 */
package com.tallezo.mathdoc.collaboration.cloud.ui;

import com.tallezo.mathdoc.collaboration.cloud.api.Message;
import com.tallezo.mathdoc.dialog.WmiDialog;
import com.tallezo.mathdoc.util.WmiResourcePackage;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Dialog which gets a reason for flagging a message
 */
public class WmiFlag extends WmiDialog {
	
	private static final long serialVersionUID = 1L;
	
	protected static final String RESOURCES = "com.tallezo.mathdoc.collaboration.cloud.ui.resources.Message";
	public static final String FLAGGED_MESSAGE = "Flagged_Message";
	/**
	 * Resolved once at class initialisation, from the same bundle that getResourcePath returns.
	 */
	public static final String FLAGGED_MESSAGE_VALUE = getFlaggedText();
	
	static String getFlaggedText() {
		return WmiResourcePackage.getResourcePackage(RESOURCES).getStringForKey(FLAGGED_MESSAGE);
	}
	
	protected WmiGroupWrapper groupWrapper;
	protected WmiMessagePanel messagePanel;
	protected Message message;
	
	/**
	 * Dialog for flagging
	 * @param messagePanel
	 * @param frame
	 * @param groupWrapper
	 * @param message
	 */
	public WmiFlag(WmiMessagePanel messagePanel, Frame frame, WmiGroupWrapper groupWrapper, Message message) {
		super(frame, true);
		this.messagePanel = messagePanel;
		this.groupWrapper = groupWrapper;
		this.message = message;
		setTitle("Flag_Title");
		layoutDialog();
	}

	@Override
	protected void addComponents() {
		JPanel panel = createDefaultButtonsPanel(mapResourceKey("Flag_Button"), null);
		JLabel label = createLabel("Flag_Label");
		String tooltip = mapResourceKey("Flag_Label_Tooltip");
		label.setToolTipText(tooltip);
		final JTextField reasonField = new JTextField(30);
		reasonField.setToolTipText(tooltip);
		reasonField.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				flagAction(reasonField.getText());
			}});
		
		// Same handler as Enter in the text field, so both routes flag with the field's current
		// text, even if that text is empty.
		okButton.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				flagAction(reasonField.getText());
			}
			
		});
		JPanel myPanel = new JPanel();
		myPanel.setLayout(new BorderLayout(5, 20));
		myPanel.add(label, BorderLayout.WEST);
		myPanel.add(reasonField, BorderLayout.CENTER);
		myPanel.add(panel, BorderLayout.SOUTH);
		
		getContentPane().add(myPanel);
	}
	
	/**
	 * Returns immediately. The cloud call and the refresh run on a separate thread, and the dialog
	 * is disposed before they finish.
	 */
	protected void flagAction(String reason) {
		Runnable runnable = new Runnable() {

			@Override
			public void run() {
				groupWrapper.getCloudWrapper().flag(message, reason);
				messagePanel.updateOnEDT(groupWrapper, false);
			}

		};
		new Thread(runnable).start();

		this.dispose();
	}
	
	/**
	 * Tells WmiDialog which bundle resolves this dialog's resource keys, such as Flag_Label.
	 */
	@Override
	protected String getResourcePath() {
		return RESOURCES;
	}

}

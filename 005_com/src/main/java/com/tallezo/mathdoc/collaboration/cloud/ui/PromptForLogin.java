/*
 * Shows a login dialog for cloud collaboration: a login panel sits above a row of buttons labelled
 * with the login label. The OK action reads the user, password, account type and URL from the
 * panel and starts the login on a new thread. finishAction then runs the upload dialog's OK
 * action, the supplied FinishAction, or both, depending on which of the two was given.
 */
package com.tallezo.mathdoc.collaboration.cloud.ui;

import com.tallezo.mathdoc.collaboration.cloud.api.Message;
import com.tallezo.mathdoc.dialog.WmiDialog;

import java.awt.BorderLayout;
import java.awt.Point;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class PromptForLogin extends WmiDialog {
	private static final long serialVersionUID = 1L;
	protected WmiCollaborationLogin loginPanel = null;
	protected WmiUploadDialog uploadDialog = null;
	protected Message message = null;
	protected Point mousePoint;
	private final FinishAction finishAction;
	private final WmiCollaborationLogin.GoogleLoginCallback googleLoginCallback;
	private final WmiCollaborationLogin.CallbackProvider<WmiCloudWrapper.LoginFinished> loginFinishedCallback;
	private final WmiCollaborationLogin.CallbackProvider<WmiCloudWrapper.LogoutFinished> logoutFinishedCallback;
	
	public PromptForLogin(JFrame frame, WmiUploadDialog uploadDialog, final WmiCollaborationLogin.GoogleLoginCallback googleLoginCallback, 
			WmiCollaborationLogin.CallbackProvider<WmiCloudWrapper.LoginFinished> loginFinishedCallback, WmiCollaborationLogin.CallbackProvider<WmiCloudWrapper.LogoutFinished> logoutFinishedCallback) {
		super(frame, true);
		this.loginFinishedCallback = loginFinishedCallback;
		this.logoutFinishedCallback = logoutFinishedCallback;
		this.googleLoginCallback = googleLoginCallback;
		this.uploadDialog = uploadDialog;
		// This variant has no FinishAction, so finishAction() only forwards to the upload dialog.
		this.finishAction = null;
		setTitle("Login");
		layoutDialog();
		// loginPanel is assigned only in addComponents, so this call relies on layoutDialog having
		// built the components first.
		loginPanel.askForFocus();
	}
	
	public PromptForLogin(JFrame frame, Message message, Point mousePoint, FinishAction action, final WmiCollaborationLogin.GoogleLoginCallback googleLoginCallback, 
			WmiCollaborationLogin.CallbackProvider<WmiCloudWrapper.LoginFinished> loginFinishedCallback, WmiCollaborationLogin.CallbackProvider<WmiCloudWrapper.LogoutFinished> logoutFinishedCallback) {
		super(frame, true);
		this.loginFinishedCallback = loginFinishedCallback;
		this.logoutFinishedCallback = logoutFinishedCallback;
		this.googleLoginCallback = googleLoginCallback;
		this.mousePoint = mousePoint;
		this.message = message;
		// uploadDialog stays null with this constructor, so finishAction() only runs this action.
		this.finishAction = action;
		setTitle("Login");
		layoutDialog();
		loginPanel.askForFocus();
	}
	
	@Override
	protected void addComponents() {
		loginPanel = new WmiCollaborationLogin(this, false, googleLoginCallback, loginFinishedCallback, logoutFinishedCallback);
		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
		panel.add(loginPanel, BorderLayout.CENTER);
		panel.add(createDefaultButtonsPanel(WmiCollaborationLogin.LOGIN_LABEL_VALUE, null), BorderLayout.SOUTH);
		getContentPane().add(panel);
	}
	
	/**
	 * Performs the action associated with the ok button
	 */
	@Override
	protected void okAction() {
		if (loginPanel != null) {
			final String user = loginPanel.getUser();
			final char[] pswd = loginPanel.getPassword();
			// All four values are read here, before the thread starts, so the background task
			// works on a fixed snapshot of the panel's input.
			final String account = loginPanel.getAccountType(user);
			final String url = loginPanel.getUrl();
			
			//Run the login on a separate thread.
			Runnable loginTask = new Runnable() {
				public void run() {
				   // The field is read again when the thread runs, so the null check is repeated
				   // here.
				   if (loginPanel != null) {
				   	  loginPanel.login(user, pswd, account, url);
				   }
				}
			};
			
			// The thread is not joined, so okAction returns before the login completes.
			new Thread(loginTask).start();
		}
	}
	
	public void finishAction() {
		if (uploadDialog != null) {
			uploadDialog.okAction();
		}
		if (finishAction != null) {
			finishAction.onFinished();
		}
	}
	
	/**
	 * Hook run by finishAction() after a login, when given to the second constructor.
	 */
	public interface FinishAction {
		void onFinished();
	}
	
	
	
	
}

/*
 * Handles the Google button of the collaboration login. It closes the parent dialog, runs the
 * OAuth2 sign-in and logs the matching cloud wrapper in with the result. It then passes the user
 * and refresh token to the credential manager. An IOException at any step is logged and the
 * remaining steps are skipped.
 */
package com.tallezo.mathdoc.collaboration.cloud.ui;

import com.tallezo.mathdoc.collaboration.cloud.api.GoogleOAuth2;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.worksheet.collaboration.WmiCloudWrappers;
import com.tallezo.worksheet.collaboration.WmiCredentialManager;

import java.awt.Dialog;
import java.io.IOException;

/**
 * Callback for Google Login button of WmiCollaborationLogin
 * Uses OAuth2 to log in with Google
 */
public class WmiGoogleLoginCallback implements WmiCollaborationLogin.GoogleLoginCallback{
	
	private Dialog parent;
	private WmiMessagePanel messagePanel;
	
	public WmiGoogleLoginCallback(Dialog parent, WmiMessagePanel messagePanel) {
		this.parent = parent;
		this.messagePanel = messagePanel;
	}

	@Override
	public void onGoogleLogin(String url, boolean rememberCredentials) {
		try {
			// The parent dialog is closed before sign-in starts, so it is gone even if sign-in
			// fails.
			disposeOfParent();
			GoogleOAuth2 auth = GoogleOAuth2.login();
			WmiCloudWrapper wrapper = WmiCloudWrappers.getInstance().getCloudForURL(url);
			
			wrapper.loginOAuth2(auth, 
					new WmiMessagePanelLoginFinishedCallback(messagePanel).createCallback(wrapper.getUrl()),
					new WmiMessagePanelLogoutFinishedCallback(messagePanel).createCallback(wrapper.getUrl()));
			
			WmiCredentialManager.getInstance().setAccountInfo("OAuth2", 
					auth.getUser(), auth.getRefreshToken().toCharArray(), null, rememberCredentials, true);

		} catch (IOException e) {
			WmiErrorLog.log(e);
		}
	}
	
	/**
	 * Replaces the dialog that onGoogleLogin will dispose.
	 */
	public void setParent(Dialog parent) {
		this.parent = parent;
	}
	
	private void disposeOfParent() {
		parent.dispose();
	}
}

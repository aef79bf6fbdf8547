/*
 * Fits the shared cloud message panel to the worksheet application. Auto-login is wired to the
 * worksheet's cloud wrappers and credential manager, and the chosen tab index is saved in and read
 * from worksheet properties. tryAutoLogin builds a result callback, a wrapper lookup by URL and a
 * Google OAuth2 factory, then hands them, with the wrapper for the current host, to the
 * WmiAutoLogin singleton. The index lives under Palettes/CloudTabIndex, so a saved index is
 * restored by the next getInitialTabIndex call.
 */
package com.tallezo.worksheet.collaboration;

import com.tallezo.mathdoc.collaboration.cloud.api.GoogleOAuth2;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiCloudWrapper;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiMessagePanel;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiMessagePanelLoginFinishedCallback;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiMessagePanelLogoutFinishedCallback;
import com.tallezo.mathdoc.components.dockingtools.WmiPalette;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;

public class WmiWorksheetMessagePanel extends WmiMessagePanel{

	private static final long serialVersionUID = 1L;
	
	public WmiWorksheetMessagePanel(WmiWorksheetFrameWindow documentFrame, WmiPalette palette) {
		super(documentFrame, palette);
	}
	
	public WmiWorksheetMessagePanel(WmiWorksheetFrameWindow documentFrame, WmiPalette palette, String collaborationURL) {
		super(documentFrame, palette, collaborationURL);
	}

	@Override
	public void tryAutoLogin(){
		WmiCloudWrapper cloudWrapper = WmiCloudWrappers.getInstance().getCloudForURL(WmiCloudHostGetter.getHost());

		// On success the panel is marked logged in for the given URL, otherwise logged out, using
		// the same callbacks as a manual login.
		WmiAutoLogin.AutoLoginCallback autoLoginCallBack = (success, url) -> {
			if (success) {
				WmiMessagePanelLoginFinishedCallback cb = new WmiMessagePanelLoginFinishedCallback(WmiWorksheetMessagePanel.this).createCallback(url);
				cb.onSuccessfulLogin();
			} else {
				WmiMessagePanelLogoutFinishedCallback cb = new WmiMessagePanelLogoutFinishedCallback(WmiWorksheetMessagePanel.this).createCallback(url);
				cb.onSuccessfulLogout();
			}
		};

		// Lookup by URL lets auto-login reach the wrapper for whatever host the stored credentials
		// name.
		WmiAutoLogin.CloudWrapperProvider cloudWrapperProvider = (url) ->{
			return WmiCloudWrappers.getInstance().getCloudForURL(url);
		};
		
		WmiAutoLogin.GoogleOAuth2Provider googleOAuth2Provider = (clientID, secret) -> new GoogleOAuth2(clientID, secret);
		
		WmiAutoLogin.getInstance().tryAutoLogin(cloudWrapper, cloudWrapperProvider, googleOAuth2Provider, WmiCredentialManager.getInstance(), autoLoginCallBack);
	}

	@Override
	protected void rememberTabIndex(int index) {
		WmiWorksheetProperties props = WmiWorksheetPropertiesManager.getInstance().getProperties();
		if (props != null){
			// The index is stored as a decimal string, e.g. 2 becomes "2".
			props.setProperty("Palettes", "CloudTabIndex", (new Integer(index)).toString(), true);
		}
	}
	
	@Override
	protected int getInitialTabIndex(){
		int tabIndex = 0;
		WmiWorksheetProperties props = WmiWorksheetPropertiesManager.getInstance().getProperties();
		if (props != null){			
			String indexAsString = props.getProperty("Palettes", "CloudTabIndex", true);
			try{
				// A missing or non-numeric value falls back to tab 0: new Integer(null) also
				// throws NumberFormatException, which the catch absorbs.
				tabIndex = new Integer(indexAsString);
			}
			catch(NumberFormatException ex){
			}
		}
		
		return tabIndex;
	}
}

/*
 * Keeps Cloud sign-in credentials for the worksheet application. The account, username, password
 * and URL are each encrypted with WmiRememberMe, Base64-encoded and stored under the "Palettes"
 * section of the worksheet properties, and they are read back by reversing those steps. One shared
 * instance also caches the Cloud token fetched after the credentials change. setAccountInfo drives
 * the main path: it drops the cached token, optionally blanks the stored values, saves the new
 * ones, refreshes the Cloud UI and toolbar buttons, then requests a fresh token. removeIni blanks
 * every stored value and forces a UI refresh only when usable credentials had been stored.
 */
package com.tallezo.worksheet.collaboration;

import com.lowagie.text.pdf.codec.Base64;
import com.tallezo.mathdoc.collaboration.cloud.api.Cloud;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiRememberMe;
import com.tallezo.mathdoc.controller.WmiCommand;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.WmiWorksheetToolBarManager;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;

import java.awt.event.ActionEvent;
import java.io.IOException;
import java.util.Collection;

import javax.swing.SwingUtilities;

public class WmiCredentialManager {
	private static WmiCredentialManager instance;
	/**
	 * Read and written only through the synchronized accessors, so a token set on one thread is
	 * seen by others; null means no token is held.
	 */
	private String cachedCloudToken; // used to store the Cloud token for the last logged in user

	private WmiCredentialManager() {}

	/**
	 * Creates the instance on first call; synchronized so that two first callers cannot each
	 * create one.
	 */
	public static synchronized WmiCredentialManager getInstance (){
		if (instance == null){
			instance = new WmiCredentialManager();
		}
		return instance;
	}

	/**
	 * When force is true, the File.OpenCloud command runs later on the Swing event thread with a
	 * "refresh" action, but only if that command exists and is enabled. The toolbar Cloud button
	 * of every open frame window is refreshed in either case, directly on the calling thread.
	 */
	private void updateCloudButton(boolean force) {
		if(force){
			SwingUtilities.invokeLater(new Runnable(){
				public void run(){
					// refresh the cloud UI
					WmiCommand openCloudProxy = WmiCommand.getCommandProxy("File.OpenCloud");
					if(openCloudProxy != null && openCloudProxy.isEnabled()) {
						openCloudProxy.actionPerformed(new ActionEvent(WmiCredentialManager.this,0, "refresh"));
					}
				}
			});
		}
		// refresh the toolbar button
		Collection<WmiWorksheetWindow> windows = WmiWorksheet.getInstance().getWorksheetManager().getOpenWindowList();
		WmiWorksheetToolBarManager toolBarManager;
		for(WmiWorksheetWindow window : windows){
			if(window instanceof WmiWorksheetFrameWindow) {
				toolBarManager = ((WmiWorksheetFrameWindow)window).getToolBarManager();
				if(toolBarManager != null) {
					WmiCloudButton cloudButton = toolBarManager.getCloudButton();
					if(cloudButton != null) {
						cloudButton.updateCloudButton();
					}
				}
			}
		}
	}

	/**
	 * Checks if enough local information exists for remember me to work.
	 *
	 * @return true if username, password and account has non zero length, false
	 * otherwise.
	 */
	public boolean hasAccountInfo(String account, String username, String password) {
		boolean result = false;

		// A null in any argument gives false before any length is read; ("acct", "user", "") also
		// gives false because the password is empty.
		if ( (username != null) && (password != null) && (account != null) ) {
			if ( (username.length() > 0) && (password.length() > 0) && (account.length() >0) ) {
				result = true;
			}
		}

		return result;
	}

	public void setAccountInfo(String account, String username, char[] password, String url, boolean keepLocal, boolean forceReload) {
		// The old token belongs to the previous credentials, so it is dropped before anything is
		// stored.
		setCachedCloudToken(null);
		// With keepLocal false, all four stored values are blanked first, and removeIni refreshes
		// the Cloud UI only when forceReload is set and credentials were present.
		if (!keepLocal){
			removeIni(forceReload);
		}

		WmiWorksheetProperties worksheetProperties = WmiWorksheetPropertiesManager.getInstance().getProperties();

		// With no properties object nothing is saved, but the UI refresh and token request below
		// still run.
		if(worksheetProperties != null){
			setMapleAccountInfo(worksheetProperties, username, password, url, account, keepLocal, forceReload);
		}
        updateCloudButton(forceReload);
        // The returned token is ignored here; it stays in the cache for getCachedCloudToken.
        requestToken();
	}

	public String requestToken(){
		String account = getInstance().getAccount();
		// With no stored account the Cloud is never contacted and null is cached and returned.
		if (account == null || account.isEmpty()) {
			setCachedCloudToken(null);
			return getCachedCloudToken();
		}
		String cloudToken = null;
		Cloud cloud = new Cloud(WmiCloudHostGetter.getHost());
		int count = 0;
		// retry only when the request fails with an exception
		while(cloudToken == null && count < 3){
			count++;
			try{
				cloudToken = cloud.getToken();
			}
			catch(InterruptedException | IOException e){
				WmiConsoleLog.warning("Could not get token: attempt "+ count);
				continue;
			}
			break;
		}
		setCachedCloudToken(cloudToken);
		return getCachedCloudToken();
	}

	private synchronized void setCachedCloudToken(String token) {
		cachedCloudToken = token;
	}

	public synchronized String getCachedCloudToken() {
		return cachedCloudToken;
	}

	/**
	 * A missing property yields an empty string rather than null.
	 */
	private String getInfo(String info) {
		WmiRememberMe rememberMe = new WmiRememberMe();
		String encoded = WmiWorksheetPropertiesManager.getInstance().getProperties().getProperty("Palettes", info, false);
		String account = "";
		if(encoded != null){
			account = new String(rememberMe.decrypt(Base64.decode(encoded)));
		}
		return account;
	}

	/**
	 * Account, username, password and URL use the keys t, p, i and a respectively, the same keys
	 * setMapleAccountInfo writes and removeIni blanks.
	 */
	public String getAccount() {
		return getInfo("t");
	}

	public String getUserName() {
		return getInfo("p");
	}

	public String getPassword() {
		return getInfo("i");
	}

	public String getUrl() {
		return getInfo("a");
	}

	/**
	 * Saves the account, username, password and url, encrypted with WmiRememberMe and
	 * encoded with base64, to the worksheet properties. If any of account, username or
	 * password is missing, all stored credentials are removed instead.
	 *
	 * @param worksheetProperties
	 * @param username
	 * @param password
	 * @param url
	 * @param account
	 * @param keepLocal
	 * @param remove
	 */
	private void setMapleAccountInfo(WmiWorksheetProperties worksheetProperties, String username, char[] password, String url, String account, boolean keepLocal, boolean remove) {
		if (hasAccountInfo(account, username, new String(password))){

			byte[] mapleUsername;
			byte[] maplePassword;
			byte[] mapleAccount;
			byte[] mapleUrl = null;

			WmiRememberMe rememberMe = new WmiRememberMe();

			mapleUsername = rememberMe.encrypt(username.toCharArray());
			maplePassword = rememberMe.encrypt(password);
			mapleAccount = rememberMe.encrypt(account.toCharArray());
			// The URL is optional and takes no part in the completeness check above.
			if (url != null){
				mapleUrl = rememberMe.encrypt(url.toCharArray());
			}

			// If any required encryption returns null, nothing is written and the previously
			// stored values stay as they were.
			if (mapleUsername != null && maplePassword != null && mapleAccount != null){
				worksheetProperties.setProperty("Palettes", "t", Base64.encodeBytes(mapleAccount), keepLocal);
				worksheetProperties.setProperty("Palettes", "p", Base64.encodeBytes(mapleUsername), keepLocal);
				worksheetProperties.setProperty("Palettes", "i", Base64.encodeBytes(maplePassword), keepLocal);

				if (mapleUrl == null){ // if url is missing, save an empty value to the worksheet properties
					mapleUrl = new byte[0];
				}
				worksheetProperties.setProperty("Palettes", "a", Base64.encodeBytes(mapleUrl), keepLocal);
			}
		}
		else {
			// Unable to find all necessary info. If one of more of the credentials
			// is missing, remove all.
			removeIni(remove);
		}
	}

	public void removeIni(){
		removeIni(true);
	}

	public void removeIni(boolean remove){
		setCachedCloudToken(null);
		// Captured before the values are blanked, so a forced UI refresh happens only when
		// complete credentials were actually stored.
		boolean hadCredentials = hasAccountInfo(getUserName(), getPassword(), getAccount());
		WmiWorksheetProperties worksheetProperties = WmiWorksheetPropertiesManager.getInstance().getProperties();
		// Values are overwritten with the encoding of an empty byte array rather than deleted,
		// always with true as the last argument, whatever keepLocal was used when saving.
		byte[] placeHolder = new byte[0];
		worksheetProperties.setProperty("Palettes", "t", Base64.encodeBytes(placeHolder), true);
		worksheetProperties.setProperty("Palettes", "p", Base64.encodeBytes(placeHolder), true);
		worksheetProperties.setProperty("Palettes", "i", Base64.encodeBytes(placeHolder), true);
		worksheetProperties.setProperty("Palettes", "a", Base64.encodeBytes(placeHolder), true);
		updateCloudButton(remove && hadCredentials);
	}

}

package com.tallezo.mathdoc.collaboration.cloud.ui;

/**
 * Holds the login email, account type and server URL for one signed-in session, plus the wrapper
 * that created it.
 */
public class WmiCloudUser {

	private String account;
	private String email;
	private String url;
	private WmiCloudWrapper wrapper;
	
	/**
	 * Email comes before account here, the reverse of the field order; callers pass the account
	 * type second.
	 */
	public WmiCloudUser(String email, String account, String url, WmiCloudWrapper wrapper){
		this.account = account;
		this.email = email;
		this.url = url;
		this.wrapper = wrapper;
	}
	
	public String getAccount() {
		return account;
	}

	public String getEmail() {
		return email;
	}

	public String getUrl() {
		return url;
	}
	
	public WmiCloudWrapper getWrapper() {
		return wrapper;
	}
	
	public String getLocalizedAccount(){
		return getLocalizedAccount(account);
	}
	
	public static String getLocalizedAccount(String account){
		String localizedAccount = "Tallezo";
		
		// A null account throws NullPointerException here. Any account not listed keeps the
		// unlocalized default "Tallezo". Both "Google" and "OAuth2" map to the Google label.
		switch(account){
		case "Tallezo":
			localizedAccount = WmiCollaborationLogin.TALLEZO_ACCOUNT_LOCALIZED;
			break;
		case "MapleTA":
			localizedAccount = WmiCollaborationLogin.MAPLETA_ACCOUNT_LOCALIZED;
			break;
		case "Google":
		case "OAuth2":
			localizedAccount = WmiCollaborationLogin.GOOGLE_ACCOUNT_LOCALIZED;
			break;
		}
		
		return localizedAccount;
	}
}

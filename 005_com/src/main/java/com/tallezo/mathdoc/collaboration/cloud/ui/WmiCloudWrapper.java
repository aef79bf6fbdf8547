/*
 * Holds one Cloud client bound to a server URL, together with the signed-in WmiCloudUser, and
 * exposes its operations to UI code. Most operations call Cloud, pass any IOException to logError,
 * and call themselves again with a counter until MAX_TRYS attempts are spent. They then fall back
 * to an empty list, null, false or no result. login and loginOAuth2 set user and logout clears it;
 * the list fetches log out when the server reports that it cannot authenticate the user. Upload
 * failures show a dialog through WmiMessagePanel, and the metadata setters make one attempt and
 * report success as a boolean.
 */
package com.tallezo.mathdoc.collaboration.cloud.ui;

import com.tallezo.mathdoc.collaboration.cloud.api.Cloud;
import com.tallezo.mathdoc.collaboration.cloud.api.GoogleOAuth2;
import com.tallezo.mathdoc.collaboration.cloud.api.Message;
import com.tallezo.mathdoc.collaboration.cloud.api.User;
import com.tallezo.mathdoc.exception.WmiErrorLog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * Provides a wrapper around the Cloud object to safely continue when
 * connection errors occur.
 *
 */
public class WmiCloudWrapper {
	
	/**
	 * Run by login and loginOAuth2 after user has been set, so isLoggedIn already returns true
	 * inside it.
	 */
	public interface LoginFinished {
		void onSuccessfulLogin();
	}

	/**
	 * Run by logout after cloud.logout but before user is cleared, so isLoggedIn still returns
	 * true inside it.
	 */
	public interface LogoutFinished {
		void onSuccessfulLogout();
	}

	/**
	 * Each retrying helper starts its counter at 0 and stops once the counter reaches this value,
	 * so Cloud is called at most three times per public call.
	 */
	protected static final int MAX_TRYS = 3;

	protected String url;
	protected Cloud cloud;

	/**
	 * Null means logged out. It is volatile because login and logout run on worker threads, while
	 * isLoggedIn and getCloudUser may be read from other threads.
	 */
	protected volatile WmiCloudUser user = null;

	public WmiCloudWrapper(String clientId, String url) {
		this.url = url;
		cloud = new Cloud(url);
		// The client id is set as soon as the Cloud is built, so it is in place before any login
		// uses it.
		cloud.setClientId(clientId);
	}
	
	/**
	 * Two wrappers are equal when their URLs are equal, whatever their login state. hashCode uses
	 * the same URL, so one wrapper per server can key a map or set. A null url throws
	 * NullPointerException in both methods.
	 */
	public boolean equals(Object o){
		boolean result = false;
		if(o instanceof WmiCloudWrapper && ((WmiCloudWrapper)o).getUrl().equals(this.getUrl())){
			result = true;
		}
		return result;
	}
	
	public int hashCode(){
		return getUrl().hashCode();
	}
	
	public String getUrl(){
		return url;
	}
	
	public String getUrlNickName(){
		String url = this.url;
		
		try{
			int indexOf = this.url.indexOf(":");
			indexOf = indexOf+3;
			
			url = this.url.substring(indexOf);
			
			url = url.substring(0, url.indexOf("."));
		}catch(IndexOutOfBoundsException e){
			WmiErrorLog.log(e);
		}
		
		return url;
	}
	
	public String getUserId(){
		return this.cloud.getUserId();
	}
	
	public boolean isLoggedIn(){
		return user != null;
	}
	
	public WmiCloudUser getCloudUser(){
		return user;
	}
	
	/**
	 * Logs out of Cloud, runs the callback, then clears user, in that order. The callback must not
	 * be null; getList and getMyLikes pass their callback straight through to here.
	 */
	public void logout(LogoutFinished finished){
		cloud.logout();
		finished.onSuccessfulLogout();
		user = null;
	}

	
	public long[] getPollIntervals() throws IOException {
		return cloud.getPollIntervals();
	}

	public Cloud getCloud() {
		return cloud;
	}
	
	/**
	 * Returns true only when a user is signed in whose email is exactly "admin".
	 */
	protected boolean isAdmin(Message message){
		boolean result = false;
		
		if(user != null){
			if("admin".equals(user.getEmail())){
				result = true;
			}
		}
		
		return result;
	}
	
	public String share(Message message) throws IOException{
		return cloud.share(message);
	}
	
	public void revokeLink(Message message) throws IOException{
		cloud.revokeLink(message);
	}

	public List<Message> getList(String sort, int offset, int limit, String page, LogoutFinished finished) {
		return getList(sort, offset, limit, page, finished, 0);
	}
	
	/**
	 * Arguments are passed by position to cloud.list, so the private parameter names need not
	 * match the public ones. trys counts failed attempts. After three failures the empty list
	 * created at the start is returned. The assert fires only when assertions are enabled.
	 */
	private List<Message> getList(String user, int offset, int limit, String param1, LogoutFinished finished, int trys){
		assert !SwingUtilities.isEventDispatchThread();
		
		List<Message> messages = new ArrayList<Message>();
		if(trys < MAX_TRYS){
			try {
				messages = cloud.list(user, offset, limit, param1);
			} catch(IOException e){
				logError(e);
				
				// getMessage may be null, so it is checked first. An authentication failure logs
				// out and returns the empty list at once, with no retry. Any other IOException
				// retries.
				if(e.getMessage() != null && e.getMessage().indexOf("unable to authenticate user") != -1){
					logout(finished);
				}else{
					trys++;
					messages = getList(user, offset, limit, param1, finished, trys);
				}
			}
		}
		
		return messages;
	}
	
	public List<Message> getMyLikes(LogoutFinished finished) {
		return getMyLikes(finished, 0);
	}
	
	/**
	 * Uses the same retry and logout rule as getList, for the signed-in user's likes.
	 */
	private List<Message> getMyLikes(LogoutFinished finished, int trys){
		assert !SwingUtilities.isEventDispatchThread();
		
		List<Message> messages = new ArrayList<Message>();
		
		if(trys < MAX_TRYS){
			try {
				messages = cloud.myLikes();
			} catch(IOException e){
				logError(e);
				
				if(e.getMessage() != null && e.getMessage().indexOf("unable to authenticate user") != -1){
					logout(finished);
				}else{
					trys++;
					messages = getMyLikes(finished, trys);
				}
			}
		}
		
		return messages;
	}
	
	public String retrieve(Message message) throws InterruptedException{
		return retrieve(message,0);
	}
	
	/**
	 * Returns null once three attempts have all failed.
	 */
	private String retrieve(Message message, int trys) throws InterruptedException{
		assert !SwingUtilities.isEventDispatchThread();
		
		String retrieve = null;
		if (trys < MAX_TRYS) {
			try {
				Long version = message.getVersion();
				// A positive version fetches that exact version. A null version, or one of 0 or
				// less, fetches by id alone; for example, version 0 makes the unversioned call.
				if(version != null && version > 0){
					retrieve = cloud.retrieve(message.getId(), version);
				}else{
					retrieve = cloud.retrieve(message.getId());
				}
			} catch(IOException e){
				logError(e);
				trys++;
				retrieve = retrieve(message,trys);
			}
		}
		return retrieve;
	}
	
	public File download(Message message) throws InterruptedException{
		return download(message, 0);
	}
	
	/**
	 * Uses the same version rule and retry as retrieve. It returns the File from Cloud, or null
	 * after three failures.
	 */
	private File download(Message message, int trys) throws InterruptedException{
		assert !SwingUtilities.isEventDispatchThread();
		File download = null;
		if (trys < MAX_TRYS) {
			try {
				Long version = message.getVersion();
				if(version != null && version > 0){
					download = cloud.download(message.getId(), version);
				}else{
					download = cloud.download(message.getId());
				}
			} catch(IOException e){
				logError(e);
				trys++;
				download = download(message,trys);
			}
		}
		return download;
	}
	
	public boolean exists(long id) throws InterruptedException{
		return exists(id, 0);
	}
	
	/**
	 * Returns false both when the id does not exist and when all three attempts fail, so callers
	 * cannot tell the two apart. Unlike most methods here, it has no event-thread assert.
	 */
	private boolean exists(long id, int trys) throws InterruptedException{
		boolean result = false;
		if(trys < MAX_TRYS){
			try {
				result = cloud.exists(id);
			} catch(IOException e){
				e.printStackTrace();
				logError(e);
				trys++;
				result = exists(id, trys);
			}
		}
		
		return result;
	}
	
	/**
	 * Makes a single attempt with no retry and returns null if Cloud throws IOException.
	 */
	public String getSubmitData(Message message, String documentName, String documentPath) {
		String result = null;
		try {
			result = cloud.getSubmitData(message, documentName, documentPath);
		} catch (IOException e) {
			logError(e);
		}
		
		return result;
	}
	
	/**
	 * On IOException or InterruptedException, a dialog is shown and the callback then receives
	 * (-1, -1), so the callback is still invoked on these failures.
	 */
	public void submit(String description, Cloud.SubmitResultCallback callback,
			String documentPath, String worksheetImagePath) {
		assert !SwingUtilities.isEventDispatchThread();
		
		try {
			cloud.submit(description, callback, documentPath, worksheetImagePath);
		} catch (IOException e) {
			logError(e);
			
			String title = WmiCloudResources.UPLOAD_INTERRUPTED_TITLE_VALUE;
			String message = WmiCloudResources.UPLOAD_INTERRUPTED_MESSAGE_VALUE;

			String ioMsg = e.getMessage();
			
			// The dialog text depends on the exception message. "Document too large" uses the
			// too-big text when that resource is non-null. "This is a read-only group" uses the
			// read-only text. Any other message keeps the generic interrupted text.
			if("Document too large".equals(ioMsg)){
	        	if(WmiCloudResources.UPLOAD_TOO_BIG_VALUE != null){
	        		message = WmiCloudResources.UPLOAD_TOO_BIG_VALUE;
	        	}
			}else if("This is a read-only group".equals(ioMsg)){
				message = WmiCloudResources.READ_ONLY_GROUP_VALUE;
			}
			
			WmiMessagePanel.showInformation(title, message);
			
			callback.onResult(-1, -1);
		} catch (InterruptedException e) {
			logError(e);
			
			String title = WmiCloudResources.UPLOAD_INTERRUPTED_TITLE_VALUE;
			String message = WmiCloudResources.UPLOAD_INTERRUPTED_MESSAGE_VALUE;
			
			WmiMessagePanel.showInformation(title, message);
			
			callback.onResult(-1, -1);
		}
	}
	
	/**
	 * Makes a single attempt. An IOException is only logged, while an interruption also shows the
	 * upload-interrupted dialog. Nothing is returned, so the caller gets no signal of failure.
	 */
	public void uploadDocument(String documentPath, long maxFileSize, long version) {
		assert !SwingUtilities.isEventDispatchThread();
		
		try {
			cloud.uploadDocument(documentPath, maxFileSize, version);
		} catch (IOException e) {
			logError(e);
		} catch (InterruptedException e) {
			logError(e);
			
			String title = WmiCloudResources.UPLOAD_INTERRUPTED_TITLE_VALUE;
			String message = WmiCloudResources.UPLOAD_INTERRUPTED_MESSAGE_VALUE;
			
			WmiMessagePanel.showInformation(title, message); 
		}
	}

	/**
	 * Handles failures the same way as uploadDocument: one attempt, with a dialog only on
	 * interruption.
	 */
	public void uploadLargeWorksheet(String documentPath, long size, long id, String worksheetImagePath){
		assert !SwingUtilities.isEventDispatchThread();
		
		try {
			cloud.uploadLargeWorksheet(documentPath, size, id, worksheetImagePath);
		} catch (IOException e) {
			logError(e);
		} catch (InterruptedException e) {
			logError(e);
			
			String title = WmiCloudResources.UPLOAD_INTERRUPTED_TITLE_VALUE;
			String message = WmiCloudResources.UPLOAD_INTERRUPTED_MESSAGE_VALUE;
			
			WmiMessagePanel.showInformation(title, message); 
		}
	}
	
	public List<Message> search(String message, String searchLocation, int page){
		return search(message, searchLocation, page, 0);
	}
	
	/**
	 * Returns null, not an empty list, after three failed attempts. The value sent to Cloud is
	 * page plus 11; page is passed unchanged on each retry, so every attempt asks for the same
	 * value.
	 */
	private List<Message> search(String message, String searchLocation, int page, int trys){
		assert !SwingUtilities.isEventDispatchThread();
		
		List<Message> messages = null;
		if(trys < MAX_TRYS){
			try {
				messages = cloud.search(message, searchLocation, page + 11);
			} catch (IOException e) {
				logError(e);
				trys++;
				messages = search(message, searchLocation, page, trys);
			}
		}
		
		return messages;
	}
	
	public boolean login(String email, String password, String accountType, LoginFinished finished, LogoutFinished logoutFinished) throws IOException{
		return login(email, password, accountType, finished, logoutFinished, 0);
	}
	
	/**
	 * trys only gates the call; an IOException from cloud.login or verifyLogin propagates to the
	 * caller and leaves user as it was. If any argument is null, logout runs instead and false is
	 * returned. user is set only after verifyLogin returns, and the success callback runs after
	 * that.
	 */
	private boolean login(String email, String password, String accountType, LoginFinished finished, LogoutFinished logoutFinished, int trys) throws IOException{
		assert !SwingUtilities.isEventDispatchThread();
		
		boolean isLoggedIn = false;
		//if it isn't loggedIn then logout returns everything to the correct state.
		if(email != null && password != null && accountType != null && trys < MAX_TRYS){
			cloud.login(email, password, accountType);
			
			cloud.verifyLogin();
			
			isLoggedIn = true;
			
			user = new WmiCloudUser(email, accountType, url, this);
		
			finished.onSuccessfulLogin();
			
			
		}else{
			logout(logoutFinished);
		}
		
		return isLoggedIn;
	}
	
	/**
	 * Always logs out first, so logoutFinished runs and any previous user is cleared even when
	 * nobody was signed in. The account type is recorded as "Google", which WmiCloudUser maps to
	 * its Google label. An IOException from cloud.loginOAuth2 propagates and leaves user null.
	 */
	public void loginOAuth2(GoogleOAuth2 oauth2, LoginFinished finished, LogoutFinished logoutFinished) throws IOException {
		assert !SwingUtilities.isEventDispatchThread();
		
		logout(logoutFinished);
		cloud.loginOAuth2(oauth2);
		user = new WmiCloudUser(oauth2.getUser(), "Google", url, this);
	
		finished.onSuccessfulLogin();
	}

	public void delete(Message message) {
		delete(message,0);
	}
	
	/**
	 * delete, translate, verify, joinGroup, createGroup, deleteGroup, approveMember and
	 * removeGroupMember all follow this shape. Each makes up to three attempts, logs failures and
	 * returns nothing, so callers cannot see whether the call succeeded.
	 */
	private void delete(Message message, int trys){
		assert !SwingUtilities.isEventDispatchThread();
		
		if(trys < MAX_TRYS){
			try {
				cloud.delete(message);
			} catch (IOException e) {
				logError(e);
				trys++;
				delete(message,trys);
			}
		}
	}

	public void translate(Message message, String language, int id) {
		translate(message,language, id,0);
	}
	
	//TODO why is this number being passed but never used?
	private void translate(Message message, String language, int id, int trys){
		assert !SwingUtilities.isEventDispatchThread();
		
		if(trys < MAX_TRYS){
			try {
				cloud.translate(message, language);
			} catch (IOException e) {
				logError(e);
				trys++;
				translate(message, language, id, trys);
			}
		}
	}

	public void verify(Message message) {
		verify(message, 0);
	}
	
	private void verify(Message message, int trys){
		assert !SwingUtilities.isEventDispatchThread();
		
		if(trys < MAX_TRYS){
			try {
				cloud.verify(message);
			} catch (IOException e) {
				logError(e);
				trys++;
				verify(message, trys);
			}
		}
	}

	public void flag(Message message, String reason) {
		flag(message, reason, 0);
	}
	
	private void flag(Message message, String reason, int trys){
		assert !SwingUtilities.isEventDispatchThread();
		try {
			
			// null messages are ignored
			if(message != null && trys < MAX_TRYS){
				cloud.flag(message, reason);
			}
		} catch (IOException e) {
			WmiErrorLog.log(e);
			trys++;
			flag(message, reason, trys);
		}
		
	}

	public List<String> getGroups() {
		return getGroups(0);
	}
	
	private List<String> getGroups(int trys){
		assert !SwingUtilities.isEventDispatchThread();
		
		List<String> groups = new ArrayList<String>();
		
		if(trys < MAX_TRYS){
			try {
				groups = cloud.getGroups();
			} catch (IOException e) {
				logError(e);
				trys++;
				groups = getGroups(trys);
			}
		}
		
		// "private" is removed unless a user is signed in. This list is not sorted, unlike the
		// results of getMyGroups and getOpenGroups.
		if(!isLoggedIn()){
			groups.remove("private");
		}
		
		return groups;
	}
	
	public List<String> getMyGroups() {
		return getMyGroups(0);
	}
	
	private List<String> getMyGroups(int trys){
		assert !SwingUtilities.isEventDispatchThread();
		List<String> groups = new ArrayList<String>();
		// Skips Cloud entirely when nobody is signed in and returns an empty list.
		if(isLoggedIn() && trys < MAX_TRYS){
			try {
				groups = cloud.getMyGroups();
			} catch (IOException e) {
				logError(e);
				trys++;
				groups = getMyGroups(trys);
			}
		}
		
		// Collections.sort works in place, so the list from Cloud has to be modifiable.
		Collections.sort(groups);
		
		return groups;
	}
	
	public List<String> getOpenGroups() {
		return getOpenGroups(0);
	}
	
	private List<String> getOpenGroups(int trys){
		assert !SwingUtilities.isEventDispatchThread();
		
		List<String> openGroups = new ArrayList<String>();
		
		if(trys < MAX_TRYS){
			try {
				openGroups = cloud.getOpenGroups();
			} catch (IOException e) {
				logError(e);
				trys++;
				openGroups = getOpenGroups(trys);
			}
		}
		
		// Uses natural String order, which is case-sensitive, so "Zeta" sorts before "alpha".
		Collections.sort(openGroups);
		
		return openGroups;
	}
	
	public List<String> getOpenGroups(String filterText) {
		return getOpenGroups(filterText, 0);
	}
	
	/**
	 * filterText is passed to Cloud unchanged, and the result is sorted the same way as the
	 * unfiltered list.
	 */
	private List<String> getOpenGroups(String filterText, int trys){
		assert !SwingUtilities.isEventDispatchThread();
		
		List<String> openGroups = new ArrayList<String>();
		
		if(trys < MAX_TRYS){
			try {
				openGroups = cloud.getOpenGroups(filterText);
			} catch (IOException e) {
				logError(e);
				trys++;
				openGroups = getOpenGroups(filterText, trys);
			}
		}
		
		Collections.sort(openGroups);
		
		return openGroups;
	}

	public void joinGroup(String groupName) {
		joinGroup(groupName, 0);
	}
	
	private void joinGroup(String groupName, int trys){
		assert !SwingUtilities.isEventDispatchThread();
		
		if(trys < MAX_TRYS){
			try {
				cloud.joinGroup(groupName);
			} catch (IOException e) {
				logError(e);
				trys++;
				joinGroup(groupName,trys);
			}
		}
	}

	public void createGroup(String name, String description, boolean isOpen, boolean listed, boolean shareOnly) {
		createGroup(name, description, isOpen, listed, shareOnly,0);
	};
	
	private void createGroup(String name, String description, boolean isOpen, boolean listed, boolean shareOnly, int trys){
		assert !SwingUtilities.isEventDispatchThread();
		
		if(trys < MAX_TRYS){
			try {
				cloud.createGroup(name, description, isOpen, listed, shareOnly);
			} catch (IOException e) {
				logError(e);
				trys++;
				createGroup(name, description, isOpen, listed, shareOnly,trys);
			}
		}
	}
	
	public List<User> getGroupMembers(String groupName){
		return getGroupMembers(groupName, 0);
	}
	
	/**
	 * Returns null, not an empty list, after three failed attempts.
	 */
	private List<User> getGroupMembers(String groupName, int trys){
		assert !SwingUtilities.isEventDispatchThread();
		
		List<User> members = null;
		
		if(trys < MAX_TRYS){
			try {
				members = cloud.getGroupMembers(groupName);
			} catch (IOException e) {
				logError(e);
				trys++;
				members = getGroupMembers(groupName, trys);
			}
		}
		
		return members;
	}

	public void deleteGroup(String groupName) {
		deleteGroup(groupName, 0);
	}
	
	private void deleteGroup(String groupName, int trys){
		assert !SwingUtilities.isEventDispatchThread();
		
		if(trys < MAX_TRYS){
			try {
				cloud.deleteGroup(groupName);
			} catch (IOException e) {
				logError(e);
				trys++;
				deleteGroup(groupName, trys);
			}
		}
	}
	
	/**
	 * Returns the result of like or unlike, which is true only when the chosen call succeeded
	 * within three attempts.
	 */
	public boolean likeToggle(Message message, boolean isLike) {
		boolean likeToggle = false;
		
		if (isLike) {
			likeToggle = like(message);
		} else {
			likeToggle = unlike(message);
		}
		
		return likeToggle;
	}

	public boolean like(Message message) {
		return like(message,0);
	}
	
	/**
	 * like becomes true only after cloud.like returns normally. If all three attempts fail, it
	 * stays false.
	 */
	private boolean like(Message message, int trys){
		assert !SwingUtilities.isEventDispatchThread();
		
		boolean like = false;
		if (trys < MAX_TRYS) {
			try {
				cloud.like(message);
				like = true;
			} catch (IOException e) {
				logError(e);
				trys++;
				like = like(message, trys);
			}
		}
		return like;
	}

	public boolean unlike(Message message){
		return unlike(message, 0);
	}
	
	private boolean unlike(Message message, int trys){
		assert !SwingUtilities.isEventDispatchThread();

		boolean unlike = false;
		if (trys < MAX_TRYS) {
			try {
				cloud.unlike(message);
				unlike = true;
			} catch (IOException e) {
				logError(e);
				trys++;
				unlike = unlike(message, trys);
			}
		}
		return unlike;
	}

	/**
	 * setTitle through setModules each make a single attempt with no retry. Each returns true when
	 * Cloud returns normally, and false after logging an IOException or InterruptedException.
	 */
	public boolean setTitle(Long id, Long version, String locale, String title) {
		boolean results = false;

		try {
			cloud.setTitle(id, version, locale, title);
			results = true;
		} catch (IOException e) {
			logError(e);
		} catch (InterruptedException e) {
			logError(e);
		}

		return results;
	}

	public boolean setDescription(Long id, Long version, String locale,
			String description) {
		boolean results = false;
		try {
			cloud.setDescription(id, version, locale, description);
			results = true;
		} catch (IOException e) {
			logError(e);
		} catch (InterruptedException e) {
			logError(e);
		}

		return results;
	}

	public boolean setThumbnail(Long id, Long version, byte[] thumbnail,
			String type) {
		boolean results = false;
		try {
			cloud.setThumbnail(id, version, thumbnail, type);
			results = true;
		} catch (IOException e) {
			logError(e);
		} catch (InterruptedException e) {
			logError(e);
		}

		return results;
	}

	public boolean setScreenshot(Long id, Long version, byte[] screenshot,
			int label, String type) {
		boolean results = false;
		try {
			cloud.setScreenshot(id, version, screenshot, label, type);
			results = true;
		} catch (IOException e) {
			logError(e);
		} catch (InterruptedException e) {
			logError(e);
		}

		return results;
	}

	public boolean setApplicationType(Long id, Long version,
			String applicationType) {
		boolean results = false;
		try {
			cloud.setApplicationType(id, version, applicationType);
			results = true;
		} catch (IOException e) {
			logError(e);
		} catch (InterruptedException e) {
			logError(e);
		}

		return results;
	}

	public boolean setAuthors(Long id, Long version, List<String> authors) {
		boolean results = false;
		try {
			cloud.setAuthors(id, version, authors);
			results = true;
		} catch (IOException e) {
			logError(e);
		} catch (InterruptedException e) {
			logError(e);
		}

		return results;
	}

	public boolean setTags(Long id, Long version, List<String> tags) {
		boolean results = false;
		try {
			cloud.setTags(id, version, tags);
			results = true;
		} catch (IOException e) {
			logError(e);
		} catch (InterruptedException e) {
			logError(e);
		}

		return results;
	}

	public boolean setModules(Long id, Long version, List<String> modules) {
		boolean results = false;
		try {
			cloud.setModules(id, version, modules);
			results = true;
		} catch (IOException e) {
			logError(e);
		} catch (InterruptedException e) {
			logError(e);
		}

		return results;
	}
	
	public List<String> listMyPendingGroups(){
		return listMyPendingGroups(0);
	}
	
	/**
	 * Returns null, not an empty list, when nobody is signed in or all three attempts fail;
	 * getMyGroups returns an empty list in the same cases.
	 */
	private List<String> listMyPendingGroups(int trys){
		assert !SwingUtilities.isEventDispatchThread();
		List<String> pending = null;
		if(isLoggedIn() && trys < MAX_TRYS){
			try {
				pending = cloud.listMyPendingGroups();
			} catch (IOException e) {
				logError(e);
				trys++;
				pending = listMyPendingGroups(trys);
			}
		}
		return pending;
	}
	
	public List<String> getApplicationTypes(){
		return getApplicationTypes(0);
	}
	
	/**
	 * Has no event-thread assert and returns null after three failures.
	 */
	private List<String> getApplicationTypes(int trys){
		List<String> applicationTypes = null;
		if(trys < MAX_TRYS){
			try {
				applicationTypes = cloud.getApplicationTypes();
			} catch (IOException e) {
				logError(e);
				trys++;
				applicationTypes = getApplicationTypes(trys);
			}
		}
		return applicationTypes;
	}
	
	public List<User> listPendingMembers(String group) {
		return listPendingMembers(group, 0);
	}
	
	/**
	 * Returns null after three failures, even when a user is signed in.
	 */
	private List<User> listPendingMembers(String group, int trys){
		assert !SwingUtilities.isEventDispatchThread();
		List<User> pendingMembers = null;
		if(trys < MAX_TRYS){
			try {
				pendingMembers = cloud.listPendingMembers(group);
			} catch (IOException e) {
				logError(e);
				trys++;
				pendingMembers = listPendingMembers(group, trys);
			}
		}
		return pendingMembers;
	}
	
	public List<String> getMyGroupPending(){
		return getMyGroupPending(0);
	}
	
	/**
	 * Like listMyPendingGroups, it returns null when nobody is signed in or all three attempts
	 * fail.
	 */
	private List<String> getMyGroupPending(int trys){
		assert !SwingUtilities.isEventDispatchThread();
		List<String> pending = null;
		if(isLoggedIn() && trys < MAX_TRYS){
			try {
				pending = cloud.getMyGroupPending();
			} catch (IOException e) {
				logError(e);
				trys++;
				pending = getMyGroupPending(trys);
			}
		}
		return pending;
	}

	public void approveMember(String group, String email){
		approveMember(group, email,0);
	}
	
	private void approveMember(String group, String email, int trys){
		assert !SwingUtilities.isEventDispatchThread();
		
		if(trys < MAX_TRYS){
			try {
				cloud.approveMember(group, email);
			} catch (IOException e) {
				logError(e);
				trys++;
				approveMember(group, email, trys);
			}
		}
	}
	
	public void removeGroupMember(String group, String email){
		removeGroupMember(group, email,0);
	}
	
	private void removeGroupMember(String group, String email, int trys){
		assert !SwingUtilities.isEventDispatchThread();
		
		if(trys < MAX_TRYS){
			try {
				cloud.removeGroupMember(group, email);
			} catch (IOException e) {
				logError(e);
				trys++;
				removeGroupMember(group, email, trys);
			}
		}
	}
	
	/**
	 * Every caught error in this class goes through here, except those in flag and getUrlNickName.
	 * The body is empty, so these errors are recorded only if a subclass overrides it.
	 */
	protected void logError(Exception e){
	}
}

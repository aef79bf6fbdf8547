package com.tallezo.mathdoc.collaboration.cloud.ui;

import java.util.List;

import javax.swing.SwingUtilities;

/**
 * Class for storing group information in combination with a UpdateGroupListener.
 * A thread calls the cloud once and then 
 * the listener function is called on EDT to update the UI
 *
 */
public class WmiGroupInfo
{
	private List<String> groups;
	private List<String> listMyPendingGroups;
	private List<String> myGroups;
	private List<String> myGroupPending;
	private UpdateGroupListener listener;
	WmiCloudWrapper cloudWrapper;
	
	public WmiGroupInfo(final WmiCloudWrapper cloudWrapper, UpdateGroupListener listener){
		this.listener = listener;
		this.cloudWrapper = cloudWrapper;
		// On the event thread the four cloud calls go to a new thread. On any other thread they
		// run inline, and the constructor blocks until they finish.
		if( SwingUtilities.isEventDispatchThread() ){
			// Wait to call the cloud wouldn't be a good idea
			Runnable runnable = new Runnable(){

				@Override
				public void run() {
					callCloud(cloudWrapper);					
				}
				
			};
			Thread t = new Thread(runnable);
			t.start();
		} else {
			callCloud(cloudWrapper);
		}
	}
	
	protected void callCloud(final WmiCloudWrapper cloudWrapper){
		// Must never run on the event thread, because each call below goes to the cloud.
		assert(!SwingUtilities.isEventDispatchThread());
		
		// Call the cloud
		groups = cloudWrapper.getGroups();							
		listMyPendingGroups = cloudWrapper.listMyPendingGroups();
		myGroups = cloudWrapper.getMyGroups();
		myGroupPending = cloudWrapper.getMyGroupPending();
		
		
		// The listener is notified on the event thread only after all four lists are set. Before
		// that, the getters return null.
		SwingUtilities.invokeLater(new Runnable(){
			@Override
			public void run() {
				listener.updateGroups();			
			}
		});
	}
	
	public WmiCloudWrapper getCloudWrapper() {
		return cloudWrapper;
	}

	public List<String> getGroups() {
		return groups;
	}

	public List<String> listMyPendingGroups() {
		return listMyPendingGroups;
	}
	
	public List<String> getMyGroups() {
		return myGroups;
	}
	
	public List<String> getMyGroupPending() {
		return myGroupPending;
	}
}

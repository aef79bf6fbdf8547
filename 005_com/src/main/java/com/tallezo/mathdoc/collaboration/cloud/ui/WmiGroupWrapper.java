/*
 * Pairs a group name with its cloud wrapper. Equality, ordering and hashing all use the group name
 * joined to the wrapper's URL by a space, so the same group name on two servers stays distinct.
 * toString returns the display name instead, which starts as the group name and can be changed
 * with setDisplayName.
 */
package com.tallezo.mathdoc.collaboration.cloud.ui;

public class WmiGroupWrapper implements Comparable<WmiGroupWrapper> {

	String group;
	
	String groupDisplayName = "";
	
	WmiCloudWrapper cloudWrapper;
	
	public WmiGroupWrapper(String group, WmiCloudWrapper wrapper) {
		this.group = group;
		cloudWrapper = wrapper;
		groupDisplayName = group;
	}
	
	public String getGroup() {
		return group;
	}

	public WmiCloudWrapper getCloudWrapper() {
		return cloudWrapper;
	}
	
	public void setDisplayName(String s){
		groupDisplayName = s;
	}
	
	public String getNickName() {
		return getGroup() + "  " + cloudWrapper.getUrlNickName();
	}
	
	public String getGroupUrl() {
		return group + " " + cloudWrapper.getUrl();
	}
	
	public String getUrl() {
		return cloudWrapper.getUrl();
	}

	@Override
	public int compareTo(WmiGroupWrapper o) {
		// Compares the combined group-and-URL strings, so this ordering agrees with equals and
		// hashCode.
		return this.getGroupUrl().compareTo(o.getGroupUrl());
	}
	
	@Override
	public boolean equals( Object o ){
		boolean ret = false;
		if( o instanceof WmiGroupWrapper ){
			WmiGroupWrapper wrapper = (WmiGroupWrapper)o;
			if( getGroupUrl().equals(wrapper.getGroupUrl()) ){
				ret = true;
			}
		}
		return ret; 
	}
	
	@Override
	public int hashCode() {
		return getGroupUrl().hashCode(); 
	}
	
	@Override
	public String toString(){
		return groupDisplayName;
	}
}

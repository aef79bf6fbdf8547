/*
 * Holds the Cloud groups of every signed-in Cloud wrapper in one shared set. updateGroups replaces
 * one wrapper's groups with a new list. When the same group value is also held under another
 * wrapper, both entries switch their display name to their wrapper's nickname. The preferred group
 * URL is kept in the worksheet properties, and getPreferredGroup returns the group matching it, or
 * else the one with the smallest string form. Most methods synchronize on the single instance.
 */
package com.tallezo.worksheet.collaboration;

import com.tallezo.mathdoc.collaboration.cloud.ui.WmiCloudWrapper;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiGroupWrapper;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class WmiGroupWrappers {

    private static WmiGroupWrappers instance;

    /**
     * Shared across all Cloud wrappers; membership depends on WmiGroupWrapper's equals and
     * hashCode.
     */
    protected Set<WmiGroupWrapper> groupWrapperSet = new HashSet<>();

    private WmiGroupWrappers() {
        // Singleton
    }

    public synchronized static WmiGroupWrappers getInstance() {
        if (instance == null) {
            instance = new WmiGroupWrappers();
        }
        return instance;
    }

    public synchronized void updateGroups(List<String> groupList, WmiCloudWrapper cloudWrapper) {
        TreeSet<WmiGroupWrapper> groupSet = new TreeSet<>(); // tree set keeps the new groups sorted
        removeGroupsAfterLogout(cloudWrapper); // remove previous groups that belong to this cloud wrapper
        for (String group : groupList) {
            WmiGroupWrapper groupWrapper = new WmiGroupWrapper(group, cloudWrapper);
            // This wrapper's previous groups were just removed, so the collision scan runs for any
            // group that does not equal an entry still in the set.
            if (!groupWrapperSet.contains(groupWrapper)) {
                if (isCollision(groupWrapper)) {
                    // Example: group "Math" is held under wrapper A and now arrives for wrapper B,
                    // so the new entry and A's entry both take their nickname as display name.
                    groupWrapper.setDisplayName(groupWrapper.getNickName());
                    for (WmiGroupWrapper oldGroupWrapper : groupWrapperSet) {
                        if (groupWrapper.getGroup().equals(oldGroupWrapper.getGroup()) &&
                                !groupWrapper.equals(oldGroupWrapper)) {
                            oldGroupWrapper.setDisplayName(oldGroupWrapper.getNickName());
                        }
                    }
                }
            }
            // Added whether or not it collided; collecting into groupSet and adding after the loop
            // keeps groupWrapperSet unchanged while isCollision and the inner loop iterate it.
            groupSet.add(groupWrapper);
        }
        groupWrapperSet.addAll(groupSet);
    }

    /**
     * True when any entry has the same group but is not equal to the given wrapper; the scan does
     * not stop at the first match.
     */
    private synchronized boolean isCollision(WmiGroupWrapper groupWrapper){
        boolean collision = false;
        for (WmiGroupWrapper oldGroupWrapper : groupWrapperSet) {
            if (groupWrapper.getGroup().equals(oldGroupWrapper.getGroup()) &&
                    !groupWrapper.equals(oldGroupWrapper)) {
                collision = true;
            }
        }
        return collision;
    }

    /**
     * Remove all the group wrappers in the set that belong to the given cloud wrapper.
     *
     * @param userRemove    the cloud wrapper with information about the user who logged out
     */
    public synchronized void removeGroupsAfterLogout(WmiCloudWrapper userRemove){
        // Removes through the iterator, because removing through the set during the loop would
        // throw ConcurrentModificationException.
        Iterator<WmiGroupWrapper> iterator = groupWrapperSet.iterator();
        while (iterator.hasNext()) {
            WmiGroupWrapper oldGroupWrapper = iterator.next();
            if (userRemove.equals(oldGroupWrapper.getCloudWrapper())) {
                iterator.remove();
            }
        }
    }

    /**
     * Returns the internal set itself, so any change a caller makes affects this registry.
     */
    public synchronized Set<WmiGroupWrapper> getGroupWrapperSet() {
        return groupWrapperSet;
    }

    public synchronized void clear(){
        groupWrapperSet.clear();
    }

    public void rememberSelectedGroup(String groupURL){
        WmiWorksheetProperties props = WmiWorksheetPropertiesManager.getInstance().getProperties();
        if(props != null) {
            // Written with true as the last argument, the same flag getSelectedGroup reads with.
            props.setProperty("Palettes", "PreferredCloudGroup", groupURL, true);
        }
    }

    private String getSelectedGroup(){
        String selectedGroup = null;
        WmiWorksheetProperties props = WmiWorksheetPropertiesManager.getInstance().getProperties();
        if(props != null) {
            selectedGroup = props.getProperty("Palettes", "PreferredCloudGroup", true);
        }
        return selectedGroup;
    }

    public synchronized WmiGroupWrapper getPreferredGroup(){
            WmiGroupWrapper groupWrapper = null;
            // May be null when nothing was remembered; equals then never matches and the fallback
            // below runs.
            String preferredGroup = getInstance().getSelectedGroup();
            for(WmiGroupWrapper wrapper : groupWrapperSet){
                if(wrapper.getGroupUrl().equals(preferredGroup)){
                    groupWrapper = wrapper;
                    break;
                }
            }

            // no remembered group found: fall back to the smallest by name
            if(groupWrapper == null){
                // Example: entries whose strings are "Physics" and "Algebra" give "Algebra", since
                // compareTo is positive when the held one sorts later. An empty set returns null.
                for(WmiGroupWrapper wrapper: getInstance().getGroupWrapperSet()){
                    if(groupWrapper == null){
                        groupWrapper = wrapper;
                    }else{
                        if(groupWrapper.toString().compareTo(wrapper.toString()) > 0){
                            groupWrapper = wrapper;
                        }
                    }
                }
            }
        return groupWrapper;
    }
}

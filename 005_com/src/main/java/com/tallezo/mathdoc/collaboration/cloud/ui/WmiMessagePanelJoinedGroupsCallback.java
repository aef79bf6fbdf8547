package com.tallezo.mathdoc.collaboration.cloud.ui;

/**
 * Refreshes a message panel when the groups that the user belongs to have changed.
 */
public class WmiMessagePanelJoinedGroupsCallback implements WmiGroups.JoinedGroupsCallback {

    private final WmiMessagePanel panel;

    /**
     * @param panel the panel to refresh; may be null, then nothing is refreshed
     */
    public WmiMessagePanelJoinedGroupsCallback(WmiMessagePanel panel) {
        this.panel = panel;
    }

    public void onJoinedGroup(final WmiCloudWrapper cloud) {
        if (panel != null) {
            panel.updateInterfaceOnEDT(cloud, WmiMessagePanel.isPendingMembers());
        }
    }
}

package com.tallezo.mathdoc.collaboration.cloud.ui;

/**
 * Refreshes a message panel when the groups that the user owns have changed.
 */
public class WmiMessagePanelOwnedGroupsCallback implements WmiGroups.OwnedGroupsCallback {

    private final WmiMessagePanel panel;

    /**
     * @param panel the panel to refresh; may be null, then nothing is refreshed
     */
    public WmiMessagePanelOwnedGroupsCallback(WmiMessagePanel panel) {
        this.panel = panel;
    }

    public void onOwnedGroup(final WmiCloudWrapper cloud, boolean pending) {
        if (panel != null) {
            panel.updateInterfaceOnEDT(cloud, pending);
        }
    }
}

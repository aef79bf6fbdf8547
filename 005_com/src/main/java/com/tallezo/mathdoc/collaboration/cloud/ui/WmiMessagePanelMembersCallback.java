package com.tallezo.mathdoc.collaboration.cloud.ui;

/**
 * Updates the pending-member indicators of a message panel when the members of
 * the user's groups have changed.
 */
public class WmiMessagePanelMembersCallback implements WmiGroups.MembersCallback {

    private final WmiMessagePanel panel;

    /**
     * @param panel the panel to update; may be null, then nothing is updated
     */
    public WmiMessagePanelMembersCallback(WmiMessagePanel panel) {
        this.panel = panel;
    }

    public void onMember(final boolean pending) {
        if (panel != null) {
            panel.updatePendingMembersIndicators(pending);
        }
    }
}

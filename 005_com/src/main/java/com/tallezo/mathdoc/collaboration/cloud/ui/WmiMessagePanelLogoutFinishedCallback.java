package com.tallezo.mathdoc.collaboration.cloud.ui;

import com.tallezo.worksheet.collaboration.WmiCloudWrappers;

/**
 * Updates a message panel once a logout from a cloud has finished. As a
 * provider it hands out one such callback for each cloud URL.
 */
public class WmiMessagePanelLogoutFinishedCallback
    implements WmiCloudWrapper.LogoutFinished, WmiCollaborationLogin.CallbackProvider<WmiCloudWrapper.LogoutFinished> {

    private final WmiMessagePanel panel;

    private final String url;

    /**
     * @param panel the panel to update; may be null, then nothing is updated
     */
    public WmiMessagePanelLogoutFinishedCallback(WmiMessagePanel panel) {
        this(panel, null);
    }

    private WmiMessagePanelLogoutFinishedCallback(WmiMessagePanel panel, String url) {
        this.panel = panel;
        this.url = url;
    }

    /**
     * @return a callback that updates the panel for the cloud at url
     */
    public WmiMessagePanelLogoutFinishedCallback createCallback(String url) {
        return new WmiMessagePanelLogoutFinishedCallback(panel, url);
    }

    public void onSuccessfulLogout() {
        if (panel != null) {
            WmiCloudWrapper cloudWrapper = (url != null) ? WmiCloudWrappers.getInstance().getCloudForURL(url)
                                                         : panel.getCurrentCloudWrapper();
            panel.logout(cloudWrapper);
        }
    }
}

package com.tallezo.mathdoc.collaboration.cloud.ui;

import com.tallezo.worksheet.collaboration.WmiCloudWrappers;

/**
 * Refreshes a message panel once a login to a cloud has finished. As a
 * provider it hands out one such callback for each cloud URL.
 */
public class WmiMessagePanelLoginFinishedCallback
    implements WmiCloudWrapper.LoginFinished, WmiCollaborationLogin.CallbackProvider<WmiCloudWrapper.LoginFinished> {

    private final WmiMessagePanel panel;

    private final String url;

    /**
     * @param panel the panel to refresh; may be null, then nothing is refreshed
     */
    public WmiMessagePanelLoginFinishedCallback(WmiMessagePanel panel) {
        this(panel, null);
    }

    private WmiMessagePanelLoginFinishedCallback(WmiMessagePanel panel, String url) {
        this.panel = panel;
        this.url = url;
    }

    /**
     * @return a callback that refreshes the panel for the cloud at url
     */
    public WmiMessagePanelLoginFinishedCallback createCallback(String url) {
        return new WmiMessagePanelLoginFinishedCallback(panel, url);
    }

    public void onSuccessfulLogin() {
        if (panel != null) {
            WmiCloudWrapper cloudWrapper = (url != null) ? WmiCloudWrappers.getInstance().getCloudForURL(url)
                                                         : panel.getCurrentCloudWrapper();
            panel.doSuccessfulLoginActions(cloudWrapper);
        }
    }
}

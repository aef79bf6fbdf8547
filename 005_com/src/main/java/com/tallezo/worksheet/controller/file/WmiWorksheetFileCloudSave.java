/*
 * Saves the active worksheet to a cloud host by opening an upload dialog, first logging the user
 * in and loading their groups if needed. displayUploadDialog is the entry point. It re-enters
 * itself from each login callback, so once login succeeds the flow restarts and takes a logged-in
 * branch. Group loading and the cloud-side document check run on background threads. Every dialog
 * is built on the Swing event thread through SwingUtilities.invokeLater. The message panel from
 * the active frame's cloud palette, which may be null, is passed into every callback, and each
 * callback checks it before use.
 */
package com.tallezo.worksheet.controller.file;

import com.tallezo.mathdoc.collaboration.cloud.api.GoogleOAuth2;
import com.tallezo.mathdoc.collaboration.cloud.ui.PromptForLogin;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiCloudWrapper;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiCollaborationLogin;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiGoogleLoginCallback;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiGroupWrapper;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiMessagePanel;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiMessagePanelLoginFinishedCallback;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiMessagePanelLogoutFinishedCallback;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.view.WmiView;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.collaboration.WmiAutoLogin;
import com.tallezo.worksheet.collaboration.WmiCloudHostGetter;
import com.tallezo.worksheet.collaboration.WmiCloudMetadata;
import com.tallezo.worksheet.collaboration.WmiCloudWrappers;
import com.tallezo.worksheet.collaboration.WmiCredentialManager;
import com.tallezo.worksheet.collaboration.WmiGroupWrappers;
import com.tallezo.worksheet.collaboration.WmiWorksheetCollaboration;
import com.tallezo.worksheet.collaboration.WmiWorksheetUploadDialog;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.controller.view.palettes.WmiCloudPalette;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class WmiWorksheetFileCloudSave extends WmiWorksheetFileCommand {

    private static final long serialVersionUID = -6641308130782005145L;

    public static final String SAVE_TO_CLOUD_COMMAND_NAME = "File.SaveToCloud";

    public WmiWorksheetFileCloudSave() {
        super(SAVE_TO_CLOUD_COMMAND_NAME);

    }

    @Override
    public void doCommand(ActionEvent e) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // the command only gets enabled, we dont need to further check the state here
        String host = WmiCloudHostGetter.getHost();
        // Resolves the host at call time and hands it to the shared entry point that login
        // callbacks also re-enter.
        displayUploadDialog(host);
    }

    /**
     * Returns null when the palette or its collaboration is missing. Callers pass that null on,
     * and the dialog callbacks skip the panel.
     */
    private WmiMessagePanel getMessagePanel(WmiCloudPalette cloudPalette) {
        WmiMessagePanel messagePanel = null;

        if (cloudPalette != null) {
            WmiWorksheetCollaboration collaboration = cloudPalette.getCollaboration();
            if (collaboration != null) {
                messagePanel = collaboration.getMessagePanel();
            }
        }
        return messagePanel;
    }

    /**
     * Takes one of three branches. Not logged in: try auto-login, then fall back to a login
     * prompt. Logged in with no groups cached: load groups on a thread first. Otherwise: show the
     * dialog at once.
     */
    public void displayUploadDialog(String host) {
        // i need to get the instance of the cloud collaboration that corresponds to this particular window and update its message panel
        WmiCloudPalette cloudPalette = getCloudPalette();
        WmiMessagePanel messagePanel = null;
        if (cloudPalette != null) {
            messagePanel = getMessagePanel(cloudPalette);
        }

        // The lambdas and anonymous classes below can only capture effectively final locals, hence
        // these copies of messagePanel and the frame.
        final WmiMessagePanel finalizedMessagePanel = messagePanel;

        WmiCloudWrapper wrapper = WmiCloudWrappers.getInstance().getCloudForURL(host);
        WmiWorksheetFrameWindow window = null;
        WmiWorksheetWindow activeDocWindow = WmiWorksheet.getInstance().getActiveWorksheet();
        // If the active window is not a frame window, window stays null and the dialogs and login
        // prompt receive a null parent.
        if (activeDocWindow instanceof WmiWorksheetFrameWindow) {
            window = (WmiWorksheetFrameWindow) activeDocWindow;
        }
        // this frame window will be used to display the upload dialog
        WmiWorksheetFrameWindow finalizedMapleFrame = window;

        if (!wrapper.isLoggedIn()) {
            WmiAutoLogin login = WmiAutoLogin.getInstance();
            WmiAutoLogin.CloudWrapperProvider cloudProvider
                    = (String key) -> { return WmiCloudWrappers.getInstance().getCloudForURL(key); };
            WmiAutoLogin.GoogleOAuth2Provider googleProvider
                    = (scopes, redirectUri) -> { return new GoogleOAuth2(scopes, redirectUri); };
            // On success the flow restarts with the key auto-login reports. On failure the user is
            // shown an interactive login prompt.
            WmiAutoLogin.AutoLoginCallback callback = (boolean success, String key) -> {
                if (success) {
                    displayUploadDialog(key);
                } else {
                    WmiCollaborationLogin.CallbackProvider<WmiCloudWrapper.LoginFinished> loginProvider = new WmiCollaborationLogin.CallbackProvider<WmiCloudWrapper.LoginFinished>() {
                        @Override
                        public WmiCloudWrapper.LoginFinished createCallback(String key) {
                            WmiCloudWrapper.LoginFinished loginFinished = new WmiMessagePanelLoginFinishedCallback(finalizedMessagePanel).createCallback(key);
                            // Wraps the message-panel login callback so a successful manual login
                            // first updates the panel, then restarts the upload flow with the same
                            // key.
                            return new WmiCloudWrapper.LoginFinished() {
                                @Override
                                public void onSuccessfulLogin() {
                                    loginFinished.onSuccessfulLogin();
                                    displayUploadDialog(key);
                                }
                            };
                        }
                    };
                    WmiGoogleLoginCallback loginCallback = new WmiGoogleLoginCallback(null, finalizedMessagePanel);

                    WmiCollaborationLogin.GoogleLoginCallback googleCallback = new WmiCollaborationLogin.GoogleLoginCallback() {
                        @Override
                        public void onGoogleLogin(String key, boolean hasLoggedIn) {
                            // The panel callback receives the captured host, while the restart
                            // uses the key passed to this callback.
                            loginCallback.onGoogleLogin(host, hasLoggedIn);
                            displayUploadDialog(key);
                        }
                    };

                    PromptForLogin promptForLogin = new PromptForLogin(finalizedMapleFrame, null, googleCallback, loginProvider, new WmiMessagePanelLogoutFinishedCallback(finalizedMessagePanel));
                    // The login callback gets the prompt as its parent, which can only be done
                    // once the prompt exists.
                    loginCallback.setParent(promptForLogin);
                    promptForLogin.setVisible(true);
                }
            };
            login.tryAutoLogin(wrapper, cloudProvider, googleProvider, WmiCredentialManager.getInstance(), callback);
        } else if (WmiGroupWrappers.getInstance().getGroupWrapperSet().isEmpty()) {
            WmiCloudWrapper finalizedWrapper = wrapper;
            // getGroups runs off the event thread and fills the shared group set. The dialog then
            // opens on the event thread, so later calls find the set non-empty and take the direct
            // branch.
            new Thread(() -> {
                List<String> groupList = finalizedWrapper.getGroups();
                WmiGroupWrappers.getInstance().updateGroups(groupList, finalizedWrapper);
                SwingUtilities.invokeLater(() -> {
                    displayUploadDialogAlreadyLoggedIn(finalizedMessagePanel, finalizedWrapper, finalizedMapleFrame);
                });
            }, "getGroups").start();
        } else {
            // Same values as the final copies, used directly since no lambda captures them here.
            displayUploadDialogAlreadyLoggedIn(messagePanel, wrapper, window);
        }
    }

    private void displayUploadDialogAlreadyLoggedIn(WmiMessagePanel messagePanel, WmiCloudWrapper wrapper, JFrame window) {

        // Created on the calling thread but read only inside the worker thread.
        WmiCloudMetadata metadata = new WmiCloudMetadata();
        Thread checkThread = new Thread(() -> {
            long documentId = metadata.getDocIdMetadata();
            String cloudId = metadata.getMetadata("X-CloudXId");

            // A prior cloud link is assumed only when the stored document id is positive and the
            // stored cloud id equals the logged-in user's id. With id 0, or another user's id, the
            // plain dialog below opens.
            if (documentId > 0 && wrapper.getUserId().equals(cloudId)) {
                try {
                    if (wrapper.exists(documentId)) {
                        SwingUtilities.invokeLater(() -> {
                            // This overload takes an extra leading true and is chosen only when
                            // the document already exists on the cloud.
                            new WmiWorksheetUploadDialog(true, window, true,
                                    new WmiGoogleLoginCallback(null, messagePanel),
                                    new WmiMessagePanelLoginFinishedCallback(messagePanel),
                                    new WmiMessagePanelLogoutFinishedCallback(messagePanel),
                                    (WmiGroupWrapper cloudWrapper) -> {
                                        if (messagePanel != null) {
                                            messagePanel.updateOnEDT(cloudWrapper, true);
                                        }
                                    }, () -> {
                                        if (messagePanel != null) {
                                            messagePanel.clearSearchField();
                                        }
                                    }).showDialog();
                        });
                        // Prevents the fallback dialog below from also opening.
                        return;
                    }
                } catch (InterruptedException ex) {
                    //Don't care about the exception here
                }
            }
            // Reached when no matching cloud document was confirmed.
            SwingUtilities.invokeLater(() -> {
                new WmiWorksheetUploadDialog(window, true,
                        new WmiGoogleLoginCallback(null, messagePanel),
                        new WmiMessagePanelLoginFinishedCallback(messagePanel),
                        new WmiMessagePanelLogoutFinishedCallback(messagePanel),
                        (WmiGroupWrapper cloudWrapper) -> {
                            if (messagePanel != null) {
                                messagePanel.updateOnEDT(cloudWrapper, true);
                            }
                        }, () -> {
                            if (messagePanel != null) {
                                messagePanel.clearSearchField();
                            }
                        }).showDialog();
            });
        }, "upload dialog");
        checkThread.start();

    }

    @Override
    public boolean isVisible() {
        return WmiWorksheet.isCloudEnabled();
    }

    @Override
    public boolean isEnabled(WmiView activeView) {
        // Off without a view or when cloud support is disabled; otherwise the palette's own cloud
        // setting decides.
        if (activeView == null || !WmiWorksheet.isCloudEnabled()) {
            return false;
        }

        return WmiCloudPalette.isMapleCloudEnabled();
    }

    /**
     * Returns null unless the active worksheet is a frame window; the result may still be null if
     * that frame has no palette.
     */
    protected WmiCloudPalette getCloudPalette() {
        WmiCloudPalette cloudPalette = null;
        WmiWorksheetWindow activeDocWindow = WmiWorksheet.getInstance().getActiveWorksheet();
        if (activeDocWindow instanceof WmiWorksheetFrameWindow) {
            cloudPalette = ((WmiWorksheetFrameWindow) activeDocWindow).getCloudPalette();
        }
        return cloudPalette;
    }
}

/*
 * Logs a cloud wrapper in using credentials saved in a WmiCredentialManager and reports the
 * outcome through an AutoLoginCallback. tryAutoLogin moves the work off the Swing event thread,
 * then autoLogin chooses a path by the saved account kind. The OAuth2 kind goes through a
 * GoogleOAuth2 object, and two password-based kinds go through login. Anything else reports
 * failure at once. The two provider interfaces let callers supply the OAuth2 object and the
 * wrapper for a saved URL.
 */
package com.tallezo.worksheet.collaboration;

import com.tallezo.mathdoc.collaboration.cloud.api.GoogleOAuth2;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiCloudWrapper;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.util.WmiConsoleLog;

import java.io.IOException;

import javax.swing.SwingUtilities;

public class WmiAutoLogin {

    private static WmiAutoLogin instance;

    private WmiAutoLogin() {}

    /**
     * Get the single instance
     * @return the WmiAutoLogin instance
     */
    public static synchronized WmiAutoLogin getInstance() {
        if (instance == null) {
            instance = new WmiAutoLogin();
        }
        return instance;
    }

    /**
     * Create separate thread and call the {@code autoLogin} method for actual work
     */
    public void tryAutoLogin(final WmiCloudWrapper cloudWrapper,
                             CloudWrapperProvider cloudWrapperProvider,
                             GoogleOAuth2Provider googleOAuth2Provider,
                             WmiCredentialManager manager,
                             final AutoLoginCallback callback) {
        // On the event thread the method re-enters itself on a new thread, where this check fails
        // and autoLogin runs, so the login never blocks the UI. Off the event thread it runs on
        // the caller's thread.
        if (SwingUtilities.isEventDispatchThread()) {
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    tryAutoLogin(cloudWrapper, cloudWrapperProvider, googleOAuth2Provider, manager, callback);
                }
            };
            new Thread(r).start();
        } else {
            autoLogin(cloudWrapper, cloudWrapperProvider, googleOAuth2Provider, manager, callback);
        }
    }

    /**
     * Go through the account credentials that the user has saved
     * and log in with the correct cloudWrapper specific to TalleZo or Google
     */
    public void autoLogin(final WmiCloudWrapper cloudWrapper,
                          final CloudWrapperProvider cloudWrapperProvider,
                          GoogleOAuth2Provider googleOAuth2Provider,
                          final WmiCredentialManager mgr,
                          final AutoLoginCallback callback) {
        final String email = mgr.getUserName();
        final String password = mgr.getPassword();
        final String account = mgr.getAccount();
        final String url = mgr.getUrl();
        WmiCloudWrapper currentWrapper = cloudWrapper;

        // Each branch first requires hasAccountInfo for the saved account, user name and password.
        // Without it, control falls to the last branch, which reports not logged in with the
        // passed wrapper's URL.
        if ( (mgr.hasAccountInfo(account, email, password)) && "OAuth2".equals(account) ) {
            try {
                final GoogleOAuth2 oAuth2 = googleOAuth2Provider.getOAuth2(email, password);
                final WmiCloudWrapper wrapper = currentWrapper;
                // The first callback reports the wrapper's state and URL. The second deletes the
                // saved credentials only when the OAuth2 object holds no authorization; otherwise
                // they stay.
                wrapper.loginOAuth2(oAuth2,
                        () -> callback.finished(wrapper.isLoggedIn(), wrapper.getUrl()),
                        () -> {
                            try {
                                if (oAuth2.getAuthorization() == null) {
                                    // revoked remove INI file
                                    mgr.removeIni(true);
                                }
                            } catch (Exception e) {
                                WmiErrorLog.log(e);
                            }
                        });
            } catch (IOException e) {
                WmiConsoleLog.error("Could not automatically login via Google");
                callback.finished(false, currentWrapper.getUrl());
            }
        }
        else if ( (mgr.hasAccountInfo(account, email, password)) && "Tallezo".equals(account) ||
                (mgr.hasAccountInfo(account, email, password)) && "MapleTA".equals(account) ) {
            // Tallezo accounts use the wrapper passed in; MapleTA accounts switch to a wrapper
            // for the saved URL, and that URL is reported back.
            if ( (mgr.hasAccountInfo(account, email, password)) && "MapleTA".equals(account) ) {
                // The second accepted account kind switches to the wrapper that
                // cloudWrapperProvider returns for the saved URL, so the URL reported to the
                // callback is that wrapper's, not the passed one's.
                currentWrapper = cloudWrapperProvider.getCloudWrapper(url);
            }
            try {
                final WmiCloudWrapper wrapper = currentWrapper;
                currentWrapper.login(email, password, account,
                        () -> callback.finished(wrapper.isLoggedIn(), wrapper.getUrl()),
                        () -> {
                            // Login failed, remove user from INI
                            mgr.removeIni(true);
                            // After the saved credentials are removed, the failed wrapper is
                            // logged out and its state and URL are passed on to the callback.
                            autoLoginMapleCloudFailed(mgr, wrapper, callback);
                        });
            } catch (IOException e) {
                WmiErrorLog.log(e);
                callback.finished(false, currentWrapper.getUrl());
            }
        }
        else {
            callback.finished(false, currentWrapper.getUrl());
        }
    }

    /**
     * Handler for failed logins to Maple Cloud: logs out and reports the result
     */
    private void autoLoginMapleCloudFailed(WmiCredentialManager mgr, final WmiCloudWrapper wrapper, final AutoLoginCallback callback) {
        // The callback is handed to logout as its completion runnable, so the reported state is
        // read when logout runs it.
        wrapper.logout(() -> callback.finished(wrapper.isLoggedIn(), wrapper.getUrl()));
    }

    public interface CloudWrapperProvider {
        WmiCloudWrapper getCloudWrapper(String url);
    }

    public interface GoogleOAuth2Provider {
        GoogleOAuth2 getOAuth2(String email, String password);
    }

    /**
     * Receives whether the wrapper ended logged in and the URL of the wrapper that was used.
     */
    public interface AutoLoginCallback {
        void finished(boolean loggedIn, String url);
    }
}

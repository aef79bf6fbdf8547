package com.tallezo.worksheet.collaboration.cloudbutton;

import com.tallezo.mathdoc.collaboration.cloud.api.Cloud;
import com.tallezo.mathdoc.collaboration.cloud.api.GoogleOAuth2;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.worksheet.collaboration.WmiCredentialManager;

import java.io.IOException;

import javax.swing.SwingUtilities;

/**
 * Serves as a just-in-time cloud instance.
 * Logs itself onto the given cloud server.
 */
public class WmiCloud {
    private final Cloud cloud;
    private static final int MAX_TRYS = 3;

    /**
     * Create an instance of a Cloud and log in using saved credentials (WmiCredentialManager).
     * @param cloudServerUrl The URL of the cloud server.
     */
    public WmiCloud(String cloudServerUrl) {
        cloud = new Cloud(cloudServerUrl);
        // Login runs inside the constructor, so every new instance makes a network call. Login
        // failures are only logged, and the instance is still usable but unauthenticated.
        authenticate(cloud);
    }

    /**
     * Log in the user onto cloud service based on cached credentials.
     * @param cloud Cloud instance to be logged in.
     */
    private void authenticate(Cloud cloud) {
        String cloudAccount = WmiCredentialManager.getInstance().getAccount();
        String name = WmiCredentialManager.getInstance().getUserName();
        String password = WmiCredentialManager.getInstance().getPassword();
        // "OAuth2" selects Google login. Any other non-empty account goes to plain login. A null
        // or empty account skips login entirely.
        if ("OAuth2".equals(cloudAccount)) {
            try {
                cloud.loginOAuth2(new GoogleOAuth2(name, password));
            } catch (IOException ex) {
                WmiConsoleLog.error("Could not automatically login via Google");
            }
        } else if (cloudAccount != null && !cloudAccount.isEmpty()) {
            try {
                cloud.login(name, password, cloudAccount);
            } catch (IOException ex) {
                WmiErrorLog.log(ex);
            }
        }
    }

    public Long getItemVersion(Long packageId){
        String token = WmiCredentialManager.getInstance().getCachedCloudToken();
        // Returns null when every attempt fails.
        return getLongValue(() -> cloud.getItemVersion(packageId, token), packageId, 0 /*starting try*/);
    }

    /**
     * Retries by recursion. numTrys counts failed attempts, so a call starting at 0 with MAX_TRYS
     * of 3 makes at most three requests and returns null after the third IOException. Must not run
     * on the event dispatch thread.
     */
    private <T> T getLongValue(ValueGetter<T> valueGetter, Long packageId, int numTrys) {
        assert !SwingUtilities.isEventDispatchThread(); // Cloud calls should happen on a separate thread.

        T result = null;
        if (numTrys < MAX_TRYS) {
            try
            {
                result = valueGetter.getValue();
            } catch (IOException e) {
                WmiConsoleLog.error("Could not get value after " + MAX_TRYS + " attempts.");
                numTrys++;
                result = getLongValue(valueGetter, packageId, numTrys);
            }
        }
        return result;
    }

    @FunctionalInterface
    private interface ValueGetter<T> {
        T getValue() throws IOException;
    }
}

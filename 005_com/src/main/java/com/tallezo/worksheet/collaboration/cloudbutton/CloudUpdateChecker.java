package com.tallezo.worksheet.collaboration.cloudbutton;

/**
 * Simple service for checking for updates in the cloud.
 */
public interface CloudUpdateChecker {
    /**
     * Query cloud for the number of updated items since the last check.
     * @param listener Function to be called when the result is known.
     */
    void checkForUpdates(CloudUpdateCallback listener);

    /**
     * Callback for the check for update result.
     */
    interface CloudUpdateCallback {
        /**
         * Callback that is called once the update check is complete.
         * @param updateCount Number of items that are different in cloud.
         */
        void onResult(int updateCount);
    }
}

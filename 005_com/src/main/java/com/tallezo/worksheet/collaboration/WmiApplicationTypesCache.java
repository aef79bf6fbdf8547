/*
 * Holds one process-wide cache of the application types reported by the cloud host.
 * requestApplicationTypes asks the wrapper for the configured host, stores the answer and returns
 * a copy of it. getCachedApplicationTypes also hands out copies, so callers never share the stored
 * list.
 */
package com.tallezo.worksheet.collaboration;

import com.tallezo.mathdoc.collaboration.cloud.ui.WmiCloudWrapper;

import java.util.ArrayList;
import java.util.List;

public class WmiApplicationTypesCache {

    private static WmiApplicationTypesCache instance;
    private List<String> cachedApplicationTypes;

    private WmiApplicationTypesCache() {}

    public static synchronized WmiApplicationTypesCache getInstance() {
        if (instance == null) {
            instance = new WmiApplicationTypesCache();
        }
        return instance;
    }

    /**
     * Blocks for the wrapper call, then reads the result back through the copying getter, so a
     * null answer comes back as an empty list.
     */
    public List<String> requestApplicationTypes() {
        WmiCloudWrapper wrapper = WmiCloudWrappers.getInstance().getCloudForURL(WmiCloudHostGetter.getHost());
        List<String> applicationTypes = wrapper.getApplicationTypes();
        setCachedApplicationTypes(applicationTypes);

        return getCachedApplicationTypes();
    }

    private synchronized void setCachedApplicationTypes(List<String> applicationTypes) {
        cachedApplicationTypes = applicationTypes;
    }

    public synchronized List<String> getCachedApplicationTypes() {
        List<String> temp = new ArrayList<String>();
        // Empty until a request has answered.
        if (cachedApplicationTypes != null) {
            temp.addAll(cachedApplicationTypes);
        }
        return temp;
    }
}

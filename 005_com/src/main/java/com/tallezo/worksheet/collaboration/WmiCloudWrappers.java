/*
 * Keeps one registry of cloud wrappers keyed by URL, so each cloud host gets a single wrapper
 * shared by callers. getCloudForURL creates and registers a wrapper on first use, getAllLogins
 * gathers the users of the wrappers that have one, and logout closes connections on the event
 * thread. New wrappers take the client id stored at creation time, which is null before
 * setClientId is called.
 */
package com.tallezo.worksheet.collaboration;

import com.tallezo.mathdoc.collaboration.cloud.ui.WmiCloudUser;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiCloudWrapper;
import com.tallezo.mathdoc.collaboration.cloud.ui.WmiMessagePanel;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetFrameWindow;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.controller.view.palettes.WmiCloudPalette;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

/**
 * Maps individual WmiCloudWrapper to a URL. Handles case when one user is logged into multiple clouds
 */
public class WmiCloudWrappers {

    private static WmiCloudWrappers instance;
    private String clientId = null;
    /**
     * add replaces any wrapper already stored under the same URL.
     */
    private Map<String, WmiCloudWrapper> cloudWrappers = new HashMap<String, WmiCloudWrapper>();

    private WmiCloudWrappers() {
    }

    public static synchronized WmiCloudWrappers getInstance() {
        if (instance == null) {
            instance = new WmiCloudWrappers();
        }
        return instance;
    }

    public void add(WmiCloudWrapper cloudWrapper) {
        cloudWrappers.put(cloudWrapper.getUrl(), cloudWrapper);
    }

    public void clear() {
        cloudWrappers.clear();
    }

    public Iterable<WmiCloudWrapper> get() {
        // Returns the map's live values view, so wrappers added or cleared later show through it.
        return cloudWrappers.values();
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getClientId() {
        return clientId;
    }

    /**
     * Get a cloud wrapper associated with a cloud
     *
     * @param url the cloud to get
     * @return the WmiCloudWrapper representing this cloud
     */
    public WmiCloudWrapper getCloudForURL(String url) {
        // The first call for a URL builds a wrapper and stores it, and a second call with the same
        // string returns that same object. Keys compare as exact strings, so a URL with a trailing
        // slash makes a separate entry.
        if (cloudWrappers.containsKey(url)) {
            return cloudWrappers.get(url);
        }
        else {
            WmiCloudWrapper cloudWrapper = new WmiCloudWrapper(getClientId(), url);
            add(cloudWrapper);
            return cloudWrapper;
        }
    }

    /**
     * Get a list of all logins on different clouds
     */
    public List<WmiCloudUser> getAllLogins() {
        List<WmiCloudUser> cloudUser = new ArrayList<WmiCloudUser>();
        for (WmiCloudWrapper cloudWrapper : get()) {
            WmiCloudUser aUser = cloudWrapper.getCloudUser();
            if (aUser != null) {
                cloudUser.add(aUser);
            }
        }
        return cloudUser;
    }

    /**
     * Log out of Classic Cloud Wrapper's and the Skin Cloud Wrapper
     */
    public void logout() {
        // The work is queued on the event thread, so logout returns before any wrapper has logged
        // out.
        Runnable r = new Runnable() {
            @Override
            public void run() {
                WmiMessagePanel messagePanel = null;
                // Close down cloud connections associated with the Cloud Skin Palette
                WmiWorksheetWindow w = WmiWorksheet.getInstance().getActiveWorksheet();
                // Only frame windows carry a cloud palette. The palette's message panel supplies
                // its own wrapper, and the panel is told once that wrapper has logged out.
                if (w instanceof WmiWorksheetFrameWindow) {
                    WmiCloudPalette cloudPalette = ((WmiWorksheetFrameWindow) w).getCloudPalette();
                    if (cloudPalette != null) {
                        WmiWorksheetCollaboration collaboration = cloudPalette.getCollaboration();
                        if (collaboration != null) {
                            messagePanel = collaboration.getMessagePanel();
                            final WmiCloudWrapper requestWrapper = messagePanel.getMapleCloudWrapper();
                            if (requestWrapper != null) {
                            final WmiMessagePanel mp = messagePanel;
                             requestWrapper.logout(() -> mp.logout(requestWrapper));
                            }
                        }
                    }
                }
                // Close down Classic Cloud Wrapper connections
                for (WmiCloudWrapper classicWrapper : WmiCloudWrappers.getInstance().get()) {
                    // Each registry wrapper logs out next. The panel is notified only when a
                    // message panel was found above; otherwise nothing is notified.
                    final WmiCloudWrapper cloudWrapper = classicWrapper;
                    final WmiMessagePanel mp = messagePanel;
                    classicWrapper.logout(() -> {
                        if (mp!=null) {
                            mp.logout(cloudWrapper);
                         }
                    });
                }
            }
        };
        SwingUtilities.invokeLater(r);
    }
}

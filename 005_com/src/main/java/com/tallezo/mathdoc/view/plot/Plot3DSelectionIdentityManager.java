package com.tallezo.mathdoc.view.plot;

import java.util.HashMap;
import java.util.Map;

/**
 * This class maintains an unique identification number for each
 * 3D plot that is in the current view.
 */
public final class Plot3DSelectionIdentityManager {
    /**
     * Stores a mapping of identity numbers to <code>PlotView</code>
     * objects for three dimensional plots.
     */
    private Map<Integer, PlotView> idViewMap;

    /**
     * Stores a mapping of <code>PlotView</code> objects to identity
     * numbers for three dimensional plots.
     */
    private Map<PlotView, Integer> viewIDMap;

    /**
     * Indicates the next available view ID number.
     */
    private int nextID;

    /**
     * The singleton instance of this class.
     */
    private static Plot3DSelectionIdentityManager instance;

    private Plot3DSelectionIdentityManager() {
        idViewMap = new HashMap<>();
        viewIDMap = new HashMap<>();
        nextID = 0;
    }

    /**
     * Gets the singleton instance of the class.
     *
     * @return The singleton instance of this class.
     */
    public static Plot3DSelectionIdentityManager getInstance() {
        // The instance is created lazily on the first call.
        if (instance == null) {
            instance = new Plot3DSelectionIdentityManager();
        }
        return instance;
    }

    /**
     * This cleans up the identity map.  
     */
    public void reset() {
        idViewMap.clear();
        viewIDMap.clear();
        // Numbering restarts at 0, so an ID obtained before a reset may later name a different
        // view.
        nextID = 0;
    }

    /**
     * Gets the unique identification number of 
     * the view passed as a parameter.
     *
     * @param view The 3D plot view whose 
     * identification number is required.
     *
     * @return The unique identification number.
     */
    public int getViewID(PlotView view) {
        int viewID;

        // The two maps are kept in step. A view gets its ID on its first request and keeps it
        // until reset. IDs are handed out in order from 0 and are never reused before a reset.
        if (viewIDMap.containsKey(view)) {
            viewID = viewIDMap.get(view);
        } else {
            viewID = nextID;
            nextID++;
            idViewMap.put(new Integer(viewID), view);
            viewIDMap.put(view, new Integer(viewID));
        }
        return viewID;
    }

    /**
     * Identifies a selected 3D plot using the ID number.
     *
     * @param id The ID number of the 3D plot to identify.
     *
     * @return The 3D plot object identified by the ID number.
     */
    public PlotView identify(int id) {
        // Returns null for an ID that was never issued or was cleared by reset.
        return idViewMap.get(new Integer(id));
    }
}

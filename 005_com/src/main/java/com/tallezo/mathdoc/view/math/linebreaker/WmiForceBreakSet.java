package com.tallezo.mathdoc.view.math.linebreaker;

import com.tallezo.mathdoc.model.WmiModel;

import java.util.HashSet;

/**
 * Represents a set of break-points that imposed on a WmiLineBreaker. For the
 * most part, we use a single instance of this object to record and update the
 * list of WmiModels that the user has implicitly designated as ForceBreak
 * points.
 */
public class WmiForceBreakSet {

    /**
     * Membership follows WmiModel's equals and hashCode, so adding an equal model twice stores it
     * once.
     */
    private HashSet<WmiModel> breakSet = new HashSet<WmiModel>();

    /**
     * Add a new model to the break set. Returns true if the model is not already
     * present.
     *
     * @param breakModel - the WmiModel to add to the break set.
     * @return True if breakModel is not already present.
     */
    public boolean add(WmiModel breakModel) {
        // The return value lets callers tell whether this call newly added the break point.
        return breakSet.add(breakModel);
    }

    /**
     * Remove an element from the break set. Returns true if this set contained
     * the specified element.
     *
     * @param breakModel - the WmiModel potentially present in the break-set
     * @return True if breakModel was present.
     */
    public boolean remove(WmiModel breakModel) {
        return breakSet.remove(breakModel);
    }

    /**
     * Returns true if this set contains the specified element.
     *
     * @param breakModel - the WmiModel that is potentially present as a break
     * point.
     * @return True if breakModel was present as a break-point.
     */
    public boolean contains(WmiModel breakModel) {
        return breakSet.contains(breakModel);
    }

    /**
     * Returns true when the number of break points that have been assigned is
     * greater than zero; otherwise, false.
     *
     * @return True when there is at least 1 break-point assigned.
     */
    public boolean hasModels() {
        // Empty until the first add and again after every model has been removed.
        return !breakSet.isEmpty();
    }
}

package com.tallezo.pen.recognition.structural.geometric;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.pen.model.BoundedContainer;
import com.tallezo.pen.model.Bounded;
import com.tallezo.pen.model.StyledModel;
import com.tallezo.pen.recognition.model.structural.geometric.SpaceBox;
import com.tallezo.pen.util.ClassFilteredComparator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A Recognizer used to determine possible merges and choose a single candidate.
 */
abstract class CandidateRecognizer extends Recognizer
{
    /**
     * A group of elements collected under a common owner.
     */
    interface GroupEntry
    {
        void add(Bounded b);
        Iterator iterator();
        int size();
        Bounded owner();
    }

    /**
     * Filled and sorted by populate, then consumed in order by nextCandidate(), with groupIndex
     * marking the next unread group.
     */
    private GroupEntry[] groups = null;
    private int groupIndex = 0;

    private Iterator iterator = null;
    private Bounded currentElement = null;

    // Map<Bounded, GroupEntry>
    private Map groupsByKey = null;
    // Set<Bounded>
    private Set childSet = null;

    /**
     * @return a new SpaceBox for the candidate provided; unsupported
     * unless overridden.
     */
    protected SpaceBox createBox(Object object)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * @return a new fallback SpaceBox for the candidate provided;
     * unsupported unless overridden.
     */
    protected SpaceBox createFallbackBox(Object object)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * @return true if the candidate provided is valid with regard to
     * this Recognizer.
     */
    protected boolean accepts(Bounded candidate, Object parentUserData)
        throws NoReadAccessException
    {
        return true;
    }

    /**
     * @return the next candidate from the remaining groups, or null
     * if none remains
     */
    protected Bounded nextCandidate()
        throws NoReadAccessException
    {
        Bounded b = null;
        boolean valid = false;

        // Scanning stops at the end or the first null slot. groupIndex advances even after a hit,
        // so the remaining members of the chosen group are reached only through
        // nextCandidate(Object).
        while(!valid && groupIndex < groups.length && groups[groupIndex] != null) {
            GroupEntry entry = groups[groupIndex];
            b = entry.owner();
            if(!isExcluded(b)) {
                currentElement = b;
                iterator = entry.iterator();
                while(iterator.hasNext()) {
                    b = (Bounded)iterator.next();
                    if(!isExcluded(b)) {
                        valid = true;
                        break;
                    }
                }
            }
            // Also clears b when the owner itself was excluded, so an excluded owner is never
            // returned.
            if(!valid) {
                b = null;
                iterator = null;
            }
            groupIndex++;
        }

        return b;
    }

    /**
     * @return the next candidate of the current group, or null if none remains
     */
    protected Bounded nextCandidate(Object parentUserData)
        throws NoReadAccessException
    {
        Bounded b = null;
        // Needs the iterator set by nextCandidate(); a null iterator throws NullPointerException.
        // Null and excluded members are skipped.
        while(iterator.hasNext()) {
            b = (Bounded)iterator.next();
            if(b == null || isExcluded(b)) {
                b = null;
                continue;
            }
           break;
        }
        return b;
    }

    /**
     * Wraps Recognizer#populate to add the groupings of each stroke
     * in the source container.
     */
    protected void populate(BoundedContainer strokes, Map familyMap, StyledModel target)
        throws NoReadAccessException, NoWriteAccessException
    {
        // The superclass runs first; the group cursor is reset before the groups are rebuilt.
        super.populate(strokes, familyMap, target);

        this.groupIndex = 0;
        this.iterator = null;

        // Group the strokes into a member variable
        groupsByKey = new HashMap();
        childSet = new HashSet();
        // collectChildren fills groupsByKey and childSet through addEntry.
        for(int i = 0; i < strokes.childCount(); i++) {
            Bounded b = (Bounded)strokes.getChild(i);
            collectChildren(b, strokes);
        }

        // Only subclasses that opt in have their one-member groups pruned.
        if(usesGrouping()) {
            removeSingletons(strokes);
        }

        // Convert the Map to an array, sorted by the subclass
        // comparator if there is one.
        groups = (GroupEntry[])groupsByKey.values().toArray(new GroupEntry[0]);
        ClassFilteredComparator comparator = comparator();
        if(comparator != null) {
            Arrays.sort(groups, comparator);
        }

        // The working maps are dropped; only the sorted array survives until reset.
        groupsByKey = null;
        childSet = null;
    }

    private void removeSingletons(BoundedContainer strokes) throws NoReadAccessException
    {
        for(int i = 0; i < strokes.childCount(); i++) {
            ModelNode owner = strokes.getChild(i);
            // If this node is a member of another element's group
            if(childSet.contains(owner)) {
                // Ignore already filtered sets
                GroupEntry ge = (GroupEntry)groupsByKey.get(owner);
                // Groups already removed, or never created, are skipped.
                if(ge == null) {
                    continue;
                }
                // If the set only consists of the single ink item, 
                // remove it from the Map (makes it non-interesting)
                if(ge.size() == 1) {
                    groupsByKey.remove(owner);
                }
            }
        }
    }

    /**
     * Wraps Recognizer#prepare, replacing the pending list with
     * the candidates.
     */
    protected void prepare()
        throws NoReadAccessException,
               NoWriteAccessException
    {
        Bounded[] bounds = candidates();

        List pending = pendingList();
        // The pending list is replaced by the candidates, so super.prepare works on them;
        // candidates() runs first and still sees the old list.
        pending.clear();
        for(int i = 0; i < bounds.length; i++) {
            pending.add(bounds[i]);
        }

        super.prepare();

        // Clear the current element
        currentElement = null;
    }

    /**
     * @return an array of all candidates for the prepare method.
     */
    protected abstract Bounded[] candidates()
        throws NoReadAccessException, NoWriteAccessException;

    /**
     * Wraps Recognizer#reset to also clear the grouping state.
     */
    protected void reset()
    {
        super.reset();
        groups = null;
        groupIndex = 0;
        iterator = null;
        currentElement = null;
        groupsByKey = null;
        childSet = null;
    }
    
    /**
     * Adds an element to the group of the key provided.
     *
     * @param key the element for which this group exists.
     * @param e an element added to the group.
     */
    protected void addEntry(final Bounded key, Bounded e)
    {
        GroupEntry entry = (GroupEntry)groupsByKey.get(key);
        if(entry == null) {
            // A group is created lazily on the first add, owned by the key.
            entry = new GroupEntry()
            {
                private Bounded owner = null;
                private List members = null;

                {
                    owner = key;
                    // A LinkedList keeps members in insertion order for iteration.
                    members = new LinkedList();
                }

                public void add(Bounded e)
                {
                    members.add(e);
                }

                public Iterator iterator()
                {
                    return members.iterator();
                }

                public int size()
                {
                    return members.size();
                }

                public Bounded owner()
                {
                    return owner;
                }
            };

            groupsByKey.put(key, entry);
        }
        entry.add(e);
        // A self-entry is not recorded in childSet, so it never marks the key as a member of
        // another group.
        if(key != e) {
            childSet.add(e);
        }
    }

    /**
     * @return the element currently in use
     */
    protected Bounded currentElement()
    {
        return currentElement;
    }

    protected boolean usesGrouping()
    {
        return false;
    }

    protected abstract ClassFilteredComparator comparator();

    protected abstract void collectChildren(Bounded e, BoundedContainer strokes)
        throws NoReadAccessException;
}

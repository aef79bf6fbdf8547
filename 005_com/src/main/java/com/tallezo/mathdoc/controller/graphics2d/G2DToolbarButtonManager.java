/*
 * Fans each selection change out to every registered button listener through one shared instance,
 * implementing the selection listener interface itself so it can be registered wherever selections
 * change. Registering and broadcasting both lock the listener list, so they never interleave
 * across threads.
 */
package com.tallezo.mathdoc.controller.graphics2d;

import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiSelectionChangeListener;

import java.util.ArrayList;

public class G2DToolbarButtonManager implements WmiSelectionChangeListener
{
    private final static G2DToolbarButtonManager _instance = new G2DToolbarButtonManager();
    protected ArrayList<WmiSelectionChangeListener> _selectionChangeListeners = new ArrayList<WmiSelectionChangeListener>();


    /**
     * Private, so getInstance is the only way to reach the shared object.
     */
    private G2DToolbarButtonManager()
    {
    }


    public static G2DToolbarButtonManager getInstance()
    {
        return _instance;
    }


    public void notifySelectionChange(WmiSelection selection)
    {
        synchronized (_selectionChangeListeners)
        {
            for (WmiSelectionChangeListener listener : _selectionChangeListeners)
            {
                listener.notifySelectionChange(selection);
            }
        }
    }


    public void addButtonListener(WmiSelectionChangeListener listener)
    {
        synchronized (_selectionChangeListeners)
        {
            // Duplicates are skipped, so a listener registered twice still hears each change once.
            if (!_selectionChangeListeners.contains(listener))
            {
                _selectionChangeListeners.add(listener);
            }
        }
    }
}

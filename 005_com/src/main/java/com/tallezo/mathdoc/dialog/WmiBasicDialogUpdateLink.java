/*
 * Collects dialog update listeners in the order they are added, and calls update() on each of them
 * whenever updateValue receives a non-null value.
 */
package com.tallezo.mathdoc.dialog;

import java.util.ArrayList;

public class WmiBasicDialogUpdateLink implements WmiDialogUpdateLink
{
    private ArrayList updateListeners = new ArrayList();

    /**
     * Adds an update listener.  Note: duplicates are not checked for.
     */
    public void addDialogUpdateListener(WmiDialogUpdateListener listener)
    {
        if (listener != null) {
            updateListeners.add(listener);
        }
    }

    public void updateValue(Object newValue)
    {
        // A null value notifies no listener, and the value itself is never passed on.
        if (newValue != null) {
              for(int i = 0; i < updateListeners.size(); i++) {
                  ((WmiDialogUpdateListener)updateListeners.get(i)).update();
              }
          }
    }
}

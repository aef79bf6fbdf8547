package com.tallezo.mathdoc.dialog;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JTextField;

/**
 * A text field for dialogs that notifies registered update listeners
 * when its value is changed through updateValue.
 *
 */
public class WmiDialogTextField extends JTextField implements WmiDialogUpdateLink {

    private ArrayList<WmiDialogUpdateListener> updateListeners = new ArrayList<WmiDialogUpdateListener>();

    /**
     * Create an empty text field with the given number of columns.
     *
     * @param size Number of columns
     */
    public WmiDialogTextField(int size) {
        super(size);
    }

    /**
     * A Maple dialog will very likely act as a listener and will register
     * as such with this call.
     */
    public void addDialogUpdateListener(WmiDialogUpdateListener listener) {
        // Null listeners are ignored.
        if (listener != null) {
            this.updateListeners.add(listener);
        }
    }

    public void updateValue(Object value) {
        // only change ourselves if different than our current value
        if ((value != null) && (!this.getText().equals(value))) {
            this.setText(value.toString() );
            // we're being notified, so we should inform people who want to
            // hear about changes that our content has changed
            for (Iterator i = this.updateListeners.iterator(); i.hasNext(); ) {
                WmiDialogUpdateListener listener = (WmiDialogUpdateListener) i.next();
                listener.update();
            }
        }
    }
}

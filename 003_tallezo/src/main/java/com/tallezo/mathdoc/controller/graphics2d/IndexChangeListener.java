/*
 * Callback pair that tells a listener an index from an input listener provider was selected or
 * deselected.
 */
package com.tallezo.mathdoc.controller.graphics2d;

import com.tallezo.mathdoc.controller.InputListenerProvider;

public interface IndexChangeListener {

    void onIndexSelected(InputListenerProvider provider, int index);

    void onIndexDeselected(InputListenerProvider provider, int index);

}

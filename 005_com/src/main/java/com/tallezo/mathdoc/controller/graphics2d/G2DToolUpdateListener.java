package com.tallezo.mathdoc.controller.graphics2d;

import com.tallezo.mathdoc.controller.WmiController;

/**
 * Is told by a <code>G2DToolContext</code> when its current tool, the style
 * of a tool or the styles of the document change.
 */
public interface G2DToolUpdateListener
{

    /**
     * Called when another tool becomes the current tool.
     *
     * @param tool the new current tool
     * @param index the index of the tool in the tool context
     */
    public void toolChanged(WmiController tool, int index);

    /**
     * Called when the style of a tool has changed.
     *
     * @param tool the tool
     * @param index the index of the tool in the tool context, -1 if it is
     *        not registered there
     */
    public void toolStyleChanged(WmiController tool, int index);

    /**
     * Called when the styles of the document have changed.
     */
    public void stylesUpdated();

}

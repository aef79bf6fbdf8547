/*
 * Deprecated callbacks for changes to the pen tool, its style, and styles.
 */
package com.tallezo.pen.controller.pentool;

@Deprecated
public interface PenToolUpdateListener
{

    public void toolChanged(int toolId);


    public void toolStyleChanged(int toolId);


    public void stylesUpdated();

}

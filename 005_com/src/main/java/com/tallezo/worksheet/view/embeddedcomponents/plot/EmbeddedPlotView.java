/*
 * Lets an embedded plot view report whether it is currently live.
 */
package com.tallezo.worksheet.view.embeddedcomponents.plot;

public interface EmbeddedPlotView
{ 
    public boolean isLive(); 
}

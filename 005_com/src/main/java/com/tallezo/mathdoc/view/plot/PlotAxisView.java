/*
 * Marker interface for plot axis views; it adds no members to PlotView.
 */
package com.tallezo.mathdoc.view.plot;

public interface PlotAxisView extends PlotView
{
}

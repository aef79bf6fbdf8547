package com.tallezo.mathdoc.components.dockingtools;

import com.tallezo.worksheet.PaletteDockTargetInterface;

/**
 * A place that a palette can be dragged to and docked in. It is told where in it the palette
 * would be docked while the palette is dragged over it.
 */
public interface WmiPaletteDockTargetInterface extends PaletteDockTargetInterface
{
}

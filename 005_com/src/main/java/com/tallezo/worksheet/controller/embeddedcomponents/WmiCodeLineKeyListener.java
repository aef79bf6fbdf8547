package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.controller.WmiTextKeyListener;

/**
 * Key listener for a code line. A code line view is a text view, so its keys are handled as text
 * keys.
 */
public class WmiCodeLineKeyListener extends WmiTextKeyListener
{
}

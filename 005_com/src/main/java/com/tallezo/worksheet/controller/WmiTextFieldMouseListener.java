/*
 * Extends paragraph mouse handling for text fields. Entering a presentation text field view turns
 * its label focus on, and leaving turns it off. Any mouse move clears the section highlight. The
 * inherited handler runs after each of these.
 */
package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.controller.WmiParagraphMouseListener;
import com.tallezo.worksheet.view.WmiPresentationTextFieldView;
import com.tallezo.worksheet.view.WmiSectionView;

import java.awt.event.MouseEvent;

public class WmiTextFieldMouseListener extends WmiParagraphMouseListener
{

	public void mouseEntered(MouseEvent event)
	{
		Object source = event.getSource();
		
        if (source instanceof WmiPresentationTextFieldView) {
            ((WmiPresentationTextFieldView) source).setLabelFocus(true);
        }
        
		super.mouseEntered(event);
	}

	public void mouseExited(MouseEvent event)
	{
		Object source = event.getSource();

        if (source instanceof WmiPresentationTextFieldView) {
            ((WmiPresentationTextFieldView) source).setLabelFocus(false);
        }
        
		super.mouseExited(event);
	}

	public void mouseMoved(MouseEvent event)
	{
		// Runs on every move this listener receives, so a section hotspot highlight never stays on
		// while the pointer moves here.
		WmiSectionView.setHighlightView(null);
        super.mouseMoved(event);
	}
}

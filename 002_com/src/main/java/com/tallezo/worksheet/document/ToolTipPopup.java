package com.tallezo.worksheet.document;

import com.tallezo.util.FontSwingTools;
import com.tallezo.util.FontTools;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;

import javax.swing.JToolTip;
import javax.swing.Popup;
import javax.swing.PopupFactory;
import javax.swing.SwingUtilities;

/**
 * ToolTipPopup is used to handle the creation of the myriad of varieties
 * of tool-tip-like-popup-style messages.
 * 
 *     
 */
public class ToolTipPopup
{
	/**
	 * Stays null when no usable caret position exists, which is why die() checks it.
	 */
	private Popup popup;
	private String text;
	protected WorksheetPane parent;

	/**
	 * constructs a popup tooltip which appears at the caret position
	 */
	public ToolTipPopup(String text, WorksheetPane awp)
	{
		this.text = text;
		this.parent = awp;
		createPopupAtCaretPosition();
	}

	/**
	 * constructs a popup tooltip which appears near the mouse position
	 */
	public ToolTipPopup(String text, WorksheetPane awp, MouseEvent e)
	{
		this.text = text;
		this.parent = awp;
		createPopupAtMousePosition(e);
	}

	/**
	 * constructs a popup tooltip which appears at a specified location.
	 */
	public ToolTipPopup(String text, WorksheetPane awp, int x, int y)
	{
		this.text = text;
		this.parent = awp;
		createPopup(x, y);
	}

	public void die()
	{
		if (popup != null) {
			popup.hide();
        }
	}

	/**
	 * method returns the text String for this ToolTipPopup
	 */
	public String getText()
	{
		return this.text;
	}

	/**
	 * Method creates the tooltip (common to all construction methods)
	 */
	protected void createPopup(JToolTip toToolTip, int x, int y)
	{
		PopupFactory factory = PopupFactory.getSharedInstance();
		// A non-focusable tip leaves keyboard focus in the worksheet while it shows.
		toToolTip.setFocusable(false);
		// PopupFactory takes screen coordinates, which is why the callers add up container offsets
		// first.
		popup = factory.getPopup(this.parent, toToolTip, x, y);
		popup.show();
	}

	/**
	 * creates the popup at the given location
	 */
	protected void createPopup(int x, int y)
	{
		this.createPopup(createToolTip(), x, y);
	}

	/**
	 * method is used to create the popup at a position
	 * that is relative to the caret location
	 */
	protected void createPopupAtCaretPosition()
	{
		JToolTip tip = createToolTip();
		WorksheetCaret caret = (WorksheetCaret) parent.getCaret();
		int x, y;
		// With no caret, or a hidden one, no popup is created.
		if (caret != null) {
			if (caret.isVisible())
			{
				x = caret.x;
				y = caret.y;
			} else {
				return;
			}
		} else {
			return;
		}

		// add the offsets of all enclosing containers
		Container p = parent;
		while (p != null)
		{
			x += p.getX();
			y += p.getY();
			p = p.getParent();
		}

		// The tip is placed left of the caret by its own width and raised by the caret height.
		createPopup(tip, x - tip.getWidth(), y - caret.height);
	}

	/**
	 * method is used to create a popup which appears near the mouse
	 * position from MouseEvent e
	 */
	protected void createPopupAtMousePosition(MouseEvent e)
	{
		JToolTip tip = createToolTip();

		Component source = (Component) e.getSource();
		int x = e.getX() + source.getX();
		int y = e.getY() + source.getY();

		// add the offsets of the enclosing containers up to the root
		Component afp = null;
		afp = SwingUtilities.getRoot(parent);
		Container p = parent;
		while (true)
		{
			if (p == null) {
				p = parent;
            }
			p = p.getParent();
			x += p.getX();
			y += p.getY();
			if (p == null || p.equals(afp)) {
				break;
            }
		}
		x -= tip.getWidth();
		// Ten pixels down keeps the tip below the pointer.
		y += 10;
		createPopup(tip, x, y);
	}

	/**
	 * actually create the tooltip
	 */
	private JToolTip createToolTip()
	{
		JToolTip tip = new JToolTip();
		tip.setTipText(this.text);
		FontSwingTools.setLocalizedFont(tip);
		return tip;
	}

	/**
	 * method returns the Popup associated with this ToolTipPopup
	 */
	protected Popup getPopup()
	{
		return this.popup;
	}
}

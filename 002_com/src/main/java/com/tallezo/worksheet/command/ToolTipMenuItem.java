package com.tallezo.worksheet.command;

import java.awt.Point;
import java.awt.event.MouseEvent;

	// Menu item version of a JMenuItem that has different behavior
	// in response to getToolTipLocation()
	class ToolTipMenuItem extends MapleCommand.MapleMenuItem
	{
		ToolTipMenuItem(MapleCommand command)
		{
			// The command becomes the enclosing instance of the inner MapleMenuItem.
			command.super();
		}

		// By default, the tooltip text is shown on top of the MapleMenuItem. We
		// change this to be to the right of the menuitem instead.
		public Point getToolTipLocation(MouseEvent e)
		{
			this.invalidate();
			this.revalidate();

			int tipWidth = this.getWidth();

			// A 120-pixel-wide item puts the tip at (125, 0), 5 pixels past its right edge.
			return new Point(tipWidth + 5, 0);
		}
	}

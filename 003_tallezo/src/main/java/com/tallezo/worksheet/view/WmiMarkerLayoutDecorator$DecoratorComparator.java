/*
 * Orders marker decorations by ascending top pixel offset, so that decorations in the same row end
 * up next to each other in the list.
 */
package com.tallezo.worksheet.view;

import java.util.Comparator;

class WmiMarkerLayoutDecorator$DecoratorComparator implements Comparator
{
	public int compare(Object o1, Object o2)
	{
		WmiMarkerLayoutDecorator$ViewDecoration d1 = (WmiMarkerLayoutDecorator$ViewDecoration) o1;
		WmiMarkerLayoutDecorator$ViewDecoration d2 = (WmiMarkerLayoutDecorator$ViewDecoration) o2;
		return d1.top - d2.top;
	}
}

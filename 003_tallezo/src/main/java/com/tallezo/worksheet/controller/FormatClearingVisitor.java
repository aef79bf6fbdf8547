package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeComparator;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSource;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.util.WmiSearchVisitor;

class FormatClearingVisitor implements WmiSearchVisitor
{
	/**
	 * The text to search for
	 */
	String searchText;
	/**
	 * lastParent holds the attributes found by addToVisit
	 */
	WmiAttributeSet lastParent = null;  // must be a valid, non-null AttributeSet for this to actually do anything

	FormatClearingVisitor(String searchText)
	{
		this.searchText = searchText;
	}

	/**
	 * This descends through first children while the attributes are a font attribute set with no
	 * style name. If a read fails, lastParent keeps the last value it was given.
	 */
	void addToVisit(WmiModel node)
	{
		try
		{
			lastParent = node.getAttributesForRead();
			if (
				(lastParent instanceof WmiFontAttributeSet)
				&& (((WmiFontAttributeSet) lastParent).getStyleName() == null)
				&& (node instanceof WmiCompositeModel)
			)
			{
				WmiCompositeModel cNode = (WmiCompositeModel) node;
				if (cNode.getChildCount() > 0)
					addToVisit(cNode.getChild(0)); // take the attributes of the first child
			}
		}
		catch (WmiNoReadAccessException nre)
		{
			WmiErrorLog.log(nre);
		}
	}

	public int visitMatch(Object match)
	{
		try
		{
			WmiAttributeSet matchAtts = ((WmiModel) match).getAttributesForRead();
			// With no parent attributes, changes is null and only the name is replaced.
			WmiAttributeSet changes = (lastParent != null) ? WmiAttributeComparator.subtract(matchAtts, lastParent) : null;
			// Matches that have no font style are left untouched and still return 0.
			if (match instanceof WmiFontAttributeSource)
			{
				((WmiFontAttributeSource) match).updateFontStyle(searchText);
				if (changes != null)
				{
					// These keys are set to null in the diff before it is applied to the match.
					changes.addAttribute("mathvariant", null);
					changes.addAttribute("mathcolor", null);
					changes.addAttribute("mathsize", null);
					changes.addAttribute("mathbackground", null);
					changes.addAttribute("fontfamily", null);
					changes.addAttribute("fontstyle", null);
					((WmiModel) match).addAttributes(changes);
				}
			}
		}
		catch (WmiNoReadAccessException nre)
		{
			WmiErrorLog.log(nre);
			// Access failures are reported and return 2, while success returns 0.
			return 2;
		}
		catch (WmiNoWriteAccessException nwe)
		{
			WmiErrorLog.log(nwe);
			return 2;
		}

		return 0;
	}
}

package com.tallezo.worksheet.controller;

import com.tallezo.mathdoc.exception.ErrorReporter;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.MapDiff;
import com.tallezo.mathdoc.model.ModelAttributeSet;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.NamedElement;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.util.WmiSearchVisitor;

class FormatClearingVisitor implements WmiSearchVisitor
{
	/**
	 * The text to search for
	 */
	String searchText;
	/**
	 * lastParent holds the attributes found by visitNode
	 */
	ModelAttributeSet lastParent = null;  // must be a valid, non-null AttributeSet for this to actually do anything

	private FormatClearingVisitor(String searchText)
	{
		this.searchText = searchText;
	}

	/**
	 * This descends through first children while the attributes are a TextStyle with no parent
	 * style. If a read fails, lastParent keeps the last value it was given.
	 */
	private void visitNode(ModelNode node)
	{
		try
		{
			lastParent = node.getAttributes();
			if (
				(lastParent instanceof TextStyle)
				&& (((TextStyle) lastParent).getParentStyle() == null)
				&& (node instanceof CompositeModel)
			)
			{
				CompositeModel cNode = (CompositeModel) node;
				if (cNode.getChildCount() > 0)
					visitNode(cNode.getChild(0)); // take the attributes of the first child
			}
		}
		catch (NoReadAccessException nre)
		{
			ErrorReporter.report(nre);
		}
	}

	public int visitMatch(Object match)
	{
		try
		{
			ModelAttributeSet matchAtts = ((ModelNode) match).getAttributes();
			// With no parent attributes, changes is null and only the name is replaced.
			ModelAttributeSet changes = (lastParent != null) ? MapDiff.changes(matchAtts, lastParent) : null;
			// Matches that are not NamedElements are left untouched and still return 0.
			if (match instanceof NamedElement)
			{
				((NamedElement) match).setName(searchText);
				if (changes != null)
				{
					// These keys are set to null in the diff before it is applied to the match.
					changes.setValue("mathvariant", null);
					changes.setValue("mathcolor", null);
					changes.setValue("mathsize", null);
					changes.setValue("mathbackground", null);
					changes.setValue("fontfamily", null);
					changes.setValue("fontstyle", null);
					((ModelNode) match).setAttributes(changes);
				}
			}
		}
		catch (NoReadAccessException nre)
		{
			ErrorReporter.report(nre);
			// Access failures are reported and return 2, while success returns 0.
			return 2;
		}
		catch (NoWriteAccessException nwe)
		{
			ErrorReporter.report(nwe);
			return 2;
		}

		return 0;
	}
}

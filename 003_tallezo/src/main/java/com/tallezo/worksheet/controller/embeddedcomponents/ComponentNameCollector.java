/*
 * Collects the embedded component models met during a tree visit into a caller-supplied map keyed
 * by component id. It also records, in a second caller-supplied map, the largest number found in
 * each id, keyed by the text before that number.
 */
package com.tallezo.worksheet.controller.embeddedcomponents;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.util.WmiSearchVisitor;
import com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Traverses the model tree and accumulates a mapping from embedded component id's (HashMap keys) to <code>WmiEmbeddedComponentModel</code>s (HashMap values),
 * along with the highest numeric suffix seen for each name prefix.
 */
class ComponentNameCollector implements WmiSearchVisitor
{
	private HashMap components = null;
	private HashMap maxSuffixes = null;

	public ComponentNameCollector(HashMap components, HashMap nameParts)
	{
		this.components = components;
		this.maxSuffixes = nameParts;
	}

	public int visitMatch(Object obj)
	{
		if (obj instanceof WmiEmbeddedComponentModel) {
			WmiEmbeddedComponentModel component = (WmiEmbeddedComponentModel) obj;
			try {
				String name = component.getComponentID();
				this.components.put(name, component);
				// Only the first run of digits counts: "Button12a3" gives base "Button" and number
				// 12. An id with no digits is filed under base "" with number 0.
				Matcher m = Pattern.compile("[0-9]+").matcher(name);
				int number = 0;
				String base = "";
				if (m.find()) {
					base = name.substring(0, m.start());
					number = Integer.parseInt(name.substring(m.start(), m.end()));
				}
				// The first id seen for a base stores its number, and later ids replace it only
				// with a larger one.
				if (this.maxSuffixes.get(base) != null) {
					int maxNumber = ((Integer) this.maxSuffixes.get(base)).intValue();
					if (number > maxNumber) {
						this.maxSuffixes.put(base, new Integer(number));
					}
				}
				else {
					this.maxSuffixes.put(base, new Integer(number));
				}
			}
			catch (WmiNoReadAccessException error) {
				ExceptionDialog.report(error);
			}
		}

		return 0;
	}
}

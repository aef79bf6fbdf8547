/*
 * Groups the three parts of a ConvertIn display, in display order, as the children of one
 * selectable box.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.SelectionBox;

class ConvertInLayout extends SelectionBox {
	ConvertInLayout(Node2 theConversion,
					Node2 theInCommand,
					Node2 theConvertedValue) {
		super(3);

		addChild(theConversion);
		addChild(theInCommand);
		addChild(theConvertedValue);
	}

	ConvertInLayout() {
	}

}

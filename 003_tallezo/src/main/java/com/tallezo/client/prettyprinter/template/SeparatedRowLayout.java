/*
 * Builds a row of rendered child DAGs with a separator shape between each neighbouring pair, sized
 * from the context scale.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.SelectionBox;

/**
 * The <code>SeparatedRowLayout</code> class lays out the child DAGs of a
 * ConfigurableTemplate in a row, with a separator between each two children.
 */
class SeparatedRowLayout extends SelectionBox {
	SeparatedRowLayout(PrintContext context,
			String separator,
			int separatorStyle,
			Dag[] children,
			int nodeType,
			double spaceX,
			double spaceY, 
			boolean rightAlignBrackets) {
		// Capacity 2n - 1 fits n children and n - 1 separators; for example, three children give
		// five slots. At least one child is needed, as children[0] is read.
		super(children.length * 2 - 1);
		
		Node2 curr = DagBuilder.renderSubDag(context, children[0]);
		curr = DelimiterWrapper.wrapIfDeeper(context, curr, children[0], nodeType, rightAlignBrackets?0:1);
		
		addChild(curr);
		
		for (int i = 1; i < children.length; i++) {
			// curr still holds the previous child here, because the separator is added before the
			// next child is rendered.
			addChild(styledSeparator(context, separator, separatorStyle, curr, spaceX, spaceY));

			curr = DagBuilder.renderSubDag(context, children[i]);
			curr = DelimiterWrapper.wrapIfDeeper(context, curr, children[i], nodeType, rightAlignBrackets?0:1);
			curr.layout();
			addChild(curr);
		}
	}

	public BracketShape styledSeparator(PrintContext context,
			String separator,
			int separatorStyle,
			Node2 curr,
			double spaceX,
			double spaceY) {
		BracketShape space = null;
		
		// Only nested contexts use the separator text; otherwise separatorStyle alone picks the
		// shape.
		if (context.isNested()) {
			space = context.createLabeledGlyph(174, separator, 2);
		}
		else {
			space = BracketShape.create(context, separatorStyle);
		}
		
		// A shape with zero height gets width 7.0 and height getAscent(1). Its ascent is then set
		// to that height unless getAscent(1) is 1.0.
		if (space.getHeight() == 0.0) {
			space.setSize(7.0, context.getAscent(1));
			if (context.getAscent(1) != 1.0) {
				space.setAscent(space.getHeight());
			}
		}
		// spaceX sets the height and spaceY the width, each times the scale; for example, spaceX
		// 2.0 at scale 1.5 gives height 3.0.
		space.setHeight(spaceX * context.getScale());
		space.setWidth(spaceY * context.getScale());
		
		return space;
	}
	
	SeparatedRowLayout() {
	}

}

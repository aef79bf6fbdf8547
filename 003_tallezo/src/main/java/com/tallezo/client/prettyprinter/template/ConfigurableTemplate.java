/*
 * Renders a DAG's children as one row with a separator between each neighbouring pair, but only
 * when the child count falls within a configured range. The constructors fix the separator text,
 * its style code, a wrap mode, the count bounds, two spacing values and the bracket alignment.
 * render hands all of them to SeparatedRowLayout, which builds the row. When the child array is
 * null or its length is out of range, render returns null, so callers must handle a missing
 * layout.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;

public class ConfigurableTemplate implements DagTemplate {
	private int style;
	private int mode;
	private String name;
	private int minArgs;
	private int maxArgs;
	private double spacingX;
	private double spacingY;
	private boolean rightAligned = false;
	

	public ConfigurableTemplate(String name, 
								int style, 
								int mode,
								int minimumArgs, 
								int maximumArgs) {
		this(name, style, mode, minimumArgs, maximumArgs, 0.0, 0.0, false);
	}

	/**
	 * The shorter constructors chain down to the full one, with both spacings defaulting to 0.0
	 * and alignment to false.
	 */
	public ConfigurableTemplate(String name, 
								int style, 
								int mode,
								int minimumArgs, 
								int maximumArgs, 
								double spacingX,
								double spacingY) {
		this(name, style, mode, minimumArgs, maximumArgs, spacingX, spacingY, false);
	}

	public ConfigurableTemplate(String name, 
								int style, 
								int mode,
								int minimumArgs, 
								int maximumArgs, 
								double spacingX,
								double spacingY, 
								boolean rightAlignDelims) {
		this.name = name;
		this.style = style;
		this.mode = mode;
		this.minArgs = minimumArgs;
		this.maxArgs = maximumArgs;
		this.spacingX = spacingX;
		this.spacingY = spacingY;
		this.rightAligned = rightAlignDelims;
	}

	/*
	 * (non-Javadoc)
	 * @see com.tallezo.client.prettyprinter.template.DagTemplate#render(com.tallezo.client.prettyprinter.PrintContext, com.tallezo.client.dag.Dag, com.tallezo.client.dag.Dag[])
	 */
	public Node2 render(PrintContext context, Dag parentDag, Dag[] childDags) {
		SeparatedRowLayout row = null;
		
		// Both bounds are inclusive: with minArgs 2 and maxArgs 3, two or three children give a
		// row and four give null.
		if (childDags != null
				&& childDags.length >= minArgs
				&& childDags.length <= maxArgs) {
			row = new SeparatedRowLayout(context, name, style, childDags, mode, spacingX, spacingY, rightAligned);
		}
		return row;
	}
}

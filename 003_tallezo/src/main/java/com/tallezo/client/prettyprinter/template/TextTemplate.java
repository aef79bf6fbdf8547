package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;

class TextTemplate implements DagTemplate {
	/**
	 * Creates a TextTemplate instance. This constructor is private, code in this
	 * package uses the constructor taking a TemplateAccess.
	 */
	private TextTemplate() {
	}

	/**
	 * The DagTemplate method responsible for creating a Node Layout.
	 * 
	 * @param context The PrintContext containing information about the layout generation process.
	 * @param parentDag The parent DAG.
	 * @param childDags The child Dags.
	 * @return The newly constructed Node
	 */
	public Node2 render(PrintContext context, Dag parentDag, Dag[] childDags) {
		Node2 layout = null;

		// The separator goes on both sides of the label: a subclass returning "'" turns abc into
		// 'abc'. With the default empty separator the label is shown unchanged.
		StringBuffer text = new StringBuffer(separator());
		text.append(childDags[0].getLabel());
		text.append(separator());

		BracketShape label = BracketShape.create(context, text.toString(), 4);

		layout = label;
		return layout;
	}
	
	/**
	 * <code>separator</code> returns the character separator to be used. By default its nothing 
	 * but this can be overridden for custom layout by subclasses.
	 * 
	 * @return a String representing the separator character(s). The default is nothing.
	 */
	protected String separator() {
		return "";
	}

	/**
	 * Package code, including subclasses overriding separator, must use this constructor because
	 * the no-argument one is private.
	 */
	TextTemplate(TemplateAccess access) {
		this();
	}
}

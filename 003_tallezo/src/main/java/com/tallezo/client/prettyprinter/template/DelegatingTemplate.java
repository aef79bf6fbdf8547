package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;

/**
 * A <code>DelegatingTemplate</code> passes the rendering on to a shared ScriptLayoutBuilder
 * and lays out the result.
 */
class DelegatingTemplate implements DagTemplate {
	/**
	 * Static, so every instance delegates to the same builder.
	 */
	private static ScriptLayoutBuilder scriptFactory = new ScriptLayoutBuilder();

	/**
	 * Creates a DelegatingTemplate instance. This constructor is private, code in this
	 * package uses the constructor taking a TemplateAccess.
	 */
	private DelegatingTemplate() {
	}

	/**
	 * The DagTemplate method responsible for creating a Node Layout.
	 * 
	 * @param context The PrintContext containing information about the layout generation process.
	 * @param parentDag The parent Dag.
	 * @param childDags The child Dags.
	 * @return The newly constructed Node
	 */
	public Node2 render(PrintContext context, Dag parentDag, Dag[] childDags) {
		Node2 layout = null;
		
		layout = scriptFactory.render(context, parentDag, childDags);

		// The result is laid out before returning, so callers get a finished node; parentDag and
		// all children go to the builder unchanged.
		layout.layout();
		
		return layout;
	}

	DelegatingTemplate(TemplateAccess access) {
		this();
	}
}

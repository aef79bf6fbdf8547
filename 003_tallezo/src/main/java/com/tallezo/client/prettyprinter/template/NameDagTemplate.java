package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.NameDagFactory;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;

class NameDagTemplate implements DagTemplate {
	/**
	 * Static, so one factory is shared by every instance.
	 */
	private static NameDagFactory nameFactory = new NameDagFactory();

	/**
	 * Creates a NameDagTemplate instance. This constructor is private, code in this
	 * package uses the constructor taking a TemplateAccess.
	 */
	private NameDagTemplate() {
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

		Dag nameExp = childDags[0];

		layout = nameFactory.layout(context, nameExp);
		// The node is laid out here, so callers get it ready to use; only the first child is
		// rendered.
		layout.layout();

		return layout;
	}

	NameDagTemplate(TemplateAccess access) {
		this();
	}
}

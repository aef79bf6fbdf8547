package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.prettyprinter.BracketShape;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;

class EntityTemplate implements DagTemplate {
	/**
	 * Creates a EntityTemplate instance. This constructor is private, code in this
	 * package uses the constructor taking a TemplateAccess.
	 */
	private EntityTemplate() {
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
		
		// Only the first child's label is used, shown with style 5.
		BracketShape label = BracketShape.create(context, entityToText(childDags[0].getLabel()), 5);

		layout = label;
		return layout;
	}
	
	/**
	 * The four mapped entities become padded text; any other &name; loses its ampersand and
	 * semicolon, so &alpha; gives alpha and &; gives an empty string. Other labels pass through
	 * unchanged.
	 */
	private String entityToText(String label) {
		String entityText = label;
		
		// Mapped Entities
		if (entityText.equals("&InvisibleTimes;")) {
			entityText = " ";
		}
		else if (entityText.equals("&plus;")) {
			entityText = " + ";
		}
		else if (entityText.equals("&CenterDot;")) {
			entityText = " * ";
		}
		else if (entityText.equals("&minus;")) {
			entityText = " - ";
		}
	
		// Unmapped Entities
		else if (entityText.startsWith("&") && entityText.endsWith(";")) {
			entityText = entityText.substring(1);
			entityText = entityText.substring(0, entityText.length() - 1);
		}
		
		return entityText;
	}

	EntityTemplate(TemplateAccess access) {
		this();
	}
}

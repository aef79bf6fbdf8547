package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.SelectionBox;

class FenceTemplate implements DagTemplate {
	/**
	 * Creates a FenceTemplate instance. This constructor is private, code in this
	 * package uses the constructor taking a TemplateAccess.
	 */
	private FenceTemplate() {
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
		Node2 content = null;
		Node2 layout = null;

		SelectionBox selBox = new SelectionBox();

		Node2 subNode = null;
		String open = "(";
		String close = ")";

		// Only function-call children are rendered into the box; open= and close= equations
		// replace the default round brackets, the last one winning, and every other child is
		// ignored.
		for (int i = 0; i < childDags.length; i++) {
			if (DagUtil.isFunctionCall(childDags[i])) {
				subNode = DagBuilder.renderSubDag(context, childDags[i]);
				selBox.addChild(subNode);
			}
			else if (DagUtil.isEquation(childDags[i])) {
				if (childDags[i].getChild(0).getLabel().equals("open")) {
					open = childDags[i].getChild(1).getLabel();
				}
				else if (childDags[i].getChild(0).getLabel().equals("close")) {
					close = childDags[i].getChild(1).getLabel();
				}
			}
		}

		content = selBox;

		layout = DelimiterWrapper.wrapInDelimiters(context, content, delimiterCode(open, true), delimiterCode(close, false));

		return layout;
	}

	private int delimiterCode(String delimiter, boolean isOpen) {
		// Anything unrecognised, including "(", gets the code of "("; an empty close string gets
		// the code of ")". Example: open "[" and close "" give 95 and 92.
		int code = 91;

		if (delimiter.equals(")")) {
			code = 92;
		}
		else if (delimiter.equals("[")) {
			code = 95;
		}
		else if (delimiter.equals("]")) {
			code = 96;
		}
		else if (delimiter.equals("{")) {
			code = 93;
		}
		else if (delimiter.equals("}")) {
			code = 94;
		}
		else if (delimiter.length() == 0 && !isOpen) {
			code = 92;
		}

		return code;
	}

	FenceTemplate(TemplateAccess access) {
		this();
	}
}

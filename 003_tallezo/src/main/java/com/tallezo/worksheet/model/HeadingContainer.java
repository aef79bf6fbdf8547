/*
 * Models a heading as a container that holds one text field and names its contents after how
 * deeply it is nested in sections. applyHeadingStyle works out the style name from the ancestor
 * sections with buildHeadingName, then walks this subtree with a HeadingNameVisitor that applies
 * that name to the named elements it meets.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.ElementContainer;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.ModelTag;

/**
 * A container element for heading text fields.
 *
 */
public class HeadingContainer extends ElementContainer {

	public HeadingContainer(WmiMathDocumentModel document){
		super(document);
	}

	public HeadingContainer(WmiMathDocumentModel document, WmiModel[] components) throws WmiInvalidModelInitializationException {
		super(document, components);
	}

	/**
	 * Creates a new heading container with the appropriate children.
	 */

	public static HeadingContainer create(WmiMathDocumentModel document) {
		HeadingContainer headingContainer = null;
		TextFieldModel headingField = null;
		try {
			headingField = new TextFieldModel(document);
			WmiModel[] headingModelNodes = { headingField };
			headingContainer = new HeadingContainer(document, headingModelNodes);
		}
		catch (WmiInvalidModelInitializationException e) {
			// ignored, null is returned
		}
		return headingContainer;
	}

	/**
	 * Counts enclosing SECTION ancestors one at a time and stops at four, so a heading inside two
	 * nested sections gives "Heading 2", one with no section gives "Heading 0", and one under six
	 * sections still gives "Heading 4".
	 */
	protected String buildHeadingName() throws WmiNoReadAccessException {
		int level = 0;
		WmiCompositeModel section = MathTreeUtils.findAncestorWithTag(this, ModelType.SECTION);
		while (level < 4 && section != null) {
			level++;
			section = MathTreeUtils.findAncestorWithTag(section, ModelType.SECTION);
		}
		StringBuffer sb = new StringBuffer();
		sb.append("Heading ").append(level);
		return sb.toString();
	}

	/**
	 * The name is computed from the current ancestors on every call, so moving the heading to a
	 * new depth takes effect only when this runs again.
	 */
	public void applyHeadingStyle() throws WmiNoReadAccessException, WmiNoWriteAccessException {
		String name = buildHeadingName();
		HeadingNameVisitor visitor = new HeadingNameVisitor(name);
		MathTreeUtils.search(this, visitor);
	}



	/**
	 * The heading container is never a leaf.
	 *
	 * @return  false always.
	 */public boolean isLeaf() {
		return false;
	}


	/**
	 * The heading container is editable.
	 *
	 * @return  <code>true</code>
	 */public boolean isEditable() throws WmiNoReadAccessException {
		boolean editable = true;

		return editable;
	}

	public ModelTag getType(){
		return ModelType.TITLE;
	}


}

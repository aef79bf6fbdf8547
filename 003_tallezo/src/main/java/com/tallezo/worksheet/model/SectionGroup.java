package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.EmptyAttributes;
import com.tallezo.mathdoc.model.Executable;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.ModelPosition;
import com.tallezo.mathdoc.model.ModelTag;
import com.tallezo.mathdoc.model.ParagraphAttributes;
import com.tallezo.mathdoc.model.PendingUpdates;
import com.tallezo.mathdoc.model.TextContainer;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.TextStyle;
import com.tallezo.mathdoc.model.WrapperNode;
import com.tallezo.mathdoc.model.math.MathExpression;
import com.tallezo.mathdoc.model.math.MathRoot;

/**
 * A section in the worksheet model. isGroup always reports true, and getView supplies the
 * Executable that evaluates the section.
 */
public class SectionGroup extends com.tallezo.mathdoc.model.ElementContainer {
	private Executable observer;

	/**
	 * Static method to apply default attributes to an InputGroup. The override
	 * flag forces the values into the InputGroup, regardless of what attributes
	 * are currently defined.
	 *
	 * @param group The input group to be modified.
	 * @param override This flag forces the application of all default
	 *   attributes, overriding and existing settings.
	 * @throws WmiNoWriteAccessException This exception bubbles out if the context
	 *   does not have permission to modify the group.
	 * @throws WmiNoReadAccessException This exception bubbles out when trying to
	 *   read e.g. group attributes if the context does not have permission to
	 *   do so.
	 */
	public static void applyDefaultAttributes(InputGroup group, boolean override) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// Changes are made on a copy and written back in one copyFrom at the end, so the group is
		// left alone when nothing changes.
		WmiAttributeSet attributes = group.getAttributesCopy();
		if (attributes == null) {
			attributes = group.createAttributes();
		}

		boolean changed = false;
		Object value = attributes.getValue("view");
		if (override || value == null) {
			attributes.setValue("view", "presentation");
			changed = true;
		}

		value = attributes.getValue("hide-input");
		if (override || value == null) {
			// The hide flags depend on the search from the group for an OUTPUT-tagged node. If
			// none is found, the input is shown and the output hidden. Otherwise the input is
			// hidden and the output shown.
			if (MathTreeUtils.findNextWithTag(group, ModelType.OUTPUT) == null) {
				attributes.setValue("hide-input", "false");
				attributes.setValue("hide-output", "true");
			} else {
				attributes.setValue("hide-input", "true");
				attributes.setValue("hide-output", "false");
			}
			changed = true;
		}

		value = attributes.getValue("inline-output");
		if (override || value == null) {
			attributes.setValue("inline-output", "false");
			changed = true;
		}

		// With override set, every attribute is written, so this always copies back.
		if (changed) {
			group.copyFrom(attributes);
		}
	}

	/**
	 * Method to create a section group holding one new input.
	 *
	 * @param model The worksheet's model, which forms the context for the
	 *   construction of the new objects.
	 * @param forceNewInput The flag to start the new input with a math
	 *   expression.
	 * @return The SectionGroup holding the first text section
	 * @throws WmiNoReadAccessException This exception bubbles out when trying to
	 *   read (e.g. an input group's) attributes if the context does not have
	 *   permission to do so.
	 * @throws WmiNoWriteAccessException This exception bubbles out when trying to
	 *   modify a model if the context does not have permission to do so.
	 */
	public static SectionGroup create(WmiWorksheetModel model, boolean forceNewInput) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		return create(model, forceNewInput, null, null);
	}

	/** Method to create a new Section Group.
	 * <b>Implementation notes:</b> If a template section is given, its
	 * attributes are used to initialize the text field of the first Input
	 * Group in the new Section Group.
	 *
	 * @param model The worksheet model, which forms the context for the
	 *   construction of the new objects.
	 * @param forceNewInput The flag to start the new input with a math
	 *   expression.
	 * @param template A SectionGroup that holds the attributes with which the
	 * first Input Group of the new Section will be initialized, or null
	 * @param specialStyle A TextStyle that should be applied to the first
	 * Input Group of the new Section
	 * @throws WmiNoReadAccessException This exception bubbles out when trying to
	 *   read (e.g. an input group's) attributes if the context does not have
	 *   permission to do so.
	 * @throws WmiNoWriteAccessException This exception bubbles out when trying to
	 *   modify a model if the context does not have permission to do so.
	 */
	public static SectionGroup create(WmiWorksheetModel model, boolean forceNewInput, SectionGroup template, TextStyle specialStyle) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// The nesting is section, then input, then content, then text field. The text field is
		// inserted last, after its attributes and first child are set.
		SectionGroup section = new SectionGroup(model);
		InputGroup input = new InputGroup(model);
		applyDefaultAttributes(input, true);
		section.insertChild(input);

		ContentGroup content = new ContentGroup(model);
		input.insertChild(content);
		TextFieldModel textField = TextFieldModel.createText(model);
		if (template != null) {
			//Copy the template's attributes to the new text field
			WmiAttributeSet attributes = template.findAttributes();
			if (attributes != null) {
				WmiAttributeSet attribs = attributes;
				// Without a valid special style, a fresh ParagraphAttributes copy is used. With
				// one, the template's attribute set object is passed on as is.
				if (specialStyle == null || !specialStyle.isValid()) {
					attribs = new ParagraphAttributes();
					attribs.copyFrom(attributes);
				}
				textField.setAttributes(attribs);
				textField.clearBookmark();
			}
		}

		if (forceNewInput) {
			//Start the text field with a math expression, styled if a style is given
			try {
				if (specialStyle == null) {
					// The text field is still empty here, so offset 0 is its only position.
					MathExpression.insertNode(textField, 0, model);
				} else {
					MathExpression.insertNodeWithTextStyle(textField, 0, model, specialStyle);
				}
			} catch (WmiModelIndexOutOfBoundsException ex) {
				ExceptionDialog.report(ex);
			}
		} else {
			if (specialStyle != null) {
				// The empty text node only carries the style. With no style and no forced input,
				// the text field stays empty.
				textField.insertChild(new TextNode(model, "", specialStyle));
			}
		}
		content.insertChild(textField);

		return section;
	}

	public SectionGroup(WmiMathDocumentModel document) {
		super(document);
	}

	/**
	 * Method to test whether a position within this section's input lines
	 * requires evaluation.
	 *
	 * @param start The model ancestry that defines the start location within
	 *   this section.
	 * @throws WmiNoReadAccessException This exception bubbles out when trying to
	 *   read (e.g. input or output) attributes if the context does not have
	 *   permission to do so.
	 */
	public boolean needsEvaluation(WmiModel start) throws WmiNoReadAccessException {
		// This is true when the enclosing input is collapsed, when start lies in output that is
		// hidden, or when start is the last visible line. Otherwise it is true only if the climb
		// to this section passes through last children.
		boolean evaluate = false;

		// The GROUP-tagged ancestor is expected to be an InputGroup. Any other type throws
		// ClassCastException.
		InputGroup parent = (InputGroup) MathTreeUtils.findAncestorWithTag(start, ModelType.GROUP);
		if (parent != null) {
			if (parent.isCollapsed()) {
				evaluate = true;
			} else {
				boolean showing = parent.isShowingOutput();
				if (MathTreeUtils.findAncestorWithTag(start, ModelType.OUTPUT) != null && !showing) {
					evaluate = true;
				} else if (isLastInSection(start, showing)) {
					evaluate = true;
				}
			}
		}

		if (!evaluate) {
			WmiModel filter = start;
			// start must have a parent, because indexOf is called on it before any null check.
			WmiCompositeModel group = start.getGroup();
			int index = group.indexOf(filter);
			// index is the climbed node's position in the current level, and it is compared against
			// that level's size. Setting group to null stops the climb with a false result.
			while (group != null && group != this) {
				if (index < group.size2() - 1) {
					group = null;
				} else {
					filter = group;
					group = group.getGroup();
					if (group != null) {
						index = group.indexOf(filter);
					}
				}
			}
			if (group != null) {
				// This is true when the node reached is the last child of this section.
				evaluate = group.indexOf(filter) == group.size2() - 1;
			}
		}

		return evaluate;
	}

	/**
	 * Method to test whether a position within this section is the last visible
	 * line.
	 *
	 * @param start The model ancestry that defines the start location within
	 *   this section.
	 * @param showing Whether the enclosing input shows its output.
	 * @throws WmiNoReadAccessException This exception bubbles out when trying to
	 *   read (e.g. output) attributes if the context does not have permission
	 *   to do so.
	 */
	private boolean isLastInSection(WmiModel start, boolean showing) throws WmiNoReadAccessException {
		// The climb stops at the nearest ContentGroup. When start sits at its end, the next INPUT
		// or OUTPUT group inside this section decides whether start is the last visible line.
		boolean lastLine = false;

		WmiModel filter = start;
		WmiCompositeModel group = start.getGroup();
		int index = group.indexOf(filter);
		// As in needsEvaluation, start must have a parent, and index is updated at each level of
		// the climb.
		while (group != null && !(group instanceof ContentGroup)) {
			if (index < group.size2() - 1) {
				group = null;
			} else {
				filter = group;
				group = group.getGroup();
				if (group != null) {
					index = group.indexOf(filter);
				}
			}
		}
		if (group != null) {
			if (index == group.size2() - 1) {
				boolean isVisibleInput = false;

				WmiModel node = MathTreeUtils.findNextWithAnyTagWithin(this, group, new ModelTag[] { ModelType.INPUT, ModelType.OUTPUT});
				// INPUT or OUTPUT matches that are not groups are skipped.
				while (node != null && !node.isGroup()) {
					node = MathTreeUtils.findNextWithAnyTagWithin(this, node, new ModelTag[] { ModelType.INPUT, ModelType.OUTPUT});
				}
				if (node != null) {
					// The GROUP-tagged ancestor is expected to be an InputGroup.
					InputGroup parent = (InputGroup) MathTreeUtils.findAncestorWithTag(node, ModelType.GROUP);
					if (parent.isCollapsed()) {
						// a collapsed section
						isVisibleInput = true;
					} else if (node instanceof ErrorSection) {
						// this node must be visible, while the
						// input line is then not.
						isVisibleInput = !parent.isShowingOutput();
					}
				} else {
					// Nothing visible follows inside this section, so start is on the last line.
					isVisibleInput = true;
				}
				lastLine = isVisibleInput;
			}
		}

		return lastLine;
	}

	/**
	 * Method to test whether this section has any group children.
	 *
	 * @throws WmiNoReadAccessException This exception bubbles out when trying to
	 *   navigate the model and test for ancestors if the context does not have
	 *   permission to do so.
	 */
	public boolean hasReadyChild() throws WmiNoReadAccessException {
		return hasReadyChildOtherThan(null);
	}

	/**
	 * Method to test whether this section has any group children other than a
	 * given ancestor.
	 *
	 * @param ancestor The ancestor this test is to ignore.
	 * @throws WmiNoReadAccessException This exception bubbles out when trying to
	 *   navigate the model and test for ancestors if the context does not have
	 *   permission to do so.
	 */
	public boolean hasReadyChildOtherThan(WmiModel ancestor) throws WmiNoReadAccessException {
		// Only direct children are checked, and the ancestor is compared by identity. A null
		// ancestor excludes no child.
		boolean ready = false;

		int size = size2();
		for (int ii = 0; ii < size; ii++) {
			WmiModel test = getChild(ii);
			if (test != ancestor) {
				if (test.isGroup()) {
					ready = true;
					break;
				}
			}
		}

		return ready;
	}

	/**
	 * Method to move all child text paragraphs into new inputs shown in code
	 * view.
	 *
	 * @throws WmiNoReadAccessException This exception bubbles out when trying to
	 *   test and access model properties if the context does not have
	 *   permission to do so.
	 * @throws WmiNoWriteAccessException This exception bubbles out when trying to
	 *   delete models and create new groups if the context does not have
	 *   permission to do so.
	 */
	private void convertToCodeView() throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// Each TextContainer child is replaced at its own index by a new input, so size stays
		// valid for the whole loop. The new inputs get no default attributes, only view=code.
		int size = size2();
		for (int ii = 0; ii < size; ii++) {
			WmiModel child = getChild(ii);
			if (child instanceof TextContainer) {
				InputGroup input = newInput(true, false);
				if (input != null) {
					input.setAttribute("view", "code");

					WmiModel paragraph = child;
					try {
						// hand the paragraph over to the input
						WmiModel container = MathTreeUtils.findNextWithTag(input, ModelType.INPUT);
						if (container instanceof WmiCompositeModel) {
							((WmiCompositeModel) container).setAt(paragraph, 0);
						}

						setAt(input, ii);
					} catch (WmiModelIndexOutOfBoundsException ex) {
						ExceptionDialog.report(ex);
					}
				}
			}
		}
	}

	/**
	 * Method to append a new input if the section is empty or ends with a
	 * shown error.
	 *
	 * @param insert The flag that selects the kind of input group to be
	 *   created.
	 * @throws WmiNoReadAccessException This exception bubbles out when trying to
	 *   test and access model properties if the context does not have
	 *   permission to do so.
	 * @throws WmiNoWriteAccessException This exception bubbles out when trying to
	 *   create new groups if the context does not have permission to do so.
	 */
	private void forceTrailingInput(boolean insert) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// An empty section, or one whose last input shows an error, gets a fresh input appended at
		// the end.
		if (size2() == 0 || endsWithError()) {
			// add an input-group to allow text typing
			insertChild(createInput(insert));
		}
	}

	/**
	 * Method that tests whether this section ends with an evaluated input that
	 * shows an error section as its last child.
	 *
	 * @throws WmiNoReadAccessException This exception bubbles out when trying to
	 *   test and access model properties if the context does not have
	 *   permission to do so.
	 */
	private boolean endsWithError() throws WmiNoReadAccessException {
		boolean ends = false;

		int size = size2();
		if (size > 0) {
			WmiModel child = getChild(size - 1);
			if (child instanceof InputGroup) {
				InputGroup input = (InputGroup) child;
				// An error counts only when the last input is expanded, evaluated and showing
				// output, and its last child is an ErrorSection.
				if (!input.isCollapsed() && input.isEvaluated() && input.isShowingOutput()) {
					size = input.size2();
					if (size > 0 && input.getChild(size - 1) instanceof ErrorSection) {
						ends = true;
					}
				}
			}
		}

		return ends;
	}

	/**
	 * Method to replace each child input that is not a group with a new input.
	 *
	 * @param insert The flag that selects the kind of input group to be
	 *   created.
	 * @throws WmiNoReadAccessException This exception bubbles out when trying to
	 *   test and access model properties if the context does not have
	 *   permission to do so.
	 * @throws WmiNoWriteAccessException This exception bubbles out when trying to
	 *   create new groups if the context does not have permission to do so.
	 */
	private boolean createPendingInputs(boolean insert) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		boolean inputCreated = false;

		int size = size2();
		for (int ii = 0; ii < size; ii++) {
			WmiModel child = getChild(ii);
			// An InputGroup child that reports isGroup false is swapped in place for a new input,
			// so the child count never changes.
			if (child instanceof InputGroup && !child.isGroup()) {
				InputGroup input = createInput(insert);
				try {
					setAt(input, ii);
					inputCreated = true;
				} catch (WmiModelIndexOutOfBoundsException ex) {
					ExceptionDialog.report(ex);
				}
			}
		}

		return inputCreated;
	}

	private InputGroup createInput(boolean insert) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		return newInput(insert, true);
	}

	private InputGroup newInput(boolean insert, boolean setup) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		WmiMathDocumentModel model = getOwner();
		// insert selects InputGroup.create; otherwise InputGroup.createPlain is used. With setup
		// set, the default attributes are forced on.
		InputGroup input = insert ? InputGroup.create(model) : InputGroup.createPlain(model);
		if (setup) {
			applyDefaultAttributes(input, true);
		}
		return input;
	}

	/**
	 * This returns the first TEXT_FIELD's own attribute set found from this section, or null if
	 * there is none.
	 */
	private WmiAttributeSet findAttributes() throws WmiNoReadAccessException {
		WmiAttributeSet attribs = null;

		WmiModel node = MathTreeUtils.findNextWithTag(this, ModelType.TEXT_FIELD);
		if (node != null) {
			attribs = node.getAttributes();
		}

		return attribs;
	}

	protected WmiAttributeSet createAttributes() {
		return new EmptyAttributes();
	}

	/**
	 * Returns the executable that evaluates this section, creating it on first
	 * use.
	 */
	public Executable getView() {
		// The executable is created once and the same instance is returned on every call.
		if (observer == null) {
			observer = new Executable() {
				SectionGroup section = SectionGroup.this;

				public boolean canExecute() throws WmiNoReadAccessException {
					boolean pendingInput = false;

					// This is true as soon as one GROUP-tagged input in the section has not been
					// executed. A section with no such input reports false.
					InputGroup input = (InputGroup) MathTreeUtils.findNextWithTag(section, ModelType.GROUP);
					while (input != null) {
						if (!input.isExecuted()) {
							pendingInput = true;
							break;
						}
						input = (InputGroup) MathTreeUtils.findNextWithTagWithin(section, input, ModelType.GROUP);
					}

					return pendingInput;
				}

				public void execute(PendingUpdates deferredUpdates) throws WmiNoWriteAccessException, WmiNoReadAccessException, WmiModelIndexOutOfBoundsException {
					boolean forceRelation = false;

					// a leading separator that wraps math forces a relation
					if (MathTreeUtils.countSeparators(section) > 0) {
						int separator = MathTreeUtils.indexOfFirstSeparator(section);
						if (separator == 0) {
							WrapperNode wrapper = (WrapperNode) section.getChild(separator);
							WmiModel child = wrapper.getWrappedNode();
							if (child instanceof MathExpression) {
								forceRelation = true;
							} else if (child instanceof WmiCompositeModel) {
								child = MathTreeUtils.findFirstLeaf((WmiCompositeModel) child);
								forceRelation = child instanceof MathRoot;
							}
						}
					}
					// remove all section separators
					while (MathTreeUtils.countSeparators(section) > 0) {
						int separator = MathTreeUtils.indexOfFirstSeparator(section);
						if (separator >= 0) {
							section.removeAt(separator);
						}
					}

					// An emptied section gets a trailing input and the caret moves to its first
					// leaf. Otherwise the caret moves only when an input was replaced.
					int size = section.size2();
					if (size == 0) {
						// forceRelation is passed as the insert flag: true creates the input with
						// InputGroup.create, false with createPlain.
						forceTrailingInputOf(section, forceRelation);

						WmiModel child = MathTreeUtils.findFirstLeaf(section);
						deferredUpdates.setCurrentLocation(new ModelPosition(child, 0));
					} else if (createPendingInputsOf(section, forceRelation)) {
						WmiModel child = MathTreeUtils.findFirstLeaf(section);
						deferredUpdates.setCurrentLocation(new ModelPosition(child, 0));
					}
				}
			};
		}
		return observer;
	}

	public ModelTag getSectionType() {
		return ModelType.PRESENTATION_BLOCK;
	}

	public boolean isGroup() {
		return true;
	}

	/**
	 * The write check comes first, so a section without write access is never converted. An access
	 * failure is reported, and super.applyEdit is then skipped.
	 */
	public void applyEdit(String post) throws WmiNoUpdateAccessException {
		try {
			// You can only apply changes if you have write access
			this.checkWritable();
			this.convertToCodeView();
			// This runs after the conversion, which keeps the child count, so the empty and
			// trailing-error tests see the converted children.
			this.forceTrailingInput(true);
			super.applyEdit(post);
		} catch (WmiNoWriteAccessException ex) {
			ExceptionDialog.report(ex);
		} catch (WmiNoReadAccessException ex) {
			ExceptionDialog.report(ex);
		}
	}

	/**
	 * Gives the section's executable access to {@link #forceTrailingInput}.
	 *
	 * @throws WmiNoWriteAccessException
	 * @throws WmiNoReadAccessException
	 */
	static void forceTrailingInputOf(SectionGroup target, boolean render) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// render is passed straight through as the insert flag.
		target.forceTrailingInput(render);
	}

	/**
	 * Gives the section's executable access to {@link #createPendingInputs}.
	 *
	 * @throws WmiNoWriteAccessException
	 * @throws WmiNoReadAccessException
	 */
	static boolean createPendingInputsOf(SectionGroup target, boolean render) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// render is passed as the insert flag. The result is true if any input was replaced.
		return target.createPendingInputs(render);
	}
}

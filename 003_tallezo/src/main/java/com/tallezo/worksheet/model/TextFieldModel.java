/*
 * Models a worksheet text field: a text container whose paragraph-style attributes carry prompt,
 * bookmark, style name, bullet and left margin, and whose sequence number drives numbered bullets.
 * updateSequence picks a number from the initial value or by walking back through earlier text
 * fields tested with canMerge, then stores it through setSequence on the master; getSequence and
 * getSequenceLabel read it back and format the bullet. SequenceSnapshot records the number before
 * and after an edit so undo and redo restore it. getView lazily builds an Executable that strips
 * separators and refills the field if it ends up empty.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiUndoableEdit;
import com.tallezo.mathdoc.model.Checkable;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.Executable;
import com.tallezo.mathdoc.model.Location;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelBaseSnapshot;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.NamedElement;
import com.tallezo.mathdoc.model.NodePath;
import com.tallezo.mathdoc.model.ParagraphAttributes;
import com.tallezo.mathdoc.model.PendingUpdates;
import com.tallezo.mathdoc.model.TextContainer;
import com.tallezo.mathdoc.model.WrapperNode;
import com.tallezo.mathdoc.model.math.MathExpression;

/**
 * This model represents a text field in a worksheet.
 */
public class TextFieldModel extends TextContainer implements NamedElement, Checkable {

    /**
     * The subclass relation lets this package's TEXT_FIELD and the base PARAGRAPH share one array
     * of the base type.
     */
    public static final com.tallezo.mathdoc.model.ModelType[] ALLOWED_TYPES = new com.tallezo.mathdoc.model.ModelType[]{
            ModelType.TEXT_FIELD,
            com.tallezo.mathdoc.model.ModelType.PARAGRAPH
    };

    // handler to merge empty input items into their preceding text line:
    // useful for empty math and text input items that may be left by the user.
    protected Executable handler = null;

    private Object value = null;
	/**
	 * -1 until keys or setSequence gives it a number; when this model is a copy, the value is read
	 * from and written to the master's field instead.
	 */
	private int sequence = -1;


    public TextFieldModel(WmiMathDocumentModel owner) {
        super(owner);
    }


    /**
     * Needs a WmiWorksheetModel owner, because setDefaultPrompt casts it. setName is called twice,
     * each call copying the attributes, setting the named style and storing the copy, so the
     * second name is applied last.
     */
    public static TextFieldModel createInput(WmiMathDocumentModel owner) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        TextFieldModel field = new TextFieldModel(owner);
        field.setDefaultPrompt();
        field.setName("Normal");
        field.setName("Maple Input");
        return field;
    }


    /**
     * Like createInput but with no prompt; again the second setName call is applied last.
     */
    public static TextFieldModel createText(WmiMathDocumentModel owner) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        TextFieldModel field = new TextFieldModel(owner);
        field.setName("Normal");
        field.setName("Text");
        return field;
    }


    /**
     * Two text fields can share a sequence when they have equal bullets, the same depth,
     * no section between them and the same left margin.
     */
    private static boolean canMerge(TextFieldModel first, TextFieldModel second) throws WmiNoReadAccessException {
        boolean result = false;

        Object value = first.getValue();
        Object otherValue = second.getValue();
        NodePath firstPath = null;
        NodePath secondPath = null;
        // value is the bullet, so a null bullet or unequal bullets rule out merging; depth
        // compares the lengths of both paths from the root.
        if ((value != null) && value.equals(otherValue)) {
            firstPath = new NodePath(first);
            secondPath = new NodePath(second);
            if (firstPath.depth() == secondPath.depth()) {
                result = true;
            }
        }

        if (result) {

            // If there is a section between the two textfields, then they should not be merged.
            WmiMathDocumentModel owner = first.getOwner();
            // Walks each field's ancestors up to, but not including, their deepest common
            // ancestor; an AssessmentSection on either walk blocks the merge.
            NodePath commonPath = NodePath.commonPrefix(firstPath, secondPath);
            WmiCompositeModel commonAncestor = (WmiCompositeModel) commonPath.locate(owner).getNode();
            WmiCompositeModel ancestor = null;
            boolean foundSection = false;
            ancestor = first.getParent();
            while (!foundSection && (ancestor != commonAncestor)) {
                foundSection = (ancestor instanceof AssessmentSection);
                ancestor = ancestor.getParent();
            }
            ancestor = second.getParent();
            while (!foundSection && (ancestor != commonAncestor)) {
                foundSection = (ancestor instanceof AssessmentSection);
                ancestor = ancestor.getParent();
            }
            result = !foundSection;
        }

        // getIntProperty reads a missing margin as 0, so a field with no margin merges with one
        // whose margin is 0.
        if (result && (first.getIntProperty("leftmargin")
            != second.getIntProperty("leftmargin"))) {
            result = false;
        }

        return result;
    }


    /**
     * Stores an empty string rather than removing the attribute; getBookmark reports that as null.
     */
    public void clearBookmark() throws WmiNoWriteAccessException {
        setAttribute("bookmark", "");
    }


    /**
     * Stores an empty string; getPrompt reports that as null.
     */
    public void clearPrompt() throws WmiNoWriteAccessException {
        setAttribute("prompt", "");
    }


    /**
     * @return the bookmark, or null if it is missing or empty
     */
    public String getBookmark() throws WmiNoReadAccessException {
        String result = null;

        WmiAttributeSet attrs = getAttributes();
        if (attrs != null) {
            Object o = attrs.getValue("bookmark");
            if (o != null) {
                String s = o.toString();
                if (s.length() > 0) {
                    result = s;
                }
            }
        }

        return result;
    }


    /**
     * @return the prompt, or null if it is missing or empty
     */
    public String getPrompt() throws WmiNoReadAccessException {
        String result = null;

        WmiAttributeSet attrs = getAttributes();
        if (attrs != null) {
            Object o = attrs.getValue("prompt");
            if (o != null) {
                String s = o.toString();
                if (s.length() > 0) {
                    result = s;
                }
            }
        }

        return result;
    }


    public void setDefaultPrompt() throws WmiNoWriteAccessException {
        // The owner must be a WmiWorksheetModel, or the cast throws ClassCastException.
        WmiWorksheetModel owner = (WmiWorksheetModel) getOwner();
        setAttribute("prompt", owner.getDefaultPrompt());
    }


	/**
	 * Takes over the sequence number of the master model, if there is one.
	 */
	public void keys() throws WmiNoUpdateAccessException {
		super.keys();
		if( this.master != null ) {
			this.sequence = ((TextFieldModel)this.master).sequence;
		}
	}


    /**
     * @return the font style name of this field, or null if none is set
     */
    public String getName3() throws WmiNoReadAccessException {
        String result = null;
        WmiAttributeSet attributes = getAttributes();
        if (attributes != null) {
            Object o = attributes.getValue("font_style_name");
            if (o != null) {
                result = o.toString();
            }
        }

        return result;
    }


    /**
     * Works on a copy of the attributes and writes it back through setAttributes; if they are not
     * a ParagraphStyle nothing changes and no error is raised.
     */
    public void setName(String name) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiAttributeSet attributes = getAttributesCopy();
        if (attributes instanceof ParagraphStyle) {
            ((ParagraphStyle) attributes).setStyle(name, getOwner());
            setAttributes(attributes);
        }
    }

    /**
     * True as soon as one child passes: a Checkable child by its own isValid, any other by
     * isEditable. A field with no children is not valid; e.g. children [uneditable text, valid
     * Checkable] give false, then true.
     */
    public boolean isValid() throws WmiNoReadAccessException {
        boolean result = false;
        int n = size2();
        int i = 0;
        WmiModel child;

        while (!result && (i < n)) {
            child = getChild(i);
            if (child instanceof Checkable) {
                result = ((Checkable) child).isValid();
            } else {
                result = child.isEditable();
            }
            i++;
        }

        return result;
    }


    protected WmiAttributeSet createAttributes() {
        return new ParagraphStyle();
    }


    /**
     * The new field gets the same owner and a copy of this field's attribute set; only that set is
     * handed to copyFrom, so children and the sequence number are not passed on here.
     */
    public TextContainer copy() throws WmiNoWriteAccessException, WmiNoReadAccessException {
        TextContainer result = new TextFieldModel(getOwner());
        WmiAttributeSet attributes = getAttributes();
        attributes = attributes.copy();
        result.copyFrom(attributes);
        return result;
    }


    // the handler removes the separators of the input; if the input is left empty,
    // a new text or math node is put back into it
    public Executable getView() {
        // Built on the first call and cached in handler; each later call returns the same object.
        if( this.handler == null) {
            this.handler = new Executable() {
                TextFieldModel textField = TextFieldModel.this;


                public boolean canExecute() {
                    return false;
                }


                public void execute(PendingUpdates updates) throws WmiNoWriteAccessException, WmiNoReadAccessException, WmiModelIndexOutOfBoundsException {


                    boolean isLastNode = false;
                    if (textField != null) {
                        // isLastNode is set only when the first separator is child 0 and wraps a
                        // MathExpression; it decides below whether the replacement node is math or
                        // text. The cast requires that child to be a WrapperNode.
                        if (MathTreeUtils.countSeparators(textField) > 0) {

                            int h = MathTreeUtils.indexOfFirstSeparator(textField);
                            WrapperNode wrapper = (WrapperNode) textField.getChild(h);
                            if (h == 0 && wrapper.getWrappedNode() instanceof MathExpression) {     //only set the flag for the 1st node
                                isLastNode = true;
                            }

                            // if the input contains only math and vertical separators, they get ditched
                            while (MathTreeUtils.countSeparators(textField) > 0) {

                                // The index is looked up again on each pass because removeAt
                                // shifts the later children left.
                                h = MathTreeUtils.indexOfFirstSeparator(textField);
                                if (h >= 0) {
                                    textField.removeAt(h);
                                }

                            }

                        }

                        // hasParent is true only when the parent still lists this field, so a
                        // field already detached gets no replacement node.
                        boolean hasParent = false;
                        WmiCompositeModel parent = textField.getParent();
                        if (parent != null) {
                            hasParent = parent.indexOf(textField) >= 0;
                        }

                        // if the text field was left empty, put a node back in
                        if ((textField.size2() == 0) && hasParent) {
                            WmiModel child = textField.createTextNode();
                            if (isLastNode) {
                                WmiMathDocumentModel parentDoc = textField.getOwner();
                                child = MathExpression.createWithStyle(parentDoc,
                                        MathExpression.deriveStyle(parentDoc, textField.getAttributesCopy()));
                            }
                            textField.insertChild(child);
                            updates.schedule(new Location(child, 0));
                        }

                    }
                }
            };
        }

        return this.handler;
    }


    public com.tallezo.mathdoc.model.ModelType getModelType() {
        return ModelType.TEXT_FIELD;
    }


    /**
     * Checks read access first; a copy reads the number from its master, any other model from its
     * own field, which is -1 until set.
     */
    public int getSequence() throws WmiNoReadAccessException {
        this.checkReadable();
		int seq = 0;


		if( this.isCopy() ) {
			seq = ((TextFieldModel)this.master).sequence;
		}
		else {
			seq = this.sequence;
		}

        return seq;
    }


    /**
     * Writes only when the number differs: after the write check, ensureCopy runs and the value
     * goes into the master's field, where getSequence of a copy reads it. A read-access failure
     * during the comparison is reported in a dialog and the number is left as it was.
     */
    private void setSequence(int seq) throws WmiNoWriteAccessException {
		try {
			if( this.getSequence() != seq ) {
                this.checkWritable();
				this.ensureCopy();
                ((TextFieldModel)this.master).sequence = seq;
            }
		}
		catch( com.tallezo.mathdoc.exception.WmiNoReadAccessException ex ) {
            ExceptionDialog.report( ex );
		}
    }

	// getValue
	//
	// Method for returning the value of this input item.
	public Object getValue() throws WmiNoReadAccessException {
        Object result = null;
        WmiAttributeSet attributes = this.getAttributes();
        // Attribute sets other than ParagraphAttributes give null; canMerge compares these results
        // with equals.
        if (attributes instanceof ParagraphAttributes) {
            result = ((ParagraphAttributes) attributes).getBullet();
        }
        return result;
	}


    /**
     * True only for a numbered bullet; updateSequence continues numbering only from fixed fields.
     */
    public boolean isFixed() throws WmiNoReadAccessException {
		boolean result = false;
        WmiAttributeSet attributes = this.getAttributes();
        if (attributes instanceof ParagraphAttributes) {
            result = ((ParagraphAttributes) attributes).isNumberedBullet();
        }

		return result;
	}


    /**
     * Uses the initial sequence number if one is set; otherwise continues from the nearest
     * preceding numbered text field that can be merged with this one, or starts at 1.
     */
    public void updateSequence() throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiAttributeSet attributes = this.getAttributes();
        if (attributes instanceof ParagraphAttributes) {
            int seq = ((ParagraphAttributes)attributes).getInitial();
            // E.g. with no initial value, if the previous field has a numbered bullet, an equal
            // bullet, the same depth and margin, no section between, and sequence 3, this field
            // gets 4. A previous field that fails is skipped and the search moves on from it;
            // running out of fields gives 1.
            if (seq == -1) {
                TextFieldModel previous = (TextFieldModel)MathTreeUtils.findPreviousWithTagWithin(this.getOwner(), this, this.getModelType());
                while (seq == -1) {
                    if (previous == null) {
                        seq = 1;
                    } else {
                        if (previous.isFixed() && TextFieldModel.canMerge(previous, this)) {
                            seq = previous.getSequence() + 1;
                        } else {
                            previous = (TextFieldModel)MathTreeUtils.findPreviousWithTagWithin(this.getOwner(), previous, this.getModelType());
                        }
                    }
                }
            }
            // Also runs when an initial value was given, so that value replaces any number this
            // field held.
            this.setSequence(seq);
        }
    }


    /**
     * Integer values are used as they are; any other non-null value is parsed from its string,
     * which throws NumberFormatException for non-numeric text; a missing value or attribute set
     * gives 0.
     */
    public int getIntProperty(Object key) throws WmiNoReadAccessException {
        int result = 0;
        WmiAttributeSet attributes = getAttributes();
        if (attributes != null) {
            Object value = attributes.getValue(key);
            if (value instanceof Integer) {
                result = ((Integer) value).intValue();
            } else if (value != null) {
                result = Integer.parseInt(value.toString());
            }
        }

        return result;
    }


    /**
     * Formats the current sequence with the bullet; null for other attribute sets or when
     * formatBullet returns null.
     */
    public String getSequenceLabel() throws WmiNoReadAccessException {
		String result = null;
        WmiAttributeSet attributes = this.getAttributes();
        if (attributes instanceof ParagraphAttributes) {
            int seq = getSequence();
            String text = ((ParagraphAttributes) attributes).formatBullet(seq);
            if (text != null) {
                result = text;
            }
        }

		return result;
	}


    /**
     * Undo record for the sequence number, which is a plain field rather than an attribute:
     * captureBefore and captureAfter save it on either side of an edit, and undo and redo write it
     * back before the base snapshot restores the rest.
     */
    protected static class SequenceSnapshot extends ModelBaseSnapshot implements WmiUndoableEdit {

        private int afterSequence;
        private int beforeSequence;
        private TextFieldModel element;


        protected SequenceSnapshot(TextFieldModel element) {
            super(element);

            this.element = element;
        }


        protected void captureBefore() {
            this.beforeSequence = this.element.sequence;
            super.captureBefore();
        }


        protected void captureAfter() {
            this.afterSequence = this.element.sequence;
            super.captureAfter();
        }


        /**
         * checkEditable runs first, so an uneditable element throws before anything is changed;
         * redo follows the same order.
         */
        public void undo() throws WmiNoUpdateAccessException {
            this.element.checkEditable();
            this.element.sequence = this.beforeSequence;
            super.undo();
        }


        public void redo() throws WmiNoUpdateAccessException {
            this.element.checkEditable();
            this.element.sequence = this.afterSequence;
            super.redo();
        }
    }


    /**
     * Returns a new SequenceSnapshot of this field on each call.
     */
    public WmiUndoableEdit size() {
        return new SequenceSnapshot(this);
    }


    /**
     * Editable when at least one child is editable; the loop stops at the first such child, and a
     * field with no children gives false.
     */
    public boolean isEditable() throws WmiNoReadAccessException {
        boolean result = false;

        int n = size2();
        int i = 0;

        while (!result && (i < n)) {
            result = getChild(i).isEditable();
            i++;
        }

        return result;
    }

}

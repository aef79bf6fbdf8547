package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.Checkable;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.ElementContainer;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.ModelTag;

/**
 * This class is used to represent the results of an evaluation that has
 * failed.
 */
public class ErrorSection extends ElementContainer implements Checkable {

    /**
     * Constructor.
     */
    public ErrorSection(WmiMathDocumentModel worksheet) {
        super(worksheet);
    }

    /**
     * Test to see whether this error section holds a text field whose name3
     * is "Error".
     *
     */
    public boolean isErrorEvaluation() throws WmiNoReadAccessException {
        // Only the first TEXT_FIELD is checked, and it is cast to TextFieldModel. The match
        // against "Error" is case-sensitive, and a null name gives false.
        boolean errorEvaluation = false;
        TextFieldModel textField = (TextFieldModel) MathTreeUtils.findNextWithTag(this, ModelType.TEXT_FIELD);

        if (textField != null) {
            errorEvaluation = "Error".equals(textField.getName3());
        }

        return errorEvaluation;
    }

    public ModelTag getSectionType() {
        return ModelType.OUTPUT;
    }

    /**
     * This returns false when the owner allows modifying this section. With no owner, or when
     * modification is refused, it is true only if some child is a group, so an empty section gives
     * false.
     */
    public boolean isGroup() throws WmiNoReadAccessException {
        boolean group = true;
        WmiMathDocumentModel model = this.getOwner();
        if (model != null) {
            group = !model.canModify(this);
        }

        if (group) {
            group = false;
            int i = 0;
            while (!group && i < size2()) {
                WmiModel node = getChild(i);
                group = node.isGroup();
                i++;
            }
        }
        return group;
    }

    /**
     * valid needs no owner, or checkModify(this, false) returning false, and then some child that
     * is valid (if Checkable) or a group, so an empty section is not valid.
     */
    public boolean isValid() throws WmiNoReadAccessException {
        boolean valid = true;

        WmiMathDocumentModel model = this.getOwner();
        if (model != null) {
            valid = !model.checkModify(this, false);
        }

        if (valid) {
            boolean group = false;
            int i = 0;
            while (!group && i < size2()) {
                WmiModel node = getChild(i);
                if (node instanceof Checkable) {
                    group = ((Checkable)node).isValid();
                } else {
                    group = node.isGroup();
                }
                i++;
            }
            valid = group;
        }

        return valid;
    }

}

package com.tallezo.mathdoc.controller.insert;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiStyleAttributeSet;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.MathTokenizer;
import com.tallezo.mathdoc.model.math.WmiAbstractMathTokenModel;
import com.tallezo.mathdoc.model.math.WmiIdentifierModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathActionModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathFencedModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.model.math.WmiMathTableModel;
import com.tallezo.mathdoc.model.math.WmiMathTextModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.math.WmiNumericModel;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiSelectionUtil;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;

import java.util.ArrayList;
import java.util.List;

/**
 * This class contains useful methods for dealing with the insertion of math structures into the document model.
 */
public final class MathInsertUtil {

    /**
     * NO_BIAS keeps the position, with only semantic-row and fence corrections. LEFT_BIAS moves a
     * start-of-model position to the end of the preceding model. RIGHT_BIAS moves an end-of-model
     * position to the next editable model.
     */
    public static final int NO_BIAS = 0;
    public static final int LEFT_BIAS = -1;
    public static final int RIGHT_BIAS = 1;

    public static final char NAME_ESCAPE_CHAR = '`';
    public static final char STRING_ESCAPE_CHAR = '"';
    public static final char BS_ESCAPE_CHAR = '\\';

    /**
     * Deletes the selection, leaving a position marker
     *
     * @return a model position marking where the selection was deleted
     */
    public static WmiModelPosition deleteMathSelection(WmiMathDocumentView docView) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiModelPosition mPos = null;
        WmiMathDocumentModel doc = (WmiMathDocumentModel) docView.getModel();

        if (docView.getSelection() != null) {
            // wrap the selection before removing
            try {
                // Wrapping first gathers the selection into a single row, so one replaceChild
                // removes all of it.
                mPos = MathInsertUtil.wrapSelection(docView);
                WmiModel wrappedSel = (mPos != null) ? mPos.getModel() : null;
                if (wrappedSel != null) {
                    WmiCompositeModel parent = wrappedSel.getParent();
                    int index = (parent != null) ? parent.indexOf(wrappedSel) : -1;
                    if (index >= 0) {
                        WmiFontAttributeSet attrs;
                        attrs = getInsertAttributes(wrappedSel);
                        WmiMathContext context = new WmiMathContext(attrs);
                        // An empty identifier takes the removed content's place and serves as the
                        // caret's new location.
                        WmiModel empty = new WmiIdentifierModel(doc, "", "", context, false);
                        parent.replaceChild(empty, index);
                        // Semantics are refreshed after every structural change to the parent.
                        WmiInsertGenericMathCommand.refreshSemantics(parent);

                        mPos = new WmiModelPosition(empty, 0);
                    }
                }
            } catch (WmiModelIndexOutOfBoundsException e) {
                // An index error is logged. Whatever position was set before it is returned.
                WmiErrorLog.log(e);
            }
        }
        return mPos;
    }

    /**
     * This method returns a corrected insert position. If we naively insert math structures into a position
     * marker, it may fall between layout making the subsequent editing confusing to a user.
     *
     * @return a model position suitable for subsequent input as gleaned from the position marker
     */
    public static WmiModelPosition updateInsertionPoint(WmiPositionMarker insertMarker, int insertBias) throws WmiNoReadAccessException {
        WmiModelPosition updatedModelPos = null;
        // Returns null when there is no marker, view or model.
        WmiView posMarkerView = (insertMarker != null) ? insertMarker.getView() : null;
        WmiModel posMarkerModel = (posMarkerView != null) ? posMarkerView.getModel() : null;

        if (posMarkerModel != null) {
            // The marker offset is relative to its view. A text view may begin partway into its
            // model, so the view's start is added: start 5 and marker offset 2 give model offset
            // 7.
            int mPosMarkerOffset = insertMarker.getOffset();
            if (posMarkerView instanceof WmiTextView) {
                mPosMarkerOffset += ((WmiTextView) posMarkerView).getStartOffset();
            }

            WmiModelPosition markerPos = new WmiModelPosition(posMarkerModel, mPosMarkerOffset);

            updatedModelPos = updateInsertionPoint(markerPos, insertBias);
        }

        return updatedModelPos;
    }

    /**
     * This method returns a corrected insert position. If we naively insert math structures into a position
     * marker, it may fall between layout making the subsequent editing confusing to a user.
     *
     * @return a model position suitable for subsequent input
     */
    public static WmiModelPosition updateInsertionPoint(WmiModelPosition mPos, int insertBias) throws WmiNoReadAccessException {
        // mPos is dereferenced here, so it must not be null.
        WmiModel posModel = mPos.getModel();
        WmiCompositeModel parent = (posModel != null) ? posModel.getParent() : null;
        int posIndex = (parent != null) ? parent.indexOf(posModel) : -1;
        WmiModelTag parentTag = (parent != null) ? parent.getTag() : null;

        // Large operators have no editable content, so the position is moved onto their parent.
        WmiModelTag posModelTag = (posModel != null) ? posModel.getTag() : null;

        if (insertBias == NO_BIAS) {
            if (posModelTag == WmiModelTag.MATH_OPERATOR) {
                WmiAttributeSet attrs = posModel.getAttributesForRead();
                if (attrs instanceof WmiMathOperatorModel.WmiMathOperatorAttributeSet) {
                    WmiMathOperatorModel.WmiMathOperatorAttributeSet opAttrs = (WmiMathOperatorModel.WmiMathOperatorAttributeSet) attrs;
                    if (opAttrs.isLargeOp()) {
                        // check to make sure we don't bump out of a row to do this.
                        if (parentTag != WmiModelTag.MATH_ROW) {
                            // -1 denotes the end of the parent. A position at offset 0 stays at
                            // the parent's start, and any other offset goes to the end.
                            mPos = new WmiModelPosition(parent, mPos.getOffset() == 0 ? 0 : -1);
                        }
                    }
                }
            }

            // if this model is part of a row carrying semantics, position on that row as a whole
            WmiCompositeModel semNode = MathInsertUtil.findAncestorWithSemantics(posModel, mPos.getOffset());
            if (semNode != null) {
                // find the ancestor which is a child of semNode
                WmiModel ancestor = posModel;
                // This walks up until the ancestor is a direct child of the semantic row. The
                // position then goes before that row if the ancestor is its first child, and to
                // its end otherwise.
                while (ancestor != null && ancestor.getParent() != semNode) {
                    ancestor = ancestor.getParent();
                }
                int newindex = semNode.indexOf(ancestor);
                mPos = new WmiModelPosition(semNode, newindex == 0 ? 0 : -1);
            }

        } else if (insertBias == LEFT_BIAS)  {
            // if our offset is at the start of our model, move to the end of the preceding model.

            if (mPos != null && mPos.getOffset() == 0) {
                WmiModel currModel = mPos.getModel();
                WmiCompositeModel currParent = (currModel != null) ? currModel.getParent() : null;
                boolean isNestedStruct = (parentTag != null);

                // no backward search out of these structures
                if (isNestedStruct && (parentTag == WmiModelTag.MATH_MULTISCRIPTS
                        || parentTag == WmiModelTag.MATH_FENCED
                        || parentTag == WmiModelTag.MATH
                        || parentTag == WmiModelTag.MATH_TABLE_CELL
                        || parentTag == WmiModelTag.MATH_FRAC
                        || parentTag == WmiModelTag.MATH_NROOT
                        || parentTag == WmiModelTag.MATH_SQUARE_ROOT)) {
                    isNestedStruct = false;
                }

                if (isNestedStruct) {
                    int startIndex = currParent.indexOf(currModel);
                    WmiCompositeModel searchParent = currParent;
                    WmiModel lastParent = currModel;
                    // This climbs while each model is the first child, stopping at a subscript. If
                    // a subscript is reached, the search for a preceding sibling restarts from the
                    // subscript's child.
                    while (searchParent != null &&
                            searchParent.indexOf(lastParent) <= 0 &&
                            searchParent.getTag() != WmiModelTag.MATH_SUBSCRIPT) {

                        lastParent = searchParent;

                        searchParent = searchParent.getParent();
                    }

                    if (searchParent != null && searchParent.getTag() == WmiModelTag.MATH_SUBSCRIPT) {
                        currModel = lastParent;

                        currParent = searchParent;

                        startIndex = currParent.indexOf(currModel);
                    }

                    // At the start of a subscript's first child, the climb goes on until the model
                    // is not a first child or a row is reached.
                    if (startIndex == 0 && parentTag == WmiModelTag.MATH_SUBSCRIPT) {
                        while (currParent != null &&
                                currParent.indexOf(currModel) <= 0 &&
                                currParent.getTag() != WmiModelTag.MATH_ROW) {

                            currModel = currParent;

                            currParent = currParent.getParent();
                            startIndex = currParent.indexOf(currModel);
                        }

                    }

                    if (startIndex > 0) {
                        currModel = currParent.getChild(startIndex - 1);
                        boolean hadChildren = false;
                        // Nested rows are descended through their last child to reach a leaf. An
                        // empty row stops the descent and becomes the target itself.
                        while (currModel.getTag() == WmiModelTag.MATH_ROW) {
                            WmiCompositeModel cPar = (WmiCompositeModel) currModel;
                            int chdCount = cPar.getChildCount();

                            if (chdCount > 0) {
                                hadChildren = true;
                            } else {
                                break;
                            }

                            currModel = cPar.getChild(chdCount - 1);
                        }

                        // -1 means the end of a non-text model. Text models get their explicit
                        // length instead.
                        int offset = -1; //EOL
                        if (currModel instanceof WmiTextModel) {
                            offset = ((WmiTextModel) currModel).getLength();
                        }

                        mPos = new WmiModelPosition(currModel, offset);

                        // For an empty text leaf the offset is 0, so the recursion carries the
                        // leftward search further back.
                        if (hadChildren) {
                            // continue into the nested row
                            mPos = updateInsertionPoint(mPos, insertBias);
                        }
                    } else {
                        // With no preceding sibling, the position becomes the start of the model
                        // reached by the climb.
                        mPos = new WmiModelPosition(currModel, 0);
                    }
                }
            }

        } else if (insertBias == RIGHT_BIAS) {
            // If our offset is at the end of a model, scoot the position to the "next" model
            // that we can edit.

            if (mPos != null) {
                WmiModel posNode = mPos.getModel();
                boolean atEOM = false;
                if (posNode instanceof WmiTextModel) {
                    WmiTextModel tModel = (WmiTextModel) posNode;

                    // An empty text model counts as an editable slot in two cases: when it is
                    // outside a row, or when it is alone in a row whose own parent is not a row.
                    // The caret then stays put. parentTag is overwritten with the grandparent's
                    // tag here, which affects the checks below.
                    boolean emptyModelNonLRow = false;
                    int len = tModel.getLength();
                    if (len == 0) {
                        if (parentTag == WmiModelTag.MATH_ROW) {
                            if (parent.getChildCount() == 1) {
                                WmiCompositeModel grandParent = parent.getParent();
                                parentTag = (grandParent != null) ? grandParent.getTag() : null;
                                emptyModelNonLRow = (parentTag != WmiModelTag.MATH_ROW);
                            }
                        } else {
                            emptyModelNonLRow = true;
                        }
                    }

                    atEOM = (mPos.getOffset() == len && !emptyModelNonLRow && parentTag != WmiModelTag.MATH_MULTISCRIPTS);
                } else if (posNode instanceof WmiCompositeModel) {
                    // For a composite model, any non-zero offset, including -1, counts as the end.
                    atEOM = (mPos.getOffset() != 0);
                }

                if (atEOM) {

                    WmiCompositeModel nodeParent = posNode.getParent();

                    // The caret never moves out of a fence, out of top-level math, or out of a
                    // model without a parent.
                    if (!((parentTag == null) || (parentTag == WmiModelTag.MATH_FENCED) || (parentTag == WmiModelTag.MATH))) {

                        int index = (nodeParent != null) ? nodeParent.indexOf(posNode) : -1;
                        if (index >= 0 && (index < (nodeParent.getChildCount() - 1))) {
                            mPos = new WmiModelPosition(nodeParent.getChild(index + 1), 0);

                            // A fence is kept as the target so its boundary can be handled below.
                            // Any other next sibling is descended to its leaf.
                            if (!(mPos.getModel() instanceof WmiMathFencedModel)) {
                                mPos = WmiSelectionUtil.findLeafPosition(mPos, 0);
                            }
                        } else if (nodeParent != null) {
                            // At the last child, the search starts again from the end of the
                            // parent. This climbs the tree until a next sibling or a stopping
                            // parent is found.
                            mPos = updateInsertionPoint(new WmiModelPosition(nodeParent, -1), insertBias);
                        }
                    }
                }
            }
        }

        // if this position is on an interface between a parent/child fence, we want to
        // reparent the position onto the boundary of the fence instead.
        //
        mPos = testForFenceBoundary(mPos);
        WmiModel tmpModel = mPos.getModel();
        int tmpOffset = mPos.getOffset();

        if (tmpModel instanceof WmiMathFencedModel) {
            WmiMathFencedModel fence = (WmiMathFencedModel) tmpModel;

            // if the fence belongs to an entered matrix, position on the enclosing action model
            WmiCompositeModel parent2 = fence.getParent();
            // For an entered matrix, a position at the fence's start moves to offset 0 of the
            // action model. A position at its end, given as the child count or -1, moves to offset
            // 1.
            if (parent2 != null && parent2 instanceof WmiMathActionModel && ((WmiMathActionModel) parent2).getSemantics() instanceof WmiInsertMatrixCommand.EnteredMatrixSemantics) {
                if (tmpOffset == 0) {
                    mPos = new WmiModelPosition(parent2, 0);
                }

                if (tmpOffset == fence.getChildCount() || tmpOffset == -1) {
                    mPos = new WmiModelPosition(parent2, 1);
                }
            }
        }

        return mPos;
    }

    /**
     * Attempts to interpret <code>mPos</code> to be a fence boundary location.  In which
     * case, we re-parent the position onto the fence itself.
     *
     * @param mPos position to test
     * @return rebased position (if on a fence boundary, else the unmodified mPos) .
     */
    private static WmiModelPosition testForFenceBoundary(WmiModelPosition mPos) throws WmiNoReadAccessException {
        WmiModel posModel = (mPos != null) ? mPos.getModel() : null;

        if (posModel != null) {
            WmiCompositeModel eParent = posModel.getParent();
            int index = (eParent != null) ? eParent.indexOf(posModel) : -1;

            // A negative index means the model names the fence as parent without being one of its
            // children. This is how the fence's left and right delimiter models are recognised.
            if (eParent != null && eParent.getTag() == WmiModelTag.MATH_FENCED && index < 0) {
                WmiMathFencedModel tmpFence = (WmiMathFencedModel) eParent;

                WmiAttributeSet attrs = eParent.getAttributesForRead();
                if (attrs instanceof WmiMathFencedModel.WmiFencedAttributeSet) {
                    WmiMathModel tmpLModel = tmpFence.getModelForLeft();
                    WmiMathModel tmpRModel = tmpFence.getModelForRight();
                    if (tmpLModel == posModel) {
                        mPos = new WmiModelPosition(eParent, 0);
                    } else if (tmpRModel == posModel) {
                        mPos = new WmiModelPosition(eParent, -1);
                    }
                }
            }
        }

        return mPos;
    }

    /**
     * Walks up the enclosing math rows of <code>posModel</code> while the position stays at the start or
     * end of each row, looking for a row that carries an msemantics attribute.
     *
     * @param posModel document model being examined
     * @param position offset within <code>posModel</code>
     * @return the outermost such row found, or <code>null</code>
     */
    private static WmiCompositeModel findAncestorWithSemantics(WmiModel posModel, int position) throws WmiNoReadAccessException {
        WmiCompositeModel found = null;

        WmiCompositeModel current = posModel.getParent();
        int offset;
        int index;

        while ((current != null) && (current.getTag() == WmiModelTag.MATH_ROW)) {
            WmiAttributeSet attrs;
            WmiCompositeModel found_try = null;

            index = current.indexOf(posModel);

            // This is the end offset of the current model: its child count, its text length, or 1
            // for any other leaf.
            if (posModel instanceof WmiCompositeModel) {
                offset = ((WmiCompositeModel) posModel).getChildCount();
            } else if (posModel instanceof WmiTextModel) {
                offset = ((WmiTextModel) posModel).getLength();
            } else {
                offset = 1;
            }

            attrs = current.getAttributesForRead();
            // Only math attribute sets are checked for a semantics value. Any non-null value
            // counts.
            if ((attrs instanceof WmiMathAttributeSet)) {
                Object value = attrs.getAttribute("Typesetting:-msemantics");
                if (value != null) {
                    found_try = current;
                }
            }

            // continue upwards only while the position is at the end or the start of the row
            if (((position < 0) || (position == offset)) && (index == (current.getChildCount() - 1))) {
                // the end of the row: one past the last index, which the next level compares
                // with its child count
                position = index + 1;
                if (found_try != null) {
                    found = found_try;
                }
            } else if ((position == 0) && (index == 0)) {
                if (found_try != null) {
                    found = found_try;
                }
            } else {
                break;
            }

            posModel = current;

            current = posModel.getParent();
        }

        return found;
    }

    /**
     * Ensures that the parent of <code>pModelPos</code> is a math row, wrapping the model in a new
     * inline math row if needed.
     *
     * @param pModelPos the model position requiring the row.
     */
    public static void ensureParentMathRow(WmiModelPosition pModelPos) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        WmiModel posModel = pModelPos.getModel();

        WmiMathDocumentModel doc = posModel.getDocument();
        WmiCompositeModel parent = posModel.getParent();

        int index = (parent != null) ? parent.indexOf(posModel) : -1;

        // Nothing is wrapped when the model has no parent or already sits in a row.
        boolean okToAdd = parent != null && parent.getTag() != WmiModelTag.MATH_ROW;

        if (okToAdd && index >= 0) {
            WmiInlineMathModel rowModel = new WmiInlineMathModel(doc);

            // set the attributes of the new row to be the attributes of the model
            rowModel.addAttributes(posModel.getAttributesForRead());
            // The row takes the model's slot first, so the index is still valid. Only then is the
            // model added as the row's only child. The caller's position keeps pointing at the
            // same model, now inside the row.
            parent.replaceChild(rowModel, index);
            rowModel.addChild(posModel, 0);
        }
    }

    /**
     * Inserts an empty text model at the position marked by <code>modelPos</code>.
     *
     * @param modelPos position at which to insert item.
     * @return WmiModelPosition for the empty text model.
     * @see #insertEmptyPlaceholder
     */
    public static WmiModelPosition insertEmptyPlaceholder(WmiModelPosition modelPos)
            throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {

        return insertEmptyPlaceholder(modelPos, null);
    }

    /**
     * Creates a placeholder based on the attributes of the supplied model.
     *
     * @param model the model for which a placeholder should be created.
     * @param isUnstyled whether the attributes of the enclosing math model are to be used
     * @return An empty text model.
     */
    private static WmiTextModel createPlaceholder(WmiModel model, boolean isUnstyled) throws WmiNoReadAccessException {
        WmiMathDocumentModel doc = model.getDocument();
        WmiFontAttributeSet attrSet = getInsertAttributes(model);

        // 2048 is the same bit as 0x800 in getInsertAttributes.
        if (attrSet.hasStyle(2048) || isUnstyled) {
            // The placeholder takes on the attributes of its enclosing math model, with style bits 1 and 2 cleared.
            WmiModel parent = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));

            if (parent != null) {
                attrSet = (WmiFontAttributeSet) parent.getAttributes();
                // If there is no enclosing math model, the attributes from getInsertAttributes are
                // kept as they are.
                attrSet.setExtendedStyle(attrSet.getExtendedStyle() & ~1 & ~2);
            }
        } else {
            // Merge the styles of the model and its parent
            int modelAttrsStyle = attrSet.getExtendedStyle();
            int modelDefaultStyle = WmiAbstractMathTokenModel.getStyleModifiedForModelType(model, modelAttrsStyle);
            // The XOR keeps the bits where the model's style differs from its type default. For
            // example, a style of 0b0101 and a default of 0b0110 give 0b0011.
            int inheritedStyle = modelAttrsStyle ^ modelDefaultStyle;
            int parentAttrStyle = modelDefaultStyle;

            // If a named style is applied, take its style bits instead.
            Object model_styledef = attrSet.getAttribute(WmiFontAttributeSet.STYLE_KEY);
            if (model_styledef != null) {
                WmiStyleAttributeSet styleSet = doc.getStyle(0, model_styledef.toString());
                if (styleSet instanceof WmiFontAttributeSet) {
                    parentAttrStyle = ((WmiFontAttributeSet) styleSet).getExtendedStyle();
                }
            }

            // The style is changed on a copy, so the source attribute set keeps its value.
            attrSet = (WmiFontAttributeSet)attrSet.copyAttributes();
            if (inheritedStyle != 0) {
                // The differing bits are taken from the model and the rest from the default or the
                // named style. Continuing the example, (0b0110 & ~0b0011) | (0b0101 & 0b0011) =
                // 0b0101.
                parentAttrStyle = (parentAttrStyle & ~inheritedStyle) |
                        (modelAttrsStyle & inheritedStyle);
            }

            attrSet.setExtendedStyle(parentAttrStyle);
        }

        // create new empty model
        return new WmiTextModel(doc, "", attrSet);
    }

    /**
     * Inserts an empty text model at the position marked by <code>modelPos</code>.  An existing empty
     * identifier or text model at that position is reused where possible.
     *
     * @param modelPos position at which to insert item.
     * @param rmodels  list passed on when a text model has to be split.
     * @return WmiModelPosition for the empty text model.
     */
    public static WmiModelPosition insertEmptyPlaceholder(WmiModelPosition modelPos, List<WmiModelPosition> rmodels)
            throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        WmiTextModel emptyModel = null;
        boolean unstyledParent = false;

        WmiModel model = modelPos.getModel();
        WmiModelTag tag = model.getTag();

        // An existing empty identifier or text token is reused instead of adding a second empty
        // model.
        if (tag == WmiModelTag.MATH_IDENTIFIER || tag == WmiModelTag.MATH_TEXT) {
            WmiTextModel text = (WmiTextModel) model;
            if (text.getLength() == 0) {
                emptyModel = text;

                WmiAttributeSet attrSet = emptyModel.getAttributesForRead();
                if (attrSet instanceof WmiFontAttributeSet) {
                    // Don't reuse an empty model with style 2048 set.
                    if (((WmiFontAttributeSet) attrSet).hasStyle(2048)) {
                        emptyModel = null;
                    } else if (((WmiFontAttributeSet) emptyModel.getParent().getAttributesForRead()).hasStyle(2048)) {
                        // The parent has style 2048: create a new placeholder without inherited styling.
                        emptyModel = null;
                        unstyledParent = true;
                    }
                }
            }
        }

        if (emptyModel == null) {
            int offset = modelPos.getOffset();
            WmiCompositeModel parent = model.getParent();
            int index = parent.indexOf(model);

            emptyModel = createPlaceholder(model, unstyledParent);

            // For text, an offset equal to the length inserts after the model and 0 inserts before
            // it. Anything else splits the text and inserts after the left part, which keeps the
            // original model's place.
            if (model instanceof WmiTextModel) {
                WmiTextModel textModel = (WmiTextModel) model;

                if (offset == textModel.getLength()) {
                    parent.addChild(emptyModel, index + 1);
                } else if (offset == 0) {
                    parent.addChild(emptyModel, index);
                } else {
                    textModel.splitModel(offset, rmodels);
                    parent.addChild(emptyModel, index + 1);
                }
            } else {
                // For a non-text model, only offset 0 inserts before it; any other offset,
                // including -1, inserts after.
                if (offset == 0) {
                    parent.addChild(emptyModel, index);
                } else {
                    parent.addChild(emptyModel, index + 1);
                }
            }
        }

        return new WmiModelPosition(emptyModel, 0);
    }


    private static WmiFontAttributeSet getInsertAttributes(WmiModel model) throws WmiNoReadAccessException {
        WmiMathDocumentModel doc = model.getDocument();
        // This is null when the document has no active edit attributes, and then null is returned.
        WmiFontAttributeSet attrSet = doc.getActiveEditAttributes();
        if (attrSet != null) {
            boolean retainTexStyle = false;
            if (doc.isEditorMode()) {
                retainTexStyle = true;
            }

            // Style bit 0x800 on either the active edit attributes or the model's own attributes
            // keeps the enclosing math model's styling, as editor mode does.
            if ((attrSet.getExtendedStyle() & 0x800) != 0) {
                retainTexStyle = true;
            } else {

                WmiAttributeSet setChdAttr = model.getAttributes();
                if (setChdAttr instanceof WmiFontAttributeSet &&
                        (((WmiFontAttributeSet) setChdAttr).getExtendedStyle() & 0x800) != 0) {
                    retainTexStyle = true;
                }
            }

            boolean triggerChange = false;
            int newStyle = 0;
            if (retainTexStyle) {
                // Without an enclosing math model, the attributes are copied unchanged.
                WmiModel stopTag = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
                if (stopTag != null) {

                    WmiFontAttributeSet inAttributes = (WmiFontAttributeSet) stopTag.getAttributesForRead();
                    attrSet = (WmiFontAttributeSet) attrSet.copyAttributes();
                    attrSet.setForeground(inAttributes.getForeground());
                    attrSet.setExtendedStyle(inAttributes.getExtendedStyle());

                    WmiAttributeSet attrs = model.getAttributesForRead();
                    if (attrs instanceof WmiFontAttributeSet) {
                        // This is the model's type-adjusted style with bits 0x800 and 0x1000
                        // (0x1800) cleared.
                        newStyle = WmiAbstractMathTokenModel.getStyleModifiedForModelType(model,
                                ((WmiFontAttributeSet) attrs).getExtendedStyle()) & ~0x1800;

                        if (model instanceof WmiCompositeModel) {

                            newStyle |= attrSet.getExtendedStyle();
                        }

                        triggerChange = true;
                    }
                }
            }

            // work on copy because we intend to alter it.
            attrSet = (WmiFontAttributeSet) attrSet.copyAttributes();

            if (triggerChange) {
                attrSet.setExtendedStyle(newStyle);
            }
        }

        return attrSet;
    }

    /**
     * Splits a text model at the given position and returns the position on the side selected by
     * <code>bias</code>: the end of the left part for LEFT_BIAS, otherwise the start of the right part.
     *
     * @param pModelPos the model position to split on.
     */
    public static WmiModelPosition splitModel(WmiModelPosition pModelPos, int bias)
            throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {

        WmiModel retModel = pModelPos.getModel();
        int retOffset = pModelPos.getOffset();

        // A non-text model is returned at the same offset without being split.
        if (retModel instanceof WmiTextModel) {
            WmiTextModel textModel = (WmiTextModel) retModel;

            // a negative offset means the end of the text
            if (retOffset < 0) {
                retOffset = textModel.getLength();
            }

            // After the split, textModel holds the left part and the returned model the right. For
            // example, "abcd" at offset 1 gives ("a", 1) for LEFT_BIAS and ("bcd", 0) otherwise.
            WmiTextModel splitTextModel = textModel.splitModel(retOffset);
            retModel = (bias == LEFT_BIAS) ? textModel : splitTextModel;
            retOffset = (bias == LEFT_BIAS) ? textModel.getLength() : 0;
        }

        return new WmiModelPosition(retModel, retOffset);
    }

    /**
     * Returns an InsertEscapeState enum value indicating if the character <code>text</code> is being
     * entered as an escaped character.
     * <p/>
     * The escape characters are: " ` \
     *
     * @param text The string being input.
     * @return An InsertEscapeState enum value.
     */
    public static InsertEscapeState isEscapedInsert(WmiMathDocumentView docView, String text)
            throws WmiNoReadAccessException {

        InsertEscapeState escapeState = InsertEscapeState.NOT_ESCAPED;

        if (text != null && text.length() > 0 && docView != null) {
            WmiSelection selection = docView.getSelection();

            // While a selection exists, input is never treated as escaped.
            if (selection == null) {

                WmiPositionMarker marker = docView.getPositionMarker();

                if (marker != null) {
                    WmiModelPosition position = marker.getModelPosition();

                    WmiModel model = position.getModel();
                    int offset = position.getOffset();
                    WmiModelTag tag = (model != null) ? model.getTag() : null;
                    WmiCompositeModel parentModel;
                    WmiModelTag parentTag;

                    if (tag == WmiModelTag.MATH_IDENTIFIER || tag == WmiModelTag.MATH_OPERATOR) {
                        WmiTextModel textModel = (WmiTextModel) model;

                        if (textModel.getLength() == 0) {
                            // An empty token inside a structure other than a row, or alone in a row,
                            // is implicitly escaped.

                            parentModel = textModel.getParent();
                            parentTag = (parentModel != null) ? parentModel.getTag() : null;

                            // An empty token with no parent stays NOT_ESCAPED.
                            if (parentTag != null && parentTag != WmiModelTag.MATH_ROW) {
                                escapeState = InsertEscapeState.IMPLICIT_ESCAPE;
                            } else if (parentTag == WmiModelTag.MATH_ROW && parentModel.getChildCount() == 1) {
                                // Parent is a math row, but the only item in the row.
                                escapeState = InsertEscapeState.IMPLICIT_ESCAPE;
                            }

                        } else if (textModel.getLength() > 0) {

                            String modelText = textModel.getText();
                            int textLen = modelText.length();

                            // An opening backquote or double quote with no closing one leaves the
                            // token open. A single quote character alone counts as open: "`ab" is
                            // escaped, "`ab`" is not.
                            if (modelText.charAt(0) == NAME_ESCAPE_CHAR && (textLen == 1 || (modelText.charAt(textLen - 1) != NAME_ESCAPE_CHAR))) {
                                escapeState = InsertEscapeState.EXPLICIT_ESCAPE;
                            } else if (modelText.charAt(0) == STRING_ESCAPE_CHAR && (textLen == 1 || (modelText.charAt(textLen - 1) != STRING_ESCAPE_CHAR))) {
                                escapeState = InsertEscapeState.EXPLICIT_ESCAPE;
                            } else if (offset > 0 && offset <= textModel.getLength()) {
                                // Take the character before the offset of the caret and see if it is a BACKSLASH (escape character)

                                char prevChar = modelText.charAt(offset - 1);

                                if (prevChar == BS_ESCAPE_CHAR) {
                                    escapeState = InsertEscapeState.EXPLICIT_ESCAPE;
                                } else if (text.length() == 1 && MathTokenizer.isOperator(prevChar, text.charAt(0))) {
                                    escapeState = InsertEscapeState.EXPLICIT_ESCAPE;
                                }
                            } else if (modelText.startsWith("_")) {
                                escapeState = InsertEscapeState.EXPLICIT_ESCAPE;
                            }
                        }
                    } else if (tag == WmiModelTag.MATH_TEXT) {
                        escapeState = InsertEscapeState.EXPLICIT_ESCAPE;
                    }
                }
            }
        }
        return escapeState;
    }


    /**
     * Wraps the user's selected (or point) content in a row structure.
     *
     * @param docView the document view for the document that contains the selection to wrap
     * @return any resulting position that should be used as an insertion point once the wrap is complete.
     */
    public static WmiModelPosition wrapSelection(WmiMathDocumentView docView)
            throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        return wrapSelection(docView, NO_BIAS);
    }

    /**
     * Wraps the user's selected (or point) content in a row structure.
     *
     * @param docView    the document view for the document that contains the selection to wrap
     * @param insertBias direction used to correct the insertion point when there is no selection
     * @return any resulting position that should be used as an insertion point once the wrap is complete.
     */
    public static WmiModelPosition wrapSelection(WmiMathDocumentView docView, int insertBias)
            throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {

        WmiSelection selection = docView.getSelection();
        WmiPositionMarker insertMarker = docView.getPositionMarker();
        WmiModelPosition startPos;
        WmiModelPosition endPos;

        if (selection != null) {
            WmiModel startModel = selection.getStartModel();
            WmiModel endModel = selection.getEndModel();
            int startOffset = selection.getStartOffset();
            int endOffset = selection.getEndOffset();

            // Matrix cell containers are a special case. Subselect from first (for start item) or last (for end item).
            if (startModel instanceof WmiMathTableModel.WmiMathTableDataModel) {
                startModel = ((WmiCompositeModel) startModel).getChild(0);
                startOffset = 0;
            }
            if (endModel instanceof WmiMathTableModel.WmiMathTableDataModel) {
                endModel = ((WmiCompositeModel) endModel).getChild(((WmiCompositeModel) endModel).getChildCount() - 1);
                endOffset = -1;
            }

            // Same for math wrapper models: subselect from first (for start item) or last (for end item).
            if (startModel instanceof WmiMathWrapperModel) {
                startModel = ((WmiCompositeModel) startModel).getChild(0);
                startOffset = 0;
            }
            if (endModel instanceof WmiMathWrapperModel) {
                endModel = ((WmiCompositeModel) endModel).getChild(((WmiCompositeModel) endModel).getChildCount() - 1);
                endOffset = -1;
            }

            startPos = new WmiModelPosition(startModel, startOffset);
            endPos = new WmiModelPosition(endModel, endOffset);

            // take startPos & endPos to their correct leaf nodes.
            startPos = updateInsertionPoint(startPos, RIGHT_BIAS);
            endPos = updateInsertionPoint(endPos, LEFT_BIAS);

            // do actual grouping work.
            startPos = wrapSelection(startPos, endPos);
        } else {

            // see if we need to translate the point.
            startPos = updateInsertionPoint(insertMarker, insertBias);

            if (startPos != null) {
                WmiModel model = startPos.getModel();
                // A corrected point at the start of a leaf is computed again with left bias from
                // the marker. The wrap then attaches to the content before it.
                if (!(model instanceof WmiCompositeModel) && startPos.getOffset() == 0) {
                    startPos = updateInsertionPoint(insertMarker, LEFT_BIAS);
                }
            }

            // The same position object is passed twice. Positions that are merely equal would not
            // be treated as a point wrap.
            startPos = wrapSelection(startPos, startPos);
        }

        return startPos;
    }

     /**
     * Wraps a selection with a math-row structure
     * Once the wrap operation has been carried out, it also carries out
     * a cleanup operation w/ the Tokenizer on the models that were split.
     */
    public static WmiModelPosition wrapSelection(WmiModelPosition startPos, WmiModelPosition endPos)
            throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {

        WmiModelPosition parsePos = null;

        if (startPos != null && endPos != null) {

            WmiModel startModel = startPos.getModel();
            WmiModel endModel = endPos.getModel();

            // Returns null, changing nothing, when the start model may not be modified. It also
            // returns null when either position is null.
            if(!startModel.getDocument().isMutableModel(startModel)){
                return null;
            }
            // Cases:
            //  1.- StartModel == EndModel, Text Model
            //  2.- StartModel == EndModel, Non-text Model
            //  3.- StartModel != EndModel
            if (startModel == endModel) {
                if (startModel instanceof WmiTextModel) {
                    parsePos = singleTextModel(startPos, endPos);
                } else {
                    parsePos = singleNonTextModel(startPos, endPos);
                }
            } else {
                parsePos = multipleModels(startPos, endPos);
            }
        }

        return parsePos;
    }

    /**
     * Wraps a selection within a single text model
     */
    private static WmiModelPosition singleTextModel(WmiModelPosition startPos, WmiModelPosition endPos)
            throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        WmiModel textModel = startPos.getModel();
        int startOffset = startPos.getOffset();
        WmiModel textModel2 = endPos.getModel();
        int endOffset = endPos.getOffset();

        ArrayList<WmiModel> models = new ArrayList<WmiModel>();
        ArrayList<WmiModel> tokens = new ArrayList<WmiModel>();


        WmiModelPosition parsePos = null;

        ensureParentMathRow(startPos);

        WmiCompositeModel parent = textModel.getParent();
        int index = parent.indexOf(textModel);

        String content = ((WmiTextModel) textModel).getText();

        if (content.length() == 0) {

            parsePos = startPos;

        } else if (endOffset == 0) {

            WmiTextModel leftModel = createModel((WmiTextModel) textModel, content, 0, 0);
            parent.addChild(leftModel, index);
            leftModel.setParent(parent);
            parsePos = new WmiModelPosition(leftModel, 0);

        } else {
            boolean identifiersBound = false;

            String semanticText = content;
            if (textModel instanceof WmiAbstractMathTokenModel) {
                WmiAbstractMathTokenModel abstractToken = (WmiAbstractMathTokenModel) textModel;
                // A selection of the whole token needs no split, so the position at the token's
                // end is returned directly.
                if (startOffset == 0 && endOffset == abstractToken.getLength()) {
                    return new WmiModelPosition(abstractToken, -1);
                }

                // A selection spanning the token's full length, or starting at its very end, keeps
                // the semantic label whole. Substrings of the label are then not taken.
                if (((endOffset - startOffset) == abstractToken.getLength()) || startOffset == abstractToken.getLength()) {
                    // use the semantic label unchanged instead of a substring of the text
                    semanticText = abstractToken.getSemanticLabel();
                    identifiersBound = true;
                }
            }

            //there is left content, there will be a left model
            WmiTextModel prev = null;
            if (startOffset > 0) {
                prev = createModel((WmiTextModel) textModel, content, semanticText, !identifiersBound, 0, startOffset);
                tokens.add(prev);
                models.add(prev);
            }

            //middle content
            WmiInlineMathModel midRow = new WmiInlineMathModel(textModel.getDocument());
            boolean inline = false;
            // An empty selection (a caret) still gets a middle row. It is empty, marked
            // "donotprune", and taken out again after retokenizing.
            if (startOffset != endOffset) {
                WmiTextModel tmp = createModel((WmiTextModel) textModel2, content, semanticText, !identifiersBound, startOffset, endOffset);
                tokens.add(tmp);
                midRow.addChild(tmp, 0);
            } else {
                midRow.addAttribute("Typesetting:-msemantics", "donotprune");

                inline = true;
            }

            models.add(midRow);

            //content to EOL
            WmiTextModel nxt = null;
            // No right part is made when the end is -1 or the text length. For example, "abcde"
            // with start 1 and end 3 becomes "a", a row holding "bc", and "de".
            if (endOffset != -1 && endOffset != content.length()) {
                nxt = createModel((WmiTextModel) textModel2, content, endOffset, content.length());

                tokens.add(nxt);
                models.add(nxt);
            }

            WmiModel[] nModels = new WmiModel[models.size()];
            models.toArray(nModels);
            parent.replaceChildren(nModels, index, 1);
            // The parent carries the "donotprune" value only while the tokens are retokenized. It
            // is reset to null below.
            parent.addAttribute("Typesetting:-msemantics", "donotprune");

            // The left token and the middle token are both present only in this case, and then the
            // middle token sits at index 1 of the tokens list. Otherwise index 0 is retokenized
            // for the caret position, which is the first token that exists.
            boolean viable = prev != null;                             //left viable
            viable = viable && (midRow != null && midRow.getChildCount() != 0);  //mid viable

            //case where there is no operation to carry out.
            parsePos = startPos;
            if (!tokens.isEmpty()) {
                // The position comes from retokenizing the chosen token at offset -1, its end. If
                // that token is no longer attached, no position comes back and the start position
                // is kept.
                parsePos = retokenize(tokens, viable ? 1 : 0, -1);
                if (parsePos == null) {
                    parsePos = startPos;
                }
            }

            //removal of the attribute once the model ops have been carried out
            parent.addAttribute("Typesetting:-msemantics", null);

            WmiModel pModel = parsePos.getModel();
            WmiCompositeModel editPModel = pModel.getParent();
            int pOffset = -1;

            // A caret-only wrap leaves an empty middle row. It is removed here, so the caret ends
            // at the end of the retokenized token.
            if (inline) {
                editPModel.removeChild(midRow);
            } else if (pModel instanceof WmiTextModel) {
                // after a minus sign, position at the end of the middle row instead
                WmiModel pSib = WmiModelUtil.getPreviousSibling(pModel);
                if (pSib instanceof WmiMathOperatorModel && ((WmiMathOperatorModel) pSib).getAllText().equals("\u2212")) {
                    pModel = midRow;
                }
            }
            parsePos = new WmiModelPosition(pModel, pOffset);
        }

        return parsePos;
    }


    /**
     * Wraps a selection within a single non-text model.
     *
     * If both positions are the same object, the model is split once at that position; otherwise it is
     * split at the start offset and the right part is split again at the end offset.
     */
    private static WmiModelPosition singleNonTextModel(WmiModelPosition startPos, WmiModelPosition endPos)
            throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {

        int a_offset = startPos.getOffset();

        int b_offset = endPos.getOffset();

        ensureParentMathRow(startPos);

        WmiModelPosition splitPos = null;

        // A point wrap passes the same object for both positions. Only identity is tested here, so
        // a single left-biased split is made.
        int split_int = (endPos != startPos) ? RIGHT_BIAS : LEFT_BIAS;
        splitPos = splitModel(startPos, split_int);

        if (endPos != startPos) {
            WmiModel a_ref = splitPos.getModel();
            // After the first split, the right part begins at the old start offset, so the end
            // offset is shifted left. For example, start 2 and end 5 give a second split at offset
            // 3. An end of -1 stays -1, meaning the end of the right part.
            int split2_offset = b_offset == -1 ? -1 : (b_offset - a_offset);
            splitPos = splitModel(new WmiModelPosition(a_ref, split2_offset), LEFT_BIAS);
        }

        return splitPos;
    }

    /**
     * Wraps a selection spanning multiple models.
     */
    private static WmiModelPosition multipleModels(WmiModelPosition startPos, WmiModelPosition endPos)
            throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        WmiModelPosition splitPos = null;

        WmiModel commonModel = WmiModelUtil.commonParent(startPos.getModel(), endPos.getModel());

        if (!(commonModel instanceof WmiCompositeModel)) {
            commonModel = commonModel.getParent();
        }
        WmiCompositeModel c_parent = (WmiCompositeModel) commonModel;

        WmiModel a_model = startPos.getModel();
        int a_offset = startPos.getOffset();

        WmiModel b_model = endPos.getModel();
        int b_offset = endPos.getOffset();

        // left part of a split start model and right part of a split end model
        WmiTextModel e0_half = null;
        WmiTextModel e1_half = null;

        // text models created by splitting, retokenized after the wrap
        WmiModel[] splitModels = new WmiModel[4];

        int a_mrow_sMax_index = 0;
        int b_mrow_sMin_index = c_parent.getChildCount() - 1;

        // if the common parent can't be subselected across its children, wrap it as a whole
        if (!c_parent.isCrossBoundarySubselectable()) {
            WmiCompositeModel outer = c_parent.getParent();
            int index = outer.indexOf(c_parent);
            b_mrow_sMin_index = index;
            a_mrow_sMax_index = index;
            c_parent = outer;
            splitModels = null;
        }

        if (a_model != c_parent) {
            WmiCompositeModel c = a_model.getParent();
            // Only a text model that sits directly in a row common parent is split, and only for a
            // positive offset. An offset of -1 leaves it whole. The right half replaces it inside
            // the selection; the left half is kept aside and placed before the new row by wrap.
            if (a_offset != 0 && c == c_parent && c.getTag() == WmiModelTag.MATH_ROW && a_model instanceof WmiTextModel) {
                String asDeClone = ((WmiTextModel) a_model).getText();
                if (a_offset > 0) {
                    int embeddedIndex = c.indexOf(a_model);
                    if (embeddedIndex >= 0 && splitModels != null) {
                        splitModels[0] = e0_half = createModel((WmiTextModel) a_model, asDeClone, 0, a_offset);
                        splitModels[1] = a_model = createModel((WmiTextModel) a_model, asDeClone, a_offset, asDeClone.length());
                        c.replaceChild(a_model, embeddedIndex);
                    }
                }
            }

            // walk up to the common parent, splitting subselectable ancestors at the start
            for (; c != c_parent; c = c.getParent()) {
                int embeddedIndex = c.indexOf(a_model);
                if (c.isCrossBoundarySubselectable() && embeddedIndex != 0) {
                    splitModel(c.getParent(), c, embeddedIndex, false);
                }
                a_model = c;
            }

            a_mrow_sMax_index = c_parent.indexOf(a_model);
        }

        if (b_model != c_parent && b_model != a_model) {
            WmiCompositeModel c = b_model.getParent();
            if (c == c_parent && c.getTag() == WmiModelTag.MATH_ROW && b_model instanceof WmiTextModel) {
                String asDeClone = ((WmiTextModel) b_model).getText();
                // The end model is split only strictly inside its text. Its left half stays in the
                // selection, and the right half is placed after the new row.
                if (b_offset > 0 && b_offset < asDeClone.length()) {
                    int embeddedIndex = c.indexOf(b_model);
                    if (embeddedIndex >= 0 && splitModels != null) {
                        splitModels[2] = b_model = createModel((WmiTextModel) b_model, asDeClone, 0, b_offset);
                        splitModels[3] = e1_half = createModel((WmiTextModel) b_model, asDeClone, b_offset, asDeClone.length());
                        c.replaceChild(b_model, embeddedIndex);
                    }
                }
            }

            // walk up to the common parent, splitting subselectable ancestors at the end
            for (; c != null && c != c_parent; c = c.getParent()) {
                int embeddedIndex = c.indexOf(b_model);
                int childCount = c.getChildCount();
                if (c.isCrossBoundarySubselectable() && embeddedIndex != childCount - 1) {
                    splitModel(c.getParent(), c, embeddedIndex + 1, true);
                }
                b_model = c;
            }

            b_mrow_sMin_index = c_parent.indexOf(b_model);
        }

        // indexOf returns -1 for a model no longer in the common parent. In that case no wrap is
        // made and null is returned.
        if (a_mrow_sMax_index >= 0 && b_mrow_sMin_index >= 0) {
            splitPos = wrap(c_parent, a_mrow_sMax_index, b_mrow_sMin_index, e1_half, e0_half);
        }

        // Null slots and halves that are no longer attached are skipped by the instanceof and
        // index tests.
        if (splitModels != null) {
            retokenize(splitModels);
        }

        return splitPos;
    }


    /**
     * Splits the children of <code>model</code> at <code>offset</code> into two new inline math rows
     * which replace <code>model</code> in <code>c_model</code>.
     *
     * @param c_model  parent of the model to split
     * @param model    model to split
     * @param offset   child index at which to split; 0 and -1 leave the model unsplit
     * @param aboveFPT true to return the first new row, false to return the second
     * @return the selected new row, or <code>model</code> if it was not split
     */
    private static WmiModel splitModel(final WmiCompositeModel c_model, WmiCompositeModel model, int offset, boolean aboveFPT)
            throws WmiNoWriteAccessException, WmiNoReadAccessException, WmiModelIndexOutOfBoundsException {

        WmiCompositeModel retModel = model;

        int endPoint = model.getChildCount();
        // Offsets 0 and -1 would leave one row empty, so the model is returned unsplit. For
        // example, 5 children split at 2 become rows of children 0 to 1 and 2 to 4.
        if (!(offset == 0 || offset == -1)) {
            int bTypeEndPointOffset = offset;
            WmiMathDocumentModel doc = c_model.getDocument();

            WmiInlineMathModel kid0 = new WmiInlineMathModel(doc);
            WmiInlineMathModel kid1 = new WmiInlineMathModel(doc);

            kid0.setAttributes(model.getAttributes());
            kid1.setAttributes(model.getAttributes());

            int sMax = bTypeEndPointOffset;
            WmiModel[] chldArray0 = new WmiModel[sMax];

            for (int i = 0; i < sMax; i++) {
                chldArray0[i] = model.getChild(i);
            }

            int sMin = bTypeEndPointOffset;
            sMax = (endPoint - sMin);
            WmiModel[] chldArray1 = new WmiModel[sMax];
            for (int i = 0, j = sMin; i < sMax; i++) {
                chldArray1[i] = model.getChild(j++);
            }
            // replaceChildren with a zero count inserts at index 0 without removing anything.
            kid0.replaceChildren(chldArray0, 0, 0);
            kid1.replaceChildren(chldArray1, 0, 0);

            int vorg = c_model.indexOf(model);
            WmiModel[] fnlize = new WmiModel[2];
            fnlize[0] = kid0;
            fnlize[1] = kid1;

            // The two new rows take the original model's single slot, in order.
            c_model.replaceChildren(fnlize, vorg, 1);

            retModel = aboveFPT ? kid0 : kid1;
        }

        return retModel;
    }


    /**
     * Wraps the children of <code>c_model</code> from <code>aTypeStartPoint</code> to <code>bTypeEndPoint</code>
     * (inclusive) in a new inline math row. <code>prev</code> is placed before the new row and <code>next</code>
     * after it, if not null. Returns the position at the end of the new row.
     */
    private static WmiModelPosition wrap(WmiCompositeModel c_model, int aTypeStartPoint, int bTypeEndPoint, WmiModel next, WmiModel prev)
            throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {


        WmiModelPosition pModelPos = null;

        // The range is inclusive at both ends, so indices 2 to 4 wrap 3 children; if the end index
        // is below the start, nothing is wrapped and null is returned.
        int sMax = 1 + (bTypeEndPoint - aTypeStartPoint);

        if (sMax > 0) {
            WmiModel[] chldArray = new WmiModel[sMax];

            for (int j = 0; j < sMax; j++) {
                chldArray[j] = c_model.getChild(j + aTypeStartPoint);
            }

            // Create a new MathRow model with attributes from the parent model
            WmiMathDocumentModel doc = c_model.getDocument();
            WmiInlineMathModel refugee = new WmiInlineMathModel(doc);
            refugee.setAttributes(c_model.getAttributes());

            int delta_size = 1 + (prev != null ? 1 : 0) + (next != null ? 1 : 0);
            WmiModel[] sibling_array = new WmiModel[delta_size];
            int i = 0;

            if (prev != null) {
                sibling_array[i++] = prev;
            }

            sibling_array[i++] = refugee;

            if (next != null) {
                sibling_array[i++] = next;
            }

            // The children are collected before this replacement and only added to the new row
            // once it stands in their place. Either one row or prev, row, next replaces the whole
            // range.
            c_model.replaceChildren(sibling_array, aTypeStartPoint, sMax);
            WmiInsertGenericMathCommand.refreshSemantics(c_model);

            refugee.replaceChildren(chldArray, 0, 0);
            pModelPos = new WmiModelPosition(refugee, -1);
        }

        return pModelPos;

    }

    /**
     * Retokenizes the models in <code>params</code>; see {@link #retokenize(WmiModel[], int, int)}.
     */
    private static WmiModelPosition retokenize(List<WmiModel> params, int spec_index, int awaiting)
            throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {

        WmiModel[] nModels = new WmiModel[params.size()];
        params.toArray(nModels);

        return retokenize(nModels, spec_index, awaiting);
    }

    /**
     * Retokenizes each text model that is still attached to its parent.
     */
    private static void retokenize(WmiModel[] nModels) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        for (int i = 0; i < nModels.length; i++) {
            WmiModel cModel = nModels[i];
            // Entries that are null, not text, or no longer among their parent's children are
            // skipped.
            if (cModel instanceof WmiTextModel && cModel.getParent().indexOf(cModel)>=0) {
                WmiTextModel tModel = (WmiTextModel) cModel;
                MathTokenizer.retokenize(tModel, 0, false);
            }
        }
    }

    /**
     * Retokenizes each text model that is still attached to its parent. The model at
     * <code>spec_index</code> is retokenized with offset <code>awaiting</code>, and its resulting
     * position is returned.
     */
    private static WmiModelPosition retokenize(WmiModel[] nModels, int spec_index, int awaiting) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        WmiModelPosition result = null;
        for (int i = 0; i < nModels.length; i++) {
            WmiModel cModel = nModels[i];
            if (cModel instanceof WmiTextModel && cModel.getParent().indexOf(cModel)>=0) {
                WmiTextModel tModel = (WmiTextModel) cModel;
                // Only the entry at spec_index is retokenized at the given offset, and its
                // position is returned. The result is null if that entry was skipped.
                if (i == spec_index) {
                    result = MathTokenizer.retokenize(tModel, awaiting, false);
                } else {
                    MathTokenizer.retokenize(tModel, 0, false);
                }
            }
        }
        return result;
    }

    /** Provides creation of TextModels, given token model <code>model</code> and
     *  positional start <code>iStart</code>, end <code>iEnd</code>.
     */
    public static WmiTextModel createModel(WmiTextModel model, String content, int iStart, int iEnd) throws WmiNoReadAccessException {
        return createModel(model, content, content, true, iStart, iEnd);
    }

    /** Provides creation of TextModels, given token model <code>model</code>,
     *  <code>src</code> content and <code>semantic</code> label, and the positions of
     *  content of interest <code>istart</code> and <code>iend</code> (-1 meaning the end).
     *  <code>doFilterSemantics</code> stipulates whether the semantic label is also subsetted.
     */
    public static WmiTextModel createModel(WmiTextModel model, String src, String semantic, boolean doFilterSemantics, int istart, int iend)
            throws WmiNoReadAccessException {

        int iStart = istart;
        int iEnd = iend;
        WmiTextModel newModel = null;

        WmiModelTag tag = model.getTag();

        // An index of -1 means the end of the source text, so (0, -1) copies the whole text.
        iStart = (iStart == -1) ? src.length() : iStart;
        iEnd = (iEnd == -1) ? src.length() : iEnd;

        src = src.substring(iStart, iEnd);
        if (doFilterSemantics) {
            // When filtering, the semantic label is cut at the same indices as the text, so it
            // must be at least iEnd characters long.
            semantic = semantic.substring(iStart, iEnd);
        }

        WmiFontAttributeSet attrs = (WmiFontAttributeSet)model.getAttributes();

        int modelStyle = attrs.getExtendedStyle();
        boolean hadStyle1 = (modelStyle & 1) != 0;
        boolean hadStyle2 = (modelStyle & 2) != 0;

        int newStyle = modelStyle;
        int modifiedStyle = WmiAbstractMathTokenModel.getStyleModifiedForModelType(model, modelStyle);

        // style bits that differ from the default for the model type
        newStyle ^= modifiedStyle;

        int fnlStyle = attrs.getExtendedStyle();
        // Bits 0x1800, 2 and 1 (together 0x1803) are cleared before the new model is built from
        // these attributes.
        attrs.setExtendedStyle(fnlStyle & ~0x1803);
        WmiMathDocumentModel doc = model.getDocument();
        // Identifiers and operators keep the semantic label. Numeric and other tokens are built
        // from the text alone.
        if (tag == WmiModelTag.MATH_IDENTIFIER) {
            newModel = new WmiIdentifierModel(doc, src, semantic, attrs, false);
        } else if (tag == WmiModelTag.MATH_OPERATOR) {
            newModel = new WmiMathOperatorModel(doc, src, semantic, attrs);
        } else if (tag == WmiModelTag.MATH_NUMERIC) {
            newModel = new WmiNumericModel(doc, src, attrs);
        } else {
            newModel = new WmiMathTextModel(doc, src, attrs);
        }

        // apply the default style for the new model type, then restore the explicitly differing bits
        WmiFontAttributeSet attributeSet = (WmiFontAttributeSet) newModel.getAttributes();
        modelStyle = attributeSet.getExtendedStyle();
        // The new model first gets its own type's default style. Bits 1 and 2 are then restored
        // from the source, but only where the source differed from its default. For example, an
        // identifier whose bit 1 was set against its default keeps bit 1 set.
        attributeSet.setExtendedStyle(WmiAbstractMathTokenModel.getStyleModifiedForModelType(newModel, modelStyle));
        if ((newStyle & 1) != 0) {
            attributeSet.setStyle(1, hadStyle1);
        }

        if ((newStyle & 2) != 0) {
            attributeSet.setStyle(2, hadStyle2);
        }

        try {
            // A write failure is logged, and the new model is returned anyway.
            newModel.addAttributes(attributeSet);
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        }

        return newModel;
    }

    /**
     * Returns context of the enclosing math model of <code>model</code> or <code>null</code>.
     */
    public static WmiMathContext createContext(WmiModel model) throws WmiNoReadAccessException {
        WmiMathContext context = null;

        // The enclosing MATH-tagged model is cast to a math wrapper. Null is returned when there
        // is none.
        WmiMathWrapperModel mathRow = (WmiMathWrapperModel) WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));

        if (mathRow != null) {
            context = WmiMathWrapperModel.createContext(mathRow.getAttributesForRead());
        }

        return context;
    }

    /**
     * Replaces <code>srcModel</code> (or its atomic parent) with <code>dstCModel</code> and places it into
     * <code>dstCModel</code> at <code>srcIndex</code>, adding brackets if <code>revisor</code> is set and the
     * model is a row with more than one non-empty child.
     */
    public static WmiModelPosition performModelWrap(WmiModel srcModel, WmiCompositeModel dstCModel, WmiMathContext context, int srcIndex, int dstIndex, boolean revisor)
            throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        WmiModelPosition newPos = null;
        // An ancestor whose semantics include "atomic" is moved as a whole in place of the model
        // itself.
        WmiModel parsePos = getAtomicParent(srcModel);

        srcModel = (parsePos != null) ? parsePos : srcModel;

        WmiCompositeModel container = srcModel.getParent();
        // This is -1 for a model without a parent or not among its parent's children. Nothing is
        // changed then, and null is returned.
        final int releasePoint = (container == null) ? -1 : container.indexOf(srcModel);


        if (dstCModel == null) {
            WmiErrorLog.log(new Exception("null replacement"));
        }

        if (releasePoint >= 0 && dstCModel != null) {
            // The destination takes the source's slot first. The source is then placed inside it
            // at srcIndex.
            container.replaceChild(dstCModel, releasePoint);
            WmiInsertGenericMathCommand.refreshSemantics(container);

            int nonEmptyModels = 0;

            // Brackets are considered only for a composite model that was not replaced by an
            // atomic ancestor.
            if (srcModel instanceof WmiCompositeModel && parsePos == null) {
                WmiCompositeModel numerator = (WmiCompositeModel) srcModel;

                if (numerator.getTag() == WmiModelTag.MATH_ROW) {
                    for (int i = 0, len = numerator.getChildCount(); i < len; i++) {
                        WmiModel model = numerator.getChild(i);
                        if (!WmiModelUtil.isEmptyModel(model)) {
                            nonEmptyModels++;
                        }
                    }

                    // A row with at most one non-empty child gets no brackets. Composites that are
                    // not rows keep the caller's revisor.
                    revisor &= (nonEmptyModels > 1);
                }

                if (revisor && ((srcModel.getTag() != WmiModelTag.MATH_FENCED))) {
                    srcModel = WmiMathFactory.addBrackets((WmiMathModel) srcModel, context);
                }

            }

            dstCModel.replaceChild(srcModel, srcIndex);

            // A negative dstIndex positions at the end of the destination. Otherwise the start of
            // that child is used.
            newPos = dstIndex < 0 ? new WmiModelPosition(dstCModel, -1) : new WmiModelPosition(dstCModel.getChild(dstIndex), 0);
        }

        return newPos;
    }

    /**
     * Returns the nearest math or text model, starting at <code>model</code> and walking up, whose
     * msemantics attribute contains "atomic", or <code>null</code>.
     */
    public static WmiModel getAtomicParent(WmiModel model) throws WmiNoReadAccessException {
        WmiModel output = null;

        WmiModel current = model;
        // The walk stops at the first ancestor that is neither a math nor a text model. The model
        // itself can be the result.
        while ((current != null) && (current instanceof WmiMathModel || current instanceof WmiTextModel) && (output == null)) {
            WmiAttributeSet attrSet = current.getAttributes();

            Object o = attrSet.getAttribute("Typesetting:-msemantics");
            // "atomic" may appear anywhere in the semantics string.
            if (o instanceof String && ((String) o).indexOf("atomic") > -1) {
                output = current;
            }
            current = current.getParent();
        }

        return output;
    }

    //Enum for editing state
    public static enum InsertEscapeState {
        NOT_ESCAPED,
        IMPLICIT_ESCAPE,
        EXPLICIT_ESCAPE
    }
}

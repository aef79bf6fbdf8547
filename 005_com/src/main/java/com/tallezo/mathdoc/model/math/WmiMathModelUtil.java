/*
 * Static checks that classify math models by runtime type: which composites need a row around
 * their content, whether a model is only spacing, and whether a model is an embellished operator
 * and, if so, which operator model lies at its core. isSpaceLike, isEmbellishedOperator and
 * getEmbellishedOperator recurse through children and share one dispatch: a plain operator, script
 * and fraction types that defer to their first non-empty child, row-like wrappers that need
 * exactly one operator among space-like siblings, and action models that defer to their selected
 * child. A failed read or a bad selection number is logged, not thrown, and the result falls back
 * to false or null.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.util.WmiMathEntityNameMapper;

/**
 * Collection of utility functions for math models.
 */
public class WmiMathModelUtil {

    /**
     * Returns true if the given composite model is one of the math models that require
     * an MRow around their content.
     */
    public static boolean requiresMRow(WmiCompositeModel model) {

        // Only the runtime type decides, so subclasses of any listed type also match; every other
        // composite returns false.
        return (model instanceof WmiTwoArgumentMathModel ||
                model instanceof WmiThreeArgumentMathModel ||
                model instanceof WmiRootModel.WmiSquareRootModel ||
                model instanceof WmiRootModel ||
                model instanceof WmiMathMultiscriptModel ||
                model instanceof WmiMathTableModel.WmiMathTableDataModel);
    }
    
    /**
     * A model is 'space-like' if it represents no content or contains only mathematical
     * spaces, i.e.
     *  - WmiMathSpaceModel instances
     *  - WmiMathTextModel with space entities or spaces
     *  - WmiMathWrapperModel with only space-like children
     *  - WmiMathStyleModel with only space-like children
     */
    public static boolean isSpaceLike(WmiMathModel math) {
        // Starts false, so a model of any type not handled below is reported as not space-like.
        boolean spaceLike = false;
        
        if (math instanceof WmiMathSpaceModel) {
            spaceLike = true;
            
        } else if (math instanceof WmiMathTextModel) {
            try {
                // Assumed true until a term proves otherwise; if reading the contents fails, this
                // true value is what gets returned.
                spaceLike = true;
                String tokenContent = ((WmiMathTextModel) math).getTokenContents();
                // String.split takes a regular expression. Here that expression matches either
                // '&' or ';', so each entity name becomes a separate term.
                String terms[] = tokenContent.split("[&;]");
                // For contents "&a;b" the split gives "", "a" and "b"; blank terms are skipped and
                // every other term must be named non-marking by the entity mapper, or the text is
                // not space-like. A text made only of plain spaces trims to blank terms and stays
                // space-like.
                for (int i = 0; i < terms.length; i++) {
                    if (!terms[i].trim().equals("") && !WmiMathEntityNameMapper.isNonMarkingEntity(terms[i])) {
                        spaceLike = false;
                    }
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
            
        } else if (math instanceof WmiMathWrapperModel ||
                   math instanceof WmiMathStyleModel ||
                   math instanceof WmiMathPaddedModel ||
                   math instanceof WmiMathPhantomModel ||
                   math instanceof WmiInlineMathModel ){
            try {
                WmiCompositeModel parent = (WmiCompositeModel) math;
                for (int i = 0; i < parent.getChildCount(); i++) {
                    // Set only once a child is visited, so a wrapper with no children is not
                    // space-like.
                    spaceLike = true;
                    WmiMathModel child = (WmiMathModel) parent.getChild(i);
                    // Empty identifiers are ignored; the first child that is neither empty nor
                    // space-like ends the check with false, without looking at later children.
                    if (!WmiModelUtil.isEmptyIdentifierModel(child) && !isSpaceLike(child)) {
                        return false;
                    }
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
            
        } else if (math instanceof WmiMathActionModel) {
            try {
                WmiMathActionModel actionNode = (WmiMathActionModel) math;
                WmiMathActionAttributeSet actionAtts = (WmiMathActionAttributeSet) actionNode.getAttributes();
                
                // The selection attribute holds a 1-based child number as text, so it is shifted
                // down by one; with no attribute, the first child is used.
                int actionIndex = 0;
                if (actionAtts.getAttribute("selection") != null) {
                    actionIndex =
                        Integer.parseInt(actionAtts.getAttribute("selection").toString()) - 1;
                }
                // A selection of 0 or less, or one past the last child, leaves the result false;
                // non-numeric text is caught below and also gives false.
                if (actionIndex >= 0 && actionNode.getChildCount() > actionIndex) {
                    spaceLike = isSpaceLike((WmiMathModel) actionNode.getChild(actionIndex));
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } catch (NumberFormatException nfe) {
                WmiErrorLog.log(nfe);
            }
        } 
            
        return spaceLike;
    }
    
    public static boolean isSpaceOperator(WmiModel model) throws WmiNoReadAccessException {
        if (model instanceof WmiMathOperatorModel) {
            WmiMathOperatorModel operatorModel = (WmiMathOperatorModel) model;
            
            // True only for an operator whose text is exactly one character that trims to empty,
            // such as a single space; null or longer text, or any other model type, gives false.
            if (operatorModel.getText() != null && operatorModel.getText().length() == 1 && 
                operatorModel.getText().trim().isEmpty()) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * A row is an embellished operator if and only if it has exactly one non-spacelike
     * child which is either a math operator or an embellished operator.
     * 
     * Only some operator-like structures are pure operators: (mo, mtext, maction) while
     * others are simply embellished operators: (mrow, msubsup, msub, etc).
     */
    public static boolean isEmbellishedOperator(WmiMathModel math) {
        // Types not handled by any branch below are not embellished operators.
        boolean isEmbellishedOperator = false;
        
        if (math instanceof WmiMathOperatorModel) {
            isEmbellishedOperator = true;
            
        } else if (math instanceof WmiSubscriptModel ||
                   math instanceof WmiSuperscriptModel ||
                   math instanceof WmiSubSupModel ||
                   math instanceof WmiUnderModel ||
                   math instanceof WmiOverModel ||
                   math instanceof WmiUnderOverModel ||
                   math instanceof WmiMathMultiscriptModel ||
                   math instanceof WmiFractionModel) {
    
                try {
                    int operatorIndex = 0;
                    WmiCompositeModel scriptModel = (WmiCompositeModel) math;
                    WmiMathModel operand = (WmiMathModel) scriptModel.getChild(operatorIndex);
                    // Leading empty identifier children are skipped; only the first remaining
                    // child decides the result, and the children after it are never examined.
                    while (WmiModelUtil.isEmptyIdentifierModel(operand)) {
                        operatorIndex++;
                        operand = (WmiMathModel) scriptModel.getChild(operatorIndex);
                    }
                    if (isEmbellishedOperator((WmiMathModel) scriptModel.getChild(operatorIndex))) {
                        isEmbellishedOperator = true;
                    }
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                }         
        
        } else if (math instanceof WmiMathWrapperModel || 
                   math instanceof WmiMathStyleModel ||
                   math instanceof WmiMathPhantomModel ||
                   math instanceof WmiInlineMathModel ) {
            
            WmiCompositeModel parent = (WmiCompositeModel) math;
            // Counts the non-empty children that are themselves embellished operators and records
            // whether each remaining non-empty child is space-like.
            int operatorCount = 0;
            boolean spaceLikeSiblings = true;
            
            try {
                for (int i = 0; i < parent.getChildCount(); i++) {
    
                    WmiMathModel child = (WmiMathModel) parent.getChild(i);
                    if (!WmiModelUtil.isEmptyIdentifierModel(child)) {
                        if (isEmbellishedOperator(child)) {
                            operatorCount++;
                        } else if (!isSpaceLike(child)) {
                            spaceLikeSiblings = false;
    
                        }
                    }
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
    
            // Example: children [space, +] give a count of 1 with space-like siblings, so true;
            // [x, +] fails because x is neither an operator nor space-like, and [+, -] fails
            // because the count is 2.
            isEmbellishedOperator = (operatorCount == 1 && spaceLikeSiblings);

        } else if (math instanceof WmiMathActionModel) {
            try {
                WmiMathActionModel actionNode = (WmiMathActionModel) math;
                WmiMathActionAttributeSet actionAtts = (WmiMathActionAttributeSet) actionNode.getAttributes();
                
                int actionIndex = 0;
                if (actionAtts.getAttribute("selection") != null) {
                    actionIndex =
                        Integer.parseInt(actionAtts.getAttribute("selection").toString()) - 1;
                }
                if (actionIndex >= 0 && actionNode.getChildCount() > actionIndex) {
                    // The selected child is resolved with the same 1-based rule as in isSpaceLike.
                    isEmbellishedOperator = isEmbellishedOperator((WmiMathModel) actionNode.getChild(actionIndex));
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } catch (NumberFormatException nfe) {
                WmiErrorLog.log(nfe);
            }
        }
        
        return isEmbellishedOperator;
    }
    
    /**
     * Returns the operator of the given model if it is an embellished operator, null otherwise.
     * 
     * A row is an embellished operator if and only if it has exactly one non-spacelike
     * child which is either a math operator or an embellished operator.
     * 
     * Only some operator-like structures are pure operators: (mo, mtext, maction) while
     * others are simply embellished operators: (mrow, msubsup, msub, etc).
     */
    public static WmiMathOperatorModel getEmbellishedOperator(WmiModel model) {
        
        // Follows the same branches as isEmbellishedOperator but returns the core operator model
        // instead of a flag; null means not an embellished operator.
        WmiMathOperatorModel operatorModel = null;
         
        if (model instanceof WmiMathOperatorModel) {
            // A plain operator is its own core operator.
            operatorModel = (WmiMathOperatorModel) model;
            
        } else if (model instanceof WmiSubscriptModel ||
                   model instanceof WmiSuperscriptModel ||
                   model instanceof WmiSubSupModel ||
                   model instanceof WmiUnderModel ||
                   model instanceof WmiOverModel ||
                   model instanceof WmiUnderOverModel ||
                   model instanceof WmiMathMultiscriptModel ||
                   model instanceof WmiFractionModel) {
    
                try {
                    int operatorIndex = 0;
                    WmiCompositeModel scriptModel = (WmiCompositeModel) model;
                    WmiMathModel operand = (WmiMathModel) scriptModel.getChild(operatorIndex);
                    while (WmiModelUtil.isEmptyIdentifierModel(operand)) {
                        operatorIndex++;
                        operand = (WmiMathModel) scriptModel.getChild(operatorIndex);
                    }
                    // The core operator of a script or fraction model is whatever its first
                    // non-empty child resolves to, possibly through several nested levels.
                    operatorModel = getEmbellishedOperator(scriptModel.getChild(operatorIndex));
                    
                } catch (WmiNoReadAccessException e) {
                    WmiErrorLog.log(e);
                }         
        
        } else if (model instanceof WmiMathWrapperModel || 
                   model instanceof WmiMathStyleModel ||
                   model instanceof WmiMathPhantomModel ||
                   model instanceof WmiInlineMathModel) {

            WmiCompositeModel parent = (WmiCompositeModel) model;
            int operatorCount = 0;
            boolean spaceLikeSiblings = true;
            
            try {
                for (int i = 0; i < parent.getChildCount(); i++) {
    
                    WmiMathModel child = (WmiMathModel) parent.getChild(i);
                    if (!WmiModelUtil.isEmptyIdentifierModel(child)) {
                        if (getEmbellishedOperator(child) != null) {
                            // Keeps the operator of the most recent qualifying child; when more
                            // than one qualifies it is discarded below.
                            operatorModel = getEmbellishedOperator(child);
                            operatorCount++;
                        } else if (!isSpaceLike(child)) {
                            spaceLikeSiblings = false;
    
                        }
                    }
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
    
            // A row yields its operator only when exactly one child qualified and every other
            // non-empty child was space-like; otherwise the kept operator is cleared.
            if (operatorCount != 1 || !spaceLikeSiblings) {
                operatorModel = null;
            }
            
        } else if (model instanceof WmiMathActionModel) {
            try {
                WmiMathActionModel actionNode = (WmiMathActionModel) model;
                WmiMathActionAttributeSet actionAtts = (WmiMathActionAttributeSet) actionNode.getAttributes();
                
                int actionIndex = 0;
                if (actionAtts.getAttribute("selection") != null) {
                    actionIndex =
                        Integer.parseInt(actionAtts.getAttribute("selection").toString()) - 1;
                }
                if (actionIndex >= 0 && actionNode.getChildCount() > actionIndex) {
                    // Resolved through the selected child using the same 1-based selection rule as
                    // the other checks.
                    operatorModel = getEmbellishedOperator(actionNode.getChild(actionIndex));
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            } catch (NumberFormatException nfe) {
                WmiErrorLog.log(nfe);
            }
        }
        
        // Null when no branch found an operator, including after a logged read or number error.
        return operatorModel;
    }
}

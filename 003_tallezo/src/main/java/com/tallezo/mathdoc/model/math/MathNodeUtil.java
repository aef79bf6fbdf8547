package com.tallezo.mathdoc.model.math;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.io.mathml.WmiMathMLPresentationMsqrtImportAction;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.util.WmiMathEntityNameMapper;

/**
 * Helper checks on math model nodes.
 */
public class MathNodeUtil {
	
	/**
	 * Checks whether a node is a container for mathml rows.
	 * 
	 * @param comp - the node to test.
	 * 
	 * @return whether it is a row container.
	 */
	public static boolean isRowContainer(CompositeModel comp) {
		// A row container is decided purely by node type.
		return (comp instanceof BinaryMathElement
				|| comp instanceof AbstractMathNode || comp instanceof WmiMathMLPresentationMsqrtImportAction.WmiMsqrtModel
				|| comp instanceof StyledOperator
				|| comp instanceof ElisionGroup
				|| comp instanceof MathContainer.MathCell);
	}

	/**
	 * Checks if the node is empty content
	 * i.e it contains only spaces, or containers holding only empty content.
	 * Other nodes return false.
	 */
	public static boolean isEmptyContent(MathML node){
		// Any type not handled below gives false.
		boolean result = false;
        // it's either a space or non-breaking space
		if (node instanceof MathSpacer) {
			result = true;
            // it's an entity
		} else if(node instanceof QuotedText) {
			try {
                result = true;

                // check the ascii or unicode value
				String[] values = ((QuotedText)node).getText().split("&;");

				// Quoted text counts as empty when every piece, after splitting at "&;", is blank
				// or the name of a space entity.
				for (int i = 0; i < values.length; i++) {
					if (!(values[i].trim()).equals("") && !WmiMathEntityNameMapper.isSpaceName(values[i])) { 
						result = false;
					}
				}
			} catch (NoReadAccessException e) {
				ExceptionDialog.report(e);
			}
            // we check whether or not it is a container
		} else if(node instanceof MathExpression || node instanceof MathRowModel
				|| node instanceof MathGroupModel
				|| node instanceof WmiMathPhantomModel || node instanceof ExpressionGroup) {
			try {
				CompositeModel container = (CompositeModel)node;

                // the container is empty if all its children are
				for(int i = 0; i < container.getChildCount(); i++) {
                    result = true;
					MathML child = (MathML)container.getChild(i);

                    // we check if its a leading position node
                    if (!MathTreeUtils.isLeadingPosition(child) && !(isEmptyContent(child))) {
                        return false;
                    }
				}
			} catch (NoReadAccessException e) {
				ExceptionDialog.report(e);
			}
        } else if (node instanceof TaskPlaceholder) {
            // if it is a task placeholder, we check if its attribute selection exists
            try {
                TaskPlaceholder tp = (TaskPlaceholder)node;
                FilteredAttributes tpintro_atr = (FilteredAttributes)tp.getAttributesCopy();
                int selection = 0;

                // we check if the selection has been initialized, if it has not, we check the first selection
                if (tpintro_atr.getValue("selection") != null) {
                    // The selection attribute counts from 1 and is turned into a child index;
                    // without it, the first child is checked. A non-numeric value is reported and
                    // gives false.
                    selection = Integer.parseInt(tpintro_atr.getValue("selection").toString()) - 1;
                }

                // check if the selection is within the number of children available
                if (selection >= 0 && selection < tp.getChildCount()) {
                    result = isEmptyContent((MathML)tp.getChild(selection));
                }
            } catch (NoReadAccessException e) {
                ExceptionDialog.report(e);
            } catch (NumberFormatException e) {
                ExceptionDialog.report(e);
            }
        }

		return result;
	}

	/**
	 * Finds the single operator in a node, looking through its containers.
	 * Returns null if there is no operator, more than one, or if other
	 * non-empty content is present.
	 * 
	 * @param top the top most node end of the tree.
	 */
	public static WmiMathOperatorModel findSingleOperand(ModelNode top) {
		// Operators are searched for through containers. Wrapper types look only at their first
		// child that is not a leading position.
		WmiMathOperatorModel result = null;

		if (top instanceof WmiMathOperatorModel) {
			result = (WmiMathOperatorModel)top;
		} else if (top instanceof MathBlockCell || top instanceof MathScriptContainer
				|| top instanceof MathSumContainer
                || top instanceof MathIntegralContainer
				|| top instanceof DecoratedEntity
				|| top instanceof MathOperatorContainer
                || top instanceof ElisionGroup
				|| top instanceof MathFraction) {
			try {
				CompositeModel root = (CompositeModel)top;
				// avoiding leading position nodes
				int sub = 0;
				ModelNode temp = (MathML)root.getChild(sub);

				while (MathTreeUtils.isLeadingPosition(temp)) {
					sub++;
					temp = (MathML)root.getChild(sub);
				}
				result = findSingleOperand((MathML)root.getChild(sub));
			} catch (NoReadAccessException e) {
				ExceptionDialog.report(e);
			}
		} else if(top instanceof MathExpression || top instanceof MathRowModel
				|| top instanceof WmiMathPhantomModel || top instanceof ExpressionGroup) {

			CompositeModel root = (CompositeModel)top;
			int opCount = 0;
            boolean operatorOnly = true;
            WmiMathOperatorModel currentResult;

            try {
                // Rows must contain exactly one child that yields an operator, and every other
                // child that is not a leading position must be empty content.
                for (int i = 0; i < root.getChildCount(); i++) {
					MathML child = (MathML)root.getChild(i);
                    if (!MathTreeUtils.isLeadingPosition(child)) {
                        currentResult = findSingleOperand(child);
                    } else {
                        continue;
                    }

                    if (currentResult != null) {
				        result = findSingleOperand(child);
                        opCount++;
                    } else {
                        if (!isEmptyContent(child)) {
                            operatorOnly = false;
                        }
                    }
                }
            } catch (NoReadAccessException e) {
                ExceptionDialog.report(e);
            }

			// No operator, several operators, or other content all give null.
			if (opCount != 1 || !operatorOnly) {
				result = null;
			}
		} else if (top instanceof TaskPlaceholder) {
            // check whether the task placeholder selection attribute has been initialized, if so, get its single operand
            try {
                TaskPlaceholder tp = (TaskPlaceholder)top;
                FilteredAttributes tpintro_atr = (FilteredAttributes)tp.getAttributesCopy();
                int selection = 0;

                // we check if the selection has been initialized, if it has not, we check the first selection
                if (tpintro_atr.getValue("selection") != null) {
                    // As in isEmptyContent: counting from 1, and the first child is used when the
                    // attribute is absent.
                    selection = Integer.parseInt(tpintro_atr.getValue("selection").toString()) - 1;
                }

                // check if the selection is within the number of children available
                if (selection >= 0 && selection < tp.getChildCount()) {
                    result = findSingleOperand((MathML)tp.getChild(selection));
                }
            } catch (NoReadAccessException e) {
                ExceptionDialog.report(e);
            } catch (NumberFormatException e) {
                ExceptionDialog.report(e);
            }
        }

		return result;
	}
}

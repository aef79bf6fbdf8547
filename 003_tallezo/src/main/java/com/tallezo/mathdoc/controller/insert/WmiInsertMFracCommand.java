/*
 * Builds a fraction whose numerator and denominator start out as placeholders, and decides what
 * the fraction will take from the text before it. When there is a caret and no selection,
 * insertMathAt first calls selectNumerator. That method scans backwards through the caret's MROW
 * siblings, using the three static token and type sets, and selects the run it accepts. The
 * inherited insertion then proceeds with that selection in place of the bare caret.
 */
package com.tallezo.mathdoc.controller.insert;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoUpdateAccessException;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelType;
import com.tallezo.mathdoc.model.math.MathContext;
import com.tallezo.mathdoc.model.math.MathPlaceholder;
import com.tallezo.mathdoc.model.math.MathFractionContainer;
import com.tallezo.mathdoc.view.WmiMathDocumentView;
import com.tallezo.mathdoc.view.WmiPositionMarker;
import com.tallezo.mathdoc.view.WmiSelection;
import com.tallezo.mathdoc.view.WmiSelectionBuilder;
import com.tallezo.mathdoc.view.WmiTextView;
import com.tallezo.mathdoc.view.WmiView;

import java.util.HashSet;

public class WmiInsertMFracCommand extends InsertMathStructureCommand
{
	/**
	 * Model types that may be part of the backward run. For the three script types, the scan also
	 * checks the script's base before accepting the script.
	 */
	static private final HashSet operandTypes = new HashSet();
	/**
	 * Operator texts allowed inside the run; any other MO ends the scan. Because this is a set,
	 * the second "d" adds nothing.
	 */
	static private final HashSet separatorTokens = new HashSet();
	/**
	 * The operators that may stay at the very start of the run; other leading operators are
	 * trimmed off after the scan.
	 */
	static private final HashSet differentialTokens = new HashSet();
	static
	{
		operandTypes.add(ModelType.MSUP);
		operandTypes.add(ModelType.MSUB);
		operandTypes.add(ModelType.MSUBSUP);
		operandTypes.add(ModelType.MSQRT);
		operandTypes.add(ModelType.MFENCED);
		operandTypes.add(ModelType.LABEL);
		operandTypes.add(ModelType.MI);
		operandTypes.add(ModelType.MN);
		operandTypes.add(ModelType.MSPACE);

		separatorTokens.add("&InvisibleTimes;");
		separatorTokens.add(".");
		separatorTokens.add("&DifferentialD;");
		separatorTokens.add("d");
		separatorTokens.add("&sdot;");
		separatorTokens.add("d");
		separatorTokens.add("!");
		separatorTokens.add("'");
		separatorTokens.add("&prime;");
		separatorTokens.add("&part;");
		separatorTokens.add("&PartialD;");
		separatorTokens.add("\u22C5");
		separatorTokens.add("\u2202");
		separatorTokens.add(" ");
		
		differentialTokens.add("&DifferentialD;");
		differentialTokens.add("d");
		differentialTokens.add("&part;");
		differentialTokens.add("&PartialD;");
		differentialTokens.add("\u2202");
	}
	public WmiInsertMFracCommand()
	{
		super("Insert.Mfrac");
	}

	public CompositeModel createStructure(DocumentModel document, MathContext context) throws NoWriteAccessException
	{
		// The first placeholder is passed to the container as the numerator and the second as the
		// denominator.
		MathPlaceholder num = this.createPlaceholder(document, context);
		MathPlaceholder denom = this.createPlaceholder(document, context);
		return new MathFractionContainer(document, num, denom, context);
	}

	protected boolean insertMathAt(WmiMathDocumentView documentView, MathContext context)
			throws ModelIndexOutOfBoundsException, NoReadAccessException, NoUpdateAccessException, NoWriteAccessException
	{
		int flags = 0;
		WmiPositionMarker marker = documentView.getPositionMarker();
		WmiSelection selection = documentView.getSelection();
		// An existing selection is left as it is; only a bare caret triggers the automatic
		// selection.
		if(marker != null && selection == null){
			selectNumerator(documentView);
		}
		return super.insertMathAt(documentView, context);
	}
	
	private void selectNumerator(WmiMathDocumentView documentView) throws NoReadAccessException{
		WmiPositionMarker positionMarker = documentView.getPositionMarker();
		WmiView cursorView = positionMarker.getView();
		ModelNode cursorModel = cursorView != null ? cursorView.getModel() : null;
		// textIndex becomes the selection's end offset. For a text view it is the view's start
		// offset plus the caret offset; otherwise it stays -1.
		int modelIndex = positionMarker.getOffset();
		int textIndex = -1;
		if(cursorView instanceof WmiTextView && modelIndex >= 0){
			textIndex = ((WmiTextView) cursorView).getStartOffset() + modelIndex;
		}	
		CompositeModel parent = cursorModel != null ? cursorModel.getParent() : null;
		// prefixStart starts at the caret's own index, so if nothing before the caret is accepted,
		// the selection starts at the caret model. It is -1 when the caret model has no parent.
		int indexInParent = parent != null ? parent.indexOf(cursorModel) : -1;
		int prefixStart = indexInParent;
		int separatorIndex = -1;
		// Walk backwards over the operands and operators that make up the numerator
		if (parent != null && parent.getType() == ModelType.MROW){
			for(int j = indexInParent-1; j>=0; j--){
				ModelNode currentModel = parent.getChild(j);
				ModelType type = currentModel.getType();
				if(type == ModelType.MO){
					// This cast relies on every MO child being a TextNode.
					String str = ((TextNode) currentModel).getText();
					if(str.equals(" ")){
						// Two adjacent spaces end the numerator
						if(separatorIndex == j+1){
							prefixStart = separatorIndex+1;
							break;
						}
						separatorIndex = j;
					}
					if(separatorTokens.contains(str) == false){
						break;
					}
				} else if (operandTypes.contains(type)){
					if(type == ModelType.MSUBSUP || (type == ModelType.MSUB) || (type == ModelType.MSUP)){
						// A script is accepted unless its base, looked at through at most one
						// MSTYLE wrapper, is an operator outside separatorTokens.
						ModelNode modelToCheck = ((CompositeModel) currentModel).getChild(0);
						if (modelToCheck.getType() == ModelType.MSTYLE){
							modelToCheck = ((CompositeModel) modelToCheck).getChild(0);
						}
						if (modelToCheck.getType() == ModelType.MO){
							String str = ((TextNode) modelToCheck).getText();
							if(separatorTokens.contains(str) == false){
								break;
							}
						}
					}
				} else {
					break;
				}
				// Only reached for accepted children, so the run always ends up contiguous up to
				// the caret.
				prefixStart=j;
			}
		}
		// Skip leading operators that are not differentials
		if (prefixStart >= 0){
			ModelNode currentModel = parent.getChild(prefixStart);
			while(currentModel.getType() == ModelType.MO){
				String str = ((TextNode) currentModel).getText();
				if(differentialTokens.contains(str)==false && prefixStart < indexInParent){
						++prefixStart;
						currentModel = parent.getChild(prefixStart);
				}else {
					break;
				}
			}
		}
		if (prefixStart > 0 && prefixStart < indexInParent){
			ModelNode currentModel = parent.getChild(prefixStart-1); 
			// When the sibling just before the run is a TextNode reading "proc", the run's first
			// child is dropped as well.
			if(currentModel instanceof TextNode && ((TextNode)currentModel).getText().equals("proc")){
				prefixStart = prefixStart+1;
			}
		}
		if(prefixStart >=0 ){
			WmiSelectionBuilder selectionBuilder = documentView.getViewFactory().getSelectionBuilder();
			ModelNode startModel = parent.getChild(prefixStart);
			if(prefixStart > 0 && parent.getType() == ModelType.MROW){
				// If the run starts at the caret model itself and that model is empty text, the
				// selection starts at the preceding sibling instead.
				if(startModel == cursorModel && cursorModel instanceof TextNode && ((TextNode) cursorModel).getLength() == 0){
					startModel = parent.getChild(prefixStart - 1);
				}
			}
			WmiSelection selection = selectionBuilder.createSelection(startModel, 0, cursorModel, textIndex);
			// The position marker is cleared before the selection is set, so the view ends up with
			// a selection only.
			documentView.setPositionMarker(null);
			documentView.setSelection(selection);
		}
	}
	/**
	 * Fractions are never created from an existing insertable.
	 *
	 * @param insertable the candidate model
	 * @return always <code>false</code>
	 */
	protected boolean isInsertable(ModelNode insertable)
	{
		return false;
	}

	protected String getOperatorSymbol()
	{
		return "/";
	}//end getOperatorSymbol

}//end WmiInsertMFracCommand

package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.WmiLPrintOptions;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeMathModel;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSource;
import com.tallezo.mathdoc.model.WmiMathDocumentHierarchyValidator;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;

import java.io.IOException;
import java.util.HashMap;

/**
 * A math region whose content is its first child. It also keeps an optional stored dotm, an
 * optional display DotM and its own semantics, which toDag, getDotM and the save methods consult
 * in turn.
 */
public class WmiMathWrapperModel extends WmiAbstractArrayCompositeMathModel implements WmiMathModel, WmiFontAttributeSource {

	private static final int MATH_CHILD_INDEX = 0;

	/**
	 * Index of the display-dag within typesetting output dags.
	 */
	public static final int DISPLAY_DAG_CHILD_INDEX = 0;
	/**
	 * Index of the semantic dag within typesetting output dags.
	 */
	public static final int SEMANTIC_DAG_CHILD_INDEX = 1;
	
	/**
	 * These are slots in the array returned by getTypesettingDagComponents, not child indices of a
	 * dag.
	 */
	public static final int DISPLAY_DAG_PART = 0;
	public static final int SEMANTIC_DAG_PART = 1;
	
	/**
	 * Module name for all typesetting output dags.  Use this value to identify 
	 * typesetting dags.
	 */
	public static final String TYPESET_PACKAGE = "Typesetting";
	
	private static final int FUNCTION_NAME_INDEX=0;
	private static final String MODULE_NAME_ATTR = "modulename";
	private static final String EMPTY_DOTM_CLASSIC = "%#%?G"; 
	
	protected static HashMap<String, String> styleMapper = new HashMap<String, String>();
	
	private WmiMathSemantics semantics = null;
	private String dotm = null;
	private String displayDotM = null;
	private boolean replacingLabel = false;
	private static WmiLPrintOptions INPUT_FORM_OPTIONS = new WmiLPrintOptions(); 
    static {
    	INPUT_FORM_OPTIONS.setEscapeResult(true);
    	INPUT_FORM_OPTIONS.setInLineIfPossible(true);
    }

	public WmiMathWrapperModel(WmiMathDocumentModel document) {
		super(document);
	}
	
	
	/**
	 * @return true if this dag is the dag that represents the output from 
	 * typesetting.  The dag should have two children, the first of which is 
	 * either a Typesetting package dag or garbage.
	 */
	public static boolean identifyTypesettingOutputDag(Dag dag) {
		boolean result = false;
		
		// Only the first child is inspected, and it must be a Typesetting call or garbage. The
		// second child is not checked.
		if (dag.getType() == 29 && dag.getLength() == 2) {
			Dag displayDag = dag.getChild(DISPLAY_DAG_CHILD_INDEX);
			result = isTypesettingDag(displayDag) || DagUtil.isGarbage(displayDag);
		}
		
		return result;
	}
	
	public static boolean isTypesettingDag(Dag dag) {
		boolean result = false;
		
		if (dag != null) {
			Dag displayDag = dag;
			// A one-child type-29 wrapper is unwrapped one level, so both the bare call and the
			// wrapped call match.
			if (displayDag.getType() == 29 && displayDag.getLength() == 1) {
				displayDag = displayDag.getChild(0);
			}
			
			if (displayDag.getType() == 18) {
				Dag function = displayDag.getChild(FUNCTION_NAME_INDEX);
				// The function has the attribute "modulename" and modulename is Typesetting.
				Dag moduleName = DagUtil.searchForAttribute(function, MODULE_NAME_ATTR);
				// The module name must equal "Typesetting" exactly. A function without the
				// attribute gives false.
				result = moduleName != null && moduleName.getData().equals(TYPESET_PACKAGE);
			}
		}
		
		return result;
	}
	
	
	public static boolean isTypesettingPrintslashDag(Dag dag) {
		boolean result = false;
		
		if (dag != null) {
			Dag displayDag = dag;
			if (displayDag.getType() == 29 && displayDag.getLength() == 1) {
				displayDag = displayDag.getChild(0);
			}
			
			if (displayDag.getType() == 18) {
				final int PRINTSLASH_INDEX = 0;
				Dag argument = displayDag.getChild(PRINTSLASH_INDEX);
				
				if (!result && argument.getType() == 9) {
					final int DISPL_INDEX = 0;
					final int SEMANTIC_INDEX = 1;
					
					Dag localDisplayDag = argument.getChild(DISPL_INDEX);
					Dag localSemanticDag = argument.getChild(SEMANTIC_INDEX);

					// This is true only when the first child of the type-9 argument is the name
					// "Typesetting" and the second is the name "mprintslash".
					if (DagUtil.isNameNamed(localDisplayDag, TYPESET_PACKAGE) && 
						DagUtil.isNameNamed(localSemanticDag, "mprintslash")) {
						result = true;
					}
				}
			}
		}
		
		return result;
	}
	
	
	/**
	 * Returns the two parts of a typesetting Dag.  The display part is stored 
	 * in index DISPLAY_DAG_PART and the semantic part is stored in 
	 * SEMANTIC_DAG_PART.  If it was not possible to determine the components of 
	 * the dag, then the original dag is put into both indecies.
	 */
	public static Dag[] getTypesettingDagComponents(Dag dag) {
		// Both slots start as the input, so an unrecognised dag comes back as itself twice.
		Dag[] dags = { dag, dag };
		
		if (identifyTypesettingOutputDag(dag)) {
			Dag displayDag = dag.getChild(DISPLAY_DAG_CHILD_INDEX);
			Dag semanticDag = dag.getChild(SEMANTIC_DAG_CHILD_INDEX);
			
			// A display child that is a one-child type-29 wrapper passes
			// identifyTypesettingOutputDag but is neither type 18 nor garbage, so both slots keep
			// the original dag.
			if (displayDag.getType() == 18) {
				dags[DISPLAY_DAG_PART] = displayDag;
				
				// Set the semantic part
				if (DagUtil.isOneElementList(semanticDag)) {
					dags[SEMANTIC_DAG_PART] = semanticDag.getChild(0);
				} else {
					dags[SEMANTIC_DAG_PART] = semanticDag;
					if (semanticDag != null && semanticDag.getType() == 30) {
						// This retypes the caller's semantic dag in place from type 30 to type 29.
						// The dag passed in is changed, not a copy, so anything else holding it
						// sees the new type.
						semanticDag.setType(29);
					}
				}
			} else if (DagUtil.isGarbage(displayDag)) {
				// With a garbage display part, the semantic part serves as both, unwrapped when it
				// is a one-element list.
				dags[DISPLAY_DAG_PART] = semanticDag;
				dags[SEMANTIC_DAG_PART] = semanticDag;
				
				if (DagUtil.isOneElementList(semanticDag)) {
					dags[SEMANTIC_DAG_PART] = semanticDag.getChild(0);
					dags[DISPLAY_DAG_PART] = dags[SEMANTIC_DAG_PART];
				} 
				
			}
		}
		
		return dags;
	}
	
	
	/**
	 * Create another math wrapper, using the "2D Math" font style but with the same 
	 * contents otherwise.  
	 * 
	 * @return WmiMathWrapperModel - another input form model
	 * @throws WmiNoReadAccessException 
	 */
	public WmiMathWrapperModel createInputMath() throws WmiNoReadAccessException {
		WmiMathWrapperModel wrapper = null;
		try {
			// Returns null when cloning is refused. The exception is only logged.
			wrapper = (WmiMathWrapperModel)this.clone();
			WmiAttributeSet attrs = wrapper.getAttributes();
			attrs.addAttribute("font_style_name", "2D Math");
			wrapper.attributes = attrs;
		} catch (CloneNotSupportedException e) {
			WmiErrorLog.log(e);
		}
		return wrapper;
	}
	
	
	/**
	 * Rebuilds the single math child from a display dag and a semantic dag. It falls back to the
	 * semantic dag when the display one is garbage, mverbatim, or cannot be built.
	 */
	private void recreateChildren(Dag displayDag, Dag semanticDag, 
			WmiMathContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		
		try {
			// Discard the old children
			int childCount = this.getChildCount();
			// All children are removed first, so if neither dag yields a model the wrapper is left
			// with no children.
			this.removeChildren(0, childCount);
		} catch (WmiModelIndexOutOfBoundsException e) {
			// We should never hit this case since we are cycling between 0-childCount
			WmiErrorLog.log(e);
		}
		
		// Retrieve an actual dag from the display dag, this should be the display
		// dag.  If that was garbage, then revert to the semantic dag.
		Dag mathDag = displayDag;
		// An mverbatim display dag is handled like garbage, and the semantic dag is rendered
		// instead.
		if(DagUtil.isGarbage(displayDag) || DagUtil.isMVerbatim(displayDag)){
			mathDag = semanticDag;
		}
		if (!mathDag.isNormalized()) {
			mathDag = DagBuilder.normalize(mathDag);
		}
		
		WmiMathModel newMath = WmiMathFactory.createMathModel(this.getDocument(), 
				mathDag, context);
		
		// The retry happens only when the two dags are different objects, so a single dag passed
		// for both gets one attempt. The semantic dag is passed as given.
		if (newMath == null && displayDag != semanticDag) {
			// recreation failed, try with the semantic operator
			newMath = WmiMathFactory.createMathModel(this.getDocument(), semanticDag, 
					context);
		}
		
		if (newMath != null) {
			this.appendChild(newMath);
			
			// A child that already has semantics keeps them when the semantic dag is a Typesetting
			// call. Otherwise it gets assigned semantics from the semantic dag. The last argument
			// is true only when the display and semantic dags are different objects.
			if (newMath.getSemantics() != null) {
				if (!isTypesettingDag(semanticDag)) {
					newMath.setSemantics(new WmiAssignedSemantics(semanticDag, 0, semanticDag != displayDag));
				}
			} else {
				newMath.setSemantics(new WmiAssignedSemantics(semanticDag, 0, semanticDag != displayDag));
			}
		}		
	}
	

	/**
	 * The wrapper's attribute set must be a WmiFontAttributeSet, or the cast fails.
	 */
	public void createMathChildren(String dotm) throws IOException, WmiNoReadAccessException, WmiNoWriteAccessException {
		WmiMathContext context = new WmiMathContext((WmiFontAttributeSet)this.getAttributes());
		createMathChildren(dotm, context);
	}
	
	public void createMathChildren(String dotm, WmiMathContext context) throws IOException, WmiNoReadAccessException, WmiNoWriteAccessException {
		// The string is encoded with the platform default charset. A null dotm throws
		// NullPointerException.
		Dag dag = DagBuilder.createDag(dotm.getBytes(), context.isMaple18OrLater());
		dag = DagBuilder.normalize(dag);
		
		// A stored display DotM takes precedence. It becomes the display part, the parsed dotm
		// becomes the semantic part, and the combined-dag check below is skipped.
		Dag displayDag = this.displayDotM != null
				? DagBuilder.createDag(this.displayDotM.getBytes(), context.isMaple18OrLater()) : null;
				
		Dag displayPart = null;
		Dag semanticPart = null;
		Dag mainDag = dag;
		
		// If we have the display DotM, then it gives the display part and the 
		// parsed dotm gives the semantic part.
		if (displayDag != null) {
			semanticPart = dag;
			displayPart = displayDag;
			mainDag = displayDag;
		}
		
		// Check if this dag is the combination display/semantic dag
		if (displayPart == null && identifyTypesettingOutputDag(mainDag)) {
			// DISPLAY_DAG = 0
			// SEMANTIC_DAG = 1
			displayPart = mainDag.getChild(DISPLAY_DAG_CHILD_INDEX);
			semanticPart = mainDag.getChild(SEMANTIC_DAG_CHILD_INDEX);
			if (DagUtil.isOneElementList(semanticPart)) {
				semanticPart = semanticPart.getChild(0);
			}
		}
		
		if (semanticPart != null && displayPart != null) {
			recreateChildren(displayPart, semanticPart, context);
		} else {
			// create the original dag
			recreateChildren(mainDag, mainDag, context);
		}
		
		// This throws after the children have been rebuilt, so the new children remain in place.
		if (context.hasRecoverableErrorOccured()) {
			throw context.getRecoverableError();
		}
	}
	
	public void createMathChildren(Dag mathDag, WmiFontAttributeSet attr) throws WmiNoReadAccessException,
		WmiNoWriteAccessException {
		WmiMathContext context = new WmiMathContext(attr);
		createMathChildren(mathDag, context);
	}
	
	public void createMathChildren(Dag primaryDag, Dag secondaryDag, WmiFontAttributeSet attr) throws WmiNoReadAccessException,
	WmiNoWriteAccessException {
		WmiMathContext context = new WmiMathContext(attr);
		createMathChildren(primaryDag, secondaryDag, context);
	}
	
	public void createMathChildren(Dag primaryDag, Dag secondaryDag, WmiMathContext context) throws WmiNoReadAccessException,
	WmiNoWriteAccessException {
		recreateChildren(primaryDag, secondaryDag, context);
	}
	
	public void createMathChildren(Dag mathDag, WmiMathContext context) throws WmiNoReadAccessException,
	WmiNoWriteAccessException {
		// The same dag serves as display and semantic part, so recreateChildren makes a single
		// attempt and the assigned semantics get false as their last argument.
		createMathChildren(mathDag, mathDag, context);
	}

	public Dag getDag() throws WmiNoReadAccessException {
		return toDag();
	}

	/**
	 * Read by getDotM, getDotMClassic and toDag, where it takes precedence over regenerating from
	 * the child.
	 */
	public void storeDotm(String dotm) {
		this.dotm = dotm;
	}

	public String getDotM() throws WmiNoReadAccessException {
		// A stored dotm is returned as is. Otherwise one is generated from the first child, and
		// null comes back when that child is not a math model or yields no dag.
		String dotm = this.dotm;
		
		if (dotm == null && getChild(MATH_CHILD_INDEX) instanceof WmiMathModel) {
			WmiMathModel displayModel = (WmiMathModel)getChild(MATH_CHILD_INDEX);
			Dag displayDag = displayModel.toDag();
			if (displayDag != null) {
				dotm = DagBuilder.createDotm(displayDag);
			}
		}
		return dotm;
	}
	
	
	public String getDotMClassic() throws WmiNoReadAccessException {
		String dotm = null;
		boolean typesettingWrapped = false;
		
		// Empty math gives the fixed classic constant, though a stored dotm still replaces it
		// below.
		if (isEmptyMath()) {
			// The classic format for an empty math region
			dotm = EMPTY_DOTM_CLASSIC;
		} else {
			Dag dag = WmiImpliedSemantics.getDag(this, false, true);
			// When the implied dag is a Typesetting call, the child's own dag is used in its
			// place.
			if (isTypesettingDag(dag) && getChild(MATH_CHILD_INDEX) instanceof WmiMathModel) {
				dag = ((WmiMathModel)getChild(MATH_CHILD_INDEX)).toDag();
			}
			
			if (dag != null) {
				dag = DagUtil.getDisplayDataFromPrintslash(dag);
			}
			
			// A two-element list headed by a Typesetting call is reduced to its second element,
			// and the stored dotm then no longer overrides the result.
			if (dag != null && DagUtil.isList(dag) && dag.getLength() == 2) {
				// Check if the first element is a typesetting dag
				Dag firstElem = dag.getChild(0);
				if (isTypesettingDag(firstElem)) {
					dag = dag.getChild(1);
					typesettingWrapped = true;
				}
			}
			
			if (dag != null) {
				dotm = DagBuilder.createDotm(dag);
			}
		}

		// If it is not a typesetting Dag with result, then use the previous dotm
		// we have.
		if (!typesettingWrapped && this.dotm != null) {
			dotm = this.dotm;
		}
			
		return dotm;
	}

	
	public String getSaveDotM() throws WmiNoReadAccessException {
		String dotm = null;
		
		Dag dag = getSaveDag();
		if (dag != null) {
			dotm = DagBuilder.createDotm(dag);
		}
		
		return dotm;
	}
	
	public Dag getSaveDag() throws WmiNoReadAccessException {
		Dag dag = null;
		
		if (getChild(MATH_CHILD_INDEX) instanceof WmiMathModel) {
			WmiMathModel mathModel = (WmiMathModel)getChild(MATH_CHILD_INDEX);
			Dag impliedDag = WmiImpliedSemantics.getDag(mathModel, false, true);
			Dag assignedDag = null;
			
			WmiMathSemantics childSemantics = mathModel.getSemantics();
			// Precedence is the child's assigned semantics, then the wrapper's assigned semantics,
			// then any other non-implied semantics on the child, then on the wrapper. The implied
			// dag is used only when none of these gives a dag.
			if (childSemantics instanceof WmiAssignedSemantics) {
				assignedDag = childSemantics.toDag(mathModel);
			} else if (this.getSemantics() instanceof WmiAssignedSemantics) {
				assignedDag = this.getSemantics().toDag(this);
			} else if (childSemantics != null && !(childSemantics instanceof WmiImpliedSemantics)) {
				assignedDag = childSemantics.toDag(mathModel);
			} else if (this.getSemantics() != null && !(this.getSemantics() instanceof WmiImpliedSemantics)) {
				assignedDag = this.getSemantics().toDag(this);
			}
			
			if(assignedDag != null) {
				dag = assignedDag;
			} else {
				dag = impliedDag;	
			
				// If the entire math model is an empty identifier, then return an
				// empty string Dag
				WmiModelTag childTag = mathModel.getTag();
				// A row with a single child is unwrapped one level, so a row holding only an empty
				// identifier also saves as the empty type-8 dag.
				if (childTag == WmiModelTag.MATH_ROW && 
						((WmiCompositeModel)mathModel).getChildCount() == 1) {
					mathModel = (WmiMathModel)((WmiCompositeModel)mathModel).getChild(0);
					childTag = mathModel.getTag();
				}
				if (childTag == WmiModelTag.MATH_IDENTIFIER) {
					if (((WmiTextModel)mathModel).getText().length() == 0) {
						dag = Dag.createDag(8, null, "", false);
					}
				}
			}
				
		} else {

			// Without a math child, this falls back to toDag, which still honours the wrapper's
			// assigned semantics.
			dag = this.toDag();
		
		}
		
		return dag;
	}
	
	
	public Dag getSaveDisplayDag() throws WmiNoReadAccessException {
		Dag dag = null;
		
		if (getChild(MATH_CHILD_INDEX) instanceof WmiMathModel) {
			final WmiMathModel mathModelChild = (WmiMathModel)getChild(MATH_CHILD_INDEX);
			dag = WmiImpliedSemantics.getDag(mathModelChild, false, true);
		}

		return dag;
	}

	public String getSaveDisplayDotM() throws WmiNoReadAccessException {
		String dotm = null;
		
		// While the document treats this model as mutable, the stored display DotM is ignored and
		// the display form is regenerated from the child.
		if (this.getDocument().isMutableModel(this)) {
			dotm = null;
		} else {
			dotm = this.displayDotM;
		}
		
		if (dotm == null) {
			Dag dag = getSaveDisplayDag();
			if (dag != null) {
				dotm = DagBuilder.createDotm(dag);
			}
		}
		
		return dotm;
	}
	
	
	/**
	 * Read by createMathChildren(String) and getSaveDisplayDotM.
	 */
	public void setDisplayDotM(String displayDotM) {
		this.displayDotM = displayDotM;
	}

	
	public String getAutoSimplifiedInput() throws WmiNoReadAccessException {
		return getAutoSimplifiedInput(false);
	}
	
	/**
	 * Display inline if inLine == true.
	 */
	public String getAutoSimplifiedInput(boolean inLine) throws WmiNoReadAccessException {
		String inputForm = null;
		
		Dag dag = toDag();
		
		
		WmiLPrintOptions options = new WmiLPrintOptions();
		options.setInLineIfPossible(inLine);
		boolean indeterminateOneDim = false;
		if (dag != null) {
			dag = DagUtil.getSemanticDataFromPrintslash(dag);
			
			// A type-46 dag of even length is read as alternating term and exponent children. If
			// every exponent is 1 or -1, each term's print is followed by ";" for 1 or ":" for -1.
			// For example, children t1, 1, t2, -1 give print(t1) + ";" + print(t2) + ":". With no
			// children the result is an empty string.
			if (dag != null && dag.getType() == 46) {
				int length = dag.getLength();
				
				if ((length % 2) == 0) {
					indeterminateOneDim = true;
					
					// Every odd index must be a power of 1 or -1
					for (int i = 1; i < length; i+=2) {
						Dag powerDag = dag.getChild(i);
						
						// Check for 1 and -1
						if (!DagUtil.isOne(powerDag) && !DagUtil.isMinusOne(powerDag)) {
							indeterminateOneDim = false;
							break;
						}
					}
				}
			}
	
			if (indeterminateOneDim && dag != null) {
				StringBuffer uncertainTerm = new StringBuffer();
				// first is one unique term
				for (int i = 0; i < dag.getLength(); i+=2) {
					uncertainTerm.append(DagBuilder.lPrint(dag.getChild(i), options));
					// power is then uncertain up to the exponent type
					if (DagUtil.isOne(dag.getChild(i+1))) {
						uncertainTerm.append(";");
					} else {
						uncertainTerm.append(":");
					}
					
				}
				inputForm = uncertainTerm.toString();
			} else {
				inputForm = DagBuilder.lPrint(dag, options);
			}
		}
		
		return inputForm;
	}
	
	/**  
	 * @return the named style for the model, as specified by the "font_style_name" 
	 * attribute.  If there is no named style corresponding to the model, this returns
	 * null.
	 * 
	 * @throws WmiNoReadAccessException
	 */
	@Override
	public String getNamedFontStyle() throws WmiNoReadAccessException {
		String name = null;
		
		WmiAttributeSet attrs = this.getAttributesForRead();
		if (attrs != null) {
			Object obj = attrs.getAttribute("font_style_name");
			if (obj != null) {
				name = obj.toString();
			}
		}
		
		return name;
	}
	
	@Override
	public void updateFontStyle(String styleName) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		WmiFontAttributeSet attrs = new WmiFontAttributeSet();
		attrs.setNamedFontStyle(styleName, this.getDocument());
		this.addAttributes(attrs);
	}

	@Override
	public WmiMathSemantics getSemantics() {
		return semantics;
	}

	@Override
	public void setSemantics(WmiMathSemantics semantics) {
		// Only null, implied and assigned semantics are accepted. Any other kind is ignored
		// without error, and the previous value stays.
		if (semantics == null || semantics instanceof WmiImpliedSemantics || semantics instanceof WmiAssignedSemantics) {
			this.semantics = semantics;
		}
	}

	@Override
	public Dag toDag() throws WmiNoReadAccessException {
		return this.toDag(true);
	}
	
	public Dag toDag(boolean useSemantics) throws WmiNoReadAccessException {
		Dag dag = null;
		
		// With useSemantics false, assigned semantics on both the wrapper and its child are
		// bypassed.
		if(this.semantics instanceof WmiAssignedSemantics && useSemantics){
			dag = this.semantics.toDag(this);
		} else {
			boolean useDotm = false;
			if (this.getChild(MATH_CHILD_INDEX) instanceof WmiMathModel) {
				WmiMathModel child = (WmiMathModel)this.getChild(MATH_CHILD_INDEX);
				WmiMathSemantics childSemantics = child.getSemantics();
				
				if(childSemantics instanceof WmiAssignedSemantics && useSemantics){
					dag = childSemantics.toDag(child);
				} else {
					dag = ((WmiMathModel)this.getChild(MATH_CHILD_INDEX)).toDag();
					useDotm = true;
				}
			}
			
			String dotm = null;
			// After the child's own dag was tried, only the stored dotm serves as fallback,
			// because getDotM would regenerate from that same child.
			if(useDotm) {
				dotm = this.dotm;
			} else {
				dotm = this.getDotM();
			}
			
			// A dotm that fails to parse is logged and the result stays null. Without any dotm,
			// the wrapper's implied semantics are used.
			if(dag == null) {
				if (dotm != null) {
					try {
						dag = DagBuilder.createDag(dotm);
					}
					catch (IOException e) {
						// This dotm model is not well-formed
						WmiErrorLog.log(e);
					}
				} else {		
					WmiImpliedSemantics impliedOperator = new WmiImpliedSemantics();
					dag = impliedOperator.toDag(this);
				}
			}
		}
		
		return dag;
	}

	@Override
	public boolean useScriptSize(WmiModel child) {
		return false;
	}
	
	public void setReplacingLabel(boolean replacingLabel){
		this.replacingLabel = replacingLabel;
	}
	
	public boolean isReplacingLabel(){
		return this.replacingLabel;
	}

	@Override
	protected WmiAttributeSet createCompatibleAttributeSet() {
		return new WmiMathAttributeSet();
	}

	@Override
	public WmiModelTag getTag() {
		return WmiModelTag.MATH;
	}

    @Override
    public boolean isVisible() throws WmiNoReadAccessException
    {
        boolean visible = true;

        WmiMathDocumentModel docModel = this.getDocument();
        if(docModel != null)
        {
            // The model is visible unless the document reports it hidden. Without a document it
            // counts as visible.
            visible = !docModel.isHidden(this);
        }
        return visible;
    }

	/**
	 * Inserts a new WmiMathWrapperModel into the current document.  That is, 
	 * inserts a blank input form.
	 * 
	 * @param model The model that the cursor is currently located on
	 * @param pos The position the cursor is within the model - this will only 
	 *  have any effect the model is a text run, where the math model should 
	 *  be inserted.
	 * @param doc The current document.
	 * 
	 * @return the new input form that is created in the document
	 */
	public final static WmiMathWrapperModel insert2DMath(WmiModel model, int pos, WmiMathDocumentModel doc) throws WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoWriteAccessException {
		return insert2DMath(model, pos, doc, model.getAttributes());
	}

	/**
	 * Inserts a new inline math model into the current document.  That is, 
	 * inserts a blank input form.
	 * 
	 * @param model The model that the cursor is currently located on
	 * @param pos The position the cursor is within the model - this will only 
	 *  have any effect the model is a text run, where the math model should 
	 *  be inserted.
	 * @param doc The current document.
	 * @param attrs The attributes to use for the wrapper that is created.
	 * 
	 * @return the new input form that is created in the document
	 */
	public final static WmiMathWrapperModel insert2DMath(WmiModel model, int pos, WmiMathDocumentModel doc, WmiAttributeSet attrs) throws WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoWriteAccessException {
		WmiFontAttributeSet fontAttrs = mapStyleFromAttributes(doc, attrs);
		WmiMathModel child = WmiMathWrapperModel.createDefaultEmptyStructure(doc, fontAttrs);
		return insert2DMath(model, pos, doc, child, fontAttrs);
	}

	/**
	 * Inserts a new math wrapper containing the given math model into the current document.
	 * 
	 * @param model The model that the cursor is currently located on
	 * @param pos The position the cursor is within the model - this will only 
	 *  have any effect the model is a text run, where the math model should 
	 *  be inserted.
	 * @param doc The current document.
	 * 
	 * @return the new input form that is created in the document
	 */
	public final static WmiMathWrapperModel insert2DMath(WmiModel model, int pos, WmiMathDocumentModel doc, WmiMathModel child, WmiAttributeSet attrs) throws WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoWriteAccessException {
		WmiMathWrapperModel wrapper = new WmiMathWrapperModel(doc);
		
		// set the default attributes of the new model
		if(attrs != null) {
			wrapper.addAttributes(attrs); 
		}

		wrapper.appendChild(child);
		WmiFontAttributeSet textAttrs = createAttributesForNewTextRuns(model, doc);
		WmiMathDocumentHierarchyValidator validator = doc.getModelHierarchyValidator();
		// This climbs from the model, or from its parent when the model is not composite, until
		// the hierarchy validator accepts the wrapper under that parent. Model then names the
		// child of that parent on the path. If no ancestor accepts it, parent ends null.
		WmiModel parent = model instanceof WmiCompositeModel ? model : model.getParent();
		while (parent != null && !validator.isValid(parent.getTag(), wrapper.getTag()))
		{
			model = parent;
			parent = parent.getParent();
		}

		parent = WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelClass(WmiCompositeModel.class));
		if (model instanceof WmiTextModel)
		{
			WmiMathWrapperModel.insertIntoText((WmiTextModel)model, pos, parent, doc, wrapper, textAttrs);
		}
		else
		{
			if (parent == null && model instanceof WmiCompositeModel)
			{
				parent = model;
			}
			if (parent != null)
			{
				WmiCompositeModel compositeModel = (WmiCompositeModel)parent;
				// When model is the container itself, the wrapper goes first. Otherwise it is
				// inserted at model's index, ahead of model. If no composite is found, the wrapper
				// is returned without being inserted.
				compositeModel.addChild(wrapper, model == parent ? 0 : compositeModel.indexOf(model));
			}
		}
		return wrapper;
	}

	/**
	 * Inserts the wmiMathWrapperModel object into the appropriate place in the 
	 * text run argument.  
	 */
	private final static void insertIntoText(WmiTextModel text, int pos, 
											 WmiModel parent, WmiMathDocumentModel doc, 
											 WmiMathWrapperModel wmiMathWrapperModel, 
											 WmiFontAttributeSet attrs) 
	throws WmiModelIndexOutOfBoundsException, WmiNoReadAccessException, WmiNoWriteAccessException {
		// For a run "abc": pos 0 gives ["", wrapper, "abc"] and pos 3 gives ["abc", wrapper]. Pos
		// 1 splits the run and puts the wrapper in front of the part splitModel returns. An empty
		// run is replaced by the wrapper. Any other pos puts the wrapper before the run, with no
		// empty run added.
		int length = text.getLength();
		WmiCompositeModel parentModel = (WmiCompositeModel)parent;
		int textIndex = parentModel.indexOf(text);
		if (length > 0)
		{
			if (length > 1 && pos > 0 && pos < length)
			{
				WmiTextModel insertModel = text.splitModel(pos);
				if (insertModel != text)
				{
					textIndex = parentModel.indexOf(insertModel);
				}
			}
			else if (pos == length)
			{
				textIndex++;
			}
			if (pos == 0 && length > 0)
			{
				parentModel.addChild(new WmiTextModel(doc, "", attrs), textIndex);
				textIndex++;
			}
			parentModel.addChild(wmiMathWrapperModel, textIndex);
		}
		else
		{
			parentModel.replaceChild(wmiMathWrapperModel, textIndex);
		}
	}

	/**
	 * Creates a new WmiFontAttributeSet for a new text run that will be inserted into the 
	 * document.  This makes sure the text has the same font style as the model we're inserting 
	 * the math *from*.
	 */
	private final static WmiFontAttributeSet createAttributesForNewTextRuns(WmiModel model, WmiMathDocumentModel doc) throws WmiNoReadAccessException {
		WmiAttributeSet attrs = model.getAttributes();
		
		WmiFontAttributeSet fontAttrs = null;
		if(attrs instanceof WmiFontAttributeSet) {
			fontAttrs = (WmiFontAttributeSet)attrs;
		} else {
			// A non-font attribute set is resolved through its "font_style_name". Without one the
			// result is null.
			String styleName = (String)attrs.getAttribute("font_style_name");
			if(styleName != null){
				fontAttrs = doc.getFontStyle(styleName);
			}
		}
		
		return fontAttrs;
	}
	
	public static WmiMathModel createPlaceHolder(WmiMathDocumentModel doc, WmiMathContext context) {
		return new WmiIdentifierModel(doc, "", "", context, false);
	}
	
	public static WmiMathModel createPlaceHolder(WmiMathDocumentModel doc, WmiAttributeSet fontAttrs) {
		return createPlaceHolder(doc, createContext(fontAttrs));
	}
	
	public static WmiMathContext createContext(WmiAttributeSet fontAttrs){
		WmiMathContext context = null;
		// A plain attribute set is copied into a new font set before the context is built.
		if(fontAttrs instanceof WmiFontAttributeSet){
			context = new WmiMathContext((WmiFontAttributeSet)fontAttrs);
		} else {
			WmiFontAttributeSet attrs = new WmiFontAttributeSet();
			attrs.addAttributes(fontAttrs);
			context = new WmiMathContext(attrs);
		}
		return context;
	}

	public static final WmiMathModel createDefaultEmptyStructure(WmiMathDocumentModel doc, WmiAttributeSet attrs) throws WmiNoWriteAccessException {
		WmiMathModel emptyIdentifier = WmiMathWrapperModel.createPlaceHolder(doc, attrs);
		WmiInlineMathModel root = null;
		
		root = new WmiInlineMathModel(doc);
		
		root.appendChild(emptyIdentifier);
		return root;
	}
	
	public static final WmiMathWrapperModel createEmptyMathWrapper(WmiMathDocumentModel doc,
                                                                   WmiAttributeSet attrs)
        throws WmiNoWriteAccessException
    {
		WmiMathWrapperModel wrapper = new WmiMathWrapperModel(doc);
				
		// set the default attributes of the new model
		wrapper.setAttributes(attrs);
		
		// add in the actual math model
		WmiMathModel child = createDefaultEmptyStructure(doc, attrs);
		wrapper.appendChild(child);
		
		return wrapper;
    }

	/**
	 * Determines whether this math model is visually "empty" math.  The 
	 * determination is based upon the fact that there is nothing but an empty 
	 * WmiTextModel in the children/descendents of this math region.
	 * 
	 * @return true if there is nothing other than empty strings in this model;
	 * otherwise, false
	 * 
	 * @throws WmiNoReadAccessException
	 */
	public boolean isEmptyMath() throws WmiNoReadAccessException {
		boolean emptyMath = false;
		WmiModel currModel = this;
		
		// This walks down single-child chains. A fenced model or two or more children means not
		// empty, and a composite with no children means empty. The first text reached is empty
		// exactly when its length is 0, and any other leaf means not empty.
		while (currModel instanceof WmiCompositeModel) {
			WmiCompositeModel compositeMod = (WmiCompositeModel)currModel;
			
			// Fenced models and models with two or more children end the search.
			if((compositeMod instanceof WmiMathFencedModel) || (((WmiCompositeModel)currModel).getChildCount() >= 2)){
				break;
			} else if(compositeMod.getChildCount() == 1){
				currModel = compositeMod.getChild(0);
				if (currModel instanceof WmiTextModel) {
					emptyMath = (((WmiTextModel)currModel).getLength() == 0);
					break;
				}
			} else {
				emptyMath = true;
				break;
			}
		}
		
		return emptyMath;
	}
	
	/**
	 * Determines if this math model is a group place holder.  That is, this is 
	 * a chain of single-child models that ends in an empty identifier:
	 * 
	 *       <place holder>
	 * 
	 * @return true if there is a single, empty place holder in this model, 
	 * wrapped by other single-child models.
	 */
	public boolean isPlaceHolder() throws WmiNoReadAccessException {
		boolean isPlaceHolder = false;
		
		WmiModel currModel = this;
		// This follows single-child composites to the bottom. The result is true only if the last
		// identifier met has no token contents.
		while ((currModel instanceof WmiCompositeModel) && 
				(((WmiCompositeModel)currModel).getChildCount() == 1)) {
			currModel = ((WmiCompositeModel)currModel).getChild(0);
			if (currModel instanceof WmiIdentifierModel) {
				isPlaceHolder = ((WmiIdentifierModel)currModel).getTokenContents().length() == 0;
			}
		}
		
		return isPlaceHolder;
	}
	
	/**
	 * Adds a mapping between styleName and mappedStyle.
	 * This causes mapStyleName(styleName) to return mappedStyle.
	 */
	public final static void addStyleMapping(final String styleName, final String mappedStyle){
		// The map is static, so a mapping applies to every document. A second mapping for the same
		// name replaces the first.
		styleMapper.put(styleName, mappedStyle);
	}
	
	/**
	 * Returns the WmiFontAttributeSet that should be used when creating a new input form.
	 */
	public final static WmiFontAttributeSet mapStyleFromAttributes(WmiMathDocumentModel doc, WmiAttributeSet attrs) throws WmiNoReadAccessException {
		WmiFontAttributeSet fontAttrs = null;
		if(attrs instanceof WmiFontAttributeSet){
			fontAttrs = (WmiFontAttributeSet)attrs;
		} // else fontAttrs remains null
		
		// A mapped style name replaces the passed set with the document's style of that name, even
		// when attrs was already a font set. With no name, the passed set, or null, is kept.
		String styleName = (String)attrs.getAttribute("font_style_name");
		styleName = mapStyleName(styleName);
		if(styleName != null) {
			fontAttrs = doc.getFontStyle(styleName);
		} 
		
		return fontAttrs;
	}
	
	/**
	 * Returns the style name that should be used to create a new input form.  If no 
	 * mapping exists, the given style name is returned.
	 */
	public final static String mapStyleName(final String styleName) {
		// A null name finds a mapping only if one was added under a null key. Otherwise null comes
		// back.
		String mapped = styleMapper.get(styleName);
		if(mapped == null){
			mapped = styleName;
		}
		return mapped;
	}
	
	/**
	 * The kerning points is the minimum space (from one of the sides)
	 * that the model will need.
	 * @return number of points
	 * @throws WmiNoReadAccessException
	 */
	@Override
	public int kerningPoints() throws WmiNoReadAccessException {
		int points = 0;
		WmiFontAttributeSet attrSet = WmiMathWrapperModel.mapStyleFromAttributes(getDocument(), getAttributes());
		if(attrSet != null){
			// This is 30% of the font size, truncated, so size 12 gives 3 and size 14 gives 4.
			points = (int)(attrSet.getSize() * .3);
		}
		return points;
	}
	
	
	/**
	 * Discard all semantics from this math wrapper.
	 */
	public void discardSemantics() throws WmiNoReadAccessException, WmiNoWriteAccessException {
		removeSemantics(this);
	}
	
	
	/**
	 * Method removes all semantic contents from the specified model and 
	 * all of its children. See the overloaded method:
	 * removeSemantics(WmiMathModel model, boolean clearBrowserFlag)
	 */
	private void removeSemantics(WmiMathModel model) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// Passing false means assigned semantics below this wrapper are marked stale rather than
		// removed.
		this.removeSemantics(model, false);
	}
	
	
	/**
	 * Removes semantic contents from the specified model and all of its 
	 * children. Browser tables keep their semantics and their children are 
	 * not visited.
	 * 
	 * @param model Model to purge.
	 * @param clearBrowserFlag True clears the semantics of every model that is 
	 * not a browser table; false marks assigned semantics stale instead.
	 */
	public void removeSemantics(WmiMathModel model, boolean clearBrowserFlag) throws WmiNoReadAccessException,
	WmiNoWriteAccessException {
	
		boolean preserveAssignedSemantics = false;
		boolean recurseOVerComposite = true;
		
		// An action model holding an rtableid keeps its semantics only if its actiontype is
		// "browsertable". Any other action has its rtableid set to null, whatever clearBrowserFlag
		// is.
		if(model.getTag() == WmiModelTag.MATH_ACTION){
			// first check if its part of a browser table
			WmiAttributeSet attrs = model.getAttributesForRead();
			preserveAssignedSemantics = (attrs.getAttribute("rtableid") != null);		
			Object actionType = attrs.getAttribute("actiontype");
			
			if (preserveAssignedSemantics) {
				preserveAssignedSemantics = "browsertable".equals(actionType);
				
				if(!preserveAssignedSemantics){
					attrs = model.getAttributes();
					attrs.addAttribute("rtableid", null);
					model.setAttributes(attrs);
				}
			}
						
		}
		
		// If the flag is set and this is not a browser table, remove the semantics.
		// Otherwise flag assigned semantics as stale, leaving browser tables untouched.
		if(clearBrowserFlag && !preserveAssignedSemantics){
			model.setSemantics(null);
		} else {
			WmiMathSemantics semantics = model.getSemantics();
			if(preserveAssignedSemantics){
				recurseOVerComposite = false;
			} else if (semantics instanceof WmiAssignedSemantics){
				WmiAssignedSemantics assignedSemantics = (WmiAssignedSemantics)semantics;
				// Assigned semantics are kept but marked stale, not dropped.
				assignedSemantics.markStale();
			} else {
				// Semantics that are not assigned, including implied ones, are cleared even when
				// the flag is false.
				model.setSemantics(null);
			}
		}
		
		
		// go through the children, just in case
		if ((recurseOVerComposite) && (model instanceof WmiCompositeModel)) {
			WmiCompositeModel compositeModel = (WmiCompositeModel)model;
			
			int numChildren = compositeModel.getChildCount();			
			for (int i = 0; i < numChildren; i++) {
				WmiModel child = compositeModel.getChild(i);
				if (child instanceof WmiMathModel) {
					this.removeSemantics((WmiMathModel)child, clearBrowserFlag);
				}
			}
		}
	}

	/**
	 * @return Returns a flag indicating if it passes a task region boundary for 
	 * subselection 
	 */
	@Override
	public boolean isCrossBoundarySubselectable() {
		return false;
	}
	
}

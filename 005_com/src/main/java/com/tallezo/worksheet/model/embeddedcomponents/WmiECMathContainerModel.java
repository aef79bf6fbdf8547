package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.ListDagFactory;
import com.tallezo.client.dag.RtableDag;
import com.tallezo.client.dag.RtableData;
import com.tallezo.mathdoc.controller.WmiCommandProxy;
import com.tallezo.mathdoc.controller.edit.WmiAbstractDelete;
import com.tallezo.mathdoc.controller.insert.WmiInsertAtomicMSubCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.io.mathml.WmiMathMLImportParser;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiBooleanAttributeKey;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiContainerParagraphModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiStringAttributeKey;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.math.WmiIdentifierModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.worksheet.controller.embeddedcomponents.WmiEmbeddedComponentManager;
import com.tallezo.worksheet.model.WmiWorksheetTag;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Math Container Component
 * An embedded component which holds a single math expression.
 */
public class WmiECMathContainerModel extends WmiEmbeddedComponentModel
{

	/** The default label for new components */
	private static final String DEFAULT_LABEL = "MathContainer"; //$NON-NLS-1$


	/** The type name returned by getComponentType() */
	private static final String COMPONENT_TYPE = "Math Container";

	// Set default math expression if MathML is invalid
	private static final String ERROR_MATH_ML = "<math><mrow><mi>Invalid MathML</mi></mrow></math>"; //$NON-NLS-1$

	/** The list of attribute keys for this tag model */
	protected static final WmiAttributeKey[] ATTRIBUTE_KEYS =
		new WmiAttributeKey[] {
			new WmiEmbeddedComponentAttributeSet.WmiECIDKey(),
			new WmiEmbeddedComponentAttributeSet.WmiECPixelWidthKey(),
			new WmiEmbeddedComponentAttributeSet.WmiECPixelHeightKey(),
			new WmiEmbeddedComponentAttributeSet.WmiECBackgroundColorKey(),
			new WmiEmbeddedComponentAttributeSet.WmiECVisibleKey(),
			new WmiEmbeddedComponentAttributeSet.WmiECEditableKey(),
			new WmiEmbeddedComponentAttributeSet.WmiECShowBorderKey(),
			new WmiECMathContainerAttributeSet.WmiECAutoFitKey(),
			new WmiECMathContainerAttributeSet.WmiECExpressionReferenceKey(),
			new WmiEmbeddedComponentAttributeSet.WmiECMinimumPixelWidthKey(),
			new WmiEmbeddedComponentAttributeSet.WmiECMinimumPixelHeightKey()
			// Note that the value attribute is not really a value -- it is virtual
			// and just allows updating of the math expression contents or to retrieve it as Dag
			// So we won't advertise it here

		};
		
		/**
		 * This is shared by every instance. It is filled once, from the first document that
		 * resolves the "2D Input" style, and then reused by all containers in every document.
		 */
		private static WmiFontAttributeSet fontStyle = null;


	/* (non-Javadoc)
	 * This model needs to be a selection only object. Which means that selecting it will select the
	 * entire object, not just the models within it.  So we have to inform WmiAbstractDelete that
	 * when it sees one of these models that it has to select all of it.
	 * @see com.tallezo.mathdoc.controller.edit.WmiAbstractDelete#registerSelectModelOnlyTag(com.tallezo.mathdoc.model.WmiModelTag)
	 */
	static {
		// Registered at class load. Selecting or deleting inside this component then acts on the
		// whole component, not on its parts.
		WmiAbstractDelete.registerSelectModelOnlyTag(WmiWorksheetTag.EC_MATHCONTAINER);
	}
	
	/* Replaces an rtable of at most two dimensions with a MATRIX function dag so that it
	 * can be rendered. Any other dag has its children converted recursively.
	 */
	private static Dag convertRTablesToMatrices(Dag dag) {
		// Rtables are replaced by a new MATRIX function dag. For any other dag, the children are
		// converted and written back into the same dag object, so the caller's dag is modified in
		// place. The children of an rtable are not visited.
		int type = dag.getType();
		// A dag of this type is handled as an RtableDag.
		if (type == 38) {
			RtableDag tableDag = (RtableDag) dag;
			int subType = tableDag.getSubType();
			int dims = tableDag.getDimensionCount();
			// Only rtables of at most two dimensions are converted
			if (dims <= 2) {
				RtableData rtableData = tableDag.getTableData();
				Dag matrixdag = null;
				boolean found = true;

				if ( subType == 0 || subType == 1) {
					// For subtype 0 every size entry must be 1, otherwise the rtable is not converted
					if (subType == 0) {
						int[] sizes = tableDag.getSizes();
						for (int i = 0; i < dims; i += 2) {
							if (sizes[i+1] != 1) {
								found = false;
								break;
							}
						}
					}
					if (found) {
						int[] dimensions = rtableData.getDimensions();
						// The result is a list of row lists. For example, a 2x3 table gives two
						// lists of three normalized entries each.
						int cidx = 0;
						int rows;
						int cols;
						if (dimensions.length > 1 ) {
							rows = dimensions[0];
							cols = dimensions[1];
						}
						else {
							// This is the case where the 2D array could be a single row array.
							rows = 1;
							cols = dimensions[0];
						}

						List elems = new ArrayList();

						for (int i = 0; i < rows; i++) {
							List row = new ArrayList();
							for (int j = 0; j < cols; j++) {
								row.add(rtableData.getDagAt(j, i).getNormalized());
							}
							elems.add(ListDagFactory.create((Dag[]) row.toArray(new Dag[row.size()])));
						}
						matrixdag = ListDagFactory.create((Dag[])elems.toArray(new Dag[elems.size()]));
					}
				} 
				
				// column vector: one element per row
				else if (subType == 2) {
					// A column vector of 3 entries a, b, c becomes [[a],[b],[c]].
					int rows = rtableData.getDimensions()[0];
					List rowlist = new ArrayList();
					for (int i = 0; i < rows; i++) {
						Dag e1 = rtableData.getDagAt(0, i);
						rowlist.add(ListDagFactory.create(new Dag[] {e1.getNormalized()}));
					}
					matrixdag = ListDagFactory.create((Dag[])rowlist.toArray(new Dag[rowlist.size()]));
				}
				// row vector: all elements in a single row
				else if (subType == 3) {
					// A row vector of 3 entries a, b, c becomes [[a,b,c]].
					int cols = rtableData.getDimensions()[0];
					List collist = new ArrayList();
					for (int i = 0; i < cols; i++) {
						Dag e1 = rtableData.getDagAt(0, i);
						collist.add(e1.getNormalized());
					}
					Dag rows1 = ListDagFactory.create((Dag[]) collist.toArray(new Dag[collist.size()]));
					matrixdag = ListDagFactory.create(new Dag[] {rows1});
				}
				else {
					found = false;
				}
				
				if (found) {
					// swap out the dag with its MATRIX replacement
					Dag m = DagUtil.createFunctionDag("MATRIX", new Dag[] {matrixdag});
					dag = m;
				}
			}
		}
		else {
			Dag[] children = dag.getChildrenAsArray();
			if (children != null) {
				// if there are children, do this to all of them and swap out the result
				List<Dag> childList = new ArrayList<Dag>();
				for (Dag child : children) {
					childList.add(convertRTablesToMatrices(child));
				}
				dag.setChildren(childList.toArray(new Dag[0]));
			}
		}
		return dag;
	}
	
	/* Builds a math expression from the given dotm notation and places it in the component.
	 */
	public static void writeDotmToComponent(String mNotation, WmiECMathContainerModel component) throws WmiNoReadAccessException, WmiNoWriteAccessException, IOException {
		WmiMathDocumentModel docModel = component.getDocument();
		WmiMathWrapperModel mathExpression = new WmiMathWrapperModel(docModel);
		mathExpression.createMathChildren(mNotation, new WmiMathContext(new WmiFontAttributeSet()));
		component.setMathExpression(mathExpression);
	}
	
	public static void writeDAGToComponent(Dag dag, WmiECMathContainerModel component) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		int type = dag.getType();

		// Only string data that starts with "<math" and ends with "/math>" is accepted as MathML.
		// Any other dag of this type leaves the component unchanged.
		if (type == 7) {
			// This is MathML, probably.
			String mathML = dag.getData();
			if (mathML.startsWith("<math") && mathML.endsWith("/math>")) {
				component.setMathML(mathML);
			}
		} 
		else {
			// Rtables are converted first so the math factory receives MATRIX dags. The expression
			// is then built in the "2D Input" style and replaces the current contents.
			Dag newdag = convertRTablesToMatrices(dag);
			WmiMathDocumentModel docModel = component.getDocument();
			WmiMathWrapperModel mathExpression = new WmiMathWrapperModel(docModel);
			mathExpression.appendChild(WmiMathFactory.createMathModel(docModel, newdag, "2D Input"));
			component.setMathExpression(mathExpression);
		}		
	}
	
	/**
	 * @param  model the <code>WmiMathDocumentModel</code> that owns this
	 *         model
	 */
	public WmiECMathContainerModel(WmiMathDocumentModel model)
	{
		super(model);
		// The string names are the property names that the property managers are looked up by. The
		// "value" manager is virtual and has no matching attribute key.
		addPropertyManager("pixel-width", new WmiEmbeddedComponentPropertyManagers.PixelWidthPropertyManager(this));
		addPropertyManager("pixel-height", new WmiEmbeddedComponentPropertyManagers.PixelHeightPropertyManager(this));
		addPropertyManager("value", new WmiEmbeddedComponentPropertyManagers.MathValuePropertyManager(this));
		addPropertyManager("expression", new WmiEmbeddedComponentPropertyManagers.ExpressionPropertyManager(this));
		addPropertyManager("showborders", new WmiEmbeddedComponentPropertyManagers.ShowBordersPropertyManager(this));
		addPropertyManager("autofit", new WmiEmbeddedComponentPropertyManagers.AutoFitPropertyManager(this));
		addPropertyManager("editable", new WmiEmbeddedComponentPropertyManagers.EditablePropertyManager(this));
		addPropertyManager("minimum-pixel-width", new WmiEmbeddedComponentPropertyManagers.MinimumPixelWidthPropertyManager(this));
		addPropertyManager("minimum-pixel-height", new WmiEmbeddedComponentPropertyManagers.MinimumPixelHeightPropertyManager(this));
		addPropertyManager("fillcolor", new WmiEmbeddedComponentPropertyManagers.BackgroundColorPropertyManager(this));
		addPropertyManager("fontcolor", new WmiEmbeddedComponentPropertyManagers.FontColorPropertyManager(this));
	}

	/* (non-Javadoc)
	 * @see com.tallezo.worksheet.model.embeddedcomponents.WmiEmbeddedComponentModel#getAttributeKeys()
	 */
	public WmiAttributeKey[] getAttributeKeys()
	{
		// The same array is returned by WmiECMathContainerAttributeSet.getKeys. Adding a key here
		// changes both the model's keys and the attribute set's keys.
		return ATTRIBUTE_KEYS;
	}
	
	/* (non-Javadoc)
	 * Makes sure the child structure is valid, with the math container font style
	 * active, before calling the super update()
	 */
	public void update(String context) throws WmiNoUpdateAccessException
	{
		// The style is pushed before verifyModelStructure so that any empty wrapper it creates
		// picks up the container's font. It is popped only after super.update, and only if it was
		// actually pushed.
		boolean pushedAttrs = false;

		try {

			WmiFontAttributeSet fontStyle = getMathContainerFontStyle();

			if ( fontStyle != null && docModel != null ) 
			{
				docModel.pushAndUpdateActiveEditAttributes(fontStyle);
				pushedAttrs = true;
			}
			verifyModelStructure();
		} 
		catch (WmiNoReadAccessException e) {
			WmiErrorLog.log(e);
		}
		catch (WmiNoWriteAccessException e) {
			WmiErrorLog.log(e);
		} finally {
			// This runs even when the structure check fails with a read or write exception. Those
			// exceptions are logged, not rethrown.
			super.update(context);
		}
		if (pushedAttrs) {
			try {
				docModel.popActiveEditAttributes();
			} catch(WmiNoWriteAccessException e) {
				WmiErrorLog.log(e);
			}
		}
		
	} 
	
	private void verifyModelStructure() throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// Rule kept: the container holds exactly one child, and that child is a
		// WmiMathWrapperModel. Zero children, several children, or a single child of another kind
		// are replaced by one empty wrapper in the math container font style.
		boolean rebuild = false; 
		
		int childCount = getChildCount();
		if (childCount == 0) {
			rebuild = true;
		}
		else if (childCount == 1) {
			WmiModel child = getChild(0);
			if (! (child instanceof WmiMathWrapperModel)) {
				removeAllChildren();
				rebuild = true;
			}
		}
		else {
			removeAllChildren();
			rebuild = true;
		}
		if (rebuild) {
			removeAllChildren();
			appendChild(WmiMathWrapperModel.createEmptyMathWrapper(getDocument(), getMathContainerFontStyle()));
		}
	}

	/**
	 * Requires the read lock. This returns null only while no document has supplied the style yet.
	 */
	private WmiFontAttributeSet getMathContainerFontStyle() throws WmiNoReadAccessException {
		// Font attributes
		verifyReadLock();
		if (fontStyle == null && docModel != null) {
			fontStyle = docModel.getFontStyle("2D Input"); // the same font style used for 2d math
		}
		return fontStyle;
	}


	/** 
	 * Get the tag associated with this model
	 * 
	 * @return the <code>WmiModelTag</code> that this <code>WmiModel</code> 
	 *         represents
	 */
	public WmiModelTag getTag()
	{
		return WmiWorksheetTag.EC_MATHCONTAINER;
	}

	/** 
	 * Returns the type of this Embedded Component
	 * 
	 * @return a string representing the type
	 */
	public String getComponentType()
	{
		return COMPONENT_TYPE;
	}
	
	/** 
	 * Math Containers are always visible
	 * 
	 * @return true
	 * @throws WmiNoReadAccessException if the model is unreadable
	 */
	public boolean isVisible() throws WmiNoReadAccessException 
	{
		// Returns true whatever value the visible attribute holds.
		return true;
	}

	/** 
	 * Returns a default component label for this model. Used when
	 * a new component is created 
	 * 
	 * @return a string representing the label
	 */
	public String getDefaultComponentLabel()
	{
		return DEFAULT_LABEL;
	}

	
	/**
	 * Finds the model containing the expression within the container
	 * @return The WmiModel containing the expression
	 * @throws WmiNoReadAccessException
	 */
	protected WmiModel findMathExpressionModel() throws WmiNoReadAccessException 
	{
		return WmiModelSearcher.findFirstDescendantForward(this, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
	}


	/** 
	 * Create an empty attribute set for this model type
	 * 
	 * @return a <code>WmiAttributeSet</code> instance that is compatable with 
	 *         this model
	 */
	protected WmiAttributeSet createCompatibleAttributeSet()
	{
		WmiECMathContainerAttributeSet set = new WmiECMathContainerAttributeSet();
		// New attribute sets start with the default label as their caption.
		set.setCaption(getDefaultComponentLabel());
		return set;
	}
	
	
	/**
	 * Get the math expression container model that contains the current mathexpression of the container
	 * In case one wants to traverse it.
	 * @return the math wrapper model, or null if there is none
	 * @throws WmiNoReadAccessException
	 */
	public WmiMathWrapperModel getMathExpression() throws WmiNoReadAccessException
	{
		// Returns null when the first MATH descendant is not a WmiMathWrapperModel, or when there
		// is none.
		WmiModel mathExpression = findMathExpressionModel();
		WmiMathWrapperModel mathResult = null;
		if (mathExpression instanceof WmiMathWrapperModel) {
			mathResult = (WmiMathWrapperModel) mathExpression;
		}
		return mathResult;
	}

	/**
	 * Replace any math expression in the component with the math expression container wrapper given
	 * @param mathContainerModel The math expression wrapper
	 * @throws WmiNoReadAccessException
	 * @throws WmiNoWriteAccessException
	 */
	public void setMathExpression(WmiMathWrapperModel mathContainerModel) throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		// A null wrapper is ignored, and the existing expression is kept.
		if (mathContainerModel != null) {
			removeAllChildren();
			appendChild(mathContainerModel);
		}
	}

	

	/** 
	 * Remove all children of this model
	 * 
	 * @throws WmiNoReadAccessException
	 * @throws WmiNoWriteAccessException
	 */
	private void removeAllChildren() throws WmiNoReadAccessException, WmiNoWriteAccessException
	{
		// An out-of-bounds error is logged and not propagated. Callers continue as if the children
		// had been removed.
		try {
			int count = getChildCount();
			if (count > 0) {
				removeChildren(0, count);
			}
		} catch (WmiModelIndexOutOfBoundsException e) {
			WmiErrorLog.log(e);
		} 
	} 

	
	public void setMathML(String mathML)
		throws  WmiNoWriteAccessException
	{
		// If the MathML cannot be used, a fixed "Invalid MathML" expression is shown instead. That
		// fixed expression must itself parse, or the component keeps its previous contents.
		if (!convertMathMLToChildModels(mathML)){
			// Set default math expression if MathML is invalid
			convertMathMLToChildModels(ERROR_MATH_ML);
		}


	} 


	/** 
	 * Generate a model hierarchy from the specified MathML.  The model hierarchy
	 * is left unchanged if the MathML was invalid
	 * 
	 * @param  mathML the MathML text that will be converted to a model hierarchy
	 * @return        <code>true</code> if the MathML text was parsed 
	 *                successfully, <code>false</code> otherwise
	 * @throws WmiNoWriteAccessException
	 */
	private boolean convertMathMLToChildModels(String mathML) throws WmiNoWriteAccessException 
	{
        // The two pushes below are undone by the two pops in the finally block, and both sides
        // depend on the same cached style being non-null. Add or remove a push only together with
        // a pop, or the document's active edit attributes stay changed after this call.
        WmiFontAttributeSet oldAttrs = null;
		// check for write access
		verifyWriteLock();
		try {
			WmiMathDocumentModel doc = this.getDocument();
            oldAttrs = getMathContainerFontStyle();
            if ( oldAttrs != null ) 
              {
			   doc.pushAndUpdateActiveEditAttributes(oldAttrs);
              }
          
            oldAttrs = getMathContainerFontStyle();
            if ( oldAttrs != null ) 
              {
			   doc.pushAndUpdateActiveEditAttributes(oldAttrs);
              }
          
			WmiContainerParagraphModel containerParagraph = new WmiContainerParagraphModel(doc);
			if ( mathML != null ) {
				// parse the text
				WmiMathMLImportParser parser =
					new WmiMathMLImportParser()
					{
						public void flush()
						{
							// do nothing, since we don't need to flush incrementally
						}
					}; 

					int startIndex = 0; 
					StringReader reader =  new StringReader(mathML);
					// The parser fills a scratch paragraph rather than this model. The current
					// children are replaced only if a math element is found.
					parser.parse(reader, containerParagraph, startIndex);
					
					// get the first MathML expression in the container.  This 
					// should be the root of the MathML expression.  Replace
					// the current children with this expression.
					// If there is no math, just bail on trying to replace
					WmiMathWrapperModel math = (WmiMathWrapperModel) WmiModelSearcher.findFirstDescendantForward(containerParagraph, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
					if (math != null) {
						// convert any missed atomic subscripts to msub
						convertAllAtomicToSub(math);
						setMathExpression(math);
					}
			}
			// A null mathML, or MathML without a math element, still returns true and leaves the
			// children unchanged. Only a parse failure or a logged access or index exception
			// returns false.
			return true;
		} catch (WmiNoReadAccessException e) {
			WmiErrorLog.log(e);
		} catch (WmiModelIndexOutOfBoundsException e) {
			WmiErrorLog.log(e);
		} catch (WmiParseException e) {
			// invalid MathML -- report failure to the caller
		} catch (WmiNoUpdateAccessException e) {
			WmiErrorLog.log(e);
		} finally {
	        if ( oldAttrs != null ) {
	  	       docModel.popActiveEditAttributes();
	  	       docModel.popActiveEditAttributes();
	        }
		}   
		// parsing MathML failed
		return false;
	} 

	protected void convertAllAtomicToSub(WmiMathWrapperModel math) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException, WmiNoUpdateAccessException {
		// Each pass splits identifiers containing "__" at the first "__". For example, "a__b__c"
		// gives base "a" and subscript "b__c". The subscript still matches, so the loop runs again
		// until no identifier contains "__".
		while (isAtomicIdentifier(math)) {
			convertAtomicIdentifierToSub(math);
		}
	}
	
	protected void convertAtomicIdentifierToSub(WmiMathWrapperModel math) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException, WmiNoUpdateAccessException {
	    WmiCommandProxy commandProxy = WmiCommandProxy.getCommandProxy("Insert.AtomicMsub"); // $NON-NLS-1$
	    if (commandProxy != null && commandProxy.getInstance() instanceof WmiInsertAtomicMSubCommand) {
	    	WmiInsertAtomicMSubCommand msubCommand = (WmiInsertAtomicMSubCommand) commandProxy.getInstance();	
	    	List idents = WmiModelSearcher.collectDescendants(math, WmiModelSearcher.matchModelTag(WmiModelTag.MATH_IDENTIFIER));
	    	for (Object elt : idents) {
	    		WmiModel ident = (WmiModel) elt;
	    		if (isAtomicIdentifier((WmiIdentifierModel) ident)) {
	    			String name = ((WmiTextModel)ident).getAllText();
					WmiMathContext context = new WmiMathContext(new WmiFontAttributeSet());
					WmiCompositeModel newmsub = msubCommand.createCompositeInsertModel(docModel, context);
					WmiIdentifierModel base = (WmiIdentifierModel) newmsub.getChild(0);
					WmiIdentifierModel subscr = (WmiIdentifierModel) newmsub.getChild(1);
					int startIndex = 0;
					// For "x__1", subIndex is 1, so the base gets "x" and the subscript gets "1",
					// the text after the two underscores.
					int subIndex = name.indexOf("__", startIndex);
					base.replaceText(name.substring(startIndex, subIndex), 0, 0);
					subscr.replaceText(name.substring(subIndex+2), 0, 0);
					
					WmiCompositeModel parent = ident.getParent();
					// If ident is not found in its parent, the new msub is placed at index 0.
					parent.replaceChild(newmsub, parent.indexOf(ident) > -1 ? parent.indexOf(ident) : 0);
					
					parent.removeChild(ident);
					// The document is updated after each single replacement, before the next
					// identifier is handled.
					docModel.update(null);
	    		}
	        }
	    }
	}
	
	/**
	 * True if any identifier under math contains "__". This condition drives the conversion loop
	 * in convertAllAtomicToSub.
	 */
	protected boolean isAtomicIdentifier(WmiMathWrapperModel math) throws WmiNoReadAccessException {
    	List idents = WmiModelSearcher.collectDescendants(math, WmiModelSearcher.matchModelTag(WmiModelTag.MATH_IDENTIFIER));
    	boolean foundAtomicIdent = false;
    	for (Object elt : idents) {
    		WmiModel ident = (WmiModel) elt;
    		if (isAtomicIdentifier((WmiIdentifierModel) ident)) {
    			foundAtomicIdent = true;
    			break;
    		}
    	}
    	return foundAtomicIdent;
    }
	 
	protected boolean isAtomicIdentifier(WmiIdentifierModel ident) throws WmiNoReadAccessException {
	    	boolean result = false;
	    	if ((ident).getAllText().contains("__"))
	    		result = true;
	    	else
	    		result = false;
	    return result;
	}
	  
	 public String convertChildModelsToMathML() throws WmiNoReadAccessException 
	 {
		 String mathML = null;
		 // Returns null when the container holds no math element.
		 WmiMathWrapperModel math = (WmiMathWrapperModel) WmiModelSearcher.findFirstDescendantForward(this, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));
		 if (math != null)
		 {
			mathML = WmiEmbeddedComponentManager.convertMathModelToMathML(math);
		 }
		 return mathML;
	 }
	 

	public static class WmiECMathContainerAttributeSet extends WmiEmbeddedComponentAttributeSet
	{

		public static final String EXPRESSION_REFERENCE = "reference"; //$NON-NLS-1$

		public static final String AUTO_FIT_PROPERTY = "autofit"; //$NON-NLS-1$

		public static final boolean DEFAULT_AUTO_FIT = false;


        private String expressionReference = null;

        private boolean autoFit = false;

		
		
		/**
		 * @return Returns the autoFit.
		 */
		public boolean isAutoFit()
		{
			return autoFit;
		}


		/**
		 * @param fixed The autoFit to set.
		 */
		public void setAutoFit(boolean fixed)
		{
			this.autoFit = fixed;
		}


		/**
		 * @return Returns the expressionReference.
		 */
		public String getExpressionReference()
		{
			return expressionReference;
		}


		/**
		 * @param expressionReference The expressionReference to set.
		 */
		public void setExpressionReference(String expressionReference)
		{
			this.expressionReference = expressionReference;
		}
		


		/**
		 * Retrieves the keys of the attributes defined in this attribute set. 
		 *
		 * @return the array of keys.
		 */
		public WmiAttributeKey[] getKeys()
		{
			return WmiECMathContainerModel.ATTRIBUTE_KEYS;
		}
		
		
        /**
         * The attribute key for the expression reference
         */
        public static class WmiECExpressionReferenceKey extends WmiStringAttributeKey
        {
         
            public WmiECExpressionReferenceKey(String name)
            {
                super(EXPRESSION_REFERENCE, name);
            }

            public WmiECExpressionReferenceKey()
            {
            	this(null);
            }
            
            public String getStringValue(WmiAttributeSet attributeSet)
            {
                return ((WmiECMathContainerAttributeSet)attributeSet).getExpressionReference();
            }

            public void setStringValue(WmiAttributeSet attributeSet, String name)
            {
                ((WmiECMathContainerAttributeSet)attributeSet).setExpressionReference(name);
            }
         }
        

        /**
         * The attribute key for the autoFit property
         */
        public static class WmiECAutoFitKey extends WmiBooleanAttributeKey
        {
         
        	public WmiECAutoFitKey(boolean value)
            {
                super(AUTO_FIT_PROPERTY, value);
            }

            public WmiECAutoFitKey()
            {
            	this(false);
            }
            
            public boolean getBooleanValue(WmiAttributeSet attributeSet)
            {
                return ((WmiECMathContainerAttributeSet)attributeSet).isAutoFit();
            }

            public void setBooleanValue(WmiAttributeSet attributeSet, boolean value)
            {
                ((WmiECMathContainerAttributeSet)attributeSet).setAutoFit(value);
            }
         }
        
	}



}

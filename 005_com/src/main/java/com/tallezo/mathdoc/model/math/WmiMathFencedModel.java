package com.tallezo.mathdoc.model.math;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayAttributeSet;
import com.tallezo.mathdoc.model.WmiAbstractMathDeleteHandler;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiDeleteHandler;
import com.tallezo.mathdoc.model.WmiDeleteManager;
import com.tallezo.mathdoc.model.WmiDeletePlaceholderModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSource;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelPosition;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiStringAttributeKey;
import com.tallezo.mathdoc.model.WmiTextModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Represents a fenced math model.  Fenced models are comprised
 * of four things:
 *   1. left model (contains the string for the left bracket)
 *   2. separator model (contains the string for the spacing models between children)
 *   3. right model (contains the string for the right bracket)
 *   4. A single mrow model that holds all of the content between the
 *      left and right models.
 * The convertToInlineMath() method will expand the models that make
 * up this model into its parent.
 */
public class WmiMathFencedModel extends WmiInlineMathModel implements WmiFontAttributeSource {

    /**
     * This key associates a string value with the fence.  It represents
     * the static, left operator
     */
    public static final String OPEN = "open";

    /**
     * This key associates a string value with the fence.  It represents
     * the static, right operator
     */
    public static final String CLOSE = "close";

    /**
     * This key associates a string value with the fence.  It represents
     * the separators that go between children
     */
    public static final String SEPARATORS = "separators";

    /**
     * Constants used by the convertToInlineMath method.
     */
    public static final int POS_BEFORE_OPEN_BRACKET = 0;
    public static final int POS_AFTER_OPEN_BRACKET = 1;
    public static final int POS_BEFORE_CLOSE_BRACKET = 2;
    public static final int POS_AFTER_CLOSE_BRACKET = 3;
    /**
     * Tells convertToInlineMath to compute no cursor target.
     */
    public static final int POS_UNCHANGED = 4;

    // Initial size of the separator array relative to the number of children
    private static final float EXPANSION_FACTOR = 1.1f;

    /**
     * When math is being handled from a math modes point of view (such
     * as inserting a blank complex placeholder), it is often useful to
     * have a reference to the current math context model.  This context
     * model saves information such as the current formula style and the
     * token spacing levels.
     */
    protected WmiMathContext savedContext;


    /**
     * One semantics instance shared by every fence.
     */
    private static final WmiImpliedSemantics IMPLIED_SEMANTICS = new WmiImpliedSemantics();


    protected WmiMathTokenModel leftModel;
    protected WmiMathTokenModel rightModel;
    private SeparatorModelArray sepModel;
    /**
     * Set by initializeSeparatorModelArray to the last parsed separator; used for separator
     * indexes past the defined ones.
     */
    private String overflowSeparator = ",";
    /**
     * Number of separators parsed from the attribute; 0 makes getModelForSeparator fall back to an
     * empty operator.
     */
    private int definedSeparators = 0;


    public WmiMathFencedModel(WmiMathDocumentModel document, WmiModel[] children, WmiMathContext context)
    throws WmiInvalidModelInitializationException {
        super(document, children);
        try {
            // Sized from the child count before setAttributes below, because setAttributes parses
            // the separators attribute into this array. Example: 4 children give (int)(1.1*4)+1 =
            // 5 slots.
            this.sepModel = new SeparatorModelArray((int)(EXPANSION_FACTOR * this.getChildCount()) + 1);

            this.savedContext = context;

            WmiAttributeSet atts = this.createCompatibleAttributeSet();
            atts.addAttributes(context.createAttributes(5));
            this.setAttributes(atts);

            // Runs after the attributes are set, because the separator models placed between the
            // children read the separators attribute.
            this.encloseChildrenInRowIfNecessary();
        }
        catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
        catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        }

        // Outside the try, so the semantics are set even when an access exception was logged
        // above.
        this.setSemantics(IMPLIED_SEMANTICS);
    }

    /**
     * The tag for this model is mfenced.
     */
    public WmiModelTag getTag() {
        return WmiModelTag.MATH_FENCED;
    }

    /**
     * Override of {@link WmiAbstractModel#setAttributes(WmiAttributeSet)}.
     */
    public void setAttributes(WmiAttributeSet atts)
    throws WmiNoWriteAccessException {
        super.setAttributes(atts);

        try {
            WmiMathOperatorModel model = (WmiMathOperatorModel) this.getModelForLeft();
            // Null when constructModel logged an access exception.
            if (model != null) {
                model.setAttributes(atts);
                // We need to do this whenever the attributes of the fence change.
                // The delimiters are considered to be empty operator models.
                updateFenceDelimiter(model, atts.getAttribute(WmiMathFencedModel.OPEN), "(");
            }

            model = (WmiMathOperatorModel) this.getModelForRight();
            if (model != null) {
                model.setAttributes(atts);
                updateFenceDelimiter(model, atts.getAttribute(WmiMathFencedModel.CLOSE), ")");
            }
            // Fills the slots from the separators attribute before their count is compared below.
            this.initializeSeparatorModelArray();
            if (this.sepModel != null) {
                Object separatorsAttr = atts.getAttribute(WmiMathFencedModel.SEPARATORS);
                String separators = null;
                if (separatorsAttr != null) {
                    separators = separatorsAttr.toString();
                }
                boolean separatorChanged = false;
                // First of all make sure this separator changed OR that their is no separator data and we currently
                // have our default separator
                if ((separators == null && this.sepModel.length() != 1) || (separators != null && this.sepModel.length() != separators.length())) {
                    //reset the models
                    this.sepModel = new SeparatorModelArray((int)(EXPANSION_FACTOR * this.getChildCount()) + 1);
                    initializeSeparatorModelArray();
                    separatorChanged = true;
                }
                // With a single slot the whole attribute text, or "," when it is absent, becomes
                // that separator.
                if (separatorChanged && this.sepModel.length() == 1) {
                    model = (WmiMathOperatorModel) this.sepModel.getElementAtIndex(0);
                    if (model != null) {
                        model.setAttributes(atts);
                        // We need to do this whenever the attributes of the fence
                        // change
                        updateFenceDelimiter(model, separators, ",");
                    }
                }
                else if (separatorChanged && this.sepModel.length() > 1) { // Allow for mixed separators
                    String separatorText;

                    // Each slot filled by initializeSeparatorModelArray keeps its parsed separator
                    // text; empty slots are skipped.
                    for (int i = 0; i < this.sepModel.length(); i++) {
                        model = (WmiMathOperatorModel) this.sepModel.getElementAtIndex(i);
                        if (model != null) {
                            model.setAttributes(atts);
                            // We need to do this whenever the attributes of the fence change.
                            separatorText = model.getText();
                            updateFenceDelimiter(model, separatorText, ",");
                        }
                    }
                }
            }
        }
        catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
    }

    /**
     * Overrides {@link WmiAbstractModel#setAttributes(WmiAttributeSet, HashMap)}.
     */
    public void setAttributes(WmiAttributeSet atts, HashMap attMap) throws WmiNoWriteAccessException {
        super.setAttributes(atts, attMap);
        try {
            // Unlike the single-argument version, this leaves the delimiter text and the
            // separators as they are.
            WmiMathOperatorModel leftModel = (WmiMathOperatorModel) this.getModelForLeft();
            if (leftModel != null) {
                leftModel.setAttributes(atts);
            }

            WmiMathOperatorModel rightModel = (WmiMathOperatorModel) this.getModelForRight();
            if (rightModel != null) {
                rightModel.setAttributes(atts);
            }
        }
        catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
    }

    private void updateFenceDelimiter(WmiMathOperatorModel model, Object attr, String defaultValue)
    throws WmiNoReadAccessException, WmiNoWriteAccessException {
        Object replacementDelim = attr;
        // A null attribute falls back to the default delimiter, and the token's whole text is
        // replaced.
        if (replacementDelim == null) {
            replacementDelim = defaultValue;
        }
        try {
            // Set its text to something else, it will alert the attributes to update
            model.replaceText(replacementDelim.toString(), 0, model.getLength());
        }
        catch (WmiModelIndexOutOfBoundsException e) {
            WmiErrorLog.log(e);
        }
    }

    /**
     * By definition, a complex <mfenced> requires that all children be contained
     * within a single <mrow>.  If we have more than one child at this point, we need
     * to do this now.
     */
    private void encloseChildrenInRowIfNecessary()
    throws WmiNoReadAccessException, WmiNoWriteAccessException {
        try {
            int numChildren = this.getChildCount();
            if (numChildren > 1) {
                // With n > 1 children the row holds child, separator, child and so on: n children
                // plus n-1 separators, e.g. 3 children give 5 models. Zero or one child is left as
                // it is.
                WmiInlineMathModel container = new WmiInlineMathModel(this.getDocument());
                for (int i = 0; i < numChildren; i++) {
                    container.appendChild(this.getChild(i));
                    if (i < (numChildren-1)) {
                        container.appendChild(this.getModelForSeparator(i));
                    }
                }
                // All original children are removed so that the new row becomes the fence's only
                // child.
                this.removeChildren(0, this.getChildCount());

                this.appendChild(container);
            }
        }
        catch (WmiModelIndexOutOfBoundsException e) {
            WmiErrorLog.log(e);
        }

    }

    /**
     * Adds the attribute to this model and passes it on to the fence and
     * separator models.
     */
    public void addAttribute(Object name, Object value)
            throws WmiNoWriteAccessException {
        super.addAttribute(name, value);
        try {
            String strName = name.toString();
            // Reset the left and right models first, they need to get recreated
            if (strName != null && strName.equals(WmiMathFencedModel.OPEN)) {
                // super.addAttribute ran first, so the token rebuilt lazily by getModelForLeft
                // picks up the new open value.
                this.leftModel = null;
            }
            else {
                WmiModel child = this.getModelForLeft();
                if (child != null) {
                    child.addAttribute(name, value);
                }
            }
            if (strName != null && strName.equals(WmiMathFencedModel.CLOSE)) {
                this.rightModel = null;
            }
            else {
                WmiModel child = this.getModelForRight();
                if (child != null) {
                    child.addAttribute(name, value);
                }
            }
            // Separator model needs to be handled last, since we need to know the number of
            // total children before we recreate the array
            if (strName != null && strName.equals(WmiMathFencedModel.SEPARATORS)) {
                // A new separators value discards every cached separator model; they are rebuilt
                // from the new attribute value.
                this.sepModel = new SeparatorModelArray((int)(EXPANSION_FACTOR * this.getChildCount()) + 1);
                this.initializeSeparatorModelArray();
            }
            else {
                // This needs to be called once to make sure the model array is initialized
                this.initializeSeparatorModelArray(); 
                if (this.sepModel != null) {
                    for (int i = 0; i < this.sepModel.length(); i++) {
                        WmiModel child = this.sepModel.getElementAtIndex(i);
                        if (child != null) {
                            child.addAttribute(name, value);
                        }
                    }
                }
            }
        }
        catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
    }

    /**
     * Overrides {@link WmiAbstractModel#createCompatibleAttributeSet()}.
     */
    protected WmiAttributeSet createCompatibleAttributeSet() {
        WmiFencedAttributeSet attributeSet = new WmiFencedAttributeSet();
        attributeSet.setAssociatedModel(this);
        return attributeSet;
    }

    public WmiMathModel getModelForRight() throws WmiNoReadAccessException {
        WmiMathTokenModel myModel = this.rightModel;
        // Built lazily and cached until addAttribute(OPEN or CLOSE) clears it. A null rightFence
        // means the default ")", since CloseKey never stores ")".
        if (this.rightModel == null) {
            WmiFencedAttributeSet attributes = (WmiFencedAttributeSet) this.getAttributesForRead();
            myModel = this.constructModel(")", attributes.rightFence);
            this.rightModel = myModel;
        }
        return myModel;
    }

    public WmiMathModel getModelForLeft() throws WmiNoReadAccessException {
        WmiMathTokenModel myModel = this.leftModel;
        if (this.leftModel == null) {
            WmiFencedAttributeSet attributes = (WmiFencedAttributeSet) this.getAttributesForRead();
            myModel = this.constructModel("(", attributes.leftFence);
            this.leftModel = myModel;
        }
        return myModel;
    }

    /**
     * Builds each separator on first use and caches it. A null separator attribute means the
     * default ",". Otherwise indexes beyond the parsed list reuse the last defined separator; if
     * the attribute parsed to nothing, an empty operator is used. Example: separators ";|" gives
     * ';' at 0 and '|' at 1, 2, 3 and so on.
     */
    public WmiMathModel getModelForSeparator(int index) throws WmiNoReadAccessException {
        // An index past the array's capacity reads as null, which leads to creation here and
        // growth of the array in setElementAtIndex.
        WmiMathModel myModel = this.sepModel.getElementAtIndex(index);
        if (myModel == null) {
            WmiFencedAttributeSet attributes = (WmiFencedAttributeSet) this.getAttributesForRead();
            if (attributes.separator == null) {
                myModel = this.constructModel(",", ",");
                this.sepModel.setElementAtIndex(index, myModel);
            }
            else {
                if (this.definedSeparators > 0) {
                    myModel = this.constructModel(this.overflowSeparator, this.overflowSeparator);
                }
                else {
                    myModel = this.constructModel("", "");
                }
                this.sepModel.setElementAtIndex(index, myModel);
            }
        }
        return myModel;
    }

    /**
     * Takes the separator string and adds entries to the <tt>sepModel</tt> of type
     * WmiMathOperatorModel for each element in the string.  This also takes entities
     * <tt>&ape;</tt> into account and properly creates a single entry for just the string
     * "&ape;".
     */
    private void initializeSeparatorModelArray() throws WmiNoReadAccessException {
        WmiFencedAttributeSet attributes = (WmiFencedAttributeSet) this.getAttributesForRead();
        String separators = attributes.separator;
        if (separators != null && separators.length() > 0) {
            ArrayList list = new ArrayList();
            boolean inEntity = false;
            int charPointer = 0;
            StringBuffer buff = new StringBuffer();
            // Spaces are skipped everywhere, including inside an entity. An '&' starts an entity
            // only when a ';' follows at least two places later with no other '&' before it, and
            // the next character is not a space. Example: "&ape;," gives ["&ape;", ","]; "a&b"
            // gives ["a", "&", "b"].
            while (charPointer < separators.length()) {
                char c = separators.charAt(charPointer);
                if (c == ' ') {
                    charPointer++;
                    continue;
                }
                if (c == '&') {
                    // See if the & is an entity and not a separator
                    int existingSemiColon = separators.indexOf(";", charPointer);
                    int nextAmpersand = separators.indexOf("&", charPointer+1);
                    if (existingSemiColon != -1 && existingSemiColon > charPointer+1 &&
                        (nextAmpersand == -1 || nextAmpersand > existingSemiColon)) {
                        inEntity = true;
                    }
                    // It is possible that the user did something like this &#x2061   ;
                    // See if the next character is a space, if it is, it is not an entity
                    if (separators.length() > charPointer+1 && separators.charAt(charPointer+1) == ' ') {
                        inEntity = false;
                    }
                }
                if (!inEntity) {
                    list.add(String.valueOf(c));
                }
                else {
                    buff.append(c);
                }
                if (c == ';' && inEntity) {
                    list.add(buff.toString());
                    buff = new StringBuffer();
                    inEntity = false;
                }
                charPointer++;
            }
            // Remember how many separators there were, this way we can determine
            // how many user defined separators there are and how many we created
            this.definedSeparators = list.size();

            for (int i = 0; i < this.definedSeparators; i++) {
                // After the loop overflowSeparator holds the last parsed separator, which
                // getModelForSeparator reuses for every index past the defined ones.
                this.overflowSeparator = (String) list.get(i);
                this.sepModel.setElementAtIndex(i, this.constructModel(this.overflowSeparator, this.overflowSeparator));
            }
        }
    }

    /**
     * The operator text is operatorForm unless it is null. The token's parent is this fence
     * although it is not one of its children, and it copies the fence's attributes. Returns null
     * when an access exception is logged.
     */
    private WmiMathTokenModel constructModel(String uiForm, String operatorForm)  {
        WmiMathTokenModel modelToReturn = null;
        WmiMathDocumentModel document = this.getDocument();
        String operator = (operatorForm == null) ? uiForm : operatorForm;
        try {
            modelToReturn = WmiMathFactory.createMathOperatorToken(document, operator, this.savedContext);
            modelToReturn.setParent(this);
            WmiAttributeSet atts = modelToReturn.getAttributes();
            atts.addAttributes(this.getAttributesForRead());
            modelToReturn.setAttributes(atts);
        }
        catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
        catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        }
        return modelToReturn;
    }

    /**
     * This implementation of WmiFontAttributeSource method <tt>getNamedFontStyle</tt>
     * will get the style name from the models attributes.
     *
     * @return string identifying the style name, if no name exists a null
     * value will be returned
     */
    public String getNamedFontStyle() throws WmiNoReadAccessException {
        String namedStyle = null;
        WmiAttributeSet attributes = getAttributesForRead();
        if (attributes != null) {
            Object styleName = attributes.getAttribute("font_style_name");
            if (styleName != null) {
                namedStyle = styleName.toString();
            }
        }
        return namedStyle;
    }

    /**
     * This implementation of WmiFontAttributeSource method <tt>updateFontStyle</tt>
     * will add a new named font style to the model and its left and right
     * fence models.
     *
     * @param styleName identifies the encoded named font style
     */
    public void updateFontStyle(String styleName)
    throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiFontAttributeSet fontStyle = new WmiFontAttributeSet();
        fontStyle.setNamedFontStyle(styleName, getDocument());
        addAttributes(fontStyle);

        // Only brackets already built are updated here; ones built later copy the fence's
        // attributes in constructModel.
        if (leftModel != null) {
            leftModel.addAttributes(fontStyle);
        }
        if (rightModel != null) {
            rightModel.addAttributes(fontStyle);
        }
    }

    /**
     * Overrides {@link WmiAbstractContainerModel#getDeleteHandler()}.
     */
    public WmiDeleteHandler getDeleteHandler() {
        // Created once per model and reused.
        if (this.deleteHandler == null) {
            this.deleteHandler = new WmiMathFencedDeleteHandler(this);
        }
        return this.deleteHandler;
    }

    /**
     * Override of {@link WmiAbstractContainerModel#guaranteeInsertPoints()}.
     */
    protected void guaranteeInsertPoints()
    throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // An empty fence gets an empty row so there is a place to insert math.
        if (this.getChildCount() == 0) {
            // add an empty inline in which we can insert equations
            this.appendChild(new WmiInlineMathModel(this.getDocument()));
        }
    }

    /**
     * Converts the mfenced element into text.  This will result in mrow
     * being expanded into a series of simple models that replace the
     * fence model in its parent.
     * @param position The position to reestablish.  This needs to be done
     *        because we are effectively adding the order of the fenced
     *        elements in the model.
     * @return The model position to apply the cursor at.  If null is
     *         returned, no change should be performed.
     */
    public WmiModelPosition convertToInlineMath(int position)
    throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiModelPosition returnPosition = null;
        int numContentModels = getChildCount();

        WmiMathModel leftModel = null;
        WmiMathModel rightModel = null;
        WmiModel[] separatorModels;
        int separatorCount = 0;
        WmiAttributeSet atts = getAttributesForRead();
        WmiModel[] newElements;
        WmiMathContext ctx;
        int i;

        separatorModels = new WmiModel[numContentModels];
        // The fresh operators below copy only the bracket and separator text, and take their font
        // from the fence's own attributes through this context.
        ctx = new WmiMathContext((WmiFontAttributeSet) getAttributesForRead());
        // Brackets and separators are added only when the attributes are the fenced set; otherwise
        // both brackets stay null and are not counted.
        if (atts instanceof WmiFencedAttributeSet) {
            leftModel = getModelForLeft();
            rightModel = getModelForRight();
            for (int index = 0; index < (numContentModels - 1); index++) {
                separatorModels[index] = getModelForSeparator(index);
            }
        }

        // Default set of elements: n operands and n-1 separators
        separatorCount =  numContentModels * 2 - 1;

        if (leftModel != null) {  separatorCount++;  }
        if (rightModel != null) {  separatorCount++;  }

        // Determine the actual number of elements and how many an MROW contains
        for (i = 0; i < numContentModels; i++) {
            WmiModel child = getChild(i);
            if (child.getTag() == WmiModelTag.MATH_ROW) {
                // A row child contributes its own children in place of itself, so it adds its
                // child count minus the one slot already counted.
                separatorCount += (((WmiCompositeModel)child).getChildCount() - 1);
            }
        }

        newElements = new WmiModel[separatorCount];

        // Put the boys together...
        i = 0;
        if (leftModel != null) {
            String utteranceString = ((WmiTextModel)leftModel).getText();
            // A new operator is made from the cached token's text instead of moving the cached
            // token, whose parent is this fence.
            newElements[i++] = new WmiMathOperatorModel(getDocument(), utteranceString, utteranceString, ctx);
        }

        for (int j = 0; j < numContentModels; j++, i++) {
            WmiModel currChild = getChild(j);
            if (currChild.getTag() == WmiModelTag.MATH_ROW) {
                WmiCompositeModel rowModel = (WmiCompositeModel)currChild;
                int numModels = rowModel.getChildCount();
                // Each row child advances i once per inner step, so i ends one past the last child
                // written; the i-- below pulls it back so the outer loop's i++ lands on the right
                // slot. Example: i=1 and a row of 3 gives i=4, then 3, and the separator goes at
                // index 4.
                for (int k = 0; k < numModels; k++, i++) {
                    newElements[i] = rowModel.getChild(k);
                }
                i--;
            }
            else {
                newElements[i] = getChild(j);
            }

            // Every content model except the last is followed by its separator.
            if (j < (numContentModels - 1)) {
                String utteranceString = ((WmiTextModel)separatorModels[j]).getText();
                newElements[i+1] = new WmiMathOperatorModel(getDocument(), utteranceString, utteranceString, ctx);
                i++;
            }
        }

        if (rightModel != null) {
            String utteranceString = ((WmiTextModel)rightModel).getText();
            newElements[i++] = new WmiMathOperatorModel(getDocument(), utteranceString, utteranceString, ctx);
        }


        // If the parent is a <mrow>, just replace the fence element with
        // the contents of the new <mrow>.  If the parent isn't a <mrow>,
        // just add an <mrow>
        WmiCompositeModel parent = getParent();
        int myPosition = parent.indexOf(this);
        try {
            // A row parent receives the elements spliced in place of the fence; any other parent
            // gets a new row at the fence's index, so its child count does not change.
            if (parent.getTag() == WmiModelTag.MATH_ROW) {
                parent.replaceChildren(newElements, myPosition, 1);
            }
            else {
                WmiInlineMathModel newRow = new WmiInlineMathModel(getDocument());
                parent.replaceChild(newRow, myPosition);
                newRow.addChildren(newElements, 0);
            }

            // We need to reestablish the cursor position at this point.  This
            // is necessary because of the changes to the model tree.
            WmiModel parentModel = null;
            boolean isBefore = true;
            switch (position) {
            case POS_BEFORE_OPEN_BRACKET:
                // Nothing special.  Never change the params here.
                parentModel = newElements[0];
                break;
            case POS_AFTER_OPEN_BRACKET:
                parentModel = newElements[0];
                // If we actually added an operator into the tree for this position,
                // set the child's position to after it.
                isBefore = (leftModel == null);
                break;
            case POS_BEFORE_CLOSE_BRACKET:
                parentModel = (newElements.length > 0) ? newElements[newElements.length - 1] : newElements[0];
                // If we removed the bracket from the model tree, place it between
                // the last child and the first model after the mfenced model
                isBefore = (rightModel != null);
                break;
            case POS_AFTER_CLOSE_BRACKET:
                parentModel = (newElements.length > 0) ? newElements[newElements.length - 1] : newElements[0];
                // The fence bracket was previously removed: position us
                // between the last model and the next model.
                isBefore = false;
                break;
            // For POS_UNCHANGED or any other value parentModel stays null, so the result is a
            // position on null at offset 0.
            default:
                // Nothing special, we only need to reestablish
                // the cursor position for these specific positions.
            }

            // Make sure we are positioned at the right most "model"
            while (parentModel instanceof WmiCompositeModel) {
                WmiCompositeModel compositeModel = (WmiCompositeModel)parentModel;
                int numChildren = compositeModel.getChildCount();
                if (numChildren <= 0) {
                    break;  // No more children
                }
                parentModel = compositeModel.getChild(isBefore ? 0 : numChildren - 1);
            }

            int offset = 0;
            // A position after a text model sits at its text length; every other case uses offset
            // 0.
            if (!isBefore && parentModel instanceof WmiTextModel) {
                offset = ((WmiTextModel)parentModel).getLength();
            }

            returnPosition = new WmiModelPosition(parentModel, offset);
        }
        catch (WmiModelIndexOutOfBoundsException e) {
            WmiErrorLog.log(e);
        }

        return returnPosition;
    }


    /**
     * Internal structure that handles variable length separator models.
     * The separator array is filled with models when they are requested via
     * the {@link #getModelForSeparator(int)} method or initialized from the
     * separators attribute.
     */
    private static class SeparatorModelArray {

        private static final float GROWTH_FACTOR = 1.5f;
        private WmiMathModel[] models;

        public SeparatorModelArray(int initialSize) {
            this.models = new WmiMathTokenModel[initialSize];
        }

        // Note: We do not adjust the capacity of the array in this method.  We expect that
        // the capacity of the array  has been properly adjusted before this function is
        // called.
        public WmiMathModel getElementAtIndex(int index) {
            WmiMathModel models = null;
            // Reads past the capacity return null instead of growing the array.
            if (index < this.models.length) {
                models = this.models[index];
            }
            return models;
        }

        public void setElementAtIndex(int index, WmiMathModel models) {
            adjustCapacityForIndex(index);
            this.models[index] = models;
        }

        /**
         * Capacity of the slot array, which includes empty slots.
         */
        public int length() {
            return this.models.length;
        }

        private void adjustCapacityForIndex(int index) {
            if (index >= this.models.length) {
                // Grows to ceil((index+1)*1.5) slots and keeps existing entries. Example: index 4
                // gives 8 slots, index 5 gives 9.
                WmiMathTokenModel[] newModels = new WmiMathTokenModel[(int) Math.ceil((index + 1) * GROWTH_FACTOR)];
                System.arraycopy(this.models, 0, newModels, 0, this.models.length);
                this.models = newModels;
            }
        }
    }
    
    /**
     * Delete handler for WmiMathFencedModel
     */
    public static class WmiMathFencedDeleteHandler extends WmiAbstractMathDeleteHandler {

        private static final int ON_THE_LEFT = 1;
        private static final int UNSPECIFIED_DELETE = 0;


        /**
         * Constructor that sets this handler on the model passed by argument.
         * This constructor is private so it can only be used to create the
         * handler present in the model
         *
         * @param model <CODE>WmiMathFencedModel</CODE>
         */
        private WmiMathFencedDeleteHandler(WmiMathFencedModel model) {
            super();
            this.model = model;
        }

        /* (non-Javadoc)
         * @see com.tallezo.mathdoc.model.WmiDeleteHandler#processRestructure(com.tallezo.mathdoc.model.WmiDeleteManager)
         */
        public void processRestructure(WmiDeleteManager deleteManager)
        throws WmiNoWriteAccessException, WmiNoReadAccessException, WmiModelIndexOutOfBoundsException {

            WmiMathFencedModel ourModel = (WmiMathFencedModel)this.model;

            boolean positionSet = false;

            while (WmiModelUtil.getDeletedChildCount(this.model) > 0) {

                int indexInParentToDelete = WmiModelUtil.getFirstDeletePlaceHolderPosition(this.model);
                WmiDeletePlaceholderModel placeholder = (WmiDeletePlaceholderModel) (this.model.getChild(indexInParentToDelete));

                WmiModel replacedModel = placeholder.getReplacedModel();

                boolean positionHandled = false;

                // Check to see if we previously removed an empty identifier
                // model along with the "comma".
                if ((replacedModel instanceof WmiMathOperatorModel) &&
                    ((WmiMathOperatorModel)replacedModel).getText().equals(",")) {
                    WmiModel expectedEmptyIdentifier = this.model.getChild(indexInParentToDelete - 1);
                    if (WmiModelUtil.isEmptyIdentifierModel(expectedEmptyIdentifier)) {
                        this.model.removeChild(indexInParentToDelete - 1);
                        positionHandled = true;
                    }
                }

                // Remove the placeholder, it is no longer needed
                if (!positionHandled) {
                    this.model.removeChild(indexInParentToDelete);
                }

                // If the first element is deleted, we have to remove the opening brackets
                WmiMathOperatorModel leftModel = (WmiMathOperatorModel)ourModel.getModelForLeft();

                // If the last element is deleted, we have to remove the ending brackets
                WmiMathOperatorModel rightModel = (WmiMathOperatorModel)ourModel.getModelForRight();


                // Identity comparison works because getModelForLeft and getModelForRight return
                // the cached bracket tokens.
                if (replacedModel == leftModel) {
                    positionSet = processLeftBracketRemoved(deleteManager);
                }
                else if (replacedModel == rightModel) {
                    positionSet = processRightBracketRemoved(deleteManager);
                }
                else {  // Don't remove the brackets or anything else
                    repositionForElementDelete(deleteManager, indexInParentToDelete);
                }
            }


            // If we just removed the last element, the fence should be removed, along
            // with any trailing operands.
            if (!positionSet && this.model.getChildCount() == 0) {
                processFenceRemoved(deleteManager);
            }
            
            // An enclosing inline row is marked so the delete manager processes it as well.
            markParentForDeletion(deleteManager);
        }

        private WmiModel[] createChildrenArray(WmiCompositeModel row) throws WmiNoReadAccessException {
            return this.createChildrenArray(row, UNSPECIFIED_DELETE);
        }

        private WmiModel[] createChildrenArray(WmiCompositeModel row, int orientation) throws WmiNoReadAccessException {
            // Copy all of the children of the row into the children array
            int numChildren = row.getChildCount();

            // If we are removing a row for a left fence deletion, leave room
            // for the right fence at the end
            int totalNumberOfChildren = (orientation == ON_THE_LEFT) ? numChildren + 1 : numChildren;

            WmiModel[] removalChildren = new WmiModel[totalNumberOfChildren];
            for (int i = 0; i < numChildren; i++) {
                removalChildren[i] = row.getChild(i);
            }
            if (orientation == ON_THE_LEFT && row.getParent() instanceof WmiMathFencedModel) {
                WmiCompositeModel parent = row.getParent();
                if (parent instanceof WmiMathFencedModel) {
                    // The row is the only child in this fenced model.  Add the right fence to the end.
                    removalChildren[totalNumberOfChildren - 1] = ((WmiMathFencedModel)parent).getModelForRight();
                }
            }
            return removalChildren;
        }

        private WmiModel[] createChildrenListArray(WmiMathOperatorModel modelToAdd)
        throws WmiNoReadAccessException {
            int index = 0;
            WmiMathFencedModel ourModel = (WmiMathFencedModel)this.model;
            WmiModel[] contents = createChildrenArray(this.model);
            // n children give 2n-1 elements, children interleaved with the fence's separator
            // tokens; a leading modelToAdd makes 2n. Example: 3 children with the left bracket
            // give "(", c0, s0, c1, s1, c2.
            int numContents = contents.length * 2;
            if (modelToAdd == null) {
                numContents--;
            }

            WmiModel[] removalChildren = new WmiModel[numContents];
            if (modelToAdd != null) {
                removalChildren[index++] = modelToAdd;
            }

            int length = contents.length;
            for (int i = 0; i < length; i++) {
                removalChildren[index++] = contents[i];
                if (i < length - 1) {
                    WmiMathOperatorModel sModel = (WmiMathOperatorModel)ourModel.getModelForSeparator(i);
                    removalChildren[index++] = sModel;
                }
            }
            return removalChildren;
        }

        private boolean processLeftBracketRemoved(WmiDeleteManager deleteManager)
        throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
            WmiCompositeModel parent = this.model.getParent();
            int index = parent.indexOf(this.model);
            int numChildren = this.model.getChildCount();
            WmiModel[] removalChildren = null;
            // A single row child gives its children plus the right bracket; a single other child
            // is kept alone. Several children are flattened with their separators and no brackets.
            if (numChildren == 1) {
                WmiMathModel child = (WmiMathModel)this.model.getChild(0);
                if (child instanceof WmiInlineMathModel) {
                    removalChildren = createChildrenArray((WmiInlineMathModel)child, ON_THE_LEFT);
                }
                else {
                    // Probably just a token with the semantic label 'identifier'
                    removalChildren = new WmiModel[1];
                    removalChildren[0] = child;
                }

            }
            else {
                removalChildren = createChildrenListArray(null);
            }

            // Parents that need a row get a new row holding the elements; other parents take them
            // in place of the fence.
            if (WmiMathModelUtil.requiresMRow(parent)) {
                try {
                    parent.replaceChild(new WmiInlineMathModel(parent.getDocument(), removalChildren), index);
                }
                catch (WmiInvalidModelInitializationException e) {
                    WmiErrorLog.log(e);
                }
            }
            else {
                parent.replaceChildren(removalChildren, index, 1);
            }

            // if preceded with a function application operator, remove it
            if (index > 1) {
                WmiModel potentialInvisTimes = parent.getChild(index - 1);
                if (potentialInvisTimes instanceof WmiMathOperatorModel) {
                    WmiMathOperatorModel opModel = (WmiMathOperatorModel) potentialInvisTimes;
                    if (opModel.getSemanticLabel().equals("&ApplyFunction;")) {
                        parent.removeChild(index - 1);
                    }
                }
            }

            // Reposition us just before the first child
            deleteManager.setModelToReposition(new WmiModelPosition(removalChildren[0], 0));

            return true;
        }

        private boolean processRightBracketRemoved(WmiDeleteManager deleteManager)
        throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {

            WmiCompositeModel parent = this.model.getParent();
            int index = parent.indexOf(this.model);
            WmiMathFencedModel ourModel = (WmiMathFencedModel)this.model;

            // If a right bracket was removed, merge in the opening bracket.
            WmiMathOperatorModel leftModel = (WmiMathOperatorModel)ourModel.getModelForLeft();

            int numChildren = this.model.getChildCount();
            WmiModel[] removalChildren = null;
            if (numChildren == 1) {
                WmiMathModel child = (WmiMathModel)this.model.getChild(0);
                if (child instanceof WmiInlineMathModel) {
                    ((WmiInlineMathModel)child).addChild(leftModel, 0);
                    removalChildren = createChildrenArray((WmiInlineMathModel)child);
                }
                else {
                    // Probably just a token with the semantic label 'identifier'
                    removalChildren = new WmiModel[2];
                    removalChildren[0] = leftModel;
                    removalChildren[1] = child;
                }

            }
            else {
                // The left bracket leads the flattened list and the right bracket is left out.
                removalChildren = createChildrenListArray(leftModel);
            }
            WmiModel replacementRow = null;
            if (WmiMathModelUtil.requiresMRow(parent)) {
                try {
                    replacementRow = new WmiInlineMathModel(parent.getDocument(), removalChildren);
                    parent.replaceChild(replacementRow, index);
                }
                catch (WmiInvalidModelInitializationException e) {
                    WmiErrorLog.log(e);
                }
            }
            else {
                parent.replaceChildren(removalChildren, index, 1);
            }

            // Reposition us directly after the children
            WmiModel childToReposition = removalChildren[removalChildren.length - 1];

            WmiModelPosition modelPosition = null;
            if (childToReposition instanceof WmiCompositeModel) {
                modelPosition = WmiModelUtil.mapEndOfCompositeModel((WmiCompositeModel)childToReposition).getModelPosition(this.model.getDocument());
            }
            else {
                int offset = 0;
                if (childToReposition instanceof WmiTextModel) {
                    offset = ((WmiTextModel)childToReposition).getLength();
                }
                modelPosition = new WmiModelPosition(childToReposition, offset);
            }

            if (modelPosition != null) {
                deleteManager.setModelToReposition(modelPosition);
            }

            return true;
        }

        /**
         * Deleting index 0 places the cursor at the start of the new first child; otherwise at the
         * end of the child before the deleted one. No cursor is set when the fence is empty or
         * that child is neither composite nor text.
         */
        private void repositionForElementDelete(WmiDeleteManager deleteManager, int indexOfDeleted)
        throws WmiNoReadAccessException {

            if (this.model.getChildCount() > 0) {

                WmiModelPosition modelPosition = null;
                if (indexOfDeleted == 0) {
                    WmiModel child = this.model.getChild(0);
                    modelPosition = new WmiModelPosition(child, 0);
                }
                else {
                    WmiModel child = this.model.getChild(indexOfDeleted - 1);
                    if (child instanceof WmiCompositeModel) {
                        modelPosition = WmiModelUtil.mapEndOfCompositeModel((WmiCompositeModel)child).getModelPosition(this.model.getDocument());
                    }
                    else if (child instanceof WmiTextModel) {
                        int offset = ((WmiTextModel)child).getLength();
                        modelPosition = new WmiModelPosition(child, offset);
                    }
                }

                if (modelPosition != null) {
                    deleteManager.setModelToReposition(modelPosition);
                }
            }
        }

        private void processFenceRemoved(WmiDeleteManager deleteManager)
        throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {

            // We need to replace this with an empty identifier model
            WmiCompositeModel parent = this.model.getParent();
            int index = parent.indexOf(this.model);
            WmiFontAttributeSet attributeSet = null;


            // The empty identifier keeps the fence's font attributes when they are font
            // attributes; otherwise it starts from fresh math attributes.
            if (this.model.getAttributes() instanceof WmiFontAttributeSet) {
                attributeSet = (WmiFontAttributeSet)this.model.getAttributes();
            }
            else {
                attributeSet = new WmiMathAttributeSet();
            }

            WmiMathContext mathContext = new WmiMathContext(attributeSet);

            WmiMathTokenModel newIdentifierModel = WmiMathFactory.createMathIdentifierToken(this.model.getDocument(), "", mathContext);
            parent.replaceChild(newIdentifierModel, index);

            // Reposition us at the new identifier
            deleteManager.setModelToReposition(new WmiModelPosition(newIdentifierModel, 0));
        }
        
        public boolean forceDeleteHandling() {
            // since placeholders are hidden order must be maintained
            // this fence has no parameters, so simulate a place holder deletion
            // when the fields contains ordered symbols/expressions.
            // Ex. |A|B| bold| <--- remove first bar
            // Bad: bbB||  
            // Good: b|Bb|
            // Ex. |Hi There| <-- select all exp and delete
            // the fencing should be removed, and the childs reordered
            return true;
        }
        
        
        protected void replaceNonEmptyPlaceholders(WmiDeleteManager deleteManager
           ) throws WmiNoReadAccessException, WmiNoWriteAccessException,WmiModelIndexOutOfBoundsException {
            // if we are here, forceDeleteHandling returned true
            if(this.model.getChildCount() == 1) {
                // simulate the replacing of a placeholder with an empty identifier
                // but only if we need to move the other elements wrapped
                WmiModel child = this.model.getChild(0);
                if(child instanceof WmiDeletePlaceholderModel) {
                    WmiModel deletedModel = ((WmiDeletePlaceholderModel) child).getReplacedModel();
                    if(!WmiModelUtil.isEmptyIdentifierModel(deletedModel)) {
                        replaceWithEmptyIdentifier(deleteManager, 0);
                    }
                }
            } 
        }
        
        private void markParentForDeletion(WmiDeleteManager deleteManager) throws WmiNoReadAccessException {
            if(this.model.getParent() instanceof WmiInlineMathModel)
            {
                deleteManager.mark(this.model.getParent());
            }
        }
        
    }






    /**
     * The separators key defines an mfenced model's separators.
     *
     */
    public static class SeparatorKey extends WmiStringAttributeKey {
        public SeparatorKey() {
            super(SEPARATORS, null);
        }

        public String getStringValue(WmiAttributeSet map) {
            return ((WmiFencedAttributeSet)map).separator;
        }

        /**
         * "," is stored as null, so the default is never held and getModelForSeparator treats null
         * as ",".
         */
        public void setStringValue(WmiAttributeSet map, String newValue) {
            ((WmiFencedAttributeSet)map).separator = ",".equals(newValue) ? null : newValue;
        }
    }


    /**
     * The close key defines a fenced model's right bracket.
     *
     */
    public static class CloseKey extends WmiStringAttributeKey {
        public CloseKey() {
            super(CLOSE, null);
        }

        public String getStringValue(WmiAttributeSet map) {
            return ((WmiFencedAttributeSet)map).rightFence;
        }

        /**
         * ")" is stored as null, which getModelForRight reads as its default.
         */
        public void setStringValue(WmiAttributeSet map, String newValue) {
            ((WmiFencedAttributeSet)map).rightFence = ")".equals(newValue) ? null : newValue;
        }
    }


    /**
     * The open key defines a fenced model's left bracket.  By default,
     * these are parentheses.
     *
     */
    public static class OpenKey extends WmiStringAttributeKey {
        public OpenKey() {
            super(OPEN, null);
        }

        public String getStringValue(WmiAttributeSet map) {
            return ((WmiFencedAttributeSet)map).leftFence;
        }

        /**
         * "(" is stored as null, which getModelForLeft reads as its default.
         */
        public void setStringValue(WmiAttributeSet map, String newValue) {
            ((WmiFencedAttributeSet)map).leftFence = "(".equals(newValue) ? null : newValue;
        }
    }


    public static class WmiFencedAttributeSet extends WmiMathAttributeSet {

        public static final String[] ATTRIBUTES =
        {
            WmiMathFencedModel.OPEN,
            WmiMathFencedModel.CLOSE,
            WmiMathFencedModel.SEPARATORS,
            "Typesetting:-msemantics"
        };


        /**************************************************************
         * a singleton list of KeyValues used by this attribute set
         **************************************************************/
        public static final WmiAttributeKey[] FENCED_KEYS =
        {
            new WmiMathFencedModel.OpenKey(),
            new WmiMathFencedModel.CloseKey(),
            new WmiMathFencedModel.SeparatorKey(),
            new WmiMathAttributeSet.SemanticsKey()
        };


        /**************************************************************
         * List of attribute keys for this attribute set, calculated at
         * run time as union of KeyValues in WmiMathAttributeSet and
         * FENCED_KEYS
         **************************************************************/
        public static final WmiAttributeKey[] EXTENDED_KEYS_FENCE =
            WmiAbstractArrayAttributeSet.createExtendedKeySet(WmiMathAttributeSet.getMathKeys(),
                                                              FENCED_KEYS);




        /**************************************************************
         * a singleton map of String AttributeIds to KeyValue used by
         * this AttributeSet
         **************************************************************/

        private static HashMap keyMap = null;
        /**
         * Static, so the cache and key map are shared by every fenced attribute set.
         */
        private static HashMap cache = new HashMap();

        /**************************************************************
         * Declare all KeyValues used by this attribute set.
         **************************************************************/
        private String leftFence = null;
        private String rightFence = null;
        private String separator = null;


        public WmiFencedAttributeSet() {
            super();
        }

        public WmiFencedAttributeSet(WmiFencedAttributeSet attributes) {
            super(attributes);
            this.rightFence = attributes.rightFence;
            this.leftFence = attributes.leftFence;
            this.separator = attributes.separator;
            this.setSemantics(attributes.getSemantics());
        }


        /**
         * Creates a copy of this attribute set and returns it.
         */
        public WmiAttributeSet copyAttributes() {
            return new WmiFencedAttributeSet(this);
        }

        public void addAttributes(WmiAttributeSet attr) {
            super.addAttributes(attr);
            // All three fence fields are copied, nulls included, so an unset value in attr clears
            // the value here.
            if (attr instanceof WmiFencedAttributeSet) {
                WmiFencedAttributeSet attributes = (WmiFencedAttributeSet)attr;
                this.rightFence = attributes.rightFence;
                this.leftFence = attributes.leftFence;
                this.separator = attributes.separator;
                this.setSemantics(attributes.getSemantics());
            }
        }

        protected void setAssociatedModel(WmiMathFencedModel model) {

        }

        public boolean equals(Object obj) {
            boolean equals = false;
            if (this == obj) {
                equals = true;
            }
            else if (super.equals(obj) && obj instanceof WmiFencedAttributeSet) {
                WmiFencedAttributeSet other = (WmiFencedAttributeSet)obj;

                // Default to true; only values that are set on this
                // attribute set are compared.
                equals = true;

                if (this.leftFence != null) {
                    equals = this.leftFence.equals(other.leftFence);
                }
                if (equals && this.rightFence != null) {
                    equals = this.rightFence.equals(other.rightFence);
                }
                if (equals && this.separator != null) {
                    equals = this.separator.equals(other.separator);
                }
            }
            return equals;
        }


        public int hashCode() {
            // Each non-null fence field is XORed into the inherited hash.
            int myHashCode = super.hashCode();
            if (this.leftFence != null) {
                myHashCode ^= this.leftFence.hashCode();
            }
            if (this.rightFence != null) {
                myHashCode ^= this.rightFence.hashCode();
            }
            if (this.separator != null) {
                myHashCode ^= this.separator.hashCode();
            }
            return myHashCode;
        }

        /**
         * Gets the value of the '<code>open</code>' attribute.
         *
         * @return String
         */
        public String getLeftFence() {
            return this.leftFence;
        }


        /**
         * Gets the value of the '<code>close</code>' attribute.
         *
         * @return String
         */
        public String getRightFence() {
            return this.rightFence;
        }


        /**
         * Gets the value of the '<code>separators</code>' attribute.
         *
         * @return String
         */
        public String getSeparator() {
            return this.separator;
        }


        protected HashMap<String,WmiAttributeKey> getKeyMap() {
            return keyMap;
        }

        public WmiAttributeKey[] getKeys() {
            return EXTENDED_KEYS_FENCE;
        }


        // overrides WmiStaticAttributeSet
        protected void setKeyMap(HashMap<String, WmiAttributeKey> map)
        {
            keyMap = map;
        }


        // overrides WmiStaticAttributeSet
        public HashMap getCache()
        {
            return cache;
        }

    }
}

package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTextModel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds per-translation build state. This covers subexpression labels, assumed variable names,
 * proc and typesetting nesting depths, numeric formatting switches, and the last recoverable
 * error. Cached label attribute sets are shared statically across all contexts.
 */
public class WmiMathContext
{
    private static final String LABEL_PREFIX = "%";
    /**
     * The index into this array is the label type passed to createAttributes: 0 identifier, 1
     * keyword identifier, 2 number, 3 operator, and so on up to 8.
     */
    private static WmiMathFormatOperation[] labelFormatters = new WmiMathFormatOperation[] {
        new WmiMathFormatOperation.WmiIdentifierFormat(),    // Identifiers
        new WmiMathFormatOperation.WmiKeywordIdentifierFormat(),
        new WmiMathFormatOperation.WmiNumericFormat(),    // Number
        new WmiMathFormatOperation.WmiOperatorFormat(),     // Operators
        new WmiMathFormatOperation.WmiKeywordOperatorFormat(),
        new WmiMathFormatOperation.WmiBracketOpFormat(),    // Brackets
        new WmiMathFormatOperation.WmiStringFormat(),    // Strings
        new WmiMathFormatOperation.WmiEditorKeywordOperatorFormat(),
        new WmiMathFormatOperation.WmiEditorKeywordIdentifierFormat()
    };
    private static final String ASSUMPTION_TEXT = "With assumptions on ";
    public static final String DEFAULT_IMAGINARY_UNIT = "I";

    // Rendered types
    public static final int UNKNOWN = 0;
    public static final int OUTPUT = 1;
    public static final int INPUT_2D = 2;

    // Oddballs that need context
    public static final int TEXT_2D = 3;

    // Style attributes for various typesetting styles
    private static HashMap<WmiFontAttributeSet, WmiFontLabelRecord> styleMap = new HashMap();
    /**
     * Used whenever the style is null, so a null style never gets an entry in styleMap.
     */
    private static WmiFontLabelRecord defaultRecord = new WmiFontLabelRecord();
    private boolean isDotAssumed=false;

    // Build status for the translation
    private HashMap<String, String> symbolSemanticMap = new HashMap();
    private RuntimeException recoverableErrorPresent;
    private WmiFontAttributeSet style = null;
    private boolean doModuleNameCheck = true;
    private int procCounter = 0;
    private int typesettingCounter = 0;
    private boolean typesettingVerbatim = false;
    private boolean maple11OrLater = true;
    private boolean maple18OrLater = true;
    private boolean inOperatorProc;
    private boolean labellingAllowed = false;
    private HashSet<String> assumedVariableSet = new HashSet();
    private Set<Dag> subexpressionSet = new LinkedHashSet();
    private int labelCount = 0;
    private boolean preserveEscapes = false;
    private Map<Dag, Integer> dagToLabelId = new LinkedHashMap();
    private Map<Integer, WmiModel> idToModel = new LinkedHashMap();
    private boolean splitModel = false;
    private boolean enableMapleSyntaxMapping = true;
    private boolean enableOperatorPadding = true;
    private String formatMask;
    private boolean applyInteger = false;
    private boolean applyRational = false;
    private boolean applyExponent = false;
    private boolean engineeringNotation = false;
    private boolean inRational = false;
    private String displayUnit;
    private boolean applyNumericFormattingOnBuild = false;
    private boolean useLocalSeparators = true;
    private boolean lookupIdentifierNames = true;
    private boolean buildingFunctionName = false;
    private boolean typesetSpecialFunctions = true;
    private boolean isInlinePlotInMath = false;

    /**
     * Creates a math context for the given style
     */
    public WmiMathContext(WmiFontAttributeSet style)
    {
        this.style = style;
        // Read once at construction; later changes to the factory setting do not affect an
        // existing context.
        this.labellingAllowed = WmiMathFactory.isSubexpressionLabellingOn();
    }


    public WmiMathModel reportSubexpressions(WmiMathDocumentModel doc)
    {
        // The LinkedHashMap keeps ids in creation order, so rows come out as %1, %2, ... in that
        // order.
        Iterator idIterator = this.idToModel.keySet().iterator();
        WmiMathTableModel model = new WmiMathTableModel(doc);

        while (idIterator.hasNext()) {
            Integer id = (Integer)idIterator.next();
            WmiMathModel[] tableElements = new WmiMathModel[3];
            WmiMathModel origModel = (WmiMathModel)this.idToModel.get(id);
            // Each row is a single cell reading "%n = expression". If a row fails to build, the
            // error is logged and that row is left out.
            try {
                tableElements[0] = new WmiSubexpressionProxyModel(doc, WmiMathContext.LABEL_PREFIX + id.toString(),
                        origModel, this);
                tableElements[1] = WmiMathFactory.createMathOperatorToken(doc, "=", this);
                tableElements[2] = origModel;
                WmiMathTableModel.WmiMathTableDataModel cell = new WmiMathTableModel.WmiMathTableDataModel(doc,
                    new WmiInlineMathModel(doc, tableElements));
                model.appendChild(new WmiMathTableModel.WmiMathTableRowModel(doc, cell));
            }
            catch (WmiInvalidModelInitializationException e) {
                WmiErrorLog.log(e);
            }
            catch (WmiNoWriteAccessException e) {
                WmiErrorLog.log(e);
            }
        }
        return model;
    }


    /**
     * @return <code>true</code> if subexpressions should be labelled
     */
    public boolean isSubexpressionLabellingActive()
    {
        return this.labellingAllowed;
    }


    /**
     * @return <code>true</code> if detail about identified subexpressions need
     *         to be added to the output document
     */
    public boolean needsSubexpressionLabelDetails()
    {
        return this.idToModel.size() > 0;
    }


    public void addDuplicate(Dag dag)
    {
        this.subexpressionSet.add(dag);
    }


    public boolean shouldSubExpressionLabel(WmiMathModel model, Dag dag)
    {
        // Labelling needs three things: labelling is on, the dag was marked with addDuplicate, and
        // the estimated width is at least the factory label width. A read failure gives false.
        boolean result = this.isSubexpressionLabellingActive()
            && this.subexpressionSet.contains(dag);

        if (result) {
            try {
                result = this.estimateModelWidth(model, 0) >= WmiMathFactory.getLabelWidth();
            }
            catch (WmiNoReadAccessException e) {
                result = false;
                WmiErrorLog.log(e);
            }
        }
        return result;
    }


    /**
     * The width is the total text length of all WmiTextModel descendants; other leaves add 0. For
     * example, children "ab" and "cde" give 5. Every child of a composite is cast to WmiMathModel.
     */
    private int estimateModelWidth(WmiMathModel model, int startLength)
        throws WmiNoReadAccessException
    {
        int estimatedLength = startLength;

        if (model instanceof WmiTextModel) {
            estimatedLength += ((WmiTextModel)model).getLength();
        }
        else if (model instanceof WmiCompositeModel) {
            WmiCompositeModel composite = (WmiCompositeModel)model;
            int childCount = composite.getChildCount();
            for (int i = 0; i < childCount; i++) {
                estimatedLength = this.estimateModelWidth((WmiMathModel)composite.getChild(i),
                    estimatedLength);
            }
        }

        return estimatedLength;
    }


    public WmiMathModel createSubexpressionLabel(WmiMathModel model, Dag dag)
    {
        Integer id = null;
        // Ids start at 1 and are handed out once per distinct dag. A repeated dag reuses its id,
        // and idToModel keeps the first model registered for it. For example, dags A, B, A give
        // %1, %2, %1.
        if (this.dagToLabelId.containsKey(dag)) {
            id = this.dagToLabelId.get(dag);
        }

        if (id == null) {
            id = new Integer(++this.labelCount);
            this.dagToLabelId.put(dag, id);
            this.idToModel.put(id, model);
        }

        return new WmiSubexpressionProxyModel(model.getDocument(), WmiMathContext.LABEL_PREFIX
                + id.toString(), model, this);
    }

    public void makeAssumption(String name)
    {
        this.assumedVariableSet.add(name);
    }


    public boolean needsAssumptionSummary()
    {
        return this.assumedVariableSet.size() > 0;
    }


    public WmiMathModel reportAssumptions(WmiMathDocumentModel doc)
    {
        // Builds text such as "With assumptions on x, y". The order of names follows the HashSet
        // and is not defined.
        StringBuffer assumptions = new StringBuffer(WmiMathContext.ASSUMPTION_TEXT);

        Iterator nameIterator = this.assumedVariableSet.iterator();
        while (nameIterator.hasNext()) {
            assumptions.append((String)nameIterator.next());
            if (nameIterator.hasNext()) {
                assumptions.append(", ");
            }
        }
        WmiMathTokenModel assumptionToken = WmiMathFactory.createMathIdentifierToken(doc,
            assumptions.toString(), this);
        // The set is cleared, so needsAssumptionSummary becomes false until makeAssumption is
        // called again.
        this.assumedVariableSet.clear();
        return assumptionToken;
    }

    /**
     * @return the style
     */
    public WmiFontAttributeSet getStyle()
    {
        return this.style;
    }

    /**
     * @return <code>true</code> if the current context is within a proc
     */
    public boolean isInProc()
    {
        return this.procCounter > 0;
    }


    /**
     * @param enableSyntaxMapping set <code>true<code> to enable lookup of semantics from plain text.
     */
    public void enableSyntaxMapping(boolean enableSyntaxMapping)
    {
        this.enableMapleSyntaxMapping = enableSyntaxMapping;
    }
    
    /**
     * @param enableOperatorPadding set <code>true<code> to enable padding around operators.
     */
    public void enableOperatorPadding(boolean enableOperatorPadding)
    {
        this.enableOperatorPadding = enableOperatorPadding;
    }


    /**
     * @return <code>true</code> if plain text content should have semantics
     *         applied in the resulting translation.
     */
    public boolean isSyntaxMappingEnabled()
    {
        return this.enableMapleSyntaxMapping;
    }
    
    /**
     * @return <code>true</code> if operator padding is enabled
     */
    public boolean isOperatorPaddingEnabled()
    {
        return this.enableOperatorPadding;
    }


    /**
     * Creates (or reuses a cached) attribute set for the given label type in
     * the current style.
     * 
     * @return The math attributes for the given label type.
     */
    public WmiMathAttributeSet createAttributes(int type)
    {
        WmiMathAttributeSet attributes = null;
        WmiFontLabelRecord labelRecord = null;

        if (this.style != null) {
            // For a non-null style with no record yet, this yields null and a new record is cached
            // below.
            labelRecord = WmiMathContext.styleMap.get(this.style);
        }
        else {
            labelRecord = WmiMathContext.defaultRecord;
        }

        if (labelRecord == null) {
            // Nothing exists for this, so create a new instance
            labelRecord = new WmiFontLabelRecord();
            WmiMathContext.styleMap.put(this.style, labelRecord);
        }

        // Out-of-range types fall back to 0, the identifier format. For example, -1 or 9 both use
        // index 0.
        if (type < 0 || type >= WmiMathContext.labelFormatters.length) {
            type = 0;
        }

        // Now, see if there is an associated attribute set
        attributes = labelRecord.getAttributesForType(type);
        // Attribute sets are built once per style and type, then reused. Callers share the cached
        // instance.
        if (attributes == null) {
            attributes = ((this.style != null) ? new WmiMathAttributeSet(this.style)
                    : new WmiMathAttributeSet());
            // Add dummy attribute to indicate valid math
            attributes.addAttribute("Typesetting:-msemantics", null);
            // Allow creating the formatter to add what it needs
            WmiMathContext.labelFormatters[type].format(attributes);
            // Finally, pack the attribute set
            WmiAbstractArrayAttributeSet packed = attributes.pack();
            // If packing returns some other set type, the unpacked attributes are cached instead.
            if (packed instanceof WmiMathAttributeSet) {
                attributes = (WmiMathAttributeSet)packed;
            }
            labelRecord.setAttributesForType(type, attributes);
        }
        return attributes;
    }


    /**
     * Returns representation of imaginary unit
     * 
     * @return The representation of the imaginary unit used in this context
     */
    public String getImaginaryUnit()
    {
        return WmiMathContext.DEFAULT_IMAGINARY_UNIT;
    }


    /**
     * Increment the count of procs being processed
     */
    public void incrementProcCounter()
    {
        this.procCounter++;
    }


    /**
     * Decrement the count of procs being processed
     */
    public void decrementProcCounter()
    {
        // Floors at 0, so extra decrements cannot make the depth negative.
        if (this.procCounter > 0) {
            this.procCounter--;
        }
    }


    /**
     * @return the number of procs being translated
     */
    public int getProcCount()
    {
        return this.procCounter;
    }


    /**
     * Increment the count of typesetting calls being processed
     */
    public void incrementTypesettingCounter()
    {
        this.typesettingCounter++;
    }


    /**
     * Decrement the count of typesetting calls being processed
     */
    public void decrementTypesettingCounter()
    {
        // Floors at 0, so a decrement without a matching increment leaves the count at 0.
        if (this.typesettingCounter > 0) {
            this.typesettingCounter--;
        }
    }


    /**
     * @return the verbatim if either not in typesetting or verbatim is enforced
     */
    public boolean isVerbatim()
    {
        // True outside any typesetting call (count 0), or whenever verbatim has been forced.
        return (this.typesettingCounter == 0) || this.typesettingVerbatim;
    }


    /**
     * @param verbatim Set verbatim behaviour
     */
    public void setVerbatim(boolean verbatim)
    {
        this.typesettingVerbatim = verbatim;
    }


    /**
     * @return the typesettingCounter
     */
    public int getTypesettingCount()
    {
        return this.typesettingCounter;
    }


    public void setOperatorProc(boolean isOperatorProc)
    {
        this.inOperatorProc = isOperatorProc;
    }


    public boolean isInOperatorProc()
    {
        return this.inOperatorProc;
    }


    public boolean useProcRules()
    {
        // Proc rules apply inside any proc, except when the only level open is an operator proc.
        // For example, count 1 with an operator proc gives false; count 2 gives true.
        return this.isInProc() && (!this.isInOperatorProc() || this.procCounter != 1);
    }


    public void setPreserveEscapes(boolean preserveEscapes)
    {
        this.preserveEscapes = preserveEscapes;
    }


    public boolean preserveEscapes()
    {
        return this.preserveEscapes;
    }


    public int getRenderMode()
    {
        // A null style gives UNKNOWN. Otherwise the style name must match exactly; TEXT_2D is
        // never returned here.
        if (this.style == null) {
            return UNKNOWN;
        }

        String styleName = this.style.getFontStyleName();
        if ("2D Output".equals(styleName)) {
            return OUTPUT;
        } else if ("2D Input".equals(styleName)) {
            return INPUT_2D;
        }
        else {
            return UNKNOWN;
        }
    }


    /**
     * @return <code>true</code> if a recoverable error has occurred
     */
    public boolean hasRecoverableErrorOccured()
    {
        return this.recoverableErrorPresent != null;
    }


    /**
     * @param re The <code>RuntimeException</code> to record
     */
    public void recordRecoverableError(RuntimeException re)
    {
        // Only the latest error is kept; recording again replaces the earlier one.
        this.recoverableErrorPresent = re;
    }


    /**
     * Method getRecoverableError - This will return the exception and then
     * clear the exception. Thus, the first call will return the exception and
     * the second will return null
     * 
     * @return <code>RuntimeException</code>
     */
    public RuntimeException getRecoverableError()
    {
        RuntimeException result = this.recoverableErrorPresent;
        this.recoverableErrorPresent = null;
        return result;
    }


    public void setSplitModel(boolean splitModel)
    {
        this.splitModel = splitModel;
    }


    public boolean isSplittingModel()
    {
        return this.splitModel;
    }


    public String getFormatMask()
    {
        return this.formatMask;
    }


    public void setFormatMask(String formatMask)
    {
        this.formatMask = formatMask;
    }


    public String getDisplayUnit()
    {
        return this.displayUnit;
    }


    public void setDisplayUnit(String displayUnit)
    {
        this.displayUnit = displayUnit;
    }


    public boolean isApplyInteger()
    {
        return this.applyInteger;
    }


    public void setApplyInteger(boolean applyInteger)
    {
        this.applyInteger = applyInteger;
    }


    public boolean isApplyRational()
    {
        return this.applyRational;
    }


    public void setApplyExponent(boolean applyExponent)
    {
        this.applyExponent = applyExponent;
    }


    public boolean isApplyExponent()
    {
        return this.applyExponent;
    }


    public void setApplyRational(boolean applyRational)
    {
        this.applyRational = applyRational;
    }


    public boolean isInRational()
    {
        return this.inRational;
    }


    public void setInRational(boolean inRational)
    {
        this.inRational = inRational;
    }


    public boolean isEngineeringNotation()
    {
        return this.engineeringNotation;
    }


    public void setEngineeringNotation(boolean engineeringNotation)
    {
        this.engineeringNotation = engineeringNotation;
    }


    public void setStyle(WmiFontAttributeSet style)
    {
        this.style = style;
    }


    public boolean isApplyNumericFormattingOnBuild()
    {
        return this.applyNumericFormattingOnBuild;
    }


    public void setApplyNumericFormattingOnBuild(boolean applyNumericFormattingOnBuild)
    {
        this.applyNumericFormattingOnBuild = applyNumericFormattingOnBuild;
    }


    public boolean getDoModuleNameCheck()
    {
        return this.doModuleNameCheck;
    }


    public void setDoModuleNameCheck(boolean doModuleNameCheck)
    {
        this.doModuleNameCheck = doModuleNameCheck;
    }


    public boolean isMaple11OrLater()
    {
        return this.maple11OrLater;
    }


    public void setMaple11OrLater(boolean maple11OrLater)
    {
        this.maple11OrLater = maple11OrLater;
    }


    public boolean isMaple18OrLater()
    {
        return this.maple18OrLater;
    }


    public void setMaple18OrLater(boolean maple18OrLater)
    {
        this.maple18OrLater = maple18OrLater;
    }


    public boolean useLocalSeparators()
    {
        return this.useLocalSeparators;
    }


    /**
     * Sets whether local separators are used.
     * 
     * @param useLocalSeparators
     */
    public void setUseLocalSeparators(boolean useLocalSeparators)
    {
        this.useLocalSeparators = useLocalSeparators;
    }


    /**
     * Sets if the translator should attempt to resolve identifers against a
     * registered map.
     * 
     * @param lookupIdentifierName <code>true</code> if identifer lookup
     *            should be attempted
     */
    public void setDoIdentifierNameLookup(boolean lookupIdentifierName)
    {
        this.lookupIdentifierNames = lookupIdentifierName;
    }


    /**
     * @return <code>true</code> if the identifer lookup should be attempted
     */
    public boolean doIdentifierNameLookup()
    {
        return this.lookupIdentifierNames;
    }


    /**
     * @return Returns the buildingFunctionName.
     */
    public boolean isBuildingFunctionName()
    {
        return this.buildingFunctionName;
    }


    /**
     * @param buildingFunctionName The buildingFunctionName to set.
     */
    public void setBuildingFunctionName(boolean buildingFunctionName)
    {
        this.buildingFunctionName = buildingFunctionName;
    }


    /**
     * @return Returns the isDotAssumed.
     */
    public boolean isDotAssumed()
    {
        return isDotAssumed;
    }


    /**
     * @param isDotAssumed The isDotAssumed to set.
     */
    public void setDotAssumed(boolean isDotAssumed)
    {
        this.isDotAssumed = isDotAssumed;
    }

    /**
     * Returns the isInlinePlot.
     */
    public boolean isInlinePlot()
    {
        return isInlinePlotInMath;
    }
    
    /**
     * Set the isInlinePlot flag to true if inside inline plot.
     */
    public void setInlinePlot( boolean isInlinePlot )
    {
        this.isInlinePlotInMath = isInlinePlot;
    }    

    /**
     * Sets whether special functions should be parsed and converted.
     * 
     * @param typesetSpecialFunctions <code>true</code> to convert special functions.
     */
    public void setTypesetSpecialFunctions( boolean typesetSpecialFunctions ) {
        this.typesetSpecialFunctions = typesetSpecialFunctions;
    }


    /**
     * @return <code>true</code> if special functions should be parsed and
     *         converted.
     */
    public boolean typesetSpecialFunctions() {
        return this.typesetSpecialFunctions;
    }


    public String getOriginalSymbolSemantics( String symbol )
    {
        return this.symbolSemanticMap.get( symbol );
    }


    public void setOriginalSymbolSemantics( String symbol, String semantics )
    {
        this.symbolSemanticMap.put( symbol, semantics );
    }

}

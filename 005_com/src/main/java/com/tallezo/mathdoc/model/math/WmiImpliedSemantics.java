package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.LeafDag;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiTransferModel;
import com.tallezo.mathdoc.model.WmiValidForTypeMK;
import com.tallezo.mathdoc.model.plot.PlotMainModel;
import com.tallezo.mathdoc.model.plot.PlotModelTag;
import com.tallezo.mathdoc.model.plot.dagbuilders.PlotModelDagFactory;
import com.tallezo.util.encoder.UnicodeEscapeEncoder;

import java.util.BitSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * This object represents all of the default behaviour for Math Models
 *
 */
public class WmiImpliedSemantics implements WmiMathSemantics {

    /**
     * This is written in place of the full "Typesetting:-msemantics" key name.
     */
    private static final String SHORT_SEMANTICS = "msemantics";
    // Maps from MathML tag to name of the corresponding typesetting function.
    private static final HashMap<WmiModelTag, String> TAG_TO_FUNCTION_NAMES = new HashMap<WmiModelTag, String>();
    // Maps from function name to the attributes that are reported for it.
    private static final HashMap<String, AttributeTargetList> TAG_TO_VALID_ATTRIBUTES = new HashMap<String, AttributeTargetList>();
    private static final HashSet<WmiAttributeKey> DO_NOT_REPORT_FOR_NON_ATOMIC = new HashSet<WmiAttributeKey>();
    public static final HashMap<String, String> ATTRIBUTE_ALIAS_MAP = new HashMap<String, String>();

    static {
        // MATH_NONE maps to "none" rather than to its lowercased tag string, matching the list
        // stored for "none".
        TAG_TO_FUNCTION_NAMES.put(WmiModelTag.MATH_NONE, "none");

        storeAttributeList("mfrac", WmiFractionModel.WmiFractionAttributeSet.ATTR_NAMES);

        storeAttributeList("mrow", WmiMathAttributeSet.EXTENDED_KEYS);
        storeAttributeList("mfenced", WmiMathFencedModel.WmiFencedAttributeSet.EXTENDED_KEYS_FENCE);

        // A null list still reports the semantics key.
        storeAttributeList("mambiguous", null);

        storeAttributeList("mroot", WmiRootModel.ATTRS);
        storeAttributeList("msqrt", WmiRootModel.ATTRS);

        storeAttributeList("msup", WmiSuperscriptModel.WmiSuperscriptAttributeSet.ATTRIBUTES);
        storeAttributeList("msub", WmiSubscriptModel.WmiSubscriptAttributeSet.ATTRIBUTES);
        storeAttributeList("munderover", WmiUnderOverModel.WmiUnderOverAttributeSet.ATTRIBUTES);
        storeAttributeList("mover", WmiOverModel.WmiOverAttributeSet.ATTRIBUTES);
        storeAttributeList("munder", WmiUnderModel.WmiUnderAttributeSet.ATTRIBUTES);
        storeAttributeList("msubsup", WmiSubSupModel.WmiSubSupAttributeSet.ATTRIBUTES);
        storeAttributeList("mo", WmiMathOperatorModel.WmiMathOperatorAttributeSet.EXTENDED_KEYS_OPERATOR);
        storeAttributeList("mi", WmiMathAttributeSet.EXTENDED_KEYS);

        storeAttributeList("mglyph", WmiMathGlyphModel.WmiMathGlyphAttributeSet.EXTENDED_KEYS);

        storeAttributeList("mpadded", WmiMathPaddedModel.WmiMathPaddedAttributeSet.ATTRIBUTES);
        storeAttributeList("mphantom", WmiMathPhantomModel.WmiMathPhantomAttributeSet.ATTRIBUTES);
        storeAttributeList("mproxy", null);
        storeAttributeList("mspace", WmiMathSpaceModel.WmiMathSpaceAttributeSet.ATTRIBUTES);
        storeAttributeList("mstyle", WmiMathAttributeSet.EXTENDED_KEYS);

        storeAttributeList("mtext", WmiMathAttributeSet.EXTENDED_KEYS);
        storeAttributeList("merror", WmiMathAttributeSet.EXTENDED_KEYS);
        storeAttributeList("ms", WmiMathStringModel.WmiMathStringAttributeSet.ATTRIBUTES);

        storeAttributeList("mtable", WmiMathTableModel.WmiMathTableAttributeSet.ATTRIBUTES);
        storeAttributeList("mtr", WmiMathTableModel.WmiMathTableRowModel.WmiMathTableRowAttributeSet.ATTRIBUTES);
        storeAttributeList("mlabeledtr", WmiMathTableModel.WmiMathTableRowModel.WmiMathTableRowAttributeSet.ATTRIBUTES);
        storeAttributeList("mtd", WmiMathTableModel.WmiMathTableDataModel.WmiMathTableDataAttributeSet.ATTRIBUTES);

        storeAttributeList("mn", WmiMathAttributeSet.EXTENDED_KEYS);
        storeAttributeList("maction", WmiMathActionAttributeSet.MACTION_ATTRIBUTE_KEY_SET);

        storeAttributeList("mmultiscripts", null);
        storeAttributeList("mprescripts", null);
        storeAttributeList("mcomplete", null);
        storeAttributeList("none", null);

        // An attribute alias is used when there can be multiple equivalent names for a single attribute.
        ATTRIBUTE_ALIAS_MAP.put("fontfamily", "family");
        ATTRIBUTE_ALIAS_MAP.put("mathcolor", "foreground");
        ATTRIBUTE_ALIAS_MAP.put("mathbackground", "background");
        ATTRIBUTE_ALIAS_MAP.put("mathsize", "size");

        // These keys are withheld from non-atomic models outside a load.
        for (int i = 0; i < WmiMathAttributeSet.EXTENDED_KEYS.length; i++) {
           DO_NOT_REPORT_FOR_NON_ATOMIC.add(WmiMathAttributeSet.EXTENDED_KEYS[i]);
        }
    }

    private static final int FUNCTION_DAG_SIZE = 2;
    private static final int FUNCTION_NAME_INDEX = 0;
    private static final int FUNCTION_ARGS_INDEX = 1;

    private static final int BASE_TEXT_MODEL_DAG_SIZE = 1;
    private static final int EQUATION_DAG_SIZE = 2;
    private static final int LHS = 0;
    private static final int RHS = 1;
    private static final int FIRST_DAG_ARGUMENT = 0;

    // Used to identify when we should or should not use 'MVerbatim' when getting a dag.
    public static final boolean DO_NOT_USE_MVERBATIM = false;
    public static final boolean USE_MVERBATIM = true;

    // Used to identify if we are just saving to disk or requesting a full dag so we can calculate.
    public static final boolean FOR_SAVE = true;
    public static final boolean NOT_FOR_SAVE = false;
    
    // Cached dags for frequently produced typesetting that does not change.
    // These dags are not removed or added to, so they are shared across the system.
    private static Dag APPLY_FUNCTION_TYPEMK_DAG = null;
    private static Dag INVISIBLE_TIMES_TYPEMK_DAG = null;
    private static Dag EMPTY_TYPEMK_DAG = null;
    private static Dag []INVISIBLE_TIMES_DAG_ARRAY = null;
    private static Dag []APPLY_FUNCTION_DAG_ARRAY = null;
    /**
     * These are fixed slots for attribute equation dags, filled in order by getAttributeDag.
     */
    private static KeyValuePair []attributeDagCache = new KeyValuePair[30];

    // Marker which identifies the "owner" of a name for a function as that of our typesetting library.
    private static Dag TYPESETTING_NAME_ATTRIBUTES_DAG = null;
    // An empty exprseq used in various other Dag creations.... so we can reuse.
    private static Dag EMPTY_EXPRSEQ_DAG = Dag.createDag(29, null, null, false);
    
    /**
     * Gets the below-semantics version of the model
     * 
     * @see com.tallezo.mathdoc.model.math.WmiMathSemantics#toDag(com.tallezo.mathdoc.model.math.WmiMathModel)
     */
    @Override
    public Dag toDag(WmiMathModel host) throws WmiNoReadAccessException {
        return getDag(host);
    }    

    /**
     * Gets the below-semantics version of the model.
     * This is used wherever typesetting should be used and must be converted to dag.
     * @param host - the thing that is being converted to dag
     * @return a Dag representing the *given* host, but in 'translated' form.
     * @throws WmiNoReadAccessException - we attempted to read data from a component that we could not read from.
     */
    public static Dag getDag(WmiMathModel host) throws WmiNoReadAccessException {
        // FOR_SAVE fills the forSave flag and NOT_FOR_SAVE fills the load flag, so this saves
        // without loading.
        return getDag(host, FOR_SAVE, NOT_FOR_SAVE);
    }
    /**
     * Gets the below-semantics version of the model
     * 
     * @throws WmiNoReadAccessException - we attempted to read data from a component that we could not read from.
     */
    public static Dag getDag(WmiMathModel host, boolean forSave, boolean load) throws WmiNoReadAccessException {
    	return getDag(host, forSave, load, false);
    }
    
    /**
     * @param host
     * @param forSave
     * @param load
     * @param doConvert - whether or not all semantics can be converted at this point in time.
     * @return the typesetting dag for the host, or null if none could be produced
     * @throws WmiNoReadAccessException
     */
    public static Dag getDag(WmiMathModel host, boolean forSave, boolean load, boolean doConvert) throws WmiNoReadAccessException {
        Dag dag = null;
        String functionName = prepareFunctionName(host);
        // The outer math model is assumed to be composite. If its first child is not a math model,
        // null is returned.
        if (functionName.equals("math")) {
            // special case for the outer <math> tag.  Just process the contained <mrow>
            WmiModel child = ((WmiCompositeModel)host).getChild(0);
            if (!(child instanceof WmiMathModel)) {
                return null;
            }
            host = (WmiMathModel)child;
            functionName = prepareFunctionName(host);
        }

        // Outside a load, mcomplete is replaced by its second child, typeset with forSave off.
        if (!load && functionName.equals("mcomplete")) {
            // Return complete version.
            WmiModel child = ((WmiCompositeModel)host).getChild(1);
            if (child instanceof WmiMathModel) {
                return getDag((WmiMathModel) child, false, load, doConvert);
            }

            return null;
        }

        // Make sure to see if this math model was newly created or not.
        WmiMathSemantics semantics = host.getSemantics();
        boolean stale = false;
        if (semantics instanceof WmiAssignedSemantics) {
            // Staleness counts only outside a load; a stale model skips the MVerbatim path below.
            stale = ((WmiAssignedSemantics)semantics).isStale() && !load;
        }

        WmiMathModel workingHost = null;
        // Is partially evaluated output embedded in a maction? if so, get the embedded typesetting dag.
        Dag convertedTypesetDag = null;
        
        if (doConvert) {
            if (host instanceof WmiTransferModel || host instanceof WmiMathActionModel) {
				if (host instanceof WmiTransferModel
						&& host.getSemantics() instanceof WmiAssignedSemantics) {
					convertedTypesetDag = ((WmiAssignedSemantics) host.getSemantics()).toDag(host);
				}
				// Numeric formatting is converted through the semantics from its first child.
				if (host instanceof WmiMathActionModel
						&& host.getAttributesForRead().getAttribute(
								"actiontype").equals(
								"tallezo:numeric_formatting")) {
					// For numeric formatting, the maction's semantics converts its first child
					// rather than the maction itself.
					workingHost = (WmiMathModel) ((WmiCompositeModel) host).getChild(0);
					convertedTypesetDag = ((WmiAssignedSemantics) host.getSemantics()).toDag(workingHost);
				}
				// The browser table is converted through the semantics of the maction itself.
				if (host instanceof WmiMathActionModel
						&& host.getAttributesForRead().getAttribute(
								"actiontype").equals(
								"browsertable")) {
					convertedTypesetDag = ((WmiAssignedSemantics) host.getSemantics()).toDag(host);
				}
            }
        }
        
        // If the converted model cannot be read or written, the trace is printed and dag stays
        // null, so null is returned.
        if (convertedTypesetDag != null) {
            try {
                // Use the 2D output font style so the typesetting of the converted model stays consistent.
                WmiFontAttributeSet twoDOutputSet = new WmiFontAttributeSet("2D Output");
                // The converted dag is rebuilt as a fresh model in the "2D Output" style and
                // typeset from that model instead of the host.
                WmiModel model = WmiMathFactory.createMath(host.getDocument(), convertedTypesetDag, new WmiMathContext(twoDOutputSet));

                // ensure we process the new model as a Typesetting model
                functionName = prepareFunctionName((WmiMathModel) model);
                AttributeTargetList attributeList = TAG_TO_VALID_ATTRIBUTES.get(functionName);

                if (attributeList == null) {
                    throw new IllegalArgumentException("Attempted to convert model " + functionName + " to typesetting.");
                }

                // create the Typesetting version from the original mathml dag
                dag = createTypesetting((WmiMathModel) model, functionName, attributeList.copy(), forSave, load, doConvert);
            } catch (WmiNoReadAccessException e) {
                e.printStackTrace();
            } catch (WmiNoWriteAccessException e) {
                e.printStackTrace();
            }
        } else if (forSave && host.getSemantics() != null && !(host.getSemantics() instanceof WmiImpliedSemantics) && !searchForProvidesOwnTypeMK(host) && !stale) {
            // some subclass may require a typesetting representation; use the original model's dag with MVerbatim.
            dag = createMVerbatim(host.getSemantics(), host);
        } else {
			// Unknown function names throw. copy() gives this call its own removable view of the
			// shared list.
			AttributeTargetList attributeList = TAG_TO_VALID_ATTRIBUTES.get(functionName);

			if (attributeList == null) {
				throw new IllegalArgumentException("Attempted to convert model " + functionName
						+ " to typesetting.");
			}
          
			dag = createTypesetting(host, functionName, attributeList.copy(), forSave, load, doConvert);
		}

        return dag;
    }

    /**
     * Loading and conversion are both off.
     */
    public static Dag getDag(WmiMathModel model, boolean forSave) throws WmiNoReadAccessException {
    	return getDag(model, forSave, false);
    }

    /**
     * This is a depth-first search of the model and its descendants that stops at the first one
     * supplying its own TypeMk.
     */
    private static boolean searchForProvidesOwnTypeMK(WmiModel model) throws WmiNoReadAccessException {
        boolean result = false;
        if (model instanceof WmiValidForTypeMK) {
            result = ((WmiValidForTypeMK)model).suppliesOwnTypeMK();
        }

        if (!result) {
            if (model instanceof WmiCompositeModel) {
                WmiCompositeModel cModel = (WmiCompositeModel)model;
                int i = 0;
                int size = cModel.getChildCount();
                while (i < size && !result) {
                    result |= searchForProvidesOwnTypeMK(cModel.getChild(i));
                    i++;
                }
            }
        }
        return result;
    }


    /**
     * @param model the model to be converted to a typesetting function
     * @param functionName the name of the typeset function to create the dag with
     * @param attributes the attributes of this model.
     * @param forSave whether or not this typesetting form is destined for the serializer/binary format.
     * @param load whether this typesetting form is requested for a full or multi-tier calculate.
     * @param doConvert whether or not all semantics can be converted at this point in time.
     * @return A dag containing the typesetting form of the given model
     * @throws WmiNoReadAccessException - we attempted to read data from a component that we could not read from.
     */
    private static Dag createTypesetting(WmiMathModel model, String functionName, AttributeTargetList attributes, boolean forSave, boolean load, boolean doConvert) throws WmiNoReadAccessException {
        Dag []childDags;
        WmiAttributeSet modelAtlb = model.getAttributesForRead();

        WmiMathWrapperModel mathModel = (WmiMathWrapperModel) WmiModelSearcher.findFirstAncestor(model, WmiModelSearcher.matchModelTag(WmiModelTag.MATH));

        WmiAttributeSet parentAtlb = null;
		if (mathModel != null) {
			parentAtlb = mathModel.getAttributesForRead();
		}

        // The comparison is against the document font style named by the enclosing math wrapper,
        // not against the wrapper's own attributes.
        if (parentAtlb != null) {
            String atlb = (String)parentAtlb.getAttribute("font_style_name");
            parentAtlb = model.getDocument().getFontStyle(atlb);
        }

        // mstyle, mfenced and atomic non-empty models report their extended attributes. All others
        // have them suppressed below.
        boolean showParens = false;
        if (functionName.equals("mstyle") || functionName.equals("mfenced")) {
            showParens = true;
        } else if (WmiMathAttributeSet.testForAtomic(model) && !WmiModelUtil.isEmptyIdentifierModel(model)) {
            showParens = true;
        }
        if (attributes != null) {
            Iterator it = attributes.iterator();
            while (it.hasNext()) {
                Object key = it.next();
                boolean hasChangedFromParent = false;
                Object data = modelAtlb.getAttribute(key);
				// Each key is dropped when the model has no value for it, or when its value equals
				// the font style's value (unless forceSave keeps it). hasChangedFromParent is true
				// exactly when the key has already been removed in this pass.
				if (data == null) {
					it.remove();
					hasChangedFromParent = true;
				} else if (parentAtlb != null && data.equals(parentAtlb.getAttribute(key))) {
					// the value matches the font style's value, so drop it unless the model forces it to be saved.
					if (!model.forceSave(key, data)) {
						it.remove();
						hasChangedFromParent = true;
					}
				}

				// A key with an alias is dropped when the model holds the same value under the
				// alias name, so only one of the two is written.
				if (!hasChangedFromParent) {
					String keyName = key.toString();
					Object extendedKey = ATTRIBUTE_ALIAS_MAP.get(keyName);
					if (data.equals(modelAtlb.getAttribute(extendedKey))) {
						it.remove();
						hasChangedFromParent = true;
					}
				}

                // Outside a load, models that neither show parentheses nor are atomic lose any
                // EXTENDED_KEYS attribute still left. During a load every surviving attribute is
                // kept.
                if (!load) {
                    if (!showParens) {
                        if (DO_NOT_REPORT_FOR_NON_ATOMIC.contains(key) && !hasChangedFromParent) {
                            it.remove();
                        }
                    }
                }
            }
        }

        // Tokens other than mspace are typeset from their label. Composites are typeset from their
        // children.
        if (model instanceof WmiCompositeModel) {
            childDags = constructDagArrayForComposite(model, attributes, forSave, load, doConvert);
        } else if ((model instanceof WmiAbstractMathTokenModel) && (model.getTag() != WmiModelTag.MATH_SPACE)) {
            // MathTokens have labels and not contents, for the most part.
            childDags = getDagArrayForToken(model, attributes, load);
        } else {
            // Models that are neither composite nor labelled tokens, as well as mspace, get
            // attributes only.
            childDags = new Dag[attributes.getSize()];
            fillAttributes(modelAtlb, childDags, 0, attributes);
        }

        return getTypeMkFunction(functionName, childDags);
    }

    private static Dag createMVerbatim(WmiMathSemantics semantics, WmiMathModel model) throws WmiNoReadAccessException {
        Dag result = null;
        // The semantics dag is serialized to its dotm text and wrapped as the single string
        // argument of mverbatim. A null semantics dag gives null.
        Dag fallbackDag = semantics.toDag(model);
        if (fallbackDag != null) {
            Dag stringDag = DagUtil.createStringDag(DagBuilder.createDotm(fallbackDag, false));
            result = getTypeMkFunction("mverbatim", new Dag[]{stringDag});
        }
        return result;
    }


    /**
     * Determines whether or not an equivalent typeMk function already exists in the typeMk model cache.
     * Has special cases for the optimizable typesetting functions such as &InvisibleTimes; etc.
     * 
     * @param function the maplets typeMK function to get/create.
     * @param args the template for the function.
     * @return either an already existing function instance, or a newly created and cached one.
     */
    public static Dag getTypeMkFunction(String function, Dag []args) {
        Dag dag = null;

        // 7 is the string dag type
        if (args != null && args.length > 0 && args[0].getType() == 7) {
            String arg = args[0].getData();
            if (arg.length() == 0 && function.equals("mi") && args.length == 1) {
                // The empty form is cached only for an mi with no other arguments. For the
                // &ApplyFunction; and &InvisibleTimes; forms the cache key is only the first
                // argument's text: whichever function name first produced them is returned for
                // every later call with that text, and the other arguments are not compared. The
                // returned instances are shared, so callers must never modify them.
                if (EMPTY_TYPEMK_DAG == null) {
                    EMPTY_TYPEMK_DAG = createTypeMkFunction(function, args);
                }
                dag = EMPTY_TYPEMK_DAG;
            } else if (arg.equals("&ApplyFunction;")) {
                if (APPLY_FUNCTION_TYPEMK_DAG == null) {
                    APPLY_FUNCTION_TYPEMK_DAG = createTypeMkFunction(function, args);
                }
                dag = APPLY_FUNCTION_TYPEMK_DAG;
            } else if (arg.equals("&InvisibleTimes;")) {
                if (INVISIBLE_TIMES_TYPEMK_DAG == null) {
                    INVISIBLE_TIMES_TYPEMK_DAG = createTypeMkFunction(function, args);
                }
                dag = INVISIBLE_TIMES_TYPEMK_DAG;
            }

        }

        if (dag == null) {
            dag = createTypeMkFunction(function, args);
        }
        
        return dag;
    }

    /**
     * The result has the shape function(name, exprseq(args)). The name carries the typesetting
     * module attributes.
     */
    private static Dag createTypeMkFunction(String function, Dag []args) {
        Dag []functionDag = new Dag[FUNCTION_DAG_SIZE];

        functionDag[FUNCTION_NAME_INDEX] = Dag.createDag(8, null, function, true);
        functionDag[FUNCTION_NAME_INDEX].setAttributes(getTypesettingNameAttributes());
        functionDag[FUNCTION_ARGS_INDEX] = Dag.createDag(29, args, null, false);

        return Dag.createDag(18, functionDag, null, false);
    }

    private static Dag[] constructDagArrayForComposite(WmiMathModel model, AttributeTargetList attributes, boolean forSave, boolean load, boolean doConvert) throws WmiNoReadAccessException {
        Dag []childDags = null;
        Dag dag = null;
        
        WmiCompositeModel container = (WmiCompositeModel)model;
        int childCount = container.getChildCount();
        int librarifiedChildCount = countValidChildren(container);
        // The array is sized from the pruned attribute list. fillAttributes writes exactly
        // getSize() entries after the children, so the pruning in createTypesetting must be
        // finished before this point.
        childDags = new Dag[librarifiedChildCount + attributes.getSize()];
        int argumentIndex = 0;

        // Every other child gets one argument, using an empty mi when it cannot be converted.
        for (int i = 0; i < childCount; i++) {
            if (container.getChild(i) instanceof WmiValidForTypeMK) {
                WmiValidForTypeMK maybeForTypeMk = (WmiValidForTypeMK)container.getChild(i);
                // A child supplying its own TypeMk contributes it directly, and a null TypeMk
                // leaves an empty slot.
                if (maybeForTypeMk.suppliesOwnTypeMK()) {
                    dag = maybeForTypeMk.getTypeMk(load);
                    if (dag != null) {
                        childDags[argumentIndex++] = dag;
                    }
                } else {
                    if (maybeForTypeMk instanceof WmiMathModel) {
                        WmiMathModel mathModel = (WmiMathModel)maybeForTypeMk;
                        if (isValidForTypeMK(mathModel)) {
                            dag = getDag(mathModel, forSave, load, doConvert);
                            childDags[argumentIndex++] = dag;
                        }
                    } else {
                        // Not a WmiMathModel, so we can't convert it; createFillDagOnError generates a dag for <mi></mi>
                        childDags[argumentIndex++] = createFillDagOnError();
                    }
                }
            } else {
                // in most circumstances, the child does not have a typeMk form. Plot2D is handled as a special case.
                WmiModel maybePlotModel = container.getChild(i);
                // A 2D plot is serialized to dotm text and carried inside mverbatim. The release
                // and protocol values are fixed here.
                if(maybePlotModel != null && maybePlotModel.getTag() == PlotModelTag.PLOT_2D) {
                    int kernelRelease = Integer.valueOf("2017").intValue();
                    int kernelProtocolVersion = Integer.valueOf("3").intValue();
                    Dag plotDag = PlotModelDagFactory.toDag((PlotMainModel)maybePlotModel, kernelRelease, kernelProtocolVersion); // Creates a DAG representing the plot
                    if(plotDag != null) {
                    	if(plotDag.getChild(0) instanceof LeafDag) {
                    	    //Add flag to identify as coming from the interface
                    		((LeafDag)plotDag.getChild(0)).setData("INTERFACE_PLOT");
                    	}
                        Dag stringDag = DagUtil.createStringDag(DagBuilder.createDotm(plotDag, false)); // Creates a String DAG containing the string representation of the plot DAG
                        Dag verbatimDag = getTypeMkFunction("mverbatim", new Dag[]{stringDag}); // Creates an MVerbatim DAG with the plot string as its argument
                        childDags[argumentIndex++] = verbatimDag;
                    }                 
                } else {
                    // createFillDagOnError generates a dag for <mi></mi>
                    childDags[argumentIndex++] = createFillDagOnError();
                }
            }
        }

        // Attributes follow the children in the argument list, starting right after the last child
        // written.
        fillAttributes(model.getAttributes(), childDags, argumentIndex, attributes);

        int nonNullCount = 0;
        for (int i = 0; i < childDags.length; i++) {
            if (childDags[i] != null) {
                nonNullCount++;
            }
        }

        Dag []dagArray  = null;
        // Slots stay null when a child supplies a null TypeMk or a plot yields no dag, and such
        // slots are squeezed out here. If every slot is null, the original all-null array is
        // returned unchanged.
        if (nonNullCount > 0 && nonNullCount != childDags.length) {
            dagArray = new Dag[nonNullCount];
            int i = 0;
            int j = 0;
            while (i < childDags.length) {
                if (childDags[i] != null) {
                    dagArray[j++] = childDags[i];
                }
                i++;
            }
        } else {
            dagArray = childDags;
        }


        return dagArray;
    }

    private static Dag[] getDagArrayForToken(WmiMathModel model, AttributeTargetList attributes, boolean load) throws WmiNoReadAccessException {
        Dag []childDags = null;
        // A token without a semantic label returns null as its argument array.
        String semanticLabel = ((WmiAbstractMathTokenModel)model).getSemanticLabel();
        if (semanticLabel != null) {
            // During a load, the label is escaped before it is compared with the entity names.
            if (load) {
                semanticLabel = UnicodeEscapeEncoder.convertUnicodeToEscapeSequence(semanticLabel, false);
            }
            WmiAttributeSet atlb = model.getAttributesForRead();

            if (semanticLabel.equals("&ApplyFunction;")) {
                // This array is built from the attributes of the first such token seen and is then
                // reused for every later one, whatever their own attributes are.
                if (APPLY_FUNCTION_DAG_ARRAY == null) {
                    APPLY_FUNCTION_DAG_ARRAY = createDagArrayForToken(atlb, semanticLabel, attributes);
                }
                childDags = APPLY_FUNCTION_DAG_ARRAY;
            } else if (semanticLabel.equals("&InvisibleTimes;")) {
                if (INVISIBLE_TIMES_DAG_ARRAY == null) {
                    INVISIBLE_TIMES_DAG_ARRAY = createDagArrayForToken(atlb, semanticLabel, attributes);
                }
                childDags = INVISIBLE_TIMES_DAG_ARRAY;
            } else {
                childDags = createDagArrayForToken(atlb, semanticLabel, attributes);
            }
        }

        return childDags;
    }

    private static Dag[] createDagArrayForToken(WmiAttributeSet atlb, String semanticLabel, AttributeTargetList attributes) {
        Dag []childDags;
        // The label takes slot 0 and attributes fill the slots from 1 on.
        childDags = new Dag[BASE_TEXT_MODEL_DAG_SIZE + attributes.getSize()];
        childDags[0] = Dag.createDag(7, null, semanticLabel, true);
        childDags[0].setAttributes(EMPTY_EXPRSEQ_DAG);
        fillAttributes(atlb, childDags, 1, attributes);
        return childDags;
    }

    /**
     * This writes one equation per remaining key, starting at argumentIndex. The caller must leave
     * getSize() free slots from there.
     */
    private static void fillAttributes(WmiAttributeSet atlb, Dag []args, int argumentIndex, AttributeTargetList attributes) {
        if (attributes != null) {
            Iterator it = attributes.iterator();
            while (it.hasNext()) {
                Object key = it.next();
                Object data = atlb.getAttribute(key);
                args[argumentIndex++] = getAttributeDag(key, data);
            }
        }
    }

    private static Dag getAttributeDag(Object key, Object data) {
        // First make a pass through the existing list and see if we have generated the same dag before.
        int nextIndex = 0;
        // This is a linear scan over at most 30 slots. Entries are added in order and never
        // evicted, so once the cache is full, new pairs are built fresh on every call. Matching
        // uses equals on both the key and the value.
        while (nextIndex < attributeDagCache.length && attributeDagCache[nextIndex] != null) {
            if (key.equals(attributeDagCache[nextIndex].getKey()) && data.equals(attributeDagCache[nextIndex].getValue())) {
                return attributeDagCache[nextIndex].getDag();
            }
            nextIndex++;
        }

        Dag keyDag = null;
        // The typesetting semantics key is replaced with the shorter semantics name owned by the typesetting library.

		if (key != null && "Typesetting:-msemantics".equals(key.toString())) {
			// The semantics key is written under the short name owned by the typesetting library.
			// Any other key becomes a plain name.
			keyDag = Dag.createDag(8, null, SHORT_SEMANTICS, true);
			keyDag.setAttributes(getTypesettingNameAttributes());
		} else {
			keyDag = Dag.createDag(8, null, key, false);
		}

        Dag dag = Dag.createDag(7, null, data, false);
        Dag equationDag = produceEquationDag(keyDag, dag);

        // If I hit the end of the list, do not cache the new value.
        if (nextIndex < attributeDagCache.length) {
            // For example, key mathsize with value "12" gives the equation mathsize = "12", where
            // the value is a string dag.
            attributeDagCache[nextIndex] = new KeyValuePair(key, data, equationDag);
        }

        return equationDag;
    }



    /**
     * @param model The model to find a name or function for
     * @return the name to use for this model's typesetting function, using a memoized name cache.
     * For example, if model is a fraction, then the name of the typesetting
     * function should be "mfrac"
     */
    private static String prepareFunctionName(WmiMathModel model) {
        String functionName = null;
        WmiModelTag tag = model.getTag();

        // Names are memoized per tag. For example, a tag whose toString is "MFrac" becomes
        // "mfrac".
        if (TAG_TO_FUNCTION_NAMES.containsKey(tag)) {
            functionName = (TAG_TO_FUNCTION_NAMES.get(tag));
        } else {
            functionName = tag.toString().toLowerCase();

            TAG_TO_FUNCTION_NAMES.put(tag, functionName);
        }

        return functionName;
    }

    public static int countValidChildren(WmiCompositeModel container) throws WmiNoReadAccessException {
        int childCount = container.getChildCount();
        int librarifiedChildCount = childCount;

        for (int j = 0; j < childCount; j++) {
            if (isValidForTypeMK(container.getChild(j))) {
                // all is well and fine.
            } else {
                // looks like it isn't valid to export, but we will continue anyways.
                librarifiedChildCount--;
            }
        }

        return librarifiedChildCount;
    }

    public static boolean isValidForTypeMK(WmiModel model) throws WmiNoReadAccessException {
        // Every model is accepted, so countValidChildren always equals the child count.
        return true;
    }


    // Generates the typesetting function for an empty <mi></mi>
    private static Dag createFillDagOnError() {
        // This builds a fresh empty mi dag each time, without going through the getTypeMkFunction
        // cache.
        Dag equationDag = null;
        Dag []retDag = new Dag[EQUATION_DAG_SIZE];
        retDag[LHS] = Dag.createDag(8, null, "mi", true);
        retDag[LHS].setAttributes(getTypesettingNameAttributes());
        Dag stringDag = Dag.createDag(7, null, "", false);
        // make the sequence dag ourself, holding the single empty string.
        Dag [] kids = new Dag[1];
        kids[0] = stringDag;
        retDag[RHS] = Dag.createDag(29, kids, null, false);

        equationDag = Dag.createDag(18, retDag, null, false);
        return equationDag;
    }

    /**
     * Produces an equation dag with the left hand side and right hand side given
     *
     * @param lhs the thing on the left hand side
     * @param rhs the thing on the right hand side
     * @return a dag of the form lhs = rhs
     */
    private static Dag produceEquationDag(Dag lhs, Dag rhs) {
        Dag result = null;
        Dag []dagArray = new Dag[EQUATION_DAG_SIZE];

        dagArray[LHS] = lhs;
        dagArray[RHS] = rhs;
        result = Dag.createDag(20, dagArray, null, false);

        return result;
    }

    private static Dag getTypesettingNameAttributes() {
        // The exprseq(modulename = Typesetting) marker, with Typesetting carrying _syslib, is
        // built once and shared by every library-owned name dag.
        if (TYPESETTING_NAME_ATTRIBUTES_DAG == null) {
            // produce modulename = Typesetting...
            Dag [] temp = new Dag[1];
            Dag modulename = Dag.createDag(8, null, "modulename", true);
            modulename.setAttributes(EMPTY_EXPRSEQ_DAG);

            Dag module = Dag.createDag(8, null, "Typesetting", true);
            Dag empty = Dag.createDag(8, null, "_syslib", true);
            empty.setAttributes(EMPTY_EXPRSEQ_DAG);
            module.setAttributes(empty);
            
            temp[0] = produceEquationDag(modulename, module);

            TYPESETTING_NAME_ATTRIBUTES_DAG = Dag.createDag(29, temp, null, false);
        }

        return TYPESETTING_NAME_ATTRIBUTES_DAG;
    }



    private static void storeAttributeList(String tagName, Object[] list) {
        TAG_TO_VALID_ATTRIBUTES.put(tagName, new AttributeTargetList(list));
    }

    public static Dag getDagFromModel(WmiModel model) throws WmiNoReadAccessException {
        Dag dag = null;
        // A math model converts itself. Any other model must supply its own TypeMk, or the call
        // throws.
        if (model instanceof WmiMathModel) {
            dag = ((WmiMathModel) model).toDag();
        } else if (model instanceof WmiValidForTypeMK) {
            WmiValidForTypeMK typeMkModel = (WmiValidForTypeMK) model;
            if (typeMkModel.suppliesOwnTypeMK()) {
                dag = typeMkModel.getTypeMk(false);
            }
        }
        if (dag == null) {
            throw new IllegalArgumentException("toDag attempted with " + model + " which can't be turned into a Dag.");
        }
        return dag;
    }

    /**
     * This object is used internally by the WmiImpliedSemantics class
     */
    private static class KeyValuePair implements Comparable {
        private Object key;
        private Object value;
        private Dag dag;

        public KeyValuePair(Object key, Object value, Dag dag) {
            this.key = key;
            this.value = value;
            this.dag = dag;
        }

        @Override
        public int compareTo(Object object) {
            // Instances order by the key's string and then by the value's string; null sorts after
            // every pair.
            int result = 0;
            if (object == null) {
                result = -1;
            } else {
                KeyValuePair rhs = (KeyValuePair) object;
                String myKey = key.toString();
                String otherKey = rhs.key.toString();
                result = myKey.compareTo(otherKey);
                if (result == 0) {
                    String myValue = value.toString();
                    String otherValue = rhs.value.toString();
                    result = myValue.compareTo(otherValue);
                }
            }

            return result;
        }

        public Dag getDag() {
            return dag;
        }
        
        public Object getKey() {
            return key;
        }
        
        public Object getValue() {
            return value;
        }
    }

    /**
     * The list of attribute keys reported for a typesetting function; the semantics key is always included.
     */
    private static class AttributeTargetList {
        private static String SEMANTICS_KEY = "Typesetting:-msemantics";
        private static String[] DEFAULT_KEYS = new String[]{SEMANTICS_KEY};
        protected Object []keys;


        /**
         * The semantics key is always present. A list lacking it gets a copy with the key appended
         * (n keys become n + 1), and a null list becomes DEFAULT_KEYS holding only that key.
         */
        public AttributeTargetList(Object []keys) {
            if (keys != null) {
                boolean hasSemantics = false;
                for (int i = 0; i < keys.length; i++) {
                    if (keys[i] != null && keys[i].toString().equals(SEMANTICS_KEY)) {
                        hasSemantics = true;
                        break;
                    }
                }


                if (hasSemantics) {
                    this.keys = keys;
                } else {
                    this.keys = new Object[keys.length + 1];
                    System.arraycopy(keys, 0, this.keys, 0, keys.length);
                    this.keys[this.keys.length - 1] = SEMANTICS_KEY;
                }
            } else {
                this.keys = DEFAULT_KEYS;
            }
        }

        protected AttributeTargetList(AttributeTargetList lst) {
            // A null source leaves keys null, which only the empty subclass relies on.
            if (lst != null) {
                // assuming 'Object []' is immutable.
                keys = lst.keys;
            }
        }

        /**
         * Lists stored in TAG_TO_VALID_ATTRIBUTES are never iterated directly; copy() must be
         * used, so pruning cannot touch the shared table.
         */
        public Iterator iterator() {
            throw new UnsupportedOperationException("Can't iterate on a base attr target list. Make a copy first.");
        }

        /**
         * A list without keys yields the empty iterable, which reports size 0.
         */
        public AttributeTargetList copy() {
            AttributeTargetList response = null;
            if (keys != null && keys.length > 0) {
                response = new IterableAttributeTargetList(this);
            } else {
                response = new NullIterableAttributeTargetList();
            }
            return response;
        }

        public int getSize() {
            return keys.length;
        }

        @Override
        public String toString () {
                StringBuffer sb = new StringBuffer();
                sb.append('[');
                if (keys != null) {
                    for (int i = 0; i < keys.length; i++) {
                        sb.append(keys[i]);
                        if (i < keys.length - 1) {
                            sb.append(", ");
                        }
                    }
                }
                sb.append(']');

                return sb.toString();
        }

        private static class NullIterableAttributeTargetList extends AttributeTargetList implements Iterator, Cloneable {
            /**
             * keys stays null here, which is why getSize is overridden to return 0.
             */
            private NullIterableAttributeTargetList() {
                super((AttributeTargetList)null);
            }

            @Override
            public Iterator iterator() {
                return this;
            }

            @Override
            public int getSize() {
                return 0;
            }

            /////////////////////
            // Iterator support.
            @Override
            public boolean hasNext() {
                return false;
            }

            @Override
            public Object next() {
                return null;
            }

            @Override
            public void remove() {
            }
        }

        private static class IterableAttributeTargetList extends AttributeTargetList implements Iterator, Cloneable {
            private BitSet bitset;
            private int iterIndex;
            private int currIndex;

            private IterableAttributeTargetList(AttributeTargetList lst) {
                super(lst);
                // The keys array is shared with the table entry. Removal only sets a bit here, so
                // the stored list is never altered.
                bitset = new BitSet(keys.length);
                iterIndex = 0;
            }

            @Override
            public Iterator iterator() {
                // The list is its own iterator, so each call restarts at the first key not yet
                // removed. For example, with keys [a, b, c], removing b during the first pass
                // makes a second pass yield a and c, and getSize() gives 2. createTypesetting
                // prunes in one pass and fillAttributes then walks the survivors.
                iterIndex = currIndex = bitset.nextClearBit(0);
                return this;
            }

            @Override
            public int getSize() {
                return keys.length - bitset.cardinality();
            }

            /////////////////////
            // Iterator support.
            @Override
            public boolean hasNext() {
                // Once no key remains, nextClearBit returns keys.length or beyond, and iteration
                // ends.
                return (iterIndex >= 0 && iterIndex < keys.length && bitset.nextClearBit(iterIndex) >= 0);
            }

            @Override
            public Object next() {
                Object response = keys[iterIndex];
                currIndex = iterIndex;
                iterIndex = bitset.nextClearBit(iterIndex + 1);
                return response;
            }

            @Override
            public void remove() {
                // This marks the key last returned by next(). Calling it twice in a row only sets
                // the same bit again.
                bitset.set(currIndex);
            }

            @Override
            public String toString() {
                return bitset.toString() + super.toString();
            }
        }
    }
}

/*
 * Converts a typesetting expression tree (Dag) into document math models by looking up a builder
 * for each typesetting function's tag name in a static map. createSpecialFunctionModel calls
 * buildModelFromTypeset, which strips the "Typesetting:-" prefix and picks a builder, or a
 * fallback that yields "?". It runs that builder between an increment and a decrement of the
 * context's typesetting counter. Most builders extend WmiGenericTagBuilder, whose build walks the
 * arguments, re-enters buildModelFromTypeset for nested functions, gathers text, calls the
 * subclass's assembleModel and then attaches converted attributes. A few builders replace build
 * outright, and a node-count limit read from a system property guards the mcomplete form.
 */
package com.tallezo.mathdoc.model.math.specialfunction;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.math.MathTokenizer;
import com.tallezo.mathdoc.model.math.WmiAssignedSemantics;
import com.tallezo.mathdoc.model.math.WmiFractionModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathActionModel;
import com.tallezo.mathdoc.model.math.WmiMathAmbiguousModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathCompleteModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathErrorModel;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathFencedModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathMultiscriptModel;
import com.tallezo.mathdoc.model.math.WmiMathPaddedModel;
import com.tallezo.mathdoc.model.math.WmiMathPhantomModel;
import com.tallezo.mathdoc.model.math.WmiMathSpaceModel;
import com.tallezo.mathdoc.model.math.WmiMathStringModel;
import com.tallezo.mathdoc.model.math.WmiMathStyleModel;
import com.tallezo.mathdoc.model.math.WmiMathTableModel;
import com.tallezo.mathdoc.model.math.WmiMathTextModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.math.WmiOverModel;
import com.tallezo.mathdoc.model.math.WmiPrintslashSemantics;
import com.tallezo.mathdoc.model.math.WmiRootModel;
import com.tallezo.mathdoc.model.math.WmiSubSupModel;
import com.tallezo.mathdoc.model.math.WmiSubscriptModel;
import com.tallezo.mathdoc.model.math.WmiSuperscriptModel;
import com.tallezo.mathdoc.model.math.WmiUnderModel;
import com.tallezo.mathdoc.model.math.WmiUnderOverModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Pattern;

public class WmiTypesettingBuilder extends WmiAbstractSpecialFunctionBuilder {

    /**
     * Prefix on typesetting function names; buildModelFromTypeset removes it before the map
     * lookup, so "Typesetting:-mfrac" and a bare "mfrac" reach the same builder.
     */
    public static final String TYPESETTING_LEADER = "Typesetting:-";
    
    /**
     * Used as the substring offset when the prefix is stripped, and kept in step with
     * TYPESETTING_LEADER because it is computed from it.
     */
    public static final int TYPESETTING_LEAD_LENGTH = TYPESETTING_LEADER.length();
    
	/**
	 * Appended to the recoverable-error message that WmiMCompleteTagBuilder records when an
	 * expression reaches the node-count limit.
	 */
	public static final String RE_EXECUTE = "Re-execute";
	
    /**
     * Maps a tag name without its prefix to a builder; it is filled once in the static initializer
     * and only read afterwards, so one builder instance serves every lookup of its tag.
     */
    private static final Map<String, WmiTypesetBuilder> TAG_BUILDERS = new HashMap<String, WmiTypesetBuilder>();
    
    /**
     * Used for any tag name missing from TAG_BUILDERS; it ignores its input and yields a "?"
     * identifier.
     */
    private static final WmiTypesetBuilder DEFAULT_BUILDER = new WmiDefaultTagBuilder();

    /**
     * Floor for the node-count limit: a configured value below it is raised to it, and it is also
     * the value used when the property is absent or does not parse.
     */
    private static final int MIN_TYPESETTING_DEPTH = 100000;
    
    /**
     * Largest node count below which WmiMCompleteTagBuilder builds semantic children; an
     * expression with this many nodes or more gets an error model instead of its semantics.
     */
    private static final int MAX_TYPESETTING_DEPTH;
    
    /**
     * Recomputed from the context's font style on every buildModelFromTypeset call and read by
     * WmiMiTagBuilder when it strips backquotes; as instance state, each nested call overwrites
     * it, so a reader sees the value set by the latest call made through this builder instance.
     */
    private boolean quoteHack = false;

    
    static {
        // The limit comes from the tallezo.TypesettingDepthLimit system property. "unlimited",
        // in any letter case, means Integer.MAX_VALUE, and text that does not parse falls back to
        // the minimum. The limit is read only once, when the class loads.
        int limit = MIN_TYPESETTING_DEPTH;
        String limitStr = System.getProperty("tallezo.TypesettingDepthLimit");
        if (limitStr != null) {
            try {
                if ("unlimited".equalsIgnoreCase(limitStr)) {
                    limit = Integer.MAX_VALUE;
                } else {
                    limit = Integer.parseInt(limitStr);
                    // A parsed value under the floor is raised, e.g. "50000" gives 100000, while
                    // "250000" is kept as is.
                    if (limit < MIN_TYPESETTING_DEPTH) {
                        limit = MIN_TYPESETTING_DEPTH;
                    }
                }
            } catch (NumberFormatException e) {
                limit = MIN_TYPESETTING_DEPTH;
            }
        }
        MAX_TYPESETTING_DEPTH = limit;
        
        // Keys are bare tag names; the builder chosen for a tag decides how many arguments it
        // needs and which model class results.
        TAG_BUILDERS.put("math", new WmiMathTagBuilder());
        TAG_BUILDERS.put("mfrac", new WmiMFracTagBuilder());
        TAG_BUILDERS.put("mi", new WmiMiTagBuilder());
        TAG_BUILDERS.put("mmultiscripts", new WmiMMultiscriptTagBuilder());
        TAG_BUILDERS.put("mscripts", new WmiMScriptTagBuilder());
        TAG_BUILDERS.put("mn", new WmiMnTagBuilder());
        TAG_BUILDERS.put("mo", new WmiMoTagBuilder());
        TAG_BUILDERS.put("mover", new WmiMOverTagBuilder());
        TAG_BUILDERS.put("mambiguous", new WmiMAmbiguousTagBuilder());
        TAG_BUILDERS.put("maction", new WmiMActionTagBuilder());
        TAG_BUILDERS.put("mroot", new WmiMRootTagBuilder());
        TAG_BUILDERS.put("mrow", new WmiMRowTagBuilder());
        TAG_BUILDERS.put("mspace", new WmiMSpaceTagBuilder());
        TAG_BUILDERS.put("msqrt", new WmiMSqrtTagBuilder());
        TAG_BUILDERS.put("ms", new WmiMsTagBuilder());
        TAG_BUILDERS.put("mstyle", new WmiMStyleTagBuilder());
        TAG_BUILDERS.put("msub", new WmiMSubTagBuilder());
        TAG_BUILDERS.put("msubsup", new WmiMSubSupTagBuilder());
        TAG_BUILDERS.put("msup", new WmiMSupTagBuilder());
        TAG_BUILDERS.put("mtext", new WmiMTextTagBuilder());
        TAG_BUILDERS.put("merror", new WmiMErrorTagBuilder());
        TAG_BUILDERS.put("munder", new WmiMUnderTagBuilder());
        TAG_BUILDERS.put("mpadded", new WmiMPaddedTagBuilder());
        TAG_BUILDERS.put("mphantom", new WmiMPhantomTagBuilder());
        TAG_BUILDERS.put("munderover", new WmiMUnderOverTagBuilder());
        TAG_BUILDERS.put("mprescripts", new WmiMPrescriptsTagBuilder());
        TAG_BUILDERS.put("none", new WmiNoneTagBuilder());
        TAG_BUILDERS.put("mfenced", new WmiMFencedTagBuilder());
        TAG_BUILDERS.put("mtable", new WmiMTableTagBuilder());
        // Table pieces are registered separately, so an mtable whose arguments are mtr functions
        // reaches the row builder for each row through recursion, and each row reaches the cell
        // builder for each mtd.
        TAG_BUILDERS.put("mtr", new WmiMTableRowTagBuilder());
        TAG_BUILDERS.put("mlabeledtr", new WmiMTableLabeledRowTagBuilder());
        TAG_BUILDERS.put("mtd", new WmiMTableDataTagBuilder());
        TAG_BUILDERS.put("mprintslash", new WmiMPrintslashBuilder());
        TAG_BUILDERS.put("mparsed", new WmiMParsedBuilder());
        TAG_BUILDERS.put("mverbatim", new WmiMVerbatimBuilder());
        // The mproxy tag maps to WmiSubexpressTagBuilder, which keeps a name only when it has the
        // form % followed by digits.
        TAG_BUILDERS.put("mproxy", new WmiSubexpressTagBuilder());
		TAG_BUILDERS.put("mcomplete", new WmiMCompleteTagBuilder());
    }
    
    
    /**
     * Entry point for the special-function framework; the cast requires the chosen builder's
     * result to be a WmiMathModel, and a null result from a null functionName passes through
     * unchanged.
     */
    @Override
    public WmiMathModel createSpecialFunctionModel(WmiMathDocumentModel model, String functionName, Dag exp, WmiMathContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiInvalidModelInitializationException {
        return (WmiMathModel)buildModelFromTypeset(model, functionName, exp, context);
    }
    
    
    /**
     * Shared dispatch for both the top-level call and every nested typesetting function reached
     * through buildForChildFunction, so each nesting level increments the context's typesetting
     * counter before building and decrements it after. A null name returns null without touching
     * the context.
     */
    private WmiModel buildModelFromTypeset(WmiMathDocumentModel model, String functionName, Dag exp, WmiMathContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiInvalidModelInitializationException {
        WmiModel newModel = null;
        if (functionName != null) {
            context.incrementTypesettingCounter();
            // handle the case of non-matching text
            String tempName = functionName;
            // Example: "Typesetting:-msub" becomes "msub"; a name without the prefix is looked up
            // as given, and an unregistered one such as "mfoo" falls to DEFAULT_BUILDER.
            if (tempName.startsWith(WmiTypesettingBuilder.TYPESETTING_LEADER)) {
                tempName = tempName.substring(TYPESETTING_LEAD_LENGTH);
            }
            WmiTypesetBuilder builder = TAG_BUILDERS.get(tempName);
            builder = (builder == null ? DEFAULT_BUILDER : builder);
            
            // quoteHack is set before every build and is true only when the style's font style
            // name is exactly "2D Output"; a missing style resets it to false.
            WmiFontAttributeSet style = context.getStyle();
            if (style != null) {
            	quoteHack = "2D Output".equals(style.getFontStyleName());
            } else {
            	quoteHack = false;
            }
            
            newModel = builder.build(model, exp, context, this);
            context.decrementTypesettingCounter();
        }
        return newModel;
    }
    

    /**
     * Handles a verbatim tag whose first argument may be text. That text is parsed into a Dag and
     * normalized, and the result is built by the general math factory with the context's verbatim
     * flag on for just that call. When parsing throws IOException, the original string Dag is
     * built instead.
     */
    protected static class WmiMVerbatimBuilder extends WmiAbstractTagBuilder {

        @Override
        public WmiModel build(WmiMathDocumentModel model, Dag exp, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiInvalidModelInitializationException {
            Dag child = exp.getChild(0);
            if (DagUtil.isString(child)) {
                String stringRep = child.getData();
                try {
                    child = DagBuilder.createDag(stringRep);
                    if (child != null) {
                        child = DagBuilder.normalize(child);
                    }
                } catch (IOException e) {
                }
            }
            
            // The flag is cleared straight after the factory call, so expressions built later with
            // the same context do not see it.
            context.setVerbatim(true);
            WmiMathModel newChild = WmiMathFactory.createMathModel(model, child, context);
            context.setVerbatim(false);
            return newChild;
        }
    }
    
    
    /**
     * Builds the visible expression from argument 0 and attaches the characters from argument 1 as
     * printslash semantics rather than as visible children.
     */
    protected static class WmiMPrintslashBuilder extends WmiAbstractTagBuilder {

        @Override
        public WmiModel build(WmiMathDocumentModel model, Dag exp, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiInvalidModelInitializationException {
            // create the first child, which is the expression being typed over
            Dag child = exp.getChild(0);
            Dag useChild = null;
            // Argument 0 is a sequence container: several items become one expression sequence and
            // a single item is unwrapped, e.g. a container of (a, b) builds as the sequence a, b,
            // while a container of (a) builds as a.
            if (child.getLength() > 1) {
                // create an expseq
                useChild = DagUtil.createExpSeqDag(child.getChildrenAsArray());
            } else {
                // we might have gotten an expseq with one child, so take
                // that child
                useChild = child.getChild(0);
            }
            
            WmiModel newChild = WmiMathFactory.createMathModel(model, useChild, context);
            // create the special-characters that go over the child
            child = exp.getChild(1);
            // An empty second container is handed to the semantics object as the container itself,
            // since there is no item to unwrap.
            if (child.getLength() > 0) {
                if (child.getLength() > 1) {
                    // create an expseq
                    useChild = DagUtil.createExpSeqDag(child.getChildrenAsArray());
                } else {
                    // we might have gotten an expseq with one child, so take
                    // that child
                    useChild = child.getChild(0);
                }
            } else {
                useChild = child;
            }
            
            WmiPrintslashSemantics semantics = new WmiPrintslashSemantics(useChild);
            ((WmiMathModel)newChild).setSemantics(semantics);
            return newChild;
        }
    }
    
    
    /**
     * Builds the typeset form from argument 0 and records argument 1, unbuilt, as assigned
     * semantics. Argument 0 has to be a typesetting function (type 18), because
     * buildForChildFunction returns null for any other Dag and the result is cast and used
     * directly.
     */
    protected static class WmiMParsedBuilder extends WmiAbstractTagBuilder {

        @Override
        public WmiModel build(WmiMathDocumentModel model, Dag exp, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiInvalidModelInitializationException {
            // the first child is the typeset expression
            Dag child = exp.getChild(0);
            Dag useChild = child;
            
            // the second child holds the semantics
            Dag textContent = exp.getChild(1);
            
            WmiModel newChild = buildForChildFunction(model, useChild, context, parentBuilder, 0);
            WmiAssignedSemantics semantics = new WmiAssignedSemantics(textContent);
            ((WmiMathModel)newChild).setSemantics(semantics);
            return newChild;
        }
    }
    
    
    /**
     * Cell builder: all built arguments, whatever their count, become the children of one table
     * data model.
     */
    protected static class WmiMTableDataTagBuilder extends WmiUnlimitedArgumentTagBuilder {

        @Override
        public WmiModel assembleModel(WmiMathDocumentModel model, WmiModel[] children, String functionBodyText, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiInvalidModelInitializationException {
            WmiMathTableModel.WmiMathTableDataModel data = new WmiMathTableModel.WmiMathTableDataModel(model, children);
            
            return data;
        }    
    }
    
    
    /**
     * Labeled-row builder; the built children keep the order of their arguments.
     */
    protected static class WmiMTableLabeledRowTagBuilder extends WmiUnlimitedArgumentTagBuilder {

        @Override
        public WmiModel assembleModel(WmiMathDocumentModel model, WmiModel[] children, String functionBodyText, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiInvalidModelInitializationException {
            WmiMathTableModel.WmiMathTableLabeledRowModel row = new WmiMathTableModel.WmiMathTableLabeledRowModel(model, children);
 
            return row;
        }    
    }
    
    
    /**
     * Row builder; its built arguments are passed to the row model as they are, without checking
     * that they are cells.
     */
    protected static class WmiMTableRowTagBuilder extends WmiUnlimitedArgumentTagBuilder {

        @Override
        public WmiModel assembleModel(WmiMathDocumentModel model, WmiModel[] children, String functionBodyText, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiInvalidModelInitializationException {
            WmiMathTableModel.WmiMathTableRowModel row = new WmiMathTableModel.WmiMathTableRowModel(model, children);
 
            return row;
        }    
    }
    
    
    protected static class WmiMTableTagBuilder extends WmiUnlimitedArgumentTagBuilder {

        @Override
        public WmiModel assembleModel(WmiMathDocumentModel model, WmiModel[] children, String functionBodyText, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiInvalidModelInitializationException {
            // Any child that is not already a row, e.g. a bare identifier x, is replaced in the
            // passed array by row(cell(x)), so the table model receives only rows; children that
            // are rows are kept as they are.
            for (int i = 0; i < children.length; i++) {
                if (children[i].getTag() != WmiModelTag.MATH_TABLE_ROW) {
                    // wrap a lone entry in a cell and a row of its own
                    WmiModel[] rowChildren = new WmiModel[1];
                    rowChildren[0] = new WmiMathTableModel.WmiMathTableDataModel(model, children[i]);
                    children[i] = new WmiMathTableModel.WmiMathTableRowModel(model, rowChildren);
                }
            }
            
            WmiModel table = new WmiMathTableModel(model, children);
            
            return table;
        }    
    }
    
    
    /**
     * Fallback for unknown tags: the Dag is not inspected, so its arguments are never built, and
     * the result is a single "?" identifier.
     */
    protected static class WmiDefaultTagBuilder implements WmiTypesetBuilder {

        @Override
        public WmiModel build(WmiMathDocumentModel model, Dag exp, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiInvalidModelInitializationException {
            return WmiMathFactory.createMathIdentifierToken(model, "?", context);
        }
    }
    
    
    protected static class WmiSubexpressTagBuilder implements WmiTypesetBuilder {

        @Override
        public WmiModel build(WmiMathDocumentModel model, Dag exp, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiInvalidModelInitializationException {
            String name = "?";
            if (DagUtil.isExpSeq(exp)) {
                Dag child = exp.getChild(0);
                if (DagUtil.isString(child)) {
                    String rawName = child.getData();
                    // The pattern must match the whole string: "%1" and "%12" are kept, while "%",
                    // "%a" or "x1" leave the name as "?". Input that is not an expression sequence
                    // starting with a string also gives "?".
                    if (Pattern.compile("%\\d++").matcher(rawName).matches()) {
                        name = rawName;
                    }
                }
            }
            return WmiMathFactory.createMathIdentifierToken(model, name, context);
        }
    }
    
    
    /**
     * Produces the marker model that separates prescripts inside a multiscript child list; it
     * reads no arguments.
     */
    protected static class WmiMPrescriptsTagBuilder implements WmiTypesetBuilder {

        @Override
        public WmiModel build(WmiMathDocumentModel model, Dag exp, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiInvalidModelInitializationException {
            return new WmiMathMultiscriptModel.WmiMathPrescriptModel(model);
        }
    }
    
    
    /**
     * Produces the empty placeholder for a missing script slot; WmiMScriptTagBuilder tests slots
     * against this class to decide which scripts are present.
     */
    protected static class WmiNoneTagBuilder implements WmiTypesetBuilder {

        @Override
        public WmiModel build(WmiMathDocumentModel model, Dag exp, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiInvalidModelInitializationException {
            return new WmiMathMultiscriptModel.WmiMathNoneModel(model);
        }
    }
    
    
      /**
       * Builds a base with up to six scripts from exactly seven arguments, in the order of the
       * index constants below. It first nests any under and over scripts around the base, then
       * wraps the result in a sub/superscript or multiscript model.
       */
      protected static class WmiMScriptTagBuilder extends WmiGenericTagBuilder {
          
          private static final int CENTER_IDX = 0;
          
          private static final int SUBSCRIPT_IDX = 1;
          
          private static final int SUPERSCRIPT_IDX = 2;
          
          private static final int UNDER_IDX = 3;
          
          private static final int OVER_IDX = 4;
          
          private static final int PRESUB_IDX = 5;
          
          private static final int PRESUP_IDX = 6;
          
          @Override
          public int getRequiredArguments() {
              // Seven is also the size of the child array, so any further function argument
              // follows the generic over-length rule: an empty mi is skipped, and anything else
              // overwrites slot 6 with an error model.
              return 7;
          }
  
          @Override
          public void modifyContextForIndex(int idx, WmiMathContext context, int when) {
              // do nothing
          }

          @Override
          public WmiModel assembleModel(WmiMathDocumentModel model, WmiModel[] children, String functionBodyText, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiInvalidModelInitializationException, WmiNoWriteAccessException {
              WmiModel newModel = null;
              
          
              boolean overPresent  = !(children[OVER_IDX] instanceof WmiMathMultiscriptModel.WmiMathNoneModel);
              boolean underPresent = !(children[UNDER_IDX] instanceof WmiMathMultiscriptModel.WmiMathNoneModel);
              boolean presupPresent = !(children[SUPERSCRIPT_IDX]  instanceof WmiMathMultiscriptModel.WmiMathNoneModel);
              boolean presubPresent = !(children[SUBSCRIPT_IDX] instanceof WmiMathMultiscriptModel.WmiMathNoneModel);
              // Each slot counts as present unless it holds the placeholder from the none tag;
              // presupPresent and presubPresent test the ordinary superscript and subscript slots,
              // and prescriptPresent is true when either prescript slot is filled.
              boolean prescriptPresent = children[PRESUB_IDX] instanceof WmiMathMultiscriptModel.WmiMathNoneModel && children[PRESUP_IDX] instanceof WmiMathMultiscriptModel.WmiMathNoneModel ? false : true; 
         
              
              // First, handle the operators above and below the base.
              if (overPresent && underPresent) {
                  // There is both an operator above and below the base.
                  newModel = new WmiUnderOverModel(model, children[CENTER_IDX], children[UNDER_IDX], children[OVER_IDX], context);
              } else if (overPresent) {
                  // There is an operator only at the top.
                  newModel = new WmiOverModel(model, children[CENTER_IDX], children[OVER_IDX], context);
              } else if (underPresent) {
                  // There is an operator only at the bottom.
                  newModel = new WmiUnderModel(model, children[CENTER_IDX], children[UNDER_IDX], context);
              } else {
                  // There is no operator above or below the base
                  newModel = children[CENTER_IDX];
              }
              
              // Now handle the subscript, superscript and prescript cases, applied
              // to the base built above.
              if (prescriptPresent) {
                  // There is a prescript, so build a multiscript model
                  WmiModel prescriptBase = new WmiMathMultiscriptModel.WmiMathPrescriptModel(model);
                  // Example: center x, subscript i, both upper slots none, presub k: the base
                  // stays x and the array becomes [x, i, none, prescript marker, k, none], since
                  // all four script slots are passed even when empty.
                  WmiModel[] prescriptChildren = new WmiModel[] {
                      newModel, // the base, including any under/over scripts
                      children[SUBSCRIPT_IDX],
                      children[SUPERSCRIPT_IDX],
                      prescriptBase,
                      children[PRESUB_IDX], // Prescript sub
                      children[PRESUP_IDX], // Prescript super
                  };
                      
                  newModel = new WmiMathMultiscriptModel(model, prescriptChildren);
              } else if (presupPresent && presubPresent) {
                  // There is both a subscript and superscript
                  newModel = new WmiSubSupModel(model, newModel, children[SUBSCRIPT_IDX], children[SUPERSCRIPT_IDX], context);
              } else if (presupPresent) {
                  // There is only a superscript
                  newModel = new WmiSuperscriptModel(model, newModel, children[SUPERSCRIPT_IDX], context);
              } else if (presubPresent) {
                  // There is only a subscript
                  newModel = new WmiSubscriptModel(model, newModel, children[SUBSCRIPT_IDX], context);
              }
              
              // Example without prescripts: over o and subscript i give
              // WmiSubscriptModel(WmiOverModel(x, o), i); with no scripts at all, the center child
              // itself is returned.
              return newModel;
          }
      }
      
      
      /**
       * A builder for <mspace/>
       */
      protected static class WmiMSpaceTagBuilder extends WmiGenericTagBuilder {
          /**
           * With a required count of 0, the child array is sized to the counted arguments, and
           * assembly ignores both children and text.
           */
          @Override
          public int getRequiredArguments() {
              return 0;
          }

          @Override
          public WmiModel assembleModel(WmiMathDocumentModel model, WmiModel[] children, String functionBodyText, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiInvalidModelInitializationException {
              return new WmiMathSpaceModel(model);
          }
      }
      
      
      /**
       * A builder for <msqrt/>
       */
      protected static class WmiMSqrtTagBuilder extends WmiGenericTagBuilder {
          /**
           * One argument, the radicand; a second non-empty function argument would overwrite it
           * with an error model through the generic over-length rule.
           */
          @Override
          public int getRequiredArguments() {
              return 1;
          }

          @Override
          public WmiModel assembleModel(WmiMathDocumentModel model, WmiModel[] children, String functionBodyText, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiNoWriteAccessException {
              return new WmiRootModel.WmiSquareRootModel(model, children[0], context);
          }
      }
      
      
      /**
       * A builder for <mmultiscripts/>
       */
      protected static class WmiMMultiscriptTagBuilder extends WmiUnlimitedArgumentTagBuilder {
          
          @Override
          public void modifyContextForIndex(int idx, WmiMathContext context, int when) {
              // do nothing
          }
          
          @Override
          public WmiModel assembleModel(WmiMathDocumentModel model, WmiModel[] children, String functionBodyText, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiInvalidModelInitializationException {
              // All built arguments, including none placeholders and the mprescripts marker, are
              // passed to the multiscript model in argument order.
              return new WmiMathMultiscriptModel(model, children);
          }
      }
      
      
      /**
       * A builder for <mambiguous/>
       */
      protected static class WmiMAmbiguousTagBuilder extends WmiUnlimitedArgumentTagBuilder {
          
          @Override
          public WmiModel assembleModel(WmiMathDocumentModel model, WmiModel[] children, String functionBodyText, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiInvalidModelInitializationException {
              // Every built argument becomes a child of the ambiguous model, in argument order.
              return new WmiMathAmbiguousModel(model, children);
          }
      }
      
      
      /**
       * A builder for <mcomplete/>
       */
	  static protected class WmiMCompleteTagBuilder extends WmiUnlimitedArgumentTagBuilder {
          
		  @Override
		  protected boolean isBuildChildren(Dag input) {
			  // Measures the whole input with DagUtil.getNodeCount; with the default limit of
			  // 100000, an input of 99999 nodes is built and one of 100000 is not.
			  long nodeCount = DagUtil.getNodeCount(input);
			  if (nodeCount >= MAX_TYPESETTING_DEPTH) {
				  return false;
			  }
              return true;
          }
          
          /**
           * Replaces the generic walk entirely. Argument 0 is the visible content; the remaining
           * arguments are semantic items, built with special-function typesetting turned off and
           * appended after the content unless the node count reaches MAX_TYPESETTING_DEPTH. With
           * no arguments and a count under the limit, the result stays null.
           */
          @Override
		  public WmiModel build(WmiMathDocumentModel model, Dag exp, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiInvalidModelInitializationException, IllegalArgumentException, WmiNoWriteAccessException, WmiNoReadAccessException {
        	  
        	  WmiMathCompleteModel result = null;
        	  
        	  // Counted here only for the error message; isBuildChildren counts the same tree
        	  // again.
        	  long nodeCount = DagUtil.getNodeCount(exp);
        	  boolean includeContent = isBuildChildren(exp);
        	  if (exp.getLength() > 0) {
	        	  Dag tempChild1 = exp.getChild(0);
	        	  
	        	  // Make a Dag that will be used to build the content for this expression
	        	  Dag contentDag = tempChild1;
	        	  // A non-empty list argument is unwrapped only when building is allowed: a list
	        	  // of two items becomes an expression sequence and a list of one becomes that
	        	  // item. Past the limit, or for a non-list or an empty list, argument 0 is built
	        	  // as is, so the content is still typeset when the semantics are skipped.
	        	  if (includeContent && DagUtil.isList(tempChild1) && tempChild1.getLength() > 0) {
	        		  if (tempChild1.getLength() > 1) {
	        			  contentDag = DagUtil.createExpSeqDag(tempChild1.getChildrenAsArray());
	        		  } else {
	        			  contentDag = tempChild1.getChild(0);
	        		  }
	        	  } else {
	        		  // otherwise use the first child as it is
	        		  contentDag = exp.getChild(0);
	        	  }        	  
        	  
        	  
	        	  // The content is typeset through the general factory, not buildForChildFunction,
	        	  // so argument 0 need not be a typesetting function.
	        	  WmiMathCompleteModel content = new WmiMathCompleteModel(model);
	        	  
	        	  WmiMathModel typeset = null;
	        	  if (contentDag != null) {
	        		  typeset = WmiMathFactory.createMathModel(model, contentDag, context);
	        	  }
	        	  
	        	  if (typeset != null) {
	        		  content.appendChild(typeset);
	        	  }
	        	  result = content;
        	  }
        	  
			  // Semantic items are gathered into a temporary inline model first, so their number
			  // decides the shape: one item is appended directly, several are appended as one
			  // inline model, and none adds nothing. The special-function flag is saved and
			  // restored around the loop so the caller's setting survives.
			  if (includeContent && model != null) {
				  WmiInlineMathModel semantics = new WmiInlineMathModel(model);
				  boolean old = context.typesetSpecialFunctions();
				  context.setTypesetSpecialFunctions(false);
				  
				  // Example: arguments (content, a, b, P) where P is TypesettingMcompleteParsed.
				  // count becomes 3; a is built and followed by a comma because b is not P; b is
				  // built without a comma because the next item is P; P is skipped, giving a, ",",
				  // b.
				  int count = exp.getLength();
				  if (count > 1) {
				      count--;
					  // the children after the first one hold the semantics,
					  // separated by commas
					  for (int i = 1; i <= count; i++) {
			    	      Dag child = exp.getChild(i);
			    	      if (child != null && !isTypeParsed(child)) {
			    	    	  WmiMathModel currentModel = WmiMathFactory.createMathModel(model, child, context);
			    	    	  semantics.appendChild(currentModel);
							  // Items that are themselves typesetting functions are also handed to
							  // the document model together with their built model, after being
							  // appended.
							  if (DagUtil.isTypesettingFunction(child)) {
									model.resolveMCompleteTypesettingModel(
											currentModel, child);
								}
			    	    	  if (i < count && !isTypeParsed(exp.getChild(i+1))) {
			    	    	      WmiMathModel comma = WmiMathFactory.createMathOperatorToken(model, ",", context);
			    	    	      semantics.appendChild(comma);
			    	    	  }    	    	  
			    	      }
				      }
				  }

				  
				  context.setTypesetSpecialFunctions(old);

				  // result is null when exp had no arguments; the gathered semantics are then not
				  // attached anywhere.
				  if (result instanceof WmiCompositeModel) {
					  if (semantics.getChildCount() == 1) {
						  ((WmiCompositeModel)result).appendChild(semantics.getChild(0));
					  } else if (semantics.getChildCount() > 1) {
						  ((WmiCompositeModel)result).appendChild(semantics);
					  }
				  }
			  }
			  
			  // Past the limit, an error model is appended after the content and a recoverable
			  // error naming the node count is recorded on the context, e.g. "... had too many
			  // child nodes: 120000 Re-execute".
			  if (!includeContent && model != null) {
	    		  // too many nodes to build, so let the user know
	        	  WmiMathErrorModel error = new WmiMathErrorModel(model, "Error loading this structure.");
	            ((WmiCompositeModel)result).appendChild(error);
				  context.recordRecoverableError(new RuntimeException("Builder  for " + this + 
	            		" had too many child nodes: " + nodeCount + " " + RE_EXECUTE));
			  }

			  return result;
          }
          
		  /**
		   * An item counts as parsed when it is a function named TypesettingMcompleteParsed; such
		   * items are neither built nor preceded by a comma.
		   */
		  protected boolean isTypeParsed(Dag sub) {
			  boolean parsed = DagUtil.isFunctionNamed(sub, 
					  "TypesettingMcompleteParsed");
			  return parsed;
		  }
          
          @Override
          protected WmiModel assembleModel(WmiMathDocumentModel model, WmiModel[] children, String functionBodyText, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiInvalidModelInitializationException, WmiNoWriteAccessException {
              // Wraps already built children in a complete model; the build method above creates
              // its model directly and does not go through here.
              return new WmiMathCompleteModel(model, children);
          }
      }
        
        
      /**
       * A builder for <mrow/>, based on WmiInlineMathModel
       */
      protected static class WmiMRowTagBuilder extends WmiUnlimitedArgumentTagBuilder {
          @Override
          public WmiModel assembleModel(WmiMathDocumentModel model, WmiModel[] children, String functionBodyText, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiInvalidModelInitializationException, WmiNoWriteAccessException {
              // The context style is added as the row's attributes, in addition to any per-tag
              // attributes that the generic build attaches after assembly.
              WmiInlineMathModel newModel = new WmiInlineMathModel(model, children);
              newModel.addAttributes(context.getStyle());

              return newModel;
          }
      }

      
      /**
       * A builder for <mstyle/>
       */
      protected static class WmiMStyleTagBuilder extends WmiUnlimitedArgumentTagBuilder {
          @Override
          public WmiModel assembleModel(WmiMathDocumentModel model, WmiModel[] children, String functionBodyText, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiInvalidModelInitializationException {
              // Starts with an empty style attribute set; the mstyle attributes arrive afterwards
              // through the overridden addAttribute below.
              WmiMathStyleModel newModel = new WmiMathStyleModel(model, children, new WmiMathStyleModel.WmiMathStyleAttributeSet());
              return newModel;
          }
          
          @Override
          protected void addAttribute(WmiModel model, Dag attributeDag) throws WmiNoWriteAccessException {
              // Unlike the generic addAttribute, the key is kept as given, so "color" is not
              // renamed to "foreground"; the value is still converted by conditionValues before
              // being stored on the style model.
              Dag key = attributeDag.getChild(0);
              Dag value = attributeDag.getChild(1);
              String attributeName = key.getData();
              String attributeValue = conditionValues(attributeName, value.getData());
              ((WmiMathStyleModel)model).addAttribute(attributeName, attributeValue, true);
          }
      }

 
      /**
       * A builder for <mphantom/>
       */
      protected static class WmiMPhantomTagBuilder extends WmiUnlimitedArgumentTagBuilder {
          @Override
          public WmiModel assembleModel(WmiMathDocumentModel model, WmiModel[] children, String functionBodyText, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiInvalidModelInitializationException {
              // All built arguments become children of one phantom model; attribute entries are
              // added afterwards by the generic build.
              WmiMathPhantomModel newModel = new WmiMathPhantomModel(model, children);
              return newModel;
          }
      }

      
      /**
       * A builder for <mpadded/>
       */
      protected static class WmiMPaddedTagBuilder extends WmiUnlimitedArgumentTagBuilder {
          @Override
          public WmiModel assembleModel(WmiMathDocumentModel model, WmiModel[] children, String functionBodyText, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiInvalidModelInitializationException {
              // Padded model around all built arguments; any padding values arrive as attribute
              // entries applied after assembly.
              WmiMathPaddedModel newModel = new WmiMathPaddedModel(model, children);
              return newModel;
          }
      }

      
      /**
       * A builder for <mfenced/>
       */
      protected static class WmiMFencedTagBuilder extends WmiUnlimitedArgumentTagBuilder {
          @Override
          public WmiModel assembleModel(WmiMathDocumentModel model, WmiModel[] children, String functionBodyText, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiInvalidModelInitializationException {
              // Fenced model over all built arguments, with the current context passed along to
              // its constructor.
              WmiMathFencedModel newModel = new WmiMathFencedModel(model, children, context);
              return newModel;
          }
      }
      
      
      /**
       * A builder for <msubsup/>
       */
      protected static class WmiMSubSupTagBuilder extends WmiThreeArgumentScriptTagBuilder {
          @Override
          public WmiModel assembleModel(WmiMathDocumentModel model, WmiModel[] children, String functionBodyText, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiInvalidModelInitializationException {
              // Three fixed arguments passed in order, base first; fewer than three counted
              // arguments throw before any child is built.
              return new WmiSubSupModel(model, children[FIRST_CHILD], children[SECOND_CHILD], children[THIRD_CHILD], context);
          }
      }
      
      
      /**
       * A builder for <munderover/>  
       */
      protected static class WmiMUnderOverTagBuilder extends WmiThreeArgumentScriptTagBuilder {
          @Override
          public WmiModel assembleModel(WmiMathDocumentModel model, WmiModel[] children, String functionBodyText, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiInvalidModelInitializationException {
              // Three fixed arguments in order: base, under script and over script.
              return new WmiUnderOverModel(model, children[FIRST_CHILD], children[SECOND_CHILD], children[THIRD_CHILD], context);
          }
      }
      
      
      /**
       * A builder for <mroot/>  
       */
      protected static class WmiMRootTagBuilder extends WmiTwoArgumentTagBuilder {
          @Override
          public WmiModel assembleModel(WmiMathDocumentModel model, WmiModel[] children, String functionBodyText, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiNoWriteAccessException {
              // Two fixed arguments, passed to the root model in argument order.
              return new WmiRootModel(model, children[0], children[1], context);
          }
      }
      
      
      /**
       * A builder for <msup/>
       */
      protected static class WmiMSupTagBuilder extends WmiSecondScriptTagBuilder {
          @Override
          public WmiModel assembleModel(WmiMathDocumentModel model, WmiModel[] children, String functionBodyText, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiNoWriteAccessException {
              // Base then superscript; a single counted argument makes the two-argument parent
              // throw IllegalArgumentException.
              return new WmiSuperscriptModel(model, children[0], children[1], context);
          }
      }
      
      
      /**
       * A builder for <munder/>  
       */
      protected static class WmiMUnderTagBuilder extends WmiSecondScriptTagBuilder {
          @Override
          public WmiModel assembleModel(WmiMathDocumentModel model, WmiModel[] children, String functionBodyText, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiNoWriteAccessException {
              // Base then under script, in argument order.
              return new WmiUnderModel(model, children[0], children[1], context);
          }
      }
      
      
      /**
       * A builder for <mover/>  
       */
      protected static class WmiMOverTagBuilder extends WmiSecondScriptTagBuilder {
          @Override
          public WmiModel assembleModel(WmiMathDocumentModel model, WmiModel[] children, String functionBodyText, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiNoWriteAccessException {
              // Base then over script, in argument order.
              return new WmiOverModel(model, children[0], children[1], context);
          }
      }
      
      
      protected static class WmiMSubTagBuilder extends WmiSecondScriptTagBuilder {
          @Override
          public WmiModel assembleModel(WmiMathDocumentModel model, WmiModel[] children, String functionBodyText, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiNoWriteAccessException {
              // Base then subscript; this is also the shape WmiMiTagBuilder builds for atomic
              // subscripted names.
              return new WmiSubscriptModel(model, children[0], children[1], context);
          }
      }
      
      
      /**
       * A builder for <mfrac/>
       */
      protected static class WmiMFracTagBuilder extends WmiTwoArgumentTagBuilder {
          @Override
          public WmiModel assembleModel(WmiMathDocumentModel model, WmiModel[] children, String functionBodyText, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiNoWriteAccessException {
              // First and second built arguments, in order, become the two parts of the fraction
              // model.
              return new WmiFractionModel(model, children[0], children[1], context);
          }
      }
      
      
      /**
       * The text is the string gathered by the generic build; for unlimited builders, assembly
       * happens at the first string or name argument, so later text arguments are not included.
       */
      protected static class WmiMTextTagBuilder extends WmiUnlimitedArgumentTagBuilder {
          @Override
          public WmiModel assembleModel(WmiMathDocumentModel model, WmiModel[] children, String functionBodyText, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiInvalidModelInitializationException, WmiNoWriteAccessException {
              // The functionBodyText becomes a text model
              return new WmiMathTextModel(model, functionBodyText, context);
          }
      }
      
      
      /**
       * Built child models are ignored; only the gathered body text becomes the error model's
       * content.
       */
      protected static class WmiMErrorTagBuilder extends WmiUnlimitedArgumentTagBuilder {
          @Override
          public WmiModel assembleModel(WmiMathDocumentModel model, WmiModel[] children, String functionBodyText, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiInvalidModelInitializationException, WmiNoWriteAccessException {
              // The functionBodyText becomes an error model
              return new WmiMathErrorModel(model, functionBodyText);
          }
      }
      
      
      /**
       * Built child models are ignored; the gathered text becomes a string model that also
       * receives the context.
       */
      protected static class WmiMsTagBuilder extends WmiUnlimitedArgumentTagBuilder {
          @Override
          public WmiModel assembleModel(WmiMathDocumentModel model, WmiModel[] children, String functionBodyText, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiInvalidModelInitializationException, WmiNoWriteAccessException {
              // The functionBodyText becomes a string model
              return new WmiMathStringModel(model, functionBodyText, context);
          }
      }
      
      
      /**
       * Operator text is the first string or name argument, e.g. mo("+") yields a "+" operator
       * token.
       */
      protected static class WmiMoTagBuilder extends WmiUnlimitedArgumentTagBuilder {
          @Override
          public WmiModel assembleModel(WmiMathDocumentModel model, WmiModel[] children, String functionBodyText, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiInvalidModelInitializationException, WmiNoWriteAccessException {
              // The functionBodyText becomes an operator token
              return WmiMathFactory.createMathOperatorToken(model, functionBodyText, context);
          }
      }
      
      
      /**
       * Numeric text, e.g. mn("3.14"), becomes a numeric token through the factory.
       */
      protected static class WmiMnTagBuilder extends WmiUnlimitedArgumentTagBuilder {
          @Override
          public WmiModel assembleModel(WmiMathDocumentModel model, WmiModel[] children, String functionBodyText, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiInvalidModelInitializationException, WmiNoWriteAccessException {
              // The functionBodyText becomes a numeric token
              return WmiMathFactory.createMathNumericToken(model, functionBodyText, context);
          }
      }
      
      
      /**
       * Builds an identifier from its text. Text that WmiMathFactory splits into atomic subscript
       * parts becomes nested subscript models, and each piece is built by a recursive call to this
       * same method.
       */
      protected static class WmiMiTagBuilder extends WmiUnlimitedArgumentTagBuilder {
          
          @Override
          public WmiModel assembleModel(WmiMathDocumentModel model, WmiModel[] children, String text, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiInvalidModelInitializationException, WmiNoWriteAccessException {
              WmiModel assembledModel = null;
              
              // Backquotes around the whole text are removed only while parentBuilder.quoteHack is
              // set, e.g. "`x`" becomes "x".
              if (text.startsWith("`") && text.endsWith("`") && parentBuilder.quoteHack) {
              	text = text.substring(1, text.length() - 1);
              }
              
              // A single operator character other than infinity is quoted so that it builds as a
              // name, e.g. "+" becomes "`+`"; text already starting with a backquote, or longer
              // than one character, is left alone.
              if (text.length() == 1 && !text.startsWith("`") && !MathTokenizer.containsInfinity(text) && MathTokenizer.containsOperator(text)) {
                  text = "`" + text + "`";
              }
              
              ArrayList atomicValues = WmiMathFactory.getAtomicSubscripts(text);
              if (!atomicValues.isEmpty()) {
                  WmiModel newSub = null;
                  WmiModel newBase = null;
                  
                  // Example with parts [a, b, c]: c becomes the subscript and b its base, giving
                  // b_c, which the loop below wraps as a_(b_c). Each piece is assembled
                  // recursively, so it passes through the quoting rules again.
                  if (atomicValues.size() >= 2) {
                      newSub = assembleModel(model, children, (String)atomicValues.get(atomicValues.size() - 1), context, parentBuilder);
                      String baseString = (String)atomicValues.get(atomicValues.size() - 2);
                      newBase = assembleModel(model, children, baseString, context, parentBuilder);
                      // Only the innermost base is tested as a Pochhammer candidate and bracketed;
                      // the outer bases built in the loop are not.
                      if (WmiMathFactory.isPochhammerCandidate(baseString)) {
                          // enclose in brackets
                          newBase = WmiMathFactory.addBrackets((WmiMathModel)newBase, context);
                      }
                      assembledModel = new WmiSubscriptModel(model, newBase, newSub, context);
                      addAtomicAttribute(assembledModel);
                  }
                  
                  if (atomicValues.size() > 2) {
                      WmiModel currentSub = null;
                      // Walks the remaining parts from right to left, so the leftmost part ends up
                      // as the outermost base and every level is marked atomic.
                      for (int i = atomicValues.size() - 3; i >= 0; i--) {
                          currentSub = assembledModel;
                          String baseString = (String)atomicValues.get(i);
                          newBase = assembleModel(model, children, baseString, context, parentBuilder);
                          assembledModel = new WmiSubscriptModel(model, newBase, currentSub, context);
                          addAtomicAttribute(assembledModel);
                      }
                  }
              } else {
                  // With no atomic parts, the whole text becomes one identifier token.
                  assembledModel = WmiMathFactory.createMathIdentifierToken(model, text, context);
              }

              return assembledModel;
          }
          
          /**
           * Marks a subscript model as atomic and removes the quotes from its variable.
           * @param model The subscript model, may be null.
           * @throws WmiNoWriteAccessException If the attribute can't be added to the model.
           */
          private void addAtomicAttribute(WmiModel model) throws WmiNoWriteAccessException {
              // The cast requires a WmiSubscriptModel, which is what both call sites pass; a
              // read-access failure from removing the quotes is only logged, and the attribute
              // already added stays.
              if (model != null) {
                  try {
                      model.addAttribute("Typesetting:-msemantics", "atomic");
                      ((WmiSubscriptModel)model).removeQuotesFromAtomicVariable();
                  } catch (WmiNoReadAccessException exception) {
                      WmiErrorLog.log(exception);
                  }
              }
          }
      }
      
      
      /**
       * A builder for <maction/>
       */
      protected static class WmiMActionTagBuilder extends WmiUnlimitedArgumentTagBuilder {
          @Override
          public WmiModel assembleModel(WmiMathDocumentModel model, WmiModel[] children, String functionBodyText, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiInvalidModelInitializationException {
              return new WmiMathActionModel(model, children);
          }

          /**
           * Looks for equation arguments whose left side is "actiontype", and the last such
           * equation wins. If WmiMathActionModel.specialActions has a builder for that type, the
           * raw argument Dags go straight to it; otherwise the generic walk builds an action model
           * from the built arguments.
           */
          @Override
          public WmiModel build(WmiMathDocumentModel model, Dag exp, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiInvalidModelInitializationException,
                  IllegalArgumentException, WmiNoWriteAccessException, WmiNoReadAccessException {
              WmiModel act = null;
              String actionType = null;
              for (int j = 0; j < exp.getLength(); j++) {
                  Dag childDag = exp.getChild(j);
                  if (DagUtil.isEquation(childDag)) {
                      if ("actiontype".toString().equals(childDag.getChild(0).getData())) {
                          actionType = childDag.getChild(1).getData();
                      }
                  }
              }
              if (WmiMathActionModel.specialActions.hasBuilder(actionType)) {
                  act = WmiMathActionModel.specialActions.getBuilder(actionType).buildModel(exp.getChildrenAsArray(), model);
              } else {
                  act = super.build(model, exp, context, parentBuilder);
              }
              return act;
          }
      }
      
      
      /**
       * A builder for <math/>
       */
      protected static class WmiMathTagBuilder extends WmiUnlimitedArgumentTagBuilder {
          @Override
          public WmiModel assembleModel(WmiMathDocumentModel model, WmiModel[] children, String functionBodyText, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiNoWriteAccessException {
              // Wraps the built children in a math wrapper model and then sets the given context's
              // style as its attributes; here that context is the scoped one made in build.
              WmiMathWrapperModel newModel = new WmiMathWrapperModel(model);
              try {
                  newModel.addChildren(children, 0);
                  newModel.setAttributes(context.getStyle());
              } catch (WmiModelIndexOutOfBoundsException noTransaction) {
                  // the newModel is empty so this exception won't occur
                  WmiErrorLog.log(noTransaction);
              }
              
              return newModel;
           }
          
          /**
           * Variant of the generic build that turns the attribute entries into a fresh context
           * instead of attaching them to the model. Children are built against that scoped
           * context, not the caller's, and assembleModel then copies its style onto the wrapper.
           * It has no node-count check and no opacity step.
           */
          @Override
          public WmiModel build(WmiMathDocumentModel model, Dag exp, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiInvalidModelInitializationException, IllegalArgumentException, WmiNoWriteAccessException, WmiNoReadAccessException {
              int expLength = getArgumentLength(exp);
              int exactLength = exp.getLength();
              int children = getRequiredArguments();

              if (expLength < children) {
                  throw new IllegalArgumentException("Insufficient arguments in typeset builder - " + 
                          getClass() +
                          "- found: " + expLength + " -Required: " + children);
              }
              
              // the data that has been encountered
              WmiModel newModel = null;
              StringBuffer stringBuffer = new StringBuffer();

              WmiModel[] childModels = new WmiModel[ (children > 0 ? children : expLength) ];
              
              List<Dag> contextDags = new LinkedList<Dag>();
              // Only entries after the first expLength positions are scanned, so attributes are
              // expected to follow the arguments; e.g. with 3 counted arguments and 5 entries,
              // positions 3 and 4 are examined.
              for (int i = expLength; i < exactLength; i++) {
                  Dag dag = exp.getChild(i);
                  // typesetting context (attribute) entries
                  if (dag.getType() == 20) {
                      // this has to be set first, so need to go back through the list
                      contextDags.add(dag);
                  }
              }

              
              // Each attribute is converted the same way as in the generic addAttribute: "color"
              // is renamed to "foreground" and values are normalised by conditionValues.
              WmiFontAttributeSet fas = new WmiFontAttributeSet();
              Iterator<Dag> iter = contextDags.iterator();
              while (iter.hasNext()) {
                  Dag attrib = iter.next();
                  Dag key = attrib.getChild(0);
                  Dag value = attrib.getChild(1);
                  String attributeName = key.getData();
                  String attributeValue = conditionValues(attributeName, value.getData());
                  fas.addAttribute(conditionKeyNames(attributeName), attributeValue);
              }
              
              // find the attributes for this scope only, and attach them to the given context
              WmiMathContext scopedContext = new WmiMathContext(fas);

              
              // process the parameters of this group
              for (int i = 0; i < exactLength; i++) {
                  // Attribute entries (type 20) fall through to the last else branch here and only
                  // lower the counter, since they were already read into the scoped context.
                  Dag child = exp.getChild(i);
                  int type = child.getType();
                  
                  // 18: typesetting function, 7 and 8: string or name
                  if (type == 18) {
                      children--;
                      // give the context object an opportunity to modify 
                      // itself for the particular index of the item to be built.
                      modifyContextForIndex(i, scopedContext, WmiGenericTagBuilder.PRE_BUILD);
                      // The same over-length rule as the generic build applies, but the error is
                      // recorded on the scoped context.
                      if (i < childModels.length) {
                          // build the particular child model
                          childModels[i] = buildForChildFunction(model, child, scopedContext, parentBuilder, i);
                          
                      // an empty mi beyond the expected arguments is ignored
                      } else if (DagUtil.isFunctionNamed(child, WmiTypesettingBuilder.TYPESETTING_LEADER + "mi") &&
                              child.getChild(1).getChild(0).getData().length() == 0) {
                          // do nothing
                      } else {
                          childModels[childModels.length - 1] = new WmiMathErrorModel(model, "Error loading this structure.");
                          scopedContext.recordRecoverableError(new ArrayIndexOutOfBoundsException("Builder  for " + this + 
                          		" had too many arguments."));
                      }
                      // give the context object an opportunity to modify 
                      // itself after this one item has been built
                      modifyContextForIndex(i, scopedContext, WmiGenericTagBuilder.POST_BUILD);
                  } else if ((type == 7) || (type == 8)) {
                      children--;
                      stringBuffer.append(child.getData());
                      // we have all the function's string values, so it's ok to go for it here
                      if ((newModel == null) && (children <= 0)) {
                          // child models may have null elements at the end,
                          // they need to be trimmed off
                          childModels = trimNullsFromChildren(childModels);
                          newModel = assembleModel(model, childModels, stringBuffer.toString(), scopedContext, parentBuilder);
                      }
                      
                  } else {
                      children--;
                  }
              }
  
              
              // As in the generic build, this is reached when no string or name argument triggered
              // assembly; there are no queued attributes to apply afterwards, because they were
              // placed in the scoped context.
              if (newModel == null) {
                  childModels = trimNullsFromChildren(childModels);
                  
                  // build the model from the string
                  newModel = assembleModel(model, childModels, stringBuffer.toString(), scopedContext, parentBuilder);
              }

              return newModel;
          }
      }

      
      
    //===========================================================
    //           Abstract parent classes                        |
    //===========================================================
      
    protected interface WmiTypesetBuilder {
        
        /**
         * Single entry point shared by all tag builders; parentBuilder is passed so that builders
         * can recurse through buildModelFromTypeset and read its quoteHack state.
         */
        public WmiModel build(WmiMathDocumentModel model, Dag exp, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiInvalidModelInitializationException;
    }
    
    
    protected static abstract class WmiAbstractTagBuilder implements WmiTypesetBuilder {
        
        /**
         * Builds one nested argument. Only a typesetting function Dag (type 18) is built: its tag
         * name comes from child 0 and its arguments from child 1, and it re-enters
         * buildModelFromTypeset, so depth counting and builder lookup apply at every level. Any
         * other Dag yields null.
         */
        public WmiModel buildForChildFunction(WmiMathDocumentModel model, Dag exp, WmiMathContext context, WmiTypesettingBuilder parentBuilder, int idx) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiInvalidModelInitializationException {
            WmiModel childModel = null;
            // only typesetting functions are built
            if (exp.getType() == 18) {
                String tagName = exp.getChild(0).getData();
                
                childModel = parentBuilder.buildModelFromTypeset(model, tagName, exp.getChild(1), context);
            }
            
            return childModel;
        }
    }
    
    
    /**
     * Template for most tag builders: build walks the arguments once, counting down the required
     * number, while subclasses supply the count, the final assembly and the optional hooks.
     */
    protected static abstract class WmiGenericTagBuilder extends WmiAbstractTagBuilder {
        
        /**
         * Text of the error model placed in the last child slot when a builder receives more
         * function arguments than it has slots.
         */
        public final static String LOAD_ERROR_TEXT = "Error loading this structure.";
        
        /** Allows the context to be modified before the typeset builder is called  */
        protected final static int PRE_BUILD = 0;
        
        /** Allows the context to be modified after the typeset builder is called  */
        protected final static int POST_BUILD = 1;
        
        /**
         * A positive count fixes both the child array size and the minimum number of counted
         * arguments; 0 or UNLIMITED_ARGUMENTS (-1) sizes the array to the counted arguments
         * instead.
         */
        protected abstract int getRequiredArguments();
        
        /**
         * Receives the child array with trailing nulls removed, plus the concatenated text of the
         * string and name arguments read so far, and returns the model for this tag.
         */
        protected abstract WmiModel assembleModel(WmiMathDocumentModel model, WmiModel[] children, String functionBodyText, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiInvalidModelInitializationException, WmiNoWriteAccessException;
        
        /**
         * The default implementation always returns <code>true</code> which results in the 
         * children of each parsed node being built. Subclasses can override this
         * method to prevent the parsing of children.
         */
        protected boolean isBuildChildren(Dag input) {
            return true;
        }
        
        /**
         * Example: for mi("x", attr) with an unlimited builder, children starts at -1 and becomes
         * -2 at "x", so assembleModel runs at once with text "x" and the attribute is attached
         * directly. For mfrac(f1, f2, attr), the function arguments fill slots 0 and 1, the
         * counter reaches 0, and the attribute entry triggers assembly before being attached.
         */
        @Override
        public WmiModel build(WmiMathDocumentModel model, Dag exp, WmiMathContext context, WmiTypesettingBuilder parentBuilder) throws WmiInvalidModelInitializationException, IllegalArgumentException, WmiNoWriteAccessException, WmiNoReadAccessException {
            int expLength = getArgumentLength(exp);
            int exactLength = exp.getLength();
            int children = getRequiredArguments();

            // A fixed requirement above the counted arguments throws at once, e.g. msub with one
            // function argument gives 1 < 2; for unlimited builders (-1) this never throws.
            if (expLength < children) {
                throw new IllegalArgumentException("Insufficient arguments in typeset builder - " + 
                        getClass() +
                        "- found: " + expLength + " -Required: " + children);
            }
            
            // the data that has been encountered
            WmiModel newModel = null;
            StringBuffer stringBuffer = new StringBuffer();

            List contextDags = new LinkedList();
            WmiModel[] childModels = new WmiModel[ (children > 0 ? children : expLength) ];
            
            // When the subclass refuses to build children, the loop is skipped, and the model is
            // assembled below from an empty child array and empty text, with no attributes
            // applied.
            boolean nonTypesetContainer = isBuildChildren(exp);
            if (nonTypesetContainer) {
                // process the parameters of this group
	            for (int i = 0; i < exactLength; i++) {
	    	        Dag child = exp.getChild(i);
	    	        int type = child.getType();
	    	        
	    	        // 18: typesetting function, 7 and 8: string or name, 20: typesetting context
	    	        if (type == 18) {
	    	            children--;
	    	            // give the context object an opportunity to modify 
	    	            // itself for the particular index of the item to be built.
	    	            modifyContextForIndex(i, context, WmiGenericTagBuilder.PRE_BUILD);
	    	            // The slot index is the argument's position in exp, counting any earlier
	    	            // strings and attributes. A function argument beyond the array is dropped
	    	            // if it is an mi with empty text; otherwise it overwrites the last slot
	    	            // with an error model and records a recoverable error, so a model is still
	    	            // returned.
	    	            if (i < childModels.length) {
	    	                // build the particular child model
	    	                childModels[i] = buildForChildFunction(model, child, context, parentBuilder, i);
	    	                
	    	            // an empty mi beyond the expected arguments is ignored
	    	            } else if (DagUtil.isFunctionNamed(child, WmiTypesettingBuilder.TYPESETTING_LEADER + "mi") &&
	    	                    child.getChild(1).getChild(0).getData().length() == 0) {
	    	                // do nothing
	    	            } else {
	    	                childModels[childModels.length - 1] = new WmiMathErrorModel(model, LOAD_ERROR_TEXT);
	    	                context.recordRecoverableError(new ArrayIndexOutOfBoundsException("Builder  for " + this + 
	    	                		" had too many arguments."));
	    	            }
	    	            // give the context object an opportunity to modify 
	    	            // itself after this one item has been built
	    	            modifyContextForIndex(i, context, WmiGenericTagBuilder.POST_BUILD);
	    	        } else if ((type == 7) || (type == 8)) {
	    	            children--;
	    	            stringBuffer.append(child.getData());
	    	            // we have all the function's string values, so it's ok to go for it here
	    	            if ((newModel == null) && (children <= 0)) {
	    	                // child models may have null elements at the end,
	    	                // they need to be trimmed off
	    	                childModels = trimNullsFromChildren(childModels);
	    	                newModel = assembleModel(model, childModels, stringBuffer.toString(), context, parentBuilder);
	    	            }
	    	            
	    	        } else if (type == 20) {
	    	            // An attribute entry met once the counter has reached zero forces assembly
	    	            // first, so it can be attached at once; before that point, it is queued in
	    	            // contextDags and applied after assembly.
	    	            if ((newModel == null) && (children <= 0)) {
	    	                childModels = trimNullsFromChildren(childModels);
	    	                newModel = assembleModel(model, childModels, stringBuffer.toString(), context, parentBuilder);
	    	            }
	    	            if (newModel == null) {
	    	                // the model does not exist yet, so apply the attribute later
	    	                contextDags.add(child);
	    	            } else {
	    	                addAttribute(newModel, child);
	    	                // For a subscript model, every attribute except
	    	                // Typesetting:-msemantics is also copied onto each direct child, e.g.
	    	                // a color given to a subscripted name reaches both its base and its
	    	                // subscript.
	    	                if (newModel instanceof WmiSubscriptModel) {
	    	                    // apply non-semantic attributes to the subscript's children too
	    	                    WmiCompositeModel composite = (WmiCompositeModel)newModel;
	    	                    boolean isSemantics = child.getLength() > 0 && "Typesetting:-msemantics".equals(child.getChild(0).getData());
	    	                    if (!isSemantics) {
	    	                        for (int j = 0; j < composite.getChildCount(); j++) {
	    	                            addAttribute(composite.getChild(j), child);
	    	                        }
	    	                    }
	    	                }
	    	            }
	        	        
	    	        } else {
	    	            children--;
	    	        }
	    	    }
            }
            
            // Reached when no string or name argument triggered assembly, e.g. for fixed-count
            // builders without trailing attributes.
            if (newModel == null) {
                childModels = trimNullsFromChildren(childModels);
                
                // build the model from the string
                newModel = assembleModel(model, childModels, stringBuffer.toString(), context, parentBuilder);
            }
            
            // Queued attributes are applied in the order in which they were met.
            if (newModel != null) {
                if (contextDags.size() > 0) {
                    Iterator iter = contextDags.iterator();
                    while (iter.hasNext()) {
                        addAttribute(newModel, (Dag)iter.next());
                    }
                }
            }
                
            // When foreground and background are the same object and the set is opaque, the opaque
            // flag is cleared on the set returned by getAttributes, which is then stored back on
            // the model.
            WmiAttributeSet attribs = newModel.getAttributesForRead();
            if (attribs instanceof WmiFontAttributeSet) {
            	WmiFontAttributeSet fas = (WmiFontAttributeSet)attribs;
            	if (fas.getForeground() == fas.getBackground() && 
            			fas.isOpaque()) {
            		// turn off opaque (style flag 32)
                    WmiFontAttributeSet fontStyles = (WmiFontAttributeSet)newModel.getAttributes();
                    fontStyles.setStyle(32, false);
                    newModel.setAttributes(fontStyles);
            	}
            }
            
            return newModel;
        }
        
        /**
         * Returns the number of arguments to the builder function 
         * @param dag The <code>Dag</code> holding the arguments
         * @return The number of arguments
         */
        protected int getArgumentLength(Dag dag) {
        	// Counts only function, string and name children, so attribute entries are not
        	// arguments; e.g. (mi, mi, attr) gives 2.
        	int length = dag.getLength();
        	int count = 0;
            for (int i = 0; i < length; i++) {
            	Dag currentDag = dag.getChild(i);
            	if (DagUtil.isFunction(currentDag) || DagUtil.isString(currentDag) || DagUtil.isName(currentDag)) {
            		count++;
            	}
            }
            return count;
        }
        
        
        /**
         * Add an attribute.
         */
        protected void addAttribute(WmiModel model, Dag attributeDag) throws WmiNoWriteAccessException {
            // Attribute entries hold the key in child 0 and the value in child 1; the key is
            // renamed by conditionKeyNames and the value is normalised by conditionValues.
            Dag key = attributeDag.getChild(0);
            Dag value = attributeDag.getChild(1);
            String attributeName = key.getData();
            String attributeValue = conditionValues(attributeName, value.getData());
            model.addAttribute(conditionKeyNames(attributeName), attributeValue);
        }
        
        
        /**
         * Only "color" is renamed, to "foreground"; the match is case-sensitive, and any other key
         * is returned unchanged.
         */
        protected String conditionKeyNames(String key) {
            String name = key;
            if (key.equals("color")) {
                name = "foreground";
            }
            return name;
        }
        
        
        /**
         * Accepts digits and the letters A to F in either case; e.g. 'f' and '9' pass, but 'g'
         * does not.
         */
        private boolean isHex(char c) {
            boolean isIt = false;
            char cap = Character.toUpperCase(c);
            
            if (Character.isDigit(cap)) {
                isIt = true;
            } else if (Character.isLetter(cap)) {
                if (cap == 'A' || cap == 'B' || cap == 'C' || cap == 'D' || cap == 'E' || cap == 'F') {
                    isIt = true;
                }
            }
            return isIt;
        }
        
        
        /**
         * Normalises attribute values to a bracketed red,green,blue list where it can. Keys
         * "rtableid" and any key ending in "msemantics" pass through untouched. Other values are
         * first rewritten from the Java color text form, then resolved by
         * WmiMathAttributeSet.getColour, and failing that, their last six characters are read as
         * hex.
         */
        protected String conditionValues(String key, String value) {
            String result = value;
            if (key.equals("rtableid") || key.endsWith("msemantics")) {
                // passed straight through
            } else {
                if (value.startsWith("java.awt.Color")) {
                    // this format is Java code rather than XML,
                    // so change it to fit the standard.
                    StringBuffer sb = new StringBuffer("[");
                    // Example: "java.awt.Color[r=255,g=0,b=0]" loses its 15-character prefix and
                    // final bracket to give "r=255,g=0,b=0"; each token then loses its
                    // two-character label, yielding "[255,0,0]".
                    String subString = value.substring(15); // take away 'java.awt.Color['
                    subString = subString.substring(0, subString.length() - 1); //remove ']'
                    StringTokenizer st = new StringTokenizer(subString, ",");
                    while (st.hasMoreTokens()) {
                        String s = st.nextToken();
                        // take off the leading 'r=', 'g=', and 'b='
                        s = s.substring(2);
                        sb.append(s);
                        if (st.hasMoreTokens()) {
                            sb.append(",");
                        } else {
                            sb.append("]");
                        }
                    }
                    value = sb.toString();
                    result = value;
                } 
                
                // The rewritten value is what gets looked up; a bracketed list such as "[255,0,0]"
                // ends in ']', so the hex fallback below cannot match it.
                String colour = WmiMathAttributeSet.getColour(value);
                if (colour.length() == 0) {
                    int alphaCount = 0;
                    boolean isHex = true;
                    // Scans from the end and stops after six hex characters or at the first
                    // non-hex one, so "#FF8000" and "12FF8000" both qualify on their last six,
                    // while "FF80", with four, does not.
                    for (int i = value.length() - 1; i >= 0 && isHex && alphaCount < 6; i--) {
                        char c = value.charAt(i);
                        if (isHex(c)) {
                            alphaCount++;
                        } else {
                            isHex = false;
                        }
                    }
                    if (alphaCount == 6 && isHex) {
                        // 123456 or FF00FF
                        // what these actually represent is not clear, 
                        // so store it as hex
                        colour = "0x" + value.substring(value.length() - 6).toUpperCase();
                    }
                }
                // The colour string is read at offsets 2-4, 4-6 and 6-8, that is, as "0x" followed
                // by six hex digits; e.g. "0xFF8000" becomes "[255,128,0]".
                if (colour.length() > 0) {
                    // the hex number actually represents a colour, so convert it to three values
                    StringBuffer sb = new StringBuffer("[");
                    String rHex = colour.substring(2, 4);
                    String gHex = colour.substring( 4, 6);
                    String bHex = colour.substring(6, 8);
                    sb.append(Integer.toString(Integer.parseInt(rHex, 16)));
                    sb.append(",");
                    sb.append(Integer.toString(Integer.parseInt(gHex, 16)));
                    sb.append(",");
                    sb.append(Integer.toString(Integer.parseInt(bHex, 16)));
                    sb.append("]");
                    result = sb.toString();
                }
            }
            
            return result;
        }
        
        
        /**
         * Removes null elements at the END of the array
         */
        protected WmiModel[] trimNullsFromChildren(WmiModel[] children) {
            // Example: [A, B, null, null] becomes a new array [A, B]; [A, null, B] is returned as
            // is because only trailing nulls go, and an all-null or empty input yields length 0.
            WmiModel[] array = children;
            
            int newLength = children.length;
            int j = children.length - 1;
            // The loop breaks at the first non-null from the end, or when j drops below 0, and
            // newLength tracks the position of the last null seen.
            do {
                if (j < 0 || children[j] != null) {
                    break;
                }
                newLength = j;
            } while ((j--) >= 0);
            
            if (newLength != children.length) {
                array = new WmiModel[newLength];
                System.arraycopy(children, 0, array, 0, newLength);
            }
            
            return array;
        }
        
        
        /**
         * Allows the context to be modified before the builder parses the child function.
         * 
         * @param idx
         *            The index of the child being built
         * @param context
         *            The context
         * @param when
         *            The constant indicating whether this is being called
         *            before or after the child is built: one of {@link #PRE_BUILD} or {@link #POST_BUILD}
         */
        protected void modifyContextForIndex(int idx, WmiMathContext context, int when) {
            // do nothing
        }
    }
    
    
    /**
     * Unlimited builders accept any number of arguments; the -1 count also makes build assemble at
     * the first string or name argument.
     */
    protected static abstract class WmiUnlimitedArgumentTagBuilder extends WmiGenericTagBuilder {
        public final static int UNLIMITED_ARGUMENTS = -1;
        
        @Override
        public int getRequiredArguments() {
            return UNLIMITED_ARGUMENTS;
        }
    }
    
    
    /**
     * Fixed at two arguments, with FIRST_CHILD and SECOND_CHILD naming the slots; a third
     * non-empty function argument overwrites slot 1 with an error model.
     */
    protected static abstract class WmiTwoArgumentTagBuilder extends WmiGenericTagBuilder {
        private final static int TWO_CHILDREN = 2;
        protected final static int FIRST_CHILD = 0;
        protected final static int SECOND_CHILD = 1;
        
        @Override
        public int getRequiredArguments() {
            return TWO_CHILDREN;
        }
    }
    
    
    /**
     * Three fixed slots, used by msubsup and munderover; the context hook does nothing, so every
     * slot is built with the same context.
     */
    protected static abstract class WmiThreeArgumentScriptTagBuilder extends WmiGenericTagBuilder {
        private final static int THREE_CHILDREN = 3;
        protected final static int FIRST_CHILD = 0;
        protected final static int SECOND_CHILD = 1;
        protected final static int THIRD_CHILD = 2;
        
        
        @Override
        public int getRequiredArguments() {
            return THREE_CHILDREN;
        }
        
        @Override
        protected void modifyContextForIndex(int idx, WmiMathContext context, int when) {
            // do nothing
        }
    }
    
    
    /**
     * One fixed argument in slot FIRST_CHILD; any extra non-empty function argument overwrites
     * that slot with an error model.
     */
    protected static abstract class WmiOneArgumentTagBuilder extends WmiGenericTagBuilder {
        private final static int ONE_CHILD = 1;
        protected final static int FIRST_CHILD = 0;

        @Override
        public int getRequiredArguments() {
            return ONE_CHILD;
        }
    }
    
    
    /**
     * Two-argument base for the script tags; its context hook does nothing, so the base and the
     * script are built with the unchanged context.
     */
    protected static abstract class WmiSecondScriptTagBuilder extends WmiTwoArgumentTagBuilder {
        
        @Override
        protected void modifyContextForIndex(int idx, WmiMathContext context, int when) {
            // do nothing
        }
    }
}

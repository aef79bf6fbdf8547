/*
 * Imports MathML text into the math document model, building on a generic XML import parser. The
 * constructor installs a MathML content handler and entity resolver, and hashActions binds tag
 * names to import action classes. parse escapes ampersands so entity references reach
 * defineTextContent as text, where updateTokenElement splits them into token and space models. The
 * public update methods reshape the active model: they regroup parsed children into fixed slots or
 * wrappers, and they rewrite content apply elements through the static operator tables and the
 * builder map. State shared across calls is the superclass's active model, the apply stack with
 * its capture flag, and the declarations.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoUpdateAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.xml.WmiXMLImportParser;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiMathMLParagraphModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiModelUtil;
import com.tallezo.mathdoc.model.WmiParagraphModel;
import com.tallezo.mathdoc.model.math.WmiAbstractMathTokenModel;
import com.tallezo.mathdoc.model.math.WmiFractionModel;
import com.tallezo.mathdoc.model.math.WmiIdentifierModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathAlignGroupModel;
import com.tallezo.mathdoc.model.math.WmiMathAlignMarkModel;
import com.tallezo.mathdoc.model.math.WmiMathAlignMarkModel.WmiMathAlignMarkAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathEncloseModel;
import com.tallezo.mathdoc.model.math.WmiMathEncloseModel.WmiMathEncloseAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathErrorModel;
import com.tallezo.mathdoc.model.math.WmiMathFactory;
import com.tallezo.mathdoc.model.math.WmiMathFencedModel;
import com.tallezo.mathdoc.model.math.WmiMathGlyphModel;
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.math.WmiMathOperatorDictionary;
import com.tallezo.mathdoc.model.math.WmiMathOperatorModel;
import com.tallezo.mathdoc.model.math.WmiMathPaddedModel;
import com.tallezo.mathdoc.model.math.WmiMathPhantomModel;
import com.tallezo.mathdoc.model.math.WmiMathSpaceModel;
import com.tallezo.mathdoc.model.math.WmiMathStringModel;
import com.tallezo.mathdoc.model.math.WmiMathStyleModel;
import com.tallezo.mathdoc.model.math.WmiMathTableModel;
import com.tallezo.mathdoc.model.math.WmiMathTableModel.WmiMathTableDataModel;
import com.tallezo.mathdoc.model.math.WmiMathTableModel.WmiMathTableRowModel;
import com.tallezo.mathdoc.model.math.WmiMathTokenModel;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.math.WmiNumericModel;
import com.tallezo.mathdoc.model.math.WmiOverModel;
import com.tallezo.mathdoc.model.math.WmiRootModel;
import com.tallezo.mathdoc.model.math.WmiSubSupModel;
import com.tallezo.mathdoc.model.math.WmiSubscriptModel;
import com.tallezo.mathdoc.model.math.WmiSuperscriptModel;
import com.tallezo.mathdoc.model.math.WmiUnderModel;
import com.tallezo.mathdoc.model.math.WmiUnderOverModel;
import com.tallezo.mathdoc.model.mathml.WmiMathMLTag;
import com.tallezo.util.WmiMathEntityNameMapper;
import com.tallezo.util.WmiXMLParserImplementation;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Instance fields carry per-parse state: the apply stack, the capture flag, the declarations and
 * the syntax mapping flag. The operator tables and the builder map are static, so every instance
 * shares them.
 */
public class WmiMathMLImportParser extends WmiXMLImportParser {

    /**
     * The name of the minus operator.
     */
    private static final String MINUS = "minus";

    /**
     * The name of the plus operator.
     */
    private static final String PLUS = "plus";

    /**
     * The default font size for the context of the model
     */
    private static final int DEFAULT_FONT_SIZE = 12;

    /**
     * The default foreground color for the context of the model
     */
    private static final Color DEFAULT_FOREGROUND_COLOR = Color.BLACK;


    /**
     * Read each time updateTokenElement builds a token context and passed on through
     * enableSyntaxMapping, so a change affects only tokens created afterwards.
     */
    private boolean _enableMapleSyntaxMapping = true;
    
    /**
     * This is used for mapping Cmml constructs to their Mathml presentation equivalents.
     * Most of them are operators, but some are not
     */
    public static String[][] functionNameList = {
                                                    {"lambda", "lambda"},
                                                    {"max", "max"}, {"min", "min"},{"gcd", "gcd"}, {"arg", "arg"},
                                                    {"real", "&real;"}, {"imaginary", "imaginary"},
                                                    {"lcm", "lcm"}, {"sin", "sin"}, {"cos", "cos"}, {"tan", "tan"},
                                                    {"sec", "sec"}, {"csc", "csc"}, {"cot", "cot"}, {"sinh", "sinh"},
                                                    {"cosh", "cosh"}, {"tanh", "tanh"}, {"sech", "sech"}, {"csch", "csch"},
                                                    {"coth", "coth"}, {"arcsin", "arcsin"}, {"arccos", "arccos"}, {"arctan", "arctan"},
                                                    {"arccosh", "arccosh"}, {"arccot", "arccot"}, {"arccoth", "arccoth"},
                                                    {"arccsc", "arccsc"}, {"arccsch", "arccsch"}, {"arcsec", "arcsec"},
                                                    {"arcsech", "arcsech"}, {"arcsinh", "arcsinh"}, {"arctanh", "arctanh"},
                                                    {"ln", "ln"}, {"mean", "mean"}, {"median", "median"},
                                                    {"mode", "mode"}, {"sdev", "sdev"}, {"variance", "variance"},

    };

    /**
     * This is used for mapping Cmml constructs to their Mathml presentation equivalents.
     * Most of them are operators, but some are not
     */
    public static String[][] infixOperatorList = {
                                                 {"compose", "&compfn;"}, {"minus", "&minus;"}, {"plus", "&plus;"},
                                                 {"times", "&InvisibleTimes;"}, {"and", "&and;"}, {"or", "&or;"}, {"implies", "&Implies;"},
                                                 {"eq", "&equals;"}, {"neq", "&NotEqual;"}, {"gt", "&gt;"}, {"lt", "&lt;"}, {"geq", "&geq;"},
                                                 {"leq", "&leq;"}, {"equivalent", "&equiv;"}, {"approx", "&approx;"}, {"factorof", "&verbar;"},
                                                 {"union", "&Union;"}, {"intersect", "&Intersection;"}, {"in", "&in;"}, {"notin", "&notin;"},
                                                 {"subset", "&subseteq;"}, {"prsubset", "&subset;"}, {"notsubset", "&NotSubsetEqual;"},
                                                 {"notprsubset", "&nsub;"}, {"setdiff", "&Backslash;"},
                                                 {"cartesianproduct", "&times;"}, {"vectorproduct", "&times;"},
                                                 {"scalarproduct", "&period;"}, {"outerproduct", "&CircleTimes;"}, {"rem", "mod"}, {"xor", "xor"}

    };

    /**
     * This is used for mapping Cmml constructs to their Mathml presentation equivalents.
     * Most of them are operators, but some are not
     */
    public static String[][] postfixOperatorList = {
                                                    {"factorial", "!"}
    };

    /**
     * This is used for mapping Cmml constructs to their Mathml presentation equivalents.
     * Most of them are operators, but some are not
     */
    public static String[][] prefixOperatorList = {
                                                  {"not", "&not;"}, {"minus", "&minus;"}, {"grad", "&Del;"}

    };

    /**
     * This is used for mapping Cmml constructs to their Mathml presentation equivalents.
     * Most of them are operators, but some are not
     */
    public static String[][] constantList = {
                                            {"ident", "id"}, {"integers", "&integers;"}, {"reals", "&reals;"},
                                            {"rationals", "&rationals;"}, {"naturalnumbers", "&naturals;"},
                                            {"complexes", "&complexes;"}, {"primes", "&primes;"},
                                            {"exponentiale", "&ExponentialE;"}, {"imaginaryi", "&ImaginaryI;"},
                                            {"notanumber", "NaN"}, {"true", "true"}, {"false", "false"},
                                            {"emptyset", "&empty;"}, {"pi", "&pi;"}, {"eulergamma", "&Gamma;"},
                                            {"infinity", "&infin;"}

    };

    /**
     * Armed by startApply and disarmed by the first pushApplyFunction after it, so of several
     * pushes following one startApply only the first is stored.
     */
    public boolean captureApplyFunction = false;
    /**
     * Each entry is either a token model or a String. updateApplyModel pops one entry when the
     * apply's first child does not name its function. Pushes and pops pair up last-in first-out,
     * so nested applies resolve innermost first.
     */
    private Stack<Object> applyStack = new Stack<Object>();
    /**
     * Filled only through addDeclaration; because it is a HashMap, a second declaration under the
     * same key replaces the first.
     */
    private HashMap<String, WmiMathMLDeclaration> declarationMap = new HashMap<String, WmiMathMLDeclaration>();


    /**
     * Maps MathML tags in their Model objects using a Builder.
     */
    private static HashMap<String, WmiMathMLParserModelBuilder> modelFactoryMap =
        new HashMap<String, WmiMathMLParserModelBuilder>();
    static {
        // Keys are content tag names. updateApplyModel looks a name up here only after it matched
        // none of the four operator tables; the builder then rewrites the apply wrapper, and its
        // return value becomes the active model. Each put creates a separate builder instance even
        // where the class repeats, and none of the builders holds fields.
        modelFactoryMap.put(WmiMathMLTag.ABS.getName(), new MathFencedBuilder());
        modelFactoryMap.put(WmiMathMLTag.FLOOR.getName(), new MathFencedBuilder());
        modelFactoryMap.put(WmiMathMLTag.CEILING.getName(), new MathFencedBuilder());
        modelFactoryMap.put(WmiMathMLTag.CARD.getName(), new MathFencedBuilder());
        modelFactoryMap.put(WmiMathMLTag.INVERSE.getName(), new MathInverseBuilder());
        modelFactoryMap.put(WmiMathMLTag.EXP.getName(), new MathExpBuilder());
        modelFactoryMap.put(WmiMathMLTag.TRANSPOSE.getName(), new MathTransposeBuilder());
        modelFactoryMap.put(WmiMathMLTag.POWER.getName(), new MathPowerBuilder());
        modelFactoryMap.put(WmiMathMLTag.DIVIDE.getName(), new MathDivideBuilder());
        modelFactoryMap.put(WmiMathMLTag.ROOT.getName(), new MathRootBuilder());
        modelFactoryMap.put(WmiMathMLTag.CONJUGATE.getName(), new MathConjugateBuilder());
        modelFactoryMap.put(WmiMathMLTag.DIFF.getName(), new MathDiffBuilder());
        modelFactoryMap.put(WmiMathMLTag.PARTIALDIFF.getName(), new MathPartialDiffBuilder());
        // limit, product and sum share one builder, which tells them apart by the text of the
        // large operator token rather than by the key.
        modelFactoryMap.put(WmiMathMLTag.LIMIT.getName(), new MathLargeOpBuilder());
        modelFactoryMap.put(WmiMathMLTag.PRODUCT.getName(), new MathLargeOpBuilder());
        modelFactoryMap.put(WmiMathMLTag.SUM.getName(), new MathLargeOpBuilder());
        modelFactoryMap.put(WmiMathMLTag.TENDSTO.getName(), new MathTendsToBuilder());
        modelFactoryMap.put(WmiMathMLTag.LOG.getName(), new MathLogBuilder());
        // The statistics entries likewise share one builder that branches on the operator token's
        // text.
        modelFactoryMap.put(WmiMathMLTag.MEAN.getName(), new MathStatisticsBuilder());
        modelFactoryMap.put(WmiMathMLTag.SDEV.getName(), new MathStatisticsBuilder());
        modelFactoryMap.put(WmiMathMLTag.VARIANCE.getName(), new MathStatisticsBuilder());
        modelFactoryMap.put(WmiMathMLTag.MEDIAN.getName(), new MathStatisticsBuilder());
        modelFactoryMap.put(WmiMathMLTag.MODE.getName(), new MathStatisticsBuilder());
        modelFactoryMap.put(WmiMathMLTag.MOMENT.getName(), new MathStatisticsBuilder());
        modelFactoryMap.put(WmiMathMLTag.DETERMINANT.getName(), new MathDeterminantBuilder());
        modelFactoryMap.put(WmiMathMLTag.SELECTOR.getName(), new MathSelectorBuilder());
        modelFactoryMap.put(WmiMathMLTag.FORALL.getName(), new MathForAllBuilder());
        modelFactoryMap.put(WmiMathMLTag.EXISTS.getName(), new MathExistsBuilder());
        modelFactoryMap.put(WmiMathMLTag.QUOTIENT.getName(), new MathQuotientBuilder());
        modelFactoryMap.put(WmiMathMLTag.INT.getName(), new MathIntegralBuilder());
        modelFactoryMap.put(WmiMathMLTag.CURL.getName(), new MathCurlBuilder());
        modelFactoryMap.put(WmiMathMLTag.DIVERGENCE.getName(), new MathDivergenceBuilder());
        modelFactoryMap.put(WmiMathMLTag.LAPLACIAN.getName(), new MathLaplacianBuilder());

    }

    /**
     * The content handler receives a reference to this parser, and the parser implementation is
     * built around that handler, so the handler has to exist first.
     */
    public WmiMathMLImportParser() {
        xmlContentHandler = new WmiMathMLModelBuilder(this);
        parser = new WmiXMLParserImplementation(xmlContentHandler);

        // Setting the resolver before any parse routes every external entity lookup made by the
        // underlying reader through WmiMathMLEntityResolver.
        parser.getXMLReader().setEntityResolver(new WmiMathMLEntityResolver());

    }


    /**
     * Utility method to toggle the mapping of Maple character names to
     * non-empty MathML character entities.
     * @param enableMapping is a boolean value that determines whether
     *                      mapping is enabled (true) or not.
     */
    public void enableMapleSyntaxMapping(boolean enableMapping) {
        this._enableMapleSyntaxMapping = enableMapping;
    }


    /**
     * Utility method to determine if Maple syntax mapping is enabled.
     * @return True if enabled, false otherwise
     */

    public boolean enableMapleSyntaxMapping() {
        return this._enableMapleSyntaxMapping;
    }

    /**
     * Prepares the <code>HashMap</code> of actions for parsing MathML.
     */
    protected void hashActions() {
        // Each call binds a tag to an action class named by this package plus a simple class name;
        // many tags below share one class.
        String pkg = "com.tallezo.mathdoc.io.mathml";

        // Presentation MathML
        addAction(WmiMathMLTag.MATH, pkg, "WmiMathMLPresentationMathImportAction");
        addAction(WmiMathMLTag.MI, pkg, "WmiMathMLPresentationMiImportAction");
        addAction(WmiMathMLTag.MN, pkg, "WmiMathMLPresentationMnImportAction");
        addAction(WmiMathMLTag.MO, pkg, "WmiMathMLPresentationMoImportAction");
        addAction(WmiMathMLTag.MTEXT, pkg, "WmiMathMLPresentationMtextImportAction");
        addAction(WmiMathMLTag.MSPACE, pkg, "WmiMathMLPresentationMspaceImportAction");
        addAction(WmiMathMLTag.MS, pkg, "WmiMathMLPresentationMsImportAction");
        addAction(WmiMathMLTag.MGLYPH, pkg, "WmiMathMLPresentationMglyphImportAction");
        addAction(WmiMathMLTag.MROW, pkg, "WmiMathMLPresentationMrowImportAction");
        addAction(WmiMathMLTag.MENCLOSE, pkg, "WmiMathMLPresentationMencloseImportAction");
        addAction(WmiMathMLTag.MFRAC, pkg, "WmiMathMLPresentationMfracImportAction");
        addAction(WmiMathMLTag.MSQRT, pkg, "WmiMathMLPresentationMsqrtImportAction");
        addAction(WmiMathMLTag.MROOT, pkg, "WmiMathMLPresentationMrootImportAction");
        addAction(WmiMathMLTag.MSTYLE, pkg, "WmiMathMLPresentationMstyleImportAction");
        addAction(WmiMathMLTag.MERROR, pkg, "WmiMathMLPresentationMerrorImportAction");
        addAction(WmiMathMLTag.MPADDED, pkg, "WmiMathMLPresentationMpaddedImportAction");
        addAction(WmiMathMLTag.MPHANTOM, pkg, "WmiMathMLPresentationMphantomImportAction");
        addAction(WmiMathMLTag.MFENCED, pkg, "WmiMathMLPresentationMfencedImportAction");
        addAction(WmiMathMLTag.MSUB, pkg, "WmiMathMLPresentationMsubImportAction");
        addAction(WmiMathMLTag.MSUP, pkg, "WmiMathMLPresentationMsupImportAction");
        addAction(WmiMathMLTag.MSUBSUP, pkg, "WmiMathMLPresentationMsubsupImportAction");
        addAction(WmiMathMLTag.MUNDER, pkg, "WmiMathMLPresentationMunderImportAction");
        addAction(WmiMathMLTag.MOVER, pkg, "WmiMathMLPresentationMoverImportAction");
        addAction(WmiMathMLTag.MUNDEROVER, pkg, "WmiMathMLPresentationMunderoverImportAction");
        // mscripts is bound to the same action class as mmultiscripts.
        addAction(WmiMathMLTag.MMULTISCRIPTS, pkg, "WmiMathMLPresentationMmultiscriptsImportAction");
        addAction(WmiMathMLTag.MSCRIPTS, pkg, "WmiMathMLPresentationMmultiscriptsImportAction");
        // Joining two names with '$' forms the binary name of a nested class. mprescripts is
        // therefore handled by WmiMathMLPresentationMprescriptsImportAction, nested inside the
        // multiscripts action. mnone, mtr, mlabeledtr and mtd use the same scheme.
        addAction(WmiMathMLTag.MPRESCRIPTS, pkg, "WmiMathMLPresentationMmultiscriptsImportAction" + '$' + "WmiMathMLPresentationMprescriptsImportAction");
        addAction(WmiMathMLTag.MNONE, pkg, "WmiMathMLPresentationMmultiscriptsImportAction" + '$' + "WmiMathMLPresentationMnoneImportAction");
        addAction(WmiMathMLTag.MTABLE, pkg, "WmiMathMLPresentationMtableImportAction");
        addAction(WmiMathMLTag.MTR, pkg, "WmiMathMLPresentationMtableImportAction" + '$' +  "WmiMathMLPresentationMtrImportAction");
        addAction(WmiMathMLTag.MLABELEDTR, pkg, "WmiMathMLPresentationMtableImportAction" + '$' +  "WmiMathMLPresentationMlabeledtrImportAction");
        addAction(WmiMathMLTag.MTD, pkg, "WmiMathMLPresentationMtableImportAction" + '$' +  "WmiMathMLPresentationMtdImportAction");
        addAction(WmiMathMLTag.MALIGNGROUP, pkg, "WmiMathMLPresentationMaligngroupImportAction");
        addAction(WmiMathMLTag.MALIGNMARK, pkg, "WmiMathMLPresentationMalignmarkImportAction");
        addAction(WmiMathMLTag.MACTION, pkg, "WmiMathMLPresentationMactionImportAction");


        // Content MathML
        addAction(WmiMathMLTag.CN, pkg, "WmiMathMLContentCnImportAction");
        addAction(WmiMathMLTag.SEP, pkg, "WmiMathMLContentSepImportAction");
        addAction(WmiMathMLTag.CI, pkg, "WmiMathMLContentCiImportAction");
        addAction(WmiMathMLTag.CSYMBOL, pkg, "WmiMathMLContentCsymbolImportAction");
        // declare has its own action, and commitChild skips any child marked with the declare
        // semantics value.
        addAction(WmiMathMLTag.DECLARE, pkg, "WmiMathMLContentDeclareImportAction");
        addAction(WmiMathMLTag.APPLY, pkg, "WmiMathMLContentApplyImportAction");
        // reln shares the apply action, so a relation is rewritten by the same apply handling as
        // apply.
        addAction(WmiMathMLTag.RELN, pkg, "WmiMathMLContentApplyImportAction");
        addAction(WmiMathMLTag.LAMBDA, pkg, "WmiMathMLContentLambdaImportAction");
        addAction(WmiMathMLTag.BVAR, pkg, "WmiMathMLContentBvarImportAction");
        addAction(WmiMathMLTag.DEGREE, pkg, "WmiMathMLContentDegreeImportAction");

        // This key is a plain string rather than a tag constant, so an action lookup by the name
        // GenericFunction reaches the function action.
        addAction("GenericFunction", pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.MAX, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.MIN, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.REM, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.GCD, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.ARG, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.REAL, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.IMAGINARY, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.LCM, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.INT, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.SIN, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.COS, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.TAN, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.SEC, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.CSC, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.COT, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.SINH, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.COSH, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.TANH, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.SECH, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.CSCH, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.COTH, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.ARCSIN, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.ARCCOS, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.ARCTAN, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.ARCCOSH, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.ARCCOT, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.ARCCOTH, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.ARCCSC, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.ARCCSCH, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.ARCSEC, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.ARCSECH, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.ARCSINH, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.ARCTANH, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.LN, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.CURL, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.DIVERGENCE, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.GRAD, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.LAPLACIAN, pkg, "WmiMathMLContentFunctionImportAction");

        // Every tag below maps to the content operator action. The table an apply finally uses is
        // chosen later in updateApplyModel from the function name, not from this binding.
        addAction(WmiMathMLTag.PLUS, pkg, "WmiMathMLContentOperatorImportAction");
        addAction(WmiMathMLTag.COMPOSE, pkg, "WmiMathMLContentOperatorImportAction");
        addAction(WmiMathMLTag.MINUS, pkg, "WmiMathMLContentOperatorImportAction");
        addAction(WmiMathMLTag.PLUS, pkg, "WmiMathMLContentOperatorImportAction");
        addAction(WmiMathMLTag.TIMES, pkg, "WmiMathMLContentOperatorImportAction");
        addAction(WmiMathMLTag.AND, pkg, "WmiMathMLContentOperatorImportAction");
        addAction(WmiMathMLTag.OR, pkg, "WmiMathMLContentOperatorImportAction");
        addAction(WmiMathMLTag.XOR, pkg, "WmiMathMLContentOperatorImportAction");
        addAction(WmiMathMLTag.IMPLIES, pkg, "WmiMathMLContentOperatorImportAction");
        addAction(WmiMathMLTag.EQ, pkg, "WmiMathMLContentOperatorImportAction");
        addAction(WmiMathMLTag.NEQ, pkg, "WmiMathMLContentOperatorImportAction");
        addAction(WmiMathMLTag.GT, pkg, "WmiMathMLContentOperatorImportAction");
        addAction(WmiMathMLTag.LT, pkg, "WmiMathMLContentOperatorImportAction");
        addAction(WmiMathMLTag.GEQ, pkg, "WmiMathMLContentOperatorImportAction");
        addAction(WmiMathMLTag.LEQ, pkg, "WmiMathMLContentOperatorImportAction");
        addAction(WmiMathMLTag.EQUIVALENT, pkg, "WmiMathMLContentOperatorImportAction");
        addAction(WmiMathMLTag.APPROX, pkg, "WmiMathMLContentOperatorImportAction");
        addAction(WmiMathMLTag.FACTOROF, pkg, "WmiMathMLContentOperatorImportAction");
        addAction(WmiMathMLTag.UNION, pkg, "WmiMathMLContentOperatorImportAction");
        addAction(WmiMathMLTag.INTERSECT, pkg, "WmiMathMLContentOperatorImportAction");
        addAction(WmiMathMLTag.IN, pkg, "WmiMathMLContentOperatorImportAction");
        addAction(WmiMathMLTag.NOTIN, pkg, "WmiMathMLContentOperatorImportAction");
        addAction(WmiMathMLTag.SUBSET, pkg, "WmiMathMLContentOperatorImportAction");
        addAction(WmiMathMLTag.PRSUBSET, pkg, "WmiMathMLContentOperatorImportAction");
        addAction(WmiMathMLTag.NOTSUBSET, pkg, "WmiMathMLContentOperatorImportAction");
        addAction(WmiMathMLTag.NOTPRSUBSET, pkg, "WmiMathMLContentOperatorImportAction");
        addAction(WmiMathMLTag.SETDIFF, pkg, "WmiMathMLContentOperatorImportAction");
        addAction(WmiMathMLTag.CARTESIANPRODUCT, pkg, "WmiMathMLContentOperatorImportAction");
        addAction(WmiMathMLTag.FACTORIAL, pkg, "WmiMathMLContentOperatorImportAction");


        // All constant elements share one action class.
        addAction(WmiMathMLTag.IDENTITY, pkg, "WmiMathMLContentConstantImportAction");
        addAction(WmiMathMLTag.INTEGERS, pkg, "WmiMathMLContentConstantImportAction");
        addAction(WmiMathMLTag.REALS, pkg, "WmiMathMLContentConstantImportAction");
        addAction(WmiMathMLTag.RATIONALS, pkg, "WmiMathMLContentConstantImportAction");
        addAction(WmiMathMLTag.NATURALNUMBERS, pkg, "WmiMathMLContentConstantImportAction");
        addAction(WmiMathMLTag.COMPLEXES, pkg, "WmiMathMLContentConstantImportAction");
        addAction(WmiMathMLTag.PRIMES, pkg, "WmiMathMLContentConstantImportAction");
        addAction(WmiMathMLTag.EXPONENTIALE, pkg, "WmiMathMLContentConstantImportAction");
        addAction(WmiMathMLTag.IMAGINARYI, pkg, "WmiMathMLContentConstantImportAction");
        addAction(WmiMathMLTag.NOTANUMBER, pkg, "WmiMathMLContentConstantImportAction");
        addAction(WmiMathMLTag.TRUE, pkg, "WmiMathMLContentConstantImportAction");
        addAction(WmiMathMLTag.FALSE, pkg, "WmiMathMLContentConstantImportAction");
        addAction(WmiMathMLTag.EMPTYSET, pkg, "WmiMathMLContentConstantImportAction");
        addAction(WmiMathMLTag.PI, pkg, "WmiMathMLContentConstantImportAction");
        addAction(WmiMathMLTag.EULERGAMMA, pkg, "WmiMathMLContentConstantImportAction");
        addAction(WmiMathMLTag.INFINITY, pkg, "WmiMathMLContentConstantImportAction");

        addAction(WmiMathMLTag.INTERVAL, pkg, "WmiMathMLContentIntervalImportAction");
        addAction(WmiMathMLTag.LIST, pkg, "WmiMathMLContentListImportAction");
        addAction(WmiMathMLTag.SET, pkg, "WmiMathMLContentSetImportAction");
        // abs, card, floor, ceiling and quotient share the fence action. In the builder map,
        // quotient has its own builder while the other four share MathFencedBuilder.
        addAction(WmiMathMLTag.ABS, pkg, "WmiMathMLContentFenceImportAction");
        addAction(WmiMathMLTag.CARD, pkg, "WmiMathMLContentFenceImportAction");
        addAction(WmiMathMLTag.FLOOR, pkg, "WmiMathMLContentFenceImportAction");
        addAction(WmiMathMLTag.CEILING, pkg, "WmiMathMLContentFenceImportAction");
        addAction(WmiMathMLTag.QUOTIENT, pkg, "WmiMathMLContentFenceImportAction");
        // inverse, power, exp and transpose share one superscript action, yet each has its own
        // builder in the map.
        addAction(WmiMathMLTag.INVERSE, pkg, "WmiMathMLContentSuperscriptImportAction");
        addAction(WmiMathMLTag.POWER, pkg, "WmiMathMLContentSuperscriptImportAction");
        addAction(WmiMathMLTag.EXP, pkg, "WmiMathMLContentSuperscriptImportAction");
        addAction(WmiMathMLTag.TRANSPOSE, pkg, "WmiMathMLContentSuperscriptImportAction");
        addAction(WmiMathMLTag.CONDITION, pkg, "WmiMathMLContentConditionImportAction");

        addAction(WmiMathMLTag.DIVIDE, pkg, "WmiMathMLContentDivideImportAction");
        addAction(WmiMathMLTag.ROOT, pkg, "WmiMathMLContentRootImportAction");

        // exists, forall and not share the operator action with the infix operators.
        addAction(WmiMathMLTag.EXISTS, pkg, "WmiMathMLContentOperatorImportAction");
        addAction(WmiMathMLTag.FORALL, pkg, "WmiMathMLContentOperatorImportAction");
        addAction(WmiMathMLTag.NOT, pkg, "WmiMathMLContentOperatorImportAction");
        addAction(WmiMathMLTag.CONJUGATE, pkg, "WmiMathMLContentConjugateImportAction");
        addAction(WmiMathMLTag.DIFF, pkg, "WmiMathMLContentDiffImportAction");
        addAction(WmiMathMLTag.PARTIALDIFF, pkg, "WmiMathMLContentDiffImportAction");
        // lowlimit and uplimit have their own actions. The integral and large-operator builders
        // later search the apply for models whose msemantics value is lowlimit or uplimit.
        addAction(WmiMathMLTag.LOWLIMIT, pkg, "WmiMathMLContentLowLimitImportAction");
        addAction(WmiMathMLTag.UPLIMIT, pkg, "WmiMathMLContentUpLimitImportAction");
        addAction(WmiMathMLTag.LIMIT, pkg, "WmiMathMLContentLargeOpImportAction");
        addAction(WmiMathMLTag.TENDSTO, pkg, "WmiMathMLContentTendsToImportAction");
        addAction(WmiMathMLTag.PRODUCT, pkg, "WmiMathMLContentLargeOpImportAction");
        addAction(WmiMathMLTag.SUM, pkg, "WmiMathMLContentLargeOpImportAction");

        addAction(WmiMathMLTag.LOG, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.LOGBASE, pkg, "WmiMathMLContentLogbaseImportAction");
        addAction(WmiMathMLTag.MEAN, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.SDEV, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.VARIANCE, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.MEDIAN, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.MODE, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.MOMENT, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.MOMENTABOUT, pkg, "WmiMathMLContentMomentAboutImportAction");
        addAction(WmiMathMLTag.VECTOR, pkg, "WmiMathMLContentMatrixImportAction");
        addAction(WmiMathMLTag.MATRIX, pkg, "WmiMathMLContentMatrixImportAction");
        addAction(WmiMathMLTag.MATRIXROW, pkg, "WmiMathMLContentMatrixRowImportAction");
        addAction(WmiMathMLTag.DETERMINANT, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.VECTORPRODUCT, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.SCALARPRODUCT, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.OUTERPRODUCT, pkg, "WmiMathMLContentFunctionImportAction");
        addAction(WmiMathMLTag.SELECTOR, pkg, "WmiMathMLContentSelectorImportAction");
        addAction(WmiMathMLTag.FN, pkg, "WmiMathMLContentFnImportAction");
        // annotation and annotation-xml both go to the annotation action.
        addAction(WmiMathMLTag.SEMANTICS, pkg, "WmiMathMLContentSemanticsImportAction");
        addAction(WmiMathMLTag.ANNOTATION, pkg, "WmiMathMLContentAnnotationImportAction");
        addAction(WmiMathMLTag.ANNOTATION_XML, pkg, "WmiMathMLContentAnnotationImportAction");

    }

    /**
     * Utility method for formatting MathML Text
     *  - strip out nested <math> tags after the first one
     *  - place the <mstyle> tag
     *  - prepend the <?xml version="1.0" standalone="no"?> declaration
     *
     * @param originalText - the original MathML text
     * @param foregroundColor - the color to use for the <mstyle> tag
     * @param fontSize the font size
     * @return - MathML Text suitable to be passed into the MathML Parser.
     */
    public static String formatInput(String originalText, Color foregroundColor, int fontSize) {
        // The buffer is edited in place, so every later index is taken from the current text
        // rather than from originalText.
        StringBuffer buffer = new StringBuffer(originalText);
        // The first math start tag is kept. The loop below removes every later one together with
        // the next closing math tag after it. In
        // "<math><mrow><math><mi>x</mi></math></mrow></math>", the inner start tag and the first
        // "</math>" after it go, leaving "<math><mrow><mi>x</mi></mrow></math>".
        int index = buffer.indexOf("<math");
        while (index != -1) {
            // The search resumes five characters past the last found position, the length of
            // "<math", so the same tag is not found again.
            index = buffer.indexOf("<math", index + "<math".length());
            if (index != -1) {
                // Deletes from "<" through the first ">" after it, taking the nested start tag's
                // attributes with it.
                buffer.delete(index, buffer.indexOf(">", index) + 1);
                // The closing tag removed is the first one after the nested start tag.
                int closeIndex = buffer.indexOf("</math>", index);
                if (closeIndex != -1) {
                    buffer.delete(closeIndex, closeIndex + "</math>".length());
                }
            }
        }
        // index ends up marking where an mstyle element would open. That is right after
        // "<semantics>" when it follows the math start tag with only spaces between. Otherwise it
        // is right after the math start tag, and it stays -1 when there is no math tag.
        index = -1;
        Pattern pattern = Pattern.compile("<math[^>]*> *<semantics>");
        Matcher matcher = pattern.matcher(buffer.toString());
        boolean found = matcher.find();
        if (found) {
            index = matcher.end();
        } else {
            // "[^>]*" lets the match cover any attributes up to the first ">".
            pattern = Pattern.compile("<math[^>]*>");
            matcher = pattern.matcher(buffer.toString());
            found = matcher.find();
            if (found) {
                index = matcher.end();
            }
        }

        // The wrapper is added only when the color or size differs from the defaults and an
        // insertion point exists. With (null, 12) nothing is inserted. With (null, 14) the color
        // falls back to black, and "<mstyle mathcolor='#000000' mathsize='14'>" is inserted.
        if (((foregroundColor != null && foregroundColor != DEFAULT_FOREGROUND_COLOR) ||
            (fontSize != 0 && fontSize != DEFAULT_FONT_SIZE)) &&
                index != -1) {
            Color styleColor = (foregroundColor != null) ? foregroundColor : DEFAULT_FOREGROUND_COLOR;
            // getRGB packs alpha, red, green and blue into one int. For an opaque color,
            // toHexString gives eight digits starting with "ff", and substring(2) drops that alpha
            // pair, so red becomes "ff0000".
            buffer.insert(index, "<mstyle mathcolor='#" + Integer.toHexString(styleColor.getRGB()).substring(2) + "' mathsize='" + fontSize + "'>");
            index = -1;
            // The closing tag goes before "</semantics>" when that directly precedes "</math>",
            // which keeps mstyle inside semantics where it was opened. Otherwise it goes before
            // the first "</math>".
            pattern = Pattern.compile("</semantics> *</math>");
            matcher = pattern.matcher(buffer.toString());
            found = matcher.find();
            if (found) {
                index = matcher.start();
            } else {
                pattern = Pattern.compile("</math>");
                matcher = pattern.matcher(buffer.toString());
                found = matcher.find();
                if (found) {
                    index = matcher.start();
                }
            }

            if (index != -1) {
                buffer.insert(index, "</mstyle>");
            }
        }


        // The XML declaration is always prepended, even when no math tag was found and nothing
        // else changed.
        buffer.insert(0, "<?xml version=\"1.0\" standalone=\"no\" ?>");
        return buffer.toString();
    }

    /**
     * Scans column 0 in order with a case-sensitive equals; a null testString matches no row,
     * because String.equals(null) is false.
     */
    public static boolean isOperator(String [][] operatorList, String testString) {
        for(int i = 0; i < operatorList.length; ++i) {
            if(operatorList[i][0].equals(testString)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns column 1 of the first row whose column 0 equals name, or null when none does. That
     * is why updateApplyModel calls it only after isOperator has matched.
     */
    public static String getOperatorEntity(String [][] operatorList, String name) {
        for(int i = 0; i < operatorList.length; ++i) {
            String [] entry = operatorList[i];

            if(entry[0].equals(name)) {
                return entry[1];
            }
        }

        return null;
    }

    /**
     * This is a reverse lookup on the second column, where the first match wins. In the infix
     * list, "&times;" belongs to both cartesianproduct and vectorproduct, so it maps back to
     * "cartesianproduct".
     */
    public static String getOperatorName(String [][] operatorList, String entity){
        // Returns null when no row holds the given entity.
        for (int i = 0; i < operatorList.length; i++) {
            String [] entry = operatorList[i];

            if(entry[1].equals(entity)){
                return entry[0];
            }
        }

        return null;
    }

    /**
     * Stores under the given key, replacing any earlier declaration with the same key.
     */
    public void addDeclaration(String s, WmiMathMLDeclaration wmiMathMLDeclaration) {
        declarationMap.put(s, wmiMathMLDeclaration);
    }

    /**
     * Only arms the capture flag; nothing is recorded until pushApplyFunction is called.
     */
    public void startApply() {
        this.captureApplyFunction = true;
    }

    /**
     * Does nothing unless startApply armed the flag, and disarms it after one push, so each
     * startApply records at most one function.
     */
    public void pushApplyFunction(Object name) {
        if(captureApplyFunction) {
            applyStack.push(name);
            captureApplyFunction = false;
        }
    }

    /**
     * java.util.Stack.pop throws EmptyStackException on an empty stack, so callers check the size
     * first, as updateApplyModel does.
     */
    public Object popApplyFunction() {
        return applyStack.pop();
    }

    /**
     * Overrides <code>WmiXMLImportParser.openModel()</code>.
     *
     * Starts parsing a newly discovered model. Typically, this works by adding
     * a new child to the current parent. However, there is one special case.
     * This happens when a mathml:mglyph element is encountered while a token
     * is active: the glyph is then attached directly to that token.
     * Any other non-composite active model is reported as an error.
     *
     * @see com.tallezo.mathdoc.io.xml.WmiXMLImportParser#openModel(com.tallezo.mathdoc.model.WmiModel)
     */
    public void openModel(WmiModel newModel) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // A null model is ignored, and the active model stays as it was.
        if (newModel != null) {
            WmiModel currentParent = getActiveModel();
            if (currentParent instanceof WmiCompositeModel) {
                // The composite active model becomes the new model's parent, and the new model
                // becomes active, so its own text and children go into it.
                newModel.setParent((WmiCompositeModel)currentParent);
                this.setActiveModel(newModel);
            } else if (newModel.getTag() == WmiMathMLTag.MATH_GLYPH &&
                       currentParent instanceof WmiAbstractMathTokenModel) {

                // The new model is an mglyph and the old model is simple in nature. In this case,
                // forget about the nesting. Put the glyph directly into the token

                WmiMathGlyphModel glyph = (WmiMathGlyphModel)newModel;
                // The back link lets closeModel make the token active again once the glyph closes.
                glyph.setGlyphParent((WmiAbstractMathTokenModel)currentParent);

                this.setActiveModel(newModel);
                ((WmiAbstractMathTokenModel)currentParent).addGlyph(glyph);

            } else {
                // The model is not opened and the active model is left unchanged; only an error is
                // reported.
                this.reportObjectError(newModel.toString(), null, currentParent, "Active model is not a valid parent.");
            }
        }

    }

    /**
     * Restores the token as the active model after an mglyph closes, undoing the special nesting
     * set up in openModel.
     */
    public void closeModel(WmiModel closed) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Read before the superclass call so that the glyph check below tests the model that was
        // active when closing began.
        WmiModel oldactive = getActiveModel();
        super.closeModel(closed);
        // The tag check comes first so the cast to WmiMathGlyphModel only runs on glyphs. A glyph
        // with no token parent is left to the superclass alone.
        if((oldactive.getTag() == WmiMathMLTag.MATH_GLYPH)
                && (((WmiMathGlyphModel)oldactive).getGlyphParent() != null))
        {
            // The token the glyph was attached to, not the model the superclass leaves active,
            // becomes active, so parsing continues inside that token.
            this.setActiveModel( ((WmiMathGlyphModel)oldactive).getGlyphParent());
        }
    }

    /**
     * This method splits the text content of a token into pieces and creates a token
     * model for each of them. Non-marking entities become space models. The method
     * assumes that entity names will begin with "&" symbol and will end with ";" symbol.
     *
     * @param text The text to parse into model elements.
     * @param activeModel The current activeModel.
     * @param tag The model type of the current activeModel.
     */
    private void updateTokenElement(String text, WmiModel activeModel, WmiModelTag tag) throws WmiNoReadAccessException, WmiNoWriteAccessException{
        // model keeps the last token built. The operator branch builds several, and only the last
        // one remains here.
        WmiModel model = null;
        // The parent is read before anything changes, so the extra models are later appended to
        // the parent the original token had.
        WmiCompositeModel parent = activeModel.getParent();
        ArrayList <WmiModel>newModels = new ArrayList<WmiModel>();
        WmiAttributeSet attributes = activeModel.getAttributes();
        // The token's attributes must be a WmiFontAttributeSet for this cast. The context built
        // from them styles every identifier, number, text, operator and string token created
        // below.
        WmiMathContext tokenContext = new WmiMathContext((WmiFontAttributeSet)attributes);
        tokenContext.enableSyntaxMapping (enableMapleSyntaxMapping());

        StringBuffer buffer = new StringBuffer(text);
        int startIndex = 0;
        // Each "ent_" is rewritten to "&", so "ent_alpha;" is handled exactly like "&alpha;". The
        // position is looked up again from the start of the buffer on each pass, because every
        // replacement shortens the buffer by three characters.
        while(buffer.indexOf("ent_", startIndex) != -1) {
            startIndex = buffer.indexOf("ent_");
            buffer.replace(startIndex, startIndex + 4, "&");
        }
        String tempString = buffer.toString();


        // Trimming removes only leading and trailing whitespace, so "  x " becomes "x". A space
        // that defineTextContent joined in between number pieces stays inside.
        tempString = tempString.trim();
        // Everything before the first ampersand lands in parts[0]. Each later part holds an entity
        // name, its ";" and any text that follows it, so "x&ThinSpace;y" splits into "x" and
        // "ThinSpace;y".
        String[] parts = tempString.split("&");
        // finalParts receives runs of plain text and marking entities as single strings, and each
        // non-marking entity as its own "&name;" string.
        ArrayList<String> finalParts = new ArrayList<String>();

        // textPart accumulates the current run until a non-marking entity ends it.
        StringBuffer textPart = new StringBuffer();
        for(int i = 0; i < parts.length; i++){

                // A part with no ";", or one that is exactly ";", is plain text, and for every
                // part after the first the "&" removed by split is put back. So "a&b" splits into
                // "a" and "b" and rejoins as "a&b". Because split drops trailing empty strings,
                // "x&" yields only "x".
                if(parts[i].indexOf(";") == -1 || parts[i].equals(";")) {
                    if(i > 0) {
                        textPart.append("&");
                    }
                    textPart.append(parts[i]);

                }else{
                    // ent is the name up to the first ";", so for the part "alpha;b" it is
                    // "alpha".
                    String ent = parts[i].substring(0, parts[i].indexOf(";"));
                    // Marking entities stay inside the running text, so "a&alpha;b" remains a
                    // single part.
                    if(!WmiMathEntityNameMapper.isNonMarkingEntity(ent)) {
                        textPart.append("&"+parts[i]);
                    }else{
                        // A non-marking entity ends the running text. For "x&ThinSpace;y", if the
                        // mapper reports ThinSpace as non-marking, the final parts are "x",
                        // "&ThinSpace;" and "y".
                        if(textPart.length() > 0) {
                            finalParts.add(textPart.toString());
                        }

                        if(ent.length() > 0) {
                            finalParts.add("&"+ent+";");
                        }

                        // Text after the ";" is added as its own part instead of starting the next
                        // run. So "x&ThinSpace;y&alpha;" ends as "x", "&ThinSpace;", "y" and
                        // "&alpha;", and y and alpha become separate tokens.
                        if(ent.length() + 1 < parts[i].length()) {
                            finalParts.add(parts[i].substring(ent.length() + 1));
                        }

                        textPart = new StringBuffer();
                    }


                }

        }

        // A run still open at the end, such as "a&alpha;b", becomes the last part.
        if(textPart.length() > 0){
            finalParts.add(textPart.toString());
        }

        // From here on, each part yields one model, in order.
        parts = finalParts.toArray(new String[finalParts.size()]);
        for(int i = 0; i < parts.length ; i++) {
            String ent = parts[i];
            // This pulls the entity name out of a part such as "&ThinSpace;", giving "ThinSpace".
            // Parts with no ";" beyond index 2 are tested as they stand.
            if(parts[i].length() > 2 && parts[i].indexOf(";") > 2) {
                ent = parts[i].substring(1,parts[i].indexOf(";"));
            }

            // The test uses the bare name, so any non-marking entity becomes a space model
            // whatever the token's own tag is. For example, "&ThinSpace;" inside an identifier
            // gives a space of width 0.167em.
            if(WmiMathEntityNameMapper.isNonMarkingEntity(ent)) {
                WmiMathSpaceModel.WmiMathSpaceAttributeSet atts = new WmiMathSpaceModel.WmiMathSpaceAttributeSet();
                ArrayList<String> attributeList = getMSpaceAttribute(ent);
                // The list alternates name and value, so it is read two items at a time.
                for(int j = 0; j < attributeList.size(); j += 2) {
                    atts.addAttribute(attributeList.get(j), attributeList.get(j + 1));
                }

                // The space model gets empty text; its width or line-break behavior comes only
                // from the attributes.
                newModels.add(new WmiMathSpaceModel(activeModel.getDocument(), "", atts));

            } else {

                // The token factories receive the full part, ampersand and semicolon included.
                ent = parts[i];

                // The active token's tag picks the kind of model. Identifiers, numbers, text and
                // operators are built by WmiMathFactory with the shared context.
                if (WmiModelTag.MATH_IDENTIFIER.equals(tag)) {
                    model = WmiMathFactory.createMathIdentifierToken (activeModel.getDocument(),  ent, tokenContext);
                } else if (WmiModelTag.MATH_NUMERIC.equals(tag)) {
                    model = WmiMathFactory.createMathNumericToken (activeModel.getDocument(), ent, tokenContext);
                } else if (WmiModelTag.MATH_TEXT.equals(tag)) {
                    model = WmiMathFactory.createMathTextToken(activeModel.getDocument(), ent, tokenContext);
                } else if (WmiModelTag.MATH_OPERATOR.equals(tag)) {
                    // One operator token may hold several operators, and each entity or run of
                    // plain text becomes its own operator token. For example, "&le;=" gives "&le;"
                    // followed by "=".
                    int cursor = 0;
                    String tempString2 = "";


                    // Split the operator text into entity and plain-text pieces, one operator token each
                    while (cursor < ent.length()) {
                       // At an ampersand, the piece runs to the first ";" unless another "&" comes
                       // at or before it; then it stops at that "&". So "&&le;" gives "&" and then
                       // "&le;".
                       if(ent.charAt(cursor) == '&'){
                           int nextAmp = ent.indexOf("&", cursor + 1);
                           int semColon = ent.indexOf(";", cursor);

                           if(semColon != -1){
                               if(nextAmp != -1 && nextAmp <= semColon){
                                   tempString2 = ent.substring(cursor, nextAmp);
                                   cursor = nextAmp;
                               }else{
                                   tempString2 = ent.substring(cursor, semColon + 1);
                                   cursor = semColon + 1;
                               }
                           }else if(nextAmp == cursor + 1){
                               // With no ";" ahead, an ampersand followed straight by another one
                               // is taken alone.
                               tempString2 = ent.substring(cursor, cursor + 1);
                               cursor++;
                           }else{
                               // An ampersand with no ";" anywhere after it takes the rest of the
                               // text as one piece.
                               tempString2 = ent.substring(cursor);
                               cursor = ent.length();
                           }
                       }else{
                           // Plain text runs up to the next ampersand that has a ";" after it, and
                           // otherwise takes the rest. So "a&b" with no semicolon stays one piece.
                           int firstAmpLocation = ent.indexOf("&", cursor);

                           if(firstAmpLocation != -1){
                               int semColon = ent.indexOf(";", firstAmpLocation);
                               if(semColon != -1){
                                   tempString2 = ent.substring(cursor, firstAmpLocation);
                                   cursor = firstAmpLocation;
                               }else{
                                   tempString2 = ent.substring(cursor);
                                   cursor = ent.length();
                               }
                           }else{
                               tempString2 = ent.substring(cursor);
                               cursor = ent.length();
                           }
                       }

                       // Every piece gets the original token's attributes on top of those from the
                       // context.
                       model = WmiMathFactory.createMathOperatorToken (activeModel.getDocument(), tempString2, tokenContext);
                       model.addAttributes(attributes);

                       // Only pieces that are not last are queued here. The last one stays in
                       // model and is queued after the shared steps below, so "&le;=" queues
                       // "&le;" here and "=" later.
                       if(cursor < ent.length()){
                            newModels.add(model);
                       }

                       // updateLock returns whether the lock was taken; when it was not, update is
                       // skipped for that piece. The finally block releases the lock even if
                       // update fails.
                       if (WmiModelLock.updateLock(model, true)) {
                           try {
                               model.update(null);
                           } catch (WmiNoUpdateAccessException e) {
                               WmiErrorLog.log(e);
                           }  finally {
                               WmiModelLock.updateUnlock(model);
                           }
                       }
                    }

                } else if (WmiModelTag.MATH_SPACE.equals(tag)) {
                    // A space token is built from the raw attributes rather than from the context.
                    model = new WmiMathSpaceModel(activeModel.getDocument(), ent, attributes);
                } else if (WmiModelTag.MATH_STRING.equals(tag)) {
                    model = new WmiMathStringModel(activeModel.getDocument(), ent, tokenContext);
                } else if (WmiModelTag.MATH_ERROR.equals(tag)) {
                    model = new WmiMathErrorModel(activeModel.getDocument(), ent);
                }

                // getActiveModel still returns the original token here, because it is cancelled
                // only after this loop, so each new token copies that token's modified flag.
                if(model instanceof WmiAbstractMathTokenModel){
                    ((WmiAbstractMathTokenModel) model).setModified (((WmiAbstractMathTokenModel)this.getActiveModel()).getModified());
                }

                // The context's extended style is written into the new model's font attributes and
                // then set back. Only the last operator piece, or the single model of the other
                // kinds, receives it.
                WmiAttributeSet attributesTest = model.getAttributes();
                if (attributesTest instanceof WmiFontAttributeSet) {
                    ((WmiFontAttributeSet)attributesTest).setExtendedStyle(tokenContext.getStyle().getExtendedStyle());
                }
                model.setAttributes (attributesTest);

                newModels.add(model);
            }
        }

        // All new models but the last are appended to the parent; the last one
        // replaces the active model.
        try{
            // All new models but the last are appended after the parent's current children. With
            // the parts "x", "&ThinSpace;", "y", the identifier x and the space are appended here.
            if(newModels.size() > 1) {
                // Every model but the last goes to the end of the parent's child list, at index
                // getChildCount.
                WmiModel [] modelsToReplace = newModels.toArray(new WmiModel[newModels.size()]);
                WmiModel [] minusLastModel = new WmiModel[newModels.size()-1];
                System.arraycopy(modelsToReplace, 0, minusLastModel, 0, modelsToReplace.length - 1);
                parent.addChildren(minusLastModel, parent.getChildCount());
            }

            // The original token is cancelled, and the last new model is opened through openModel,
            // which attaches it to whatever model the cancel leaves active. Text that was only
            // whitespace yields no models, so the original token stays in place.
            if(newModels.size() > 0){
                this.cancelActiveModel();
                this.openModel(newModels.get(newModels.size() - 1));
            }

        } catch(WmiModelIndexOutOfBoundsException t){
            // An index error while adding children is logged, not rethrown.
            WmiErrorLog.log(t);
        }

    }

    /**
     * Overrides WmiXMLImportParser.defineTextContent(). Simply puts the text into the
     * currently active text container.
     *
     * @see com.tallezo.mathdoc.io.xml.WmiXMLImportParser#defineTextContent(java.lang.String)
     */
    public void defineTextContent(String text) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // A lone "&" is what an escaped "&amp;" in the source arrives as (see parse). Turning it
        // back into entity text keeps updateTokenElement from taking it as the separator it splits
        // on.
        if (text.equals("&")) {
            text = "&amp;";
        }

        // Text is dropped when there is no active model or when the active model is not one of the
        // token kinds below.
        WmiModel activeModel = this.getActiveModel();
        if (activeModel != null) {
            WmiModelTag tag = activeModel.getTag();
            // Only these seven token tags take text, and each has its own branch in
            // updateTokenElement.
            if (WmiModelTag.MATH_IDENTIFIER.equals(tag) ||
                WmiModelTag.MATH_NUMERIC.equals(tag) ||
                WmiModelTag.MATH_TEXT.equals(tag) ||
                WmiModelTag.MATH_OPERATOR.equals(tag)||
                WmiModelTag.MATH_SPACE.equals(tag)||
                WmiModelTag.MATH_STRING.equals(tag)||
                WmiModelTag.MATH_ERROR.equals(tag)){
                // A number's text split by a child such as sep arrives in pieces. Each later piece
                // follows the earlier text after a space, so 3<sep/>4 gives "3 4" rather than "4".
                if (WmiModelTag.MATH_NUMERIC.equals(tag) && ((WmiNumericModel) activeModel).getText().length() > 0) {
                    text = ((WmiNumericModel) activeModel).getText() + " " + text;
                }
                updateTokenElement(text, activeModel, tag);
            }
        }
    }

    /**
     * Commits a child model. A child that follows an align group or a left align mark,
     * or a right align mark, is grouped with the preceding model into an inline math
     * container instead of being committed on its own.
     * @param child the model to commit
     */
    protected void commitChild(WmiModel child) throws WmiNoWriteAccessException {
        try {
            // A child whose msemantics attribute is the declare value is skipped and never added
            // to the document.
            if(child.getAttributesForRead().getAttribute("Typesetting:-msemantics") == ("declare")){
                return;
            }
            // Document models are never committed as children.
            if(child instanceof WmiMathDocumentModel) {
                return; // Do not commit document
            }
            // An mglyph without an active model is a special case and is not committed.
            if((child instanceof WmiMathGlyphModel) && this.getActiveModel() == null) {
                return; // Do not commit this particular child.
            }
            boolean missingMathMLMRow = false;
            boolean singleElement = false;
            boolean leftAlignMath = false;
            //remember the underlying composite model that contains the alignMark.
            //we need this here, because it may be lost, when we clean up.
            WmiCompositeModel parent = child.getParent();
            // The last child of the child's parent, read below as lastMark, decides the align
            // grouping. A count of 0 leaves lastMark null.
            int count = parent.getChildCount();

            WmiModel lastMark = null;
            if (count > 0) {
                lastMark = parent.getChild(count -1);

                if(lastMark != null) {
                    // When the last slot holds an align group, or an align mark whose edge is
                    // "left", the incoming child is grouped with it.
                    if(lastMark.getTag() == WmiModelTag.MATH_ALIGN_GROUP ) {
                        leftAlignMath = true;
                    } else {
                        if((lastMark.getTag() == WmiModelTag.MATH_ALIGN_MARK)
                                 && ((WmiMathAlignMarkAttributeSet)lastMark.getAttributesForRead())
                                           .getEdge().equals("left")){
                            leftAlignMath = true;
                        }
                    }
                }
            }

            // A right-edge mark that does not follow a left alignment is grouped with the model
            // before it. If the parent has more than one child, its last child b is replaced by an
            // inline model holding b and the mark. singleElement then stops the normal commit
            // below.
            if(!leftAlignMath &&
               (child.getTag() == WmiModelTag.MATH_ALIGN_MARK) &&
               ((WmiMathAlignMarkAttributeSet)child.getAttributesForRead()).getEdge().equals("right")) {

                if(count > 1) {
                    WmiModel [] alignModels = { lastMark, child };
                    WmiInlineMathModel inlineModelContainer = new WmiInlineMathModel(lastMark.getDocument(), alignModels);
                    parent.replaceChildren(new WmiModel[]{ inlineModelContainer }, parent.indexOf(lastMark), 1);
                    singleElement = true;
                }
            }

            // For a left alignment, the mark or group and the child are wrapped together in an
            // inline model that takes the mark's place, and the superclass commit is not called
            // for the child.
            if(leftAlignMath) {
                WmiModel [] alignModels = { lastMark, child };
                WmiInlineMathModel inlineModelContainer = new WmiInlineMathModel(lastMark.getDocument(), alignModels);
                parent.replaceChildren(new WmiModel[]{ inlineModelContainer }, parent.indexOf(lastMark), 1);
            } else {
                // For any other composite child, the last non-composite descendant is found. It is
                // removed from its own parent when it is an align group.
                if(child instanceof WmiCompositeModel) {
                    // Drop a trailing align group inside the child
                    WmiModel alignModel = WmiModelSearcher.findFirstDescendantBackward(child, WmiModelSearcher.unmatchModelClass(WmiCompositeModel.class));
                    if((alignModel != null) && (alignModel.getTag() == WmiModelTag.MATH_ALIGN_GROUP)) {
                        alignModel.getParent().removeChild(alignModel);
                    }
                }


                // Commit normally unless the child was already grouped above
                if(!singleElement && !missingMathMLMRow) {

                    // The superclass commit runs only when no grouping above took the child.
                    super.commitChild(child);
                }
            }
        } catch (WmiNoReadAccessException e) {
            // Access, initialization and index failures are logged, and the child is left
            // uncommitted.
            WmiErrorLog.log(e);
        } catch (WmiInvalidModelInitializationException e) {
            WmiErrorLog.log(e);
        } catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        } catch (WmiModelIndexOutOfBoundsException e) {
            WmiErrorLog.log(e);
        }
    }

    /**
     * Starting from a composite model or token, look for any operator models embedded
     * in it and update their class and other uniqueness attributes.
     * @param model Search this for operators and update if necessary.
     */
    private void processOperatorChildren(WmiCompositeModel model) throws WmiNoReadAccessException {
        // Every operator tag under the model, found depth first, gets its form attributes from its
        // position among the children of its parent.
        for (WmiModel found : WmiModelSearcher.searchDepthFirstForward(model,
                                                                       WmiModelSearcher.matchModelTag(WmiModelTag.MATH_OPERATOR))) {
            WmiMathOperatorModel currentOperator = (WmiMathOperatorModel)found;
            WmiCompositeModel parent = currentOperator.getParent();

            // An operator grouped with an alignmark or aligngroup is positioned
            // relative to the enclosing model instead.

            if(parent.getChildCount() == 2 && (parent.getChild(0) instanceof WmiMathAlignGroupModel ||
                    parent.getChild(0) instanceof WmiMathAlignMarkModel)) {
                // For a two-child parent that starts with an align group or mark, the operator's
                // position is judged in the grandparent instead. For [x, inline(mark, +), y], +
                // counts as the middle child of the grandparent.
                parent = parent.getParent();
            }

            updateOperatorModelAttributes(currentOperator, parent);
        }
    }

    /**
     * Creates an empty token for use in place of a non-existent sub-element.
     * @param document the document in which to create the element.
     * @return Empty WmiMathIdentifierToken or null.
     */
    private WmiMathTokenModel createEmptyToken(WmiMathDocumentModel document) {
        // Returns null when document is null. Otherwise it returns an identifier with empty text
        // and a fresh attribute set, so it carries no styling from the element it fills in for.
        WmiMathTokenModel emptyToken = null;

        if (document != null) {
            emptyToken = WmiMathFactory.createMathIdentifierToken(document, "", new WmiMathContext(new WmiMathAttributeSet()));
        }
        return emptyToken;
    }


    /**
     * Updates the results of a math element.  This method moves the extra children
     * of the math paragraph into its first child, the wrapper, and then checks for
     * any embedded operators, which require unique processing.
     */
    public void updateMathModel() {
        // The paragraph is the active model when that is a paragraph, otherwise the first MathML
        // paragraph found below it, and its child 0 must be the wrapper. Any failure, such as no
        // paragraph found or a child 0 of another kind, is caught and logged.
        try{
            WmiParagraphModel paragraph = null;
            if (getActiveModel() instanceof WmiParagraphModel) {
                paragraph = (WmiParagraphModel)getActiveModel();
            } else {
                paragraph = (WmiParagraphModel)WmiModelSearcher.findFirstDescendantForward(
                        getActiveModel(), WmiModelSearcher.matchModelClass(WmiMathMLParagraphModel.class));
            }
            WmiMathWrapperModel wrapper = (WmiMathWrapperModel)paragraph.getChild(0);

            // Every child after the wrapper is appended to it in order. The removal below then
            // leaves the wrapper as the paragraph's only child.
            for (int i = 1; i < paragraph.getChildCount(); i++) {
                wrapper.appendChild(paragraph.getChild(i));
            }
            // The second argument is a count, so a paragraph with three children calls
            // removeChildren(1, 2).
            paragraph.removeChildren(1, paragraph.getChildCount() - 1);
            // Operators are processed after the regrouping, so their positions are judged inside
            // the wrapper.
            this.processOperatorChildren(wrapper);

        } catch (Exception e) {
            WmiErrorLog.log(e);
        }
    }

    /**
     * This method is called when a mml:mrow element is encountered.  The only embedded elements are
     * operators, which this method processes.
     */
    public void updateRowModel() {
        try {
            // The active model must be an inline model; any other kind fails the cast, and the
            // failure is logged.
            this.processOperatorChildren((WmiInlineMathModel)getActiveModel());

        } catch (Exception e) {
            WmiErrorLog.log(e);
        }
    }

   /**
    * This method checks for a radical enclosure and embedded operators within an mml:menclose element.
    */
    public void updateEncloseModel() {
        try {
            WmiMathEncloseModel enclose = (WmiMathEncloseModel)getActiveModel();
            // For a radical enclosure, a root model is built around the enclose with an empty
            // identifier and a fresh context. openModel places it under the active model, the
            // enclose, and makes it active. setParent then gives it the enclose's parent, and the
            // root stays the active model.
            if(((WmiMathEncloseAttributeSet)enclose.getAttributesForRead()).isRadical()){
                WmiCompositeModel parent = enclose.getParent();
                WmiMathAttributeSet mathAttributes = new WmiMathAttributeSet();
                WmiMathContext mathContext = new WmiMathContext(mathAttributes);
                WmiMathDocumentModel doc = enclose.getDocument();
                WmiRootModel model = new WmiRootModel(doc, enclose, new WmiIdentifierModel(doc, "", "", mathContext, false), mathContext);
                this.openModel(model);
                model.setParent(parent);
            }
            // The operator pass runs over the enclose in both cases.
            this.processOperatorChildren(enclose);


        } catch (Exception e) {
            WmiErrorLog.log(e);
        }
    }

    /**
     * Updates the results of a mstyle element by applying its style to the contained models.
     */
    public void updateStyleModel(){
        // The cast requires an mstyle model. The visitor, given the style and its attributes, is
        // applied to every model under it, depth first.
        WmiMathStyleModel currentStyle = (WmiMathStyleModel)this.getActiveModel();
        try {
            WmiModelSearcher.visitDepthFirst(currentStyle,
                    new WmiMathStyleModel.WmiApplyStyleVisitor(currentStyle, currentStyle.getAttributes(), false));
        } catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }
    }

    /**
     * This method assigns the first two children of an mfrac element to be the numerator and denominator, and
     * adds a blank token for each of these that is absent.
     */
    public void updateFractionModel() {
        try {
            // The parsed children follow two slots at indexes 0 and 1, so the numerator is read
            // from index 2 and the denominator from index 3. An empty token stands in for either
            // one that is absent. With children [s0, s1, a], a fills slot 0 and an empty token
            // fills slot 1.
            WmiFractionModel fraction = (WmiFractionModel)this.getActiveModel();
            WmiMathDocumentModel doc = (fraction != null) ? fraction.getDocument() : null;
            if (fraction != null) {
                int oldCount = fraction.getChildCount();
                WmiModel numChild = (oldCount > 2 ? fraction.getChild(2) : null);
                if (numChild == null) {
                    numChild = createEmptyToken(doc);
                }
                WmiModel denChild = (oldCount > 3 ? fraction.getChild(3) : null);
                if (denChild == null) {
                    denChild = createEmptyToken(doc);
                }
                fraction.replaceChildren(new WmiModel[]{numChild, denChild}, 0, 2);
                // With more than two children, the range starting at index 2 of length oldCount
                // minus 2 is cleared, leaving only the two slots.
                if (oldCount > 2) {
                    fraction.replaceChildren(new WmiModel[]{}, 2, oldCount - 2);
                }
            }
        } catch (Exception e) {
            WmiErrorLog.log(e);
        }
    }

    /**
     * When an mml:msqrt element is encountered, the content under the closing tag in moved to the base
     * and then those children are processed for embedded operators.
     */
    public void updateSquareRootModel() {
        try {
            // The active model must be a square root whose child 0 is the inline wrapper that
            // collects the radicand.
            WmiRootModel.WmiSquareRootModel squareRoot = (WmiRootModel.WmiSquareRootModel)this.getActiveModel();
            WmiInlineMathModel wrapper = (WmiInlineMathModel) squareRoot.getChild(0);
            // The moves below use getChildCountForParsing rather than getChildCount.
            int oldCount = squareRoot.getChildCountForParsing();
            // Walks down from index oldCount minus 2 to 1, inserting each child into the wrapper
            // at index oldCount minus 2 minus i. That index starts at 0 and rises by one per step.
            for (int i = oldCount - 2; i >= 1; i--) {
                wrapper.addChild(squareRoot.getChild(i), (oldCount - 2 - i));
            }
            // Removes oldCount minus 1 children starting at index 1, so only child 0, the wrapper,
            // remains.
            squareRoot.removeChildren(1, oldCount - 1);
            this.processOperatorChildren(wrapper);

        } catch (Exception e) {
            WmiErrorLog.log(e);
        }
    }

    /**
     * When an mml:mroot element is encountered, the index of the root is assigned to be the
     * first two children of the element and then those children as well as the base are processed for embedded
     * operators.
     */
    public void updateRootModel() {
        try {
            // Same slot scheme as updateFractionModel: index 2 gives slot 0 and index 3 gives slot
            // 1, with empty tokens for absent children. Nothing happens unless both the root and
            // its document exist.
            WmiRootModel root = (WmiRootModel)this.getActiveModel();

            WmiMathDocumentModel doc = (root != null) ? root.getDocument() : null;
            if (root != null && doc != null) {
                int oldCount = root.getChildCount();
                WmiModel numChild = (oldCount > 2 ? root.getChild(2) : null);
                if (numChild == null) {
                    numChild = createEmptyToken(doc);
                }
                WmiModel denChild = (oldCount > 3 ? root.getChild(3) : null);
                if (denChild == null) {
                    denChild = createEmptyToken(doc);
                }
                root.replaceChildren(new WmiModel[]{numChild, denChild}, 0, 2);
                if (oldCount > 2) {
                    root.replaceChildren(new WmiModel[]{}, 2, oldCount - 2);
                }
                // The operator pass runs over the whole root, both slots included.
                this.processOperatorChildren(root);
            }
        } catch (Exception e) {
            WmiErrorLog.log(e);
        }
    }

    /**
     * When an mml:mpadded element is encountered, the only children allowed are grabbed and wrapped into a
     * WmiInlineMathModel element and then the contents are processed for embedded operators.
     */
    public void updatePaddedModel() {
        try {
            // Child 0 is the inline wrapper. Every later child is inserted into it at index i
            // minus 1, which keeps their order, and is then removed from the padded model.
            WmiMathPaddedModel padding = (WmiMathPaddedModel)this.getActiveModel();
            WmiInlineMathModel wrapped = (WmiInlineMathModel) padding.getChild(0);
            int oldCount = padding.getChildCount();
            for (int i = 1; i < oldCount; i++) {
                wrapped.addChild(padding.getChild(i), (i - 1));
            }
            padding.removeChildren(1, oldCount - 1);
            this.processOperatorChildren(wrapped);

        } catch (Exception e) {
            WmiErrorLog.log(e);
        }
    }

    /**
     * When an mml:mphantom element is encountered, the only children allowed are grabbed and wrapped into a
     * WmiInlineMathModel element and then the contents are processed for embedded operators.
     */
    public void updatePhantomModel() {
        try {
            // Same regrouping as updatePaddedModel, applied to the phantom's wrapper.
            WmiMathPhantomModel phantom = (WmiMathPhantomModel)this.getActiveModel();
            WmiInlineMathModel wrapped = (WmiInlineMathModel) phantom.getChild(0);
            int oldCount = phantom.getChildCount();
            for (int i = 1; i < oldCount; i++) {
                wrapped.addChild(phantom.getChild(i), (i - 1));
            }
            phantom.removeChildren(1, oldCount - 1);
            this.processOperatorChildren(wrapped);

        } catch (Exception e) {
            WmiErrorLog.log(e);
        }
    }

    /**
     * When an msub element is encountered, the index and base is distiniguished and if either is absent
     * an empty token is created in order to preserve formating.
     */
    public void updateSubscriptModel() {
        try {
            // Slot scheme as for fractions: the base comes from index 2 and the subscript from
            // index 3, with an empty token for either one that is absent.
            WmiSubscriptModel sub = (WmiSubscriptModel)this.getActiveModel();
            WmiMathDocumentModel doc = (sub != null) ? sub.getDocument() : null;
            if (sub != null && doc != null) {
                int oldCount = sub.getChildCount();
                WmiModel numChild = (oldCount > 2 ? sub.getChild(2) : null);
                if (numChild == null) {
                    numChild = createEmptyToken(doc);
                }
                WmiModel denChild = (oldCount > 3 ? sub.getChild(3) : null);
                if (denChild == null) {
                    denChild = createEmptyToken(doc);
                }
                sub.replaceChildren(new WmiModel[]{numChild, denChild}, 0, 2);
                if (oldCount > 2) {
                    sub.replaceChildren(new WmiModel[]{}, 2, oldCount - 2);
                }
                this.processOperatorChildren(sub);
            }

        } catch (Exception e) {
            WmiErrorLog.log(e);
        }
    }

    /**
     * When an msup element is encountered, the index and base is distiniguished and if either is absent
     * an empty token is created in order to preserve formating.
     */
    public void updateSuperscriptModel() {
        try {
            // Reads indexes 2 and 3 directly, without comparing them to the child count first, and
            // replaces a null child with an empty token.
            WmiSuperscriptModel sup = (WmiSuperscriptModel)getActiveModel();
            WmiModel numChild = sup.getChild(2);
            if (numChild == null) {
                numChild = createEmptyToken(sup.getDocument());
            }
            WmiModel denChild = sup.getChild(3);
            if (denChild == null) {
                denChild = createEmptyToken(sup.getDocument());
            }
            sup.replaceChildren(new WmiModel[]{numChild, denChild}, 0, 2);
            // The count is read after the two slots are filled, and then every child from index 2
            // on is removed.
            int oldCount = sup.getChildCount();
            if(oldCount > 2){
                int difference = oldCount - 2;
                if(difference > 0){
                    sup.replaceChildren(new WmiModel[]{}, 2, difference);
                }
            }
            this.processOperatorChildren(sup);

        } catch (Exception e) {
            WmiErrorLog.log(e);
        }
    }

    /**
     * When an msubsup element is encountered, the index and base is distiniguished and if any of these is absent
     * an empty token is created in order to preserve formating.
     */
    public void updateSubSuperscriptModel() {
        try {
            // This model has three slots. Base, subscript and superscript are read from indexes 3,
            // 4 and 5, so the parsed children start after slots 0 to 2.
            WmiSubSupModel subSup = (WmiSubSupModel)getActiveModel();
            WmiMathDocumentModel doc = (subSup != null) ? subSup.getDocument() : null;
            if (subSup != null && doc != null) {
                int oldCount = subSup.getChildCount();
                WmiModel numChild = (oldCount > 3 ? subSup.getChild(3) : null);
                if (numChild == null) {
                    numChild = createEmptyToken(doc);
                }
                WmiModel denChild = (oldCount > 4 ? subSup.getChild(4) : null);
                if (denChild == null) {
                    denChild = createEmptyToken(doc);
                }
                WmiModel superscript = (oldCount > 5 ? subSup.getChild(5) : null);
                if (superscript == null) {
                    superscript = createEmptyToken(doc);
                }
                subSup.replaceChildren(new WmiModel[]{numChild, denChild, superscript}, 0, 3);
                if (oldCount > 3) {
                    subSup.replaceChildren(new WmiModel[]{}, 3, oldCount - 3);
                }
                this.processOperatorChildren(subSup);
            }
        } catch (Exception e) {
            WmiErrorLog.log(e);
        }
    }

    /**
     * When an munder element is encountered, the under and over expressions are distiniguished and if either is absent
     * an empty token is created in order to preserve formating.
     */
    public void updateUnderModel() {
        try {
            // Same scheme as the subscript. The clearing step below runs without a count check;
            // when oldCount is 2 it removes zero children.
            WmiUnderModel under = (WmiUnderModel)getActiveModel();
            WmiMathDocumentModel doc = (under != null) ? under.getDocument() : null;
            if (under != null && doc != null) {
                int oldCount = under.getChildCount();
                WmiModel numChild = (oldCount > 2 ? under.getChild(2) : null);
                if (numChild == null) {
                    numChild = createEmptyToken(doc);
                }
                WmiModel denChild = (oldCount > 3 ? under.getChild(3) : null);
                if (denChild == null) {
                    denChild = createEmptyToken(doc);
                }
                under.replaceChildren(new WmiModel[]{numChild, denChild}, 0, 2);
                under.replaceChildren(new WmiModel[]{}, 2, oldCount - 2);
                this.processOperatorChildren(under);
            }
        } catch (Exception e) {
            WmiErrorLog.log(e);
        }
    }


    /**
     * When an mover element is encountered, the under and over expressions are distiniguished and if either is absent
     * an empty token is created in order to preserve formating.
     */
    public void updateOverModel() {
        try {
            // Only the over model itself must be non-null, and the document for each empty token
            // is taken from it.
            WmiOverModel over = (WmiOverModel)getActiveModel();
            if (over != null) {
                int oldCount = over.getChildCount();
                WmiModel numChild = (oldCount > 2 ? over.getChild(2) : null);
                if (numChild == null) {
                    numChild = createEmptyToken(over.getDocument());
                }
                WmiModel denChild = (oldCount > 3 ? over.getChild(3) : null);
                if (denChild == null) {
                    denChild = createEmptyToken(over.getDocument());
                }
                over.replaceChildren(new WmiModel[]{numChild, denChild}, 0, 2);
                if (oldCount > 2) {
                    over.replaceChildren(new WmiModel[]{}, 2, oldCount - 2);
                }
                this.processOperatorChildren(over);
            }

        } catch (Exception e) {
            WmiErrorLog.log(e);
        }
    }

    /**
     * When an munderover element is encountered, the under and over expressions are distiniguished and if either is absent
     * an empty token is created in order to preserve formating.
     */
    public void updateUnderOverModel() {
        try {
            // Empty tokens here are built from the under-over model's own attributes, so they
            // share its styling, unlike createEmptyToken.
            WmiUnderOverModel underOver = (WmiUnderOverModel)getActiveModel();
            WmiAttributeSet attributes = underOver.getAttributes();
            WmiMathContext context = new WmiMathContext((WmiFontAttributeSet)attributes);

            WmiModel[] newChildren = {
                    underOver.getChild(3),
                    (underOver.getChild(4) != null ? underOver.getChild(4) : WmiMathFactory.createMathIdentifierToken(underOver.getDocument(), "", context)),
                    (underOver.getChild(5) != null ? underOver.getChild(5) : WmiMathFactory.createMathIdentifierToken(underOver.getDocument(), "", context)) };

            underOver.replaceChildren(newChildren, 0, 3);
            // Every child from index 3 on is then removed.
            underOver.replaceChildren(new WmiModel[]{}, 3, underOver.getChildCount() - 3);
            this.processOperatorChildren(underOver);

        } catch (Exception e) {
            WmiErrorLog.log(e);
        }
    }

     public void updateListModel() throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // Square brackets are set on every list, but only the two sorted kinds are rebuilt.
        WmiMathFencedModel mathList = (WmiMathFencedModel)getActiveModel();
        WmiMathDocumentModel doc = mathList.getDocument();
        WmiMathContext mathContext = new WmiMathContext(new WmiMathAttributeSet());
        WmiMathAttributeSet attributes = (WmiMathAttributeSet)mathList.getAttributes();
        // The list kind comes from the msemantics attribute, read as a String.
        String context = (String)attributes.getAttribute("Typesetting:-msemantics");
        mathList.addAttribute("open", "[");
        mathList.addAttribute("close", "]");


        // A sorted list becomes sort applied to the list and an ordering name. A lexicographic
        // list [b, a] becomes sort&ApplyFunction;([b, a], lexorder).
        if (context.equals("list-numeric") || context.equals("list-lexicographic")) {
            String sortToken = "numeric";
            if (context.equals("list-lexicographic")) {
                sortToken = "lexorder";
            }

            try {
                // The parent is read before the list moves into the new fence, so the rebuilt
                // expression is attached where the list was.
                WmiCompositeModel parent = mathList.getParent();
                WmiInlineMathModel newModel = new WmiInlineMathModel(doc);
                WmiMathTokenModel sortFunction = WmiMathFactory.createMathIdentifierToken(doc, "sort", mathContext);
                WmiMathTokenModel times = WmiMathFactory.createMathOperatorToken(doc, "&ApplyFunction;", mathContext);
                WmiModel [] parts = { mathList, WmiMathFactory.createMathIdentifierToken(doc, sortToken, mathContext) };
                WmiMathFencedModel func = new WmiMathFencedModel(doc, parts, mathContext);
                newModel.appendChild(sortFunction);
                newModel.appendChild(times);
                newModel.appendChild(func);

                // The new inline model takes the list's parent and becomes the active model,
                // marked with the plain list semantics.
                newModel.setParent(parent);
                this.setActiveModel(newModel);
                newModel.addAttribute("Typesetting:-msemantics", "list");
            } catch (WmiInvalidModelInitializationException e) {
                WmiErrorLog.log(e);
            }
        }

    }

    /**
     * This method groups loose children of an mml:mtable element into rows, and then processes the
     * cells of each mtr/mlabeledtr element.
     */
    public void updateTableModel() {
        try {
            // Loose children between rows are gathered into new rows. After each replacement the
            // scan starts over from index 0, because the replacement shifts the indexes.
            WmiMathTableModel table = (WmiMathTableModel)getActiveModel();
            WmiModel child = null;
            ArrayList<WmiModel> rowChildren = new ArrayList<WmiModel>();
            int startIndex = -1;
            int endIndex = 0;
            for (int i = 0; i < table.getChildCount(); i++) {
                child = table.getChild(i);
                // A row or labeled row ends the current run of loose children; any other child
                // joins the run, and startIndex records where the run began.
                if (child.getTag().equals(WmiModelTag.MATH_TABLE_ROW) ||
                        child.getTag().equals(WmiModelTag.MATH_TABLE_LABELED_ROW)) {
                    if (!rowChildren.isEmpty()) {
                        endIndex = i;
                        try {
                            // When the array passed to toArray is smaller than the list, toArray
                            // allocates one of the right size, so the row receives every collected
                            // child. For [a, b, tr], the run a, b at indexes 0 to 1 is replaced by
                            // one row, giving [row(a, b), tr].
                            WmiMathTableRowModel newRow = new WmiMathTableRowModel(table.getDocument(), rowChildren.toArray(new WmiModel[endIndex - 1 - startIndex]));
                            table.replaceChildren(new WmiModel[]{newRow}, startIndex, endIndex - startIndex);
                        } catch (WmiInvalidModelInitializationException e) {
                            WmiErrorLog.log(e);
                        }
                        rowChildren.clear();
                        startIndex = -1;
                        // -1 becomes 0 after the loop's increment, restarting the scan over the
                        // changed child list.
                        i = -1;
                    }
                } else {
                    rowChildren.add(child);
                    if (startIndex == -1) {
                        startIndex = i;
                    }
                }
            }
            if (!rowChildren.isEmpty()) {
                // A run still open at the end reaches the last child, so it covers startIndex
                // through getChildCount minus 1.
                endIndex = table.getChildCount() - 1;
                try {
                    WmiMathTableRowModel newRow = new WmiMathTableRowModel(table.getDocument(), rowChildren.toArray(new WmiModel[rowChildren.size()]));
                    table.replaceChildren(new WmiModel[]{newRow}, startIndex, endIndex - startIndex + 1);
                } catch (WmiInvalidModelInitializationException e) {
                    WmiErrorLog.log(e);
                }
            }
            // Every child is then cast to a row model and has its cells wrapped.
            for (int i = 0; i < table.getChildCount(); i++) {
                updateTableRowModel((WmiMathTableRowModel)table.getChild(i));
            }
        } catch (Exception e) {
            WmiErrorLog.log(e);
        }
    }

    /**
     * Wraps every child of the row that is not a table cell into a WmiMathTableDataModel.
     * @param row Row containing cells to update.
     */
    public void updateTableRowModel(WmiMathTableRowModel row) {
        try {
            WmiModel currentChild = null;
            for (int i = 0; i < row.getChildCount(); i++) {
                currentChild = row.getChild(i);
                // A child that is not a cell is wrapped in a new cell at its own index, so [x, td]
                // becomes [cell(x), td].
                if (!currentChild.getTag().equals(WmiModelTag.MATH_TABLE_CELL)) {
                    WmiMathTableDataModel cell = new WmiMathTableDataModel(row.getDocument(), currentChild);
                    row.replaceChildren(new WmiModel[]{cell}, i, 1);
                }
            }

        } catch (Exception e) {
            WmiErrorLog.log(e);
        }
    }

    /**
     * This method grabs all child elements and wraps them into a WmiInlineMathModel and then processes the
     * contents for embedded operators.
     */
    public void updateTableDataModel() {
        try {
            // As in updatePaddedModel, child 0 is the wrapper. Later children move into it in
            // order and are then removed, before the operator pass.
            WmiMathTableDataModel data = (WmiMathTableDataModel)getActiveModel();
            WmiInlineMathModel wrapped = (WmiInlineMathModel) data.getChild(0);
            for (int i = 1; i < data.getChildCount(); i++) {
                wrapped.addChild(data.getChild(i), (i - 1));
            }
            data.removeChildren(1, data.getChildCount() - 1);
            this.processOperatorChildren(wrapped);

        } catch (Exception e) {
            WmiErrorLog.log(e);
        }
    }

    /**
     * This method associates the information from an mml:malignmark element to the current
     * WmiMathAbstractTokenModel
     * @param alignMarkEdge The edge info associated with the mml:malignmark.
     */
    public void updateAlignMarkModel(int alignMarkEdge) throws WmiNoReadAccessException {
        if ((this.getActiveModel()) instanceof WmiAbstractMathTokenModel) {
            WmiAbstractMathTokenModel tokenModel = (WmiAbstractMathTokenModel)this.getActiveModel();
            // alignmarkIndex is the index of the last character of the token text, so a mark after
            // "ab" records 1 and an empty token records -1. Active models that are not tokens are
            // left alone.
            tokenModel.alignmarkIndex = tokenModel.getAllText().length() - 1;
            tokenModel.alignmarkEdge = alignMarkEdge;
        }
    }

    /**
     * This method rebuilds the children of an mml:apply into their presentation form,
     * based upon the applied function or operator.
     */


    public void updateApplyModel() throws  WmiNoReadAccessException {
        // The active model must be the inline model for the apply. Its first child is the function
        // or operator token, and the rest are its arguments.
        WmiInlineMathModel applyWrapper = (WmiInlineMathModel)this.getActiveModel();
        WmiCompositeModel parent = applyWrapper.getParent();
        WmiMathDocumentModel doc = applyWrapper.getDocument();
        WmiAttributeSet attributes = applyWrapper.getAttributes();
        // The cast requires the wrapper's attributes to be a WmiFontAttributeSet; the context
        // styles every token built below.
        WmiMathContext mathContext = new WmiMathContext((WmiFontAttributeSet)attributes);

        String functionName = "";


        // The name is taken from the first child only when that child is an identifier marked with
        // the function semantics.
        if(applyWrapper.getChild(0) instanceof WmiIdentifierModel) {
                WmiIdentifierModel identifierModel = (WmiIdentifierModel)applyWrapper.getChild(0);
                WmiMathAttributeSet mathAttributes = (WmiMathAttributeSet)identifierModel.getAttributesForRead();

                if(mathAttributes.getAttribute("Typesetting:-msemantics") != null &&
                        mathAttributes.getAttribute("Typesetting:-msemantics") == "function") {

                    functionName = identifierModel.getText();
                }
        }



        // Otherwise the most recent entry on the apply stack supplies the name: a token gives its
        // contents, and a String is used as it is. With no name and an empty stack the name stays
        // "". That matches no table or builder, so it takes the generic function path below.
        if(functionName.equals("") && applyStack.size() > 0){
            Object appliedEle = this.popApplyFunction();
            if(appliedEle instanceof WmiMathTokenModel) {
                functionName = ((WmiMathTokenModel)appliedEle).getTokenContents();

            } else if(appliedEle instanceof String) {
                functionName = (String)appliedEle;
            }
        }

        try{
            // The choices are tried in a fixed order: function table, infix, postfix, prefix,
            // builder map, then the generic form. The first match decides.
            if(isOperator(functionNameList, functionName)){

                //If the list has a non-empty entity for the name, put it into the first token
                if(!getOperatorEntity(functionNameList, functionName).equals("")) {
                    String entity = getOperatorEntity(functionNameList, functionName).toString();
                    // The whole text of the function token, from 0 to its length, is replaced by
                    // column 1.
                    String content = ((WmiAbstractMathTokenModel)applyWrapper.getChild(0)).getText();
                    ((WmiAbstractMathTokenModel)applyWrapper.getChild(0)).replaceText(entity, 0, content.length());
                }

                // Adds &ApplyFunction; after the function name and fences the arguments.
                ArrayList<Object> mrowItems = new ArrayList<Object>();

                // The arguments are collected before the operator is inserted. The insert shifts
                // them to index 2 onward, where one fenced model replaces them all. [sin, x]
                // becomes [sin, &ApplyFunction;, (x)] and [max, a, b] becomes [max,
                // &ApplyFunction;, (a, b)].
                for(int i = 1; i < applyWrapper.getChildCount(); i++) {
                    mrowItems.add(applyWrapper.getChild(i));
                }

                applyWrapper.addChild(WmiMathFactory.createMathOperatorToken(doc, "&ApplyFunction;", mathContext), 1);
                WmiMathFencedModel func = new WmiMathFencedModel(doc, mrowItems.toArray(new WmiModel[0]), mathContext);
                applyWrapper.replaceChildren(new WmiModel[]{func}, 2, applyWrapper.getChildCount() - 2);

                // Tagging the wrapper records which form was chosen, here a function application.
                applyWrapper.addAttribute("Typesetting:-msemantics", "function");

            } else if(isOperator(infixOperatorList, functionName) && applyWrapper.getChildCount() >= 3) {
                // Removes the operator name, fences compound operands where needed
                // and puts the operator between the operands.

                String operatorName = getOperatorEntity(infixOperatorList, functionName).toString();
                WmiMathTokenModel operator = WmiMathFactory.createMathOperatorToken(applyWrapper.getDocument(), operatorName, mathContext);

                // Removing the name leaves only the operands, from index 0 upward.
                applyWrapper.removeChild(0);

                // eq and equivalent keep their operands unfenced.
                if(functionName.equals(WmiMathMLTag.EQ.getName()) || functionName.equals(WmiMathMLTag.EQUIVALENT.getName())) {
                    //leave things the way they are for proper pemdas.
                } else {

                    for(int i = 0; i < applyWrapper.getChildCount(); i++) {
                       WmiModel model = applyWrapper.getChild(i);


                       // A compound inline operand is fenced when isFencedInfix says so; a
                       // single-child operand never is.
                       if(model instanceof WmiInlineMathModel && isFencedInfix((WmiInlineMathModel)model)){
                           WmiModel [] oldChild = { model };
                           WmiMathFencedModel mathModel = new WmiMathFencedModel(doc, oldChild, mathContext);
                           applyWrapper.replaceChild(mathModel, i);
                       }
                    }
                }


                // Walking from the last index down to 1 inserts an operator before every operand
                // but the first, without shifting the operands not yet visited. Operands a, b, c
                // become a, op, b, op, c.
                for(int i = applyWrapper.getChildCount()-1; i > 0; i--) {
                    WmiMathTokenModel newOperator = WmiMathFactory.createMathOperatorToken(applyWrapper.getDocument(), operatorName, mathContext);

                    // For plus, an operand that begins with a minus sign gets no plus before it,
                    // so plus of a and -b reads a -b rather than a + -b.
                    if(!isPlusMinus(applyWrapper.getChild(i), functionName)){
                        applyWrapper.addChild(newOperator, i);
                    }


                }

                // cartesianproduct gets its own semantics value; every other infix name is
                // recorded as infix.
                if(functionName.equals("cartesianproduct")){
                    applyWrapper.addAttribute("Typesetting:-msemantics", "cartesianproduct");
                } else {
                    applyWrapper.addAttribute("Typesetting:-msemantics", "infix");
                }

            } else if(isOperator(postfixOperatorList, functionName)) {
                // Fences a compound operand, removes the operator name and puts the
                // postfix operator after the operand.

                WmiMathTokenModel postFixToken = WmiMathFactory.createMathOperatorToken(doc, getOperatorEntity(postfixOperatorList, functionName).toString(), mathContext);
                // The operand at index 1 is fenced when it is a composite with more than one
                // child, so factorial of n+1 reads (n+1)!.
                WmiMathModel postFixChild = (WmiMathModel)applyWrapper.getChild(1);
                if(postFixChild instanceof WmiCompositeModel && ((WmiCompositeModel)postFixChild).getChildCount() > 1){
                    WmiModel [] ma = {postFixChild};
                    applyWrapper.replaceChild(new WmiMathFencedModel(doc, ma, mathContext), 1);
                }

                // Once the name at index 0 is removed, the operand sits at 0, and the operator
                // token is inserted after it at 1.
                applyWrapper.removeChild(0);
                applyWrapper.addChild(postFixToken, 1);
                applyWrapper.addAttribute("Typesetting:-msemantics", "postfix");

            } else if(isOperator(prefixOperatorList, functionName)) {
                /*
                    Replaces the name with the operator and fences the operands where needed.
                    Before: <math> <mrow> <mi>not</mi><mn>1</mn><mn>2</mn></mrow> </math>
                    After:  <math> <mrow> <mo>&not;</mo><mfenced> <mrow><mn>1</mn><mn>2</mn></mrow> </mfenced> </mrow> </math>
                */


                applyWrapper.replaceChild(WmiMathFactory.createMathOperatorToken(doc, getOperatorEntity(prefixOperatorList, functionName).toString(), mathContext), 0);

                // isFencedPrefix runs after the name at index 0 has been replaced, so the operands
                // are at indexes 1 and up.
                if(this.isFencedPrefix(applyWrapper, functionName)){

                    // A new inline row collects every operand, the empty fence receives that row,
                    // and the fence replaces index 1. The remaining operands from index 2 are then
                    // removed.
                    WmiMathFencedModel fenced = new WmiMathFencedModel(doc, new WmiModel[0], mathContext);
                    WmiInlineMathModel childWrapper = new WmiInlineMathModel(doc);

                    for(int i = 1; i < applyWrapper.getChildCount(); i++) {
                        childWrapper.appendChild(applyWrapper.getChild(i));
                    }

                    fenced.appendChild(childWrapper);
                    applyWrapper.replaceChild(fenced,1);
                    applyWrapper.removeChildren(2, applyWrapper.getChildCount() - 2);
                }

                applyWrapper.addAttribute("Typesetting:-msemantics", "prefix");
            } else {

                // The builder's return value becomes the active model. Several builders return the
                // wrapper itself, while others return a new model or an inner one.
                WmiMathMLParserModelBuilder builder = modelFactoryMap.get(functionName);
                if (builder != null) {
                    this.setActiveModel(builder.createModel(doc, mathContext, parent, applyWrapper));
                } else {
                    //<mrow><mi>foo</mi><mo>&ApplyFunction;</mo><mfenced><mrow><mi>1</mi><mo>+</mo><mi>1</mi></mrow><mn>2</mn><mn>3</mn><mn>4</mn></mfenced></mrow>
                    ArrayList<Object> mrowItems = new ArrayList<Object>();

                    // Same rewriting as the function-table path, except that the first token's
                    // text is not changed.
                    for(int i = 1; i < applyWrapper.getChildCount(); i++) {
                        mrowItems.add(applyWrapper.getChild(i));
                    }

                    applyWrapper.addChild(WmiMathFactory.createMathOperatorToken(doc, "&ApplyFunction;", mathContext), 1);
                    WmiMathFencedModel func = new WmiMathFencedModel(doc, mrowItems.toArray(new WmiModel[0]), mathContext);
                    applyWrapper.replaceChildren(new WmiModel[]{func}, 2, applyWrapper.getChildCount() - 2);

                    applyWrapper.addAttribute("Typesetting:-msemantics", "function");
                }
            }

        }catch(WmiNoWriteAccessException e){
            // Write, index and initialization failures are logged, and the apply is left as far as
            // it got; read failures are thrown to the caller.
            WmiErrorLog.log(e);
        }catch (WmiModelIndexOutOfBoundsException e){
            WmiErrorLog.log(e);
        }catch (WmiInvalidModelInitializationException e) {
            WmiErrorLog.log(e);
        }
    }




    /**
     * Determines whether an operand of an infix operator has to be fenced.
     * Single models, products, function applications, sums or differences with a
     * compound right operand, and negations need no fence.
     */
    protected boolean isFencedInfix(WmiInlineMathModel wrapper) throws WmiNoReadAccessException{
        // The operand is fenced unless one of the rules below clears it.
        boolean needs = true;
        // A single child never needs a fence.
        if(wrapper.getChildCount() == 1) {
            needs = false;
        } else if(wrapper.getChildCount() == 3) {

            // With three children and an operator in the middle, invisible times and function
            // application clear the fence. So does a plus or minus whose right operand is itself
            // an inline model. For a, &InvisibleTimes;, b, no fence is added.
            if(wrapper.getChild(1) instanceof WmiMathOperatorModel) {
                WmiMathOperatorModel operator = (WmiMathOperatorModel) wrapper.getChild(1);
                String operatorName = operator.getSemanticLabel();
                if("&InvisibleTimes;".equals(operatorName) || "&ApplyFunction;".equals(operatorName) ){
                    needs = false;
                } else if ((isOp(operator.getSemanticLabel(), MINUS) || isOp(operator.getSemanticLabel(), PLUS))
                                && wrapper.getChild(2) instanceof WmiInlineMathModel){
                    needs = false;
                }
            }

        } else if(wrapper.getChildCount() == 2) {
            // With two children, a leading minus operator, as in -x, clears the fence.
            if(wrapper.getChild(0) instanceof WmiMathOperatorModel){
                WmiMathOperatorModel operator = (WmiMathOperatorModel) wrapper.getChild(0);
                String operatorName = operator.getSemanticLabel();
                if((isOp(operatorName, MINUS) )){
                    needs = false;
                }
            }

        }


        return needs;
    }

    /**
     * Returns true when the function is plus and the operand begins with a minus sign.
     */
    protected boolean isPlusMinus(WmiModel model, String funcName) throws WmiNoReadAccessException{
        // Both tests must hold: funcName contains "plus", and the first leaf of the model is a
        // minus operator.
        boolean returns = false;
        if(isOp(funcName, PLUS) && isFirstLeafMinus(model)){
            returns = true;
        }

        return returns;
    }


    /**
     * Returns true if the first leaf of the model is a minus operator.
     * <math> <mrow><mo>-</mo> <mn>1</mn> </mrow> </math>  will return true.
     * <math> <mrow> <mn>1</mn></mrow></math>  will return false.
     */
    protected boolean isFirstLeafMinus(WmiModel model) throws WmiNoReadAccessException{

        boolean returns = false;
        WmiModel defaultModel = null;
        // A non-composite model is its own first leaf; otherwise the first non-composite
        // descendant found going forward is used. If none is found, the result is false.
        if(!(model instanceof WmiCompositeModel)){
            defaultModel = model;
        }

        if(defaultModel == null){
            defaultModel = WmiModelSearcher.findFirstDescendantForward(model,  WmiModelSearcher.unmatchModelClass(WmiCompositeModel.class));
        }

        if((defaultModel instanceof WmiMathOperatorModel)){
            returns=isOp(((WmiMathOperatorModel)defaultModel).getSemanticLabel(), MINUS);
        }

        return returns;
    }


    /**
     * Determines whether the operands of a prefix operator have to be fenced.
     * <math> <mrow> not <mn>1</mn><mn>2</mn>  </mrow> </math> =>
     * <math> <mrow> <mo>&not;</mo><mfenced> <mrow><mn>1</mn><mn>2</mn></mrow> </mfenced> </mrow> </math>
     */
    protected boolean isFencedPrefix(WmiInlineMathModel wrapper, String funcName) throws WmiNoReadAccessException{
        boolean returnVal = false;

        // More than one operand always needs a fence. A single inline operand needs one unless the
        // function name contains "minus", so minus of (x+y) gets no fence while not of (x+y) does.
        if(wrapper.getChildCount() > 2){
            returnVal = true;
        } else if(wrapper.getChildCount() == 2){
            if(wrapper.getChild(1) instanceof WmiInlineMathModel){

                if(!isOp(funcName, MINUS)){
                    returnVal = true;
                }
            }
        }


        return returnVal;
    }

    /**
     * Returns true if the operator label contains the given operator name.
     */
    protected boolean isOp(String op, String checking){
        // A substring test on a label that may be null. isOp("&minus;", "minus") is true, a null
        // op always gives false, and the match is case-sensitive.
        boolean returnVal = false;

        if(op != null){
            if(op.contains(checking)){
                returnVal = true;
            }
        }

        return returnVal;
    }


    /**
     * Fences a compound first child, pushes the wrapper's first leaf onto the apply stack and
     * marks the wrapper as fn.
     */
    public WmiModel updateFnModel() throws WmiNoReadAccessException, WmiNoWriteAccessException{
        WmiInlineMathModel wrapper = (WmiInlineMathModel)this.getActiveModel();

        WmiMathDocumentModel doc = wrapper.getDocument();
        WmiAttributeSet attributes = wrapper.getAttributes();
        WmiMathContext mathContext = new WmiMathContext((WmiFontAttributeSet)attributes);

        try {
            if(wrapper.getChild(0) instanceof WmiInlineMathModel){
                WmiInlineMathModel firstChild = (WmiInlineMathModel)wrapper.getChild(0);
                WmiModel [] childrenMfcence = { firstChild };
                WmiMathFencedModel fenced = new WmiMathFencedModel(doc, childrenMfcence, mathContext);
                wrapper.replaceChild(fenced, 0);
           }
           // The first non-composite descendant is pushed as a model, and updateApplyModel later
           // reads its contents when it is a token. The push takes effect only if startApply armed
           // the capture flag.
           WmiModel identifier = WmiModelSearcher.findFirstDescendantForward(wrapper, WmiModelSearcher.unmatchModelClass(WmiCompositeModel.class));
           this.pushApplyFunction(identifier);
        } catch(WmiInvalidModelInitializationException e) {
           WmiErrorLog.log(e);
        }catch(WmiNoWriteAccessException e){
            WmiErrorLog.log(e);
        }catch (WmiModelIndexOutOfBoundsException e){
            WmiErrorLog.log(e);
        }

       // The attribute is added even when an exception was logged above.
       wrapper.addAttribute("Typesetting:-msemantics", "fn");
       return wrapper;
    }




    /**
     * Sets round parentheses, removes the first child and marks the model as a vector.
     */
    public void updateVectorModel(){
        try {
            WmiMathFencedModel vector = (WmiMathFencedModel)this.getActiveModel();

            vector.addAttribute("open", "(");
            vector.addAttribute("close", ")");

            vector.removeChild(0);
            vector.addAttribute("Typesetting:-msemantics", "vector");
            this.setActiveModel(vector);
        } catch(WmiNoWriteAccessException e){
            WmiErrorLog.log(e);
        }catch (WmiModelIndexOutOfBoundsException e){
            WmiErrorLog.log(e);
        }
    }


    /**
     * Child 0 of the active fence must be the table. Every later child is an inline row whose
     * children become the cells of one new table row.
     */
    public void updateMatrixModel(){
        try {
            WmiMathFencedModel matrixWrapper = (WmiMathFencedModel)this.getActiveModel();
            WmiMathTableModel matrix = (WmiMathTableModel)matrixWrapper.getChild(0);
            WmiMathDocumentModel doc = matrix.getDocument();

            for(int i = 1; i < matrixWrapper.getChildCount(); i++){
                WmiMathTableRowModel row = new WmiMathTableRowModel(doc);
                WmiInlineMathModel rowChildren = (WmiInlineMathModel)matrixWrapper.getChild(i);

                for(int j = 0; j < rowChildren.getChildCount(); j++){
                    row.appendChild(new WmiMathTableDataModel(doc, rowChildren.getChild(j)));
                    // The row's msemantics is set inside the cell loop, so a row with no cells
                    // gets no such attribute.
                    row.addAttribute("Typesetting:-msemantics", "matrixrow");
                }

                matrix.appendChild(row);
            }

            matrix.addAttribute("Typesetting:-msemantics", "matrix");

            // The source rows are removed afterwards, leaving the table as the fence's only child.
            matrixWrapper.removeChildren(1, matrixWrapper.getChildCount() - 1);
            this.setActiveModel(matrixWrapper);
        } catch(WmiNoReadAccessException e){
            WmiErrorLog.log(e);
        }catch(WmiNoWriteAccessException e){
            WmiErrorLog.log(e);
        }catch (WmiModelIndexOutOfBoundsException e){
            WmiErrorLog.log(e);
        }
    }


   /**
    * Converts a lambda construct into &lambda; applied to a fenced list holding the
    * bound variables followed by the body.
    */
    public void updateLambdaModel() throws WmiNoReadAccessException{
        // The active model must be the inline lambda wrapper. Its replacement takes the wrapper's
        // parent and becomes the active model.
        WmiInlineMathModel wrapper = (WmiInlineMathModel)this.getActiveModel();
        WmiCompositeModel parent = wrapper.getParent();
        WmiMathDocumentModel doc = wrapper.getDocument();
        WmiAttributeSet attributes = wrapper.getAttributes();
        WmiMathContext mathContext = new WmiMathContext((WmiFontAttributeSet)attributes);

        try {
            WmiInlineMathModel lambdaWrapper = new WmiInlineMathModel(doc);
            WmiMathTokenModel begin = WmiMathFactory.createMathIdentifierToken(doc, "&lambda;", mathContext);
            WmiMathTokenModel apply = WmiMathFactory.createMathOperatorToken(doc, "&ApplyFunction;", mathContext);
            ArrayList<Object> mfenceChildren = new ArrayList<Object>();
            // Every child but the last is a bound-variable wrapper, and its first child is taken.
            // The last child is the body, so [bvar x, bvar y, body] becomes
            // &lambda;&ApplyFunction;(x, y, body).
            for(int i = 0; i < wrapper.getChildCount() - 1; i++){
                mfenceChildren.add( ((WmiInlineMathModel)wrapper.getChild(i)).getChild(0));
            }

            // The last child is taken whole as the body. With only one child there are no bound
            // variables, and the result is &lambda;&ApplyFunction;(body).
            mfenceChildren.add(wrapper.getChild(wrapper.getChildCount() - 1));
            WmiMathFencedModel mfence = new WmiMathFencedModel(doc, mfenceChildren.toArray(new WmiModel[0]), mathContext);

            lambdaWrapper.appendChild(begin);
            lambdaWrapper.appendChild(apply);
            lambdaWrapper.appendChild(mfence);
            lambdaWrapper.setParent(parent);
            lambdaWrapper.addAttribute("Typesetting:-msemantics", "lambda");
            this.setActiveModel(lambdaWrapper);
        }  catch (WmiNoReadAccessException e) {
            WmiErrorLog.log(e);
        }  catch (WmiInvalidModelInitializationException e) {
            WmiErrorLog.log(e);
        }  catch (WmiNoWriteAccessException e) {
            WmiErrorLog.log(e);
        }
    }

    /**
     * Sets the attributes of the model corresponding to 1 operator model.
     *
     * @param currentOperator WmiMathOperatorModel to be modified.
     * @param parent <code>WmiCompositeModel</code> that is the parent of the operator model.
     */
    public void updateOperatorModelAttributes(WmiMathOperatorModel currentOperator, WmiCompositeModel parent) {
        // Finds the child of parent that is the operator or contains it, then maps that child's
        // index to a form type for the operator dictionary.
        try {
            int operatorType = 0;
            WmiModel child = null;
            int operatorIndex = 0;
            for (int i = 0; i < parent.getChildCount(); i++) {
                child = parent.getChild(i);
                if (child == currentOperator || WmiModelUtil.isModelAncestorOfModel(parent.getChild(i), currentOperator)) {
                    operatorIndex = i;
                    break;
                }
            }
            // Index 0 gives type 0, the last index gives 2, and anything between gives 1. In [a,
            // +, b] the plus gets 1. An operator not found under parent keeps index 0 and so type
            // 0, as does a lone child.
            if (operatorIndex == 0) {
                operatorType = 0;
            } else if (operatorIndex == parent.getChildCount() - 1) {
                operatorType = 2;
            } else {
                operatorType = 1;
            }

            WmiMathOperatorDictionary.installAttributes(currentOperator, operatorType);
        } catch (Exception e) {
            WmiErrorLog.log(e);
        }
    }

    /**
     * Returns the tag name of the active model, or null when there is no active model or it has no
     * tag.
     */
    public String getActiveModelTag(){
        WmiModelTag result = null;
       WmiModel model = this.getActiveModel();

       if(model != null){
           result = model.getTag();
        }

        return (result != null) ? result.getName() : null;
    }

    /**
     * Returns a flat list of attribute name and value pairs for a non-marking entity. Tab and any
     * name not listed here give an empty list, so the space model gets no attributes.
     */
    private ArrayList<String> getMSpaceAttribute(String ent) {
        ArrayList<String> values = new ArrayList<String>();
        try{

            if(ent.equals("Tab")){
                // no attributes for a tab
            } else if(ent.equals("NewLine")){
                values.add("linebreak");
                values.add("newline");
            } else if(ent.equals("IndentingNewLine")){
                values.add("linebreak");
                values.add("indentingnewline");
            } else if(ent.equals("NoBreak")){
                values.add("linebreak");
                values.add("nobreak");
            } else if(ent.equals("GoodBreak")){
                values.add("linebreak");
                values.add("goodbreak");
            } else if(ent.equals("BadBreak")){
                values.add("linebreak");
                values.add("badbreak");
            } else if(ent.equals("Space")){
                values.add("width");
                values.add("1em");
            } else if(ent.equals("NonBreakingSpace") || ent.equals("nbsp")){
                // NonBreakingSpace and nbsp both give a 1em space that is marked not to break.
                values.add("width");
                values.add("1em");
                values.add("linebreak");
                values.add("nobreak");
            } else if(ent.equals("ZeroWidthSpace")){
                values.add("width");
                values.add("0em");
            } else if(ent.equals("VeryThinSpace")){
                values.add("width");
                values.add("0.056em");
            } else if(ent.equals("ThinSpace")){
                values.add("width");
                values.add("0.167em");
            } else if(ent.equals("MediumSpace")){
                values.add("width");
                values.add("0.222em");
            } else if(ent.equals("ThickSpace")){
                values.add("width");
                values.add("0.278em");
            } else if(ent.equals("NegativeVeryThinSpace")){
                values.add("width");
                values.add("-0.056em");
            } else if(ent.equals("NegativeThinSpace")){
                values.add("width");
                values.add("-0.167em");
            } else if(ent.equals("NegativeMediumSpace")){
                values.add("width");
                values.add("-0.222em");
            } else if(ent.equals("NegativeThickSpace")){
                values.add("width");
                values.add("-0.278em");
            }


        }catch(Exception t){
            WmiErrorLog.log(t);
        }

        return values;
    }

    /**
     * Reads all input, joins the lines, escapes the ampersands and hands the result to the
     * superclass parser. Returns the superclass result, or false after an IOException, which is
     * logged.
     */
    public boolean parse(Reader reader, WmiCompositeModel parent, int index) throws WmiParseException, WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException {
        boolean returnValue = false;
        StringBuffer buffer = new StringBuffer();

        try{
            BufferedReader br = new BufferedReader(reader);
            String line = br.readLine();
            while (line != null) {

                buffer.append(line);

                line = br.readLine();
                // readLine strips line terminators, so each later line is prefixed with one space.
                // "a\nb" becomes "a b", which keeps words on adjacent lines apart.
                if (line != null) {
                    line = " " + line;
                }


            }

            String text = buffer.toString();
            // Every ampersand is escaped so the XML reader passes entity references on as literal
            // text instead of resolving them. For example, "&alpha;" becomes "&amp;alpha;" and
            // reaches defineTextContent as "&alpha;", where updateTokenElement splits it out.
            text = text.replaceAll("&", "&amp;");
            // This undoes the double escape of an ampersand that was already written as "&amp;".
            // The first pass turns it into "&amp;amp;" and this pass turns it back into "&amp;",
            // so the reader still delivers it as a lone "&".
            text = text.replaceAll("&amp;amp;", "&amp;");

            if(buffer != null){
                // The superclass parses the rewritten text into parent at index.
                returnValue= super.parse(new StringReader(text), parent, index);
            }
        } catch(IOException e) {
            WmiErrorLog.log(e);
        }

        return returnValue;
    }

    /**
     * Looks up the action for a tag; if none is found, retries with the namespace prefix removed.
     */
    public WmiImportAction getParseAction(String tagName) {
        // Strips one prefix per call by calling itself, so "m:mi" is retried as "mi". A null tag
        // gets only the first lookup.
        WmiImportAction action = super.getParseAction(tagName);
        if (action == null && tagName != null) {
            int colon = tagName.indexOf(':');
            if (colon >= 0) {
                action = getParseAction(tagName.substring(colon + 1));
            }
        }
        return action;
    }

    /**
     * Writes the Laplacian: the name becomes &Del; raised to 2, and an inline argument with more
     * than one child is fenced.
     */
    protected static class MathLaplacianBuilder implements WmiMathMLParserModelBuilder {
        public WmiModel createModel(WmiMathDocumentModel doc, WmiMathContext mathContext, WmiCompositeModel parent,
                WmiInlineMathModel applyWrapper) throws WmiNoReadAccessException, WmiNoWriteAccessException,
                WmiModelIndexOutOfBoundsException {
            // [laplacian, f] becomes [&Del; with superscript 2, f], and an argument with more than
            // one child is fenced.
            WmiMathTokenModel del = WmiMathFactory.createMathOperatorToken(doc, "&Del;", mathContext);
            WmiMathTokenModel two = WmiMathFactory.createMathNumericToken(doc, "2", mathContext);
            WmiMathModel[] parts = {del, two};
            WmiSuperscriptModel laplacian = new WmiSuperscriptModel(doc, parts, mathContext);
            // The two tokens are given the superscript as parent explicitly after it is built.
            del.setParent(laplacian);
            two.setParent(laplacian);
            applyWrapper.replaceChild(laplacian, 0);
            if (applyWrapper.getChild(1) instanceof WmiInlineMathModel) {
                WmiInlineMathModel argument = (WmiInlineMathModel) applyWrapper.getChild(1);
                if (argument.getChildCount() > 1) {
                    try {
                        WmiModel[] fenced = {argument};
                        applyWrapper.replaceChild(new WmiMathFencedModel(doc, fenced, mathContext), 1);
                    } catch (WmiInvalidModelInitializationException e) {
                        WmiErrorLog.log(e);
                    }
                }
            }
            applyWrapper.addAttribute("Typesetting:-msemantics", "laplacian");
            return applyWrapper;
        }
    }

    /**
     * Writes divergence as &Del; followed by a dot operator and the argument.
     */
    protected static class MathDivergenceBuilder implements WmiMathMLParserModelBuilder {
        public WmiModel createModel(WmiMathDocumentModel doc, WmiMathContext mathContext, WmiCompositeModel parent,
                WmiInlineMathModel applyWrapper) throws WmiNoReadAccessException, WmiNoWriteAccessException,
                WmiModelIndexOutOfBoundsException {
            WmiMathTokenModel del = WmiMathFactory.createMathOperatorToken(doc, "&Del;", mathContext);
            WmiMathTokenModel dot = WmiMathFactory.createMathOperatorToken(doc, "&sdot;", mathContext);
            // Once the dot is inserted at index 1, the argument sits at index 2: [divergence, F]
            // becomes [&Del;, &sdot;, F], with a compound F fenced.
            applyWrapper.replaceChild(del, 0);
            // Inserting at 1 moves the argument to index 2, which is where the fence check then
            // looks.
            applyWrapper.addChild(dot, 1);
            if (applyWrapper.getChild(2) instanceof WmiInlineMathModel) {
                WmiInlineMathModel argument = (WmiInlineMathModel) applyWrapper.getChild(2);
                if (argument.getChildCount() > 1) {
                    try {
                        WmiModel[] fenced = {argument};
                        applyWrapper.replaceChild(new WmiMathFencedModel(doc, fenced, mathContext), 2);
                    } catch (WmiInvalidModelInitializationException e) {
                        WmiErrorLog.log(e);
                    }
                }
            }
            applyWrapper.addAttribute("Typesetting:-msemantics", "divergence");
            return applyWrapper;
        }
    }

    /**
     * Writes curl like divergence, with a cross sign after &Del;.
     */
    protected static class MathCurlBuilder implements WmiMathMLParserModelBuilder {
        public WmiModel createModel(WmiMathDocumentModel doc, WmiMathContext mathContext, WmiCompositeModel parent,
                WmiInlineMathModel applyWrapper) throws WmiNoReadAccessException, WmiNoWriteAccessException,
                WmiModelIndexOutOfBoundsException {
            WmiMathTokenModel del = WmiMathFactory.createMathOperatorToken(doc, "&Del;", mathContext);
            WmiMathTokenModel cross = WmiMathFactory.createMathOperatorToken(doc, "&times;", mathContext);
            // This matches divergence with a cross: [curl, F] becomes [&Del;, &times;, F].
            applyWrapper.replaceChild(del, 0);
            applyWrapper.addChild(cross, 1);
            if (applyWrapper.getChild(2) instanceof WmiInlineMathModel) {
                WmiInlineMathModel argument = (WmiInlineMathModel) applyWrapper.getChild(2);
                if (argument.getChildCount() > 1) {
                    try {
                        WmiModel[] fenced = {argument};
                        applyWrapper.replaceChild(new WmiMathFencedModel(doc, fenced, mathContext), 2);
                    } catch (WmiInvalidModelInitializationException e) {
                        WmiErrorLog.log(e);
                    }
                }
            }
            applyWrapper.addAttribute("Typesetting:-msemantics", "curl");
            return applyWrapper;
        }
    }

    /**
     * Turns the integration apply into an integral sign carrying its limits. The sign is followed
     * by the integrand and one differential per bound variable.
     */
    protected static class MathIntegralBuilder implements WmiMathMLParserModelBuilder {
        public WmiModel createModel(WmiMathDocumentModel doc, WmiMathContext mathContext, WmiCompositeModel parent,
                WmiInlineMathModel applyWrapper) throws WmiNoReadAccessException, WmiNoWriteAccessException,
                WmiModelIndexOutOfBoundsException {
            // Each bound variable becomes a differential appended to the integrand
            for (WmiInlineMathModel boundVariable = (WmiInlineMathModel) WmiModelSearcher.findFirstDescendantForward(applyWrapper,
                    WmiModelSearcher.matchModelAttributeValue("Typesetting:-msemantics", "bound-variable")); boundVariable
                    != null; boundVariable = (WmiInlineMathModel) WmiModelSearcher.findNextDescendantForwards(applyWrapper, boundVariable,
                    WmiModelSearcher.matchModelAttributeValue("Typesetting:-msemantics", "bound-variable"))) {
                // The variable name is copied into a new identifier after &DifferentialD;, and the
                // differential is appended after the integrand.
                String variableName = ((WmiMathTokenModel) boundVariable.getChild(0)).getTokenContents();
                // Each differential is appended to the end of the wrapper, and the bound-variable
                // child is then removed.
                WmiInlineMathModel differential = new WmiInlineMathModel(doc);
                differential.appendChild(WmiMathFactory.createMathOperatorToken(doc, "&DifferentialD;", mathContext));
                differential.appendChild(WmiMathFactory.createMathIdentifierToken(doc, variableName, mathContext));
                applyWrapper.appendChild(differential);
                applyWrapper.removeChild(boundVariable);
            }
            ((WmiAbstractMathTokenModel) applyWrapper.getChild(0)).replaceText("&int;", 0, "int".length());
            // Lower and upper limits go below and above the integral sign. When neither is
            // present, an interval supplies both ends, and failing that a condition goes below;
            // with none of these the sign stays plain. For example, x from 0 to 1 of f gives
            // [integral from 0 to 1, f, &DifferentialD;x].
            WmiInlineMathModel lowLimit = (WmiInlineMathModel) WmiModelSearcher.findFirstDescendantForward(applyWrapper,
                    WmiModelSearcher.matchModelAttributeValue("Typesetting:-msemantics", "lowlimit"));
            WmiInlineMathModel upLimit = (WmiInlineMathModel) WmiModelSearcher.findFirstDescendantForward(applyWrapper,
                    WmiModelSearcher.matchModelAttributeValue("Typesetting:-msemantics", "uplimit"));
            // Explicit limits take precedence. An interval is used only when there is neither a
            // lower nor an upper limit, and a condition only when there is no interval either.
            if (lowLimit == null && upLimit == null) {
                WmiMathFencedModel interval = (WmiMathFencedModel) WmiModelSearcher.findFirstDescendantForward(applyWrapper,
                        WmiModelSearcher.matchModelAttributeValue("Typesetting:-msemantics", "interval"));
                if (interval != null) {
                    WmiInlineMathModel lower = new WmiInlineMathModel(doc);
                    WmiInlineMathModel upper = new WmiInlineMathModel(doc);
                    // Child 0 of the interval is the lower end and child 1 the upper end.
                    lower.appendChild(interval.getChild(0));
                    upper.appendChild(interval.getChild(1));
                    // The sign at index 0 becomes the base of an under-over model that replaces
                    // it.
                    applyWrapper.replaceChild(new WmiUnderOverModel(doc, applyWrapper.getChild(0), lower, upper, mathContext), 0);
                    applyWrapper.removeChild(interval);
                } else {
                    WmiInlineMathModel condition = (WmiInlineMathModel) WmiModelSearcher.findFirstDescendantForward(applyWrapper,
                            WmiModelSearcher.matchModelAttributeValue("Typesetting:-msemantics", "condition"));
                    if (condition != null) {
                        WmiInlineMathModel under = new WmiInlineMathModel(doc);
                        under.appendChild(condition);
                        applyWrapper.replaceChild(new WmiUnderModel(doc, applyWrapper.getChild(0), under, mathContext), 0);
                        applyWrapper.removeChild(condition);
                    }
                }
            } else {
                // With only one explicit limit, the other side gets an empty inline model.
                WmiInlineMathModel lower = new WmiInlineMathModel(doc);
                WmiInlineMathModel upper = new WmiInlineMathModel(doc);
                if (lowLimit != null) {
                    lower.appendChild(lowLimit);
                    applyWrapper.removeChild(lowLimit);
                }
                if (upLimit != null) {
                    upper.appendChild(upLimit);
                    applyWrapper.removeChild(upLimit);
                }
                applyWrapper.replaceChild(new WmiUnderOverModel(doc, applyWrapper.getChild(0), lower, upper, mathContext), 0);
            }
            applyWrapper.addAttribute("Typesetting:-msemantics", "integral");
            return applyWrapper;
        }
    }

    /**
     * Moves the two operands into the fence at index 0, joined by a solidus.
     */
    protected static class MathQuotientBuilder implements WmiMathMLParserModelBuilder {
        public WmiModel createModel(WmiMathDocumentModel doc, WmiMathContext mathContext, WmiCompositeModel parent,
                WmiInlineMathModel applyWrapper) throws WmiNoReadAccessException, WmiNoWriteAccessException,
                WmiModelIndexOutOfBoundsException {
            // Child 0 is a fence. Children 1 and 2 are joined as "a &sol; b" inside it and then
            // removed, so [fence, a, b] becomes [fence(a/b)].
            WmiMathFencedModel fence = (WmiMathFencedModel) applyWrapper.getChild(0);
            WmiInlineMathModel division = new WmiInlineMathModel(doc);
            division.appendChild(applyWrapper.getChild(1));
            division.appendChild(WmiMathFactory.createMathOperatorToken(doc, "&sol;", mathContext));
            division.appendChild(applyWrapper.getChild(2));
            fence.appendChild(division);
            // removeChildren(1, 2) removes the two operands that the fence now holds.
            applyWrapper.removeChildren(1, 2);
            return applyWrapper;
        }
    }

    /**
     * Writes an existential. The operator text becomes &Exists;, commas follow the bound
     * variables, and a vertical bar comes before the body.
     */
    protected static class MathExistsBuilder implements WmiMathMLParserModelBuilder {
        public WmiModel createModel(WmiMathDocumentModel doc, WmiMathContext mathContext, WmiCompositeModel parent,
                WmiInlineMathModel applyWrapper) throws WmiNoReadAccessException, WmiNoWriteAccessException,
                WmiModelIndexOutOfBoundsException {
            ((WmiMathOperatorModel) applyWrapper.getChild(0))
                    .replaceText("&Exists;", 0, WmiMathMLTag.EXISTS.getName().length());
            // Separate the bound variables with commas
            for (int i = 1; i < applyWrapper.getChildCount() - 1; i++) {
                // Commas follow each bound variable among children 1 to n-2, and the last child,
                // the body, is never checked. The i++ skips the comma just inserted. [exists, x,
                // y, P] becomes [&Exists;, x, ",", y, ",", &verbar;, P].
                if (((WmiMathAttributeSet) applyWrapper.getChild(i).getAttributesForRead())
                        .getAttribute("Typesetting:-msemantics") == "bound-variable") {
                    applyWrapper.addChild(WmiMathFactory.createMathOperatorToken(doc, ",", mathContext), i + 1);
                    i++;
                }
            }
            // The bar is inserted just before the last child, the body.
            applyWrapper.addChild(WmiMathFactory.createMathOperatorToken(doc, "&verbar;", mathContext),
                    applyWrapper.getChildCount() - 1);
            applyWrapper.addAttribute("Typesetting:-msemantics", "exists");
            return applyWrapper;
        }
    }

    /**
     * Same as the existential builder, but with &forall; and no bar before the body. So forall x,
     * y, P becomes &forall;, x, ",", y, ",", P.
     */
    protected static class MathForAllBuilder implements WmiMathMLParserModelBuilder {
        public WmiModel createModel(WmiMathDocumentModel doc, WmiMathContext mathContext, WmiCompositeModel parent,
                WmiInlineMathModel applyWrapper) throws WmiNoReadAccessException, WmiNoWriteAccessException,
                WmiModelIndexOutOfBoundsException {
            ((WmiMathOperatorModel) applyWrapper.getChild(0)).replaceText("&forall;", 0, "forall".length());
            // Separate the bound variables with commas
            for (int i = 1; i < applyWrapper.getChildCount() - 1; i++) {
                if (((WmiMathAttributeSet) applyWrapper.getChild(i).getAttributesForRead())
                        .getAttribute("Typesetting:-msemantics") == "bound-variable") {
                    applyWrapper.addChild(WmiMathFactory.createMathOperatorToken(doc, ",", mathContext), i + 1);
                    i++;
                }
            }
            applyWrapper.addAttribute("Typesetting:-msemantics", "forall");
            return applyWrapper;
        }
    }

    /**
     * Child 1 becomes the subscript base, and children 2 onward become the indices in a fence with
     * empty open and close strings. Selecting from A with i and j therefore shows A with subscript
     * i j.
     */
    protected static class MathSelectorBuilder implements WmiMathMLParserModelBuilder {
        public WmiModel createModel(WmiMathDocumentModel doc, WmiMathContext mathContext, WmiCompositeModel parent,
                WmiInlineMathModel applyWrapper) throws WmiNoReadAccessException, WmiNoWriteAccessException,
                WmiModelIndexOutOfBoundsException {
            WmiSubscriptModel selector = new WmiSubscriptModel(doc);
            selector.addAttribute("Typesetting:-msemantics", "selector");
            selector.replaceChild(applyWrapper.getChild(1), 0);
            try {
                WmiMathFencedModel indices = new WmiMathFencedModel(doc, new WmiModel[0], mathContext);
                indices.addAttribute("open", "");
                indices.addAttribute("close", "");
                for (int i = 2; i < applyWrapper.getChildCount(); i++) {
                    indices.appendChild(applyWrapper.getChild(i));
                }
                selector.replaceChild(indices, 1);
            } catch (WmiInvalidModelInitializationException e) {
                WmiErrorLog.log(e);
            }
            // The subscript takes index 0, and every later child is removed, leaving the selector
            // alone in the wrapper.
            applyWrapper.replaceChild(selector, 0);
            applyWrapper.removeChildren(1, applyWrapper.getChildCount() - 1);
            return applyWrapper;
        }
    }

    /**
     * Turns the determinant into det&ApplyFunction; followed by its fenced argument.
     */
    protected static class MathDeterminantBuilder implements WmiMathMLParserModelBuilder {
        public WmiModel createModel(WmiMathDocumentModel doc, WmiMathContext mathContext, WmiCompositeModel parent,
                WmiInlineMathModel applyWrapper) throws WmiNoReadAccessException, WmiNoWriteAccessException,
                WmiModelIndexOutOfBoundsException {
            WmiMathOperatorModel operator = (WmiMathOperatorModel) applyWrapper.getChild(0);
            // The operator's whole text becomes "det", and the argument is always fenced: [det, A]
            // becomes det&ApplyFunction;(A).
            operator.replaceText("det", 0, operator.getText().length());
            // Inserting the operator moves the argument from index 1 to 2, so the fence is built
            // around child 2.
            applyWrapper.addChild(WmiMathFactory.createMathOperatorToken(doc, "&ApplyFunction;", mathContext), 1);
            try {
                WmiModel[] fenced = {applyWrapper.getChild(2)};
                applyWrapper.replaceChild(new WmiMathFencedModel(doc, fenced, mathContext), 2);
            } catch (WmiInvalidModelInitializationException e) {
                WmiErrorLog.log(e);
            }
            applyWrapper.addAttribute("Typesetting:-msemantics", "determinant");
            return applyWrapper;
        }
    }

    /**
     * Rebuilds the statistics apply according to the operator's text. mean, sdev, variance,
     * median, mode and moment each have a branch; any other text leaves the wrapper as it was.
     */
    protected static class MathStatisticsBuilder implements WmiMathMLParserModelBuilder {
        public WmiModel createModel(WmiMathDocumentModel doc, WmiMathContext mathContext, WmiCompositeModel parent,
                WmiInlineMathModel applyWrapper) throws WmiNoReadAccessException, WmiNoWriteAccessException,
                WmiModelIndexOutOfBoundsException {
            try {
                WmiMathOperatorModel operator = (WmiMathOperatorModel) applyWrapper.getChild(0);
                String text = operator.getText();
                ArrayList<Object> arguments = new ArrayList<Object>();
                // The arguments are gathered before the layout changes. mean gives &lang;X&rang;,
                // sdev gives &sigma;&ApplyFunction;(X), variance gives &sigma;&ApplyFunction;(X)
                // squared, and median and mode give name&ApplyFunction;(X).
                for (int i = 1; i < applyWrapper.getChildCount(); i++) {
                    arguments.add(applyWrapper.getChild(i));
                }
                // apply and fenced are built once, and each branch uses what it needs.
                WmiMathTokenModel apply = WmiMathFactory.createMathOperatorToken(doc, "&ApplyFunction;", mathContext);
                WmiMathFencedModel fenced = new WmiMathFencedModel(doc, arguments.toArray(new WmiModel[0]),
                        mathContext);
                if (text.equals(WmiMathMLTag.MEAN.getName())) {
                    fenced.addAttribute("open", "&lang;");
                    fenced.addAttribute("close", "&rang;");
                    // The fence replaces the operator, and the child at index 1 is then removed.
                    applyWrapper.replaceChild(fenced, 0);
                    applyWrapper.removeChild(1);
                    applyWrapper.addAttribute("Typesetting:-msemantics", "mean");
                } else if (text.equals(WmiMathMLTag.SDEV.getName())) {
                    // sdev and variance show &sigma;. The first argument's slot at index 1
                    // receives &ApplyFunction;, and the fenced arguments are appended.
                    operator.replaceText("&sigma;", 0, text.length());
                    applyWrapper.replaceChild(apply, 1);
                    applyWrapper.appendChild(fenced);
                    applyWrapper.addAttribute("Typesetting:-msemantics", "sdev");
                } else if (text.equals(WmiMathMLTag.VARIANCE.getName())) {
                    WmiMathTokenModel two = WmiMathFactory.createMathNumericToken(doc, "2", mathContext);
                    WmiMathModel[] parts = {fenced, two};
                    WmiSuperscriptModel squared = new WmiSuperscriptModel(doc, parts, mathContext);
                    operator.replaceText("&sigma;", 0, text.length());
                    applyWrapper.replaceChild(apply, 1);
                    applyWrapper.appendChild(squared);
                    applyWrapper.addAttribute("Typesetting:-msemantics", "variance");
                } else if (text.equals(WmiMathMLTag.MEDIAN.getName())) {
                    // median and mode keep their name and take the same function form.
                    applyWrapper.replaceChild(apply, 1);
                    applyWrapper.appendChild(fenced);
                    applyWrapper.addAttribute("Typesetting:-msemantics", "median");
                } else if (text.equals(WmiMathMLTag.MODE.getName())) {
                    applyWrapper.replaceChild(apply, 1);
                    applyWrapper.appendChild(fenced);
                    applyWrapper.addAttribute("Typesetting:-msemantics", "mode");
                } else if (text.equals(WmiMathMLTag.MOMENT.getName())) {
                    // The fence is emptied and refilled by semantics: a degree becomes the
                    // exponent, a momentabout child is kept after the fence, and any other child
                    // becomes the base, where the last one wins. A moment of X of degree 3 about m
                    // gives [&lang;X^3&rang;, m].
                    fenced.removeChildren(0, fenced.getChildCount());
                    fenced.addAttribute("open", "&lang;");
                    fenced.addAttribute("close", "&rang;");
                    WmiSuperscriptModel power = new WmiSuperscriptModel(doc);
                    WmiModel momentAbout = null;
                    for (int i = 1; i < applyWrapper.getChildCount(); i++) {
                        String semantics = (String) ((WmiMathAttributeSet) applyWrapper.getChild(i).getAttributesForRead())
                                .getAttribute("Typesetting:-msemantics");
                        if (semantics == "degree") {
                            power.replaceChild(applyWrapper.getChild(i), 1);
                        } else if (semantics == "momentabout") {
                            momentAbout = applyWrapper.getChild(i);
                        } else {
                            power.replaceChild(applyWrapper.getChild(i), 0);
                        }
                    }
                    // The superscript, with base and exponent filled, becomes the fence's only
                    // child.
                    fenced.appendChild(power);
                    applyWrapper.replaceChild(fenced, 0);
                    if (momentAbout != null) {
                        applyWrapper.replaceChild(momentAbout, 1);
                        applyWrapper.removeChildren(2, applyWrapper.getChildCount() - 2);
                    } else {
                        applyWrapper.removeChildren(1, applyWrapper.getChildCount() - 1);
                    }
                    applyWrapper.addAttribute("Typesetting:-msemantics", "moment");
                }
            } catch (WmiInvalidModelInitializationException e) {
                WmiErrorLog.log(e);
            }
            return applyWrapper;
        }
    }

    /**
     * Writes a log that has a base as a subscripted name.
     */
    protected static class MathLogBuilder implements WmiMathMLParserModelBuilder {
        public WmiModel createModel(WmiMathDocumentModel doc, WmiMathContext mathContext, WmiCompositeModel parent,
                WmiInlineMathModel applyWrapper) throws WmiNoReadAccessException, WmiNoWriteAccessException,
                WmiModelIndexOutOfBoundsException {
            // With a base, the log name and base become a subscript
            if (applyWrapper.getChildCount() == 3) {
                // With three children, index 1 is the base. Name and base form a subscript that
                // replaces index 0, and the base's old slot is removed, so log base 2 of x gives
                // [log sub 2, x]. With any other count, only the semantics value is set.
                WmiSubscriptModel logBase = new WmiSubscriptModel(doc);
                logBase.replaceChild(applyWrapper.getChild(0), 0);
                logBase.replaceChild(applyWrapper.getChild(1), 1);
                logBase.addAttribute("Typesetting:-msemantics", "log");
                applyWrapper.replaceChild(logBase, 0);
                applyWrapper.removeChild(1);
            }
            applyWrapper.addAttribute("Typesetting:-msemantics", "log");
            return applyWrapper;
        }
    }

    /**
     * Swaps children 0 and 1, so the tendsto token ends up after the operand that was at index 1.
     */
    protected static class MathTendsToBuilder implements WmiMathMLParserModelBuilder {
        public WmiModel createModel(WmiMathDocumentModel doc, WmiMathContext mathContext, WmiCompositeModel parent,
                WmiInlineMathModel applyWrapper) throws WmiNoReadAccessException, WmiNoWriteAccessException,
                WmiModelIndexOutOfBoundsException {
            WmiModel second = applyWrapper.getChild(1);
            applyWrapper.replaceChild(applyWrapper.getChild(0), 1);
            applyWrapper.replaceChild(second, 0);
            applyWrapper.addAttribute("Typesetting:-msemantics", "tendsto");
            return applyWrapper;
        }
    }

    /**
     * Child 0 must be an under-over model whose base token text picks the case: "lim", or the
     * Greek capital sigma or pi for sum and product. Any other text returns the wrapper unchanged.
     */
    protected static class MathLargeOpBuilder implements WmiMathMLParserModelBuilder {
        public WmiModel createModel(WmiMathDocumentModel doc, WmiMathContext mathContext, WmiCompositeModel parent,
                WmiInlineMathModel applyWrapper) throws WmiNoReadAccessException, WmiNoWriteAccessException,
                WmiModelIndexOutOfBoundsException {
            WmiUnderOverModel largeOp = (WmiUnderOverModel) applyWrapper.getChild(0);
            String tokenContents = ((WmiMathTokenModel) largeOp.getChild(0)).getTokenContents();
            WmiInlineMathModel under = new WmiInlineMathModel(doc);
            if (tokenContents.equals("lim")) {
                // Index 1 holds the bound-variable wrapper and index 2 the condition.
                WmiInlineMathModel condition = (WmiInlineMathModel) applyWrapper.getChild(2);
                // A limit whose condition is a single number is written as "x &rightarrow; a",
                // taking x from child 1's first child. Any other condition goes under "lim" as it
                // is. In both cases children 1 and 2 are removed.
                if (condition.getChildCount() == 1 && condition.getChild(0) instanceof WmiNumericModel) {
                    under.appendChild(((WmiInlineMathModel) applyWrapper.getChild(1)).getChild(0));
                    under.appendChild(WmiMathFactory.createMathOperatorToken(doc, "&rightarrow;", mathContext));
                    under.appendChild(((WmiInlineMathModel) applyWrapper.getChild(2)).getChild(0));
                    largeOp.replaceChild(under, 1);
                    applyWrapper.removeChildren(1, 2);
                } else {
                    under.appendChild(applyWrapper.getChild(2));
                    largeOp.replaceChild(under, 1);
                    applyWrapper.removeChildren(1, 2);
                }
                condition.addAttribute("Typesetting:-msemantics", "condition");
                applyWrapper.getChild(0).addAttribute("Typesetting:-msemantics", "limit");
                applyWrapper.addAttribute("Typesetting:-msemantics", "limit");
            } else if (tokenContents.equals("\u03a3") || tokenContents.equals("\u03a0")) {
                // The bound variable and the limits are found by msemantics value anywhere under
                // the wrapper, not by index.
                WmiInlineMathModel boundVariable = (WmiInlineMathModel) WmiModelSearcher.findFirstDescendantForward(applyWrapper,
                        WmiModelSearcher.matchModelAttributeValue("Typesetting:-msemantics", "bound-variable"));
                WmiInlineMathModel lowLimit = (WmiInlineMathModel) WmiModelSearcher.findFirstDescendantForward(applyWrapper,
                        WmiModelSearcher.matchModelAttributeValue("Typesetting:-msemantics", "lowlimit"));
                WmiInlineMathModel upLimit = (WmiInlineMathModel) WmiModelSearcher.findFirstDescendantForward(applyWrapper,
                        WmiModelSearcher.matchModelAttributeValue("Typesetting:-msemantics", "uplimit"));
                // With neither limit, a condition, if present, goes under the sign; otherwise the
                // sign keeps its existing under and over parts.
                if (lowLimit == null && upLimit == null) {
                    WmiInlineMathModel condition = (WmiInlineMathModel) WmiModelSearcher.findFirstDescendantForward(applyWrapper,
                            WmiModelSearcher.matchModelAttributeValue("Typesetting:-msemantics", "condition"));
                    if (condition != null) {
                        WmiInlineMathModel conditionWrapper = new WmiInlineMathModel(doc);
                        conditionWrapper.appendChild(condition);
                        largeOp.replaceChild(conditionWrapper, 1);
                        applyWrapper.removeChild(condition);
                    }
                } else {
                    WmiInlineMathModel lower = new WmiInlineMathModel(doc);
                    WmiInlineMathModel upper = new WmiInlineMathModel(doc);
                    if (lowLimit != null) {
                        // The lower limit reads "i &equals; a", using the bound variable's first
                        // child. A sum over i from 1 to n of f gives [sigma with "i = 1" below and
                        // n above, f].
                        lower.appendChild(boundVariable.getChild(0));
                        lower.appendChild(WmiMathFactory.createMathOperatorToken(doc, "&equals;", mathContext));
                        lower.appendChild(lowLimit);
                        applyWrapper.removeChild(lowLimit);
                    }
                    if (upLimit != null) {
                        upper.appendChild(upLimit);
                        applyWrapper.removeChild(upLimit);
                    }
                    largeOp.replaceChild(lower, 1);
                    largeOp.replaceChild(upper, 2);
                }
                // The bound variable is removed in every sum or product case.
                applyWrapper.removeChild(boundVariable);
                // The semantics value is set on both the wrapper and the large operator.
                if (tokenContents.equals("\u03a3")) {
                    applyWrapper.addAttribute("Typesetting:-msemantics", "sum");
                    applyWrapper.getChild(0).addAttribute("Typesetting:-msemantics", "sum");
                } else {
                    applyWrapper.addAttribute("Typesetting:-msemantics", "product");
                    applyWrapper.getChild(0).addAttribute("Typesetting:-msemantics", "product");
                }
            }
            return applyWrapper;
        }
    }

    /**
     * Writes a partial derivative. Without bound variables it becomes D with the index list as
     * subscript, followed by the fenced function; with them it becomes a fraction of &PartialD;
     * powers.
     */
    protected static class MathPartialDiffBuilder implements WmiMathMLParserModelBuilder {
        public WmiModel createModel(WmiMathDocumentModel doc, WmiMathContext mathContext, WmiCompositeModel parent,
                WmiInlineMathModel applyWrapper) throws WmiNoReadAccessException, WmiNoWriteAccessException,
                WmiModelIndexOutOfBoundsException {
            if (WmiModelSearcher.findFirstDescendantForward(applyWrapper,
                    WmiModelSearcher.matchModelAttributeValue("Typesetting:-msemantics", "bound-variable")) == null) {
                // Without bound variables the derivative is written as D subscripted with the index list
                try {
                    WmiSubscriptModel differentialOp = new WmiSubscriptModel(doc);
                    differentialOp.replaceChild(WmiMathFactory.createMathOperatorToken(doc, "D", mathContext), 0);
                    // Index 1 must be a fence holding the indices. Its open and close strings are
                    // emptied so the indices show bare.
                    WmiMathFencedModel indices = (WmiMathFencedModel) applyWrapper.getChild(1);
                    WmiMathFencedModel.WmiFencedAttributeSet fenceAttributes = (WmiMathFencedModel.WmiFencedAttributeSet) indices.getAttributes();
                    fenceAttributes.addAttribute("open", "");
                    fenceAttributes.addAttribute("close", "");
                    // The edited attributes are set back so the fence takes the change.
                    indices.setAttributes(fenceAttributes);
                    differentialOp.replaceChild(indices, 1);
                    ((WmiInlineMathModel) applyWrapper.getChild(0)).appendChild(differentialOp);
                    WmiModel[] fenced = {applyWrapper.getChild(2)};
                    WmiMathFencedModel argument = new WmiMathFencedModel(doc, fenced, mathContext);
                    ((WmiInlineMathModel) applyWrapper.getChild(0)).appendChild(argument);
                    // The indices and the function, now held under child 0, are removed from
                    // indexes 1 and 2.
                    applyWrapper.removeChildren(1, 2);
                } catch (WmiInvalidModelInitializationException e) {
                    WmiErrorLog.log(e);
                }
            } else {
                WmiMathModel totalDegree = null;
                // A direct child tagged as a degree is the total degree; when there are several,
                // the last one wins.
                for (int i = 0; i < applyWrapper.getChildCount(); i++) {
                    WmiMathModel child = (WmiMathModel) applyWrapper.getChild(i);
                    if (((WmiMathAttributeSet) child.getAttributesForRead()).getAttribute("Typesetting:-msemantics")
                            == "degree") {
                        totalDegree = child;
                    }
                }
                WmiFractionModel fraction = new WmiFractionModel(doc, mathContext);
                WmiInlineMathModel numerator = new WmiInlineMathModel(doc);
                WmiInlineMathModel denominator = new WmiInlineMathModel(doc);
                // Counts the bound variables for the numerator's exponent.
                int variableCount = 0;
                for (WmiInlineMathModel boundVariable = (WmiInlineMathModel) WmiModelSearcher.findFirstDescendantForward(applyWrapper,
                        WmiModelSearcher.matchModelAttributeValue("Typesetting:-msemantics", "bound-variable")); boundVariable
                        != null; boundVariable = (WmiInlineMathModel) WmiModelSearcher.findNextDescendantForwards(applyWrapper,
                        boundVariable, WmiModelSearcher.matchModelAttributeValue("Typesetting:-msemantics", "bound-variable"))) {
                    variableCount++;
                    denominator.appendChild(WmiMathFactory.createMathOperatorToken(doc, "&PartialD;", mathContext));
                    WmiIdentifierModel variable = (WmiIdentifierModel) WmiModelSearcher.findFirstDescendantForward(boundVariable,
                            WmiModelSearcher.matchModelTag(WmiModelTag.MATH_IDENTIFIER));
                    WmiInlineMathModel degree = (WmiInlineMathModel) WmiModelSearcher.findFirstDescendantForward(boundVariable,
                            WmiModelSearcher.matchModelAttributeValue("Typesetting:-msemantics", "degree"));
                    WmiSuperscriptModel variablePower = new WmiSuperscriptModel(doc);
                    variablePower.replaceChild(variable, 0);
                    // Each variable's exponent is its own degree, else the total degree, else an
                    // empty identifier.
                    if (degree == null) {
                        if (totalDegree != null) {
                            variablePower.replaceChild(totalDegree, 1);
                        } else {
                            variablePower.replaceChild(WmiMathFactory.createMathIdentifierToken(doc, "", mathContext), 1);
                        }
                    } else {
                        variablePower.replaceChild(degree, 1);
                    }
                    denominator.appendChild(variablePower);
                    applyWrapper.removeChild(boundVariable);
                }
                // The numerator is &PartialD; raised to the total degree or to the variable count.
                WmiSuperscriptModel partialPower = new WmiSuperscriptModel(doc);
                partialPower.replaceChild(WmiMathFactory.createMathOperatorToken(doc, "&PartialD;", mathContext), 0);
                // The numerator's exponent is the total degree if there is one, otherwise the
                // number of bound variables. With x and y and no degrees, the numerator is
                // &PartialD; squared.
                if (totalDegree != null) {
                    partialPower.replaceChild(totalDegree, 1);
                } else {
                    partialPower.replaceChild(WmiMathFactory.createMathNumericToken(doc, String.valueOf(variableCount), mathContext), 1);
                }
                numerator.appendChild(partialPower);
                fraction.replaceChild(numerator, 0);
                fraction.replaceChild(denominator, 1);
                fraction.setParent(applyWrapper);
                ((WmiInlineMathModel) applyWrapper.getChild(0)).appendChild(fraction);
            }
            // Any degree child still under the wrapper after the rebuild is removed.
            WmiInlineMathModel degree = (WmiInlineMathModel) WmiModelSearcher.findFirstDescendantForward(applyWrapper,
                    WmiModelSearcher.matchModelAttributeValue("Typesetting:-msemantics", "degree"));
            if (degree != null) {
                applyWrapper.removeChild(degree);
            }
            applyWrapper.addAttribute("Typesetting:-msemantics", "partialdiff");
            return applyWrapper;
        }
    }

    /**
     * Writes an ordinary derivative, either with a prime or as a d over d fraction.
     */
    protected static class MathDiffBuilder implements WmiMathMLParserModelBuilder {
        public WmiModel createModel(WmiMathDocumentModel doc, WmiMathContext mathContext, WmiCompositeModel parent,
                WmiInlineMathModel applyWrapper) throws WmiNoReadAccessException, WmiNoWriteAccessException,
                WmiModelIndexOutOfBoundsException {
            WmiModel result = applyWrapper;
            // Two children means there is no bound variable. Child 0 receives the function and a
            // prime, so f becomes f&prime;, and child 0 replaces the whole apply as the result.
            if (applyWrapper.getChildCount() == 2) {
                // Without a bound variable the derivative is written with a prime
                WmiInlineMathModel derivative = (WmiInlineMathModel) applyWrapper.getChild(0);
                derivative.appendChild(applyWrapper.getChild(1));
                derivative.appendChild(WmiMathFactory.createMathOperatorToken(doc, "&prime;", mathContext));
                // The derivative takes the apply's parent and is returned in place of the wrapper,
                // so it becomes the active model.
                derivative.setParent(parent);
                result = derivative;
            } else {
                WmiFractionModel fraction = new WmiFractionModel(doc, mathContext);
                String degreeText = "";
                // Only the first bound variable is used, and only the first degree under it.
                WmiInlineMathModel boundVariable = (WmiInlineMathModel) WmiModelSearcher.findFirstDescendantForward(applyWrapper,
                        WmiModelSearcher.matchModelAttributeValue("Typesetting:-msemantics", "bound-variable"));
                WmiInlineMathModel degree = null;
                if (boundVariable != null) {
                    degree = (WmiInlineMathModel) WmiModelSearcher.findFirstDescendantForward(boundVariable,
                            WmiModelSearcher.matchModelAttributeValue("Typesetting:-msemantics", "degree"));
                    if (degree != null) {
                        // The degree's first child must be a token. Its text is copied into new
                        // identifiers for both exponents, so a degree of 2 gives d squared over d
                        // x squared.
                        degreeText = ((WmiMathTokenModel) degree.getChild(0)).getTokenContents();
                    }
                }
                WmiInlineMathModel numerator = new WmiInlineMathModel(doc);
                if (degree != null) {
                    WmiSuperscriptModel numeratorPower = new WmiSuperscriptModel(doc);
                    numeratorPower.replaceChild(WmiMathFactory.createMathOperatorToken(doc, "&DifferentialD;", mathContext), 0);
                    numeratorPower.replaceChild(WmiMathFactory.createMathIdentifierToken(doc, degreeText, mathContext), 1);
                    numerator.appendChild(numeratorPower);
                } else {
                    numerator.appendChild(WmiMathFactory.createMathOperatorToken(doc, "&DifferentialD;", mathContext));
                }
                WmiInlineMathModel denominator = new WmiInlineMathModel(doc);
                if (boundVariable != null) {
                    WmiInlineMathModel differential = new WmiInlineMathModel(doc);
                    differential.appendChild(WmiMathFactory.createMathOperatorToken(doc, "&DifferentialD;", mathContext));
                    WmiSuperscriptModel variablePower = new WmiSuperscriptModel(doc);
                    if (degree == null) {
                        differential.appendChild(boundVariable.getChild(0));
                    } else {
                        variablePower.replaceChild(boundVariable.getChild(0), 0);
                        variablePower.replaceChild(WmiMathFactory.createMathIdentifierToken(doc, degreeText, mathContext), 1);
                        differential.appendChild(variablePower);
                    }
                    denominator.appendChild(differential);
                    applyWrapper.removeChild(boundVariable);
                }
                fraction.replaceChild(numerator, 0);
                fraction.replaceChild(denominator, 1);
                fraction.setParent(applyWrapper);
                // The fraction replaces index 0, and the differentiated function stays after it.
                applyWrapper.replaceChild(fraction, 0);
            }
            // result is either the derivative row or the wrapper, and the semantics value goes on
            // whichever one is returned.
            result.addAttribute("Typesetting:-msemantics", "diff");
            return result;
        }
    }

    /**
     * Puts &conjugate0; over the argument. The over model itself, given the wrapper's parent, is
     * returned in place of the wrapper.
     */
    protected static class MathConjugateBuilder implements WmiMathMLParserModelBuilder {
        public WmiModel createModel(WmiMathDocumentModel doc, WmiMathContext mathContext, WmiCompositeModel parent,
                WmiInlineMathModel applyWrapper) throws WmiNoReadAccessException, WmiNoWriteAccessException,
                WmiModelIndexOutOfBoundsException {
            WmiOverModel over = (WmiOverModel) applyWrapper.getChild(0);
            WmiModel argument = applyWrapper.getChild(1);
            if (argument != null) {
                over.replaceChild(argument, 0);
                over.replaceChild(WmiMathFactory.createMathOperatorToken(doc, "&conjugate0;", mathContext), 1);
            }
            over.setParent(parent);
            over.addAttribute("Typesetting:-msemantics", "conjugate");
            return over;
        }
    }

    /**
     * With three children, index 1 is the root's index and index 2 its base: the base goes to slot
     * 0 and the index to slot 1. Otherwise a square root is built around the argument at index 1.
     * The root is returned with the wrapper's parent.
     */
    protected static class MathRootBuilder implements WmiMathMLParserModelBuilder {
        public WmiModel createModel(WmiMathDocumentModel doc, WmiMathContext mathContext, WmiCompositeModel parent,
                WmiInlineMathModel applyWrapper) throws WmiNoReadAccessException, WmiNoWriteAccessException,
                WmiModelIndexOutOfBoundsException {
            WmiRootModel root = (WmiRootModel) applyWrapper.getChild(0);
            if (applyWrapper.getChildCount() == 3) {
                root.replaceChild(applyWrapper.getChild(2), 0);
                root.replaceChild(applyWrapper.getChild(1), 1);
            } else {
                // The new square root is built from slot 1 of the existing root, and then its slot
                // 0 is replaced by the argument.
                root = new WmiRootModel.WmiSquareRootModel(doc, root.getChild(1), mathContext);
                root.replaceChild(applyWrapper.getChild(1), 0);
            }
            root.setParent(parent);
            return root;
        }
    }

    /**
     * Returns the fraction at index 0 filled with the numerator and denominator from indexes 1 and
     * 2, or null when either of them is null.
     */
    protected static class MathDivideBuilder implements WmiMathMLParserModelBuilder {
        public WmiModel createModel(WmiMathDocumentModel doc, WmiMathContext mathContext, WmiCompositeModel parent,
                WmiInlineMathModel applyWrapper) throws WmiNoReadAccessException, WmiNoWriteAccessException,
                WmiModelIndexOutOfBoundsException {
            WmiFractionModel result = null;
            WmiFractionModel fraction = (WmiFractionModel) applyWrapper.getChild(0);
            WmiModel numerator = applyWrapper.getChild(1);
            WmiModel denominator = applyWrapper.getChild(2);
            if (numerator != null && denominator != null) {
                fraction.replaceChild(numerator, 0);
                fraction.replaceChild(denominator, 1);
                fraction.setParent(parent);
                result = fraction;
            }
            return result;
        }
    }

    /**
     * Fills the superscript at index 0 with the base and exponent from indexes 1 and 2, and
     * returns null when either of them is null.
     */
    protected static class MathPowerBuilder implements WmiMathMLParserModelBuilder {
        public WmiModel createModel(WmiMathDocumentModel doc, WmiMathContext mathContext, WmiCompositeModel parent,
                WmiInlineMathModel applyWrapper) throws WmiNoReadAccessException, WmiNoWriteAccessException,
                WmiModelIndexOutOfBoundsException {
            WmiSuperscriptModel result = null;
            WmiSuperscriptModel power = (WmiSuperscriptModel) applyWrapper.getChild(0);
            WmiModel base = applyWrapper.getChild(1);
            WmiModel exponent = applyWrapper.getChild(2);
            if (base != null && exponent != null) {
                // An inline base is fenced, so a+b raised to a power reads (a+b) with the
                // exponent.
                if (base instanceof WmiInlineMathModel) {
                    try {
                        WmiModel[] fenced = {base};
                        power.replaceChild(new WmiMathFencedModel(doc, fenced, mathContext), 0);
                    } catch (WmiInvalidModelInitializationException e) {
                        WmiErrorLog.log(e);
                    }
                } else {
                    power.replaceChild(base, 0);
                }
                power.replaceChild(exponent, 1);
                power.setParent(parent);
                result = power;
            }
            return result;
        }
    }

    /**
     * Puts a T identifier as the exponent over the argument at index 1, and returns null when
     * there is no argument.
     */
    protected static class MathTransposeBuilder implements WmiMathMLParserModelBuilder {
        public WmiModel createModel(WmiMathDocumentModel doc, WmiMathContext mathContext, WmiCompositeModel parent,
                WmiInlineMathModel applyWrapper) throws WmiNoReadAccessException, WmiNoWriteAccessException,
                WmiModelIndexOutOfBoundsException {
            WmiSuperscriptModel result = null;
            WmiSuperscriptModel transpose = (WmiSuperscriptModel) applyWrapper.getChild(0);
            WmiModel argument = applyWrapper.getChild(1);
            if (argument != null) {
                WmiMathTokenModel marker = WmiMathFactory.createMathIdentifierToken(doc, "T", mathContext);
                transpose.replaceChild(argument, 0);
                transpose.replaceChild(marker, 1);
                transpose.setParent(parent);
                result = transpose;
            }
            return result;
        }
    }

    /**
     * Returns the superscript with the exponential e as base, or null when index 1 is null.
     */
    protected static class MathExpBuilder implements WmiMathMLParserModelBuilder {
        public WmiModel createModel(WmiMathDocumentModel doc, WmiMathContext mathContext, WmiCompositeModel parent,
                WmiInlineMathModel applyWrapper) throws WmiNoReadAccessException, WmiNoWriteAccessException,
                WmiModelIndexOutOfBoundsException {
            WmiSuperscriptModel result = null;
            WmiSuperscriptModel exp = (WmiSuperscriptModel) applyWrapper.getChild(0);
            WmiModel exponent = applyWrapper.getChild(1);
            if (exponent != null) {
                // The base is replaced by &exponentiale;, and child 1 becomes the exponent.
                exp.replaceChild(WmiMathFactory.createMathIdentifierToken(doc, "&exponentiale;", mathContext), 0);
                exp.replaceChild(exponent, 1);
                exp.setParent(parent);
                result = exp;
            }
            return result;
        }
    }

    /**
     * Raises the argument to a fenced -1, so the inverse of f shows f to the power (-1). Returns
     * null when the argument is null or the fence cannot be built.
     */
    protected static class MathInverseBuilder implements WmiMathMLParserModelBuilder {
        public WmiModel createModel(WmiMathDocumentModel doc, WmiMathContext mathContext, WmiCompositeModel parent,
                WmiInlineMathModel applyWrapper) throws WmiNoReadAccessException, WmiNoWriteAccessException,
                WmiModelIndexOutOfBoundsException {
            WmiSuperscriptModel result = null;
            WmiSuperscriptModel inverse = (WmiSuperscriptModel) applyWrapper.getChild(0);
            WmiModel argument = applyWrapper.getChild(1);
            if (argument != null) {
                try {
                    inverse.replaceChild(argument, 0);
                    WmiMathTokenModel minusOne = WmiMathFactory.createMathNumericToken(doc, "-1", mathContext);
                    WmiModel[] fenced = {minusOne};
                    inverse.replaceChild(new WmiMathFencedModel(doc, fenced, mathContext), 1);
                    inverse.setParent(parent);
                    result = inverse;
                } catch (WmiInvalidModelInitializationException e) {
                    WmiErrorLog.log(e);
                }
            }
            return result;
        }
    }

    /**
     * Moves the argument at index 1 into the fence at index 0; the fence's open and close strings
     * are not set here.
     */
    protected static class MathFencedBuilder implements WmiMathMLParserModelBuilder {
        public WmiModel createModel(WmiMathDocumentModel doc, WmiMathContext mathContext, WmiCompositeModel parent,
                WmiInlineMathModel applyWrapper) throws WmiNoReadAccessException, WmiNoWriteAccessException,
                WmiModelIndexOutOfBoundsException {
            WmiMathFencedModel fence = (WmiMathFencedModel) applyWrapper.getChild(0);
            WmiModel argument = applyWrapper.getChild(1);
            if (argument != null) {
                fence.appendChild(argument);
                applyWrapper.removeChild(argument);
            }
            return applyWrapper;
        }
    }

    /**
     * Plain holder for a declare element's type, argument count, occurrence and definition. It is
     * filled through setters and stored by addDeclaration, and unset fields keep the Java
     * defaults, null and 0.
     */
    public static class WmiMathMLDeclaration {
        private String type;
        private int nargs;
        private String occurence;
        private WmiInlineMathModel definition;

        public void setType(String type) {
            this.type = type;
        }

        public void setNargs(int nargs) {
            this.nargs = nargs;
        }

        public void setOccurence(String occurence) {
            this.occurence = occurence;
        }

        public void setDefinition(WmiInlineMathModel definition) {
            this.definition = definition;
        }
    }

}

package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.AttributedLeafDag;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagRenderContext;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.LeafDag;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTypeMKParser;
import com.tallezo.util.WmiMathEntityNameMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WmiMathFactory
{

    public static final float SUPERSCRIPT_SCALE = 0.80f;
    public static final float LARGE_SYMBOL_SCALE = 2.0f;
    public static final float SUPERSCRIPT_LARGE_SYMBOL_SCALE = 1.60f;
    public static final int DEFAULT_FONT_SIZE = 12;

    /**
     * The dag comes only from child 1 of the composite model, and the other children are ignored.
     * Null is returned when child 1 is null.
     */
    public static WmiMathSemantics BRACKET_SEMANTICS = new WmiMathSemantics()
    {
        public Dag toDag(WmiMathModel model) throws WmiNoReadAccessException
        {
            Dag dag = null;
            WmiMathModel bracketBase = (WmiMathModel)((WmiCompositeModel)model).getChild(1);
            if (bracketBase != null) {
                dag = bracketBase.toDag();
            }
            return dag;
        }
    };


    /**
     * These collections sit above the static block on purpose. Static fields initialize in source
     * order, and initializeFactory, run from that block, adds to contextAwareBuilders and
     * numericEntities. Moving them below the block would leave them null when they are first used.
     */
    private static ArrayList<WmiRenderContextAwareBuilder> contextAwareBuilders = new ArrayList<WmiRenderContextAwareBuilder>();

    private static Set<String> numericEntities = new HashSet<String>();

    /**
     * These are shared by all documents, and each updateContext call overwrites them.
     */
    private static boolean subexpressionLabelingOn = false;

    private static int labelWidth = 20;

    private static WmiMathModelBuilder defaultBuilder = new WmiDefaultMathModelBuilder();

    private static WmiMathModelBuilder[] builders;
    static {
        builders = null;
        builders = new WmiMathModelBuilder[65];
        try {
            initializeFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This never returns null while defaultBuilder is set, because tags outside 0..64 and
     * unregistered tags both get the default builder.
     */
    private static WmiMathModelBuilder getBuilder(int tag) {
        WmiMathModelBuilder builder = null;
        if (tag >= 0 && tag <= 64) {
            builder = builders[tag];
        }
        if (builder == null) {
            builder = defaultBuilder;
        }
        return builder;
    }
    /**
     *  Create a Math Model based on a MapleΤΜ expression
     */
    public static WmiMathModel createMathModel(
        WmiMathDocumentModel document,
        Dag expression,
        String fontName) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        // This overload goes through the duplicate location and report wrapping of
        // createMathModel, unlike the createMath overload that takes a font name.
        return createMathModel(document, expression, new WmiMathContext(document.getFontStyle(fontName)));
    }

    /**
     *  Create a Math Model based on a MapleΤΜ expression
     */
    public static WmiMathModel createMathModel(
        WmiMathDocumentModel document,
        Dag expression,
        WmiMathContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException {

        // This runs before the build, so the context already holds the duplicate information when
        // createMath is called.
        if (context.isSubexpressionLabellingActive())
            WmiSubexpressionLabelUtil.locateDuplicates(expression, context);

        WmiMathModel model = createMath(document, expression, context);

        // The assumption summary is wrapped first. When both reports are present, the
        // subexpression report wraps a model that already contains the summary.
        if (context.needsAssumptionSummary()) {
            WmiMathModel summary = context.reportAssumptions(document);
            model = new WmiOverModel(document, summary, model, context);
        }

        if (context.needsSubexpressionLabelDetails()) {
            WmiMathModel subexprs = context.reportSubexpressions(document);
            model = new WmiOverModel(document, subexprs, model, context);
        }

        return model;
    }

    /**
     *  Create a Math Model based on a MapleΤΜ expression
     */
    public static WmiMathModel createMath(
        WmiMathDocumentModel document,
        Dag expression,
        WmiMathContext context) throws WmiNoReadAccessException, WmiNoWriteAccessException {

        WmiMathModel model = null;
        int type = expression.getType();
        // The flag is set before building, so integers built while it is set skip the integer
        // format mask. It is cleared again after the build.
        if (type == 3) {
            // mark the context as building a rational
            context.setInRational(true);
        }

        boolean isAtomic = false;
        WmiMathCompleteModel resultCompleteModel = null;
        // Type 0 and types above 64 skip the builder lookup here and go straight to the default
        // builder below.
        if (type > 0 && type <= 64) {

            // check to see if this name should be formatted as an atomic symbol or
            // part of a subscript notation.
            if (type == 8) {
                String name = expression.getData();
                // MKParser-based encoded names are not handled by the subscript splitting
                boolean encodedMKName = (WmiTypeMKParser.parse(name) != null);
                if (!encodedMKName)
                {
                    ArrayList<String> subscripts = getAtomicSubscripts(name);
                    // if there is a subscript mark then
                    // prepare to draw WmiSubscriptModel
                    if (!subscripts.isEmpty())
                    {
                        resultCompleteModel = new WmiMathCompleteModel(document);
                        // The plain name model must be built here, while type is still 8. After
                        // the switch to 10 below, the same lookup returns the table reference
                        // builder.
                        resultCompleteModel.appendChild(getBuilder(type).createModel(expression, document, context));
                        // continue as a table reference
                        type = 10;
                        isAtomic = true;
                        // build nested table references with a name as the first
                        // parameter and an expression sequence holding the rest
                        if (subscripts.size() >= 2)
                        {
                            // the last subscript resides in the innermost expression sequence
                            String name1 = subscripts.get(subscripts.size() - 1);
                            // the second to last subscript is the name of the innermost table reference
                            String name2 = subscripts.get(subscripts.size() - 2);
                            // With ["x", "y"] the innermost reference becomes x[y]. Each earlier
                            // entry wraps the result again, so ["a", "b", "c"] would give a[b[c]].
                            Dag[] params = new Dag[1];
                            params[0] = DagUtil.createNameDag(name1);
                            expression = DagUtil.createTableRefDag(
                                DagUtil.createNameDag(name2),
                                DagUtil.createExpSeqDag(params));
                        }
                        if (subscripts.size() > 2)
                        {
                            for (int idx = subscripts.size() - 3; idx >= 0; idx--)
                            {
                                String name1 = subscripts.get(idx);
                                Dag[] params = new Dag[1];
                                params[0] = expression;
                                expression = DagUtil.createTableRefDag(
                                    DagUtil.createNameDag(name1),
                                    DagUtil.createExpSeqDag(params));
                            }
                        }
                    }
                }
                else
                {
                    // parsing MKParser-based 'Typesetting:-mi' imbedded inside the name
                    expression.setData(updateTypesettingForAtomicVariables(name));
                    // switch such names to 'atomic'
                    AttributedLeafDag attributedDag = (AttributedLeafDag)expression;
                    // The cast requires such names to arrive as AttributedLeafDag instances.
                    attributedDag.suppressModuleName();

                    isAtomic = true;
                }
            }

            WmiMathModelBuilder builder = getBuilder(type);
            // numeric types may be built with the format mask instead
            if (context.isApplyNumericFormattingOnBuild() &&
                    context.getFormatMask() != null &&
                    context.getFormatMask().length() > 0 &&
                    (type <= 5)) {
                // Integers (types 1 and 2) are masked only when integer masking is on and the
                // build is not inside a rational. Rationals are masked only when rational masking
                // is on. Floats (types 4 and 5) are masked whenever a non-empty mask exists. A new
                // mask builder is created on each call.
                if ((type <= 2 && context.isApplyInteger() && !context.isInRational()) ||
                     (type == 3 && context.isApplyRational()) ||
                     type == 4 ||
                     type == 5) {
                    builder = new WmiNumericModel.WmiMaskBuilder();
                }
            }
            if (builder != null) {
                model = builder.createModel(expression, document, context);
            }
        }

        if (model == null) {
            model = defaultBuilder.createModel(expression, document, context);
        }

        if (type == 3) {
            context.setInRational(false);
        }

        // set "msemantics" = "atomic" so that such expressions are treated as atomic
        // symbol (e.g. "mi", "mn", "msuperscript" of atomic subexpression)
        if (isAtomic)
        {
            // The attribute goes on the built model before it is wrapped below, so it sits on the
            // inner model, not on the WmiMathCompleteModel.
            model.addAttribute("Typesetting:-msemantics", "atomic");
            if (model instanceof WmiSubscriptModel)
                ((WmiSubscriptModel)model).removeQuotesFromAtomicVariable();
        }

        if (resultCompleteModel != null)
        {
            // names with subscript marks are represented by the built model
            // placed in front of the plain name model
            try
            {
                // Index 0 places the subscript model before the plain name model appended earlier.
                // If insertion fails, the error is logged and the subscript model is returned
                // without the wrapper.
                resultCompleteModel.addChild(model, 0);
                model = resultCompleteModel;
            }
            catch(WmiModelIndexOutOfBoundsException e)
            {
                WmiErrorLog.log(e);
            }
        }
        return model;
    }

    /**
     * Replace "mi("xxx__yyy")" strings inside a name
     * with "msub(mi("xxx"), mi("yyy"))"
     *
     * @param string a string from MapleΤΜ expression
     * @return update string with 'mi's modified
     */
    private static String updateTypesettingForAtomicVariables(String string)
    {
        // assume that only 'mi' inside the text represent atomic structure
        String prefixPattern = "mi\\(\"";
        // The reluctant ".*?" ends each match at the first quote followed by a closing
        // parenthesis, so mi("a__b")+mi("c") gives two separate matches.
        String rePattern = prefixPattern + ".*?\"\\)";
        final Pattern p = Pattern.compile(rePattern);
        final Matcher m = p.matcher(string);
        // Each match first maps to itself; only keys that split into subscripts get a new value.
        // Identical matches collapse into one key.
        HashMap<String, String> oldToNewNames = new HashMap<String, String>();
        while (m.find())
        {
            String srcName = m.group();
            String targetName = m.group();
            oldToNewNames.put(srcName, targetName);
        }
        Set<String> keys = oldToNewNames.keySet();
        // The put below only changes the value of a key that already exists, so iterating this key
        // set while updating is allowed.
        for (String key : keys)
        {
            // strip the leading mi(" and the trailing ")
            String nameComponent = key.substring(4, key.length() - 2);
            int idxMark = 0;
            int idx = nameComponent.indexOf("__");
            ArrayList<String> subscripts = new ArrayList<String>();
            // A component that starts with "__" gives idx 0 and is left unsplit. Segments that are
            // empty or only underscores are dropped, so a____b yields [a, b] and a__ yields [a],
            // turning mi("a__") into mi("a").
            while (idx > 0)
            {
                String subscript = nameComponent.substring(idxMark, idx);
                final Pattern p2 = Pattern.compile("[^_]");
                if (p2.matcher(subscript).find())
                        subscripts.add(subscript);
                idxMark = idx + 2;
                idx = nameComponent.indexOf("__", idxMark);
            }
            if (idxMark > 0)
            {
                String subscript = nameComponent.substring(idxMark);
                final Pattern p2 = Pattern.compile("[^_]");
                if (p2.matcher(subscript).find())
                    subscripts.add(subscript);
            }
            if (!subscripts.isEmpty())
            {
                StringBuffer buffer = new StringBuffer();
                buffer.append("mi(\"" + subscripts.get(subscripts.size() -1) + "\")");
                for (int i = subscripts.size() -2; i >= 0; i--)
                {
                    buffer.insert(0, "mi(\"" + subscripts.get(i) + "\"),");
                    buffer.insert(0, "msub(");
                    buffer.append(")");
                }
                buffer.replace(buffer.length() - 1, buffer.length(), ")");
                oldToNewNames.put(key, buffer.toString());
            }
        }

        // String.replace swaps every literal occurrence of each match. Unsplit keys map to
        // themselves, so they are left unchanged.
        for (String key : keys)
            string = string.replace(key, oldToNewNames.get(key));
        return string;
    }

    /**
     * This method isolates names of atomic structures (subscript variables)
     * that come from MapleΤΜ expression internal representation
     *
     * @param name the MapleΤΜ name containing subscript support encoding
     *             mostly as 'xxx__yyy__zzz'
     * @return ordered names of atomic structure subscripts
     */
    public static ArrayList<String> getAtomicSubscripts(String name)
    {
        ArrayList<String> subscripts = new ArrayList<String>();
        if (name.startsWith("`") && name.endsWith("`"))
        {
            // strip quotes
            name = name.substring(1, name.length() - 1);
        }
        int idx = 0;
        int idxMark = 0;
        // strip all opening underscores
        StringBuffer openingUnderscores = new StringBuffer();
        // Leading and trailing underscores are cut off before splitting and put back afterwards,
        // so they never form or hide a "__" mark. For example, `_a__b_` gives ["_a", "b_"].
        while (idxMark < name.length() && name.charAt(idxMark) == '_')
        {
            idxMark++;
            openingUnderscores.append("_");
        }
        // strip all closing underscores
        idx = name.length() - 1;
        StringBuffer closingUnderscores = new StringBuffer();
        // The idx > idxMark bound stops a name made only of underscores from being consumed twice.
        // Such a name leaves an empty core and yields no subscripts.
        while (idx > idxMark && name.charAt(idx) == '_')
        {
            idx--;
            closingUnderscores.append("_");
        }
        // extract atomic structure portion
        name = name.substring(idxMark, idx + 1);
        // Only the last "__" splits, so the result holds at most two entries: "x__y__z" gives
        // ["x__y", "z"].
        idx = name.lastIndexOf("__");
        if (idx != -1)
        {
            // split atomic structure subscripts into the last one
            // and put the rest into 'previous'
            String previous = name.substring(0, idx);
            previous = removeUnmatchedBracket(previous);
            // if there are only underscores, the pattern will not be matched,
            //  indicating that this group should not appear
            final Pattern p = Pattern.compile("[^_]");
            // An empty or underscore-only head is dropped, and only the last part is returned. The
            // head of "(__b" is one case: removeUnmatchedBracket leaves it empty.
            if (p.matcher(previous).find())
                subscripts.add(previous);
            String last = name.substring(idx + 2);
            last = removeUnmatchedBracket(last);
            subscripts.add(last);
        }
        // add opening/closing underscores to appropriate items
        int nSubscripts = subscripts.size();
        // With no "__" mark the list stays empty and the stripped underscores are discarded.
        if (nSubscripts > 0)
        {
            subscripts.set(0, openingUnderscores.toString() + subscripts.get(0));
            subscripts.set(nSubscripts -1, subscripts.get(nSubscripts -1) +
                closingUnderscores.toString());
        }
        return subscripts;
    }

    /**
     * Removes unmatched brackets from a subscript name
     * @param string a subscript name
     * @return the name without an unmatched leading or trailing bracket
     */
    private static String removeUnmatchedBracket(String string)
    {
        String closeMark = ")";
        String openMark = "(";
        // At most one character is stripped: "(a" gives "a" and "a)" gives "a", while "(a)", "a"
        // and "" are returned unchanged.
        if (string.startsWith(openMark) && !string.endsWith(closeMark))
        {
            string = string.substring(1);
        }
        else if (!string.startsWith(openMark) && string.endsWith(closeMark))
        {
            string = string.substring(0, string.length() - 1);
        }
        return string;
    }

    /**
     * Whether a base name and a table reference exponent are considered
     * as valid for a pochhammer symbol
     *
     * @param base a dag representing the base representation of msuperscript
     * @param exponent a dag representing the exponent representation of msuperscript
     * @return true if the base is a pochhammer candidate name and the exponent a table reference
     */
    public static boolean isPochhammer(Dag base, Dag exponent)
    {
        boolean isPochhammer = false;
        // check that the base is a name and the exponent a table reference
        if ((base instanceof LeafDag) &&
            base.getType() == 8 &&
            exponent.getType() == 10) {
            String baseName = base.getData();
            isPochhammer = isPochhammerCandidate(baseName);
        }
        return isPochhammer;
    }

    /**
     * Whether a name is enclosed in parentheses and contains a "__"
     * subscript mark
     *
     * @param name an mname symbol
     * @return true if the name is a pochhammer candidate, false otherwise
     */
    public static boolean isPochhammerCandidate(String name)
    {
        boolean isCandidate = false;
        String openBrace = "(";
        String closeBrace = ")";
        // "(x__n)" is a candidate; "x__n", "(x)" and null are not.
        if (name != null && name.startsWith(openBrace) && name.endsWith(closeBrace) &&
             name.indexOf("__") != -1) {
            isCandidate = true;
        }
        return isCandidate;
    }

    /**
     *  Create a Math Model based on a MapleΤΜ expression
     */
    public static WmiMathModel createMath(
        WmiMathDocumentModel document,
        Dag expression,
        String fontName) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        return createMath(document, expression, new WmiMathContext(document.getFontStyle(fontName)));
    }


    /**
     *  Create an identifier model with the given name
     *
     *  @param document the owning document for the model
     *  @param name the name of the identifier
     */
    public static WmiMathTokenModel createMathIdentifierToken(
        WmiMathDocumentModel document,
        String name,
        WmiMathContext status) {
        return createMathToken(
            document,
            WmiModelTag.MATH_IDENTIFIER,
            name,
            status);
    }

    /**
     *  Create a numeric model with the given value
     *
     *  @param document the owning document for the model
     *  @param value the value of the number, as a string
     */
    public static WmiMathTokenModel createMathNumericToken(
        WmiMathDocumentModel document,
        String value,
        WmiMathContext status) {
        return createMathToken(
            document,
            WmiModelTag.MATH_NUMERIC,
            value,
            status);
    }

    /**
     *  Create a text string model with the given value
     *
     *  @param document the owning document for the model
     *  @param value the text of the string to create a model of,
     *               as a string
     */
    public static WmiMathTokenModel createMathTextToken(
        WmiMathDocumentModel document,
        String value,
        WmiMathContext status) {
        return createMathToken(
            document,
            WmiModelTag.MATH_TEXT,
            value,
            status);
    }

    /**
     *  Create an operator token model with the given name
     *
     *  @param document the owning document for the model
     *  @param name the name of the operator
     */
    public static WmiMathTokenModel createMathOperatorToken(
        WmiMathDocumentModel document,
        String name,
        WmiMathContext status) {
        return createMathToken(
            document,
            WmiModelTag.MATH_OPERATOR,
            name,
            status);
    }

    /**
     *  Create a string token with a given content
     *
     *  @param document the model owner
     *  @param type the type of the string, the type value should
     *         be from the WmiModelTags static variables.
     *  @param content the string content for the model.
     */
    public static WmiMathTokenModel createMathToken(
        WmiMathDocumentModel document,
        WmiModelTag type,
        String content,
        WmiMathContext status)
    {
        // Tags other than the four handled here return null.
        WmiAbstractMathTokenModel model = null;

        if (type == WmiModelTag.MATH_TEXT) {
            if (!WmiMathEntityNameMapper.isNonMarkingEntity(content))
                model = new WmiMathTextModel(document, content, status);
            else
                model = new WmiMathTextModel(document, content, status);
        }
        else if (type == WmiModelTag.MATH_IDENTIFIER ||
            type == WmiModelTag.MATH_OPERATOR ||
            type == WmiModelTag.MATH_NUMERIC)
        {
            if (type == WmiModelTag.MATH_OPERATOR)
                model = new WmiMathOperatorModel(document, content, content, status);
            else if (type == WmiModelTag.MATH_IDENTIFIER)
                model = new WmiIdentifierModel(document, content, content, status, false);
            else if (type == WmiModelTag.MATH_NUMERIC)
                model = new WmiNumericModel(document, content, content, status);
        }
        return model;
    }

    public static WmiModelTag getTagForEntity(String entity)
    {
        WmiModelTag tag = WmiModelTag.MATH_IDENTIFIER;
        // An operator match takes precedence over the numeric set, and an entity found in neither
        // is an identifier.
        if (WmiMathOperatorDictionary.isNameForOperator(entity)) {
            tag = WmiModelTag.MATH_OPERATOR;
        }
        else if (numericEntities.contains(entity)) {
            tag = WmiModelTag.MATH_NUMERIC;
        }
        return tag;
    }

    public static boolean isSubexpressionLabellingOn()
    {
        return subexpressionLabelingOn;
    }

    public static int getLabelWidth()
    {
        return labelWidth;
    }

    /**
     *  Add brackets around an operation
     */
    public static WmiMathModel addBrackets(WmiMathModel model, WmiMathContext context) throws WmiNoWriteAccessException
    {
        return addBrackets(model, "(", ")", context);
    }


    /**
     *  Add brackets around an operation
     */
    public static WmiMathModel addBrackets(WmiMathModel model, String open, String close, WmiMathContext context) throws WmiNoWriteAccessException
    {
        WmiInlineMathModel thisModel = null;

        WmiMathDocumentModel factory = model.getDocument();
        // If building the fenced model fails, the error is only logged and null is returned, not
        // the unbracketed model.
        try {
            thisModel = new WmiMathFencedModel(factory, new WmiMathModel[]{model}, context);
            thisModel.addAttribute("open", open);
            thisModel.addAttribute("close", close);
        } catch (WmiInvalidModelInitializationException e) {
            WmiErrorLog.log(e);
        }

        return thisModel;
    }

    public static void setSuperscriptSize(WmiFontAttributeSet fontAttributeSet)
    {
        // Sizes are rounded to whole values. At size 12, a superscript gives 10 (9.6 rounded), a
        // large symbol gives 24, and a superscript large symbol gives 19 (19.2 rounded).
        float size = fontAttributeSet.getSize() * SUPERSCRIPT_SCALE;
        fontAttributeSet.setSize(Math.round(size));
    }


    public static void setLargeSymbolSize(WmiFontAttributeSet fontAttributeSet)
    {
        float size = fontAttributeSet.getSize() * LARGE_SYMBOL_SCALE;
        fontAttributeSet.setSize(Math.round(size));
    }

    public static void setSuperscriptLargeSymbolSize(WmiFontAttributeSet fontAttributeSet)
    {
        float size = fontAttributeSet.getSize() * SUPERSCRIPT_LARGE_SYMBOL_SCALE;
        fontAttributeSet.setSize(Math.round(size));
    }

    public static void updateContext(DagRenderContext drc)
    {
        // initialize the builders if this has not happened yet
        if (builders == null)
        {
            builders = new WmiMathModelBuilder[64];
            try {
                initializeFactory();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Every context-aware builder registered through addBuilder is refreshed on each call.
        int numBuilders = contextAwareBuilders.size();
        for (int i = 0; i < numBuilders; i++) {
            WmiRenderContextAwareBuilder builder = contextAwareBuilders.get(i);
            builder.updateContext(drc);
        }

        // Labelling turns on only when the labelling property is true and prettyprint is 1 or 2.
        // The default of 3 leaves it off.
        int prettyPrint = drc.getInterfaceProperty("prettyprint", 3);
        subexpressionLabelingOn = drc.getInterfaceProperty("labelling", true)
                                      && (prettyPrint == 2 || prettyPrint == 1);

        if (subexpressionLabelingOn) {
            // The width is read only while labelling is on; otherwise the last value is kept,
            // starting at 20.
            labelWidth = drc.getInterfaceProperty("labelwidth", labelWidth);
        }
    }


    public static void addBuilder(int tag, WmiMathModelBuilder builder)
    {
        assert builders != null;

        // The tag must be below the array length. A later registration on the same tag replaces
        // the earlier builder in the table.
        builders[tag] = builder;

        if (builder instanceof WmiRenderContextAwareBuilder) {
            contextAwareBuilders.add((WmiRenderContextAwareBuilder)builder);
        }
    }


    private static void initializeFactory() {
        for (int i = 0; i < 64; i++) {
            builders[i] = null;
        }

        // Register builders with the factory
        addBuilder(1, new WmiNumericModel.WmiIntNegBuilder());
        addBuilder(2, new WmiNumericModel.WmiIntPosBuilder());
        addBuilder(3, new WmiNumericModel.WmiRationalBuilder());
        addBuilder(6, new WmiNumericModel.WmiComplexBuilder());

        addBuilder(4, new WmiNumericModel.WmiFloatBuilder());
        addBuilder(5, new WmiNumericModel.WmiHFloatBuilder());
        addBuilder(8, new WmiIdentifierModel.WmiNameBuilder());
        addBuilder(7, new WmiMathStringModel.WmiStringBuilder());
        addBuilder(19, new WmiUnevalBuilder());

        addBuilder(16, new WmiSumBuilder());
        addBuilder(14, new WmiProductBuilder());
        addBuilder(15, new WmiSeriesBuilder());

        addBuilder(13, new WmiPowerBuilder());
        addBuilder(10, new WmiTablerefBuilder());
        addBuilder(41, new WmiAssignmentBuilder());
        addBuilder(35, new WmiRangeBuilder());
        addBuilder(12, new WmiCatenateBuilder());
        addBuilder(11, new WmiDColonBuilder());
        addBuilder(20, new WmiRelationalBuilder.WmiEquationBuilder());
        addBuilder(21, new WmiRelationalBuilder.WmiInequalityBuilder());
        addBuilder(22, new WmiRelationalBuilder.WmiLessThanEqualsBuilder());
        addBuilder(23, new WmiRelationalBuilder.WmiLessThanBuilder());

        addBuilder(24, new WmiLogicalBuilder.WmiAndBuilder());
        addBuilder(26, new WmiLogicalBuilder.WmiOrBuilder());
        addBuilder(27, new WmiLogicalBuilder.WmiXorBuilder());
        addBuilder(28, new WmiLogicalBuilder.WmiImpliesBuilder());
        addBuilder(25, new WmiNotBuilder());

        addBuilder(29, new WmiCollectionBuilder.WmiExpSequenceModelBuilder());
        addBuilder(30, new WmiCollectionBuilder.WmiListModelBuilder());
        addBuilder(36, new WmiCollectionBuilder.WmiSetModelBuilder());
        addBuilder(55, new WmiHashTableBuilder());

        addBuilder(18, new WmiFunctionBuilder());
        addBuilder(34, new WmiProcBuilder());
        addBuilder(46, new WmiProcBuilder.WmiStatementSequenceBuilder());
        addBuilder(43, new WmiIfStatementBuilder());
        addBuilder(42, new WmiForStatementBuilder());
        addBuilder(49, new WmiTryStatementBuilder());
        addBuilder(53, new WmiUseBuilder());
        addBuilder(45, new WmiKeyWordBuilder("save"));
        addBuilder(44, new WmiKeyWordBuilder("read"));
        addBuilder(47, new WmiKeyWordBuilder("stop"));
        addBuilder(51, new WmiKeyWordBuilder("break"));
        addBuilder(52, new WmiKeyWordBuilder("next"));
        addBuilder(50, new WmiKeyWordBuilder("return"));
        addBuilder(48, new WmiKeyWordBuilder("error"));

        addBuilder(31, new WmiLocalBuilder());
        addBuilder(39, new WmiProcBuilder());
        addBuilder(62, new WmiProcBuilder());
        addBuilder(40, new WmiProcBuilder());

        addBuilder(9, new WmiMemberBuilder());

        addBuilder(38, new WmiLPrintIdentifierBuilder());
        addBuilder(37, new WmiLPrintIdentifierBuilder(2));
        addBuilder(61, new WmiLPrintIdentifierBuilder());
        addBuilder(63, new WmiLPrintIdentifierBuilder());
        addBuilder(64, new WmiLPrintIdentifierBuilder());

        // These entity names make getTagForEntity return MATH_NUMERIC unless the operator
        // dictionary also knows them.
        numericEntities.add("ExponentialE");
        numericEntities.add("frac12");
        numericEntities.add("frac14");
        numericEntities.add("frac34");
        numericEntities.add("ImaginaryI");
        numericEntities.add("infin");
        numericEntities.add("half");
    }

}

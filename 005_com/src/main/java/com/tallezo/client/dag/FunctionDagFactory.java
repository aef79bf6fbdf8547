/*
 * Builds function-call dags and renders them both as one-line text and as layout boxes. Each such
 * dag has type 18 and two children: the head at index 0 and an expression sequence of arguments at
 * index 1. For text, linePrint chooses infix form for listed operators or prefix form otherwise.
 * Parentheses come from comparing getPrecedence values, where a larger number means the expression
 * is wrapped more readily. For layout, createLayout looks up a per-name template through
 * getSpecialFunction, whose map is filled on first use, and falls back to createGenericLayout. All
 * lookup tables are static, are filled in the static initializer, and are shared by every
 * instance.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.ProcLayoutBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.SelectionData;
import com.tallezo.client.prettyprinter.selection.StandardSelectionData;
import com.tallezo.client.prettyprinter.template.AbsTemplate;
import com.tallezo.client.prettyprinter.template.BracketTemplate;
import com.tallezo.client.prettyprinter.template.CompositionTemplate;
import com.tallezo.client.prettyprinter.template.ConjugateTemplate;
import com.tallezo.client.prettyprinter.template.CurlTemplate;
import com.tallezo.client.prettyprinter.template.DiffTemplate;
import com.tallezo.client.prettyprinter.template.DivergenceTemplate;
import com.tallezo.client.prettyprinter.template.EvalTemplate;
import com.tallezo.client.prettyprinter.template.ExpTemplate;
import com.tallezo.client.prettyprinter.template.FactorialTemplate;
import com.tallezo.client.prettyprinter.template.FloatTemplate;
import com.tallezo.client.prettyprinter.template.GradientTemplate;
import com.tallezo.client.prettyprinter.template.InfixNotationTemplate;
import com.tallezo.client.prettyprinter.template.IntegralTemplate;
import com.tallezo.client.prettyprinter.template.LimitTemplate;
import com.tallezo.client.prettyprinter.template.LowerCaseTemplate;
import com.tallezo.client.prettyprinter.template.MatrixTemplate;
import com.tallezo.client.prettyprinter.template.ModpTemplate;
import com.tallezo.client.prettyprinter.template.NeutralOpInfixTemplate;
import com.tallezo.client.prettyprinter.template.PiecewiseTemplate;
import com.tallezo.client.prettyprinter.template.ProductTemplate;
import com.tallezo.client.prettyprinter.template.RootTemplate;
import com.tallezo.client.prettyprinter.template.RtableTemplate;
import com.tallezo.client.prettyprinter.template.SeriesTemplate;
import com.tallezo.client.prettyprinter.template.SpecialFunctionTemplate;
import com.tallezo.client.prettyprinter.template.SumTemplate;
import com.tallezo.client.prettyprinter.template.TypesettingTemplate;
import com.tallezo.client.prettyprinter.template.UnitTemplate;
import com.tallezo.client.prettyprinter.template.VectorShorthandTemplate;
import com.tallezo.client.prettyprinter.template.VectorTemplate;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * The FunctionDag factory is used to create and manipulate function dags. The
 * actual Dag class is immutable, so the methods in this factory can only create
 * new instances rather than update existing ones
 * 
 */
public class FunctionDagFactory extends AbstractDagFactory {

    /**
     * Operators that may print in infix form. The value is the precedence getPrecedence(Dag,
     * options) reports while inline printing is on. For example, a "+" call (8) passed as an
     * argument of a "*" call (4) has the larger number, so it is wrapped in parentheses.
     */
    private static HashMap<String, Integer> inlineableFunctions = new HashMap<String, Integer>();
    /**
     * Spaced text that infixLinePrint writes in place of an operator name. Operators with no entry
     * here, such as "+", "*", "^", "/", "@", "@@" and "$", are written bare with no spaces.
     */
    private static HashMap<String, String> translatedInlineFunctions;
    /**
     * Overrides applied last in getPrecedence(Dag, options), whether or not inline printing is on.
     * For example, "sum" ends at 7 even though precedenceMap gives it 8.
     */
    private static HashMap<String, Integer> precTable;
    /**
     * Stays null until the first getSpecialFunction call fills it.
     */
    private static HashMap<String, SpecialFunctionTemplate> specialFunctionMap = null;
    /**
     * Used by getPrecedence(Dag, options) when the name is not taken from the inline table, and by
     * the layout precedence method as its first lookup.
     */
    static HashMap<String, Integer> precedenceMap = new HashMap<String, Integer>();
    /**
     * Function names that prefixLinePrint wraps in backquotes; contains on this list is a linear
     * scan.
     */
    public static ArrayList<String> KEYWORDS = new ArrayList<String>(50);
    /**
     * One shared instance, given to any function-name box that comes out of layout without
     * selection data of its own.
     */
    static final SelectionData FUNCTION_SELECTION_DATA = new StandardSelectionData(2);

    // List of function templates to receive updated implementations.
    static HashSet<String> updatedTemplate = new HashSet<String>();
    static {
        inlineableFunctions.put("+", new Integer(8));
        inlineableFunctions.put("*", new Integer(4));
        inlineableFunctions.put("^", new Integer(3));
        inlineableFunctions.put("/", new Integer(4));
        inlineableFunctions.put(".", new Integer(4));
        inlineableFunctions.put("@", new Integer(5));
        inlineableFunctions.put("@@", new Integer(3)); // not proper precedence (for inlining)
        // "$" gets 15 here for inline printing, while precedenceMap gives it 14 for the other
        // paths.
        inlineableFunctions.put("$", new Integer(15));
        inlineableFunctions.put(">", new Integer(14));
        inlineableFunctions.put(">=", new Integer(14));
        inlineableFunctions.put("<", new Integer(14));
        inlineableFunctions.put("<=", new Integer(14));
        inlineableFunctions.put("in", new Integer(14));
        inlineableFunctions.put("intersect", new Integer(5));
        inlineableFunctions.put("minus", new Integer(8));
        inlineableFunctions.put("subset", new Integer(10));
        inlineableFunctions.put("union", new Integer(8));
        
        // Keys here are a subset of the inlineableFunctions keys, so a lookup can only succeed for
        // an operator that is already printing infix.
        translatedInlineFunctions = new HashMap<String, String>();
        translatedInlineFunctions.put(">", " > ");
        translatedInlineFunctions.put(">=", " >= ");
        translatedInlineFunctions.put("<", " < ");
        translatedInlineFunctions.put("<=", " <= ");
        translatedInlineFunctions.put(".", " . ");
        translatedInlineFunctions.put("in", " in ");
        translatedInlineFunctions.put("intersect", " intersect ");
        translatedInlineFunctions.put("minus", " minus ");
        translatedInlineFunctions.put("subset", " subset ");
        translatedInlineFunctions.put("union", " union ");

        // Because precTable is read after the other two tables, an entry here replaces any value
        // found earlier, for example "exp" and "&*".
        precTable = new HashMap<String, Integer>();
        precTable.put("exp", new Integer(3));
        precTable.put("limit", new Integer(8));
        precTable.put("Limit", new Integer(8));
        precTable.put("sum", new Integer(7));
        precTable.put("Sum", new Integer(7));
        precTable.put("product", new Integer(6));
        precTable.put("Product", new Integer(6));
        precTable.put("&*", new Integer(5));

        // "PIECEWISE" and "_SERIES" are looked up by the exact head name, so these keys only match
        // heads spelled that way.
        precedenceMap.put("PIECEWISE", new Integer(11));
        precedenceMap.put("in", new Integer(14));
        precedenceMap.put("intersect", new Integer(5));
        precedenceMap.put("minus", new Integer(8));
        precedenceMap.put("mod", new Integer(9));
        precedenceMap.put("subset", new Integer(10));
        precedenceMap.put("union", new Integer(8));
        precedenceMap.put("eval", new Integer(8));
        precedenceMap.put("Eval", new Integer(8));
        precedenceMap.put("int", new Integer(8));
        precedenceMap.put("Int", new Integer(8));
        precedenceMap.put("limit", new Integer(8));
        precedenceMap.put("Limit", new Integer(8));
        precedenceMap.put("product", new Integer(8));
        precedenceMap.put("Product", new Integer(8));
        precedenceMap.put("sum", new Integer(8));
        precedenceMap.put("Sum", new Integer(8));
        precedenceMap.put("diff", new Integer(8));
        precedenceMap.put("Diff", new Integer(8));
        precedenceMap.put("Gradient", new Integer(8));
        precedenceMap.put("Curl", new Integer(8));
        precedenceMap.put("Divergence", new Integer(8));

        precedenceMap.put(".", new Integer(4));
        precedenceMap.put("exp", new Integer(3));

        precedenceMap.put("_SERIES", new Integer(8));
        precedenceMap.put("@", new Integer(5));
        precedenceMap.put("$", new Integer(14));
        
        precedenceMap.put("&plusmn;", new Integer(8));
        
        // Logical bit operators
        precedenceMap.put("&not", 16);
        // All of these keys start with "&", so the layout precedence method finds them in
        // precedenceMap before it reaches the neutral-operator fallback; for example, "&and" gives
        // 17, not 2.
        precedenceMap.put("&nand", 17);
        precedenceMap.put("&and", 17);
        precedenceMap.put("&or", 18);
        precedenceMap.put("&nor", 18);
        precedenceMap.put("&xor", 18);
        precedenceMap.put("&implies", 20);
        precedenceMap.put("&iff", 21);

        // Keywords that must be quoted when used as function names
        String[] keywordList = new String[] { "$", "@", "@@", "%assuming", "and",
                "assuming", "break", "by", "catch", "description", "do", "done", "elif",
                "else", "end", "error", "export", "fi", "finally", "for", "from",
                "global", "if", "implies", "in", "intersect", "local", "minus", "mod",
                "module", "next", "not", "od", "option", "options", "or", "proc",
                "quit", "read", "return", "save", "stop", "subset", "then", "to", "try",
                "union", "use", "uses", "while", "xor" };
        // Copies the array into KEYWORDS in order; duplicates are not checked, and none appear in
        // the array.
        for (int i = 0; i < keywordList.length; i++) {
            KEYWORDS.add(keywordList[i]);
        }
        
        // a list of templates that have been updated with a new implementation
        // if new templates are implemented here, they should also be added to 
        // the list
        String[] templateNames = new String[] { "Unit", "sum", "Sum", "product", "Product", 
            "_SERIES", "VECTOR", "vector", "MATRIX", "Matrix", "matrix", "RTABLE", 
            "sqrt", "PIECEWISE", "modp1", "modp2",  "Limit", "limit", "int", "Int", 
            "$", "@", ".", "in", "intersect", "mod", "minus", "subset", "union", 
            "Gradient", "Float", "factorial", "exp", "eval", "Eval", "Divergence", 
            "Curl", "diff", "Diff", "conjugate", "@@", "abs",  "<|>", "<,>", "`<|>`", 
            "`<,>`", "Typesetting:-mfrac", "Typesetting:-mi", "Typesetting:-mmultiscripts",
            "Typesetting:-mscripts", "Typesetting:-mn", "Typesetting:-mo", 
            "Typesetting:-mover", "Typesetting:-mambiguous", "Typesetting:-maction",
            "Typesetting:-mroot", "Typesetting:-mrow", "Typesetting:-mspace",
            "Typesetting:-msqrt", "Typesetting:-ms", "Typesetting:-mstyle",
            "Typesetting:-msub", "Typesetting:-msubsup", "Typesetting:-msup", 
            "Typesetting:-mtext", "Typesetting:-merror", "Typesetting:-munder",
            "Typesetting:-mphantom", "Typesetting:-munderover", "Typesetting:-mprescripts",
            "Typesetting:-none", "Typesetting:-mfenced", "Typesetting:-mtable", 
            "Typesetting:-mtr", "Typesetting:-mtd", "Typesetting:-mprintslash",
            "Typesetting:-mparsed", "Typesetting:-mverbatim" };
        // Membership in this set decides the offset passed to normalizeArguments. A name in the
        // set gets offset 0, and any other name gets offset 1, which leaves slot 0 of the argument
        // array null.
        for (int i = 0; i < templateNames.length; i++) {
            updatedTemplate.add(templateNames[i]);
        }
    }

    /**
     * Allocates a fresh map and fills it; getSpecialFunction calls this only while the field is
     * null. Heads without an entry get the generic layout in createLayout. Several names map to
     * separate instances of the same template class.
     */
    private static void fillSpecialFunctionMap() {
        specialFunctionMap = new HashMap<String, SpecialFunctionTemplate>();
        specialFunctionMap.put("$", new InfixNotationTemplate(" $ ", 114, 2, 2, 2, 2.0, 0.0));
        specialFunctionMap.put("@", new InfixNotationTemplate("@", 112, 2, 2, Integer.MAX_VALUE, 3.0, 2.0));
        specialFunctionMap.put("@@", new CompositionTemplate());
        specialFunctionMap.put(".", new InfixNotationTemplate(" . ", 120, 1, 2, Integer.MAX_VALUE, 1.0, 1.0));
        specialFunctionMap.put("<,>", new VectorShorthandTemplate(14));
        specialFunctionMap.put("<|>", new VectorShorthandTemplate(15));
        specialFunctionMap.put("`<,>`", new VectorShorthandTemplate(14));
        specialFunctionMap.put("`<|>`", new VectorShorthandTemplate(15));
        specialFunctionMap.put("abs", new AbsTemplate());
        specialFunctionMap.put("conjugate", new ConjugateTemplate());
        specialFunctionMap.put("diff", new DiffTemplate());
        specialFunctionMap.put("Diff", new DiffTemplate());
        specialFunctionMap.put("eval", new EvalTemplate());
        specialFunctionMap.put("Eval", new EvalTemplate());
        specialFunctionMap.put("exp", new ExpTemplate());
        specialFunctionMap.put("Float", new FloatTemplate());
        specialFunctionMap.put("factorial", new FactorialTemplate());
        specialFunctionMap.put("in", new InfixNotationTemplate(" in ", 81, 8, 2, 2, 2.0, 0.0, true));
        specialFunctionMap.put("int", new IntegralTemplate());
        specialFunctionMap.put("Int", new IntegralTemplate());
        specialFunctionMap.put("intersect", new InfixNotationTemplate(" intersect ", 78, 2, 2, 2, 2.0, 0.0));
        specialFunctionMap.put("limit", new LimitTemplate());
        specialFunctionMap.put("TABLE", new LowerCaseTemplate());
        specialFunctionMap.put("Limit", new LimitTemplate());
        specialFunctionMap.put("matrix", new MatrixTemplate());
        specialFunctionMap.put("Matrix", new MatrixTemplate());
        specialFunctionMap.put("MATRIX", new MatrixTemplate());
        specialFunctionMap.put("mod", new InfixNotationTemplate(" mod ", 115, 2, 2, 2));
        specialFunctionMap.put("PIECEWISE", new PiecewiseTemplate());
        specialFunctionMap.put("product", new ProductTemplate());
        specialFunctionMap.put("minus", new InfixNotationTemplate(" minus ", 109, 2, 2, Integer.MAX_VALUE, 3.0, 2.0));
        specialFunctionMap.put("product", new ProductTemplate());
        specialFunctionMap.put("Product", new ProductTemplate());
        specialFunctionMap.put("RTABLE", new RtableTemplate());
        specialFunctionMap.put("subset", new InfixNotationTemplate(" subset ", 79, 2, 2, 2));
        specialFunctionMap.put("sqrt", new RootTemplate());
        specialFunctionMap.put("sum", new SumTemplate());
        specialFunctionMap.put("Sum", new SumTemplate());
        specialFunctionMap.put("union", new InfixNotationTemplate(" union ", 77, 2, 2, 2, 2.0, 0.0));
        specialFunctionMap.put("Unit", new UnitTemplate());
        specialFunctionMap.put("VECTOR", new VectorTemplate());
        specialFunctionMap.put("vector", new VectorTemplate());
        specialFunctionMap.put("Gradient", new GradientTemplate());
        specialFunctionMap.put("Curl", new CurlTemplate());
        specialFunctionMap.put("Divergence", new DivergenceTemplate());
        specialFunctionMap.put("_SERIES", new SeriesTemplate());
        specialFunctionMap.put("modp1", new ModpTemplate());
        specialFunctionMap.put("modp2", new ModpTemplate());

        // all Typesetting elements share one template
        TypesettingTemplate template = new TypesettingTemplate();
        // All of these keys share the single instance created above, so any state that instance
        // holds is shared across every Typesetting element.
        specialFunctionMap.put("Typesetting:-mfrac", template);
        specialFunctionMap.put("Typesetting:-mi", template);
        specialFunctionMap.put("Typesetting:-mmultiscripts", template);
        specialFunctionMap.put("Typesetting:-mscripts", template);
        specialFunctionMap.put("Typesetting:-mn", template);
        specialFunctionMap.put("Typesetting:-mo", template);
        specialFunctionMap.put("Typesetting:-mover", template);
        specialFunctionMap.put("Typesetting:-mambiguous", template);
        specialFunctionMap.put("Typesetting:-maction", template);
        specialFunctionMap.put("Typesetting:-mroot", template);
        specialFunctionMap.put("Typesetting:-mrow", template);
        specialFunctionMap.put("Typesetting:-mspace", template);
        specialFunctionMap.put("Typesetting:-msqrt", template);
        specialFunctionMap.put("Typesetting:-ms", template);
        specialFunctionMap.put("Typesetting:-mstyle", template);
        specialFunctionMap.put("Typesetting:-msub", template);
        specialFunctionMap.put("Typesetting:-msubsup", template);
        specialFunctionMap.put("Typesetting:-msup", template);
        specialFunctionMap.put("Typesetting:-mtext", template);
        specialFunctionMap.put("Typesetting:-merror", template);
        specialFunctionMap.put("Typesetting:-munder", template);
        specialFunctionMap.put("Typesetting:-mphantom", template);
        specialFunctionMap.put("Typesetting:-munderover", template);
        specialFunctionMap.put("Typesetting:-mprescripts", template);
        specialFunctionMap.put("Typesetting:-none", template);
        specialFunctionMap.put("Typesetting:-mfenced", template);
        specialFunctionMap.put("Typesetting:-mtable", template);
        specialFunctionMap.put("Typesetting:-mtr", template);
        specialFunctionMap.put("Typesetting:-mtd", template);
        specialFunctionMap.put("Typesetting:-mprintslash", template);
        specialFunctionMap.put("Typesetting:-mparsed", template);
        specialFunctionMap.put("Typesetting:-mverbatim", template);
    }

    /**
     * Returns null for any name without a template. createLayout treats null as "use the generic
     * layout", and a null name also yields null because HashMap accepts a null key.
     */
    public static SpecialFunctionTemplate getSpecialFunction(String functionName) {
        if (specialFunctionMap == null) {
            fillSpecialFunctionMap();
        }
        return specialFunctionMap.get(functionName);
    }

    /**
     * Given a function name and the argument dags, return a new dag instance
     * that represents the function invocation.
     * 
     * @param functionName
     * @param dags
     */
    public static Dag createFunctionDag(String functionName, Dag[] dags) {
        // Wraps the argument dags in one expression sequence and turns the name into a name dag.
        // It then builds a type-18 dag with children [name, arguments], which is the layout every
        // other method here expects.
        Dag argumentsDag = ExpseqDagFactory.createExpseqDag(dags);
        Dag tempDag = NameDagFactory.createNameDag(functionName);
        Dag[] children = new Dag[2];
        children[0] = tempDag;
        children[1] = argumentsDag;
        return Dag.createDag(18, children, null, false);

    }

    @Override
    public Dag readDotm(InputStream in) throws IOException {
        // Reads with the same type code 18 that createFunctionDag builds and writeDotm writes.
        return readDotm(in, 18, 3);
    }

    @Override
    public void writeDotm(StringBuffer sb, Dag dag) {
        writeDotm(sb, dag, 18, false);
    }

    /**
     * Prints name(args). While the head is printed, the processingFunctionArguments flag is
     * cleared; while the arguments are printed, it is set; on both exits it is restored to its
     * saved value, so nested calls see the right state.
     */
    private void prefixLinePrint(StringBuffer sb, Dag dag, WmiLPrintOptions options) {
        Dag name = dag.getChild(0);
        Dag args = dag.getChild(1);
        boolean wasProcessingArgs = options.processingFunctionArguments();
        options.setProcessingFunctionArguments(false);

        if (name.getType() == 8) {
            // An RTABLE with three arguments, or one with more than three when the ID form is requested, prints
            // through lPrintRtable instead of as name(args).
            if (name.getData().equals("RTABLE") && (args.getLength() == 3 || (options.isLPrintRTableIDForm() && args.getLength() > 3))) {
                // The flag must be restored before this early return, or the caller would keep the
                // value cleared above.
                lPrintRtable(sb, args, options);
                options.setProcessingFunctionArguments(wasProcessingArgs);
                return;
            }
            String fName = name.getData();
            // A keyword head gets backquotes; for example, a function named "in" prints as `in`(a,
            // b), so that the text does not read as the keyword itself.
            if (FunctionDagFactory.KEYWORDS.contains(fName)
                    && (!fName.startsWith("'") || !fName.endsWith("'"))) {
                // We need to quote it
                StringBuffer quotedName = new StringBuffer("`");
                quotedName.append(fName);
                quotedName.append("`");
                sb.append(quotedName);
            } else {
                DagBuilder.linePrint(sb, name, options);
            }
        } else if (name.getType() == 10
                || name.getType() == 9) {
            DagBuilder.linePrint(sb, name, options);
        } else if (dag.getType() == 18) {
            // Any other kind of head on a type-18 dag is wrapped in parentheses, so that the
            // argument list that follows applies to the whole head.
            sb.append("(");
            DagBuilder.linePrint(sb, name, options);
            sb.append(")");
        } else {
            DagBuilder.linePrint(sb, name, options);
        }
        // Set only after the head is printed, so the argument sequence prints in function-argument
        // mode.
        options.setProcessingFunctionArguments(true);

        sb.append("(");
        DagBuilder.linePrint(sb, args, options);
        sb.append(")");

        options.setProcessingFunctionArguments(wasProcessingArgs);
    }

    /**
     * Prints a two-argument function in infix form.
     * 
     * @param sb
     * @param dag
     * @param options
     */
    private void infixLinePrint(StringBuffer sb, Dag dag, WmiLPrintOptions options) {
        // Expects at least two arguments; linePrint calls this only when the argument count is
        // exactly 2.
        Dag fName = dag.getChild(0);
        Dag args = dag.getChild(1);
        Dag leftArgument = args.getChild(0);
        Dag rightArgument = args.getChild(1);

        String funName = fName.getData();
        // For "^", "@@" and "in", a left operand with equal precedence is also wrapped. With
        // inline on, a "^" call nested on the left of "^" has 3 >= 3, so it prints as (a^b)^c.
        boolean reverseDangle = ("^".equals(funName)) || ("@@".equals(funName)) || ("in".equals(funName));
        boolean insertParens = false;
        if ((DagBuilder.getPrecedence(leftArgument, options) > getPrecedence(dag, options))
                || (reverseDangle && DagBuilder.getPrecedence(leftArgument, options) >= getPrecedence(dag, options))) {
            insertParens = true;
            sb.append("(");
        }

        // The left operand is written straight into sb, and the right operand is first rendered
        // into its own buffer so its first character can be checked below.
        DagBuilder.linePrint(sb, leftArgument, options);
        if (insertParens) {
            sb.append(")");
        }
        insertParens = false;
        StringBuffer rightBuf = new StringBuffer();
        DagBuilder.linePrint(rightBuf, rightArgument, options);

        // A right operand whose text starts with "-" replaces the "+" entirely; for example, a +
        // (-b) prints as a-b, with no operator and no parentheses.
        if ("+".equals(funName) && rightBuf.charAt(0) == '-') {
            sb.append(rightBuf);
        } else {
            // A spaced form, for example " union ", replaces the raw name; other operators keep
            // their own name.
            String translated = translatedInlineFunctions.get(funName);
            
            if (translated != null) { 
                funName = translated;
            }
            
            sb.append(funName);
        
            // The right side uses >= for every operator, so equal precedence is also wrapped. For
            // example, "+" with a "+" right operand has 8 >= 8, which prints a+(b+c) and keeps the
            // tree shape.
            if (DagBuilder.getPrecedence(rightArgument, options) >= getPrecedence(dag, options)) {
                insertParens = true;
                sb.append("(");
            }
    
            sb.append(rightBuf);
            if (insertParens) {
                sb.append(")");
            }
        }
    }

    @Override
    public void linePrint(StringBuffer sb, Dag dag, WmiLPrintOptions options) {
        Dag fName = dag.getChild(0);
        String functionName = fName.getData();
        Dag args = dag.getChild(1);
        boolean printedInline = false;
        if (options.isInLineIfPossible() && !options.quoteArgumentNames() && inlineableFunctions.containsKey(functionName)) {
            if (args.getLength() == 2) {
                infixLinePrint(sb, dag, options);
                printedInline = true;
            } else if ("/".equals(functionName) && args.getLength() == 1) {
                sb.append("1/");
                Dag arg = args.getChild(0);
                // A reciprocal argument with precedence 4 or more is wrapped. A "*" call ranks 4
                // when inlining, so it gives 1/(a*b), while a "^" call ranks 3 and gives 1/a^2.
                boolean insertParens = (DagBuilder.getPrecedence(arg, options) >= 4);
                if (insertParens) {
                    sb.append("(");
                }
                DagBuilder.linePrint(sb, arg, options);
                if (insertParens) {
                    sb.append(")");
                }
                printedInline = true;
            }
        }
        if (!printedInline) {
            prefixLinePrint(sb, dag, options);
        }
    }

    /**
     * Prints the third argument, then the second child of the second argument inside parentheses.
     * It assumes args has at least three children, which prefixLinePrint checks before calling.
     */
    private void lPrintRtable(StringBuffer sb, Dag args, WmiLPrintOptions options) {
        DagBuilder.linePrint(sb, args.getChild(2), options);
        sb.append("(");
        DagBuilder.linePrint(sb, args.getChild(1).getChild(1), options);
        sb.append(")");
    }

    @Override
    public int getPrecedence(Dag dag) {
        return 2;
    }

    /**
     * Get the precedence for this dag.
     * 
     * @param options
     */
    @Override
    public int getPrecedence(Dag dag, WmiLPrintOptions options) {
        int retVal = 2;
        String name = dag.getChild(0).getData();
        if (options.isInLineIfPossible() && inlineableFunctions.containsKey(name)) {
            Integer prec = inlineableFunctions.get(name);
            if (prec != null) {
                retVal = prec.intValue();
            }
        } else if (precedenceMap.containsKey(name)) {
            Integer prec = precedenceMap.get(name);
            if (prec != null) {
                retVal = prec.intValue();
            }
        }
        if (precTable.containsKey(name)) {
            Integer prec = precTable.get(name);
            if (prec != null) {
                retVal = prec.intValue();
            }
        }
        return retVal;
    }

    @Override
    public int getPrecedence(Dag dag, LayoutFormatter processor) {
        int retVal = 2;
        if (dag != null && dag.getType() == 18 && dag.getLength() == 2) {
            String name = dag.getChild(0).getData();
            Integer prec = precedenceMap.get(name);
            if (prec != null) {
                retVal = prec.intValue();
            } else if (name != null && name.startsWith("&")) {
                Dag parms = dag.getChild(1);
                if (parms != null && parms.getLength() == 2) {
                    retVal = getNeutralOperatorPrecedence(name);
                }
            }
        }
        return retVal;
    }

    /**
     * Only "&*" differs from the default 2; the name must be non-null because equals is called on
     * it.
     */
    public static int getNeutralOperatorPrecedence(String name) {
        int retVal = 2;
        if (name.equals("&*")) {
            retVal = 5;
        }
        return retVal;
    }

    @Override
    public LayoutBox createLayout(LayoutFormatter processor, Dag dag) {
        LayoutBox layout = null;
        Dag fName = dag.getChild(0);
        Dag args = dag.getChild(1);
        
        processor.setIsFunctionName(true);
        LayoutBox fNameBox = DagBuilder.createLayout(processor, fName);
        // The box gets the shared selection data only if layout left it without any, so the box
        // keeps selection data it already has.
        if (fNameBox.getSelectionData() == null) {
            fNameBox.setSelectionData(FUNCTION_SELECTION_DATA);
        }
        if (fNameBox instanceof ProcLayoutBox) {
            fNameBox = BracketTemplate.apply(processor, fNameBox, fName, -1);
            fNameBox.setLineBreaker(LineBreakerFactory.newLineBreaker(1));
        } else {
            fNameBox.setLineBreaker(LineBreakerFactory.newLineBreaker(8));
        }
        if (args != null) {
            String name = fNameBox.getData();
            SpecialFunctionTemplate funTemplate = getSpecialFunction(name);
            if (fName.getData() != null && fName.getData().startsWith("&")
                    && args.getLength() == 2) {
                layout = NeutralOpInfixTemplate.apply(processor, fName, args);
            } else if (funTemplate != null && !processor.useInLine(dag)) {
                if (funTemplate instanceof VectorShorthandTemplate) {
                    layout = funTemplate.apply(processor, dag, normalizeArguments(args, updatedTemplate.contains(name) ? 0 : 1));
                } else if (!processor.isInProc()) {
                    layout = funTemplate.apply(processor, dag, normalizeArguments(args, updatedTemplate.contains(name) ? 0 : 1));
                }
                // Matrix, vector and rtable layouts are tied to the dag through setAllDags; other
                // template results get only setDag.
                if (layout != null && (funTemplate instanceof MatrixTemplate ||
                        funTemplate instanceof VectorTemplate ||
                        funTemplate instanceof RtableTemplate)) {
                    layout.setAllDags(dag);
                } else if (layout != null) {
                    // Point the layout at the function dag
                    layout.setDag(dag);
                }
            }
        }
        if (layout == null) {
            // Reached when there are no arguments, no template, or the template returned null. The
            // fallback builds a fresh head box, so the box made above is not reused.
            layout = createGenericLayout(processor, dag);
        }
        return layout;
    }

    public static LayoutBox createGenericLayout(LayoutFormatter processor, Dag dag) {
        // Builds the head's layout and passes it to the three-argument overload.
        return createGenericLayout(processor, DagBuilder.createLayout(processor, dag
                .getChild(0)), dag);
    }

    /**
     * Builds an inline box named after the dag's type, holding the head box followed by the
     * bracketed argument box. The head is bracketed when it is a proc box or a BranchDag, each
     * with its own bracket argument and line breaker 1; any other head gets line breaker 8.
     */
    public static LayoutBox createGenericLayout(LayoutFormatter processor,
            LayoutBox fNameBox, Dag dag) {
        LayoutBox layout = new InlineLayoutBox(DagBuilder.ELEMENT_NAME[dag.getType()], 2);

        Dag fName = dag.getChild(0);
        Dag args = dag.getChild(1);

        LayoutBox children = DagBuilder.createLayout(processor, args);
        children = BracketTemplate.apply(processor, children, args, -1);
        // The bracketed argument box points at the argument sequence dag, not at the whole call.
        children.setDag(args);

        if (fNameBox.getSelectionData() == null) {
            fNameBox.setSelectionData(FUNCTION_SELECTION_DATA);
        }
        if (fNameBox instanceof ProcLayoutBox) {
            fNameBox = BracketTemplate.apply(processor, fNameBox, fName, -1);
            fNameBox.setLineBreaker(LineBreakerFactory.newLineBreaker(1));
        } else if (fName instanceof BranchDag) {
            fNameBox = BracketTemplate.apply(processor, fNameBox, fName, 2);
            fNameBox.setLineBreaker(LineBreakerFactory.newLineBreaker(1));
        } else {
            fNameBox.setLineBreaker(LineBreakerFactory.newLineBreaker(8));
        }

        layout.addChild(fNameBox);
        layout.addChild(children);
        layout.setLineBreaker(LineBreakerFactory.newLineBreaker(11));
        return layout;
    }

    /**
     * Copies the arguments into a new array shifted right by offset. With offset 1 and three
     * arguments, the array has length 4, slots 1 to 3 are filled, and slot 0 stays null.
     */
    Dag[] normalizeArguments(Dag args, int offset) {
        int len = args.getLength();
        Dag result[] = new Dag[len + offset];
        for (int i = 0; i < len; i++) {
            Dag src = args.getChild(i);
            switch (src.getType()) {
            case 33:
            case 31:
            case 32:
                int index = 0;
                try {
                    // The index comes from the first child's data. If that text is not an integer,
                    // index stays 0 and the lookup below uses 0.
                    index = Integer.parseInt(src.getChild(0).getData());
                } catch (Exception ex) {
                    // It's not really an error if this isn't a number.
                }
                switch (src.getType()) {
                case 32:
                    // Argument dags of types 32, 33 and 31 are replaced by what ProcDagFactory
                    // returns for that index from getParameter, getLexical and getLocal
                    // respectively.
                    result[i + offset] = ProcDagFactory.getParameter(index);
                    break;
                case 33:
                    result[i + offset] = ProcDagFactory.getLexical(index);
                    break;
                case 31:
                    result[i + offset] = ProcDagFactory.getLocal(index);
                    break;
                }
                break;
            default:
                // Dags of every other type are passed through unchanged.
                result[i + offset] = src;
            }
        }
        return result;
    }

}

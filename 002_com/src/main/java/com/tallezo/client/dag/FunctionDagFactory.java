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
import com.tallezo.client.prettyprinter.template.UnitTemplate;
import com.tallezo.client.prettyprinter.template.VectorShorthandTemplate;
import com.tallezo.client.prettyprinter.template.VectorTemplate;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class FunctionDagFactory extends AbstractDagFactory {

    /**
     * Templates are keyed by function name. createLayout skips them for a binary neutral operator
     * or when the formatter is in-line, and skips all but the vector shorthands inside a proc.
     * Backquoted and plain spellings of the shorthands share one template.
     */
    static HashMap specialFunctionMap;
    /**
     * Precedences for named calls, consulted only by getPrecedence(Dag, LayoutFormatter); names
     * not listed fall back to 2.
     */
    static HashMap precedenceMap;

    // keep track of all of the keywords that must be enclosed in `` when printed
    static ArrayList keywords;

    // create a special selection data object, so that we can set the min length to 2, which elimiates
    // just selecting the function name, but selects from the function name onwards
    final static SelectionData FUNCTION_SELECTION_DATA = new StandardSelectionData(2);

    static {
        specialFunctionMap = new HashMap();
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
        specialFunctionMap.put("in", new InfixNotationTemplate(" in ", 81, 5, 2, 2, 2.0, 0.0, true));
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

        precedenceMap = new HashMap();
        precedenceMap.put("PIECEWISE", new Integer(6));
        precedenceMap.put("in", new Integer(5));
        precedenceMap.put("intersect", new Integer(4));
        precedenceMap.put("minus", new Integer(5));
        precedenceMap.put("subset", new Integer(2));
        precedenceMap.put("union", new Integer(5));
        precedenceMap.put("eval", new Integer(5));
        precedenceMap.put("Eval", new Integer(5));
        precedenceMap.put("int", new Integer(3));
        precedenceMap.put("Int", new Integer(3));
        precedenceMap.put("limit", new Integer(5));
        precedenceMap.put("Limit", new Integer(5));
        precedenceMap.put("product", new Integer(5));
        precedenceMap.put("Product", new Integer(5));
        precedenceMap.put("sum", new Integer(5));
        precedenceMap.put("Sum", new Integer(5));
        precedenceMap.put("diff", new Integer(5));
        precedenceMap.put("Diff", new Integer(5));
        precedenceMap.put("Gradient", new Integer(5));
        precedenceMap.put("Curl", new Integer(5));
        precedenceMap.put("Divergence", new Integer(5));
        precedenceMap.put(".", new Integer(5));
        precedenceMap.put("exp", new Integer(3));
        precedenceMap.put("_SERIES", new Integer(5));

        // linePrint matches names here with equals, so the check is case sensitive.
        keywords = new ArrayList(50);
        String[] words = new String[]{
                "$",
                "@",
                "@@",
                "and",
                "assuming",
                "break",
                "by",
                "catch",
                "desription",
                "do",
                "done",
                "elif",
                "else",
                "end",
                "error",
                "export",
                "fi",
                "finally",
                "for",
                "from",
                "global",
                "if",
                "implies",
                "in",
                "intersect",
                "local",
                "minus",
                "mod",
                "module",
                "next",
                "not",
                "od",
                "option",
                "options",
                "or",
                "proc",
                "quit",
                "read",
                "return",
                "save",
                "stop",
                "subset",
                "then",
                "to",
                "try",
                "union",
                "use",
                "while",
                "xor"
        };
        for (int i = 0; i < words.length; i++) {
            keywords.add(words[i]);
        }
    }

    // Template which assume the new new representation of these expressions, where the operands start at index 0.
    static HashSet updatedTemplate;

    static {
        // Of the names in specialFunctionMap only TABLE is missing from this set, so its template
        // alone receives operands starting at index 1, with index 0 left null.
        updatedTemplate = new HashSet();
        String[] templateStrings = new String[]{
                "Unit",
                "sum",
                "Sum",
                "product",
                "Product",
                "_SERIES",
                "VECTOR",
                "vector",
                "MATRIX",
                "Matrix",
                "matrix",
                "RTABLE",
                "sqrt",
                "PIECEWISE",
                "modp1",
                "modp2",
                "Limit",
                "limit",
                "int",
                "Int",
                "$",
                "@",
                ".",
                "in",
                "intersect",
                "mod",
                "minus",
                "subset",
                "union",
                "Gradient",
                "Float",
                "factorial",
                "exp",
                "eval",
                "Eval",
                "Divergence",
                "Curl",
                "diff",
                "Diff",
                "conjugate",
                "@@",
                "abs",
                "<|>",
                "<,>",
                "`<|>`",
                "`<,>`"
        };
        for (int i = 0; i < templateStrings.length; i++) {
            updatedTemplate.add(templateStrings[i]);
        }
    }

    public FunctionDagFactory() {
    }

    /**
     * Builds a call of the given name: a type 18 dag whose children are the name dag and an
     * expression sequence of the arguments.
     */
    public static Dag createFunctionDag(String name, Dag[] dag) {
        Dag expseq = ExpseqDagFactory.createExpseqDag(dag);
        Dag nameDag = NameDagFactory.createNameDag(name);

        return Dag.createDag(18, new Dag[]{nameDag, expseq}, null, false);
    }

    public Dag readDotm(ByteArrayInputStream in) throws IOException {
        int productType = 18;
        int length = 3; // A function should always have 2 children, the name of the function, and the expression sequence

        return readDotm(in, productType, length);
    }

    public void writeDotm(StringBuffer out, Dag dag) {
        writeDotm(out, dag, 18, false);
    }

    /**
     * Line printing routine for function dag
     *
     * @param dag the dag that is to be line printed
     */
    public void linePrint(StringBuffer out, Dag dag) {
        boolean suppressParentheses = false, doingRtable = false;
        String data = null;
        StringBuffer result = null;
        Dag name = dag.getChild(0);
        Dag expseq = dag.getChild(1);
        // Only a name of type 8 gets the special cases below; any other name is printed as is,
        // followed by the arguments in parentheses.
        if (name.getType() == 8) {
            // if we are looking at an rtable, then we don't need the parentheses
            if (name.getData().equals("RTABLE") && (expseq.getLength() == 3)) {
                doingRtable = true;
            } else {
                data = name.getData();
                // A keyword used as a function name is backquoted, so a call to mod prints as
                // `mod` followed by its arguments in parentheses; a name enclosed in single quotes
                // is left as it is.
                if (keywords.contains(data) && (!data.startsWith("'") || !data.endsWith("'"))) {
                    result = new StringBuffer("`");
                    result.append(data);
                    result.append("`");
                    out.append(result);
                } else if (data.equals(".")) {
                    // if we are printing a dot, we don't include the parentheses, so that we don't end up
                    // with double parentheses, i.e. ((a . b . c))
                    suppressParentheses = true;
                    lPrintDot(out, dag);
                } else {
                    DagBuilder.linePrint(out, name);
                }
            }
        } else {
            DagBuilder.linePrint(out, name);
        }
        // we can skip this section if we have already printed a dot expression
        if (!suppressParentheses) {
            if (doingRtable) {
                lPrintRtable(out, expseq);
            } else {
                out.append("(");
                DagBuilder.linePrint(out, expseq);
                out.append(")");
            }
        }
    }

    /**
     * Prints the dag for "dot" operator, i.e. "."
     *
     * @param out a buffer in which this dag will be printed.
     * @param dag the dag that is to be printed. this dag should hold the dot expression.
     */
    private void lPrintDot(StringBuffer out, Dag dag) {
        // Operands are joined with " . " and get no surrounding parentheses, so a dot call on a, b
        // and c prints as a . b . c.
        Dag expseq = dag.getChild(1);
        for (int i = 0; i < expseq.getLength(); i++) {
            DagBuilder.linePrint(out, expseq.getChild(i));
            if (i < expseq.getLength() - 1) {
                out.append(" . "); // print the dot as binary operator
            }
        }
    }

    /**
     * Prints the dag for rtable
     *
     * @param out a buffer in which this dag will be printed.
     * @param dag the dag that is to be printed. this dag is the expseq of the rtable dag
     */
    private void lPrintRtable(StringBuffer out, Dag dag) {
        // Prints child 2 of the expseq, then child 1 of its child 1 in parentheses; this assumes
        // child 1 has at least two children.
        DagBuilder.linePrint(out, dag.getChild(2));
        out.append("(");
        DagBuilder.linePrint(out, dag.getChild(1).getChild(1));
        out.append(")");
    }

    /**
     * Gets the precedence associated with this dag. The precedence
     * *must* be used by DagFactories that are responsible for Dags
     * that are used in binary operations.
     *
     * @param dag the dag for which to get the precedence.
     * @return the precence assocated with this dag.
     */
    public int getPrecedence(Dag dag) {
        // This overload ignores the dag and always returns 2; only the overload taking a formatter
        // looks at the name.
        int prec = 2;
        return prec;
    }

    /**
     * Gets the precedence associated with this dag. The precedence
     * *must* be used by DagFactories that are responsible for Dags
     * that are used in binary operations.
     *
     * @param dag       the dag for which to get the precedence.
     * @param formatter the LayoutFormatter that is constructing the layout
     *                  for which this precedence is desired.
     * @return the precence assocated with this dag.
     */
    public int getPrecedence(Dag dag, LayoutFormatter formatter) {
        int prec = 2;

        if (dag != null) {
            // Only a type 18 dag with two children, the name and its arguments, is looked up;
            // anything else, including null, keeps the default of 2.
            if (dag.getType() == 18 && dag.getLength() == 2) {
                // search precedence map
                String name = dag.getChild(0).getData();
                // A listed name wins even over the neutral operator rule below; a null name finds
                // nothing in the HashMap and is stopped by the null check.
                Integer predObj = (Integer) precedenceMap.get(name);
                if (predObj != null) {
                    prec = predObj.intValue();
                } else {
                    // A name starting with & gets neutral operator precedence only when it has
                    // exactly two operands; with any other count the default 2 stands.
                    if (name != null && name.startsWith("&")) {
                        Dag expseq = dag.getChild(1);
                        if (expseq != null && expseq.getLength() == 2) { // check for binary operation
                            prec = getNeutralOperatorPrecedence(name);
                        }
                    }
                }
            }
        }
        return prec;
    } // getPrecedence


    // get the precedence of a neutral operator
    public static int getNeutralOperatorPrecedence(String name) {
        // Returns 2 for &* and 4 for every other name, whether or not it starts with &; the name
        // must not be null.
        return name.equals("&*") ? 2 : 4;
    }

    /**
     * build the layout for a function dag
     *
     * @param formatter the formatter object with which to work
     * @param dag       the dag for which a layout must be built
     * @return the layout for the function expression
     */
    public LayoutBox createLayout(LayoutFormatter formatter, Dag dag) {
        SpecialFunctionTemplate specialFunctionTemplate;
        LayoutBox box = null;
        String data = null;
        Dag nameDag = dag.getChild(0);
        Dag expseq = dag.getChild(1); // holds the sequence of arguments for the function
        Dag operands[] = null;

        // mark that the next layout is a function name
        formatter.setIsFunctionName(true);
        // the first child is the name of the function
        box = DagBuilder.createLayout(formatter, nameDag);
        // Setting the convention of left paren at the front
        // and right paren only at the end
        if (box.getSelectionData() == null) {
            box.setSelectionData(FUNCTION_SELECTION_DATA);
        }

        if (box instanceof ProcLayoutBox) {
            // Add the parentheses. Since the parentheses are
            // not needed to disambiguate , context
            // the parentheses are not considered to be part of
            // of the selection by default
            box = BracketTemplate.apply(formatter, box, nameDag, -1);
            box.setLineBreaker(LineBreakerFactory.newLineBreaker(1));
        } else {
            // only have the function name have a virtual line breaker
            box.setLineBreaker(LineBreakerFactory.newLineBreaker(8));
        }
        if (expseq != null) { // shouldn't ever be the case, but just in case
            // The template lookup keys on the data of the laid-out name, while the neutral
            // operator test below reads the data of the name dag.
            data = box.getData(); // cache for future comparisons
            specialFunctionTemplate = (SpecialFunctionTemplate) specialFunctionMap.get(data); // get the corresponding parenthesization template and its formatted arguments
            // check if we are looking at a neutral operator, and that the expression sequence has only 2 expressions
            if (nameDag.getData() != null && nameDag.getData().startsWith("&") && (expseq.getLength() == 2)) {
                box = NeutralOpInfixTemplate.apply(formatter, nameDag, expseq);
            } else if (specialFunctionTemplate != null && !formatter.useInLine(dag)) {
                // check if we have a special template function, and if we are not currently working in-line (i.e. not in a paragraph of text)
                // Get the arguments of the function, taking care to skip
                // expseqs in functions where the expseq is not an operand
                if (specialFunctionTemplate instanceof VectorShorthandTemplate) {
                    // Vector shorthands always get operands from index 0 and are applied even
                    // inside a proc.
                    operands = normalizeArguments(expseq, 0);
                    box = specialFunctionTemplate.apply(formatter, dag, operands);
                } else if (!formatter.isInProc()) {
                    // Names in updatedTemplate get operands from index 0; others are shifted by
                    // one, so three arguments give a four-element array with index 0 null.
                    operands = normalizeArguments(expseq, updatedTemplate.contains(data) ? 0 : 1);
                    box = specialFunctionTemplate.apply(formatter, dag, operands);
                } else {
                    // Other templates are not used inside a proc; leaving box null sends the call
                    // to the generic layout below.
                    box = null;
                }

                if (box != null &&
                        (specialFunctionTemplate instanceof MatrixTemplate ||
                                specialFunctionTemplate instanceof VectorTemplate ||
                                specialFunctionTemplate instanceof RtableTemplate)) {
                    // Matrix, vector and rtable layouts receive the dag through setAllDags; every
                    // other template box gets setDag.
                    box.setAllDags(dag);
                } else if (box != null) {
                    box.setDag(dag);
                }
            } else { // we do this so that we can handle the exceptions
                // Setting box to null discards the name layout built above; createGenericLayout
                // builds the name layout again from the dag.
                box = null;
            }
        }

        // Also reached when a template's apply returns null.
        if (box == null) { // the case of no arguments or failure of the above
            box = createGenericLayout(formatter, dag);
        }


        return box;
    } // createLayout

    /**
     * build the default layout for a function. This is the same as the default layout from the abstract factory
     * only we make use of the name of the function.
     *
     * @param formatter the formatter object with which to work
     * @param dag       the dag for which a layou is to be built
     * @return the new layout for this function dag
     */
    public static LayoutBox createGenericLayout(LayoutFormatter formatter, Dag dag) {
        return createGenericLayout(formatter, DagBuilder.createLayout(formatter, dag.getChild(0)), dag);
    }

    /**
     * build the default layout for a function. This is the same as the default layout from the abstract factory
     * only we make use of the name of the function.
     *
     * @param formatter the formatter object with which to work
     * @param box       the layout of the function name
     * @param dag       the dag for which a layou is to be built
     * @return the new layout for this function dag
     */
    public static LayoutBox createGenericLayout(LayoutFormatter formatter, LayoutBox box, Dag dag) {
        LayoutBox innerLayoutBox, outerLayoutBox;
        Dag nameDag = dag.getChild(0);
        Dag expseq = dag.getChild(1);

        // The outer box is named after the dag type through DagBuilder.ELEMENT_NAME, and
        // BracketTemplate is applied to the arguments in every case.
        outerLayoutBox = new InlineLayoutBox(DagBuilder.ELEMENT_NAME[dag.getType()], 2);
        innerLayoutBox = DagBuilder.createLayout(formatter, expseq);
        innerLayoutBox = BracketTemplate.apply(formatter, innerLayoutBox, expseq, -1);
        innerLayoutBox.setDag(expseq);

        // Selection data is only supplied when the name layout has none, so a box that already
        // carries selection data keeps it.
        if (box.getSelectionData() == null) {
            box.setSelectionData(FUNCTION_SELECTION_DATA);
        }

        if (box instanceof ProcLayoutBox) {
            // Add the parentheses and record the fact
            box = BracketTemplate.apply(formatter, box, nameDag, -1);
            box.setLineBreaker(LineBreakerFactory.newLineBreaker(1));
        } else if (nameDag instanceof BranchDag) {
            box = BracketTemplate.apply(formatter, box, nameDag, 2);
            box.setLineBreaker(LineBreakerFactory.newLineBreaker(1));
        } else {
            // only have the function name have a virtual line breaker
            box.setLineBreaker(LineBreakerFactory.newLineBreaker(8));
        }

        outerLayoutBox.addChild(box);
        outerLayoutBox.addChild(innerLayoutBox);

        // Keep the function and its arguments together at the end
        // of the line, if they cannot be merged with the previous line.
        outerLayoutBox.setLineBreaker(LineBreakerFactory.newLineBreaker(11));

        return outerLayoutBox;
    }

    // normalize the arguments to a function (ie replace param[i] lexical[i] local[i] with there actual values since
    // these Dags are only syntactic sugar and the values are infact standard according to the param value)
    Dag[] normalizeArguments(Dag expseq, int offsetIndex) {
        Dag[] operands;
        int nExps = expseq.getLength();
        // The first offsetIndex slots are never filled and stay null.
        operands = new Dag[nExps + offsetIndex];
        int childtype;
        for (int i = 0; i < nExps; i++) {
            Dag expression = expseq.getChild(i);
            childtype = expression.getType();
            // Types 32, 33 and 31 are replaced through getParameter, getLexical and getLocal, with
            // the index parsed from the data of child 0; for example, data "2" on a type 32 dag
            // gives getParameter(2).
            if (childtype == 32 ||
                    childtype == 33 ||
                    childtype == 31) {
                int num = 0;
                // Any failure reading or parsing the index, including null data, leaves num at 0.
                try {
                    num = Integer.parseInt(expression.getChild(0).getData());
                } catch (Exception ex) {
                }
                if (childtype == 32) {
                    operands[i + offsetIndex] = ProcDagFactory.getParameter(num);
                } else if (childtype == 33) {
                    operands[i + offsetIndex] = ProcDagFactory.getLexical(num);
                } else if (childtype == 31) {
                    operands[i + offsetIndex] = ProcDagFactory.getLocal(num);
                }
            } else {
                operands[i + offsetIndex] = expression;
            }
        }
        return operands;
    }
}

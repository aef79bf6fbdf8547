/*
 * Reads, prints and lays out function-call dags of type 18, where child 0 is the called operator
 * or name and child 1 is the argument sequence. Static tables set up once decide the output:
 * operatorPrecedence and infixSymbols drive infix printing when the options allow it,
 * namePrecedence and functionPrecedence give the priorities that decide parentheses, and templates
 * maps names to 2-D layouts and is built on the first getTemplate call. printLinear picks one of
 * three forms: a binary infix form, a reciprocal 1/x form or a plain call form. layout tries an
 * ampersand rendering first, then a named template, and otherwise falls back to layoutBase.
 */
package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.FixedSizeBox;
import com.tallezo.client.prettyprinter.Node2;
import com.tallezo.client.prettyprinter.PrintContext;
import com.tallezo.client.prettyprinter.SelectionBox;
import com.tallezo.client.prettyprinter.linebreaker.LineBreakerFactory;
import com.tallezo.client.prettyprinter.selection.NoOpSelection;
import com.tallezo.client.prettyprinter.selection.SelectionState;
import com.tallezo.client.prettyprinter.template.AbsoluteTemplate;
import com.tallezo.client.prettyprinter.template.AmpersandTemplate;
import com.tallezo.client.prettyprinter.template.ArrayTemplate;
import com.tallezo.client.prettyprinter.template.BinaryTemplate;
import com.tallezo.client.prettyprinter.template.ConfigurableTemplate;
import com.tallezo.client.prettyprinter.template.ConvertInTemplate;
import com.tallezo.client.prettyprinter.template.CurlTemplate;
import com.tallezo.client.prettyprinter.template.DagTemplate;
import com.tallezo.client.prettyprinter.template.DelimiterTemplate;
import com.tallezo.client.prettyprinter.template.DelimiterWrapper;
import com.tallezo.client.prettyprinter.template.ExponentTemplate;
import com.tallezo.client.prettyprinter.template.FactorialTemplate;
import com.tallezo.client.prettyprinter.template.FloatTemplate;
import com.tallezo.client.prettyprinter.template.FunctionNameTemplate;
import com.tallezo.client.prettyprinter.template.IntegralTemplate;
import com.tallezo.client.prettyprinter.template.LimitTemplate;
import com.tallezo.client.prettyprinter.template.ListTemplate;
import com.tallezo.client.prettyprinter.template.OperandListTemplate;
import com.tallezo.client.prettyprinter.template.ParenTemplate;
import com.tallezo.client.prettyprinter.template.PowerTemplate;
import com.tallezo.client.prettyprinter.template.RootTemplate;
import com.tallezo.client.prettyprinter.template.ScriptLayoutBuilder;
import com.tallezo.client.prettyprinter.template.SelectionWrapTemplate;
import com.tallezo.client.prettyprinter.template.SumTemplate;
import com.tallezo.client.prettyprinter.template.TableTemplate;
import com.tallezo.client.prettyprinter.template.TermTemplate;
import com.tallezo.client.prettyprinter.template.TokenTemplate;
import com.tallezo.client.prettyprinter.template.TypesettingTemplate;
import com.tallezo.client.prettyprinter.template.VectorTemplate;
import com.tallezo.client.prettyprinter.template.VectorTemplate2;
import com.tallezo.util.WmiByteArrayInputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Factory for function-call dags: reading, linear printing and 2-D layout.
 * Indexed RTables (RTABLE as function name) are also handled here.
 */
public class FunctionDagFactory extends AbstractDagFactory
{

    /**
     * Precedence of operators that may print infix. A larger number binds more loosely:
     * printBinaryOperator adds parentheses around an operand whose DagBuilder.getDagPrintWidth
     * value is larger than this. For example, an operand reporting 6 inside a "*" (4) is
     * parenthesised, because 6 > 4.
     */
    private static HashMap operatorPrecedence;
    
    static {
        operatorPrecedence = new HashMap();
        operatorPrecedence.put("+", new Integer(6));
        operatorPrecedence.put("*", new Integer(4));
        operatorPrecedence.put("^", new Integer(3));
        operatorPrecedence.put("/", new Integer(4));
        operatorPrecedence.put("@@", new Integer(2));
        // All relational operators share 12, the loosest value in this table.
        operatorPrecedence.put(">", new Integer(12));
        operatorPrecedence.put(">=", new Integer(12));
        operatorPrecedence.put("<", new Integer(12));
        operatorPrecedence.put("<=", new Integer(12));
        
    }
        
    /**
     * Relational operators print with a space on each side. Operators not listed here are appended
     * bare, so a+b prints with no spaces.
     */
    private static HashMap infixSymbols;
    static {
        infixSymbols = new HashMap();
        infixSymbols.put(">" , " > ");
        infixSymbols.put(">=" , " >= ");
        infixSymbols.put("<" , " < ");
        infixSymbols.put("<=" , " <= ");       
    }
    
    // functions are treated as prefix operators:
    // the function name maps to a precedence which is compared to
    // the precedence of the dag to be printed.

    private static HashMap functionPrecedence;

    static {
        // Looked up last in getPriorityWithOptions, so an entry here replaces any value found in
        // operatorPrecedence or namePrecedence for the same name.
        functionPrecedence = new HashMap();
        functionPrecedence.put("exp", new Integer(3));
        functionPrecedence.put("limit", new Integer(4));
        functionPrecedence.put("Limit", new Integer(4));
        functionPrecedence.put("sum", new Integer(6));
        functionPrecedence.put("Sum", new Integer(6));
        functionPrecedence.put("product", new Integer(4));
        functionPrecedence.put("Product", new Integer(4));
        // Same value as getAmpersandPrecedence returns for "&*".
        functionPrecedence.put("&*", new Integer(5));
        
    }
    
    /** list of all templates used to print the dag's */
    private static HashMap templates = null;
    
    /**
     * precedences of named functions and operators, used by
     * getPriorityWithOptions() and getPriorityForLayout()
     */
    static HashMap namePrecedence = new HashMap();
    
    /** reserved words, quoted with backticks in linear printing */
    public static ArrayList reservedWords = new ArrayList(50);
    
    /**
     * selection given to function name nodes that have none.
     */
    static final SelectionState defaultSelection = new NoOpSelection(2);
    /**
     * Names whose operands are handed to templates starting at index 0. All other names get one
     * empty leading slot from getChildArray.
     */
    static HashSet typesettingNames = new HashSet();
    
    static {
        // Used when infix printing is off or the name is not an infix operator, and it is the only
        // table getPriorityForLayout consults.
        namePrecedence.put("PIECEWISE", new Integer(9));
       
        // Same looseness as the relational operators.
        namePrecedence.put("in", new Integer(12));
        namePrecedence.put("intersect", new Integer(4));
        namePrecedence.put("minus", new Integer(6));
        namePrecedence.put("mod", new Integer(6));
        
        //HAS TO BE LESS THAN '=' or 12
        namePrecedence.put("subset", new Integer(8));
        
        namePrecedence.put("union", new Integer(6));
        namePrecedence.put("eval", new Integer(6));
        namePrecedence.put("Eval", new Integer(6));
        namePrecedence.put("int", new Integer(6));
        namePrecedence.put("Int", new Integer(6));
        namePrecedence.put("limit", new Integer(6));
        namePrecedence.put("Limit", new Integer(6));
        namePrecedence.put("product", new Integer(6));
        namePrecedence.put("Product", new Integer(6));
        namePrecedence.put("sum", new Integer(6));
        namePrecedence.put("Sum", new Integer(6));
        namePrecedence.put("diff", new Integer(6));
        namePrecedence.put("Diff", new Integer(6));
        namePrecedence.put("Gradient", new Integer(6));
        namePrecedence.put("Curl", new Integer(6));        
        namePrecedence.put("Divergence", new Integer(6));        
        namePrecedence.put(".", new Integer(4)); // same as *
        namePrecedence.put("exp", new Integer(3)); // same as ^
        namePrecedence.put("_SERIES", new Integer(6)); // same as sum
        namePrecedence.put("@", new Integer(4)); // same as .
        namePrecedence.put("$", new Integer(13));
        namePrecedence.put("&plusmn;", new Integer(6)); // same as sum
        
        // Labels found in this list are wrapped in backticks by printFunctionCall unless they are
        // already enclosed in single quotes.
        String[] reservedArray = {
                // Maple language keywords
                "$", "@", "@@", "and", "assuming", "break", "by", "catch",
                "desription", "do", "done", "elif", "else", "end",
                "error", "export", "fi", "finally", "for", "from", "global", "if", 
                "implies", "in", "intersect", "local", "minus", "mod", "module", "next", "not", "od", "option",
                "options", "or", "proc", "quit", "read", "return", "save", "stop",
                "subset", "then", "to", "try", "union", "use", "while", "xor"
        };
        
        // Copied into the ArrayList so printFunctionCall can test membership with contains.
        for (int i=0; i< reservedArray.length; i++) {
            reservedWords.add(reservedArray[i]);
        }
    

    // Local to this static initializer; only its copy in typesettingNames outlives class loading.
    String[] typesettingArray = {
                    "Unit",
                    "sum", "Sum", "product", "Product", "_SERIES", "VECTOR", "vector", "MATRIX",
                    "Matrix", "matrix", "RTABLE", "sqrt", "PIECEWISE", "modp1", "modp2",
                    "Limit", "limit", "int", "Int", "$", "@",
                    ".", "in", "intersect", "mod", "minus", "subset", "union",
                    "Gradient",     "Float", "factorial", "exp", "eval", "Eval", "Divergence",
                    "Curl", "diff", "Diff", "conjugate", "@@", "abs", "<|>", "<,>", "`<|>`", "`<,>`",
                    "Typesetting:-mfrac",
                    "Typesetting:-mi",
                    "Typesetting:-mmultiscripts",
                    "Typesetting:-mscripts",
                    "Typesetting:-mn",
                    "Typesetting:-mo",
                    "Typesetting:-mover",
                    "Typesetting:-mambiguous",
                    "Typesetting:-maction",
                    "Typesetting:-mroot",
                    "Typesetting:-mrow",
                    "Typesetting:-mspace",
                    "Typesetting:-msqrt",
                    "Typesetting:-ms",
                    "Typesetting:-mstyle",
                    "Typesetting:-msub",
                    "Typesetting:-msubsup",
                    "Typesetting:-msup",
                    "Typesetting:-mtext",
                    "Typesetting:-merror",
                    "Typesetting:-munder",
                    "Typesetting:-mphantom",
                    "Typesetting:-munderover",
                    "Typesetting:-mprescripts",
                    "Typesetting:-none",
                    "Typesetting:-mfenced",
                    "Typesetting:-mtable",    
                    "Typesetting:-mtr", 
                    "Typesetting:-mtd",
                    "Typesetting:-mprintslash",
                    "Typesetting:-mparsed",  
                    "Typesetting:-mverbatim"
       
    };
 
    // The set is filled during class loading, so layout can consult it before any template exists.
    for (int i=0; i< typesettingArray.length; i++) {
        typesettingNames.add(typesettingArray[i]);
    }

}

    /**
     * Fills the template map. Only getTemplate calls this, and only while templates is still null,
     * so the map is built once and then reused.
     */
    private static void initTemplates()
    {
        templates = new HashMap();
        
        // MathML printing templates
        
        templates.put("$", new ConfigurableTemplate(" $ ", 114, 2,
                       2, 2, 2.0, 0.0));
        
        // ConfigurableTemplate operators here take a printed symbol, a numeric code and count
        // limits; Integer.MAX_VALUE leaves the upper operand count open for "@", "." and "minus".
        templates.put("@", new ConfigurableTemplate("@", 112, 2,
                        2, Integer.MAX_VALUE, 3.0, 2.0));
        
        // "@@" is also in operatorPrecedence, so with infix printing on it is printed linearly by
        // printBinaryOperator, while 2-D layout uses this template.
        templates.put("@@", new BinaryTemplate()); 
        
        templates.put(".", new ConfigurableTemplate(" . ", 120, 1,
                        2, Integer.MAX_VALUE, 1.0, 1.0));
        
        // Both the plain and the backtick-quoted forms of each name map to templates, because the
        // lookup in layout uses the rendered text of the name.
        templates.put("<,>", new OperandListTemplate(14));
        templates.put("<|>", new OperandListTemplate(15));
        templates.put("`<,>`", new OperandListTemplate(14));
        templates.put("`<|>`", new OperandListTemplate(15));
        templates.put("abs", new DelimiterTemplate());        
        templates.put("conjugate", new ExponentTemplate());
        templates.put("diff", new SumTemplate());
        templates.put("Diff", new SumTemplate());
        templates.put("eval", new ListTemplate());
        templates.put("Eval", new ListTemplate());
        templates.put("exp", new RootTemplate());
        templates.put("Float", new FloatTemplate());
        templates.put("factorial", new FactorialTemplate());
        
        templates.put("in", new ConfigurableTemplate(" in ", 81, 6,
                       2, 2, 2.0, 0.0, true));
        
        templates.put("int", new IntegralTemplate());
        templates.put("Int", new IntegralTemplate());
        templates.put("intersect", new ConfigurableTemplate(" intersect ", 78, 2,
                        2, 2, 2.0, 0.0));
        templates.put("limit", new LimitTemplate());
        templates.put("TABLE", new FunctionNameTemplate());
        
        templates.put("Limit", new LimitTemplate());
        
        templates.put("matrix", new VectorTemplate2());
        templates.put("Matrix", new VectorTemplate2());
        templates.put("MATRIX", new VectorTemplate2());
        
        templates.put("mod", new ConfigurableTemplate(" mod ",  115, 2,
                       2, 2));
        
        templates.put("PIECEWISE", new TableTemplate());
        
        templates.put("product", new TermTemplate());
        
        templates.put("minus", new ConfigurableTemplate(" minus ", 109, 2,
                       2, Integer.MAX_VALUE, 3.0, 2.0));
        templates.put("product", new TermTemplate());
        templates.put("Product", new TermTemplate());
        
        templates.put("RTABLE", new ArrayTemplate());
        
        templates.put("subset", new ConfigurableTemplate(" subset ", 79, 2,
                       2, 2));
        
        templates.put("sqrt", new ScriptLayoutBuilder());
        templates.put("sum", new ParenTemplate());
        templates.put("Sum", new ParenTemplate());
        
        templates.put("union", new ConfigurableTemplate(" union ", 77, 2,
                        2, 2, 2.0, 0.0));
        templates.put("Unit", new AbsoluteTemplate());
        
        templates.put("VECTOR", new VectorTemplate());
        templates.put("vector", new VectorTemplate());
        templates.put("Gradient", new SelectionWrapTemplate());
        templates.put("Curl", new CurlTemplate());
        templates.put("Divergence", new TokenTemplate());
        templates.put("_SERIES", new PowerTemplate());
        
        templates.put("modp1", new ConvertInTemplate());
        templates.put("modp2", new ConvertInTemplate());

        // A single instance serves every Typesetting:- name below.
        TypesettingTemplate typesettingTemplate = new TypesettingTemplate();

        templates.put("Typesetting:-mfrac", typesettingTemplate);
        templates.put("Typesetting:-mi", typesettingTemplate);
        templates.put("Typesetting:-mmultiscripts", typesettingTemplate);
        templates.put("Typesetting:-mscripts", typesettingTemplate);
        templates.put("Typesetting:-mn", typesettingTemplate);
        templates.put("Typesetting:-mo", typesettingTemplate);
        templates.put("Typesetting:-mover", typesettingTemplate);
        templates.put("Typesetting:-mambiguous", typesettingTemplate);
        templates.put("Typesetting:-maction", typesettingTemplate);
        templates.put("Typesetting:-mroot", typesettingTemplate);
        templates.put("Typesetting:-mrow", typesettingTemplate);
        templates.put("Typesetting:-mspace", typesettingTemplate);
        templates.put("Typesetting:-msqrt", typesettingTemplate);
        templates.put("Typesetting:-ms", typesettingTemplate);
        templates.put("Typesetting:-mstyle", typesettingTemplate);
        templates.put("Typesetting:-msub", typesettingTemplate);
        templates.put("Typesetting:-msubsup", typesettingTemplate);
        templates.put("Typesetting:-msup", typesettingTemplate);
        templates.put("Typesetting:-mtext", typesettingTemplate);
        templates.put("Typesetting:-merror", typesettingTemplate);
        templates.put("Typesetting:-munder", typesettingTemplate);
        templates.put("Typesetting:-mphantom", typesettingTemplate);
        templates.put("Typesetting:-munderover", typesettingTemplate);
        templates.put("Typesetting:-mprescripts", typesettingTemplate);
        templates.put("Typesetting:-none", typesettingTemplate);
        templates.put("Typesetting:-mfenced", typesettingTemplate);
        templates.put("Typesetting:-mtable", typesettingTemplate);
        templates.put("Typesetting:-mtr", typesettingTemplate);
        templates.put("Typesetting:-mtd", typesettingTemplate);
        templates.put("Typesetting:-mprintslash", typesettingTemplate);
        templates.put("Typesetting:-mparsed", typesettingTemplate);
        templates.put("Typesetting:-mverbatim", typesettingTemplate);

    }
    
    /**
     * templates are used to print certain DagStructures using 2-D math formating.
     */
    public static DagTemplate getTemplate(String name)
    {
        // Lazy initialisation: the first lookup builds the whole map.
        if (templates == null) {
            initTemplates();
        }
        // Returns null for a name with no template, which layout treats as "use the plain call
        // layout".
        return (DagTemplate) templates.get(name);
    }
    

    /**
     * Builds a call dag from a name and operands. Children go in the order name, then argument
     * sequence, which is the order getChild(0) and getChild(1) expect throughout this class.
     */
    public static Dag createFunctionDag(String name, Dag[] operands)
    {
        Dag childExpseq=ExpseqDagFactory.makeExpseq(operands);
        Dag childName=NameDagFactory.newNameLeaf(name);
        Dag [] childList= {childName,childExpseq};
        Dag d = Dag.create(18, childList, null, false);

        return d;
    }
    
    public Dag read(WmiByteArrayInputStream in) throws IOException
    {
        // Delegates to readArgs from the base factory, passing this dag type, 18.
        Dag dag = readArgs(in, 18, 3);
        return dag;
    }
    
    public void print(StringBuffer pretty, Dag subdag)
        {
        // The textual form goes through the shared printBody with type 18.
        printBody(pretty, subdag, 18, false);
    }
    
    /**
     * Writes name(args). How the operator is printed depends on its dag type. A type 8 operator
     * may be an indexed RTABLE or a reserved word. Types 10 and 9 are appended unchanged. Any
     * other operator is parenthesised when the whole dag is type 18, so the argument list attaches
     * to the whole operator.
     */
    private void printFunctionCall(StringBuffer pretty, Dag subdag,
                                          WmiLPrintOptions options) {
        String op;
        Dag opDag = subdag.getChild(0);    // the operator
        Dag args = subdag.getChild(1);     // the EXPSEQ
        
        if (opDag.getType() == 8) {
            // An RTABLE name is printed as an indexed table when the argument sequence has exactly
            // three entries, or at least three with RTable indexing on. Otherwise it prints as an
            // ordinary call.
            if (opDag.getLabel().equals("RTABLE")) {
                if (args.getChildCount() == 3 || (options.isRTableIndexing() && args.getChildCount() > 3)) {
                    printSubscripted(pretty, args, options);
                    return;                    
                } 
            } 
            op = opDag.getLabel();
            // if the opDag is a reserved word, wrap it in backticks...
            if (reservedWords.contains(op) && !(op.startsWith("\'") && op.endsWith("\'"))) {
                StringBuffer buf = new StringBuffer("`");
                buf.append(op);
                buf.append("`");
                pretty.append(buf);
            } 
            else {
                DagBuilder.appendDagWithOptions(pretty, opDag, options);
            }        
        } else if (opDag.getType() == 10 || opDag.getType() == 9) {
            DagBuilder.appendDagWithOptions(pretty, opDag, options);

        } else {
            // For example, a composite operator is printed as (operator)(args) rather than letting
            // the argument parenthesis bind to part of it.
            if (subdag.getType() == 18) { 
                pretty.append("(");
                DagBuilder.appendDagWithOptions(pretty, opDag, options);
                pretty.append(")");

            } else {
                DagBuilder.appendDagWithOptions(pretty, opDag, options);
            }
        }
        
        // Each path that does not return early ends here, with the argument sequence inside one
        // pair of parentheses.
        pretty.append("(");
        DagBuilder.appendDagWithOptions(pretty, args, options);
        pretty.append(")");
    }
    
    /**
     * Prints exactly two operands around the operator symbol. Each operand is parenthesised when
     * its print value exceeds this dag's priority. For "^", equality also triggers parentheses, so
     * a power nested as either operand of a power is bracketed.
     */
    private void printBinaryOperator(StringBuffer pretty, Dag subdag,
                                            WmiLPrintOptions options) {
        Dag opDag;   // the opDag
        Dag args;   // the argument sequence passed to the opDag
        Dag arg1;   // the first argument to the opDag
        Dag arg2;   // the second argument to the opDag
        
        String op;
        boolean paren = false;
        
        opDag = subdag.getChild(0);        
        args = subdag.getChild(1);         
        arg1 = args.getChild(0);
        arg2 = args.getChild(1);
        op = opDag.getLabel();

        // The value comes from getPriorityWithOptions, so it reflects the infix table only when
        // the options enable infix operators.
        int priority = getPriorityWithOptions(subdag, options);
            // Example: for "^" (3) whose first operand reports 3, the equality clause adds
            // parentheses and prints (a^b)^c.
            if (DagBuilder.getDagPrintWidth(arg1, options) > priority ||
                (op.equals("^") && DagBuilder.getDagPrintWidth(arg1, options) == priority)) {
            pretty.append("(");
            paren = true;
        }         
        DagBuilder.appendDagWithOptions(pretty, arg1, options);
        if (paren) {
            pretty.append(")");
        }        
        // The second operand is rendered into its own buffer first, so its leading character can
        // be inspected before anything is appended.
        StringBuffer sb = new StringBuffer();
        DagBuilder.appendDagWithOptions(sb, arg2, options);
        // a negative second operand of + supplies its own minus sign
        if (op.equals("+") && sb.charAt(0) == '-') {
            pretty.append(sb);
        } else {
            // Only relational operators are replaced here, so the "^" test below still sees the
            // bare "^".
            String infixOp = (String) infixSymbols.get(op);
            if (infixOp != null) {
                op = infixOp;
            }
            pretty.append(op);
            // The flag is reset so the first operand's parentheses do not carry over to the
            // second.
            paren = false;
            if (DagBuilder.getDagPrintWidth(arg2, options) > priority ||
                (op.equals("^") && DagBuilder.getDagPrintWidth(arg2, options) == priority)) {
                pretty.append("(");
                paren = true;
            }
            pretty.append(sb);
            if (paren) {
                pretty.append(")");
            }        
        }
     }

    /**
    * prints the function dag in linear form, using infix notation for
    * arithmetic operators when the options enable it
    * 
    * @param options for other settings to control printing style.
    */
    public void printLinear(StringBuffer pretty, Dag dag, WmiLPrintOptions options)  {
        
        
        // A non-name operator may give a label that matches no table entry, in which case it ends
        // in the plain call form.
        String op = dag.getChild(0).getLabel();
        boolean printed = false;
        Dag arg = dag.getChild(1);
        
        // The infix path is taken only with both the option and a table entry. An operator with
        // any operand count other than 2 (or 1 for "/") still falls through to the call form.
        if (options.useInfixOperators() && operatorPrecedence.containsKey(op)) {
            int n = arg.getChildCount();

            if (n == 2) {
                this.printBinaryOperator(pretty, dag, options);
                printed = true;
            } else if ( "/".equals(op) && n == 1) {
                // a single operand of / is printed as 1/x
                pretty.append("1/");
                Dag denominator = arg.getChild(0);
                // The threshold is 4, the value of "*" and "/". So 1/(a*b) keeps its parentheses,
                // while an operand reporting 3, such as a power, prints as 1/a^b.
                boolean parens = (DagBuilder.getDagPrintWidth(denominator, options) >= 4);
                if(parens) {
                    pretty.append("(");
                    
                }
                DagBuilder.appendDagWithOptions(pretty, denominator, options);
                if(parens) {
                    pretty.append(")");
                }
                printed = true;
                
            }
        }
        // Covers every case the infix branch did not print.
        if (!printed) {
            printFunctionCall(pretty, dag, options);
        }
        
    }
    
    
    /**
     * Receives the argument sequence. It prints child 2 of the sequence, then child 1 of child 1
     * in parentheses. For arguments (p, q, r), the output is r followed by q's second child in
     * parentheses.
     */
    private void printSubscripted(StringBuffer pretty,
            Dag dag, WmiLPrintOptions options) {
       Dag location = dag.getChild(2);
       DagBuilder.appendDagWithOptions(pretty, location, options);
       pretty.append("(");
       DagBuilder.appendDagWithOptions(pretty, dag.getChild(1).getChild(1), options);
       pretty.append(")");
   }
    
    
    /**
     * Constant 2; the same default the other priority methods return when no table matches.
     */
    public int getPriorityOf(Dag dag) {return 2;}
    
    /**
     * Provides a priority value to this function dag. This priority
     * value is later used to find out if parenthesis is needed or not.
     */
    public int getPriorityWithOptions(Dag dag, WmiLPrintOptions options) {

        // Resolution order: the infix table (if the option is on) or else namePrecedence, and then
        // functionPrecedence overrides either. Example: "limit" finds 6 in namePrecedence but
        // returns 4 from functionPrecedence. "+" with infix off finds no entry and stays 2.
        int value = 2;
        String name = dag.getChild(0).getLabel();
        
        if (options.useInfixOperators() && operatorPrecedence.containsKey(name)) {
            // get the defined precedence
            Integer precedence = (Integer) operatorPrecedence.get(name);
            if (precedence != null) {
                value = precedence.intValue();               
            }
        } else if (namePrecedence.containsKey(name)) {
            Integer precedence = (Integer) namePrecedence.get(name);
            if (precedence != null) {
                value = precedence.intValue();
            }
        }
        
        if (functionPrecedence.containsKey(name)) {
            // get the defined precedence
            Integer precedence = (Integer) functionPrecedence.get(name);
            if (precedence != null) {
                value = precedence.intValue();               
            }
        }
      return value;
    }
    
    /**
     * Used for 2-D layout. It ignores the context and consults only namePrecedence and the
     * ampersand rule. Anything other than a two-child type 18 dag keeps the default 2.
     */
    public int getPriorityForLayout(Dag dag, PrintContext context) {
        int value = 2;
        String name;
        
        if (dag == null) return value;
        
        if(dag.getType() == 18) {
            if(dag.getChildCount() == 2) {
                if ((name = dag.getChild(0).getLabel()) != null) {
                    Integer precedence = (Integer) namePrecedence.get(name);
                    if (precedence != null) {
                        value = precedence.intValue();
                    } else if (name != null && name.startsWith("&")) {
                        Dag matrix = dag.getChild(1);
                        if (matrix != null && matrix.getChildCount() == 2) {
                            value = getAmpersandPrecedence(name);
                        }
                    }
                }
            }
        }
        
        return value;

    }
    
    /**
     * "&*" gives 5 and every other name gives 2. No null check is made, so callers pass a non-null
     * label.
     */
    public static int getAmpersandPrecedence(String ampersandDag) {
        return (ampersandDag.equals("&*")) ? 5 : 2;  
    }
    
    
    /**
     * Renders the operator first and prepares its selection and line breaker, then chooses a
     * layout. AmpersandTemplate is used for an ampersand name with two arguments. Otherwise the
     * template named by the rendered text is used, unless the context needs a box. When neither
     * produces a node, the dag is laid out by layoutNode.
     */
    public Node2 layout(PrintContext context, Dag dag) {
        
        Node2 value = null;
        Node2 node;
        Dag fnDag = dag.getChild(0);
        Dag args = dag.getChild(1);
        // The spacing flag is set on the shared context before the name is rendered, so it is in
        // effect for that rendering.
        context.setSpaced(true);
        node = DagBuilder.renderSubDag(context, fnDag);
        
        if ((node.getSelection() == null)) {
            node.setSelection(defaultSelection);
        }
        
        // Fixed-size boxes are wrapped in delimiters where DelimiterWrapper finds them deeper, and
        // use breaker 1. Other name nodes use breaker 8.
        if (node instanceof FixedSizeBox) {
            node = DelimiterWrapper.wrapIfDeeper(context, node, fnDag, -1);
            node.setLineBreaker(LineBreakerFactory.getBreaker(1));
        } else {
            node.setLineBreaker(LineBreakerFactory.getBreaker(8));      
        }
         
        if (args != null) {
            // match up the arguments with an internal template;
            // templates are needed to format math2D text
            String opName = node.getText();
                  
            // The key is the rendered text of the name node, not the dag label, which is why
            // quoted forms such as `<,>` have their own entries.
            DagTemplate template = getTemplate(opName);
            if (fnDag.getLabel() != null && fnDag.getLabel().startsWith("&") && 
                args.getChildCount() == 2) {
                value = AmpersandTemplate.render(context, fnDag, args);
            } else if (template != null && !context.needsBox(dag)) {
                // OperandListTemplate renders even inside a nested context; all other templates
                // render only when the context is not nested.
                if (template instanceof OperandListTemplate) {
                    // Example: "int" with arguments (f, x) receives [null, f, x];
                    // "Typesetting:-mi" with (a) receives [a].
                    value = template.render(context, dag, 
                        getChildArray(args, (typesettingNames.contains(opName) ? 0 : 1))); 
                } else if (!context.isNested()) {
                    value = template.render(context, dag, 
                        getChildArray(args, (typesettingNames.contains(opName) ? 0 : 1)));
                                      
                }
               
                // Vector, matrix and array layouts record the dag through setDagMapping; other
                // template results are tied to it with setDag.
                if(value != null && (template instanceof VectorTemplate2 || 
                    template instanceof VectorTemplate || template instanceof ArrayTemplate)) {
                    value.setDagMapping(dag);
                } else if(value != null) {
                    value.setDag(dag);
                }
            }
        }
        // Reached when there are no arguments, no template, the context needs a box, a
        // non-operand-list template is nested, or a template returns null. layoutNode renders the
        // name again, so the node built above is discarded.
        if (value == null) {
            // no template produced a layout: lay it out as a plain function call
            value = layoutNode(context, dag);
        }
        return value;       
    }
        
    /**
     * Plain call layout: renders child 0 afresh and hands it to layoutBase.
     */
    public static Node2 layoutNode(PrintContext context, Dag dag) {
        Node2 node = DagBuilder.renderSubDag(context, dag.getChild(0));
        return layoutBase(context, node, dag);
    }
    
    /**
     * Builds a selection box labelled with the opcode name of the dag type. The box holds two
     * children in order: the operator node, then the argument node wrapped in delimiters where
     * deeper. The box itself uses line breaker 11.
     */
    public static Node2 layoutBase(PrintContext context, Node2 node, Dag dag) {
        Node2 selection = new SelectionBox(DagBuilder.opcodeNames[dag.getType()],
            2);
        Dag fnDag = dag.getChild(0);
        Dag args = dag.getChild(1);

        Node2 rightNode = DelimiterWrapper.wrapIfDeeper(context, DagBuilder.renderSubDag(context, args), args, -1);
        rightNode.setDag(args);

        
        if (node.getSelection() == null) {
            node.setSelection(defaultSelection);
        }
                
        // Fixed-size boxes and BranchDag operators are both wrapped and given breaker 1, but with
        // different final arguments to wrapIfDeeper. Any other operator keeps breaker 8 unwrapped.
        if (node instanceof FixedSizeBox) {
            node = DelimiterWrapper.wrapIfDeeper(context, node, fnDag, -1);
            node.setLineBreaker(LineBreakerFactory.getBreaker(1));
            
        } else if (fnDag instanceof BranchDag) {
            node = DelimiterWrapper.wrapIfDeeper(context, node, fnDag, 2);
            node.setLineBreaker(LineBreakerFactory.getBreaker(1));
        } else {
            node.setLineBreaker(LineBreakerFactory.getBreaker(8));          
        }
        selection.addChild(node);
        selection.addChild(rightNode);
        selection.setLineBreaker(LineBreakerFactory.getBreaker(11));
        return selection;
    }
    
   
    /**
     * Returns an array of length count+extra whose first extra slots stay null. Children of types
     * 32, 33 and 31 are replaced by the dag ProcDagFactory returns for their integer label; every
     * other child is copied by reference.
     */
    Dag [] getChildArray(Dag node, int extra) {
        // the children of node are copied after 'extra' empty leading slots;
        // procedure argument references are replaced by their shared dags
        Dag [] results;
        int count = node.getChildCount();
        Dag current;
        int type;
        int intArg;
       
        results = new Dag[count+extra];
        for (int i = 0; i < count; i++) {
            current = node.getChild(i);   
            type = current.getType();
            if (type == 32 || type == 33 || type == 31) {   
                try {
                    // A label that does not parse as an integer, or any other failure reading it,
                    // falls back to 0.
                    intArg = Integer.parseInt(current.getChild(0).getLabel());
                } catch (Exception e) {
                    intArg = 0;
                }
                if (type == 32) {     
                    // Example: a type 32 child labelled "2", with extra 1, stores
                    // ProcDagFactory.getCurrentArg(2) at index i+1.
                    results[i + extra] = ProcDagFactory.getCurrentArg(intArg);
                } else if (type == 33) {
                    results[i + extra] = ProcDagFactory.getBodyArg(intArg);
                } else if (type == 31) {
                    results[i + extra] = ProcDagFactory.getOuterArg(intArg);
                }
            } else {
                results[i + extra] = current;
            }
        } 
       
        return results;
    }
    
}

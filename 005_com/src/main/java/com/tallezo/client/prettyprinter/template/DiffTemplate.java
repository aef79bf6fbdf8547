/*
 * Turns a differentiation call into a layout that shows an operator fraction beside the
 * differentiated expression, or returns null so the caller can use another layout. apply sizes
 * three parallel arrays from a flattened count of the arguments after the first. extractVariables
 * then fills those arrays with the distinct variables, their integer repeat counts and any
 * symbolic counts as printed text. buildDifferentialBox turns the arrays into the stacked
 * operator, calling buildVarBox for the top and for each variable below it. DiffLayoutBox then
 * sets the operator, a separator notation and the bracketed expression side by side. The fail
 * field is shared by apply and extractVariables, so it is cleared before extraction and cleared
 * again before apply returns.
 */
package com.tallezo.client.prettyprinter.template;

import com.tallezo.client.dag.BranchDag;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.prettyprinter.AncestorArrayLayoutBox;
import com.tallezo.client.prettyprinter.InlineLayoutBox;
import com.tallezo.client.prettyprinter.LayoutBox;
import com.tallezo.client.prettyprinter.LayoutFormatter;
import com.tallezo.client.prettyprinter.NotationLayoutBox;

/**
 * Formatter for Maple diff(x, a) calls
 */
public class DiffTemplate implements SpecialFunctionTemplate {

    /**
     * Set by extractVariables when an argument has a type it cannot handle, and by apply when no
     * variable ends up with a positive integer count.
     */
    boolean fail = false;


    // builds the pretty printed form of a diff call, or returns null if the arguments cannot be handled
    public LayoutBox apply(LayoutFormatter fmt, Dag dag, Dag[] args) {
        DiffLayoutBox paren = null;
        int[] paren_ad = new int[] {1,0};
        int[] den_ad = new int[] {1,1};
        // At least the expression and one variable are needed.
        if (args == null || args.length < 2) return null;
        // Inside a procedure no special layout is produced, and the caller gets null.
        if (fmt.isInProc()) return null;

        //Extract the differentiation variables
        int maxvars = extractMaxVariables(args, 1); //arguments, other than the expression
        // maxvars is an upper bound, because repeats share one slot: diff(f, x, x, y) sizes the
        // arrays at 3, yet only two slots fill and the third stays null.
        Dag[] known = new Dag[maxvars];
        int[] factors = new int[maxvars];
        String[] stuff = new String[maxvars];
        fail = false;
        extractVariables(args, 1, known, factors, stuff);
        if (!fail) {
            fail = true; // fails unless some variable has a positive count
            // A variable with only a symbolic count keeps factor 0, so a call whose counts are all
            // symbolic is rejected here and apply returns null.
            for (int ix = 0; ix < maxvars; ix++) {
                if (factors[ix] > 0) {
                    fail = false;
                    break;
                }
            }
        }

        // With no variable entries, or after a failure, paren stays null and null is returned.
        if (maxvars>0 && !fail) {

            // build the differential operator d/dx of the diff() call
            LayoutBox denom = buildDifferentialBox(fmt, args[0], known, factors, stuff);
            // The operator and the expression are wrapped with different ancestor arrays, den_ad
            // and paren_ad, relative to the call dag.
            denom = AncestorArrayLayoutBox.wrapWithAncestorData(denom, dag, den_ad);

            // the differentiated expression, bracketed where needed
            LayoutBox num = BracketTemplate.apply(fmt, DagBuilder.createLayout(fmt, args[0]), args[0], 3);
            num = AncestorArrayLayoutBox.wrapWithAncestorData(num, dag, paren_ad);
            // Child order is operator, notation 76 separator, then expression, which is the order
            // the DiffLayoutBox constructor adds them.
            paren = new DiffLayoutBox(denom, NotationLayoutBox.createNotationBox(fmt, 76), num);
        }
        // Cleared so the next call on this instance starts from a clear flag, whatever this call
        // decided.
        fail = false;
        return paren;
    }
    /**
     * Inline row holding exactly the three children passed to the constructor, in that order; the
     * empty constructor adds none.
     */
    static class DiffLayoutBox extends InlineLayoutBox
    {

        DiffLayoutBox(LayoutBox denom, LayoutBox d, LayoutBox num)
        {
            super(3);

            addChild(denom);
            addChild(d);
            addChild(num);
        }
        DiffLayoutBox ()
        {
        }
    }

    /**
     * The numerator is d raised to the total count plus any symbolic counts. Slots are visited
     * from the last filled one to the first, and each visit adds a notation 76 box before checking for an empty slot.
     * For diff(f, x, x, y) this gives factors {2,1}, sum 3 and numerator exponent "3".
     */
    private LayoutBox buildDifferentialBox(LayoutFormatter fmt, Dag firstArg, Dag[] known, int[] factors, String[] stuff) {
        int sum = 0;
        int vars = 0;
        boolean first = true;
        StringBuffer extras = new StringBuffer();
        // Slots fill from the front, so the first null ends the filled part. vars counts the
        // filled slots, and extras joins symbolic counts with "+"; for example, counts n and m on
        // two variables give "n+m".
        for (int ay = 0; ay < known.length; ay++) {
            if (known[ay] == null) break; //uninitialized
            sum += factors[ay];
            vars++;
            if (stuff[ay] != null) {
                if (first==false) {
                    extras.append("+");
                }
                extras.append(stuff[ay]);
                first = false;
            }
        }
        // An empty buffer becomes null so that buildVarBox treats the top as having no symbolic
        // part.
        if (extras.length() == 0) extras = null;
        // The plain "d" form is used only for a single variable whose expression holds no other
        // variable names; with two or more variables the notation 31 form is used.
        boolean plainFace = (vars==1) ? (numFunctionVars(firstArg, known[0]) == 0) : false;
        // known is passed as null, so the result is the bare operator raised to the total; sum 3
        // with extras "n" gives the exponent "3+n".
        LayoutBox denom1 = buildVarBox(fmt, null, sum, (extras != null) ? extras.toString() : null, plainFace);

        InlineLayoutBox denoms = new InlineLayoutBox(known.length);
        // Because the walk runs backwards, diff(f, x, x, y) lists y before x squared under the
        // bar.
        for (int ay = vars - 1; ay > -1; ay--) {
            denoms.addChild(NotationLayoutBox.createNotationBox(fmt, 76));
            if (known[ay] == null) break;
            denoms.addChild(buildVarBox(fmt, known[ay], factors[ay], stuff[ay], plainFace));
        }
        // DivideTemplate stacks the top over the variable row, or lays them inline when the
        // formatter is in a procedure.
        return DivideTemplate.apply(fmt, denom1, denoms);
    }


    /**
     * Builds one operator piece: with a null known it is the operator symbol alone, otherwise the
     * symbol followed by the variable's layout. The piece is raised to a power unless the count is
     * exactly 1 with no symbolic part.
     */
    private LayoutBox buildVarBox(LayoutFormatter fmt, Dag known, int factor, String stuff, boolean plainFace) {
        InlineLayoutBox denomChild = new InlineLayoutBox(2);
        LayoutBox powerBase = null;
        if (plainFace) {
            if (known == null) {
                powerBase = NotationLayoutBox.createCustomBox(fmt, "d");
            } else {
                denomChild.addChild(NotationLayoutBox.createCustomBox(fmt, "d"));
                powerBase = DagBuilder.createLayout(fmt, known);
            }
        } else {
            if (known == null) {
                powerBase = NotationLayoutBox.createNotationBox(fmt, 31);
            } else {
                denomChild.addChild(NotationLayoutBox.createNotationBox(fmt, 31));
                powerBase = DagBuilder.createLayout(fmt, known);
            }
        }
        if (factor == 1 && stuff == null) {
            denomChild.addChild(powerBase);
        } else {
            LayoutBox power2 = null;
            // For example, factor 2 with no stuff gives "2", factor 0 with "n" gives "n", and
            // factor 2 with "n" gives "2+n".
            String powerVal = (stuff == null)? Integer.toString(factor) : ((factor==0)? stuff : Integer.toString(factor)+"+"+stuff);
            // The formatter's superscript count is raised only while the exponent box is created
            // and is lowered right after.
            fmt.incSuperscriptCount();
            power2 = NotationLayoutBox.createCustomBox(fmt, powerVal);
            fmt.decSuperscriptCount();
            // Only the bare operator in the notation 31 form passes the extra true flag to
            // PowerTemplate.
            if (plainFace || known != null) {
                power2 = PowerTemplate.apply(fmt, powerBase, power2);
            } else {
                power2 = PowerTemplate.apply(fmt, powerBase, power2, true);
            }
            denomChild.addChild(power2);
        }
        return denomChild;
    }

    /**
     * Sums the entry counts over args from firstInteresting onward; apply passes 1 to skip the
     * expression.
     */
    private int extractMaxVariables(Dag[] args, int firstInteresting) {
        int num = 0;
        for (int p = firstInteresting; p < args.length; p++) {
            int num2 = extractMaxVariables(args[p]);
            num += num2;
        }
        return num;
    }

    // counts the entries of this dag, flattening nested lists
    private int extractMaxVariables(Dag dag) {
        int count = 0;
        switch (dag.getType()) {
        // A type 30 node contributes its children's counts recursively, so an empty one adds 0.
        // Any other node, including a $ node, counts as one.
        case 30:
            int len = dag.getLength();
            for (int p=0; p<len; p++)
                count += extractMaxVariables(dag.getChild(p));
            break;
        default:
            count++;
            break;
        }
        return count;
    }

    // counts the names in dag that differ from arg, descending into the children of some node types
    private int numFunctionVars(Dag dag, Dag arg) {
        int count = 0; // default is 0
        int len = 0; // default is 0
        boolean remember = false;
        int pos = 0;
        // A null subtree contributes nothing.
        if (dag == null) return count;
        switch (dag.getType()) {

        default:
            break;

        // Types 18 and 34 skip child 0 and descend from child 1, while types 13, 14, 16 and 29
        // descend from child 0.
        case 18:
        case 34:
            remember = true;
            pos = 1;
            break;

        case 13:
        case 14:
        case 16:
        case 29:
            remember = true;
            pos = 0;
            break;

        // Names are compared by printed form, and each appearance of a different name counts;
        // children x, y, y with arg x give 2. Type 9 and other leaves add nothing.
        case 8:
        case 10:
            if (DagBuilder.lPrint(dag).equals(DagBuilder.lPrint(arg))) remember = false;
            else { count++; remember = false; }
            break;

        }

        if (remember) {
            len = dag.getLength();
            for (int p=pos; p<len; p++)
                count += numFunctionVars(dag.getChild(p), arg);
        }

        return count;
    }

    // find the variables of this differentiation, keeping track of how often each is repeated
    private void extractVariables(Dag[] dags, int startpos,
                                  Dag[] known, int[] factor, String[] exponent) {
        int place = 0;
        Dag var = null;
        Dag var2 = null;
        Dag exp = null;
        int intExp = 1;
        for (int ay = startpos; ay < dags.length; ay++)
            switch (dags[ay].getType()) {
            // findVariable matches by reference, so a repeated name shares a slot only when it is
            // the same Dag object. Each occurrence adds one to that slot's count.
            case 8:
            case 9:
            case 10:
                var = dags[ay];
                place = findVariable(known, var);
                if (place < 0) place = addVariable(known, var);
                // A place of -1 means every slot is taken, and the count is dropped.
                if (place >= 0) factor[place]++;
                break;
            case 18:
                // variable repeated with the $ operator
                if (dags[ay].getChild(0).getData().equals("$")) {
                    var = null;
                    if (dags[ay].getLength() > 1) {
                        var2 = dags[ay].getChild(1);
                        var = var2.getChild(0);
                        exp = var2.getChild(1);
                        place = findVariable(known, var);
                        if (place < 0) place = addVariable(known, var);
                    } else {
                        // Without a child 1, nothing is recorded for this argument.
                        place = -1;
                    }
                    if (place >= 0) {
                        // A type 2 count is parsed as an int and added, so x$3 adds 3. Any other
                        // count is kept as printed text, so x$n followed by x$m stores "n+m".
                        if (exp.getType() == 2) {
                            intExp = Integer.parseInt(exp.getData());
                            factor[place]+=intExp;
                        } else {
                            if (exponent[place] == null) {
                                exponent[place] = DagBuilder.lPrint(exp);
                            } else {
                                exponent[place]+="+";
                                exponent[place]+=DagBuilder.lPrint(exp);
                            }
                        }
                    }
                }
                break;
            case 30:
                // Only BranchDag lists are expanded, and their children are processed like
                // top-level arguments from index 0.
                if (dags[ay] instanceof BranchDag) {
                    Dag[] children = ((BranchDag) dags[ay]).getChildrenAsArray();
                    extractVariables(children, 0, known, factor, exponent);
                }
                break;
            default: // unsupported argument
                // Any other argument type makes apply return null.
                fail = true;
                break;
            }
        return;
    }

    /**
     * Claims the first empty slot for h, or returns -1 when all slots are used.
     */
    private int addVariable(Dag[] known, Dag h) {
        int index = -1;
        for (int ay = 0; ay < known.length; ay++) {
            if (known[ay] == null) {
                known[ay] = h;
                index = ay;
                break;
            }
        }
        return index;
    }

    /**
     * Scans the filled slots for the very object h and stops at the first empty one, since slots
     * fill from the front; -1 means not found.
     */
    private int findVariable(Dag[] known, Dag h)
    {
        int index = -1;
        for (int ay = 0; ay < known.length; ay++) {
            if (known[ay] == h) {
                index = ay;
                break;
            } else if (known[ay] == null) {
                break;
            }
        }
        return index;
    }
}

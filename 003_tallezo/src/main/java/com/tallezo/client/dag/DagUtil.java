package com.tallezo.client.dag;

/**
 * Static helpers that test, build and convert Dag nodes by their numeric type codes. Most tests
 * return false for null, but isSingleExpseq, isTag57, isBlockNode, findNamedArg and negate need a
 * non-null argument.
 */
public class DagUtil
{

    /**
     * If the provided dag is a sequence containing a single expression, then extract it and return it.
     * @param dag A dag that may be an expression sequence containing a single expression.
     * @return The original dag if it is not an expression sequence, or a sequence containing more than one value.  If the expression
     * is a sequence of one value, then this value is returned.
     */
    public static Dag unwrapExpseq(Dag dag)
    {
        // Null input and sequences with zero or several children pass through unchanged, so the
        // result is null only when the input was.
        Dag unwrapped = dag;
        if (unwrapped != null && DagUtil.isExpseq(unwrapped) && unwrapped.getChildCount() == 1) {
            // Only one level is removed; a sequence nested inside the single child stays wrapped.
            unwrapped = unwrapped.getChild(0);
        }
        return unwrapped;
    }

    /**
     * Properly escape a string so that it may be displayed in a generated program.
     * @param input The unescaped input string.
     * @return The escaped string.
     */
    public static String escapeString(String input)
    {
        // Only double quotes and backslashes get a backslash in front; every other character,
        // newlines included, is copied as it is. Example: a"b\c becomes a\"b\\c. Null input
        // throws.
        StringBuffer sb = new StringBuffer();
        char[] data = input.toCharArray();
        for (int i = 0; i < data.length; i++) {
            if (data[i] == '\"' || data[i]=='\\') {
                sb.append('\\');
            }
            sb.append(data[i]);
        }
        return sb.toString();
    }

    /**
     * Find a named argument in a call
     *
     * @param call The function call.
     * @param name The argument to fetch from the function call's argument list.
     * @return The formal parameter, or null if it is not found.
     */
    public static Dag findNamedArg(Dag call, String name)
    {
        Dag result = null;
        // Named arguments live in the call's extra node; a call without one yields null.
        Dag extra = call.getExtra();
        if(extra != null)
        {
            int len = extra.getChildCount();
            for(int j = 0; j < len; j++)
            {
                Dag equation = extra.getChild(j);
                // 20 is the equation type
                if( (equation != null) && (equation.getType() == 20) )
                {
                    Dag argName = equation.getChild(0);
                    // The first matching equation wins, so a later argument with the same name is
                    // ignored.
                    if( (argName != null) && argName.getLabel() != null && argName.getLabel().equals(name) )
                    {
                        // The equation's right-hand side is returned, not the equation itself.
                        result = equation.getChild(1);
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Check to see if <code>dag</code> is a type 30 node with a single child
     *
     * @param dag The dag to check.
     * @return true if the input is a type 30 node with a single element, false if it is anything else.
     */
    public static boolean isSingleExpseq(Dag dag)
    {
        return (dag.getType() == 30) && (dag.getChildCount() == 1);
    }

    /**
     * Check to see if <code>dag</code> has type 57
     *
     * @param dag The dag to check.
     * @return true if the input has type 57, false if it is anything else.
     */
    public static boolean isTag57(Dag dag)
    {
        return (dag.getType() == 57);
    }

    /**
     * Check to see if <code>d</code> is the constant ZERO
     *
     * @param d The dag to check.
     * @return true if the input equals the constant ZERO, false if it is not.
     */
    public static boolean isZero(Dag d)
    {
        return (d != null) && (d.equals(DagConstants.ZERO));
    }

    /**
     * Check for whether a dag number is &quot;plain&quot;
     *
     * @param a The Dag to check for being a plain number.
     * @return true if the input is a plain number, false if it is not.
     */
    public static boolean isPlainNumber(Dag a)
    {
        // Plain means atomic (type 6 or below), not equal to ZERO and not reported negative by
        // isNegative.
        return (isAtomic(a) &&
                !isZero(a) &&
                !isNegative(a));
    }

    /**
     * Check to see if <code>a</code> is the constant FIRST_CONSTANT
     *
     * @param a The dag to check.
     * @return true if the input equals the constant, false if it is not.
     */
    public static boolean isFirstConstant(Dag a)
    {
        return (a != null) && (a.equals(DagConstants.FIRST_CONSTANT));
    }

    /**
     * Check to see if <code>b</code> is the constant SECOND_CONSTANT
     *
     * @param b The dag to check.
     * @return true if the input equals the constant, false if it is not.
     */
    public static boolean isSecondConstant(Dag b)
    {
        return (b != null) && (b.equals(DagConstants.SECOND_CONSTANT));
    }

    /**
     * Check to see if <code>d</code> is the constant THIRD_CONSTANT
     *
     * @param d The dag to check.
     * @return true if the input equals the constant, false if it is not.
     */
    public static boolean isThirdConstant(Dag d)
    {
        return (d != null) && (d.equals(DagConstants.THIRD_CONSTANT));
    }

    /**
     * Check to see if <code>d</code> is not a branch
     *
     * @param d The dag to check for being an atomic.
     * @return true if the input is an atomic dag, false if it is not.
     */
    public static boolean isAtomic(Dag d)
    {
        // Every type from 0 through 6 counts as atomic here, including types 3, 4 and 6, which
        // negate and isNegative treat as having children.
        return (d != null && d.getType() <= 6);
    }

    /**
     * Check to see if <code>d</code> is a function call
     *
     * @param d The dag to check for being a function call.
     * @return true if the input is a function call dag, false if it is not.
     */
    public static boolean isFunctionCall(Dag d)
    {
        return (d != null && d.getType() == 18);
    }

    /**
     * Check to see if <code>d</code> is a range
     *
     * @param d The dag to check for being a range.
     * @return true if the input is a range, false if it is not.
     */
    public static boolean isRangeNode(Dag d)
    {
        return (d != null && d.getType() == 35);
    }

    /**
     * Check to see if <code>d</code> is a quotient
     *
     * @param d The dag to check for being a quotient.
     * @return true if the input is a quotient, false if it is not.
     */
    public static boolean isQuotient(Dag d)
    {
        return (d != null && d.getType() == 3);
    }

    /**
     * Check to see if <code>d</code> is a sum
     *
     * @param d The dag to check for being a sum.
     * @return true if the input is a sum, false if it is not.
     */
    public static boolean isSumNode(Dag d)
    {
        return (d != null && d.getType() == 6);
    }

    /**
     * Check to see if <code>d</code> is an expression sequence
     *
     * @param d The dag to check for being an expression sequence.
     * @return true if the input is an expression sequence, false if it is not.
     */
    public static boolean isExpseq(Dag d)
    {
        return (d != null && d.getType() == 29);
    }

    /**
     * Check to see if <code>d</code> is a name.  For the case of this
     * method, names and strings are not considered the same.
     *
     * @param d The dag to check for being a name.
     * @return true if the input is a name, false if it is not.
     */
    public static boolean isName(Dag d)
    {
        return (d != null && d.getType() == 7);
    }

    /**
     * Type 7 names and type 8 strings both match.
     */
    public static boolean isNameOrString(Dag d)
    {
        return (d != null) && (isName(d) || isStringNode(d));
    }

    /**
     * Check to see if <code>d</code> is a negation
     *
     * @param d The dag to check for being a negation.
     * @return true if the input is a negation, false if it is not.
     */
    public static boolean isNegation(Dag d)
    {
        return (d != null && d.getType() == 16);
    }

    /**
     * Check to see if <code>d</code> is a function with label
     * <code>label</code>.
     *
     * @param d     The dag to check for being a function.
     * @param label Optional param, which function to check for being.
     * @return true if the input is a function with the same label, false if it is not.
     */
    public static boolean isFunctionNamed(Dag d, String label)
    {
        boolean result = false;

        if (DagUtil.isFunctionCall(d) && d.getChildCount() > 0) {
            // A null label on the name child is treated as no match, and a null label argument
            // never matches either.
            String nameLabel = d.getChild(0).getLabel();
            if (nameLabel != null) {
                result = nameLabel.equals(label);
            }
        }
        return result;
    }

    /**
     * Check to see if the <code>d</code> is negative
     *
     * @param d The dag to check for being negative.
     * @return true if the input is negative, false if it is not.
     */
    public static boolean isNegative(Dag d)
    {
        // The sign is decided structurally: type 1 is negative, types 3, 4 and 6 follow their
        // first child, type 5 is converted to a double, and every other atomic type reports false.
        boolean result = false;
        if (isAtomic(d)) {
            switch (d.getType()) {
                case 1:
                    result = true;
                    break;
                case 3:
                case 4:
                    result = DagUtil.isNegative(d.getChild(0));
                    break;
                case 5:
                    // Negative zero and NaN both report false, since -0.0 < 0 and NaN < 0 are
                    // false.
                    result = HfloatDagFactory.toDouble(d) < 0;
                    break;
                case 6:
                    result = DagUtil.isNegative(d.getChild(0));
                    break;
            }
        }
        else if (d.getType() == 16 && d.getChildCount() == 2) {
            result = DagUtil.isNegative(d.getChild(1));
        }

        return result;
    }

    /**
     * Check to see if <code>e</code> is the constant EMPTY_EXPSEQ
     *
     * @param e The dag to check.
     * @return true if the input equals the constant, false if it is not.
     */
    public static boolean isEmptyExpseq(Dag e)
    {
        return (e != null) && (e.equals(DagConstants.EMPTY_EXPSEQ));
    }

    /**
     * Check to see if <code>d</code> is a symbol &quot;true&quot;
     *
     * @param d The dag to check to see if it is a symbol &quot;true&quot;
     * @return true if the input is a symbol &quot;true&quot;, false if it is not.
     */
    public static boolean isTrueSymbol(Dag d)
    {
        // Unlike isStringNamed, this assumes every type 8 node carries a label.
        return (d != null &&
                d.getType() == 8 &&
                d.getLabel().equals("true"));
    }

    /**
     * Check to see if <code>d</code> is a string
     *
     * @param d The dag to check for being a string
     * @return true if the input is a string, false if it is not.
     */
    public static boolean isStringNode(Dag d)
    {
        return (d != null && d.getType() == 8);
    }

    /**
     * Check to see if <code>d</code> is a string with label
     * <code>label</code>.
     *
     * @param d     The dag to check for being a string.
     * @param label Optional param, which string to check for being.
     * @return true if the input is a string with the same label, false if it is not.
     */
    public static boolean isStringNamed(Dag d, String label)
    {
        boolean result = false;

        if (DagUtil.isStringNode(d)) {
            String tmpLabel = d.getLabel();
            if (tmpLabel != null) {
                result = tmpLabel.equals(label);
            }
        }
        return result;
    }

    public static boolean isKeywordNode(Dag dag)
    {
        return dag != null && dag.getType() == 41;
    }

    /**
     * Method to check to see if a function call is an RTABLE
     *
     * @param dag The tree to examine
     * @return True if the input dag is an rtable.  False if it is anything else.
     */

    public static boolean isRtableNode(Dag dag)
    {
        boolean result = false;
        // A match needs a call with at least a name child and an argument child, the name labelled
        // RTABLE, and a first argument of type 2.
        if (DagUtil.isFunctionCall(dag) && dag.getChildCount() > 1) {
            Dag nameNode = dag.getChild(0); // 0 is the name of the call
            String name = (nameNode != null) ? nameNode.getLabel() : null;
            // Compare to "RTABLE"
            if (name != null && name.equals("RTABLE")) {
                // 1 is expseq
                Dag expseq = dag.getChild(1);
                // Child 1 is assumed to be present; only its first element is examined.
                if (expseq.getChildCount() > 0) {
                    Dag child = expseq.getChild(0);
                    result = (child != null) && child.getType() == 2;
                }
            }
        }

        return result;
    }

    /**
     * Negate the input Dag
     * @param a The Dag to negate.
     * @return The negation of the incoming Dag.
     */
    public static Dag negate(Dag a)
    {
        // A new node is built and a is left untouched. Atomic type 0 and any non-atomic node other
        // than a two-child type 16 give null.
        Dag result = null;

        if (isAtomic(a)) {
            switch (a.getType()) {


                // Integers flip sign by swapping between type 2 and type 1 while keeping the
                // label, so the label holds only the magnitude.
                case 2:
                    result = Dag.create(1,
                                        null,
                                        a.getLabel(), false);
                    break;

                case 1:
                    result = Dag.create(2,
                                        null,
                                        a.getLabel(), false);
                    break;

                case 5:
                    // The new type 5 label holds the raw bits of the negated double as a decimal
                    // long, via Double.doubleToLongBits.
                    double doubleValue = -HfloatDagFactory.toDouble(a);
                    result = Dag.create(5, null,
                                        Long.toString(Double.doubleToLongBits(doubleValue)), false);
                    break;
                case 3:
                // For types 3 and 4 only child 0 carries the sign, so child 1 is copied unchanged.
                case 4: {
                    Dag[] children = new Dag[2];
                    children[0] = negate(a.getChild(0));
                    children[1] = a.getChild(1);
                    result = Dag.create(a.getType(), children, null, false);
                    break;
                }
                // Every child of a type 6 node is negated, although isNegative reads only the
                // first.
                case 6: {
                    int childCount = a.getChildCount();
                    Dag[] negatedChildren = new Dag[childCount];
                    for (int i = 0; i < childCount; i++) {
                        negatedChildren[i] = DagUtil.negate(a.getChild(i));
                    }
                    result = Dag.create(a.getType(), negatedChildren, null, false);
                    break;
                }
                default:
                    break;
            }
        }
        else if (a.getType() == 16 &&
                   a.getChildCount() == 2) {
            // Child 0 is kept and child 1 negated, matching where isNegative looks for the sign.
            Dag[] newChildren = new Dag[2];
            newChildren[0] = a.getChild(0);
            newChildren[1] = DagUtil.negate(a.getChild(1));
            result = Dag.create(16,
                                newChildren, null, false);
        }

        return result;
    }

    /**
     * Convert this <code>d</code> to an int.  If <code>d</code> is not an
     * integer node (negative or positive) then 0 will be returned.
     *
     * @param d The Dag to convert.
     * @return The int value represented by this Dag.
     */
    public static int toInt(Dag d)
    {
        // The cast keeps only the low 32 bits: 4294967297 becomes 1.
        return (int) toLong(d);
    }

    /**
     * Convert <code>i</code> to a Dag
     *
     * @param i The integer to be converted to a Dag.
     * @return The integer Dag.
     */
    public static Dag fromInt(int i)
    {
        return fromLong(i);
    }

    /**
     * Convert <code>i</code> to a Dag
     *
     * @param i The long integer to be converted to a Dag.
     * @return The integer Dag.
     */
    public static Dag fromLong(long i)
    {
        // The magnitude goes in the label and the sign in the type: -42 becomes type 1 with label
        // "42". Long.MIN_VALUE stays negative when negated, so its label keeps the minus sign.
        long i2 = i;
        int type = 2;

        if (i2 < 0) {
            type = 1;
            i2 = -i2;
        }

        return Dag.create(type, null, Long.toString(i2), false);
    }

    /**
     * Convert this <code>d</code> to a long.  If <code>d</code> is not an
     * integer node (negative or positive) then 0 will be returned.
     *
     * @param d The Dag to convert.
     * @return the long value represented by this Dag
     */
    public static long toLong(Dag d)
    {
        // Null and non-integer nodes give 0. A label too long for a long, such as twenty digits,
        // throws NumberFormatException.
        long i = 0;
        if (DagUtil.isPositiveInteger(d)) {
            i = Long.parseLong(d.getLabel());
        }
        else if (DagUtil.isNegativeInteger(d)) {
            // The sign comes from the type, because the label holds only the magnitude.
            i = 0L - Long.parseLong(d.getLabel());
        }

        return i;
    }

    public static float toFloat(Dag d)
    {
        return (float)(DagUtil.toDouble(d));
    }

    /**
     * Converts <code>f</code> to a floating point number
     *
     * @param f A float to create a Dag from.
     * @return The appropriate float representation.
     */
    public static Dag fromFloat(float f)
    {
        Dag result = null;
        // NaN and infinities map to the shared constants. Finite values widen to double first, so
        // 0.1f is converted as 0.10000000149011612.
        if (Float.isNaN(f)) {
            result = DagConstants.NAN;
        }
        else if (Float.isInfinite(f)) {
            result = (f < 0) ? DagConstants.NEGATIVE_INFINITY : DagConstants.POSITIVE_INFINITY;
        }
        else {
            result = fromDouble(f);
        }
        return result;
    }

    /**
     * Converts <code>d</code> to a floating point number
     *
     * @param d A double to create a Dag from.
     * @return The appropriate float representation.
     */
    public static Dag fromDouble(double d)
    {
        // Finite values become a type 4 node of a signed integer mantissa and a power-of-ten
        // exponent, built from the Double.toString text. Example: 1.0E-5 gives mantissa 10 and
        // exponent -6; -12.5 gives a type 1 mantissa 125 and exponent -1.
        Dag result = null;
        if (Double.isNaN(d)) {
            result = DagConstants.NAN;
        }
        else if (Double.isInfinite(d)) {
            result = (d < 0) ? DagConstants.NEGATIVE_INFINITY : DagConstants.POSITIVE_INFINITY;
        }
        else {

            boolean negative = false;
            int exponent = 0;

            if (d < 0) {
                negative = true;
            }

            // Double.toString switches to E notation below 1e-3 and from 1e7 upwards, so the
            // exponent part has to be split off.
            String mantissa = String.valueOf(d);

            // The sign is also read from the text so that -0.0, for which d < 0 is false, still
            // comes out negative.
            if (mantissa.charAt(0) == '-') {
                mantissa = mantissa.substring(1, mantissa.length());
                negative = true;
            }

            int ePos = mantissa.indexOf('E');
            if (ePos > -1) {
                String viewString = mantissa.substring(ePos + 1);
                exponent = Integer.parseInt(viewString);
                mantissa = mantissa.substring(0, ePos);
            }

            int decimalPos = mantissa.indexOf('.');
            if (decimalPos > -1) {
                // Each digit after the point lowers the exponent by one: "12.5" becomes 125 with
                // exponent -1.
                exponent = exponent - (mantissa.length() - (decimalPos + 1));
                mantissa = mantissa.substring(0, decimalPos) +
                        mantissa.substring(decimalPos + 1, mantissa.length());
            }

            // strip leading zeros, keeping at least one digit
            int i = -1;
            // The scan stops one short of the end so at least one digit stays: 0.0 gives "00",
            // which is trimmed to "0", and 0.5 gives "05", trimmed to "5".
            while (i < mantissa.length() - 2 && mantissa.charAt(i + 1) == '0') {
                i++;
            }

            if (i > -1) {
                mantissa = mantissa.substring(i + 1);
            }

            Dag numerator = Dag.create(negative ? 1 : 2, null, mantissa, false);
            // The exponent is an integer node with its sign in the type: -6 becomes type 1 with
            // label "6".
            Dag denominator = Dag.create(exponent < 0 ? 1 : 2, null, String.valueOf(exponent < 0 ? -exponent : exponent), false);
            Dag[] children = {numerator, denominator};
            result = Dag.create(4, children, null, false);
        }

        return result;
    }

    /**
     * Converts <code>d</code> to a double
     *
     * @param d The Dag to convert.
     * @return The double value, or NaN if it cannot be determined.
     */
    public static double toDouble(Dag d)
    {
        // Input that cannot be read as a number gives NaN instead of an exception; only
        // NumberFormatException is caught.
        if (d == null) {
            return Double.NaN;
        }

        double result = 0.0;
        int tmpType = d.getType();
        boolean validValue = true;

        if (tmpType <= 5) { // integer or float
            try {
                if (tmpType == 3) {
                    // A type 3 node is read as child 0 divided by child 1, each printed and
                    // parsed. A zero denominator gives an infinity or NaN rather than an error.
                    String numeratorString = DagBuilder.printDag(d.getChild(0));
                    String denominatorString = DagBuilder.printDag(d.getChild(1));

                    result = Double.parseDouble(numeratorString) /
                            Double.parseDouble(denominatorString);
                }
                else if (tmpType == 5) {
                    result = HfloatDagFactory.toDouble(d);
                }
                else if ((tmpType == 4) && DagUtil.isStringNode(d.getChild(1))) {
                    // we have *something* / "undefined" or *something* / "infinity"
                    Dag numerator = d.getChild(0);
                    // A type 4 node with a string child 1 encodes an undefined or infinite float.
                    // Any other string there gives NaN.
                    String denominatorString = d.getChild(1).getLabel();
                    if ("undefined".equals(denominatorString)) {
                        result = Double.NaN;
                    }
                    else if ("infinity".equals(denominatorString)) {
                        // Only a type 1 numerator gives negative infinity; every other numerator
                        // gives positive infinity.
                        result = (numerator.getType() == 1)
                                           ? Double.NEGATIVE_INFINITY
                                           : Double.POSITIVE_INFINITY;
                    }
                    else {
                        validValue = false;
                    }
                }
                else {
                    // Other numeric types go through their printed text; text that
                    // Double.parseDouble rejects gives NaN.
                    result = Double.parseDouble(DagBuilder.printDag(d));
                }
            }
            catch (NumberFormatException ex) {
                validValue = false;
            }
        }
        else { // it is not an integer or a float
            // Float calls carry special values as string arguments. A single argument names the
            // value outright, while with two or more the second must be infinity or undefined, and
            // otherwise the whole call is printed and parsed.
            if (DagUtil.isFunctionNamed(d, "Float")) {
                Dag[] args = d.getChild(1).getChildren();
                if (args.length == 1) {
                    if (DagUtil.isStringNamed(args[0], "undefined")) {
                        result = Double.NaN;
                    }
                    else if (DagUtil.isStringNamed(args[0], "infinity")) {
                        result = Double.POSITIVE_INFINITY;
                    }
                    else if (DagUtil.isStringNamed(args[0], "-infinity")) {
                        result = Double.NEGATIVE_INFINITY;
                    }
                    else {
                        validValue = false;
                    }
                }
                else {
                    Dag secondArg = args[1];
                    // check if we have *something*/infinity or *something*/undefined
                    if (DagUtil.isStringNamed(secondArg, "infinity")) {
                        // a negative integer before the infinity gives negative infinity
                        result = (args[0].getType() == 1)
                                           ? Double.NEGATIVE_INFINITY
                                           : Double.POSITIVE_INFINITY;
                    }
                    else if (DagUtil.isStringNamed(secondArg, "undefined")) {
                        result = Double.NaN;
                    }
                    else {
                        try {
                            result = Double.parseDouble(DagBuilder.printDag(d));
                        }
                        catch (NumberFormatException ex) {
                            validValue = false;
                        }
                    }
                }
            }
            else if (d.getType() == 8) {
                String label = d.getLabel();
                if ("undefined".equals(label)) {
                    result = Double.NaN;
                }
                else if ("FAIL".equals(label) || "infinity".equals(label)) {
                    result = Double.POSITIVE_INFINITY;
                }
                else if ("-infinity".equals(label)) {
                    result = Double.NEGATIVE_INFINITY;
                }
                else if ("Pi".equals(label)) {
                    result = Math.PI;
                }
                else {
                    validValue = false;
                }
            }
            else if (DagUtil.isStringNamed(d, "Pi")) {
                result = Math.PI;
            }
            else if (DagUtil.isStringNamed(d, "undefined") ||
                    DagUtil.isStringNamed(d, "FAIL")) {
                result = Double.NaN;
            }
            else if (DagUtil.isRational(d) && DagUtil.isStringNamed(d.getChild(1), "undefined")) {
                result = Double.NaN;
            }
            else if (DagUtil.isPositiveInfinity(d)) {
                result = Double.POSITIVE_INFINITY;
            }
            else if (DagUtil.isNegativeInfinity(d)) {
                result = Double.NEGATIVE_INFINITY;
            }
            else {
                try {
                    result = Double.parseDouble(DagBuilder.printDag(d));
                }
                catch (NumberFormatException ex) {
                    validValue = false;
                }
            }
        }

        return validValue ? result : Double.NaN;
    }

    public static boolean hasInfinityTail(Dag d)
    {
        // True when child 1 is labelled infinity; null d, a childless d or a null label gives
        // false.
        boolean result = false;
        if ((d != null) && (d.getChildCount() > 0)) {
            Dag tmpDag = d.getChild(1);
            String tmpLabel = (tmpDag != null)
                    ? tmpDag.getLabel()
                    : null;
            if (tmpLabel != null) {
                result = tmpLabel.equals("infinity");
            }
        }
        return result;
    }

    public static boolean isNegativeInfinity(Dag d)
    {
        boolean result = false;
        // A type 16 node counts only when child 0 is the string infinity and child 1 is the
        // integer -1. Such a node with any other child 1 gives false without checking the
        // constant.
        if (DagUtil.isNegation(d) &&
            DagUtil.isStringNamed(d.getChild(0), "infinity")) {
            Dag temp = d.getChild(1);
            if (DagUtil.isInteger(temp) && DagUtil.toInt(temp) == -1) {
                result = true;
            }
        }
        else {
            result = DagConstants.NEGATIVE_INFINITY.equals(d);
        }

        return result;
    }

    public static boolean isPositiveInfinity(Dag d)
    {
        return DagUtil.isStringNamed(d, "infinity");
    }

    /**
     * Creates an error Dag that can be displayed in the client for a pretty print error.
     *
     * @param text Text to display in the error message, in case it cannot be rendered.
     * @return The new Dag containing the information needed to display the error in the Renderer
     */
    public static Dag makeErrorDag(String text)
    {
        // The text is wrapped in a string node inside a type 29 sequence, which becomes the only
        // child of the type 48 node. isError checks only the type.
        Dag[] args = new Dag[1];
        args[0] = DagUtil.makeString(text);
        Dag[] exprSeq = new Dag[1];
        exprSeq[0] = DagUtil.makeExpseq(args);
        return Dag.create(48, exprSeq, null, false);
    }

    /**
     * Creates a dag for an expression sequence from the supplied list of args.
     *
     * @param args The list of arguments to include in the sequence.
     * @return A new Dag containing a sequence of expressions.
     */
    public static Dag makeExpseq(Dag[] args)
    {
        return Dag.create(29, args, null, false);
    }

    /**
     * Test whether a DAG represents an error dag created by makeErrorDag().
     *
     * @param dag The dag to test.
     * @return <code>true</code> if the dag is an error dag, <code>false</code> otherwise.
     */
    public static boolean isError(Dag dag)
    {
        return ((dag != null) && (dag.getType() == 48));
    }


    public static Dag makeName(String name)
    {
        return Dag.create(7, null, name, false);
    }

    public static Dag makeString(String text)
    {
        return Dag.create(8,
                          null, text, false);
    }

    public static Dag makeEquation(Dag lhs,
                                   Dag rhs)
    {
        Dag[] equationDags = new Dag[2];
        equationDags[0] = lhs;
        equationDags[1] = rhs;
        return Dag.create(20, equationDags, null, false);
    }

    /**
     * The argument sequence is built from a null array.
     */
    public static Dag makeFunctionCall(String name)
    {
        return makeCallWithArgs(name, null);
    }

    /**
     * Create a Dag that holds a call to the named function.  The call is
     * constructed with the provided (possibly <code>null</code> or zero
     * length) array of argument Dags.
     *
     * @param name      The name of the function this Dag will represent the call
     *                  to.
     * @param arguments The arguments to be associated with the call.
     * @return A pointer to the call Dag.
     */
    public static Dag makeCallWithArgs(String name,
                                       Dag[] arguments)
    {
        // Child 0 is the name, stored as a string node rather than a name node, and child 1 is the
        // type 29 argument sequence. isFunctionNamed and isRtableNode read this layout.
        Dag[] functionDag = new Dag[2];
        functionDag[0] = DagUtil.makeString(name);
        functionDag[1] =
                Dag.create(29, arguments, null, false);
        return Dag.create(18, functionDag, null, false);
    }

    /**
     * Make a range dag form the provided double values.
     *
     * @param start The start of the range.
     * @param stop The end of the range.
     * @return The range Dag.
     */
    public static Dag makeRange(double start,
                                double stop)
    {
        Dag[] childs = new Dag[2];
        // The bounds go through fromDouble, so NaN or infinite bounds become the shared constants.
        childs[0] = fromDouble(start);
        childs[1] = fromDouble(stop);

        return Dag.create(35, childs, null, false);
    }

    /**
     * Returns true if the input expression is a positive integer
     *
     * @param d The Dag to check.
     * @return true if the input is a positive integer.
     */
    public static boolean isPositiveInteger(Dag d)
    {
        return (d != null && d.getType() == 2);
    }

    /**
     * Checks to see if an expression is a negative integer
     *
     * @param d The Dag to check.
     * @return true if the input is a negative integer.
     */
    public static boolean isNegativeInteger(Dag d)
    {
        return (d != null && d.getType() == 1);
    }

    /**
     * Returns true if the input expression is an integer
     *
     * @param i The Dag to check.
     * @return true if the input is an integer.
     */
    public static boolean isInteger(Dag i)
    {
        return DagUtil.isPositiveInteger(i) || DagUtil.isNegativeInteger(i);
    }

    public static boolean isRational(Dag r)
    {
        return (r != null) && (r.getType() == 4);
    }

    /**
     * Checks to see if <code>r</code> is a type 4 node whose first child is ZERO.
     *
     * @param r The dag to check.
     * @return true if the input matches, false if it is not.
     */
    public static boolean isRationalConstant(Dag r)
    {
        // Only child 0 is compared against ZERO.
        return isRational(r)
                && isZero(r.getChild(0));
    }

    /**
     * Checks to see if <code>l</code> is a list
     *
     * @param l The dag to check for being a list.
     * @return true if the input is a list, false if it is not.
     */
    public static boolean isListNode(Dag l)
    {
        return (l != null && l.getType() == 30);
    }

    /**
     * Checks to see if <code>eq</code> is an equation
     *
     * @param eq The dag to check for being an equation.
     * @return true if the input is an equation, false if it is not.
     */
    public static boolean isEquation(Dag eq)
    {
        return (eq != null && eq.getType() == 20);
    }

    /**
     * Returns true if the input expression is an integer or rational
     *
     * @param n The input expression to check
     * @return true if the input is a number, false otherwise
     */
    public static boolean isNumber(Dag n)
    {
        // Only integers and type 4 nodes count; types 3 and 5 are not numbers here.
        return (n != null) && (DagUtil.isInteger(n) || DagUtil.isRational(n));
    }

    /**
     * Checks to see if <code>l</code> is a typeset
     *
     * @param l The dag to check for being a typeset.
     * @return true if the input is a typeset, false if it is not.
     */
    public static boolean isTypesetNode(Dag l)
    {
        return (l != null && l.getType() == 9);
    }

    /**
     * Checks to see if <code>f</code> is an Mprintslash
     *
     * @param f The dag to check for being an Mprintslash.
     * @return true if the input is an Mprintslash, false if it is not.
     */
    public static boolean isMprintslash(Dag f)
    {
        boolean result = false;

        if (DagUtil.isFunctionCall(f)) {
            Dag nameDag = f.getChild(0);
            // The name child must be a typeset node whose printed form is exactly
            // "Typesetting:-mprintslash".
            if (DagUtil.isTypesetNode(nameDag)) {
                String nameLabel = DagBuilder.printDag(nameDag);
                result = nameLabel.equals("Typesetting:-mprintslash");
            }
        }

        return result;
    }

    /**
     * Given a test expression dag <code>n</code>, get the numerator.
     *
     * @param n The Dag representing the expression to get the numerator from.
     * @return If <code>n</code> represents an mprintslash, its numerator;
     *         otherwise <code>n</code> itself.
     */
    public static Dag getSlashNumerator(Dag n)
    {
        Dag result = n;
        Dag test = n;

        // A one-element sequence is unwrapped first so that a wrapped mprintslash is still
        // recognised. Input that does not match is returned as given, still wrapped.
        if (DagUtil.isExpseq(test)) {
            test = DagUtil.unwrapExpseq(test);
        }
        if (DagUtil.isMprintslash(test)) {
            // Child 1 of an mprintslash holds two lists: child 0 gives the numerator and child 1
            // the denominator. Several entries come back rewrapped as a type 29 sequence, and a
            // single entry is returned bare.
            Dag explistRef = test.getChild(1);
            Dag explist = explistRef.getChild(0);

            if (explist.getChildCount() > 1) {
                result = Dag.create(29, explist.getChildren(), null, false);
            }
            else if (explist.getChildCount() == 0) {
                // An empty numerator list gives the EMPTY_EXPSEQ constant, while an empty
                // denominator list gives null.
                result = DagConstants.EMPTY_EXPSEQ;
            }
            else {
                result = explist.getChild(0);
            }
        }
        return result;
    }

    /**
     * Given a test expression dag <code>n</code>, get the denominator.
     *
     * @param n The Dag representing the expression to get the denominator from.
     * @return If <code>n</code> represents an mprintslash, its denominator
     *         (or <code>null</code> if it is empty); otherwise <code>n</code> itself.
     */
    public static Dag getSlashDenominator(Dag n)
    {
        Dag result = n;
        Dag test = n;

        if (DagUtil.isExpseq(test)) {
            test = DagUtil.unwrapExpseq(test);
        }
        if (DagUtil.isMprintslash(test)) {
            Dag explistRef = test.getChild(1);
            Dag explist = explistRef.getChild(1);

            if (explist.getChildCount() > 1) {
                result = Dag.create(29, explist.getChildren(), null, false);
            }
            else {
                Dag denominator = null;

                if (explist.getChildCount() > 0) {
                    denominator = explist.getChild(0);
                }
                result = denominator;
            }
        }
        return result;
    }

    /**
     * Collect the arguments of a proc dag beyond its parameter count into a single
     * trailing node, keeping a final " $" parameter in the last position.
     *
     * @param procDag The proc dag to check for
     * @return The argument sequence, rewritten, if necessary
     */
    public static Dag rewriteProcArgs(Dag procDag)
    {
        // Anything but a type 34 node gives null. Example: with 2 parameters and 5 arguments the
        // result is arguments 0 and 1 followed by a type 36 node holding arguments 2 to 4. If
        // parameter 1 is " $", the result is argument 0, the type 36 node, then " $".
        Dag argSeq = null;
        if (procDag != null && procDag.getType() == 34) {
            Dag arguments = procDag.getChild(0);
            final int paramCount = ProcDagFactory.getParamCount(procDag);
            int childCount = arguments.getChildCount();

            int lastArgIndex = paramCount;
            final boolean isDollar = (paramCount > 0 && DagUtil.isStringNamed(arguments.getChild(paramCount - 1), " $"));
            if (isDollar) {
                lastArgIndex--;
            }
            // Without surplus arguments the original sequence is returned as it is, not copied.
            if (childCount > paramCount) {
                final Dag[] children = arguments.getChildren();
                // paramCount + 1 slots: the kept parameters and one type 36 holder, and when
                // isDollar the dollar entry moves to the end.
                final Dag[] trimmedArgs = new Dag[paramCount + 1];
                System.arraycopy(children, 0, trimmedArgs, 0, lastArgIndex);
                final Dag[] extraChildren = new Dag[childCount - paramCount];
                System.arraycopy(children, paramCount, extraChildren, 0, childCount - paramCount);
                trimmedArgs[lastArgIndex] = new BranchDag(36, extraChildren);
                if (isDollar) {
                    // put the dollar back in the last index
                    trimmedArgs[paramCount] = arguments.getChild(lastArgIndex);
                }
                argSeq = new BranchDag(29, trimmedArgs);
            }
            else {
                argSeq = arguments;
            }
        }
        return argSeq;
    }

    /**
     * Create a typeset Dag node for the provided text and typeset code.
     * @param text The default text for the typeset, stored in the Dag.
     * @param typeSet The typeset code that will be used to render the element.
     * @return The full typeset Dag containing two child strings.
     */
    public static Dag makeTypesetNode(String text, String typeSet)
    {
        return Dag.create(9, new Dag[]{makeString(text), makeString(typeSet)}, null, false);
    }

    /**
     * Create a list node given an array of Dag children.
     * @param children The Dag nodes to attach to the new List.
     * @return The List Dag.
     */
    public static Dag makeList(Dag[] children)
    {
        return Dag.create(30, children, null, false);
    }

    /**
     * Make a new double Dag.
     * @param real The first child.
     * @param imaginary The second child.
     * @return A new double dag containing the provided parts.
     */
    public static Dag makeDoubleNode(Dag real, Dag imaginary)
    {
        return Dag.create(10, new Dag[]{real, imaginary}, null, false);
    }

    /**
     * Recursively find the number of Dag nodes in a Dag tree
     * @param dag The Dag tree to count.
     * @param count A running total, incremented for each node
     * @return The total number of nodes in the Dag
     */
    public static long countNodes(Dag dag, long count)
    {
        // The root is not counted, only descendants plus the running count passed in. Example: a
        // branch with two leaf children returns count + 2. Nodes that are not BranchDag add
        // nothing.
        long total = count;
        if (dag instanceof BranchDag) {
            total += dag.getChildCount();
            for (int i = 0; i < dag.getChildCount(); i++) {
                total += countNodes(dag.getChild(i), 0);
            }
        }
        return total;
    }

    /**
     * Determine whether a Dag represents Maple source code that was typeset by treating
     * it as text.
     * @param dag The Dag to check.
     * @return <code>true</code> if the Dag is source code, <code>false</code> otherwise.
     */
    public static boolean isMverbatim(Dag dag)
    {
        boolean result = false;

        if (DagUtil.isFunctionCall(dag) && DagUtil.isStringNode(dag.getChild(0))) {
            // getDisplayName, not getLabel, is compared against "mverbatim".
            result = "mverbatim".equals(dag.getChild(0).getDisplayName());
        }

        return result;
    }

    /**
     * Tests whether a given dag node has the block type (46).
     *
     * @param dag The Dag to test.
     * @return <code>true</code> if the Dag has the block type, <code>false</code> otherwise.
     */
    public static boolean isBlockNode(Dag dag)
    {
        return (dag.getType() == 46);
    }

    /**
     * Scan the direct children of a DAG for table definitions.
     *
     * @param dag The dag scan
     * @return <code>true</code> if any of the child nodes is an RTABLE.  <code>false</code> otherwise.
     */
    public static boolean hasRtable(Dag dag)
    {
        // Only direct children are scanned, and the scan stops at the first RTABLE.
        boolean hasRtable = false;
        if (dag instanceof BranchDag) {
            for (int i = 0; i < dag.getChildCount(); i++) {
                hasRtable |= (DagUtil.isRtableNode(dag.getChild(i)));
                if (hasRtable) {
                    return hasRtable;

                } // found an RTABLE instance, no need to keep scanning
            }
        }
        return hasRtable;
    }

}

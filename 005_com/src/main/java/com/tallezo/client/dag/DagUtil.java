package com.tallezo.client.dag;

import com.tallezo.client.KernelEvent;
import com.tallezo.client.kernelresult.KernelErrorResult;
import com.tallezo.client.prettyprinter.template.RtableTemplate;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.math.WmiImpliedSemantics;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.model.math.WmiNumericFormatter;
import com.tallezo.mathdoc.model.math.WmiNumericModel;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.components.WmiWorksheetWindow;
import com.tallezo.worksheet.connection.WmiGroupKernelAdapter;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Static helpers that test, build and read Dags by their integer type codes.
 */
public final class DagUtil {

    /**
     * Not instantiable; all members are static.
     */
    private DagUtil() {

    }

    /**
     * Remove the enclosing ExpSeq of this Dag if there is only one element.
     * Otherwise return the original Dag. If a null dag is given then
     * return a null dag.
     */
    public static Dag unwrapExpSeq(Dag dag) {

        Dag workingDag = dag;
        if (workingDag != null) {
            // Unwraps only one level, and only a sequence of exactly one element.
            if (DagUtil.isExpSeq(workingDag) && (workingDag.getLength() == 1)) {
                workingDag = workingDag.getChild(0);
            }
        }

        return workingDag;
    }

    public static String encodeDotmForString(String dotm)
    {
        StringBuffer result = new StringBuffer();
        // Puts a backslash before each " and \. For example a"b\c becomes a\"b\\c.
        char []chars = dotm.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if(chars[i]=='"'|| chars[i]=='\\'){
                result.append('\\');
            }
            result.append(chars[i]);

        }
        return result.toString();
    }

   /**
     * Get the error message from the event.
     *
     * @param event: the KernelEvent
     * @return the error message
     */
    public static String processError(KernelEvent event)
    {
        String errormsg = null;
        if (event != null) {
            // A null event gives a null message.
            KernelErrorResult.FormattedErrorMessage result = KernelErrorResult.parseErrorMessage(event);
            errormsg = result.getText();
        }
        return errormsg;
    }

    public static String decodeDotmForString(String dotm)
    {
        StringBuffer result = new StringBuffer();
        char []chars = dotm.toCharArray();
        int num = chars.length;
        // Undoes encodeDotmForString. For example a\"b becomes a"b. A backslash followed by
        // anything else, or a trailing backslash, is kept as it is.
        for (int i = 0; i < num; i++) {
            // drop the first one if it's followed by " or \
            if (chars[i] == '\\') {
                // check the next character
                if (i+1 < num && (chars[i+1]=='"' || chars[i+1]=='\\')) {
                    // Skips the backslash, so the escaped character is appended on its own.
                    i++;
                }
            }

            result.append(chars[i]);
        }
        return result.toString();
    }

	/**
     * This method searches through a Dag's attributes will return the value corresponding to an attribute
     * tagged with the given string.
     *
     * If the attribute is not present, a null is returned.
     *
     * @param dag The Dag whose attributes are searched.
     * @return The value corresponding to the attribute, if it is present. If the attribute is not
     * present, a null is returned.
     */
    public static Dag searchForAttribute(Dag dag, String attributeName) {
        Dag result = null;
        // The dag must not be null. Attributes are either an expression sequence of equations or a
        // single equation, and any other attribute type gives null.
        Dag attrs = dag.getAttributes();
        if (attrs != null) {
            if (attrs.getType() == 29) {
                result = findAttributes(attrs.getChildrenAsArray(), attributeName);
            }
            else if (attrs.getType() == 20) {
                result = findAttributes(new Dag[] {attrs}, attributeName);
            }
        }
        return result;
    }

    private static Dag findAttributes(Dag[] attrs, String attributeName) {
        Dag result = null;
        if (attrs != null) {
            for (Dag child : attrs) {
                // Entries that are not equations with at least two children are ignored. The first
                // matching name wins.
                if (child.getType() == 20 && child.getLength() > 1) {
                    Dag attrName = child.getChild(0);
                    Dag attrValue = child.getChild(1);

                    if (attributeName.equals(attrName.getData())) {
                        return attrValue;
                    }
                }
            }
        }

        return result;
    }


    /**
	 * Swallow the keyword mappings associated with RTables in an expression.
	 * This is likely only used internally with other table handling constructs.
	 *
	 * @param dag
	 *            Target expression containing RTables.
	 */
    @Deprecated
	public static void releaseRTables(Dag dag) {

        // RTABLEs have nested functions representing the content, traverse
        // the Dag tree comparing children for the "RTABLE" function name
        if (isBranchDag(dag)) {

            // Check all of the children for RTABLE functions
        	int totalChildren = dag.getLength();
            // Depth-first. Each child's identifier is released before that child's own children
            // are visited.
            for (int i = 0; i < totalChildren; i++) {

                Dag child = dag.getChild(i);
                if (child != null) {

                    String functional = identifyRTableFunction(child);
                    if (functional!=null && functional.length()>0) {
                    	RtableTemplate.release(functional);
                    }

                    //Recursively check each branches' dags.
                    releaseRTables(child);
                }
            }
        }
    }

    /**
     * Determines if a Dag Node is a Branch node. (e.g. if it has any sub-dags.)
     * @param dag The dag to check.
     * @return <code>false</code> if the given Dag does not have any sub-nodes -
     * <code>true</code> otherwise.
     */
    public static boolean isBranchDag(Dag dag) {
    	return (dag.getLength() > 0);
    }

    /**
	 * Parse the expression for an RTable function mapping for compatible
	 * templates.
	 *
	 * @param dag
	 *            Expression to examine.
	 * @return Resultant RTable identifier (or an empty string) if RTABLE was not found.
	 */
    @Deprecated
    public static String identifyRTableFunction(Dag dag) {
    	String keyword = "";

    	// RTABLEs are delivered through top level DAGs with  expression sequences
    	if (dag.getType() == 18) {
    		// Get the tag of the referenced function type
    		int len = dag.getLength();
	    	boolean isRTable = false;
	    	if (len > 0) {
	    		Dag tag = dag.getChild(0);
	    		String name = tag.getData();
		    	// A function is an RTable when its name is "RTABLE". Its identifier is the data of
		    	// a first argument of type 2.
		    	if (name!=null && name.equals("RTABLE")) {
		    		isRTable = true;
		    	}
	    	}

	    	// Load the RTable functional name from the DAG.
	    	if (isRTable) {
	        	// Assumes an RTABLE function always has an argument sequence as child 1.
	        	Dag expseq = dag.getChild(1);
	        	if (expseq.getLength() > 0) {
	            	Dag tag = expseq.getChild(0);
	            	if (tag.getType() == 2) {
	            		String identifier = tag.getData();
		            	try {
		            		keyword = identifier;
		            	} catch (Exception e) {}
	            	}
	        	}
	    	}
    	}

    	return keyword;
    }

    // utility routines
    /**
     * check to see if the given Dag is of a certain type
     * @param dag
     * @param type
     * @return true if the Dag is of a certain type
     */
    public static boolean is(Dag dag, int type) {
        if (dag == null) {
            return false;
        }
        return  dag.getType() == type;
    }

    public static boolean isOneElementList(Dag dag) {
        return is(dag, 30) && ((dag.getLength()) == 1);
    }

    /**
     * check to see if the given Dag is Garbage or not
     * @param dag
     * @return true if it's Garbage
     */
    public static boolean isGarbage(Dag dag) {
        return is(dag, 57);
    }

    /**
     * check to see if the given Dag is 0 or not
     * @param dag
     * @return true if it's 0
     */
    public static boolean isZero(Dag dag) {
        // Compares with the integer constant, so a float such as 0. does not match. isFloatZero
        // covers that case.
        return dag != null && dag.equals(DagConstants.ZERO);
    }

    /** Determines if a Dag value is positive or not.
     *
     * @param dag a Dag
     * @return boolean true if the value represented by the Dag positive.
     */
    public static boolean isPositive(Dag dag) {
    	return isNumeric(dag) && !isZero(dag) && !isFloatZero(dag)
    	    && !(isHFloat(dag) && HfloatDagFactory.getDoubleValue(dag) == 0.0) && !isNegative(dag);
    }

    /**
     * check to see if the given Dag is 1 or not
     * @param dag
     * @return true if it's 1
     */
    public static boolean isOne(Dag dag) {
        return dag != null && dag.equals(DagConstants.ONE);
    }

    /**
     * check to see if the given Dag is -1 or not
     * @param dag
     * @return true if it's -1
     */
    public static boolean isMinusOne(Dag dag) {
        return dag != null && dag.equals(DagConstants.MINUS_ONE);
    }

    /**
     * check to see if the given Dag is 2 or not
     * @param dag
     * @return true if it's 2
     */
    public static boolean isTwo(Dag dag) {
        return dag != null && dag.equals(DagConstants.TWO);
    }

    /**
     * check to see if the given Dag is 1/2 or not
     * @param dag
     * @return true if it's 1/2
     */
    public static boolean isOneHalf(Dag dag) {
        return dag != null && dag.equals(DagConstants.ONE_HALF);
    }

    /**
     * check to see if the given Dag is of numeric type or not
     * @param dag
     * @return true of it's numeric
     */
    public static boolean isNumeric(Dag dag) {
        // Relies on all numeric type codes being 6 or lower.
        return dag != null && dag.getType() <= 6;
    }

    /**
     * check if the given Dag is of Function type or not
     * @param dag
     * @return true if it's function type
     */
    public static boolean isFunction(Dag dag) {
        return is(dag, 18);
    }

    public static boolean isRange(Dag dag) {
        return is(dag, 35);
    }
    /**
     *
     * @param dag
     * @return true if the Dag is of rational type
     */
    public static boolean isRational(Dag dag) {
        return is(dag, 3);
    }

    public static boolean isComplex(Dag dag) {
        return is(dag, 6);
    }

    /**
     * check to see if the Dag is of expression sequence type
     * @param dag
     * @return true if it's of expression sequence type
     */
    public static boolean isExpSeq(Dag dag) {
        return is(dag, 29);
    }

    /**
     * check to see if the Dag is of string type
     * @param dag
     * @return true if it's of string type
     */
    public static boolean isString(Dag dag) {
        return is(dag, 7);
    }

    /**
     * check to see if the Dag is of text (string or name) type
     * @param dag
     * @return true if it's of string or name type
     */
    public static boolean isText(Dag dag)
    {
        return (dag != null) && (isString(dag) || isName(dag));
    }

    /**
     * check to see is the Dag is of Sum type
     * @param dag
     * @return true it's of Sum type
     */
    public static boolean isSum(Dag dag) {
        return is(dag, 16);
    }

    /**
     *
     * @param number
     * @param format
     * @param applyInteger
     * @param applyRational
     * @param applyExponent
     * @param applyEngineeringNotation
     *
     * @return the formatted number in Dag
     */
    public static Dag numericFormatDag(String number, String format, boolean applyInteger, boolean applyRational, boolean applyExponent, boolean applyEngineeringNotation) {
        try {
            Dag numericDag = DagBuilder.createDag(number);
            WmiNumericFormatter formatter = new WmiNumericFormatter();
            WmiNumericFormatter.WmiFormattedNumeric formatted = formatter.format(numericDag, format);
            WmiWorksheetModel model = null;
            // Formats against the active worksheet's model when there is one. Otherwise it uses a
            // new, empty model.
            WmiWorksheet application = WmiWorksheet.getInstance();

            if (application != null) {
                WmiWorksheetWindow window = application.getActiveWorksheet();
                if (window != null) {
                    model = window.getWorksheetModel();
                }
            }
            if (model == null) {
                model = new WmiWorksheetModel();
            }

            // Returns an error Dag instead of throwing when the lock cannot be taken. The finally
            // block releases the lock on every path after it is taken.
            if (!WmiModelLock.writeLock(model, true)) {
                return createErrorDag("error");
            }
            try {
                WmiMathWrapperModel wrapper = new WmiMathWrapperModel(model);
                wrapper.updateFontStyle("2D Output");
                WmiMathContext mathContext = new WmiGroupKernelAdapter.WmiWorksheetMathContext((WmiFontAttributeSet) wrapper.getAttributes(), model);
                mathContext.setFormatMask(format);
                mathContext.setApplyInteger(applyInteger);
                mathContext.setApplyRational(applyRational);
                mathContext.setApplyExponent(applyExponent);
                mathContext.setEngineeringNotation(applyEngineeringNotation);

                return WmiImpliedSemantics.getDag(WmiNumericModel.WmiMaskBuilder.buildFormattedModel(formatted, model, mathContext));
            } catch (WmiNoReadAccessException e){
                return createErrorDag(e.getMessage());
            } catch (WmiNoWriteAccessException e) {
                return createErrorDag(e.getMessage());
            } finally {
            	WmiModelLock.writeUnlock(model);
            }

        } catch (IOException error) {
            return createErrorDag(error.getMessage());
        }
    }

    /**
     *
     * @param number
     * @param format
     * @param applyInteger
     * @param applyRational
     * @param applyExponent
     * @param applyEngineeringNotation
     *
     * @return the formatter number in string
     */
    public static String numericFormat(String number, String format, boolean applyInteger, boolean applyRational, boolean applyExponent, boolean applyEngineeringNotation) {
        Dag formatted = numericFormatDag(number, format, applyInteger, applyRational, applyExponent, applyEngineeringNotation);
        return DagBuilder.createDotm(formatted, false);
    }

    /**
     * Check to see if the Dag is of Product type
     * @param dag
     * @return true is it's of Product type
     */
    public static boolean isProd(Dag dag) {
        return is(dag, 14);
    }

    public static boolean isFunctionNamed(Dag dag, String functionName) {
        boolean result = false;
        if (isFunction(dag) && dag.getLength() > 0) {
            Dag functionNameDag = dag.getChild(0);
            String name = functionNameDag.getData();
            if (name != null) {
                result = name.equals(functionName);
            }
        }

        return result;
    }

    /**
     * Return an expsequence of the Dag's argument as this function's argument
     * @param dag
     * @return an expsequence of the Dag's argument as this function's argument
     */
    public static Dag[] getFunctionArguments(Dag dag) {
        Dag[] args = null;
        // the second child is an expsequence of the function arguments
        if (dag.getLength() > 1) {
            Dag functionArgs = dag.getChild(1);
            args = functionArgs.getChildrenAsArray();
        }
        else {
            args = new Dag[0];
        }
        return args;
    }

    /**
     * This function detects if a Dag is a negative value.
     * @param dag input dag
     * @return For a negative integer this function returns <code>true</code>. For Rational, Float or
     * Complex types, it returns whether the first component is negative, and for an HFloat whether its
     * value is less than zero.
     *
     * For a SUM with two children, this function returns whether the second child (the coefficient)
     * is negative.
     */
    public static boolean isNegative(Dag dag) {
        boolean result = false;
        if (isNumeric(dag)) {
            // Type 1 is always negative and type 2 never is. Rationals, complex values and floats
            // take the sign of their first child. HFloats compare their double value with zero.
            switch (dag.getType()) {
            case 1:
                result = true;
                break;
            case 3:
            case 6:
                // a rational and complex is a negative if its first element is a negative
                result = isNegative(dag.getChild(0));
                break;
            case 5:
                result = (HfloatDagFactory.getDoubleValue(dag) < 0.0);
                break;
            case 4:
                result = isNegative(dag.getChild(0));
                break;
            }
        }
        else if (dag != null && dag.getType() == 16 && dag.getLength() == 2) {
            result = isNegative(dag.getChild(1));
        }
        return result;
    }

    /**
     * Determines if a Dag is an empty expression sequence.
     * @param dag The dag to test.
     * @return <code>true</code> if the dag is an empty expression sequence.
     */
    public static boolean isNull(Dag dag) {
        return dag != null && dag.equals(DagConstants.EMPTY);
    }

    /**
     * Determines if a Dag is a name that represents the boolean value <code>TRUE</code>.
     * @param dag The dag to test.
     * @return <code>true</code> if the Dag is a name that is equivalent to <code>TRUE</code>.
     */
    public static boolean isTrue(Dag dag) {
        return isNameNamed(dag, "true");
    }

    /**
     * Determines if a Dag is a name that represents the boolean value <code>FALSE</code>.
     * @param dag The dag to test.
     * @return <code>true</code> if the Dag is a name that is equivalent to <code>FALSE</code>.
     */
    public static boolean isFalse(Dag dag) {
        return isNameNamed(dag, "false");
    }

    /**
     * check if the Dag is of NAME type
     * @param dag
     * @return true if it's of name type
     */
    public static boolean isName(Dag dag) {
        return is(dag, 8);
    }

    /**
	 * Checks if the Dag is a name with the value given.
	 * @param dag The dag to check.
	 * @param value The value to check for.
	 * @return <code>true</code> if the value is a Dag is a name that matches value, <code>false</code> otherwise.
	 */
    public static boolean isNameNamed(Dag dag, String value) {
        boolean result = false;
    	if (isName(dag)) {
            String name = dag.getData();
            if (name != null) {
                result = name.equals(value);
            }
        }
        return result;
    }

    /**
     * check if the Dag is of type ASSIGN
     * @param dag
     * @return true if it's of type ASSIGN
     */
    public static boolean isAssignDag(Dag dag) {
        return is(dag, 41);
    }

    public static boolean isRTableDag(Dag dag) {
        boolean result = false;
        if (isFunction(dag) && dag.getLength() > 1) {
            // Unlike identifyRTableFunction, a missing argument sequence or first argument is
            // tolerated here.
            Dag functionTag = dag.getChild(0);
            String name = functionTag != null ? functionTag.getData() : null;

            if (name != null && name.equals("RTABLE")) {
                Dag expseq = dag.getChild(1);
                if (expseq.getLength() > 0) {
                    Dag possibleData = expseq.getChild(0);
                    result = possibleData != null && possibleData.getType() == 2;
                }
            }
        }

        return result;
    }

    public static Dag negate(Dag dag) {
        Dag result = null;

        if (isNumeric(dag)) {
            int type = dag.getType();
            switch(type) {
                case 1:
                    result = Dag.createDag(2, null, dag.getData(), false);
                    break;
                case 2:
                    result = Dag.createDag(1, null, dag.getData(), false);
                    break;
                case 5:
                    // Stores the raw bits of the negated double as decimal long text, the form
                    // read back through HfloatDagFactory.getDoubleValue.
                    double doubleValue = HfloatDagFactory.getDoubleValue(dag);
                    result = Dag.createDag(5, null, Long.toString(Double.doubleToLongBits(-doubleValue)), false);
                    break;
                // For rationals and floats only the first child (numerator or mantissa) carries
                // the sign. For complex values every part is negated.
                case 3:
                case 4:
                    Dag[] children = new Dag[2];
                    children[0] = negate(dag.getChild(0));
                    children[1] = dag.getChild(1);
                    result = Dag.createDag(type, children, null, false);
                    break;
                case 6:
                    int length = dag.getLength();
                    children = new Dag[length];
                    for (int i = 0; i < length; i++) {
                        children[i] = negate(dag.getChild(i));
                    }
                    result = Dag.createDag(type, children, null, false);
                    break;
            }
        }
        else if (dag.getType() == 16 && dag.getLength() == 2) {
            // there might be cases where a sum includes a negative number
            Dag[] children = new Dag[2];
            children[0] = dag.getChild(0);
            children[1] = negate(dag.getChild(1));
            result = Dag.createDag(16, children, null, false);
        }
        return result;
    }

    public static int parseInt(Dag dag){
        // Narrowing cast, so values outside the int range wrap.
        return (int) parseLong(dag);
    }

    public static Dag createIntDag(int value){
        return createIntDag((long)value);
    }

    public static Dag createIntDag(long value) {
        int type = 2;
        // Negative values become a type 1 Dag holding the magnitude. For example -7 gives type 1
        // with data "7".
        if (value < 0) {
            type = 1;
            value = -value;
        }
        return Dag.createDag(type, null, Long.toString(value), false);
    }

    public static long parseLong(Dag dag){
        // Any Dag that is not an integer parses as 0.
        long result = 0;
        if (isPosInt(dag)) {
            result = Long.parseLong(dag.getData());
        } else if (isNegInt(dag)) {
            result = 0 - Long.parseLong(dag.getData());
        }
        return result;
    }

    public static float parseFloat(Dag dag){
        return (float) parseDouble(dag);
    }

    // Create a dag from a float by simply calling createFloatDagFromString
    //
    public static Dag createFloatDag(float value){
        // check to see if it's valid number
        if (Float.isNaN(value)) {
            // NaN and the infinities map to the named constants, because the string path only
            // handles finite digits.
            return DagConstants.NAME_UNDEFINED;
        }
        else if (Float.isInfinite(value)) {
            return value < 0 ? DagConstants.MINUS_INFINITY :
                DagConstants.INFINITY;
        }
        else {
            return createFloatDagFromString(String.valueOf(value), value < 0);
        }
    }

    // Create a dag from a double. We first convert the input to a string and then
    // call createFloatDagFromString to create the float dag.
    public static Dag createDoubleDag(double value){
        Dag result = null;
        if (Double.isNaN(value)) {
            result = DagConstants.NAME_UNDEFINED;
        }
        else if (Double.isInfinite(value)) {
            result = value < 0 ? DagConstants.MINUS_INFINITY
                : DagConstants.INFINITY;
        }
        else {
            result = createFloatDagFromString(String.valueOf(value),
                                              value < 0);
        }

        return result;
    }

    /**
     * Create a float dag from a string.
     */
    private static Dag createFloatDagFromString(String floatStr,
                                                boolean isNegative)
    {
        // Takes the decimal text of a finite float or double and builds a FLOAT Dag (type 4) of
        // mantissa and exponent. For example "-12.5E3" loses the sign, takes exponent 3, then
        // drops the point and subtracts the one digit after it, giving mantissa -125 and exponent
        // 2.
        String str = floatStr;
        int exp = 0;
        int pos;

        // clear out leading "-" if exists
        if (str.charAt(0) == '-') {
            str = str.substring(1, str.length());
            isNegative = true;
        }

        // check to see if there is a letter E in the input
        pos = str.indexOf('E');
        if (pos > -1) {
            // Integer.parseInt accepts the sign, so "1.0E-5" gives exponent -5 before the point
            // adjustment.
            exp = Integer.parseInt(str.substring(pos + 1));
            str = str.substring(0, pos);
        }

        // check to see if there is a "." in the input
        pos = str.indexOf('.');
        if (pos > -1) {
            // The exponent drops by one for each digit after the point, so "0.001" becomes digits
            // "0001" with exponent -3.
            exp -= (str.length() - (pos +1));
            // get rid of the decimal point
            str = str.substring(0, pos) +
                str.substring(pos + 1, str.length());
        }

        // get rid of leading zeros (to clip reducible vector floats)
        pos = -1;
        // Strips leading zeros but always keeps the last digit, so "0001" becomes "1" and "00"
        // (from "0.0") becomes "0".
        while (pos < (str.length() - 2) &&
               str.charAt(pos + 1) == '0') {
            pos++;
        }
        if (pos > -1) {
            str = str.substring(pos + 1);
        }

        // construct the float dag
        Dag[] children = new Dag[2];
        // the factor
        children[0] = Dag.createDag(isNegative ? 1 : 2,
                                    null, str, false);
        // the exponent
        children[1] = Dag.createDag(exp < 0 ? 1 : 2,
                                    null, String.valueOf(exp < 0 ? -exp : exp),
                                    false);

        return Dag.createDag(4, children, null, false);
    }

    public static double parseDouble(Dag dag) {
    	return parseDouble(dag, false);
    }

	public static double parseDouble(Dag dag, boolean strictParsing) {
		// In non-strict mode, a null or unparsable Dag yields NaN. In strict mode, a null Dag
		// throws NullPointerException and an unparsable one throws RuntimeException.
		double result = 0;
		boolean parsed = true;

		if (dag == null) {
			if (strictParsing) {
				throw new NullPointerException("Dag.parseDouble failed with null dag argument.");
			} else {
				return Double.NaN;
			}
		}

		int dagType = dag.getType();
		// A two-child sum is read as term times coefficient. It is checked before the numeric
		// types because its type code is above them.
		if(dagType == 16 && dag.getLength() == 2) {
			result = parseDouble(dag.getChild(0), strictParsing) *
					 parseDouble(dag.getChild(1), strictParsing);
		}
		else if (dagType <= 5) {
			try {
				if (dagType == 3) {
					String numerator = DagBuilder.lPrint(dag.getChild(0));
					String denominator = DagBuilder.lPrint(dag.getChild(1));
					result = Double.parseDouble(numerator) / Double.parseDouble(denominator);
				} else if (dagType == 5) {
                    result = HfloatDagFactory.getDoubleValue(dag);
                } else if (dagType == 4 && isName(dag.getChild(1))) {
					Dag sign = dag.getChild(0);
					String data = dag.getChild(1).getData();
					if ("undefined".equals(data)) {
						result = Double.NaN;
					} else if ("infinity".equals(data)) {
						if (sign.getType() == 1) {
							result = Double.NEGATIVE_INFINITY;
						} else {
							result = Double.POSITIVE_INFINITY;
						}
					} else {
						parsed = false;
					}
				} else {
					result = Double.parseDouble(DagBuilder.lPrint(dag));
				}
			} catch (NumberFormatException e) {
				parsed = false;
			}
		} else if (isFunctionNamed(dag, "Float")) {
			Dag expseq = dag.getChild(1);
			Dag[] args = expseq.getChildrenAsArray();
			if(args.length == 1) {
				if(isNameNamed(args[0], "undefined")) {
					result = Double.NaN;
				} else if (isNameNamed(args[0], "infinity")) {
					result = Double.POSITIVE_INFINITY;
				} else if (isNameNamed(args[0], "-infinity")) {
					result = Double.NEGATIVE_INFINITY;
				} else {
					parsed = false;
				}
			} else {
				Dag secondArgument = args[1];
				if (isNameNamed(secondArgument, "infinity")) {
					if (args[0].getType() == 1) {
						result = Double.NEGATIVE_INFINITY;
					} else {
						result = Double.POSITIVE_INFINITY;
					}
				} else if (isNameNamed(secondArgument, "undefined")) {
					result = Double.NaN;
				} else if (args.length == 2) {
					try {
					    Dag[] factorArgs = new Dag[2];
					    factorArgs[0] = args[0];
					    factorArgs[1] = args[1];

					    Dag factorDag = Dag.createDag(4, factorArgs, null, false);

						result = Double.parseDouble(DagBuilder.lPrint(factorDag));
					} catch (NumberFormatException e) {
						parsed = false;
					}
				} else {
					parsed = false;
				}
			}
		} else if (isNameNamed(dag, "Pi")) {
		    result = Math.PI;
		} else if (isNameNamed(dag, "undefined") || isNameNamed(dag, "FAIL") || (isFloat(dag) && isNameNamed(dag.getChild(1), "undefined"))) {
			result = Double.NaN;
		} else if (dag.getType() == 8) {
			String name = dag.getData();
			if ("undefined".equals(name)) {
				result = Double.NaN;
			} else if ("FAIL".equals(name) || "infinity".equals(name)) {
				result = Double.POSITIVE_INFINITY;
			} else if ("-infinity".equals(name)) {
				result = Double.NEGATIVE_INFINITY;
			} else {
				parsed = false;
			}
		} else if (isPosInfinity(dag)) {
			result = Double.POSITIVE_INFINITY;
		} else if (isNegInfinity(dag)) {
			result = Double.NEGATIVE_INFINITY;
		} else {
			try {
				result = Double.parseDouble(DagBuilder.lPrint(dag));
			} catch (NumberFormatException e) {
				parsed = false;
			}
		}

		if (!parsed) {
			result = Double.NaN;
			if (strictParsing) {
				System.out.println("Dag.parseDouble failed for\n" + dag);
				throw new RuntimeException("Dag.parseDouble failed for\n" + dag);
			}
		}
		return result;
	}

    /**
     * check to see if the second child of the Dag holds the data "infinity"
     * @return true if the Dag is a float infinity
     */
    public static boolean isFloatInfinity(Dag dag) {
        boolean result = false;
        // Any Dag with at least two children matches when child 1's data is "infinity". The type
        // is not checked.
        if (dag != null && dag.getLength() > 1) {
			Dag expseq = dag.getChild(1);
			String name = expseq != null ? expseq.getData() : null;
			if (name != null) {
				result = name.equals("infinity");
			}
        }
        return result;
    }

    /**
     * check to see if the Dag is either a positive or a negative infinity
     * @param dag
     * @return true if the Dag is either an positive or negative infinity
     */
    public static boolean isInfinity(Dag dag) {
        return isPosInfinity(dag) || isNegInfinity(dag);
    }

    /**
     * For complex numbers, Maple may return an infinity in the form
     * <code>Sum(infinity, Int(-1))<code>
     * @param dag
     * @return true if the Dag is a negative infinity
     */
    public static boolean isNegInfinity(Dag dag) {
        boolean result = false;
        // Matches Sum(infinity, -1) as well as the MINUS_INFINITY constant.
        if (isSum(dag) && isNameNamed(dag.getChild(0), "infinity")) {
            Dag possibleNegative = dag.getChild(1);
            if (isInt(possibleNegative) && parseInt(possibleNegative) == -1) {
                result = true;
            }
        } else {
            result = DagConstants.MINUS_INFINITY.equals(dag);
        }

        return result;

    }

    /**
     * @return true if the Dag is a positive infinity
     */
    public static boolean isPosInfinity(Dag dag) {
        return isNameNamed(dag, "infinity");
    }

    /**
     * Creates an error dag tree.
     * (ERROR (EXPSEQ (NAME a)))
     * @param error The error string to place in the dag
     * @return An error dag - it contains an expression sequence containing the name of the error message.
     */
    public static Dag createErrorDag(String error){
    	// Builds the ERROR type with the message as a name inside a one-element expression
    	// sequence.
    	Dag[] nameArgs = new Dag[] {createNameDag(error)};
    	Dag[] args = new Dag[] { createExpSeqDag(nameArgs)};
    	Dag errorDag = Dag.createDag(48, args, null, false);

    	return errorDag;
    }

    /**
     * Creates an expression sequence dag
     * @param nodes The list of nodes to place in the expression sequence dag
     * @return an expression sequence dag <code>(EXPSEQ (...) (...) (...))</code>
     */
    public static Dag createExpSeqDag(Dag[] nodes)
    {
    	return Dag.createDag(29, nodes, null, false);
    }

    /**
     * Determines if a Dag is an error dag.
     * @param dag The dag to check
     * @return <code>true</code> if the dag is of the ERROR type
     */
    public static boolean isError(Dag dag){
    	return is(dag, 48);
    }


    public static Dag createStringDag(String s){
    	return Dag.createDag(7, null, s,false);
    }

    public static Dag createNameDag(String s){
    	return Dag.createDag(8, null,s, false);
    }

    public static Dag createBooleanDag(boolean b) {
        return createNameDag(Boolean.toString(b));
    }

    public static Dag createEquationDag(Dag left, Dag right){
    	Dag[] eqChildren = new Dag[]{left, right};
    	return Dag.createDag(20, eqChildren, null, false);
    }

    public static Dag createFunctionDag(String functionName) {
        return createFunctionDag(functionName, null);
    }

    /**
     * Child 0 is the name and child 1 is the argument sequence. This is the layout that
     * getFunctionArguments and isFunctionNamed read.
     */
    public static Dag createFunctionDag(String functionName, Dag[] args){
    	Dag[] funcChildren = new Dag[2];

    	//child0: Name
    	//child1: ExpSeq
    	funcChildren[0] = createNameDag(functionName);
    	funcChildren[1] = Dag.createDag(29, args, null, false);

    	return Dag.createDag(18, funcChildren, null, false);
    }

    public static Dag createRangeDag(float min, float max) {
        return createRangeDag((double)min, (double)max);
    }

    public static Dag createRangeDag(double min, double max) {
    	// A float is widened to double here, so 0.1f is written as 0.10000000149011612.
    	Dag[] rangeChildren = new Dag[] {createDoubleDag(min), createDoubleDag(max)};
    	return Dag.createDag(35, rangeChildren, null, false);
    }

    public static boolean isPosInt(Dag dag){
        return is(dag, 2);
    }

    public static boolean isNegInt(Dag dag){
        return is(dag, 1);
    }

    public static boolean isInt(Dag dag){
        return isPosInt(dag) || isNegInt(dag);
    }

    /**
     * A given Dag is a float if the TYPE attribute is set to FLOAT.
     * @param dag The dag to check if it is a float.
     * @return <code>true</code> if and only if the given Dag is a float.
     */
    public static boolean isFloat(Dag dag){
    	return is(dag,4);
    }

    public static boolean isHFloat(Dag dag){
    	return is(dag,5);
    }

    /**
     * Detect if this Dag is a float which corresponds to an "0.".
     *
     * @param dag a Dag
     * @return true if and only if this Dag is equivalent to "0."
     */
    public static boolean isFloatZero(Dag dag) {
        boolean result = false;
        if (isFloat(dag)) {
            Dag firstChild = dag.getChild(0);
            result = isZero(firstChild);
        }

        return result;
    }

    public static boolean isList(Dag dag){
    	return is(dag,30);
    }

    public static boolean isEquation(Dag dag){
        return is(dag,20);
    }

    public static boolean isSet(Dag dag){
        return is(dag,36);
    }

    public static boolean isNumber(Dag dag){
    	return dag != null && (isInt(dag) || isFloat(dag) || isHFloat(dag));
    }

    public static boolean isMember(Dag dag) {
    	return is(dag,9);
    }
    public static boolean isprintSlash(Dag dag){
        boolean result = false;
        // Matches a member Dag whose printed form is exactly "Typesetting:-mprintslash".
        if(isFunction(dag) && isMember(dag.getChild(0)) && DagBuilder.lPrint(dag.getChild(0)).equals("Typesetting:-mprintslash")){
        	result = true;
        }

    	return result;
    }

    public static boolean isMcomplete(Dag dag) {
        boolean result = false;
        if (isFunction(dag)) {
            // The name may arrive as a member Dag or as a plain name holding the full text.
            if (isMember(dag.getChild(0)) && DagBuilder.lPrint(dag.getChild(0)).equals("Typesetting:-mcomplete")) {
                result = true;
            }
            // the function may also be named by a plain name
            if (isName(dag.getChild(0)) && "Typesetting:-mcomplete".equals(dag.getChild(0).getData()) ) {
                result = true;
            }
        }
    	return result;
    }

    /**
     * Fetches the MPrintSlash's first argument. This argument is a list of children
     * required to construct a display for the MPrintSlash.
     * @param dag the Dag whose first argument is to be retrieved.
     * @return the first argument of the MPrintSlash function or
     * the input Dag if it is not an MPrintSlash
     */
    public static Dag getDisplayDataFromPrintslash(Dag dag){
    	Dag result = null;
    	// unwrap any ExpSeq bounding this dag
    	Dag workingDag = dag;
    	// Only one level of expression sequence is unwrapped. A Dag that is not printslash is
    	// returned as given, not unwrapped.
    	if (DagUtil.isExpSeq(dag)) {
    		workingDag = DagUtil.unwrapExpSeq(dag);
    	}

    	if(isprintSlash(workingDag)){
    		result = workingDag.getChild(1).getChild(0);
    		// Several display elements are gathered into an expression sequence, none gives EMPTY,
    		// and one is returned alone.
    		if(result.getLength() > 1){
    			result = Dag.createDag(29,result.getChildrenAsArray(), null,false);
    		} else if(result.getLength() == 0){
    		    result = DagConstants.EMPTY;
    		} else {
    			result = result.getChild(0);
    		}
    	} else {
    		result = dag;
    	}
    	return result;
    }

    public static Dag getSemanticDataFromPrintslash(Dag dag){
        Dag result = null;
    	// unwrap any ExpSeq bounding this dag
    	Dag workingDag = dag;
    	if (DagUtil.isExpSeq(dag)) {
    		workingDag = DagUtil.unwrapExpSeq(dag);
    	}

    	if(isprintSlash(workingDag)){
    		result = workingDag.getChild(1).getChild(1);
    		// The semantic data is the second argument. Here an empty argument gives null rather
    		// than EMPTY.
    		if(result.getLength() > 1){
    			result = Dag.createDag(29,result.getChildrenAsArray(), null,false);
    		} else if(result.getLength() > 0){
    			result = result.getChild(0);
    		} else {
    			result = null;
    		}
    	} else {
    		result = dag;
    	}

    	return result;
    }

	/**
	 * Returns the parameter sequence of a procedure, with any parameters beyond the
	 * normal ones gathered into a set placed after the normal parameters.
	 */
	public static Dag formatProcParams(Dag parameterDag) {
		// Example: with three normal parameters whose last is " $" and five in all, the result is
		// (a, b, {c, d}, $). Without " $", and with two normal out of four, it is (a, b, {c, d}).
		Dag result = null;
		if (parameterDag != null && parameterDag.getType() == 34) {
			Dag parameterSequence = parameterDag.getChild(0);
			int normalParameterCount = ProcDagFactory.countNormalParams(parameterDag);
			int parameterCount = parameterSequence.getLength();
			boolean dollar = normalParameterCount > 0 && isNameNamed(parameterSequence.getChild(normalParameterCount -1),  " $");
			int actualNormalParameterCountMinusDollar = dollar ? normalParameterCount - 1 : normalParameterCount;

			//If there are no parameters beyond the normal ones
			if(parameterCount <= normalParameterCount){
				//Simple copy
				result = parameterSequence;
			} else {
				//Clone all normal parameters and add all others
				Dag[] normalParameters = new Dag[normalParameterCount + 1];
				Dag[] allParameters = parameterSequence.getChildrenAsArray();

				//Avoid the $
				System.arraycopy(allParameters, 0, normalParameters, 0, actualNormalParameterCountMinusDollar);

				Dag[] extraParameters = new Dag[parameterCount - normalParameterCount];
                System.arraycopy(allParameters, normalParameterCount, extraParameters, 0, parameterCount - normalParameterCount);

				normalParameters[actualNormalParameterCountMinusDollar] = new BranchDag(36, extraParameters);

				if (dollar) {
					normalParameters[normalParameterCount] = parameterSequence.getChild(actualNormalParameterCountMinusDollar);
				}

				result = new BranchDag(29, normalParameters);
			}
		}
		return result;
	}

	public static Dag createAssignDag(Dag[] children){
		// creates an ASSIGN Dag
		return Dag.createDag(41, children, null, false);
	}

	public static Dag createMemberDag(String memberName, String functionName) {
		return Dag.createDag(9,
							 new Dag[] { createNameDag(memberName), createNameDag(functionName) },
							 null, false);
	}

	public static Dag createEquationDag(Dag[] children){
		// creates an EQUATION Dag
		return Dag.createDag(20, children, null, false);
    }

	public static Dag createListDag(Dag[] children){
		return Dag.createDag(30, children, null, false);
    }

    public static Dag createDoubleListDag(double[] d) {
        // Null or empty input gives null, not an empty list.
        if (d == null || d.length == 0) {
            return null;
        }
        Dag[] dags = new Dag[d.length];
        for (int i = 0; i < d.length; i++) {
            dags[i] = DagUtil.createDoubleDag(d[i]);
        }
        return DagUtil.createListDag(dags);
    }

    /**
     * Returns a flattened 2D array as a list of lists
     * e.g. the input [1,2,3,4] with a dimension of 2x2
     * will be turned into the dag [[1,2],[3,4]]
     *
     * @param d The list of numbers
     * @param size1 The first dimension size
     * @param size2 The second dimension size
     */
    public static Dag createDoubleListOfListsDag(double[] d, int size1, int size2) {
        // Returns null instead of a list when the length does not equal size1*size2.
        if (d == null || d.length == 0 || d.length != size1 * size2) {
            return null;
        }
        Dag[] dags = new Dag[size2];
        for (int i = 0; i < size2; i++) {
            // Builds size2 rows of size1 values each. With d = [1..6], size1 = 3 and size2 = 2,
            // the result is [[1,2,3],[4,5,6]].
            dags[i] = DagUtil.createDoubleListDag(Arrays.copyOfRange(d, i * size1, i * size1 + size1));
        }
        return DagUtil.createListDag(dags);
    }

	public static Dag createTableRefDag(Dag arrayFuncDag, Dag tableRefDag){
		// creates a TABREF Dag with the two given children
		return Dag.createDag(10, new Dag[]{arrayFuncDag,tableRefDag}, null, false);
    }

    public static Dag createRationalDag(Dag num, Dag den){
    	return Dag.createDag(3, new Dag[]{num,den}, null, false);
		}

		/**
		 * returns the number of nodes in a Dag
		 *
		 * @param dag
		 * @return the number of nodes in a Dag
		 */
		public static long getNodeCount(Dag dag)
		{
			return countNodes(dag, 0);
		}

    private static long countNodes(Dag dag, long count) {
        // Counts the children of every branch but not the root itself. A root with two leaf
        // children gives 2, and a leaf alone gives 0.
        if (dag instanceof BranchDag) {
            count += dag.getLength();
            for (int i = 0; i < dag.getLength(); i++) {
                count += countNodes(dag.getChild(i), 0);
            }
        }
        return count;
    }

    public static boolean isMVerbatim(Dag dag){
        boolean result = false;
        if(isFunction(dag) && isName(dag.getChild(0)) && "mverbatim".equals(dag.getChild(0).getDataOnly())){
            result = true;
        }

        return result;
    }

    /**
     * Checks to see if the given Dag is a Statseq dag.
     * @return true if the Dag is a STATSEQ.
     */
    public static boolean isStatSeq(Dag dag)
    {
        return is(dag, 46);
    }

    /**
     * Inspects a Kernel expression for an implied RTable definition.  Maple may
     * handle an array definition or a 1D list, but the GUI endeavors to maintain
     * high-level RTable preferences.
     *
     * @param dag Kernel expression specific to this particular result.
     *
     * @return A Kernel expression referencing an RTable definition.
     */
    public static Dag getRTableFromMParsedDag(Dag dag)
    {
        Dag result = null;

        // The dag must not be null. The RTable is looked for only at child 1 of child 1 of the
        // unwrapped result.
        Dag unwrap = DagUtil.unwrapExpSeq(dag);
    	// Flip through each section of the parse result until a RTABLE destination can be located.
		if (unwrap.getLength() > 1) {
	    	Dag dag2 = unwrap.getChild(1);
	    	if (dag2.getLength() > 1) {
	        	Dag dag3 = dag2.getChild(1);
	        	if (DagUtil.isRTableDag(dag3)) {
	        		result = dag3;
	        	}
	    	}
		}

        return result;
    }

    public static boolean containsRtable(Dag dag) {
    	boolean result = false;
    	// Only direct children are checked, not deeper descendants.
    	if (dag instanceof BranchDag) {
    		int childCount = dag.getLength();
    		for (int i = 0; i < childCount; i++) {
    			result |= isRTableDag(dag.getChild(i));
    			if (result) {
    				break;
    			}
    		}
    	}

    	return result;
    }

    public static String getFunctionName(Dag dag) {
        String result = null;
        if (isFunction(dag) && dag.getLength() > 0) {
            Dag firstChild = dag.getChild(0);
            result = firstChild.getData();
        }

        return result;
    }

    /**
     * Determines if this Dag is a typesetting function.
     *
     * The identifier for a typesetter is an <code>mi</code>
     * statement encoded as a function called
     * <code>Typesetting:-mi</code>.
     *
     * !NOTE: Although typesetting is represented in the form of
     * a function, it is actually a predicate.  It is an
     * extension of this method that extracts the actual
     * parameters.
     * @param dag
     * @return true if the Dag is of a typesetting format.
     */
    public static boolean isTypesettingFunction(Dag dag) {
        return isFunctionNamed(dag, "Typesetting:-mi");
    }

    /**
     * Attempts to determine the name for a Dag. It only works with
     * <code>Typesetting:-mi</code> dags.
     * @param dag The dag to determine the name for.
     * @return The name *if* this is a Typesetting:-mi dag, <code>null</code> otherwise.
     */
    public static String extractTypesetName(Dag dag) {
        String result = null;
        if (isTypesettingFunction(dag)) {
            // Expects at least one argument. Any argument after the first that is not an equation
            // makes the result null.
            Dag[] args = getFunctionArguments(dag);
            // check the first arg for a name or string - this is the name of the variable.
            if (isName(args[0]) || isString(args[0])) {
                result = args[0].getData();
                // check to see if the other args are definitions, otherwise, they are pretty-printing
                // and dropped
                for (int i = 1; i < args.length; i++) {
                    if (!DagUtil.isEquation(args[i])) {
                        return null;
                    }
                }
            }
        }
        return result;
    }

    /**
     * This method determines if a given dag represents the undefined state.
     * In most cases, it is due to the way Maple represents it as
     * the name undefined.
     *
     * @param dag The Dag to inspect.
     * @return <code>true</code> if this Dag represents undefined and
     * <code>false</code> otherwise.
     *
     * @see DagConstants#UNDEFINED
     * @see DagConstants#NAME_UNDEFINED
     */
    public static boolean isUndefined(Dag dag) {
        // The dag must not be null. Both the UNDEFINED constant and the name undefined count.
        return dag.equals(DagConstants.UNDEFINED) || dag.equals(DagConstants.NAME_UNDEFINED);
    }

    /**
     * Takes an rTable dag and dimensionality and returns the data as vectors.
     *
     * The new vectors are returned as an array of arrays (i.e. a matrix), optionally also updating mins/maxes.
     *
     * If the table order is 1 the points are read row by row, otherwise column by column.
     *
     * @param data - the data table.
     * @param dim - the dimensionality of the accessed data points.
     * @param minMaxCoords : optional double[6]. If null no min/max values are reported. Otherwise the mins and
     * maxes are updated.
     * @return the new vectors, also updating min/maxes if applicable.
     */

    public static double[][] extractGraphicsData(Dag data, int dim, double[] minMaxCoords) {
    	// The data must be an RtableDag, and dim must be at least 2. Only the third coordinate and
    	// minMaxCoords[4..5] depend on dim being 3. minMaxCoords is laid out as minX, maxX, minY,
    	// maxY, minZ, maxZ, and its values are only ever widened.
    	double[][] result = null;

    	if (data != null) {
    		RtableDag dag = (RtableDag) data;
    		RtableData table = dag.getTableData();
    		int numElems = table.getDimensions()[0];
	        result = new double[dim][numElems];

	        double newX, newY, newZ;
	        boolean isRowIndex = dag.getOrder() == 1;

			for (int i = 0; i < numElems; i++) {
				// With order 1 each point is stored contiguously, so coordinate k of point i is at
				// dim*i+k. Otherwise each coordinate is one block of numElems values, at
				// k*numElems+i.
				newX = isRowIndex ? table.getDoubleAt(dim * i) : table.getDoubleAt(i);
				result[0][i] = newX;
				if (minMaxCoords != null) {
					if (minMaxCoords[0] > newX)
						minMaxCoords[0] = newX;
					if (minMaxCoords[1] < newX)
						minMaxCoords[1] = newX;
				}
				newY = isRowIndex ? table.getDoubleAt(dim * i + 1) : table.getDoubleAt(numElems + i);
				result[1][i] = newY;
				if (minMaxCoords != null) {
					if (minMaxCoords[2] > newY)
						minMaxCoords[2] = newY;
					if (minMaxCoords[3] < newY)
						minMaxCoords[3] = newY;
				}
				if (dim == 3) {
					newZ = isRowIndex ? table.getDoubleAt(dim * i + 2) : table
							.getDoubleAt(2 * numElems + i);
					result[2][i] = newZ;
					if (minMaxCoords != null) {
						if (minMaxCoords[4] > newZ)
							minMaxCoords[4] = newZ;
						if (minMaxCoords[5] < newZ)
							minMaxCoords[5] = newZ;
					}
				}
			}
		}

		return result;
	}

    public static String parseString(Dag dag){
        // Concatenates the data of every argument of msim/STRING. Any other non-string Dag gives
        // null.
        if (isFunctionNamed(dag, "msim/STRING")) {
            final Dag[] dags = getFunctionArguments(dag);

            StringBuffer sb = new StringBuffer();
            for (Dag d : dags) {
                sb.append(d.getData());
            }
            return sb.toString();
        } else if (isString(dag)) {
        	return dag.getData();
        }
        return null;
    }

    /**
	 * Escape the Dag so the string can be printed out as a valid message for
	 * Maple.
	 */
    public static String escapeSpecialCharacters(String message) {
        if (message != null) {
            // Backslashes must be doubled first, or the backslashes added before quotes would be
            // doubled too. For example a"b\ becomes a\"b\\.
            message = message
                    .replace("\\", "\\\\")
                    .replace("\"", "\\\"");
        }
        return message;
    }

    /**
     * Any Dag equal to one already in checked is skipped, so shared subtrees and attributes are
     * walked only once. Attributes are searched before children.
     */
    private static boolean containsEscapedLocal(Dag dag, Set<Dag> checked) {
        if (dag == null || checked.contains(dag)) {
            return false;
        }
        checked.add(dag);
        if (dag.getType() == 8 && "_local".equals(dag.getDataOnly())) {
            return true;
        }
        if (containsEscapedLocal(dag.getAttributes(), checked)) {
            return true;
        }
        for (int i = 0; i < dag.getLength(); i++) {
            if (containsEscapedLocal(dag.getChild(i), checked)) {
                return true;
            }
        }
        return false;
    }
    
    public static boolean containsEscapedLocal(Dag dag) {
        return containsEscapedLocal(dag, new HashSet<Dag>());
    }

    /**
     * Checks if the Dag is of one of the record-like types that hold keyed entries.
     */
    public static boolean isRecord(Dag data) {
        return is(data, 61) || is(data, 63) || is(data, 64);
    }

    /**
     * Extracts the record data for a Dag given an attribute to key on.
     */
    public static Dag getEntry(Dag data, String key) {
        Dag result = null;
        if (isRecord(data)) {
            // Type 61 records hold entries in groups of three, and the others in pairs. In both,
            // the key is at i and its value at i+1.
            int step = data.getType() == 61 ? 3 : 2;
            for (int i = 0; i < data.getLength(); i += step) {
                Dag element = data.getChild(i);
                String name = element != null ? element.getData() : null;
                if (name != null && name.equals(key)) {
                    result = data.getChild(i + 1);
                    break;
                }
            }
        }
        return result;
    }

}

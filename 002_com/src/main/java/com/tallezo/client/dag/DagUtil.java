package com.tallezo.client.dag;

import com.tallezo.client.prettyprinter.template.RtableTemplate;

import java.util.ArrayList;

/**
 * Static helpers that classify, build and convert DAG nodes. Type codes are compared as bare
 * numbers, so each helper's test matches the code the related create method uses.
 */
public class DagUtil
{

	// Static methods
	
	/**
	 * retrieve all RTable ID's contained in the given DAG.
	 * updates out-dated RTable IDs if necessary and 
	 * lodges the *current* RTables to the given list.
	 * 
	 * @param dag
	 * @param rtables
	 */
	public static void getRTables(final Dag dag, final ArrayList rtables)
	{
		// Only the children are examined, never the given DAG itself, so a root that is itself
		// RTABLE(id) is not reported.
		if(isBranchDag(dag) == false){ return; } // quick exist if leaf...
		
		// iterate children of this DAG
		final int numChilds = dag.getLength();
		for(int n = 0;  n < numChilds; ++n){
			final Dag subdag = dag.getChild(n);
			
			// look at the dag if it defines an RTABLE function
			long id = identifyRTableFunction(subdag);
			if(id > 0){
				 // translate out-dated ID coding to modern 'ID'
				 final long cid = RtableTemplate.getCorretedRTableID(id);
				 // The node is rewritten before its ID is recorded, so the list only holds
				 // corrected IDs, and the recursion below descends into the rewritten node.
				 if(id != cid){
					 // the node 'subdag' is RTABLE(id).
					 RtableTemplate.updateRTableID(subdag, cid);
					 id = cid;
				 }
				 // memorize the RTable ID for the client...
				 rtables.add(new Long(id));
			}
			
			// > now proceed recursively
			getRTables(subdag, rtables);
		}
	}

	/**
	 * releases RTables.
	 * @param dag
	 */
	public static void releaseRTables(final Dag dag)
	{
		if(isBranchDag(dag) == false){ return; } // quick exist if leaf...
		
		// iterate children of this DAG
		final int numChilds = dag.getLength();
		for(int n = 0;  n < numChilds; ++n){
			final Dag subdag = dag.getChild(n);
			// Null children are skipped. An RTABLE node is still descended into after release, so
			// RTABLE IDs nested in its arguments are released too.
			if(subdag != null){
				// look at the dag if it defines an RTABLE function
				long id = identifyRTableFunction(subdag);
				if(id > 0){
					 // release the actual RTABLE
					 RtableTemplate.release(id);
				}
				
				// > now proceed recursively
				releaseRTables(subdag);
			}
		}
	}


	/**
	 * @return TRUE if the given DAG has children.
	 */
	public static boolean isBranchDag(final Dag dag){ return (dag.getLength() > 0); }


	/**
	 * Examines whether the given DAG defines an RTABLE function: RTABLE(R, ...) with R being a numeric identifier ID.
	 * @return the RTABLE ID to which this DAG refers, e.g. value of R. Returns -1 in case the DAG does not define an RTable function.
	 */
	public static long identifyRTableFunction(final Dag dag)
	{
		// -1 means "not an RTABLE". Callers act only on ids > 0, so RTABLE(0) is ignored as well.
		long id = -1;
		
		if(dag.getType() != 18){ return id; } // must be a function node
		
		boolean isRTable = false;
		final int length = dag.getLength();
		if(length > 0){
			// > xamine whether refers to RTABLE function
			final String fname = dag.getChild(0).getData();
			if((fname != null) && fname.equals("RTABLE")){
				isRTable = true;
			}
		}
		
		// special treatment if this DAG refers to RTABLE with ID
		if(isRTable){
			// Child 1 holds the argument sequence, the layout createFunctionDag builds.
			final Dag args = dag.getChild(1);
			if(args.getLength() > 0){
				final Dag idArgDag = args.getChild(0);
				// Only type 2, the one isPosInt accepts, is parsed, so a negative first argument
				// yields -1. Digits beyond the long range make parseLong throw, which also leaves
				// -1.
				if(idArgDag.getType() == 2){
					final String sID = idArgDag.getData();
					try{ id = Long.parseLong(sID); } 
					catch(Exception ex){ /* ignored */ }
				}
			}
		}
		return id;
	}

	
	/**
	 * @return true if the given dag is a Zero integer (but not zero float)
	 */
	public static boolean isZero(final Dag dag)
	{
		return (dag != null) && dag.equals(DagConstants.ZERO);
	}
	
	/**
	 * True for numeric DAGs that are neither integer zero nor negative by isNegative's rules.
	 */
	public static boolean isPositive(final Dag dag){
		return isNumeric(dag) && ! isZero(dag) && ! isNegative(dag);
	}
	
	/**
	 * @return true if the given dag is an integer one (but not float one)
	 */
	public static boolean isOne(final Dag dag)
	{
		return dag != null && dag.equals(DagConstants.ONE);
	}
		
	/**
	 * @return true if the given dag is an Integer Minus one (but not a float one)
	 */
	public static boolean isMinusOne(final Dag dag)
	{
		return dag != null && dag.equals(DagConstants.MINUS_ONE);
	}

	/**
	 * @return true if the given dag is an integer two (but not float two)
	 */
	public static boolean isTwo(final Dag dag)
	{
		return dag != null && dag.equals(DagConstants.TWO);
	}
	
	public static boolean isOneHalf(final Dag dag){
		return dag != null && dag.equals(DagConstants.ONE_HALF);
	}
	
	public static boolean isNumeric(final Dag dag)
	{
		return dag != null && dag.getType() <= 6;
	}

	
	public static boolean isFunction(final Dag dag)
	{
		return dag != null && dag.getType() == 18;
	}

	
	public static boolean isRange(final Dag dag)
	{
		return dag != null && dag.getType() == 35;
	}


	/**
	 * @return TRUE iff the given DAG is a rational
	 */
	public static boolean isRational(final Dag dag)
	{
		return dag != null && dag.getType() == 3;
	}


	/**
	 * @return TRUE iff the given DAG is an expression sequence
	 */
	public static boolean isExpSeq(final Dag dag)
	{
		return dag != null && dag.getType() == 29;
	}


	/**
	 * @return TRUE iff the given DAG is a string
	 */
	public static boolean isString(final Dag dag)
	{
		return dag != null && dag.getType() == 7;
	}
	
	
	/**
	 * @return TRUE iff the given DAG is either a String OR Name [used to relax type constraints]
	 */
	public static boolean isText(final Dag dag){
		return dag != null && (isString(dag) || isName(dag));
	}


	/**
	 * @return TRUE iff the given DAG is a sum
	 */
	public static boolean isSum(final Dag dag)
	{
		return dag != null && dag.getType() == 16;
	}


	/**
	 * @return TRUE iff the DAG represents a Maple function name function
	 */
	public static boolean isFunctionNamed(final Dag dag, final String name)
	{
		boolean result = false;
		if (isFunction(dag) && dag.getLength() > 0) {
			final String fnName = dag.getChild(0).getData();
			if (fnName != null) {
				result = (fnName.equals(name));
			}
		}
		return result;
	}


	/**
	 * Precondition: dag must be numeric or a sum of two children.
	 * Returns TRUE iff dag is a negative integer or real or float.
	 */
	public static boolean isNegative(final Dag dag){
		// Type 1 is the negative integer isNegInt tests. Rationals and floats (3, 4) and type 6
		// take the sign of their first child. Any other DAG, including a sum without exactly two
		// terms, yields false.
		boolean result = false;
		if (isNumeric(dag)) {
			final int type = dag.getType();
			switch (type) {
				case 1:
					result = true;
					break;
				case 3:
				case 4:
					result = isNegative(dag.getChild(0));
					break;
				case 6:
					result = isNegative(dag.getChild(0));
					break;
			}
		}
		else if (dag.getType() == 16) {
			if (dag.getLength() == 2) {
				// has to be x + c where x is symbolic and c is numeric constant
				// so check the second child
				result = isNegative(dag.getChild(1));
			}
		}
		return result;
	}
	
	
	/**
	 * Checks for the special nil result.
	 */
	public static boolean isNull(final Dag dag){
		return dag != null && dag.equals(DagConstants.EMPTY);
	}
	
	/**
	 * @return TRUE iff the given DAG refers to the keyword true
	 */
	public static boolean isTrue(final Dag dag)
	{
		return dag != null && dag.getType() == 8 && dag.getData().equals("true");
	}

	
	/**
	 * @return TRUE iff the given DAG is a name (aka symbol)
	 */
	public static boolean isName(final Dag dag)
	{
		return dag != null && dag.getType() == 8;
	}


	/**
	 * @return TRUE iff the DAG represents a Maple name with a specific value
	 */
	public static boolean isNameNamed(final Dag dag, final String name)
	{
		boolean result = false;
		if (isName(dag)) {
			final String nameValue = dag.getData();
			if (nameValue != null) {
				result = (nameValue.equals(name));
			}
		}
		return result;
	}
	
	
	/**
	 * @return TRUE iff the given dag is an assignment expression of the form LHS := RHS_dag
	 */
	public static boolean isAssignDag(final Dag dag)
	{
		return dag != null && dag.getType() == 41;
	}


	/**
	 * @return TRUE iff the given DAG agrees with the RTABLE function convention: RTABLE(int, ...)
	 */
	public static boolean isRTableDag(final Dag dag){
		// Unlike identifyRTableFunction, this needs the argument child to exist (length > 1) and
		// does not parse the ID, so an ID too long for a long still qualifies.
		if(!isFunction(dag)){ return false; }
		
		boolean isRTable = false;
		final int length = dag.getLength();
		if(length > 1){
			// > xamine whether refers to RTABLE function
			final Dag nameDag = dag.getChild(0);
			final String fname = (nameDag != null)? nameDag.getData() : null;
			if((fname != null) && fname.equals("RTABLE")){
				// > examine whether the first argument is a numeric ID
				final Dag argsDag = dag.getChild(1);
				if(argsDag.getLength() > 0){
					final Dag firstArg = argsDag.getChild(0);
					isRTable = ((firstArg != null) && (firstArg.getType() == 2));
				}
			}
		}
		return isRTable;
	}

	
	/**
	 * This method negates a numeric, or a sum expression that containing a
	 * constant sub-expression. If the argument is not a negatable expression
	 * it returns null.
	 * 
	 * @param dag
	 *            the expression to be negated
	 * @return the negated expression, or <code>null</code> if the argument
	 *         is not negatable
	 */
	public static Dag negate(final Dag dag){
		Dag result = null;
		
		// The sign lives in the type: 1 and 2 are swapped and the digit string is kept, e.g. 5
		// becomes -5. Rationals and floats negate only their first child, type 6 negates every
		// child, and a two-term sum negates only its second term. Anything else gives null.
		if(isNumeric(dag)) {
			int type = dag.getType();
			switch (type) {
				case 1:
					result = Dag.createDag(2, null, dag.getData(), false);
					break;
				case 2:
					result = Dag.createDag(1, null, dag.getData(), false);
					break;
				case 3:
				case 4:
					Dag[] args = new Dag[2];
					args[0] = negate(dag.getChild(0));
					args[1] = dag.getChild(1);
					result = Dag.createDag(dag.getType(), args, null, false);
					break;
				case 6: {
					final int length = dag.getLength();
					final Dag[] newSeq = new Dag[length];
					for (int i = 0; i < length; i++) {
						newSeq[i] = negate(dag.getChild(i));
					}
					result = Dag.createDag(dag.getType(), newSeq, null, false);
					}
					break;
			}
		}
		else if (dag.getType() == 16) {
			if (dag.getLength() == 2) {
				Dag[] args = new Dag[2];
				args[0] = dag.getChild(0);
				args[1] = negate(dag.getChild(1));
				result = Dag.createDag(16, args, null, false);
			}
		}
		return result;
	}

	
	//***************************************
	// INTEGER OPERATIONS
	//***************************************
	

	public static int parseInt(final Dag dag)
	{
		// The narrowing cast keeps the low 32 bits, so integers outside the int range wrap.
		return (int)parseLong(dag);
	}
	
	public static Dag createIntDag(int value){ return createIntDag((long)value); }
	/**
	 * Digits are stored unsigned and the sign goes into the type, e.g. -42 becomes type 1 with
	 * data "42", as parseLong reads it back.
	 */
	public static Dag createIntDag(long value){
		int intType = 2;
		if(value < 0){
			value = -value;
			intType = 1;
		}
		return Dag.createDag(intType, null, Long.toString(value), false);
	}
	
	
	public static long parseLong(final Dag dag)
	{
		// Non-integer DAGs, null included, parse as 0.
		long bigInt = 0L;
		if (isPosInt(dag))
			bigInt = Long.parseLong(dag.getData());
		else if (isNegInt(dag))
			bigInt = 0L - Long.parseLong(dag.getData());
		return bigInt;
	}

	
	//***************************************
	// DOUBLE OPERATIONS
	//***************************************


	public static float parseFloat(final Dag dag){ return (float)parseDouble(dag); }
	
	
	private static double parseTruncatedDouble(final Dag dag){ return parseTruncatedDouble(dag, 0); }
	
	// the digits of dag may not fit within 8 bytes,
	// so truncate the digits of dag and adjust xponent.
	private static double parseTruncatedDouble(final Dag dag, final long xponent){
		String valueStr = dag.getData();
		
		// 19 is the digit count of Long.MAX_VALUE (9223372036854775807), so longer strings cannot
		// fit. E.g. 25 digits keep the first 19 and add 6 to the exponent.
		final int MAX_DIGITS = 19;
		long exponent = xponent;
		if(valueStr.length() > MAX_DIGITS){
			exponent += (valueStr.length() - MAX_DIGITS);
			valueStr = valueStr.substring(0, MAX_DIGITS);
		}
		
		long value;
		
		// A 19-digit string above Long.MAX_VALUE still overflows. 18 digits always fit, at the
		// cost of one more power of ten.
		try{ value = Long.parseLong(valueStr); }
		catch(NumberFormatException nfex){
			// value does not fit into a long, so drop one more digit
			value = Long.parseLong(valueStr.substring(0, MAX_DIGITS - 1));
			exponent += 1;
		}
		
		// The digit string has no sign; it comes from the integer type.
		if(isNegInt(dag)) { value = - value; }
		else if(isPosInt(dag) == false) { 
			// worst case is that the mantissa is actually not an
			// integer type -- in this case, we still return the
			// parsed value unchanged.
		}
		
		return value * Math.pow(10.0, exponent);
	}

	/**
	 * @param dag the mantissa of a float DAG
	 * @param pdag the exponent of a float DAG
	 */
	private static double parseTruncatedDouble(final Dag dag, final Dag pdag){
		return parseTruncatedDouble(dag, parseLong(pdag));
	}
	
	
	public static Dag createFloatDag(float value){ return createDoubleDag(value); }
	
	public static Dag createDoubleDag(final double day)
	{
		// Example: 123.45 gives floor(log10) = 2 and value 1.2345. Its string has 4 fractional
		// digits, so the mantissa becomes 12345 and the exponent 2 - 4 = -2, i.e. 12345 * 10^-2.
		final Dag[] args = new Dag[2];
		
		// use simple math function to find xponent
		final double log_value = Math.log(Math.abs(day)) / Math.log(10);
		double value = day;
		int exponent = (int)Math.round(Math.floor(log_value));
		value *= Math.pow(10, -exponent);

		// shift all fractional digits of the string representation into the mantissa
		final String strval = Double.toString(value);
		final int spos = strval.indexOf('.');
		if(spos != -1){
			final int rshift = strval.length() - spos - 1;
			value *= Math.pow(10, rshift);
			exponent -= rshift;
		}
		
		// Math.round absorbs the binary error left by multiplying by a power of ten.
		args[0] = createIntDag(Math.round(value));
		args[1] = createIntDag(exponent);
		
		return Dag.createDag(4, args, null, false);
	}
	
	
	public static double parseDouble(final Dag dag)
	{
		// Order matters: a float whose exponent is the name undefined is kept out of the float
		// branch so it reaches the NaN branch. A rational's parts are truncated separately before
		// dividing. Anything unrecognised returns 0.
		double value = 0;
		if(isInt(dag))
			value = parseLong(dag);
		else if(isFloat(dag) && (! isNameNamed(dag.getChild(1), "undefined")) )
			value = parseTruncatedDouble(dag.getChild(0), dag.getChild(1));
		else if(isRational(dag))
			value = parseTruncatedDouble(dag.getChild(0)) / parseTruncatedDouble(dag.getChild(1));
		else if(isNameNamed(dag, "Pi")) {value = Math.PI; }
		else if(isNameNamed(dag, "undefined") 
				|| isNameNamed(dag, "FAIL")
				|| (isFloat(dag) && isNameNamed(dag.getChild(1), "undefined"))) {
			value = Double.NaN;
		}else if(isPosInfinity(dag)) {value = Double.POSITIVE_INFINITY; }
		else if(isNegInfinity(dag)){ value = Double.NEGATIVE_INFINITY; }
		
		return value;
	}
	
	
	public static boolean isFloatInfinity(final Dag dag)
	{
		boolean result = false;
		if (dag != null && dag.getLength() > 0) {
			final Dag errDag = dag.getChild(1);
			final String name = errDag != null ? errDag.getData() : null;
			if (name != null) {
				result = name.equals("infinity");
			}
		}
		return result;
	}
	
	
	public static boolean isInfinity(final Dag dag)
	{
		return isPosInfinity(dag) || isNegInfinity(dag);
	}


	public static boolean isNegInfinity(final Dag dag)
	{
		// a sum whose first child is infinity and whose second child is the integer -1
		boolean result = false;
		
		if(isSum(dag)) {
			final Dag infinity = dag.getChild(0);
			if(isNameNamed(infinity, "infinity")) {
				final Dag neg1 = dag.getChild(1);
				result = isInt(neg1) && (parseInt(neg1) == -1);
			}
		}
		return result;	
	}

	
	public static boolean isPosInfinity(final Dag dag)
	{
		return isNameNamed(dag, "infinity");
	}


	//***************************************
	// STRING OPERATIONS
	//***************************************


	public static Dag createStringDag(final String data)
	{
		return Dag.createDag(7, null, data, false);
	}


	//***************************************
	// GENERIC FUNCTION OPERATIONS
	//***************************************


	/**
	 * Create a Maple symbol dag node from a Java string
	 */
	public static Dag createNameDag(String data) {
		return Dag.createDag(8, null, data, false);
	}
	

	/**
	 * Create a Maple function dag node from a Java string
	 */
	public static Dag createFunctionDag(final String data)
	{
		return createFunctionDag(data, null);
	}


	/**
	 * Allocates a function 'name'(arg1, ..., argN).
	 * @param data the function name
	 * @param args the arguments, wrapped into an EXPSEQ
	 * @return
	 */
	public static Dag createFunctionDag(final String data, final Dag[] args)
	{
		final Dag[] dags = new Dag[2];
		dags[0] = createNameDag(data);
		// Arguments are always wrapped in one EXPSEQ (29, the type isExpSeq tests). Child 0 is the
		// name and child 1 the sequence, the shape identifyRTableFunction and isRTableDag read.
		dags[1] = Dag.createDag(29, args, null, false);
		return Dag.createDag(18, dags, null, false);
	}
	
	
	//***************************************
	// SPACE OPERATION
	//***************************************

	
	public static Dag createRangeDag(final float min, final float max){
		return createRangeDag((double)min, (double)max);
	}
	public static Dag createRangeDag(final double min, final double max)
	{
		// create the MIN..MAX range DAG
		final Dag[] dags = new Dag[2];
		// Both ends become float DAGs via createDoubleDag, even for integral values.
		dags[0] = createDoubleDag(min);
		dags[1] = createDoubleDag(max);
		
		return Dag.createDag(35, dags, null, false);
	}
	
	
	//***************************************
	// UTILTIES
	//***************************************
	
	
	public static boolean isPosInt(final Dag dag)
	{
		// Type 2 covers zero as well as positive integers; createIntDag stores 0 this way.
		return dag != null && dag.getType() == 2;
	}

	
	public static boolean isNegInt(final Dag dag)
	{
		return dag != null && dag.getType() == 1;
	}


	public static boolean isInt(final Dag dag)
	{
		return isPosInt(dag) || isNegInt(dag);
	}

	
	public static boolean isFloat(final Dag dag)
	{
		return dag != null && dag.getType() == 4;
	}
	
	
	public static boolean isList(final Dag dag){
		return dag != null && dag.getType() == 30;
	}

	
	public static boolean isEquation(final Dag dag)
	{
		return dag != null && dag.getType() == 20;
	}
	

	/**
	 * @return TRUE iff the given DAG either an INT or FLOAT
	 */
	public static boolean isNumber(final Dag dag){
		return dag != null && (isInt(dag) || isFloat(dag));
	}

}

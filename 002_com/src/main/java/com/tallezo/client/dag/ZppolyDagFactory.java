package com.tallezo.client.dag;

import com.tallezo.client.MapleNumbers;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * ZppolyDagFactory
 *
 */
public class ZppolyDagFactory extends AbstractDagFactory
{

	private static final int ZPPOLY_INDET = 0;
	private static final int ZPPOLY_MOD = 1;
	private static final int ZPPOLY_COEFF1 = 2;
	private static final int ZPPOLY_DEGREE = 1;
	/**
	 * A modulus of at most five digits and below this value lets coefficients travel as short
	 * integers instead of full expressions.
	 */
	private static final int MAX_HARDWARE_ZPPOLY = 46327;
	private static final int MAX_HARDWARE_DIGITS = 5;

	public Dag readDotm(ByteArrayInputStream input)
		throws IOException
	{
		return readDotm(input, 17, DagBuilder.parseShortInteger(input));
	}

	/**
	 * len is one more than the child count. rest holds the indeterminate, the modulus, then the
	 * coefficients; writeDotm writes length + 1 to match.
	 */
	protected Dag readDotm(ByteArrayInputStream input, int type, int len)
	{
		int top = DagBuilder.dagCountPlus();
		Dag[] rest = new Dag[len-1];
		Dag ndn = Dag.createDag(type, rest, null, false);
		try
		{
			for (int i = 0; i < 2; i++)
			{
				rest[i] = DagBuilder.create(input); // Read indeterminate and modulus

			}
			// Handle the coeffecients
			if (isHardwareZPPOLY(ndn) && isOneVarZPPOLY(ndn))
			{
				// Read hardware integers
				for (int i = 2; i < len - 1; i++){
					// Each short integer becomes a type-2 dag holding its decimal string.
					rest[i] = Dag.createDag(2,null,Integer.toString(DagBuilder.parseShortInteger(input)),false);
                        	}
			}
			else
			{
				// Read EXPR's
				for (int i = 2; i < len - 1; i++){
					rest[i] = DagBuilder.create(input);
				}
			}
		} catch(Exception e){}
		DagBuilder.putDag(ndn, top);
		return ndn;
	}

	public void writeDotm(StringBuffer output, Dag dag)
	{
		int type = dag.getType();
		int offset = AbstractDagFactory.isABackref(dag, type);
		if (offset > 0)
		{
			writeBackref(output, offset);
			return ;
		}
		else
		{
			// ZPPOLY OPCODE
			output.append((char)(MapleNumbers.dotMOutputTable[type] + 33 - 1));
			int len = dag.getLength();
			// A dag with no children is the zero polynomial, written as length 1 with nothing
			// after it.
			if (len > 0)	// Is it a polynomial
			{
				output.append(DagBuilder.writeShortInteger(len + 1));
				// output indet and modulus explicitly
				for (int i = 0; i < 2; i++){
					DagBuilder.writeDotm(output, dag.getChild(i));
				}
				// write the coeffecients
				if (isHardwareZPPOLY(dag) && isOneVarZPPOLY(dag))
				{
					// Write hardware integers
					for (int i = 2; i < len ; i++){
						// Coefficient data must parse as an int on this path.
						output.append(DagBuilder.writeShortInteger(Integer.parseInt((dag.getChild(i).getData()))));
					}
				}
				else
				{
					// Write full expressions
					for (int i = 2; i < len ; i++){
						DagBuilder.writeDotm(output, dag.getChild(i));
					}
				}
				
			}
			else
			{
				// Special case for zero polynomial
				output.append(DagBuilder.writeShortInteger(1));
			}
		}
	}

	/**
	 * True only for type 17 with a type-2 modulus of at most five digits and below 46327. E.g.
	 * 46301 qualifies; 46327 and 100003 do not.
	 */
	public static boolean isHardwareZPPOLY(Dag dag)
	{
		boolean result = false;
		// A length above 1 guarantees the modulus child exists. The digit check keeps parseInt
		// within int range.
		if ((dag.getType() == 17) && (dag.getLength() > 1))
		{
			Dag mod = dag.getChild(ZppolyDagFactory.ZPPOLY_MOD);
			if(mod != null && mod.getType() == 2){
				String modData = mod.getData();
				if(modData.length() <= MAX_HARDWARE_DIGITS)
					result = Integer.parseInt(modData) < MAX_HARDWARE_ZPPOLY;
			}
		}
		return result;
	}

	public static boolean isOneVarZPPOLY(Dag dag)
	{
		boolean result = false;
		// the zppoly is over one variable unless the indeterminate is of type 29
		if ((dag.getType() == 17) && (dag.getLength() > 0))
		{
			Dag ind = dag.getChild(0);
			// A null indeterminate counts as not one-variable.
			result = ind != null && ind.getType() != 29;
		}
		return result;
	}

	public StringBuffer toMathML(Dag dag)
	{
		StringBuffer result = new StringBuffer();
		return result;
	}

	public Dag normalize(Dag dag)
	{
		Dag zppolyNormalized = null;
		Dag result = null;
		if (dag != null)
		{
			zppolyNormalized = convertToSum(dag);
		}
		if (zppolyNormalized == null)
		{
			// a zppoly with no children is the zero polynomial
			return DagConstants.ZERO;
		}

		// reverse the normalized dag. This is because
		// the zppoly dag stores its coeffecients low
		// to high.
		// the sum we are converting to has it the other
		// way.
		invertSumDag(zppolyNormalized);

		Dag indet = dag.getChild(ZppolyDagFactory.ZPPOLY_INDET);
		Dag[] args;
		if((indet.getType() == 29)){
			// several indeterminates: each one follows the polynomial as an argument
			int count = indet.getLength();
			args = new Dag[1 + count];
			for (int i = 0; i < count; i++) {
				args[i + 1] = indet.getChild(i);
			}
		} else {
			args = new Dag[2];
			args[1] = indet;
		}
		args[0] = DagBuilder.normalize(zppolyNormalized);
		Dag func = FunctionDagFactory.createFunctionDag("ConvertIn", args);

		// the top level of the normalization is a "modp1" call for a single
		// indeterminate, otherwise "modp2"
		Dag[] seqArgs = new Dag[2];
		seqArgs[0] = func;
		seqArgs[1] = getDegree(dag);
        // The choice follows the argument count, so a type-29 indeterminate with one element also
        // gives modp1. The result is cached on the dag by setNormalized.
        Dag sequenceDag = FunctionDagFactory.createFunctionDag(((args.length == 2) ? "modp1" : "modp2"), seqArgs);
        result = sequenceDag;
		
		// Set the normalization for this polly
		dag.setNormalized(result);
		return result;
	}


	private Dag getDegree(Dag dag)
	{
		return dag.getChild(ZppolyDagFactory.ZPPOLY_DEGREE);
	}

	// Reverses the order of the term/coefficient pairs of a sum dag
	private void invertSumDag(Dag dag)
	{
		// Swaps whole term/coefficient pairs from both ends, e.g. [t0,c0,t1,c1,t2,c2] becomes
		// [t2,c2,t1,c1,t0,c0]. Non-sums and sums of length 2 or less are left unchanged.
		int len = dag.getLength();
		if (dag.getType() == 16 && len > 2)
		{
			int j = len - 2;
			for (int i = 0; i < j; i += 2, j -= 2)
			{
				Dag term = dag.getChild(i);
				dag.setChild(i, dag.getChild(j));
				dag.setChild(j, term);
				Dag coeff = dag.getChild(i + 1);
				dag.setChild(i + 1, dag.getChild(j + 1));
				dag.setChild(j + 1, coeff);
			}
		}
	}

	// Builds a sum dag of coefficient * indet^power terms from the zppoly coefficients
	private Dag convertToSum(Dag dag)
	{
		Dag result = null;
		int count = 0;
		Dag[] terms = null;
		int len = dag.getLength();
		// Children 0 and 1 are not coefficients; the coefficient at index i has power i-2. Two or
		// fewer children give ZERO, and no children give null.
		if (len > 0)
		{
			Dag indet = dag.getChild(ZPPOLY_INDET);
			if (len > 2)
			{
				// with several indeterminates only the first one is used
				if (indet.getType() == 29 && indet.getLength() > 0)
				{
					indet = indet.getChild(0);
				}
				// The count tests the raw children, while terms are added only after normalizing
				// and unwrapping. Fewer slots may be filled, and the trim below handles that.
				int nonZero = 0;
				for (int i = ZPPOLY_COEFF1; i < len; i++)
				{
					if (!DagUtil.isZero(dag.getChild(i)))
					{
						nonZero++;
					}
				}
				terms = new Dag[2 * nonZero];
				result = Dag.createDag(16, terms, null, false);
				count = 0;
				for (int i = ZPPOLY_COEFF1; i < len; i++)
				{
					Dag coeff = DagBuilder.normalize(dag.getChild(i));
					Dag factor = DagConstants.ONE;
					// unwrap coefficients that are "modp1" or "ConvertIn" calls
					while (coeff.getType() == 18)
					{
						String name = coeff.getChild(0).getData();
						if (!name.equals("modp1") && !name.equals("ConvertIn"))
						{
							break;
						}
						// The unwrapped coefficient is the first element of the call's argument
						// child.
						coeff = coeff.getChild(1).getChild(0);
					}
					// A two-child sum is reduced to its term.
					if (coeff.getType() == 16 && coeff.getLength() == 2)
					{
						coeff = coeff.getChild(0);
					}
					if (!DagUtil.isZero(coeff))
					{
						int power = i - ZPPOLY_COEFF1;
						// The constant term is stored as (coeff, 1); higher powers are stored as a
						// product with coefficient 1.
						if (power == 0)
						{
							terms[count++] = coeff;
							terms[count++] = factor;
						}
						else
						{
							int k = 0;
							Dag[] prod;
							// factor is always ONE here, so only coeff decides. A coefficient of
							// one gives [x, power]; others give [coeff, 1, x, power], e.g. 3 at
							// index 4 gives [3, 1, x, 2].
							if (DagUtil.isOne(coeff) && DagUtil.isOne(factor))
							{
								prod = new Dag[2];
							}
							else
							{
								prod = new Dag[4];
								prod[k++] = coeff;
								prod[k++] = DagConstants.ONE;
							}
							prod[k++] = indet;
							prod[k++] = Dag.createDag(2, null, Integer.toString(power), false);
							Dag term = Dag.createDag(14, prod, null, false);
							terms[count++] = term;
							terms[count++] = DagConstants.ONE;
						}
					}
				}
			}
			else
			{
				result = DagConstants.ZERO;
			}
			if (result == null)
			{
				result = DagConstants.ZERO;
			}
			else if (result != DagConstants.ZERO)
			{
				// Shrinks terms to the filled count; if nothing was filled the result is ZERO.
				if (count < terms.length)
				{
					if (count > 0)
					{
						Dag[] trimmed = new Dag[count];
						for (int i = 0; i < count; i++)
						{
							trimmed[i] = terms[i];
						}
						result = Dag.createDag(16, trimmed, null, false);
					}
					else
					{
						result = DagConstants.ZERO;
					}
				}
				result = DagBuilder.normalize(result);
			}
		}
		return result;
	}
}

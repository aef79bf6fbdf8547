/*
 * Numeric value with unit that also records a symbol and a sign taken from an optional leading "+"
 * or "-".
 */
package com.tallezo.mathdoc.model.math;

public class SignedOperand extends NumericUnit {

	protected String symbol = "";
	protected int sign = 0;
	
	protected SignedOperand(NumericUnit wmiNumericUnit, String symbol, int sign) {
		super(wmiNumericUnit.getNumber(), wmiNumericUnit.getUnit(), wmiNumericUnit.getNext());
		this.symbol = symbol;
		this.sign = sign;
	}
	
	/**
	 * @return the symbol
	 */
	public String getSymbol() {
		return symbol;
	}
	/**
	 * @return the sign
	 */
	public int getSign() {
		return sign;
	}
	
	/**
	 * Strips one leading sign: "-3" gives sign -1 and parses "3", "+3" gives 1, and an unsigned
	 * string gives 0. The rest is parsed with defaultUnit as fallback.
	 */
	public static SignedOperand parseSigned(String str, String symbol, NumericUnit defaultUnit){
		int sign = 0;
		
		if(str.startsWith("+")){
			sign = 1;
			str = str.substring(1);
		}else if(str.startsWith("-")){
			sign = -1;
			str = str.substring(1);
		}
		
		NumericUnit unit = NumericUnit.parse(str, defaultUnit);
				
		return new SignedOperand(unit, symbol, sign);
	}
	
}

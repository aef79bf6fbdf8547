/*
 * Wraps a recognized symbol value with four category flags, all false at construction. Tokenizer
 * marks single digits numeric, single letters names and some signs operators, and marks joined
 * letter runs matching a known name as functions; Parser reads these flags to insert implicit
 * multiplication and bind function arguments.
 */
package com.tallezo.peninput.recognizer.parser;

import com.tallezo.peninput.recognizer.character.Symbol;

/**
 * Token is a symbol, possibly marked as an operator, number, name or function.
 *
 */
public class Token extends Symbol {
	private boolean _operator;
	private boolean _numeric;
	private boolean _name;
	private boolean _function;

	public Token(String value) {
		super(value);
		_operator = false;
		_numeric = false;
		_name = false;
		_function = false;
	}

	/**
	 * Only the symbol's value is passed on; callers such as Tokenizer set the confidence
	 * separately afterwards.
	 */
	public Token(Symbol sym) {
		super(sym.getValue());
		_operator = false;
		_numeric = false;
		_name = false;
		_function = false;
	}
	
	public void setOperator(boolean value) {
		_operator = value;
	}

	public void setNumeric(boolean value) {
		_numeric = value;
	}

	public void setName(boolean value) {
		_name = value;
	}

	public void setFunction(boolean value) {
		_function = value;
	}

	public boolean isOperator() {
		return _operator;
	}

	public boolean isNumeric() {
		return _numeric;
	}

	public boolean isName() {
		return _name;
	}

	public boolean isFunction() {
		return _function;
	}

	public String toString() {
		return getValue();
	}
}

package com.tallezo.peninput.recognizer.parser;

import com.tallezo.peninput.RecognitionResult;
import com.tallezo.peninput.recognizer.ProbabilityList;
import com.tallezo.peninput.recognizer.character.Symbol;
import com.tallezo.peninput.recognizer.spatial.Box;
import com.tallezo.peninput.recognizer.spatial.HBox;
import com.tallezo.peninput.recognizer.spatial.IndexBox;
import com.tallezo.peninput.recognizer.spatial.PhantomBox;
import com.tallezo.peninput.recognizer.spatial.RootBox;
import com.tallezo.peninput.recognizer.spatial.VBox;

import java.util.HashMap;

public class Tokenizer {
	/**
	 * Keyed by box. Cached lists are returned as they are, so every caller shares them. Only HBox
	 * and VBox results are stored.
	 */
	private static HashMap _cache;
	private static String[] _functions;

	static {
		_cache = new HashMap();
		// These are matched as prefixes in this order by lookupName.
		_functions = new String[]{ "sin", "cos", "ln"};
	}


	/**
	 * Clear the computed box cache.
	 */
	public static void clearCache() {
		_cache = new HashMap();
	}

   
	/**
	 * Expand the contents of the box into a list of possible token
	 * sequences.  The tokens can come from the box directly or come from a
	 * subexpression contained in the box.
	 */
	public static ProbabilityList expand(Box box) {
		// Look in cache for box
		ProbabilityList r = (ProbabilityList)_cache.get(box);
		if (r != null) {
			return r;
		}

		ProbabilityList seq = new ProbabilityList();
		// Seeding with one empty sequence lets each hypothesis of the first element start its own
		// sequence.
		seq.add(new Tokens());

		if (box instanceof HBox) {
			// Accumulate all the possible token sequences contributed by
			// each element: every sequence so far is extended by each
			// hypothesis of the element, and the result is truncated.

			for (int k = 0; k < box.size(); k++) {
				ProbabilityList p = box.elementAt(k);

				ProbabilityList newSeq = new ProbabilityList();
				for (int j = 0; j < seq.size(); j++) {
					Tokens oldt = (Tokens)seq.elementAt(j);

					// At most 30 hypotheses per element and 30 sequences are kept, so each step
					// builds at most 900 candidates before truncation.
					for (int i = 0; i < p.size() && i < 30; i++) {
						RecognitionResult r2 = p.elementAt(i);
						if (r2 instanceof Symbol) {
							Symbol s = (Symbol)r2;
							Token t = new Token(s);
							t.setConfidence(s.getConfidence());
							// Symbols are checked as digit first, then letter, then operator.
							// Anything else stays unflagged.
							if (isDigit(t)) {
								t.setNumeric(true);
							} else if (isAlpha(t)) {
								t.setName(true);
							} else if (isOperator(t)) {
								t.setOperator(true);
							}

							Tokens newt = new Tokens(oldt);
							newt.append(t);
							newt.setHorizontal();
							newSeq.add(newt);
						} else if (r2 instanceof IndexBox) {
							// Index box: the first non-empty child is used,
							// the first child being the superscript.
							IndexBox ibox = (IndexBox)r2;

							for (int j2 = 0; j2 < ibox.size(); j2++) {
								Box b2 = (Box)ibox.elementAt(j2).best();
								if (b2.size() > 0) {
									// A phantom box's children are copied into an HBox so that
									// they parse as one horizontal row.
									if (b2 instanceof PhantomBox) {
										HBox hbox = new HBox();
										for (int h2 = 0; h2 < b2.size(); h2++) {
											hbox.add(b2.elementAt(h2));
										}
										b2 = hbox;
									}
									ProbabilityList body = Parser.parse(b2);
									// Only the best parse of the index is used.
									int k2;
									// This runs once, for k2 = 0 only.
									for (k2 = 0; k2 < 1; k2++) {
										Tokens newt = new Tokens(oldt);
										Expression e = (Expression)body.elementAt(k2);
										Tokens tt = new Tokens();
                                        tt.append(e);

										if (j2 == 0) {
											tt.setSuperscript();
										} else {
											tt.setSubscript();
										}

										newt.append(tt);
										newt.setHorizontal();
										newSeq.add(newt);
									}
									// Only the first non-empty child contributes. Child 0 means
									// superscript, any later child means subscript.
									break;
								}
							}
							
						} else {
							// Any other hypothesis is parsed as a box, and only its best
							// expression is kept.
							Expression e = (Expression)Parser.parse((Box)r2).best();
							Tokens newt = new Tokens(oldt);
							newt.append(e);
							newt.setHorizontal();
							newSeq.add(newt);
						}
					}
				}

				seq = newSeq.truncate(30);
			}

			// Store the computed contents in the cache.
			_cache.put(box, seq);
			return seq;

		} else if (box instanceof VBox) {
			for (int k = 0; k < box.size(); k++) {
				ProbabilityList p = box.elementAt(k);

				ProbabilityList newSeq = new ProbabilityList();
				for (int j = 0; j < seq.size(); j++) {
					Tokens oldt = (Tokens)seq.elementAt(j);

					for (int i = 0; i < p.size() && i < 30; i++) {
						// Only HBox hypotheses are stacked
						if (p.elementAt(i) instanceof HBox) {
							HBox hbox = (HBox)p.elementAt(i);
							Expression e = (Expression)(Parser.parse(hbox)).best();
							// parseVBox compares this width when choosing the fraction line.
							e.setWidth((int)hbox.getBounds().getWidth());
							Tokens newt = new Tokens(oldt);
							newt.setVertical();
							newt.append(e);
							newSeq.add(newt);
						}
					}
				}

				seq = newSeq.truncate(30);
			}

			// Store the computed contents in the cache.
			_cache.put(box, seq);
			return seq;
		} else if (box instanceof IndexBox) {
			// Index box; the first non-empty child gives the result,
			// the first child being the superscript.

			for (int i = 0; i < box.size(); i++) {
				ProbabilityList p = box.elementAt(i);
				if (p.best().size() > 0) {
					Box b = (Box)p.best();
					if (b instanceof PhantomBox) {
						HBox hbox = new HBox();
						for (int h = 0; h < b.size(); h++) {
							hbox.add(b.elementAt(h));
						}
						b = hbox;
					}
					Expression e = (Expression)Parser.parse((HBox)b).best();
					Tokens tt = new Tokens();
					tt.append(e);
					tt.setVertical();
					if (i == 0) {
						tt.setSuperscript();
					} else {
						tt.setSubscript();
					}
					ProbabilityList newSeq = new ProbabilityList();
					newSeq.add(tt);
					return newSeq;
				}
			}
			// Reached when every child is empty. This result is not cached.
			return null;
		} else if (box instanceof RootBox) {
			// Root box.  The best hypothesis of the first element is the radicand.
			Box bbox = (Box)box.elementAt(0).best();
			if (bbox instanceof PhantomBox) {
				// An empty phantom box yields null.
				if (bbox.size() == 0) return null;
				bbox = (Box)bbox.elementAt(0).best();
			}
			ProbabilityList p = Parser.parse(bbox);
			ProbabilityList newSeq = new ProbabilityList();
			// Up to 30 parses of the radicand are kept, each wrapped in its own Root.
			for (int i = 0; i < p.size() && i < 30; i++) {
				Root root = new Root((Expression)p.elementAt(i));
				Tokens tt = new Tokens();
				tt.append(root);
				newSeq.add(tt);
			}

			return newSeq;

		} else {
			return null;
		}
	}



	/** Parse the contents of the box into a list of token sequences.
	 *  Sequences of an HBox are further combined into numbers and function names.
	 */
	public static ProbabilityList tokenize(Box box) {
		Box newbox = box;
		ProbabilityList tokens = expand(newbox);
		ProbabilityList searchSeq = new ProbabilityList();
		// Only HBox results are recombined. tokenizeHBox builds new sequences, so the cached lists
		// stay unaltered.
		if (newbox instanceof HBox) {
			for (int i = 0; i < tokens.size(); i++) {
				Tokens t = (Tokens)tokens.elementAt(i);
				if (newbox instanceof HBox) {
					t = tokenizeHBox(t);
					t.setHorizontal();
				}
				searchSeq.add(t);
			}
			return searchSeq;
		} else {
			return tokens;
		}
	}
	
	
	public static Tokens tokenizeVBox(Tokens tokens) {
		return tokens;
	}


	/**
	 * Merges runs of digits into numbers and runs of letters into function names and single
	 * letters.
	 */
	public static Tokens tokenizeHBox(Tokens sequence) {
		Tokens newSeq = new Tokens();

		for (int i = 0; i < sequence.size(); ) {
			RecognitionResult r = sequence.elementAt(i);
			
			if (r instanceof Token && ((Token)r).isNumeric()) {
				// Parse out integer numbers --- they appear as separate symbols in the sequence
				Token n = (Token)r;
				String value = n.getValue();
				float p = n.getConfidence();

                // Use lower confidence for a leading 0.
				if (value.equals("0")) p = 0.5f;

				int j;
				for (j = i+1; j < sequence.size(); j++) {
					r = sequence.elementAt(j);
					if (r instanceof Token && ((Token)r).isNumeric()) {
						Token m = (Token)r;
						value += m.getValue();
						p *= m.getConfidence();
					} else {
						break;
					}
				}

				Token num = new Token(value);
				// Multi-digit numbers get 0.01 per digit, capped at 1.0. For example, "1" at 0.9
				// and "2" at 0.8 give 0.72 + 0.02 = 0.74.
				if (value.length() > 1) p = p + (0.01f*value.length());
				if (p > 1.0f) p = 1.0f;
				num.setConfidence(p);
				num.setNumeric(true);

				newSeq.append(num);
				i = j;

			} else if (r instanceof Token && ((Token)r).isName()) {
				// Successive letters are joined and split into known
				// function names; letters that start no function name
				// are kept as single tokens.
				Token t = (Token)r;
				String value = t.getValue();

				int j;
				for (j = i+1; j < sequence.size(); j++) {
					r = sequence.elementAt(j);
					if (r instanceof Token && ((Token)r).isName()) {
						Token m = (Token)r;
						value += m.getValue();
					} else {
						break;
					}
				}

				// k indexes the original letters. For example, "xsin" yields the token x and then
				// the function sin.
				int k = 0;
				while (value.length() > 0) {
					int length = lookupName(value); // return length of name that value match

					if (length == -1) {
						// An unmatched letter keeps its original token, with its name flag.
						newSeq.append((Token)sequence.elementAt(i+k));
						value = value.substring(1);
						k++;
					} else {
						Token name = new Token(value.substring(0,length));
						float p = 1.0f;
						for (int x = i+k; x < i + k + length; x++) {
							p *= sequence.elementAt(x).getConfidence();
						}
						// For example, three letters at 0.9 give 0.729 + 0.15 = 0.879, capped at
						// 1.0.
						p += (0.05f*length);
						if (p > 1.0f) p = 1.0f;

						name.setConfidence(p);
						name.setFunction(true);

						newSeq.append(name);
						value = value.substring(length);
						k += length;
					}
				}

				i = j;
				
			} else {
				newSeq.append(r);
				i++;
			}

		}
		return newSeq;
	}



	/**
	 * Returns the length of the first listed name that the string starts with, or -1. For example,
	 * "cosx" gives 3.
	 */
	public static int lookupName(String name) {   
		for(int i=0;i<_functions.length;i++){
			if(name.startsWith(_functions[i])) return _functions[i].length();
		}
		return -1;
	}



	public static boolean isDigit(Symbol s) {
		String str = s.getValue();
		// Only one-character values qualify, so "10" is not a digit.
		if (str.length() > 1) return false;
		char c = str.charAt(0);
		if (c >= '0' && c <= '9') return true;
		else return false;
	}



	public static boolean isAlpha(Symbol s) {
		String str = s.getValue();
		if (str.length() > 1) return false;
		char c = str.charAt(0);
		if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) return true;
		else return false;
	}



	public static boolean isOperator(Symbol s) {
		String str = s.getValue();
		if (str.equals("+")) return true;
		else if (str.equals("-")) return true;
		else if (str.equals("&hbar;")) return true;
		else if (str.equals("=")) return true;
		else return false;
	}
}

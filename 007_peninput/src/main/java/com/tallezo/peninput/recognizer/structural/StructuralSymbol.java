package com.tallezo.peninput.recognizer.structural;

import com.tallezo.peninput.recognizer.character.Symbol;

/**
 * This class is essentially is a simple data holder class
 * in that it holds structural information in addition to the
 * standard Symbol information.
 */
public class StructuralSymbol extends Symbol {
  // The properties of the given symbol.
  private CompositePart[] _parts;

  /**
   * Just calls the Symbol constructor with the string
   * provided.
   */
  public StructuralSymbol( String symbol) {
    super( symbol);
  }

  /**
   * @return the parts which compose this character.
   */
  public CompositePart[] getParts() {
    // Returns the stored array itself, which is null until setParts is called.
    return _parts;
  }

  /**
   * Set the parts that comprise this character.
   */
  public void setParts( CompositePart[] parts) {
    _parts = parts;
  }
};

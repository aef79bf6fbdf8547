// Stand-in for the attribute-name constants of the MathML rendering library (no registry serves it).
// Its callers (the maplet element MathMLSizer) implement it but read none of its names, so it is empty.
package com.tallezo.welmefen.constants;

public interface AttributeConstants {
}

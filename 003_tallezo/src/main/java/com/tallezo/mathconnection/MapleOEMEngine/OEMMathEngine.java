/*
 * Interface that adds nothing to MathEngine; implementers need only its methods.
 */
package com.tallezo.mathconnection.MapleOEMEngine;

import com.tallezo.mathconnection.MathEngine;

public interface OEMMathEngine extends MathEngine {

}

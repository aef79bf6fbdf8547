// Stand-in for the publishing settings of the MathML publishing wizard (no part holds it and no registry
// serves it; the wizard's host program is not rebuilt): the translation settings its option frames fill in.
package com.tallezo.welmefen.wizard;

import java.net.URL;

public class Publisher {

    /** file that receives the error output, when it does not go to the HTML */
    public String errfile = "";
    /** index of the namespace declarations written: 0 none, 1 to 4 for the viewers */
    public int namespace;
    /** namespace prefix of the MathML elements */
    public String prefix = "";
    /** local WebTeX macro file, or null */
    public URL lmacro;
    /** whether error output goes into the HTML */
    public boolean htmlerrors = true;
    /** whether WebTeX in applets is translated to MathML */
    public boolean domathml = true;
    /** how symbols are exported: 0 entity names, 1 numerical references, 2 Unicode characters */
    public int unicode;
}

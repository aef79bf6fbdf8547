package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagRenderContext;
import com.tallezo.mathdoc.controller.insert.WmiInsertMathMLCommand;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.WmiTypeMKParser;
import com.tallezo.util.WmiMathEntityNameMapper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>
 * The MathML identifier token representation (&lt;mi&gt; token): an atomic
 * math element holding a name, such as an identifier or a symbol.
 * </p>
 * <p>
 * This element is not capable of holding any other element.
 * </p>
 */
public class WmiIdentifierModel extends WmiAbstractMathTokenModel implements WmiMathModel {

    // Maps symbol names to Unicode characters
    private static HashMap unicodeNames = null;
    // Maps Unicode characters back to symbol names
    private static HashMap unicodeToName = null;

    // Names and entities that always receive the upright attribute code
    private static HashSet knownNames = null;

    /**
     * With no semantics, toDag returns null.
     */
    private WmiMathSemantics semantics = null;

    /**
     * One semantics instance is shared as the default by every identifier.
     */
    private static final WmiImpliedSemantics IMPLIED_SEMANTICS = new WmiImpliedSemantics();

    static {
        // Order matters: initReverseNames reads unicodeNames, which must already be filled.
        initUnicodeNames();
        initReverseNames();
    }

    /**
     * Only this constructor derives the attributes from getAppropriateAttributeCode. The other
     * one uses the attributes it is given.
     *
     * @param document the document for this model
     * @param image the text as shown
     * @param text the semantic text held by the token (the image when null)
     * @param context the context the attributes come from
     * @param isMathSymbol whether the name is a math symbol
     */
    public WmiIdentifierModel(WmiMathDocumentModel document, String image, String text, WmiMathContext context, boolean isMathSymbol) {
        super(document, (text != null) ? text : image,
              context.createAttributes(getAppropriateAttributeCode(document, (text != null) ? text : image, isMathSymbol)), context);
        setSemantics(IMPLIED_SEMANTICS);
    }

    public WmiIdentifierModel(WmiMathDocumentModel document, String image, String text, WmiAttributeSet attributes, boolean isMathSymbol) {
        super(document, (text != null) ? text : image, attributes);
        setSemantics(IMPLIED_SEMANTICS);
    }

    public Dag toDag() throws WmiNoReadAccessException {
        return ((semantics != null) ? semantics.toDag(this) : null);
    }

    /**
     * Fetches the tag of this model.
     *
     * @return WmiModelTag.MATH_IDENTIFIER
     */
    public WmiModelTag getTag() {
        return WmiModelTag.MATH_IDENTIFIER;
    }

    /**
     * Sets the semantics that is used to convert this model to a Dag.
     */
    public void setSemantics(WmiMathSemantics semantics) {
        this.semantics = semantics;
    }

    public WmiMathSemantics getSemantics() {
        return semantics;
    }

    public boolean useScriptSize(WmiModel child) {
        return false;
    }

    /**
     * Creates, but does not insert, a new identifier that
     * has the same style as this model.
     *
     * @param offset the offset that defines the suffix
     */
    protected WmiTextModel createSubModel(int offset) throws WmiNoReadAccessException {
        // The suffix text is passed as both the image and the text. The attribute-set constructor
        // does not reclassify the name.
        return new WmiIdentifierModel(getDocument(), getText().substring(offset), getText().substring(offset), (WmiFontAttributeSet) getAttributes(), false);
    }

    /**
     * A string whose first character is NUL also counts as empty.
     */
    private static boolean isEmpty(String str) {
        return str == null || str.length() == 0 || str.charAt(0) == 0;
    }

    /**
     * Converts an identifier name to the string displayed on screen, mapping
     * symbol names to Unicode characters.
     *
     * @param input         The name of an identifier. Text after the first '_'
     *                      past the first character is kept after the converted name.
     * @param mc            A math context that decides whether the name is converted
     * @param applySymbolic if true, entity names are resolved, otherwise the
     *                      symbol name table is used.
     * @return A String representing how the String should appear on the screen
     */
    public static String mapString(String input, WmiMathContext mc, boolean applySymbolic) {
        // A null or empty input, or one that shouldConvert rejects, is returned unchanged.
        if (input != null && input.length() > 0 && shouldConvert(input, mc, applySymbolic)) {
            // The search for '_' starts at index 1, so a leading underscore is never taken as the
            // split point. For example, "alpha_x" splits into base "alpha" and suffix "x", while
            // "_alpha" keeps its whole text as the base.
            int italicFlagIndex = input.indexOf('_', 1);
            String baseName = input;
            if (italicFlagIndex >= 0) {
                baseName = input.substring(0, italicFlagIndex);
            }

            String displayName = null;

            if (applySymbolic) {
                String entityValue = WmiMathEntityNameMapper.getUnicodeCharacterAsString(baseName);
                // A base starting with '#' that is not a known entity is read as a character code.
                // A lone "#" leaves decimalValue at -1, so the name is left unchanged.
                if (isEmpty(entityValue) && baseName.startsWith("#")) {
                    try {
                        int decimalValue = -1;

                        // Either a decimal character code (#<number>) or a
                        // hexadecimal one (#x...)
                        if (baseName.length() > 2 && baseName.charAt(1) == 'x') {
                            // "#x3B1" is parsed as hex 3B1, which is 945. A bare "#x" fails the
                            // length check and falls to the decimal branch, where parsing "x"
                            // throws and is caught below.
                            decimalValue = Integer.parseInt(baseName.substring(2), 16);
                        } else if (baseName.length() > 1) {
                            // "#945" is parsed as decimal 945, the same character as "#x3B1".
                            decimalValue = Integer.parseInt(baseName.substring(1));
                        }
                        if (decimalValue != -1) {

                            // The cast keeps only the low 16 bits of the parsed value.
                            char theCharacter = (char) decimalValue;

                            // When the character has an entity name, baseName is replaced by that
                            // name. The hidden and blank checks below then test the entity name
                            // rather than the '#' form.
                            if ((baseName = WmiMathEntityNameMapper.getEntityName(theCharacter)) != null) {
                                entityValue = WmiMathEntityNameMapper.getUnicodeCharacterAsString(baseName);
                            } else {
                                // No entity name for the character; display the character itself.
                                entityValue = Character.toString(theCharacter);
                            }


                        }

                    } catch (NumberFormatException e) {
                        // malformed character code; leave the name unchanged
                    }
                }

                // Hidden and blank entities both turn the whole input into "", including any text
                // after '_'. displayName stays null here, so the blank result is what is returned.
                if (isEmpty(entityValue)) {
                    // no symbol found; some entity names are not displayed at all
                    if (WmiMathEntityNameMapper.isEmptyEntity(baseName)) {
                        input = ""; // blank it out
                    } else if (WmiMathEntityNameMapper.isNonMarkingEntity(baseName)) {
                        input = ""; // blank it out
                    }
                } else {
                    displayName = entityValue;
                }

            } else {

                // a trailing tilde marks an assumed name; keep it after the symbol
                if (baseName.length() > 0 && baseName.charAt(baseName.length() - 1) == '~') {
                    // A trailing '~' is removed before the lookup and put back after the symbol:
                    // "alpha~" becomes "α~". If the name is not in the table, displayName stays
                    // null and the input is returned unchanged.
                    displayName = (String) unicodeNames.get(baseName.substring(0, baseName.length() - 1));
                    if (displayName != null) {
                        displayName = displayName + "~";
                    }
                } else if (baseName.length() > 0 && baseName.charAt(0) == '_') {
                    // A leading '_' is kept in front of the symbol: "_alpha" becomes "_α".
                    displayName = (String) unicodeNames.get(baseName.substring(1));
                    if (displayName != null) {
                        displayName = "_" + displayName;
                    }
                } else {
                    displayName = (String) unicodeNames.get(baseName);
                }
            }

            // The text after '_' is re-attached only when the base converted. "x_1" stays "x_1",
            // but "alpha_1" becomes "α1" because the underscore itself is dropped.
            if (displayName != null) {
                if (italicFlagIndex >= 0) {
                    input = displayName + input.substring(italicFlagIndex + 1);
                } else {
                    input = displayName;
                }
            }

        }
        return input;
    }

    /**
     * A context without identifier name lookup converts only explicit entities (applySymbolic).
     * Under proc rules only symbolic conversion is allowed. Otherwise every name converts. mc
     * must not be null.
     */
    private static boolean shouldConvert(String input, WmiMathContext mc, boolean applySymbolic) {
        boolean shouldConvert = true;
        if (!applySymbolic && !mc.doIdentifierNameLookup()) {
            shouldConvert = false;
        } else if (mc.useProcRules()) {
            shouldConvert = applySymbolic;
        }
        return shouldConvert;
    }

    /**
     * The attribute code (the label type of WmiMathContext.createAttributes) for an identifier:
     * 1 (keyword identifier) when isMathSymbol is set or when the exact name, case included, is in
     * knownNames, otherwise 0 (identifier). knownNames is filled by the static initializer, so
     * this relies on class initialization having run.
     */
    public static int getAppropriateAttributeCode(WmiMathDocumentModel document, String input, boolean isMathSymbol) {
        int flags = 0;
        // see if the name is a known symbol or function name
        if (isMathSymbol || knownNames.contains(input)) {
            flags = 1;
        }

        return flags;
    }

    public static String mapUnicodeToString(String unicodeString) {
        // This returns null for any character string that has no symbol name.
        return (String) unicodeToName.get(unicodeString);
    }

    private static void initUnicodeNames() {

        unicodeNames = new HashMap();

        unicodeNames.put("alpha", "\u03B1");
        unicodeNames.put("beta", "\u03B2");
        unicodeNames.put("gamma", "\u03B3");
        unicodeNames.put("delta", "\u03B4");
        unicodeNames.put("epsilon", "\u03B5");
        unicodeNames.put("zeta", "\u03B6");
        unicodeNames.put("eta", "\u03B7");
        unicodeNames.put("theta", "\u03B8");
        unicodeNames.put("iota", "\u03B9");
        unicodeNames.put("kappa", "\u03BA");
        unicodeNames.put("lambda", "\u03BB");
        unicodeNames.put("mu", "\u03BC");
        unicodeNames.put("nu", "\u03BD");
        unicodeNames.put("xi", "\u03BE");
        unicodeNames.put("omicron", "\u03BF");
        unicodeNames.put("pi", "\u03C0");
        unicodeNames.put("rho", "\u03C1");
        unicodeNames.put("sigma", "\u03C3");
        unicodeNames.put("tau", "\u03C4");
        unicodeNames.put("upsilon", "\u03C5");
        unicodeNames.put("phi", "\u03C6");
        unicodeNames.put("chi", "\u03C7");
        unicodeNames.put("psi", "\u03C8");
        unicodeNames.put("omega", "\u03C9");

        unicodeNames.put("Alpha", "\u0391");
        unicodeNames.put("Beta", "\u0392");
        unicodeNames.put("Gamma", "\u0393");
        unicodeNames.put("Delta", "\u0394");
        unicodeNames.put("Epsilon", "\u0395");
        unicodeNames.put("Zeta", "\u03B6");

        unicodeNames.put("Eta", "\u0397");
        unicodeNames.put("Theta", "\u0398");
        unicodeNames.put("Iota", "\u0399");
        unicodeNames.put("Kappa", "\u039A");
        unicodeNames.put("Lambda", "\u039B");
        unicodeNames.put("Mu", "\u039C");
        unicodeNames.put("Nu", "\u039D");
        unicodeNames.put("Xi", "\u039E");
        unicodeNames.put("Omicron", "\u039F");
        unicodeNames.put("Pi", "\u03C0");
        unicodeNames.put("Rho", "\u03A1");
        unicodeNames.put("Sigma", "\u03A3");
        unicodeNames.put("Tau", "\u03A4");
        unicodeNames.put("Upsilon", "\u03A5");
        unicodeNames.put("Phi", "\u03A6");
        unicodeNames.put("Psi", "\u03A8");
        unicodeNames.put("Omega", "\u03A9");

        unicodeNames.put("GAMMA", "\u0393");
        unicodeNames.put("ZETA", "\u0396");
        unicodeNames.put("PI", "\u03A0");
        unicodeNames.put("CHI", "\u03A7");

        unicodeNames.put("infinity", "\u221E");
        unicodeNames.put("aleph", "\u2135");
        unicodeNames.put("Im", "\u2111");
        unicodeNames.put("Re", "\u211C");
        // "%?" maps to a plain question mark.
        unicodeNames.put("%?", "?");
        unicodeNames.put("KroneckerDelta", "\u03B4");

        // knownNames is built here rather than in its own initializer, so getAppropriateAttributeCode
        // depends on this method having run.
        knownNames = new HashSet();
        knownNames.add("&alpha;");
        knownNames.add("&beta;");
        knownNames.add("&gamma;");
        knownNames.add("&delta;");
        knownNames.add("&epsilon;");
        knownNames.add("&varepsilon;");
        knownNames.add("&zeta;");
        knownNames.add("&eta;");
        knownNames.add("&theta;");
        knownNames.add("&vartheta;");
        knownNames.add("&iota;");
        knownNames.add("&kappa;");
        knownNames.add("&varkappa;");
        knownNames.add("&lambda;");
        knownNames.add("&mu;");
        knownNames.add("&nu;");
        knownNames.add("&xi;");
        knownNames.add("&omicron;");
        knownNames.add("&pi;");
        knownNames.add("&varpi;");
        knownNames.add("&rho;");
        knownNames.add("&varrho;");
        knownNames.add("&sigma;");
        knownNames.add("&varsigma;");
        knownNames.add("&tau;");
        knownNames.add("&upsilon;");
        knownNames.add("&phi;");
        knownNames.add("&phiv;");
        knownNames.add("&varphi;");
        knownNames.add("&chi;");
        knownNames.add("&psi;");
        knownNames.add("&omega;");
        knownNames.add("&Alpha;");
        knownNames.add("&Beta;");
        knownNames.add("&Gamma;");
        knownNames.add("&Delta;");
        knownNames.add("&Epsilon;");
        knownNames.add("&Zeta;");
        knownNames.add("&Eta;");
        knownNames.add("&Theta;");
        knownNames.add("&Iota;");
        knownNames.add("&Kappa;");
        knownNames.add("&Lambda;");
        knownNames.add("&Mu;");
        knownNames.add("&Nu;");
        knownNames.add("&Xi;");
        knownNames.add("&Omicron;");
        knownNames.add("&Pi;");
        knownNames.add("&Rho;");
        knownNames.add("&Sigma;");
        knownNames.add("&Tau;");
        knownNames.add("&Upsi;");
        knownNames.add("&Upsilon;");
        knownNames.add("&Phi;");
        knownNames.add("&Chi;");
        knownNames.add("&Psi;");
        knownNames.add("&Omega;");
        knownNames.add("&complexes;");
        knownNames.add("&reals;");
        knownNames.add("&naturals;");
        knownNames.add("&rationals;");
        knownNames.add("&integers;");
        knownNames.add("&Re;");
        knownNames.add("&Im;");
        knownNames.add("&infin;");
        knownNames.add("&aleph;");
        knownNames.add("And");
        knownNames.add("abs");
        knownNames.add("AiryAi");
        knownNames.add("AiryAiZeros");
        knownNames.add("AiryBi");
        knownNames.add("AiryBiZeros");
        knownNames.add("alpha");
        knownNames.add("Alpha");
        knownNames.add("AngerJ");
        knownNames.add("arccos");
        knownNames.add("arccosh");
        knownNames.add("arccot");
        knownNames.add("arccoth");
        knownNames.add("arccsc");
        knownNames.add("arccsch");
        knownNames.add("arcsec");
        knownNames.add("arcsech");
        knownNames.add("arcsin");
        knownNames.add("arcsinh");
        knownNames.add("arctan");
        knownNames.add("arctanh");
        knownNames.add("argument");
        knownNames.add("bernoulli");
        knownNames.add("BesselI");
        knownNames.add("BesselIZeros");
        knownNames.add("BesselJ");
        knownNames.add("BesselJZeros");
        knownNames.add("BesselK");
        knownNames.add("BesselKZeros");
        knownNames.add("BesselY");
        knownNames.add("BesselYZeros");
        knownNames.add("Beta");
        knownNames.add("beta");
        knownNames.add("Beta");
        knownNames.add("binomial");
        knownNames.add("ceil");
        knownNames.add("ChebyshevT");
        knownNames.add("ChebyshevU");
        knownNames.add("Chi");
        knownNames.add("chi");
        knownNames.add("CHI");
        knownNames.add("Ci");
        knownNames.add("cos");
        knownNames.add("cosh");
        knownNames.add("cot");
        knownNames.add("coth");
        knownNames.add("CoulombF");
        knownNames.add("csc");
        knownNames.add("csch");
        knownNames.add("csgn");
        knownNames.add("CylinderD");
        knownNames.add("CylinderU");
        knownNames.add("CylinderV");
        knownNames.add("D");
        knownNames.add("dawson");
        knownNames.add("delta");
        knownNames.add("Delta");
        knownNames.add("dilog");
        knownNames.add("Dirac");
        knownNames.add("doublefactorial");
        knownNames.add("Ei");
        knownNames.add("EllipticCE");
        knownNames.add("EllipticCK");
        knownNames.add("EllipticCPi");
        knownNames.add("EllipticE");
        knownNames.add("EllipticF");
        knownNames.add("EllipticK");
        knownNames.add("EllipticModulus");
        knownNames.add("EllipticNome");
        knownNames.add("EllipticPi");
        knownNames.add("epsilon");
        knownNames.add("Epsilon");
        knownNames.add("erf");
        knownNames.add("erfc");
        knownNames.add("erfi");
        knownNames.add("eta");
        knownNames.add("Eta");
        knownNames.add("euler");
        knownNames.add("exp");
        knownNames.add("factorial");
        knownNames.add("floor");
        knownNames.add("frac");
        knownNames.add("FresnelC");
        knownNames.add("Fresnelf");
        knownNames.add("Fresnelg");
        knownNames.add("FresnelS");
        knownNames.add("GAMMA");
        knownNames.add("gamma");
        knownNames.add("Gamma");
        knownNames.add("GaussAGM");
        knownNames.add("GegenbauerC");
        knownNames.add("HankelH1");
        knownNames.add("HankelH2");
        knownNames.add("harmonic");
        knownNames.add("Heaviside");
        knownNames.add("HermiteH");
        knownNames.add("HeunB");
        knownNames.add("HeunBPrime");
        knownNames.add("HeunC");
        knownNames.add("HeunCPrime");
        knownNames.add("HeunD");
        knownNames.add("HeunDPrime");
        knownNames.add("HeunG");
        knownNames.add("HeunGPrime");
        knownNames.add("HeunT");
        knownNames.add("HeunTPrime");
        knownNames.add("Hypergeom");
        knownNames.add("hypergeom");
        knownNames.add("ilog");
        knownNames.add("ilog10");
        knownNames.add("ilog2");
        knownNames.add("Im");
        knownNames.add("InverseJacobiAM");
        knownNames.add("InverseJacobiCD");
        knownNames.add("InverseJacobiCN");
        knownNames.add("InverseJacobiCS");
        knownNames.add("InverseJacobiDC");
        knownNames.add("InverseJacobiDN");
        knownNames.add("InverseJacobiDS");
        knownNames.add("InverseJacobiNC");
        knownNames.add("InverseJacobiND");
        knownNames.add("InverseJacobiNS");
        knownNames.add("InverseJacobiSC");
        knownNames.add("InverseJacobiSD");
        knownNames.add("InverseJacobiSN");
        knownNames.add("iota");
        knownNames.add("Iota");
        knownNames.add("JacobiAM");
        knownNames.add("JacobiCD");
        knownNames.add("JacobiCN");
        knownNames.add("JacobiCS");
        knownNames.add("JacobiDC");
        knownNames.add("JacobiDN");
        knownNames.add("JacobiDS");
        knownNames.add("JacobiNC");
        knownNames.add("JacobiND");
        knownNames.add("JacobiNS");
        knownNames.add("JacobiP");
        knownNames.add("JacobiSC");
        knownNames.add("JacobiSD");
        knownNames.add("JacobiSN");
        knownNames.add("JacobiTheta1");
        knownNames.add("JacobiTheta2");
        knownNames.add("JacobiTheta3");
        knownNames.add("JacobiTheta4");
        knownNames.add("JacobiZeta");
        knownNames.add("kappa");
        knownNames.add("Kappa");
        knownNames.add("KelvinBei");
        knownNames.add("KelvinBer");
        knownNames.add("KelvinHei");
        knownNames.add("KelvinHer");
        knownNames.add("KelvinKei");
        knownNames.add("KelvinKer");
        knownNames.add("KummerM");
        knownNames.add("KummerU");
        knownNames.add("LaguerreL");
        knownNames.add("lambda");
        knownNames.add("Lambda");
        knownNames.add("LambertW");
        knownNames.add("LegendreP");
        knownNames.add("LegendreQ");
        knownNames.add("LerchPhi");
        knownNames.add("Li");
        knownNames.add("lim");
        knownNames.add("ln");
        knownNames.add("lnGAMMA");
        knownNames.add("log");
        knownNames.add("log10");
        knownNames.add("LommelS1");
        knownNames.add("LommelS2");
        knownNames.add("MathieuA");
        knownNames.add("MathieuB");
        knownNames.add("MathieuC");
        knownNames.add("MathieuCE");
        knownNames.add("MathieuCEPrime");
        knownNames.add("MathieuCPrime");
        knownNames.add("MathieuExponent");
        knownNames.add("MathieuFloquet");
        knownNames.add("MathieuFloquetPrime");
        knownNames.add("MathieuS");
        knownNames.add("MathieuSE");
        knownNames.add("MathieuSEPrime");
        knownNames.add("MathieuSPrime");
        knownNames.add("max");
        knownNames.add("MeijerG");
        knownNames.add("min");
        knownNames.add("mu");
        knownNames.add("Mu");
        knownNames.add("Not");
        knownNames.add("nu");
        knownNames.add("Nu");
        knownNames.add("O");
        knownNames.add("Omega");
        knownNames.add("omega");
        knownNames.add("omicron");
        knownNames.add("Omicron");
        knownNames.add("Or");
        knownNames.add("phi");
        knownNames.add("Phi");
        knownNames.add("pi");
        knownNames.add("Pi");
        knownNames.add("PI");
        knownNames.add("pochhammer");
        knownNames.add("polar");
        knownNames.add("polylog");
        knownNames.add("Psi");
        knownNames.add("psi");
        knownNames.add("Psi");
        knownNames.add("Re");
        knownNames.add("rho");
        knownNames.add("Rho");
        knownNames.add("RiemannTheta");
        knownNames.add("RootOf");
        knownNames.add("round");
        knownNames.add("sec");
        knownNames.add("sech");
        knownNames.add("Shi");
        knownNames.add("Si");
        knownNames.add("sigma");
        knownNames.add("Sigma");
        knownNames.add("signum");
        knownNames.add("sin");
        knownNames.add("sinh");
        knownNames.add("SphericalY");
        knownNames.add("sqrt");
        knownNames.add("Ssi");
        knownNames.add("stirling1");
        knownNames.add("stirling2");
        knownNames.add("StruveH");
        knownNames.add("StruveL");
        knownNames.add("surd");
        knownNames.add("tan");
        knownNames.add("tanh");
        knownNames.add("tau");
        knownNames.add("Tau");
        knownNames.add("theta");
        knownNames.add("Theta");
        knownNames.add("trunc");
        knownNames.add("upsilon");
        knownNames.add("Upsilon");
        knownNames.add("WeberE");
        knownNames.add("WeierstrassP");
        knownNames.add("WeierstrassPPrime");
        knownNames.add("WeierstrassSigma");
        knownNames.add("WeierstrassZeta");
        knownNames.add("WhittakerM");
        knownNames.add("WhittakerW");
        knownNames.add("Wrightomega");
        knownNames.add("xi");
        knownNames.add("Xi");
        knownNames.add("zeta");
        knownNames.add("Zeta");
        knownNames.add("ZETA");

    }

    private static void initReverseNames() {
        unicodeToName = new HashMap();
        // Several names share one character, for example "pi" and "Pi", "zeta" and "Zeta", "Gamma"
        // and "GAMMA". The loop leaves whichever key HashMap iteration visits last.
        Set entries = unicodeNames.keySet();
        for (Iterator iter = entries.iterator(); iter.hasNext(); ) {
            String key = (String) iter.next();
            String value = (String) unicodeNames.get(key);
            unicodeToName.put(value, key);
        }
        // These puts must follow the loop so that they override its result for these three
        // characters, whatever the iteration order.
        unicodeToName.put("\u0393", "GAMMA");
        unicodeToName.put("\u03B6", "Zeta");
        unicodeToName.put("\u03C0", "Pi");

    }


    /**
     * Converts between name Dags and math elements.
     */
    public static class WmiNameBuilder implements WmiRenderContextAwareBuilder, WmiMathModelBuilder, WmiMathSemantics {
        private boolean showAssumed = false;
        private boolean recordAssumed = false;
        /**
         * This is the length of the assumption marker stripped in build, which is 1.
         */
        private static int tildeLength = "~".length();
        /**
         * This matches "__name__" with a letters-and-digits body, so the captured group can never
         * contain '$' or '\\'. Those are the characters appendReplacement would otherwise treat
         * specially.
         */
        private static final java.util.regex.Pattern placeholderPattern = Pattern.compile("__([a-zA-Z0-9]+)__");

        public WmiMathModel createModel(Dag dag, WmiMathDocumentModel model, WmiMathContext context)
                throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiMathModel element = null;
            String name = dag.getData();
            // A lone operator character is wrapped in backquotes, so "+" becomes "`+`". A single
            // backquote or a space is left alone.
            if (name.length() == 1 && MathTokenizer.isOperator(name.charAt(0)) && !name.startsWith("`") &&
                    !name.equals(" ")) {
                name = "`" + name + "`";
            }
            // The tilde is stripped only when updateContext set showAssumed. It is recorded in the
            // context only when recordAssumed is also set.
            if (showAssumed) {
                // Strip the assumption tilde, recording the assumption if requested.
                if (name.endsWith("~")) {
                    name = name.substring(0, name.length() - tildeLength);
                    if (recordAssumed) {
                        context.makeAssumption(name);
                    }
                }
            }
            // In output, each placeholder is replaced by its body: "x__foo__y" becomes
            // "xfooy". Text containing "__" without a matching pattern passes through unchanged.
            if (context.getRenderMode() == WmiMathContext.OUTPUT) {
                if (name.indexOf("__") >= 0) {
                    StringBuffer buffer = new StringBuffer();
                    Matcher matcher = placeholderPattern.matcher(name);

                    while (matcher.find()) {
                        matcher.appendReplacement(buffer, matcher.group(1));
                    }
                    matcher.appendTail(buffer);
                    name = buffer.toString();
                }
            }
            // A name that WmiTypeMKParser can express as MathML is built through the MathML
            // parser. Any other name becomes an identifier token.
            String mathMLExpression = WmiTypeMKParser.parse(name);
            if (mathMLExpression != null) {
                element = WmiInsertMathMLCommand.convertMathMLToModel(mathMLExpression, model, context);
            }
            if (element == null) {
                element = WmiMathFactory.createMathIdentifierToken(model, name, context);
            }
            // The built element gets this builder as its semantics, so its toDag goes back
            // through this class.
            element.setSemantics(this);
            return element;
        }

        public Dag toDag(WmiMathModel model) {
            Dag dag = null;
            if (model instanceof WmiIdentifierModel) {
                WmiIdentifierModel id = (WmiIdentifierModel) model;
                dag = Dag.createDag(8, null, id.getSemanticLabel(), false);
            } else {
                // Any model other than an identifier produces a null Dag.
                WmiErrorLog.log(new Exception("unexpected model type"));
            }
            return dag;
        }

        public void updateContext(DagRenderContext context) {
            // The "showassumed" property defaults to 1, which neither strips nor records tildes. 0
            // strips them, and 2 strips and records them. These flags are instance state, so they
            // affect every later build call on this builder until updateContext runs again.
            int modeVal = context.getInterfaceProperty("showassumed", 1);
            this.showAssumed = modeVal == 0 || modeVal == 2;
            this.recordAssumed = modeVal == 2;
        }
    }
}

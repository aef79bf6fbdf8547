package com.tallezo.client.dag;

import com.tallezo.client.MapleNumbers;
import com.tallezo.util.RuntimeLocale;
import com.tallezo.util.encoder.KernelEncoder;

public class StringDagFactory extends TextDagFactory {

    public StringDagFactory() {
        // Type 7 makes TextDagFactory.readDotm always read an attribute dag after the name.
        super(7);
    }
    
    /**
     * linePrint - print out the a lineprinted version of this DAG Node. The
     * node contents are printed either as a name, or in the case of container
     * nodes is replaced by the contents of the node. The DAG object is expected
     * to be a reference to a node.
     * 
     * @param s
     *            StringBuffer - the destination stream
     * @param d
     *            Dag - the source tree
     */
    public void linePrint(StringBuffer s, Dag d, WmiLPrintOptions options) {
        // With quotes dropped, both ends get an empty string, so the output is the bare text.
        String quote = options.isDropStringQuotes() ? "" : "\"";
        s.append( quote );
        if( options.isEscapeResult() ){
            // Special characters are written as Maple escape sequences.
            String str = d.getData();
            // Each listed control or quote character becomes a two-character Maple escape, so a
            // newline is written as backslash then n. Every other character is copied unchanged.
            for( int i = 0 ; i < str.length() ; i++ ){
                switch( str.charAt( i ) ){
                case '\n': s.append( '\\' ).append( 'n' ); break;
                case '\b': s.append( '\\' ).append( 'b' ); break;
                case 7:    s.append( '\\' ).append( 'a' ); break;
                case 9:    s.append( '\\' ).append( 't' ); break;
                case '\r': s.append( '\\' ).append( 'r' ); break;
                case 11:   s.append( '\\' ).append( 'v' ); break;
                case '\f': s.append( '\\' ).append( 'f' ); break;
                case 27:   s.append( '\\' ).append( 'e' ); break;
                case '\"': s.append( '\\' ).append( '"' ); break;
                case '\\': s.append( '\\' ).append( '\\' ); break;
                default: s.append( str.charAt( i ) );
                }
            }
        } else {
            super.linePrint( s, d, options );
        }
        s.append( quote );
    }

    /**
     * Append the Dag to a StringBuffer in its dotm format.
     * The format is <br>
     * type code: one character <br>
     * length: short integer <br>
     * name: length characters <br>
     * attributes: Dag<br>
     * 
     * @param dotm The StringBuffer to which the encoded Dag is appended.
     * @param d The dag to encode.
     */
    public void writeDotm(StringBuffer dotm, Dag d) {
        Dag attr = d.getAttributes();
        int ind = -1;
        char code = 0;
        
        // Only an index greater than 0 means a back-reference. In that case the reference alone is
        // written and the name and attributes are not repeated.
        if ((ind = isABackref(d, type)) > 0) {
            writeBackref(dotm, ind);
            return;
        } 

        // Without real attributes (null or type 57), the plain code is used. Otherwise the
        // attributed code at type + 57 is used, unless its table entry is 0, which yields ' ' (0 +
        // 32); then the plain code is used instead.
        if (attr == null || attr.getType() == 57) {
            code = (char)(MapleNumbers.dotMOutputTable[type] + ((int)'!' - 1));
        } else {
            code = (char)(MapleNumbers.dotMOutputTable[type + 57] + ((int)'!' - 1));
            if (code == ' ') {
                code = (char)(MapleNumbers.dotMOutputTable[type] + ((int)'!' - 1));
            }
        }
        dotm.append(code);

        // The length is taken after encoding, so it counts encoded characters. A null result from
        // the encoder is written as length 0.
        String str = d.getDataOnly();
        KernelEncoder encoding = RuntimeLocale.getKernelEncoder();
        if (encoding != null) {
            str = encoding.fromUnicode(str, false);
        }
        if (str == null) {
            str = "";
        }
        DagBuilder.writeShortInteger(dotm, str.length());
        DagBuilder.writeNameAsDotm(dotm, str);
        // An attribute dag is always written, EMPTY when there is none, because readDotm for type
        // 7 always reads one.
        if (attr == null) {
            DagBuilder.writeDotm(dotm, DagConstants.EMPTY);
        } else {
            DagBuilder.writeDotm(dotm, attr);
        }
    }

} // end of class StringDagFactory

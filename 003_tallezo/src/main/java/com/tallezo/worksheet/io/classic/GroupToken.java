/*
 * A named token group that collects child tokens during parsing and gives indexed access to them
 * as objects, strings, decoded strings or integers. ClassicParser subclasses override finish to
 * dispatch their action with the children before calling this finish, which clears them.
 */
package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;

import java.util.ArrayList;

public class GroupToken extends Token {

    /**
     * The name of this group.
     */
    private String name = null;

    /**
     * Child tokens of this group.
     */
    protected ArrayList children = new ArrayList();

    protected GroupToken(ClassicParser p, String name) {
        super(p);
        this.name = name;
    }


    /**
     * The caller is responsible for casting the value as needed.
     */
    public Object getChild(int i) {
        // An index past the end gives null. A negative index goes to ArrayList.get, which throws.
        return (i < children.size()) ? children.get(i) : null;
    }

    public int getIntChild(int i) throws ClassicParseException {
        return getIntOrDefault(i, 0);
    }

    /**
     * A missing child gives defInt, and non-numeric text raises ClassicParseException. For
     * example, "12" gives 12, an absent child gives defInt, and "x" throws.
     */
    public int getIntOrDefault(int i, int defInt) throws ClassicParseException {
        int answer = defInt;

        try {
            String str = getStringChild(i);

            if (str != null) {
                answer = Integer.parseInt(str);
            }
        }
        catch (NumberFormatException nfe) {
            throw new ClassicParseException(nfe.toString());
        }

        return answer;
    }


    public String getStringChild(int i) {
        Object obj = getChild(i);
        
        if(obj == null){
            return null;
        }else{
            // For the plain value tokens made by ClassicParser, toString returns the token's text.
            return obj.toString();
        }
    }

    public String getDecodedChild(int i) {
        return WmiClassicParseTranslator.convertOctalCodes(getStringChild(i));
    }


    public int getChildCount() {
        return children.size();
    }

    public String getName() {
        return this.name;
    }

    public void addChild(Token tok) {
        children.add(tok);
    }

    /**
     * Overrides that read the children must do so before calling this, because it empties the
     * list.
     */
    public void finish() throws WmiNoReadAccessException, WmiNoWriteAccessException {
        children.clear();
    }

    public boolean isContainer() {
        return true;
    }
}

package com.tallezo.worksheet.application;

import com.tallezo.client.MapleExpression;

/**
 * Stores a target object together with either a code applied to it
 * or a client expression.
 */
public class TargetRecord
{

    /** the target object on which or with which the command is applied **/
    private Object target = null;
    
    /** code constant for the command being applied to the target **/
    private int code   = 99;
    
    /** 
     * optional client, set only by the constructor that takes one.
     */
    private MapleExpression client = null;
    
    /**
     * Create a new {@code TargetRecord} using {@code theTarget} as the
     * target and {@code theCode} as the code applied to the target.
     */
    public TargetRecord(Object theTarget, int theCode) {
        // Records made here carry no client; getClient returns null.
        super();
        target = theTarget;
        code = theCode;
    }
    
    /**
     * Create a new {@code TargetRecord} using {@code theTarget} as the
     * target and {@code client} as its client. The code is set to 99.
     */
    public TargetRecord(Object theTarget, MapleExpression client) {
        super();
        target = theTarget;
        // Same value as the field default, so every client-based record reports code 99.
        code = 99;
        this.client = client;
    }
    
    /**
     * Return the target for the command
     * @return the target object on which the code is being applied
     */
    public Object getTarget() {
        return target;
    }

    /**
     * Return the code for the command
     * @return the code applied to {@code getTarget()}
     */
    public int getCode() {
        // 99 unless the code-taking constructor set another value.
        return code;
    }
    
    /**
     * Return the client associated with the target.
     * @return the client associated with the target object.
     */
    public MapleExpression getClient() {
        // Null for records created with a code.
        return client;
    }
}

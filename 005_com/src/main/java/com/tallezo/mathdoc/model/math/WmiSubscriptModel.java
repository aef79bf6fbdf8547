package com.tallezo.mathdoc.model.math;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayAttributeSet;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiIntAttributeKey;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.util.WmiSearchVisitor;

import java.util.ArrayList;
import java.util.HashMap;

public class WmiSubscriptModel extends WmiTwoArgumentMathModel {

	private static final WmiImpliedSemantics IMPLIED_SEMANTICS = new WmiImpliedSemantics(); 

    /**
     * Creates a new model.
     * 
     * @param document The document that this model will belong to
     * @param base
     * @param subscript
     * @param context
     * @throws WmiNoWriteAccessException
     */
    public WmiSubscriptModel(WmiMathDocumentModel document, WmiModel base, WmiModel subscript, WmiMathContext context) throws WmiNoWriteAccessException {
        super(document, base, subscript);
        this.setSemantics(IMPLIED_SEMANTICS);
    }
    
    public WmiSubscriptModel(WmiMathDocumentModel document) {
    	super(document);
    	this.setSemantics(IMPLIED_SEMANTICS);
    }

    public WmiModelTag getTag() {
        return WmiModelTag.MATH_SUBSCRIPT;
    }
    
    public Dag toDag() throws WmiNoReadAccessException {
        WmiMathSemantics semantics = this.getSemantics();
        if (semantics != null) {
            return semantics.toDag(this);
        } else {
        	// With no semantics set, this falls back to the same shared implied semantics the
        	// constructors install.
        	return IMPLIED_SEMANTICS.toDag(this);
        }
    }
    
    /**
     * Set the attributes of this model from a given attribute set. In this class, it only
     * makes sense to set attributes from another WmiSubscriptAttributeSet. This method will
     * log an error if the wrong attribute set type is passed in.
     * 
     * @param attributes the set of attributes to apply
     */
    public void setAttributes(WmiAttributeSet attributes) throws WmiNoWriteAccessException {
        if (attributes instanceof WmiSubscriptAttributeSet) {
            super.setAttributes(attributes);
        } else {
            // A wrong set type is logged and dropped. No exception reaches the caller and the
            // current attributes stay as they were.
            WmiErrorLog.log(new Exception("Invalid attribute set"));
        }
    }

    
    /**
     * Creates an empty subscript attribute set.
     */
    protected WmiAttributeSet createCompatibleAttributeSet() {
        return new WmiSubscriptAttributeSet();
    }
    
    
    public boolean isCrossBoundarySubselectable() {
        // Selections may not reach into this model.
        return false;
    }

    public boolean useScriptSize(WmiModel model) throws WmiNoReadAccessException {
        // Child 0 is the base and keeps full size; every other model uses script size. With no
        // children the answer is false for every model.
        return (this.getChildCount() > 0) ? (model != this.getChild(0)) : false;
    }
    
    /**
     * Returns true only when the msemantics attribute is "atomic" and every descendant is a token,
     * inline math or subscript model. It returns false if the read lock cannot be taken or reading
     * fails.
     */
    public boolean suppliesOwnTypeMK() 
    {
    	boolean suppliesTypeMK = false;

    	if (WmiModelLock.readLock(getDocument(), true)) {
    		try {
    			WmiAttributeSet attrSet = getAttributes();
    			Object semantics = attrSet.getAttribute("Typesetting:-msemantics");
    			if (semantics != null && semantics.equals("atomic"))
    			{
    				suppliesTypeMK = true;
    			}
    			// any descendant other than tokens, inline math or subscripts disqualifies the model
    			WmiModel otherModel = WmiModelSearcher.findFirstDescendantForward(this, WmiModelSearcher.unmatchAnyModelClass(new Class[]{WmiMathTokenModel.class, WmiInlineMathModel.class, WmiSubscriptModel.class}));
    			if (otherModel != null)
    			{
    				suppliesTypeMK = false;
    			}
    		} catch (WmiNoReadAccessException e) {
    			WmiErrorLog.log(e);
    		}
    		finally {
    			WmiModelLock.readUnlock(getDocument());
    		}
    	}
    	return suppliesTypeMK;
    }
    
    public Dag getTypeMk(boolean stringsEscaped)
    {
    	Dag dag = null;
    	
    	if (!suppliesOwnTypeMK())
    	{
    		dag = super.getTypeMk(stringsEscaped);
    	} else
    	{
    		// Both locks are needed. If either cannot be taken, no Dag is built and null is
    		// returned.
    		boolean readLocked = WmiModelLock.readLock(getDocument(), true);
    		if (readLocked && WmiModelLock.writeLock(getDocument(), true)) {
    			try {
    				StringBuffer buffer = new StringBuffer();
    				AtomicVisitor visitor = new AtomicVisitor(buffer);
    				// The walk starts at this model, which is atomic here, so it is recorded in
    				// the visitor before any of its base tokens are written.
    				WmiModelSearcher.visitDepthFirst(this, visitor);

    				Dag[] dags = new Dag[1];
    				// The collected text becomes one backquoted name. For example, a base token x
    				// with subscript token 1 gives the buffer x__1 and the string `x__1`.
    				dags[0] = DagUtil.createStringDag("`" + buffer.toString() + "`");
    				if (stringsEscaped)
    				{
    					dag = WmiImpliedSemantics.getDag(this, true, stringsEscaped, false);
    				} else
    				{
    					// Unescaped output wraps the backquoted name in an mi call.
    					dag = WmiImpliedSemantics.getTypeMkFunction("mi", dags);
    				}
    			} catch (WmiNoReadAccessException e) {
    				WmiErrorLog.log(e);
    			}
    			finally {
    				WmiModelLock.readUnlock(getDocument());
    				WmiModelLock.writeUnlock(getDocument());
    			}
    		} else if (readLocked) {
    			WmiModelLock.readUnlock(getDocument());
    		}
    	}
    	return dag;
    }
    
    public void removeQuotesFromAtomicVariable() throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
    	ArrayList<WmiModel>tokens = WmiModelSearcher.collectDescendants(this, WmiModelSearcher.matchModelClass(WmiAbstractMathTokenModel.class));
    	WmiAbstractMathTokenModel token;
    	try {
    		for (WmiModel model : tokens)
    		{
    			token = (WmiAbstractMathTokenModel)model;
    			String name = token.getTokenContents();
    			if (name.startsWith("`") && name.endsWith("`"))
    			{
    				name = name.substring(1,name.length()-1);
    				// The replaced range covers the old text. For `ab` the new text ab has length
    				// 2, so characters 0 to 4 are replaced.
    				token.replaceText(name, 0, name.length()+2);
    			}
    		}
    	}
    	catch (WmiModelIndexOutOfBoundsException e) {
    		WmiErrorLog.log(e);
    	}
    }
    

    /**
     * This class exists to encapsulate all the attributes that can be associated with a
     * subscript model. It follows the usual pattern for this sort of thing. See also
     * WmiSubSupAttributeSet.
     */
    public static class WmiSubscriptAttributeSet extends WmiMathAttributeSet
    {
        public static final String[] ATTRIBUTES = new String[] {
            "subscriptshift",
            "placeholder"
        };

        /**
         * Set of keys for attributes that are unique to this subclass
         */
        public static final WmiAttributeKey[] SUB_KEYS =  new WmiAttributeKey[] {
        	new SubscriptShiftKey()
        };
        
        /**
         * Holds the math keys extended by the subscript keys; getKeys returns this array.
         */
        public static final WmiAttributeKey[] EXTENDED_KEYS_SUBSCRIPT = 
            WmiAbstractArrayAttributeSet.createExtendedKeySet(WmiMathAttributeSet.getMathKeys(),
                                                              SUB_KEYS);
        
        /**
         * Shared by all instances, and null until setKeyMap is called.
         */
        private static HashMap<String, WmiAttributeKey> keyMap = null;
        
        /**
         * Cache so that we don't duplicate attribute set instances.
         */
        private static HashMap<WmiAttributeSet, WmiAttributeSet> cache = new HashMap<WmiAttributeSet, WmiAttributeSet>();

        /**
         * Holds the extra properties associated with a subscript model
         */
        protected int subscriptShiftProperty;

        /**
         * No-arg constructor
         */
        public WmiSubscriptAttributeSet() {
            super();
            this.subscriptShiftProperty = 0;
        }

        /**
         * Our own copy constructor.
         * 
         * @param attr the attribute set being copied
         */
        public WmiSubscriptAttributeSet(WmiSubscriptAttributeSet attr) {
            super(attr);
            this.subscriptShiftProperty = attr.subscriptShiftProperty;
        }

        /**
         * We need to special-case it a bit if we get a WmiSubSupAttributeSet
         * to add. We can pull the subscript-specific properties from the sub/sup
         * attribute set.
         * 
         * @param attr the attribute set being added
         */
        public void addAttributes(WmiAttributeSet attr) {
            // We're copying any common attributes in the super class
            super.addAttributes(attr);
            
            // Now we'll look for the other ones specific to this type
            if(attr instanceof WmiSubscriptAttributeSet) {
                // A sub/sup set also carries a subscript shift and passes it on. Any other set
                // type leaves the current shift unchanged.
                this.subscriptShiftProperty = ((WmiSubscriptAttributeSet)attr).subscriptShiftProperty;
            } else if(attr instanceof WmiSubSupModel.WmiSubSupAttributeSet) {
                this.subscriptShiftProperty = ((WmiSubSupModel.WmiSubSupAttributeSet)attr).subscriptShiftProperty;
            }
        }

        /**
        * This method is overridden for cache purposes
        * 
        * @return the cache used for this class
        */
        public HashMap<WmiAttributeSet, WmiAttributeSet> getCache() {
            // The cache is static and shared by all subscript attribute sets, so equal sets map to
            // one instance. This relies on equals and hashCode both covering
            // subscriptShiftProperty. A set should not change after it is cached, because its hash
            // would change with it.
            return cache;
        }
    
        public WmiAttributeSet copyAttributes() {
            return new WmiSubscriptAttributeSet(this);
        }
        
        /**
         * Returns the subscript shift attribute
         * 
         * @return the subscript shift value
         */
        public int getSubscriptShift() {
            return this.subscriptShiftProperty;
        }

        /**
         * Two sets are equal when the inherited attributes and the subscript shift match.
         * 
         * @param other the object being compared
         * @return true if this and the other objects are equal
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (super.equals(other)) {
                if (other instanceof WmiSubscriptAttributeSet) {
                    WmiSubscriptAttributeSet attr = (WmiSubscriptAttributeSet)other;
                    return (attr.subscriptShiftProperty == this.subscriptShiftProperty);
                }
            }
            return false;
        }

        /**
         * hashCode() must be overridden in conjunction with equals().
         * This is a standard composite XOR
         * 
         * @return the hashCode value
         */
        public int hashCode() {
            int result = 0;
            result = super.hashCode();
            // For example, a super hash of 0x10 and a shift of 3 give 0x13.
            result ^= this.subscriptShiftProperty;
            return result;
        }
        
        /**
         * Override this method so that the default implementation of addAttribute() works with our object
         * 
         * @return the key map for this object
         */
        protected HashMap<String, WmiAttributeKey> getKeyMap() {
            return keyMap;
        }

        /**
         * Overridden version of getKeys.
         * 
         * @return the extended set of keys
         */
        public WmiAttributeKey[] getKeys() {
            return EXTENDED_KEYS_SUBSCRIPT;
        }
        
        /**
         * Set a new key map
         * 
         * @param map the new key map
         */
        protected void setKeyMap(HashMap<String, WmiAttributeKey> map) {
            keyMap = map;
        }

        /**
         * This is a utility class for managing the subscriptshift attribute.
         */
        public static class SubscriptShiftKey extends WmiIntAttributeKey {
            public SubscriptShiftKey() {
                super("subscriptshift", 0);
            }

            public int getIntValue(WmiAttributeSet attributes)
            {
                // Sets of any other type read as 0, the same as the key's default, and setIntValue
                // ignores them.
                if(attributes instanceof WmiSubscriptAttributeSet) {
                    return ((WmiSubscriptAttributeSet)attributes).subscriptShiftProperty;
                }
                return 0;
            }

            public void setIntValue(WmiAttributeSet attributes, int x)
            {
                if(attributes instanceof WmiSubscriptAttributeSet) {
                    ((WmiSubscriptAttributeSet)attributes).subscriptShiftProperty = x;
                }
            }
        }
    }
    
    public class AtomicVisitor implements WmiSearchVisitor {
        private StringBuffer _buffer;
        
        /**
         * Holds atomic subscript models whose base has not been fully written yet. An entry is
         * removed once the last token of its base is appended.
         */
        private ArrayList<WmiSubscriptModel> atomicSubs;
        
        public AtomicVisitor(StringBuffer buffer) {
            this.atomicSubs = new ArrayList<WmiSubscriptModel>();
            this._buffer = buffer;
        }

        /**
         * -1 is returned only when reading fails. Tokens and fences are written out here and
         * return 1; any other model returns 0, after being recorded if it is an atomic subscript.
         */
        public int visitMatch(Object match) {
            // Every visited object is assumed to be a math model; anything else throws
            // ClassCastException.
            WmiMathModel model = (WmiMathModel)match;
            int result = -1;
            try {
                if (model instanceof WmiMathTokenModel) {
                    handleToken((WmiMathTokenModel)model);
                    result = 1;
                } else if (model instanceof WmiMathFencedModel) {
                    handleFence((WmiMathFencedModel)model);
                    result = 1;
                } else {
                	if (isAtomicSubscriptModel(model)) {
                		atomicSubs.add((WmiSubscriptModel)model);
                	}
                	result = 0;
                }
            } catch (WmiNoReadAccessException e) {
                WmiErrorLog.log(e);
            }
            return result;
        }
        
        private void handleToken(WmiMathTokenModel token) throws WmiNoReadAccessException {
            this._buffer.append(token.getTokenContents());
            if (isAppendDoubleUnderscore(token))
            	this._buffer.append("__");
        }
        
        /**
         * Writes the left delimiter, then the children, then the right delimiter. Each child gets
         * a fresh visitor that shares the buffer, so atomic subscripts recorded by this visitor
         * are not matched inside the fence. For a fenced base, only the right delimiter, written
         * by this visitor, can receive the "__".
         */
        private void handleFence(WmiMathFencedModel fence) throws WmiNoReadAccessException {
            if (fence.getModelForLeft() instanceof WmiMathTokenModel) {
                handleToken((WmiMathTokenModel)fence.getModelForLeft());
            }
            
            int siblings = fence.getChildCount();
            for (int i = 0; i < siblings; ++i) {
                WmiModel child = fence.getChild(i);
                WmiModelSearcher.visitDepthFirst(child, new AtomicVisitor(this._buffer));
            }
            
            if (fence.getModelForRight() instanceof WmiMathTokenModel) {
                handleToken((WmiMathTokenModel)fence.getModelForRight());
            }
        }
        
        private boolean isAppendDoubleUnderscore(WmiMathTokenModel token) throws WmiNoReadAccessException {
        	boolean returnValue = false;
        	// Each atomic subscript recorded earlier is checked against this token; on a match
        	// "__" follows the token, so base and subscript are written as one name such as x__1.
        	// The loop has to stop right after the removal, because continuing a for-each over the
        	// changed list would throw ConcurrentModificationException.
        	for (WmiSubscriptModel subscript : atomicSubs)
        	{
        		if (isLastLeafInBase(subscript, token))
        		{
        			returnValue = true;
        			atomicSubs.remove(subscript);
        			break;
        		}
        	}
			return returnValue;
        }
        
        /**
         * Child 0 is the base. The token ends the base when it is the base itself, the right
         * delimiter of a fenced base, or the last leaf found by searching backward from the base.
         */
        private boolean isLastLeafInBase(WmiSubscriptModel subscript, WmiMathTokenModel mathToken) throws WmiNoReadAccessException
        {
        	boolean returnValue = false;
        	if (mathToken == subscript.getChild(0))
        	{
        		returnValue = true;
        	} else if (subscript.getChild(0) instanceof WmiMathFencedModel)
        	{
        		WmiMathFencedModel mathFence = (WmiMathFencedModel)subscript.getChild(0);
        		returnValue = mathToken == mathFence.getModelForRight();
        	} else if (mathToken == WmiModelSearcher.findFirstDescendantBackward(subscript.getChild(0), WmiModelSearcher.matchLeafModel()))
        	{
        			returnValue = true;
        	}
        	
        	return returnValue;
        }

        
        private boolean isAtomicSubscriptModel (WmiModel model) throws WmiNoReadAccessException
        {
        	boolean returnValue = false;
        	if (model instanceof WmiSubscriptModel)
        	{
        		WmiAttributeSet attrSet = model.getAttributes();
        		Object semantics = attrSet.getAttribute("Typesetting:-msemantics");
        		if (semantics != null && semantics.toString().equals("atomic"))
        		{
        			returnValue = true;
        		}
        	}
        	return returnValue;
        }
    }
}

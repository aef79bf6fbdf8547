/*
 * Models a math style element whose attribute changes are pushed down to the math models beneath
 * it. Each public attribute setter first computes the difference between the incoming attributes
 * and those the model still holds, then walks the subtree depth-first with WmiApplyStyleVisitor,
 * and only then stores the new attributes. The order matters: if the attributes were stored first,
 * the difference would come out empty. WmiMathStyleAttributeSet carries the style values
 * (background, seven named math space widths, script level, size multiplier and minimum size),
 * exposes each through an attribute key object, and records in attributeMap the raw pairs added at
 * its own level. The visitor merges the changes into each descendant that is not marked atomic and
 * hands that raw map on to token and array models.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAbstractArrayAttributeSet;
import com.tallezo.mathdoc.model.WmiAbstractArrayCompositeMathModel;
import com.tallezo.mathdoc.model.WmiAttributeComparator;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiColorAttributeKey;
import com.tallezo.mathdoc.model.WmiDoubleAttributeKey;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiFontAttributeSource;
import com.tallezo.mathdoc.model.WmiGenericAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelSearcher;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.mathdoc.model.WmiStringAttributeKey;
import com.tallezo.util.WmiSearchVisitor;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Objects;

/**
 * A style node in the math model tree, also able to report and update a named font style.
 */
public class WmiMathStyleModel extends WmiInlineMathModel implements WmiFontAttributeSource {	

	/**
	 * Stores the given attributes without visiting the children, so building a model never
	 * restyles its subtree. A write-access failure is logged, not thrown, and the model then keeps
	 * its default attributes.
	 */
	public WmiMathStyleModel(WmiMathDocumentModel document, WmiModel[] children, WmiMathStyleAttributeSet attributes) throws WmiInvalidModelInitializationException {
		super(document, children);
		try {
			setAttributesNoRecurse(attributes);
		} catch (WmiNoWriteAccessException e) {
			WmiErrorLog.log(e);
		}
	}
	
	public WmiMathStyleModel(WmiMathDocumentModel document, WmiModel[] children) throws WmiInvalidModelInitializationException{
		super(document, children);
	}

	/**
	 * Builds a style model with no children array passed to the base class.
	 */
	public WmiMathStyleModel(WmiMathDocumentModel document) {
		super(document);
	}

	/**
	 * The tag of this <code>WmiModel</code>.
	 *
	 * @return  The tag for this type of model.
	 */
	@Override
	public WmiModelTag getTag() {
		return WmiModelTag.MATH_STYLE;
	}
	
	/**
	 * Makes the given model the only visible child: slot 0 is overwritten and length is forced to
	 * 1, so any former children past slot 0 stay in the array but fall outside length. If child is
	 * null, slot 0 is left untouched, yet length still becomes 1.
	 */
	public void addTemporaryChild(WmiModel child){
		WmiModel[] children = new WmiModel[1];
		children[0] = child;
		ensureCapacity(1, this);
        if (child != null) {
            System.arraycopy(children, 0, this.children, 0, 1);
        }
        this.length = 1;
	}
	
	/**
	 * Set the attributes of this math style element. The changed attributes
	 * are also applied to the child models.
	 */
	@Override
	public void setAttributes(WmiAttributeSet newAttributes) throws WmiNoWriteAccessException{
		// Sets that are not math attribute sets are logged and ignored, leaving both this model
		// and its children unchanged.
		if (newAttributes instanceof WmiMathAttributeSet){
			// This must run before super.setAttributes. The diff in updateChildrenWithAttributes
			// is taken against the attributes this model still holds, so running it afterwards
			// would compare the new set with itself. After the call, when the incoming set is a style
			// set, attributeMap is replaced by a clone of its map.
			updateChildrenWithAttributes(newAttributes, false);
			super.setAttributes(newAttributes);
			if (newAttributes instanceof WmiMathStyleAttributeSet) {
				((WmiMathStyleAttributeSet)attributes).attributeMap = (HashMap)((WmiMathStyleAttributeSet)newAttributes).attributeMap.clone();
			}
		}
		else{
			WmiErrorLog.log(new Exception("Invalid attribute set"));
		}
	}
	
	/**
	 * Same type check as setAttributes, but the new set is stored directly and the subtree is
	 * never visited or compared.
	 */
	public void setAttributesNoRecurse(WmiAttributeSet newAttributes) throws WmiNoWriteAccessException{
		if (newAttributes instanceof WmiMathAttributeSet){
			super.setAttributes(newAttributes);
		}
		else{
			WmiErrorLog.log(new Exception("Invalid attribute set"));
		}
	}
	
	/**
	 * fromBuild is handed to the visitor. When it is true, nested style models below this one are
	 * skipped, so each keeps its own settings. If subtract returns null, no walk takes place.
	 */
	private void updateChildrenWithAttributes(WmiAttributeSet newAttributes, boolean fromBuild){	
		// Only apply the attributes that were actually changed
		WmiGenericAttributeSet changes = WmiAttributeComparator.subtract(newAttributes, attributes);
		if(changes != null){
			try{
				// The walk also visits this model itself. The visitor recognises it as parentModel
				// and leaves it alone, because the caller stores this model's own attributes after
				// the walk returns.
				WmiModelSearcher.visitDepthFirst(this, new WmiApplyStyleVisitor(this, changes, fromBuild));
			}catch(WmiNoReadAccessException e){
				WmiErrorLog.log(e);
			}
		}
	}
	
	/**
	 * The single pair is wrapped in a generic set so it goes through the same diff-and-propagate
	 * path as a full set. The diff runs before super.addAttribute, while the old value is still in
	 * place for the comparison.
	 */
	public void addAttribute(Object arg0, Object arg1, boolean fromBuild) throws WmiNoWriteAccessException {
		WmiGenericAttributeSet newAttributeSet = new WmiGenericAttributeSet();
		newAttributeSet.addAttribute(arg0, arg1);
		updateChildrenWithAttributes(newAttributeSet, fromBuild);
		super.addAttribute(arg0, arg1);
	}
	
	@Override
	public void addAttribute(Object arg0, Object arg1) throws WmiNoWriteAccessException {
		// Ordinary edits never count as coming from a build, so nested style models are restyled
		// as well.
		addAttribute(arg0, arg1, false);
	}

	@Override
	public void addAttributes(WmiAttributeSet arg0) throws WmiNoWriteAccessException {
		// As in the single-pair form, the children are updated before the base class stores the
		// set.
		updateChildrenWithAttributes(arg0, false);
		super.addAttributes(arg0);
	} 
		
	@Override
    protected WmiAttributeSet createCompatibleAttributeSet() {
		// Gives the base class a style set initialised to all the style defaults, so this model's
		// attributes can also hold the style keys.
		return new WmiMathStyleAttributeSet();
	}
	
	/**
	 * Get the named font style of this style model.
	 */
	@Override
	public String getNamedFontStyle() throws WmiNoReadAccessException{
		// Returns null when there is no attribute set or no "font_style_name" entry; otherwise the
		// stored value's toString().
		String namedFontStyle = null;
		WmiAttributeSet attributes = getAttributesForRead();
		if(attributes != null){
			Object namedFontStyleObj = attributes.getAttribute("font_style_name");
			if(namedFontStyleObj != null){
				namedFontStyle = namedFontStyleObj.toString();
			}
		}
		return namedFontStyle;
	}

	/**
	 * Update the font style of this model by applying the named font 
	 * style. The change is also forwarded to the child models.
	 */
	@Override
	public void updateFontStyle(String fontStyleName) throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// Resolves the named style against this model's document into a font set. It then goes
		// through addAttributes, so only values that actually change are pushed to the children.
		WmiFontAttributeSet fontAttributes = new WmiFontAttributeSet();
		fontAttributes.setNamedFontStyle(fontStyleName, getDocument());
		addAttributes(fontAttributes);
	}

	/**
	 * Math attribute set extended with the style values; every style field starts at its DEFAULT_
	 * constant.
	 */
	public static class WmiMathStyleAttributeSet extends WmiMathAttributeSet{
		
		//this maps all the attributes that have been added on this level to their values
		public HashMap attributeMap = new HashMap();
		
		public static final String BACKGROUND = "background";
		public static final String VERYVERYTHINMATHSPACE = "veryverythinmathspace";
		public static final String VERYTHINMATHSPACE = "verythinmathspace";
		public static final String THINMATHSPACE = "thinmathspace";
		public static final String MEDIUMMATHSPACE = "mediummathspace";
		public static final String THICKMATHSPACE = "thickmathspace";
		public static final String VERYTHICKMATHSPACE = "verythickmathspace";
		public static final String VERYVERYTHICKMATHSPACE = "veryverythickmathspace";
		public static final String SCRIPTLEVEL = "scriptlevel";
		public static final String SCRIPTSIZEMULTIPLIER = "scriptsizemultiplier";
		public static final String SCRIPTMINSIZE = "scriptminsize";
		
		public static final int DEFAULT_BACKGROUND = 0x00FFFFFF;
		/**
		 * The seven space defaults rise in steps of 1/18 em: 0.0555556em is 1/18 and 0.388889em is
		 * 7/18.
		 */
		public static final String DEFAULT_VERYVERYTHINMATHSPACE = "0.0555556em";
		public static final String DEFAULT_VERYTHINMATHSPACE = "0.111111em";
		public static final String DEFAULT_THINMATHSPACE = "0.166667em";
		public static final String DEFAULT_MEDIUMMATHSPACE = "0.222222em";
		public static final String DEFAULT_THICKMATHSPACE = "0.277778em";
		public static final String DEFAULT_VERYTHICKMATHSPACE = "0.333333em";
		public static final String DEFAULT_VERYVERYTHICKMATHSPACE = "0.388889em";
		public static final String DEFAULT_SCRIPTLEVEL = "0";
		public static final float DEFAULT_SCRIPTSIZEMULTIPLIER = (float) 0.71;
		/**
		 * Built once when the class loads and shared by every set that keeps the default.
		 */
		public static final WmiDimensionUnit DEFAULT_SCRIPTMINSIZE = WmiDimensionUnit.createDimension("8pt", null);


		
		/**
		 * Lists the same eleven names in the same order as STYLE_KEYS.
		 */
		public static final String[] ATTRIBUTES = {
			BACKGROUND,
			VERYVERYTHINMATHSPACE,
			VERYTHINMATHSPACE,
			THINMATHSPACE,
			MEDIUMMATHSPACE,
			THICKMATHSPACE,
			VERYTHICKMATHSPACE,
			VERYVERYTHICKMATHSPACE,
			SCRIPTLEVEL,
			SCRIPTSIZEMULTIPLIER,
			SCRIPTMINSIZE,
		};
		
		/**
		 * Each key reads and writes one style field through the matching getter and setter, so
		 * generic attribute code can reach these fields by name.
		 */
		public static final WmiAttributeKey[] STYLE_KEYS = {
				new BackgroundKey(),
				new VeryVeryThinMathSpaceKey(),
				new VeryThinMathSpaceKey(),
				new ThinMathSpaceKey(),
				new MediumMathSpaceKey(),
				new ThickMathSpaceKey(),
				new VeryThickMathSpaceKey(),
				new VeryVeryThickMathSpaceKey(),
				new ScriptLevelKey(),
				new ScriptSizeMultiplierKey(),
				new ScriptMinSizeKey()
		};
			
		/**
		 * The inherited math keys followed by the style keys. getKeys returns this array for every
		 * style set.
		 */
		public static final WmiAttributeKey[] EXTENDED_KEYS = WmiAbstractArrayAttributeSet.createExtendedKeySet(WmiMathAttributeSet.EXTENDED_KEYS, STYLE_KEYS);
		/**
		 * Static, so a single name-to-key map is shared by all style sets; it stays null until
		 * setKeyMap stores one.
		 */
		private static HashMap keyMap = null;

		/**
		 * Static cache shared by all instances and returned by getCache.
		 */
		private static HashMap cache = new HashMap();
		
		private int background = WmiMathStyleAttributeSet.DEFAULT_BACKGROUND;
		private String veryverythinmathspace = WmiMathStyleAttributeSet.DEFAULT_VERYVERYTHINMATHSPACE;
		private String verythinmathspace = WmiMathStyleAttributeSet.DEFAULT_VERYTHINMATHSPACE;
		private String thinmathspace = WmiMathStyleAttributeSet.DEFAULT_THINMATHSPACE;
		private String mediummathspace = WmiMathStyleAttributeSet.DEFAULT_MEDIUMMATHSPACE;
		private String thickmathspace = WmiMathStyleAttributeSet.DEFAULT_THICKMATHSPACE;
		private String verythickmathspace = WmiMathStyleAttributeSet.DEFAULT_VERYTHICKMATHSPACE;
		private String veryverythickmathspace = WmiMathStyleAttributeSet.DEFAULT_VERYVERYTHICKMATHSPACE;
		private String scriptlevel = WmiMathStyleAttributeSet.DEFAULT_SCRIPTLEVEL;
		private float scriptsizemultiplier = WmiMathStyleAttributeSet.DEFAULT_SCRIPTSIZEMULTIPLIER;
		private WmiDimensionUnit scriptminsize = WmiMathStyleAttributeSet.DEFAULT_SCRIPTMINSIZE;

		
		public WmiMathStyleAttributeSet() {
		}

		/**
		 * Copies every style field. attributeMap is duplicated, not shared with other.
		 */
		public WmiMathStyleAttributeSet(WmiMathStyleAttributeSet other) {
			super(other);
			this.background = other.background;
			this.veryverythinmathspace = other.veryverythinmathspace;
			this.verythinmathspace = other.verythinmathspace;
			this.thinmathspace = other.thinmathspace;
			this.mediummathspace = other.mediummathspace;
			this.thickmathspace = other.thickmathspace;
			this.verythickmathspace = other.verythickmathspace;
			this.veryverythickmathspace = other.veryverythickmathspace;
			this.scriptlevel = other.scriptlevel;
			this.scriptsizemultiplier = other.scriptsizemultiplier;
			this.scriptminsize = other.scriptminsize;
			this.attributeMap = (HashMap) other.attributeMap.clone();
		}
		
		@Override
		public void addAttributes(WmiAttributeSet attrSet) {
			// The base attributes are merged first. A style set then overwrites every style field,
			// including those still at their defaults, and replaces attributeMap with a clone of
			// the other map. Pairs that were recorded here before are therefore dropped, not
			// merged.
			super.addAttributes(attrSet);
			if(attrSet instanceof WmiMathStyleAttributeSet){
				WmiMathStyleAttributeSet a = (WmiMathStyleAttributeSet)attrSet;
				this.background = a.background;
				this.veryverythinmathspace = a.veryverythinmathspace;
				this.verythinmathspace = a.verythinmathspace;
				this.thinmathspace = a.thinmathspace;
				this.mediummathspace = a.mediummathspace;
				this.thickmathspace = a.thickmathspace;
				this.verythickmathspace = a.verythickmathspace;
				this.veryverythickmathspace = a.veryverythickmathspace;
				this.scriptlevel = a.scriptlevel;
				this.scriptsizemultiplier = a.scriptsizemultiplier;
				this.scriptminsize = a.scriptminsize;
				this.attributeMap = (HashMap) a.attributeMap.clone();
			}
		}

		
		@Override
		public void setBackground(int background) {
			this.background = background;
			// Unlike the other setters, this one also calls setExtendedStyle.
			this.setExtendedStyle(32);
		}

		@Override
		public int getBackground() {
			return this.background;
		}
		
		public void setVeryVeryThinMathSpace(String space){
			veryverythinmathspace = space;
		}
		
		public String getVeryVeryThinMathSpace(){
			return veryverythinmathspace;
		}
		
		public void setVeryThinMathSpace(String space){
			verythinmathspace = space;
		}
		
		public String getVeryThinMathSpace(){
			return verythinmathspace;
		}
		
		public void setThinMathSpace(String space){
			thinmathspace = space;
		}
		
		public String getThinMathSpace(){
			return thinmathspace;
		}
		
		public void setMediumMathSpace(String space){
			mediummathspace = space;
		}
		
		public String getMediumMathSpace(){
			return mediummathspace;
		}
		
		public void setThickMathSpace(String space){
			thickmathspace = space;
		}
		
		public String getThickMathSpace(){
			return thickmathspace;
		}
		
		public void setVeryThickMathSpace(String space){
			verythickmathspace = space;
		}
		
		public String getVeryThickMathSpace(){
			return verythickmathspace;
		}
		
		public void setVeryVeryThickMathSpace(String space){
			veryverythickmathspace = space;
		}
		
		public String getVeryVeryThickMathSpace(){
			return veryverythickmathspace;
		}
		
		public void setScriptLevel(String level){
			scriptlevel = level;
		}
		
		public String getScriptLevel(){
			return scriptlevel;
		}
		
		public void setScriptSizeMultiplier(float multiplier){
			scriptsizemultiplier = multiplier;
		}
		
		public float getScriptSizeMultiplier(){
			return scriptsizemultiplier;
		}
		
		/**
		 * The string is parsed into a dimension on every call, with the same null second argument
		 * that the default uses.
		 */
		public void setScriptMinSize(String size){
			WmiDimensionUnit dimension = WmiDimensionUnit.createDimension(size, null);
			scriptminsize = dimension;
		}
		
		public WmiDimensionUnit getScriptMinSize(){
			return scriptminsize;
		}
		

		@Override
		public WmiAttributeSet copyAttributes() {
			// Goes through the copy constructor, so the copy gets its own attributeMap but shares
			// the dimension object.
			return new WmiMathStyleAttributeSet(this);
		}

		@Override
		public boolean equals(Object other) {
			boolean equals = false;

			if (this == other) {
				equals = true;
			} else if (super.equals(other)) {
				// if the math attributes match and this is the correct subtype...
				if (other instanceof WmiMathStyleAttributeSet) {
					// ...then compare the style attributes
					WmiMathStyleAttributeSet otherAttr = (WmiMathStyleAttributeSet)other;
					// Non-short-circuit & evaluates every comparison. Null-tolerant Objects.equals
					// handles the strings and the dimension, and the multiplier is compared with
					// float ==. Both the inherited math attributes and the runtime type must match
					// before this line is reached.
					equals = otherAttr.background == this.background &
					Objects.equals(otherAttr.veryverythinmathspace, this.veryverythinmathspace) &
					Objects.equals(otherAttr.verythinmathspace, this.verythinmathspace) &
					Objects.equals(otherAttr.thinmathspace, this.thinmathspace) &
					Objects.equals(otherAttr.mediummathspace, this.mediummathspace) &
					Objects.equals(otherAttr.thickmathspace, this.thickmathspace) &
					Objects.equals(otherAttr.verythickmathspace, this.verythickmathspace) &
					Objects.equals(otherAttr.veryverythickmathspace, this.veryverythickmathspace) &
					Objects.equals(otherAttr.scriptlevel, this.scriptlevel) &
					otherAttr.scriptsizemultiplier == this.scriptsizemultiplier &
					Objects.equals(otherAttr.scriptminsize, this.scriptminsize) &
					this.attributeMap.equals(otherAttr.attributeMap);
				}
			}

			return equals;
		}

		@Override
		public int hashCode() {
			int hashCode = super.hashCode();
			// XOR of the inherited hash and every style field except attributeMap. Sets that are
			// equal have equal fields, so they also hash the same.
			hashCode = hashCode ^ background ^ veryverythinmathspace.hashCode() ^ verythinmathspace.hashCode()
					^ thinmathspace.hashCode() ^ mediummathspace.hashCode() ^ thickmathspace.hashCode()
					^ verythickmathspace.hashCode() ^ veryverythickmathspace.hashCode() ^ scriptlevel.hashCode()
					^ (new Float (scriptsizemultiplier)).hashCode() ^ scriptminsize.hashCode();
			return hashCode;
		}
		
		@Override
		protected HashMap<String, WmiAttributeKey> getKeyMap(){
			return keyMap;
		}
		
		@Override
		public WmiAttributeKey[] getKeys() {
			return WmiMathStyleAttributeSet.EXTENDED_KEYS;
		}
		
		@Override
		protected void setKeyMap(HashMap<String, WmiAttributeKey> map){
			keyMap = map;
		}
		
		@Override
		public HashMap getCache() {
			return WmiMathStyleAttributeSet.cache;
		}
		
		@Override
		public void addAttribute(Object arg0, Object arg1) {
			// The raw pair goes into attributeMap first. It is then passed to the base set, which
			// handles it like any other attribute.
			attributeMap.put(arg0, arg1);
			super.addAttribute(arg0, arg1);
		}
		
		/**
		 * Bridges the "background" name to the int field. Writes go through setBackground, so they
		 * also call setExtendedStyle.
		 */
		public static class BackgroundKey extends WmiColorAttributeKey {


			public BackgroundKey() {
				super(BACKGROUND, WmiMathStyleAttributeSet.DEFAULT_BACKGROUND);
			}

			@Override
			public int getIntValue(WmiAttributeSet attributes) {
				return ((WmiMathStyleAttributeSet)attributes).getBackground();
			}

			@Override
			public void setIntValue(WmiAttributeSet attributes, int value) {
				((WmiMathStyleAttributeSet)attributes).setBackground(value);
			}
		}
		
		/**
		 * Same pattern as the other string keys: a name, a default, and casts to the style set for
		 * reading and writing.
		 */
		public static class VeryVeryThinMathSpaceKey extends WmiStringAttributeKey{
			
			public VeryVeryThinMathSpaceKey(){
				super(VERYVERYTHINMATHSPACE, WmiMathStyleAttributeSet.DEFAULT_VERYVERYTHINMATHSPACE);
			}

			@Override
			public String getStringValue(WmiAttributeSet attributeSet) {
				return ((WmiMathStyleAttributeSet)attributeSet).getVeryVeryThinMathSpace();
			}

			@Override
			public void setStringValue(WmiAttributeSet attributeSet,
					String value) {
				((WmiMathStyleAttributeSet)attributeSet).setVeryVeryThinMathSpace(value);
			}
		}
		
		public static class VeryThinMathSpaceKey extends WmiStringAttributeKey{
			
			public VeryThinMathSpaceKey(){
				super(VERYTHINMATHSPACE, WmiMathStyleAttributeSet.DEFAULT_VERYTHINMATHSPACE);
			}

			@Override
			public String getStringValue(WmiAttributeSet attributeSet) {
				return ((WmiMathStyleAttributeSet)attributeSet).getVeryThinMathSpace();
			}

			@Override
			public void setStringValue(WmiAttributeSet attributeSet,
					String value) {
				((WmiMathStyleAttributeSet)attributeSet).setVeryThinMathSpace(value);
			}
		}
		
		public static class ThinMathSpaceKey extends WmiStringAttributeKey{
			
			public ThinMathSpaceKey(){
				super(THINMATHSPACE, WmiMathStyleAttributeSet.DEFAULT_THINMATHSPACE);
			}

			@Override
			public String getStringValue(WmiAttributeSet attributeSet) {
				return ((WmiMathStyleAttributeSet)attributeSet).getThinMathSpace();
			}

			@Override
			public void setStringValue(WmiAttributeSet attributeSet,
					String value) {
				((WmiMathStyleAttributeSet)attributeSet).setThinMathSpace(value);
			}
		}
		
		public static class MediumMathSpaceKey extends WmiStringAttributeKey{
			
			public MediumMathSpaceKey(){
				super(MEDIUMMATHSPACE, WmiMathStyleAttributeSet.DEFAULT_MEDIUMMATHSPACE);
			}

			@Override
			public String getStringValue(WmiAttributeSet attributeSet) {
				return ((WmiMathStyleAttributeSet)attributeSet).getMediumMathSpace();
			}

			@Override
			public void setStringValue(WmiAttributeSet attributeSet,
					String value) {
				((WmiMathStyleAttributeSet)attributeSet).setMediumMathSpace(value);
			}
		}
		
		public static class ThickMathSpaceKey extends WmiStringAttributeKey{
			
			public ThickMathSpaceKey(){
				super(THICKMATHSPACE, WmiMathStyleAttributeSet.DEFAULT_THICKMATHSPACE);
			}

			@Override
			public String getStringValue(WmiAttributeSet attributeSet) {
				return ((WmiMathStyleAttributeSet)attributeSet).getThickMathSpace();
			}

			@Override
			public void setStringValue(WmiAttributeSet attributeSet,
					String value) {
				((WmiMathStyleAttributeSet)attributeSet).setThickMathSpace(value);
			}
		}
		
		public static class VeryThickMathSpaceKey extends WmiStringAttributeKey{
			
			public VeryThickMathSpaceKey(){
				super(VERYTHICKMATHSPACE, WmiMathStyleAttributeSet.DEFAULT_VERYTHICKMATHSPACE);
			}

			@Override
			public String getStringValue(WmiAttributeSet attributeSet) {
				return ((WmiMathStyleAttributeSet)attributeSet).getVeryThickMathSpace();
			}

			@Override
			public void setStringValue(WmiAttributeSet attributeSet,
					String value) {
				((WmiMathStyleAttributeSet)attributeSet).setVeryThickMathSpace(value);
			}
		}
		
		public static class VeryVeryThickMathSpaceKey extends WmiStringAttributeKey{
			
			public VeryVeryThickMathSpaceKey(){
				super(VERYVERYTHICKMATHSPACE, WmiMathStyleAttributeSet.DEFAULT_VERYVERYTHICKMATHSPACE);
			}

			@Override
			public String getStringValue(WmiAttributeSet attributeSet) {
				return ((WmiMathStyleAttributeSet)attributeSet).getVeryVeryThickMathSpace();
			}

			@Override
			public void setStringValue(WmiAttributeSet attributeSet,
					String value) {
				((WmiMathStyleAttributeSet)attributeSet).setVeryVeryThickMathSpace(value);
			}
		}
		
		public static class ScriptLevelKey extends WmiStringAttributeKey{
			
			public ScriptLevelKey(){
				super(SCRIPTLEVEL, "");
			}

			@Override
			public String getStringValue(WmiAttributeSet attributeSet) {
				return ((WmiMathStyleAttributeSet)attributeSet).getScriptLevel();
			}

			@Override
			public void setStringValue(WmiAttributeSet attributeSet,
					String value) {
				((WmiMathStyleAttributeSet)attributeSet).setScriptLevel(value);
			}
		}
		
		/**
		 * Widens the float field to double for reading and narrows it back on writing. For
		 * example, the default 0.71f reads as 0.7099999785423279, and writing 0.71 stores 0.71f
		 * again.
		 */
		public static class ScriptSizeMultiplierKey extends WmiDoubleAttributeKey{
			
			public ScriptSizeMultiplierKey(){
				super(SCRIPTSIZEMULTIPLIER, WmiMathStyleAttributeSet.DEFAULT_SCRIPTSIZEMULTIPLIER);
			}

			@Override
			public double getDoubleValue(WmiAttributeSet attributeSet) {
				return (double)((WmiMathStyleAttributeSet)attributeSet).getScriptSizeMultiplier();
			}

			@Override
			public void setDoubleValue(WmiAttributeSet attributeSet,
					double value) {
				((WmiMathStyleAttributeSet)attributeSet).setScriptSizeMultiplier((float)value);
			}
		}
		
		/**
		 * Stored as a dimension but exchanged as a string. The getter uses toString and the setter
		 * reparses through setScriptMinSize.
		 */
		public static class ScriptMinSizeKey extends WmiStringAttributeKey{
			
			public ScriptMinSizeKey(){
				super(SCRIPTMINSIZE, WmiMathStyleAttributeSet.DEFAULT_SCRIPTMINSIZE.toString());
			}

			@Override
			public String getStringValue(WmiAttributeSet attributeSet) {
				return ((WmiMathStyleAttributeSet)attributeSet).getScriptMinSize().toString();
			}

			@Override
			public void setStringValue(WmiAttributeSet attributeSet,
					String value) {
				((WmiMathStyleAttributeSet)attributeSet).setScriptMinSize(value);
			}
		}
	}
	
	/**
	 * Created by updateChildrenWithAttributes for one walk. It holds the style model that started
	 * the walk, the changed attributes and the build flag.
	 */
	public static class WmiApplyStyleVisitor implements WmiSearchVisitor{
		private WmiMathStyleModel parentModel;
		private WmiAttributeSet changes;
		private boolean fromBuild;
		
		public WmiApplyStyleVisitor(WmiMathStyleModel parent, WmiAttributeSet attrSet, boolean fromBuild){
			this.parentModel = parent;
			this.changes = attrSet;
			this.fromBuild = fromBuild;
		}
		
		@Override
		public int visitMatch(Object obj) {
			// search result code returned to the model searcher
			int action = 2;
			WmiAttributeSet attributes = null;
			HashMap attrMap = null;
			// A style set supplies its own attributeMap directly. Any other set is copied pair by
			// pair into a fresh map, and that copy is rebuilt on every visit.
			if(changes instanceof WmiMathStyleAttributeSet){
				attrMap = ((WmiMathStyleAttributeSet)changes).attributeMap;
			}
			else{
				attrMap = new HashMap();
				Enumeration names = changes.getAttributeNames();
				while(names.hasMoreElements()){
					Object key = names.nextElement();
					attrMap.put(key, changes.getAttribute(key));
				}
			}
			try{
				// During a build, nested style models other than the starting one get 1 and are
				// not changed.
				if(fromBuild && obj != parentModel && obj instanceof WmiMathStyleModel){
					action = 1;
				}
				else if (obj instanceof WmiMathModel) {
					// The starting model is skipped here, but it still receives the 0 below.
					if(obj != parentModel){
						try {
							attributes = ((WmiModel)obj).getAttributes(); 
							if(attributes != null){
								Object tag = attributes.getAttribute("Typesetting:-msemantics");
								// A node is skipped when its "Typesetting:-msemantics" value is a
								// String containing "atomic". A missing tag or a tag of any other
								// type counts as not atomic.
								boolean isNotAtomic = !((tag instanceof String) && (((String)tag).indexOf("atomic") > -1));
								if (isNotAtomic){
									// The changes are merged into the node's set, which is then
									// written back. Token models also receive true and the raw
									// map, array composites receive the raw map, and any other
									// math model receives the set alone.
									attributes.addAttributes(changes); 
									if(obj instanceof WmiAbstractMathTokenModel){
										((WmiAbstractMathTokenModel)obj).setAttributes(attributes, true, attrMap);
									}
									else if (obj instanceof WmiAbstractArrayCompositeMathModel){
										((WmiAbstractArrayCompositeMathModel) obj).setAttributes(attributes, attrMap);
									}
									else{
										((WmiMathModel)obj).setAttributes(attributes);
									}
								}
							}
						} catch (WmiNoReadAccessException e) {
							WmiErrorLog.log(e); 
						}
					}
					// Every math model that is reached gets 0, including skipped atomic nodes, the
					// starting model and nodes whose read failed.
					action = 0; 
				}
			} catch (WmiNoWriteAccessException e2){
				// A write failure skips the assignment to 0, so the visit returns 2 for that node.
				WmiErrorLog.log(e2);
			}
			return action;
		}
	}
}

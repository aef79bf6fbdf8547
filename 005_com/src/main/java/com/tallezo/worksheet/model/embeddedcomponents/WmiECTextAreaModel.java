/*
 * Models a text area embedded component: it declares the attribute keys stored for it, maps
 * property names to property managers in the constructor, and supplies its tag, type name and
 * default label. The attribute set it creates is a subclass that adds a password flag, read and
 * written through the password key listed in ATTRIBUTE_KEYS. When contents change,
 * notifyContentsChanged runs the code bound to the single action, content-event-handler, which is
 * also the action the code property manager is built with.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.mathdoc.controller.edit.WmiAbstractDelete;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeKey;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiBooleanAttributeKey;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModelTag;
import com.tallezo.worksheet.model.WmiWorksheetTag;

/**
 * Model for an embedded component text area.
 */
public class WmiECTextAreaModel extends WmiEmbeddedComponentModel 
{
	private static final String DEFAULT_LABEL = "TextArea";
	/**
	 * Used both as the default of the visible-rows key and as the value the constructor writes, so
	 * the two agree.
	 */
	private static final int DEFAULT_ROWS = 1;  

	private static final String COMPONENT_TYPE = "Text Area";

	// attribute keys
	protected static final WmiAttributeKey[] ATTRIBUTE_KEYS = new WmiAttributeKey[] {
		new WmiEmbeddedComponentAttributeSet.WmiECIDKey(),
		new WmiEmbeddedComponentAttributeSet.WmiECTooltipKey(),
		new WmiEmbeddedComponentAttributeSet.WmiECEnabledKey(),
		new WmiEmbeddedComponentAttributeSet.WmiECVisibleKey(),
		new WmiEmbeddedComponentAttributeSet.WmiECCharacterWidthKey(),
		new WmiEmbeddedComponentAttributeSet.WmiECVisibleRowsKey(DEFAULT_ROWS),
		new WmiEmbeddedComponentAttributeSet.WmiECFontColorKey(),
		new WmiEmbeddedComponentAttributeSet.WmiECBackgroundColorKey(),
		new WmiEmbeddedComponentAttributeSet.WmiECContentsKey(), 
		new WmiEmbeddedComponentAttributeSet.WmiECEditableKey(),
		new WmiEmbeddedComponentAttributeSet.WmiECWrappingKey(),
		new WmiEmbeddedComponentAttributeSet.WmiECShowBorderKey(),
		new WmiECTextAreaAttributeSet.WmiECPasswordKey(),
	};


	/**
	 * The constructor binds the code property manager to element 0, and notifyContentsChanged
	 * names the same action by its literal string, so renaming it here alone would split the two.
	 */
	protected static final String[] ACTIONS = new String[] {
		"content-event-handler" 
	};

	/* 
	 * Register model tags with the worksheet editor so that these can be used by the copy/paste handling code
	 */
	static {
		// Runs once when the class loads, so the tag is registered before any text area model is
		// built.
		WmiAbstractDelete.registerSelectModelOnlyTag(WmiWorksheetTag.EC_TEXTAREA);
	}

	public WmiECTextAreaModel(WmiMathDocumentModel model) {
		super(model);
		addPropertyManager("code", new WmiEmbeddedComponentPropertyManagers.MapleCodePropertyManager(this, ACTIONS[0]));
		addPropertyManager("visiblecharacterwidth", new WmiEmbeddedComponentPropertyManagers.VisibleWidthPropertyManager(this));
		addPropertyManager("visiblerows", new WmiEmbeddedComponentPropertyManagers.VisibleRowsPropertyManager(this));
		addPropertyManager("editable", new WmiEmbeddedComponentPropertyManagers.EditablePropertyManager(this));
		addPropertyManager("value", new WmiEmbeddedComponentPropertyManagers.ContentsPropertyManager(this));
		addPropertyManager("wrapping", new WmiEmbeddedComponentPropertyManagers.WrappingPropertyManager(this));
		addPropertyManager("showborders", new WmiEmbeddedComponentPropertyManagers.ShowBordersPropertyManager(this));
		addPropertyManager(WmiECTextAreaAttributeSet.PASSWORD_PROPERTY, new WmiEmbeddedComponentPropertyManagers.PasswordPropertyManager(this));
		addPropertyManager("fillcolor", new WmiEmbeddedComponentPropertyManagers.BackgroundColorPropertyManager(this));
		addPropertyManager("fontcolor", new WmiEmbeddedComponentPropertyManagers.FontColorPropertyManager(this));
		// Set the default value for the rows attribute so it will be persisted correctly.
		try {
			addAttribute("visiblerows", DEFAULT_ROWS);
		} catch (WmiNoWriteAccessException e) {
			// A write-access failure is only logged, so construction still completes, just without
			// the stored rows value.
			WmiErrorLog.log(e);
		}
	}


	public WmiAttributeKey[] getAttributeKeys() {
		return ATTRIBUTE_KEYS;
	}

	public WmiModelTag getTag() {
		return WmiWorksheetTag.EC_TEXTAREA;
	}

	public String getComponentType() {
		return COMPONENT_TYPE;
	}

	public String getDefaultComponentLabel() {
		return DEFAULT_LABEL;
	}

	public String[] getActions() {
		return ACTIONS;
	}

	protected WmiAttributeSet createCompatibleAttributeSet() {
		WmiECTextAreaAttributeSet as = new WmiECTextAreaAttributeSet();
		// The caption starts as DEFAULT_LABEL through getDefaultComponentLabel, which a subclass
		// may override.
		as.setCaption(getDefaultComponentLabel());

		return as;
	}

	public void notifyContentsChanged() throws WmiNoReadAccessException, WmiNoWriteAccessException {
		// Passes the same action name the code property manager was built with, so the user's
		// handler runs for each contents change reported here.
		executeCode("content-event-handler");
	}

	public static class WmiECTextAreaAttributeSet extends WmiEmbeddedComponentAttributeSet {

		public static final String PASSWORD_PROPERTY = "password";
		public static final boolean DEFAULT_PASSWORD = false;

		/**
		 * Starts false through DEFAULT_PASSWORD, matching the default given by the no-argument key
		 * constructor.
		 */
		private boolean password = DEFAULT_PASSWORD;
		public boolean isPassword() {
			return password;
		}

		public void setPassword(boolean password) {
			this.password = password;
		}

		@Override
		public WmiAttributeKey[] getKeys() {
			// Returns the outer model's key array, so the password key listed there is the one
			// used for this set.
			return WmiECTextAreaModel.ATTRIBUTE_KEYS;
		}

		public static class WmiECPasswordKey extends WmiBooleanAttributeKey {
			/**
			 * The argument is the key's default value, not a current setting; the no-argument form
			 * passes DEFAULT_PASSWORD.
			 */
			public WmiECPasswordKey(boolean passwordAttributeValue) {
				super(WmiECTextAreaAttributeSet.PASSWORD_PROPERTY, passwordAttributeValue);
			}

			public WmiECPasswordKey() {
				this(DEFAULT_PASSWORD);
			}

			public boolean getBooleanValue(WmiAttributeSet attributeSet) {
				// The cast expects a set made by this model's createCompatibleAttributeSet; any
				// other set type throws ClassCastException.
				WmiECTextAreaAttributeSet m = (WmiECTextAreaAttributeSet) attributeSet;
				return m.isPassword();
			}
			public void setBooleanValue(WmiAttributeSet attributeSet, 
					boolean passwordAttributeValue) {
				WmiECTextAreaAttributeSet m = (WmiECTextAreaAttributeSet) attributeSet;
				m.setPassword(passwordAttributeValue);
			}
		}

	}
}

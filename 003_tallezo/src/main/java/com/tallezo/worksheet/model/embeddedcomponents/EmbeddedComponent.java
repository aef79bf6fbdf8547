/*
 * Base class for worksheet embedded components. It keeps a per-instance table mapping property
 * names ("enabled", "visible", "caption", "tooltip", "type") to accessor objects, and setProperty,
 * getProperty and resetProperty route each request by name to that accessor's set, get or reset.
 * Accessors read attributes through getAttributes cast to ComponentModel. They write by changing
 * the object from getAttributesCopy and passing it to setAttributes. Action code lives in
 * MAPLE_CODE child text models tagged with an "action" attribute; findAction looks these up and
 * setAction creates them on demand.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.client.ExpressionTest;
import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.mathdoc.controller.edit.WmiAbstractDelete;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.ElementContainer;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.ModelTag;
import com.tallezo.mathdoc.model.TextModel;
import com.tallezo.util.encoder.UnicodeEscapeEncoder;
import com.tallezo.worksheet.connection.KernelConnection;
import com.tallezo.worksheet.model.ModelType;
import com.tallezo.worksheet.model.WmiWorksheetModel;

import java.util.HashMap;

// This abstract class defines the interface for all the embedded components.
public abstract class EmbeddedComponent extends ElementContainer {
    /**
     * Defaults used by reset logic; each is null, so a reset that uses one (the tooltip reset
     * below) clears the value rather than restoring text.
     */
    protected final static String defaultLabel = null;
    protected final static String defaultTooltip = null;
    protected final static String defaultText = null;
    protected final static String[] defaultValues = null;
    protected final static String defaultState = null;
    /**
     * Four event handler names, one each for click, selection, content and position events.
     */
    public final static String[] eventHandlerNames = {
    		"click-event-handler",
    		"selection-event-handler",
    		"content-event-handler",
    		"position-event-handler",
    };
    private static String componentTypeName = "EmbeddedComponent";
    
    static{
    	// Runs once when the class loads and registers the EC_COMPONENT model type, which getType
    	// below returns for every component, with WmiAbstractDelete as undeletable.
    	WmiAbstractDelete.registerUndeletable(ModelType.EC_COMPONENT);
    }

    public EmbeddedComponent(WmiMathDocumentModel docModel) {
        super(docModel);
        // component is set only when the document is a WmiWorksheetModel and is null otherwise, so
        // getComponentIndex and getConnection must handle null.
        component = (docModel instanceof WmiWorksheetModel) ? (WmiWorksheetModel) docModel : null;
        // The map must exist before the registerHandler calls below. Because registerHandler keeps
        // the first entry for a name, a subclass constructor, which runs after this one, cannot
        // replace these five handlers by registering the same name again.
        propertyHandlers = new HashMap();
        // Reads the enabled flag as a name Dag of "true" or "false". On set, a Dag contributes its
        // label and any other object its toString. A null label leaves the attributes untouched
        // and returns false. Reset always re-enables.
        registerHandler("enabled", new ValueAccessor() {
            private EmbeddedComponent owner = null;

            {
                // The instance initializer binds owner to the enclosing component, so get, set and
                // reset all act on the component that registered this accessor.
                owner = EmbeddedComponent.this;
            }

            public Object get() throws WmiNoReadAccessException {
                ComponentModel attr = (ComponentModel) owner.getAttributes();
                String bool = null;
                if (attr != null) {
                    bool = Boolean.toString(attr.isEnabled());
                }
                return DagUtil.createNameDag(bool);
            }

            public boolean set(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
                boolean doneFirst = false;
                String boolText = null;
                if (value instanceof Dag) {
                    boolText = ((Dag) value).getLabel();
                } else {
                    boolText = value.toString();
                }
                if (boolText != null) {
                    // The change only takes effect once the edited object from getAttributesCopy
                    // is stored back through setAttributes.
                    ComponentModel attr = (ComponentModel) owner.getAttributesCopy();
                    // Boolean.valueOf is true only for "true" in any letter case. For example,
                    // "TRUE" enables, while "yes" or "1" disables rather than being rejected.
                    attr.setEnabled(Boolean.valueOf(boolText).booleanValue());
                    owner.setAttributes(attr);
                    doneFirst = true;
                }
                return doneFirst;
            }

            public boolean reset() throws WmiNoReadAccessException, WmiNoWriteAccessException {
                ComponentModel attr = (ComponentModel) owner.getAttributesCopy();
                attr.setEnabled(true);
                owner.setAttributes(attr);
                return true;
            }
        }
        );
        // Same pattern as the enabled accessor, applied to the visible flag; reset makes the
        // component visible again.
        registerHandler("visible", new ValueAccessor() {
            private EmbeddedComponent owner = null;

            {
                owner = EmbeddedComponent.this;
            }

            public Object get() throws WmiNoReadAccessException {
                ComponentModel attr = (ComponentModel) owner.getAttributes();
                String bool = null;
                if (attr != null) {
                    bool = Boolean.toString(attr.isVisible());
                }
                return DagUtil.createNameDag(bool);
            }

            public boolean set(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
                boolean doneFirst = false;
                String boolText = null;
                if (value instanceof Dag) {
                    boolText = ((Dag) value).getLabel();
                } else {
                    boolText = value.toString();
                }
                if (boolText != null) {
                    ComponentModel attr = (ComponentModel) owner.getAttributesCopy();
                    attr.setVisible(Boolean.valueOf(boolText).booleanValue());
                    owner.setAttributes(attr);
                    doneFirst = true;
                }
                return doneFirst;
            }

            public boolean reset() throws WmiNoReadAccessException, WmiNoWriteAccessException {
                ComponentModel attr = (ComponentModel) owner.getAttributesCopy();
                attr.setVisible(true);
                owner.setAttributes(attr);
                return true;
            }
        }
        );
        // Caption text is passed through UnicodeEscapeEncoder.encodeEntities on the way out and
        // UnicodeEscapeEncoder.loadCodePage on the way in.
        registerHandler("caption", new ValueAccessor() {
            private EmbeddedComponent owner = null;

            {
                owner = EmbeddedComponent.this;
            }

            public Object get() throws WmiNoReadAccessException {
                ComponentModel attr = (ComponentModel) owner.getAttributes();
                String buttonText = null;
                if (attr != null) {
                    buttonText = attr.getCaption();
                }
                return DagUtil.makeName(UnicodeEscapeEncoder.encodeEntities(buttonText));
            }

            public boolean set(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
                boolean doneFirst = false;
                String buttonText = null;
                if (value instanceof Dag) {
                    StringBuffer buffer = new StringBuffer();
                    // A Dag whose getType is 7 supplies its label directly. Any other Dag is
                    // printed in full into the buffer by DagBuilder.appendPrintDag, so a compound
                    // value becomes its printed text rather than failing.
                    if (((Dag) value).getType() == 7) {
                        buttonText = ((Dag) value).getLabel();
                    } else {
                        DagBuilder.appendPrintDag(buffer, (Dag) value);
                        buttonText = buffer.toString();
                    }
                } else {
                    buttonText = value.toString();
                }
                if (buttonText != null) {
                    buttonText = UnicodeEscapeEncoder.loadCodePage(buttonText);
                    ComponentModel attr = (ComponentModel) owner.getAttributesCopy();
                    attr.setCaption(buttonText);
                    owner.setAttributes(attr);
                    doneFirst = true;
                }
                return doneFirst;
            }

            public boolean reset() throws WmiNoReadAccessException, WmiNoWriteAccessException {
                ComponentModel attr = (ComponentModel) owner.getAttributesCopy();
                // Caption reset stores an empty string, whereas the tooltip reset stores the null
                // default.
                attr.setCaption("");
                owner.setAttributes(attr);
                return true;
            }
        }
        );
        // Tooltip accessor. Unlike caption, set takes only the label of a Dag whatever its Dag
        // type.
        registerHandler("tooltip", new ValueAccessor() {
            private EmbeddedComponent owner = null;

            {
                owner = EmbeddedComponent.this;
            }

            public Object get() throws WmiNoReadAccessException {
                ComponentModel attr = (ComponentModel) owner.getAttributes();
                String url = null;
                if (attr != null) {
                    url = attr.getTooltip();
                }
                // A missing tooltip is read as "", so makeName always receives a non-null string,
                // and get after reset returns an empty name.
                if (url == null) {
                    url = "";
                }
                return DagUtil.makeName(UnicodeEscapeEncoder.encodeEntities(url));
            }

            public boolean set(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
                boolean doneFirst = false;
                String buttonText = null;
                if (value instanceof Dag) {
                    buttonText = ((Dag) value).getLabel();
                } else {
                    buttonText = value.toString();
                }
                if (buttonText != null) {
                    buttonText = UnicodeEscapeEncoder.loadCodePage(buttonText);
                    ComponentModel attr = (ComponentModel) owner.getAttributesCopy();
                    attr.setTooltip(buttonText);
                    owner.setAttributes(attr);
                    doneFirst = true;
                }
                return doneFirst;
            }

            public boolean reset() throws WmiNoReadAccessException, WmiNoWriteAccessException {
                ComponentModel attr = (ComponentModel) owner.getAttributesCopy();
                // defaultTooltip is null, so this clears the tooltip; the get above then reports
                // it as "".
                attr.setTooltip(defaultTooltip);
                owner.setAttributes(attr);
                return true;
            }
        }
        );
        // Read-only property: get returns the concrete subclass's getTypeName as a name Dag, and
        // set and reset always return false, so setProperty("type", x) and resetProperty("type")
        // both report failure.
        registerHandler("type", new ValueAccessor() {
            private EmbeddedComponent owner = null;

            {
                owner = EmbeddedComponent.this;
            }

            public Object get() throws WmiNoReadAccessException {
                ComponentModel attr = (ComponentModel) owner.getAttributes();
                String typeName = null;
                if (attr != null) {
                    typeName = attr.getCaption();
                }
                typeName = UnicodeEscapeEncoder.encodeEntities(typeName);
                return DagUtil.createNameDag(owner.getTypeName());
            }

            public boolean set(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
                return false;
            }

            public boolean reset() throws WmiNoReadAccessException, WmiNoWriteAccessException {
                return false;
            }
        }
        );
    }

    public ModelTag getType() {
        return ModelType.EC_COMPONENT;
    }

    /**
     * Supplies the value reported by the read-only "type" property.
     */
    public abstract String getTypeName();

    public String getDescription() {
        return null;
    }

    public boolean isEditable()
            throws WmiNoReadAccessException {
        return true;
    }

    public String[] getHandlerNames() {
        return null;
    }

    ;

    /* Index of the owning worksheet, or -999 when the document is not a worksheet. */
    protected int getComponentIndex() {
        int index = -999;
        if (component != null) {
            index = component.getIndex();
        }
        return index;
    }

    /* May be null when the document is not a live worksheet. */
    protected ExpressionTest getConnection() {
        KernelConnection kernel = null;
        if (component != null) {
            kernel = component.getKernelConnection();
        }
        return kernel;
    }

    public String getId() throws WmiNoReadAccessException {
        // The id is taken from ComponentModel.getName, and is null when the component has no
        // attributes.
        checkReadable();
        String id = null;
        ComponentModel attr = (ComponentModel) getAttributes();
        if (attr != null) {
            id = attr.getName();
        }
        return id;
    }

    public void setId(String id) throws WmiNoWriteAccessException {
        checkWritable();
        // Writes the "id" attribute after the write-access check; resolveThis later substitutes
        // the id read back through getId.
        this.setAttribute("id", id);
    }

    /**
     * Returns the code text of the first matching action child, or null when no such child exists.
     */
    public String getActionValue(String action) throws WmiNoReadAccessException {
        String value = null;
        checkReadable();
        TextModel link = (TextModel) findAction(action);
        if (link != null) {
            value = link.getText();
        }
        return value;
    }

    public void setAction(String action, String code) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        checkWritable();
        // When findAction finds a matching child, its text is replaced. Only when none is found is
        // a new one added, so calling this twice with the same action normally keeps one child.
        TextModel link = (TextModel) findAction(action);
        // if null -- then link doesn't exist yet .... so create it
        if (null == link) {
            // The new text model belongs to the same owner document and is tagged with the action
            // name before insertion, which is the attribute findAction matches on.
            link = new TextModel(this.getOwner());
            link.setAttribute("action", action);
            this.insertChild(link);
        }
        if (null != link) {
            link.setText(code);
        }
    }

    public String getCaption() {
        // Fallback label returned when the caption attribute is not a String or read access is
        // refused.
        String result = "Embedded component";
        try {
            Object obj = this.getAttributes().getValue("caption");
            if (obj instanceof String) {
                result = (String) obj;
            }
        } catch (WmiNoReadAccessException nre) {
        }
        return result;
    }

    // Returns the first Maple code child whose "action" attribute matches, or null.
    protected WmiModel findAction(String nodeType) throws WmiNoReadAccessException {
        checkReadable();
        WmiModel robustTarget = null;
        WmiModel actionNode = null;
        WmiAttributeSet actionAttrs = null;
        // Stops at the first match because found becomes 1. A MAPLE_CODE child with the right
        // action that is not a TextModel is skipped and the scan continues. Example: children
        // [text, MAPLE_CODE action="click", MAPLE_CODE action="click"] with nodeType "click"
        // return the child at index 1.
        for (int i = 0, size = size2(), found = 0; i < size && found == 0; i++) {
            actionNode = getChild(i);
            if (actionNode.getType() == ModelTag.MAPLE_CODE) {
                actionAttrs = actionNode.getAttributes();
                // Calling equals on nodeType means a child with no action attribute simply fails
                // to match.
                if (actionAttrs != null && nodeType.equals((String) actionAttrs.getValue("action"))) {
                    if (actionNode instanceof TextModel) {
                        robustTarget = actionNode;
                        found = 1;
                    }
                }
            }
        }
        return robustTarget;
    }

    /**
     * First registration wins, and a null handler is ignored, so an existing handler can never be
     * replaced or removed through this method.
     */
    protected void registerHandler(String handlerName, ValueAccessor handler) {
        if (!this.propertyHandlers.containsKey(handlerName)) {
            if (handler != null) {
                this.propertyHandlers.put(handlerName, handler);
            }
        }
        return;
    }

    /**
     * An unknown property name returns false without throwing; otherwise the result is the
     * accessor's own success flag.
     */
    public boolean setProperty(String property, Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        boolean doneFirst = false;
        ValueAccessor accessor = null;
        accessor = (ValueAccessor) this.propertyHandlers.get(property);
        if (accessor != null) {
            doneFirst = accessor.set(value);
        }
        return doneFirst;
    }

    public boolean resetProperty(String property) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        boolean doneFirst = false;
        ValueAccessor accessor = null;
        accessor = (ValueAccessor) this.propertyHandlers.get(property);
        if (accessor != null) {
            doneFirst = accessor.reset();
        }
        return doneFirst;
    }

    /**
     * Returns null for an unknown property name, the same as an accessor whose get yields null.
     */
    public Object getProperty(String property) throws WmiNoReadAccessException {
        Object value = null;
        ValueAccessor accessor = null;
        accessor = (ValueAccessor) this.propertyHandlers.get(property);
        if (accessor != null) {
            value = accessor.get();
        }
        return value;
    }

    /**
     * Replaces every "%this" in the action text with the component id. For example, "Do(%this)" on
     * a component with id "Slider0" becomes "Do(Slider0)".
     */
    protected String resolveThis(String actionVal) throws WmiNoReadAccessException {
        String rewrite = actionVal.replaceAll("%this", getId());
    	return rewrite;
    }

    /**
     * Maps property names to ValueAccessor instances; filled in the constructor and read by the
     * property methods.
     */
    protected HashMap propertyHandlers = null;
    // The worksheet model this component belongs to, or null.
    protected WmiWorksheetModel component = null;
    protected Object target = null;
}

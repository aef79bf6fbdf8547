package com.tallezo.worksheet.workbook.explorer;

import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.worksheet.workbook.explorer.properties.WmiWorkbookURI;
import com.tallezo.worksheet.workbook.protocol.WorkbookModelProtocol.WorkbookModelProperty;

import java.awt.Color;
import java.io.File;
import java.util.List;

/**
 * The class represents a property of a {@link WmiExplorerNode}.
 *
 */
public class WmiProperty<Type> {

    private Object value;
    private boolean visible;
    private boolean editable;
    private boolean removable;

    private String name;
    private String displayName;
    private String description;
    private String category;

    private final WmiResourcePackage resourcePackage;

    /**
     * Creates a <code>WmiProperty</code> with a name and a value.  The other member variables are
     * set to a default values.
     * @param name the name of the property (This is usually the same as the display name, unless localization happend.)
     * @param value the value of the property
     */
    public WmiProperty(String name, Type value) {
        this.name = name;
        this.editable = true;
        this.removable = true;
        this.visible = true;

        // Every instance loads the same bundle; its keys are the property name plus a suffix such
        // as ".displayName".
        this.resourcePackage = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.workbook.explorer.resources.Properties");

        // The value goes through setValue, so a subclass override of setValue also applies during
        // construction.
        this.setValue(value);
    }

    /**
     * Retrieves the value if <code>value</code> is not <code>null</code>.  Otherwise the value
     * is retrieved from the resource bundle based on a key. 
     * @param value the variable to check for <code>null</code>
     * @param suffix the suffix to append to the name of the variable
     * @param defaultValue the default return value if no mappings were found
     * @return the value
     */
    private String getValueFromResource(String value, String suffix, String defaultValue) {
        String returnValue = null;
        // An explicitly set value wins, even an empty one; the bundle is only consulted when
        // nothing was set.
        if (value == null) {
            returnValue = this.resourcePackage.getStringForKey(this.name + suffix);
            // An empty bundle entry counts as missing, so the default is used instead.
            if (returnValue == null || returnValue.isEmpty()) {
                returnValue = defaultValue;
            }
        } else {
            returnValue = value;
        }

        return returnValue;

    }

    /**
     * The getter for name
     * @return the name of the property
     */
    public String getName() {
        return this.name;
    }

    /**
     * The setter for name
     * @param name the name of the property
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * The setter for the label of the property.  By default the name is the same as the label.
     * @param displayName a label that serves as a easier-to-read label
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * The getter for displayName.  If the displayName has not been explicity set, it
     * is retrieved from the resource bundle based on the name of the property or the name
     * of the property
     * @return the displayName
     */
    public String getDisplayName() {
        // For a property named "Author" this looks up "Author.displayName" and falls back to
        // "Author".
        return getValueFromResource(this.displayName, ".displayName", this.name);
    }

    /**
     * Sets the description of the property.
     * @param description - the description
     */
    public void setShortDescription(String description) {
        this.description = description;
    }

    /**
     * Gets the description of the property.  By default, it returns an empty
     * string if it cannot find a matching resource.
     * 
     * @return the description
     */
    public String getShortDescription() {
        return getValueFromResource(this.description, ".description", "");
    }

    /**
     * Retrieves the localized category
     * @return the localized category
     */
    public String getCategory() {
        // Always consults the bundle, since no localized category is stored; without a resource
        // entry this returns the raw category, which may be null.
        return getValueFromResource(null, ".category", this.category);

    }

    /**
     * Returns the unlocalized category
     * @return the canonical category string
     */
    public String getUnlocalizedCategory() {
        return this.category;
    }

    /**
     * Sets whether or not the property editable
     * @param editable the property will be editable if true
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * Checks whether the property is editable
     * @return true if it is editable
     */
    public boolean isEditable() {
        return this.editable;
    }

    /**
     * Checks whether the property is visible
     * @return true if it is visible
     */
    public boolean isVislble() {
        return this.visible;
    }

    /**
     * Sets wether the property will be visible
     * @param visible the property will be visible if true
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Checks whether or not the property is removable
     * @return true if it can be removed
     */
    public boolean isRemovable() {
        return this.removable;
    }

    /**
     * Sets whether or not the property is removable
     * @param removable the property will be removable if true
     */
    public void setRemovable(boolean removable) {
        this.removable = removable;
    }

    /**
     * Gets the type of the property
     * @return the type of the property
     */
    public Class<? extends Object> getType() {
        // Requires a non-null value, because getClass() is called on it directly.
        return this.getValue().getClass();
    }

    public void readFromObject(Object parent) {
        // Nothing needed here
    }

    public void writeToObject(Object parent) {
        // Nothing needed here

    }

    /**
     * Returns null for a property type the switch does not handle, so callers must check the
     * result.
     */
    public static WmiProperty<?> fromProtobuf(WorkbookModelProperty modelProperty) {
        WmiProperty<?> property = null;

        switch (modelProperty.getPropertyType()) {
        case MPLWB_BOOLEAN:
            property = new WmiProperty<Boolean>(modelProperty.getName(), new Boolean(modelProperty.getBoolValue()));
            break;
        case MPLWB_COLOUR:
            // Color(int) treats the value as opaque RGB, so any alpha in the top byte is
            // discarded.
            property = new WmiProperty<Color>(modelProperty.getName(), new Color((int) modelProperty.getIntValue()));
            break;
        case MPLWB_CSV_TEXT:
            property = new WmiProperty<List<String>>(modelProperty.getName(), modelProperty.getCsvTextValueList());
            break;
        case MPLWB_CSV_INT:
            property = new WmiProperty<List<Long>>(modelProperty.getName(), modelProperty.getCsvIntValueList());
            break;
        case MPLWB_FILE:
            property = new WmiProperty<File>(modelProperty.getName(), new File(modelProperty.getStringValue()));
            break;
        case MPLWB_FLOAT:
            property = new WmiProperty<Double>(modelProperty.getName(), new Double(modelProperty.getFloatValue()));
            break;
        case MPLWB_INTEGER:
            // The 64-bit field is narrowed to int, keeping only the low 32 bits.
            property = new WmiProperty<Integer>(modelProperty.getName(), new Integer((int) modelProperty.getIntValue()));
            break;
        case MPLWB_TEXT:
        // Both text kinds become a plain String property.
        case MPLWB_TEXT_INLINE:
            property = new WmiProperty<String>(modelProperty.getName(), new String(modelProperty.getStringValue()));
            break;
        case MPLWB_URI:
            property = new WmiProperty<WmiWorkbookURI>(modelProperty.getName(), new WmiWorkbookURI(modelProperty.getStringValue()));
            break;
        }

        if (property != null) {
            // These fields are applied after construction, so the flags from the message replace
            // the constructor defaults of true.
            property.name = modelProperty.getName();
            property.editable = modelProperty.getEditable();
            property.removable = modelProperty.getRemovable();
            property.visible = modelProperty.getVisible();
            property.category = modelProperty.getCategory();

        }

        return property;
    }

    public WorkbookModelProperty toProtobuf() {
        WorkbookModelProperty.Builder builder = WorkbookModelProperty.newBuilder();
        // The protobuf builder rejects null strings, so the name must be non-null here; category
        // is only set when present for the same reason.
        builder.setName(this.name);
        if (this.category != null) {
            builder.setCategory(this.category);
        }
        builder.setEditable(this.editable);
        builder.setRemovable(this.removable);
        builder.setVisible(this.visible);

        // copy the proeprty value;
        Object value = this.getValue();
        // The first matching type decides the encoding; a null or unlisted value leaves both the
        // type and the value fields unset.
        if (value instanceof Boolean) {
            builder.setPropertyType(WorkbookModelProperty.PropertyType.MPLWB_BOOLEAN);
            builder.setBoolValue(((Boolean) value).booleanValue());
        } else if (value instanceof Color) {
            builder.setPropertyType(WorkbookModelProperty.PropertyType.MPLWB_COLOUR);
            // getRGB packs alpha into the top byte, so opaque red is written as 0xFFFF0000, which
            // is -65536.
            builder.setIntValue(((Color) value).getRGB());
        } else if (value instanceof List<?> && !((List<?>) value).isEmpty() && ((List<?>) value).get(0) instanceof Long) {
            builder.setPropertyType(WorkbookModelProperty.PropertyType.MPLWB_CSV_INT);
            for (Object element : (List<?>) value) {
                builder.addCsvIntValue(((Long) element).longValue());
            }
        } else if (value instanceof List<?>) {
            builder.setPropertyType(WorkbookModelProperty.PropertyType.MPLWB_CSV_TEXT);
            List<String> textValueList = (List<String>) value;
            for (int i = 0; i < textValueList.size(); i++) {
                builder.addCsvTextValue(textValueList.get(i));
            }
        } else if (value instanceof File) {
            builder.setPropertyType(WorkbookModelProperty.PropertyType.MPLWB_FILE);
            // A relative File is written as its path resolved against the current working
            // directory.
            builder.setStringValue(((File) value).getAbsolutePath());
        } else if (value instanceof Double) {
            builder.setPropertyType(WorkbookModelProperty.PropertyType.MPLWB_FLOAT);
            builder.setFloatValue(((Double) value).doubleValue());
        } else if (value instanceof Integer) {
            builder.setPropertyType(WorkbookModelProperty.PropertyType.MPLWB_INTEGER);
            builder.setIntValue(((Integer) value).intValue());
        } else if (value instanceof Long) {
            // Both Integer and Long are written as MPLWB_INTEGER in the same 64-bit field.
            builder.setPropertyType(WorkbookModelProperty.PropertyType.MPLWB_INTEGER);
            builder.setIntValue(((Long) value).longValue());
        } else if (value instanceof String) {
            // Every String is written as MPLWB_TEXT, whether it was read as text or inline text.
            builder.setPropertyType(WorkbookModelProperty.PropertyType.MPLWB_TEXT);
            builder.setStringValue((String) value);
        } else if (value instanceof WmiWorkbookURI) {
            builder.setPropertyType(WorkbookModelProperty.PropertyType.MPLWB_URI);
            // Only the URI string is written; a known model type is not carried along.
            builder.setStringValue(value.toString());
        }

        return builder.build();
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        // Equality depends on name alone and requires this.name to be non-null.
        return (other instanceof WmiProperty<?>) && this.name.equals(((WmiProperty<?>) other).name);
    }

}

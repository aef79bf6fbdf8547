/*
 * Holds the position, size and label attributes of an embedded object and moves them between a
 * model and the classic form. The label travels outside the normal descriptors: load reads it from
 * the next text node after the model, and applyToModel appends it back as a new TextNode child.
 * Descriptor ordinals line up with positions in allDescriptors, and collectValues fills the two
 * slots that have no descriptor.
 */
package com.tallezo.worksheet.io.classic.attributes;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.MathTreeUtils;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.TextNode;
import com.tallezo.worksheet.model.ModelType;

public class ObjectAttributes extends ModelAttributes implements AttributeSource
{
	/**
	 * Descriptor for the label. Its ordinal is 5, so it must stay at index 5 of allDescriptors,
	 * and its default is an empty string.
	 */
	private static final AttributeDescriptor temporaryContentsDescriptor = new AttributeDescriptor(){
        private int ordinal = -1;
        private String label = null;
        private Object defaultValue = null;
        
        {
            this.ordinal = 5;
            this.label = "temporary_contents";
            this.defaultValue = "";
        }

        public int getOrdinal()
        {
            return this.ordinal;
        }

        public Object getDefaultValue()
        {
            return this.defaultValue;
        }

        public String getAttributeName()
        {
            return this.label;
        }
	};
    private static final AttributeDescriptor heightDescriptor = new ElementAttributes2.DefaultedAttribute(3, "height", "height");
    private static final AttributeDescriptor widthDescriptor = new ElementAttributes2.DefaultedAttribute(2, "width", "width");
    private static final AttributeDescriptor xPositionDescriptor = new ElementAttributes2.DefaultedAttribute(0, "x-position", "x-position");
    private static final AttributeDescriptor yPositionDescriptor = new ElementAttributes2.DefaultedAttribute(1, "y-position", "y-position");
    /**
     * Seven slots indexed by ordinal: x 0, y 1, width 2, height 3, label 5. Indices 4 and 6 are
     * null and are filled by collectValues.
     */
    private static final AttributeDescriptor allDescriptors[] =
    {
        ObjectAttributes.xPositionDescriptor, ObjectAttributes.yPositionDescriptor, ObjectAttributes.widthDescriptor, ObjectAttributes.heightDescriptor, null,
        ObjectAttributes.temporaryContentsDescriptor, null
    };
    /**
     * Holds the same five descriptors as allDescriptors, without the null gaps.
     */
    private static final AttributeDescriptor basicDescriptors[] =
    {
        ObjectAttributes.xPositionDescriptor, ObjectAttributes.yPositionDescriptor, ObjectAttributes.widthDescriptor, ObjectAttributes.heightDescriptor,
        ObjectAttributes.temporaryContentsDescriptor
    };
	
	public ObjectAttributes()
	{
		super();
	}
	
	/**
	 * The base attributes load first. The label is then taken from the first TEXT model found by
	 * findNextWithTag and stored as a StringBuffer, which getLabel turns back into a String.
	 */
	public void load(WmiModel model) throws WmiNoReadAccessException
	{
		super.load(model);
		
      	WmiModel label = MathTreeUtils.findNextWithTag(model, ModelType.TEXT);
        if (label instanceof TextNode)
        {
        	setAttribute("temporary_contents", new StringBuffer(((TextNode)label).getText()));
        }
	}
	
	protected AttributeDescriptor[] getDefaultDescriptors()
	{
		return ObjectAttributes.basicDescriptors;
	}

	protected AttributeDescriptor[] getPersistentDescriptors()
	{
		return ObjectAttributes.allDescriptors;
	}

    /**
     * Writes indices 4 and 6 directly, so it relies on the base array having at least seven
     * entries, matching allDescriptors.
     */
    public Object[] collectValues()
    {
        Object result[] = super.collectValues();
        
        // fill the slots that have no descriptor
        result[4] = ObjectDefaults.defaultValue;
        result[6] = "";
        return result;
    }

	/**
	 * Applies the base attributes, then appends the label as the model's last child. If the model
	 * is not a WmiCompositeModel, the cast throws ClassCastException, which is caught, so the
	 * label is dropped without error.
	 */
	public void applyToModel(WmiModel model) throws WmiNoWriteAccessException
	{	
        super.applyToModel(model);
        
        String plainTextLabel = getLabel();
        if (plainTextLabel != null)
        {
        	TextNode lastChild = new TextNode(model.getDocument(), plainTextLabel);
        	try
        	{
        		((WmiCompositeModel)model).appendChild(lastChild);
        	}
        	catch (ClassCastException e)
        	{
        		// presumably model is not composite
        	}
        }
	}
	
	/**
	 * Uses toString, so both the StringBuffer set by load and a plain String value work. Returns
	 * null when no value is stored.
	 */
	public String getLabel()
	{
		String result = null;
		Object value = getAttribute("temporary_contents");
		if (value != null)
		{
			result = value.toString();
		}
		return result;
	}
	
    public int getIndex()
    {
        // objects have no position
        return -1;
    }
    
    public boolean isEmpty()
    {
    	// objects are never empty
    	return false;
    }
}

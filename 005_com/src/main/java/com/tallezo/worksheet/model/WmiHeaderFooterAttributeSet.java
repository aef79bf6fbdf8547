/*
 * Holds header and footer settings for a page: text and an image for each of the left, center and
 * right slots, width and height scale percentages for each image, a DateFormat style, a selected
 * index, and two page-numbering values kept in inherited fields. getAttribute and addAttribute
 * translate between the string keys in ATTRIBUTE_KEYS and these typed fields, and they accept
 * either typed values or their string forms, such as an encoded image string or a numeric string.
 * The enumeration always lists all 16 keys, so copyAttributes reads each field with getAttribute
 * and writes it back through addAttribute, which skips the null ones. getMaximumImageHeight
 * decodes the stored images to find the tallest one after scaling.
 */
package com.tallezo.worksheet.model;

import com.tallezo.mathdoc.io.WmiIOUtilities;
import com.tallezo.mathdoc.io.WmiImageIO;
import com.tallezo.mathdoc.model.WmiAttributeSet;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.NoSuchElementException;

public class WmiHeaderFooterAttributeSet extends WmiPageNumberAttributeSet {

    // attributes
    public static final String LEFT_CONTENT = "left-content";
    public static final String CENTER_CONTENT= "center-content";
    public static final String RIGHT_CONTENT = "right-content";
    public static final String LEFT_IMAGE = "left-image";
    public static final String CENTER_IMAGE = "center-image";
    public static final String RIGHT_IMAGE = "right-image";
    public static final String LEFT_IMAGE_SCALE_WIDTH = "left-image-scale-width";
    public static final String CENTER_IMAGE_SCALE_WIDTH = "center-image-scale-width";
    public static final String RIGHT_IMAGE_SCALE_WIDTH = "right-image-scale-width";
    public static final String LEFT_IMAGE_SCALE_HEIGHT = "left-image-scale-height";
    public static final String CENTER_IMAGE_SCALE_HEIGHT = "center-image-scale-height";
    public static final String RIGHT_IMAGE_SCALE_HEIGHT = "right-image-scale-height";

    public static final String DATE_FORMAT = "date-format";
    public static final String SELECTED_INDEX = "selected-index";
    
    // content placeholders
    public static final String DATE_PLACEHOLDER = "&[Date]";
    public static final String PAGE_PLACEHOLDER = "&[Page]";
    public static final String TOTAL_PAGES_PLACEHOLDER = "&[Pages]";
    public static final String IMAGE_PLACEHOLDER = "&[Picture]";
    public static final String FILE_PLACEHOLDER = "&[File]";
    
    //Hold all the keysets utilized by the class
    protected static final String[] ATTRIBUTE_KEYS = {
    	LEFT_CONTENT,
    	CENTER_CONTENT,
    	RIGHT_CONTENT,
    	LEFT_IMAGE,
    	CENTER_IMAGE,
    	RIGHT_IMAGE,
    	LEFT_IMAGE_SCALE_WIDTH,
    	CENTER_IMAGE_SCALE_WIDTH,
    	RIGHT_IMAGE_SCALE_WIDTH,
    	LEFT_IMAGE_SCALE_HEIGHT,
    	CENTER_IMAGE_SCALE_HEIGHT,
    	RIGHT_IMAGE_SCALE_HEIGHT,
    	DATE_FORMAT,
    	SELECTED_INDEX,
    	"first-number",
    	"first-numbered-page"
    };
    
    // Text content
    protected String leftContent = "";
    /**
     * The text slots start empty rather than null; a null passed to a setter makes getAttribute
     * return null for that slot and makes getContent print "null".
     */
    protected String centerContent = "";
    protected String rightContent = "";
    
    // Image content
    protected byte[] leftImage = null;
    /**
     * A null image means the slot has no picture, and getMaxHeight skips it.
     */
    protected byte[] centerImage = null;
    protected byte[] rightImage = null;
    
    // Image scale percentage 
    protected int leftImageScaleWidth = 100;
    protected int centerImageScaleWidth = 100;
    protected int rightImageScaleWidth = 100;
    
    /**
     * Percentages; getMaxHeight divides them by 100, so 100 keeps the decoded height.
     */
    protected int leftImageScaleHeight = 100;
    protected int centerImageScaleHeight = 100;
    protected int rightImageScaleHeight = 100;
    
    // Date format
    protected int dateFormat = DateFormat.MEDIUM;

    /**
     * Only stored and exposed through the selected-index attribute; nothing here reads it.
     */
    protected int selectedIndex = 0;
	
	public Enumeration getAttributeNames() {
    	return new WmiHeaderAttributeEnumeration();
    }
    
    /**
     * Starts from 0, so with no images, or with each one failing to decode, the result is 0.
     */
    public int getMaximumImageHeight() {
    	int maxHeight = 0;
		
    	maxHeight = getMaxHeight(maxHeight, leftImage, leftImageScaleHeight);
    	maxHeight = getMaxHeight(maxHeight, centerImage, centerImageScaleHeight);
    	maxHeight = getMaxHeight(maxHeight, rightImage, rightImageScaleHeight);
    	
    	return maxHeight;
    }
    
    private int getMaxHeight(int maxHeight, byte[] image, int scaleHeight) {
    	try {
    		if(image != null) {
    			// Multiplying by 1.0 first keeps the product in double arithmetic, and Math.rint
    			// rounds to the nearest whole number, with halves going to the even one. An
    			// 80-high image at 150 gives 120, while a 33-high image at 50 gives 16.5 and so
    			// 16. The image is decoded again on every call.
    			maxHeight = Math.max(maxHeight, (int) Math.rint(1.0 * WmiImageIO.createBufferedImage(image).getHeight() * scaleHeight / 100.0));	
    		}
    	} catch (IOException e) {
    		// A failed decode is printed, and the running maximum is returned unchanged.
    		e.printStackTrace();
    	}

    	return maxHeight;
    }
    
    public String getLeftContent() {
        return leftContent;
    }

    public String getCenterContent() {
    	return centerContent;
    }
    
    public String getRightContent() {
    	return rightContent;
    }
    
    public void setLeftContent(String content) {
        this.leftContent = content;
    }

    public void setCenterContent(String content) {
    	this.centerContent = content;
    }
    
    public void setRightContent(String content) {
    	this.rightContent = content;
    }
    
    /**
     * Joins the three slots with single spaces, so empty slots still leave their separators: with
     * only the right content "Page" set, the result is two spaces followed by Page.
     */
    public String getContent() {
    	return leftContent + " " + centerContent + " " + rightContent;
    }
    
    public byte[] getLeftImage(){
    	return leftImage;
    }

    public void setLeftImage(byte[] leftImage){
    	this.leftImage = leftImage;
    }

    public byte[] getCenterImage(){
    	return centerImage;
    }

    public void setCenterImage(byte[] centerImage){
    	this.centerImage = centerImage;
    }

    public byte[] getRightImage(){
    	return rightImage;
    }

    public void setRightImage(byte[] rightImage){
    	this.rightImage = rightImage;
    }

    public int getLeftImageScaleWidth() {
        return leftImageScaleWidth;
    }

    public void setLeftImageScaleWidth(int value) {
        this.leftImageScaleWidth = value;
    }

    public int getCenterImageScaleWidth() {
    	return centerImageScaleWidth;
    }

    public void setCenterImageScaleWidth(int value) {
    	this.centerImageScaleWidth = value;
    }
    
    public int getRightImageScaleWidth() {
    	return rightImageScaleWidth;
    }

    public void setRightImageScaleWidth(int value) {
    	this.rightImageScaleWidth = value;
    }
    
    public int getLeftImageScaleHeight() {
        return leftImageScaleHeight;
    }

    public void setLeftImageScaleHeight(int value) {
        this.leftImageScaleHeight = value;
    }

    public int getCenterImageScaleHeight() {
    	return centerImageScaleHeight;
    }

    public void setCenterImageScaleHeight(int value) {
    	this.centerImageScaleHeight = value;
    }
    
    public int getRightImageScaleHeight() {
    	return rightImageScaleHeight;
    }

    public void setRightImageScaleHeight(int value) {
    	this.rightImageScaleHeight = value;
    }

    public void setSelectedIndex(int selectedIndex) {
    	this.selectedIndex = selectedIndex;
    }

    public int getSelectedIndex() {
    	return selectedIndex;
    }

    public int getDateFormat() {
    	return dateFormat;
    }
    
    public void setDateFormat(int style) {
    	this.dateFormat = style;
    }

    public String getDateInstance() {
    	// Formats the current date with the stored style, which goes straight to
    	// DateFormat.getDateInstance; that method accepts only its style constants SHORT, MEDIUM,
    	// LONG and FULL and throws IllegalArgumentException for any other value.
    	return DateFormat.getDateInstance(dateFormat).format(new Date());
    }
    
    protected byte[] convertImageToByte(String imgByteStr) {
    	ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The decoded bytes are written into out, so the result is at worst an empty array, never
        // null.
        WmiIOUtilities.decodeAndDecompressData(imgByteStr, out);
        byte[] imgBytes = out.toByteArray();
        return imgBytes;
    }
    
	public WmiAttributeSet copyAttributes() {

		WmiHeaderFooterAttributeSet attributeSet = new WmiHeaderFooterAttributeSet();
		// Copies through the enumeration of all 16 keys; addAttribute skips null-valued keys such
		// as unset images. The copy shares the same image arrays as this set, because byte[]
		// values are stored as given.
		attributeSet.addAttributes(this);
        return attributeSet;
	    
	}

	public Object getAttribute(Object name) {

        Object attr = null;

        if (name != null) {

        	// Text comes back as a new String copy and numbers as new Integer boxes, but images
        	// are returned as the stored array itself, so changes to it show up in this set.
        	// Unknown names and null text give null.
        	if (name.equals(WmiHeaderFooterAttributeSet.LEFT_CONTENT) && leftContent != null) {
        		attr = new String(leftContent);
        	}
        	else if (name.equals(WmiHeaderFooterAttributeSet.CENTER_CONTENT) && centerContent != null) {
        		attr = new String(centerContent);
        	}
        	else if (name.equals(WmiHeaderFooterAttributeSet.RIGHT_CONTENT) && rightContent != null) {
        		attr = new String(rightContent);
        	}
        	else if (name.equals(WmiHeaderFooterAttributeSet.LEFT_IMAGE)) {
        		attr = leftImage;
        	}
        	else if (name.equals(WmiHeaderFooterAttributeSet.CENTER_IMAGE)) {
        		attr = centerImage;
        	}
        	else if (name.equals(WmiHeaderFooterAttributeSet.RIGHT_IMAGE)) {
        		attr = rightImage;
        	}
        	else if (name.equals(WmiHeaderFooterAttributeSet.LEFT_IMAGE_SCALE_WIDTH)) {
        		attr = new Integer(leftImageScaleWidth);
        	}
        	else if (name.equals(WmiHeaderFooterAttributeSet.CENTER_IMAGE_SCALE_WIDTH)) {
        		attr = new Integer(centerImageScaleWidth);
        	}
        	else if (name.equals(WmiHeaderFooterAttributeSet.RIGHT_IMAGE_SCALE_WIDTH)) {
        		attr = new Integer(rightImageScaleWidth);
        	}
        	else if (name.equals(WmiHeaderFooterAttributeSet.LEFT_IMAGE_SCALE_HEIGHT)) {
        		attr = new Integer(leftImageScaleHeight);
        	}
        	else if (name.equals(WmiHeaderFooterAttributeSet.CENTER_IMAGE_SCALE_HEIGHT)) {
        		attr = new Integer(centerImageScaleHeight);
        	}
        	else if (name.equals(WmiHeaderFooterAttributeSet.RIGHT_IMAGE_SCALE_HEIGHT)) {
        		attr = new Integer(rightImageScaleHeight);
        	}
        	else if(name.equals(WmiHeaderFooterAttributeSet.DATE_FORMAT)){
        		attr = new Integer(dateFormat);
        	}
        	else if(name.equals(WmiHeaderFooterAttributeSet.SELECTED_INDEX)){
        		attr = new Integer(selectedIndex);
        	} else if (name.equals("first-number")) {
        		// first number
        		attr = new Integer(firstNumber);
        	} else if (name.equals("first-numbered-page")) {
        		// the page location of the first number
        		attr = new Integer(firstNumberedPage);
        	}
        }
        
        return attr;
	}

	public void addAttribute(Object name, Object value){
		
		if(name == null || value == null){
			return;
		}

        // Each branch acts only for the value types it lists; a value of any other type is
        // ignored, and the field keeps its old content.
        if (name.equals(WmiHeaderFooterAttributeSet.LEFT_CONTENT)) {
        	if(value instanceof String){
        		leftContent = (String)value;
        	}
        }
        else if (name.equals(WmiHeaderFooterAttributeSet.CENTER_CONTENT)) {
        	if(value instanceof String){
            	centerContent = (String)value;
        	}
        }
        else if (name.equals(WmiHeaderFooterAttributeSet.RIGHT_CONTENT)) {
        	if(value instanceof String){
            	rightContent = (String)value;
        	}
        }
        else if (name.equals(WmiHeaderFooterAttributeSet.LEFT_IMAGE)) {
        	if(value instanceof byte[]){
        		leftImage = (byte[]) value;
        	}else if(value instanceof String){
        		// A String image is treated as encoded data and decoded into bytes here, so
        		// getAttribute later returns a byte array, not the string.
        		leftImage = convertImageToByte((String)value);
        	}
        }
        else if (name.equals(WmiHeaderFooterAttributeSet.CENTER_IMAGE)) {
        	if(value instanceof byte[]){
        		centerImage = (byte[]) value;
        	}else if(value instanceof String){
        		centerImage = convertImageToByte((String)value);
        	}
        }
        else if (name.equals(WmiHeaderFooterAttributeSet.RIGHT_IMAGE)) {
        	if(value instanceof byte[]){
        		rightImage = (byte[]) value;
        	}else if(value instanceof String){
        		rightImage = convertImageToByte((String)value);
        	}
        }
        else if (name.equals(WmiHeaderFooterAttributeSet.LEFT_IMAGE_SCALE_WIDTH)) {
        	if(value instanceof Integer){
        		leftImageScaleWidth = (Integer) value;
        	}else if(value instanceof String){
        		// new Integer parses the string and throws NumberFormatException for text such as
        		// "abc", leaving the field unchanged; unlike the two page-numbering keys below,
        		// this is not caught.
        		leftImageScaleWidth = new Integer((String)value);
        	}
        }
        else if (name.equals(WmiHeaderFooterAttributeSet.CENTER_IMAGE_SCALE_WIDTH)) {
        	if(value instanceof Integer){
        		centerImageScaleWidth = (Integer) value;
        	}else if(value instanceof String){
        		centerImageScaleWidth = new Integer((String)value);
        	}
        }
        else if (name.equals(WmiHeaderFooterAttributeSet.RIGHT_IMAGE_SCALE_WIDTH)) {
        	if(value instanceof Integer){
        		rightImageScaleWidth = (Integer) value;
        	}else if(value instanceof String){
        		rightImageScaleWidth = new Integer((String)value);
        	}
        }
        else if (name.equals(WmiHeaderFooterAttributeSet.LEFT_IMAGE_SCALE_HEIGHT)) {
        	if(value instanceof Integer){
        		leftImageScaleHeight = (Integer) value;
        	}else if(value instanceof String){
        		leftImageScaleHeight = new Integer((String)value);
        	}
        }
        else if (name.equals(WmiHeaderFooterAttributeSet.CENTER_IMAGE_SCALE_HEIGHT)) {
        	if(value instanceof Integer){
        		centerImageScaleHeight = (Integer) value;
        	}else if(value instanceof String){
        		centerImageScaleHeight = new Integer((String)value);
        	}
        }
        else if (name.equals(WmiHeaderFooterAttributeSet.RIGHT_IMAGE_SCALE_HEIGHT)) {
        	if(value instanceof Integer){
        		rightImageScaleHeight = (Integer) value;
        	}else if(value instanceof String){
        		rightImageScaleHeight = new Integer((String)value);
        	}
        }
        else if(name.equals(WmiHeaderFooterAttributeSet.DATE_FORMAT)){
        	if(value instanceof Integer){
        		dateFormat = (Integer) value;
        	}else if(value instanceof String){
        		dateFormat = new Integer((String)value);
        	}
        }
        else if(name.equals(WmiHeaderFooterAttributeSet.SELECTED_INDEX)){
        	if(value instanceof Integer){
        		selectedIndex = (Integer) value;
        	}else if(value instanceof String){
        		selectedIndex = new Integer((String)value);
        	}
        } else if (name.equals("first-number")) {
    		// the global number to start with
    		try {
    			// Uses toString, so any value whose text is numeric works, such as Integer 5 or
    			// "5"; non-numeric text is swallowed, and firstNumber keeps its previous value.
    			firstNumber = Integer.parseInt(value.toString());
    		}catch (NumberFormatException e) {
    			// do nothing
    		}
    	} else if (name.equals("first-numbered-page")) {
    		// the page to start numbering
    		try {
    			firstNumberedPage = Integer.parseInt(value.toString());
    		}catch (NumberFormatException e) {
    			// do nothing
    		}
    	}
	}
	
    /**
     * Static, so it lists every key in ATTRIBUTE_KEYS whether or not the matching fields hold
     * values; each call to getAttributeNames starts a fresh enumeration at index 0.
     */
    public static class WmiHeaderAttributeEnumeration implements Enumeration{

        private int index = 0;

        public boolean hasMoreElements() {
            return index < ATTRIBUTE_KEYS.length;
        }

        public Object nextElement() throws NoSuchElementException {

            if (!hasMoreElements()) {
                throw new NoSuchElementException();
            }

            Object attributeName = ATTRIBUTE_KEYS[index];
            index++;

            return attributeName;
        }
    }
	
}

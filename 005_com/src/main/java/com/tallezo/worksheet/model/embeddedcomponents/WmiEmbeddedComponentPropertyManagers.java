/*
 * Bridges the properties of embedded worksheet components and the Dag values that callers read and
 * write, through one WmiPropertyManager per property. Each manager holds the component model it
 * was built for. getProperty reads through getAttributesForRead and wraps the value, usually as a
 * string, int, double, boolean or list Dag, and sometimes as a raw array, Integer or Color.
 * setProperty turns the input into a string or number, fetches the set with getAttributes, changes
 * one field and hands the set back with setAttributes. resetProperty writes a fixed default the
 * same way. The static defaults, the localized size-exceeded message and the list-conversion
 * helper are shared by the nested managers; some managers also extend or delegate to another
 * manager.
 */
package com.tallezo.worksheet.model.embeddedcomponents;

import com.tallezo.client.dag.Dag;
import com.tallezo.client.dag.DagBuilder;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.client.dag.WmiLPrintOptions;
import com.tallezo.mathdoc.exception.WmiBadPropertyValueException;
import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiPropertyException;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiColorAttributeKey;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiPropertyManager;
import com.tallezo.mathdoc.model.math.WmiImpliedSemantics;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.mathdoc.util.WmiResourcePackage;
import com.tallezo.util.WmiConsoleLog;
import com.tallezo.util.WmiWorkbookUtil;
import com.tallezo.worksheet.application.WmiWorksheet;
import com.tallezo.worksheet.application.WmiWorksheetChangeEvent;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.util.WmiTuple;
import com.tallezo.worksheet.workbook.commands.WmiGetWorkbookModelURI;
import com.tallezo.worksheet.workbook.controller.explorer.WmiWorkbookExplorerCommand;

import java.awt.Color;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static members: the shared defaults, the message loaded at class initialisation, the
 * string-array helper and the nested manager classes, each of which is constructed on its own for
 * one component.
 */
public class WmiEmbeddedComponentPropertyManagers {

    /**
     * Boolean defaults written back by several resetProperty methods below; managers that reset to
     * a literal instead do not read these.
     */
    protected static final boolean DEFAULT_EXPANDED              = true;
    protected static final boolean DEFAULT_AUTOEXPAND            = true;
    /**
     * Null text defaults; a reset that uses one of these passes null straight to the attribute
     * setter rather than an empty string.
     */
    protected static final String DEFAULT_TOOLTIP                = null;
    protected static final String DEFAULT_MAPLE_CODE             = null;
    protected static final boolean DEFAULT_ENABLE_STATE          = true;
    protected static final boolean DEFAULT_ROW_HEADER_STATE      = true;
    protected static final boolean DEFAULT_COLUMN_HEADER_STATE   = true;
    protected static final boolean DEFAULT_INPUT_ENABLE_STATE    = false;
    protected static final boolean DEFAULT_VISIBLE_STATE         = true;
    protected static final boolean DEFAULT_SELECTED_STATE        = false;
    protected static final String DEFAULT_IMAGE_DATA             = null;
    protected static final String DEFAULT_IMAGE_REFERENCE_DATA   = null;
    protected static final String DEFAULT_IMAGE_SELECTED_DATA    = null;
    /**
     * Null array defaults, passed unchanged to setRowNames, setColumnNames, setItemList,
     * setSelectedIndices and setColumnWidths when those properties are reset.
     */
    protected static final String[] DEFAULT_ITEM_LIST            = null;
    protected static final Integer[] DEFAULT_SELECTED_INDICES    = null;
    protected static final int[] DEFAULT_COLUMN_WIDTHS           = null;
    protected static final String DEFAULT_SELECTED_ITEM          = null;
    protected static final boolean DEFAULT_CLICK_DEFAULT         = false;
    /**
     * Reset value for the visible character width; VisibleWidthPropertyManager writes it on reset,
     * and its setProperty starts from the same -1 as a literal.
     */
    protected static final int DEFAULT_CHARACTER_WIDTH           = -1;
    /**
     * Reset values for visible rows and columns; the matching managers also use them as the
     * starting value in setProperty, but store a value only after a number has been parsed.
     */
    protected static final int DEFAULT_ROWS                      = 3;
    protected static final int DEFAULT_COLUMNS                   = 4;
    protected static final boolean DEFAULT_EDITABLE_STATE        = true;
    protected static final boolean DEFAULT_WRAPPING_STATE        = true;
    protected static final boolean DEFAULT_CODE_LINE_NUMBERS     = true;
    protected static final boolean DEFAULT_CODE_LINE_WRAP        = false;

    /**
     * MathML for a single empty identifier; MathValuePropertyManager.resetProperty writes it to
     * empty the math container.
     */
    public static final String EMPTY_MATHML_EXPRESSION = "<math><mrow><mi></mi></mrow></math>";
    /**
     * Text returned as a string Dag by ExpressionPropertyManager when the container has no math
     * expression yet.
     */
    public static final String NULL_DAG = "(null)";

    /**
     * Localized message shown in place of oversized math when the document is unlicensed; it stays
     * null if the resource package cannot be found.
     */
    protected static String INPUT_SIZE_EXCEEDED = null;

    static {
        // Runs once when the class is loaded, so every manager shares the same message string.
        WmiResourcePackage pkg = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.model.embeddedcomponents.resources.EC_Localized");
        if (pkg != null) {
            INPUT_SIZE_EXCEEDED = pkg.getStringForKey("SizeExceeded.error");
        }
    }

    /**
     * Returns a String[] value as the same array reference, or builds one from a list Dag; any
     * other type, null included, yields null, which the list setters turn into
     * WmiBadPropertyValueException. For a list Dag with children "a" and "b" the result is {"a",
     * "b"}.
     */
    protected static String[] getValueAsStringArray(Object value) throws WmiBadPropertyValueException {
        String[] stringArray = null;
        if (value instanceof String[]) {
            stringArray = (String[])value;
        } else if (value instanceof Dag) {
            // Normalising a null child array to an empty one lets a Dag without children reach the
            // "must be a list" exception instead of failing on length.
            Dag[] children = ((Dag)value).getChildrenAsArray();
            if (children == null) {
                children = new Dag[0];
            }
            final int numChildren = children.length;
            if (numChildren > 0) {
                stringArray = new String[numChildren];
                for (int i = 0; i < numChildren; i++) {
                    // The raw data of each child is preferred; it is used as is, so a child such
                    // as a name keeps its bare text.
                    stringArray[i] = children[i].getData();
                    if (stringArray[i] == null) {
                        // A child whose getData is null is line-printed instead, so every slot in
                        // the result holds text rather than null.
                        stringArray[i] = DagBuilder.lPrint(children[i]);
                    }
                }
            } else {
                // must be a list
                throw new WmiBadPropertyValueException("Value must be a list.");
            }
        }
        return stringArray;
    }

    /**
     * Reads and writes the angle range of a dial; the attribute set is cast to
     * WmiECDialModel.WmiECAttributeSet, so the component must be a dial.
     */
    public static class AngleRangePropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel myComponent = null;

        /**
         * Every manager constructor that checks its argument rejects a null component here, so
         * later methods can use myComponent without a null test.
         */
        public AngleRangePropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        /**
         * The integer angle is returned as text inside a string Dag; with no attribute set the Dag
         * is created from null.
         */
        public Object getProperty() throws WmiNoReadAccessException {
            WmiECDialModel.WmiECAttributeSet attrSet = (WmiECDialModel.WmiECAttributeSet)myComponent.getAttributesForRead();
            String angleRange = null;
            if (attrSet != null) {
                angleRange = Integer.toString(attrSet.getAngleRange());
            }
            return DagUtil.createStringDag(angleRange);
        }

        /**
         * Accepts a Dag, using its raw data, or any other object through toString; a Dag whose
         * data is null is rejected with WmiBadPropertyValueException.
         */
        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException,
                                                        WmiBadPropertyValueException {
            boolean returnVal = false;
            String strVal = null;
            if (value instanceof Dag) {
                strVal = ((Dag)value).getData();
            } else {
                strVal = value.toString();
            }
            if (strVal != null) {
                WmiECDialModel.WmiECAttributeSet attrSet = (WmiECDialModel.WmiECAttributeSet)myComponent.getAttributes();
                // Integer.parseInt throws NumberFormatException for non-numeric text, and that
                // exception leaves this method before the attributes are touched.
                int angle = Integer.parseInt(strVal);
                // Exactly 360 is kept so a full circle stays expressible; any other value is
                // reduced modulo 360, so 720 becomes 0 and 450 becomes 90, while -90 stays -90
                // because Java's remainder keeps the sign.
                attrSet.setAngleRange((angle == 360) ? angle : angle % 360);
                // The changed set only takes effect once it is handed back through setAttributes;
                // the same get, change, set order is followed by every writer in this class.
                myComponent.setAttributes(attrSet);
                returnVal = true;
            }
            // The only way to reach this is a null string, which happens for a Dag whose getData
            // returns null.
            if (!returnVal) {
                throw new WmiBadPropertyValueException("Invalid component property value");
            }
            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiECDialModel.WmiECAttributeSet attrSet = (WmiECDialModel.WmiECAttributeSet)myComponent.getAttributes();
            // Resetting always writes 270, independent of the start angle.
            attrSet.setAngleRange(270);
            myComponent.setAttributes(attrSet);
            return true;
        }
    }

    /**
     * Reads and writes the start angle of a dial, using the same dial attribute set cast as the
     * angle range manager.
     */
    public static class StartAnglePropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel myComponent = null;

        public StartAnglePropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        public Object getProperty() throws WmiNoReadAccessException {
            WmiECDialModel.WmiECAttributeSet attr = (WmiECDialModel.WmiECAttributeSet)myComponent.getAttributesForRead();
            String value = null;
            if (attr != null) {
                value = Integer.toString(attr.getStartAngle());
            }
            return DagUtil.createStringDag(value);
        }

        /**
         * Non-numeric text throws NumberFormatException out of parseInt; a number outside 0 to 360
         * inclusive leaves the angle unchanged, yet the set is still written back and true is
         * returned, so 400 reports success without any change.
         */
        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiBadPropertyValueException {
            boolean returnVal = false;
            String strVal = null;
            if (value instanceof Dag) {
                strVal = ((Dag)value).getData();
            } else {
                strVal = value.toString();
            }
            if (strVal != null) {
                WmiECDialModel.WmiECAttributeSet attr = (WmiECDialModel.WmiECAttributeSet)myComponent.getAttributes();
                Integer valueInt = Integer.parseInt(strVal);
                // Both ends are inclusive, so 0 and 360 are both stored as given; unlike the angle
                // range no modulo is applied.
                if (valueInt != null && (valueInt.intValue() >= 0 && valueInt.intValue() <= 360)) {
                    attr.setStartAngle(Integer.parseInt(strVal));
                }
                myComponent.setAttributes(attr);
                returnVal = true;
            }
            if (!returnVal) {
                throw new WmiBadPropertyValueException("Invalid component property value");
            }
            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiECDialModel.WmiECAttributeSet attr = (WmiECDialModel.WmiECAttributeSet)myComponent.getAttributes();
            // Resetting always writes 45, independent of the angle range.
            attr.setStartAngle(45);
            myComponent.setAttributes(attr);
            return true;
        }
    }

    /**
     * Reads and writes the auto-fit flag of a math container, casting to
     * WmiECMathContainerModel.WmiECMathContainerAttributeSet.
     */
    public static class AutoFitPropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel myComponent = null;

        public AutoFitPropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        public Object getProperty() throws WmiNoReadAccessException {
            WmiECMathContainerModel.WmiECMathContainerAttributeSet attr = (WmiECMathContainerModel.WmiECMathContainerAttributeSet)myComponent.getAttributesForRead();
            String value = null;
            if (attr != null) {
                value = Boolean.toString(attr.isAutoFit());
            }
            return DagUtil.createStringDag(value);
        }

        /**
         * Unlike the angle managers, a null string makes this return false instead of throwing.
         */
        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            String strVal = null;
            if (value instanceof Dag) {
                strVal = ((Dag)value).getData();
            } else {
                strVal = value.toString();
            }
            if (strVal != null) {
                WmiECMathContainerModel.WmiECMathContainerAttributeSet attr = (WmiECMathContainerModel.WmiECMathContainerAttributeSet)myComponent.getAttributes();
                // Boolean.valueOf is true only for "true" in any letter case; every other string,
                // such as "yes" or "1", stores false.
                attr.setAutoFit(Boolean.valueOf(strVal));
                myComponent.setAttributes(attr);
                returnVal = true;
            }
            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiECMathContainerModel.WmiECMathContainerAttributeSet attr = (WmiECMathContainerModel.WmiECMathContainerAttributeSet)myComponent.getAttributes();
            attr.setAutoFit(false);
            myComponent.setAttributes(attr);
            return true;
        }
    }

    /**
     * Reads and writes the password flag of a text area, casting to
     * WmiECTextAreaModel.WmiECTextAreaAttributeSet.
     */
    public static class PasswordPropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel myComponent = null;

        public PasswordPropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        public Object getProperty() throws WmiNoReadAccessException {
            WmiECTextAreaModel.WmiECTextAreaAttributeSet attr = (WmiECTextAreaModel.WmiECTextAreaAttributeSet)myComponent.getAttributesForRead();
            String value = null;
            if (attr != null) {
                value = Boolean.toString(attr.isPassword());
            }
            return DagUtil.createStringDag(value);
        }

        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            String strVal = null;
            if (value instanceof Dag) {
                strVal = ((Dag)value).getData();
            } else {
                strVal = value.toString();
            }
            if (strVal != null) {
                WmiECTextAreaModel.WmiECTextAreaAttributeSet attr = (WmiECTextAreaModel.WmiECTextAreaAttributeSet)myComponent.getAttributes();
                // Same string-to-boolean rule as the other flag managers: only "true", ignoring
                // case, turns the flag on.
                attr.setPassword((Boolean.valueOf(strVal)).booleanValue());
                myComponent.setAttributes(attr);
                returnVal = true;
            }
            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiECTextAreaModel.WmiECTextAreaAttributeSet attr = (WmiECTextAreaModel.WmiECTextAreaAttributeSet)myComponent.getAttributes();
            attr.setPassword(false);
            myComponent.setAttributes(attr);
            return true;
        }
    }

    /**
     * Exposes code line wrapping through the same wrapping attribute that WrappingPropertyManager
     * uses; the two differ only in their reset value, false here and true there.
     */
    public static class CodeLineWrapPropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel _myComponent = null;

        public CodeLineWrapPropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                _myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        /**
         * The flag is reported as the string "true" or "false" inside a string Dag, not as a
         * boolean Dag.
         */
        public Object getProperty() throws WmiPropertyException, WmiNoReadAccessException {
            WmiEmbeddedComponentAttributeSet attributes = (WmiEmbeddedComponentAttributeSet)_myComponent.getAttributesForRead();
            String value = null;
            if (attributes != null) {
                value = Boolean.toString(attributes.getWrapping());
            }
            return DagUtil.createStringDag(value);
        }

        public boolean resetProperty() throws WmiPropertyException, WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attributes = (WmiEmbeddedComponentAttributeSet)_myComponent.getAttributes();
            // DEFAULT_CODE_LINE_WRAP is false, so a reset through this manager turns wrapping off,
            // whereas a reset through WrappingPropertyManager turns the same attribute on.
            attributes.setWrapping(DEFAULT_CODE_LINE_WRAP);
            _myComponent.setAttributes(attributes);
            return true;
        }

        /**
         * A Dag contributes its raw data and any other object its toString; only that string
         * decides the flag, and a null string returns false without writing anything.
         */
        public boolean setProperty(Object value) throws WmiBadPropertyValueException, WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            String strVal = null;

            if (value instanceof Dag) {
                strVal = ((Dag)value).getData();
            } else {
                strVal = value.toString();
            }

            if (strVal != null) {
                WmiEmbeddedComponentAttributeSet attributes = (WmiEmbeddedComponentAttributeSet)_myComponent.getAttributes();
                attributes.setWrapping((Boolean.valueOf(strVal)).booleanValue());
                _myComponent.setAttributes(attributes);
                returnVal = true;
            }
            return returnVal;
        }
    }

    /**
     * Exposes whether code line numbers are shown, reset to DEFAULT_CODE_LINE_NUMBERS, which is
     * true.
     */
    public static class CodeLineNumbersPropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel _myComponent = null;

        public CodeLineNumbersPropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                _myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        public Object getProperty() throws WmiPropertyException, WmiNoReadAccessException {
            WmiEmbeddedComponentAttributeSet attributes = (WmiEmbeddedComponentAttributeSet)_myComponent.getAttributesForRead();
            String value = null;
            if (attributes != null) {
                value = Boolean.toString(attributes.getCodeLineNumbers());
            }
            return DagUtil.createStringDag(value);
        }

        public boolean resetProperty() throws WmiPropertyException, WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attributes = (WmiEmbeddedComponentAttributeSet)_myComponent.getAttributes();
            attributes.setCodeLineNumbers(DEFAULT_CODE_LINE_NUMBERS);
            _myComponent.setAttributes(attributes);
            return true;
        }

        /**
         * Any string other than "true", ignoring case, turns line numbers off rather than being
         * rejected.
         */
        public boolean setProperty(Object value) throws WmiBadPropertyValueException, WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            String strVal = null;

            if (value instanceof Dag) {
                strVal = ((Dag)value).getData();
            } else {
                strVal = value.toString();
            }

            if (strVal != null) {
                WmiEmbeddedComponentAttributeSet attributes = (WmiEmbeddedComponentAttributeSet)_myComponent.getAttributes();
                attributes.setCodeLineNumbers((Boolean.valueOf(strVal)).booleanValue());
                _myComponent.setAttributes(attributes);
                returnVal = true;
            }
            return returnVal;
        }
    }

    /**
     * Exposes the flag that says whether the component keeps its specified width; it resets to
     * false.
     */
    public static class UseSpecifiedWidthPropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel myComponent = null;

        public UseSpecifiedWidthPropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        public Object getProperty() throws WmiNoReadAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
            String value = null;
            if (attr != null) {
                value = Boolean.toString(attr.getUseSpecifiedWidth());
            }
            return DagUtil.createStringDag(value);
        }

        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            String strVal = null;
            if (value instanceof Dag) {
                strVal = ((Dag)value).getData();
            } else {
                strVal = value.toString();
            }
            if (strVal != null) {
                WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
                // Same boolean parsing as the other flag managers; a null string leaves the
                // attribute untouched and returns false.
                attr.setUseSpecifiedWidth((Boolean.valueOf(strVal)).booleanValue());
                myComponent.setAttributes(attr);
                returnVal = true;
            }
            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            attr.setUseSpecifiedWidth(false);
            myComponent.setAttributes(attr);
            return true;
        }
    }

    // BEGIN AUDIO PROPERTY MANAGERS
    public static class AudioPlaybackDeviceListPropertyManager implements WmiPropertyManager {

        /**
         * These audio managers do not check their constructor argument, so a null speaker or
         * microphone only fails at the first property call.
         */
        private WmiECSpeakerModel _speaker;

        public AudioPlaybackDeviceListPropertyManager(WmiECSpeakerModel speaker) {
            _speaker = speaker;
        }

        /**
         * Lists the playback devices that getSpeakers reports for the current sample rate and
         * stereo setting, one string Dag per device in the order returned.
         */
        public Object getProperty() throws WmiPropertyException, WmiNoReadAccessException {
            WmiECSpeakerModel.WmiECSpeakerAttributeSet attrSet = (WmiECSpeakerModel.WmiECSpeakerAttributeSet)_speaker.getAttributesForRead();
            List devices = WmiECSpeakerModel.getSpeakers(attrSet.getRate(), attrSet.getStereo());
            Dag[] list = new Dag[devices.size()];
            for (int i = 0; i < list.length; i++) {
                list[i] = DagUtil.createStringDag((String)devices.get(i));
            }
            return DagUtil.createListDag(list);
        }

        /**
         * The device list is read-only: setting and resetting return false and change nothing.
         */
        public boolean setProperty(Object value) throws WmiBadPropertyValueException, WmiNoReadAccessException, WmiNoWriteAccessException {
            return false;
        }

        public boolean resetProperty() throws WmiPropertyException, WmiNoReadAccessException, WmiNoWriteAccessException {
            return false;
        }
    }

    public static class AudioPlaybackDevicePropertyManager implements WmiPropertyManager {

        private WmiECSpeakerModel _speaker;

        public AudioPlaybackDevicePropertyManager(WmiECSpeakerModel speaker) {
            _speaker = speaker;
        }

        public Object getProperty() throws WmiPropertyException, WmiNoReadAccessException {
            // Returns the stored device name as a string Dag.
            return DagUtil.createStringDag(((WmiECSpeakerModel.WmiECSpeakerAttributeSet)_speaker.getAttributesForRead()).getSpeakerDevice());
        }

        /**
         * Only a string or name Dag is accepted; anything else throws IllegalArgumentException
         * carrying the key text.
         */
        public boolean setProperty(Object value) throws WmiBadPropertyValueException, WmiNoReadAccessException, WmiNoWriteAccessException {
            if (!(value instanceof Dag)) {
                throw new IllegalArgumentException("AUDIO_BAD_DEVICE_SETTING");
            }

            Dag data = (Dag)value;
            if (! (DagUtil.isString(data) || DagUtil.isName(data))) {
                throw new IllegalArgumentException("AUDIO_BAD_DEVICE_SETTING");
            }

            String name = data.getData();
            WmiECSpeakerModel.WmiECSpeakerAttributeSet attrSet = (WmiECSpeakerModel.WmiECSpeakerAttributeSet)_speaker.getAttributes();
            // Candidates depend on the rate and stereo flag held in the same set that is written
            // back, so a device is only accepted if it exists for the current format.
            List devices = WmiECSpeakerModel.getSpeakers(attrSet.getRate(), attrSet.getStereo());
            for (Iterator it = devices.iterator(); it.hasNext();) {
                String next = (String)it.next();
                // Matching is exact and case-sensitive; a name not in the list returns false and
                // leaves the stored device as it was.
                if (next.equals(name)) {
                    attrSet.setSpeakerDevice(next);
                    _speaker.setAttributes(attrSet);
                    return true;
                }
            }
            return false;
        }

        /**
         * Only the reset is refused here; the device can still be changed through setProperty.
         */
        public boolean resetProperty() throws WmiPropertyException, WmiNoReadAccessException, WmiNoWriteAccessException {
            // not allowed to reset this one
            return false;
        }
    }

    public static class AudioPlaybackMutePropertyManager implements WmiPropertyManager {

        private WmiECSpeakerModel _speaker;

        public AudioPlaybackMutePropertyManager(WmiECSpeakerModel speaker) {
            _speaker = speaker;
        }

        public Object getProperty() throws WmiPropertyException, WmiNoReadAccessException {
            // Unlike most flag managers, mute is returned as a boolean Dag, not as the text "true"
            // or "false".
            return DagUtil.createBooleanDag(((WmiECSpeakerModel.WmiECSpeakerAttributeSet)_speaker.getAttributesForRead()).getMute());
        }

        /**
         * Only a Dag that DagUtil reports as true or false is accepted; strings such as "true"
         * throw IllegalArgumentException.
         */
        public boolean setProperty(Object value) throws WmiBadPropertyValueException, WmiNoReadAccessException, WmiNoWriteAccessException {
            if (!(value instanceof Dag)) {
                throw new IllegalArgumentException("AUDIO_BAD_MUTE_SETTING");
            }

            Dag data = (Dag)value;
            if (! (DagUtil.isTrue(data)
                   || DagUtil.isFalse(data))){
                throw new IllegalArgumentException("AUDIO_BAD_MUTE_SETTING");
            }

            boolean mute = DagUtil.isTrue(data);
            WmiECSpeakerModel.WmiECSpeakerAttributeSet attrSet = (WmiECSpeakerModel.WmiECSpeakerAttributeSet)_speaker.getAttributes();
            attrSet.setMute(mute);
            _speaker.setAttributes(attrSet);
            // After storing the flag, setVolumeNow is called with the stored volume so the new
            // mute state is also applied to the speaker directly, beyond the saved attribute.
            _speaker.setVolumeNow(mute, attrSet.getVolume());
            return true;
        }

        public boolean resetProperty() throws WmiPropertyException, WmiNoReadAccessException, WmiNoWriteAccessException {
            // Reset only stores mute as false; it does not call setVolumeNow as setProperty does.
            WmiECSpeakerModel.WmiECSpeakerAttributeSet attrSet = (WmiECSpeakerModel.WmiECSpeakerAttributeSet)_speaker.getAttributes();
            attrSet.setMute(false);
            _speaker.setAttributes(attrSet);
            return true;
        }
    }

    public static class AudioPlaybackStereoPropertyManager implements WmiPropertyManager {

        private WmiECSpeakerModel _speaker;

        public AudioPlaybackStereoPropertyManager(WmiECSpeakerModel speaker) {
            _speaker = speaker;
        }

        public Object getProperty() throws WmiPropertyException, WmiNoReadAccessException {
            // Returned as a boolean Dag, like mute.
            return DagUtil.createBooleanDag(((WmiECSpeakerModel.WmiECSpeakerAttributeSet)_speaker.getAttributesForRead()).getStereo());
        }

        /**
         * Same true-or-false Dag check as the mute manager; the stereo flag is stored without any
         * immediate action on the device.
         */
        public boolean setProperty(Object value) throws WmiBadPropertyValueException, WmiNoReadAccessException, WmiNoWriteAccessException {
            if (!(value instanceof Dag)) {
                throw new IllegalArgumentException("AUDIO_BAD_STEREO_SETTING");
            }

            Dag data = (Dag)value;
            if (! (DagUtil.isTrue(data)
                   || DagUtil.isFalse(data))){
                throw new IllegalArgumentException("AUDIO_BAD_STEREO_SETTING");
            }

            boolean stereo = DagUtil.isTrue(data);
            WmiECSpeakerModel.WmiECSpeakerAttributeSet attrSet = (WmiECSpeakerModel.WmiECSpeakerAttributeSet)_speaker.getAttributes();
            attrSet.setStereo(stereo);
            _speaker.setAttributes(attrSet);
            return true;
        }

        public boolean resetProperty() throws WmiPropertyException, WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiECSpeakerModel.WmiECSpeakerAttributeSet attrSet = (WmiECSpeakerModel.WmiECSpeakerAttributeSet)_speaker.getAttributes();
            // Resetting selects mono by storing false.
            attrSet.setStereo(false);
            _speaker.setAttributes(attrSet);
            return true;
        }
    }

    public static class AudioPlaybackVolumePropertyManager implements WmiPropertyManager {

        private WmiECSpeakerModel _speaker;

        public AudioPlaybackVolumePropertyManager(WmiECSpeakerModel speaker) {
            _speaker = speaker;
        }

        public Object getProperty() throws WmiPropertyException, WmiNoReadAccessException {
            // The volume is returned as an integer Dag.
            return DagUtil.createIntDag(((WmiECSpeakerModel.WmiECSpeakerAttributeSet)_speaker.getAttributesForRead()).getVolume());
        }

        /**
         * Requires an integer Dag in the range 0 to 10 inclusive; a non-Dag, a non-integer or a
         * value such as 11 throws IllegalArgumentException with a key text.
         */
        public boolean setProperty(Object value) throws WmiBadPropertyValueException, WmiNoReadAccessException, WmiNoWriteAccessException {
            if (!(value instanceof Dag)) {
                throw new IllegalArgumentException("AUDIO_BAD_VOLUME_SETTING");
            }

            Dag data = (Dag)value;
            if (!DagUtil.isInt(data)) {
                throw new IllegalArgumentException("AUDIO_BAD_VOLUME_SETTING");
            }

            int volume = DagUtil.parseInt(data);
            WmiECSpeakerModel.WmiECSpeakerAttributeSet attrSet = (WmiECSpeakerModel.WmiECSpeakerAttributeSet)_speaker.getAttributes();
            // The range check runs after the attribute set is fetched but before anything changes,
            // so an out-of-range value leaves the stored volume and the speaker untouched.
            if (volume < 0 || volume > 10) {
                throw new IllegalArgumentException("AUDIO_VOLUME_OUT_OF_RANGE");
            }

            attrSet.setVolume(volume);
            // Here setVolumeNow runs before setAttributes, passing the stored mute flag, so a
            // muted speaker stays silent while its volume setting changes.
            _speaker.setVolumeNow(attrSet.getMute(), volume);
            _speaker.setAttributes(attrSet);
            return true;
        }

        public boolean resetProperty() throws WmiPropertyException, WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiECSpeakerModel.WmiECSpeakerAttributeSet attrSet = (WmiECSpeakerModel.WmiECSpeakerAttributeSet)_speaker.getAttributes();
            // Reset stores 5, the middle of the 0 to 10 range, without calling setVolumeNow.
            attrSet.setVolume(5);
            _speaker.setAttributes(attrSet);
            return true;
        }
    }

    public static class AudioPlaybackRatePropertyManager implements WmiPropertyManager {

        private WmiECSpeakerModel _speaker;

        public AudioPlaybackRatePropertyManager(WmiECSpeakerModel speaker) {
            _speaker = speaker;
        }

        public Object getProperty() throws WmiPropertyException, WmiNoReadAccessException {
            // The sample rate is returned as an integer Dag.
            return DagUtil.createIntDag(((WmiECSpeakerModel.WmiECSpeakerAttributeSet)_speaker.getAttributesForRead()).getRate());
        }

        /**
         * Any integer Dag is stored as the rate; unlike volume there is no range check here.
         */
        public boolean setProperty(Object value) throws WmiBadPropertyValueException, WmiNoReadAccessException, WmiNoWriteAccessException {
            if (!(value instanceof Dag)) {
                throw new IllegalArgumentException("AUDIO_BAD_SAMPLE_SETTING");
            }

            Dag data = (Dag)value;
            if (!DagUtil.isInt(data)) {
                throw new IllegalArgumentException("AUDIO_BAD_SAMPLE_SETTING");
            }

            int sample = DagUtil.parseInt(data);
            WmiECSpeakerModel.WmiECSpeakerAttributeSet attrSet = (WmiECSpeakerModel.WmiECSpeakerAttributeSet)_speaker.getAttributes();
            attrSet.setRate(sample);
            _speaker.setAttributes(attrSet);
            return true;
        }

        public boolean resetProperty() throws WmiPropertyException, WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiECSpeakerModel.WmiECSpeakerAttributeSet attrSet = (WmiECSpeakerModel.WmiECSpeakerAttributeSet)_speaker.getAttributes();
            // Resets the rate to 16000, which also changes which devices the list and device
            // managers report.
            attrSet.setRate(16000);
            _speaker.setAttributes(attrSet);
            return true;
        }
    }

    /**
     * Microphone counterpart of the playback device list: the devices come from getMicrophones for
     * the current rate and stereo setting.
     */
    public static class AudioRecordingDeviceListPropertyManager implements WmiPropertyManager {

        private WmiECMicrophoneModel _mike;

        public AudioRecordingDeviceListPropertyManager(WmiECMicrophoneModel mike) {
            _mike = mike;
        }

        public Object getProperty() throws WmiPropertyException, WmiNoReadAccessException {
            WmiECMicrophoneModel.WmiECMicrophoneAttributeSet attrSet = (WmiECMicrophoneModel.WmiECMicrophoneAttributeSet)_mike.getAttributesForRead();
            List devices = WmiECMicrophoneModel.getMicrophones(attrSet.getRate(), attrSet.getStereo());
            Dag[] list = new Dag[devices.size()];
            for (int i = 0; i < list.length; i++) {
                list[i] = DagUtil.createStringDag((String)devices.get(i));
            }
            return DagUtil.createListDag(list);
        }

        /**
         * Read-only, like the playback device list.
         */
        public boolean setProperty(Object value) throws WmiBadPropertyValueException, WmiNoReadAccessException, WmiNoWriteAccessException {
            return false;
        }

        public boolean resetProperty() throws WmiPropertyException, WmiNoReadAccessException, WmiNoWriteAccessException {
            return false;
        }
    }

    public static class AudioRecordingDevicePropertyManager implements WmiPropertyManager {

        private WmiECMicrophoneModel _mike;

        public AudioRecordingDevicePropertyManager(WmiECMicrophoneModel mike) {
            _mike = mike;
        }

        public Object getProperty() throws WmiPropertyException, WmiNoReadAccessException {
            // Returns the stored microphone device name as a string Dag.
            return DagUtil.createStringDag(((WmiECMicrophoneModel.WmiECMicrophoneAttributeSet)_mike.getAttributesForRead()).getMicrophoneDevice());
        }

        /**
         * Accepts only a string or name Dag whose text exactly matches a microphone available for
         * the current rate and stereo setting; an unknown name returns false without any change.
         */
        public boolean setProperty(Object value) throws WmiBadPropertyValueException, WmiNoReadAccessException, WmiNoWriteAccessException {
            if (!(value instanceof Dag)) {
                throw new IllegalArgumentException("AUDIO_BAD_DEVICE_SETTING");
            }

            Dag data = (Dag)value;
            if (! (DagUtil.isString(data) || DagUtil.isName(data))) {
                throw new IllegalArgumentException("AUDIO_BAD_DEVICE_SETTING");
            }

            String name = data.getData();
            WmiECMicrophoneModel.WmiECMicrophoneAttributeSet attrSet = (WmiECMicrophoneModel.WmiECMicrophoneAttributeSet)_mike.getAttributes();
            List devices = WmiECMicrophoneModel.getMicrophones(attrSet.getRate(), attrSet.getStereo());
            for (Iterator it = devices.iterator(); it.hasNext();) {
                String next = (String)it.next();
                if (next.equals(name)) {
                    attrSet.setMicrophoneDevice(next);
                    _mike.setAttributes(attrSet);
                    return true;
                }
            }
            return false;
        }

        /**
         * Only the reset is refused; setProperty can still change the microphone.
         */
        public boolean resetProperty() throws WmiPropertyException, WmiNoReadAccessException, WmiNoWriteAccessException {
            // not allowed to reset this one
            return false;
        }
    }

    public static class AudioRecordingStereoPropertyManager implements WmiPropertyManager {

        private WmiECMicrophoneModel _mike;

        public AudioRecordingStereoPropertyManager(WmiECMicrophoneModel mike) {
            _mike = mike;
        }

        public Object getProperty() throws WmiPropertyException, WmiNoReadAccessException {
            return DagUtil.createBooleanDag(((WmiECMicrophoneModel.WmiECMicrophoneAttributeSet)_mike.getAttributesForRead()).getStereo());
        }

        /**
         * Accepts only a true or false Dag, as the playback stereo manager does; the choice also
         * affects which microphones are listed.
         */
        public boolean setProperty(Object value) throws WmiBadPropertyValueException, WmiNoReadAccessException, WmiNoWriteAccessException {
            if (!(value instanceof Dag)) {
                throw new IllegalArgumentException("AUDIO_BAD_STEREO_SETTING");
            }

            Dag data = (Dag)value;
            if (!(DagUtil.isTrue(data) || DagUtil.isFalse(data))) {
                throw new IllegalArgumentException("AUDIO_BAD_STEREO_SETTING");
            }

            boolean stereo = DagUtil.isTrue(data);
            WmiECMicrophoneModel.WmiECMicrophoneAttributeSet attrSet = (WmiECMicrophoneModel.WmiECMicrophoneAttributeSet)_mike.getAttributes();
            attrSet.setStereo(stereo);
            _mike.setAttributes(attrSet);
            return true;
        }

        public boolean resetProperty() throws WmiPropertyException, WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiECMicrophoneModel.WmiECMicrophoneAttributeSet attrSet = (WmiECMicrophoneModel.WmiECMicrophoneAttributeSet)_mike.getAttributes();
            attrSet.setStereo(false);
            _mike.setAttributes(attrSet);
            return true;
        }
    }

    public static class AudioRecordingRatePropertyManager implements WmiPropertyManager {

        private WmiECMicrophoneModel _mike;

        public AudioRecordingRatePropertyManager(WmiECMicrophoneModel mike) {
            _mike = mike;
        }

        public Object getProperty() throws WmiPropertyException, WmiNoReadAccessException {
            // The recording sample rate is returned as an integer Dag.
            return DagUtil.createIntDag(((WmiECMicrophoneModel.WmiECMicrophoneAttributeSet)_mike.getAttributesForRead()).getRate());
        }

        /**
         * Any integer Dag is stored as the rate without a range check; other input throws
         * IllegalArgumentException.
         */
        public boolean setProperty(Object value) throws WmiBadPropertyValueException, WmiNoReadAccessException, WmiNoWriteAccessException {
            if (!(value instanceof Dag)) {
                throw new IllegalArgumentException("AUDIO_BAD_SAMPLE_SETTING");
            }

            Dag data = (Dag)value;
            if (!DagUtil.isInt(data)) {
                throw new IllegalArgumentException("AUDIO_BAD_SAMPLE_SETTING");
            }

            int sample = DagUtil.parseInt(data);
            WmiECMicrophoneModel.WmiECMicrophoneAttributeSet attrSet = (WmiECMicrophoneModel.WmiECMicrophoneAttributeSet)_mike.getAttributes();
            attrSet.setRate(sample);
            _mike.setAttributes(attrSet);
            return true;
        }

        public boolean resetProperty() throws WmiPropertyException, WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiECMicrophoneModel.WmiECMicrophoneAttributeSet attrSet = (WmiECMicrophoneModel.WmiECMicrophoneAttributeSet)_mike.getAttributes();
            // Resets the recording rate to 16000, the same value used for playback.
            attrSet.setRate(16000);
            _mike.setAttributes(attrSet);
            return true;
        }
    }

    /**
     * Write-only channel for playback: reading yields null and setting plays the given Dag.
     */
    public static class AudioPlaybackDataPropertyManager implements WmiPropertyManager {

        private WmiECSpeakerModel _speaker;

        public AudioPlaybackDataPropertyManager(WmiECSpeakerModel speaker) {
            _speaker = speaker;
        }
        
        public Object getProperty() throws WmiPropertyException, WmiNoReadAccessException {
            return null;
        }

        /**
         * A Dag is handed to play and true returned; any other value throws
         * IllegalArgumentException with the key text.
         */
        public boolean setProperty(Object value) throws WmiBadPropertyValueException, WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean result = true;

            if (value instanceof Dag) {
                _speaker.play((Dag)value);
            } else {
                throw new IllegalArgumentException("AUDIO_INVALID_PLAYBACK_DATA");
            }
            return result;
        }

        public boolean resetProperty() throws WmiPropertyException, WmiNoReadAccessException, WmiNoWriteAccessException {
            // Reset does nothing and reports success.
            return true;
        }
    }

    public static class AudioRecordingDataPropertyManager implements WmiPropertyManager {

        private WmiECMicrophoneModel _mike;

        public AudioRecordingDataPropertyManager(WmiECMicrophoneModel mike) {
            _mike = mike;
        }

        public Object getProperty() throws WmiPropertyException, WmiNoReadAccessException {
            // Returns whatever the microphone model holds as recorded data, unwrapped.
            return _mike.getData();
        }

        /**
         * The argument is ignored; any set request clears the recorded data and returns the result
         * of clearData.
         */
        public boolean setProperty(Object value) throws WmiBadPropertyValueException, WmiNoReadAccessException, WmiNoWriteAccessException {
            return _mike.clearData();
        }

        public boolean resetProperty() throws WmiPropertyException, WmiNoReadAccessException, WmiNoWriteAccessException {
            // Reset clears the data in the same way as setProperty.
            return _mike.clearData();
        }
    }

    public static class AudioRecordingStatePropertyManager implements WmiPropertyManager {

        private WmiECMicrophoneModel _mike;

        public AudioRecordingStatePropertyManager(WmiECMicrophoneModel mike) {
            _mike = mike;
        }

        public Object getProperty() throws WmiPropertyException, WmiNoReadAccessException {
            // The state object comes straight from the microphone model; reading and writing both
            // delegate without conversion.
            return _mike.getState();
        }

        public boolean setProperty(Object value) throws WmiBadPropertyValueException, WmiNoReadAccessException, WmiNoWriteAccessException {
            return _mike.setState(value);
        }

        public boolean resetProperty() throws WmiPropertyException, WmiNoReadAccessException, WmiNoWriteAccessException {
            // Reset passes null to setState, leaving the meaning of a null state to the microphone
            // model.
            return _mike.setState(null);
        }
    }
    // END AUDIO PROPERTY MANAGERS


    public static class ContinuousUpdatePropertyManager implements WmiPropertyManager {

        /**
         * Same single-component binding as the other managers; this one exposes the
         * continuous-update flag.
         */
        private WmiEmbeddedComponentModel myComponent = null;

        public ContinuousUpdatePropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        public Object getProperty() throws WmiNoReadAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
            String value = null;
            if (attr != null) {
                value = Boolean.toString(attr.getContinuousUpdate());
            }
            return DagUtil.createStringDag(value);
        }

        /**
         * A Dag gives its raw data and other objects their toString; only "true", ignoring case,
         * turns continuous update on, and a null string returns false.
         */
        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            String strVal = null;
            if (value instanceof Dag) {
                strVal = ((Dag)value).getData();
            } else {
                strVal = value.toString();
            }
            if (strVal != null) {
                WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
                attr.setContinuousUpdate((Boolean.valueOf(strVal)).booleanValue());
                myComponent.setAttributes(attr);
                returnVal = true;
            }
            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            // Resetting turns continuous update off.
            attr.setContinuousUpdate(false);
            myComponent.setAttributes(attr);
            return true;
        }
    }

    /**
     * Exposes the flag that says whether the component keeps its specified size, separate from the
     * width-only flag.
     */
    public static class UseSpecifiedSizePropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel myComponent = null;

        public UseSpecifiedSizePropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        public Object getProperty() throws WmiNoReadAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
            String value = null;
            if (attr != null) {
                value = Boolean.toString(attr.getUseSpecifiedSize());
            }
            return DagUtil.createStringDag(value);
        }

        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            String strVal = null;
            if (value instanceof Dag) {
                strVal = ((Dag)value).getData();
            } else {
                strVal = value.toString();
            }
            if (strVal != null) {
                WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
                // Every string other than "true", ignoring case, clears the flag.
                attr.setUseSpecifiedSize((Boolean.valueOf(strVal)).booleanValue());
                myComponent.setAttributes(attr);
                returnVal = true;
            }
            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            attr.setUseSpecifiedSize(false);
            myComponent.setAttributes(attr);
            return true;
        }
    }

    /**
     * Exposes whether the component's border is drawn, using getBorderVisible and
     * setBorderVisible.
     */
    public static class ShowBordersPropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel myComponent = null;

        public ShowBordersPropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        public Object getProperty() throws WmiNoReadAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
            String value = null;
            if (attr != null) {
                value = Boolean.toString(attr.getBorderVisible());
            }
            return DagUtil.createStringDag(value);
        }

        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            String strVal = null;
            if (value instanceof Dag) {
                strVal = ((Dag)value).getData();
            } else {
                strVal = value.toString();
            }
            if (strVal != null) {
                WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
                // Any non-"true" string hides the border; a null string writes nothing and returns
                // false.
                attr.setBorderVisible((Boolean.valueOf(strVal)).booleanValue());
                myComponent.setAttributes(attr);
                returnVal = true;
            }
            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            attr.setBorderVisible(false);
            myComponent.setAttributes(attr);
            return true;
        }
    }

    /**
     * Controls multiple selection; SelectedIndicesPropertyManager and
     * SelectedItemListPropertyManager read this flag to choose between returning every selection
     * or a single-element array.
     */
    public static class SelectMultiplePropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel myComponent = null;

        public SelectMultiplePropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        public Object getProperty() throws WmiNoReadAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
            String value = null;
            if (attr != null) {
                value = Boolean.toString(attr.multipleSelectionEnabled());
            }
            return DagUtil.createStringDag(value);
        }

        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            String strVal = null;
            if (value instanceof Dag) {
                strVal = ((Dag)value).getData();
            } else {
                strVal = value.toString();
            }
            if (strVal != null) {
                WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
                // Turning the flag off does not trim the stored selected indices; the readers
                // simply report the first one.
                attr.enableMultipleSelection((Boolean.valueOf(strVal)).booleanValue());
                myComponent.setAttributes(attr);
                returnVal = true;
            }
            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            attr.enableMultipleSelection(false);
            myComponent.setAttributes(attr);
            return true;
        }
    }

    /**
     * Exposes the wrapping attribute with a reset value of true, the same attribute
     * CodeLineWrapPropertyManager resets to false.
     */
    public static class WrappingPropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel myComponent = null;

        public WrappingPropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        public Object getProperty() throws WmiNoReadAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
            String value = null;
            if (attr != null) {
                value = Boolean.toString(attr.getWrapping());
            }
            return DagUtil.createStringDag(value);
        }

        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            String strVal = null;
            if (value instanceof Dag) {

                strVal = ((Dag)value).getData();
            } else {

                strVal = value.toString();
            }
            if (strVal != null) {
                WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
                // Same parsing rule as the other flag setters: only "true", ignoring case, stores
                // true.
                attr.setWrapping((Boolean.valueOf(strVal)).booleanValue());
                myComponent.setAttributes(attr);
                returnVal = true;
            }
            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            attr.setWrapping(DEFAULT_WRAPPING_STATE);
            myComponent.setAttributes(attr);
            return true;
        }
    }

    /**
     * Exposes the minimum height in pixels, returned as an integer Dag, or 0 when the component
     * has no attribute set.
     */
    public static class MinimumPixelHeightPropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel myComponent = null;

        public MinimumPixelHeightPropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        public Object getProperty() throws WmiNoReadAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
            int value = 0;
            if (attr != null) {
                value = attr.getMinimumPixelHeight();
            }
            return DagUtil.createIntDag(value);
        }

        /**
         * Accepts only a Dag: an integer Dag, or a Dag whose data parses as an integer; a non-Dag
         * or non-numeric text returns false and changes nothing.
         */
        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            if (attr != null && value instanceof Dag) {
                int newValue = 0;
                Dag dag = (Dag)value;
                if (DagUtil.isInt(dag)) {
                    // The sign is dropped, so -20 is stored as 20.
                    newValue = Math.abs(DagUtil.parseInt(dag));
                    returnVal = true;
                } else {
                    String strVal = ((Dag)value).getData();
                    if (strVal != null) {
                        try {
                            newValue = Math.abs(Integer.parseInt(strVal));
                            returnVal = true;
                        } catch (NumberFormatException e) {
                            // not a number: leave the value unchanged
                        }
                    }
                }
                // The set is written back only when a number was actually parsed, so a failed
                // parse leaves the component untouched.
                if (returnVal) {
                    attr.setMinimumPixelHeight(newValue);
                    myComponent.setAttributes(attr);
                }
            }
            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            // Resetting writes 0.
            attr.setMinimumPixelHeight(0);
            myComponent.setAttributes(attr);
            return true;
        }
    }

    /**
     * Minimum width counterpart of the height manager: integer Dag on read, absolute value on
     * write.
     */
    public static class MinimumPixelWidthPropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel myComponent = null;

        public MinimumPixelWidthPropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        public Object getProperty() throws WmiNoReadAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
            int value = 0;
            if (attr != null) {
                value = attr.getMinimumPixelWidth();
            }
            return DagUtil.createIntDag(value);
        }

        /**
         * An integer Dag or parsable text is stored as its absolute value, so "-15" becomes 15;
         * anything else returns false without touching the component.
         */
        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            if (attr != null && value instanceof Dag) {
                int newValue = 0;
                Dag dag = (Dag)value;
                if (DagUtil.isInt(dag)) {
                    newValue = Math.abs(DagUtil.parseInt(dag));
                    returnVal = true;
                } else {
                    String strVal = ((Dag)value).getData();
                    if (strVal != null) {
                        try {
                            newValue = Math.abs(Integer.parseInt(strVal));
                            returnVal = true;
                        } catch (NumberFormatException e) {
                            // not a number: leave the value unchanged
                        }
                    }
                }
                if (returnVal) {
                    attr.setMinimumPixelWidth(newValue);
                    myComponent.setAttributes(attr);
                }
            }
            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            // Resetting writes 0.
            attr.setMinimumPixelWidth(0);
            myComponent.setAttributes(attr);
            return true;
        }
    }

    /**
     * Exposes the pixel height, using the same parse-and-absolute-value rules as the minimum size
     * managers.
     */
    public static class PixelHeightPropertyManager implements WmiPropertyManager {
        private WmiEmbeddedComponentModel myComponent = null;

        public PixelHeightPropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        public Object getProperty() throws WmiNoReadAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
            int value = 0;
            if (attr != null) {
                value = attr.getPixelHeight();
            }
            return DagUtil.createIntDag(value);
        }

        /**
         * Writes only when a number is found: 300 and "-300" both store 300, while "abc" returns
         * false.
         */
        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            if (attr != null && value instanceof Dag) {
                int newValue = 0;
                Dag dag = (Dag)value;
                if (DagUtil.isInt(dag)) {
                    newValue = Math.abs(DagUtil.parseInt(dag));
                    returnVal = true;
                } else {
                    String strVal = ((Dag)value).getData();
                    if (strVal != null) {
                        try {
                            newValue = Math.abs(Integer.parseInt(strVal));
                            returnVal = true;
                        } catch (NumberFormatException e) {
                            // not a number: leave the value unchanged
                        }
                    }
                }
                if (returnVal) {
                    attr.setPixelHeight(newValue);
                    myComponent.setAttributes(attr);
                }
            }
            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            // Resetting writes 0.
            attr.setPixelHeight(0);
            myComponent.setAttributes(attr);
            return true;
        }
    }

    /**
     * Exposes the pixel width, parsed the same way as the pixel height.
     */
    public static class PixelWidthPropertyManager implements WmiPropertyManager {
        private WmiEmbeddedComponentModel myComponent = null;

        public PixelWidthPropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        public Object getProperty() throws WmiNoReadAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
            int value = 0;
            if (attr != null) {
                value = attr.getPixelWidth();
            }
            return DagUtil.createIntDag(value);
        }

        /**
         * Integer Dags are read with DagUtil.parseInt; other Dags fall back to Integer.parseInt on
         * their raw data.
         */
        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            if (attr != null && value instanceof Dag) {
                int newValue = 0;
                Dag dag = (Dag)value;
                if (DagUtil.isInt(dag)) {
                    newValue = Math.abs(DagUtil.parseInt(dag));
                    returnVal = true;
                } else {
                    String strVal = ((Dag)value).getData();
                    if (strVal != null) {
                        try {
                            newValue = Math.abs(Integer.parseInt(strVal));
                            returnVal = true;
                        } catch (NumberFormatException e) {
                            // not a number: leave the value unchanged
                        }
                    }
                }
                if (returnVal) {
                    attr.setPixelWidth(newValue);
                    myComponent.setAttributes(attr);
                }
            }
            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            // Resetting writes 0.
            attr.setPixelWidth(0);
            myComponent.setAttributes(attr);
            return true;
        }
    }

    /**
     * Returns the container's math as line-printed text instead of MathML; setting and resetting
     * are inherited from MathValuePropertyManager.
     */
    public static class ExpressionPropertyManager extends MathValuePropertyManager implements WmiPropertyManager {

        public ExpressionPropertyManager(WmiECMathContainerModel ec) {
            super(ec);
        }

        /**
         * Builds the result in three steps: derive a Dag from the math model, replace it with a
         * fixed message when the restricted size test fails, and otherwise line-print it into a
         * string Dag that is normalised before returning.
         */
        public Object getProperty() throws WmiNoReadAccessException {
            Dag mathValue = null;
            WmiMathWrapperModel mathExpr = myComponent.getMathExpression();
            if (mathExpr != null) {
                // The second argument is passed as false to getDag.
                mathValue = WmiImpliedSemantics.getDag(mathExpr, false);
            }

            // _restricted is set by the inherited constructor, and the size test measures the
            // MathML form of the content even though the value returned is the line-printed form.
            if (_restricted) {
                String mathml = myComponent.convertChildModelsToMathML();
                // The limit is 3000 characters of MathML: 3000 passes, 3001 returns the
                // typesetting call wrapping the localized message.
                if (mathml != null && mathml.length() > 3000) {
                    return DagUtil.createStringDag("Typesetting:-mrow(Typesetting:-mi(\"" + INPUT_SIZE_EXCEEDED + "\"))");
                }
            }

            if (mathValue != null) {
                WmiLPrintOptions options = new WmiLPrintOptions();
                // Escaping is turned on, string quotes are kept and inline printing is preferred,
                // so a string inside the math keeps its quotes in the text.
                options.setEscapeResult(true);
                options.setDropStringQuotes(false);
                options.setInLineIfPossible(true);

                String str = DagBuilder.lPrint(mathValue, options);
                // If printing yields null the original Dag is kept and normalised as is.
                if (str != null) { // if it's not a null Dag, then create a new Dag from the Dag expression string
                    mathValue = DagUtil.createStringDag(str);
                }
            } else {
                // no math expression available yet
                mathValue = DagUtil.createStringDag(NULL_DAG);
            }

            // Both the printed string Dag and the placeholder go through normalize before being
            // returned.
            return DagBuilder.normalize(mathValue);
        }

    }

    /**
     * Reads the container's content as MathML text and writes new content from a Dag;
     * ExpressionPropertyManager reuses the fields and the write path.
     */
    public static class MathValuePropertyManager implements WmiPropertyManager {

        /**
         * Package-visible so that ExpressionPropertyManager can reach the container and the
         * restriction flag.
         */
        WmiECMathContainerModel myComponent = null;
        /**
         * Computed once in the constructor; a later change to the document's licence is not seen
         * by this manager.
         */
        boolean _restricted = false;

        public MathValuePropertyManager(WmiECMathContainerModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
            WmiMathDocumentModel doc = myComponent.getDocument();
            if (doc instanceof WmiWorksheetModel) {
                // Only a worksheet document can be restricted; any other document type leaves the
                // flag false.
                _restricted = !((WmiWorksheetModel)doc).isLicensed();
            }
        }

        /**
         * Returns the MathML string as a string Dag; in restricted mode content longer than 3000
         * characters is replaced by a MathML text block holding the message.
         */
        public Object getProperty() throws WmiNoReadAccessException {
            String mathML = null;
            if (myComponent != null) {
                mathML = myComponent.convertChildModelsToMathML();
                if (_restricted) {
                    // Same 3000-character limit as ExpressionPropertyManager, but here the
                    // replacement is a MathML mtext block. Every space in the message is turned
                    // into an &nbsp; entity inside that block.
                    if (mathML != null && mathML.length() > 3000) {
                        mathML = "<math><mrow><mtext>"
                                    + INPUT_SIZE_EXCEEDED.replaceAll(" ", "&nbsp;")
                                    + "</mtext></mrow></math>";
                    }
                }
            }
            return DagUtil.createStringDag(mathML);
        }

        /**
         * Only a Dag is accepted; it is normalised and then written into the container, and a
         * non-Dag returns false without change.
         */
        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;

            if (value instanceof Dag) {
                Dag someMathML = DagBuilder.normalize((Dag)value);
                WmiECMathContainerModel.writeDAGToComponent(someMathML, myComponent);
                returnVal = true;
            }

            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            // Reset writes the empty MathML expression through the same path as setProperty, so
            // the container ends up holding an empty identifier.
            WmiECMathContainerModel.writeDAGToComponent(DagUtil.createStringDag(EMPTY_MATHML_EXPRESSION), myComponent);
            return true;
        }
    }

    /**
     * An action-style property: reading yields an empty Java string, not a Dag, writing is
     * refused, and resetting triggers a table update.
     */
    public static class UpdateTablePropertyManager implements WmiPropertyManager {

           WmiEmbeddedComponentModel myComponent = null;

           public UpdateTablePropertyManager(WmiEmbeddedComponentModel ec) {
               if (ec != null) {
                   this.myComponent = ec;
               } else {
                   throw new NullPointerException("Cannot have a null embedded component for a property manager");
               }
           }

        /**
         * The empty String is returned as is, unlike the managers that wrap their text in a Dag.
         */
        public Object getProperty() throws WmiNoReadAccessException {
            return "";
        }

        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        	return false;
        }

        /**
         * Starts a separate named thread that fires the worksheet change event and returns true at
         * once, without waiting for the event to be handled.
         */
        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {

            
            // Inside the anonymous Thread, this is the thread object, so the thread itself becomes
            // the event source; the event is built with the argument 10.
            new Thread("Table Update Thread"){
                public void run(){
                    
                    // fire the worksheet change event from a separate thread
                    WmiWorksheet.getInstance().fireWorksheetEvent(new WmiWorksheetChangeEvent(this, 10));
                }
            }.start();
        	return true;
        }

    }

    /**
     * Exposes the minor tick spacing, which can be integer or floating point depending on the
     * slider's hasFloatBound flag.
     */
    public static class MinorTicksPropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel myComponent = null;

        public MinorTicksPropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        /**
         * A slider in float mode returns its float spacing as a double Dag; every other case falls
         * back to the integer spacing, and a missing attribute set returns null.
         */
        public Object getProperty() throws WmiNoReadAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
            Object value = null;

            if (attr instanceof WmiECSliderModel.WmiECSliderAttributeSet) {
                WmiECSliderModel.WmiECSliderAttributeSet set = (WmiECSliderModel.WmiECSliderAttributeSet)attr;
                if (set.hasFloatBound) {
                    value = DagUtil.createDoubleDag(set.getFloatMinorTickSpacing());
                }
            }

            if (value == null) {
                if (attr != null) {
                    value = DagUtil.createIntDag(attr.getMinorTickSpacing());
                }
            }

            return value;
        }

        /**
         * Chooses a path by input type: a float Dag on a slider, an integer Dag, or a Dag whose
         * data parses as an integer; all three store the absolute value, and anything else returns
         * false.
         */
        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            if (attr != null && value instanceof Dag) {
                Dag dag = (Dag)value;
                int newValue = 0;
                if (DagUtil.isFloat(dag) && attr instanceof WmiECSliderModel.WmiECSliderAttributeSet) {
                    WmiECSliderModel.WmiECSliderAttributeSet set = (WmiECSliderModel.WmiECSliderAttributeSet)attr;
                    // Example: -2.5 is stored as 2.5.
                    set.setFloatMinorTickSpacing(Math.abs(DagUtil.parseDouble(dag)));
                    // Setting hasFloatBound switches the slider into float mode, so the bounds,
                    // both tick spacings and the control position are then read from their float
                    // fields.
                    set.setHasFloatBound(true);
                    myComponent.setAttributes(set);
                    returnVal = true;
                } else if (DagUtil.isInt(dag)) {
                    // The integer path leaves hasFloatBound as it is, so on a slider already in
                    // float mode getProperty keeps returning the float spacing.
                    attr.setMinorTickSpacing(Math.abs(DagUtil.parseInt(dag)));
                    myComponent.setAttributes(attr);
                    returnVal = true;
                } else {
                    String strVal = ((Dag)value).getData();
                    if (strVal != null) {
                        try {
                            newValue = Integer.parseInt(strVal);
                            attr.setMinorTickSpacing(Math.abs(newValue));
                            myComponent.setAttributes(attr);
                            returnVal = true;
                        } catch (NumberFormatException e) {
                            // not a number: leave the value unchanged
                        }
                    }
                }
            }
            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            // Reset writes 5 to the integer spacing only; the float spacing and the float-mode
            // flag are left as they are.
            attr.setMinorTickSpacing(5);
            myComponent.setAttributes(attr);
            return true;
        }
    }

    /**
     * Exposes the major tick spacing, with the same integer or float handling as the minor ticks.
     */
    public static class MajorTicksPropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel myComponent = null;

        public MajorTicksPropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        /**
         * In float mode the float major spacing is returned as a double Dag; otherwise the integer
         * spacing is used.
         */
        public Object getProperty() throws WmiNoReadAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
            Object value = null;

            if (attr instanceof WmiECSliderModel.WmiECSliderAttributeSet) {
                WmiECSliderModel.WmiECSliderAttributeSet set = (WmiECSliderModel.WmiECSliderAttributeSet)attr;
                if (set.hasFloatBound) {
                    value = DagUtil.createDoubleDag(set.getFloatMajorTickSpacing());
                }
            }

            if (value == null) {
                if (attr != null) {
                    value = DagUtil.createIntDag(attr.getMajorTickSpacing());
                }
            }

            return value;
        }

        /**
         * The float path only applies to slider attribute sets; an integer Dag or numeric text
         * sets the integer spacing, always as an absolute value.
         */
        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            if (attr != null && value instanceof Dag) {
                Dag dag = (Dag)value;
                int newValue = 0;
                if (DagUtil.isFloat(dag) && attr instanceof WmiECSliderModel.WmiECSliderAttributeSet) {
                    WmiECSliderModel.WmiECSliderAttributeSet set = (WmiECSliderModel.WmiECSliderAttributeSet)attr;
                    set.setFloatMajorTickSpacing(Math.abs(DagUtil.parseDouble(dag)));
                    // This switches every float-aware reader of the slider to float values as
                    // well, not just this property.
                    set.setHasFloatBound(true);
                    myComponent.setAttributes(set);
                    returnVal = true;
                } else if (DagUtil.isInt(dag)) {
                    attr.setMajorTickSpacing(Math.abs(DagUtil.parseInt(dag)));
                    myComponent.setAttributes(attr);
                    returnVal = true;
                } else {
                    String strVal = ((Dag)value).getData();
                    if (strVal != null) {
                        try {
                            newValue = Integer.parseInt(strVal);
                            attr.setMajorTickSpacing(Math.abs(newValue));
                            myComponent.setAttributes(attr);
                            returnVal = true;
                        } catch (NumberFormatException e) {
                            // not a number: leave the value unchanged
                        }
                    }
                }
            }
            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            // Reset writes 10 to the integer spacing and leaves float mode unchanged.
            attr.setMajorTickSpacing(10);
            myComponent.setAttributes(attr);
            return true;
        }
    }

    /**
     * Exposes a slider's upper bound; both get and set cast the attribute set to the slider type,
     * so the component must be a slider.
     */
    public static class UpperBoundsPropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel myComponent = null;

        public UpperBoundsPropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        /**
         * Float mode returns the float bound as a double Dag, otherwise the integer bound as an
         * integer Dag; a missing set returns null.
         */
        public Object getProperty() throws WmiNoReadAccessException {
            WmiECSliderModel.WmiECSliderAttributeSet attr = (WmiECSliderModel.WmiECSliderAttributeSet)myComponent.getAttributesForRead();
            Object value = null;
            if (attr != null) {
                if (attr.hasFloatBound) {
                    value = DagUtil.createDoubleDag(attr.getFloatUpperBound());
                } else {
                    value = DagUtil.createIntDag(attr.getUpperBound());
                }
            }
            return value;
        }

        /**
         * A float Dag sets the float bound and turns on float mode; an integer Dag or numeric text
         * sets the integer bound; unlike the tick managers, the sign is kept.
         */
        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            WmiECSliderModel.WmiECSliderAttributeSet attr = (WmiECSliderModel.WmiECSliderAttributeSet)myComponent.getAttributes();
            if (attr != null && value instanceof Dag) {
                Dag dag = (Dag)value;
                if (DagUtil.isFloat(dag)) {
                    double newValue = DagUtil.parseDouble(dag);
                    // Example: 2.5 stores 2.5 and turns on float mode, so a later read returns 2.5
                    // as a double Dag.
                    attr.setFloatUpperBound(newValue);
                    attr.setHasFloatBound(true);
                    myComponent.setAttributes(attr);
                    returnVal = true;
                } else if (DagUtil.isInt(dag)) {
                    int newValue = DagUtil.parseInt(dag);
                    attr.setUpperBound(newValue);
                    myComponent.setAttributes(attr);
                    returnVal = true;
                } else {
                    String strVal = dag.getData();
                    if (strVal != null) {
                        try {
                            int newValue = Integer.parseInt(strVal);
                            attr.setUpperBound(newValue);
                            myComponent.setAttributes(attr);
                            returnVal = true;
                        } catch (NumberFormatException e) {
                            // not a number: leave the bound unchanged
                        }
                    }
                }
            }

            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            // Reset writes 100 to the integer bound through the base attribute type; float mode
            // and the float bound are not changed.
            attr.setUpperBound(100);
            myComponent.setAttributes(attr);
            return true;
        }
    }

    /**
     * Exposes a slider's lower bound, mirroring the upper bound manager.
     */
    public static class LowerBoundsPropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel myComponent = null;

        public LowerBoundsPropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        public Object getProperty() throws WmiNoReadAccessException {
            WmiECSliderModel.WmiECSliderAttributeSet attr = (WmiECSliderModel.WmiECSliderAttributeSet)myComponent.getAttributesForRead();
            Object value = null;
            if (attr != null) {
                if (attr.hasFloatBound) {
                    value = DagUtil.createDoubleDag(attr.getFloatLowerBound());
                } else {
                    value = DagUtil.createIntDag(attr.getLowerBound());
                }
            }
            return value;
        }

        /**
         * Negative values are kept, so -10 is a valid lower bound; a float Dag also switches the
         * slider to float mode.
         */
        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            WmiECSliderModel.WmiECSliderAttributeSet attr = (WmiECSliderModel.WmiECSliderAttributeSet)myComponent.getAttributes();
            if (attr != null && value instanceof Dag) {
                Dag dag = (Dag)value;
                if (DagUtil.isFloat(dag)) {
                    double newValue = DagUtil.parseDouble(dag);
                    attr.setFloatLowerBound(newValue);
                    attr.setHasFloatBound(true);
                    myComponent.setAttributes(attr);
                    returnVal = true;
                } else if (DagUtil.isInt(dag)) {
                    int newValue = DagUtil.parseInt(dag);
                    attr.setLowerBound(newValue);
                    myComponent.setAttributes(attr);
                    returnVal = true;
                } else {
                    String strVal = dag.getData();
                    if (strVal != null) {
                        try {
                            int newValue = Integer.parseInt(strVal);
                            attr.setLowerBound(newValue);
                            myComponent.setAttributes(attr);
                            returnVal = true;
                        } catch (NumberFormatException e) {
                            // not a number: leave the bound unchanged
                        }
                    }
                }
            }

            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            // Reset writes 0 to the integer lower bound; ControlPositionPropertyManager's reset
            // reads this same integer bound.
            attr.setLowerBound(0);
            myComponent.setAttributes(attr);
            return true;
        }
    }

    /**
     * Exposes whether the control snaps to the axis ticks.
     */
    public static class SnapToTicksPropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel myComponent = null;

        public SnapToTicksPropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        public Object getProperty() throws WmiNoReadAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
            String value = null;
            if (attr != null) {
                value = Boolean.toString(attr.getSnapToAxisTicks());
            }
            return DagUtil.createStringDag(value);
        }

        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            String strVal = null;
            if (value instanceof Dag) {
                strVal = ((Dag)value).getData();
            } else {
                strVal = value.toString();
            }
            if (strVal != null) {
                WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
                // Only "true", ignoring case, turns snapping on.
                attr.setSnapToAxisTicks((Boolean.valueOf(strVal)).booleanValue());
                myComponent.setAttributes(attr);
                returnVal = true;
            }
            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            attr.setSnapToAxisTicks(false);
            myComponent.setAttributes(attr);
            return true;
        }
    }

    /**
     * Exposes whether the axis ticks are drawn.
     */
    public static class ShowTicksPropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel myComponent = null;

        public ShowTicksPropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        public Object getProperty() throws WmiNoReadAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
            String value = null;
            if (attr != null) {
                value = Boolean.toString(attr.getShowAxisTicks());
            }
            return DagUtil.createStringDag(value);
        }

        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            String strVal = null;
            if (value instanceof Dag) {
                strVal = ((Dag)value).getData();
            } else {
                strVal = value.toString();
            }
            if (strVal != null) {
                WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
                // Same string-to-boolean rule as the other flag managers.
                attr.setShowAxisTicks((Boolean.valueOf(strVal)).booleanValue());
                myComponent.setAttributes(attr);
                returnVal = true;
            }
            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            attr.setShowAxisTicks(false);
            myComponent.setAttributes(attr);
            return true;
        }
    }

    /**
     * Exposes whether the axis labels are drawn.
     */
    public static class ShowLabelsPropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel myComponent = null;

        public ShowLabelsPropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        public Object getProperty() throws WmiNoReadAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
            String value = null;
            if (attr != null) {
                value = Boolean.toString(attr.getShowAxisLabels());
            }
            return DagUtil.createStringDag(value);
        }

        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            String strVal = null;
            if (value instanceof Dag) {
                strVal = ((Dag)value).getData();
            } else {
                strVal = value.toString();
            }
            if (strVal != null) {
                WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
                // Any string other than "true", ignoring case, hides the labels.
                attr.setShowAxisLabels((Boolean.valueOf(strVal)).booleanValue());
                myComponent.setAttributes(attr);
                returnVal = true;
            }
            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            attr.setShowAxisLabels(false);
            myComponent.setAttributes(attr);
            return true;
        }
    }

    /**
     * Exposes whether the component is laid out vertically; reset chooses false.
     */
    public static class VerticalOrientationPropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel myComponent = null;

        public VerticalOrientationPropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        public Object getProperty() throws WmiNoReadAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
            String value = null;
            if (attr != null) {
                value = Boolean.toString(attr.getVerticalOrientation());
            }
            return DagUtil.createStringDag(value);
        }

        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            String strVal = null;
            if (value instanceof Dag) {
                strVal = ((Dag)value).getData();
            } else {
                strVal = value.toString();
            }
            if (strVal != null) {
                WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
                // Every string other than "true", ignoring case, gives false.
                attr.setVerticalOrientation((Boolean.valueOf(strVal)).booleanValue());
                myComponent.setAttributes(attr);
                returnVal = true;
            }
            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            attr.setVerticalOrientation(false);
            myComponent.setAttributes(attr);
            return true;
        }
    }

    /**
     * Exposes the filled flag of the component.
     */
    public static class FilledPropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel myComponent = null;

        public FilledPropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        public Object getProperty() throws WmiNoReadAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
            String value = null;
            if (attr != null) {
                value = Boolean.toString(attr.getFilled());
            }
            return DagUtil.createStringDag(value);
        }

        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            String strVal = null;
            if (value instanceof Dag) {
                strVal = ((Dag)value).getData();
            } else {
                strVal = value.toString();
            }
            if (strVal != null) {
                WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
                // Same boolean parsing as the other flags; a null string returns false without
                // writing.
                attr.setFilled((Boolean.valueOf(strVal)).booleanValue());
                myComponent.setAttributes(attr);
                returnVal = true;
            }
            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            attr.setFilled(false);
            myComponent.setAttributes(attr);
            return true;
        }
    }

    /**
     * Exposes the control position, integer or floating point according to the slider's float
     * mode.
     */
    public static class ControlPositionPropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel myComponent = null;

        public ControlPositionPropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        /**
         * A slider in float mode returns its float position as a double Dag; every other case
         * returns the integer position.
         */
        public Object getProperty() throws WmiNoReadAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
            int value = 0;
            if (attr != null) {
                value = attr.getControlPosition();
                if (attr instanceof WmiECSliderModel.WmiECSliderAttributeSet && ((WmiECSliderModel.WmiECSliderAttributeSet)attr).getHasFloatBound()) {
                    return DagUtil.createDoubleDag(((WmiECSliderModel.WmiECSliderAttributeSet)attr).getFloatControlPosition());
                }
            }
            return DagUtil.createIntDag(attr.getControlPosition());
        }

        /**
         * An integer Dag always sets the integer position, even on a slider in float mode; any
         * other Dag is parsed as a double only when the component is a slider, and otherwise the
         * call returns false.
         */
        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            if (attr != null && value instanceof Dag) {
                Dag dag = (Dag)value;
                if (DagUtil.isInt(dag)) {
                    attr.setControlPosition(DagUtil.parseInt(dag));
                    myComponent.setAttributes(attr);
                    returnVal = true;
                } else if (attr instanceof WmiECSliderModel.WmiECSliderAttributeSet) {
                    // Unlike the bound setters, this path does not set hasFloatBound, so the float
                    // position is only reported back when the slider is already in float mode.
                    double pos = DagUtil.parseDouble(dag);
                    ((WmiECSliderModel.WmiECSliderAttributeSet)attr).setFloatControlPosition(pos);
                    myComponent.setAttributes(attr);
                    returnVal = true;
                }
            }
            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            // Reset moves the control to the integer lower bound, so the result depends on the
            // current bound rather than a fixed number; with a lower bound of 0 the position
            // becomes 0.
            attr.setControlPosition(attr.getLowerBound());
            myComponent.setAttributes(attr);
            return true;
        }
    }

    /**
     * Exposes the variable name bound to the component as plain text.
     */
    public static class VariablePropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel myComponent = null;

        public VariablePropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        /**
         * A missing attribute set or a null variable both produce an empty-string Dag rather than
         * null.
         */
        public Object getProperty() throws WmiNoReadAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
            String value = null;
            if (attr != null) {
                value = attr.getVariable();
            }
            if (value == null) {
                value = "";
            }
            return DagUtil.createStringDag(value);
        }

        /**
         * Type 7 Dags contribute their raw data; any other Dag is line-printed with inline
         * printing preferred, and non-Dag values use toString.
         */
        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            String strVal = null;
            if (value instanceof Dag) {
                StringBuffer buffer = new StringBuffer();
                // type 7: take the data as is, otherwise line-print the Dag
                if (((Dag)value).getType() == 7) {
                    strVal = ((Dag)value).getData();
                } else {
                    WmiLPrintOptions options = new WmiLPrintOptions();
                    options.setInLineIfPossible(true);
                    DagBuilder.linePrint(buffer, (Dag)value, options);
                    strVal = buffer.toString();
                }
            } else {
                strVal = value.toString();
            }
            if (strVal != null) {
                WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
                attr.setVariable(strVal);
                myComponent.setAttributes(attr);
                returnVal = true;
            }
            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            // Reset stores an empty string, matching what getProperty returns when nothing is set.
            attr.setVariable("");
            myComponent.setAttributes(attr);
            return true;
        }
    }

    /**
     * Exposes the text contents of the component, shortened on read when the worksheet is
     * unlicensed.
     */
    public static class ContentsPropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel myComponent = null;

        public ContentsPropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        /**
         * A null value becomes an empty string, so the result is never a Dag built from null.
         */
        public Object getProperty() throws WmiNoReadAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
            String value = null;
            if (attr != null) {
                value = attr.getContents();
            }
            if (value == null) {
                value = "";
            }

            // The licence is checked on every read here, unlike MathValuePropertyManager, which
            // checks once at construction.
            boolean restricted = false;
            WmiMathDocumentModel doc = myComponent.getDocument();
            if (doc instanceof WmiWorksheetModel) {
                restricted = !((WmiWorksheetModel)doc).isLicensed();
            }

            // Text longer than 50 characters is cut to its first 49: a 60-character value comes
            // back with 49, while one of exactly 50 is returned whole.
            if (restricted && value.length() > 50) {
                value = value.substring(0, 49);
            }

            return DagUtil.createStringDag(value);
        }

        /**
         * Type 7 Dags keep their raw data; other Dags are unwrapped first if they are printslash
         * forms and are then line-printed inline.
         */
        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            String strVal = null;
            if (value instanceof Dag) {
                StringBuffer buffer = new StringBuffer();
                // type 7: take the data as is, otherwise line-print the Dag
                if (((Dag)value).getType() == 7) {
                    strVal = ((Dag)value).getData();
                } else {
                    if (DagUtil.isprintSlash((Dag)value)) {
                        // Replacing value here means the line-printing below works on the display
                        // data rather than on the printslash wrapper.
                        value = DagUtil.getDisplayDataFromPrintslash((Dag)value);
                    }
                    WmiLPrintOptions options = new WmiLPrintOptions();
                    options.setInLineIfPossible(true);
                    DagBuilder.linePrint(buffer, (Dag)value, options);
                    strVal = buffer.toString();
                }
            } else {
                strVal = value.toString();
            }
            if (strVal != null) {
                WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
                attr.setContents(strVal);
                myComponent.setAttributes(attr);
                returnVal = true;
            }
            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            // Reset stores an empty string.
            attr.setContents("");
            myComponent.setAttributes(attr);
            return true;
        }
    }

    /**
     * Exposes whether the component is editable; reset restores DEFAULT_EDITABLE_STATE, which is
     * true.
     */
    public static class EditablePropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel myComponent = null;

        public EditablePropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        public Object getProperty() throws WmiNoReadAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
            String value = null;
            if (attr != null) {
                value = Boolean.toString(attr.getEditable());
            }
            return DagUtil.createStringDag(value);
        }

        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            String strVal = null;
            if (value instanceof Dag) {
                strVal = ((Dag)value).getData();
            } else {
                strVal = value.toString();
            }
            if (strVal != null) {
                WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
                // Only "true", ignoring case, keeps the component editable.
                attr.setEditable((Boolean.valueOf(strVal)).booleanValue());
                myComponent.setAttributes(attr);
                returnVal = true;
            }
            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            attr.setEditable(DEFAULT_EDITABLE_STATE);
            myComponent.setAttributes(attr);
            return true;
        }    }

    /**
     * Exposes column widths as a raw int array, not as a Dag.
     */
    public static class ColumnWidthsPropertyManager implements WmiPropertyManager {

           WmiEmbeddedComponentModel myComponent = null;

           public ColumnWidthsPropertyManager(WmiEmbeddedComponentModel ec) {
               if (ec != null) {
                   this.myComponent = ec;
               } else {
                   throw new NullPointerException("Cannot have a null embedded component for a property manager");
               }
           }

           /**
            * The stored array is returned directly, or null when there is no attribute set.
            */
           public Object getProperty() throws WmiNoReadAccessException {
               WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
               int[] stringArray = null;
               if (attr != null) {
                   stringArray = attr.getColumnWidths();
               }
               return stringArray;
           }

           /**
            * Accepts an int[] as is or a list Dag; a Dag without children and any other value type
            * both end in WmiBadPropertyValueException.
            */
           public boolean setProperty(Object value) throws WmiBadPropertyValueException, WmiNoReadAccessException, WmiNoWriteAccessException {
               boolean returnVal = false;
               int[] intArray = null;
               if (value instanceof int[]) {
                   intArray = (int[])value;
               } else if (value instanceof Dag) {
                   Dag[] children = ((Dag)value).getChildrenAsArray();
                   if (children == null) {
                       children = new Dag[0];
                   }
                   final int numChildren = children.length;
                   if (numChildren > 0) {
                       intArray = new int[numChildren];
                       for (int i = 0; i < numChildren; i++) {
                           try {
                               // Each child is converted on its own; a child whose data is not an
                               // integer, null data included, falls back to 65, so children "100",
                               // "x" and "80" give {100, 65, 80}.
                               intArray[i] = (new Integer(children[i].getData())).intValue();
                           } catch (NumberFormatException e) {
                               intArray[i] = 65;
                           }
                       }
                   } else {
                       // must be a list
                       throw new WmiBadPropertyValueException("Value must be a list.");
                   }
               }
               WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
               if (attr != null && intArray != null) {
                   attr.setColumnWidths(intArray);
                   myComponent.setAttributes(attr);
                   returnVal = true;
               }
               // Reached when the input was neither an int[] nor a Dag, or there is no attribute
               // set.
               if (!returnVal) {
                   throw new WmiBadPropertyValueException("Invalid component property value");
               }
            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            // Reset writes the null default, clearing any stored widths.
            attr.setColumnWidths(DEFAULT_COLUMN_WIDTHS);
            myComponent.setAttributes(attr);
            return true;
        }
    }

    /**
     * Exposes row names as a raw String array; writes go through getValueAsStringArray.
     */
    public static class RowNamesPropertyManager implements WmiPropertyManager {

           WmiEmbeddedComponentModel myComponent = null;

           public RowNamesPropertyManager(WmiEmbeddedComponentModel ec) {
               if (ec != null) {
                   this.myComponent = ec;
               } else {
                   throw new NullPointerException("Cannot have a null embedded component for a property manager");
               }
           }

           /**
            * The stored array is returned unwrapped, or null with no attribute set.
            */
           public Object getProperty() throws WmiNoReadAccessException {
               WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
               String[] stringArray = null;
               if (attr != null) {
                   stringArray = attr.getRowNames();
               }
               return stringArray;
           }

           /**
            * The helper throws for a Dag without children; a value of any other type yields null,
            * which ends in WmiBadPropertyValueException.
            */
           public boolean setProperty(Object value) throws WmiBadPropertyValueException, WmiNoReadAccessException, WmiNoWriteAccessException {
               boolean returnVal = false;
            String[] stringArray = getValueAsStringArray(value);
               WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
               if (attr != null && stringArray != null) {
                    attr.setRowNames(stringArray);
                    myComponent.setAttributes(attr);
                    returnVal = true;
               }
               if (!returnVal) {
                   throw new WmiBadPropertyValueException("Invalid component property value");
               }
                return returnVal;
            }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            // Reset writes the null item-list default.
            attr.setRowNames(DEFAULT_ITEM_LIST);
            myComponent.setAttributes(attr);
            return true;
        }
    }
    /**
     * Exposes column names exactly as the row-name manager exposes row names.
     */
    public static class ColumnNamesPropertyManager implements WmiPropertyManager {

           WmiEmbeddedComponentModel myComponent = null;

           public ColumnNamesPropertyManager(WmiEmbeddedComponentModel ec) {
               if (ec != null) {
                   this.myComponent = ec;
               } else {
                   throw new NullPointerException("Cannot have a null embedded component for a property manager");
               }
           }

           public Object getProperty() throws WmiNoReadAccessException {
               WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
               String[] stringArray = null;
               if (attr != null) {
                   stringArray = attr.getColumnNames();
               }
               return stringArray;
           }

           /**
            * A list Dag whose children lack raw data stores their line-printed text, as produced
            * by the helper.
            */
           public boolean setProperty(Object value) throws WmiBadPropertyValueException, WmiNoReadAccessException, WmiNoWriteAccessException {
               boolean returnVal = false;
            String[] stringArray = getValueAsStringArray(value);
               WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
               if (attr != null && stringArray != null) {
                    attr.setColumnNames(stringArray);
                    myComponent.setAttributes(attr);
                    returnVal = true;
               }
               if (!returnVal) {
                   throw new WmiBadPropertyValueException("Invalid component property value");
               }
                return returnVal;
            }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            // Reset writes the null item-list default to the column names.
            attr.setColumnNames(DEFAULT_ITEM_LIST);
            myComponent.setAttributes(attr);
            return true;
        }
    }

    /**
     * Exposes the selected indices as a raw Integer array whose shape depends on the
     * multiple-selection flag.
     */
    public static class SelectedIndicesPropertyManager implements WmiPropertyManager {

           WmiEmbeddedComponentModel myComponent = null;

           public SelectedIndicesPropertyManager(WmiEmbeddedComponentModel ec) {
               if (ec != null) {
                   this.myComponent = ec;
               } else {
                   throw new NullPointerException("Cannot have a null embedded component for a property manager");
               }
           }

           /**
            * With multiple selection the stored indices are returned, or an empty array when none
            * are stored; otherwise a one-element array from
            * SelectedIndexPropertyManager.getSelectedIndex, which is {-1} when nothing is
            * selected.
            */
           public Object getProperty() throws WmiNoReadAccessException {
               WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
               Integer[] intArray = null;
               if (attr.multipleSelectionEnabled()) {
                    if (attr != null) {
                        intArray = attr.getSelectedIndices();
                        if (intArray == null) {
                            intArray = new Integer[0];
                        }
                    }
               }
               else {
                   intArray = new Integer[] {SelectedIndexPropertyManager.getSelectedIndex(attr) };
               }
               return intArray;
           }

           /**
            * Builds the index array from the helper's strings; the indices are stored in the given
            * order, duplicates included, and are not checked against the item list.
            */
           public boolean setProperty(Object value) throws WmiBadPropertyValueException, WmiNoReadAccessException, WmiNoWriteAccessException {
            // Each string is parsed separately. An entry that fails parsing is logged and the
            // whole value is rejected.
            String[] stringArray = getValueAsStringArray(value);
            Integer[] intArray = new Integer[stringArray.length];

                for (int i = 0; i < stringArray.length; i++) {
                    try {
                        // Example: strings "2" and "0" become {2, 0}; a string such as "a" is
                        // logged and rejects the whole value.
                        intArray[i] =  Integer.parseInt(stringArray[i]);
                    } catch (NumberFormatException e) {
                        WmiConsoleLog.error("Error parsing selected indices of listbox for index: " + stringArray[i]);
                        throw new WmiBadPropertyValueException("Invalid component property value");
                    }
                }

               boolean returnVal = false;
               WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
                if (attr != null && intArray != null) {
                    attr.setSelectedIndices(intArray);
                    myComponent.setAttributes(attr);
                    returnVal = true;
                }

               if (!returnVal) {
                   throw new WmiBadPropertyValueException("Invalid component property value");
               }
               return returnVal;
            }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            // Reset stores the null default, which the selection readers treat as no selection.
            attr.setSelectedIndices(DEFAULT_SELECTED_INDICES);
              myComponent.setAttributes(attr);
              return true;
        }
    }

    /**
     * Exposes the single selected index as an Integer; it shares reset behaviour with
     * SelectedIndicesPropertyManager.
     */
    public static class SelectedIndexPropertyManager implements WmiPropertyManager {

        WmiEmbeddedComponentModel myComponent = null;
        /**
         * Used only for reset, so clearing the single index clears the whole selection.
         */
        private final SelectedIndicesPropertyManager propertyManager;

           public SelectedIndexPropertyManager(WmiEmbeddedComponentModel ec) {
               if (ec != null) {
                   this.myComponent = ec;
               } else {
                   throw new NullPointerException("Cannot have a null embedded component for a property manager");
               }
               // The delegate is created for the same component, so both managers read and write
               // one set of selected indices.
               propertyManager = new SelectedIndicesPropertyManager( myComponent );
           }

           /**
            * Returns the first stored index, -1 when none are stored, or null when there is no
            * attribute set.
            */
           private static Integer getSelectedIndex( final WmiEmbeddedComponentAttributeSet attrs ) {
               Integer selectedIndex = null;
               if (attrs != null ) {
                   Integer[] selectedIndices = attrs.getSelectedIndices();
                   if (selectedIndices != null && selectedIndices.length > 0) {
                       selectedIndex = selectedIndices[0];
                   } else {
                       selectedIndex = -1;
                   }
               }
               return selectedIndex;
           }

           public Object getProperty() throws WmiNoReadAccessException {
               WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
               // The Integer is returned unwrapped, not as a Dag.
               return getSelectedIndex( attr );
            }

           /**
            * Accepts an integer Dag or a Dag whose data parses as an integer; anything else, or an
            * index outside the item list, throws WmiBadPropertyValueException.
            */
           public boolean setProperty(Object value) throws WmiBadPropertyValueException, WmiNoReadAccessException, WmiNoWriteAccessException {
               boolean returnVal = false;
               WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
                if (attr != null && value instanceof Dag) {
                    Dag dag = (Dag)value;
                    Integer valueInt = null;
                    if (DagUtil.isInt(dag)) {
                        valueInt = DagUtil.parseInt(dag);
                    } else {
                        String strVal = dag.getData();
                        if (strVal != null) {
                            try {
                                valueInt = Integer.parseInt(strVal);
                            } catch (NumberFormatException e) {
                              // not a number: rejected below
                           }
                       }
                    }
                    // Valid indices run from 0 to the item count minus 1: with three items, 2 is
                    // accepted and 3 is rejected.
                    if (valueInt != null && (valueInt.intValue() >= 0 && valueInt.intValue() < attr.getItemList().length)) {
                        // The whole selection is replaced by this single index, even when multiple
                        // selection is enabled.
                        attr.setSelectedIndices( new Integer[] {valueInt } );
                        myComponent.setAttributes(attr);
                        returnVal = true;
                    }
                }
               if (!returnVal) {
                   throw new WmiBadPropertyValueException("Invalid component property value");
               }
                return returnVal;
            }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            // Delegates so that the reset value is the null index default.
            return propertyManager.resetProperty();
        }
    }

    /**
     * Exposes the selected items as item text, translated from and to the selected indices.
     */
    public static class SelectedItemListPropertyManager implements WmiPropertyManager {

           WmiEmbeddedComponentModel myComponent = null;
           /**
            * Reset goes through this delegate, so it clears the indices rather than writing any
            * item text.
            */
           private final SelectedIndicesPropertyManager indicesPropertyManager;

           public SelectedItemListPropertyManager(WmiEmbeddedComponentModel ec) {
               if (ec != null) {
                   this.myComponent = ec;
               } else {
                   throw new NullPointerException("Cannot have a null embedded component for a property manager");
               }
            indicesPropertyManager = new SelectedIndicesPropertyManager( myComponent );
           }

           /**
            * Maps each stored index to its item text; an index outside the item list leaves a null
            * entry, so items {"a","b"} with indices {1,5} give {"b", null}.
            */
           public static String[] getSelectedItems( final WmiEmbeddedComponentAttributeSet attrSet ) {
               String[] stringArray = null;
               if ( attrSet != null) {
                   Integer[] selectedIndices = attrSet.getSelectedIndices();
                   if (selectedIndices == null) {
                       selectedIndices = new Integer[0];
                   }
                   final String[] itemList = attrSet.getItemList();
                   stringArray = new String[selectedIndices.length];
                   for (int i = 0; i < selectedIndices.length; i++) {
                       int idx = selectedIndices[i].intValue();
                       if (idx >= 0 && idx < itemList.length)
                           stringArray[i] = itemList[idx];
                   }
               }
               return stringArray;
           }

           /**
            * Multiple selection returns every selected item; single selection returns a
            * one-element array holding the first item, or an empty string when nothing is
            * selected.
            */
           public Object getProperty() throws WmiNoReadAccessException {
               WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
               if (attr.multipleSelectionEnabled()) {
                   return getSelectedItems( attr );
               }
               else {
                   return new String[] {SelectedItemPropertyManager.getSelectedItem(attr)};
               }
           }

           /**
            * Each requested string selects every position whose item is equal to it; unknown
            * strings are ignored and the indices are sorted ascending before being stored.
            */
           public boolean setSelectedItemList( String[] stringArray ) throws WmiBadPropertyValueException, WmiNoReadAccessException, WmiNoWriteAccessException {
               boolean returnVal = false;
               WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
                if (attr != null && stringArray != null) {
                    List intValue = new ArrayList();
                    String[] itemArray = attr.getItemList();
                    for (int i = 0; i < stringArray.length; i++) {
                        String item = stringArray[i];
                        for (int itemsIdx = 0; itemsIdx < itemArray.length; itemsIdx++) {
                            if (item.equals(itemArray[itemsIdx])) {
                                // Example: items {"x","y","x"} with request {"y","x"} collect {1,
                                // 0, 2}, which sorting turns into {0, 1, 2}; a request of
                                // {"x","x"} gives {0, 0, 2, 2}.
                                intValue.add(Integer.valueOf(itemsIdx));
                            }
                        }
                    }
                    Collections.sort(intValue);
                    // An empty match list stores an empty array, which clears the selection
                    // without any error.
                    attr.setSelectedIndices((Integer[])intValue.toArray(new Integer[0]));
                    myComponent.setAttributes(attr);
                    returnVal = true;
                }

               if (!returnVal) {
                   throw new WmiBadPropertyValueException("Invalid component property value");
               }
               return returnVal;
            }

           public boolean setProperty(Object value) throws WmiBadPropertyValueException, WmiNoReadAccessException, WmiNoWriteAccessException {
               // The helper turns a list Dag or String[] into item text before matching.
               return setSelectedItemList( getValueAsStringArray( value ) );
            }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            // Delegates to the indices manager, which stores the null default.
            return indicesPropertyManager.resetProperty();
        }
    }

    /**
     * Exposes the single selected item as text and selects items by text.
     */
    public static class SelectedItemPropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel myComponent = null;
        private final SelectedIndicesPropertyManager indicesPropertyManager;

           public SelectedItemPropertyManager(WmiEmbeddedComponentModel ec) {
               if (ec != null) {
                   this.myComponent = ec;
               } else {
                   throw new NullPointerException("Cannot have a null embedded component for a property manager");
               }
            indicesPropertyManager = new SelectedIndicesPropertyManager( myComponent );
           }

        /**
         * Returns the item at the first selected index, or an empty string when there is no
         * attribute set, no selection or the index is out of range.
         */
        public static String getSelectedItem( final WmiEmbeddedComponentAttributeSet attrSet ) {
            String stringValue = null;
            if (attrSet != null) {
                Integer[] selectedIndices = attrSet.getSelectedIndices();
                if (selectedIndices == null) {
                    selectedIndices = new Integer[0];
                }
                if (selectedIndices.length > 0) {
                    int intValue = selectedIndices[0].intValue();
                    final String[] itemArray = attrSet.getItemList();
                    if (intValue >= 0 && intValue < itemArray.length) {
                        stringValue = itemArray[intValue];
                   }
                }
            }
            if (stringValue == null) {
                stringValue = "";
            }
               return stringValue;
           }

           public Object getProperty() throws WmiNoReadAccessException {
               WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
               // The text is wrapped in a string Dag, unlike the list manager, which returns a raw
               // array.
               return DagUtil.createStringDag(getSelectedItem( attr ));
            }

        /**
         * Selects every position whose item equals sValue, so a repeated item text becomes several
         * selected indices; no match leaves an empty selection. Returns the same set it was given.
         */
        public static WmiEmbeddedComponentAttributeSet setSelectedItem( final WmiEmbeddedComponentAttributeSet attrSet, final String sValue ) {
            List intValue = new ArrayList();
            String[] itemArray = attrSet.getItemList();
                for (int itemsIdx = 0; itemsIdx < itemArray.length; itemsIdx++) {
                    if (sValue.equals(itemArray[itemsIdx])) {
                        intValue.add(Integer.valueOf(itemsIdx));
                    }
                }
                // The loop already collects indices in ascending order, so sorting keeps them as
                // they are.
                Collections.sort(intValue);
                attrSet.setSelectedIndices((Integer[])intValue.toArray(new Integer[0]));
            return attrSet;
        }

        /**
         * A null string returns false with no change; any other string is written back even when
         * it matches no item, which clears the selection.
         */
        public boolean setSelectedItem(String strVal) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiBadPropertyValueException {
           WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            boolean returnVal = false;
            if (strVal != null) {
                setSelectedItem( attr, strVal );
                myComponent.setAttributes(attr);
                returnVal = true;
            }
            return returnVal;
           }

           /**
            * A Dag gives its raw data and other values their toString; a false result from the
            * helper is turned into WmiBadPropertyValueException.
            */
           public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiBadPropertyValueException {
               String strVal = null;
               if (value instanceof Dag) {
                   strVal = ((Dag)value).getData();
               } else {
                   strVal = value.toString();
               }
            boolean returnVal = setSelectedItem( strVal );
            if (!returnVal) {
                throw new WmiBadPropertyValueException("Invalid component property value");
            } else {
                return returnVal;
            }
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            // Reset clears the indices through the shared indices manager.
            return indicesPropertyManager.resetProperty();
        }
    }

    /**
     * Exposes the list of items and keeps the selection consistent when the list is replaced.
     */
    public static class ItemListPropertyManager implements WmiPropertyManager {

           WmiEmbeddedComponentModel myComponent = null;

           public ItemListPropertyManager(WmiEmbeddedComponentModel ec) {
               if (ec != null) {
                   this.myComponent = ec;
               } else {
                   throw new NullPointerException("Cannot have a null embedded component for a property manager");
               }
           }

           /**
            * The item array is returned as is, not wrapped in a Dag.
            */
           public Object getProperty() throws WmiNoReadAccessException {
               WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
               String[] stringArray = null;
               if (attr != null) {
                   stringArray = attr.getItemList();
               }
               return stringArray;
           }

           /**
            * The new list is converted with the helper; the previously selected text is captured
            * before the list is replaced, because getSelectedItem reads through the old indices.
            */
           public boolean setProperty(Object value) throws WmiBadPropertyValueException, WmiNoReadAccessException, WmiNoWriteAccessException {
               boolean returnVal = false;
            String[] stringArray = getValueAsStringArray(value);
               WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
               if (attr != null && stringArray != null) {
                   int numItems = stringArray.length;
                   String selectedItem = SelectedItemPropertyManager.getSelectedItem(attr);
                   boolean selectedPresentInList = false;

                   for (int i = 0; i < numItems; i++) {
                        // Example: old list {"a","b"} with "b" selected and new list {"c","b","b"}
                        // keeps "b" selected, at indices {1, 2}.
                        if (stringArray[i].equals(selectedItem)) {
                            selectedPresentInList = true;
                            break;
                        }
                    }

                    // The list must be stored before setSelectedItem runs, since that method
                    // matches against the item list now in the set.
                    attr.setItemList(stringArray);

                    if (selectedPresentInList) {
                    SelectedItemPropertyManager.setSelectedItem(attr, selectedItem);
                } else if (!selectedPresentInList && numItems > 0) {
                        SelectedItemPropertyManager.setSelectedItem(attr, stringArray[0]);
                    }

                    myComponent.setAttributes(attr);
                    returnVal = true;
                }
                if (!returnVal) {
                    throw new WmiBadPropertyValueException("Invalid component property value");
                }
                return returnVal;
            }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            // Reset writes the null list default without touching the selected indices.
            attr.setItemList(DEFAULT_ITEM_LIST);
            myComponent.setAttributes(attr);
            return true;
        }
    }

    /**
     * Exposes the selected flag, read through the attribute set but written as a raw attribute.
     */
    public static class SelectedPropertyManager implements WmiPropertyManager {

        WmiEmbeddedComponentModel myComponent = null;

        public SelectedPropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        public Object getProperty() throws WmiNoReadAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
            String value = null;
            if (attr != null) {
                // The flag is read as a boolean and returned as its text inside a string Dag.
                value = Boolean.toString(attr.getSelected());
            }
            return DagUtil.createStringDag(value);
        }

        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            String strVal = null;
            if (value instanceof Dag) {
                strVal = ((Dag)value).getData();
            } else {
                strVal = value.toString();
            }
            if (strVal != null) {
                // The string is stored through addAttribute under the key "selected" exactly as
                // given, without the boolean parsing the other flag managers apply.
                myComponent.addAttribute("selected", strVal);
                returnVal = true;
            }
            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            // Reset goes through the attribute set instead, writing DEFAULT_SELECTED_STATE, which
            // is false.
            attr.setSelected(DEFAULT_SELECTED_STATE);
            myComponent.setAttributes(attr);
            return true;
        }
    }

    /**
     * Reuses the image manager's read and write logic but aims both at the selected-state image
     * and its reference.
     */
    public static class ImageSelectedPropertyManager extends ImagePropertyManager implements WmiPropertyManager {

        public ImageSelectedPropertyManager(WmiEmbeddedComponentModel ec) {
            super(ec);
        }

        @Override
        public Object getProperty() throws WmiNoReadAccessException {

            // The extractor picks the selected image reference, so model-id conversion works as it
            // does for the main image.
            return super.getProperty( new ImagePropertyManager.ReferenceExtractor(){
            public String  getReference( final WmiEmbeddedComponentAttributeSet attrs ) {
                return attrs.getSelectedImageReference();
            }} );
        }

        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            // The setter sends both the image bytes and the reference to the selected-image
            // attributes.
            return super.setProperty(value,new ImagePropertyManager.ImageSetter() {
                public void setImageReference( WmiEmbeddedComponentAttributeSet attrs, String reference ) { attrs.setSelectedImageReference( reference ); }
                public void setImage( WmiEmbeddedComponentAttributeSet attrs, byte[] image ) { attrs.setSelectedImage( image ); }
            });
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            // Reset clears the selected image data only; the selected image reference is not
            // touched.
            attr.setSelectedImage(DEFAULT_IMAGE_SELECTED_DATA);
            myComponent.setAttributes(attr);
            return true;
        }
    }

    /**
     * Exposes an image as a reference string, and on write loads or attaches the image and stores
     * both its bytes and its reference; the two strategy interfaces let a subclass target other
     * image attributes.
     */
    public static class ImagePropertyManager implements WmiPropertyManager {

        /**
         * Package-visible so ImageSelectedPropertyManager can use the component in its reset.
         */
        WmiEmbeddedComponentModel myComponent = null;

        public ImagePropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        /**
         * Reads a whole file into a byte array sized by available(); a null path returns null
         * without opening anything, and a missing file throws FileNotFoundException to the caller.
         */
        public static byte[] loadImage(String strVal) throws FileNotFoundException {
            FileInputStream is = null;
            byte[] imageData = null;
            if (strVal != null) {
                is = new FileInputStream(strVal);
                try {
                    // IOException and RuntimeException are swallowed here, so a read error still
                    // returns the buffer allocated at that point.
                    imageData = new byte[is.available()];
                    is.read(imageData);
                } catch (IOException e) {
                    // disregard
                } catch (RuntimeException e) {
                    // disregard
                }
                finally {
                    // The stream is closed in every case once it was opened, and a failure while
                    // closing is ignored.
                    try {
                        if (is != null) {
                            is.close();
                        }
                    }
                    catch (IOException e) {
                        // nothing can be done actually
                    }
                }
            }
           return imageData;
        }

           /**
            * Reads a reference through the given extractor; a reference that parses as a long is
            * treated as a workbook model id and replaced by its workbook URI.
            */
           protected Object getProperty( final ReferenceExtractor refExtractor ) throws WmiNoReadAccessException {

               WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
               String reference = null;
               if (attr != null) {
                reference = refExtractor.getReference( attr );
               }

               // See if the reference represents a model ID
               try {
                // A null or non-numeric reference makes parseLong throw NumberFormatException, so
                // the reference is returned as is; a value such as "42" becomes the URI of model
                // 42 in this document's workbook.
                long idNum = Long.parseLong( reference );
                // The workbook name comes from the document's explorer node, which the URI command
                // needs alongside the id.
                String workbookName =  myComponent.docModel.getExplorerNode().getWorkbookName();
                reference = (new WmiGetWorkbookModelURI( workbookName, Long.valueOf( idNum ), Boolean.FALSE )).execute();
            } catch (NumberFormatException e) {
                // not a model ID, keep the reference as is
            }
               return DagUtil.createStringDag( reference );
        }

        /**
         * Default read path: extracts the main image reference.
         */
        public Object getProperty() throws WmiNoReadAccessException {
            return getProperty( new ReferenceExtractor() {
            public String  getReference( final WmiEmbeddedComponentAttributeSet attrs ) {
                return attrs.getImageReference();
            }} );
           }

        protected boolean setProperty(Object value, ImageSetter setter) throws WmiNoReadAccessException, WmiNoWriteAccessException {
               boolean returnVal = false;
               String strVal = null;
               if (value instanceof Dag) {
                   strVal = ((Dag)value).getData();
               } else if (value != null) {
                   strVal = value.toString();
               }

                String displayName = null;
                byte[] imageData = null;
                String imageId = null;

               // The literal prefixes decide the URI path; any other text, a relative path
               // included, is treated as a file name.
               if (strVal != null && (strVal.startsWith( "maple://" ) || strVal.startsWith( "this://" ))) { //$NON-NLS-1$
                // workbook image URI: the image data is returned by the attach call
                imageData = null; // don't need it right now
                displayName = strVal.substring(strVal.lastIndexOf("/") + 1);
                // The attach call returns both the image id and the image bytes as a tuple, so no
                // local file is read on this path.
                WmiTuple rslt = WmiWorkbookUtil.attachImageIfRequiredReturnBoth(
                                   myComponent.getDocument(), imageData, strVal, displayName );
                imageId = (String)rslt.getFirst();
                imageData = (byte[])rslt.getSecond();
                } else {
                    // Try to load the image
                    try {
                    // loadImage returns null for a null path without throwing, so only a named
                    // file that cannot be opened reaches the catch.
                    imageData = loadImage(strVal);
                } catch (FileNotFoundException e) {
                        WmiResourcePackage pkg = WmiResourcePackage.getResourcePackage("com.tallezo.worksheet.controller.embeddedcomponents.resources.EC");
                        if (strVal != null && pkg != null) {
                            // The message is the localized text followed by the path between "/'"
                            // and a backtick.
                            throw new IllegalArgumentException(pkg.getStringForKey("EC_BAD_IMAGE_FILE") + "/'" + strVal + "`");
                        } else {
                            throw new IllegalArgumentException(pkg.getStringForKey("EC_NO_IMAGE_FILE"));
                        }
                    }

                    // Now, handle getting the proper reference for this image
                    // Using the given path, see if we can find the file
                    File file = new File(strVal);
                    // The display name is taken from the file only when it exists; otherwise null
                    // is passed to the attach call.
                    if (file.exists()) {
                        displayName = file.getName();
                    }
                    imageId = WmiWorkbookUtil.attachImageIfRequired(myComponent.getDocument(), imageData, strVal, displayName);
               }

               // Now, update the component with the image data and the reference to it...
               WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
               if (attr != null) {
                // The image bytes are always written, null included, before the reference is
                // chosen.
                setter.setImage( attr, imageData );
                if (imageId == null) {
                    // Without an id from the attach call the reference falls back to the null
                    // default.
                    setter.setImageReference( attr, DEFAULT_IMAGE_REFERENCE_DATA );
                } else {
                    setter.setImageReference( attr, imageId );
                    // The workbook explorer tree is reloaded only when an id was returned.
                    WmiWorkbookExplorerCommand.getTree().reload();
                }

                myComponent.setAttributes(attr);
                returnVal = true;
                   }
               return returnVal;
        }

        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            // Default write path: stores into the main image and image reference.
            return setProperty(value,new ImagePropertyManager.ImageSetter() {
                public void setImageReference( WmiEmbeddedComponentAttributeSet attrs, String reference ) { attrs.setImageReference( reference ); }
                public void setImage( WmiEmbeddedComponentAttributeSet attrs, byte[] image ) { attrs.setImage( image ); }
            });
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            // Reset clears the image data through the null default but leaves the image reference
            // in place.
            attr.setImage(DEFAULT_IMAGE_DATA);
            myComponent.setAttributes(attr);
            return true;
        }

        /**
         * Chooses which reference attribute the shared read path reports.
         */
        private static interface ReferenceExtractor {
            public String getReference( final WmiEmbeddedComponentAttributeSet attrSet );
        }

        /**
         * Bundles the two writes the shared set path performs, so one method serves both the main
         * image and the selected image.
         */
        static interface ImageSetter {
            public void setImageReference( WmiEmbeddedComponentAttributeSet attrs, String reference );
            public void setImage( WmiEmbeddedComponentAttributeSet attrs, byte[] image );
        }
    }

    /**
     * Exposes the component's group name as text.
     */
    public static class GroupNamePropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel myComponent = null;

        public GroupNamePropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        public Object getProperty() throws WmiNoReadAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
            String value = null;
            if (attr != null) {
                value = attr.getGroupName();
            }
            // A missing attribute set or name gives a Dag built from null here, unlike the
            // variable and tooltip managers, which substitute an empty string.
            return DagUtil.createStringDag(value);
        }

        /**
         * Type 7 Dags keep their raw data; other Dags are line-printed without options, so unlike
         * the variable manager no inline preference is set.
         */
        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            String strVal = null;
            if (value instanceof Dag) {
                StringBuffer buffer = new StringBuffer();
                // type 7: take the data as is, otherwise line-print the Dag
                if (((Dag)value).getType() == 7) {
                    strVal = ((Dag)value).getData();
                } else {
                    DagBuilder.linePrint(buffer, (Dag)value);
                    strVal = buffer.toString();
                }
            } else {
                strVal = value.toString();
            }
            if (strVal != null) {
                WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
                attr.setGroupName(strVal);
                myComponent.setAttributes(attr);
                returnVal = true;
            }
            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            // Reset stores an empty group name.
            attr.setGroupName("");
            myComponent.setAttributes(attr);
            return true;
        }    }

    /**
     * Exposes the link target as text.
     */
    public static class LinkTargetPropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel myComponent = null;

        public LinkTargetPropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        public Object getProperty() throws WmiNoReadAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
            String value = null;
            if (attr != null) {
                value = attr.getLinkTarget();
            }
            // A null target reads back as an empty string.
            if (value == null) {
                value = "";
            }
            return DagUtil.createStringDag(value);
        }

        /**
         * A null value leaves strVal null through the explicit null check and returns false
         * without change.
         */
        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            String strVal = null;
            if (value instanceof Dag) {
                strVal = ((Dag)value).getData();
            } else if (value != null) {
                strVal = value.toString();
            }
            if (strVal != null) {
                WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
                attr.setLinkTarget(strVal);
                myComponent.setAttributes(attr);
                returnVal = true;
            }
            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            // Reset stores an empty string, which reads back the same as an unset target.
            attr.setLinkTarget("");
            myComponent.setAttributes(attr);
            return true;
        }    }

    /**
     * Exposes the tooltip text.
     */
    public static class TooltipPropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel myComponent = null;

        public TooltipPropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        public Object getProperty() throws WmiNoReadAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
            String value = null;
            if (attr != null) {
                value = attr.getTooltip();
            }
            // A null tooltip, including the state after reset, reads back as an empty string.
            if (value == null) {
                value = "";
            }
            return DagUtil.createStringDag(value);
        }

        /**
         * A Dag contributes its raw data, other objects their toString; null input or null data
         * returns false.
         */
        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            String strVal = null;
            if (value instanceof Dag) {
                strVal = ((Dag)value).getData();
            } else if (value != null) {
                strVal = value.toString();
            }
            if (strVal != null) {

                WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
                attr.setTooltip(strVal);
                myComponent.setAttributes(attr);
                returnVal = true;
            }
            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            // Reset writes the null tooltip default rather than an empty string.
            attr.setTooltip(DEFAULT_TOOLTIP);
            myComponent.setAttributes(attr);
            return true;
        }
    }

    /**
     * Exposes the number of visible columns as an integer Dag.
     */
    public static class VisibleColumnsPropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel myComponent = null;

        public VisibleColumnsPropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        public Object getProperty() throws WmiNoReadAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
            int value = 0;
            if (attr != null) {
                value = attr.getVisibleColumns();
            }
            return DagUtil.createIntDag(value);
        }

        /**
         * Parses like the pixel managers: integer Dag or numeric text, stored as an absolute
         * value, so "-6" becomes 6.
         */
        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            if (attr != null && value instanceof Dag) {
                int newValue = DEFAULT_COLUMNS;
                Dag dag = (Dag)value;
                if (DagUtil.isInt(dag)) {
                    newValue = Math.abs(DagUtil.parseInt(dag));
                    returnVal = true;
                } else {
                    String strVal = ((Dag)value).getData();
                    if (strVal != null) {
                        try {
                            newValue = Math.abs(Integer.parseInt(strVal));
                            returnVal = true;
                        } catch (NumberFormatException e) {
                            // not a number: leave the value unchanged
                        }
                    }
                }
                if (returnVal) {
                    attr.setVisibleColumns(newValue);
                    myComponent.setAttributes(attr);
                }
            }
            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            // Reset restores DEFAULT_COLUMNS, which is 4.
            attr.setVisibleColumns(DEFAULT_COLUMNS);
            myComponent.setAttributes(attr);
            return true;
        }
    }

    /**
     * Exposes the number of visible rows as an integer Dag.
     */
    public static class VisibleRowsPropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel myComponent = null;

        public VisibleRowsPropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        public Object getProperty() throws WmiNoReadAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
            int value = 0;
            if (attr != null) {
                value = attr.getVisibleRows();
            }
            return DagUtil.createIntDag(value);
        }

        /**
         * A value is written only after a successful parse, so the initial DEFAULT_ROWS is never
         * stored by this path.
         */
        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            if (attr != null && value instanceof Dag) {
                int newValue = DEFAULT_ROWS;
                Dag dag = (Dag)value;
                if (DagUtil.isInt(dag)) {
                    newValue = Math.abs(DagUtil.parseInt(dag));
                    returnVal = true;
                } else {
                    String strVal = ((Dag)value).getData();
                    if (strVal != null) {
                        try {
                            newValue = Math.abs(Integer.parseInt(strVal));
                            returnVal = true;
                        } catch (NumberFormatException e) {
                            // not a number: leave the value unchanged
                        }
                    }
                }
                if (returnVal) {
                    attr.setVisibleRows(newValue);
                    myComponent.setAttributes(attr);
                }
            }
            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            // Reset restores DEFAULT_ROWS, which is 3.
            attr.setVisibleRows(DEFAULT_ROWS);
            myComponent.setAttributes(attr);
            return true;
        }
    }

    /**
     * Exposes the visible width in characters as an integer Dag.
     */
    public static class VisibleWidthPropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel myComponent = null;

        public VisibleWidthPropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        public Object getProperty() throws WmiNoReadAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
            int value = 0;
            if (attr != null) {
                value = attr.getVisibleCharacterWidth();
            }
            return DagUtil.createIntDag(value);
        }

        /**
         * Negative input is stored as its absolute value, so -1 cannot be reached through
         * setProperty; only reset writes it.
         */
        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            if (attr != null && value instanceof Dag) {
                int newValue = -1;
                Dag dag = (Dag)value;
                if (DagUtil.isInt(dag)) {
                    newValue = Math.abs(DagUtil.parseInt(dag));
                    returnVal = true;
                } else {
                    String strVal = ((Dag)value).getData();
                    if (strVal != null) {
                        try {
                            newValue = Math.abs(Integer.parseInt(strVal));
                            returnVal = true;
                        } catch (NumberFormatException e) {
                            // not a number: leave the value unchanged
                        }
                    }
                }
                if (returnVal) {
                    attr.setVisibleCharacterWidth(newValue);
                    myComponent.setAttributes(attr);
                }
            }
            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            // Reset writes DEFAULT_CHARACTER_WIDTH, -1.
            attr.setVisibleCharacterWidth(DEFAULT_CHARACTER_WIDTH);
            myComponent.setAttributes(attr);
            return true;
        }
    }

    /**
     * Exposes the component type as read-only text.
     */
    public static class TypePropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel myComponent = null;

        public TypePropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        public Object getProperty() throws WmiNoReadAccessException {
            return DagUtil.createStringDag(myComponent.getComponentType());
        }

        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            // Setting and resetting are refused and change nothing.
            return false;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            return false;
        }
    }

    /**
     * Acts both as a property manager and as a colour attribute key, so the same object can read
     * and write the colour as a Color or as an int; subclasses redirect it to another colour
     * through the two hooks at the end.
     */
    public static class BackgroundColorPropertyManager extends  WmiColorAttributeKey implements WmiPropertyManager {

        private WmiEmbeddedComponentModel myComponent = null;

        public BackgroundColorPropertyManager(WmiEmbeddedComponentModel ec) {
            // The key name and integer default are given to WmiColorAttributeKey; the second
            // constructor lets a subclass supply its own.
            super("fillcolor", 16777215);

            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        /**
         * Unlike the first constructor, this one stores the component without a null check.
         */
        public BackgroundColorPropertyManager(String colorKey, int colorValue, WmiEmbeddedComponentModel ec) {
            super(colorKey, colorValue);
            this.myComponent = ec;
        }

        /**
         * Returns a java.awt.Color, not a Dag, or null when there is no attribute set.
         */
        public Object getProperty() throws WmiNoReadAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
            Color value = null;
            if (attr != null) {
                value = getColorAttribute(attr);
            }
            return value;
        }

        /**
         * Type 7 Dags keep their raw data; other Dags are line-printed and then stripped of every
         * space, so "a b" becomes "ab", before WmiColorAttributeKey.getColor parses the text.
         */
        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            String strVal = null;
            if (value instanceof Dag) {
                StringBuffer buffer = new StringBuffer();
                // type 7: take the data as is, otherwise line-print the Dag
                if (((Dag)value).getType() == 7) {
                    strVal = ((Dag)value).getData();
                } else {
                    DagBuilder.linePrint(buffer, (Dag)value);
                    strVal = buffer.toString().replace(" ", "");
                }
            } else {
                strVal = value.toString();
            }
            if (strVal != null) {

                WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
                // setColorAttribute is the overridable hook, so the same parsing serves the
                // background and font colours.
                setColorAttribute(attr, WmiColorAttributeKey.getColor(strVal));
                myComponent.setAttributes(attr);
                returnVal = true;
            }
            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            // Reset writes white through the hook, so a subclass that redirects the hook, such as
            // the font colour manager, also resets to white.
            setColorAttribute(attr, Color.white);
            myComponent.setAttributes(attr);
            return true;
        }

        /**
         * Returns the stored colour as an RGB int, or white's RGB when no colour is stored.
         */
        public int getIntValue(WmiAttributeSet attr) {
            int defaultValue = Color.white.getRGB();
            Color color = getColorAttribute((WmiEmbeddedComponentAttributeSet) attr);
            if (color != null) {
                defaultValue = color.getRGB();
            }
            return defaultValue;
        }

        /**
         * Wraps the int in a Color and logs any Throwable instead of passing it on, so a failure
         * leaves the attribute as it was.
         */
        public void setIntValue(WmiAttributeSet attr, int value)
        {
            try {
                setColorAttribute(attr, new Color(value));
            } catch(Throwable e) {
                WmiErrorLog.log(e);
            }
        }

        /**
         * Hook that writes the background colour; subclasses override it to target another
         * attribute.
         */
        protected void setColorAttribute(WmiAttributeSet attrs, Color value) {
            ((WmiEmbeddedComponentAttributeSet)attrs).setBackgroundColor(value);
        }

        /**
         * Hook that reads the background colour, paired with setColorAttribute.
         */
        protected Color getColorAttribute(WmiAttributeSet attrs) {
            return ((WmiEmbeddedComponentAttributeSet)attrs).getBackgroundColor();
        }
    }

    /**
     * Reuses the background manager's parsing and int conversion for the font colour, under the
     * key "fontcolor" with 0 as its default.
     */
    public static class FontColorPropertyManager extends BackgroundColorPropertyManager {

        public FontColorPropertyManager(WmiEmbeddedComponentModel ec) {
            super("fontcolor", 0, ec);
        }

        /**
         * Redirects every inherited write, reset included, to the font colour.
         */
        protected void setColorAttribute(WmiAttributeSet attrs, Color value) {
            ((WmiEmbeddedComponentAttributeSet)attrs).setFontColor(value);
        }

        /**
         * Redirects every inherited read, getIntValue included, to the font colour.
         */
        protected Color getColorAttribute(WmiAttributeSet attrs) {
            return ((WmiEmbeddedComponentAttributeSet)attrs).getFontColor();
        }
    }

    /**
     * Exposes the caption text.
     */
    public static class CaptionPropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel myComponent = null;

        public CaptionPropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        public Object getProperty() throws WmiNoReadAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
            String value = null;
            if (attr != null) {
                value = attr.getCaption();
            }
            // A null caption is wrapped as it is, not replaced by an empty string.
            return DagUtil.createStringDag(value);
        }

        /**
         * Type 7 Dags keep their raw data; other Dags are line-printed without options; a null
         * string writes nothing and returns false.
         */
        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            String strVal = null;
            if (value instanceof Dag) {
                StringBuffer buffer = new StringBuffer();
                // type 7: take the data as is, otherwise line-print the Dag
                if (((Dag)value).getType() == 7) {
                    strVal = ((Dag)value).getData();
                } else {
                    DagBuilder.linePrint(buffer, (Dag)value);
                    strVal = buffer.toString();
                }
            } else {
                strVal = value.toString();
            }
            if (strVal != null) {
                WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
                attr.setCaption(strVal);
                myComponent.setAttributes(attr);
                returnVal = true;
            }
            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            // Reset stores an empty caption.
            attr.setCaption("");
            myComponent.setAttributes(attr);
            return true;
        }
    }

    /**
     * Exposes whether the component is visible; reset restores DEFAULT_VISIBLE_STATE, which is
     * true.
     */
    public static class VisiblePropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel myComponent = null;

        public VisiblePropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        public Object getProperty() throws WmiNoReadAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
            String value = null;
            if (attr != null) {
                value = Boolean.toString(attr.getVisible());
            }
            return DagUtil.createStringDag(value);
        }

        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            String strVal = null;
            if (value instanceof Dag) {
                strVal = ((Dag)value).getData();
            } else {
                strVal = value.toString();
            }
            if (strVal != null) {
                WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
                // Any string other than "true", ignoring case, hides the component.
                attr.setVisible((Boolean.valueOf(strVal)).booleanValue());
                myComponent.setAttributes(attr);
                returnVal = true;
            }
            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            attr.setVisible(DEFAULT_VISIBLE_STATE);
            myComponent.setAttributes(attr);
            return true;
        }
    }

    /**
     * Exposes whether input is enabled; reset writes DEFAULT_INPUT_ENABLE_STATE, which is false.
     */
    public static class InputEnabledPropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel myComponent = null;

        public InputEnabledPropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        public Object getProperty() throws WmiPropertyException, WmiNoReadAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
            String value = null;
            if (attr != null) {
                value = Boolean.toString(attr.getInputEnabled());
            }
            return DagUtil.createStringDag(value);
        }

        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            String strVal = null;
            if (value instanceof Dag) {
                strVal = ((Dag)value).getData();
            } else {
                strVal = value.toString();
            }
            if (strVal != null) {
                WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
                // Only "true", ignoring case, enables input.
                attr.setInputEnabled((Boolean.valueOf(strVal)).booleanValue());
                myComponent.setAttributes(attr);
                returnVal = true;
            }
            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            attr.setInputEnabled(DEFAULT_INPUT_ENABLE_STATE);
            myComponent.setAttributes(attr);
            return true;
        }    }

    /**
     * Exposes whether the column header is shown; reset restores true.
     */
    public static class ColumnHeaderPropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel myComponent = null;

        public ColumnHeaderPropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        public Object getProperty() throws WmiPropertyException, WmiNoReadAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
            String value = null;
            if (attr != null) {
                value = Boolean.toString(attr.getColumnHeader());
            }
            return DagUtil.createStringDag(value);
        }

        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            String strVal = null;
            if (value instanceof Dag) {
                strVal = ((Dag)value).getData();
            } else {
                strVal = value.toString();
            }
            if (strVal != null) {
                WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
                // Any other text than "true", ignoring case, hides the header.
                attr.setColumnHeader((Boolean.valueOf(strVal)).booleanValue());
                myComponent.setAttributes(attr);
                returnVal = true;
            }
            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            attr.setColumnHeader(DEFAULT_COLUMN_HEADER_STATE);
            myComponent.setAttributes(attr);
            return true;
        }    }

    /**
     * Exposes whether the row header is shown; reset restores true.
     */
    public static class RowHeaderPropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel myComponent = null;

        public RowHeaderPropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        public Object getProperty() throws WmiPropertyException, WmiNoReadAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
            String value = null;
            if (attr != null) {
                value = Boolean.toString(attr.getRowHeader());
            }
            return DagUtil.createStringDag(value);
        }

        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            String strVal = null;
            if (value instanceof Dag) {
                strVal = ((Dag)value).getData();
            } else {
                strVal = value.toString();
            }
            if (strVal != null) {
                WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
                // Same parsing rule as the column header flag.
                attr.setRowHeader((Boolean.valueOf(strVal)).booleanValue());
                myComponent.setAttributes(attr);
                returnVal = true;
            }
            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            attr.setRowHeader(DEFAULT_ROW_HEADER_STATE);
            myComponent.setAttributes(attr);
            return true;
        }    }

    /**
     * Exposes whether the component is enabled; reset restores DEFAULT_ENABLE_STATE, which is
     * true.
     */
    public static class EnabledPropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel myComponent = null;

        public EnabledPropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        public Object getProperty() throws WmiPropertyException, WmiNoReadAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
            String value = null;
            if (attr != null) {
                value = Boolean.toString(attr.getEnabled());
            }
            return DagUtil.createStringDag(value);
        }

        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            String strVal = null;
            if (value instanceof Dag) {
                strVal = ((Dag)value).getData();
            } else {
                strVal = value.toString();
            }
            if (strVal != null) {
                WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
                // Only "true", ignoring case, enables the component; a null string returns false.
                attr.setEnabled((Boolean.valueOf(strVal)).booleanValue());
                myComponent.setAttributes(attr);
                returnVal = true;
            }
            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            attr.setEnabled(DEFAULT_ENABLE_STATE);
            myComponent.setAttributes(attr);
            return true;
        }
    }

    /**
     * Exposes the code attached to one action of the component; the action string fixed at
     * construction selects which code slot is read and written.
     */
    public static class MapleCodePropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel myComponent = null;
        /**
         * Passed unchanged to getCode and setCode and may be null, since the constructor checks
         * only the component.
         */
        private String action = null;

        public MapleCodePropertyManager(WmiEmbeddedComponentModel ec, String action) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
            this.action = action;
        }

        public Object getProperty() throws WmiPropertyException, WmiNoReadAccessException {
            // Returns whatever getCode yields for the action, without wrapping it in a Dag.
            return myComponent.getCode(this.action);
        }

        /**
         * Only a Dag is accepted, and its raw data is stored as the code even when null; other
         * values return false without change.
         */
        public boolean setProperty(Object value) throws WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            String strVal = null;
            if (value instanceof Dag) {
                strVal = ((Dag)value).getData();
                myComponent.setCode(this.action, strVal);
                returnVal = true;
            }
            return returnVal;
        }

        public boolean resetProperty() throws WmiNoReadAccessException, WmiNoWriteAccessException {
            // Reset hands the null DEFAULT_MAPLE_CODE to setProperty, which only acts on Dag
            // values.
            return setProperty(DEFAULT_MAPLE_CODE);
        }
    }

    /**
     * Exposes the auto-expand flag; reset restores DEFAULT_AUTOEXPAND, which is true.
     */
    public static class AutoExpandPropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel myComponent = null;

        public AutoExpandPropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        public Object getProperty() throws WmiPropertyException, WmiNoReadAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
            String value = null;
            if (attr != null) {
                value = Boolean.toString(attr.isAutoExpand());
            }
            return DagUtil.createStringDag(value);
        }

        public boolean resetProperty() throws WmiPropertyException, WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            attr.setAutoExpand(DEFAULT_AUTOEXPAND);
            myComponent.setAttributes(attr);
            return true;
        }

        /**
         * The flag comes from the string through Boolean.valueOf, so only "true", ignoring case,
         * enables auto-expand.
         */
        public boolean setProperty(Object value) throws WmiBadPropertyValueException, WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            String strVal = null;
            if (value instanceof Dag) {
                strVal = ((Dag)value).getData();
            } else {
                strVal = value.toString();
            }
            if (strVal != null) {
                WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
                attr.setAutoExpand((Boolean.valueOf(strVal)).booleanValue());
                myComponent.setAttributes(attr);
                returnVal = true;
            }
            return returnVal;
        }
    }

    /**
     * Exposes whether the component is expanded; reset restores DEFAULT_EXPANDED, which is true.
     */
    public static class ExpandedPropertyManager implements WmiPropertyManager {

        private WmiEmbeddedComponentModel myComponent = null;

        public ExpandedPropertyManager(WmiEmbeddedComponentModel ec) {
            if (ec != null) {
                this.myComponent = ec;
            } else {
                throw new NullPointerException("Cannot have a null embedded component for a property manager");
            }
        }

        public Object getProperty() throws WmiPropertyException, WmiNoReadAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributesForRead();
            String value = null;
            if (attr != null) {
                value = Boolean.toString(attr.isExpanded());
            }
            return DagUtil.createStringDag(value);
        }

        public boolean resetProperty() throws WmiPropertyException, WmiNoReadAccessException, WmiNoWriteAccessException {
            WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
            attr.setExpanded(DEFAULT_EXPANDED);
            myComponent.setAttributes(attr);
            return true;
        }

        /**
         * Same parsing as auto-expand; a null string returns false without writing the attribute
         * set.
         */
        public boolean setProperty(Object value) throws WmiBadPropertyValueException, WmiNoReadAccessException, WmiNoWriteAccessException {
            boolean returnVal = false;
            String strVal = null;
            if (value instanceof Dag) {
                strVal = ((Dag)value).getData();
            } else {
                strVal = value.toString();
            }
            if (strVal != null) {
                WmiEmbeddedComponentAttributeSet attr = (WmiEmbeddedComponentAttributeSet)myComponent.getAttributes();
                attr.setExpanded((Boolean.valueOf(strVal)).booleanValue());
                myComponent.setAttributes(attr);
                returnVal = true;
            }
            return returnVal;
        }
    }

}

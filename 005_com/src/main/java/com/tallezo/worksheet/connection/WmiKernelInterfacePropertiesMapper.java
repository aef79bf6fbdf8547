/*
 * Keeps a single shared table that links worksheet properties, keyed as "Group|Property", to
 * kernel interface property names. Each entry is a Mapper that pairs the kernel name with an
 * assistant that converts values for it. map() walks the table, splits each key into group and
 * name, and has the entry's assistant copy the worksheet value into the kernel properties.
 * getMappedProperty() reads a value back from a worksheet's kernel connection through the same
 * assistant. digitUpdate() separately sends the worksheet's calculation digits to a kernel as an
 * urgent evaluation.
 */
package com.tallezo.worksheet.connection;

import com.tallezo.client.KernelConnection;
import com.tallezo.client.KernelInterfaceProperties;
import com.tallezo.client.KernelListener;
import com.tallezo.client.KernelProxy;
import com.tallezo.client.dag.DagUtil;
import com.tallezo.util.RuntimePlatform;
import com.tallezo.worksheet.application.WmiWorksheetProperties;
import com.tallezo.worksheet.model.WmiWorksheetModel;
import com.tallezo.worksheet.model.WmiWorksheetPropertiesManager;

import java.util.HashMap;
import java.util.Iterator;

/**
 * A class that provides mapping of worksheet properties to kernel
 * interface properties.
 */
public class WmiKernelInterfacePropertiesMapper
{

    /**
     * An interface for objects that know how to translate between
     * worksheet and kernel interface properties.
     */
    public interface PropertyMapperAssistant
    {

        /**
         * Perform a mapping of a property from the kernel interface to
         * the worksheet.
         *
         * @param worksheetGroup The key of the property in the kernel interface properties.
         * @param worksheetProperty The worksheet property group.
         * @param kernelProperty The worksheet property name.
         * @param kernelProperties The properties set the value is read from.
         * @param worksheetProperties The properties set the value is written to.
         */
        public void map(String worksheetGroup, String worksheetProperty, String kernelProperty, KernelInterfaceProperties kernelProperties, WmiWorksheetProperties worksheetProperties);

        /**
         * Perform a mapping of a property from the worksheet to
         * the kernel interface.
         *
         * @param worksheetGroup The property group.
         * @param worksheetProperty The property name.
         * @param kernelProperty The name (or key) for the property in the
         *                       kernel interface properties.
         * @param worksheetProperties The properties set the value is read from.
         * @param kernelProperties The properties set the value is written to.
         */
        public void map(String worksheetGroup, String worksheetProperty, String kernelProperty, WmiWorksheetProperties worksheetProperties, KernelInterfaceProperties kernelProperties);

        /**
         * Converts from the property object to its string representation.
         *
         * @param propertyObj The value.
         *
         * @return A string value to use to set the property.
         */
        public String propertyToString(Object propertyObj);
    }

    /**
     * Binds one kernel interface property name to the assistant that converts its value; one
     * instance exists per table entry, built in the constructor below.
     */
    public static class Mapper
    {
        protected String targetName;
        protected PropertyMapperAssistant assistant;

        public Mapper(String target, PropertyMapperAssistant assistant)
        {
            this.targetName = target;
            this.assistant = assistant;
        }

        /**
         * Takes its arguments in a different order from the assistant and forwards propertyName as
         * the kernel key, calling only the worksheet-to-kernel overload.
         */
        public void map(
            WmiWorksheetProperties worksheetProperties,
            String worksheetGroup,
            String worksheetProperty,
            KernelInterfaceProperties kernelProperties,
            String propertyName)
        {
            this.assistant.map(worksheetGroup, worksheetProperty, propertyName, worksheetProperties, kernelProperties);
        }

        public String getTarget()
        {
            return targetName;
        }

        public PropertyMapperAssistant getAssistant()
        {
            return assistant;
        }

        /**
         * Reads this entry's kernel value by target name and turns it into a string through the
         * assistant, so how a missing value comes out depends on the assistant: String.valueOf
         * gives "null", while toString needs a non-null value.
         */
        public String fetchProperty(KernelInterfaceProperties properties)
        {
            return assistant.propertyToString(properties.getValue(targetName));
        }
    }

    /**
     * Copies string values unchanged in both directions.
     */
    public static class SimpleMapper implements PropertyMapperAssistant
    {

        public SimpleMapper()
        {
            // Nothing to do.
        }

        public void map(String worksheetGroup, String worksheetProperty, String kernelProperty, KernelInterfaceProperties kernelProperties, WmiWorksheetProperties worksheetProperties)
        {
            worksheetProperties.setProperty(worksheetProperty, kernelProperty, (String) kernelProperties.getValue(worksheetGroup), true);
        }

        public void map(String worksheetGroup, String worksheetProperty, String kernelProperty, WmiWorksheetProperties worksheetProperties, KernelInterfaceProperties kernelProperties)
        {
            // The false flag is passed through to getProperty unchanged; a null result is handled
            // on the next lines.
            String propertyValue = worksheetProperties.getProperty(worksheetGroup, worksheetProperty, false);

            // An absent worksheet property is sent to the kernel as an empty string, never as
            // null.
            if (propertyValue == null) {
                propertyValue = "";
            }

            kernelProperties.setValue(kernelProperty, propertyValue, null);
        }

        public String propertyToString(Object propertyObj)
        {
            return propertyObj.toString();
        }
    }

    /**
     * Limits the context menu size to one of three known values and also sends the screen height
     * with it.
     */
    protected static class ContextMenuArrangementMapper implements PropertyMapperAssistant
    {
        public ContextMenuArrangementMapper()
        {
        }

        public void map(String worksheetGroup, String worksheetProperty, String kernelProperty, KernelInterfaceProperties kernelProperties, WmiWorksheetProperties worksheetProperties)
        {
            worksheetProperties.setProperty(worksheetProperty, kernelProperty, (String) kernelProperties.getValue(worksheetGroup), true);
        }

        public void map(String worksheetGroup, String worksheetProperty, String kernelProperty, WmiWorksheetProperties worksheetProperties, KernelInterfaceProperties kernelProperties)
        {
            String propertyValue = worksheetProperties.getProperty(worksheetGroup, worksheetProperty, false);
            // Stays "automatic" when the worksheet value is missing or empty.
            String value = "automatic";

            if ((propertyValue != null) && (propertyValue.length() > 0)) {
                value = normalizePropertyValue(propertyValue);
            }

            // The chosen value is wrapped as a string DAG rather than passed as a plain string.
            kernelProperties.setValue(kernelProperty, DagUtil.createStringDag(value));
            // The kernel also needs the screen height to arrange the context menu
            kernelProperties.setValue("screenpixelheight", DagUtil.createIntDag(RuntimePlatform.displayHeightInPixels()), false);
        }

        public String propertyToString(Object propertyObj)
        {
            return propertyObj.toString();
        }

        /**
         * Matches case-insensitively and returns the lower-case form, falling back to "automatic"
         * for anything unknown: "Condensed" gives "condensed", and "large" gives "automatic".
         */
        private String normalizePropertyValue(String value)
        {
            String normalizedValue = "automatic";
            if ("automatic".equalsIgnoreCase(value)) {
                normalizedValue = "automatic";
            } else if ("standard".equalsIgnoreCase(value)) {
                normalizedValue = "standard";
            } else if ("condensed".equalsIgnoreCase(value)) {
                normalizedValue = "condensed";
            }
            return normalizedValue;
        }
    }

    /**
     * Copies values without defaulting.
     */
    public static class MathWidthMapper implements PropertyMapperAssistant
    {
        public void map(String worksheetGroup, String worksheetProperty, String kernelProperty, KernelInterfaceProperties kernelProperties, WmiWorksheetProperties worksheetProperties)
        {
            worksheetProperties.setProperty(worksheetProperty, kernelProperty, (String) kernelProperties.getValue(worksheetGroup), true);
        }

        public void map(String worksheetGroup, String worksheetProperty, String kernelProperty, WmiWorksheetProperties worksheetProperties, KernelInterfaceProperties kernelProperties)
        {
            // Unlike SimpleMapper, a missing worksheet value goes to the kernel as null rather
            // than "".
            String propertyValue = worksheetProperties.getProperty(worksheetGroup, worksheetProperty, false);

            kernelProperties.setValue(kernelProperty, propertyValue, null);
        }

        public String propertyToString(Object propertyObj)
        {
            // String.valueOf turns a null kernel value into "null" instead of throwing.
            return String.valueOf(propertyObj);
        }
    }

    /**
     * A mapper for a property whose value is only used when an associated
     * boolean property is enabled; otherwise the kernel receives -1.
     */
    public static class BinaryOptionMapper implements PropertyMapperAssistant
    {
        /**
         * Name of the boolean worksheet property in the same group that decides whether the main
         * value is in effect.
         */
        protected String secondProperty;

        public BinaryOptionMapper(String associatedProperty)
        {
            this.secondProperty = associatedProperty;
        }

        public void map(String worksheetGroup, String worksheetProperty, String kernelProperty, KernelInterfaceProperties kernelProperties, WmiWorksheetProperties worksheetProperties)
        {
            // The kernel value must be an integer string; Integer.parseInt throws
            // NumberFormatException for null or non-numeric text.
            int value = Integer.parseInt((String)kernelProperties.getValue(worksheetGroup));
            // Any value of 0 or more marks the option as set: "10" writes flag "true" and value
            // "10", while "-1" writes flag "false" and value "-1".
            String secondaryValue = (value > -1) ? "true" : "false";

            worksheetProperties.setProperty(worksheetProperty, secondProperty, secondaryValue, true);
            worksheetProperties.setProperty(worksheetProperty, kernelProperty, String.valueOf(value), true);
        }

        public void map(String worksheetGroup, String worksheetProperty, String kernelProperty, WmiWorksheetProperties worksheetProperties, KernelInterfaceProperties kernelProperties)
        {
            String propertyValue = worksheetProperties.getProperty(worksheetGroup, worksheetProperty, false);
            // The flag must be present, because it is compared with equals and is not checked for
            // null.
            String secondaryValue = worksheetProperties.getProperty(worksheetGroup, secondProperty, false);

            // Only the exact lower-case string "false" switches the value off; in that case the
            // kernel gets "-1" whatever number is stored.
            if (secondaryValue.equals("false")) {
                propertyValue = "-1";
            }

            kernelProperties.setValue(kernelProperty, propertyValue, null);
        }

        public String propertyToString(Object propertyObj)
        {
            return propertyObj.toString();
        }
    }

    /**
     * Kernel interface property names; PRETTYPRINT is used as the target of the
     * "Worksheets|PrettyPrint" entry.
     */
    public static final String PRETTYPRINT = "prettyprint";

    public static final String IMAGINARY_UNIT = "imaginaryunit";

    public static final String PROMPT = "prompt";

    public static final String WARN_LEVEL = "warnlevel";

    /**
     * Keys have the form "Group|Property" and are split at the first "|"; the group may not
     * contain "|", but the property name may.
     */
    protected HashMap<String, Mapper> worksheetPropertyToKernel = new HashMap<String, Mapper>();

    private static WmiKernelInterfacePropertiesMapper instance;

    /**
     * Registers all thirteen mappings and publishes this object as the shared instance; any
     * mapping added here is covered automatically by map() and getMappedProperty().
     */
    private WmiKernelInterfacePropertiesMapper()
    {
        worksheetPropertyToKernel.put("Numerics|Display Precision", new Mapper("displayprecision", new BinaryOptionMapper("Set Display Precision")));
        worksheetPropertyToKernel.put("Exports|Mathematics Width", new Mapper("latexwidth", new MathWidthMapper()));
        worksheetPropertyToKernel.put("Worksheets|ShowAssumed", new Mapper("showassumed", new SimpleMapper()));
        worksheetPropertyToKernel.put("Worksheets|PrettyPrint", new Mapper(PRETTYPRINT, new SimpleMapper()));
        worksheetPropertyToKernel.put("Worksheets|TypesettingLevel", new Mapper("typesetting", new SimpleMapper()));
        worksheetPropertyToKernel.put("Worksheets|PlotDevice",
				new Mapper("plotdevice", new SimpleMapper()));
        worksheetPropertyToKernel.put("Numerics|elision.threshold",
				new Mapper("elisiondigitsthreshold", new SimpleMapper()));
        worksheetPropertyToKernel.put("Numerics|elision.after",
				new Mapper("elisiondigitsafter", new SimpleMapper()));
        worksheetPropertyToKernel.put("Numerics|elision.before",
				new Mapper("elisiondigitsbefore", new SimpleMapper()));
        worksheetPropertyToKernel.put("Numerics|elision.term.threshold",
				new Mapper("elisiontermsthreshold", new SimpleMapper()));
        worksheetPropertyToKernel.put("Numerics|elision.term.after",
				new Mapper("elisiontermsafter", new SimpleMapper()));
        worksheetPropertyToKernel.put("Numerics|elision.term.before",
				new Mapper("elisiontermsbefore", new SimpleMapper()));
        worksheetPropertyToKernel.put("Options|contextmenusize", new Mapper("contextmenusize", new ContextMenuArrangementMapper()));
        instance = this;
    }

    /**
     * The first call builds the instance; every later call returns that same object.
     */
    public static WmiKernelInterfacePropertiesMapper getInstance()
    {
        if (instance == null) {
            instance = new WmiKernelInterfacePropertiesMapper();
        }
        return instance;
    }

    /**
     * Splits a property name into an array of group and property name.
     *
     * @param fullyQualifiedName A string of the format <group>|<property>
     *
     * @return A string array of size 2 with [0] - the property group and
     *         [1] - property name.
     */
    public static String[] parseWorksheetPropertyName(String fullyQualifiedName)
    {
        // Splits at the first "|": "Numerics|elision.term.after" gives ["Numerics",
        // "elision.term.after"]. A name without "|" makes indexOf return -1, and substring(0, -1)
        // then throws StringIndexOutOfBoundsException.
        String group = fullyQualifiedName.substring(0, fullyQualifiedName.indexOf("|"));
        String propertyName = fullyQualifiedName.substring(fullyQualifiedName.indexOf("|") + 1);

        return new String[]{group, propertyName};
    }

    /**
     * Sends the digits setting as an ordinary, non-internal evaluation.
     */
    public void digitUpdate(int kernelID, KernelListener dispatcher)
    {
        digitUpdate(kernelID, dispatcher, false);
    }

    /**
     * Sends nothing when there are no current worksheet properties or when "Set Calculation
     * Digits" is not "true" in any letter case.
     */
    public void digitUpdate(int kernelID, KernelListener dispatcher, boolean isInternal)
    {
        boolean setCalculationDigits = true;
        WmiWorksheetProperties docProps = WmiWorksheetPropertiesManager.getInstance().getProperties();
        if (docProps != null)
        {
            setCalculationDigits = docProps.getProperty("Numerics", "Set Calculation Digits", false).equalsIgnoreCase("true");
        }
        if (setCalculationDigits && docProps != null)
        {
            // Builds a statement such as "Digits:=15:"; the value is appended exactly as stored.
            StringBuffer dbuf = new StringBuffer("Digits:=");
            dbuf.append(docProps.getProperty("Numerics", "Calculation Digits", false));
            dbuf.append(":");
            String dstr = dbuf.toString();
            // isInternal selects urgentInternalEvaluate instead of urgentEvaluate; both receive
            // the same statement and dispatcher.
            if (isInternal)
            {
				KernelProxy.getInstance().urgentInternalEvaluate(kernelID, dispatcher, dstr);
            }
            else
            {
                KernelProxy.getInstance().urgentEvaluate(kernelID, dispatcher, dstr);
            }
        }
    }

    /**
     * Returns null when group and key are not a registered pair or when the document has no kernel
     * connection. For example, "Numerics" and "Display Precision" read "displayprecision" from the
     * connection.
     */
    public String getMappedProperty(WmiWorksheetModel docModel, String group, String key)
    {
        String propertyValue = null;
        String fullyQualifiedName = group + "|" + key;

        if (worksheetPropertyToKernel.containsKey(fullyQualifiedName)) {
            Mapper propertyMapper = worksheetPropertyToKernel.get(fullyQualifiedName);
            KernelConnection connection = docModel.getConnection();
            if (connection != null) {
                propertyValue = propertyMapper.fetchProperty(connection.getInterfaceProperties());
            }
        }

        return propertyValue;
    }

    /**
     * Pushes every registered property to the kernel in HashMap order, so no mapping may depend on
     * another having run first.
     */
    public void map(WmiWorksheetProperties worksheetProperties, KernelInterfaceProperties kernelProperties)
    {
        Iterator<String> mappedPropIt = worksheetPropertyToKernel.keySet().iterator();

        while (mappedPropIt.hasNext()) {
            map(worksheetProperties, mappedPropIt.next(), kernelProperties);
        }
    }

    /**
     * Does nothing when worksheetProperties is null. The property must be a registered key,
     * because the table lookup is used without a null check.
     */
    public void map(WmiWorksheetProperties worksheetProperties, String property, KernelInterfaceProperties kernelProperties)
    {
        if (worksheetProperties != null) {
            Mapper mapper = worksheetPropertyToKernel.get(property);
            String[] names = parseWorksheetPropertyName(property);
            mapper.map(worksheetProperties, names[0], names[1], kernelProperties, mapper.getTarget());
        }
    }
}

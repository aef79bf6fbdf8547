/*
 * Translates settings between the worksheet's grouped "Group|Name" properties and the kernel's
 * interface properties through one shared instance. Two HashMaps key each property name on one
 * side to a Mapper, which pairs the name on the other side with a PropertyMapperAssistant that
 * converts the value. The whole-set map overloads walk one table and call the single-key
 * overloads. Those overloads split the "Group|Name" string, select that group on the
 * WorksheetProperties, and hand the bare name to the assistant. Separately, digitUpdate sends the
 * saved calculation digits to a kernel server as an urgent evaluation.
 */
package com.tallezo.worksheet;

import com.tallezo.client.KernelInterfaceProperties;
import com.tallezo.client.KernelListener;
import com.tallezo.client.KernelProxy;
import com.tallezo.util.CategorizedLogger;

import java.util.HashMap;
import java.util.Iterator;

public class KernelInterfacePropertiesMapper
{
    private static final CategorizedLogger logCat = new CategorizedLogger(
            "worksheet.KernelInterfacePropertiesMapper");

    /**
     * Assigned by the constructor itself, so any construction leaves this pointing at the newest
     * object.
     */
    private static KernelInterfacePropertiesMapper instance;

    /**
     * Kernel name to Mapper whose target is a full "Group|Name" worksheet key; eight entries, one
     * per kernel property copied back into the worksheet.
     */
    protected HashMap kernelPropertyToWorksheet;

    /**
     * Worksheet "Group|Name" key to Mapper whose target is a bare kernel name; it has eleven
     * entries, because the three term-elision settings go only from worksheet to kernel.
     */
    protected HashMap worksheetPropertyToKernel;

    private KernelInterfacePropertiesMapper()
    {
        kernelPropertyToWorksheet = new HashMap();
        kernelPropertyToWorksheet.put("displayprecision", new Mapper("Numerics|Display Precision", new BinaryOptionMapper("Set Display Precision")));
        kernelPropertyToWorksheet.put("latexwidth", new Mapper("Exports|Mathematics Width", new MathWidthMapper()));
        kernelPropertyToWorksheet.put("showassumed", new Mapper("Worksheets|ShowAssumed", new SimpleMapper()));
        kernelPropertyToWorksheet.put("prettyprint", new Mapper("Worksheets|PrettyPrint", new SimpleMapper()));
        kernelPropertyToWorksheet.put("plotdevice", new Mapper("Worksheets|PlotDevice", new SimpleMapper()));
        kernelPropertyToWorksheet.put("elisionthreshold", new Mapper("Numerics|elision.threshold", new SimpleMapper()));
        kernelPropertyToWorksheet.put("elisiondigitsafter", new Mapper("Numerics|elision.after", new SimpleMapper()));
        kernelPropertyToWorksheet.put("elisiondigitsbefore", new Mapper("Numerics|elision.before", new SimpleMapper()));

        worksheetPropertyToKernel = new HashMap();
        worksheetPropertyToKernel.put("Numerics|Display Precision", new Mapper("displayprecision", new BinaryOptionMapper("Set Display Precision")));
        worksheetPropertyToKernel.put("Exports|Mathematics Width", new Mapper("latexwidth", new MathWidthMapper()));
        worksheetPropertyToKernel.put("Worksheets|ShowAssumed", new Mapper("showassumed", new SimpleMapper()));
        worksheetPropertyToKernel.put("Worksheets|PrettyPrint", new Mapper("prettyprint", new SimpleMapper()));
        worksheetPropertyToKernel.put("Worksheets|PlotDevice", new Mapper("plotdevice", new SimpleMapper()));
        worksheetPropertyToKernel.put("Numerics|elision.threshold", new Mapper("elisionthreshold", new SimpleMapper()));
        worksheetPropertyToKernel.put("Numerics|elision.after", new Mapper("elisiondigitsafter", new SimpleMapper()));
        worksheetPropertyToKernel.put("Numerics|elision.before", new Mapper("elisiondigitsbefore", new SimpleMapper()));
        worksheetPropertyToKernel.put("Numerics|elision.term.threshold", new Mapper("termelisionthreshold", new SimpleMapper()));
        worksheetPropertyToKernel.put("Numerics|elision.term.after", new Mapper("elisiontermsafter", new SimpleMapper()));
        worksheetPropertyToKernel.put("Numerics|elision.term.before", new Mapper("elisiontermsbefore", new SimpleMapper()));

        KernelInterfacePropertiesMapper.instance = this;
    }

    public static KernelInterfacePropertiesMapper getInstance()
    {
        debug("Getting KernelInterfacePropertiesMapper instance");
        if (instance == null)
        {
            debug("Building KernelInterfacePropertiesMapper");
            instance = new KernelInterfacePropertiesMapper();
        }
        debug(new StringBuffer().append("Returning: ").append(instance).toString());
        return instance;
    }

    /**
     * Joins group and property with "|" and, if that key is in worksheetPropertyToKernel, reads
     * the kernel name from the active worksheet connection's interface properties. For group
     * "Numerics" and property "elision.after" it reads "elisiondigitsafter"; unmapped keys return
     * null.
     */
    public String getMappedProperty(String group, String property)
    {
        debug("GET MAPPED PROPERTY");
        String value = null;
        String mappedProperty = new StringBuffer().append(group).append("|").append(property)
            .toString();
        debug(mappedProperty);
        if (worksheetPropertyToKernel.containsKey(mappedProperty))
        {
            debug("GETTING MAPPER");
            Object propName = worksheetPropertyToKernel.get(mappedProperty);
            debug(new StringBuffer().append("Mapper: ").append(propName).toString());
            value = ((Mapper)propName).fetchProperty(
                    MapleApp.getInstance().getActiveWorksheet().getDocument().getConnection()
                    .getInterfaceProperties());
            debug(new StringBuffer().append("Returning: ").append(value).toString());
        }
        return value;
    }

    public void map(WorksheetProperties wksProperties, KernelInterfaceProperties kipProperties)
    {
        debug("In Mapping");
        debug(new StringBuffer().append("Source: ").append(wksProperties).toString());
        debug(new StringBuffer().append("Target: ").append(kipProperties).toString());
        Iterator it = worksheetPropertyToKernel.keySet().iterator();
        debug(new StringBuffer().append("Iterator: ").append(it).toString());
        while (it.hasNext())
        {
            String key = (String)it.next();
            debug("key");
            debug(new StringBuffer().append("Source: ").append(wksProperties).toString());
            debug(new StringBuffer().append("Target: ").append(kipProperties).toString());
            debug(new StringBuffer().append("Key").append(key).toString());
            map(wksProperties, key, kipProperties);
        }
    }

    /**
     * Copies the eight kernel-side properties into the worksheet; the term-elision entries that
     * exist only in the other table are not read back.
     */
    public void map(KernelInterfaceProperties kipProperties, WorksheetProperties wksProperties)
    {
        Iterator it = kernelPropertyToWorksheet.keySet().iterator();
        while (it.hasNext())
        {
            String key = (String)it.next();
            map(kipProperties, key, wksProperties);
        }
    }

    /**
     * The source must be a key of kernelPropertyToWorksheet, or the lookup yields null and
     * getTarget throws. The group is selected before the assistant writes because the assistant
     * only receives the name inside the group.
     */
    public void map(KernelInterfaceProperties kipProperties, String sourceProperty,
                    WorksheetProperties wksProperties)
    {
        Mapper mapper = (Mapper)kernelPropertyToWorksheet.get(sourceProperty);
        String targetProperty = mapper.getTarget();

        String[] values = parseWorksheetPropertyName(targetProperty);
        wksProperties.setGroup(values[0]);
        mapper.map(kipProperties, sourceProperty, wksProperties, values[1]);
    }

    /**
     * Here the source key itself carries the worksheet group, so it is split rather than the
     * target; the target is passed through as the kernel name.
     */
    public void map(WorksheetProperties wksProperties, String sourceProperty,
                    KernelInterfaceProperties kipProperties)
    {
        Mapper mapper = (Mapper)worksheetPropertyToKernel.get(sourceProperty);
        String[] values = parseWorksheetPropertyName(sourceProperty);
        wksProperties.setGroup(values[0]);
        mapper.map(wksProperties, values[1], kipProperties, mapper.getTarget());
    }

    /**
     * Splits at the first "|": "Numerics|elision.term.after" gives {"Numerics",
     * "elision.term.after"}. A name without "|" makes indexOf return -1, and substring(0, -1)
     * throws.
     */
    public String[] parseWorksheetPropertyName(String worksheetPropertyName)
    {
        String group = worksheetPropertyName.substring(0, worksheetPropertyName.indexOf("|"));
        String propertyName = worksheetPropertyName.substring(worksheetPropertyName.indexOf("|")+1);
        debug(new StringBuffer().append("MAP GROUP: ").append(group).toString());
        debug(new StringBuffer().append("MAP TARGET: ").append(propertyName).toString());
        return new String[] {group, propertyName};
    }

    public void digitUpdate(int server, KernelListener l)
    {
        digitUpdate(server, l, false);
    }

    /**
     * Leaves the shared application properties on the "Numerics" group. Only when "Set Calculation
     * Digits" is "true" in any case is a command sent, e.g. digits "20" becomes "Digits:=20:". The
     * internal flag picks urgentInternalEvaluate over urgentEvaluate.
     */
    public void digitUpdate(int server, KernelListener l, boolean internal)
    {
        WorksheetProperties wksprop = MapleApp.getInstance().getProperties();

        wksprop.setGroup("Numerics");
        String updateDigits = wksprop.getProperty("Set Calculation Digits", false);

        if ( updateDigits.equalsIgnoreCase("true"))
        {
            String digits = wksprop.getProperty("Calculation Digits", false);
            StringBuffer command = new StringBuffer("Digits:=");
            command.append(digits);
            command.append(":");

            if ( internal )
            {
            KernelProxy.getInstance().urgentInternalEvaluate(server, l, command.toString());
            }
            else
            {
            KernelProxy.getInstance().urgentEvaluate(server, l, command.toString());
            }
        }
    }

    public static void debug(Object msg)
    {
        // Null is logged as a fixed placeholder so msg.toString() is never called on null.
        if (msg == null)
        {
            logCat.debug("[null] message");
        }
        else
        {
            logCat.debug(msg.toString());
        }
    }

    /**
     * One converter per value kind, with one map method for each direction; propertyToString
     * formats a raw kernel value for getMappedProperty.
     */
    public interface PropertyMapperAssistant
    {
        public void map(String source, String target, KernelInterfaceProperties in,
                        WorksheetProperties out);
        public void map(String source, String target, WorksheetProperties in,
                        KernelInterfaceProperties out);
        public String propertyToString(Object rawProperty);
    }

    /**
     * Inner class, so each instance needs an enclosing mapper, which the constructor supplies.
     */
    public class Mapper
    {
        protected String target;
        protected PropertyMapperAssistant assistant;

        public Mapper(String target, PropertyMapperAssistant assistant)
        {
            this.target = target;
            this.assistant = assistant;
        }

        public String getTarget()
        {
            return target;
        }

        public PropertyMapperAssistant getAssistant()
        {
            return assistant;
        }


        public void map(KernelInterfaceProperties in, String inKey, WorksheetProperties out,
                        String outKey)
        {
            assistant.map(inKey, outKey, in, out);
        }

        public void map(WorksheetProperties in, String inKey, KernelInterfaceProperties out,
                        String outKey)
        {
            assistant.map(inKey, outKey, in, out);
        }

        /**
         * Reads the kernel value named by target, so it is meaningful only for Mappers from
         * worksheetPropertyToKernel, whose targets are kernel names.
         */
        public String fetchProperty(KernelInterfaceProperties in)
        {
            String propVal =  assistant.propertyToString(in.getValue(target));
            return propVal;
        }
    }

    public class SimpleMapper implements PropertyMapperAssistant
    {
        public void map(String source, String target, KernelInterfaceProperties in,
                        WorksheetProperties out)
        {
            // Copies the kernel value verbatim; a value that is not a String makes the cast throw.
            out.setProperty(target, (String)in.getValue(source));
        }

        public void map(String source, String target, WorksheetProperties in,
                        KernelInterfaceProperties out)
        {
            String value = in.getProperty(source, false);
            // A missing worksheet value is sent to the kernel as an empty string, not null.
            out.setValue(target,value != null ? value : "", null);
        }

        public String propertyToString(Object prop)
        {
            // A null kernel value throws here, unlike MathWidthMapper.
            return prop.toString();
        }
    }

    public class MathWidthMapper implements PropertyMapperAssistant
    {
        public void map(String source, String target, KernelInterfaceProperties in,
                        WorksheetProperties out)
        {
            out.setProperty(target, (String)in.getValue(source));
        }

        public void map(String source, String target, WorksheetProperties in,
                        KernelInterfaceProperties out)
        {
            String value = in.getProperty(source, false);
            // Unlike SimpleMapper, a missing worksheet value is passed on as null.
            out.setValue(target, value, null);
        }

        public String propertyToString(Object prop)
        {
            // String.valueOf turns a null value into the text "null" instead of throwing.
            return String.valueOf(prop);
        }
    }

    /**
     * Maps one numeric kernel value onto two worksheet settings: the number and an on/off flag
     * stored under secondProperty in the same group.
     */
    public class BinaryOptionMapper implements PropertyMapperAssistant
    {
        protected String secondProperty;

        public BinaryOptionMapper(String secondProperty)
        {
            this.secondProperty = secondProperty;
        }

        public void map(String source, String target, KernelInterfaceProperties in,
                        WorksheetProperties out)
        {
            // Any value of -1 or below means off: "10" stores flag "true" and "10", while "-1"
            // stores "false" and "-1". Non-numeric text makes parseInt throw.
            int ndigits = Integer.parseInt((String)in.getValue(source));
            String flag = ndigits>-1 ? "true" : "false";
            debug(new StringBuffer().append("Setting: ").append(secondProperty).append(" as ")
                .append(flag).toString());
            out.setProperty(secondProperty, flag);
            out.setProperty(target, Integer.toString(ndigits));
        }

        public void map(String source, String target, WorksheetProperties in,
                        KernelInterfaceProperties out)
        {
            debug("BinaryOptionMapper mapping");
            debug(new StringBuffer().append("Source: ").append(source).toString());
            debug(new StringBuffer().append("Target: ").append(target).toString());
            debug(new StringBuffer().append("WKS: ").append(in).toString());
            debug(new StringBuffer().append("KIP: ").append(out).toString());
            String value = in.getProperty(source, false);
            debug(new StringBuffer().append("To Set from WKS: ").append(value).toString());
            debug(new StringBuffer().append("Second Property: ").append(secondProperty).toString());
            debug(new StringBuffer().append("Alternate: ").append(in.getProperty(secondProperty,
                false)).toString());
            // When the flag is "false" the kernel gets -1 whatever number is saved, so a saved
            // "10" with the flag off is sent as "-1". A missing flag throws on equals.
            if (in.getProperty(secondProperty, false).equals("false"))
            {
                value = "-1";
            }
            debug(new StringBuffer().append("Setting: ").append(target).append("=>").append(value)
                .toString());
            out.setValue(target, value, null);
        }

        public String propertyToString(Object prop)
        {
            return prop.toString();
        }
    }
}

package com.valrotra.client.bean;

import com.google.common.collect.ImmutableMap;
import com.valrotra.capability.definition.AttributeType;
import com.valrotra.capability.definition.AttributeTypes;
import com.valrotra.capability.definition.Definitions;
import com.valrotra.capability.definition.TypeDefinition;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Client-side bean for the "ActionSelector" object type, describing one input of an action. All
 * seven attributes are optional and stay null when not supplied.
 */
public class ActionSelector
{
   public final static String NAME = "ActionSelector";
   
   /**
    * This list, the TYPE_* value constants below and the enum in DEFINITION must name the same
    * values. The TYPE_ prefix is used two ways here. TYPE_TYPE, TYPE_NAME and the like are
    * attribute types, while TYPE_BOOLEAN through TYPE_TEMPERATURE are plain string values of the
    * "type" attribute.
    */
   public final static AttributeType TYPE_TYPE = AttributeTypes.enumOf(Arrays.asList("BOOLEAN", "LIST", "GROUP", "DURATION", "RANGE", "PERCENT", "THERMOSTAT", "TEMPERATURE"));
   public final static String ATTR_TYPE = "type";
   public final static String TYPE_BOOLEAN = "BOOLEAN";
   public final static String TYPE_LIST = "LIST";
   public final static String TYPE_GROUP = "GROUP";
   public final static String TYPE_DURATION = "DURATION";
   public final static String TYPE_RANGE = "RANGE";
   public final static String TYPE_PERCENT = "PERCENT";
   public final static String TYPE_THERMOSTAT = "THERMOSTAT";
   public final static String TYPE_TEMPERATURE = "TEMPERATURE";
   
   public final static AttributeType TYPE_NAME = AttributeTypes.parse("string");
   public final static String ATTR_NAME = "name";
   
   /**
    * Declared as "any" because the shape of the value depends on the selector type (see getValue).
    */
   public final static AttributeType TYPE_VALUE = AttributeTypes.parse("any");
   public final static String ATTR_VALUE = "value";
   
   /**
    * Must list the same values as the UNIT_* constants below and the unit enum in DEFINITION.
    */
   public final static AttributeType TYPE_UNIT = AttributeTypes.enumOf(Arrays.asList("SEC", "MIN", "HOUR", "C", "F"));
   public final static String ATTR_UNIT = "unit";
   public final static String UNIT_SEC = "SEC";
   public final static String UNIT_MIN = "MIN";
   public final static String UNIT_HOUR = "HOUR";
   public final static String UNIT_C = "C";
   public final static String UNIT_F = "F";
   
   /**
    * min, max and step are boxed Integers so that an unset bound stays null rather than 0.
    */
   public final static AttributeType TYPE_MIN = AttributeTypes.parse("int");
   public final static String ATTR_MIN = "min";
   
   public final static AttributeType TYPE_MAX = AttributeTypes.parse("int");
   public final static String ATTR_MAX = "max";
   
   public final static AttributeType TYPE_STEP = AttributeTypes.parse("int");
   public final static String ATTR_STEP = "step";
   

   
   /**
    * As in Action, the attribute types above must be declared before this field. Its map is built
    * during static initialization, and ImmutableMap rejects null values.
    */
   public final static AttributeType.ObjectType TYPE =
      new AttributeType.ObjectType()
      {
         // Keys must equal the ATTR_* constants and the names in DEFINITION. A repeated key makes
         // build() throw while the class initializes.
         private final Map<String, AttributeType> attributes = ImmutableMap.<String, AttributeType>builder()
            .put("type", TYPE_TYPE)
            .put("name", TYPE_NAME)
            .put("value", TYPE_VALUE)
            .put("unit", TYPE_UNIT)
            .put("min", TYPE_MIN)
            .put("max", TYPE_MAX)
            .put("step", TYPE_STEP)
            .build();

         @Override
         public AttributeType.RawType getRawType()
         {
            return AttributeType.RawType.OBJECT;
         }

         @Override
         public Type getJavaType()
         {
            return ActionSelector.class;
         }

         @Override
         public String getRepresentation()
         {
            return NAME;
         }

         @Override
         public boolean isPrimitive()
         {
            return false;
         }

         @Override
         public boolean isEnum()
         {
            return false;
         }

         @Override
         public boolean isCollection()
         {
            return false;
         }

         @Override
         public boolean isObject()
         {
            return true;
         }

         @Override
         public AttributeType.EnumType asEnum()
         {
            return null;
         }

         @Override
         public AttributeType.CollectionType asCollection()
         {
            return null;
         }

         @Override
         public AttributeType.ObjectType asObject()
         {
            return this;
         }

         // null stays null, and an ActionSelector is returned as the same instance, not a copy. A
         // Map is read through the map constructor, and anything else throws
         // IllegalArgumentException.
         @Override
         public Object coerce(Object value)
         {
            if (value == null)
            {
               return null;
            }
            else if (value instanceof ActionSelector)
            {
               return value;
            }
            else if (value instanceof Map<?, ?>)
            {
               // The cast is unchecked, so keys are not verified to be strings. Keys other than
               // the seven attribute names are ignored by the constructor.
               @SuppressWarnings("unchecked")
               Map<String, Object> cast = (Map<String, Object>)value;
               return new ActionSelector(cast);
            }
            else
            {
               throw new IllegalArgumentException("Can't coerce " + value + " to ActionSelector");
            }
         }

         @Override
         public Map<String, AttributeType> getAttributes()
         {
            return attributes;
         }
      };
   
   /**
    * The enum type strings and the addEnumValue calls repeat the lists in TYPE_TYPE and TYPE_UNIT.
    * Adding a selector type or unit means editing those lists, the string constants and both enums
    * here together.
    */
   public final static TypeDefinition DEFINITION =
      Definitions
         .typeBuilder()
         .withName("ActionSelector")
         .withDescription("Represents an input type for an action")
         .withVersion("1.0")
         .addAttribute(Definitions.attributeBuilder()
               .withName("type")
               .withDescription("The type of selector, this guides the type of value.")
               .withType("enum<BOOLEAN,LIST,GROUP,DURATION,RANGE,PERCENT,THERMOSTAT,TEMPERATURE>")
               .addEnumValue("BOOLEAN")
               .addEnumValue("LIST")
               .addEnumValue("GROUP")
               .addEnumValue("DURATION")
               .addEnumValue("RANGE")
               .addEnumValue("PERCENT")
               .addEnumValue("THERMOSTAT")
               .addEnumValue("TEMPERATURE")
               .withMin("")
               .withMax("")
               .withUnit("")
               .build()
         )
         .addAttribute(Definitions.attributeBuilder()
               .withName("name")
               .withDescription("The name of the selector to display to the user.")
               .withType("string")
               .withMin("")
               .withMax("")
               .withUnit("")
               .build()
         )
         .addAttribute(Definitions.attributeBuilder()
               .withName("value")
               .withDescription("The available values to show, mapped as follows: "+
        "    BOOLEAN - Not set "+
        "    LIST - List&lt;Tuple&lt;String,String&gt;&gt;, a list of [ value, label ] tuples. "+
        "    GROUP - List&lt;Tuple&lt;String,List&lt;ActionSelector&gt;&gt;, a list of label and selector tuples.  The selectors associated with each grouping are the additional or sub-selectors that should be used when the target is added to that group.  For example a dimmer would have a PERCENT selector in the ON group, but no selectors in the OFF group. "+
        "    RANGE - Not set "+
        "    PERCENT - Not set "+
        "    THERMOSTAT - Not set "+
        "    TEMPERATURE - A numeric value       ")
               .withType("any")
               .withMin("")
               .withMax("")
               .withUnit("")
               .build()
         )
         .addAttribute(Definitions.attributeBuilder()
               .withName("unit")
               .withDescription("Currently used by the DURATION, RANGE and TEMPERATURE selectors to specify SEC, MIN, HOUR, C or F")
               .withType("enum<SEC,MIN,HOUR,C,F>")
               .addEnumValue("SEC")
               .addEnumValue("MIN")
               .addEnumValue("HOUR")
               .addEnumValue("C")
               .addEnumValue("F")
               .withMin("")
               .withMax("")
               .withUnit("")
               .build()
         )
         .addAttribute(Definitions.attributeBuilder()
               .withName("min")
               .withDescription("The minimum value that can be set, only applicable to DURATION, RANGE, TEMPERATURE and PERCENT selectors right now.")
               .withType("int")
               .withMin("")
               .withMax("")
               .withUnit("")
               .build()
         )
         .addAttribute(Definitions.attributeBuilder()
               .withName("max")
               .withDescription("The maximum value that can be set, only applicable to DURATION, RANGE, TEMPERATURE and PERCENT selectors right now.")
               .withType("int")
               .withMin("")
               .withMax("")
               .withUnit("")
               .build()
         )
         .addAttribute(Definitions.attributeBuilder()
               .withName("step")
               .withDescription("A recommended delta between values when generating a range.")
               .withType("int")
               .withMin("")
               .withMax("")
               .withUnit("")
               .build()
         )
         .build()
  ;

   private String _type;
   private String _name;
   private Object _value;
   private String _unit;
   private Integer _min;
   private Integer _max;
   private Integer _step;

   public ActionSelector()
   {
   }

   /**
    * Shallow copy
    */
   public ActionSelector(ActionSelector copy)
   {
         // _value is shared by reference with the source, so a change made to a mutable value
         // through either object shows in both.
         this._type = copy._type;
         this._name = copy._name;
         this._value = copy._value;
         this._unit = copy._unit;
         this._min = copy._min;
         this._max = copy._max;
         this._step = copy._step;
   }

   /**
    * A missing key leaves the matching field null, and a null map throws NullPointerException.
    * Each value passes through its attribute type's coerce, so those types decide how unsuitable
    * values, including type or unit strings, are converted or rejected.
    */
   public ActionSelector(Map<String, Object> attributes)
   {
      this._type = (String)TYPE_TYPE.coerce(attributes.get(ATTR_TYPE));
      this._name = (String)TYPE_NAME.coerce(attributes.get(ATTR_NAME));
      this._value = TYPE_VALUE.coerce(attributes.get(ATTR_VALUE));
      this._unit = (String)TYPE_UNIT.coerce(attributes.get(ATTR_UNIT));
      this._min = (Integer)TYPE_MIN.coerce(attributes.get(ATTR_MIN));
      this._max = (Integer)TYPE_MAX.coerce(attributes.get(ATTR_MAX));
      this._step = (Integer)TYPE_STEP.coerce(attributes.get(ATTR_STEP));
   }

   /**
    * The type of selector, this guides the type of value.
    */
   public String getType()
   {
      return this._type;
   }

   /**
    * The type of selector, this guides the type of value.
    */
   public ActionSelector setType(String value)
   {
      // Setters store the value as given without coercion, so any string is accepted as the type
      // here. Only the map constructor goes through the attribute types.
      this._type = value;
      return this;
   }

   /**
    * The name of the selector to display to the user.
    */
   public String getName()
   {
      return this._name;
   }

   /**
    * The name of the selector to display to the user.
    */
   public ActionSelector setName(String value)
   {
      this._name = value;
      return this;
   }

   /**
    * The available values to show, mapped as follows:
    * <ul>
    * <li>BOOLEAN - Not set</li>
    * <li>LIST - List&lt;Tuple&lt;String,String&gt;&gt;, a list of [ value, label ] tuples.</li>
    * <li>GROUP - List&lt;Tuple&lt;String,List&lt;ActionSelector&gt;&gt;, a list of label and selector tuples.  The selectors associated with each grouping are the additional or sub-selectors that should be used when the target is added to that group.  For example a dimmer would have a PERCENT selector in the ON group, but no selectors in the OFF group.</li>
    * <li>RANGE - Not set</li>
    * <li>PERCENT - Not set</li>
    * <li>THERMOSTAT - Not set</li>
    * <li>TEMPERATURE - A numeric value</li>
    * </ul>
    */
   public Object getValue()
   {
      return this._value;
   }

   /**
    * The available values to show, mapped as follows:
    * <ul>
    * <li>BOOLEAN - Not set</li>
    * <li>LIST - List&lt;Tuple&lt;String,String&gt;&gt;, a list of [ value, label ] tuples.</li>
    * <li>GROUP - List&lt;Tuple&lt;String,List&lt;ActionSelector&gt;&gt;, a list of label and selector tuples.  The selectors associated with each grouping are the additional or sub-selectors that should be used when the target is added to that group.  For example a dimmer would have a PERCENT selector in the ON group, but no selectors in the OFF group.</li>
    * <li>RANGE - Not set</li>
    * <li>PERCENT - Not set</li>
    * <li>THERMOSTAT - Not set</li>
    * <li>TEMPERATURE - A numeric value</li>
    * </ul>
    */
   public ActionSelector setValue(Object value)
   {
      this._value = value;
      return this;
   }

   /**
    * Currently used by the DURATION, RANGE and TEMPERATURE selectors to specify SEC, MIN, HOUR, C or F
    */
   public String getUnit()
   {
      return this._unit;
   }

   /**
    * Currently used by the DURATION, RANGE and TEMPERATURE selectors to specify SEC, MIN, HOUR, C or F
    */
   public ActionSelector setUnit(String value)
   {
      this._unit = value;
      return this;
   }

   /**
    * The minimum value that can be set, only applicable to DURATION, RANGE, TEMPERATURE and PERCENT selectors right now.
    */
   public Integer getMin()
   {
      return this._min;
   }

   /**
    * The minimum value that can be set, only applicable to DURATION, RANGE, TEMPERATURE and PERCENT selectors right now.
    */
   public ActionSelector setMin(Integer value)
   {
      // Bounds are stored independently; nothing in this class relates min to max or checks step.
      this._min = value;
      return this;
   }

   /**
    * The maximum value that can be set, only applicable to DURATION, RANGE, TEMPERATURE and PERCENT selectors right now.
    */
   public Integer getMax()
   {
      return this._max;
   }

   /**
    * The maximum value that can be set, only applicable to DURATION, RANGE, TEMPERATURE and PERCENT selectors right now.
    */
   public ActionSelector setMax(Integer value)
   {
      this._max = value;
      return this;
   }

   /**
    * A recommended delta between values when generating a range.
    */
   public Integer getStep()
   {
      return this._step;
   }

   /**
    * A recommended delta between values when generating a range.
    */
   public ActionSelector setStep(Integer value)
   {
      this._step = value;
      return this;
   }


   /**
    * Always holds all seven keys, with unset fields as explicit null entries. _value is put by
    * reference.
    */
   public Map<String, Object> toMap()
   {
      Map<String, Object> map = new HashMap<String, Object>();
      map.put(ATTR_TYPE, this._type);
      map.put(ATTR_NAME, this._name);
      map.put(ATTR_VALUE, this._value);
      map.put(ATTR_UNIT, this._unit);
      map.put(ATTR_MIN, this._min);
      map.put(ATTR_MAX, this._max);
      map.put(ATTR_STEP, this._step);
      return map;
   }

   /**
    * Every field is followed by a comma, the last one included, e.g. "ActionSelector
    * [type=RANGE,name=n,value=null,unit=SEC,min=0,max=10,step=1,]".
    */
   @Override
   public String toString()
   {
      StringBuilder sb = new StringBuilder("ActionSelector [");
      sb.append("type=").append(this._type).append(",");
      sb.append("name=").append(this._name).append(",");
      sb.append("value=").append(this._value).append(",");
      sb.append("unit=").append(this._unit).append(",");
      sb.append("min=").append(this._min).append(",");
      sb.append("max=").append(this._max).append(",");
      sb.append("step=").append(this._step).append(",");
      sb.append("]");

      return sb.toString();
   }

   /**
    * Folds the seven fields in declaration order with multiplier 31, counting null as 0. The int
    * arithmetic wraps silently. With all fields null the result is 31^7 = 27512614111, which wraps
    * to 1742810335. The hash of _value depends on its contents, so mutating a shared value changes
    * the hash of a selector already used as a hash key.
    */
   @Override
   public int hashCode()
   {
      final int prime = 31;
      int result = 1;
      result = prime * result + ((this._type == null) ? 0 : this._type.hashCode());
      result = prime * result + ((this._name == null) ? 0 : this._name.hashCode());
      result = prime * result + ((this._value == null) ? 0 : this._value.hashCode());
      result = prime * result + ((this._unit == null) ? 0 : this._unit.hashCode());
      result = prime * result + ((this._min == null) ? 0 : this._min.hashCode());
      result = prime * result + ((this._max == null) ? 0 : this._max.hashCode());
      result = prime * result + ((this._step == null) ? 0 : this._step.hashCode());
      return result;
   }

   /**
    * Requires exactly the same class, so a subclass instance never equals an ActionSelector.
    * Fields compare with null-safe Objects.equals, and _value is compared through its own equals.
    */
   @Override
   public boolean equals(Object obj)
   {
      if (this == obj)
      {
         return true;
      }
      if (obj == null)
      {
         return false;
      }
      if (getClass() != obj.getClass())
      {
         return false;
      }
      ActionSelector other = (ActionSelector)obj;
      if (!Objects.equals(this._type, other._type))
      {
         return false;
      }
      if (!Objects.equals(this._name, other._name))
      {
         return false;
      }
      if (!Objects.equals(this._value, other._value))
      {
         return false;
      }
      if (!Objects.equals(this._unit, other._unit))
      {
         return false;
      }
      if (!Objects.equals(this._min, other._min))
      {
         return false;
      }
      if (!Objects.equals(this._max, other._max))
      {
         return false;
      }
      if (!Objects.equals(this._step, other._step))
      {
         return false;
      }
      return true;
   }
}

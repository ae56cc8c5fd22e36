/*
 * Holds one care behavior template as a mutable bean of ten nullable fields, and publishes two
 * descriptions of its shape. TYPE is an object attribute type that turns a Map into a
 * CareBehaviorTemplate through the Map constructor. DEFINITION is a type definition that lists
 * each attribute's name, type and enum values. The ATTR_ keys tie these together: the Map
 * constructor reads raw values by them and coerces each through the matching TYPE_ constant, and
 * toMap writes the fields back under the same keys, so a template can go through a plain map and
 * back. Setters chain and check nothing; equals and hashCode cover all ten fields.
 */
package com.valrotra.client.bean;

import com.google.common.collect.ImmutableMap;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class CareBehaviorTemplate
{
   /**
    * Serves as the representation string of TYPE, the name of DEFINITION, the prefix of toString
    * and the name in coerce's error message.
    */
   public static final String NAME = "CareBehaviorTemplate";

   /**
    * These keys are shared by the TYPE attribute map, DEFINITION, the Map constructor and toMap.
    * Changing one changes the key that each of them reads and writes for that field.
    */
   public static final String ATTR_ID = "id";
   public static final String ATTR_TYPE = "type";
   public static final String ATTR_NAME = "name";
   public static final String ATTR_DESCRIPTION = "description";
   public static final String ATTR_TIMEWINDOWSUPPORT = "timeWindowSupport";
   public static final String ATTR_AVAILABLEDEVICES = "availableDevices";
   public static final String ATTR_FIELDLABELS = "fieldLabels";
   public static final String ATTR_FIELDDESCRIPTIONS = "fieldDescriptions";
   public static final String ATTR_FIELDUNITS = "fieldUnits";
   public static final String ATTR_FIELDVALUES = "fieldValues";

   /**
    * Each TYPE_ attribute type is applied by the Map constructor to the raw value stored under the
    * matching ATTR_ key.
    */
   public static final com.valrotra.capability.definition.AttributeType TYPE_ID =com.valrotra.capability.definition.AttributeTypes.parse("string");
   /**
    * The allowed type values appear three times: in the TYPE_TYPE enum list and twice in
    * DEFINITION, in its withType string and in its addEnumValue calls. Adding or renaming a value
    * means editing all three.
    */
   public static final String TYPE_INACTIVITY = "INACTIVITY";
   public static final String TYPE_OPEN = "OPEN";
   public static final String TYPE_PRESENCE = "PRESENCE";
   public static final String TYPE_OPEN_COUNT = "OPEN_COUNT";
   public static final String TYPE_TEMPERATURE = "TEMPERATURE";
   public static final com.valrotra.capability.definition.AttributeType TYPE_TYPE =com.valrotra.capability.definition.AttributeTypes.enumOf(Arrays.asList(TYPE_INACTIVITY,TYPE_OPEN,TYPE_PRESENCE,TYPE_OPEN_COUNT,TYPE_TEMPERATURE));
   public static final com.valrotra.capability.definition.AttributeType TYPE_NAME =com.valrotra.capability.definition.AttributeTypes.parse("string");
   public static final com.valrotra.capability.definition.AttributeType TYPE_DESCRIPTION =com.valrotra.capability.definition.AttributeTypes.parse("string");
   /**
    * Like the behavior types, these values are repeated in TYPE_TIMEWINDOWSUPPORT and in
    * DEFINITION's withType string and addEnumValue calls, which must stay in step.
    */
   public static final String TIMEWINDOWSUPPORT_NONE = "NONE";
   public static final String TIMEWINDOWSUPPORT_OPTIONAL = "OPTIONAL";
   public static final String TIMEWINDOWSUPPORT_REQUIRED = "REQUIRED";
   public static final com.valrotra.capability.definition.AttributeType TYPE_TIMEWINDOWSUPPORT =com.valrotra.capability.definition.AttributeTypes.enumOf(Arrays.asList(TIMEWINDOWSUPPORT_NONE,TIMEWINDOWSUPPORT_OPTIONAL,TIMEWINDOWSUPPORT_REQUIRED));
   /**
    * Parsed as set and map types; the Map constructor casts their coerced results to Set<String>
    * and Map<String, String>.
    */
   public static final com.valrotra.capability.definition.AttributeType TYPE_AVAILABLEDEVICES =com.valrotra.capability.definition.AttributeTypes.parse("set<string>");
   public static final com.valrotra.capability.definition.AttributeType TYPE_FIELDLABELS =com.valrotra.capability.definition.AttributeTypes.parse("map<string>");
   public static final com.valrotra.capability.definition.AttributeType TYPE_FIELDDESCRIPTIONS =com.valrotra.capability.definition.AttributeTypes.parse("map<string>");
   public static final com.valrotra.capability.definition.AttributeType TYPE_FIELDUNITS =com.valrotra.capability.definition.AttributeTypes.parse("map<string>");
   public static final com.valrotra.capability.definition.AttributeType TYPE_FIELDVALUES =com.valrotra.capability.definition.AttributeTypes.parse("map<string>");

   /**
    * Describes the bean as an OBJECT attribute type whose Java type is this class. The is/as
    * methods answer only to the object case: asObject returns this, and asEnum and asCollection
    * return null.
    */
   public static final com.valrotra.capability.definition.AttributeType.ObjectType TYPE =
         new com.valrotra.capability.definition.AttributeType.ObjectType()
         {
            // Guava's ImmutableMap keeps insertion order and fails at build on a duplicate key, so
            // each ATTR_ key must appear once here.
            private final Map<String, com.valrotra.capability.definition.AttributeType> attributes =
                  ImmutableMap
                  .<String, com.valrotra.capability.definition.AttributeType> builder()
                     .put(ATTR_ID, TYPE_ID)
                     .put(ATTR_TYPE, TYPE_TYPE)
                     .put(ATTR_NAME, TYPE_NAME)
                     .put(ATTR_DESCRIPTION, TYPE_DESCRIPTION)
                     .put(ATTR_TIMEWINDOWSUPPORT, TYPE_TIMEWINDOWSUPPORT)
                     .put(ATTR_AVAILABLEDEVICES, TYPE_AVAILABLEDEVICES)
                     .put(ATTR_FIELDLABELS, TYPE_FIELDLABELS)
                     .put(ATTR_FIELDDESCRIPTIONS, TYPE_FIELDDESCRIPTIONS)
                     .put(ATTR_FIELDUNITS, TYPE_FIELDUNITS)
                     .put(ATTR_FIELDVALUES, TYPE_FIELDVALUES)                     
                 .build();

            @Override
            public com.valrotra.capability.definition.AttributeType.RawType getRawType()
            {
               return com.valrotra.capability.definition.AttributeType.RawType.OBJECT;
            }

            @Override
            public Type getJavaType()
            {
               return CareBehaviorTemplate.class;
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
            public com.valrotra.capability.definition.AttributeType.EnumType asEnum()
            {
               return null;
            }

            @Override
            public com.valrotra.capability.definition.AttributeType.CollectionType asCollection()
            {
               return null;
            }

            @Override
            public com.valrotra.capability.definition.AttributeType.ObjectType asObject()
            {
               return this;
            }

            // A null value and an existing CareBehaviorTemplate come back unchanged. A Map is
            // converted by the Map constructor, which coerces each entry in turn. Any other value,
            // such as a String, ends in an IllegalArgumentException.
            @Override
            public Object coerce(Object value)
            {
               if (value == null)
               {
                  value = null;
               }
               else if (!(value instanceof CareBehaviorTemplate))
               {
                  if (value instanceof Map)
                  {
                     // The cast is unchecked. Entries whose keys are not among the ATTR_ names are
                     // never read, and a wrongly typed value fails inside the Map constructor's
                     // coerce calls or casts.
                     value = new CareBehaviorTemplate((Map<String, Object>) value);
                  }
                  else
                  {
                     throw new IllegalArgumentException("Can't coerce " + value + " to " + NAME);
                  }
               }

               return value;
            }

            // Returns the same immutable map on every call, so callers cannot add or remove
            // attributes through it.
            @Override
            public Map<String, com.valrotra.capability.definition.AttributeType> getAttributes()
            {
               return attributes;
            }

         };
         /**
          * Built once at class load. It repeats each attribute's name and type string in the
          * builder form, so a change to a TYPE_ constant needs the matching withType string here
          * changed too.
          */
         public static final com.valrotra.capability.definition.TypeDefinition DEFINITION =
               com.valrotra.capability.definition.Definitions.typeBuilder().withName(NAME)
                  .withDescription("Represents a care behavior template")
                  .withVersion("1.0")
                  .addAttribute(
                     com.valrotra.capability.definition.Definitions.attributeBuilder()
                        .withName(ATTR_ID)
                        .withDescription("The id for this behavior template")
                        .withType("string")
                        .withMin("")
                        .withMax("")
                        .withUnit("")
                        .build())
   .addAttribute(
                     com.valrotra.capability.definition.Definitions.attributeBuilder()
                        .withName(ATTR_TYPE)
                        .withDescription("The type of behavior.")
                        .withType("enum<INACTIVITY,OPEN,PRESENCE,OPEN_COUNT,TEMPERATURE>")
                        .addEnumValue(TYPE_INACTIVITY)
                        .addEnumValue(TYPE_OPEN)
                        .addEnumValue(TYPE_PRESENCE)
                        .addEnumValue(TYPE_OPEN_COUNT)
                        .addEnumValue(TYPE_TEMPERATURE)
                        .withMin("")
                        .withMax("")
                        .withUnit("")
                        .build())
						 .addAttribute(
                     com.valrotra.capability.definition.Definitions.attributeBuilder()
                        .withName(ATTR_NAME)
                        .withDescription("The name for this behavior template")
                        .withType("string")
                        .withMin("")
                        .withMax("")
                        .withUnit("")
                        .build())
	.addAttribute(
                     com.valrotra.capability.definition.Definitions.attributeBuilder()
                        .withName(ATTR_DESCRIPTION)
                        .withDescription("The description for this behavior template")
                        .withType("string")
                        .withMin("")
                        .withMax("")
                        .withUnit("")
                        .build())
	.addAttribute(
                     com.valrotra.capability.definition.Definitions.attributeBuilder()
                        .withName(ATTR_TIMEWINDOWSUPPORT)
                        .withDescription("Defines whether or not a TimeWindow is required.")
                        .withType("enum<NONE,OPTIONAL,REQUIRED>")
                        .addEnumValue(TIMEWINDOWSUPPORT_NONE)
                        .addEnumValue(TIMEWINDOWSUPPORT_OPTIONAL)
                        .addEnumValue(TIMEWINDOWSUPPORT_REQUIRED)
                        .withMin("")
                        .withMax("")
                        .withUnit("")
                        .build())
.addAttribute(
                     com.valrotra.capability.definition.Definitions.attributeBuilder()
                        .withName(ATTR_AVAILABLEDEVICES)
                        .withDescription("This addresses of all the devices currently available to participate in this behavior.")
                        .withType("set<string>")
                        .withMin("")
                        .withMax("")
                        .withUnit("")
                        .build())
						.addAttribute(
                     com.valrotra.capability.definition.Definitions.attributeBuilder()
                        .withName(ATTR_FIELDLABELS)
                        .withDescription("Labels for the fields.")
                        .withType("map<string>")
                        .withMin("")
                        .withMax("")
                        .withUnit("")
                        .build())
.addAttribute(
                     com.valrotra.capability.definition.Definitions.attributeBuilder()
                        .withName(ATTR_FIELDDESCRIPTIONS)
                        .withDescription("Descriptions for the fields.")
                        .withType("map<string>")
                        .withMin("")
                        .withMax("")
                        .withUnit("")
                        .build())
						.addAttribute(
                     com.valrotra.capability.definition.Definitions.attributeBuilder()
                        .withName(ATTR_FIELDUNITS)
                        .withDescription("Unit for the field.")
                        .withType("map<string>")
                        .withMin("")
                        .withMax("")
                        .withUnit("")
                        .build())
						.addAttribute(
                     com.valrotra.capability.definition.Definitions.attributeBuilder()
                        .withName(ATTR_FIELDVALUES)
                        .withDescription("Options for the fields")
                        .withType("map<string>")
                        .withMin("")
                        .withMax("")
                        .withUnit("")
                        .build())																												
					.build();

			/**
			 * Every field may be null: the no-argument constructor leaves all of them unset, and
			 * no setter or constructor requires a value.
			 */
			private String _id;
			private String _type;
			private String _name;
			private String _description;
			private String _timeWindowSupport;
			private Set<String> _availableDevices;
			private Map<String, String> _fieldLabels;
			private Map<String, String> _fieldDescriptions;
			private Map<String, String> _fieldUnits;
			private Map<String, String> _fieldValues;

   public CareBehaviorTemplate()
   {
   }

   /**
    * Copies field references, not contents. The set and maps are then shared, so changing a
    * collection through one template shows in the copy. A null copy argument throws
    * NullPointerException.
    */
   public CareBehaviorTemplate(CareBehaviorTemplate copy)
   {
      this._id = copy._id;
      this._type = copy._type;
      this._name = copy._name;
      this._description = copy._description;      
      this._timeWindowSupport = copy._timeWindowSupport;
      this._availableDevices = copy._availableDevices;
      this._fieldLabels = copy._fieldLabels;
      this._fieldDescriptions = copy._fieldDescriptions;
      this._fieldUnits = copy._fieldUnits;
      this._fieldValues = copy._fieldValues;      
   }

   /**
    * The attributes map itself must be non-null. A missing key makes get return null, and that
    * null is what gets passed to coerce. Each coerce result is cast to the field's Java type, so a
    * result of another type throws ClassCastException.
    */
   @SuppressWarnings("unchecked")
   public CareBehaviorTemplate(Map<String, Object> attributes)
   {
	  // Each line reads one key and coerces it through its own TYPE_ constant; the lines do not
	  // depend on one another's order.
	  this._id = (String) TYPE_ID.coerce(attributes.get(ATTR_ID));
      this._type = (String) TYPE_TYPE.coerce(attributes.get(ATTR_TYPE));
      this._name = (String) TYPE_NAME.coerce(attributes.get(ATTR_NAME));
      this._description = (String) TYPE_DESCRIPTION.coerce(attributes.get(ATTR_DESCRIPTION));
      this._timeWindowSupport = (String) TYPE_TIMEWINDOWSUPPORT.coerce(attributes.get(ATTR_TIMEWINDOWSUPPORT));
      this._availableDevices = (Set<String>) TYPE_AVAILABLEDEVICES.coerce(attributes.get(ATTR_AVAILABLEDEVICES));
      this._fieldLabels = (Map<String, String>) TYPE_FIELDLABELS.coerce(attributes.get(ATTR_FIELDLABELS));
      this._fieldDescriptions = (Map<String, String>) TYPE_FIELDDESCRIPTIONS.coerce(attributes.get(ATTR_FIELDDESCRIPTIONS));
      this._fieldUnits = (Map<String, String>) TYPE_FIELDUNITS.coerce(attributes.get(ATTR_FIELDUNITS));
      this._fieldValues = (Map<String, String>) TYPE_FIELDVALUES.coerce(attributes.get(ATTR_FIELDVALUES));      
   }
   
   


      /**
       * Accessors read and write the fields directly. Each setter returns this, so calls can be
       * chained, e.g. new CareBehaviorTemplate().setId(x).setName(y).
       */
      public String getId() {
         return this._id;
      }

      public CareBehaviorTemplate setId(String value) {
         this._id = value;
         return this;
      }
	  
	     

      public String getType() {
         return this._type;
      }

      /**
       * Unlike the Map constructor, this takes any string without passing it through TYPE_TYPE, so
       * values outside the TYPE_ constants can be stored.
       */
      public CareBehaviorTemplate setType(String value) {
         this._type = value;
         return this;
      }

      public String getName() {
         return this._name;
      }

      public CareBehaviorTemplate setName(String value) {
         this._name = value;
         return this;
      }

      public String getDescription() {
         return this._description;
      }

      public CareBehaviorTemplate setDescription(String value) {
         this._description = value;
         return this;
      }

      public String getTimeWindowSupport() {
         return this._timeWindowSupport;
      }

      /**
       * Takes any string without coercing it through TYPE_TIMEWINDOWSUPPORT.
       */
      public CareBehaviorTemplate setTimeWindowSupport(String value) {
         this._timeWindowSupport = value;
         return this;
      }

      /**
       * Returns the stored set itself rather than a copy, so changes through it alter this
       * template and any copy that shares it.
       */
      public Set<String> getAvailableDevices() {
         return this._availableDevices;
      }

      public CareBehaviorTemplate setAvailableDevices(Set<String> value) {
         this._availableDevices = value;
         return this;
      }

      public Map<String, String> getFieldLabels() {
         return this._fieldLabels;
      }

      public CareBehaviorTemplate setFieldLabels(Map<String, String> value) {
         this._fieldLabels = value;
         return this;
      }

      public Map<String, String> getFieldDescriptions() {
         return this._fieldDescriptions;
      }

      public CareBehaviorTemplate setFieldDescriptions(Map<String, String> value) {
         this._fieldDescriptions = value;
         return this;
      }

      public Map<String, String> getFieldUnits() {
         return this._fieldUnits;
      }

      public CareBehaviorTemplate setFieldUnits(Map<String, String> value) {
         this._fieldUnits = value;
         return this;
      }

      public Map<String, String> getFieldValues() {
         return this._fieldValues;
      }

      public CareBehaviorTemplate setFieldValues(Map<String, String> value) {
         this._fieldValues = value;
         return this;
      }      

   /**
    * Builds a new HashMap on each call, with one entry per field including null ones, under the
    * same ATTR_ keys the Map constructor reads. Collection values are the field references
    * themselves, so new CareBehaviorTemplate(toMap()) rebuilds an equal template.
    */
   public Map<String, Object> toMap()
   {
      Map<String, Object> map = new HashMap<String, Object>();
      map.put(ATTR_ID, this._id);
      map.put(ATTR_TYPE, this._type);
      map.put(ATTR_NAME, this._name);
      map.put(ATTR_DESCRIPTION, this._description);
      map.put(ATTR_TIMEWINDOWSUPPORT, this._timeWindowSupport);
      map.put(ATTR_AVAILABLEDEVICES, this._availableDevices);
      map.put(ATTR_FIELDLABELS, this._fieldLabels);
      map.put(ATTR_FIELDDESCRIPTIONS, this._fieldDescriptions);
      map.put(ATTR_FIELDUNITS, this._fieldUnits);
      map.put(ATTR_FIELDVALUES, this._fieldValues);      
      return map;
   }

   @Override
   public String toString()
   {
      // Lists all ten fields in declaration order, each followed by a comma, with null fields
      // shown as null.
      StringBuilder sb = new StringBuilder(NAME + " [");
      sb.append("id=").append(this._id).append(",");
      sb.append("type=").append(this._type).append(",");
      sb.append("name=").append(this._name).append(",");
      sb.append("description=").append(this._description).append(",");
      sb.append("timeWindowSupport=").append(this._timeWindowSupport).append(",");
      sb.append("availableDevices=").append(this._availableDevices).append(",");
      sb.append("fieldLabels=").append(this._fieldLabels).append(",");
      sb.append("fieldDescriptions=").append(this._fieldDescriptions).append(",");
      sb.append("fieldUnits=").append(this._fieldUnits).append(",");
      sb.append("fieldValues=").append(this._fieldValues).append(",");	  
      sb.append("]");
      return sb.toString();
   }

   /**
    * Combines the same ten fields that equals compares, so equal templates hash alike. A null
    * field adds 0. For example, with id "a" (hash 97), the first step gives 31 * 1 + 97 = 128, and
    * each later field multiplies the running value by 31 and adds its own hash, with int overflow
    * wrapping.
    */
   @Override
   public int hashCode()
   {
      int prime = 31;
      int result = 1;
      result = prime * result + (this._id == null ? 0 : this._id.hashCode());
      result = prime * result + (this._type == null ? 0 : this._type.hashCode());
      result = prime * result + (this._name == null ? 0 : this._name.hashCode());
      result = prime * result + (this._description == null ? 0 : this._description.hashCode());
      result = prime * result + (this._timeWindowSupport == null ? 0 : this._timeWindowSupport.hashCode());
      result = prime * result + (this._availableDevices == null ? 0 : this._availableDevices.hashCode());
      result = prime * result + (this._fieldLabels == null ? 0 : this._fieldLabels.hashCode());
      result = prime * result + (this._fieldDescriptions == null ? 0 : this._fieldDescriptions.hashCode());
      result = prime * result + (this._fieldUnits == null ? 0 : this._fieldUnits.hashCode());
      result = prime * result + (this._fieldValues != null ? this._fieldValues.hashCode() : 0);

      return result;
   }

   /**
    * The result starts true and is only ever set to false. Once the class check passes, every
    * field is compared with Objects.equals, which treats two nulls as equal and compares sets and
    * maps by content.
    */
   @Override
   public boolean equals(Object obj)
   {
      boolean equal = true;

      if (this == obj)
      {
         return equal;
      }

      if (obj  == null)
      {
         equal = false;
      }
      else
      {
         // Matching the exact runtime class means an instance of a subclass never equals an
         // instance of this class.
         if (getClass() != obj.getClass())
         {
            equal = false;
         }
         else
         {
            final CareBehaviorTemplate other = (CareBehaviorTemplate) obj;
            if (!Objects.equals(_id, other._id))
            { 
               equal = false;
            }
            
            if (!Objects.equals(_type, other._type))
            { 
               equal = false;
            }
            
            if (!Objects.equals(_name, other._name))
            { 
               equal = false;
            }
            
            if (!Objects.equals(_description, other._description))
            { 
               equal = false;
            }
            
            if (!Objects.equals(_timeWindowSupport, other._timeWindowSupport))
            { 
               equal = false;
            }
            
            if (!Objects.equals(_availableDevices, other._availableDevices))
            { 
               equal = false;
            }
            
            if (!Objects.equals(_fieldLabels, other._fieldLabels))
            { 
               equal = false;
            }
            
            if (!Objects.equals(_fieldDescriptions, other._fieldDescriptions))
            { 
               equal = false;
            }
            
            if (!Objects.equals(_fieldUnits, other._fieldUnits))
            { 
               equal = false;
            }
            
            if (!Objects.equals(_fieldValues, other._fieldValues))
            { 
               equal = false;
            }                       
         }
      }

      return equal;
   }
}

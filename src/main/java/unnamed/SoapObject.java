package unnamed;

import java.util.Hashtable;
import java.util.Vector;

/**
 * A named, namespaced node. Its PropertyInfo entries and nested SoapObject entries share one
 * ordered Vector, so every index counts across both kinds.
 */
public class SoapObject extends AttributeContainer implements KvmSerializable {
    /**
     * Namespace of the Soap Object
     */

    protected String namespace;

    /**
     * Name of the Soap Object
     */

    protected String name;

    /**
     * Serves as a container for the properties of this soap object
     */
    protected Vector properties = new Vector ();

    /**
     * Constructor taking the namespace and name as parameter
     *
     * @param namespace Namespace of the Soap Object
     * @param name Name of the Soap Object
     */
    public SoapObject (String namespace, String name) {
        this.name = name;
        this.namespace = namespace;
    }

    /**
     * Adds a property to the soap object
     *
     * @param propertyData Property holding the name of this property
     */
    public SoapObject addProperty (PropertyInfo propertyData) {
        properties.addElement (propertyData);
        return this;
    }

    /**
     * Adds a nested Soap Object as a property
     *
     * @param soapObject Soap Object to add
     */
    public SoapObject addProperty (SoapObject soapObject) {
        properties.addElement (soapObject);
        return this;
    }

    /**
     * Gets the property of the Soap Object based on the index
     *
     * @param index Index of the Property
     * @param propertyData receives the fields of the property
     */
    public void getPropertyInfo (int index, PropertyInfo propertyData) {
        // The index must be in range and must hold a PropertyInfo; a nested SoapObject there
        // throws ClassCastException. Fields are copied into the caller's object, so one
        // PropertyInfo can be reused across calls. The value is shared, not duplicated.
        PropertyInfo stored = (PropertyInfo) properties.elementAt (index);
        propertyData.name = stored.name;
        propertyData.namespace = stored.namespace;
        propertyData.flags = stored.flags;
        propertyData.type = stored.type;
        propertyData.parent = stored.parent;
        propertyData.value = stored.value;
        propertyData.multiRef = stored.multiRef;

    }

    /**
     * Sets the property via the property Index and Property Object
     *
     * @param index Property Index
     * @param value Value for this property
     */
    @Override
    public void setProperty (int index, Object value) {
        // An index that holds a nested SoapObject is silently left unchanged.
        Object currentProperty = properties.elementAt (index);
        if (currentProperty instanceof PropertyInfo) {
            ((PropertyInfo) currentProperty).setValue (value);
        }
    }

    @Override
    public void getPropertyInfo (int index, Hashtable properties, PropertyInfo propertyInfo) {
        getPropertyInfo (index, propertyInfo);
    }


    /**
     * Returns false for an index out of range or when the two entries are of different kinds.
     * PropertyInfo entries are compared by name and value only, not by namespace or type.
     */
    public boolean isPropertyEqual (Object propertyData, int index) {
        if (index < getPropertyCount()) {
            Object currentProperty = properties.elementAt (index);
            if (propertyData instanceof PropertyInfo && currentProperty instanceof PropertyInfo) {
                PropertyInfo otherInfo = (PropertyInfo) propertyData;
                PropertyInfo currentInfo = (PropertyInfo) currentProperty;
                return otherInfo.getName ().equals (currentInfo.getName ()) && (otherInfo.getValue () == null ? currentInfo.getValue () == null : otherInfo.getValue ().equals (currentInfo.getValue ()));
            } else if (propertyData instanceof SoapObject && currentProperty instanceof SoapObject) {
                return ((SoapObject) propertyData).equals (currentProperty);
            } else
                return false;
        } else
            return false;
    }


    @Override
    public int getPropertyCount() {
        return properties.size ();
    }


    @Override
    public Object getProperty(int index) {
        Object data = properties.elementAt (index);

        // Returns the value of a PropertyInfo entry, or the nested SoapObject itself.
        return data instanceof PropertyInfo ? ((PropertyInfo) data).getValue () : (SoapObject) data;
    }

    /**
     * Adds A Property to the object
     *
     * @param propertyName Property Name
     * @param propertyValue Property Value Object
     */

    public SoapObject addProperty (String propertyName, Object propertyValue) {
        PropertyInfo propertyData = new PropertyInfo ();
        propertyData.name = propertyName;
        // The type comes from the value's runtime class; "abc" gives the String class. A null
        // value falls back to OBJECT_CLASS.
        propertyData.type = propertyValue == null ? PropertyInfo.OBJECT_CLASS : propertyValue.getClass ();
        propertyData.value = propertyValue;

        return addProperty (propertyData);
    }

    /**
     * Returns the Namespace of the Soap Object
     *
     * @return String with the Namespace of the Soap Object
     */
    public String getNamespace () {
        return namespace;
    }

    /**
     * Returns the Name of the Soap Object
     *
     * @return String with Name of the Soap Object
     */
    public String getName () {
        return name;
    }

    /**
     * Creates a clone of the Soap Object
     *
     * @return Soap Object with clone of the properties
     */

    public SoapObject clone () {
        SoapObject copy = new SoapObject (namespace, name);
        for (int i = 0; i < properties.size (); i++) {
            Object object = properties.elementAt (i);
            if (object instanceof PropertyInfo) {
                // Nested SoapObjects are cloned deeply, but PropertyInfo entries are the same
                // instances. setProperty on the clone therefore also changes the original.
                copy.addProperty ((PropertyInfo) properties.elementAt (i));
            } else if (object instanceof SoapObject) {
                copy.addProperty (((SoapObject) object).clone ());
            }
        }
        for (int i = 0; i < getAttributeCount (); i++) {
            AttributeInfo attributeInfo = new AttributeInfo ();
            getAttributeInfo (i, attributeInfo);
            copy.addAttribute (attributeInfo);
        }
        return copy;
    }

    /**
     * Returns true if the other object is an equal Soap Object, else false
     *
     * @return boolean whether both are equal
     */

    public boolean equals (Object otherObject) {
        if (otherObject instanceof SoapObject) {
            SoapObject otherSoapObj = (SoapObject) otherObject;
            // Name and namespace must match and the property counts must agree. Properties are
            // then compared position by position, so the same properties in a different order are
            // not equal. Attributes are compared last.
            // A null namespace matches only another null.
            if (this.name.equals (otherSoapObj.name) == true && (this.namespace == null ? otherSoapObj.namespace == null : this.namespace.equals (otherSoapObj.namespace))) {
                int numProperties = this.properties.size ();
                if (numProperties != otherSoapObj.properties.size ()) {
                    return false;
                }
                for (int propIndex = 0; propIndex < numProperties; propIndex++) {
                    if (otherSoapObj.isPropertyEqual (this.properties.elementAt (propIndex), propIndex) == false) {
                        return false;
                    }
                }
                return attributesAreEqual (otherSoapObj);
            }
        }

        return false;
    }

    /**
     * Returns the String representation of the object
     *
     * @return String with the String representation of the object
     */

    public String toString () {
        // For name "req" with a=1 and b=2 this gives "req{a=1; b=2; }". Nested objects are
        // appended inline with no "; " after them.
        StringBuffer buf = new StringBuffer (name + "{");
        for (int i = 0;
             i < getPropertyCount();
             i++) {
            Object current = properties.elementAt (i);
            if (current instanceof PropertyInfo) {
                buf.append (((PropertyInfo) current).getName () + "=" + getProperty(i) + "; ");
            } else {
                SoapObject nested = (SoapObject) current;
                buf.append (nested.toString ());
            }
        }

        buf.append ("}");
        return buf.toString ();
    }
}

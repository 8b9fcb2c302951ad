/*
 * Holds a named, namespaced text value. Equality needs a matching name, namespace, value and
 * attributes, while the hash uses only the name and namespace.
 */
package unnamed;

public class SoapPrimitive extends AttributeContainer  
{
    String namespace;
    String name;
    String value;
    
    public SoapPrimitive (String namespace, String name, String value)
    {
        this.namespace = namespace;
        this.name = name;
        this.value = value;
    }

    public String getNamespace ()
    {
        return namespace;
    }

    public String getName ()
    {
        return name;
    }
    public boolean equals (Object o)
    {
        boolean result = false;
        if(o instanceof SoapPrimitive)
        {
        	SoapPrimitive otherObject = (SoapPrimitive)o;
        	// A null namespace or value matches only another null, while a null name throws.
        	result =
            name.equals (otherObject.name) &&
            ((namespace == null) ? (otherObject.namespace == null) : namespace.equals(otherObject.namespace)) &&
            ((value == null) ? (otherObject.value == null) : value.equals(otherObject.value));
            
            // Attributes are compared only after the fields match.
            if (result) result = attributesAreEqual(otherObject);
         }
         return result;
    }

    /**
     * method must be overwritten due to equals.
     */
    public int hashCode() 
    {
        // The value is left out of the hash, so objects that are equal by equals still hash the
        // same.
        return name.hashCode() ^ ((namespace == null) ? 0 : namespace.hashCode());
    }

    
    public String toString ()
    {
    	// Returns the raw text, which may be null.
    	return value;
    }
}

// Small working replacement of the SOAP library's attribute holder (ksoap2), with the members the
// project's SoapObject and SoapPrimitive call.
package unnamed;

import java.util.Vector;

public class AttributeContainer {
    protected Vector attributes = new Vector();

    public int getAttributeCount() {
        return attributes.size();
    }

    protected boolean attributesAreEqual(AttributeContainer other) {
        return attributes.equals(other.attributes);
    }
}

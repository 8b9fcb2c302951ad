// Small working replacement of the SOAP library's attribute holder (ksoap2), with the members the
// project's SoapObject and SoapPrimitive call.
package unnamed;

import java.util.Vector;

public class AttributeContainer {
    protected Vector attributes = new Vector();

    public int getAttributeCount() {
        return attributes.size();
    }

    /** Copies the attribute at that index into the given one. */
    public void getAttributeInfo(int index, AttributeInfo info) {
        AttributeInfo a = (AttributeInfo) attributes.elementAt(index);
        info.name = a.name;
        info.namespace = a.namespace;
        info.type = a.type;
        info.value = a.value;
    }

    public void addAttribute(AttributeInfo info) {
        attributes.addElement(info);
    }

    protected boolean attributesAreEqual(AttributeContainer other) {
        return attributes.equals(other.attributes);
    }
}

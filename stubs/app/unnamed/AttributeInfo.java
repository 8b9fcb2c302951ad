// Small working replacement of the SOAP library's attribute description (ksoap2): a named value,
// like a property.
package unnamed;

public class AttributeInfo extends PropertyInfo {
}

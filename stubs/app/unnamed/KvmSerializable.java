// Small working replacement of the SOAP library's indexed-property interface (ksoap2), with the
// members the project's SoapObject implements.
package unnamed;

import java.util.Hashtable;

public interface KvmSerializable {
    Object getProperty(int index);

    int getPropertyCount();

    void setProperty(int index, Object value);

    void getPropertyInfo(int index, Hashtable properties, PropertyInfo info);
}

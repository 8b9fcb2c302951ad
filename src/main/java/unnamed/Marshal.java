/*
 * Declares a converter that writes a value to an XmlSerializer, reads one back from an
 * XmlPullParser, and registers itself with a SoapSerializationEnvelope.
 */
package unnamed;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public interface Marshal
{
	public void writeInstance(XmlSerializer writer, Object instance)throws IOException;
	public Object readInstance(XmlPullParser reader,
                               String namespace, String name,
                               PropertyInfo expected)
		throws IOException;
	
	public void register(SoapSerializationEnvelope envelope);
	
}

// Small working replacement of the SOAP library's serialization envelope (ksoap2): writes a
// SoapObject as a SOAP 1.1 request and reads the <Method>Result text of the answer as a
// SoapPrimitive.
package unnamed;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SoapSerializationEnvelope {
    static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    final SoapObject bodyOut;
    private SoapPrimitive response;

    /**
     * Unlike ksoap2, whose envelope takes a SOAP version and gets the request through
     * setOutputObject, this stub takes the request in its constructor.
     */
    public SoapSerializationEnvelope(SoapObject bodyOut) {
        this.bodyOut = bodyOut;
    }

    public void write(OutputStream out) throws IOException {
        XmlSerializer xml = Xml.newSerializer();
        xml.setOutput(out, "UTF-8");
        xml.startDocument("UTF-8", null);
        xml.setPrefix("v", ENV);
        xml.startTag(ENV, "Envelope");
        xml.startTag(ENV, "Body");
        xml.setPrefix("", bodyOut.getNamespace());
        xml.startTag(bodyOut.getNamespace(), bodyOut.getName());
        PropertyInfo info = new PropertyInfo();
        for (int i = 0; i < bodyOut.getPropertyCount(); i++) {
            bodyOut.getPropertyInfo(i, info);
            xml.startTag(bodyOut.getNamespace(), info.getName());
            if (info.getValue() != null)
                xml.text(info.getValue().toString());
            xml.endTag(bodyOut.getNamespace(), info.getName());
        }
        xml.endTag(bodyOut.getNamespace(), bodyOut.getName());
        xml.endTag(ENV, "Body");
        xml.endTag(ENV, "Envelope");
        xml.endDocument();
    }

    /** Reads the answer: the text of the first element inside the method's response element. */
    public void parse(InputStream in) throws IOException {
        try {
            XmlPullParser xml = Xml.newPullParser();
            xml.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            xml.setInput(in, null);
            while (!(xml.next() == XmlPullParser.START_TAG && xml.getName().equals("Body"))) {
            }
            xml.nextTag();
            // A fault is thrown here as an IOException, whereas ksoap2 stores it and throws it as
            // a SoapFault from getResponse.
            if (xml.getName().equals("Fault"))
                throw new IOException("SOAP fault");
            xml.nextTag();
            response = new SoapPrimitive(xml.getNamespace(), xml.getName(), xml.nextText());
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    public SoapPrimitive getResponse() {
        return response;
    }
}

import com.sellefen.wsstar.wsnb.services.faults.TopicNotSupportedFault;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * A service raises a fault and prints its XML; a client rebuilds the fault from that XML.
 */
public class FaultExample {

    public static void main(String[] args) throws Exception {
        // Service side: raise the fault and serialize its XML.
        TopicNotSupportedFault raised = new TopicNotSupportedFault(Locale.ENGLISH, "Topic weather/storms is not supported");
        StringWriter xml = new StringWriter();
        TransformerFactory.newInstance().newTransformer()
                .transform(new DOMSource(raised.getDocumentFragment()), new StreamResult(xml));
        System.out.println(xml);

        // Client side: parse the received XML and rebuild the fault.
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Document received = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml.toString())));
        System.out.println("Rebuilt fault: " + new TopicNotSupportedFault(received).getMessage());
    }
}

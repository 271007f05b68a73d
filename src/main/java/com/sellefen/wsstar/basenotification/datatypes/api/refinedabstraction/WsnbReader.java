/*
 * Turns a DOM Document holding one WS-BaseNotification fault into the matching fault type. Each
 * public read method first checks the root element's namespace and local name through root, then
 * pulls any fault-specific children, and finally hands a constructor to read. The read helper
 * parses the wsrf-bf Timestamp, builds the object and appends each wsrf-bf Description. Only
 * direct children of the root are examined, through children, and date turns the first matching
 * child into a Date. The reader keeps no state between calls; a wrong root or a missing Timestamp
 * or MinimumTime ends in a WsnbException.
 */
package com.sellefen.wsstar.basenotification.datatypes.api.refinedabstraction;

import static com.sellefen.wsstar.basenotification.datatypes.api.refinedabstraction.RefinedWsnbFactory.WSNT;
import static com.sellefen.wsstar.basenotification.datatypes.api.refinedabstraction.RefinedWsnbFactory.WSRF_BF;

import com.sellefen.wsstar.basefaults.datatypes.api.abstraction.BaseFaultType;
import com.sellefen.wsstar.basenotification.datatypes.api.abstraction.InvalidFilterFaultType;
import com.sellefen.wsstar.basenotification.datatypes.api.abstraction.InvalidMessageContentExpressionFaultType;
import com.sellefen.wsstar.basenotification.datatypes.api.abstraction.InvalidProducerPropertiesExpressionFaultType;
import com.sellefen.wsstar.basenotification.datatypes.api.abstraction.InvalidTopicExpressionFaultType;
import com.sellefen.wsstar.basenotification.datatypes.api.abstraction.MultipleTopicsSpecifiedFaultType;
import com.sellefen.wsstar.basenotification.datatypes.api.abstraction.NoCurrentMessageOnTopicFaultType;
import com.sellefen.wsstar.basenotification.datatypes.api.abstraction.NotifyMessageNotSupportedFaultType;
import com.sellefen.wsstar.basenotification.datatypes.api.abstraction.PauseFailedFaultType;
import com.sellefen.wsstar.basenotification.datatypes.api.abstraction.ResumeFailedFaultType;
import com.sellefen.wsstar.basenotification.datatypes.api.abstraction.SubscribeCreationFailedFaultType;
import com.sellefen.wsstar.basenotification.datatypes.api.abstraction.TopicExpressionDialectUnknownFaultType;
import com.sellefen.wsstar.basenotification.datatypes.api.abstraction.TopicNotSupportedFaultType;
import com.sellefen.wsstar.basenotification.datatypes.api.abstraction.UnableToCreatePullPointFaultType;
import com.sellefen.wsstar.basenotification.datatypes.api.abstraction.UnableToDestroyPullPointFaultType;
import com.sellefen.wsstar.basenotification.datatypes.api.abstraction.UnableToDestroySubscriptionFaultType;
import com.sellefen.wsstar.basenotification.datatypes.api.abstraction.UnableToGetMessagesFaultType;
import com.sellefen.wsstar.basenotification.datatypes.api.abstraction.UnacceptableInitialTerminationTimeFaultType;
import com.sellefen.wsstar.basenotification.datatypes.api.abstraction.UnacceptableTerminationTimeFaultType;
import com.sellefen.wsstar.basenotification.datatypes.api.abstraction.UnrecognizedPolicyRequestFaultType;
import com.sellefen.wsstar.basenotification.datatypes.api.abstraction.UnsupportedPolicyRequestFaultType;
import com.sellefen.wsstar.basenotification.datatypes.api.utils.WsnbException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;

import javax.xml.XMLConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.namespace.QName;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads received WS-BaseNotification fault documents back into their fault types.
 */
public class WsnbReader {

    /**
     * Reads an InvalidFilterFault document, with its unknown filters.
     */
    public InvalidFilterFaultType readInvalidFilterFaultType(Document document) throws WsnbException {
        // The root is checked before anything else, so a document for another fault fails with a
        // WsnbException before any UnknownFilter is parsed.
        Element root = root(document, "InvalidFilterFault");
        List<QName> unknownFilters = new ArrayList<QName>();
        // Only direct UnknownFilter children in the wsnt namespace count, kept in document order;
        // with none, the fault gets an empty list.
        for (Element filter : children(root, WSNT, "UnknownFilter")) {
            String text = filter.getTextContent().trim();
            // Each filter is a prefixed name written as text: for tns:storms, colon is 3, the
            // prefix is tns and the local part storms; without a colon, colon is -1, so the prefix
            // is null and substring(0) keeps the whole text.
            int colon = text.indexOf(':');
            String prefix = colon < 0 ? null : text.substring(0, colon);
            // The prefix is resolved against the namespace declarations in scope at this element;
            // a null prefix asks for the default namespace, so unprefixed names land there.
            String namespace = filter.lookupNamespaceURI(prefix);
            // A null namespace becomes the no-namespace URI and a null prefix the default prefix,
            // because the QName constructor rejects a null prefix.
            unknownFilters.add(new QName(namespace == null ? XMLConstants.NULL_NS_URI : namespace,
                    text.substring(colon + 1), prefix == null ? XMLConstants.DEFAULT_NS_PREFIX : prefix));
        }
        // The filter list is built before read so the lambda can capture it; if the Timestamp is
        // missing, read throws and the parsed filters are discarded.
        return read(root, timestamp -> new InvalidFilterFaultType(timestamp, unknownFilters));
    }

    /**
     * Reads an UnacceptableTerminationTimeFault document, with its minimum time.
     */
    public UnacceptableTerminationTimeFaultType readUnacceptableTerminationTimeFaultType(Document document)
            throws WsnbException {
        Element root = root(document, "UnacceptableTerminationTimeFault");
        // MinimumTime is parsed before read runs, so a document lacking it fails even when its
        // Timestamp is present.
        Date minimumTime = date(root, WSNT, "MinimumTime");
        return read(root, timestamp -> new UnacceptableTerminationTimeFaultType(timestamp, minimumTime));
    }

    /**
     * Reads an UnacceptableInitialTerminationTimeFault document, with its minimum time.
     */
    public UnacceptableInitialTerminationTimeFaultType readUnacceptableInitialTerminationTimeFaultType(
            Document document) throws WsnbException {
        // Same steps as the UnacceptableTerminationTimeFault reader, but the root must be
        // UnacceptableInitialTerminationTimeFault.
        Element root = root(document, "UnacceptableInitialTerminationTimeFault");
        Date minimumTime = date(root, WSNT, "MinimumTime");
        return read(root, timestamp -> new UnacceptableInitialTerminationTimeFaultType(timestamp, minimumTime));
    }

    /**
     * Reads a InvalidMessageContentExpressionFault document.
     */
    public InvalidMessageContentExpressionFaultType readInvalidMessageContentExpressionFaultType(Document document) throws WsnbException {
        // The constructor reference fits Function<Date, T> because this type's constructor takes
        // only the timestamp; the timestamp-only readers below follow the same pattern with their
        // own root name.
        return read(root(document, "InvalidMessageContentExpressionFault"), InvalidMessageContentExpressionFaultType::new);
    }

    /**
     * Reads a InvalidProducerPropertiesExpressionFault document.
     */
    public InvalidProducerPropertiesExpressionFaultType readInvalidProducerPropertiesExpressionFaultType(Document document) throws WsnbException {
        return read(root(document, "InvalidProducerPropertiesExpressionFault"), InvalidProducerPropertiesExpressionFaultType::new);
    }

    /**
     * Reads a InvalidTopicExpressionFault document.
     */
    public InvalidTopicExpressionFaultType readInvalidTopicExpressionFaultType(Document document) throws WsnbException {
        return read(root(document, "InvalidTopicExpressionFault"), InvalidTopicExpressionFaultType::new);
    }

    /**
     * Reads a MultipleTopicsSpecifiedFault document.
     */
    public MultipleTopicsSpecifiedFaultType readMultipleTopicsSpecifiedFaultType(Document document) throws WsnbException {
        return read(root(document, "MultipleTopicsSpecifiedFault"), MultipleTopicsSpecifiedFaultType::new);
    }

    /**
     * Reads a NoCurrentMessageOnTopicFault document.
     */
    public NoCurrentMessageOnTopicFaultType readNoCurrentMessageOnTopicFaultType(Document document) throws WsnbException {
        return read(root(document, "NoCurrentMessageOnTopicFault"), NoCurrentMessageOnTopicFaultType::new);
    }

    /**
     * Reads a NotifyMessageNotSupportedFault document.
     */
    public NotifyMessageNotSupportedFaultType readNotifyMessageNotSupportedFaultType(Document document) throws WsnbException {
        return read(root(document, "NotifyMessageNotSupportedFault"), NotifyMessageNotSupportedFaultType::new);
    }

    /**
     * Reads a PauseFailedFault document.
     */
    public PauseFailedFaultType readPauseFailedFaultType(Document document) throws WsnbException {
        return read(root(document, "PauseFailedFault"), PauseFailedFaultType::new);
    }

    /**
     * Reads a ResumeFailedFault document.
     */
    public ResumeFailedFaultType readResumeFailedFaultType(Document document) throws WsnbException {
        return read(root(document, "ResumeFailedFault"), ResumeFailedFaultType::new);
    }

    /**
     * Reads a SubscribeCreationFailedFault document.
     */
    public SubscribeCreationFailedFaultType readSubscribeCreationFailedFaultType(Document document) throws WsnbException {
        return read(root(document, "SubscribeCreationFailedFault"), SubscribeCreationFailedFaultType::new);
    }

    /**
     * Reads a TopicExpressionDialectUnknownFault document.
     */
    public TopicExpressionDialectUnknownFaultType readTopicExpressionDialectUnknownFaultType(Document document) throws WsnbException {
        return read(root(document, "TopicExpressionDialectUnknownFault"), TopicExpressionDialectUnknownFaultType::new);
    }

    /**
     * Reads a TopicNotSupportedFault document.
     */
    public TopicNotSupportedFaultType readTopicNotSupportedFaultType(Document document) throws WsnbException {
        return read(root(document, "TopicNotSupportedFault"), TopicNotSupportedFaultType::new);
    }

    /**
     * Reads a UnableToCreatePullPointFault document.
     */
    public UnableToCreatePullPointFaultType readUnableToCreatePullPointFaultType(Document document) throws WsnbException {
        return read(root(document, "UnableToCreatePullPointFault"), UnableToCreatePullPointFaultType::new);
    }

    /**
     * Reads a UnableToDestroyPullPointFault document.
     */
    public UnableToDestroyPullPointFaultType readUnableToDestroyPullPointFaultType(Document document) throws WsnbException {
        return read(root(document, "UnableToDestroyPullPointFault"), UnableToDestroyPullPointFaultType::new);
    }

    /**
     * Reads a UnableToDestroySubscriptionFault document.
     */
    public UnableToDestroySubscriptionFaultType readUnableToDestroySubscriptionFaultType(Document document) throws WsnbException {
        return read(root(document, "UnableToDestroySubscriptionFault"), UnableToDestroySubscriptionFaultType::new);
    }

    /**
     * Reads a UnableToGetMessagesFault document.
     */
    public UnableToGetMessagesFaultType readUnableToGetMessagesFaultType(Document document) throws WsnbException {
        return read(root(document, "UnableToGetMessagesFault"), UnableToGetMessagesFaultType::new);
    }

    /**
     * Reads a UnrecognizedPolicyRequestFault document.
     */
    public UnrecognizedPolicyRequestFaultType readUnrecognizedPolicyRequestFaultType(Document document) throws WsnbException {
        return read(root(document, "UnrecognizedPolicyRequestFault"), UnrecognizedPolicyRequestFaultType::new);
    }

    /**
     * Reads a UnsupportedPolicyRequestFault document.
     */
    public UnsupportedPolicyRequestFaultType readUnsupportedPolicyRequestFaultType(Document document) throws WsnbException {
        // Like every reader here, a document whose root is another fault, even a well-formed one,
        // is rejected by root.
        return read(root(document, "UnsupportedPolicyRequestFault"), UnsupportedPolicyRequestFaultType::new);
    }

    /**
     * Creates the fault type from the Timestamp, then adds each Description in its language.
     */
    private <T extends BaseFaultType> T read(Element root, Function<Date, T> create) throws WsnbException {
        // The Timestamp child is parsed first and passed to the constructor, so no fault object is
        // created when it is missing or unreadable.
        T faultType = create.apply(date(root, WSRF_BF, "Timestamp"));
        // Every Description child is added, duplicates included, in document order; with none, the
        // descriptions list stays empty.
        for (Element description : children(root, WSRF_BF, "Description")) {
            // The language comes from the xml:lang attribute in the XML namespace, and the text is
            // kept as it stands, untrimmed, unlike the Timestamp.
            faultType.addDescription(Locale.forLanguageTag(description.getAttributeNS(XMLConstants.XML_NS_URI, "lang")),
                    description.getTextContent());
        }
        return faultType;
    }

    /**
     * @return the root element, when it is the fault asked for
     */
    private Element root(Document document, String fault) throws WsnbException {
        Element root = document.getDocumentElement();
        // Matching uses namespace URI and local name, not the prefix, so any prefix bound to the
        // wsnt namespace is accepted; a Document built without namespace awareness reports a null
        // local name and is rejected.
        if (!WSNT.equals(root.getNamespaceURI()) || !fault.equals(root.getLocalName())) {
            throw new WsnbException("Expected a {" + WSNT + "}" + fault + " element, found "
                    + root.getNodeName() + " in the namespace " + root.getNamespaceURI());
        }
        return root;
    }

    /**
     * @return the child elements of parent with the given name, in document order
     */
    private List<Element> children(Element parent, String namespace, String name) {
        List<Element> children = new ArrayList<Element>();
        // Walks direct children only, unlike getElementsByTagNameNS, so same-named elements nested
        // deeper, for example inside a Description, are not picked up.
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            // Text, comment and other non-element child nodes have a null namespace URI, so the
            // equals test skips them and the cast applies only to elements.
            if (namespace.equals(node.getNamespaceURI()) && name.equals(node.getLocalName())) {
                children.add((Element) node);
            }
        }
        return children;
    }

    /**
     * @return the xsd:dateTime of the first child element of parent with the given name
     */
    private Date date(Element parent, String namespace, String name) throws WsnbException {
        List<Element> found = children(parent, namespace, name);
        // An absent element is a WsnbException; when several are present, only the first is used.
        if (found.isEmpty()) {
            throw new WsnbException("No {" + namespace + "}" + name + " element in " + parent.getNodeName());
        }
        // Surrounding whitespace is trimmed before parsing; text that is not a valid xsd:dateTime
        // makes newXMLGregorianCalendar throw an IllegalArgumentException rather than a
        // WsnbException, and a value without a time zone is converted using the default time zone.
        return DatatypeFactory.newDefaultInstance().newXMLGregorianCalendar(found.get(0).getTextContent().trim())
                .toGregorianCalendar().getTime();
    }
}

/*
 * Builds a fresh DOM document for each WS-BaseNotification fault type, rooted at an element in the
 * WSNT namespace named after the fault. Every public method first calls write, which creates the
 * root, declares the wsnt and wsrf-bf prefixes on it and adds the wsrf-bf Timestamp followed by
 * one Description per description of the fault. The InvalidFilter fault and the two
 * UnacceptableTerminationTime variants then add their own children after that base content through
 * append. The class has no fields, so each call builds its document from scratch and one writer
 * can produce any number of them.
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

import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.XMLConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Writes the WS-BaseNotification fault types as new fault documents.
 */
public class WsnbWriter {

    /**
     * Writes an InvalidFilterFault document, with one UnknownFilter per filter name.
     */
    public Document writeInvalidFilterFaultTypeAsDOM(InvalidFilterFaultType fault) throws WsnbException {
        // The base content comes first, so the UnknownFilter elements follow the Timestamp and
        // Descriptions; an empty filter list leaves just that base content.
        Document document = write(fault, "InvalidFilterFault");
        for (QName filter : fault.getUnknownFilters()) {
            // The prefix of the text is declared on the element; a name without one gets "filter".
            String prefix = filter.getPrefix().isEmpty() ? "filter" : filter.getPrefix();
            // A name with no namespace is written as its bare local part with no declaration. For
            // example, a QName with namespace urn:filters, local part Storms and no prefix becomes
            // the text filter:Storms with xmlns:filter="urn:filters" on its UnknownFilter, while a
            // QName with an empty namespace and local part Storms becomes just Storms.
            boolean qualified = !filter.getNamespaceURI().isEmpty();
            Element unknownFilter = append(document.getDocumentElement(), WSNT, "wsnt:UnknownFilter",
                    qualified ? prefix + ":" + filter.getLocalPart() : filter.getLocalPart());
            // The declaration sits on each UnknownFilter rather than on the root, so two filters
            // sharing a prefix but with different namespaces each keep their own URI. A prefix
            // inside text content is not tracked by DOM namespace handling, so this attribute is
            // what gives it meaning.
            if (qualified) {
                unknownFilter.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:" + prefix,
                        filter.getNamespaceURI());
            }
        }
        return document;
    }

    /**
     * Writes an UnacceptableTerminationTimeFault document, with its minimum time.
     */
    public Document writeUnacceptableTerminationTimeFaultTypeAsDOM(UnacceptableTerminationTimeFaultType fault)
            throws WsnbException {
        Document document = write(fault, "UnacceptableTerminationTimeFault");
        // MinimumTime is appended after the base content and goes through the same dateTime
        // conversion as the Timestamp, so both carry the same zone offset.
        append(document.getDocumentElement(), WSNT, "wsnt:MinimumTime", dateTime(fault.getMinimumTime()));
        return document;
    }

    /**
     * Writes an UnacceptableInitialTerminationTimeFault document, with its minimum time.
     */
    public Document writeUnacceptableInitialTerminationTimeFaultTypeAsDOM(
            UnacceptableInitialTerminationTimeFaultType fault) throws WsnbException {
        Document document = write(fault, "UnacceptableInitialTerminationTimeFault");
        // Same layout as the non-initial variant; only the root name differs.
        append(document.getDocumentElement(), WSNT, "wsnt:MinimumTime", dateTime(fault.getMinimumTime()));
        return document;
    }

    /**
     * Writes a InvalidMessageContentExpressionFault document.
     */
    public Document writeInvalidMessageContentExpressionFaultTypeAsDOM(InvalidMessageContentExpressionFaultType fault) throws WsnbException {
        // Faults with nothing beyond the base fault consist only of the root, Timestamp and
        // Descriptions that write produces; this method and those below it differ only in the root
        // name they pass.
        return write(fault, "InvalidMessageContentExpressionFault");
    }

    /**
     * Writes a InvalidProducerPropertiesExpressionFault document.
     */
    public Document writeInvalidProducerPropertiesExpressionFaultTypeAsDOM(InvalidProducerPropertiesExpressionFaultType fault) throws WsnbException {
        return write(fault, "InvalidProducerPropertiesExpressionFault");
    }

    /**
     * Writes a InvalidTopicExpressionFault document.
     */
    public Document writeInvalidTopicExpressionFaultTypeAsDOM(InvalidTopicExpressionFaultType fault) throws WsnbException {
        return write(fault, "InvalidTopicExpressionFault");
    }

    /**
     * Writes a MultipleTopicsSpecifiedFault document.
     */
    public Document writeMultipleTopicsSpecifiedFaultTypeAsDOM(MultipleTopicsSpecifiedFaultType fault) throws WsnbException {
        return write(fault, "MultipleTopicsSpecifiedFault");
    }

    /**
     * Writes a NoCurrentMessageOnTopicFault document.
     */
    public Document writeNoCurrentMessageOnTopicFaultTypeAsDOM(NoCurrentMessageOnTopicFaultType fault) throws WsnbException {
        return write(fault, "NoCurrentMessageOnTopicFault");
    }

    /**
     * Writes a NotifyMessageNotSupportedFault document.
     */
    public Document writeNotifyMessageNotSupportedFaultTypeAsDOM(NotifyMessageNotSupportedFaultType fault) throws WsnbException {
        return write(fault, "NotifyMessageNotSupportedFault");
    }

    /**
     * Writes a PauseFailedFault document.
     */
    public Document writePauseFailedFaultTypeAsDOM(PauseFailedFaultType fault) throws WsnbException {
        return write(fault, "PauseFailedFault");
    }

    /**
     * Writes a ResumeFailedFault document.
     */
    public Document writeResumeFailedFaultTypeAsDOM(ResumeFailedFaultType fault) throws WsnbException {
        return write(fault, "ResumeFailedFault");
    }

    /**
     * Writes a SubscribeCreationFailedFault document.
     */
    public Document writeSubscribeCreationFailedFaultTypeAsDOM(SubscribeCreationFailedFaultType fault) throws WsnbException {
        return write(fault, "SubscribeCreationFailedFault");
    }

    /**
     * Writes a TopicExpressionDialectUnknownFault document.
     */
    public Document writeTopicExpressionDialectUnknownFaultTypeAsDOM(TopicExpressionDialectUnknownFaultType fault) throws WsnbException {
        return write(fault, "TopicExpressionDialectUnknownFault");
    }

    /**
     * Writes a TopicNotSupportedFault document.
     */
    public Document writeTopicNotSupportedFaultTypeAsDOM(TopicNotSupportedFaultType fault) throws WsnbException {
        return write(fault, "TopicNotSupportedFault");
    }

    /**
     * Writes a UnableToCreatePullPointFault document.
     */
    public Document writeUnableToCreatePullPointFaultTypeAsDOM(UnableToCreatePullPointFaultType fault) throws WsnbException {
        return write(fault, "UnableToCreatePullPointFault");
    }

    /**
     * Writes a UnableToDestroyPullPointFault document.
     */
    public Document writeUnableToDestroyPullPointFaultTypeAsDOM(UnableToDestroyPullPointFaultType fault) throws WsnbException {
        return write(fault, "UnableToDestroyPullPointFault");
    }

    /**
     * Writes a UnableToDestroySubscriptionFault document.
     */
    public Document writeUnableToDestroySubscriptionFaultTypeAsDOM(UnableToDestroySubscriptionFaultType fault) throws WsnbException {
        return write(fault, "UnableToDestroySubscriptionFault");
    }

    /**
     * Writes a UnableToGetMessagesFault document.
     */
    public Document writeUnableToGetMessagesFaultTypeAsDOM(UnableToGetMessagesFaultType fault) throws WsnbException {
        return write(fault, "UnableToGetMessagesFault");
    }

    /**
     * Writes a UnrecognizedPolicyRequestFault document.
     */
    public Document writeUnrecognizedPolicyRequestFaultTypeAsDOM(UnrecognizedPolicyRequestFaultType fault) throws WsnbException {
        return write(fault, "UnrecognizedPolicyRequestFault");
    }

    /**
     * Writes a UnsupportedPolicyRequestFault document.
     */
    public Document writeUnsupportedPolicyRequestFaultTypeAsDOM(UnsupportedPolicyRequestFaultType fault) throws WsnbException {
        return write(fault, "UnsupportedPolicyRequestFault");
    }

    /**
     * @return a new document whose wsnt root element holds the Timestamp and the Descriptions
     */
    private Document write(BaseFaultType fault, String name) throws WsnbException {
        // A new builder is created on every call. A ParserConfigurationException is turned into a
        // WsnbException that carries only its message, so callers deal with a single checked type.
        Document document;
        try {
            document = DocumentBuilderFactory.newDefaultInstance().newDocumentBuilder().newDocument();
        } catch (ParserConfigurationException e) {
            throw new WsnbException(e.getMessage());
        }
        // The name parameter is the bare local name: PauseFailedFault becomes
        // wsnt:PauseFailedFault in the WSNT namespace.
        Element root = document.createElementNS(WSNT, "wsnt:" + name);
        // createElementNS records the namespace but adds no declaring attribute, so both prefixes
        // are declared here on the root, where every child written below it can use them when the
        // document is serialized.
        root.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:wsnt", WSNT);
        root.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, "xmlns:wsrf-bf", WSRF_BF);
        document.appendChild(root);
        // The Timestamp precedes the Descriptions, and both precede anything the calling method
        // appends after write returns.
        append(root, WSRF_BF, "wsrf-bf:Timestamp", dateTime(fault.getTimestamp()));
        // Descriptions are written in list order, each with xml:lang set from the locale's
        // language tag: Locale.FRENCH gives fr and Locale.US gives en-US. The xml prefix is bound
        // by XML itself, so it needs no declaration.
        for (BaseFaultType.Description description : fault.getDescriptions()) {
            append(root, WSRF_BF, "wsrf-bf:Description", description.text())
                    .setAttributeNS(XMLConstants.XML_NS_URI, "xml:lang", description.locale().toLanguageTag());
        }
        return document;
    }

    /**
     * @return the new child element of parent, holding the text
     */
    private Element append(Element parent, String namespace, String qualifiedName, String text) {
        // The child is created through the parent's owner document so it can be appended without
        // importing. It is returned so callers can add attributes to it, such as xml:lang or a
        // namespace declaration.
        Element child = parent.getOwnerDocument().createElementNS(namespace, qualifiedName);
        child.setTextContent(text);
        parent.appendChild(child);
        return child;
    }

    /**
     * @return the date as an xsd:dateTime
     */
    private String dateTime(Date date) {
        // The calendar uses the JVM's default time zone, so the xsd:dateTime carries that zone's
        // offset along with the milliseconds. The same instant written in different zones gives
        // different text that still denotes one instant.
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        return DatatypeFactory.newDefaultInstance().newXMLGregorianCalendar(calendar).toXMLFormat();
    }
}

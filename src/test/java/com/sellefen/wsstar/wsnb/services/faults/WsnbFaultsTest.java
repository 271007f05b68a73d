/*
 * Checks the fault exceptions end to end. Each class in FAULTS is raised through its (Locale,
 * String) constructor, turned into a document, serialized, parsed back with a namespace-aware
 * builder, and then rebuilt through its (Document) constructor or read by the shared WsnbReader.
 * The helpers raise, xml and parse form that pipeline, and every test after the first relies on
 * xml followed by parse yielding a document the reader accepts. The remaining tests pin the extra
 * content of the InvalidFilter and termination-time faults, the reading of a hand-written document
 * with other prefixes, and the exact wording of two utility exceptions.
 */
package com.sellefen.wsstar.wsnb.services.faults;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sellefen.wsstar.basefaults.datatypes.api.abstraction.BaseFaultType;
import com.sellefen.wsstar.basenotification.datatypes.api.abstraction.InvalidFilterFaultType;
import com.sellefen.wsstar.basenotification.datatypes.api.abstraction.UnacceptableInitialTerminationTimeFaultType;
import com.sellefen.wsstar.basenotification.datatypes.api.abstraction.UnacceptableTerminationTimeFaultType;
import com.sellefen.wsstar.basenotification.datatypes.api.refinedabstraction.RefinedWsnbFactory;
import com.sellefen.wsstar.basenotification.datatypes.api.refinedabstraction.WsnbReader;
import com.sellefen.wsstar.basenotification.datatypes.api.utils.WsnbException;
import com.sellefen.wsstar.wsnb.services.util.WSNotificationNotImplementedException;
import com.sellefen.wsstar.wsnb.services.util.WSNotificationTopicManagerBadUsageException;
import com.sellefen.wsstar.wsrfbf.services.faults.AbsWSStarFault;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

class WsnbFaultsTest {

    /**
     * Every class listed must have public (Locale, String) and (Document) constructors, because
     * the loops look them up by reflection and getConstructor fails otherwise; a fault left out of
     * this list escapes both loops.
     */
    private static final List<Class<? extends AbsWSStarFault>> FAULTS = List.of(InvalidFilterFault.class,
            InvalidMessageContentExpressionFault.class, InvalidProducerPropertiesExpressionFault.class,
            InvalidTopicExpressionFault.class, MultipleTopicsSpecifiedFault.class,
            NoCurrentMessageOnTopicFault.class, NotifyMessageNotSupportedFault.class, PauseFailedFault.class,
            ResumeFailedFault.class, SubscribeCreationFailedFault.class, TopicExpressionDialectUnknownFault.class,
            TopicNotSupportedFault.class, UnableToCreatePullPointFault.class, UnableToDestroyPullPointFault.class,
            UnableToDestroySubscriptionFault.class, UnableToGetMessagesFault.class,
            UnacceptableInitialTerminationTimeFault.class, UnacceptableTerminationTimeFault.class,
            UnrecognizedPolicyRequestFault.class, UnsupportedPolicyRequestFault.class);

    private static final WsnbReader READER = RefinedWsnbFactory.getInstance().getWsnbReader();

    /**
     * Every fault raised here uses French as its description locale, which is why the first test
     * expects xml:lang to be fr.
     */
    private static AbsWSStarFault raise(Class<? extends AbsWSStarFault> fault, String reason) throws Exception {
        return fault.getConstructor(Locale.class, String.class).newInstance(Locale.FRENCH, reason);
    }

    /**
     * The default identity transformer is used on both sides of every string comparison, so two
     * documents are compared as this one transformer writes them.
     */
    private static String xml(Document document) throws Exception {
        StringWriter xml = new StringWriter();
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document), new StreamResult(xml));
        return xml.toString();
    }

    private static Document parse(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Without namespace awareness the parsed elements would have no namespace URI or local
        // name, and lookups by namespace and local name would find nothing.
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }

    @Test
    void serviceRaisesEachFaultWithItsXml() throws Exception {
        for (Class<? extends AbsWSStarFault> fault : FAULTS) {
            AbsWSStarFault raised = raise(fault, "raison " + fault.getSimpleName());
            Element root = raised.getDocumentFragment().getDocumentElement();
            // The message is the text of the first description, which here is the reason passed to
            // raise.
            assertEquals("raison " + fault.getSimpleName(), raised.getMessage());
            assertEquals("http://docs.oasis-open.org/wsn/b-2", root.getNamespaceURI());
            assertEquals(fault.getSimpleName(), root.getLocalName());
            Element description = (Element) root.getElementsByTagNameNS("http://docs.oasis-open.org/wsrf/bf-2",
                    "Description").item(0);
            // This document comes straight from the writer rather than from parse, so the
            // attribute can be read by its qualified name; Locale.FRENCH yields the tag fr.
            assertEquals("fr", description.getAttribute("xml:lang"));
            assertEquals("raison " + fault.getSimpleName(), description.getTextContent());
        }
    }

    @Test
    void clientRebuildsEachFaultFromItsXmlAndRefusesAnother() throws Exception {
        for (Class<? extends AbsWSStarFault> fault : FAULTS) {
            String sent = xml(raise(fault, "reason").getDocumentFragment());
            // The rebuilt fault must serialize to exactly the same text, so the timestamp with its
            // milliseconds and every description must survive parsing and rewriting unchanged.
            AbsWSStarFault rebuilt = fault.getConstructor(Document.class).newInstance(parse(sent));
            assertEquals("reason", rebuilt.getMessage());
            assertEquals(sent, xml(rebuilt.getDocumentFragment()));
        }
        // A document whose root is a PauseFailedFault must be refused by another fault class, and
        // the refusal message must name the root it found.
        Document other = parse(xml(new PauseFailedFault(Locale.ENGLISH, "paused").getDocumentFragment()));
        WsnbException refused = assertThrows(WsnbException.class, () -> new TopicNotSupportedFault(other));
        assertTrue(refused.getMessage().contains("PauseFailedFault"), refused.getMessage());
    }

    @Test
    void utilityExceptionsReportTheirMessages() {
        // The messages are compared character for character, including the quotes, the space
        // before the exclamation mark and the newline, so any rewording of these exceptions fails
        // here.
        assertEquals("The code of the method \"pause\", in the class \"Broker\" is not yet implemented !",
                new WSNotificationNotImplementedException("Broker", "pause").getMessage());
        assertEquals("The TopicManager component have not been set for the current \"Broker\" instance.\n"
                + "So the subscribe method cannot be call.",
                new WSNotificationTopicManagerBadUsageException("Broker", "subscribe").getMessage());
    }

    @Test
    void unknownFilterIsWrittenAndReadBack() throws Exception {
        // QName equality ignores prefixes, so only the namespace and local part of the one filter
        // this constructor is expected to carry have to survive the prefix-in-text encoding.
        Document sent = parse(xml(new InvalidFilterFault(Locale.ENGLISH, "bad filter").getDocumentFragment()));
        assertEquals(List.of(new QName("http://default/uri", "UnknownFilter")),
                READER.readInvalidFilterFaultType(sent).getUnknownFilters());
    }

    @Test
    void minimumTimeIsWrittenAndReadBackAYearAfterTheTimestamp() throws Exception {
        // Both faults are expected to set their minimum time exactly one calendar year after their
        // timestamp, down to the millisecond, computed as yearAfter does in the default time zone.
        UnacceptableTerminationTimeFaultType later = READER.readUnacceptableTerminationTimeFaultType(parse(xml(
                new UnacceptableTerminationTimeFault(Locale.ENGLISH, "too soon").getDocumentFragment())));
        UnacceptableInitialTerminationTimeFaultType initial = READER.readUnacceptableInitialTerminationTimeFaultType(
                parse(xml(new UnacceptableInitialTerminationTimeFault(Locale.ENGLISH, "too soon")
                        .getDocumentFragment())));
        assertEquals(yearAfter(later.getTimestamp()), later.getMinimumTime());
        assertEquals(yearAfter(initial.getTimestamp()), initial.getMinimumTime());
    }

    /**
     * Adding a year through the calendar keeps the month, day and time of day; a leap day is
     * pinned to the last day of February in a non-leap year.
     */
    private static Date yearAfter(Date date) {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(date);
        calendar.add(Calendar.YEAR, 1);
        return calendar.getTime();
    }

    @Test
    void receivedDocumentWithOtherPrefixesAndTwoLanguagesIsRead() throws Exception {
        // The prefixes differ from the writer's, the filter namespace is declared only on the
        // root, and the filter text has surrounding spaces. The reader must therefore resolve f
        // against the in-scope declarations and trim the text.
        Document received = parse("<n:InvalidFilterFault xmlns:n=\"http://docs.oasis-open.org/wsn/b-2\"\n"
                + "    xmlns:bf=\"http://docs.oasis-open.org/wsrf/bf-2\" xmlns:f=\"urn:filters\">\n"
                + "  <bf:Timestamp>2026-01-02T03:04:05.678Z</bf:Timestamp>\n"
                + "  <bf:Description xml:lang=\"de\">Filter unbekannt</bf:Description>\n"
                + "  <bf:Description xml:lang=\"en-US\">Unknown filter</bf:Description>\n"
                + "  <n:UnknownFilter> f:Storms </n:UnknownFilter>\n"
                + "</n:InvalidFilterFault>");
        // The message comes from the first Description in document order, the German one, not from
        // any locale preference.
        assertEquals("Filter unbekannt", new InvalidFilterFault(received).getMessage());
        InvalidFilterFaultType fault = READER.readInvalidFilterFaultType(received);
        // The tags de and en-US are expected to be read as Locale.GERMAN and Locale.US, in
        // document order.
        assertEquals(List.of(new BaseFaultType.Description(Locale.GERMAN, "Filter unbekannt"),
                new BaseFaultType.Description(Locale.US, "Unknown filter")), fault.getDescriptions());
        assertEquals(List.of(new QName("urn:filters", "Storms")), fault.getUnknownFilters());
        // The expected value is the epoch milliseconds of the Timestamp above, so the reader must
        // honour both the Z offset and the .678 fraction.
        assertEquals(1767323045678L, fault.getTimestamp().getTime());
    }
}

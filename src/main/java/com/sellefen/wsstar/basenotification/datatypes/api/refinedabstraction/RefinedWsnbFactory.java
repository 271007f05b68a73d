package com.sellefen.wsstar.basenotification.datatypes.api.refinedabstraction;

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

import java.util.Date;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * Shared entry point that creates the WS-BaseNotification fault types and hands out their reader
 * and writer.
 */
public final class RefinedWsnbFactory {

    /** Namespace of the WS-BaseNotification elements. */
    static final String WSNT = "http://docs.oasis-open.org/wsn/b-2";

    /** Namespace of the WS-BaseFaults elements. */
    static final String WSRF_BF = "http://docs.oasis-open.org/wsrf/bf-2";

    private static final RefinedWsnbFactory INSTANCE = new RefinedWsnbFactory();

    private final WsnbReader wsnbReader = new WsnbReader();

    private final WsnbWriter wsnbWriter = new WsnbWriter();

    private RefinedWsnbFactory() {
    }

    /**
     * @return the one shared factory
     */
    public static RefinedWsnbFactory getInstance() {
        return INSTANCE;
    }

    /**
     * @return the reader of fault documents
     */
    public WsnbReader getWsnbReader() {
        return this.wsnbReader;
    }

    /**
     * @return the writer of fault documents
     */
    public WsnbWriter getWsnbWriter() {
        return this.wsnbWriter;
    }

    /**
     * Creates an InvalidFilterFaultType naming the filters that were not understood.
     */
    public InvalidFilterFaultType createInvalidFilterFaultType(Date timestamp, List<QName> unknownFilters) {
        return new InvalidFilterFaultType(timestamp, unknownFilters);
    }

    /**
     * Creates an UnacceptableTerminationTimeFaultType with the minimum termination time accepted.
     */
    public UnacceptableTerminationTimeFaultType createUnacceptableTerminationTimeFaultType(Date timestamp,
            Date minimumTime) {
        return new UnacceptableTerminationTimeFaultType(timestamp, minimumTime);
    }

    /**
     * Creates an UnacceptableInitialTerminationTimeFaultType with the minimum termination time
     * accepted.
     */
    public UnacceptableInitialTerminationTimeFaultType createUnacceptableInitialTerminationTimeFaultType(
            Date timestamp, Date minimumTime) {
        return new UnacceptableInitialTerminationTimeFaultType(timestamp, minimumTime);
    }

    /**
     * Creates a InvalidMessageContentExpressionFaultType raised at the given time.
     */
    public InvalidMessageContentExpressionFaultType createInvalidMessageContentExpressionFaultType(Date timestamp) {
        return new InvalidMessageContentExpressionFaultType(timestamp);
    }

    /**
     * Creates a InvalidProducerPropertiesExpressionFaultType raised at the given time.
     */
    public InvalidProducerPropertiesExpressionFaultType createInvalidProducerPropertiesExpressionFaultType(Date timestamp) {
        return new InvalidProducerPropertiesExpressionFaultType(timestamp);
    }

    /**
     * Creates a InvalidTopicExpressionFaultType raised at the given time.
     */
    public InvalidTopicExpressionFaultType createInvalidTopicExpressionFaultType(Date timestamp) {
        return new InvalidTopicExpressionFaultType(timestamp);
    }

    /**
     * Creates a MultipleTopicsSpecifiedFaultType raised at the given time.
     */
    public MultipleTopicsSpecifiedFaultType createMultipleTopicsSpecifiedFaultType(Date timestamp) {
        return new MultipleTopicsSpecifiedFaultType(timestamp);
    }

    /**
     * Creates a NoCurrentMessageOnTopicFaultType raised at the given time.
     */
    public NoCurrentMessageOnTopicFaultType createNoCurrentMessageOnTopicFaultType(Date timestamp) {
        return new NoCurrentMessageOnTopicFaultType(timestamp);
    }

    /**
     * Creates a NotifyMessageNotSupportedFaultType raised at the given time.
     */
    public NotifyMessageNotSupportedFaultType createNotifyMessageNotSupportedFaultType(Date timestamp) {
        return new NotifyMessageNotSupportedFaultType(timestamp);
    }

    /**
     * Creates a PauseFailedFaultType raised at the given time.
     */
    public PauseFailedFaultType createPauseFailedFaultType(Date timestamp) {
        return new PauseFailedFaultType(timestamp);
    }

    /**
     * Creates a ResumeFailedFaultType raised at the given time.
     */
    public ResumeFailedFaultType createResumeFailedFaultType(Date timestamp) {
        return new ResumeFailedFaultType(timestamp);
    }

    /**
     * Creates a SubscribeCreationFailedFaultType raised at the given time.
     */
    public SubscribeCreationFailedFaultType createSubscribeCreationFailedFaultType(Date timestamp) {
        return new SubscribeCreationFailedFaultType(timestamp);
    }

    /**
     * Creates a TopicExpressionDialectUnknownFaultType raised at the given time.
     */
    public TopicExpressionDialectUnknownFaultType createTopicExpressionDialectUnknownFaultType(Date timestamp) {
        return new TopicExpressionDialectUnknownFaultType(timestamp);
    }

    /**
     * Creates a TopicNotSupportedFaultType raised at the given time.
     */
    public TopicNotSupportedFaultType createTopicNotSupportedFaultType(Date timestamp) {
        return new TopicNotSupportedFaultType(timestamp);
    }

    /**
     * Creates a UnableToCreatePullPointFaultType raised at the given time.
     */
    public UnableToCreatePullPointFaultType createUnableToCreatePullPointFaultType(Date timestamp) {
        return new UnableToCreatePullPointFaultType(timestamp);
    }

    /**
     * Creates a UnableToDestroyPullPointFaultType raised at the given time.
     */
    public UnableToDestroyPullPointFaultType createUnableToDestroyPullPointFaultType(Date timestamp) {
        return new UnableToDestroyPullPointFaultType(timestamp);
    }

    /**
     * Creates a UnableToDestroySubscriptionFaultType raised at the given time.
     */
    public UnableToDestroySubscriptionFaultType createUnableToDestroySubscriptionFaultType(Date timestamp) {
        return new UnableToDestroySubscriptionFaultType(timestamp);
    }

    /**
     * Creates a UnableToGetMessagesFaultType raised at the given time.
     */
    public UnableToGetMessagesFaultType createUnableToGetMessagesFaultType(Date timestamp) {
        return new UnableToGetMessagesFaultType(timestamp);
    }

    /**
     * Creates a UnrecognizedPolicyRequestFaultType raised at the given time.
     */
    public UnrecognizedPolicyRequestFaultType createUnrecognizedPolicyRequestFaultType(Date timestamp) {
        return new UnrecognizedPolicyRequestFaultType(timestamp);
    }

    /**
     * Creates a UnsupportedPolicyRequestFaultType raised at the given time.
     */
    public UnsupportedPolicyRequestFaultType createUnsupportedPolicyRequestFaultType(Date timestamp) {
        return new UnsupportedPolicyRequestFaultType(timestamp);
    }
}

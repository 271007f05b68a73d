/*
 * Carries only the inherited Timestamp and Descriptions; the constructor forwards the timestamp,
 * and Descriptions are added afterwards through addDescription.
 */
package com.sellefen.wsstar.basenotification.datatypes.api.abstraction;

import com.sellefen.wsstar.basefaults.datatypes.api.abstraction.BaseFaultType;

import java.util.Date;

/**
 * WS-BaseNotification InvalidProducerPropertiesExpressionFaultType.
 */
public class InvalidProducerPropertiesExpressionFaultType extends BaseFaultType {

    public InvalidProducerPropertiesExpressionFaultType(Date timestamp) {
        super(timestamp);
    }
}

/*
 * Adds nothing to the base fault; a null timestamp is stored unchanged, since neither this
 * constructor nor the base one checks it.
 */
package com.sellefen.wsstar.basenotification.datatypes.api.abstraction;

import com.sellefen.wsstar.basefaults.datatypes.api.abstraction.BaseFaultType;

import java.util.Date;

/**
 * WS-BaseNotification TopicExpressionDialectUnknownFaultType.
 */
public class TopicExpressionDialectUnknownFaultType extends BaseFaultType {

    public TopicExpressionDialectUnknownFaultType(Date timestamp) {
        super(timestamp);
    }
}

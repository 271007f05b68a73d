/*
 * Fault type with no members of its own; getTimestamp and getDescriptions, inherited from the base
 * class, expose all of its state.
 */
package com.sellefen.wsstar.basenotification.datatypes.api.abstraction;

import com.sellefen.wsstar.basefaults.datatypes.api.abstraction.BaseFaultType;

import java.util.Date;

/**
 * WS-BaseNotification UnsupportedPolicyRequestFaultType.
 */
public class UnsupportedPolicyRequestFaultType extends BaseFaultType {

    public UnsupportedPolicyRequestFaultType(Date timestamp) {
        super(timestamp);
    }
}

package com.sellefen.wsstar.basenotification.datatypes.api.abstraction;

import com.sellefen.wsstar.basefaults.datatypes.api.abstraction.BaseFaultType;

import java.util.Date;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * WS-BaseNotification InvalidFilterFaultType, naming the filters that were not understood.
 */
public class InvalidFilterFaultType extends BaseFaultType {

    private final List<QName> unknownFilters;

    public InvalidFilterFaultType(Date timestamp, List<QName> unknownFilters) {
        super(timestamp);
        this.unknownFilters = unknownFilters;
    }

    /**
     * @return the names of the unknown filters
     */
    public List<QName> getUnknownFilters() {
        return this.unknownFilters;
    }
}

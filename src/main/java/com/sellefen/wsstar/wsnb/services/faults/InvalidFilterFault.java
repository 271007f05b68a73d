/*
 * Represents an invalid-filter fault as a throwable AbsWSStarFault, built either from a locale and
 * reason or by parsing a received DOM document. Both constructors fill the inherited wsnFault
 * through the shared RefinedWsnbFactory and only then call init. getDocumentFragment writes that
 * same object back out as a DOM document.
 */
package com.sellefen.wsstar.wsnb.services.faults;

import com.sellefen.wsstar.basefaults.datatypes.api.utils.WsrfbfException;
import com.sellefen.wsstar.basenotification.datatypes.api.abstraction.InvalidFilterFaultType;
import com.sellefen.wsstar.basenotification.datatypes.api.refinedabstraction.RefinedWsnbFactory;
import com.sellefen.wsstar.basenotification.datatypes.api.utils.WsnbException;
import com.sellefen.wsstar.wsrfbf.services.faults.AbsWSStarFault;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.xml.namespace.QName;

import org.w3c.dom.Document;

public class InvalidFilterFault extends AbsWSStarFault {
	private static final long serialVersionUID = 1L;

	public InvalidFilterFault(Locale locale, String reason) throws WsnbException, WsrfbfException {
		// placeholder filter name reported as the unknown filter
		QName unknownFilter = new QName("http://default/uri", "UnknownFilter");

		// The fault type takes a list of unknown filters; this constructor always passes exactly
		// one entry, the placeholder name.
		List<QName> unknownFilters = new ArrayList<QName>();
		unknownFilters.add(unknownFilter);

		// new Date() stamps the fault with its creation time.
		wsnFault = RefinedWsnbFactory.getInstance().createInvalidFilterFaultType(new Date(), unknownFilters);
		init(locale, reason);
	}
	

	public InvalidFilterFault(Document content) throws WsnbException, WsrfbfException {
		this.wsnFault = RefinedWsnbFactory.getInstance().getWsnbReader().readInvalidFilterFaultType(content);
		init();
	}

	@Override
	public final Document getDocumentFragment() throws WsnbException {
		return RefinedWsnbFactory.getInstance().getWsnbWriter().writeInvalidFilterFaultTypeAsDOM((InvalidFilterFaultType)wsnFault);
	}
	
}

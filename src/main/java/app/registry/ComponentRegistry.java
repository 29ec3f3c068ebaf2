/*
 * Pairs a string-keyed map of service holders with the billing repository given to the
 * constructor.
 */
package app.registry;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import service.ServiceHolder;

import entry.ServiceEntry;

import billing.BillingRepository;

public class ComponentRegistry {

    /**
     * The map starts empty, and nothing in this class adds entries to it.
     */
    public final Map<String, ServiceHolder> services = new HashMap<>();


    public final BillingRepository<ServiceEntry> provider;

    public ComponentRegistry(final Context context, final BillingRepository<ServiceEntry> billing) {
        provider = billing;
    }

}

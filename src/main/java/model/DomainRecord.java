/*
 * Only passes its host, code and label to DomainEntry; it adds no state or behavior.
 */
package model;

import entity.DomainEntry;

/** Another name of entity.DomainEntry, read by HostLookupCoroutine. */
public final class DomainRecord extends DomainEntry {
    public DomainRecord(String host, int code, String label) {
        super(host, code, label);
    }
}

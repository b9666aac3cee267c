package bridge;

import dao.DomainDaoImpl;

/** Another name of dao.DomainDaoImpl, read by DomainDatabase and DomainDatabase_Impl. */
public final class ActivityRef extends DomainDaoImpl {
}

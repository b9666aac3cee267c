/*
 * A no-argument supplier that builds one of two databases. Kind 0 builds DomainDatabase, and any
 * other kind builds WebDatabase, each with the builder's allowMainThreadQueries set to true. The
 * two shared instances cover both kinds.
 */
package app.db.bootstrap;

import com.facebook.appevents.W;
import com.facebook.appevents.WmVNvN_2;
import com.ralletia.browser.web.db.DomainDatabase;
import com.ralletia.browser.web.db.WebDatabase;

import dbfactory.DatabaseFactory;

import persistence.DatabaseBuilder;

import runtime.LambdaBase;

import app.functional.ThunkSupplier;

/**
 * 数据库提供者
 */
public final class DatabaseProvider extends LambdaBase implements ThunkSupplier {

    public static final DatabaseProvider domainInstance = new DatabaseProvider(0, 0);

    public static final DatabaseProvider webInstance = new DatabaseProvider(0, 1);

    public final int kind;

    /**
     * arity goes to LambdaBase. kind only selects the database in invoke.
     */
    public DatabaseProvider(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // A new builder is made and build() is called on every invocation, so any reuse of a built
        // database has to happen in the caller.
        switch (kind) {
            case 0: {
                DatabaseBuilder builder = DatabaseFactory.databaseBuilder(WmVNvN_2.mn(), DomainDatabase.class, W.Wwv(new byte[]{}, new byte[]{}));
                builder.allowMainThreadQueries = true;
                return (DomainDatabase) builder.build();
            }
            default: {
                DatabaseBuilder builder = DatabaseFactory.databaseBuilder(WmVNvN_2.mn(), WebDatabase.class, W.Wwv(new byte[]{}, new byte[]{}));
                builder.allowMainThreadQueries = true;
                return (WebDatabase) builder.build();
            }
        }
    }

}
